/*
 * Builds an Article list from the reply's "Table" array in the same way as ArticleListCallback,
 * but cuts each content down to its first run of matching characters before passing the list on.
 */
package com.jalvato.yinzi.api;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.jalvato.core.Callback;

final class ChineseArticleListCallback implements Callback {

	final Callback callback;

	ChineseArticleListCallback(Callback callback) {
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
				// keep only the first run of CJK characters
				Pattern pattern = Pattern.compile("([\\u4E00-\\u9FA5]+)");
				Matcher matcher = pattern.matcher(o.content);
				if (matcher.find()) o.content = matcher.group(1);
				list.add(o);
			}
			if (callback != null) callback.onResult(list);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
	}

}
