/*
 * Takes the chosen debtor type as a String, saves it to record.personType and repeats it on
 * zwflxText after the debtor type label.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class DebtorTypeSelected implements Callback {
    final DebtorTypeClick clickListener;
    DebtorTypeSelected(DebtorTypeClick debtorTypeClick) {
        this.clickListener=debtorTypeClick;
    }

    @Override
    public void onResult(Object data) {
        clickListener.page.record.personType = (String) data;
        clickListener.page.zwflxText.setText("债务方类型：" + clickListener.page.record.personType);
    }
}
