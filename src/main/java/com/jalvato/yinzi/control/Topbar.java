/*
 * A title bar that inflates its layout and keeps the title, the back button and a shared function
 * slot as public fields. setTopbar shows the title only. showFunction shows the title together
 * with an image in the function slot. Neither method touches the back button, so each page sets
 * its visibility and click handler itself.
 */
package com.jalvato.yinzi.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvato.yinzi.R;

public class Topbar extends FrameLayout {

	public Topbar(Context context) {
		this(context,null);
	}

	public Topbar(Context context, AttributeSet attrs) {
		super(context,attrs);
		LayoutInflater.from(context).inflate(R.layout.view_topbar, this,true);
		
		// In the layout editor preview these fields stay null, so showFunction and setTopbar work
		// only at run time.
		if(!this.isInEditMode()){
			functionText = (TextView)this.findViewById(R.id.function_text);
			functionPic = (ImageView)this.findViewById(R.id.function_pic);
			this.titleText = (TextView)this.findViewById(R.id.title);
			this.backButton = (ImageView)this.findViewById(R.id.goback);
		}
	}

	public TextView functionText;
	public ImageView functionPic;


	public void showFunction(int resid, String title) {
		functionPic.setVisibility(View.VISIBLE);
		// The text and the image share one slot, so showing the image hides the text.
		functionText.setVisibility(View.GONE);
		this.titleText.setText(title);
		functionPic.setImageResource(resid);
	}

	public void setTopbar(String title) {
		functionPic.setVisibility(View.GONE);
		functionText.setVisibility(View.GONE);
		this.titleText.setText(title);
	}
	
	public TextView titleText;
	public ImageView backButton;

}
