/*
 * Describes the tucp_ucp_usage_detail table and maps its rows to GenUcpUcpUsageDetail objects. A
 * static initializer reads the configured database type once and fills shared static maps with
 * per-column metadata and DROP, CREATE and SYNONYM statements, which the instance getters return.
 * process and processRecord turn JDBC rows into a typed GenUcpUcpUsageDetail array and substitute
 * default values for SQL NULLs. The two insert methods split values into int and String bind
 * arrays, run a named insert query, and throw when no row is inserted.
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
import java.util.Date;
import java.util.HashMap;

 /**
 ** GenUcpUcpUsageDetailTable.java - Specifies table information for tucp_ucp_usage_detail
 **/

public class GenUcpUcpUsageDetailTable implements IRsProcessor, IGenDBTable
{
	public static Logger logger = Logger.getLogger( GenUcpUcpUsageDetailTable.class.getName() );

	public String getTableName()
	{
		return( "tucp_ucp_usage_detail" );
	}

	/**
	 @return an ArrayList of table columns, each an hashMap of the column's name mapped to it's value
	**/
	public ArrayList getColumns()
	{
		return( tableColumns );
	}

	/**
	 * Takes the key without the ucp_ prefix, for example "usage_name", finds its position in
	 * tableColumns (1), and parses that column's LENGTH ("100") to give 100. It only works for
	 * columns whose LENGTH is a single integer. An unknown name fails when intValue is called on a
	 * null lookup result.
	 */
	private static int getColumnLength( String multiRowColName )
	{
		int colIndex = columnNameToIndex.get( multiRowColName ).intValue();
		HashMap<String, String> colMap = tableColumns.get( colIndex );
		return( Integer.parseInt( colMap.get( "LENGTH" ) ) );
	}

	/**
	 * returns the index map
	 */
	public HashMap getIndexes()
	{
		return( indexes );
	}

	/**
	 * returns the index list
	 */
	public ArrayList getIndexList()
	{
		return( indexList );
	}

	public String getIndexType( String indexName )
	{
		// The lookup gives null for any index name not registered in indexInfo, so this method
		// then returns null.
		HashMap indexStructure = (( HashMap )indexInfo.get( indexName ));

		if( null != indexStructure )
		{
			return( ( String )indexStructure.get( "TYPE" ) );
		}

		return( null );
	}

	public boolean isIndexUnique( String indexName )
	{
		String type = getIndexType( indexName );
		// The constant-first equals calls return false rather than failing when the index is
		// unknown and the type is null.
		return( "UNIQUE_INDEX".equals( type ) || "UNIQUE_KEY".equals( type ) );
	}

	public ArrayList getIndexColumns( String indexName )
	{
		// Returns null when the name has no entry in indexes.
		return (ArrayList)(( HashMap )getIndexes()).get( indexName );
	}

	public String getDropSql()
	{
		// tableInfo is always allocated, so a null result comes from a missing key, which happens
		// when db_type is neither oracle nor db2.
		if( null != tableInfo )
		{
			return( tableInfo.get( "DROP_STMT" ) );
		}
		return( null );
	}

	public String getCreateSql()
	{
		if( null != tableInfo )
		{
			// The stored statement keeps a {0} placeholder after the column list, and this getter
			// returns it without filling it.
			return( tableInfo.get( "CREATE_STMT" ) );
		}
		return( null );
	}

	public String getSynonymSql()
	{
		if( null != tableInfo )
		{
			// Unlike the drop and create statements, the synonym statement is registered for every
			// database type.
			return( tableInfo.get( "SYNONYM_STMT" ) );
		}
		return( null );
	}

	public String getIndexDropSql( String indexName )
	{
		HashMap indexStructure = (( HashMap )indexInfo.get( indexName ));

		if( null != indexStructure )
		{
			return( ( String )indexStructure.get( "DROP_STMT" ) );
		}

		return( null );
	}

	public String getIndexCreateSql( String indexName )
	{
		HashMap indexStructure = (( HashMap )indexInfo.get( indexName ));

		if( null != indexStructure )
		{
			return( ( String )indexStructure.get( "CREATE_STMT" ) );
		}

		return( null );
	}

	// array of tables's columns
	public static ArrayList<HashMap<String, String>> tableColumns 	= new ArrayList<HashMap<String, String>>();

	// maps table column name to its column index
	public static HashMap<String, Integer> columnNameToIndex 		= new HashMap<String, Integer>();

   // an indexMap defines the column names that are part of an index.  The indexMap is keyed by the index name.  The
   // value keyed by the index name is an array of column names that are part of that index.
   public static HashMap<String, ArrayList<String>> indexes 		= new HashMap<String, ArrayList<String>>();

	/**
	 * Holds the table-level statements under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT,
	 * filled by the static block.
	 */
	public static HashMap<String, String> tableInfo 				= new HashMap<String, String>();
	public static HashMap<String, HashMap<String, String>> indexInfo 		= new HashMap<String, HashMap<String, String>>();

	public static ArrayList<String> indexList 								= new ArrayList<String>();

	/**
	 * The map-based insert binds -1 in place of a missing companyId or usageCount.
	 */
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = -1;
	static int m_lastAllocatedValue = -1;
	static final int SEQUENCE_INCREMENT = 1;

	/**
	** process the current result set as an GenUcpUcpUsageDetail[]
	**/

	private Object[] _arrayTypeObj = GenUcpUcpUsageDetail.EMPTY_ARRAY;

	/**
	 * Shared stateless instance that execDynQuery passes as the result-set processor.
	 */
	private static GenUcpUcpUsageDetailTable _inst = new GenUcpUcpUsageDetailTable();

	public static IRsProcessor inst() { return _inst; }

	public Object process( ResultSet theRS ) throws AustinException,SQLException
	{
      // create a container to hold the results
		ArrayList results = new ArrayList();

      int i = 0;

		// check for a timer...
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet" );
		// Each row is converted in turn, and null records are skipped rather than added.
		while (theRS.next() != false)
		{	
			i++;

			Object o = processRecord( theRS );

			if( null != o )
			{
				results.add( o );
			}
		}

      // Passing the typed empty array makes toArray return a GenUcpUcpUsageDetail[], which lets
      // execDynQuery cast the result.
      Object res = results.toArray(_arrayTypeObj);

		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet" );

      return res;
	}
	/**
	** process and return the current row of the result set as an GenUcpUcpUsageDetail
	**/
	public static GenUcpUcpUsageDetail processRecord( ResultSet theRS ) throws AustinException,SQLException
	{
		int number;
		String usageName;
		String usageTime;

		// getInt returns 0 for SQL NULL, so wasNull separates the two cases: a NULL company_id
		// becomes -1, while a stored 0 stays 0. A NULL time gives a null Date, and any other time
		// string is parsed by the thread's date context. Columns are read by position 1 to 4, so
		// the query must select company, name, time and count in that order.
		GenUcpUcpUsageDetail rowValue =
			new GenUcpUcpUsageDetail(
				((number = theRS.getInt(1)) == 0? (theRS.wasNull()? COMPANY_ID_DEFAULT_VALUE : number) : number),
				((usageName = theRS.getString(2)) == null? USAGE_NAME_DEFAULT_VALUE : usageName),
				((usageTime = theRS.getString(3)) == null? USAGE_TIME_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(usageTime + "")),
				((number = theRS.getInt(4)) == 0? (theRS.wasNull()? USAGE_COUNT_DEFAULT_VALUE : number) : number)
			);
		return rowValue;
	}
	/**
	** returns an array of GenUcpUcpUsageDetail's, querying with the given query
	**/
	public static GenUcpUcpUsageDetail[] execDynQuery( IDBContext context, String sql ) throws AustinException
	{
      // The SQL must return the four columns in the order processRecord expects.
      return (GenUcpUcpUsageDetail[])context.newQuery( sql ).execute( inst() );
	}

	/**
	** insert an entry
	** @param context IDBContext
	** @param value the value to insert
	** @return # of rows updated, throws exception on failure or 0 rows inserted
	**/
	public static int insert( IDBContext context, GenUcpUcpUsageDetail value ) throws AustinException
	{
		// The localized message is built before the update, so it can be passed to executeUpdate
		// and reused for the exception below.
		String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenUcpUcpUsageDetail" } ).toString();

		// bind params
		int[] aiParams =
		{
			value.getCompanyId(),
			value.getUsageCount()
		};

		// Ints and Strings are bound in separate arrays, and the Date is first formatted into the
		// database's date-time string form.
		String[] asParams =
		{
			value.getUsageName(),
			ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime( value.getUsageTime() )
		};

		Object[] aoParams = null;

		int resUpd = 0;
		resUpd = context.executeUpdate( QueryXML.GEN_UCP_UCP_USAGE_DETAIL_INSERT, aiParams, asParams, aoParams, error ); 
		// A zero row count is turned into an exception, so callers only ever see a positive count.
		if( 0 == resUpd )
		{
			throw( new AustinException( error ) );
		}

		return resUpd;
	}

	/**
	** insert an entry
	** @param context IDBContext
	** @param value the values (as hashMap) to insert
	** @return # of rows updated, throws exception on failure or 0 rows inserted
	**/
	public static int insert( IDBContext context, HashMap<String, Object> value ) throws AustinException
	{
		// Same flow as the object-based insert, but it reads values by the keys companyId,
		// usageName, usageTime and usageCount.
		String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenUcpUcpUsageDetail" } ).toString();

		// bind params
		int[] aiParams =
		{
			value.get( "companyId" ) != null? (( Integer )value.get( "companyId" )).intValue() : UNSET_OWN_CURRENT_VALUE,
			value.get( "usageCount" ) != null? (( Integer )value.get( "usageCount" )).intValue() : UNSET_OWN_CURRENT_VALUE
		};

		// A missing usageName is bound as null instead of being defaulted. A usageTime value that
		// is not a Date fails on the cast.
		String[] asParams =
		{
			(( String )value.get( "usageName" )),
			ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime( (( Date )value.get( "usageTime" )) )
		};

		Object[] aoParams = null;

		int resUpd = 0;
		resUpd = context.executeUpdate( QueryXML.GEN_UCP_UCP_USAGE_DETAIL_INSERT, aiParams, asParams, aoParams, error ); 
		if( 0 == resUpd )
		{
			throw( new AustinException( error ) );
		}

		return resUpd;
	}

	/**
	 * These flags are evaluated once at class load. They are declared above the static block so
	 * that they are already set when it runs; moving the block above them would leave both flags
	 * false inside it.
	 */
	private static final boolean IS_DB2    = Configuration.getValue( "db_type" ).equalsIgnoreCase( "db2" );
	private static final boolean IS_ORACLE = Configuration.getValue( "db_type" ).equalsIgnoreCase( "oracle" );
	/**
	 * processRecord uses these defaults when the matching column is SQL NULL.
	 */
	public static int	COMPANY_ID_DEFAULT_VALUE	= (-1);
	public static String	USAGE_NAME_DEFAULT_VALUE	= "";
	public static Date	USAGE_TIME_DEFAULT_VALUE	= null;
	public static int	USAGE_COUNT_DEFAULT_VALUE	= (-1);

	// column, table and synonym definitions for the configured database type
	static
        {
                // Each column adds a map with NAME, TYPE and LENGTH to tableColumns, and
                // columnNameToIndex records its position under the name without the ucp_ prefix.
                // When db_type is neither oracle nor db2, TYPE is never set.
                int column = 0;
                String sizeStrArgument1 = null;
                String sizeStrArgument2 = null;
                HashMap<String, String> map;
                column = 0;
                map = new HashMap<String, String>();
                map.put( "NAME", "ucp_company_id" );
                if (IS_ORACLE) map.put( "TYPE", "number" );
                else if (IS_DB2) map.put( "TYPE", "integer" );
                sizeStrArgument1 = "9";
                sizeStrArgument2 = "0";
                // Numeric columns store precision and scale together, giving "9, 0".
                map.put( "LENGTH", sizeStrArgument1  + ", " + sizeStrArgument2 );
                tableColumns.add( map );
                columnNameToIndex.put( "company_id", column++ );
                map = new HashMap<String, String>();
                map.put( "NAME", "ucp_usage_name" );
                if (IS_ORACLE) map.put( "TYPE", "varchar2" );
                else if (IS_DB2) map.put( "TYPE", "varchar" );
                sizeStrArgument1 = "100";
                map.put( "LENGTH", sizeStrArgument1  );
                tableColumns.add( map );
                columnNameToIndex.put( "usage_name", column++ );
                map = new HashMap<String, String>();
                map.put( "NAME", "ucp_usage_time" );
                if (IS_ORACLE) map.put( "TYPE", "date" );
                else if (IS_DB2) map.put( "TYPE", "timestamp" );
                // The time column has no size, so its LENGTH is the empty string.
                sizeStrArgument1 = "";
                map.put( "LENGTH", sizeStrArgument1  );
                tableColumns.add( map );
                columnNameToIndex.put( "usage_time", column++ );
                map = new HashMap<String, String>();
                map.put( "NAME", "ucp_usage_count" );
                if (IS_ORACLE) map.put( "TYPE", "number" );
                else if (IS_DB2) map.put( "TYPE", "integer" );
                sizeStrArgument1 = "9";
                sizeStrArgument2 = "0";
                map.put( "LENGTH", sizeStrArgument1  + ", " + sizeStrArgument2 );
                tableColumns.add( map );
                columnNameToIndex.put( "usage_count", column++ );
                // On Oracle the drop also cascades constraints, while the DB2 form is a plain
                // drop.
                if (IS_ORACLE) tableInfo.put( "DROP_STMT", "\n drop table tucp_ucp_usage_detail cascade constraints;" );
                else if (IS_DB2) tableInfo.put( "DROP_STMT", "\n drop table tucp_ucp_usage_detail;" );
                if (IS_ORACLE) tableInfo.put( "CREATE_STMT", "\n create table tucp_ucp_usage_detail\n ( \n     ucp_company_id                number(9, 0),\n     ucp_usage_name                varchar2(100),\n     ucp_usage_time                date,\n     ucp_usage_count               number(9, 0)\n ) {0} ;\n \n " );
                else if (IS_DB2) tableInfo.put( "CREATE_STMT", "\n create table tucp_ucp_usage_detail\n ( \n     ucp_company_id                integer,\n     ucp_usage_name                varchar(100),\n     ucp_usage_time                timestamp,\n     ucp_usage_count               integer\n ) {0} ;\n \n " );
                // Drops the synonym ucp and then recreates it pointing at this table.
                tableInfo.put( "SYNONYM_STMT", "\n drop synonym ucp;\n create synonym ucp for tucp_ucp_usage_detail;\n \n " );
	}
}
