/*
 * Tab switch for Page_MyApplication. GONE takes the delegate list out of the layout, so the
 * disposition list gets its space. The title colors mark the active tab green and the other black,
 * mirroring MyApplicationShowTabOneListener.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.R;

/**
 * Shows the disposition list and hides the delegate list.
 */
class MyApplicationShowTabTwoListener
        implements View.OnClickListener {
	
	final Page_MyApplication page;
	
	MyApplicationShowTabTwoListener(Page_MyApplication page) {
		this.page = page;
	}
	
	@Override
	public void onClick(View view) {
		page.delegateContainer.setVisibility(View.GONE);
		page.dispositionContainer.setVisibility(View.VISIBLE);
		page.dispositionTitle.setTextColor(page.getResources().getColor(R.color.green));
		page.delegateTitle.setTextColor(page.getResources().getColor(R.color.black));
	}
}
