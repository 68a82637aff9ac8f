package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.R;

class DelegateTabSecondListener implements View.OnClickListener {
	final Page_delegate delegatePage;

	DelegateTabSecondListener(final Page_delegate page) {
		this.delegatePage = page;
	}

	/**
	 * Shows the second debt list and hides the other two. The second label is marked green; the
	 * other labels turn black.
	 */
	@Override
	public void onClick(View v) {

		this.delegatePage.debtTypeLayout1.setVisibility(View.GONE);
		this.delegatePage.debtTypeLayout2.setVisibility(View.VISIBLE);
		this.delegatePage.debtTypeLayout3.setVisibility(View.GONE);
		this.delegatePage.summaryText1.setTextColor(this.delegatePage
				.getResources().getColor(R.color.black));
		this.delegatePage.summaryText2.setTextColor(this.delegatePage
				.getResources().getColor(R.color.green));
		this.delegatePage.summaryText3.setTextColor(this.delegatePage
				.getResources().getColor(R.color.black));
	}

}
