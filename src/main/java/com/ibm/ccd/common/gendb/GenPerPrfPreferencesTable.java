/*
 * Maps rows of tper_prf_preferences to GenPerPrfPreferences objects and runs named QueryXML
 * statements through an IDBContext to insert, reorder, minimize and delete them. A static
 * initializer reads the configured db_type and fills shared maps with column metadata, the primary
 * key PRF_0_PK and Oracle or DB2 DDL, which the IGenDBTable getters read back. Reads go through
 * execDynQuery, which hands the shared instance to the query so that process calls processRecord
 * once per row. insert takes each new instance id from getSequence, which hands out ids from an
 * in-memory block and asks the database for a new block only when that block is used up, all under
 * the class lock.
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

@SuppressWarnings({"all"})
public class GenPerPrfPreferencesTable implements IRsProcessor, IGenDBTable  {

    public static Logger logger = Logger.getLogger(GenPerPrfPreferencesTable.class.getName());

    public String getTableName(){
         return "tper_prf_preferences";
    }
    
    public ArrayList getColumns () {
        return tableColumns;
    }

    // Turns a key from columnNameToIndex (such as "order", not the prf_ column name) into a
    // position in tableColumns, then parses that column's LENGTH entry as an int.
    private static int getColumnLength(String multiRowColName) {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt((String)tableColumnInfo.get("LENGTH"));
    }
    public HashMap getIndexes () {
        return indexes;
    }
    
    public ArrayList getIndexList () {
        return indexList;
    }
    
	// Looks the name up in indexInfo, not in indexes; an unknown index name gives null rather than
	// an exception.
	public String getIndexType(String indexName) {
		HashMap indexStructure = indexInfo.get(indexName);
		if(null != indexStructure) {
		  return (String)(indexStructure.get("TYPE"));
		}
		return null;
	}
    
    // Only UNIQUE_INDEX and UNIQUE_KEY count as unique, so the one registered index, PRF_0_PK,
    // whose type is PRIMARY_KEY, reports false.
    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);
        return ("UNIQUE_INDEX".equals(type) || 
                "UNIQUE_KEY".equals(type));
    }
    
    // Returns the shared list held in indexes, or null when the name is not a key there; names are
    // stored in upper case, as in "PRF_0_PK".
    public ArrayList getIndexColumns(String indexName) {
        return (ArrayList) getIndexes().get(indexName);
    }

    // tableInfo only holds DROP_STMT and CREATE_STMT when db_type was oracle or db2, so for any
    // other database these return null.
    public String getDropSql() {
        if(null != tableInfo) {
          return tableInfo.get("DROP_STMT");
        }
       return null;
    }
    
    public String getCreateSql() {
        if(null != tableInfo) {
          return tableInfo.get("CREATE_STMT");
        }
       return null;
    }
    
    public String getSynonymSql() {
        if(null != tableInfo) {
          return tableInfo.get("SYNONYM_STMT");
        }
       return null;
    }

	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = indexInfo.get(indexName);
		if(null != indexStructure) {
		  return (String)(indexStructure.get("DROP_STMT"));
		}
		return null;
	}

	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = indexInfo.get(indexName);
		if(null != indexStructure) {
		  return (String)(indexStructure.get("CREATE_STMT"));
		}
		return null;
	}
	
    // Passed to toArray in process, this array sets the runtime type of the array that process
    // returns.
    private Object[] _arrayTypeObj = GenPerPrfPreferences.EMPTY_ARRAY;
    
    //shared instance returned by inst()
    private static GenPerPrfPreferencesTable _inst = new GenPerPrfPreferencesTable(); 

    public static IRsProcessor inst () {
        return _inst;
    }
    
    // Reads the whole result set inside a perf-log iteration named RsProcessor::ReadingResultSet.
    // Rows are kept in result-set order and null records are skipped.
    public Object process (ResultSet rs) 
        throws AustinException, SQLException
    {
        ArrayList results = new ArrayList ();
        int i=0;

        		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
			
        while (rs.next ()) {
            i++;
            GenPerPrfPreferences o = processRecord(rs);
            if (o != null)
                results.add (o);
        }
        // Using the typed array here, not a plain Object[], lets execDynQuery cast the result to
        // GenPerPrfPreferences[].
        Object res = results.toArray(_arrayTypeObj);
        	ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    // Reads the six integer columns by position (1 company, 2 instance, 3 page, 4 module, 5 order,
    // 6 minimized), so the SELECT must list them in that order.
    public static GenPerPrfPreferences processRecord(ResultSet rs) 
        throws AustinException, SQLException
    {
        int intVal;
        // getInt returns 0 for SQL NULL, so wasNull is only checked when the value is 0: a NULL
        // page id becomes PAGE_ID_DEFAULT_VALUE (-1), while a stored 0 stays 0.
        GenPerPrfPreferences o = new GenPerPrfPreferences(
            (intVal = rs.getInt(1)) == 0 ?
                 (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) :
                 intVal,
            (intVal = rs.getInt(2)) == 0 ?
                 (rs.wasNull() ? INSTANCE_ID_DEFAULT_VALUE : intVal) :
                 intVal,
            (intVal = rs.getInt(3)) == 0 ?
                 (rs.wasNull() ? PAGE_ID_DEFAULT_VALUE : intVal) :
                 intVal,
            (intVal = rs.getInt(4)) == 0 ?
                 (rs.wasNull() ? MODULE_ID_DEFAULT_VALUE : intVal) :
                 intVal,
            (intVal = rs.getInt(5)) == 0 ?
                 (rs.wasNull() ? ORDER_DEFAULT_VALUE : intVal) :
                 intVal,
            (intVal = rs.getInt(6)) == 0 ?
                 (rs.wasNull() ? MINIMIZED_DEFAULT_VALUE : intVal) :
                 intVal 
        );
        return o;
    }
    
    /**
     * Executes a dynamic query and returns an array of GenPerPrfPreferences
     */
    public static GenPerPrfPreferences[] execDynQuery(IDBContext dbCtx, String query)
        throws AustinException
    {
        // The query calls process on the shared instance, and its Object result is cast back to
        // the typed array.
        return (GenPerPrfPreferences[])
            (GenPerPrfPreferences[])
            dbCtx.newQuery(query)
            .execute(GenPerPrfPreferencesTable.inst());
    }
        
    
    /**
     * Inserts a new row in the database.
     */
    public static int insert(IDBContext dbCtx, GenPerPrfPreferences argVal) 
        throws AustinException
    {
        int resUpd = 0;
        
        GenPerPrfPreferences value = argVal ;

        String error = AustinContext.getCurrentContext().getMessage
                (ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[] {"GenPerPrfPreferences"}).toString();

        // The second slot, for the instance id, comes from getSequence, so any instance id already
        // set on value is ignored. The slot order must match the placeholders of
        // GEN_PER_PRF_PREFERENCES_INSERT.
        int [] aiParams =  new int []
	{ 
	    value.getCompanyId(),
	    
			GenPerPrfPreferencesTable.getSequence(dbCtx), 
		
	    value.getPageId(),
	    
	    value.getModuleId(),
	    
	    value.getOrder(),
	    
	    value.getMinimized()
        };
        String[] asParams = null;
        
        Object[] aoParams = null;
    
    
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_PER_PRF_PREFERENCES_INSERT,
			aiParams, asParams, aoParams, error);
        // An insert that reports zero rows is raised as an AustinException with the localized
        // message built above.
        if(0 == resUpd) {
            throw new AustinException(error);
        }
        
        
        
        
        return resUpd;
    }
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)
        throws AustinException
    {
        int resUpd = 0;

        HashMap<String, Object> value = argVal ;

        String error = AustinContext.getCurrentContext().getMessage
                (ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[] {"GenPerPrfPreferences"}).toString();


		// Writes the new sequence id into the caller's map, replacing any instanceId it held, so
		// the caller can read the id afterwards.
		value.put("instanceId", new Integer(GenPerPrfPreferencesTable.getSequence(dbCtx)));	

        // A missing or null key is sent as -1; a value that is not an Integer fails the cast with
        // a ClassCastException.
        int [] aiParams =  new int [] 
        {
            value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue(),
            
		value.get("instanceId") == null ? -1 : ((Integer)value.get("instanceId")).intValue(),
		
            value.get("pageId") == null ? -1 : ((Integer)value.get("pageId")).intValue(),
            
            value.get("moduleId") == null ? -1 : ((Integer)value.get("moduleId")).intValue(),
            
            value.get("order") == null ? -1 : ((Integer)value.get("order")).intValue(),
            
            value.get("minimized") == null ? -1 : ((Integer)value.get("minimized")).intValue()
        };
        String[] asParams = null;

        Object[] aoParams = null;
    
    
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_PER_PRF_PREFERENCES_INSERT,
            aiParams, asParams, aoParams, error);
        if(0 == resUpd) {
            throw new AustinException(error);
        }




        return resUpd;
    }
    
    
    /**
     * Inserts a new row in the database.
     */
    public static int insertAll(IDBContext dbCtx, GenPerPrfPreferences argVal) 
        throws AustinException
    {
        String error = AustinContext.getCurrentContext().getMessage
                (ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                new Object[] {"GenPerPrfPreferences"}).toString();

        int resUpd = 0;
        
        GenPerPrfPreferences value = argVal ;

        // Unlike insert, the instance id comes from value itself and no sequence number is taken.
        int [] aiParams =  new int []
        {
            value.getCompanyId(),
        
            value.getInstanceId(),
        
            value.getPageId(),
        
            value.getModuleId(),
        
            value.getOrder(),
        
            value.getMinimized() 
        };
        String[] asParams = null;
        
        Object[] aoParams = null;
        
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_PER_PRF_PREFERENCES_INSERTALL,
            aiParams, asParams, aoParams, error);
        if(0 == resUpd) {
            throw new AustinException(error);
        }
        
        return resUpd;
    }
    
   // Sentinel marking that no block of ids has been fetched yet; both counters start at it, so the
   // first getSequence call goes to the database.
   static final int UNSET_OWN_CURRENT_VALUE = -1;    
   private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
   
   // Highest id in the current block; getSequence hands out ids up to this value before fetching a
   // new block.
   static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
   
   final static int SEQUENCE_INCREMENT = 1;
   

    // Synchronized on the class, so the two counters change together across threads. Example with
    // a batch size of 10: the database returns 100, this call gives 101 and the block ends at 110;
    // the next nine calls give 102 to 110, and the call after that fetches again.
    public static synchronized int getSequence(IDBContext dbCtx)
    {    if (m_currentValue == m_lastAllocatedValue) {
             return getNextBatchFromDB(dbCtx);
         } else {
         m_currentValue += SEQUENCE_INCREMENT;
        return m_currentValue;
         }
    }

    private static int getNextBatchFromDB(IDBContext dbCtx)
    {
        int previousLastAllocatedValue;

        String error = AustinContext.getCurrentContext().getMessage
                (ResourceList.
                COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

        try {
        
        // Runs the sequence query with no parameters and reads a single integer column through
        // Int1DProcessor.
        IQuery q = dbCtx.newQuery(QueryXML.GEN_PER_PRF_PREFERENCES_GETSEQUENCE, null, null);
        q.setErrMsg(error);
        
        int[] res =  (int[]) q.execute(Int1DProcessor.inst());
        // The query must give exactly one value; any other count is an error.
        if ( res.length != 1) {
            throw new AustinException(error);
        }

	previousLastAllocatedValue = res[0]; 
        // The database value counts as already used, so the block starts one above it.
        m_currentValue = previousLastAllocatedValue + 1;

        // The block spans batch-size ids in steps of SEQUENCE_INCREMENT: 101 + (10 - 1) * 1 = 110.
        m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT);
                                                         
        return m_currentValue;
        
        } catch (Exception ae) {
            throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
        }
    }
    // Map variant of insertAll: the caller supplies instanceId, and missing or null keys are sent
    // as -1. Unlike the object variant, its error message names "Core Attributes ".
    public static int insertAll (IDBContext dbCtx, Map<String, Object> argVal) 
        throws AustinException
    {
        String error = AustinContext.getCurrentContext().getMessage
                (ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                new Object[] {"Core Attributes "}).toString();

        int resUpd = 0;

        Map<String, Object> value = argVal;

        int [] aiParams;

        //set the default value for properties with null value
        aiParams = new int [] 
        {
            value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue(),
            value.get("instanceId") == null ? -1 : ((Integer)value.get("instanceId")).intValue(),
            value.get("pageId") == null ? -1 : ((Integer)value.get("pageId")).intValue(),
            value.get("moduleId") == null ? -1 : ((Integer)value.get("moduleId")).intValue(),
            value.get("order") == null ? -1 : ((Integer)value.get("order")).intValue(),
            value.get("minimized") == null ? -1 : ((Integer)value.get("minimized")).intValue()
        };
        String[] asParams = null;

        Object[] aoParams = null;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_PER_PRF_PREFERENCES_INSERTALL,
            aiParams, asParams, aoParams, error);
        if(0 == resUpd) {
            throw new AustinException(error);
        }

        return resUpd;
    }

            // Binds the new order first, then company id and instance id, which is the order the
            // statement's placeholders expect. It returns the count of updated rows and does not
            // raise an error when that count is zero.
            public static int changeModuleInstanceOrder(IDBContext dbCtx, 
                        GenPerPrfPreferences value) throws AustinException {
            int [] aiParams =  new int [] 
            { 
            value.getOrder(), value.getCompanyId(), 
        value.getInstanceId()
            };
            String [] asParams = null;
            Object [] aoParams = null;
        String error = "Failed to execute 'changeModuleInstanceOrder' on 'GenPerPrfPreferences'.";
            int resUpd = 0;
            resUpd = dbCtx.executeUpdate (
                QueryXML.GEN_PER_PRF_PREFERENCES_CHANGEMODULEINSTANCEORDER, aiParams, asParams, aoParams, error);
            return resUpd;
            }
            // Same parameter layout as changeModuleInstanceOrder, with the minimized flag in the
            // first slot.
            public static int updateMinimizedMaximized(IDBContext dbCtx, 
                        GenPerPrfPreferences value) throws AustinException {
            int [] aiParams =  new int [] 
            { 
            value.getMinimized(), value.getCompanyId(), 
        value.getInstanceId()
            };
            String [] asParams = null;
            Object [] aoParams = null;
        String error = "Failed to execute 'updateMinimizedMaximized' on 'GenPerPrfPreferences'.";
            int resUpd = 0;
            resUpd = dbCtx.executeUpdate (
                QueryXML.GEN_PER_PRF_PREFERENCES_UPDATEMINIMIZEDMAXIMIZED, aiParams, asParams, aoParams, error);
            return resUpd;
            }
            // Deletes by company id and instance id and returns the count of deleted rows, which
            // may be zero.
            public static int delById(IDBContext dbCtx, 
            int companyId, int instanceId) throws AustinException {
            int [] aiParams =  new int [] 
            { 
            companyId, instanceId
            };
            String [] asParams = null;
            Object [] aoParams = null;
        String error = "Failed to execute 'delById' on 'GenPerPrfPreferences'.";
        
            int resUpd = dbCtx.executeUpdate (
                QueryXML.GEN_PER_PRF_PREFERENCES_DELBYID, aiParams, asParams, aoParams, error);



            return resUpd;
            }

    // Shared static metadata, filled once by the static block below and read by the IGenDBTable
    // getters. Callers get the live collections, not copies.
    public static HashMap<String, ArrayList<String>> indexes = new HashMap();
    public static ArrayList<String> indexList = new ArrayList();
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    public static HashMap<String, Integer> columnNameToIndex = new HashMap();
    public static HashMap<String, String> tableInfo = new HashMap();
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap();
	// These must be declared before the static block, because static fields are initialized in
	// textual order and the block reads both flags.
	private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
    static {
        // Counts positions in tableColumns, so columnNameToIndex maps each key to its column's
        // index.
        int column = 0;
			// Registers the primary key under the upper-case name that getIndexType and the other
			// index lookups expect.
			HashMap<String, String> indexStructure = new HashMap<String, String>();
			indexStructure.put("TYPE", "PRIMARY_KEY");
			indexStructure.put("DROP_STMT", "alter table tper_prf_preferences drop \n    "+
				" constraint prf_0_pk;");
			indexStructure.put("CREATE_STMT", "alter table tper_prf_preferences add \n    "+
				" constraint prf_0_pk\n    "+
				"     primary key (prf_instance_id);");
			indexInfo.put("PRF_0_PK", indexStructure);

  {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "prf_company_id");
		    // When db_type is neither oracle nor db2, TYPE is left out of the column info.
		    if(IS_ORACLE) {
			info.put("TYPE", "number");
		    } else if(IS_DB2) {
			info.put("TYPE", "integer");
		    }
            info.put("LENGTH", "9, 0");
            tableColumns.add(info);
            // The key is the column name without its prf_ prefix, while NAME holds the full column
            // name.
            columnNameToIndex.put("company_id", column++);
            
            
        }
        {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "prf_instance_id");
		    if(IS_ORACLE) {
			info.put("TYPE", "number");
		    } else if(IS_DB2) {
			info.put("TYPE", "integer");
		    }
            info.put("LENGTH", "9, 0");
            tableColumns.add(info);
            columnNameToIndex.put("instance_id", column++);
            
            
        }
        {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "prf_page_id");
		    if(IS_ORACLE) {
			info.put("TYPE", "number");
		    } else if(IS_DB2) {
			info.put("TYPE", "integer");
		    }
            info.put("LENGTH", "9, 0");
            tableColumns.add(info);
            columnNameToIndex.put("page_id", column++);
            
            
        }
        {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "prf_module_id");
		    if(IS_ORACLE) {
			info.put("TYPE", "number");
		    } else if(IS_DB2) {
			info.put("TYPE", "integer");
		    }
            info.put("LENGTH", "9, 0");
            tableColumns.add(info);
            columnNameToIndex.put("module_id", column++);
            
            
        }
        {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "prf_order");
		    if(IS_ORACLE) {
			info.put("TYPE", "number");
		    } else if(IS_DB2) {
			info.put("TYPE", "integer");
		    }
            info.put("LENGTH", "9, 0");
            tableColumns.add(info);
            columnNameToIndex.put("order", column++);
            
            
        }
        {
            HashMap<String, String> info = new HashMap<String, String>();
            info.put("NAME", "prf_minimized");
		    if(IS_ORACLE) {
			info.put("TYPE", "number");
		    } else if(IS_DB2) {
			info.put("TYPE", "integer");
		    }
            // minimized is the only column with length 1, 0; the other columns use 9, 0.
            info.put("LENGTH", "1, 0");
            tableColumns.add(info);
            columnNameToIndex.put("minimized", column++);
            
            
        }
		// CREATE_STMT keeps a literal {0} after the column list, and getCreateSql returns it
		// unfilled.
		if (IS_ORACLE) {
            tableInfo.put("DROP_STMT", "\n drop table tper_prf_preferences cascade constraints;");
            tableInfo.put("CREATE_STMT", "\n create table tper_prf_preferences\n ( \n    "+
				" prf_company_id                number(9, 0),\n    "+
				" prf_instance_id               number(9, 0) not null,\n    "+
				" prf_page_id                   number(9, 0),\n    "+
				" prf_module_id                 number(9, 0),\n    "+
				" prf_order                     number(9, 0),\n    "+
				" prf_minimized                 number(1, 0),\n    "+
				" constraint prf_0_pk\n    "+
				"     primary key (prf_instance_id)\n"+
				" ) {0} ;\n \n ");
		} else if (IS_DB2) {
            tableInfo.put("DROP_STMT", "\n drop table tper_prf_preferences;");
            tableInfo.put("CREATE_STMT", "\n create table tper_prf_preferences\n ( \n    "+
				" prf_company_id                integer,\n    "+
				" prf_instance_id               integer not null,\n    "+
				" prf_page_id                   integer,\n    "+
				" prf_module_id                 integer,\n    "+
				" prf_order                     integer,\n    "+
				" prf_minimized                 integer,\n    "+
				" constraint prf_0_pk\n    "+
				"     primary key (prf_instance_id)\n"+
				" ) {0} ;\n \n ");
		}
		// Stored for every database type; it drops and then recreates the synonym prf.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym prf;\n create synonym prf for tper_prf_preferences;\n \n ");
            // Upper-case column list for PRF_0_PK, kept in indexes and indexList to match
            // indexInfo.
            ArrayList<String> indexColumns = new ArrayList<String>();
              indexColumns.add("PRF_INSTANCE_ID");
            indexes.put("PRF_0_PK", indexColumns);
            indexList.add("PRF_0_PK");
    }
    
    // Stand in for SQL NULL in processRecord. These fields are public and not final, so changing
    // them changes what later reads return.
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
public static int INSTANCE_ID_DEFAULT_VALUE = -1;
public static int PAGE_ID_DEFAULT_VALUE = -1;
public static int MODULE_ID_DEFAULT_VALUE = -1;
public static int ORDER_DEFAULT_VALUE = -1;
public static int MINIMIZED_DEFAULT_VALUE = -1;
}
