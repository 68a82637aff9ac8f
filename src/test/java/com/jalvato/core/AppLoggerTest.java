package com.jalvato.core;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.TraceViewer;

@RunWith(RobolectricTestRunner.class)
public class AppLoggerTest
{
	/**
	 * A record matches when one line is the window name after the "   99" prefix and another is
	 * the text after "  551". The list's monitor is held during the scan.
	 */
	private static boolean received(TraceViewer viewer, String window, String text)
	{
		synchronized (viewer.records)
		{
			for (List<String> record : viewer.records)
			{
				if (record.contains("   99" + window) && record.contains("  551" + text))
				{
					return true;
				}
			}
		}
		return false;
	}

	@Test
	public void recordsReachTheTraceViewerInTheirWindows() throws Exception
	{
		TraceViewer viewer = new TraceViewer(8090);
		// TraceSender uses only the host part of this property and takes the port from its
		// settings, 8090, so traces still reach the viewer.
		System.setProperty("jalvato.address", "127.0.0.1:9");
		AppConfig.debugMode = true;
		try
		{
			AppLogger.init("192.168.1.17");
			AppLogger.debug("debug line");
			AppLogger.warn("warn line");
			AppLogger.error("error line");
			HttpUtilTest.await(() -> received(viewer, "Android - Trace", "debug line")
					&& received(viewer, "Android - Warn", "warn line") && received(viewer, "Android - Trace", "warn line")
					&& received(viewer, "Android - Error", "error line") && received(viewer, "Android - Trace", "error line"));
		}
		finally
		{
			// Reset in finally so debug mode cannot leak into later tests in the same sandbox.
			AppConfig.debugMode = false;
			viewer.close();
		}
	}
}
