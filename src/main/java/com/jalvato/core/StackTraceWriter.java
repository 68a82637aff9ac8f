/*
 * Captures printed text into a StackTraceNode while a NullWriter discards all real output. Every
 * overridden print, println and write call counts one, and once the count reaches threshold the
 * text becomes a child of sink; with oneShot only the first such call is kept. For example, with
 * threshold 3, calls 1 and 2 are dropped and call 3 is captured, and without oneShot calls 4 and 5
 * are captured too.
 */
package com.jalvato.core;

import java.io.PrintWriter;

final class StackTraceWriter extends PrintWriter
{
	private StackTraceNode sink;
	private int threshold;
	private boolean oneShot;
	private boolean done;
	private int printed;

	StackTraceWriter(StackTraceNode sink, int threshold, boolean oneShot)
	{
		super(new NullWriter());
		this.sink = sink;
		this.threshold = threshold;
		this.oneShot = oneShot;
		this.done = false;
		this.printed = 0;
	}

	public final void print(Object object)
	{
		// The count rises before the oneShot check, so it keeps growing after capture; a threshold
		// of 0 or 1 captures the first call.
		this.printed += 1;
		if ((this.oneShot) && (this.done))
			return;
		if (this.printed >= this.threshold)
		{
			// A null object throws here, but only once the threshold is reached.
			this.sink.addChild(object.toString());
			this.done = true;
		}
	}

	public final void print(String text)
	{
		this.printed += 1;
		if ((this.oneShot) && (this.done))
			return;
		if (this.printed >= this.threshold)
		{
			this.sink.addChild(text);
			this.done = true;
		}
	}

	public final void print(char[] chars)
	{
		this.printed += 1;
		if ((this.oneShot) && (this.done))
			return;
		if (this.printed >= this.threshold)
		{
			this.sink.addChild(new String(chars));
			this.done = true;
		}
	}

	public final void println(Object object)
	{
		this.printed += 1;
		if ((this.oneShot) && (this.done))
			return;
		if (this.printed >= this.threshold)
		{
			this.sink.addChild(object.toString());
			this.done = true;
		}
	}

	public final void println(String text)
	{
		this.printed += 1;
		if ((this.oneShot) && (this.done))
			return;
		if (this.printed >= this.threshold)
		{
			this.sink.addChild(text);
			this.done = true;
		}
	}

	public final void println(char[] chars)
	{
		this.printed += 1;
		if ((this.oneShot) && (this.done))
			return;
		if (this.printed >= this.threshold)
		{
			this.sink.addChild(new String(chars));
			this.done = true;
		}
	}

	public final void write(String text)
	{
		this.printed += 1;
		if ((this.oneShot) && (this.done))
			return;
		if (this.printed >= this.threshold)
		{
			this.sink.addChild(text);
			this.done = true;
		}
	}

	public final void write(String text, int offset, int length)
	{
		this.printed += 1;
		if ((this.oneShot) && (this.done))
			return;
		if (this.printed >= this.threshold)
		{
			// The substring ends at offset + length, matching the char-array overload below.
			this.sink.addChild(text.substring(offset, offset + length));
			this.done = true;
		}
	}

	public final void write(char[] chars)
	{
		this.printed += 1;
		if ((this.oneShot) && (this.done))
			return;
		if (this.printed >= this.threshold)
		{
			this.sink.addChild(new String(chars));
			this.done = true;
		}
	}

	public final void write(char[] chars, int offset, int length)
	{
		this.printed += 1;
		if ((this.oneShot) && (this.done))
			return;
		if (this.printed >= this.threshold)
		{
			// An out-of-range offset or length throws only for calls that are captured.
			this.sink.addChild(new String(chars, offset, length));
			this.done = true;
		}
	}
}
