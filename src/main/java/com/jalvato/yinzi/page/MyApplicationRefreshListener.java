/*
 * Click handler for Page_MyApplication that only navigates back with goBackToPreviousPage and
 * reloads no data.
 */
package com.jalvato.yinzi.page;

import android.view.View;

/**
 * Goes back to the previous page.
 */
class MyApplicationRefreshListener
        implements View.OnClickListener {
	
	final Page_MyApplication page;
	
	MyApplicationRefreshListener(Page_MyApplication page) {
		this.page = page;
	}
	
	@Override
	public void onClick(View view) {
		page.goBackToPreviousPage();
	}
}
