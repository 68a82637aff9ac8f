/*
 * Opens the page's select dialog with the invoice options, has or has not, and an InvoiceSelected
 * to record the answer.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class InvoiceClick implements View.OnClickListener {
    final Page_AddDelegate_Gdzc page;
    InvoiceClick(Page_AddDelegate_Gdzc page_addDelegate_gdzc) {
        this.page=page_addDelegate_gdzc;
    }

    @Override
    public void onClick(View v) {
        String[] itemlist = { "发票", "有", "无"};
        page.showSelectDialog(itemlist,new InvoiceSelected(this));
    }

}
