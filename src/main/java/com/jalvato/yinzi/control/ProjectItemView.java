/*
 * An item view that inflates its own layout and exposes its icon and label as public fields for
 * the caller to fill. There is no edit-mode check, so the lookups also run in the layout editor
 * preview.
 */
package com.jalvato.yinzi.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvato.yinzi.R;

public class ProjectItemView extends RelativeLayout {


	
	public ProjectItemView(Context context) {
		this(context,null);
	}

	public ProjectItemView(Context context, AttributeSet attrs) {
		super(context,attrs);
		LayoutInflater.from(context).inflate(R.layout.view_project_item, this,true);
		icon = (ImageView)findViewById(R.id.serverPic);
		label = (TextView)findViewById(R.id.serverText);
		
	}
	
	

	public ImageView icon;

	public TextView label;

	
}
