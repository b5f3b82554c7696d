/*
 * Describes the tsch_sch_schedule table and moves its rows to and from GenSchSchSchedule objects.
 * A static block builds the shared column, index and DDL metadata once, picking Oracle or DB2
 * types from the db_type setting. Reads hand the singleton from inst() to a query, which calls
 * process and processRecord to turn result-set positions 1 to 9 into objects, with NULLs replaced
 * by the *_DEFAULT_VALUE fields. Writes pass positional int and string parameter arrays to named
 * QueryXML statements. insert takes each new schedule id from a batch reserved from a database
 * sequence, held in static fields under the class lock.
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
 * Serves both as the metadata source (IGenDBTable) and as the result-set mapper (IRsProcessor).
 * All state is static, so every instance reports the same metadata.
 */
public class GenSchSchScheduleTable implements IRsProcessor, IGenDBTable {
    
    public static Logger logger = Logger.getLogger(GenSchSchScheduleTable.class.getName());
    // An array of columns that can be found on the table.
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    // <colname, index in the tableColumns array>
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    // Information about the table itself
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    // All the indexes that can be found on the table:
    // [ indexname, [ colName1, colName2, ... ] ]
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    // All the indexes that can be found on the table:
    // [ index-name, (type,drop_stmt,create_stmt) ]
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();
    // An arraylist of all the indexes
    public static ArrayList<String> indexList = new ArrayList<String>(); 
    
    /**
     * SQL needed to drop this table.
     * @return sql
     */
    public String getDropSql(){
       // Returns the dialect-specific statement stored by the static block. It is null when
       // db_type is neither oracle nor db2, because no DROP_STMT entry is put then.
       if(tableInfo != null)
           return (tableInfo.get("DROP_STMT"));
       else
           return null;
    }
    
    /**
     * SQL needed to create this table.
     * @return sql
     */    
    public String getCreateSql(){
       // The stored text still holds a {0} placeholder after the closing parenthesis; nothing here
       // substitutes it.
       if(tableInfo != null)
           return (tableInfo.get("CREATE_STMT"));
       else
           return null;
    }
    
    /**
     * SQL needed to create synonym for this table.
     * @return sql
     */
    public String getSynonymSql(){
    	// Unlike the drop and create SQL, the synonym text is stored for every db_type, so this is
    	// non-null after class init. It drops synonym sch and then recreates it.
    	if(tableInfo != null)
           return (tableInfo.get("SYNONYM_STMT"));
       else
           return null;
    }

    /**
     * Returns all the Indexes, return structure is
     * [ index-name, [ col1, col2, ... ]].
     * 
     * @return Index information.
     */
    public HashMap getIndexes() {
        // Hands out the live static map rather than a copy, so a caller that changes it changes it
        // for every user of this class.
        return indexes;
    }

    /**
     * Returns all the index names (in a fixed, specific order).
     * @return Arraylist of index names.
     */
    public ArrayList getIndexList() {
        // The order is ISCH_SCH_0, ISCH_SCH_1, then SCH_0_PK, as appended in the static block:
        // non-unique indexes first, the primary key last.
        return indexList;
    }
    
    /**
     * The type of the index chosen
     * type is : ("NON_UNIQUE_INDEX", duplicates allowed,
     *            "UNIQUE_INDEX",    No duplicate indexes allowed,
     *            "PRIMARY_KEY",     No duplicate primary keys allowed
     *            "UNIQUE_KEY",      No duplicate unique keys allowed)
     * @param index The index name
     * @return The type name or null if the index was not found
     */
    public String getIndexType(String index) {
    	// Keys are stored in upper case ("ISCH_SCH_0", "SCH_0_PK"), so a lower-case name finds
    	// nothing and gives null.
    	HashMap iStruct = indexInfo.get(index);
    	if (null != iStruct)
    	   return ((String) iStruct.get("TYPE"));
    	else
    	   return null;
    }
    
    /**
     * Tells if the index is unique or not
     * @param index The name of the index
     * @return true if the index is unique
     */
    public boolean isIndexUnique(String index) {
        String type = getIndexType(index);
        // Only UNIQUE_INDEX and UNIQUE_KEY count. PRIMARY_KEY and NON_UNIQUE_INDEX give false, so
        // every index of this table, SCH_0_PK included, yields false here.
        return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
    }
    
    /**
     * Returns all the columns related with to a particular index.
     * @param index Index name.
     * @return (ArrayList<String>) Columns of the index.
     */
    public ArrayList getIndexColumns(String index) {
        // Lists hold upper-case database column names; for example, ISCH_SCH_1 gives
        // [SCH_NEXT_RUNNING_TIME, SCH_ENABLED]. An unknown index gives null.
        return ((ArrayList) getIndexes().get(index));
    }
    
    /**
     * SQL needed to drop this index.
     * @return sql
     */
    public String getIndexDropSql(String index) {
    	// For SCH_0_PK this is an alter table ... drop constraint statement; for the two ISCH
    	// indexes it is a plain drop index.
    	HashMap iStruct = indexInfo.get(index);
    	if (null != iStruct)
    	    return ((String) iStruct.get("DROP_STMT"));
        else
            return null;
    }
    
    /**
     * SQL needed to create this index.
     * @return sql
     */
    public String getIndexCreateSql(String index) {
    	// Index create texts end with a {0} placeholder before the semicolon, which is left as is.
    	// The primary-key text has no placeholder.
    	HashMap iStruct = indexInfo.get(index);
        
        if (null != iStruct)
            return ((String) iStruct.get("CREATE_STMT"));
        else
            return null;
    }

    // Return all the columns on this table
    // An ArrayList of HashMaps with column information.
    public ArrayList getColumns() {
      // Each map has NAME, TYPE and LENGTH. TYPE is missing when neither database flag is set, and
      // LENGTH is "" for every column except sch_description.
      return tableColumns;
    }
    // The table name associated with this object
    public String getTableName() {
    	return ("tsch_sch_schedule");
    }

 
    /**
     * The length of the column associated with this table.
     * @param colName The source-code name of the column.
     * @return The length of the column.
     */
    private static int getColumnLength(String colName) {
        // Just peel out the column info from the main table
        
    	int idx = columnNameToIndex.get(colName).intValue();
        // The key is the short source-code name (for example "description"), not the column name.
        // An unknown name makes get return null, and intValue then throws NullPointerException.
        HashMap colInfo = (HashMap) tableColumns.get(idx);
        
        // Only "description" stores a number ("1000"). For the other columns LENGTH is "", on
        // which Integer.parseInt throws NumberFormatException.
        return Integer.parseInt((String)colInfo.get("LENGTH"));
    }

    /**
     * process passes this to toArray, which then returns an array of this array's runtime type;
     * the (GenSchSchSchedule[]) casts in the query methods depend on that.
     */
    private Object[] _arrayTypeObj = GenSchSchSchedule.EMPTY_ARRAY;
    // An object instance is needed to access the object members from the static methods.
    private static GenSchSchScheduleTable _inst = new GenSchSchScheduleTable();
    // Singleton: returns the single instance of the generic table access class
    // Convinient to use if the caller needs to access the table specific member functions.
    public static IRsProcessor inst()
    {
        // Returns the instance created eagerly during class init; every query method here passes
        // it as the row processor.
        return _inst;
    }

    // Database type flags
	private final static boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    /**
     * Both flags are read once, case-insensitively, at class init. They are declared above the
     * static block, so they are already set when that block chooses column types and DDL.
     */
    private final static boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

	/*
     * BEGIN DEFAULT constant values declarations
     */ 
    public static int SCHEDULE_ID_DEFAULT_VALUE;
    /**
     * These are filled at the end of the static block. processRecord uses them in place of SQL
     * NULL, and the map-based inserts use -1 to match the int defaults.
     */
    public static Date NEXT_RUNNING_TIME_DEFAULT_VALUE;
    public static String DESCRIPTION_DEFAULT_VALUE;
    public static String SCH_TYPE_DEFAULT_VALUE;
    public static int JOB_ID_DEFAULT_VALUE;
    public static Date TIME_INFO_DEFAULT_VALUE;
    public static int COMPANY_ID_DEFAULT_VALUE;
    public static int USER_ID_DEFAULT_VALUE;
    public static char ENABLED_DEFAULT_VALUE;
    /*
     * END DEFAULT constant values declarations
     */
    
    static
    {
    	// Position counter for tableColumns. Each columnNameToIndex entry is put right after its
    	// tableColumns.add, so the stored number is that map's index in the list.
    	int column = 0;
		// PRIMARY index for SCH_SCHEDULE
        HashMap<String, String> pKStruct = new HashMap<String, String>();
        // The primary key's type and DDL go into indexInfo here, but its column list goes into
        // indexes and indexList near the end of the block; a change to the key must touch both
        // places.
        pKStruct.put("TYPE", "PRIMARY_KEY");
        pKStruct.put("DROP_STMT",
        	"alter table tsch_sch_schedule drop \n" + 
        	"     constraint sch_0_pk;");
        pKStruct.put("CREATE_STMT",
        	"alter table tsch_sch_schedule add \n" +
        	"     constraint sch_0_pk\n" +
        	"         primary key (sch_schedule_id);");
        indexInfo.put("SCH_0_PK", pKStruct);
		// Table columns for SCH_SCHEDULE
		HashMap<String, String> colInfo = new HashMap<String, String>();
		
		/*
		 * BEGIN column sch_schedule_id
		 */
		colInfo.put("NAME", "sch_schedule_id");
		// When neither flag is set, no TYPE entry is put for the column; the same holds for each
		// column below.
		if (IS_ORACLE)
			colInfo.put("TYPE", "number");
		else if (IS_DB2)
			colInfo.put("TYPE", "integer");
		// Non-character columns get an empty LENGTH; only sch_description gets a number.
		colInfo.put("LENGTH", ""); 
		tableColumns.add(colInfo);
		// The key drops the sch_ prefix. Post-increment maps "schedule_id" to 0 and leaves column
		// at 1 for the next entry.
		columnNameToIndex.put("schedule_id", new Integer(column++));
		
		/*
		 * END column sch_schedule_id
		 */
		colInfo = new HashMap<String, String>();
		
		/*
		 * BEGIN column sch_next_running_time
		 */
		colInfo.put("NAME", "sch_next_running_time");
		if (IS_ORACLE)
			colInfo.put("TYPE", "date");
		else if (IS_DB2)
			colInfo.put("TYPE", "timestamp");
		colInfo.put("LENGTH", ""); 
		tableColumns.add(colInfo);
		columnNameToIndex.put("next_running_time", new Integer(column++));
		
		/*
		 * END column sch_next_running_time
		 */
		colInfo = new HashMap<String, String>();
		
		/*
		 * BEGIN column sch_description
		 */
		colInfo.put("NAME", "sch_description");
		if (IS_ORACLE)
			colInfo.put("TYPE", "varchar2");
		else if (IS_DB2)
			colInfo.put("TYPE", "varchar");
		// Matches varchar2(1000) and varchar(1000) in the create statements below; a size change
		// must be made in both places.
		colInfo.put("LENGTH", "1000"); 
		tableColumns.add(colInfo);
		columnNameToIndex.put("description", new Integer(column++));
		
		/*
		 * END column sch_description
		 */
		colInfo = new HashMap<String, String>();
		
		/*
		 * BEGIN column sch_sch_type
		 */
		colInfo.put("NAME", "sch_sch_type");
		// Both dialects use char with no length, the same as the create statements.
		if (IS_ORACLE)
			colInfo.put("TYPE", "char");
		else if (IS_DB2)
			colInfo.put("TYPE", "char");
		colInfo.put("LENGTH", ""); 
		tableColumns.add(colInfo);
		columnNameToIndex.put("sch_type", new Integer(column++));
		
		/*
		 * END column sch_sch_type
		 */
		colInfo = new HashMap<String, String>();
		
		/*
		 * BEGIN column sch_job_id
		 */
		colInfo.put("NAME", "sch_job_id");
		if (IS_ORACLE)
			colInfo.put("TYPE", "number");
		else if (IS_DB2)
			colInfo.put("TYPE", "integer");
		colInfo.put("LENGTH", ""); 
		tableColumns.add(colInfo);
		columnNameToIndex.put("job_id", new Integer(column++));
		
		/*
		 * END column sch_job_id
		 */
		colInfo = new HashMap<String, String>();
		
		/*
		 * BEGIN column sch_time_info
		 */
		colInfo.put("NAME", "sch_time_info");
		if (IS_ORACLE)
			colInfo.put("TYPE", "date");
		else if (IS_DB2)
			colInfo.put("TYPE", "timestamp");
		colInfo.put("LENGTH", ""); 
		tableColumns.add(colInfo);
		columnNameToIndex.put("time_info", new Integer(column++));
		
		/*
		 * END column sch_time_info
		 */
		colInfo = new HashMap<String, String>();
		
		/*
		 * BEGIN column sch_company_id
		 */
		colInfo.put("NAME", "sch_company_id");
		if (IS_ORACLE)
			colInfo.put("TYPE", "number");
		else if (IS_DB2)
			colInfo.put("TYPE", "integer");
		colInfo.put("LENGTH", ""); 
		tableColumns.add(colInfo);
		columnNameToIndex.put("company_id", new Integer(column++));
		
		/*
		 * END column sch_company_id
		 */
		colInfo = new HashMap<String, String>();
		
		/*
		 * BEGIN column sch_user_id
		 */
		colInfo.put("NAME", "sch_user_id");
		if (IS_ORACLE)
			colInfo.put("TYPE", "number");
		else if (IS_DB2)
			colInfo.put("TYPE", "integer");
		colInfo.put("LENGTH", ""); 
		tableColumns.add(colInfo);
		columnNameToIndex.put("user_id", new Integer(column++));
		
		/*
		 * END column sch_user_id
		 */
		colInfo = new HashMap<String, String>();
		
		/*
		 * BEGIN column sch_enabled
		 */
		colInfo.put("NAME", "sch_enabled");
		if (IS_ORACLE)
			colInfo.put("TYPE", "char");
		else if (IS_DB2)
			colInfo.put("TYPE", "char");
		colInfo.put("LENGTH", ""); 
		tableColumns.add(colInfo);
		// "enabled" gets position 8, the ninth and last column. processRecord reads result-set
		// positions 1 to 9 in this same order.
		columnNameToIndex.put("enabled", new Integer(column++));
		
		/*
		 * END column sch_enabled
		 */
        
        // Create the content for the SCH_SCHEDULE table
        if (IS_ORACLE)
        {
            // The Oracle drop cascades constraints; the DB2 drop below does not.
            tableInfo.put("DROP_STMT",
            	"\n" +
            	" drop table tsch_sch_schedule cascade constraints;");
            // The column list is written out again in this text, so a column change must be made
            // both in the colInfo entries above and in both dialects' CREATE_STMT.
            tableInfo.put("CREATE_STMT",
            	"\n" +
            	" create table tsch_sch_schedule\n" +
            	" ( \n" +
            	"     sch_schedule_id               number not null,\n" +
            	"     sch_next_running_time         date,\n" +
            	"     sch_description               varchar2(1000),\n" +
            	"     sch_sch_type                  char,\n" +
            	"     sch_job_id                    number,\n" +
            	"     sch_time_info                 date,\n" +
            	"     sch_company_id                number,\n" +
            	"     sch_user_id                   number,\n" +
            	"     sch_enabled                   char,\n" +
            	"     constraint sch_0_pk\n" +
            	"         primary key (sch_schedule_id)\n" +
            	" ) {0} ;\n" +
            	" \n ");
        }
        else if (IS_DB2)
        {
            // Without a cascade clause, unlike the Oracle drop above.
            tableInfo.put("DROP_STMT",
            	"\n" +
            	" drop table tsch_sch_schedule;");
            tableInfo.put("CREATE_STMT",
            	"\n" +
            	" create table tsch_sch_schedule\n" +
            	" ( \n" +
            	"     sch_schedule_id               integer not null,\n" +
            	"     sch_next_running_time         timestamp,\n" +
            	"     sch_description               varchar(1000),\n" +
            	"     sch_sch_type                  char,\n" +
            	"     sch_job_id                    integer,\n" +
            	"     sch_time_info                 timestamp,\n" +
            	"     sch_company_id                integer,\n" +
            	"     sch_user_id                   integer,\n" +
            	"     sch_enabled                   char,\n" +
            	"     constraint sch_0_pk\n" +
            	"         primary key (sch_schedule_id)\n" +
            	" ) {0} ;\n" +
            	" \n ");
        }
        
        // Create the content for the SCH_SCHEDULE table synonym
        tableInfo.put("SYNONYM_STMT",
        	"\n" +
        	" drop synonym sch;\n" +
        	" create synonym sch for tsch_sch_schedule;\n" +
        	" \n ");

		/*
         * BEGIN non-unique indices. Order matters for generating create index statements.
         */
		ArrayList<String> indexColumns = new ArrayList<String>();
		HashMap<String, String> indexStructure = new HashMap<String, String>();
		
		// non-unique index isch_sch_0
		indexColumns.add("SCH_JOB_ID");
		// indexes and indexList use the same upper-case name as the indexInfo key put below, so
		// every lookup method finds all three entries by one name.
		indexes.put("ISCH_SCH_0", indexColumns);
		indexList.add("ISCH_SCH_0");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index isch_sch_0;");
        indexStructure.put("CREATE_STMT",
        	"create index isch_sch_0 on tsch_sch_schedule (\n" +
        	"         sch_job_id\n" +
        	" )\n" +
        	" {0};");
        indexInfo.put("ISCH_SCH_0", indexStructure);
		// non-unique index isch_sch_1
		indexColumns = new ArrayList<String>();
		// A new list and map are needed because indexes and indexInfo hold references; adding to
		// the previous objects would change ISCH_SCH_0's entries as well.
		indexStructure = new HashMap<String, String>();
		
		// Column order in the list matches the create statement: sch_next_running_time first, then
		// sch_enabled.
		indexColumns.add("SCH_NEXT_RUNNING_TIME");
		indexColumns.add("SCH_ENABLED");
		indexes.put("ISCH_SCH_1", indexColumns);
		indexList.add("ISCH_SCH_1");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index isch_sch_1;");
        indexStructure.put("CREATE_STMT",
        	"create index isch_sch_1 on tsch_sch_schedule (\n" +
        	"         sch_next_running_time,\n" +
        	"         sch_enabled\n" +
        	" )\n" +
        	" {0};");
        indexInfo.put("ISCH_SCH_1", indexStructure);
        /*
         * END non-unique indices
         */
                
        /*
         * BEGIN unique key indices (primary, regular).
         */
		indexColumns = new ArrayList<String>();
		// Only the column list and the list position are added here; getIndexType, getIndexDropSql
		// and getIndexCreateSql for SCH_0_PK read the struct put at the top of the block.
		indexColumns.add("SCH_SCHEDULE_ID");
		indexes.put("SCH_0_PK", indexColumns);
		indexList.add("SCH_0_PK");        
		// statements for the primary key sch_0_pk are set above with the table columns
		/*
         * END unique indices
         */
        
        /*
         * BEGIN DEFAULT constant values definitions
         */
        SCHEDULE_ID_DEFAULT_VALUE = -1;
        // With a null date default, a NULL sch_next_running_time reaches the object as null.
        NEXT_RUNNING_TIME_DEFAULT_VALUE = null;
        DESCRIPTION_DEFAULT_VALUE = "";
        // A NULL sch_sch_type is read as an empty string, so afterwards it cannot be told apart
        // from a stored empty string.
        SCH_TYPE_DEFAULT_VALUE = "";
        JOB_ID_DEFAULT_VALUE = -1;
        TIME_INFO_DEFAULT_VALUE = null;
        COMPANY_ID_DEFAULT_VALUE = -1;
        USER_ID_DEFAULT_VALUE = -1;
        // The NUL character stands for a NULL sch_enabled. Converted with String.valueOf, it
        // becomes a one-character string, not an empty one.
        ENABLED_DEFAULT_VALUE = (char) 0;
        /*
         * END DEFAULT constant values definitions
         */
    }

    /*
     * BEGIN processing
     */ 
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList results = new ArrayList();
        Object obj;
        int i = 0;
        Object res;
        // Opens the "RsProcessor::ReadingResultSet" span in the current thread's perf log; the
        // matching endIteration after the loop closes it.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            i++;
            
            // Each row is mapped by position through the static processRecord, so the result set
            // must list the nine columns in table order.
            obj = GenSchSchScheduleTable.processRecord(rs);
            if (obj != null)
            {
                results.add(obj);
            }
        }
        // Yields an array even when no row was read, never null.
        res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }
    
    public static GenSchSchSchedule processRecord(ResultSet rs) throws AustinException, SQLException {
        GenSchSchSchedule rowValue;
        int scheduleId;
        String dateStr;
        Date nextRunningTime;
        String description;
        String schType;
        int jobId;
        Date timeInfo;
        int companyId;
        int userId;
        String enabledStr;
        char enabled;
        
        scheduleId = rs.getInt(1);
        // getInt gives 0 for SQL NULL, so wasNull is checked only when the value is 0, and it must
        // run before the next getter. For example, NULL becomes -1, a stored 0 stays 0, and 42
        // stays 42.
        scheduleId = (scheduleId == 0) ? (rs.wasNull() ? SCHEDULE_ID_DEFAULT_VALUE : scheduleId) : scheduleId;
        dateStr = rs.getString(2);
        // Dates are read as text and turned into Date by the current thread's date context; NULL
        // gives the null default without calling the parser.
        nextRunningTime = dateStr == null ? NEXT_RUNNING_TIME_DEFAULT_VALUE
            : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(dateStr + "");
        description = rs.getString(3);
        // A NULL description becomes "", so objects built here never carry a null description.
        description = description == null ? DESCRIPTION_DEFAULT_VALUE : description;
        schType = rs.getString(4);
        schType = schType == null ? SCH_TYPE_DEFAULT_VALUE : schType;
        jobId = rs.getInt(5);
        // Same NULL-versus-zero test as the schedule id; the company and user ids below follow it
        // too.
        jobId = (jobId == 0) ? (rs.wasNull() ? JOB_ID_DEFAULT_VALUE : jobId) : jobId;
        dateStr = rs.getString(6);
        timeInfo = dateStr == null ? TIME_INFO_DEFAULT_VALUE
            : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(dateStr + "");
        companyId = rs.getInt(7);
        companyId = (companyId == 0) ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : companyId) : companyId;
        userId = rs.getInt(8);
        userId = (userId == 0) ? (rs.wasNull() ? USER_ID_DEFAULT_VALUE : userId) : userId;
        enabledStr = rs.getString(9);
        // Only the first character is kept. NULL gives (char)0, and an empty string makes
        // charAt(0) throw StringIndexOutOfBoundsException.
        enabled = enabledStr == null ? ENABLED_DEFAULT_VALUE : enabledStr.charAt(0);
        
        // Values are passed in column order, matching the order the inserts later read back
        // through the getters.
        rowValue = new GenSchSchSchedule(
               scheduleId
             , nextRunningTime
             , description
             , schType
             , jobId
             , timeInfo
             , companyId
             , userId
             , enabled
        );
        
        return rowValue;
    }
    /*
     * END processing
     */

    /*
     * BEGIN dynamic queries
     */
    public static GenSchSchSchedule[] execDynQuery(IDBContext dbCtx, 
        String query) throws AustinException {
        
        // The caller's SQL is run as given, and each row is mapped by process. The cast relies on
        // the array type described for _arrayTypeObj.
        return (GenSchSchSchedule[]) dbCtx.newQuery(query).execute(GenSchSchScheduleTable.inst());
    }
    /*
     * END dynamic queries
     */
        
	/*
     * BEGIN insert
     */
    public static int insert(IDBContext dbCtx, 
        GenSchSchSchedule argVal) throws AustinException {
        
        GenSchSchSchedule value = argVal;
        // The message is built before the update so that the same text is given to executeUpdate
        // and used for the exception at the end.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
            new Object [] {"GenSchSchSchedule"}).toString();
        
        // The id always comes from getSequence; any scheduleId already set on value is ignored,
        // and the new id is not stored back into value. A sequence number is used up even when the
        // insert then fails.
        int[] aiParams = { getSequence(dbCtx),
                value.getJobId(),
                value.getCompanyId(),
                value.getUserId()
        };
        // The two arrays are passed positionally: ints as id, job, company, user, and strings as
        // next running time, description, type, time info, enabled. Reordering either array
        // changes which value goes to which parameter of GEN_SCH_SCH_SCHEDULE_INSERT.
        String[] asParams = { ThreadResource.getResourceForCurrentThread().getDateContext().
                formatJava4DBDateTime(value.getNextRunningTime()),
                value.getDescription(),
                value.getSchType(),
                ThreadResource.getResourceForCurrentThread().getDateContext().
                formatJava4DBDateTime(value.getTimeInfo()),
                String.valueOf(value.getEnabled())
        };
        Object[] aoParams = null;
        
        int resUpd = 0;
        
            resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCH_SCHEDULE_INSERT,
                aiParams, asParams, aoParams, error);
            
            // An update count of zero is turned into an exception carrying the same message.
            if (resUpd == 0) throw new AustinException(error);
        
        return resUpd;
    }
    
    public static int insert(IDBContext dbCtx, 
        HashMap<String, Object> argVal) throws AustinException {
        
        HashMap<String, Object> value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object [] {"GenSchSchSchedule"}).toString();
            
        // Writes the generated id into the caller's map, overwriting any scheduleId there, so
        // after the call the caller can read the new id from it.
        value.put("scheduleId", new Integer(getSequence(dbCtx)));

        // A missing int key becomes -1, the same as the int defaults. A value that is not an
        // Integer throws ClassCastException.
        int[] aiParams = { value.get("scheduleId") == null ? -1 : ((Integer)value.get("scheduleId")).intValue(),
                value.get("jobId") == null ? -1 : ((Integer)value.get("jobId")).intValue(),
                value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue(),
                value.get("userId") == null ? -1 : ((Integer)value.get("userId")).intValue()
        };
        // Unlike the object overload, "enabled" must be a String in the map; a Character value
        // throws ClassCastException at this cast.
        String[] asParams = { ThreadResource.getResourceForCurrentThread().getDateContext().
                        formatJava4DBDateTime((Date)value.get("nextRunningTime")),
                        (String)value.get("description"),
                        (String)value.get("schType"),
                        ThreadResource.getResourceForCurrentThread().getDateContext().
                        formatJava4DBDateTime((Date)value.get("timeInfo")),
                        (String)value.get("enabled")
        };
        Object[] aoParams = null;
        
        int resUpd = 0;
        
            resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCH_SCHEDULE_INSERT,
                aiParams, asParams, aoParams, error);
            
            if (resUpd == 0) throw new AustinException(error);
        
        return resUpd;
    }
    // DB Sequence Resources
    // refers to next available sequence
    // when this variable is set to -1, it means the thread has not allocated its own currentValue.
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    
    // Current sequence counter - only accessed through synchronized methods
    private static int m_currentValue = 
        UNSET_OWN_CURRENT_VALUE;
    
    //refers to last index to be used in the current set of sequences.
    static int m_lastAllocatedValue = -1;
    
    //increment sequence
    final static int SEQUENCE_INCREMENT = 1;
    
    /**
     * Unlike insert, this takes the schedule id from value and does not touch the sequence, and it
     * runs the INSERTALL statement.
     */
    public static int insertAll(IDBContext dbCtx, 
        GenSchSchSchedule argVal) throws AustinException {
        
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
            new Object [] {"GenSchSchSchedule"}).toString();
        
        GenSchSchSchedule value = argVal;
        int[] aiParams = { value.getScheduleId(),
                value.getJobId(),
                value.getCompanyId(),
                value.getUserId()
        };
        String[] asParams = { ThreadResource.getResourceForCurrentThread().getDateContext().
                formatJava4DBDateTime(value.getNextRunningTime()),
                value.getDescription(),
                value.getSchType(),
                ThreadResource.getResourceForCurrentThread().getDateContext().
                formatJava4DBDateTime(value.getTimeInfo()),
                String.valueOf(value.getEnabled())
        };
        Object[] aoParams = null;
        
        int resUpd = 0;
        
            resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCH_SCHEDULE_INSERTALL,
                aiParams, asParams, aoParams, error);
            
            // A zero update count is thrown as an error here too, with the INSERTALL message.
            if (resUpd == 0) throw new AustinException(error);
        
        return resUpd;
    }
    
    /**
     * Both counters start at -1, so the first call fetches a batch. For example, with batch size
     * 20 and the database returning 100, the counters become current 101 and last 120. Later calls
     * return 102 to 120, and the call after 120 fetches again.
     */
    public static synchronized int getSequence(IDBContext dbCtx) {
        if (m_currentValue == 
            m_lastAllocatedValue)
        {
            // getNextBatchFromDB is reached only from here, so the class lock also guards its
            // writes to both counters.
            return getNextBatchFromDB(dbCtx);
        } else
        {
            m_currentValue += SEQUENCE_INCREMENT;
            return m_currentValue;
        }
    }
    /** private method to reallocate sequences from the database sequence */
    private static int getNextBatchFromDB(IDBContext dbCtx) {
        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        try
        {
            IQuery q = dbCtx.newQuery(
                QueryXML.GEN_SCH_SCH_SCHEDULE_GETSEQUENCE, null, null);
            q.setErrMsg(error);
            // The sequence query must yield exactly one int; any other count is an error.
            int[] res = (int[]) q.execute(Int1DProcessor.inst());
            if (res.length != 1)
            {
                throw new AustinException(error);
            }
            int previousLastAllocatedValue = res[0];
            // allocate sequences between previousLastAllocatedValue + 1 and
            // previousLastAllocatedValue + batchSize
            m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
            // With batch size 1 the last value equals the current value, so every getSequence call
            // goes back to the database.
            m_lastAllocatedValue = m_currentValue
                    + ((UpdateSequenceBatchSize.getSequenceBatchSize() - SEQUENCE_INCREMENT) * SEQUENCE_INCREMENT);
            return m_currentValue;
        } catch (Exception ae)
        {
            // Every failure, the count check above included, is rethrown with a prefixed message.
            // The counters are assigned only after a good result, so a failed fetch leaves them
            // unchanged and the next call tries again.
            throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
        }
    }
    
    /**
     * Map-based twin of the object insertAll: the id comes from the map (-1 if absent), no
     * sequence is used, and the map is not changed.
     */
    public static int insertAll(IDBContext dbCtx, 
        Map<String, Object> argVal) throws AustinException {
        
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                new Object [] {"Core Attributes "}).toString();
            
        Map<String, Object> value = argVal;

        int[] aiParams = { value.get("scheduleId") == null ? -1 : ((Integer)value.get("scheduleId")).intValue(),
                value.get("jobId") == null ? -1 : ((Integer)value.get("jobId")).intValue(),
                value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue(),
                value.get("userId") == null ? -1 : ((Integer)value.get("userId")).intValue()
        };
        String[] asParams = { ThreadResource.getResourceForCurrentThread().getDateContext().
                        formatJava4DBDateTime((Date)value.get("nextRunningTime")),
                        (String)value.get("description"),
                        (String)value.get("schType"),
                        ThreadResource.getResourceForCurrentThread().getDateContext().
                        formatJava4DBDateTime((Date)value.get("timeInfo")),
                        (String)value.get("enabled")
        };
        Object[] aoParams = null;
        
        int resUpd = 0;
        
            resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCH_SCHEDULE_INSERTALL,
                aiParams, asParams, aoParams, error);
            
            if (resUpd == 0) throw new AustinException(error);
        
        return resUpd;
    }
    /*
     * END insert
     */
  // Procedure getByJobId
    public static GenSchSchSchedule[] getByJobId(IDBContext dbCtx,
        int jobId
        ) throws AustinException {
	
        // Returns every matching row; with no match the array has no elements.
        int[] aiParams = { jobId
            };
        String[] asParams = null;
        Object[] aoParams = null;
        
        String error = "Failed to execute 'getByJobId' on 'GenSchSchSchedule'.";
	    
        IQuery q = dbCtx.newQuery(
            QueryXML.GEN_SCH_SCH_SCHEDULE_GETBYJOBID, 
                aiParams, asParams, aoParams);
        
        q.setErrMsg(error);
        
        GenSchSchSchedule[] res = (GenSchSchSchedule[]) q.execute(GenSchSchScheduleTable.inst());
        
	    return  res;
 	}
  // Procedure getById
    public static GenSchSchSchedule getById(IDBContext dbCtx,
        int scheduleId
        ) throws AustinException {
	
        int[] aiParams = { scheduleId
            };
        String[] asParams = null;
        Object[] aoParams = null;
        
        String error = "Failed to execute 'getById' on 'GenSchSchSchedule'.";
	    
        IQuery q = dbCtx.newQuery(
            QueryXML.GEN_SCH_SCH_SCHEDULE_GETBYID, 
                aiParams, asParams, aoParams);
        
        q.setErrMsg(error);
        
        GenSchSchSchedule[] res = (GenSchSchSchedule[]) q.execute(GenSchSchScheduleTable.inst());
        // More than one row is an error, and no row returns null instead of throwing.
        if (res.length > 1)
        	throw new AustinException("Too many values returned by GenSchSchSchedule.getById(...).");
        else
            if (res.length == 1)
            	return res[0];
            else
                return null;
	}
  // Procedure getByScheduleType
    public static GenSchSchSchedule[] getByScheduleType(IDBContext dbCtx,
        String schType, char enabled
        ) throws AustinException {
	
        int[] aiParams = null;
        // The enabled flag is bound as a one-character string, the same form insert writes.
        String[] asParams = { schType
            , String.valueOf(enabled) };
        Object[] aoParams = null;
        
        String error = "Failed to execute 'getByScheduleType' on 'GenSchSchSchedule'.";
	    
        IQuery q = dbCtx.newQuery(
            QueryXML.GEN_SCH_SCH_SCHEDULE_GETBYSCHEDULETYPE, 
                aiParams, asParams, aoParams);
        
        q.setErrMsg(error);
        
        GenSchSchSchedule[] res = (GenSchSchSchedule[]) q.execute(GenSchSchScheduleTable.inst());
        
	    return  res;
 	}
  // Procedure delById
    public static int delById(IDBContext dbCtx,
        int scheduleId
        ) throws AustinException {
	
        int[] aiParams = { scheduleId
            };
        String[] asParams = null;
        Object[] aoParams = null;
        
        String error = "Failed to execute 'delById' on 'GenSchSchSchedule'.";
	    
        // The affected-row count is returned as is; zero rows is not treated as an error, unlike
        // the inserts.
        int resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_SCH_SCH_SCHEDULE_DELBYID, 
                aiParams, asParams,  aoParams, error); 
        
	    return resUpd;
	}
  // Procedure update
    public static int update(IDBContext dbCtx, GenSchSchSchedule value) throws AustinException {
        
        // Only the schedule id is passed as an int, so job, company and user ids from value do not
        // reach this statement.
        int[] aiParams = { value.getScheduleId()
            };
        String[] asParams = { ThreadResource.getResourceForCurrentThread().getDateContext().
                        formatJava4DBDateTime((Date) value.getNextRunningTime()),
                        value.getDescription(),
                        value.getSchType(),
                        ThreadResource.getResourceForCurrentThread().getDateContext().
                        formatJava4DBDateTime((Date) value.getTimeInfo()),
                        String.valueOf(value.getEnabled())
            };
        Object[] aoParams = null;
        
        String error = "Failed to execute 'update' on 'GenSchSchSchedule'.";
	    int resUpd = 0;
	    
        resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_SCH_SCH_SCHEDULE_UPDATE, 
                aiParams, asParams,  aoParams, error); 
        
	    return resUpd;
	}
  // Procedure updTimeInfo
    public static int updTimeInfo(IDBContext dbCtx, GenSchSchSchedule value) throws AustinException {
        
        int[] aiParams = { value.getScheduleId()
            };
        // The schedule type is sent along with the time info, keyed by schedule id.
        String[] asParams = { value.getSchType()
                , ThreadResource.getResourceForCurrentThread().getDateContext().
                formatJava4DBDateTime(value.getTimeInfo()) };
        Object[] aoParams = null;
        
        String error = "Failed to execute 'updTimeInfo' on 'GenSchSchSchedule'.";
	    int resUpd = 0;
	    
        resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_SCH_SCH_SCHEDULE_UPDTIMEINFO, 
                aiParams, asParams,  aoParams, error); 
        
	    return resUpd;
	}
  // Procedure updTypeForJobId
    public static int updTypeForJobId(IDBContext dbCtx, GenSchSchSchedule value) throws AustinException {
        
        // Keyed by job id, so a single call may change several schedule rows; the count tells how
        // many.
        int[] aiParams = { value.getJobId()
            };
        String[] asParams = { value.getSchType() };
        Object[] aoParams = null;
        
        String error = "Failed to execute 'updTypeForJobId' on 'GenSchSchSchedule'.";
	    int resUpd = 0;
	    
        resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_SCH_SCH_SCHEDULE_UPDTYPEFORJOBID, 
                aiParams, asParams,  aoParams, error); 
        
	    return resUpd;
	}
  // Procedure updTypeNextRunningTime
    public static int updTypeNextRunningTime(IDBContext dbCtx, GenSchSchSchedule value) throws AustinException {
        
        int[] aiParams = { value.getScheduleId()
            };
        // Sends the next running time and the enabled flag, keyed by schedule id.
        String[] asParams = { ThreadResource.getResourceForCurrentThread().getDateContext().
                        formatJava4DBDateTime((Date) value.getNextRunningTime())
                , String.valueOf(value.getEnabled()) };
        Object[] aoParams = null;
        
        String error = "Failed to execute 'updTypeNextRunningTime' on 'GenSchSchSchedule'.";
	    int resUpd = 0;
	    
        resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_SCH_SCH_SCHEDULE_UPDTYPENEXTRUNNINGTIME, 
                aiParams, asParams,  aoParams, error); 
        
	    return resUpd;
	}
  // Procedure updEnabledDisabledByJobId
    public static int updEnabledDisabledByJobId(IDBContext dbCtx, GenSchSchSchedule value) throws AustinException {
        
        int[] aiParams = { value.getJobId()
            };
        // Sets the same enabled flag on every row with value's job id.
        String[] asParams = { String.valueOf(value.getEnabled()) };
        Object[] aoParams = null;
        
        String error = "Failed to execute 'updEnabledDisabledByJobId' on 'GenSchSchSchedule'.";
	    int resUpd = 0;
	    
        resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_SCH_SCH_SCHEDULE_UPDENABLEDDISABLEDBYJOBID, 
                aiParams, asParams,  aoParams, error); 
        
	    return resUpd;
	}
  // Procedure updEnabledDisabled
    public static int updEnabledDisabled(IDBContext dbCtx, GenSchSchSchedule value) throws AustinException {
        
        int[] aiParams = { value.getScheduleId()
            };
        // Changes only the enabled flag of the one row with value's schedule id; a zero count
        // means no such row.
        String[] asParams = { String.valueOf(value.getEnabled()) };
        Object[] aoParams = null;
        
        String error = "Failed to execute 'updEnabledDisabled' on 'GenSchSchSchedule'.";
	    int resUpd = 0;
	    
        resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_SCH_SCH_SCHEDULE_UPDENABLEDDISABLED, 
                aiParams, asParams,  aoParams, error); 
        
	    return resUpd;
	}

}
