package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class AssetSourceSelected implements Callback {
    final AssetSourceClick clickListener;
    AssetSourceSelected(AssetSourceClick assetSourceClick) {
        this.clickListener=assetSourceClick;
    }

    /**
     * Stores the chosen source; it is shown on assetSourceText under the asset source label.
     */
    @Override
    public void onResult(Object data) {
        clickListener.page.record.assetSource = (String) data;
        clickListener.page.assetSourceText.setText("资产来源：" + clickListener.page.record.assetSource);
    }
}
