/*
 * On click, shows page 3 of the current activity and highlights entry 3 of the bottom bar it was
 * built with.
 */
package com.jalvato.yinzi.control;

import android.view.View;

import com.jalvato.core.BaseActivity;

class MeMenuListener implements View.OnClickListener{
	MeMenuListener(Bottommenu bottommenu){
		this.menu = bottommenu;
	}
	final Bottommenu menu;
	
	@Override public void onClick(View v) {
		BaseActivity.currentInstance.showPage(3);
		menu.setBottomMenu(3);
	}
	
}
