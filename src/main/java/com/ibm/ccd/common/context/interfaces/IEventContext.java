/*
 * Events enter through insertEvent, the only method here that can throw AustinException; flush and
 * dump take no arguments and declare no checked exception.
 */
package com.ibm.ccd.common.context.interfaces;

import com.ibm.ccd.common.error.AustinException;

/**
 * Per-context queue of events: insertEvent collects them, flush stores them and dump drops them.
 */
public interface IEventContext extends IManager {

	public void insertEvent(String message, String eventName, String[] parms) throws AustinException;

	public void flush();

	public void dump();
}
