package com.jalvato.yinzi.page;

import android.view.View;

/**
 * Goes back to the previous page, which opens anew with fresh data.
 */
class DebtSearchRefreshClickListener implements View.OnClickListener {

    final Page_DebtSearch page;

    DebtSearchRefreshClickListener(Page_DebtSearch debtSearch) {
        page = debtSearch;
    }

    @Override
    public void onClick(View view) {
        page.goBackToPreviousPage();
    }
}
