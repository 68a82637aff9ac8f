/*
 * Dismisses whichever dialog Page_AddDelegate_Gjzk holds in its dialog field at click time, not
 * one fixed when this listener was built.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class DialogCloseClick implements View.OnClickListener {
final Page_AddDelegate_Gjzk page;
    DialogCloseClick(Page_AddDelegate_Gjzk page_addDelegate_gjzk) {
        this.page=page_addDelegate_gjzk;
    }
    @Override
    public void onClick(View v) {
        page.dialog.dismiss();
    }
}
