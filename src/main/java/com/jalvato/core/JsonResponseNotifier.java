/*
 * Main-looper runnable that passes a parsed JSON response to the callback; ApiRequestTask uses it
 * for a successful retry after restoring a session.
 */
package com.jalvato.core;

import org.json.JSONObject;

final class JsonResponseNotifier implements Runnable
{
	private final Callback callback;
	private final JSONObject response;
	
	JsonResponseNotifier(ApiRequestTask task, Callback callback, JSONObject response)
	{
		this.callback = callback;
		this.response = response;
	}
	
	@Override
	public final void run()
	{
		callback.onResult(response);
	}
}
