/*
 * Review screen that only sets up its top bar with a title and a visible back button, whose clicks
 * go to AuditClickListener.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.control.Topbar;

public class Page_Audit extends BaseActivity {
    private Topbar topbar;
    public Page_Audit() {
        super();
        layoutRes = R.layout.a_page_relative_mode;
    }

    @Override
    public void onAfterCreate() {
        topbar = (Topbar) findViewById(R.id.topbar);
        topbar.setTopbar("审核");
        topbar.backButton.setVisibility(View.VISIBLE);
        topbar.backButton.setOnClickListener(new AuditClickListener(this));
    }
}
