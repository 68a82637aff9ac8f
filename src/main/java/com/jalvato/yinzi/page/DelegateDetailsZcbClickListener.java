/*
 * Click handler for one record on the delegate page. It opens Page_Details_Zcb and hands that page
 * the record through its static detail field, setting showExtra to true.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.api.PledgeRecord;

// 资产
class DelegateDetailsZcbClickListener implements View.OnClickListener {
	final PledgeRecord item;
	final Page_delegate delegatePage;

	DelegateDetailsZcbClickListener(final Page_delegate page,
			final PledgeRecord item) {
		this.delegatePage = page;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		this.delegatePage.goToPage(Page_Details_Zcb.class);
		Page_Details_Zcb.detail = item;
		Page_Details_Zcb.showExtra = true;
	}

}
