/*
 * Failure callback that LoginSubmitListener passes to Account.login; it ignores the message and
 * shows a credentials-error toast.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class LoginFailureCallback2 implements Callback {
	
	final LoginSubmitListener owner;
	
	LoginFailureCallback2(LoginSubmitListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onResult(Object msg) {
		owner.login.showToast("用户名或密码错误");
	}
}
