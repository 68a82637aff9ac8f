/*
 * On tap, opens the form's select dialog with the disposal-method options. The pick goes to a
 * DisputeHandlingSelectCallback, which sets the matching flag on the shared record.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class DisputeHandlingClickListener implements View.OnClickListener {
    final Page_AddDelegate_Zcb page;

    DisputeHandlingClickListener(Page_AddDelegate_Zcb zcb) {
        page = zcb;
    }

    @Override
    public void onClick(View view) {
        String[] strarr = {"是否诉讼", "诉讼催收", "非诉催收", "转让"};
        page.showSelectDialog(strarr, new DisputeHandlingSelectCallback(this));
    }
}
