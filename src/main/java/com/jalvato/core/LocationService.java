/*
 * Initializes the location SDK through initSdk, which BaseActivity.onCreate calls once. start then
 * creates a client that requests fixes with GPS on, address lookup on and the interval from
 * AppConfig.locationScanSpan. The client delivers each fix to a new LocationReceiver.
 */
package com.jalvato.core;

import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;

public class LocationService 
{
	private static LocationClient client;
	private static LocationReceiver receiver = null;

	public static void start() 
	{		
		receiver = new LocationReceiver();
		// Needs an activity to have been created already, because it reads currentInstance.
		client = new LocationClient(BaseActivity.currentInstance.getApplicationContext());// 声明LocationClient类
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		option.setScanSpan(AppConfig.locationScanSpan);
		option.setIsNeedAddress(true);
		client.setLocOption(option);
		client.registerLocationListener(receiver); // 注册监听函数
		client.start();
	}

	public static void initSdk(Context appContext) 
	{
		SDKInitializer.initialize(appContext);
	}
}
