/*
 * Handles the back button on the Zcb detail page: each click sends that page back to the previous
 * page.
 */
package com.jalvato.yinzi.page;

import android.view.View;

/**
 * 点击「返回键」，回到上一页面。
 */

class ZcbDetailsBackListener implements View.OnClickListener {

    final Page_Details_Zcb page;


    ZcbDetailsBackListener(Page_Details_Zcb page) {
        this.page = page;
    }


    @Override
    public void onClick(View view) {
        page.goBackToPreviousPage();
    }

}
