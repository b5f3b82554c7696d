/*
 * Keeps named in-memory text logs, each created on first use and held in a shared static map, and
 * times repeated iterations within each log. Callers go through the static methods, which are
 * synchronized on the class and so serialize every access to the map and the instances. Each entry
 * is stamped with the milliseconds since the log's time origin. beginIteration and endIteration
 * pairs feed a running max, min and average that logStats writes into the log and then clears, and
 * dump writes the buffered text to a Writer and flushes it.
 */
package com.ibm.ccd.perf.common;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.HashMap;

/**
 * A logging implementation that is very fast, and can be dumped to an
 *  output stream.  
 *  
 */

public class FastLog
{
	public static final String copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	/**
	 * Maps a log name to its FastLog; getLog adds entries and nothing removes them.
	 */
	protected static HashMap m_hmFastLogs = new HashMap();
	protected StringBuffer m_sbLog = new StringBuffer();
	protected long m_lTimeOrigin = System.currentTimeMillis();
	// By default, no iterations have occurred
	protected long m_lMaxIteration = 0;
	/**
	 * Starts at Long.MAX_VALUE so the first finished iteration always becomes the minimum;
	 * logStats prints this value if no iteration has ended.
	 */
	protected long m_lMinIteration = Long.MAX_VALUE;
	protected long m_lAvgIteration = 0;
	protected long m_lIterationBegin = 0;
	protected long m_cIterations = 0;


	/**
	 * Entry point to create and/or log to individual named fast logs.
	 */
	public static synchronized void log(final String sLogName,
																			final String sEntry)
	{
		getLog(sLogName).log(sEntry);
	}

	/**
	 * Delimits the beginning of a set of log entries 
	 */
	public static synchronized void beginIteration(final String  sLogName)
	{
		getLog(sLogName).beginIteration();
	}

	/**
	 * Delimits the end of a set of log entries 
	 */
	public static synchronized void endIteration(final String  sLogName)
	{
		getLog(sLogName).endIteration();
	}

	/**
	 * Outputs calculated statistics and resets the stat fields 
	 */
	public static synchronized void logStats(final String  sLogName)
	{
		getLog(sLogName).logStats();
	}

	public static synchronized void resetTimer(final String sLogName)
	{
		getLog(sLogName).resetTimer();
	}

	public static synchronized void resetLog(final String sLogName)
	{
		getLog(sLogName).resetLog();
	}
	public static synchronized void dump(final String  sLogName,
																			 final Writer    writer) throws Exception
	{
		getLog(sLogName).dump(writer);
	}

	/**
	 * Not synchronized itself; it relies on the synchronized static callers.
	 */
	protected static FastLog getLog(final String sLogName)
	{
		FastLog fl = null;
		fl = (FastLog) m_hmFastLogs.get(sLogName);

		if (null == fl) {
			fl = new FastLog();
			m_hmFastLogs.put(sLogName, fl);
		}
		return fl;
	}
	protected void resetTimer()
	{
		m_lTimeOrigin = System.currentTimeMillis();
	}

	protected void resetLog()
	{
		// Drops all entries and restarts the timer but keeps the iteration statistics.
		m_sbLog = new StringBuffer();
		resetTimer();
	}

	protected void beginIteration()
	{
		m_lIterationBegin = System.currentTimeMillis();
	}

	protected void endIteration()
	{
		// If beginIteration has not run since logStats, the begin time is 0 and the duration
		// becomes the whole clock value.
		final long    lIteration = System.currentTimeMillis() - m_lIterationBegin;
		m_lMaxIteration = Math.max(m_lMaxIteration, lIteration);
		m_lMinIteration = Math.min(m_lMinIteration, lIteration);
		// Running integer average: an average of 10 over 2 iterations plus a 16 ms one gives (20 +
		// 16) / 3 = 12.
		m_lAvgIteration = (m_lAvgIteration * m_cIterations + lIteration) / (m_cIterations + 1);
		m_cIterations = m_cIterations + 1;
	}

	protected void logStats()
	{
		log("Max(ms) = " + m_lMaxIteration);
		log("Min(ms) = " + m_lMinIteration);
		log("Avg(ms) = " + m_lAvgIteration);
		// Reset for the next sample
		m_lMaxIteration = 0;
		m_lMinIteration = Long.MAX_VALUE;
		m_lAvgIteration = 0;
		m_lIterationBegin = 0;
		m_cIterations = 0;
	}

	protected void log(final String  sEntry)
	{
		m_sbLog.append(getEntryPrefix());
		m_sbLog.append(sEntry);
		m_sbLog.append("\n");
	}

	protected void dump(final Writer  writer) throws Exception
	{
		writer.write(m_sbLog.toString());
		writer.flush();
	}

	protected String getEntryPrefix()
	{
		// For example, 1500 ms after the origin the prefix is "1500" followed by a tab.
		return "" + (System.currentTimeMillis() - m_lTimeOrigin) + "\t";
	}

	/**
	 *	Test driver.
	 */
	public static void main(String  argv[])
	{
		int    i;
		for (i = 0; i < 100; i++)
			log("1", "Iteration " + i);

		try {
			dump("1", new PrintWriter(System.out));
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
