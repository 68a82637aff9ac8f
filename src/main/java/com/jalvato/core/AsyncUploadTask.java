/*
 * Runnable for a worker thread: it uploads the file through HttpUtil.postFile and reads the reply
 * as one JSON object. Whichever callback applies is posted to a Handler on the main looper rather
 * than called on the uploading thread.
 */
package com.jalvato.core;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Uploads one file to serverUrl + uploadPath off the main thread and posts the server's JSON
 * answer, or the failure, to the main looper.
 */
final class AsyncUploadTask implements Runnable
{
	private final String apiName;
	private final File file;
	private final Callback successCallback;
	private final Callback errorCallback;

	AsyncUploadTask(String apiName, File file, Callback successCallback, Callback errorCallback)
	{
		this.apiName = apiName;
		this.file = file;
		this.successCallback = successCallback;
		this.errorCallback = errorCallback;
	}

	@Override
	public final void run()
	{
		Handler handler = new Handler(Looper.getMainLooper());
		try
		{
			String content = HttpUtil.postFile(AppConfig.serverUrl + AppConfig.uploadPath + apiName, file);
			// A reply that is a JSON array or a bare value fails this cast. That failure, like a
			// network or parse error, lands in the catch and goes to errorCallback.
			JSONObject json = (JSONObject) new JSONTokener(content).nextValue();
			// With a null callback the outcome is dropped; the error path only logs.
			if (successCallback != null)
			{
				handler.post(new JsonResultTask(this, successCallback, json));
			}
		}
		catch (Exception e)
		{
			AppLogger.error(e.toString());
			if (errorCallback != null)
			{
				handler.post(new ErrorCallbackTask(this, errorCallback, e));
			}
		}
	}
}
