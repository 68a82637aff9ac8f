/*
 * Handles the version-file response from the update check. When data.ID exceeds
 * UpdateManager.versionId and the version string is non-empty, it records the download URL and
 * version and shows the update dialog, whose buttons then take over the callback. In every other
 * case, including a null result or a JSON error, the callback is called with null right away.
 */
package com.jalvato.core;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

final class UpdateCheckCallback implements Callback
{
    private final Context context;
    private final Callback callback;
    
    UpdateCheckCallback(Context context, Callback callback)
    {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object result)
    {
        JSONObject response = (JSONObject)result;
        if (response != null) {
            try {
                JSONObject data = response.getJSONObject("data");
                if (data.getInt("ID") > UpdateManager.versionId)
                {
                    UpdateManager.downloadUrl = data.getString("androidDownloadURL");
                    UpdateManager.latestVersion = data.getString("version");
                    if (!UpdateManager.latestVersion.equals(""))
                    {
                        UpdateManager.showUpdateDialog(context, callback);
                        return;
                    }
                }
            }
            catch (JSONException e) {
                AppLogger.error(e.toString());
            }
        }
        if (callback != null) {
            callback.onResult(null);
        }
    }
}
