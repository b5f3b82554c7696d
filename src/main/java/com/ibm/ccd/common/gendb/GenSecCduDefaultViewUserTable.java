/*
 * Describes the tsec_cdu_default_view_user table for Oracle and DB2 and turns its rows into
 * GenSecCduDefaultViewUser objects. A static initializer fills shared maps with column
 * definitions, the one unique key and the drop, create and synonym statements. It picks type names
 * and DDL from the configured db_type, and the IGenDBTable getters hand these maps back. The
 * shared instance from inst() is the IRsProcessor given to query execution: process walks the
 * ResultSet and processRecord builds one object per row, putting per-column defaults in place of
 * SQL NULL. The static insert, get, delete and update methods bind int and String parameters in
 * separate arrays to named statements in QueryXML.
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

/** 
 DESCRIPTION: 
    Represents a table in the database.
*/
public class GenSecCduDefaultViewUserTable implements IRsProcessor, IGenDBTable
{
	public String getTableName()
	{
		return "tsec_cdu_default_view_user";
	}

	public ArrayList getColumns()
	{
		return tableColumns;
	}
	
	/**
	 * Keys in columnNameToIndex are the short names such as "object_type", not the "cdu_" column
	 * names. An unknown name makes get return null, and unboxing it throws NullPointerException.
	 * Only the object_type entry, "900", parses as an int; numeric entries hold precision and
	 * scale such as "9, 0", and parseInt throws NumberFormatException on them.
	 */
	private static int getColumnLength (String multiRowColName)
	{
		int i = columnNameToIndex.get (multiRowColName);
		HashMap<String,String> tableColumnInfo = tableColumns.get (i);
		return Integer.parseInt(tableColumnInfo.get ("LENGTH"));
	}

	public HashMap getIndexes()
	{
		return indexes;
	}
	
	public ArrayList getIndexList()
	{
		return indexList;
	}
	
	/** Get index type
	 * 
	 * @param indexName Index name
	 * @return Index type
	 */
	public String getIndexType (String indexName)
	{
		// Index names are stored in upper case ("CDU_0_UK") and the lookup is case-sensitive, so
		// "cdu_0_uk" returns null.
		HashMap indexStructure = (HashMap)indexInfo.get (indexName);
		if (null != indexStructure)
		{
			return (String)indexStructure.get ("TYPE");
		}
		return null;
	}
	
	public boolean isIndexUnique (String indexName)
	{
		String type = getIndexType (indexName);
		// An unknown index gives a null type and therefore false; the single index here is a
		// UNIQUE_KEY, so it gives true.
		return ("UNIQUE_INDEX".equals (type) || "UNIQUE_KEY".equals (type));
	}
	
	public ArrayList getIndexColumns (String indexName)
	{
		// Returns the upper-case column names in key order, or null for an unknown index name.
		return (ArrayList)getIndexes().get (indexName);
	}
	
	/** SQL for dropping a table.
	 * 
	 *@return 
	 */
	public String getDropSql()
	{
		// tableInfo is always non-null. When db_type is neither oracle nor db2, DROP_STMT is never
		// stored, so this returns null.
		if (null != tableInfo)
		{
			Object o = tableInfo.get ("DROP_STMT");
			return (String)o;
		}
		return null;
	}
	
	/** SQL for creating a table.
	 * 
	 *@return 
	 */
	public String getCreateSql()
	{
		// As with the drop statement, this returns null when db_type matches neither supported
		// database.
		if (null != tableInfo)
		{
			Object o = tableInfo.get ("CREATE_STMT");
			return (String)o;
		}
		return null;
	}
	
	
	/** SQL for creating a table synonym.
	 * 
	 *@return 
	 */
	public String getSynonymSql()
	{
		// SYNONYM_STMT is stored for every db_type, so this is non-null once the class is loaded.
		if (null != tableInfo)
		{
			Object o = tableInfo.get ("SYNONYM_STMT");
			return (String)o;
		}
		return null;
	}
	
	public String getIndexDropSql (String indexName)
	{
		HashMap indexStructure = (HashMap)indexInfo.get (indexName);
		if (null != indexStructure)
		{
			return (String)indexStructure.get ("DROP_STMT");
		}
		return null;
	}
	
	public String getIndexCreateSql (String indexName)
	{
		HashMap indexStructure = (HashMap)indexInfo.get (indexName);
		if (null != indexStructure)
		{
			return (String)indexStructure.get ("CREATE_STMT");
		}
		return null;
	}
	
	public static Logger logger = Logger.getLogger (GenSecCduDefaultViewUserTable.class.getName());
	
	/** List of indexes by index name and ordered set of column names */
	public static HashMap<String,ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>(); 
	
	/** List of index names in the order that they should be dropped or recreated */
	public static ArrayList<String> indexList = new ArrayList<String>();
	
	/** List of column definition info, each a HashMap keyed by column attribute name */
	public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
	
	/** Map of column names to their index within tableColumns ArrayList */
	public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();
	
	/** Table info */
	public static HashMap<String,String> tableInfo = new HashMap<String,String>();
	
	/** Table index info keyed by index name whose values are HashMaps keyed by index attribute name. */
	public static HashMap<String,HashMap<String,String>> indexInfo = new HashMap<String,HashMap<String,String>>();
	
	
	/** Marker for a sequence value that has not been set */
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	
	/** Current sequence value */
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	
	
	/** Last allocated sequence value */
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	
	/** Sequence increment */
	static final int SEQUENCE_INCREMENT = 1;

	/**
	 * toArray gives its result the runtime type of this array. The casts to
	 * GenSecCduDefaultViewUser[] in the query methods rely on that.
	 */
	private Object[] _arrayTypeObj = GenSecCduDefaultViewUser.EMPTY_ARRAY;
  	
	/** Return the shared IRsProcessor instance. */
	public static IRsProcessor inst()
	{
		return _inst;
	}

	/**
	 * Created during class initialization, before the static block runs. It keeps no per-query
	 * state, so one instance is reused by every query method.
	 */
	private static GenSecCduDefaultViewUserTable _inst = new GenSecCduDefaultViewUserTable();
	
		/**
		 * db_type is read once at class load and compared without regard to case. If neither flag
		 * is set, the column TYPE entries and the table drop and create statements are left out.
		 */
		private static final boolean IS_DB2 = Configuration.getValue ("db_type").equalsIgnoreCase (
		"db2");
		private static final boolean IS_ORACLE = Configuration.getValue ("db_type").equalsIgnoreCase (
		"oracle");

	/**
	 * These are filled at the end of the static block. processRecord puts them in place of SQL
	 * NULL for the matching column.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE;	public static int USER_ID_DEFAULT_VALUE;	public static int OBJECT_ID_DEFAULT_VALUE;	public static String OBJECT_TYPE_DEFAULT_VALUE;	public static int VIEW_ID_DEFAULT_VALUE;	

	
	// Define class initialization rules
 static
 {
 	{
 		// Counts columns in the order they are added, so columnNameToIndex maps each short name to
 		// its tableColumns position: company_id 0, user_id 1, object_id 2, object_type 3, view_id
 		// 4.
 		int i = 0;
	 	 {
			// The unique key is also declared inline in both CREATE_STMT variants. These
			// statements drop and re-add it on its own, under the same upper-case key used by
			// indexes and indexList.
			HashMap<String,String> indexStructure = new HashMap<String,String>();
			indexStructure.put ("TYPE", "UNIQUE_KEY");
			indexStructure.put ("DROP_STMT", 
						"alter table tsec_cdu_default_view_user drop \n     constraint cdu_0_uk;");
			indexStructure.put ("CREATE_STMT", 
						"alter table tsec_cdu_default_view_user add \n     constraint " + "cdu_0_uk" + "\n         " +
						"unique (cdu_company_id, cdu_user_id, cdu_object_id, cdu_object_type);");
			indexInfo.put ("CDU_0_UK", indexStructure);
		}
	 {
	HashMap<String,String> info = new HashMap<String,String>();
			info.put ("NAME", "cdu_company_id");
	// Only the type name differs by database. LENGTH is shared and holds precision and scale for
	// numeric columns.
	if (IS_ORACLE)
	{
				info.put ("TYPE", "number");
	}
	else if (IS_DB2)
	{
				info.put ("TYPE", "integer");
	}
			
			{ info.put ("LENGTH", "9, 0"); }
			
			tableColumns.add (info);
			columnNameToIndex.put ("company_id", i++);
		}
	 {
	HashMap<String,String> info = new HashMap<String,String>();
			info.put ("NAME", "cdu_user_id");
	if (IS_ORACLE)
	{
				info.put ("TYPE", "number");
	}
	else if (IS_DB2)
	{
				info.put ("TYPE", "integer");
	}
			
			{ info.put ("LENGTH", "9, 0"); }
			
			tableColumns.add (info);
			columnNameToIndex.put ("user_id", i++);
		}
	 {
	HashMap<String,String> info = new HashMap<String,String>();
			info.put ("NAME", "cdu_object_id");
	if (IS_ORACLE)
	{
				info.put ("TYPE", "number");
	}
	else if (IS_DB2)
	{
				info.put ("TYPE", "integer");
	}
			
			{ info.put ("LENGTH", "9, 0"); }
			
			tableColumns.add (info);
			columnNameToIndex.put ("object_id", i++);
		}
	 {
	HashMap<String,String> info = new HashMap<String,String>();
			info.put ("NAME", "cdu_object_type");
	if (IS_ORACLE)
	{
				info.put ("TYPE", "varchar2");
	}
	else if (IS_DB2)
	{
				info.put ("TYPE", "varchar");
	}
			
			{ info.put ("LENGTH", "900"); }
			
			tableColumns.add (info);
			columnNameToIndex.put ("object_type", i++);
		}
	 {
	HashMap<String,String> info = new HashMap<String,String>();
			info.put ("NAME", "cdu_view_id");
	if (IS_ORACLE)
	{
				info.put ("TYPE", "number");
	}
	else if (IS_DB2)
	{
				info.put ("TYPE", "integer");
	}
			
			{ info.put ("LENGTH", "9, 0"); }
			
			tableColumns.add (info);
			columnNameToIndex.put ("view_id", i++);
		}
	// cdu_view_id is the only column without not null. The Oracle drop adds cascade constraints
	// and the DB2 drop does not. Both create statements keep a literal {0} placeholder that this
	// class never fills.
	if (IS_ORACLE)
			{
				tableInfo.put ("DROP_STMT", 
						"\n drop table tsec_cdu_default_view_user cascade constraints;");
				tableInfo.put ("CREATE_STMT", 
							"\n create table tsec_cdu_default_view_user\n ( " +
							"\n     cdu_company_id                number(9, 0) not null," + "\n     cdu_user_id                   number(9, 0) not null," + "\n     cdu_object_id                 number(9, 0) not null," + "\n     cdu_object_type               varchar2(900) not null," + "\n     cdu_view_id                   number(9, 0)," + "\n     constraint " + "cdu_0_uk" + "\n         " + 
						"unique (cdu_company_id, cdu_user_id, cdu_object_id, cdu_object_type)\n " + ") {0} ;\n \n ");
			}
			else if (IS_DB2)
			{
				tableInfo.put ("DROP_STMT", 
						"\n drop table tsec_cdu_default_view_user;");
				tableInfo.put ("CREATE_STMT", 
							"\n create table tsec_cdu_default_view_user\n ( " +
							"\n     cdu_company_id                integer not null," + "\n     cdu_user_id                   integer not null," + "\n     cdu_object_id                 integer not null," + "\n     cdu_object_type               varchar(900) not null," + "\n     cdu_view_id                   integer," + "\n     constraint " + "cdu_0_uk" + "\n         " + 
						"unique (cdu_company_id, cdu_user_id, cdu_object_id, cdu_object_type)\n " + ") {0} ;\n \n ");
			}
			// The synonym statement is the same for both databases: it drops synonym cdu and then
			// creates it again for this table.
			tableInfo.put ("SYNONYM_STMT", 
						"\n drop synonym cdu;" + 
						"\n create synonym cdu for tsec_cdu_default_view_user;\n \n ");
			// Column order matches the unique clause. indexList fixes the drop and recreate order,
			// which here is a single entry.
			ArrayList<String> indexColumns = new ArrayList<String>();
				indexColumns.add ("CDU_COMPANY_ID");
				indexColumns.add ("CDU_USER_ID");
				indexColumns.add ("CDU_OBJECT_ID");
				indexColumns.add ("CDU_OBJECT_TYPE");
				GenSecCduDefaultViewUserTable.indexes.put ("CDU_0_UK", indexColumns);
				indexList.add ("CDU_0_UK");
		}
	// Set last in the block, so they are not yet assigned while the column and DDL maps are built.
	COMPANY_ID_DEFAULT_VALUE = -1;
USER_ID_DEFAULT_VALUE = -1;
OBJECT_ID_DEFAULT_VALUE = -1;
OBJECT_TYPE_DEFAULT_VALUE = "";
VIEW_ID_DEFAULT_VALUE = -1;
	}

    
  	/** Implementation of the IRsProcessor interface. It allows to 
  	 * read data from records one by one inside the object.
  	 */	public Object process (ResultSet rs)
		throws AustinException, SQLException
	{
		// The null check keeps nulls out of the array. processRecord as shown always returns an
		// object, so each row gives exactly one element.
		ArrayList results = new ArrayList();

		int i = 0;
		// Opens a perf-log iteration on the current thread's resource; the iteration is closed
		// after the array is built.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next())
		{
			i++;
			Object o = processRecord (rs);
			if (o != null)
			{
				results.add (o);
			}
		}
		// With no rows this yields a zero-length GenSecCduDefaultViewUser[], never null.
		Object res = (Object) results.toArray (_arrayTypeObj );
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
	}
	
  	/** Adapts the ResultSet fields of the current record into a single
  	 * object.
  	 */
	public static GenSecCduDefaultViewUser processRecord (ResultSet rs)
		throws AustinException, SQLException
	{
		int intVal;
		String xmlVal;
		Object rowValue = null;

		// Columns are read by position, so a query must select company_id, user_id, object_id,
		// object_type and view_id in that order. getInt returns 0 for SQL NULL, so wasNull is
		// checked only when the value is 0. For a NULL view_id, getInt gives 0 and wasNull is
		// true, so the result is -1; a stored 0 stays 0. A NULL object_type becomes "".
		rowValue = new GenSecCduDefaultViewUser(
						((intVal = rs.getInt (1)) != 0 ? intVal : (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal)),
						((intVal = rs.getInt (2)) != 0 ? intVal : (rs.wasNull() ? USER_ID_DEFAULT_VALUE : intVal)),
						((intVal = rs.getInt (3)) != 0 ? intVal : (rs.wasNull() ? OBJECT_ID_DEFAULT_VALUE : intVal)),
						((xmlVal = rs.getString (4)) == null ? OBJECT_TYPE_DEFAULT_VALUE : xmlVal),
						((intVal = rs.getInt (5)) != 0 ? intVal : (rs.wasNull() ? VIEW_ID_DEFAULT_VALUE : intVal))
						);

		return (GenSecCduDefaultViewUser)rowValue;
	}

   		/** Executes the given query and returns the matching
   		 * GenSecCduDefaultViewUser records.
   		 */
	public static GenSecCduDefaultViewUser[] execDynQuery (IDBContext dbCtx, String query)
		throws AustinException 
	{ 
		// The query text is run as given. The result is cast to GenSecCduDefaultViewUser[], which
		// holds because of the processor's typed toArray.
		return (GenSecCduDefaultViewUser[])dbCtx.newQuery (query).execute (GenSecCduDefaultViewUserTable.inst());
	}

  	/**
   * insert() is used to create a new record.
   * Field/property values for the new record are taken from the input properties object.
   * @param dbCtx database context handle.
   * @param argVal property calues for the new object.
   * @return the number of records inserted.
   * @throws AustinException in the event of an error while inserting the record.
   */
	public static int insert (IDBContext dbCtx, GenSecCduDefaultViewUser argVal)
		throws AustinException 
	{
		int resUpd = 0;
		GenSecCduDefaultViewUser value = argVal;
		// The localized failure message is built before the statement runs. It is passed to
		// executeUpdate and reused if no row is inserted.
		String error = 
			AustinContext.getCurrentContext().getMessage (ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
					new Object[] {"GenSecCduDefaultViewUser"}).toString();
		
		// Ints bind in the order company, user, object, view, and object type goes alone in the
		// String array. The INSERT statement in QueryXML must expect that split and order.
		int[] aiParams = new int[] {value.getCompanyId(), value.getUserId(), value.getObjectId(), value.getViewId()};
		String[] asParams = new String[] { value.getObjectType() };
		Object[] aoParams = null;
		
		resUpd = dbCtx.executeUpdate (QueryXML.GEN_SEC_CDU_DEFAULT_VIEW_USER_INSERT, aiParams, asParams, aoParams, error);
		
		// A zero row count is turned into an exception with the same message, so callers see only
		// a positive count.
		if (resUpd == 0)
		{
			throw new AustinException (error);
		}
		
		return resUpd;
	}
	
  	/** insert() is used to create a new record.
  	 * Field/property values for the new record are taken from the input properties object.
  	 * @param dbCtx database context handle.
  	 * @param argVal property calues for the new object held in a hashmap.
  	 * @return the number of records inserted.
  	 * @throws AustinException in the event of an error while inserting the record.
  	 */
	public static int insert (IDBContext dbCtx, HashMap<String,Object> argVal)
		throws AustinException 
	{
		int resUpd = 0;
		HashMap<String,Object> value = argVal;
		String error = 
			AustinContext.getCurrentContext().getMessage (ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
					new Object[] {"GenSecCduDefaultViewUser"}).toString();
		
		// A missing int key binds -1, matching the read defaults. A present value that is not an
		// Integer throws ClassCastException. A missing objectType binds null.
		int[] aiParams = new int[] {
			(value.get ("companyId") == null ? -1 : ((Integer)value.get ("companyId")).intValue()), (value.get ("userId") == null ? -1 : ((Integer)value.get ("userId")).intValue()), (value.get ("objectId") == null ? -1 : ((Integer)value.get ("objectId")).intValue()), (value.get ("viewId") == null ? -1 : ((Integer)value.get ("viewId")).intValue())};
		String[] asParams = new String[] { (String)( value.get ("objectType")) };
		Object[] aoParams = null;
		
		resUpd = dbCtx.executeUpdate (QueryXML.GEN_SEC_CDU_DEFAULT_VIEW_USER_INSERT, aiParams, asParams, aoParams, error);
		
		if (resUpd == 0)
		{
			throw new AustinException (error);
		}
		
		return resUpd;
	}
	
			    		/**
        * getByUser()
        * Get GenSecCduDefaultViewUser for userID
        */
       public static GenSecCduDefaultViewUser[] getByUser (IDBContext dbCtx, int companyId, int userId)
         throws AustinException 
       {
              	
		// Returns every row for this company and user, as a possibly empty array.
		int[] aiParams = new int[] { companyId, userId };
		String[] asParams = null;
		Object[] aoParams = null;
		
		final String error = "Failed to execute '" + "getByUser" + "' on 'GenSecCduDefaultViewUser'.";

		IQuery q = dbCtx.newQuery (QueryXML.GEN_SEC_CDU_DEFAULT_VIEW_USER_GETBYUSER, aiParams, asParams, aoParams);		q.setErrMsg (error);
		
		GenSecCduDefaultViewUser res[] = (GenSecCduDefaultViewUser[])q.execute (inst());
		return res;
		
       }

		    		/**
        * getByObjectUser()
        * Get GenSecCduDefaultViewUser for this object and user.
        */
       public static GenSecCduDefaultViewUser getByObjectUser (IDBContext dbCtx, int companyId, int objectId, String objectType, int userId)
         throws AustinException 
       {
              	
		// The int order is company, object, user, which differs from the parameter order. Object
		// type is bound through the String array.
		int[] aiParams = new int[] { companyId, objectId, userId };
		String[] asParams = new String[] {objectType};
		Object[] aoParams = null;
		
		final String error = "Failed to execute '" + "getByObjectUser" + "' on 'GenSecCduDefaultViewUser'.";

		IQuery q = dbCtx.newQuery (QueryXML.GEN_SEC_CDU_DEFAULT_VIEW_USER_GETBYOBJECTUSER, aiParams, asParams, aoParams);		q.setErrMsg (error);
		
		GenSecCduDefaultViewUser res[] = (GenSecCduDefaultViewUser[])q.execute (inst());
		// The unique key over company, user, object and object type allows at most one row. More
		// than one row throws, and none returns null.
		if (res.length > 1)
		{
			throw new AustinException ("Too many values returned by GenSecCduDefaultViewUser.getByObjectUser(...).");
		}
		else if (res.length == 1)
		{
			return res[0];
		}
		else
		{
			return null;
		}
       }

   		    		/**
        * delByObjectUser()
        * Delete record for this object and user  
        */
       public static int delByObjectUser (IDBContext dbCtx, int companyId, int objectId, String objectType, int userId)
         throws AustinException 
       {
              	
		int[] aiParams = new int[] {companyId, objectId, userId};
		String[] asParams = new String[] {objectType};
		Object[] aoParams = null;
		
		final String error = "Failed to execute '" + "delByObjectUser" + "' on 'GenSecCduDefaultViewUser'.";

		// Returns the deleted row count. Unlike insert, zero is not treated as an error.
		int resUpd = dbCtx.executeUpdate (QueryXML.GEN_SEC_CDU_DEFAULT_VIEW_USER_DELBYOBJECTUSER, aiParams, asParams, aoParams, error);
		
		return resUpd;
       }

   		    		/**
        * delByObject()
        * Delete records for this object
        */
       public static int delByObject (IDBContext dbCtx, int companyId, int objectId, String objectType)
         throws AustinException 
       {
              	
		// Omits the user, so the rows of every user for this object are deleted.
		int[] aiParams = new int[] {companyId, objectId};
		String[] asParams = new String[] {objectType};
		Object[] aoParams = null;
		
		final String error = "Failed to execute '" + "delByObject" + "' on 'GenSecCduDefaultViewUser'.";

		int resUpd = dbCtx.executeUpdate (QueryXML.GEN_SEC_CDU_DEFAULT_VIEW_USER_DELBYOBJECT, aiParams, asParams, aoParams, error);
		
		return resUpd;
       }

   		    		/**
        * delByViewId()
        * Delete all records with the specified viewId                               
        */
       public static int delByViewId (IDBContext dbCtx, int companyId, int viewId)
         throws AustinException 
       {
              	
		// Removes the rows in this company that point at the given view, whatever user or object
		// they belong to.
		int[] aiParams = new int[] {companyId, viewId};
		String[] asParams = null;
		Object[] aoParams = null;
		
		final String error = "Failed to execute '" + "delByViewId" + "' on 'GenSecCduDefaultViewUser'.";

		int resUpd = dbCtx.executeUpdate (QueryXML.GEN_SEC_CDU_DEFAULT_VIEW_USER_DELBYVIEWID, aiParams, asParams, aoParams, error);
		
		return resUpd;
       }

   		    		/**
        * updForObjectUser()
        * Update existing record         
        */
       public static int updForObjectUser (IDBContext dbCtx, GenSecCduDefaultViewUser value)
         throws AustinException 
       {
              	
		// viewId comes first as the new value, then the key columns company, object and user, with
		// object type in the String array. A count of 0 means no row matched; no exception is
		// thrown.
		int[] aiParams = new int[] {value.getViewId(), value.getCompanyId(), value.getObjectId(), value.getUserId()};
		String[] asParams = new String[] {value.getObjectType()};
		Object[] aoParams = null;
		
		final String error = "Failed to execute '" + "updForObjectUser" + "' on 'GenSecCduDefaultViewUser'.";

		int resUpd = 0;
		resUpd = dbCtx.executeUpdate (QueryXML.GEN_SEC_CDU_DEFAULT_VIEW_USER_UPDFOROBJECTUSER, aiParams, asParams, aoParams, error);
		
		return resUpd;
       }
	}
