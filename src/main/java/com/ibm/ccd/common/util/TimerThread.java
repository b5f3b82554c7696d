package com.ibm.ccd.common.util;

import com.ibm.ccd.common.util.interfaces.ICallBack;

/**
 * This class simulates a timer. It does a callBack() on the mentioned
 * ICallBack Object after the mentioned time has passed.
 */
public class TimerThread extends FuzaoThread {
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. " + 
	"The source code for this program is not published or otherwise divested of its trade secrets, " + 
	"irrespective of what has been deposited with the U.S. Copyright Office.";

	/** Object to call back when the time has passed. */
	private ICallBack m_callBack;
	/** Delay in milliseconds before the callback. */
	private int m_iTime;

	/**
	 * Constructor to initialize the task to process when timer expires. It sets up
	 * the delay in milliseconds before the callback.
	 * 
	 * @param callBack
	 *            the callback method for Interface
	 * @param sThreadName
	 *            a String used to name the thread
	 * @param iTimeInMilliSec
	 *            the delay in milliseconds before the callback is made
	 */
	public TimerThread(ICallBack callBack, String sThreadName, int iTimeInMilliSec) {
		super(sThreadName, "system", true);
		m_iTime = iTimeInMilliSec;
		m_callBack = callBack;
	}

	/**
	 * This method sets the thread in sleep mode for the amount of time as set in
	 * TimerThread. Once awoken, the method executes the callback function given by the 
	 * ICallBack object.
	 */
	public void fuzaoRun(){
		try {
			// An interrupt only cuts the wait short; it is swallowed, so the callback still runs,
			// just earlier. A negative delay makes sleep throw IllegalArgumentException and no
			// callback happens.
			sleep(m_iTime);
		} catch (InterruptedException e) {
		}
		// The callback runs on this timer thread, not on the thread that created it.
		m_callBack.callBack();
	}
}
