package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;
import com.jalvato.yinzi.api.Account;

/**
 * Shows the "submitted, awaiting review" toast once the profile request returns, whatever the
 * result object holds, and reloads the user info the profile changed.
 */
class DispositionSubmitCallback implements Callback {
	final DispositionSubmitListener submitListener;

	DispositionSubmitCallback(final DispositionSubmitListener listener) {
		this.submitListener = listener;
	}

	@Override
	public void onResult(Object arg0) {
		this.submitListener.dispositionPage.showToast("你的请求已提交，请等待审核");
		Account.loadUserInfo(Account.currentAccount, null);
	}
}
