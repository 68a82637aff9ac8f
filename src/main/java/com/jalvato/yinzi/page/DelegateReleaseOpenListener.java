/*
 * Click handler that opens Page_Release from the delegate page.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class DelegateReleaseOpenListener implements View.OnClickListener {
	final Page_delegate delegatePage;

	DelegateReleaseOpenListener(final Page_delegate page) {
		this.delegatePage = page;
	}

	@Override
	public void onClick(View v) {
		// 跳转到发布页面
		this.delegatePage.goToPage(Page_Release.class);
	}
}
