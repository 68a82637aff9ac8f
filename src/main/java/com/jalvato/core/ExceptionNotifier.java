/*
 * Main-looper runnable from ApiRequestTask that gives the callback the exception's toString, not
 * the exception object itself.
 */
package com.jalvato.core;

final class ExceptionNotifier implements Runnable
{
	private final Callback callback;
	private final Exception exception;
	
	ExceptionNotifier(ApiRequestTask task, Callback callback, Exception exception)
	{
		this.callback = callback;
		this.exception = exception;
	}
	
	@Override
	public final void run()
	{
		callback.onResult(exception.toString());
	}
}
