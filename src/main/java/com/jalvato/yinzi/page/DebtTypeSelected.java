/*
 * Receives the picked debt type as a String, stores it in record.creditorType and shows it on
 * t1Text after the debt type label.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class DebtTypeSelected implements Callback {
    final DebtTypeClick clickListener;
    DebtTypeSelected(DebtTypeClick debtTypeClick) {
        this.clickListener=debtTypeClick;
    }

    @Override
    public void onResult(Object data) {
        clickListener.page.record.creditorType = (String) data;
        clickListener.page.t1Text.setText("债权类型：" + clickListener.page.record.creditorType);
    }
}
