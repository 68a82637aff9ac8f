/*
 * Handles the back button on the delegate details page: each click sends the page it was built
 * with back to the previous page.
 */
package com.jalvato.yinzi.page;

import android.view.View;

/**
 * 点击「返回」，回到上一页面。
 */

class DelegateDetailsBackListener implements View.OnClickListener {

    final Page_DelegateDetails page;


    DelegateDetailsBackListener(Page_DelegateDetails page) {
        this.page = page;
    }


    @Override
    public void onClick(View view) {
        page.goBackToPreviousPage();
    }

}
