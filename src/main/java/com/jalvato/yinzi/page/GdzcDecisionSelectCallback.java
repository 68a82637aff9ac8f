package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

/**
 * Saves the judgment choice into the record's averageRepayment field and updates its label.
 */
class GdzcDecisionSelectCallback implements Callback {
    final GdzcDecisionClickListener parent;

    GdzcDecisionSelectCallback(GdzcDecisionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object result) {
        parent.page.record.averageRepayment = (String) result;
        parent.page.pjyfText.setText("是否判决" + parent.page.record.averageRepayment);
    }
}
