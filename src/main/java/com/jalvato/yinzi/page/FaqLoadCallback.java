/*
 * For each Article in the listing, requests its detail using the article's content as the key;
 * each FaqAnswerCallback appends that article's rows when its answer arrives.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;
import com.jalvato.yinzi.api.Article;

import java.util.ArrayList;

class FaqLoadCallback implements Callback {

    final Page_FAQ owner;

    FaqLoadCallback(Page_FAQ owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object o) {

        ArrayList<Article> resultList = (ArrayList<Article>) o;

        for (Article item : resultList) {

            Article.loadDetail(item.content, new FaqAnswerCallback(this, item));

        }
    }
}
