/*
 * Counts a page view by sending an async GET with platform, page and app version.
 */
package com.jalvato.core;

public class Tracker extends HttpUtil{
	
	public static void trackPage(String pageName){		
		String url = "Count.AddOne?platform=android&page="+pageName+"&version=" + AppConfig.appVersion;
		
		// 调用父类HttpUtil的getAsync方法发送页面统计请求
		getAsync(url, 0);
	}
}
