/*
 * Offers the asset kind in a choice dialog on the fixed-asset page, and AssetTypeSelectCallback
 * handles the pick.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class AssetTypeClickListener implements View.OnClickListener {
    final Page_AddDelegate_Gdzc page;

    AssetTypeClickListener(Page_AddDelegate_Gdzc page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // Entry zero is a title. The other three match the switch cases in
        // AssetTypeSelectCallback.
        String[] options = {
                "固定资产类型",
                "土地",
                "房产",
                "设备"
        };

        page.showSelectDialog(options, new AssetTypeSelectCallback(this));
    }
}
