/*
 * Describes the tctg_csm_category_spec_map table and reads and writes its rows. A static
 * initializer fills shared static maps with each column's name, type and length, the drop, create
 * and synonym statements, and two non-unique index definitions. It picks Oracle or DB2 text from
 * the db_type setting, and the IGenDBTable getters only read those maps. Queries run through an
 * IDBContext with named statements from QueryXML, using the instance from inst() as the row
 * processor. Its process method walks the ResultSet and turns each row into a
 * GenCtgCsmCategorySpecMap through processRecord. The insert, delete and get methods pass their
 * ids as an int array whose order is the bind order.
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
 * GenCtgCsmCategorySpecMapTable.java
 * 
 * Metadata associated with executing select on the table
 * tctg_csm_category_spec_map.
 */
public class GenCtgCsmCategorySpecMapTable
    implements IRsProcessor, IGenDBTable {

    public static Logger logger = Logger.getLogger(
                                      GenCtgCsmCategorySpecMapTable.class.getName()
                                  );
    /**
     * Maps each index name to its upper-case column names in key order. The static block fills it
     * once, for ICTG_CSM_0 and ICTG_CSM_1.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    /**
     * Index names in the order they were defined, giving callers a fixed iteration order that the
     * HashMap above lacks.
     */
    public static ArrayList<String> indexList = new ArrayList<String>();
    /**
     * One map per column, in column order, with the keys NAME (the csm_-prefixed database name),
     * TYPE and LENGTH. TYPE is absent when db_type is neither oracle nor db2.
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    /**
     * Maps a logical column name without the prefix to its position in tableColumns. For example,
     * "spec_id" maps to 3.
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    /**
     * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT. When db_type is neither oracle nor db2, only
     * SYNONYM_STMT is stored.
     */
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    /**
     * For each index name, holds its TYPE, DROP_STMT and CREATE_STMT.
     */
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = -1;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;

    public String getTableName() {
        return "tctg_csm_category_spec_map";
    }

    public ArrayList getColumns() {
        return tableColumns;
    }

    /**
     * Finds a column by logical name and parses its LENGTH. A name not in columnNameToIndex throws
     * NullPointerException on unboxing. A LENGTH that is not a plain integer, such as the "9, 0"
     * of the two version columns, throws NumberFormatException.
     */
    private static int getColumnLength(String multiRowColName) {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }

    public HashMap getIndexes() {
        return indexes;
    }

    public ArrayList getIndexList() {
        return indexList;
    }

    /**
     * Returns null for an unknown index name, otherwise the stored TYPE. Both indexes defined here
     * store NON_UNIQUE_INDEX.
     */
    public String getIndexType(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);

        if (null != indexStructure) {
            return (String)indexStructure.get("TYPE");
        }

        return null;
    }

    /**
     * True only for the two unique type strings. With the indexes defined here, and for unknown
     * names, the result is false.
     */
    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    /**
     * Returns null for an index name that is not in indexes.
     */
    public ArrayList getIndexColumns(String indexName) {
        return (ArrayList)(getIndexes().get(indexName));
    }

    /**
     * Returns null when db_type matched neither database, because then no DROP_STMT was stored.
     */
    public String getDropSql() {
        if (null != tableInfo) {
            return tableInfo.get("DROP_STMT");
        }

        return null;
    }

    /**
     * The stored text has a {0} placeholder after the column list, which has to be replaced before
     * the statement can run.
     */
    public String getCreateSql() {
        if (null != tableInfo) {
            return tableInfo.get("CREATE_STMT");
        }

        return null;
    }

    /**
     * The synonym text is the same for both databases. It drops the short name csm before creating
     * it again.
     */
    public String getSynonymSql() {
        if (null != tableInfo) {
            return tableInfo.get("SYNONYM_STMT");
        }

        return null;
    }

    public String getIndexDropSql(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);

        if (null != indexStructure) {
            return (String)indexStructure.get("DROP_STMT");
        }

        return null;
    }

    /**
     * Like the table create text, this ends in a {0} placeholder that has to be replaced.
     */
    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);

        if (null != indexStructure) {
            return (String)indexStructure.get("CREATE_STMT");
        }

        return null;
    }

    /**
     * A typed empty array handed to toArray, so process returns a real GenCtgCsmCategorySpecMap[]
     * that callers can cast.
     */
    private Object[] _arrayTypeObj = GenCtgCsmCategorySpecMap.EMPTY_ARRAY;
    /**
     * One instance is shared by every query. process keeps its per-call state in local variables.
     */
    private static GenCtgCsmCategorySpecMapTable _inst = new GenCtgCsmCategorySpecMapTable();

    public static IRsProcessor inst() {
        return _inst;
    }

    /**
     * Both flags are read once when the class loads, so all column types and statements stored
     * below follow the db_type value seen at that moment.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
    // Values used by processRecord when the corresponding column is NULL
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int CAT_TREE_ID_DEFAULT_VALUE = -1;
    public static int CATEGORY_ID_DEFAULT_VALUE = -1;
    public static int SPEC_ID_DEFAULT_VALUE = -1;
    public static int FILTER_CATALOG_ID_DEFAULT_VALUE = -1;
    public static int VERSION_ID_DEFAULT_VALUE = -1;
    public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;

    static {
        // Column "company_id"
        int column = 0;
        // Each column block builds a new info map, stores NAME, a TYPE for the database and
        // LENGTH, and appends the map to tableColumns. It then maps the logical name to the
        // post-incremented counter. Append order and counter order must stay in step for
        // columnNameToIndex to point at the right entry.
        HashMap<String, String> info = null;
        info = new HashMap<String, String>();
        info.put("NAME", "csm_company_id");

        if (IS_ORACLE) {
            info.put("TYPE", "number");
        }
        else {
            if (IS_DB2) {
                info.put("TYPE", "integer");
            }
        }

        // LENGTH mirrors the Oracle precision. The id columns use "9", matching number(9), and the
        // version columns use "9, 0", matching number(9, 0).
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);
        // Column "cat_tree_id"
        info = new HashMap<String, String>();
        info.put("NAME", "csm_cat_tree_id");

        if (IS_ORACLE) {
            info.put("TYPE", "number");
        }
        else {
            if (IS_DB2) {
                info.put("TYPE", "integer");
            }
        }

        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("cat_tree_id", column++);
        // Column "category_id"
        info = new HashMap<String, String>();
        info.put("NAME", "csm_category_id");

        if (IS_ORACLE) {
            info.put("TYPE", "number");
        }
        else {
            if (IS_DB2) {
                info.put("TYPE", "integer");
            }
        }

        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("category_id", column++);
        // Column "spec_id"
        info = new HashMap<String, String>();
        info.put("NAME", "csm_spec_id");

        if (IS_ORACLE) {
            info.put("TYPE", "number");
        }
        else {
            if (IS_DB2) {
                info.put("TYPE", "integer");
            }
        }

        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("spec_id", column++);
        // Column "filter_catalog_id"
        info = new HashMap<String, String>();
        info.put("NAME", "csm_filter_catalog_id");

        if (IS_ORACLE) {
            info.put("TYPE", "number");
        }
        else {
            if (IS_DB2) {
                info.put("TYPE", "integer");
            }
        }

        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("filter_catalog_id", column++);
        // Column "version_id"
        info = new HashMap<String, String>();
        info.put("NAME", "csm_version_id");

        if (IS_ORACLE) {
            info.put("TYPE", "number");
        }
        else {
            if (IS_DB2) {
                info.put("TYPE", "integer");
            }
        }

        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("version_id", column++);
        // Column "next_version_id"
        info = new HashMap<String, String>();
        info.put("NAME", "csm_next_version_id");

        if (IS_ORACLE) {
            info.put("TYPE", "number");
        }
        else {
            if (IS_DB2) {
                info.put("TYPE", "integer");
            }
        }

        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("next_version_id", column++);

        // Oracle drops with cascade constraints and DB2 drops plainly. If neither flag is set, no
        // drop or create text is stored and the matching getters return null.
        if (IS_ORACLE) {
            tableInfo.put("DROP_STMT",
                "\n drop table tctg_csm_category_spec_map cascade constraints;"
            );
            tableInfo.put("CREATE_STMT",
                "\n create table tctg_csm_category_spec_map\n"+" ( \n"+"     csm_company_id                number(9),\n"+"     csm_cat_tree_id               number(9),\n"+"     csm_category_id               number(9),\n"+"     csm_spec_id                   number(9),\n"+"     csm_filter_catalog_id         number(9),\n"+"     csm_version_id                number(9, 0),\n"+"     csm_next_version_id           number(9, 0)\n"+" ) {0} ;\n \n "
            );
        }
        else {
            if (IS_DB2) {
                tableInfo.put("DROP_STMT",
                    "\n drop table tctg_csm_category_spec_map;"
                );
                tableInfo.put("CREATE_STMT",
                    "\n create table tctg_csm_category_spec_map\n"+" ( \n"+"     csm_company_id                integer,\n"+"     csm_cat_tree_id               integer,\n"+"     csm_category_id               integer,\n"+"     csm_spec_id                   integer,\n"+"     csm_filter_catalog_id         integer,\n"+"     csm_version_id                integer,\n"+"     csm_next_version_id           integer\n"+" ) {0} ;\n \n "
                );
            }
        }

        tableInfo.put("SYNONYM_STMT",
            "\n drop synonym csm;\n"+" create synonym csm for tctg_csm_category_spec_map;\n \n "
        );

        // Each index block fills a new column list and structure map, then registers the name in
        // indexes, indexList and indexInfo. The column list repeats the order of the create text.
        ArrayList<String> indexColumns = null;
        HashMap<String, String> indexStructure = null;
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("CSM_CAT_TREE_ID");
        indexColumns.add("CSM_FILTER_CATALOG_ID");
        indexColumns.add("CSM_VERSION_ID");
        indexColumns.add("CSM_NEXT_VERSION_ID");
        indexColumns.add("CSM_SPEC_ID");
        indexes.put("ICTG_CSM_0", indexColumns);
        indexList.add("ICTG_CSM_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT",
            "drop index ictg_csm_0;"
        );
        indexStructure.put("CREATE_STMT",
            "create index ictg_csm_0 on tctg_csm_category_spec_map (\n"+"         csm_cat_tree_id,\n"+"         csm_filter_catalog_id,\n"+"         csm_version_id,\n"+"         csm_next_version_id,\n"+"         csm_spec_id\n"+" )\n"+" {0};"
        );
        indexInfo.put("ICTG_CSM_0", indexStructure);

        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("CSM_CATEGORY_ID");
        indexColumns.add("CSM_FILTER_CATALOG_ID");
        indexColumns.add("CSM_VERSION_ID");
        indexColumns.add("CSM_NEXT_VERSION_ID");
        indexColumns.add("CSM_COMPANY_ID");
        indexColumns.add("CSM_SPEC_ID");
        indexes.put("ICTG_CSM_1", indexColumns);
        indexList.add("ICTG_CSM_1");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT",
            "drop index ictg_csm_1;"
        );
        indexStructure.put("CREATE_STMT",
            "create index ictg_csm_1 on tctg_csm_category_spec_map (\n"+"         csm_category_id,\n"+"         csm_filter_catalog_id,\n"+"         csm_version_id,\n"+"         csm_next_version_id,\n"+"         csm_company_id,\n"+"         csm_spec_id\n"+" )\n"+" {0};"
        );
        indexInfo.put("ICTG_CSM_1", indexStructure);

    }

    /**
     * Reads every remaining row inside a per-thread perf-log iteration that begins before the loop
     * and ends after the array is built. A null from processRecord would be skipped, but
     * processRecord always returns an object. An empty ResultSet gives a zero-length array.
     */
    public Object process(ResultSet rs)
    throws AustinException,
    java.sql.SQLException {
        ArrayList results = new ArrayList();
        GenCtgCsmCategorySpecMap record = null;
        int i = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
            "RsProcessor::ReadingResultSet"
        );

        while (rs.next()) {
            i++;
            record = (GenCtgCsmCategorySpecMap)processRecord(rs);

            if (record != null) {
                results.add(record);
            }
        }

        // Because _arrayTypeObj has length zero, toArray allocates a new array of exactly the
        // result size with the element type GenCtgCsmCategorySpecMap. That is why callers can cast
        // the result.
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
            "RsProcessor::ReadingResultSet"
        );
        return res;
    }

    /**
     * Reads columns 1 to 7 by position, so the select must list them in constructor order; the
     * cursor is not moved. getInt returns 0 for SQL NULL, so wasNull is checked only when the
     * value is 0. A real 0 stays 0 and a NULL becomes that column's default. For example, a NULL
     * spec_id gives SPEC_ID_DEFAULT_VALUE, which is -1 unless reassigned.
     */
    public static GenCtgCsmCategorySpecMap processRecord(
        ResultSet rs)
    throws AustinException,
    java.sql.SQLException {
        // intVal is reused for every column. Java evaluates constructor arguments left to right,
        // so each wasNull call checks the getInt just before it.
        int intVal;
        // value for column "company_id"
        GenCtgCsmCategorySpecMap rowValue = new GenCtgCsmCategorySpecMap(
            (intVal = rs.getInt(1)) == 0 ?
            rs.wasNull() ?
            COMPANY_ID_DEFAULT_VALUE :
            intVal :
            intVal,
            // value for column "cat_tree_id"
            (intVal = rs.getInt(2)) == 0 ?
            rs.wasNull() ?
            CAT_TREE_ID_DEFAULT_VALUE :
            intVal :
            intVal,
            // value for column "category_id"
            (intVal = rs.getInt(3)) == 0 ?
            rs.wasNull() ?
            CATEGORY_ID_DEFAULT_VALUE :
            intVal :
            intVal,
            // value for column "spec_id"
            (intVal = rs.getInt(4)) == 0 ?
            rs.wasNull() ?
            SPEC_ID_DEFAULT_VALUE :
            intVal :
            intVal,
            // value for column "filter_catalog_id"
            (intVal = rs.getInt(5)) == 0 ?
            rs.wasNull() ?
            FILTER_CATALOG_ID_DEFAULT_VALUE :
            intVal :
            intVal,
            // value for column "version_id"
            (intVal = rs.getInt(6)) == 0 ?
            rs.wasNull() ?
            VERSION_ID_DEFAULT_VALUE :
            intVal :
            intVal,
            // value for column "next_version_id"
            (intVal = rs.getInt(7)) == 0 ?
            rs.wasNull() ?
            NEXT_VERSION_ID_DEFAULT_VALUE :
            intVal :
            intVal
        );
        return rowValue;
    }

    /**
     * Runs the query text exactly as given and maps its rows with the shared processor. The cast
     * holds because process builds its array from the typed empty array.
     */
    public static GenCtgCsmCategorySpecMap[] execDynQuery(
        IDBContext dbCtx,
        String query)
    throws AustinException {
        return((GenCtgCsmCategorySpecMap[])dbCtx.newQuery(
            query
        ).execute(
            GenCtgCsmCategorySpecMapTable.inst()
        ));
    }

    /**
     * Sends the seven fields as int parameters to the named insert, in constructor order. A field
     * left at -1 is written as -1, not as NULL. The localized error text is built first so it can
     * go both to executeUpdate and to the exception thrown when no row is affected.
     */
    public static int insert(
        IDBContext dbCtx,
        GenCtgCsmCategorySpecMap argVal)
    throws AustinException {
        GenCtgCsmCategorySpecMap value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
            new Object[] {
                "GenCtgCsmCategorySpecMap"
            }
        ).toString();
        int[] aiParams = new int[] {
            value.getCompanyId(),
            value.getCatTreeId(),
            value.getCategoryId(),
            value.getSpecId(),
            value.getFilterCatalogId(),
            value.getVersionId(),
            value.getNextVersionId()
        };

        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_CTG_CSM_CATEGORY_SPEC_MAP_INSERT,
            aiParams,
            asParams,
            aoParams,
            error
        );

        // An insert that affects zero rows counts as a failure and throws with the same message.
        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    }
    /**
     * Works like the record form but reads boxed Integers by camelCase key. A missing key or a
     * null value becomes -1, and a value of another type throws ClassCastException. For example, a
     * map holding only specId=5 inserts 5 for the spec and -1 for the other six columns.
     */
    public static int insert(
        IDBContext dbCtx,
        HashMap<String, Object> argVal)
    throws AustinException {
        HashMap<String, Object> value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
            new Object[] {
                "GenCtgCsmCategorySpecMap"
            }
        ).toString();
        int[] aiParams = new int[] {
            value.get("companyId") == null ? -1 : ((Integer)value.get(
                "companyId"
            )).intValue(),
            value.get("catTreeId") == null ? -1 : ((Integer)value.get(
                "catTreeId"
            )).intValue(),
            value.get("categoryId") == null ? -1 : ((Integer)value.get(
                "categoryId"
            )).intValue(),
            value.get("specId") == null ? -1 : ((Integer)value.get(
                "specId"
            )).intValue(),
            value.get("filterCatalogId") == null ? -1 : ((Integer)value.get(
                "filterCatalogId"
            )).intValue(),
            value.get("versionId") == null ? -1 : ((Integer)value.get(
                "versionId"
            )).intValue(),
            value.get("nextVersionId") == null ? -1 : ((Integer)value.get(
                "nextVersionId"
            )).intValue()
        };

        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_CTG_CSM_CATEGORY_SPEC_MAP_INSERT,
            aiParams,
            asParams,
            aoParams,
            error
        );

        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    }
    /**
     * Deletes rows for one filter catalog within a company, binding filterCatalogId then
     * companyId. Returns the number of rows removed. Unlike insert, zero rows is not treated as an
     * error.
     */
    public static int delByCatalog(
        IDBContext dbCtx,
        int filterCatalogId,
        int companyId)
    throws AustinException {
        int[] aiParams = new int[] {
            filterCatalogId,
            companyId
        };

        String[] asParams = null;
        Object[] aoParams = null;
        String error =
            "Failed to execute 'delByCatalog' on 'GenCtgCsmCategorySpecMap'.";
        int resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYCATALOG,
            aiParams,
            asParams,
            aoParams,
            error
        );
        return resUpd;
    }
    /**
     * Binds catTreeId then companyId and returns the delete count. Zero rows is allowed.
     */
    public static int delByCategoryTree(
        IDBContext dbCtx,
        int catTreeId,
        int companyId)
    throws AustinException {
        int[] aiParams = new int[] {
            catTreeId,
            companyId
        };

        String[] asParams = null;
        Object[] aoParams = null;
        String error =
            "Failed to execute 'delByCategoryTree' on 'GenCtgCsmCategorySpecMap'.";
        int resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYCATEGORYTREE,
            aiParams,
            asParams,
            aoParams,
            error
        );
        return resUpd;
    }
    /**
     * Binds categoryId then companyId and returns the delete count. Zero rows is allowed.
     */
    public static int delByCategory(
        IDBContext dbCtx,
        int categoryId,
        int companyId)
    throws AustinException {
        int[] aiParams = new int[] {
            categoryId,
            companyId
        };

        String[] asParams = null;
        Object[] aoParams = null;
        String error =
            "Failed to execute 'delByCategory' on 'GenCtgCsmCategorySpecMap'.";
        int resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYCATEGORY,
            aiParams,
            asParams,
            aoParams,
            error
        );
        return resUpd;
    }
    /**
     * Here companyId is bound first, then categoryId, versionId and nextVersionId. The other
     * category deletes put companyId second, so callers must not mix up the orders.
     */
    public static int delByIdVersion(
        IDBContext dbCtx,
        int companyId,
        int categoryId,
        int versionId,
        int nextVersionId)
    throws AustinException {
        int[] aiParams = new int[] {
            companyId,
            categoryId,
            versionId,
            nextVersionId
        };

        String[] asParams = null;
        Object[] aoParams = null;
        String error =
            "Failed to execute 'delByIdVersion' on 'GenCtgCsmCategorySpecMap'.";
        int resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYIDVERSION,
            aiParams,
            asParams,
            aoParams,
            error
        );
        return resUpd;
    }
    /**
     * Binds companyId, categoryId and nextVersionId in that order, and returns the delete count
     * without checking for zero.
     */
    public static int delByIdNextVersion(
        IDBContext dbCtx,
        int companyId,
        int categoryId,
        int nextVersionId)
    throws AustinException {
        int[] aiParams = new int[] {
            companyId,
            categoryId,
            nextVersionId
        };

        String[] asParams = null;
        Object[] aoParams = null;
        String error =
            "Failed to execute 'delByIdNextVersion' on 'GenCtgCsmCategorySpecMap'.";
        int resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYIDNEXTVERSION,
            aiParams,
            asParams,
            aoParams,
            error
        );
        return resUpd;
    }
    /**
     * Binds categoryId, companyId, versionId and nextVersionId in that order and attaches a fixed
     * error text to the query. Rows are mapped through the shared processor, and no match gives an
     * empty array rather than null.
     */
    public static GenCtgCsmCategorySpecMap[] getByCategory(
        IDBContext dbCtx,
        int categoryId,
        int companyId,
        int versionId,
        int nextVersionId)
    throws AustinException {
        int[] aiParams = new int[] {
            categoryId,
            companyId,
            versionId,
            nextVersionId
        };

        String[] asParams = null;
        Object[] aoParams = null;
        String error =
            "Failed to execute 'getByCategory' on 'GenCtgCsmCategorySpecMap'.";
        IQuery q = dbCtx.newQuery(
            QueryXML.GEN_CTG_CSM_CATEGORY_SPEC_MAP_GETBYCATEGORY,
            aiParams,
            asParams,
            aoParams
        );
        q.setErrMsg( error );
        GenCtgCsmCategorySpecMap[] res =(GenCtgCsmCategorySpecMap[])q.execute(
            GenCtgCsmCategorySpecMapTable.inst()
        );
        return res;
    }
    /**
     * Works like getByCategory with filterCatalogId bound second. The five values go in the order
     * categoryId, filterCatalogId, companyId, versionId, nextVersionId.
     */
    public static GenCtgCsmCategorySpecMap[] getByCategoryCatalog(
        IDBContext dbCtx,
        int categoryId,
        int filterCatalogId,
        int companyId,
        int versionId,
        int nextVersionId)
    throws AustinException {
        int[] aiParams = new int[] {
            categoryId,
            filterCatalogId,
            companyId,
            versionId,
            nextVersionId
        };

        String[] asParams = null;
        Object[] aoParams = null;
        String error =
            "Failed to execute 'getByCategoryCatalog' on 'GenCtgCsmCategorySpecMap'.";
        IQuery q = dbCtx.newQuery(
            QueryXML.GEN_CTG_CSM_CATEGORY_SPEC_MAP_GETBYCATEGORYCATALOG,
            aiParams,
            asParams,
            aoParams
        );
        q.setErrMsg( error );
        GenCtgCsmCategorySpecMap[] res =(GenCtgCsmCategorySpecMap[])q.execute(
            GenCtgCsmCategorySpecMapTable.inst()
        );
        return res;
    }
    /**
     * Binds specId, companyId, versionId and nextVersionId, and returns the mapped rows. No match
     * gives an empty array.
     */
    public static GenCtgCsmCategorySpecMap[] getBySpec(
        IDBContext dbCtx,
        int specId,
        int companyId,
        int versionId,
        int nextVersionId)
    throws AustinException {
        int[] aiParams = new int[] {
            specId,
            companyId,
            versionId,
            nextVersionId
        };

        String[] asParams = null;
        Object[] aoParams = null;
        String error =
            "Failed to execute 'getBySpec' on 'GenCtgCsmCategorySpecMap'.";
        IQuery q = dbCtx.newQuery(
            QueryXML.GEN_CTG_CSM_CATEGORY_SPEC_MAP_GETBYSPEC,
            aiParams,
            asParams,
            aoParams
        );
        q.setErrMsg( error );
        GenCtgCsmCategorySpecMap[] res =(GenCtgCsmCategorySpecMap[])q.execute(
            GenCtgCsmCategorySpecMapTable.inst()
        );
        return res;
    }
}
