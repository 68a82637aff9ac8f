package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

/**
 * Submit failure callback; onResult does nothing, so no message is shown.
 */
class PublishFailureCallback implements Callback {
	final SubmitFormClick owner;
	PublishFailureCallback(SubmitFormClick submitFormClick) {
		this.owner=submitFormClick;
	}

	@Override
	public void onResult(Object data) {

	}

}
