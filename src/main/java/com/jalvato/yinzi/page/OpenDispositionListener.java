/*
 * Opens Page_MyDisposition, then sets that page's static fields. delegateList receives the CZF
 * page's dispositionItems, and dispositionList receives its projectItems.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class OpenDispositionListener implements View.OnClickListener {

    final Page_CZF page;

    OpenDispositionListener(Page_CZF czf) {
        page = czf;
    }

    @Override
    public void onClick(View view) {
        page.goToPage(Page_MyDisposition.class);
        Page_MyDisposition.delegateList = page.dispositionItems;
        Page_MyDisposition.dispositionList = page.projectItems;
    }
}
