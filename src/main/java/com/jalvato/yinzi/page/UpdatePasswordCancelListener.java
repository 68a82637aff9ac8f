/*
 * Click handler that leaves the password page through its goBackToPreviousPage.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class UpdatePasswordCancelListener implements View.OnClickListener {
	final Page_UpdataPassword passwordPage;

	UpdatePasswordCancelListener(final Page_UpdataPassword page) {
		this.passwordPage = page;
	}

	@Override
	public void onClick(View v) {
		this.passwordPage.goBackToPreviousPage();
	}
}
