/*
 * Positive button of the update dialog: dismisses it and starts the package download with its
 * progress dialog, passing the callback on to the cancel button.
 */
package com.jalvato.core;

import android.content.Context;
import android.content.DialogInterface;

final class UpdateConfirmListener implements DialogInterface.OnClickListener
{
    private final Context context;
    private final Callback callback;
    
    UpdateConfirmListener(Context context, Callback callback)
    {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        UpdateManager.startDownload(context, callback);
    }
}
