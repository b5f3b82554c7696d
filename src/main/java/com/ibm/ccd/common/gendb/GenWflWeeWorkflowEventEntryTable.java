/*
 * Describes the twfl_wee_workflow_event_entry table and turns its rows into
 * GenWflWeeWorkflowEventEntry objects. Static initializers fill shared maps with each column's
 * name, type and length, with the Oracle or DB2 create, drop and synonym statements chosen by the
 * db_type setting, and with one index definition. The instance getters only read those maps. A
 * single shared instance serves as the result-set processor: execDynQuery hands it to a query,
 * process walks the rows, and processRecord builds one object per row, putting default values in
 * place of SQL NULLs. The insert and update methods bind the fields of an object or a map to named
 * statements in QueryXML.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class GenWflWeeWorkflowEventEntryTable implements IRsProcessor, IGenDBTable
  {
    /**
     * Logger for this class.
     */
    public static Logger logger = Logger.getLogger( GenWflWeeWorkflowEventEntryTable.class.getName() );

    /**
     * Maps an upper-case index name to its column names in index order, so IWFL_WEE_0 maps to
     * WEE_EVENT_ID, WEE_ENTRY_ID and WEE_EVENT_ENTRY_STATUS.
     */
    public static HashMap<String,ArrayList<String>>  indexes          = new HashMap<String,ArrayList<String>>();
    /**
     * Index names in the order they were defined, for callers that walk every index.
     */
    public static ArrayList<String>                  indexList        = new ArrayList<String>();
    /**
     * One map per column in table order, each with NAME, TYPE and LENGTH keys; the positions in
     * this list are the values stored in columnNameToIndex.
     */
    public static ArrayList<HashMap<String,String>>  tableColumns     = new ArrayList<HashMap<String,String>>();
    /**
     * Maps a short column name without the wee_ prefix to its position in tableColumns: event_id
     * is 0, entry_id is 1 and event_entry_status is 2.
     */
    public static HashMap<String,Integer>            columnNameToIndex= new HashMap<String,Integer>();
    /**
     * Holds the table-level statements under DROP_STMT, CREATE_STMT and SYNONYM_STMT; the first
     * two are stored only when db_type is oracle or db2.
     */
    public static HashMap<String,String>             tableInfo        = new HashMap<String,String>();
    /**
     * Holds, per upper-case index name, a map with TYPE, DROP_STMT and CREATE_STMT keys.
     */
    public static HashMap<String,HashMap<String,String>>  indexInfo       = new HashMap<String,HashMap<String,String>>();

    public String getTableName()
      {
        return "twfl_wee_workflow_event_entry";
      }
    public ArrayList getColumns()
      {
        return tableColumns;
      }
    /**
     * Looks up the column's position from its short name, then parses that column's LENGTH. For
     * event_entry_status this reads position 2 and returns 50. The column's LENGTH must be a plain
     * integer, because the id columns' "9,0" makes parseInt throw NumberFormatException. A name
     * missing from columnNameToIndex yields null, and unboxing it throws NullPointerException.
     */
    private static int getColumnLength( String multiRowColName )
      {
        int colIndex = columnNameToIndex.get( multiRowColName ).intValue();
        HashMap<String,String> tableColumnInfo = tableColumns.get( colIndex );
        return Integer.parseInt( tableColumnInfo.get( "LENGTH" ) );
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
     * Returns null for a name that has no entry; the lookup is case-sensitive and the names are
     * stored in upper case.
     */
    public String getIndexType( String indexName )
      {
        String retValue = null;
        HashMap indexStructure = indexInfo.get( indexName );
        if ( null != indexStructure )
          {
            retValue = (String) indexStructure.get( "TYPE" );
          }
        return retValue;
      }
    /**
     * Returns true only for UNIQUE_INDEX or UNIQUE_KEY. IWFL_WEE_0 is NON_UNIQUE_INDEX, and an
     * unknown name gives a null type, so both return false.
     */
    public boolean isIndexUnique( String indexName )
      {
        String type = getIndexType( indexName );
        return( "UNIQUE_INDEX".equals( type )|| "UNIQUE_KEY".equals( type ) );
      }
    public ArrayList getIndexColumns( String indexName )
      {
        // Returns the stored list itself rather than a copy, so a caller that changes it changes
        // the shared definition.
        return (ArrayList)getIndexes().get( indexName );
      }
    public String getDropSql()
      {
        String retValue = null;
        // Returns null when db_type was neither oracle nor db2, because no DROP_STMT was stored in
        // that case.
        if ( null != tableInfo )
          {
            retValue = tableInfo.get( "DROP_STMT" );
          }
        return retValue;
      }
    public String getCreateSql()
      {
        String retValue = null;
        if ( null != tableInfo )
          {
            // The statement is returned with its {0} slot still unfilled, after the closing
            // parenthesis.
            retValue = tableInfo.get( "CREATE_STMT" );
          }
        return retValue;
      }
    public String getSynonymSql()
      {
        String retValue = null;
        if ( null != tableInfo )
          {
            // Stored for every db_type; the text drops the synonym wee and then creates it again
            // for this table.
            retValue = tableInfo.get( "SYNONYM_STMT" );
          }
        return retValue;
      }
    public String getIndexDropSql( String indexName )
      {
        String retValue = null;
        HashMap indexStructure = indexInfo.get( indexName );
        if ( null != indexStructure )
          {
            retValue = (String) indexStructure.get( "DROP_STMT" );
          }
        return retValue;
      }
    public String getIndexCreateSql( String indexName )
      {
        String retValue = null;
        HashMap indexStructure = indexInfo.get( indexName );
        if ( null != indexStructure )
          {
            retValue = (String) indexStructure.get( "CREATE_STMT" );
          }
        return retValue;
      }
    /**
     * Passed to toArray in process, so the returned array takes this array's runtime element type,
     * which lets execDynQuery cast the result to GenWflWeeWorkflowEventEntry[].
     */
    private Object[] _arrayTypeObj = GenWflWeeWorkflowEventEntry.EMPTY_ARRAY;
    /**
     * The one shared processor that inst() returns.
     */
    private static GenWflWeeWorkflowEventEntryTable _inst            = new GenWflWeeWorkflowEventEntryTable();
    public static IRsProcessor inst()
      {
       return _inst;
      }
    /**
     * These are declared above the static block that reads them, and Java runs static initializers
     * in textual order, so they are set first. If they were moved below the block, both would
     * still be false while the column and statement maps were filled.
     */
    private static final boolean IS_DB2                     = Configuration .getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE                  = Configuration .getValue("db_type").equalsIgnoreCase("oracle");
    static
      {
        int column  = 0;
        HashMap<String,String> info    = null;
        //---------------------------------------------------------------------------------      
        // Initialize for table twfl_wee_workflow_event_entry
        //---------------------------------------------------------------------------------

        //---------------------------------------------------------------------------------      
        // Table twfl_wee_workflow_event_entry Column wee_event_id
        //---------------------------------------------------------------------------------
        column          = 0;
        // Each column gets a fresh map. TYPE is stored only for Oracle or DB2, so under any other
        // db_type the map holds only NAME and LENGTH.
        info            = new HashMap<String,String>();
        info.put( "NAME", "wee_event_id" );
        if ( IS_ORACLE )
          {
            info.put( "TYPE","number" );
          }
        else
          if ( IS_DB2 )
            {
              info.put( "TYPE","integer" );
            }
        
        // Precision 9 with scale 0; the DB2 create statement declares a plain integer for this
        // column instead.
        info.put( "LENGTH", "9,0" );
        
        tableColumns.add( info );    
        // column++ stores the current position and then advances it, so this records 0 and leaves
        // column at 1 for the next column.
        columnNameToIndex.put( "event_id", column++ );
        //---------------------------------------------------------------------------------      
        // Table twfl_wee_workflow_event_entry Column wee_entry_id
        //---------------------------------------------------------------------------------
        info            = new HashMap<String,String>();
        info.put( "NAME", "wee_entry_id" );
        if ( IS_ORACLE )
          {
            info.put( "TYPE","number" );
          }
        else
          if ( IS_DB2 )
            {
              info.put( "TYPE","integer" );
            }
        
        info.put( "LENGTH", "9,0" );
        
        tableColumns.add( info );    
        columnNameToIndex.put( "entry_id", column++ );
        //---------------------------------------------------------------------------------      
        // Table twfl_wee_workflow_event_entry Column wee_event_entry_status
        //---------------------------------------------------------------------------------
        info            = new HashMap<String,String>();
        info.put( "NAME", "wee_event_entry_status" );
        if ( IS_ORACLE )
          {
            info.put( "TYPE","varchar2" );
          }
        else
          if ( IS_DB2 )
            {
              info.put( "TYPE","varchar" );
            }
        
        info.put( "LENGTH", "50" );
        
        tableColumns.add( info );    
        columnNameToIndex.put( "event_entry_status", column++ );
        // The Oracle drop uses cascade constraints. Both create statements link wee_event_id to
        // wfe_id of twfl_wfe_workflow_event through constraint wee_fk_0, and both end with a {0}
        // slot.
        if ( IS_ORACLE )
          {
            tableInfo.put( "DROP_STMT","\n drop table twfl_wee_workflow_event_entry cascade constraints;" );
            tableInfo.put( "CREATE_STMT","\n create table twfl_wee_workflow_event_entry\n ( \n     wee_event_id                  number(9,0),\n     wee_entry_id                  number(9,0),\n     wee_event_entry_status        varchar2(50),\n   constraint wee_fk_0\n     foreign key (wee_event_id)\n     references twfl_wfe_workflow_event (wfe_id)\n ) {0} ;\n \n " );
          }
        else
          if ( IS_DB2 )
            {
              tableInfo.put( "DROP_STMT","\n drop table twfl_wee_workflow_event_entry;" );
              tableInfo.put( "CREATE_STMT","\n create table twfl_wee_workflow_event_entry\n ( \n     wee_event_id                  integer,\n     wee_entry_id                  integer,\n     wee_event_entry_status        varchar(50),\n   constraint wee_fk_0\n     foreign key (wee_event_id)\n     references twfl_wfe_workflow_event (wfe_id)\n ) {0} ;\n \n " );
            }
        
        tableInfo.put( "SYNONYM_STMT","\n drop synonym wee;\n create synonym wee for twfl_wee_workflow_event_entry;\n \n " );
        //---------------------------------------------------------------------------------
        // index iwfl_wee_0 on twfl_wee_workflow_event_entry for twfl_wee_workflow_event_entry
        //---------------------------------------------------------------------------------
        ArrayList<String> indexColumns = new ArrayList<String> ();
        
        HashMap<String, String> indexStructure = new HashMap<String, String>();
        indexColumns.add( "WEE_EVENT_ID" );
        indexColumns.add( "WEE_ENTRY_ID" );
        indexColumns.add( "WEE_EVENT_ENTRY_STATUS" );
        // The index is keyed in upper case here while its DDL uses lower-case iwfl_wee_0, so calls
        // to getIndexType and the other index getters must pass IWFL_WEE_0.
        indexes.put( "IWFL_WEE_0", indexColumns );
        indexList.add( "IWFL_WEE_0" );
        // The index is non-unique, so isIndexUnique reports false for it.
        indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
        indexStructure.put( "DROP_STMT", "drop index iwfl_wee_0;" );
        indexStructure.put( "CREATE_STMT", "create index iwfl_wee_0 on twfl_wee_workflow_event_entry (\n         wee_event_id,\n         wee_entry_id,\n         wee_event_entry_status\n )\n {0};" );
        indexInfo.put( "IWFL_WEE_0", indexStructure );
      }
    public static int EVENT_ID_DEFAULT_VALUE;
    public static int ENTRY_ID_DEFAULT_VALUE;
    public static String EVENT_ENTRY_STATUS_DEFAULT_VALUE;
    static
      {
        //---------------------------------------------------------------------------------
        // Default values used for NULL columns
        //---------------------------------------------------------------------------------
        EVENT_ID_DEFAULT_VALUE                 = -1;
        ENTRY_ID_DEFAULT_VALUE                 = -1;
        EVENT_ENTRY_STATUS_DEFAULT_VALUE       = "";
      }

    static final int    UNSET_OWN_CURRENT_VALUE        = -1;
    static final int    SEQUENCE_INCREMENT             = 1;
    static int          m_lastAllocatedValue           = UNSET_OWN_CURRENT_VALUE;

    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

    /**
     * Process the result set and return a GenWflWeeWorkflowEventEntry object array
     */
    public Object process(ResultSet rs) throws AustinException, SQLException
      {
        // Each row adds one element, because processRecord either returns a new object or throws.
        ArrayList results = new ArrayList();

        int i = 0;

        // beginIteration and endIteration bracket the row loop under the same label. An
        // SQLException thrown by next or by a getter leaves the method before endIteration runs.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        
        // Iterate over all rows and create a GenWflWeeWorkflowEventEntry object
        while (rs.next())
          {
            i++;

            Object o = processRecord(rs);
            if (o != null)
              {
                results.add(o);
              }
          }

        // An empty result set gives a zero-length typed array, not null.
        Object res = results.toArray(_arrayTypeObj);
        
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
      }


    /**
     * Convert a resultset record into a GenWflWeeWorkflowEventEntry object
     */
    public static GenWflWeeWorkflowEventEntry processRecord(ResultSet rs) throws AustinException, SQLException
      {
        // NULL columns are replaced by the column's default value
        int intVal = 0;
        String xmlVal = null;
        // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0: a NULL
        // event id becomes -1, while a stored 0 stays 0. getString returns null for NULL, and that
        // becomes the empty string. Columns are read by position 1 to 3, so the select list must
        // give event id, entry id and status in that order.
        GenWflWeeWorkflowEventEntry rowValue = new GenWflWeeWorkflowEventEntry((intVal = rs.getInt(1)) == 0? (rs.wasNull()? EVENT_ID_DEFAULT_VALUE: intVal): intVal,(intVal = rs.getInt(2)) == 0? (rs.wasNull()? ENTRY_ID_DEFAULT_VALUE: intVal): intVal,(xmlVal = rs.getString(3)) == null? EVENT_ENTRY_STATUS_DEFAULT_VALUE: xmlVal);

        return rowValue;
      }

    /**
     * Execute the specified query and return back a GenWflWeeWorkflowEventEntry object array
     */
    public static GenWflWeeWorkflowEventEntry[] execDynQuery(IDBContext dbCtx, final String query) throws AustinException
      {
        // Passes the shared processor. The cast holds because process builds its array from
        // _arrayTypeObj.
        return ( (GenWflWeeWorkflowEventEntry[]) dbCtx.newQuery(query).execute(GenWflWeeWorkflowEventEntryTable.inst()));
      }


    /**
     * Execute the insert query
     */
    public static int insert(IDBContext dbCtx, final GenWflWeeWorkflowEventEntry argVal) throws AustinException
      {
        GenWflWeeWorkflowEventEntry value = argVal;

        // The localized failure message is built before the update and serves both as the update's
        // error text and as the text of the exception thrown on zero rows.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenWflWeeWorkflowEventEntry"}).toString();

        // The values are split by type into an int array and a String array, with no Object
        // parameters.
        int[] aiParams = {value.getEventId(),value.getEntryId()};

        String[] asParams = {value.getEventEntryStatus()};

        Object[] aoParams = null;

        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_WEE_WORKFLOW_EVENT_ENTRY_INSERT, aiParams, asParams, aoParams, error);

        // Zero affected rows counts as a failure; any other count is returned.
        if (resUpd == 0)
          {
            throw new AustinException(error);
          }

        return resUpd;
      }

    /**
     * Execute the insert query
     */
    public static int insert(IDBContext dbCtx, final HashMap<String, Object> argVal) throws AustinException
      {
        HashMap<String, Object> value = argVal;

        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenWflWeeWorkflowEventEntry"}).toString();

        // A missing or null eventId or entryId binds -1, the same as the NULL default. A value
        // that is present must be an Integer, or the cast throws ClassCastException. For example,
        // {eventId=7} binds 7 and -1.
        int[] aiParams = {(value.get("eventId") == null ? -1 : ((Integer) value.get("eventId")).intValue()),(value.get("entryId") == null ? -1 : ((Integer) value.get("entryId")).intValue())};

        // A missing eventEntryStatus binds null, unlike the empty string that processRecord uses
        // when reading. A non-String value throws ClassCastException.
        String[] asParams = {(String) value.get("eventEntryStatus")};

        Object[] aoParams = null;

        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_WEE_WORKFLOW_EVENT_ENTRY_INSERT, aiParams, asParams, aoParams, error);

        if (resUpd == 0)
          {
            throw new AustinException(error);
          }

        return resUpd;
      }


    /**
     *  Execute the specified query
     */
    public static int updateEventEntryStatus(IDBContext dbCtx, final GenWflWeeWorkflowEventEntry value) throws AustinException
      {
        int[] aiParams = {value.getEventId(),value.getEntryId()};
        String[] asParams = {value.getEventEntryStatus()};
        Object[] aoParams = null;

        // Fixed English text, unlike the localized message that insert builds.
        String error = "Failed to execute 'updateEventEntryStatus' on 'GenWflWeeWorkflowEventEntry'.";

        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_WEE_WORKFLOW_EVENT_ENTRY_UPDATEEVENTENTRYSTATUS, aiParams, asParams, aoParams, error);
        // Unlike insert, this returns 0 when no rows match instead of throwing, so callers must
        // check the count themselves.
        return resUpd;
      }


  }
