package com.jalvato.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.Backend;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest
{
	private Backend backend;
	private final AtomicReference<Object> result = new AtomicReference<Object>();
	/**
	 * Used as either the success or the error callback. Tests tell the outcome by type: a
	 * JSONObject after success, a status string after an error.
	 */
	private final Callback keep = result::set;

	/**
	 * Up to 500 rounds of a 20 ms sleep then a looper drain, about 10 s of real time.
	 * AppLoggerTest reuses it.
	 */
	static void await(BooleanSupplier done) throws InterruptedException
	{
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++)
		{
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Checked again after the loop so a timeout fails here with a message, not later on a null
		// result.
		assertTrue("timed out", done.getAsBoolean());
	}

	@Before
	public void startBackend() throws Exception
	{
		backend = new Backend();
		System.setProperty("jalvato.address", backend.address());
		AppConfig.apiPath = "Api.aspx";
		LocalStorage.setContext(RuntimeEnvironment.getApplication());
		// Cleared so a cached answer from an earlier test cannot serve this test's get.
		HttpUtil.clearCache();
	}

	@After
	public void stopBackend()
	{
		backend.stop();
	}

	@Test
	public void postAnsweredOkReachesTheSuccessCallbackAsJson() throws Exception
	{
		// The handler echoes Text back under echo. The Chinese text checks that non-ASCII
		// characters survive the round trip.
		backend.handle("Echo", request -> Backend.status("OK").put("echo", request.getString("Text")));
		HttpUtil.postData("", "{\"Run\":\"Echo\",\"Text\":\"你好\"}", 0, keep);
		await(() -> result.get() != null);
		assertEquals("你好", ((JSONObject) result.get()).getString("echo"));
	}

	@Test
	public void postWithAnotherStatusReachesTheErrorCallback() throws Exception
	{
		// No handler exists for NoSuchMethod, and the backend answers UNKNOWN_METHOD. With null in
		// the success slot and keep last, that status string is what reaches keep.
		HttpUtil.postDataWithCallback("", "{\"run\":\"NoSuchMethod\"}", 0, null, keep);
		await(() -> result.get() != null);
		assertEquals("UNKNOWN_METHOD", result.get());
	}

	@Test
	public void cachedGetIsAnsweredFromTheCacheWithinItsTimeOnly() throws Exception
	{
		// With a cache time of 1 s, the second get is answered from the cache, so the backend sees
		// one request. After a 1.1 s sleep the entry is stale and a second request reaches the
		// server.
		String url = "Count.AddOne?platform=android&page=Home";
		HttpUtil.getAsyncCached(url, 1, keep, null);
		await(() -> result.get() != null);
		result.set(null);
		HttpUtil.getAsyncCached(url, 1, keep, null);
		await(() -> result.get() != null);
		assertEquals(1, backend.received("Count.AddOne").size());
		Thread.sleep(1100);
		result.set(null);
		HttpUtil.getAsyncCached(url, 1, keep, null);
		await(() -> result.get() != null);
		assertEquals(2, backend.received("Count.AddOne").size());
	}

	@Test
	public void cookiesSetByTheServerAreSentBack() throws Exception
	{
		HttpUtil.postDataWithCallback("", "{\"run\":\"First\"}", 0, null, keep);
		await(() -> result.get() != null);
		result.set(null);
		HttpUtil.postDataWithCallback("", "{\"run\":\"Second\"}", 0, null, keep);
		await(() -> result.get() != null);
		// The second call sends back the cookie from the first answer as name=value only, without
		// its path attribute.
		String cookie = backend.received("Second").get(0).cookie;
		assertTrue(cookie, cookie.contains("SessionId="));
		assertFalse(cookie, cookie.contains("path"));
	}

	@Test
	public void uploadArrivesAsTheNamedFieldWithTheFileBytes() throws Exception
	{
		AppConfig.uploadPath = "Upload.aspx";
		AppConfig.uploadFieldName = "FileUpload";
		File file = File.createTempFile("photo", ".jpg");
		file.deleteOnExit();
		// Contains CR, LF and two dashes, so a multipart writer that mangled those bytes would
		// fail the comparison.
		byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 0, 13, 10, 45, 45, (byte) 0xD9};
		Files.write(file.toPath(), bytes);
		HttpUtil.uploadFile("", file, 0, keep);
		await(() -> result.get() != null);
		Backend.Request upload = backend.received.get(0);
		assertEquals("FileUpload", upload.field);
		assertArrayEquals(bytes, upload.file);
		assertTrue(((JSONObject) result.get()).getString("FileUrl").endsWith(file.getName()));
	}

	@Test
	public void sessionTimeoutReachesTheSessionCallback() throws Exception
	{
		backend.handle("Expired", request -> Backend.status("SESSION_TIMEOUT"));
		java.util.concurrent.atomic.AtomicBoolean called = new java.util.concurrent.atomic.AtomicBoolean();
		// With userId and token unset, SESSION_TIMEOUT goes to the session callback and keep is
		// never filled.
		AppConfig.sessionExpiredCallback = ignored -> called.set(true);
		HttpUtil.postData("", "{\"Run\":\"Expired\"}", 0, keep);
		await(called::get);
		// Cleared before the assertion so a failure cannot leave the callback set for later tests.
		AppConfig.sessionExpiredCallback = null;
		assertEquals(null, result.get());
	}

	@Test
	public void aRetryRefusedAfterTheSessionIsRestoredReachesTheErrorCallback() throws Exception
	{
		backend.handle("Expired", request -> Backend.status("SESSION_TIMEOUT"));
		backend.handle("User.RestoreSession", request -> Backend.status("OK").put("data", "T2"));
		// With a user id and token set, the timeout triggers exactly one User.RestoreSession
		// before the retry. The retry meets SESSION_TIMEOUT again, and that status reaches keep.
		HttpUtil.userId = 7;
		HttpUtil.token = "T1";
		HttpUtil.postDataWithCallback("", "{\"run\":\"Expired\"}", 0, null, keep);
		await(() -> result.get() != null);
		// Reset before asserting, so credentials do not outlive this test even if it fails.
		HttpUtil.userId = 0;
		HttpUtil.token = "";
		assertEquals(1, backend.received("User.RestoreSession").size());
		assertEquals("SESSION_TIMEOUT", result.get());
	}
}
