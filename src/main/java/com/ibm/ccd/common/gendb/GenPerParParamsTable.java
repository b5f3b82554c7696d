/*
 * Describes the table tper_par_params for Oracle and DB2 and reads and writes its rows. That table
 * has two integer ids, a display name and a parameter value. A static block fills the shared
 * static maps with column metadata, DDL text and one index, and the IGenDBTable getters only read
 * those maps. The query methods pass the single shared instance to IQuery.execute, and its process
 * method turns each ResultSet row into a GenPerParParams through processRecord, returning a
 * GenPerParParams array. The insert and delete methods bind int and string parameter arrays to
 * named statements through IDBContext.executeUpdate.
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

public class GenPerParParamsTable implements IRsProcessor, IGenDBTable
{
   public static Logger logger = Logger.getLogger(GenPerParParamsTable.class.getName());
   
   @Override
  public String getTableName() { return "tper_par_params"; }
   
   /**
    * Maps each index name to its upper-case column names; it is filled only by the static block
    * below.
    */
   public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
   @Override
  public HashMap getIndexes() { return indexes; }
   
   /**
    * Holds the index names in the order the static block adds them.
    */
   public static ArrayList<String> indexList = new ArrayList<String>();
   @Override
  public ArrayList getIndexList() { return indexList; }
   
   /**
    * Holds one map per column with the keys NAME, TYPE and LENGTH, in table order, so a column's
    * position here is the value columnNameToIndex gives for it.
    */
   public static ArrayList<HashMap<String, String>> tableColumns = 
      new ArrayList<HashMap<String, String>>();
   @Override
  public ArrayList getColumns() { return tableColumns; }
   
   /**
    * Keys drop the par_ prefix of the real column names; for example "display_name" maps to 2.
    */
   public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
   
   /**
    * Finds the column's position, then parses its LENGTH entry; "param_value" gives 1000. A name
    * missing from columnNameToIndex makes get return null, so intValue throws
    * NullPointerException.
    */
   private static int getColumnLength(String multiRowColName)
   {
      int colIndex = columnNameToIndex.get(multiRowColName).intValue();
      HashMap<String, String> tableColumnInfo =
         tableColumns.get(colIndex);
         
      return Integer.parseInt(tableColumnInfo.get("LENGTH"));
   }
   
   public static HashMap<String, String> tableInfo = new HashMap<String, String>();
   public static HashMap<String, HashMap<String, String>> indexInfo = 
      new HashMap<String, HashMap<String, String>>();
   
   @Override
  public String getIndexType(String indexName)
   {
      // Keys are upper case, so "IPER_PAR_0" finds the entry and "iper_par_0" returns null.
      HashMap indexStructure = indexInfo.get(indexName);
      if (null != indexStructure)
         return (String) indexStructure.get("TYPE");
      
      return null;
   }
   
   @Override
  public boolean isIndexUnique(String indexName)
   {
      String type = getIndexType(indexName);
      // IPER_PAR_0 is typed NON_UNIQUE_INDEX, so it yields false; an unknown name gives a null
      // type and also false.
      return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
   }
   
   @Override
  public ArrayList getIndexColumns(String indexName) { return (ArrayList) getIndexes().get(indexName); }

   @Override
  public String getDropSql()
   {
      if (null != tableInfo)
         return tableInfo.get("DROP_STMT");
      
      return null;
   }
   
   @Override
  public String getCreateSql()
   {
      if (null != tableInfo)
         return tableInfo.get("CREATE_STMT");
      
      return null;
   }
   
   @Override
  public String getSynonymSql()
   {
      if (null != tableInfo)
         return tableInfo.get("SYNONYM_STMT");
      
      return null;
   }
   
   @Override
  public String getIndexDropSql(String indexName)
   {
      HashMap indexStructure = indexInfo.get(indexName);
      if (null != indexStructure)
         return (String) indexStructure.get("DROP_STMT");
      
      return null;
   }
   
   @Override
  public String getIndexCreateSql(String indexName)
   {
      HashMap indexStructure = indexInfo.get(indexName);
      if (null != indexStructure)
         return (String) indexStructure.get("CREATE_STMT");
      
      return null;
   }
   

   /**
    * Passed to toArray so the returned array has the runtime type GenPerParParams[], which lets
    * the query methods cast the result of execute.
    */
   private Object[] _arrayTypeObj = GenPerParParams.EMPTY_ARRAY;
   
   /**
    * process keeps its row list in local variables, so this one instance is reused by every query
    * method here.
    */
   private static GenPerParParamsTable _inst = new GenPerParParamsTable();
   public static IRsProcessor inst()
   {
      return _inst;
   }
   
   @Override
  public Object process(ResultSet rs) throws AustinException, SQLException
   {
      ArrayList results = new ArrayList();
      int i=0;
      
      ThreadResource.getResourceForCurrentThread().getPerfLog().
      beginIteration("RsProcessor::ReadingResultSet");
      
      // Rows are added in the order the ResultSet returns them; a query with no rows yields a
      // zero-length array.
      while (rs.next())
      {
         i++;
         Object o = processRecord(rs);
         if (o != null)
            results.add(o);
      }
      
      Object res = results.toArray(_arrayTypeObj);
      
      ThreadResource.getResourceForCurrentThread().getPerfLog().
      endIteration("RsProcessor::ReadingResultSet");
      
      return res;
   }

   /**
    * These are declared above the static block and Java runs static initializers in textual order,
    * so both are set before the block reads them; the match ignores case, so "DB2" also counts.
    */
   private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
   private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

   static 
   {
      // Counts up as each column is added, giving each column its position in tableColumns.
      int column = 0;

      HashMap<String, String> info = new HashMap<String, String>();
      info.put("NAME", "par_company_id");
      // With neither dialect configured, TYPE is left out of the column map.
      if (IS_ORACLE)
         info.put("TYPE", "number");
      else if (IS_DB2)
         info.put("TYPE", "integer");
      // Numeric columns store precision and scale together as "9, 0".
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      columnNameToIndex.put("company_id", column++);
      
      info = new HashMap<String, String>();
      info.put("NAME", "par_instance_id");
      if (IS_ORACLE)
         info.put("TYPE", "number");
      else if (IS_DB2)
         info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      columnNameToIndex.put("instance_id", column++);
      
      info = new HashMap<String, String>();
      info.put("NAME", "par_display_name");
      if (IS_ORACLE)
         info.put("TYPE", "varchar2");
      else if (IS_DB2)
         info.put("TYPE", "varchar");
      info.put("LENGTH", "100");
      tableColumns.add(info);
      columnNameToIndex.put("display_name", column++);
      
      info = new HashMap<String, String>();
      info.put("NAME", "par_param_value");
      if (IS_ORACLE)
         info.put("TYPE", "varchar2");
      else if (IS_DB2)
         info.put("TYPE", "varchar");
      info.put("LENGTH", "1000");
      tableColumns.add(info);
      columnNameToIndex.put("param_value", column++);
      
      if (IS_ORACLE) {
         tableInfo.put("DROP_STMT", "\n drop table tper_par_params cascade constraints;");
      } else if (IS_DB2) {
         tableInfo.put("DROP_STMT", "\n drop table tper_par_params;");
      }
                     
      
      // Both dialects define the same four columns in the same order as tableColumns; the text
      // ends with a {0} placeholder after the column list.
      if (IS_ORACLE) {
         tableInfo.put("CREATE_STMT",  "\n create table tper_par_params" + "\n ( " + "\n     par_company_id                number(9, 0)," + "\n     par_instance_id               number(9, 0)," + "\n     par_display_name              varchar2(100)," + "\n     par_param_value               varchar2(1000)" + "\n ) {0} ;" + "\n \n ");
      } else if (IS_DB2) {
         tableInfo.put("CREATE_STMT",  "\n create table tper_par_params" + "\n ( " + "\n     par_company_id                integer," + "\n     par_instance_id               integer," + "\n     par_display_name              varchar(100)," + "\n     par_param_value               varchar(1000)" + "\n ) {0} ;" + "\n \n ");
      }                     
      
      // Set for every dialect: it drops the synonym par and then recreates it for this table.
      tableInfo.put("SYNONYM_STMT", "\n drop synonym par;" + "\n create synonym par for tper_par_params;" + "\n \n ");

      ArrayList<String> indexColumns = new ArrayList<String>();
      HashMap<String, String> indexStructure = new HashMap<String, String>();
      
      // The only index covers par_instance_id alone.
      indexColumns.add("PAR_INSTANCE_ID");
      indexes.put("IPER_PAR_0", indexColumns);
      indexList.add("IPER_PAR_0");
            
      indexStructure.put("TYPE",  "NON_UNIQUE_INDEX");
      indexStructure.put("DROP_STMT",  "drop index iper_par_0;");
      indexStructure.put("CREATE_STMT",  "create index iper_par_0 on tper_par_params (" + "\n         par_instance_id" + "\n )" + "\n {0};");
      indexInfo.put("IPER_PAR_0", indexStructure);
      
   }

   /**
    * Reads the columns by position in the order company id, instance id, display name, param
    * value. getInt returns 0 for SQL NULL, so wasNull tells a stored 0 from NULL: a NULL company
    * id becomes -1, while a stored 0 stays 0. A NULL string column becomes the empty default.
    */
   public static GenPerParParams processRecord(ResultSet rs) 
      throws AustinException, SQLException
   {
      GenPerParParams rowValue;
      int intVal;
      String xmlVal;
      rowValue = new GenPerParParams( 
         (intVal=rs.getInt(1)) == 0 ? (rs.wasNull()?COMPANY_ID_DEFAULT_VALUE:intVal) : intVal,
         (intVal=rs.getInt(2)) == 0 ? (rs.wasNull()?INSTANCE_ID_DEFAULT_VALUE:intVal) : intVal,
         (xmlVal = rs.getString(3)) == null ? DISPLAY_NAME_DEFAULT_VALUE : xmlVal,
         (xmlVal = rs.getString(4)) == null ? PARAM_VALUE_DEFAULT_VALUE : xmlVal);
      return rowValue;
   }

   /**
    * Runs the caller's SQL text as given; its select list must match the column positions that
    * processRecord reads.
    */
   public static GenPerParParams[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
   {
      return (GenPerParParams[])
         dbCtx.newQuery(query).execute(GenPerParParamsTable.inst());
   
   }  //  end-'execDynQuery'

   /**
    * The error text is built before the update because executeUpdate also takes it. Ints and
    * strings go in separate arrays, in column order.
    */
   public static int insert(IDBContext dbCtx, GenPerParParams argVal) throws AustinException
   {
      GenPerParParams value = argVal;
   
      // build the error message
      String error = AustinContext.getCurrentContext().getMessage(
              ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
              new Object[] {"GenPerParParams"}).toString();
      
      int[] aiParams = { value.getCompanyId(), value.getInstanceId() }; 
      String [] asParams = { value.getDisplayName(), value.getParamValue() }; 
      Object [] aoParams = null;
      int resUpd = 0;
   
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_PER_PAR_PARAMS_INSERT, 
         aiParams, asParams, aoParams, error);
      
      // An update that reports zero affected rows is turned into an exception carrying the
      // localized message.
      if (resUpd == 0)
         throw new AustinException(error);

      return resUpd;
   }  //  end-'insert'   

   public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) 
      throws AustinException
   {
      HashMap<String, Object> value = argVal;
   
      // build the error message
      String error = AustinContext.getCurrentContext().getMessage(
              ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
              new Object[] {"GenPerParParams"}).toString();
      
      // A missing id key binds -1, the same as the default; a present value must be an Integer or
      // the cast throws ClassCastException.
      int[] aiParams = { value.get("companyId")==null ? -1 : ((Integer)value.get("companyId")).intValue(), 
                       value.get("instanceId")==null ? -1 : ((Integer)value.get("instanceId")).intValue() }; 
      // A missing display name or param value binds null.
      String [] asParams = { (String)value.get("displayName"), 
                             (String)value.get("paramValue") }; 
      Object [] aoParams = null;
      int resUpd = 0;
   
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_PER_PAR_PARAMS_INSERT, 
         aiParams, asParams, aoParams, error);
      
      if (resUpd == 0)
         throw new AustinException(error);

      return resUpd;
   }  //  end-'insert'   

   public static GenPerParParams[] getByInstance(IDBContext dbCtx, int companyId
                                   , int instanceId
                                   ) throws AustinException
   {
      int [] aiParams = { companyId, instanceId }; 
      String [] asParams = null;
      Object [] aoParams = null;
   
      // Uses a fixed English message rather than a localized one from ResourceList.
      String error = "Failed to execute 'getByInstance' on 'GenPerParParams'.";

      IQuery q = dbCtx.newQuery(QueryXML.GEN_PER_PAR_PARAMS_GETBYINSTANCE
         , aiParams, asParams, aoParams);
      q.setErrMsg(error);

      // The cast holds because process builds its array from _arrayTypeObj.
      GenPerParParams[] res = (GenPerParParams[]) q.execute(inst());
      return res;
   }  //  end-'getByInstance'   

   public static GenPerParParams[] getByDisplayName(IDBContext dbCtx, int companyId
                                   , int instanceId
                                   , String displayName
                                   ) throws AustinException
   {
      int [] aiParams = { companyId, instanceId }; 
      String [] asParams = { displayName };
      Object [] aoParams = null;
   
      String error = "Failed to execute 'getByDisplayName' on 'GenPerParParams'.";

      IQuery q = dbCtx.newQuery(QueryXML.GEN_PER_PAR_PARAMS_GETBYDISPLAYNAME
         , aiParams, asParams, aoParams);
      q.setErrMsg(error);

      GenPerParParams[] res = (GenPerParParams[]) q.execute(inst());
      return res;
   }  //  end-'getByDisplayName'   

   public static int delByInstance(IDBContext dbCtx, int companyId
                                   , int instanceId) throws AustinException
   {
      int [] aiParams = { companyId, instanceId }; 
      String [] asParams = null;
      Object [] aoParams = null;
   
      String error = "Failed to execute 'delByInstance' on 'GenPerParParams'.";

      // Returns the affected row count; unlike insert, zero rows is not treated as an error.
      int resUpd = dbCtx.executeUpdate(QueryXML.GEN_PER_PAR_PARAMS_DELBYINSTANCE, 
         aiParams, asParams, aoParams, error);
      
      return resUpd;
   }  //  end-'delByInstance'   

   public static int delByParamValue(IDBContext dbCtx, int companyId
                                   , String paramValue) throws AustinException
   {
      // Binds only the company id and the parameter value.
      int [] aiParams = { companyId }; 
      String [] asParams = { paramValue };
      Object [] aoParams = null;
   
      String error = "Failed to execute 'delByParamValue' on 'GenPerParParams'.";

      int resUpd = dbCtx.executeUpdate(QueryXML.GEN_PER_PAR_PARAMS_DELBYPARAMVALUE, 
         aiParams, asParams, aoParams, error);
      
      return resUpd;
   }  //  end-'delByParamValue'   

   
   static final int UNSET_OWN_CURRENT_VALUE = -1;
   private static int m_currentValue = -1;
   static int m_lastAllocatedValue = -1;
   static final int SEQUENCE_INCREMENT = 1;

   /**
    * The values processRecord substitutes when a column is SQL NULL.
    */
   public static int COMPANY_ID_DEFAULT_VALUE = -1;
   public static int INSTANCE_ID_DEFAULT_VALUE = -1;
   public static String DISPLAY_NAME_DEFAULT_VALUE = "";
   public static String PARAM_VALUE_DEFAULT_VALUE = "";

}  //  end-'GenPerParParamsTable'
