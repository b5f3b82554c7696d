/*
 * Buffers event records in memory and writes them to the event queue table on demand. insertEvent
 * builds a record from the current context's company and user ids plus the parameters joined with
 * "|", and adds it to a list. flush inserts each listed record through the current thread's
 * database context and then empties the list, while dump empties it without writing. Queuing and
 * writing happen only when the fire_event_processor_events setting compares equal to "true".
 */
package com.ibm.ccd.common.context.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IEventContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenEvtQueQueue;
import com.ibm.ccd.common.gendb.GenEvtQueQueueTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;

public class EventContext implements IEventContext {

	public final static String copyright
		= "IBM Confidential OCO Source Materials, " +
		  "5725-E59. " + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
		  "The source code for this program is not published or otherwise " +
		  "divested of its trade secrets, irrespective of what has been " +
		  "deposited with the U.S. Copyright Office.";

	/**
	 * Read once when the class loads, with "true" passed to checkString as the fallback value, so
	 * a later configuration change does not take effect while this class stays loaded.
	 */
	private static final boolean FIRE_EVENT_PROCESSOR_EVENTS = "true".equals(StringUtils.checkString(Configuration.getValue("fire_event_processor_events"), "true"));

	private static Logger logger = Logger.getLogger(EventContext.class.getName());

	/**
	 * Records queued by insertEvent, kept until flush succeeds or dump is called.
	 */
	private ArrayList stack = new ArrayList();

	public EventContext() {
	}

	/**
	* Queue an event for the current user and company; it is stored on flush
	*
    * @param message
    * @param eventName
	 * @param parms
	 * @throws AustinException
	*
	*/
	@Override
	public void insertEvent(String message, String eventName, String[] parms) throws AustinException {
		if (FIRE_EVENT_PROCESSOR_EVENTS) {
			int cmpId = this.getCtx().getCompanyId();
			int userId = this.getCtx().getSecurityContext().getUserId();
			StringBuffer sb = new StringBuffer(1000);
			// Each parameter is followed by "|", so {"a","b"} gives "a|b|" and an empty array
			// gives an empty string; a null array throws NullPointerException.
			for (int i = 0; i < parms.length; i++) {
				sb.append(parms[i] + "|");
			}
			// The timestamp is taken when the event is queued, not when it is flushed.
			GenEvtQueQueue evt = new GenEvtQueQueue(-1, userId, cmpId, eventName, new Date(), message, sb.toString());
			stack.add(evt);
			logger.debug(sb.toString());
		}
	}

	@Override
	public void flush() {
		if (FIRE_EVENT_PROCESSOR_EVENTS) {
			try {
				// The list is cleared only after every insert succeeds; if any insert throws, a
				// warning is logged and all records stay queued, including ones already inserted.
				for (int i = 0; i < stack.size(); i++) {
					GenEvtQueQueue evt = (GenEvtQueQueue) stack.get(i);
					this.getCtx();
					GenEvtQueQueueTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), evt);
				}
				stack.clear();
			} catch (Exception e) {
				logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_COULD_NOT_ENTER_EVENT));
			}
		}
	}

	@Override
	public void dump() {
		// Runs whatever the setting is, so queued records are discarded without being written.
		stack.clear();
	}

	public AustinContext getCtx() {
		return AustinContext.getCurrentContext();
	}

}
