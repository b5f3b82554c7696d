package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntryTable;

import java.util.Date;

/**
 * A log entry of a user-defined log, stored in the log's own entry table. 
 */
public class UserDefinedLogEntry extends GenCtgUleUserLogEntry {
	
	/**
	 * Each user-defined log keeps its entries in its own table, named with this id as a suffix.
	 */
	private int m_udlId;
	
	public UserDefinedLogEntry(){}
	
	/**
	 * 
	 * Creates a log entry from the given values for the given user-defined log.
	 * 
	 */
	public UserDefinedLogEntry(int logEntryId, Date date, int containerId, int entryId, String log, int categoryId, int udlId) {
		super(logEntryId, date, containerId, entryId, log, categoryId);
		m_udlId = udlId;
	}
	/**
	 * 
	 * Loads the log entry with the given id from the given user-defined log.
	 * 
	 */
	public UserDefinedLogEntry(int logEntryId, int udlId) {
		m_udlId = udlId;
		GenCtgUleUserLogEntry obj = getById(logEntryId, udlId);
		// The loaded row is a separate object, so its fields are copied onto this one.
		setLogEntryId(obj.getLogEntryId());
        setDate(obj.getDate());
        setContainerId(obj.getContainerId());
        setEntryId(obj.getEntryId());
        setLog(obj.getLog());
        setCategoryId(obj.getCategoryId());
		
	}
	
	/**
	 * 
	 * return user defined log id
	 * 
	 */
	public int getUserDefinedLogId() {
		return m_udlId;
	}
	
	/**
	 * 
	 * gets the log entry from db
	 * 
	 */
	
	private GenCtgUleUserLogEntry getById(int logEntryId, int udlId) throws AustinException {
		// With udlId 12 the table is TCTG_ULE_USER_LOG_ENTRY_12; the table name and the id are
		// concatenated into the SQL.
		String query = " SELECT * FROM TCTG_ULE_USER_LOG_ENTRY_"+udlId+" WHERE ULE_LOG_ENTRY_ID = "+logEntryId;
		String error = "Failed to get log entry with id '"+logEntryId+"' from TCTG_ULE_USER_LOG_ENTRY_"+udlId+"";
		IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query);
		q.setErrMsg(error);
		GenCtgUleUserLogEntry[] res = (GenCtgUleUserLogEntry[]) q.execute(GenCtgUleUserLogEntryTable.inst());
		// Only the first matching row is returned.
		return res[0];
	}

}
