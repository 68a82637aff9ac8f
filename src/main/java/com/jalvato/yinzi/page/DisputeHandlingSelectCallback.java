/*
 * Maps the chosen disposal method to one of three boolean flags on Page_AddDelegate_Zcb's static
 * sharedRecord, then shows the choice in labelView3.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class DisputeHandlingSelectCallback implements Callback {
    final DisputeHandlingClickListener listener;

    DisputeHandlingSelectCallback(DisputeHandlingClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public void onResult(Object obj) {
        String ss = (String) obj;
        // Each of the three cases sets only its own flag to true. Any other string sets no flag
        // but is still shown in the label.
        switch (ss) {
            case "诉讼催收":
                Page_AddDelegate_Zcb.sharedRecord.ssInspection = true;
                break;
            case "非诉催收":
                Page_AddDelegate_Zcb.sharedRecord.fsInspection = true;
                break;
            case "转让":
                Page_AddDelegate_Zcb.sharedRecord.onSiteInspection = true;
                break;
        }
        listener.page.labelView3.setText("处置方式：" + ss);
    }
}
