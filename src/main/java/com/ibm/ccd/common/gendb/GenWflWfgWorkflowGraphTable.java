/*
 * Describes the twfl_wfg_workflow_graph table and gives static methods to read, insert and delete
 * its rows through an IDBContext. Class loading reads db_type and fills shared static maps with
 * column, DDL and index metadata in Oracle or DB2 form, which the getters then return. Each data
 * method passes a QueryXML statement id plus separate int and String parameter arrays to the
 * context. Reads hand the result set to the shared singleton, whose process calls processRecord
 * per row to build GenWflWfgWorkflowGraph objects holding a cmp id, workflow id, source step id,
 * exit value and destination step id.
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
 * The table class used to generate and execute DML statements.
 * Included is the table meta data and a row processor that will
 * create objects in the form of <b>GenWflWfgWorkflowGraph</b>.
 */

public class GenWflWfgWorkflowGraphTable implements IRsProcessor, IGenDBTable
{
    public static Logger logger = Logger.getLogger(GenWflWfgWorkflowGraphTable.class.getName());

    /**
     * Maps each upper-case index name to its column names in index order; getIndexColumns hands
     * out these same lists.
     */
    public static HashMap<String, ArrayList<String>> indexes;
    /**
     * Holds index names in the order the static block defines them, so callers that iterate it
     * create the indexes in that order.
     */
    public static ArrayList<String> indexList;
    /**
     * One map per column with NAME, TYPE and LENGTH keys, kept in table declaration order so a
     * column's list position is its position in the CREATE statement.
     */
    public static ArrayList<HashMap<String,String>> tableColumns;
    /**
     * Keys are column names without the "wfg_" prefix, mapped to positions in tableColumns, for
     * example "exit_value" to 3.
     */
    public static HashMap<String, Integer> columnNameToIndex;
    /**
     * Holds the DROP_STMT, CREATE_STMT and SYNONYM_STMT text for the configured database type.
     */
    public static HashMap<String,String> tableInfo;
    /**
     * Per index name, holds the TYPE, DROP_STMT and CREATE_STMT entries read by the index getters
     * below.
     */
    public static HashMap<String, HashMap<String,String>> indexInfo;
    /**
     * Both sequence fields below start at this -1 marker.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue         = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue  = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;

    public String getTableName()
    {
        return "twfl_wfg_workflow_graph";
    }
    public ArrayList getColumns()
    {
        return tableColumns;
    }

    /**
     * Finds the column's position by its short name and parses its LENGTH entry; "exit_value"
     * gives index 3 and length 200. The numeric columns store "9,0", which Integer.parseInt
     * rejects with NumberFormatException, and an unknown name yields a null Integer and a
     * NullPointerException on intValue.
     */
    private static int getColumnLength(String multiRowColName)
    {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);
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

    /**
     * Returns null for an index name that was never registered, which isIndexUnique then treats as
     * not unique.
     */
    public String getIndexType(String indexName)
    {
        HashMap indexStructure = indexInfo.get(indexName);
        if(null != indexStructure)
        {
            return (String)indexStructure.get("TYPE");
        }
        return null;
    }

    /**
     * Only the UNIQUE_INDEX and UNIQUE_KEY types count as unique; all three indexes defined here
     * are NON_UNIQUE_INDEX, so each gives false.
     */
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
    }

    public ArrayList getIndexColumns(String indexName)
    {
        // Returns the live list stored in indexes, or null for an unknown name, so editing the
        // result changes the shared metadata.
        return(ArrayList)(getIndexes().get(indexName));
    }
    public String getDropSql()
    {
        // The map always exists after class loading, but DROP_STMT and CREATE_STMT are only stored
        // for Oracle or DB2, so any other db_type makes these getters return null.
        if (null != tableInfo)
        {
            return tableInfo.get("DROP_STMT");
        }
        return null;
    }
    public String getCreateSql()
    {
        if (null != tableInfo)
        {
            // The returned text keeps a literal {0} after the column list; nothing in this class
            // substitutes it.
            return tableInfo.get("CREATE_STMT");
        }
        return null;
    }
    public String getSynonymSql()
    {
        if (null != tableInfo)
        {
            // Stored for every db_type: the script drops the synonym wfg and then recreates it for
            // this table.
            return tableInfo.get("SYNONYM_STMT");
        }
        return null;
    }
    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure = indexInfo.get(indexName);
        if(null != indexStructure)
        {
            return (String)indexStructure.get("DROP_STMT");
        }
        return null;
    }
    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = indexInfo.get(indexName);
        if(null != indexStructure)
        {
            return (String)indexStructure.get("CREATE_STMT");
        }
        return null;
    }
    /**
     * toArray returns an array of this array's runtime type, so the casts to
     * GenWflWfgWorkflowGraph[] in the query methods depend on this empty array being of that type.
     */
    private Object[] _arrayTypeObj  =  GenWflWfgWorkflowGraph.EMPTY_ARRAY;

    /**
     * Created eagerly and shared by every query in every thread; it keeps no per-call state, since
     * _arrayTypeObj is never reassigned.
     */
    private static GenWflWfgWorkflowGraphTable _inst = new GenWflWfgWorkflowGraphTable();

    /**
     * Get the instance of <b>GenWflWfgWorkflowGraphTable</b>
     * @return  The row processor
     */
    public static IRsProcessor inst()
    {
        return _inst;
    }

    /**
     * db_type is read once at class load and compared case-insensitively. These flags sit above
     * the static block because static initializers run in textual order, so the block sees their
     * values.
     */
    private static final boolean IS_DB2=Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE=Configuration.getValue("db_type").equalsIgnoreCase("oracle");
    /**
     * Builds all metadata once at class load. When db_type is neither oracle nor db2, the columns
     * get no TYPE and the table gets no drop or create statements, while the synonym and index
     * entries are still stored.
     */
    static
    {
       indexes = new HashMap<String, ArrayList<String>>();
       indexList = new ArrayList<String>();
       tableColumns = new ArrayList<HashMap<String,String>>();
       columnNameToIndex = new HashMap<String, Integer>();
       tableInfo = new HashMap<String,String>();
       indexInfo = new HashMap<String, HashMap<String,String>>();
   
       // Post-incremented after each column is added, so the five columns get positions 0 to 4 in
       // the order they are added.
       int column = 0;
       HashMap<String,String> info = new HashMap<String,String>();
       info.put("NAME","wfg_cmp_id");
       // Oracle gets number(9,0) and DB2 gets integer. The "9,0" LENGTH is precision and scale,
       // but the DB2 CREATE statement uses plain integer and does not apply it.
       if (IS_ORACLE)
       {
           info.put("TYPE","number");
       }
       else if (IS_DB2)
       {
           info.put("TYPE","integer");
       }
       info.put("LENGTH","9,0");
       tableColumns.add(info);
       // The short name, not the full column name, is the lookup key, so getColumnLength must be
       // given "cmp_id" and not "wfg_cmp_id".
       columnNameToIndex.put("cmp_id", column++);
       info = new HashMap<String,String>();
       info.put("NAME","wfg_wfl_id");
       if (IS_ORACLE)
       {
           info.put("TYPE","number");
       }
       else if (IS_DB2)
       {
           info.put("TYPE","integer");
       }
       info.put("LENGTH","9,0");
       tableColumns.add(info);
       columnNameToIndex.put("wfl_id", column++);
       info = new HashMap<String,String>();
       info.put("NAME","wfg_src_step_id");
       if (IS_ORACLE)
       {
           info.put("TYPE","number");
       }
       else if (IS_DB2)
       {
           info.put("TYPE","integer");
       }
       info.put("LENGTH","9,0");
       tableColumns.add(info);
       columnNameToIndex.put("src_step_id", column++);
       info = new HashMap<String,String>();
       info.put("NAME","wfg_exit_value");
       if (IS_ORACLE)
       {
           info.put("TYPE","varchar2");
       }
       else if (IS_DB2)
       {
           info.put("TYPE","varchar");
       }
       info.put("LENGTH","200");
       tableColumns.add(info);
       columnNameToIndex.put("exit_value", column++);
       info = new HashMap<String,String>();
       info.put("NAME","wfg_dst_step_id");
       if (IS_ORACLE)
       {
           info.put("TYPE","number");
       }
       else if (IS_DB2)
       {
           info.put("TYPE","integer");
       }
       info.put("LENGTH","9,0");
       tableColumns.add(info);
       columnNameToIndex.put("dst_step_id", column++);
       if (IS_ORACLE)
       {
           // The Oracle drop adds cascade constraints so dependent constraints are removed with
           // the table; the DB2 form is a plain drop.
           tableInfo.put("DROP_STMT","\n drop table twfl_wfg_workflow_graph cascade constraints;");
           // The {0} after the closing parenthesis is left in the text for the caller to fill,
           // since no substitution happens here.
           tableInfo.put("CREATE_STMT","\n create table twfl_wfg_workflow_graph\n ( \n     wfg_cmp_id                    number(9,0),\n     wfg_wfl_id                    number(9,0),\n     wfg_src_step_id               number(9,0),\n     wfg_exit_value                varchar2(200),\n     wfg_dst_step_id               number(9,0)\n ) {0} ;\n \n ");
       }
       else if (IS_DB2)
       {
           tableInfo.put("DROP_STMT","\n drop table twfl_wfg_workflow_graph;");
           tableInfo.put("CREATE_STMT","\n create table twfl_wfg_workflow_graph\n ( \n     wfg_cmp_id                    integer,\n     wfg_wfl_id                    integer,\n     wfg_src_step_id               integer,\n     wfg_exit_value                varchar(200),\n     wfg_dst_step_id               integer\n ) {0} ;\n \n ");
       }
       // Drops before it creates, so a rerun replaces an existing synonym wfg instead of colliding
       // with it.
       tableInfo.put("SYNONYM_STMT","\n drop synonym wfg;\n create synonym wfg for twfl_wfg_workflow_graph;\n \n ");
   
       //index for iwfl_wfg_0
       ArrayList<String> indexColumns = new ArrayList<String>();
       // Index keys are stored in upper case while the SQL text uses lower case, so lookups
       // through the getters must use the upper-case form.
       HashMap<String,String> indexStructure = new HashMap<String,String>();
       indexColumns.add("WFG_WFL_ID");
       indexColumns.add("WFG_CMP_ID");
       indexes.put("IWFL_WFG_0", indexColumns);
       indexList.add("IWFL_WFG_0");
       indexStructure.put("TYPE","NON_UNIQUE_INDEX");
       indexStructure.put("DROP_STMT","drop index iwfl_wfg_0;");
       // Like the table DDL, each index CREATE statement ends with a {0} placeholder before the
       // semicolon.
       indexStructure.put("CREATE_STMT","create index iwfl_wfg_0 on twfl_wfg_workflow_graph (\n         wfg_wfl_id,\n         wfg_cmp_id\n )\n {0};");
       indexInfo.put("IWFL_WFG_0", indexStructure);
       //index for iwfl_wfg_1
       indexColumns = new ArrayList<String>();
       indexStructure = new HashMap<String,String>();
       // Columns are listed as source step, exit value, then cmp id, matching the column order
       // inside the matching CREATE statement.
       indexColumns.add("WFG_SRC_STEP_ID");
       indexColumns.add("WFG_EXIT_VALUE");
       indexColumns.add("WFG_CMP_ID");
       indexes.put("IWFL_WFG_1", indexColumns);
       indexList.add("IWFL_WFG_1");
       indexStructure.put("TYPE","NON_UNIQUE_INDEX");
       indexStructure.put("DROP_STMT","drop index iwfl_wfg_1;");
       indexStructure.put("CREATE_STMT","create index iwfl_wfg_1 on twfl_wfg_workflow_graph (\n         wfg_src_step_id,\n         wfg_exit_value,\n         wfg_cmp_id\n )\n {0};");
       indexInfo.put("IWFL_WFG_1", indexStructure);
       //index for iwfl_wfg_2
       indexColumns = new ArrayList<String>();
       indexStructure = new HashMap<String,String>();
       // The third index leads with the destination step so rows can be found by destination as
       // well as by source.
       indexColumns.add("WFG_DST_STEP_ID");
       indexColumns.add("WFG_CMP_ID");
       indexes.put("IWFL_WFG_2", indexColumns);
       indexList.add("IWFL_WFG_2");
       indexStructure.put("TYPE","NON_UNIQUE_INDEX");
       indexStructure.put("DROP_STMT","drop index iwfl_wfg_2;");
       indexStructure.put("CREATE_STMT","create index iwfl_wfg_2 on twfl_wfg_workflow_graph (\n         wfg_dst_step_id,\n         wfg_cmp_id\n )\n {0};");
       indexInfo.put("IWFL_WFG_2", indexStructure);
    }

    /*******************************************************************************
     *
     * Concrete Implentation of IRsProcessor
     *
     *******************************************************************************/
    public Object process(ResultSet rs)
        throws AustinException, SQLException
    {
        // Collects the objects built from every row and turns them into a typed array once the
        // cursor is exhausted.
        ArrayList results = new ArrayList();
        int i = 0;
        // The perf-log iteration brackets only the row loop; an SQLException from next() or
        // processRecord propagates before endIteration is reached.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while(rs.next())
        {
            i++;
            Object o =  processRecord(rs);
            // processRecord always builds a new object, so every row ends up in the result; with
            // no rows, toArray returns the shared empty array itself.
            if(null != o)
            {
                results.add(o);
            }
        }
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }


    /**
     * Reads columns by position 1 to 5 as cmp id, workflow id, source step, exit value and
     * destination step, so any query whose rows come through here, including execDynQuery text,
     * must select them in that order.
     */
    public static GenWflWfgWorkflowGraph processRecord(ResultSet rs)
        throws AustinException, SQLException
    {
       int intVal;
       String xmlVal;
       // SQL NULL columns are replaced by the column default values
       GenWflWfgWorkflowGraph rowValue = new GenWflWfgWorkflowGraph(
               (intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? CMP_ID_DEFAULT_VALUE : intVal) : intVal,
               (intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? WFL_ID_DEFAULT_VALUE : intVal) : intVal,
               (intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? SRC_STEP_ID_DEFAULT_VALUE : intVal) : intVal,
               (xmlVal = rs.getString(4)) == null ? EXIT_VALUE_DEFAULT_VALUE : xmlVal,
               (intVal = rs.getInt(5)) == 0 ? (rs.wasNull() ? DST_STEP_ID_DEFAULT_VALUE : intVal) : intVal);
             return rowValue;
    }

/*******************************************************************************
 * Custom Query Builder
 * @param       dbCtx       - Current database context.
 * @param       query       - dynamic query statement
 * @return      array of GenWflWfgWorkflowGraph objects
 *******************************************************************************/
    public static GenWflWfgWorkflowGraph[] execDynQuery(IDBContext dbCtx, String query)
        throws AustinException
    {
        // Runs the caller's SQL text as given with no bound parameters and converts the rows
        // through the singleton processor; the cast relies on process returning the typed array.
        return (GenWflWfgWorkflowGraph[]) dbCtx.newQuery(query).execute(GenWflWfgWorkflowGraphTable.inst());
    }

/*******************************************************************************
 * Inserts
 * Insert a new row that matches the specification of GenWflWfgWorkflowGraph.
 * @param       dbCtx       - Current database context.
 * @param       argVal      - Instance from which the data
 *                            will be extracted.
 * @return      integer     - Number of rows that were inserted
 *******************************************************************************/
    public static int insert(IDBContext dbCtx, GenWflWfgWorkflowGraph argVal) throws AustinException
    {
     	GenWflWfgWorkflowGraph value = argVal;
        // The localized message is built before the update runs, so the same text is handed to
        // executeUpdate and, if no row was inserted, to the thrown exception.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                 new Object[] {"GenWflWfgWorkflowGraph"}).toString();
        // Int and String values travel in separate arrays: the four ids in cmp, workflow, source,
        // destination order and the exit value on its own, in the order the named insert statement
        // expects.
        int[] aiParams = { value.getCmpId(),value.getWflId(),value.getSrcStepId(),value.getDstStepId() };
        String[] asParams = { value.getExitValue() };
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_INSERT, aiParams, asParams, aoParams, error);
        // An insert that reports zero rows is turned into an AustinException, unlike the delete
        // methods, which return a count of 0.
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }
        return resUpd;
    }

/*******************************************************************************
 * Inserts using map
 * Insert a new row that matches the specification of GenWflWfgWorkflowGraph.
 * @param       dbCtx       - Current database context.
 * @param       argVal      - map from which the data
 *                            will be extracted.
 * @return      integer     - Number of rows that were inserted
 *******************************************************************************/
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException
    {
     	HashMap<String, Object> value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                 new Object[] {"GenWflWfgWorkflowGraph"}).toString();
        // A missing or null id key becomes -1, so {"cmpId": 5} yields {5, -1, -1, -1}; a value
        // that is not an Integer throws ClassCastException.
        int[] aiParams = { (value.get("cmpId") == null) ? -1 : ((Integer)value.get("cmpId")).intValue(), (value.get("wflId") == null) ? -1 : ((Integer)value.get("wflId")).intValue(), (value.get("srcStepId") == null) ? -1 : ((Integer)value.get("srcStepId")).intValue(), (value.get("dstStepId") == null) ? -1 : ((Integer)value.get("dstStepId")).intValue() };
        // A missing exitValue key is passed as a null String parameter, not as the "" used when
        // reading NULLs.
        String[] asParams = { (String)value.get("exitValue") };
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_INSERT, aiParams, asParams, aoParams, error);
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }
        return resUpd;
    }

/*******************************************************************************
 * Retrive all records from <b>twfl_wfg_workflow_graph</b> that match where (
 *   wfg_wfl_id   =
 * ). The return type
 * will be an array of <b>GenWflWfgWorkflowGraph</b> objects.
 *
 * @param       dbCtx               - Current database context.
 *******************************************************************************/
    public static GenWflWfgWorkflowGraph[] getByWflId(IDBContext dbCtx, int cmpId, int wflId) throws AustinException
    {
        // cmpId is always the first int parameter, ahead of the lookup key, for this and every
        // other get and delete method.
        int[] aiParams = { cmpId, wflId };
        String[] asParams = null;
        Object[] aoParams = null;
        // Unlike the insert messages, this and the other lookup messages are fixed English text,
        // not localized resources.
        String error = "Failed to execute 'getByWflId' on 'GenWflWfgWorkflowGraph'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_GETBYWFLID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        // An empty match comes back as the shared empty array from process, not as null.
        GenWflWfgWorkflowGraph[] res =   (GenWflWfgWorkflowGraph[]) q.execute(GenWflWfgWorkflowGraphTable.inst());
        return res;
    }

    /*******************************************************************************
     * Delete all records from <b>twfl_wfg_workflow_graph</b> that match where (
     *   wfg_wfl_id   =
     * ).* @param       dbCtx               - Current database context.
     *******************************************************************************/
         public static int delByWflId(IDBContext dbCtx, int cmpId, int wflId) throws AustinException
         {
             int[] aiParams = { cmpId, wflId };
             String[] asParams = null;
             Object[] aoParams = null;
             String error = "Failed to execute 'delByWflId' on 'GenWflWfgWorkflowGraph'.";
             // Returns the deleted row count directly; zero matches are not treated as an error.
             int resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_DELBYWFLID, aiParams, asParams, aoParams, error);
             return resUpd;
         }
/*******************************************************************************
 * Retrive all records from <b>twfl_wfg_workflow_graph</b> that match where (
 *   wfg_src_step_id   =
 * ). The return type
 * will be an array of <b>GenWflWfgWorkflowGraph</b> objects.
 *
 * @param       dbCtx               - Current database context.
 *******************************************************************************/
    public static GenWflWfgWorkflowGraph[] getBySrcStepId(IDBContext dbCtx, int cmpId, int srcStepId) throws AustinException
    {
        // Same parameter layout as getByWflId: cmp id first, then the source step id.
        int[] aiParams = { cmpId, srcStepId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getBySrcStepId' on 'GenWflWfgWorkflowGraph'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_GETBYSRCSTEPID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenWflWfgWorkflowGraph[] res =   (GenWflWfgWorkflowGraph[]) q.execute(GenWflWfgWorkflowGraphTable.inst());
        return res;
    }

    /*******************************************************************************
     * Delete all records from <b>twfl_wfg_workflow_graph</b> that match where (
     *   wfg_src_step_id   =
     * ).* @param       dbCtx               - Current database context.
     *******************************************************************************/
         public static int delBySrcStepId(IDBContext dbCtx, int cmpId, int srcStepId) throws AustinException
         {
             int[] aiParams = { cmpId, srcStepId };
             String[] asParams = null;
             Object[] aoParams = null;
             String error = "Failed to execute 'delBySrcStepId' on 'GenWflWfgWorkflowGraph'.";
             // Removes every row for this source step under the given cmp id and returns how many
             // went.
             int resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_DELBYSRCSTEPID, aiParams, asParams, aoParams, error);
             return resUpd;
         }
/*******************************************************************************
 * Retrive all records from <b>twfl_wfg_workflow_graph</b> that match where (
 *   wfg_dst_step_id   =
 * ). The return type
 * will be an array of <b>GenWflWfgWorkflowGraph</b> objects.
 *
 * @param       dbCtx               - Current database context.
 *******************************************************************************/
    public static GenWflWfgWorkflowGraph[] getByDstStepId(IDBContext dbCtx, int cmpId, int dstStepId) throws AustinException
    {
        // Same parameter layout as getByWflId: cmp id first, then the destination step id.
        int[] aiParams = { cmpId, dstStepId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByDstStepId' on 'GenWflWfgWorkflowGraph'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_GETBYDSTSTEPID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenWflWfgWorkflowGraph[] res =   (GenWflWfgWorkflowGraph[]) q.execute(GenWflWfgWorkflowGraphTable.inst());
        return res;
    }

    /*******************************************************************************
     * Delete all records from <b>twfl_wfg_workflow_graph</b> that match where (
     *   wfg_dst_step_id   =
     * ).* @param       dbCtx               - Current database context.
     *******************************************************************************/
         public static int delByDstStepId(IDBContext dbCtx, int cmpId, int dstStepId) throws AustinException
         {
             int[] aiParams = { cmpId, dstStepId };
             String[] asParams = null;
             Object[] aoParams = null;
             String error = "Failed to execute 'delByDstStepId' on 'GenWflWfgWorkflowGraph'.";
             // Removes every row pointing at this destination step under the given cmp id and
             // returns the count.
             int resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_DELBYDSTSTEPID, aiParams, asParams, aoParams, error);
             return resUpd;
         }
/*******************************************************************************
 * Retrive all records from <b>twfl_wfg_workflow_graph</b> that match where (
 *   wfg_src_step_id   =
 *   and wfg_exit_value   =
 * ). The return type
 * will be an array of <b>GenWflWfgWorkflowGraph</b> objects.
 *
 * @param       dbCtx               - Current database context.
 *******************************************************************************/
    public static GenWflWfgWorkflowGraph[] getBySrcStepIdExitValue(IDBContext dbCtx, int cmpId, int srcStepId, String exitValue) throws AustinException
    {
        // The exit value goes in the String array while the two ids stay in the int array; the
        // statement binds them separately.
        int[] aiParams = { cmpId, srcStepId };
        String[] asParams = { exitValue };
        Object[] aoParams = null;
        String error = "Failed to execute 'getBySrcStepIdExitValue' on 'GenWflWfgWorkflowGraph'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_GETBYSRCSTEPIDEXITVALUE, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenWflWfgWorkflowGraph[] res =   (GenWflWfgWorkflowGraph[]) q.execute(GenWflWfgWorkflowGraphTable.inst());
        return res;
    }

    /*******************************************************************************
     * Delete all records from <b>twfl_wfg_workflow_graph</b> that match where (
     *   wfg_src_step_id   =
     *   and wfg_exit_value   =
     * ).* @param       dbCtx               - Current database context.
     *******************************************************************************/
         public static int delBySrcStepIdExitValue(IDBContext dbCtx, int cmpId, int srcStepId, String exitValue) throws AustinException
         {
             int[] aiParams = { cmpId, srcStepId };
             // The exit value is bound as a String beside the two ids, as in the matching lookup.
             String[] asParams = { exitValue };
             Object[] aoParams = null;
             String error = "Failed to execute 'delBySrcStepIdExitValue' on 'GenWflWfgWorkflowGraph'.";
             int resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_WFG_WORKFLOW_GRAPH_DELBYSRCSTEPIDEXITVALUE, aiParams, asParams, aoParams, error);
             return resUpd;
         }
    /**
     * These substitutes for SQL NULL are read by processRecord on each call; they are public and
     * not final, so assigning them changes how NULL columns are read from then on.
     */
    public static int CMP_ID_DEFAULT_VALUE = -1;
    public static int WFL_ID_DEFAULT_VALUE = -1;
    public static int SRC_STEP_ID_DEFAULT_VALUE = -1;
    public static String EXIT_VALUE_DEFAULT_VALUE = "";
    public static int DST_STEP_ID_DEFAULT_VALUE = -1;

}
