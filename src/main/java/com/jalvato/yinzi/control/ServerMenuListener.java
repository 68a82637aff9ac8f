/*
 * On click, shows page 2 of the current activity and highlights entry 2 of the bottom bar it was
 * built with.
 */
package com.jalvato.yinzi.control;

import android.view.View;

import com.jalvato.core.BaseActivity;

class ServerMenuListener implements View.OnClickListener{
	ServerMenuListener(Bottommenu bottommenu){
		this.menu = bottommenu;
	}
	final Bottommenu menu;
	
	@Override public void onClick(View v) {
		BaseActivity.currentInstance.showPage(2);
		menu.setBottomMenu(2);
	}
	
}
