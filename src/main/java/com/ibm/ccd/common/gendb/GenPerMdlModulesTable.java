/*
 * Describes the tper_mdl_modules table and maps its rows to GenPerMdlModules objects. A static
 * initializer fills shared maps with column, index and DDL metadata for the configured database
 * type, and the IGenDBTable getters only read those maps. As an IRsProcessor, process walks a
 * result set and turns each row into a GenPerMdlModules through processRecord, putting defaults in
 * place of SQL NULLs. The static helpers run a dynamic query, the getAll query or the insert
 * statement through an IDBContext, and hand one shared instance to the queries as the row
 * processor.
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

public class GenPerMdlModulesTable implements IRsProcessor, IGenDBTable {
	public static Logger logger = Logger.getLogger(GenPerMdlModulesTable.class.getName());
	public String getTableName() {
		return "tper_mdl_modules";
	}
	
		public ArrayList getColumns() {
		return GenPerMdlModulesTable.tableColumns;
	}
	public static HashMap<String, ArrayList<String>> indexes;
	public static ArrayList<String> indexList; 
	public static ArrayList<HashMap<String,String>> tableColumns;
	public static HashMap<String,Integer> columnNameToIndex;
	public static HashMap<String, String> tableInfo;
	public static HashMap<String,HashMap<String,String>> indexInfo;
	
	/**
	 * Marker value -1 for a counter that has not been set yet; both counters below start at it.
	 */
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;
	
	/**
	 * Looks up a short column key in columnNameToIndex and parses that column's LENGTH entry, so
	 * "module_name" gives position 1 and then 100.
	 */
	private static int getColumnLength(String multiRowColName){
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
	}
	public GenPerMdlModulesTable(){};
	public HashMap getIndexes(){
		return indexes;
	}

	public ArrayList getIndexList(){
		return indexList;
	}

	/**
	 * Returns null for an index name that has no entry in indexInfo; lookups are case-sensitive,
	 * so only "MDL_0_PK" matches here.
	 */
	public String getIndexType(String indexName) {
		HashMap indexStructure = (HashMap) GenPerMdlModulesTable.indexInfo.get(indexName);
		if(null != indexStructure){
			return (String)indexStructure.get("TYPE");
		} else {
			return null;
		}
	}
	 /**
	  * Only UNIQUE_INDEX and UNIQUE_KEY count as unique, so the PRIMARY_KEY index MDL_0_PK gives
	  * false.
	  */
	 public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		return ( "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
	}

	/**
	 * For "MDL_0_PK" this returns the one-element list ["MDL_0_PK" mapped to "MDL_MODULE_ID"];
	 * unknown names give null.
	 */
	public ArrayList getIndexColumns(String indexName){
		return (ArrayList)getIndexes().get(indexName);
	}
	 
	 public String getDropSql() {
		if (null != tableInfo) {
			return tableInfo.get("DROP_STMT");
		} else {
			return null;
		}	 
	 }
	 
	 public String getCreateSql() {
		if (null != tableInfo) {
			return tableInfo.get("CREATE_STMT");
		} else {
			return null;
		}	 
	 }
	 public String getSynonymSql() {
		if (null != tableInfo) {
			return tableInfo.get("SYNONYM_STMT");
		} else {
			return null;
		}	 
	 }
	 
	 public String getIndexDropSql(String indexName) {
		 HashMap indexStructure = (HashMap) GenPerMdlModulesTable.indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String)indexStructure.get("DROP_STMT");
		} else {
			return null;
		}
	 }
	 public String getIndexCreateSql(String indexName) {
		 HashMap indexStructure = (HashMap) GenPerMdlModulesTable.indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String)indexStructure.get("CREATE_STMT");
		} else {
			return null;
		}
	 }
	

	 /**
	  * toArray uses this array's runtime type, so process returns a GenPerMdlModules[] that
	  * execDynQuery and getAll can cast.
	  */
	 private Object[] _arrayTypeObj = GenPerMdlModules.EMPTY_ARRAY;
	 /**
	  * This single instance is the row processor passed to every query run by the static helpers
	  * below.
	  */
	 private static GenPerMdlModulesTable _inst = new GenPerMdlModulesTable();
	 public static IRsProcessor inst(){ return _inst;}
	 /**
	  * Both flags are initialized before the static block further down, because static
	  * initializers run in textual order, and that block depends on them.
	  */
	 private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	 private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
	 	 
	 public static int MODULE_ID_DEFAULT_VALUE = -1;
	 
	 
	 public static String MODULE_NAME_DEFAULT_VALUE = "";
	 
	 
	 public static String WIDTH_DEFAULT_VALUE = "";
	 
	 
	 public static String CUSTOMIZABLE_DEFAULT_VALUE = "";
	 
	 
	 public static String CLASS_NAME_DEFAULT_VALUE = "";
	 
	 // Table, column and index metadata for the configured database type
	 static {
		indexes = new HashMap<String, ArrayList<String>>();
		indexList = new ArrayList<String>();
		tableColumns = new ArrayList<HashMap<String,String>>();
		columnNameToIndex = new HashMap<String,Integer>();
		tableInfo = new HashMap<String, String>();
		indexInfo = new HashMap<String,HashMap<String,String>>();
		// column counts positions as each column map is appended to tableColumns, so
		// columnNameToIndex stays aligned with list order: module_id 0, module_name 1, width 2,
		// customizable 3, class_name 4. The keys are these short names, not the NAME values.
		int column = 0;

		HashMap<String, String> indexStructure = new HashMap<String, String>();
		indexStructure.put("TYPE", "PRIMARY_KEY");
		indexStructure.put("DROP_STMT", "alter table tper_mdl_modules drop \n     constraint mdl_0_pk;");
		indexStructure.put("CREATE_STMT", "alter table tper_mdl_modules add \n     constraint mdl_0_pk\n         primary key (mdl_module_id);");
		indexInfo.put("MDL_0_PK", indexStructure);

		HashMap<String, String> info = new HashMap<String, String>();
		info.put("NAME", "mdl_module_id");
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		// Precision and scale are kept together as text, matching number(9, 0) in the Oracle DDL.
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("module_id", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "mdl_module_name");
		if (IS_ORACLE) {
			info.put("TYPE", "varchar2");
		} else if (IS_DB2) {
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("module_name", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "mdl_width");
		if (IS_ORACLE) {
			info.put("TYPE", "char");
		} else if (IS_DB2) {
			info.put("TYPE", "char");
		}
		// Empty LENGTH matches the bare char type in both CREATE statements.
		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("width", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "mdl_customizable");
		if (IS_ORACLE) {
			info.put("TYPE", "char");
		} else if (IS_DB2) {
			info.put("TYPE", "char");
		}
		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("customizable", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "mdl_class_name");
		if (IS_ORACLE) {
			info.put("TYPE", "varchar2");
		} else if (IS_DB2) {
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("class_name", column++);

		if (IS_ORACLE) {
			tableInfo.put("DROP_STMT", "\n drop table tper_mdl_modules cascade constraints;");
			tableInfo.put("CREATE_STMT", "\n create table tper_mdl_modules\n ( \n     mdl_module_id                 number(9, 0) not null,\n     mdl_module_name               varchar2(100),\n     mdl_width                     char,\n     mdl_customizable              char,\n     mdl_class_name                varchar2(100),\n     constraint mdl_0_pk\n         primary key (mdl_module_id)\n ) {0} ;\n \n ");
		} else if (IS_DB2) {
			tableInfo.put("DROP_STMT", "\n drop table tper_mdl_modules;");
			tableInfo.put("CREATE_STMT", "\n create table tper_mdl_modules\n ( \n     mdl_module_id                 integer not null,\n     mdl_module_name               varchar(100),\n     mdl_width                     char,\n     mdl_customizable              char,\n     mdl_class_name                varchar(100),\n     constraint mdl_0_pk\n         primary key (mdl_module_id)\n ) {0} ;\n \n ");
		}
		tableInfo.put("SYNONYM_STMT", "\n drop synonym mdl;\n create synonym mdl for tper_mdl_modules;\n \n ");

		// indexes and indexList use the same key as indexInfo, so getIndexColumns, getIndexType
		// and the index DDL getters agree on "MDL_0_PK".
		ArrayList<String> indexColumns = new ArrayList<String>();
		indexColumns.add("MDL_MODULE_ID");
		indexes.put("MDL_0_PK", indexColumns);
		indexList.add("MDL_0_PK");
	 }
	 
	/**
	 * This is the result set processing method which creates list of rows
	 * ({@link GenPerMdlModules}) object based on result set object.
	 * 
	 * @param rs obtained from executing {@link IQuery#execute}
	 * @return {@link GenPerMdlModules}[] representing values obtained from database.
	 * @see IRsProcessor#process
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		// Results will be collected into List then transformed into array
		ArrayList results = new ArrayList();
		int i = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
			++i;
			Object rec = processRecord(rs);
			if(rec != null){
				results.add(rec);
			}
		}
		// Rows are gathered in result-set order; with no rows the result is an empty
		// GenPerMdlModules array, not null.
		Object res = (Object)results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
	}
	
	public static GenPerMdlModules processRecord(ResultSet rs) throws AustinException, SQLException {
			// Result set get
			int intVal = 0;
			String strVal;
			// Columns are read by position, so the query must select module id, name, width,
			// customizable and class name in that order. getInt returns 0 for SQL NULL, so wasNull
			// separates the two cases: a NULL id becomes MODULE_ID_DEFAULT_VALUE (-1) and a stored
			// 0 stays 0. NULL strings become the empty-string defaults.
			GenPerMdlModules rowValue = new GenPerMdlModules (
			(intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? MODULE_ID_DEFAULT_VALUE : intVal) : intVal, 
			 ((strVal = rs.getString(2)) == null ? MODULE_NAME_DEFAULT_VALUE : strVal), 
			 ((strVal = rs.getString(3)) == null ? WIDTH_DEFAULT_VALUE : strVal), 
			 ((strVal = rs.getString(4)) == null ? CUSTOMIZABLE_DEFAULT_VALUE : strVal), 
			 ((strVal = rs.getString(5)) == null ? CLASS_NAME_DEFAULT_VALUE : strVal)
			);
			return rowValue;
	}

	

	/**
	 * This is the query execution method which creates execution context based on
	 * specified query string and then invokes method which returns values from
	 * executing the query.
	 *
	 * @param dbCtx - database context this method is running in
	 * @param query - query to be executed
	 * @return {@link GenPerMdlModules}[] representing values obtained from executing the query.
	 * @see IDBContext#newQuery
	 * @see IQuery#execute
	 */
	public static GenPerMdlModules[] execDynQuery(IDBContext dbCtx, String query)
		throws AustinException {
		GenPerMdlModules[] ret;
		// The cast holds because process builds its array with the GenPerMdlModules[] type.
		ret = (GenPerMdlModules[])dbCtx.newQuery(query).execute(inst());
		return ret;
	}

		public static int insert(IDBContext dbCtx, GenPerMdlModules argVal)
		throws AustinException {
		final GenPerMdlModules value = argVal;
		// The localized message is built first because it serves both as the error text given to
		// executeUpdate and as the exception text when nothing is inserted.
		String error = AustinContext.getCurrentContext().getMessage(
			ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
			new Object[] {"GenPerMdlModules"}).toString();
		// Parameters are grouped by type: the id as the only int, and the four strings in table
		// column order. There are no other-typed parameters, so aoParams is null.
		final int[] aiParams = new int[] { value.getModuleId() };
		final String[] asParams = new String[] { value.getModuleName(), value.getWidth(), value.getCustomizable(), value.getClassName() };
		final Object[] aoParams = null;
		final int querySQL = QueryXML.GEN_PER_MDL_MODULES_INSERT;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(querySQL, aiParams, asParams, aoParams, error);
		// Zero affected rows is treated as a failed insert, and the message is thrown instead of
		// returning 0.
		if (0 == resUpd) {
			throw new AustinException(error);
		}
		return resUpd;
	}
	public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)
		throws AustinException {
		final HashMap<String, Object> value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(
			ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
			new Object[] {"GenPerMdlModules"}).toString();
		// A missing moduleId becomes -1, the same as MODULE_ID_DEFAULT_VALUE. A missing string key
		// passes null rather than "". A value of the wrong type fails with a ClassCastException.
		final int[] aiParams = new int[] { null == value.get("moduleId") ? -1 : ((Integer)value.get("moduleId")).intValue() };
		final String[] asParams = new String[] { (String)value.get("moduleName"), (String)value.get("width"), (String)value.get("customizable"), (String)value.get("className")};
		final Object[] aoParams = null;
		final int querySQL = QueryXML.GEN_PER_MDL_MODULES_INSERT;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(querySQL, aiParams, asParams, aoParams, error);
		if (0 == resUpd) {
			throw new AustinException(error);
		}
		return resUpd;
	}
			/**
	 * Retrieve specific PERSISTENCE ENTITY {@link GenPerMdlModules} using getAll query.
	 * Retrieves all rows from related table.
	 *
	 * @param dbCtx - context to run query
	 * @return {@link GenPerMdlModules}[] representing values obtained from executing the query.
	 */
	public static GenPerMdlModules[] getAll(IDBContext dbCtx)
		throws AustinException {
		GenPerMdlModules[] res = null;

		int[] aiParams = null;
		String[] asParams = null;
		Object[] aoParams = null;

		// A fixed message is used here, unlike the localized one in insert.
		String error = "Failed to execute 'getAll' on 'GenPerMdlModules'.";

		final int queryXML = QueryXML.GEN_PER_MDL_MODULES_GETALL;
		// getAll takes no parameters, so all three parameter arrays are null.
		IQuery q = dbCtx.newQuery(queryXML,
				aiParams,
				asParams,
				aoParams);
		q.setErrMsg(error);

		res = (GenPerMdlModules[])q.execute(inst());
		return res;
	}

		
}
