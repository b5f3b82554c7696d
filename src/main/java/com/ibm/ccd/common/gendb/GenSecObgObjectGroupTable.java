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
 * Generated class which manages values stored in a row of
 * TSEC_OBG_OBJECT_GROUP.
 */
public class GenSecObgObjectGroupTable 
   implements IRsProcessor, IGenDBTable {

  public static Logger logger =                    
    Logger.getLogger(GenSecObgObjectGroupTable.class.getName());
   
  /**
   * These collections are filled once by the static block, and the getters return the shared
   * instances themselves.
   */
  public static HashMap<String, ArrayList<String>> indexes =
    new HashMap<String, ArrayList<String>>();

  public static ArrayList<String> indexList = new ArrayList<String>();
         
  public static ArrayList<HashMap<String, String>> tableColumns =
    new ArrayList<HashMap<String, String>>();
         
  public static HashMap<String, Integer> columnNameToIndex =
    new HashMap<String, Integer>();
         
  public static HashMap<String, String> tableInfo =
    new HashMap<String, String>();

  public static HashMap<String, HashMap<String, String>> indexInfo =
    new HashMap<String, HashMap<String, String>>();

       /**
        * Gets table name.
        * @return table name.
        */
      public String getTableName() {
        return "tsec_obg_object_group";
      }

       /**
        * Gets table columns.
        * @return table columns.
        */
      public ArrayList getColumns() {
        return tableColumns;
      }
      
      /**
       * Returns length for column based on its HashMap
       */
      private static int getColumnLength (String multiRowColName){
        // Takes a short key from the static block; for example "name" gives index 2, LENGTH "100",
        // result 100. A key with no entry fails on intValue with a NullPointerException. Only the
        // varchar entries hold a plain number, while the numeric ones hold "9, 0", which parseInt
        // rejects.
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
      }      

       /**
        * Gets table indexes.
        * @return table indexes.
        */
      public HashMap getIndexes() {
        return indexes;
      }

       /**
        * Gets table index list.
        * @return table index list.
        */
      public ArrayList getIndexList() {
        return indexList;
      }

       /**
        * Given an index, return the type of the index.
        * @return index type.
        */
      public String getIndexType(String indexName) {
        // Keys are upper-case index names such as "OBG_0_PK"; any other case finds nothing and
        // returns null.
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
          return (String)indexStructure.get("TYPE");
        }
        return null;
      }

       /**
        * Function to determine if an index is single-valued. Examples of
        * a single-valued index include an index marked "UNIQUE" in the
        * definition of the table, but not marked "PRIMARY KEY". This
        * function provides a common way to do this check across
        * both DB2 and Oracle.
        * @param indexName index name.
        * @return true if the index is single valued, false if not.
        */
      public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);
        // PRIMARY_KEY is not counted as unique here, so this returns false for OBG_0_PK and for
        // the NON_UNIQUE_INDEX ISEC_OBG_0. A name with no indexInfo entry also gives false.
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
      }

       /**
        * Given an index, return its columns.
        * @return index columns.
        */
      public ArrayList getIndexColumns(String indexName) {
        // Returns null for an unknown index name; column names in the returned lists are upper
        // case.
        return (ArrayList)(getIndexes()).get(indexName);
      }

       /**
        * Gets drop SQL statement.
        * @return drop SQL statement.
        */
      public String getDropSql() {
        if (null != tableInfo) {
          return tableInfo.get("DROP_STMT");
        }
        return null;
      }

       /**
        * Gets create SQL statement.
        * @return create SQL statement.
        */
      public String getCreateSql() {
        if (null != tableInfo) {
          return tableInfo.get("CREATE_STMT");
        }
        return null;
      }

       /**
        * Gets synonym SQL statement.
        * @return synonym SQL statement.
        */
      public String getSynonymSql() {
        if (null != tableInfo) {
          return tableInfo.get("SYNONYM_STMT");
        }
        return null;
      }

       /**
        * Gets the SQL statement needed to drop a particular index.
        * @return Null is returned if the specified index does not exist.
        */
      public String getIndexDropSql(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
          return (String)indexStructure.get("DROP_STMT");
        }
        return null;
      }

       /**
        * Gets the SQL statement needed to create a particular index.
        * @return Null is returned if the specified index does not exist.
        */
      public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
          return (String)indexStructure.get("CREATE_STMT");
        }
        return null;
      }


    /**
     * Empty array singleton for table column type, used by the result
     * set processor.
     */
    private Object[] _arrayTypeObj = GenSecObgObjectGroup.EMPTY_ARRAY;
    
    /**
     * Singleton for the result set processor.
     */
    private static GenSecObgObjectGroupTable _inst =
      new GenSecObgObjectGroupTable();   
    
    /**
     * Result set processor accessor.
     * @return the result set processor.
     */
    public static IRsProcessor inst() {
        return _inst;
    }
    
	private static final boolean IS_DB2;
	private static final boolean IS_ORACLE;
	
	static {
		IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
		IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
	}

    /**
     * Holds the default value for column 'obg_company_id' in table 'tsec_obg_object_group'.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;

    /**
     * Holds the default value for column 'obg_id' in table 'tsec_obg_object_group'.
     */
    public static int ID_DEFAULT_VALUE = -1;

    /**
     * Holds the default value for column 'obg_name' in table 'tsec_obg_object_group'.
     */
    public static String NAME_DEFAULT_VALUE = "";

    /**
     * Holds the default value for column 'obg_description' in table 'tsec_obg_object_group'.
     */
    public static String DESCRIPTION_DEFAULT_VALUE = "";

    // Column, index and DDL metadata for the table, per database type.
    static {
        int column = 0;
        HashMap<String, String> indexStructure = new HashMap<String, String>();
        indexStructure.put("TYPE", "PRIMARY_KEY");
        indexStructure.put("DROP_STMT", "alter table tsec_obg_object_group drop \n     constraint obg_0_pk;");
        indexStructure.put("CREATE_STMT",
            "alter table tsec_obg_object_group add \n     constraint obg_0_pk\n         primary key (obg_id);");
        indexInfo.put("OBG_0_PK", indexStructure);

        HashMap<String, String> info = new HashMap<String, String>();
        info.put("NAME", "obg_company_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        // Keys here are short names, not column names. column++ keeps each index equal to the
        // position in tableColumns, so both must be added in the same order: company_id 0, id 1,
        // name 2, description 3.
        columnNameToIndex.put("company_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "obg_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "obg_name");
        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        } else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("name", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "obg_description");
        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        } else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "200");
        tableColumns.add(info);
        columnNameToIndex.put("description", column++);

        if (IS_ORACLE) {
            tableInfo.put("DROP_STMT", "\n drop table tsec_obg_object_group cascade constraints;");
            // The {0} token is returned unchanged; none of these getters fill it in.
            tableInfo.put("CREATE_STMT",
                "\n create table tsec_obg_object_group\n ( \n     obg_company_id                number(9, 0),\n     obg_id                        number(9, 0) not null,\n     obg_name                      varchar2(100),\n     obg_description               varchar2(200),\n     constraint obg_0_pk\n         primary key (obg_id)\n ) {0} ;\n \n ");
        } else if (IS_DB2) {
            tableInfo.put("DROP_STMT", "\n drop table tsec_obg_object_group;");
            tableInfo.put("CREATE_STMT",
                "\n create table tsec_obg_object_group\n ( \n     obg_company_id                integer,\n     obg_id                        integer not null,\n     obg_name                      varchar(100),\n     obg_description               varchar(200),\n     constraint obg_0_pk\n         primary key (obg_id)\n ) {0} ;\n \n ");
        }
        // The script drops obg before creating it, so running it replaces an existing synonym.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym obg;\n create synonym obg for tsec_obg_object_group;\n \n ");

        ArrayList<String> indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("OBG_NAME");
        indexes.put("ISEC_OBG_0", indexColumns);
        indexList.add("ISEC_OBG_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index isec_obg_0;");
        indexStructure.put("CREATE_STMT",
            "create index isec_obg_0 on tsec_obg_object_group (\n         obg_name\n )\n {0};");
        indexInfo.put("ISEC_OBG_0", indexStructure);

        indexColumns = new ArrayList<String>();
        indexColumns.add("OBG_ID");
        // OBG_0_PK already got its indexInfo entry at the top of this block; only its column list
        // is added here.
        indexes.put("OBG_0_PK", indexColumns);
        indexList.add("OBG_0_PK");
    }

    /**
     * Process the result set returned as a result of executing a query.
     * @param rs result set.
     * @return an array of 'GenSecObgObjectGroup' instances.
     */  
    public Object process(ResultSet rs) throws
        AustinException, SQLException {
        ArrayList results = new ArrayList();
        int i = 0;
        Object res;
        
        ThreadResource.getResourceForCurrentThread()
            .getPerfLog()
            .beginIteration("RsProcessor::ReadingResultSet");
        
        while (rs.next()) {
            i++;
            Object o = processRecord(rs);
            if (o != null) {
              results.add(o);
            }
        }
        
        // Given a zero-length typed array, toArray returns a GenSecObgObjectGroup[], which is what
        // lets callers cast the result. An empty result returns the shared EMPTY_ARRAY itself.
        res = results.toArray(_arrayTypeObj);
        
        ThreadResource.getResourceForCurrentThread()
            .getPerfLog()
            .endIteration("RsProcessor::ReadingResultSet");
        
        return res;
    }
    
    /**
     * Converts a result set row into an object.
     * @param rs result set.
     * @return new instance of 'GenSecObgObjectGroup'.
     */
    public static GenSecObgObjectGroup processRecord(ResultSet rs)
      throws AustinException, SQLException {
      
        GenSecObgObjectGroup rowValue;
        int intVal;
        String xmlVal;
        // Columns are read by position, so the query's select list must be company_id, id, name,
        // description in that order. getInt returns 0 for SQL NULL, so wasNull keeps a stored 0
        // and maps NULL to -1. NULL strings become "".
        rowValue = new GenSecObgObjectGroup
          (((intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal),
           ((intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? ID_DEFAULT_VALUE : intVal) : intVal),
           ((xmlVal = rs.getString(3)) == null ? NAME_DEFAULT_VALUE : xmlVal),
           ((xmlVal = rs.getString(4)) == null ? DESCRIPTION_DEFAULT_VALUE : xmlVal));      
      
        return rowValue;
    }


  
  /**
   * Executes a dynamically generated query.
   * @param dbCtx database context.
   * @param query SQL query as a string.
   * @return resulting 'GenSecObgObjectGroup' instances.
   */
  public static GenSecObgObjectGroup[] execDynQuery
    (IDBContext dbCtx, String query) throws AustinException {
        
        return (GenSecObgObjectGroup[])(dbCtx
          .newQuery(query)
          .execute(inst()));
  }
            
  /**
   * inserts an object into the database.
   * @param dbCtx database context.
   * @param argVal argument values holder.
   * @return number of rows modified in the query execution.
   * Should always return 1.
   */
  public static int insert 
    (IDBContext dbCtx,
     GenSecObgObjectGroup argVal)
     throws AustinException {
    // The object's own ID is ignored and a fresh sequence value is used instead. argVal is not
    // updated, so the caller does not see the new ID.
    GenSecObgObjectGroup value = argVal;
    int resUpd;
    final String error =
        AustinContext.getCurrentContext(
        ).getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                            new Object[]{"GenSecObgObjectGroup"}).toString();
    
    // the ID is taken from the sequence, not from the passed object
    int [] aiParams = {value.getCompanyId(),
              getSequence(dbCtx)};
    
    String [] asParams = {value.getName(),
              value.getDescription()};

    Object [] aoParams = null;
    
    resUpd = dbCtx.executeUpdate 
     (QueryXML.GEN_SEC_OBG_OBJECT_GROUP_INSERT,
      aiParams,
      asParams,
      aoParams,
      error);
      
    // A zero row count becomes an exception, so a normal return means at least one row was
    // inserted.
    if (resUpd == 0) {
        throw new AustinException(error);
    }
    
    return resUpd;
  }
            
    /**
     * inserts an object into the database.
     * @param dbCtx database context.
     * @param argVal argument values holder.
     * @return number of rows modified in the query execution.
     * Should always return 1.
     */
    public static int insert(IDBContext dbCtx,
                             HashMap<String, Object> argVal)
            throws AustinException
    {
        HashMap<String, Object> value = argVal;
        int resUpd;
        final String error = AustinContext.getCurrentContext().getMessage(
                                    ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                                    new Object[]{"GenSecObgObjectGroup"}).toString();

		// Overwrites any "id" already in the caller's map, so after the call the map carries the
		// ID that was inserted.
		value.put("id", new Integer(getSequence(dbCtx)));

        // Missing keys become -1; a value that is not an Integer fails with ClassCastException.
        int [] aiParams =
        {
	        (value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue()),
	        (value.get("id") == null ? -1 : ((Integer)value.get("id")).intValue())
        };

        String [] asParams =
        {
	        (String)value.get("name"),
	        (String)value.get("description")
        };

        Object [] aoParams = null;

        resUpd = dbCtx.executeUpdate
          (QueryXML. 
              GEN_SEC_OBG_OBJECT_GROUP_INSERT,
           aiParams,
           asParams,
           aoParams,
           error);

        if (resUpd == 0)
        {
            throw new AustinException(error);
        }

        return resUpd;
    }
            
    public static int insertAll 
    (IDBContext dbCtx,
     GenSecObgObjectGroup argVal)
     throws AustinException {

    int resUpd;
    final String error =
        AustinContext.getCurrentContext(
        ).getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                            new Object[]{"GenSecObgObjectGroup"}).toString();
    GenSecObgObjectGroup value = argVal;

    // Unlike insert, the ID is taken from the object as given and no sequence value is drawn.
    int [] aiParams = {value.getCompanyId(),
              value.getId()};

    String [] asParams = {value.getName(),
              value.getDescription()};

   Object [] aoParams = null;
    
    resUpd = dbCtx.executeUpdate 
      (QueryXML.
       GEN_SEC_OBG_OBJECT_GROUP_INSERTALL,
       aiParams,
       asParams,
       aoParams,
       error);
      
    if (resUpd == 0) {
        throw new AustinException(error);
    }
    
    return resUpd;
  }

            
	// Sequence values are fetched from the database in batches
	// and handed out one at a time until the batch is used up.
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE; // currently in use 
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE; // last value allocated from database
	static final int SEQUENCE_INCREMENT = 1;
	
	/**
	 * Hands out IDs from a batch reserved in the database. Both counters start at -1, so the first
	 * call always fetches a batch. The method is synchronized because the counters are static and
	 * shared by every caller, and two threads must never receive the same value.
	 */
	public static synchronized int getSequence(IDBContext dbCtx) {
		if( m_currentValue == m_lastAllocatedValue) {
			return getNextBatchFromDB(dbCtx);
		} else {
			m_currentValue+= SEQUENCE_INCREMENT;
			return m_currentValue;
		}
	}
	
	private static int getNextBatchFromDB(IDBContext dbCtx) {
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);  
		try {
   			IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_OBG_OBJECT_GROUP_GETSEQUENCE, null, null);
   			q.setErrMsg(error);
   			int []  res = (int[])q.execute(Int1DProcessor.inst());
   			// The sequence query must yield exactly one value; no rows or several rows count as a
   			// failure.
   			if(res.length != 1) {
   				throw new AustinException(error);
   			} else {
   				int previousLastAllocatedValue = res[0];
   				m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
   				// If the database returns 100 and the batch size is 20, this call returns 101. The
   				// next nineteen calls return 102 to 120 without a query, and the call after 120
   				// fetches again. A batch size of 1 sends every call to the database.
   				m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1)* SEQUENCE_INCREMENT);
   				return m_currentValue;
   			}  
   		} catch (Exception ae) {   
   			// Every failure, including the wrong-length result above, is rethrown as a new
   			// AustinException with this prefix and the cause attached.
   			throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
   		}
	}
	
    public static int insertAll 
    (IDBContext dbCtx,
     Map<String, Object> argVal)
     throws AustinException {

    int resUpd;
    final String error =
        AustinContext.getCurrentContext(
        ).getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                            new Object[]{"Core Attributes "}).toString();
    Map<String, Object> value = argVal;

    // Missing companyId or id become -1; no sequence value is drawn here.
    int [] aiParams = {
		(value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue()),
		(value.get("id") == null ? -1 : ((Integer)value.get("id")).intValue())};

    String [] asParams = {
		(String)value.get("name"),
		(String)value.get("description")};

    Object [] aoParams = null;

    resUpd = dbCtx.executeUpdate 
      (QueryXML.GEN_SEC_OBG_OBJECT_GROUP_INSERTALL,
       aiParams,
       asParams,
       aoParams,
       error);
      
    if (resUpd == 0) {
        throw new AustinException(error);
    }
    
    return resUpd;
  }            

  /**
   * gets all the objects from the database according to the passed in keys.
   * @param dbCtx database context.
   * @param companyId
   * @return the results returned by the execution of the query.
   */  
  public static GenSecObgObjectGroup[] getAll
    (IDBContext dbCtx,
     int companyId)
    throws AustinException {
    
    int [] aiParams = {companyId};
    String [] asParams =  null;
    Object [] aoParams =  null;
    
    String error = 
        "Failed to execute 'getAll' on 'GenSecObgObjectGroup'.";
            
    IQuery q = dbCtx.newQuery
        (QueryXML.
        GEN_SEC_OBG_OBJECT_GROUP_GETALL,
        aiParams,
        asParams,
        aoParams);
    q.setErrMsg(error);
    GenSecObgObjectGroup[] res = 
        (GenSecObgObjectGroup[])q.execute(inst());
    return res;
  }
  
  /**
   * gets an object from the database according to the passed in keys.
   * @param dbCtx database context.
   * @param id
   * @return the single result/object returned by the execution of the query.
   */  
  public static GenSecObgObjectGroup getById
    (IDBContext dbCtx,
     int id)
    throws AustinException {
    
    int [] aiParams = {id};
    String [] asParams = null;
    Object [] aoParams = null;
    
    String error = 
        "Failed to execute 'getById' on 'GenSecObgObjectGroup'.";
        
    IQuery q = dbCtx.newQuery
        (QueryXML.
        GEN_SEC_OBG_OBJECT_GROUP_GETBYID,
        aiParams,
        asParams,
        aoParams);
    q.setErrMsg(error);
    GenSecObgObjectGroup[] res = 
        (GenSecObgObjectGroup[])q.execute(inst());
    // More than one row throws, and no rows returns null.
    if (res.length > 1) {
       throw new AustinException
         ("Too many values returned by GenSecObgObjectGroup.getById(...).");
    }
    if (res.length == 1) {
      return res[0];
    }
    return null;
  }
  
  /**
   * gets an object from the database according to the passed in keys.
   * @param dbCtx database context.
   * @param name
   * @param companyId
   * @return the single result/object returned by the execution of the query.
   */  
  public static GenSecObgObjectGroup getByName
    (IDBContext dbCtx,
     String name,
     int companyId)
    throws AustinException {
    
    int [] aiParams = {companyId};
    String [] asParams = { name };
    Object [] aoParams = null;
    
    String error = 
        "Failed to execute 'getByName' on 'GenSecObgObjectGroup'.";
        
    IQuery q = dbCtx.newQuery
        (QueryXML.
        GEN_SEC_OBG_OBJECT_GROUP_GETBYNAME, 
        aiParams,
        asParams,
        aoParams);
    q.setErrMsg(error);
    GenSecObgObjectGroup[] res = 
        (GenSecObgObjectGroup[])q.execute(inst());
    if (res.length > 1) {
       throw new AustinException
         ("Too many values returned by GenSecObgObjectGroup.getByName(...).");
    }
    if (res.length == 1) {
      return res[0];
    }
    return null;
  }
  
    /**
     * update the values in an object in the database.
     * @param dbCtx database context.
     * @param value values to write.
     * @return number of rows modified in the query execution.
     */
   public static int updateObjectGroup
    (IDBContext dbCtx,
     GenSecObgObjectGroup value) throws AustinException {
    
    int resUpd;
        
    int [] aiParams = {value.getCompanyId(),
              value.getId()};

    String [] asParams = {value.getName(),
              value.getDescription()};

   Object [] aoParams = null;
    
    String error = 
        "Failed to execute 'updateObjectGroup' on 'GenSecObgObjectGroup'.";
            
    resUpd = dbCtx.executeUpdate 
      (QueryXML.GEN_SEC_OBG_OBJECT_GROUP_UPDATEOBJECTGROUP,
       aiParams,
       asParams,
       aoParams,
       error);
      
     // A count of 0 is returned rather than thrown, so callers learn of a missing row only from
     // the result.
     return resUpd;

  }
        
    /**
     * deletes an object from the database by its ID.
     * @param dbCtx database context.
     * @param id ID of the object group to delete.
     * @return number of rows modified in the query execution.
     */
   public static int delById
    (IDBContext dbCtx,
     int id) throws AustinException {
    
    int resUpd;
        
    int [] aiParams = {id};
    String [] asParams = null;
   Object [] aoParams = null;
    
    String error = 
        "Failed to execute 'delById' on 'GenSecObgObjectGroup'.";
            
    resUpd = dbCtx.executeUpdate 
      (QueryXML.GEN_SEC_OBG_OBJECT_GROUP_DELBYID,
       aiParams,
       asParams,
       aoParams,
       error);
      
     return resUpd;
  }
  
      
}
