/*
 * On click, shows page 0 of the current activity and highlights entry 0 of the bottom bar it was
 * built with.
 */
package com.jalvato.yinzi.control;

import android.view.View;

import com.jalvato.core.BaseActivity;

class HomeMenuListener implements View.OnClickListener{
	HomeMenuListener(Bottommenu bottommenu){
		this.menu = bottommenu;
	}
	final Bottommenu menu;
	
	@Override public void onClick(View v) {
		BaseActivity.currentInstance.showPage(0);
		menu.setBottomMenu(0);
	}
	
}
