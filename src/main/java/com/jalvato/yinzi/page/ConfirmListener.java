/*
 * Confirms a multi-choice dialog: on click it hands the checked array to the callback, if one was
 * given, and then dismisses the delegate's dialog.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.core.Callback;

class ConfirmListener implements View.OnClickListener {

    final Page_AddDelegate_ delegate;
    final Callback callback;
    final boolean[] checked;

    ConfirmListener(Page_AddDelegate_ delegate, Callback callback, boolean[] checked) {
        this.delegate = delegate;
        this.callback = callback;
        this.checked = checked;
    }

    @Override
    public void onClick(View v) {
        // The array itself is passed, so the callback sees every toggle made before the click.
        if (callback != null) callback.onResult(checked);
        delegate.dialog.dismiss();
    }

}
