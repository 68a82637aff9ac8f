/*
 * Refresh listener for the delegate page. Its a method starts a fresh DelegateRefreshTask for the
 * page on each call, and b does nothing.
 */
package com.jalvato.yinzi.page;

import com.handmark.pulltorefresh.library.e;
import com.handmark.pulltorefresh.library.m;

class DelegateRefreshListener implements m {
	private final Page_delegate delegatePage;

	DelegateRefreshListener(final Page_delegate page) {
		this.delegatePage = page;
	}

	@Override
	public void a(e refreshView) {
		new DelegateRefreshTask(this.delegatePage).execute();
	}

	@Override
	public void b(e refreshView) {

	}
}
