/*
 * Maps rows of tctg_omd_object_map_detail to GenCtgOmdObjectMapDetail objects and back. A static
 * initializer fills shared static maps with column, table and index metadata, choosing SQL types
 * and DDL from the configured database type, and the IGenDBTable getters read those maps. Queries
 * run through an IDBContext, which hands the result set to the shared instance from inst().
 * process walks the rows and processRecord turns each into an object, replacing SQL NULLs with the
 * column defaults. Insert and delete methods pass int parameter arrays to named statements and
 * return the affected row count.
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

/* -----------------------------------------------------------------
 * Implements data structures and static methods 
 * for manipulating the 'tctg_omd_object_map_detail' table.
 * -----------------------------------------------------------------
 */
public class GenCtgOmdObjectMapDetailTable implements IRsProcessor, IGenDBTable
{
    static public Logger logger = Logger.getLogger(GenCtgOmdObjectMapDetailTable.class.getName());

    // Table Metadata Section (Begin).
    public String getTableName()
    {
        return "tctg_omd_object_map_detail";
    }
    
    /**
     * Returns the shared static list itself, so a change made by one caller is seen by every other
     * user of this table's metadata.
     */
    public ArrayList getColumns()
    {
        return tableColumns;
    }

    /**
     * Looks the column up by its short key, such as version_id, in columnNameToIndex, then parses
     * that entry's LENGTH text as an int. A key not in the map makes get return null, and the
     * unboxing then throws a NullPointerException.
     */
    static private int getColumnLength(String multiRowColName)
    {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);            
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
     * Returns the TYPE stored in indexInfo for the name, or null for an unknown name; the one
     * index defined here, ICTG_OMD_0, has NON_UNIQUE_INDEX.
     */
    public String getIndexType(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure)
            return (String)indexStructure.get("TYPE");
        return null;
    }

    /**
     * True only for UNIQUE_INDEX or UNIQUE_KEY, so both ICTG_OMD_0 and any unknown name, whose
     * type is null, give false.
     */
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
    }

    /**
     * For ICTG_OMD_0 this returns the upper-case names object map id, next version id, version id,
     * company id, in that order; an unknown name gives null.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        return (ArrayList)getIndexes().get(indexName);
    }
    
    /**
     * When db_type is neither oracle nor db2, the static initializer stores no DROP_STMT or
     * CREATE_STMT, so this and getCreateSql return null even though tableInfo itself is always
     * set.
     */
    public String getDropSql()
    {
        if (null != tableInfo)
            return tableInfo.get("DROP_STMT");
        return null;
    }

    /**
     * The stored text puts a {0} placeholder after the closing parenthesis, and it has to be
     * replaced before the statement can run.
     */
    public String getCreateSql()
    {
        if (null != tableInfo)
            return tableInfo.get("CREATE_STMT");
        return null;
    }

    /**
     * Stored for every database type, this script holds two statements: a drop of synonym omd,
     * then its creation for this table.
     */
    public String getSynonymSql()
    {
        if (null != tableInfo)
            return tableInfo.get("SYNONYM_STMT");
        return null;
    }

    /**
     * Index statements are the same for Oracle and DB2; an unknown index name gives null here and
     * in getIndexCreateSql.
     */
    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure)
            return (String)indexStructure.get("DROP_STMT");
        return null;
    }

    /**
     * The returned create statement ends with the same {0} placeholder as the table's create
     * statement.
     */
    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure)
            return (String)indexStructure.get("CREATE_STMT");
        return null;
    }

    /**
     * These maps are public and static and are filled once by the static initializer. indexes maps
     * an upper-case index name to its column list, and indexList keeps index names in definition
     * order, since a HashMap keeps none.
     */
    static public HashMap<String,ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>();
    static public ArrayList<String> indexList = new ArrayList<String>();
    static public ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
    /**
     * Keys are column names without the omd_ prefix, mapped to their position in tableColumns,
     * from company_id at 0 to next_version_id at 7.
     */
    static public HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();
    static public HashMap<String,String> tableInfo = new HashMap<String,String>();
    /**
     * Holds each index's TYPE, DROP_STMT and CREATE_STMT strings, keyed by the same upper-case
     * name used in indexes.
     */
    static public HashMap<String,HashMap<String,String>> indexInfo = new HashMap<String,HashMap<String,String>>();
    // Table Metadata Section (End).

    private Object[] _arrayTypeObj = GenCtgOmdObjectMapDetail.EMPTY_ARRAY;

    /***************************************************************************
     * Static instance constructor.
     ***************************************************************************/
    private static GenCtgOmdObjectMapDetailTable _inst = new GenCtgOmdObjectMapDetailTable(); 
    /**
     * Returns the one shared processor; its only field is an empty array used as a type token, so
     * the same instance serves every query.
     */
    static public IRsProcessor inst()
    {
        return _inst;
    }

    /***************************************************************************
     * Sequence allocation state.
     ***************************************************************************/
    final static int UNSET_OWN_CURRENT_VALUE = -1; // Value used for undefined sequence value
    static private int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = -1;
    final static int SEQUENCE_INCREMENT = 1; // sequence object's increment
    
    /***************************************************************************
     * Database type flags.
     ***************************************************************************/
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2") ;
    /**
     * Both flags are computed once at class load from the db_type setting, compared without case.
     * They are declared before the static initializer, so they already hold their values when it
     * runs, and at most one of them can be true.
     */
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle") ;

    /***************************************************************************
     * I/O METHODS SECTION.
     ***************************************************************************/
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        // Collects each non-null record and passes the empty typed array to toArray, so the result
        // is a GenCtgOmdObjectMapDetail[], which is what execDynQuery and getByObjectMapIdVersion
        // cast it to. With no rows it returns an empty array, not null.
        ArrayList results = new ArrayList();
        int i = 0;
        // The perf log iteration opened here is closed only after the array is built, so it
        // brackets the whole read of the result set.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next())
        {
            i++;
            Object o = processRecord(rs);
            if (o != null)
            {
                results.add(o);
            }
        }
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    /**
     * Reads columns by position 1 to 8, so the statement's select list must give them in the
     * constructor's order, company id first and next version id last.
     */
    static public GenCtgOmdObjectMapDetail processRecord(ResultSet rs) throws AustinException, SQLException
    {
        // getInt returns 0 for SQL NULL, so wasNull is checked only after a 0 is read. A NULL
        // version id becomes VERSION_ID_DEFAULT_VALUE, -1, while a stored 0 stays 0; intVal is
        // reused for each column in turn.
        int intVal = 0;

        // A zero read from a NULL column is replaced by the column's default value.
        GenCtgOmdObjectMapDetail rowValue = 
            new GenCtgOmdObjectMapDetail(((intVal=rs.getInt(1))==0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal),
                                         ((intVal=rs.getInt(2))==0 ? (rs.wasNull() ? OBJECT_MAP_ID_DEFAULT_VALUE : intVal) : intVal),
                                         ((intVal=rs.getInt(3))==0 ? (rs.wasNull() ? SRC_OBJECT_ID_DEFAULT_VALUE : intVal) : intVal),
                                         ((intVal=rs.getInt(4))==0 ? (rs.wasNull() ? SRC_NODE_ID_DEFAULT_VALUE : intVal) : intVal),
                                         ((intVal=rs.getInt(5))==0 ? (rs.wasNull() ? DST_OBJECT_ID_DEFAULT_VALUE : intVal) : intVal),
                                         ((intVal=rs.getInt(6))==0 ? (rs.wasNull() ? DST_NODE_ID_DEFAULT_VALUE : intVal) : intVal),
                                         ((intVal=rs.getInt(7))==0 ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal) : intVal),
                                         ((intVal=rs.getInt(8))==0 ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal) : intVal));
        return rowValue;
    }
    
    /**
     * Runs the given SQL text as passed and casts what process returns; the selected columns must
     * follow processRecord's positional order, or values land in the wrong fields.
     */
    static public GenCtgOmdObjectMapDetail[] execDynQuery(IDBContext dbCtx,
                                                          String query) throws AustinException
    {
        return (GenCtgOmdObjectMapDetail[])(dbCtx.newQuery(query).execute(inst()));
    }

    /**
     * Sends the eight getter values in constructor order as int parameters, with no string or
     * object parameters. A returned count of 0 becomes an exception carrying the localized
     * insert-failure message, so a normal return is nonzero.
     */
    static public int insert(IDBContext dbCtx, GenCtgOmdObjectMapDetail argVal) throws AustinException
    {
        GenCtgOmdObjectMapDetail value = argVal;
        // The message is resolved from the current context before the update runs, so it is built
        // even when the insert succeeds.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
                                                                   new Object[] {"GenCtgOmdObjectMapDetail"}).toString();

        int[] aiParams = new int[] {value.getCompanyId(),
                                    value.getObjectMapId(),
                                    value.getSrcObjectId(),
                                    value.getSrcNodeId(),
                                    value.getDstObjectId(),
                                    value.getDstNodeId(),
                                    value.getVersionId(),
                                    value.getNextVersionId()};
        String[] asParams = null;
        Object[] aoParams = null;

        int resUpd = 0; // Assume, we failed to insert.

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OMD_OBJECT_MAP_DETAIL_INSERT, aiParams, asParams, aoParams, error);
        if (resUpd == 0)
        {        
            throw new AustinException(error);
        }
        
        return resUpd;    
    }

    /**
     * Map keys are the camel-case field names, such as companyId. An absent key or a null value
     * becomes -1, matching the column defaults, and any present value must be an Integer or the
     * cast throws ClassCastException. Otherwise this behaves like the object overload, including
     * the exception on a zero count.
     */
    static public int insert(IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException
    {
        HashMap<String,Object> value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(
                            ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenCtgOmdObjectMapDetail"}).toString();

        int[] aiParams = new int[] {value.get("companyId")==null?-1:((Integer)value.get("companyId")).intValue(),
                                    value.get("objectMapId")==null?-1:((Integer)value.get("objectMapId")).intValue(),
                                    value.get("srcObjectId")==null?-1:((Integer)value.get("srcObjectId")).intValue(),
                                    value.get("srcNodeId")==null?-1:((Integer)value.get("srcNodeId")).intValue(),
                                    value.get("dstObjectId")==null?-1:((Integer)value.get("dstObjectId")).intValue(),
                                    value.get("dstNodeId")==null?-1:((Integer)value.get("dstNodeId")).intValue(),
                                    value.get("versionId")==null?-1:((Integer)value.get("versionId")).intValue(),
                                    value.get("nextVersionId")==null?-1:((Integer)value.get("nextVersionId")).intValue()};
        String[] asParams = null;
        Object[] aoParams = null;

        int resUpd = 0; // Assume, we failed to insert.

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OMD_OBJECT_MAP_DETAIL_INSERT, aiParams, asParams, aoParams, error);
        if (resUpd == 0)
        {        
            throw new AustinException(error);
        }

        return resUpd;    
    }

    /**
     * Deletes by company and object map id and returns the row count; unlike insert, a count of 0
     * is returned, not thrown.
     */
    static public int delByObjectMapId(IDBContext dbCtx,
                                 int argCompanyId,
                                 int argObjectMapId) throws AustinException
    {
        int[] aiParams = new int[] {argCompanyId,argObjectMapId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByObjectMapId' on 'GenCtgOmdObjectMapDetail'.";

        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OMD_OBJECT_MAP_DETAIL_DELBYOBJECTMAPID, aiParams, asParams, aoParams, error);

        return resUpd;    
    }

    /**
     * Narrows the delete to one version pair. Parameters go in the order company, object map,
     * version, next version, which the named statement's placeholders must follow.
     */
    static public int delByObjectMapIdVersion(IDBContext dbCtx,
                                 int argCompanyId,
                                 int argObjectMapId,
                                 int argVersionId,
                                 int argNextVersionId) throws AustinException
    {
        int[] aiParams = new int[] {argCompanyId,argObjectMapId,argVersionId,argNextVersionId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByObjectMapIdVersion' on 'GenCtgOmdObjectMapDetail'.";

        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OMD_OBJECT_MAP_DETAIL_DELBYOBJECTMAPIDVERSION, aiParams, asParams, aoParams, error);

        return resUpd;    
    }

    /**
     * Uses the same parameter order as delByObjectMapIdVersion. The error message is attached to
     * the query before it runs, and rows are built by process, so no match gives an empty array.
     */
    static public GenCtgOmdObjectMapDetail[] getByObjectMapIdVersion(IDBContext dbCtx,
                                 int argCompanyId,
                                 int argObjectMapId,
                                 int argVersionId,
                                 int argNextVersionId) throws AustinException
    {
        int[] aiParams = new int[] {argCompanyId,argObjectMapId,argVersionId,argNextVersionId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByObjectMapIdVersion' on 'GenCtgOmdObjectMapDetail'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_OMD_OBJECT_MAP_DETAIL_GETBYOBJECTMAPIDVERSION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgOmdObjectMapDetail[] res = (GenCtgOmdObjectMapDetail[])(q.execute(inst()));
        return res;        
    }


    /***************************************************************************
     * The initialization of metadata.
     ***************************************************************************/
    static 
    {
        // Runs once at class load. column counts up, so each columnNameToIndex entry records the
        // position at which its info map was added to tableColumns, 0 through 7.
        int column = 0;

        HashMap<String,String> info;

        // Initializing Columns Info.
        //------------------------------------------------------------------------------
        info = new HashMap<String,String>();
        info.put("NAME","omd_company_id");
        // TYPE is set only for Oracle or DB2; for any other db_type each column map has NAME and
        // LENGTH but no TYPE.
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        // LENGTH holds precision and scale as text, "9, 0", matching number(9, 0) in the Oracle
        // create statement.
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);
        
        info = new HashMap<String,String>();
        info.put("NAME","omd_object_map_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("object_map_id", column++);
        
        info = new HashMap<String,String>();
        info.put("NAME","omd_src_object_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("src_object_id", column++);
        
        info = new HashMap<String,String>();
        info.put("NAME","omd_src_node_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("src_node_id", column++);
        
        info = new HashMap<String,String>();
        info.put("NAME","omd_dst_object_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("dst_object_id", column++);
        
        info = new HashMap<String,String>();
        info.put("NAME","omd_dst_node_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("dst_node_id", column++);
        
        info = new HashMap<String,String>();
        info.put("NAME","omd_version_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("version_id", column++);
        
        info = new HashMap<String,String>();
        info.put("NAME","omd_next_version_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("next_version_id", column++);
        

        // Initializing Table Info.
        //------------------------------------------------------------------------------
        // Oracle and DB2
        if (IS_ORACLE)
        {
            // The Oracle drop adds cascade constraints; the DB2 drop below is a plain drop table.
            tableInfo.put("DROP_STMT","\n drop table tctg_omd_object_map_detail cascade constraints;"); 
            tableInfo.put("CREATE_STMT","\n create table tctg_omd_object_map_detail\n ( \n     omd_company_id                number(9, 0),\n     omd_object_map_id             number(9, 0),\n     omd_src_object_id             number(9, 0),\n     omd_src_node_id               number(9, 0),\n     omd_dst_object_id             number(9, 0),\n     omd_dst_node_id               number(9, 0),\n     omd_version_id                number(9, 0),\n     omd_next_version_id           number(9, 0)\n ) {0} ;\n \n "); 
        }
        else if (IS_DB2)
        {
            tableInfo.put("DROP_STMT","\n drop table tctg_omd_object_map_detail;"); 
            // DB2 declares every column as integer with no precision, while Oracle uses number(9,
            // 0).
            tableInfo.put("CREATE_STMT","\n create table tctg_omd_object_map_detail\n ( \n     omd_company_id                integer,\n     omd_object_map_id             integer,\n     omd_src_object_id             integer,\n     omd_src_node_id               integer,\n     omd_dst_object_id             integer,\n     omd_dst_node_id               integer,\n     omd_version_id                integer,\n     omd_next_version_id           integer\n ) {0} ;\n \n "); 
        }

        // Set outside the dialect branches, so every database type gets a synonym script.
        tableInfo.put("SYNONYM_STMT","\n drop synonym omd;\n create synonym omd for tctg_omd_object_map_detail;\n \n "); 
        
        
        // Initializing Indexes Info.
        //------------------------------------------------------------------------------
        
        ArrayList<String> indexColumns = new ArrayList<String>(); 
        HashMap<String,String> indexStructure;

        // Initializing index info.
        indexColumns.add("OMD_OBJECT_MAP_ID");
        // Column order follows the index definition, object map id first and company id last, and
        // matches the create statement below.
        indexColumns.add("OMD_NEXT_VERSION_ID");
        indexColumns.add("OMD_VERSION_ID");
        indexColumns.add("OMD_COMPANY_ID");
        indexes.put("ICTG_OMD_0", indexColumns);
        // indexList supplies the index order, because indexes and indexInfo are hash maps.
        indexList.add("ICTG_OMD_0"); // For ordering
        indexStructure = new HashMap<String,String>();
        // NON_UNIQUE_INDEX makes isIndexUnique return false for this index.
        indexStructure.put("TYPE","NON_UNIQUE_INDEX");
        // Oracle and DB2
        indexStructure.put("DROP_STMT","drop index ictg_omd_0;"); // Drop statements for indexes
        indexStructure.put("CREATE_STMT","create index ictg_omd_0 on tctg_omd_object_map_detail (\n         omd_object_map_id,\n         omd_next_version_id,\n         omd_version_id,\n         omd_company_id\n )\n {0};"); // Create statements for indexes
        // Both indexInfo and indexes use the upper-case key ICTG_OMD_0, while the SQL names the
        // index in lower case.
        indexInfo.put("ICTG_OMD_0", indexStructure);            


    }

    /***************************************************************************
     * Default Values for each column. 
     ***************************************************************************/
    static public int COMPANY_ID_DEFAULT_VALUE = -1;
    /**
     * The defaults are public, static and not final, so changing one changes how processRecord
     * fills NULL columns from then on. They are set after the static initializer above, which
     * never reads them.
     */
    static public int OBJECT_MAP_ID_DEFAULT_VALUE = -1;
    static public int SRC_OBJECT_ID_DEFAULT_VALUE = -1;
    static public int SRC_NODE_ID_DEFAULT_VALUE = -1;
    static public int DST_OBJECT_ID_DEFAULT_VALUE = -1;
    static public int DST_NODE_ID_DEFAULT_VALUE = -1;
    static public int VERSION_ID_DEFAULT_VALUE = -1;
    static public int NEXT_VERSION_ID_DEFAULT_VALUE = -1;
}
