/*
 * Holds one style's fields, which StackTraceNode serializes into a 501 line.
 */
package com.jalvato.core;

final class TextStyle
{
	int kind;
	boolean bold;
	boolean italic;
	int color;
	int size;
	String text;
}
