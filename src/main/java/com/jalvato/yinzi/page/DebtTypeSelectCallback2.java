/*
 * Stores the chosen debt type in slot 0 of the search page's selectedValues and shows it in
 * typeText.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class DebtTypeSelectCallback2 implements Callback {
    final DebtTypeClickListener2 listener;

    DebtTypeSelectCallback2(DebtTypeClickListener2 clickListener) {
        listener = clickListener;
    }

    @Override
    public void onResult(Object obj) {
        listener.page.selectedValues[0] = (String) obj;
        // The label is written before the null check below. For example, picking "无限制" shows
        // "债务类型：无限制" while slot 0 becomes null.
        listener.page.typeText.setText("债务类型：" + listener.page.selectedValues[0]);
        // "无限制" (no limit) means the filter is left out of the search
        if (listener.page.selectedValues[0].equals("无限制")) {
            listener.page.selectedValues[0] = null;
        }
    }
}
