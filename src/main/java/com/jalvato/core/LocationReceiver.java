/*
 * Listener that the location client calls with each new fix. It keeps the latest fix and its
 * coordinates in static fields and appends every fix to a history list.
 */
package com.jalvato.core;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

import java.util.ArrayList;

public class LocationReceiver implements BDLocationListener {

	private static double longitude=0.0;
	private static double latitude=0.0;
	private static BDLocation lastLocation=null;//上一次位置信息
	private static ArrayList history=new ArrayList();//历史位置信息
	private static Thread worker=null;

	@Override
	public void onReceiveLocation(BDLocation location)
	{
		lastLocation = location;
		latitude = location.getLatitude();
		longitude = location.getLongitude();
		history.add(location);
	}
}
