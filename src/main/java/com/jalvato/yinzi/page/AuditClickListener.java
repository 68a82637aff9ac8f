package com.jalvato.yinzi.page;

import android.view.View;

/**
 * Goes back to the previous page, which opens anew with fresh data.
 */
class AuditClickListener implements View.OnClickListener {

    final Page_Audit page;

    AuditClickListener(Page_Audit audit) {
        page = audit;
    }

    @Override
    public void onClick(View view) {
        page.goBackToPreviousPage();
    }
}
