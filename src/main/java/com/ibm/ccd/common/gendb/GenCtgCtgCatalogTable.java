/*
 * Describes the tctg_ctg_catalog table and carries out its row-level database operations. A static
 * initializer fills shared static maps and lists with per-column type and length metadata, index
 * column lists, and DDL text for the table, its two constraints, one index and a synonym, choosing
 * Oracle or DB2 types from the db_type setting; the IGenDBTable getters only read these. Queries
 * run through an IDBContext with one shared instance as result-set processor, turning each row
 * into a GenCtgCtgCatalog wrapped in a DbContainer. Ids for insert come from an in-memory block of
 * sequence values refilled from the database when used up, while insertAll keeps the caller's id.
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
import com.ibm.ccd.element.common.DbContainer;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * GEN_CTG_CTG_CATALOG
 */
public class GenCtgCtgCatalogTable implements IRsProcessor, IGenDBTable {

    public static Logger logger = Logger.getLogger(GenCtgCtgCatalogTable.class.getName());

    /**
     * Maps an upper-case index or constraint name to its upper-case column names in key order, for
     * example CTG_1_UK to CTG_COMPANY_ID then CTG_NAME.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    /**
     * Index names in the order the static block adds them: ICTG_CTG_0, CTG_0_PK, CTG_1_UK.
     */
    public static ArrayList<String> indexList = new ArrayList<String>();
    /**
     * One map per column with NAME, TYPE and LENGTH keys, in table column order; TYPE is left out
     * when db_type is neither oracle nor db2.
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    /**
     * Keyed by the column name without its ctg_ prefix, for example "object_group_id" maps to
     * position 4 in tableColumns.
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    /**
     * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT; the first two exist only for Oracle or DB2,
     * so their getters return null for any other db_type.
     */
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    /**
     * Per index or constraint, its TYPE and its DROP_STMT and CREATE_STMT text.
     */
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

    public String getTableName() {
        return "tctg_ctg_catalog";
    }

    public ArrayList getColumns() {
        // Returns the shared static list itself, so a change made by a caller is seen by every
        // other user of this table description.
        return tableColumns;
    }

    /**
     * Looks up the column position by its short name and parses its LENGTH entry; for "name" this
     * finds position 2 and returns 200. An unknown name makes the map lookup return null, which
     * throws on unboxing.
     */
    private static int getColumnLength(String aMultiRowColName) {
        final int colIndex = columnNameToIndex.get(aMultiRowColName).intValue();
        final HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }

    public HashMap getIndexes() {
        return indexes;
    }

    public ArrayList getIndexList() {
        return indexList;
    }

    public String getIndexType(String aIndexName) {
        // Returns null for a name absent from indexInfo, so callers must handle an unknown index.
        final HashMap indexStructure = (HashMap) indexInfo.get(aIndexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("TYPE");
        } else {
            return null;
        }
    }

    public boolean isIndexUnique(String aIndexName) {
        final String type = getIndexType(aIndexName);
        // Only the two unique kinds count: CTG_1_UK gives true, while CTG_0_PK (PRIMARY_KEY) and
        // ICTG_CTG_0 (NON_UNIQUE_INDEX) give false.
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    public ArrayList getIndexColumns(String aIndexName) {
        // Column names come back upper-case; an unknown index name gives null.
        return (ArrayList) getIndexes().get(aIndexName);
    }

    public String getDropSql() {
        if (null != tableInfo) {
            return tableInfo.get("DROP_STMT");
        } else {
            return null;
        }
    }

    public String getCreateSql() {
        if (null != tableInfo) {
            return tableInfo.get("CREATE_STMT");
        } else {
            return null;
        }
    }

    public String getSynonymSql() {
        if (null != tableInfo) {
            return tableInfo.get("SYNONYM_STMT");
        } else {
            return null;
        }
    }

    public String getIndexDropSql(String aIndexName) {
        final HashMap indexStructure = (HashMap) indexInfo.get(aIndexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("DROP_STMT");
        } else {
            return null;
        }
    }

    public String getIndexCreateSql(String aIndexName) {
        final HashMap indexStructure = (HashMap) indexInfo.get(aIndexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("CREATE_STMT");
        } else {
            return null;
        }
    }

    /**
     * Passed to toArray in process, so the array handed back has this array's runtime type, which
     * the query methods cast to DbContainer[].
     */
    private Object[] arrayTypeObj = DbContainer.EMPTY_ARRAY;

    /**
     * One shared processor serves every query; process reads this field but never writes it, so
     * calls need no per-call instance.
     */
    private static GenCtgCtgCatalogTable instance = new GenCtgCtgCatalogTable();

    public static IRsProcessor inst() {
        return instance;
    }

    /**
     * Read once while the class initializes; if the setting is null, equalsIgnoreCase throws and
     * the class fails to load. Both flags are declared above the static block because static
     * initializers run top to bottom and the block reads them.
     */
    private static final boolean IS_DB2 = ((Configuration.getValue("db_type")).equalsIgnoreCase("db2"));
    private static final boolean IS_ORACLE = ((Configuration.getValue("db_type")).equalsIgnoreCase("oracle"));

    // Sequence variables
    final static int UNSET_OWN_CURRENT_VALUE = -1;
    /**
     * Last value handed out from the current in-memory batch; starting equal to
     * m_lastAllocatedValue makes the first getSequence call fetch a batch from the database.
     */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    /**
     * Highest value of the current batch; once m_currentValue reaches it, the next request goes
     * back to the database.
     */
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    final static int SEQUENCE_INCREMENT = 1;

    static {
        HashMap<String, String> indexStructure;
        int column = 0;

        indexStructure = new HashMap<String, String>();
        indexStructure.put("TYPE", "PRIMARY_KEY");
        // The statements use "\n" and a trailing semicolon, so they are script text rather than
        // single JDBC statements.
        indexStructure.put("DROP_STMT", "alter table tctg_ctg_catalog drop \n     constraint ctg_0_pk;");
        indexStructure.put("CREATE_STMT",
                "alter table tctg_ctg_catalog add \n     constraint ctg_0_pk\n         primary key (ctg_id);");
        // The primary key and unique key get entries in indexInfo here, but their column lists are
        // added to indexes and indexList only at the end of the block.
        indexInfo.put("CTG_0_PK", indexStructure);

        indexStructure = new HashMap<String, String>();
        indexStructure.put("TYPE", "UNIQUE_KEY");
        indexStructure.put("DROP_STMT", "alter table tctg_ctg_catalog drop \n     constraint ctg_1_uk;");
        indexStructure
        .put("CREATE_STMT",
                "alter table tctg_ctg_catalog add \n     constraint ctg_1_uk\n         unique (ctg_company_id, ctg_name);");
        indexInfo.put("CTG_1_UK", indexStructure);
        HashMap<String, String> info;

        info = new HashMap<String, String>();
        info.put("NAME", "ctg_company_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        // The post-increment hands out positions 0 to 4 in the same order that the entries are
        // added to tableColumns, which keeps columnNameToIndex and tableColumns in step.
        columnNameToIndex.put("company_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "ctg_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "ctg_name");
        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        } else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "200");

        tableColumns.add(info);
        columnNameToIndex.put("name", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "ctg_type");
        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        } else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "100");

        tableColumns.add(info);
        columnNameToIndex.put("type", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "ctg_object_group_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("object_group_id", column++);

        // Add the create and drop statements
        if (IS_ORACLE) {
            tableInfo.put("DROP_STMT", "\n drop table tctg_ctg_catalog cascade constraints;");
            // The {0} after the closing parenthesis is a placeholder left in the text for the
            // caller to fill, for example with storage options.
            tableInfo
            .put("CREATE_STMT",
                    "\n create table tctg_ctg_catalog\n ( \n     ctg_company_id                number(9, 0) not null,\n     ctg_id                        number(9, 0) not null,\n     ctg_name                      varchar2(200) not null,\n     ctg_type                      varchar2(100),\n     ctg_object_group_id           number(9, 0),\n     constraint ctg_0_pk\n         primary key (ctg_id),\n     constraint ctg_1_uk\n         unique (ctg_company_id, ctg_name)\n ) {0} ;\n \n ");
        } else if (IS_DB2) {
            tableInfo.put("DROP_STMT", "\n drop table tctg_ctg_catalog;");
            tableInfo
            .put("CREATE_STMT",
                    "\n create table tctg_ctg_catalog\n ( \n     ctg_company_id                integer not null,\n     ctg_id                        integer not null,\n     ctg_name                      varchar(200) not null,\n     ctg_type                      varchar(100),\n     ctg_object_group_id           integer,\n     constraint ctg_0_pk\n         primary key (ctg_id),\n     constraint ctg_1_uk\n         unique (ctg_company_id, ctg_name)\n ) {0} ;\n \n ");
        }
        // Drops the synonym ctg before recreating it over the table; this entry is set whatever
        // db_type is.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym ctg;\n create synonym ctg for tctg_ctg_catalog;\n \n ");

        // Add indexes - The PRIMARY KEY constraint is actually also an index
        // Add the index statements
        ArrayList<String> indexColumns;

        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("CTG_OBJECT_GROUP_ID");
        indexColumns.add("CTG_COMPANY_ID");
        // The index lists the object group column first, then the company column, matching the
        // order in its CREATE_STMT.
        indexes.put("ICTG_CTG_0", indexColumns);
        indexList.add("ICTG_CTG_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_ctg_0;");
        indexStructure
        .put("CREATE_STMT",
                "create index ictg_ctg_0 on tctg_ctg_catalog (\n         ctg_object_group_id,\n         ctg_company_id\n )\n {0};");
        indexInfo.put("ICTG_CTG_0", indexStructure);

        // The primary key and unique key get column lists here but no new indexInfo entry, because
        // theirs were added at the top of the block.
        indexColumns = new ArrayList<String>();
        indexColumns.add("CTG_ID");
        indexes.put("CTG_0_PK", indexColumns);
        indexList.add("CTG_0_PK");

        indexColumns = new ArrayList<String>();
        indexColumns.add("CTG_COMPANY_ID");
        indexColumns.add("CTG_NAME");
        indexes.put("CTG_1_UK", indexColumns);
        indexList.add("CTG_1_UK");
    }

    // constants
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int ID_DEFAULT_VALUE = -1;
    public static String NAME_DEFAULT_VALUE = "";
    public static String TYPE_DEFAULT_VALUE = "";
    public static int OBJECT_GROUP_ID_DEFAULT_VALUE = -1;

    /**
     * Method process
     * 
     * @param rs
     *            ResultSet
     * @return Object
     * @throws AustinException
     * @throws SQLException
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        final ArrayList results = new ArrayList();
        Object o;
        int i = 0;
        Object res;
        // Brackets the whole read loop as one timed iteration in the thread's performance log; the
        // matching endIteration call is reached only if no exception occurs while reading.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            i++;
            o = processRecord(rs);
            // processRecord always returns a new container, so every row of the result set ends up
            // in the array.
            if (null != o) {
                results.add(o);
            }
        }

        res = results.toArray(arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    public static DbContainer processRecord(ResultSet rs) throws AustinException, SQLException {

        int intVal;
        String stringVal;

        // Columns are read by position: 1 company id, 2 id, 3 name, 4 type, 5 object group id, so
        // any query executed with inst() must select them in that order. getInt returns 0 for SQL
        // NULL, so wasNull tells a stored 0 (kept) from NULL (replaced by -1); null strings become
        // "".
        final GenCtgCtgCatalog rowValue = new GenCtgCtgCatalog(((intVal = rs.getInt(1)) == 0) ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE
                : intVal) : intVal, ((intVal = rs.getInt(2)) == 0) ? (rs.wasNull() ? ID_DEFAULT_VALUE : intVal)
                        : intVal, ((stringVal = rs.getString(3)) == null) ? NAME_DEFAULT_VALUE : stringVal,
                        ((stringVal = rs.getString(4)) == null) ? TYPE_DEFAULT_VALUE : stringVal,
                        ((intVal = rs.getInt(5)) == 0) ? (rs.wasNull() ? OBJECT_GROUP_ID_DEFAULT_VALUE : intVal) : intVal);
        return new DbContainer(rowValue);
    }

    public static DbContainer[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        // The query text is run as given with no bound parameters, and each row comes back through
        // processRecord.
        return (DbContainer[]) dbCtx.newQuery(query).execute(inst());
    }

    /**
     * Inserts a row, using a newly allocated sequence value as its id.
     */
    public static int insert(IDBContext dbCtx, DbContainer container) throws AustinException {

        int resUpd;
        // The container's own id is ignored; a new id is taken from the sequence instead.
        GenCtgCtgCatalog value = container.getGenCtgCtgCatalog();
        String error = AustinContext.getCurrentContext()
                .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                        new Object[] { "com.ibm.ccd.element.common.DbContainer" }).toString();

        // The integer parameters must follow the order the insert statement expects: company id,
        // new id, object group id; the strings are name then type.
        int[] aiParams = new int[] { value.getCompanyId(), getSequence(dbCtx), value.getObjectGroupId() };

        String[] asParams = new String[] { value.getName(), value.getType() };

        Object[] aoParams = null;
        resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTG_CATALOG_INSERT, aiParams, asParams, aoParams, error);
        // Zero affected rows is treated as failure and raised with the localized insert-failed
        // message.
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Inserts a row, storing a newly allocated sequence value as "id" in the given map.
     */
    public static int insert(IDBContext dbCtx, HashMap<String, Object> values) throws AustinException {

        int resUpd;
        // The caller's map is changed in place, so after the call it holds the generated "id"
        // under that key.
        HashMap<String, Object> value = values;
        String error = AustinContext.getCurrentContext()
                .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                        new Object[] { "com.ibm.ccd.element.common.DbContainer" }).toString();

        //adding id to the HashMap
        value.put("id", new Integer(getSequence(dbCtx)));

        // Missing integer entries are sent as -1; present ones must be Integer or the cast throws.
        // Missing name or type are passed as null.
        int[] aiParams = new int[] { (value.get("companyId") == null) ? -1 : ((Integer) value.get("companyId")).intValue(),
                (value.get("id") == null) ? -1 : ((Integer) value.get("id")).intValue(),
                (value.get("objectGroupId") == null) ? -1 : ((Integer) value.get("objectGroupId")).intValue() };

        String[] asParams = new String[] { (String) value.get("name"), (String) value.get("type") };

        Object[] aoParams = null;
        resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTG_CATALOG_INSERT, aiParams, asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Unlike insert, this keeps the id already in the container and draws no sequence value, so it
     * suits copying rows whose ids are already known.
     */
    public static int insertAll(IDBContext dbCtx, DbContainer container) throws AustinException {

        String error = AustinContext.getCurrentContext()
                .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                        new Object[] { "com.ibm.ccd.element.common.DbContainer" }).toString();
        int resUpd;
        GenCtgCtgCatalog value = container.getGenCtgCtgCatalog();
        int[] aiParams = new int[] { value.getCompanyId(), value.getId(), value.getObjectGroupId() };

        String[] asParams = new String[] { value.getName(), value.getType() };

        Object[] aoParams = null;
        resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTG_CATALOG_INSERTALL, aiParams, asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Synchronized so that concurrent callers never receive the same value or refill the batch
     * twice at once. With a batch size of 20 and the database returning 100, the first call
     * returns 101 and sets the limit to 120; the next calls return 102 up to 120, and the call
     * after 120 fetches again.
     */
    public static synchronized int getSequence(IDBContext dbCtx) {
        if (m_currentValue == m_lastAllocatedValue) {
            // Reached on the first call, when both values are still -1, and whenever the batch has
            // been used up.
            return getNextBatchFromDB(dbCtx);
        } else {
            // increment just in memory
            m_currentValue += SEQUENCE_INCREMENT;
            return m_currentValue;
        }
    }

    /**
     * Fetches the next sequence batch from the database.
     * 
     * @return the first value of the new batch
     */
    private static int getNextBatchFromDB(IDBContext dbCtx) {
        IQuery q;

        // Called only from the synchronized getSequence, so the static counters are updated under
        // its lock.
        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

        int[] res;

        try {
            q = dbCtx.newQuery(QueryXML.GEN_CTG_CTG_CATALOG_GETSEQUENCE, null, null);
            q.setErrMsg(error);
            res = (int[]) q.execute(Int1DProcessor.inst());

            // Exactly one value is required; an empty or longer result raises the error, which the
            // catch below wraps again.
            if (res.length != 1) {
                throw new AustinException(error);
            } else {
                int previousLastAllocatedValue = res[0];

                // Calculate the new current and LastAllocated values.
                m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
                // The batch holds getSequenceBatchSize values starting at m_currentValue; with a
                // batch size of 1 both counters are equal, so every call goes to the database.
                m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT);

                // Return the first value in the batch
                return m_currentValue;
            }

        } catch (Exception ae) {
            // Every failure, including the AustinException thrown above, is rethrown as a new
            // AustinException with the cause's message appended.
            throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);

        }
    }

    public static int insertAll(IDBContext dbCtx, Map<String, Object> values) throws AustinException {

        String error = AustinContext.getCurrentContext()
                .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                        new Object[] { "Core Attributes " }).toString();

        int resUpd;

        Map<String, Object> value = values;

        // Takes the id from the map, sending -1 when absent; no sequence value is drawn and the
        // map is not modified.
        int[] aiParams = new int[] { (value.get("companyId") == null) ? -1 : ((Integer) value.get("companyId")).intValue(),
                (value.get("id") == null) ? -1 : ((Integer) value.get("id")).intValue(),
                (value.get("objectGroupId") == null) ? -1 : ((Integer) value.get("objectGroupId")).intValue() };

        String[] asParams = new String[] { (String) value.get("name"), (String) value.get("type") };

        Object[] aoParams = null;
        resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTG_CATALOG_INSERTALL, aiParams, asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Returns the number of rows deleted; zero is returned, not thrown, when no row matches the
     * company and id.
     */
    public static int delById(IDBContext dbCtx, int aCompanyId, int aId) throws AustinException {

        int[] aiParams = new int[] { aCompanyId, aId };
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd;
        String error = "Failed to execute 'delById' on 'com.ibm.ccd.element.common.DbContainer'.";

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTG_CATALOG_DELBYID, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    public static int updById(IDBContext dbCtx, DbContainer aValue) throws AustinException {

        // Only the name is sent as data, with company id and id as the key parameters; a result of
        // zero rows is returned rather than raised.
        int[] aiParams = new int[] { aValue.getCompanyId(), aValue.getId() };

        String[] asParams = new String[] { aValue.getName() };

        Object[] aoParams = null;

        int resUpd;
        String error = "Failed to execute 'updById' on 'com.ibm.ccd.element.common.DbContainer'.";
        resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTG_CATALOG_UPDBYID, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    public static int updCtgNameObgById(IDBContext dbCtx, DbContainer aValue) throws AustinException {

        // The object group id comes first, then company id and id, followed by the name string;
        // the caller's DbContainer must expose all four values.
        int[] aiParams = new int[] { aValue.getObjectGroupId(), aValue.getCompanyId(), aValue.getId() };

        String[] asParams = new String[] { aValue.getName() };

        Object[] aoParams = null;

        int resUpd;
        String error = "Failed to execute 'updCtgNameObgById' on 'com.ibm.ccd.element.common.DbContainer'.";
        resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTG_CATALOG_UPDCTGNAMEOBGBYID, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    public static DbContainer getById(IDBContext dbCtx, int aCompanyId, int aId) throws AustinException {

        int[] aiParams = new int[] { aCompanyId, aId };
        String[] asParams = null;
        Object[] aoParams = null;
        IQuery q;
        String error = "Failed to execute 'getById' on 'com.ibm.ccd.element.common.DbContainer'.";
        DbContainer[] res;
        q = dbCtx.newQuery(QueryXML.GEN_CTG_CTG_CATALOG_GETBYID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        res = (DbContainer[]) q.execute(inst());
        // More than one match is raised as an error, one match is returned, and no match gives
        // null.
        if (res.length > 1) {
            throw new AustinException("Too many values returned by com.ibm.ccd.element.common.DbContainer.getById(...).");
        } else if (res.length == 1) {
            return res[0];
        } else {
            return null;
        }
    }

    public static DbContainer getByName(IDBContext dbCtx, int aCompanyId, String aName) throws AustinException {

        int[] aiParams = new int[] { aCompanyId };
        String[] asParams = new String[] { aName };
        Object[] aoParams = null;
        IQuery q;
        String error = "Failed to execute 'getByName' on 'com.ibm.ccd.element.common.DbContainer'.";
        DbContainer[] res;
        q = dbCtx.newQuery(QueryXML.GEN_CTG_CTG_CATALOG_GETBYNAME, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        res = (DbContainer[]) q.execute(inst());
        // Same handling as getById: more than one row throws, exactly one is returned, none gives
        // null.
        if (res.length > 1) {
            throw new AustinException("Too many values returned by com.ibm.ccd.element.common.DbContainer.getByName(...).");
        } else if (res.length == 1) {
            return res[0];
        } else {
            return null;
        }
    }

    public static DbContainer[] getByType(IDBContext dbCtx, int aCompanyId, String aType) throws AustinException {

        int[] aiParams = new int[] { aCompanyId };
        String[] asParams = new String[] { aType };
        Object[] aoParams = null;
        IQuery q;
        String error = "Failed to execute 'getByType' on 'com.ibm.ccd.element.common.DbContainer'.";
        DbContainer[] res;
        q = dbCtx.newQuery(QueryXML.GEN_CTG_CTG_CATALOG_GETBYTYPE, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        // Any number of rows is allowed, and an empty array is returned when none match.
        res = (DbContainer[]) q.execute(inst());
        return res;
    }

    public static DbContainer[] getByCompany(IDBContext dbCtx, int aCompanyId) throws AustinException {

        int[] aiParams = new int[] { aCompanyId };
        String[] asParams = null;
        Object[] aoParams = null;
        IQuery q;
        String error = "Failed to execute 'getByCompany' on 'com.ibm.ccd.element.common.DbContainer'.";
        DbContainer[] res;
        q = dbCtx.newQuery(QueryXML.GEN_CTG_CTG_CATALOG_GETBYCOMPANY, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        // Returns every row for the company, possibly none, with no check on how many there are.
        res = (DbContainer[]) q.execute(inst());
        return res;
    }

    public static DbContainer[] getAll(IDBContext dbCtx, int aCompanyId) throws AustinException {

        int[] aiParams = new int[] { aCompanyId };
        String[] asParams = null;
        Object[] aoParams = null;
        IQuery q;
        String error = "Failed to execute 'getAll' on 'com.ibm.ccd.element.common.DbContainer'.";
        DbContainer[] res;
        q = dbCtx.newQuery(QueryXML.GEN_CTG_CTG_CATALOG_GETALL, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        // Also filtered by company, so rows of other companies are not returned.
        res = (DbContainer[]) q.execute(inst());
        return res;
    }

}
