/*
 * Formats timestamps as text, pads integers into fixed-width columns for list rows, and escapes
 * strings for XML. formatTime caches the formatted part up to the seconds in static fields. It
 * reuses that part while calls fall in the same second and the date setting in Reporter.settings
 * is unchanged, so only the milliseconds are rebuilt on each call. The add helpers build rows from
 * the pad helpers and append them to the caller's list.
 */
package com.jalvato.core;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class TextFormatter {

	/**
	 * Start of the second (millis minus its millisecond part) that the cached prefix was built
	 * for; 0 forces a rebuild.
	 */
	private static long sLastTime = 0;
	/**
	 * Cached prefix, such as "yyyyMMdd HH:mm:ss:" with the date or "HH:mm:ss:" without it.
	 */
	private static char[] sTimeBytes = new char[19];
	/**
	 * Number of chars in sTimeBytes that the cached prefix uses.
	 */
	private static int sTimePosition = 0;
	/**
	 * Date setting the cache was built with; a change clears sLastTime so the prefix is rebuilt.
	 */
	private static boolean sTimeModeCache = false;

	/**
	 * Passes 0, which formatTime reads as the current clock time.
	 */
	public static String currentTime() {
		return TextFormatter.formatTime(0);
	}

	public static String intToString(int value) {
		return Integer.toString(value);
	}

	public static String formatTime(long millis) {
		StringBuffer time = new StringBuffer();
		boolean includeDate = Reporter.settings.sendDate;
		if (includeDate != sTimeModeCache) {
			sLastTime = 0;
		}
		if (millis == 0) {
			millis = new Date().getTime();
		}
		// For millis 1700000000123 this gives 123, and the cache key becomes 1700000000000.
		int lastMilliPos = (int) (millis % 1000);
		// the part up to the seconds is cached and only rebuilt when the second changes
		if (millis - lastMilliPos != sLastTime) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(new Date(millis));
			if (includeDate) {
				time.append(cal.get(Calendar.YEAR));
				int month = cal.get(Calendar.MONTH) + 1;
				if (month < 10) {
					time.append('0');
				}
				time.append(month);
				int day = cal.get(Calendar.DAY_OF_MONTH);
				if (day < 10) {
					time.append('0');
				}
				time.append(day);
				time.append(' ');
				// 18 = 8 date digits, a space, and the 9 chars of "HH:mm:ss:".
				sTimePosition = 18;
			} else {
				sTimePosition = 9;
			}
			sTimeModeCache = includeDate;
			int hour = cal.get(Calendar.HOUR_OF_DAY);
			if (hour < 10) {
				time.append('0');
			}
			time.append(hour);
			time.append(':');
			int minute = cal.get(Calendar.MINUTE);
			if (minute < 10) {
				time.append('0');
			}
			time.append(minute);
			time.append(':');
			int second = cal.get(Calendar.SECOND);
			if (second < 10) {
				time.append('0');
			}
			time.append(second);
			time.append(':');
			// Copies the prefix before any milliseconds are appended, so the cache never holds
			// millis.
			time.getChars(0, time.length(), sTimeBytes, 0);
			sLastTime = millis - lastMilliPos;
		}
		else {
			time.append(sTimeBytes, 0, sTimePosition);
		}
		// Milliseconds are zero-padded to three digits after the trailing colon: 7 gives "007" and
		// 45 gives "045".
		if (lastMilliPos < 100) {
			time.append('0');
		}
		if (lastMilliPos < 10) {
			time.append('0');
		}
		time.append(lastMilliPos);
		return time.toString();
	}

	public static void addPadded5(ArrayList<String> list, int v) {
		list.add(padTo5(v));
	}

	/**
	 * Builds one row with v1 in 5 columns and v2 in 11; for example, 3 and 40 give a 16-char
	 * string.
	 */
	public static void addPaddedPair(ArrayList<String> list, int v1, int v2) {
		StringBuffer sb = new StringBuffer();
		sb.append(padTo5(v1));
		sb.append(padTo11(v2));
		list.add(sb.toString());
	}

	/**
	 * With no label the row is just the padded number; otherwise the label follows it directly,
	 * with no separator.
	 */
	public static void addLabeled(ArrayList<String> list, int v1, String v2) {
		if (v2 == null) {
			list.add(padTo5(v1));
		}
		else {
			StringBuffer sb = new StringBuffer();
			sb.append(padTo5(v1));
			sb.append(v2);
			list.add(sb.toString());
		}
	}

	/**
	 * Appends value to sb with <, >, " and & as named entities and chars below 32 or from 160 up
	 * to 65533 as numeric references; "a<b" becomes "a&lt;b" and a tab becomes "&#9;". A null or
	 * empty value appends nothing. Plain runs are copied in blocks: last marks the start of the
	 * pending run, which is flushed before each replacement.
	 */
	public static void escapeXml(String value, StringBuffer sb) {
		if (value == null) {
			return;
		}
		int length = value.length();
		if (length == 0) {
			return;
		}
		int last = 0;
		char tempChars[] = new char[length];
		int offset = 0;
		value.getChars(0, length, tempChars, offset);
		for (int i = 0; i < length; ++i) {
			char ch = tempChars[i];
			switch (ch) {
			case '<':
				if (last < i) {
					sb.append(tempChars, last, i - last);
				}
				last = i + 1;
				sb.append("&lt;");
				break;
			case '>':
				if (last < i) {
					sb.append(tempChars, last, i - last);
				}
				last = i + 1;
				sb.append("&gt;");
				break;
			case '"':
				if (last < i) {
					sb.append(tempChars, last, i - last);
				}
				last = i + 1;
				sb.append("&quot;");
				break;
			case '&':
				if (last < i) {
					sb.append(tempChars, last, i - last);
				}
				last = i + 1;
				sb.append("&amp;");
				break;
			default:
				// Chars above 65533 are appended as '?' plus the code, after the plain run before
				// them.
				if (ch > 65533) {
					if (last < i) {
						sb.append(tempChars, last, i - last);
					}
					last = i + 1;
					sb.append('?');
					sb.append(TextFormatter.intToString((int) ch));
				}
				else if (ch < 32 || ch >= 160) {
					if (last < i) {
						sb.append(tempChars, last, i - last);
					}
					last = i + 1;
					sb.append("&#");
					sb.append(TextFormatter.intToString((int) ch));
					sb.append(';');
				}
			}
		}
		// Flushes the plain run after the last replaced char; if nothing was replaced, this is the
		// whole value.
		sb.append(tempChars, last, length - last);
		return;
	}

	/**
	 * Prepends four spaces to the digits and keeps the last 5 chars, so 42 gives "   42".
	 */
	public static String padTo5(int value) {
		StringBuffer sb = new StringBuffer(9);
		sb.append("    ");
		sb.append(Integer.toString(value));
		return sb.substring(sb.length() - 5);
	}

	/**
	 * Same scheme as padTo5 with width 3: 7 gives "  7".
	 */
	public static String padTo3(int value) {
		StringBuffer sb = new StringBuffer(5);
		sb.append("  ");
		sb.append(Integer.toString(value));
		return sb.substring(sb.length() - 3);
	}

	/**
	 * Prepends ten spaces and keeps the last 11 chars: -5 gives nine spaces followed by "-5".
	 */
	public static String padTo11(int value) {
		StringBuffer sb = new StringBuffer(21);
		sb.append("          ");
		sb.append(Integer.toString(value));
		return sb.substring(sb.length() - 11);
	}

}
