/*
 * Opens Page_Details_Zqxx for a PledgeRecord from the debt-search page. After goToPage returns, it
 * sets that page's static detail to the record and showExtra to false.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.api.PledgeRecord;

class OpenZqxxDetailsFromSearchListener implements View.OnClickListener {
    final Page_DebtSearch page;
    final PledgeRecord record;

    OpenZqxxDetailsFromSearchListener(Page_DebtSearch debtSearch, PledgeRecord pledgeRecord) {
        page = debtSearch;
        record = pledgeRecord;
    }

    @Override
    public void onClick(View view) {
        page.goToPage(Page_Details_Zqxx.class);
        Page_Details_Zqxx.detail = record;
        Page_Details_Zqxx.showExtra = false;
    }
}
