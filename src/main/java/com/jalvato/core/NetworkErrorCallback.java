package com.jalvato.core;

/**
 * On any failure, optionally shows a toast, then retries the same request after 5000 ms through
 * RetryCallback.
 */
final class NetworkErrorCallback implements Callback
{
	private final boolean showErrors;
	private final BaseActivity request;
	private final Callback callback;

	NetworkErrorCallback(boolean showErrors, BaseActivity request, Callback callback)
	{
        this.showErrors = showErrors;
		this.request = request;
        this.callback = callback;
	}

	@Override
	public final void onResult(Object error)
	{
		if (showErrors)
			AppStarter.showToast("网络错误");

		AppStarter.scheduleTask(5000, new RetryCallback(this, request, callback));
	}
}
