/*
 * After a successful submit, shows a toast on the form page, then reloads the detail pages with a
 * NavigateToDelegateCallback that does the navigation.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class PublishSuccessCallback implements Callback {
	final SubmitFormClick owner;
	PublishSuccessCallback(SubmitFormClick submitFormClick) {
		this.owner=submitFormClick;
	}

	@Override
	public void onResult(Object data) {
		owner.owner.showToast("发布成功，请等待审核！");
		Page_Entry.loadDetailPages(new NavigateToDelegateCallback(this));
	}

}
