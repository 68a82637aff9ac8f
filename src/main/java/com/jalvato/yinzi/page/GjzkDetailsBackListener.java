/*
 * Handles the back button on the Gjzk detail page: each click sends that page back to the previous
 * page.
 */
package com.jalvato.yinzi.page;

import android.view.View;

/**
 * 点击「返回键」，回到上一页面。
 */

class GjzkDetailsBackListener implements View.OnClickListener {

    final Page_Details_Gjzk page;


    GjzkDetailsBackListener(Page_Details_Gjzk page) {
        this.page = page;
    }


    @Override
    public void onClick(View view) {
        page.goBackToPreviousPage();
    }

}
