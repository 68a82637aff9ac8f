/*
 * Robolectric tests of the home activity: the bottom menu that swaps fragments in the maincontent
 * container, the service tiles, the dashboard list with paging and pull-to-refresh, the project
 * grid layout, and the me page with its WeChat request. Most steps go through opensAndReturns,
 * which taps, waits for the target page, presses its goback button and waits for Page_Home again,
 * so each step starts from the home activity.
 */
package com.jalvato.yinzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.control.DebtItemView;
import com.jalvato.yinzi.page.MePage;
import com.jalvato.yinzi.page.Page_About;
import com.jalvato.yinzi.page.Page_CZF;
import com.jalvato.yinzi.page.Page_DebtSearch;
import com.jalvato.yinzi.page.Page_Details_Gdzc;
import com.jalvato.yinzi.page.Page_Details_Zcb;
import com.jalvato.yinzi.page.Page_Details_Zqxx;
import com.jalvato.yinzi.page.Page_FAQ;
import com.jalvato.yinzi.page.Page_Feedback;
import com.jalvato.yinzi.page.Page_Home;
import com.jalvato.yinzi.page.Page_MyInfo;
import com.jalvato.yinzi.page.Page_Release;
import com.jalvato.yinzi.page.Page_Setting;
import com.jalvato.yinzi.page.Page_delegate;
import com.jalvato.yinzi.page.SectionHomeFragment;
import com.jalvato.yinzi.page.SectionProjectFragment;
import com.jalvato.yinzi.page.ServerPage;

import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.Backend;

@RunWith(RobolectricTestRunner.class)
public class HomeTest
{
	private static Fragment shown(AppDriver app)
	{
		// Returns the fragment now placed in the maincontent container.
		return app.current.getFragmentManager().findFragmentById(R.id.maincontent);
	}

	private static int icon(AppDriver app, int id)
	{
		// Uses the Robolectric shadow to get the drawable resource the icon was created from, so
		// tab highlighting can be compared with R.drawable ids.
		return shadowOf(((ImageView) app.view(id)).getDrawable()).getCreatedFromResId();
	}

	/** Opens a page from the current one, checks it, and comes back with the page's back button. */
	private static void opensAndReturns(AppDriver app, Runnable tap, Class page) throws InterruptedException
	{
		tap.run();
		app.awaitPage(page);
		// Requires a goback view on the opened page, and the wait below fails unless going back
		// lands on Page_Home.
		app.current.findViewById(R.id.goback).performClick();
		app.awaitPage(Page_Home.class);
	}

	@Test
	public void bottomMenuSwitchesThePagesAndHighlightsTheTab() throws Exception
	{
		AppDriver app = TestApp.loggedIn(new Backend());
		// Each row holds the tab button, the expected fragment class, the title, the tab's icon
		// view, its highlighted drawable and the label that turns green; ending on home lets the
		// last assertion check that i2 has returned to the plain wo drawable.
		Object[][] tabs = {
				{R.id.project, SectionHomeFragment.class, "我", R.id.i2, R.drawable.wo_, R.id.dbfsText},
				{R.id.server, SectionProjectFragment.class, "服务", R.id.i3, R.drawable.fuwu_, R.id.t3},
				{R.id.me, MePage.class, "设置", R.id.i4, R.drawable.logo, R.id.t4},
				{R.id.home, ServerPage.class, "首页", R.id.i1, R.drawable.home_, R.id.t1}};
		int green = app.current.getResources().getColor(R.color.green);
		for (Object[] tab : tabs)
		{
			app.click((Integer) tab[0]);
			assertTrue(((Class) tab[1]).isInstance(shown(app)));
			assertEquals(tab[2], ((TextView) app.view(R.id.title)).getText().toString());
			assertEquals(tab[4], icon(app, (Integer) tab[3]));
			assertEquals(green, ((TextView) app.view((Integer) tab[5])).getCurrentTextColor());
		}
		assertEquals(R.drawable.wo, icon(app, R.id.i2));
	}

	@Test
	public void serviceTilesOpenTheirPages() throws Exception
	{
		AppDriver app = TestApp.loggedIn(new Backend());
		// Tiles 0 to 4 open these pages in order; tile 5 opens nothing, so after 200 ms the
		// current activity is still Page_Home.
		Class[] pages = {Page_Release.class, Page_delegate.class, Page_DebtSearch.class, Page_CZF.class, Page_FAQ.class};
		for (int i = 0; i < pages.length; i++)
		{
			final int tile = i;
			opensAndReturns(app, () -> ((GridLayout) app.view(R.id.serverItemList)).getChildAt(tile).performClick(), pages[i]);
		}
		((GridLayout) app.view(R.id.serverItemList)).getChildAt(5).performClick();
		app.run(200);
		assertTrue(app.current instanceof Page_Home);
	}

	@Test
	public void dashboardListsTwentyAtATimeOpensDetailsAndRefreshes() throws Exception
	{
		Backend backend = new Backend();
		// 23 Zqxx, one Zcb and one Gdzc listing: 25 in all.
		for (int i = 0; i < 23; i++)
		{
			TestApp.addListing(backend, "Zqxx", "zqlx", "个人债权");
		}
		TestApp.addListing(backend, "Zcb", "zcblx", "债权资产包");
		TestApp.addListing(backend, "Gdzc", "gdzclx", "房产");
		AppDriver app = TestApp.loggedIn(backend);
		app.click(R.id.project);
		ViewGroup rows = app.view(R.id.debtTypeItem);
		assertEquals(TestApp.PHONE, ((TextView) app.view(R.id.tel)).getText().toString());
		assertEquals("0", ((TextView) app.view(R.id.delegateCount)).getText().toString());
		// 20 rows on the first page; showMore shows all 25.
		assertEquals(20, rows.getChildCount());
		app.click(R.id.showMore);
		assertEquals(25, rows.getChildCount());
		DebtItemView first = (DebtItemView) rows.getChildAt(0);
		// The Gdzc record is expected first, then Zcb, then Zqxx, the order the details loop below
		// depends on.
		assertEquals("委托类型：固定资产", first.debtTypeText.getText().toString());
		assertEquals("所在地：浙江.杭州", first.addressText.getText().toString());

		Class[] details = {Page_Details_Gdzc.class, Page_Details_Zcb.class, Page_Details_Zqxx.class};
		for (int i = 0; i < details.length; i++)
		{
			final int row = i;
			opensAndReturns(app, () -> ((ViewGroup) app.view(R.id.debtTypeItem)).getChildAt(row).performClick(), details[i]);
			// After each return the project tab is clicked again to get back to the dashboard
			// list.
			app.click(R.id.project);
		}
		assertTrue(Page_Details_Zqxx.showExtra);

		// A 26th listing, visible only after the refresh below.
		TestApp.addListing(backend, "Zqxx", "zqlx", "逾期贷款");
		ViewGroup list = app.view(R.id.pull_refresh_scrollview);
		long now = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 150, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, 100, 300, 0));
		// Waits for the backend to have seen the expected total of list reads, including those
		// caused by the pull.
		app.await(() -> backend.received("Zwxx_List_Reader").size() == 8);
		app.await(() -> "委托类型：逾期贷款".equals(((DebtItemView) ((ViewGroup) app.view(R.id.debtTypeItem)).getChildAt(0)).debtTypeText.getText().toString()));
		// The refresh resets paging to 20 rows; showMore then shows all 26.
		assertEquals(20, ((ViewGroup) app.view(R.id.debtTypeItem)).getChildCount());
		app.click(R.id.showMore);
		assertEquals(26, ((ViewGroup) app.view(R.id.debtTypeItem)).getChildCount());
	}

	@Test
	public void projectGridIsLaidOutInThreeColumnsWithTwoLargeTiles() throws Exception
	{
		AppDriver app = TestApp.loggedIn(new Backend());
		app.click(R.id.server);
		GridLayout grid = app.view(R.id.gridlayoutView);
		ViewGroup lower = app.view(R.id.linearLayoutView);
		int width = app.current.getResources().getDisplayMetrics().widthPixels;
		float dp = app.current.getResources().getDisplayMetrics().density;
		assertEquals(12, grid.getChildCount());
		assertEquals(3, grid.getColumnCount());
		// Each tile is a third of the screen width less 1 dp, truncated; for example 480 px at
		// density 1 gives (480 - 1) / 3 = 159.
		assertEquals((int) ((width - dp) / 3), grid.getChildAt(11).getLayoutParams().width);
		assertEquals("银出行", ((TextView) grid.getChildAt(11).findViewById(R.id.serverText)).getText().toString());
		assertEquals(2, lower.getChildCount());
		// The two lower tiles each take half the screen width, by integer division.
		assertEquals(width / 2, lower.getChildAt(1).getLayoutParams().width);
		assertEquals(app.current.getResources().getColor(R.color.gray2), ((ColorDrawable) lower.getChildAt(1).getBackground()).getColor());
		opensAndReturns(app, () -> ((ViewGroup) app.view(R.id.linearLayoutView)).getChildAt(0).performClick(), Page_Release.class);
		// The server tab is clicked again because returning lands on the home activity, not on
		// this tab.
		app.click(R.id.server);
		opensAndReturns(app, () -> ((ViewGroup) app.view(R.id.linearLayoutView)).getChildAt(1).performClick(), Page_delegate.class);
	}

	@Test
	public void mePageShowsThePhoneOpensItsRowsAndAsksWeChat() throws Exception
	{
		AppDriver app = TestApp.loggedIn(new Backend());
		app.click(R.id.me);
		assertEquals(TestApp.PHONE, ((TextView) app.view(R.id.tel)).getText().toString());
		// Parallel to pages below; rows r3 and r4 both open Page_Setting.
		int[] rows = {R.id.r5, R.id.r3, R.id.r4, R.id.r6, R.id.myInfo};
		Class[] pages = {Page_About.class, Page_Setting.class, Page_Setting.class, Page_Feedback.class, Page_MyInfo.class};
		for (int i = 0; i < rows.length; i++)
		{
			final int row = rows[i];
			opensAndReturns(app, () -> app.view(row).performClick(), pages[i]);
			// After each return the me tab stays selected: currentPage is 3 and MePage is still
			// shown.
			assertEquals(3, BaseActivity.currentPage);
			assertTrue(shown(app) instanceof MePage);
		}
		assertFalse(app.backend.received("SysInfo_Reader").isEmpty());
		// Cleared first so that only the request sent by loginout is counted.
		WXAPIFactory.sentRequests.clear();
		app.click(R.id.loginout);
		assertEquals(1, WXAPIFactory.sentRequests.size());
		assertEquals("snsapi_userinfo", WXAPIFactory.sentRequests.get(0).scope);
		assertEquals("yinzi", WXAPIFactory.sentRequests.get(0).state);
	}
}
