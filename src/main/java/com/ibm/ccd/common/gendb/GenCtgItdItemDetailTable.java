package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Utils;

import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/** GenCtgItdItemDetailTable class. */
public class GenCtgItdItemDetailTable implements IRsProcessor, IGenDBTable {
	/**
	 * The logger.
	 */
	public static Logger logger = Logger
			.getLogger(GenCtgItdItemDetailTable.class.getName());

	/**
	 * Returns the name of the represented table.
	 * 
	 * @return tctg_itd_item_detail Table name
	 */
	public String getTableName() {
		return "tctg_itd_item_detail";
	}

	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();

	public static ArrayList<String> indexList = new ArrayList<String>();

	public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();

	public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();

	public static HashMap<String, String> tableInfo = new HashMap<String, String>();

	public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

	/**
	 * Returns a list of columns of that table.
	 * 
	 * @return ArrayList of columns of the table.
	 */
	public ArrayList getColumns() {
		// This hands out the static list itself, so caller changes are visible everywhere.
		return tableColumns;
	}

	/**
	 * Returns a the length of specific column of table.
	 * 
	 * @param itdColExpr col Name
	 * @return integer of length
	 */
	private static int getColumnLength(String itdColExpr) {
		// Keys are the short names registered in the static block, such as "company_id", not the
		// "itd_" column names. An unknown name has no entry, and unboxing the null throws
		// NullPointerException.
		int colIndex = columnNameToIndex.get(itdColExpr)
				.intValue();
		HashMap tableColumnInfo = (HashMap) tableColumns.get(colIndex);
		return Integer.parseInt((String) tableColumnInfo.get("LENGTH"));
	}

	/**
	 * Returns a map of indexes from this table.
	 * 
	 * @return HashMap of indexes
	 */
	public HashMap getIndexes() {
		return indexes;
	}

	/**
	 * Returns a list of indexNames from the Table.
	 * 
	 * @return indexList
	 */
	public ArrayList getIndexList() {
		return indexList;
	}

	/**
	 * Returns the type of specified index of this table.
	 * 
	 * @param indexName IndexName
	 * @return the index type or null if no index is found.
	 */
	public String getIndexType(String indexName) {
		// Index names are stored upper case, so "ITD_0_PK" finds the primary key and "itd_0_pk"
		// returns null.
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String) indexStructure.get("TYPE");
		}
		return null;
	}

	/**
	 * Returns if the specified index is unique.
	 * 
	 * @param indexName IndexName
	 * @return false if not a unique or a call to this method with the wrong
	 *         index name is made.
	 */
	public boolean isIndexUnique(String indexName) {
		String type = this.getIndexType(indexName);
		// ITD_0_PK is registered as PRIMARY_KEY, so this returns false for it; only the two listed
		// type strings count.
		return ("UNIQUE_INDEX".equals(type) || ("UNIQUE_KEY".equals(type)));
	}

	/**
	 * Returns a list of columns that belong to the specified index.
	 * 
	 * @param indexName index Name of the Index.
	 * @return ArrayList of names of the columns or null, if you call this
	 *         method with the wrong index index Name.
	 */
	public ArrayList getIndexColumns(String indexName) {
		// This returns the shared static list itself, not a copy, so a caller that modifies it
		// changes the index columns for every user of this class.
		return (ArrayList) this.getIndexes().get(indexName);
	}

	/**
	 * Returns the drop statement for the table.
	 * 
	 * @return the drop statement.
	 */
	public String getDropSql() {
		// Returns null when db_type was neither oracle nor db2, since no DROP_STMT was stored
		// then.
		if (null != tableInfo) {
			return tableInfo.get("DROP_STMT");
		}
		return null;
	}

	/**
	 * Returns the create statement for the table.
	 * 
	 * @return the create statement.
	 */
	public String getCreateSql() {
		// Returns null when db_type was neither oracle nor db2, since no CREATE_STMT was stored
		// then.
		if (null != tableInfo) {
			return tableInfo.get("CREATE_STMT");
		}
		return null;
	}

	/**
	 * Returns the synonym statement for the table.
	 * 
	 * @return the synonym statement.
	 */
	public String getSynonymSql() {
		// The synonym statement is stored for every db_type, so this does not depend on the
		// database type.
		if (null != tableInfo) {
			return tableInfo.get("SYNONYM_STMT");
		}
		return null;
	}

	/**
	 * Returns the drop statement for the specified index.
	 * 
	 * @param indexName name of the index.
	 */
	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String) indexStructure.get("DROP_STMT");
		}
		return null;
	}

	/**
	 * Returns the create statement for the specified index.
	 * 
	 * @param indexName name of the index.
	 */
	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String) indexStructure.get("CREATE_STMT");
		}
		return null;
	}

	/**
	 * This typed zero-length array is passed to toArray in process, so the result has the element
	 * type that getByIdVersion and execDynQuery cast to.
	 */
	private Object[] _arrayTypeObj = GenCtgItdItemDetail.EMPTY_ARRAY;

	/** instance */
	private static GenCtgItdItemDetailTable _inst = new GenCtgItdItemDetailTable();

	/** inst, the instance accessor */
	public static IRsProcessor inst() {
		// There is one shared processor; it only reads _arrayTypeObj, so the same instance serves
		// every query.
		return _inst;
	}

	/**
	 * for determining which type of database is at hand
	 */
	private static final boolean IS_DB2 = Configuration.getValue("db_type")
			.equalsIgnoreCase("db2");

	/**
	 * for determining which type of database is at hand
	 */
	private static final boolean IS_ORACLE = Configuration.getValue("db_type")
			.equalsIgnoreCase("oracle");

	/** constants for default values */
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static int ITEM_ID_DEFAULT_VALUE = -1;
	public static int CONTAINER_ID_DEFAULT_VALUE = -1;
	public static byte[] BLOB_DEFAULT_VALUE = null;
	public static int VERSION_ID_DEFAULT_VALUE = -1;
	public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;

	/** processes the ResultSet of a query */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		int i = 0; // counts the number of returned values
		ArrayList results = new ArrayList();
		// performance logging
		ThreadResource.getResourceForCurrentThread().getPerfLog()
				.beginIteration("RsProcessor::ReadingResultSet");
		// Columns are read by position 1 to 6: company, item, container, blob, version, next
		// version. This is the order of tableColumns, so a query fed to this processor must select
		// them in that order. An empty result set yields a zero-length array, never null.
		while (rs.next()) {
			i++;
			Object o = processRecord(rs);
			if (o != null) {
				results.add(o);
			}
		}
		// convert to array
		Object res = results.toArray(_arrayTypeObj);

		// performance logging
		ThreadResource.getResourceForCurrentThread().getPerfLog()
				.endIteration("RsProcessor::ReadingResultSet");

		return res;

	}

	/**
	 * Processes the current record
	 * 
	 * @param rs the Result Set
	 * @return a GenCtgItdItemDetail object representing the current record
	 */
	public static GenCtgItdItemDetail processRecord(ResultSet rs)
			throws AustinException, SQLException {
		// getInt returns 0 for SQL NULL, so wasNull is checked right after the getInt of the same
		// column. NULL becomes the matching default and real values are kept: NULL -> -1, 0 -> 0,
		// 42 -> 42. A NULL blob gives null, and any other stream goes through
		// Utils.gunzipInputStream.
		int intVal; // used for reading 'int' values
		InputStream blobVal; // used for reading 'blob->InputStream' values

		// get all record values and create a new GenCtgItdItemDetail object
		GenCtgItdItemDetail rowValue = new GenCtgItdItemDetail(
				((intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE /*
																						 * '0'
																						 * ->
																						 * NULL
																						 */
				: intVal /* '0' -> 0 */)
				: intVal /* '-1' -> -1 */),
				((intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? ITEM_ID_DEFAULT_VALUE /*
																					 * '0'
																					 * ->
																					 * NULL
																					 */
				: intVal /* '0' -> 0 */)
				: intVal /* '-1' -> -1 */),
				((intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE /*
																							 * '0'
																							 * ->
																							 * NULL
																							 */
				: intVal /* '0' -> 0 */)
				: intVal /* '-1' -> -1 */),
				((blobVal = rs.getBinaryStream(4)) == null ? BLOB_DEFAULT_VALUE /*
																					 * '<null>'
																					 * ->
																					 * NULL
																					 */
				: Utils.gunzipInputStream(blobVal) /* '...' -> ... */),
				((intVal = rs.getInt(5)) == 0 ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE /*
																						 * '0'
																						 * ->
																						 * NULL
																						 */
				: intVal /* '0' -> 0 */)
				: intVal /* '-1' -> -1 */),
				((intVal = rs.getInt(6)) == 0 ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE /*
																							 * '0'
																							 * ->
																							 * NULL
																							 */
				: intVal /* '0' -> 0 */)
				: intVal /* '-1' -> -1 */)

		);
		return rowValue;
	}

	/** static initializer */
	static {
		// This block runs after the static fields above are initialised, so the maps exist and
		// IS_ORACLE and IS_DB2 are already set. column gives each entry its position in
		// tableColumns, so each put into columnNameToIndex must follow the add of the same column.
		int column = 0;
		HashMap<String, String> indexStructure = null;
		HashMap<String, String> info = null;
		// The primary key spans item id and next version id, so one item can have one row per next
		// version id.
		indexStructure = new HashMap<String, String>();
		indexStructure.put("TYPE", "PRIMARY_KEY");
		indexStructure.put("DROP_STMT",
				"alter table tctg_itd_item_detail drop \n"
						+ "     constraint itd_0_pk;");
		indexStructure
				.put(
						"CREATE_STMT",
						"alter table tctg_itd_item_detail add \n"
								+ "     constraint itd_0_pk\n"
								+ "         primary key (itd_item_id, itd_next_version_id);");
		// The index is stored under its upper-case name, which is the name getIndexType,
		// getIndexDropSql and getIndexCreateSql must be given.
		indexInfo.put("ITD_0_PK", indexStructure);

		info = new HashMap<String, String>();
		info.put("NAME", "itd_company_id");
		// Only oracle and db2 get a TYPE entry; for any other db_type the map holds NAME and
		// LENGTH only.
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("company_id", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "itd_item_id");
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("item_id", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "itd_container_id");
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("container_id", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "itd_blob");
		if (IS_ORACLE) {
			info.put("TYPE", "blob");
		} else if (IS_DB2) {
			info.put("TYPE", "blob (1G)");
		}
		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("blob", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "itd_version_id");
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("version_id", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "itd_next_version_id");
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("next_version_id", column++);

		// CREATE_STMT keeps the literal {0} after the closing parenthesis, and getCreateSql
		// returns it unreplaced.
		if (IS_ORACLE) {
			tableInfo
					.put("DROP_STMT",
							"\n drop table tctg_itd_item_detail cascade constraints;");
			tableInfo
					.put(
							"CREATE_STMT",
							"\n create table tctg_itd_item_detail\n ( \n" +
 "     itd_company_id                number(9, 0),\n"
									+ "     itd_item_id                   number(9, 0) not null,\n"
									+ "     itd_container_id              number(9, 0),\n"
									+ "     itd_blob                      blob,\n"
									+ "     itd_version_id                number(9, 0),\n"
									+ "     itd_next_version_id           number(9, 0) not null,\n"
									+ "     constraint itd_0_pk\n"
									+ "         primary key (itd_item_id, itd_next_version_id)\n"
									+ " ) {0} ;\n \n ");
		} else if (IS_DB2) {
			tableInfo
					.put("DROP_STMT",
							"\n drop table tctg_itd_item_detail;");
			tableInfo
					.put(
							"CREATE_STMT",
							"\n create table tctg_itd_item_detail\n ( \n" +
 "     itd_company_id                integer,\n"
									+ "     itd_item_id                   integer not null,\n"
									+ "     itd_container_id              integer,\n"
									+ "     itd_blob                      blob (1G),\n"
									+ "     itd_version_id                integer,\n"
									+ "     itd_next_version_id           integer not null,\n"
									+ "     constraint itd_0_pk\n"
									+ "         primary key (itd_item_id, itd_next_version_id)\n"
									+ " ) {0} ;\n \n ");
		}
		// This is added for every database type; the statement drops synonym itd before creating
		// it again for this table.
		tableInfo
				.put("SYNONYM_STMT",
						"\n drop synonym itd;\n create synonym itd for tctg_itd_item_detail;\n \n ");

		// These column names are upper case, while the NAME entries in tableColumns are lower
		// case; the order follows the primary key definition.
		ArrayList<String> indexColumns = new ArrayList<String>();
		indexColumns.add("ITD_ITEM_ID");
		indexColumns.add("ITD_NEXT_VERSION_ID");
		indexes.put("ITD_0_PK", indexColumns);

		indexList.add("ITD_0_PK");
		// This repeats the field initializers, so after loading every int default is -1 and the
		// blob default is null. The fields are public and not final, and processRecord reads them
		// for each row, so a change elsewhere alters how later NULLs are mapped.
		COMPANY_ID_DEFAULT_VALUE = -1;
		ITEM_ID_DEFAULT_VALUE = -1;
		CONTAINER_ID_DEFAULT_VALUE = -1;
		BLOB_DEFAULT_VALUE = null;
		VERSION_ID_DEFAULT_VALUE = -1;
		NEXT_VERSION_ID_DEFAULT_VALUE = -1;
	}

	///////////////////////////////////////////////////////////////////////////////
	//
	// Symbolic Constants for sequences:
	//
	///////////////////////////////////////////////////////////////////////////////

	/** symbolic constant used for uninitialized rows */
	final static int UNSET_OWN_CURRENT_VALUE = -1;

	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

	/** The increment used for defining the next range to be generated with. */
	final static int SEQUENCE_INCREMENT = 1;

	///////////////////////////////////////////////////////////////////////////////
	//
	// Generated Methods for operations specified in the database specification:
	//
	///////////////////////////////////////////////////////////////////////////////

	/**
	 * Insert a new record in table tctg_itd_item_detail.
	 * 
	 * @param dbCtx database access (must not be null)
	 * @param argVal item to be inserted (must not be null)
	 * @return the number of affected rows, > 0 if everything is fine
	 */
	public static int insert(IDBContext dbCtx, GenCtgItdItemDetail argVal)
			throws AustinException { // by value

		// IDs, Strings and Objects

		GenCtgItdItemDetail value = argVal;

		// The message is resolved once and used both by executeUpdate and by the exception below.
		String errString = AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
				new Object[] { "GenCtgItdItemDetail" }).toString();

		// referenced element
		int[] aiParams = new int[] { // by value
		value.getCompanyId(), // [itd_company_id]
				value.getItemId(), // [itd_item_id]
				value.getContainerId(), // [itd_container_id]
				value.getVersionId(), // [itd_version_id]
				value.getNextVersionId(), // [itd_next_version_id]
		};

		// Ints and objects travel in separate arrays, with the five ids in aiParams in the order
		// listed and the blob alone in aoParams. This order has to match the parameters of
		// GEN_CTG_ITD_ITEM_DETAIL_INSERT. The table has no string columns, so no string parameters
		// are passed.
		String[] asParams = null;

		Object[] aoParams = // by value
		new Object[] { value.getBlobValue() // [itd_blob]
		};

		// result of perform operation
		int resUpd = 0;

		// perform the query
		resUpd = dbCtx.executeUpdate(
				QueryXML.GEN_CTG_ITD_ITEM_DETAIL_INSERT, aiParams,
				asParams, aoParams, errString);

		// Zero affected rows becomes an exception, so a normal return is always nonzero.
		if (resUpd == 0) {
			throw new AustinException(errString);
		}

		return resUpd;
	}

	/**
	 * Insert a new record in table tctg_itd_item_detail using a HashMap which
	 * contains the specified column names as Strings and will be converted to
	 * the types and back again.
	 * 
	 * <br>
	 * <b>This is a helper method for plugins and other uncompiled code.
	 * 
	 * @param dbCtx database access (must not be null)
	 * @param argVal Object containing the key/value pairs needed for the insert.
	 * @return the number of affected rows, > 0 if everything is fine
	 */
	public static int insert(IDBContext dbCtx,
			HashMap<String, Object> argVal) throws AustinException { // by value

		// IDs, Strings and Objects

		HashMap<String, Object> value = argVal;

		// A missing or null id key becomes -1, the same value processRecord uses for NULL. Keys
		// are "companyId", "itemId", "containerId", "versionId", "nextVersionId" and "blob". A
		// non-Integer id value throws ClassCastException, and an absent "blob" passes null.
		String errString = AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
				new Object[] { "GenCtgItdItemDetail" }).toString();

		// referenced element
		int[] aiParams = new int[] { // by value
		value.get("companyId") == null ? -1
				: (Integer) value.get("companyId") ,// [itd_company_id]
				value.get("itemId") == null ? -1
						: (Integer) value.get("itemId") ,// [itd_item_id]
				value.get("containerId") == null ? -1
						: (Integer) value.get("containerId") ,// [itd_container_id]
				value.get("versionId") == null ? -1
						: (Integer) value.get("versionId") ,// [itd_version_id]
				value.get("nextVersionId") == null ? -1
						: (Integer) value.get("nextVersionId") ,// [itd_next_version_id]
		};

		String[] asParams = null;

		Object[] aoParams = // by value
		new Object[] { value.get("blob") // [itd_blob]
		};

		// result of perform operation
		int resUpd = 0;

		// perform the query
		resUpd = dbCtx.executeUpdate(
				QueryXML.GEN_CTG_ITD_ITEM_DETAIL_INSERT, aiParams,
				asParams, aoParams, errString);

		// As in the other insert, zero affected rows is turned into an exception.
		if (resUpd == 0) {
			throw new AustinException(errString);
		}

		return resUpd;
	}

	/**
	 * Delete records in table tctg_itd_item_detail by ContainerId.
	 * 
	 * @param dbCtx the database access to use
	 * @param p_itdCompanyId The value of Company from the row to be deleted.
	 * @param p_itdContainerId The value of ContainerId to be looked up to
	 *            delete entries from.
	 * @return The number of records that actually got deleted.
	 * @throws AustinException
	 */
	public static int delByContainerId(IDBContext dbCtx,
			int p_itdCompanyId, int p_itdContainerId)
			throws AustinException {

		// Company id comes first in every delete parameter list, followed by the lookup values in
		// the order of the method parameters. Unlike insert, zero deleted rows is not an error;
		// the count is returned as is.
		int[] aiParams = new int[] { // by value
		p_itdCompanyId, p_itdContainerId

		};

		String[] asParams = null;

		Object[] aoParams = null;

		String errString = "Failed to execute 'delByContainerId' on 'GenCtgItdItemDetail'.";

		// result of perform operation
		int resUpd = dbCtx.executeUpdate(
				QueryXML.GEN_CTG_ITD_ITEM_DETAIL_DELBYCONTAINERID,
				aiParams, asParams, aoParams, errString);

		return resUpd;

	}

	/**
	 * Delete records in table tctg_itd_item_detail by IdVersion.
	 * 
	 * @param dbCtx the database access to use
	 * @param p_itdCompanyId The value of Company from the row to be deleted.
	 * @param p_itdItemId The value of ItemId to be looked up to delete entries
	 *            from.
	 * @param p_itdVersionId The value of p_itdVersionId to be looked up to
	 *            delete entries from.
	 * @param p_itdNextVersionId The value of p_itdNextVersionId to be looked up
	 *            to delete entries from.
	 * @return The number of records that actually got deleted.
	 * @throws AustinException
	 */
	public static int delByIdVersion(IDBContext dbCtx,
			int p_itdCompanyId, int p_itdItemId, int p_itdVersionId,
			int p_itdNextVersionId) throws AustinException {

		int[] aiParams = new int[] { // by value
		p_itdCompanyId, p_itdItemId, p_itdVersionId, p_itdNextVersionId

		};

		String[] asParams = null;

		Object[] aoParams = null;

		String errString = "Failed to execute 'delByIdVersion' on 'GenCtgItdItemDetail'.";

		// result of perform operation
		int resUpd = dbCtx.executeUpdate(
				QueryXML.GEN_CTG_ITD_ITEM_DETAIL_DELBYIDVERSION,
				aiParams, asParams, aoParams, errString);

		return resUpd;

	}

	/**
	 * Delete records in table tctg_itd_item_detail by IdVersionGE.
	 * 
	 * @param dbCtx the database access to use
	 * @param p_itdCompanyId The value of Company from the row to be deleted.
	 * @param p_itdItemId The value of ItemId to be looked up to delete entries
	 *            from.
	 * @param p_itdVersionId The value of p_itdVersionId to be looked up to
	 *            delete entries from.
	 * @return The number of records that actually got deleted.
	 * @throws AustinException
	 */
	public static int delByIdVersionGE(IDBContext dbCtx,
			int p_itdCompanyId, int p_itdItemId, int p_itdVersionId)
			throws AustinException {

		int[] aiParams = new int[] { // by value
		p_itdCompanyId, p_itdItemId, p_itdVersionId

		};

		String[] asParams = null;

		Object[] aoParams = null;

		String errString = "Failed to execute 'delByIdVersionGE' on 'GenCtgItdItemDetail'.";

		// result of perform operation
		int resUpd = dbCtx.executeUpdate(
				QueryXML.GEN_CTG_ITD_ITEM_DETAIL_DELBYIDVERSIONGE,
				aiParams, asParams, aoParams, errString);

		return resUpd;

	}

	/**
	 * Delete all records in table tctg_itd_item_detail for the given item.
	 * 
	 * @param dbCtx the database access to use
	 * @param p_itdCompanyId The value of Company from the row to be deleted.
	 * @param p_itdItemId The value of ItemId to be looked up to delete entries
	 *            from.
	 * @return The number of records that actually got deleted.
	 * @throws AustinException
	 */
	public static int delById(IDBContext dbCtx,
			int p_itdCompanyId, int p_itdItemId) throws AustinException {

		int[] aiParams = new int[] { // by value
		p_itdCompanyId, p_itdItemId

		};

		String[] asParams = null;

		Object[] aoParams = null;

		String errString = "Failed to execute 'delById' on 'GenCtgItdItemDetail'.";

		// result of perform operation
		int resUpd = dbCtx.executeUpdate(
				QueryXML.GEN_CTG_ITD_ITEM_DETAIL_DELBYID, aiParams,
				asParams, aoParams, errString);

		return resUpd;

	}

	/**
	 * Delete records in table tctg_itd_item_detail by ContainerIdVersionId.
	 * 
	 * @param dbCtx the database access to use
	 * @param p_itdCompanyId The value of Company from the row to be deleted.
	 * @param p_itdContainerId
	 * @param p_itdNextVersionId
	 * @return The number of records that actually got deleted.
	 * @throws AustinException
	 */
	public static int delByContainerIdVersionId(IDBContext dbCtx,
			int p_itdCompanyId, int p_itdContainerId,
			int p_itdNextVersionId) throws AustinException {

		int[] aiParams = new int[] { // by value
		p_itdCompanyId, p_itdContainerId, p_itdNextVersionId

		};

		String[] asParams = null;

		Object[] aoParams = null;

		String errString = "Failed to execute 'delByContainerIdVersionId' on 'GenCtgItdItemDetail'.";

		// result of perform operation
		int resUpd = dbCtx
				.executeUpdate(
						QueryXML.GEN_CTG_ITD_ITEM_DETAIL_DELBYCONTAINERIDVERSIONID,
						aiParams, asParams, aoParams, errString);

		return resUpd;

	}

	/**
	 * Get the record from the table tctg_itd_item_detail for its IdVersion.
	 * 
	 * @param dbCtx the database access to use
	 * @param p_itdItemId The value of ItemId to be looked up.
	 * @param p_itdVersionId The value of p_itdVersionId to be looked up.
	 * @param p_itdNextVersionId The value of p_itdNextVersionId to be looked
	 *            up.
	 * @return The itemDetailObject fulfilling the parameters, if present null
	 *         otherwise.
	 * @throws AustinException
	 */
	public static GenCtgItdItemDetail getByIdVersion(IDBContext dbCtx,
			int p_itdItemId, int p_itdVersionId,
			int p_itdNextVersionId) throws AustinException {

		// No company id is passed here, unlike the delete methods; the lookup uses item, version
		// and next version id only.
		int[] aiParams = new int[] { // by value
		p_itdItemId, p_itdVersionId, p_itdNextVersionId

		};

		String[] asParams = null;

		Object[] aoParams = null;

		String errString = "Failed to execute 'getByIdVersion' on 'GenCtgItdItemDetail'.";
		// result of perform operation
		IQuery q = dbCtx.newQuery(
				QueryXML.GEN_CTG_ITD_ITEM_DETAIL_GETBYIDVERSION,
				aiParams, asParams, aoParams);

		q.setErrMsg(errString);

		GenCtgItdItemDetail[] res = (GenCtgItdItemDetail[]) q
				.execute(inst());
		// More than one matching row is an error rather than a choice of one; no row gives null.
		if (res.length > 1) {
			throw new AustinException(
					"Too many values returned by GenCtgItdItemDetail.getByIdVersion(...).");
		} else if (res.length == 1) {
			return res[0];
		}
		return null;

	}

	/**
	 * Execute a query which returns an array of GenCtgItdItemDetail.
	 * 
	 * @param dbCtx DB context to be used
	 * @param query the query to execute
	 * @return GenCtgItdItemDetail[] an array of GenCtgItdItemDetail objects
	 */
	public static GenCtgItdItemDetail[] execDynQuery(
			IDBContext dbCtx, String query) throws AustinException {
		// The query string runs unchanged through the shared processor, so it must return the six
		// columns in the order processRecord reads them. No rows gives an empty array.
		return (GenCtgItdItemDetail[]) (dbCtx.newQuery(query)
				.execute(inst()));
	}

} // GenCtgItdItemDetailTable
