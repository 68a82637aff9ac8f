/*
 * Failure callback that SettingUpdateCheckListener passes to AppStarter.checkForUpdate; onResult
 * ignores its argument.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class UpdateFailureCallback implements Callback {
	
	final SettingUpdateCheckListener owner;
	
	UpdateFailureCallback(SettingUpdateCheckListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onResult(Object object) {
	
	}
}
