/*
 * Cancel button of the download dialog: closes it, sets the flag that stops ApkDownloader's loop,
 * then calls the callback with null if one was given.
 */
package com.jalvato.core;

import android.content.DialogInterface;

final class CancelDownloadListener implements DialogInterface.OnClickListener
{
    private final Callback callback;
    
    CancelDownloadListener(Callback callback)
    {
        this.callback = callback;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        UpdateManager.cancelDownload(true);
        if (callback != null)
        {
            callback.onResult(null);
        }
    }
}
