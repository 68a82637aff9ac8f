/*
 * Handles the back button on the delegation list page: each click sends the page it was built with
 * back to the previous page.
 */
package com.jalvato.yinzi.page;

import android.view.View;

/**
 * 点击「返回键」，回到上一页面。
 */

class DelegationListBackListener implements View.OnClickListener {

    final Page_DelegationList page;


    DelegationListBackListener(Page_DelegationList page) {
        this.page = page;
    }


    @Override
    public void onClick(View view) {
        page.goBackToPreviousPage();
    }

}
