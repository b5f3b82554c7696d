/*
 * Describes the tsec_urm_user_role_map table and reads and writes its rows. The static initializer
 * fills the shared column, table and index maps once, when the class loads, with statements for
 * whichever of Oracle or DB2 the db_type setting names; the instance getters only read those maps.
 * Each query method binds int and string parameters to a named statement from QueryXML and runs it
 * through the caller's IDBContext. Rows come back through the shared instance from inst(): process
 * walks the result set and processRecord turns each row into a GenSecUrmUserRoleMap by column
 * position.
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
 * One shared instance serves two roles: it is the row processor for every query here, and it is
 * the table-definition object whose getters expose the static maps.
 */
public class GenSecUrmUserRoleMapTable implements IRsProcessor, IGenDBTable {
		
		public static Logger logger =
						Logger.getLogger(com.ibm.ccd.common.gendb.GenSecUrmUserRoleMapTable.class
										.getName());
		
		
		/*
		 * Table definition related members.
		 */
		public static HashMap<String,ArrayList<String>>            indexes           = new HashMap<String,ArrayList<String>>();
		/**
		 * Index names in the order they were defined; the indexes map is a HashMap and keeps no
		 * order, so callers that need a stable order use this list.
		 */
		public static ArrayList<String>                            indexList         = new ArrayList<String>();
		/**
		 * One map per column (NAME, TYPE, LENGTH); its position in the list is the value stored
		 * for that column in columnNameToIndex.
		 */
		public static ArrayList<HashMap<String,String>>            tableColumns      = new ArrayList<HashMap<String,String>>();
		/**
		 * Keys are the column names without the urm_ prefix, e.g. "company_id" maps to 0 and
		 * "role_request_flag" to 3, while the NAME entry holds the prefixed name.
		 */
		public static HashMap<String,Integer>                      columnNameToIndex = new HashMap<String,Integer>();
		/**
		 * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT for the table.
		 */
		public static HashMap<String,String>                       tableInfo         = new HashMap<String,String>();
		/**
		 * Keyed by the upper-case index name, each entry holding TYPE, DROP_STMT and CREATE_STMT.
		 */
		public static HashMap<String,HashMap<String,String>>       indexInfo         = new HashMap<String,HashMap<String,String>>();
		
		static final int UNSET_OWN_CURRENT_VALUE = -1;
		private static int m_currentValue = -1;
		static int m_lastAllocatedValue = -1;
		static final int SEQUENCE_INCREMENT = 1;
		
		public String getTableName() {
			return "tsec_urm_user_role_map";
		}
		/**
		 * Returns the shared static list itself, so a change made through it is seen by every
		 * caller.
		 */
		public ArrayList getColumns() { return tableColumns; }
	
		/**
		 * Takes the unprefixed key used in columnNameToIndex, not the urm_-prefixed NAME.
		 */
		private static int getColumnLength(String multiRowColName) {
			int colIndex                   = columnNameToIndex.get(multiRowColName).intValue();
			HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);
			return Integer.parseInt(tableColumnInfo.get("LENGTH")); 
		}
		
		/**
		 * Both getters return the shared static collections, not copies.
		 */
		public HashMap     getIndexes()    { return indexes;     }
		public ArrayList   getIndexList()  { return indexList;   }
		
		/**
		 * Returns null for a name not in indexInfo; lookups are case-sensitive, so "isec_urm_0" is
		 * not found but "ISEC_URM_0" is.
		 */
		public String getIndexType(String indexName) {
			HashMap indexStructure = indexInfo.get(indexName);
			if(null != indexStructure) {
			    return (String)indexStructure.get("TYPE");
			}
			return null;
		}
		
		/**
		 * A null type from an unknown name is false here, and both indexes defined below are
		 * NON_UNIQUE_INDEX, so each name yields false.
		 */
		public boolean isIndexUnique(String indexName) {
			String type = getIndexType(indexName);
			return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
		}
		public ArrayList       getIndexColumns(String indexName) {
			return (ArrayList)getIndexes().get(indexName);
		}
		
		/**
		 * Gets the drop statement for the table.
		 * @return String - the drop statement for the table
		 */
		public String getDropSql() {
			// DROP_STMT and CREATE_STMT are put only when db_type is oracle or db2, so for any
			// other value these two getters return null.
			if(null != tableInfo) {
			    return tableInfo.get("DROP_STMT");
			}
			return null;
		}
		
		/**
		 * Gets the create statement for the table.
		 * @return String - the create statement for the table
		 */
		public String getCreateSql() {
			if(null != tableInfo) {
			    return tableInfo.get("CREATE_STMT");
			}
			return null;
		}
		
		/**
		 * Gets the synonym statement for the table.
		 * @return String - the synonym statement for the table
		 */
		public String getSynonymSql() {
			// Unlike the drop and create statements, the synonym statement is stored for every
			// database type.
			if(null != tableInfo) {
			    return tableInfo.get("SYNONYM_STMT");
			}
			return null;
		}
		
		/**
		 * Gets the drop statement for the index.
		 * @return String - the drop statement for the index
		 */
		public String getIndexDropSql(String indexName) {
			HashMap indexStructure = indexInfo.get(indexName);
			if(null != indexStructure) {
			    return (String)indexStructure.get("DROP_STMT");
			}
			return null;
		}
		
		/**
		 * Gets the create statement for the index.
		 * @return String - the create statement for the index
		 */
		public String getIndexCreateSql(String indexName) {
			HashMap indexStructure = indexInfo.get(indexName);
			if(null != indexStructure) {
			    return (String)indexStructure.get("CREATE_STMT");
			}
			return null;
		}
		
		/**
		 * Passed to toArray so the result is a GenSecUrmUserRoleMap[] and the casts in the query
		 * methods succeed; being zero-length, toArray allocates a new array sized to the row
		 * count.
		 */
		private Object[] _arrayTypeObj = GenSecUrmUserRoleMap.EMPTY_ARRAY; 
		
		/**
		 * Created before the static initializer runs; process keeps its working list local, so one
		 * instance can be shared by all queries.
		 */
		private static GenSecUrmUserRoleMapTable _inst = new GenSecUrmUserRoleMapTable();
		public  static IRsProcessor inst() { return (IRsProcessor)_inst; }
		
		/**
		 * Reads every row, converts each through processRecord, and keeps the non-null ones; the
		 * perf-log iteration is opened before the loop and closed after the array is built.
		 */
		public Object process(ResultSet rs) throws AustinException, SQLException {
			ArrayList results = new ArrayList();
			int i = 0;
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
			while(rs.next()) {
				i++;
				Object o = processRecord(rs);
				if (o != null) results.add(o);
			}
			Object res = results.toArray(_arrayTypeObj);
			
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		    return res;
		}
		
		/**
		 * Computed once when the class loads, so every definition below is fixed to the database
		 * type configured at that moment.
		 */
		private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
		private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
		
		// Column, table and index definitions for the configured database type
		static {
			// Incremented after each column so the positions 0 to 3 match the order the maps are
			// added to tableColumns.
			int column = 0;
			HashMap<String,String> info = new HashMap<String,String>();
			info.put("NAME", "urm_company_id");
			if (IS_ORACLE) {
				info.put("TYPE", "number");
			} else if (IS_DB2) {
				info.put("TYPE", "integer");
			}
			// For numeric columns LENGTH holds precision and scale, matching number(9, 0) in the
			// Oracle create statement.
			info.put("LENGTH", "9, 0");
			tableColumns.add(info);
			columnNameToIndex.put("company_id", column++);
			
			info = new HashMap<String,String>();
			info.put("NAME", "urm_user_id");
			if (IS_ORACLE) {
				info.put("TYPE", "number");
			} else if (IS_DB2) {
				info.put("TYPE", "integer");
			}
			info.put("LENGTH", "9, 0");
			tableColumns.add(info);
			columnNameToIndex.put("user_id", column++);
			
			info = new HashMap<String,String>();
			info.put("NAME", "urm_role_id");
			if (IS_ORACLE) {
				info.put("TYPE", "number");
			} else if (IS_DB2) {
				info.put("TYPE", "integer");
			}
			info.put("LENGTH", "9, 0");
			tableColumns.add(info);
			columnNameToIndex.put("role_id", column++);
			
			info = new HashMap<String,String>();
			info.put("NAME", "urm_role_request_flag");
			if (IS_ORACLE) {
				info.put("TYPE", "char");
			} else if (IS_DB2) {
				info.put("TYPE", "char");
			}
			// The flag column is a bare char with no length, so LENGTH is left empty.
			info.put("LENGTH", "");
			tableColumns.add(info);
			columnNameToIndex.put("role_request_flag", column++);
			
			// The Oracle drop cascades constraints while the DB2 drop is plain; the {0} token
			// stays in both create statements as stored text, and nothing in this class fills it.
			if (IS_ORACLE) {
				tableInfo.put("DROP_STMT", "\n drop table tsec_urm_user_role_map cascade constraints;");
				tableInfo.put("CREATE_STMT",
						"\n create table tsec_urm_user_role_map\n ( \n     urm_company_id                number(9, 0),\n     urm_user_id                   number(9, 0),\n     urm_role_id                   number(9, 0),\n     urm_role_request_flag         char\n ) {0} ;\n \n ");
			} else if (IS_DB2) {
				tableInfo.put("DROP_STMT", "\n drop table tsec_urm_user_role_map;");
				tableInfo.put("CREATE_STMT",
						"\n create table tsec_urm_user_role_map\n ( \n     urm_company_id                integer,\n     urm_user_id                   integer,\n     urm_role_id                   integer,\n     urm_role_request_flag         char\n ) {0} ;\n \n ");
			}
			tableInfo.put("SYNONYM_STMT", "\n drop synonym urm;\n create synonym urm for tsec_urm_user_role_map;\n \n ");
			
			// Two non-unique indexes cover the same three columns, one led by user id and one led
			// by role id, so lookups by either can use a leading column.
			ArrayList<String> indexColumns = new ArrayList<String>();
			HashMap<String,String> indexStructure = new HashMap<String,String>();
			indexColumns.add("URM_USER_ID");
			indexColumns.add("URM_ROLE_ID");
			indexColumns.add("URM_COMPANY_ID");
			indexes.put("ISEC_URM_0", indexColumns);
			indexList.add("ISEC_URM_0");
			indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
			indexStructure.put("DROP_STMT", "drop index isec_urm_0;");
			indexStructure.put("CREATE_STMT",
					"create index isec_urm_0 on tsec_urm_user_role_map (\n         urm_user_id,\n         urm_role_id,\n         urm_company_id\n )\n {0};");
			indexInfo.put("ISEC_URM_0", indexStructure);
			
			// Fresh objects are needed because the first list and map are now held by the index
			// maps, and reusing them would overwrite ISEC_URM_0.
			indexColumns = new ArrayList<String>();
			indexStructure = new HashMap<String,String>();
			indexColumns.add("URM_ROLE_ID");
			indexColumns.add("URM_USER_ID");
			indexColumns.add("URM_COMPANY_ID");
			indexes.put("ISEC_URM_1", indexColumns);
			indexList.add("ISEC_URM_1");
			indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
			indexStructure.put("DROP_STMT", "drop index isec_urm_1;");
			indexStructure.put("CREATE_STMT",
					"create index isec_urm_1 on tsec_urm_user_role_map (\n         urm_role_id,\n         urm_user_id,\n         urm_company_id\n )\n {0};");
			indexInfo.put("ISEC_URM_1", indexStructure);
		}
		
		/**
		 * Reads by position, so any query run through inst() must select company id, user id, role
		 * id and flag in that order. getInt returns 0 for SQL NULL, so wasNull is checked only
		 * when the value is 0: a stored 0 stays 0, while NULL becomes the default -1; a NULL flag
		 * becomes "".
		 */
		public static GenSecUrmUserRoleMap processRecord(ResultSet rs)
			throws AustinException, SQLException {
			int    intVal;
			String xmlVal;
			
			GenSecUrmUserRoleMap rowValue = new GenSecUrmUserRoleMap(
							((intVal = rs.getInt(1)) == 0) ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal,
							((intVal = rs.getInt(2)) == 0) ? (rs.wasNull() ? USER_ID_DEFAULT_VALUE : intVal) : intVal,
							((intVal = rs.getInt(3)) == 0) ? (rs.wasNull() ? ROLE_ID_DEFAULT_VALUE : intVal) : intVal,
							(null == (xmlVal = rs.getString(4))) ? ROLE_REQUEST_FLAG_DEFAULT_VALUE : xmlVal ); 
			return rowValue;
		}
		
		/**
		 * The query text is run as given, and its select list must follow the column order
		 * processRecord expects.
		 */
		public static GenSecUrmUserRoleMap[] execDynQuery(IDBContext dbCtx, String query) 
		                              throws AustinException {
			return (GenSecUrmUserRoleMap[]) dbCtx.newQuery(query).execute( inst() );
		}
		
		//============================================================================
		// Simple CRUD
		//============================================================================
		
		public static  int insert(IDBContext dbCtx, GenSecUrmUserRoleMap argVal) 
		                              throws AustinException {
			GenSecUrmUserRoleMap value = argVal;
			// Built before the update so the same message is given to executeUpdate and to the
			// exception thrown when no row is inserted.
			String error = AustinContext.getCurrentContext().getMessage(
							ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
							new Object[] {"GenSecUrmUserRoleMap"}).toString();
			// The ints go in company, user, role order and the flag is the only string, so the
			// insert statement must bind its parameters in that grouping.
			int[]  aiParams = new int[] {
				value.getCompanyId(), value.getUserId(), value.getRoleId() 
			};
			String[] asParams = new String[] {
				value.getRoleRequestFlag() 
			};
			Object[] aoParams = null;
			int resUpd = 0;
			resUpd = dbCtx.executeUpdate( QueryXML.GEN_SEC_URM_USER_ROLE_MAP_INSERT,
							aiParams, asParams, aoParams, error);
			// An insert that affects no rows is reported as an AustinException rather than
			// returned as 0.
			if (resUpd == 0) {
				throw new AustinException(error);
			}
			return resUpd;
		}
		
		/**
		 * A missing id key inserts -1, the same value processRecord uses for NULL ids; a present
		 * value must be an Integer, and a missing flag passes null as the string parameter.
		 */
		public static  int insert(IDBContext dbCtx, HashMap<String,Object> argVal) 
		                              throws AustinException {
			HashMap<String,Object> value = argVal;
			String error = AustinContext.getCurrentContext().getMessage(
							ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
							new Object[] {"GenSecUrmUserRoleMap"}).toString();
			int[]  aiParams = new int[] {
					(null == value.get("companyId"))?-1:((Integer)value.get("companyId")).intValue(),
					(null == value.get("userId"))?-1:((Integer)value.get("userId")).intValue(),
					(null == value.get("roleId"))?-1:((Integer)value.get("roleId")).intValue() 
			};
			String[] asParams = new String[] {
				(String)value.get("roleRequestFlag") 
			};
			Object[] aoParams = null;
			int resUpd = 0;
			resUpd = dbCtx.executeUpdate( QueryXML.GEN_SEC_URM_USER_ROLE_MAP_INSERT,
							aiParams, asParams, aoParams, error);
			if (resUpd == 0) {
				throw new AustinException(error);
			}
			return resUpd;
		}
		
		/**
		 * Returns the affected row count as is; unlike insert, zero deleted rows is not an error.
		 */
		public static int delByCompany( IDBContext dbCtx, 
		                                        int      companyId ) 
		                                        	throws AustinException {
			int[]  aiParams = new int[] { 
			    companyId 
			};
			String[] asParams = null;
			Object[] aoParams = null;
			String error ="Failed to execute 'delByCompany' on 'GenSecUrmUserRoleMap'."; 
			int resUpd = dbCtx.executeUpdate( 
			      QueryXML.GEN_SEC_URM_USER_ROLE_MAP_DELBYCOMPANY, 
			      aiParams, asParams, aoParams, error);
			return resUpd;
		}
		/**
		 * Parameters are bound in user, company, role order, not the order of the method name.
		 */
		public static int delByCompanyRoleUser( IDBContext dbCtx, 
		                                        int      userId, int      companyId, int      roleId ) 
		                                        	throws AustinException {
			int[]  aiParams = new int[] { 
			    userId,companyId,roleId 
			};
			String[] asParams = null;
			Object[] aoParams = null;
			String error ="Failed to execute 'delByCompanyRoleUser' on 'GenSecUrmUserRoleMap'."; 
			int resUpd = dbCtx.executeUpdate( 
			      QueryXML.GEN_SEC_URM_USER_ROLE_MAP_DELBYCOMPANYROLEUSER, 
			      aiParams, asParams, aoParams, error);
			return resUpd;
		}
		public static int delByCompanyUser( IDBContext dbCtx, 
		                                        int      userId, int      companyId ) 
		                                        	throws AustinException {
			int[]  aiParams = new int[] { 
			    userId,companyId 
			};
			String[] asParams = null;
			Object[] aoParams = null;
			String error ="Failed to execute 'delByCompanyUser' on 'GenSecUrmUserRoleMap'."; 
			int resUpd = dbCtx.executeUpdate( 
			      QueryXML.GEN_SEC_URM_USER_ROLE_MAP_DELBYCOMPANYUSER, 
			      aiParams, asParams, aoParams, error);
			return resUpd;
		}
		public static int delByUser( IDBContext dbCtx, 
		                                        int      userId ) 
		                                        	throws AustinException {
			int[]  aiParams = new int[] { 
			    userId 
			};
			String[] asParams = null;
			Object[] aoParams = null;
			String error ="Failed to execute 'delByUser' on 'GenSecUrmUserRoleMap'."; 
			int resUpd = dbCtx.executeUpdate( 
			      QueryXML.GEN_SEC_URM_USER_ROLE_MAP_DELBYUSER, 
			      aiParams, asParams, aoParams, error);
			return resUpd;
		}
		/**
		 * The query-returning methods set the error message on the query and then run it through
		 * the shared processor; no matching rows gives an empty array.
		 */
		public static GenSecUrmUserRoleMap[] getByCompany( IDBContext dbCtx, 
		                                        int      companyId ) 
		                                        	throws AustinException {
			int[]  aiParams = new int[] { 
			    companyId 
			};
			String[] asParams = null;
			Object[] aoParams = null;
			String error ="Failed to execute 'getByCompany' on 'GenSecUrmUserRoleMap'."; 
			IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_URM_USER_ROLE_MAP_GETBYCOMPANY, 
			      aiParams, asParams, aoParams);
			q.setErrMsg(error);
			GenSecUrmUserRoleMap[] res = (GenSecUrmUserRoleMap[])q.execute( inst() );
			return res;
		}
		/**
		 * Returns null when no row matches and throws when more than one does; both indexes are
		 * non-unique, so nothing here stops duplicate rows for the same triple, and two such rows
		 * make this call fail.
		 */
		public static GenSecUrmUserRoleMap getByCompanyRoleUser( IDBContext dbCtx, 
		                                        int      userId, int      companyId, int      roleId ) 
		                                        	throws AustinException {
			int[]  aiParams = new int[] { 
			    userId,companyId,roleId 
			};
			String[] asParams = null;
			Object[] aoParams = null;
			String error ="Failed to execute 'getByCompanyRoleUser' on 'GenSecUrmUserRoleMap'."; 
			IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_URM_USER_ROLE_MAP_GETBYCOMPANYROLEUSER, 
			      aiParams, asParams, aoParams);
			q.setErrMsg(error);
			GenSecUrmUserRoleMap[] res = (GenSecUrmUserRoleMap[])q.execute( inst() );
			if (res.length > 1)
			{
				throw new AustinException("Too many values returned by GenSecUrmUserRoleMap.getByCompanyRoleUser(...).");
			}
			if (res.length == 1)
			{
				return res[0];
			} else {
				return null;
			}
		}
		public static GenSecUrmUserRoleMap[] getByCompanyUser( IDBContext dbCtx, 
		                                        int      userId, int      companyId ) 
		                                        	throws AustinException {
			int[]  aiParams = new int[] { 
			    userId,companyId 
			};
			String[] asParams = null;
			Object[] aoParams = null;
			String error ="Failed to execute 'getByCompanyUser' on 'GenSecUrmUserRoleMap'."; 
			IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_URM_USER_ROLE_MAP_GETBYCOMPANYUSER, 
			      aiParams, asParams, aoParams);
			q.setErrMsg(error);
			GenSecUrmUserRoleMap[] res = (GenSecUrmUserRoleMap[])q.execute( inst() );
			return res;
		}
		/**
		 * Role id is bound before company id here.
		 */
		public static GenSecUrmUserRoleMap[] getByCompanyRole( IDBContext dbCtx, 
		                                        int      roleId, int      companyId ) 
		                                        	throws AustinException {
			int[]  aiParams = new int[] { 
			    roleId,companyId 
			};
			String[] asParams = null;
			Object[] aoParams = null;
			String error ="Failed to execute 'getByCompanyRole' on 'GenSecUrmUserRoleMap'."; 
			IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_URM_USER_ROLE_MAP_GETBYCOMPANYROLE, 
			      aiParams, asParams, aoParams);
			q.setErrMsg(error);
			GenSecUrmUserRoleMap[] res = (GenSecUrmUserRoleMap[])q.execute( inst() );
			return res;
		}
		public static GenSecUrmUserRoleMap[] getByUser( IDBContext dbCtx, 
		                                        int      userId ) 
		                                        	throws AustinException {
			int[]  aiParams = new int[] { 
			    userId 
			};
			String[] asParams = null;
			Object[] aoParams = null;
			String error ="Failed to execute 'getByUser' on 'GenSecUrmUserRoleMap'."; 
			IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_URM_USER_ROLE_MAP_GETBYUSER, 
			      aiParams, asParams, aoParams);
			q.setErrMsg(error);
			GenSecUrmUserRoleMap[] res = (GenSecUrmUserRoleMap[])q.execute( inst() );
			return res;
		}
		public static GenSecUrmUserRoleMap[] getByRole( IDBContext dbCtx, 
		                                        int      roleId ) 
		                                        	throws AustinException {
			int[]  aiParams = new int[] { 
			    roleId 
			};
			String[] asParams = null;
			Object[] aoParams = null;
			String error ="Failed to execute 'getByRole' on 'GenSecUrmUserRoleMap'."; 
			IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_URM_USER_ROLE_MAP_GETBYROLE, 
			      aiParams, asParams, aoParams);
			q.setErrMsg(error);
			GenSecUrmUserRoleMap[] res = (GenSecUrmUserRoleMap[])q.execute( inst() );
			return res;
		}
		
		
		//============================================================================
		// Constants and enums
		//============================================================================
		
		public static int COMPANY_ID_DEFAULT_VALUE               = -1;
		/**
		 * Public and not final, so a change to these values changes what processRecord yields for
		 * NULL columns from then on.
		 */
		public static int USER_ID_DEFAULT_VALUE                  = -1;
		public static int ROLE_ID_DEFAULT_VALUE                  = -1;
		public static String ROLE_REQUEST_FLAG_DEFAULT_VALUE     = "";
}
