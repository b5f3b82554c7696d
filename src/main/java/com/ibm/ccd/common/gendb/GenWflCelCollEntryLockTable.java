/*
 * Maps rows of the twfl_cel_coll_entry_lock table to and from GenWflCelCollEntryLock objects on
 * Oracle or DB2. A static block builds the table and index DDL text and the column and index
 * metadata once, and the IGenDBTable getters read it back. Each query method puts its arguments
 * into int and string arrays and runs a named QueryXML statement; reads pass the shared singleton
 * as IRsProcessor, so every result set goes through process and processRecord. Inserts through
 * insert draw ids from an in-memory batch of sequence values that getSequence refills from the
 * database under a class-wide lock.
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

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A single shared instance serves both as the table description and as the row mapper; all of its
 * metadata is static, so every instance sees the same data.
 */
public class GenWflCelCollEntryLockTable
        implements IRsProcessor, IGenDBTable {

    public static Logger logger = Logger.getLogger(GenWflCelCollEntryLockTable.class.getName());

    public String getTableName() {
        return "twfl_cel_coll_entry_lock";
    }

    /**
     * Keyed by upper-case index name, each value lists the index's upper-case column names in
     * index order; filled only by the static block.
     */
    public static HashMap<String,ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>();
    /**
     * Keeps index names in the order they were registered, IWFL_CEL_0 then CEL_0_UK, which the
     * HashMap above does not preserve.
     */
    public static ArrayList<String> indexList = new ArrayList<String>();
    /**
     * Holds one map per column, in table order, with NAME, TYPE and LENGTH; TYPE is left out when
     * db_type is neither Oracle nor DB2.
     */
    public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
    /**
     * Keys are column names without the cel_ prefix, each mapped to its position in tableColumns;
     * for example "entry_id" maps to 7 and "step_path_id" to 8.
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    /**
     * Holds the DROP_STMT, CREATE_STMT and SYNONYM_STMT texts for the configured database.
     */
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    /**
     * Keyed like indexes; each value holds TYPE, DROP_STMT and CREATE_STMT for one index.
     */
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

    /**
     * Returns the static list itself rather than a copy, so a caller that changes it changes the
     * metadata for every user of this table.
     */
    public ArrayList getColumns() {
        return tableColumns;
    }

    /**
     * Reads LENGTH as a whole number, which only works for container_type ("200"). Numeric columns
     * store "9,0" and date columns store empty text, and Integer.parseInt throws
     * NumberFormatException on both; an unknown name throws NullPointerException at intValue.
     */
    private static int getColumnLength(String multiRowColName)  {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }

    public HashMap getIndexes() {
        return indexes;
    }

    public ArrayList getIndexList () {
        return indexList;
    }

    /**
     * Returns null for an index name that was not registered; names are matched exactly, in upper
     * case.
     */
    public String getIndexType(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
            return (String) indexStructure.get("TYPE");
        return null;
    }

    /**
     * IWFL_CEL_0 gives false because its type is NON_UNIQUE_INDEX, CEL_0_UK gives true as
     * UNIQUE_KEY, and an unknown name gives false because its type is null.
     */
    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) ||
                "UNIQUE_KEY".equals(type);
    }

    /**
     * Returns null for an unregistered name, since the lookup goes straight to the indexes map.
     */
    public ArrayList getIndexColumns(String indexName) {
        return (ArrayList) getIndexes().get(indexName);
    }

    /**
     * Returns null when db_type was neither Oracle nor DB2, because the static block then stores
     * no DROP_STMT.
     */
    public String getDropSql() {
        if (null != tableInfo)
            return tableInfo.get("DROP_STMT");
        return null;
    }

    /**
     * Returns null for an unsupported db_type, as with the drop text. The stored text ends with a
     * {0} placeholder, so it is a template and not a finished statement.
     */
    public String getCreateSql() {
        if (null != tableInfo)
            return tableInfo.get("CREATE_STMT");
        return null;
    }

    /**
     * The synonym text is stored for every db_type, so this returns a value even when the create
     * and drop texts are null.
     */
    public String getSynonymSql() {
        if (null != tableInfo)
            return tableInfo.get("SYNONYM_STMT");
        return null;
    }

    /**
     * The index texts are the same for both databases; an unknown name gives null.
     */
    public String getIndexDropSql(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
            return (String) indexStructure.get("DROP_STMT");
        return null;
    }

    /**
     * For IWFL_CEL_0 the text ends with a {0} placeholder, like the table's create statement.
     */
    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
            return (String) indexStructure.get("CREATE_STMT");
        return null;
    }
    
    /**
     * Zero-length template for toArray in process; the runtime type of the returned array comes
     * from this template, and the casts to GenWflCelCollEntryLock[] in the query methods depend on
     * it.
     */
    private Object[] _arrayTypeObj = GenWflCelCollEntryLock.EMPTY_ARRAY;

    /**
     * Built during class initialisation and shared by every read in this class as the result-set
     * processor.
     */
    private static GenWflCelCollEntryLockTable _inst = new GenWflCelCollEntryLockTable();

    public static IRsProcessor inst() {
        return _inst;
    }

    /**
     * db_type must be configured before this class loads, since equalsIgnoreCase is called on the
     * value directly. If it matches neither name, both flags stay false.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");

    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    /**
     * These values stand for SQL NULL when rows are read: -1 for int columns, null for dates and
     * empty text for the container type. The map-based inserts also use -1 for a missing int key.
     */
    public static int CMP_ID_DEFAULT_VALUE = -1;
    public static int ID_DEFAULT_VALUE = -1;
    public static int USER_ID_DEFAULT_VALUE = -1;
    public static Date TIME_ACQUIRED_DEFAULT_VALUE = null;
    public static Date TIME_OF_EXPIRY_DEFAULT_VALUE = null;
    public static int CONTAINER_ID_DEFAULT_VALUE = -1;
    public static String CONTAINER_TYPE_DEFAULT_VALUE = "";
    public static int ENTRY_ID_DEFAULT_VALUE = -1;
    public static int STEP_PATH_ID_DEFAULT_VALUE = -1;

    static {
        // Runs once at class load. It must stay after IS_ORACLE and IS_DB2, because static
        // initialisers run in textual order and those flags would still read false if this block
        // ran first.
        int column = 0;
        HashMap<String, String> indexStructure = null;
        HashMap<String, String> info = null;
        ArrayList<String> indexColumns = null;

        // Create Table info for the configured database type
        if (IS_ORACLE) {
            // Only the Oracle drop uses cascade constraints; the DB2 drop below is a plain drop
            // table.
            tableInfo.put("DROP_STMT", "\n "
                    + "drop table twfl_cel_coll_entry_lock cascade constraints;");

            // Declares the unique key cel_0_uk and a foreign key on (cel_entry_id,
            // cel_step_path_id) referencing twfl_cae_coll_area_entry, so a lock row can only name
            // an existing entry and step path, and only once.
            tableInfo.put("CREATE_STMT", "\n "
                    + "create table twfl_cel_coll_entry_lock\n "
                    + "( \n"
            + "     cel_cmp_id                    number(9,0),\n     cel_id                        number(9,0),\n     cel_user_id                   number(9,0),\n     cel_time_acquired             date,\n     cel_time_of_expiry            date,\n     cel_container_id              number(9,0),\n     cel_container_type            varchar2(200),\n     cel_entry_id                  number(9,0) not null,\n     cel_step_path_id              number(9,0) not null,\n     constraint cel_0_uk\n         unique (cel_entry_id, cel_step_path_id),\n   constraint cel_fk_1\n     foreign key (cel_entry_id, cel_step_path_id)\n     references twfl_cae_coll_area_entry (cae_entry_id, cae_step_path_id)\n ) {0} ;\n \n ");

        } else if (IS_DB2) {
            tableInfo.put("DROP_STMT", "\n "
                    + "drop table twfl_cel_coll_entry_lock;");

            tableInfo.put("CREATE_STMT", "\n "
                    + "create table twfl_cel_coll_entry_lock\n "
                    + "( \n"
                    + "     cel_cmp_id                    integer,\n     cel_id                        integer,\n     cel_user_id                   integer,\n     cel_time_acquired             timestamp,\n     cel_time_of_expiry            timestamp,\n     cel_container_id              integer,\n     cel_container_type            varchar(200),\n     cel_entry_id                  integer not null,\n     cel_step_path_id              integer not null,\n     constraint cel_0_uk\n         unique (cel_entry_id, cel_step_path_id),\n   constraint cel_fk_1\n     foreign key (cel_entry_id, cel_step_path_id)\n     references twfl_cae_coll_area_entry (cae_entry_id, cae_step_path_id)\n ) {0} ;\n \n ");
        }

        // Drops and recreates the short synonym cel. It is stored outside the database branch, so
        // both databases get it.
        tableInfo.put("SYNONYM_STMT", "\n "
                + "drop synonym cel;\n create synonym cel for twfl_cel_coll_entry_lock;\n \n "
        );

        // Each column follows the same pattern: a fresh map, a database-specific type, the length
        // as text, then registration under the short name at the current position. This order must
        // match the positions processRecord reads, 1 to 9.
        info = new HashMap<String, String>();
        info.put("NAME", "cel_cmp_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9,0");
        tableColumns.add(info);
        columnNameToIndex.put("cmp_id", column);
        column++;
        info = new HashMap<String, String>();
        info.put("NAME", "cel_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9,0");
        tableColumns.add(info);
        columnNameToIndex.put("id", column);
        column++;
        info = new HashMap<String, String>();
        info.put("NAME", "cel_user_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9,0");
        tableColumns.add(info);
        columnNameToIndex.put("user_id", column);
        column++;
        info = new HashMap<String, String>();
        info.put("NAME", "cel_time_acquired");
        if (IS_ORACLE)
            info.put("TYPE", "date");
        else if (IS_DB2)
            info.put("TYPE", "timestamp");
        // Date and timestamp columns have no length, so LENGTH is empty text, not a number.
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("time_acquired", column);
        column++;
        info = new HashMap<String, String>();
        info.put("NAME", "cel_time_of_expiry");
        if (IS_ORACLE)
            info.put("TYPE", "date");
        else if (IS_DB2)
            info.put("TYPE", "timestamp");
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("time_of_expiry", column);
        column++;
        info = new HashMap<String, String>();
        info.put("NAME", "cel_container_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9,0");
        tableColumns.add(info);
        columnNameToIndex.put("container_id", column);
        column++;
        info = new HashMap<String, String>();
        info.put("NAME", "cel_container_type");
        if (IS_ORACLE)
            info.put("TYPE", "varchar2");
        else if (IS_DB2)
            info.put("TYPE", "varchar");
        info.put("LENGTH", "200");
        tableColumns.add(info);
        columnNameToIndex.put("container_type", column);
        column++;
        info = new HashMap<String, String>();
        info.put("NAME", "cel_entry_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9,0");
        tableColumns.add(info);
        columnNameToIndex.put("entry_id", column);
        column++;
        info = new HashMap<String, String>();
        info.put("NAME", "cel_step_path_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9,0");
        tableColumns.add(info);
        // The last column does not increment the counter, so column ends at 8, the index of
        // step_path_id.
        columnNameToIndex.put("step_path_id", column);

        // Create Index info
        indexColumns = new ArrayList<String>();
        // IWFL_CEL_0 is a non-unique index over container id, container type, user id and company
        // id, in that order; its column names are in upper case, unlike the lower-case names in
        // tableColumns.
        indexStructure = new HashMap<String, String>();
        indexColumns.add("CEL_CONTAINER_ID");
        indexColumns.add("CEL_CONTAINER_TYPE");
        indexColumns.add("CEL_USER_ID");
        indexColumns.add("CEL_CMP_ID");
        indexes.put("IWFL_CEL_0", indexColumns);
        indexList.add("IWFL_CEL_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index iwfl_cel_0;");
        indexStructure.put("CREATE_STMT", "create index iwfl_cel_0 on twfl_cel_coll_entry_lock (\n"
                + "         cel_container_id,\n"
                + "         cel_container_type,\n"
                + "         cel_user_id,\n"
                + "         cel_cmp_id\n )\n"
                + " {0};");

        indexInfo.put("IWFL_CEL_0", indexStructure);

        // CEL_0_UK describes the same unique constraint that CREATE_STMT declares inline, so its
        // drop and create texts use alter table on the constraint rather than drop or create
        // index.
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("CEL_ENTRY_ID");
        indexColumns.add("CEL_STEP_PATH_ID");
        indexes.put("CEL_0_UK", indexColumns);
        indexList.add("CEL_0_UK");
        indexStructure.put("TYPE", "UNIQUE_KEY");
        indexStructure.put("DROP_STMT", "alter table twfl_cel_coll_entry_lock drop \n     constraint cel_0_uk;");
        indexStructure.put("CREATE_STMT", "alter table twfl_cel_coll_entry_lock add \n     constraint cel_0_uk\n         unique (cel_entry_id, cel_step_path_id);");

        indexInfo.put("CEL_0_UK", indexStructure);
    }

    // Constructs GenWflCelCollEntryLock objects using DB data
    // Used for Get/Search operations to map DB values into Java objects
    // Cannot be private, will break IRsProcessor contract
    public Object process(ResultSet rs)
            throws AustinException, SQLException {
        ArrayList results = new ArrayList();
        int i = 0;
        // Opens a timed iteration in the current thread's perf log; the matching endIteration
        // below must use the same label.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        // Each row becomes one object. An empty result set gives a zero-length array, never null,
        // which is why the single-row getters can test res.length directly.
        while (rs.next()) {
            i++;
            Object o = processRecord(rs);
            if (o != null)
                results.add(o);
        }
        
        // Uses the typed empty template so the result is a typed array and not a plain Object[].
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    /**
     * Reads columns by position, not by name: position 1 becomes the company id, 2 the id, and so
     * on up to 9 for the step path id. A query that selects columns in another order would fill
     * the wrong fields.
     */
    public static GenWflCelCollEntryLock processRecord(ResultSet rs) throws AustinException, SQLException {
        int intVal;
        String strVal, xmlVal;

        // getInt returns 0 for both a stored 0 and SQL NULL, so wasNull tells them apart. For
        // example, NULL in column 1 gives 0 with wasNull true and becomes -1, while a stored 0
        // stays 0. The dates are read as strings and converted by the thread's date context, with
        // null kept as null.
        GenWflCelCollEntryLock rowValue = new GenWflCelCollEntryLock(
                (intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? CMP_ID_DEFAULT_VALUE : intVal) : intVal,
                (intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? ID_DEFAULT_VALUE : intVal) : intVal,
                (intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? USER_ID_DEFAULT_VALUE : intVal) : intVal,
                (strVal = rs.getString(4)) == null ? TIME_ACQUIRED_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal + ""),
                (strVal = rs.getString(5)) == null ? TIME_OF_EXPIRY_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal + ""),
                (intVal = rs.getInt(6)) == 0 ? (rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE : intVal) : intVal,
                (xmlVal = rs.getString(7)) == null ? CONTAINER_TYPE_DEFAULT_VALUE : xmlVal,
                (intVal = rs.getInt(8)) == 0 ? (rs.wasNull() ? ENTRY_ID_DEFAULT_VALUE : intVal) : intVal,
                (intVal = rs.getInt(9)) == 0 ? (rs.wasNull() ? STEP_PATH_ID_DEFAULT_VALUE : intVal) : intVal);

        return rowValue;
    }

    /**
     * Runs caller-supplied SQL text as is and maps its rows through the singleton. The columns
     * must come in table order for processRecord to read them correctly.
     */
    public static GenWflCelCollEntryLock[] execDynQuery(IDBContext dbCtx, String query)
            throws AustinException {
        return (GenWflCelCollEntryLock[]) dbCtx.newQuery(query).execute(GenWflCelCollEntryLockTable.inst());
    }

    /**
     * Takes a fresh id from getSequence in place of the object's own id and returns the number of
     * rows inserted; zero rows raise AustinException with the localised message.
     */
    public static int insert(IDBContext dbCtx, GenWflCelCollEntryLock argVal) throws AustinException {

        GenWflCelCollEntryLock value = argVal;

        // The message is built before the update so the same text can go to executeUpdate and to
        // the exception thrown on zero rows.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[]{"GenWflCelCollEntryLock"}).toString();
        // getSequence is called while this array is built, so the id is used up even if the insert
        // then fails; the next call gets the following number.
        int[] aiParams = new int[]{
            value.getCmpId(),
            getSequence(dbCtx),
            value.getUserId(),
            value.getContainerId(),
            value.getEntryId(),
            value.getStepPathId()
        };

        // Both dates go through the thread's date context into database date-time text; the
        // container type is passed through unchanged.
        String[] asParams = new String[]{
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimeAcquired()),
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimeOfExpiry()),
            value.getContainerType()
        };

        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(com.ibm.ccd.common.db.QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_INSERT, aiParams, asParams, aoParams, error);

        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Same as the object insert, but reads fields from a map keyed by camel-case names such as
     * "cmpId" and "timeAcquired".
     */
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {

        HashMap<String, Object> value = argVal;

        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[]{"GenWflCelCollEntryLock"}).toString();

        // Writes the new id into the caller's map, so after the call the map holds the id that was
        // inserted; any id already in the map is replaced.
        value.put("id", new Integer(getSequence(dbCtx)));

        // A missing int key becomes -1. A value that is not an Integer throws ClassCastException,
        // and the date keys must hold java.util.Date.
        int[] aiParams = new int[]{
            value.get("cmpId") == null ? -1 : ((Integer) value.get("cmpId")).intValue(),
            value.get("id") == null ? -1 : ((Integer) value.get("id")).intValue(),
            value.get("userId") == null ? -1 : ((Integer) value.get("userId")).intValue(),
            value.get("containerId") == null ? -1 : ((Integer) value.get("containerId")).intValue(),
            value.get("entryId") == null ? -1 : ((Integer) value.get("entryId")).intValue(),
            value.get("stepPathId") == null ? -1 : ((Integer) value.get("stepPathId")).intValue()
        };

        String[] asParams = new String[]{
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date) value.get("timeAcquired")),
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date) value.get("timeOfExpiry")),
            (String) value.get("containerType")
        };

        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(com.ibm.ccd.common.db.QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_INSERT, aiParams, asParams, aoParams, error);

        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Unlike insert, keeps the object's own id and takes no sequence value, and it runs the
     * INSERTALL statement instead of INSERT.
     */
    public static int insertAll(IDBContext dbCtx, GenWflCelCollEntryLock argVal) throws AustinException {
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                new Object[]{"GenWflCelCollEntryLock"}).toString();
        GenWflCelCollEntryLock value = argVal;

        int[] aiParams = new int[]{
            value.getCmpId(),
            value.getId(),
            value.getUserId(),
            value.getContainerId(),
            value.getEntryId(),
            value.getStepPathId()
        };

        String[] asParams = new String[]{
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimeAcquired()),
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimeOfExpiry()),
            value.getContainerType()
        };

        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(com.ibm.ccd.common.db.QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_INSERTALL, aiParams, asParams, aoParams, error);
        if (resUpd == 0)
            throw new AustinException(error);

        return resUpd;
    }

    /**
     * Start value for both counters below; with both equal, the first getSequence call always goes
     * to the database.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    
    /**
     * The id most recently handed out from the current batch.
     */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    /**
     * The last id the current batch may hand out; when m_currentValue reaches it, the batch is
     * used up.
     */
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;
    
    /**
     * Synchronized so two threads never get the same id or refill the batch at the same time.
     * Example with batch size 20: the first call loads the batch and returns 101, later calls
     * return 102 to 120, and the call after 120 loads a new batch.
     */
    public static synchronized int getSequence(IDBContext dbCtx) {
        if(m_currentValue == m_lastAllocatedValue) {
            // We need to go to the DB to get the next batch
            return getNextBatchFromDB(dbCtx);
        }
        
        // Set current value as next number in this batch
        m_currentValue++;
        return m_currentValue;
    }

    /**
     * Only reached from the synchronized getSequence, which is what guards the two counters it
     * writes.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx) {
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        try {
            IQuery q= dbCtx.newQuery(com.ibm.ccd.common.db.QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_GETSEQUENCE, null, null);
            q.setErrMsg(error);
            int[] res= (int[]) q.execute(Int1DProcessor.inst());
            // The sequence query must return exactly one value; anything else is an error.
            if (res.length != 1) {
                throw new AustinException(error);
            }

            // The database value is the last id already allocated. If it returns 100 and the batch
            // size is 20, m_currentValue becomes 101 and m_lastAllocatedValue becomes 101 + 19 =
            // 120. A batch size of 1 makes both equal, so every call goes back to the database.
            int previousLastAllocatedValue = res[0];
            // The current value is one more than the last DB value.
            m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
            // The last allocated value is based on how big a batch we are allocating.
            m_lastAllocatedValue =
                m_currentValue +
                (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;
            return m_currentValue;
        } catch (Exception ae) {
            throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
        }

    }

    /**
     * Map form of insertAll: the "id" key is used as given, and if it is missing the row is
     * written with -1. Unlike the map insert, it does not change the caller's map.
     */
    public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException {
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                new Object[]{"Core Attributes "}).toString();
        Map<String, Object> value = argVal;

        int[] aiParams = new int[]{
            value.get("cmpId") == null ? -1 : ((Integer) value.get("cmpId")).intValue(),
            value.get("id") == null ? -1 : ((Integer) value.get("id")).intValue(),
            value.get("userId") == null ? -1 : ((Integer) value.get("userId")).intValue(),
            value.get("containerId") == null ? -1 : ((Integer) value.get("containerId")).intValue(),
            value.get("entryId") == null ? -1 : ((Integer) value.get("entryId")).intValue(),
            value.get("stepPathId") == null ? -1 : ((Integer) value.get("stepPathId")).intValue()
        };

        String[] asParams = new String[]{
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date) value.get("timeAcquired")),
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date) value.get("timeOfExpiry")),
            (String) value.get("containerType")
        };

        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(com.ibm.ccd.common.db.QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_INSERTALL, aiParams, asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    }

    /**
     * Returns every lock for one entry in a container, across step paths, as an array that is
     * empty when none match.
     */
    public static GenWflCelCollEntryLock[] getByEntry(IDBContext dbCtx, int cmpId, int containerId, String containerType, int entryId)
            throws AustinException {
        int[] aiParams;
        String[] asParams;
        Object[] aoParams;

        aiParams = new int[]{
            cmpId, containerId, entryId
        };
        asParams = new String[]{
            containerType
        };

        aoParams = null;

        String error = "Failed to execute 'getByEntry' on 'GenWflCelCollEntryLock'.";
        IQuery q = dbCtx.newQuery(com.ibm.ccd.common.db.QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYENTRY, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenWflCelCollEntryLock[] res = (GenWflCelCollEntryLock[]) q.execute(GenWflCelCollEntryLockTable.inst());
        return res;
    }

    /**
     * A single-row lookup: it returns null when no row matches, returns the row when exactly one
     * matches, and throws AustinException when more than one matches.
     */
    public static GenWflCelCollEntryLock getByEntryStep(IDBContext dbCtx, int cmpId, int containerId, String containerType, int entryId, int stepPathId)
            throws AustinException {
        int[] aiParams;
        String[] asParams;
        Object[] aoParams;

        aiParams = new int[]{
            cmpId, containerId, entryId, stepPathId
        };
        asParams = new String[]{
            containerType
        };

        aoParams = null;

        String error = "Failed to execute 'getByEntryStep' on 'GenWflCelCollEntryLock'.";
        IQuery q = dbCtx.newQuery(com.ibm.ccd.common.db.QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYENTRYSTEP, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenWflCelCollEntryLock[] res = (GenWflCelCollEntryLock[]) q.execute(GenWflCelCollEntryLockTable.inst());
    // The unique key on (entry id, step path id) normally allows at most one matching row; this
    // check turns any other outcome into an error rather than quietly picking one row.
    if (res.length > 1)
      throw new AustinException("Too many values returned by GenWflCelCollEntryLock.getByEntryStep(...).");
    if (res.length == 1)
      return (GenWflCelCollEntryLock)res[0];
    return null;
  }

  /**
   * Returns every lock in a container for one step path; an empty array means none.
   */
  public static GenWflCelCollEntryLock[] getByCaStep(IDBContext dbCtx, int cmpId, int containerId, String containerType, int stepPathId)
  throws AustinException {
    int[] aiParams = null;
    String[] asParams = null;
    Object[] aoParams = null;

    aiParams = new int[] { cmpId, containerId, stepPathId };
    asParams = new String[] {containerType};

    aoParams = null;

    String error = "Failed to execute 'getByCaStep' on 'GenWflCelCollEntryLock'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYCASTEP, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenWflCelCollEntryLock res[] = (GenWflCelCollEntryLock[])q.execute(GenWflCelCollEntryLockTable.inst());
    return res;
  }

  /**
   * Returns one user's lock in a container, or null. It throws AustinException if the user holds
   * more than one lock there.
   */
  public static GenWflCelCollEntryLock getByContainerUser(IDBContext dbCtx, int cmpId, int containerId, String containerType, int userId)
  throws AustinException {
    int[] aiParams = null;
    String[] asParams = null;
    Object[] aoParams = null;

    aiParams = new int[] { cmpId, containerId, userId };
    asParams = new String[] {containerType};

    aoParams = null;

    String error = "Failed to execute 'getByContainerUser' on 'GenWflCelCollEntryLock'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYCONTAINERUSER, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenWflCelCollEntryLock[] res = (GenWflCelCollEntryLock[]) q.execute(GenWflCelCollEntryLockTable.inst());
      if (res.length > 1)
        throw new AustinException("Too many values returned by GenWflCelCollEntryLock.getByContainerUser(...).");
      if (res.length == 1)
        return (GenWflCelCollEntryLock) res[0];
      return null;
  }

  /**
   * Looks only at company and user, so a user holding locks in two containers makes this throw
   * AustinException rather than return one of them.
   */
  public static GenWflCelCollEntryLock getByUser(IDBContext dbCtx, int cmpId, int userId)
  throws AustinException {
    int[] aiParams = null;
    String[] asParams = null;
    Object[] aoParams = null;

    aiParams = new int[] { cmpId, userId };
    asParams = null;

    aoParams = null;

    String error = "Failed to execute 'getByUser' on 'GenWflCelCollEntryLock'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYUSER, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenWflCelCollEntryLock[] res = (GenWflCelCollEntryLock[]) q.execute(GenWflCelCollEntryLockTable.inst());
      if (res.length > 1)
        throw new AustinException("Too many values returned by GenWflCelCollEntryLock.getByUser(...).");
      if (res.length == 1)
        return (GenWflCelCollEntryLock)res[0];
      return null;
  }

  /**
   * Looks up a lock by its sequence id within a company; it returns null when absent and throws if
   * several rows match.
   */
  public static GenWflCelCollEntryLock getById(IDBContext dbCtx, int cmpId, int id)
  throws AustinException {
    int[] aiParams = null;
    String[] asParams = null;
    Object[] aoParams = null;

    aiParams = new int[] { cmpId, id };
    asParams = null;

    aoParams = null;

    String error = "Failed to execute 'getById' on 'GenWflCelCollEntryLock'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYID, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenWflCelCollEntryLock[] res = (GenWflCelCollEntryLock[]) q.execute(GenWflCelCollEntryLockTable.inst());
      if (res.length > 1)
        throw new AustinException("Too many values returned by GenWflCelCollEntryLock.getById(...).");
      if (res.length == 1)
        return (GenWflCelCollEntryLock)res[0];
      return null;
  }

  /**
   * Returns the number of rows deleted; unlike the inserts, zero rows is not treated as an error.
   */
  public static int delById(IDBContext dbCtx, int cmpId, int id)
  throws AustinException {
    int[] aiParams = null;
    String[] asParams = null;
    Object[] aoParams = null;

    aiParams = new int[] { cmpId, id };
    asParams = null;

    aoParams = null;

    String error = "Failed to execute 'delById' on 'GenWflCelCollEntryLock'.";
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_DELBYID, aiParams, asParams, aoParams, error);
    return resUpd;
  }
  /**
   * Unlike the other deletes, this one takes no company id and matches on entry id and step path
   * id alone.
   */
  public static int delByEntryIdStepId(IDBContext dbCtx, int entryId, int stepPathId)
  throws AustinException {
    int[] aiParams = null;
    String[] asParams = null;
    Object[] aoParams = null;

    aiParams = new int[] { entryId, stepPathId };
    asParams = null;

    aoParams = null;

    String error = "Failed to execute 'delByEntryIdStepId' on 'GenWflCelCollEntryLock'.";
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_DELBYENTRYIDSTEPID, aiParams, asParams, aoParams, error);
    return resUpd;
    }

    /**
     * Deletes by the same keys that getByEntryStep reads, and returns the number of rows removed,
     * which may be zero.
     */
    public static int delByEntryStep(IDBContext dbCtx, int cmpId, int containerId, String containerType, int entryId, int stepPathId) throws AustinException {
        int[] aiParams;
        String[] asParams;
        Object[] aoParams;

        aiParams = new int[]{
            cmpId, containerId, entryId, stepPathId
        };
        asParams = new String[]{
            containerType
        };

        aoParams = null;

        String error = "Failed to execute 'delByEntryStep' on 'GenWflCelCollEntryLock'.";
        int resUpd = dbCtx.executeUpdate(com.ibm.ccd.common.db.QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_DELBYENTRYSTEP, aiParams, asParams, aoParams, error);
        return resUpd;
    }

  /**
   * Removes every lock on one step path in a company across all containers and entries, and
   * returns how many rows were removed.
   */
  public static int delbyStepPathId(IDBContext dbCtx, int cmpId, int stepPathId)
  throws AustinException {
    int[] aiParams = null;
    String[] asParams = null;
    Object[] aoParams = null;

    aiParams = new int[] { cmpId, stepPathId };
    asParams = null;

    aoParams = null;

    String error = "Failed to execute 'delbyStepPathId' on 'GenWflCelCollEntryLock'.";
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_DELBYSTEPPATHID, aiParams, asParams, aoParams, error);
    return resUpd;
  }

}
