/*
 * Offers a judged or not-judged choice on the fixed-asset page, and GdzcDecisionSelectCallback
 * stores the pick.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class GdzcDecisionClickListener implements View.OnClickListener {
    final Page_AddDelegate_Gdzc page;

    GdzcDecisionClickListener(Page_AddDelegate_Gdzc page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // Entry zero is the title, and the two real answers follow it.
        String[] options = {
                "是否判决",
                "已判决",
                "未判决"

        };

        page.showSelectDialog(options, new GdzcDecisionSelectCallback(this));
    }
}
