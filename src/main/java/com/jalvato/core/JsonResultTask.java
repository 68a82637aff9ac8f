/*
 * Runnable that hands a JSON object to a callback; RequestTask and DelayedCallback post it to the
 * main looper so the callback runs on the main thread.
 */
package com.jalvato.core;

import org.json.JSONObject;

final class JsonResultTask implements Runnable {

	private final Callback callback;
	private final JSONObject json;

	JsonResultTask(Runnable t, Callback cb, JSONObject o) {
		callback = cb;
		json = o;
	}

	@Override
	public final void run() {
		callback.onResult(json);
	}

}
