/*
 * Builds the FAQ list straight from a list of Article results: for each article, in list order, it
 * appends a question TextView and an answer TextView showing the article's content as is to the
 * owning Page_FAQ's contentLayout.
 */
package com.jalvato.yinzi.page;

import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvato.core.Callback;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.api.Article;

import java.util.ArrayList;

class FaqListCallback implements Callback {

    final Page_FAQ owner;

    FaqListCallback(Page_FAQ owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object o) {

        ArrayList<Article> resultList = (ArrayList<Article>) o;

        for (Article item : resultList) {

            TextView question = new TextView(owner.appContext);
            question.setText("Q：" + item.title);

            // DisplayMetrics turns the dp sizes below into pixels; at density 2.0, 25dp padding is
            // 50px and 10dp is 20px, with any fraction dropped by the int cast.
            DisplayMetrics dm = owner.getResources().getDisplayMetrics();

            question.setPadding((int) (dm.density * 25), (int) (dm.density * 10), (int) (dm.density * 10), (int) (dm.density * 10));

            TextView result = new TextView(owner.appContext);
            result.setPadding((int) (dm.density * 10), (int) (dm.density * 10), (int) (dm.density * 10), (int) (dm.density * 10));
            result.setBackgroundResource(R.drawable.yuanjiao_wg7);

            // -1, -1 means MATCH_PARENT width and height; margins are 15dp left, none on top, 10dp
            // right and 15dp bottom.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-1, -1);
            param.setMargins((int) (dm.density * 15), 0, (int) (dm.density * 10), (int) (dm.density * 15));

            result.setLayoutParams(param);

            result.setText("A：" + item.content);

            question.setTextColor(owner.getResources().getColor(R.color.black));
            result.setTextColor(owner.getResources().getColor(R.color.black));

            question.setTextSize(16);

            owner.contentLayout.addView(question);
            owner.contentLayout.addView(result);

        }
    }
}
