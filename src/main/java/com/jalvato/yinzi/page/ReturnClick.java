/*
 * Returns Page_AddDelegate_Zcb to the previous page when its view is clicked.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class ReturnClick implements View.OnClickListener {
final Page_AddDelegate_Zcb page;
    ReturnClick(Page_AddDelegate_Zcb page_addDelegate_zcb) {
        this.page=page_addDelegate_zcb;
    }

    @Override
    public void onClick(View v) {
        page.goBackToPreviousPage();
    }
}
