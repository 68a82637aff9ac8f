/*
 * Runs as its own thread: it sleeps for the given milliseconds, then posts the callback onto the
 * main looper, where it is called with a null result.
 */
package com.jalvato.core;

import android.os.Handler;
import android.os.Looper;

final class DelayedCallback extends Thread {

	private final Callback callback;
	private final int delayMillis;

	DelayedCallback(int ms, Callback cb) {
		delayMillis = ms;
		callback = cb;
	}

	@Override
	public final void run() {
		try {
			Thread.sleep(delayMillis);
		} catch (InterruptedException ex) {
			// An interrupt only cuts the wait short; the callback is still posted afterwards.
			AppLogger.error(ex.toString());
		}
		if (callback != null) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new JsonResultTask(this, callback, null));
		}
	}

}
