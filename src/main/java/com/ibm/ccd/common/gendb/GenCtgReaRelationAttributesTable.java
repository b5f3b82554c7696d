/*
 * Maps the tctg_rea_relation_attributes table. A static initializer records its columns, its
 * create, drop and synonym SQL and two indexes, choosing Oracle or DB2 types from the db_type
 * setting, and the IGenDBTable getters expose that metadata. The static query methods pack their
 * arguments into separate int and String arrays and run a named QueryXML statement through an
 * IDBContext; reads pass the singleton from inst() as the row processor. process walks the
 * ResultSet, turns each row into a GenCtgReaRelationAttributes through processRecord and returns
 * them as a typed array that callers cast back. Writes return the affected row count, and only
 * insert treats zero rows as an error.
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
import java.util.HashMap;

public class GenCtgReaRelationAttributesTable
	implements IRsProcessor, IGenDBTable
{
	//
	// Logging
	//
	static public Logger logger = Logger.getLogger( GenCtgReaRelationAttributesTable.class.getName() );

	// Table metadata, filled in by the static initializer:
	public static  HashMap<String, ArrayList<String>>  indexes;
	/**
	 * Index names in the order they were added; the same keys are used in indexes and indexInfo.
	 */
	public static  ArrayList<String>  indexList;
	/**
	 * One map per column holding NAME, TYPE and LENGTH; a map's list position equals its column
	 * position, 0 to 5.
	 */
	public static  ArrayList<HashMap<String, String>>  tableColumns;
	/**
	 * Keyed by the logical name without the rea_ prefix, for example "name" rather than the
	 * "rea_name" stored as NAME in tableColumns.
	 */
	public static  HashMap<String, Integer>  columnNameToIndex;
	/**
	 * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT; the first two are stored only when db_type is
	 * oracle or db2.
	 */
	public static  HashMap<String, String>  tableInfo;
	/**
	 * For each index, its TYPE, DROP_STMT and CREATE_STMT, keyed by the upper-case index name.
	 */
	public static  HashMap<String, HashMap<String, String>>  indexInfo;

	// Sequence state:
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = -1;
	static int m_lastAllocatedValue = -1;
	static final int SEQUENCE_INCREMENT = 1;

	public  String getTableName()
	{
		return  "tctg_rea_relation_attributes";
	}

	public  ArrayList getColumns()
	{
		return  tableColumns;
	}
			
	/**
	 * Resolves a logical name to its tableColumns entry and parses LENGTH: "name" gives index 2
	 * and returns 100. Numeric columns store "9, 0", which Integer.parseInt rejects with
	 * NumberFormatException, and an unknown name makes the map return null so intValue throws
	 * NullPointerException.
	 */
	private static  int getColumnLength( String multiRowColName )
	{
		int  colIndex = columnNameToIndex.get( multiRowColName ).intValue();
		HashMap<String, String>  tableColumnInfo = tableColumns.get( colIndex );
		return  Integer.parseInt( tableColumnInfo.get( "LENGTH" ) );
	}
			
	public  HashMap getIndexes()
	{
		return  indexes;
	}

	public  ArrayList getIndexList()
	{
		return  indexList;
	}

	/**
	 * The lookup is by exact key, so "ictg_rea_0" in lower case finds nothing and null is
	 * returned.
	 */
	public  String getIndexType( String indexName )
	{
		HashMap indexStructure = (HashMap)( indexInfo.get( indexName ) );
		if( null != indexStructure )
		{
			return  (String)( indexStructure.get( "TYPE" ) );
		}
		else
		{
			return  null;
		}
	}

	/**
	 * Both registered indexes are NON_UNIQUE_INDEX and an unknown name yields a null type, so
	 * every name known here gives false.
	 */
	public  boolean isIndexUnique( String indexName )
	{
		String  type = getIndexType( indexName );
		return (    "UNIQUE_INDEX".equals( type ) 
				 || "UNIQUE_KEY".equals( type ) );
	}

	/**
	 * Returns the upper-case column names in index order, or null for an unknown index.
	 */
	public  ArrayList getIndexColumns( String indexName )
	{
		return  (ArrayList)( getIndexes().get( indexName ) );
	}

	/**
	 * tableInfo is always built by the static block, so a null here comes from the missing key
	 * when db_type is neither oracle nor db2.
	 */
	public  String getDropSql()
	{
		if( null != tableInfo )
		{
			return  tableInfo.get( "DROP_STMT" );
		}
		else
		{
			return  null;
		}
	}

	public  String getCreateSql()
	{
		if( null != tableInfo )
		{
			return  tableInfo.get( "CREATE_STMT" );
		}
		else
		{
			return  null;
		}
	}

	/**
	 * Stored for every db_type; the statement drops the rea synonym and then recreates it for this
	 * table.
	 */
	public  String getSynonymSql()
	{
		if( null != tableInfo )
		{
			return  tableInfo.get( "SYNONYM_STMT" );
		}
		else
		{
			return  null;
		}
	}

	public  String getIndexDropSql( String indexName )
	{
		HashMap indexStructure = (HashMap)( indexInfo.get( indexName ) );
		if( null != indexStructure )
		{
			return  (String)( indexStructure.get( "DROP_STMT" ) );
		}
		else
		{
			return  null;
		}
	}

	public  String getIndexCreateSql( String indexName )
	{
		HashMap indexStructure = (HashMap)( indexInfo.get( indexName ) );
		if( null != indexStructure )
		{
			return  (String)( indexStructure.get( "CREATE_STMT" ) );
		}
		else
		{
			return  null;
		}
	}

	/**
	 * The zero-length array passed to toArray makes the result a new array whose runtime type is
	 * GenCtgReaRelationAttributes[], which is what lets callers cast the result of execute.
	 */
	private Object[] _arrayTypeObj = GenCtgReaRelationAttributes.EMPTY_ARRAY;

	//
	// Singleton:
	//
	private static GenCtgReaRelationAttributesTable _inst = new GenCtgReaRelationAttributesTable();
	/**
	 * Every query hands this one shared instance to execute; process keeps all per-call data in
	 * local variables.
	 */
	public static IRsProcessor inst()
	{
		return _inst;
	}

	
	//
	// Table information:
	//
	private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

	/**
	 * column counts up from 0 as each column map is added, giving that column's position in
	 * tableColumns. When db_type matches neither flag, TYPE is left out of every column map.
	 */
	static
	{
		int  column = 0;
		HashMap<String, String>  info = null;

		indexes = new HashMap<String, ArrayList<String>>();
		indexList = new ArrayList<String>();
		tableColumns = new ArrayList<HashMap<String, String>>();
		columnNameToIndex = new HashMap<String, Integer>();
		tableInfo = new HashMap<String, String>();
		indexInfo = new HashMap<String, HashMap<String, String>>();

		//
		// Table columns:
		//
		info = new HashMap<String,String>();
		info.put( "NAME", "rea_company_id" );
		if (IS_ORACLE)
		{
			info.put( "TYPE", "number" );
		}
		else if (IS_DB2)
		{
			info.put( "TYPE", "integer" );
		}
		// Numeric columns store precision and scale as "9, 0" instead of a single number.
		info.put( "LENGTH", "9, 0" );
		tableColumns.add( info );
		// Post-increment records position 0 for company_id and leaves column at 1 for the next
		// entry.
		columnNameToIndex.put( "company_id", column++ );


		info = new HashMap<String,String>();
		info.put( "NAME", "rea_relation_id" );
		if (IS_ORACLE)
		{
			info.put( "TYPE", "number" );
		}
		else if (IS_DB2)
		{
			info.put( "TYPE", "integer" );
		}
		info.put( "LENGTH", "9, 0" );
		tableColumns.add( info );
		columnNameToIndex.put( "relation_id", column++ );


		info = new HashMap<String,String>();
		info.put( "NAME", "rea_name" );
		if (IS_ORACLE)
		{
			info.put( "TYPE", "varchar2" );
		}
		else if (IS_DB2)
		{
			info.put( "TYPE", "varchar" );
		}
		info.put( "LENGTH", "100" );
		tableColumns.add( info );
		columnNameToIndex.put( "name", column++ );


		info = new HashMap<String,String>();
		info.put( "NAME", "rea_value" );
		if (IS_ORACLE)
		{
			info.put( "TYPE", "varchar2" );
		}
		else if (IS_DB2)
		{
			info.put( "TYPE", "varchar" );
		}
		info.put( "LENGTH", "800" );
		tableColumns.add( info );
		columnNameToIndex.put( "value", column++ );


		info = new HashMap<String,String>();
		info.put( "NAME", "rea_version_id" );
		if (IS_ORACLE)
		{
			info.put( "TYPE", "number" );
		}
		else if (IS_DB2)
		{
			info.put( "TYPE", "integer" );
		}
		info.put( "LENGTH", "9, 0" );
		tableColumns.add( info );
		columnNameToIndex.put( "version_id", column++ );


		info = new HashMap<String,String>();
		info.put( "NAME", "rea_next_version_id" );
		if (IS_ORACLE)
		{
			info.put( "TYPE", "number" );
		}
		else if (IS_DB2)
		{
			info.put( "TYPE", "integer" );
		}
		info.put( "LENGTH", "9, 0" );
		tableColumns.add( info );
		columnNameToIndex.put( "next_version_id", column++ );



		//
		// Table structures:
		//
		if (IS_ORACLE)
		{
			tableInfo.put( "DROP_STMT", "\n drop table tctg_rea_relation_attributes cascade constraints;" );
			// The {0} after the closing parenthesis stays in the stored text and is not
			// substituted here.
			tableInfo.put( "CREATE_STMT", 
				"\n create table tctg_rea_relation_attributes\n" +
				" ( \n" +
				"     rea_company_id                number(9, 0),\n" +
				"     rea_relation_id               number(9, 0),\n" +
				"     rea_name                      varchar2(100),\n" +
				"     rea_value                     varchar2(800),\n" +
				"     rea_version_id                number(9, 0),\n" +
				"     rea_next_version_id           number(9, 0)\n" +
				" ) {0} ;\n" +
				" \n" +
				" " );
		}
		else if (IS_DB2)
		{
			tableInfo.put( "DROP_STMT", "\n drop table tctg_rea_relation_attributes;" );
			tableInfo.put( "CREATE_STMT", 
				"\n create table tctg_rea_relation_attributes\n" +
				" ( \n" +
				"     rea_company_id                integer,\n" +
				"     rea_relation_id               integer,\n" +
				"     rea_name                      varchar(100),\n" +
				"     rea_value                     varchar(800),\n" +
				"     rea_version_id                integer,\n" +
				"     rea_next_version_id           integer\n" +
				" ) {0} ;\n" +
				" \n" +
				" " );
		}
		// Stored whatever the database type, unlike the drop and create statements.
		tableInfo.put( "SYNONYM_STMT", 
			"\n drop synonym rea;\n" +
			" create synonym rea for tctg_rea_relation_attributes;\n" +
			" \n" +
			" " );

		//
		// Table indexes:
		//
		ArrayList<String>  columns;
		HashMap<String, String>  structure;

		// Each index gets fresh list and map objects; reusing the previous ones would make both
		// index entries share and overwrite the same instances.
		columns = new ArrayList<String>();
		structure = new HashMap<String, String>();
		
		columns.add( "REA_RELATION_ID" );
		columns.add( "REA_NEXT_VERSION_ID" );
		columns.add( "REA_VERSION_ID" );
		columns.add( "REA_COMPANY_ID" );
		columns.add( "REA_NAME" );
		columns.add( "REA_VALUE" );
		// Both indexes cover all six columns; this one leads with rea_relation_id,
		// rea_next_version_id and rea_version_id.
		indexes.put( "ICTG_REA_0", columns );
		indexList.add( "ICTG_REA_0" );
		structure.put( "TYPE", "NON_UNIQUE_INDEX" );
		structure.put( "DROP_STMT", "drop index ictg_rea_0;" );
		structure.put( "CREATE_STMT", 
			"create index ictg_rea_0 on tctg_rea_relation_attributes (\n" +
			"         rea_relation_id,\n" +
			"         rea_next_version_id,\n" +
			"         rea_version_id,\n" +
			"         rea_company_id,\n" +
			"         rea_name,\n" +
			"         rea_value\n" +
			" )\n" +
			" {0};"
			 );
		indexInfo.put( "ICTG_REA_0", structure );

		columns = new ArrayList<String>();
		structure = new HashMap<String, String>();
		
		// The same six columns, led by rea_name and rea_value.
		columns.add( "REA_NAME" );
		columns.add( "REA_VALUE" );
		columns.add( "REA_RELATION_ID" );
		columns.add( "REA_NEXT_VERSION_ID" );
		columns.add( "REA_VERSION_ID" );
		columns.add( "REA_COMPANY_ID" );
		indexes.put( "ICTG_REA_1", columns );
		indexList.add( "ICTG_REA_1" );
		structure.put( "TYPE", "NON_UNIQUE_INDEX" );
		structure.put( "DROP_STMT", "drop index ictg_rea_1;" );
		structure.put( "CREATE_STMT", 
			"create index ictg_rea_1 on tctg_rea_relation_attributes (\n" +
			"         rea_name,\n" +
			"         rea_value,\n" +
			"         rea_relation_id,\n" +
			"         rea_next_version_id,\n" +
			"         rea_version_id,\n" +
			"         rea_company_id\n" +
			" )\n" +
			" {0};"
			 );
		indexInfo.put( "ICTG_REA_1", structure );
	}


	// Unset default values
	public  static  int COMPANY_ID_DEFAULT_VALUE = -1;
	public  static  int RELATION_ID_DEFAULT_VALUE = -1;
	public  static  String NAME_DEFAULT_VALUE = "";
	public  static  String VALUE_DEFAULT_VALUE = "";
	public  static  int VERSION_ID_DEFAULT_VALUE = -1;
	public  static  int NEXT_VERSION_ID_DEFAULT_VALUE = -1;

	/**
	 * Each row from rs.next() is converted by processRecord and kept; with no rows the result is
	 * an empty array, not null. The perf log iteration opens before the loop and closes after the
	 * array is built.
	 */
	public Object process( ResultSet rs ) throws AustinException, SQLException
	{
		ArrayList results = new ArrayList();
		int i = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( "RsProcessor::ReadingResultSet" );
		while( rs.next() )
		{
			i++;
			GenCtgReaRelationAttributes o = processRecord( rs );
			if( o != null )
			{
				results.add( o );
			}
		}
		Object res = results.toArray( _arrayTypeObj );
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( "RsProcessor::ReadingResultSet" );
		return res;
	}
	
	/**
	 * Reads columns by position 1 to 6, so the select list must return company id, relation id,
	 * name, value, version id and next version id in that order.
	 */
	public static GenCtgReaRelationAttributes processRecord( ResultSet rs ) throws AustinException, SQLException
	{
		// getInt returns 0 for an SQL NULL, so wasNull is consulted only when a read gives 0, and
		// always straight after that read. A NULL company id gives 0, then wasNull is true, and
		// the result is -1; a stored 0 stays 0. Strings need only a null test, and left-to-right
		// argument evaluation keeps each wasNull call next to its own get.
		int number;
		String text;

		// SQL NULLs are mapped to the column default values
		GenCtgReaRelationAttributes rowValue = new GenCtgReaRelationAttributes(

				( number = rs.getInt( 1 ) ) == 0 ? rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : number : number,
				( number = rs.getInt( 2 ) ) == 0 ? rs.wasNull() ? RELATION_ID_DEFAULT_VALUE : number : number,
				( text = rs.getString( 3 ) ) == null ? NAME_DEFAULT_VALUE : text,
				( text = rs.getString( 4 ) ) == null ? VALUE_DEFAULT_VALUE : text,
				( number = rs.getInt( 5 ) ) == 0 ? rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : number : number,
				( number = rs.getInt( 6 ) ) == 0 ? rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : number : number
		);
	
		return rowValue;
	}

	/**
	 * Runs the query text as given and maps its rows through the singleton; the cast holds because
	 * process builds its array from a GenCtgReaRelationAttributes[] template.
	 */
	public static GenCtgReaRelationAttributes[] execDynQuery( IDBContext dbCtx, String query )
		throws AustinException
	{
		return (GenCtgReaRelationAttributes[])( dbCtx.newQuery( query ).execute( inst() ) );
	}


	/**
	 * Ints go in the order company, relation, version, next version, and strings as name then
	 * value; the order within each array must match what the insert statement expects. The error
	 * text is resolved before the call, handed to executeUpdate and reused when zero rows are
	 * reported, which throws.
	 */
	public static int insert( IDBContext dbCtx, GenCtgReaRelationAttributes argVal )
		throws AustinException
	{
		GenCtgReaRelationAttributes value = argVal;
		String error = AustinContext.getCurrentContext().getMessage( 
			ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
			new Object[]{ "GenCtgReaRelationAttributes" } ).toString();

		int[] aiParams = new int[]
		{
			value.getCompanyId(),
			value.getRelationId(),
			value.getVersionId(),
			value.getNextVersionId()
		};

		String[] asParams = new String[]
		{
			value.getName(),
			value.getValue()
		}; 

		Object[] aoParams = null; 


		int resUpd = 0;
		resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_REA_RELATION_ATTRIBUTES_INSERT, aiParams, asParams, aoParams, error );
		if( resUpd == 0 )
		{
			throw new AustinException( error );
		}
		return resUpd;
	}

	

	/**
	 * Map keys are the bean property names. A missing int key becomes -1, the same as an unset
	 * bean field, and a present one must be an Integer or the cast throws ClassCastException.
	 * Missing strings go through as null, without the empty-string substitution or length check
	 * that the bean constructor applies.
	 */
	public static int insert( IDBContext dbCtx, HashMap<String, Object> argVal )
		throws AustinException
	{
		HashMap<String, Object> value = argVal;
		String error = AustinContext.getCurrentContext().getMessage( 
			ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
			new Object[]{ "GenCtgReaRelationAttributes" } ).toString();

		int[] aiParams = new int[]
		{
			value.get( "companyId" ) == null ? -1 : ((Integer) value.get( "companyId" )).intValue(),
			value.get( "relationId" ) == null ? -1 : ((Integer) value.get( "relationId" )).intValue(),
			value.get( "versionId" ) == null ? -1 : ((Integer) value.get( "versionId" )).intValue(),
			value.get( "nextVersionId" ) == null ? -1 : ((Integer) value.get( "nextVersionId" )).intValue()
		};

		String[] asParams = new String[]
		{
			(String) value.get( "name" ),
			(String) value.get( "value" )
		}; 

		Object[] aoParams = null; 


		int resUpd = 0;
		resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_REA_RELATION_ATTRIBUTES_INSERT, aiParams, asParams, aoParams, error );
		if( resUpd == 0 )
		{
			throw new AustinException( error );
		}
		return resUpd;
	}

	
	
	//
	// Query statements for 'GenCtgReaRelationAttributes'
	//
	//----------------------------------------------------
	// NAME: delByRelationId
	//----------------------------------------------------
	public static int delByRelationId( IDBContext dbCtx, int companyId, int relationId )
		throws AustinException
	{
		// A result of 0 means nothing matched and is returned as is, unlike insert, which throws
		// on zero rows.
		int[] aiParams = new int[]
		{
			companyId,
			relationId
		};
		String[] asParams = null; 
		Object[] aoParams = null; 

		String error = "Failed to execute 'delByRelationId' on 'GenCtgReaRelationAttributes'.";
		int resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_REA_RELATION_ATTRIBUTES_DELBYRELATIONID, aiParams, asParams, aoParams, error );
		return resUpd;
	}


	
	//----------------------------------------------------
	// NAME: delByRelationVersion
	//----------------------------------------------------
	public static int delByRelationVersion( IDBContext dbCtx, int companyId, int relationId, int versionId, int nextVersionId )
		throws AustinException
	{
		// Ints are passed in the same company, relation, version, next version order that insert
		// uses.
		int[] aiParams = new int[]
		{
			companyId,
			relationId,
			versionId,
			nextVersionId
		};
		String[] asParams = null; 
		Object[] aoParams = null; 

		String error = "Failed to execute 'delByRelationVersion' on 'GenCtgReaRelationAttributes'.";
		int resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_REA_RELATION_ATTRIBUTES_DELBYRELATIONVERSION, aiParams, asParams, aoParams, error );
		return resUpd;
	}


	
	//----------------------------------------------------
	// NAME: delByNameValue
	//----------------------------------------------------
	public static int delByNameValue( IDBContext dbCtx, int companyId, String name, String value )
		throws AustinException
	{
		// One int and two strings: company id, then name and value.
		int[] aiParams = new int[]
		{
			companyId
		};
		String[] asParams = new String[]{ name, value }; 
		Object[] aoParams = null; 

		String error = "Failed to execute 'delByNameValue' on 'GenCtgReaRelationAttributes'.";
		int resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_REA_RELATION_ATTRIBUTES_DELBYNAMEVALUE, aiParams, asParams, aoParams, error );
		return resUpd;
	}


	
	//----------------------------------------------------
	// NAME: getByRelationVersion
	//----------------------------------------------------
	public static GenCtgReaRelationAttributes[] getByRelationVersion( IDBContext dbCtx, int companyId, int relationId, int versionId, int nextVersionId )
		throws AustinException
	{
		// The error text is attached with setErrMsg before execute runs; when nothing matches,
		// process yields an empty array rather than null.
		int[] aiParams = new int[]
		{
			companyId,
			relationId,
			versionId,
			nextVersionId
		};
		String[] asParams = null; 
		Object[] aoParams = null; 

		String error = "Failed to execute 'getByRelationVersion' on 'GenCtgReaRelationAttributes'.";
		IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_REA_RELATION_ATTRIBUTES_GETBYRELATIONVERSION, aiParams, asParams, aoParams );
		q.setErrMsg( error );
		GenCtgReaRelationAttributes[] res = (GenCtgReaRelationAttributes[])( q.execute( inst() ) );
		return res;
	}


	
	//----------------------------------------------------
	// NAME: getByNameValueVersion
	//----------------------------------------------------
	public static GenCtgReaRelationAttributes[] getByNameValueVersion( IDBContext dbCtx, int companyId, String name, String value, int versionId, int nextVersionId )
		throws AustinException
	{
		// relationId is not a parameter here; the int array carries only company, version and next
		// version.
		int[] aiParams = new int[]
		{
			companyId,
			versionId,
			nextVersionId
		};
		String[] asParams = new String[]{ name, value }; 
		Object[] aoParams = null; 

		String error = "Failed to execute 'getByNameValueVersion' on 'GenCtgReaRelationAttributes'.";
		IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_REA_RELATION_ATTRIBUTES_GETBYNAMEVALUEVERSION, aiParams, asParams, aoParams );
		q.setErrMsg( error );
		GenCtgReaRelationAttributes[] res = (GenCtgReaRelationAttributes[])( q.execute( inst() ) );
		return res;
	}


	
	//----------------------------------------------------
	// NAME: getByIdName
	//----------------------------------------------------
	public static GenCtgReaRelationAttributes[] getByIdName( IDBContext dbCtx, int companyId, int relationId, String name, int versionId, int nextVersionId )
		throws AustinException
	{
		// Only name goes in the string array; value takes no part in this lookup.
		int[] aiParams = new int[]
		{
			companyId,
			relationId,
			versionId,
			nextVersionId
		};
		String[] asParams = new String[]{ name }; 
		Object[] aoParams = null; 

		String error = "Failed to execute 'getByIdName' on 'GenCtgReaRelationAttributes'.";
		IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_REA_RELATION_ATTRIBUTES_GETBYIDNAME, aiParams, asParams, aoParams );
		q.setErrMsg( error );
		GenCtgReaRelationAttributes[] res = (GenCtgReaRelationAttributes[])( q.execute( inst() ) );
		return res;
	}


	
	//----------------------------------------------------
	// NAME: getByAll
	//----------------------------------------------------
	public static GenCtgReaRelationAttributes getByAll( IDBContext dbCtx, int companyId, int relationId, String name, String value, int versionId, int nextVersionId )
		throws AustinException
	{
		int[] aiParams = new int[]
		{
			companyId,
			relationId,
			versionId,
			nextVersionId
		};
		String[] asParams = new String[]{ name, value }; 
		Object[] aoParams = null; 

		String error = "Failed to execute 'getByAll' on 'GenCtgReaRelationAttributes'.";
		IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_REA_RELATION_ATTRIBUTES_GETBYALL, aiParams, asParams, aoParams );
		q.setErrMsg( error );
		GenCtgReaRelationAttributes[] res = (GenCtgReaRelationAttributes[])( q.execute( inst() ) );
		// At most one row is expected: two or more rows throw AustinException, exactly one row is
		// returned and no rows give null.
		if( res.length > 1 )
			throw new AustinException( "Too many values returned by GenCtgReaRelationAttributes.getByAll(...)." );
		if( res.length == 1 )
			return res[ 0 ];
		return null;
	}

	//
	// End of query statements for 'GenCtgReaRelationAttributes'.
	//

}
