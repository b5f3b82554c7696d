package com.ibm.ccd.perf.common;

import com.ibm.ccd.perf.interfaces.ISchedulePerfLog;

/**
 *
 *  A schedule performance log that does nothing.
 */

public class DummySchedulePerfLog implements ISchedulePerfLog
{
	public static final String copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";


	/**
   * Implements Singleton pattern.  Always return  DummySchedulePerfLog
	 */
	private static ISchedulePerfLog     m_instance = new DummySchedulePerfLog();
	/**
	 * The single instance is created at class load and shared by
	 * DummyPerfLog.getSchedulePerfLog().
	 */
	public static final ISchedulePerfLog    getInstance()
	{
    return m_instance;
	}

  /**
   *  Does Nothing
   *
   *  @return null
   */
	public int[] getPercentCompleteTracker()
	{
    // Callers get null, not an empty array, so they must check before indexing.
    return null;
	}

  /**
   *  Does Nothing
   *
   *  @param iPercentComplete ignored
   */
	public void logPercentComplete(int  iPercentComplete)
	{
	}

	/**
	 *  Does Nothing
	 *
	 *  @return null
	 */
	public String getDebugLog()
	{
		// Callers get null rather than an empty string.
		return null;
	}

	/**
	 *  Does Nothing
	 *
	 *  @param sDebugStatement ignored
	 */
	public void logDebug(String  sDebugStatement)
	{
	}

	/**
	 *  Does Nothing
	 *
	 * @param iProfileId ignored
	 * @param iSchIndex ignored
   * @param jobDescription ignored
   * @param scheduleName ignored
	 */
	public	void dump(int iProfileId,
	                  int iSchIndex,
	                  String jobDescription,
                    String scheduleName)
	{
	}

}
