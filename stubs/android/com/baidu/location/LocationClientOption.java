/*
 * Stand-in for the Baidu location SDK (a device service that can't be had here): the options the
 * app sets.
 */
package com.baidu.location;

public class LocationClientOption
{
	boolean openGps;
	String coorType;
	int scanSpan;
	boolean needAddress;

	public void setOpenGps(boolean openGps)
	{
		this.openGps = openGps;
	}

	public void setCoorType(String coorType)
	{
		this.coorType = coorType;
	}

	public void setScanSpan(int scanSpan)
	{
		this.scanSpan = scanSpan;
	}

	public void setIsNeedAddress(boolean needAddress)
	{
		this.needAddress = needAddress;
	}
}
