/*
 * Opens the page's select dialog with the debt type options and a DebtTypeSelected that records
 * the picked string.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class DebtTypeClick implements View.OnClickListener {
    final Page_AddDelegate_Gjzk page;
    DebtTypeClick(Page_AddDelegate_Gjzk page_addDelegate_gjzk) {
        this.page=page_addDelegate_gjzk;
    }
    @Override
    public void onClick(View v) {
        String[] itemlist = { "债权类型", "国际帐款"};
        page.showSelectDialog(itemlist,new DebtTypeSelected(this));
    }
}
