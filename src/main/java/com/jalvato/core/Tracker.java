package com.jalvato.core;

public class Tracker extends HttpApi{
	
	public static void executeGet(String pageName){		
		// The path is relative, and the page and version go into the query string as given.
		String url = "Count.AddOne?platform=android&page="+pageName+"&version=" + AppInfo.version;
		
		// 调用父类HttpApi的getAsync方法发送页面统计请求
		getAsync(url, 0);
	}
}
