/*
 * Click handler that leaves Page_UpToDisposition through its goBackToPreviousPage.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class DispositionCancelListener implements View.OnClickListener {
	final Page_UpToDisposition dispositionPage;

	DispositionCancelListener(final Page_UpToDisposition page) {
		this.dispositionPage = page;
	}

	@Override
	public void onClick(View v) {
		this.dispositionPage.goBackToPreviousPage();
	}

}
