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
 * The TABLE class to abstract access to the "tctg_tss_template_search_sort"
 * objects and the database table.
 * 
 */
public class GenCtgTssTemplateSearchSortTable implements IRsProcessor, IGenDBTable
{
    public static Logger logger = Logger.getLogger(GenCtgTssTemplateSearchSortTable.class.getName());

    public String getTableName() { return "tctg_tss_template_search_sort"; }

    // table indexes
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList<String>();

    // table columns;
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String,String>>();

    // dictionary between columns name and index in tableColumns
    public static HashMap<String, Integer>columnNameToIndex = new HashMap<String, Integer>();

    // structure to store drop/create statements from the table
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = -1;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;

    public ArrayList getColumns()
    {
        return  GenCtgTssTemplateSearchSortTable.tableColumns;
    }

    private static int getColumnLength(String multiRowColName)
    {

            int colIndex = (columnNameToIndex.get(multiRowColName)).intValue();
            HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);

            int len = Integer.parseInt(tableColumnInfo.get("LENGTH"));

            return len;

    }

    public HashMap getIndexes()
    {
        return  GenCtgTssTemplateSearchSortTable.indexes;
    }

    public ArrayList getIndexList()
    {
        return  GenCtgTssTemplateSearchSortTable.indexList;
    }

    public String getIndexType(String indexName)
    {
        HashMap indexStructure =
            (HashMap) GenCtgTssTemplateSearchSortTable.indexInfo.get(indexName);

        if (null != indexStructure)
        {
            return (String) indexStructure.get("TYPE");
        }
        return null;
    }

    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        return ("UNIQUE_INDEX".equals(type)
                        || "UNIQUE_KEY".equals(type));
    }

    public ArrayList getIndexColumns(String indexName)
    {
        return (ArrayList )getIndexes().get(indexName);
    }

    public String getDropSql ()
    {
        if (null != tableInfo)
        { return tableInfo.get("DROP_STMT"); }
        return null;
    }

    public String getCreateSql ()
    {
        if (null != tableInfo)
        { return tableInfo.get("CREATE_STMT"); }
        return null;
    }

    public String getSynonymSql ()
    {
        if (null != tableInfo)
        { return tableInfo.get("SYNONYM_STMT"); }
        return null;
    }

    public String getIndexDropSql (String indexName)
    {
        HashMap indexStructure =
            (HashMap) GenCtgTssTemplateSearchSortTable.indexInfo.get(indexName);

        if (null != indexStructure)
        {
            return (String) indexStructure.get("DROP_STMT");
        }
        return null;
    }

    public String getIndexCreateSql (String indexName)
    {
        HashMap indexStructure =
            (HashMap) GenCtgTssTemplateSearchSortTable.indexInfo.get(indexName);

        if (null != indexStructure)
        {
            return (String) indexStructure.get("CREATE_STMT");
        }
        return null;
    }

    private Object[] _arrayTypeObj = GenCtgTssTemplateSearchSort.EMPTY_ARRAY;

    private static GenCtgTssTemplateSearchSortTable _inst = new GenCtgTssTemplateSearchSortTable();

    public static IRsProcessor inst()
    {
        return  _inst;
    }

    private static final boolean IS_DB2;
    private static final boolean IS_ORACLE;

    static { //simple initializition
        IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
        IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
    }

    public static int COMPANY_ID_DEFAULT_VALUE;
    public static int CATALOG_ID_DEFAULT_VALUE;
    public static int TEMPLATE_ID_DEFAULT_VALUE;
    public static int USER_ID_DEFAULT_VALUE;
    public static int NODE_ID_DEFAULT_VALUE;
    public static char SORT_ORDER_DEFAULT_VALUE;

    static
    {

        int column = 0;
        HashMap<String, String> info = new HashMap<String, String>();
        info.put("NAME", "tss_company_id");


        if(IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if(IS_DB2)
        {
            info.put("TYPE", "integer");
        }

        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);


        info = new HashMap<String, String>();
        info.put("NAME", "tss_catalog_id");


        if(IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if(IS_DB2)
        {
            info.put("TYPE", "integer");
        }

        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("catalog_id", column++);


        info = new HashMap<String, String>();
        info.put("NAME", "tss_template_id");


        if(IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if(IS_DB2)
        {
            info.put("TYPE", "integer");
        }

        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("template_id", column++);


        info = new HashMap<String, String>();
        info.put("NAME", "tss_user_id");


        if(IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if(IS_DB2)
        {
            info.put("TYPE", "integer");
        }

        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("user_id", column++);


        info = new HashMap<String, String>();
        info.put("NAME", "tss_node_id");


        if(IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if(IS_DB2)
        {
            info.put("TYPE", "integer");
        }

        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("node_id", column++);


        info = new HashMap<String, String>();
        info.put("NAME", "tss_sort_order");


        if(IS_ORACLE)
        {
            info.put("TYPE", "char");
        }
        else if(IS_DB2)
        {
            info.put("TYPE", "char");
        }

        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("sort_order", column++);

        if(IS_ORACLE)
        {
        tableInfo.put("DROP_STMT",
            "\n drop table tctg_tss_template_search_sort cascade constraints;");
        tableInfo.put("CREATE_STMT",
                "\n create table tctg_tss_template_search_sort" +
                "\n ( " + 

                "\n     tss_company_id                number(9, 0)," +
                "\n     tss_catalog_id                number(9, 0)," +
                "\n     tss_template_id               number(9, 0)," +
                "\n     tss_user_id                   number(9, 0)," +
                "\n     tss_node_id                   number(9, 0)," +
                "\n     tss_sort_order                char" +
                "\n ) {0} ;\n \n ");

        }
        else if(IS_DB2)
        {
        tableInfo.put("DROP_STMT",
            "\n drop table tctg_tss_template_search_sort;");
        tableInfo.put("CREATE_STMT",
                "\n create table tctg_tss_template_search_sort" +
                "\n ( " +

                "\n     tss_company_id                integer," +
                "\n     tss_catalog_id                integer," +
                "\n     tss_template_id               integer," +
                "\n     tss_user_id                   integer," +
                "\n     tss_node_id                   integer," +
                "\n     tss_sort_order                char" +
                "\n ) {0} ;\n \n ");

        }
        tableInfo.put("SYNONYM_STMT",
            "\n drop synonym tss;" +
            "\n create synonym tss for tctg_tss_template_search_sort;\n \n ");

        ArrayList<String> indexColumns = new ArrayList<String>();
        HashMap<String, String> indexStructure = new HashMap<String, String>();
        indexColumns.add("TSS_COMPANY_ID");
        indexColumns.add("TSS_CATALOG_ID");
        indexColumns.add("TSS_TEMPLATE_ID");
        indexColumns.add("TSS_USER_ID");

        indexes.put("ICTG_TSS_0", indexColumns);
        indexList.add("ICTG_TSS_0");

        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT",
                "drop index ictg_tss_0;");

        indexStructure.put("CREATE_STMT",
                "create index ictg_tss_0 on tctg_tss_template_search_sort (" +
                "\n         tss_company_id," +
                "\n         tss_catalog_id," +
                "\n         tss_template_id," +
                "\n         tss_user_id" +
                "\n )" +
                "\n {0};");

        indexInfo.put("ICTG_TSS_0", indexStructure);

        COMPANY_ID_DEFAULT_VALUE  = -1;       CATALOG_ID_DEFAULT_VALUE  = -1;       TEMPLATE_ID_DEFAULT_VALUE  = -1;       USER_ID_DEFAULT_VALUE  = -1;       NODE_ID_DEFAULT_VALUE  = -1;       SORT_ORDER_DEFAULT_VALUE  = '\u0000'; }

    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        ArrayList results  = new ArrayList();
        int i = 0;

        ThreadResource.getResourceForCurrentThread().getPerfLog()
            .beginIteration("RsProcessor::ReadingResultSet");

        while (rs.next())
        {
            i++;
            Object o = processRecord(rs);
            if(o != null)
                results.add(o);
        }

        Object res = results.toArray(_arrayTypeObj);

        ThreadResource.getResourceForCurrentThread().getPerfLog()
            .endIteration("RsProcessor::ReadingResultSet");

        return res;
    }

    public static GenCtgTssTemplateSearchSort processRecord(ResultSet rs)
        throws AustinException, SQLException
    {
        int intVal;
        String strVal;

        // SQL NULL columns fall back to the column default values
        GenCtgTssTemplateSearchSort rowValue = new GenCtgTssTemplateSearchSort(
                (( (intVal = rs.getInt(1 ))) == 0 ? ( rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal ): intVal),
                (( (intVal = rs.getInt(2 ))) == 0 ? ( rs.wasNull() ? CATALOG_ID_DEFAULT_VALUE : intVal ): intVal),
                (( (intVal = rs.getInt(3 ))) == 0 ? ( rs.wasNull() ? TEMPLATE_ID_DEFAULT_VALUE : intVal ): intVal),
                (( (intVal = rs.getInt(4 ))) == 0 ? ( rs.wasNull() ? USER_ID_DEFAULT_VALUE : intVal ): intVal),
                (( (intVal = rs.getInt(5 ))) == 0 ? ( rs.wasNull() ? NODE_ID_DEFAULT_VALUE : intVal ): intVal),
                (( (strVal = rs.getString(6 ))) == null ? SORT_ORDER_DEFAULT_VALUE : strVal.charAt(0)));

        return  rowValue;
    }

    public static GenCtgTssTemplateSearchSort []
    execDynQuery(IDBContext dbCtx, String query)
        throws AustinException
    {
        return (GenCtgTssTemplateSearchSort [])
            (( dbCtx.newQuery(query)).execute(GenCtgTssTemplateSearchSortTable.inst()));
    }

    public static int insert(IDBContext dbCtx, GenCtgTssTemplateSearchSort argVal )
        throws AustinException
    {

            String error = null;
            int resUpd = 0;
            GenCtgTssTemplateSearchSort value = argVal;
            error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[] {"GenCtgTssTemplateSearchSort"}).toString();

            int [] aiParams = new int []{value.getCompanyId(),value.getCatalogId(),value.getTemplateId(),value.getUserId(),value.getNodeId()};
            String [] asParams = new String []{String.valueOf(value.getSortOrder())};

            Object[] aoParams = null;

            resUpd = dbCtx.executeUpdate(
                QueryXML.GEN_CTG_TSS_TEMPLATE_SEARCH_SORT_INSERT,
                aiParams, asParams, aoParams, error);

            if (resUpd == 0)
            {
                throw new AustinException(error);
            }

            return resUpd;
    }

    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal )
        throws AustinException
    {

            String error = null;
            int resUpd = 0;
            HashMap<String, Object> value = argVal;
            error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[] {"GenCtgTssTemplateSearchSort"}).toString();

            int [] aiParams = new int []{(value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")).intValue()),
	                                   (value.get("catalogId") == null ? -1 : ((Integer) value.get("catalogId")).intValue()),
	                                   (value.get("templateId") == null ? -1 : ((Integer) value.get("templateId")).intValue()),
	                                   (value.get("userId") == null ? -1 : ((Integer) value.get("userId")).intValue()),
	                                   (value.get("nodeId") == null ? -1 : ((Integer) value.get("nodeId")).intValue())};
            String [] asParams = new String [] { (String) value.get("sortOrder") };


            Object[] aoParams = null;

            resUpd = dbCtx.executeUpdate(
                QueryXML.GEN_CTG_TSS_TEMPLATE_SEARCH_SORT_INSERT,
                aiParams, asParams, aoParams, error);

            if (resUpd == 0)
            {
                throw new AustinException(error);
            }

            return resUpd;
    }




// Add a delete by method : delByCmpCtgTplUsr

    public static int delByCmpCtgTplUsr(IDBContext dbCtx, int companyId, int catalogId, int templateId, int userId)
        throws AustinException
    {

        int[] aiParams = new int[] { companyId, catalogId, templateId, userId }; String[] asParams = null; Object[] aoParams = null; String error = null; int resUpd = 0; error = "Failed to execute 'delByCmpCtgTplUsr' on 'GenCtgTssTemplateSearchSort'."; resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_TSS_TEMPLATE_SEARCH_SORT_DELBYCMPCTGTPLUSR, aiParams, asParams, aoParams, error); return (resUpd);

    }
// Add a delete by method : delByCmpTplUsr

    public static int delByCmpTplUsr(IDBContext dbCtx, int companyId, int templateId, int userId)
        throws AustinException
    {

        int[] aiParams = new int[] { companyId, templateId, userId }; String[] asParams = null; Object[] aoParams = null; String error = null; int resUpd = 0; error = "Failed to execute 'delByCmpTplUsr' on 'GenCtgTssTemplateSearchSort'."; resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_TSS_TEMPLATE_SEARCH_SORT_DELBYCMPTPLUSR, aiParams, asParams, aoParams, error); return (resUpd);

    }
// Add a get by method : getByCmpCtgTplUsr

    public static GenCtgTssTemplateSearchSort[] getByCmpCtgTplUsr(IDBContext dbCtx, int companyId, int catalogId, int templateId, int userId)
        throws AustinException
    {

        int[] aiParams = new int[] { companyId, catalogId, templateId, userId }; String[] asParams = null; Object[] aoParams = null; String error = null; error = "Failed to execute 'getByCmpCtgTplUsr' on 'GenCtgTssTemplateSearchSort'."; IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_TSS_TEMPLATE_SEARCH_SORT_GETBYCMPCTGTPLUSR, aiParams, asParams, aoParams); q.setErrMsg(error); GenCtgTssTemplateSearchSort[] res = (GenCtgTssTemplateSearchSort[])q.execute(GenCtgTssTemplateSearchSortTable.inst()); return (res);

    }
// Add a get by method : getByCmpCtgTpl

    public static GenCtgTssTemplateSearchSort[] getByCmpCtgTpl(IDBContext dbCtx, int companyId, int catalogId, int templateId)
        throws AustinException
    {

        int[] aiParams = new int[] { companyId, catalogId, templateId }; String[] asParams = null; Object[] aoParams = null; String error = null; error = "Failed to execute 'getByCmpCtgTpl' on 'GenCtgTssTemplateSearchSort'."; IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_TSS_TEMPLATE_SEARCH_SORT_GETBYCMPCTGTPL, aiParams, asParams, aoParams); q.setErrMsg(error); GenCtgTssTemplateSearchSort[] res = (GenCtgTssTemplateSearchSort[])q.execute(GenCtgTssTemplateSearchSortTable.inst()); return (res);

    }
// Add a updateAll method : updateAll


    public static int updateAll(IDBContext dbCtx, GenCtgTssTemplateSearchSort value)
        throws AustinException
    {

        String error = null;
        int resUpd = 0;

        int [] aiParams = new int [] {value.getNodeId(),value.getCompanyId(),value.getCatalogId(),value.getTemplateId(),value.getUserId()};
        String [] asParams = new String []{String.valueOf(value.getSortOrder())};
        Object[] aoParams = null;

        error = "Failed to execute 'updateAll' on 'GenCtgTssTemplateSearchSort'.";
        resUpd = dbCtx.executeUpdate(
                     QueryXML.GEN_CTG_TSS_TEMPLATE_SEARCH_SORT_UPDATEALL,
                     aiParams, asParams, aoParams, error
                 );

        return ( resUpd );
    }



}
