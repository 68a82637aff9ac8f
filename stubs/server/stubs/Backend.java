/*
 * Stand-in for the app's server, which can't be had here: an HTTP server on loopback that tests
 * and the start command run in-process. It serves the version file and the APK it names, keeps
 * uploaded files, and answers the API's POSTs (and GETs) by the method they name, from its own
 * state.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class Backend
{
	/** Answers one API method; the request holds the POSTed JSON, or a GET's query. */
	public interface Method
	{
		JSONObject answer(JSONObject request) throws JSONException;
	}

	/** One request as it arrived. */
	public static class Request
	{
		public String method;
		public String path;
		public String cookie;
		public JSONObject body;
		public String field;
		public byte[] file;
		public JSONObject answer;
	}

	public final List<Request> received = Collections.synchronizedList(new ArrayList<Request>());
	final Map<String, byte[]> files = Collections.synchronizedMap(new HashMap<String, byte[]>());
	private final Map<String, Method> methods = Collections.synchronizedMap(new HashMap<String, Method>());
	private final HttpServer server;
	private int versionId = 0;
	private String version = "";
	private final Map<String, Integer> pageViews = new HashMap<String, Integer>();
	public final Platform platform;

	public Backend() throws IOException
	{
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::serve);
		server.start();
		handle("Count.AddOne", this::countPage);
		try
		{
			platform = new Platform(this);
		}
		catch (JSONException e)
		{
			throw new IOException(e);
		}
	}

	/** The page counter: one more view of the page. */
	private synchronized JSONObject countPage(JSONObject request) throws JSONException
	{
		String page = request.optString("page");
		pageViews.put(page, pageViews.containsKey(page) ? pageViews.get(page) + 1 : 1);
		return status("OK").put("count", pageViews.get(page));
	}

	/** host:port, the value for the jalvato.address setting. */
	public String address()
	{
		return "127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop()
	{
		server.stop(0);
	}

	public void handle(String name, Method method)
	{
		methods.put(name, method);
	}

	/** Offers a newer app: the version file names it and the APK is served. */
	public synchronized void publishVersion(int id, String name, byte[] apk)
	{
		versionId = id;
		version = name;
		files.put("YinZi.apk", apk);
	}

	public List<Request> received(String apiMethod)
	{
		List<Request> list = new ArrayList<Request>();
		synchronized (received)
		{
			for (Request r : received)
			{
				if (r.body != null && apiMethod.equals(methodName(r.body)))
				{
					list.add(r);
				}
			}
		}
		return list;
	}

	private static String methodName(JSONObject body)
	{
		return body.has("run") ? body.optString("run") : body.optString("Run");
	}

	private void serve(HttpExchange exchange) throws IOException
	{
		Request request = new Request();
		request.method = exchange.getRequestMethod();
		request.path = exchange.getRequestURI().getRawPath();
		request.cookie = exchange.getRequestHeaders().getFirst("Cookie");
		byte[] bytes = readAll(exchange.getRequestBody());
		String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
		JSONObject answer;
		try
		{
			if (request.path.endsWith("/Version.json"))
			{
				answer = versionFile(host);
			}
			else if (request.path.startsWith("/files/"))
			{
				byte[] file = files.get(request.path.substring(7));
				send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file, "application/octet-stream");
				return;
			}
			else if (request.path.endsWith("/Upload.aspx"))
			{
				answer = upload(request, bytes, exchange.getRequestHeaders().getFirst("Content-Type"), host);
			}
			else
			{
				int api = request.path.indexOf("Api.aspx");
				if (api < 0)
				{
					send(exchange, 404, new byte[0], "text/plain");
					return;
				}
				if (request.method.equals("POST"))
				{
					request.body = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
				}
				else
				{
					request.body = query(exchange.getRequestURI().getRawQuery());
					request.body.put("run", request.path.substring(api + 8));
				}
				answer = call(request.body);
			}
		}
		catch (JSONException e)
		{
			answer = new JSONObject(java.util.Map.of("status", "BAD_REQUEST"));
		}
		request.answer = answer;
		received.add(request);
		if (request.cookie == null || !request.cookie.contains("SessionId="))
		{
			exchange.getResponseHeaders().add("Set-Cookie", "SessionId=" + UUID.randomUUID() + "; path=/");
		}
		send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
	}

	private JSONObject call(JSONObject body) throws JSONException
	{
		Method method = methods.get(methodName(body));
		return method == null ? status("UNKNOWN_METHOD") : method.answer(body);
	}

	private synchronized JSONObject versionFile(String host) throws JSONException
	{
		JSONObject data = new JSONObject();
		data.put("ID", versionId);
		data.put("version", version);
		data.put("androidDownloadURL", host + "files/YinZi.apk");
		return status("OK").put("data", data);
	}

	/** Keeps the file of a multipart/form-data body and answers with the URL it is served at. */
	private JSONObject upload(Request request, byte[] body, String contentType, String host) throws JSONException
	{
		String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
		String text = new String(body, StandardCharsets.ISO_8859_1);
		int start = text.indexOf(boundary);
		int headersEnd = text.indexOf("\r\n\r\n", start);
		int end = text.indexOf("\r\n" + boundary, headersEnd);
		if (start < 0 || headersEnd < 0 || end < 0)
		{
			return status("NO_FILE");
		}
		String headers = text.substring(start, headersEnd);
		request.field = between(headers, "name=\"");
		request.file = text.substring(headersEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1);
		String name = UUID.randomUUID() + "-" + between(headers, "filename=\"");
		files.put(name, request.file);
		return status("OK").put("FileUrl", host + "files/" + name);
	}

	private static String between(String text, String prefix)
	{
		int i = text.indexOf(prefix) + prefix.length();
		return text.substring(i, text.indexOf('"', i));
	}

	private static JSONObject query(String query) throws IOException, JSONException
	{
		JSONObject json = new JSONObject();
		if (query != null)
		{
			for (String pair : query.split("&"))
			{
				String[] kv = pair.split("=", 2);
				json.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
			}
		}
		return json;
	}

	public static JSONObject status(String status) throws JSONException
	{
		return new JSONObject().put("status", status);
	}

	private static byte[] readAll(InputStream in) throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0; )
		{
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	private static void send(HttpExchange exchange, int code, byte[] bytes, String type) throws IOException
	{
		exchange.getResponseHeaders().add("Content-Type", type);
		exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
