package com.ibm.ccd.perf.common;

import com.ibm.ccd.perf.interfaces.IPerfLog;
import com.ibm.ccd.perf.interfaces.ISchedulePerfLog;

import java.io.Writer;

/**
 * The dummy performance log does nothing.
 */

public class DummyPerfLog implements IPerfLog
{
	public static final String copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  /**
   * Implements Singleton pattern.  Always return  DummyPerfLog
   */
  private static IPerfLog m_instance = new DummyPerfLog();

  /**
   * The single instance is created at class load, so every caller shares it.
   */
  public static final IPerfLog getInstance()   {
      return m_instance;
  }

  /**
   * Does nothing
   *
   * @param sEvent argument is ignored
   */
  public void begin(String sEvent)
  {
  }

  /**
   * Does nothing
   *
   * @param sEvent argument is ignored
   */
  public void end(String sEvent)
  {
  }

  /**
   * Does nothing
   *
   * @param sEvent argument is ignored
   */
  public void beginIteration(String sEvent)
  {
  }

  /**
   * Does nothing
   *
   * @param sEvent argument is ignored
   */
  public void endIteration(String sEvent)
  {
  }

  /**
   * Does nothing
   *
   * @param writer argument is ignored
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
   * @param writer argument is ignored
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
   * Returns the shared dummy schedule performance log
   *
   * @return the DummySchedulePerfLog instance
   */
  public ISchedulePerfLog getSchedulePerfLog()
  {
      // Returns a non-null no-op schedule log, so callers can chain calls without a null check.
      return DummySchedulePerfLog.getInstance();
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
   * @param iSchIndex argument is ignored
   * @param jobDescription argument is ignored
   * @param scheduleName argument is ignored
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
