/*
 * Reads and writes string and int values in the app's private SharedPreferences file "User". Until
 * setContext is called, every read returns its default ("" or 0) and every write is skipped.
 * Callers such as HttpUtil's cookie handling then see an empty store.
 */
package com.jalvato.core;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalStorage 
{
	/**
	 * Static for the life of the process, so it outlives whichever caller set it.
	 */
	static private Context context = null;
	
	static public String getString(String key) {
		if (context != null) 
		{
			SharedPreferences setting = context.getSharedPreferences("User", Context.MODE_PRIVATE);
			return setting.getString(key, "");
		}
		return "";
	}
	
	static public void setContext(Context c) {
		context = c;
	}

	static public boolean putInt(String key, int value) 
	{
		boolean success = false;
		if (context != null) 
		{
			SharedPreferences settings = context.getSharedPreferences("User", Context.MODE_PRIVATE);
			SharedPreferences.Editor prefsPrivateEditor = settings.edit();
			prefsPrivateEditor.putInt(key, value);
			// commit writes synchronously, so a read right after it sees the new value.
			prefsPrivateEditor.commit();
			AppLogger.debug("LocalStorage.setLocalString: " + key + " = " + value);
		}
		return success;
	}

	static public boolean putString(String key, String value) 
	{
		boolean success = false;
		if (context != null) 
		{	
			SharedPreferences settings = context.getSharedPreferences("User", Context.MODE_PRIVATE);
			SharedPreferences.Editor prefsPrivateEditor = settings.edit();
			prefsPrivateEditor.putString(key, value);
			prefsPrivateEditor.commit();
			 
			// the value is not logged, it may hold cookies or session tokens
			AppLogger.debug("LocalStorage.setLocalString: " + key);
		}
		return success;
	}
	
	static public int getInt(String key) {
		if (context!=null) 
		{
			SharedPreferences setting = context.getSharedPreferences("User", Context.MODE_PRIVATE);
			// A key stored as a string makes getInt throw ClassCastException, as SharedPreferences
			// does for mismatched types.
			return setting.getInt(key,0);
		} else {
			return 0;
		}
	}
	
}
