package com.jalvato.yinzi.api;

import org.json.JSONObject;

import com.jalvato.core.Callback;

/**
 * Drops the response and signals completion with null.
 */
final class IgnoreResultCallback implements Callback {

	final Callback callback;

	IgnoreResultCallback(Callback callback) {
		this.callback = callback;
	}

	@Override
	public void onResult(Object result) {
		JSONObject json = (JSONObject) result;
		if (callback != null) callback.onResult(null);
	}

}
