/*
 * Tab switch for Page_MyApplication. GONE takes the disposition list out of the layout, so the
 * delegate list gets its space. The title colors mark the active tab green and the other black,
 * mirroring MyApplicationShowTabTwoListener.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.R;

/**
 * Shows the delegate list and hides the disposition list.
 */
class MyApplicationShowTabOneListener
        implements View.OnClickListener {
	
	final Page_MyApplication page;
	
	MyApplicationShowTabOneListener(Page_MyApplication page) {
		this.page = page;
	}
	
	@Override
	public void onClick(View view) {
		page.delegateContainer.setVisibility(View.VISIBLE);
		page.dispositionContainer.setVisibility(View.GONE);
		page.delegateTitle.setTextColor(page.getResources().getColor(R.color.green));
		page.dispositionTitle.setTextColor(page.getResources().getColor(R.color.black));
	}
}
