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

public class GenWflStlStepLocHierarchyTable implements IRsProcessor, IGenDBTable 
  {
    public static Logger logger = Logger.getLogger(GenWflStlStepLocHierarchyTable.class.getName());


    public String getTableName()
    {
      return "twfl_stl_step_loc_hierarchy";
    }

    public ArrayList getColumns()
    {
      return tableColumns;
    }

    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList<String>();
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();

    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    public static HashMap<String, HashMap<String, String>>  indexInfo = new HashMap<String, HashMap<String, String>>();


    private static int getColumnLength(String multiRowColName)
    {
      int colIndex = columnNameToIndex.get(multiRowColName).intValue();
      HashMap tableColumnInfo = (HashMap)tableColumns.get(colIndex);
      return Integer.parseInt((String)tableColumnInfo.get("LENGTH"));
    }

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = -1;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;

    // indexes are hashmaps
    // key is index name
    // value is a list of columns
    public HashMap getIndexes()
    {
      return indexes;
    }

    public ArrayList getIndexList()
    {
      return indexList;
    }

    public String getIndexType(String indexName)
    {
      HashMap indexStructure = (HashMap)GenWflStlStepLocHierarchyTable.indexInfo.get(indexName);
      if(null != indexStructure)
      {
        return (String)indexStructure.get("TYPE");
      }
      return null;
    }

    public boolean isIndexUnique(String indexName)
    {
      String type = getIndexType(indexName);
      return("UNIQUE_INDEX".equals(type) ||
             "UNIQUE_KEY".equals(type));
    }

    public ArrayList getIndexColumns(String indexName)
    {
      return (ArrayList)getIndexes().get(indexName);
    }

    public String getDropSql()
    {
      if(null != tableInfo)
      {
        return tableInfo.get("DROP_STMT"); 
      }
      return null;
    } 

    public String getCreateSql()
    {
      if(null != tableInfo)
      {
        return tableInfo.get("CREATE_STMT"); 
      }
      return null;
    }

    public String getSynonymSql()
    {
      if(null != tableInfo)
      {
        return tableInfo.get("SYNONYM_STMT"); 
      }
      return null;
    }

    public String getIndexDropSql(String indexName)
    {
      HashMap indexStructure = (HashMap)GenWflStlStepLocHierarchyTable.indexInfo.get(indexName);
      if(null != indexStructure)
      {
        return (String)indexStructure.get("DROP_STMT");
      }
      return null;
    }

    public String getIndexCreateSql(String indexName)
    {
      HashMap indexStructure = (HashMap)GenWflStlStepLocHierarchyTable.indexInfo.get(indexName);
      if(null != indexStructure)
      {
        return (String)indexStructure.get("CREATE_STMT");
      }
      return null;
    }



    private Object[] _arrayTypeObj = GenWflStlStepLocHierarchy.EMPTY_ARRAY;

    private static GenWflStlStepLocHierarchyTable _inst  = new GenWflStlStepLocHierarchyTable();
    public static IRsProcessor inst()
    {
      return _inst;
    }


    private static final boolean IS_DB2 = Configuration.getValue( "db_type" ).equalsIgnoreCase( "db2" );
    private static final boolean IS_ORACLE = Configuration.getValue( "db_type" ).equalsIgnoreCase( "oracle" );

  public static int CMP_ID_DEFAULT_VALUE =-1;
  public static int STEP_ID_DEFAULT_VALUE =-1;
  public static int LOC_HIERARCHY_ID_DEFAULT_VALUE =-1;
  public static char MODIFY_AVAILABILITY_DEFAULT_VALUE ='\u0000';

    static 
    {
      int column = 0;
      HashMap<String, String> info;

      // column 0
      info = new HashMap<String, String>();
      info.put("NAME", "stl_cmp_id");
      if(IS_ORACLE)
      {
        info.put("TYPE", "number");
      }
      else if(IS_DB2)
      {
        info.put("TYPE", "integer");
      }
      info.put("LENGTH", "9,0");
      tableColumns.add(info);
      columnNameToIndex.put("cmp_id", Integer.valueOf(column++));

      //column 1
      info = new HashMap<String, String>();
      info.put("NAME", "stl_step_id");
      if(IS_ORACLE)
      {
        info.put("TYPE", "number");
      }
      else if(IS_DB2)
      {
        info.put("TYPE", "integer");
      }
      info.put("LENGTH", "9,0");
      tableColumns.add(info);
      columnNameToIndex.put("step_id", Integer.valueOf(column++));

      //column 2
      info = new HashMap<String, String>();
      info.put("NAME", "stl_loc_hierarchy_id");
      if(IS_ORACLE)
      {
        info.put("TYPE", "number");
      }
      else if(IS_DB2)
      {
        info.put("TYPE", "integer");
      }
      info.put("LENGTH", "9,0");
      tableColumns.add(info);
      columnNameToIndex.put("loc_hierarchy_id", Integer.valueOf(column++));

      //column 3
      info = new HashMap<String, String>();
      info.put("NAME", "stl_modify_availability");
      if(IS_ORACLE)
      {
        info.put("TYPE", "char");
      }
      else if(IS_DB2)
      {
        info.put("TYPE", "char");
      }
      info.put("LENGTH", "1");
      tableColumns.add(info);
      columnNameToIndex.put("modify_availability", Integer.valueOf(column++));

      if(IS_ORACLE)
      {

        tableInfo.put("DROP_STMT", "\n drop table twfl_stl_step_loc_hierarchy cascade constraints;");

        tableInfo.put("CREATE_STMT", "\n create table twfl_stl_step_loc_hierarchy\n ( \n     stl_cmp_id                    number(9,0),\n     stl_step_id                   number(9,0),\n     stl_loc_hierarchy_id          number(9,0),\n     stl_modify_availability       char(1)\n ) {0} ;\n \n ");

      }
      else if(IS_DB2)
      {

        tableInfo.put("DROP_STMT", "\n drop table twfl_stl_step_loc_hierarchy;");

        tableInfo.put("CREATE_STMT", "\n create table twfl_stl_step_loc_hierarchy\n ( \n     stl_cmp_id                    integer,\n     stl_step_id                   integer,\n     stl_loc_hierarchy_id          integer,\n     stl_modify_availability       char(1)\n ) {0} ;\n \n ");

      }

      tableInfo.put("SYNONYM_STMT", "\n drop synonym stl;\n create synonym stl for twfl_stl_step_loc_hierarchy;\n \n ");



    }

    public Object process(ResultSet rs) throws AustinException, SQLException 
    {
        ArrayList results = new ArrayList();

        int i=0;
        
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while(rs.next())
        {
            i++;
            Object o = processRecord(rs);
            if(o != null)
            {
                results.add(o);
            }
        }

        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    public static GenWflStlStepLocHierarchy processRecord(ResultSet rs) throws AustinException, SQLException
    {
      int intVal; String strVal;

      GenWflStlStepLocHierarchy rowValue = new GenWflStlStepLocHierarchy(
        (intVal = rs.getInt(1)) ==0?(rs.wasNull() ?CMP_ID_DEFAULT_VALUE :intVal):intVal, 
        (intVal = rs.getInt(2)) ==0?(rs.wasNull() ?STEP_ID_DEFAULT_VALUE :intVal):intVal, 
        (intVal = rs.getInt(3)) ==0?(rs.wasNull() ?LOC_HIERARCHY_ID_DEFAULT_VALUE :intVal):intVal, 
        (strVal = rs.getString(4)) ==null?MODIFY_AVAILABILITY_DEFAULT_VALUE :strVal.charAt(0));

        return rowValue;
    }



    public static GenWflStlStepLocHierarchy[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
        return (GenWflStlStepLocHierarchy[])dbCtx.newQuery(query).execute(GenWflStlStepLocHierarchyTable.inst());
    }

    public static int insert(IDBContext dbCtx, GenWflStlStepLocHierarchy argVal) throws AustinException
    {
      GenWflStlStepLocHierarchy value = argVal;
      String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenWflStlStepLocHierarchy"}).toString();

      int[]    aiParams = new int[]{value.getCmpId(), value.getStepId(), value.getLocHierarchyId() };
      String[] asParams = new String[]{String.valueOf(value.getModifyAvailability())};
      Object[] aoParams = null;

      int resUpd = 0;
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_STL_STEP_LOC_HIERARCHY_INSERT, aiParams, asParams, aoParams, error);
      if(resUpd == 0)
      {
        throw new AustinException(error);
      }

      return resUpd;
    }

    public static int insert(IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException
    {
      HashMap<String, Object> value = argVal;
      String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenWflStlStepLocHierarchy"}).toString();

      int[]    aiParams = new int[]{value.get("cmpId") ==null?-1:((Integer)value.get("cmpId")).intValue(), value.get("stepId") ==null?-1:((Integer)value.get("stepId")).intValue(), value.get("locHierarchyId") ==null?-1:((Integer)value.get("locHierarchyId")).intValue() };
      String[] asParams = new String[]{(String)value.get("modifyAvailability")};
      Object[] aoParams = null;

      int resUpd = 0;
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_STL_STEP_LOC_HIERARCHY_INSERT, aiParams, asParams, aoParams, error);
      if(resUpd == 0)
      {
        throw new AustinException(error);
      }

      return resUpd;
    }

    public static GenWflStlStepLocHierarchy[] getByStepId(IDBContext dbCtx, int cmpId, int stepId) throws AustinException
    {
      int[]    aiParams = new int[]{cmpId, stepId};
      String[] asParams = null;
      Object[] aoParams = null;
      String error = "Failed to execute 'getByStepId' on 'GenWflStlStepLocHierarchy'.";
      IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_STL_STEP_LOC_HIERARCHY_GETBYSTEPID, aiParams, asParams, aoParams);
      q.setErrMsg(error);
      GenWflStlStepLocHierarchy[] res = (GenWflStlStepLocHierarchy[])q.execute(GenWflStlStepLocHierarchyTable.inst());

      return res;
    }

    public static GenWflStlStepLocHierarchy getByStepLocationHierarchy(IDBContext dbCtx, int cmpId, int stepId, int locHierarchyId) throws AustinException
    {
      int[]    aiParams = new int[]{cmpId, stepId, locHierarchyId};
      String[] asParams = null;
      Object[] aoParams = null;
      String error = "Failed to execute 'getByStepLocationHierarchy' on 'GenWflStlStepLocHierarchy'.";
      IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_STL_STEP_LOC_HIERARCHY_GETBYSTEPLOCATIONHIERARCHY, aiParams, asParams, aoParams);
      q.setErrMsg(error);
      GenWflStlStepLocHierarchy[] res = (GenWflStlStepLocHierarchy[])q.execute(GenWflStlStepLocHierarchyTable.inst());
      if(res.length > 1)
      {
        throw new AustinException("Too many values returned by GenWflStlStepLocHierarchy.getByStepLocationHierarchy(...).");
      }
      if(res.length == 1)
      {
        return res[0];
      }
      else
      {
        return null;
      }
    }

    public static int delByStepId(IDBContext dbCtx, int cmpId, int stepId) throws AustinException
    {
      int[]    aiParams = new int[]{cmpId, stepId };
      String[] asParams = null;
      Object[] aoParams = null;

      String error = "Failed to execute 'delByStepId' on 'GenWflStlStepLocHierarchy'.";
      int resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_STL_STEP_LOC_HIERARCHY_DELBYSTEPID, aiParams, asParams, aoParams, error);

      return resUpd;
    }

    public static int delByStepLocationHierarchy(IDBContext dbCtx, int cmpId, int stepId, int locHierarchyId) throws AustinException
    {
      int[]    aiParams = new int[]{cmpId, stepId, locHierarchyId };
      String[] asParams = null;
      Object[] aoParams = null;

      String error = "Failed to execute 'delByStepLocationHierarchy' on 'GenWflStlStepLocHierarchy'.";
      int resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_STL_STEP_LOC_HIERARCHY_DELBYSTEPLOCATIONHIERARCHY, aiParams, asParams, aoParams, error);

      return resUpd;
    }

  };
