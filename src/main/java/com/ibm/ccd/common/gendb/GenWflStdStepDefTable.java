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
 * DAO Class for db table "twfl_std_step_def"
 * 
 */
public class GenWflStdStepDefTable implements 
    IRsProcessor, IGenDBTable
{
    /**
     * Table metadata (columns, indexes, DDL) and query helpers for twfl_std_step_def. All metadata
     * collections are static and are built once, at class load.
     */
    public static Logger logger = Logger.getLogger(GenWflStdStepDefTable.class.getName());
    
    /** IGenDBTable interface begin **/
    public String getTableName() {
        return "twfl_std_step_def";
    }

    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList<String>();
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    public static HashMap<String, Integer> columnNameToIndex  = new HashMap<String, Integer>();
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

    static {
        // This block runs once, at class load. Each test of db_type calls equalsIgnoreCase on the
        // configured value, so a missing db_type makes class initialisation fail. Only "oracle"
        // and "db2" are handled. For any other value the column TYPE entries and the table drop
        // and create SQL are left out, and getDropSql and getCreateSql return null. The order of
        // the columns here must match the create statements and processRecord.
        int column = 0;
        /** Index Information for Primary Key **/
        HashMap<String, String> indexStructure = new HashMap<String, String>();
        indexStructure.put("TYPE", "PRIMARY_KEY");
        indexStructure.put("DROP_STMT",
                "alter table twfl_std_step_def drop \n" +
                "     constraint std_0_pk;" );
        indexStructure.put("CREATE_STMT",
                "alter table twfl_std_step_def add \n" +
                "     constraint std_0_pk\n" +
                "         primary key (std_id, std_cmp_id, std_type);" );
        indexInfo.put("STD_0_PK", indexStructure);
        
        /** Column information for column cmp_id **/
        HashMap<String, String> info = new HashMap<String, String>();
        info.put("NAME", "std_cmp_id");
        if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
            info.put("TYPE", "number");
        } else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9,0");
        tableColumns.add(info);
        // Keys drop the "std_" prefix of the SQL name. Positions count from 0, one less than the
        // JDBC position used in processRecord: "id" maps to 2 and is read as column 3.
        columnNameToIndex.put("cmp_id", column++);
 
        /** Column information for column wfl_id **/
        info = new HashMap<String, String>();
        info.put("NAME", "std_wfl_id");
        if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
            info.put("TYPE", "number");
        } else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9,0");
        tableColumns.add(info);
        columnNameToIndex.put("wfl_id", column++);
 
        /** Column information for column id **/
        info = new HashMap<String, String>();
        info.put("NAME", "std_id");
        if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
            info.put("TYPE", "number");
        } else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9,0");
        tableColumns.add(info);
        columnNameToIndex.put("id", column++);
 
        /** Column information for column name **/
        info = new HashMap<String, String>();
        info.put("NAME", "std_name");
        if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
            info.put("TYPE", "varchar2");
        } else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "200");
        tableColumns.add(info);
        columnNameToIndex.put("name", column++);
 
        /** Column information for column desc **/
        info = new HashMap<String, String>();
        info.put("NAME", "std_desc");
        if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
            info.put("TYPE", "varchar2");
        } else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "3000");
        tableColumns.add(info);
        columnNameToIndex.put("desc", column++);
 
        /** Column information for column type **/
        info = new HashMap<String, String>();
        info.put("NAME", "std_type");
        if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
            info.put("TYPE", "varchar2");
        } else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("type", column++);
 
        /** Column information for column script_path **/
        info = new HashMap<String, String>();
        info.put("NAME", "std_script_path");
        if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
            info.put("TYPE", "varchar2");
        } else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "1000");
        tableColumns.add(info);
        columnNameToIndex.put("script_path", column++);
 
        /** Column information for column deadline_date **/
        info = new HashMap<String, String>();
        info.put("NAME", "std_deadline_date");
        if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
            info.put("TYPE", "date");
        } else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
            info.put("TYPE", "timestamp");
        }
        // A date column has no length, so LENGTH is empty.
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("deadline_date", column++);
 
        /** Column information for column deadline_duration **/
        info = new HashMap<String, String>();
        info.put("NAME", "std_deadline_duration");
        if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
            info.put("TYPE", "number");
        } else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
            info.put("TYPE", "bigint");
        }
        // Thirteen digits is more than an int can hold, hence number(13,0) or bigint here and a
        // long in Java.
        info.put("LENGTH", "13,0");
        tableColumns.add(info);
        columnNameToIndex.put("deadline_duration", column++);
 
        /** Column information for column entry_notification **/
        info = new HashMap<String, String>();
        info.put("NAME", "std_entry_notification");
        if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
            info.put("TYPE", "varchar2");
        } else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "3000");
        tableColumns.add(info);
        columnNameToIndex.put("entry_notification", column++);
 
        /** Column information for column deadline_notification **/
        info = new HashMap<String, String>();
        info.put("NAME", "std_deadline_notification");
        if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
            info.put("TYPE", "varchar2");
        } else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "3000");
        tableColumns.add(info);
        columnNameToIndex.put("deadline_notification", column++);
 
        /** Column information for column allow_add_entries **/
        info = new HashMap<String, String>();
        info.put("NAME", "std_allow_add_entries");
        if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
            info.put("TYPE", "char");
        } else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
            info.put("TYPE", "char");
        }
        info.put("LENGTH", "1");
        tableColumns.add(info);
        columnNameToIndex.put("allow_add_entries", column++);
 
        /** Column information for column recategorize **/
        info = new HashMap<String, String>();
        info.put("NAME", "std_recategorize");
        if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
            info.put("TYPE", "char");
        } else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
            info.put("TYPE", "char");
        }
        info.put("LENGTH", "1");
        tableColumns.add(info);
        columnNameToIndex.put("recategorize", column++);
 
        /** Column information for column allow_reserve_entries **/
        info = new HashMap<String, String>();
        info.put("NAME", "std_allow_reserve_entries");
        if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
            info.put("TYPE", "char");
        } else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
            info.put("TYPE", "char");
        }
        info.put("LENGTH", "1");
        tableColumns.add(info);
        columnNameToIndex.put("allow_reserve_entries", column++);
 
        /** Column information for column view_id **/
        info = new HashMap<String, String>();
        info.put("NAME", "std_view_id");
        if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
            info.put("TYPE", "number");
        } else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("view_id", column++);
 

        /** Table Drop and Create Statements **/
        if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
          // Cascade constraints drops dependent foreign keys together with the table on Oracle.
          // The DB2 drop below has no such clause.
          tableInfo.put("DROP_STMT", 
               "\n drop table twfl_std_step_def cascade constraints;" );
          // {0} after the closing parenthesis is not filled in here; the caller of getCreateSql
          // must substitute it before running the statement.
          tableInfo.put("CREATE_STMT", 
               "\n create table twfl_std_step_def\n (" + 
               " \n     std_cmp_id                    number(9,0) not null," +
               "\n     std_wfl_id                    number(9,0)," +
               "\n     std_id                        number(9,0) not null," +
               "\n     std_name                      varchar2(200)," +
               "\n     std_desc                      varchar2(3000)," +
               "\n     std_type                      varchar2(100) not null," +
               "\n     std_script_path               varchar2(1000)," +
               "\n     std_deadline_date             date," +
               "\n     std_deadline_duration         number(13,0)," +
               "\n     std_entry_notification        varchar2(3000)," +
               "\n     std_deadline_notification     varchar2(3000)," +
               "\n     std_allow_add_entries         char(1)," +
               "\n     std_recategorize              char(1)," +
               "\n     std_allow_reserve_entries     char(1)," +
               "\n     std_view_id                   number(9, 0)," +
               "\n     constraint std_0_pk\n         primary key (std_id, std_cmp_id, std_type)" +
               "\n ) {0} ;\n \n ");
   
        } else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
          tableInfo.put("DROP_STMT", 
               "\n drop table twfl_std_step_def;" );
          tableInfo.put("CREATE_STMT", 
               "\n create table twfl_std_step_def\n (" + 
               " \n     std_cmp_id                    integer not null," +
               "\n     std_wfl_id                    integer," +
               "\n     std_id                        integer not null," +
               "\n     std_name                      varchar(200)," +
               "\n     std_desc                      varchar(3000)," +
               "\n     std_type                      varchar(100) not null," +
               "\n     std_script_path               varchar(1000)," +
               "\n     std_deadline_date             timestamp," +
               "\n     std_deadline_duration         bigint," +
               "\n     std_entry_notification        varchar(3000)," +
               "\n     std_deadline_notification     varchar(3000)," +
               "\n     std_allow_add_entries         char(1)," +
               "\n     std_recategorize              char(1)," +
               "\n     std_allow_reserve_entries     char(1)," +
               "\n     std_view_id                   integer," +
               "\n     constraint std_0_pk\n         primary key (std_id, std_cmp_id, std_type)" +
               "\n ) {0} ;\n \n ");
        }
        // For both databases the synonym std is dropped before it is created again.
        tableInfo.put("SYNONYM_STMT", 
               "\n drop synonym std;\n" +
               " create synonym std for twfl_std_step_def;\n \n ");

        /** Index information for index iwfl_std_0 **/
        ArrayList<String> indexColumns = new ArrayList<String>();
        // indexes holds the column lists, indexInfo holds the type and SQL, and indexList fixes
        // the creation order: the non-unique index first, then the primary key. Keys are upper
        // case and lookups are case-sensitive. The primary key's indexInfo entry was added at the
        // top of this block, so only its columns and position are recorded here.
        indexStructure = new HashMap<String, String>();
        indexColumns.add("STD_WFL_ID");
        indexColumns.add("STD_CMP_ID");
        indexes.put("IWFL_STD_0", indexColumns);
        indexList.add("IWFL_STD_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", 
                "drop index iwfl_std_0;");
        indexStructure.put("CREATE_STMT",
                "create index iwfl_std_0 on twfl_std_step_def (\n" +
                "         std_wfl_id,\n" +
                "         std_cmp_id\n )\n {0};" );
        indexInfo.put("IWFL_STD_0", indexStructure);

        
        /** Index information for Primary Key **/
        indexColumns = new ArrayList<String>();
        indexColumns.add("STD_ID");
        indexColumns.add("STD_CMP_ID");
        indexColumns.add("STD_TYPE");
        indexes.put("STD_0_PK", indexColumns);
        indexList.add("STD_0_PK");
 

}   

    /**
     * Returns the list of columns for table twfl_std_step_def.
     * 
     * @return ArrayList list of columns for the table.
     */
    public ArrayList getColumns() {
        return tableColumns;
    }
    
    private static int getColumnLength(String multiRowColName) {
            // This works only for columns whose LENGTH is a single integer, such as name (200) or
            // desc (3000). A length of "9,0" or the empty date length makes parseInt throw, and an
            // unknown name fails when the null index is unboxed.
            int index = ((Integer)GenWflStdStepDefTable.columnNameToIndex.get
                    (multiRowColName)).intValue();
            HashMap<String, String> tableColumns = 
                   (GenWflStdStepDefTable.tableColumns.get(index));
            return Integer.parseInt(tableColumns.get("LENGTH"));
    }

    /** 
     * Returns the list of indexes for the table
     * 
     * @return HashMap map of indexes
     */
    public HashMap getIndexes() {
        return indexes;
    }
    
    /**
     * Returns the list of indexes for the table in the order of their creation.
     * 
     * @return ArrayList list of indexes
     */
    public ArrayList getIndexList() {
        return indexList;
    }    

    /**
     * Returns the Index type for the specified index
     * 
     * @param indexName Name of the index.
     * 
     * @return String index type (UNIQUE_KEY, PRIMARY_KEY, NON_UNIQUE_INDEX, 
     * UNIQUE_INDEX, null)
     */
    public String getIndexType(String indexName) {
        // An unknown index name gives null, so isIndexUnique returns false for it. By that test
        // the primary key also counts as not unique, because its type is PRIMARY_KEY.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("TYPE");
        }
        return null;
    }
    
    /**
     * Returns <code>true</code> if the index type is 'UNIQUE_KEY'
     * or 'UNIQUE_INDEX', <code>false</code> otherwise.
     * 
     * @param indexName Name of the index.
     * 
     * @return boolean true if index type is UNIQUE_KEY or UNIQUE_INDEX, false otherwise.
     */
    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);
        return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
    }

    /**
     * Returns an array list of columns(ArrayList<String>) used in the specified index.
     * 
     * @param indexName Name of the index.
     * 
     * @return ArrayList of column names
     */
    public ArrayList getIndexColumns(String indexName) {
        // Returns null for an unknown index name.
        return (ArrayList) getIndexes().get(indexName);
    }    

    /**
     * Returns the drop SQL for the table
     * 
     * @return String drop sql
     */
    public String getDropSql() {
        if(null != tableInfo) {
            return tableInfo.get("DROP_STMT");
        }
        return null;        
    }    

    /**
     * Returns the create SQL for the table
     * 
     * @return String create sql
     */
    public String getCreateSql() {
        if(null != tableInfo) {
            return tableInfo.get("CREATE_STMT");
        }
        return null;        
    }
    

    /**
     * Returns sql to create a synonym on the table
     * 
     * @return String create sql
     */
    public String getSynonymSql() {
        if(null != tableInfo) {
            return tableInfo.get("SYNONYM_STMT");
        }
        return null;        
    }

    /**
     * Returns the drop index SQL for the specified index
     * 
     * @param indexName Name of the index.
     * 
     * @return String drop index sql.
     */
    public String getIndexDropSql(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("DROP_STMT");
        }
        return null;        
    }

    /**
     * Returns the create index SQL for the specified index
     * 
     * @param indexName Name of the index.
     * 
     * @return String create index sql
     */
    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("CREATE_STMT");
        }
        return null;        
    }
    /** IGenDBTable interface end **/

    private Object[]  _arrayTypeObj =  GenWflStdStepDef.EMPTY_ARRAY;
    /**
     * One shared instance serves as the result-set processor for every query method below. It
     * holds no per-call state.
     */
    private static GenWflStdStepDefTable _inst = new GenWflStdStepDefTable();
    
    /**
     * Singleton factory method for this object.
     *
     * @return com.ibm.ccd.common.db.IRsProcessor 
     */
    public static IRsProcessor inst() {
        return _inst;
    }
    
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private final static boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
 
    /**
     * cmp_id default value.
     */
    public static int CMP_ID_DEFAULT_VALUE = -1;
    
    /**
     * wfl_id default value.
     */
    public static int WFL_ID_DEFAULT_VALUE = -1;
    
    /**
     * id default value.
     */
    public static int ID_DEFAULT_VALUE = -1;
    
    /**
     * name default value.
     */
    public static String NAME_DEFAULT_VALUE = "";
    
    /**
     * desc default value.
     */
    public static String DESC_DEFAULT_VALUE = "";
    
    /**
     * type default value.
     */
    public static String TYPE_DEFAULT_VALUE = "";
    
    /**
     * script_path default value.
     */
    public static String SCRIPT_PATH_DEFAULT_VALUE = "";
    
    /**
     * deadline_date default value.
     */
    public static Date DEADLINE_DATE_DEFAULT_VALUE = null;
    
    /**
     * deadline_duration default value.
     */
    public static long DEADLINE_DURATION_DEFAULT_VALUE = -1;
    
    /**
     * entry_notification default value.
     */
    public static String ENTRY_NOTIFICATION_DEFAULT_VALUE = "";
    
    /**
     * deadline_notification default value.
     */
    public static String DEADLINE_NOTIFICATION_DEFAULT_VALUE = "";
    
    /**
     * allow_add_entries default value.
     */
    public static char ALLOW_ADD_ENTRIES_DEFAULT_VALUE = 0;
    
    /**
     * recategorize default value.
     */
    public static char RECATEGORIZE_DEFAULT_VALUE = 0;
    
    /**
     * allow_reserve_entries default value.
     */
    public static char ALLOW_RESERVE_ENTRIES_DEFAULT_VALUE = 0;
    
    /**
     * view_id default value.
     */
    public static int VIEW_ID_DEFAULT_VALUE = -1;
    
    /**
     * Processes a single record in the result set.
     * 
     * The columns are retrieved from the database result set here.
     * 
     * @param rs       The result set resource currently being processed.
     * 
     * @return GenWflStdStepDef The result of processing as a GenWflStdStepDef object.
     * 
     * @exception AustinException
     */
    public static GenWflStdStepDef processRecord(ResultSet rs)
            throws AustinException, SQLException {
        GenWflStdStepDef rowValue;
        
        int nullCheckInt;
    String nullCheckString;
    Date nullCheckDate;
    
        
        // Positions 1 to 15 follow the column order of tableColumns and the create statements, so
        // a query handled here must select the columns in that order. getInt returns 0 for SQL
        // NULL, so wasNull is checked only when 0 is read: a stored 0 stays 0, while NULL becomes
        // -1. NULL strings become "". The date is read as text and parsed by the thread's date
        // context, and NULL gives null. The duration is read as text and parsed as a long because
        // its column is wider than an int. Each char column keeps only its first character, and
        // NULL gives char 0.
        rowValue = new GenWflStdStepDef(
            (nullCheckInt = rs.getInt(1)) == 0 ? (rs.wasNull()?CMP_ID_DEFAULT_VALUE:nullCheckInt) : nullCheckInt, 
            (nullCheckInt = rs.getInt(2)) == 0 ? (rs.wasNull()?WFL_ID_DEFAULT_VALUE:nullCheckInt) : nullCheckInt, 
            (nullCheckInt = rs.getInt(3)) == 0 ? (rs.wasNull()?ID_DEFAULT_VALUE:nullCheckInt) : nullCheckInt, 
            (nullCheckString = rs.getString(4)) == null ? NAME_DEFAULT_VALUE : nullCheckString, 
            (nullCheckString = rs.getString(5)) == null ? DESC_DEFAULT_VALUE : nullCheckString, 
            (nullCheckString = rs.getString(6)) == null ? TYPE_DEFAULT_VALUE : nullCheckString, 
            (nullCheckString = rs.getString(7)) == null ? SCRIPT_PATH_DEFAULT_VALUE : nullCheckString, 
            (nullCheckDate = ((((nullCheckString = rs.getString(8)) == null ? null : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(nullCheckString + ""))) )) == null ? DEADLINE_DATE_DEFAULT_VALUE : nullCheckDate, 
            (nullCheckString = rs.getString(9)) == null ? DEADLINE_DURATION_DEFAULT_VALUE : Long.parseLong(nullCheckString + ""), 
            (nullCheckString = rs.getString(10)) == null ? ENTRY_NOTIFICATION_DEFAULT_VALUE : nullCheckString, 
            (nullCheckString = rs.getString(11)) == null ? DEADLINE_NOTIFICATION_DEFAULT_VALUE : nullCheckString, 
            (nullCheckString = rs.getString(12)) == null ? ALLOW_ADD_ENTRIES_DEFAULT_VALUE : nullCheckString.charAt(0), 
            (nullCheckString = rs.getString(13)) == null ? RECATEGORIZE_DEFAULT_VALUE : nullCheckString.charAt(0), 
            (nullCheckString = rs.getString(14)) == null ? ALLOW_RESERVE_ENTRIES_DEFAULT_VALUE : nullCheckString.charAt(0), 
            (nullCheckInt = rs.getInt(15)) == 0 ? (rs.wasNull()?VIEW_ID_DEFAULT_VALUE:nullCheckInt) : nullCheckInt
            );
        return rowValue;
    }
 
    /**
     * Processes the result set that results from the provided ResultSet object.
     * 
     * @param rs the result set resource to be processed.
     * 
     * @return Object the result of processing.
     * 
     * @exception AustinException
     */
    public Object process(ResultSet rs) 
            throws AustinException, SQLException {
        ArrayList results = new ArrayList(); 
        int i = 0;
        
        // The iteration opened here is closed after the loop under the same name.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        
        while (rs.next()) {
            i++;
            Object o = processRecord( rs);
            // processRecord always returns a new object, so every row read is kept.
            if ( o != null)
                results.add(o);
        }        
        // toArray keeps the runtime type of the array passed in. Callers cast the result to
        // GenWflStdStepDef[], so _arrayTypeObj must stay an array of that type.
        Object res = results.toArray(_arrayTypeObj);
        
       ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        
        return res;
    }
    
    // ----------------------------------------------------------------------------------
    //
    // Generated methods for query support below this line.
    // ----------------------------------------------------------------------------------
    // ----------------------------------------------------------------------------------
    /**
     * Execute the passed in dynamic query and process the resultset into an array
     * of GenWflStdStepDef objects.
     * 
     * @param dbCtx IDBContext
     * 
     * @return GenWflStdStepDef[] the result of execution.
     * 
     */
    public static GenWflStdStepDef[] execDynQuery(IDBContext dbCtx, String query)
        throws AustinException {

        // The cast depends on process() building its array from _arrayTypeObj.
        return (GenWflStdStepDef[])dbCtx.newQuery(query).execute(
                GenWflStdStepDefTable.inst());
    }
    
    /**
     * Execute query genWflStdStepDef.insert.
     * 
     * @param dbCtx IDBContext
     * 
     * @return int the number of rows affected by query execution.
     * 
     */
    public static int insert(IDBContext dbCtx, GenWflStdStepDef argVal)
            throws AustinException {
        GenWflStdStepDef value = argVal;

        int[] aiParams;
        String[] asParams;
        Object[] aoParams;
        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
                new Object[] {"GenWflStdStepDef"}).toString();
        int resUpd = 0;
        
// The id always comes from getSequence, never from value.getId(); insertAll keeps a caller-chosen
// id. Integers and strings go in separate arrays, each bound by position, so the order inside each
// array matters.
aiParams = new int[] { 
value.getCmpId(), 
value.getWflId(), 
getSequence(dbCtx), 
value.getViewId()}; 

// Long.MIN_VALUE marks an unset duration and is sent as null. String.valueOf on a default char 0
// gives a one-character string holding U+0000, not null or an empty string.
asParams = new String[] {
value.getName(), 
value.getDesc(), 
value.getType(), 
value.getScriptPath(), 
ThreadResource.getResourceForCurrentThread().getDateContext() .formatJava4DBDateTime(value.getDeadlineDate()), 
value.getDeadlineDuration() == Long.MIN_VALUE ? null : (value.getDeadlineDuration() + ""), 
value.getEntryNotification(), 
value.getDeadlineNotification(), 
String.valueOf(value.getAllowAddEntries()), 
String.valueOf(value.getRecategorize()), 
String.valueOf(value.getAllowReserveEntries())};
        aoParams = null;

        resUpd = dbCtx.executeUpdate(
                QueryXML.GEN_WFL_STD_STEP_DEF_INSERT, aiParams, asParams, aoParams, 
                error);
        // An insert that changes no row counts as a failure. The delete and update methods below
        // return 0 instead of throwing.
        if ( resUpd == 0 ) {
            throw new AustinException(error);
        }
        return resUpd; 
       
    }
    
    /**
     * Execute query genWflStdStepDef.insert.
     * 
     * @param dbCtx IDBContext
     * 
     * @return int the number of rows affected by query execution.
     * 
     */
    public static int insert(IDBContext dbCtx, HashMap <String, Object> argVal)
            throws AustinException {
        HashMap <String, Object> value = argVal;

        int[] aiParams;
        String[] asParams;
        Object[] aoParams;
        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
                new Object[] {"GenWflStdStepDef"}).toString();
        int resUpd = 0;
        
 
// The generated id is written into the caller's map and overwrites any id already there, so the
// caller can read it back after the insert.
value.put("id", new Integer(getSequence(dbCtx)));

// A missing integer key becomes -1, and a present one must be an Integer. String keys must hold
// Strings or be absent. deadlineDuration may be absent; when present it must be a String that
// parses as a long. The three flag fields are passed through as strings,
// not chars.
aiParams = new int[] { 
value.get("cmpId")  == null ? -1 : ((Integer)value.get("cmpId")).intValue(), 
value.get("wflId")  == null ? -1 : ((Integer)value.get("wflId")).intValue(), 
value.get("id")  == null ? -1 : ((Integer)value.get("id")).intValue(), 
value.get("viewId")  == null ? -1 : ((Integer)value.get("viewId")).intValue()}; 

asParams = new String[] {
(String)value.get("name"), 
(String)value.get("desc"), 
(String)value.get("type"), 
(String)value.get("scriptPath"), 
ThreadResource.getResourceForCurrentThread().getDateContext() .formatJava4DBDateTime((java.util.Date)value.get("deadlineDate")), 
value.get("deadlineDuration") == null || Long.parseLong((String)value.get("deadlineDuration")) == Long.MIN_VALUE ? null : (value.get("deadlineDuration") + ""), 
(String)value.get("entryNotification"), 
(String)value.get("deadlineNotification"), 
(String)value.get("allowAddEntries"), 
(String)value.get("recategorize"), 
(String)value.get("allowReserveEntries")};
        aoParams = null;

        resUpd = dbCtx.executeUpdate(
                QueryXML.GEN_WFL_STD_STEP_DEF_INSERT, aiParams, asParams, aoParams, 
                error);
        if ( resUpd == 0 ) {
            throw new AustinException(error);
        }
        return resUpd; 
       
    }
    

    /**
     * Execute query genWflStdStepDef.insertAll.
     * 
     * @param dbCtx IDBContext
     * 
     * @return int the number of rows affected by query execution.
     * 
     */
    public static int insertAll(IDBContext dbCtx, GenWflStdStepDef argVal)
            throws AustinException {

           String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, 
                new Object[] {"GenWflStdStepDef"}).toString();
        GenWflStdStepDef value = argVal;

        int[] aiParams;
        String[] asParams;
        Object[] aoParams;
        int resUpd = 0;
        
// The id is taken from the value as it is; no sequence value is drawn here.
aiParams = new int[] { 
value.getCmpId(), 
value.getWflId(), 
value.getId(), 
value.getViewId()}; 

asParams = new String[] {
value.getName(), 
value.getDesc(), 
value.getType(), 
value.getScriptPath(), 
ThreadResource.getResourceForCurrentThread().getDateContext() .formatJava4DBDateTime(value.getDeadlineDate()), 
value.getDeadlineDuration() == Long.MIN_VALUE ? null : (value.getDeadlineDuration() + ""), 
value.getEntryNotification(), 
value.getDeadlineNotification(), 
String.valueOf(value.getAllowAddEntries()), 
String.valueOf(value.getRecategorize()), 
String.valueOf(value.getAllowReserveEntries())};
 
  aoParams = null;

        resUpd = dbCtx.executeUpdate(
                QueryXML.GEN_WFL_STD_STEP_DEF_INSERTALL, aiParams, asParams, aoParams, 
                error);
        if ( resUpd == 0 ) {
            throw new AustinException(error);
        }
        return resUpd; 
       
    }
    
    /**
     * The value of an uninitialized sequence.
     */ 
    final static int UNSET_OWN_CURRENT_VALUE = -1;
    
    /**
     * The sequence which is currently maintained for the current instance of the application.
     */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    
    /**
     * The last sequence number which has been allocated from the database.
     */ 
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    
    /**
     * The step between consecutive sequence values.
     */
    final static int SEQUENCE_INCREMENT = 1;
    
    /**
     * Returns the next sequence value, fetching a new batch from the database
     * when the current batch is used up.
     *
     * @return int the next id for this table
     */
    public static synchronized int getSequence(IDBContext dbCtx) {	
        // Both counters start at -1, so the first call also lands here and fetches a batch. Once
        // the last reserved value has been handed out, the two counters are equal again and the
        // next call fetches anew. For example, with a batch size of 20 and a database value of
        // 100, the fetch returns 101, later calls return 102 through 120, and the call after 120
        // goes back to the database. The counters are static and shared by every caller in this
        // JVM, and this method is synchronized so that the compare and the increment happen
        // together.
        if (m_currentValue == m_lastAllocatedValue) {
            return getNextBatchFromDB(dbCtx);
        }
        m_currentValue = m_currentValue + SEQUENCE_INCREMENT;
        return m_currentValue;
    }

    /**
     * Function to generate the next valid sequence value.
     *
     * @return int containing the id for this sequence
     */
    private static int getNextBatchFromDB(IDBContext dbCtx) {
    
        // Create the error message.
        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

        // Any failure, including a result with other than exactly one row, is rethrown as an
        // AustinException that keeps the cause. The length check comes before both assignments, so
        // a failed fetch leaves the counters unchanged.
        try {
            // Get the query to use to generate a sequence.
            IQuery q =dbCtx.newQuery(
                    QueryXML.GEN_WFL_STD_STEP_DEF_GETSEQUENCE, null, null);
            
            // Set error message.
            q.setErrMsg(error);
            
            // Execute the query.
            int[] res = (int[]) q.execute(Int1DProcessor.inst());

            // Check number of records returned
            if (res.length != 1) {
                // Got an invalid result set.
                throw new AustinException(error);
            }

            int previousLastAllocatedValue = res[0];
            // The database value is the last one already handed out, so this batch starts one
            // above it. The end of the batch is start + (batch size - 1) * SEQUENCE_INCREMENT.
            // With a batch size of 1 the start and end are equal, and every call queries the
            // database.
            m_currentValue = previousLastAllocatedValue + 1;

            /**
             * Reserve a whole batch of sequence values locally, so the database
             * is only queried again once the batch is used up.
             */
            m_lastAllocatedValue = m_currentValue 
            + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) 
            * SEQUENCE_INCREMENT;

            return m_currentValue;
        } catch (Exception ae) {
            throw new AustinException ("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
        }
    }

    /**
     * Execute query genWflStdStepDef.insertAll.
     * 
     * @param dbCtx IDBContext
     * 
     * @return int the number of rows affected by query execution.
     * 
     */
    public static int insertAll(IDBContext dbCtx, Map <String, Object> argVal)
            throws AustinException {

           String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, 
                new Object[] {"Core Attributes "}).toString();
        Map <String, Object> value = argVal;

        int[] aiParams;
        String[] asParams;
        Object[] aoParams;
        int resUpd = 0;
        
// The same key rules as the map-based insert apply, except that id is read from the map and must
// already be set if it matters.
aiParams = new int[] { 
value.get("cmpId")  == null ? -1 : ((Integer)value.get("cmpId")).intValue(), 
value.get("wflId")  == null ? -1 : ((Integer)value.get("wflId")).intValue(), 
value.get("id")  == null ? -1 : ((Integer)value.get("id")).intValue(), 
value.get("viewId")  == null ? -1 : ((Integer)value.get("viewId")).intValue()}; 

asParams = new String[] {
(String)value.get("name"), 
(String)value.get("desc"), 
(String)value.get("type"), 
(String)value.get("scriptPath"), 
ThreadResource.getResourceForCurrentThread().getDateContext() .formatJava4DBDateTime((java.util.Date)value.get("deadlineDate")), 
value.get("deadlineDuration") == null || Long.parseLong((String)value.get("deadlineDuration")) == Long.MIN_VALUE ? null : (value.get("deadlineDuration") + ""), 
(String)value.get("entryNotification"), 
(String)value.get("deadlineNotification"), 
(String)value.get("allowAddEntries"), 
(String)value.get("recategorize"), 
(String)value.get("allowReserveEntries")};
 
  aoParams = null;

        resUpd = dbCtx.executeUpdate(
                QueryXML.GEN_WFL_STD_STEP_DEF_INSERTALL, aiParams, asParams, aoParams, 
                error);
        if ( resUpd == 0 ) {
            throw new AustinException(error);
        }
        return resUpd; 
       
    }
    
    /**
     * Execute query genWflStdStepDef.getById.
     * 
     * @param dbCtx IDBContext
     * 
     * @return GenWflStdStepDef a single result object from the the result set
     *         of query execution, null if there is none, or exception if the 
     *         result set contains more than one row.
     * 
     */
    public static GenWflStdStepDef getById(IDBContext dbCtx, int cmpId, int id) 
            throws AustinException {
        int[] aiParams;
        String[] asParams;
        Object[] aoParams;
        String error = "Failed to execute 'getById' on 'GenWflStdStepDef'.";
        
        aiParams = new int[] { 
            cmpId, 
            id};
       
        asParams = null;
        aoParams = null;
         
        IQuery q = dbCtx.newQuery(
            QueryXML.GEN_WFL_STD_STEP_DEF_GETBYID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenWflStdStepDef[] res = (GenWflStdStepDef[])
       q.execute(GenWflStdStepDefTable.inst());
 
 
        // The primary key also includes std_type, but this lookup binds only cmpId and id, so more
        // than one row can match. That case throws rather than picking a row. No match returns
        // null.
        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenWflStdStepDef.getById(...).");
        }

        if (res.length == 1) {
            return res[0];
        }
        return null;
    }
    
    /**
     * Execute query genWflStdStepDef.delById.
     * 
     * @param dbCtx IDBContext
     * 
     * @return int the number of rows affected by query execution.
     * 
     */
    public static int delById(IDBContext dbCtx, int cmpId, int id) 
            throws AustinException {
        int[] aiParams;
        String[] asParams;
        Object[] aoParams;

        String error = "Failed to execute 'delById' on 'GenWflStdStepDef'.";
        int resUpd = 0;
              
      aiParams = new int[] { 
            cmpId, 
            id};
       
        asParams = null;
        aoParams = null;
        resUpd = dbCtx.executeUpdate(
                QueryXML.GEN_WFL_STD_STEP_DEF_DELBYID, aiParams, asParams, aoParams, 
                error);
        // The count is returned unchecked, so deleting a missing row returns 0.
        return resUpd; 
       
    }
    
    /**
     * Execute query genWflStdStepDef.getByWflId.
     * 
     * @param dbCtx IDBContext
     * 
     * @return GenWflStdStepDef[] an array of results of query execution.
     * 
     */
    public static GenWflStdStepDef[] getByWflId(IDBContext dbCtx, int cmpId, int wflId) 
            throws AustinException {
        int[] aiParams;
        String[] asParams;
        Object[] aoParams;
        String error = "Failed to execute 'getByWflId' on 'GenWflStdStepDef'.";
            
        aiParams = new int[] { 
                cmpId, 
                wflId};
       
        asParams = null;
        aoParams = null;
         
        IQuery q = dbCtx.newQuery(
            QueryXML.GEN_WFL_STD_STEP_DEF_GETBYWFLID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        // No matching rows give an empty array.
        GenWflStdStepDef[] res = (GenWflStdStepDef[])
       q.execute(GenWflStdStepDefTable.inst());
 
 
        return res;
    }
    
    /**
     * Execute query genWflStdStepDef.delByWflId.
     * 
     * @param dbCtx IDBContext
     * 
     * @return int the number of rows affected by query execution.
     * 
     */
    public static int delByWflId(IDBContext dbCtx, int cmpId, int wflId) 
            throws AustinException {
        int[] aiParams;
        String[] asParams;
        Object[] aoParams;

        String error = "Failed to execute 'delByWflId' on 'GenWflStdStepDef'.";
        int resUpd = 0;
              
      aiParams = new int[] { 
            cmpId, 
            wflId};
       
        asParams = null;
        aoParams = null;
        resUpd = dbCtx.executeUpdate(
                QueryXML.GEN_WFL_STD_STEP_DEF_DELBYWFLID, aiParams, asParams, aoParams, 
                error);
        return resUpd; 
       
    }
    
    /**
     * Execute query genWflStdStepDef.updateViewId.
     * 
     * @param dbCtx IDBContext
     * 
     * @return int the number of rows affected by query execution.
     * 
     */
    public static int updateViewId(IDBContext dbCtx, GenWflStdStepDef value) 
            throws AustinException {
        int[] aiParams;
        String[] asParams;
        Object[] aoParams;
        String error = "Failed to execute 'updateViewId' on 'GenWflStdStepDef'.";
        int resUpd = 0;
              
// Bound by position: the new view id first, then cmpId and id.
aiParams = new int[] { 
            value.getViewId(), 
            value.getCmpId(), 
            value.getId()};
       
        asParams = null;
        aoParams = null;
        resUpd = dbCtx.executeUpdate(
                QueryXML.GEN_WFL_STD_STEP_DEF_UPDATEVIEWID, aiParams, asParams, aoParams, 
                error);
        return resUpd; 
       
    }
    

}
