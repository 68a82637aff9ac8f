/*
 * On tap, opens the page's select dialog with the asset-package type options. The pick goes to an
 * AssetTypeSelectCallback2, which stores it in the shared record.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class AssetTypeClickListener2 implements View.OnClickListener {
    final Page_AddDelegate_Zcb page;

    AssetTypeClickListener2(Page_AddDelegate_Zcb zcb) {
        page = zcb;
    }

    @Override
    public void onClick(View view) {
        String[] strArr = {"资产包类型", "债权资产包", "固定资产包", "综合资产包", "信用卡资产包", "其他"};
        page.showSelectDialog(strArr, new AssetTypeSelectCallback2(this));
    }
}
