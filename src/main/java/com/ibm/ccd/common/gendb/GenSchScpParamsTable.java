/*
 * Describes the tsch_scp_params table and reads and writes its rows. A static initializer fills
 * shared maps with column types, DROP/CREATE/SYNONYM SQL and one index, choosing Oracle or DB2
 * wording from the db_type setting read once at class load; the IGenDBTable accessors only read
 * those maps. Reads go through one shared instance used as the IRsProcessor: process walks the
 * result set and hands each row to processRecord, which turns it into a GenSchScpParams. The
 * static insert, delete, get and update helpers pass int and string argument arrays to named
 * queries on the supplied IDBContext.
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

public class GenSchScpParamsTable implements IRsProcessor, IGenDBTable {

    public static Logger logger = Logger.getLogger(GenSchScpParamsTable.class.getName());
    /**
     * All schema maps are static and shared by every instance; the static block below fills them
     * once and the accessors read them.
     */
    public static HashMap< String, ArrayList<String> > indexes =
            new HashMap< String, ArrayList<String> > ();
    public static ArrayList <String> indexList = new ArrayList<String> ();
    public static ArrayList < HashMap <String, String> > tableColumns =
            new ArrayList< HashMap <String, String> > ();
    /**
     * Maps a short logical name such as "param_name" (not the scp_ column name) to that column's
     * position in tableColumns.
     */
    public static HashMap< String, Integer> columnNameToIndex = new HashMap<String, Integer> ();
    public static HashMap< String, String> tableInfo = new HashMap<String, String> ();
    public static HashMap< String, HashMap<String, String> > indexInfo =
            new HashMap< String, HashMap<String, String> > ();
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;

    public String getTableName() { return "tsch_scp_params"; }
    public ArrayList getColumns() { return tableColumns; }

    /**
     * Return the length of the specified column
     *
     * @param multiRowColName
     * @return column length
     */
    private static int getColumnLength(String multiRowColName) {
        // Looks up the position by logical name, then parses that column's LENGTH: "param_name"
        // gives position 2 and then 100. The integer columns store an empty LENGTH, so "job_id"
        // makes parseInt throw NumberFormatException. An unknown name makes intValue throw
        // NullPointerException.
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }
    public HashMap getIndexes() { return indexes; }
    public ArrayList getIndexList() { return indexList; }
    public String getIndexType(String indexName) {
        // Returns null for an index name that was never registered; the only one registered is
        // ISCH_SCP_0, in upper case.
        HashMap indexStructure = indexInfo.get(indexName);
        if(null != indexStructure) {
            return (String) indexStructure.get("TYPE");
        } else {
            return null;
        }
    }
    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);
        // Only the two unique types count; ISCH_SCP_0 is NON_UNIQUE_INDEX, so it yields false, and
        // an unknown name yields false too.
        if("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type)) {
            return true;
        }
        return false;
    }
    public ArrayList getIndexColumns(String indexName) {
        // Column names in the list are upper case, e.g. SCP_JOB_ID for ISCH_SCP_0; an unknown
        // index gives null.
        return (ArrayList) getIndexes().get(indexName);
    }

    public String getDropSql() {
        if(null != tableInfo) {
            // Yields null when db_type is neither oracle nor db2, because the static block then
            // stores no DROP_STMT.
            return tableInfo.get("DROP_STMT");
        } else {
            return null;
        }
    }

    public String getCreateSql() {
        // The stored text keeps a {0} placeholder after the column list, so it is a template
        // rather than finished SQL; it is null when db_type matched neither database.
        if(null != tableInfo) {
            return tableInfo.get("CREATE_STMT");
        } else {
            return null;
        }
    }

    public String getSynonymSql() {
        // Stored for every db_type; the text drops synonym scp before creating it again over
        // tsch_scp_params.
        if(null != tableInfo) {
            return tableInfo.get("SYNONYM_STMT");
        } else {
            return null;
        }
    }

    public String getIndexDropSql(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);
        if(null != indexStructure) {
            return (String) indexStructure.get("DROP_STMT");
        } else {
            return null;
        }
    }

    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);
        if(null != indexStructure) {
            return (String) indexStructure.get("CREATE_STMT");
        } else {
            return null;
        }
    }

    /**
     * Zero-length GenSchScpParams array passed to toArray so that process returns a
     * GenSchScpParams[] at run time, which the casts in execDynQuery and getByJobId depend on.
     */
    private Object[]
        _arrayTypeObj = com.ibm.ccd.common.gendb.GenSchScpParams.EMPTY_ARRAY;

    /**
     * The one shared processor handed to every query in this class; it holds no per-query state,
     * only the array type above.
     */
    private static GenSchScpParamsTable _inst = new GenSchScpParamsTable();
    public static IRsProcessor inst() { return _inst; }

    /**
     * Both flags are fixed when the class loads and are declared before the static block, so they
     * are already set when it runs. If db_type names neither database, both are false and the
     * columns get no TYPE.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    static
    {
       // Replaces the maps made at declaration with fresh ones before filling them.
       tableColumns = new ArrayList < HashMap <String, String> > ();
       columnNameToIndex = new HashMap<String, Integer> ();
       // Counts positions in step with tableColumns.add, so each logical name in columnNameToIndex
       // points at the entry just added; adding or reordering columns must keep the two in step.
       int column = 0;
       HashMap<String, String> info;

           info = new HashMap<String, String> ();
           info.put("NAME", "scp_job_id");
           if(IS_ORACLE) { info.put("TYPE", "number"); }
           else if(IS_DB2) { info.put("TYPE", "integer"); }
           // Integer columns carry an empty LENGTH, which getColumnLength cannot parse.
           info.put("LENGTH", "");
           tableColumns.add(info);
           columnNameToIndex.put("job_id", column++);
           info = new HashMap<String, String> ();
           info.put("NAME", "scp_company_id");
           if(IS_ORACLE) { info.put("TYPE", "number"); }
           else if(IS_DB2) { info.put("TYPE", "integer"); }
           info.put("LENGTH", "");
           tableColumns.add(info);
           columnNameToIndex.put("company_id", column++);
           info = new HashMap<String, String> ();
           info.put("NAME", "scp_param_name");
           if(IS_ORACLE) { info.put("TYPE", "varchar2"); }
           else if(IS_DB2) { info.put("TYPE", "varchar"); }
           info.put("LENGTH", "100");
           tableColumns.add(info);
           columnNameToIndex.put("param_name", column++);
           info = new HashMap<String, String> ();
           info.put("NAME", "scp_param_value");
           if(IS_ORACLE) { info.put("TYPE", "varchar2"); }
           else if(IS_DB2) { info.put("TYPE", "varchar"); }
           info.put("LENGTH", "1000");
           tableColumns.add(info);
           columnNameToIndex.put("param_value", column++);

           // Oracle drops with cascade constraints; the DB2 text below has no such clause.
           if(IS_ORACLE) {
                           tableInfo.put(
                               "DROP_STMT",
                               "\n" +
                               " drop table tsch_scp_params cascade constraints;"
                           );
           }
           else if(IS_DB2) {
                           tableInfo.put(
                               "DROP_STMT",
                               "\n" +
                               " drop table tsch_scp_params;"
                           );
           }

           if(IS_ORACLE) {
                           tableInfo.put(
                               "CREATE_STMT",
                               "\n" +
                               " create table tsch_scp_params\n" +
                               " ( \n" +
                               "     scp_job_id                    number,\n" +
                               "     scp_company_id                number,\n" +
                               "     scp_param_name                varchar2(100),\n" +
                               "     scp_param_value               varchar2(1000)\n" +
                               " ) {0} ;\n" +
                               " \n"
                           );
           }
           else if(IS_DB2) {
                           tableInfo.put(
                               "CREATE_STMT",
                               "\n" +
                               " create table tsch_scp_params\n" +
                               " ( \n" +
                               "     scp_job_id                    integer,\n" +
                               "     scp_company_id                integer,\n" +
                               "     scp_param_name                varchar(100),\n" +
                               "     scp_param_value               varchar(1000)\n" +
                               " ) {0} ;\n" +
                               " \n"
                           );
           }

           tableInfo.put(
               "SYNONYM_STMT",
               "\n" +
               " drop synonym scp;\n" +
               " create synonym scp for tsch_scp_params;\n" +
               " \n"
           );
       ArrayList<String> indexColumns;
       HashMap<String, String> indexStructure;
                       // Registers the single index under its upper-case name in three places: its
                       // columns in indexes, its order in indexList, and its type with DROP/CREATE
                       // text in indexInfo; lookups must use that exact case.
                       indexColumns = new ArrayList<String>();
                       indexStructure = new HashMap<String, String>();
                       indexColumns.add("SCP_JOB_ID");
                       indexes.put("ISCH_SCP_0", indexColumns);
                       indexList.add("ISCH_SCP_0");
                       indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
               indexStructure.put("DROP_STMT", "drop index isch_scp_0;");
               // Like the table's CREATE text, this keeps a {0} placeholder at the end.
               indexStructure.put(
                   "CREATE_STMT",
                   "create index isch_scp_0 on tsch_scp_params (\n" +
                   "         scp_job_id\n" +
                   " )\n" +
                   " {0};"
               );
               indexInfo.put("ISCH_SCP_0", indexStructure);
    }
    /**
       jobId
       companyId
       paramName
       paramValue
    **/
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList results = new ArrayList();
        int i = 0;
        // The perf log iteration brackets the whole read and is opened and closed on the current
        // thread's resource.
        ThreadResource.getResourceForCurrentThread().getPerfLog().
            beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            i++;
            // Rows are kept in result-set order; a null from processRecord would be skipped.
            Object o = processRecord(rs);
            if (o != null) {
                results.add(o);
            }
        }
        // An empty result set gives a zero-length GenSchScpParams array, not null.
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().
            endIteration("RsProcessor::ReadingResultSet");
        return res;
    }
    /**
       jobId
       companyId
       paramName
       paramValue
    **/
    public static GenSchScpParams processRecord(ResultSet rs)
        throws AustinException,SQLException
    {
        String xmlVal;
        int intVal;

        // Reads by position, so any query fed to this processor must select job id, company id,
        // param name and param value in that order. getInt returns 0 for SQL NULL, so wasNull
        // tells the two apart: a NULL job id becomes JOB_ID_DEFAULT_VALUE (-1), while a stored 0
        // stays 0. NULL strings become empty strings.
        GenSchScpParams rowValue = new GenSchScpParams(
            (((intVal = rs.getInt(1)) == 0) ?
                (rs.wasNull() ? JOB_ID_DEFAULT_VALUE : intVal ) : intVal ),
            (((intVal = rs.getInt(2)) == 0) ?
                (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal ) : intVal ),
            ((xmlVal = rs.getString(3)) == null) ?
                 PARAM_NAME_DEFAULT_VALUE : xmlVal,
            ((xmlVal = rs.getString(4)) == null) ?
                 PARAM_VALUE_DEFAULT_VALUE : xmlVal
        );

        return rowValue;
    }
    public static GenSchScpParams[]
    execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        // The caller's query text runs as given; its select list must match the column order
        // processRecord reads.
        return (GenSchScpParams[]) dbCtx.newQuery(query).execute(inst());
    }

    public static int insert(IDBContext dbCtx, GenSchScpParams argVal)
    throws AustinException {
        GenSchScpParams value = argVal;
        // The message is built before the update so it can be passed to executeUpdate and reused
        // for the exception thrown when no row is inserted.
        String error = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
            new Object []{"GenSchScpParams"}).toString();
        // Arguments are grouped by type, ints then strings: job id and company id, then name and
        // value; the named query decides how they bind.
        int [] aiParams = { value.getJobId(), value.getCompanyId() };
        String [] asParams = { value.getParamName(), value.getParamValue() };
        Object [] aoParams = null;
        int resUpd = 0;
            {

            resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCP_PARAMS_INSERT,
                                         aiParams, asParams, aoParams, error);
        }
        // Zero affected rows counts as failure for inserts, unlike delByJobId and updParamValue,
        // which just return the count.
        if(resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)
    throws AustinException {
        HashMap<String, Object> value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
            new Object []{"GenSchScpParams"}).toString();
        // A missing jobId or companyId is sent as -1, the same as the read defaults; a present
        // value must be an Integer or the cast throws ClassCastException. Missing strings are
        // passed as null.
        int [] aiParams = { (value.get("jobId") == null ? -1 : ((Integer)value.get("jobId")).intValue()), (value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue()) };
        String [] asParams = { (String)value.get("paramName"), (String)value.get("paramValue") };
        Object [] aoParams = null;
        int resUpd = 0;
            {

            resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCP_PARAMS_INSERT,
                                         aiParams, asParams, aoParams, error);
        }
        if(resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }
    public static int delByJobId(IDBContext dbCtx, int jobId)
        throws AustinException
    {
        int[] aiParams = { jobId };
        String [] asParams = null;
        Object [] aoParams = null;
        String error = "Failed to execute 'delByJobId' on 'GenSchScpParams'.";
        int resUpd = 0;
        {
            // Returns the number of rows removed; zero, when the job had no parameters, is not an
            // error.
            resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCP_PARAMS_DELBYJOBID,
                                         aiParams, asParams, aoParams, error);
        }
        return resUpd;
    }

    public static GenSchScpParams[] getByJobId(IDBContext dbCtx, int jobId)
        throws AustinException
    {
        int[] aiParams = { jobId };
        String [] asParams = null;
        Object [] aoParams = null;
        String error = "Failed to execute 'getByJobId' on 'GenSchScpParams'.";
        // The error text is set on the query and the shared processor converts the rows; no match
        // yields an empty array.
        IQuery q = dbCtx.newQuery(
            QueryXML.GEN_SCH_SCP_PARAMS_GETBYJOBID,aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenSchScpParams[] res =
            (GenSchScpParams[]) q.execute(inst());
        return res;
    }

    public static int updParamValue(IDBContext dbCtx, GenSchScpParams value)
        throws AustinException
    {
        int[] aiParams = { value.getJobId() };
        // The string order is value then name, the reverse of insert; it has to match the named
        // query's placeholders.
        String [] asParams = { value.getParamValue(),value.getParamName() };
        Object [] aoParams = null;
        String error = "Failed to execute 'updParamValue' on 'GenSchScpParams'.";
        int resUpd = 0;
        {
            resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCP_PARAMS_UPDPARAMVALUE,
                                         aiParams, asParams, aoParams, error);
        }
        // Zero rows updated is returned rather than thrown.
        return resUpd;
    }

    /**
     * Substituted by processRecord for NULL columns; these are public and not final, so a change
     * here alters every later read.
     */
    public static int JOB_ID_DEFAULT_VALUE = -1;
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static String PARAM_NAME_DEFAULT_VALUE = "";
    public static String PARAM_VALUE_DEFAULT_VALUE = "";
}
