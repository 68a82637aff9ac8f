package com.jalvato.yinzi.page;

import android.view.View;

/**
 * Goes back to the previous page.
 */
class MyInfoRefreshListener
        implements View.OnClickListener {
	
	final Page_MyInfo page;
	
	MyInfoRefreshListener(Page_MyInfo page) {
		this.page = page;
	}
	
	/**
	 * The clicked view is not inspected; every click only navigates back.
	 */
	@Override
	public void onClick(View view) {
		page.goBackToPreviousPage();
	}
}
