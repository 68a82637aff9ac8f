/*
 * Handles a tap on one option of Page_DebtSearch's selection dialog. It colours the given TextView
 * green and dismisses the page's selectDialog. It then hands items[index] to the callback if one
 * was given, so the callback receives exactly the tapped string.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.TextView;

import com.jalvato.core.Callback;
import com.jalvato.yinzi.R;

class DebtSearchOptionClickListener implements View.OnClickListener {
    final Page_DebtSearch page;
    final TextView textView;
    final Callback callback;
    final String[] items;
    final int index;

    DebtSearchOptionClickListener(Page_DebtSearch debtSearch, TextView textView2, Callback callback2, String[] ss, int i) {
        page = debtSearch;
        textView = textView2;
        callback = callback2;
        items = ss;
        index = i;
    }

    @Override
    public void onClick(View view) {
        textView.setTextColor(page.getResources().getColor(R.color.green));
        page.selectDialog.dismiss();
        // A null callback makes the tap only recolour and close. Otherwise the callback runs once
        // the dialog is dismissed.
        if (callback != null) {
            callback.onResult(items[index]);
        }
    }
}
