/*
 * Tab switch for Page_MyDisposition that works like the Page_MyApplication version. GONE takes the
 * delegate list out of the layout, and the title colors mark the active tab green and the other
 * black.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.R;

/**
 * Switches visibility to show disposition list and hide delegate list.
 */
class MyDispositionShowTabTwoListener
        implements View.OnClickListener {

    final Page_MyDisposition page;

    MyDispositionShowTabTwoListener(Page_MyDisposition page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        page.delegateContainer.setVisibility(View.GONE);
        page.dispositionContainer.setVisibility(View.VISIBLE);
        page.dispositionTitle.setTextColor(page.getResources().getColor(R.color.green));
        page.delegateTitle.setTextColor(page.getResources().getColor(R.color.black));
    }
}
