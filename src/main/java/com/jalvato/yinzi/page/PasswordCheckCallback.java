/*
 * First callback given to the old-password login. When it fires, it compares the new and confirm
 * inputs, then either calls Account.updatePassword with the confirmed text or shows a mismatch
 * toast.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;
import com.jalvato.yinzi.api.Account;

class PasswordCheckCallback implements Callback {
	final UpdatePasswordSubmitListener clickListener;

	PasswordCheckCallback(final UpdatePasswordSubmitListener listener) {
		this.clickListener = listener;
	}

	@Override
	public void onResult(Object arg0) {
		// The check is exact string equality, so trailing spaces count and two empty inputs pass.
		if (clickListener.passwordPage.newPasswordInput.getText().toString().equals(
				clickListener.passwordPage.confirmPasswordInput.getText().toString())) {
			Account.updatePassword(
					clickListener.passwordPage.confirmPasswordInput.getText().toString(),
					new PasswordChangeSuccessCallback(this),
					new PasswordChangeEmptyCallback(this));

		} else {
			clickListener.passwordPage.showToast("新密码不一致");
		}

	}
}
