/*
 * Receives the chosen asset source and stores it as assetSource on Page_AddDelegate_Zcb's static
 * sharedRecord. It then shows that value after a label prefix in the page's zclyTextView.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class AssetSourceSelectCallback implements Callback {
    final AssetSourceClickListener listener;

    AssetSourceSelectCallback(AssetSourceClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public void onResult(Object obj) {
        Page_AddDelegate_Zcb.sharedRecord.assetSource = (String) obj;
        listener.page.zclyTextView.setText("资产来源：" + Page_AddDelegate_Zcb.sharedRecord.assetSource);
    }
}
