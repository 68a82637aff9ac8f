package com.jalvato.yinzi.page;

import android.view.View;

/**
 * Reloads the page's data when tapped.
 */
class ReloadClickListener implements View.OnClickListener {

    final Page_CZF page;

    ReloadClickListener(Page_CZF czf) {
        page = czf;
    }

    @Override
    public void onClick(View view) {
        page.reload();
    }
}
