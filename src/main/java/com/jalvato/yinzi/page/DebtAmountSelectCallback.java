/*
 * Stores the chosen debt amount in slot 4 of the search page's selectedValues and shows it in
 * amountText.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class DebtAmountSelectCallback implements Callback {
    final DebtAmountClickListener listener;

    DebtAmountSelectCallback(DebtAmountClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public void onResult(Object obj) {
        listener.page.selectedValues[4] = (String) obj;
        listener.page.amountText.setText("债务金额：" + listener.page.selectedValues[4]);
        // The label is set before this check, so "无限制" still shows on screen while the stored slot
        // ends up null.
        if (listener.page.selectedValues[4].equals("无限制")) {
            listener.page.selectedValues[4] = null;
        }
    }
}
