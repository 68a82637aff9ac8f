/*
 * Completion callback that LoginDataLoadCallback passes to Page_Entry.loadAssetPages; its onResult
 * ignores the result.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class EntrySecondCallback implements Callback {
	
	final LoginDataLoadCallback owner;
	
	EntrySecondCallback(LoginDataLoadCallback owner) {
		this.owner = owner;
	}
	
	@Override
	public void onResult(Object object) {
	}
}
