/*
 * Describes one table of parameter rows (company id, instance id, display name, value) and maps
 * its rows to GenPgcPmrParams objects. A static initializer builds the table's column list, DDL
 * and single index once, choosing SQL types and statements from the configured db_type (Oracle or
 * DB2). Query results are turned into objects by a single shared IRsProcessor, whose process
 * method calls processRecord once per row. The static helpers bind int and String parameter arrays
 * to named QueryXML statements to insert, select by instance or by display name, and delete by
 * instance or by value.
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

public class GenPgcPmrParamsTable implements IRsProcessor, IGenDBTable
{
    // From IGenDBTable
    public static Logger logger = Logger.getLogger(GenPgcPmrParamsTable.class.getName());
    public String getTableName() { return "tpgc_pmr_params"; }
    public ArrayList getColumns() { return tableColumns; }
    /**
     * Takes the short column key used in columnNameToIndex (for example "display_name", not
     * "pmr_display_name") and parses that column's LENGTH entry; "param_value" maps to index 3 and
     * gives 1000. An unknown key yields a null Integer, and unboxing it throws
     * NullPointerException.
     */
    private static int getColumnLength(String multiRowColName) {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap tableColumnInfo = (HashMap)tableColumns.get(colIndex);
        return Integer.parseInt((String)tableColumnInfo.get("LENGTH"));
    }

    public HashMap getIndexes() { return indexes; }
    public ArrayList getIndexList() { return indexList; }
    /**
     * Index names are stored in upper case ("IPGC_PMR_0"), so a lower-case lookup finds nothing
     * and returns null.
     */
    public String getIndexType(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure)
            return (String)indexStructure.get("TYPE");
        else
            return null;
    }
    /**
     * Only two type strings count as unique; the one defined index is NON_UNIQUE_INDEX, so this
     * returns false for it, and also false for an unknown name because the type is then null.
     */
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }
    /**
     * Returns the column-name list for the index, or null for an unknown name.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        return (ArrayList)(getIndexes().get(indexName));
    }
    /**
     * tableInfo is always created by the static initializer, but DROP_STMT and CREATE_STMT are
     * stored only for Oracle or DB2, so any other db_type gets null here.
     */
    public String getDropSql()
    {
        if (null != tableInfo)
            return tableInfo.get("DROP_STMT");
        else
            return null;
    }
    /**
     * The statement ends with a {0} placeholder after the column list that is not filled in here.
     */
    public String getCreateSql()
    {
        if (null != tableInfo)
            return tableInfo.get("CREATE_STMT");
        else
            return null;
    }
    /**
     * Unlike the drop and create statements, the synonym statement is stored whatever the database
     * type.
     */
    public String getSynonymSql()
    {
        if (null != tableInfo)
            return tableInfo.get("SYNONYM_STMT");
        else
            return null;
    }
    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure)
            return (String)indexStructure.get("DROP_STMT");
        else
            return null;
    }
    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure)
            return (String)indexStructure.get("CREATE_STMT");
        else
            return null;
    }

    /**
     * toArray in process copies into an array of this array's runtime type, which lets the query
     * helpers cast the result to GenPgcPmrParams[].
     */
    private Object[] _arrayTypeObj = GenPgcPmrParams.EMPTY_ARRAY;
    /**
     * To eliminate many 'new' calls, we re-use this object for all result set table calls.
     */
    private static GenPgcPmrParamsTable _inst = new GenPgcPmrParamsTable();

    /**
     * Every query in this class passes this shared instance; process keeps its row list in a local
     * variable, so no row data is held on the instance between calls.
     */
    public static IRsProcessor inst() { return (IRsProcessor)_inst; }

    static final int UNSET_OWN_CURRENT_VALUE = -1;

    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

    static final int SEQUENCE_INCREMENT = 1;

    /**
     * Both flags are read once when the class loads and compared ignoring case; if neither is
     * true, the columns get no TYPE entry and no drop or create statement is stored.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    public static HashMap<String, ArrayList<String>> indexes;
    public static ArrayList<String> indexList;
    public static ArrayList<HashMap<String, String>> tableColumns;
    public static HashMap<String, Integer> columnNameToIndex;
    public static HashMap<String, String> tableInfo;
    public static HashMap<String, HashMap<String, String>> indexInfo;
    public static int COMPANY_ID_DEFAULT_VALUE;
    public static int INSTANCE_ID_DEFAULT_VALUE;
    public static String DISPLAY_NAME_DEFAULT_VALUE;
    public static String PARAM_VALUE_DEFAULT_VALUE;

    /**
     * Columns are added in table order, and each short name is mapped to its position, which is
     * one less than the ResultSet column number read in processRecord (company_id 0 is column 1,
     * param_value 3 is column 4).
     */
    static
    {
        indexes = new HashMap();
        indexList = new ArrayList();
        tableColumns = new ArrayList();
        columnNameToIndex = new HashMap();
        tableInfo = new HashMap();
        indexInfo = new HashMap();

        int column = 0;
        HashMap info = new HashMap();
        info.put("NAME", "pmr_company_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        // The post-increment stores the current position (0 here) and then moves to the next one.
        columnNameToIndex.put("company_id", column++);

        info = new HashMap();
        info.put("NAME", "pmr_instance_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("instance_id", column++);

        info = new HashMap();
        info.put("NAME", "pmr_display_name");
        if (IS_ORACLE)
            info.put("TYPE", "varchar2");
        else if (IS_DB2)
            info.put("TYPE", "varchar");
        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("display_name", column++);

        info = new HashMap();
        info.put("NAME", "pmr_param_value");
        if (IS_ORACLE)
            info.put("TYPE", "varchar2");
        else if (IS_DB2)
            info.put("TYPE", "varchar");
        info.put("LENGTH", "1000");
        tableColumns.add(info);
        columnNameToIndex.put("param_value", column++);

        if (IS_ORACLE)
        {
            // The Oracle drop adds cascade constraints; the DB2 drop at the next branch is a plain
            // drop.
            tableInfo.put("DROP_STMT", "\n drop table tpgc_pmr_params cascade constraints;");
            tableInfo.put("CREATE_STMT", "\n create table tpgc_pmr_params\n ( \n     pmr_company_id                number(9, 0),\n     pmr_instance_id               number(9, 0),\n     pmr_display_name              varchar2(100),\n     pmr_param_value               varchar2(1000)\n ) {0} ;\n \n ");
        }
        else if (IS_DB2)
        {
            tableInfo.put("DROP_STMT", "\n drop table tpgc_pmr_params;");
            tableInfo.put("CREATE_STMT", "\n create table tpgc_pmr_params\n ( \n     pmr_company_id                integer,\n     pmr_instance_id               integer,\n     pmr_display_name              varchar(100),\n     pmr_param_value               varchar(1000)\n ) {0} ;\n \n ");
        }
        // The synonym script drops the synonym before creating it again.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym pmr;\n create synonym pmr for tpgc_pmr_params;\n \n ");

        // The only index covers pmr_instance_id alone; its map key is upper case while the SQL
        // uses the lower-case name.
        ArrayList indexColumns = new ArrayList();
        HashMap indexStructure = new HashMap();
        indexColumns.add("PMR_INSTANCE_ID");
        indexes.put("IPGC_PMR_0", indexColumns);
        indexList.add("IPGC_PMR_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ipgc_pmr_0;");
        indexStructure.put("CREATE_STMT", "create index ipgc_pmr_0 on tpgc_pmr_params (\n         pmr_instance_id\n )\n {0};");
        indexInfo.put("IPGC_PMR_0", indexStructure);

        // These defaults stand in for SQL NULL column values when processRecord builds objects.
        COMPANY_ID_DEFAULT_VALUE = -1;
        INSTANCE_ID_DEFAULT_VALUE = -1;
        DISPLAY_NAME_DEFAULT_VALUE = "";
        PARAM_VALUE_DEFAULT_VALUE = "";
    }

    //////////////////////////////////////////////////////////////////////////
    //
    // GenPgcPmrParamsTable Implementation
    //
    //////////////////////////////////////////////////////////////////////////

    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        // Rows are gathered in order, and the perf-log iteration brackets the whole read loop.
        ArrayList results = new ArrayList();

        int i=0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while ( rs.next() )
        {
            i++;
            Object o = GenPgcPmrParamsTable.processRecord(rs);
            if ( o != null )
                results.add( o );
        }


        // An empty result set gives a zero-length array, not null.
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    /**
     * Processes a PGC_PMR_PARAMS record and create corresponding PgcPmrParams object
     */
    public static GenPgcPmrParams processRecord( ResultSet rs) throws AustinException, SQLException
    {
        String xmlVal;
        int    intVal;
        // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0: NULL
        // becomes -1, a stored 0 stays 0, and 7 stays 7. A null string becomes "".
        GenPgcPmrParams rowValue = new GenPgcPmrParams(
            ((intVal = rs.getInt(1))==0) ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal, //pmr_company_id
            ((intVal = rs.getInt(2))==0) ? (rs.wasNull() ? INSTANCE_ID_DEFAULT_VALUE : intVal) : intVal, //pmr_instance_id
            ((xmlVal = rs.getString(3)) == null ? DISPLAY_NAME_DEFAULT_VALUE : xmlVal), //pmr_display_name
            ((xmlVal = rs.getString(4)) == null ? PARAM_VALUE_DEFAULT_VALUE : xmlVal) //pmr_param_value
        );
        return rowValue;
    }

    /*
     * Execute the supplied query and return the array of pgc pmr parameters.
     * @param dbCtx Holds connection to the database.
     * @param query Complete SQL statement to be executed.
     * @return Array of pgc pmr parameters resulting from the query.
     * @throws AustinException
     */
    public static GenPgcPmrParams[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        // The query text runs as given, with no bound parameters, and the result is cast on the
        // assumption that process returns a GenPgcPmrParams array.
        return (GenPgcPmrParams[])dbCtx.newQuery(query).execute(GenPgcPmrParamsTable.inst());
    }

    /**
     * @param dbCtx         DBContext to execute insert on
     * @param argVal        The value to be inserted.
     * @return              The number of rows inserted.
     * @throws AustinException          on any error
     */
    public static int insert(IDBContext dbCtx, GenPgcPmrParams argVal)
        throws AustinException
    {
        GenPgcPmrParams value = argVal;

        //Error string for query excec
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenPgcPmrParams"}).toString();
        // Ints and strings are passed in separate arrays; within each array the order follows the
        // columns: company then instance, display name then value.
        int[] aiParams = { value.getCompanyId(), value.getInstanceId(), };
        String[] asParams = { value.getDisplayName(), value.getParamValue() };
        Object[] aoParams = null;

        //Exec query
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_PGC_PMR_PARAMS_INSERT, aiParams, asParams, aoParams, error);

        //Check result and throw exc if error
        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    }

    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)
        throws AustinException
    {
        HashMap value = (HashMap)argVal;

        //Error string for query excec
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenPgcPmrParams"}).toString();

        // A missing or null companyId or instanceId becomes -1, the same value as the read
        // defaults. A present value must be an Integer, or the cast throws ClassCastException.
        int[] aiParams =
        {
            value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue(),
            value.get("instanceId") == null ? -1 : ((Integer)value.get("instanceId")).intValue()
        };

        // Unlike the int fields, a missing display name or value is passed on as null and is not
        // replaced by "".
        String[] asParams = { (String)value.get("displayName"), (String)value.get("paramValue") };
        Object[] aoParams = null;
        //Exec query
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_PGC_PMR_PARAMS_INSERT, aiParams, asParams, aoParams, error);

        //Check result and throw exc if error
        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    }
    /**
     * Get pgc pmr parameters(s) for an instance.
     * - corresponds to a record of the <PgcPmrParams>Records</PgcPmrParams> table
     */
    public static GenPgcPmrParams[] getByInstance(IDBContext dbCtx, int companyId, int instanceId
                                                    )
        throws AustinException
    {
        // Company id and instance id are bound in that order.
        int[] aiParams = new int[]{
            companyId, instanceId
        };

        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByInstance' on 'GenPgcPmrParams'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_PGC_PMR_PARAMS_GETBYINSTANCE, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenPgcPmrParams[] res = (GenPgcPmrParams[])q.execute(GenPgcPmrParamsTable.inst());
        return res;
    }

    /**
     * Get pgc pmr parameters(s) for an instance by display name.
     * - corresponds to a record of the <PgcPmrParams>Records</PgcPmrParams> table
     */
    public static GenPgcPmrParams[] getByDisplayName(IDBContext dbCtx, int companyId, int instanceId, String displayName
                                                    )
        throws AustinException
    {
        int[] aiParams = new int[]{
            companyId, instanceId
        };

        // The display name is the only string parameter, alongside the two int keys.
        String[] asParams = new String[]{
            displayName
        };
        Object[] aoParams = null;
        String error = "Failed to execute 'getByDisplayName' on 'GenPgcPmrParams'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_PGC_PMR_PARAMS_GETBYDISPLAYNAME, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenPgcPmrParams[] res = (GenPgcPmrParams[])q.execute(GenPgcPmrParamsTable.inst());
        return res;
    }

    /**
     * Delete pgc pmr parameters(s) for an instance.
     * - corresponds to a record of the <PgcPmrParams>Records</PgcPmrParams> table.
     */
    public static int delByInstance(IDBContext dbCtx, int companyId, int instanceId
                                   )
        throws AustinException
    {
        int[] aiParams = new int[]{
            companyId, instanceId
        };

        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByInstance' on 'GenPgcPmrParams'.";
        // Returns the delete count, and zero is not treated as an error, unlike in insert.
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_PGC_PMR_PARAMS_DELBYINSTANCE, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    /**
     * Delete pgc pmr parameters(s) of a company by parameter value.
     * - corresponds to a record of the <PgcPmrParams>Records</PgcPmrParams> table.
     */
    public static int delByParamValue(IDBContext dbCtx, int companyId, String paramValue
                                     )
        throws AustinException
    {
        // Only the company id is bound, so matching rows are deleted across every instance of that
        // company.
        int[] aiParams = new int[]{
            companyId
        };

        String[] asParams = new String[]{
            paramValue
        };
        Object[] aoParams = null;
        String error = "Failed to execute 'delByParamValue' on 'GenPgcPmrParams'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_PGC_PMR_PARAMS_DELBYPARAMVALUE, aiParams, asParams, aoParams, error);
        return resUpd;
    }

}
