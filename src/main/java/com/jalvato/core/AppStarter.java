/*
 * Static entry points for app start-up plus small helpers. startApp sets up logging, version info,
 * the storage context, strict mode in debug builds, optional cache clearing, settings, a one-time
 * desktop shortcut and the location service, then runs the update check with the given callback.
 * Failures of that check go to a NetworkErrorCallback built with the activity, the callback and a
 * first-run flag. The other methods forward to UpdateManager or DelayedCallback, or show a short
 * centred toast with the context saved at start.
 */
package com.jalvato.core;

import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.view.Gravity;
import android.widget.Toast;

public class AppStarter
{
    /**
     * Set by startApp; showToast uses it, so startApp must run first.
     */
    private static Context appContext;
    
    public static String getCurrentVersion()
    {
        return UpdateManager.currentVersion;
    }
    
    public static void scheduleTask(int delay, Callback callback)
    {
        new DelayedCallback(delay, callback).start();
    }
    
    public static void checkForUpdate(Context context, Callback callback, Callback errorCallback)
    {
        UpdateManager.checkForUpdate(context, callback, errorCallback);
    }
    
    public static void startApp(BaseActivity activity, int iconRes, int labelRes, Callback callback)
    {
        AppLogger.init(AppConfig.serverHost);
        AppLogger.debug("Application.Start");
        UpdateManager.versionId = AppConfig.appId;
        UpdateManager.currentVersion = AppConfig.appVersion;
        AppStarter.appContext = activity.getBaseContext();
        // The strict policies, which kill the app on a leak, are for debug builds only.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD && AppConfig.debugMode)
        {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects().detectLeakedClosableObjects().penaltyLog().penaltyDeath().build());
        }
        // LocalStorage must have its context before the SHORTCUT flag is read and written below.
        LocalStorage.setContext(AppStarter.appContext);
        if (AppConfig.clearCacheOnStart)
        {
            HttpUtil.clearCache();
        }
        HttpUtil.loadSettings();
        // Storing 1 afterwards means the shortcut is added only on a start where the stored flag
        // is still 0.
        if (AppConfig.shortcutEnabled && LocalStorage.getInt("SHORTCUT") == 0)
        {
            activity.addDesktopShortcut(iconRes, labelRes);
            LocalStorage.putInt("SHORTCUT", 1);
        }
        if (AppConfig.locationEnabled)
        {
            LocationService.start();
        }
        AppStarter.checkUpdateThenLoad(activity, callback, true);
    }
    
    static void retryUpdateCheck(BaseActivity activity, Callback callback, boolean firstRun)
    {
        AppStarter.checkUpdateThenLoad(activity, callback, false);
    }
    
    public static void showToast(String message)
    {
        Toast toast = Toast.makeText(AppStarter.appContext, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
    
    public static String getLatestVersion()
    {
        String result;
        // latestVersion stays empty unless the update check found a higher version ID, so the
        // current version is reported then.
        if (UpdateManager.latestVersion.equals(""))
        {
            result = UpdateManager.currentVersion;
        }
        else
        {
            result = UpdateManager.latestVersion;
        }
        return result;
    }
    
    /**
     * retryUpdateCheck re-enters here with firstRun false, which reaches the NetworkErrorCallback.
     */
    static void checkUpdateThenLoad(BaseActivity activity, Callback callback, boolean firstRun)
    {
        UpdateManager.checkForUpdate(activity, callback, new NetworkErrorCallback(firstRun, activity, callback));
    }
}
