/*
 * Opens the delegate's select dialog with the judgment options and a JudgmentStatusCallback that
 * writes the choice back.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class JudgmentStatusListener implements View.OnClickListener {

    final Page_AddDelegate_ delegate;

    JudgmentStatusListener(Page_AddDelegate_ delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {

        // The first entry matches the label prefix that JudgmentStatusCallback writes.
        String[] data = {"是否判决", "已判决", "未判决"};
        delegate.showSelectDialog(data, new JudgmentStatusCallback(this));

    }


}
