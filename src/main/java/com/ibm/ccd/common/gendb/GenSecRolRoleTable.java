/*
 * Describes the tsec_rol_role table and reads and writes its rows as GenSecRolRole objects. A
 * static initializer builds the column, index and DDL metadata once, choosing types and statements
 * by the configured db_type, and the getters read those shared static structures. Queries run
 * through named QueryXML statements and pass the singleton from inst() as the row processor, so
 * process and processRecord turn each result row into a GenSecRolRole, with defaults for NULL
 * columns. Inserts that need a new role id take it from an in-memory block of sequence values that
 * is refilled from the database a batch at a time.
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

public class GenSecRolRoleTable implements IRsProcessor, IGenDBTable
{
	public static Logger logger = Logger.getLogger(GenSecRolRoleTable.class.getName());

	public String getTableName()
	{
		return "tsec_rol_role";
	}

	public ArrayList getColumns()
	{
		return tableColumns;
	}

	/**
	 * All six structures are static, are filled once by the static initializer below and are
	 * shared by every instance; the getters return these same objects, so a change made through a
	 * returned map or list is seen by all callers.
	 */
	public static HashMap<String,ArrayList<String>> indexes;
	public static ArrayList<String> indexList;
	/**
	 * One map per column in declaration order, each holding NAME, TYPE and LENGTH;
	 * columnNameToIndex maps short keys such as "role_id" to positions in this list.
	 */
	public static ArrayList<HashMap<String,String>> tableColumns;
	public static HashMap<String,Integer> columnNameToIndex;
	public static HashMap<String,String> tableInfo;
	public static HashMap<String,HashMap<String,String>> indexInfo;

	/**
	 * Resolves the short key to a position, then parses that column's LENGTH; for "role_desc" the
	 * position is 3 and the result 200. An unknown key gives null from the map, and the intValue
	 * call then throws.
	 */
	private static int getColumnLength( String argColName )
	{
		int colIndex = columnNameToIndex.get( argColName ).intValue();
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
	 * Returns null for an index with no entry in indexInfo; ISEC_ROL_0 yields "NON_UNIQUE_INDEX".
	 */
	public String getIndexType( String argIndexName )
	{
		HashMap indexStructure = (HashMap<String,String>)indexInfo.get( argIndexName );
		if ( null != indexStructure )
		{
			return (String)indexStructure.get("TYPE");
		}
		return null;
	}

	/**
	 * Only the two UNIQUE types count, so ROL_0_PK, whose type is "PRIMARY_KEY", is reported as
	 * not unique.
	 */
	public boolean isIndexUnique( String argIndexName )
	{
		String type = getIndexType( argIndexName );
		return ( "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type) );
	}

	/**
	 * The column names in these lists are upper case, and an unknown index name gives null.
	 */
	public ArrayList getIndexColumns( String argIndexName )
	{
		return (ArrayList<String>)getIndexes().get( argIndexName );
	}

	/**
	 * tableInfo is always built, but DROP_STMT is only put for oracle or db2, so any other db_type
	 * makes this return null; getCreateSql behaves the same way.
	 */
	public  String getDropSql()
	{
		if ( null != tableInfo )
		{
			return tableInfo.get("DROP_STMT");
		}
		return null;
	}

	public  String getCreateSql()
	{
		if ( null != tableInfo )
		{
			return tableInfo.get("CREATE_STMT");
		}
		return null;
	}

	/**
	 * Unlike the drop and create text, the synonym statement is stored whatever the vendor.
	 */
	public  String getSynonymSql()
	{
		if ( null != tableInfo )
		{
			return tableInfo.get("SYNONYM_STMT");
		}
		return null;
	}

	public String getIndexDropSql( String argIndexName )
	{
		HashMap indexStructure = (HashMap<String,String>)indexInfo.get( argIndexName );
		if ( null != indexStructure )
		{
			return (String)( indexStructure.get("DROP_STMT") );
		}
		return null;
	}
	public String getIndexCreateSql( String argIndexName )
	{
		HashMap indexStructure = (HashMap<String,String>)indexInfo.get( argIndexName );
		if ( null != indexStructure )
		{
			return (String)( indexStructure.get("CREATE_STMT") );
		}
		return null;
	}


	/**
	 * Passed to toArray in process so that the returned array has GenSecRolRole's array type,
	 * which the casts in the query methods depend on.
	 */
	private Object[] _arrayTypeObj = GenSecRolRole.EMPTY_ARRAY;
	/**
	 * The singleton row processor handed to every query; it holds no per-call state apart from the
	 * fixed template array.
	 */
	private static GenSecRolRoleTable _inst = new GenSecRolRoleTable();

	public static IRsProcessor inst()
	{
		return _inst;
	}


	// === data specific to db vendor=====

	private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	/**
	 * Both flags are read once at class load. If db_type matches neither, no column TYPE,
	 * DROP_STMT or CREATE_STMT is recorded.
	 */
	private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

	// === default values for table columns===
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	/**
	 * processRecord substitutes these defaults when a column is SQL NULL; the map-based inserts
	 * also fall back to -1 for a missing id.
	 */
	public static int ROLE_ID_DEFAULT_VALUE = -1;
	public static String ROLE_NAME_DEFAULT_VALUE = "";
	public static String ROLE_DESC_DEFAULT_VALUE = "";

	/**
	 * Each column is added to tableColumns and then given the current counter value, so the column
	 * order here must match the positions in columnNameToIndex.
	 */
	static
	{
		indexes = new HashMap<String,ArrayList<String>>();
		indexList = new ArrayList<String>();
		tableColumns = new ArrayList<HashMap<String,String>>();
		columnNameToIndex = new HashMap<String,Integer>();
		tableInfo = new HashMap<String,String>();
		indexInfo = new HashMap<String,HashMap<String,String>>();

		int column = 0;

		// The primary key's structure is registered here, but its column list and its place in
		// indexList are added at the very end, after ISEC_ROL_0 and ISEC_ROL_1.
		HashMap<String,String> indexStructure = new HashMap<String,String>();

		indexStructure.put( "TYPE", "PRIMARY_KEY"  );
		indexStructure.put( "DROP_STMT", "alter table tsec_rol_role drop \n     constraint rol_0_pk;" );
		indexStructure.put( "CREATE_STMT", "alter table tsec_rol_role add \n     constraint rol_0_pk\n         primary key (rol_role_id);" );
		indexInfo.put( "ROL_0_PK", indexStructure );

		HashMap<String,String> info = new HashMap<String,String>();
		info.put( "NAME", "rol_company_id" );


		    if ( IS_ORACLE )
		    {
		    	info.put( "TYPE", "number" );
		    }
		    else if ( IS_DB2 )
		    {
		    	info.put( "TYPE", "integer" );
		    }
		info.put( "LENGTH", "9, 0" );

		tableColumns.add(info);
		// Post-increment gives rol_company_id position 0 and leaves the counter at 1 for the next
		// column.
		columnNameToIndex.put( "company_id", column++ );
		info = new HashMap<String,String>();
		info.put( "NAME", "rol_role_id" );


		    if ( IS_ORACLE )
		    {
		    	info.put( "TYPE", "number" );
		    }
		    else if ( IS_DB2 )
		    {
		    	info.put( "TYPE", "integer" );
		    }
		info.put( "LENGTH", "9, 0" );

		tableColumns.add(info);
		columnNameToIndex.put( "role_id", column++ );
		info = new HashMap<String,String>();
		info.put( "NAME", "rol_role_name" );


		    if ( IS_ORACLE )
		    {
		    	info.put( "TYPE", "varchar2" );
		    }
		    else if ( IS_DB2 )
		    {
		    	info.put( "TYPE", "varchar" );
		    }
		info.put( "LENGTH", "100" );

		tableColumns.add(info);
		columnNameToIndex.put( "role_name", column++ );
		info = new HashMap<String,String>();
		info.put( "NAME", "rol_role_desc" );


		    if ( IS_ORACLE )
		    {
		    	info.put( "TYPE", "varchar2" );
		    }
		    else if ( IS_DB2 )
		    {
		    	info.put( "TYPE", "varchar" );
		    }
		info.put( "LENGTH", "200" );

		tableColumns.add(info);
		columnNameToIndex.put( "role_desc", column++ );
		

		if ( IS_ORACLE )
		{
			tableInfo.put( "DROP_STMT", 
"\n"+
" drop table tsec_rol_role cascade constraints;"
 );

			// The Oracle types number(9, 0), varchar2(100) and varchar2(200) match the LENGTH
			// values recorded above. A literal {0} placeholder is kept after the closing
			// parenthesis and is not filled here.
			tableInfo.put( "CREATE_STMT", 
"\n"+
" create table tsec_rol_role\n"+
" ( \n"+
"     rol_company_id                number(9, 0),\n"+
"     rol_role_id                   number(9, 0) not null,\n"+
"     rol_role_name                 varchar2(100),\n"+
"     rol_role_desc                 varchar2(200),\n"+
"     constraint rol_0_pk\n"+
"         primary key (rol_role_id)\n"+
" ) {0} ;\n"+
" \n"+
" "
 );

		}
		else if ( IS_DB2 )
		{
			tableInfo.put( "DROP_STMT", 
"\n"+
" drop table tsec_rol_role;"
 );

			tableInfo.put( "CREATE_STMT", 
"\n"+
" create table tsec_rol_role\n"+
" ( \n"+
"     rol_company_id                integer,\n"+
"     rol_role_id                   integer not null,\n"+
"     rol_role_name                 varchar(100),\n"+
"     rol_role_desc                 varchar(200),\n"+
"     constraint rol_0_pk\n"+
"         primary key (rol_role_id)\n"+
" ) {0} ;\n"+
" \n"+
" "
 );

		}

			tableInfo.put( "SYNONYM_STMT", 
"\n"+
" drop synonym rol;\n"+
" create synonym rol for tsec_rol_role;\n"+
" \n"+
" "
 );



		ArrayList<String> indexColumns;

		// A fresh column list and structure map are created for each index, so no two indexes
		// share a mutable entry.
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String,String>();
		indexColumns.add("ROL_ROLE_ID");
		indexColumns.add("ROL_ROLE_NAME");
		indexes.put( "ISEC_ROL_0", indexColumns );
		indexList.add( "ISEC_ROL_0" );
		indexStructure.put( "TYPE", "NON_UNIQUE_INDEX"  );
		indexStructure.put( "DROP_STMT", "drop index isec_rol_0;" );
		indexStructure.put( "CREATE_STMT", "create index isec_rol_0 on tsec_rol_role (\n         rol_role_id,\n         rol_role_name\n )\n {0};" );
		indexInfo.put( "ISEC_ROL_0", indexStructure );

		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String,String>();
		indexColumns.add("ROL_COMPANY_ID");
		indexColumns.add("ROL_ROLE_ID");
		indexColumns.add("ROL_ROLE_NAME");
		indexes.put( "ISEC_ROL_1", indexColumns );
		indexList.add( "ISEC_ROL_1" );
		indexStructure.put( "TYPE", "NON_UNIQUE_INDEX"  );
		indexStructure.put( "DROP_STMT", "drop index isec_rol_1;" );
		indexStructure.put( "CREATE_STMT", "create index isec_rol_1 on tsec_rol_role (\n         rol_company_id,\n         rol_role_id,\n         rol_role_name\n )\n {0};" );
		indexInfo.put( "ISEC_ROL_1", indexStructure );

		// Only the column list is recorded for the primary key, because its indexInfo entry was
		// already stored under the same name at the start.
		indexColumns = new ArrayList<String>();
		indexColumns.add("ROL_ROLE_ID");
		indexes.put( "ROL_0_PK", indexColumns );
		indexList.add( "ROL_0_PK" );

	}


	/**
	 * Reads every row of the result set inside one perf-log iteration and drops null records. An
	 * empty result gives a zero-length GenSecRolRole array rather than null.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Object process( ResultSet rs ) throws AustinException, SQLException
	{
		ArrayList results = new ArrayList();
		int i = 0;

		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( "RsProcessor::ReadingResultSet" );
		while ( rs.next() )
		{
			i++;
			Object o = processRecord( rs );
			if ( o != null )
			{
				results.add( o );
			}
		}

		Object res = results.toArray(_arrayTypeObj);

		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( "RsProcessor::ReadingResultSet" );
		return res;
	}


	/**
	 * Columns are read by position, so any query using this processor must select company id, role
	 * id, name and description in that order. getInt returns 0 for NULL, so wasNull tells them
	 * apart: a NULL company id becomes -1, while a stored 0 stays 0. A NULL string becomes "".
	 */
	public static GenSecRolRole processRecord( ResultSet rs ) throws AustinException, SQLException
	{
		int intVal;
		String xmlVal;
		// === construct a value object 'GenSecRolRole' using defData===
		GenSecRolRole rowValue = new GenSecRolRole(
			(intVal = rs.getInt(1)) == 0 ? rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal : intVal,
			(intVal = rs.getInt(2)) == 0 ? rs.wasNull() ? ROLE_ID_DEFAULT_VALUE : intVal : intVal,
			(xmlVal = rs.getString(3)) == null ? ROLE_NAME_DEFAULT_VALUE : xmlVal,
			(xmlVal = rs.getString(4)) == null ? ROLE_DESC_DEFAULT_VALUE : xmlVal
		);

		return rowValue;
	}


	/**
	 * Runs caller-supplied SQL, whose select list must follow the four-column order that
	 * processRecord expects.
	 */
	public static GenSecRolRole[] execDynQuery( IDBContext dbCtx, String query ) throws AustinException
	{
		return (GenSecRolRole[])dbCtx.newQuery( query ).execute( inst() ) ;
	}

	/**
	 * Any role id already in argVal is ignored, and a new id is drawn from getSequence, which uses
	 * up one sequence value even if the insert then fails. An update count of 0 is raised as an
	 * exception.
	 */
	public static int insert( IDBContext dbCtx, GenSecRolRole argVal ) throws AustinException
	{
		GenSecRolRole value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenSecRolRole" }).toString();
		int[] aiParams = { value.getCompanyId(), getSequence(dbCtx) };
		String[] asParams = { value.getRoleName(), value.getRoleDesc() };
		Object[] aoParams = null;		int resUpd = 0;
		resUpd = dbCtx.executeUpdate( QueryXML.GEN_SEC_ROL_ROLE_INSERT, aiParams, asParams, aoParams, error );
		if ( resUpd == 0 )
		{
			throw new AustinException( error );
		}
		return resUpd;
	}

	/**
	 * Writes the generated id back into the caller's map under "roleId" before building the
	 * parameters, so the caller can read it afterward. A missing companyId is sent as -1.
	 */
	public static int insert( IDBContext dbCtx, HashMap<String,Object> argVal ) throws AustinException
	{
		HashMap<String,Object> value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenSecRolRole" }).toString();
		value.put("roleId", new Integer(getSequence(dbCtx)) );
		int[] aiParams = {
			value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue(),
						value.get("roleId") == null ? -1 : ((Integer)value.get("roleId")).intValue()
		};
		String[] asParams = {
			(String)value.get("roleName"),
						(String)value.get("roleDesc")
		};
		Object[] aoParams = null; int resUpd = 0;
		resUpd = dbCtx.executeUpdate( QueryXML.GEN_SEC_ROL_ROLE_INSERT, aiParams, asParams, aoParams, error );
		if ( resUpd == 0 )
		{
			throw new AustinException( error );
		}
		return resUpd;
	}

	/**
	 * Unlike insert, this keeps the role id carried by the value and draws nothing from the
	 * sequence, so the caller must supply a usable id.
	 */
	public static int insertAll( IDBContext dbCtx, GenSecRolRole argVal ) throws AustinException
	{
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "GenSecRolRole" }).toString();
		GenSecRolRole value = argVal; 

		int[] aiParams = { 
			value.getCompanyId(),
						value.getRoleId()
		};
		String[] asParams = { 
			value.getRoleName(),
						value.getRoleDesc()
		};
		Object[] aoParams = null; 

		int resUpd = 0;
		resUpd = dbCtx.executeUpdate( QueryXML.GEN_SEC_ROL_ROLE_INSERTALL, aiParams, asParams, aoParams, error );
		if ( resUpd == 0 )
		{
			throw new AustinException( error );
		}
		return resUpd;
	}

	/**
	 * m_currentValue is the last id handed out and m_lastAllocatedValue is the end of the reserved
	 * block. Both start at -1, so the first call finds them equal and fetches a batch.
	 */
	final static int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = -1;
	final static int SEQUENCE_INCREMENT = 1;

	/**
	 * The class-level lock guards both cache fields. With a batch size of 10 and a database value
	 * of 40, the first call returns 41 and reserves up to 50. The next calls return 42 through 50,
	 * and the call after 50 fetches a new batch.
	 */
	public synchronized static int getSequence(IDBContext dbCtx)
	{
		if (m_currentValue == m_lastAllocatedValue)
		{
			return getNextBatchFromDB(dbCtx);
		}
		else
		{
			m_currentValue = m_currentValue + SEQUENCE_INCREMENT;
			return m_currentValue;
		}
	}

	/**
	 * Runs only while getSequence holds the class lock. The query must return exactly one value,
	 * taken as the last id allocated before this batch. Every exception, including the
	 * AustinException for a wrong row count, is wrapped in a new AustinException with a fixed
	 * prefix.
	 */
	private static int getNextBatchFromDB(IDBContext dbCtx)
	{
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
		try
		{
			IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_ROL_ROLE_GETSEQUENCE, null,null);
			q.setErrMsg(error);
			int[] res = (int[])q.execute(Int1DProcessor.inst());
			if (res.length != 1)
				throw new AustinException(error);

			int previousLastAllocatedValue = (int)res[0];
			m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
			// Example: res[0] = 40 and a batch size of 10 give m_currentValue = 41 and
			// m_lastAllocatedValue = 41 + 9 * 1 = 50.
			m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;
			return m_currentValue;
		}
		catch(Exception ae)
		{
			throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
		}
	}

	/**
	 * Like the object form, this takes the role id from the map without touching the sequence. A
	 * missing companyId or roleId is sent as -1, and a null name or description is passed through
	 * unchanged.
	 */
	public static int insertAll( IDBContext dbCtx, Map<String,Object> argVal ) throws AustinException
	{	
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "Core Attributes " }).toString();
		Map<String,Object> value = argVal; 

		int[] aiParams = { 
			value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue(),
			value.get("roleId") == null ? -1 : ((Integer)value.get("roleId")).intValue()
		};

		String[] asParams = { 
			(String)value.get("roleName"),
			(String)value.get("roleDesc")
		};
		Object[] aoParams = null;

		int resUpd = 0;
		resUpd = dbCtx.executeUpdate( QueryXML.GEN_SEC_ROL_ROLE_INSERTALL, aiParams, asParams, aoParams, error );
		if ( resUpd == 0 )
		{
			throw new AustinException( error );
		}
		return resUpd;
	}

	/**
	 * Returns the number of deleted rows; unlike the inserts, 0 is not treated as an error.
	 * delByIdCompany behaves the same but also matches the company id.
	 */
	public static int delById( IDBContext dbCtx, int roleId ) throws AustinException
	{
		int[] aiParams = { 
			roleId
		};
		String[] asParams = null; Object[] aoParams = null;
		String error = "Failed to execute 'delById' on 'GenSecRolRole'.";
		int resUpd = dbCtx.executeUpdate( QueryXML.GEN_SEC_ROL_ROLE_DELBYID, aiParams, asParams, aoParams, error );
		return resUpd;
	}


	public static int delByIdCompany( IDBContext dbCtx, int companyId, int roleId ) throws AustinException
	{
		int[] aiParams = { 
			companyId,
			roleId
		};
		String[] asParams = null; Object[] aoParams = null;
		String error = "Failed to execute 'delByIdCompany' on 'GenSecRolRole'.";
		int resUpd = dbCtx.executeUpdate( QueryXML.GEN_SEC_ROL_ROLE_DELBYIDCOMPANY, aiParams, asParams, aoParams, error );
		return resUpd;
	}


	public static GenSecRolRole[] getAll( IDBContext dbCtx ) throws AustinException
	{
		int[] aiParams = null;
		String[] asParams = null; Object[] aoParams = null;
		String error = "Failed to execute 'getAll' on 'GenSecRolRole'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_ROL_ROLE_GETALL, aiParams, asParams, aoParams );
		q.setErrMsg(error);
		GenSecRolRole[]  res = (GenSecRolRole[])q.execute( inst() ) ;
		return res;
	}


	public static GenSecRolRole[] getByCompany( IDBContext dbCtx, int companyId ) throws AustinException
	{
		int[] aiParams = { 
			companyId
		};
		String[] asParams = null; Object[] aoParams = null;
		String error = "Failed to execute 'getByCompany' on 'GenSecRolRole'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_ROL_ROLE_GETBYCOMPANY, aiParams, asParams, aoParams );
		q.setErrMsg(error);
		GenSecRolRole[]  res = (GenSecRolRole[])q.execute( inst() ) ;
		return res;
	}


	/**
	 * More than one row raises an exception and no rows returns null, so callers must handle null.
	 */
	public static GenSecRolRole getById( IDBContext dbCtx, int roleId ) throws AustinException
	{
		int[] aiParams = { 
			roleId
		};
		String[] asParams = null; Object[] aoParams = null;
		String error = "Failed to execute 'getById' on 'GenSecRolRole'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_ROL_ROLE_GETBYID, aiParams, asParams, aoParams );
		q.setErrMsg(error);
		GenSecRolRole[]  res = (GenSecRolRole[])q.execute( inst() ) ;
		if ( res.length > 1 )
		{
			throw new AustinException( "Too many values returned by GenSecRolRole.getById(...)." );
		}
		return res.length == 0 ? null : res[0];
	}


	/**
	 * The company id goes in the int parameters and the role name in the string parameters. At
	 * most one match is accepted, and none gives null.
	 */
	public static GenSecRolRole getByRoleName( IDBContext dbCtx, String roleName, int companyId ) throws AustinException
	{
		int[] aiParams = { 
			companyId
		};
		String[] asParams = { 
			roleName
		};
		Object[] aoParams = null;
		String error = "Failed to execute 'getByRoleName' on 'GenSecRolRole'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_ROL_ROLE_GETBYROLENAME, aiParams, asParams, aoParams );
		q.setErrMsg(error);
		GenSecRolRole[]  res = (GenSecRolRole[])q.execute( inst() ) ;
		if ( res.length > 1 )
		{
			throw new AustinException( "Too many values returned by GenSecRolRole.getByRoleName(...)." );
		}
		return res.length == 0 ? null : res[0];
	}


	/**
	 * Sends company id and role id as ints and name and description as strings. The update count
	 * is returned as is, so 0 means no row matched rather than an error.
	 */
	public static int updateRole( IDBContext dbCtx, GenSecRolRole value ) throws AustinException
	{
		int[] aiParams = { 
			value.getCompanyId(),
						value.getRoleId()
		};
		String[] asParams = { 
			value.getRoleName(),
						value.getRoleDesc()
		};
		Object[] aoParams = null;
		String error = "Failed to execute 'updateRole' on 'GenSecRolRole'.";
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate( QueryXML.GEN_SEC_ROL_ROLE_UPDATEROLE, aiParams, asParams, aoParams, error );
		return resUpd;
	}

}
