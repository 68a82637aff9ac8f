/*
 * Click handler on a Page_MyDisposition row that opens Page_Details_Zcb and hands over the
 * PledgeRecord through the static detail field. Unlike the Page_MyApplication variant, it sets
 * showExtra true without checking any container.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.api.PledgeRecord;

class MyDispositionOpenZcbListener
        implements View.OnClickListener {

    final Page_MyDisposition page;
    final PledgeRecord item;

    MyDispositionOpenZcbListener(Page_MyDisposition page, PledgeRecord item) {
        this.page = page;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        page.goToPage(Page_Details_Zcb.class);
        Page_Details_Zcb.detail = item;
        Page_Details_Zcb.showExtra = true;
    }
}
