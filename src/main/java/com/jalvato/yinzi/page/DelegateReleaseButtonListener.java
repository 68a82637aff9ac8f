/*
 * Click handler that opens Page_Release from the delegate page.
 */
package com.jalvato.yinzi.page;

import android.view.View;

// 发布
class DelegateReleaseButtonListener implements View.OnClickListener {
	final Page_delegate delegatePage;

	DelegateReleaseButtonListener(final Page_delegate page) {
		this.delegatePage = page;
	}

	@Override
	public void onClick(View v) {
		this.delegatePage.goToPage(Page_Release.class);

	}

}
