/*
 * Describes the table tctg_noh_node_hierarchy, turns its rows into GenCtgNohNodeHierarchy values
 * and writes them back. At class load the static block fills shared static maps with column, index
 * and table DDL, choosing Oracle or DB2 text from the configured db_type; the metadata getters
 * only read those maps. Each read helper binds an int parameter array to a named query and passes
 * the shared instance from inst() as the result-set processor. process then walks the rows, and
 * processRecord builds one value per row, mapping SQL NULL to -1. Writes go through executeUpdate;
 * only insert treats zero affected rows as a failure.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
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

public class GenCtgNohNodeHierarchyTable implements IRsProcessor, IGenDBTable 
{
	public static Logger logger = Logger.getLogger(GenCtgNohNodeHierarchyTable.class.getName()); 
	
	/**
	 * Index name in upper case, such as "ICTG_NOH_0", mapped to its column names in index order;
	 * lookups are case-sensitive.
	 */
	public static HashMap<String,ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>();
	/**
	 * Index names in the order the static block adds them, so the primary key NOH_0_PK comes last.
	 */
	public static ArrayList<String> indexList = new ArrayList<String>();
	/**
	 * One map per column with NAME, TYPE and LENGTH keys, in table column order; getColumns hands
	 * out this live shared list.
	 */
	public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
	/**
	 * Column key without the noh_ prefix (for example "order") mapped to that column's position in
	 * tableColumns.
	 */
	public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();
	/**
	 * DROP_STMT, CREATE_STMT and SYNONYM_STMT for the table; the first two are present only for
	 * Oracle or DB2.
	 */
	public static HashMap<String,String> tableInfo = new HashMap<String,String>();
	/**
	 * Index name mapped to a map holding TYPE, DROP_STMT and CREATE_STMT; NOH_0_PK is the only
	 * entry whose TYPE is PRIMARY_KEY.
	 */
	public static HashMap<String,HashMap<String,String>> indexInfo = new HashMap<String,HashMap<String,String>>();

	/**
	 * processRecord substitutes this -1, through the *_DEFAULT_VALUE fields, for SQL NULL columns;
	 * the map-based insert writes the same -1 for missing keys.
	 */
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;
	
	
	@Override
	public String getTableName()
	{
		return "tctg_noh_node_hierarchy";
	}
	
	/**
	 * Returns the shared static list itself, so any change a caller makes is seen by every other
	 * user of this class.
	 */
	@Override
	public ArrayList getColumns()
	{
		return tableColumns;
	}
	
	/**
	 * Turns a prefix-less column key into a position and reads that column's LENGTH text; an
	 * unknown key leaves a null Integer, and unboxing it throws NullPointerException.
	 */
	private static int getColumnLength(String multiRowColName)
	{
		int colIndex = columnNameToIndex.get(multiRowColName);
		HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
	}
	
	@Override
	public HashMap getIndexes()
	{
		return indexes;
	}
	
	@Override
	public ArrayList getIndexList()
	{
		return indexList;
	}
	
	/**
	 * Returns null for an index name that indexInfo does not hold.
	 */
	@Override
	public String getIndexType(String indexName)
	{
		// use the indexname as a key to get the info info map about the index
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if(null != indexStructure)
		{
			return (String) indexStructure.get("TYPE");
		}
		return null;
	}
	
	/**
	 * True only for the types UNIQUE_INDEX and UNIQUE_KEY; an unknown name yields a null type and
	 * so false.
	 */
	@Override
	public boolean isIndexUnique(String indexName)
	{
		String type = getIndexType(indexName);
		return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type)) ? true : false;
	}
	
	/**
	 * Returns the shared column list for the name, or null when the name is unknown.
	 */
	@Override
	public ArrayList getIndexColumns(String indexName)
	{
		HashMap indexes = this.getIndexes();
		return (ArrayList) indexes.get(indexName);
	}

	/**
	 * With a db_type other than oracle or db2, no DROP_STMT is stored, so this returns null;
	 * getCreateSql behaves the same way.
	 */
	@Override
	public String getDropSql()
	{
		if(null != tableInfo)
		{
			return tableInfo.get("DROP_STMT");
		}
		return null;
	}


	@Override
	public String getCreateSql()
	{
		if(null != tableInfo)
		{
			return tableInfo.get("CREATE_STMT");
		}
		return null;
	}

	/**
	 * Unlike the drop and create text, the synonym text is stored for every database type.
	 */
	@Override
	public String getSynonymSql()
	{
		if(null != tableInfo)
		{
			return tableInfo.get("SYNONYM_STMT");
		}
		return null;
	}
	
	@Override
	public String getIndexDropSql(String indexName)
	{
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if(null != indexStructure)
		{
			return (String) indexStructure.get("DROP_STMT");
		}
		return null;
	}
	
	@Override
	public String getIndexCreateSql(String indexName)
	{
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if(null != indexStructure)
		{
			return (String) indexStructure.get("CREATE_STMT");
		}
		return null;
	}

	/**
	 * The array passed to toArray in process; the runtime type of the array that process returns
	 * comes from it, and the callers' casts to GenCtgNohNodeHierarchy[] rely on that.
	 */
	private Object[] _arrayTypeObj = GenCtgNohNodeHierarchy.EMPTY_ARRAY;
	private static GenCtgNohNodeHierarchyTable _inst=new GenCtgNohNodeHierarchyTable();

	/**
	 * One shared processor serves every query; process keeps its per-call state in locals and only
	 * reads _arrayTypeObj.
	 */
	public static IRsProcessor inst(){
		return _inst;
	}

	// The configured database type selects the column types and DDL statements used below.
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    /**
     * When db_type matches neither name, both flags are false, and the static block then stores no
     * column TYPE and no table drop or create text.
     */
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    
	/**
	 * These defaults are public and mutable; processRecord reads them on every row, so changing
	 * one changes how NULL is read for all later rows everywhere.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
	public static int SPEC_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
	public static int PARENT_NODE_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
	public static int CHILD_NODE_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
	public static int ORDER_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
	public static int VERSION_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
	public static int NEXT_VERSION_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;


	
	/**
	 * Brackets the row loop with a perf-log iteration. If rs.next or processRecord throws,
	 * endIteration is skipped and the exception propagates.
	 */
	@Override
	public Object process(ResultSet rs) throws AustinException, SQLException{
		ArrayList results = new ArrayList();
		int i = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		// Rows for which processRecord returns null are left out of the result array.
		while(rs.next()){
			i++;
			Object o;
			if ((o = processRecord(rs)) !=null){
				results.add(o);
			}
		}
			// With an empty result set, toArray returns _arrayTypeObj itself when its length is
			// zero, or an array of that same type; it does not return null.
			Object res[] = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
	}

	/**
	 * Reads columns 1 to 7 by position. Their order must match both the SELECT list of the queries
	 * that use this processor and the parameter order of the GenCtgNohNodeHierarchy constructor.
	 */
	public static GenCtgNohNodeHierarchy processRecord(ResultSet rs) throws AustinException, SQLException{
		
		int intVal;
		// getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0. A NULL
		// noh_parent_node_id becomes PARENT_NODE_ID_DEFAULT_VALUE (-1), while a stored 0 stays 0
		// and a stored 7 stays 7.
		GenCtgNohNodeHierarchy rowValue = new GenCtgNohNodeHierarchy(
		(intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal, 
		(intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? SPEC_ID_DEFAULT_VALUE : intVal) : intVal, 
		(intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? PARENT_NODE_ID_DEFAULT_VALUE : intVal) : intVal, 
		(intVal = rs.getInt(4)) == 0 ? (rs.wasNull() ? CHILD_NODE_ID_DEFAULT_VALUE : intVal) : intVal, 
		(intVal = rs.getInt(5)) == 0 ? (rs.wasNull() ? ORDER_DEFAULT_VALUE : intVal) : intVal, 
		(intVal = rs.getInt(6)) == 0 ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal) : intVal, 
		(intVal = rs.getInt(7)) == 0 ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal) : intVal
		);

		return rowValue;
	}

	/**
	 * Runs the given SQL text as it stands, with no bound parameters, and maps each row through
	 * inst(); the SELECT must yield the seven columns in processRecord's order.
	 */
	public static GenCtgNohNodeHierarchy[] execDynQuery(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, String query) throws AustinException
	{
			return (GenCtgNohNodeHierarchy[])dbCtx.newQuery(query).execute(inst());
	}

	/**
	 * Builds the localized failure message before the update so the same text serves both
	 * executeUpdate and the exception thrown on a zero count.
	 */
	public static int insert(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, GenCtgNohNodeHierarchy argVal) throws AustinException
	{
		GenCtgNohNodeHierarchy value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[]{"GenCtgNohNodeHierarchy"}).toString();
		// The order here must match the placeholders of the GEN_CTG_NOH_NODE_HIERARCHY_INSERT
		// statement, which is the same order that processRecord reads.
		int aiParams[] = {
			value.getCompanyId(),
			value.getSpecId(),
			value.getParentNodeId(),
			value.getChildNodeId(),
			value.getOrder(),
			value.getVersionId(),
			value.getNextVersionId()
		};
		String asParams[] = null;
		Object aoParams[] = null;
		int resUpd = 0;
	resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOH_NODE_HIERARCHY_INSERT,aiParams,asParams,aoParams,error);
		// Zero affected rows counts as a failed insert and throws; any nonzero count is returned.
		if (resUpd == 0) throw new AustinException(error);
		return resUpd;
	}

	/**
	 * Accepts the fields by name instead of as an object. Each value must be an Integer, or the
	 * cast throws ClassCastException; a missing or null key is written as -1.
	 */
	public static int insert(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException
	{
		java.util.HashMap<String, Object> value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[]{"GenCtgNohNodeHierarchy"}).toString();
		// For example, a map holding only companyId=5 gives the parameters {5, -1, -1, -1, -1, -1,
		// -1}.
		int aiParams[] = {
			value.get("companyId")==null?-1:((Integer)value.get("companyId")).intValue(),
			value.get("specId")==null?-1:((Integer)value.get("specId")).intValue(),
			value.get("parentNodeId")==null?-1:((Integer)value.get("parentNodeId")).intValue(),
			value.get("childNodeId")==null?-1:((Integer)value.get("childNodeId")).intValue(),
			value.get("order")==null?-1:((Integer)value.get("order")).intValue(),
			value.get("versionId")==null?-1:((Integer)value.get("versionId")).intValue(),
			value.get("nextVersionId")==null?-1:((Integer)value.get("nextVersionId")).intValue()
		};
		String asParams[] = null;
		Object aoParams[] = null;
		int resUpd = 0;
	resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOH_NODE_HIERARCHY_INSERT,aiParams,asParams,aoParams,error);
		if (resUpd == 0) throw new AustinException(error);
		return resUpd;
	}

	/**
	 * Unlike insert, deletes return a zero count instead of throwing, so callers must check the
	 * result themselves when nothing was removed; the same holds for the other del methods.
	 */
	public static int delBySpec(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int companyId, int specId) throws AustinException
	{
	int aiParams[] = { companyId,specId};
		String asParams[] = null;
		Object aoParams[] = null;
		String error = "Failed to execute 'delBySpec' on 'GenCtgNohNodeHierarchy'.";
	int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOH_NODE_HIERARCHY_DELBYSPEC,aiParams,asParams,aoParams,error);
		return resUpd;
	}

	/**
	 * The four ints are bound in the order companyId, specId, versionId, nextVersionId, which must
	 * match the DELBYSPECVERSION statement.
	 */
	public static int delBySpecVersion(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int companyId, int specId, int versionId, int nextVersionId) throws AustinException
	{
	int aiParams[] = { companyId,specId,versionId,nextVersionId};
		String asParams[] = null;
		Object aoParams[] = null;
		String error = "Failed to execute 'delBySpecVersion' on 'GenCtgNohNodeHierarchy'.";
	int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOH_NODE_HIERARCHY_DELBYSPECVERSION,aiParams,asParams,aoParams,error);
		return resUpd;
	}

	/**
	 * Same contract as delBySpecVersion, keyed on the parent node instead of the spec.
	 */
	public static int delByParentNodeVersion(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int companyId, int parentNodeId, int versionId, int nextVersionId) throws AustinException
	{
	int aiParams[] = { companyId,parentNodeId,versionId,nextVersionId};
		String asParams[] = null;
		Object aoParams[] = null;
		String error = "Failed to execute 'delByParentNodeVersion' on 'GenCtgNohNodeHierarchy'.";
	int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOH_NODE_HIERARCHY_DELBYPARENTNODEVERSION,aiParams,asParams,aoParams,error);
		return resUpd;
	}

	/**
	 * Same contract as delBySpecVersion, keyed on the child node instead of the spec.
	 */
	public static int delByChildNodeVersion(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int companyId, int childNodeId, int versionId, int nextVersionId) throws AustinException
	{
	int aiParams[] = { companyId,childNodeId,versionId,nextVersionId};
		String asParams[] = null;
		Object aoParams[] = null;
		String error = "Failed to execute 'delByChildNodeVersion' on 'GenCtgNohNodeHierarchy'.";
	int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOH_NODE_HIERARCHY_DELBYCHILDNODEVERSION,aiParams,asParams,aoParams,error);
		return resUpd;
	}

	/**
	 * Binds the four ints in the order companyId, parentNodeId, versionId, nextVersionId and
	 * attaches the fixed error text to the query before running it.
	 */
	public static GenCtgNohNodeHierarchy[] getByParentNodeVersion(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int companyId, int parentNodeId, int versionId, int nextVersionId) throws AustinException
	{
	int aiParams[] = { companyId,parentNodeId,versionId,nextVersionId};
		String asParams[] = null;
		Object aoParams[] = null;
		String error = "Failed to execute 'getByParentNodeVersion' on 'GenCtgNohNodeHierarchy'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_NOH_NODE_HIERARCHY_GETBYPARENTNODEVERSION,aiParams,asParams,aoParams);
		q.setErrMsg(error);
		// The cast depends on process returning an array typed by _arrayTypeObj; it gets one entry
		// per row, in the order the query returns them.
		GenCtgNohNodeHierarchy res[] = (GenCtgNohNodeHierarchy[])q.execute(inst());
		return res;
	}

	/**
	 * Same flow as getByParentNodeVersion, with the child node id in second position.
	 */
	public static GenCtgNohNodeHierarchy[] getByChildNodeVersion(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int companyId, int childNodeId, int versionId, int nextVersionId) throws AustinException
	{
	int aiParams[] = { companyId,childNodeId,versionId,nextVersionId};
		String asParams[] = null;
		Object aoParams[] = null;
		String error = "Failed to execute 'getByChildNodeVersion' on 'GenCtgNohNodeHierarchy'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_NOH_NODE_HIERARCHY_GETBYCHILDNODEVERSION,aiParams,asParams,aoParams);
		q.setErrMsg(error);
		GenCtgNohNodeHierarchy res[] = (GenCtgNohNodeHierarchy[])q.execute(inst());
		return res;
	}

	/**
	 * Same flow as getByParentNodeVersion, with the spec id in second position.
	 */
	public static GenCtgNohNodeHierarchy[] getBySpecVersion(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int companyId, int specId, int versionId, int nextVersionId) throws AustinException
	{
	int aiParams[] = { companyId,specId,versionId,nextVersionId};
		String asParams[] = null;
		Object aoParams[] = null;
		String error = "Failed to execute 'getBySpecVersion' on 'GenCtgNohNodeHierarchy'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_NOH_NODE_HIERARCHY_GETBYSPECVERSION,aiParams,asParams,aoParams);
		q.setErrMsg(error);
		GenCtgNohNodeHierarchy res[] = (GenCtgNohNodeHierarchy[])q.execute(inst());
		return res;
	}

	static
	{
		/* Column, table and index metadata used by the DDL helpers above. */
		
		int column = 0; // position of the next column in tableColumns
		
		/* Index Definition */
		/* PRIMARY KEY */
		HashMap<String,String> indexStructure = new HashMap<String,String>();
		indexStructure.put("TYPE", "PRIMARY_KEY");
		indexStructure.put("DROP_STMT", "alter table tctg_noh_node_hierarchy drop \n     constraint noh_0_pk;");		
		indexStructure.put("CREATE_STMT", "alter table tctg_noh_node_hierarchy add \n     constraint noh_0_pk\n         primary key (noh_spec_id, noh_next_version_id, noh_order, noh_company_id);");		
		indexInfo.put("NOH_0_PK",indexStructure);
		
		/* Column Definition */
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("NAME", "noh_company_id");
        // For Oracle or DB2 the type is number or integer, and it is left unset for any other
        // db_type; every column uses the same pattern.
        if(IS_ORACLE)
		    info.put("TYPE", "number");
        else if(IS_DB2)
            info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		// The counter advances after each put, so company_id gets position 0 and next_version_id
		// gets 6, matching the order of the tableColumns entries.
		columnNameToIndex.put("company_id", column++);
		
		info = new HashMap<String, String>();
		info.put("NAME", "noh_spec_id");
        if(IS_ORACLE)
		    info.put("TYPE", "number");
        else if(IS_DB2)
            info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("spec_id", column++);
		
		info = new HashMap<String, String>();
		info.put("NAME", "noh_parent_node_id");
        if(IS_ORACLE)
		    info.put("TYPE", "number");
        else if(IS_DB2)
            info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("parent_node_id", column++);
		
		info = new HashMap<String, String>();
		info.put("NAME", "noh_child_node_id");
        if(IS_ORACLE)
		    info.put("TYPE", "number");
        else if(IS_DB2)
            info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("child_node_id", column++);
		
		info = new HashMap<String, String>();
		info.put("NAME", "noh_order");
        if(IS_ORACLE)
		    info.put("TYPE", "number");
        else if(IS_DB2)
            info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("order", column++);
		
		info = new HashMap<String, String>();
		info.put("NAME", "noh_version_id");
        if(IS_ORACLE)
		    info.put("TYPE", "number");
        else if(IS_DB2)
            info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("version_id", column++);
		
		info = new HashMap<String, String>();
		info.put("NAME", "noh_next_version_id");
        if(IS_ORACLE)
		    info.put("TYPE", "number");
        else if(IS_DB2)
            info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("next_version_id", column++);
		
		/* Table Definition */
        if(IS_ORACLE)
        {
		    // Only the Oracle drop text adds cascade constraints. The trailing {0} token in the
		    // create text is kept as it is; nothing in this class fills it.
		    tableInfo.put("DROP_STMT", "\n drop table tctg_noh_node_hierarchy cascade constraints;");
		    tableInfo.put("CREATE_STMT", "\n create table tctg_noh_node_hierarchy\n ( \n     noh_company_id                number(9, 0) not null,\n     noh_spec_id                   number(9, 0) not null,\n     noh_parent_node_id            number(9, 0),\n     noh_child_node_id             number(9, 0),\n     noh_order                     number(9, 0) not null,\n     noh_version_id                number(9, 0),\n     noh_next_version_id           number(9, 0) not null,\n     constraint noh_0_pk\n         primary key (noh_spec_id, noh_next_version_id, noh_order, noh_company_id)\n ) {0} ;\n \n ");
        }
        else if(IS_DB2)
        {
            // The DB2 variant uses integer columns and the same primary key over noh_spec_id,
            // noh_next_version_id, noh_order and noh_company_id.
            tableInfo.put("DROP_STMT", "\n drop table tctg_noh_node_hierarchy;");
            tableInfo.put("CREATE_STMT", "\n create table tctg_noh_node_hierarchy\n ( \n     noh_company_id                integer not null,\n     noh_spec_id                   integer not null,\n     noh_parent_node_id            integer,\n     noh_child_node_id             integer,\n     noh_order                     integer not null,\n     noh_version_id                integer,\n     noh_next_version_id           integer not null,\n     constraint noh_0_pk\n         primary key (noh_spec_id, noh_next_version_id, noh_order, noh_company_id)\n ) {0} ;\n \n ");
        }
		// The synonym text first drops the synonym noh and then recreates it for this table.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym noh;\n create synonym noh for tctg_noh_node_hierarchy;\n \n ");
		
		/* Index Definition */
		// ICTG_NOH_0 --
		ArrayList<String> indexColumns;
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String,String>();
		
		// Column names in the index lists are upper case, while the statement text spells the same
		// columns in lower case.
		indexColumns.add("NOH_CHILD_NODE_ID");
		indexColumns.add("NOH_NEXT_VERSION_ID");
		indexColumns.add("NOH_VERSION_ID");
		indexColumns.add("NOH_SPEC_ID");
		indexColumns.add("NOH_COMPANY_ID");
		indexes.put("ICTG_NOH_0", indexColumns);
		indexList.add("ICTG_NOH_0");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_noh_0;");		
		indexStructure.put("CREATE_STMT", "create index ictg_noh_0 on tctg_noh_node_hierarchy (\n         noh_child_node_id,\n         noh_next_version_id,\n         noh_version_id,\n         noh_spec_id,\n         noh_company_id\n )\n {0};");		
		indexInfo.put("ICTG_NOH_0",indexStructure);
		
		// ICTG_NOH_1 --
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String,String>();
		
		indexColumns.add("NOH_PARENT_NODE_ID");
		indexColumns.add("NOH_NEXT_VERSION_ID");
		indexColumns.add("NOH_VERSION_ID");
		indexColumns.add("NOH_SPEC_ID");
		indexColumns.add("NOH_COMPANY_ID");
		indexes.put("ICTG_NOH_1", indexColumns);
		indexList.add("ICTG_NOH_1");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_noh_1;");		
		indexStructure.put("CREATE_STMT", "create index ictg_noh_1 on tctg_noh_node_hierarchy (\n         noh_parent_node_id,\n         noh_next_version_id,\n         noh_version_id,\n         noh_spec_id,\n         noh_company_id\n )\n {0};");		
		indexInfo.put("ICTG_NOH_1",indexStructure);
		
		// ICTG_NOH_2 --
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String,String>();
		
		// ICTG_NOH_2 puts the child node and the parent node first, before the version, spec and
		// company columns.
		indexColumns.add("NOH_CHILD_NODE_ID");
		indexColumns.add("NOH_PARENT_NODE_ID");
		indexColumns.add("NOH_NEXT_VERSION_ID");
		indexColumns.add("NOH_VERSION_ID");
		indexColumns.add("NOH_SPEC_ID");
		indexColumns.add("NOH_COMPANY_ID");
		indexes.put("ICTG_NOH_2", indexColumns);
		indexList.add("ICTG_NOH_2");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_noh_2;");		
		indexStructure.put("CREATE_STMT", "create index ictg_noh_2 on tctg_noh_node_hierarchy (\n         noh_child_node_id,\n         noh_parent_node_id,\n         noh_next_version_id,\n         noh_version_id,\n         noh_spec_id,\n         noh_company_id\n )\n {0};");		
		indexInfo.put("ICTG_NOH_2",indexStructure);
		
		// The primary key columns are added to indexes and indexList here, after the other
		// indexes, although its indexInfo entry was stored at the top of the block.
		indexColumns = new ArrayList<String>();
		indexColumns.add("NOH_SPEC_ID");
		indexColumns.add("NOH_NEXT_VERSION_ID");
		indexColumns.add("NOH_ORDER");
		indexColumns.add("NOH_COMPANY_ID");
		indexes.put("NOH_0_PK",indexColumns);
		indexList.add("NOH_0_PK");
	    
	    // Sets the NULL defaults again to -1 at class load; they already held that value from
	    // their field initializers.
	    COMPANY_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
	    SPEC_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
	    PARENT_NODE_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
	    CHILD_NODE_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
	    ORDER_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
	    VERSION_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
	    NEXT_VERSION_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;

	}
}
