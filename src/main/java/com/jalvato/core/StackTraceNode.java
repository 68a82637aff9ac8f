package com.jalvato.core;

import android.graphics.Color;

import java.util.ArrayList;

/**
 * Tree node flattened into a list of records: an opening 500, then optional 502, 504, 503 and 501
 * records, then its children, then a closing 505.
 */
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

	public StackTraceNode(String paramString)
	{
		this(paramString, "", "");
	}

	private StackTraceNode(String paramString1, String paramString2, String paramString3)
	{
		this.tag = paramString1;
		this.key = paramString2;
		this.value = paramString3;
		this.children = new ArrayList();
	}

	/**
	 * Depth-first, so a child's records sit between this node's opening and its 505, and the 505
	 * is what marks the nesting. Styles are used up here: they are cleared and dropped, so a
	 * second call writes none.
	 */
	private void writeTo(ArrayList paramArrayList)
	{
		TextFormatter.addLabeled(paramArrayList, 500, this.tag);
		if (this.key != "")
			TextFormatter.addLabeled(paramArrayList, 502, this.key);
		if (this.value != "")
			TextFormatter.addLabeled(paramArrayList, 504, this.value);
		if (this.level != 0)
			TextFormatter.addPaddedPair(paramArrayList, 503, this.level);
		if (this.styles != null)
		{
			for (int j = 0; j < this.styles.size(); j++)
			{
				TextStyle localTextStyle = (TextStyle)this.styles.get(j);
				StringBuffer localStringBuffer = new StringBuffer();
				localStringBuffer.append(TextFormatter.padTo5(501)).append(TextFormatter.padTo3(localTextStyle.kind));
				if (localTextStyle.bold)
					localStringBuffer.append("1");
				else
					localStringBuffer.append("0");
				if (localTextStyle.italic)
					localStringBuffer.append("1");
				else
					localStringBuffer.append("0");
				int i;
				if (localTextStyle.color == -1)
					i = -1;
				else
					i = Color.blue(localTextStyle.color) << 16 | Color.green(localTextStyle.color) << 8 | Color.red(localTextStyle.color);
				localStringBuffer.append(TextFormatter.padTo11(i)).append(TextFormatter.padTo11(localTextStyle.size)).append(localTextStyle.text);
				paramArrayList.add(localStringBuffer.toString());
			}
			this.styles.clear();
			this.styles = null;
		}
		for (int k = 0; k < this.children.size(); k++)
			((StackTraceNode)this.children.get(k)).writeTo(paramArrayList);
		TextFormatter.addPadded5(paramArrayList, 505);
	}

	/**
	 * Adds a style of the given kind and weight (no color, size 0, empty text) and returns this
	 * node for chaining.
	 */
	public final StackTraceNode addStyle(int paramInt, boolean paramBoolean)
	{
		TextStyle localTextStyle = new TextStyle();
		localTextStyle.kind = paramInt;
		localTextStyle.bold = paramBoolean;
		localTextStyle.italic = false;
		localTextStyle.color = -1;
		localTextStyle.size = 0;
		localTextStyle.text = "";
		if (this.styles == null)
			this.styles = new ArrayList();
		this.styles.add(localTextStyle);
		return this;
	}

	/**
	 * Returns the new child, not this node, so a chained call goes one level down.
	 */
	public final StackTraceNode addChild(String paramString)
	{
		StackTraceNode localStackTraceNode = new StackTraceNode(paramString, "", "");
		this.children.add(localStackTraceNode);
		return localStackTraceNode;
	}

	/**
	 * The root writes no record of its own. Children are removed afterwards, so each one is sent
	 * only once.
	 */
	public final void collect(ArrayList paramArrayList)
	{
		for (int i = 0; i < this.children.size(); i++)
			((StackTraceNode)this.children.get(i)).writeTo(paramArrayList);
		this.children.clear();
	}
}
