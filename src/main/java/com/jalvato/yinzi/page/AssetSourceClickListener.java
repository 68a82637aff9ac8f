/*
 * On tap, opens the page's select dialog with the asset-source options. The chosen string goes to
 * an AssetSourceSelectCallback, which stores it in the shared record.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class AssetSourceClickListener implements View.OnClickListener {
    final Page_AddDelegate_Zcb page;

    AssetSourceClickListener(Page_AddDelegate_Zcb zcb) {
        page = zcb;
    }

    @Override
    public void onClick(View view) {
        String[] strArr = {"资产来源", "企业", "个人", "银行类金融机构", "非银行类金融机构"};
        page.showSelectDialog(strArr, new AssetSourceSelectCallback(this));
    }
}
