/*
 * Base for fragments shown inside a BaseActivity. When its view is created it inflates layoutId
 * and then calls onInitView, where subclasses can look up views with findView. Page links are
 * bound as click listeners or are passed on to the current activity.
 */
package com.jalvato.core;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseFragment extends Fragment
{
	protected int layoutId;
	private View rootView = null;
    public Context appContext;
	
	public BaseFragment()
	{
		// An activity must already have been created, because currentInstance is read during
		// construction.
		appContext=BaseActivity.currentInstance.getApplicationContext();
	}
	
	protected View findView(int id)
	{
		// Works only after onCreateView has run; before that rootView is null.
		return rootView.findViewById(id);
	}

	protected void onInitView()
	{

	}

	public void bindPageLink(View c, Class target)
	{
		// Uses the platform's slide animations, not the ones from AppConfig.
		bindPageLinkWithAnim(c, target, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}

	public void bindPageLinkWithId(View c, Class target, int id)
	{
		c.setOnClickListener(new SimpleLaunchClickListener(this, target, id));
	}
	
	public void bindPageLinkWithAnim(View c, Class target, int enterAnim, int exitAnim)
	{
		c.setOnClickListener(new ActivityLaunchClickListener(this, target, enterAnim, exitAnim));
	}
	
	public void goToPage(Class target) 
	{
		BaseActivity.currentInstance.goToPage(target);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = inflater.inflate(layoutId, container, false);
		onInitView();
		return rootView;
	}

	@Override
	public void onPause()
	{		
		super.onPause();
		
	}
}
