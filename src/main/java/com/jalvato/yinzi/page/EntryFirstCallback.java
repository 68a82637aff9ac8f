/*
 * Completion callback that LoginDataLoadCallback passes to Page_Entry.loadDetailPages; its
 * onResult ignores the result.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class EntryFirstCallback implements Callback {
	
	final LoginDataLoadCallback owner;
	
	EntryFirstCallback(LoginDataLoadCallback owner) {
		this.owner = owner;
	}
	
	@Override
	public void onResult(Object object) {
	}
}
