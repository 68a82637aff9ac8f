/*
 * Stand-in for the pull-to-refresh library (not served by any registry): a scroll view that, when
 * pulled down while at its top, tells its listener to refresh, and takes no other pull until the
 * refresh is finished.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends ScrollView implements e
{
	private m listener;
	private boolean refreshing;
	private float downY = -1;

	public PullToRefreshScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setOnRefreshListener(m listener)
	{
		this.listener = listener;
	}

	public void finishRefresh()
	{
		refreshing = false;
	}

	/** A pull down that starts at the top is the scroll view's, not a tap on what it holds. */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			downY = getScrollY() == 0 ? event.getY() : -1;
		}
		else if (event.getAction() == MotionEvent.ACTION_MOVE && downY >= 0 && event.getY() - downY > 8 * getResources().getDisplayMetrics().density)
		{
			return true;
		}
		return super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_UP && downY >= 0 && getScrollY() == 0
				&& event.getY() - downY > 80 * getResources().getDisplayMetrics().density && !refreshing && listener != null)
		{
			refreshing = true;
			listener.a(this);
		}
		return super.onTouchEvent(event);
	}
}
