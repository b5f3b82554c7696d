/*
 * Maps the tsec_oac_object_action table for the configured database, Oracle or DB2. A static block
 * fills shared metadata maps with column definitions, create, drop and synonym statements, and
 * index definitions, and the IGenDBTable getters read from those maps. Data access goes through
 * static methods that bind int and String parameter arrays to named QueryXML statements on an
 * IDBContext. Reads pass the shared singleton as IRsProcessor, and its process method turns each
 * ResultSet row into a GenSecOacObjectAction through processRecord. New ids for insert come from
 * getSequence, which hands out numbers from a block reserved in the database and keeps the block
 * bounds in static fields shared by all threads.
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

public class GenSecOacObjectActionTable implements IRsProcessor, IGenDBTable
{
	

	public static Logger logger = Logger.getLogger( GenSecOacObjectActionTable.class.getName() );
	
	/**
	 * Static metadata shared by every instance, filled once by the static block and returned as is
	 * by the getters, so a change made through a returned collection is seen by all callers.
	 * indexes maps an index name to its upper-case column names, and indexList keeps index names
	 * in the order they were added. indexInfo holds each index's TYPE, DROP_STMT and CREATE_STMT.
	 */
	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
	public static ArrayList<String> indexList = new ArrayList<String>();
	/**
	 * tableColumns holds one NAME/TYPE/LENGTH map per column in table order. columnNameToIndex
	 * maps the field names id, name, desc, object_type_id, company_type and default_obg to
	 * positions in that list.
	 */
	public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
	public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
	/**
	 * tableInfo holds the table-level DROP_STMT, CREATE_STMT and SYNONYM_STMT.
	 */
	public static HashMap<String, String> tableInfo = new HashMap<String, String>();
	public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

	public String getTableName()
	{
		return "tsec_oac_object_action";
	}
	public ArrayList getColumns()
	{
		return tableColumns;
	}
	
	/**
	 * Looks up the field's list position, then parses that column's LENGTH entry; for example,
	 * "desc" gives position 2 and then 200.
	 */
	private static int getColumnLength(String multiRowColName)
	{
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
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
	 * Returns the TYPE recorded in indexInfo, or null for an unknown name. Keys are upper case, so
	 * "OAC_0_PK" gives PRIMARY_KEY and "ISEC_OAC_0" gives NON_UNIQUE_INDEX.
	 */
	public String getIndexType( String indexName )
	{
		HashMap indexStructure = indexInfo.get( indexName );
		if( null != indexStructure )
			return (String) indexStructure.get( "TYPE" );
		
		return null;
	}
	
	/**
	 * Only UNIQUE_INDEX and UNIQUE_KEY count as unique, so with the metadata defined here OAC_0_PK
	 * (PRIMARY_KEY) and ISEC_OAC_0 both return false.
	 */
	public boolean isIndexUnique( String indexName )
	{
		String type = getIndexType( indexName );
		if( "UNIQUE_INDEX".equals( type ) || "UNIQUE_KEY".equals( type ) )
	    	return true;
		else
			return false;
	}
	
	/**
	 * Returns the upper-case column list, for example [OAC_NAME] for ISEC_OAC_0, or null for an
	 * unknown index.
	 */
	public ArrayList getIndexColumns( String indexName )
	{
		return (ArrayList) getIndexes().get( indexName );
	}
	
	/**
	 * Null when db_type is neither oracle nor db2, because the static block then stores no
	 * DROP_STMT or CREATE_STMT; the synonym statement is stored for any type.
	 */
	public String getDropSql()
	{
		if( null != tableInfo )
			return tableInfo.get( "DROP_STMT" );
		
		return null;
	}
	
    public String getCreateSql()
	{
		if( null != tableInfo )
			return tableInfo.get( "CREATE_STMT" );
		
		return null;
	}
	
    public String getSynonymSql()
	{
		if( null != tableInfo )
			return tableInfo.get( "SYNONYM_STMT" );
		
		return null;
	}

	/**
	 * Both index statements come from indexInfo; for OAC_0_PK they add or drop a constraint on the
	 * table.
	 */
	public String getIndexDropSql( String indexName )
	{
		HashMap indexStructure = indexInfo.get( indexName );
		if( null != indexStructure )
			return (String) indexStructure.get( "DROP_STMT" );
		
		return null;
	}
	
	public String getIndexCreateSql( String indexName )
	{
		HashMap indexStructure = indexInfo.get( indexName );
		if( null != indexStructure )
			return (String) indexStructure.get( "CREATE_STMT" );
		
		return null;
	}
	
	


    /**
     * Passed to toArray in process so the result array has runtime type GenSecOacObjectAction[],
     * which the query methods cast to.
     */
    private			Object[]	_arrayTypeObj = GenSecOacObjectAction.EMPTY_ARRAY;
    /**
     * Single processor instance holding no per-query state, passed to execute by every query
     * method in this class.
     */
    private static	GenSecOacObjectActionTable	_inst = new GenSecOacObjectActionTable();

    public static IRsProcessor inst()
    {
       return( _inst );
    }

	/**
	 * Read once when the class loads. They are declared before the static block so they are
	 * already set when it branches on them.
	 */
	private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

	// Table metadata: columns, create/drop statements and indexes for the configured database type
	static
	{
		// Columns are added in table order and numbered with column++, so positions in
		// columnNameToIndex match the order in tableColumns and in the create statement.
		int column = 0;
		HashMap<String, String> indexStructure = new HashMap<String, String>();
		// The primary key's entry goes into indexInfo here, but its column list is added to
		// indexes and indexList only at the end of the block, after ISEC_OAC_0.
		indexStructure.put( "TYPE", "PRIMARY_KEY" );
		indexStructure.put( "DROP_STMT", "alter table tsec_oac_object_action drop \n     constraint oac_0_pk;" );
		indexStructure.put( "CREATE_STMT", "alter table tsec_oac_object_action add \n     constraint oac_0_pk\n         primary key (oac_id);" );
		indexInfo.put( "OAC_0_PK", indexStructure );

		HashMap<String, String> info = new HashMap<String, String>();
		info.put( "NAME", "oac_id" );
		// When db_type is neither oracle nor db2, no TYPE is stored for any column.
		if( IS_ORACLE )
			info.put( "TYPE", "number" );
		else if( IS_DB2 )
			info.put( "TYPE", "integer" );
		info.put( "LENGTH", "9, 0" );
		tableColumns.add( info );
		columnNameToIndex.put( "id", column++ );

		info = new HashMap<String, String>();
		info.put( "NAME", "oac_name" );
		if( IS_ORACLE )
			info.put( "TYPE", "varchar2" );
		else if( IS_DB2 )
			info.put( "TYPE", "varchar" );
		info.put( "LENGTH", "60" );
		tableColumns.add( info );
		columnNameToIndex.put( "name", column++ );

		info = new HashMap<String, String>();
		info.put( "NAME", "oac_desc" );
		if( IS_ORACLE )
			info.put( "TYPE", "varchar2" );
		else if( IS_DB2 )
			info.put( "TYPE", "varchar" );
		info.put( "LENGTH", "200" );
		tableColumns.add( info );
		columnNameToIndex.put( "desc", column++ );

		info = new HashMap<String, String>();
		info.put( "NAME", "oac_object_type_id" );
		if( IS_ORACLE )
			info.put( "TYPE", "number" );
		else if( IS_DB2 )
			info.put( "TYPE", "integer" );
		info.put( "LENGTH", "9, 0" );
		tableColumns.add( info );
		columnNameToIndex.put( "object_type_id", column++ );

		info = new HashMap<String, String>();
		info.put( "NAME", "oac_company_type" );
		if( IS_ORACLE )
			info.put( "TYPE", "char" );
		else if( IS_DB2 )
			info.put( "TYPE", "char" );
		// Char columns get the empty string as LENGTH rather than a number.
		info.put( "LENGTH", "" );
		tableColumns.add( info );
		columnNameToIndex.put( "company_type", column++ );

		info = new HashMap<String, String>();
		info.put( "NAME", "oac_default_obg" );
		if( IS_ORACLE )
			info.put( "TYPE", "char" );
		else if( IS_DB2 )
			info.put( "TYPE", "char" );
		info.put( "LENGTH", "" );
		tableColumns.add( info );
		columnNameToIndex.put( "default_obg", column++ );

		if( IS_ORACLE )
		{
			tableInfo.put( "DROP_STMT", "\n drop table tsec_oac_object_action cascade constraints;" );
			// The {0} after the closing parenthesis is not filled in here; the stored statement
			// keeps it for whoever formats it.
			tableInfo.put( "CREATE_STMT", "\n create table tsec_oac_object_action\n ( \n" +
				"     oac_id                        number(9, 0) not null,\n" +
				"     oac_name                      varchar2(60),\n" +
				"     oac_desc                      varchar2(200),\n" +
				"     oac_object_type_id            number(9, 0),\n" +
				"     oac_company_type              char,\n" +
				"     oac_default_obg               char,\n" +
				"     constraint oac_0_pk\n         primary key (oac_id)\n ) {0} ;\n \n " );
		}
		else if( IS_DB2 )
		{
			tableInfo.put( "DROP_STMT", "\n drop table tsec_oac_object_action;" );
			tableInfo.put( "CREATE_STMT", "\n create table tsec_oac_object_action\n ( \n" +
				"     oac_id                        integer not null,\n" +
				"     oac_name                      varchar(60),\n" +
				"     oac_desc                      varchar(200),\n" +
				"     oac_object_type_id            integer,\n" +
				"     oac_company_type              char,\n" +
				"     oac_default_obg               char,\n" +
				"     constraint oac_0_pk\n         primary key (oac_id)\n ) {0} ;\n \n " );
		}
		// Drops and recreates the short alias oac for the table, and is stored regardless of
		// database type.
		tableInfo.put( "SYNONYM_STMT", "\n drop synonym oac;\n create synonym oac for tsec_oac_object_action;\n \n " );

		// indexStructure is pointed at a fresh map so the primary key entry already stored in
		// indexInfo is not overwritten.
		ArrayList<String> indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();
		indexColumns.add( "OAC_NAME" );
		indexes.put( "ISEC_OAC_0", indexColumns );
		indexList.add( "ISEC_OAC_0" );
		indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
		indexStructure.put( "DROP_STMT", "drop index isec_oac_0;" );
		indexStructure.put( "CREATE_STMT", "create index isec_oac_0 on tsec_oac_object_action (\n         oac_name\n )\n {0};" );
		indexInfo.put( "ISEC_OAC_0", indexStructure );

		indexColumns = new ArrayList<String>();
		indexColumns.add( "OAC_ID" );
		indexes.put( "OAC_0_PK", indexColumns );
		indexList.add( "OAC_0_PK" );
	}
 
    
    /**
     * Reads every row through processRecord and keeps the non-null ones, with the perf-log
     * iteration RsProcessor::ReadingResultSet bracketing the loop. An empty result set gives an
     * empty array, not null.
     */
    public Object process( ResultSet rs )
        throws AustinException, SQLException
    {
        ArrayList			results = new ArrayList();
        GenSecOacObjectAction	record;
        Object				res;
		int					i = 0;

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( "RsProcessor::ReadingResultSet" );
        while( rs.next() )
        {
            i++;
            if( null != ( record = processRecord( rs ) ) )
                results.add( record );
        }
        res = results.toArray( _arrayTypeObj );
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( "RsProcessor::ReadingResultSet" );
        return( res );
    }    

    /**
     * Reads columns 1 to 6 as id, name, desc, object type id, company type and default obg, so
     * every query run through this processor must select them in that order.
     */
    public static GenSecOacObjectAction processRecord( ResultSet rs )
        throws AustinException, SQLException
    {
        GenSecOacObjectAction			rowValue = null; 
        int						        intVal; 
        String			                strVal;

		// getInt returns 0 for SQL NULL, so wasNull separates a stored 0 from NULL: an oac_id of
		// NULL becomes ID_DEFAULT_VALUE (-1), while a stored 0 stays 0. NULL strings become the
		// empty-string defaults, and the constructor then applies its length checks.
		rowValue = new GenSecOacObjectAction( (intVal = rs.getInt( 1 )) == 0 ? (rs.wasNull() ? ID_DEFAULT_VALUE : intVal) : intVal, (strVal = rs.getString( 2 )) == null ? NAME_DEFAULT_VALUE : strVal, (strVal = rs.getString( 3 )) == null ? DESC_DEFAULT_VALUE : strVal, (intVal = rs.getInt( 4 )) == 0 ? (rs.wasNull() ? OBJECT_TYPE_ID_DEFAULT_VALUE : intVal) : intVal, (strVal = rs.getString( 5 )) == null ? COMPANY_TYPE_DEFAULT_VALUE : strVal, (strVal = rs.getString( 6 )) == null ? DEFAULT_OBG_DEFAULT_VALUE : strVal );		
        return( rowValue );
    }

    /**
     * Runs caller-supplied SQL with this class as processor, so the statement must return the six
     * columns in processRecord's order.
     */
    public static GenSecOacObjectAction[] execDynQuery( IDBContext dbCtx, String query )
        throws AustinException
    {
        return( (GenSecOacObjectAction[])
            dbCtx.newQuery( query ).execute( GenSecOacObjectActionTable.inst() ) );
    }

    /**
     * Substituted by processRecord for NULL columns and equal to the defaults of the no-argument
     * GenSecOacObjectAction constructor. They are public and not final, so changing one alters how
     * every later row is read.
     */
    public static int ID_DEFAULT_VALUE = -1;

    public static String NAME_DEFAULT_VALUE = "";

    public static String DESC_DEFAULT_VALUE = "";

    public static int OBJECT_TYPE_ID_DEFAULT_VALUE = -1;

    public static String COMPANY_TYPE_DEFAULT_VALUE = "";

    public static String DEFAULT_OBG_DEFAULT_VALUE = "";




	/**
	 * The id always comes from getSequence; value.getId() is not read, and the object is not
	 * updated with the new id. The arrays must follow the placeholder order of the named INSERT
	 * query: id and objectTypeId, then name, desc, companyType and defaultObg.
	 */
	public static int insert( IDBContext dbCtx, GenSecOacObjectAction argVal  )
        throws AustinException
	{

	    GenSecOacObjectAction value = argVal;

        String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
                new Object[]{ "GenSecOacObjectAction" } ).toString();

		// The id column is NOT NULL and unique, so a new sequence value is taken for it

        int [] aiParams = { getSequence(dbCtx)
						   ,value.getObjectTypeId()
                         };


        String[] asParams =
        {
						  value.getName()
						 ,value.getDesc()
						 ,value.getCompanyType()
						 ,value.getDefaultObg()
        };

        Object[] aoParams = null;
        int resUpd = 0;

		// A row count of zero is raised as the localized insert error; otherwise the count is
		// returned.
		resUpd = dbCtx.executeUpdate( QueryXML.GEN_SEC_OAC_OBJECT_ACTION_INSERT, 
			aiParams, asParams, aoParams, error );

        if( 0 == resUpd )
            throw new AustinException( error ); 
        
        return( resUpd );
	}


    /**
     * Writes the new sequence value into the caller's map under "id" before binding, so the caller
     * can read the assigned id from the map afterwards. A missing objectTypeId binds -1 and
     * missing strings bind null. A value of the wrong type fails its cast with ClassCastException.
     */
    public static int insert( IDBContext dbCtx, HashMap<String,Object> argVal  )
        throws AustinException
	{

	    HashMap<String, Object> value = argVal;

        String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
                new Object[]{ "GenSecOacObjectAction" } ).toString();
		

		
		value.put( "id", new Integer( getSequence(dbCtx) ));
							 
        int [] aiParams = {
								 value.get( "id" ) == null ? -1 : ((Integer) value.get( "id" )).intValue()
								 ,value.get( "objectTypeId" ) == null ? -1 : ((Integer) value.get( "objectTypeId" )).intValue()
                         };


        String[] asParams =
        {
								(String) value.get( "name" )
								,(String) value.get( "desc" )
								,(String) value.get( "companyType" )
								,(String) value.get( "defaultObg" )
        };
		
        Object[] aoParams = null;
        int resUpd = 0;

		resUpd = dbCtx.executeUpdate( QueryXML.GEN_SEC_OAC_OBJECT_ACTION_INSERT, 
			aiParams, asParams, aoParams, error );

        if( 0 == resUpd )
            throw new AustinException( error ); 
        
        return( resUpd );
	}
	
	
	    /**
	     * Inserts with the caller's own id instead of a sequence value, through the separate
	     * INSERTALL query, and fails the same way as insert when no row is written.
	     */
	    public static int insertAll( IDBContext dbCtx, GenSecOacObjectAction argVal  )
        throws AustinException
	{

	    String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, 
                new Object[]{ "GenSecOacObjectAction" } ).toString();

	    GenSecOacObjectAction value = argVal;
		
        int [] aiParams = { value.getId()
							 ,value.getObjectTypeId()
                         };


        String[] asParams =
        {
					  value.getName()
					 ,value.getDesc()
					 ,value.getCompanyType()
					 ,value.getDefaultObg()
        };

        Object[] aoParams = null;
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate( QueryXML.GEN_SEC_OAC_OBJECT_ACTION_INSERTALL, 
            aiParams, asParams, aoParams, error );

        if( 0 == resUpd )
            throw new AustinException( error ); 
        
        return( resUpd );
	}

	/**
	 * Sentinel for both bounds before any block is fetched. Because the two fields start equal,
	 * the first getSequence call goes to the database.
	 */
	static final int UNSET_OWN_CURRENT_VALUE = -1;

    /**
     * m_currentValue is the id most recently handed out, and m_lastAllocatedValue is the last id
     * of the reserved block. Both are static, so all threads and contexts share one block.
     */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

    static final int SEQUENCE_INCREMENT = 1;

	/**
	 * Synchronized on the class, so the compare, the increment and the block refresh act as one
	 * step and no two callers get the same value from a block. Example with batch size 20 and the
	 * database returning 100: the first call returns 101, the next calls return 102 to 120, and
	 * the call after 120 fetches a new block.
	 */
	public static synchronized int getSequence(IDBContext dbCtx)
	{
		if (m_currentValue == m_lastAllocatedValue)
		{
			return getNextBatchFromDB(dbCtx);
		}
		else
		{
			m_currentValue++;
			return m_currentValue;
		}
	}

	private static int getNextBatchFromDB(IDBContext dbCtx)
	{
		String error = 
		AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

		try
		{
			// The query takes no parameters. Its single int result is read as the last value
			// allocated before this block.
			IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_OAC_OBJECT_ACTION_GETSEQUENCE, null, null);

			q.setErrMsg(error);

			int[] res = (int[]) q.execute(Int1DProcessor.inst());
			// This exception is caught below and wrapped again with the generic message.
			if (res.length != 1)
				throw new AustinException(error);
			else
			{
				int previousLastAllocatedValue = res[0];
				m_currentValue = previousLastAllocatedValue + 1;
				// The block runs from previous+1 to previous+batchSize in steps of
				// SEQUENCE_INCREMENT. With a batch size of 1 both bounds are equal, so every call
				// goes to the database.
				m_lastAllocatedValue = m_currentValue + 
				( ( 	   
					UpdateSequenceBatchSize.getSequenceBatchSize()                    
					- 1 )*SEQUENCE_INCREMENT
				);
				return m_currentValue;
			}

		}
		catch (Exception ae)
		{
			// Any failure, including a query error, a wrong result type or a result count other
			// than one, is rethrown as AustinException with the cause kept.
			throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
		}

	}


    /**
     * Map form of insertAll: a missing id or objectTypeId binds -1, and missing strings bind null.
     */
    public static int insertAll( IDBContext dbCtx, Map<String,Object> argVal  )
        throws AustinException
	{

	    String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, 
                new Object[]{ "Core Attributes " } ).toString();

	    Map<String,Object> value = argVal;

        int [] aiParams = {value.get( "id" ) == null ? -1 : ((Integer) value.get( "id" )).intValue()
								 ,value.get( "objectTypeId" ) == null ? -1 : ((Integer) value.get( "objectTypeId" )).intValue()
                         };


        String[] asParams =
        {
					 (String) value.get( "name" )
					 ,(String) value.get( "desc" )
					 ,(String) value.get( "companyType" )
					 ,(String) value.get( "defaultObg" )
        };

        Object[] aoParams = null;
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate( QueryXML.GEN_SEC_OAC_OBJECT_ACTION_INSERTALL, 
            aiParams, asParams, aoParams, error );

        if( 0 == resUpd )
            throw new AustinException( error ); 
        
        return( resUpd );
	}

    /**
     * Returns the number of deleted rows. The count is returned whether or not it is zero; unlike
     * insert, nothing is thrown for zero.
     */
    public static int delById( IDBContext dbCtx, int id )
        throws AustinException
    {
        int [] aiParams = {id};

        String[] asParams = null;

        Object[] aoParams = null;

        String error = "Failed to execute 'delById' on 'GenSecOacObjectAction'.";

        int resUpd = dbCtx.executeUpdate( QueryXML.GEN_SEC_OAC_OBJECT_ACTION_DELBYID, 
            aiParams, asParams, aoParams, error );

        return( resUpd );
    }

    /**
     * Binds no parameters and returns the array built by process unchanged.
     */
    public static GenSecOacObjectAction[] getAll( IDBContext dbCtx  )
        throws AustinException
    {
        int [] aiParams = null;

        String[] asParams = null;

        Object[] aoParams = null;

        String error = "Failed to execute 'getAll' on 'GenSecOacObjectAction'.";

        IQuery q = dbCtx.newQuery( QueryXML.GEN_SEC_OAC_OBJECT_ACTION_GETALL, 
            aiParams, asParams, aoParams );

        q.setErrMsg( error );

        GenSecOacObjectAction[] res = (GenSecOacObjectAction[]) q.execute(
                GenSecOacObjectActionTable.inst() );

        return res;
    }

    /**
     * Binds objectTypeId as the only int parameter and returns all matching rows as one array.
     */
    public static GenSecOacObjectAction[] getByObjectType( IDBContext dbCtx, int objectTypeId )
        throws AustinException
    {
        int [] aiParams = {objectTypeId};

        String[] asParams = null;

        Object[] aoParams = null;

        String error = "Failed to execute 'getByObjectType' on 'GenSecOacObjectAction'.";

        IQuery q = dbCtx.newQuery( QueryXML.GEN_SEC_OAC_OBJECT_ACTION_GETBYOBJECTTYPE, 
            aiParams, asParams, aoParams );

        q.setErrMsg( error );

        GenSecOacObjectAction[] res = (GenSecOacObjectAction[]) q.execute(
                GenSecOacObjectActionTable.inst() );

        return res;
    }

    /**
     * Zero rows give null and more than one row raises AustinException, so callers must handle
     * null for an unknown id.
     */
    public static GenSecOacObjectAction getById( IDBContext dbCtx, int id )
        throws AustinException
    {
        int [] aiParams = {id};

        String[] asParams = null;

        Object[] aoParams = null;

        String error = "Failed to execute 'getById' on 'GenSecOacObjectAction'.";

        IQuery q = dbCtx.newQuery( QueryXML.GEN_SEC_OAC_OBJECT_ACTION_GETBYID, 
            aiParams, asParams, aoParams );

        q.setErrMsg( error );

        GenSecOacObjectAction[] res = (GenSecOacObjectAction[]) q.execute(
                GenSecOacObjectActionTable.inst() );

           if( res.length > 1 )
              throw new AustinException( "Too many values returned by GenSecOacObjectAction.getById(...)." );
          else if( res.length == 1 )
              return res[0];

        return null;
    }

    /**
     * Same single-row rule as getById, with the name bound as the only String parameter.
     */
    public static GenSecOacObjectAction getByObjectActionName( IDBContext dbCtx, String name )
        throws AustinException
    {
        int [] aiParams = null;

        String[] asParams = {name};

        Object[] aoParams = null;

        String error = "Failed to execute 'getByObjectActionName' on 'GenSecOacObjectAction'.";

        IQuery q = dbCtx.newQuery( QueryXML.GEN_SEC_OAC_OBJECT_ACTION_GETBYOBJECTACTIONNAME, 
            aiParams, asParams, aoParams );

        q.setErrMsg( error );

        GenSecOacObjectAction[] res = (GenSecOacObjectAction[]) q.execute(
                GenSecOacObjectActionTable.inst() );

           if( res.length > 1 )
              throw new AustinException( "Too many values returned by GenSecOacObjectAction.getByObjectActionName(...)." );
          else if( res.length == 1 )
              return res[0];

        return null;
    }

    /**
     * objectTypeId is bound first and id last among the ints, so the named UPDATE query must use
     * them in that order. Returns the affected row count; zero rows is not treated as an error
     * here.
     */
    public static int update( IDBContext dbCtx, GenSecOacObjectAction value )
        throws AustinException
    {
        int [] aiParams = {value.getObjectTypeId(), value.getId()};

        String[] asParams =
        {
						  value.getName()
						 ,value.getDesc()
						 ,value.getCompanyType()
						 ,value.getDefaultObg()
        };

        Object[] aoParams = null;

        String error = "Failed to execute 'update' on 'GenSecOacObjectAction'.";

        int resUpd = 0;
		
        resUpd = dbCtx.executeUpdate( QueryXML.GEN_SEC_OAC_OBJECT_ACTION_UPDATE, 
            aiParams, asParams, aoParams, error );

        return( resUpd );
    }
	    
    /**
     * Sends only the four strings, with name last, and no int parameters, so the object's id and
     * objectTypeId are not used. Returns the affected row count.
     */
    public static int updateObjectAction( IDBContext dbCtx, GenSecOacObjectAction value )
        throws AustinException
    {
        int [] aiParams = null;

        String[] asParams =
        {
						(String) value.getDesc()
						,(String) value.getCompanyType()
						,(String) value.getDefaultObg()
						,(String) value.getName()
        };

        Object[] aoParams = null;

        String error = "Failed to execute 'updateObjectAction' on 'GenSecOacObjectAction'.";

        int resUpd = 0;
		
        resUpd = dbCtx.executeUpdate( QueryXML.GEN_SEC_OAC_OBJECT_ACTION_UPDATEOBJECTACTION, 
            aiParams, asParams, aoParams, error );

        return( resUpd );
    }
	
}
