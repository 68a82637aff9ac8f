/*
 * Click handler for the first delegate-page tab. It shows the delegate layout, hides the other
 * two, colors the first tab's text green and the rest black. It sets all three layouts and colors
 * on each click, so the previously active tab is reset.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.R;

class DelegateTabFirstListener implements View.OnClickListener {
	final Page_delegate delegatePage;

	DelegateTabFirstListener(final Page_delegate page) {
		this.delegatePage = page;
	}

	@Override
	public void onClick(View v) {
		this.delegatePage.delegateItemsLayout.setVisibility(View.VISIBLE);
		this.delegatePage.dispositionItemsLayout.setVisibility(View.GONE);
		this.delegatePage.projectItemsLayout.setVisibility(View.GONE);
		this.delegatePage.delegateTabText.setTextColor(this.delegatePage
				.getResources().getColor(R.color.green));
		this.delegatePage.dispositionTabText.setTextColor(this.delegatePage
				.getResources().getColor(R.color.black));
		this.delegatePage.projectTabText.setTextColor(this.delegatePage
				.getResources().getColor(R.color.black));
	}

}
