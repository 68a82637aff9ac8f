/*
 * Toggles one entry of a boolean array and colours its TextView to match: green when checked,
 * black when unchecked.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.TextView;

import com.jalvato.yinzi.R;

class CheckItemToggle implements View.OnClickListener {
    final Page_AddDelegate_Gjzk page;
    final boolean[] checked;
    final int index;
    final TextView textView;
    CheckItemToggle(Page_AddDelegate_Gjzk page_addDelegate_gjzk, boolean[] checked, int index, TextView textView) {
        this.page=page_addDelegate_gjzk;
        this.checked=checked;
        this.index=index;
        this.textView=textView;
    }

    @Override
    public void onClick(View v) {
        // The array is held by reference, so each flip is seen by any other holder of the same
        // array; index must lie inside it.
        if (checked[index]) {
            textView.setTextColor(page.getResources().getColor(
                    R.color.black));
            checked[index] = false;
        } else {
            textView.setTextColor(page.getResources().getColor(
                    R.color.green));
            checked[index] = true;
        }
    }
}
