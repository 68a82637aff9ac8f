/*
 * Click handler for one home-list record. It opens Page_Details_Zqxx and hands that page the
 * record through its static detail field, setting showExtra to true.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.api.PledgeRecord;

class HomeDetailsZqxxClickListener implements View.OnClickListener {
	final PledgeRecord item;
	final SectionHomeFragment fragment;

	HomeDetailsZqxxClickListener(final SectionHomeFragment fragment,
			final PledgeRecord item) {
		this.fragment = fragment;
		this.item = item;
	}

	@Override
	public void onClick(final View v) {
		this.fragment.goToPage(Page_Details_Zqxx.class); // 跳转到债权详情
		Page_Details_Zqxx.detail = this.item;
		Page_Details_Zqxx.showExtra = true;
	}
}
