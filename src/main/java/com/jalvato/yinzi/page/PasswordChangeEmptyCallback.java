/*
 * Second callback given to Account.updatePassword. Its onResult does nothing, so that outcome
 * shows no message.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class PasswordChangeEmptyCallback implements Callback {
	final PasswordCheckCallback checkCallback;

	PasswordChangeEmptyCallback(final PasswordCheckCallback checkCallback) {
		this.checkCallback = checkCallback;
	}

	@Override
	public void onResult(Object arg0) {
	}

}
