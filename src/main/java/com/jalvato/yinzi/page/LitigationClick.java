/*
 * Offers litigated or not litigated in the select dialog of Page_AddDelegate_Gdzc and records the
 * choice through LitigationSelected.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class LitigationClick implements View.OnClickListener {
    final Page_AddDelegate_Gdzc page;
    LitigationClick(Page_AddDelegate_Gdzc page_addDelegate_gdzc) {
        this.page=page_addDelegate_gdzc;
    }

    @Override
    public void onClick(View v) {
        String[] itemlist = { "是否诉讼", "已诉讼", "未诉讼"};
        page.showSelectDialog(itemlist,new LitigationSelected(this));
    }
}
