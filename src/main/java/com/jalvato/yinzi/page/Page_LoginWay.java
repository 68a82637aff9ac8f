/*
 * Start page offering the two entry paths: the register text opens Page_RegisterWay and the login
 * text opens Page_Login. A back press opens a confirmation dialog whose two buttons share one
 * LoginWayExitDialogListener.
 */
package com.jalvato.yinzi.page;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.R;

public class Page_LoginWay  extends BaseActivity{
	private TextView registerButton;
	private TextView loginButton;
	private RelativeLayout qqLoginLayout;
	private RelativeLayout weixinLoginLayout;
	
	
	public Page_LoginWay()
	{
		layoutRes=R.layout.page_login_way;
	}

	@Override
	public void onAfterCreate() {
		registerButton = (TextView) findViewById(R.id.registerButton);
		loginButton = (TextView)findViewById(R.id.loginButton);
		weixinLoginLayout =  (RelativeLayout) findViewById(R.id.weixinLogin);
		qqLoginLayout = (RelativeLayout)findViewById(R.id.qqLogin);
		
		bindPageLink(registerButton, Page_RegisterWay.class);
		bindPageLink(loginButton, Page_Login.class);
	}

	/**
	 * Built when the activity object is constructed, before onAfterCreate, and reused by every
	 * dialog this page shows.
	 */
	DialogInterface.OnClickListener dialogListener=new LoginWayExitDialogListener(Page_LoginWay.this);
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode==KeyEvent.KEYCODE_BACK)
		{
			// A new dialog is created on each back press; both its buttons are given the same
			// listener instance.
			AlertDialog build=new AlertDialog.Builder(Page_LoginWay.this).create();
			build.setTitle("系统提示");
			build.setMessage("确定要退出吗");
			build.setButton("确定", dialogListener);
			build.setButton2("取消", dialogListener);
			build.show();
		}
		// Returns false for every key, the back key included, so the event is never reported as
		// handled here.
		return false;
	}
}
