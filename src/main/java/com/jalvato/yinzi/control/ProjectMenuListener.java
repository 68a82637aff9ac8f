/*
 * On click, shows page 1 of the current activity and highlights entry 1 of the bottom bar it was
 * built with.
 */
package com.jalvato.yinzi.control;

import android.view.View;

import com.jalvato.core.BaseActivity;

class ProjectMenuListener implements View.OnClickListener{
	ProjectMenuListener(Bottommenu bottommenu){
		this.menu = bottommenu;
	}
	final Bottommenu menu;
	
	@Override public void onClick(View v) {
		BaseActivity.currentInstance.showPage(1);
		menu.setBottomMenu(1);
	}
	
}
