/*
 * Completion callback that LoginDataLoadCallback passes to Page_Entry.loadRecordPages; its
 * onResult ignores the result.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class EntryThirdCallback implements Callback {
	
	final LoginDataLoadCallback owner;
	
	EntryThirdCallback(LoginDataLoadCallback owner) {
		this.owner = owner;
	}
	
	@Override
	public void onResult(Object object) {
	}
}
