/*
 * Stores the lawsuit choice from the select dialog in the record's repaymentMonth field and shows
 * it in ssyfText after a fixed prefix.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class LawsuitStatusCallback implements Callback {

    final LawsuitStatusListener parent;

    LawsuitStatusCallback(LawsuitStatusListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object result) {
        parent.delegate.record.repaymentMonth = (String) result;
        parent.delegate.ssyfText.setText("是否诉讼：" + parent.delegate.record.repaymentMonth);
    }

}
