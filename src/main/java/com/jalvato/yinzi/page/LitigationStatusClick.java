/*
 * Offers the same litigation choice as LitigationClick, but on Page_AddDelegate_Gjzk, with
 * LitigationStatusSelected receiving the chosen string.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class LitigationStatusClick implements View.OnClickListener {
    final Page_AddDelegate_Gjzk page;
    LitigationStatusClick(Page_AddDelegate_Gjzk page_addDelegate_gjzk) {
        this.page=page_addDelegate_gjzk;
    }

    @Override
    public void onClick(View v) {
        String[] itemlist = { "是否诉讼", "已诉讼", "未诉讼"};
        page.showSelectDialog(itemlist,new LitigationStatusSelected(this));
    }
}
