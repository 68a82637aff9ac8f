/*
 * Runs when Account.loadUserInfo reports back on the login path. It empties the six static entry
 * lists on Page_Entry, then starts three page loads.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class LoginDataLoadCallback implements Callback {
	
	final LoginSuccessCallback2 owner;
	
	LoginDataLoadCallback(LoginSuccessCallback2 owner) {
		this.owner = owner;
	}
	
	@Override
	public void onResult(Object object) {
		// All lists are cleared before any load starts. The three loads are then started one after
		// another, without waiting for each other's callbacks.
		Page_Entry.summaryItems.clear();
		Page_Entry.loanItems.clear();
		Page_Entry.fixedAssetItems.clear();
		Page_Entry.detailItems.clear();
		Page_Entry.assetPackageItems.clear();
		Page_Entry.debtItems.clear();
		Page_Entry.loadDetailPages(new EntryFirstCallback(this));
		Page_Entry.loadAssetPages(new EntrySecondCallback(this));
		Page_Entry.loadRecordPages(new EntryThirdCallback(this));
	}
}
