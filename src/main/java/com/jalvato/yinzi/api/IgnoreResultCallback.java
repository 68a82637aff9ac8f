package com.jalvato.yinzi.api;

import org.json.JSONObject;

import com.jalvato.core.Callback;

/**
 * Passes on the answer text the server sends under "Data".
 */
final class IgnoreResultCallback implements Callback {

	final Callback callback;

	IgnoreResultCallback(Callback callback) {
		this.callback = callback;
	}

	@Override
	public void onResult(Object result) {
		JSONObject json = (JSONObject) result;
		if (callback != null) callback.onResult(json.optString("Data"));
	}

}
