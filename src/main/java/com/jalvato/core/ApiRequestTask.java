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
		StringBuilder loginUrl;
		String sessionResponse;
		try
		{
			cachedJson = HttpUtil.getCachedValue(url, cacheSeconds);
			if (cachedJson != null)
			{
				new Handler(Looper.getMainLooper()).post(new JsonResultPoster(this, cachedJson, successCallback));
			}
			else
			{
				String url = this.url;
				// An absolute url (the version file) is asked for as it is; API paths are relative.
				loginUrl = new StringBuilder(url.contains("://") ? "" : AppConfig.serverUrl + AppConfig.apiPath);
				sessionResponse = HttpUtil.executeGet(loginUrl.append(url).toString());
				JSONObject response = (JSONObject)new JSONTokener(sessionResponse).nextValue();
				String status = response.getString("status");
				if (!status.toUpperCase().equals("OK"))
				{
					if (status.equals("SESSION_TIMEOUT"))
					{
						if (HttpUtil.userId <= 0 || HttpUtil.token.equals(""))
						{
							String loggedToken = (HttpUtil.token == null || HttpUtil.token.equals("")) ? HttpUtil.token : "***";
							AppLogger.debug(new StringBuilder("S=").append(loggedToken).append(", U=").append(HttpUtil.userId).toString());
							if (AppConfig.sessionExpiredCallback != null)
							{
								AppConfig.sessionExpiredCallback.onResult(null);
								return;
							}
						}
						else
						{
							// Try to restore the expired session, then repeat the request with the new token
							String restoreUrl = new StringBuilder(String.valueOf(AppConfig.serverUrl)).append(AppConfig.apiPath).append(AppConfig.userType).append(".RestoreSession?U=").append(HttpUtil.userId).append("&S=").append(HttpUtil.token).toString();
							String reloginResponse = HttpUtil.executeGet(restoreUrl);
							JSONObject loginData = (JSONObject)new JSONTokener(reloginResponse).nextValue();
							String responseStatus = loginData.getString("status");
							if (!responseStatus.toUpperCase().equals("OK"))
							{
								HttpUtil.resetUserId(0);
								HttpUtil.token = "";
								if (AppConfig.sessionExpiredCallback != null)
								{
									AppConfig.sessionExpiredCallback.onResult(null);
								}
							}
							else
							{
								HttpUtil.token = loginData.getString("data");
								LocalStorage.putString("S", HttpUtil.token);
								String retryUrl = new StringBuilder(String.valueOf(AppConfig.serverUrl)).append(AppConfig.apiPath).append(url).append("?S=").append(HttpUtil.token).toString();
								String retryResponse = HttpUtil.executeGet(retryUrl);
								JSONObject retryData = (JSONObject)new JSONTokener(retryResponse).nextValue();
								String retryStatus = retryData.getString("status");
								if (retryStatus.toUpperCase().equals("OK"))
								{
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
					HttpUtil.putCachedValue(url, cacheSeconds, sessionResponse);
					if (successCallback != null)
					{
						new Handler(Looper.getMainLooper()).post(new OptionalJsonNotifier(this, successCallback, response));
					}
				}
			}
		}
		catch (Exception e)
		{
			AppLogger.error(e.toString());
			if (errorCallback != null)
			{
				new Handler(Looper.getMainLooper()).post(new ExceptionNotifier(this, errorCallback, e));
			}
		}
	}
}
