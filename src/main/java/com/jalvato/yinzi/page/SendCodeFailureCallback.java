/*
 * Failure callback for Account.sendSmsCode. It prints the message, cast to String, to standard
 * output and shows a network-error toast.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class SendCodeFailureCallback implements Callback {
	
	final RegisterSendCodeListener owner;
	
	SendCodeFailureCallback(RegisterSendCodeListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onResult(Object object) {
		System.out.println((String) object);
		owner.page.showToast("网路错误");
	}
}
