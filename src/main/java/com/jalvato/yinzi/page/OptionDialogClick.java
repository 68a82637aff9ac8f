/*
 * Click on one option of a select dialog: marks its text green, dismisses page.dialog, then passes
 * items[index] to the callback if there is one.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.TextView;

import com.jalvato.core.Callback;
import com.jalvato.yinzi.R;

class OptionDialogClick implements View.OnClickListener {
    final Page_AddDelegate_Gjzk page;
    final TextView textView;
    final Callback callback;
    final String[] items;
    final int index;

    OptionDialogClick(Page_AddDelegate_Gjzk page_addDelegate_gjzk, TextView textView, Callback callback, String[] selected, int index) {
			this.page=page_addDelegate_gjzk;
			this.textView=textView;
			this.callback=callback;
			this.items=selected;
			this.index=index;
	}

    @Override
		public void onClick(View v) {
			textView.setTextColor(page.getResources().getColor(
					R.color.green));
			// Dismissal comes first, so the callback runs after page.dialog has already been
			// dismissed.
			page.dialog.dismiss();
			if (callback != null) {
				callback.onResult(items[index]);
            }
        }

}
