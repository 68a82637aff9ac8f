/*
 * Appends each uploaded file's FileUrl plus ';' to the record's configUrl, for example 'a.jpg;'
 * and then 'a.jpg;b.jpg;'. A reply without FileUrl is logged and leaves configUrl unchanged. The
 * result must be a JSONObject.
 */
package com.jalvato.yinzi.page;

import org.json.JSONException;
import org.json.JSONObject;

import com.jalvato.core.Callback;

class UploadResultCallback implements Callback {
    final Page_AddDelegate_Gdzc page;

    UploadResultCallback(Page_AddDelegate_Gdzc page) {
        this.page = page;
    }

    @Override
    public void onResult(Object result) {
        JSONObject json = (JSONObject) result;
        try {
            String url = json.getString("FileUrl");
            page.record.configUrl = page.record.configUrl + url + ";";
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
