/*
 * Describes and queries the tctg_nom_node_mapping table, whose seven integer columns hold company,
 * sub spec, sub spec node, master spec, master spec node, version and next version ids. A static
 * initializer fills shared maps with the column definitions, Oracle or DB2 DDL chosen by the
 * configured db_type, and two non-unique index definitions. The instance getters of IGenDBTable
 * read those maps back. Static query methods send named QueryXML statements through an IDBContext,
 * and the shared instance from inst() turns each result set into a GenCtgNomNodeMapping array via
 * process and processRecord. Insert and delete methods pass their arguments as an int parameter
 * array in a fixed order.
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
 * One shared instance serves as both the result-set processor and the table metadata source; all
 * metadata lives in static fields, so every instance reports the same values.
 */
public class GenCtgNomNodeMappingTable implements IRsProcessor, IGenDBTable {

    public static Logger logger = Logger.getLogger(GenCtgNomNodeMappingTable.class.getName());     

public String getTableName() { return "tctg_nom_node_mapping"; }

public ArrayList getColumns() { return tableColumns; }

private static int  getColumnLength( String multiRowColName ) {
    int colIndex = columnNameToIndex.get( multiRowColName ).intValue();
    HashMap<String,String> tableColumnInfo = tableColumns.get( colIndex );
    return Integer.parseInt( tableColumnInfo.get( "LENGTH" ) );
}
/**
 * Maps each index name to its column names in upper case, in key order; indexList keeps the names
 * in the order they are defined, ICTG_NOM_0 then ICTG_NOM_1.
 */
public static HashMap<String,ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>();
public static ArrayList<String> indexList = new ArrayList<String>();


public HashMap getIndexes() { return indexes; }
public ArrayList getIndexList() { return indexList;  }
/**
 * Returns the TYPE entry of the named index, or null when the name is not in indexInfo; HashMap
 * lookups are case sensitive, so names must match the upper-case keys such as ICTG_NOM_0.
 */
public String getIndexType(String indexName) {
    HashMap indexStructure = (HashMap) indexInfo.get(indexName);
    if (null!=indexStructure) {
        return (String) indexStructure.get("TYPE");
    }
    else {
        return null;
    }
} 
/**
 * Both indexes defined below are NON_UNIQUE_INDEX, so this yields false for them, and also for
 * unknown names, whose type is null.
 */
public boolean isIndexUnique(String indexName) {
    String type = getIndexType(indexName);
    if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type)) {
        return true;
    }
    return false;
}
/**
 * Returns the list stored in indexes itself, not a copy, so changes made by a caller are seen by
 * every later caller; returns null for an unknown name.
 */
public ArrayList getIndexColumns(String indexName) {
    return (ArrayList) getIndexes().get(indexName);
}

public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
/**
 * Keys are the column names without the nom_ prefix, mapped to positions in tableColumns:
 * company_id is 0 and next_version_id is 6.
 */
public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();
public static HashMap<String,String> tableInfo = new HashMap<String,String>();
public static HashMap<String,HashMap<String,String>> indexInfo = new HashMap<String,HashMap<String,String>>();
/**
 * Each of these three getters reads one statement from tableInfo; DROP_STMT and CREATE_STMT are
 * null when db_type is neither oracle nor db2, while SYNONYM_STMT is set in every case.
 */
public String getDropSql() { String  sql;  if (null!=tableInfo) sql = tableInfo.get("DROP_STMT"); else sql = null;  return(sql); }
public String getCreateSql() { String  sql;  if (null!=tableInfo) sql = tableInfo.get("CREATE_STMT"); else sql = null;  return(sql); }
public String getSynonymSql() { String  sql;  if (null!=tableInfo) sql = tableInfo.get("SYNONYM_STMT"); else sql = null;  return(sql); }
/**
 * This and getIndexCreateSql return null for an index name not present in indexInfo; the create
 * text keeps a {0} placeholder that is not filled in here.
 */
public String getIndexDropSql(String indexName) {
    HashMap indexStructure = (HashMap) indexInfo.get(indexName);
    if (null!=indexStructure) {
        return (String) indexStructure.get("DROP_STMT");
    }
    else {
        return null;
    }
} 
public String getIndexCreateSql(String indexName) {
    HashMap indexStructure = (HashMap) indexInfo.get(indexName);
    if (null!=indexStructure) {
        return (String) indexStructure.get("CREATE_STMT");
    }
    else {
        return null;
    }
} 

/**
 * Passed to toArray in process; the casts to GenCtgNomNodeMapping[] in the query methods depend on
 * this array having that runtime type.
 */
private Object[] _arrayTypeObj = GenCtgNomNodeMapping.EMPTY_ARRAY;

/**
 * Shared by every query method through inst(); process keeps its rows in a local list, so the
 * instance carries no per-query state.
 */
private static GenCtgNomNodeMappingTable _inst = new GenCtgNomNodeMappingTable();

public static IRsProcessor inst() { return _inst; }
/**
 * Read once when the class loads. These flags are declared before the static initializer, so they
 * already hold their values when it picks types and DDL; declaring them below it would leave both
 * false there.
 */
private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");

private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");



/**
 * Values substituted by processRecord when a column is SQL NULL. They are mutable statics, so a
 * change affects every later read; the map-based insert uses a literal -1 instead of these.
 */
public static int COMPANY_ID_DEFAULT_VALUE = -1;
public static int SUB_SPEC_ID_DEFAULT_VALUE = -1;
public static int SUB_SPEC_NODE_ID_DEFAULT_VALUE = -1;
public static int MASTER_SPEC_ID_DEFAULT_VALUE = -1;
public static int MASTER_SPEC_NODE_ID_DEFAULT_VALUE = -1;
public static int VERSION_ID_DEFAULT_VALUE = -1;
public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;

// Column, table and index metadata used to generate the DDL for this table
static {
    // Counts up as each definition is appended, so each columnNameToIndex entry matches that
    // definition's position in tableColumns.
    int column = 0;
    HashMap<String,String> info = new HashMap<String,String>();
    info.put("NAME", "nom_company_id");
    // When db_type matches neither database, no TYPE entry is added for this or any other column.
    if (IS_ORACLE) info.put("TYPE", "number");
    else if (IS_DB2) info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("company_id", column++);

    info = new HashMap<String,String>();
    info.put("NAME", "nom_sub_spec_id");
    if (IS_ORACLE) info.put("TYPE", "number");
    else if (IS_DB2) info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("sub_spec_id", column++);

    info = new HashMap<String,String>();
    info.put("NAME", "nom_sub_spec_node_id");
    if (IS_ORACLE) info.put("TYPE", "number");
    else if (IS_DB2) info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("sub_spec_node_id", column++);

    info = new HashMap<String,String>();
    info.put("NAME", "nom_master_spec_id");
    if (IS_ORACLE) info.put("TYPE", "number");
    else if (IS_DB2) info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("master_spec_id", column++);

    info = new HashMap<String,String>();
    info.put("NAME", "nom_master_spec_node_id");
    if (IS_ORACLE) info.put("TYPE", "number");
    else if (IS_DB2) info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("master_spec_node_id", column++);

    info = new HashMap<String,String>();
    info.put("NAME", "nom_version_id");
    if (IS_ORACLE) info.put("TYPE", "number");
    else if (IS_DB2) info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("version_id", column++);

    info = new HashMap<String,String>();
    info.put("NAME", "nom_next_version_id");
    if (IS_ORACLE) info.put("TYPE", "number");
    else if (IS_DB2) info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("next_version_id", column++);

    // The Oracle and DB2 statements define the same seven columns in the same order; the {0} after
    // the column list is a placeholder left unformatted in these strings.
    if (IS_ORACLE) {
        tableInfo.put("DROP_STMT", "\n drop table tctg_nom_node_mapping cascade constraints;");
        tableInfo.put("CREATE_STMT", "\n create table tctg_nom_node_mapping\n ( \n     nom_company_id                number(9, 0),\n     nom_sub_spec_id               number(9, 0),\n     nom_sub_spec_node_id          number(9, 0),\n     nom_master_spec_id            number(9, 0),\n     nom_master_spec_node_id       number(9, 0),\n     nom_version_id                number(9, 0),\n     nom_next_version_id           number(9, 0)\n ) {0} ;\n \n ");
    }
    else if (IS_DB2) {
        tableInfo.put("DROP_STMT", "\n drop table tctg_nom_node_mapping;");
        tableInfo.put("CREATE_STMT", "\n create table tctg_nom_node_mapping\n ( \n     nom_company_id                integer,\n     nom_sub_spec_id               integer,\n     nom_sub_spec_node_id          integer,\n     nom_master_spec_id            integer,\n     nom_master_spec_node_id       integer,\n     nom_version_id                integer,\n     nom_next_version_id           integer\n ) {0} ;\n \n ");
    }
    // Stored regardless of db_type: it drops the synonym nom and then recreates it for this table.
    tableInfo.put("SYNONYM_STMT", "\n drop synonym nom;\n create synonym nom for tctg_nom_node_mapping;\n \n ");

    // Index column names are upper case here, while the CREATE_STMT text uses lower-case names in
    // the same order.
    ArrayList<String> indexColumns = new ArrayList<String>();
    HashMap<String,String> indexStructure = new HashMap<String,String>();
    indexColumns.add("NOM_SUB_SPEC_ID");
    indexColumns.add("NOM_SUB_SPEC_NODE_ID");
    indexColumns.add("NOM_MASTER_SPEC_ID");
    indexColumns.add("NOM_MASTER_SPEC_NODE_ID");
    indexes.put("ICTG_NOM_0", indexColumns);
    indexList.add("ICTG_NOM_0");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index ictg_nom_0;");
    indexStructure.put("CREATE_STMT", "create index ictg_nom_0 on tctg_nom_node_mapping (\n         nom_sub_spec_id,\n         nom_sub_spec_node_id,\n         nom_master_spec_id,\n         nom_master_spec_node_id\n )\n {0};");
    indexInfo.put("ICTG_NOM_0", indexStructure);

    // New list and map objects are created for the second index, so the entries already stored for
    // ICTG_NOM_0 are not overwritten.
    indexColumns = new ArrayList<String>();
    indexStructure = new HashMap<String,String>();
    indexColumns.add("NOM_SUB_SPEC_NODE_ID");
    indexColumns.add("NOM_MASTER_SPEC_NODE_ID");
    indexColumns.add("NOM_NEXT_VERSION_ID");
    indexes.put("ICTG_NOM_1", indexColumns);
    indexList.add("ICTG_NOM_1");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index ictg_nom_1;");
    indexStructure.put("CREATE_STMT", "create index ictg_nom_1 on tctg_nom_node_mapping (\n         nom_sub_spec_node_id,\n         nom_master_spec_node_id,\n         nom_next_version_id\n )\n {0};");
    indexInfo.put("ICTG_NOM_1", indexStructure);
}

/**
 * Reads every row with processRecord and returns the rows as an array; an empty result set yields
 * a zero-length array. The perf-log begin and end calls bracket the reading loop.
 */
public Object process(ResultSet rs) throws AustinException, SQLException {
    ArrayList results = new ArrayList();
    int i=0;
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    for (;rs.next(); ) {
        i++;
        Object o = processRecord(rs);
        // processRecord as shown never returns null, so every row is kept.
        if (o != null) {
            results.add(o);
        }
    }
    Object res = results.toArray(_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    return res;
}

/**
 * Columns are read by position 1 to 7, so a query must select them in the table's column order:
 * company, sub spec, sub spec node, master spec, master spec node, version, next version.
 */
public static GenCtgNomNodeMapping processRecord(ResultSet rs) throws AustinException, SQLException {
    int intVal;
    // ResultSet.getInt gives 0 for SQL NULL, so wasNull is checked only when the value is 0, right
    // after that same getInt. For example, NULL in column 3 gives 0 and then wasNull is true, so
    // SUB_SPEC_NODE_ID_DEFAULT_VALUE (-1) is used; a stored 0 stays 0 and a stored 42 stays 42.
    GenCtgNomNodeMapping rowValue = new GenCtgNomNodeMapping( (intVal=rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE: intVal) : intVal  , (intVal=rs.getInt(2)) == 0 ? (rs.wasNull() ? SUB_SPEC_ID_DEFAULT_VALUE: intVal) : intVal  , (intVal=rs.getInt(3)) == 0 ? (rs.wasNull() ? SUB_SPEC_NODE_ID_DEFAULT_VALUE: intVal) : intVal  , (intVal=rs.getInt(4)) == 0 ? (rs.wasNull() ? MASTER_SPEC_ID_DEFAULT_VALUE: intVal) : intVal  , (intVal=rs.getInt(5)) == 0 ? (rs.wasNull() ? MASTER_SPEC_NODE_ID_DEFAULT_VALUE: intVal) : intVal  , (intVal=rs.getInt(6)) == 0 ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE: intVal) : intVal  , (intVal=rs.getInt(7)) == 0 ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE: intVal) : intVal  );
    return (rowValue);
}

/**
 * Runs the given SQL text as is and maps each row through the shared processor; its select list
 * must follow the column order processRecord expects.
 */
public static GenCtgNomNodeMapping[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
    return (GenCtgNomNodeMapping[]) dbCtx.newQuery(query).execute(inst());
}


/**
 * The error text is built before the update and is both handed to executeUpdate and used for the
 * exception when the returned count is 0; otherwise that count is passed back.
 */
public static int insert(IDBContext dbCtx,GenCtgNomNodeMapping argVal) throws AustinException {
    GenCtgNomNodeMapping value = argVal;
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[] {"GenCtgNomNodeMapping"}).toString();
    // Parameters follow the table's column order, the same order the map-based insert uses.
    int aiParams[] = new int[] { value.getCompanyId(), value.getSubSpecId(), value.getSubSpecNodeId(), value.getMasterSpecId(), value.getMasterSpecNodeId(), value.getVersionId(), value.getNextVersionId() };
    String asParams[] = null;
    Object aoParams[] = null;
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOM_NODE_MAPPING_INSERT,aiParams,asParams,aoParams,error);
    if (resUpd == 0) {
        throw new AustinException(error);
    }
    return resUpd;
}

public static int insert(IDBContext dbCtx,HashMap<String, Object> argVal) throws AustinException {
		HashMap<String, Object> value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[] {"GenCtgNomNodeMapping"}).toString();
		// A missing or null key becomes -1; a value that is not an Integer fails the cast with
		// ClassCastException. For example, a map holding only companyId 3 gives the parameters 3,
		// -1, -1, -1, -1, -1, -1.
		int aiParams[] = new int[] { value.get("companyId")==null?-1:((Integer)value.get("companyId")), value.get("subSpecId")==null?-1:((Integer)value.get("subSpecId")), value.get("subSpecNodeId")==null?-1:((Integer)value.get("subSpecNodeId")), value.get("masterSpecId")==null?-1:((Integer)value.get("masterSpecId")), value.get("masterSpecNodeId")==null?-1:((Integer)value.get("masterSpecNodeId")), value.get("versionId")==null?-1:((Integer)value.get("versionId")), value.get("nextVersionId")==null?-1:((Integer)value.get("nextVersionId")) };
		String asParams[] = null;
		Object aoParams[] = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOM_NODE_MAPPING_INSERT,aiParams,asParams,aoParams,error);
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		return resUpd;
	}

static final int  UNSET_OWN_CURRENT_VALUE = -1;
private static int m_currentValue = -1;

static int m_lastAllocatedValue = -1;
static final int SEQUENCE_INCREMENT = 1;

/**
 * Unlike insert, the delete methods do not check the returned count, so deleting no rows returns 0
 * without an exception.
 */
public static int delete(IDBContext dbCtx, int companyId, int subSpecId, int subSpecNodeId, int masterSpecId, int masterSpecNodeId) throws AustinException {
    int aiParams[] = new int[] { companyId, subSpecId, subSpecNodeId, masterSpecId, masterSpecNodeId };
    String asParams[] = null;
    Object aoParams[] = null;
    String error = "Failed to execute 'delete' on 'GenCtgNomNodeMapping'.";
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOM_NODE_MAPPING_DELETE,aiParams,asParams,aoParams,error);
    return resUpd;
}
/**
 * Same as delete but keyed only by company, master spec and master spec node, in that parameter
 * order.
 */
public static int deleteByMaster(IDBContext dbCtx, int companyId, int masterSpecId, int masterSpecNodeId) throws AustinException {
    int aiParams[] = new int[] { companyId, masterSpecId, masterSpecNodeId };
    String asParams[] = null;
    Object aoParams[] = null;
    String error = "Failed to execute 'deleteByMaster' on 'GenCtgNomNodeMapping'.";
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOM_NODE_MAPPING_DELETEBYMASTER,aiParams,asParams,aoParams,error);
    return resUpd;
}
/**
 * Narrowest key of the three deletes: company and master spec only.
 */
public static int deleteAllByMaster(IDBContext dbCtx, int companyId, int masterSpecId) throws AustinException {
    int aiParams[] = new int[] { companyId, masterSpecId };
    String asParams[] = null;
    Object aoParams[] = null;
    String error = "Failed to execute 'deleteAllByMaster' on 'GenCtgNomNodeMapping'.";
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOM_NODE_MAPPING_DELETEALLBYMASTER,aiParams,asParams,aoParams,error);
    return resUpd;
}

/**
 * Parameters are bound master spec node first, then master spec. Returns null when no row matches
 * and throws AustinException when more than one does.
 */
public static GenCtgNomNodeMapping getSubSpecForNode(IDBContext dbCtx, int masterSpecNodeId, int masterSpecId) throws AustinException {
    int aiParams[] = new int[] { masterSpecNodeId, masterSpecId };
    String asParams[] = null;
    Object aoParams[] = null;
    String error = "Failed to execute 'getSubSpecForNode' on 'GenCtgNomNodeMapping'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_NOM_NODE_MAPPING_GETSUBSPECFORNODE,aiParams,asParams,aoParams);
    q.setErrMsg(error);
    GenCtgNomNodeMapping res[] = (GenCtgNomNodeMapping[]) q.execute(inst());
    if (res.length > 1) {
        throw new AustinException("Too many values returned by GenCtgNomNodeMapping.getSubSpecForNode(...).");
    }
    else
    if (res.length == 1) return res[0];
    else return null;
}
/**
 * Returns the processed array directly, with no check on its length.
 */
public static GenCtgNomNodeMapping[] getMasterSpecsForNode(IDBContext dbCtx, int subSpecId, int subSpecNodeId, int nextVersionId) throws AustinException {
    int aiParams[] = new int[] { subSpecId, subSpecNodeId, nextVersionId };
    String asParams[] = null;
    Object aoParams[] = null;
    String error = "Failed to execute 'getMasterSpecsForNode' on 'GenCtgNomNodeMapping'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_NOM_NODE_MAPPING_GETMASTERSPECSFORNODE,aiParams,asParams,aoParams);
    q.setErrMsg(error);
    GenCtgNomNodeMapping res[] = (GenCtgNomNodeMapping[]) q.execute(inst());
    return res;
}
public static GenCtgNomNodeMapping[] getMasterSpecsForSpec(IDBContext dbCtx, int subSpecId, int nextVersionId) throws AustinException {
    int aiParams[] = new int[] { subSpecId, nextVersionId };
    String asParams[] = null;
    Object aoParams[] = null;
    String error = "Failed to execute 'getMasterSpecsForSpec' on 'GenCtgNomNodeMapping'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_NOM_NODE_MAPPING_GETMASTERSPECSFORSPEC,aiParams,asParams,aoParams);
    q.setErrMsg(error);
    GenCtgNomNodeMapping res[] = (GenCtgNomNodeMapping[]) q.execute(inst());
    return res;
}
/**
 * Same single-row rule as getSubSpecForNode: null for no match, an exception for several.
 */
public static GenCtgNomNodeMapping getByMasterNodeId(IDBContext dbCtx, int subSpecId, int masterSpecNodeId, int nextVersionId) throws AustinException {
    int aiParams[] = new int[] { subSpecId, masterSpecNodeId, nextVersionId };
    String asParams[] = null;
    Object aoParams[] = null;
    String error = "Failed to execute 'getByMasterNodeId' on 'GenCtgNomNodeMapping'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_NOM_NODE_MAPPING_GETBYMASTERNODEID,aiParams,asParams,aoParams);
    q.setErrMsg(error);
    GenCtgNomNodeMapping res[] = (GenCtgNomNodeMapping[]) q.execute(inst());
    if (res.length > 1) {
        throw new AustinException("Too many values returned by GenCtgNomNodeMapping.getByMasterNodeId(...).");
    }
    else
    if (res.length == 1) return res[0];
    else return null;
}
public static GenCtgNomNodeMapping[] getByMasterSpecId(IDBContext dbCtx, int masterSpecId, int nextVersionId) throws AustinException {
    int aiParams[] = new int[] { masterSpecId, nextVersionId };
    String asParams[] = null;
    Object aoParams[] = null;
    String error = "Failed to execute 'getByMasterSpecId' on 'GenCtgNomNodeMapping'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_NOM_NODE_MAPPING_GETBYMASTERSPECID,aiParams,asParams,aoParams);
    q.setErrMsg(error);
    GenCtgNomNodeMapping res[] = (GenCtgNomNodeMapping[]) q.execute(inst());
    return res;
}
/**
 * The four ints are bound in the order company, sub spec, version, next version.
 */
public static GenCtgNomNodeMapping[] getBySpecVersion(IDBContext dbCtx, int companyId, int subSpecId, int versionId, int nextVersionId) throws AustinException {
    int aiParams[] = new int[] { companyId, subSpecId, versionId, nextVersionId };
    String asParams[] = null;
    Object aoParams[] = null;
    String error = "Failed to execute 'getBySpecVersion' on 'GenCtgNomNodeMapping'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_NOM_NODE_MAPPING_GETBYSPECVERSION,aiParams,asParams,aoParams);
    q.setErrMsg(error);
    GenCtgNomNodeMapping res[] = (GenCtgNomNodeMapping[]) q.execute(inst());
    return res;
}

}
