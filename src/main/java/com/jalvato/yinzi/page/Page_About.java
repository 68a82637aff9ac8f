/*
 * A page that shows a fixed web address in a WebView under a titled top bar. The top bar's back
 * button is made visible and handled by AboutClick.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.webkit.WebView;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.control.Topbar;

public class Page_About extends BaseActivity{
	public Page_About(){
		this.layoutRes = R.layout.page_about;
	}


    @Override public void onAfterCreate() {
    	//对象
		topbar = (Topbar)findViewById(R.id.topbar);
		this.webView = (WebView)findViewById(R.id.web);
		// The page request starts as soon as the WebView is found. Nothing later in this method
		// depends on it.
		webView.loadUrl("http://www.app.example");
		

		//初始化
		topbar.setTopbar("关于");
		topbar.backButton.setVisibility(View.VISIBLE);
		topbar.backButton.setOnClickListener(new AboutClick(this));
				
    }

	private Topbar topbar;
	private WebView webView;

}
