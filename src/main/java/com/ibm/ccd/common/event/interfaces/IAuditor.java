/*
 * Contract for auditing one event; an implementer reports failure by throwing AustinException back
 * to its caller.
 */
package com.ibm.ccd.common.event.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Event;

/**
 * Keeps the audit trail of an event; EventProcessor runs it, in an open transaction, for every
 * event taken from the queue.
 */
public interface IAuditor {

	public void audit(Event evt) throws AustinException;
}
