/*
 * Describes the tctg_chi_category_hierarchy table and reads and writes its rows. At class load,
 * the static block fills shared static maps with column, index and DDL metadata, choosing Oracle
 * or DB2 text from the configured db_type. The IGenDBTable getters hand those shared structures
 * out directly. One shared instance serves as the IRsProcessor that turns each result row into a
 * GenCtgChiCategoryHierarchy. The static insert, delete and get methods pack int parameters in a
 * fixed order and run named QueryXML statements through the caller's IDBContext.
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
 * Instances hold no row data of their own, so the single instance from inst() is enough for every
 * query.
 */
public class GenCtgChiCategoryHierarchyTable implements IRsProcessor,IGenDBTable { 
 
    public static Logger logger = Logger.getLogger(GenCtgChiCategoryHierarchyTable.class.getName());
    
/**
 * Maps an index name to its column names in upper case; it is filled for ICTG_CHI_0, ICTG_CHI_1
 * and CHI_0_PK.
 */
public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
/**
 * Keeps index names in the order the static block registers them, which is ICTG_CHI_0, ICTG_CHI_1,
 * then CHI_0_PK.
 */
public static ArrayList<String> indexList = new ArrayList<String>();
/**
 * Holds one map per column with NAME, TYPE and LENGTH keys, in table order. Its position must
 * match the value stored in columnNameToIndex.
 */
public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
/**
 * Keys are the column names without the chi_ prefix. For example, company_id maps to 0 and
 * next_version_id maps to 5.
 */
public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
/**
 * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT. The first two are put only when db_type is Oracle
 * or DB2.
 */
public static HashMap<String, String> tableInfo = new HashMap<String, String>();
/**
 * Holds TYPE, DROP_STMT and CREATE_STMT for each index name, including the primary key constraint
 * CHI_0_PK.
 */
public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

/** 
 * Unset value for Sequences.
 */
static final int UNSET_OWN_CURRENT_VALUE = -1;
private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
static final int SEQUENCE_INCREMENT = 1;

public String getTableName(){
return "tctg_chi_category_hierarchy";
}

public ArrayList getColumns(){
return tableColumns;
}

/**
 * The name must be an unprefixed key of columnNameToIndex. LENGTH must be a bare integer, such as
 * the "9" stored for company_id, because Integer.parseInt rejects text like "9, 0".
 */
private static int getColumnLength(String multiRowColName) {
    int colIndex = columnNameToIndex.get(multiRowColName).intValue();
    HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
    return Integer.parseInt(tableColumnInfo.get("LENGTH"));
}

public HashMap getIndexes(){
return indexes;
}

public ArrayList getIndexList(){
return indexList;
}

/**
 * Returns null for a name with no entry in indexInfo. For the entries present, the type is
 * PRIMARY_KEY or NON_UNIQUE_INDEX.
 */
public String getIndexType(String indexName){
HashMap indexStructure = indexInfo.get(indexName);
if(null != indexStructure){
    return (String)indexStructure.get("TYPE");
} return null;
}

public boolean isIndexUnique(String indexName){
    String type = getIndexType(indexName);
    // Only UNIQUE_INDEX and UNIQUE_KEY count as unique. CHI_0_PK is typed PRIMARY_KEY, so it
    // returns false here, as do both ICTG indexes.
    return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
}

/**
 * Returns the shared list stored in indexes, or null for an unknown name.
 */
public ArrayList getIndexColumns(String indexName){
return (ArrayList)getIndexes().get(indexName);
}

public String getDropSql(){
// The result is null when db_type is neither Oracle nor DB2, because the static block stores no
// DROP_STMT then.
if(null != tableInfo){
    return tableInfo.get("DROP_STMT");
} return null;
}

public String getCreateSql(){
// The statement keeps its {0} token; nothing in this class substitutes it.
if(null != tableInfo){
    return tableInfo.get("CREATE_STMT");
} return null;
}

/**
 * Unlike the drop and create text, the synonym text is stored for every db_type.
 */
public String getSynonymSql(){
if(null != tableInfo){
    return tableInfo.get("SYNONYM_STMT");
} return null;
}

public String getIndexDropSql(String indexName){
HashMap indexStructure = indexInfo.get(indexName);
if(null != indexStructure){
    return (String)indexStructure.get("DROP_STMT");
} return null;
}

public String getIndexCreateSql(String indexName){
HashMap indexStructure = indexInfo.get(indexName);
if(null != indexStructure){
    return (String)indexStructure.get("CREATE_STMT");
} return null;
}

/**
 * toArray takes its runtime type from this array, so the casts to GenCtgChiCategoryHierarchy[] in
 * the query methods rely on it.
 */
private Object[] _arrayTypeObj = GenCtgChiCategoryHierarchy.EMPTY_ARRAY;

/**
 * The shared processor passed to every query in this class.
 */
private static GenCtgChiCategoryHierarchyTable _inst = new GenCtgChiCategoryHierarchyTable();

public static IRsProcessor inst()
  {
    return _inst;
  }
/**
 * Static fields initialize in text order, so both flags are set before the static block below
 * reads them. The comparison ignores case, so "DB2" matches as well as "db2".
 */
private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");


/**
 * These defaults replace SQL NULL in processRecord; the static block sets each of them to -1.
 */
public static int COMPANY_ID_DEFAULT_VALUE;
public static int CAT_TREE_ID_DEFAULT_VALUE;
public static int PARENT_ID_DEFAULT_VALUE;
public static int CHILD_ID_DEFAULT_VALUE;
public static int VERSION_ID_DEFAULT_VALUE;
public static int NEXT_VERSION_ID_DEFAULT_VALUE;

static {

HashMap<String, String> indexStructure = new HashMap<String, String>();
// The post-increment stores the current position and then advances it, giving 0 for company_id
// through 5 for next_version_id.
int column = 0;
HashMap<String, String> info = new HashMap<String, String>();
indexStructure.put ("TYPE", "PRIMARY_KEY");
indexStructure.put ("DROP_STMT", "alter table tctg_chi_category_hierarchy drop \n"
+"     constraint chi_0_pk;" );
indexStructure.put ("CREATE_STMT", "alter table tctg_chi_category_hierarchy add \n"
+"     constraint chi_0_pk\n"
+"         primary key (chi_parent_id, chi_child_id, chi_next_version_id, chi_company_id);" );
// Only the structure of the primary key is stored here. Its column list is added to indexes near
// the end of the block.
indexInfo.put ("CHI_0_PK", indexStructure);
info.put ("NAME", "chi_company_id");
// When db_type is neither Oracle nor DB2, the column map gets no TYPE key.
if (IS_ORACLE) {
info.put ("TYPE", "number");
} else if (IS_DB2) {
info.put ("TYPE", "integer");
}
// company_id alone is "9", matching number(9) in the Oracle DDL; the other columns use "9, 0" to
// match number(9, 0).
info.put ("LENGTH", "9");
tableColumns.add (info);
columnNameToIndex.put ("company_id", column++);
info = new HashMap<String, String>();
info.put ("NAME", "chi_cat_tree_id");
if (IS_ORACLE) {
info.put ("TYPE", "number");
} else if (IS_DB2) {
info.put ("TYPE", "integer");
}
info.put ("LENGTH", "9, 0");
tableColumns.add (info);
columnNameToIndex.put ("cat_tree_id", column++);
info = new HashMap<String, String>();
info.put ("NAME", "chi_parent_id");
if (IS_ORACLE) {
info.put ("TYPE", "number");
} else if (IS_DB2) {
info.put ("TYPE", "integer");
}
info.put ("LENGTH", "9, 0");
tableColumns.add (info);
columnNameToIndex.put ("parent_id", column++);
info = new HashMap<String, String>();
info.put ("NAME", "chi_child_id");
if (IS_ORACLE) {
info.put ("TYPE", "number");
} else if (IS_DB2) {
info.put ("TYPE", "integer");
}
info.put ("LENGTH", "9, 0");
tableColumns.add (info);
columnNameToIndex.put ("child_id", column++);
info = new HashMap<String, String>();
info.put ("NAME", "chi_version_id");
if (IS_ORACLE) {
info.put ("TYPE", "number");
} else if (IS_DB2) {
info.put ("TYPE", "integer");
}
info.put ("LENGTH", "9, 0");
tableColumns.add (info);
columnNameToIndex.put ("version_id", column++);
info = new HashMap<String, String>();
info.put ("NAME", "chi_next_version_id");
if (IS_ORACLE) {
info.put ("TYPE", "number");
} else if (IS_DB2) {
info.put ("TYPE", "integer");
}
info.put ("LENGTH", "9, 0");
tableColumns.add (info);
columnNameToIndex.put ("next_version_id", column++);
// The Oracle drop adds cascade constraints, while the DB2 drop is a plain drop table. Both create
// statements end in a {0} token that is stored as is.
if (IS_ORACLE) {
tableInfo.put ("DROP_STMT", "\n"
+" drop table tctg_chi_category_hierarchy cascade constraints;");
tableInfo.put ("CREATE_STMT", "\n"
+" create table tctg_chi_category_hierarchy\n"
+" ( \n"
+"     chi_company_id                number(9) not null,\n"
+"     chi_cat_tree_id               number(9, 0),\n"
+"     chi_parent_id                 number(9, 0) not null,\n"
+"     chi_child_id                  number(9, 0) not null,\n"
+"     chi_version_id                number(9, 0),\n"
+"     chi_next_version_id           number(9, 0) not null,\n"
+"     constraint chi_0_pk\n"
+"         primary key (chi_parent_id, chi_child_id, chi_next_version_id, chi_company_id)\n"
+" ) {0} ;\n"
+" \n"
+" ");
} else if (IS_DB2) {
tableInfo.put ("DROP_STMT", "\n"
+" drop table tctg_chi_category_hierarchy;");
tableInfo.put ("CREATE_STMT", "\n"
+" create table tctg_chi_category_hierarchy\n"
+" ( \n"
+"     chi_company_id                integer not null,\n"
+"     chi_cat_tree_id               integer,\n"
+"     chi_parent_id                 integer not null,\n"
+"     chi_child_id                  integer not null,\n"
+"     chi_version_id                integer,\n"
+"     chi_next_version_id           integer not null,\n"
+"     constraint chi_0_pk\n"
+"         primary key (chi_parent_id, chi_child_id, chi_next_version_id, chi_company_id)\n"
+" ) {0} ;\n"
+" \n"
+" ");
}
// Drops and recreates the short synonym chi for the table.
tableInfo.put ("SYNONYM_STMT", "\n"
+" drop synonym chi;\n"
+" create synonym chi for tctg_chi_category_hierarchy;\n"
+" \n"
+" ");
// Index column names are kept in upper case, whereas the DDL text is lower case.
ArrayList<String> indexColumns = new ArrayList<String>();
indexStructure = new HashMap<String, String>();
indexColumns.add ("CHI_CHILD_ID");
indexColumns.add ("CHI_NEXT_VERSION_ID");
indexColumns.add ("CHI_VERSION_ID");
indexColumns.add ("CHI_COMPANY_ID");
indexColumns.add ("CHI_CAT_TREE_ID");
indexColumns.add ("CHI_PARENT_ID");
// ICTG_CHI_0 leads with chi_child_id and ICTG_CHI_1 leads with chi_parent_id, so each side of the
// relation has an index it can search from.
indexes.put ("ICTG_CHI_0", indexColumns);
indexList.add ("ICTG_CHI_0");
indexStructure.put ("TYPE", "NON_UNIQUE_INDEX");
indexStructure.put ("DROP_STMT", "drop index ictg_chi_0;");
indexStructure.put ("CREATE_STMT", "create index ictg_chi_0 on tctg_chi_category_hierarchy (\n"
+"         chi_child_id,\n"
+"         chi_next_version_id,\n"
+"         chi_version_id,\n"
+"         chi_company_id,\n"
+"         chi_cat_tree_id,\n"
+"         chi_parent_id\n"
+" )\n"
+" {0};");
indexInfo.put ("ICTG_CHI_0", indexStructure);
indexColumns = new ArrayList<String>();
indexStructure = new HashMap<String, String>();
indexColumns.add ("CHI_PARENT_ID");
indexColumns.add ("CHI_NEXT_VERSION_ID");
indexColumns.add ("CHI_VERSION_ID");
indexColumns.add ("CHI_COMPANY_ID");
indexColumns.add ("CHI_CAT_TREE_ID");
indexColumns.add ("CHI_CHILD_ID");
indexes.put ("ICTG_CHI_1", indexColumns);
indexList.add ("ICTG_CHI_1");
indexStructure.put ("TYPE", "NON_UNIQUE_INDEX");
indexStructure.put ("DROP_STMT", "drop index ictg_chi_1;");
indexStructure.put ("CREATE_STMT", "create index ictg_chi_1 on tctg_chi_category_hierarchy (\n"
+"         chi_parent_id,\n"
+"         chi_next_version_id,\n"
+"         chi_version_id,\n"
+"         chi_company_id,\n"
+"         chi_cat_tree_id,\n"
+"         chi_child_id\n"
+" )\n"
+" {0};");
indexInfo.put ("ICTG_CHI_1", indexStructure);
// indexStructure is not renewed here because the primary key structure was already stored in
// indexInfo at the top of the block.
indexColumns = new ArrayList<String>();
indexColumns.add ("CHI_PARENT_ID");
indexColumns.add ("CHI_CHILD_ID");
indexColumns.add ("CHI_NEXT_VERSION_ID");
indexColumns.add ("CHI_COMPANY_ID");
// The column order matches the primary key clause: parent, child, next version, then company.
indexes.put ("CHI_0_PK", indexColumns);
indexList.add ("CHI_0_PK");
// All six defaults become -1, so a SQL NULL in any column is read as -1.
GenCtgChiCategoryHierarchyTable.COMPANY_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
GenCtgChiCategoryHierarchyTable.CAT_TREE_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
GenCtgChiCategoryHierarchyTable.PARENT_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
GenCtgChiCategoryHierarchyTable.CHILD_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
GenCtgChiCategoryHierarchyTable.VERSION_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
GenCtgChiCategoryHierarchyTable.NEXT_VERSION_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;

}

  /**
   * Implements the {@link IRsProcessor} interface.
   * @param rs  The result set that was returned from the statement.
   */
  public Object process(ResultSet rs) throws AustinException, SQLException
  {
    // Collects every non-null record in result-set order.
    ArrayList results = new ArrayList();
    int i = 0;

    // This starts a timing iteration in the current thread's perf log; it is closed after the
    // array is built.
    ThreadResource.getResourceForCurrentThread()
                  .getPerfLog()
                  .beginIteration("RsProcessor::ReadingResultSet");
    while(rs.next())
    {
        i++;
        Object o = processRecord(rs);
        if(o != null)
        {
          results.add(o);
        }
    }

    // An empty result set yields a zero-length GenCtgChiCategoryHierarchy array, not null.
    Object res = results.toArray(_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread()
                  .getPerfLog()
                  .endIteration("RsProcessor::ReadingResultSet");

    return res;
  }

  /**
   * Process a single record in a result set and returns the object representing
   * that record. SQL NULL columns get the column's default value.
   * @param rs  The result set.
   */
  public static GenCtgChiCategoryHierarchy processRecord(ResultSet rs) throws
          AustinException, SQLException
  {
    int intVal;

    // getInt returns 0 for SQL NULL, so wasNull is checked only on 0 and right after that column's
    // getInt. For example, NULL in column 5 gives VERSION_ID_DEFAULT_VALUE (-1), while a stored 0
    // stays 0. Columns are read by position 1 to 6, so the select list must follow this argument
    // order.
    GenCtgChiCategoryHierarchy rowValue = new GenCtgChiCategoryHierarchy(
	    ((intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal),
        ((intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? CAT_TREE_ID_DEFAULT_VALUE : intVal) : intVal),
        ((intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? PARENT_ID_DEFAULT_VALUE : intVal) : intVal),
        ((intVal = rs.getInt(4)) == 0 ? (rs.wasNull() ? CHILD_ID_DEFAULT_VALUE : intVal) : intVal),
        ((intVal = rs.getInt(5)) == 0 ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal) : intVal),
        ((intVal = rs.getInt(6)) == 0 ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal) : intVal));

    return rowValue;
  }

    /**
     * Retrieve the values for GenCtgChiCategoryHierarchy by executing the specified query.
     * @param   _dbCtx    An <code>IDBContext</code> object to use.
     * @param   query     <code>String</code> The query to be executed.
     * @return            <code>GenCtgChiCategoryHierarchy[]</code>
     * @throws  AustinException  If a database error occurs.
     */
    public static GenCtgChiCategoryHierarchy[] execDynQuery(IDBContext _dbCtx, String query) throws AustinException
    {
         // Runs the caller's SQL text through the shared processor. The cast holds because process
         // builds its array from _arrayTypeObj.
         return (GenCtgChiCategoryHierarchy[])_dbCtx.newQuery(query).execute(inst());
    }

    /**
     * Performs an SQL INSERT on GenCtgChiCategoryHierarchy.
     * Values correspond to columns in this order: chi_company_id, 
     * chi_cat_tree_id, chi_parent_id, chi_child_id, chi_version_id, chi_next_version_id.
     * 
     * @param        dbCtx  An <code>IDBContext</code> object to use.
     * @param argVal The value of columns to insert as a HashMap keyed by
     * companyId, catTreeId, parentId, childId, versionId, nextVersionId; a missing key inserts -1.
     * @return  The number of rows inserted.
     * @throws  AustinException    If the insert fails.
     */
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException
    {
        HashMap<String, Object> value = argVal;
        // The localized failure message is built before the update so it can be passed to
        // executeUpdate and reused if no row is inserted.
        String error  = AustinContext.getCurrentContext().getMessage(
                    ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                    new Object[] { "GenCtgChiCategoryHierarchy" }).toString();
        // A missing key or null value becomes -1, the same value as the read-side defaults. For
        // example, {companyId=5} gives [5, -1, -1, -1, -1, -1]. A value that is not an Integer
        // fails the cast with ClassCastException.
        int[] aiParams = { value.get("companyId")==null? -1: ((Integer)value.get("companyId")).intValue(), 
			value.get("catTreeId")==null? -1: ((Integer)value.get("catTreeId")).intValue(),
			value.get("parentId")==null? -1: ((Integer)value.get("parentId")).intValue(),
			value.get("childId")==null? -1: ((Integer)value.get("childId")).intValue(),
			value.get("versionId")==null? -1: ((Integer)value.get("versionId")).intValue(),
			value.get("nextVersionId")==null? -1: ((Integer)value.get("nextVersionId")).intValue() };
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;

        // Only int parameters are bound, in the column order of aiParams; the string and object
        // arrays are null.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CHI_CATEGORY_HIERARCHY_INSERT,
                                       aiParams, asParams, aoParams, error);
        // An insert that affects zero rows is turned into an AustinException carrying the same
        // message.
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Performs an SQL INSERT on GenCtgChiCategoryHierarchy.
     * Values correspond to columns in this order: chi_company_id, 
     * chi_cat_tree_id, chi_parent_id, chi_child_id, chi_version_id, chi_next_version_id.
     * 
     * @param        dbCtx  An <code>IDBContext</code> object to use.
     * @param argVal The value of columns to insert.
     * @return  The number of rows inserted.
     * @throws  AustinException    If the insert fails.
     */
    public static int insert(IDBContext dbCtx, GenCtgChiCategoryHierarchy argVal) throws AustinException
    {
        GenCtgChiCategoryHierarchy value = argVal;
        String error  = AustinContext.getCurrentContext().getMessage(
                    ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                    new Object[] { "GenCtgChiCategoryHierarchy" }).toString();
        // The getter values are bound in the same column order as the HashMap overload of insert.
        int[] aiParams = { value.getCompanyId(), 
			value.getCatTreeId(),
			value.getParentId(),
			value.getChildId(),
			value.getVersionId(),
			value.getNextVersionId() };
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CHI_CATEGORY_HIERARCHY_INSERT,
                                       aiParams, asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

/**
 * Unlike insert, every delete returns the affected row count, and zero is not an error.
 */
public static int delByParentChild(IDBContext _dbCtx,
			int companyId,
			int catTreeId,
			int parentId,
			int childId,
			int versionId,
			int nextVersionId) throws AustinException
{
    // The parameters follow the column order company, cat tree, parent, child, version, next
    // version; the named statement must bind them in this order.
    int[] aiParams        = new int[6];
    aiParams[0] = companyId;
    aiParams[1] = catTreeId;
    aiParams[2] = parentId;
    aiParams[3] = childId;
    aiParams[4] = versionId;
    aiParams[5] = nextVersionId;
    String[] asParams = null;
    Object[] aoParams = null;
    String error  = "Failed to execute 'delByParentChild' on 'GenCtgChiCategoryHierarchy'.";

    int resUpd = _dbCtx.executeUpdate(QueryXML.GEN_CTG_CHI_CATEGORY_HIERARCHY_DELBYPARENTCHILD, aiParams ,asParams, aoParams, error );

    return resUpd;

}
/**
 * The name says it removes every version of a child within one company and tree, so no version
 * values are passed.
 */
public static int delByChildIdAllVersions(IDBContext _dbCtx,
			int companyId,
			int catTreeId,
			int childId) throws AustinException
{
    int[] aiParams        = new int[3];
    aiParams[0] = companyId;
    aiParams[1] = catTreeId;
    aiParams[2] = childId;
    String[] asParams = null;
    Object[] aoParams = null;
    String error  = "Failed to execute 'delByChildIdAllVersions' on 'GenCtgChiCategoryHierarchy'.";

    int resUpd = _dbCtx.executeUpdate(QueryXML.GEN_CTG_CHI_CATEGORY_HIERARCHY_DELBYCHILDIDALLVERSIONS, aiParams ,asParams, aoParams, error );

    return resUpd;

}
/**
 * Matches on company and tree only, so this can remove many rows in one call.
 */
public static int delByCatTreeId(IDBContext _dbCtx,
			int companyId,
			int catTreeId) throws AustinException
{
    int[] aiParams        = new int[2];
    aiParams[0] = companyId;
    aiParams[1] = catTreeId;
    String[] asParams = null;
    Object[] aoParams = null;
    String error  = "Failed to execute 'delByCatTreeId' on 'GenCtgChiCategoryHierarchy'.";

    int resUpd = _dbCtx.executeUpdate(QueryXML.GEN_CTG_CHI_CATEGORY_HIERARCHY_DELBYCATTREEID, aiParams ,asParams, aoParams, error );

    return resUpd;

}
/**
 * The parameter order is company, cat tree, parent, version, next version.
 */
public static GenCtgChiCategoryHierarchy[] getByParentId(IDBContext _dbCtx,
			int companyId,
			int catTreeId,
			int parentId,
			int versionId,
			int nextVersionId) throws AustinException {
    int[] aiParams = new int[5];
    aiParams[0] = companyId;
    aiParams[1] = catTreeId;
    aiParams[2] = parentId;
    aiParams[3] = versionId;
    aiParams[4] = nextVersionId;
    String[] asParams     = null;
    Object[] aoParams     = null;
    IQuery q              = null;
    String error = "Failed to execute 'getByParentId' on 'GenCtgChiCategoryHierarchy'.";
    
    // The error text is attached with setErrMsg before execute, since newQuery takes no message.
    q = _dbCtx.newQuery( QueryXML.GEN_CTG_CHI_CATEGORY_HIERARCHY_GETBYPARENTID
		    , aiParams, asParams, aoParams );
		    
    q.setErrMsg( error );
	
	    // The cast holds because process returns an array typed by _arrayTypeObj; no matching rows
	    // gives an empty array.
	    GenCtgChiCategoryHierarchy[] res = (GenCtgChiCategoryHierarchy[])q.execute( inst() );
    return res;
}
/**
 * This mirrors getByParentId, with childId in the third position.
 */
public static GenCtgChiCategoryHierarchy[] getByChildId(IDBContext _dbCtx,
			int companyId,
			int catTreeId,
			int childId,
			int versionId,
			int nextVersionId) throws AustinException {
    int[] aiParams = new int[5];
    aiParams[0] = companyId;
    aiParams[1] = catTreeId;
    aiParams[2] = childId;
    aiParams[3] = versionId;
    aiParams[4] = nextVersionId;
    String[] asParams     = null;
    Object[] aoParams     = null;
    IQuery q              = null;
    String error = "Failed to execute 'getByChildId' on 'GenCtgChiCategoryHierarchy'.";
    
    q = _dbCtx.newQuery( QueryXML.GEN_CTG_CHI_CATEGORY_HIERARCHY_GETBYCHILDID
		    , aiParams, asParams, aoParams );
		    
    q.setErrMsg( error );
	
	    GenCtgChiCategoryHierarchy[] res = (GenCtgChiCategoryHierarchy[])q.execute( inst() );
    return res;
}
/**
 * Passes no parent or child value, so the result covers the whole tree for the given version
 * values.
 */
public static GenCtgChiCategoryHierarchy[] getByCtrId(IDBContext _dbCtx,
			int companyId,
			int catTreeId,
			int versionId,
			int nextVersionId) throws AustinException {
    int[] aiParams = new int[4];
    aiParams[0] = companyId;
    aiParams[1] = catTreeId;
    aiParams[2] = versionId;
    aiParams[3] = nextVersionId;
    String[] asParams     = null;
    Object[] aoParams     = null;
    IQuery q              = null;
    String error = "Failed to execute 'getByCtrId' on 'GenCtgChiCategoryHierarchy'.";
    
    q = _dbCtx.newQuery( QueryXML.GEN_CTG_CHI_CATEGORY_HIERARCHY_GETBYCTRID
		    , aiParams, asParams, aoParams );
		    
    q.setErrMsg( error );
	
	    // Rows come back in the order the statement returns them, each converted by processRecord.
	    GenCtgChiCategoryHierarchy[] res = (GenCtgChiCategoryHierarchy[])q.execute( inst() );
    return res;
}
}
