/*
 * Maps the twfl_cae_coll_area_entry table for Oracle and DB2. A static block runs once at class
 * load and fills shared static maps, choosing the dialect from the db_type setting. Those maps
 * hold column types and lengths, index columns and types, and the DDL text that drops and creates
 * the table, its synonym and its indexes. The instance getters read that metadata for the
 * IGenDBTable contract. The static data-access methods build separate int and string parameter
 * arrays and hand a named QueryXML query to an IDBContext; for reads they pass the singleton from
 * inst(), whose process turns each row into a GenWflCaeCollAreaEntry through processRecord.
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
 * <code>GenWflCaeCollAreaEntryTable</code>  Provides an implementation of an IGenDBTable.
 * GenWflCaeCollAreaEntryTable represents the <b>TWFL_CAE_COLL_AREA_ENTRY</b> table and provides information about the table, its indexes 
 *  and provides utility methods for working with these tables.
 *
 *
 */
public class GenWflCaeCollAreaEntryTable implements IRsProcessor, IGenDBTable{
    /**
     * The static collections declared below are filled once by the static block at class load and
     * shared by every instance, so a change made through any getter's returned object reaches
     * every user.
     */
    public static Logger logger = Logger.getLogger(GenWflCaeCollAreaEntryTable.class.getName());

    /**
     *  index information, hashtableof arrayLists
     */
    public static HashMap<String, ArrayList<String>> indexes                        = new HashMap<String, ArrayList<String>>();
    /**
	 *  The index list  (contains only the names of the indexes)
	 */
    public static ArrayList<String> indexList                                    = new ArrayList<String>();
    /**
	 *  arrayList  of hashTables that contain the columns information
	 */
    public static ArrayList<HashMap<String, String>> tableColumns                        = new ArrayList<HashMap<String, String>>();
    /**
         * column hashMap which maps a column name to the index of the column information
         */
    public static HashMap<String,Integer> columnNameToIndex                              = new HashMap<String,Integer>();
    /**
     *hashTable that contains the statements associated with a table
     */
    public static HashMap<String, String>   tableInfo                                   = new HashMap<String, String>();
    /**
         *  index information
         */
    public static HashMap<String, HashMap<String, String>> indexInfo                    = new HashMap<String, HashMap<String, String>>();
    /**
     * Gets the table name
     * @return table name
     */
	public String getTableName() {
		// The physical name is lower case, while the keys built in the static block for indexes
		// and indexInfo are upper case, so index lookups must use forms such as IWFL_CAE_0.
		return "twfl_cae_coll_area_entry";
	}

    /**
     * Returns arrayList that contains the HashTable that contains the column information
     * @return arrayList of hashTables of columns
     */
    public ArrayList getColumns(){
        // Returns the shared static list itself, not a copy: ten maps in table column order, each
        // holding NAME and LENGTH, plus TYPE only when db_type is oracle or db2.
        return tableColumns;
    }

    /**
     * Returns the column Length as specified by the db
     * @param multiRowColName the column name
     * @return the column length
     */
    private static int getColumnLength(String multiRowColName){
        // Keys in columnNameToIndex drop the cae_ prefix, so the argument is a short name such as
        // data, which maps to position 6. A name with no entry gives null, and unboxing it throws
        // NullPointerException.
        int colIndex=columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        // LENGTH is parsed as a plain integer; for data the stored text is 3000, giving 3000.
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }
    
    /**
     * returns a map that has the index names as key and a ArrayList of column names as value
     */
   public HashMap getIndexes(){
        // Keys are upper-case index names and values are upper-case column names in index order;
        // all three indexes built in the static block appear here, including the CAE_0_UK unique
        // key.
        return indexes;
    }

    /**
     * returns an ArrayList of index names
     * @return the index list
     */
    public ArrayList getIndexList(){
        // Order follows the static block: IWFL_CAE_0, IWFL_CAE_1, then CAE_0_UK.
        return indexList;
    }


    /**
     * Returns the type for the specified index
     * @param indexName the name of the index
     */
    public String getIndexType(String indexName){
        // indexInfo keys are upper case, so a lower-case name such as iwfl_cae_0 finds no entry
        // and yields null.
        HashMap indexStructure = indexInfo.get(indexName);
        if(null!=indexStructure){
            return (String)indexStructure.get("TYPE");
        }
        return null;
    }
    /**
    * Returns if specified index is a unique index
    * @param indexName the name of the index
    * @return true if index is unique, else false
    */
    public boolean isIndexUnique(String indexName){
        String type = getIndexType(indexName);
        // Both unique forms count. CAE_0_UK is stored as UNIQUE_KEY and gives true, IWFL_CAE_0 is
        // NON_UNIQUE_INDEX and gives false, and an unknown name gives a null type and false.
        return "UNIQUE_INDEX".equals(type)   ||  "UNIQUE_KEY".equals(type);

    }
    /**
     * Returns the column list associated with an index
     * @param indexName the indexName
     * @return ArrayList of column names
     */
    public ArrayList getIndexColumns(String indexName){
        // Returns the live list held in indexes, or null when the name is not a key.
        return (ArrayList) getIndexes().get(indexName);
    }

    /**
     * Returns the drop statement associate with the table
     * @return the drop table sql
     */
    public String getDropSql(){
        if(null!=tableInfo){
            // DROP_STMT is set only when db_type is oracle or db2; for any other value the key is
            // absent and this returns null.
            return tableInfo.get("DROP_STMT");
        }
        return null;
    }

    /**
     * Returns the create statement associate with the table
     * @return the create table sql
     */
    public String getCreateSql(){
        if(null!=tableInfo){
            // Holds the dialect's ten-column table with the CAE_0_UK constraint declared inline
            // and a {0} placeholder after the closing parenthesis; absent for any db_type other
            // than oracle or db2.
            return tableInfo.get("CREATE_STMT");
        }
        return null;
    }

    /**
     * Returns the drop and create synonym statements associate with the table
     * @return the synonym sql
     */
    public String getSynonymSql(){
        if(null!=tableInfo){
            // Set for every db_type, as two statements in one string: drop the synonym cae, then
            // recreate it for this table.
            return tableInfo.get("SYNONYM_STMT");
        }
        return null;
    }


    /**
     * Returns the drop index statement associate with the specified index
     * @return the drop index statement
     */
    public String getIndexDropSql(String indexName){
        // Every index has a DROP_STMT; for CAE_0_UK it is an alter table that drops the constraint
        // rather than a drop index.
        HashMap indexStructure = indexInfo.get(indexName);
        if(null!=indexStructure){
            return (String)indexStructure.get("DROP_STMT");
        }
        return null;
    }
    /**
     * Returns the create index statement associate with the specified index
     * @return the create index statement
     */
    public String getIndexCreateSql(String indexName){
        HashMap indexStructure = indexInfo.get(indexName);
        if(null!=indexStructure){
            // The two non-unique indexes carry a {0} placeholder after the column list; the
            // CAE_0_UK statement is an alter table add constraint with no placeholder.
            return (String)indexStructure.get("CREATE_STMT");
        }
        return null;
    }

    /**
     * Seed array for toArray in process; the returned array takes this array's runtime type, which
     * the callers' casts to GenWflCaeCollAreaEntry[] rely on.
     */
    private Object[] _arrayTypeObj = GenWflCaeCollAreaEntry.EMPTY_ARRAY;
    /**
     * Single processor handed to every read in this class through inst(). process uses only locals
     * and reads _arrayTypeObj, so one instance serves all queries.
     */
    private static GenWflCaeCollAreaEntryTable _inst = new GenWflCaeCollAreaEntryTable();

    /**
     * Used during result set iteration.
     */
    public static IRsProcessor inst() { return _inst; }
    
    /* Preinitialize values for db types */
    private final static boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    /**
     * Both flags are read from the db_type setting once, at class load, and compared
     * case-insensitively. If the setting names neither database, both are false, and no column
     * TYPE and no table DROP_STMT or CREATE_STMT is ever stored.
     */
    private final static boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    /**
     * processRecord substitutes these values when a column is SQL NULL. They are public and not
     * final, so reassigning one changes how every later row is read. The map form of insert uses a
     * literal -1 for absent ints, which matches these int defaults only while they stay -1.
     */
    public static int CMP_ID_DEFAULT_VALUE = -1;
    public static int CA_ID_DEFAULT_VALUE = -1;
    public static int ENTRY_ID_DEFAULT_VALUE = -1;
    public static int STEP_PATH_ID_DEFAULT_VALUE = -1;
    public static int DEADLINE_STEP_PATH_ID_DEFAULT_VALUE = -1;
    public static Date DEADLINE_DEFAULT_VALUE = null;
    public static String DATA_DEFAULT_VALUE = "";
    /**
     * The char 0 stands in for a NULL cae_available, and insert writes it back through
     * String.valueOf as a one-character string holding char 0.
     */
    public static char AVAILABLE_DEFAULT_VALUE = 0;
    public static int LOCK_ID_DEFAULT_VALUE = -1;
    public static Date STEP_ENTRY_DATE_DEFAULT_VALUE = null;

    /**
     * used when setting up table level data
     */
    static{
        // column counts up each time a column map is appended, so every value in columnNameToIndex
        // equals that column's position in tableColumns. Adding or reordering a column means
        // moving both calls together.
        int column = 0;
        HashMap<String, String> indexStructure;
        indexStructure = new HashMap<String, String>();
        // The unique key's type and statements go into indexInfo here, but its column list and its
        // indexList entry are added only at the end of this block.
        indexStructure.put("TYPE", "UNIQUE_KEY"); 
        indexStructure.put("DROP_STMT", "alter table twfl_cae_coll_area_entry drop \n     constraint cae_0_uk;");
        indexStructure.put("CREATE_STMT", "alter table twfl_cae_coll_area_entry add \n     constraint cae_0_uk\n         unique (cae_entry_id, cae_step_path_id);"); 
        indexInfo.put("CAE_0_UK", indexStructure);
        /* Table entry for column: cae_cmp_id */
        HashMap<String, String> info = new HashMap<String, String>();
        info.put("NAME", "cae_cmp_id");
        // TYPE depends on the dialect: number versus integer, date versus timestamp, varchar2
        // versus varchar. cae_available is char in both.
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        // Numeric columns record precision and scale as the single string 9,0; the date and char
        // columns record an empty length.
        info.put("LENGTH", "9,0");
        tableColumns.add(info);
        // The short name has no cae_ prefix. processRecord does not consult this map; it reads by
        // position.
        columnNameToIndex.put("cmp_id", column++);
        /* Table entry for column: cae_ca_id */
        info = new HashMap<String, String>();
        info.put("NAME", "cae_ca_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9,0");
        tableColumns.add(info);
        columnNameToIndex.put("ca_id", column++);
        /* Table entry for column: cae_entry_id */
        info = new HashMap<String, String>();
        info.put("NAME", "cae_entry_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9,0");
        tableColumns.add(info);
        columnNameToIndex.put("entry_id", column++);
        /* Table entry for column: cae_step_path_id */
        info = new HashMap<String, String>();
        info.put("NAME", "cae_step_path_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9,0");
        tableColumns.add(info);
        columnNameToIndex.put("step_path_id", column++);
        /* Table entry for column: cae_deadline_step_path_id */
        info = new HashMap<String, String>();
        info.put("NAME", "cae_deadline_step_path_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9,0");
        tableColumns.add(info);
        columnNameToIndex.put("deadline_step_path_id", column++);
        /* Table entry for column: cae_deadline */
        info = new HashMap<String, String>();
        info.put("NAME", "cae_deadline");
        if (IS_ORACLE) {
            info.put("TYPE", "date");
        } else if (IS_DB2) {
            info.put("TYPE", "timestamp");
        }
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("deadline", column++);
        /* Table entry for column: cae_data */
        info = new HashMap<String, String>();
        info.put("NAME", "cae_data");
        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        } else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "3000");
        tableColumns.add(info);
        columnNameToIndex.put("data", column++);
        /* Table entry for column: cae_available */
        info = new HashMap<String, String>();
        info.put("NAME", "cae_available");
        if (IS_ORACLE) {
            info.put("TYPE", "char");
        } else if (IS_DB2) {
            info.put("TYPE", "char");
        }
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("available", column++);
        /* Table entry for column: cae_lock_id */
        info = new HashMap<String, String>();
        info.put("NAME", "cae_lock_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9,0");
        tableColumns.add(info);
        columnNameToIndex.put("lock_id", column++);
        /* Table entry for column: cae_step_entry_date */
        info = new HashMap<String, String>();
        info.put("NAME", "cae_step_entry_date");
        if (IS_ORACLE) {
            info.put("TYPE", "date");
        } else if (IS_DB2) {
            info.put("TYPE", "timestamp");
        }
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("step_entry_date", column++);
        /* Load Statement entry for table: twfl_cae_coll_area_entry */
        if (IS_ORACLE) {
            tableInfo.put("DROP_STMT", "\n drop table twfl_cae_coll_area_entry cascade constraints;");
            tableInfo.put("CREATE_STMT", "\n create table twfl_cae_coll_area_entry\n ( \n     cae_cmp_id                    number(9,0),\n     cae_ca_id                     number(9,0),\n     cae_entry_id                  number(9,0) not null,\n     cae_step_path_id              number(9,0) not null,\n     cae_deadline_step_path_id     number(9,0),\n     cae_deadline                  date,\n     cae_data                      varchar2(3000),\n     cae_available                 char,\n     cae_lock_id                   number(9,0),\n     cae_step_entry_date           date,\n     constraint cae_0_uk\n         unique (cae_entry_id, cae_step_path_id)\n ) {0} ;\n \n ");
        } else if (IS_DB2) {
            tableInfo.put("DROP_STMT", "\n drop table twfl_cae_coll_area_entry;");
            tableInfo.put("CREATE_STMT", "\n create table twfl_cae_coll_area_entry\n ( \n     cae_cmp_id                    integer,\n     cae_ca_id                     integer,\n     cae_entry_id                  integer not null,\n     cae_step_path_id              integer not null,\n     cae_deadline_step_path_id     integer,\n     cae_deadline                  timestamp,\n     cae_data                      varchar(3000),\n     cae_available                 char,\n     cae_lock_id                   integer,\n     cae_step_entry_date           timestamp,\n     constraint cae_0_uk\n         unique (cae_entry_id, cae_step_path_id)\n ) {0} ;\n \n ");
        }
        tableInfo.put("SYNONYM_STMT", "\n drop synonym cae;\n create synonym cae for twfl_cae_coll_area_entry;\n \n ");



        /** Index entry for table: twfl_cae_coll_area_entry\nindex: iwfl_cae_0 (NON_UNIQUE_INDEX)*/
        ArrayList<String> indexColumns = new ArrayList<String>();
        // indexColumns and indexStructure are rebound to fresh objects for each index, because the
        // maps already stored keep references to the earlier ones.
        indexStructure = new HashMap<String, String>();
        indexColumns.add("CAE_CA_ID");
        indexColumns.add("CAE_STEP_PATH_ID");
        indexColumns.add("CAE_ENTRY_ID");
        indexColumns.add("CAE_CMP_ID");
        // indexes, indexList and indexInfo all use the same upper-case key, so every getter agrees
        // on the index name.
        indexes.put("IWFL_CAE_0", indexColumns);
        indexList.add("IWFL_CAE_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index iwfl_cae_0;"); 
        indexStructure.put("CREATE_STMT", "create index iwfl_cae_0 on twfl_cae_coll_area_entry (\n         cae_ca_id,\n         cae_step_path_id,\n         cae_entry_id,\n         cae_cmp_id\n )\n {0};");
        indexInfo.put("IWFL_CAE_0", indexStructure);


        /** Index entry for table: twfl_cae_coll_area_entry\nindex: iwfl_cae_1 (NON_UNIQUE_INDEX)*/
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("CAE_LOCK_ID");
        indexColumns.add("CAE_ENTRY_ID");
        indexColumns.add("CAE_STEP_PATH_ID");
        indexColumns.add("CAE_CA_ID");
        indexColumns.add("CAE_CMP_ID");
        indexes.put("IWFL_CAE_1", indexColumns);
        indexList.add("IWFL_CAE_1");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index iwfl_cae_1;"); 
        indexStructure.put("CREATE_STMT", "create index iwfl_cae_1 on twfl_cae_coll_area_entry (\n         cae_lock_id,\n         cae_entry_id,\n         cae_step_path_id,\n         cae_ca_id,\n         cae_cmp_id\n )\n {0};");
        indexInfo.put("IWFL_CAE_1", indexStructure);

        /** Index entry for table: twfl_cae_coll_area_entry\nindex: cae_0_uk (UNIQUE_KEY)*/
        indexColumns = new ArrayList<String>();
        // No indexStructure is built here, since the CAE_0_UK type and statements were stored at
        // the top of the block; only the column list and the list entry remain.
        indexColumns.add("CAE_ENTRY_ID");
        indexColumns.add("CAE_STEP_PATH_ID");
        indexes.put("CAE_0_UK", indexColumns);
        indexList.add("CAE_0_UK");
    }

    /**
     * Process a result set from a DB query.
     * @param rs will be the live iterator of the result set
     * @return an array of entity objects, one per row
     * @throws AustinException indicates there was an unexpected system failure
     * @throws SQLException if reading the result set fails
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        // Collects one entity per row; the null check drops any row whose record comes back null.
        ArrayList results = new ArrayList();
        int i = 0;
        // Brackets the read loop with a per-thread performance-log iteration named
        // RsProcessor::ReadingResultSet.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            i++;
            Object o = processRecord(rs);
            if (o != null) {
                results.add(o);
            }
        }
        // With no rows this yields an empty array, not null, which is why the single-row getters
        // can test res.length directly.
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }


    /**
     * Reads columns by position 1 to 10, in the table's declared order: cmp_id, ca_id, entry_id,
     * step_path_id, deadline_step_path_id, deadline, data, available, lock_id, step_entry_date.
     * Every query fed to this processor must select them in that order.
     */
    public static GenWflCaeCollAreaEntry processRecord(ResultSet rs) throws AustinException, SQLException {
        int intVal;
        String strVal; 
        String xmlVal;
        
        // getInt returns 0 for SQL NULL, so only a 0 triggers the wasNull check. A NULL
        // cae_lock_id becomes -1, a stored 0 stays 0, and a stored 7 skips the check. Dates arrive
        // as strings and are parsed by the thread's date context. cae_available keeps only its
        // first character, and NULL strings take the matching default.
        GenWflCaeCollAreaEntry rowValue = new GenWflCaeCollAreaEntry(
            ((intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? CMP_ID_DEFAULT_VALUE : intVal) : intVal),
            ((intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? CA_ID_DEFAULT_VALUE : intVal) : intVal),
            ((intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? ENTRY_ID_DEFAULT_VALUE : intVal) : intVal),
            ((intVal = rs.getInt(4)) == 0 ? (rs.wasNull() ? STEP_PATH_ID_DEFAULT_VALUE : intVal) : intVal),
            ((intVal = rs.getInt(5)) == 0 ? (rs.wasNull() ? DEADLINE_STEP_PATH_ID_DEFAULT_VALUE : intVal) : intVal),
            ((strVal = rs.getString(6)) == null ? DEADLINE_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal + "")),
            ((xmlVal = rs.getString(7)) == null ? DATA_DEFAULT_VALUE : xmlVal),
            ((strVal = rs.getString(8)) == null ? AVAILABLE_DEFAULT_VALUE : (char)strVal.charAt(0)),
            ((intVal = rs.getInt(9)) == 0 ? (rs.wasNull() ? LOCK_ID_DEFAULT_VALUE : intVal) : intVal),
            ((strVal = rs.getString(10)) == null ? STEP_ENTRY_DATE_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal + ""))
        );
        return rowValue;
    }

    /**
     * Runs caller-supplied SQL text through the same processor, so the text must return the ten
     * columns in table order for the cast and the positional reads to hold.
     */
    public static GenWflCaeCollAreaEntry[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        return (GenWflCaeCollAreaEntry[])dbCtx.newQuery(query).execute(inst());
    }

    public static int insert(IDBContext dbCtx, GenWflCaeCollAreaEntry argVal) throws AustinException {
        GenWflCaeCollAreaEntry value = argVal;
        // The localized error text is built before the call; it is handed to executeUpdate and
        // also used for the exception below.
        String error = (String)AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenWflCaeCollAreaEntry"}).toString();
        // Ints and strings are bound separately. Their orders must match the placeholders of the
        // insert query: ints are cmp, ca, entry, step path, deadline step path, lock; strings are
        // deadline, data, available, step entry date.
        int[] aiParams = {value.getCmpId(), value.getCaId(), value.getEntryId(), value.getStepPathId(), value.getDeadlineStepPathId(), value.getLockId()};
        String[] asParams = {ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDeadline()), value.getData(), (String.valueOf(value.getAvailable())), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getStepEntryDate())};
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_INSERT, aiParams, asParams, aoParams, error);
        // The delete and update methods return a count of 0 without complaint, but insert treats
        // zero affected rows as a failure and throws.
        if(resUpd == 0){ throw new AustinException(error); }
        return resUpd;
    }


    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
        HashMap<String, Object> value = argVal;
        String error = (String)AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenWflCaeCollAreaEntry"}).toString();
        // A missing key becomes -1, so a map holding only cmpId 5 sends {5, -1, -1, -1, -1, -1}.
        // Any value that is present must be an Integer, or the cast throws ClassCastException.
        int[] aiParams = {(value.get("cmpId") == null ? -1 : ((Integer)value.get("cmpId")).intValue()), (value.get("caId") == null ? -1 : ((Integer)value.get("caId")).intValue()), (value.get("entryId") == null ? -1 : ((Integer)value.get("entryId")).intValue()), (value.get("stepPathId") == null ? -1 : ((Integer)value.get("stepPathId")).intValue()), (value.get("deadlineStepPathId") == null ? -1 : ((Integer)value.get("deadlineStepPathId")).intValue()), (value.get("lockId") == null ? -1 : ((Integer)value.get("lockId")).intValue())};
        // available is taken from the map as a String as it stands, where the entity form converts
        // a char. deadline and stepEntryDate must be Date values.
        String[] asParams = {ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("deadline")), (String)value.get("data"), (String)value.get("available"), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("stepEntryDate"))};
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_INSERT, aiParams, asParams, aoParams, error);
        if(resUpd == 0){ throw new AustinException(error); }
        return resUpd;
    }


    /**
     * Returns every matching row, possibly as an empty array; the int order cmpId then caId must
     * match the query's placeholders.
     */
    public static GenWflCaeCollAreaEntry[] getByCaId(IDBContext dbCtx, int cmpId, int caId) throws AustinException {
        int[] aiParams = {cmpId, caId};
        String[] asParams = null;
        Object[] aoParams = null;
        GenWflCaeCollAreaEntry[] res = null;
        String error = "Failed to execute 'getByCaId' on 'GenWflCaeCollAreaEntry'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCAID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        res = (GenWflCaeCollAreaEntry[])q.execute(inst());
        return res;
    }


    /**
     * Returns the number of rows deleted; zero is not treated as an error.
     */
    public static int delByCaId(IDBContext dbCtx, int cmpId, int caId) throws AustinException {
        int resUpd = 0;
        int[] aiParams = {cmpId, caId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByCaId' on 'GenWflCaeCollAreaEntry'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCAID, aiParams, asParams, aoParams, error);
        return resUpd;
    }


    /**
     * Follows the getByCaId pattern with entryId as a third int after caId.
     */
    public static GenWflCaeCollAreaEntry[] getByCaEntryId(IDBContext dbCtx, int cmpId, int caId, int entryId) throws AustinException {
        int[] aiParams = {cmpId, caId, entryId};
        String[] asParams = null;
        Object[] aoParams = null;
        GenWflCaeCollAreaEntry[] res = null;
        String error = "Failed to execute 'getByCaEntryId' on 'GenWflCaeCollAreaEntry'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCAENTRYID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        res = (GenWflCaeCollAreaEntry[])q.execute(inst());
        return res;
    }


    public static int delByCaEntryId(IDBContext dbCtx, int cmpId, int caId, int entryId) throws AustinException {
        int resUpd = 0;
        int[] aiParams = {cmpId, caId, entryId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByCaEntryId' on 'GenWflCaeCollAreaEntry'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCAENTRYID, aiParams, asParams, aoParams, error);
        return resUpd;
    }


    /**
     * Follows the same pattern with stepPathId as the third int.
     */
    public static GenWflCaeCollAreaEntry[] getByCaStepPathId(IDBContext dbCtx, int cmpId, int caId, int stepPathId) throws AustinException {
        int[] aiParams = {cmpId, caId, stepPathId};
        String[] asParams = null;
        Object[] aoParams = null;
        GenWflCaeCollAreaEntry[] res = null;
        String error = "Failed to execute 'getByCaStepPathId' on 'GenWflCaeCollAreaEntry'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        res = (GenWflCaeCollAreaEntry[])q.execute(inst());
        return res;
    }


    public static int delByCaStepPathId(IDBContext dbCtx, int cmpId, int caId, int stepPathId) throws AustinException {
        int resUpd = 0;
        int[] aiParams = {cmpId, caId, stepPathId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByCaStepPathId' on 'GenWflCaeCollAreaEntry'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCASTEPPATHID, aiParams, asParams, aoParams, error);
        return resUpd;
    }


    /**
     * Note the int order cmpId, caId, stepPathId, entryId, which places step path before entry,
     * unlike insert.
     */
    public static GenWflCaeCollAreaEntry getByCaStepPathIdEntryId(IDBContext dbCtx, int cmpId, int caId, int stepPathId, int entryId) throws AustinException {
        int[] aiParams = {cmpId, caId, stepPathId, entryId};
        String[] asParams = null;
        Object[] aoParams = null;
        GenWflCaeCollAreaEntry[] res = null;
        GenWflCaeCollAreaEntry ret=null;
        String error = "Failed to execute 'getByCaStepPathIdEntryId' on 'GenWflCaeCollAreaEntry'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHIDENTRYID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        res = (GenWflCaeCollAreaEntry[])q.execute(inst());
        // A second row raises AustinException, and no row returns null instead of throwing.
        if(res.length > 1){
            throw new AustinException("Too many values returned by GenWflCaeCollAreaEntry.getByCaStepPathIdEntryId(...).");
        }
        if(res.length == 1){ ret = res[0]; }
        return ret;
    }


    /**
     * Performs the same single-row checks as getByCaStepPathIdEntryId; only the named query
     * differs.
     */
    public static GenWflCaeCollAreaEntry getByCaStepPathIdEntryIdForUpdate(IDBContext dbCtx, int cmpId, int caId, int stepPathId, int entryId) throws AustinException {
        int[] aiParams = {cmpId, caId, stepPathId, entryId};
        String[] asParams = null;
        Object[] aoParams = null;
        GenWflCaeCollAreaEntry[] res = null;
        GenWflCaeCollAreaEntry ret=null;
        String error = "Failed to execute 'getByCaStepPathIdEntryIdForUpdate' on 'GenWflCaeCollAreaEntry'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHIDENTRYIDFORUPDATE, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        res = (GenWflCaeCollAreaEntry[])q.execute(inst());
        if(res.length > 1){
            throw new AustinException("Too many values returned by GenWflCaeCollAreaEntry.getByCaStepPathIdEntryIdForUpdate(...).");
        }
        if(res.length == 1){ ret = res[0]; }
        return ret;
    }


    /**
     * Passes lockId as a fifth int after entryId. Zero rows gives null, and more than one row
     * throws.
     */
    public static GenWflCaeCollAreaEntry getByCaStepPathIdEntryIdLockIdForUpdate(IDBContext dbCtx, int cmpId, int caId, int stepPathId, int entryId, int lockId) throws AustinException {
        int[] aiParams = {cmpId, caId, stepPathId, entryId, lockId};
        String[] asParams = null;
        Object[] aoParams = null;
        GenWflCaeCollAreaEntry[] res = null;
        GenWflCaeCollAreaEntry ret=null;
        String error = "Failed to execute 'getByCaStepPathIdEntryIdLockIdForUpdate' on 'GenWflCaeCollAreaEntry'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHIDENTRYIDLOCKIDFORUPDATE, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        res = (GenWflCaeCollAreaEntry[])q.execute(inst());
        if(res.length > 1){
            throw new AustinException("Too many values returned by GenWflCaeCollAreaEntry.getByCaStepPathIdEntryIdLockIdForUpdate(...).");
        }
        if(res.length == 1){ ret = res[0]; }
        return ret;
    }


    public static int delByCaStepPathIdEntryId(IDBContext dbCtx, int cmpId, int caId, int stepPathId, int entryId) throws AustinException {
        int resUpd = 0;
        int[] aiParams = {cmpId, caId, stepPathId, entryId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByCaStepPathIdEntryId' on 'GenWflCaeCollAreaEntry'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCASTEPPATHIDENTRYID, aiParams, asParams, aoParams, error);
        return resUpd;
    }


    /**
     * The only lookup keyed by a string: the deadline is formatted by the thread's date context
     * before binding, and no cmpId is passed.
     */
    public static GenWflCaeCollAreaEntry[] getByDeadline(IDBContext dbCtx, Date deadline) throws AustinException {
        int[] aiParams = null;
        String[] asParams = {ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(deadline)};
        Object[] aoParams = null;
        GenWflCaeCollAreaEntry[] res = null;
        String error = "Failed to execute 'getByDeadline' on 'GenWflCaeCollAreaEntry'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYDEADLINE, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        res = (GenWflCaeCollAreaEntry[])q.execute(inst());
        return res;
    }


    /**
     * Key order is cmpId, caId, stepPathId, entryId, and the available char is bound as a
     * one-character string.
     */
    public static int updateAvailability(IDBContext dbCtx, GenWflCaeCollAreaEntry value) throws AustinException {
        int resUpd = 0;
        int[] aiParams = {value.getCmpId(), value.getCaId(), value.getStepPathId(), value.getEntryId()};
        String[] asParams = {(String.valueOf(value.getAvailable()))};
        Object[] aoParams = null;
        String error = "Failed to execute 'updateAvailability' on 'GenWflCaeCollAreaEntry'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEAVAILABILITY, aiParams, asParams, aoParams, error);
        return resUpd;
    }


    public static int updateData(IDBContext dbCtx, GenWflCaeCollAreaEntry value) throws AustinException {
        int resUpd = 0;
        int[] aiParams = {value.getCmpId(), value.getCaId(), value.getStepPathId(), value.getEntryId()};
        String[] asParams = {value.getData()};
        Object[] aoParams = null;
        String error = "Failed to execute 'updateData' on 'GenWflCaeCollAreaEntry'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEDATA, aiParams, asParams, aoParams, error);
        return resUpd;
    }


    /**
     * deadlineStepPathId comes first in the int array, ahead of the four key values, so it binds
     * to the first int placeholder of the update.
     */
    public static int updateDeadline(IDBContext dbCtx, GenWflCaeCollAreaEntry value) throws AustinException {
        int resUpd = 0;
        int[] aiParams = {value.getDeadlineStepPathId(), value.getCmpId(), value.getCaId(), value.getStepPathId(), value.getEntryId()};
        String[] asParams = {ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDeadline())};
        Object[] aoParams = null;
        String error = "Failed to execute 'updateDeadline' on 'GenWflCaeCollAreaEntry'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEDEADLINE, aiParams, asParams, aoParams, error);
        return resUpd;
    }


    /**
     * Only cmpId and stepPathId are passed as keys; the caId and entryId of value are not sent.
     */
    public static int updateDeadlineForStep(IDBContext dbCtx, GenWflCaeCollAreaEntry value) throws AustinException {
        int resUpd = 0;
        int[] aiParams = {value.getCmpId(), value.getStepPathId()};
        String[] asParams = {ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDeadline())};
        Object[] aoParams = null;
        String error = "Failed to execute 'updateDeadlineForStep' on 'GenWflCaeCollAreaEntry'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEDEADLINEFORSTEP, aiParams, asParams, aoParams, error);
        return resUpd;
    }


    /**
     * Strings are bound in data-then-available order, after the same four int keys as updateData.
     */
    public static int updateDataAndAvailability(IDBContext dbCtx, GenWflCaeCollAreaEntry value) throws AustinException {
        int resUpd = 0;
        int[] aiParams = {value.getCmpId(), value.getCaId(), value.getStepPathId(), value.getEntryId()};
        String[] asParams = {value.getData(), (String.valueOf(value.getAvailable()))};
        Object[] aoParams = null;
        String error = "Failed to execute 'updateDataAndAvailability' on 'GenWflCaeCollAreaEntry'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEDATAANDAVAILABILITY, aiParams, asParams, aoParams, error);
        return resUpd;
    }


    /**
     * lockId leads the int array, ahead of the four keys, in the same way deadlineStepPathId does
     * in updateDeadline.
     */
    public static int updateLockId(IDBContext dbCtx, GenWflCaeCollAreaEntry value) throws AustinException {
        int resUpd = 0;
        int[] aiParams = {value.getLockId(), value.getCmpId(), value.getCaId(), value.getStepPathId(), value.getEntryId()};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'updateLockId' on 'GenWflCaeCollAreaEntry'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATELOCKID, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    /**
     * m_currentValue and m_lastAllocatedValue both start at this -1. m_currentValue is private,
     * while m_lastAllocatedValue and these two constants have package access.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

    static final int SEQUENCE_INCREMENT = 1;

}
