package com.jalvato.core;

/**
 * On any failure, optionally shows a toast, then retries the same request after
 * AppConfig.retryDelay ms through RetryCallback.
 */
final class NetworkErrorCallback implements Callback
{
	private final boolean showErrors;
	private final BaseActivity activity;
	private final Callback callback;

	NetworkErrorCallback(boolean showErrors, BaseActivity activity, Callback callback)
	{
        this.showErrors = showErrors;
		this.activity = activity;
        this.callback = callback;
	}

	@Override
	public final void onResult(Object error)
	{
		if (showErrors)
			AppStarter.showToast("网络错误");

		AppStarter.scheduleTask(AppConfig.retryDelay, new RetryCallback(this, activity, callback));
	}
}
