/*
 * Maps rows of the audit table taud_ssm_simple_simple_map to GenAudSsmSimpleSimpleMap objects and
 * back. Each row holds five integers: company, source object, destination object, version and next
 * version. A static initializer fills shared static maps with column metadata, index definitions
 * and Oracle- or DB2-specific DDL, chosen once from the db_type setting. The IGenDBTable getters
 * only read those maps. Reads go through the shared instance from inst(): a query hands it the
 * ResultSet, process walks the rows, and processRecord builds one object per row by column
 * position. Writes bind the five values as int parameters to named QueryXML statements through
 * IDBContext.executeUpdate.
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

// ----------------------------------------------------------------------
// Methods to acquire table structure and row processor
//
public class GenAudSsmSimpleSimpleMapTable implements IRsProcessor, IGenDBTable {

    public static Logger logger = Logger.getLogger(GenAudSsmSimpleSimpleMapTable.class.getName());

    /**
     * The constructor sets no state. Because process only reads _arrayTypeObj, the single instance
     * in _inst can serve every query.
     */
    public GenAudSsmSimpleSimpleMapTable()
    {
    }

    public String getTableName()
    {
        return "taud_ssm_simple_simple_map";
    }

    public ArrayList getColumns()
    {
        return tableColumns;
    }

    /**
     * Looks up the column by its short key such as "company_id" (not the "ssm_" NAME), gets its
     * metadata map by position and parses the LENGTH text as an int, e.g. "company_id" -> index 0
     * -> "9" -> 9. An unknown key makes the unboxing of a null Integer throw NullPointerException.
     */
    private static int getColumnLength(String multiRowColName)
    {
        int colIndex = columnNameToIndex.get(multiRowColName);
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
     * Index names are matched case-sensitively against upper-case keys such as "IAUD_SSM_0", so
     * "iaud_ssm_0" or any unknown name gives null.
     */
    public String getIndexType(String indexName)
    {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String)indexStructure.get("TYPE");
        }
        return null;
    }

    /**
     * An unknown name yields a null type and so false. Both indexes defined here are
     * NON_UNIQUE_INDEX, so the result is false for each of them as well.
     */
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    /**
     * Returns the upper-case column list in key order, or null when the name is not registered.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        return (ArrayList)getIndexes().get(indexName);
    }

    /**
     * DROP_STMT and CREATE_STMT are put only when db_type is oracle or db2. For any other type
     * this getter and getCreateSql return null, while getSynonymSql still returns text.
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
     * The returned text still contains the {0} placeholder after the closing parenthesis; nothing
     * is substituted here.
     */
    public String getCreateSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("CREATE_STMT");
        }
        return null;
    }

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
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String)indexStructure.get("DROP_STMT");
        }
        return null;
    }

    /**
     * Like the table DDL, the index create text ends with an unsubstituted {0} placeholder.
     */
    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String)indexStructure.get("CREATE_STMT");
        }
        return null;
    }

    /**
     * This zero-length array is passed to toArray in process, which then allocates a new array of
     * the same runtime component type. The GenAudSsmSimpleSimpleMap[] casts in execDynQuery,
     * getBySrcId and getByDstId depend on that type.
     */
    private Object[] _arrayTypeObj = GenAudSsmSimpleSimpleMap.EMPTY_ARRAY;

    private static GenAudSsmSimpleSimpleMapTable _inst = new GenAudSsmSimpleSimpleMapTable();

    /**
     * Returns the shared processor that every query method here passes to execute.
     */
    public static IRsProcessor inst() { return _inst; }

    /**
     * Reads every remaining row in order and brackets the loop with a per-thread perf-log
     * iteration. Rows for which processRecord gives null are dropped. With no rows the result is
     * an empty array, not null.
     */
    public Object process(ResultSet rs)
    throws AustinException, SQLException
    {
        ArrayList results = new ArrayList();
        int i = 0;

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        while (rs.next()) {

            i++;

            Object o = processRecord(rs);

            if (o != null)
                results.add(o);
        }

        Object res = results.toArray(_arrayTypeObj);

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return res;
    }

    /**
     * Reads columns 1 to 5 by position, so the query must select company, src, dst, version and
     * next version in that order. getInt reports SQL NULL as 0, so wasNull is consulted only when
     * the value is 0: NULL becomes the column default (-1), while a stored 0 stays 0. Example: a
     * row (7, NULL, 0, 3, NULL) yields (7, -1, 0, 3, -1). Java evaluates arguments left to right,
     * so each reuse of intVal pairs a wasNull check with its own getInt.
     */
    public static GenAudSsmSimpleSimpleMap processRecord(ResultSet rs)
    throws AustinException, SQLException
    {
        int intVal;
        GenAudSsmSimpleSimpleMap rowValue = new GenAudSsmSimpleSimpleMap((intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal, (intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? SRC_OBJECT_ID_DEFAULT_VALUE : intVal) : intVal, (intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? DST_OBJECT_ID_DEFAULT_VALUE : intVal) : intVal, (intVal = rs.getInt(4)) == 0 ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal) : intVal, (intVal = rs.getInt(5)) == 0 ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal) : intVal);
        return rowValue;
    }

    /**
     * Maps each index name to its ordered upper-case column list. A HashMap keeps no order, so
     * indexList records the definition order.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();

    public static ArrayList<String> indexList = new ArrayList<String>();

    /**
     * Holds one metadata map per column (NAME, TYPE, LENGTH) in table and ResultSet order. TYPE is
     * absent when db_type is neither oracle nor db2.
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();

    // hash table which stores table columns indexes by names
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();

    /**
     * Table-level statements keyed DROP_STMT, CREATE_STMT and SYNONYM_STMT.
     */
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();

    /**
     * Per-index TYPE, DROP_STMT and CREATE_STMT maps, keyed by the same upper-case names as
     * indexes.
     */
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

    /**
     * Static initializers run in textual order, so both flags are set before the static block
     * below reads them. Each reads Configuration.getValue once at class load and compares ignoring
     * case.
     */
    private static final boolean IS_DB2 = (Configuration.getValue("db_type").equalsIgnoreCase("db2"));

    private static final boolean IS_ORACLE = (Configuration.getValue("db_type").equalsIgnoreCase("oracle"));

    static {
        // column is post-incremented after each put, giving company_id 0, src_object_id 1,
        // dst_object_id 2, version_id 3 and next_version_id 4. These match the tableColumns
        // positions and the ResultSet positions minus one.
        int column = 0;
        HashMap<String, String> info = new HashMap<String, String>();
        info.put("NAME", "ssm_company_id");
        if (IS_ORACLE) { info.put("TYPE", "number"); }
        else if (IS_DB2) { info.put("TYPE", "integer"); }
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "ssm_src_object_id");
        if (IS_ORACLE) { info.put("TYPE", "number"); }
        else if (IS_DB2) { info.put("TYPE", "integer"); }
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("src_object_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "ssm_dst_object_id");
        if (IS_ORACLE) { info.put("TYPE", "number"); }
        else if (IS_DB2) { info.put("TYPE", "integer"); }
        // From here on LENGTH holds precision and scale as text, mirroring number(9, 0) in the
        // Oracle DDL.
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("dst_object_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "ssm_version_id");
        if (IS_ORACLE) { info.put("TYPE", "number"); }
        else if (IS_DB2) { info.put("TYPE", "integer"); }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("version_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "ssm_next_version_id");
        if (IS_ORACLE) { info.put("TYPE", "number"); }
        else if (IS_DB2) { info.put("TYPE", "integer"); }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("next_version_id", column++);

        // Oracle's drop adds cascade constraints and its types are number(9) or number(9, 0). DB2
        // uses plain integer for every column.
        if (IS_ORACLE) {
            tableInfo.put("DROP_STMT", 
                        "\n drop table taud_ssm_simple_simple_map cascade constraints;");
            tableInfo.put("CREATE_STMT", 
                        "\n create table taud_ssm_simple_simple_map\n ( \n" +
                        "     ssm_company_id                number(9),\n" +
                        "     ssm_src_object_id             number(9),\n" +
                        "     ssm_dst_object_id             number(9, 0),\n" +
                        "     ssm_version_id                number(9, 0),\n" +
                        "     ssm_next_version_id           number(9, 0)\n" +
                        " ) {0} ;\n " +
                        " \n ");
        } else if (IS_DB2) {
            tableInfo.put("DROP_STMT", 
                        "\n drop table taud_ssm_simple_simple_map;");
            tableInfo.put("CREATE_STMT", 
                        "\n create table taud_ssm_simple_simple_map\n ( \n" +
                        "     ssm_company_id                integer,\n" +
                        "     ssm_src_object_id             integer,\n" +
                        "     ssm_dst_object_id             integer,\n" +
                        "     ssm_version_id                integer,\n" +
                        "     ssm_next_version_id           integer\n" +
                        " ) {0} ;\n " +
                        " \n ");
        }
        // Synonym text is set for any db_type. It drops the synonym ssm and recreates it pointing
        // at this table.
        tableInfo.put("SYNONYM_STMT", 
                        "\n drop synonym ssm;\n create synonym ssm for taud_ssm_simple_simple_map;\n " +
                        " \n ");

        // Each index gets a column list in indexes, its name appended to indexList, and a TYPE/DDL
        // map in indexInfo. The list order matches the column order in its CREATE_STMT.
        ArrayList<String> indexColumns = new ArrayList<String>();
        HashMap<String, String> indexStructure = new HashMap<String, String>();
        indexColumns.add("SSM_SRC_OBJECT_ID");
        indexColumns.add("SSM_NEXT_VERSION_ID");
        indexColumns.add("SSM_COMPANY_ID");
        indexes.put("IAUD_SSM_0", indexColumns);
        indexList.add("IAUD_SSM_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index iaud_ssm_0;");
        indexStructure.put("CREATE_STMT", 
"create index iaud_ssm_0 on taud_ssm_simple_simple_map (\n" +
"         ssm_src_object_id,\n" +
"         ssm_next_version_id,\n" +
"         ssm_company_id\n" +
" )\n {0};");
        indexInfo.put("IAUD_SSM_0", indexStructure);

        // New list and map objects are created here so that IAUD_SSM_0's entries are neither
        // shared nor overwritten. This index adds ssm_dst_object_id in second place.
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("SSM_SRC_OBJECT_ID");
        indexColumns.add("SSM_DST_OBJECT_ID");
        indexColumns.add("SSM_NEXT_VERSION_ID");
        indexColumns.add("SSM_COMPANY_ID");
        indexes.put("IAUD_SSM_1", indexColumns);
        indexList.add("IAUD_SSM_1");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index iaud_ssm_1;");
        indexStructure.put("CREATE_STMT", 
"create index iaud_ssm_1 on taud_ssm_simple_simple_map (\n" +
"         ssm_src_object_id,\n" +
"         ssm_dst_object_id,\n" +
"         ssm_next_version_id,\n" +
"         ssm_company_id\n" +
" )\n {0};");
        indexInfo.put("IAUD_SSM_1", indexStructure);
    }
    // ----------------------------------------------------------------------
    // default values
    //
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    /**
     * These -1 values are what processRecord substitutes for SQL NULL, and they match the -1 the
     * map-based insert uses for missing keys. They are public and not final, so a change affects
     * every later read.
     */
    public static int SRC_OBJECT_ID_DEFAULT_VALUE = -1;
    public static int DST_OBJECT_ID_DEFAULT_VALUE = -1;
    public static int VERSION_ID_DEFAULT_VALUE = -1;
    public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;
    // ----------------------------------------------------------------------
    // execDynQuery runs the query and returns the resulting
    // GenAudSsmSimpleSimpleMap objects.
    //
    public static GenAudSsmSimpleSimpleMap[] execDynQuery(IDBContext dbCtx, String q)
        throws AustinException
    {
        // q is complete query text. The shared processor builds the typed array, so the cast
        // holds.
        return (GenAudSsmSimpleSimpleMap[]) 
            dbCtx.newQuery(q).execute(GenAudSsmSimpleSimpleMapTable.inst());
    }
    // ----------------------------------------------------------------------
    // unset value of the field
    //
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;
    // ----------------------------------------------------------------------
    // insert
    //
    public static int insert(IDBContext dbCtx, GenAudSsmSimpleSimpleMap argVal)
        throws AustinException
    {
        // The failure message is built from the resource list before the update, so it can go both
        // to executeUpdate and to the exception thrown when no row is affected.
        final GenAudSsmSimpleSimpleMap d = argVal;
        String error =
            AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[] { "GenAudSsmSimpleSimpleMap" }).toString();
        // Values are bound by position in table column order. The string and object parameter
        // arrays stay null because every column is an int.
        int[] aiParams = new int[5];
        aiParams[0] = d.getCompanyId();
        aiParams[1] = d.getSrcObjectId();
        aiParams[2] = d.getDstObjectId();
        aiParams[3] = d.getVersionId();
        aiParams[4] = d.getNextVersionId();
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_AUD_SSM_SIMPLE_SIMPLE_MAP_INSERT,aiParams, asParams, aoParams, error);
        if (resUpd == 0)    { throw new AustinException(error); }

        return resUpd;
    }

    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)
        throws AustinException
    {
        final HashMap<String, Object> d = argVal;
        String error =
            AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[] { "GenAudSsmSimpleSimpleMap" }).toString();
        int[] aiParams = new int[5];
        // A missing key or a null value becomes -1, the same as the column defaults. A non-Integer
        // value fails the cast with ClassCastException. Example: {"companyId": 5, "versionId": 2}
        // binds [5, -1, -1, 2, -1].
        aiParams[0] = d.get("companyId") == null ? -1 : (Integer)d.get("companyId");
        aiParams[1] = d.get("srcObjectId") == null ? -1 : (Integer)d.get("srcObjectId");
        aiParams[2] = d.get("dstObjectId") == null ? -1 : (Integer)d.get("dstObjectId");
        aiParams[3] = d.get("versionId") == null ? -1 : (Integer)d.get("versionId");
        aiParams[4] = d.get("nextVersionId") == null ? -1 : (Integer)d.get("nextVersionId");
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        // Uses the same statement and the same zero-row check as the object overload.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_AUD_SSM_SIMPLE_SIMPLE_MAP_INSERT,aiParams, asParams, aoParams, error);
        if (resUpd == 0)     { throw new AustinException(error); }

        return resUpd;
    }
    // ----------------------------------------------------------------------
    // executes query QueryXML.GEN_AUD_SSM_SIMPLE_SIMPLE_MAP_GETBYSRCID
    //
    public static GenAudSsmSimpleSimpleMap[] getBySrcId(IDBContext dbCtx, int companyId, int srcObjectId, int nextVersionId)
        throws AustinException
    {
        // Values are bound in the order company, src, next version, so the statement's
        // placeholders must follow that order. No matching rows gives an empty array.
        int[] aiParams = new int[3];
        aiParams[0] = companyId;
        aiParams[1] = srcObjectId;
        aiParams[2] = nextVersionId;
        String[] asParams = null;
        Object[] aoParams = null;
        // This fixed text is set on the query as its error message, in place of a resource-list
        // message.
        final String error = "Failed to execute 'getBySrcId' on 'GenAudSsmSimpleSimpleMap'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_AUD_SSM_SIMPLE_SIMPLE_MAP_GETBYSRCID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenAudSsmSimpleSimpleMap[] res = 
            ( (GenAudSsmSimpleSimpleMap[]) q.execute(GenAudSsmSimpleSimpleMapTable.inst()) );
        return res;
    }
    // ----------------------------------------------------------------------
    // executes query QueryXML.GEN_AUD_SSM_SIMPLE_SIMPLE_MAP_GETBYDSTID
    //
    public static GenAudSsmSimpleSimpleMap[] getByDstId(IDBContext dbCtx, int companyId, int dstObjectId, int nextVersionId)
        throws AustinException
    {
        // Same as getBySrcId, with the destination id in the second position.
        int[] aiParams = new int[3];
        aiParams[0] = companyId;
        aiParams[1] = dstObjectId;
        aiParams[2] = nextVersionId;
        String[] asParams = null;
        Object[] aoParams = null;
        final String error = "Failed to execute 'getByDstId' on 'GenAudSsmSimpleSimpleMap'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_AUD_SSM_SIMPLE_SIMPLE_MAP_GETBYDSTID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenAudSsmSimpleSimpleMap[] res = 
            ( (GenAudSsmSimpleSimpleMap[]) q.execute(GenAudSsmSimpleSimpleMapTable.inst()) );
        return res;
    }
    // ----------------------------------------------------------------------
    // executes query QueryXML.GEN_AUD_SSM_SIMPLE_SIMPLE_MAP_UPDNEXTVERSIONID
    //
    public static int updNextVersionId(IDBContext dbCtx, GenAudSsmSimpleSimpleMap value)
        throws AustinException
    {
        final GenAudSsmSimpleSimpleMap d = value;
        int[] aiParams = new int[4];
        aiParams[0] = d.getNextVersionId();
        aiParams[1] = d.getCompanyId();
        aiParams[2] = d.getSrcObjectId();
        aiParams[3] = d.getDstObjectId();
        String[] asParams = null;
        Object[] aoParams = null;
        final String error = "Failed to execute 'updNextVersionId' on 'GenAudSsmSimpleSimpleMap'.";
        int resUpd = 0;
        // Unlike insert, 0 affected rows is returned rather than thrown. Version id is not sent.
        // The four parameters are bound by position in the order next version, company, src, dst.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_AUD_SSM_SIMPLE_SIMPLE_MAP_UPDNEXTVERSIONID,aiParams, asParams, aoParams, error);
        return resUpd;
    }
}
