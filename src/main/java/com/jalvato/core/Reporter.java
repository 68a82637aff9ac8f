/*
 * A static initializer starts a trace sender thread and reads optional settings from a properties
 * resource. prepareRecord prefixes each record with header lines, and enqueue hands the record to
 * the sender through a shared queue and wakes it.
 */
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

	static
	{
		sender.start();
		// 读取TraceTool.properties中的调试参数配置
		// 该文件可以不存在，此时使用默认值
		Properties properties = new Properties();
		try
		{
			URL url = properties.getClass().getResource("/" + "TraceTool.properties");
			if (url != null)
			{
				// The resource URL is opened as a plain file path, so a resource packed inside an
				// archive fails to open and the outer catch leaves every default.
				String path = url.getFile();
				try (FileInputStream in = new FileInputStream(path))
				{
					properties.load(in);
				}
				Enumeration names = properties.propertyNames();
				while (names.hasMoreElements())
				{
					String key = (String)names.nextElement();
					String value = properties.getProperty(key);
					boolean enabled = value.compareToIgnoreCase("true") == 0;
					if ((key.compareToIgnoreCase("sendFunctions") == 0) || (key.compareToIgnoreCase("sendInherited") == 0) || (key.compareToIgnoreCase("sendPrivate") == 0))
						continue;
					if (key.compareToIgnoreCase("socketHost") == 0)
					{
						settings.socketHost = value;
						continue;
					}
					if (key.compareToIgnoreCase("sendDate") == 0)
					{
						settings.sendDate = enabled;
						continue;
					}
					if (key.compareToIgnoreCase("sendThreadName") == 0)
					{
						settings.sendThreadName = enabled;
						continue;
					}
					// The number is parsed and discarded; a bad value throws, and the outer catch
					// then stops reading the keys that remain.
					if (key.compareToIgnoreCase("objectTreeDepth") == 0)
					{
						Integer.parseInt(value);
						continue;
					}
					if (key.compareToIgnoreCase("DebugEnabled") == 0)
					{
						Reporter.getLevels().getDebugItem().enabled = enabled;
						continue;
					}
					if (key.compareToIgnoreCase("WarningEnabled") == 0)
					{
						Reporter.getLevels().getWarningItem().enabled = enabled;
						continue;
					}
					if (key.compareToIgnoreCase("ErrorEnabled") == 0)
					{
						Reporter.getLevels().getErrorItem().enabled = enabled;
						continue;
					}
					if (key.compareToIgnoreCase("SendMode") == 0)
					{
						// WinMsg and Socket both set mode 1, None sets 2, and any other value
						// leaves the mode unchanged.
						if (value.compareToIgnoreCase("WinMsg") == 0)
						{
							settings.sendMode = 1;
							continue;
						}
						if (value.compareToIgnoreCase("Socket") == 0)
						{
							settings.sendMode = 1;
							continue;
						}
						if (value.compareToIgnoreCase("None") != 0)
							continue;
						settings.sendMode = 2;
						continue;
					}
					if (key.compareToIgnoreCase("SocketPort") == 0)
					{
						try
						{
							settings.socketPort = Integer.parseInt(value);
						}
						catch (Exception e)
						{
						}
						continue;
					}
					// Any unmatched key whose value is "ToString" or empty is taken as a class
					// name to ignore; unknown classes are skipped.
					if ((value.compareToIgnoreCase("ToString") != 0) && (value.compareToIgnoreCase("") != 0))
						continue;
					try
					{
						ignoredClasses.add(Class.forName(key));
					}
					catch (ClassNotFoundException e)
					{
					}
				}
			}
		}
		catch (Exception e)
		{
			;
		}
	}

	private static CollectionModel getLevels()
	{
		if (levels == null)
			levels = new CollectionModel();
		return levels;
	}

	private static void enqueue(ArrayList record)
	{
		// The record is added under queueLock, then signal is notified while its monitor is held,
		// as Object.notify requires.
		synchronized (TraceSender.queueLock)
		{
			TraceSender.queue.add(record);
		}
		synchronized (TraceSender.signal)
		{
			TraceSender.signal.notify();
		}
	}

	protected static void prepareRecord(ArrayList record, String ownerId)
	{
		if (settings.sendThreadName)
		{
			// Each insert goes to index 0, so the final order is owner line, time line,
			// thread-name line, then the caller's entries; an empty or null ownerId adds no owner
			// line.
			String str = TextFormatter.padTo5(305) + Thread.currentThread().getName();
			record.add(0, str);
		}
		String str = TextFormatter.padTo5(304) + TextFormatter.currentTime();
		record.add(0, str);
		if ((ownerId != null) && !ownerId.equals(""))
		{
			str = TextFormatter.padTo5(99) + ownerId;
			record.add(0, str);
		}
		enqueue(record);
	}
}
