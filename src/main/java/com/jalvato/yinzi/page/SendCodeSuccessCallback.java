/*
 * Success callback for Account.sendSmsCode. It shows a toast, stores the phone number in the
 * static Page_Register.cachedText and starts the page's verifyTimer.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class SendCodeSuccessCallback implements Callback {
	
	final RegisterSendCodeListener owner;
	
	SendCodeSuccessCallback(RegisterSendCodeListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onResult(Object object) {
		String result = (String) object;
		owner.page.showToast("验证码已发送");
		Page_Register.cachedText = owner.page.phoneNumberInput.getText().toString();
		owner.page.verifyTimer.start();
	}
}
