/*
 * Shows the question-centre page. It sets the title and back button, then requests two article
 * lists, each with a callback given this page, presumably to add the results into contentLayout.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.LinearLayout;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.api.Article;
import com.jalvato.yinzi.control.Topbar;

public class Page_FAQ extends BaseActivity {

    private Topbar topbar;
    /**
     * Package-private, so same-package callbacks holding this page can reach the container
     * directly.
     */
    LinearLayout contentLayout;

    public Page_FAQ()
    {
        layoutRes = R.layout.a_page_relative_mode;
    }

    @Override
    public void onAfterCreate() {
        topbar = (Topbar)findViewById(R.id.topbar);
        contentLayout = (LinearLayout)findViewById(R.id.contentItem);

        topbar.setTopbar("问题中心");
        topbar.backButton.setVisibility(View.VISIBLE);
        topbar.backButton.setOnClickListener(new FaqClickListener(this));

        // Both requests are started back to back without waiting, so the order in which their
        // callbacks run is not fixed here.
        Article.loadFbfwdList(new FaqLoadCallback(this));
        Article.loadCzfwdList(new FaqListCallback(this));
    }
}
