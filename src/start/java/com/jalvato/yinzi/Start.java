package com.jalvato.yinzi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.jalvato.yinzi.page.Page_Entry;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program: the server stand-in on loopback, then Page_Entry under Robolectric with
 * every connection pointed at the stand-in. When the app has settled it prints the page it
 * reached and the texts it shows, and writes a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start
{
	@Test
	public void start() throws Exception
	{
		AppDriver app = AppDriver.start();
		// Page_Entry moves on by itself, so this waits until a later page is shown.
		app.await(() -> !(app.current instanceof Page_Entry));
		// One more second of looper time lets the new page's loads and toasts settle before the
		// snapshot.
		app.run(1000);
		System.out.println("Page: " + app.current.getClass().getSimpleName());
		System.out.println("Texts: " + app.texts());
		View screen = app.current.getWindow().getDecorView();
		// Sized to the decor view's laid-out size. NATIVE graphics mode makes draw produce real
		// pixels.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The target directory must already exist, because FileOutputStream does not create it.
		try (FileOutputStream out = new FileOutputStream(new File("target", "start.png")))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		app.backend.stop();
	}
}
