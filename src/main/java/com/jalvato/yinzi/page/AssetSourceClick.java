/*
 * On click, passes a three-entry asset source list to the select dialog of Page_AddDelegate_Gdzc,
 * with an AssetSourceSelected built from this listener to take the chosen string.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class AssetSourceClick implements View.OnClickListener {
final Page_AddDelegate_Gdzc page;
    AssetSourceClick(Page_AddDelegate_Gdzc page) {
        this.page=page;
    }
    @Override
    public void onClick(View v) {
        String[] itemlist = { "资产来源", "企业", "个人"};
        page.showSelectDialog(itemlist,new AssetSourceSelected(this));
    }
}
