/*
 * Describes one item-to-category mapping table with version columns, and lets code read and write
 * its rows. The static initializer runs once at class load. It fills the shared static metadata:
 * column descriptions, index column lists, index types, and the DROP/CREATE/SYNONYM statements.
 * The statements are chosen for Oracle or DB2 from the db_type setting. Static insert, delete and
 * get methods pass positional int parameters to named queries through an IDBContext. Every read
 * runs through the singleton from inst(), whose process/processRecord turn each result row into a
 * DbEntryToEntryMap wrapping a GenCtgIcmItemCategoryMap.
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
import com.ibm.ccd.element.common.DbEntryToEntryMap;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class GenCtgIcmItemCategoryMapTable
    implements IRsProcessor, IGenDBTable
{

    /** logger **/
    public static Logger logger = Logger.getLogger(GenCtgIcmItemCategoryMapTable.class.getName());

    /**
     * This and the next five static collections are filled only by the static initializer and are
     * shared by every caller. The getters hand out these live objects, so a change made through a
     * returned list or map affects everyone.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList<String>();
    /**
     * Holds one map per column in declaration order, with keys NAME, LENGTH and, for Oracle or DB2
     * only, TYPE. The position in this list is the number stored in columnNameToIndex.
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    /**
     * Keys are the column names without the icm_ prefix, for example company_id maps to 0 and
     * next_version_id maps to 6.
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();
    
    public String getTableName() { return "tctg_icm_item_category_map"; }
    public ArrayList getColumns() { return tableColumns; }
    /**
     * Looks up the short name's position, then parses that column's LENGTH. For example,
     * company_id gives index 0, then LENGTH "9", then 9. A name that is not registered makes the
     * map return null, and unboxing it into colIndex throws NullPointerException.
     */
    private static int getColumnLength(String multiRowColName)
    {
        int colIndex = columnNameToIndex.get(multiRowColName);
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }
    public HashMap getIndexes() { return indexes; }
    public ArrayList getIndexList() { return indexList; }
    /**
     * Returns null for a name with no entry in indexInfo. Otherwise it returns the stored TYPE:
     * PRIMARY_KEY for ICM_0_PK and NON_UNIQUE_INDEX for the three ICTG_ICM indexes.
     */
    public String getIndexType(String indexName)
    {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String)indexStructure.get("TYPE");
        }
        return null;
    }
    /**
     * Only the two unique type strings count. With the metadata registered here, each of the four
     * indexes reports false: three are NON_UNIQUE_INDEX and ICM_0_PK is typed PRIMARY_KEY.
     */
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }
    /**
     * Returns the shared upper-case column list for the index, in key order, or null for an
     * unknown name.
     */
    public ArrayList getIndexColumns(String indexName) { return (ArrayList)getIndexes().get(indexName); }
    public String getDropSql()
    {
        // When db_type is neither oracle nor db2, DROP_STMT and CREATE_STMT are never stored, so
        // this getter and getCreateSql return null. SYNONYM_STMT is stored in every case.
        if (null != tableInfo) {
            return tableInfo.get("DROP_STMT");
        }
        return null;
    }
    public String getCreateSql()
    {
        if (null != tableInfo) {
            return tableInfo.get("CREATE_STMT");
        }
        return null;
    }
    public String getSynonymSql()
    {
        if (null != tableInfo) {
            return tableInfo.get("SYNONYM_STMT");
        }
        return null;
    }
    public String getIndexDropSql(String indexName)
    {
        // For ICM_0_PK the stored statements are ALTER TABLE constraint statements, not DROP INDEX
        // / CREATE INDEX.
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String)indexStructure.get("DROP_STMT");
        }
        return null;
    }
    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String)indexStructure.get("CREATE_STMT");
        }
        return null;
    }
    /**
     * This is the typed array handed to toArray in process. The returned array takes its component
     * type, and callers cast that array to DbEntryToEntryMap[], so the cast depends on it.
     */
    private Object[] _arrayTypeObj = DbEntryToEntryMap.EMPTY_ARRAY;
    /**
     * This is created during class initialization, before the static block runs. Its construction
     * reads no static metadata, so that order does not matter to it.
     */
    private static GenCtgIcmItemCategoryMapTable _inst = new GenCtgIcmItemCategoryMapTable();
    /**
     * Every query method here passes this one shared instance as the row processor. It keeps no
     * per-query state beyond the final empty array.
     */
    public static IRsProcessor inst()
    {
        return _inst;
    }

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = GenCtgIcmItemCategoryMapTable.UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = GenCtgIcmItemCategoryMapTable.UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;

    /**
     * Evaluated once at class load, comparing without regard to case. Any other value leaves both
     * flags false, so columns get no TYPE and the table has no DROP or CREATE statement.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    /**
     * The steps fill the primary-key DDL first, then the seven columns in order 0 to 6, then the
     * table DDL, then the index lists. The seven column positions follow the same order as the
     * constructor arguments built in processRecord and the parameters sent by insert.
     */
    static
    {
        {
            HashMap<String, String> indexStructure;
            indexStructure = new HashMap<String, String>();
            indexStructure.put("TYPE", "PRIMARY_KEY");
            // The primary key is also declared inline in both CREATE_STMT strings. These ALTER
            // statements let the constraint be dropped or re-added on its own.
            indexStructure.put("DROP_STMT", "alter table tctg_icm_item_category_map drop \n     constraint icm_0_pk;");
            indexStructure.put("CREATE_STMT", "alter table tctg_icm_item_category_map add \n     constraint icm_0_pk\n         primary key (icm_item_id, icm_next_version_id, icm_cat_tree_id, icm_category_id, icm_company_id);");
            indexInfo.put("ICM_0_PK", indexStructure);
        }
        {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "icm_company_id");
            if (IS_ORACLE) {
                info.put("TYPE", "number");
            }
            else if (IS_DB2) {
                info.put("TYPE", "integer");
            }
            // Company and catalog ids use "9", matching number(9) in the Oracle DDL. The other
            // five columns use "9, 0", matching number(9, 0).
            info.put("LENGTH", "9");
            tableColumns.add(info);
            // The short name without the icm_ prefix is the key later used by getColumnLength.
            columnNameToIndex.put("company_id", 0);
        }
        {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "icm_catalog_id");
            if (IS_ORACLE) {
                info.put("TYPE", "number");
            }
            else if (IS_DB2) {
                info.put("TYPE", "integer");
            }
            info.put("LENGTH", "9");
            tableColumns.add(info);
            columnNameToIndex.put("catalog_id", 1);
        }
        {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "icm_item_id");
            if (IS_ORACLE) {
                info.put("TYPE", "number");
            }
            else if (IS_DB2) {
                info.put("TYPE", "integer");
            }
            info.put("LENGTH", "9, 0");
            tableColumns.add(info);
            columnNameToIndex.put("item_id", 2);
        }
        {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "icm_cat_tree_id");
            if (IS_ORACLE) {
                info.put("TYPE", "number");
            }
            else if (IS_DB2) {
                info.put("TYPE", "integer");
            }
            info.put("LENGTH", "9, 0");
            tableColumns.add(info);
            columnNameToIndex.put("cat_tree_id", 3);
        }
        {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "icm_category_id");
            if (IS_ORACLE) {
                info.put("TYPE", "number");
            }
            else if (IS_DB2) {
                info.put("TYPE", "integer");
            }
            info.put("LENGTH", "9, 0");
            tableColumns.add(info);
            columnNameToIndex.put("category_id", 4);
        }
        {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "icm_version_id");
            if (IS_ORACLE) {
                info.put("TYPE", "number");
            }
            else if (IS_DB2) {
                info.put("TYPE", "integer");
            }
            info.put("LENGTH", "9, 0");
            tableColumns.add(info);
            columnNameToIndex.put("version_id", 5);
        }
        {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "icm_next_version_id");
            if (IS_ORACLE) {
                info.put("TYPE", "number");
            }
            else if (IS_DB2) {
                info.put("TYPE", "integer");
            }
            info.put("LENGTH", "9, 0");
            tableColumns.add(info);
            columnNameToIndex.put("next_version_id", 6);
        }
        if (IS_ORACLE) {
        // The Oracle drop adds cascade constraints; the DB2 variant below drops the table alone.
        tableInfo.put("DROP_STMT", "\n drop table tctg_icm_item_category_map cascade constraints;");
        // The {0} token after the closing parenthesis stays literally in the stored string and is
        // not filled in here. The same holds for the DB2 statement and every index CREATE_STMT.
        tableInfo.put("CREATE_STMT", "\n create table tctg_icm_item_category_map\n ( \n     icm_company_id                number(9) not null,\n     icm_catalog_id                number(9),\n     icm_item_id                   number(9, 0) not null,\n     icm_cat_tree_id               number(9, 0) not null,\n     icm_category_id               number(9, 0) not null,\n     icm_version_id                number(9, 0),\n     icm_next_version_id           number(9, 0) not null,\n     constraint icm_0_pk\n         primary key (icm_item_id, icm_next_version_id, icm_cat_tree_id, icm_category_id, icm_company_id)\n ) {0} ;\n \n ");
        }
        else if (IS_DB2) {
        tableInfo.put("DROP_STMT", "\n drop table tctg_icm_item_category_map;");
        tableInfo.put("CREATE_STMT", "\n create table tctg_icm_item_category_map\n ( \n     icm_company_id                integer not null,\n     icm_catalog_id                integer,\n     icm_item_id                   integer not null,\n     icm_cat_tree_id               integer not null,\n     icm_category_id               integer not null,\n     icm_version_id                integer,\n     icm_next_version_id           integer not null,\n     constraint icm_0_pk\n         primary key (icm_item_id, icm_next_version_id, icm_cat_tree_id, icm_category_id, icm_company_id)\n ) {0} ;\n \n ");
        }
        // This statement is stored regardless of database type. It drops and recreates the short
        // synonym icm for the table.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym icm;\n create synonym icm for tctg_icm_item_category_map;\n \n ");

        ArrayList<String> indexColumns;
        // Each index gets a fresh column list and a fresh structure map before filling, so the
        // three registered indexes never share objects despite the reused variables.
        indexColumns = new ArrayList<String>();
        HashMap<String, String> indexStructure;
        indexStructure = new HashMap<String, String>();
        indexColumns.add("ICM_CAT_TREE_ID");
        indexColumns.add("ICM_CATEGORY_ID");
        indexColumns.add("ICM_NEXT_VERSION_ID");
        indexColumns.add("ICM_VERSION_ID");
        indexColumns.add("ICM_ITEM_ID");
        // Column names are stored upper case, while the DDL strings use lower case.
        indexes.put("ICTG_ICM_0", indexColumns);
        // indexList keeps insertion order: ICTG_ICM_0, ICTG_ICM_1, ICTG_ICM_2, then ICM_0_PK.
        indexList.add("ICTG_ICM_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_icm_0;");
        indexStructure.put("CREATE_STMT", "create index ictg_icm_0 on tctg_icm_item_category_map (\n         icm_cat_tree_id,\n         icm_category_id,\n         icm_next_version_id,\n         icm_version_id,\n         icm_item_id\n )\n {0};");
        indexInfo.put("ICTG_ICM_0", indexStructure);
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("ICM_CATEGORY_ID");
        indexColumns.add("ICM_CATALOG_ID");
        indexColumns.add("ICM_CAT_TREE_ID");
        indexColumns.add("ICM_NEXT_VERSION_ID");
        indexColumns.add("ICM_VERSION_ID");
        indexes.put("ICTG_ICM_1", indexColumns);
        indexList.add("ICTG_ICM_1");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_icm_1;");
        indexStructure.put("CREATE_STMT", "create index ictg_icm_1 on tctg_icm_item_category_map (\n         icm_category_id,\n         icm_catalog_id,\n         icm_cat_tree_id,\n         icm_next_version_id,\n         icm_version_id\n )\n {0};");
        indexInfo.put("ICTG_ICM_1", indexStructure);
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("ICM_CATALOG_ID");
        indexColumns.add("ICM_NEXT_VERSION_ID");
        indexColumns.add("ICM_VERSION_ID");
        indexColumns.add("ICM_CAT_TREE_ID");
        indexColumns.add("ICM_CATEGORY_ID");
        indexColumns.add("ICM_ITEM_ID");
        indexes.put("ICTG_ICM_2", indexColumns);
        indexList.add("ICTG_ICM_2");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_icm_2;");
        indexStructure.put("CREATE_STMT", "create index ictg_icm_2 on tctg_icm_item_category_map (\n         icm_catalog_id,\n         icm_next_version_id,\n         icm_version_id,\n         icm_cat_tree_id,\n         icm_category_id,\n         icm_item_id\n )\n {0};");
        indexInfo.put("ICTG_ICM_2", indexStructure);
        // ICM_0_PK reuses the indexInfo entry stored at the start of the block. Here only its
        // column list is added, in the same order as the primary key clause.
        indexColumns = new ArrayList<String>();
        indexColumns.add("ICM_ITEM_ID");
        indexColumns.add("ICM_NEXT_VERSION_ID");
        indexColumns.add("ICM_CAT_TREE_ID");
        indexColumns.add("ICM_CATEGORY_ID");
        indexColumns.add("ICM_COMPANY_ID");
        indexes.put("ICM_0_PK", indexColumns);
        indexList.add("ICM_0_PK");

        // These assign the static fields declared further down. Those declarations have no
        // initializers, so the -1 values set here stay. Adding an initializer such as "= 0" to a
        // declaration would run after this block in textual order and overwrite -1.
        COMPANY_ID_DEFAULT_VALUE = -1;
        CATALOG_ID_DEFAULT_VALUE = -1;
        ITEM_ID_DEFAULT_VALUE = -1;
        CAT_TREE_ID_DEFAULT_VALUE = -1;
        CATEGORY_ID_DEFAULT_VALUE = -1;
        VERSION_ID_DEFAULT_VALUE = -1;
        NEXT_VERSION_ID_DEFAULT_VALUE = -1;

    }

    /**
     * Reads every row with processRecord, keeping only non-null records, and returns them as an
     * array typed by _arrayTypeObj. An empty result set yields an empty array, not null.
     * SQLExceptions from the result set pass straight to the caller.
     */
    public Object process(ResultSet rs)
        throws AustinException, SQLException
    {
        ArrayList results = new ArrayList();
        int i = 0;
        // Brackets the row loop in the current thread's performance log under one iteration name.
        // endIteration uses the same name.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while(rs.next()) {
            ++i;
            Object o = GenCtgIcmItemCategoryMapTable.processRecord(rs);
            if (null != o) {
                results.add(o);
            }
        }
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    /**
     * Reads the seven int columns by position 1 to 7, so each query run through this processor
     * must select them in table column order, from company id to next version id.
     */
    public static DbEntryToEntryMap processRecord(ResultSet rs)
        throws AustinException, SQLException
    {
        // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0. For
        // example, a NULL catalog id reads as 0, wasNull is true, and it becomes -1. A stored 0
        // reads as 0, wasNull is false, and it stays 0.
        int intVal;
        // SQL NULL columns map to the column's default value
        GenCtgIcmItemCategoryMap rowValue = new GenCtgIcmItemCategoryMap(
            (0 == (intVal = rs.getInt(1)) ? (rs.wasNull()?COMPANY_ID_DEFAULT_VALUE:intVal) : intVal),
            (0 == (intVal = rs.getInt(2)) ? (rs.wasNull()?CATALOG_ID_DEFAULT_VALUE:intVal) : intVal),
            (0 == (intVal = rs.getInt(3)) ? (rs.wasNull()?ITEM_ID_DEFAULT_VALUE:intVal) : intVal),
            (0 == (intVal = rs.getInt(4)) ? (rs.wasNull()?CAT_TREE_ID_DEFAULT_VALUE:intVal) : intVal),
            (0 == (intVal = rs.getInt(5)) ? (rs.wasNull()?CATEGORY_ID_DEFAULT_VALUE:intVal) : intVal),
            (0 == (intVal = rs.getInt(6)) ? (rs.wasNull()?VERSION_ID_DEFAULT_VALUE:intVal) : intVal),
            (0 == (intVal = rs.getInt(7)) ? (rs.wasNull()?NEXT_VERSION_ID_DEFAULT_VALUE:intVal) : intVal));
        return new DbEntryToEntryMap(rowValue);
    }

    /**
     * Set to -1 by the static initializer. processRecord substitutes these for NULL columns.
     */
    public static int COMPANY_ID_DEFAULT_VALUE;
    public static int CATALOG_ID_DEFAULT_VALUE;
    public static int ITEM_ID_DEFAULT_VALUE;
    public static int CAT_TREE_ID_DEFAULT_VALUE;
    public static int CATEGORY_ID_DEFAULT_VALUE;
    public static int VERSION_ID_DEFAULT_VALUE;
    public static int NEXT_VERSION_ID_DEFAULT_VALUE;

    /**
     * Runs the given SQL text as is, maps every row through the shared processor, and casts the
     * result to DbEntryToEntryMap[].
     */
    public static DbEntryToEntryMap[] execDynQuery(IDBContext dbCtx , String query)
        throws AustinException
    {
        return (DbEntryToEntryMap[])dbCtx.newQuery(query).execute(inst());
    }
    /**
     * Sends the seven ids in table column order, from company id to next version id, as int
     * parameters to the named insert query. It returns the affected row count and throws when that
     * count is 0.
     */
    public static int insert(IDBContext dbCtx , DbEntryToEntryMap argVal)
        throws AustinException
    {
        GenCtgIcmItemCategoryMap value = argVal.getGenCtgIcmItemCategoryMap();
        // The localized message is built before the update, so the same text goes to executeUpdate
        // and to the exception thrown on a zero count.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"com.ibm.ccd.element.common.DbEntryToEntryMap"}).toString();
        int[] aiParams = new int[]{
            value.getCompanyId(), value.getCatalogId(), value.getItemId(), 
            value.getCatTreeId(), value.getCategoryId(), value.getVersionId(), 
            value.getNextVersionId()};
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_INSERT, aiParams, asParams, aoParams, error);
        
        if (0 == resUpd) {
            throw new AustinException(error);
        }
        return resUpd;
    }


    
    /**
     * Takes the seven values from a map keyed by camelCase names. A missing or null key becomes
     * -1, the same default processRecord uses for NULL. For example, a map holding only itemId 5
     * sends -1, -1, 5, -1, -1, -1, -1. A value that is not an Integer throws ClassCastException.
     */
    public static int insert(IDBContext dbCtx , HashMap<String, Object> argVal)
        throws AustinException
    {
        HashMap<String, Object> value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"com.ibm.ccd.element.common.DbEntryToEntryMap"}).toString();
        int[] aiParams = new int[]{
            (value.get("companyId") == null) ? -1 : ((Integer)value.get("companyId")).intValue(),
            (value.get("catalogId") == null) ? -1 : ((Integer)value.get("catalogId")).intValue(),
            (value.get("itemId") == null) ? -1 : ((Integer)value.get("itemId")).intValue(),
            (value.get("catTreeId") == null) ? -1 : ((Integer)value.get("catTreeId")).intValue(),
            (value.get("categoryId") == null) ? -1 : ((Integer)value.get("categoryId")).intValue(),
            (value.get("versionId") == null) ? -1 : ((Integer)value.get("versionId")).intValue(),
            (value.get("nextVersionId") == null) ? -1 : ((Integer)value.get("nextVersionId")).intValue()};
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_INSERT, aiParams, asParams, aoParams, error);
        
        if (0 == resUpd) {
            throw new AustinException(error);
        }
        return resUpd;
    }

/**
 * Binds company id, then catalog id, to the named delete and returns the affected count. Unlike
 * insert, a count of 0 is returned, not treated as an error. The other delete methods follow the
 * same pattern.
 */
public static int delByCatalogId(IDBContext dbCtx , int companyId , int catalogId )
        throws AustinException
    {
        int[] aiParams= new int[]{companyId, catalogId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByCatalogId' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYCATALOGID, aiParams, asParams, aoParams, error);
        return resUpd;
    }




/**
 * Binds company id, item id, version id and next version id in that order.
 */
public static int delByItemVersion(IDBContext dbCtx , int companyId , int itemId , int versionId , int nextVersionId )
        throws AustinException
    {
        int[] aiParams= new int[]{companyId, itemId, versionId, nextVersionId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByItemVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYITEMVERSION, aiParams, asParams, aoParams, error);
        return resUpd;
    }




/**
 * Binds company id, item id and version id in that order, with no next version id.
 */
public static int delByItemVersionGE(IDBContext dbCtx , int companyId , int itemId , int versionId )
        throws AustinException
    {
        int[] aiParams= new int[]{companyId, itemId, versionId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByItemVersionGE' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYITEMVERSIONGE, aiParams, asParams, aoParams, error);
        return resUpd;
    }




/**
 * Binds company id, then item id, and returns the affected count without checking it.
 */
public static int delByItemId(IDBContext dbCtx , int companyId , int itemId )
        throws AustinException
    {
        int[] aiParams= new int[]{companyId, itemId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByItemId' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYITEMID, aiParams, asParams, aoParams, error);
        return resUpd;
    }




/**
 * Binds company id, then category tree id, and returns the affected count without checking it.
 */
public static int delByCatTreeId(IDBContext dbCtx , int companyId , int catTreeId )
        throws AustinException
    {
        int[] aiParams= new int[]{companyId, catTreeId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByCatTreeId' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYCATTREEID, aiParams, asParams, aoParams, error);
        return resUpd;
    }




/**
 * Binds five ids in order: company, catalog, category tree, version and next version. There is no
 * category id or item id among them.
 */
public static int delByCategoryTreeCatalogVersion(IDBContext dbCtx , int companyId , int catalogId , int catTreeId , int versionId , int nextVersionId )
        throws AustinException
    {
        int[] aiParams= new int[]{companyId, catalogId, catTreeId, versionId, nextVersionId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByCategoryTreeCatalogVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYCATEGORYTREECATALOGVERSION, aiParams, asParams, aoParams, error);
        return resUpd;
    }




/**
 * Builds the named query with the four ids in order, attaches the error text, and maps rows
 * through the shared processor. When nothing matches, the result is an empty array.
 */
public static DbEntryToEntryMap[] getByItemVersion(IDBContext dbCtx , int companyId , int itemId , int versionId , int nextVersionId )
        throws AustinException
    {
        int[] aiParams= new int[]{companyId, itemId, versionId, nextVersionId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByItemVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYITEMVERSION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        DbEntryToEntryMap[] res = (DbEntryToEntryMap[])q.execute(inst());
        return res;
    }




/**
 * Binds company, catalog, category, version and next version ids in that order, then reads rows
 * through the shared processor.
 */
public static DbEntryToEntryMap[] getByCatalogCategoryVersion(IDBContext dbCtx , int companyId , int catalogId , int categoryId , int versionId , int nextVersionId )
        throws AustinException
    {
        int[] aiParams= new int[]{companyId, catalogId, categoryId, versionId, nextVersionId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByCatalogCategoryVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYCATALOGCATEGORYVERSION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        DbEntryToEntryMap[] res = (DbEntryToEntryMap[])q.execute(inst());
        return res;
    }




/**
 * Same flow as getByItemVersion, with category id in place of item id.
 */
public static DbEntryToEntryMap[] getByCategoryVersion(IDBContext dbCtx , int companyId , int categoryId , int versionId , int nextVersionId )
        throws AustinException
    {
        int[] aiParams= new int[]{companyId, categoryId, versionId, nextVersionId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByCategoryVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYCATEGORYVERSION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        DbEntryToEntryMap[] res = (DbEntryToEntryMap[])q.execute(inst());
        return res;
    }




/**
 * Expects at most one row. No row returns null, one row returns that entry, and two or more rows
 * throw AustinException. The bound ids are company, item, category, version and next version;
 * category tree id and catalog id are not among them.
 */
public static DbEntryToEntryMap getByAll(IDBContext dbCtx , int companyId , int itemId , int categoryId , int versionId , int nextVersionId )
        throws AustinException
    {
        int[] aiParams= new int[]{companyId, itemId, categoryId, versionId, nextVersionId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByAll' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYALL, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        DbEntryToEntryMap[] res = (DbEntryToEntryMap[])q.execute(inst());
        if (1 < res.length) {
            throw new AustinException("Too many values returned by com.ibm.ccd.element.common.DbEntryToEntryMap.getByAll(...).");
        }
        else if (1 == res.length) {
            return res[0];
        }
        else {
            return null;
        }
    }



}
