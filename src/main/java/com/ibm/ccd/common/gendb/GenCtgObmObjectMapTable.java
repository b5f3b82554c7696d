/*
 * Maps the tctg_obm_object_map table for both Oracle and DB2. A static block run at class load
 * builds the column metadata, the table DDL and three index definitions, and the getters return
 * them. Static query methods bind separate int and String parameter arrays to named statements
 * from QueryXML. Reads go through the shared instance from inst(), whose process method turns each
 * result row into a GenCtgObmObjectMap through processRecord. Inserts that need a new id take it
 * from getSequence, which hands out values from a batch held in two static counters and refills
 * the batch from the database under the class lock.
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
 * All table metadata and the sequence counters are static, so every caller shares them; the one
 * instance exists only to act as the row processor for queries.
 */
public class GenCtgObmObjectMapTable implements IRsProcessor, IGenDBTable
{
	public static Logger logger = Logger.getLogger(GenCtgObmObjectMapTable.class.getName());
	
	public String getTableName() { return "tctg_obm_object_map"; }
	/**
	 * Returns the shared static list itself, so a change a caller makes to it alters the metadata
	 * for every user of the class.
	 */
	public ArrayList getColumns() { return tableColumns; }
	
	/**
	 * Takes the short column name registered in the static block, not the obm_ column name, and
	 * goes through columnNameToIndex to the column's map. For example "name" maps to index 2,
	 * whose LENGTH is "256", so the result is 256. A name that was never registered makes the map
	 * lookup return null, which then fails on intValue().
	 */
	private static int getColumnLength(String multiRowColName){
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
	}
	public HashMap getIndexes() { return indexes; }
	public ArrayList getIndexList() { return indexList; }
	
	/**
	 * Returns null for an index name the static block did not register.
	 */
	public String getIndexType(String indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if(null != indexStructure){
			return (String) indexStructure.get("TYPE");
		}
		return null;
	}	
	/**
	 * Each index registered below has TYPE NON_UNIQUE_INDEX, so this returns false for ICTG_OBM_0
	 * to ICTG_OBM_2, and also for unknown names, whose type is null.
	 */
	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));		
	}
	public ArrayList getIndexColumns(String indexName){
		return (ArrayList)getIndexes().get(indexName);	
	}	
	/**
	 * tableInfo is created with the field, so the null check always passes. DROP_STMT and
	 * CREATE_STMT are stored only when db_type is oracle or db2, so for any other type this getter
	 * and getCreateSql return null.
	 */
	public String getDropSql() {
		if(null != tableInfo){
			return tableInfo.get("DROP_STMT");
		}		
		return null;
	}
	public String getCreateSql() {
		if(null != tableInfo){
			return tableInfo.get("CREATE_STMT");
		}		
		return null;		
	}
	/**
	 * SYNONYM_STMT is stored whatever the database type, unlike the drop and create text.
	 */
	public String getSynonymSql() {
		if(null != tableInfo){
			return tableInfo.get("SYNONYM_STMT");
		}		
		return null;		
	}
	public String getIndexDropSql(String indexName){
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if(null != indexStructure){
			return (String)indexStructure.get("DROP_STMT");
		}
		return null;
	}
	/**
	 * The returned text still holds the {0} token after the column list; nothing in this class
	 * fills it in.
	 */
	public String getIndexCreateSql(String indexName){
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if(null != indexStructure){
			return (String) indexStructure.get("CREATE_STMT");
		}
		return null;
	}
	/**
	 * Index name to its column names in upper case, listed in index key order.
	 */
	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
	/**
	 * Index names in the order the static block registers them: ICTG_OBM_0, ICTG_OBM_1,
	 * ICTG_OBM_2.
	 */
	public static ArrayList<String> indexList = new ArrayList<String>();
	/**
	 * One map per column with NAME, TYPE and LENGTH keys, in table column order. TYPE is missing
	 * when db_type is neither oracle nor db2.
	 */
	public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
	/**
	 * Short column name, without the obm_ prefix, to its position in tableColumns; used by
	 * getColumnLength.
	 */
	public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
	/**
	 * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT once the static block has run.
	 */
	public static HashMap<String, String> tableInfo = new HashMap<String, String>();
	/**
	 * Index name to a map with TYPE, DROP_STMT and CREATE_STMT.
	 */
	public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();
/** Marker value for a sequence pool that has not been fetched yet.*/
static final int UNSET_OWN_CURRENT_VALUE = -1;
/** This specifies the current value of the sequence pool.*/
private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
/** This specifies the last value of the sequence pool.*/
static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
/** This specifies the value by which the sequence is increased for each allocated value. */
static final int SEQUENCE_INCREMENT = 1;

	/**
	 * Template passed to List.toArray in process. The returned array takes its runtime component
	 * type from this array, and the casts to GenCtgObmObjectMap[] in execDynQuery and the getBy
	 * methods rely on that type.
	 */
	private Object[] _arrayTypeObj = GenCtgObmObjectMap.EMPTY_ARRAY;
	
	/**
	 * Created during class initialisation, before IS_DB2 and IS_ORACLE are set. The instance reads
	 * only GenCtgObmObjectMap.EMPTY_ARRAY, so it does not depend on them.
	 */
	private static GenCtgObmObjectMapTable _inst = new GenCtgObmObjectMapTable();

    public static IRsProcessor inst() {
        return _inst;
    }
    
	/**
	 * Read once at class load. When db_type is anything other than db2 or oracle, both flags are
	 * false, and the static block then records no column TYPE and no DROP or CREATE text.
	 */
	private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
    
  /**
   * processRecord puts these values in place of SQL NULL columns; a stored 0 is kept as 0.
   */
  public static int COMPANY_ID_DEFAULT_VALUE = -1;
  public static int ID_DEFAULT_VALUE = -1;
  public static String NAME_DEFAULT_VALUE = "";
  public static String TYPE_DEFAULT_VALUE = "";
  public static int SRC_OBJECT_ID_DEFAULT_VALUE = -1;
  public static int DST_OBJECT_ID_DEFAULT_VALUE = -1;
  public static int VERSION_ID_DEFAULT_VALUE = -1;
  public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;

    /**
     * Reads every remaining row of rs and returns an array, possibly empty, of the mapped objects.
     * The begin and end perf-log calls bracket the read so its time is logged for the current
     * thread.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList results = new ArrayList();
        int i = 0;
        ThreadResource
                .getResourceForCurrentThread()
                .getPerfLog()
                .beginIteration("RsProcessor::ReadingResultSet");
        // processRecord always builds a new object, so each row becomes one array element in
        // result-set order.
        while (rs.next()) {
            i++;
            Object o = processRecord(rs);
            if (o != null) {                
                results.add(o);
            }
        }        
        // The conversion happens before endIteration, so the logged time includes building the
        // array.
        Object res = results.toArray(_arrayTypeObj);    
        ThreadResource
                .getResourceForCurrentThread()
                .getPerfLog()
                .endIteration("RsProcessor::ReadingResultSet");
        return res;
    }
    
    /**
     * Reads columns by position 1 to 8, so the select list of any query run with this processor
     * must return company id, id, name, type, source id, destination id, version id and next
     * version id in that order, which is the constructor's argument order.
     */
    public static GenCtgObmObjectMap processRecord(ResultSet rs) throws AustinException, SQLException {
  
        GenCtgObmObjectMap rowValue = null;
                int intVal;
        	String xmlVal;
        	// getInt gives 0 for SQL NULL, so wasNull is checked only when the value is 0 to tell
        	// NULL from a stored 0. For example, a NULL company id reads as 0 with wasNull true
        	// and becomes -1, while a stored 0 stays 0. A NULL string becomes the empty default.
        	rowValue = (new GenCtgObmObjectMap(
                ((intVal= rs.getInt(1)) == 0 ? 
                    (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal)
                ,
                ((intVal= rs.getInt(2)) == 0 ? 
                    (rs.wasNull() ? ID_DEFAULT_VALUE : intVal) : intVal)
                ,
                ((xmlVal= rs.getString(3)) == null ? 
                    NAME_DEFAULT_VALUE : xmlVal)
                ,
                ((xmlVal= rs.getString(4)) == null ? 
                    TYPE_DEFAULT_VALUE : xmlVal)
                ,
                ((intVal= rs.getInt(5)) == 0 ? 
                    (rs.wasNull() ? SRC_OBJECT_ID_DEFAULT_VALUE : intVal) : intVal)
                ,
                ((intVal= rs.getInt(6)) == 0 ? 
                    (rs.wasNull() ? DST_OBJECT_ID_DEFAULT_VALUE : intVal) : intVal)
                ,
                ((intVal= rs.getInt(7)) == 0 ? 
                    (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal) : intVal)
                ,
                ((intVal= rs.getInt(8)) == 0 ? 
                    (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal) : intVal)
                ));
        return rowValue;

    }

    /**
     * Runs the caller's SQL text as it is, with no parameters, and relies on the processor's array
     * type for the cast. The select list must follow the column order that processRecord reads.
     */
    public static GenCtgObmObjectMap[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {        
        return (GenCtgObmObjectMap[]) dbCtx.newQuery(query).execute(GenCtgObmObjectMapTable.inst());
    }
  
  /**
   * The id stored is a fresh value from getSequence; argVal's own id is not read. That sequence
   * value is used up even if the insert then fails.
   */
  public static int insert(IDBContext dbCtx,  GenCtgObmObjectMap argVal) throws AustinException {

    final GenCtgObmObjectMap value = argVal;                
    					    
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenCtgObmObjectMap"}).toString();

    // getSequence runs while the array is built, so the new id takes the second int slot, between
    // companyId and srcObjectId. The two strings go in a separate array, name first.
    int[] aiParams = new int[] {
					value.getCompanyId(),
					getSequence(dbCtx),
							value.getSrcObjectId(),
					value.getDstObjectId(),
							value.getVersionId(),
							value.getNextVersionId()
                            };
    String[] asParams = new String[] {
                            
							value.getName(),
							value.getType()
                            };
    Object[] aoParams = null;
    			
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OBM_OBJECT_MAP_INSERT, aiParams, asParams, aoParams, error);

    // A zero row count becomes an AustinException with the same localized message, so a caller
    // gets either a non-zero count or an exception.
    if (0 == resUpd) {
      throw new AustinException(error);
    }
    return resUpd;
  }
  
   /**
    * Same insert as the object overload, but the values come from a map keyed by field name.
    */
   public static int insert(IDBContext dbCtx,  HashMap<String, Object> argVal) throws AustinException {

    final HashMap<String, Object> value = argVal;                
    					    
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenCtgObmObjectMap"}).toString();
    // Writes the new id into the caller's map before the insert, so after the call the caller can
    // read the generated id from "id". It stays there even if the insert fails.
    value.put("id", new Integer(getSequence(dbCtx)));

    // A missing int key becomes -1, matching the column defaults. A present value that is not an
    // Integer fails the cast with ClassCastException.
    int[] aiParams = new int[] {
					value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue() ,
					value.get("id") == null ? -1 : ((Integer)value.get("id")).intValue() ,
							value.get("srcObjectId") == null ? -1 : ((Integer)value.get("srcObjectId")).intValue() ,
					value.get("dstObjectId") == null ? -1 : ((Integer)value.get("dstObjectId")).intValue() ,
							value.get("versionId") == null ? -1 : ((Integer)value.get("versionId")).intValue() ,
							value.get("nextVersionId") == null ? -1 : ((Integer)value.get("nextVersionId")).intValue() 
                            };
    // A missing name or type is passed as null, not as the empty-string defaults used when
    // reading.
    String[] asParams = new String[] {
                            
							(String)value.get("name"),
							(String)value.get("type")
                            };
    Object[] aoParams = null;
    			
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OBM_OBJECT_MAP_INSERT, aiParams, asParams, aoParams, error);

    if (0 == resUpd) {
      throw new AustinException(error);
    }
    return resUpd;
  }
  
/**
 * Unlike insert, this keeps the caller's id and uses the INSERTALL statement, so no sequence value
 * is consumed.
 */
public static int insertAll(IDBContext dbCtx,  GenCtgObmObjectMap argVal) throws AustinException {
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL , new Object[] {"GenCtgObmObjectMap"}).toString();
    final GenCtgObmObjectMap value = argVal;                
    int[] aiParams = new int[] {
					value.getCompanyId(),
						value.getId(),
						value.getSrcObjectId(),
					value.getDstObjectId(),
						value.getVersionId(),
						value.getNextVersionId()
                            };
    String[] asParams = new String[] {
							value.getName(),
							value.getType()
                            };
    Object[] aoParams = null;
    
 	int resUpd = 0;	
	resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OBM_OBJECT_MAP_INSERTALL, aiParams, asParams, aoParams, error);
	
    if (0 == resUpd) {
      throw new AustinException(error);
    }
    return resUpd;
  }
  /**
* This method returns the next value from the Sequence.
* @return int This is the next value from the Sequence.
**/
public static synchronized int getSequence (IDBContext dbCtx) {
    
    // Both counters start at UNSET_OWN_CURRENT_VALUE, so the first call finds them equal and
    // fetches a batch. After that, each call adds one until current reaches the batch's last
    // value, and the next call fetches again. For example, with batch ends 101 and 120, the calls
    // return 101 (from the fetch), then 102 through 120, and then a new fetch. The method is
    // synchronized, so two threads never get the same value from one batch.
    if(m_currentValue == m_lastAllocatedValue) {
        // Get the next batch from the DB.
       return getNextBatchFromDB(dbCtx);
    }
    else{
        // Increment the seqeuence and return.
       m_currentValue++;
       // SEQUENCE_INCREMENT is 1, so ++ matches the step used to compute the batch end.
       return m_currentValue;
    }
}

/**
 * This method fetches a new batch of sequence values. The scheme is:
 * Make a call to the DB to get the previous last allocated value. All values
 * from that value + SEQUENCE_INCREMENT up to the batch size are then
 * handed out locally by getSequence.
 * @param dbCtx
 * @return the first value of the new batch
 */
private static int getNextBatchFromDB(IDBContext dbCtx) {

    // Called only from the synchronized getSequence, so the two static counters are updated under
    // the class lock.
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

    try {

        // The sequence statement takes no parameters.
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_OBM_OBJECT_MAP_GETSEQUENCE, null, null);
        q.setErrMsg(error);

        int[] res = (int[]) q.execute(Int1DProcessor.inst());

        // Any result other than exactly one value is treated as a failure before the counters are
        // touched.
        if(res.length != 1) {
            throw new AustinException(error);
        }
        
        // Get the previous last allocated sequence number and set it as the
        // current seq. number. Increment the last value of 
        // the sequence by the give batch size.
        int previousLastAllocatedValue = res[0];
        // Worked case: the database returns 100 and the batch size is 20, so current becomes 101
        // and last becomes 101 + 19 * 1 = 120, giving 20 values from 101 to 120. With a batch size
        // of 1, last equals current, so each getSequence call goes back to the database.
        m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
        m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT);
        
        return m_currentValue;

 
    } catch(Exception ae) {
        // Every failure, including the length check above, is wrapped in a new AustinException
        // carrying the original message and cause, so callers of getSequence see only this
        // exception type.
        throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
    }
}

  /**
   * Map variant of insertAll. The id comes from the map, and a missing id is written as -1, since
   * no sequence value is generated. Its error message names "Core Attributes " instead of the
   * class.
   */
  public static int insertAll(IDBContext dbCtx,  Map<String, Object> argVal) throws AustinException {

    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, 
        new Object[] {"Core Attributes "}).toString();
    final Map<String, Object> value = argVal;                

    int[] aiParams = new int[] {
					value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue() ,
						value.get("id") == null ? -1 : ((Integer)value.get("id")).intValue() ,
						value.get("srcObjectId") == null ? -1 : ((Integer)value.get("srcObjectId")).intValue() ,
					value.get("dstObjectId") == null ? -1 : ((Integer)value.get("dstObjectId")).intValue() ,
						value.get("versionId") == null ? -1 : ((Integer)value.get("versionId")).intValue() ,
						value.get("nextVersionId") == null ? -1 : ((Integer)value.get("nextVersionId")).intValue() 
                            };
    String[] asParams = new String[] {
							(String)value.get("name"),
							(String)value.get("type")
                            };
    Object[] aoParams = null;

 	int resUpd = 0;	
	resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OBM_OBJECT_MAP_INSERTALL, aiParams, asParams, aoParams, error);

    if (0 == resUpd) {
      throw new AustinException(error);
    }
    return resUpd;
  }

  /**
   * Deletes return the affected row count as it is. Unlike the inserts, a count of 0 is not turned
   * into an exception, so the caller must check it if a missing row matters.
   */
  public static int delById(IDBContext dbCtx, int companyId, int id) throws AustinException {
    int[] aiParams = new int[] {
                        companyId,
                        id
                      };
    String[] asParams = null;
    Object[] aoParams = null;

    String error = "Failed to execute 'delById' on 'GenCtgObmObjectMap'.";
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OBM_OBJECT_MAP_DELBYID, aiParams, asParams, aoParams, error);
    return resUpd;
  }
  /**
   * Narrows the delete to one id within the given version and next-version pair; all four ints are
   * bound in the order shown.
   */
  public static int delByIdVersion(IDBContext dbCtx, int companyId, int id, int versionId, int nextVersionId) throws AustinException {
    int[] aiParams = new int[] {
                        companyId,
                        id,
                        versionId,
                        nextVersionId
                      };
    String[] asParams = null;
    Object[] aoParams = null;

    String error = "Failed to execute 'delByIdVersion' on 'GenCtgObmObjectMap'.";
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OBM_OBJECT_MAP_DELBYIDVERSION, aiParams, asParams, aoParams, error);
    return resUpd;
  }
  /**
   * The ints (company, source id) and the type string go in separate arrays.
   */
  public static int delBySrcType(IDBContext dbCtx, int companyId, int srcObjectId, String type) throws AustinException {
    int[] aiParams = new int[] {
                        companyId,
                        srcObjectId
                      };
    String[] asParams = new String[] {
                        type
                      };
    Object[] aoParams = null;

    String error = "Failed to execute 'delBySrcType' on 'GenCtgObmObjectMap'.";
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OBM_OBJECT_MAP_DELBYSRCTYPE, aiParams, asParams, aoParams, error);
    return resUpd;
  }
  /**
   * Same shape as delBySrcType, but keyed on the destination object id.
   */
  public static int delByDstType(IDBContext dbCtx, int companyId, int dstObjectId, String type) throws AustinException {
    int[] aiParams = new int[] {
                        companyId,
                        dstObjectId
                      };
    String[] asParams = new String[] {
                        type
                      };
    Object[] aoParams = null;

    String error = "Failed to execute 'delByDstType' on 'GenCtgObmObjectMap'.";
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OBM_OBJECT_MAP_DELBYDSTTYPE, aiParams, asParams, aoParams, error);
    return resUpd;
  }
  /**
   * Expects at most one row. It returns null when nothing matches and throws when more than one
   * row matches, so duplicate rows for the same source, type and version pair show up as an error,
   * not as a silently chosen row.
   */
  public static GenCtgObmObjectMap getBySrcTypeVersion(IDBContext dbCtx, int companyId, int srcObjectId, String type, int versionId, int nextVersionId) throws AustinException {
    int[] aiParams = new int[] {
                        companyId,
                        srcObjectId,
                        versionId,
                        nextVersionId
                      };
    String[] asParams = new String[] {
                        type
                      };
    Object[] aoParams = null;

    String error = "Failed to execute 'getBySrcTypeVersion' on 'GenCtgObmObjectMap'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_OBM_OBJECT_MAP_GETBYSRCTYPEVERSION, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenCtgObmObjectMap[] res = (GenCtgObmObjectMap[]) q.execute(GenCtgObmObjectMapTable.inst());
    // This three-way check on length is repeated in each single-row getter below.
    if(res.length > 1) {
      throw new AustinException("Too many values returned by GenCtgObmObjectMap.getBySrcTypeVersion(...).");
    }
    else if(res.length == 1) {
      return res[0];
    }
    else {
      return null;
    }
  }
  /**
   * Same lookup and single-row rule as getBySrcTypeVersion, keyed on the destination object id.
   */
  public static GenCtgObmObjectMap getByDstTypeVersion(IDBContext dbCtx, int companyId, int dstObjectId, String type, int versionId, int nextVersionId) throws AustinException {
    int[] aiParams = new int[] {
                        companyId,
                        dstObjectId,
                        versionId,
                        nextVersionId
                      };
    String[] asParams = new String[] {
                        type
                      };
    Object[] aoParams = null;

    String error = "Failed to execute 'getByDstTypeVersion' on 'GenCtgObmObjectMap'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_OBM_OBJECT_MAP_GETBYDSTTYPEVERSION, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenCtgObmObjectMap[] res = (GenCtgObmObjectMap[]) q.execute(GenCtgObmObjectMapTable.inst());
    if(res.length > 1) {
      throw new AustinException("Too many values returned by GenCtgObmObjectMap.getByDstTypeVersion(...).");
    }
    else if(res.length == 1) {
      return res[0];
    }
    else {
      return null;
    }
  }
  /**
   * Returns null when no row has this id for the given version pair.
   */
  public static GenCtgObmObjectMap getByIdVersion(IDBContext dbCtx, int companyId, int id, int versionId, int nextVersionId) throws AustinException {
    int[] aiParams = new int[] {
                        companyId,
                        id,
                        versionId,
                        nextVersionId
                      };
    String[] asParams = null;
    Object[] aoParams = null;

    String error = "Failed to execute 'getByIdVersion' on 'GenCtgObmObjectMap'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_OBM_OBJECT_MAP_GETBYIDVERSION, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenCtgObmObjectMap[] res = (GenCtgObmObjectMap[]) q.execute(GenCtgObmObjectMapTable.inst());
    if(res.length > 1) {
      throw new AustinException("Too many values returned by GenCtgObmObjectMap.getByIdVersion(...).");
    }
    else if(res.length == 1) {
      return res[0];
    }
    else {
      return null;
    }
  }
  /**
   * Returns every matching row as an array, empty when none match. Only companyId and
   * nextVersionId are bound.
   */
  public static GenCtgObmObjectMap[] getByCompanyIdVersion(IDBContext dbCtx, int companyId, int nextVersionId) throws AustinException {
    int[] aiParams = new int[] {
                        companyId,
                        nextVersionId
                      };
    String[] asParams = null;
    Object[] aoParams = null;

    String error = "Failed to execute 'getByCompanyIdVersion' on 'GenCtgObmObjectMap'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_OBM_OBJECT_MAP_GETBYCOMPANYIDVERSION, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenCtgObmObjectMap[] res = (GenCtgObmObjectMap[]) q.execute(GenCtgObmObjectMapTable.inst());
    return res;
  }
  /**
   * The name travels in the String array, while the three ints keep the order company, version,
   * next version.
   */
  public static GenCtgObmObjectMap getByNameVersion(IDBContext dbCtx, int companyId, String name, int versionId, int nextVersionId) throws AustinException {
    int[] aiParams = new int[] {
                        companyId,
                        versionId,
                        nextVersionId
                      };
    String[] asParams = new String[] {
                        name
                      };
    Object[] aoParams = null;

    String error = "Failed to execute 'getByNameVersion' on 'GenCtgObmObjectMap'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_OBM_OBJECT_MAP_GETBYNAMEVERSION, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenCtgObmObjectMap[] res = (GenCtgObmObjectMap[]) q.execute(GenCtgObmObjectMapTable.inst());
    if(res.length > 1) {
      throw new AustinException("Too many values returned by GenCtgObmObjectMap.getByNameVersion(...).");
    }
    else if(res.length == 1) {
      return res[0];
    }
    else {
      return null;
    }
  }
  /**
   * Same as getByNameVersion, but with type as the only string parameter.
   */
  public static GenCtgObmObjectMap getByTypeVersion(IDBContext dbCtx, int companyId, String type, int versionId, int nextVersionId) throws AustinException {
    int[] aiParams = new int[] {
                        companyId,
                        versionId,
                        nextVersionId
                      };
    String[] asParams = new String[] {
                        type
                      };
    Object[] aoParams = null;

    String error = "Failed to execute 'getByTypeVersion' on 'GenCtgObmObjectMap'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_OBM_OBJECT_MAP_GETBYTYPEVERSION, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenCtgObmObjectMap[] res = (GenCtgObmObjectMap[]) q.execute(GenCtgObmObjectMapTable.inst());
    if(res.length > 1) {
      throw new AustinException("Too many values returned by GenCtgObmObjectMap.getByTypeVersion(...).");
    }
    else if(res.length == 1) {
      return res[0];
    }
    else {
      return null;
    }
  }
  
static{
// Running position in tableColumns. Each column adds its map and then registers its short name at
// the current value before the counter moves on, so names map to 0 through 7 in table order.
int column=0;

// A new map is created for each column because tableColumns stores each map by reference.
HashMap<String, String> info = new HashMap<String, String>();
info.put("NAME", "obm_company_id");
// TYPE is set only for Oracle or DB2; with any other db_type the column map has no TYPE key.
if(IS_ORACLE) info.put("TYPE", "number");
else if(IS_DB2) info.put("TYPE", "integer");
// LENGTH is kept as text in the DDL form: precision and scale for numbers, size for strings.
info.put("LENGTH", "9, 0");
tableColumns.add(info);
columnNameToIndex.put("company_id", column++);

info = new HashMap<String, String>();
info.put("NAME", "obm_id");
if(IS_ORACLE) info.put("TYPE", "number");
else if(IS_DB2) info.put("TYPE", "integer");
info.put("LENGTH", "9, 0");
tableColumns.add(info);
columnNameToIndex.put("id", column++);

info = new HashMap<String, String>();
info.put("NAME", "obm_name");
if(IS_ORACLE) info.put("TYPE", "varchar2");
else if(IS_DB2) info.put("TYPE", "varchar");
info.put("LENGTH", "256");
tableColumns.add(info);
columnNameToIndex.put("name", column++);

info = new HashMap<String, String>();
info.put("NAME", "obm_type");
if(IS_ORACLE) info.put("TYPE", "varchar2");
else if(IS_DB2) info.put("TYPE", "varchar");
info.put("LENGTH", "100");
tableColumns.add(info);
columnNameToIndex.put("type", column++);

info = new HashMap<String, String>();
info.put("NAME", "obm_src_object_id");
if(IS_ORACLE) info.put("TYPE", "number");
else if(IS_DB2) info.put("TYPE", "integer");
info.put("LENGTH", "9, 0");
tableColumns.add(info);
columnNameToIndex.put("src_object_id", column++);

info = new HashMap<String, String>();
info.put("NAME", "obm_dst_object_id");
if(IS_ORACLE) info.put("TYPE", "number");
else if(IS_DB2) info.put("TYPE", "integer");
info.put("LENGTH", "9, 0");
tableColumns.add(info);
columnNameToIndex.put("dst_object_id", column++);

info = new HashMap<String, String>();
info.put("NAME", "obm_version_id");
if(IS_ORACLE) info.put("TYPE", "number");
else if(IS_DB2) info.put("TYPE", "integer");
info.put("LENGTH", "9, 0");
tableColumns.add(info);
columnNameToIndex.put("version_id", column++);

info = new HashMap<String, String>();
info.put("NAME", "obm_next_version_id");
if(IS_ORACLE) info.put("TYPE", "number");
else if(IS_DB2) info.put("TYPE", "integer");
info.put("LENGTH", "9, 0");
tableColumns.add(info);
columnNameToIndex.put("next_version_id", column++);
// Only one branch runs, so DROP_STMT and CREATE_STMT hold the dialect for the configured database.
// Oracle drops with cascade constraints, DB2 with a plain drop.
if(IS_ORACLE){
tableInfo.put("DROP_STMT", ""
/* Automatically replacing tabs from the sql to the format and spacing desired. */
+
"\n"
+
" drop table tctg_obm_object_map cascade constraints;"
);
// The {0} token after the closing parenthesis is left in the stored text as it is.
tableInfo.put("CREATE_STMT", ""
/* Automatically replacing tabs from the sql to the format and spacing desired. */
+
"\n"
+
" create table tctg_obm_object_map"
+
"\n"
+
" ( "
+
"\n"
+
"     obm_company_id                number(9, 0),"
+
"\n"
+
"     obm_id                        number(9, 0),"
+
"\n"
+
"     obm_name                      varchar2(256),"
+
"\n"
+
"     obm_type                      varchar2(100),"
+
"\n"
+
"     obm_src_object_id             number(9, 0),"
+
"\n"
+
"     obm_dst_object_id             number(9, 0),"
+
"\n"
+
"     obm_version_id                number(9, 0),"
+
"\n"
+
"     obm_next_version_id           number(9, 0)"
+
"\n"
+
" ) {0} ;"
+
"\n"
+
" "
+
"\n"
+
" "
);
 } 
else if(IS_DB2){
tableInfo.put("DROP_STMT", ""
/* Automatically replacing tabs from the sql to the format and spacing desired. */
+
"\n"
+
" drop table tctg_obm_object_map;"
);
// DB2 uses integer with no precision and varchar, where Oracle uses number(9, 0) and varchar2; the
// column order is the same.
tableInfo.put("CREATE_STMT", ""
/* Automatically replacing tabs from the sql to the format and spacing desired. */
+
"\n"
+
" create table tctg_obm_object_map"
+
"\n"
+
" ( "
+
"\n"
+
"     obm_company_id                integer,"
+
"\n"
+
"     obm_id                        integer,"
+
"\n"
+
"     obm_name                      varchar(256),"
+
"\n"
+
"     obm_type                      varchar(100),"
+
"\n"
+
"     obm_src_object_id             integer,"
+
"\n"
+
"     obm_dst_object_id             integer,"
+
"\n"
+
"     obm_version_id                integer,"
+
"\n"
+
"     obm_next_version_id           integer"
+
"\n"
+
" ) {0} ;"
+
"\n"
+
" "
+
"\n"
+
" "
);
 } 
// Stored outside the dialect branches, so getSynonymSql returns this text for any db_type. It
// drops the obm synonym and then recreates it for the table.
tableInfo.put("SYNONYM_STMT", ""
/* Automatically replacing tabs from the sql to the format and spacing desired. */
+
"\n"
+
" drop synonym obm;"
+
"\n"
+
" create synonym obm for tctg_obm_object_map;"
+
"\n"
+
" "
+
"\n"
+
" "
);

// Each index has a column list in upper case for getIndexes and a structure map with its type and
// DDL. The lower-case names in the CREATE text match the list in order.
ArrayList<String> indexColumns = new ArrayList<String>();
HashMap<String, String> indexStructure = new HashMap<String, String>();
indexColumns.add("OBM_ID");
indexColumns.add("OBM_TYPE");
indexColumns.add("OBM_VERSION_ID");
indexColumns.add("OBM_NEXT_VERSION_ID");
indexColumns.add("OBM_COMPANY_ID");
// The same name goes into indexes, indexList and indexInfo, so all three getters agree on the
// known indexes.
indexes.put("ICTG_OBM_0", indexColumns);
indexList.add("ICTG_OBM_0");
indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
indexStructure.put("DROP_STMT", "drop index ictg_obm_0;");
indexStructure.put("CREATE_STMT", "create index ictg_obm_0 on tctg_obm_object_map ("
/* Automatically replacing tabs from the sql to the format and spacing desired. */
+
       
"\n"
+ 
"         obm_id,"
+ 
       
"\n"
+ 
"         obm_type,"
+ 
       
"\n"
+ 
"         obm_version_id,"
+ 
       
"\n"
+ 
"         obm_next_version_id,"
+ 
       
"\n"
+ 
"         obm_company_id"
+ 
"\n"
+ 
" )"
+ 
"\n"
+ 
" {0};"
);
indexInfo.put("ICTG_OBM_0", indexStructure);
// New objects are needed for each index, because the earlier list and map are already stored by
// reference under ICTG_OBM_0.
indexColumns = new ArrayList<String>();
indexStructure = new HashMap<String, String>();
indexColumns.add("OBM_NAME");
indexColumns.add("OBM_TYPE");
indexColumns.add("OBM_VERSION_ID");
indexColumns.add("OBM_NEXT_VERSION_ID");
indexColumns.add("OBM_COMPANY_ID");
indexes.put("ICTG_OBM_1", indexColumns);
indexList.add("ICTG_OBM_1");
indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
indexStructure.put("DROP_STMT", "drop index ictg_obm_1;");
// Same column layout as ICTG_OBM_0, but led by obm_name in place of obm_id.
indexStructure.put("CREATE_STMT", "create index ictg_obm_1 on tctg_obm_object_map ("
/* Automatically replacing tabs from the sql to the format and spacing desired. */
+
       
"\n"
+ 
"         obm_name,"
+ 
       
"\n"
+ 
"         obm_type,"
+ 
       
"\n"
+ 
"         obm_version_id,"
+ 
       
"\n"
+ 
"         obm_next_version_id,"
+ 
       
"\n"
+ 
"         obm_company_id"
+ 
"\n"
+ 
" )"
+ 
"\n"
+ 
" {0};"
);
indexInfo.put("ICTG_OBM_1", indexStructure);
// Third index: the type, source and destination ids come before the version pair and company id,
// so it has six columns where the other two have five.
indexColumns = new ArrayList<String>();
indexStructure = new HashMap<String, String>();
indexColumns.add("OBM_TYPE");
indexColumns.add("OBM_SRC_OBJECT_ID");
indexColumns.add("OBM_DST_OBJECT_ID");
indexColumns.add("OBM_VERSION_ID");
indexColumns.add("OBM_NEXT_VERSION_ID");
indexColumns.add("OBM_COMPANY_ID");
indexes.put("ICTG_OBM_2", indexColumns);
indexList.add("ICTG_OBM_2");
indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
indexStructure.put("DROP_STMT", "drop index ictg_obm_2;");
indexStructure.put("CREATE_STMT", "create index ictg_obm_2 on tctg_obm_object_map ("
/* Automatically replacing tabs from the sql to the format and spacing desired. */
+
       
"\n"
+ 
"         obm_type,"
+ 
       
"\n"
+ 
"         obm_src_object_id,"
+ 
       
"\n"
+ 
"         obm_dst_object_id,"
+ 
       
"\n"
+ 
"         obm_version_id,"
+ 
       
"\n"
+ 
"         obm_next_version_id,"
+ 
       
"\n"
+ 
"         obm_company_id"
+ 
"\n"
+ 
" )"
+ 
"\n"
+ 
" {0};"
);
// Registered last, so indexList ends with ICTG_OBM_2, and getIndexCreateSql for it returns this
// text with its {0} token.
indexInfo.put("ICTG_OBM_2", indexStructure);
}}
