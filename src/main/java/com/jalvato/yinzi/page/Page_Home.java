/*
 * Hosts the main tabbed screen. onAfterCreate binds the top bar, and onPageReady swaps the
 * fragment in maincontent and the title according to the inherited currentPage value.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.api.Account;
import com.jalvato.yinzi.control.Topbar;

public class Page_Home extends BaseActivity
{

    /**
     * Static, so user and pageIndex are shared by every instance. Neither is read in this class.
     */
    public static Account user = null;
    public static int pageIndex = 0;

    private Topbar topbar;

    public Page_Home()
    {
        layoutRes = R.layout.pagehome;
    }

    @Override
    protected void onPageReady()
    {
        // Only indices 0 to 3 are handled. Any other value leaves the previous fragment and title
        // in place, and topbar must already be bound by onAfterCreate or every branch would fail
        // on null.
        if (currentPage == 0)//首页
        {
            replaceFragment(R.id.maincontent, new ServerPage());
            topbar.setTopbar("首页");
            // Only the first tab links the top bar's function text to the login-way page. The
            // other tabs leave that link as it was.
            bindPageLink(topbar.functionText, Page_LoginWay.class);
        }
        else if (currentPage == 1)//我
        {
            replaceFragment(R.id.maincontent, new SectionHomeFragment());
            topbar.setTopbar("我");
        }
        else if (currentPage == 2)//服务
        {
            replaceFragment(R.id.maincontent, new SectionProjectFragment());
            topbar.setTopbar("服务");
        }
        else if (currentPage == 3)//设置
        {
            replaceFragment(R.id.maincontent, new MePage());
            topbar.setTopbar("设置");
        }

    }

    @Override
    public void onAfterCreate() {
        topbar = (Topbar)findViewById(R.id.topbar);
    }
}
