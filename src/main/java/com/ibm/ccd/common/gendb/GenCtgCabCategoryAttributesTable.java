/*
 * Describes one category attribute table for DB2 and Oracle, and reads and writes its rows. A
 * static initializer builds shared static maps of columns, indexes and DDL text, and the
 * IGenDBTable getters serve lookups from them. Reads go through a query executed with the
 * singleton from inst(): process walks the ResultSet and processRecord turns each row into a
 * GenCtgCabCategoryAttributes, turning SQL NULLs into the *_DEFAULT_VALUE sentinels. Inserts and
 * deletes pass int and String parameter arrays to dbCtx.executeUpdate under a named QueryXML
 * statement.
 */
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

/**
 * Acts both as the table's schema descriptor (IGenDBTable) and as the row mapper (IRsProcessor)
 * that queries receive through inst().
 */
public class GenCtgCabCategoryAttributesTable implements IRsProcessor, IGenDBTable {

	public static Logger logger = Logger.getLogger( GenCtgCabCategoryAttributesTable.class.getName() );
	final static int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = -1;
	static int m_lastAllocatedValue = -1;
	final static int SEQUENCE_INCREMENT = 1;

	/**
	 * Returns the physical table name used in every DDL string built in the static block.
	 */
	public String getTableName() {
		return "tctg_cab_category_attributes";
	}

	/**
	 * Returns the shared static list, so callers see the same column maps in CREATE order, one
	 * HashMap of NAME, TYPE and LENGTH per column.
	 */
	public ArrayList getColumns() {
		return tableColumns;
	}

	/**
	 * Looks up a column by its short name without the cab_ prefix, then parses its LENGTH.
	 * Integer.parseInt succeeds only on a plain number such as "4000"; a value like "9, 0" throws
	 * NumberFormatException.
	 */
	private static int getColumnLength(String multiRowColName) {
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
	}

	/**
	 * Maps each upper-case index name to its column names in index order; see the static block.
	 */
	public HashMap getIndexes() {
		return indexes;
	}

	public ArrayList getIndexList() {
		return indexList;
	}

	/**
	 * Index keys are case-sensitive HashMap keys, so getIndexType("ICTG_CAB_0") returns
	 * "NON_UNIQUE_INDEX", while "ictg_cab_0" or an unknown name returns null.
	 */
	public String getIndexType(String indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (null != indexStructure)
			return (String) indexStructure.get("TYPE");
		else
			return null;
	}

	/**
	 * Counts both UNIQUE_INDEX and UNIQUE_KEY as unique. Every index registered here is
	 * NON_UNIQUE_INDEX, so this returns false for each of them and for unknown names.
	 */
	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
	}

	/**
	 * Returns null for an unregistered name, since it is a plain HashMap lookup.
	 */
	public ArrayList getIndexColumns(String indexName) {
		return (ArrayList) getIndexes().get(indexName);
	}

	/**
	 * tableInfo is never null after class load. DROP_STMT is stored only when db_type is oracle or
	 * db2, so any other type gets null here and from getCreateSql.
	 */
	public String getDropSql() {
		if (null != tableInfo)
			return tableInfo.get("DROP_STMT");
		else
			return null;
	}

	public String getCreateSql() {
		if (null != tableInfo)
			return tableInfo.get("CREATE_STMT");
		else
			return null;
	}

	public String getSynonymSql() {
		if (null != tableInfo)
			return tableInfo.get("SYNONYM_STMT");
		else
			return null;
	}

	/**
	 * Same keying as getIndexType: the upper-case name is required and an unknown name gives null.
	 */
	public String getIndexDropSql(final String _indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get(_indexName);
		if (null != indexStructure)
			return (String) indexStructure.get("DROP_STMT");
		else
			return null;
	}

	public String getIndexCreateSql(final String _indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get(_indexName);
		if (null != indexStructure)
			return (String) indexStructure.get("CREATE_STMT");
		else
			return null;
	}

	/**
	 * Filled once by the static block and shared by all instances; callers of getIndexes and
	 * getIndexColumns receive these same lists.
	 */
	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
	/**
	 * Keeps the index names in registration order (ICTG_CAB_0 to ICTG_CAB_3), which a HashMap does
	 * not keep.
	 */
	public static ArrayList<String> indexList = new ArrayList<String>();
	/**
	 * Position in this list is the column's position in the CREATE statement and in the ResultSet
	 * that processRecord reads.
	 */
	public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
	/**
	 * Keys are column names without the cab_ prefix, and each value is the column's index in
	 * tableColumns; for example "value_string" maps to 5.
	 */
	public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
	/**
	 * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT, each starting with a newline.
	 */
	public static HashMap<String, String> tableInfo = new HashMap<String, String>();
	/**
	 * Per index name, holds TYPE, DROP_STMT and CREATE_STMT.
	 */
	public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();
	/**
	 * Serves as the typed template for toArray in process; the returned array takes this array's
	 * runtime type, and callers cast the result to GenCtgCabCategoryAttributes[].
	 */
	private Object[] _arrayTypeObj = GenCtgCabCategoryAttributes.EMPTY_ARRAY;
	/**
	 * The single instance handed to queries as their result-set processor; it keeps no per-call
	 * state beyond the shared template array.
	 */
	private static GenCtgCabCategoryAttributesTable _inst = new GenCtgCabCategoryAttributesTable();

	/**
	 * Read once when the class loads. It is declared above the static block, so it is already set
	 * when that block runs; moved below it, both flags would still be false there and no TYPE or
	 * DDL would be stored.
	 */
	private static final boolean IS_DB2 = (Configuration.getValue(
			"db_type").equalsIgnoreCase("db2"));
	private static final boolean IS_ORACLE = (Configuration.getValue(
			"db_type").equalsIgnoreCase("oracle"));

	static {
		// column is post-incremented after each registration, so company_id gets 0 and
		// value_string_ignorecase gets 9, matching the order of the add calls.
		int column = 0;
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("NAME", "cab_company_id");
		// When db_type is neither oracle nor db2, no TYPE key is stored, but LENGTH still is.
		if (IS_ORACLE)
			info.put("TYPE", "number");
		else if (IS_DB2)
			info.put("TYPE", "integer");

		// LENGTH holds precision and scale as one string, here "9, 0". On DB2 the CREATE text
		// declares plain integer and does not use it.
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("company_id", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "cab_cat_tree_id");
		if (IS_ORACLE)
			info.put("TYPE", "number");
		else if (IS_DB2)
			info.put("TYPE", "integer");

		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("cat_tree_id", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "cab_category_id");
		if (IS_ORACLE)
			info.put("TYPE", "number");
		else if (IS_DB2)
			info.put("TYPE", "integer");

		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("category_id", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "cab_node_id");
		if (IS_ORACLE)
			info.put("TYPE", "number");
		else if (IS_DB2)
			info.put("TYPE", "integer");

		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("node_id", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "cab_value_numeric");
		if (IS_ORACLE)
			info.put("TYPE", "number");
		else if (IS_DB2)
			info.put("TYPE", "decimal");

		// The numeric value's precision differs by database: Oracle number(38, 12) against DB2
		// decimal(31, 12). This must stay in step with CREATE_STMT below.
		if (IS_ORACLE)
			info.put("LENGTH", "38, 12");
		else if (IS_DB2)
			info.put("LENGTH", "31, 12");
		tableColumns.add(info);
		columnNameToIndex.put("value_numeric", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "cab_value_string");
		if (IS_ORACLE)
			info.put("TYPE", "varchar2");
		else if (IS_DB2)
			info.put("TYPE", "varchar");

		info.put("LENGTH", "4000");
		tableColumns.add(info);
		columnNameToIndex.put("value_string", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "cab_version_id");
		if (IS_ORACLE)
			info.put("TYPE", "number");
		else if (IS_DB2)
			info.put("TYPE", "integer");

		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("version_id", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "cab_next_version_id");
		if (IS_ORACLE)
			info.put("TYPE", "number");
		else if (IS_DB2)
			info.put("TYPE", "integer");

		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("next_version_id", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "cab_occurrence_id");
		if (IS_ORACLE)
			info.put("TYPE", "number");
		else if (IS_DB2)
			info.put("TYPE", "integer");

		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("occurrence_id", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "cab_value_string_ignorecase");
		if (IS_ORACLE)
			info.put("TYPE", "varchar2");
		else if (IS_DB2)
			info.put("TYPE", "varchar");

		info.put("LENGTH", "4000");
		tableColumns.add(info);
		columnNameToIndex.put("value_string_ignorecase", column++);

		// The {0} marker at the end of each CREATE statement is left unfilled; getCreateSql
		// returns the text with the marker in place. Only Oracle's drop adds cascade constraints.
		if (IS_ORACLE) {
			tableInfo
					.put(
							"DROP_STMT",
							"\n drop table tctg_cab_category_attributes cascade constraints;");
			tableInfo
					.put(
							"CREATE_STMT",
							"\n create table tctg_cab_category_attributes\n ( \n     cab_company_id                number(9, 0),\n     cab_cat_tree_id               number(9, 0),\n     cab_category_id               number(9, 0),\n     cab_node_id                   number(9, 0),\n     cab_value_numeric             number(38, 12),\n     cab_value_string              varchar2(4000),\n     cab_version_id                number(9, 0),\n     cab_next_version_id           number(9, 0),\n     cab_occurrence_id             number(9, 0),\n     cab_value_string_ignorecase   varchar2(4000)\n ) {0} ;\n \n ");
		} else if (IS_DB2) {
			tableInfo.put("DROP_STMT",
					"\n drop table tctg_cab_category_attributes;");
			tableInfo
					.put(
							"CREATE_STMT",
							"\n create table tctg_cab_category_attributes\n ( \n     cab_company_id                integer,\n     cab_cat_tree_id               integer,\n     cab_category_id               integer,\n     cab_node_id                   integer,\n     cab_value_numeric             decimal(31, 12),\n     cab_value_string              varchar(4000),\n     cab_version_id                integer,\n     cab_next_version_id           integer,\n     cab_occurrence_id             integer,\n     cab_value_string_ignorecase   varchar(4000)\n ) {0} ;\n \n ");
		}
		// Stored outside the db_type branch, so both databases get it. It drops the short synonym
		// cab before recreating it, so the drop runs first even when no synonym exists yet.
		tableInfo.put("SYNONYM_STMT",
				"\n drop synonym cab;\n create synonym cab for tctg_cab_category_attributes;\n \n ");

		// Each index is registered in four places (indexes, indexList, TYPE and DDL in indexInfo);
		// adding an index needs all four so the getters stay consistent.
		ArrayList<String> indexColumns = new ArrayList<String>();
		HashMap<String, String> indexStructure = new HashMap<String, String>();
		indexColumns.add("CAB_CATEGORY_ID");
		indexColumns.add("CAB_NEXT_VERSION_ID");
		indexColumns.add("CAB_VERSION_ID");
		indexColumns.add("CAB_CAT_TREE_ID");
		indexColumns.add("CAB_NODE_ID");
		indexColumns.add("CAB_OCCURRENCE_ID");
		// The index column lists use upper-case names, while the DDL text uses lower case.
		indexes.put("ICTG_CAB_0", indexColumns);
		indexList.add("ICTG_CAB_0");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_cab_0;");
		// Leads with category, version and tree columns, matching lookups by category and version
		// such as getByCategoryId.
		indexStructure
				.put(
						"CREATE_STMT",
						"create index ictg_cab_0 on tctg_cab_category_attributes (\n         cab_category_id,\n         cab_next_version_id,\n         cab_version_id,\n         cab_cat_tree_id,\n         cab_node_id,\n         cab_occurrence_id\n )\n {0};");
		indexInfo.put("ICTG_CAB_0", indexStructure);

		// Indexes 1 to 3 share one shape: node and occurrence, then a single value column (string,
		// numeric or case-folded string), then the version and id columns, so lookups by node and
		// value can use them.
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();
		indexColumns.add("CAB_NODE_ID");
		indexColumns.add("CAB_OCCURRENCE_ID");
		indexColumns.add("CAB_VALUE_STRING");
		indexColumns.add("CAB_NEXT_VERSION_ID");
		indexColumns.add("CAB_VERSION_ID");
		indexColumns.add("CAB_CAT_TREE_ID");
		indexColumns.add("CAB_CATEGORY_ID");
		indexes.put("ICTG_CAB_1", indexColumns);
		indexList.add("ICTG_CAB_1");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_cab_1;");
		indexStructure
				.put(
						"CREATE_STMT",
						"create index ictg_cab_1 on tctg_cab_category_attributes (\n         cab_node_id,\n         cab_occurrence_id,\n         cab_value_string,\n         cab_next_version_id,\n         cab_version_id,\n         cab_cat_tree_id,\n         cab_category_id\n )\n {0};");
		indexInfo.put("ICTG_CAB_1", indexStructure);

		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();
		indexColumns.add("CAB_NODE_ID");
		indexColumns.add("CAB_OCCURRENCE_ID");
		indexColumns.add("CAB_VALUE_NUMERIC");
		indexColumns.add("CAB_NEXT_VERSION_ID");
		indexColumns.add("CAB_VERSION_ID");
		indexColumns.add("CAB_CAT_TREE_ID");
		indexColumns.add("CAB_CATEGORY_ID");
		indexes.put("ICTG_CAB_2", indexColumns);
		indexList.add("ICTG_CAB_2");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_cab_2;");
		indexStructure
				.put(
						"CREATE_STMT",
						"create index ictg_cab_2 on tctg_cab_category_attributes (\n         cab_node_id,\n         cab_occurrence_id,\n         cab_value_numeric,\n         cab_next_version_id,\n         cab_version_id,\n         cab_cat_tree_id,\n         cab_category_id\n )\n {0};");
		indexInfo.put("ICTG_CAB_2", indexStructure);

		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();
		indexColumns.add("CAB_NODE_ID");
		indexColumns.add("CAB_OCCURRENCE_ID");
		indexColumns.add("CAB_VALUE_STRING_IGNORECASE");
		indexColumns.add("CAB_NEXT_VERSION_ID");
		indexColumns.add("CAB_VERSION_ID");
		indexColumns.add("CAB_CAT_TREE_ID");
		indexColumns.add("CAB_CATEGORY_ID");
		indexes.put("ICTG_CAB_3", indexColumns);
		indexList.add("ICTG_CAB_3");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_cab_3;");
		indexStructure
				.put(
						"CREATE_STMT",
						"create index ictg_cab_3 on tctg_cab_category_attributes (\n         cab_node_id,\n         cab_occurrence_id,\n         cab_value_string_ignorecase,\n         cab_next_version_id,\n         cab_version_id,\n         cab_cat_tree_id,\n         cab_category_id\n )\n {0};");
		indexInfo.put("ICTG_CAB_3", indexStructure);
	}

	/**
	 * Queries take this shared instance as their IRsProcessor; see execDynQuery and the get*
	 * methods.
	 */
	public static IRsProcessor inst() {
		return _inst;
	}

	/**
	 * Implement RsProcessor method 
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException 
	{
		Object results; 
		ArrayList resultArray = new ArrayList();
		int i = 0;
		// Brackets the read loop in the current thread's perf log; each beginIteration is paired
		// with the endIteration after toArray.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) 
		{
			i++;
			// Maps the row under the cursor; rs.next() has already moved to it. A null result
			// would be skipped instead of added.
			Object obj = processRecord(rs);
			if(obj!=null)
				resultArray.add(obj);
		}

		// An empty result set gives a zero-length typed array, not null, so callers can check
		// length without a null test.
		results = resultArray.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return results;
	}

	/**
	 * Reads columns by position 1 to 10, so the query's select list must follow the table order in
	 * tableColumns. The constructor arguments follow that same order.
	 */
	public static GenCtgCabCategoryAttributes processRecord(ResultSet rs) throws AustinException, SQLException
	{
		GenCtgCabCategoryAttributes rowValue;
		int intVal;
		String strVal;
		String xmlVal;
		// getInt returns 0 for SQL NULL, so a 0 is checked with wasNull: NULL company_id becomes
		// COMPANY_ID_DEFAULT_VALUE (-1) while a stored 0 stays 0. The numeric column is read as a
		// string and parsed, so NULL becomes Double.MIN_VALUE. NULL strings become "".
		rowValue = new GenCtgCabCategoryAttributes(
						((intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal),
						((intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? CAT_TREE_ID_DEFAULT_VALUE : intVal) : intVal),
						((intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? CATEGORY_ID_DEFAULT_VALUE : intVal) : intVal),
						((intVal = rs.getInt(4)) == 0 ? (rs.wasNull() ? NODE_ID_DEFAULT_VALUE : intVal) : intVal),
						((strVal = rs.getString(5)) == null ? VALUE_NUMERIC_DEFAULT_VALUE : Double.parseDouble(strVal + "")),
						(xmlVal = rs.getString(6)) == null ? VALUE_STRING_DEFAULT_VALUE : xmlVal,
						((intVal = rs.getInt(7)) == 0 ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal) : intVal),
						((intVal = rs.getInt(8)) == 0 ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal) : intVal),
						((intVal = rs.getInt(9)) == 0 ? (rs.wasNull() ? OCCURRENCE_ID_DEFAULT_VALUE : intVal) : intVal),
						(xmlVal = rs.getString(10)) == null ? VALUE_STRING_IGNORECASE_DEFAULT_VALUE : xmlVal
					);
		return rowValue;
	}
 
	/**
	 * Executes the given query
	 */
	public static GenCtgCabCategoryAttributes[] execDynQuery(IDBContext dbCtx,String query) throws AustinException 
	{
		// Runs arbitrary SQL text. The result is cast to GenCtgCabCategoryAttributes[], so the
		// query must return this table's columns in positional order.
		return (GenCtgCabCategoryAttributes[])(dbCtx.newQuery(query).execute(GenCtgCabCategoryAttributesTable.inst()));
	}

	/**
	 * Add operation for <code>GenCtgCabCategoryAttributesTable</code>
	 */
	public static int insert(IDBContext dbCtx, GenCtgCabCategoryAttributes argVal) throws AustinException
	{
		int resUpd = 0;
		GenCtgCabCategoryAttributes value = argVal;
		// The message is built before the update so it can be passed to executeUpdate and reused
		// if no row is written.
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
		        new Object[] {"GenCtgCabCategoryAttributes"}).toString();
		// Int parameters are bound separately from the String ones. Their order (company, tree,
		// category, node, version, next version, occurrence) must match the INSERT statement's int
		// placeholders.
		int aiParams[] = new int[] {
				value.getCompanyId(),
				value.getCatTreeId(),
				value.getCategoryId(),
				value.getNodeId(),
				value.getVersionId(),
				value.getNextVersionId(),
				value.getOccurrenceId()
											};
		// Double.MIN_VALUE is the read-side sentinel for NULL, so a row read with a NULL numeric
		// value is written back as null, not as the tiny positive double. Other values go in as
		// their toString text, for example 2.5 becomes "2.5".
		String asParams[] =
		 new String[]{
		(value.getValueNumeric() == Double.MIN_VALUE ? (String) null :(value.getValueNumeric())+ ""),
				value.getValueString(),
				value.getValueStringIgnorecase()
											};
		Object aoParams[] =
		 null;
		// executeUpdate returns the affected-row count; the error message goes with the call for
		// failures raised inside it.
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_INSERT, aiParams, asParams, aoParams, error);
		// A count of 0 is a failed insert here and raises the same message. The delete methods
		// below return 0 without throwing.
		if (resUpd == 0)
		{
			throw new AustinException(error);
		}
		return resUpd;
	}
	/**
	 * Add operation for <code>GenCtgCabCategoryAttributesTable</code>
	 */	
	public static int insert(IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException
	{
		int resUpd = 0;
		HashMap<String,Object> value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
		        new Object[] {"GenCtgCabCategoryAttributes"}).toString();
		// Missing map keys become -1, the same sentinel processRecord uses for NULL ids. A present
		// value must be an Integer or the cast throws ClassCastException.
		int aiParams[] = new int[] {
				(value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue()),
				(value.get("catTreeId") == null ? -1 : ((Integer)value.get("catTreeId")).intValue()),
				(value.get("categoryId") == null ? -1 : ((Integer)value.get("categoryId")).intValue()),
				(value.get("nodeId") == null ? -1 : ((Integer)value.get("nodeId")).intValue()),
				(value.get("versionId") == null ? -1 : ((Integer)value.get("versionId")).intValue()),
				(value.get("nextVersionId") == null ? -1 : ((Integer)value.get("nextVersionId")).intValue()),
				(value.get("occurrenceId") == null ? -1 : ((Integer)value.get("occurrenceId")).intValue())
											};
		// valueNumeric must be given as a String: it is cast and parsed only to compare with
		// Double.MIN_VALUE, then passed on as its own text. A non-numeric string throws
		// NumberFormatException before any update.
		String asParams[] =
		 new String[]{
		((value.get("valueNumeric") == null || Double.parseDouble((String)value.get("valueNumeric")) == Double.MIN_VALUE ? (String) null :(value.get("valueNumeric"))+ "")),
				(String)value.get("valueString"),
				(String)value.get("valueStringIgnorecase")
											};
		Object aoParams[] =
		 null;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_INSERT, aiParams, asParams, aoParams, error);
		if (resUpd == 0)
		{
			throw new AustinException(error);
		}
		return resUpd;
	}

 /**
   * Delete Operation for <code>GenCtgCabCategoryAttributesTable</code>
   */
  public static int delById(IDBContext dbCtx,int companyId,int categoryId) throws AustinException
  {
    int resUpd = 0;
    // The order companyId then categoryId must match the named delete statement's parameters. The
    // call returns the number of rows removed, which may be 0.
    int aiParams[] = new int[]{companyId,categoryId
    };
    String asParams[] = null;
    Object aoParams[] = null;
    String error = "Failed to execute 'delById' on 'GenCtgCabCategoryAttributes'.";
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYID, aiParams, asParams, aoParams, error);
    return resUpd;
  }
 /**
   * Delete Operation for <code>GenCtgCabCategoryAttributesTable</code>
   */
  public static int delByIdVersion(IDBContext dbCtx,int companyId,int categoryId,int versionId,int nextVersionId) throws AustinException
  {
    int resUpd = 0;
    // Narrows the delete to one version window of the category; the parameter order matches the
    // method signature.
    int aiParams[] = new int[]{companyId,categoryId,versionId,nextVersionId
    };
    String asParams[] = null;
    Object aoParams[] = null;
    String error = "Failed to execute 'delByIdVersion' on 'GenCtgCabCategoryAttributes'.";
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYIDVERSION, aiParams, asParams, aoParams, error);
    return resUpd;
  }
 /**
   * Delete Operation for <code>GenCtgCabCategoryAttributesTable</code>
   */
  public static int delByIdNextVersion(IDBContext dbCtx,int companyId,int categoryId,int nextVersionId) throws AustinException
  {
    int resUpd = 0;
    // Deletes the category's rows for one next-version value whatever their version_id.
    int aiParams[] = new int[]{companyId,categoryId,nextVersionId
    };
    String asParams[] = null;
    Object aoParams[] = null;
    String error = "Failed to execute 'delByIdNextVersion' on 'GenCtgCabCategoryAttributes'.";
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYIDNEXTVERSION, aiParams, asParams, aoParams, error);
    return resUpd;
  }
 /**
   * Delete Operation for <code>GenCtgCabCategoryAttributesTable</code>
   */
  public static int delByIdNodeId(IDBContext dbCtx,int companyId,int categoryId,int nodeId) throws AustinException
  {
    int resUpd = 0;
    // Deletes every version of one node within the category.
    int aiParams[] = new int[]{companyId,categoryId,nodeId
    };
    String asParams[] = null;
    Object aoParams[] = null;
    String error = "Failed to execute 'delByIdNodeId' on 'GenCtgCabCategoryAttributes'.";
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYIDNODEID, aiParams, asParams, aoParams, error);
    return resUpd;
  }
 /**
   * Delete Operation for <code>GenCtgCabCategoryAttributesTable</code>
   */
  public static int delByIdNodeIdVersion(IDBContext dbCtx,int companyId,int categoryId,int nodeId,int versionId,int nextVersionId) throws AustinException
  {
    int resUpd = 0;
    // Most specific delete: one node in one version window. It still returns a count rather than
    // throwing when nothing matches.
    int aiParams[] = new int[]{companyId,categoryId,nodeId,versionId,nextVersionId
    };
    String asParams[] = null;
    Object aoParams[] = null;
    String error = "Failed to execute 'delByIdNodeIdVersion' on 'GenCtgCabCategoryAttributes'.";
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYIDNODEIDVERSION, aiParams, asParams, aoParams, error);
    return resUpd;
  }
 /**
   * Delete Operation for <code>GenCtgCabCategoryAttributesTable</code>
   */
  public static int delByCatTreeId(IDBContext dbCtx,int companyId,int catTreeId) throws AustinException
  {
    int resUpd = 0;
    // Deletes by category tree rather than by category, so it removes the attributes of every
    // category in that tree.
    int aiParams[] = new int[]{companyId,catTreeId
    };
    String asParams[] = null;
    Object aoParams[] = null;
    String error = "Failed to execute 'delByCatTreeId' on 'GenCtgCabCategoryAttributes'.";
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYCATTREEID, aiParams, asParams, aoParams, error);
    return resUpd;
  }

	/**
	 * Get method operation for <code>GenCtgCabCategoryAttributesTable
	 * </code>
	 */
  public static GenCtgCabCategoryAttributes[] getByCategoryId(IDBContext dbCtx,int companyId,int categoryId,int versionId,int nextVersionId) throws AustinException {
    GenCtgCabCategoryAttributes[] res = null;
    // Uses the same four-int shape as delByIdVersion, but runs as a query whose rows are mapped by
    // inst().
    int aiParams[] = new int[]{companyId,categoryId,versionId,nextVersionId
    };
    String asParams[] = null;
    Object aoParams[] = null;
    String error = "Failed to execute 'getByCategoryId' on 'GenCtgCabCategoryAttributes'.";
    // Unlike the updates, the error message is attached to the query object before it executes.
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_GETBYCATEGORYID, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    // Returns a possibly empty array, never null, because process always returns an array.
    res = (GenCtgCabCategoryAttributes[]) q.execute(GenCtgCabCategoryAttributesTable.inst());
    return res;
  }

	/**
	 * Get method operation for <code>GenCtgCabCategoryAttributesTable
	 * </code>
	 */
  public static GenCtgCabCategoryAttributes[] getByCategoryTreeId(IDBContext dbCtx,int companyId,int catTreeId,int versionId,int nextVersionId) throws AustinException {
    GenCtgCabCategoryAttributes[] res = null;
    int aiParams[] = new int[]{companyId,catTreeId,versionId,nextVersionId
    };
    String asParams[] = null;
    Object aoParams[] = null;
    String error = "Failed to execute 'getByCategoryTreeId' on 'GenCtgCabCategoryAttributes'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_GETBYCATEGORYTREEID, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    res = (GenCtgCabCategoryAttributes[]) q.execute(GenCtgCabCategoryAttributesTable.inst());
    return res;
  }

	/**
	 * Get method operation for <code>GenCtgCabCategoryAttributesTable
	 * </code>
	 */
  public static GenCtgCabCategoryAttributes getByCategoryNodeVersion(IDBContext dbCtx,int companyId,int categoryId,int nodeId,int versionId,int nextVersionId) throws AustinException {
    // The parameters narrow to one node and version window, so the result is expected to hold at
    // most one row.
    GenCtgCabCategoryAttributes[] res = null;
    int aiParams[] = new int[]{companyId,categoryId,nodeId,versionId,nextVersionId
    };
    String asParams[] = null;
    Object aoParams[] = null;
    String error = "Failed to execute 'getByCategoryNodeVersion' on 'GenCtgCabCategoryAttributes'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_GETBYCATEGORYNODEVERSION, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    res = (GenCtgCabCategoryAttributes[]) q.execute(GenCtgCabCategoryAttributesTable.inst());
    // Two or more matching rows raise AustinException, and none returns null. Callers get a single
    // object, or null for no match.
    if (res.length > 1) {
      throw new AustinException("Too many values returned by GenCtgCabCategoryAttributes.getByCategoryNodeVersion(...).");
    }
    else if (res.length == 1) {
      return res[0];
    }
    else {
      return null;
    }
  }

	/**
	 * Default value of company_id
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	/**
	 * Default value of cat_tree_id
	 */
	public static int CAT_TREE_ID_DEFAULT_VALUE = -1;
	/**
	 * Default value of category_id
	 */
	public static int CATEGORY_ID_DEFAULT_VALUE = -1;
	/**
	 * Default value of node_id
	 */
	public static int NODE_ID_DEFAULT_VALUE = -1;
	/**
	 * Default value of value_numeric
	 */
	public static double VALUE_NUMERIC_DEFAULT_VALUE = Double.MIN_VALUE;
	/**
	 * Default value of value_string
	 */
	public static String VALUE_STRING_DEFAULT_VALUE = "";
	/**
	 * Default value of version_id
	 */
	public static int VERSION_ID_DEFAULT_VALUE = -1;
	/**
	 * Default value of next_version_id
	 */
	public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;
	/**
	 * Default value of occurrence_id
	 */
	public static int OCCURRENCE_ID_DEFAULT_VALUE = -1;
	/**
	 * Default value of value_string_ignorecase
	 */
	public static String VALUE_STRING_IGNORECASE_DEFAULT_VALUE = "";
}
