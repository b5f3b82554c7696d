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
 * Provides a representation of the base table <code>tpgc_pgc_page_customization</code> in
 * Austin object database schema for entity
 * <code>GenPgcPgcPageCustomization</code>.
 */
@SuppressWarnings("unused")
public class GenPgcPgcPageCustomizationTable implements IRsProcessor, IGenDBTable
{
    //
    // Static member functions and variables.
    //
    public static Logger   logger      = Logger.getLogger(GenPgcPgcPageCustomizationTable.class.getName());

    // Index group definition.
    // Map from group name to index names (ArrayList).
    public  static            HashMap<String, ArrayList<String>> indexes      = new HashMap<String, ArrayList<String>>();
    // List of index group names (ArrayList).
    public  static            ArrayList<String>                  indexList    = new ArrayList<String>();
    // List of column info. maps (HashMap).
    public  static            ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    // Column names to index number.
    public  static            HashMap<String, Integer>           columnNameToIndex = new HashMap<String, Integer>();
    // Map of table and sql information.
    public  static            HashMap<String, String>            tableInfo    = new HashMap<String, String>();
    //Index information map
    public static            HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

    public String getTableName()
    {
        return "tpgc_pgc_page_customization";
    }

    public ArrayList getColumns()
    {
        return tableColumns;
    }

    private static int getColumnLength(String multiRowColName)
    {   int colIndex = (columnNameToIndex.get(multiRowColName)).intValue();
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
    
    public String getIndexType(String indexName)
    {	HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
        {	return (String) indexStructure.get("TYPE");
        }
        return null;
    }
    
    public boolean isIndexUnique(String indexName)
    {	String type = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) ||
               "UNIQUE_KEY".equals(type);
    }
    
    public ArrayList getIndexColumns(String indexName)
    {	return (ArrayList) (getIndexes()).get(indexName);
    }
    
    public String getDropSql()
    {	if (null != tableInfo)
        {	return tableInfo.get("DROP_STMT");
        }
        return null;
    }

    public String getCreateSql()
    {	if (null != tableInfo)
        {	return tableInfo.get("CREATE_STMT");
        }
        return null;
    }

    public String getSynonymSql()
    {	if (null != tableInfo)
        {	return tableInfo.get("SYNONYM_STMT");
        }
        return null;
    }

    public String getIndexDropSql(String indexName)
    {	HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
        {	return (String) indexStructure.get("DROP_STMT");
        }
        return null;
    }

    public String getIndexCreateSql(String indexName)
    {	HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
        {	return (String) indexStructure.get("CREATE_STMT");
        }
        return null;
    }

    // Need real value of array element for runtime use.
    private Object[] _arrayTypeObj = GenPgcPgcPageCustomization.EMPTY_ARRAY;

    private static GenPgcPgcPageCustomizationTable _inst = new GenPgcPgcPageCustomizationTable();

    public static IRsProcessor inst(){ return _inst; }


    /**
     * These flags must be declared above the static block. Static initializers run in textual
     * order, and if the flags came later they would still be false when the block reads them. If
     * db_type is neither value, columns get no TYPE and no drop or create SQL is stored.
     */
    private static final boolean IS_DB2 = (Configuration.getValue("db_type").equalsIgnoreCase("db2"));
    private static final boolean IS_ORACLE = (Configuration.getValue("db_type").equalsIgnoreCase("oracle"));

    static {
		 
	HashMap<String, String> info = null;
	int column = 0;
	info = new HashMap<String, String>();
	info.put("NAME", "pgc_company_id");
     if (IS_ORACLE) {
	info.put("TYPE", "number");
     } else if (IS_DB2) {
	info.put("TYPE", "integer");
     }
	info.put("LENGTH", "9, 0");
	tableColumns.add(info);
	// The map keys omit the "pgc_" column prefix. Each value is the position just added to
	// tableColumns, so the add and put pairs must keep the same order.
	columnNameToIndex.put("company_id", column++);
		 
	info = new HashMap<String, String>();
	info.put("NAME", "pgc_page_id");
     if (IS_ORACLE) {
	info.put("TYPE", "number");
     } else if (IS_DB2) {
	info.put("TYPE", "integer");
     }
	info.put("LENGTH", "9, 0");
	tableColumns.add(info);
	columnNameToIndex.put("page_id", column++);
		 
	info = new HashMap<String, String>();
	info.put("NAME", "pgc_page_name");
     if (IS_ORACLE) {
	info.put("TYPE", "varchar2");
     } else if (IS_DB2) {
	info.put("TYPE", "varchar");
     }
	info.put("LENGTH", "100");
	tableColumns.add(info);
	columnNameToIndex.put("page_name", column++);

	 if (IS_ORACLE) {
	     tableInfo.put("DROP_STMT", "\n drop table tpgc_pgc_page_customization cascade constraints;");
	     tableInfo.put("CREATE_STMT", "\n create table tpgc_pgc_page_customization\n ( \n     pgc_company_id                number(9, 0),\n     pgc_page_id                   number(9, 0),\n     pgc_page_name                 varchar2(100)\n ) {0} ;\n \n ");
	 } else if (IS_DB2) {
	     tableInfo.put("DROP_STMT", "\n drop table tpgc_pgc_page_customization;");
	     tableInfo.put("CREATE_STMT", "\n create table tpgc_pgc_page_customization\n ( \n     pgc_company_id                integer,\n     pgc_page_id                   integer,\n     pgc_page_name                 varchar(100)\n ) {0} ;\n \n ");
	 }
	// Stored for every db_type, unlike the drop and create statements.
	tableInfo.put("SYNONYM_STMT", "\n drop synonym pgc;\n create synonym pgc for tpgc_pgc_page_customization;\n \n ");
	// The defaults are assigned here while the fields below are declared without initializers. If
	// an initializer were added at the declaration, it would run after this block and replace
	// these values.
	COMPANY_ID_DEFAULT_VALUE = -1;
	PAGE_ID_DEFAULT_VALUE = -1;
	PAGE_NAME_DEFAULT_VALUE = "";
    }

    public static int COMPANY_ID_DEFAULT_VALUE;
    public static int PAGE_ID_DEFAULT_VALUE;
    public static String PAGE_NAME_DEFAULT_VALUE;

    /** Result set processor method required by IRsProcessor interface which processes and moves
      * all data from a provided result set into a returned array of objects.  The resultset is
      * closed by the query object.  Adds row from resultset as object of
      * type <code>GenPgcPgcPageCustomization</code> to an array list before returning
      * an array of the objects.
      *
      * @param rs a <code>ResultSet</code> object which contains gettable row.
      *
      * @return Object an array of objects containing each processed record from the resultset
      * (actual type is an array of GenPgcPgcPageCustomization entities.)
      *
      * @exception <code>com.ibm.ccd.common.error.AustinException</code>
      * If the process fails for any reason.
      * @exception <code>java.sql.SQLException</code>
      * If the process encounters some problem related to
      * interfacing with the backend or communicating with the server.
      */
    public Object process(ResultSet rs) 
        throws AustinException, SQLException
    {  ArrayList results = new ArrayList();
       int i=0;
           ThreadResource.getResourceForCurrentThread().getPerfLog().
           	beginIteration("RsProcessor::ReadingResultSet");
       while (rs.next())
       {  i++;
          Object o;
          if (null != (o = GenPgcPgcPageCustomizationTable.processRecord(rs)))
              results.add(o);
       }
       // Passing the typed empty array makes the result a GenPgcPgcPageCustomization[], which
       // execDynQuery and the getBy methods cast to.
       Object res = results.toArray(_arrayTypeObj);
           ThreadResource.getResourceForCurrentThread().getPerfLog().
		endIteration("RsProcessor::ReadingResultSet");

       return res;
    }

    /** Helper method which processes a row from a <code>ResultSet</code>
      * and returns the processed values in a GenPgcPgcPageCustomization instance.
      * Note that this method does <code>not</code> force a record advance.
      *
      * @param rs a <code>ResultSet</code> object which contains gettable row.
      *
      * @return GenPgcPgcPageCustomization the row import as a known entity.
      *
      * @exception <code>com.ibm.ccd.common.error.AustinException</code>
      * If the process fails for any reason.
      * @exception <code>java.sql.SQLException</code>
      * If the process encounters some problem related to
      * interfacing with the backend or communicating with the server.
      */
    public static GenPgcPgcPageCustomization processRecord(ResultSet rs)
        throws AustinException, SQLException
    {
    int iVal; String sVal;
      GenPgcPgcPageCustomization rowValue = new GenPgcPgcPageCustomization(
 	
 	((iVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : iVal) : iVal)


 	,((iVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? PAGE_ID_DEFAULT_VALUE : iVal) : iVal)


 	,((sVal = rs.getString(3)) == null ? PAGE_NAME_DEFAULT_VALUE : sVal)
         );
      return rowValue;
    }

    /**
     * Executes a provided SELECT statement passed in via query text and returns the
     * results as an array of the entity objects <code>GenPgcPgcPageCustomization</code>.
     * The supplied query string should return all the columns/attributes in proper
     * order and NO rows if no data is found.  (Similar to what result set GetBy methods provide).
     */
    static public GenPgcPgcPageCustomization[] execDynQuery(IDBContext dbCtx, String query)
        throws com.ibm.ccd.common.error.AustinException
    {
        // Rows are mapped by processRecord, so the query must return the three columns in table
        // order.
        return (GenPgcPgcPageCustomization[]) dbCtx.newQuery(query).execute(GenPgcPgcPageCustomizationTable.inst());
    }

    /**
     * Executes the parameterized SQL INSERT call that inserts data from an entity into
     * the base table associated with the entity, using the next PageId sequence value.
     *
     * @param dbCtx
     * 		A context containing information about the current database connection.
     *
     * @param customization
     * 		An entity to insert into the database.
     *
     * @return int
     * 		Total number of rows affected.
     *
     * @exception com.ibm.ccd.common.error.AustinException
     * 		If the call fails for any reason.
     */
    static public int insert(IDBContext dbCtx, GenPgcPgcPageCustomization customization)
        throws com.ibm.ccd.common.error.AustinException
    {
        GenPgcPgcPageCustomization value = customization;
        String error = AustinContext.getCurrentContext().getMessage
            (ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenPgcPgcPageCustomization"}).toString();

	// Any pageId already set on the entity is ignored. A fresh sequence value is taken, and it is
	// consumed even if the insert then fails. Parameter order must match the INSERT statement:
	// company id, then page id.
	int[] aiParams = { value.getCompanyId(), GenPgcPgcPageCustomizationTable.getSequence(dbCtx)};
        String[] asParams = { value.getPageName()};
	Object[] aoParams = null;

        int resUpd = 0;
         resUpd = dbCtx.executeUpdate
		  ( QueryXML.GEN_PGC_PGC_PAGE_CUSTOMIZATION_INSERT
                  , aiParams
                  , asParams
                  , aoParams, error);

        // A zero row count is turned into an error, whereas delete and changePageName return 0 to
        // the caller.
        if (0 == resUpd){ throw new com.ibm.ccd.common.error.AustinException(error); }
        return resUpd;
    }

    /**
     * Executes the parameterized SQL INSERT call that inserts data from an entity into
     * the base table associated with the entity.
     *
     * @param dbCtx
     * 		A context containing information about the current database connection.
     *
     * @param values
     * 		 HashMap containing values to be inserted.
     *
     * @return int
     * 		Total number of rows affected.
     *
     * @exception com.ibm.ccd.common.error.AustinException
     * 		If the call fails for any reason.
     */
    @SuppressWarnings("boxing")
    static public int insert(IDBContext dbCtx,HashMap<String,Object> values)
        throws com.ibm.ccd.common.error.AustinException
    {
        HashMap<String,Object> value = values;
        String error = AustinContext.getCurrentContext().getMessage
            (ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenPgcPgcPageCustomization"}).toString();
        // Need to make use of the PageId Sequence value in order to do an Insert
        value.put("pageId",new Integer (GenPgcPgcPageCustomizationTable.getSequence(dbCtx)));
        // A missing companyId is sent as -1. A value that is not an Integer fails with
        // ClassCastException before any SQL runs.
        int[] aiParams = { (value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue())
			 , value.get("pageId") == null ? -1 : ((Integer)value.get("pageId")).intValue()};
        String[] asParams = { (String)value.get("pageName")};
	Object[] aoParams = null;

        int resUpd = 0;
         resUpd = dbCtx.executeUpdate
		  ( QueryXML.GEN_PGC_PGC_PAGE_CUSTOMIZATION_INSERT
                  , aiParams
                  , asParams
                  , aoParams, error);

        if (0 == resUpd){ throw new com.ibm.ccd.common.error.AustinException(error); }
        return resUpd;
    }


    /**
     * Executes the parameterized SQL INSERTALL call that inserts all values from an entity into
     * the base table associated with the entity. Note that all values are inserted
     * (must have non-null values in the object for everything).
     *
     * @param dbCtx
     * 		A context containing information about the current database connection.
     *
     * @param customization
     * 		An entity to insert into the database.
     *
     * @return int
     * 		Total number of rows affected.
     *
     * @exception com.ibm.ccd.common.error.AustinException
     * 		If the call fails for any reason.
     */
    static public int insertAll(IDBContext dbCtx, GenPgcPgcPageCustomization customization)
        throws com.ibm.ccd.common.error.AustinException
    {
        String error = AustinContext.getCurrentContext().getMessage
            (ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"GenPgcPgcPageCustomization"}).toString();
        GenPgcPgcPageCustomization value = customization;

	// Unlike insert, this uses the entity's own pageId and draws nothing from the sequence.
	int[] aiParams = { value.getCompanyId(), value.getPageId()};
        String[] asParams = { value.getPageName()};
	Object[] aoParams = null;

        int resUpd = 0;
         resUpd = dbCtx.executeUpdate
		  ( QueryXML.GEN_PGC_PGC_PAGE_CUSTOMIZATION_INSERTALL
                  , aiParams
                  , asParams
                  , aoParams, error);
        if (0 == resUpd){ throw new com.ibm.ccd.common.error.AustinException(error); }
        return resUpd;
    }
	
	static final int UNSET_OWN_CURRENT_VALUE = -1;

	private static int m_currentValue = GenPgcPgcPageCustomizationTable.UNSET_OWN_CURRENT_VALUE;

	static int m_lastAllocatedValue = GenPgcPgcPageCustomizationTable.UNSET_OWN_CURRENT_VALUE;

	static final int SEQUENCE_INCREMENT = 1;
	
	
    /**
     * Gets the next value for the PageId Sequence.
     *
     * @param dbCtx
     * 		A context containing information about the current database connection.
     *
     * @return int
     * 		Primary Key value to insert into the database.
     */
    public synchronized static int getSequence(IDBContext dbCtx) 
	{
        // A block of SEQUENCE_INCREMENT-spaced ids is reserved per database round trip and handed
        // out locally. Both fields start at UNSET_OWN_CURRENT_VALUE (-1), so the first call always
        // goes to the database. Example: if the database returns 100 and the batch size is 20,
        // this call yields 101, later calls yield 102 through 120, and the call after 120 fetches
        // a new block. The whole method is synchronized because m_currentValue and
        // m_lastAllocatedValue are shared static state with no other guard.
        if(	m_currentValue == m_lastAllocatedValue){
		//Indicates this has never been fetched or reached the last in the batch
        	// get next sequence block
        	return(getNextBatchFromDB(dbCtx)); 
		}

        	// increment current value locally
		m_currentValue++;

		//Return the next primary key value for this table
		return(m_currentValue);
    }



    /**
     * Called only from getSequence, so it runs under that method's class lock. Any failure,
     * including the row-count check below, is rethrown as one wrapped AustinException, and the two
     * fields keep their previous values.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx)
	{
        	String error = AustinContext.getCurrentContext().getMessage
            	(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        	try
		{
			IQuery q = dbCtx.newQuery(QueryXML.GEN_PGC_PGC_PAGE_CUSTOMIZATION_GETSEQUENCE, null, null);
			q.setErrMsg(error);
                        
			int res[] =(int [])q.execute(Int1DProcessor.inst());
			// The sequence query must yield exactly one value. Zero or several values are treated
			// as a failure, not as an empty block.
			if (res.length != 1) 
                	{
                		throw new AustinException(error);
                	}

                	// we got a successful update to the sequence,
                	// so store the previous value within the range now
                	// available (increment returned value)
			int previousLastAllocatedValue = res[0];
                	// set new value to initial previous value + 1
                	m_currentValue = previousLastAllocatedValue + 1;
                	// set max value within range
                	m_lastAllocatedValue = (m_currentValue + 
                     			((UpdateSequenceBatchSize.getSequenceBatchSize() - 1)
                     			* GenPgcPgcPageCustomizationTable.SEQUENCE_INCREMENT));

                	return(m_currentValue);
		}
                catch (Exception ae) { 
			throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
                }
    }


    /**
     * Executes the parameterized SQL INSERTALL call that inserts all values from an entity into
     * the base table associated with the entity. Note that all values are inserted
     * (must have non-null values in the object for everything).
     *
     * @param dbCtx
     * 		A context containing information about the current database connection.
     *
     * @param values
     * 		Map containing values to be inserted.
     *
     * @return int
     * 		Total number of rows affected.
     *
     * @exception com.ibm.ccd.common.error.AustinException
     * 		If the call fails for any reason.
     */
    @SuppressWarnings("boxing")
    static public int insertAll(IDBContext dbCtx, Map<String,Object> values)
        throws com.ibm.ccd.common.error.AustinException
    {
        String error = AustinContext.getCurrentContext().getMessage
            (ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {
		"Core Attributes "}).toString();
        Map<String,Object> value = values;

	// A missing key is sent as -1 rather than rejected. This includes pageId, since no sequence
	// value is drawn here.
	int[] aiParams = { (value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue())
			 , value.get("pageId") == null ? -1 : ((Integer)value.get("pageId")).intValue()};
        String[] asParams = { (String)value.get("pageName")};
	Object[] aoParams = null;

        int resUpd = 0;
         resUpd = dbCtx.executeUpdate
		  ( QueryXML.GEN_PGC_PGC_PAGE_CUSTOMIZATION_INSERTALL
                  , aiParams
                  , asParams
                  , aoParams, error);
        if (0 == resUpd){ throw new com.ibm.ccd.common.error.AustinException(error); }
        return resUpd;
    }

    /**
     * Executes the parameterized SQL GETBYPAGEID call that returns the instance
     * of an entity given the full primary key.
     *
     * @param dbCtx
     * 		A context containing information about the current database connection.
     *
     * @param companyId
     * 		Value of parameter 'companyId' in SQL call.
     *
     * @param pageId
     * 		Value of parameter 'pageId' in SQL call.
     *
     * @return GenPgcPgcPageCustomization
     * 		Entity object whose primary key matches search parameters.
     *
     * @exception com.ibm.ccd.common.error.AustinException
     * 		If the call fails for any reason (including if there are too many matches).
     */
    static public GenPgcPgcPageCustomization getByPageId(IDBContext dbCtx, int companyId, int pageId)
        throws com.ibm.ccd.common.error.AustinException
    {
        int[] aiParams = {companyId, pageId};
	String[] asParams =   null;
	Object[] aoParams =   null;

        String error = "Failed to execute 'getByPageId' on 'GenPgcPgcPageCustomization'.";

        IQuery q = dbCtx.newQuery( QueryXML.GEN_PGC_PGC_PAGE_CUSTOMIZATION_GETBYPAGEID
                , aiParams
                , asParams
		, aoParams);
	q.setErrMsg(error);

        GenPgcPgcPageCustomization res[] = (GenPgcPgcPageCustomization[]) q.execute
            (GenPgcPgcPageCustomizationTable.inst());

        // More than one row is an error, and no row yields null rather than an exception.
        if (res.length > 1){ throw new com.ibm.ccd.common.error.AustinException
	    ("Too many values returned by GenPgcPgcPageCustomization.getByPageId(...)."); }
        if (res.length == 1) { return res[0]; }
	return null;
    }


    /**
     * Executes the parameterized SQL GETBYPAGENAME call that returns the instance
     * of an entity given the company and page name.
     *
     * @param dbCtx
     * 		A context containing information about the current database connection.
     *
     * @param companyId
     * 		Value of parameter 'companyId' in SQL call.
     *
     * @param pageName
     * 		Value of parameter 'pageName' in SQL call.
     *
     * @return GenPgcPgcPageCustomization
     * 		Entity object which matches search parameters.
     *
     * @exception com.ibm.ccd.common.error.AustinException
     * 		If the call fails for any reason (including if there are too many matches).
     */
    static public GenPgcPgcPageCustomization getByPageName(IDBContext dbCtx, int companyId, String pageName)
        throws com.ibm.ccd.common.error.AustinException
    {
        int[] aiParams = {companyId};
        String[] asParams = {pageName};
	Object[] aoParams =   null;

        String error = "Failed to execute 'getByPageName' on 'GenPgcPgcPageCustomization'.";

        IQuery q = dbCtx.newQuery( QueryXML.GEN_PGC_PGC_PAGE_CUSTOMIZATION_GETBYPAGENAME
                , aiParams
                , asParams
		, aoParams);
	q.setErrMsg(error);

        GenPgcPgcPageCustomization res[] = (GenPgcPgcPageCustomization[]) q.execute
            (GenPgcPgcPageCustomizationTable.inst());

        // Company id and page name are not guaranteed unique by anything shown here, so duplicates
        // surface as this exception.
        if (res.length > 1){ throw new com.ibm.ccd.common.error.AustinException
	    ("Too many values returned by GenPgcPgcPageCustomization.getByPageName(...)."); }
        if (res.length == 1) { return res[0]; }
	return null;
    }


    /**
     * Executes the parameterized SQL DELETEBYPAGEID call that removes instance of an
     * entity given full primary key.
     *
     * @param dbCtx
     * 		A context containing information about the current database connection.
     *
     * @param companyId
     * 		Value of parameter 'companyId' in SQL call.
     *
     * @param pageId
     * 		Value of parameter 'pageId' in SQL call.
     *
     * @return int
     * 		Total number of rows updated/deleted.
     *
     * @exception com.ibm.ccd.common.error.AustinException
     * 		If the call fails for any reason.
     */
    static public int deleteByPageId(IDBContext dbCtx, int companyId, int pageId)
        throws com.ibm.ccd.common.error.AustinException
    {
        int[] aiParams = {companyId, pageId};
	String[] asParams = null;
	Object[] aoParams = null;

        String error = "Failed to execute 'deleteByPageId' on 'GenPgcPgcPageCustomization'.";
         // Returns 0 without error when no row matches.
         int resUpd = dbCtx.executeUpdate
		  ( QueryXML.GEN_PGC_PGC_PAGE_CUSTOMIZATION_DELETEBYPAGEID
                  , aiParams
                  , asParams
                  , aoParams
		  , error);
	return resUpd;
    }

    /**
     * Executes the parameterized SQL CHANGEPAGENAME call that changes the value of "pageName"
     * for a matching primary key.  Primary key is a list of sub-attributes for the instance
     * which form a unique identifer.
     * 
     *
     * @param dbCtx
     * 		A context containing information about the current database connection.
     *
     * @param value
     * 		An instance of this entity to be used to perform update.
     * 		Note only specific sub-values from this entity are used for update, thus any values
     * 		may be set into any optional attributes used to form primary key for this entity.
     *
     * @return int
     * 		Total number of rows affected.
     *
     * @exception com.ibm.ccd.common.error.AustinException
     * 		If the call fails for any reason.
     */
    static public int changePageName(IDBContext dbCtx, GenPgcPgcPageCustomization value)
        throws com.ibm.ccd.common.error.AustinException
    {
        // The first two values identify the row, and only the page name is written.
        int[] aiParams = { value.getCompanyId(), value.getPageId()};
        String[] asParams = { value.getPageName()};
	Object[] aoParams = null;

        String error = "Failed to execute 'changePageName' on 'GenPgcPgcPageCustomization'.";
        int resUpd = 0;
         resUpd = dbCtx.executeUpdate
		  ( QueryXML.GEN_PGC_PGC_PAGE_CUSTOMIZATION_CHANGEPAGENAME
                  , aiParams
                  , asParams
                  , aoParams
		  , error);
	return resUpd;

    }
}
