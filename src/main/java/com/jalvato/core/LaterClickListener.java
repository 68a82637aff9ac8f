/*
 * Negative button of the update dialog: dismisses it and continues with the callback given null,
 * if any, without downloading anything.
 */
package com.jalvato.core;

import android.content.DialogInterface;

final class LaterClickListener implements DialogInterface.OnClickListener
{
    private final Callback callback;
    
    LaterClickListener(Callback callback)
    {
        this.callback = callback;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        if (callback != null)
        {
            callback.onResult(null);
        }
    }
}
