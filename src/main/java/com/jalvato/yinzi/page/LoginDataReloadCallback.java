/*
 * Runs once user info has loaded: empties six static Page_Entry lists, then starts the detail,
 * asset and record page loads, whose callbacks ignore their results.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class LoginDataReloadCallback implements Callback {

    final LoginResultCallback parent;

    LoginDataReloadCallback(LoginResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object o) {
        // The lists are cleared before any load starts, so items those loads add go into empty
        // lists.
        Page_Entry.summaryItems.clear();
        Page_Entry.loanItems.clear();
        Page_Entry.fixedAssetItems.clear();
        Page_Entry.detailItems.clear();
        Page_Entry.assetPackageItems.clear();
        Page_Entry.debtItems.clear();

        Page_Entry.loadDetailPages(new EmptyCallbackD2(this));
        Page_Entry.loadAssetPages(new EmptyCallbackE(this));
        Page_Entry.loadRecordPages(new EmptyCallbackF2(this));
    }
}
