/*
 * Opens the select dialog of Page_AddDelegate_Gdzc with has or has not options for the property
 * certificate, and a PropertyCertSelected.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class PropertyCertClick implements View.OnClickListener {
    final Page_AddDelegate_Gdzc page;
    PropertyCertClick(Page_AddDelegate_Gdzc page_addDelegate_gdzc) {
        this.page=page_addDelegate_gdzc;
    }

    @Override
    public void onClick(View v) {
        String[] itemlist = { "房产证", "有", "无"};
        page.showSelectDialog(itemlist,new PropertyCertSelected(this));
    }

}
