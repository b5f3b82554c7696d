/*
 * Drops a set of temporary tables on a separate thread. The caller supplies an id, used only in
 * the thread name and log lines, and the tables. fuzaoRun walks the array, drops each non-null
 * entry and times it, logging failures as errors and successes to standard error. A Throwable
 * stops the walk and is logged once with the id.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.db.SqlEntity;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.perf.common.AustinTimer;

/**
 * Wrapper class for dropping the temporary table in a separate thread
 */
class DropTableThread extends FuzaoThread {

	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private SqlEntity [] m_tempTables;
	
	private String m_id = "none"; 

	private static Logger logger = Logger.getLogger(DropTableThread.class.getName());

	/**
	 * Constructs a DropTableThread object.
	 *
	 * @param id
	 * @param tempTables
	 */
	public DropTableThread(String id, SqlEntity[] tempTables) {
		super("drop temp table for id: "+id, "system", true);
		m_tempTables = tempTables;
		m_id = id;
	}

	/**
	 * Thread run method.
	 *
	 */
	public void fuzaoRun() {
		AustinTimer timer = new AustinTimer();
		try {
			if (null != m_tempTables) {
				for (int i=0; i<m_tempTables.length; i++) {
					if (null != m_tempTables[i]) {
						timer.start();
						// The timer is stopped in both branches before logging, so the reported
						// time covers only the drop call.
						if(!m_tempTables[i].drop(true)) {
							timer.stop();
							logger.error(MessageUtils.getErrorMessage(
									ResourceList.CONTENT_ERROR_FAILED_TO_DROP_TABLE,
									new Object[] {m_tempTables[i]}
							));
						}
						else {
							timer.stop();
							System.err.println("["+m_id+"] dropped table "+m_tempTables[i].getName()+" - Time taken ["+timer.getDiff()+"] ms");
						}
					}
				}
			}
			// The count is the array length, not the number dropped: three entries with one null
			// and one failed drop still print 3.
			System.err.println("["+m_id+"] "+(m_tempTables == null ? 0 : m_tempTables.length)+" temp tables deleted");
		}catch(Throwable t){
			logger.error(MessageUtils.getErrorMessage(
					ResourceList.CONTENT_ERROR_FAILED_TO_DROP_ONE_OR_MORE_TEMP_TABLES_FOR_ID,
					new Object[] {m_id}
			),t);
		}
	}

}
