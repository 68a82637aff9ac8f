/*
 * Turns a reply JSON object into a list of Article objects, one per entry of its "Table" array,
 * and passes the list to the wrapped callback.
 */
package com.jalvato.yinzi.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.jalvato.core.Callback;

final class ArticleListCallback implements Callback {

	final Callback callback;

	ArticleListCallback(Callback callback) {
		this.callback = callback;
	}

	@Override
	public void onResult(Object result) {
		JSONObject json = (JSONObject) result;
		ArrayList<Article> list = new ArrayList<Article>();
		try {
			JSONArray array = json.getJSONArray("Table");
			for (int i = 0; i < array.length(); ++i) {
				JSONObject o2 = array.getJSONObject(i);
				Article o = new Article();
				o.title = o2.getString("biaoti");
				o.content = o2.getString("neirong");
				list.add(o);
			}
			if (callback != null) callback.onResult(list);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
	}

}
