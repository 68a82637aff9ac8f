/*
 * Casts the pick to String, keeps it in record.averageRepayment and shows it on pjyfText after the
 * judgment label.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class JudgmentSelected implements Callback {
    final JudgmentClick clickListener;
    JudgmentSelected(JudgmentClick judgmentClick) {
        this.clickListener=judgmentClick;
    }

    @Override
    public void onResult(Object data) {
        clickListener.page.record.averageRepayment = (String) data;
        clickListener.page.pjyfText.setText("是否判决：" + clickListener.page.record.averageRepayment);
    }
}
