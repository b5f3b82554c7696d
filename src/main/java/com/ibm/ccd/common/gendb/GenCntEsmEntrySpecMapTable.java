/*
 * Describes the tcnt_esm_entry_spec_map table and gives typed access to it. A static initializer
 * fills shared maps with column metadata, index column lists and DDL text for Oracle or DB2,
 * depending on the db_type setting read once when the class loads. The getter methods read those
 * maps. The static query helpers pack int parameters in a fixed order, run a named QueryXML
 * statement through IDBContext, and pass the singleton from inst() as the row processor. The row
 * processor's process method calls processRecord once per row, which builds one
 * GenCntEsmEntrySpecMap from positions 1 to 7.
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
 * Table and index structure information for the 
 * tcnt_esm_entry_spec_map table.
 **/

public class GenCntEsmEntrySpecMapTable
	extends Object
	implements IRsProcessor, IGenDBTable
{
	public static Logger logger = Logger.getLogger(GenCntEsmEntrySpecMapTable.class.getName());
	public String getTableName() { return "tcnt_esm_entry_spec_map"; }
	
	
	
	/** Index and Table Structure data. **/

	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();			
	/**
	 * Records index names in the order they are registered (ICNT_ESM_0 to ICNT_ESM_5), because
	 * iterating the indexes HashMap gives no defined order.
	 */
	public static ArrayList<String> indexList = new ArrayList<String>();
	/**
	 * One map per column, in table order, each holding NAME, TYPE and LENGTH as strings; TYPE is
	 * absent when db_type is neither Oracle nor DB2.
	 */
	public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();	
	/**
	 * Keys are the column names without the "esm_" prefix, mapped to positions in tableColumns;
	 * for example "spec_id" maps to 3.
	 */
	public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
	/**
	 * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT; the first two are only present for Oracle or
	 * DB2.
	 */
	public static HashMap<String, String> tableInfo = new HashMap<String, String>();
	/**
	 * Keyed by upper-case index name; each value holds TYPE, DROP_STMT and CREATE_STMT.
	 */
	public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

	
	// code to check if this code is running against db2 or oracle on server starts
	private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	
	/**
	 * These flags are evaluated during class initialization, before the static block below,
	 * because static initializers run in textual order; moving the block above them would leave
	 * both flags false while it runs.
	 */
	private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");	
	// code to check if this code is running against db2 or oracle on server ends
	
	public ArrayList getColumns()
	{
		// Returns the shared static list itself, so any change a caller makes is seen by every
		// user of this table's metadata.
		return tableColumns;
	}
	
	/**
	 * Resolves a short column key to its tableColumns entry and parses its LENGTH; for example,
	 * "entry_id" gives position 2, LENGTH "9", result 9. The key must be one registered in the
	 * static block.
	 */
	private static int getColumnLength(String multiRowColName)
	{
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
	}
	
	public HashMap getIndexes()
	{
		return indexes;
	}
	
	public ArrayList getIndexList()
	{
		return indexList;
	}
	
	/**
	 * Lookup is by exact key, so "ICNT_ESM_0" finds an entry while "icnt_esm_0" returns null.
	 */
	public String getIndexType(String idxName)
	{
		HashMap indexStructure = indexInfo.get(idxName);
		if (null != indexStructure) return (String) indexStructure.get("TYPE");
		else return null;
	}
	
	/**
	 * Every index registered here is NON_UNIQUE_INDEX, so this returns false for each of them, and
	 * also for unknown names, whose type is null.
	 */
	public boolean isIndexUnique(String idxName)
	{
		String idxType = getIndexType(idxName);
		return (("UNIQUE_INDEX".equals(idxType)) || ("UNIQUE_KEY".equals(idxType)));
	}

	/**
	 * Returns the columns in key order; for example, ICNT_ESM_1 gives ESM_SPEC_ID,
	 * ESM_NEXT_VERSION_ID, ESM_VERSION_ID, ESM_COMPANY_ID. An unknown name gives null.
	 */
	public ArrayList getIndexColumns(String idxName)
	{
		return (ArrayList) getIndexes().get(idxName);
	}

	/**
	 * Returns null when db_type matched neither database, because DROP_STMT is only put for Oracle
	 * or DB2.
	 */
	public String getDropSql()
	{
		if (null != tableInfo)
			return tableInfo.get("DROP_STMT");
		else return null;
	}
	
	public String getCreateSql()
	{
		if (null != tableInfo)
			return tableInfo.get("CREATE_STMT");
		else return null;
	}

	/**
	 * Unlike the drop and create text, the synonym text is registered for every db type; it drops
	 * synonym esm and then recreates it.
	 */
	public String getSynonymSql()
	{
		if (null != tableInfo)
			return tableInfo.get("SYNONYM_STMT");
		else return null;
	}
	
	/**
	 * The SQL uses lower-case index names, but the lookup key must be the upper-case form used in
	 * indexInfo.
	 */
	public String getIndexDropSql(String idxName)
	{
		HashMap indexStructure = indexInfo.get(idxName);
		if (null != indexStructure)	return (String) indexStructure.get("DROP_STMT");
		else return null;
	}
	
	public String getIndexCreateSql(String idxName)
	{
		HashMap indexStructure = indexInfo.get(idxName);
		if (null != indexStructure)	return (String) indexStructure.get("CREATE_STMT");
		else return null;
	}

	static {
		// Post-increment assigns positions 0 to 6 in the order columns are added, so each
		// columnNameToIndex put must directly follow its tableColumns.add to keep the two aligned.
		int column = 0;
        HashMap<String, String> info ;
		
		/** column metadata **/
		info = new HashMap<String, String>();
        info.put("NAME", "esm_company_id");
		
			// Sets TYPE only for a recognized database; any other db_type leaves the key out of
			// this column's map.
			if (IS_ORACLE) info.put("TYPE","number");
			else if (IS_DB2) info.put("TYPE","integer");
                
        info.put("LENGTH", "9");
        tableColumns.add(info);
        // The lookup key drops the "esm_" prefix that NAME carries.
        columnNameToIndex.put("company_id", column++);

		
		/** column metadata **/
		info = new HashMap<String, String>();
        info.put("NAME", "esm_container_id");
		
			if (IS_ORACLE) info.put("TYPE","number");
			else if (IS_DB2) info.put("TYPE","integer");
                
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("container_id", column++);

		
		/** column metadata **/
		info = new HashMap<String, String>();
        info.put("NAME", "esm_entry_id");
		
			if (IS_ORACLE) info.put("TYPE","number");
			else if (IS_DB2) info.put("TYPE","integer");
                
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("entry_id", column++);

		
		/** column metadata **/
		info = new HashMap<String, String>();
        info.put("NAME", "esm_spec_id");
		
			if (IS_ORACLE) info.put("TYPE","number");
			else if (IS_DB2) info.put("TYPE","integer");
                
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("spec_id", column++);

		
		/** column metadata **/
		info = new HashMap<String, String>();
        info.put("NAME", "esm_filter_container_id");
		
			if (IS_ORACLE) info.put("TYPE","number");
			else if (IS_DB2) info.put("TYPE","integer");
                
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("filter_container_id", column++);

		
		/** column metadata **/
		info = new HashMap<String, String>();
        info.put("NAME", "esm_version_id");
		
			if (IS_ORACLE) info.put("TYPE","number");
			else if (IS_DB2) info.put("TYPE","integer");
                
        // The version columns store LENGTH as "9, 0", a precision-and-scale pair that matches
        // number(9, 0) in the Oracle create statement, not a single integer.
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("version_id", column++);

		
		/** column metadata **/
		info = new HashMap<String, String>();
        info.put("NAME", "esm_next_version_id");
		
			if (IS_ORACLE) info.put("TYPE","number");
			else if (IS_DB2) info.put("TYPE","integer");
                
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("next_version_id", column++);

		
		// The Oracle and DB2 texts differ in column types (number(9) versus integer) and in the
		// drop form: only the Oracle drop has cascade constraints.
		if (IS_ORACLE) {
			tableInfo.put("DROP_STMT", "\n drop table tcnt_esm_entry_spec_map cascade constraints;");
			// The {0} after the column list is left as a literal placeholder in the stored text;
			// nothing in this class fills it in.
			tableInfo.put("CREATE_STMT", "\n create table tcnt_esm_entry_spec_map\n ( \n     esm_company_id                number(9),\n     esm_container_id              number(9),\n     esm_entry_id                  number(9),\n     esm_spec_id                   number(9),\n     esm_filter_container_id       number(9),\n     esm_version_id                number(9, 0),\n     esm_next_version_id           number(9, 0)\n ) {0} ;\n \n ");
		}
		else if (IS_DB2) {
			tableInfo.put("DROP_STMT", "\n drop table tcnt_esm_entry_spec_map;");
			tableInfo.put("CREATE_STMT", "\n create table tcnt_esm_entry_spec_map\n ( \n     esm_company_id                integer,\n     esm_container_id              integer,\n     esm_entry_id                  integer,\n     esm_spec_id                   integer,\n     esm_filter_container_id       integer,\n     esm_version_id                integer,\n     esm_next_version_id           integer\n ) {0} ;\n \n ");
		}		
		// The synonym is put after the db-specific branch, so it is present even when neither flag
		// is set.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym esm;\n create synonym esm for tcnt_esm_entry_spec_map;\n \n ");
		
				ArrayList<String> indexColumns;		
		HashMap<String, String> indexStructure;
		
		// Each index gets a new list and map; reusing one instance would make several index
		// entries share and overwrite the same data.
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();
		indexColumns.add("ESM_COMPANY_ID");
		indexes.put("ICNT_ESM_0", indexColumns);			
		indexList.add("ICNT_ESM_0");
		indexStructure.put("TYPE","NON_UNIQUE_INDEX");
		
		indexStructure.put("DROP_STMT","drop index icnt_esm_0;");
		// As with the table DDL, {0} stays an unfilled placeholder in the stored index statement.
		indexStructure.put("CREATE_STMT","create index icnt_esm_0 on tcnt_esm_entry_spec_map (\n         esm_company_id\n )\n {0};");
		
		indexInfo.put("ICNT_ESM_0", indexStructure);
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();
		indexColumns.add("ESM_SPEC_ID");
		indexColumns.add("ESM_NEXT_VERSION_ID");
		indexColumns.add("ESM_VERSION_ID");
		indexColumns.add("ESM_COMPANY_ID");
		indexes.put("ICNT_ESM_1", indexColumns);			
		indexList.add("ICNT_ESM_1");
		indexStructure.put("TYPE","NON_UNIQUE_INDEX");
		
		indexStructure.put("DROP_STMT","drop index icnt_esm_1;");
		indexStructure.put("CREATE_STMT","create index icnt_esm_1 on tcnt_esm_entry_spec_map (\n         esm_spec_id,\n         esm_next_version_id,\n         esm_version_id,\n         esm_company_id\n )\n {0};");
		
		indexInfo.put("ICNT_ESM_1", indexStructure);
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();
		indexColumns.add("ESM_FILTER_CONTAINER_ID");
		indexColumns.add("ESM_NEXT_VERSION_ID");
		indexColumns.add("ESM_VERSION_ID");
		indexColumns.add("ESM_COMPANY_ID");
		indexColumns.add("ESM_SPEC_ID");
		indexes.put("ICNT_ESM_2", indexColumns);			
		indexList.add("ICNT_ESM_2");
		indexStructure.put("TYPE","NON_UNIQUE_INDEX");
		
		indexStructure.put("DROP_STMT","drop index icnt_esm_2;");
		indexStructure.put("CREATE_STMT","create index icnt_esm_2 on tcnt_esm_entry_spec_map (\n         esm_filter_container_id,\n         esm_next_version_id,\n         esm_version_id,\n         esm_company_id,\n         esm_spec_id\n )\n {0};");
		
		indexInfo.put("ICNT_ESM_2", indexStructure);
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();
		indexColumns.add("ESM_CONTAINER_ID");
		indexColumns.add("ESM_NEXT_VERSION_ID");
		indexColumns.add("ESM_VERSION_ID");
		indexColumns.add("ESM_FILTER_CONTAINER_ID");
		indexColumns.add("ESM_COMPANY_ID");
		indexColumns.add("ESM_SPEC_ID");
		indexes.put("ICNT_ESM_3", indexColumns);			
		indexList.add("ICNT_ESM_3");
		indexStructure.put("TYPE","NON_UNIQUE_INDEX");
		
		indexStructure.put("DROP_STMT","drop index icnt_esm_3;");
		indexStructure.put("CREATE_STMT","create index icnt_esm_3 on tcnt_esm_entry_spec_map (\n         esm_container_id,\n         esm_next_version_id,\n         esm_version_id,\n         esm_filter_container_id,\n         esm_company_id,\n         esm_spec_id\n )\n {0};");
		
		indexInfo.put("ICNT_ESM_3", indexStructure);
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();
		indexColumns.add("ESM_ENTRY_ID");
		indexColumns.add("ESM_NEXT_VERSION_ID");
		indexColumns.add("ESM_VERSION_ID");
		indexColumns.add("ESM_FILTER_CONTAINER_ID");
		indexColumns.add("ESM_COMPANY_ID");
		indexColumns.add("ESM_SPEC_ID");
		indexes.put("ICNT_ESM_4", indexColumns);			
		indexList.add("ICNT_ESM_4");
		indexStructure.put("TYPE","NON_UNIQUE_INDEX");
		
		indexStructure.put("DROP_STMT","drop index icnt_esm_4;");
		indexStructure.put("CREATE_STMT","create index icnt_esm_4 on tcnt_esm_entry_spec_map (\n         esm_entry_id,\n         esm_next_version_id,\n         esm_version_id,\n         esm_filter_container_id,\n         esm_company_id,\n         esm_spec_id\n )\n {0};");
		
		indexInfo.put("ICNT_ESM_4", indexStructure);
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();
		// ICNT_ESM_5 starts with the same column as ICNT_ESM_4 but orders the version columns as
		// version, then next version, and omits the filter container and spec columns.
		indexColumns.add("ESM_ENTRY_ID");
		indexColumns.add("ESM_VERSION_ID");
		indexColumns.add("ESM_NEXT_VERSION_ID");
		indexColumns.add("ESM_COMPANY_ID");
		indexes.put("ICNT_ESM_5", indexColumns);			
		indexList.add("ICNT_ESM_5");
		indexStructure.put("TYPE","NON_UNIQUE_INDEX");
		
		indexStructure.put("DROP_STMT","drop index icnt_esm_5;");
		indexStructure.put("CREATE_STMT","create index icnt_esm_5 on tcnt_esm_entry_spec_map (\n         esm_entry_id,\n         esm_version_id,\n         esm_next_version_id,\n         esm_company_id\n )\n {0};");
		
		indexInfo.put("ICNT_ESM_5", indexStructure);
	}	
	
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = -1;	
	static final int SEQUENCE_INCREMENT = 1;
	
	
    /** Builds objects of type 'GenCntEsmEntrySpecMap' from results of query executions / refresh all. **/
    
    private Object[] _arrayTypeObj = GenCntEsmEntrySpecMap.EMPTY_ARRAY;				
		
	// singleton instance for the class
	private static GenCntEsmEntrySpecMapTable _inst = new GenCntEsmEntrySpecMapTable();
	
	/**
	 * Returns the one instance created when the class loads. Every query helper passes it to
	 * execute, so process keeps no per-call state on the instance.
	 */
	public static IRsProcessor inst()
	{
		return _inst;
	}
	
	// Coz if we query a column with null value we get 0.	

	public static int COMPANY_ID_DEFAULT_VALUE = -1;

	/**
	 * These defaults are public and not final, so reassigning one changes how every later
	 * processRecord call maps a NULL in that column.
	 */
	public static int CONTAINER_ID_DEFAULT_VALUE = -1;

	public static int ENTRY_ID_DEFAULT_VALUE = -1;

	public static int SPEC_ID_DEFAULT_VALUE = -1;

	public static int FILTER_CONTAINER_ID_DEFAULT_VALUE = -1;

	public static int VERSION_ID_DEFAULT_VALUE = -1;

	public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;


	/**
	 * Reads every remaining row of rs and returns the collected records as an array. An empty
	 * result set yields an empty array. The perf-log begin and end calls bracket the whole read
	 * loop.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException 
	{
		ArrayList results = new ArrayList();
		int i=0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

		while(rs.next())
		{
			i++;
			Object o = processRecord(rs);
			// processRecord always returns a new object, so in practice this check keeps every
			// row.
			if(o!=null) results.add(o);
		}

		// toArray returns an array of the runtime type of _arrayTypeObj, which lets the query
		// helpers cast the result to GenCntEsmEntrySpecMap[].
		Object res = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
	}

	public static GenCntEsmEntrySpecMap processRecord(ResultSet rs) throws AustinException, SQLException
	{	
		int intVal;			
		// getInt returns 0 for SQL NULL, so wasNull is consulted only when the value is 0. A NULL
		// spec id becomes SPEC_ID_DEFAULT_VALUE (-1), while a stored 0 stays 0. Columns are read
		// by position, so the select list must follow table order: company, container, entry,
		// spec, filter container, version, next version.
		GenCntEsmEntrySpecMap rowValue = new GenCntEsmEntrySpecMap(((intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal ) : intVal ), ((intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE : intVal ) : intVal ), ((intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? ENTRY_ID_DEFAULT_VALUE : intVal ) : intVal ), ((intVal = rs.getInt(4)) == 0 ? (rs.wasNull() ? SPEC_ID_DEFAULT_VALUE : intVal ) : intVal ), ((intVal = rs.getInt(5)) == 0 ? (rs.wasNull() ? FILTER_CONTAINER_ID_DEFAULT_VALUE : intVal ) : intVal ), ((intVal = rs.getInt(6)) == 0 ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal ) : intVal ), ((intVal = rs.getInt(7)) == 0 ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal ) : intVal ));
		return rowValue;
	}

	public static GenCntEsmEntrySpecMap[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
	{		
		// Runs the caller's SQL text as given; its select list must use the seven-column
		// positional layout that processRecord expects.
		return (GenCntEsmEntrySpecMap[])dbCtx.newQuery(query).execute(GenCntEsmEntrySpecMapTable.inst());
	}

	public static int insert(IDBContext dbCtx, GenCntEsmEntrySpecMap argVal) throws AustinException
	{
		GenCntEsmEntrySpecMap value = argVal;
		// The localized message is built before the update and used for both the failure text
		// passed to executeUpdate and the exception thrown when no row is inserted.
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenCntEsmEntrySpecMap"}).toString();
		
		// Parameters follow table column order, which the INSERT statement's placeholders must
		// match.
		int[] aiParams = new int[] { value.getCompanyId(), value.getContainerId(), value.getEntryId(), value.getSpecId(), value.getFilterContainerId(), value.getVersionId(), value.getNextVersionId()};
		String[] asParams = null;
		Object[] aoParams = null;

    	int resUpd = 0;
    	resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_ESM_ENTRY_SPEC_MAP_INSERT, aiParams, asParams, aoParams, error);
    	// Zero affected rows is treated as failure here, unlike the delete helpers, which return 0
    	// without error.
    	if (resUpd == 0) {
    		throw new AustinException(error);
    	}
    	return resUpd;
	}

	public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException
	{
		HashMap<String, Object> value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenCntEsmEntrySpecMap"}).toString();
		
		// A missing key becomes -1, the same value processRecord uses for NULL. A present value
		// must be an Integer, because the cast and unboxing reject other types.
		int[] aiParams = new int[] { value.get("companyId") == null ? -1 : (Integer)value.get("companyId"), value.get("containerId") == null ? -1 : (Integer)value.get("containerId"), value.get("entryId") == null ? -1 : (Integer)value.get("entryId"), value.get("specId") == null ? -1 : (Integer)value.get("specId"), value.get("filterContainerId") == null ? -1 : (Integer)value.get("filterContainerId"), value.get("versionId") == null ? -1 : (Integer)value.get("versionId"), value.get("nextVersionId") == null ? -1 : (Integer)value.get("nextVersionId")};
		String[] asParams = null;
		Object[] aoParams = null;

    	int resUpd = 0;
    	resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_ESM_ENTRY_SPEC_MAP_INSERT, aiParams, asParams, aoParams, error);
    	if (resUpd == 0) {
    		throw new AustinException(error);
    	}
    	return resUpd;
	}

	/**
	 * Binds filterContainerId first and companyId second, and returns the number of deleted rows;
	 * 0 means no matching rows and is not treated as an error.
	 */
	public static int delByFilterContainer(IDBContext dbCtx, int filterContainerId, int companyId) throws AustinException
	{
		int[] aiParams = new int[] { filterContainerId, companyId};
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'delByFilterContainer' on 'GenCntEsmEntrySpecMap'.";

    	int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_ESM_ENTRY_SPEC_MAP_DELBYFILTERCONTAINER, aiParams, asParams, aoParams, error);
    	return resUpd;
	}

	public static int delByContainer(IDBContext dbCtx, int containerId, int companyId) throws AustinException
	{
		int[] aiParams = new int[] { containerId, companyId};
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'delByContainer' on 'GenCntEsmEntrySpecMap'.";

    	int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_ESM_ENTRY_SPEC_MAP_DELBYCONTAINER, aiParams, asParams, aoParams, error);
    	return resUpd;
	}

	/**
	 * Unlike the other helpers, companyId is bound first here, followed by entryId, versionId and
	 * nextVersionId.
	 */
	public static int delByIdVersion(IDBContext dbCtx, int companyId, int entryId, int versionId, int nextVersionId) throws AustinException
	{
		int[] aiParams = new int[] { companyId, entryId, versionId, nextVersionId};
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'delByIdVersion' on 'GenCntEsmEntrySpecMap'.";

    	int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_ESM_ENTRY_SPEC_MAP_DELBYIDVERSION, aiParams, asParams, aoParams, error);
    	return resUpd;
	}

	/**
	 * The error text is attached to the query with setErrMsg rather than passed to execute. Rows
	 * come back through the singleton's process method, so no match yields an empty array.
	 */
	public static GenCntEsmEntrySpecMap[] getByEntry(IDBContext dbCtx, int entryId, int companyId, int versionId, int nextVersionId) throws AustinException
	{
		int[] aiParams = new int[] { entryId, companyId, versionId, nextVersionId};
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'getByEntry' on 'GenCntEsmEntrySpecMap'.";

    	IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_ESM_ENTRY_SPEC_MAP_GETBYENTRY, aiParams, asParams, aoParams);
    	q.setErrMsg(error);
    	
		GenCntEsmEntrySpecMap[] res = (GenCntEsmEntrySpecMap[]) q.execute(GenCntEsmEntrySpecMapTable.inst());
		return res;
	}

	/**
	 * Same pattern as getByEntry, with specId in the first parameter slot and companyId, versionId
	 * and nextVersionId after it.
	 */
	public static GenCntEsmEntrySpecMap[] getBySpec(IDBContext dbCtx, int specId, int companyId, int versionId, int nextVersionId) throws AustinException
	{
		int[] aiParams = new int[] { specId, companyId, versionId, nextVersionId};
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'getBySpec' on 'GenCntEsmEntrySpecMap'.";

    	IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_ESM_ENTRY_SPEC_MAP_GETBYSPEC, aiParams, asParams, aoParams);
    	q.setErrMsg(error);
    	
		GenCntEsmEntrySpecMap[] res = (GenCntEsmEntrySpecMap[]) q.execute(GenCntEsmEntrySpecMapTable.inst());
		return res;
	}

	/**
	 * Binds five parameters in the order entryId, filterContainerId, companyId, versionId,
	 * nextVersionId, which must match the placeholders of the named query.
	 */
	public static GenCntEsmEntrySpecMap[] getByEntryFilterContainer(IDBContext dbCtx, int entryId, int filterContainerId, int companyId, int versionId, int nextVersionId) throws AustinException
	{
		int[] aiParams = new int[] { entryId, filterContainerId, companyId, versionId, nextVersionId};
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'getByEntryFilterContainer' on 'GenCntEsmEntrySpecMap'.";

    	IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_ESM_ENTRY_SPEC_MAP_GETBYENTRYFILTERCONTAINER, aiParams, asParams, aoParams);
    	q.setErrMsg(error);
    	
		GenCntEsmEntrySpecMap[] res = (GenCntEsmEntrySpecMap[]) q.execute(GenCntEsmEntrySpecMapTable.inst());
		return res;
	}

}
