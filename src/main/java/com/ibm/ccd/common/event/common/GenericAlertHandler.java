/*
 * handleAlert turns one event into stored alerts. It checks the description's condition, maps the
 * event's level to an alert level, inserts one actionable row per distinct recipient user, and
 * finally passes the message to QueueManager for any subscribed distributions. logActionable
 * writes the same kind of row for a queue message. Both take the database context from the current
 * thread's resource.
 */
package com.ibm.ccd.common.event.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ActionableStatusEnum;
import com.ibm.ccd.common.enums.gen.ActionableTypeEnum;
import com.ibm.ccd.common.enums.gen.AlertLevelEnum;
import com.ibm.ccd.common.enums.gen.RecipientTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Alerts;
import com.ibm.ccd.common.event.Event;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.event.interfaces.IAlertHandler;
import com.ibm.ccd.common.gendb.GenEvtActActionables;
import com.ibm.ccd.common.gendb.GenEvtActActionablesTable;
import com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscription;
import com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscriptionTable;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescription;
import com.ibm.ccd.connectivity.common.QueueManager;
import com.ibm.ccd.connectivity.interfaces.IMessage;

import java.util.Date;
import java.util.HashSet;
import java.util.StringTokenizer;

/**
 * Alert handler of the events that name none of their own: when the alert's condition holds, the
 * user who defined the alert and the users subscribed to it get an unread alert, as the alerts
 * module lists them, and the distributions subscribed to it get the event's message.
 */
public class GenericAlertHandler implements IAlertHandler {

	/**
	 * The method does nothing when the condition fails; otherwise all inserts happen before the
	 * outbound send, so an insert that throws stops the method before any distribution is sent.
	 */
	public void handleAlert(GenEvtAldAlertDescription alertDesc, Event evt) throws AustinException {
		if (!Alerts.isConditionMet(alertDesc.getCondition(), evt)) {
			return;
		}
		int eid = evt.id;
		// EventXML levels are INF, WAR, ERR or SYS.
		String level = EventXML.eventLevel[eid];
		// Any level other than ERR, WAR or SYS, including null, falls back to information; the
		// chosen enum's db string then replaces the EventXML code.
		level = ("ERR".equals(level) ? AlertLevelEnum.ERROR_ENUM : "WAR".equals(level) ? AlertLevelEnum.WARNING_ENUM
				: "SYS".equals(level) ? AlertLevelEnum.SYSTEM_ENUM : AlertLevelEnum.INFORMATION_ENUM).db;
		// the user who defined the alert and the users subscribed to it, each once
		IDBContext dbc = ThreadResource.getResourceForCurrentThread().getDBContext();
		GenEvtAdsAlertSubscription ads = GenEvtAdsAlertSubscriptionTable.getById(dbc, alertDesc.getArlDescId(), alertDesc.getCmpId());
		// The defining user comes first; for example, creator 7 with the list "3,7" gives "7|3,7",
		// which yields the tokens 7, 3 and 7 and rows for 7 and 3. Without a subscription row,
		// only the creator remains.
		String users = alertDesc.getUserId() + "|" + (ads == null ? "" : ads.getUserIdList());
		HashSet<Integer> done = new HashSet<Integer>();
		// Both '|' and ',' separate ids, and StringTokenizer skips the empty token left by a
		// trailing '|'.
		for (StringTokenizer tok = new StringTokenizer(users, "|,"); tok.hasMoreTokens(); ) {
			int userId = Integer.parseInt(tok.nextToken().trim());
			// add returns false for an id already seen, so each user gets one row even when listed
			// twice.
			if (!done.add(userId))
				continue;
			// -1 is passed as the row id, the event's group and name come from EventXML by event
			// id, and the parameters are stored as the name-value string.
			GenEvtActActionables alert = new GenEvtActActionables(-1, alertDesc.getCmpId(),
					ActionableTypeEnum.TRIGO_EVENT_ALERT_ENUM.db, alertDesc.getArlDescId(), RecipientTypeEnum.USER_ENUM.db,
					userId, level, EventXML.eventGroup[eid], EventXML.eventName[eid],
					evt.getNameValueString(), evt.timeStamp, evt.message, ActionableStatusEnum.UNREAD_ENUM.db);
			GenEvtActActionablesTable.insert(dbc, alert);
		}
		// the distributions and distribution groups subscribed get the event's message
		if (ads != null && (ads.getDists().length() + ads.getDistGrps().length() > 0))
			QueueManager.handleOutBound(null, ads.getDists(), ads.getDistGrps(), evt.message);
	}

	/**
	 * Logs an actionable about a queue message for the message's user: the type is also its event
	 * group, the action its event name and the comment its text.
	 * @return the number of rows inserted
	 */
	public static int logActionable(String type, String action, String comment, IMessage msg, String state)
			throws AustinException {
		// Unlike handleAlert, the level is always ACTIONABLE, the reference id is the message id,
		// and the time is when the call is made.
		GenEvtActActionables actionable = new GenEvtActActionables(-1, msg.getCmpId(), type, msg.getMsgId(),
				RecipientTypeEnum.USER_ENUM.db, msg.getUserId(), AlertLevelEnum.ACTIONABLE_ENUM.db, type, action, "",
				new Date(), comment, state);
		return GenEvtActActionablesTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), actionable);
	}
}
