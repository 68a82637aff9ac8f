/*
 * Success callback for Account.login from LoginSubmitListener. An Integer result other than 0
 * counts as a login; 0 gets the same toast as the failure callback.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;
import com.jalvato.yinzi.api.Account;

class LoginSuccessCallback2 implements Callback {
	
	final LoginSubmitListener owner;
	
	LoginSuccessCallback2(LoginSubmitListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onResult(Object object) {
		Integer result = (Integer) object;
		if (result != 0) {
			owner.login.showToast("登录成功");
			owner.editor.putString("userName", owner.login.phoneNumberInput.getText().toString());
			owner.editor.putString("password", owner.login.passwordInput.getText().toString());
			// commit writes the stored phone and password synchronously, before user info loading
			// starts.
			owner.editor.commit();
			//load user info
			Account.loadUserInfo(Account.currentAccount, new LoginDataLoadCallback(this));
			// Navigation to Page_Home tab 0 happens right after loadUserInfo is started, without
			// waiting for its callback.
			owner.login.goToPageWithId(Page_Home.class, 0);
			
		} else {
			owner.login.showToast("用户名或密码错误");
		}
	}
}
