/*
 * Refresh listener registered on the home fragment's scroll view. Its a method starts a
 * PreloadTask for the fragment, and b does nothing.
 */
package com.jalvato.yinzi.page;

import com.handmark.pulltorefresh.library.e;
import com.handmark.pulltorefresh.library.m;

class HomeRefreshListener implements m {
	final SectionHomeFragment fragment;

	HomeRefreshListener(final SectionHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(final e refreshView) {
		new PreloadTask(this.fragment).execute();
	}

	@Override
	public void b(final e refreshView) {

	}
}
