/*
 * Describes the tpgc_mxm_maxmin table and reads and writes its rows, each holding a company, user
 * and instance id plus a maximized flag. A static block builds the column list and the
 * database-specific drop and create statements once, choosing Oracle or DB2 from the db_type
 * setting. A single shared instance acts as the result-set processor: queries pass it to execute,
 * and it turns each row into a GenPgcMxmMaxmin and collects them into an array. The static insert,
 * lookup, update and delete methods bind their int arguments positionally to named queries in
 * QueryXML and hand them to the caller's IDBContext.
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

/**
 * this class exists to provide meta-data about the PGC_MXM_MAXMIN table.
 */
public class GenPgcMxmMaxminTable implements IRsProcessor, IGenDBTable {

    public static Logger logger = Logger.getLogger(GenPgcMxmMaxminTable.class.getName());


    /**
     * Index name to its column names; the static block below adds no entries, so lookups stay
     * empty unless other code fills this map.
     */
    public static HashMap<String,ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList<String>();
    /**
     * One map per column with NAME, TYPE and LENGTH keys, in table order; getColumns hands out
     * this shared list itself.
     */
    public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
    /**
     * Maps the short column name, without the mxm_ prefix, to its position in tableColumns:
     * company_id 0, user_id 1, instance_id 2, maximized 3.
     */
    public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();
    public static HashMap<String,String> tableInfo = new HashMap<String,String>();
    /**
     * Per-index map holding TYPE, DROP_STMT and CREATE_STMT, read by the index getters below.
     */
    public static HashMap<String, HashMap<String,String>> indexInfo = new HashMap<String, HashMap<String,String>>();

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1; 

    /**
     * @see com.ibm.ccd.common.db.IGenDBTable#getTableName()
     */
    public String getTableName() {
        return "tpgc_mxm_maxmin";
    }

    public ArrayList getColumns() {
        return tableColumns;
    }

    private static int getColumnLength(String multiRowColName) {
        int colIndex = columnNameToIndex.get(multiRowColName);
        HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }

    public HashMap getIndexes() {
        return indexes;
    }

    public ArrayList getIndexList() {
        return indexList;
    }

    /**
     * Returns null for an index name with no entry in indexInfo.
     */
    public String getIndexType(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);
        if(null != indexStructure) {
            return (String) indexStructure.get("TYPE");
        }
        return null;
    }

    /**
     * Only the types UNIQUE_INDEX and UNIQUE_KEY count as unique; an unknown index gives null from
     * getIndexType and so false.
     */
    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);
        if("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type)) {
            return true;
        } else {
            return false;
        }
    }

    public ArrayList getIndexColumns(String indexName) {
        return (ArrayList) (getIndexes().get(indexName));
    }

    /**
     * Returns null when the configured database is neither Oracle nor DB2, because the static
     * block then stores no drop statement; getCreateSql behaves the same way.
     */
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
            return (String) indexStructure.get("DROP_STMT");
        }
        return null;
    }

    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);
        if(null != indexStructure) {
            return (String) indexStructure.get("CREATE_STMT");
        }
        return null;
    }

    /**
     * Typed empty array passed to toArray in process, so the result has the runtime type that the
     * GenPgcMxmMaxmin[] casts in the query methods need.
     */
    private Object[] _arrayTypeObj = GenPgcMxmMaxmin.EMPTY_ARRAY;
    /**
     * One shared processor serves every query; process keeps its working state in locals and only
     * reads _arrayTypeObj, so concurrent calls do not share mutable state.
     */
    private static GenPgcMxmMaxminTable _inst = new GenPgcMxmMaxminTable();

    public static IRsProcessor inst() {
        return _inst;
    }

    /**
     * Evaluated once at class load; changing db_type later does not change the column types or
     * statements built below.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
    /**
     * Values that processRecord substitutes for SQL NULL; they are public and mutable, so changing
     * one changes how every later NULL in that column is read.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int USER_ID_DEFAULT_VALUE = -1;
    public static int INSTANCE_ID_DEFAULT_VALUE = -1;
    public static int MAXIMIZED_DEFAULT_VALUE = -1;

    static {
        // init table column meta-data
        {
            // Running position counter so that each columnNameToIndex entry matches the index the
            // column gets in tableColumns.
            int column = 0;
            HashMap<String,String> info = new HashMap<String, String>();
            info.put("NAME", "mxm_company_id");
            // With neither Oracle nor DB2 configured, no TYPE is stored for the column.
            if (IS_ORACLE) info.put("TYPE", "number");
            else if (IS_DB2) info.put("TYPE", "integer");
            // LENGTH holds precision and scale together, e.g. "9, 0" for nine digits and no
            // decimals, matching number(9, 0) in the Oracle create statement.
            info.put("LENGTH", "9, " + "0");
            tableColumns.add(info);
            columnNameToIndex.put("company_id", column++);

            info = new HashMap<String, String>();
            info.put("NAME", "mxm_user_id");
            if (IS_ORACLE) info.put("TYPE", "number");
            else if (IS_DB2) info.put("TYPE", "integer");
            info.put("LENGTH", "9, " + "0");
            tableColumns.add(info);
            columnNameToIndex.put("user_id", column++);

            info = new HashMap<String, String>();
            info.put("NAME", "mxm_instance_id");
            if (IS_ORACLE) info.put("TYPE", "number");
            else if (IS_DB2) info.put("TYPE", "integer");
            info.put("LENGTH", "9, " + "0");
            tableColumns.add(info);
            columnNameToIndex.put("instance_id", column++);

            info = new HashMap<String, String>();
            info.put("NAME", "mxm_maximized");
            if (IS_ORACLE) info.put("TYPE", "number");
            else if (IS_DB2) info.put("TYPE", "integer");
            info.put("LENGTH", "1, " + "0");
            tableColumns.add(info);
            columnNameToIndex.put("maximized", column++);
            if (IS_ORACLE) {
            tableInfo.put("DROP_STMT", "\n drop table tpgc_mxm_maxmin cascade constraints;");
            // The create statement keeps a {0} placeholder after the closing parenthesis, which
            // this class does not fill in.
            tableInfo.put("CREATE_STMT", "\n create table tpgc_mxm_maxmin\n ( \n "
	    + "    mxm_company_id                number(9, 0),\n " + "    mxm_user_id                   number(9, 0),\n "
	    + "    mxm_instance_id               number(9, 0),\n " + "    mxm_maximized                 number(1, 0)\n "
	    + ") {0} ;\n " + "\n ");
	    } else if (IS_DB2) {
	        tableInfo.put("DROP_STMT", "\n drop table tpgc_mxm_maxmin;");
	        tableInfo.put("CREATE_STMT", "\n create table tpgc_mxm_maxmin\n ( \n "
	    +
		"    mxm_company_id                integer,\n " + "    mxm_user_id                   integer,\n "
	    +
		"    mxm_instance_id               integer,\n " + "    mxm_maximized                 integer\n "
	    +
		") {0} ;\n " + "\n ");
	    }
	    // Stored for every database type, unlike the drop and create statements; it drops and
	    // recreates the short synonym mxm for the table.
	    tableInfo.put("SYNONYM_STMT", "\n drop synonym mxm;" + "\n create synonym mxm for " + "tpgc_mxm_maxmin;\n "
	    + "\n ");

        }
    }
    
    /**
     * Reads every remaining row in order, dropping any null record, and returns the collected rows
     * as a GenPgcMxmMaxmin array; an empty result set gives an empty array. The perf-log iteration
     * brackets only the reading of the rows.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList results = new ArrayList();
        int i = 0;
        
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            i++;
            Object o = processRecord(rs);
            if (o != null) {
                results.add(o);
            }
        }
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        
        return res;        
    }

   /**
   * Process a single record of a ResultSet<br>
   * <ul>
   * <li>keep in mind that resultset is a dynamic enumeration that is dependent on the iteration 
   * <li>assumption is that rs.next() has already been called and that there is a row in resultset to be processed
   * </ul>
   **/
  public static GenPgcMxmMaxmin processRecord(ResultSet rs) throws AustinException, SQLException {

    int intVal;
    // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0: a stored NULL
    // company id becomes COMPANY_ID_DEFAULT_VALUE (-1), while a stored 0 stays 0. Columns are read
    // by position 1 to 4 in table order, so the query's select list must follow that order.
    GenPgcMxmMaxmin rowValue = new GenPgcMxmMaxmin(
    	((intVal = rs.getInt(1)) == 0) ? rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal : intVal,
    	((intVal = rs.getInt(2)) == 0) ? rs.wasNull() ? USER_ID_DEFAULT_VALUE : intVal : intVal,
    	((intVal = rs.getInt(3)) == 0) ? rs.wasNull() ? INSTANCE_ID_DEFAULT_VALUE : intVal : intVal,
    	((intVal = rs.getInt(4)) == 0) ? rs.wasNull() ? MAXIMIZED_DEFAULT_VALUE : intVal : intVal);
    return rowValue;
  }
  
    public static GenPgcMxmMaxmin[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        // The query text is run as given; its columns must come in table order for processRecord
        // to map them.
        return (GenPgcMxmMaxmin[])dbCtx.newQuery(query).execute(GenPgcMxmMaxminTable.inst());
    }

  public static int insert(IDBContext dbCtx, GenPgcMxmMaxmin record ) throws AustinException {
      int resUpd = 0;

 
      GenPgcMxmMaxmin value = record;

      String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenPgcMxmMaxmin"}).toString();

      // Parameters are bound by position in table column order: company, user, instance,
      // maximized.
      int[] aiParams = { 
      		value.getCompanyId(), 		value.getUserId(), 		value.getInstanceId(), 		value.getMaximized()
      };

      String[] asParams = null;

      Object[] aoParams = null;

      resUpd = dbCtx.executeUpdate(QueryXML.GEN_PGC_MXM_MAXMIN_INSERT, aiParams, asParams, aoParams, error);

      // Zero affected rows is treated as a failed insert and raised with the localized message
      // built above.
      if (resUpd == 0) {
          throw new AustinException(error);
      }

      return resUpd;
  }


  public static int insert(IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException {
      int resUpd = 0;

 
      HashMap<String, Object> value = argVal;

      String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenPgcMxmMaxmin"}).toString();

      // A missing or null key is written as -1, matching the read defaults; present values must be
      // Integer, or the cast throws ClassCastException.
      int[] aiParams = { 
      		value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue(), 		value.get("userId") == null ? -1 : ((Integer)value.get("userId")).intValue(), 		value.get("instanceId") == null ? -1 : ((Integer)value.get("instanceId")).intValue(), 		value.get("maximized") == null ? -1 : ((Integer)value.get("maximized")).intValue()
      };

      String[] asParams = null;

      Object[] aoParams = null;

      resUpd = dbCtx.executeUpdate(QueryXML.GEN_PGC_MXM_MAXMIN_INSERT, aiParams, asParams, aoParams, error);

      if (resUpd == 0) {
          throw new AustinException(error);
      }

      return resUpd;
  }

 
    public static GenPgcMxmMaxmin getByUserInstance( IDBContext dbCtx, int companyId, int userId, int instanceId ) throws AustinException {
        int[] aiParams = { companyId, userId, instanceId }; 
        String[] asParams = null; 
        Object[] aoParams = null;

        String error = "Failed to execute 'getByUserInstance' on 'GenPgcMxmMaxmin'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_PGC_MXM_MAXMIN_GETBYUSERINSTANCE, aiParams, asParams, aoParams); 
        q.setErrMsg(error); 
        GenPgcMxmMaxmin[] res = (GenPgcMxmMaxmin[])q.execute(GenPgcMxmMaxminTable.inst());

        // The company, user and instance triple must identify at most one row: more than one
        // raises an exception, none returns null.
        if (res.length > 1) throw new AustinException("Too many values returned by GenPgcMxmMaxmin.getByUserInstance(...).");
        else if (res.length == 1) return res[0];
        else 
            return null;         
    }

 
    public static GenPgcMxmMaxmin[] getByUserId( IDBContext dbCtx, int companyId, int userId ) throws AustinException {
        int[] aiParams = { companyId, userId }; 
        String[] asParams = null; 
        Object[] aoParams = null;

        String error = "Failed to execute 'getByUserId' on 'GenPgcMxmMaxmin'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_PGC_MXM_MAXMIN_GETBYUSERID, aiParams, asParams, aoParams); 
        q.setErrMsg(error); 
        // Returns all rows for the company and user, or an empty array when none match.
        GenPgcMxmMaxmin[] res = (GenPgcMxmMaxmin[])q.execute(GenPgcMxmMaxminTable.inst());

        return res; 
    }

 
  public static int updateMaximized(IDBContext dbCtx, GenPgcMxmMaxmin value) throws AustinException {
      int resUpd = 0;

      // The new maximized value is bound first, followed by the three key values, so this order
      // must match the parameter order of the UPDATEMAXIMIZED query.
      int[] aiParams = { value.getMaximized(), value.getCompanyId(), value.getUserId(), value.getInstanceId() };

      String[] asParams = null;

      Object[] aoParams = null;

      String error = "Failed to execute 'updateMaximized' on 'GenPgcMxmMaxmin'.";

      // Unlike insert, a count of 0, meaning no matching row, is returned rather than raised.
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_PGC_MXM_MAXMIN_UPDATEMAXIMIZED, aiParams, asParams, aoParams, error);

      return resUpd;
  }

  
   public static int delByUserId(IDBContext dbCtx, int companyId, int userId) throws AustinException {
      int[] aiParams = { companyId, userId }; 
      String[] asParams = null; 
      Object[] aoParams = null;

      String error = "Failed to execute 'delByUserId' on 'GenPgcMxmMaxmin'.";
      // Removes every row for the company and user across all instances and returns how many were
      // deleted; 0 is not an error.
      int resUpd = dbCtx.executeUpdate(QueryXML.GEN_PGC_MXM_MAXMIN_DELBYUSERID, aiParams, asParams, aoParams, error);
      return resUpd;
   }

 
   public static int delByUserInstance(IDBContext dbCtx, int companyId, int userId, int instanceId) throws AustinException {
      int[] aiParams = { companyId, userId, instanceId }; 
      String[] asParams = null; 
      Object[] aoParams = null;

      String error = "Failed to execute 'delByUserInstance' on 'GenPgcMxmMaxmin'.";
      // Narrows the delete to one instance; it returns the number of rows removed, 0 when none
      // matched.
      int resUpd = dbCtx.executeUpdate(QueryXML.GEN_PGC_MXM_MAXMIN_DELBYUSERINSTANCE, aiParams, asParams, aoParams, error);
      return resUpd;
   }

}
