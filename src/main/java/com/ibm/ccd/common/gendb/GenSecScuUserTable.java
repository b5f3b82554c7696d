/*
 * Describes the tsec_scu_user table and reads and writes its rows as GenSecScuUser objects. A
 * static initializer fills shared maps with column names, per-database types, lengths, constraint
 * definitions and drop/create statements, and the getters hand those maps out directly. Each query
 * method runs a named QueryXML statement through the caller's IDBContext and passes the shared
 * instance from inst() as the row processor, so every row goes through process and then
 * processRecord. The insert methods that take no id draw one from a synchronized, batch-refilled
 * counter held in static fields, which all threads in the JVM share.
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
 * Serves two roles: an IGenDBTable that reports the table's structure and DDL, and an IRsProcessor
 * that turns query results into GenSecScuUser arrays; nearly all behaviour is static and only
 * process needs an instance.
 */
public class GenSecScuUserTable implements IRsProcessor, IGenDBTable
{
    public static Logger logger = Logger.getLogger(GenSecScuUserTable.class.getName());


    //
    // Meta-information about the table.
    //

    /**
     * <b>public</b>
     * <p>getTableName</p>
     *
     * @return String.
     */
    public String getTableName() {
        // Returns the physical table name; the short name scu is only created as a synonym by the
        // statement that getSynonymSql returns.
        return "tsec_scu_user";
    }

    /**
     * Maps each upper-case constraint name, SCU_0_PK and SCU_1_UK, to its column names in key
     * order, for example SCU_1_UK to SCU_USERNAME then SCU_COMPANY_ID.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    /**
     * Constraint names in the order they are defined, primary key first, so callers can walk them
     * in a fixed order instead of the HashMap's.
     */
    public static ArrayList<String> indexList = new ArrayList<String>();
    /**
     * One map per column with NAME, TYPE and LENGTH, stored in table order; position n here is
     * column n+1 in the result sets that processRecord reads.
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    /**
     * Maps a column name without its scu_ prefix to its position in tableColumns, for example
     * username to 2 and password_changed_date to 17.
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();

    /**
     * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT for the whole table; the first two are stored
     * only for Oracle or DB2.
     */
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();

    /**
     * Keyed by the same upper-case names as indexes; each value holds TYPE, DROP_STMT and
     * CREATE_STMT for one constraint.
     */
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

    /**
     * Starting value for both counters; because they are equal, the first getSequence call always
     * goes to the database.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    /**
     * Last id handed out from the current batch; only getSequence and getNextBatchFromDB change
     * it, and both run under the class lock.
     */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    /**
     * Highest id the current batch may hand out; when m_currentValue reaches it, the next call
     * loads a new batch.
     */
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    /**
     * Step between ids within a batch and between the stored last value and the first new id.
     */
    static final int SEQUENCE_INCREMENT = 1;

    /**
     * Read once when the class loads and compared without regard to case; both flags must be
     * declared above the static block, because static initializers run in source order and would
     * otherwise still see false.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    static {           // static block to create meta-information     
        // Next position in tableColumns; each column uses it once through column++ so the index
        // map stays in step with the list.
        int column = 0;
        HashMap<String, String> indexStructure = new HashMap<String, String>();
        // PRIMARY_KEY is the TYPE that isIndexUnique does not treat as unique, even though a
        // primary key rejects duplicates.
        indexStructure.put("TYPE", "PRIMARY_KEY");
        indexStructure.put("DROP_STMT", "alter table tsec_scu_user drop \n     constraint scu_0_pk;");
        indexStructure
                .put("CREATE_STMT", "alter table tsec_scu_user add \n     constraint scu_0_pk\n         primary key (scu_user_id);");
        indexInfo.put("SCU_0_PK", indexStructure);
        indexStructure = new HashMap<String, String>();
        // UNIQUE_KEY here is what makes isIndexUnique return true for SCU_1_UK.
        indexStructure.put("TYPE", "UNIQUE_KEY");
        indexStructure.put("DROP_STMT", "alter table tsec_scu_user drop \n     constraint scu_1_uk;");
        indexStructure
                .put("CREATE_STMT", "alter table tsec_scu_user add \n     constraint scu_1_uk\n         unique (scu_username, scu_company_id);");
        indexInfo.put("SCU_1_UK", indexStructure);
        HashMap<String, String> info = new HashMap<String, String>();
        // A fresh map is made for each column, because tableColumns keeps a reference to every map
        // that is added.
        info.put("NAME", "scu_user_id");
        // size_=["9, 0"]

        if (IS_ORACLE) {
            info.put("TYPE", "number");
        }
        else if (IS_DB2) {
            info.put("TYPE", "integer");
        }

        // The length is kept as text; for numeric columns it is precision and scale written
        // together, so "9, 0" means nine digits and no decimals.
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        // Post-increment records the current position, 0 for user_id, and then moves the counter
        // to 1 for the next column.
        columnNameToIndex.put("user_id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "scu_active");
        // size_=[""]

        if (IS_ORACLE) {
            info.put("TYPE", "char");
        }
        else if (IS_DB2) {
            info.put("TYPE", "char");
        }

        // The char columns have an empty LENGTH string rather than a number, matching the unsized
        // char in the create statements.
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("active", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "scu_username");
        // size_=["400"]

        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }

        info.put("LENGTH", "400");
        tableColumns.add(info);
        // The user name is the widest text column after the LDAP ones and, together with
        // company_id, forms the unique key SCU_1_UK.
        columnNameToIndex.put("username", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "scu_password");
        // size_=["32"]

        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }

        info.put("LENGTH", "32");
        tableColumns.add(info);
        columnNameToIndex.put("password", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "scu_first_name");
        // size_=["100"]

        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }

        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("first_name", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "scu_last_name");
        // size_=["100"]

        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }

        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("last_name", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "scu_company_id");
        // size_=["9, 0"]

        if (IS_ORACLE) {
            info.put("TYPE", "number");
        }
        else if (IS_DB2) {
            info.put("TYPE", "integer");
        }

        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        // company_id is the second half of the unique key, so one user name can appear once for
        // each company.
        columnNameToIndex.put("company_id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "scu_user_phone");
        // size_=["20"]

        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }

        info.put("LENGTH", "20");
        tableColumns.add(info);
        columnNameToIndex.put("user_phone", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "scu_user_address");
        // size_=["200"]

        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }

        info.put("LENGTH", "200");
        tableColumns.add(info);
        columnNameToIndex.put("user_address", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "scu_user_email");
        // size_=["100"]

        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }

        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("user_email", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "scu_user_title");
        // size_=["40"]

        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }

        info.put("LENGTH", "40");
        tableColumns.add(info);
        columnNameToIndex.put("user_title", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "scu_user_fax");
        // size_=["20"]

        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }

        info.put("LENGTH", "20");
        tableColumns.add(info);
        columnNameToIndex.put("user_fax", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "scu_log_flag");
        // size_=["9,0"]

        if (IS_ORACLE) {
            info.put("TYPE", "number");
        }
        else if (IS_DB2) {
            info.put("TYPE", "integer");
        }

        // Unlike the other numeric columns, this LENGTH has no space after the comma, so anything
        // comparing lengths as text sees "9,0" and "9, 0" as different strings.
        info.put("LENGTH", "9,0");
        tableColumns.add(info);
        columnNameToIndex.put("log_flag", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "scu_ldap_flag");
        // size_=[""]

        if (IS_ORACLE) {
            info.put("TYPE", "char");
        }
        else if (IS_DB2) {
            info.put("TYPE", "char");
        }

        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("ldap_flag", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "scu_notify_email");
        // size_=["100"]

        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }

        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("notify_email", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "scu_ldap_entry_dn");
        // size_=["750"]

        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }

        info.put("LENGTH", "750");
        tableColumns.add(info);
        columnNameToIndex.put("ldap_entry_dn", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "scu_ldap_svr_url");
        // size_=["800"]

        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }

        info.put("LENGTH", "800");
        tableColumns.add(info);
        columnNameToIndex.put("ldap_svr_url", column++);
        info = new HashMap<String, String>();
        // The password change time is a date column on Oracle and a timestamp on DB2, and
        // processRecord reads it as a string in both cases.
        info.put("NAME", "scu_password_changed_date");
        // size_=[""]

        if (IS_ORACLE) {
            info.put("TYPE", "date");
        }
        else if (IS_DB2) {
            info.put("TYPE", "timestamp");
        }

        info.put("LENGTH", "");
        tableColumns.add(info);
        // After this last column the counter is 18, which equals the size of tableColumns and the
        // number of fields read in processRecord.
        columnNameToIndex.put("password_changed_date", column++);

        // The full DDL is chosen per vendor; when neither flag is set, tableInfo gets no DROP_STMT
        // or CREATE_STMT and the matching getters return null.
        if (IS_ORACLE) {
            tableInfo.put("DROP_STMT", "\n drop table tsec_scu_user cascade constraints;");
            // The Oracle text declares both constraints inline and ends with a literal {0}
            // placeholder after the column list, which this class returns as it is.
            tableInfo.put("CREATE_STMT",
                    "\n create table tsec_scu_user\n ( \n     scu_user_id                   number(9, 0) not null,\n     scu_active                    char,\n     scu_username                  varchar2(400) not null,\n     scu_password                  varchar2(32),\n     scu_first_name                varchar2(100),\n     scu_last_name                 varchar2(100),\n     scu_company_id                number(9, 0) not null,\n     scu_user_phone                varchar2(20),\n     scu_user_address              varchar2(200),\n     scu_user_email                varchar2(100),\n     scu_user_title                varchar2(40),\n     scu_user_fax                  varchar2(20),\n     scu_log_flag                  number(9,0),\n     scu_ldap_flag                 char,\n     scu_notify_email              varchar2(100),\n     scu_ldap_entry_dn             varchar2(750),\n     scu_ldap_svr_url              varchar2(800),\n     scu_password_changed_date     date,\n     constraint scu_0_pk\n         primary key (scu_user_id),\n     constraint scu_1_uk\n         unique (scu_username, scu_company_id)\n ) {0} ;\n \n ");
        }
        else if (IS_DB2) {
            // The DB2 drop statement has no cascade clause, unlike the Oracle one.
            tableInfo.put("DROP_STMT", "\n drop table tsec_scu_user;");
            tableInfo.put("CREATE_STMT",
                    "\n create table tsec_scu_user\n ( \n     scu_user_id                   integer not null,\n     scu_active                    char,\n     scu_username                  varchar(400) not null,\n     scu_password                  varchar(32),\n     scu_first_name                varchar(100),\n     scu_last_name                 varchar(100),\n     scu_company_id                integer not null,\n     scu_user_phone                varchar(20),\n     scu_user_address              varchar(200),\n     scu_user_email                varchar(100),\n     scu_user_title                varchar(40),\n     scu_user_fax                  varchar(20),\n     scu_log_flag                  integer,\n     scu_ldap_flag                 char,\n     scu_notify_email              varchar(100),\n     scu_ldap_entry_dn             varchar(750),\n     scu_ldap_svr_url              varchar(800),\n     scu_password_changed_date     timestamp,\n     constraint scu_0_pk\n         primary key (scu_user_id),\n     constraint scu_1_uk\n         unique (scu_username, scu_company_id)\n ) {0} ;\n \n ");
        }

        // The synonym statement is stored for every database type and drops the synonym before it
        // creates it again.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym scu;\n create synonym scu for tsec_scu_user;\n \n ");
        ArrayList<String> indexColumns = new ArrayList<String>();
        // Index and column names are stored in upper case here, while tableColumns uses lower case
        // for the same columns.
        indexColumns.add("SCU_USER_ID");
        indexes.put("SCU_0_PK", indexColumns);
        indexList.add("SCU_0_PK");
        indexColumns = new ArrayList<String>();
        indexColumns.add("SCU_USERNAME");
        indexColumns.add("SCU_COMPANY_ID");
        indexes.put("SCU_1_UK", indexColumns);
        indexList.add("SCU_1_UK");
    }


    /** <b>public</b>
     * <p>getColumns</p> 
     *
     * @return ArrayList Object.
     */
    public ArrayList getColumns() {
        // Returns the shared static list itself, so any change a caller makes is seen by every
        // other user of this table's metadata.
        return tableColumns;
    }

    /** <b>private</b>
     * <p>getColumnLength</p> 
     * 
     * 
     * @param String multiRowColName.
     *
     * @return int.
     */
    private static int getColumnLength(String multiRowColName) {
        // Looks up the position and parses that column's LENGTH string, so username gives position
        // 2, reads "400" and returns 400; a key that is not in the map makes get return null and
        // the unboxing throw.
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }

    /** <b>public</b>
     * <p>getIndexes</p> 
     *
     * @return HashMap Object.
     */
    public HashMap getIndexes() {
        return indexes;
    }

    /** <b>public</b>
     * <p>getIndexList</p> 
     *
     * @return ArrayList Object.
     */
    public ArrayList getIndexList() {
        return indexList;
    }

    /** <b>public</b>
     * <p>getIndexType</p> 
     * 
     * 
     * @param String indexName.
     *
     * @return String.
     */
    public String getIndexType(String indexName) {
        // Returns null both for an unknown constraint name and for one without a TYPE entry.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);

        if (null != indexStructure) {
            return (String) indexStructure.get("TYPE");
        }

        return null;
    }

    /** <b>public</b>
     * <p>isIndexUnique</p> 
     * 
     * 
     * @param String indexName.
     *
     * @return boolean.
     */
    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);

        // Only the two unique kinds count: SCU_1_UK gives true, SCU_0_PK with PRIMARY_KEY gives
        // false, and an unknown name gives a null type and so false.
        return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
    }

    /** <b>public</b>
     * <p>getIndexColumns</p> 
     * 
     * 
     * @param String indexName.
     *
     * @return ArrayList Object.
     */
    public ArrayList getIndexColumns(String indexName) {
        // Goes through getIndexes, so it reads the same shared map and returns null for an unknown
        // name.
        return (ArrayList) getIndexes().get(indexName);
    }

    /** <b>public</b>
     * <p>getDropSql</p> 
     *
     * @return String.
     */
    public String getDropSql() {
        // tableInfo is set once at class load, so the result depends only on which database flag
        // was set at that time.
        if (null != tableInfo) {
            return tableInfo.get("DROP_STMT");
        }

        return null;
    }

    /** <b>public</b>
     * <p>getCreateSql</p> 
     *
     * @return String.
     */
    public String getCreateSql() {
        if (null != tableInfo) {
            return tableInfo.get("CREATE_STMT");
        }

        return null;
    }

    /** <b>public</b>
     * <p>getSynonymSql</p> 
     *
     * @return String.
     */
    public String getSynonymSql() {
        if (null != tableInfo) {
            return tableInfo.get("SYNONYM_STMT");
        }

        return null;
    }

    /** <b>public</b>
     * <p>getIndexDropSql</p> 
     * 
     * 
     * @param String indexName.
     *
     * @return String.
     */
    public String getIndexDropSql(String indexName) {
        // Names are looked up exactly as stored, in upper case, so scu_0_pk in lower case finds
        // nothing and returns null.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);

        if (null != indexStructure) {
            return (String) indexStructure.get("DROP_STMT");
        }

        return null;
    }

    /** <b>public</b>
     * <p>getIndexCreateSql</p> 
     * 
     * 
     * @param String indexName.
     *
     * @return String.
     */
    public String getIndexCreateSql(String indexName) {
        // Returns the alter table statement that adds the constraint, not a create index
        // statement.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);

        if (null != indexStructure) {
            return (String) indexStructure.get("CREATE_STMT");
        }

        return null;
    }


    //
    // Meta-information about the table, completed.
    //

    private Object[] _arrayTypeObj = GenSecScuUser.EMPTY_ARRAY;
    /**
     * The single shared instance; it holds no state of its own besides the array used for typing,
     * so all threads can pass it to queries at the same time.
     */
    private static GenSecScuUserTable _inst = new GenSecScuUserTable();

    /**
     * <b>public static</b>
     * <p>inst</p>
     * 
     * @return IRsProcessor Object.
     */
    public static IRsProcessor inst() {
        // Passed to IQuery.execute by every query method here, which makes process the reader for
        // their rows.
        return _inst;
    }

    /**
     * Value used for an int column that is SQL NULL; -1 also stands for a missing Integer in the
     * map-based inserts.
     */
    public static int USER_ID_DEFAULT_VALUE = -1;
    /**
     * Empty string used for text columns that are NULL, so GenSecScuUser string fields are never
     * null when read from a row.
     */
    public static String ACTIVE_DEFAULT_VALUE = "";
    public static String USERNAME_DEFAULT_VALUE = "";
    public static String PASSWORD_DEFAULT_VALUE = "";
    public static String FIRST_NAME_DEFAULT_VALUE = "";
    public static String LAST_NAME_DEFAULT_VALUE = "";
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static String USER_PHONE_DEFAULT_VALUE = "";
    public static String USER_ADDRESS_DEFAULT_VALUE = "";
    public static String USER_EMAIL_DEFAULT_VALUE = "";
    public static String USER_TITLE_DEFAULT_VALUE = "";
    public static String USER_FAX_DEFAULT_VALUE = "";
    public static int LOG_FLAG_DEFAULT_VALUE = -1;
    public static String LDAP_FLAG_DEFAULT_VALUE = "";
    public static String NOTIFY_EMAIL_DEFAULT_VALUE = "";
    public static String LDAP_ENTRY_DN_DEFAULT_VALUE = "";
    public static String LDAP_SVR_URL_DEFAULT_VALUE = "";
    /**
     * The date column is the only one whose default is null, so getPasswordChangedDate can return
     * null for rows read from the database.
     */
    public static Date PASSWORD_CHANGED_DATE_DEFAULT_VALUE = null;


    /**
     * <b>public</b>
     * <p>process</p> 
     * 
     * 
     * @param ResultSet rs.
     *
     * @return Object.
     *
     * @throws AustinException.
     * @throws SQLException.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        // Rows are collected in a list because the row count is not known until the result set has
        // been read to the end.
        ArrayList results = new ArrayList();
        int i = 0;

        GenSecScuUser o = null;
        Object res;

        // Marks the start of the result set read in the thread's performance log; the matching
        // endIteration below only runs if no row throws.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        // The cursor is moved forward only, one row at a time; an empty result set skips the loop
        // and gives an array with no rows.
        while (rs.next()) {
            i++;

            // Each row becomes a GenSecScuUser through the static reader, so the same mapping
            // applies whether rows come from process or from a direct caller.
            o = processRecord(rs);

            // processRecord always builds an object, so this check only matters if that method is
            // changed to skip rows.
            if (o != null) {
                results.add(o);
            }
        }

        // The runtime type of the returned array comes from _arrayTypeObj; the query methods cast
        // the result to GenSecScuUser[], so that cast depends on the type of
        // GenSecScuUser.EMPTY_ARRAY.
        res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return res;
    }

    /**
     * <b>public static</b>
     * <p>processRecord</p> Actual reading of the ResultSet Row into a GenSecScuUser object.
     * 
     * @param rs
     * 
     * @return GenSecScuUser Object 
     *
     * @throws AustinException
     * @throws SQLException
     */
    public static GenSecScuUser processRecord(ResultSet rs) throws AustinException, SQLException {
        GenSecScuUser rowValue;

        int intValue;
        String stringValue;
        String dateString; // dates are read as strings and converted by the date context
        // Reads columns 1 to 18 by position, in the same order as tableColumns, so the SQL select
        // list must keep that order. getInt returns 0 for SQL NULL, so wasNull is only checked
        // when the value is 0: NULL in column 1 gives -1, while a stored 0 stays 0. Text columns
        // that are NULL become empty strings. The date is fetched as a string and turned into a
        // Date by the thread's date context; NULL gives null.
        rowValue = new GenSecScuUser(
                (0 != (intValue = rs.getInt(1))) ? intValue : rs.wasNull() ? USER_ID_DEFAULT_VALUE : intValue,
                (null != (stringValue = rs.getString(2))) ? stringValue : ACTIVE_DEFAULT_VALUE,
                (null != (stringValue = rs.getString(3))) ? stringValue : USERNAME_DEFAULT_VALUE,
                (null != (stringValue = rs.getString(4))) ? stringValue : PASSWORD_DEFAULT_VALUE,
                (null != (stringValue = rs.getString(5))) ? stringValue : FIRST_NAME_DEFAULT_VALUE,
                (null != (stringValue = rs.getString(6))) ? stringValue : LAST_NAME_DEFAULT_VALUE,
                (0 != (intValue = rs.getInt(7))) ? intValue : rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intValue,
                (null != (stringValue = rs.getString(8))) ? stringValue : USER_PHONE_DEFAULT_VALUE,
                (null != (stringValue = rs.getString(9))) ? stringValue : USER_ADDRESS_DEFAULT_VALUE,
                (null != (stringValue = rs.getString(10))) ? stringValue : USER_EMAIL_DEFAULT_VALUE,
                (null != (stringValue = rs.getString(11))) ? stringValue : USER_TITLE_DEFAULT_VALUE,
                (null != (stringValue = rs.getString(12))) ? stringValue : USER_FAX_DEFAULT_VALUE,
                (0 != (intValue = rs.getInt(13))) ? intValue : rs.wasNull() ? LOG_FLAG_DEFAULT_VALUE : intValue,
                (null != (stringValue = rs.getString(14))) ? stringValue : LDAP_FLAG_DEFAULT_VALUE,
                (null != (stringValue = rs.getString(15))) ? stringValue : NOTIFY_EMAIL_DEFAULT_VALUE,
                (null != (stringValue = rs.getString(16))) ? stringValue : LDAP_ENTRY_DN_DEFAULT_VALUE,
                (null != (stringValue = rs.getString(17))) ? stringValue : LDAP_SVR_URL_DEFAULT_VALUE,
                (null != (dateString = rs.getString(18))) ? ThreadResource
                        .getResourceForCurrentThread().getDateContext().dateFromDB(dateString
                                + "") : PASSWORD_CHANGED_DATE_DEFAULT_VALUE);

        return rowValue;
    }

    /**
     * <b>public static</b>
     * <p>execDynQuery</p> Used to execute a dynamic query.
     * 
     * @param dbCtx AustinContext.IDBContext.
     * @param query.
     * 
     * @return GenSecScuUser[]
     * 
     * @throws AustinException
     */
    public static GenSecScuUser[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        IQuery q;
        GenSecScuUser[] res;

        // The caller's SQL text is run as it is, with no bound parameters, and every row it
        // returns must have the 18 columns in the order processRecord reads them.
        q = dbCtx.newQuery(query);
        res = (GenSecScuUser[]) q.execute(GenSecScuUserTable.inst());

        return res;
    }

    /**
     * <b>public static</b>
     * <p>insert</p> insert a GenSecScuUser object.
     * 
     * @param dbCtx AustinContext.IDBContext.
     * @param argVal Object.
     * 
     * @return int.
     * 
     * @throws AustinException
     */
    public static int insert(IDBContext dbCtx, GenSecScuUser argVal) throws AustinException {
        GenSecScuUser value;
        String error;
        int[] aiParams;
        String[] asParams;
        Object[] aoParams;
        int resUpd;
        value = argVal;
        // The localized error message is built before the update, so it can be passed to
        // executeUpdate and also used for the exception thrown below.
        error = AustinContext.getCurrentContext()
                .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenSecScuUser"
        }).toString();
        // The id comes from getSequence, not from the object, so any user id already set on argVal
        // is ignored; an id drawn here is not given back if the insert fails.
        aiParams = new int[] { getSequence(dbCtx), value.getCompanyId(), value.getLogFlag() };
        // The 15 string values follow table order after skipping the three int columns; the date
        // is formatted for the database by the thread's date context.
        asParams = new String[] {
                value.getActive(), value.getUsername(), value.getPassword(), value.getFirstName(),
                value.getLastName(), value.getUserPhone(),
                value.getUserAddress(), value.getUserEmail(), value.getUserTitle(), value.getUserFax(),
                value.getLdapFlag(),
                value.getNotifyEmail(), value.getLdapEntryDn(), value.getLdapSvrUrl(),
                ThreadResource.getResourceForCurrentThread().getDateContext()
                        .formatJava4DBDateTime(value.getPasswordChangedDate())
        };
        aoParams = null;
        resUpd = 0;
        // Ints and strings are bound from separate arrays; no object parameters are used.
        resUpd = dbCtx.executeUpdate(
                QueryXML.GEN_SEC_SCU_USER_INSERT,
                aiParams,
                asParams,
                aoParams,
                error);

        // Zero affected rows counts as a failure here and raises an AustinException with the same
        // localized message.
        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    }

    /**
     * <b>public static</b>
     * <p>insert</p> insert a HashMap object.
     * 
     * @param dbCtx AustinContext.IDBContext.
     * @param argVal Object.
     * 
     * @return int.
     * 
     * @throws AustinException
     */
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
        HashMap<String, Object> value;
        String error;
        int[] aiParams;
        String[] asParams;
        Object[] aoParams;
        int resUpd;
        value = argVal;
        error = AustinContext.getCurrentContext()
                .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenSecScuUser"
        }).toString();
        // Writes the new id into the caller's map before reading it back, so the caller can see
        // which id the row received; any userId the map already held is replaced.
        value.put("userId", new Integer(getSequence(dbCtx)));
        // A missing Integer becomes -1, the same default processRecord uses for NULL; a value that
        // is present but not an Integer makes the cast throw ClassCastException.
        aiParams = new int[] {
                ((null == value.get("userId")) ? -1 : ((Integer) value
                        .get("userId")).intValue()),
                ((null == value.get("companyId")) ? -1 : ((Integer) value
                        .get("companyId")).intValue()),
                ((null == value.get("logFlag")) ? -1 : ((Integer) value
                        .get("logFlag")).intValue())
        };
        // Missing text keys stay null rather than becoming empty strings, unlike rows read by
        // processRecord; the date must be a java.util.Date or the cast fails.
        asParams =
                new String[] {
                        (String) value.get("active"), (String) value.get("username"),
                        (String) value.get("password"), (String) value.get("firstName"), (String) value.get("lastName"),
                        (String) value
                                .get("userPhone"),
                        (String) value.get("userAddress"), (String) value.get("userEmail"),
                        (String) value.get("userTitle"), (String) value.get("userFax"), (String) value.get("ldapFlag"),
                        (String) value
                                .get("notifyEmail"),
                        (String) value.get("ldapEntryDn"), (String) value.get("ldapSvrUrl"),
                        ThreadResource.getResourceForCurrentThread().getDateContext()
                                .formatJava4DBDateTime((Date) value.get("passwordChangedDate"))
        };
        aoParams = null;
        resUpd = 0;
        resUpd = dbCtx.executeUpdate(
                QueryXML.GEN_SEC_SCU_USER_INSERT,
                aiParams,
                asParams,
                aoParams,
                error);

        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    }

    /**
     * <b>public static</b>
     * <p>insertAll</p> insert all of the values in the GenSecScuUser object.
     * 
     * @param dbCtx AustinContext.IDBContext.
     * @param argVal Object.
     * 
     * @return int.
     * 
     * @throws AustinException
     */
    public static int insertAll(IDBContext dbCtx, GenSecScuUser argVal) throws AustinException {
        // Uses the error message for insertAll, which differs from the one used by insert.
        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                new Object[] {"GenSecScuUser"}).toString();
        GenSecScuUser value = argVal;
        // Unlike insert, the caller supplies the user id, and getSequence is not called, so the
        // batch counter does not move.
        int[] aiParams = new int[] {value.getUserId(),
                value.getCompanyId(), value.getLogFlag()};
        String[] asParams = new String[] {
                value.getActive(), value.getUsername(), value.getPassword(), value.getFirstName(),
                value.getLastName(), value.getUserPhone(),
                value.getUserAddress(), value.getUserEmail(), value.getUserTitle(), value.getUserFax(),
                value.getLdapFlag(),
                value.getNotifyEmail(), value.getLdapEntryDn(), value.getLdapSvrUrl(),
                ThreadResource.getResourceForCurrentThread().getDateContext()
                        .formatJava4DBDateTime(value.getPasswordChangedDate())
        };
        Object[] aoParams = null;

        int resUpd = 0;

        // Uses the INSERTALL statement, which takes the explicit id, instead of the INSERT
        // statement.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_SCU_USER_INSERTALL, aiParams, asParams, aoParams,
                error);

        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    }

    /**
     * <b>public static synchronized</b>
     * <p>getSequence</p> Return the next sequence value, reading a new batch from the database when needed.
     * 
     * @param dbCtx AustinContext.IDBContext.
     * 
     * @return int.
     */
    public static synchronized int getSequence(IDBContext dbCtx) {
        // Verify if there and ids left in the allocated batch
        if ((m_currentValue == m_lastAllocatedValue)) {
            // Both counters start at -1, so the first call lands here; after that this branch runs
            // only once the batch's last id has been handed out.
            return getNextBatchFromDB(dbCtx);
        }
        // If there are ids left in the allocated batch, increment them and assign the
        // value to the current one.
        else {
            // Example: with a batch from 101 to 120 and m_currentValue at 101, successive calls
            // return 102, 103 and so on up to 120, and the next call after that reads a new batch.
            m_currentValue += SEQUENCE_INCREMENT;
            return m_currentValue;
        }
    }

    /**
     * <b>private static</b>
     * <p>getNextBatchFromDB</p> Reads a batch of ids available to be used.
     * <p>This method is used in getSequence method only, and should only be called from there.</p>
     * 
     * @param dbCtx AustinContext.IDBContext.
     * 
     * @return int.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx) {
        // The message is looked up before the query so it can be attached to the query and used in
        // the exception if the result is not a single value.
        String error = AustinContext.getCurrentContext()
                .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

        try {
            // Read last allocated sequence id from database
            IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_SCU_USER_GETSEQUENCE, null, null);
            // The error message is attached so the query layer can report it if the statement
            // itself fails.
            q.setErrMsg(error);
            // Int1DProcessor reads the result as a flat int array; exactly one value is expected.
            int[] res = (int[]) q.execute(Int1DProcessor.inst());

            // Zero or several values both count as failure; the exception is caught below and
            // wrapped, so callers always get the wrapped form.
            if (res.length != 1) {
                throw new AustinException(error);
            }

            // Set new m_currentValue and m_lastAllocatedValue
            int previousLastAllocatedValue = res[0];
            // The counters are only changed after a single value has been read, so a failed read
            // leaves the old values and the next call tries the database again.
            m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;

            // Example: the database reports 100 and the batch size is 20, so m_currentValue
            // becomes 101 and m_lastAllocatedValue becomes 101 + 19 = 120, which gives 20 ids.
            // With a batch size of 1 both are 101, and every call goes back to the database.
            m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1)
                    * SEQUENCE_INCREMENT);

            // output the value
            return m_currentValue;
        } catch (Exception ae) {
            // Just to make sure that we won't fail silently if there is a problem in getting the
            // next value obtainable from a sequence.
            throw new AustinException("Error!!! Could not get the next sequence value. "
                    + ae.getMessage(), ae);
        }
    }

    /**
     * <b>public static</b>
     * <p>insertAll</p> insert all of the values in the Map object.
     * 
     * @param dbCtx AustinContext.IDBContext.
     * @param argVal Object.
     * 
     * @return int.
     * 
     * @throws AustinException
     */
    public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal)
            throws AustinException {
        // The error message names "Core Attributes " rather than the row type, unlike the
        // GenSecScuUser-based insertAll.
        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                new Object[] {"Core Attributes "}).toString();
        Map<String, Object> value = argVal;
        // The caller's map must already hold userId; if it is missing, -1 is sent as the id,
        // because this method never calls getSequence.
        int[] aiParams = new int[] {
                ((null == value.get("userId")) ?
                        -1 : ((Integer) value.get("userId")).intValue()),
                ((null == value.get("companyId")) ?
                        -1 : ((Integer) value.get("companyId")).intValue()),
                ((null == value.get("logFlag")) ?
                        -1 : ((Integer) value.get("logFlag")).intValue())
        };
        // Text values are passed as found in the map, so a missing key sends null to the database.
        String[] asParams = new String[] {
                (String) value.get("active"), (String) value.get("username"),
                (String) value.get("password"), (String) value.get("firstName"), (String) value.get("lastName"), (String) value
                        .get("userPhone"),
                (String) value.get("userAddress"), (String) value.get("userEmail"), (String) value
                        .get("userTitle"),
                (String) value.get("userFax"), (String) value.get("ldapFlag"), (String) value
                        .get("notifyEmail"),
                (String) value.get("ldapEntryDn"), (String) value.get("ldapSvrUrl"),
                ThreadResource.getResourceForCurrentThread().getDateContext()
                        .formatJava4DBDateTime((Date) value.get("passwordChangedDate"))
        };
        Object[] aoParams = null;

        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_SCU_USER_INSERTALL, aiParams, asParams,
                aoParams, error);

        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    }

    /**
     * <b>public static</b>
     * <p>delById</p> 
     * 
     * @param dbCtx AustinContext.IDBContext.
     * @param userId int.
     * 
     * @return int.
     * 
     * @throws AustinException
     */
    public static int delById(IDBContext dbCtx, int userId) throws AustinException {
        // Removes rows by id; the return value is the affected row count, and 0 (no such user) is
        // returned without an exception, unlike the inserts.
        int[] aiParams = new int[] {userId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delById' on 'GenSecScuUser'.";
        // The error text here is a fixed English string, not a localized message.
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_SCU_USER_DELBYID, aiParams, asParams, aoParams, error);

        return resUpd;
    }

    /**
     * <b>public static</b>
     * <p>getAll</p> 
     * 
     * @param dbCtx AustinContext.IDBContext.
     * 
     * @return GenSecScuUser[].
     * 
     * @throws AustinException
     */
    public static GenSecScuUser[] getAll(IDBContext dbCtx) throws AustinException {
        IQuery q;
        int[] aiParams = null;
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getAll' on 'GenSecScuUser'.";
        // No parameters are bound; every row of the statement is read into GenSecScuUser objects.
        q = dbCtx.newQuery(QueryXML.GEN_SEC_SCU_USER_GETALL,
                aiParams,
                asParams,
                aoParams);
        q.setErrMsg(error);

        // The result is an array and never null from this code; with no rows it is whatever
        // process gives for an empty result.
        GenSecScuUser[] res = (GenSecScuUser[]) q.execute(GenSecScuUserTable.inst());

        return res;
    }

    /**
     * <b>public static</b>
     * <p>getByCompanyOrderedLastName</p> 
     * 
     * @param dbCtx AustinContext.IDBContext.
     * @param companyId int.
     * 
     * @return GenSecScuUser[].
     * 
     * @throws AustinException
     */
    public static GenSecScuUser[] getByCompanyOrderedLastName(IDBContext dbCtx, int companyId) throws AustinException {
        IQuery q;
        // The company id is the only bound value; the sort order comes from the named statement.
        int[] aiParams = new int[] {companyId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByCompanyOrderedLastName' on 'GenSecScuUser'.";
        q = dbCtx.newQuery(QueryXML.GEN_SEC_SCU_USER_GETBYCOMPANYORDEREDLASTNAME,
                aiParams,
                asParams,
                aoParams);
        q.setErrMsg(error);

        // Rows go through process in the order the database returns them, so the array keeps the
        // statement's sorting.
        GenSecScuUser[] res = (GenSecScuUser[]) q.execute(GenSecScuUserTable.inst());

        return res;
    }

    /**
     * <b>public static</b>
     * <p>getByCompanyOrderedUsername</p> 
     * 
     * @param dbCtx AustinContext.IDBContext.
     * @param companyId int.
     * 
     * @return GenSecScuUser[].
     * 
     * @throws AustinException
     */
    public static GenSecScuUser[] getByCompanyOrderedUsername(IDBContext dbCtx, int companyId) throws AustinException {
        IQuery q;
        // Same binding as the last-name variant; only the named statement and its ordering differ.
        int[] aiParams = new int[] {companyId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByCompanyOrderedUsername' on 'GenSecScuUser'.";
        q = dbCtx.newQuery(QueryXML.GEN_SEC_SCU_USER_GETBYCOMPANYORDEREDUSERNAME,
                aiParams,
                asParams,
                aoParams);
        q.setErrMsg(error);

        GenSecScuUser[] res = (GenSecScuUser[]) q.execute(GenSecScuUserTable.inst());

        return res;
    }

    /**
     * <b>public static</b>
     * <p>getByCompanyOrderedFirstNameAndLastName</p> 
     * 
     * @param dbCtx AustinContext.IDBContext.
     * @param companyId int.
     * 
     * @return GenSecScuUser[].
     * 
     * @throws AustinException
     */
    public static GenSecScuUser[] getByCompanyOrderedFirstNameAndLastName(IDBContext dbCtx,
            int companyId) throws AustinException {
        IQuery q;
        // Binds only the company id, like the other company lookups.
        int[] aiParams = new int[] {companyId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByCompanyOrderedFirstNameAndLastName' on 'GenSecScuUser'.";
        q = dbCtx.newQuery(QueryXML.GEN_SEC_SCU_USER_GETBYCOMPANYORDEREDFIRSTNAMEANDLASTNAME,
                aiParams,
                asParams,
                aoParams);
        q.setErrMsg(error);

        GenSecScuUser[] res = (GenSecScuUser[]) q.execute(GenSecScuUserTable.inst());

        return res;
    }

    /**
     * <b>public static</b>
     * <p>getById</p> 
     * 
     * @param dbCtx AustinContext.IDBContext.
     * @param userId int.
     * 
     * @return GenSecScuUser.
     * 
     * @throws AustinException
     */
    public static GenSecScuUser getById(IDBContext dbCtx, int userId) throws AustinException {
        IQuery q;
        int[] aiParams = new int[] {userId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getById' on 'GenSecScuUser'.";
        // The id is bound as the one int parameter of the lookup statement.
        q = dbCtx.newQuery(QueryXML.GEN_SEC_SCU_USER_GETBYID, aiParams, asParams, aoParams);
        q.setErrMsg(error);

        GenSecScuUser[] res = (GenSecScuUser[]) q.execute(GenSecScuUserTable.inst());

        // More than one row is treated as an error; one row is returned as the result, and no rows
        // gives null.
        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenSecScuUser.getById(...).");
        }
        else if (res.length == 1) {
            return res[0];
        }
        else {
            return null;
        }
    }

    /**
     * <b>public static</b>
     * <p>getByUsername</p> 
     * 
     * @param dbCtx AustinContext.IDBContext.
     * @param username String.
     * 
     * @return GenSecScuUser.
     * 
     * @throws AustinException
     */
    public static GenSecScuUser getByUsername(IDBContext dbCtx, String username) throws AustinException {
        IQuery q;
        int[] aiParams = null;
        // The user name is bound as a string with no company, so the same name in two companies
        // produces two rows and the exception below.
        String[] asParams = new String[] {username};
        Object[] aoParams = null;
        String error = "Failed to execute 'getByUsername' on 'GenSecScuUser'.";
        q = dbCtx.newQuery(QueryXML.GEN_SEC_SCU_USER_GETBYUSERNAME, aiParams, asParams, aoParams);
        q.setErrMsg(error);

        GenSecScuUser[] res = (GenSecScuUser[]) q.execute(GenSecScuUserTable.inst());

        // The unique key covers the user name and the company together, so this single-row check
        // can fail when one name exists in more than one company.
        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenSecScuUser.getByUsername(...).");
        }
        else if (res.length == 1) {
            return res[0];
        }
        else {
            return null;
        }
    }

    /**
     * <b>public static</b>
     * <p>getByUserCompany</p> 
     * 
     * @param dbCtx AustinContext.IDBContext.
     * @param username String.
     * @param companyId int.
     * 
     * @return GenSecScuUser.
     * 
     * @throws AustinException
     */
    public static GenSecScuUser getByUserCompany(IDBContext dbCtx, String username, int companyId) throws AustinException {
        IQuery q;
        // Company id and user name go into separate int and string arrays, matching the two
        // columns of the unique key SCU_1_UK, so at most one row is expected.
        int[] aiParams = new int[] {companyId};
        String[] asParams = new String[] {username};
        Object[] aoParams = null;
        String error = "Failed to execute 'getByUserCompany' on 'GenSecScuUser'.";
        q = dbCtx.newQuery(QueryXML.GEN_SEC_SCU_USER_GETBYUSERCOMPANY, aiParams, asParams, aoParams);
        q.setErrMsg(error);

        GenSecScuUser[] res = (GenSecScuUser[]) q.execute(GenSecScuUserTable.inst());

        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenSecScuUser.getByUserCompany(...).");
        }
        else if (res.length == 1) {
            return res[0];
        }
        else {
            return null;
        }
    }

    /**
     * <b>public static</b>
     * <p>resetPasswd</p> 
     * 
     * @param dbCtx AustinContext.IDBContext.
     * @param value GenSecScuUser.
     * 
     * @return int.
     * 
     * @throws AustinException
     */
    public static int resetPasswd(IDBContext dbCtx, GenSecScuUser value) throws AustinException {
        // Only the id and the password are taken from value; the password is written in whatever
        // form the caller gives it.
        int[] aiParams = new int[] {value.getUserId()};
        String[] asParams = new String[] {value.getPassword()};
        Object[] aoParams = null;
        String error = "Failed to execute 'resetPasswd' on 'GenSecScuUser'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_SCU_USER_RESETPASSWD,
                aiParams,
                asParams,
                aoParams,
                error);

        return resUpd;
    }

    /**
     * <b>public static</b>
     * <p>setActivityLogging</p> 
     * 
     * @param dbCtx AustinContext.IDBContext.
     * @param value GenSecScuUser.
     * 
     * @return int.
     * 
     * @throws AustinException
     */
    public static int setActivityLogging(IDBContext dbCtx, GenSecScuUser value) throws AustinException {
        // The int order is the new flag first, then the user id.
        int[] aiParams =
                new int[] {value.getLogFlag(), value.getUserId()};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'setActivityLogging' on 'GenSecScuUser'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(
                QueryXML.GEN_SEC_SCU_USER_SETACTIVITYLOGGING,
                aiParams,
                asParams,
                aoParams,
                error);

        return resUpd;
    }

    /**
     * <b>public static</b>
     * <p>setActivityLoggingForAll</p> 
     * 
     * @param dbCtx AustinContext.IDBContext.
     * @param value GenSecScuUser.
     * 
     * @return int.
     * 
     * @throws AustinException
     */
    public static int setActivityLoggingForAll(IDBContext dbCtx, GenSecScuUser value) throws AustinException {
        // Only the flag is bound, with no id or company, so the statement is not limited to one
        // user.
        int[] aiParams =
                new int[] {value.getLogFlag()};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'setActivityLoggingForAll' on 'GenSecScuUser'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_SCU_USER_SETACTIVITYLOGGINGFORALL,
                aiParams,
                asParams,
                aoParams,
                error);

        return resUpd;
    }

    /**
     * <b>public static</b>
     * <p>setActivityLoggingForCompany</p> 
     * 
     * @param dbCtx AustinContext.IDBContext.
     * @param value GenSecScuUser.
     * 
     * @return int.
     * 
     * @throws AustinException
     */
    public static int setActivityLoggingForCompany(IDBContext dbCtx, GenSecScuUser value) throws AustinException {
        // The new flag comes first and the company id second; the return value is the number of
        // rows changed.
        int[] aiParams =
                new int[] {value.getLogFlag(), value.getCompanyId()};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'setActivityLoggingForCompany' on 'GenSecScuUser'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_SCU_USER_SETACTIVITYLOGGINGFORCOMPANY,
                aiParams,
                asParams,
                aoParams,
                error);

        return resUpd;
    }

    /**
     * <b>public static</b>
     * <p>updActive</p> 
     * 
     * @param dbCtx AustinContext.IDBContext.
     * @param value GenSecScuUser.
     * 
     * @return int.
     * 
     * @throws AustinException
     */
    public static int updActive(IDBContext dbCtx, GenSecScuUser value) throws AustinException {
        // The active marker is sent as a string; the user id picks the row.
        int[] aiParams =
                new int[] {value.getUserId()};
        String[] asParams = new String[] {value.getActive()};
        Object[] aoParams = null;
        String error = "Failed to execute 'updActive' on 'GenSecScuUser'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_SCU_USER_UPDACTIVE,
                aiParams,
                asParams,
                aoParams,
                error);

        return resUpd;
    }

    /**
     * <b>public static</b>
     * <p>updLdapEnabled</p> 
     * 
     * @param dbCtx AustinContext.IDBContext.
     * @param value GenSecScuUser.
     * 
     * @return int.
     * 
     * @throws AustinException
     */
    public static int updLdapEnabled(IDBContext dbCtx, GenSecScuUser value) throws AustinException {
        int[] aiParams =
                new int[] {value.getUserId()};
        // Only the LDAP flag changes here; the LDAP entry and server values are written by
        // updUsrProfile.
        String[] asParams = new String[] {value.getLdapFlag()};
        Object[] aoParams = null;
        String error = "Failed to execute 'updLdapEnabled' on 'GenSecScuUser'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_SCU_USER_UPDLDAPENABLED,
                aiParams,
                asParams,
                aoParams,
                error);

        return resUpd;
    }

    /**
     * <b>public static</b>
     * <p>updNotifyEmail</p> 
     * 
     * @param dbCtx AustinContext.IDBContext.
     * @param value GenSecScuUser.
     * 
     * @return int.
     * 
     * @throws AustinException
     */
    public static int updNotifyEmail(IDBContext dbCtx, GenSecScuUser value) throws AustinException {
        int[] aiParams =
                new int[] {value.getUserId()};
        // Updates the notify email alone; updUsrProfile does not include this field.
        String[] asParams = new String[] {value.getNotifyEmail()};
        Object[] aoParams = null;
        String error = "Failed to execute 'updNotifyEmail' on 'GenSecScuUser'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_SCU_USER_UPDNOTIFYEMAIL,
                aiParams,
                asParams,
                aoParams,
                error);

        return resUpd;
    }

    /**
     * <b>public static</b>
     * <p>updUsrProfile</p> 
     * 
     * @param dbCtx AustinContext.IDBContext.
     * @param value GenSecScuUser.
     * 
     * @return int.
     * 
     * @throws AustinException
     */
    public static int updUsrProfile(IDBContext dbCtx, GenSecScuUser value) throws AustinException {
        int[] aiParams =
                new int[] {value.getUserId()};
        // The strings start with last name, not table order; active, password, notify email,
        // company and log flag are not sent, so this update cannot change them.
        String[] asParams = new String[] {
                value.getLastName(), value.getFirstName(), value.getUsername(),
                value.getUserTitle(), value.getUserEmail(),
                value.getUserAddress(), value.getUserPhone(), value.getUserFax(),
                value.getLdapFlag(), value.getLdapEntryDn(),
                value.getLdapSvrUrl(),
                ThreadResource.getResourceForCurrentThread().getDateContext()
                        .formatJava4DBDateTime(value.getPasswordChangedDate())
        };
        Object[] aoParams = null;
        String error = "Failed to execute 'updUsrProfile' on 'GenSecScuUser'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_SCU_USER_UPDUSRPROFILE,
                aiParams,
                asParams,
                aoParams,
                error);

        return resUpd;
    }

}
