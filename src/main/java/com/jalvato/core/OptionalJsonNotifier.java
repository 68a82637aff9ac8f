/*
 * Main-looper runnable for first-try API successes; it checks the callback for null again when
 * run, then passes on the parsed response.
 */
package com.jalvato.core;

import org.json.JSONObject;

final class OptionalJsonNotifier implements Runnable
{
	private final Callback callback;
	private final JSONObject response;
	
	OptionalJsonNotifier(ApiRequestTask task, Callback callback, JSONObject response)
	{
		this.callback = callback;
		this.response = response;
	}
	
	@Override
	public final void run()
	{
		if (callback != null)
		{
			callback.onResult(response);
		}
	}
}
