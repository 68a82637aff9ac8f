/*
 * Holds a shared US-ASCII Charset constant, looked up once when the class loads.
 */
package com.jalvato.core;

import java.nio.charset.Charset;

final class Charsets {

	public static final Charset US_ASCII = Charset.forName("US-ASCII");

}
