/*
 * Maps the tctg_cat_category table for Oracle or DB2. A static initializer fills shared metadata
 * (column names, types and lengths, index columns, and drop, create and synonym SQL), which the
 * IGenDBTable getters return. Static methods insert, delete and look up rows through an
 * IDBContext, using query ids from QueryXML. Reads run through the single instance from inst(),
 * whose process method turns each ResultSet row into a DbEntry via processRecord. Inserts take new
 * ids from getSequence, which hands out values from a batch reserved in the database. All metadata
 * and sequence state is static, so every caller in the JVM shares it.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.UpdateSequenceBatchSize;
import com.ibm.ccd.element.common.DbEntry;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GenCtgCatCategoryTable
    implements IRsProcessor,IGenDBTable
{

    public static Logger logger = Logger.getLogger(com.ibm.ccd.common.gendb.GenCtgCatCategoryTable.class.getName());

    /*
     * Table metadata, used in dynamic drop and create
     */
    public static  HashMap<String,ArrayList<String> > indexes = new HashMap<String,ArrayList<String> >();
    /**
     * Index names in the order the static initializer adds them: ICTG_CAT_0, ICTG_CAT_1,
     * ICTG_CAT_2, then the constraints CAT_0_PK and CAT_1_UK, five entries in all.
     */
    public static  ArrayList<String> indexList = new ArrayList<String>();
    /**
     * One map per column with keys NAME, TYPE and LENGTH, in table order; processRecord reads
     * result columns 1 to 9 in this same order. TYPE is left out when db_type is neither Oracle
     * nor DB2.
     */
    public static  ArrayList<HashMap<String, String> > tableColumns = new ArrayList<HashMap<String, String> >();
    /**
     * Keys are column names without the cat_ prefix (for example "primary_key"), mapped to their
     * 0-based position in tableColumns, from 0 for company_id to 8 for last_modified.
     */
    public static  HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();
    /**
     * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT; the first two exist only when db_type is
     * Oracle or DB2.
     */
    public static  HashMap<String,String> tableInfo = new HashMap<String,String>();
    /**
     * Per index or constraint name, a map with TYPE (PRIMARY_KEY, UNIQUE_KEY or NON_UNIQUE_INDEX),
     * DROP_STMT and CREATE_STMT.
     */
    public static  HashMap<String,HashMap<String,String> > indexInfo = new HashMap<String,HashMap<String,String> >();

    public String getTableName()
    {
        return "tctg_cat_category";
    }

    public ArrayList getColumns()
    {
        return tableColumns;
    }
    /**
     * Looks the short column name up in columnNameToIndex and parses that column's LENGTH. An
     * unknown name fails when the null Integer is unboxed, and a two-part length such as "9, 0"
     * makes Integer.parseInt throw NumberFormatException.
     */
    private static int getColumnLength(String colName)
    {
        int colIndex = (columnNameToIndex.get(colName)).intValue();
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt((tableColumnInfo.get("LENGTH")));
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
     * Returns null for a name with no entry in indexInfo, so callers can't tell an unknown index
     * from one with no TYPE.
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
     * Only CAT_1_UK gives true here; CAT_0_PK is typed PRIMARY_KEY and the three ICTG_CAT indexes
     * are NON_UNIQUE_INDEX, so all four give false, as does an unknown name.
     */
    public boolean isIndexUnique(String indexName)
    {

        String type = getIndexType(indexName);
        if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
        {
            return true;
        }
        return false;
    }

    /**
     * Column names come back in upper case and in index order; an unknown index name gives null.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        return (ArrayList)getIndexes().get(indexName);
    }

    /**
     * tableInfo is assigned at class load, so the null check always passes; null comes back only
     * when no DROP_STMT was stored for the configured db_type.
     */
    public String getDropSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("DROP_STMT");
        }
        return null;
    }

    public String getCreateSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("CREATE_STMT");
        }
        return null;
    }

    /**
     * Unlike the drop and create text, the synonym script is stored for every db_type.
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
     * Passed to toArray in process, so its runtime array type decides the type of the array that
     * callers cast to DbEntry[].
     */
    private Object _arrayTypeObj[] = DbEntry.EMPTY_ARRAY;
    private static GenCtgCatCategoryTable _inst = new GenCtgCatCategoryTable();

    /**
     * One shared stateless processor serves every query in this class; its only instance field is
     * _arrayTypeObj.
     */
    public static IRsProcessor inst() { return _inst; }
    /**
     * These flags must keep their place above the static block. Static initializers run in text
     * order, and if the block ran first it would read both flags as false and store no types or
     * table statements.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
    static {
        // Counts columns as they are added, so each short name in columnNameToIndex gets the index
        // its map has in tableColumns.
        int column = 0;
        HashMap<String, String> indexStructure;


        // The PRIMARY_KEY and UNIQUE_KEY constraints get their own add and drop statements here,
        // separate from the create-table text, so they can be rebuilt without recreating the
        // table.
        indexStructure = new HashMap<String, String>();
        indexStructure.put("TYPE", "PRIMARY_KEY");

indexStructure.put("DROP_STMT","alter table tctg_cat_category drop \n     constraint cat_0_pk;");
indexStructure.put("CREATE_STMT","alter table tctg_cat_category add \n     constraint cat_0_pk\n         primary key (cat_id, cat_next_version_id, cat_container_id, cat_company_id);");
        indexInfo.put("CAT_0_PK",indexStructure);

        indexStructure = new HashMap<String, String>();
        indexStructure.put("TYPE", "UNIQUE_KEY");

indexStructure.put("DROP_STMT","alter table tctg_cat_category drop \n     constraint cat_1_uk;");
indexStructure.put("CREATE_STMT","alter table tctg_cat_category add \n     constraint cat_1_uk\n         unique (cat_container_id, cat_primary_key, cat_next_version_id);");
        indexInfo.put("CAT_1_UK",indexStructure);



        HashMap<String, String> info;


        // Each column block follows the same pattern: new map, name, a type picked by database,
        // length, append to tableColumns, then record the short name at the next position.
        info = new HashMap<String, String>();
        info.put("NAME", "cat_company_id");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("company_id",column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cat_id");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("id",column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cat_container_id");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("container_id",column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cat_primary_key");
        if (IS_ORACLE)
        {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "300");
        tableColumns.add(info);
        columnNameToIndex.put("primary_key",column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cat_version_id");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");
        }
        // Version columns keep precision and scale as one "9, 0" string, matching the number(9, 0)
        // declaration in the Oracle create statement.
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("version_id",column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cat_next_version_id");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("next_version_id",column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cat_status");
        if (IS_ORACLE)
        {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "300");
        tableColumns.add(info);
        columnNameToIndex.put("status",column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cat_collab_info");
        if (IS_ORACLE)
        {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "3000");
        tableColumns.add(info);
        columnNameToIndex.put("collab_info",column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cat_last_modified");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "bigint");
        }
        // Thirteen digits at scale 0 fits a long value, which is why this column is bigint on DB2
        // while the id columns are integer.
        info.put("LENGTH", "13, 0");
        tableColumns.add(info);
        columnNameToIndex.put("last_modified",column++);




        // The CREATE_STMT text for both databases ends with a {0} placeholder after the closing
        // parenthesis, so it cannot run as stored until that token is replaced.
        if (IS_ORACLE)
        {

tableInfo.put("DROP_STMT", "\n drop table tctg_cat_category cascade constraints;");
tableInfo.put("CREATE_STMT", "\n create table tctg_cat_category\n ( \n     cat_company_id                number(9) not null,\n     cat_id                        number(9) not null,\n     cat_container_id              number(9) not null,\n     cat_primary_key               varchar2(300) not null,\n     cat_version_id                number(9, 0),\n     cat_next_version_id           number(9, 0) not null,\n     cat_status                    varchar2(300),\n     cat_collab_info               varchar2(3000),\n     cat_last_modified             number(13, 0),\n     constraint cat_0_pk\n         primary key (cat_id, cat_next_version_id, cat_container_id, cat_company_id),\n     constraint cat_1_uk\n         unique (cat_container_id, cat_primary_key, cat_next_version_id)\n ) {0} ;\n \n ");
        }
        else if (IS_DB2)
        {

tableInfo.put("DROP_STMT", "\n drop table tctg_cat_category;");
tableInfo.put("CREATE_STMT", "\n create table tctg_cat_category\n ( \n     cat_company_id                integer not null,\n     cat_id                        integer not null,\n     cat_container_id              integer not null,\n     cat_primary_key               varchar(300) not null,\n     cat_version_id                integer,\n     cat_next_version_id           integer not null,\n     cat_status                    varchar(300),\n     cat_collab_info               varchar(3000),\n     cat_last_modified             bigint,\n     constraint cat_0_pk\n         primary key (cat_id, cat_next_version_id, cat_container_id, cat_company_id),\n     constraint cat_1_uk\n         unique (cat_container_id, cat_primary_key, cat_next_version_id)\n ) {0} ;\n \n ");
        }


// Drops and recreates the short synonym cat pointing at the table, as one two-statement script.
tableInfo.put("SYNONYM_STMT", "\n drop synonym cat;\n create synonym cat for tctg_cat_category;\n \n ");
        ArrayList<String> indexColumns;

        // The index list in indexes and the CREATE_STMT column list must name the same columns in
        // the same order, or getIndexColumns will disagree with the index the SQL builds.
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();

        indexColumns.add("CAT_CONTAINER_ID");
        indexColumns.add("CAT_NEXT_VERSION_ID");
        indexColumns.add("CAT_VERSION_ID");
        indexColumns.add("CAT_PRIMARY_KEY");
        indexColumns.add("CAT_ID");
        indexes.put("ICTG_CAT_0",indexColumns);
        indexList.add("ICTG_CAT_0");

indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
indexStructure.put("DROP_STMT","drop index ictg_cat_0;");
indexStructure.put("CREATE_STMT","create index ictg_cat_0 on tctg_cat_category (\n         cat_container_id,\n         cat_next_version_id,\n         cat_version_id,\n         cat_primary_key,\n         cat_id\n )\n {0};");
        indexInfo.put("ICTG_CAT_0",indexStructure);

        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();

        indexColumns.add("CAT_PRIMARY_KEY");
        indexColumns.add("CAT_NEXT_VERSION_ID");
        indexColumns.add("CAT_VERSION_ID");
        indexColumns.add("CAT_CONTAINER_ID");
        indexColumns.add("CAT_ID");
        indexes.put("ICTG_CAT_1",indexColumns);
        indexList.add("ICTG_CAT_1");

indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
indexStructure.put("DROP_STMT","drop index ictg_cat_1;");
indexStructure.put("CREATE_STMT","create index ictg_cat_1 on tctg_cat_category (\n         cat_primary_key,\n         cat_next_version_id,\n         cat_version_id,\n         cat_container_id,\n         cat_id\n )\n {0};");
        indexInfo.put("ICTG_CAT_1",indexStructure);

        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();

        indexColumns.add("CAT_CONTAINER_ID");
        indexColumns.add("CAT_LAST_MODIFIED");
        indexColumns.add("CAT_ID");
        indexes.put("ICTG_CAT_2",indexColumns);
        indexList.add("ICTG_CAT_2");

indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
indexStructure.put("DROP_STMT","drop index ictg_cat_2;");
indexStructure.put("CREATE_STMT","create index ictg_cat_2 on tctg_cat_category (\n         cat_container_id,\n         cat_last_modified,\n         cat_id\n )\n {0};");
        indexInfo.put("ICTG_CAT_2",indexStructure);

        // The two constraints also go into indexes and indexList so that callers walking indexList
        // see them. Their TYPE and SQL were stored in indexInfo at the top of the block.
        indexColumns = new ArrayList<String>();
        indexColumns.add("CAT_ID");
        indexColumns.add("CAT_NEXT_VERSION_ID");
        indexColumns.add("CAT_CONTAINER_ID");
        indexColumns.add("CAT_COMPANY_ID");
        indexes.put("CAT_0_PK",indexColumns);
        indexList.add("CAT_0_PK");
        indexColumns = new ArrayList<String>();
        indexColumns.add("CAT_CONTAINER_ID");
        indexColumns.add("CAT_PRIMARY_KEY");
        indexColumns.add("CAT_NEXT_VERSION_ID");
        indexes.put("CAT_1_UK",indexColumns);
        indexList.add("CAT_1_UK");

    }

public static final int COLLAB_INFO_SEARCH_LENGTH = 0;
    /**
     * Reads every remaining row, converts each with processRecord, and returns them as one array
     * in result-set order; an empty result set gives an empty array.
     */
    public Object process(ResultSet rs)
        throws com.ibm.ccd.common.error.AustinException,SQLException
    {
        int i = 0;
        ArrayList results = new ArrayList();

      // performance log
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        // The begin and end perf-log calls bracket this loop on the current thread's resource, so
        // the timing covers reading and converting the rows.
        while (rs.next())
        {
            i = i + 1;
            Object o = processRecord(rs);
            // processRecord as shown never returns null, so every row ends up in the results.
            if (o!=null)
                results.add(o);
        }

        Object res = results.toArray(_arrayTypeObj);
      // performance log
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }


    /**
     * These defaults replace SQL NULL during reads. They are public and not final, so changing one
     * changes the value every later read produces.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int ID_DEFAULT_VALUE = -1;
    public static int CONTAINER_ID_DEFAULT_VALUE = -1;
    public static String  PRIMARY_KEY_DEFAULT_VALUE = "";
    public static int VERSION_ID_DEFAULT_VALUE = -1;
    public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;
    public static String STATUS_DEFAULT_VALUE = "";
    public static String COLLAB_INFO_DEFAULT_VALUE = "";
    public static long LAST_MODIFIED_DEFAULT_VALUE = -1;

    /**
     * Builds a GenCtgCatCategory from result columns 1 to 9 in table column order and wraps it in
     * a DbEntry. For example, a row whose version id is NULL gives -1, while a stored 0 stays 0.
     */
    public static DbEntry processRecord(ResultSet rs)
        throws com.ibm.ccd.common.error.AustinException,SQLException
    {
        int intValue;
        String textValue;
        // Column 9 is read as text and parsed with Long.parseLong. A NULL becomes
        // LAST_MODIFIED_DEFAULT_VALUE (-1), "1234" becomes 1234L, and text that is not a decimal
        // integer throws NumberFormatException.
        String lastModifiedText;

        // SQL NULL columns are replaced by the column defaults; wasNull tells a NULL from a real 0
        GenCtgCatCategory rowValue = new GenCtgCatCategory(( (intValue = rs.getInt(1)) ==0 ? ( rs.wasNull()? COMPANY_ID_DEFAULT_VALUE: intValue): intValue),((intValue = rs.getInt(2)) ==0 ? (rs.wasNull()? ID_DEFAULT_VALUE: intValue): intValue),((intValue = rs.getInt(3)) ==0 ? (rs.wasNull()? CONTAINER_ID_DEFAULT_VALUE: intValue): intValue),( (textValue = rs.getString(4))== null ? PRIMARY_KEY_DEFAULT_VALUE: textValue),((intValue = rs.getInt(5)) ==0 ? (rs.wasNull()? VERSION_ID_DEFAULT_VALUE: intValue): intValue),((intValue = rs.getInt(6)) ==0 ? (rs.wasNull()? NEXT_VERSION_ID_DEFAULT_VALUE: intValue): intValue),( (textValue = rs.getString(7))== null ? STATUS_DEFAULT_VALUE: textValue),( (textValue = rs.getString(8))== null ? COLLAB_INFO_DEFAULT_VALUE: textValue),( (lastModifiedText = rs.getString(9))== null ? LAST_MODIFIED_DEFAULT_VALUE: Long.parseLong(lastModifiedText + ""))

        );
        return new DbEntry(rowValue);
    }

/**
 * Runs the given SQL text as is and converts every row with the shared processor, so the select
 * list must yield the nine table columns in table order.
 */
public static DbEntry[] execDynQuery(IDBContext dbCtx, String query)
        throws com.ibm.ccd.common.error.AustinException
    {
        return (DbEntry[])(dbCtx.newQuery(query).execute(inst()));
    }

/**
 * Inserts one row under a fresh id from getSequence; the id already held by the entry is ignored
 * and not updated. The sequence value is used up even if the insert then fails.
 */
public static int insert(IDBContext dbCtx, DbEntry argVal)
        throws com.ibm.ccd.common.error.AustinException
    {
        int id = QueryXML.GEN_CTG_CAT_CATEGORY_INSERT;
        int resUpd = 0;

        GenCtgCatCategory value = argVal.getGenCtgCatCategory();
        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[] { "com.ibm.ccd.element.common.DbEntry" }).toString();

        // Integer parameters in the order the insert query takes them: company id, new id,
        // container id, version id, next version id.
        int[] aiParams = new int[] { value.getCompanyId(),getSequence(dbCtx),value.getContainerId(),value.getVersionId(),value.getNextVersionId() };

        // String parameters are primary key, status, collab info and last modified. Last modified
        // is sent as decimal text, for example 1234L becomes "1234", and Long.MIN_VALUE is sent as
        // SQL NULL.
        String[] asParams = new String[] { value.getPrimaryKey(),value.getStatus(),value.getCollabInfo(),(value.getLastModified()== Long.MIN_VALUE? null : value.getLastModified() + "") };

        Object[] aoParams = null;

        resUpd = dbCtx.executeUpdate(id, aiParams, asParams, aoParams, error);
        // A zero update count counts as failure and throws with the localized insert-failed
        // message; any other count is returned.
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }
        return resUpd;
    }

/**
 * Map version of insert. Integer fields are read by key and sent as -1 when missing, and each
 * present value must be an Integer or the cast throws ClassCastException.
 */
public static int insert(IDBContext dbCtx, HashMap<String,Object> argVal)
        throws com.ibm.ccd.common.error.AustinException
    {
        int id = QueryXML.GEN_CTG_CAT_CATEGORY_INSERT;
        int resUpd = 0;

        HashMap<String,Object> value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[] { "com.ibm.ccd.element.common.DbEntry" }).toString();

        
        // Writes the new id into the caller's map before the insert runs, so the caller can read
        // it afterwards. Any "id" the caller put in is overwritten.
        value.put("id", new Integer(getSequence(dbCtx)));
 

        int[] aiParams = new int[] { (value.get("companyId") == null) ? -1 : ((Integer) value.get("companyId")).intValue(),((Integer) value.get("id") == null) ? -1 : ((Integer) value.get("id")).intValue(),((Integer) value.get("containerId") == null) ? -1 : ((Integer) value.get("containerId")).intValue(),((Integer) value.get("versionId") == null) ? -1 : ((Integer) value.get("versionId")).intValue(),((Integer) value.get("nextVersionId") == null) ? -1 : ((Integer) value.get("nextVersionId")).intValue() };

        // A missing "lastModified" is sent as SQL NULL. A present one must be a decimal string,
        // because Long.parseLong throws NumberFormatException on non-numeric text. The string
        // "-9223372036854775808" (Long.MIN_VALUE) is sent as SQL NULL. Missing string keys are
        // passed as null.
        String[] asParams = new String[] { (String) value.get("primaryKey"),(String) value.get("status"),(String) value.get("collabInfo"),(value.get("lastModified") == null || Long.parseLong((String) value.get("lastModified"))== Long.MIN_VALUE? null : value.get("lastModified") + "") };

        Object[] aoParams = null;

        resUpd = dbCtx.executeUpdate(id, aiParams, asParams, aoParams, error);
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }
        return resUpd;
    }

/**
 * Inserts using the id the entry already holds, with no call to getSequence, so the caller is
 * responsible for a unique id. Otherwise it matches insert(DbEntry).
 */
public static int insertAll(IDBContext dbCtx, DbEntry argVal)
        throws com.ibm.ccd.common.error.AustinException
    {
        int id = QueryXML.GEN_CTG_CAT_CATEGORY_INSERTALL;
        int resUpd = 0;

        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                new Object[] { "com.ibm.ccd.element.common.DbEntry" }).toString();

        GenCtgCatCategory value = argVal.getGenCtgCatCategory();

        // Same parameter order as insert(DbEntry), with value.getId() in the second slot.
        int[] aiParams = new int[] { value.getCompanyId(),value.getId(),value.getContainerId(),value.getVersionId(),value.getNextVersionId() };

        String[] asParams = new String[] { value.getPrimaryKey(),value.getStatus(),value.getCollabInfo(),(value.getLastModified()== Long.MIN_VALUE? null : value.getLastModified() + "") };

        Object[] aoParams = null;

        resUpd = dbCtx.executeUpdate(id, aiParams, asParams, aoParams, error);
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * A start value shared by both counters, so the first getSequence call sees them equal and
     * loads a batch.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    // Sequence values are handed out from a batch reserved in the database
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    /**
     * The last id of the current batch; once m_currentValue reaches it, the next call fetches a
     * new batch.
     */
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;
    /**
     * Synchronized on the class, so the counter check, increment and batch refill happen
     * atomically across threads. Example with batch size 20 and 100 from the database: the first
     * call returns 101 and sets the limit to 120, the next 19 calls return 102 to 120, and the
     * call after that fetches a new batch.
     */
    public static synchronized int getSequence(IDBContext dbCtx)
    {
        // Equality rather than greater-than works because the counter moves in steps of 1 from a
        // value at or below the limit.
        if (m_currentValue == m_lastAllocatedValue)
        {
            return getNextBatchFromDB(dbCtx);
        }
        m_currentValue = m_currentValue + SEQUENCE_INCREMENT;
        return m_currentValue;
    }

   /**
    * Runs the GETSEQUENCE query, takes its single integer as the last value already handed out,
    * and resets both counters. It is called only from getSequence, so it runs under the class
    * lock.
    */
   private static int getNextBatchFromDB(IDBContext dbCtx)
    {
        String error = AustinContext.getCurrentContext()
                .getMessage(
                        ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

        try
        {

            // The query runs with no parameters, and its single integer result is read through
            // Int1DProcessor.
            IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CAT_CATEGORY_GETSEQUENCE, null, null);
            q.setErrMsg(error);
            int[] res = (int[]) q.execute(Int1DProcessor.inst());
            // Anything other than exactly one value is an error, because the batch start must come
            // from a single number.
            if (res.length != 1)
            {
                throw new AustinException(error);
            }
            // set previous last allocated value which is same as my current value
            int previousLastAllocatedValue = res[0];
            // set my current value
            m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
            // set new last allocated sequence number for my current value,
            // using the configured sequence batch size
            m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT);
            // The first id of the new batch goes straight to the caller; later calls step up from
            // it.
            return m_currentValue;
        }
        catch (Exception ae)
        {
            // Every failure, including the exception thrown just above, is rethrown as one
            // AustinException that carries the cause's message and the cause itself. The counters
            // keep their old values when the failure comes before they are updated.
            throw new AustinException(
                    "Error!!! Could not get the next sequence value. "
                            + ae.getMessage(), ae);
        }
    }

    /**
     * Map version of insertAll. The id comes from the map under "id" and is sent as -1 when
     * missing, and unlike the map insert the map is not modified. Last modified follows the same
     * rules as in insert(HashMap).
     */
    public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal)
            throws com.ibm.ccd.common.error.AustinException
        {
            int id = QueryXML.GEN_CTG_CAT_CATEGORY_INSERTALL;
            int resUpd = 0;

            String error = AustinContext.getCurrentContext().getMessage(
                    ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                    new Object[] { "Core Attributes " }).toString();

            Map<String,Object> value = argVal;

            // Missing integer keys become -1; present values must be Integer instances.
            int[] aiParams = new int[] { ((Integer)value.get("companyId")==null) ? -1 : ((Integer)value.get("companyId")).intValue(),((Integer)value.get("id")==null) ? -1 : ((Integer)value.get("id")).intValue(),((Integer)value.get("containerId")==null) ? -1 : ((Integer)value.get("containerId")).intValue(),((Integer)value.get("versionId")==null) ? -1 : ((Integer)value.get("versionId")).intValue(),((Integer)value.get("nextVersionId")==null) ? -1 : ((Integer)value.get("nextVersionId")).intValue() };

            String[] asParams = new String[] { (String)value.get("primaryKey" ), (String)value.get("status" ), (String)value.get("collabInfo" ), (value.get("lastModified" ) == null || Long.parseLong((String)value.get("lastModified" ))==Long.MIN_VALUE? null : value.get("lastModified" ) + "") };

            Object[] aoParams = null;

            resUpd = dbCtx.executeUpdate(id, aiParams, asParams, aoParams, error);
            if (resUpd == 0)
            {
                throw new AustinException(error);
            }
            return resUpd;
        }

/**
 * Deletes the rows matching company, category id, version and next version, and returns how many
 * the query reports. Unlike the inserts, a count of zero does not raise an error.
 */
public static int delByIdVersion(IDBContext dbCtx, int companyId, int id, int versionId, int nextVersionId)
        throws com.ibm.ccd.common.error.AustinException
    {
        int queryId = QueryXML.GEN_CTG_CAT_CATEGORY_DELBYIDVERSION;

        int[] aiParams = new int[] { companyId,id,versionId,nextVersionId };

        String[] asParams = null;

        Object[] aoParams = null;

        String error = "Failed to execute 'delByIdVersion' on 'com.ibm.ccd.element.common.DbEntry'.";
        int resUpd = dbCtx.executeUpdate(queryId, aiParams, asParams,aoParams, error);
        return resUpd;
    }

/**
 * Deletes by company, category id and next version id only, so it can remove rows of any version
 * id. Returns the update count, and zero is not an error.
 */
public static int delByIdNextVersion(IDBContext dbCtx, int companyId, int id, int nextVersionId)
        throws com.ibm.ccd.common.error.AustinException
    {
        int queryId = QueryXML.GEN_CTG_CAT_CATEGORY_DELBYIDNEXTVERSION;

        int[] aiParams = new int[] { companyId,id,nextVersionId };

        String[] asParams = null;

        Object[] aoParams = null;

        String error = "Failed to execute 'delByIdNextVersion' on 'com.ibm.ccd.element.common.DbEntry'.";
        int resUpd = dbCtx.executeUpdate(queryId, aiParams, asParams,aoParams, error);
        return resUpd;
    }

/**
 * Deletes every row for one category id within a company, across containers and versions, and
 * returns the update count.
 */
public static int delByCategoryId(IDBContext dbCtx, int companyId, int id)
        throws com.ibm.ccd.common.error.AustinException
    {
        int queryId = QueryXML.GEN_CTG_CAT_CATEGORY_DELBYCATEGORYID;

        int[] aiParams = new int[] { companyId,id };

        String[] asParams = null;

        Object[] aoParams = null;

        String error = "Failed to execute 'delByCategoryId' on 'com.ibm.ccd.element.common.DbEntry'.";
        int resUpd = dbCtx.executeUpdate(queryId, aiParams, asParams,aoParams, error);
        return resUpd;
    }

/**
 * Deletes every row in one container for the company, and returns the update count.
 */
public static int delByCatTreeId(IDBContext dbCtx, int companyId, int containerId)
        throws com.ibm.ccd.common.error.AustinException
    {
        int queryId = QueryXML.GEN_CTG_CAT_CATEGORY_DELBYCATTREEID;

        int[] aiParams = new int[] { companyId,containerId };

        String[] asParams = null;

        Object[] aoParams = null;

        String error = "Failed to execute 'delByCatTreeId' on 'com.ibm.ccd.element.common.DbEntry'.";
        int resUpd = dbCtx.executeUpdate(queryId, aiParams, asParams,aoParams, error);
        return resUpd;
    }

/**
 * Expects at most one row: zero rows give null, one gives that entry, and more than one throws
 * AustinException.
 */
public static DbEntry getByCatIdVersion(IDBContext dbCtx, int companyId, int id, int versionId, int nextVersionId)
        throws com.ibm.ccd.common.error.AustinException
    {
        int queryId = QueryXML.GEN_CTG_CAT_CATEGORY_GETBYCATIDVERSION;

        int[] aiParams = new int[] { companyId,id,versionId,nextVersionId };

        String[] asParams = null;

        Object[] aoParams = null;

        String error = "Failed to execute 'getByCatIdVersion' on 'com.ibm.ccd.element.common.DbEntry'.";
        IQuery q = dbCtx.newQuery(queryId, aiParams, asParams,aoParams);
        q.setErrMsg(error);
        DbEntry[] res = (DbEntry[]) (q.execute(inst()));
        // More than one match is treated as an error rather than picking a row, since the key
        // values should identify a single version.
        if (res.length > 1)
        {
            throw new AustinException("Too many values returned by com.ibm.ccd.element.common.DbEntry.getByCatIdVersion(...).");
        }
        if (res.length == 1)
        {
            return res[0];
        }
        return null;
    }

/**
 * Returns every matching row of the container at the given versions. The array is empty, not null,
 * when nothing matches, because process always returns an array.
 */
public static DbEntry[] getByCategoryTreeVersion(IDBContext dbCtx, int companyId, int containerId, int versionId, int nextVersionId)
        throws com.ibm.ccd.common.error.AustinException
    {
        int queryId = QueryXML.GEN_CTG_CAT_CATEGORY_GETBYCATEGORYTREEVERSION;

        int[] aiParams = new int[] { companyId,containerId,versionId,nextVersionId };

        String[] asParams = null;

        Object[] aoParams = null;

        String error = "Failed to execute 'getByCategoryTreeVersion' on 'com.ibm.ccd.element.common.DbEntry'.";
        IQuery q = dbCtx.newQuery(queryId, aiParams, asParams,aoParams);
        q.setErrMsg(error);
        DbEntry[] res = (DbEntry[]) (q.execute(inst()));
        return res;
    }

/**
 * Like getByCatIdVersion, but it also filters on container id and passes it second, before the
 * category id. Zero rows give null.
 */
public static DbEntry getByIdVersion(IDBContext dbCtx, int companyId, int containerId, int id, int versionId, int nextVersionId)
        throws com.ibm.ccd.common.error.AustinException
    {
        int queryId = QueryXML.GEN_CTG_CAT_CATEGORY_GETBYIDVERSION;

        int[] aiParams = new int[] { companyId,containerId,id,versionId,nextVersionId };

        String[] asParams = null;

        Object[] aoParams = null;

        String error = "Failed to execute 'getByIdVersion' on 'com.ibm.ccd.element.common.DbEntry'.";
        IQuery q = dbCtx.newQuery(queryId, aiParams, asParams,aoParams);
        q.setErrMsg(error);
        DbEntry[] res = (DbEntry[]) (q.execute(inst()));
        if (res.length > 1)
        {
            throw new AustinException("Too many values returned by com.ibm.ccd.element.common.DbEntry.getByIdVersion(...).");
        }
        if (res.length == 1)
        {
            return res[0];
        }
        return null;
    }

/**
 * Looks up a category by its primary key text within a container and version pair. Zero rows give
 * null, and more than one row throws.
 */
public static DbEntry getByPrimaryKeyVersion(IDBContext dbCtx, int companyId, int containerId, String primaryKey, int versionId, int nextVersionId)
        throws com.ibm.ccd.common.error.AustinException
    {
        int queryId = QueryXML.GEN_CTG_CAT_CATEGORY_GETBYPRIMARYKEYVERSION;

        // The primary key goes in the string parameter array, so the integer array holds only
        // company, container, version and next version.
        int[] aiParams = new int[] { companyId,containerId,versionId,nextVersionId };

        String[] asParams = new String[] { primaryKey };

        Object[] aoParams = null;

        String error = "Failed to execute 'getByPrimaryKeyVersion' on 'com.ibm.ccd.element.common.DbEntry'.";
        IQuery q = dbCtx.newQuery(queryId, aiParams, asParams,aoParams);
        q.setErrMsg(error);
        DbEntry[] res = (DbEntry[]) (q.execute(inst()));
        if (res.length > 1)
        {
            throw new AustinException("Too many values returned by com.ibm.ccd.element.common.DbEntry.getByPrimaryKeyVersion(...).");
        }
        if (res.length == 1)
        {
            return res[0];
        }
        return null;
    }

}
