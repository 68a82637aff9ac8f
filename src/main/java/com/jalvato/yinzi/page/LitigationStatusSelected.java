/*
 * Saves the litigation choice on Page_AddDelegate_Gjzk into record.repaymentMonth and shows it on
 * ssyfText; a result that is not a String would fail the cast.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class LitigationStatusSelected implements Callback {
    final LitigationStatusClick clickListener;
    LitigationStatusSelected(LitigationStatusClick litigationStatusClick) {
        this.clickListener=litigationStatusClick;
    }

    @Override
    public void onResult(Object data) {
        clickListener.page.record.repaymentMonth = (String) data;
        clickListener.page.ssyfText.setText("是否诉讼：" + clickListener.page.record.repaymentMonth);
    }
}
