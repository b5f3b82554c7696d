/*
 * Describes the table tctg_tsd_template_search_data and reads and writes its rows. The static
 * initializer runs once at class load. It fills shared maps with column metadata, drop, create and
 * synonym SQL for the configured database, and one non-unique index, and the IGenDBTable getters
 * expose these maps. As the IRsProcessor, process walks a result set and hands each row to
 * processRecord, which builds a GenCtgTsdTemplateSearchData by column position and substitutes
 * defaults for SQL NULL. The static insert, delete, get and update helpers put values into int and
 * String parameter arrays for named QueryXML statements and run them through the caller's
 * IDBContext; the get helpers pass the shared singleton as the row processor.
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

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class describes columns and indexes.
 * Additionally it produces create, drop, update, insert,
 * and select statements, and processes results.
 **/

public class GenCtgTsdTemplateSearchDataTable
	implements IRsProcessor, IGenDBTable
{
	public static Logger logger =
		Logger.getLogger(GenCtgTsdTemplateSearchDataTable.class.getName());

	public String getTableName() { return("tctg_tsd_template_search_data"); }

	/**
	 * Maps each index name to its column names in upper case; indexList below keeps the same names
	 * in the order they were added.
	 */
	public static HashMap<String, ArrayList<String> > indexes = new HashMap<String, ArrayList<String> > ();
	public static ArrayList<String> indexList = new ArrayList<String> ();
	/**
	 * One map per column, with NAME, TYPE and LENGTH keys, in the same order as the columns in the
	 * create statements.
	 */
	public static ArrayList<HashMap<String, String> > tableColumns = new ArrayList ();
	/**
	 * Keys are column names without the tsd_ prefix and values are positions in tableColumns, so
	 * "company_id" gives 0 and "value_2" gives 11.
	 */
	public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer> ();
	/**
	 * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT for the database chosen at class load.
	 */
	public static HashMap<String, String> tableInfo = new HashMap<String, String> ();
	/**
	 * Per index name, a map with TYPE, DROP_STMT and CREATE_STMT keys.
	 */
	public static HashMap<String, HashMap<String, String> > indexInfo = new HashMap<String, HashMap<String, String> > ();

	public ArrayList getColumns() { return tableColumns; }

	static int m_lastAllocatedValue = -1;
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT  = 1;

	/**
	 * Finds the column's position from its short name, then parses its LENGTH. For example,
	 * "value_1" gives position 10, then "1024", then 1024. Numeric columns store "9, 0" and char
	 * columns store "", and parseInt throws NumberFormatException on both. An unknown name makes
	 * the unboxing of a null Integer throw NullPointerException.
	 */
	private static int getColumnLength(String multiRowColName)
	{
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String, String> tableColumnInfo = 
			tableColumns.get(colIndex);
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
	}

    public HashMap getIndexes() { return indexes; }
    public ArrayList getIndexList() { return indexList; }

    /**
     * Returns null for an unknown index name; the only index registered here, ICTG_TSD_0, has type
     * NON_UNIQUE_INDEX.
     */
    public String getIndexType(String indexName)
    {
    	HashMap indexStructure = (HashMap) indexInfo.get(indexName);
    	if(null != indexStructure)
    		return (String) indexStructure.get("TYPE");
    	return null;
    }

    /**
     * Only the UNIQUE_INDEX and UNIQUE_KEY types count as unique, so ICTG_TSD_0 and any unknown
     * name both give false.
     */
    public boolean isIndexUnique(String indexName)
	{
		String type = getIndexType(indexName);
        if("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
        	return true;
		return false;
	}

    /**
     * Lookup is case sensitive against the upper-case keys, so "ictg_tsd_0" returns null. The list
     * returned is the shared static list, so changes a caller makes to it show up in later calls.
     */
    public ArrayList getIndexColumns(String indexName)
	{
        return(ArrayList)(getIndexes().get(indexName));
	}

    /**
     * DROP_STMT and CREATE_STMT are set only when db_type is db2 or oracle, so for any other value
     * these two getters return null.
     */
    public String getDropSql() {
        if (null != tableInfo)
            return tableInfo.get("DROP_STMT");
        return null;
    }
    public String getCreateSql() {
        if (null != tableInfo)
            return tableInfo.get("CREATE_STMT");
        return null;
    }
    /**
     * The synonym text is stored for every database type: it drops the synonym tsd and then
     * creates it again.
     */
    public String getSynonymSql() {
        if (null != tableInfo)
            return tableInfo.get("SYNONYM_STMT");
        return null;
    }

    public String getIndexDropSql(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if(null != indexStructure)
            return (String) indexStructure.get("DROP_STMT");
        return null;
    }
    /**
     * The create text ends with an unfilled {0} placeholder, so it must be formatted before it can
     * be run.
     */
    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if(null != indexStructure)
            return (String) indexStructure.get("CREATE_STMT");
        return null;
    }

	/**
	 * toArray(array) returns an array with the same runtime type as this one, which is what the
	 * casts to GenCtgTsdTemplateSearchData[] in the query helpers depend on.
	 */
	private Object[] _arrayTypeObj  = GenCtgTsdTemplateSearchData.EMPTY_ARRAY;

	/**
	 * One shared instance serves every query; process keeps its per-call state in local variables.
	 */
	private static GenCtgTsdTemplateSearchDataTable _inst = new GenCtgTsdTemplateSearchDataTable();

	public static IRsProcessor inst()
	{
		return _inst;
	}
	/**
	 * These flags are declared above the static block, so they are set before it runs. If the
	 * block moved above them, it would see both as false and register no types or statements. The
	 * db_type match ignores case.
	 */
	private static final boolean IS_DB2 = com.ibm.ccd.common.util.Configuration.getValue("db_type").equalsIgnoreCase("db2");
	private static final boolean IS_ORACLE = com.ibm.ccd.common.util.Configuration.getValue("db_type").equalsIgnoreCase("oracle");
	static {
		// Each column's position in tableColumns comes from this counter, which goes from 0 to 11.
		int column = 0;
		HashMap<String, String> info = 	new HashMap<String, String> ();
		info.put("NAME", "tsd_company_id");
		if (IS_ORACLE)
			info.put("TYPE", "number");
		else if (IS_DB2)
			info.put("TYPE", "integer");
		// "9, 0" holds the precision and scale that the Oracle create statement uses as number(9,
		// 0).
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("company_id", column++);

		info = new HashMap<String, String> ();
		info.put("NAME", "tsd_catalog_id");
		if (IS_ORACLE)
			info.put("TYPE", "number");
		else if (IS_DB2)
			info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("catalog_id", column++);

		info = new HashMap<String, String> ();
		info.put("NAME", "tsd_template_id");
		if (IS_ORACLE)
			info.put("TYPE", "number");
		else if (IS_DB2)
			info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("template_id", column++);

		info = new HashMap<String, String> ();
		info.put("NAME", "tsd_user_id");
		if (IS_ORACLE)
			info.put("TYPE", "number");
		else if (IS_DB2)
			info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("user_id", column++);

		info = new HashMap<String, String> ();
		info.put("NAME", "tsd_node_id");
		if (IS_ORACLE)
			info.put("TYPE", "number");
		else if (IS_DB2)
			info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("node_id", column++);

		info = new HashMap<String, String> ();
		info.put("NAME", "tsd_included");
		if (IS_ORACLE)
			info.put("TYPE", "char");
		else if (IS_DB2)
			info.put("TYPE", "char");
		// Char columns have no length, so LENGTH is an empty string.
		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("included", column++);

		info = new HashMap<String, String> ();
		info.put("NAME", "tsd_override");
		if (IS_ORACLE)
			info.put("TYPE", "char");
		else if (IS_DB2)
			info.put("TYPE", "char");
		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("override", column++);

		info = new HashMap<String, String> ();
		info.put("NAME", "tsd_negated");
		if (IS_ORACLE)
			info.put("TYPE", "char");
		else if (IS_DB2)
			info.put("TYPE", "char");
		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("negated", column++);

		info = new HashMap<String, String> ();
		info.put("NAME", "tsd_operator");
		if (IS_ORACLE)
			info.put("TYPE", "number");
		else if (IS_DB2)
			info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("operator", column++);

		info = new HashMap<String, String> ();
		info.put("NAME", "tsd_value_1_type");
		if (IS_ORACLE)
			info.put("TYPE", "char");
		else if (IS_DB2)
			info.put("TYPE", "char");
		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("value_1_type", column++);

		info = new HashMap<String, String> ();
		info.put("NAME", "tsd_value_1");
		if (IS_ORACLE)
			info.put("TYPE", "varchar2");
		else if (IS_DB2)
			info.put("TYPE", "varchar");
		info.put("LENGTH", "1024");
		tableColumns.add(info);
		columnNameToIndex.put("value_1", column++);

		info = new HashMap<String, String> ();
		info.put("NAME", "tsd_value_2");
		if (IS_ORACLE)
			info.put("TYPE", "varchar2");
		else if (IS_DB2)
			info.put("TYPE", "varchar");
		info.put("LENGTH", "1024");
		tableColumns.add(info);
		columnNameToIndex.put("value_2", column++);

		// The Oracle drop adds cascade constraints; the DB2 drop has no such clause.
		if (IS_ORACLE) {
			tableInfo
					.put("DROP_STMT",
							"\n drop table tctg_tsd_template_search_data cascade constraints;");
			tableInfo
					.put("CREATE_STMT",
							"\n create table tctg_tsd_template_search_data\n ( \n     tsd_company_id                number(9, 0),\n     tsd_catalog_id                number(9, 0),\n     tsd_template_id               number(9, 0),\n     tsd_user_id                   number(9, 0),\n     tsd_node_id                   number(9, 0),\n     tsd_included                  char,\n     tsd_override                  char,\n     tsd_negated                   char,\n     tsd_operator                  number(9, 0),\n     tsd_value_1_type              char,\n     tsd_value_1                   varchar2(1024),\n     tsd_value_2                   varchar2(1024)\n ) {0} ;\n \n ");
		} else if (IS_DB2) {
			tableInfo.put("DROP_STMT",
							"\n drop table tctg_tsd_template_search_data;");
			tableInfo
					.put("CREATE_STMT",
							"\n create table tctg_tsd_template_search_data\n ( \n     tsd_company_id                integer,\n     tsd_catalog_id                integer,\n     tsd_template_id               integer,\n     tsd_user_id                   integer,\n     tsd_node_id                   integer,\n     tsd_included                  char,\n     tsd_override                  char,\n     tsd_negated                   char,\n     tsd_operator                  integer,\n     tsd_value_1_type              char,\n     tsd_value_1                   varchar(1024),\n     tsd_value_2                   varchar(1024)\n ) {0} ;\n \n ");
		}
		tableInfo
				.put("SYNONYM_STMT",
						"\n drop synonym tsd;\n create synonym tsd for tctg_tsd_template_search_data;\n \n ");

		{
			{
			// The inner blocks keep each index's locals separate; ICTG_TSD_0 covers the first four
			// key columns in table order.
			ArrayList<String> indexColumns  = new ArrayList ();
			HashMap<String, String> indexStructure  = new HashMap<String, String> ();
			indexColumns.add("TSD_COMPANY_ID");
			indexColumns.add("TSD_CATALOG_ID");
			indexColumns.add("TSD_TEMPLATE_ID");
			indexColumns.add("TSD_USER_ID");
			indexes.put("ICTG_TSD_0", indexColumns);
			indexList.add("ICTG_TSD_0");
			indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
			indexStructure.put("DROP_STMT", "drop index ictg_tsd_0;");
			indexStructure .put("CREATE_STMT", "create index ictg_tsd_0 on tctg_tsd_template_search_data (\n         tsd_company_id,\n         tsd_catalog_id,\n         tsd_template_id,\n         tsd_user_id\n )\n {0};");
			indexInfo.put("ICTG_TSD_0", indexStructure);
			}
		}
	}

	/**
	 * The loop runs between beginIteration and endIteration on the thread's perf log. Rows are
	 * added in result set order, and an empty result set gives an empty typed array, not null.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		ArrayList results = new ArrayList();
		int i = 0 ;
		ThreadResource.getResourceForCurrentThread().getPerfLog()
				.beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
			++i;
			Object o = processRecord(rs);

			// processRecord always returns an object, so this check never drops a row.
			if (o != null)
				results.add(o);
		}
		Object res = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog()
				.endIteration("RsProcessor::ReadingResultSet");
		return res;
	}

	/**
	 * Reads columns 1 to 12 by position, so the select must list the columns in the order of
	 * tableColumns. getInt returns 0 for SQL NULL, so wasNull tells the two apart: a NULL company
	 * id becomes -1, while a stored 0 stays 0. Char columns keep only their first character and
	 * take '\0' when NULL. An empty string there makes charAt(0) throw
	 * StringIndexOutOfBoundsException.
	 */
	public static GenCtgTsdTemplateSearchData processRecord(ResultSet rs) throws AustinException,SQLException 
  	{
		int intVal;
		String strVal;
		String xmlVal;
		GenCtgTsdTemplateSearchData rowValue = 
			new GenCtgTsdTemplateSearchData(
				(intVal=rs.getInt(1))==0? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal,
				(intVal=rs.getInt(2))==0? (rs.wasNull() ? CATALOG_ID_DEFAULT_VALUE : intVal) : intVal,
				(intVal=rs.getInt(3))==0? (rs.wasNull() ? TEMPLATE_ID_DEFAULT_VALUE : intVal) : intVal,
				(intVal=rs.getInt(4))==0? (rs.wasNull() ? USER_ID_DEFAULT_VALUE : intVal) : intVal,
				(intVal=rs.getInt(5))==0? (rs.wasNull() ? NODE_ID_DEFAULT_VALUE : intVal) : intVal,
				(strVal=rs.getString(6))==null?INCLUDED_DEFAULT_VALUE  : strVal.charAt(0),
				(strVal=rs.getString(7))==null?OVERRIDE_DEFAULT_VALUE  : strVal.charAt(0),
				(strVal=rs.getString(8))==null?NEGATED_DEFAULT_VALUE  : strVal.charAt(0),
				(intVal=rs.getInt(9))==0? (rs.wasNull() ? OPERATOR_DEFAULT_VALUE : intVal) : intVal,
				(strVal=rs.getString(10))==null?VALUE_1_TYPE_DEFAULT_VALUE  : strVal.charAt(0),
				(xmlVal=rs.getString(11))==null?VALUE_1_DEFAULT_VALUE : xmlVal ,
				(xmlVal=rs.getString(12))==null?VALUE_2_DEFAULT_VALUE : xmlVal );
			return rowValue;
  	}
	
	/**
	 * Runs raw SQL text as given; its rows go through process, so the result columns must follow
	 * the same positional order.
	 */
	public static GenCtgTsdTemplateSearchData[] execDynQuery(IDBContext dbCtx, String query)
		throws AustinException
	{
		return (GenCtgTsdTemplateSearchData[])
			dbCtx.newQuery(query).execute(inst());
	}

	/**
	 * Fetches the localized error text before the update; that text is passed to executeUpdate and
	 * also thrown as an AustinException when no row is affected.
	 */
	public static int insert(IDBContext dbCtx, GenCtgTsdTemplateSearchData argVal)
		throws AustinException
	{
		GenCtgTsdTemplateSearchData value = argVal;
		String error = AustinContext.getCurrentContext()
			.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[] { "GenCtgTsdTemplateSearchData" }).toString();
			// The int values bind in this order: company, catalog, template, user, node, then
			// operator; the six string values follow in the order the insert statement expects.
			int aiParams[] = {value.getCompanyId(),value.getCatalogId(),value.getTemplateId(),value.getUserId(),value.getNodeId(),value.getOperator()} ;
			String asParams[] = { String.valueOf(value.getIncluded()) , String.valueOf(value.getOverride()) , String.valueOf(value.getNegated()) , String.valueOf(value.getValue1Type()) ,value.getValue1(),value.getValue2()};
			Object aoParams[] = null;
			int resUpd = 0;
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_TSD_TEMPLATE_SEARCH_DATA_INSERT ,aiParams,asParams,aoParams,error);
			if (resUpd == 0)
				throw new AustinException(error);
		
		return resUpd;
	}
		/**
		 * Inserts a row from a map of property values; missing integer
		 * values are stored as -1.
		 */	
		
	public static int insert(IDBContext dbCtx, HashMap<String,Object> argVal)
			throws AustinException
		{
		HashMap<String,Object> value = argVal;
		String error = AustinContext.getCurrentContext()
				.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[] { "GenCtgTsdTemplateSearchData" }).toString();
		// Each present value must be an Integer; a Long or String under one of these keys throws
		// ClassCastException.
		int aiParams[] = {value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")).intValue() ,value.get("catalogId") == null ? -1 : ((Integer) value.get("catalogId")).intValue() ,value.get("templateId") == null ? -1 : ((Integer) value.get("templateId")).intValue() ,value.get("userId") == null ? -1 : ((Integer) value.get("userId")).intValue() ,value.get("nodeId") == null ? -1 : ((Integer) value.get("nodeId")).intValue() ,value.get("operator") == null ? -1 : ((Integer) value.get("operator")).intValue()} ;
		// String values get no default: a missing key binds null, and a value stored as a
		// Character throws ClassCastException.
		String asParams[] = { (String) value.get("included"), (String) value.get("override"),(String) value.get("negated"),(String) value.get("value1Type"),(String) value.get("value1"),(String) value.get("value2")};
		Object aoParams[] = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_TSD_TEMPLATE_SEARCH_DATA_INSERT ,aiParams,asParams,aoParams,error);
		if (resUpd == 0)
			throw new AustinException(error);
		
		return resUpd;
		}
		
	/**
	 * Binds the four keys in argument order and returns the affected row count; unlike insert,
	 * zero rows deleted is not an error.
	 */
	public static int delByCmpCtgTplUsr(IDBContext dbCtx, int companyId,
			int catalogId, int templateId, int userId) throws AustinException {
		int aiParams[] = { companyId, catalogId, templateId, userId };
		String asParams[] = null;

		Object aoParams[] = null;
		String error = "Failed to execute 'delByCmpCtgTplUsr' on 'GenCtgTsdTemplateSearchData'.";
		int resUpd = dbCtx.executeUpdate(
				QueryXML.GEN_CTG_TSD_TEMPLATE_SEARCH_DATA_DELBYCMPCTGTPLUSR,
				aiParams, asParams, aoParams, error);

		return resUpd;

	}

	/**
	 * Same as the four-key delete but without the catalog, so it removes the matching rows from
	 * every catalog.
	 */
	public static int delByCmpTplUsr(IDBContext dbCtx, int companyId,
			int templateId, int userId) throws AustinException {
		int aiParams[] = { companyId, templateId, userId };
		String asParams[] = null;

		Object aoParams[] = null;
		String error = "Failed to execute 'delByCmpTplUsr' on 'GenCtgTsdTemplateSearchData'.";
		int resUpd = dbCtx.executeUpdate(
				QueryXML.GEN_CTG_TSD_TEMPLATE_SEARCH_DATA_DELBYCMPTPLUSR,
				aiParams, asParams, aoParams, error);

		return resUpd;

	}

	/**
	 * The error text is set on the query object before it runs, and the rows come back through the
	 * shared processor as a typed array.
	 */
	public static GenCtgTsdTemplateSearchData[] getByCmpCtgTplUsr(
			IDBContext dbCtx, int companyId, int catalogId, int templateId,
			int userId) throws AustinException {
		int aiParams[] = { companyId, catalogId, templateId, userId };
		String asParams[] = null;

		Object aoParams[] = null;
		String error = "Failed to execute 'getByCmpCtgTplUsr' on 'GenCtgTsdTemplateSearchData'.";
		IQuery q = dbCtx.newQuery(
				QueryXML.GEN_CTG_TSD_TEMPLATE_SEARCH_DATA_GETBYCMPCTGTPLUSR,
				aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgTsdTemplateSearchData[] res = (GenCtgTsdTemplateSearchData[]) q
				.execute(inst());
		return res;

	}

	/**
	 * Matches on three keys, so it returns the rows for every user of that company, catalog and
	 * template.
	 */
	public static GenCtgTsdTemplateSearchData[] getByCmpCtgTpl(
			IDBContext dbCtx, int companyId, int catalogId, int templateId)
			throws AustinException {
		int aiParams[] = { companyId, catalogId, templateId };
		String asParams[] = null;

		Object aoParams[] = null;
		String error = "Failed to execute 'getByCmpCtgTpl' on 'GenCtgTsdTemplateSearchData'.";
		IQuery q = dbCtx.newQuery(
				QueryXML.GEN_CTG_TSD_TEMPLATE_SEARCH_DATA_GETBYCMPCTGTPL,
				aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgTsdTemplateSearchData[] res = (GenCtgTsdTemplateSearchData[]) q
				.execute(inst());
		return res;

	}

	/**
	 * Operator comes first here, ahead of the five key values; the strings bind as included,
	 * negated, value 1, value 1 type, value 2. Both orders must match the placeholders of the
	 * update statement. The row count is returned without any zero check.
	 */
	public static int updateAll(IDBContext dbCtx,
			GenCtgTsdTemplateSearchData value) throws AustinException {
		int aiParams[] = { value.getOperator(), value.getCompanyId(),
				value.getCatalogId(), value.getTemplateId(),
				value.getUserId(), value.getNodeId() };
		String asParams[] = { String.valueOf(value.getIncluded()),
				String.valueOf(value.getNegated()), value.getValue1(),
				String.valueOf(value.getValue1Type()),
				value.getValue2() };

		Object aoParams[] = null;
		String error = "Failed to execute 'updateAll' on 'GenCtgTsdTemplateSearchData'.";
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(
				QueryXML.GEN_CTG_TSD_TEMPLATE_SEARCH_DATA_UPDATEALL, aiParams,
				asParams, aoParams, error);

		return resUpd;

	}

	/**
	 * These fields are initialized after the static block runs, so that block must not read them.
	 * They are not final, and processRecord reads them on every call, so reassigning one changes
	 * how later NULLs are mapped.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static int CATALOG_ID_DEFAULT_VALUE = -1;
	public static int TEMPLATE_ID_DEFAULT_VALUE = -1;
	public static int USER_ID_DEFAULT_VALUE = -1;
	public static int NODE_ID_DEFAULT_VALUE = -1;
	public static char INCLUDED_DEFAULT_VALUE = '\0';
	public static char OVERRIDE_DEFAULT_VALUE = '\0';
	public static char NEGATED_DEFAULT_VALUE = '\0';
	public static int OPERATOR_DEFAULT_VALUE = -1;
	public static char VALUE_1_TYPE_DEFAULT_VALUE = '\0';
	/**
	 * A NULL varchar column becomes an empty string rather than null.
	 */
	public static String VALUE_1_DEFAULT_VALUE = "";
	public static String VALUE_2_DEFAULT_VALUE = "";
}
