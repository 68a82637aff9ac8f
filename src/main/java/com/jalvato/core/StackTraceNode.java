/*
 * Builds a tree of tagged nodes and flattens it into code-prefixed text lines: collect writes each
 * child recursively, bracketing its tag, key, value, level, styles and subtree between a 500 line
 * and a 505 line.
 */
package com.jalvato.core;

import android.graphics.Color;

import java.util.ArrayList;

final class StackTraceNode
{
	public int level;
	private ArrayList styles;
	private String tag;
	private String key;
	private String value;
	public ArrayList children;

	public StackTraceNode()
	{
		this("", "", "");
	}

	public StackTraceNode(String tag)
	{
		this(tag, "", "");
	}

	private StackTraceNode(String tag, String key, String value)
	{
		this.tag = tag;
		this.key = key;
		this.value = value;
		this.children = new ArrayList();
	}

	private void writeTo(ArrayList records)
	{
		TextFormatter.addLabeled(records, 500, this.tag);
		if (this.key != "")
			TextFormatter.addLabeled(records, 502, this.key);
		if (this.value != "")
			TextFormatter.addLabeled(records, 504, this.value);
		if (this.level != 0)
			TextFormatter.addPaddedPair(records, 503, this.level);
		if (this.styles != null)
		{
			for (int j = 0; j < this.styles.size(); j++)
			{
				TextStyle style = (TextStyle)this.styles.get(j);
				StringBuffer line = new StringBuffer();
				// Each style line is 501, the kind padded to 3, bold and italic as 1 or 0, color
				// and size padded to 11, then the text.
				line.append(TextFormatter.padTo5(501)).append(TextFormatter.padTo3(style.kind));
				if (style.bold)
					line.append("1");
				else
					line.append("0");
				if (style.italic)
					line.append("1");
				else
					line.append("0");
				int color;
				if (style.color == -1)
					color = -1;
				else
					color = Color.blue(style.color) << 16 | Color.green(style.color) << 8 | Color.red(style.color);
				line.append(TextFormatter.padTo11(color)).append(TextFormatter.padTo11(style.size)).append(style.text);
				records.add(line.toString());
			}
			// Styles are consumed once written, so a second write of this node emits none.
			this.styles.clear();
			this.styles = null;
		}
		for (int k = 0; k < this.children.size(); k++)
			((StackTraceNode)this.children.get(k)).writeTo(records);
		TextFormatter.addPadded5(records, 505);
	}

	/**
	 * Adds a style of the given kind and weight (no color, size 0, empty text) and returns this
	 * node for chaining.
	 */
	public final StackTraceNode addStyle(int kind, boolean bold)
	{
		TextStyle style = new TextStyle();
		style.kind = kind;
		style.bold = bold;
		style.italic = false;
		style.color = -1;
		style.size = 0;
		style.text = "";
		if (this.styles == null)
			this.styles = new ArrayList();
		this.styles.add(style);
		return this;
	}

	public final StackTraceNode addChild(String tag)
	{
		StackTraceNode child = new StackTraceNode(tag, "", "");
		this.children.add(child);
		return child;
	}

	public final void collect(ArrayList records)
	{
		// Only the children are written, not this node, and clearing them makes a repeat call add
		// nothing.
		for (int i = 0; i < this.children.size(); i++)
			((StackTraceNode)this.children.get(i)).writeTo(records);
		this.children.clear();
	}
}
