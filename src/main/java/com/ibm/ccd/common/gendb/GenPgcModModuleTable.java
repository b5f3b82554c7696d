/*
 * Maps rows of the tpgc_mod_module table to GenPgcModModule objects and runs that table's named
 * queries and updates through a caller-supplied IDBContext. A single shared instance acts as the
 * IRsProcessor for every read: process walks the ResultSet and processRecord builds one object per
 * row, putting default values in place of SQL NULLs. Inserts that need a new module id take it
 * from a process-wide cache, which reserves a batch of ids from the database and hands them out
 * one at a time under the class lock. A static initializer fills shared column, DDL and synonym
 * metadata, picking Oracle or DB2 types from the db_type setting read when the class loads.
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

public class GenPgcModModuleTable implements IRsProcessor, IGenDBTable {

    public static Logger logger = Logger.getLogger(GenPgcModModuleTable.class.getName());



	public String getTableName() {
		return "tpgc_mod_module";
	}


	public ArrayList getColumns() {
		return tableColumns;
	}

	/**
	 * Looks up the column's position by its short name, then parses that column's LENGTH entry;
	 * for example "class_name" maps to position 5, whose LENGTH is "100", giving 100.
	 */
	private static int getColumnLength(String multiRowColName) {
		int i = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String,String> tableColumnInfo = tableColumns.get(i);
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
	}

	public static HashMap<String,ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>();
	public static ArrayList<String> indexList = new ArrayList<String>();
	/**
	 * One map per column, in table order, with NAME, TYPE and LENGTH keys; TYPE is left out when
	 * db_type is neither oracle nor db2.
	 */
	public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
	/**
	 * Maps short column names, without the mod_ prefix, to their position in tableColumns.
	 */
	public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();
	/**
	 * Holds SYNONYM_STMT always, and DROP_STMT and CREATE_STMT only when db_type matched oracle or
	 * db2.
	 */
	public static HashMap<String,String> tableInfo = new HashMap<String,String> ();
	/**
	 * Keyed by index name; each entry is a map with TYPE, DROP_STMT and CREATE_STMT keys, which
	 * the index getters below read.
	 */
	public static HashMap<String,HashMap<String,String>> indexInfo = new HashMap<String,HashMap<String,String>> ();

	public HashMap getIndexes() {
		return (HashMap) indexes;
	}

	public ArrayList getIndexList() {
		return indexList;
	}

	/**
	 * Returns null when indexInfo has no entry for the name.
	 */
	public String getIndexType(String indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get( indexName );
		if (null != indexStructure) {
			return (String) indexStructure.get( "TYPE" );
		}
		return null;
	}

	/**
	 * An index name with no entry gives a null type, so both equals checks fail and the result is
	 * false.
	 */
	public boolean isIndexUnique(String indexName) {
		String type = getIndexType( indexName );
		return  ("UNIQUE_INDEX".equals( type )
			    || "UNIQUE_KEY".equals( type ));
	}
	
	public ArrayList getIndexColumns(String indexName) {
		return (ArrayList) getIndexes().get( indexName );
	}

	/**
	 * Returns the dialect-specific statement stored by the static block, or null if db_type
	 * matched neither dialect.
	 */
	public String getDropSql() {
		if (null != tableInfo) {
			return tableInfo.get( "DROP_STMT" );
		}
		return null;
	}

	/**
	 * The returned text keeps a {0} placeholder after the column list, which the caller must fill
	 * before running it.
	 */
	public String getCreateSql() {
		if (null != tableInfo) {
			return tableInfo.get( "CREATE_STMT" );
		}
		return null;
	}

	/**
	 * The same synonym text is stored for both dialects.
	 */
	public String getSynonymSql() {
		if (null != tableInfo) {
			return tableInfo.get( "SYNONYM_STMT" );
		}
		return null;
	}

	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get( indexName );
		if (null != indexStructure) {
			return (String) indexStructure.get( "DROP_STMT" );
		}
		return null;
	}

	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get( indexName );
		if (null != indexStructure) {
			return (String) indexStructure.get( "CREATE_STMT" );
		}
		return null;
	}

	/**
	 * Typed empty array passed to toArray, so process returns a GenPgcModModule[] rather than an
	 * Object[]; the casts in the query methods depend on this.
	 */
	private Object[] _arrayTypeObj = GenPgcModModule.EMPTY_ARRAY;

  private static GenPgcModModuleTable _inst = new GenPgcModModuleTable();

  /** Static method to get the static instance of this processor. */
  public static IRsProcessor inst() {
    return _inst;
  }

    /**
     * Read once at class load, so changing db_type later does not change column types or DDL.
     */
    private static final boolean IS_DB2
          = Configuration.getValue("db_type").equalsIgnoreCase("db2");

    private static final boolean IS_ORACLE
          = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

  /**
   * Maps every row through processRecord and keeps only non-null results, with perf-log begin and
   * end markers around the read.
   */
  public Object process(ResultSet rs) throws AustinException, SQLException {
    ArrayList results = new ArrayList();
    int i=0;
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    while (rs.next()) {
      ++i;
      Object o = processRecord(rs);
      if (o != null) { 
          results.add(o); 
      }
    }

    // With zero rows this still returns an empty, correctly typed array.
    Object res = results.toArray(_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    return res;
  }

   /**
    * Columns are read by position, so the select list must be company id, module id, name, width,
    * customizable, class name. getInt returns 0 for SQL NULL, so wasNull is checked only when the
    * value is 0: a NULL company id becomes -1 while a stored 0 stays 0. getString returns null
    * only for SQL NULL, and such strings become the configured defaults.
    */
   public static GenPgcModModule processRecord(ResultSet rs) throws AustinException, SQLException {
     int intVal;
     String xmlVal;
     GenPgcModModule rowValue = new GenPgcModModule(
            ((intVal = rs.getInt(1)) == 0 && rs.wasNull()) ? COMPANY_ID_DEFAULT_VALUE :intVal,
            ((intVal = rs.getInt(2)) == 0 && rs.wasNull()) ? MODULE_ID_DEFAULT_VALUE :intVal,
            ((xmlVal = rs.getString(3)) == null  ) ? MODULE_NAME_DEFAULT_VALUE :xmlVal,
            ((xmlVal = rs.getString(4)) == null  ) ? WIDTH_DEFAULT_VALUE :xmlVal,
            ((xmlVal = rs.getString(5)) == null  ) ? CUSTOMIZABLE_DEFAULT_VALUE :xmlVal,
            ((xmlVal = rs.getString(6)) == null  ) ? CLASS_NAME_DEFAULT_VALUE :xmlVal
             );
     return rowValue;
   }


  /** Executes the passed SQL as a dynamic query and maps the resulting rows. */
  public static GenPgcModModule[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
     return (GenPgcModModule[]) dbCtx.newQuery(query).execute(
        com.ibm.ccd.common.gendb.GenPgcModModuleTable.inst());
  }

  // user can manage usage of the DBContext ; this insert command use
  // an externally supplied dbCtx to execute the insert.
  /** Inserts a new record; the module id is taken from the sequence. */
  public static int insert(IDBContext dbCtx, GenPgcModModule argVal) throws AustinException {
    GenPgcModModule value = argVal;
    String error
         = AustinContext.getCurrentContext().getMessage(
                     ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                   new Object[] { "GenPgcModModule" }).toString();
    // The order of the int and string arrays must match the parameter markers of the INSERT query.
    int[] aiParams = new int[ ] { value.getCompanyId(), getSequence(dbCtx)  };
    String[] asParams = new String[ ] { value.getModuleName(), value.getWidth(), value.getCustomizable(), value.getClassName()  };
    Object[] aoParams = null;

    int resUpd=0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_PGC_MOD_MODULE_INSERT, aiParams, asParams, aoParams, error);

    // Zero affected rows is treated as a failed insert.
    if (resUpd == 0) {
      throw new AustinException(error);
    }
    return resUpd;
  }

  public static int insert(IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException {
    HashMap<String,Object> value = argVal;
    String error
		= AustinContext.getCurrentContext().getMessage(
			ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
			new Object[] { "GenPgcModModule" }).toString();

 // Unlike the object variant, the generated id is stored into the caller's map under moduleId, so
 // the caller can read it after the call.
 value.put("moduleId", new Integer(getSequence(dbCtx)));
 // A missing companyId becomes -1; a value that is not an Integer, or a non-String text value on
 // the next line, throws ClassCastException.
 int[] aiParams = new int[ ] { value.get("companyId")==null ? -1 : ((Integer) value.get("companyId")).intValue(), value.get("moduleId")==null ? -1 : ((Integer) value.get("moduleId")).intValue()  };
 String[] asParams = new String[ ] { (String) value.get("moduleName"), (String) value.get("width"), (String) value.get("customizable"), (String) value.get("className")  };
 Object[] aoParams = null;

 int resUpd=0;
 resUpd = dbCtx.executeUpdate(QueryXML.GEN_PGC_MOD_MODULE_INSERT, aiParams, asParams, aoParams, error);

		if (resUpd == 0) {
		throw new AustinException(error);
		}
		return resUpd;
	}

		// User can manage the usage of dbContext : this version of insertAll uses
		// a dbCtx to execute the insert operation.



		public static int insertAll(IDBContext dbCtx, GenPgcModModule argVal) throws AustinException {
		String error
				= AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
				new Object[] { "GenPgcModModule" }).toString();
		GenPgcModModule value = argVal;
		int[] aiParams = new int[ ] { value.getCompanyId(), value.getModuleId()  };
		String[] asParams = new String[ ] { value.getModuleName(), value.getWidth(), value.getCustomizable(), value.getClassName()  };
		Object[] aoParams = null;

		int resUpd=0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_PGC_MOD_MODULE_INSERTALL, aiParams, asParams, aoParams, error);

		if (resUpd == 0) {
		throw new AustinException(error);
		}
		return resUpd;
		}


		   static final int UNSET_OWN_CURRENT_VALUE = -1;
		   /**
		    * Last id handed out; it starts equal to m_lastAllocatedValue, both -1, so the first
		    * call fetches from the database.
		    */
		   private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
		   /**
		    * Highest id reserved by the current batch; when m_currentValue reaches it, the next
		    * call refills.
		    */
		   static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
		   static final int SEQUENCE_INCREMENT = 1;

		   /**
		    * Static synchronized, so all threads share one class lock and one cache. Example with
		    * batch size 10 and a database value of 40: the first call sets current to 41 and last
		    * to 50 and returns 41, the next nine calls return 42 to 50, and the call after that
		    * fetches a new batch.
		    */
		   public synchronized static int getSequence(IDBContext dbCtx) {
		        if (m_currentValue == m_lastAllocatedValue) {
		            return getNextBatchFromDB(dbCtx);
		        }
		        m_currentValue += SEQUENCE_INCREMENT;
		        return m_currentValue;
		    }

		  /**
		   * Only called from getSequence, so it runs under that method's lock. It expects the
		   * GETSEQUENCE query to return exactly one int, taken as the last value allocated before
		   * this batch. Any failure, including a wrong row count, is wrapped in a new
		   * AustinException that carries the cause's message.
		   */
		  private static int getNextBatchFromDB(IDBContext dbCtx) {
		        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
		        try {
		            IQuery q = dbCtx.newQuery(com.ibm.ccd.common.db.QueryXML.GEN_PGC_MOD_MODULE_GETSEQUENCE, null, null );
		            q.setErrMsg(error);
		            int[] res = (int[]) q.execute( com.ibm.ccd.common.db.Int1DProcessor.inst() );

		            if (res.length != 1) {
		                throw new AustinException(error);
		            }

		            int previousLastAllocatedValue = res[0];
		            m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
		            // The batch size is read on every refill, so a new setting applies from the
		            // next batch; with size 1, last equals current and every call goes to the
		            // database.
		            m_lastAllocatedValue = m_currentValue + ( UpdateSequenceBatchSize.getSequenceBatchSize() - 1 ) * SEQUENCE_INCREMENT;
		            return m_currentValue;
		        } catch ( Exception ae) {
		            throw new AustinException("Error!!! Could not get the next sequence value. " +  ae.getMessage(), ae);
		        }
		    }

		/**
		 * Map form of the INSERTALL insert: moduleId is read from the map, or -1 if absent, and
		 * the sequence cache is not used.
		 */
		public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException {
		String error
				= AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
				new Object[] { "Core Attributes " }).toString();
		Map<String, Object> value = argVal;
		int[] aiParams = new int[ ] { value.get("companyId")==null ? -1 : ((Integer) value.get("companyId")).intValue(), value.get("moduleId")==null ? -1 : ((Integer) value.get("moduleId")).intValue()  };
		String[] asParams = new String[ ] { (String) value.get("moduleName"), (String) value.get("width"), (String) value.get("customizable"), (String) value.get("className")  };
		Object[] aoParams = null;

		int resUpd=0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_PGC_MOD_MODULE_INSERTALL, aiParams, asParams, aoParams, error);

		if (resUpd == 0) {
		throw new AustinException(error);
		}
		return resUpd;
		}

    /**
     * Returns every row for the company; an empty array when there are none.
     */
    public static GenPgcModModule[] getAll(IDBContext dbCtx, int companyId) throws AustinException {
      int[] aiParams = new int[] {companyId};
      String[] asParams = null;
      Object[] aoParams = null;
    String error = "Failed to execute 'getAll' on 'GenPgcModModule'.";

    IQuery q = dbCtx.newQuery(QueryXML.GEN_PGC_MOD_MODULE_GETALL, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenPgcModModule[] res
        = (GenPgcModModule[]) q.execute(com.ibm.ccd.common.gendb.GenPgcModModuleTable.inst());
    return res;
  }
  

    /**
     * No row gives null, one row gives that row, and more than one throws.
     */
    public static GenPgcModModule getByModuleId(IDBContext dbCtx, int companyId, int moduleId) throws AustinException {
      int[] aiParams = new int[] {companyId, moduleId};
      String[] asParams = null;
      Object[] aoParams = null;
    String error = "Failed to execute 'getByModuleId' on 'GenPgcModModule'.";

    IQuery q = dbCtx.newQuery(QueryXML.GEN_PGC_MOD_MODULE_GETBYMODULEID, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenPgcModModule[] res
        = (GenPgcModModule[]) q.execute(com.ibm.ccd.common.gendb.GenPgcModModuleTable.inst());
    if (res.length > 1)
        throw new AustinException("Too many values returned by GenPgcModModule.getByModuleId(...).");
    else if (res.length == 1)
            return res[0];
    else
        return null;
  }
  

    /**
     * Same zero, one or many rule as getByModuleId; className is sent as the only string
     * parameter.
     */
    public static GenPgcModModule getByClassName(IDBContext dbCtx, int companyId, String className) throws AustinException {
      int[] aiParams = new int[] {companyId};
      String[] asParams = new String[] {className};
      Object[] aoParams = null;
    String error = "Failed to execute 'getByClassName' on 'GenPgcModModule'.";

    IQuery q = dbCtx.newQuery(QueryXML.GEN_PGC_MOD_MODULE_GETBYCLASSNAME, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenPgcModModule[] res
        = (GenPgcModModule[]) q.execute(com.ibm.ccd.common.gendb.GenPgcModModuleTable.inst());
    if (res.length > 1)
        throw new AustinException("Too many values returned by GenPgcModModule.getByClassName(...).");
    else if (res.length == 1)
            return res[0];
    else
        return null;
  }
  

    /**
     * Returns the affected row count; unlike the inserts, zero is returned as-is rather than
     * thrown.
     */
    public static int deleteByModuleId(IDBContext dbCtx, int companyId, int moduleId) throws AustinException {
      int[] aiParams = new int[] {companyId, moduleId};
      String[] asParams = null;
      Object[] aoParams = null;
    String error = "Failed to execute 'deleteByModuleId' on 'GenPgcModModule'.";

    int resUpd=0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_PGC_MOD_MODULE_DELETEBYMODULEID, aiParams, asParams, aoParams, error);
    return resUpd;
  }
  static {
    HashMap<String,String> info;
    
		int ctr = 0;
		info = new HashMap<String,String>();
		info.put( "NAME", "mod_company_id");
  		if (IS_ORACLE) {
  			info.put( "TYPE", "number");
		} else if (IS_DB2) {
  			info.put( "TYPE", "integer");
		}
		// Precision and scale, written as they appear in the Oracle DDL.
		info.put( "LENGTH", "9, 0");
		tableColumns.add( info );
		columnNameToIndex.put( "company_id", new Integer(ctr++));
		info = new HashMap<String,String>();
		info.put( "NAME", "mod_module_id");
  		if (IS_ORACLE) {
  			info.put( "TYPE", "number");
		} else if (IS_DB2) {
  			info.put( "TYPE", "integer");
		}
		info.put( "LENGTH", "9, 0");
		tableColumns.add( info );
		columnNameToIndex.put( "module_id", new Integer(ctr++));
		info = new HashMap<String,String>();
		info.put( "NAME", "mod_module_name");
  		if (IS_ORACLE) {
  			info.put( "TYPE", "varchar2");
		} else if (IS_DB2) {
  			info.put( "TYPE", "varchar");
		}
		info.put( "LENGTH", "100");
		tableColumns.add( info );
		columnNameToIndex.put( "module_name", new Integer(ctr++));
		info = new HashMap<String,String>();
		info.put( "NAME", "mod_width");
  		if (IS_ORACLE) {
  			info.put( "TYPE", "char");
		} else if (IS_DB2) {
  			info.put( "TYPE", "char");
		}
		// An empty LENGTH matches the plain char declaration in the DDL below.
		info.put( "LENGTH", "");
		tableColumns.add( info );
		columnNameToIndex.put( "width", new Integer(ctr++));
		info = new HashMap<String,String>();
		info.put( "NAME", "mod_customizable");
  		if (IS_ORACLE) {
  			info.put( "TYPE", "char");
		} else if (IS_DB2) {
  			info.put( "TYPE", "char");
		}
		info.put( "LENGTH", "");
		tableColumns.add( info );
		columnNameToIndex.put( "customizable", new Integer(ctr++));
		info = new HashMap<String,String>();
		info.put( "NAME", "mod_class_name");
  		if (IS_ORACLE) {
  			info.put( "TYPE", "varchar2");
		} else if (IS_DB2) {
  			info.put( "TYPE", "varchar");
		}
		info.put( "LENGTH", "100");
		tableColumns.add( info );
		columnNameToIndex.put( "class_name", new Integer(ctr++));
    // Only the Oracle drop cascades constraints; if neither dialect matches, neither statement is
    // stored.
    if (IS_ORACLE){
		       tableInfo.put( "DROP_STMT", "\n drop table tpgc_mod_module cascade constraints;");
		       tableInfo.put( "CREATE_STMT", "\n create table tpgc_mod_module\n ( \n     mod_company_id                number(9, 0),\n     mod_module_id                 number(9, 0),\n     mod_module_name               varchar2(100),\n     mod_width                     char,\n     mod_customizable              char,\n     mod_class_name                varchar2(100)\n ) {0} ;\n \n ");
    } else if (IS_DB2) {
    		   tableInfo.put( "DROP_STMT", "\n drop table tpgc_mod_module;");
    		   tableInfo.put( "CREATE_STMT", "\n create table tpgc_mod_module\n ( \n     mod_company_id                integer,\n     mod_module_id                 integer,\n     mod_module_name               varchar(100),\n     mod_width                     char,\n     mod_customizable              char,\n     mod_class_name                varchar(100)\n ) {0} ;\n \n ");
	}
		   tableInfo.put( "SYNONYM_STMT", "\n drop synonym mod;\n create synonym mod for tpgc_mod_module;\n \n ");
    }

  /**
   * These defaults replace SQL NULLs in processRecord; they are public and not final, so changing
   * one alters every later read.
   */
  public static int COMPANY_ID_DEFAULT_VALUE = -1;

  public static int MODULE_ID_DEFAULT_VALUE = -1;

  public static String MODULE_NAME_DEFAULT_VALUE = "";

  public static String WIDTH_DEFAULT_VALUE = "";

  public static String CUSTOMIZABLE_DEFAULT_VALUE = "";

  public static String CLASS_NAME_DEFAULT_VALUE = "";

}
