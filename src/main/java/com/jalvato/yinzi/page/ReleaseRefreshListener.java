/*
 * Click handler on Page_Release that only navigates back with goBackToPreviousPage.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class ReleaseRefreshListener
        implements View.OnClickListener {
	
	final Page_Release page;
	
	ReleaseRefreshListener(Page_Release page) {
		this.page = page;
	}
	
	@Override
	public void onClick(View view) {
		page.goBackToPreviousPage();
	}
}
