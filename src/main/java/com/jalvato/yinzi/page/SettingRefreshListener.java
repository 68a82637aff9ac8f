/*
 * Click handler on Page_Setting that only navigates back with goBackToPreviousPage.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class SettingRefreshListener
        implements View.OnClickListener {
	
	final Page_Setting page;
	
	SettingRefreshListener(Page_Setting page) {
		this.page = page;
	}
	
	@Override
	public void onClick(View view) {
		page.goBackToPreviousPage();
	}
}
