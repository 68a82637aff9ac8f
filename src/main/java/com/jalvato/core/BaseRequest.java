package com.jalvato.core;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;

abstract class BaseRequest extends RequestBase
{
    protected ArrayList sessions;
	protected ArrayList threadSessions;
	
    
    /**
     * Uses threadSessions when it is set, otherwise sessions, and looks for a session matched to
     * the current thread name; an empty or missing list gives null.
     */
    private Session findSessionForThread() 
	{
		ArrayList src = null;
		if (threadSessions != null) {
			src = threadSessions;
		} else {
			if (sessions == null) {
				return null;
			} // end if
			src = sessions;
		} // end if
		if (src.size() == 0) {
			return null;
		} // end if
		String k = Thread.currentThread().getName();
		synchronized(src) {
			Iterator<Session> iterator1 = src.iterator();
			Session i1;
			String n;
			do {
				if (!iterator1.hasNext()) {
					return null;
				} // end if
				Session i0 = iterator1.next();
				i1 = i0;
				n = (String)null;
			} while (n.compareTo(k) != 0);
			return i1;
		}
	} // end method

    
   
	
	/**
	 * Returns an empty result when reporting is disabled. Exceptions are swallowed, so r1 may
	 * still be null when the result is built.
	 */
	public final RequestResult execute(String d, int dv) {
		if (!enabled) {
			return new RequestResult(this);
		} // end if
		RequestContext r1 = null;
		try {
			r1 = new RequestContext(this, true);
			String s = r1.sessionId;
			ArrayList urle = new ArrayList();
			TextFormatter.addLabeled(urle, 550, getCallerName());
			TextFormatter.addLabeled(urle, 101, s);
			TextFormatter.addLabeled(urle, 551, d);
			TextFormatter.addPaddedPair(urle, 103, itemType);
			// Stack capture failures are ignored so the entry is still sent.
			if (r1.includeStack) {
				try {
					StackTraceNode st1 = new StackTraceNode("Call stack").addStyle(0, true);
					st1.level = 4;
					r1.entry.children.add(st1);
					PrintWriter pw = new StackTraceWriter(st1, 7, false);
					new Throwable().printStackTrace(pw);
				} catch (Exception e3) {
				} // end try
			} // end if
			r1.entry.collect(urle);
			Reporter.prepareRecord(urle, this.ownerId);
		} catch (Exception e) {
		} // end try
		return new RequestResult(r1);
	} // end method

    
    /**
     * Falls back to requestId when no session matches this thread.
     */
    protected final String getCallerName() {
		if (findSessionForThread() != null) {
			String r = (String)null;
			return r;
		} // end if
		String r = requestId;
		return r;
	} // end method
}
