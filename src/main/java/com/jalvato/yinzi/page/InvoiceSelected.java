/*
 * Stores the chosen invoice answer, cast to String, in record.receipt and shows it on t23Text
 * after the invoice label.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class InvoiceSelected implements Callback {
    final InvoiceClick clickListener;
    InvoiceSelected(InvoiceClick invoiceClick) {
        this.clickListener=invoiceClick;
    }

    @Override
    public void onResult(Object data) {
        clickListener.page.record.receipt = (String) data;
        clickListener.page.t23Text.setText("发票：" + clickListener.page.record.receipt);
    }
}
