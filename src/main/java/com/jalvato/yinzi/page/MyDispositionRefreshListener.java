/*
 * Click handler for Page_MyDisposition that only navigates back with goBackToPreviousPage, using
 * the page given at construction.
 */
package com.jalvato.yinzi.page;

import android.view.View;

/**
 * Goes back to the previous page.
 */
class MyDispositionRefreshListener
        implements View.OnClickListener {

    final Page_MyDisposition page;

    MyDispositionRefreshListener(Page_MyDisposition page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        page.goBackToPreviousPage();
    }
}
