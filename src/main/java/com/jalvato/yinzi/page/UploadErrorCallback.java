/*
 * Error callback for each image upload started by SubmitFormClick; onResult does nothing.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class UploadErrorCallback implements Callback {
	final SubmitFormClick owner;
	UploadErrorCallback(SubmitFormClick submitFormClick) {
		this.owner=submitFormClick;
	}

	@Override
	public void onResult(Object data) {

	}

}
