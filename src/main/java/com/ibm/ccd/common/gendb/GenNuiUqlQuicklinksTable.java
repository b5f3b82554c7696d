/*
 * Maps the tnui_uql_quicklinks table to GenNuiUqlQuicklinks objects and describes its schema. A
 * single shared instance is the result-set processor: process walks the rows, processRecord builds
 * one object per row from columns 1 to 6, and the typed array goes back to execDynQuery, getAll
 * and getByUserOrderedLinkOrder. The insert and delete methods pass int and string parameters in
 * separate arrays to named QueryXML statements through IDBContext.executeUpdate. A static block
 * fills the shared column, table and index maps once, choosing Oracle or DB2 types and DDL from
 * the db_type setting, and the IGenDBTable getters read those maps.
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

public class GenNuiUqlQuicklinksTable implements IRsProcessor, IGenDBTable
{
	public static Logger logger = Logger.getLogger(GenNuiUqlQuicklinksTable.class.getName());
	
	/*
	* indexes - maps each index name of this table definition to its column list.
	*           The current database may not have precisely the same indexes;
	*           this describes the table as it is to be created.
	*/
	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
	public static ArrayList<String> indexList = new ArrayList<String>();
	/**
	 * One map per column, holding NAME, TYPE and LENGTH, in the same order as the positions
	 * processRecord reads; TYPE is absent when db_type is neither oracle nor db2.
	 */
	public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
	/**
	 * Keys are column names without the uql_ prefix, mapped to their position in tableColumns, for
	 * example name to 2.
	 */
	public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
	public static HashMap<String, String> tableInfo = new HashMap<String, String>();
	/**
	 * Per index name, a map holding TYPE, DROP_STMT and CREATE_STMT.
	 */
	public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

	public String getTableName()
	{
		return "tnui_uql_quicklinks";
	}

	public ArrayList getColumns()
	{
		return tableColumns;
	}

	/**
	 * Looks the short name up in columnNameToIndex, then parses that column's LENGTH, so value
	 * gives position 3 and then 3000. Only the two varchar columns parse: 9, 0 and the empty
	 * LENGTH of active make Integer.parseInt throw NumberFormatException, and an unknown name
	 * makes the unboxing throw NullPointerException.
	 */
	private static int getColumnLength(String multiRowColName) {
		int colIndex = columnNameToIndex.get(multiRowColName);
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
	 * Returns null for a name not in indexInfo; INUI_UQL_0, the one index the static block
	 * defines, gives NON_UNIQUE_INDEX.
	 */
	public String getIndexType(String indexName)
	{
		HashMap indexStructure = indexInfo.get(indexName);
		if(null != indexStructure)
			return (String) indexStructure.get("TYPE");
		else
			return null;
	}

	public boolean isIndexUnique(String indexName)
	{
		String type = getIndexType(indexName);
		// Only UNIQUE_INDEX and UNIQUE_KEY count as unique, so both an unknown index (null type)
		// and INUI_UQL_0 give false.
		return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
	}

	public ArrayList getIndexColumns(String indexName)
	{
		// Reads through getIndexes, so an unknown name gives null.
		return (ArrayList)getIndexes().get(indexName);
	}

	public String getDropSql()
	{
		// DROP_STMT and CREATE_STMT are stored only for oracle or db2, so for any other db_type
		// this getter and getCreateSql return null, while getSynonymSql still finds its entry.
		if(null != tableInfo)
			return tableInfo.get("DROP_STMT");
		else
			return null;
	}

	public String getCreateSql()
	{
		if(null != tableInfo)
			return tableInfo.get("CREATE_STMT");
		else
			return null;
	}

	public String getSynonymSql()
	{
		if(null != tableInfo)
			return tableInfo.get("SYNONYM_STMT");
		else
			return null;
	}

	public String getIndexDropSql(String indexName)
	{
		HashMap indexStructure = indexInfo.get(indexName);
		if(null != indexStructure)
			return (String) indexStructure.get("DROP_STMT");
		else
			return null;
	}

	public String getIndexCreateSql(String indexName)
	{
		HashMap indexStructure = indexInfo.get(indexName);
		if(null != indexStructure)
			return (String) indexStructure.get("CREATE_STMT");
		else
			return null;
	}

	/**
	 * Passing this empty GenNuiUqlQuicklinks[] to toArray gives the result that runtime type,
	 * which the casts to GenNuiUqlQuicklinks[] in the query methods rely on; a plain Object[]
	 * would make those casts throw ClassCastException.
	 */
	private Object[] _arrayTypeObj = GenNuiUqlQuicklinks.EMPTY_ARRAY;

	/**
	 * One processor shared by every query; its only instance field is the fixed _arrayTypeObj, and
	 * process keeps its working state in locals.
	 */
	private static GenNuiUqlQuicklinksTable _inst = new GenNuiUqlQuicklinksTable();

	public static IRsProcessor inst() { return _inst; }

	/**
	 * Compared case-insensitively, so DB2 or Oracle also match; the static block reads these flags
	 * after they are set because it comes later in the source.
	 */
	private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = -1;
	static final int SEQUENCE_INCREMENT = 1;

	public Object process(ResultSet rs) throws AustinException, SQLException
	{
		ArrayList results = new ArrayList();
		Object l_res;
		Object res;
		Object rec;
		int i = 0;
		
		// The begin and end calls bracket the row loop under the same label in the current
		// thread's performance log.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( "RsProcessor::ReadingResultSet" );
		while (rs.next()) {
			i++;
			rec = processRecord( rs );
			if (rec != null) {
				results.add( rec );	
			}
		}
		
		// With no rows the list is empty, and toArray then returns the shared EMPTY_ARRAY itself
		// rather than a new array.
		l_res = results.toArray( _arrayTypeObj );
		res = l_res;
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
						      "RsProcessor::ReadingResultSet" );
		return res;
	}

	public static GenNuiUqlQuicklinks processRecord(ResultSet rs) throws AustinException, SQLException
	{
		int iVal;
		String rVal;
		// Columns are read by position, so the select list must return company id, user id, name,
		// value, active and link order in that order. getInt gives 0 for SQL NULL, so a 0 is
		// checked with wasNull: a NULL company id becomes COMPANY_ID_DEFAULT_VALUE (-1) while a
		// stored 0 stays 0, and a NULL string becomes an empty string.
		GenNuiUqlQuicklinks rowValue = new GenNuiUqlQuicklinks(((( iVal = rs.getInt(1))==0)?(rs.wasNull()? COMPANY_ID_DEFAULT_VALUE: iVal): iVal), ((( iVal = rs.getInt(2))==0)?(rs.wasNull()? USER_ID_DEFAULT_VALUE: iVal): iVal), (( rVal = rs.getString(3))==null? NAME_DEFAULT_VALUE: rVal), (( rVal = rs.getString(4))==null? VALUE_DEFAULT_VALUE: rVal), (( rVal = rs.getString(5))==null? ACTIVE_DEFAULT_VALUE: rVal), ((( iVal = rs.getInt(6))==0)?(rs.wasNull()? LINK_ORDER_DEFAULT_VALUE: iVal): iVal));
		return rowValue;
	}


// Dynamic Query

	public static GenNuiUqlQuicklinks[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
	{
		 // Runs the given SQL text as it is through the shared processor, so its result must carry
		 // the same six columns in the order processRecord expects.
		 return (GenNuiUqlQuicklinks[]) dbCtx.newQuery(query).execute( inst());
	}


// Insert Calls 
			public static int insert(IDBContext dbCtx, GenNuiUqlQuicklinks argVal) throws AustinException {
				GenNuiUqlQuicklinks l_value = ((GenNuiUqlQuicklinks) argVal);
				// The localized message is built before the update and serves both as
				// executeUpdate's error text and as the message of the exception thrown when no
				// row is inserted.
				String l_error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenNuiUqlQuicklinks" } ).toString();
				// Ints and strings travel in separate arrays, companyId, userId and linkOrder,
				// then name, value and active; the order inside each array has to match the insert
				// statement's parameters.
				int[] aiParams = new int[] {  l_value.getCompanyId(),  l_value.getUserId(),  l_value.getLinkOrder() };
				String[] asParams = new String[] {  l_value.getName(),  l_value.getValue(),  l_value.getActive() };
				Object[] aoParams = null;
				int l_resUpd = 0;
				l_resUpd = dbCtx.executeUpdate( QueryXML.GEN_NUI_UQL_QUICKLINKS_INSERT , aiParams, asParams, aoParams, l_error );
				if (l_resUpd == 0) {
					throw new AustinException(l_error);
				}
				return l_resUpd;
			}

			public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
				HashMap<String, Object> l_value = ((HashMap<String, Object>) argVal);
				String l_error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenNuiUqlQuicklinks" } ).toString();
				// A missing key becomes -1, the same as the column defaults; a present value must
				// be an Integer or the cast throws ClassCastException.
				int[] aiParams = new int[] {  (( l_value.get("companyId") == null ) ? -1 : ((Integer)l_value.get("companyId")).intValue()),  (( l_value.get("userId") == null ) ? -1 : ((Integer)l_value.get("userId")).intValue()),  (( l_value.get("linkOrder") == null ) ? -1 : ((Integer)l_value.get("linkOrder")).intValue()) };
				// Missing string keys go in as null rather than empty strings, and these values
				// skip the length checks that the object overload's values pass through.
				String[] asParams = new String[] {  (String)l_value.get("name"),  (String)l_value.get("value"),  (String)l_value.get("active") };
				Object[] aoParams = null;
				int l_resUpd = 0;
				l_resUpd = dbCtx.executeUpdate( QueryXML.GEN_NUI_UQL_QUICKLINKS_INSERT , aiParams, asParams, aoParams, l_error );
				if (l_resUpd == 0) {
					throw new AustinException(l_error);
				}
				return l_resUpd;
			}


// Delete Calls 
			public static int delByUserId(IDBContext dbCtx, int userId, int companyId) throws AustinException {
				// userId comes before companyId, the same order as the INUI_UQL_0 index columns.
				// Unlike insert, the delete methods do not throw when nothing matches; they return
				// the row count, which may be 0.
				int[] aiParams = new int[] {  userId,  companyId };
				String[] asParams = null;
				Object[] aoParams = null;
				int l_resUpd = 0;
				String l_error = "Failed to execute 'delByUserId' on 'GenNuiUqlQuicklinks'.";
				l_resUpd = dbCtx.executeUpdate( QueryXML.GEN_NUI_UQL_QUICKLINKS_DELBYUSERID , aiParams, asParams, aoParams, l_error );
				return l_resUpd;
			}

			public static int delByCompanyId(IDBContext dbCtx, int companyId) throws AustinException {
				int[] aiParams = new int[] {  companyId };
				String[] asParams = null;
				Object[] aoParams = null;
				int l_resUpd = 0;
				String l_error = "Failed to execute 'delByCompanyId' on 'GenNuiUqlQuicklinks'.";
				l_resUpd = dbCtx.executeUpdate( QueryXML.GEN_NUI_UQL_QUICKLINKS_DELBYCOMPANYID , aiParams, asParams, aoParams, l_error );
				return l_resUpd;
			}

			public static int delByName(IDBContext dbCtx, int companyId, String name) throws AustinException {
				// The company id goes in the int array and the name in the string array, because
				// parameters are split by type.
				int[] aiParams = new int[] {  companyId };
				String[] asParams = new String[] {  name };
				Object[] aoParams = null;
				int l_resUpd = 0;
				String l_error = "Failed to execute 'delByName' on 'GenNuiUqlQuicklinks'.";
				l_resUpd = dbCtx.executeUpdate( QueryXML.GEN_NUI_UQL_QUICKLINKS_DELBYNAME , aiParams, asParams, aoParams, l_error );
				return l_resUpd;
			}


// Query Calls 
			public static GenNuiUqlQuicklinks[] getAll(IDBContext dbCtx) throws AustinException {
				int[] aiParams = null;
				String[] asParams = null;
				Object[] aoParams = null;
				String l_error = "Failed to execute 'getAll' on 'GenNuiUqlQuicklinks'.";
				// getAll passes no parameters, so all three arrays are null.
				IQuery q = dbCtx.newQuery( QueryXML.GEN_NUI_UQL_QUICKLINKS_GETALL , aiParams, asParams, aoParams); 
				q.setErrMsg( l_error );
				GenNuiUqlQuicklinks[] res = (GenNuiUqlQuicklinks[]) q.execute( inst() );
				return res;
			}

			public static GenNuiUqlQuicklinks[] getByUserOrderedLinkOrder(IDBContext dbCtx, int userId, int companyId) throws AustinException {
				// Same parameter order as delByUserId: userId, then companyId.
				int[] aiParams = new int[] {  userId,  companyId };
				String[] asParams = null;
				Object[] aoParams = null;
				String l_error = "Failed to execute 'getByUserOrderedLinkOrder' on 'GenNuiUqlQuicklinks'.";
				IQuery q = dbCtx.newQuery( QueryXML.GEN_NUI_UQL_QUICKLINKS_GETBYUSERORDEREDLINKORDER , aiParams, asParams, aoParams); 
				q.setErrMsg( l_error );
				GenNuiUqlQuicklinks[] res = (GenNuiUqlQuicklinks[]) q.execute( inst() );
				return res;
			}


// Static Initialization Block - column, table and index definitions
	static {
		String indexName = null;
		ArrayList<String> indexColumns = null;
		HashMap<String, String> indexStructure = null;

		// Table Columns
		int column = 0;
		// Each column adds its map to tableColumns and its short name to columnNameToIndex, with
		// column++ as position, so positions run 0 to 5 in the order processRecord reads them.
		HashMap<String, String> info1 = new HashMap<String, String>();
		info1.put("NAME", "uql_company_id");
		if(IS_ORACLE) {
			info1.put("TYPE", "number");
		} else if(IS_DB2) {
			info1.put("TYPE", "integer");
		}
		info1.put("LENGTH", "9, 0");
		tableColumns.add(info1);
		columnNameToIndex.put("company_id", column++);
		info1 = new HashMap<String, String>();
		info1.put("NAME", "uql_user_id");
		if(IS_ORACLE) {
			info1.put("TYPE", "number");
		} else if(IS_DB2) {
			info1.put("TYPE", "integer");
		}
		info1.put("LENGTH", "9, 0");
		tableColumns.add(info1);
		columnNameToIndex.put("user_id", column++);
		info1 = new HashMap<String, String>();
		info1.put("NAME", "uql_name");
		if(IS_ORACLE) {
			info1.put("TYPE", "varchar2");
		} else if(IS_DB2) {
			info1.put("TYPE", "varchar");
		}
		info1.put("LENGTH", "200");
		tableColumns.add(info1);
		columnNameToIndex.put("name", column++);
		info1 = new HashMap<String, String>();
		info1.put("NAME", "uql_value");
		if(IS_ORACLE) {
			info1.put("TYPE", "varchar2");
		} else if(IS_DB2) {
			info1.put("TYPE", "varchar");
		}
		info1.put("LENGTH", "3000");
		tableColumns.add(info1);
		columnNameToIndex.put("value", column++);
		info1 = new HashMap<String, String>();
		info1.put("NAME", "uql_active");
		if(IS_ORACLE) {
			info1.put("TYPE", "char");
		} else if(IS_DB2) {
			info1.put("TYPE", "char");
		}
		// active gets an empty LENGTH; both DDL statements declare it as plain char.
		info1.put("LENGTH", "");
		tableColumns.add(info1);
		columnNameToIndex.put("active", column++);
		info1 = new HashMap<String, String>();
		info1.put("NAME", "uql_link_order");
		if(IS_ORACLE) {
			info1.put("TYPE", "number");
		} else if(IS_DB2) {
			info1.put("TYPE", "integer");
		}
		info1.put("LENGTH", "9, 0");
		tableColumns.add(info1);
		columnNameToIndex.put("link_order", column++);

	// Table SQL

		if(IS_ORACLE) {
			tableInfo.put("DROP_STMT","\n drop table tnui_uql_quicklinks cascade constraints;");
			// The {0} after the column list stays in the stored text; this class never fills it.
			tableInfo.put("CREATE_STMT","\n create table tnui_uql_quicklinks\n ( \n     uql_company_id                number(9, 0),\n     uql_user_id                   number(9, 0),\n     uql_name                      varchar2(200),\n     uql_value                     varchar2(3000),\n     uql_active                    char,\n     uql_link_order                number(9, 0)\n ) {0} ;\n \n ");
		} else if(IS_DB2) {
			tableInfo.put("DROP_STMT","\n drop table tnui_uql_quicklinks;");
			tableInfo.put("CREATE_STMT","\n create table tnui_uql_quicklinks\n ( \n     uql_company_id                integer,\n     uql_user_id                   integer,\n     uql_name                      varchar(200),\n     uql_value                     varchar(3000),\n     uql_active                    char,\n     uql_link_order                integer\n ) {0} ;\n \n ");
		}
		// Stored for every db_type: it drops the synonym uql and creates it again for this table.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym uql;\n create synonym uql for tnui_uql_quicklinks;\n \n ");

	// Indexes

	//INUI_UQL_0
		indexName = "INUI_UQL_0";
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();

		// Index columns are kept upper case here, while the index DDL below uses lower-case names.
		indexColumns.add("UQL_USER_ID");
		indexColumns.add("UQL_COMPANY_ID");

		indexes.put(indexName, indexColumns);
		indexList.add(indexName);

		// Index information [DROP and CREATE]
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index inui_uql_0;");
		indexStructure.put("CREATE_STMT", "create index inui_uql_0 on tnui_uql_quicklinks (\n         uql_user_id,\n         uql_company_id\n )\n {0};");
		indexInfo.put(indexName, indexStructure);

	}	// END STATIC
		/**
		 * Public and not final, and processRecord reads them on each call, so a change here alters
		 * what later NULL columns become.
		 */
		public static int COMPANY_ID_DEFAULT_VALUE = -1;
		public static int USER_ID_DEFAULT_VALUE = -1;
		public static String NAME_DEFAULT_VALUE = "";
		public static String VALUE_DEFAULT_VALUE = "";
		public static String ACTIVE_DEFAULT_VALUE = "";
		public static int LINK_ORDER_DEFAULT_VALUE = -1;
}
