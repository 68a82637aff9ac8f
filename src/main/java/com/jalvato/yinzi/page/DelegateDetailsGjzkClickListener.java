/*
 * Click handler for one record on the delegate page. It opens Page_Details_Gjzk and hands that
 * page the record through its static detail field, setting showExtra to true.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.api.PledgeRecord;

class DelegateDetailsGjzkClickListener implements View.OnClickListener {
	final PledgeRecord item;
	final Page_delegate delegatePage;

	DelegateDetailsGjzkClickListener(final Page_delegate page,
			final PledgeRecord item) {
		this.delegatePage = page;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		this.delegatePage.goToPage(Page_Details_Gjzk.class);
		Page_Details_Gjzk.detail = item;
		Page_Details_Gjzk.showExtra = true;
	}

}
