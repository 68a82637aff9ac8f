/*
 * Opens the page's select dialog with the debtor type options, enterprise or individual, and a
 * DebtorTypeSelected to record the choice.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class DebtorTypeClick implements View.OnClickListener {
    final Page_AddDelegate_Gjzk page;
    DebtorTypeClick(Page_AddDelegate_Gjzk page_addDelegate_gjzk) {
        this.page=page_addDelegate_gjzk;
    }

    @Override
    public void onClick(View v) {
        String[] itemlist = { "债务方类型", "企业", "个人"};
        page.showSelectDialog(itemlist,new DebtorTypeSelected(this));
    }
}
