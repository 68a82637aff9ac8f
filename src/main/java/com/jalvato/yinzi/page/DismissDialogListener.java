/*
 * Dismisses the dialog that Page_AddDelegate_ holds in its dialog field at the moment of the
 * click, not the one held at construction.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {

    final Page_AddDelegate_ delegate;

    DismissDialogListener(Page_AddDelegate_ delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        delegate.dialog.dismiss();
    }

}
