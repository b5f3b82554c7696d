/*
 * Batches user-defined log entries for one UserDefinedLog into JDBC delete and insert batches
 * against that log's container table. addEntry passes each entry to queueToDB, which always adds
 * an insert row and, when the log is not a running log, first adds a delete of the same container
 * and entry ids. When either batch reaches BATCH_SIZE rows, flushBatches runs both batches and
 * commits. toDB does the final flush and then cleanup closes both statements and releases the base
 * queue. After toDB or cleanup, addEntry and toDB throw instead of queuing.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.Writer;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class UserDefinedLogEntryToDBQueue extends AbstractToDbQueue {
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Set once in the constructor and never null afterwards; it supplies the table name, sequence
	 * name and running-log flag used when statements are built and rows are bound.
	 */
	UserDefinedLog m_udl = null;
	/**
	 * Sum of the timer differences of every flushBatches call, reported in toDB's log message as
	 * milliseconds.
	 */
	int m_totalTimeFlushingDataToDb = 0;

	PreparedStatement m_insertRealUleStmt; // output_to_db_table

	PreparedStatement m_deleteRealUleStmt;

	/**
	 * Rows added to the insert batch since the last flush; reset to zero after the batch executes
	 * and compared against BATCH_SIZE in addEntry.
	 */
	private int _insertRealUleStmtSize = 0;

	/**
	 * Rows added to the delete batch since the last flush; it stays zero for a running log because
	 * queueToDB adds no deletes then.
	 */
	private int _deleteRealUleStmtSize = 0;

	private static Logger m_logger = Logger.getLogger(UserDefinedLogEntryToDBQueue.class.getName());

	// as batches are built up, allow them to grow to this size before flushing
	private static final int BATCH_SIZE = 10000;

	public UserDefinedLogEntryToDBQueue(UserDefinedLog udl) throws AustinException {

		// The null check comes before any statement is created, so a rejected call leaves nothing
		// open.
		if (udl == null)
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_UDL_WAS_NULL_FOR_USERDEFINEDLOGENTRYTODBQUEUE));

		String this_function = "UserDefinedLogEntryToDBQueue::constructor";

		try {
			m_udl = udl;

			try {
				_tempStmt = getConnectionForPreparedStatements().createStatement();
			} catch (SQLException e) {
				throw new AustinException(AustinContext.getCurrentContext()
							.getMessage(ResourceList.CONTENT_ERROR_ERROR_CREATING_TEMP_STATEMENT), e);
			}
			buildUdlStmts();
		} catch (RuntimeException e) {
			cleanup();
			throw e;
		}

	}

	/**
	 * @return Returns the UserDefinedLog.
	 */
	public UserDefinedLog getUserDefinedLog() {
		return m_udl;

	}

	protected void buildUdlStmts() throws AustinException {
		try {
			if (null != m_udl) {

				// queueToDB binds the entry date as parameter 1, then container id, entry id, log
				// text and multi-row order, matching the order of this VALUES list; the first
				// column comes from the sequence.
				m_insertRealUleStmt = getConnectionForPreparedStatements().prepareStatement(
							" INSERT INTO " + m_udl._containerLogTableName
									+ " VALUES ( "
									+ DBConst.getSequenceNextvalStr(m_udl._containerLogSequenceName)
									+ ", " + DBConst.TIMESTAMP_BIND_STR + ", "
									+ "         ?, " + "         ?, "
									+ "         ?, " + "         ? "
									+ "         ) ");

				// Deletes match on container id and entry id, the same pair queueToDB binds for
				// the insert.
				m_deleteRealUleStmt = getConnectionForPreparedStatements().prepareStatement(
							" DELETE FROM " + m_udl._containerLogTableName + " "
									+ " WHERE ule_container_id = ? "
									+ "    AND ule_entry_id = ? ");

			}
		} catch (SQLException e) {
			throw new AustinException(e);
		}
	}

	/**
	 * Add an entry to this queue and flush the batches to the database
	 * once either of them has reached the batch size
	 * 
	 * @param entry
	 *            Entry to add
	 * @throws AustinException
	 *             Any SQL exceptions are returned as AustinExceptions
	 */
	public void addEntry(GenCtgUleUserLogEntry entry) throws AustinException {
		if (!_toDbInvoked && !_didCleanup) {
			int initialCount = queuedCnt;
			queuedCnt += queueToDB(entry);
			// For a non-running log each entry adds one row to both batches, so the 10000th entry
			// since the last flush triggers it; for a running log only the insert count grows.
			if (_insertRealUleStmtSize >= BATCH_SIZE
					|| _deleteRealUleStmtSize >= BATCH_SIZE) {
				try {
					flushBatches();
				} catch (SQLException e) {
					throw new AustinException(AustinContext.getCurrentContext()
							.getMessage(ResourceList.CONTENT_ERROR_FAILED_TO_EXECUTE_BATCH), e);
				}
			}
		} else {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.CONTENT_ERROR_INVALID_CALL_ADDENTRY,
					new Object[]{getConnectionForPreparedStatements()}));
		}

	}

	private void flushBatches() throws SQLException {

		String this_function = "UserDefinedLogEntryToDBQueue::flushBatches";
		getPerfLog().beginIteration(this_function);
		AustinTimer mt = new AustinTimer();
		mt.start();
		// flush out queued database work
		if (null != m_udl) {

			getPerfLog().beginIteration(this_function + "::m_deleteRealUleStmt");
			// Deletes run before inserts so older rows with the same container and entry ids are
			// removed first; in the other order the fresh inserts would be deleted.
			m_deleteRealUleStmt.executeBatch();
			m_deleteRealUleStmt.clearBatch();
			_deleteRealUleStmtSize = 0;
			getPerfLog().endIteration(this_function + "::m_deleteRealUleStmt");

			// The delete batch is committed together with the insert batch that follows.

			getPerfLog().beginIteration(this_function + "::m_insertRealUleStmt");
			m_insertRealUleStmt.executeBatch();
			m_insertRealUleStmt.clearBatch();
			_insertRealUleStmtSize = 0;
			getPerfLog().endIteration(this_function + "::m_insertRealUleStmt");

			getConnectionForPreparedStatements().commit();

		}
		mt.stop();
		m_totalTimeFlushingDataToDb += mt.getDiff();
		getPerfLog().endIteration(this_function);
	}

	/**
	 * Queue attributes to database
	 * 
	 * @param entry
	 * @return int The number of attributes added
	 * @throws AustinException
	 */

	private int queueToDB(GenCtgUleUserLogEntry entry) throws AustinException {
		// Returns 1 for each entry, counting only the insert row, so queuedCnt grows by one per
		// entry even when a delete is also batched.
		int addedAttrCount = 0;
		String this_function = "UserDefinedLogEntryToDBQueue::queueToDB";

		try {

			//not running log...then delete entries to make way for incoming entries
			if (!getUserDefinedLog().getRunningLog()) {

				int n = 1;
				m_deleteRealUleStmt.setInt(n++, entry.getContainerId());
				m_deleteRealUleStmt.setInt(n++, entry.getEntryId());
				m_deleteRealUleStmt.addBatch();
				_deleteRealUleStmtSize++;
			}

			int n = 1;
			// The entry date is turned into a database date-time string with the current thread's
			// date context before binding.
			m_insertRealUleStmt.setString(n++, ThreadResource.getResourceForCurrentThread().getDateContext()
						.formatJava4DBDateTime(entry.getDate()));
			m_insertRealUleStmt.setInt(n++, entry.getContainerId());
			m_insertRealUleStmt.setInt(n++, entry.getEntryId());
			m_insertRealUleStmt.setString(n++, StringUtils.escapeSqlExact(
						entry.getLog()));
			m_insertRealUleStmt.setInt(n++, entry.getMultiRowOrder());
			m_insertRealUleStmt.addBatch();
			_insertRealUleStmtSize++;
			addedAttrCount++;

			return addedAttrCount;

		} catch (Exception e) {
			throw new AustinException(AustinContext.getCurrentContext()
						.getMessage(ResourceList.CONTENT_ERROR_UNABLE_TO_ADD_TO_BATCH), e);
		}
	}

	public void toDB(Writer err) throws AustinException {
		if (!_toDbInvoked && !_didCleanup) {
			// The flag is set before flushing, so even a failed flush blocks further addEntry and
			// toDB calls; if the flush throws, cleanup is skipped here and release must be called
			// to close the statements.
			_toDbInvoked = true;
			try {
				flushBatches();
			} catch (SQLException e) {
				throw new AustinException(AustinContext.getCurrentContext()
						.getMessage(ResourceList.CONTENT_ERROR_FAILED_TO_EXECUTE_BATCH), e);
			}
			cleanup();
			logMessage("UserDefinedLogEntryToDBQueue::Total time flushing data to the database :"
				+ m_totalTimeFlushingDataToDb + " ms ");
		} else {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.CONTENT_ERROR_INVALID_CALL_TODB,
					new Object[]{getConnectionForPreparedStatements()}));
		}
	}

	@Override
	public void release() throws AustinException {
		cleanup();
	}

	private void cleanup() throws AustinException {
		// _didCleanup makes repeated calls from release, toDB or the constructor do nothing after
		// the first.
		if (!_didCleanup) {
			try {
				// Cleanup all statements
				if (m_deleteRealUleStmt != null)
					m_deleteRealUleStmt.close();

				if (m_insertRealUleStmt != null)
					m_insertRealUleStmt.close();
			} catch (SQLException e) {
				throw new AustinException(e);
			} finally {
				// Runs in finally so the base queue is released and the flag set even when closing
				// a statement fails.
				super.release();
				_didCleanup = true;
			}
		}
	}
}
