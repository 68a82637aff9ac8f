/*
 * Opens Page_MyApplication, then hands it the CZF page's debtItems and dispositionItems through
 * that page's static delegateList and dispositionList fields.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class OpenApplicationListener implements View.OnClickListener {

    final Page_CZF page;

    OpenApplicationListener(Page_CZF czf) {
        page = czf;
    }

    @Override
    public void onClick(View view) {
        page.goToPage(Page_MyApplication.class);
        Page_MyApplication.delegateList = page.debtItems;
        Page_MyApplication.dispositionList = page.dispositionItems;
    }
}
