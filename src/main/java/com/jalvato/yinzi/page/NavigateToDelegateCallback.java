/*
 * Ignores its data and, through the publish callback's SubmitFormClick and that click's page,
 * opens Page_delegate with id 0.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class NavigateToDelegateCallback implements Callback {
	final PublishSuccessCallback publishCallback;
	NavigateToDelegateCallback(PublishSuccessCallback publishSuccessCallback) {
		this.publishCallback=publishSuccessCallback;
	}

	@Override
	public void onResult(Object data) {
		publishCallback.owner.owner.goToPageWithId(Page_delegate.class, 0);
	}

}
