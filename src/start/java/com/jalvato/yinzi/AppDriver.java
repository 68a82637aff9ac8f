package com.jalvato.yinzi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvato.core.BaseActivity;
import com.jalvato.core.HttpUtil;
import com.jalvato.yinzi.api.Account;
import com.jalvato.yinzi.page.Page_Entry;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.Backend;

/**
 * Runs the app under Robolectric the way the platform would: opens each activity the app starts,
 * lets the main looper's clock move on while the app's own threads talk to the server stand-in.
 */
public class AppDriver
{
	public final Backend backend;
	public Activity current;
	/** Started intents that open no activity of this app (camera, gallery, installer). */
	public final List<Intent> externalIntents = new ArrayList<Intent>();

	public AppDriver(Backend backend) throws Exception
	{
		this.backend = backend;
		System.setProperty("jalvato.address", backend.address());
		// The sandbox keeps static state from one test to the next: start as a new process would.
		for (String name : new String[] {"homeClass", "currentInstance"})
		{
			field(BaseActivity.class, name).set(null, null);
		}
		field(BaseActivity.class, "initialized").set(null, false);
		((List) field(BaseActivity.class, "backStack").get(null)).clear();
		BaseActivity.currentPage = 0;
		field(Class.forName("com.jalvato.core.UpdateManager"), "latestVersion").set(null, "");
		HttpUtil.clearCache();
		// A blank account, so no login carries over from an earlier test.
		Account.currentAccount = new Account();
	}

	private static Field field(Class owner, String name) throws NoSuchFieldException
	{
		Field field = owner.getDeclaredField(name);
		// Needed because these statics are private to their classes.
		field.setAccessible(true);
		return field;
	}

	/** A new server stand-in and the app started at its launcher. */
	public static AppDriver start() throws Exception
	{
		AppDriver app = new AppDriver(new Backend());
		app.open(Page_Entry.class);
		return app;
	}

	public <T extends Activity> T open(Class<T> page)
	{
		return open(page, new Intent(RuntimeEnvironment.getApplication(), page));
	}

	private <T extends Activity> T open(Class<T> page, Intent intent)
	{
		// setup() runs create, start, resume and visible, so the page is showing when this
		// returns.
		T activity = Robolectric.buildActivity(page, intent).setup().get();
		current = activity;
		return activity;
	}

	/** One step: a little real time for the app's threads, a little clock time for the looper. */
	public void step() throws InterruptedException
	{
		// Real sleep lets the app's own threads, such as HTTP and trace, make progress. Looper
		// time does not move them.
		Thread.sleep(20);
		// Advances 50 ms of looper time, so delayed posts and timers fire as if that time had
		// passed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		Intent next;
		// Robolectric records started activities but does not launch them. This loop opens the
		// app's own pages, in order, after each step.
		while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
		{
			// An intent with no component, such as an implicit gallery pick, counts as external.
			String target = next.getComponent() == null ? "" : next.getComponent().getClassName();
			if (target.startsWith("com.jalvato."))
			{
				try
				{
					open((Class<Activity>) Class.forName(target), next);
				}
				catch (ClassNotFoundException e)
				{
					throw new IllegalStateException(e);
				}
			}
			else
			{
				externalIntents.add(next);
			}
		}
	}

	/** Steps until the condition holds; fails after 20 s of real time. */
	public void await(BooleanSupplier condition) throws InterruptedException
	{
		// Real time, not looper time. Each step sleeps at least 20 ms, so this allows about 1000
		// steps at most.
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean())
		{
			if (System.currentTimeMillis() > end)
			{
				// The message names the page reached and its texts, to show where the app stopped.
				throw new AssertionError("the app did not get there; it shows " + current.getClass().getSimpleName() + " " + texts());
			}
			step();
		}
	}

	public void awaitPage(Class page) throws InterruptedException
	{
		await(() -> page.isInstance(current));
	}

	/** Lets the app run for this long of looper time. */
	public void run(long millis) throws InterruptedException
	{
		// Rounded up to whole 50 ms steps: run(120) makes 3 steps, or 150 ms of looper time.
		for (long t = 0; t < millis; t += 50)
		{
			step();
		}
	}

	public <T extends View> T view(int id)
	{
		return (T) current.findViewById(id);
	}

	public void click(int id) throws InterruptedException
	{
		View view = view(id);
		// performClick runs the listener at once. The step then lets posted work and started pages
		// follow.
		view.performClick();
		step();
	}

	/**
	 * No step here: text watchers fire at once, but anything posted waits for the next step.
	 */
	public void type(int id, String text)
	{
		((TextView) view(id)).setText(text);
	}

	/** The texts the current page shows, in screen order. */
	public List<String> texts()
	{
		List<String> texts = new ArrayList<String>();
		collect(current.getWindow().getDecorView(), texts);
		return texts;
	}

	private static void collect(View view, List<String> texts)
	{
		// A view that is GONE or INVISIBLE is skipped with all its children.
		if (view.getVisibility() != View.VISIBLE)
		{
			return;
		}
		// Empty texts are left out. Buttons and edit fields are TextViews too, so their texts
		// count.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
		{
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
