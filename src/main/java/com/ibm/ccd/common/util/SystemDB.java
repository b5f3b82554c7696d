package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

/**
* SystemDB reads the current table, column and index structure from the database
* and compares it with RequiredSystemIndexes. It contains methods to analyze the differences
* between required and current indexes and tables. It is also able to analyze index statistics and
* generate output reports detailing its findings.
*/
public class SystemDB {

	/**
	 * Copyright notice and Logger for this class
	 */
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. " +
		"Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
		"The source code for this program is not published or otherwise divested of its trade " +
		"secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	private static Logger logger = Logger.getLogger(SystemDB.class.getName());

	//Table status values returned by getTableStatus
	private static final int UNKNOWN = 0;
	private static final int ADDED = 1;
	private static final int EXTRA = 2;
	private static final int CHANGED = 3;
	
	/**
	 * Any value other than "true", ignoring case, turns the tablespace clauses off. Missing config
	 * defaults to on.
	 */
	private static boolean db_tablespaces = 
		("true".equalsIgnoreCase(Configuration.getValue("db_tablespaces", "true")));

	/**
	 * The default name is padded with spaces so it stays separated when joined into " TABLESPACE "
	 * text.
	 */
	private static final String USER_TABLESPACE_NAME = 
		Configuration.getValue("user_tablespace_name", " "+Const.DEFAULT_TABLE_TABLESPACE+" ");

	private static final String INDEX_TABLESPACE_NAME = 
		Configuration.getValue("index_tablespace_name", " "+Const.DEFAULT_INDEX_TABLESPACE+" ");
		
	/**
	 * When db_tablespaces is false this is empty, so the {0} placeholder in create statements adds
	 * no tablespace clause.
	 */
	private static final String USER_TABLESPACE_STRING = (db_tablespaces) ? 
		" TABLESPACE "+USER_TABLESPACE_NAME : "";
		
	private static final String INDEX_TABLESPACE_STRING = (db_tablespaces) ? 
		" TABLESPACE "+INDEX_TABLESPACE_NAME : "";
		
	/**
	 * Maps to translate between tables, indexes and columns
	 */
	public HashMap indexToTable = new HashMap();
	public HashMap tableToIndexes = new HashMap();
	public HashMap indexToColumns = new HashMap();
	public HashMap tableToColumns = new HashMap();
	public HashMap indexToColumnStructure = new HashMap();
	public HashMap indexStats = new HashMap();

	/**
	 * Index compared with column structure
	 */
	public HashMap columnStructureForIndx = new HashMap();
	
	/**
	 * Indexes that failed validation
	 */
	public ArrayList corruptIndexes = new ArrayList();

	/**
	 * String length used for limiting column lengths (to make them all the same)
	 */
	int strLen = 100;

	/**
	 * Only try to validate indexes once - flag to determine if indexes have been validated
	 */
	boolean indexesValidated = false;

	/**
	 * Return an arrayList of all indexes from current db 
	 * @return ArrayList of indexes
	 */
	public ArrayList getAllIndexes() {
		return new ArrayList(indexToTable.keySet());
	}

	/**
	 * Get all columns for given index from current db
	 * @param indexName String - name of index to retrieve columns for
	 * @return ArrayList of columns for the given index
	 */
	public ArrayList getColumnsForIndex(String indexName) {
		// Returns the stored list itself, not a copy, so callers that modify it change this
		// object's map. An unknown index gives a new empty list.
		ArrayList ret = (ArrayList)indexToColumns.get(indexName);
		return (ret == null) ? new ArrayList() : ret;
	}

	/**
	 * Get all indexes for a given table from current db
	 * @param tableName String - name of table to retrieve indexes for
	 * @return ArrayList of indexes for the given table
	 */
	public ArrayList getIndexesForTable(String tableName) {
		// Returns the stored list itself. An unknown table gives a new empty list.
		ArrayList ret = (ArrayList)tableToIndexes.get(tableName);
		return (ret == null) ? new ArrayList() : ret;
	}

	/**
	 * Get all tables from current db 
	 * @return ArrayList of tables 
	 */
	public ArrayList getAllTables() {
		return new ArrayList(tableToIndexes.keySet());
	}

	/**
	 * Return statistics for all indexes from current db 
	 * @return HashMap (Key = Index name; value = string[] of stats) of indexes statistics
	 */
	public HashMap getIndexStatistics() throws AustinException {
		// The first call analyzes every index against the database, which can be slow. Later calls
		// return the cached map.
		validateIndexes();  //Insure that corruptIndexes and indexStats get populated
		return indexStats;
	}

	/**
	 * Return all corrupt indexes from current db
	 * @return ArrayList of corrupt indexes
	 */
	public ArrayList getCorruptIndexes() throws AustinException {
		validateIndexes();    //Insure that corruptIndexes and indexStats get populated
		return corruptIndexes;
	}

	/**
	 * In the current db
	 * Get all indexes on required tables that are not in RequiredSystemIndexes
	 *
	 * @return ArrayList of Extra indexes 
	 */
	public ArrayList getExtraIndexes() {
		ArrayList systemIndexes = RequiredSystemIndexes.getAllIndexes();
		ArrayList currentIndexes = getAllIndexes();
		ArrayList systemTables = RequiredSystemIndexes.getAllTables();

		ArrayList extraIndexes = new ArrayList();

		int nbCurrentIndexes = currentIndexes.size();

		for (int i = 0; i < nbCurrentIndexes; ++i) {
			String currentIndex = (String)currentIndexes.get(i);
			String table = (String)indexToTable.get(currentIndex);
			// Indexes on tables outside the required list are never reported as extra.
			boolean isTableRequired = (null != table && systemTables.contains(table));

			if (isTableRequired && !systemIndexes.contains(currentIndex))
				extraIndexes.add(currentIndex);
		}
		return extraIndexes;
	}

	/**
	 * This method serves to:
	 * 1) Detect changed indexes in the case when parameter is set to true
	 * 2) Detect missing indexes in the case when parameter is set to false
	 * 
	 * Compare column structure to determine if an index is changed or missing
	 * Note: Differing structure does not imply differing name. Within RequiredSystemIndexes, 
	 *       indexes will have the same structure but differ in name (because of difference
	 *       in name, all indexes are stored), we only want to detect missing and changed
	 *       at any given time so we will not find any structure more than once (equals()
	 *       will always be true) in the getChangedMissingIndexes function as long as
	 *       RequiredSystemIndexes contains no column structure more than once
	 * 
	 * Assumes that indexes are in the same order in the given tables
	 * If indexes are not in the same order, an index may incorrectly be
	 * misidentified as changed (differing column order within same colums)
	 * 
	 * @param changed - whether or not to find changed indexes 
	 * (if false, we will find missing indexes)
	 * @return ArrayList of changed or missing indexes
	 */
	public ArrayList getChangedMissingIndexes(boolean changed) {
		ArrayList changedIndexes = new ArrayList();
		ArrayList systemIndexes = RequiredSystemIndexes.getAllIndexes();
		HashMap requiredIndexToColumnStructure = new HashMap();
		HashMap requiredColumnStructureForIndexes= new HashMap();
		ArrayList missingIndexes = new ArrayList();
		//-------------------- Create maps from RequiredSystemIndexes info
		Iterator itr = systemIndexes.iterator();

		while (itr.hasNext()) {
			String indexName = (String)itr.next();
			ArrayList indexColumns = RequiredSystemIndexes.getColumnsForIndex(indexName);
			int colCount = indexColumns.size();

			StringBuffer buf = new StringBuffer();
			for (int i = 0; i < colCount; ++i) {
				buf.append(indexColumns.get(i));
			}

			requiredIndexToColumnStructure.put(indexName, buf.toString());
			// If two required indexes share a structure, only one name survives as the value for
			// that structure.
			requiredColumnStructureForIndexes.put(buf.toString(), indexName);
		}
		//--------------------
		
		if (changed) {

			//Get map of changed indexes
			Iterator itr1 = indexToColumnStructure.keySet().iterator();
			while (itr1.hasNext()) {
				String indexName = (String) itr1.next();
				String currentStructure = (String) indexToColumnStructure.get(indexName);
				String requiredStructure = (String) requiredIndexToColumnStructure.get(indexName);

				//Check against requiredStructure insures that will not return extra indexes
				if (requiredStructure != null
					&& !(requiredStructure.equals(currentStructure)))
					changedIndexes.add(indexName);
			}
			return changedIndexes;
		} else {
			// Missing is decided by column structure, not by name, so a required index present
			// under another name with the same columns is not reported. Each entry is "name
			// structure".
			Iterator itr1 = requiredColumnStructureForIndexes.keySet().iterator();
			while (itr1.hasNext()) {
				String reqdStructure = (String) itr1.next();

				if (reqdStructure != null && columnStructureForIndx.get(reqdStructure) == null) 
					missingIndexes.add(requiredColumnStructureForIndexes.get(reqdStructure)+" "+reqdStructure);
			}
			return missingIndexes;
		}
	}
	
	/**
	 * Determines the status of a table by comparing what's in the db 
	 * to information we maintain about how those tables should be
	 * @param			tableName - the name
	 * @return 		int: the status for the given table
	 */
	public int getTableStatus(String tableName) {

		// Starts as UNKNOWN, and a table whose columns all match keeps that value, so no separate
		// "unchanged" status is ever returned.
		int ret = 0;

		ArrayList requiredTableColumns = RequiredSystemIndexes.getColumnsForTable(tableName);
		int requiredColCount = (null != requiredTableColumns) ? requiredTableColumns.size() : 0;
		// Columns read from the database are keyed by upper-case table name, so the lookup is
		// upper-cased here while the required list uses the name as given.
		ArrayList tableColumns = (ArrayList)tableToColumns.get(tableName.toUpperCase());

		int colCount = (null != tableColumns) ? tableColumns.size() : 0;

		// Null lists mean the table is absent. An empty but present list is treated as present.
		if (null == tableColumns && null == requiredTableColumns) {
			//Nothing to do
			ret = UNKNOWN;
		} else if (null == tableColumns && null != requiredTableColumns) {
			//Table on required list but not present in db
			ret = ADDED;
		} else if (null != tableColumns && null == requiredTableColumns) {
			//Table in db but not on required list
			ret = EXTRA;
		} else if (null != tableColumns && null != requiredTableColumns) {
			//Table on required list and present in db
			if (colCount != requiredColCount) {
				logger.info(MessageUtils.getInfoMessage(
					ResourceList.COMMON_INFO_GENERIC_INFO, new Object[]{"COLUMN COUNT "+tableName}));
				ret = CHANGED;
			} else {
				// Columns are compared pairwise by position, which relies on equal counts (checked
				// above) and on both lists being in the same column order.
				Iterator tableItr = tableColumns.iterator();
				Iterator reqTableItr = requiredTableColumns.iterator();
				
				while (reqTableItr.hasNext() && tableItr.hasNext()) {
					HashMap info = (HashMap) tableItr.next();
					HashMap reqInfo = (HashMap) reqTableItr.next();
					
					if ((null != info) && (null != reqInfo)) {

						String name = (String) info.get("NAME");
						
						String type = StringUtils.stripSpaces((String) info.get("TYPE"));
						
						if ("TIMESTMP".equalsIgnoreCase(type)) {
							type = "TIMESTAMP";
						}
						
						if ("XML".equalsIgnoreCase(type)) {
							type = "xmltype";
						}
						
						String length = StringUtils.checkString((String) info.get("LENGTH"), "");
						String scale = StringUtils.checkString((String) info.get("SCALE"), "");

						// Builds "length" or "length,scale", e.g. "10" and "2" give "10,2", while
						// an empty scale leaves just "10".
						String lengthAndScale = length + ("".equals(scale) ? "" : ("," + scale));
						if (DBConst.DBNAME.equalsIgnoreCase("oracle") && (",0".equals(lengthAndScale))) {
							// On Oracle an empty length with scale 0 is compared as 9,0
							lengthAndScale = "9,0";
						}
						
						String reqName = (String) reqInfo.get("NAME");
						
						String reqType = StringUtils.stripSpaces((String) reqInfo.get("TYPE"));
						
						if ("CHAR_STR".equalsIgnoreCase(reqType))
							reqType = "CHAR";

						String reqLength = StringUtils.checkString((String) reqInfo.get("LENGTH"), "");
						
						// reqType was already mapped from CHAR_STR to CHAR above, so every CHAR
						// column is compared with a required length of 1.
						if ("CHAR_STR".equalsIgnoreCase(reqType) || "CHAR".equalsIgnoreCase(reqType)) {
							reqLength = "1";
						}
						
						if ("BLOB(1G)".equalsIgnoreCase(reqType))
							reqType = "BLOB";
							
						String reqLengthAndScale = StringUtils.stripSpaces(reqLength);
						
						// These two columns are always compared against a length and scale of 10,0
						if (   "ITA_OCCURRENCE_ID".equalsIgnoreCase(reqName)
							|| "CAB_OCCURRENCE_ID".equalsIgnoreCase(reqName)) { 
							reqLengthAndScale = "10,0";	
						}
						
						// The first mismatch found (name, then type, then length) is logged and
						// stops the scan with CHANGED.
						if (!name.equalsIgnoreCase(reqName)) {
							logger.info(MessageUtils.getInfoMessage(
								ResourceList.COMMON_INFO_GENERIC_INFO, new Object[]{"COLUMN NAME "+name+" "+reqName}));
							ret = CHANGED;
							break;
						} else if (!type.equalsIgnoreCase(reqType)) {
							logger.info(MessageUtils.getInfoMessage(
								ResourceList.COMMON_INFO_GENERIC_INFO, new Object[]{"COLUMN TYPE "+name+" "+type+" "+reqType}));
							ret = CHANGED;
							break;
						} else if (!lengthAndScale.equalsIgnoreCase(reqLengthAndScale)
                    					&& !(lengthAndScale+",0").equalsIgnoreCase(reqLengthAndScale)
							&& !lengthAndScale.equalsIgnoreCase(reqLengthAndScale+",0")
							&& (!"BIGINT".equalsIgnoreCase(reqType))
							&& (!"INTEGER".equalsIgnoreCase(reqType))) {
			                 // A missing ",0" scale on either side is tolerated,
			                 // and lengths of BIGINT and INTEGER columns are not compared
							logger.info(MessageUtils.getInfoMessage(
								ResourceList.COMMON_INFO_GENERIC_INFO, new Object[]{"COLUMN LENGTH "+name+" "+lengthAndScale+" "+reqLengthAndScale}));
							ret = CHANGED;
							break;
						}
			
					}
				}
			}
		}
		
		return ret;
	}

	/**
	 * Return missing tables: tables in RequiredSystemIndexes that are not
	 * present in the current db
	 * @return ArrayList of missing tables
	 */
	public ArrayList getMissingTables() {
		ArrayList missingTables = new ArrayList();
		ArrayList systemTables = RequiredSystemIndexes.getAllTables();

		Iterator itr = systemTables.iterator();
		while (itr.hasNext()) {
			String tableName = (String)itr.next();

			if (null != tableName && tableName != "TCTG_ULE_USER_LOG_ENTRY_") {
				// A table counts as missing only when it is on the required list but has no
				// columns in the database.
				if (ADDED == getTableStatus(tableName)) 
					missingTables.add(tableName);				
			}
		}
		return missingTables;
	}

	/**
	 * Return changed tables by comparing current db tables with those in RequiredSystemIndexes
	 * @return ArrayList - changed tables
	 */
	public ArrayList getChangedTables() {
		ArrayList changedTables = new ArrayList();
		ArrayList systemTables = RequiredSystemIndexes.getAllTables();

		Iterator itr = systemTables.iterator();
		while (itr.hasNext()) {
			String tableName = (String)itr.next();

			if (null != tableName) {
				if (CHANGED == getTableStatus(tableName)) 
					changedTables.add(tableName);				
			}
		}
		return changedTables;
	}

	/**
	 * Generate SQL to fix indexes (changed, extra and missing)
	 * @return SQL statements to fix indexes, packaged as a string
	 */
	public String getIndexFixSql() {
		StringBuffer sql = new StringBuffer();
		sql.append(displayHeader("SQL To Fix Indexes", strLen));

		sql.append(displaySQLComment("CHANGED INDEXES")); 
		ArrayList changedIndexes = getChangedMissingIndexes(true);
		Iterator itr = changedIndexes.iterator();
		while (itr.hasNext()) {
			String changedIndex = (String)itr.next();
			IGenDBTable table = RequiredSystemIndexes.getTableForIndex(changedIndex);
			// A changed index is dropped and then created again from the required definition.
			// MessageFormat fills {0} in the create statement with the index tablespace clause.
			// Single quotes in that template are MessageFormat escapes.
			sql.append(
				"\n"
				+ table.getIndexDropSql(changedIndex)
				+ "\n"
				+ MessageFormat.format(
					table.getIndexCreateSql(changedIndex), 
					new Object[] {INDEX_TABLESPACE_STRING}
				) 
				+ "\n"
			);
		}
		sql.append(displaySQLComment("EXTRA INDEXES")); 
		ArrayList extraIndexes = getExtraIndexes();
		Iterator itr1 = extraIndexes.iterator();
		while (itr1.hasNext()) {
			String extraIndex = (String)itr1.next();
			sql.append("\nDROP INDEX "+extraIndex+"; \n");
		}
		sql.append(displaySQLComment("MISSING INDEXES")); 
		ArrayList missingIndexes = getChangedMissingIndexes(false);
		Iterator itr2 = missingIndexes.iterator();
		while (itr2.hasNext()) {
			String missingIndex = (String)itr2.next();
			missingIndex = missingIndex.substring(0, missingIndex.indexOf(' '));
			IGenDBTable table = RequiredSystemIndexes.getTableForIndex(missingIndex);
			sql.append(
				"\n"
				+ MessageFormat.format(
					table.getIndexCreateSql(missingIndex), 
					new Object[] {INDEX_TABLESPACE_STRING}
				) + "\n"
			);
		}
		sql.append("\n"+displayFooter(strLen)); 
		return sql.toString();
	}

	/**
	 * Generate SQL to fix tables (changed and missing (added to required list))
	 * Synonyms are also created as part of fix
	 * @return SQL statements to fix tables, packaged as a string
	 */
	public String getTableFixSql() {
		StringBuffer sql = new StringBuffer();
		sql.append(displayHeader("SQL To Fix Tables", strLen));

		sql.append(displaySQLComment("CHANGED TABLES")); 
		ArrayList changedTables = getChangedTables();
		Iterator itr = changedTables.iterator();
		while (itr.hasNext()) {
			String changedTable = (String)itr.next();
			// Changed tables are dropped before being created again, so their rows do not survive
			// the generated SQL.
			sql.append(
				RequiredSystemIndexes.getDropTableSql(changedTable)
				+ MessageFormat.format(
					RequiredSystemIndexes.getCreateTableSql(changedTable), 
					new Object[] {USER_TABLESPACE_STRING}
				) 
				+ RequiredSystemIndexes.getSynonymSql(changedTable)
			);
		}
		sql.append(displaySQLComment("MISSING TABLES")); 
		ArrayList missingTables = getMissingTables();
		Iterator itr1 = missingTables.iterator();
		while (itr1.hasNext()) {
			String missingTable = (String)itr1.next();
			sql.append(
				MessageFormat.format(
					RequiredSystemIndexes.getCreateTableSql(missingTable), 
					new Object[] {USER_TABLESPACE_STRING}
				) + RequiredSystemIndexes.getSynonymSql(missingTable)
			);
		}
		sql.append("\n"+displayFooter(strLen)); 
		return sql.toString();
	}

	/**
	 * Retrieve information about indexes, tables and columns from current DB
	 * Store in HashMaps
	 * Create a String that represents the column structure of the index
	 * Note: Differing column structure does not imply differing name. 
	 * This string allows for the comparison of column structure    
	 */
	public SystemDB() throws AustinException {

		//-------------------- Add tables, column name and column type to maps
		String query =
		    SQLConstJava.SYS_TABLE_COL_QRY;
		// Uses the DB context of the current thread, so a context must be initialized before
		// construction, as main does.
		String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);

		for (int i = 0; i < res.length; ++i) {
			String tableName = res[i][0];
			String columnName = res[i][1];
			String columnType = res[i][2];
			String columnStrLength = res[i][3];
			String columnLength = res[i][4];
			String columnScale = res[i][5];
			String columnPosition = res[i][6];
			ArrayList columns = (ArrayList)tableToColumns.get(tableName);
			if (null == columns) {
				columns = new ArrayList();
			}
			HashMap colInfo = new HashMap();
			colInfo.put("NAME", columnName);
			colInfo.put("TYPE", columnType);
			// For the decimal type, the numeric length is stored so it can be compared with length
			// and scale. For other types the string length is used.
			colInfo.put("LENGTH", (DBConst.DECIMAL_TYPE.equalsIgnoreCase(columnType)) ? columnLength : columnStrLength); 
			colInfo.put("SCALE", columnScale);
			colInfo.put("POSITION", columnPosition);
			columns.add(colInfo);
			tableToColumns.put(tableName, columns);
		}
		//--------------------

		//-------------------- Add table, index and column name to maps
		query =
		    SQLConstJava.USER_IND_COL_QUERY;

		res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);

		for (int i = 0; i < res.length; ++i) {
			String indexName = res[i][0];
			String tableName = res[i][1];
			String columnName = res[i][2];
			int columnPosition = Integer.parseInt(res[i][3]);
			
			// Only register an index when its first column is found;
			// this also covers expression based indexes, which have at least one column row
			if (columnPosition == 1) {
				indexToColumns.put(indexName, new ArrayList());
				indexToTable.put(indexName, tableName);
				ArrayList tableIndexes = (ArrayList) tableToIndexes.get(tableName);
				if (tableIndexes == null) {
					tableIndexes = new ArrayList();
					tableToIndexes.put(tableName, tableIndexes);
				}
				tableIndexes.add(indexName);
			}
			// We assume the columns of an index arrive in position order
			((ArrayList) indexToColumns.get(indexName)).add(columnName);
		}
		//--------------------

        // Indexes on expressions: replace the column at the given position with its expression
		query = SQLConstJava.USER_IND_EXPRESSIONS_QUERY;

		if (query != null)
		{
			res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);
            for (int i = 0; i < res.length; ++i) {
                   String indexName = res[i][0];
                   String tableName = res[i][1];
                   String columnExpression = StringUtils.replaceString(res[i][2], "\"", ""); // don't want those quotes
                   int columnPosition = Integer.parseInt(res[i][3]);
                   ((ArrayList) indexToColumns.get(indexName)).add(columnPosition, columnExpression);
                   ((ArrayList) indexToColumns.get(indexName)).remove(columnPosition - 1);
            }
		}
		//-------------------- Create a map from the index to the order of its columns
		Iterator itr = indexToColumns.keySet().iterator();
		while (itr.hasNext()) {
			String indexName = (String) itr.next();
			ArrayList indexColumns = (ArrayList) indexToColumns.get(indexName);
			int colCount = indexColumns.size();
			
			StringBuffer buf = new StringBuffer();
			for (int i = 0; i < colCount; ++i)
				buf.append(indexColumns.get(i));
							
			indexToColumnStructure.put(indexName, buf.toString());
			// Keyed by structure, so if two current indexes have the same column structure, only
			// the last one iterated is kept here.
			columnStructureForIndx.put(buf.toString(), indexName);
		}
	}

	//
	//Helper function for getCorruptIndexes and getIndexStatistics
	//
	public void validateIndexes() throws AustinException {

		if (indexesValidated)
			return;

		ArrayList allIndexes = getAllIndexes();
		int nbIndexes = allIndexes.size();

		for (int i = 0; i < nbIndexes; ++i) {
			final String indexName = (String)allIndexes.get(i);

			// Each index is analyzed in its own DB context, so one failing index does not stop the
			// others. It is only recorded as corrupt and gets no statistics.
			DBContext.runInNewDBContext(new DBContext.DBContextRunnable() {
				@Override
				public Object run(IDBContext dbc) {
					boolean indexIsGood = true;
					String query = null;
					try {
						String tabName = (String)indexToTable.get(indexName);
						query = SQLConstJava.getAnalyzeIndexStr(tabName, indexName);
						
						if (DBConst.DBNAME.equalsIgnoreCase("oracle")) {
							dbc.executeUpdate(query);
						} else if (DBConst.DBNAME.equalsIgnoreCase("db2")) {
							AdminAPIWrapper apiWrp = new AdminAPIWrapper(query);
							apiWrp.runSQL();
						}
					}
					catch (Exception e) {
						logger.error(MessageUtils.getErrorMessage(
							ResourceList.COMMON_ERROR_FAILED_TO_VALIDATE_STRUCTURE, 
							new Object[]{indexName, query, e.getCause()}), e);
						corruptIndexes.add(indexName);
						indexIsGood = false;
					}

					if (indexIsGood) {
						query = SQLConstJava.getIndexStatsQuery(indexName);
						String[][] result = dbc.executeQuery(query);
						// Only the first row of the statistics query is kept for each index.
						indexStats.put(indexName, result[0]);
					}
					return null;
				}
			}, "validateIndexes");
		}
		// Set only after every index has been tried, so later calls to getIndexStatistics and
		// getCorruptIndexes reuse the collected results.
		indexesValidated = true;
	}

	/**
	 * Print all reports
	 * @throws AustinException 
	 */
	public void printReport() throws AustinException {
		System.out.println(reportAllTableIndexes());
		System.out.println(reportExtraIndexes());
		System.out.println(reportChangedIndexes());
		System.out.println(reportMissingIndexes());
		System.out.println(reportIndexStatistics());
	}

	/**
	 * Generates statistics on the existing indexes
	 * @return statistics on the indexes in the form of a String
	 * @throws AustinException 
	 */
	public String reportIndexStatistics() throws AustinException {

		StringBuffer buf = new StringBuffer();

		HashMap indexStats = getIndexStatistics();
		ArrayList corruptIndexes = getCorruptIndexes();
		ArrayList allIndexes = getAllIndexes();
		Collections.sort(allIndexes);

		String header = 
			setStringLength(" Index", 30)
			+ "|" 
			+ setStringLength(" Height", 10)
			+ "|"
			+ setStringLength(" Rebuild", 10);

		buf.append(displayHeader(header, strLen));

		int nbIndexes = allIndexes.size();
		for (int i = 0; i < nbIndexes; ++i) {
			String indexName = (String)allIndexes.get(i);
			StringBuffer statsBuf = new StringBuffer(" "+setStringLength(indexName, 30)+"|");
			if (corruptIndexes.contains(indexName)) {
				statsBuf.append(" Index is corrupt");
			} else {
				String[] stats = (String[]) indexStats.get(indexName);
				// Stats columns are read by position: 1 is height, 2 is deleted leaf rows and 3 is
				// leaf rows.
				int height = Integer.parseInt(stats[1]);
				int del_lf_rows = Integer.parseInt(stats[2]);
				int lf_rows = Integer.parseInt(stats[3]);
				String rebuild = "No";
				// Rebuild is suggested when the tree is deeper than 5 levels or more than 20% of
				// leaf rows are deleted, e.g. 30 deleted of 100 leaf rows gives 0.3, so "Yes". An
				// index with no leaf rows always gets "No", which also avoids dividing by zero.
				if ((lf_rows > 0) &&
					((height > 5) || (((double)del_lf_rows / (double)lf_rows) > 0.2)))
					rebuild = "Yes";
				statsBuf.append(setStringLength(" "+height, 10));
				statsBuf.append(setStringLength("| "+rebuild, 10));
			}
			buf.append(displayRow(statsBuf, strLen));
		}
		buf.append(displayFooter(strLen));
		return buf.toString();
	}

	/**
	 * Generates changed indexes in order
	 * @return changed indexes in the form of a String
	 */
	public String reportChangedIndexes() {
		ArrayList missingIndexes = getChangedMissingIndexes(true);
		int nbMissingIndexes = missingIndexes.size();
		StringBuffer buf = new StringBuffer();

		buf.append(displayHeader("Changed Indexes", strLen));

		if (nbMissingIndexes > 0) {
			Collections.sort(missingIndexes);
			
			// The list holds changed indexes, despite its name. For each one, the current and
			// required columns are shown next to each other.
			for (int j=0; j<nbMissingIndexes; ++j) {
				String indexName = (String)missingIndexes.get(j);
				buf.append(displayRow("", strLen));
				buf.append(displayRow("  "+indexName, strLen));
				buf.append(displayRow("    Current Column Structure:", strLen));
				ArrayList currentCols = getColumnsForIndex(indexName);
				Iterator itr = currentCols.iterator();
				while (itr.hasNext())
					buf.append(displayRow("      "+itr.next(), strLen));
				buf.append(displayRow("    Required Column Structure:", strLen));
				ArrayList requiredCols = RequiredSystemIndexes.getColumnsForIndex(indexName);
				Iterator itr1 = requiredCols.iterator();
				while (itr1.hasNext())
					buf.append(displayRow("      "+itr1.next(), strLen));
			}
		} else {
			buf.append(displayRow("  There are no changed indexes", strLen));			
		}		
		buf.append(displayFooter(strLen));

		return buf.toString();
	}

	/**
	 * Generates missing indexes in order 
	 * @return missing indexes in the form of a string
	 */
	public String reportMissingIndexes() {
		ArrayList missingIndexes = getChangedMissingIndexes(false);
		int nbMissingIndexes = missingIndexes.size();
		StringBuffer buf = new StringBuffer();

		buf.append(displayHeader("Missing Indexes", strLen));

		if (nbMissingIndexes > 0) {
			Collections.sort(missingIndexes);
			
			for (int j=0; j<nbMissingIndexes; ++j)
				buf.append(displayRow("  "+missingIndexes.get(j), strLen));
			
		} else {
			buf.append(displayRow("  There are no missing indexes", strLen));			
		}		
		buf.append(displayFooter(strLen));

		return buf.toString();
	}
	
	/**
	 * Generates changed tables in order 
	 * @return changed tables in the form of a string
	 */
	public String reportChangedTables() {
		ArrayList changedTables = getChangedTables();
		int nbChangedTables = changedTables.size();
		StringBuffer buf = new StringBuffer();

		buf.append(displayHeader("Changed Tables", strLen));

		if (nbChangedTables > 0) {
			Collections.sort(changedTables);
			
			for (int j=0; j<nbChangedTables; ++j)
				buf.append(displayRow("  "+changedTables.get(j), strLen));
			
		} else {
			buf.append(displayRow("  There are no changed tables", strLen));			
		}		
		buf.append(displayFooter(strLen));

		return buf.toString();
	}

	/**
	 * Generates missing tables in order 
	 * @return missing tables in the form of a string
	 */
	public String reportMissingTables() {
		ArrayList missingTables = getMissingTables();
		int nbMissingTables = missingTables.size();
		StringBuffer buf = new StringBuffer();

		buf.append(displayHeader("Missing Tables", strLen));

		if (nbMissingTables > 0) {
			Collections.sort(missingTables);
			
			for (int j=0; j<nbMissingTables; ++j)
				buf.append(displayRow("  "+missingTables.get(j), strLen));
			
		} else {
			buf.append(displayRow("  There are no missing tables", strLen));			
		}		
		buf.append(displayFooter(strLen)); 

		return buf.toString();
	}

	/**
	 * Generates extra indexes in order 
	 * @return extra indexes in the form of a String
	 */
	public String reportExtraIndexes() {
		ArrayList extraIndexes = getExtraIndexes();
		int nbExtraIndexes = extraIndexes.size();
		StringBuffer buf = new StringBuffer();

		buf.append(displayHeader("Extra Indexes", strLen));

		if (nbExtraIndexes > 0) {
			Collections.sort(extraIndexes);
			
			for (int j=0; j<nbExtraIndexes; ++j)
				buf.append(displayRow("  "+extraIndexes.get(j), strLen));
			
		} else {
			buf.append(displayRow("  There are no extra indexes", strLen));			
		}		
		buf.append(displayFooter(strLen)); 
		return buf.toString();
	}

	/**
	 * Generates every table and the indexes in it
	 * @return indexes in the form of a String
	 */
	public String reportAllTableIndexes() {
		StringBuffer buf = new StringBuffer();
		ArrayList allTables = RequiredSystemIndexes.getAllTables();
		int nbTables = allTables.size();

		for (int i = 0; i < nbTables; ++i) {
			// Lists required tables only, with the indexes currently in the database for each. A
			// missing table shows an empty block.
			buf.append("\n");
			buf.append(displayHeader(allTables.get(i), strLen));
			String tableName = (String)allTables.get(i);
			ArrayList indexes = getIndexesForTable(tableName);
			int nbIndexes = indexes.size();

			for (int j = 0; j < nbIndexes; ++j) {
				buf.append(displayRow("  "+indexes.get(j), strLen));
				ArrayList columns = getColumnsForIndex((String)indexes.get(j));
				int nbColumns = columns.size();
				for (int k = 0; k < nbColumns; ++k) {
					buf.append(displayRow("      "+columns.get(k), strLen));
				}
			}
			buf.append(displayFooter(strLen));
		}
		buf.append("\n\n");
		return buf.toString();
	}

	public String displayHeader(Object header, int strLen) {
		StringBuffer buf = new StringBuffer();
		// With strLen 100, every line is 102 characters wide including the border characters.
		buf.append(" "+setStringLength("", strLen, "_")+"\n");
		buf.append("|"+setStringLength(header, strLen)+"|\n");
		buf.append("|"+setStringLength("", strLen, "=")+"|\n");
		return buf.toString();
	}

	public String displayRow(Object row, int strLen) {
		return "|"+setStringLength(row, strLen)+"|\n"; 
	}

	public String displayFooter(int strLen) {
		return "|"+setStringLength("", strLen, "_")+"|\n\n"; 
	}

	public String displaySQLComment(Object obj) { 	
		// Each line is 50 characters and starts with dashes, so the block reads as an SQL comment
		// in the generated script.
		return	
		 "\n"
		+ setStringLength("", 50, "-")
		+ "\n"
		+ setStringLength("-- "+obj+" ", 50, "-")
		+ "\n"
		+ setStringLength("", 50, "-")
		+ "\n";
	}

	/** 
	 * Helper function to pad strings for display
	 */
	private String setStringLength(Object obj, int length) {
		return setStringLength(obj, length, " ");
	}

	/** 
	 * Helper function to pad strings for display
	 * Optional padString for alternate pad character
	 */
	private String setStringLength(Object obj, int length, String padString) {
		// Longer text is cut to length, and shorter text is padded by repeating padString, e.g.
		// "ab", 5, "_" gives "ab___".
		String str = obj.toString();
		if (str.length() > length)
			return str.substring(0,length);

		StringBuffer buf = new StringBuffer(str);
		for (int i=0; i< length-str.length(); ++i)
			buf.append(padString);
		return buf.toString();
	}
	
  public static void printUsage() {
  	System.out.println(
  	  "Usage:\n" +
  	  "-all_indexes\n" +
  	  "-extra_indexes\n" +
  	  "-changed_indexes\n" +
  	  "-missing_indexes\n" +
  	  "-index_statics\n" +
  	  "-index_fix_sql\n" +
  	  "-table_fix_sql\n" +
  	  "-help");
  }
  
	/**
	 * MAIN
	 */
  public static void main(String[] argv) throws AustinException {
  
	  boolean defaultCase = true;
  	boolean showTableIndexes=false; 
  	boolean showExtraIndexes=false; 
  	boolean showChangedIndexes=false;
  	boolean showMissingIndexes=false; 
  	boolean showIndexStatistics=false; 
  	boolean showIndexFixSql=false;
  	boolean showTableFixSql=false;

  	// Any option not listed prints the usage text and exits with status 1. Option values are read
  	// but not used.
  	if (argv.length > 0) {
  		defaultCase = false;
  		 HashMap hmParameters = TestUtils.parseInputParameters(argv);
  		 Iterator itr = hmParameters.keySet().iterator();
  		 while (itr.hasNext()) {
  			 String option = (String)itr.next();
  			 String value = (String)hmParameters.get(option);
  			 if (option.equals("all_indexes")) {
  				showTableIndexes = true;
  			 } else if (option.equals("extra_indexes")) {
  				 showExtraIndexes = true;
  			 } else if (option.equals("changed_indexes")) {
  				showChangedIndexes = true;
  			 } else if (option.equals("missing_indexes")) {
  				showMissingIndexes = true;
  			 } else if (option.equals("index_statics")) {
  				showIndexStatistics = true;
  			 } else if (option.equals("index_fix_sql")) {
  				showIndexFixSql = true;
   		 } else if (option.equals("table_fix_sql")) {
  				showTableFixSql = true;
  			 } else {
  				 //Usage
  				printUsage();
  	  		System.exit(1);
  			 }
  		 }
  	}
  	
  	// With no arguments, changed and missing indexes are reported along with changed and missing
  	// tables. The table reports appear only in this case.
  	if (defaultCase) {
  		showChangedIndexes=true;
  		showMissingIndexes=true;
  	}

	// Must run before SystemDB is created, because its constructor queries the database through
	// the thread's DB context.
	AustinContext.getInitializedContext("trigo", "Admin");	

	SystemDB csi = new SystemDB();

	if (defaultCase) {
	  System.out.println(csi.reportChangedTables());
	  System.out.println(csi.reportMissingTables());
	}
	if (showTableIndexes) {
	  System.out.println(csi.reportAllTableIndexes());
	}
	if (showExtraIndexes) {
	  System.out.println(csi.reportExtraIndexes());
	}
	if (showChangedIndexes) {
	  System.out.println(csi.reportChangedIndexes());
	}
	if (showMissingIndexes) {
	  System.out.println(csi.reportMissingIndexes());
	}
	if (showIndexStatistics) {
	  System.out.println(csi.reportIndexStatistics());
	}
	if (showIndexFixSql) {
	  System.out.println(csi.getIndexFixSql());
	}
	if (showTableFixSql) {
	  System.out.println(csi.getTableFixSql());
	}

	// Exits explicitly once all reports are printed, and returns status 0 when no option was
	// rejected.
	System.exit(0);
  }
}
