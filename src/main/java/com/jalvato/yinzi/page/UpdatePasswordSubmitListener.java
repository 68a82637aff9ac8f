/*
 * Click handler that checks the old password by logging in again with the current account's phone.
 * It passes PasswordCheckCallback first and OldPasswordMismatchCallback second.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.api.Account;

class UpdatePasswordSubmitListener implements View.OnClickListener {
	final Page_UpdataPassword passwordPage;

	UpdatePasswordSubmitListener(final Page_UpdataPassword page) {
		this.passwordPage = page;
	}

	@Override
	public void onClick(View v) {

		Account.login(Account.currentAccount.phone, passwordPage.oldPasswordInput
				.getText().toString(), new PasswordCheckCallback(this),
				new OldPasswordMismatchCallback(this));
	}
}
