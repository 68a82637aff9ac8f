/*
 * Stand-in for the app's server, which can't be had here: the platform's own state (users, SMS
 * codes, published records with their review state, applications, feedback) and the API methods
 * the app calls, each answer computed from the requests received. Request keys are read without
 * regard to case, as the app writes them both ways ("Run"/"run", "Uid"/"uid").
 */
package stubs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Platform
{
	/** The keys User_Reader answers with, as the app reads them. */
	private static final String[] USER_KEYS = {"zjh", "szd2", "szd1", "qymc", "hylx", "name", "pwd", "tel", "lxyx", "qygh", "qygm",
			"jyfw", "fddbr", "yyzz_url", "addtime", "shzt", "qyjj", "lxrdh1", "lxrxm1", "lxrdh2", "lxrxm2", "lxrdh3", "lxrxm3"};
	/** Review states: a record is published, then disposed of; an application is reviewed, then done. */
	public static final String[] RECORD_STATES = {"未审核", "处置中", "已完成"};
	public static final String[] APPLICATION_STATES = {"未审核", "已审核", "已完成"};

	public final Map<String, String> smsCodes = new HashMap<String, String>();
	public final List<JSONObject> users = new ArrayList<JSONObject>();
	public final List<JSONObject> records = new ArrayList<JSONObject>();
	public final List<JSONObject> applications = new ArrayList<JSONObject>();
	public final List<JSONObject> messages = new ArrayList<JSONObject>();
	private final JSONObject articles;
	private int nextId = 1;

	Platform(Backend backend) throws IOException, JSONException
	{
		articles = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/stubs/articles.json")), StandardCharsets.UTF_8));
		backend.handle("Sms_Yzm", r -> sendCode(lower(r)));
		backend.handle("Reg", r -> register(lower(r)));
		backend.handle("Login", r -> login(lower(r)));
		backend.handle("User_Reader", r -> readUser(lower(r)));
		backend.handle("SysInfo_Reader", r -> readUser(lower(r)));
		backend.handle("User_Update_Pwd", r -> updatePassword(lower(r)));
		backend.handle("User_Sjczf", r -> updateProfile(lower(r)));
		backend.handle("Wtbz_List_Reader", r -> table(articles.getJSONArray(lower(r).getString("wtlx"))));
		backend.handle("HtmlReader", r -> Backend.status("OK").put("Data", articles.getJSONObject("html").getString(lower(r).getString("html"))));
		backend.handle("Zxly", r -> keep(messages, lower(r)));
		backend.handle("Zqxx_Add", r -> publish(lower(r), "国际帐款".equals(lower(r).optString("zqlx")) ? "Gjzk" : "Zqxx"));
		backend.handle("Gdzc_Add", r -> publish(lower(r), "Gdzc"));
		backend.handle("Zcb_Add", r -> publish(lower(r), "Zcb"));
		backend.handle("User_Yfb", r -> userRecords(lower(r)));
		backend.handle("Zwxx_List_Reader", r -> market(lower(r)));
		backend.handle("Zwss", r -> search(lower(r)));
		backend.handle("Zwsq", r -> apply(lower(r)));
		backend.handle("Czf_Ysq", r -> userApplications(lower(r)));
		backend.handle("Zqxx_Details_Reader", r -> details("Zqxx", lower(r).optString("zqxx_id")));
		backend.handle("Gdzc_Details_Reader", r -> details("Gdzc", lower(r).optString("gdzc_id")));
		backend.handle("Zcb_Details_Reader", r -> details("Zcb", lower(r).optString("zcb_id")));
		backend.handle("Gjzc_Details_Reader", r -> details("Gjzk", lower(r).optString("id")));
	}

	private static JSONObject lower(JSONObject request) throws JSONException
	{
		JSONObject json = new JSONObject();
		for (Iterator<String> keys = request.keys(); keys.hasNext(); )
		{
			String key = keys.next();
			json.put(key.toLowerCase(), request.get(key));
		}
		return json;
	}

	private static JSONObject table(JSONArray rows) throws JSONException
	{
		return Backend.status("OK").put("Table", rows);
	}

	private static String now()
	{
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
	}

	private synchronized JSONObject sendCode(JSONObject request) throws JSONException
	{
		String code = String.format("%06d", new Random().nextInt(1000000));
		smsCodes.put(request.getString("tel"), code);
		System.out.println("SMS to " + request.getString("tel") + ": " + code);
		return Backend.status("OK");
	}

	private synchronized JSONObject user(String key, Object value)
	{
		for (JSONObject user : users)
		{
			if (String.valueOf(value).equals(user.optString(key)))
			{
				return user;
			}
		}
		return null;
	}

	private synchronized JSONObject register(JSONObject request) throws JSONException
	{
		String tel = request.getString("user_tel");
		if (!request.optString("yzm").equals(smsCodes.get(tel)))
		{
			return Backend.status("YZM_ERROR");
		}
		if (user("tel", tel) != null)
		{
			return Backend.status("USER_EXISTS");
		}
		JSONObject user = new JSONObject().put("id", nextId++).put("tel", tel).put("pwd", request.getString("user_pwd"))
				.put("name", request.optString("user_name")).put("addtime", now()).put("shzt", "");
		users.add(user);
		smsCodes.remove(tel);
		return Backend.status("OK");
	}

	private synchronized JSONObject login(JSONObject request) throws JSONException
	{
		JSONObject user = user("tel", request.optString("tel"));
		if (user == null || !user.getString("pwd").equals(request.optString("pwd")))
		{
			return Backend.status("LOGIN_FAILED");
		}
		return Backend.status("OK").put("User_id", user.getInt("id"));
	}

	private synchronized JSONObject readUser(JSONObject request) throws JSONException
	{
		JSONObject user = user("id", request.optInt("user_id"));
		if (user == null)
		{
			return Backend.status("NO_USER");
		}
		JSONObject answer = new JSONObject().put("id", user.getInt("id"));
		for (String key : USER_KEYS)
		{
			answer.put(key, user.optString(key));
		}
		return Backend.status("OK").put("Data", new JSONObject().put("flagName", answer));
	}

	private synchronized JSONObject updatePassword(JSONObject request) throws JSONException
	{
		JSONObject user = user("tel", request.optString("user_tel"));
		if (user == null)
		{
			return Backend.status("NO_USER");
		}
		user.put("pwd", request.getString("user_pwd"));
		return Backend.status("OK");
	}

	/** A request to become a disposal party: the company profile is kept and awaits review. */
	private synchronized JSONObject updateProfile(JSONObject request) throws JSONException
	{
		JSONObject user = user("id", request.optInt("user_id"));
		if (user == null)
		{
			return Backend.status("NO_USER");
		}
		for (String key : USER_KEYS)
		{
			if (request.has(key) && !key.equals("pwd") && !key.equals("tel"))
			{
				user.put(key, request.get(key));
			}
		}
		user.put("shzt", "未审核");
		return Backend.status("OK");
	}

	private synchronized JSONObject keep(List<JSONObject> list, JSONObject request) throws JSONException
	{
		list.add(request);
		return Backend.status("OK");
	}

	private synchronized JSONObject publish(JSONObject request, String kind) throws JSONException
	{
		JSONObject record = new JSONObject(request.toString());
		record.remove("run");
		record.put("id", String.valueOf(nextId++)).put("kind", kind).put("shzt", RECORD_STATES[0]).put("addtime", now());
		records.add(record);
		return Backend.status("OK");
	}

	private synchronized JSONObject userRecords(JSONObject request) throws JSONException
	{
		JSONArray rows = new JSONArray();
		for (JSONObject record : records)
		{
			if (record.getString("kind").equals(request.getString("class")) && record.optInt("uid") == request.optInt("user_id"))
			{
				rows.put(record);
			}
		}
		return table(rows);
	}

	/** Listings others can see: those past review. */
	private synchronized List<JSONObject> listed()
	{
		List<JSONObject> listed = new ArrayList<JSONObject>();
		for (JSONObject record : records)
		{
			if (!record.optString("shzt").equals(RECORD_STATES[0]))
			{
				listed.add(record);
			}
		}
		return listed;
	}

	private JSONObject market(JSONObject request) throws JSONException
	{
		JSONArray rows = new JSONArray();
		for (JSONObject record : listed())
		{
			if (record.getString("kind").equals(request.getString("zwlx")))
			{
				rows.put(record);
			}
		}
		return table(rows);
	}

	/** The kind a search or application names, in either of the app's vocabularies. */
	private static String kind(String name)
	{
		switch (name)
		{
			case "固定资产":
				return "Gdzc";
			case "资产包":
				return "Zcb";
			case "国际帐款":
				return "Gjzk";
			case "债权处置":
			case "个人债权":
			case "逾期贷款":
			case "企业商账":
				return "Zqxx";
			default:
				return name;
		}
	}

	private static boolean inRange(String range, double value)
	{
		switch (range)
		{
			case "一年以内":
				return value <= 12;
			case "两年以内":
				return value <= 24;
			case "两年以上":
				return value > 24;
			case "10万一下":
				return value < 10;
			case "10-100万":
				return value >= 10 && value <= 100;
			case "100万以上":
				return value > 100;
			default:
				return false;
		}
	}

	/** A place as searched ("广东省", "广州市") against one as published ("广东", "广州"). */
	private static boolean samePlace(String searched, String published)
	{
		return searched.replaceAll("[省市]$", "").equals(published.replaceAll("[省市]$", ""));
	}

	private JSONObject search(JSONObject request) throws JSONException
	{
		JSONArray rows = new JSONArray();
		for (JSONObject record : listed())
		{
			boolean debt = record.getString("kind").equals("Zqxx");
			String type = request.optString("zwlx", null);
			String overdue = request.optString("yqsj", null);
			String amount = request.optString("zqje", null);
			String province = request.optString("lxrdz1", null);
			String city = request.optString("lxrdz2", null);
			if ((type == null || kind(type).equals(record.getString("kind")) && (!debt || type.equals(record.optString("zqlx"))))
					&& (overdue == null || inRange(overdue, record.optDouble("yqsj", 0)))
					&& (amount == null || inRange(amount, record.optDouble(debt ? "zqje" : "zcze", 0)))
					&& (province == null || samePlace(province, record.optString(debt ? "zwf_dz1" : "zcszd1")))
					&& (city == null || samePlace(city, record.optString(debt ? "zwf_dz2" : "zcszd2"))))
			{
				rows.put(record);
			}
		}
		return rows.length() == 0 ? Backend.status("NO_DATA") : table(rows);
	}

	private synchronized JSONObject apply(JSONObject request) throws JSONException
	{
		for (JSONObject application : applications)
		{
			if (application.getInt("uid") == request.optInt("uid") && application.getString("gzid").equals(request.optString("zwid")))
			{
				return Backend.status("REPEAT");
			}
		}
		applications.add(new JSONObject().put("id", String.valueOf(nextId++)).put("uid", request.optInt("uid"))
				.put("gzid", request.optString("zwid")).put("class", kind(request.optString("zwlx"))).put("state", APPLICATION_STATES[0]));
		return Backend.status("OK");
	}

	private synchronized JSONObject userApplications(JSONObject request) throws JSONException
	{
		JSONArray rows = new JSONArray();
		for (JSONObject application : applications)
		{
			if (application.getInt("uid") == request.optInt("uid") && application.getString("class").equals(kind(request.optString("zwlx"))))
			{
				rows.put(new JSONObject().put("gzid", application.get("gzid")).put("class", application.get("class")).put("state", application.get("state")));
			}
		}
		return table(rows);
	}

	private synchronized JSONObject details(String kind, String id) throws JSONException
	{
		for (JSONObject record : records)
		{
			if (record.getString("id").equals(id) && record.getString("kind").equals(kind))
			{
				return Backend.status("OK").put("flagName", record);
			}
		}
		return Backend.status("NO_DATA");
	}

	/** The reviewing side, which is not part of the app: moves a record or an application on. */
	public synchronized void review(String id) throws JSONException
	{
		for (List<JSONObject> list : List.of(records, applications))
		{
			for (JSONObject item : list)
			{
				if (item.getString("id").equals(id))
				{
					String key = list == records ? "shzt" : "state";
					String[] states = list == records ? RECORD_STATES : APPLICATION_STATES;
					int next = java.util.Arrays.asList(states).indexOf(item.getString(key)) + 1;
					item.put(key, states[Math.min(next, states.length - 1)]);
				}
			}
		}
	}
}
