/*
 * Asks whether a land-use certificate exists on the asset page and hands the pick to
 * LandRightCallback.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class LandCertificateClickListener implements View.OnClickListener {
    final Page_AddDelegate_Gdzc page;

    LandCertificateClickListener(Page_AddDelegate_Gdzc page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // Entry zero is a title.
        String[] options = {
                "土地使用权证",
                "有",
                "无"
        };

        page.showSelectDialog(options, new LandRightCallback(this));
    }
}
