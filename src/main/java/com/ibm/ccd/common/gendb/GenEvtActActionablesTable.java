/*
 * Maps the tevt_act_actionables table into Java: a static initializer builds column, index and DDL
 * metadata for the configured database, and the IGenDBTable getters read it back. Reads build a
 * query on an IDBContext and execute it with the shared singleton, whose process method turns each
 * ResultSet row into a GenEvtActActionables through processRecord, using defaults for SQL NULLs.
 * Writes split a row's fields into an int array and a String array for executeUpdate. insert takes
 * new primary keys from getSequence, which hands out ids from a batch reserved in the database
 * under the class lock. All metadata and the sequence cache are static, so every caller shares
 * them.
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
 * Serves as the ResultSet processor for this table's queries and as its schema descriptor. The
 * only shared instance is the static _inst, so any per-instance state belongs to that single
 * object.
 */
public class  GenEvtActActionablesTable implements IRsProcessor, IGenDBTable {

    public static Logger logger = Logger.getLogger( GenEvtActActionablesTable.class.getName() );

    public String getTableName() {
        return "tevt_act_actionables";
    }

    public ArrayList getColumns() {
        return tableColumns;
    }

    /**
     * Index name to its ordered column list, keyed by upper-case names such as "IEVT_ACT_0";
     * lookups are case-sensitive HashMap gets.
     */
    public static HashMap<String, ArrayList<String>> indexes;
    /**
     * Index names in the order the static block adds them: IEVT_ACT_0, IEVT_ACT_1, then ACT_0_PK.
     */
    public static ArrayList<String> indexList;
    /**
     * One map per column holding NAME, TYPE and LENGTH, in table order (act_id first, act_status
     * last, thirteen in all).
     */
    public static ArrayList<HashMap<String, String>> tableColumns;
    /**
     * Maps short keys without the act_ prefix, such as "cmp_id" or "status", to positions 0 to 12
     * in tableColumns.
     */
    public static HashMap<String, Integer> columnNameToIndex;
    /**
     * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT for the whole table; the first two are set
     * only for Oracle or DB2.
     */
    public static HashMap<String, String> tableInfo;
    /**
     * Per-index TYPE, DROP_STMT and CREATE_STMT, keyed by the same upper-case names as indexes;
     * only ACT_0_PK, IEVT_ACT_0 and IEVT_ACT_1 are present.
     */
    public static HashMap<String, HashMap<String, String>> indexInfo;

    /**
     * Finds the column's slot through columnNameToIndex and parses its LENGTH. Only plain lengths
     * such as "100" or "4000" parse; "9, 0" and the empty timestamp length raise
     * NumberFormatException, and an unknown key fails when unboxing the null lookup.
     */
    private static int getColumnLength(String multiRowColName) {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String, String> tableColumnInfo = (HashMap<String, String>) tableColumns.
                get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }

    /**
     * Exposes the shared static map itself, so changes made by a caller are seen by every other
     * user of this class.
     */
    public HashMap getIndexes() {
        return indexes;
    }

    public ArrayList getIndexList() {
        return indexList;
    }

    /**
     * Returns the TYPE recorded in indexInfo, or null when the name is absent, for example when
     * given a lower-case name.
     */
    public String getIndexType(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("TYPE");
        }
        return null;
    }

    /**
     * Only UNIQUE_INDEX and UNIQUE_KEY count here, so ACT_0_PK (typed PRIMARY_KEY), both
     * NON_UNIQUE_INDEX entries and unknown names all give false.
     */
    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);
        return ("UNIQUE_INDEX".equals(type)) || ("UNIQUE_KEY".equals(type));
    }

    /**
     * Returns null for a name not in indexes, since the HashMap lookup finds nothing.
     */
    public ArrayList getIndexColumns(String indexName) {
        return (ArrayList) getIndexes().get(indexName);
    }

    /**
     * Returns null when no DROP_STMT was stored, which happens when db_type is neither oracle nor
     * db2.
     */
    public String getDropSql() {
        if (null != tableInfo) {
            return tableInfo.get("DROP_STMT");
        }
        return null;
    }

    /**
     * Like getDropSql, null unless db_type is oracle or db2; the returned text still holds a
     * literal {0} placeholder that this class never fills.
     */
    public String getCreateSql() {
        if (null != tableInfo) {
            return tableInfo.get("CREATE_STMT");
        }
        return null;
    }

    /**
     * The synonym text is stored for every database type and contains two statements, a drop
     * followed by a create.
     */
    public String getSynonymSql() {
        if (null != tableInfo) {
            return tableInfo.get("SYNONYM_STMT");
        }
        return null;
    }

    /**
     * Null for names without indexInfo entries; all three index names currently have one.
     */
    public String getIndexDropSql(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("DROP_STMT");
        }
        return null;
    }

    /**
     * The index CREATE statements for IEVT_ACT_0 and IEVT_ACT_1 end with a literal {0}
     * placeholder, as the table statement does.
     */
    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("CREATE_STMT");
        }
        return null;
    }

    /**
     * Passed to toArray in process, so the returned array takes its runtime type from
     * GenEvtActActionables.EMPTY_ARRAY, which lets callers cast the result to
     * GenEvtActActionables[].
     */
    private Object[] _arrayTypeObj = GenEvtActActionables.EMPTY_ARRAY;

    /**
     * Static fields initialize in textual order, so this instance and the flags below exist before
     * the static block runs; moving the block above IS_ORACLE would make it read both flags as
     * false.
     */
    private static GenEvtActActionablesTable _inst = new GenEvtActActionablesTable();

    /**
     * Returns the single shared processor; every query method in this class passes it to execute.
     */
    public static IRsProcessor inst() {
        return _inst;
    }

    /**
     * Read once at class load and compared without regard to case; a db_type other than db2 or
     * oracle leaves both flags false, so column TYPE entries and the table DROP and CREATE
     * statements are never stored.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type")
            .equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type")
            .equalsIgnoreCase("oracle");

    // Cached sequence range: values up to m_lastAllocatedValue are handed out without a DB round trip
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    /**
     * Starts equal to m_lastAllocatedValue, so the first getSequence call finds the range spent
     * and goes to the database.
     */
    private static int m_currentValue = -1;
    /**
     * Upper bound of the reserved range; getSequence compares m_currentValue with it to decide
     * whether to fetch a new batch.
     */
    static int m_lastAllocatedValue = -1;
    /**
     * Step between consecutive ids; getNextBatchFromDB multiplies it by batch size minus one to
     * find the range end.
     */
    static final int SEQUENCE_INCREMENT = 1;

    static {
        // All six metadata collections are filled once here and never cleared, so repeated getter
        // calls return the same objects.
        indexes = new HashMap();
        indexList = new ArrayList();
        tableColumns = new ArrayList();
        columnNameToIndex = new HashMap();
        tableInfo = new HashMap();
        indexInfo = new HashMap();

        {
            // Counter for column positions; each column block posts its current value into
            // columnNameToIndex and then increments it, giving positions 0 to 12 in insertion
            // order.
            int column = 0;

            // The primary key's DDL lives in indexInfo even though its column list is only added
            // to indexes in the last block.
            HashMap<String, String> indexStructure = new HashMap<String, String>();
            indexStructure.put("TYPE", "PRIMARY_KEY");
            indexStructure
                    .put(
                            "DROP_STMT",
                            "alter table tevt_act_actionables drop \n     constraint act_0_pk;");
            indexStructure
                    .put(
                            "CREATE_STMT",
                            "alter table tevt_act_actionables add \n     constraint act_0_pk\n         primary key (act_id);");
            indexInfo.put("ACT_0_PK", indexStructure);

            // Every column block fills this map, adds it to tableColumns and then replaces it with
            // a fresh map, so no two columns share an entry.
            HashMap<String, String> info = new HashMap<String, String>();

            info.put("NAME", "act_id");
            if ( IS_ORACLE ) {
                info.put("TYPE", "number");
            } else if ( IS_DB2 ) {
                info.put("TYPE", "integer");
            } 
            // Numeric columns store precision and scale as "9, 0", matching number(9, 0) in the
            // Oracle CREATE statement.
            info.put("LENGTH", "9, 0");

            tableColumns.add(info);
            // The key is the short name "id", not the column name act_id; the value is the
            // position just used, 0 here, before column moves on to 1.
            columnNameToIndex.put("id", Integer.valueOf(column++));
            info = new HashMap();

            info.put("NAME", "act_cmp_id");
            if ( IS_ORACLE ) {
                info.put("TYPE", "number");
            } else if ( IS_DB2 ) {
                info.put("TYPE", "integer");
            } 
            info.put("LENGTH", "9, 0");

            tableColumns.add(info);
            columnNameToIndex.put("cmp_id", Integer.valueOf(column++));
            info = new HashMap();

            info.put("NAME", "act_type");
            if ( IS_ORACLE ) {
                info.put("TYPE", "varchar2");
            } else if ( IS_DB2 ) {
                info.put("TYPE", "varchar");
            } 
            info.put("LENGTH", "100");

            tableColumns.add(info);
            columnNameToIndex.put("type", Integer.valueOf(column++));
            info = new HashMap();

            info.put("NAME", "act_desc_sub_id");
            if ( IS_ORACLE ) {
                info.put("TYPE", "number");
            } else if ( IS_DB2 ) {
                info.put("TYPE", "integer");
            } 
            info.put("LENGTH", "9, 0");

            tableColumns.add(info);
            columnNameToIndex.put("desc_sub_id", Integer.valueOf(column++));
            info = new HashMap();

            info.put("NAME", "act_recipient_type");
            if ( IS_ORACLE ) {
                info.put("TYPE", "varchar2");
            } else if ( IS_DB2 ) {
                info.put("TYPE", "varchar");
            } 
            info.put("LENGTH", "100");

            tableColumns.add(info);
            columnNameToIndex.put("recipient_type", Integer.valueOf(column++));
            info = new HashMap();

            info.put("NAME", "act_user_role_id");
            if ( IS_ORACLE ) {
                info.put("TYPE", "number");
            } else if ( IS_DB2 ) {
                info.put("TYPE", "integer");
            } 
            info.put("LENGTH", "9, 0");

            tableColumns.add(info);
            columnNameToIndex.put("user_role_id", Integer.valueOf(column++));
            info = new HashMap();

            info.put("NAME", "act_level");
            if ( IS_ORACLE ) {
                info.put("TYPE", "varchar2");
            } else if ( IS_DB2 ) {
                info.put("TYPE", "varchar");
            } 
            info.put("LENGTH", "100");

            tableColumns.add(info);
            columnNameToIndex.put("level", Integer.valueOf(column++));
            info = new HashMap();

            info.put("NAME", "act_event_group_name");
            if ( IS_ORACLE ) {
                info.put("TYPE", "varchar2");
            } else if ( IS_DB2 ) {
                info.put("TYPE", "varchar");
            } 
            info.put("LENGTH", "25");

            tableColumns.add(info);
            columnNameToIndex.put("event_group_name", Integer
                    .valueOf(column++));
            info = new HashMap();

            info.put("NAME", "act_event_name");
            if ( IS_ORACLE ) {
                info.put("TYPE", "varchar2");
            } else if ( IS_DB2 ) {
                info.put("TYPE", "varchar");
            } 
            info.put("LENGTH", "200");

            tableColumns.add(info);
            columnNameToIndex.put("event_name", Integer.valueOf(column++));
            info = new HashMap();

            info.put("NAME", "act_param_values");
            if ( IS_ORACLE ) {
                info.put("TYPE", "varchar2");
            } else if ( IS_DB2 ) {
                info.put("TYPE", "varchar");
            } 
            info.put("LENGTH", "200");

            tableColumns.add(info);
            columnNameToIndex.put("param_values", Integer.valueOf(column++));
            info = new HashMap();

            info.put("NAME", "act_time_stamp");
            if ( IS_ORACLE ) {
                info.put("TYPE", "date");
            } else if ( IS_DB2 ) {
                info.put("TYPE", "timestamp");
            } 
            // Timestamps carry no length, so LENGTH is an empty string rather than a number.
            info.put("LENGTH", "");

            tableColumns.add(info);
            columnNameToIndex.put("time_stamp", Integer.valueOf(column++));
            info = new HashMap();

            info.put("NAME", "act_text");
            if ( IS_ORACLE ) {
                info.put("TYPE", "varchar2");
            } else if ( IS_DB2 ) {
                info.put("TYPE", "varchar");
            } 
            info.put("LENGTH", "4000");

            tableColumns.add(info);
            columnNameToIndex.put("text", Integer.valueOf(column++));
            info = new HashMap();

            info.put("NAME", "act_status");
            if ( IS_ORACLE ) {
                info.put("TYPE", "varchar2");
            } else if ( IS_DB2 ) {
                info.put("TYPE", "varchar");
            } 
            info.put("LENGTH", "100");

            tableColumns.add(info);
            columnNameToIndex.put("status", Integer.valueOf(column++));

            // The Oracle drop cascades constraints and the DB2 drop does not; both CREATE
            // statements declare the same thirteen columns and primary key in the same order as
            // tableColumns.
            if ( IS_ORACLE ) {
                tableInfo.put("DROP_STMT", "\n drop table tevt_act_actionables cascade constraints;");
                tableInfo
                        .put(
                                "CREATE_STMT",
                                "\n create table tevt_act_actionables\n ( \n     act_id                        number(9, 0) not null,\n     act_cmp_id                    number(9, 0),\n     act_type                      varchar2(100),\n     act_desc_sub_id               number(9, 0),\n     act_recipient_type            varchar2(100),\n     act_user_role_id              number(9, 0),\n     act_level                     varchar2(100),\n     act_event_group_name          varchar2(25),\n     act_event_name                varchar2(200),\n     act_param_values              varchar2(200),\n     act_time_stamp                date,\n     act_text                      varchar2(4000),\n     act_status                    varchar2(100),\n     constraint act_0_pk\n         primary key (act_id)\n ) {0} ;\n \n ");
            } else if ( IS_DB2 ) {
                tableInfo.put("DROP_STMT", "\n drop table tevt_act_actionables;");
                tableInfo.put("CREATE_STMT", "\n create table tevt_act_actionables\n ( \n     act_id                        integer not null,\n     act_cmp_id                    integer,\n     act_type                      varchar(100),\n     act_desc_sub_id               integer,\n     act_recipient_type            varchar(100),\n     act_user_role_id              integer,\n     act_level                     varchar(100),\n     act_event_group_name          varchar(25),\n     act_event_name                varchar(200),\n     act_param_values              varchar(200),\n     act_time_stamp                timestamp,\n     act_text                      varchar(4000),\n     act_status                    varchar(100),\n     constraint act_0_pk\n         primary key (act_id)\n ) {0} ;\n \n ");
            } 
            // Stored outside the database check, so the synonym statement exists even when the
            // table statements do not.
            tableInfo.put("SYNONYM_STMT", "\n drop synonym act;\n create synonym act for tevt_act_actionables;\n \n ");
        }
        {
            // Column names are upper case here, while the CREATE statement lists them in lower
            // case; the list order matches the index's key order.
            ArrayList<String> indexColumns = new ArrayList<String>();
            HashMap<String, String> indexStructure = new HashMap<String, String>();

            indexColumns.add("ACT_USER_ROLE_ID");
            indexColumns.add("ACT_RECIPIENT_TYPE");
            indexColumns.add("ACT_CMP_ID");
            indexColumns.add("ACT_DESC_SUB_ID");

            // Registers the index in indexes and indexList under the same key used for indexInfo,
            // so every getter finds it by one name.
            indexes.put("IEVT_ACT_0", indexColumns);
            indexList.add("IEVT_ACT_0");
            indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
            indexStructure.put("DROP_STMT", "drop index ievt_act_0;");
            // Leading column order is user role, recipient type, company id, descriptor sub id.
            indexStructure
                    .put(
                            "CREATE_STMT",
                            "create index ievt_act_0 on tevt_act_actionables (\n         act_user_role_id,\n         act_recipient_type,\n         act_cmp_id,\n         act_desc_sub_id\n )\n {0};");
            indexInfo.put("IEVT_ACT_0", indexStructure);
        }
        {
            // Second index leads with the event name and includes parameter values as its last key
            // column.
            ArrayList<String> indexColumns = new ArrayList<String>();
            HashMap<String, String> indexStructure = new HashMap<String, String>();

            indexColumns.add("ACT_EVENT_NAME");
            indexColumns.add("ACT_USER_ROLE_ID");
            indexColumns.add("ACT_RECIPIENT_TYPE");
            indexColumns.add("ACT_CMP_ID");
            indexColumns.add("ACT_PARAM_VALUES");

            indexes.put("IEVT_ACT_1", indexColumns);
            indexList.add("IEVT_ACT_1");
            indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
            indexStructure.put("DROP_STMT", "drop index ievt_act_1;");
            indexStructure
                    .put(
                            "CREATE_STMT",
                            "create index ievt_act_1 on tevt_act_actionables (\n         act_event_name,\n         act_user_role_id,\n         act_recipient_type,\n         act_cmp_id,\n         act_param_values\n )\n {0};");
            indexInfo.put("IEVT_ACT_1", indexStructure);
        }
        {
            // Only gives the primary key a column list and a place in indexList; its TYPE and DDL
            // were already stored in the first block.
            ArrayList<String> indexColumns = new ArrayList<String>();

            indexColumns.add("ACT_ID");

            indexes.put("ACT_0_PK", indexColumns);
            indexList.add("ACT_0_PK");
        }
    }

    /**
     * Walks the whole ResultSet, converts each row with processRecord and skips any null result.
     * Timing is bracketed by begin and end iteration calls on the current thread's performance
     * log. An empty result set yields an empty array, never null.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList results = new ArrayList();
        Object res;
        int i = 0;

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            i++;
            Object o = processRecord(rs);
            if (null != o) {
                results.add(o);
            }
        }
        // Converting through _arrayTypeObj gives the array its GenEvtActActionables element type,
        // which the casts in execDynQuery and the getters rely on.
        res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    /**
     * Values substituted by processRecord for SQL NULLs: -1 for integer columns, an empty string
     * for text columns, and null for the timestamp.
     */
    public static int ID_DEFAULT_VALUE = -1;
    public static int CMP_ID_DEFAULT_VALUE = -1;
    public static String TYPE_DEFAULT_VALUE = "";
    public static int DESC_SUB_ID_DEFAULT_VALUE = -1;
    public static String RECIPIENT_TYPE_DEFAULT_VALUE = "";
    public static int USER_ROLE_ID_DEFAULT_VALUE = -1;
    public static String LEVEL_DEFAULT_VALUE = "";
    public static String EVENT_GROUP_NAME_DEFAULT_VALUE = "";
    public static String EVENT_NAME_DEFAULT_VALUE = "";
    public static String PARAM_VALUES_DEFAULT_VALUE = "";
    public static Date TIME_STAMP_DEFAULT_VALUE = null;
    public static String TEXT_DEFAULT_VALUE = "";
    public static String STATUS_DEFAULT_VALUE = "";

    /**
     * Reads the row by position, 1 to 13, so the query must select columns in the order of
     * tableColumns. JDBC getInt returns 0 for NULL, so a 0 is followed by wasNull to tell a real
     * zero from NULL: NULL cmp_id gives CMP_ID_DEFAULT_VALUE (-1), a stored 0 stays 0.
     */
    public static GenEvtActActionables processRecord(ResultSet rs)
            throws AustinException, SQLException {
        String strVal;
        int intVal;
        String xmlVal;
        GenEvtActActionables rowValue;

        // Column 11 is read as a string and parsed by the thread's date context; a NULL gives
        // TIME_STAMP_DEFAULT_VALUE, which is null, and every other text column turns NULL into its
        // default.
        rowValue = new GenEvtActActionables(
                (intVal = rs.getInt(1)) == 0
                        ? (rs.wasNull() ? ID_DEFAULT_VALUE : intVal)
                        : intVal, (intVal = rs.getInt(2)) == 0
                        ? (rs.wasNull() ? CMP_ID_DEFAULT_VALUE : intVal)
                        : intVal, (xmlVal = rs.getString(3)) == null
                        ? TYPE_DEFAULT_VALUE
                        : xmlVal, (intVal = rs.getInt(4)) == 0
                        ? (rs.wasNull() ? DESC_SUB_ID_DEFAULT_VALUE : intVal)
                        : intVal, (xmlVal = rs.getString(5)) == null
                        ? RECIPIENT_TYPE_DEFAULT_VALUE
                        : xmlVal, (intVal = rs.getInt(6)) == 0
                        ? (rs.wasNull() ? USER_ROLE_ID_DEFAULT_VALUE : intVal)
                        : intVal, (xmlVal = rs.getString(7)) == null
                        ? LEVEL_DEFAULT_VALUE
                        : xmlVal, (xmlVal = rs.getString(8)) == null
                        ? EVENT_GROUP_NAME_DEFAULT_VALUE
                        : xmlVal, (xmlVal = rs.getString(9)) == null
                        ? EVENT_NAME_DEFAULT_VALUE
                        : xmlVal, (xmlVal = rs.getString(10)) == null
                        ? PARAM_VALUES_DEFAULT_VALUE
                        : xmlVal, (strVal = rs.getString(11)) == null
                        ? TIME_STAMP_DEFAULT_VALUE
                        : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal + ""), (xmlVal = rs.getString(12)) == null
                        ? TEXT_DEFAULT_VALUE
                        : xmlVal, (xmlVal = rs.getString(13)) == null
                        ? STATUS_DEFAULT_VALUE
                        : xmlVal);
        return rowValue;
    }

    /**
     * Runs arbitrary SQL text through the shared processor; the cast holds only if the query's
     * column layout matches processRecord.
     */
    public static GenEvtActActionables[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        return (GenEvtActActionables[])dbCtx.newQuery(query).execute( GenEvtActActionablesTable.inst());
    }

    /**
     * Ignores any id already on the value and takes a new one from getSequence. Throws
     * AustinException when the update reports zero rows, otherwise returns the row count.
     */
    public static int insert(IDBContext dbCtx, GenEvtActActionables argVal) throws AustinException {
        GenEvtActActionables value = argVal;
                String error = AustinContext.getCurrentContext()
                .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {
                                "GenEvtActActionables"
                        }).toString();
        // Integer parameters in order id, cmpId, descSubId, userRoleId, and text parameters in the
        // order below; executeUpdate receives them as separate positional arrays, so that order is
        // what the named insert binds against.
        int[] aiParams = new int[] {
                getSequence(dbCtx), value.getCmpId(),
                value.getDescSubId(), value.getUserRoleId()
        };
        String[] asParams = new String[] {
                value.getType(), value.getRecipientType(),
                value.getLevel(), value.getEventGroupName(), value.getEventName(),
                value.getParamValues(), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimeStamp()), value.getText(),
                value.getStatus()
        };
        Object[] aoParams = null;
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_ACT_ACTIONABLES_INSERT, aiParams,
                asParams, aoParams, error);
        // A zero count means nothing was inserted, which is reported as failure with the localized
        // message built above.
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Map-based variant with the same parameter layout as insert(GenEvtActActionables). It writes
     * the new sequence id into the caller's map under "id", so the caller can read the assigned
     * key afterwards.
     */
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
        HashMap<String, Object> value = argVal;
        String error = AustinContext.getCurrentContext()
                .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {
                        "GenEvtActActionables"
                }).toString();
        value.put("id", new Integer(getSequence(dbCtx)));
        // Missing integer keys become -1; a value stored under one of these keys that is not an
        // Integer raises ClassCastException.
        int[] aiParams = new int[] {
                value.get("id") == null ? -1 : ((Integer) value
                        .get("id")).intValue(),
                value.get("cmpId") == null ? -1 : ((Integer) value
                        .get("cmpId")).intValue(),
                value.get("descSubId") == null ? -1 : ((Integer) value
                        .get("descSubId")).intValue(),
                value.get("userRoleId") == null ? -1 : ((Integer) value
                        .get("userRoleId")).intValue()
        };
        // Missing string keys pass null, unlike processRecord, which maps NULL back to an empty
        // string; "timeStamp" must hold a java.util.Date or be absent.
        String[] asParams = new String[] {
                (String) value.get("type"),
                (String) value.get("recipientType"),
                (String) value.get("level"),
                (String) value.get("eventGroupName"),
                (String) value.get("eventName"),
                (String) value.get("paramValues"),
                ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date) value.get("timeStamp")),
                (String) value.get("text"),
                (String) value.get("status")
        };
        Object[] aoParams = null;
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_ACT_ACTIONABLES_INSERT, aiParams,
                asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Unlike insert, uses the id already on the value and goes through the INSERTALL query, so the
     * caller owns key uniqueness. Zero rows inserted raises AustinException.
     */
    public static int insertAll(IDBContext dbCtx, GenEvtActActionables argVal) throws AustinException {

        String error = AustinContext.getCurrentContext()
                .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {
                        "GenEvtActActionables"
                }).toString();
        GenEvtActActionables value = argVal;
        int[] aiParams = new int[] {
                value.getId(), value.getCmpId(),
                value.getDescSubId(), value.getUserRoleId()
        };
        String[] asParams = new String[] {
                value.getType(), value.getRecipientType(),
                value.getLevel(), value.getEventGroupName(), value.getEventName(),
                value.getParamValues(), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimeStamp()), value.getText(),
                value.getStatus()
        };
        Object[] aoParams = null;
        int resUpd = 0;


        resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_ACT_ACTIONABLES_INSERTALL, aiParams,
                asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Synchronized on the class so the check, increment and batch refill act as one step across
     * threads. Example with a batch size of 20: the database returns 100, ids 101 to 120 are then
     * served from memory, and the call after 120 fetches again.
     */
    public synchronized static int getSequence(IDBContext dbCtx) {
        // Equality means the reserved range is used up, including the first call, when both fields
        // are still -1.
        if (m_currentValue == m_lastAllocatedValue) {
            return getNextBatchFromDB(dbCtx);
        } else {
            m_currentValue++;
            return m_currentValue;
        }
    }
    /**
     * Runs the sequence query, expects exactly one integer, and treats it as the last value
     * already taken. With res[0] = 100 and a batch size of 20, m_currentValue becomes 101 and
     * m_lastAllocatedValue becomes 101 + 19 * 1 = 120.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx) {
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        try {
            IQuery q = dbCtx.newQuery(QueryXML.GEN_EVT_ACT_ACTIONABLES_GETSEQUENCE, null, null);
            q.setErrMsg(error);
            int[] res = (int[]) q.execute(Int1DProcessor.inst());
            // Any count other than one, including zero, is treated as failure; the throw is caught
            // just below and wrapped.
            if (res.length != 1) {
                throw new AustinException(error);
            }
            int previousLastAllocatedValue = res[0];
            // Both fields are set only after a successful read, so a failed query leaves the
            // previous range untouched.
            m_currentValue = previousLastAllocatedValue + 1;
            m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT);
            return m_currentValue;
        } catch (Exception ae) {
            throw new AustinException(
                    "Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
        }
    }

    /**
     * Map-based form of insertAll: the id comes from the map, -1 if absent, and no sequence value
     * is drawn. The localized error names "Core Attributes " rather than the table type.
     */
    public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException {
        String error = AustinContext.getCurrentContext()
                .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {
                        "Core Attributes "
                }).toString();
        Map<String, Object> value = argVal;
        // Same -1 defaults and Integer casts as insert(HashMap), but "id" is read and never
        // written back.
        int[] aiParams = new int[] {
                value.get("id") == null ? -1 : ((Integer) value
                        .get("id")).intValue(),
                value.get("cmpId") == null ? -1 : ((Integer) value
                        .get("cmpId")).intValue(),
                value.get("descSubId") == null ? -1 : ((Integer) value
                        .get("descSubId")).intValue(),
                value.get("userRoleId") == null ? -1 : ((Integer) value
                        .get("userRoleId")).intValue()
        };
        String[] asParams = new String[] {
                (String) value.get("type"),
                (String) value.get("recipientType"),
                (String) value.get("level"),
                (String) value.get("eventGroupName"),
                (String) value.get("eventName"),
                (String) value.get("paramValues"),
                ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date) value.get("timeStamp")),
                (String) value.get("text"),
                (String) value.get("status")
        };
        Object[] aoParams = null;
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_ACT_ACTIONABLES_INSERTALL, aiParams,
                asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Deletes rows matching company id, type and descriptor sub id; integer and string arguments
     * travel in separate arrays. Returns the affected count, and zero rows is not treated as an
     * error.
     */
    public static int delByTypeDescId(IDBContext dbCtx, int cmpId,String type,
            int descSubId) throws AustinException {
        int[] aiParams = new int[] {
                cmpId, descSubId
        };
        String[] asParams = new String[] {
                type
        };
        Object[] aoParams = null;
        // Plain English message handed to executeUpdate for its failure reporting, not a localized
        // resource.
        String error = "Failed to execute " + "'delByTypeDescId' on 'GenEvtActActionables'.";
        int resUpd =
                dbCtx.executeUpdate(QueryXML.GEN_EVT_ACT_ACTIONABLES_DELBYTYPEDESCID,
                        aiParams, asParams, aoParams, error);
        return resUpd;
    }

    /**
     * Deletes by company id and primary key and returns the row count without checking it, so a
     * missing row gives 0.
     */
    public static int delById(IDBContext dbCtx, int cmpId, int id)
            throws AustinException {
        int[] aiParams = new int[] {
                cmpId, id
        };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute " + "'delById' on 'GenEvtActActionables'.";
        int resUpd =
                dbCtx.executeUpdate(QueryXML.GEN_EVT_ACT_ACTIONABLES_DELBYID,
                        aiParams, asParams, aoParams, error);
        return resUpd;
    }

    /**
     * Writes only the status, matched on the value's company id and id; the other fields of the
     * value are not sent. Returns the affected row count.
     */
    public static int updStatusById(IDBContext dbCtx, GenEvtActActionables value)
            throws AustinException {
        int[] aiParams = new int[] {
                value.getCmpId(), value.getId()
        };
        String[] asParams = new String[] {
           value.getStatus()     
        };
        Object[] aoParams = null;
        String error = "Failed to execute " + "'updStatusById' on 'GenEvtActActionables'.";
        int resUpd = 0;
        resUpd =
                dbCtx.executeUpdate(QueryXML.GEN_EVT_ACT_ACTIONABLES_UPDSTATUSBYID,
                        aiParams, asParams, aoParams, error);
        return resUpd;
    }

    /**
     * Looks up one row by company id and primary key.
     */
    public static GenEvtActActionables getById(IDBContext dbCtx, int cmpId, int id)
            throws AustinException {
        int[] aiParams = new int[] {
                cmpId, id
        };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute " + "'getById' on 'GenEvtActActionables'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_EVT_ACT_ACTIONABLES_GETBYID, aiParams, asParams, aoParams);
        q.setErrMsg( error );
        GenEvtActActionables[] res =
                (GenEvtActActionables[])q
                        .execute( GenEvtActActionablesTable.inst());
        // More than one match raises AustinException, exactly one is returned, and no match gives
        // null rather than an exception.
        if (res.length > 1) {
            throw new AustinException(
                    "Too many values returned by GenEvtActActionables.getById(...).");
        }
        else if (res.length == 1) {
            return res[0];
        }
        else {
            return null;
        }
    }

    /**
     * Returns every row matching the six filters; integers go as cmpId, userRoleId, descSubId and
     * strings as recipientType, type, status. An empty array means no match.
     */
    public static GenEvtActActionables[] getByRecipientDescIdStatus(IDBContext dbCtx,
            int cmpId, String recipientType, int userRoleId, String type,
            int descSubId, String status) throws AustinException {
        int[] aiParams = new int[] {
                cmpId, userRoleId, descSubId
        };
        String[] asParams = new String[] {
                recipientType, type, status
        };
        Object[] aoParams = null;
        String error =
                "Failed to execute " + "'getByRecipientDescIdStatus' on 'GenEvtActActionables'.";
        IQuery q =
                dbCtx.newQuery(
                        QueryXML.GEN_EVT_ACT_ACTIONABLES_GETBYRECIPIENTDESCIDSTATUS,
                        aiParams, asParams, aoParams);
        q.setErrMsg( error );
        GenEvtActActionables[] res =
                (GenEvtActActionables[])q.execute(GenEvtActActionablesTable.inst());
        return res;
    }

    /**
     * Narrower form of the recipient lookup without the type and descriptor filters; no matches
     * give an empty array.
     */
    public static GenEvtActActionables[] getByRecipientStatus(IDBContext dbCtx, int cmpId,
            String recipientType, int userRoleId, String status) throws AustinException {
        int[] aiParams = new int[] {
                cmpId, userRoleId
        };
        String[] asParams = new String[] {
                recipientType, status
        };
        Object[] aoParams = null;
        String error =
                "Failed to execute " + "'getByRecipientStatus' on 'GenEvtActActionables'.";
        IQuery q =
                dbCtx.newQuery(
                        QueryXML.GEN_EVT_ACT_ACTIONABLES_GETBYRECIPIENTSTATUS,
                        aiParams, asParams, aoParams);
        q.setErrMsg( error );
        GenEvtActActionables[] res =
                (GenEvtActActionables[])q.execute( GenEvtActActionablesTable.inst());
        return res;
    }


    /**
     * Filters by recipient, event group name, level and status; the string order recipientType,
     * eventGroupName, level, status differs from the argument order of the signature.
     */
    public static GenEvtActActionables[] getByRecipientGrpLvlStatus(IDBContext dbCtx,
                                                           int cmpId, String recipientType, int userRoleId,
                                                                   String eventGroupName, String level, String status) throws AustinException {
        int[] aiParams = new int[] {
            cmpId, userRoleId
        };
        String[] asParams = new String[] {
            recipientType, eventGroupName,level, status
        };
        Object[] aoParams = null;
        String error = "Failed to execute " + "'getByRecipientGrpLvlStatus' on 'GenEvtActActionables'.";
        IQuery q = dbCtx.newQuery( QueryXML.GEN_EVT_ACT_ACTIONABLES_GETBYRECIPIENTGRPLVLSTATUS, aiParams, asParams, aoParams );
        q.setErrMsg( error );
        GenEvtActActionables[] res = (GenEvtActActionables[])q.execute(GenEvtActActionablesTable.inst());
        return res;
    }


    /**
     * Returns all rows of one company with the given status, as an empty array when none match.
     */
    public static GenEvtActActionables[] getByStatus(IDBContext dbCtx, int cmpId, String status) throws AustinException {
        int[] aiParams = new int[] {
            cmpId
        };
        String[] asParams = new String[] {
           status
        };
        Object[] aoParams = null;
        String error = "Failed to execute " + "'getByStatus' on 'GenEvtActActionables'.";
        IQuery q = dbCtx.newQuery( QueryXML.GEN_EVT_ACT_ACTIONABLES_GETBYSTATUS, aiParams, asParams, aoParams );
        q.setErrMsg( error );
        GenEvtActActionables[] res = (GenEvtActActionables[])q.execute(GenEvtActActionablesTable.inst());
        return res;
    }



}
