/*
 * Runnable that passes an exception's string form to a callback; RequestTask posts it onto the
 * main looper so the callback runs on the main thread.
 */
package com.jalvato.core;

final class ErrorCallbackTask implements Runnable {

	private final Callback errorCallback;
	private final Exception error;

	ErrorCallbackTask(Runnable t, Callback cb, Exception e) {
		errorCallback = cb;
		error = e;
	}

	@Override
	public final void run() {
		errorCallback.onResult(error.toString());
	}

}
