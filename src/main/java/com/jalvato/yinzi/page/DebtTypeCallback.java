/*
 * Takes the debt type picked in the select dialog, stores it in the delegate's record as
 * creditorType and shows it in titleText after a fixed prefix.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class DebtTypeCallback implements Callback {

    final DebtTypeListener parent;

    DebtTypeCallback(DebtTypeListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object result) {
        // The cast throws ClassCastException if the result is not a String.
        parent.delegate.record.creditorType = (String) result;
        parent.delegate.titleText.setText("债权类型：" + parent.delegate.record.creditorType);
    }

}
