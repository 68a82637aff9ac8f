package com.jalvato.core;

import java.util.ArrayList;

final class CollectionModel extends BaseRequest
{
	private BaseRequest primaryItem;
	private BaseRequest secondaryItem;
	private BaseRequest tertiaryItem;
	
	public CollectionModel()
	{
		initialize();
	}
	
	public CollectionModel(String id, String label)
	{
		this();
		if (id.length() == 0)
		{
			requestId = new UniqueId().toString();
		}
		else {
			requestId = id;
		}
		initialize();
		if (id.compareTo("_") != 0)
		{
			if (label.length() == 0)
			{
				label = requestId;
			}
			ArrayList list = new ArrayList();
			TextFormatter.addLabeled(list, 98, label);
			Reporter.prepareRecord(list, requestId);
		}
	}
	
	private void initialize()
	{
		itemType = -1;
		enabled = true;
		ownerId = requestId;
		sessions = new ArrayList();
		primaryItem = new MenuItem(null, false);
		primaryItem.itemType = 22;
		primaryItem.ownerId = requestId;
		primaryItem.threadSessions = sessions;
		primaryItem.enabled = true;
		secondaryItem = new MenuItem(null, false);
		secondaryItem.itemType = 23;
		secondaryItem.ownerId = requestId;
		secondaryItem.threadSessions = sessions;
		secondaryItem.enabled = true;
		tertiaryItem = new MenuItem(null, false);
		tertiaryItem.itemType = 24;
		tertiaryItem.ownerId = requestId;
		tertiaryItem.threadSessions = sessions;
		tertiaryItem.enabled = true;
	}
	
	public final BaseRequest findSessionForThread()
	{
		return tertiaryItem;
	}
	
	public final BaseRequest getPrimaryItem()
	{
		return primaryItem;
	}
	
	public final BaseRequest getSecondaryItem()
	{
		return secondaryItem;
	}
	
	public final void sendRequest()
	{
		ArrayList list = new ArrayList();
		TextFormatter.addPadded5(list, 104);
		Reporter.prepareRecord(list, requestId);
	}
}
