/*
 * Stores the chosen overdue time in slot 1 of the search page's selectedValues and shows it in
 * yearText.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class OverdueTimeSelectCallback implements Callback {
    final OverdueTimeClickListener listener;

    OverdueTimeSelectCallback(OverdueTimeClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public void onResult(Object obj) {
        listener.page.selectedValues[1] = (String) obj;
        listener.page.yearText.setText("逾期时间：" + listener.page.selectedValues[1]);
        // The label is written before this check, so "无限制" stays visible on screen while slot 1 is
        // cleared to null.
        if (listener.page.selectedValues[1].equals("无限制")) {
            listener.page.selectedValues[1] = null;
        }
    }
}
