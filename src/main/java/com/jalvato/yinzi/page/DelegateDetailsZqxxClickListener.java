/*
 * Click handler for one record on the delegate page. It opens Page_Details_Zqxx and hands that
 * page the record through its static detail field, setting showExtra to true.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.api.PledgeRecord;

class DelegateDetailsZqxxClickListener implements View.OnClickListener {
	final PledgeRecord item;
	final Page_delegate delegatePage;

	DelegateDetailsZqxxClickListener(final Page_delegate page,
			final PledgeRecord item) {
		this.delegatePage = page;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		this.delegatePage.goToPage(Page_Details_Zqxx.class);
		Page_Details_Zqxx.detail = item;
		Page_Details_Zqxx.showExtra = true;
	}

}
