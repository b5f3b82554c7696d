package com.ibm.ccd.perf.common;

import com.ibm.ccd.perf.interfaces.IPerfLog;
import com.ibm.ccd.perf.interfaces.ISchedulePerfLog;

import java.io.Writer;

/**
 *
 *  A performance log that does nothing.
 */

public final class DisabledPerfLog implements IPerfLog
{
	public static final String copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";


	/**
   * Does nothing 
   *
   * @param sEvent ignored
	 */
	public void begin(String sEvent)
	{
	}

	/**
   * Does nothing 
   *
	 * @param sEvent ignored
	 */
	public void end(String sEvent)
	{
	}
  
	/**
   * Does nothing 
   *
	 * @param sEvent ignored
	 */
	public void beginIteration(String sEvent)
	{
	}

	/**
   * Does nothing 
   *
	 * @param sEvent ignored
	 */
	public void endIteration(String sEvent)
	{
	}
  
	/**
   * Does nothing 
   *
	 * @param writer ignored
      */
	public void dumpHtml(Writer  writer)
	{
	}

	/**
   * Does nothing 
   *
     * @return null 
	 */
	public String[][] dumpInProgress()
	{
		// Callers get null rather than an empty array.
		return (String[][])null;
	}

	/**
   * Does nothing 
   *
	 * @param writer ignored
      */
	public void dump(Writer  writer)
	{
	}

	/**
   * Does nothing 
   *
       * @return -1
	 */
	public int dump()
	{
		// -1 is returned in place of a dump result.
		return -1;
	}

	/**
   * Does nothing 
   *
	 */
	public void initSchedulePerfLogging()
	{
	}

	/**
   * Does nothing 
   *
	 * @return null 
 	 */
    public ISchedulePerfLog getSchedulePerfLog()
    {
  	    // Unlike DummyPerfLog, this returns null rather than a no-op schedule log, so callers must
  	    // check for null.
  	    return null;
    }

	/**
   * Does nothing 
   *
	 * @param iSchIndex ignored 
 	 */
	public void dump(int iSchIndex)
	{
	}

	/**
   * Does nothing 
   *
	 * @param iSchIndex ignored
	 * @param jobDescription ignored
	 * @param scheduleName ignored
 	 * @return -1
	 */
    public int dumpScheduleInfo(int iSchIndex, String jobDescription, String scheduleName)
    {
        // -1 is returned in place of a dump result.
        return -1;
    }

	/**
   * Does nothing 
   *
 	 */
	public void reset()
	{
	}

	/**
   * Does nothing 
   *
 	 */
	public void doNotDump()
	{
	}
}
