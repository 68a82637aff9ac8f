package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

/**
 * Submit failure callback; onResult shows the failure in a toast.
 */
class PublishFailureCallback implements Callback {
	final SubmitFormClick owner;
	PublishFailureCallback(SubmitFormClick submitFormClick) {
		this.owner=submitFormClick;
	}

	@Override
	public void onResult(Object data) {
		owner.owner.showToast("发布失败");
	}

}
