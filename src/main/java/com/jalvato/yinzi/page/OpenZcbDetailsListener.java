/*
 * Opens Page_Details_Zcb for the PledgeRecord captured at construction. After goToPage returns, it
 * sets that page's static detail to the record and showExtra to false.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.api.PledgeRecord;

class OpenZcbDetailsListener implements View.OnClickListener {
    final Page_CZF page;
    final PledgeRecord record;

    OpenZcbDetailsListener(Page_CZF czf, PledgeRecord pledgeRecord) {
        page = czf;
        record = pledgeRecord;
    }

    @Override
    public void onClick(View view) {
        page.goToPage(Page_Details_Zcb.class);
        Page_Details_Zcb.detail = record;
        Page_Details_Zcb.showExtra = false;
    }
}
