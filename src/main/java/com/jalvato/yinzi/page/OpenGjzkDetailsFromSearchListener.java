/*
 * Opens Page_Details_Gjzk for a PledgeRecord from the debt-search page. After goToPage returns, it
 * sets that page's static detail to the record and showExtra to false.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.api.PledgeRecord;

class OpenGjzkDetailsFromSearchListener implements View.OnClickListener {
    final Page_DebtSearch page;
    final PledgeRecord record;

    OpenGjzkDetailsFromSearchListener(Page_DebtSearch debtSearch, PledgeRecord pledgeRecord) {
        page = debtSearch;
        record = pledgeRecord;
    }

    @Override
    public void onClick(View view) {
        page.goToPage(Page_Details_Gjzk.class);
        Page_Details_Gjzk.detail = record;
        Page_Details_Gjzk.showExtra = false;
    }
}
