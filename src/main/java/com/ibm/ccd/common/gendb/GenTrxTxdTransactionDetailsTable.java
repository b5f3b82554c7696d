/*
 * Describes one database table and reads and writes its rows as GenTrxTxdTransactionDetails
 * objects. A static initializer runs once at class load and fills public static collections:
 * column descriptors, the Oracle or DB2 DROP/CREATE/SYNONYM statements, index column lists and
 * index DDL, plus the null-replacement defaults. The getters read those shared collections. The
 * static data-access methods build parameter arrays and hand a named QueryXML statement to an
 * IDBContext. For selects they pass the singleton inst() as the IRsProcessor, so each returned row
 * flows through process and then processRecord. The static block must finish before any of this
 * works, and it creates the singleton as its last step.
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
import java.util.Date;
import java.util.HashMap;

/**
 * Serves both as the metadata provider (IGenDBTable) and as the stateless row mapper
 * (IRsProcessor) that query execution calls back into.
 */
public class GenTrxTxdTransactionDetailsTable implements IRsProcessor, IGenDBTable {

    public static Logger logger = Logger.getLogger(GenTrxTxdTransactionDetailsTable.class.getName());
 
    /**
     * Maps an uppercase index name to its uppercase column names. It is filled for ITRX_TXD_0,
     * ITRX_TXD_1, ITRX_TXD_2 and TXD_0_PK.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<>();
    /**
     * Holds the same index names as the keys of indexes, in the order the static block added them,
     * with the primary key last.
     */
    public static ArrayList<String> indexList = new ArrayList<>();
    /**
     * Holds one map per column, with NAME, TYPE and LENGTH keys. The columns are listed in the
     * same order that processRecord reads result-set positions 1 to 16.
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<>();
    /**
     * Maps each column name without its txd_ prefix to its position in tableColumns. For example,
     * "company_id" maps to 0 and "status" to 10.
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<>();
    /**
     * Holds DROP_STMT and CREATE_STMT only when db_type is oracle or db2. SYNONYM_STMT is stored
     * in every case.
     */
    public static HashMap<String, String> tableInfo = new HashMap<>();
    /**
     * Maps an uppercase index name to TYPE, DROP_STMT and CREATE_STMT. Lookups are case-sensitive,
     * so "txd_0_pk" finds nothing.
     */
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<>();
    /**
     * This -1 marker is the starting value of both counters below.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = GenTrxTxdTransactionDetailsTable.UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = GenTrxTxdTransactionDetailsTable.UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;
  
    public String getTableName() {
        return "ttrx_txd_transaction_details";
    }

    public ArrayList getColumns() {
        return tableColumns;
    }

    /**
     * Finds the column's position through columnNameToIndex, then parses that column's LENGTH. The
     * name must be a key of that map, or unboxing the null lookup throws NullPointerException.
     * LENGTH must be a single integer. For example, "status" gives position 10 and LENGTH "1000",
     * so the result is 1000.
     */
    private static int getColumnLength(String multiRowColName) {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap tableColumnInfo = (HashMap) tableColumns.get(colIndex);
        int colLength = Integer.parseInt((String) tableColumnInfo.get("LENGTH"));
        return(colLength);
    }
   
    public HashMap getIndexes() {
        return indexes;
    }

    public ArrayList getIndexList() {
        return indexList;
    }    

    /**
     * Returns the TYPE of the index, or null when the name is not an indexInfo key.
     */
    public String getIndexType(String indexName) {
        HashMap indexStructure;
        indexStructure = (HashMap) indexInfo.get(indexName);
        if( null != indexStructure ) { return((String) indexStructure.get("TYPE")); }
        else {
            return null;
        }
    }

    /**
     * Only the two listed TYPE strings count as unique. The ITRX indexes are stored as
     * NON_UNIQUE_INDEX and TXD_0_PK as PRIMARY_KEY, so all four return false here.
     */
    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);
        if( "UNIQUE_INDEX".equals(type) ||
            "UNIQUE_KEY".equals(type) ) { 
            return true; 
        }
        else {
            return false;
        }
    }


    /** Get the columns that make up the index

    @param indexName the name of the index

    @return ArrayList of String(column names)
    */
    public ArrayList getIndexColumns(String indexName) {
        // Returns the list stored in the static map itself, so a caller that changes it changes
        // the shared metadata. An unknown name gives null.
        return (ArrayList) getIndexes().get(indexName);
    }

    /**
     * The null check only covers tableInfo being reassigned. When db_type matched neither
     * database, the map has no DROP_STMT and get returns null.
     */
    public String getDropSql() {
        if( null != tableInfo ) {
            return(tableInfo.get("DROP_STMT"));
        }
        else {
            return null;
        }
    }

    /**
     * The statement ends with a {0} placeholder that this class never fills, so the caller must
     * substitute it before executing.
     */
    public String getCreateSql() {
        if( null != tableInfo ) {
            return(tableInfo.get("CREATE_STMT"));
        }
        else {
            return null;
        }
    }

    /**
     * The text is the same for both databases: it drops synonym txd and then recreates it for the
     * table.
     */
    public String getSynonymSql() {
        if( null != tableInfo ) {
            return(tableInfo.get("SYNONYM_STMT"));
        }
        else {
            return null;
        }
    }

    /**
     * For TXD_0_PK this is an alter table ... drop constraint statement. For the ITRX indexes it
     * is a drop index statement.
     */
    public String getIndexDropSql(String indexName) {
        HashMap indexStructure;
        indexStructure = (HashMap) indexInfo.get(indexName);
        if( null != indexStructure ) { return((String) indexStructure.get("DROP_STMT")); }
        else {
            return null;
        }
    }

  
    /**
     * ITRX create statements end with an unfilled {0} placeholder. The TXD_0_PK statement adds the
     * primary-key constraint and has no placeholder.
     */
    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure;
        indexStructure = (HashMap) indexInfo.get(indexName);
        if( null != indexStructure ) { return((String) indexStructure.get("CREATE_STMT")); }
        else {
            return null;
        }
    }

  
// process result set
    
    private Object[] _arrayTypeObj = GenTrxTxdTransactionDetails.EMPTY_ARRAY;

    /**
     * Set at the very end of the static block, after all metadata is built. It holds no per-query
     * state, so one instance serves every call.
     */
    private static GenTrxTxdTransactionDetailsTable _inst;

    /**
     * Returned as the row processor to every execute call in this class.
     */
    public static IRsProcessor inst(){
        return _inst;
    }

    /**
     * Read once at class load and compared case-insensitively. These two fields are declared
     * before the static block, so they are set by the time it uses them.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
    
    static {
    // create indexes
    ArrayList indexColumns;
    // Post-incremented after each column is registered, so positions run from 0 up to 15.
    int column = 0;
    HashMap indexStructure;
    // This map is the primary key's entry in indexInfo. The column list for TXD_0_PK is registered
    // separately near the end of the block.
    indexStructure = new HashMap();

// index for PRIMARY_KEY

    indexStructure.put("TYPE", "PRIMARY_KEY");
        // These constraint statements do not depend on db_type, so they are stored for either
        // database.
        indexStructure.put("DROP_STMT", 
            "alter table " +
            "ttrx_txd_transaction_details" +
            " drop \n" +
            "     constraint txd_0_pk;");
        indexStructure.put("CREATE_STMT", 
            "alter table " +
            "ttrx_txd_transaction_details" +
            " add \n" + 
            "     constraint txd_0_pk\n" +
            "         primary key (txd_id);");
    // The key is uppercase even though the constraint name in the SQL is lowercase. Lookups must
    // use the uppercase form.
    indexInfo.put("TXD_0_PK", indexStructure);

// end index TXD_0_PK 


    // create entry for column
    HashMap info;
    info = new HashMap();
        info.put("NAME", "txd_company_id");
    // When db_type is neither oracle nor db2, no TYPE key is added to this column's map.
    if (IS_ORACLE) {
        info.put("TYPE", "number");
    } else if (IS_DB2) {
        info.put("TYPE", "integer");
    }
    // LENGTH stores precision and scale as written, "9, 0", and is not parsed here.
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("company_id", new Integer(column++));

    // create entry for column
    info = new HashMap();
        info.put("NAME", "txd_id");
    if (IS_ORACLE) {
        info.put("TYPE", "number");
    } else if (IS_DB2) {
        info.put("TYPE", "bigint");
    }
    // For txd_id, Oracle gets number(30, 0) and DB2 gets bigint, while the Java side holds the
    // value as a long.
    info.put("LENGTH", "30, 0");
    tableColumns.add(info);
    columnNameToIndex.put("id", new Integer(column++));

    // create entry for column
    info = new HashMap();
        info.put("NAME", "txd_transaction_id");
    if (IS_ORACLE) {
        info.put("TYPE", "varchar2");
    } else if (IS_DB2) {
        info.put("TYPE", "varchar");
    }
    info.put("LENGTH", "100");
    tableColumns.add(info);
    columnNameToIndex.put("transaction_id", new Integer(column++));

    // create entry for column
    info = new HashMap();
        info.put("NAME", "txd_entry_id");
    if (IS_ORACLE) {
        info.put("TYPE", "varchar2");
    } else if (IS_DB2) {
        info.put("TYPE", "varchar");
    }
    info.put("LENGTH", "200");
    tableColumns.add(info);
    columnNameToIndex.put("entry_id", new Integer(column++));

    // create entry for column
    info = new HashMap();
        info.put("NAME", "txd_step_id");
    if (IS_ORACLE) {
        info.put("TYPE", "varchar2");
    } else if (IS_DB2) {
        info.put("TYPE", "varchar");
    }
    info.put("LENGTH", "100");
    tableColumns.add(info);
    columnNameToIndex.put("step_id", new Integer(column++));

    // create entry for column
    info = new HashMap();
        // Oracle stores the time as date and DB2 as timestamp. processRecord reads either one as a
        // string and converts it through the date context.
        info.put("NAME", "txd_transaction_time");
    if (IS_ORACLE) {
        info.put("TYPE", "date");
    } else if (IS_DB2) {
        info.put("TYPE", "timestamp");
    }
    // The time column has no size, so its LENGTH is an empty string.
    info.put("LENGTH", "");
    tableColumns.add(info);
    columnNameToIndex.put("transaction_time", new Integer(column++));

    // create entry for column
    info = new HashMap();
        info.put("NAME", "txd_date_flag");
    if (IS_ORACLE) {
        info.put("TYPE", "char");
    } else if (IS_DB2) {
        info.put("TYPE", "char");
    }
    info.put("LENGTH", "1");
    tableColumns.add(info);
    columnNameToIndex.put("date_flag", new Integer(column++));

    // create entry for column
    info = new HashMap();
        info.put("NAME", "txd_version_id");
    if (IS_ORACLE) {
        info.put("TYPE", "varchar2");
    } else if (IS_DB2) {
        info.put("TYPE", "varchar");
    }
    info.put("LENGTH", "100");
    tableColumns.add(info);
    columnNameToIndex.put("version_id", new Integer(column++));

    // create entry for column
    info = new HashMap();
        info.put("NAME", "txd_workflow_name");
    if (IS_ORACLE) {
        info.put("TYPE", "varchar2");
    } else if (IS_DB2) {
        info.put("TYPE", "varchar");
    }
    info.put("LENGTH", "200");
    tableColumns.add(info);
    columnNameToIndex.put("workflow_name", new Integer(column++));

    // create entry for column
    info = new HashMap();
        info.put("NAME", "txd_step_name");
    if (IS_ORACLE) {
        info.put("TYPE", "varchar2");
    } else if (IS_DB2) {
        info.put("TYPE", "varchar");
    }
    info.put("LENGTH", "200");
    tableColumns.add(info);
    columnNameToIndex.put("step_name", new Integer(column++));

    // create entry for column
    info = new HashMap();
        info.put("NAME", "txd_status");
    if (IS_ORACLE) {
        info.put("TYPE", "varchar2");
    } else if (IS_DB2) {
        info.put("TYPE", "varchar");
    }
    info.put("LENGTH", "1000");
    tableColumns.add(info);
    columnNameToIndex.put("status", new Integer(column++));

    // create entry for column
    info = new HashMap();
        info.put("NAME", "txd_user_action");
    if (IS_ORACLE) {
        info.put("TYPE", "varchar2");
    } else if (IS_DB2) {
        info.put("TYPE", "varchar");
    }
    info.put("LENGTH", "100");
    tableColumns.add(info);
    columnNameToIndex.put("user_action", new Integer(column++));

    // create entry for column
    info = new HashMap();
        info.put("NAME", "txd_user_id");
    if (IS_ORACLE) {
        info.put("TYPE", "number");
    } else if (IS_DB2) {
        info.put("TYPE", "integer");
    }
    // This LENGTH is "9,0" without the space used for txd_company_id. Both are stored verbatim.
    info.put("LENGTH", "9,0");
    tableColumns.add(info);
    columnNameToIndex.put("user_id", new Integer(column++));

    // create entry for column
    info = new HashMap();
        info.put("NAME", "txd_type");
    if (IS_ORACLE) {
        info.put("TYPE", "varchar2");
    } else if (IS_DB2) {
        info.put("TYPE", "varchar");
    }
    info.put("LENGTH", "100");
    tableColumns.add(info);
    columnNameToIndex.put("type", new Integer(column++));

    // create entry for column
    info = new HashMap();
        info.put("NAME", "txd_group_id");
    if (IS_ORACLE) {
        info.put("TYPE", "varchar2");
    } else if (IS_DB2) {
        info.put("TYPE", "varchar");
    }
    info.put("LENGTH", "100");
    tableColumns.add(info);
    columnNameToIndex.put("group_id", new Integer(column++));

    // create entry for column
    info = new HashMap();
        info.put("NAME", "txd_group_type");
    if (IS_ORACLE) {
        info.put("TYPE", "varchar2");
    } else if (IS_DB2) {
        info.put("TYPE", "varchar");
    }
    info.put("LENGTH", "100");
    tableColumns.add(info);
    columnNameToIndex.put("group_type", new Integer(column++));

    // create entry for CREATE stmt
    if (IS_ORACLE) {
        tableInfo.put("DROP_STMT", "\n drop table ttrx_txd_transaction_details cascade constraints;");
        tableInfo.put("CREATE_STMT", "\n" +
        " create table ttrx_txd_transaction_details\n" + 
        " ( \n" + 
        "     txd_company_id                number(9, 0),\n" + 
        "     txd_id                        number(30, 0) not null,\n" + 
        "     txd_transaction_id            varchar2(100),\n" + 
        "     txd_entry_id                  varchar2(200),\n" + 
        "     txd_step_id                   varchar2(100),\n" + 
        "     txd_transaction_time          date,\n" + 
        "     txd_date_flag                 char(1),\n" + 
        "     txd_version_id                varchar2(100),\n" + 
        "     txd_workflow_name             varchar2(200),\n" + 
        "     txd_step_name                 varchar2(200),\n" + 
        "     txd_status                    varchar2(1000),\n" + 
        "     txd_user_action               varchar2(100),\n" + 
        "     txd_user_id                   number(9,0),\n" + 
        "     txd_type                      varchar2(100),\n" + 
        "     txd_group_id                  varchar2(100),\n" + 
        "     txd_group_type                varchar2(100),\n" + 
        "     constraint txd_0_pk\n" + 
        "         primary key (txd_id)\n" + 
        " ) {0} ;\n \n ");
    } else if (IS_DB2) {
        tableInfo.put("DROP_STMT", "\n drop table ttrx_txd_transaction_details;");
        tableInfo.put("CREATE_STMT", "\n" +
        " create table ttrx_txd_transaction_details\n" + 
        " ( \n" + 
        "     txd_company_id                integer,\n" + 
        "     txd_id                        bigint not null,\n" + 
        "     txd_transaction_id            varchar(100),\n" + 
        "     txd_entry_id                  varchar(200),\n" + 
        "     txd_step_id                   varchar(100),\n" + 
        "     txd_transaction_time          timestamp,\n" + 
        "     txd_date_flag                 char(1),\n" + 
        "     txd_version_id                varchar(100),\n" + 
        "     txd_workflow_name             varchar(200),\n" + 
        "     txd_step_name                 varchar(200),\n" + 
        "     txd_status                    varchar(1000),\n" + 
        "     txd_user_action               varchar(100),\n" + 
        "     txd_user_id                   integer,\n" + 
        "     txd_type                      varchar(100),\n" + 
        "     txd_group_id                  varchar(100),\n" + 
        "     txd_group_type                varchar(100),\n" + 
        "     constraint txd_0_pk\n" + 
        "         primary key (txd_id)\n" + 
        " ) {0} ;\n \n ");
    }
    // Stored outside the db_type branches, so every database gets the synonym statement.
    tableInfo.put("SYNONYM_STMT", "\n drop synonym txd;\n create synonym txd for ttrx_txd_transaction_details;\n \n ");
    // create non index entry for index
    indexColumns = new ArrayList();
    // A fresh map is needed for the same reason: indexInfo stores the reference, so refilling an
    // old map would overwrite the earlier index's TYPE and statements.
    indexStructure = new HashMap();
        indexColumns.add("TXD_TRANSACTION_ID");
        indexColumns.add("TXD_COMPANY_ID");
    // Each ITRX index leads with its own lookup column and ends with txd_company_id.
    indexes.put("ITRX_TXD_0", indexColumns);
    indexList.add("ITRX_TXD_0");

// index number 0

    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", 
            "drop index itrx_txd_0;");
        indexStructure.put("CREATE_STMT", 
            "create index itrx_txd_0 on ttrx_txd_transaction_details (\n" +
            "         txd_transaction_id,\n" + 
            "         txd_company_id\n" + 
            " )\n" + 
            " {0};");
    indexInfo.put("ITRX_TXD_0", indexStructure);

// end index ITRX_TXD_0

    // create non index entry for index
    indexColumns = new ArrayList();
    indexStructure = new HashMap();
        indexColumns.add("TXD_ENTRY_ID");
        indexColumns.add("TXD_COMPANY_ID");
    indexes.put("ITRX_TXD_1", indexColumns);
    indexList.add("ITRX_TXD_1");

// index number 1

    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", 
            "drop index itrx_txd_1;");
        indexStructure.put("CREATE_STMT", 
            "create index itrx_txd_1 on ttrx_txd_transaction_details (\n" +
            "         txd_entry_id,\n" + 
            "         txd_company_id\n" + 
            " )\n" + 
            " {0};");
    indexInfo.put("ITRX_TXD_1", indexStructure);

// end index ITRX_TXD_1

    // create non index entry for index
    indexColumns = new ArrayList();
    indexStructure = new HashMap();
        indexColumns.add("TXD_GROUP_ID");
        indexColumns.add("TXD_COMPANY_ID");
    indexes.put("ITRX_TXD_2", indexColumns);
    indexList.add("ITRX_TXD_2");

// index number 2

    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", 
            "drop index itrx_txd_2;");
        indexStructure.put("CREATE_STMT", 
            "create index itrx_txd_2 on ttrx_txd_transaction_details (\n" +
            "         txd_group_id,\n" + 
            "         txd_company_id\n" + 
            " )\n" + 
            " {0};");
    indexInfo.put("ITRX_TXD_2", indexStructure);

// end index ITRX_TXD_2

    // create non index entry for index
    indexColumns = new ArrayList();
        // No new indexStructure is made here, because the primary key's DDL was already stored in
        // indexInfo under TXD_0_PK at the top of the block. Only its column list and its position
        // in indexList are added.
        indexColumns.add("TXD_ID");
    indexes.put("TXD_0_PK", indexColumns);
    indexList.add("TXD_0_PK");

    // These defaults are assigned here although their fields are declared further down. The
    // declarations have no initializers, so these values survive. Giving a declaration an
    // initializer would overwrite the value set here, because initializers run in textual order.
    GenTrxTxdTransactionDetailsTable.COMPANY_ID_DEFAULT_VALUE = -1;
    GenTrxTxdTransactionDetailsTable.ID_DEFAULT_VALUE = -1;
    GenTrxTxdTransactionDetailsTable.TRANSACTION_ID_DEFAULT_VALUE = "";
    GenTrxTxdTransactionDetailsTable.ENTRY_ID_DEFAULT_VALUE = "";
    GenTrxTxdTransactionDetailsTable.STEP_ID_DEFAULT_VALUE = "";
    GenTrxTxdTransactionDetailsTable.TRANSACTION_TIME_DEFAULT_VALUE = null;
    // The literal 0 is stored as char '\0'.
    GenTrxTxdTransactionDetailsTable.DATE_FLAG_DEFAULT_VALUE = 0;
    GenTrxTxdTransactionDetailsTable.VERSION_ID_DEFAULT_VALUE = "";
    GenTrxTxdTransactionDetailsTable.WORKFLOW_NAME_DEFAULT_VALUE = "";
    GenTrxTxdTransactionDetailsTable.STEP_NAME_DEFAULT_VALUE = "";
    GenTrxTxdTransactionDetailsTable.STATUS_DEFAULT_VALUE = "";
    GenTrxTxdTransactionDetailsTable.USER_ACTION_DEFAULT_VALUE = "";
    GenTrxTxdTransactionDetailsTable.USER_ID_DEFAULT_VALUE = -1;
    GenTrxTxdTransactionDetailsTable.TYPE_DEFAULT_VALUE = "";
    GenTrxTxdTransactionDetailsTable.GROUP_ID_DEFAULT_VALUE = "";
    GenTrxTxdTransactionDetailsTable.GROUP_TYPE_DEFAULT_VALUE = "";
        // Created last so that inst() only ever exposes a fully built table description.
        _inst = new GenTrxTxdTransactionDetailsTable();
    }
    // default values for fields, in case they are null from the DB
    public static int COMPANY_ID_DEFAULT_VALUE;
    public static long ID_DEFAULT_VALUE;
    public static String TRANSACTION_ID_DEFAULT_VALUE;
    public static String ENTRY_ID_DEFAULT_VALUE;
    public static String STEP_ID_DEFAULT_VALUE;
    public static Date TRANSACTION_TIME_DEFAULT_VALUE;
    public static char DATE_FLAG_DEFAULT_VALUE;
    public static String VERSION_ID_DEFAULT_VALUE;
    public static String WORKFLOW_NAME_DEFAULT_VALUE;
    public static String STEP_NAME_DEFAULT_VALUE;
    public static String STATUS_DEFAULT_VALUE;
    public static String USER_ACTION_DEFAULT_VALUE;
    public static int USER_ID_DEFAULT_VALUE;
    public static String TYPE_DEFAULT_VALUE;
    public static String GROUP_ID_DEFAULT_VALUE;
    public static String GROUP_TYPE_DEFAULT_VALUE;
    /**
     * Process the ResultSet and return the results in a GenTrxTxdTransactionDetails[]
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        // Collects every non-null row object, in the order the result set yields the rows.
        ArrayList results = new ArrayList();
        Object res;
        int i=0;
        Object o;
        // The per-thread performance log brackets the whole row-reading loop under one iteration
        // label.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()){
            i++;
            o = processRecord(rs);
            if (o != null) results.add(o);
        }

        // With the zero-length typed array, toArray allocates a new array of exactly
        // results.size() elements. An empty result set gives an empty array, never null.
        res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return res;
    }
    
    /**
     * Reads the row strictly by position, 1 to 16, in tableColumns order. The select that produced
     * the row must therefore return those sixteen columns in that order.
     */
    public static GenTrxTxdTransactionDetails processRecord(ResultSet rs) throws AustinException, SQLException {
        int intVal;
        String strVal;
        String xmlVal;
        GenTrxTxdTransactionDetails rowValue;
        // getInt returns 0 for SQL NULL, so wasNull separates a real 0 from NULL: NULL company_id
        // becomes -1, and a stored 0 stays 0. The id is read as a string and passed to
        // Long.parseLong, so "42" becomes 42L and a value beyond the long range throws
        // NumberFormatException. date_flag keeps only the first character of its string.
        rowValue = new GenTrxTxdTransactionDetails(
            (intVal = rs.getInt(1)) == 0 ? ( rs.wasNull() ? GenTrxTxdTransactionDetailsTable.COMPANY_ID_DEFAULT_VALUE : intVal ) : intVal,
            (strVal = rs.getString(2)) == null ? GenTrxTxdTransactionDetailsTable.ID_DEFAULT_VALUE : Long.parseLong(strVal + ""),
            (xmlVal = rs.getString(3)) == null ? GenTrxTxdTransactionDetailsTable.TRANSACTION_ID_DEFAULT_VALUE : xmlVal,
            (xmlVal = rs.getString(4)) == null ? GenTrxTxdTransactionDetailsTable.ENTRY_ID_DEFAULT_VALUE : xmlVal,
            (xmlVal = rs.getString(5)) == null ? GenTrxTxdTransactionDetailsTable.STEP_ID_DEFAULT_VALUE : xmlVal,
            (strVal = rs.getString(6)) == null ? GenTrxTxdTransactionDetailsTable.TRANSACTION_TIME_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal + ""),
            (strVal = rs.getString(7)) == null ? GenTrxTxdTransactionDetailsTable.DATE_FLAG_DEFAULT_VALUE : (strVal).charAt(0),
            (xmlVal = rs.getString(8)) == null ? GenTrxTxdTransactionDetailsTable.VERSION_ID_DEFAULT_VALUE : xmlVal,
            (xmlVal = rs.getString(9)) == null ? GenTrxTxdTransactionDetailsTable.WORKFLOW_NAME_DEFAULT_VALUE : xmlVal,
            (xmlVal = rs.getString(10)) == null ? GenTrxTxdTransactionDetailsTable.STEP_NAME_DEFAULT_VALUE : xmlVal,
            (xmlVal = rs.getString(11)) == null ? GenTrxTxdTransactionDetailsTable.STATUS_DEFAULT_VALUE : xmlVal,
            (xmlVal = rs.getString(12)) == null ? GenTrxTxdTransactionDetailsTable.USER_ACTION_DEFAULT_VALUE : xmlVal,
            (intVal = rs.getInt(13)) == 0 ? ( rs.wasNull() ? GenTrxTxdTransactionDetailsTable.USER_ID_DEFAULT_VALUE : intVal ) : intVal,
            (xmlVal = rs.getString(14)) == null ? GenTrxTxdTransactionDetailsTable.TYPE_DEFAULT_VALUE : xmlVal,
            (xmlVal = rs.getString(15)) == null ? GenTrxTxdTransactionDetailsTable.GROUP_ID_DEFAULT_VALUE : xmlVal,
            (xmlVal = rs.getString(16)) == null ? GenTrxTxdTransactionDetailsTable.GROUP_TYPE_DEFAULT_VALUE : xmlVal
        );
        return rowValue;
    }
    
    /**
     * Runs the given query text directly and maps the rows with processRecord. The query must
     * therefore select the sixteen columns in table order.
     */
    public static GenTrxTxdTransactionDetails[] execDynQuery(IDBContext dbCtx, String query) throws AustinException{
        return (GenTrxTxdTransactionDetails[]) dbCtx.newQuery(query).execute(inst());
    }

    // dynamic insert
    
    public static int insert(IDBContext dbCtx, GenTrxTxdTransactionDetails argVal) throws AustinException{

        // This copy is only an alias; the object's fields are read through getters and never
        // changed.
        GenTrxTxdTransactionDetails value = argVal;
        int resUpd;

        // The localized message is both passed to executeUpdate and used for the exception thrown
        // when no row is inserted.
        String error =  AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenTrxTxdTransactionDetails"} ).toString();
        // Only the int-valued fields go into aiParams. Everything else, including the long id and
        // the date, is sent as strings in asParams.
        int[] aiParams = new int[]{
                            value.getCompanyId(),
                            value.getUserId()};
        String[] asParams = new String[]{
                            value.getId() == Long.MIN_VALUE ? null : value.getId() +"",
                            value.getTransactionId(),
                            value.getEntryId(),
                            value.getStepId(),
                            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTransactionTime()),
                            String.valueOf(value.getDateFlag()),
                            value.getVersionId(),
                            value.getWorkflowName(),
                            value.getStepName(),
                            value.getStatus(),
                            value.getUserAction(),
                            value.getType(),
                            value.getGroupId(),
                            value.getGroupType()};
        Object[] aoParams = null;
        resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_INSERT, 
                                         aiParams, asParams, aoParams,
                                         error);
        // A zero row count is treated as failure, unlike the update and delete methods, which just
        // return the count.
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }
    // dynamic insert
    
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException{

        // This variant takes values from a map keyed by field name. Each value must already have
        // the Java type the cast expects, or a ClassCastException is thrown.
        HashMap<String, Object> value = argVal;
        int resUpd;

        String error =  AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenTrxTxdTransactionDetails"} ).toString();
        // A missing companyId or userId becomes -1, matching the int defaults used when reading
        // rows.
        int[] aiParams = new int[]{
                            value.get("companyId") == null ? -1 :  (Integer)value.get("companyId"),
                            value.get("userId") == null ? -1 :  (Integer)value.get("userId")};
        String[] asParams = new String[]{
                            value.get("id") == null || Long.parseLong((String)value.get("id")) == Long.MIN_VALUE ? null : value.get("id") +"",
                            (String)value.get("transactionId"),
                            (String)value.get("entryId"),
                            (String)value.get("stepId"),
                            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("transactionTime")),
                            (String)value.get("dateFlag"),
                            (String)value.get("versionId"),
                            (String)value.get("workflowName"),
                            (String)value.get("stepName"),
                            (String)value.get("status"),
                            (String)value.get("userAction"),
                            (String)value.get("type"),
                            (String)value.get("groupId"),
                            (String)value.get("groupType")};
        Object[] aoParams = null;
        resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_INSERT, 
                                         aiParams, asParams, aoParams,
                                         error);
        // As in the other insert, a zero row count throws with the localized message.
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }
    /**
     * Returns the affected row count as is. Zero rows does not raise an error.
     */
    public static int delById(IDBContext dbCtx, int companyId,long id) 
                                                   throws AustinException {
        int[] aiParams = new int[] {companyId};
        // A Long.MIN_VALUE id is sent as null, the same rule insert uses.
        String[] asParams = new String[] { id == Long.MIN_VALUE ? null : id +""};
        Object[] aoParams = null;
        int resUpd;

        String error =  "Failed to execute 'delById' on 'GenTrxTxdTransactionDetails'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_DELBYID, 
                                     aiParams, asParams, aoParams, 
                                     error);

        return resUpd;
    }    
    
    /**
     * Runs the named statement through newQuery and execute with inst() as row processor, rather
     * than executeUpdate. The returned rows then go through the same at-most-one check as getById.
     */
    public static GenTrxTxdTransactionDetails delByTransaction(IDBContext dbCtx, int companyId,
                                 java.lang.String transactionId)
                                                   throws AustinException {
        int[] aiParams = new int[] {companyId};
        String[] asParams = new String[] { transactionId};
        Object[] aoParams = null;

        GenTrxTxdTransactionDetails[] res;
        String error =  "Failed to execute 'delByTransaction' on 'GenTrxTxdTransactionDetails'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_DELBYTRANSACTION, 
                                     aiParams, asParams, aoParams);
        q.setErrMsg(error);
        res = (GenTrxTxdTransactionDetails[])q.execute(inst());

        // More than one returned row throws. Exactly one is returned, and none gives null.
        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenTrxTxdTransactionDetails.delByTransaction(...).");
        }
        if (res.length == 1) {
            return (GenTrxTxdTransactionDetails) res[0];
        }
        return null;
    }    
    
    
    /**
     * aiParams carries userId before companyId. In asParams the id comes last, after the thirteen
     * other string values, which is a different position from insert, where it is first.
     */
    public static int updById( IDBContext dbCtx, GenTrxTxdTransactionDetails value ) 
                                                   throws AustinException {

        int resUpd;
        
        
        
        
        // Both int parameters are read from the value object. The caller must have set companyId
        // and userId, since there is no separate key argument.
        int[] aiParams = new int[] {value.getUserId(),
                        value.getCompanyId()};
        String[] asParams = new String[] { 
                            value.getTransactionId(),
                            value.getEntryId(),
                            value.getStepId(),
                            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTransactionTime()),
                            String.valueOf(value.getDateFlag()),
                            value.getVersionId(),
                            value.getWorkflowName(),
                            value.getStepName(),
                            value.getStatus(),
                            value.getUserAction(),
                            value.getType(),
                            value.getGroupId(),
                            value.getGroupType(),
                            value.getId() == Long.MIN_VALUE ? null : value.getId() +""};
        Object[] aoParams = null;
        resUpd = 0;

        String error =  "Failed to execute 'updById' on 'GenTrxTxdTransactionDetails'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_UPDBYID, 
                                         aiParams, asParams, aoParams,
                                         error);
        return resUpd;
    }    
    
    /**
     * Same parameter pattern as updById, except that id now comes first among the strings and
     * transactionId moves to the last string position.
     */
    public static int updByTransaction( IDBContext dbCtx, GenTrxTxdTransactionDetails value ) 
                                                   throws AustinException {

        int resUpd;
        
        
        int[] aiParams = new int[] {value.getUserId(),
                        value.getCompanyId()};
        String[] asParams = new String[] { 
                            value.getId() == Long.MIN_VALUE ? null : value.getId() +"",
                            value.getEntryId(),
                            value.getStepId(),
                            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTransactionTime()),
                            String.valueOf(value.getDateFlag()),
                            value.getVersionId(),
                            value.getWorkflowName(),
                            value.getStepName(),
                            value.getStatus(),
                            value.getUserAction(),
                            value.getType(),
                            value.getGroupId(),
                            value.getGroupType(),
                            value.getTransactionId()};
        Object[] aoParams = null;
        resUpd = 0;

        // Like updById, this returns the row count and does not throw when nothing matches.
        String error =  "Failed to execute 'updByTransaction' on 'GenTrxTxdTransactionDetails'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_UPDBYTRANSACTION, 
                                         aiParams, asParams, aoParams,
                                         error);
        return resUpd;
    }    
    
    /**
     * No string parameters are bound, so companyId is the only input. The result may be an empty
     * array.
     */
    public static GenTrxTxdTransactionDetails[] getByCompany(IDBContext dbCtx, int companyId
                                   ) throws AustinException {
        int[] aiParams = new int[] {companyId};
        String[] asParams = null;
        Object[] aoParams = null;

        GenTrxTxdTransactionDetails[] res;
        String error =  "Failed to execute 'getByCompany' on 'GenTrxTxdTransactionDetails'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_GETBYCOMPANY, 
                                     aiParams, asParams, aoParams);
        q.setErrMsg(error);
        res = (GenTrxTxdTransactionDetails[])q.execute(inst());

        return res;
    }    
    
    /**
     * Returns null when no row matches, and throws when more than one does. The Long.MIN_VALUE id
     * is sent as null, as in insert.
     */
    public static GenTrxTxdTransactionDetails getById(IDBContext dbCtx, int companyId,
                                 long id)
                                                   throws AustinException {
        int[] aiParams = new int[] {companyId};
        String[] asParams = new String[] { id == Long.MIN_VALUE ? null : id +""};
        Object[] aoParams = null;

        GenTrxTxdTransactionDetails[] res;
        String error =  "Failed to execute 'getById' on 'GenTrxTxdTransactionDetails'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_GETBYID, 
                                     aiParams, asParams, aoParams);
        q.setErrMsg(error);
        res = (GenTrxTxdTransactionDetails[])q.execute(inst());

        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenTrxTxdTransactionDetails.getById(...).");
        }
        if (res.length == 1) {
            return (GenTrxTxdTransactionDetails) res[0];
        }
        return null;
    }    
    
    /**
     * May return several rows for one transactionId, unlike getById.
     */
    public static GenTrxTxdTransactionDetails[] getByTransaction(IDBContext dbCtx, int companyId,
                                 java.lang.String transactionId)
                                                   throws AustinException {
        int[] aiParams = new int[] {companyId};
        String[] asParams = new String[] { transactionId};
        Object[] aoParams = null;

        GenTrxTxdTransactionDetails[] res;
        String error =  "Failed to execute 'getByTransaction' on 'GenTrxTxdTransactionDetails'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_GETBYTRANSACTION, 
                                     aiParams, asParams, aoParams);
        q.setErrMsg(error);
        res = (GenTrxTxdTransactionDetails[])q.execute(inst());

        return res;
    }    
    
    /**
     * companyId is the only int parameter. transactionId and type are bound as strings, in that
     * order.
     */
    public static GenTrxTxdTransactionDetails[] getByTransactionIdType(IDBContext dbCtx, int companyId,
                                 java.lang.String transactionId,
                                 java.lang.String type)
                                                   throws AustinException {
        int[] aiParams = new int[] {companyId};
        String[] asParams = new String[] { transactionId,
                type};
        Object[] aoParams = null;

        GenTrxTxdTransactionDetails[] res;
        String error =  "Failed to execute 'getByTransactionIdType' on 'GenTrxTxdTransactionDetails'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_GETBYTRANSACTIONIDTYPE, 
                                     aiParams, asParams, aoParams);
        q.setErrMsg(error);
        res = (GenTrxTxdTransactionDetails[])q.execute(inst());

        return res;
    }    
    
    /**
     * Binds companyId as an int and groupId as a string, and returns every matching row.
     */
    public static GenTrxTxdTransactionDetails[] getByTransactionsGroupId(IDBContext dbCtx, int companyId,
                                 java.lang.String groupId) throws AustinException {
        int[] aiParams = new int[] {companyId};
        String[] asParams = new String[] { groupId};
        Object[] aoParams = null;

        GenTrxTxdTransactionDetails[] res;
        String error =  "Failed to execute 'getByTransactionsGroupId' on 'GenTrxTxdTransactionDetails'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_GETBYTRANSACTIONSGROUPID, 
                                     aiParams, asParams, aoParams);
        q.setErrMsg(error);
        res = (GenTrxTxdTransactionDetails[])q.execute(inst());

        return res;
    }    
    
    /**
     * Both companyId and userId go in aiParams, in that order, while transactionId is the single
     * string parameter.
     */
    public static GenTrxTxdTransactionDetails[] getByTransactionIdUserId(IDBContext dbCtx, int companyId,
                                 java.lang.String transactionId,
                                 int userId)
                                                   throws AustinException {
        int[] aiParams = new int[] {companyId,
                            userId};
        String[] asParams = new String[] { transactionId};
        Object[] aoParams = null;

        GenTrxTxdTransactionDetails[] res;
        String error =  "Failed to execute 'getByTransactionIdUserId' on 'GenTrxTxdTransactionDetails'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_GETBYTRANSACTIONIDUSERID, 
                                     aiParams, asParams, aoParams);
        q.setErrMsg(error);
        res = (GenTrxTxdTransactionDetails[])q.execute(inst());

        return res;
    }    
    
    /**
     * Binds companyId as an int and entryId as a string, and returns every matching row, possibly
     * none.
     */
    public static GenTrxTxdTransactionDetails[] getByEntry(IDBContext dbCtx, int companyId,
                                 java.lang.String entryId)
                                                   throws AustinException {
        int[] aiParams = new int[] {companyId};
        String[] asParams = new String[] { entryId};
        Object[] aoParams = null;

        GenTrxTxdTransactionDetails[] res;
        String error =  "Failed to execute 'getByEntry' on 'GenTrxTxdTransactionDetails'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_GETBYENTRY, 
                                     aiParams, asParams, aoParams);
        q.setErrMsg(error);
        res = (GenTrxTxdTransactionDetails[])q.execute(inst());

        return res;
    }    
    
    /**
     * aiParams holds companyId then userId, and asParams holds entryId then type.
     */
    public static GenTrxTxdTransactionDetails[] getByUserEntryIdType(IDBContext dbCtx, int companyId,
                                 int userId,
                                 java.lang.String entryId,
                                 java.lang.String type)
                                                   throws AustinException {
        int[] aiParams = new int[] {companyId,
                            userId};
        String[] asParams = new String[] { entryId,
                type};
        Object[] aoParams = null;

        GenTrxTxdTransactionDetails[] res;
        String error =  "Failed to execute 'getByUserEntryIdType' on 'GenTrxTxdTransactionDetails'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_GETBYUSERENTRYIDTYPE, 
                                     aiParams, asParams, aoParams);
        q.setErrMsg(error);
        res = (GenTrxTxdTransactionDetails[])q.execute(inst());

        return res;
    }    
    
    /**
     * The same lookup as getByUserEntryIdType without the userId int parameter.
     */
    public static GenTrxTxdTransactionDetails[] getByEntryIdType(IDBContext dbCtx, int companyId,
                                 java.lang.String entryId,
                                 java.lang.String type)
                                                   throws AustinException {
        int[] aiParams = new int[] {companyId};
        String[] asParams = new String[] { entryId,
                type};
        Object[] aoParams = null;

        GenTrxTxdTransactionDetails[] res;
        String error =  "Failed to execute 'getByEntryIdType' on 'GenTrxTxdTransactionDetails'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_GETBYENTRYIDTYPE, 
                                     aiParams, asParams, aoParams);
        q.setErrMsg(error);
        res = (GenTrxTxdTransactionDetails[])q.execute(inst());

        return res;
    }    
    
    /**
     * transactionId is bound before entryId among the string parameters, and every matching row is
     * returned.
     */
    public static GenTrxTxdTransactionDetails[] getByTransactionAndEntry(IDBContext dbCtx, int companyId,
                                 java.lang.String transactionId,
                                 java.lang.String entryId)
                                                   throws AustinException {
        int[] aiParams = new int[] {companyId};
        String[] asParams = new String[] { transactionId,
                entryId};
        Object[] aoParams = null;

        GenTrxTxdTransactionDetails[] res;
        String error =  "Failed to execute 'getByTransactionAndEntry' on 'GenTrxTxdTransactionDetails'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_TRX_TXD_TRANSACTION_DETAILS_GETBYTRANSACTIONANDENTRY, 
                                     aiParams, asParams, aoParams);
        q.setErrMsg(error);
        res = (GenTrxTxdTransactionDetails[])q.execute(inst());

        return res;
    }    

    
    
    
    
    
}
