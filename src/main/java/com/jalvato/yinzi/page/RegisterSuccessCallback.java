/*
 * Success callback for Account.register. After a toast, it logs in with the phone and password
 * still in the form, then picks the next page.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;
import com.jalvato.yinzi.api.Account;

/**
 * Auto-login after successful registration, to load user info.
 */
class RegisterSuccessCallback implements Callback {
	
	final RegisterSubmitListener owner;
	
	RegisterSuccessCallback(RegisterSubmitListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onResult(Object object) {
		owner.page.showToast("注册成功");
		//auto login
		Account.login(
			owner.page.phoneNumberInput.getText().toString(),
			owner.page.passwordInput.getText().toString(),
			new RegisterLoginCallback(this),
			new RegisterSuccessEmptyCallback(this)
		);
		// RegisterWayPhoneListener sets verifyCountdown to 0, which leads to Page_Home tab 2;
		// RegisterWayOtherListener sets it to 1, which leads to Page_UpToDisposition. Navigation
		// does not wait for the login callbacks.
		if (Page_Register.verifyCountdown == 0) {
			owner.page.goToPageWithId(Page_Home.class, 2);
		} else {
			owner.page.goToPage(Page_UpToDisposition.class);
		}
	}
}
