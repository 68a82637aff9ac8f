package com.jalvato.yinzi.page;

import android.view.View;

/**
 * Reloads the debt search page when tapped.
 */
class DebtSearchRefreshClickListener implements View.OnClickListener {

    final Page_DebtSearch page;

    DebtSearchRefreshClickListener(Page_DebtSearch debtSearch) {
        page = debtSearch;
    }

    @Override
    public void onClick(View view) {
        page.reload();
    }
}
