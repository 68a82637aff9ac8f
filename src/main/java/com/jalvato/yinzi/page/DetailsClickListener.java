/*
 * Opens the detail page for one pledge record from the home section's list. It passes the record
 * and a showExtra flag of true through static fields of Page_Details_Gjzk.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.api.PledgeRecord;

class DetailsClickListener implements View.OnClickListener {

    final SectionHomeFragment page;
    final PledgeRecord item;

    /**
     * Each list row gets its own listener, which holds that row's record.
     */
    DetailsClickListener(SectionHomeFragment page, PledgeRecord item) {
        this.page = page;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        page.goToPage(Page_Details_Gjzk.class);
        Page_Details_Gjzk.detail = item;
        Page_Details_Gjzk.showExtra = true;
    }

}
