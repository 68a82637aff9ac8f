/*
 * An item view that inflates its own layout and looks up an icon and two text views once in the
 * constructor. They are exposed as public fields so callers set their content directly. There is
 * no edit-mode check, so the lookups also run in the preview.
 */
package com.jalvato.yinzi.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvato.yinzi.R;

public class ReleaseItemView extends RelativeLayout {


	
	public ReleaseItemView(Context context) {
		this(context,null);
	}

	public ReleaseItemView(Context context, AttributeSet attrs) {
		super(context,attrs);
		LayoutInflater.from(context).inflate(R.layout.view_release_item, this,true);
		icon = (ImageView)findViewById(R.id.serverPic);
		titleText = (TextView)findViewById(R.id.t1);
		subtitleText = (TextView)findViewById(R.id.t2);
	}
	
	

	public ImageView icon;

	public TextView titleText;

	public TextView subtitleText;
	

	
}
