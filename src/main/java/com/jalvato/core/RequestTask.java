/*
 * Performs one API call on a worker thread. It posts the form params to the server URL built from
 * AppConfig plus the given path, parses the reply as a JSON object and routes it by its "status"
 * field. Results reach the callbacks on the main looper through JsonResultTask, StringResultTask
 * or ErrorCallbackTask. A "SESSION_TIMEOUT" status starts a session restore with the user id and
 * token held in HttpUtil, which updates that shared state and LocalStorage before a single retry.
 */
package com.jalvato.core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;
import org.json.JSONTokener;

final class RequestTask implements Runnable {

	private final String url;
	private final String params;
	private final Callback callback;
	private final Callback errorCallback;

	RequestTask(String u, String q, Callback cb, Callback eCb) {
		url = u;
		params = q;
		callback = cb;
		errorCallback = eCb;
	}

	@Override
	public final void run() {
		try {
			// postForm returns the body synchronously, so this task has to run off the main
			// thread, and every callback is posted back to the main looper.
			String content = HttpUtil.postForm(AppConfig.serverUrl + AppConfig.apiPath + url, params);
			// The cast throws ClassCastException if the body is a JSON array or a bare value; the
			// catch at the end turns that into an error callback.
			JSONObject json = (JSONObject) new JSONTokener(content).nextValue();
			String status = json.getString("status");
			// The OK check ignores case, but the "SESSION_TIMEOUT" check below must match exactly.
			if (status.toUpperCase().equals("OK")) {
				if (callback != null) {
					Handler handler = new Handler(Looper.getMainLooper());
					handler.post(new JsonResultTask(this, callback, json));
				}
			}
			else {
				// Only this exact, case-sensitive status starts the restore path; with no user id
				// or an empty token, control goes straight to sessionExpiredCallback.
				if (status.equals("SESSION_TIMEOUT")) {
					// try to restore the session, then repeat the request once
					if (HttpUtil.userId > 0 && !HttpUtil.token.equals("")) {
						// The restore is a GET to the userType-specific RestoreSession operation,
						// with the user id as U and the current token as S in the query.
						String restoreUrl = AppConfig.serverUrl + AppConfig.apiPath + AppConfig.userType + ".RestoreSession?U=" + HttpUtil.userId + "&S=" + HttpUtil.token;
						content = HttpUtil.executeGet(restoreUrl);
						json = (JSONObject) new JSONTokener(content).nextValue();
						String restoreStatus = json.getString("status");
						if (restoreStatus.toUpperCase().equals("OK")) {
							// The new token replaces the old one in HttpUtil and is also saved
							// under key "S".
							HttpUtil.token = json.getString("data");
							LocalStorage.putString("S", HttpUtil.token);
							// The retry happens once; a second failure goes to errorCallback.
							content = HttpUtil.postForm(AppConfig.serverUrl + AppConfig.apiPath + url, params);
							json = (JSONObject) new JSONTokener(content).nextValue();
							status = json.getString("status");
							if (status.toUpperCase().equals("OK")) {
								if (callback != null) {
									Handler handler = new Handler(Looper.getMainLooper());
									handler.post(new JsonResultTask(this, callback, json));
								}
							}
							else if (errorCallback != null) {
								new Handler(Looper.getMainLooper()).post(new StringResultTask(this, errorCallback, status));
							}
						}
						else {
							// Restore failed: the session is dropped and sessionExpiredCallback runs on
							// this worker thread, not the main one.
							HttpUtil.resetUserId(0);
							HttpUtil.token = "";
							if (AppConfig.sessionExpiredCallback != null) AppConfig.sessionExpiredCallback.onResult(null);
						}
					}
					else {
						// A set token is logged only as "***", so the log shows whether a token
						// existed without showing its value.
						AppLogger.debug("S=" + (HttpUtil.token != null && !HttpUtil.token.equals("") ? "***" : HttpUtil.token) + ", U=" + HttpUtil.userId);
						if (AppConfig.sessionExpiredCallback != null) AppConfig.sessionExpiredCallback.onResult(null);
					}
				}
				else {
					// Any other status is logged, and the status text itself is passed to
					// errorCallback.
					AppLogger.error(status);
					if (errorCallback != null) {
						Handler handler = new Handler(Looper.getMainLooper());
						handler.post(new StringResultTask(this, errorCallback, status));
					}
				}
			}
		} catch (Exception ex) {
			// Network failures, unparsable JSON, a missing "status" key or a bad cast all land
			// here, including failures during the restore and the retry; errorCallback then gets
			// the exception's string.
			AppLogger.error(ex.toString());
			if (errorCallback != null) {
				Handler handler = new Handler(Looper.getMainLooper());
				handler.post(new ErrorCallbackTask(this, errorCallback, ex));
			}
		}
	}

}
