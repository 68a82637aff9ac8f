/*
 * Receives the chosen asset-package type and stores it as assetPropertyType on
 * Page_AddDelegate_Zcb's static sharedRecord. It then shows it after a label prefix in the page's
 * headerText.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class AssetTypeSelectCallback2 implements Callback {
    final AssetTypeClickListener2 listener;

    AssetTypeSelectCallback2(AssetTypeClickListener2 clickListener) {
        listener = clickListener;
    }

    @Override
    public void onResult(Object obj) {
        Page_AddDelegate_Zcb.sharedRecord.assetPropertyType = (String) obj;
        listener.page.headerText.setText("资产包类型：" + Page_AddDelegate_Zcb.sharedRecord.assetPropertyType);
    }
}
