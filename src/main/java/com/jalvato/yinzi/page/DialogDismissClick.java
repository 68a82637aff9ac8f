/*
 * Closes the dialog the page holds in its dialog field at click time and leaves the record as it
 * is.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class DialogDismissClick implements View.OnClickListener {
    final Page_AddDelegate_Gjzk page;
    DialogDismissClick(Page_AddDelegate_Gjzk page_addDelegate_gjzk) {
        this.page=page_addDelegate_gjzk;
    }
    @Override
    public void onClick(View v) {
        page.dialog.dismiss();
    } 

}
