/*
 * Stand-in for the Baidu map SDK (a device service that can't be had here): it has nothing to
 * set up.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer
{
	public static void initialize(Context context)
	{
	}
}
