/*
 * First callback given to Account.updatePassword. It reaches the password page through the check
 * callback and its listener to show a success toast.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class PasswordChangeSuccessCallback implements Callback {
	final PasswordCheckCallback checkCallback;

	PasswordChangeSuccessCallback(final PasswordCheckCallback checkCallback) {
		this.checkCallback = checkCallback;
	}

	@Override
	public void onResult(Object arg0) {
		// 提示成功画面
		checkCallback.clickListener.passwordPage.showToast("修改成功！");
	}

}
