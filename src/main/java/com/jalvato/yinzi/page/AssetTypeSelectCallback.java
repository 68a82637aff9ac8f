/*
 * Stores the chosen asset kind in the page record, shows only the input block that belongs to that
 * kind, and writes the kind into the type label.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.core.Callback;

class AssetTypeSelectCallback implements Callback {
    final AssetTypeClickListener parent;

    AssetTypeSelectCallback(AssetTypeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object result) {
        parent.page.record.collateralType = (String) result;
        // Each case makes one of the three blocks visible and hides the other two. Any other text,
        // such as the title entry, is still stored and shown in the label but leaves visibility as
        // it was.
        switch (parent.page.record.collateralType) {
            case "土地":
                parent.page.type1Layout.setVisibility(View.VISIBLE);
                parent.page.type2Layout.setVisibility(View.GONE);
                parent.page.type3Layout.setVisibility(View.GONE);
                break;
            case "房产":
                parent.page.type1Layout.setVisibility(View.GONE);
                parent.page.type2Layout.setVisibility(View.VISIBLE);
                parent.page.type3Layout.setVisibility(View.GONE);
                break;
            case "设备":
                parent.page.type1Layout.setVisibility(View.GONE);
                parent.page.type2Layout.setVisibility(View.GONE);
                parent.page.type3Layout.setVisibility(View.VISIBLE);
                break;
        }

        parent.page.t1Text.setText("固定资产类型：" + parent.page.record.collateralType);
    }
}
