/*
 * A page that picks its layout in the constructor. In onAfterCreate it titles the top bar, shows
 * and wires the back button, and then starts a load through Article whose result goes to a
 * PageATextCallback holding this page.
 */
package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.api.Article;
import com.jalvato.yinzi.control.Topbar;

public class Page_A_Text extends BaseActivity{
	public Page_A_Text(){
		this.layoutRes = R.layout.a_page_relative_mode;
	}


    @Override public void onAfterCreate() {
    	//对象
		topbar = (Topbar)findViewById(R.id.topbar);
		
		//初始化
		topbar.setTopbar("模板");
		topbar.backButton.setVisibility(View.VISIBLE);
		topbar.backButton.setOnClickListener(new PageATextClickListener(this));

		// This runs after the top bar is set up. The callback keeps a reference to this page.
		Article.loadFbfwdList(new PageATextCallback(this));
		
    }

	private Topbar topbar;
}
