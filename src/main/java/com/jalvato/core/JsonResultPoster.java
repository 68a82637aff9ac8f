/*
 * Parses a cached JSON string on the main thread and passes the resulting object to the callback.
 * A JSONException is only logged, and the callback is then not called at all.
 */
package com.jalvato.core;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

final class JsonResultPoster implements Runnable
{
	private final String json;
	private final Callback callback;
	
	JsonResultPoster(ApiRequestTask task, String json, Callback callback)
	{
		this.json = json;
		this.callback = callback;
	}
	
	@Override
	public final void run()
	{
		JSONTokener tokener = new JSONTokener(json);
		try
		{
			JSONObject result = (JSONObject)tokener.nextValue();
			callback.onResult(result);
		}
		catch (JSONException e)
		{
			AppLogger.error(e.toString());
		}
	}
}
