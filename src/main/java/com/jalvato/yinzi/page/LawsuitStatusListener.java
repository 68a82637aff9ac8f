/*
 * Opens the delegate's select dialog with the lawsuit options and a LawsuitStatusCallback that
 * writes the choice back.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class LawsuitStatusListener implements View.OnClickListener {

    final Page_AddDelegate_ delegate;

    LawsuitStatusListener(Page_AddDelegate_ delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {

        // The first entry matches the label prefix that LawsuitStatusCallback writes.
        String[] data = {"是否诉讼", "已诉讼", "未诉讼"};
        delegate.showSelectDialog(data, new LawsuitStatusCallback(this));

    }


}
