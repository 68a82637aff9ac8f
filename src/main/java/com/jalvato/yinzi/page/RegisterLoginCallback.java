/*
 * Success callback for the automatic login after registration. It shows a toast on the register
 * page, reached through two owner hops, then starts Account.loadUserInfo for
 * Account.currentAccount.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;
import com.jalvato.yinzi.api.Account;

class RegisterLoginCallback implements Callback {
	
	final RegisterSuccessCallback owner;
	
	RegisterLoginCallback(RegisterSuccessCallback owner) {
		this.owner = owner;
	}
	
	@Override
	public void onResult(Object object) {
		//loading user info
		owner.owner.page.showToast("登录成功");
		Account.loadUserInfo(Account.currentAccount, new RegisterLoginDoneCallback(this));
	}
}
