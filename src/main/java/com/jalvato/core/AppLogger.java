/*
 * Sends log text to three report collections, and only in debug mode; init creates the collections
 * and sends their requests. Warnings and errors go both to their own collection and to the trace
 * collection, so trace holds every message in order. Debug text goes to trace alone. init first
 * sets the host, port and send mode in the shared Reporter settings, then builds the collections.
 */
package com.jalvato.core;

/**
 * Every method is a no-op unless AppConfig.debugMode is set, and init must run first or the
 * logging methods will fail on null loggers.
 */
public class AppLogger 
{
	/**
	 * Assigned only by init, and only when debugMode is on at that moment.
	 */
	private static CollectionModel traceLogger;
	private static CollectionModel warnLogger;
	private static CollectionModel errorLogger;
	
	public static final void init(String host) 
	{	
		if(AppConfig.debugMode) 
		{
			Reporter.settings.socketHost = host;
			Reporter.settings.socketPort=8090;
			Reporter.settings.sendMode=1;
			traceLogger = new CollectionModel("Android - Trace", "Android - Trace");
			errorLogger = new CollectionModel("Android - Error","Android - Error");
			warnLogger = new CollectionModel("Android - Warn","Android - Warn");
			warnLogger.sendRequest();
			errorLogger.sendRequest();
			traceLogger.sendRequest();
		}
	}

	public static final void warn(String text)
	{
		if(AppConfig.debugMode) 
		{
			warnLogger.getWarningItem().execute(text,3);
			traceLogger.getWarningItem().execute(text,3);
		}
	}

		
	public static final void error(String text)
	{
		if (AppConfig.debugMode) 
		{
			errorLogger.getErrorItem().execute(text,3);
			traceLogger.getErrorItem().execute(text,3);
		}
	}

		
	public static final void debug(String text) 
	{
		if (AppConfig.debugMode) 
		{
			traceLogger.getDebugItem().execute(text,3);
		}
	} 
}
