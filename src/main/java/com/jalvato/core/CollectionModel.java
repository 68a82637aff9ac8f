/*
 * A BaseRequest that owns three MenuItem children with item types 22, 23 and 24, all sharing one
 * sessions list and taking the model's requestId as owner. The id-and-label constructor picks a
 * requestId, a fresh UniqueId string when the id is empty, and unless the id is "_" records a
 * labelled entry through Reporter, using the requestId as label when none is given. sendRequest
 * records another entry for the same id.
 */
package com.jalvato.core;

import java.util.ArrayList;

final class CollectionModel extends BaseRequest
{
	private BaseRequest warningItem;
	private BaseRequest errorItem;
	private BaseRequest debugItem;
	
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
		// Runs again after requestId is set, because the children built during this() copied the
		// earlier requestId as their ownerId.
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
		warningItem = new MenuItem(null, false);
		warningItem.itemType = 22;
		warningItem.ownerId = requestId;
		warningItem.threadSessions = sessions;
		warningItem.enabled = true;
		errorItem = new MenuItem(null, false);
		errorItem.itemType = 23;
		errorItem.ownerId = requestId;
		errorItem.threadSessions = sessions;
		errorItem.enabled = true;
		debugItem = new MenuItem(null, false);
		debugItem.itemType = 24;
		debugItem.ownerId = requestId;
		debugItem.threadSessions = sessions;
		debugItem.enabled = true;
	}
	
	public final BaseRequest getDebugItem()
	{
		return debugItem;
	}
	
	public final BaseRequest getWarningItem()
	{
		return warningItem;
	}
	
	public final BaseRequest getErrorItem()
	{
		return errorItem;
	}
	
	public final void sendRequest()
	{
		ArrayList list = new ArrayList();
		TextFormatter.addPadded5(list, 104);
		Reporter.prepareRecord(list, requestId);
	}
}
