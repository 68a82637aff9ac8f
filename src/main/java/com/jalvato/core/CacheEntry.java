package com.jalvato.core;

import java.util.Date;

/**
 * One cached response: the url it answers, its text and when it was stored.
 */
final class CacheEntry
{
	/**
	 * The fields are set directly and start as null.
	 */
	String url;
	String value;
	Date time;
}
