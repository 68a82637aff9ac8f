/*
 * Performs blocking HTTP calls: GET, form POST and multipart file POST, each with timeouts from
 * AppConfig. Every call sends the cookie string kept in LocalStorage under "COOKIE", and a 200
 * from a GET or form POST merges new Set-Cookie values back into it. The public async methods only
 * start a thread that runs a task object with the given callbacks. An in-memory cache keyed by url
 * stores response strings with a timestamp and serves them while they are younger than a given
 * number of seconds. requestCounter numbers each call so that its request and response log lines
 * can be matched.
 */
package com.jalvato.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class HttpUtil 
{
	static int userId=0;
	static String token="";
	
	/**
	 * Guarded by locking the list itself in clearCache, putCachedValue and getCachedValue.
	 */
	static ArrayList cacheEntries = new ArrayList();
	private static ArrayList pending = new ArrayList();
	private static int requestCounter = 0;

	static String executeGet(String url)
	{
		int x = requestCounter++;
		// Every path returns a string: "" after a non-200 status or an exception, so callers
		// cannot tell a failure from an empty 200 body.
		String res = "";
		AppLogger.debug("客户端请求"+x+": " + url);

		try
		{
			BasicHttpParams params = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(params, AppConfig.connectTimeout);
			HttpConnectionParams.setSoTimeout(params, AppConfig.socketTimeout);
			HttpClient hc = new DefaultHttpClient(params);
			HttpGet hp = new HttpGet(localAddress(url));
			
			// The cookie header is added only when a cookie string was stored; LocalStorage also
			// gives "" before it has a context.
			if(!LocalStorage.getString("COOKIE").equals("")) 
			{
				hp.addHeader("cookie", LocalStorage.getString("COOKIE"));
			}
			
			HttpResponse hr = hc.execute(hp);
			if (hr.getStatusLine().getStatusCode() == 200)
			{
				res = EntityUtils.toString(hr.getEntity(), HTTP.UTF_8);
				// Cookies are saved only on a 200 response.
				saveCookies(hr);
			}
			else
			{
				AppLogger.error("客户端请求"+x+": HTTP Error: " + hr.getStatusLine().getStatusCode() + " Details: " + EntityUtils.toString(hr.getEntity(), HTTP.UTF_8));
			}
		}
		catch (Exception e)
		{

			AppLogger.error("客户端请求"+x+": " + e.toString());
		}
		AppLogger.debug("服务器响应"+x+": ("+url+")" + res);
		return res;
	}

	
	
	public static void clearCache()
	{
		AppLogger.debug("RuntimeObject.cleanAllCache");
		synchronized (cacheEntries)
		{
			cacheEntries.clear();
		} 
	}

	static void resetUserId(int i)
	{
		userId = 0;
	}

	public static void getAsync(String url, int seconds)
	{
		getAsyncCached(url, seconds, null, null);
	}

	public static void getAsyncWithCallback(String url, int seconds, Callback successCallback,
			Callback errorCallback) {
		ApiRequestTask p = new ApiRequestTask(url, seconds, successCallback, errorCallback);
		new Thread(p).start();
	}

	// Stores or refreshes the cached response for a url; nothing is cached when cacheTime is 0
	static void putCachedValue(String url, int cacheTime, String value)
	{
		if (cacheTime == 0)
		{
			return;
		}
		synchronized (cacheEntries)
		{
			Iterator<CacheEntry> iterator = cacheEntries.iterator();
			while (iterator.hasNext())
			{
				CacheEntry ce = iterator.next();
				// A url already present is updated in place with a fresh timestamp, so each url
				// has at most one entry.
				if (ce.url.equals(url))
				{
					ce.value = value;
					ce.time = new Date();
					return;
				}
			}
			CacheEntry entry = new CacheEntry();
			entry.value = value;
			entry.time = new Date();
			entry.url = url;
			cacheEntries.add(entry);
		}
	}

	public static void uploadFile(String apiName, File file, int ttl, Callback successCallback) 
	{
		uploadFileWithCallback(apiName, file, ttl, successCallback, null);
	}

	public static void uploadFileWithCallback(String apiName, File file, int ttl, Callback successCallback, Callback errorCallback)
	{
		AsyncUploadTask p = new AsyncUploadTask(apiName, file, successCallback, errorCallback);
		new Thread(p).start();
	}

	public static void postData(String url, String ps, int cacheTime, Callback successCallback) 
	{
		postDataWithCallback(url, ps, cacheTime, successCallback, null);
	}

	public static void postDataWithCallback(String url, String ps, int cacheTime, Callback successCallback,Callback errorCallback) 
	{
		RequestTask p = new RequestTask(url, ps, successCallback, errorCallback);
		new Thread(p).start();
	}

	/**
	 * Merges stored cookies with the name=value pair of every Set-Cookie header, with later values
	 * winning, and saves them as "k=v;" pairs. The header's attributes, such as Path, are not
	 * cookies and are left out.
	 */
	private static void saveCookies(HttpResponse hr)
	{
		Header[] headers=hr.getHeaders("Set-Cookie");
		if (headers != null) 
		{
			HashMap cookies=new HashMap();
			// Rebuilds the map from the stored "k=v;" string; the limit of 2 in split keeps any
			// further '=' inside the value.
			String[] ld =LocalStorage.getString("COOKIE").split(";");
			for (int j=0;j<ld.length;j++)
			{
				String[] nv= ld[j].split("=", 2);
				if(nv.length>0) 
				{
					cookies.put(nv[0].trim(), nv.length>1?nv[1].trim():"");
				}
			}
			for (int i = 0; i < headers.length; i++) 
			{
				// Example: "sid=ab=c; Path=/" gives name "sid" and value "ab=c". Stored "a=1;b=2;"
				// merged with this header for "b=3" saves a=1 and b=3.
				String[] nv= headers[i].getValue().split(";")[0].split("=", 2);
				if(nv.length>0) 
				{
					cookies.put(nv[0].trim(), nv.length>1?nv[1].trim():"");
				}
			}
			StringBuilder sb=new StringBuilder();
			// HashMap order is unspecified, so the order of pairs in the saved string can change
			// between saves.
			Set set=cookies.entrySet();
			Iterator it=set.iterator();
			while(it.hasNext()){
				Map.Entry entry=(Map.Entry)it.next();
				String key=entry.getKey().toString();
				String value=entry.getValue().toString();
				sb.append(key);
				sb.append("=");
				sb.append(value);
				sb.append(";");
			}
			LocalStorage.putString("COOKIE", sb.toString());
		}
	}
	
	/**
	 * With the system property jalvato.address ("host:port") set, a request goes to that address
	 * on this machine instead of the host and port the url names.
	 */
	static String localAddress(String url)
	{
		String address = System.getProperty("jalvato.address");
		return address == null ? url : url.replaceFirst("//[^/]*", "//" + address);
	}

	private static void attachCookies(HttpPost hp)
	{
		if(!LocalStorage.getString("COOKIE").equals("")) 
		{
			hp.addHeader("cookie", LocalStorage.getString("COOKIE"));
		}
	}
	
	static String postFile(String apiName, File file)
	{
		int x = requestCounter++;
		String res = "";
		AppLogger.debug("客户端请求"+x+": " + apiName);

		try
		{
			BasicHttpParams params = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(params, AppConfig.connectTimeout);
			HttpConnectionParams.setSoTimeout(params, AppConfig.socketTimeout);
			HttpClient hc = new DefaultHttpClient(params);
			HttpPost hp = new HttpPost(localAddress(apiName));
			attachCookies(hp);
			MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
			FileContentBody fcb = new FileContentBody(file);
			// The file is sent as one part named by AppConfig.uploadFieldName.
			entity.addPart(AppConfig.uploadFieldName, fcb);
			hp.setEntity(entity);
			HttpResponse hr = hc.execute(hp);
			// Unlike GET and form POST, an upload response does not update the stored cookies.
			if (hr.getStatusLine().getStatusCode() == 200)
			{
				res = EntityUtils.toString(hr.getEntity(), HTTP.UTF_8);
			}
			else
			{
				AppLogger.error("客户端请求"+x+": HTTP Error: " + hr.getStatusLine().getStatusCode() + " Details: " + EntityUtils.toString(hr.getEntity(), HTTP.UTF_8));
			}
		}
		catch (Exception e)
		{

			AppLogger.error("客户端请求"+x+": " + e.toString());
		}
		AppLogger.debug("服务器响应"+x+": ("+apiName+" File)" + res);
		return res;
	}

	static String postForm(String url, String ps)
	{
		int x = requestCounter++;
		String res = "";

		AppLogger.debug("客户端请求"+x+": " + url + " Data: " + ps);

		try
		{
			BasicHttpParams params = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(params, AppConfig.connectTimeout);
			HttpConnectionParams.setSoTimeout(params, AppConfig.socketTimeout);
			HttpClient hc = new DefaultHttpClient(params);
			HttpPost hp = new HttpPost(localAddress(url));
			attachCookies(hp);
			// ps is sent as given, in UTF-8 and labelled form-urlencoded, so the caller must
			// already have encoded the pairs.
			StringEntity entity = new StringEntity(ps, HTTP.UTF_8);
			entity.setContentType("application/x-www-form-urlencoded");
			hp.setEntity(entity);
			HttpResponse hr = hc.execute(hp);
			if (hr.getStatusLine().getStatusCode() == 200)
			{
				res = EntityUtils.toString(hr.getEntity(), HTTP.UTF_8);
				saveCookies(hr);
			}
			else
			{
				AppLogger.error("客户端请求"+x+": HTTP Error: " + hr.getStatusLine().getStatusCode() + " Details: " + EntityUtils.toString(hr.getEntity(), HTTP.UTF_8));
			}
		}
		catch (Exception e)
		{
			AppLogger.error("客户端请求"+x+": " + e.toString());
		}
		AppLogger.debug("服务器响应"+x+": ("+url+" Data: " + ps + ")" + res);
		return res;
	}

	public static void loadSettings()
	{
		// Token comes from key "S" and the user id from key "U"; before LocalStorage has a context
		// they come back as "" and 0.
		token = LocalStorage.getString("S");
		userId = LocalStorage.getInt("U");
	}


	public static void getAsyncCached(String url, int cacheTime, Callback ok, Callback fail)
	{
		ApiRequestTask p = new ApiRequestTask(url, cacheTime, ok, fail);
		new Thread(p).start();
	}

	static String getCachedValue(String url, int cacheTime)
	{
		CacheEntry ce;
		// A cacheTime of 0 turns the cache off for reads, as it does for writes in putCachedValue.
		if (cacheTime == 0)
		{
			return null;
		}
		synchronized (cacheEntries)
		{
			Iterator<CacheEntry> iterator = cacheEntries.iterator();
			while (iterator.hasNext())
			{
				ce = iterator.next();
				if (ce.url.equals(url))
				{
					Date currentTime = new Date();

					// An entry older than cacheTime seconds counts as a miss but stays in the list
					// for putCachedValue to overwrite. Example: with cacheTime 60, an entry stored
					// 61000 ms ago gives null, and one stored 59000 ms ago is served.
					if (currentTime.getTime() - ce.time.getTime() > cacheTime * 1000)
					{
						return null;
					}
					// A cache hit gets its own request number and logs the full url the request
					// would have used.
					int y = requestCounter++;
					AppLogger.debug("客户端请求"+y+": " + AppConfig.serverUrl + AppConfig.apiPath + url);

					AppLogger.debug("客户端缓存"+y+": ("+AppConfig.serverUrl + AppConfig.apiPath +url+")" + ce.value);
					return ce.value;
				}
			}
		}
		return null;
	}


	
}
