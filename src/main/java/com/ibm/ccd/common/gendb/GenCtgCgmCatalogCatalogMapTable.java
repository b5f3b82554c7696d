/*
 * Describes the tctg_cgm_catalog_catalog_map table for schema tooling, and reads and writes its
 * rows. The static initializer fills shared static metadata once, at class load. This metadata
 * covers the column descriptions, a short-name-to-position map, the drop, create and synonym SQL
 * for the configured database, and two non-unique indexes with their column lists and SQL. The
 * IGenDBTable getters expose that metadata. As an IRsProcessor, the shared instance from inst()
 * turns each result-set row into a GenCtgCgmCatalogCatalogMap. The static insert, lookup and
 * delete helpers bind int parameters to named QueryXML statements through an IDBContext.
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

public class GenCtgCgmCatalogCatalogMapTable implements IRsProcessor, IGenDBTable
{
    public String getTableName()
    {
        return "tctg_cgm_catalog_catalog_map";
    }

    public ArrayList getColumns()
    {
        return tableColumns;
    }

    /**
     * Takes the short key registered in columnNameToIndex (for example "src_ctg_id", not
     * "cgm_src_ctg_id") and parses that column's LENGTH entry as an int. An unregistered key
     * yields null, and unboxing it throws NullPointerException.
     */
    private static int getColumnLength (String multiRowColName)
    {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap tableColumnInfo = (HashMap)tableColumns.get(colIndex);
        return Integer.parseInt((String)tableColumnInfo.get("LENGTH"));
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
     * Index names are keyed in upper case, such as "ICTG_CGM_0". An unknown name returns null
     * rather than throwing.
     */
    public String getIndexType(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure)
        {
        return (String)indexStructure.get("TYPE");
        }
        return null;
    }


    /**
     * Only the types UNIQUE_INDEX and UNIQUE_KEY count as unique. Both indexes defined here are
     * NON_UNIQUE_INDEX, and an unknown name gives a null type, so each of these cases returns
     * false.
     */
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    /**
     * Returns the shared static list itself, so a caller that modifies it changes the metadata for
     * every user of this class.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        return (ArrayList)getIndexes().get(indexName);
    }

    /**
     * DROP_STMT and CREATE_STMT are stored only for Oracle or DB2. For any other db_type these
     * getters return null.
     */
    public String getDropSql()
    {
        if (null != tableInfo)
        {
        return tableInfo.get("DROP_STMT");
        }
        return null;
    }

    /**
     * The returned DDL still holds a literal {0} after the column list, so it is a template that
     * must be formatted before it can run.
     */
    public String getCreateSql()
    {
        if (null != tableInfo)
        {
        return tableInfo.get("CREATE_STMT");
        }
        return null;
    }

    /**
     * Unlike the drop and create SQL, the synonym SQL is stored for every db_type. It drops the
     * synonym cgm and then recreates it on this table.
     */
    public String getSynonymSql()
    {
        if (null != tableInfo)
        {
        return tableInfo.get("SYNONYM_STMT");
        }
        return null;
    }

    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String)indexStructure.get("DROP_STMT");
        }
        return null;
    }

    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String)indexStructure.get("CREATE_STMT");
        }
        return null;
    }


    /**
     * Shared, mutable static metadata, filled only by the static initializer below and read by the
     * instance getters above.
     */
    public static Logger logger = Logger.getLogger(GenCtgCgmCatalogCatalogMapTable.class.getName());
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList<String>();
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String,String>>();
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

    /**
     * The db_type setting is read once when the class loads and compared case-insensitively. If it
     * is neither oracle nor db2, the columns get no TYPE entry and no drop or create SQL is
     * stored. A null value here would make class initialization fail.
     */
    private final static boolean IS_DB2 = 
        Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private final static boolean IS_ORACLE = 
       Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    /**
     * The column counter records each column's position in tableColumns, from company_id at 0 to
     * dst_disp_node_id at 7. This order has to match the CREATE column order and the positional
     * reads in processRecord, which run from 1 to 8.
     */
    static 
    {
        int column = 0;

        HashMap<String, String> info = new HashMap<String, String>();
        info.put("NAME","cgm_company_id");
        if(IS_ORACLE)
            info.put("TYPE", "number");
        else if(IS_DB2)
            info.put("TYPE","integer");

        // LENGTH is stored as precision and scale, matching Oracle's number(9, 0). It is also
        // stored on DB2, even though the DB2 DDL uses plain integer.
        info.put("LENGTH","9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME","cgm_src_ctg_id");
        if(IS_ORACLE)
            info.put("TYPE", "number");
        else if(IS_DB2)
            info.put("TYPE","integer");

        info.put("LENGTH","9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("src_ctg_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME","cgm_src_node_id");
        if(IS_ORACLE)
            info.put("TYPE", "number");
        else if(IS_DB2)
            info.put("TYPE","integer");

        info.put("LENGTH","9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("src_node_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME","cgm_dst_ctg_id");
        if(IS_ORACLE)
            info.put("TYPE", "number");
        else if(IS_DB2)
            info.put("TYPE","integer");

        info.put("LENGTH","9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("dst_ctg_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME","cgm_dst_node_id");
        if(IS_ORACLE)
            info.put("TYPE", "number");
        else if(IS_DB2)
            info.put("TYPE","integer");

        info.put("LENGTH","9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("dst_node_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME","cgm_version_id");
        if(IS_ORACLE)
            info.put("TYPE", "number");
        else if(IS_DB2)
            info.put("TYPE","integer");

        info.put("LENGTH","9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("version_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME","cgm_next_version_id");
        if(IS_ORACLE)
            info.put("TYPE", "number");
        else if(IS_DB2)
            info.put("TYPE","integer");

        info.put("LENGTH","9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("next_version_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME","cgm_dst_disp_node_id");
        if(IS_ORACLE)
            info.put("TYPE", "number");
        else if(IS_DB2)
            info.put("TYPE","integer");

        info.put("LENGTH","9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("dst_disp_node_id", column++);

        // On Oracle the drop uses cascade constraints. The two branches are exclusive, so at most
        // one dialect's SQL is stored.
        if(IS_ORACLE)
        {
            tableInfo.put("DROP_STMT", "\n" +
                          " drop table tctg_cgm_catalog_catalog_map cascade constraints;");
            tableInfo.put("CREATE_STMT", "\n" +
                          " create table tctg_cgm_catalog_catalog_map\n" +
                          " ( \n" +
                          "     cgm_company_id                number(9, 0),\n" +
                          "     cgm_src_ctg_id                number(9, 0),\n" +
                          "     cgm_src_node_id               number(9, 0),\n" +
                          "     cgm_dst_ctg_id                number(9, 0),\n" +
                          "     cgm_dst_node_id               number(9, 0),\n" +
                          "     cgm_version_id                number(9, 0),\n" +
                          "     cgm_next_version_id           number(9, 0),\n" +
                          "     cgm_dst_disp_node_id          number(9, 0)\n" +
                          " ) {0} ;\n" +
                          " \n ");
        }
        else if(IS_DB2)
        {
        tableInfo.put("DROP_STMT", "\n" +
                      " drop table tctg_cgm_catalog_catalog_map;");
        tableInfo.put("CREATE_STMT", "\n" +
                      " create table tctg_cgm_catalog_catalog_map\n" +
                      " ( \n" +
                      "     cgm_company_id                integer,\n" +
                      "     cgm_src_ctg_id                integer,\n" +
                      "     cgm_src_node_id               integer,\n" +
                      "     cgm_dst_ctg_id                integer,\n" +
                      "     cgm_dst_node_id               integer,\n" +
                      "     cgm_version_id                integer,\n" +
                      "     cgm_next_version_id           integer,\n" +
                      "     cgm_dst_disp_node_id          integer\n" +
                      " ) {0} ;\n" +
                      " \n ");
        }
       tableInfo.put("SYNONYM_STMT" , "\n" +
                      " drop synonym cgm;\n" +
                      " create synonym cgm for tctg_cgm_catalog_catalog_map;\n" +
                      " \n ");
                

         // ICTG_CGM_0 leads with the source catalog and node ids, then the version window and
         // company. The column list uses upper-case names while the DDL uses lower case. indexList
         // keeps the indexes in declaration order, while indexes and indexInfo are keyed by the
         // same upper-case name.
         ArrayList<String> indexColumns = new ArrayList<String>();
         HashMap<String, String> indexStructure = new HashMap<String,String>();
         indexColumns.add("CGM_SRC_CTG_ID");
         indexColumns.add("CGM_SRC_NODE_ID");
         indexColumns.add("CGM_NEXT_VERSION_ID");
         indexColumns.add("CGM_VERSION_ID");
         indexColumns.add("CGM_COMPANY_ID");
         indexes.put("ICTG_CGM_0" , indexColumns);
         indexList.add("ICTG_CGM_0");
         indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
         indexStructure.put("DROP_STMT", "drop index ictg_cgm_0;");
         indexStructure.put("CREATE_STMT" , "create index ictg_cgm_0 on tctg_cgm_catalog_catalog_map (\n" +
                            "         cgm_src_ctg_id,\n" +
                            "         cgm_src_node_id,\n" +
                            "         cgm_next_version_id,\n" +
                            "         cgm_version_id,\n" +
                            "         cgm_company_id\n" +
                            " )\n" +
                            " {0};");
         indexInfo.put("ICTG_CGM_0", indexStructure);
         
         // Fresh list and map objects are needed here. The maps keep references, so refilling the
         // previous objects would overwrite ICTG_CGM_0's entries.
         indexColumns = new ArrayList<String>();
         indexStructure = new HashMap<String,String>();
         indexColumns.add("CGM_DST_CTG_ID");
         indexColumns.add("CGM_DST_NODE_ID");
         indexColumns.add("CGM_NEXT_VERSION_ID");
         indexColumns.add("CGM_VERSION_ID");
         indexColumns.add("CGM_COMPANY_ID");
         indexes.put("ICTG_CGM_1" , indexColumns);
         indexList.add("ICTG_CGM_1");
         indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
         indexStructure.put("DROP_STMT", "drop index ictg_cgm_1;");
         indexStructure.put("CREATE_STMT" , "create index ictg_cgm_1 on tctg_cgm_catalog_catalog_map (\n" +
                            "         cgm_dst_ctg_id,\n" +
                            "         cgm_dst_node_id,\n" +
                            "         cgm_next_version_id,\n" +
                            "         cgm_version_id,\n" +
                            "         cgm_company_id\n" +
                            " )\n" +
                            " {0};");
         indexInfo.put("ICTG_CGM_1", indexStructure);
    }



    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;
    /**
     * toArray returns an array with the runtime type of this argument. The casts to
     * GenCtgCgmCatalogCatalogMap[] in execDynQuery and the lookups depend on that.
     */
    private Object[] _arrayTypeObj = GenCtgCgmCatalogCatalogMap.EMPTY_ARRAY;
    /**
     * Created eagerly when the class loads and returned by every inst() call. Its only instance
     * field is the array used as a type template, which is never modified, so one instance serves
     * all queries.
     */
    private static GenCtgCgmCatalogCatalogMapTable _inst = new GenCtgCgmCatalogCatalogMapTable();

    public static IRsProcessor inst()
    {
        return _inst;
    }

    /**
     * These are the values substituted when a column is SQL NULL. They are public and non-final,
     * so changing one affects every later read in the whole process.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int SRC_CTG_ID_DEFAULT_VALUE = -1;
    public static int SRC_NODE_ID_DEFAULT_VALUE = -1;
    public static int DST_CTG_ID_DEFAULT_VALUE = -1;
    public static int DST_NODE_ID_DEFAULT_VALUE = -1;
    public static int VERSION_ID_DEFAULT_VALUE = -1;
    public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;
    public static int DST_DISP_NODE_ID_DEFAULT_VALUE = -1;

    
    /** 
     * Iterates on the result set, building one GenCtgCgmCatalogCatalogMap
     * per row with a call to the public processRecord method.
     * 
     * @param rs The ResultSet.
     * @return GenCtgCgmCatalogCatalogMap[] The rows read from the result set.
     **/
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        // Any null returned by processRecord is skipped. The perf-log iteration is opened before
        // the rows are read and closed after the array is built.
        ArrayList results = new ArrayList();
        int i = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().
                               beginIteration("RsProcessor::ReadingResultSet");
                            
        
        while(rs.next())
        {
            i++;
            Object o = processRecord(rs);
            if(o != null)
            {
                results.add(o);
            }
        }

        // An empty result set produces a zero-length array, not null.
        Object res = results.toArray(_arrayTypeObj);
        
        ThreadResource.getResourceForCurrentThread().getPerfLog().
                                endIteration("RsProcessor::ReadingResultSet");
        
        return res;
    }
    

    public static GenCtgCgmCatalogCatalogMap processRecord(ResultSet rs) throws AustinException, SQLException
    {
        // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0, to tell a
        // stored 0 from NULL. For example, a NULL cgm_dst_disp_node_id becomes -1, while a stored
        // 0 stays 0. Columns are read by position, so any query handled here must select the eight
        // columns in table order.
        int intVal;
        GenCtgCgmCatalogCatalogMap rowValue = new GenCtgCgmCatalogCatalogMap(
            ((intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal),
        ((intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? SRC_CTG_ID_DEFAULT_VALUE : intVal) : intVal),
        ((intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? SRC_NODE_ID_DEFAULT_VALUE : intVal) : intVal),
        ((intVal = rs.getInt(4)) == 0 ? (rs.wasNull() ? DST_CTG_ID_DEFAULT_VALUE : intVal) : intVal),
        ((intVal = rs.getInt(5)) == 0 ? (rs.wasNull() ? DST_NODE_ID_DEFAULT_VALUE : intVal) : intVal),
        ((intVal = rs.getInt(6)) == 0 ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal) : intVal),
        ((intVal = rs.getInt(7)) == 0 ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal) : intVal),
        ((intVal = rs.getInt(8)) == 0 ? (rs.wasNull() ? DST_DISP_NODE_ID_DEFAULT_VALUE : intVal) : intVal)
        );
        return rowValue;

    }

    /**
     * Runs the query text exactly as given. It must return the eight columns in table order for
     * processRecord to map them correctly.
     */
    public static GenCtgCgmCatalogCatalogMap[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
        GenCtgCgmCatalogCatalogMap[] res = null;
        res = (GenCtgCgmCatalogCatalogMap[])dbCtx.newQuery(query).execute(GenCtgCgmCatalogCatalogMapTable.inst());
        return res;
    }

    /**
     * Binds the eight ids as int parameters in column order, with no string or object parameters.
     * The localized error text is built before the update and is used both by executeUpdate and by
     * the exception thrown when no row is inserted.
     */
    public static int insert(IDBContext dbCtx, GenCtgCgmCatalogCatalogMap argVal) throws AustinException
    {
        int resUpd = 0;
        GenCtgCgmCatalogCatalogMap value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenCtgCgmCatalogCatalogMap"}).toString();
        int aiParams[] = { 
            value.getCompanyId(),
            value.getSrcCtgId(),
            value.getSrcNodeId(),
            value.getDstCtgId(),
            value.getDstNodeId(),
            value.getVersionId(),
            value.getNextVersionId(),
            value.getDstDispNodeId()
        };
        String asParams[] = null;
        Object aoParams[] = null;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CGM_CATALOG_CATALOG_MAP_INSERT, aiParams, asParams, aoParams, error);
        if (resUpd == 0)
            throw new AustinException(error);
        return resUpd;
    }

    /**
     * A key that is missing or mapped to null is bound as -1. For example, a map holding only
     * companyId=5 binds [5, -1, -1, -1, -1, -1, -1, -1]. A value that is not an Integer causes a
     * ClassCastException.
     */
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException
    {
        int resUpd = 0;
        HashMap<String, Object> value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenCtgCgmCatalogCatalogMap"}).toString();
        int aiParams[] = { 
            value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue(),
            value.get("srcCtgId") == null ? -1 : ((Integer)value.get("srcCtgId")).intValue(),
            value.get("srcNodeId") == null ? -1 : ((Integer)value.get("srcNodeId")).intValue(),
            value.get("dstCtgId") == null ? -1 : ((Integer)value.get("dstCtgId")).intValue(),
            value.get("dstNodeId") == null ? -1 : ((Integer)value.get("dstNodeId")).intValue(),
            value.get("versionId") == null ? -1 : ((Integer)value.get("versionId")).intValue(),
            value.get("nextVersionId") == null ? -1 : ((Integer)value.get("nextVersionId")).intValue(),
            value.get("dstDispNodeId") == null ? -1 : ((Integer)value.get("dstDispNodeId")).intValue()
        };
        String asParams[] = null;
        Object aoParams[] = null;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CGM_CATALOG_CATALOG_MAP_INSERT, aiParams, asParams, aoParams, error);
        if (resUpd == 0)
            throw new AustinException(error);
        return resUpd;
    }
    
    /**
     * The four ints are bound in this order to the GETBYSRCCTGID statement. The result may be a
     * zero-length array when no rows match.
     */
    public static GenCtgCgmCatalogCatalogMap[] getBySrcCtgId(IDBContext dbCtx,
                int companyId,
                int srcCtgId,
                int versionId,
                int nextVersionId) throws AustinException {

        int aiParams[] = {
            companyId,
            srcCtgId,
            versionId,
            nextVersionId
        };
        String asParams[] = null;
        Object aoParams[] = null;
        GenCtgCgmCatalogCatalogMap[] res = null;

        String error = "Failed to execute 'getBySrcCtgId' on 'GenCtgCgmCatalogCatalogMap'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CGM_CATALOG_CATALOG_MAP_GETBYSRCCTGID,
            aiParams,
            asParams,
            aoParams);
        q.setErrMsg(error);

        res = (GenCtgCgmCatalogCatalogMap[])q.execute(GenCtgCgmCatalogCatalogMapTable.inst());
        return res;
    }
    /**
     * Expects at most one matching row. For example, two rows cause an AustinException, one row
     * returns that row, and none returns null.
     */
    public static GenCtgCgmCatalogCatalogMap getBySrcCtgNodeId(IDBContext dbCtx,
                int companyId,
                int srcCtgId,
                int srcNodeId,
                int versionId,
                int nextVersionId) throws AustinException {

        int aiParams[] = {
            companyId,
            srcCtgId,
            srcNodeId,
            versionId,
            nextVersionId
        };
        String asParams[] = null;
        Object aoParams[] = null;
        GenCtgCgmCatalogCatalogMap[] res = null;

        String error = "Failed to execute 'getBySrcCtgNodeId' on 'GenCtgCgmCatalogCatalogMap'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CGM_CATALOG_CATALOG_MAP_GETBYSRCCTGNODEID,
            aiParams,
            asParams,
            aoParams);
        q.setErrMsg(error);

        res = (GenCtgCgmCatalogCatalogMap[])q.execute(GenCtgCgmCatalogCatalogMapTable.inst());
        if (res.length > 1)
            throw new AustinException("Too many values returned by " + 
                            "GenCtgCgmCatalogCatalogMap.getBySrcCtgNodeId(...).");
        if (res.length == 1)
            return res[0];
        return null;
    }
    /**
     * Returns the number of rows deleted. Unlike insert, a count of zero is returned, not treated
     * as an error.
     */
    public static int delBySrcCtgId(IDBContext dbCtx,
                int companyId,
                int srcCtgId) throws AustinException {

        int aiParams[] = {
            companyId,
            srcCtgId
        };
        String asParams[] = null;
        Object aoParams[] = null;

        String error = "Failed to execute 'delBySrcCtgId' on 'GenCtgCgmCatalogCatalogMap'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CGM_CATALOG_CATALOG_MAP_DELBYSRCCTGID,
            aiParams,
            asParams,
            aoParams,
            error);
        return resUpd;
    }
    public static int delByDstCtgId(IDBContext dbCtx,
                int companyId,
                int dstCtgId) throws AustinException {

        int aiParams[] = {
            companyId,
            dstCtgId
        };
        String asParams[] = null;
        Object aoParams[] = null;

        String error = "Failed to execute 'delByDstCtgId' on 'GenCtgCgmCatalogCatalogMap'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CGM_CATALOG_CATALOG_MAP_DELBYDSTCTGID,
            aiParams,
            asParams,
            aoParams,
            error);
        return resUpd;
    }
    /**
     * Binds the company, source catalog and version window to DELBYSRCCTGVERSION and returns the
     * number of deleted rows.
     */
    public static int delBySrcCtgVersion(IDBContext dbCtx,
                int companyId,
                int srcCtgId,
                int versionId,
                int nextVersionId) throws AustinException {

        int aiParams[] = {
            companyId,
            srcCtgId,
            versionId,
            nextVersionId
        };
        String asParams[] = null;
        Object aoParams[] = null;

        String error = "Failed to execute 'delBySrcCtgVersion' on 'GenCtgCgmCatalogCatalogMap'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CGM_CATALOG_CATALOG_MAP_DELBYSRCCTGVERSION,
            aiParams,
            asParams,
            aoParams,
            error);
        return resUpd;
    }
    /**
     * Uses the same five-id key as getBySrcCtgNodeId, but removes every matching row instead of
     * requiring exactly one.
     */
    public static int delBySrcCtgNodeId(IDBContext dbCtx,
                int companyId,
                int srcCtgId,
                int srcNodeId,
                int versionId,
                int nextVersionId) throws AustinException {

        int aiParams[] = {
            companyId,
            srcCtgId,
            srcNodeId,
            versionId,
            nextVersionId
        };
        String asParams[] = null;
        Object aoParams[] = null;

        String error = "Failed to execute 'delBySrcCtgNodeId' on 'GenCtgCgmCatalogCatalogMap'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CGM_CATALOG_CATALOG_MAP_DELBYSRCCTGNODEID,
            aiParams,
            asParams,
            aoParams,
            error);
        return resUpd;
    }

}
