/*
 * Describes and accesses the twfl_coa_collaboration_area table. A static initializer runs once per
 * class load and builds the column metadata, the index metadata and the Oracle or DB2 DDL text,
 * choosing the dialect from the configured db_type. The accessor methods read from those shared
 * static maps. Query methods fill typed int and string parameter arrays, run named queries through
 * an IDBContext, and pass the result set to the singleton from inst(), whose process/processRecord
 * turn each row into a GenWflCoaCollaborationArea and substitute defaults for SQL NULLs. Inserts
 * draw new ids from a batched, synchronized sequence cache held in static fields.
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

/** Table implementation class.
 */
public class GenWflCoaCollaborationAreaTable implements IRsProcessor, IGenDBTable {

    public static Logger logger = Logger.getLogger(GenWflCoaCollaborationAreaTable.class.getName());

    /**
     * Returns the same physical table name that every DDL string below uses.
     */
    public  String getTableName(){ return "twfl_coa_collaboration_area"; }

/*****************************************************************************************************************************************
* 									                Table Structure
******************************************************************************************************************************************/
    public static HashMap <String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>> ();
    /**
     * Index names in the order the static initializer registers them: IWFL_COA_0, IWFL_COA_1 and
     * IWFL_COA_2, then COA_0_PK last.
     */
    public static ArrayList<String> indexList = new ArrayList<String>();
    /**
     * Holds one map per column with NAME, TYPE and LENGTH keys, in the same order as the create
     * statement. TYPE is absent when db_type is neither oracle nor db2.
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    /**
     * Maps a column's name without its coa_ prefix to its position in tableColumns; for example
     * "wfl_id" maps to 5.
     */
    public static HashMap <String, Integer> columnNameToIndex = new HashMap<String, Integer> ();
    /**
     * Filled with DROP_STMT and CREATE_STMT only for the oracle or db2 dialect; SYNONYM_STMT is
     * stored for any dialect.
     */
    public static HashMap <String, String > tableInfo = new HashMap<String, String> ();
    /**
     * Keyed by upper-case index name; each value map carries TYPE, DROP_STMT and CREATE_STMT.
     */
    public static HashMap <String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>> ();


/*****************************************************************************************************************************************
*  									         Structure Accessors, Modifiers, and Utility Methods
******************************************************************************************************************************************/
    /**
     * Gets the column info of all table columns.
     * @return ArrayList of column info maps
     */
    public ArrayList getColumns()
    {
        // Returns the shared static list itself, so a change made through it is seen by every user
        // of the class.
        return tableColumns;
    }

    /**
     * Looks up a column by its prefix-less name and parses its LENGTH; "name" resolves to position
     * 2, LENGTH "200", so the result is 200. Only single-integer lengths parse; entries such as
     * "9,0" or "" make Integer.parseInt throw NumberFormatException.
     */
    private static int getColumnLength( String multiRowColName )
    {
        // A name missing from columnNameToIndex yields null, and unboxing it throws
        // NullPointerException.
        int colIndex = columnNameToIndex.get( multiRowColName ).intValue();
        HashMap<String, String> tableColumnInfo = tableColumns.get( colIndex );
        return Integer.parseInt(tableColumnInfo.get( "LENGTH" ));
    }

    public HashMap getIndexes(){
        // Keys are upper-case index names and values are upper-case column lists, while the SQL
        // text in indexInfo uses lower case.
        return indexes;
    }

    public ArrayList getIndexList() {
        return indexList;
    }

    public String getIndexType(String indexName) {
        // HashMap lookup is case-sensitive, so "COA_0_PK" gives "PRIMARY_KEY" but "coa_0_pk" gives
        // null.
        HashMap indexStructure = (HashMap) indexInfo.get( indexName );
        if (null != indexStructure) {
            return (String) indexStructure.get( "TYPE" );
        } else {
            return null;
        }
    }

    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);
        // Only the two unique types count. COA_0_PK is typed PRIMARY_KEY and the others
        // NON_UNIQUE_INDEX, so every index registered here returns false, and so does an unknown
        // name, whose type is null.
        return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
    }

    public ArrayList getIndexColumns(String indexName) {
        // Returns null for an unknown name; COA_0_PK resolves too, to [COA_ID, COA_WFL_ID].
        return (ArrayList) getIndexes().get(indexName);
    }

    public String getDropSql() {
        if (null != tableInfo) {
            // DROP_STMT is stored only for the oracle and db2 dialects, so for any other db_type
            // this returns null.
            return tableInfo.get( "DROP_STMT" );
        } else {
            return null;
        }
    }

    public String getCreateSql() {
        if (null != tableInfo) {
            // The stored create text ends with a {0} placeholder after the closing parenthesis, so
            // it is a template and not a finished statement.
            return tableInfo.get( "CREATE_STMT" );
        } else {
            return null;
        }
    }

    public String getSynonymSql() {
        if (null != tableInfo) {
            // One string holding two statements: drop the synonym coa, then recreate it for this
            // table.
            return tableInfo.get( "SYNONYM_STMT" );
        } else {
            return null;
        }    	
    }


    public String getIndexDropSql(String indexName) {
        // For COA_0_PK this gives the alter-table drop-constraint statement rather than a drop
        // index.
        HashMap indexStructure = (HashMap) indexInfo.get( indexName );
        if (null != indexStructure) {
            return (String) indexStructure.get( "DROP_STMT" );
        } else {
            return null;
        }
    }

    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get( indexName );
        if (null != indexStructure) {
            // Create-index texts end with a {0} placeholder, like the table's create statement;
            // COA_0_PK's is an alter-table add-constraint statement.
            return (String) indexStructure.get( "CREATE_STMT" );
        } else {
            return null;
        }
    }


/*****************************************************************************************************************************************
*  									                Type Specific
******************************************************************************************************************************************/
    private Object[] _arrayTypeObj = GenWflCoaCollaborationArea.EMPTY_ARRAY;
    /**
     * Single shared processor; apart from _arrayTypeObj it carries no per-query state, so one
     * instance serves every query.
     */
    private static GenWflCoaCollaborationAreaTable _inst = new GenWflCoaCollaborationAreaTable();
    /**
     * Typed as IRsProcessor so it can be passed straight to IQuery.execute.
     */
    public static IRsProcessor inst(){ return _inst; }

/*****************************************************************************************************************************************
* 									      Static Initializers/Initializations
******************************************************************************************************************************************/	
   private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
   /**
    * Both dialect flags are read from configuration once, at class load, so a later change to
    * db_type does not alter the metadata built below.
    */
   private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
    static {
       // Each column block takes the next position through column++, so positions follow the block
       // order: 0 for cmp_id through 15 for object_group_id.
       int column=0;
       // The primary key is registered in indexInfo first; its entry in indexes and indexList is
       // added by the last block of this initializer.
       HashMap<String, String> indexStructure = new HashMap<String, String>();
       indexStructure.put("TYPE", "PRIMARY_KEY" );
       indexStructure.put("DROP_STMT", "alter table twfl_coa_collaboration_area drop \n     constraint coa_0_pk;");
       indexStructure.put("CREATE_STMT", "alter table twfl_coa_collaboration_area add \n     constraint coa_0_pk\n         primary key (coa_id, coa_wfl_id);");
       indexInfo.put("COA_0_PK",indexStructure);
       {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "coa_cmp_id");
            // Integer ids become number on Oracle and integer on DB2; with any other dialect no
            // TYPE key is written.
            if (IS_ORACLE){
               info.put("TYPE", "number");
            } else if (IS_DB2){
               info.put("TYPE", "integer");
            }
            // For numeric columns LENGTH holds precision and scale, as in number(9,0).
            info.put("LENGTH", "9,0");
            tableColumns.add(info);
            // The mapping key is the column name without its coa_ prefix: "coa_cmp_id" becomes
            // "cmp_id" at position 0.
            columnNameToIndex.put("cmp_id", column++);
        }
        {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "coa_id");
            if (IS_ORACLE){
               info.put("TYPE", "number");
            } else if (IS_DB2){
               info.put("TYPE", "integer");
            }
            info.put("LENGTH", "9,0");
            tableColumns.add(info);
            // The key column coa_id sits at position 1 and is half of the primary key with
            // coa_wfl_id.
            columnNameToIndex.put("id", column++);
        }
        {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "coa_name");
            if (IS_ORACLE){
               info.put("TYPE", "varchar2");
            } else if (IS_DB2){
               info.put("TYPE", "varchar");
            }
            info.put("LENGTH", "200");
            tableColumns.add(info);
            columnNameToIndex.put("name", column++);
        }
        {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "coa_desc");
            if (IS_ORACLE){
               info.put("TYPE", "varchar2");
            } else if (IS_DB2){
               info.put("TYPE", "varchar");
            }
            info.put("LENGTH", "3000");
            tableColumns.add(info);
            columnNameToIndex.put("desc", column++);
        }
        {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "coa_container_type");
            if (IS_ORACLE){
               info.put("TYPE", "varchar2");
            } else if (IS_DB2){
               info.put("TYPE", "varchar");
            }
            info.put("LENGTH", "200");
            tableColumns.add(info);
            columnNameToIndex.put("container_type", column++);
        }
        {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "coa_wfl_id");
            if (IS_ORACLE){
               info.put("TYPE", "number");
            } else if (IS_DB2){
               info.put("TYPE", "integer");
            }
            info.put("LENGTH", "9,0");
            tableColumns.add(info);
            // coa_wfl_id at position 5 is the other primary key column.
            columnNameToIndex.put("wfl_id", column++);
        }
        {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "coa_src_container_id");
            if (IS_ORACLE){
               info.put("TYPE", "number");
            } else if (IS_DB2){
               info.put("TYPE", "integer");
            }
            info.put("LENGTH", "9,0");
            tableColumns.add(info);
            columnNameToIndex.put("src_container_id", column++);
        }
        {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "coa_dst_container_id");
            if (IS_ORACLE){
               info.put("TYPE", "number");
            } else if (IS_DB2){
               info.put("TYPE", "integer");
            }
            info.put("LENGTH", "9,0");
            tableColumns.add(info);
            columnNameToIndex.put("dst_container_id", column++);
        }
        {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "coa_admin_users");
            if (IS_ORACLE){
               info.put("TYPE", "varchar2");
            } else if (IS_DB2){
               info.put("TYPE", "varchar");
            }
            info.put("LENGTH", "3000");
            tableColumns.add(info);
            columnNameToIndex.put("admin_users", column++);
        }
        {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "coa_admin_roles");
            if (IS_ORACLE){
               info.put("TYPE", "varchar2");
            } else if (IS_DB2){
               info.put("TYPE", "varchar");
            }
            info.put("LENGTH", "3000");
            tableColumns.add(info);
            columnNameToIndex.put("admin_roles", column++);
        }
        {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "coa_deadline_date");
            if (IS_ORACLE){
               // The deadline is an Oracle date but a DB2 timestamp; LENGTH stays empty because
               // neither type takes a size here.
               info.put("TYPE", "date");
            } else if (IS_DB2){
               info.put("TYPE", "timestamp");
            }
            info.put("LENGTH", "");
            tableColumns.add(info);
            columnNameToIndex.put("deadline_date", column++);
        }
        {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "coa_deadline_duration");
            if (IS_ORACLE){
               info.put("TYPE", "number");
            } else if (IS_DB2){
               // DB2 uses bigint because a 13-digit value exceeds the range of integer.
               info.put("TYPE", "bigint");
            }
            info.put("LENGTH", "13,0");
            tableColumns.add(info);
            columnNameToIndex.put("deadline_duration", column++);
        }
        {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "coa_is_locked");
            if (IS_ORACLE){
               // The three flag columns are char on both dialects with an empty LENGTH, so each
               // holds one character.
               info.put("TYPE", "char");
            } else if (IS_DB2){
               info.put("TYPE", "char");
            }
            info.put("LENGTH", "");
            tableColumns.add(info);
            columnNameToIndex.put("is_locked", column++);
        }
        {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "coa_delete_on_empty");
            if (IS_ORACLE){
               info.put("TYPE", "char");
            } else if (IS_DB2){
               info.put("TYPE", "char");
            }
            info.put("LENGTH", "");
            tableColumns.add(info);
            columnNameToIndex.put("delete_on_empty", column++);
        }
        {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "coa_checkout_and_edit");
            if (IS_ORACLE){
               info.put("TYPE", "char");
            } else if (IS_DB2){
               info.put("TYPE", "char");
            }
            info.put("LENGTH", "");
            tableColumns.add(info);
            columnNameToIndex.put("checkout_and_edit", column++);
        }
        {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "coa_object_group_id");
            if (IS_ORACLE){
               info.put("TYPE", "number");
            } else if (IS_DB2){
               info.put("TYPE", "integer");
            }
            info.put("LENGTH", "9, 0");
            tableColumns.add(info);
            // Sixteenth and last column, position 15, matching the sixteen values read in
            // processRecord.
            columnNameToIndex.put("object_group_id", column++);
        }
        if (IS_ORACLE){
           // The Oracle drop adds cascade constraints; the DB2 drop below does not.
           tableInfo.put("DROP_STMT", "\n drop table twfl_coa_collaboration_area cascade constraints;");
           // The create statement declares the primary key inline as coa_0_pk on (coa_id,
           // coa_wfl_id), the same pair registered under COA_0_PK.
           tableInfo.put("CREATE_STMT", "\n create table twfl_coa_collaboration_area\n ( \n     coa_cmp_id                    number(9,0),\n     coa_id                        number(9,0) not null,\n     coa_name                      varchar2(200),\n     coa_desc                      varchar2(3000),\n     coa_container_type            varchar2(200),\n     coa_wfl_id                    number(9,0) not null,\n     coa_src_container_id          number(9,0),\n     coa_dst_container_id          number(9,0),\n     coa_admin_users               varchar2(3000),\n     coa_admin_roles               varchar2(3000),\n     coa_deadline_date             date,\n     coa_deadline_duration         number(13,0),\n     coa_is_locked                 char,\n     coa_delete_on_empty           char,\n     coa_checkout_and_edit         char,\n     coa_object_group_id           number(9, 0),\n     constraint coa_0_pk\n         primary key (coa_id, coa_wfl_id)\n ) {0} ;\n \n ");
        }else if (IS_DB2){
           tableInfo.put("DROP_STMT", "\n drop table twfl_coa_collaboration_area;");
           tableInfo.put("CREATE_STMT", "\n create table twfl_coa_collaboration_area\n ( \n     coa_cmp_id                    integer,\n     coa_id                        integer not null,\n     coa_name                      varchar(200),\n     coa_desc                      varchar(3000),\n     coa_container_type            varchar(200),\n     coa_wfl_id                    integer not null,\n     coa_src_container_id          integer,\n     coa_dst_container_id          integer,\n     coa_admin_users               varchar(3000),\n     coa_admin_roles               varchar(3000),\n     coa_deadline_date             timestamp,\n     coa_deadline_duration         bigint,\n     coa_is_locked                 char,\n     coa_delete_on_empty           char,\n     coa_checkout_and_edit         char,\n     coa_object_group_id           integer,\n     constraint coa_0_pk\n         primary key (coa_id, coa_wfl_id)\n ) {0} ;\n \n ");
        }
        // Added outside the dialect branches, so the synonym text exists for any db_type.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym coa;\n create synonym coa for twfl_coa_collaboration_area;\n \n ");

        {
            ArrayList<String> indexColumns = new ArrayList<String>();
            // A fresh map for each index, so the earlier entry already stored in indexInfo is not
            // overwritten through the shared variable.
            indexStructure = new HashMap<String, String>();
            indexColumns.add( "COA_NAME" );
            indexColumns.add( "COA_CMP_ID" );
            // Column order here matches the create-index text: coa_name first, then coa_cmp_id.
            indexes.put("IWFL_COA_0", indexColumns);  
            indexList.add("IWFL_COA_0");
            indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
            indexStructure.put("DROP_STMT", "drop index iwfl_coa_0;");
            indexStructure.put("CREATE_STMT", "create index iwfl_coa_0 on twfl_coa_collaboration_area (\n         coa_name,\n         coa_cmp_id\n )\n {0};");
            indexInfo.put("IWFL_COA_0",indexStructure);
        }
        {
            ArrayList<String> indexColumns = new ArrayList<String>();
            indexStructure = new HashMap<String, String>();
            indexColumns.add( "COA_SRC_CONTAINER_ID" );
            indexColumns.add( "COA_CONTAINER_TYPE" );
            indexColumns.add( "COA_CMP_ID" );
            // IWFL_COA_1 covers (src container id, container type, cmp id).
            indexes.put("IWFL_COA_1", indexColumns);  
            indexList.add("IWFL_COA_1");
            indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
            indexStructure.put("DROP_STMT", "drop index iwfl_coa_1;");
            indexStructure.put("CREATE_STMT", "create index iwfl_coa_1 on twfl_coa_collaboration_area (\n         coa_src_container_id,\n         coa_container_type,\n         coa_cmp_id\n )\n {0};");
            indexInfo.put("IWFL_COA_1",indexStructure);
        }
        {
            ArrayList<String> indexColumns = new ArrayList<String>();
            indexStructure = new HashMap<String, String>();
            indexColumns.add( "COA_DST_CONTAINER_ID" );
            indexColumns.add( "COA_CONTAINER_TYPE" );
            indexColumns.add( "COA_CMP_ID" );
            // IWFL_COA_2 mirrors IWFL_COA_1 on the destination container id.
            indexes.put("IWFL_COA_2", indexColumns);  
            indexList.add("IWFL_COA_2");
            indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
            indexStructure.put("DROP_STMT", "drop index iwfl_coa_2;");
            indexStructure.put("CREATE_STMT", "create index iwfl_coa_2 on twfl_coa_collaboration_area (\n         coa_dst_container_id,\n         coa_container_type,\n         coa_cmp_id\n )\n {0};");
            indexInfo.put("IWFL_COA_2",indexStructure);
        }
        {
            ArrayList<String> indexColumns = new ArrayList<String>();
            // This block only lists the primary key columns; it creates no new structure because
            // COA_0_PK's indexInfo entry was stored at the start.
            indexColumns.add( "COA_ID" );
            indexColumns.add( "COA_WFL_ID" );
            indexes.put("COA_0_PK", indexColumns);  
            indexList.add("COA_0_PK");
        }
     }


/*****************************************************************************************************************************************
*  									                 Record Processing
******************************************************************************************************************************************/
    /**************************************************************************************************************************************
    LOCALBO RowValue
    ***************************************************************************************************************************************/

   public static int CMP_ID_DEFAULT_VALUE = -1;	
   /**
    * These values replace SQL NULL in processRecord. They are non-final statics read on every
    * call, so reassigning one changes what later reads produce.
    */
   public static int ID_DEFAULT_VALUE = -1;
   public static String NAME_DEFAULT_VALUE = "";
   public static String DESC_DEFAULT_VALUE = "";
   public static String CONTAINER_TYPE_DEFAULT_VALUE = "";
   public static int WFL_ID_DEFAULT_VALUE = -1;
   public static int SRC_CONTAINER_ID_DEFAULT_VALUE = -1;
   public static int DST_CONTAINER_ID_DEFAULT_VALUE = -1;
   public static String ADMIN_USERS_DEFAULT_VALUE = "";
   public static String ADMIN_ROLES_DEFAULT_VALUE = "";
   /**
    * A NULL deadline date is returned as a null Date.
    */
   public static Date DEADLINE_DATE_DEFAULT_VALUE = null;
   public static long DEADLINE_DURATION_DEFAULT_VALUE = -1;
   /**
    * The flag defaults are the character with code 0, not '0' or a space.
    */
   public static char IS_LOCKED_DEFAULT_VALUE = 0;
   public static char DELETE_ON_EMPTY_DEFAULT_VALUE = 0;
   public static char CHECKOUT_AND_EDIT_DEFAULT_VALUE = 0;
   public static int OBJECT_GROUP_ID_DEFAULT_VALUE = -1;

    /**
     * Walks every row of the result set through processRecord and returns the collected records as
     * an array.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList results = new ArrayList();
        int i = 0;
        // Brackets the row loop as one perf-log iteration; the end call runs only after every row
        // has been read.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            i++;
            Object o = processRecord(rs);
            if (o != null ) results.add(o);
        }
        // toArray with a typed array gives the result its runtime element type from _arrayTypeObj;
        // callers cast the result to GenWflCoaCollaborationArea[], which needs that type to match.
        final Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    /**
     * Reads result-set columns 1 to 16 by position, so the select list of every query processed
     * here must follow the same column order as tableColumns.
     */
    public static GenWflCoaCollaborationArea processRecord(final ResultSet rs) throws AustinException, SQLException  {
        	int intVal;
	    	String stringVal;
	    	String textVal;
    		// getInt returns 0 for SQL NULL, so wasNull() is checked only when the value is 0: a
    		// stored 0 stays 0 and a NULL becomes -1. Strings map NULL to "". The date arrives as
    		// text and goes through dateFromDB. The duration text "3600000" parses to 3600000L and
    		// NULL gives -1. Each flag takes the first character of its text.
    		GenWflCoaCollaborationArea rowValue = new GenWflCoaCollaborationArea(
             (intVal = rs.getInt(1)) == 0 ? rs.wasNull()?CMP_ID_DEFAULT_VALUE:intVal:intVal,
             (intVal = rs.getInt(2)) == 0 ? rs.wasNull()?ID_DEFAULT_VALUE:intVal:intVal,
             (stringVal = rs.getString(3)) == null ? NAME_DEFAULT_VALUE:stringVal,
             (stringVal = rs.getString(4)) == null ? DESC_DEFAULT_VALUE:stringVal,
             (stringVal = rs.getString(5)) == null ? CONTAINER_TYPE_DEFAULT_VALUE:stringVal,
             (intVal = rs.getInt(6)) == 0 ? rs.wasNull()?WFL_ID_DEFAULT_VALUE:intVal:intVal,
             (intVal = rs.getInt(7)) == 0 ? rs.wasNull()?SRC_CONTAINER_ID_DEFAULT_VALUE:intVal:intVal,
             (intVal = rs.getInt(8)) == 0 ? rs.wasNull()?DST_CONTAINER_ID_DEFAULT_VALUE:intVal:intVal,
             (stringVal = rs.getString(9)) == null ? ADMIN_USERS_DEFAULT_VALUE:stringVal,
             (stringVal = rs.getString(10)) == null ? ADMIN_ROLES_DEFAULT_VALUE:stringVal,
             (textVal = rs.getString(11)) == null ? DEADLINE_DATE_DEFAULT_VALUE:ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(textVal+""),
             (textVal = rs.getString(12)) == null ? DEADLINE_DURATION_DEFAULT_VALUE:Long.parseLong(textVal+""),
             (textVal = rs.getString(13)) == null ? IS_LOCKED_DEFAULT_VALUE:textVal.charAt(0),
             (textVal = rs.getString(14)) == null ? DELETE_ON_EMPTY_DEFAULT_VALUE:textVal.charAt(0),
             (textVal = rs.getString(15)) == null ? CHECKOUT_AND_EDIT_DEFAULT_VALUE:textVal.charAt(0),
             (intVal = rs.getInt(16)) == 0 ? rs.wasNull()?OBJECT_GROUP_ID_DEFAULT_VALUE:intVal:intVal
        );

        return rowValue;	    		
    }

/*****************************************************************************************************************************************
*  									               Custom Query Operations
******************************************************************************************************************************************/
    public static GenWflCoaCollaborationArea[] execDynQuery(IDBContext dbCtx, String query) throws AustinException { 
        // Runs the query text exactly as given and maps each row through this class's processor.
        return (GenWflCoaCollaborationArea[]) dbCtx.newQuery(query).execute(inst()); 
    }
	
/*****************************************************************************************************************************************
*  									               Insert Operations
******************************************************************************************************************************************/
	
    /**************************************************************************************************************************************
    LOCALBO String Insert
    ***************************************************************************************************************************************/
    public static int insert(IDBContext dbCtx, final GenWflCoaCollaborationArea input) throws AustinException {
         final GenWflCoaCollaborationArea value = input;
         // The localized insert error message is built before any work, so the same text goes to
         // executeUpdate and to the exception thrown on zero rows.
         final String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenWflCoaCollaborationArea"}).toString();
         // The id comes from getSequence, not from value.getId(), and it is not written back into
         // value. The sequence value is consumed before the insert runs, so a failed insert leaves
         // an unused id.
         int[]     aiParams = {value.getCmpId(), getSequence(dbCtx), value.getWflId(), value.getSrcContainerId(), value.getDstContainerId(), value.getObjectGroupId()
         };
         // The date is formatted to database text, a duration equal to Long.MIN_VALUE becomes
         // NULL, and each flag becomes a one-character string; the code-0 default flag is sent as
         // that one-character string, not as NULL.
         String[]  asParams = {value.getName(), value.getDesc(), value.getContainerType(),
                               value.getAdminUsers(), value.getAdminRoles(), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDeadlineDate()),
                               value.getDeadlineDuration()==Long.MIN_VALUE  ? null : value.getDeadlineDuration()+"", String.valueOf(value.getIsLocked()), String.valueOf(value.getDeleteOnEmpty()), String.valueOf(value.getCheckoutAndEdit()) 
         };
         Object[]       aoParams = null;
         int      resUpd   = 0;
		 // Values are passed positionally in two typed arrays, ints and strings, under the named
		 // insert query.
		 resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_INSERT, aiParams, asParams, aoParams, error);
         // Turns a zero-row result into an AustinException carrying the localized message.
         if (resUpd == 0) throw new AustinException(error);
         return resUpd;
    } 

    /**************************************************************************************************************************************
    LOCALBO HashMap Insert
    ***************************************************************************************************************************************/
    public static int insert(IDBContext dbCtx, final HashMap<String, Object> input) throws AustinException {
         final HashMap<String, Object> value = input;
         final String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenWflCoaCollaborationArea"}).toString();
		 // Puts the new sequence id into the caller's map, so the caller can read the assigned id
		 // after the call; any "id" already there is replaced.
		 value.put("id", new Integer(getSequence(dbCtx)));
         // A missing int key becomes -1, and a value that is not an Integer fails with
         // ClassCastException.
         int[]     aiParams = {value.get("cmpId")==null?-1:((Integer)value.get("cmpId")).intValue(),
								value.get("id")==null?-1:((Integer)value.get("id")).intValue(),
								value.get("wflId")==null?-1:((Integer)value.get("wflId")).intValue(),
								value.get("srcContainerId")==null?-1:((Integer)value.get("srcContainerId")).intValue(),
								value.get("dstContainerId")==null?-1:((Integer)value.get("dstContainerId")).intValue(),
								value.get("objectGroupId")==null?-1:((Integer)value.get("objectGroupId")).intValue()
         };
         // Here the flags and the duration must already be Strings. A missing "deadlineDuration"
         // becomes NULL; a non-numeric one makes Long.parseLong throw NumberFormatException
         // before the insert runs. The text of Long.MIN_VALUE also becomes NULL.
         String[]  asParams = {(String)value.get("name"),(String)value.get("desc"),(String)value.get("containerType"),
                               (String)value.get("adminUsers"),(String)value.get("adminRoles"), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("deadlineDate")),
                               value.get("deadlineDuration") == null || Long.parseLong((String)value.get("deadlineDuration"))==Long.MIN_VALUE  ? null : value.get("deadlineDuration")+"", (String)value.get("isLocked"), (String)value.get("deleteOnEmpty"), (String)value.get("checkoutAndEdit")
         };
         Object[]       aoParams = null;
         int      resUpd   = 0;
		 // Runs the same named insert as the object version, with ints and strings in the same
		 // positions.
		 resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_INSERT, aiParams, asParams, aoParams, error);
         if (resUpd == 0) throw new AustinException(error);
         return resUpd;
    } 


    // Ids are fetched from the database in batches and handed out locally until the batch is used up.
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    /**
     * Last id handed out; guarded by the class lock because getSequence is static synchronized and
     * is the only caller of getNextBatchFromDB.
     */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    /**
     * Last id in the current batch; when m_currentValue reaches it, the next call fetches a new
     * batch.
     */
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;

    /**************************************************************************************************************************************
    * Gets the next Id from the table's sequence.
    *
    * @param  dbCtx The database context.
    * @return a int with the next value
    * @throws AustinException
    ***************************************************************************************************************************************/
    public static synchronized int getSequence(IDBContext dbCtx) {
        // Both fields start at -1, so the first call always fetches a batch. If the database
        // returns 100 and the batch size is 20, the ids 101 to 120 are handed out, and the call
        // after 120 fetches again.
        if (m_currentValue == m_lastAllocatedValue){
            return getNextBatchFromDB(dbCtx);
        }
        // Hands out the next id locally, with no database round trip.
        m_currentValue += SEQUENCE_INCREMENT;
        return m_currentValue;
    }

    /**************************************************************************************************************************************
    * Calls the db to populate values for the next batch of allocated ids.
    *
    * @param dbCtx The database context used to interact with the database.
    * @return int
    * @throws AustinException
    ***************************************************************************************************************************************/
    private static int getNextBatchFromDB( IDBContext dbCtx ){
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        try {
            // Runs the sequence query with no parameters and reads the result as a one-dimensional
            // int array.
            IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_GETSEQUENCE, null, null);
            q.setErrMsg(error);
            int[] res = (int[]) q.execute(Int1DProcessor.inst());
            // Exactly one value is expected; any other count is treated as a failure.
            if( res.length != 1 )
            {
                throw new AustinException(error);
            }
            int previousLastAllocatedValue = res[0];
            // The batch starts one increment above the value returned; with 100 returned,
            // m_currentValue becomes 101.
            m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
            // The batch covers batch-size ids, so with a size of 20 the last one is 101 + 19 =
            // 120. The size is read afresh on each fetch.
            m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;
            return m_currentValue;
        } catch (Exception ae) {
            throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
        }
    }

/*****************************************************************************************************************************************
*  									               Insert Operations for all Columns
******************************************************************************************************************************************/
	
    /**************************************************************************************************************************************
    LOCALBO InsertAll
    ***************************************************************************************************************************************/
    public static int insertAll(IDBContext dbCtx, final GenWflCoaCollaborationArea input) throws AustinException {
        // Unlike insert, this uses the id already set on value and draws nothing from the
        // sequence.
        final String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"GenWflCoaCollaborationArea"}).toString();        final GenWflCoaCollaborationArea value = input;
        int[]  aiParams = {value.getCmpId(), value.getId(), value.getWflId(), value.getSrcContainerId(), value.getDstContainerId(), value.getObjectGroupId() 
        };
        String[] asParams = {value.getName(), value.getDesc(), value.getContainerType(),
                               value.getAdminUsers(), value.getAdminRoles(), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDeadlineDate()),
                               value.getDeadlineDuration()==Long.MIN_VALUE  ? null : value.getDeadlineDuration()+"", String.valueOf(value.getIsLocked()), String.valueOf(value.getDeleteOnEmpty()), String.valueOf(value.getCheckoutAndEdit()) 
        };
        Object[] aoParams = null;
        int  resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_INSERTALL, aiParams, asParams, aoParams, error);
        if (resUpd == 0) throw new AustinException(error);
        return resUpd;
    } 

    public static int insertAll(IDBContext dbCtx, final Map<String, Object> input) throws AustinException {
        final String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"Core Attributes "}).toString();
        final Map<String, Object> value = input;
        // Missing int keys, including "id", become -1; unlike the map-based insert, the caller's
        // map is not changed.
        int[]  aiParams = {value.get("cmpId")==null?-1:((Integer)value.get("cmpId")).intValue(),
								value.get("id")==null?-1:((Integer)value.get("id")).intValue(),
								value.get("wflId")==null?-1:((Integer)value.get("wflId")).intValue(),
								value.get("srcContainerId")==null?-1:((Integer)value.get("srcContainerId")).intValue(),
								value.get("dstContainerId")==null?-1:((Integer)value.get("dstContainerId")).intValue(),
								value.get("objectGroupId")==null?-1:((Integer)value.get("objectGroupId")).intValue()
        };
        // As in the map-based insert, a present "deadlineDuration" must be numeric.
        String[] asParams = {(String)value.get("name"),(String)value.get("desc"),(String)value.get("containerType"),
                               (String)value.get("adminUsers"),(String)value.get("adminRoles"), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("deadlineDate")),
                               value.get("deadlineDuration") == null || Long.parseLong((String)value.get("deadlineDuration"))==Long.MIN_VALUE  ? null : value.get("deadlineDuration")+"", (String)value.get("isLocked"), (String)value.get("deleteOnEmpty"), (String)value.get("checkoutAndEdit")
        };
        Object[] aoParams = null;
        int  resUpd = 0;
        // Uses the insert-all query with the same positional layout of ints and strings as insert.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_INSERTALL, aiParams, asParams, aoParams, error);
        if (resUpd == 0) throw new AustinException(error);
        return resUpd;
    } 


/*****************************************************************************************************************************************
*  									               Delete/Select/Update Operations
******************************************************************************************************************************************/
	
    /**************************************************************************************************************************************
    LOCALBO - Select 
    ***************************************************************************************************************************************/
    public static GenWflCoaCollaborationArea getById(IDBContext dbCtx, int cmpId, int id) throws AustinException
    {
        // Selects one row by cmpId and id.
        int[] aiParams = {
             cmpId, 
             id
        }; 
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getById' on 'GenWflCoaCollaborationArea'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_GETBYID, aiParams, asParams, aoParams); 
        q.setErrMsg(error); 
        final GenWflCoaCollaborationArea[] res = (GenWflCoaCollaborationArea[]) q.execute(inst());
        // More than one row is an error; no row returns null rather than throwing.
        if( res.length > 1 ) throw new AustinException("Too many values returned by GenWflCoaCollaborationArea.getById(...).");
        if( res.length == 1 )
        {
            return res[0];
        }
        return null;
    }  
	
    /**************************************************************************************************************************************
    LOCALBO - Select 
    ***************************************************************************************************************************************/
    public static GenWflCoaCollaborationArea[] getByCmp(IDBContext dbCtx, int cmpId) throws AustinException
    {
        // Returns every row for the given cmpId, or an empty array when none match.
        int[] aiParams = {
             cmpId
        }; 
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByCmp' on 'GenWflCoaCollaborationArea'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_GETBYCMP, aiParams, asParams, aoParams); 
        q.setErrMsg(error); 
        final GenWflCoaCollaborationArea[] res = (GenWflCoaCollaborationArea[]) q.execute(inst());
        return res;
    }  
	
    /**************************************************************************************************************************************
    LOCALBO - Select 
    ***************************************************************************************************************************************/
    public static GenWflCoaCollaborationArea getByName(IDBContext dbCtx, int cmpId, String name) throws AustinException
    {
        int[] aiParams = {
             cmpId
        }; 
        // The name is the only string parameter; the cmpId goes in the int array.
        String[] asParams = {
		name};
        Object[] aoParams = null;
        String error = "Failed to execute 'getByName' on 'GenWflCoaCollaborationArea'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_GETBYNAME, aiParams, asParams, aoParams); 
        q.setErrMsg(error); 
        final GenWflCoaCollaborationArea[] res = (GenWflCoaCollaborationArea[]) q.execute(inst());
        // A name is expected to match at most one row within a cmpId; duplicates raise an
        // AustinException.
        if( res.length > 1 ) throw new AustinException("Too many values returned by GenWflCoaCollaborationArea.getByName(...).");
        if( res.length == 1 )
        {
            return res[0];
        }
        return null;
    }  
	
    /**************************************************************************************************************************************
    LOCALBO - Select 
    ***************************************************************************************************************************************/
    public static GenWflCoaCollaborationArea[] getBySrcContainer(IDBContext dbCtx, int cmpId,  String containerType, int srcContainerId ) throws AustinException
    {
        // The two ints (cmpId, srcContainerId) and the string containerType go in separate arrays;
        // several rows may match, so an array is returned.
        int[] aiParams = {
             cmpId, 
             srcContainerId
        }; 
        String[] asParams = {
		containerType};
        Object[] aoParams = null;
        String error = "Failed to execute 'getBySrcContainer' on 'GenWflCoaCollaborationArea'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_GETBYSRCCONTAINER, aiParams, asParams, aoParams); 
        q.setErrMsg(error); 
        final GenWflCoaCollaborationArea[] res = (GenWflCoaCollaborationArea[]) q.execute(inst());
        return res;
    }  
	
    /**************************************************************************************************************************************
    LOCALBO - Select 
    ***************************************************************************************************************************************/
    public static GenWflCoaCollaborationArea getByDstContainer(IDBContext dbCtx, int cmpId,  String containerType, int dstContainerId ) throws AustinException
    {
        int[] aiParams = {
             cmpId, 
             dstContainerId
        }; 
        String[] asParams = {
		containerType};
        Object[] aoParams = null;
        String error = "Failed to execute 'getByDstContainer' on 'GenWflCoaCollaborationArea'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_GETBYDSTCONTAINER, aiParams, asParams, aoParams); 
        q.setErrMsg(error); 
        final GenWflCoaCollaborationArea[] res = (GenWflCoaCollaborationArea[]) q.execute(inst());
        // Unlike the source-container lookup, more than one match throws, and no match returns
        // null.
        if( res.length > 1 ) throw new AustinException("Too many values returned by GenWflCoaCollaborationArea.getByDstContainer(...).");
        if( res.length == 1 )
        {
            return res[0];
        }
        return null;
    }  
	
    /**************************************************************************************************************************************
    LOCALBO - Delete 
    ***************************************************************************************************************************************/
    public static int delById(IDBContext dbCtx, int cmpId, int id) throws AustinException 
    {
        int[] aiParams = {
             cmpId, 
             id
        }; 
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delById' on 'GenWflCoaCollaborationArea'.";
        // Returns the number of rows deleted; unlike the inserts, zero is not treated as an error.
        int res_upd = dbCtx.executeUpdate(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_DELBYID, aiParams, asParams, aoParams, error);
        return res_upd;
    }
    /**************************************************************************************************************************************
    LOCALBO - Delete 
    ***************************************************************************************************************************************/
    public static int delBySrcContainer(IDBContext dbCtx, int cmpId,  String containerType, int srcContainerId ) throws AustinException 
    {
        int[] aiParams = {
             cmpId, 
             srcContainerId
        }; 
        String[] asParams = {
		containerType};
        Object[] aoParams = null;
        String error = "Failed to execute 'delBySrcContainer' on 'GenWflCoaCollaborationArea'.";
        // Deletes every row with this cmpId, container type and source container id, returning the
        // count.
        int res_upd = dbCtx.executeUpdate(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_DELBYSRCCONTAINER, aiParams, asParams, aoParams, error);
        return res_upd;
    }
    /**************************************************************************************************************************************
    LOCALBO - Delete 
    ***************************************************************************************************************************************/
    public static int delByDstContainer(IDBContext dbCtx, int cmpId,  String containerType, int dstContainerId ) throws AustinException 
    {
        int[] aiParams = {
             cmpId, 
             dstContainerId
        }; 
        String[] asParams = {
		containerType};
        Object[] aoParams = null;
        String error = "Failed to execute 'delByDstContainer' on 'GenWflCoaCollaborationArea'.";
        // Deletes every row with this cmpId, container type and destination container id,
        // returning the count.
        int res_upd = dbCtx.executeUpdate(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_DELBYDSTCONTAINER, aiParams, asParams, aoParams, error);
        return res_upd;
    }
    /**************************************************************************************************************************************
    LOCALBO - Update 
    ***************************************************************************************************************************************/
    public static int updateIsLocked(IDBContext dbCtx, final GenWflCoaCollaborationArea value) throws AustinException 
    {
        // Rows are matched by cmpId and id; only the lock flag is sent as a new value, as a
        // one-character string.
        int[] aiParams = {
             value.getCmpId(),
             value.getId() 
        }; 
        String[] asParams = {
              String.valueOf(value.getIsLocked()) 
        };
        Object[] aoParams = null;
        String error = "Failed to execute 'updateIsLocked' on 'GenWflCoaCollaborationArea'.";
        int res_upd = 0;
        res_upd = dbCtx.executeUpdate(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_UPDATEISLOCKED, aiParams, asParams, aoParams, error);
        // Returns the affected row count without checking it, so a missing row yields 0 silently.
        return res_upd;
    }
    /**************************************************************************************************************************************
    LOCALBO - Select 
    ***************************************************************************************************************************************/
    public static GenWflCoaCollaborationArea[] getByWflId(IDBContext dbCtx, int wflId) throws AustinException
    {
        // Filters by wflId alone with no cmpId, returning all matching rows or an empty array.
        int[] aiParams = {
             wflId
        }; 
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByWflId' on 'GenWflCoaCollaborationArea'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_COA_COLLABORATION_AREA_GETBYWFLID, aiParams, asParams, aoParams); 
        q.setErrMsg(error); 
        final GenWflCoaCollaborationArea[] res = (GenWflCoaCollaborationArea[]) q.execute(inst());
        return res;
    }  

}
