/*
 * Runs the debt search. It builds a request from page.selectedValues, where the select callbacks
 * leave null for "无限制", and queries pledge records with SearchResultsCallback and
 * NoResultsCallback.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.api.RequestBuilder;

class SearchExecuteClickListener implements View.OnClickListener {
    final Page_DebtSearch page;

    SearchExecuteClickListener(Page_DebtSearch debtSearch) {
        page = debtSearch;
    }

    @Override
    public void onClick(View view) {
        // Both callbacks only add views, so clearing first keeps an earlier search's rows from
        // piling up.
        page.searchResultLayout.removeAllViews();
        PledgeRecord.queryRecords(RequestBuilder.buildZwssRequest(page.selectedValues), new SearchResultsCallback(this),
                new NoResultsCallback(this));
    }
}
