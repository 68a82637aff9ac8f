/*
 * Returns from the Page_About it was built with to the previous page when its view is clicked.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class AboutClick implements View.OnClickListener {
    final Page_About page;
    AboutClick(Page_About page_about) {
        this.page=page_about;
    }

    @Override
    public void onClick(View v)
    {
        page.goBackToPreviousPage();
    }

}
