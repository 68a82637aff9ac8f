/*
 * Second callback that the password submit listener passes to Account.login. When invoked, it
 * shows a toast on the password page about the old password.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class OldPasswordMismatchCallback implements Callback {
	final UpdatePasswordSubmitListener clickListener;

	OldPasswordMismatchCallback(final UpdatePasswordSubmitListener listener) {
		this.clickListener = listener;
	}

	@Override
	public void onResult(Object arg0) {
		// 提示原密码不对通知
		clickListener.passwordPage.showToast("原密码不对，修改失败！");
	}

}
