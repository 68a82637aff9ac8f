/*
 * Opens the page's select dialog with the judged and not judged options and a JudgmentSelected
 * that records the pick.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class JudgmentClick implements View.OnClickListener {
final Page_AddDelegate_Gjzk page;
    JudgmentClick(Page_AddDelegate_Gjzk page_addDelegate_gjzk) {
        this.page=page_addDelegate_gjzk;
    }
    @Override
    public void onClick(View v) {
        String[] itemlist = { "是否判决", "已判决", "未判决"};
        page.showSelectDialog(itemlist,new JudgmentSelected(this));
    }
}
