/*
 * Describes the tsec_ust_user_setting table for Oracle or DB2 and maps its rows to
 * GenSecUstUserSetting objects. A static initializer chooses column types and drop, create and
 * synonym SQL by the db_type setting and stores them in shared static maps, which the IGenDBTable
 * getters read back. Query methods put int and string parameters into separate arrays, run a named
 * QueryXML statement through an IDBContext, and pass the result set to the shared inst()
 * processor. That processor's process method turns each row into an object through processRecord.
 * Insert and delete methods go through executeUpdate and return the affected row count.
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

public class GenSecUstUserSettingTable implements IRsProcessor, IGenDBTable
{
	public static Logger logger = Logger.getLogger(GenSecUstUserSettingTable.class.getName());

	/**
	 * index name => list of indexed column names
	 */
	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();

	/**
	 * List of index_names
	 */
	public static ArrayList<String> indexList = new ArrayList<String>();

	/**
	 * Column descriptions (NAME, TYPE, LENGTH), in column order
	 */
	public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();

	/**
	 * Column name => position in tableColumns
	 */
	public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();

	/**
	 * Here we keep table info attributes:
	 *	DROP_STMT
	 *	CREATE_STMT
	 *	SYNONYM_STMT
	 */
	public static HashMap<String, String> tableInfo = new HashMap<String, String>();

	/**
	 * indexInfo.get("my_index").get("ATTR_NAME")
	 * Each index has:
	 *	TYPE
	 *	DROP_STMT
	 *	CREATE_STMT
	 */
	public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();


	
	/**
	 * Name of the underlying database table
	 */
	@Override
	public String getTableName() { return "tsec_ust_user_setting"; }

	/**
	 * Returns the shared static list itself rather than a copy, so a caller that changes it
	 * changes it for every other user of the class.
	 */
	@Override
	public ArrayList getColumns() { return tableColumns; }

	/**
	 * Returns the declared length of the given column.
	 * @param multiRowColName column name as used in columnNameToIndex
	 * @return the parsed LENGTH value of the column
	 */
	private static int getColumnLength(String multiRowColName)
	{
		// Keys here are the short names such as "setting", not the column names such as
		// "ust_setting". An unknown name yields null, and unboxing it throws NullPointerException.
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);
		// Example: "value" maps to position 5, whose LENGTH is "3000", so the result is 3000.
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
	}

	/**
	 * index name => list of indexed column names
	 */
	@Override
	public HashMap getIndexes() { return indexes; }

	/**
	 * List of index names
	 */
	@Override
	public ArrayList getIndexList() { return indexList; 	}

	@Override
	public String getIndexType(String indexName) {
		// Returns null when the name has no entry in indexInfo.
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String)indexStructure.get("TYPE");
		}
		return null;
	}

	@Override
	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		// Only these two type strings count as unique. An unknown index has a null type and so
		// gives false.
		return ("UNIQUE_INDEX".equals(type)) || ("UNIQUE_KEY".equals(type));
	}

	@Override
	public ArrayList getIndexColumns(String indexName) {
		// Reads the static indexes map through getIndexes and gives null for a name that is not a
		// key.
		return (ArrayList)getIndexes().get(indexName);
	}

	@Override
	public String getDropSql() {
		// tableInfo is static but not final, so the null check covers reassignment. The DROP_STMT
		// and CREATE_STMT keys are absent, giving null, when db_type matched neither database.
		if (null != tableInfo) {
			return tableInfo.get("DROP_STMT");
		}
		return null;
	}

	@Override
	public String getCreateSql() {
		if (null != tableInfo) {
			return tableInfo.get("CREATE_STMT");
		}
		return null;
	}

	@Override
	public String getSynonymSql() {
		if (null != tableInfo) {
			return tableInfo.get("SYNONYM_STMT");
		}
		return null;
	}

	@Override
	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String)indexStructure.get("DROP_STMT");
		}
		return null;
	}

	@Override
	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String)indexStructure.get("CREATE_STMT");
		}
		return null;
	}


	/**
	 * A zero-length typed array is passed to toArray so that the list comes back as a
	 * GenSecUstUserSetting[] and the cast in process succeeds.
	 */
	private Object[] _arrayTypeObj = GenSecUstUserSetting.EMPTY_ARRAY;

	/**
	 * A single processor is shared by every query. Its only instance field is _arrayTypeObj, which
	 * nothing here changes.
	 */
	private static GenSecUstUserSettingTable _inst = new GenSecUstUserSettingTable();

	public static IRsProcessor inst() { return _inst; }

	/**
	 * Read once at class load and compared ignoring case, so "DB2" and "Oracle" also match. If
	 * neither matches, the columns get no TYPE and no drop or create statement is stored.
	 */
	private static final boolean IS_DB2   = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

	static {
		// Each add to tableColumns is followed by a put with colnum++, so every short name maps to
		// its list position. For example, "setting" is added fourth and gets 3.
		int colnum = 0;
        HashMap<String, String> info;
		
        info = new HashMap<String, String>();
		info.put("NAME", "ust_company_id");
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		// For the numeric columns, LENGTH holds precision and scale rather than a single number.
		info.put("LENGTH", "9, 0");		
		tableColumns.add(info);
		columnNameToIndex.put("company_id", colnum++);		
		
        info = new HashMap<String, String>();
		info.put("NAME", "ust_user_id");
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9, 0");		
		tableColumns.add(info);
		columnNameToIndex.put("user_id", colnum++);		
		
        info = new HashMap<String, String>();
		info.put("NAME", "ust_user_settable");
		if (IS_ORACLE) {
			info.put("TYPE", "char");
		} else if (IS_DB2) {
			info.put("TYPE", "char");
		}
		// The char column is declared without a length, so LENGTH is left empty.
		info.put("LENGTH", "");		
		tableColumns.add(info);
		columnNameToIndex.put("user_settable", colnum++);		
		
        info = new HashMap<String, String>();
		info.put("NAME", "ust_setting");
		if (IS_ORACLE) {
			info.put("TYPE", "varchar2");
		} else if (IS_DB2) {
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "100");		
		tableColumns.add(info);
		columnNameToIndex.put("setting", colnum++);		
		
        info = new HashMap<String, String>();
		info.put("NAME", "ust_instance");
		if (IS_ORACLE) {
			info.put("TYPE", "varchar2");
		} else if (IS_DB2) {
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "100");		
		tableColumns.add(info);
		columnNameToIndex.put("instance", colnum++);		
		
        info = new HashMap<String, String>();
		info.put("NAME", "ust_value");
		if (IS_ORACLE) {
			info.put("TYPE", "varchar2");
		} else if (IS_DB2) {
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "3000");		
		tableColumns.add(info);
		columnNameToIndex.put("value", colnum++);		
		
		if (IS_ORACLE) {
			tableInfo.put("DROP_STMT", 
					"\n drop table tsec_ust_user_setting cascade constraints;");
		} else if (IS_DB2) {
			tableInfo.put("DROP_STMT", 
					"\n drop table tsec_ust_user_setting;");
		}
		
		// The {0} marker after the column list stays in the stored text; getCreateSql returns it
		// as is.
		if (IS_ORACLE) {
			tableInfo.put("CREATE_STMT", 
                  "\n create table tsec_ust_user_setting\n" +
				  " ( \n" +
				  "     ust_company_id                number(9, 0),\n" +
				  "     ust_user_id                   number(9, 0),\n" +
				  "     ust_user_settable             char,\n" +
				  "     ust_setting                   varchar2(100),\n" +
				  "     ust_instance                  varchar2(100),\n" +
				  "     ust_value                     varchar2(3000)\n" +
				  " ) {0} ;\n" +
				  " \n ");
		} else if (IS_DB2) {
			tableInfo.put("CREATE_STMT", 
                  "\n create table tsec_ust_user_setting\n" +
				  " ( \n" +
				  "     ust_company_id                integer,\n" +
				  "     ust_user_id                   integer,\n" +
				  "     ust_user_settable             char,\n" +
				  "     ust_setting                   varchar(100),\n" +
				  "     ust_instance                  varchar(100),\n" +
				  "     ust_value                     varchar(3000)\n" +
				  " ) {0} ;\n" +
				  " \n ");
		}
		
		// Stored for every db_type. It drops the synonym ust before recreating it for the table.
		tableInfo.put("SYNONYM_STMT", 
                "\n drop synonym ust;\n" +
				" create synonym ust for tsec_ust_user_setting;\n" +
				" \n ");
	}
	
	@Override
	public Object process(ResultSet rs) throws AustinException, SQLException
	{
		GenSecUstUserSetting o;
		ArrayList<GenSecUstUserSetting> result = new ArrayList<GenSecUstUserSetting>();
		int i = 0;
		
		// Opens a timing iteration that endIteration closes under the same label. If rs.next or
		// processRecord throws, the end call is not reached.
		ThreadResource.getResourceForCurrentThread()
			.getPerfLog().beginIteration("RsProcessor::ReadingResultSet");    

		while (rs.next()) {
			i++;
            o = processRecord(rs);
            if (null != o) {          
				result.add(o);
			}
		}
		
		// A result set with no rows gives a zero-length array, not null.
		Object res = (GenSecUstUserSetting[])result.toArray(_arrayTypeObj);
				
		ThreadResource.getResourceForCurrentThread()
			.getPerfLog().endIteration("RsProcessor::ReadingResultSet");
			
		return res;
	}

	public static GenSecUstUserSetting processRecord(ResultSet rs) throws AustinException, SQLException
	{
		int intVal;
		String xmlVal;		
        // Columns are read by position 1 to 6 in table order. SQL NULL becomes the static
        // defaults, -1 for ids and "" for strings. Example: a NULL ust_user_id reads as 0 with
        // wasNull true, giving -1, while a stored 0 stays 0.
        GenSecUstUserSetting rowValue = null;

		// wasNull() tells SQL NULL apart from 0 in numeric columns
		rowValue = new GenSecUstUserSetting(
				(intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal,
				(intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? USER_ID_DEFAULT_VALUE : intVal) : intVal,
				(xmlVal = rs.getString(3)) == null ? USER_SETTABLE_DEFAULT_VALUE : xmlVal,
				(xmlVal = rs.getString(4)) == null ? SETTING_DEFAULT_VALUE : xmlVal,
				(xmlVal = rs.getString(5)) == null ? INSTANCE_DEFAULT_VALUE : xmlVal,
				(xmlVal = rs.getString(6)) == null ? VALUE_DEFAULT_VALUE : xmlVal
            );

		// Always a new object, never null.
		return rowValue;
	}
	
	public static GenSecUstUserSetting[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
	{
		// The caller's query runs as written. Its columns must come back in table order, because
		// processRecord reads them by position.
		return (GenSecUstUserSetting[])dbCtx.newQuery(query)
				.execute(GenSecUstUserSettingTable.inst());
	}

	public static int insert(IDBContext dbCtx, GenSecUstUserSetting argVal) throws AustinException
	{

		GenSecUstUserSetting value = argVal;

		// The message is built before the update so that it serves both as the error text passed
		// to executeUpdate and as the exception message below.
		String error = (String)AustinContext.getCurrentContext().getMessage(
					ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
					new Object[] {"GenSecUstUserSetting"}).toString();
		
		// The values follow table column order: the two ids in the int array, then the four string
		// columns in the string array.
		int[] aiParams = {
					value.getCompanyId(), 
					value.getUserId()
				};

		String[] asParams = {
					value.getUserSettable(), 
					value.getSetting(), 
					value.getInstance(), 
					value.getValue()
				};
		

		Object[] aoParams = null;

		int resUpd = 0;

		resUpd = dbCtx.executeUpdate(
						QueryXML.GEN_SEC_UST_USER_SETTING_INSERT, 
						aiParams, 
						asParams, 
						aoParams, 
						error);
								
		// Zero affected rows is treated as failure and raises the same insert message.
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		return resUpd;
	}
	
	public static int insert(IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException
	{

		HashMap<String,Object> value = argVal;

		String error = (String)AustinContext.getCurrentContext().getMessage(
					ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
					new Object[] {"GenSecUstUserSetting"}).toString();
		
		// A missing id becomes -1, the same value used for NULL on read. A present id must be an
		// Integer, or the cast throws ClassCastException. Missing string keys pass null.
		int[] aiParams = {
					value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue(),

					value.get("userId") == null ? -1 : ((Integer)value.get("userId")).intValue()
					 	
				};

		String[] asParams = {
					(String)value.get("userSettable"), 
					(String)value.get("setting"), 
					(String)value.get("instance"), 
					(String)value.get("value")
				};
		

		Object[] aoParams = null;

		int resUpd = 0;

		resUpd = dbCtx.executeUpdate(
						QueryXML.GEN_SEC_UST_USER_SETTING_INSERT, 
						aiParams, 
						asParams, 
						aoParams, 
						error);
								
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		return resUpd;
	}

	public static GenSecUstUserSetting getByUserSettingInstance(IDBContext dbCtx, 
									int userId, 
									String setting, 
									String instance)
	    throws AustinException
	{
		int[] aiParams = {
			   userId
				};

		String[] asParams = {
				setting, 
				instance
				};

		Object[] aoParams = null;

		String error = "Failed to execute 'getByUserSettingInstance' on 'GenSecUstUserSetting'.";
				
		IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_UST_USER_SETTING_GETBYUSERSETTINGINSTANCE,
								  aiParams,
								  asParams,
								  aoParams);
								
		q.setErrMsg(error);

		// The cast relies on process returning a GenSecUstUserSetting[].
		GenSecUstUserSetting[] res = (GenSecUstUserSetting[])q.execute(GenSecUstUserSettingTable.inst());

		// More than one matching row raises an exception, and no match returns null, so callers
		// must handle null.
		if (res.length > 1) {
			throw new AustinException("Too many values returned by " +
									  "GenSecUstUserSetting.getByUserSettingInstance(...).");
		}
		
		if (res.length == 1) {
			return res[0];
		}
		
		return null;
	}

	public static GenSecUstUserSetting[] getByUserSetting(IDBContext dbCtx, 
									int userId, 
									String setting)
	    throws AustinException
	{

		int[] aiParams = {
			   userId
				};

		String[] asParams = {
				setting
				};

		Object[] aoParams = null;

		String error = "Failed to execute 'getByUserSetting' on 'GenSecUstUserSetting'.";
				
		IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_UST_USER_SETTING_GETBYUSERSETTING,
								  aiParams,
								  asParams,
								  aoParams);
								
		q.setErrMsg(error);

		// Returns an empty array, not null, when nothing matches.
		GenSecUstUserSetting[] res = (GenSecUstUserSetting[])q.execute(GenSecUstUserSettingTable.inst());

		return res;
	}

	public static GenSecUstUserSetting[] getByUser(IDBContext dbCtx, 
									int userId)
	    throws AustinException
	{

		int[] aiParams = {
			   userId
				};

		// Only the user id is bound; this statement takes no string parameters.
		String[] asParams = null;

		Object[] aoParams = null;

		String error = "Failed to execute 'getByUser' on 'GenSecUstUserSetting'.";
				
		IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_UST_USER_SETTING_GETBYUSER,
								  aiParams,
								  asParams,
								  aoParams);
								
		q.setErrMsg(error);

		GenSecUstUserSetting[] res = (GenSecUstUserSetting[])q.execute(GenSecUstUserSettingTable.inst());

		return res;
	}

	public static int delByUserSettingInstance(IDBContext dbCtx, 
									int userId, 
									String setting, 
									String instance)
	    throws AustinException
	{
		int[] aiParams = {
			   userId
				};

		String[] asParams = {
				setting, 
				instance
				};

		Object[] aoParams = null;

		String error = "Failed to execute 'delByUserSettingInstance' on 'GenSecUstUserSetting'.";
				
		// Returns the number of rows deleted. Zero is not an error here, unlike in insert.
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_UST_USER_SETTING_DELBYUSERSETTINGINSTANCE,
										 aiParams,
										 asParams,
										 aoParams,
										 error);

		return resUpd;
	}

	public static int delByUserSetting(IDBContext dbCtx, 
									int userId, 
									String setting)
	    throws AustinException
	{
		int[] aiParams = {
			   userId
				};

		String[] asParams = {
				setting
				};

		Object[] aoParams = null;

		String error = "Failed to execute 'delByUserSetting' on 'GenSecUstUserSetting'.";
				
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_UST_USER_SETTING_DELBYUSERSETTING,
										 aiParams,
										 asParams,
										 aoParams,
										 error);

		return resUpd;
	}

	public static int delByUser(IDBContext dbCtx, 
									int userId)
	    throws AustinException
	{
		int[] aiParams = {
			   userId
				};

		String[] asParams = null;

		Object[] aoParams = null;

		String error = "Failed to execute 'delByUser' on 'GenSecUstUserSetting'.";
				
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_UST_USER_SETTING_DELBYUSER,
										 aiParams,
										 asParams,
										 aoParams,
										 error);

		return resUpd;
	}

	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = -1;
	static final int SEQUENCE_INCREMENT = 1;

/**
 * These defaults are public, static and not final. processRecord substitutes them for SQL NULL, so
 * changing one changes what every later read returns.
 */
public static int COMPANY_ID_DEFAULT_VALUE=-1;public static int USER_ID_DEFAULT_VALUE=-1;public static String USER_SETTABLE_DEFAULT_VALUE="";public static String SETTING_DEFAULT_VALUE="";public static String INSTANCE_DEFAULT_VALUE="";public static String VALUE_DEFAULT_VALUE="";}
