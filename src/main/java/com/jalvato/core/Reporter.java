package com.jalvato.core;

import java.io.FileInputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Properties;

final class Reporter
{
	public static TraceSettings settings = new TraceSettings();
	public static String tag;
	private static CollectionModel levels;
	private static HashSet ignoredClasses = new HashSet();
	private static TraceSender sender = new TraceSender();

	/**
	 * The sender thread starts before the properties are read, so it runs even if loading fails or
	 * the file is absent.
	 */
	static
	{
		sender.start();
		// 读取TraceTool.properties中的调试参数配置
		// 该文件可以不存在，此时使用默认值
		Properties localProperties = new Properties();
		try
		{
			URL localURL = localProperties.getClass().getResource("/" + "TraceTool.properties");
			if (localURL != null)
			{
				// getFile() gives the URL's path, which is then opened as a plain file.
				String str1 = localURL.getFile();
				try (FileInputStream in = new FileInputStream(str1))
				{
					localProperties.load(in);
				}
				Enumeration localEnumeration = localProperties.propertyNames();
				while (localEnumeration.hasMoreElements())
				{
					String key = (String)localEnumeration.nextElement();
					String str3 = localProperties.getProperty(key);
					// Any value other than "true", in any case, counts as false.
					boolean bool = str3.compareToIgnoreCase("true") == 0;
					// These keys are recognized but have no effect.
					if ((key.compareToIgnoreCase("sendFunctions") == 0) || (key.compareToIgnoreCase("sendInherited") == 0) || (key.compareToIgnoreCase("sendPrivate") == 0))
						continue;
					if (key.compareToIgnoreCase("socketHost") == 0)
					{
						settings.socketHost = str3;
						continue;
					}
					if (key.compareToIgnoreCase("sendDate") == 0)
					{
						settings.sendDate = bool;
						continue;
					}
					if (key.compareToIgnoreCase("sendThreadName") == 0)
					{
						settings.sendThreadName = bool;
						continue;
					}
					if (key.compareToIgnoreCase("objectTreeDepth") == 0)
					{
						Integer.parseInt(str3);
						continue;
					}
					if (key.compareToIgnoreCase("DebugEnabled") == 0)
					{
						// The Debug, Warning and Error switches map onto items of the levels
						// model, which is created on first use.
						Reporter.getLevels().findSessionForThread().enabled = bool;
						continue;
					}
					if (key.compareToIgnoreCase("WarningEnabled") == 0)
					{
						Reporter.getLevels().getPrimaryItem().enabled = bool;
						continue;
					}
					if (key.compareToIgnoreCase("ErrorEnabled") == 0)
					{
						Reporter.getLevels().getSecondaryItem().enabled = bool;
						continue;
					}
					if (key.compareToIgnoreCase("SendMode") == 0)
					{
						if (str3.compareToIgnoreCase("WinMsg") == 0)
						{
							settings.sendMode = 1;
							continue;
						}
						if (str3.compareToIgnoreCase("Socket") == 0)
						{
							settings.sendMode = 1;
							continue;
						}
						if (str3.compareToIgnoreCase("None") != 0)
							continue;
						settings.sendMode = 2;
						continue;
					}
					if (key.compareToIgnoreCase("SocketPort") == 0)
					{
						try
						{
							// A non-numeric port leaves socketPort as it was.
							settings.socketPort = Integer.parseInt(str3);
						}
						catch (Exception localException)
						{
						}
						continue;
					}
					// Any other key is taken as a class name. It is ignored unless its value is
					// "ToString" or empty, and unknown classes are skipped silently.
					if ((str3.compareToIgnoreCase("ToString") != 0) && (str3.compareToIgnoreCase("") != 0))
						continue;
					try
					{
						ignoredClasses.add(Class.forName(key));
					}
					catch (ClassNotFoundException localClassNotFoundException)
					{
					}
				}
			}
		}
		catch (Exception localException)
		{
			// Any failure ends loading, and settings read before it stay in effect.
			;
		}
	}

	private static CollectionModel getLevels()
	{
		if (levels == null)
			levels = new CollectionModel();
		return levels;
	}

	/**
	 * The record is queued under queueLock before notify under signal, so the woken sender finds
	 * it in the queue.
	 */
	private static void enqueue(ArrayList paramArrayList)
	{
		synchronized (TraceSender.queueLock)
		{
			TraceSender.queue.add(paramArrayList);
		}
		synchronized (TraceSender.signal)
		{
			TraceSender.signal.notify();
		}
	}

	/**
	 * Each line is inserted at index 0, so the final order is tag (99), time (304), thread name
	 * (305), then the caller's lines. The tag record is added only for a non-null tag.
	 */
	protected static void prepareRecord(ArrayList paramArrayList, String paramString)
	{
		if (settings.sendThreadName)
		{
			String str = "" + TextFormatter.padTo5(305) + Thread.currentThread().getName();
			paramArrayList.add(0, str);
		}
		String str = "" + TextFormatter.padTo5(304) + TextFormatter.currentTime();
		paramArrayList.add(0, str);
		if ((paramString != null) && !paramString.equals(""))
		{
			str = "" + TextFormatter.padTo5(99) + paramString;
			paramArrayList.add(0, str);
		}
		enqueue(paramArrayList);
	}
}
