/*
 * Opens the page's multi-choice dialog with five guarantee options after a first entry, and passes
 * the same array to GuaranteeModeSelected so checked positions map back to names.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class GuaranteeModeClick implements View.OnClickListener {
    final Page_AddDelegate_Gjzk page;
    GuaranteeModeClick(Page_AddDelegate_Gjzk page_addDelegate_gjzk) {
        this.page=page_addDelegate_gjzk;
    }
    @Override
    public void onClick(View v) {
        String[] itemlist = { "担保方式（可多选）", "他人担保", "担保公司",
                "抵押", "质押", "其他"};
        page.showDbfsDialog(itemlist,new GuaranteeModeSelected(this,itemlist));
    }
}
