/*
 * Base for the app's activities, with one static back stack of page records shared by every
 * activity. A page change within one activity goes through showPage, which updates currentPage and
 * reruns onPageReady. A change to another activity goes through switchToPage, which starts it and
 * finishes this one. Back presses pop the stack until they find a page in another class; reaching
 * the first activity class ever built, or emptying the stack, asks whether to quit instead.
 * onCreate runs onPreCreate, one-time SDK and logger setup, setContentView(layoutRes),
 * onAfterCreate and onPageReady in that order, then onNotification when the intent carries a
 * "notification" extra.
 */
package com.jalvato.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import java.util.ArrayList;

public class BaseActivity extends Activity
{
	/**
	 * Set in onCreate to the latest created activity; BaseFragment and LocationService read it to
	 * reach a context.
	 */
	public static BaseActivity currentInstance = null;
	/**
	 * Static, so one string resource names the app in every activity's quit prompt; it has to be
	 * set to a real string resource before back is pressed on the last page.
	 */
	protected static int titleRes = 0;
	protected int layoutRes = 0;
	private static ArrayList backStack = new ArrayList();
	private static boolean initialized =false;
	/**
	 * Class of the first BaseActivity ever constructed; back navigation stops, and offers to quit,
	 * when it pops a record of this class.
	 */
	private static Class homeClass = null;
	public Context appContext;
	public static int currentPage = 0;
	/**
	 * Set by goBackToPreviousPage just before it switches, so the switch does not push the page
	 * being left; showPage and switchToPage reset it.
	 */
	protected boolean backNavigating=false;

	public BaseActivity()
	{
		if (homeClass == null)
		{
			homeClass = getClass();
		}
	}

	@Override
	public void onBackPressed()
	{
		// The quit confirmation appears only when no earlier page in another class is left;
		// confirming runs a QuitListener bound to this activity.
		if (!goBackToPreviousPage())
		{
			this.showConfirmDialog("确实要退出" + this.getApplicationContext().getResources().getString(titleRes) + "吗?", new QuitListener(this));
		}
	}

	void superOnBackPressed()
	{
		super.onBackPressed();
	}

	protected void onPreLoad()
	{

	}

	public void showPage(int pageId)
	{
	    // A back navigation must not record the page it leaves, or going back twice would bounce
	    // between the same two pages.
	    if(!backNavigating) 
	    {
	    synchronized (backStack)
	    {
	    	// Appends the class and page id being left; the end of the list is the top of the
	    	// stack.
	    	backStack.add(backStack.size(),new PageRecord(this.getClass(), currentPage));
	    }
	    }
	    backNavigating=false;
		currentPage=pageId;
		onPageReady();
	}

	protected void onPreCreate()
	{
	}

	protected void onAfterCreate()
	{
	}

	public void addDesktopShortcut(int icon, int title)
	{
		Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		// 快捷方式名称
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(title));
		shortcut.putExtra("duplicate", false); // 不允许重复创建
		Parcelable iconResource = Intent.ShortcutIconResource.fromContext(this.getApplicationContext(), icon);
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
		Intent intent = new Intent(this.getApplicationContext(), this.getClass());
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
		sendBroadcast(shortcut);
	}

	protected void replaceFragment(int id, BaseFragment fragment)
	{
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		ft.replace(id, fragment);
		ft.commit();
	}

	public void bindPageLink(View c, Class target)
	{
		bindPageLinkWithAnim(c, target, 0, AppConfig.enterAnim, AppConfig.exitAnim);
	}

	public void bindPageLinkWithAnim(View c, Class target, int id, int enterAnim, int exitAnim)
	{
		c.setOnClickListener(new ActivityClickListener(this, target,id,enterAnim,exitAnim));
	}
	
	public void goToPage(Class target)
	{
		switchToPage(target, 0, AppConfig.enterAnim, AppConfig.exitAnim);
	}
	
	public void goToPageWithId(Class target,int pageId)
	{
		switchToPage(target, pageId, AppConfig.enterAnim, AppConfig.exitAnim);
	}

	public void switchToPage(Class target, int pageId, int enterAnim, int exitAnim)
	{
		try
		{
			if(!backNavigating) 
			{
			synchronized (backStack)
			{
				backStack.add(backStack.size(),new PageRecord(this.getClass(), currentPage));
			}
			}
			// The activity being left gets its onPreLoad hook before the new one is started.
			if (currentInstance!=null)
			{
				currentInstance.onPreLoad();
			}
			AppLogger.debug("SwitchToPage: "+target.getSimpleName());
			backNavigating=false;
			// currentPage is static, so the new activity sees this id when its onCreate calls
			// onPageReady.
			currentPage=pageId;
			Intent intent = new Intent(this, target);
			this.startActivity(intent);
			// Each switch finishes the current activity, so the static list, not the system task,
			// holds the page history.
			this.finish();
			// Called right after startActivity and finish, which is where the platform applies a
			// custom transition.
			this.overridePendingTransition(enterAnim, exitAnim);
			if (AppConfig.trackingEnabled)
			{
				Tracker.trackPage(target.getName());
			}
		}
		catch (Exception e)
		{
			// A failure is only logged; the record pushed above stays on the stack.
			AppLogger.error(e.toString());
		}
	}

	protected void onPageReady()
	{

	}

	protected void onNotification(String link)
	{
	}

	protected void showConfirmDialog(String title, Callback callback)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(title);
		builder.setTitle("提示");
		builder.setPositiveButton("确认", new LaterClickListener(callback));
		builder.setNegativeButton("取消", new LaterClickListener(null));
		builder.create().show();
	}

	public void showToast(String message)
	{
		Toast toast = Toast.makeText(this.getApplicationContext(), message, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	public boolean goBackToPreviousPage()
	{
		synchronized (backStack)
		{
			// Pops from the end and drops records of the current activity's class, so back skips
			// in-activity page changes. Example: in Detail with stack [Home#0, List#2, Detail#0,
			// Detail#1], it drops both Detail records and opens List with page id 2. With stack
			// [Home#0] it pops Home and returns false, so the quit prompt shows.
			while (backStack.size() > 0)
			{
				PageRecord p = (PageRecord)backStack.remove(backStack.size()-1);
				if (p.pageClass== homeClass)
				{
					return false;
				}
				if (p.pageClass!=currentInstance.getClass())
				{		
					// The flag is set on this instance, and switchToPage on this same instance
					// reads it and clears it.
					backNavigating=true;	
					goToPageWithId(p.pageClass,p.pageId);
					return true;		
				}
			}	
			return false;		
		}
		
	}
	
	public void addGoBackLink(View c)
	{
		c.setOnClickListener(new GoBackListener(this));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		appContext= this.getApplicationContext();
		// Must come before setContentView below; the platform rejects window features requested
		// after content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		currentInstance = this;
		onPreCreate();
		// Static flag, so SDK and logger setup run once per process, in whichever activity is
		// created first.
		if(!initialized) {
			initialized=true;
			if(AppConfig.locationEnabled)
			{
				LocationService.initSdk(this.getApplicationContext());
			}
		   if(AppConfig.debugMode) 
		   {
			    AppLogger.init(AppConfig.serverHost);
		   }
		}
		// layoutRes must be set before this point, in a constructor or in onPreCreate.
		this.setContentView(layoutRes);	
		onAfterCreate();
		onPageReady();
		Intent intent = this.getIntent();
		if (intent.hasExtra("notification"))
		{
			onNotification(intent.getStringExtra("notification"));
		}
	}
}
