/*
 * Confirm button of a multi-choice dialog: hands the checked array itself, not a copy, to the
 * callback and then dismisses page.dialog; with a null callback it only dismisses.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.core.Callback;

class MultiChoiceConfirm implements View.OnClickListener {
    final Page_AddDelegate_Gjzk page;
    final Callback callback;
    final boolean[] checked;
    MultiChoiceConfirm(Page_AddDelegate_Gjzk page_addDelegate_gjzk, Callback callback, boolean[] selected) {
        this.page=page_addDelegate_gjzk;
        this.callback=callback;
        this.checked=selected;
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onResult(checked);
        }
        page.dialog.dismiss();
    }
}
