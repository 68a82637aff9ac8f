package com.jalvato.yinzi.page;

import android.view.View;

/**
 * Goes back to the previous page, which opens anew with fresh data.
 */
class ReloadClickListener implements View.OnClickListener {

    final Page_CZF page;

    ReloadClickListener(Page_CZF czf) {
        page = czf;
    }

    @Override
    public void onClick(View view) {
        page.goBackToPreviousPage();
    }
}
