/*
 * Runs one API GET request off the main thread and delivers the outcome by posting runnables to
 * the main looper. A cached body for the url is used first. Otherwise the server is asked, and a
 * response whose status is OK in any letter case is cached and passed on as a JSONObject. A
 * SESSION_TIMEOUT status leads to a session restore and one retry when a user id and token are
 * held, or to the session-expired callback, if set, when they are not. Any other status, and any
 * exception, reaches the error callback as a string.
 */
package com.jalvato.core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;
import org.json.JSONTokener;

final class ApiRequestTask implements Runnable
{
	private final String url;
	private final int cacheSeconds;
	private final Callback successCallback;
	private final Callback errorCallback;
	
	ApiRequestTask(String url, int cacheSeconds, Callback successCallback, Callback errorCallback)
	{
		this.url = url;
		this.cacheSeconds = cacheSeconds;
		this.successCallback = successCallback;
		this.errorCallback = errorCallback;
	}
	
	@Override
	public final void run()
	{
		String cachedJson;
		String content;
		try
		{
			// A non-null cached value skips the network entirely and is parsed on the main thread
			// by JsonResultPoster.
			cachedJson = HttpUtil.getCachedValue(url, cacheSeconds);
			if (cachedJson != null)
			{
				new Handler(Looper.getMainLooper()).post(new JsonResultPoster(this, cachedJson, successCallback));
			}
			else
			{
				// An absolute url (the version file) is asked for as it is; API paths are relative.
				content = HttpUtil.executeGet((url.contains("://") ? "" : AppConfig.serverUrl + AppConfig.apiPath) + url);
				// The cast expects the top-level value to be an object; any other value throws
				// ClassCastException, which the outer catch turns into an error callback.
				JSONObject response = (JSONObject)new JSONTokener(content).nextValue();
				String status = response.getString("status");
				// Only OK is compared without regard to case; SESSION_TIMEOUT must match exactly.
				if (!status.toUpperCase().equals("OK"))
				{
					if (status.equals("SESSION_TIMEOUT"))
					{
						if (HttpUtil.userId <= 0 || HttpUtil.token.equals(""))
						{
							// The token itself is logged only when it is null or empty; a real
							// token is masked as ***.
							String loggedToken = (HttpUtil.token == null || HttpUtil.token.equals("")) ? HttpUtil.token : "***";
							AppLogger.debug("S=" + loggedToken + ", U=" + HttpUtil.userId);
							if (AppConfig.sessionExpiredCallback != null)
							{
								// Called directly on this background thread, not posted to the
								// main looper like the other callbacks.
								AppConfig.sessionExpiredCallback.onResult(null);
								return;
							}
						}
						else
						{
							// Try to restore the expired session, then repeat the request with the new token
							String restoreUrl = AppConfig.serverUrl + AppConfig.apiPath + AppConfig.userType + ".RestoreSession?U=" + HttpUtil.userId + "&S=" + HttpUtil.token;
							String restoreResponse = HttpUtil.executeGet(restoreUrl);
							JSONObject restoreData = (JSONObject)new JSONTokener(restoreResponse).nextValue();
							String restoreStatus = restoreData.getString("status");
							if (!restoreStatus.toUpperCase().equals("OK"))
							{
								// A failed restore empties the token before signalling expiry, so
								// later timeouts take the no-session branch above.
								HttpUtil.resetUserId(0);
								HttpUtil.token = "";
								if (AppConfig.sessionExpiredCallback != null)
								{
									AppConfig.sessionExpiredCallback.onResult(null);
								}
							}
							else
							{
								HttpUtil.token = restoreData.getString("data");
								LocalStorage.putString("S", HttpUtil.token);
								// The retry prefixes server URL and API path and appends the new
								// token as an S query parameter.
								String retryUrl = AppConfig.serverUrl + AppConfig.apiPath + url + "?S=" + HttpUtil.token;
								String retryResponse = HttpUtil.executeGet(retryUrl);
								JSONObject retryData = (JSONObject)new JSONTokener(retryResponse).nextValue();
								String retryStatus = retryData.getString("status");
								if (retryStatus.toUpperCase().equals("OK"))
								{
									// The retry's raw body is cached under the original url, the
									// same key the first lookup uses.
									HttpUtil.putCachedValue(url, cacheSeconds, retryResponse);
									if (successCallback != null)
									{
										new Handler(Looper.getMainLooper()).post(new JsonResponseNotifier(this, successCallback, retryData));
									}
								}
								else if (errorCallback != null)
								{
									new Handler(Looper.getMainLooper()).post(new ErrorMessageNotifier(this, errorCallback, retryStatus));
								}
							}
						}
					}
					else
					{
						AppLogger.error(status);
						if (errorCallback != null)
						{
							new Handler(Looper.getMainLooper()).post(new ErrorMessageNotifier(this, errorCallback, status));
						}
					}
				}
				else
				{
					HttpUtil.putCachedValue(url, cacheSeconds, content);
					if (successCallback != null)
					{
						new Handler(Looper.getMainLooper()).post(new OptionalJsonNotifier(this, successCallback, response));
					}
				}
			}
		}
		catch (Exception e)
		{
			// Network, JSON and cast failures all land here; the error callback receives the
			// exception's toString through ExceptionNotifier.
			AppLogger.error(e.toString());
			if (errorCallback != null)
			{
				new Handler(Looper.getMainLooper()).post(new ExceptionNotifier(this, errorCallback, e));
			}
		}
	}
}
