/*
 * Maps rows of the tdis_dst_mkt_distribution table to GenDisDstMktDistribution objects and back.
 * It also describes the table's columns, indexes and DDL statements for the configured database
 * type. Read methods build a query from a QueryXML key and run it with the shared singleton as row
 * processor, and processRecord turns each row into one object, replacing NULLs with the
 * DEFAULT_VALUE fields. Write methods pack two int parameters (company id, distribution id) and
 * thirteen string parameters in column order and pass them to executeUpdate. New distribution ids
 * come from a synchronized, class-wide cache of sequence values that is refilled in batches from
 * the database. The static initializer fills the column, index and statement maps once at class
 * load.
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

/**
 * Serves both as the IGenDBTable metadata view of the table and as the IRsProcessor that converts
 * result sets; all data lives in static fields, so every instance reports the same values.
 */
public class GenDisDstMktDistributionTable implements IRsProcessor, IGenDBTable
{
	public String getTableName()
	{
		return "tdis_dst_mkt_distribution";
	}
	/**
	 * Returns the shared static list itself, so a change a caller makes to it is seen by every
	 * other user of this class.
	 */
	public ArrayList getColumns()
	{
		return tableColumns;
	}
	/**
	 * Get the length of the column with the given name.
	 * @param multiRowColName valid column name
	 * @return column length
	 */
	private static int getColumnLength(String multiRowColName)
	{
		// Keys are column names without the dst_ prefix, such as "distribution_name"; an unknown
		// name makes get return null and the unboxing throw NullPointerException.
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
		
		// The two char columns store an empty LENGTH, so for "destination" or "type" parseInt
		// throws NumberFormatException, while "path" gives 500.
		return Integer.parseInt((tableColumnInfo).get("LENGTH"));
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
	 * An unknown index name gives null; both indexes defined below carry NON_UNIQUE_INDEX.
	 */
	public String getIndexType(String indexName) {
		
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if(null!=indexStructure) return (String)indexStructure.get("TYPE");
		return null;
	}
	
	public boolean isIndexUnique(String indexName) {
		
		// Both indexes defined here are NON_UNIQUE_INDEX, so this returns false for them, and also
		// for an unknown name, whose type is null.
		String type = getIndexType(indexName);
		return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
	}
	
	public ArrayList getIndexColumns(String indexName) {
		
		// Names match as stored, in upper case such as IDIS_DST_0; the result lists upper-case
		// column names in index order, or is null for an unknown name.
		return (ArrayList) getIndexes().get(indexName);
	}
	
	public String getDropSql() { 
		
		// tableInfo is never null, but DROP_STMT and CREATE_STMT are stored only when db_type is
		// oracle or db2, so any other setting makes these getters return null.
		if(null!=tableInfo) return tableInfo.get("DROP_STMT");
		return null;
	}
	public String getCreateSql() {
		
		if(null!=tableInfo) return tableInfo.get("CREATE_STMT");
		return null;
	}
		
	public String getSynonymSql() {
		
		// The synonym statement is stored for every database type, so it is returned even when the
		// other statements are absent.
		if(null!=tableInfo) return tableInfo.get("SYNONYM_STMT");
		return null;
	}
	
	public String getIndexDropSql(String indexName) {
		
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if(null!=indexStructure) return (String)indexStructure.get("DROP_STMT");
		return null;
	}
	
	/**
	 * Index statements are the same for both database types, and CREATE_STMT ends with a {0}
	 * placeholder that is returned unfilled.
	 */
	public String getIndexCreateSql(String indexName) {
		
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if(null!=indexStructure) return (String)indexStructure.get("CREATE_STMT");
		return null;
	}
	
	/**
	 * Its element type decides the runtime type of the array process returns, and the casts to
	 * GenDisDstMktDistribution[] in the query methods depend on that.
	 */
	private Object[] _arrayTypeObj = com.ibm.ccd.common.gendb.GenDisDstMktDistribution.EMPTY_ARRAY;
	/**
	 * Single processor passed to every query in this class; process keeps its working list in
	 * locals, so nothing carries over between calls.
	 */
	private static GenDisDstMktDistributionTable _inst = new GenDisDstMktDistributionTable();
	public static IRsProcessor inst() { return _inst; }
	/**
	 * Reads every remaining row in order; processRecord never returns null, so each row yields one
	 * element and an empty result set gives an empty array.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList results = new ArrayList();
        int i=0;
		// Brackets the read loop in the thread's performance log under the same label that
		// endIteration closes.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
			i++;
		    Object o = processRecord(rs);
		    if(o!=null) results.add(o);
        }
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }
    /**
     * Reads columns by position 1 to 15, so any query run with this processor must select them in
     * the table's column order.
     */
    public static com.ibm.ccd.common.gendb.GenDisDstMktDistribution processRecord(ResultSet rs) throws AustinException, SQLException {

        // intVal and xmlVal are scratch variables reused across the constructor arguments; Java
        // evaluates arguments left to right, so each test sees the value just assigned. getInt
        // returns 0 for SQL NULL, so wasNull separates a stored 0, which is kept, from NULL, which
        // becomes -1.
        int intVal; String xmlVal;
        com.ibm.ccd.common.gendb.GenDisDstMktDistribution rowValue = new com.ibm.ccd.common.gendb.GenDisDstMktDistribution(
			// dst_company_id
			(intVal = rs.getInt(1)) == 0 ? ( rs.wasNull() ? GenDisDstMktDistributionTable.COMPANY_ID_DEFAULT_VALUE: intVal) : intVal,
			// dst_distribution_id
			(intVal = rs.getInt(2)) == 0 ? ( rs.wasNull() ? GenDisDstMktDistributionTable.DISTRIBUTION_ID_DEFAULT_VALUE: intVal) : intVal,
			// dst_distribution_name
			(xmlVal = rs.getString(3)) == null ? GenDisDstMktDistributionTable.DISTRIBUTION_NAME_DEFAULT_VALUE : xmlVal,
			// dst_destination
			(xmlVal = rs.getString(4)) == null ? GenDisDstMktDistributionTable.DESTINATION_DEFAULT_VALUE : xmlVal,
			// dst_type
			(xmlVal = rs.getString(5)) == null ? GenDisDstMktDistributionTable.TYPE_DEFAULT_VALUE : xmlVal,
			// dst_email
			(xmlVal = rs.getString(6)) == null ? GenDisDstMktDistributionTable.EMAIL_DEFAULT_VALUE : xmlVal,
			// dst_hostname
			(xmlVal = rs.getString(7)) == null ? GenDisDstMktDistributionTable.HOSTNAME_DEFAULT_VALUE : xmlVal,
			// dst_userId
			(xmlVal = rs.getString(8)) == null ? GenDisDstMktDistributionTable.USERID_DEFAULT_VALUE : xmlVal,
			// dst_password
			(xmlVal = rs.getString(9)) == null ? GenDisDstMktDistributionTable.PASSWORD_DEFAULT_VALUE : xmlVal,
			// dst_path
			(xmlVal = rs.getString(10)) == null ? GenDisDstMktDistributionTable.PATH_DEFAULT_VALUE : xmlVal,
			// dst_from
			(xmlVal = rs.getString(11)) == null ? GenDisDstMktDistributionTable.FROM_DEFAULT_VALUE : xmlVal,
			// dst_to
			(xmlVal = rs.getString(12)) == null ? GenDisDstMktDistributionTable.TO_DEFAULT_VALUE : xmlVal,
			// dst_sub
			(xmlVal = rs.getString(13)) == null ? GenDisDstMktDistributionTable.SUB_DEFAULT_VALUE : xmlVal,
			// dst_localpath
			(xmlVal = rs.getString(14)) == null ? GenDisDstMktDistributionTable.LOCALPATH_DEFAULT_VALUE : xmlVal,
			// dst_params_doc_path
			(xmlVal = rs.getString(15)) == null ? GenDisDstMktDistributionTable.PARAMS_DOC_PATH_DEFAULT_VALUE : xmlVal

        );

        return rowValue;
    }

	/**
	 * The query text is run as given, and its select list must match the column order
	 * processRecord reads.
	 */
	public static com.ibm.ccd.common.gendb.GenDisDstMktDistribution[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
	{
		return (com.ibm.ccd.common.gendb.GenDisDstMktDistribution[]) dbCtx.newQuery(query).execute(GenDisDstMktDistributionTable.inst());
	}

    public static int insert(IDBContext dbCtx, com.ibm.ccd.common.gendb.GenDisDstMktDistribution argVal) throws AustinException {
        // Any distribution id already on argVal is ignored: the id written is the next value from
        // getSequence, and no setter puts it back on argVal.
        com.ibm.ccd.common.gendb.GenDisDstMktDistribution value = argVal;
	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
	new Object[]{"GenDisDstMktDistribution"}).toString();

		// auto generated sequence key
		int[] aiParams = new int[]{
			// company_id
			value.getCompanyId(),
			// distribution_id
			getSequence(dbCtx)
		};

		// Thirteen string parameters in column order, from distribution_name to params_doc_path;
		// the other three write methods build the same array in the same order.
		String[] asParams = new String[] {
			value.getDistributionName(), value.getDestination(), value.getType(), value.getEmail(), value.getHostname(), value.getUserid(), value.getPassword(), value.getPath(), value.getFrom(), value.getTo(), value.getSub(), value.getLocalpath(), value.getParamsDocPath()
		};

		Object[] aoParams = null;

		int resUpd = 0;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_INSERT, aiParams, asParams, aoParams, error);
		// Zero affected rows counts as failure and is raised with the localized message built
		// above.
		if (resUpd == 0) throw new AustinException(error);
		return resUpd;
    }
    /**
     * Writes the generated id into the caller's map under distributionId before reading it back,
     * so after the call argVal holds the new id. A missing companyId becomes -1, and a value of
     * the wrong type throws ClassCastException.
     */
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
	new Object[]{"GenDisDstMktDistribution"}).toString();

		// auto generated sequence key
		argVal.put("distributionId", new Integer(getSequence(dbCtx)));

		int[] aiParams = new int[]{
			// company_id
			(argVal.get("companyId")==null)?-1:((Integer) argVal.get("companyId")).intValue(),
			// distribution_id
			(argVal.get("distributionId")==null)?-1:((Integer) argVal.get("distributionId")).intValue()
		};

		String[] asParams = new String[] {
			(String) argVal.get("distributionName"), 
			(String) argVal.get("destination"), 
			(String) argVal.get("type"), 
			(String) argVal.get("email"), 
			(String) argVal.get("hostname"), 
			(String) argVal.get("userid"), 
			(String) argVal.get("password"), 
			(String) argVal.get("path"), 
			(String) argVal.get("from"), 
			(String) argVal.get("to"), 
			(String) argVal.get("sub"), 
			(String) argVal.get("localpath"), 
			(String) argVal.get("paramsDocPath")
		};

		Object[] aoParams = null;

		int resUpd = 0;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_INSERT, aiParams, asParams, aoParams, error);
		if (resUpd == 0) throw new AustinException(error);
		return resUpd;
    }

    /**
     * Unlike insert, writes the distribution id carried by argVal instead of drawing one from the
     * sequence, so the caller supplies both keys and no sequence value is used.
     */
    public static int insertAll(IDBContext dbCtx, com.ibm.ccd.common.gendb.GenDisDstMktDistribution argVal) throws AustinException {
	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
	new Object[]{"GenDisDstMktDistribution"}).toString();

        com.ibm.ccd.common.gendb.GenDisDstMktDistribution value = argVal;
		int[] aiParams = new int[]{
			// company_id
			value.getCompanyId(),
			// distribution_id
			value.getDistributionId()
		};

		String[] asParams = new String[] {
			value.getDistributionName(), value.getDestination(), value.getType(), value.getEmail(), value.getHostname(), value.getUserid(), value.getPassword(), value.getPath(), value.getFrom(), value.getTo(), value.getSub(), value.getLocalpath(), value.getParamsDocPath()
		};

		Object[] aoParams = null;

		int resUpd = 0;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_INSERTALL, aiParams, asParams, aoParams, error);
		if (resUpd == 0) throw new AustinException(error);
		return resUpd;
    }

	static final int UNSET_OWN_CURRENT_VALUE = -1;
	/**
	 * m_currentValue is the last id handed out and m_lastAllocatedValue is the end of the cached
	 * batch; both start at -1, so the first getSequence call finds them equal and fetches a batch.
	 */
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	
	/**
	 * Step between consecutive ids; getNextBatchFromDB uses the same step when it sets the batch
	 * limit.
	 */
	static final int SEQUENCE_INCREMENT = 1;

	// Hands out sequence values from a locally cached batch, fetching a new batch when it is used up
	public static synchronized int getSequence(IDBContext dbCtx) {
		// The class lock keeps two threads in this JVM from taking the same value or interleaving
		// the refill of the two static fields.
		if (m_currentValue == m_lastAllocatedValue) {
			return getNextBatchFromDB(dbCtx);			
		} else { 
			m_currentValue += SEQUENCE_INCREMENT;
			return m_currentValue;
		}
	}

	/**
	 * Called only from getSequence, under its class lock, since it rewrites both static fields.
	 * Neither method declares AustinException, so the language requires that exception type to be
	 * unchecked.
	 */
	private static int getNextBatchFromDB(IDBContext dbCtx) {	
		String error = AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
		try {
			IQuery q = dbCtx.newQuery(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_GETSEQUENCE, null, null);
			q.setErrMsg(error);
			int[] res = (int[]) q.execute(Int1DProcessor.inst());

			// Anything other than exactly one value is an error; the exception thrown here is
			// caught below and rethrown with the "Could not get" text prepended.
			if (res.length != 1) {
				throw new AustinException(error);
			}
			int previousLastAllocatedValue = res[0];
			m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
			// The batch spans batch-size values: if the database returns 100 and the batch size is
			// 20, this call returns 101 and sets the limit to 101 + 19 = 120. The next 19 calls
			// return 102 to 120 without a query, and the call after that fetches again; with a
			// batch size of 1, every call queries.
			m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize()-1)*SEQUENCE_INCREMENT;
			return m_currentValue;
		} catch (Exception ae) {
			throw new AustinException(
					"Error!!! Could not get the next sequence value. "
							+ ae.getMessage(), ae);
		}
	}
	

    /**
     * Map form of insertAll: takes the distribution id from the map, uses -1 for a missing
     * companyId or distributionId, and leaves any absent string key as a null parameter.
     */
    public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException {
	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
	new Object[]{"Core Attributes "}).toString();

		Map<String, Object> value = argVal;
		int[] aiParams = new int[]{
			// company_id
			(value.get("companyId")==null)?-1:((Integer) value.get("companyId")).intValue(),
			// distribution_id
			(value.get("distributionId")==null)?-1:((Integer) value.get("distributionId")).intValue()
		};

		String[] asParams = new String[] {
			(String) value.get("distributionName"), 
			(String) value.get("destination"), 
			(String) value.get("type"), 
			(String) value.get("email"), 
			(String) value.get("hostname"), 
			(String) value.get("userid"), 
			(String) value.get("password"), 
			(String) value.get("path"), 
			(String) value.get("from"), 
			(String) value.get("to"), 
			(String) value.get("sub"), 
			(String) value.get("localpath"), 
			(String) value.get("paramsDocPath")
		};

		Object[] aoParams = null;

		int resUpd = 0;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_INSERTALL, aiParams, asParams, aoParams, error);
		if (resUpd == 0) throw new AustinException(error);
		return resUpd;
    }

    /**
     * Returns the number of rows removed; zero is returned rather than raised, unlike the insert
     * methods.
     */
    public static int delByCompany(IDBContext dbCtx, 
	// company_id
	int companyId) throws AustinException {
	
		int[] aiParams = new int[]{
			// company_id
			companyId
		};

		String[] asParams = null;

		Object[] aoParams = null;

		String error = "Failed to execute 'delByCompany' on " + "'GenDisDstMktDistribution'.";

    	int resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_DELBYCOMPANY, aiParams, asParams, aoParams, error);
		return resUpd;
    }
    /**
     * The row count is returned as is, zero included, so a missing row is not reported as an
     * error.
     */
    public static int delById(IDBContext dbCtx, 
	// company_id
	int companyId, 
	// distribution_id
	int distributionId) throws AustinException {
	
		int[] aiParams = new int[]{
			// company_id
			companyId,
			// distribution_id
			distributionId
		};

		String[] asParams = null;

		Object[] aoParams = null;

		String error = "Failed to execute 'delById' on " + "'GenDisDstMktDistribution'.";

    	int resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_DELBYID, aiParams, asParams, aoParams, error);
		return resUpd;
    }
    /**
     * Returns an array that is empty when the company has no rows, never null, in the order the
     * GETBYCOMPANY query yields them.
     */
    public static GenDisDstMktDistribution[] getByCompany(IDBContext dbCtx, 
	// company_id
	int companyId) throws AustinException {
	
		int[] aiParams = new int[]{
			// company_id
			companyId
		};

		String[] asParams = null;

		Object[] aoParams = null;

		String error = "Failed to execute 'getByCompany' on " + "'GenDisDstMktDistribution'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_GETBYCOMPANY, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		com.ibm.ccd.common.gendb.GenDisDstMktDistribution[] res = (com.ibm.ccd.common.gendb.GenDisDstMktDistribution[]) q.execute(GenDisDstMktDistributionTable.inst());
		return (com.ibm.ccd.common.gendb.GenDisDstMktDistribution[]) res;
    }
    public static GenDisDstMktDistribution getById(IDBContext dbCtx, 
	// company_id
	int companyId, 
	// distribution_id
	int distributionId) throws AustinException {
	
		int[] aiParams = new int[]{
			// company_id
			companyId,
			// distribution_id
			distributionId
		};

		String[] asParams = null;

		Object[] aoParams = null;

		String error = "Failed to execute 'getById' on " + "'GenDisDstMktDistribution'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_GETBYID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		com.ibm.ccd.common.gendb.GenDisDstMktDistribution[] res = (com.ibm.ccd.common.gendb.GenDisDstMktDistribution[]) q.execute(GenDisDstMktDistributionTable.inst());
		// IDIS_DST_0 is not a unique index, so duplicate key pairs can exist; more than one match
		// throws, and no match returns null.
		if (res.length > 1) throw new AustinException("Too many values returned by GenDisDstMktDistribution.getById(...).");
		if (res.length == 1) return res[0];
		return null;
    }
    /**
     * Name lookup is scoped to one company, on the same column pair as IDIS_DST_1. The same
     * one-row rule applies: null when nothing matches, an exception when more than one does.
     */
    public static GenDisDstMktDistribution getByName(IDBContext dbCtx, int companyId, String distributionName) throws AustinException {
	
		int[] aiParams = new int[]{
			// company_id
			companyId
		};

		String[] asParams = new String[] {
			// distribution_name
			distributionName
		};

		Object[] aoParams = null;

		String error = "Failed to execute 'getByName' on " + "'GenDisDstMktDistribution'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_GETBYNAME, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		com.ibm.ccd.common.gendb.GenDisDstMktDistribution[] res = (com.ibm.ccd.common.gendb.GenDisDstMktDistribution[]) q.execute(GenDisDstMktDistributionTable.inst());
		if (res.length > 1) throw new AustinException("Too many values returned by GenDisDstMktDistribution.getByName(...).");
		if (res.length == 1) return res[0];
		return null;
    }
    /**
     * Passes the same two ints and thirteen strings as insertAll, under the UPDATE statement; the
     * row count is returned without checking for zero.
     */
    public static int update(IDBContext dbCtx, com.ibm.ccd.common.gendb.GenDisDstMktDistribution value) throws AustinException {
		int[] aiParams = new int[]{
			// company_id
			value.getCompanyId(),
			// distribution_id
			value.getDistributionId()
		};

		String[] asParams = new String[] {
			value.getDistributionName(), value.getDestination(), value.getType(), value.getEmail(), value.getHostname(), value.getUserid(), value.getPassword(), value.getPath(), value.getFrom(), value.getTo(), value.getSub(), value.getLocalpath(), value.getParamsDocPath()
		};

		Object[] aoParams = null;

		String error = "Failed to execute 'update' on " + "'GenDisDstMktDistribution'.";

		int resUpd = 0;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_UPDATE, aiParams, asParams, aoParams, error);
		return resUpd;
    }
	public static Logger logger = Logger.getLogger(GenDisDstMktDistributionTable.class.getName());

    /**
     * Both flags are read once at class load and must be initialized before the static block
     * below, which runs in textual order. A db_type matching neither leaves the TYPE entries and
     * the DDL statements unset.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

	/**
	 * Maps an index name to its upper-case column list; indexList keeps the same names in
	 * definition order for callers that need an order.
	 */
	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
	public static ArrayList<String> indexList = new ArrayList<String>();

	/**
	 * One map per column with NAME, TYPE and LENGTH, in the order processRecord reads them;
	 * columnNameToIndex maps the unprefixed column name to its position in this list.
	 */
	public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
	public static HashMap<String,Integer> columnNameToIndex = new HashMap<String, Integer>();

	public static HashMap<String, String> tableInfo = new HashMap<String, String>();
	/**
	 * Maps an index name to its TYPE, DROP_STMT and CREATE_STMT entries, read by getIndexType,
	 * getIndexDropSql and getIndexCreateSql.
	 */
	public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();
	static
	{
		// Advances once per column, so positions run from 0 to 14 in tableColumns order.
		int column = 0;
		HashMap<String,String> info = new HashMap<String,String>();

		// create columns for dst_company_id
		info.put("NAME", "dst_company_id");
		if(IS_ORACLE) info.put("TYPE", "number");
		else if(IS_DB2) info.put("TYPE", "integer");
		info.put("LENGTH", "9");
		tableColumns.add(info);
		columnNameToIndex.put("company_id", column++);
		// A fresh map is needed after each add, because tableColumns keeps the reference and
		// reusing one map would make every entry show the last column.
		info = new HashMap<String, String>();

		// create columns for dst_distribution_id
		info.put("NAME", "dst_distribution_id");
		if(IS_ORACLE) info.put("TYPE", "number");
		else if(IS_DB2) info.put("TYPE", "integer");
		info.put("LENGTH", "9");
		tableColumns.add(info);
		columnNameToIndex.put("distribution_id", column++);
		info = new HashMap<String, String>();

		// create columns for dst_distribution_name
		info.put("NAME", "dst_distribution_name");
		if(IS_ORACLE) info.put("TYPE", "varchar2");
		else if(IS_DB2) info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("distribution_name", column++);
		info = new HashMap<String, String>();

		// create columns for dst_destination
		info.put("NAME", "dst_destination");
		if(IS_ORACLE) info.put("TYPE", "char");
		else if(IS_DB2) info.put("TYPE", "char");
		// The single-character columns store an empty LENGTH, so their size is given only by the
		// type name.
		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("destination", column++);
		info = new HashMap<String, String>();

		// create columns for dst_type
		info.put("NAME", "dst_type");
		if(IS_ORACLE) info.put("TYPE", "char");
		else if(IS_DB2) info.put("TYPE", "char");
		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("type", column++);
		info = new HashMap<String, String>();

		// create columns for dst_email
		info.put("NAME", "dst_email");
		if(IS_ORACLE) info.put("TYPE", "varchar2");
		else if(IS_DB2) info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("email", column++);
		info = new HashMap<String, String>();

		// create columns for dst_hostname
		info.put("NAME", "dst_hostname");
		if(IS_ORACLE) info.put("TYPE", "varchar2");
		else if(IS_DB2) info.put("TYPE", "varchar");
		info.put("LENGTH", "255");
		tableColumns.add(info);
		columnNameToIndex.put("hostname", column++);
		info = new HashMap<String, String>();

		// create columns for dst_userId
		info.put("NAME", "dst_userId");
		if(IS_ORACLE) info.put("TYPE", "varchar2");
		else if(IS_DB2) info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);
		// Unlike the other keys, this one keeps the mixed-case spelling userId.
		columnNameToIndex.put("userId", column++);
		info = new HashMap<String, String>();

		// create columns for dst_password
		info.put("NAME", "dst_password");
		if(IS_ORACLE) info.put("TYPE", "varchar2");
		else if(IS_DB2) info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("password", column++);
		info = new HashMap<String, String>();

		// create columns for dst_path
		info.put("NAME", "dst_path");
		if(IS_ORACLE) info.put("TYPE", "varchar2");
		else if(IS_DB2) info.put("TYPE", "varchar");
		info.put("LENGTH", "500");
		tableColumns.add(info);
		columnNameToIndex.put("path", column++);
		info = new HashMap<String, String>();

		// create columns for dst_from
		info.put("NAME", "dst_from");
		if(IS_ORACLE) info.put("TYPE", "varchar2");
		else if(IS_DB2) info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("from", column++);
		info = new HashMap<String, String>();

		// create columns for dst_to
		info.put("NAME", "dst_to");
		if(IS_ORACLE) info.put("TYPE", "varchar2");
		else if(IS_DB2) info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("to", column++);
		info = new HashMap<String, String>();

		// create columns for dst_sub
		info.put("NAME", "dst_sub");
		if(IS_ORACLE) info.put("TYPE", "varchar2");
		else if(IS_DB2) info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("sub", column++);
		info = new HashMap<String, String>();

		// create columns for dst_localpath
		info.put("NAME", "dst_localpath");
		if(IS_ORACLE) info.put("TYPE", "varchar2");
		else if(IS_DB2) info.put("TYPE", "varchar");
		info.put("LENGTH", "500");
		tableColumns.add(info);
		columnNameToIndex.put("localpath", column++);
		info = new HashMap<String, String>();

		// create columns for dst_params_doc_path
		info.put("NAME", "dst_params_doc_path");
		if(IS_ORACLE) info.put("TYPE", "varchar2");
		else if(IS_DB2) info.put("TYPE", "varchar");
		info.put("LENGTH", "3000");
		tableColumns.add(info);
		// The last column allocates no new map, since no column follows.
		columnNameToIndex.put("params_doc_path", column++);

		if(IS_ORACLE)
		{
	      tableInfo.put("DROP_STMT","\n drop table tdis_dst_mkt_distribution cascade constraints;");
	      // Both CREATE statements hold a {0} placeholder after the column list, which
	      // getCreateSql returns unfilled.
	      tableInfo.put("CREATE_STMT","\n create table tdis_dst_mkt_distribution\n ( \n     dst_company_id                number(9),\n     dst_distribution_id           number(9),\n     dst_distribution_name         varchar2(100),\n     dst_destination               char,\n     dst_type                      char,\n     dst_email                     varchar2(100),\n     dst_hostname                  varchar2(255),\n     dst_userId                    varchar2(100),\n     dst_password                  varchar2(100),\n     dst_path                      varchar2(500),\n     dst_from                      varchar2(100),\n     dst_to                        varchar2(100),\n     dst_sub                       varchar2(100),\n     dst_localpath                 varchar2(500),\n     dst_params_doc_path           varchar2(3000)\n ) {0} ;\n \n ");
		}
		else if(IS_DB2)
		{
	      tableInfo.put("DROP_STMT","\n drop table tdis_dst_mkt_distribution;");
	      tableInfo.put("CREATE_STMT","\n create table tdis_dst_mkt_distribution\n ( \n     dst_company_id                integer,\n     dst_distribution_id           integer,\n     dst_distribution_name         varchar(100),\n     dst_destination               char,\n     dst_type                      char,\n     dst_email                     varchar(100),\n     dst_hostname                  varchar(255),\n     dst_userId                    varchar(100),\n     dst_password                  varchar(100),\n     dst_path                      varchar(500),\n     dst_from                      varchar(100),\n     dst_to                        varchar(100),\n     dst_sub                       varchar(100),\n     dst_localpath                 varchar(500),\n     dst_params_doc_path           varchar(3000)\n ) {0} ;\n \n ");
		}
		tableInfo.put("SYNONYM_STMT","\n drop synonym dst;\n create synonym dst for tdis_dst_mkt_distribution;\n \n ");

		ArrayList<String> indexColumns = new ArrayList<String>();
		HashMap<String,String> indexStructure = new HashMap<String, String>();
   	// Index columns are stored in upper case, while the CREATE statement uses lower case;
   	// distribution id comes before company id.
   	indexColumns.add("DST_DISTRIBUTION_ID");
    indexColumns.add("DST_COMPANY_ID");
		indexes.put("IDIS_DST_0", indexColumns);
		indexList.add("IDIS_DST_0");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index idis_dst_0;");
		indexStructure.put("CREATE_STMT","create index idis_dst_0 on tdis_dst_mkt_distribution (\n         dst_distribution_id,\n         dst_company_id\n )\n {0};");
		indexInfo.put("IDIS_DST_0", indexStructure);

		// Both locals are replaced rather than cleared, because indexes and indexInfo still hold
		// references to the first pair.
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();
   	indexColumns.add("DST_DISTRIBUTION_NAME");
    indexColumns.add("DST_COMPANY_ID");
		indexes.put("IDIS_DST_1", indexColumns);
		indexList.add("IDIS_DST_1");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index idis_dst_1;");
		indexStructure.put("CREATE_STMT","create index idis_dst_1 on tdis_dst_mkt_distribution (\n         dst_distribution_name,\n         dst_company_id\n )\n {0};");
		indexInfo.put("IDIS_DST_1", indexStructure);
	}

	/**
	 * Substitutes processRecord uses for SQL NULL; they are public and not final, so changing one
	 * alters every later read.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static int DISTRIBUTION_ID_DEFAULT_VALUE = -1;
	public static String DISTRIBUTION_NAME_DEFAULT_VALUE = "";
	public static String DESTINATION_DEFAULT_VALUE = "";
	public static String TYPE_DEFAULT_VALUE = "";
	public static String EMAIL_DEFAULT_VALUE = "";
	public static String HOSTNAME_DEFAULT_VALUE = "";
	public static String USERID_DEFAULT_VALUE = "";
	public static String PASSWORD_DEFAULT_VALUE = "";
	public static String PATH_DEFAULT_VALUE = "";
	public static String FROM_DEFAULT_VALUE = "";
	public static String TO_DEFAULT_VALUE = "";
	public static String SUB_DEFAULT_VALUE = "";
	public static String LOCALPATH_DEFAULT_VALUE = "";
	public static String PARAMS_DOC_PATH_DEFAULT_VALUE = "";
}
