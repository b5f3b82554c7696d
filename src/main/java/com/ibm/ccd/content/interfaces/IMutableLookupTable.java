/*
 * Extends ILookupTable with row changes: adding rows, deleting a row by key, and updating one
 * column of a keyed row. Of these methods, only addRowByOrder takes a saveNow flag.
 */
package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptStats;

import java.util.List;

public interface IMutableLookupTable extends ILookupTable {
	public final static String copyright = "IBM Confidential OCO Source Materials, 5725-E59. "
			+ "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
			+ "The source code for this program is not published or "
			+ "otherwise divested of its trade secrets, irrespective of "
			+ "what has been deposited with the U.S. Copyright Office.";

	/**
	 * This takes the same arguments as the addRow form with a column name and sort node id, plus
	 * saveNow; all three add methods return a List.
	 */
	public List addRowByOrder(String key, String columnName, int sortNodeId, boolean saveNow) throws AustinException;
	public List addRow(String key, String columnName, int sortNodeId) throws AustinException;
	public List addRow(String key, String[] values) throws AustinException;
	public void deleteRow(String key) throws AustinException;
	/**
	 * The update returns ScriptStats rather than the changed row.
	 */
	public ScriptStats update(String key, String columnName, String newValue) throws AustinException;
}
