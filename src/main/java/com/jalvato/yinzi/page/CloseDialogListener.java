/*
 * Dismisses whatever dialog the delegate holds in its dialog field at the moment of the click, not
 * the one held when this listener was made.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class CloseDialogListener implements View.OnClickListener {

    final Page_AddDelegate_ delegate;

    CloseDialogListener(Page_AddDelegate_ delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        delegate.dialog.dismiss();
    }

}
