/*
 * Success callback for each image upload started by SubmitFormClick; onResult ignores the result.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class UploadDoneCallback implements Callback {
	final SubmitFormClick owner;
	UploadDoneCallback(SubmitFormClick submitFormClick) {
		this.owner=submitFormClick;
	}

	@Override
	public void onResult(Object data) {
	}
}
