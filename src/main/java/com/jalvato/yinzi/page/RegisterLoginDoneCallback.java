/*
 * Completion callback for loadUserInfo after registration; its onResult ignores the result, so
 * nothing follows the load.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class RegisterLoginDoneCallback implements Callback {
	
	final RegisterLoginCallback owner;
	
	RegisterLoginDoneCallback(RegisterLoginCallback owner) {
		this.owner = owner;
	}
	
	@Override
	public void onResult(Object object) {
	}
}
