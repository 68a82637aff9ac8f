/*
 * On tap, asks the CZF page to add its delegateItems into debtTypeLayout through
 * page.addDelegationItems.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class SearchClickListener implements View.OnClickListener {

    final Page_CZF page;

    SearchClickListener(Page_CZF czf) {
        page = czf;
    }

    @Override
    public void onClick(View view) {
        page.addDelegationItems(page.delegateItems, page.debtTypeLayout);
    }
}
