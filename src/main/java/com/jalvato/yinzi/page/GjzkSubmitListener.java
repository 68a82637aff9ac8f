/*
 * Sends an application for the record shown on the Gjzk detail page. The two callbacks report back
 * through toasts on that page.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.api.RequestBuilder;

/**
 * 点击后提交当前 Gjzk 记录的申请。
 */

class GjzkSubmitListener implements View.OnClickListener {

    final Page_Details_Gjzk page;


    GjzkSubmitListener(Page_Details_Gjzk page) {
        this.page = page;
    }


    @Override
    public void onClick(View button) {
        // The id comes from the static detail field the open listener filled, so it names the
        // record opened last. Success goes to the first callback and the other outcome to the
        // second.
        PledgeRecord.submitRecord(
                RequestBuilder.buildZwsqRequest("Gjzk", page.detail.recordId),
                new GjzkSubmitSuccessCallback(this),
                new GjzkSubmitDuplicateCallback(this));
    }

}
