/*
 * An item view that inflates its own layout and exposes an icon and a label as public fields. It
 * uses the same view ids as ProjectItemView, but resolves them inside its own layout.
 */
package com.jalvato.yinzi.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvato.yinzi.R;

public class ServerItemView extends RelativeLayout {


	
	public ServerItemView(Context context) {
		this(context,null);
	}

	public ServerItemView(Context context, AttributeSet attrs) {
		super(context,attrs);
		LayoutInflater.from(context).inflate(R.layout.view_server_item, this,true);
		icon = (ImageView)findViewById(R.id.serverPic);
		label = (TextView)findViewById(R.id.serverText);
	}
	
	

	public ImageView icon;

	public TextView label;
	

	
}
