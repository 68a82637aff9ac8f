/*
 * A four-entry bottom navigation bar. The constructor inflates the layout, finds each entry's
 * container, label and icon, and gives each container its own click listener. Each listener
 * switches the current activity to a page and then calls setBottomMenu with the same number.
 * setBottomMenu first puts every entry back to its default icon and black text, then marks the
 * chosen entry with its alternate icon and green text.
 */
package com.jalvato.yinzi.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvato.yinzi.R;

public class Bottommenu extends LinearLayout {

	public Bottommenu(Context context) {
		this(context,null);
	}

	public Bottommenu(Context context, AttributeSet attrs) {
		super(context,attrs);
		LayoutInflater.from(context).inflate(R.layout.view_bottommenu, this,true);
		
		// In the layout editor preview only the layout is inflated. The view fields stay null and
		// no listeners are attached, so setBottomMenu can run only on a real device.
		if(!this.isInEditMode()){
			homeLayout = (RelativeLayout)this.findViewById(R.id.home);
			projectLayout = (RelativeLayout)this.findViewById(R.id.project);
			serverLayout = (RelativeLayout)this.findViewById(R.id.server);
			meLayout = (RelativeLayout)this.findViewById(R.id.me);
			
			homeText = (TextView)this.findViewById(R.id.t1);
			projectText = (TextView)this.findViewById(R.id.dbfsText);
			serverText = (TextView)this.findViewById(R.id.t3);
			meText = (TextView)this.findViewById(R.id.t4);
			
			homeIcon = (ImageView)this.findViewById(R.id.i1);
			projectIcon = (ImageView)this.findViewById(R.id.i2);
			serverIcon = (ImageView)this.findViewById(R.id.i3);
			meIcon = (ImageView)this.findViewById(R.id.i4);
			
			// The numbers used by these four listeners (0 home, 1 project, 2 server, 3 me) must
			// match the cases in setBottomMenu.
			homeLayout.setOnClickListener(new HomeMenuListener(this));
			projectLayout.setOnClickListener(new ProjectMenuListener(this));
			serverLayout.setOnClickListener(new ServerMenuListener(this));
			meLayout.setOnClickListener(new MeMenuListener(this));

		}
	}



	/**
	 * Package-private so that the listeners in this package drive it. Resetting all four entries
	 * first means at most one entry is highlighted. An id outside 0 to 3 leaves every entry in its
	 * default state. Example: setBottomMenu(2) turns all four labels black, then gives the server
	 * entry its alternate icon and green text.
	 */
	final void setBottomMenu(int id){
		//重置
		homeIcon.setImageResource(R.drawable.home);
		projectIcon.setImageResource(R.drawable.wo);
		serverIcon.setImageResource(R.drawable.fuwu);
		meIcon.setImageResource(R.drawable.xm);
		homeText.setTextColor(getResources().getColor(R.color.black));
		projectText.setTextColor(getResources().getColor(R.color.black));
		serverText.setTextColor(getResources().getColor(R.color.black));
		meText.setTextColor(getResources().getColor(R.color.black));

		//选中项
		switch (id){
			case 0:
				homeIcon.setImageResource(R.drawable.home_);
				homeText.setTextColor(getResources().getColor(R.color.green));
				break;
			case 1:
				projectIcon.setImageResource(R.drawable.wo_);
				projectText.setTextColor(getResources().getColor(R.color.green));
				break;
			case 2:
				serverIcon.setImageResource(R.drawable.fuwu_);
				serverText.setTextColor(getResources().getColor(R.color.green));
				break;
			case 3:
				meIcon.setImageResource(R.drawable.logo);
				meText.setTextColor(getResources().getColor(R.color.green));
				break;
		}
	}

	
	/**
	 * These fields are set only by the constructor's non-preview branch.
	 */
	private TextView homeText,projectText,serverText,meText;
	private ImageView homeIcon,projectIcon,serverIcon,meIcon;
	private RelativeLayout homeLayout,projectLayout,serverLayout,meLayout;


	
}
