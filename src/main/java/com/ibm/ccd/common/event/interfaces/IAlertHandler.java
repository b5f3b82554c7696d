/*
 * Contract for raising an alert: the implementer receives the stored alert description together
 * with the triggering event, and reports failure as an AustinException.
 */
package com.ibm.ccd.common.event.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Event;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescription;

/**
 * Raises one enabled alert for an alertable event; EventProcessor runs it, in an open
 * transaction, once per alert defined on the event type.
 */
public interface IAlertHandler {

	public void handleAlert(GenEvtAldAlertDescription alertDesc, Event evt) throws AustinException;
}
