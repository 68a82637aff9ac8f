package com.jalvato.core;

/**
 * Global mutable state shared by the whole app. Nothing here synchronizes access to it.
 */
public class AppConfig
{
	public static String userType = "User";
	public static String aliPayNotifyUrl = "http://erp.example/API/AliPay.Notify";
	public static String tempFolder = "Temp";
	public static String token = "";
	public static String serverUrl = "http://203.0.113.10:8085/";
	public static String cookie = "";
	public static String versionFile = "APP/Version.json";
	public static String apiPath = "API/";
	public static String serverHost = "192.168.1.101";
	public static Boolean debugMode = false;
	public static Boolean testMode = false;
	public static Boolean offlineMode = false;
	public static Boolean cacheEnabled = true;
	public static Callback onSuccess = null;
	public static Callback onFailure = null;
	public static Callback onComplete = null;
	public static float scale = 1000;
	public static int errorCount = 0;
	public static int pageIndex = 0;
	public static int pageSize = 0;
	public static int flags = 0;
	public static String message = "";
	public static int width = 0;
	public static int height = 0;
	public static boolean isLoading = false;
	public static boolean isRunning = false;
	public static String title = "";
	public static int connectTimeout = 6000;
	public static int maxCacheSize = 100000;
	public static int retryDelay = 5000;
	/**
	 * These animation ids come from the platform's android.R, so they resolve without app
	 * resources.
	 */
	public static int enterAnim = android.R.anim.fade_in;
	public static int exitAnim = android.R.anim.fade_out;
	public static String language = "";
	public static String uploadFieldName = "upfile";
	/**
	 * Appended to serverUrl for uploads, as apiPath is for API calls.
	 */
	public static String uploadPath = "";
	/**
	 * Called when an expired session can't be restored.
	 */
	public static Callback sessionExpiredCallback = null;
	public static int socketTimeout = 6000;
	/**
	 * Host of the version file; serverUrl is used when it is empty.
	 */
	public static String customBaseUrl = "";
	public static String appVersion = "0.0.1";
	/**
	 * Version id of this build: the version file offers an update only when its ID is higher.
	 */
	public static int appId = 0;
	public static int progressLayoutRes = 0;
	public static int progressBarRes = 0;
	public static boolean clearCacheOnStart = false;
	public static boolean shortcutEnabled = false;
	public static boolean locationEnabled = false;
	public static int locationScanSpan = 5000;
	public static boolean trackingEnabled = false;
	public static boolean verifyEnabled = false;
	public static String appTag = "";
	/**
	 * Images for a picture that is loading, failed or missing.
	 */
	public static int stubImage = 0;
	public static int errorImage = 0;
	public static int emptyImage = 0;
}
