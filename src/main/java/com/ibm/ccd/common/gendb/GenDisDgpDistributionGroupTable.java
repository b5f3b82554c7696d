/*
 * Describes the tdis_dgp_distribution_group table and reads and writes its rows. Class loading
 * runs the static block, which fills the shared static maps with column metadata,
 * DROP/CREATE/SYNONYM DDL and index DDL chosen by the configured db_type; the getters below only
 * read those maps. Queries pass the shared instance from inst() to IQuery.execute, and
 * process/processRecord turn each result row into a GenDisDgpDistributionGroup. Both insert
 * overloads take a new id from getSequence, which hands out values from a block reserved through
 * getNextBatchFromDB; insertAll stores whatever id the caller supplies.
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
 * One class plays two roles: the row mapper passed to queries, through the single shared instance,
 * and the description of the table's schema.
 */
public class GenDisDgpDistributionGroupTable implements IRsProcessor, IGenDBTable 
{
	public static Logger logger = Logger.getLogger(GenDisDgpDistributionGroupTable.class.getName());

	/**
	 * The same name is written into the DROP, CREATE, SYNONYM and index statements in the static
	 * block.
	 */
	public String getTableName() { return ("tdis_dgp_distribution_group"); }
	/**
	 * Returns the shared static list itself, so a caller that changes it changes the metadata for
	 * every user of this class.
	 */
	public ArrayList getColumns() {return tableColumns;}
	  
	  // Helper methods
	  // Returns the length of the column
	  private static int getColumnLength(String multiRowColName)
	  {
	    // Keys are the short names without the dgp_ prefix, e.g. "distribution_group_name" gives
	    // index 2, whose LENGTH "100" parses to 100; an unknown name makes get return null and
	    // intValue throws NullPointerException.
	    int colIndex = columnNameToIndex.get(multiRowColName).intValue();
	    HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);
	    return Integer.parseInt(tableColumnInfo.get("LENGTH"));
	  }
	  
	  // Indexes helper methods
	  public HashMap getIndexes() { return indexes;}
	  public ArrayList getIndexList() { return indexList;}
	  public String getIndexType(String indexName)
	  {
	    // Index names are stored in upper case, e.g. "IDIS_DGP_0"; the HashMap lookup is
	    // case-sensitive, so "idis_dgp_0" gives null.
	    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
	    if (null != indexStructure)
	    {
	      return ((String)indexStructure.get("TYPE"));
	    }
	    else
	    {
	      return (null);
	    }
	  }
	  
	  public boolean isIndexUnique(String indexName)
	  {
	    String type = getIndexType(indexName);
	    // Both indexes built in the static block are typed NON_UNIQUE_INDEX, so each returns
	    // false, as does an unknown name whose type is null.
	    return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
	  }
	  
	   /**
	    * Gives the column names in key order, e.g. IDIS_DGP_0 gives [DGP_DISTRIBUTION_GROUP_ID,
	    * DGP_COMPANY_ID], or null for an unknown index.
	    */
	   public ArrayList getIndexColumns(String indexName) { return ((ArrayList)getIndexes().get(indexName)); }

	  // DDL for Tables and Indexes
	  // The tableInfo map contains the DROP and CREATE DDL for the table 
	  // and the indexesInfo map contains the DROP and CREATE DDL for 
	  // each index on the table
	  public String getDropSql()
	  {    
	    // tableInfo is created in the static block, but DROP_STMT is only put for oracle or db2,
	    // so any other db_type gets null from the map lookup.
	    if (null != tableInfo)
	    {    
		 return tableInfo.get("DROP_STMT");  
	    }
	    else
	    {
	      return (null);
	    }
	  }

	  /**
	   * The statement ends with a {0} placeholder before the semicolon, returned as is for the
	   * caller to fill in.
	   */
	  public String getCreateSql()
	  {    
	    if (null != tableInfo)
		 return tableInfo.get("CREATE_STMT");
	    else
	      return (null);
	  }

   public String getSynonymSql()
   {         
     
	// SYNONYM_STMT is stored for every db_type, so this returns a statement that drops and then
	// recreates the synonym dgp.
	if (null != tableInfo)
	{
		 return tableInfo.get("SYNONYM_STMT");
	}
  
	else
	{
		return (null);
	}
  }

  /**
   * 
   * @param indexName
   * @return the DROP statement of the index, or null if the index is unknown
   */
  public String getIndexDropSql(String indexName)
  {
    // Index DDL is the same for both database types.
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    if (null != indexStructure)
    {
      return (String)indexStructure.get("DROP_STMT");
    }
    else
    {
      return (null);
    }
  }

  /**
   * 
   * @param indexName
   * @return the CREATE statement of the index, or null if the index is unknown
   */
  public String getIndexCreateSql(String indexName)
  {
    // Like the table DDL, the CREATE statement carries a {0} placeholder the caller must fill in.
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    if (null != indexStructure)
    {
      return ((String)indexStructure.get("CREATE_STMT"));
    }
    else
    {
      return (null);
    }
  }

  /**
   * These six public mutable maps and lists are filled once by the static block and shared by all
   * instances and threads.
   */
  public static HashMap<String, ArrayList<String>> indexes;
  public static ArrayList<String> indexList;
  public static ArrayList<HashMap<String,String>> tableColumns;
  public static HashMap<String, Integer> columnNameToIndex;
  public static HashMap<String, String> tableInfo;
  public static HashMap<String, HashMap<String, String>> indexInfo;

  /**
   * Sentinel for both sequence fields; while they are equal the cache holds no values left to give
   * out.
   */
  static final int UNSET_OWN_CURRENT_VALUE = -1;

    // The sequence variables below are used to pre-assign db sequence values.
    // m_currentValue holds the last sequence value returned by getSequence()
    // m_lastAllocatedValue holds the last sequence value which can be returned by getSequence() before re-loading the sequence from the db
    // SEQUENCE_INCREMENT is the value by which the sequence increases each time
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;	//set to "unset" ; equal to m_lastAllocatedValue, so the first getSequence call triggers getNextBatchFromDB
    /**
     * Package-visible, unlike m_currentValue, and only changed inside getNextBatchFromDB, which
     * getSequence calls while holding the class lock.
     */
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;		//set to "unset" ; getNextBatchFromDB sets this to the end of the batch fetched from the db
  
    /**
     * Both the step between handed-out ids and the multiplier in the batch-end arithmetic of
     * getNextBatchFromDB.
     */
    static final int SEQUENCE_INCREMENT = 1;
    
    // Empty array giving the element type of the array built in process()
    private Object[] _arrayTypeObj = GenDisDgpDistributionGroup.EMPTY_ARRAY;

    /**
     * process keeps no per-call state in fields, so this one instance serves every query and
     * thread.
     */
    public static IRsProcessor inst() { return _inst; }
    /**
     * Created during class initialization before the static block runs; the constructor only reads
     * GenDisDgpDistributionGroup.EMPTY_ARRAY, so it does not need the metadata.
     */
    private static GenDisDgpDistributionGroupTable _inst = new GenDisDgpDistributionGroupTable();

    // Implement the processResultSet() method of the IRsProcessor
    public Object process(ResultSet rs) throws AustinException, SQLException
    {

        // This routine extracts GenDisDgpDistributionGroup objects from
        // a result set and returns
        int nRows = 0;

        // ArrayList to store data from the result set
        ArrayList results = new ArrayList();
        // beginIteration and endIteration bracket the read loop in the per-thread performance log
        // under the same label.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while(rs.next())
        {
            nRows++;
            // Get all the information from the result set and
            // create an object of GenDisDgpDistributionGroup class 
            Object o = processRecord(rs);
            // processRecord as written always builds an object, so each row becomes one element.
            if (o != null)
            {
                results.add(o);
            }
        }
        // copy the contents of the arraylist to an array of GenDisDgpDistributionGroups.
        // Allocate an array with the right object type
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        // res is a GenDisDgpDistributionGroup[] sized to the row count, and empty when there are
        // no rows. This typed array is why callers can cast execute's result to
        // GenDisDgpDistributionGroup[] and need not check for null.
        return res;
    }

  /**

           processRecord(ResultSet)

  */
  public static GenDisDgpDistributionGroup processRecord(ResultSet rs) throws AustinException, SQLException
  {
            // Reused for both int columns. wasNull reports on the last column read, so each
            // ternary calls it right after its own getInt.
            int intValue;
            String stringValue;
  
            // Columns are read by position: 1 company id, 2 group id, 3 name. getInt returns 0 for
            // SQL NULL, so wasNull separates a stored 0 from NULL. Example: row (NULL, 0, NULL)
            // becomes (-1, 0, "") with the current defaults.
            GenDisDgpDistributionGroup rowValue = new GenDisDgpDistributionGroup
            (
                (intValue = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intValue) : intValue, 
                (intValue = rs.getInt(2)) == 0 ? (rs.wasNull() ? DISTRIBUTION_GROUP_ID_DEFAULT_VALUE : intValue) : intValue, 
                (stringValue = rs.getString(3)) == null ? DISTRIBUTION_GROUP_NAME_DEFAULT_VALUE : stringValue 
            );  
            return rowValue;
  }
                            
    /**
     * Method to execute dynamic query using AUSTIN datastructure
     * GenDisDgpDistributionGroup[] execDynQuery(String aQuery)
     */
    public static GenDisDgpDistributionGroup[] execDynQuery(IDBContext dbCtx, String query  )
    throws AustinException
    {
        // Runs the given SQL text through the shared mapper. Its select list must put company id,
        // group id and name in positions 1 to 3.
        return ((GenDisDgpDistributionGroup[])
                dbCtx.newQuery(query).execute(inst()));
    }

    public static int insert(IDBContext dbCtx, GenDisDgpDistributionGroup argVal)
    throws AustinException
    {
        
        GenDisDgpDistributionGroup value = argVal;
        // The localized message is passed to executeUpdate and reused for the exception thrown
        // when no row is written.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new
        Object[] {"GenDisDgpDistributionGroup"}).toString();


        // The argument's own distributionGroupId is ignored. A fresh sequence value is used
        // instead and is not written back into argVal, and that value is consumed even if the
        // insert then fails.
        int[] aiParams = new int[] { value.getCompanyId() , getSequence(dbCtx) };
        
        String[] asParams = new String[] { value.getDistributionGroupName() };
        
        Object[] aoParams =null;

        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_INSERT, aiParams, asParams, aoParams, error);
        // A zero row count counts as failure; otherwise the count is returned, not the new id.
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Inserts the values of the map; a new sequence value is stored under "distributionGroupId".
     */
    public static int insert(IDBContext dbCtx, HashMap<String, Object>  argVal)
    throws AustinException
    {
        // The map is the caller's own, so the put below is visible to the caller, who can read the
        // generated id from it.
        HashMap<String, Object> value = argVal; 
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new 
        Object[] {"GenDisDgpDistributionGroup"}).toString();
        // Overwrites any id the caller put in the map.
        value.put("distributionGroupId", new Integer(getSequence(dbCtx)));

        // A missing companyId is sent as -1. The id entry is never null after the put above. A
        // value that is not an Integer throws ClassCastException.
        int[] aiParams = new int[] { value.get("companyId") == null? -1 : ((Integer) value.
        get("companyId")).intValue() , value.get("distributionGroupId") == null? -1 : ((
        Integer) value.get("distributionGroupId")).intValue() };

        String[] asParams = new String[] { (String) value.get("distributionGroupName") };

        Object[] aoParams = null;

        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_INSERT, aiParams, asParams, aoParams, error);
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Unlike insert, draws no sequence value and uses the INSERTALL query with the id already set
     * on the object.
     */
    public static int insertAll(IDBContext dbCtx, GenDisDgpDistributionGroup argVal)
    throws AustinException
    {
	    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"GenDisDgpDistributionGroup"}).toString();
	    GenDisDgpDistributionGroup value = argVal;
	    
	    int[] aiParams = new int[] 
	    	{ 
			value.getCompanyId() ,
			value.getDistributionGroupId() 
	    	};
	    
	    String[] asParams = new String[] 
	    	{ 
			value.getDistributionGroupName() 
	    	};
	    Object[] aoParams = null;
	    int resUpd = 0;
	    
	    resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_INSERTALL, aiParams, asParams, aoParams, error);
	    if (resUpd == 0) 
	    {
	        throw new AustinException(error);
	    }
	    return resUpd;
    }

    
    /**
     * Synchronized on the class, so all threads in this JVM share one cache and the
     * compare-then-increment runs as one step. On the first call both fields are -1, so a batch is
     * fetched.
     */
    public static synchronized int getSequence(IDBContext dbCtx)
    {   	    	
        // is it time to allocate the next batch of values from the database?
        if (m_currentValue == m_lastAllocatedValue)
        {
            // go to the database and get the next batch of sequence values for this cache
            int seqVal = getNextBatchFromDB(dbCtx);
            // The first value of a fresh batch is returned directly; later calls step from it.
            return seqVal;
        }
        else
        {
            // there are still more values in the cache from the last allocation from the db
            // return the next one and bump the cache's current value
            m_currentValue += SEQUENCE_INCREMENT;
            // Example: with m_currentValue 101 and m_lastAllocatedValue 120, this returns 102.
            // Once 120 has been returned the two are equal again and the next call fetches a new
            // batch.
            return m_currentValue;
        } // end else
        
    } // end getSequence

 
    private static int getNextBatchFromDB(IDBContext dbCtx)
    {	
    	 // The message is looked up without arguments and becomes the query's error text.
    	 String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
         
         try 
         {                 
             IQuery q = dbCtx.newQuery( QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_GETSEQUENCE ,null, null);
             
             q.setErrMsg(error);
             
             // Int1DProcessor yields one int per result row. Exactly one row is accepted; any
             // other count throws.
             int[] res =  ((int[]) q.execute(Int1DProcessor.inst()));
                          
             if (res.length != 1)
                 throw new AustinException(error);

             // return updated value to allow java and db to stay in sync
             int previousLastAllocatedValue = res[0];
             // Example: the database returns 100 and the batch size is 20. m_currentValue becomes
             // 101 and m_lastAllocatedValue becomes 101 + 19 * 1 = 120, so the cache hands out 101
             // to 120, twenty values. The fields are assigned only after the row check passes.
             m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT; //+1
             
             //subtract SEQUENCE_INCREMENT from batch size because we already have first one with m_currentValue (SEQUENCE_INCREMENT==1, so we subtract 1)
             m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize()-SEQUENCE_INCREMENT) * SEQUENCE_INCREMENT);	
             
             

             return m_currentValue;
         }
         catch(Exception ae)
         {
             // Every failure is wrapped here with the cause attached. Because the fields were not
             // yet assigned, they stay equal and the next getSequence call tries the database
             // again.
             throw new AustinException("Error!!! Could not get the next sequence value. "+ ae.getMessage(), ae);
         }  

    } //end getNextBatchFromDB


    /**
     * Map form of insertAll: missing companyId or distributionGroupId is sent as -1 and no
     * sequence value is drawn.
     */
    public static int insertAll(IDBContext dbCtx,Map<String, Object> argVal)
    throws AustinException
    {
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"Core Attributes "}).toString();
        Map<String, Object> value = argVal;

        int[] aiParams = new int[] { value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")).intValue(), value.get("distributionGroupId") == null ? -1 : ((Integer) value.get("distributionGroupId")).intValue() } ;
        String[] asParams = new String[] { (String) value.get("distributionGroupName")  };
        Object[] aoParams = null;
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_INSERTALL, aiParams, asParams, aoParams, error);
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }
        return resUpd;
    }
    
    
    /**
     * 
     * @return
     * 	Delete by the search criteria 
     */
     public static int delByCompany(IDBContext dbCtx,int companyId )
     throws AustinException
     { 
         // Returns the deleted row count. Zero rows is not treated as an error, unlike the
         // inserts.
         int[] aiParams = new int[] { companyId };
         String[] asParams = null;
         Object[] aoParams = null;
         String error = "Failed to execute \'delByCompany\' on \'GenDisDgpDistributionGroup\'.";
         int resUpd = 0;
         resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_DELBYCOMPANY, aiParams, asParams, aoParams, error);
         return resUpd;
     
     }
     

    
    /**
      * 
      * @return
      * 	Delete by the search criteria 
      */
      public static int delById(IDBContext dbCtx,int companyId, int distributionGroupId )
      throws AustinException
      { 
          // Parameter order company id then group id must match the DELBYID query's placeholders.
          int[] aiParams = new int[] { companyId, distributionGroupId };
          String[] asParams = null;
          Object[] aoParams = null;
          String error = "Failed to execute \'delById\' on \'GenDisDgpDistributionGroup\'.";
          int resUpd = 0;
          resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_DELBYID, aiParams, asParams, aoParams, error);
          return resUpd;
      
      }
    

		 /**
         * 
         * @return
         * 	Get by the full unique key 
         */
         public static GenDisDgpDistributionGroup getById(IDBContext dbCtx,int companyId, int distributionGroupId )
         throws AustinException
         { 
             // Returns the single match, null for none, and throws when more than one row shares
             // the key.
             int[] aiParams = new int[] { companyId, distributionGroupId };
             String[] asParams = null;
             Object[] aoParams = null;
             String error = "Failed to execute \'getById\' on \'GenDisDgpDistributionGroup\'.";
             
             IQuery q = dbCtx.newQuery( QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_GETBYID ,aiParams, asParams,aoParams );

            q.setErrMsg(error);
            GenDisDgpDistributionGroup[] res =  ( ((GenDisDgpDistributionGroup[]) q.execute(inst())));

            if (res.length > 1)
            {
                throw new AustinException("Too many values returned by GenDisDgpDistributionGroup.getById(...).");
            }
            if (res.length == 1)
            {
                return res[0];
            }

             return null;
         }
          
		 /**
         * 
         * @return
         * 	Get by the search criteria 
         */
         public static GenDisDgpDistributionGroup[] getByCompany(IDBContext dbCtx,int companyId)
         throws AustinException
         { 
             // Returns the typed array from process, empty rather than null when the company has
             // no groups.
             int[] aiParams = new int[] { companyId };
             String[] asParams = null;
             Object[] aoParams = null;
             String error = "Failed to execute \'getByCompany\' on \'GenDisDgpDistributionGroup\'.";
             
             IQuery q = dbCtx.newQuery( QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_GETBYCOMPANY ,aiParams, asParams, aoParams );
             
             q.setErrMsg(error);
             GenDisDgpDistributionGroup[] res =  ( ((GenDisDgpDistributionGroup[]) q.execute(inst())));
             return res;
         }
         
 		 /**
          * 
          * @return
          * 	Get by the search criteria 
          */
          public static GenDisDgpDistributionGroup getByName(IDBContext dbCtx,int companyId, String distributionGroupName)
          throws AustinException
          { 
              // The company id goes in the int array and the name in the string array. Uniqueness
              // is checked only by counting rows, since IDIS_DGP_1 is declared non-unique.
              int[] aiParams = new int[] { companyId };
              String[] asParams = new String[] { distributionGroupName };
              Object[] aoParams = null;
              String error = "Failed to execute \'getByName\' on \'GenDisDgpDistributionGroup\'.";
              IQuery q = dbCtx.newQuery( QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_GETBYNAME, aiParams, asParams,aoParams );
              q.setErrMsg(error);
              GenDisDgpDistributionGroup[] res =  ( ((GenDisDgpDistributionGroup[]) q.execute(inst())));

              if (res.length > 1)
              {
                  throw new AustinException("Too many values returned by GenDisDgpDistributionGroup.getByName(...).");
              }
              if (res.length == 1)
              {
                  return res[0];
              }

              return null;
          }
           
 

    public static int update(IDBContext dbCtx, GenDisDgpDistributionGroup value)
    throws AustinException 
    { 
        // The id comes before the company here, the reverse of the insert parameter order; this
        // order has to match the UPDATE query's placeholders.
        int []aiParams = new int[]
        {   
                value.getDistributionGroupId(), 
                value.getCompanyId() 		
        }; 
        String []asParams = new String[]
        {    
                value.getDistributionGroupName()  
        }; 
        Object []aoParams = null;
        String error = "Failed to execute \'update\' on \'GenDisDgpDistributionGroup\'.";
        
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_UPDATE, aiParams, asParams, aoParams, error);  
            // A zero count is returned rather than thrown, so callers must check it to detect a
            // missing row.
            return resUpd;
        }


	// Column Default Values 
	public static int COMPANY_ID_DEFAULT_VALUE                  =   -1;
	/**
	 * These defaults are public and not final. processRecord reads them for every row, so changing
	 * one changes how later NULLs are mapped.
	 */
	public static int DISTRIBUTION_GROUP_ID_DEFAULT_VALUE       =   -1;
	public static String DISTRIBUTION_GROUP_NAME_DEFAULT_VALUE  =   "";

  /**
   * db_type is read once at class load. Any value other than db2 or oracle leaves both flags
   * false, so the column TYPE entries and the table DROP/CREATE statements are never stored.
   */
  private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
  private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
  
  /**
   * Runs after the static field initializers above it, so IS_DB2 and IS_ORACLE are already set
   * when it branches on them.
   */
  static
  {
	    // initialize the index info structures
	    indexes = new HashMap<String, ArrayList<String>>();
	    indexList = new ArrayList<String>();
	    tableColumns = new ArrayList<HashMap<String,String>>();
	    columnNameToIndex = new HashMap<String, Integer>();
	    tableInfo = new HashMap<String, String>();
	    indexInfo = new HashMap<String, HashMap<String, String>>();
	    // load the columns into the runtime structures
	    int column = 0;
	    // Columns are added in result-set position order, and each columnNameToIndex value is that
	    // column's position in tableColumns.
	    HashMap<String,String> info = new HashMap<String,String>();
	    info.put("NAME", "dgp_company_id");

	    if (IS_ORACLE)
	    {
	    	info.put("TYPE", "number");
	    }
	    else if (IS_DB2)
	    {
	    	info.put("TYPE","integer");
	    }
	    
	    info.put("LENGTH", "9");
	    tableColumns.add(info);
	    // The post-increment stores 0 for this column and leaves 1 for the next.
	    columnNameToIndex.put("company_id", column++);
	    
	    info = new HashMap<String, String>();
	    info.put("NAME", "dgp_distribution_group_id");
	    if (IS_ORACLE)
	    {
	    	info.put("TYPE", "number");
	    }
	    
	    else if (IS_DB2)
	    {
	    	info.put("TYPE","integer");
	    }
	    
	    info.put("LENGTH", "9");						  
	    tableColumns.add(info);
	    columnNameToIndex.put("distribution_group_id", column++);
	    
	    info = new HashMap();
	    info.put("NAME", "dgp_distribution_group_name");
	    if (IS_ORACLE)
	    {
	    	info.put("TYPE", "varchar2");
	    }
	    
	    else if (IS_DB2)
	    {
	    	info.put("TYPE", "varchar");
	    }
	    
	    info.put("LENGTH", "100");
	    tableColumns.add(info);
	    columnNameToIndex.put("distribution_group_name", column++);
	     // load the table info into the runtime structures
	     
	    if (IS_ORACLE)
	    {
	    	// Only the Oracle drop adds cascade constraints.
	    	tableInfo.put("DROP_STMT", "\n drop table tdis_dgp_distribution_group cascade constraints;");
	    	tableInfo.put("CREATE_STMT", 
	    			"\n create table tdis_dgp_distribution_group\n ( \n     dgp_company_id                number(9),"
	                + "\n     dgp_distribution_group_id     number(9),\n     dgp_distribution_group_name   varchar2(100)\n ) {0} ;\n \n ");
	    	
	    }
	    
	    else if (IS_DB2)
	    {
	    	tableInfo.put("DROP_STMT", "\n drop table tdis_dgp_distribution_group;");
	    	tableInfo.put("CREATE_STMT", 
	    			"\n create table tdis_dgp_distribution_group\n ( \n     dgp_company_id                integer,"
	                + "\n     dgp_distribution_group_id     integer,\n     dgp_distribution_group_name   varchar(100)\n ) {0} ;\n \n ");
	    	
	    }
	      
	    // The same synonym statement is used for every db_type.
	    tableInfo.put("SYNONYM_STMT", "\n drop synonym dgp;\n create synonym dgp for tdis_dgp_distribution_group;\n \n ");
	    // load the index info into the runtime structures
	      // INDEX IDIS_DGP_0
	      ArrayList<String> indexColumns = new ArrayList<String>();
	      HashMap<String, String > indexStructure = new HashMap();
	      // Index column names are stored in upper case while the DDL below writes them in lower
	      // case.
	      indexColumns.add("DGP_DISTRIBUTION_GROUP_ID");
	      indexColumns.add("DGP_COMPANY_ID");
	      indexes.put("IDIS_DGP_0", indexColumns);
	      indexList.add("IDIS_DGP_0");
	      indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
	      indexStructure.put("DROP_STMT", "drop index idis_dgp_0;");
	      // {0} marks where the caller inserts text before the closing semicolon.
	      indexStructure.put("CREATE_STMT", "create index idis_dgp_0 on tdis_dgp_distribution_group ("
	          + "\n         dgp_distribution_group_id,"
	          + "\n         dgp_company_id"
	          + "\n )\n {0};");
	      indexInfo.put("IDIS_DGP_0", indexStructure);
	      // INDEX IDIS_DGP_1
	      indexColumns = new ArrayList<String>();
	      indexStructure = new HashMap();
	      indexColumns.add("DGP_DISTRIBUTION_GROUP_NAME");
	      indexColumns.add("DGP_COMPANY_ID");
	      indexes.put("IDIS_DGP_1", indexColumns);
	      indexList.add("IDIS_DGP_1");
	      indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
	      indexStructure.put("DROP_STMT", "drop index idis_dgp_1;");
	      indexStructure.put("CREATE_STMT", "create index idis_dgp_1 on tdis_dgp_distribution_group ("
	          + "\n         dgp_distribution_group_name,"
	          + "\n         dgp_company_id"
	          + "\n )\n {0};");
	      // IDIS_DGP_1 covers name and company, the pair getByName filters on.
	      indexInfo.put("IDIS_DGP_1", indexStructure);	  

  }
  
}
