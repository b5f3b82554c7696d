/*
 * Records usage data for events whose id is flagged, building a fresh PopulateUsage for each
 * audited event.
 */
package com.ibm.ccd.common.event.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Event;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.event.interfaces.IAuditor;

/**
 * Auditor of the events that name none of their own: events flagged in EventXML.eventUsage are
 * counted in the usage tables.
 */
public class GenericAuditor implements IAuditor {

	public void audit(Event evt) throws AustinException {
		// evt.id indexes the flag array directly, so an unflagged id does no work at all.
		if (EventXML.eventUsage[evt.id]) {
			new PopulateUsage().addUsageData(AustinContext.getCurrentContext(), evt);
		}
	}
}
