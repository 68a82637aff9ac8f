/*
 * Stand-in for the Baidu location SDK (a device service that can't be had here). There is no
 * receiver: start() reports the device's position, which stays where it is set, to every
 * registered listener.
 */
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;

public class LocationClient
{
	public static double deviceLatitude;
	public static double deviceLongitude;
	private final ArrayList<BDLocationListener> listeners = new ArrayList<BDLocationListener>();

	public LocationClient(Context context)
	{
	}

	/** There is no receiver to set up: the position is reported as it is. */
	public void setLocOption(LocationClientOption option)
	{
	}

	public void registerLocationListener(BDLocationListener listener)
	{
		listeners.add(listener);
	}

	public void start()
	{
		for (BDLocationListener listener : listeners)
		{
			listener.onReceiveLocation(new BDLocation(deviceLatitude, deviceLongitude));
		}
	}
}
