/*
 * Only returns Page_AddDelegate_Gjzk to the previous page; the click reads and sends no form data.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class CommitClick implements View.OnClickListener {
    final Page_AddDelegate_Gjzk page;
    CommitClick(Page_AddDelegate_Gjzk page_addDelegate_gjzk) {
        this.page=page_addDelegate_gjzk;
    }

    @Override
    public void onClick(View v)
    {
        page.goBackToPreviousPage();
    }
}
