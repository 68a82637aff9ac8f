/*
 * Opens the delegate's select dialog with the debt-type options and a DebtTypeCallback that writes
 * the pick back into the record.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class DebtTypeListener implements View.OnClickListener {

    final Page_AddDelegate_ delegate;

    DebtTypeListener(Page_AddDelegate_ delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {

        // The first entry matches the label prefix that DebtTypeCallback writes.
        String[] data = {"债权类型","个人债权", "企业商账", "逾期贷款"};

        delegate.showSelectDialog(data, new DebtTypeCallback(this));

    }


}
