/*
 * Runs when the debt search reports no results. It builds a red, horizontally centred TextView
 * reading "无结果" and adds it to searchResultLayout, which SearchExecuteClickListener emptied before
 * the query.
 */
package com.jalvato.yinzi.page;

import android.view.Gravity;
import android.widget.TextView;

import com.jalvato.core.Callback;
import com.jalvato.yinzi.R;

class NoResultsCallback implements Callback {
    final SearchExecuteClickListener listener;

    NoResultsCallback(SearchExecuteClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public void onResult(Object obj) {
        TextView textView = new TextView(listener.page.appContext);
        textView.setText("无结果");
        // Converts 10 dp to pixels and truncates the result. For example, density 2.0 gives 20 px,
        // and density 2.625 gives 26.25, cut to 26.
        int padding = (int) (listener.page.getResources().getDisplayMetrics().density * 10.0);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(listener.page.getResources().getColor(R.color.red));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        listener.page.searchResultLayout.addView(textView);
    }
}
