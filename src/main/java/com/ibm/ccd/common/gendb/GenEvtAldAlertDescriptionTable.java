/*
 * Describes table tevt_ald_alert_description and reads and writes its rows. At class load a static
 * initializer fills the shared column, index and DDL maps, choosing Oracle or DB2 types and
 * statements from the db_type setting. The single IRsProcessor instance turns result-set rows into
 * GenEvtAldAlertDescription objects for the query methods. Static helpers send named QueryXML
 * statements through an IDBContext, passing int and string parameters in separate arrays. The
 * plain inserts take their primary key from getSequence, which hands out ids from a batch held in
 * static counters and fetches a new batch from the database when the current one runs out.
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
import java.util.HashMap;
import java.util.Map;

public class GenEvtAldAlertDescriptionTable implements IRsProcessor, IGenDBTable {

    static public Logger logger = Logger.getLogger( GenEvtAldAlertDescriptionTable.class.getName() );

    // *** implementation of IGenDBTable begins ***
    public String getTableName() { return "tevt_ald_alert_description"; }

    // we return here ArrayList<HashMap<String, String> > object. Hash keys are "NAME", "TYPE" and "LENGTH".
    public ArrayList getColumns() { return tableColumns; }

    // returns column length given column name in multirow
    private static int getColumnLength( String multiRowColName ) {
        // Keys here are column names without the ald_ prefix, and the result is the index into
        // tableColumns. For example, "event_name" gives index 4, whose LENGTH is "100", so the
        // method returns 100. An unknown name has no Integer to unbox. A LENGTH of "" or "9, 0"
        // cannot be read by Integer.parseInt, so only the columns with a single-number length
        // (enabled, event_name, condition, alert_description) return a value.
        Integer i = (Integer)columnNameToIndex.get(multiRowColName);
        int colIndex = i.intValue();
        HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);
        int maxLength = Integer.parseInt(tableColumnInfo.get("LENGTH"));
        return maxLength;
    }
   
    // we return here HashMap<String, ArrayList<String>> object.
    // key is index name, value is arraylist containing the column names
    public HashMap getIndexes() { return indexes; }

    public ArrayList getIndexList() { return indexList; }

    /**
     * Index names are the uppercase keys of indexInfo: ALD_0_PK, IEVT_ALD_0 and IEVT_ALD_1. Any
     * other name gives null.
     */
    public String getIndexType( String indexName ) {   	
      final HashMap indexStructure = (HashMap)indexInfo.get( indexName );
      if ( null != indexStructure ) {
        return (String)indexStructure.get( "TYPE" );
      }
      return null;
    }

    /**
     * Only the two UNIQUE_* types count as unique. For example, ALD_0_PK has type "PRIMARY_KEY",
     * so it returns false, and both IEVT_ALD indexes are NON_UNIQUE_INDEX.
     */
    public boolean isIndexUnique( String indexName ) {    	
      final String type = getIndexType( indexName );
      return "UNIQUE_INDEX".equals( type ) || "UNIQUE_KEY".equals( type );
    }
    // returns ArrayList<String>
    public ArrayList getIndexColumns( String indexName ) { 
        // Returns the stored static list itself, with uppercase prefixed column names, so a caller
        // that changes it changes the shared metadata. An unknown index name gives null.
        return (ArrayList)getIndexes().get( indexName );
    }

    // Drop statement, create statement and synonym statement
    public String getDropSql() { if ( null != tableInfo ) { return tableInfo.get( "DROP_STMT" ); } return null; }
    /**
     * tableInfo is never null. CREATE_STMT and DROP_STMT are present only when db_type is oracle
     * or db2, and are null otherwise. The create text keeps a literal {0} after the closing
     * parenthesis, so it has to be formatted before it is run.
     */
    public String getCreateSql() { if ( null != tableInfo ) { return tableInfo.get( "CREATE_STMT" ); } return null; }
    /**
     * The synonym text is the same for both databases: it drops synonym ald and then creates it
     * again.
     */
    public String getSynonymSql() { if ( null != tableInfo ) { return tableInfo.get( "SYNONYM_STMT" ); } return null; }

    /**
     * For IEVT_ALD_0 and IEVT_ALD_1 this is a drop index statement. For ALD_0_PK it is an alter
     * table that drops the constraint.
     */
    public String getIndexDropSql( String indexName ) {
        final HashMap indexStructure = (HashMap)indexInfo.get( indexName );
        if ( null != indexStructure ) {
            return (String)indexStructure.get( "DROP_STMT" );
        }
        return null;
    }

    /**
     * The two index create statements end with a {0} placeholder. The primary key statement has
     * none.
     */
    public String getIndexCreateSql( String indexName ) {
        final HashMap indexStructure = (HashMap)indexInfo.get( indexName );
        if ( null != indexStructure ) {
            return (String)indexStructure.get( "CREATE_STMT" );
        }
        return null;
    }
    // *** implementation of IGenDBTable ends ***

    private Object[] _arrayTypeObj = GenEvtAldAlertDescription.EMPTY_ARRAY;
    /**
     * One shared instance is enough because process keeps its per-call state in local variables.
     */
    private static GenEvtAldAlertDescriptionTable _inst = new GenEvtAldAlertDescriptionTable();

    /**
     * Returned as the IRsProcessor passed to execute by execDynQuery and the getBy methods.
     */
    public static IRsProcessor inst() {
        return _inst;
    }

    /**
     * These flags are read once at class load. Any other db_type leaves both false, and then no
     * column gets a TYPE entry and there is no table create or drop SQL.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase( "db2" );
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase( "oracle" );
    
    //  Map of indexes
    static public HashMap<String, ArrayList<String> > indexes = new HashMap<String, ArrayList<String>>();
    //  We need this too, so we'll remember their order
    static public ArrayList<String>   indexList = new ArrayList<String>();
    //  List of columns. Each column is hash, keys are "NAME", "TYPE" and "LENGTH" //
    static public ArrayList<HashMap<String, String> > tableColumns = new ArrayList<HashMap <String, String>>();
    //  Map of column names //
    static public HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();

    // Table information
    static public HashMap<String,String> tableInfo = new HashMap<String,String>();
    //  Map of index info
    static public HashMap<String, HashMap<String,String> >  indexInfo = new HashMap<String,HashMap<String,String> >();

    /**
     * These values replace SQL NULLs in processRecord. The static initializer sets the int ones to
     * -1 and the String ones to "".
     */
    static public int ARL_DESC_ID_DEFAULT_VALUE;
    static public String ENABLED_DEFAULT_VALUE;
    static public int USER_ID_DEFAULT_VALUE;
    static public int CMP_ID_DEFAULT_VALUE;
    static public String EVENT_NAME_DEFAULT_VALUE;
    static public String CONDITION_DEFAULT_VALUE;
    static public String ALERT_DESCRIPTION_DEFAULT_VALUE;
        
  /**
   * -1 has two roles: it marks the sequence counters as having no batch yet, and it is the default
   * for int columns that are null.
   */
  static final int UNSET_OWN_CURRENT_VALUE = -1;
  
  // last value handed out from the current batch; a new batch is fetched once it reaches m_lastAllocatedValue
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
  // last value of the current batch
  static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
  
  // step between sequence values
  static final int SEQUENCE_INCREMENT = 1;

  static {

    //  build the columns' map
    int column = 0;
    // Primary key info is built first, but its column list goes into indexes and indexList only at
    // the end. column counts the positions in tableColumns, which match the 1-based result-set
    // positions used by processRecord.
    HashMap<String,String>  INDEX_info = new HashMap<String,String>();
	
	INDEX_info.put( "TYPE",        "PRIMARY_KEY" );
	INDEX_info.put( "DROP_STMT", 
"alter table tevt_ald_alert_description drop \n" +
"     constraint ald_0_pk;" );
	INDEX_info.put( "CREATE_STMT", 
"alter table tevt_ald_alert_description add \n" +
"     constraint ald_0_pk\n" +
"         primary key (ald_arl_desc_id);" );
	// Because this entry is added here and ALD_0_PK reaches indexList last, indexList order is
	// IEVT_ALD_0, IEVT_ALD_1, ALD_0_PK.
	indexInfo.put( "ALD_0_PK", INDEX_info );
    {
    HashMap<String,String> info = new HashMap<String,String>();
    info.put( "NAME", "ald_arl_desc_id" );
    if ( IS_ORACLE ) {
      info.put( "TYPE", "number" );
    }
    else
    if ( IS_DB2 ) {
      info.put( "TYPE", "integer" );
    }
      // The id column has no length, so its LENGTH is the empty string.
      info.put("LENGTH", "" );

    tableColumns.add(info);
    // The key drops the ald_ prefix that NAME keeps. Here arl_desc_id maps to position 0, and the
    // following blocks add enabled as 1 up to alert_description as 6.
    columnNameToIndex.put("arl_desc_id", new Integer(column++) );
    }
	
    {
    HashMap<String,String> info = new HashMap<String,String>();
    info.put( "NAME", "ald_enabled" );
    if ( IS_ORACLE ) {
      info.put( "TYPE", "char" );
    }
    else
    if ( IS_DB2 ) {
      info.put( "TYPE", "char" );
    }
      info.put("LENGTH", "1" );

    tableColumns.add(info);
    columnNameToIndex.put("enabled", new Integer(column++) );
    }
	
    {
    HashMap<String,String> info = new HashMap<String,String>();
    info.put( "NAME", "ald_user_id" );
    if ( IS_ORACLE ) {
      info.put( "TYPE", "number" );
    }
    else
    if ( IS_DB2 ) {
      info.put( "TYPE", "integer" );
    }
      // "9, 0" is the precision and scale used in Oracle's number(9, 0). The DB2 DDL uses plain
      // integer for these columns.
      info.put("LENGTH", "9, 0" );

    tableColumns.add(info);
    columnNameToIndex.put("user_id", new Integer(column++) );
    }
	
    {
    HashMap<String,String> info = new HashMap<String,String>();
    info.put( "NAME", "ald_cmp_id" );
    if ( IS_ORACLE ) {
      info.put( "TYPE", "number" );
    }
    else
    if ( IS_DB2 ) {
      info.put( "TYPE", "integer" );
    }
      info.put("LENGTH", "9, 0" );

    tableColumns.add(info);
    columnNameToIndex.put("cmp_id", new Integer(column++) );
    }
	
    {
    HashMap<String,String> info = new HashMap<String,String>();
    info.put( "NAME", "ald_event_name" );
    if ( IS_ORACLE ) {
      info.put( "TYPE", "varchar2" );
    }
    else
    if ( IS_DB2 ) {
      info.put( "TYPE", "varchar" );
    }
      info.put("LENGTH", "100" );

    tableColumns.add(info);
    columnNameToIndex.put("event_name", new Integer(column++) );
    }
	
    {
    HashMap<String,String> info = new HashMap<String,String>();
    info.put( "NAME", "ald_condition" );
    if ( IS_ORACLE ) {
      info.put( "TYPE", "varchar2" );
    }
    else
    if ( IS_DB2 ) {
      info.put( "TYPE", "varchar" );
    }
      info.put("LENGTH", "1000" );

    tableColumns.add(info);
    columnNameToIndex.put("condition", new Integer(column++) );
    }
	
    {
    HashMap<String,String> info = new HashMap<String,String>();
    info.put( "NAME", "ald_alert_description" );
    if ( IS_ORACLE ) {
      info.put( "TYPE", "varchar2" );
    }
    else
    if ( IS_DB2 ) {
      info.put( "TYPE", "varchar" );
    }
      info.put("LENGTH", "1000" );

    tableColumns.add(info);
    columnNameToIndex.put("alert_description", new Integer(column++) );
    }
	// TABLE / DROP in ORACLE
    if ( IS_ORACLE ) {
	// cascade constraints appears only in the Oracle drop. The DB2 drop is a plain drop table.
	tableInfo.put( "DROP_STMT", "\n drop table tevt_ald_alert_description cascade constraints;" );
	tableInfo.put( "CREATE_STMT", 
				"\n create table tevt_ald_alert_description" +
				"\n ( \n" +
				"     ald_arl_desc_id               number not null,\n" +
				"     ald_enabled                   char(1),\n" +
				"     ald_user_id                   number(9, 0),\n" +
				"     ald_cmp_id                    number(9, 0),\n" +				"     ald_event_name                varchar2(100),\n" +
				"     ald_condition                 varchar2(1000),\n" +
				"     ald_alert_description         varchar2(1000),\n" +
				"     constraint ald_0_pk\n" +
				"         primary key (ald_arl_desc_id)\n" +
				" ) {0} ;\n" +
				" \n ");				 
      }
	// TABLE / DROP in DB2
	else
	if ( IS_DB2 ) {
	tableInfo.put( "DROP_STMT", "\n drop table tevt_ald_alert_description;" );
	tableInfo.put( "CREATE_STMT", 
				"\n create table tevt_ald_alert_description" +
				"\n ( \n" +
				"     ald_arl_desc_id               integer not null,\n" +
				"     ald_enabled                   char(1),\n" +
				"     ald_user_id                   integer,\n" +
				"     ald_cmp_id                    integer,\n" +				"     ald_event_name                varchar(100),\n" +
				"     ald_condition                 varchar(1000),\n" +
				"     ald_alert_description         varchar(1000),\n" +
				"     constraint ald_0_pk\n" +
				"         primary key (ald_arl_desc_id)\n" +
				" ) {0} ;\n" +
				" \n ");				 
	}
	//TABLE / SYNONYM 
	tableInfo.put( "SYNONYM_STMT", "\n drop synonym ald;\n create synonym ald for tevt_ald_alert_description;\n \n " );	
	    // IEVT_ALD_0 (arlDescId UserId CmpId )
    ArrayList<String>  INDEX_columns = new ArrayList<String>();
    // A new map is needed here because the old INDEX_info object is already stored under ALD_0_PK;
    // filling it again would overwrite the primary key info.
    INDEX_info = new HashMap<String,String>();
    // Index column names are uppercase and keep the ald_ prefix, unlike the keys of
    // columnNameToIndex.
    INDEX_columns.add( "ALD_ARL_DESC_ID" );
	INDEX_columns.add( "ALD_USER_ID" );
	INDEX_columns.add( "ALD_CMP_ID" );
    indexes.put( "IEVT_ALD_0", INDEX_columns );
    indexList.add( "IEVT_ALD_0" );
	INDEX_info.put( "TYPE",        "NON_UNIQUE_INDEX" );
	INDEX_info.put( "DROP_STMT", 
"drop index ievt_ald_0;" );
	INDEX_info.put( "CREATE_STMT", 
"create index ievt_ald_0 on tevt_ald_alert_description (\n" +
"         ald_arl_desc_id,\n" +
"         ald_user_id,\n" +
"         ald_cmp_id\n" +
" )\n" +
" {0};" );
	indexInfo.put( "IEVT_ALD_0", INDEX_info );
    // IEVT_ALD_1 (EventName Enabled CmpId )
    INDEX_columns = new ArrayList<String>();
    INDEX_info = new HashMap<String,String>();
    INDEX_columns.add( "ALD_EVENT_NAME" );
	INDEX_columns.add( "ALD_ENABLED" );
	INDEX_columns.add( "ALD_CMP_ID" );
    indexes.put( "IEVT_ALD_1", INDEX_columns );
    indexList.add( "IEVT_ALD_1" );
	INDEX_info.put( "TYPE",        "NON_UNIQUE_INDEX" );
	INDEX_info.put( "DROP_STMT", 
"drop index ievt_ald_1;" );
	INDEX_info.put( "CREATE_STMT", 
"create index ievt_ald_1 on tevt_ald_alert_description (\n" +
"         ald_event_name,\n" +
"         ald_enabled,\n" +
"         ald_cmp_id\n" +
" )\n" +
" {0};" );
	indexInfo.put( "IEVT_ALD_1", INDEX_info );
	
    //  Primary key constraint
    INDEX_columns = new ArrayList<String>();
	INDEX_columns.add( "ALD_ARL_DESC_ID");
	
    // ALD_0_PK gets its column list here, but its type and SQL were put into indexInfo at the
    // start of the block.
    indexes.put( "ALD_0_PK", INDEX_columns );
    indexList.add( "ALD_0_PK" );
        // Example: a row whose user_id is NULL is read with userId -1, and a NULL event_name is
        // read as "".
        ARL_DESC_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
                ENABLED_DEFAULT_VALUE = "";
                USER_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
                CMP_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
                EVENT_NAME_DEFAULT_VALUE = "";
                CONDITION_DEFAULT_VALUE = "";
                ALERT_DESCRIPTION_DEFAULT_VALUE = "";
                        }
    // implementation of IRsProcessor begins

    public Object process( java.sql.ResultSet rs ) throws AustinException, SQLException {
        // Rows are read in result-set order. processRecord always returns a new object, so every
        // row ends up in the array. The perf-log begin and end calls bracket the loop.
        ArrayList results = new ArrayList();
        int i = 0;
        // perf_log
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( "RsProcessor::ReadingResultSet" );
        while (rs.next()) {
            i++;
            Object o = processRecord(rs);
            if (o != null) {
                results.add(o);
            }
        }
        // Passing the typed empty array gives a result whose runtime type is
        // GenEvtAldAlertDescription[], which callers cast to directly. No rows gives a zero-length
        // array, not null.
        Object res = results.toArray( _arrayTypeObj );
        //end perf_log
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( "RsProcessor::ReadingResultSet" );
        return res;        
    }

    /**
     * The query must select the seven columns in tableColumns order. getInt returns 0 for SQL
     * NULL, so wasNull tells a stored 0 from a NULL. For example, a NULL user_id becomes -1, while
     * a stored 0 stays 0. getString returns null only for NULL, which maps straight to the ""
     * default.
     */
    public static GenEvtAldAlertDescription processRecord(java.sql.ResultSet rs) throws AustinException, SQLException {
                int intVal;
        String strVal;
        
        GenEvtAldAlertDescription rowValue = new GenEvtAldAlertDescription(
                                                            ((intVal = rs.getInt(1)) == 0 ? ((rs.wasNull()) ? ARL_DESC_ID_DEFAULT_VALUE : intVal) : intVal),
                            (strVal = rs.getString(2)) == null ? ENABLED_DEFAULT_VALUE : strVal,
                                        ((intVal = rs.getInt(3)) == 0 ? ((rs.wasNull()) ? USER_ID_DEFAULT_VALUE : intVal) : intVal),
                                        ((intVal = rs.getInt(4)) == 0 ? ((rs.wasNull()) ? CMP_ID_DEFAULT_VALUE : intVal) : intVal),
                            (strVal = rs.getString(5)) == null ? EVENT_NAME_DEFAULT_VALUE : strVal,
                            (strVal = rs.getString(6)) == null ? CONDITION_DEFAULT_VALUE : strVal,
                            (strVal = rs.getString(7)) == null ? ALERT_DESCRIPTION_DEFAULT_VALUE : strVal
              );
        return rowValue;
    }

    // implementation of IRsProcessor ends
        
    //  execute query and get results
    public static GenEvtAldAlertDescription[] execDynQuery( IDBContext dbCtx, String query ) throws AustinException {
        // The query text must select the seven ald_ columns in table order, because process reads
        // them by position.
        return (GenEvtAldAlertDescription[])dbCtx.newQuery(query).execute( inst() );
    }
    //  insert into the database
    public static int insert( IDBContext dbCtx, GenEvtAldAlertDescription argVal ) throws AustinException {
        GenEvtAldAlertDescription value=argVal;
        // The id comes from getSequence, and the arlDescId held in value is ignored. A sequence
        // number is used up even if the insert then fails. Each parameter array must follow the
        // order the named INSERT query expects.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenEvtAldAlertDescription"}).toString();
        
        int [] aiParams = new int[] { getSequence(dbCtx), value.getUserId(), value.getCmpId()};
        String [] asParams = new String[] { value.getEnabled(), value.getEventName(), value.getCondition(), value.getAlertDescription()};
        Object [] aoParams = null;

        int resUpd= 0;
            resUpd =  dbCtx.executeUpdate(QueryXML.GEN_EVT_ALD_ALERT_DESCRIPTION_INSERT,aiParams,asParams,aoParams,error);
            // An insert that changes zero rows is treated as a failure.
            if (resUpd == 0) {
                throw new AustinException(error);
              };
        return resUpd;
    }
    
    //  insert into the database
    public static int insert( IDBContext dbCtx, HashMap<String, Object> argVal ) throws AustinException {
		HashMap<String, Object> value=argVal;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenEvtAldAlertDescription"}).toString();
        
	// The generated id is written back into the caller's map, so it can be read after the call. A
	// missing userId or cmpId becomes -1. A value of another type in these keys fails the Integer
	// or String cast.
	value.put("arlDescId", new Integer(getSequence(dbCtx)));
        int [] aiParams = new int[] { ((Integer)value.get("arlDescId")== null) ? -1 : ((Integer)value.get("arlDescId")).intValue(),((Integer)value.get("userId")== null) ? -1 : ((Integer)value.get("userId")).intValue(),((Integer)value.get("cmpId")== null) ? -1 : ((Integer)value.get("cmpId")).intValue()};
        String [] asParams = new String[] { (String)value.get("enabled"), (String)value.get("eventName"), (String)value.get("condition"), (String)value.get("alertDescription")};
        Object [] aoParams = null;

        int resUpd= 0;
            resUpd =  dbCtx.executeUpdate(QueryXML.GEN_EVT_ALD_ALERT_DESCRIPTION_INSERT,aiParams,asParams,aoParams,error);
            if (resUpd == 0) {
                throw new AustinException(error);
              };
        return resUpd;
    }
    
    //  insert into the database - includes fields with default values
    public static int insertAll( IDBContext dbCtx, GenEvtAldAlertDescription argVal ) throws AustinException {
        // Unlike insert, this uses the caller's arlDescId and the separate INSERTALL query, and
        // does not call getSequence.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{"GenEvtAldAlertDescription"}).toString();
        GenEvtAldAlertDescription value=argVal;
        int [] aiParams = new int[] { value.getArlDescId(), value.getUserId(), value.getCmpId()};
        String [] asParams = new String[] { value.getEnabled(), value.getEventName(), value.getCondition(), value.getAlertDescription()};
        Object [] aoParams = null;

        int resUpd= 0;
            resUpd =  dbCtx.executeUpdate(QueryXML.GEN_EVT_ALD_ALERT_DESCRIPTION_INSERTALL,aiParams,asParams,aoParams,error);
            if (resUpd == 0) {
                throw new AustinException(error);
              };
        return resUpd;
    }

	///////////////////////////////////////////////////////////////////////////////////////////
	static public synchronized int getSequence( IDBContext dbCtx ) { 
		// Both counters start at -1, so the first call fetches a batch. For example, with a batch
		// size of 10 and a fetched value of 100, this call returns 101, the next nine calls return
		// 102 to 110, and the one after that fetches again. synchronized on the class keeps
		// concurrent callers from getting the same value.
		if(m_currentValue == m_lastAllocatedValue){
			// try to get next increment
			return getNextBatchFromDB(dbCtx);
		}
		else{
			m_currentValue += SEQUENCE_INCREMENT;
			return m_currentValue;
		}
    	}
		/////////////////////////////////////////////////////////////////////////////////////
	private static int getNextBatchFromDB( IDBContext dbCtx )
	{
    	// Runs only from getSequence, under its class lock. The query takes no parameters and must
    	// give exactly one int, which is read as the last value allocated before this batch.
    	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        IQuery q;
      	try {
          	q = dbCtx.newQuery( QueryXML.GEN_EVT_ALD_ALERT_DESCRIPTION_GETSEQUENCE, null, null );
	    	q.setErrMsg( error );
            int[] res = (int[]) q.execute( Int1DProcessor.inst() );
	    	// Zero rows or more than one row is an error.
	    	if ( res.length != 1 ) throw new AustinException(error);
	    	int previousLastAllocatedValue = res[ 0 ]; // previous sequence last allocated value
	    	m_currentValue = previousLastAllocatedValue + 1;
	    	// Example: with a previous value of 100 and a batch size of 10, current is 101 and
	    	// last is 101 + 9 = 110, so the batch holds ten ids. With a batch size of 1, last
	    	// equals current, so every call fetches.
	    	m_lastAllocatedValue = m_currentValue + ( UpdateSequenceBatchSize.getSequenceBatchSize() - 1 ) * SEQUENCE_INCREMENT;
	    	return m_currentValue;
        }
	    catch ( Exception ae ){
	    	// any error, SQL errors included, is rethrown as an AustinException
	    	throw new AustinException( "Error!!! Could not get the next sequence value. " + ae.getMessage(), ae );	    		
	    }
	}
         //  insert into the database - includes fields with default values
    public static int insertAll( IDBContext dbCtx, Map<String, Object> argVal ) throws AustinException {
        // The id is taken from the map and is not generated. A missing arlDescId, userId or cmpId
        // is sent as -1.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{"Core Attributes "}).toString();
        Map<String, Object> value =  argVal;
        int [] aiParams = new int [] {value.get("arlDescId")== null ? -1 : ((Integer)value.get("arlDescId")).intValue(), value.get("userId")== null ? -1 : ((Integer)value.get("userId")).intValue(), value.get("cmpId")== null ? -1 : ((Integer)value.get("cmpId")).intValue()};
        String [] asParams = new String[] { (String)value.get("enabled"), (String)value.get("eventName"), (String)value.get("condition"), (String)value.get("alertDescription")};
        Object [] aoParams = null;

        int resUpd= 0;
            resUpd =  dbCtx.executeUpdate(QueryXML.GEN_EVT_ALD_ALERT_DESCRIPTION_INSERTALL,aiParams,asParams,aoParams,error);
            if (resUpd == 0) {
                throw new AustinException(error);
              };
        
        return resUpd;
    }
            
    //  update the database
    public static int updateEnabled( IDBContext dbCtx, GenEvtAldAlertDescription value) throws AustinException {
        
        // Sets ald_enabled on the row keyed by arlDescId. It returns the number of rows changed,
        // and 0 is not treated as an error here.
        int [] aiParams = new int[] { value.getArlDescId() };
        String [] asParams = new String[] { value.getEnabled() };
        Object [] aoParams = null;

        String error = "Failed to execute 'updateEnabled' on 'GenEvtAldAlertDescription'.";
        int resUpd= 0;
            resUpd =  dbCtx.executeUpdate(QueryXML.GEN_EVT_ALD_ALERT_DESCRIPTION_UPDATEENABLED,aiParams,asParams,aoParams,error);
        
        return resUpd;
    }

    // delete from the database
                public static int delById( IDBContext dbCtx, int arlDescId ) throws AustinException {
                    
        // Returns the number of rows deleted, which is 0 when no row has this id.
        int [] aiParams = new int[] { arlDescId };
        String [] asParams = null;
        Object [] aoParams = null;

        String error = "Failed to execute 'delById' on 'GenEvtAldAlertDescription'.";
        int resUpd= 0;
            resUpd =  dbCtx.executeUpdate(QueryXML.GEN_EVT_ALD_ALERT_DESCRIPTION_DELBYID,aiParams,asParams,aoParams,error);
                    
        return resUpd;
    }
    // retrieve from the database
                public static GenEvtAldAlertDescription getById( IDBContext dbCtx, int arlDescId ) throws AustinException {
                    
        // Gets the row by primary key. More than one row throws, and no row returns null.
        int [] aiParams = new int[] { arlDescId };
        String [] asParams = null;
        Object [] aoParams = null;
        String error = "Failed to execute 'getById' on 'GenEvtAldAlertDescription'.";
        IQuery q;
            q = dbCtx.newQuery( QueryXML.GEN_EVT_ALD_ALERT_DESCRIPTION_GETBYID, aiParams, asParams, aoParams );
            q.setErrMsg( error );
        GenEvtAldAlertDescription[] res = (GenEvtAldAlertDescription[]) q.execute( inst() );

        if ( res.length > 1 )
          throw new AustinException( "Too many values returned by GenEvtAldAlertDescription.getById(...)." );

        if ( res.length == 1 )
            return res[0];
        else
            return null;
                }
    // retrieve from the database
                public static GenEvtAldAlertDescription[] getByUserCmp( IDBContext dbCtx, int userId, int cmpId ) throws AustinException {
                    
        // No match gives an empty array, not null.
        int [] aiParams = new int[] { userId, cmpId };
        String [] asParams = null;
        Object [] aoParams = null;
        String error = "Failed to execute 'getByUserCmp' on 'GenEvtAldAlertDescription'.";
        IQuery q;
            q = dbCtx.newQuery( QueryXML.GEN_EVT_ALD_ALERT_DESCRIPTION_GETBYUSERCMP, aiParams, asParams, aoParams );
            q.setErrMsg( error );
        GenEvtAldAlertDescription[] res = (GenEvtAldAlertDescription[]) q.execute( inst() );

        return res;
                }
    // retrieve from the database
                public static GenEvtAldAlertDescription[] getByEventType( IDBContext dbCtx, int cmpId, String enabled, String eventName ) throws AustinException {
                    
        // cmpId goes in the int array, and enabled and eventName go in the string array in that
        // order. These are the columns of index IEVT_ALD_1.
        int [] aiParams = new int[] { cmpId };
        String [] asParams = new String[] { enabled, eventName };
        Object [] aoParams = null;
        String error = "Failed to execute 'getByEventType' on 'GenEvtAldAlertDescription'.";
        IQuery q;
            q = dbCtx.newQuery( QueryXML.GEN_EVT_ALD_ALERT_DESCRIPTION_GETBYEVENTTYPE, aiParams, asParams, aoParams );
            q.setErrMsg( error );
        GenEvtAldAlertDescription[] res = (GenEvtAldAlertDescription[]) q.execute( inst() );

        return res;
                }
}
