/*
 * Saves the chosen debtor kind in the record's personType and repeats it in the debtor-type label.
 * The kind must arrive as a String.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class DebtTypeSelectCallback implements Callback {
    final DebtTypeClickListener parent;

    DebtTypeSelectCallback(DebtTypeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object result) {
        parent.page.record.personType = (String) result;
        parent.page.zwflxText.setText("债务方类型：" + parent.page.record.personType);
    }
}
