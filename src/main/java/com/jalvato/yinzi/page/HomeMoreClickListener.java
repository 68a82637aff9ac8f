package com.jalvato.yinzi.page;

import android.view.View;

// 显示更多
class HomeMoreClickListener implements View.OnClickListener {
	final SectionHomeFragment fragment;

	HomeMoreClickListener(SectionHomeFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Each click shows the next 20 records. Once the list is used up, the loop adds nothing.
	 */
	@Override
	public void onClick(final View v) {
		// advance to the next page before adding, so the first page is not added twice
		this.fragment.pageOffset += 20;
		this.fragment.addItems(this.fragment.items, this.fragment.itemContainer);
	}
}
