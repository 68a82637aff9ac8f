/*
 * Hands the record list from the debt search to page.addSearchResults, which fills
 * searchResultLayout. The raw ArrayList cast assumes the query passes a list.
 */
package com.jalvato.yinzi.page;

import java.util.ArrayList;

import com.jalvato.core.Callback;

class SearchResultsCallback implements Callback {
    final SearchExecuteClickListener listener;

    SearchResultsCallback(SearchExecuteClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public void onResult(Object obj) {
        ArrayList list = (ArrayList) obj;
        listener.page.addSearchResults(list, listener.page.searchResultLayout);
    }
}
