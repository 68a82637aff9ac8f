/*
 * Click handler that only asks the delegate page to show its disposition dialog; all of that
 * dialog's logic lives in showDispositionDialog.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class DelegateActionListener implements View.OnClickListener {

    final Page_AddDelegate_ delegate;

    DelegateActionListener(Page_AddDelegate_ delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        delegate.showDispositionDialog();
    }


}
