/*
 * Maps rows of the tcnt_eta_entry_attributes table to GenCntEtaEntryAttributes objects and writes
 * them back. The static block runs once at class load and fills the shared column, index and DDL
 * maps, choosing Oracle or DB2 types from the configured db_type. The query methods put their
 * arguments into typed parameter arrays and run a named QueryXML statement through the caller's
 * IDBContext. Reads pass the singleton as the IRsProcessor, so process walks the result set and
 * builds each object through processRecord. Inserts turn the sentinel defaults that processRecord
 * uses for SQL NULL back into NULL, for the numeric value only.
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
 * <p>Table class for Austin database access.</p>
 *
 **/
public class GenCntEtaEntryAttributesTable implements IRsProcessor, IGenDBTable {
	public static Logger logger = Logger.getLogger(GenCntEtaEntryAttributesTable.class.getName());

	public String getTableName() { return "tcnt_eta_entry_attributes"; }

	/**
	 * Returns the shared static list itself, not a copy, so a caller that changes it changes the
	 * column metadata for every user of this class.
	 */
	public ArrayList getColumns() { return tableColumns; }

	/**
	 * Returns the length declared for the given column, as stored under
	 * "LENGTH" in the column description.
	 */

	private static int getColumnLength(String multiRowColName) {
		// The keys are the short names registered in the static block, such as "value_string", not
		// the "eta_" column names; an unknown key has no entry, and unboxing it throws
		// NullPointerException. Only a plain integer parses, such as "3000" or "900" for
		// value_string; a precision pair such as "9, 0" makes parseInt throw
		// NumberFormatException.
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
		return Integer.parseInt( tableColumnInfo.get("LENGTH"));
	}

	public HashMap getIndexes() { return indexes; }

	public ArrayList getIndexList() { return indexList; }

	/**
	 * Returns null for an index name that was never registered; names are stored in upper case,
	 * such as "ICNT_ETA_0".
	 */
	public String getIndexType(String indexName) {
		String type = null;
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure)
		{
			type =  (String)indexStructure.get("TYPE");
		}
		return type;
	}

	public boolean isIndexUnique(String indexName) {
		// Every index registered in the static block has type NON_UNIQUE_INDEX, and an unknown
		// name gives a null type, so this returns false for all of them.
		String type = getIndexType(indexName);
		if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
			return true;
		
		return false;
	}

	public ArrayList getIndexColumns(String indexName) {
		// Returns null for an unknown index name; otherwise it returns the shared list itself,
		// holding upper-case column names in index order.
		return (ArrayList) getIndexes().get(indexName);
	}

	public String getDropSql() {
		String sql = null;
		// tableInfo is never null, but DROP_STMT and CREATE_STMT are only stored when db_type is
		// oracle or db2, so for any other type this returns null.
		if (null != tableInfo) {
			sql = tableInfo.get("DROP_STMT");
		}
		return sql;
	}

	public String getCreateSql() {
		String sql = null;
		if (null != tableInfo) {
			// The returned DDL still contains its "{0}" placeholder after the closing parenthesis;
			// it is not replaced here.
			sql = tableInfo.get("CREATE_STMT");
		}
		return sql;
	}

	public String getSynonymSql() {
		String sql = null;
		// The synonym script is stored for every db_type and holds two statements, the drop
		// followed by the create.
		if (null != tableInfo) {
			sql = tableInfo.get("SYNONYM_STMT");
		}
		return sql;
	}

	public String getIndexDropSql(String indexName) {
		String sql = null;
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (null != indexStructure)
		{
			sql = (String) indexStructure.get("DROP_STMT");
		}
		return sql;
	}

	public String getIndexCreateSql(String indexName) {
		String sql = null;
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (null != indexStructure)
		{
			sql = (String) indexStructure.get("CREATE_STMT");
		}
		return sql;
	}

	/**
	 * process passes this array to toArray, which takes the runtime component type of its result
	 * from it; the casts to GenCntEtaEntryAttributes[] in the query methods succeed only if it has
	 * that type.
	 */
	private Object[] _arrayTypeObj = GenCntEtaEntryAttributes.EMPTY_ARRAY;

	/**
	 * One shared instance serves as the result-set processor for every query, which works because
	 * process keeps all of its working state in local variables.
	 */
	private static GenCntEtaEntryAttributesTable _inst = new GenCntEtaEntryAttributesTable();

	public static IRsProcessor inst() {
		return _inst;
	}

	/**
	 * Both flags are read once at class load. If db_type is neither "db2" nor "oracle", both are
	 * false, and the TYPE entries, the precision-dependent LENGTH entries and the table DDL are
	 * left out.
	 */
	private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	
	private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");


	/**
	 * <p>Main method. Read each record from the result set and create an
	 * instance of the row class.</p>
	 *
	 * <p>This method is generally called from the query methods exposed by the
	 * class.</p>
	 */
	
	public Object process(ResultSet rs) throws AustinException, SQLException {
		// An empty result set yields a zero-length array, not null, which the length checks in
		// getByItemNodeVersion rely on.
		ArrayList results = new ArrayList();
			
		int i = 0;

		Object res = null;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		
		while (rs.next()) {
			   i++;
			   Object o = processRecord(rs);
			   // The null check skips rows, but processRecord as shown always returns an object,
			   // so each row read produces one element.
			   if (o != null) results.add(o);
		}

		 res = results.toArray( _arrayTypeObj );
		
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		
		return res;
	}

	public static GenCntEtaEntryAttributes processRecord(ResultSet rs) throws AustinException,
			SQLException {
		
		// Columns are read by position, 1 to 8, in the order company, container, entry, node,
		// numeric value, string value, version and next version. Every query run through this
		// class must select them in that order. getInt returns 0 for SQL NULL, so wasNull is
		// checked only on a 0 to tell a stored 0 (kept as 0) from NULL (which becomes -1). The
		// numeric column is read as text and parsed, so "12.5" gives 12.5, while NULL gives
		// Double.MIN_VALUE. A NULL string becomes "", so after a read it cannot be told apart from
		// an empty string.
		int intVal;
		String strVal;
		String xmlVal;
		// SQL NULL columns are mapped to the default values
		GenCntEtaEntryAttributes rowValue = new GenCntEtaEntryAttributes(
			((intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal),
			((intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE : intVal) : intVal),
			((intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? ENTRY_ID_DEFAULT_VALUE : intVal) : intVal),
			((intVal = rs.getInt(4)) == 0 ? (rs.wasNull() ? NODE_ID_DEFAULT_VALUE : intVal) : intVal),
			((strVal = rs.getString(5)) == null ? VALUE_NUMERIC_DEFAULT_VALUE : Double.parseDouble(strVal + "")),
			((xmlVal = rs.getString(6)) == null ? VALUE_STRING_DEFAULT_VALUE : xmlVal),
			((intVal = rs.getInt(7)) == 0 ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal) : intVal),
			((intVal = rs.getInt(8)) == 0 ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal) : intVal));

		return rowValue;
	}

	public static GenCntEtaEntryAttributes[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		// The query text is run as given and must select the same eight columns in the order
		// processRecord reads them, or the values land in the wrong fields.
		return (GenCntEtaEntryAttributes[]) dbCtx.newQuery(query).execute(inst());
	}

	
	/**
	 * The error message is resolved before the update so that executeUpdate can use it. If no row
	 * is reported as inserted, the same text is thrown as an AustinException.
	 */
	public static int insert (IDBContext dbCtx, GenCntEtaEntryAttributes argVal) throws AustinException
	{
		GenCntEtaEntryAttributes value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCntEtaEntryAttributes" }).toString();
		 
		// Integer fields go in as they are, so a -1 default is stored as -1, not as NULL; only the
		// numeric value has a NULL mapping.
		int[] aiParams =  {
			value.getCompanyId(), 
			value.getContainerId(), 
			value.getEntryId(), 
			value.getNodeId(), 
			value.getVersionId(), 
			value.getNextVersionId()	
		};
		// Double.MIN_VALUE, the default processRecord gives a NULL numeric column, is sent as null
		// so it round-trips as NULL; any other value goes as its decimal text, for example 12.5 as
		// "12.5". The comparison uses the literal constant, not VALUE_NUMERIC_DEFAULT_VALUE.
		String[] asParams =  {
			(value.getValueNumeric() == Double.MIN_VALUE ? null : value.getValueNumeric() + ""),
			value.getValueString() 			
		};
		Object[] aoParams = null;
		
		int resUpd = 0;
		{
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_ETA_ENTRY_ATTRIBUTES_INSERT, aiParams, asParams, aoParams, error);

			if (resUpd == 0)
			{
				throw new AustinException(error);
			}
		}
		return resUpd;
	}
	
	public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
		HashMap<String, Object> value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCntEtaEntryAttributes" }).toString();
		
		// A missing integer key is sent as -1, matching the read defaults; a present value must be
		// an Integer, or the cast throws ClassCastException.
		int[] aiParams = { value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")).intValue(), 
						value.get("containerId") == null ? -1 : ((Integer) value.get("containerId")).intValue(), 
						value.get("entryId") == null ? -1 : ((Integer) value.get("entryId")).intValue(), 
						value.get("nodeId") == null ? -1 : ((Integer) value.get("nodeId")).intValue(), 
						value.get("versionId") == null ? -1 : ((Integer) value.get("versionId")).intValue(), 
						value.get("nextVersionId") == null ? -1 : ((Integer) value.get("nextVersionId")).intValue() };
		// A missing "valueNumeric" is sent as null. A present one must be a numeric String:
		// Double.parseDouble throws on an unparsable value, and the cast fails on any other type. A
		// value equal to Double.MIN_VALUE is sent as null.
		String[] asParams = {(value.get("valueNumeric") == null || Double.parseDouble((String) value.get("valueNumeric")) == Double.MIN_VALUE ? null: value.get("valueNumeric")+ ""), 
							(String) value.get("valueString") };
		Object[] aoParams = null;

		int resUpd = 0;
		{
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_ETA_ENTRY_ATTRIBUTES_INSERT, aiParams, asParams, aoParams, error);

			if (resUpd == 0)
				throw new AustinException(error);
		}
		return resUpd;
	}

	
	/**
	 * Deletes return the number of affected rows and, unlike insert, do not throw when nothing
	 * matched, so a caller sees 0 instead.
	 */
	public static int delByItem(IDBContext dbCtx, int companyId, int entryId) throws AustinException
	{
		{
			int[] aiParams =  { companyId, entryId };
			String[] asParams = null;
			Object[] aoParams = null;
			String error = "Failed to execute 'delByItem' on 'GenCntEtaEntryAttributes'.";
			int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_ETA_ENTRY_ATTRIBUTES_DELBYITEM, aiParams, asParams, aoParams, error);

			return resUpd;
		}
	}
	
	
	/**
	 * Matches on the exact version and next-version pair together with company and entry, so it
	 * removes one version range of an item, not all of its versions.
	 */
	public static int delByItemVersion(IDBContext dbCtx, int companyId, int entryId, int versionId, int nextVersionId) throws AustinException
	{
		{
			int[] aiParams =  { companyId, entryId, versionId, nextVersionId };
			String[] asParams = null;
			Object[] aoParams = null;
			String error = "Failed to execute 'delByItemVersion' on 'GenCntEtaEntryAttributes'.";
			int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_ETA_ENTRY_ATTRIBUTES_DELBYITEMVERSION, aiParams, asParams, aoParams, error);

			return resUpd;
		}
	}
	
	
	public static int delByItemNode(IDBContext dbCtx, int companyId, int entryId, int nodeId) throws AustinException
	{
		{
			int[] aiParams =  { companyId, entryId, nodeId };
			String[] asParams = null;
			Object[] aoParams = null;
			String error = "Failed to execute 'delByItemNode' on 'GenCntEtaEntryAttributes'.";
			int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_ETA_ENTRY_ATTRIBUTES_DELBYITEMNODE, aiParams, asParams, aoParams, error);

			return resUpd;
		}
	}
	
	
	public static int delByItemNodeVersion(IDBContext dbCtx, int companyId, int entryId, int nodeId, int versionId, int nextVersionId) throws AustinException
	{
		{
			int[] aiParams =  { companyId, entryId, nodeId, versionId, nextVersionId };
			String[] asParams = null;
			Object[] aoParams = null;
			String error = "Failed to execute 'delByItemNodeVersion' on 'GenCntEtaEntryAttributes'.";
			int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_ETA_ENTRY_ATTRIBUTES_DELBYITEMNODEVERSION, aiParams, asParams, aoParams, error);

			return resUpd;
		}
	}
	
	
	/**
	 * Removes every attribute row of one container within a company, whatever its entry, node or
	 * version.
	 */
	public static int delByContainerId(IDBContext dbCtx, int companyId, int containerId) throws AustinException
	{
		{
			int[] aiParams =  { companyId, containerId };
			String[] asParams = null;
			Object[] aoParams = null;
			String error = "Failed to execute 'delByContainerId' on 'GenCntEtaEntryAttributes'.";
			int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_ETA_ENTRY_ATTRIBUTES_DELBYCONTAINERID, aiParams, asParams, aoParams, error);

			return resUpd;
		}
	}


	/**
	 * May return an empty array when nothing matches; every element is built by processRecord with
	 * its NULL defaults.
	 */
	public static GenCntEtaEntryAttributes[] getByEntryVersion(IDBContext dbCtx, int companyId, int entryId, int versionId, int nextVersionId) throws AustinException
	{
		{
			int[] aiParams =  { companyId, entryId, versionId, nextVersionId };
			String[] asParams = null;
			Object[] aoParams = null;
			String error = "Failed to execute 'getByEntryVersion' on 'GenCntEtaEntryAttributes'.";
			IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_ETA_ENTRY_ATTRIBUTES_GETBYENTRYVERSION, aiParams, asParams, aoParams);
			q.setErrMsg(error);
			GenCntEtaEntryAttributes[] res = (GenCntEtaEntryAttributes[]) q.execute(inst());

			return res;
		}
	}
	
	
	public static GenCntEtaEntryAttributes getByItemNodeVersion(IDBContext dbCtx, int companyId, int entryId, int nodeId, int versionId, int nextVersionId) throws AustinException
	{
		{
			int[] aiParams =  { companyId, entryId, nodeId, versionId, nextVersionId };
			String[] asParams = null;
			Object[] aoParams = null;
			String error = "Failed to execute 'getByItemNodeVersion' on 'GenCntEtaEntryAttributes'.";
			IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_ETA_ENTRY_ATTRIBUTES_GETBYITEMNODEVERSION, aiParams, asParams, aoParams);
			q.setErrMsg(error);
			GenCntEtaEntryAttributes[] res = (GenCntEtaEntryAttributes[]) q.execute(inst());

			// Returns null when nothing matches, the single row when one matches, and throws when
			// more than one row matches, so callers must treat the key as identifying at most one
			// row.
			if (res.length > 1) {
				throw new AustinException("Too many values returned by GenCntEtaEntryAttributes.getByItemNodeVersion(...).");
			}
			else if (res.length == 1) {
				return res[0];
			}

			return null;
		}
	}
	

	/**
	 * These shared maps must stay declared above the static block that fills them, because the
	 * block reads them by name. Index columns are kept in upper case with the "eta_" prefix, while
	 * columnNameToIndex uses lower-case names without it.
	 */
	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>(); // how columns are mapped to index
	public static ArrayList<String> indexList = new ArrayList<String>(); // keeps the order of the indexes
	public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>(); // structure of each column
	public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>(); // what is the index of each column name
	public static HashMap<String, String> tableInfo = new HashMap<String, String>(); // table drop, create and synonym statements
	public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>(); // index type, drop and create statements

	static
	{
		// The counter gives each column its position in tableColumns, 0 for company_id through 7
		// for next_version_id, the same order processRecord reads them in, at positions 1 to 8.
		int column = 0;
		HashMap info = new HashMap();
		info.put("NAME", "eta_company_id");
		
		// TYPE is set only for Oracle or DB2; for any other db_type the column entry has a NAME
		// and a LENGTH but no TYPE.
		if (IS_ORACLE)
			info.put("TYPE", "number");
		else if (IS_DB2)
			info.put("TYPE", "integer");
		
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("company_id", column++);

		info = new HashMap();
		info.put("NAME", "eta_container_id");

		if (IS_ORACLE)
			info.put("TYPE", "number");
		else if (IS_DB2)
			info.put("TYPE", "integer");
		
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("container_id", column++);

		info = new HashMap();
		info.put("NAME", "eta_entry_id");

		if (IS_ORACLE)
			info.put("TYPE", "number");
		else if (IS_DB2)
			info.put("TYPE", "integer");
		
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("entry_id", column++);

		info = new HashMap();
		info.put("NAME", "eta_node_id");

		if (IS_ORACLE)
			info.put("TYPE", "number");
		else if (IS_DB2)
			info.put("TYPE", "integer");
		
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("node_id", column++);

		info = new HashMap();
		info.put("NAME", "eta_value_numeric");

		// The numeric column's precision differs by database, 38 digits on Oracle and 31 on DB2,
		// each with 12 decimal places. Its LENGTH is also left out for other database types.
		if (IS_ORACLE)
			info.put("TYPE", "number");
		else if (IS_DB2)
			info.put("TYPE", "decimal");
		
		if (IS_ORACLE)
			info.put("LENGTH", "38, 12");
		else if (IS_DB2)
			info.put("LENGTH", "31, 12");
		
		tableColumns.add(info);
		columnNameToIndex.put("value_numeric", column++);

		info = new HashMap();
		info.put("NAME", "eta_value_string");

		if (IS_ORACLE)
			info.put("TYPE", "varchar2");
		else if (IS_DB2)
			info.put("TYPE", "varchar");
		
		// The string column holds up to 3000 characters on Oracle but only 900 on DB2, so longer
		// values that fit on Oracle do not fit on DB2.
		if (IS_ORACLE)
			info.put("LENGTH", "3000");
		else if (IS_DB2)
			info.put("LENGTH", "900");
		
		tableColumns.add(info);
		columnNameToIndex.put("value_string", column++);

		info = new HashMap();
		info.put("NAME", "eta_version_id");

		if (IS_ORACLE)
			info.put("TYPE", "number");
		else if (IS_DB2)
			info.put("TYPE", "integer");
		
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("version_id", column++);

		info = new HashMap();
		info.put("NAME", "eta_next_version_id");

		if (IS_ORACLE)
			info.put("TYPE", "number");
		else if (IS_DB2)
			info.put("TYPE", "integer");
		
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("next_version_id", column++);
	
		// The Oracle drop adds "cascade constraints", and both create statements end in a "{0}"
		// placeholder that getCreateSql returns unreplaced.
		if (IS_ORACLE)
		{
			tableInfo.put("DROP_STMT", "\n " +
										"drop table tcnt_eta_entry_attributes cascade constraints;");
			
			tableInfo.put("CREATE_STMT", "\n " +
										"create table tcnt_eta_entry_attributes\n " +
										"( \n " +
										"    eta_company_id                number(9, 0),\n " +
										"    eta_container_id              number(9, 0),\n " +
										"    eta_entry_id                  number(9, 0),\n " +
										"    eta_node_id                   number(9, 0),\n " +
										"    eta_value_numeric             number(38, 12),\n " +
										"    eta_value_string              varchar2(3000),\n " +
										"    eta_version_id                number(9, 0),\n " +
										"    eta_next_version_id           number(9, 0)\n " +
										") {0} ;\n " +
										"\n "
										);
		}
		else if (IS_DB2)
		{
			tableInfo.put("DROP_STMT", "\n " +
										"drop table tcnt_eta_entry_attributes;");
			
			tableInfo.put("CREATE_STMT", "\n " +
										"create table tcnt_eta_entry_attributes\n " +
										"( \n " +
										"    eta_company_id                integer,\n " +
										"    eta_container_id              integer,\n " +
										"    eta_entry_id                  integer,\n " +
										"    eta_node_id                   integer,\n " +
										"    eta_value_numeric             decimal(31, 12),\n " +
										"    eta_value_string              varchar(900),\n " +
										"    eta_version_id                integer,\n " +
										"    eta_next_version_id           integer\n " +
										") {0} ;\n " +
										"\n "
										);
		}
		
		// The synonym script drops "eta" before it creates it.
		tableInfo.put("SYNONYM_STMT", "\n " +
									 "drop synonym eta;\n " +
									 "create synonym eta for tcnt_eta_entry_attributes;\n " +
									 "\n "
									);

		// Each index stores its columns in key order, together with its type and its DDL under the
		// same name in indexInfo, and is added to indexList in creation order.
		ArrayList<String> indexColumns = new  ArrayList<String> ();
		HashMap indexStructure = new HashMap();
		
		indexColumns.add("ETA_ENTRY_ID");
		indexColumns.add("ETA_NEXT_VERSION_ID");
		indexColumns.add("ETA_VERSION_ID");
		indexColumns.add("ETA_CONTAINER_ID");
		indexColumns.add("ETA_NODE_ID");
		indexes.put("ICNT_ETA_0", indexColumns );
		indexList.add("ICNT_ETA_0");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX"  );
		indexStructure.put("DROP_STMT" , "drop index icnt_eta_0;");
		indexStructure.put("CREATE_STMT" , "create index icnt_eta_0 on tcnt_eta_entry_attributes (\n " +
											"        eta_entry_id,\n " +
											"        eta_next_version_id,\n " +
											"        eta_version_id,\n " +
											"        eta_container_id,\n " +
											"        eta_node_id\n " +
											")\n " +
											"{0};");
		indexInfo.put("ICNT_ETA_0" , indexStructure);
		// Fresh list and map objects are needed for each index, because the previous ones are
		// already stored in indexes and indexInfo; reusing them would merge the definitions.
		indexColumns = new  ArrayList<String> ();
		indexStructure = new HashMap();
		
		indexColumns.add("ETA_NODE_ID");
		indexColumns.add("ETA_VALUE_NUMERIC");
		indexColumns.add("ETA_NEXT_VERSION_ID");
		indexColumns.add("ETA_VERSION_ID");
		indexColumns.add("ETA_CONTAINER_ID");
		indexColumns.add("ETA_ENTRY_ID");
		indexes.put("ICNT_ETA_1", indexColumns );
		indexList.add("ICNT_ETA_1");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX"  );
		indexStructure.put("DROP_STMT" , "drop index icnt_eta_1;");
		indexStructure.put("CREATE_STMT" , "create index icnt_eta_1 on tcnt_eta_entry_attributes (\n " +
											"        eta_node_id,\n " +
											"        eta_value_numeric,\n " +
											"        eta_next_version_id,\n " +
											"        eta_version_id,\n " +
											"        eta_container_id,\n " +
											"        eta_entry_id\n " +
											")\n " +
											"{0};");
		indexInfo.put("ICNT_ETA_1" , indexStructure);
		indexColumns = new  ArrayList<String> ();
		indexStructure = new HashMap();
		
		indexColumns.add("ETA_NODE_ID");
		indexColumns.add("ETA_VALUE_STRING");
		indexColumns.add("ETA_NEXT_VERSION_ID");
		indexColumns.add("ETA_VERSION_ID");
		indexColumns.add("ETA_CONTAINER_ID");
		indexColumns.add("ETA_ENTRY_ID");
		indexes.put("ICNT_ETA_2", indexColumns );
		indexList.add("ICNT_ETA_2");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX"  );
		indexStructure.put("DROP_STMT" , "drop index icnt_eta_2;");
		indexStructure.put("CREATE_STMT" , "create index icnt_eta_2 on tcnt_eta_entry_attributes (\n " +
											"        eta_node_id,\n " +
											"        eta_value_string,\n " +
											"        eta_next_version_id,\n " +
											"        eta_version_id,\n " +
											"        eta_container_id,\n " +
											"        eta_entry_id\n " +
											")\n " +
											"{0};");
		indexInfo.put("ICNT_ETA_2" , indexStructure);
	}


	static final int UNSET_OWN_CURRENT_VALUE = -1;

	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

	final static int SEQUENCE_INCREMENT =1;

	/**
	 * Default value definitions.
	 */

	public static int COMPANY_ID_DEFAULT_VALUE = -1;

	/**
	 * These defaults are public and can be changed, which changes what processRecord returns for
	 * NULL columns. insert still sends -1 for a missing map key and compares the numeric value
	 * with the literal Double.MIN_VALUE.
	 */
	public static int CONTAINER_ID_DEFAULT_VALUE = -1;
	public static int ENTRY_ID_DEFAULT_VALUE = -1;
	public static int NODE_ID_DEFAULT_VALUE = -1;

	/**
	 * Double.MIN_VALUE is the smallest positive double, about 4.9e-324, not the most negative one,
	 * so a stored 0 or a negative number is never taken for NULL.
	 */
	public static double VALUE_NUMERIC_DEFAULT_VALUE = Double.MIN_VALUE;

	/**
	 * NULL strings read as "", and insert sends "" back as an empty string, not as NULL.
	 */
	public static String VALUE_STRING_DEFAULT_VALUE = "";

	public static int VERSION_ID_DEFAULT_VALUE = -1;

	public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;
}
