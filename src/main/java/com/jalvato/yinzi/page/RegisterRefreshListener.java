/*
 * Click handler on Page_Register that only navigates back with goBackToPreviousPage.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class RegisterRefreshListener
        implements View.OnClickListener {
	
	final Page_Register page;
	
	RegisterRefreshListener(Page_Register page) {
		this.page = page;
	}
	
	@Override
	public void onClick(View view) {
		page.goBackToPreviousPage();
	}
}
