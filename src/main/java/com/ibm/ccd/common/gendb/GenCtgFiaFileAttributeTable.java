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

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class GenCtgFiaFileAttributeTable implements IRsProcessor, IGenDBTable {

	public static Logger logger = Logger.getLogger(GenCtgFiaFileAttributeTable.class.getName());

	// ///////////////////////////////////////////////////////////////////////////
	// Table metadata:

	// Table structure information:
	// 1. Table name.
	// 2. Columns structure. This is an array of hashmapped structures [columnName -> value].
	//    the length of the array equals the number of columns, and the order of columns is the same as in the table.
	//    As always, we keep column names in lower case.
	// 3. Column name to index map.
	// 4. Index structure. This is a hashmap [indexName -> ArrayList(columnName)]
	// 5. Index list. ArrayList(indexName)
	// 6. Table statements structure. This is a hashmap [CREATE|DROP|SYNONYM_STMT -> sql_statement].
	// Index information:
	// 7. Index name to index hashmap map. This is a hashmap [indexName -> HashMap(TYPE|CREATE_STMT|DROP_STMT -> value)].
	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
	public static ArrayList<String> indexList = new ArrayList<String>();
	public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
	public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
	public static HashMap<String, String> tableInfo = new HashMap<String, String>();
	public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

	// Sequence state.
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = -1;
	static int m_lastAllocatedValue = -1;
	static final int SEQUENCE_INCREMENT = 1;

	public String getTableName() {
		return "tctg_fia_file_attribute";
	}

	public ArrayList getColumns() {
		return tableColumns;
	}

	/**
	 * Given a column name of a multi-row table return its length.
	 *
	 * @param multiRowColName String
	 * @return int
	 */
	private static int getColumnLength(String multiRowColName) {
	// The name must be one of the unprefixed keys. An unknown name gets null from the map and
	// fails when unboxed. Only a LENGTH holding a single number, here the two 4000 columns, parses
	// as an int; the "9, 0" precision and scale form does not.
	int colIndex = columnNameToIndex.get(multiRowColName).intValue();
	HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
	return Integer.parseInt(tableColumnInfo.get("LENGTH"));
	}

	public HashMap getIndexes() {
		return indexes;
	}

	public ArrayList getIndexList() {
		return indexList;
	}

	/**
	 * Get index type for a specified index, or null if the index is unknown.
	 *
	 * @param indexName String
	 * @return String
	 */
	public String getIndexType(String indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if ( null != indexStructure ) {
			return (String) indexStructure.get("TYPE");
		}
		return null;
	}

	/**
	 * Returns <code>true</code> if an index is unique.
	 *
	 * @param indexName String
	 * @return boolean
	 */
	public boolean isIndexUnique(String indexName) {
		// An unknown index has a null type and so counts as not unique.
		String type = getIndexType(indexName);
		return ( ("UNIQUE_INDEX".equals(type)) || ("UNIQUE_KEY".equals(type)) );
	}

	public ArrayList getIndexColumns(String indexName) {
		return (ArrayList) getIndexes().get(indexName);
	}

	public String getDropSql() {
		if ( null != tableInfo ) {
			return tableInfo.get("DROP_STMT");
		}
		return null;
	}

	public String getCreateSql() {
		if ( null != tableInfo ) {
			return tableInfo.get("CREATE_STMT");
		}
		return null;
	}

	public String getSynonymSql() {
		if ( null != tableInfo ) {
			return tableInfo.get("SYNONYM_STMT");
		}
		return null;
	}

	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if ( null != indexStructure ) {
			return (String) indexStructure.get("DROP_STMT");
		}
		return null;
	}

	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if ( null != indexStructure ) {
			return (String) indexStructure.get("CREATE_STMT");
		}
		return null;
	}


	// Implementation of a static inner "singleton".
	// --
	private Object [] _arrayTypeObj = GenCtgFiaFileAttribute.EMPTY_ARRAY;
	private static GenCtgFiaFileAttributeTable _inst = new GenCtgFiaFileAttributeTable();
	public static IRsProcessor inst() {
		return (IRsProcessor) _inst;
	}

	private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	/**
	 * db_type is read once, when the class loads. A value other than db2 or oracle leaves every
	 * column without a TYPE and leaves tableInfo without DROP_STMT or CREATE_STMT, so those
	 * getters return null.
	 */
	private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

	// ///////////////////////////////////////////////////////////////////////////
	static {

		// Set column information:
		int column = 0;
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("NAME", "fia_file_id");
		if ( IS_ORACLE ) {
			info.put("TYPE", "number");
		} else if ( IS_DB2 ) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		// Keys are the names without the fia_ prefix. The post-increment numbers them 0 to 3 in
		// the order tableColumns is filled, so file_id maps to 0 and attribute_value to 3. Adding
		// a column means adding its info and its key together, in table order.
		columnNameToIndex.put("file_id", column++);
		info = new HashMap<String, String>();
		info.put("NAME", "fia_company_id");
		if ( IS_ORACLE ) {
			info.put("TYPE", "number");
		} else if ( IS_DB2 ) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("company_id", column++);
		info = new HashMap<String, String>();
		info.put("NAME", "fia_attribute_name");
		if ( IS_ORACLE ) {
			info.put("TYPE", "varchar2");
		} else if ( IS_DB2 ) {
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "4000");
		tableColumns.add(info);
		columnNameToIndex.put("attribute_name", column++);
		info = new HashMap<String, String>();
		info.put("NAME", "fia_attribute_value");
		if ( IS_ORACLE ) {
			info.put("TYPE", "varchar2");
		} else if ( IS_DB2 ) {
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "4000");
		tableColumns.add(info);
		columnNameToIndex.put("attribute_value", column++);

		// Set table information:
		if ( IS_ORACLE ) {
			tableInfo.put("DROP_STMT", "\n drop table tctg_fia_file_attribute cascade constraints;");
			// The {0} after the column list stays in the stored text. It must be replaced before
			// the statement is valid SQL. The index CREATE_STMT has the same placeholder.
			tableInfo.put("CREATE_STMT", "\n create table tctg_fia_file_attribute\n ( \n     fia_file_id                   number(9, 0),\n     fia_company_id                number(9, 0),\n     fia_attribute_name            varchar2(4000),\n     fia_attribute_value           varchar2(4000)\n ) {0} ;\n \n ");
		} else if ( IS_DB2 ) {
			tableInfo.put("DROP_STMT", "\n drop table tctg_fia_file_attribute;");
			tableInfo.put("CREATE_STMT", "\n create table tctg_fia_file_attribute\n ( \n     fia_file_id                   integer,\n     fia_company_id                integer,\n     fia_attribute_name            varchar(4000),\n     fia_attribute_value           varchar(4000)\n ) {0} ;\n \n ");
		}
		// This is set for every db_type, unlike the table statements. It drops the synonym before
		// recreating it.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym fia;\n create synonym fia for tctg_fia_file_attribute;\n \n ");

		// Set index information:
		ArrayList<String> indexColumns = null;
		HashMap<String, String> indexStructure = null;

			indexColumns = new ArrayList<String>();
				indexStructure = new HashMap<String, String>();
				// Index and index column names are upper case, while column NAMEs are lower case.
				// Lookups in indexes and indexInfo are case-sensitive, so callers must pass
				// "ICTG_FIA_0".
				indexColumns.add("FIA_FILE_ID");
				indexColumns.add("FIA_COMPANY_ID");
			indexes.put("ICTG_FIA_0", indexColumns);
			indexList.add("ICTG_FIA_0");
				// The index is not unique, so isIndexUnique returns false for it and the table can
				// hold several rows with the same file and company.
				indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
				indexStructure.put("DROP_STMT","drop index ictg_fia_0;");
				indexStructure.put("CREATE_STMT","create index ictg_fia_0 on tctg_fia_file_attribute (\n         fia_file_id,\n         fia_company_id\n )\n {0};");
			indexInfo.put("ICTG_FIA_0", indexStructure);

	}


	// //////////////////////////////////////////////////////////////////////////
	// RS processing implementation:

	public static int FILE_ID_DEFAULT_VALUE = -1;
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static String ATTRIBUTE_NAME_DEFAULT_VALUE = "";
	public static String ATTRIBUTE_VALUE_DEFAULT_VALUE = "";

	public Object process(ResultSet rs) throws AustinException, SQLException {
		ArrayList results = new ArrayList();
		int i = 0;
		// This is paired with the endIteration call after the loop, and the label must match.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while ( rs.next() ) {
			i++;
			Object o = processRecord(rs);
			if ( null != o ) {
				results.add(o);
			}
		}
		// The returned array has the runtime type of _arrayTypeObj, which lets callers cast it to
		// GenCtgFiaFileAttribute[]. Since that array is empty, toArray allocates a new one. No
		// rows gives an empty array, not null.
		Object res = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
	}

	public static GenCtgFiaFileAttribute processRecord(ResultSet rs) throws AustinException, SQLException {
		int intVal;
		String xmlVal;
		// getInt returns 0 for SQL NULL, so wasNull, called right after reading that column, tells
		// a real 0 from NULL. NULL ids become -1, while a stored 0 stays 0. NULL strings become
		// "".
		GenCtgFiaFileAttribute rowValue
			 = new GenCtgFiaFileAttribute(
			(
					(intVal = rs.getInt(1)) == 0
						? rs.wasNull() ? FILE_ID_DEFAULT_VALUE : intVal
						: intVal
			),
			(
					(intVal = rs.getInt(2)) == 0
						? rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal
						: intVal
			),
			(
					(xmlVal = rs.getString(3)) == null
						? ATTRIBUTE_NAME_DEFAULT_VALUE
						: xmlVal
			),
			(
					(xmlVal = rs.getString(4)) == null
						? ATTRIBUTE_VALUE_DEFAULT_VALUE
						: xmlVal
			)
			);
		return rowValue;
	}

	/**
	 * Generic query for GenCtgFiaFileAttribute.
	 *
	 * Runs the given query and returns the matching GenCtgFiaFileAttribute objects.
	 */
	public static GenCtgFiaFileAttribute[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {

		// The query text is run as given, with no bound parameters.
		return  (GenCtgFiaFileAttribute[]) dbCtx.newQuery(query).execute((IRsProcessor) inst());
	}

	/**
	 * Insert into GenCtgFiaFileAttribute
	 *
	 * Insert a new record into table tctg_fia_file_attribute with all fields
	 * from the corresponding structure GenCtgFiaFileAttribute.
	 */
	public static int insert(IDBContext dbCtx, GenCtgFiaFileAttribute argVal) throws AustinException {

	GenCtgFiaFileAttribute value = argVal;

	// Generate DML Exception failure message.
	String error = AustinContext.getCurrentContext()
		.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenCtgFiaFileAttribute"})
		.toString();

	// Insert binds file id before company id, the table's column order. The delete, select and
	// update methods bind company id first.
	int [] aiParams = new int[] { value.getFileId(), value.getCompanyId() };

	String [] asParams = new String[] { value.getAttributeName(), value.getAttributeValue() };

	Object[] aoParams = null;
	int resUpd = 0;

		// Execute direct statement insert.
		// --
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_FIA_FILE_ATTRIBUTE_INSERT, aiParams, asParams, aoParams, error);
		// An insert that affects no row is treated as a failure and raises the localized message
		// built above.
		if ( resUpd == 0 ) {
			throw new AustinException(error);
		}
		return 	resUpd;
	}

	/**
	 * Insert into GenCtgFiaFileAttribute
	 *
	 * Insert a new record into table tctg_fia_file_attribute with all fields
	 * taken from the given map; missing ids default to -1.
	 */
	public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {

	HashMap<String, Object> value = argVal;

	// Generate DML Exception failure message.
	String error = AustinContext.getCurrentContext()
		.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenCtgFiaFileAttribute"})
		.toString();

	// A missing fileId or companyId becomes -1. A value that is not an Integer throws
	// ClassCastException.
	int [] aiParams = new int[] { (value.get("fileId")) == null ? -1 : ((Integer) (value.get("fileId"))).intValue(), (value.get("companyId")) == null ? -1 : ((Integer) (value.get("companyId"))).intValue() };

	// Missing names or values are passed as null, not as "" as in the object form of insert.
	String [] asParams = new String[] { (String) value.get("attributeName"), (String) value.get("attributeValue") };

	Object[] aoParams = null;
	int resUpd = 0;

		// Execute direct statement insert.
		// --
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_FIA_FILE_ATTRIBUTE_INSERT, aiParams, asParams, aoParams, error);
		if ( resUpd == 0 ) {
			throw new AustinException(error);
		}
		return 	resUpd;
	}



	/**
	 * Delete from GenCtgFiaFileAttribute by nameFile().
	 */
	public static int delByNameFile(IDBContext dbCtx, int companyId, int fileId, String attributeName) throws AustinException {

	int [] aiParams = new int[] {companyId, fileId};
	String [] asParams = new String[] {attributeName};
	Object[] aoParams = null;
	String error = "Failed to execute 'delByNameFile' on 'GenCtgFiaFileAttribute'.";
	int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_FIA_FILE_ATTRIBUTE_DELBYNAMEFILE, aiParams, asParams, aoParams, error);
		// This returns the number of rows deleted. Zero is not an error here, unlike insert.
		return 	resUpd;
	}

	/**
	 * Delete from GenCtgFiaFileAttribute by file().
	 */
	public static int delByFile(IDBContext dbCtx, int companyId, int fileId) throws AustinException {

	int [] aiParams = new int[] {companyId, fileId};
	String [] asParams = null;
	Object[] aoParams = null;
	String error = "Failed to execute 'delByFile' on 'GenCtgFiaFileAttribute'.";
	int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_FIA_FILE_ATTRIBUTE_DELBYFILE, aiParams, asParams, aoParams, error);
		return 	resUpd;
	}

	/**
	 * Select from GenCtgFiaFileAttribute by nameFile().
	 *
	 * Get a single object matching a query of the table, or null if none matches.
	 */
	public static GenCtgFiaFileAttribute getByNameFile(IDBContext dbCtx, int companyId, int fileId, String attributeName) throws AustinException {

	int [] aiParams = new int[] {companyId, fileId};
	String [] asParams = new String[] {attributeName};
	Object[] aoParams = null;
	String error = "Failed to execute 'getByNameFile' on 'GenCtgFiaFileAttribute'.";

		IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_FIA_FILE_ATTRIBUTE_GETBYNAMEFILE, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgFiaFileAttribute [] res = (GenCtgFiaFileAttribute [] ) q.execute((IRsProcessor) inst());
		// The index does not enforce uniqueness, so duplicates for the same company, file and name
		// are reported as an error rather than one row being picked.
		if (res.length > 1) throw new AustinException("Too many values returned by GenCtgFiaFileAttribute.getByNameFile(...).");
		if (res.length == 1) return (GenCtgFiaFileAttribute) res[0];
		return null;
	}

	/**
	 * Select from GenCtgFiaFileAttribute by file().
	 *
	 * Get all GenCtgFiaFileAttribute objects of a file.
	 */
	public static GenCtgFiaFileAttribute[] getByFile(IDBContext dbCtx, int companyId, int fileId) throws AustinException {

	int [] aiParams = new int[] {companyId, fileId};
	String [] asParams = null;
	Object[] aoParams = null;
	String error = "Failed to execute 'getByFile' on 'GenCtgFiaFileAttribute'.";

		IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_FIA_FILE_ATTRIBUTE_GETBYFILE, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgFiaFileAttribute [] res = (GenCtgFiaFileAttribute [] ) q.execute((IRsProcessor) inst());
		return res;
	}

	/**
	 * Update GenCtgFiaFileAttribute.
	 *
	 * Set the attribute value of the record in table tctg_fia_file_attribute
	 * matching the company, file and attribute name of the given structure.
	 */
	public static int setAttribute(IDBContext dbCtx, GenCtgFiaFileAttribute value) throws AustinException {

	int [] aiParams = new int[] {value.getCompanyId(), value.getFileId()};
	// The new value is bound before the attribute name, the reverse of insert's order.
	String [] asParams = new String[] {value.getAttributeValue(), value.getAttributeName()};
	Object[] aoParams = null;
	String error = "Failed to execute 'setAttribute' on 'GenCtgFiaFileAttribute'.";
	int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_FIA_FILE_ATTRIBUTE_SETATTRIBUTE, aiParams, asParams, aoParams, error);
		// This returns 0 when no row matches; no row is inserted in that case.
		return 	resUpd;
	}




}
