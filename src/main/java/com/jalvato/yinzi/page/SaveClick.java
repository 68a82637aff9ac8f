/*
 * Calls showDispositionDialog on Page_AddDelegate_Gjzk; the click itself writes nothing to the
 * record.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class SaveClick implements View.OnClickListener {
    final Page_AddDelegate_Gjzk page;
    SaveClick(Page_AddDelegate_Gjzk page_addDelegate_gjzk) {
        this.page=page_addDelegate_gjzk;
    }

    @Override
    public void onClick(View v) {
        page.showDispositionDialog();
    }

}
