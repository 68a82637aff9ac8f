/*
 * Stand-in for the Baidu location SDK (a device service that can't be had here): the options the
 * app sets, which the stand-in client has no receiver to apply.
 */
package com.baidu.location;

public class LocationClientOption
{
	public void setOpenGps(boolean openGps)
	{
	}

	public void setCoorType(String coorType)
	{
	}

	public void setScanSpan(int scanSpan)
	{
	}

	public void setIsNeedAddress(boolean needAddress)
	{
	}
}
