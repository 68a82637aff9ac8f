/*
 * Confirms a picker choice: turns the given label green, dismisses the page's current dialog and,
 * if a callback was given, passes it options[index].
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.TextView;

import com.jalvato.core.Callback;
import com.jalvato.yinzi.R;

class PickerConfirmClickListener implements View.OnClickListener {
    final String[] options;
    final Callback callback;
    final int index;
    final TextView textView;
    final Page_AddDelegate_Gdzc page;

    PickerConfirmClickListener(Page_AddDelegate_Gdzc page, TextView textView, Callback callback, String[] options, int index) {
        this.page = page;
        this.textView = textView;
        this.callback = callback;
        this.options = options;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        textView.setTextColor(page.getResources().getColor(R.color.green));
        page.dialog.dismiss();
        if (callback != null) {
            // index is fixed when the listener is built, so it must be a valid position in
            // options. With a null callback, the listener only recolors the label and closes the
            // dialog.
            callback.onResult(options[index]);
        }
    }
}
