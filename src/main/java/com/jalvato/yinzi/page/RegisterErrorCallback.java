/*
 * Failure callback for Account.register. It casts the message to String, logs it through AppLogger
 * and shows a communication-error toast.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.AppLogger;
import com.jalvato.core.Callback;

class RegisterErrorCallback implements Callback {
	
	final RegisterSubmitListener owner;
	
	RegisterErrorCallback(RegisterSubmitListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onResult(Object object) {
		String msg = (String) object;
		AppLogger.error(msg);
		owner.page.showToast("通信错误");
	}
}
