/*
 * Builds a report record for one piece of text and passes it to Reporter.prepareRecord under
 * ownerId. The record holds the caller name, session id, text and item type as labeled fields,
 * plus an optional call-stack node, all gathered by the request context's entry. Sessions are
 * looked up per thread, from threadSessions when set and otherwise from sessions.
 */
package com.jalvato.core;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;

abstract class BaseRequest extends RequestBase
{
    protected ArrayList sessions;
	protected ArrayList threadSessions;
	
    
    private Session findSessionForThread() 
	{
		ArrayList src = null;
		// threadSessions wins whenever it is non-null, even when it is empty, and sessions is then
		// never searched.
		if (threadSessions != null) {
			src = threadSessions;
		} else {
			if (sessions == null) {
				return null;
			}
			src = sessions;
		}
		if (src.size() == 0) {
			return null;
		}
		String threadName = Thread.currentThread().getName();
		synchronized(src) {
			Iterator<Session> iterator = src.iterator();
			Session session;
			String name;
			do {
				if (!iterator.hasNext()) {
					return null;
				}
				session = iterator.next();
				name = null;
			} while (name.compareTo(threadName) != 0);
			return session;
		}
	}

    
   
	
	/**
	 * Returns an empty result when reporting is disabled. Exceptions are swallowed, so context may
	 * still be null when the result is built.
	 */
	public final RequestResult execute(String text, int dv) {
		if (!enabled) {
			return new RequestResult(this);
		}
		RequestContext context = null;
		try {
			context = new RequestContext(this, true);
			ArrayList record = new ArrayList();
			TextFormatter.addLabeled(record, 550, getCallerName());
			TextFormatter.addLabeled(record, 101, context.sessionId);
			TextFormatter.addLabeled(record, 551, text);
			TextFormatter.addPaddedPair(record, 103, itemType);
			// new Throwable().printStackTrace writes the current call stack as text through
			// StackTraceWriter into the stack node, so the trace begins at this execute frame.
			if (context.includeStack) {
				try {
					// A failure here loses only the stack node; the rest of the record is still
					// collected and prepared.
					StackTraceNode stack = new StackTraceNode("Call stack").addStyle(0, true);
					stack.level = 4;
					context.entry.children.add(stack);
					PrintWriter pw = new StackTraceWriter(stack, 7, false);
					new Throwable().printStackTrace(pw);
				} catch (Exception e) {
				}
			}
			context.entry.collect(record);
			Reporter.prepareRecord(record, this.ownerId);
		} catch (Exception e) {
		}
		return new RequestResult(context);
	}

    
    /**
     * Falls back to requestId when no session matches this thread.
     */
    protected final String getCallerName() {
		if (findSessionForThread() != null) {
			return null;
		}
		return requestId;
	}
}
