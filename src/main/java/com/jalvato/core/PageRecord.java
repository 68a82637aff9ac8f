/*
 * One back-stack entry: the activity class and the page id shown in it.
 */
package com.jalvato.core;

public class PageRecord
{
	public Class pageClass;
	public int pageId;

	public PageRecord(Class target, int id) 
	{
		pageClass = target;
		pageId = id;
	}
}
