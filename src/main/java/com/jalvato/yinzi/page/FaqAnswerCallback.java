/*
 * Receives the fetched answer for one FAQ Article, stores it on that article, then appends a
 * question TextView and a styled answer TextView to the page's contentLayout, reaching the page
 * through the FaqLoadCallback parent.
 */
package com.jalvato.yinzi.page;

import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvato.core.Callback;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.api.Article;

class FaqAnswerCallback implements Callback {

    final FaqLoadCallback parent;
    final Article entry;

    FaqAnswerCallback(FaqLoadCallback parent, Article entry) {
        this.parent = parent;
        this.entry = entry;
    }

    @Override
    public void onResult(Object o) {

        String answer = (String) o;
        // content held the key passed to Article.loadDetail; it is replaced here by the fetched
        // answer text, which the answer row then shows.
        entry.content = answer;

        TextView question = new TextView(parent.owner.appContext);
        question.setText("Q：" + entry.title);

        DisplayMetrics dm = parent.owner.getResources().getDisplayMetrics();

        // Sizes are dp scaled to pixels and truncated by the int cast: at density 1.5, 25dp
        // becomes 37px and 10dp becomes 15px.
        question.setPadding((int) (dm.density * 25), (int) (dm.density * 10), (int) (dm.density * 10), (int) (dm.density * 10));

        TextView result = new TextView(parent.owner.appContext);
        result.setPadding((int) (dm.density * 10), (int) (dm.density * 10), (int) (dm.density * 10), (int) (dm.density * 10));
        result.setBackgroundResource(R.drawable.yuanjiao_wg7);

        // -1 is MATCH_PARENT for both width and height.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-1, -1);
        param.setMargins((int) (dm.density * 15), 0, (int) (dm.density * 10), (int) (dm.density * 15));

        result.setLayoutParams(param);

        result.setText("A：" + entry.content);

        question.setTextColor(parent.owner.getResources().getColor(R.color.black));
        result.setTextColor(parent.owner.getResources().getColor(R.color.black));

        question.setTextSize(16);

        parent.owner.contentLayout.addView(question);
        parent.owner.contentLayout.addView(result);
    }
}
