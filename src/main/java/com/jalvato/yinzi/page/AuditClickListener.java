package com.jalvato.yinzi.page;

import android.view.View;

/**
 * Reloads the audit page when tapped.
 */
class AuditClickListener implements View.OnClickListener {

    final Page_Audit page;

    AuditClickListener(Page_Audit audit) {
        page = audit;
    }

    @Override
    public void onClick(View view) {
        page.reload();
    }
}
