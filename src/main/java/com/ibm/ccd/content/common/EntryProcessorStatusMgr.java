/*
 * Tracks progress for each process run. Callers store a run's total entry count and the entry
 * currently being handled, read back a whole-number percentage, and remove the run when it is
 * finished. Both maps use the run id converted to a string as the key.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.logger.Logger;

import java.util.HashMap;

public class EntryProcessorStatusMgr {

	public static final String copyright =
			"Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private static Logger logger = 
			Logger.getLogger("" + EntryProcessorStatusMgr.class.getName());

	/**
	 * Maps each run id string to its total entry count; m_currentEntry holds the current position
	 * under the same keys.
	 */
	private HashMap m_totalEntries = new HashMap();
	private HashMap m_currentEntry = new HashMap();

	public void setTotalEntries(int processRunId, int totalEntries) {
		m_totalEntries.put(processRunId + "", new Integer(totalEntries));
	}

	/**
	 * Returns 0 for a run with no stored total.
	 */
	public int getTotalEntries(int processRunId) {
		Object obj = m_totalEntries.get(processRunId + "");

		if (null == obj)
			return 0;
		else
			return ((Integer) obj).intValue();
	}

	public void setCurrentEntry(int processRunId, int currentEntry) {
		m_currentEntry.put(processRunId + "", new Integer(currentEntry));
	}

	public int getCurrentEntry(int processRunId) {
		Object obj = m_currentEntry.get(processRunId + "");

		if (null == obj)
			return 0;
		else
			return ((Integer) obj).intValue();
	}

	/**
	 * Returns a whole-number percentage, rounded down: 37 of 150 gives 3700 / 150 = 24. A missing
	 * or zero total returns 0 instead of dividing by zero. currentEntry * 100 is computed in int
	 * arithmetic, so it overflows once currentEntry passes about 21 million.
	 */
	public int getPercentage(int processRunId) {
		int entrySize = getTotalEntries(processRunId);
		int currentEntry = getCurrentEntry(processRunId);

		if (entrySize == 0)
			return 0;
		else
			return (currentEntry * 100) / entrySize;
	}

	/**
	 * Clears both maps, so later reads for this run return 0.
	 */
	public void removeStatus(int processRunId) {
		m_currentEntry.remove(processRunId + "");
		m_totalEntries.remove(processRunId + "");
	}

}
