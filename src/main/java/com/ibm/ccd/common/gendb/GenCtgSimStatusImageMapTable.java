/*
 * Describes and reads one database table that links a company, an object container, an object type
 * and a status to an image URL. A static initializer fills shared metadata maps with column names,
 * types, lengths, DDL and one index, choosing Oracle or DB2 syntax from the db_type setting, and
 * the IGenDBTable getters read those maps. One shared instance serves as the result-set processor:
 * the query methods hand it to IQuery.execute, process walks the rows, and processRecord turns
 * each row into a GenCtgSimStatusImageMap. The insert methods pass values to a named update and
 * treat zero affected rows as a failure.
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

import java.util.ArrayList;
import java.util.HashMap;

public class GenCtgSimStatusImageMapTable implements IRsProcessor, IGenDBTable
{
    public static Logger logger = Logger.getLogger(GenCtgSimStatusImageMapTable.class.getName());

    // Public method to get table name
    public String getTableName()
    {
        return "tctg_sim_status_image_map";
    }

    /**
     * Keyed by index name; each value is that index's column list in index order.
     */
    public static HashMap<String,ArrayList<String>> indexes = new HashMap <String,ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList<String>();
    /**
     * Holds one map per column in table order, with NAME, LENGTH and, only when db_type is Oracle
     * or DB2, TYPE; list positions are the values stored in columnNameToIndex.
     */
    public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList <HashMap<String,String>>();
    /**
     * Maps logical names without the sim_ prefix, such as company_id, to positions in
     * tableColumns.
     */
    public static HashMap<String,Integer> columnNameToIndex = new HashMap <String,Integer>();
    /**
     * Filled by the static block with DROP_STMT and CREATE_STMT for Oracle or DB2, and
     * SYNONYM_STMT in every case.
     */
    public static HashMap<String,String> tableInfo = new HashMap <String,String>();
    /**
     * Per index name, holds TYPE, DROP_STMT and CREATE_STMT.
     */
    public static HashMap<String,HashMap<String,String>> indexInfo =  new HashMap <String,HashMap<String,String>>();

    public ArrayList getColumns()
    {
        return tableColumns;
    }

    private static int getColumnLength(String multiRowColName)
    {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);
        String length = tableColumnInfo.get("LENGTH");
        return Integer.parseInt(length);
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
     * Returns null for a name not in indexInfo; for ICTG_SIM_0 it returns NON_UNIQUE_INDEX.
     */
    public String getIndexType(String indexName)
    {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String) indexStructure.get("TYPE");
        }
        else
        {
            return null;
        }
    }

    /**
     * Only UNIQUE_INDEX and UNIQUE_KEY count as unique, and an unknown name yields a null type and
     * so false; the single index defined here reports false.
     */
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    /**
     * Returns the list held in the static indexes map itself, not a copy, or null for an unknown
     * name.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        return (ArrayList) getIndexes().get(indexName);
    }

    /**
     * Returns null when db_type is neither Oracle nor DB2, because the static block then stores no
     * DROP_STMT.
     */
    public String getDropSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("DROP_STMT");
        }
        return null;
    }

    /**
     * Returns null in the same case as getDropSql, since CREATE_STMT is stored only for Oracle or
     * DB2.
     */
    public String getCreateSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("CREATE_STMT");
        }
        return null;
    }

    public String getSynonymSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("SYNONYM_STMT");
        }
        return null;
    }
    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String) indexStructure.get("DROP_STMT");
        }
        else
        {
            return null;
        }
    }

    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String) indexStructure.get("CREATE_STMT");
        }
        else
        {
            return null;
        }
    }

    /**
     * Passing this typed empty array to toArray makes process return a GenCtgSimStatusImageMap[]
     * rather than Object[], which the casts in execDynQuery and getByCompanyObjectIdTypeStatus
     * rely on.
     */
    private Object[] _arrayTypeObj = GenCtgSimStatusImageMap.EMPTY_ARRAY;
    /**
     * process keeps all its working data in locals, so inst() can give this one instance to every
     * query.
     */
    private static GenCtgSimStatusImageMapTable _inst = new GenCtgSimStatusImageMapTable();

    public static IRsProcessor inst()
    {
        return _inst;
    }

    /**
     * Both flags are read once at class load and are declared above the static block, so they are
     * set before the block branches on them.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    /**
     * Reads the rows forward once, converting each with processRecord and skipping nulls, inside a
     * perf-log iteration named RsProcessor::ReadingResultSet; an empty result set yields a
     * zero-length array, not null.
     */
    public Object process(java.sql.ResultSet rs) throws AustinException, java.sql.SQLException {
        ArrayList results = new ArrayList();
        int i = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next())
        {
            ++i;
            Object o = processRecord(rs) ;
            if (o != null) results.add(o) ;
        }
        // Given a zero-length array, toArray allocates a new array of the same runtime type sized
        // to the number of collected rows.
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res ;
    }
    /**
     * Reads columns by position 1 to 5, so the select list of every query run through this
     * processor must supply company id, container id, object type, status and image URL in that
     * order.
     */
    public static GenCtgSimStatusImageMap processRecord(java.sql.ResultSet rs) throws AustinException, java.sql.SQLException {
        int intVal;
        String xmlVal;
        // getInt returns 0 for SQL NULL, so wasNull tells NULL apart from a stored zero: a NULL
        // company id becomes COMPANY_ID_DEFAULT_VALUE (-1), while a stored 0 stays 0. NULL strings
        // become the empty-string defaults.
        GenCtgSimStatusImageMap rowValue=new GenCtgSimStatusImageMap(((intVal=rs.getInt(1))==0?rs.wasNull()?COMPANY_ID_DEFAULT_VALUE:intVal:intVal), ((intVal=rs.getInt(2))==0?rs.wasNull()?OBJECT_CONTAINER_ID_DEFAULT_VALUE:intVal:intVal), (xmlVal=rs.getString(3))==null?OBJECT_TYPE_DEFAULT_VALUE:xmlVal, (xmlVal=rs.getString(4))==null?STATUS_DEFAULT_VALUE:xmlVal, (xmlVal=rs.getString(5))==null?IMAGE_URL_DEFAULT_VALUE:xmlVal);
        return rowValue;
    }
    /**
     * Runs the given query text as is, with no bound parameters, and casts the processor's typed
     * array.
     */
    public static GenCtgSimStatusImageMap[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
       return (GenCtgSimStatusImageMap[]) dbCtx.newQuery(query).execute(inst());
    }

    /**
     * The localized failure message is built before the update so the same text goes to
     * executeUpdate and to the exception. Integer and string values travel in separate arrays and
     * no object parameters are used; the affected-row count is returned, and zero throws
     * AustinException.
     */
    public static int insert(IDBContext dbCtx, GenCtgSimStatusImageMap argVal) throws AustinException
    {
       GenCtgSimStatusImageMap value=argVal;
       String error=((String) AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]
 {"GenCtgSimStatusImageMap"}).toString());
       int [] aiParams=new int []
 {value.getCompanyId(), value.getObjectContainerId()};
       String [] asParams=new String []
 {value.getObjectType(), value.getStatus(), value.getImageUrl()};
       Object [] aoParams=null;
       int resUpd=0;
       resUpd=dbCtx.executeUpdate(QueryXML.GEN_CTG_SIM_STATUS_IMAGE_MAP_INSERT, aiParams, asParams, aoParams, error);
       if (resUpd==0) throw new AustinException(error);
       return resUpd;
    }

    /**
     * Map form of insert: a missing companyId or objectContainerId becomes -1, matching the column
     * defaults, while missing string keys are passed as null.
     */
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException
    {
       HashMap<String, Object> value=argVal;
       String error=((String) AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]
 {"GenCtgSimStatusImageMap"}).toString());
       int [] aiParams=new int [] {value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue(), value.get("objectContainerId") == null ? -1 : ((Integer)value.get("objectContainerId")).intValue()};
       String [] asParams=new String []
 {(String) value.get("objectType"), (String) value.get("status"), (String) value.get("imageUrl")};
       Object [] aoParams=null;
       int resUpd=0;
       resUpd=dbCtx.executeUpdate(QueryXML.GEN_CTG_SIM_STATUS_IMAGE_MAP_INSERT, aiParams, asParams, aoParams, error);
       if (resUpd==0) throw new AustinException(error);
       return resUpd;
    }

    /**
     * Returns the single matching row, null when none matches, and throws AustinException when
     * more than one row matches.
     */
    public static GenCtgSimStatusImageMap getByCompanyObjectIdTypeStatus(IDBContext dbCtx, int companyId, int objectContainerId, String objectType, String status) throws AustinException
    {
        int [] aiParams=new int []
 {companyId, objectContainerId};
        String [] asParams=new String []
 {objectType, status};
        Object [] aoParams=null;
        GenCtgSimStatusImageMap [] res=null;
        String error="Failed to execute 'getByCompanyObjectIdTypeStatus' on 'GenCtgSimStatusImageMap'.";
        IQuery q = dbCtx.newQuery(
        QueryXML.GEN_CTG_SIM_STATUS_IMAGE_MAP_GETBYCOMPANYOBJECTIDTYPESTATUS, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        res = (GenCtgSimStatusImageMap [])q.execute(inst());
        if(res.length>1) throw new AustinException("Too many values returned by GenCtgSimStatusImageMap.getByCompanyObjectIdTypeStatus(...).");
        if(res.length==1) return res[0];
        return null;
    }

    /**
     * Substituted by processRecord for SQL NULL: -1 for the two ids and an empty string for the
     * three text columns.
     */
    public static int COMPANY_ID_DEFAULT_VALUE=-1;
    public static int OBJECT_CONTAINER_ID_DEFAULT_VALUE=-1;
    public static String OBJECT_TYPE_DEFAULT_VALUE="";
    public static String STATUS_DEFAULT_VALUE="";
    public static String IMAGE_URL_DEFAULT_VALUE="";
    static
    {
       // Each column block appends its map to tableColumns and records its position with the
       // post-increment column++, giving company_id 0, object_container_id 1, object_type 2,
       // status 3 and image_url 4.
       int column=0;
       HashMap<String,String> info=new HashMap<String,String> ();
       info.put("NAME","sim_company_id");
       // When db_type is neither Oracle nor DB2, the column map gets no TYPE entry.
       if (IS_ORACLE)
       info.put("TYPE","number");
       else
       if (IS_DB2)
       info.put("TYPE","integer");
       // Precision and scale are stored as the single string 9, 0 for both database types.
       info.put("LENGTH","9, 0");
       tableColumns.add(info);
       columnNameToIndex.put("company_id", column++);
       info=new HashMap<String,String> ();
       info.put("NAME","sim_object_container_id");
       if (IS_ORACLE)
       info.put("TYPE","number");
       else
       if (IS_DB2)
       info.put("TYPE","integer");
       info.put("LENGTH","9, 0");
       tableColumns.add(info);
       columnNameToIndex.put("object_container_id", column++);
       info=new HashMap<String,String> ();
       info.put("NAME","sim_object_type");
       if (IS_ORACLE)
       info.put("TYPE","varchar2");
       else
       if (IS_DB2)
       info.put("TYPE","varchar");
       info.put("LENGTH","50");
       tableColumns.add(info);
       columnNameToIndex.put("object_type", column++);
       info=new HashMap<String,String> ();
       info.put("NAME","sim_status");
       if (IS_ORACLE)
       info.put("TYPE","varchar2");
       else
       if (IS_DB2)
       info.put("TYPE","varchar");
       info.put("LENGTH","300");
       tableColumns.add(info);
       columnNameToIndex.put("status", column++);
       info=new HashMap<String,String> ();
       info.put("NAME","sim_image_url");
       if (IS_ORACLE)
       info.put("TYPE","varchar2");
       else
       if (IS_DB2)
       info.put("TYPE","varchar");
       info.put("LENGTH","500");
       tableColumns.add(info);
       columnNameToIndex.put("image_url", column++);
       // Oracle DDL uses number and varchar2 and drops with cascade constraints, while DB2 uses
       // integer and varchar; the {0} in CREATE_STMT is not filled in here.
       if (IS_ORACLE)
       {
          tableInfo.put ("DROP_STMT","\n drop table tctg_sim_status_image_map cascade constraints;");
       tableInfo.put ("CREATE_STMT","\n create table tctg_sim_status_image_map\n ( \n     sim_company_id                number(9, 0),\n     sim_object_container_id       number(9, 0),\n     sim_object_type               varchar2(50),\n     sim_status                    varchar2(300),\n     sim_image_url                 varchar2(500)\n ) {0} ;\n \n ");
       }
       else
       if (IS_DB2)
       {
          tableInfo.put ("DROP_STMT","\n drop table tctg_sim_status_image_map;");
       tableInfo.put ("CREATE_STMT","\n create table tctg_sim_status_image_map\n ( \n     sim_company_id                integer,\n     sim_object_container_id       integer,\n     sim_object_type               varchar(50),\n     sim_status                    varchar(300),\n     sim_image_url                 varchar(500)\n ) {0} ;\n \n ");
       }
       // Set whatever db_type is; it drops the synonym sim and recreates it for this table.
       tableInfo.put ("SYNONYM_STMT","\n drop synonym sim;\n create synonym sim for tctg_sim_status_image_map;\n \n ");
       // Defines one non-unique index, ICTG_SIM_0, whose upper-case column list follows the index
       // order, starting with the container id, not the table order.
       ArrayList<String> indexColumns = new ArrayList <String> ();
       HashMap<String,String> indexStructure = new HashMap <String,String> ();
       indexColumns.add("SIM_OBJECT_CONTAINER_ID");
       indexColumns.add("SIM_OBJECT_TYPE");
       indexColumns.add("SIM_STATUS");
       indexColumns.add("SIM_COMPANY_ID");
       indexColumns.add("SIM_IMAGE_URL");
       indexes.put("ICTG_SIM_0",indexColumns);
       // indexList gives index names in definition order, here the single name ICTG_SIM_0.
       indexList.add("ICTG_SIM_0");
       indexStructure.put("TYPE","NON_UNIQUE_INDEX");
       indexStructure.put("DROP_STMT","drop index ictg_sim_0;");
       indexStructure.put("CREATE_STMT","create index ictg_sim_0 on tctg_sim_status_image_map (\n         sim_object_container_id,\n         sim_object_type,\n         sim_status,\n         sim_company_id,\n         sim_image_url\n )\n {0};");
       indexInfo.put("ICTG_SIM_0",indexStructure);
    }
    private static int m_currentValue = -1;

    static int m_lastAllocatedValue = -1;

    static final int UNSET_OWN_CURRENT_VALUE = -1;

    static final int SEQUENCE_INCREMENT = 1;

}
