/*
 * Whole-string regex check that compiles the pattern anew on every call.
 */
package com.jalvato.yinzi.api;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtil {

	public static boolean matchesRegex(String regex, String s) {
		Pattern r = Pattern.compile(regex);
		Matcher m = r.matcher(s);
		// matches() requires the entire string to match, unlike find(), so "a" does not match
		// "ab".
		return m.matches();
	}

}
