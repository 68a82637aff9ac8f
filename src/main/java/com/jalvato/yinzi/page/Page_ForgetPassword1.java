/*
 * Shows the first password-recovery screen with only a titled top bar and a back button handled by
 * its own listener.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.control.Topbar;

public class Page_ForgetPassword1 extends BaseActivity
{

    private Topbar topbar;

    public Page_ForgetPassword1()
    {
        layoutRes = R.layout.page_forget_password1;
    }

    @Override
    public void onAfterCreate()
    {
        topbar = (Topbar)findViewById(R.id.topbar);

        // The top bar title is set to "模板" rather than to a recovery-specific caption.
        topbar.setTopbar("模板");
        topbar.backButton.setVisibility(View.VISIBLE);
        topbar.backButton.setOnClickListener(new ForgetPassword1ClickListener(this));
    }
}
