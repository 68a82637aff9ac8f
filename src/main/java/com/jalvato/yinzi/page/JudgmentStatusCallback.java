/*
 * Stores the judgment choice from the select dialog in the record's averageRepayment field and
 * shows it in pjyfText after a fixed prefix.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class JudgmentStatusCallback implements Callback {

    final JudgmentStatusListener parent;

    JudgmentStatusCallback(JudgmentStatusListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object result) {
        parent.delegate.record.averageRepayment = (String) result;
        parent.delegate.pjyfText.setText("是否判决：" + parent.delegate.record.averageRepayment);
    }

}
