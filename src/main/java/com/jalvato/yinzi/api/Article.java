/*
 * Holds a title and content pair and offers static loaders. Each loader posts a JSON request body
 * through HttpUtil.postData with an empty path and the value 36000, and wraps the caller's
 * callback in a parser for the reply.
 */
package com.jalvato.yinzi.api;

import com.jalvato.core.Callback;
import com.jalvato.core.HttpUtil;

public class Article extends HttpUtil {

	public String title;
	public String content;

	public static void loadFbfwdList(Callback callback) {
		postData("",
			RequestBuilder.buildFbfwdListRequest(),
			36000,
			new ArticleListCallback(callback));
	}

	public static void loadDetail(String html, Callback callback) {
		postData("",
			RequestBuilder.buildHtmlRequest(html),
			36000,
			new IgnoreResultCallback(callback));
	}

	public static void loadCzfwdList(Callback callback) {
		postData("",
			RequestBuilder.buildCzfwdListRequest(),
			36000,
			new ChineseArticleListCallback(callback));
	}

}
