/*
 * Describes the tusg_usg_usage_event table and reads and writes its rows. At class load the
 * db_type setting picks Oracle or DB2 column types and DDL, which the static block stores in
 * shared static maps that the getters return as is. Query helpers send named or dynamic SQL
 * through an IDBContext and pass the singleton from inst() as row processor; process walks the
 * ResultSet and processRecord turns each row into a GenUsgUsgUsageEvent by column position. The
 * insert overloads bind integer and string parameters separately and treat zero updated rows as
 * failure.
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
import java.util.Date;
import java.util.HashMap;

public class GenUsgUsgUsageEventTable implements IRsProcessor, IGenDBTable
{
	public static Logger logger = Logger.getLogger(GenUsgUsgUsageEventTable.class.getName());

	/* start getting schema meta data */

	/**
	 * the method returns the name of the table the class refers to
	 * @return String - the name of the database table.
	 */
	public String getTableName()
	{
		return "tusg_usg_usage_event";
	}

	/**
	 * @return the list of meta information about the database columns in the table. The actual returned type is
	 * ArrayList(HashMap<String, String>). The HashMap includes 3 keys: 1-NAME, 2-TYPE, 3-LENGTH.
	 */
	public ArrayList getColumns()
	{
		return tableColumns;
	}

	/**
	 * Takes the short key registered in columnNameToIndex, such as "event_name", not the usg_
	 * column name, finds that column's metadata by its position and parses its LENGTH entry; for
	 * "event_name" this gives 100.
	 */
	private static int getColumnLength(String multiRowColName)
	{
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));

	}

	/**
	 * @return the list of meta information about the indexes in the table. The actual returned type is
	 * <String, ArrayList(String)>. The String key is for the index name and the ArrayList is for the index columns.
	 */
	public HashMap getIndexes()
	{
		return indexes;
	}

	public ArrayList getIndexList()
	{
		return indexList;
	}

	/**
	 * @return the type of the given index, or null if the index is unknown.
	 */
	public String getIndexType(String indexName)
	{
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure)
		{
			return (String)indexStructure.get("TYPE");
		}
		return null;
	}

	/**
   * an index counts as unique when its type is either UNIQUE_INDEX or UNIQUE_KEY.
   */
	public boolean isIndexUnique(String indexName)
	{
		String type = getIndexType(indexName);
		return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
	}

	/**
	 * Reads from the indexes map through getIndexes, so an unknown name yields null rather than an
	 * empty list.
	 */
	public ArrayList getIndexColumns(String indexName)
	{
		return (ArrayList)(this.getIndexes().get(indexName));
	}

	/**
	 * @return the sql code that is used to drop the table from the database.
	 */
	public String getDropSql()
	{
		// DROP_STMT is stored only for Oracle or DB2, so any other db_type value gives null here.
		if (null != tableInfo)
		{
			return tableInfo.get("DROP_STMT");
		}
		return null;
	}

	/**
	 * @return the sql code that is used to create the table in the database.
	 */
	public String getCreateSql()
	{
		if (null != tableInfo)
		{
			return tableInfo.get("CREATE_STMT");
		}
		return null;
	}

	/**
	 * @return the sql code that is used to create a synonym for the table.
	 */
	public String getSynonymSql()
	{
		if (null != tableInfo)
		{
			return tableInfo.get("SYNONYM_STMT");
		}
		return null;
	}

	/**
	 * @param indexName
	 * @return the sql code that is used to drop an index from the table.
	 */
	public String getIndexDropSql(String indexName)
	{
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure)
		{
			return (String)indexStructure.get("DROP_STMT");
		}
		return null;
	}

	/**
	 * @param indexName
	 * @return the sql code that is used to create an index on the table.
	 */
	public String getIndexCreateSql(String indexName)
	{
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure)
		{
			return (String)indexStructure.get("CREATE_STMT");
		}
		return null;
	}

	/* end schema meta data */

	private Object[] _arrayTypeObj = GenUsgUsgUsageEvent.EMPTY_ARRAY;
	/**
	 * Shared processor instance handed to queries; it keeps no per-query state, as process builds
	 * a new list on each call.
	 */
	private static GenUsgUsgUsageEventTable _inst = new GenUsgUsgUsageEventTable();

	public static IRsProcessor inst()
	{
		return _inst;
	}

  /**
   * Both flags are fixed at class load and are declared before the static block, which reads them;
   * when db_type is neither value, no TYPE, DROP_STMT or CREATE_STMT entries are stored.
   */
  private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
  private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
	static public HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();

	static public ArrayList<String> indexList = new ArrayList<String>();

	static public ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
	static public HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();


	static public HashMap<String, String> tableInfo = new HashMap<String, String>();

	static public HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

	static final int UNSET_OWN_CURRENT_VALUE = -1;
	static private int m_currentValue = -1;
	static int m_lastAllocatedValue = -1;
	static final int SEQUENCE_INCREMENT = 1;

	/**
	 * Registers the five columns in table order: each map joins tableColumns and its short key
	 * maps to its position, so company_id is 0 and description is 4, matching the order of the
	 * CREATE_STMT column list.
	 */
	static
	{
      int column = 0;
      HashMap<String, String> info = new HashMap<String, String>();
      info.put("NAME", "usg_company_id");
      if (IS_ORACLE) info.put("TYPE", "number");
      else if (IS_DB2) info.put("TYPE", "integer");
      // Precision and scale are kept as one string, matching number(9, 0) in the Oracle DDL.
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      columnNameToIndex.put("company_id", column++);

      info = new HashMap<String, String>();
      info.put("NAME", "usg_event_name");
      if (IS_ORACLE) info.put("TYPE", "varchar2");
      else if (IS_DB2) info.put("TYPE", "varchar");
      info.put("LENGTH", "100");
      tableColumns.add(info);
      columnNameToIndex.put("event_name", column++);

      info = new HashMap<String, String>();
      info.put("NAME", "usg_timestamp");
      if (IS_ORACLE) info.put("TYPE", "date");
      else if (IS_DB2) info.put("TYPE", "timestamp");
      // Date columns carry no length, so an empty string is stored.
      info.put("LENGTH", "");
      tableColumns.add(info);
      columnNameToIndex.put("timestamp", column++);

      info = new HashMap<String, String>();
      info.put("NAME", "usg_user_id");
      if (IS_ORACLE) info.put("TYPE", "number");
      else if (IS_DB2) info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      columnNameToIndex.put("user_id", column++);

      info = new HashMap<String, String>();
      info.put("NAME", "usg_description");
      if (IS_ORACLE) info.put("TYPE", "varchar2");
      else if (IS_DB2) info.put("TYPE", "varchar");
      info.put("LENGTH", "2000");
      tableColumns.add(info);
      columnNameToIndex.put("description", column++);

      if (IS_ORACLE) tableInfo.put("DROP_STMT",
			  "\n drop table tusg_usg_usage_event cascade constraints;");
      else if (IS_DB2) tableInfo.put("DROP_STMT",
              "\n drop table tusg_usg_usage_event;");

  		// The {0} after the column list is stored as is; nothing in this class replaces it.
  		if (IS_ORACLE) tableInfo.put("CREATE_STMT",
			  "\n create table tusg_usg_usage_event" +
			  "\n ( " +
			  "\n     usg_company_id                number(9, 0)," +
			  "\n     usg_event_name                varchar2(100)," +
			  "\n     usg_timestamp                 date," +
			  "\n     usg_user_id                   number(9, 0)," +
			  "\n     usg_description               varchar2(2000)" +
			  "\n ) {0} ;" +
			  "\n " +
			  "\n ");
  		else if (IS_DB2) tableInfo.put("CREATE_STMT",
              "\n create table tusg_usg_usage_event" +
              "\n ( " +
              "\n     usg_company_id                integer," +
              "\n     usg_event_name                varchar(100)," +
              "\n     usg_timestamp                 timestamp," +
              "\n     usg_user_id                   integer," +
              "\n     usg_description               varchar(2000)" +
              "\n ) {0} ;" +
              "\n " +
              "\n ");

		// Stored for every database type: drops the synonym usg and recreates it over the table.
		tableInfo.put("SYNONYM_STMT",
			"\n drop synonym usg;" +
			"\n create synonym usg for tusg_usg_usage_event;" +
			"\n " +
			"\n ");


	} // end static block for table info

	/**
	 * Calls processRecord for each row in cursor order, keeps the non-null records and brackets
	 * the loop with the per-thread perf log; an empty ResultSet yields an empty
	 * GenUsgUsgUsageEvent array.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException
	{
		ArrayList results = new ArrayList();
		int i = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while(rs.next())
		{
			i++;
			Object record = processRecord(rs);
			if(record != null)
			{
				results.add(record);
			}
		}
		Object res = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
	}

    /**
     * Values processRecord substitutes for SQL NULL columns; the insert taking a map uses the same
     * -1 for a missing companyId or userId.
     */
    static public int COMPANY_ID_DEFAULT_VALUE = -1;
    static public String EVENT_NAME_DEFAULT_VALUE = "";
    static public Date TIMESTAMP_DEFAULT_VALUE = null;
    static public int USER_ID_DEFAULT_VALUE = -1;
    static public String DESCRIPTION_DEFAULT_VALUE = "";

    /**
     * Reads columns 1 to 5 by position, so the query must select company, event name, timestamp,
     * user and description in that order. getInt returns 0 for NULL, so wasNull is checked only
     * when 0 comes back: a NULL company gives -1 while a stored 0 stays 0. The timestamp is read
     * as a string and parsed by the thread's date context; NULL gives null.
     */
    public static GenUsgUsgUsageEvent processRecord(ResultSet rs) throws AustinException, SQLException
	{
		int intValue;
		String stringValue;
		String dateString;
		GenUsgUsgUsageEvent rowValue =
		new GenUsgUsgUsageEvent(((intValue = rs.getInt(1))==0?(rs.wasNull()?COMPANY_ID_DEFAULT_VALUE:intValue):intValue), ((stringValue = rs.getString(2))==null?EVENT_NAME_DEFAULT_VALUE:stringValue), ((dateString = rs.getString(3))==null?TIMESTAMP_DEFAULT_VALUE:ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(dateString+"")), ((intValue = rs.getInt(4))==0?(rs.wasNull()?USER_ID_DEFAULT_VALUE:intValue):intValue), ((stringValue = rs.getString(5))==null?DESCRIPTION_DEFAULT_VALUE:stringValue));
		return rowValue;
	}

	/**
	 * Runs caller-built SQL as is; its select list must follow the column order processRecord
	 * expects.
	 */
	public static GenUsgUsgUsageEvent[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
	{
		return (GenUsgUsgUsageEvent[])dbCtx.newQuery(query).execute(GenUsgUsgUsageEventTable.inst());
	}

    /**
	 * Inserts a GenUsgUsgUsageEvent record.
	 */
	public static int insert(IDBContext dbCtx, GenUsgUsgUsageEvent value) throws AustinException
	{
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenUsgUsgUsageEvent"}).toString();
		int[] aiParams = {value.getCompanyId(), value.getUserId()};
		String[] asParams =
		{value.getEventName(), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimestamp()), value.getDescription()};
	
		Object[] aoParams = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_USG_USG_USAGE_EVENT_INSERT, aiParams, asParams, aoParams, error);
		if(resUpd == 0){
			throw new AustinException(error);
	    }
	    return resUpd;
    }
	
	/**
	 * Inserts a GenUsgUsgUsageEvent record given a HashMap of all values.
	 */
	public static int insert(IDBContext dbCtx, HashMap<String, Object> value) throws AustinException
	{
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenUsgUsgUsageEvent"}).toString();
		int[] aiParams = {(value.get("companyId") == null) ? -1 : ((Integer)value.get("companyId")).intValue(), (value.get("userId") == null) ? -1 : ((Integer)value.get("userId")).intValue()};
		String[] asParams =
		{(String) value.get("eventName"), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(
						(java.util.Date) value.get("timestamp")), (String) value.get("description")};
	
		Object[] aoParams = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_USG_USG_USAGE_EVENT_INSERT, aiParams, asParams, aoParams, error);
		if(resUpd == 0){
			throw new AustinException(error);
		}
		return resUpd;
    }

    /**
     * Returns every matching row, or an empty array when none match.
     */
    public static GenUsgUsgUsageEvent[] getByCompany(IDBContext dbCtx, int companyId) throws AustinException
	{
		int[] aiParams = {companyId};
		String []asParams = null;
		Object []aoParams = null;
		String error = "Failed to execute 'getByCompany' on 'GenUsgUsgUsageEvent'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_USG_USG_USAGE_EVENT_GETBYCOMPANY, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenUsgUsgUsageEvent[] res = (GenUsgUsgUsageEvent[])q.execute(GenUsgUsgUsageEventTable.inst());
		return res;
	}

    /**
     * userId is bound before companyId, the reverse of the argument order. More than one row
     * raises AustinException, no row returns null, and exactly one returns that record.
     */
    public static GenUsgUsgUsageEvent getById(IDBContext dbCtx, int userId, int companyId) throws AustinException
	{
		int[] aiParams = {userId,companyId};
		String []asParams = null;
		Object []aoParams = null;
		String error = "Failed to execute 'getById' on 'GenUsgUsgUsageEvent'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_USG_USG_USAGE_EVENT_GETBYID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenUsgUsgUsageEvent[] res = (GenUsgUsgUsageEvent[])q.execute(GenUsgUsgUsageEventTable.inst());
		if (res.length > 1)
		{
			throw new AustinException("Too many values returned by GenUsgUsgUsageEvent.getById(...).");
		}
		else if (res.length == 1)
		{
			return res[0];
		}
		else // res.length == 0
		{
			return null;
		}
	}


}
