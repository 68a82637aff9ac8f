/*
 * Click handler on a Page_MyApplication row that opens Page_Details_Gjzk. It hands over the
 * PledgeRecord and a showExtra flag through that class's static fields.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.LinearLayout;

import com.jalvato.yinzi.api.PledgeRecord;

/**
 * Opens the Gjzk details for an item.
 */
class MyApplicationOpenGjzkListener
        implements View.OnClickListener {
	
	final Page_MyApplication page;
	final PledgeRecord item;
	final LinearLayout layout;
	
	MyApplicationOpenGjzkListener(Page_MyApplication page, PledgeRecord item, LinearLayout layout) {
		this.page = page;
		this.item = item;
		this.layout = layout;
	}
	
	@Override
	public void onClick(View view) {
		page.goToPage(Page_Details_Gjzk.class);
		Page_Details_Gjzk.detail = item;
		// A row whose layout is the delegate container gets showExtra false; a row in any other
		// layout gets true.
		if (this.layout != page.delegateContainer) {
			Page_Details_Gjzk.showExtra = true;
		} else {
			Page_Details_Gjzk.showExtra = false;
		}
	}
}
