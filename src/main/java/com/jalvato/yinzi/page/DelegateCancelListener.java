/*
 * Click handler that leaves the delegate page through its goBackToPreviousPage.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class DelegateCancelListener implements View.OnClickListener {
	final Page_delegate delegatePage;

	DelegateCancelListener(final Page_delegate page) {
		this.delegatePage = page;
	}

	@Override
	public void onClick(View v) {
		this.delegatePage.goBackToPreviousPage();
	}
}
