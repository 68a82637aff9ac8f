package com.jalvato.core;

import java.io.PrintWriter;

/**
 * PrintWriter whose overridden print, println and write calls go to the sink as child nodes, not
 * to the NullWriter. Each call counts once, whatever its length.
 */
final class StackTraceWriter extends PrintWriter
{
	private StackTraceNode sink;
	private int threshold;
	private boolean oneShot;
	private boolean done;
	private int printed;

	StackTraceWriter(StackTraceNode paramStackTraceNode, int paramInt, boolean paramBoolean)
	{
		super(new NullWriter());
		this.sink = paramStackTraceNode;
		this.threshold = paramInt;
		this.oneShot = paramBoolean;
		this.done = false;
		this.printed = 0;
	}

	public final void print(Object paramObject)
	{
		// The count goes up before the oneShot check, so calls skipped after done still advance
		// it. With threshold 3, the first two calls are dropped, and the third and every later
		// call each add a child while oneShot is false.
		this.printed += 1;
		if ((this.oneShot) && (this.done))
			return;
		if (this.printed >= this.threshold)
		{
			// A null argument throws NullPointerException here once the threshold is reached.
			this.sink.addChild(paramObject.toString());
			this.done = true;
		}
	}

	public final void print(String paramString)
	{
		this.printed += 1;
		if ((this.oneShot) && (this.done))
			return;
		if (this.printed >= this.threshold)
		{
			this.sink.addChild(paramString);
			this.done = true;
		}
	}

	public final void print(char[] paramArrayOfChar)
	{
		this.printed += 1;
		if ((this.oneShot) && (this.done))
			return;
		if (this.printed >= this.threshold)
		{
			this.sink.addChild(new String(paramArrayOfChar));
			this.done = true;
		}
	}

	public final void println(Object paramObject)
	{
		this.printed += 1;
		if ((this.oneShot) && (this.done))
			return;
		if (this.printed >= this.threshold)
		{
			this.sink.addChild(paramObject.toString());
			this.done = true;
		}
	}

	public final void println(String paramString)
	{
		this.printed += 1;
		if ((this.oneShot) && (this.done))
			return;
		if (this.printed >= this.threshold)
		{
			this.sink.addChild(paramString);
			this.done = true;
		}
	}

	public final void println(char[] paramArrayOfChar)
	{
		this.printed += 1;
		if ((this.oneShot) && (this.done))
			return;
		if (this.printed >= this.threshold)
		{
			this.sink.addChild(new String(paramArrayOfChar));
			this.done = true;
		}
	}

	public final void write(String paramString)
	{
		this.printed += 1;
		if ((this.oneShot) && (this.done))
			return;
		if (this.printed >= this.threshold)
		{
			this.sink.addChild(paramString);
			this.done = true;
		}
	}

	public final void write(String paramString, int paramInt1, int paramInt2)
	{
		this.printed += 1;
		if ((this.oneShot) && (this.done))
			return;
		if (this.printed >= this.threshold)
		{
			// The third argument is a length, not an end index: write("abcdef", 2, 3) adds "cde".
			this.sink.addChild(paramString.substring(paramInt1, paramInt1 + paramInt2));
			this.done = true;
		}
	}

	public final void write(char[] paramArrayOfChar)
	{
		this.printed += 1;
		if ((this.oneShot) && (this.done))
			return;
		if (this.printed >= this.threshold)
		{
			this.sink.addChild(new String(paramArrayOfChar));
			this.done = true;
		}
	}

	public final void write(char[] paramArrayOfChar, int paramInt1, int paramInt2)
	{
		this.printed += 1;
		if ((this.oneShot) && (this.done))
			return;
		if (this.printed >= this.threshold)
		{
			this.sink.addChild(new String(paramArrayOfChar, paramInt1, paramInt2));
			this.done = true;
		}
	}
}
