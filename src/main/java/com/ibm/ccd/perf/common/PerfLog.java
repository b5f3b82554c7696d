/*
 * Times named sections of one thread's work. begin records a start time for a name, end turns it
 * into one run in that name's PerfData, and the dump methods print the collected data as text to a
 * writer or the log, or as an HTML table. doNotDump suppresses the log dumps until reset, which
 * also clears all statistics. A SchedulePerfLog created on demand records when a scheduled job
 * first reached each percentage and collects debug notes.
 */
package com.ibm.ccd.perf.common;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.interfaces.IPerfLog;
import com.ibm.ccd.perf.interfaces.ISchedulePerfLog;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The performance log of one thread, used when profiling is on. Each named section is timed
 * between begin and end (or beginIteration and endIteration), and the dump methods report how
 * often each ran and how long it took, in milliseconds.
 */
public class PerfLog implements IPerfLog {

	private static Logger logger = Logger.getLogger(PerfLog.class.getName());

	/**
	 * Section name to the statistics of its finished runs, in order of first use.
	 */
	private final Map m_stats = new LinkedHashMap();
	/**
	 * Section name to the start time of its running instance.
	 */
	private final Map m_inProgress = new LinkedHashMap();
	private ISchedulePerfLog m_schedulePerfLog = null;
	private boolean m_bDoNotDump = false;

	public void begin(String name) {
		m_inProgress.put(name, Long.valueOf(System.currentTimeMillis()));
	}

	/**
	 * An end without a begin is ignored.
	 */
	public void end(String name) {
		// Removing the start makes a second end of the same run do nothing.
		Long start = (Long) m_inProgress.remove(name);
		if (start != null) {
			PerfData pd = (PerfData) m_stats.get(name);
			if (pd == null) {
				pd = new PerfData();
				pd.name = name;
				m_stats.put(name, pd);
			}
			// E.g. a begin at 1000 ms and an end at 1250 ms record a run of 250 ms.
			pd.update(System.currentTimeMillis() - start.longValue(), null);
		}
	}

	public void beginIteration(String name) {
		begin(name);
	}

	public void endIteration(String name) {
		end(name);
	}

	public void dump(Writer writer) {
		try {
			for (Iterator it = m_stats.values().iterator(); it.hasNext();) {
				PerfData pd = (PerfData) it.next();
				// avg is integer division, e.g. a total of 10 over a count of 3 prints 3.
				writer.write(pd.name + ": count=" + pd.count + " total=" + pd.total + " avg=" + (pd.total / pd.count)
						+ " min=" + pd.min + " max=" + pd.max + " last=" + pd.last + "\n");
			}
			writer.flush();
		} catch (IOException e) {
			logger.error("Could not write the performance log", e);
		}
	}

	public void dumpHtml(Writer writer) {
		try {
			writer.write("<table><tr><th>Name</th><th>Count</th><th>Total</th><th>Avg</th><th>Min</th><th>Max</th></tr>");
			for (Iterator it = m_stats.values().iterator(); it.hasNext();) {
				PerfData pd = (PerfData) it.next();
				writer.write("<tr><td>" + StringUtils.escapeForHTML(pd.name) + "</td><td>" + pd.count + "</td><td>" + pd.total
						+ "</td><td>" + (pd.total / pd.count) + "</td><td>" + pd.min + "</td><td>" + pd.max + "</td></tr>");
			}
			writer.write("</table>");
			writer.flush();
		} catch (IOException e) {
			logger.error("Could not write the performance log", e);
		}
	}

	/**
	 * One row per running section: its name and the milliseconds it has run so far.
	 */
	public String[][] dumpInProgress() {
		long now = System.currentTimeMillis();
		// All rows are measured against one timestamp taken before the loop, so they are
		// consistent with one another.
		String[][] res = new String[m_inProgress.size()][];
		int i = 0;
		for (Iterator it = m_inProgress.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			res[i++] = new String[] { (String) entry.getKey(), "" + (now - ((Long) entry.getValue()).longValue()) };
		}
		return res;
	}

	/**
	 * Writes the statistics to the log and returns the number of sections, or -1 after
	 * doNotDump.
	 */
	public int dump() {
		if (m_bDoNotDump) {
			return -1;
		}
		StringWriter sw = new StringWriter();
		dump(sw);
		// The header names the calling thread, which is the owner of this log only when dump is
		// called from that thread.
		logger.info("Performance log of " + Thread.currentThread().getName() + ":\n" + sw);
		return m_stats.size();
	}

	/**
	 * Starts a schedule log for the running job when scheduled jobs are profiled.
	 */
	public void initSchedulePerfLogging() {
		// Replaces any earlier schedule log, so the progress of a previous job is discarded; when
		// scheduled jobs are not profiled, the instance from DummySchedulePerfLog.getInstance is
		// used.
		m_schedulePerfLog = ISchedulePerfLog.PROFILE_SCHEDULED_JOBS ? new SchedulePerfLog()
				: DummySchedulePerfLog.getInstance();
	}

	/**
	 * Null until initSchedulePerfLogging is called.
	 */
	public ISchedulePerfLog getSchedulePerfLog() {
		return m_schedulePerfLog;
	}

	/**
	 * Writes the statistics of a finished job to the log, headed by the schedule, and returns the
	 * number of sections, or -1 after doNotDump.
	 */
	public int dumpScheduleInfo(final int scheduleIndex, final String status, final String statusText) {
		if (m_bDoNotDump) {
			return -1;
		}
		logger.info("Schedule " + scheduleIndex + " (" + status + ", " + statusText + ")");
		// dump() checks m_bDoNotDump again and returns the number of sections.
		return dump();
	}

	public void reset() {
		m_stats.clear();
		m_inProgress.clear();
		// Resetting also lets the log be dumped again.
		m_bDoNotDump = false;
	}

	public void doNotDump() {
		m_bDoNotDump = true;
	}

	/**
	 * Progress and debug notes of one scheduled job. The debug notes are kept at the "full"
	 * profiling level only.
	 */
	static class SchedulePerfLog implements ISchedulePerfLog {

		private final long m_lStart = System.currentTimeMillis();
		/**
		 * Seconds after the start at which each percentage from 0 to 100 was first reached, -1
		 * for those not reached yet.
		 */
		private final int[] m_aiPercentComplete = new int[101];
		private final StringBuffer m_sbDebugLog = new StringBuffer();

		SchedulePerfLog() {
			// Filled with -1 so that unreached percentages can be told apart from those reached
			// within the first second, which record 0.
			Arrays.fill(m_aiPercentComplete, -1);
		}

		public int[] getPercentCompleteTracker() {
			// Returns the array itself, so callers see later updates and can change it.
			return m_aiPercentComplete;
		}

		public void logPercentComplete(int percentComplete) {
			// Input out of range is clamped, e.g. 150 counts as 100 and -5 as 0; only the first
			// time each percentage is reached is kept.
			int i = Math.max(0, Math.min(100, percentComplete));
			if (m_aiPercentComplete[i] < 0) {
				// Whole seconds since the log was created, truncated, e.g. 2750 ms gives 2.
				m_aiPercentComplete[i] = (int) ((System.currentTimeMillis() - m_lStart) / 1000);
			}
		}

		public String getDebugLog() {
			return m_sbDebugLog.toString();
		}

		public void logDebug(String debugString) {
			if (PROFILE_SCHEDULED_JOBS_AT_FULL_LEVEL) {
				m_sbDebugLog.append(debugString).append('\n');
			}
		}

		/**
		 * Only the name, the iteration count, the size and the debug notes are logged;
		 * writeHTMLFlag is not used.
		 */
		public void dump(int nIterations, int iSize, String sPerfName, String writeHTMLFlag) {
			logger.info(sPerfName + ": " + nIterations + " iterations, size " + iSize + "\n" + getDebugLog());
		}
	}
}
