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

/**
 * Table accessor and schema description for tctg_syn_syndication.
 */

public class GenCtgSynSyndicationTable implements IRsProcessor, IGenDBTable {

	public static Logger  logger 		= Logger.getLogger( GenCtgSynSyndicationTable.class.getName( ) );
	
	/**
	 * Get the table name for the schema
	 * @return the table name the schema represents
	 */
	public String getTableName( ){
		return "tctg_syn_syndication"; 
	}
	
	/**
	 * Table Structure
	 * List of column info maps: String->String
	 */
	public ArrayList getColumns( ){
		// Returns the shared static list itself rather than a copy, so changes made through it are
		// seen by every caller; getIndexes and getIndexList behave the same way.
		return (ArrayList) tableColumns;
	}
    /**
     * Keys are upper-case index names; values are their column names in index order.
     */
    public static HashMap<String,ArrayList<String>> indexes        = new HashMap<String, ArrayList<String>>( );    
    public static ArrayList<String>                 indexList      = new ArrayList<String>( );    
    /**
     * Each map holds NAME and LENGTH, and TYPE only for Oracle or DB2. LENGTH is a string that
     * getColumnLength parses.
     */
    public static ArrayList<HashMap<String, String>> tableColumns   = new ArrayList<HashMap<String, String>>( );
    /**
     * Keys are column names without the "syn_" prefix; values are positions in tableColumns.
     */
    public static HashMap<String, Integer>          columnNameToIndex = new HashMap<String, Integer>();
    public static HashMap<String, String>           tableInfo      = new HashMap<String, String>( );
    public static HashMap<String, HashMap<String,String>> indexInfo = new HashMap<String, HashMap<String,String>>( );// (INDEX_NAME,indexStruct(TYPE/CREATE_STMT/DROP_STMT))    
	
	/**
	 * Get the column length for the given column
	 * @param multiRowColName the column name without table prefix
	 * @returns the length as defined in the table schema 
	 */
	private static int getColumnLength (String multiRowColName) {
		// The key is the column name without the "syn_" prefix. For example, "distributions" maps
		// to position 14, whose LENGTH "3000" is returned as 3000. An unknown name has no entry
		// and fails when its Integer is unboxed.
		int colIndex = columnNameToIndex.get( multiRowColName ).intValue( );
		HashMap<String, String> tableColumnInfo = tableColumns.get( colIndex );
		return Integer.parseInt( tableColumnInfo.get( "LENGTH" ) ); 
	}
	
	/**
	 * Indexes for the table
	 * Map: String->ArrayList 
	 */
	public HashMap getIndexes( ){
		return indexes;
	}
	
	/**
	 * Index List for the table
	 * @return list of indexes defined by name
	 */
	public ArrayList getIndexList(){
		return indexList;
	}
	
    /**
	 * Get the type for a given index
	 * @param indexname 
	 * @return indexType ("UNIQUE", "NON_UNIQUE", "UNIQUE_INDEX", "UNIQUE_KEY")
	 */
    public String getIndexType( String indexName ) {
    	String returnStr = null;
    	// An unknown index name has no entry, so the type returned is null.
    	HashMap indexStructure = indexInfo.get( indexName );
    	if ( null!=indexStructure ) returnStr = (( String ) indexStructure.get( "TYPE" ));    	
    	return returnStr;
    }      
    
	/**
	 * Whether the given index is a unique index or unique key
	 */
    public boolean isIndexUnique( String indexName ) {
        String type = getIndexType( indexName );
        // A null type, as for an unknown index, yields false.
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }
	
	/**
	 * Column names of a given index
	 */
    public ArrayList getIndexColumns( String indexName ) {
    	// An unknown index name yields null.
    	return (ArrayList) getIndexes( ).get( indexName );
    }
	
    /**
	 * Gets the DROP DDL STMT used to drop the table
	 * @return DROP SQL STMT
	 */
    public String getDropSql(){
    	// This gives null when db_type was neither Oracle nor DB2, since no DROP_STMT is stored
    	// then; the same holds for getCreateSql.
    	if ( null!=tableInfo ){
    		return tableInfo.get( "DROP_STMT" );
    	}
		return null;
    }
    
    /**
	 * Gets the CREATE DDL STMT used to create the table
	 * @return CREATE SQL STMT
	 */
    public String getCreateSql( ){
    	if ( null!=tableInfo ){
    		return tableInfo.get( "CREATE_STMT" );
    	}
		return null;    	
    }
	
	/**
	 * Gets the Recreate DDL STMT used to drop and create the tables SYNONYM
	 * @return Synonym SQL STMT
	 */
    public String getSynonymSql( ){
    	// SYNONYM_STMT is stored for every database type.
    	if ( null!=tableInfo ){
    		return tableInfo.get( "SYNONYM_STMT" );
    	}
		return null;
    }
    
    /**
	 * Gets the DROP DDL STMT used to drop the index
	 * @return DROP SQL STMT
	 */
    public String getIndexDropSql( String indexName ){
    	String returnStr = null;
    	HashMap indexStructure = indexInfo.get( indexName );
    	if ( null!=indexStructure ) returnStr = (( String ) indexStructure.get( "DROP_STMT" ));
		return returnStr;
    }
    
    /**
	 * Gets the CREATE DDL STMT used to create the index
	 * @return CREATE SQL STMT
	 */
    public String getIndexCreateSql( String indexName ){
    	String returnStr = null;
    	HashMap indexStructure = indexInfo.get( indexName );
    	if ( null!=indexStructure ) returnStr = (( String ) indexStructure.get( "CREATE_STMT" ));
		return returnStr;
    }    
	
	/**
	 * This is the typed template handed to toArray in process.
	 */
	private Object[] _arrayTypeObj = GenCtgSynSyndication.EMPTY_ARRAY;
	private static GenCtgSynSyndicationTable _inst = new GenCtgSynSyndicationTable( );
	
	/**
	 * One shared instance serves every query in this class. process keeps its per-call data in
	 * local variables.
	 */
	public static IRsProcessor inst( ){
		return _inst ;
	}
	/**
	 * Static initializers run in source order, so these flags are set before the static block at
	 * the end of the class builds the column types and DDL. Moved below that block, both would
	 * still be false there. If db_type is neither oracle nor db2, no TYPE, DROP_STMT or
	 * CREATE_STMT entries are stored.
	 */
	private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
   private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
	
	/**
	 * Processes the given recordset (Note: Not at the start positions)
	 * @param rs   the ResultSet to process - by ref, no reposition
	 * @return  the value derived actually the class type associated with
	 */
	public Object process( ResultSet rs ) throws AustinException, SQLException {
		ArrayList results = new ArrayList( );

		int rowCount = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while ( rs.next( ) ){
			rowCount++;
			Object record = processRecord( rs );
			if ( null!=record ) results.add( record );
  		}
  		// toArray fills an array of the template's runtime type, which is what lets callers cast
  		// the result to GenCtgSynSyndication[]. No rows gives an empty array, never null.
  		Object res =  results.toArray( _arrayTypeObj );
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
	}


	/**
	 * Datamember defaults used when a column value is null
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1 ;
	public static int SYNDICATION_ID_DEFAULT_VALUE = -1 ;
	public static String TYPE_DEFAULT_VALUE = "" ;
	public static int MKTPLACE_SPEC_ID_DEFAULT_VALUE = -1 ;
	public static String SCRIPT_PATH_DEFAULT_VALUE = "" ;
	public static String FILE_TYPE_DEFAULT_VALUE = "" ;
	public static int CATALOG_ID_DEFAULT_VALUE = -1 ;
	public static int SPEC_MAP_ID_DEFAULT_VALUE = -1 ;
	public static int VERSION_ID_DEFAULT_VALUE = -1 ;
	public static int CAT_TREE_ID_DEFAULT_VALUE = -1 ;
	public static int VERSION_ID_2_DEFAULT_VALUE = -1 ;
	public static String DIFF_TYPES_DEFAULT_VALUE = "" ;
	public static int SELECTION_ID_DEFAULT_VALUE = -1 ;
	public static int JOB_ID_DEFAULT_VALUE = -1 ;
	public static String DISTRIBUTIONS_DEFAULT_VALUE = "" ;
	public static String DISTRIBUTION_GROUPS_DEFAULT_VALUE = "" ;
	public static int REQUEST_ID_DEFAULT_VALUE = -1 ;
	public static String CHARSET_NAME_DEFAULT_VALUE = "" ;
	public static String PARAMS_DOC_PATH_DEFAULT_VALUE = "" ;
	public static String NAME_DEFAULT_VALUE = "" ;
	 
	/**
	 * Processes the given recordset (Note: Not at the start positions)
	   Returns a value of typed Matching the Schema of the record
	 * @param rs   the ResultSet to process - by ref, no reposition
	 * @warning AustinException   On Error
	 * @warning SQLException   on error
	 * @return  the value derived actually the class type associated with
	 */
	public static GenCtgSynSyndication processRecord( ResultSet rs ) throws AustinException, SQLException {
		//general use variables for reading column values
		int intValue;
		String strValue;
		// Columns are read by position 1 to 20, so every query run through this processor must
		// select its columns in this order. The constructor's parameters must follow the same
		// order.
		GenCtgSynSyndication rowValue = new GenCtgSynSyndication( 
																	//COMPANY_ID  (tctg_syn_syndication)		
																	( ( intValue = rs.getInt( 1 ) ) == 0 ? ( rs.wasNull( ) ? COMPANY_ID_DEFAULT_VALUE : intValue ) : intValue ) , 		
																	//SYNDICATION_ID  (tctg_syn_syndication)		
																	( ( intValue = rs.getInt( 2 ) ) == 0 ? ( rs.wasNull( ) ? SYNDICATION_ID_DEFAULT_VALUE : intValue ) : intValue ) , 		
																	//TYPE  (tctg_syn_syndication)		
																	( ( strValue = rs.getString( 3 ) ) == null ? TYPE_DEFAULT_VALUE : strValue ) ,		
																	//MKTPLACE_SPEC_ID  (tctg_syn_syndication)		
																	( ( intValue = rs.getInt( 4 ) ) == 0 ? ( rs.wasNull( ) ? MKTPLACE_SPEC_ID_DEFAULT_VALUE : intValue ) : intValue ) , 		
																	//SCRIPT_PATH  (tctg_syn_syndication)		
																	( ( strValue = rs.getString( 5 ) ) == null ? SCRIPT_PATH_DEFAULT_VALUE : strValue ) ,		
																	//FILE_TYPE  (tctg_syn_syndication)		
																	( ( strValue = rs.getString( 6 ) ) == null ? FILE_TYPE_DEFAULT_VALUE : strValue ) ,		
																	//CATALOG_ID  (tctg_syn_syndication)		
																	( ( intValue = rs.getInt( 7 ) ) == 0 ? ( rs.wasNull( ) ? CATALOG_ID_DEFAULT_VALUE : intValue ) : intValue ) , 		
																	//SPEC_MAP_ID  (tctg_syn_syndication)		
																	( ( intValue = rs.getInt( 8 ) ) == 0 ? ( rs.wasNull( ) ? SPEC_MAP_ID_DEFAULT_VALUE : intValue ) : intValue ) , 		
																	//VERSION_ID  (tctg_syn_syndication)		
																	( ( intValue = rs.getInt( 9 ) ) == 0 ? ( rs.wasNull( ) ? VERSION_ID_DEFAULT_VALUE : intValue ) : intValue ) , 		
																	//CAT_TREE_ID  (tctg_syn_syndication)		
																	( ( intValue = rs.getInt( 10 ) ) == 0 ? ( rs.wasNull( ) ? CAT_TREE_ID_DEFAULT_VALUE : intValue ) : intValue ) , 		
																	//VERSION_ID_2  (tctg_syn_syndication)		
																	( ( intValue = rs.getInt( 11 ) ) == 0 ? ( rs.wasNull( ) ? VERSION_ID_2_DEFAULT_VALUE : intValue ) : intValue ) , 		
																	//DIFF_TYPES  (tctg_syn_syndication)		
																	( ( strValue = rs.getString( 12 ) ) == null ? DIFF_TYPES_DEFAULT_VALUE : strValue ) ,		
																	//SELECTION_ID  (tctg_syn_syndication)		
																	( ( intValue = rs.getInt( 13 ) ) == 0 ? ( rs.wasNull( ) ? SELECTION_ID_DEFAULT_VALUE : intValue ) : intValue ) , 		
																	//JOB_ID  (tctg_syn_syndication)		
																	( ( intValue = rs.getInt( 14 ) ) == 0 ? ( rs.wasNull( ) ? JOB_ID_DEFAULT_VALUE : intValue ) : intValue ) , 		
																	//DISTRIBUTIONS  (tctg_syn_syndication)		
																	( ( strValue = rs.getString( 15 ) ) == null ? DISTRIBUTIONS_DEFAULT_VALUE : strValue ) ,		
																	//DISTRIBUTION_GROUPS  (tctg_syn_syndication)		
																	( ( strValue = rs.getString( 16 ) ) == null ? DISTRIBUTION_GROUPS_DEFAULT_VALUE : strValue ) ,		
																	//REQUEST_ID  (tctg_syn_syndication)		
																	( ( intValue = rs.getInt( 17 ) ) == 0 ? ( rs.wasNull( ) ? REQUEST_ID_DEFAULT_VALUE : intValue ) : intValue ) , 		
																	//CHARSET_NAME  (tctg_syn_syndication)		
																	( ( strValue = rs.getString( 18 ) ) == null ? CHARSET_NAME_DEFAULT_VALUE : strValue ) ,		
																	//PARAMS_DOC_PATH  (tctg_syn_syndication)		
																	( ( strValue = rs.getString( 19 ) ) == null ? PARAMS_DOC_PATH_DEFAULT_VALUE : strValue ) ,		
																	//NAME  (tctg_syn_syndication)		
																	( ( strValue = rs.getString( 20 ) ) == null ? NAME_DEFAULT_VALUE : strValue ) ) ;
		return rowValue;
	}
	
	/**
	 * Place a static query in the xml and then execute that against the DB.
	 * The results will be rationalized in the return to be the same as the
	 * table record structure that is originating the call.
	 * @param dbCtx       Austin Database Context
	 * @param queryName   String representing the specific name of the query
	 */
	public static GenCtgSynSyndication [] execDynQuery( IDBContext dbCtx, String queryName ) throws AustinException {
		// The named query must select columns in the order processRecord reads them, or values
		// land in the wrong fields or fail to convert.
		return (GenCtgSynSyndication []) ( dbCtx.newQuery( queryName ).execute( inst( ) ) );
	}

	/**
	 * Insert GenCtgSynSyndication into the DB, using a new sequence value as syndication id.
	 * @returns    An Int count of how many records were inserted 
	 */
	public static int insert( IDBContext dbCtx, GenCtgSynSyndication __obj ) throws AustinException{
		// Any syndication id already in __obj is ignored and a fresh one from getSequence is
		// written instead; this method does not set it on __obj. The id is used up even if the
		// insert fails.
		GenCtgSynSyndication value = __obj;
		String error = AustinContext.getCurrentContext( ).getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{ "GenCtgSynSyndication" } ).toString( );
		// Ints and strings go to the INSERT in two separate arrays, and within each the order must
		// match the placeholders of GEN_CTG_SYN_SYNDICATION_INSERT.
		int aiParams[] = { 
						/*COMPANY_ID*/value.getCompanyId( ), 
						 /*SYNDICATION_ID*/getSequence( dbCtx ), 
						 /*MKTPLACE_SPEC_ID*/value.getMktplaceSpecId( ), 
						 /*CATALOG_ID*/value.getCatalogId( ), 
						 /*SPEC_MAP_ID*/value.getSpecMapId( ), 
						 /*VERSION_ID*/value.getVersionId( ), 
						 /*CAT_TREE_ID*/value.getCatTreeId( ), 
						 /*VERSION_ID_2*/value.getVersionId2( ), 
						 /*SELECTION_ID*/value.getSelectionId( ), 
						 /*JOB_ID*/value.getJobId( ), 
						 /*REQUEST_ID*/value.getRequestId( )};
		String asParams[] = { 
						/*TYPE*/value.getType( ), 
						 /*SCRIPT_PATH*/value.getScriptPath( ), 
						 /*FILE_TYPE*/value.getFileType( ), 
						 /*DIFF_TYPES*/value.getDiffTypes( ), 
						 /*DISTRIBUTIONS*/value.getDistributions( ), 
						 /*DISTRIBUTION_GROUPS*/value.getDistributionGroups( ), 
						 /*CHARSET_NAME*/value.getCharsetName( ), 
						 /*PARAMS_DOC_PATH*/value.getParamsDocPath( ), 
						 /*NAME*/value.getName( )};
		Object aoParams[] = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_SYN_SYNDICATION_INSERT,  aiParams, asParams, aoParams, error );
		// Inserting no row counts as a failure here, unlike the delete and update methods, which
		// return 0 without an error.
		if ( resUpd == 0 ) {
			throw new AustinException( error );
		}
		return resUpd;
	}


	/**
	 * Insert Into the DB a NAME, VALUE for the fields used to construct insert.
	 * A new sequence value is stored in the map as "syndicationId".
	 */
	public static int insert( IDBContext dbCtx, HashMap <String,Object> __obj ) throws AustinException{
		HashMap <String,Object> value = __obj;
		String error = AustinContext.getCurrentContext( ).getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{ "GenCtgSynSyndication" } ).toString( );
		// The new id is put into the caller's map before the insert runs, so the caller can read
		// it back afterwards. It stays in the map even if the insert then fails.
		value.put( "syndicationId", new Integer( getSequence( dbCtx ) ) );
		// A missing int key is sent as -1, the same value processRecord uses for NULL ints. A
		// value that is not an Integer fails with a ClassCastException.
		int aiParams[] = {value.get( "companyId" ) == null ? -1 : ((Integer)value.get( "companyId" )).intValue( ), 
	 value.get( "syndicationId" ) == null ? -1 : ((Integer)value.get( "syndicationId" )).intValue( ), 
	 value.get( "mktplaceSpecId" ) == null ? -1 : ((Integer)value.get( "mktplaceSpecId" )).intValue( ), 
	 value.get( "catalogId" ) == null ? -1 : ((Integer)value.get( "catalogId" )).intValue( ), 
	 value.get( "specMapId" ) == null ? -1 : ((Integer)value.get( "specMapId" )).intValue( ), 
	 value.get( "versionId" ) == null ? -1 : ((Integer)value.get( "versionId" )).intValue( ), 
	 value.get( "catTreeId" ) == null ? -1 : ((Integer)value.get( "catTreeId" )).intValue( ), 
	 value.get( "versionId2" ) == null ? -1 : ((Integer)value.get( "versionId2" )).intValue( ), 
	 value.get( "selectionId" ) == null ? -1 : ((Integer)value.get( "selectionId" )).intValue( ), 
	 value.get( "jobId" ) == null ? -1 : ((Integer)value.get( "jobId" )).intValue( ), 
	 value.get( "requestId" ) == null ? -1 : ((Integer)value.get( "requestId" )).intValue( )};
		// Missing string keys are sent as null, not as the empty string used when reading.
		String asParams[] = {(String)value.get( "type" ), 
	 (String)value.get( "scriptPath" ), 
	 (String)value.get( "fileType" ), 
	 (String)value.get( "diffTypes" ), 
	 (String)value.get( "distributions" ), 
	 (String)value.get( "distributionGroups" ), 
	 (String)value.get( "charsetName" ), 
	 (String)value.get( "paramsDocPath" ), 
	 (String)value.get( "name" )};
		Object aoParams[] = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_SYN_SYNDICATION_INSERT,  aiParams, asParams, aoParams, error );
		if ( resUpd == 0 ) {
			throw new AustinException( error );
		}
		return resUpd;
	}
	
	/**
	 * Process an Insert All, that is an insert of all parameters
	 * @param dbCtx  Austin IDBContext
	 * @param __obj the populated GenCtgSynSyndication object to be inserted
	 */
	public static int insertAll( IDBContext dbCtx, GenCtgSynSyndication __obj ) throws AustinException{
		String error = AustinContext.getCurrentContext( ).getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{ "GenCtgSynSyndication" } ).toString( );
		GenCtgSynSyndication value = __obj;
		// Unlike insert, this stores the caller's own syndication id and takes no sequence value.
		// Nothing here checks that id against existing rows, and ICTG_SYN_1 on these columns is
		// non-unique.
		int aiParams[] = { 
						/*COMPANY_ID*/value.getCompanyId( ), 
						 /*SYNDICATION_ID*/value.getSyndicationId( ), 
						 /*MKTPLACE_SPEC_ID*/value.getMktplaceSpecId( ), 
						 /*CATALOG_ID*/value.getCatalogId( ), 
						 /*SPEC_MAP_ID*/value.getSpecMapId( ), 
						 /*VERSION_ID*/value.getVersionId( ), 
						 /*CAT_TREE_ID*/value.getCatTreeId( ), 
						 /*VERSION_ID_2*/value.getVersionId2( ), 
						 /*SELECTION_ID*/value.getSelectionId( ), 
						 /*JOB_ID*/value.getJobId( ), 
						 /*REQUEST_ID*/value.getRequestId( )};
		String asParams[] = { 
						/*TYPE*/value.getType( ), 
						 /*SCRIPT_PATH*/value.getScriptPath( ), 
						 /*FILE_TYPE*/value.getFileType( ), 
						 /*DIFF_TYPES*/value.getDiffTypes( ), 
						 /*DISTRIBUTIONS*/value.getDistributions( ), 
						 /*DISTRIBUTION_GROUPS*/value.getDistributionGroups( ), 
						 /*CHARSET_NAME*/value.getCharsetName( ), 
						 /*PARAMS_DOC_PATH*/value.getParamsDocPath( ), 
						 /*NAME*/value.getName( )};
		Object aoParams[] = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_SYN_SYNDICATION_INSERTALL,  aiParams, asParams, aoParams, error );
		if ( resUpd == 0 ) {
			throw new AustinException( error );
		}
		return resUpd;
	}

	/**
	 * getSequence - return a running unique value from the DB
	 * This is used to create and guarantee unique id's.
	 * Values are handed out from a locally cached block; each retrieval
	 * increments the local value. When the block is used up, a new
	 * block of ids is fetched from the DB, its size given by the
	 * configured sequence batch size.
	 */
	final static int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;
	/**
	 * Hands out ids from a block cached in this JVM. It is synchronized on the class so that
	 * checking and advancing the two counters happen as one step. Both counters start at -1, so
	 * the first call always goes to the DB. Example: the DB returns 100 and the batch size is 10,
	 * so this call returns 101, the next nine return 102 to 110, and the call after 110 fetches a
	 * new block.
	 */
	synchronized public static int getSequence( IDBContext dbCtx ) {
		// The end of the block is found by equality. With a batch size of 1 the two values are
		// equal right after each fetch, so every call reads the DB.
		if(m_currentValue == m_lastAllocatedValue){
			//we have to fetch a new set
			return getNextBatchFromDB(dbCtx);
		}
		else{
			m_currentValue += SEQUENCE_INCREMENT;
		}
		
		return m_currentValue; 
	}
	
    /**
     * Only getSequence calls this, and it holds the class lock while both counters are rewritten
     * here. Any exception, including the row-count check below, is rethrown as a single
     * AustinException that keeps the cause.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx) {
        int  previousLastAllocatedValue;//previous max value from db
		int [] res ;
		String error = AustinContext.getCurrentContext( ).getMessage( ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM );
		try {
			IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_SYN_SYNDICATION_GETSEQUENCE, null, null  );
			q.setErrMsg( error );
			res  = ( int [] ) ( q.execute( Int1DProcessor.inst() ) );
			// The sequence query must yield exactly one value; no value or several values is
			// treated as a failure.
			if ( res.length != 1 ) throw new AustinException( error );
			previousLastAllocatedValue = res[0];
			// The block starts one past the value the query returned. Its last id lies batchSize-1
			// steps further on, so the block holds exactly batchSize ids, counting the one
			// returned now.
			m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
			m_lastAllocatedValue = m_currentValue
				+ ((UpdateSequenceBatchSize.getSequenceBatchSize()-1)* SEQUENCE_INCREMENT);
		}		
		catch ( Exception ae ) {
			throw new AustinException( "Error!!! Could not get the next sequence value. " + ae.getMessage(), ae ) ;
		}
		return m_currentValue;
	}

	/**
	 * This is the map form of insertAll: no sequence value is taken, and a missing syndicationId
	 * is sent as -1. The error message names "Core Attributes " rather than the record type.
	 */
	public static int insertAll( IDBContext dbCtx, Map <String,Object> __obj ) throws AustinException{
		String error = AustinContext.getCurrentContext( ).getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{"Core Attributes " } ).toString( );
		Map <String,Object> value = __obj;
		int aiParams[] = {value.get( "companyId" ) == null ? -1 : ((Integer)value.get( "companyId" )).intValue( ), 
	 value.get( "syndicationId" ) == null ? -1 : ((Integer)value.get( "syndicationId" )).intValue( ), 
	 value.get( "mktplaceSpecId" ) == null ? -1 : ((Integer)value.get( "mktplaceSpecId" )).intValue( ), 
	 value.get( "catalogId" ) == null ? -1 : ((Integer)value.get( "catalogId" )).intValue( ), 
	 value.get( "specMapId" ) == null ? -1 : ((Integer)value.get( "specMapId" )).intValue( ), 
	 value.get( "versionId" ) == null ? -1 : ((Integer)value.get( "versionId" )).intValue( ), 
	 value.get( "catTreeId" ) == null ? -1 : ((Integer)value.get( "catTreeId" )).intValue( ), 
	 value.get( "versionId2" ) == null ? -1 : ((Integer)value.get( "versionId2" )).intValue( ), 
	 value.get( "selectionId" ) == null ? -1 : ((Integer)value.get( "selectionId" )).intValue( ), 
	 value.get( "jobId" ) == null ? -1 : ((Integer)value.get( "jobId" )).intValue( ), 
	 value.get( "requestId" ) == null ? -1 : ((Integer)value.get( "requestId" )).intValue( )};
		String asParams[] = {(String)value.get( "type" ), 
	 (String)value.get( "scriptPath" ), 
	 (String)value.get( "fileType" ), 
	 (String)value.get( "diffTypes" ), 
	 (String)value.get( "distributions" ), 
	 (String)value.get( "distributionGroups" ), 
	 (String)value.get( "charsetName" ), 
	 (String)value.get( "paramsDocPath" ), 
	 (String)value.get( "name" )};
		Object aoParams[] = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_SYN_SYNDICATION_INSERTALL,  aiParams, asParams, aoParams, error );
		if ( resUpd == 0 ) {
			throw new AustinException( error );
		}
		return resUpd;
	}


	/**
	 * Deletes an existing  GenCtgSynSyndication from the DB by company and syndication id.
	 * @return the number of deleted rows
	 */
	public static int delById(  IDBContext dbCtx,  int syn_company_id , int syn_syndication_id ) throws AustinException{
		int aiParams[] = { syn_company_id, syn_syndication_id};
		String asParams[] = null;
		Object aoParams[] = null;
		String error = "Failed to execute 'delById' on 'GenCtgSynSyndication'.";
		// The row count is returned as is; deleting 0 rows is not an error.
		int resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_SYN_SYNDICATION_DELBYID,  aiParams,  asParams, aoParams, error );
		return resUpd;
	}
	/**
	 * Deletes existing  GenCtgSynSyndication rows from the DB by company, catalog and version.
	 * @return the number of deleted rows
	 */
	public static int delByCatalogVersion(  IDBContext dbCtx,  int syn_company_id , int syn_catalog_id , int syn_version_id ) throws AustinException{
		int aiParams[] = { syn_company_id, syn_catalog_id, syn_version_id};
		String asParams[] = null;
		Object aoParams[] = null;
		String error = "Failed to execute 'delByCatalogVersion' on 'GenCtgSynSyndication'.";
		int resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_SYN_SYNDICATION_DELBYCATALOGVERSION,  aiParams,  asParams, aoParams, error );
		return resUpd;
	}
	/**
	 * Deletes existing  GenCtgSynSyndication rows from the DB by company, catalog and category tree.
	 * @return the number of deleted rows
	 */
	public static int delByCtgIdCatTreeId(  IDBContext dbCtx,  int syn_company_id , int syn_catalog_id , int syn_cat_tree_id ) throws AustinException{
		int aiParams[] = { syn_company_id, syn_catalog_id, syn_cat_tree_id};
		String asParams[] = null;
		Object aoParams[] = null;
		String error = "Failed to execute 'delByCtgIdCatTreeId' on 'GenCtgSynSyndication'.";
		int resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_SYN_SYNDICATION_DELBYCTGIDCATTREEID,  aiParams,  asParams, aoParams, error );
		return resUpd;
	}
	/**
	 * Deletes existing  GenCtgSynSyndication rows from the DB by company and selection.
	 * @return the number of deleted rows
	 */
	public static int delBySelectionId(  IDBContext dbCtx,  int syn_company_id , int syn_selection_id ) throws AustinException{
		int aiParams[] = { syn_company_id, syn_selection_id};
		String asParams[] = null;
		Object aoParams[] = null;
		String error = "Failed to execute 'delBySelectionId' on 'GenCtgSynSyndication'.";
		int resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_SYN_SYNDICATION_DELBYSELECTIONID,  aiParams,  asParams, aoParams, error );
		return resUpd;
	}
	/**
	 * Deletes existing  GenCtgSynSyndication rows from the DB by company and category tree.
	 * @return the number of deleted rows
	 */
	public static int delByCategoryTreeId(  IDBContext dbCtx,  int syn_company_id , int syn_cat_tree_id ) throws AustinException{
		int aiParams[] = { syn_company_id, syn_cat_tree_id};
		String asParams[] = null;
		Object aoParams[] = null;
		String error = "Failed to execute 'delByCategoryTreeId' on 'GenCtgSynSyndication'.";
		int resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_SYN_SYNDICATION_DELBYCATEGORYTREEID,  aiParams,  asParams, aoParams, error );
		return resUpd;
	}

	/**
	 * Updates VERSION_ID_2 of an existing  GenCtgSynSyndication on the DB.
	 * @return the number of updated rows
	 */
	public static int updVersionId2ById( IDBContext dbCtx, GenCtgSynSyndication value ) throws AustinException{	
		// The new VERSION_ID_2 comes first and the key columns follow; this order must match the
		// parameters of the update query.
		int aiParams[] = { /*VERSION_ID_2*/ value.getVersionId2( ), 
	/*COMPANY_ID*/ value.getCompanyId( ), 
	/*SYNDICATION_ID*/ value.getSyndicationId( )};
			String asParams[] = null;
			Object aoParams[] = null;
			String error = "Failed to execute 'updVersionId2ById' on 'GenCtgSynSyndication'.";
			int resUpd = 0;
			resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_SYN_SYNDICATION_UPDVERSIONID2BYID,  aiParams, asParams, aoParams, error );
			return resUpd;
	}

	/***
	 * GenCtgSynSyndication.getByCatalogId(...)
	 * @returns GenCtgSynSyndication[]  the array of matching records
	 */
	public static GenCtgSynSyndication[] getByCatalogId( IDBContext dbCtx, int syn_company_id , int syn_catalog_id ) throws AustinException{
		int aiParams[] = { syn_company_id, syn_catalog_id};
		String asParams[] = null;
		Object aoParams[] = null;
		String error = "Failed to execute 'getByCatalogId' on 'GenCtgSynSyndication'.";
		GenCtgSynSyndication [] res;
		IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_SYN_SYNDICATION_GETBYCATALOGID,  aiParams, asParams, aoParams );
		q.setErrMsg( error );
		res  = ( GenCtgSynSyndication [] ) ( q.execute( inst() ) );
		return res;		
	}
	
	/***
	 * GenCtgSynSyndication.getByCategoryTreeId(...)
	 * @returns GenCtgSynSyndication[]  the array of matching records
	 */
	public static GenCtgSynSyndication[] getByCategoryTreeId( IDBContext dbCtx, int syn_company_id , int syn_cat_tree_id ) throws AustinException{
		int aiParams[] = { syn_company_id, syn_cat_tree_id};
		String asParams[] = null;
		Object aoParams[] = null;
		String error = "Failed to execute 'getByCategoryTreeId' on 'GenCtgSynSyndication'.";
		GenCtgSynSyndication [] res;
		IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_SYN_SYNDICATION_GETBYCATEGORYTREEID,  aiParams, asParams, aoParams );
		q.setErrMsg( error );
		res  = ( GenCtgSynSyndication [] ) ( q.execute( inst() ) );
		return res;		
	}
	
	/***
	 * GenCtgSynSyndication.getByCompany(...)
	 * @returns GenCtgSynSyndication[]  the array of matching records
	 */
	public static GenCtgSynSyndication[] getByCompany( IDBContext dbCtx, int syn_company_id ) throws AustinException{
		int aiParams[] = { syn_company_id};
		String asParams[] = null;
		Object aoParams[] = null;
		String error = "Failed to execute 'getByCompany' on 'GenCtgSynSyndication'.";
		GenCtgSynSyndication [] res;
		IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_SYN_SYNDICATION_GETBYCOMPANY,  aiParams, asParams, aoParams );
		q.setErrMsg( error );
		res  = ( GenCtgSynSyndication [] ) ( q.execute( inst() ) );
		return res;		
	}
	
	/**
	 * GenCtgSynSyndication.getById(...)
	 */
	public static GenCtgSynSyndication getById( IDBContext dbCtx, int syn_company_id, int syn_syndication_id ) throws AustinException {
		int aiParams[] = { syn_company_id, syn_syndication_id };
		String asParams[] = null;
		Object aoParams[] = null;
		String error = "Failed to execute 'getById' on 'GenCtgSynSyndication'.";
		GenCtgSynSyndication[] res;
		IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_SYN_SYNDICATION_GETBYID, aiParams, asParams, aoParams );
		q.setErrMsg( error );
		res = ( GenCtgSynSyndication[] )( q.execute( inst() ) );
		// Company and syndication id are expected to select at most one row. More than one is an
		// error and none returns null; the non-unique ICTG_SYN_1 does not stop duplicates in the
		// table.
		if ( res.length > 1 ) throw new AustinException( "Too many values returned by GenCtgSynSyndication.getById(...)." );
		if ( res.length == 1 ) return res[ 0 ];
		return null;
	}

	/**
	 * GenCtgSynSyndication.getByName(...)
	 */
	public static GenCtgSynSyndication getByName( IDBContext dbCtx, int syn_company_id, String syn_name ) throws AustinException {
		int aiParams[] = { syn_company_id };
		String asParams[] = { syn_name  };
		Object aoParams[] = null;
		String error = "Failed to execute 'getByName' on 'GenCtgSynSyndication'.";
		GenCtgSynSyndication[] res;
		IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_SYN_SYNDICATION_GETBYNAME, aiParams, asParams, aoParams );
		q.setErrMsg( error );
		res = ( GenCtgSynSyndication[] )( q.execute( inst() ) );
		// Within a company a name is expected to match at most one row. More than one throws and
		// no match returns null.
		if ( res.length > 1 ) throw new AustinException( "Too many values returned by GenCtgSynSyndication.getByName(...)." );
		if ( res.length == 1 ) return res[ 0 ];
		return null;
	}

	/**
	 * Auto-loading static code block...
	 * This class will populate statically as it is loaded.
	 * 
	 */
	static {	
		//Get the appropriate columns and their respective types from the schema
		int column=0;
		HashMap<String,String> info;
		// Each line adds one map to tableColumns and records its position under the unprefixed
		// name, with column++ keeping the two in step. The order matches the positions read in
		// processRecord. TYPE is set only for Oracle or DB2, and LENGTH is kept as a string.
		info = new HashMap<String, String>(  );info.put( "NAME", "syn_company_id"); if (IS_ORACLE) info.put( "TYPE", "number"); else if (IS_DB2) info.put( "TYPE", "integer"); info.put( "LENGTH", "9" ); tableColumns.add( info); columnNameToIndex.put( "company_id", column++ );
		info = new HashMap<String, String>(  );info.put( "NAME", "syn_syndication_id"); if (IS_ORACLE) info.put( "TYPE", "number"); else if (IS_DB2) info.put( "TYPE", "integer"); info.put( "LENGTH", "9" ); tableColumns.add( info); columnNameToIndex.put( "syndication_id", column++ );
		info = new HashMap<String, String>(  );info.put( "NAME", "syn_type"); if (IS_ORACLE) info.put( "TYPE", "varchar2"); else if (IS_DB2) info.put( "TYPE", "varchar"); info.put( "LENGTH", "100" ); tableColumns.add( info); columnNameToIndex.put( "type", column++ );
		info = new HashMap<String, String>(  );info.put( "NAME", "syn_mktplace_spec_id"); if (IS_ORACLE) info.put( "TYPE", "number"); else if (IS_DB2) info.put( "TYPE", "integer"); info.put( "LENGTH", "9" ); tableColumns.add( info); columnNameToIndex.put( "mktplace_spec_id", column++ );
		info = new HashMap<String, String>(  );info.put( "NAME", "syn_script_path"); if (IS_ORACLE) info.put( "TYPE", "varchar2"); else if (IS_DB2) info.put( "TYPE", "varchar"); info.put( "LENGTH", "256" ); tableColumns.add( info); columnNameToIndex.put( "script_path", column++ );
		info = new HashMap<String, String>(  );info.put( "NAME", "syn_file_type"); if (IS_ORACLE) info.put( "TYPE", "varchar2"); else if (IS_DB2) info.put( "TYPE", "varchar"); info.put( "LENGTH", "200" ); tableColumns.add( info); columnNameToIndex.put( "file_type", column++ );
		info = new HashMap<String, String>(  );info.put( "NAME", "syn_catalog_id"); if (IS_ORACLE) info.put( "TYPE", "number"); else if (IS_DB2) info.put( "TYPE", "integer"); info.put( "LENGTH", "9" ); tableColumns.add( info); columnNameToIndex.put( "catalog_id", column++ );
		info = new HashMap<String, String>(  );info.put( "NAME", "syn_spec_map_id"); if (IS_ORACLE) info.put( "TYPE", "number"); else if (IS_DB2) info.put( "TYPE", "integer"); info.put( "LENGTH", "9" ); tableColumns.add( info); columnNameToIndex.put( "spec_map_id", column++ );
		info = new HashMap<String, String>(  );info.put( "NAME", "syn_version_id"); if (IS_ORACLE) info.put( "TYPE", "number"); else if (IS_DB2) info.put( "TYPE", "integer"); info.put( "LENGTH", "9" ); tableColumns.add( info); columnNameToIndex.put( "version_id", column++ );
		info = new HashMap<String, String>(  );info.put( "NAME", "syn_cat_tree_id"); if (IS_ORACLE) info.put( "TYPE", "number"); else if (IS_DB2) info.put( "TYPE", "integer"); info.put( "LENGTH", "9" ); tableColumns.add( info); columnNameToIndex.put( "cat_tree_id", column++ );
		info = new HashMap<String, String>(  );info.put( "NAME", "syn_version_id_2"); if (IS_ORACLE) info.put( "TYPE", "number"); else if (IS_DB2) info.put( "TYPE", "integer"); info.put( "LENGTH", "9" ); tableColumns.add( info); columnNameToIndex.put( "version_id_2", column++ );
		info = new HashMap<String, String>(  );info.put( "NAME", "syn_diff_types"); if (IS_ORACLE) info.put( "TYPE", "varchar2"); else if (IS_DB2) info.put( "TYPE", "varchar"); info.put( "LENGTH", "100" ); tableColumns.add( info); columnNameToIndex.put( "diff_types", column++ );
		info = new HashMap<String, String>(  );info.put( "NAME", "syn_selection_id"); if (IS_ORACLE) info.put( "TYPE", "number"); else if (IS_DB2) info.put( "TYPE", "integer"); info.put( "LENGTH", "9" ); tableColumns.add( info); columnNameToIndex.put( "selection_id", column++ );
		info = new HashMap<String, String>(  );info.put( "NAME", "syn_job_id"); if (IS_ORACLE) info.put( "TYPE", "number"); else if (IS_DB2) info.put( "TYPE", "integer"); info.put( "LENGTH", "9" ); tableColumns.add( info); columnNameToIndex.put( "job_id", column++ );
		info = new HashMap<String, String>(  );info.put( "NAME", "syn_distributions"); if (IS_ORACLE) info.put( "TYPE", "varchar2"); else if (IS_DB2) info.put( "TYPE", "varchar"); info.put( "LENGTH", "3000" ); tableColumns.add( info); columnNameToIndex.put( "distributions", column++ );
		info = new HashMap<String, String>(  );info.put( "NAME", "syn_distribution_groups"); if (IS_ORACLE) info.put( "TYPE", "varchar2"); else if (IS_DB2) info.put( "TYPE", "varchar"); info.put( "LENGTH", "3000" ); tableColumns.add( info); columnNameToIndex.put( "distribution_groups", column++ );
		info = new HashMap<String, String>(  );info.put( "NAME", "syn_request_id"); if (IS_ORACLE) info.put( "TYPE", "number"); else if (IS_DB2) info.put( "TYPE", "integer"); info.put( "LENGTH", "9" ); tableColumns.add( info); columnNameToIndex.put( "request_id", column++ );
		info = new HashMap<String, String>(  );info.put( "NAME", "syn_charset_name"); if (IS_ORACLE) info.put( "TYPE", "varchar2"); else if (IS_DB2) info.put( "TYPE", "varchar"); info.put( "LENGTH", "200" ); tableColumns.add( info); columnNameToIndex.put( "charset_name", column++ );
		info = new HashMap<String, String>(  );info.put( "NAME", "syn_params_doc_path"); if (IS_ORACLE) info.put( "TYPE", "varchar2"); else if (IS_DB2) info.put( "TYPE", "varchar"); info.put( "LENGTH", "3000" ); tableColumns.add( info); columnNameToIndex.put( "params_doc_path", column++ );
		info = new HashMap<String, String>(  );info.put( "NAME", "syn_name"); if (IS_ORACLE) info.put( "TYPE", "varchar2"); else if (IS_DB2) info.put( "TYPE", "varchar"); info.put( "LENGTH", "100" ); tableColumns.add( info); columnNameToIndex.put( "name", column++ );
		//Get Table Drop Statements
		if (IS_ORACLE) tableInfo.put( "DROP_STMT","\n drop table tctg_syn_syndication cascade constraints;");
		else if (IS_DB2) tableInfo.put( "DROP_STMT","\n drop table tctg_syn_syndication;");
		//Get Table Create Statements
		if (IS_ORACLE) tableInfo.put( "CREATE_STMT","\n create table tctg_syn_syndication\n ( \n     syn_company_id                number(9),\n     syn_syndication_id            number(9),\n     syn_type                      varchar2(100),\n     syn_mktplace_spec_id          number(9),\n     syn_script_path               varchar2(256),\n     syn_file_type                 varchar2(200),\n     syn_catalog_id                number(9),\n     syn_spec_map_id               number(9),\n     syn_version_id                number(9),\n     syn_cat_tree_id               number(9),\n     syn_version_id_2              number(9),\n     syn_diff_types                varchar2(100),\n     syn_selection_id              number(9),\n     syn_job_id                    number(9),\n     syn_distributions             varchar2(3000),\n     syn_distribution_groups       varchar2(3000),\n     syn_request_id                number(9),\n     syn_charset_name              varchar2(200),\n     syn_params_doc_path           varchar2(3000),\n     syn_name                      varchar2(100)\n ) {0} ;\n \n ");
		else if (IS_DB2) tableInfo.put( "CREATE_STMT","\n create table tctg_syn_syndication\n ( \n     syn_company_id                integer,\n     syn_syndication_id            integer,\n     syn_type                      varchar(100),\n     syn_mktplace_spec_id          integer,\n     syn_script_path               varchar(256),\n     syn_file_type                 varchar(200),\n     syn_catalog_id                integer,\n     syn_spec_map_id               integer,\n     syn_version_id                integer,\n     syn_cat_tree_id               integer,\n     syn_version_id_2              integer,\n     syn_diff_types                varchar(100),\n     syn_selection_id              integer,\n     syn_job_id                    integer,\n     syn_distributions             varchar(3000),\n     syn_distribution_groups       varchar(3000),\n     syn_request_id                integer,\n     syn_charset_name              varchar(200),\n     syn_params_doc_path           varchar(3000),\n     syn_name                      varchar(100)\n ) {0} ;\n \n ");
		//Get Table Synonym
		tableInfo.put( "SYNONYM_STMT","\n drop synonym syn;\n create synonym syn for tctg_syn_syndication;\n \n ");
		//Get Index Columns, Drop and Create Statements
		ArrayList<String> indexColumns;
		HashMap indexStructure;
	indexColumns = new ArrayList<String>();
	indexStructure = new HashMap();
	// Index column names are upper case, while the NAME entries in tableColumns are lower case
	// with the "syn_" prefix.
	indexColumns.add( "SYN_CATALOG_ID" );
	indexColumns.add( "SYN_VERSION_ID" );
	indexColumns.add( "SYN_COMPANY_ID" );
	indexes.put( "ICTG_SYN_0", indexColumns );
	indexList.add( "ICTG_SYN_0" );
// All four indexes are stored as NON_UNIQUE_INDEX, so isIndexUnique returns false for each of
// them.
indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
indexStructure.put( "DROP_STMT", "drop index ictg_syn_0;" );
// The {0} token is part of the stored text, here and in the table CREATE_STMT; the getters return
// it unchanged.
indexStructure.put( "CREATE_STMT", "create index ictg_syn_0 on tctg_syn_syndication (\n         syn_catalog_id,\n         syn_version_id,\n         syn_company_id\n )\n {0};" );
indexInfo.put ("ICTG_SYN_0", indexStructure );
	indexColumns = new ArrayList<String>();
	indexStructure = new HashMap();
	indexColumns.add( "SYN_SYNDICATION_ID" );
	indexColumns.add( "SYN_COMPANY_ID" );
	indexes.put( "ICTG_SYN_1", indexColumns );
	indexList.add( "ICTG_SYN_1" );
indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
indexStructure.put( "DROP_STMT", "drop index ictg_syn_1;" );
indexStructure.put( "CREATE_STMT", "create index ictg_syn_1 on tctg_syn_syndication (\n         syn_syndication_id,\n         syn_company_id\n )\n {0};" );
indexInfo.put ("ICTG_SYN_1", indexStructure );
	indexColumns = new ArrayList<String>();
	indexStructure = new HashMap();
	indexColumns.add( "SYN_CAT_TREE_ID" );
	indexColumns.add( "SYN_COMPANY_ID" );
	indexes.put( "ICTG_SYN_2", indexColumns );
	indexList.add( "ICTG_SYN_2" );
indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
indexStructure.put( "DROP_STMT", "drop index ictg_syn_2;" );
indexStructure.put( "CREATE_STMT", "create index ictg_syn_2 on tctg_syn_syndication (\n         syn_cat_tree_id,\n         syn_company_id\n )\n {0};" );
indexInfo.put ("ICTG_SYN_2", indexStructure );
	indexColumns = new ArrayList<String>();
	indexStructure = new HashMap();
	indexColumns.add( "SYN_COMPANY_ID" );
	indexes.put( "ICTG_SYN_3", indexColumns );
	indexList.add( "ICTG_SYN_3" );
indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
indexStructure.put( "DROP_STMT", "drop index ictg_syn_3;" );
indexStructure.put( "CREATE_STMT", "create index ictg_syn_3 on tctg_syn_syndication (\n         syn_company_id\n )\n {0};" );
indexInfo.put ("ICTG_SYN_3", indexStructure );
		 // These repeat the values given at the field declarations, which ran earlier. The fields
		 // are public and not final, so other code can still change them later, and processRecord
		 // uses whatever value is current.
		 COMPANY_ID_DEFAULT_VALUE = -1 ;
		 SYNDICATION_ID_DEFAULT_VALUE = -1 ;
		 TYPE_DEFAULT_VALUE = "" ;
		 MKTPLACE_SPEC_ID_DEFAULT_VALUE = -1 ;
		 SCRIPT_PATH_DEFAULT_VALUE = "" ;
		 FILE_TYPE_DEFAULT_VALUE = "" ;
		 CATALOG_ID_DEFAULT_VALUE = -1 ;
		 SPEC_MAP_ID_DEFAULT_VALUE = -1 ;
		 VERSION_ID_DEFAULT_VALUE = -1 ;
		 CAT_TREE_ID_DEFAULT_VALUE = -1 ;
		 VERSION_ID_2_DEFAULT_VALUE = -1 ;
		 DIFF_TYPES_DEFAULT_VALUE = "" ;
		 SELECTION_ID_DEFAULT_VALUE = -1 ;
		 JOB_ID_DEFAULT_VALUE = -1 ;
		 DISTRIBUTIONS_DEFAULT_VALUE = "" ;
		 DISTRIBUTION_GROUPS_DEFAULT_VALUE = "" ;
		 REQUEST_ID_DEFAULT_VALUE = -1 ;
		 CHARSET_NAME_DEFAULT_VALUE = "" ;
		 PARAMS_DOC_PATH_DEFAULT_VALUE = "" ;
		 NAME_DEFAULT_VALUE = "" ;
	}

} /* END CLASS DEF */
