/*
 * Toggles one option in a multi-choice list. Each click flips checked[index] and recolours its
 * label, green when set and black when cleared. The colour and the flag stay in step only if both
 * start matched.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.TextView;

import com.jalvato.yinzi.R;

class ToggleColorListener implements View.OnClickListener {

    final Page_AddDelegate_ delegate;
    final boolean[] checked;
    final int index;
    final TextView label;

    ToggleColorListener(Page_AddDelegate_ delegate, boolean[] checked, int index, TextView label) {
        this.delegate = delegate;
        this.checked = checked;
        this.index = index;
        this.label = label;
    }

    @Override
    public void onClick(View v) {

        // index must lie within checked, or the click throws ArrayIndexOutOfBoundsException.
        if (checked[index]) {
            label.setTextColor(
                    delegate.getResources().getColor(R.color.black));
            checked[index] = false;
        } else {
            label.setTextColor(
                    delegate.getResources().getColor(R.color.green));
            checked[index] = true;
        }

    }

}
