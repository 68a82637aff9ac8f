/*
 * Adds an uploaded file's URL to record.configUrl, with a semicolon after each URL.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

import org.json.JSONException;
import org.json.JSONObject;

class UploadResultCallback2 implements Callback {
    final Page_AddDelegate_Gjzk page;
    UploadResultCallback2(Page_AddDelegate_Gjzk page_addDelegate_gjzk) {
        this.page=page_addDelegate_gjzk;
    }

    @Override
    public void onResult(Object data) {
        JSONObject presult = (JSONObject) data;
        try {
            String url = presult.getString("FileUrl");
            // For example, configUrl a.jpg; and FileUrl b.jpg give a.jpg;b.jpg;. A missing FileUrl
            // key throws a JSONException, which is printed and leaves configUrl unchanged.
            page.record.configUrl = page.record.configUrl + url+";";
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
