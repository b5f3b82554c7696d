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
import com.ibm.ccd.element.common.DbEntryToEntryMap;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Concrete implementation of IRsProcessor interface. Responsible for processing
 * a ResultSet to the corresponding data type.
 */
public class GenOrgComCategoryOrgMapTable
implements IRsProcessor
        , IGenDBTable
{
    public static Logger logger = Logger.getLogger(GenOrgComCategoryOrgMapTable.class.getName()); 

    public static HashMap<String, ArrayList<String>> indexes;
    public static ArrayList<String> indexList;
    public static ArrayList<HashMap<String, String>> tableColumns;
    public static HashMap<String, Integer> columnNameToIndex;
    public static HashMap<String, String> tableInfo;
    public static HashMap<String, HashMap<String, String>> indexInfo;

    public String getTableName() {
        return "torg_com_category_org_map"; 
    } // String getTableName() 

    public ArrayList getColumns() {
        return tableColumns;
    } // ArrayList getColumns() 

    /**
     * Looks a column up by its short key (e.g. "company_id"), not by its NAME ("com_company_id").
     * An unknown key makes the Integer unboxing throw NullPointerException.
     */
    private static int getColumnLength( String multiRowColName ) {
        int index = columnNameToIndex.get(multiRowColName).intValue();
        HashMap tableColumnInfo = (HashMap)tableColumns.get(index);
        // LENGTH is stored as text and parsed here, so it must be a plain integer such as "9".
        return Integer.parseInt( (String)tableColumnInfo.get("LENGTH") );
    } // int getColumnLength( String ) 

    public HashMap getIndexes() {
        return indexes;
    } // HashMap getIndexes() 

    public ArrayList getIndexList() {
        return indexList;
    } // ArrayList getIndexList() 

    /**
     * Returns null when the index name is not a key in indexInfo. Keys are upper case, e.g.
     * "IORG_COM_0".
     */
    public String getIndexType(String indexName) {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure)
            return (String)indexStructure.get("TYPE");
        return null;
    } // String getIndexType(String) 

    /**
     * An unknown index has a null type, so it counts as not unique. Both indexes defined below are
     * NON_UNIQUE_INDEX.
     */
    public boolean isIndexUnique(String indexName) {
        String samType = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(samType) 
            || "UNIQUE_KEY".equals(samType);
    } // boolean isIndexUnique(String) 

    /**
     * Returns null for an index name that is not registered.
     */
    public ArrayList getIndexColumns(String indexName) {
        return (ArrayList)getIndexes().get(indexName);
    } // ArrayList getIndexColumns(String) 

    /**
     * Returns null if db_type was neither oracle nor db2, because no DROP_STMT is stored then.
     */
    public String getDropSql() {
        if (null != tableInfo)
            return tableInfo.get("DROP_STMT");
        return null;
    } // String getDropSql() 

    public String getCreateSql() {
        if (null != tableInfo)
            return tableInfo.get("CREATE_STMT");
        return null;
    } // String getCreateSql() 

    public String getSynonymSql() {
        if (null != tableInfo)
            return tableInfo.get("SYNONYM_STMT");
        return null;
    } // String getSynonymSql() 

    public String getIndexDropSql(String indexName) {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure)
            return (String)indexStructure.get("DROP_STMT");
        return null;
    } // String getIndexDropSql(String) 

    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure)
            return (String)indexStructure.get("CREATE_STMT");
        return null;
    } // String getIndexCreateSql(String) 

    @SuppressWarnings("rawtypes")
	public static IRsProcessor inst() {
        return _inst;
    } // IRsProcessor inst() 

    static final int UNSET_OWN_CURRENT_VALUE = -1;

    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

    static final int SEQUENCE_INCREMENT = 1;

    private Object _arrayTypeObj[] = DbEntryToEntryMap.EMPTY_ARRAY;
    private static GenOrgComCategoryOrgMapTable _inst = new GenOrgComCategoryOrgMapTable();
    /**
     * These flags must stay above the static block. Static initializers run in text order, so the
     * block would otherwise see both flags as false.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    static {
        indexes = new HashMap();
        indexList = new ArrayList();
        tableColumns = new ArrayList();
        columnNameToIndex = new HashMap();
        tableInfo = new HashMap();
        indexInfo = new HashMap();
        // Each column is added to tableColumns and mapped in columnNameToIndex with the same
        // counter. Both must stay in step, so the first column gets 0 and the fifth gets 4.
        int column = 0;
        HashMap info = new HashMap();
        info.put("NAME", "com_company_id");
        // With any other db_type, no TYPE is stored for the column.
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);
        info = new HashMap();
        info.put("NAME", "com_category_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("category_id", column++);
        info = new HashMap();
        info.put("NAME", "com_category_tree_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("category_tree_id", column++);
        info = new HashMap();
        info.put("NAME", "com_organization_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("organization_id", column++);
        info = new HashMap();
        info.put("NAME", "com_organization_tree_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("organization_tree_id", column++);
        if (IS_ORACLE) {
            tableInfo.put("DROP_STMT", "\n drop table torg_com_category_org_map cascade constraints;");
            // The {0} slot is left in the statement text. This class never fills it.
            tableInfo.put("CREATE_STMT", "\n create table torg_com_category_org_map\n ( \n     com_company_id                number(9),\n     com_category_id               number(9, 0),\n     com_category_tree_id          number(9, 0),\n     com_organization_id           number(9, 0),\n     com_organization_tree_id      number(9, 0)\n ) {0} ;\n \n ");
        } else if (IS_DB2) {
            tableInfo.put("DROP_STMT", "\n drop table torg_com_category_org_map;");
            tableInfo.put("CREATE_STMT", "\n create table torg_com_category_org_map\n ( \n     com_company_id                integer,\n     com_category_id               integer,\n     com_category_tree_id          integer,\n     com_organization_id           integer,\n     com_organization_tree_id      integer\n ) {0} ;\n \n ");
        }
        // The synonym is stored for every db_type. It drops "com" before recreating it.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym com;\n create synonym com for torg_com_category_org_map;\n \n ");
        ArrayList indexColumns = new ArrayList();
        HashMap indexStructure = new HashMap();
        // Column order is the index key order. The second index reverses it so lookups can lead
        // with the organization instead.
        indexColumns.add("COM_CATEGORY_ID");
        indexColumns.add("COM_COMPANY_ID");
        indexColumns.add("COM_ORGANIZATION_ID");
        indexes.put("IORG_COM_0", indexColumns);
        indexList.add("IORG_COM_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index iorg_com_0;");
        indexStructure.put("CREATE_STMT", "create index iorg_com_0 on torg_com_category_org_map (\n         com_category_id,\n         com_company_id,\n         com_organization_id\n )\n {0};");
        indexInfo.put("IORG_COM_0", indexStructure);
        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add("COM_ORGANIZATION_ID");
        indexColumns.add("COM_COMPANY_ID");
        indexColumns.add("COM_CATEGORY_ID");
        indexes.put("IORG_COM_1", indexColumns);
        indexList.add("IORG_COM_1");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index iorg_com_1;");
        indexStructure.put("CREATE_STMT", "create index iorg_com_1 on torg_com_category_org_map (\n         com_organization_id,\n         com_company_id,\n         com_category_id\n )\n {0};");
        indexInfo.put("IORG_COM_1", indexStructure);
    }

    /**
     * These values replace SQL NULL when a row is read. They are public and not final, so changing
     * one affects every later read.
     */
    static public int COMPANY_ID_DEFAULT_VALUE = -1;
    static public int CATEGORY_ID_DEFAULT_VALUE = -1;
    static public int CATEGORY_TREE_ID_DEFAULT_VALUE = -1;
    static public int ORGANIZATION_ID_DEFAULT_VALUE = -1;
    static public int ORGANIZATION_TREE_ID_DEFAULT_VALUE = -1;

    /**
     * Called by the executeQuery() in the DBContext after execution.  This method
     * allows the RsProcessor to format the results into the format it deems 
     * necessary.  An Array of objects will be returned.  The array will contain
     * each record processed.
     *
     * @param Resultset the resultset from the execution of the query.
     * @return Object the formatted result.  Must be cast prior to use.
     * @exception SQLException thrown if a SQL Exception occurs during processing.
     * @exception AustinException thrown if an Austin Exception occurs.
     */
    public Object process( ResultSet rs )
    throws AustinException, SQLException {
        ArrayList results = new ArrayList();
        Object resultRecord;
        int recordCount = 0;
        Object[] resultArray;

        // start timer: total resultSet reading
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        // need to iterate over the records giving the user the opportunity to process the
        // result of each entry
        while( rs.next() ) {
            recordCount++;
            resultRecord = processRecord( rs );

            // processRecord never returns null, so every row is kept.
            if ( resultRecord != null ) {
                results.add(resultRecord);
            } // if
        } // while

        resultArray = results.toArray( _arrayTypeObj );
        // end timer: total resultSet reading
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return resultArray;
    }

    /**
     * Called to process a single record in the resultset.  A NULL column is
     * replaced by the matching default value.
     *
     * @param Resultset the resultset from the execution of the query.
     * @return DbEntryToEntryMap the record wrapped in a DbEntryToEntryMap.
     * @exception SQLException thrown if a SQL Exception occurs during processing.
     * @exception AustinException thrown if an Austin Exception occurs.
     */
    public static DbEntryToEntryMap processRecord( ResultSet rs )
    throws AustinException, SQLException {
        int orgId;

        // getInt returns 0 for SQL NULL, so wasNull tells a stored 0 apart from NULL. It must be
        // called right after the getInt for the same column. Arguments are evaluated left to
        // right, so each wasNull follows its own getInt.
        GenOrgComCategoryOrgMap resultRowValue = new GenOrgComCategoryOrgMap( 
            (orgId = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : orgId) : orgId,
            (orgId = rs.getInt(2)) == 0 ? (rs.wasNull() ? CATEGORY_ID_DEFAULT_VALUE : orgId) : orgId,
            (orgId = rs.getInt(3)) == 0 ? (rs.wasNull() ? CATEGORY_TREE_ID_DEFAULT_VALUE : orgId) : orgId,
            (orgId = rs.getInt(4)) == 0 ? (rs.wasNull() ? ORGANIZATION_ID_DEFAULT_VALUE : orgId) : orgId,
            (orgId = rs.getInt(5)) == 0 ? (rs.wasNull() ? ORGANIZATION_TREE_ID_DEFAULT_VALUE : orgId) : orgId);

        return new DbEntryToEntryMap( resultRowValue );
    };

    @SuppressWarnings("rawtypes")
	public static DbEntryToEntryMap[] execDynQuery(IDBContext dbCtx, String sql)throws AustinException{
        return (DbEntryToEntryMap[])dbCtx.newQuery( sql ).execute(inst());
    }


    /**
     * Insert
     * Inserts the object data into the database.
     *
     *        @param argVal The object to insert the values of.
     *      @return int The number of affected rows.
     */
    public static int insert(IDBContext dbCtx, DbEntryToEntryMap argVal)
    throws AustinException {
        GenOrgComCategoryOrgMap value = (GenOrgComCategoryOrgMap) argVal.getGenOrgComCategoryOrgMap();
        String expMsg = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
            new Object[] { "com.ibm.ccd.element.common.DbEntryToEntryMap"} ).toString();

        // Parameter order must match the placeholders of the insert statement.
        int[] aiParams = { value.getCompanyId(), value.getCategoryId(), value.getCategoryTreeId(), value.getOrganizationId(), value.getOrganizationTreeId() };
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_ORG_COM_CATEGORY_ORG_MAP_INSERT, aiParams, asParams, aoParams, expMsg);

        // Zero affected rows counts as a failed insert and throws with the same message.
        if ( resUpd == 0 ) {
            throw new AustinException( expMsg);
        } // if error

        return resUpd;
    }

    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)
    throws AustinException {
        @SuppressWarnings("rawtypes")
		HashMap value = (HashMap<String, Object>) argVal;
        String expMsg = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
            new Object[] { "com.ibm.ccd.element.common.DbEntryToEntryMap" }).toString();

        // A missing or null key is stored as -1, the same value the read side uses for NULL. A
        // value that is not an Integer throws ClassCastException.
        int[] aiParams = {value.get("companyId")==null ? -1 :((Integer)value.get("companyId")).intValue(),
                value.get("categoryId")==null ? -1 :((Integer)value.get("categoryId")).intValue(),
                value.get("categoryTreeId")==null ? -1 :((Integer)value.get("categoryTreeId")).intValue(),
                value.get("organizationId")==null ? -1 :((Integer)value.get("organizationId")).intValue(),
                value.get("organizationTreeId")==null ? -1 :((Integer)value.get("organizationTreeId")).intValue()};
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_ORG_COM_CATEGORY_ORG_MAP_INSERT, aiParams, asParams, aoParams, expMsg);

        if (resUpd == 0){
            throw new AustinException(expMsg);
        }

        return resUpd;
    }




    /**
     * delByOrganiztion
     *
     *      deletes object data from the database by organizationId
     *
     * @param companyId the parameter for the query
     * @param organizationId the parameter for the query
     *
     * @return Returns the integer affected 
     *
     * @exception AustinException if a problem occurs during delete
     */
    public static int delByOrganiztion(IDBContext dbCtx, int companyId, int organizationId)
    throws AustinException {
        int[] aiParams = { companyId, organizationId };
        String[] asParams = null;
        Object[] aoParams = null;
        String strErrorMsg = "Failed to execute 'delByOrganiztion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";

        int resUpd = dbCtx.executeUpdate( QueryXML.GEN_ORG_COM_CATEGORY_ORG_MAP_DELBYORGANIZTION, aiParams, asParams, aoParams, strErrorMsg);

        return resUpd;
    }
    // end public static int delByOrganiztion(xxx)

    /**
     * delByCategory
     *
     *      deletes object data from the database by categoryId
     *
     * @param companyId the parameter for the query
     * @param categoryId the parameter for the query
     *
     * @return Returns the integer affected 
     *
     * @exception AustinException if a problem occurs during delete
     */
    public static int delByCategory(IDBContext dbCtx, int companyId, int categoryId)
    throws AustinException {
        int[] aiParams = { companyId, categoryId };
        String[] asParams = null;
        Object[] aoParams = null;
        String strErrorMsg = "Failed to execute 'delByCategory' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";

        int resUpd = dbCtx.executeUpdate( QueryXML.GEN_ORG_COM_CATEGORY_ORG_MAP_DELBYCATEGORY, aiParams, asParams, aoParams, strErrorMsg);

        return resUpd;
    }
    // end public static int delByCategory(xxx)

    /**
     * getByOrganization
     *
     *      select object data from the database by Organization
     *
     * @param companyId the parameter for the query
     * @param organizationId the parameter for the query
     *
     * @return Returns an array of objects retrieved.  If there were no matches, the array will have a length of zero.
     *
     * @exception AustinException if a problem occurs during retrieval
     */
    @SuppressWarnings("rawtypes")
	public static DbEntryToEntryMap[] getByOrganization(IDBContext dbCtx, int companyId, int organizationId)
    throws AustinException {
        int[] aiParams = { companyId, organizationId };
        String[] asParams = null;
        Object[] aoParams = null;
        String errMsg = "Failed to execute 'getByOrganization' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";

        IQuery q = dbCtx.newQuery( QueryXML.GEN_ORG_COM_CATEGORY_ORG_MAP_GETBYORGANIZATION, aiParams, asParams, aoParams);
        q.setErrMsg( errMsg );
        DbEntryToEntryMap[] res =  (DbEntryToEntryMap[])q.execute( inst() );
        return res;
    }
    // end public static DbEntryToEntryMap[] getByOrganization(xxxx)

    /**
     * getByCategory
     *
     *      select object data from the database by Category
     *
     * @param companyId the parameter for the query
     * @param categoryId the parameter for the query
     *
     * @return Returns an array of objects retrieved.  If there were no matches, the array will have a length of zero.
     *
     * @exception AustinException if a problem occurs during retrieval
     */
    @SuppressWarnings("rawtypes")
	public static DbEntryToEntryMap[] getByCategory(IDBContext dbCtx, int companyId, int categoryId)
    throws AustinException {
        int[] aiParams = { companyId, categoryId };
        String[] asParams = null;
        Object[] aoParams = null;
        String errMsg = "Failed to execute 'getByCategory' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";

        IQuery q = dbCtx.newQuery( QueryXML.GEN_ORG_COM_CATEGORY_ORG_MAP_GETBYCATEGORY, aiParams, asParams, aoParams);
        q.setErrMsg( errMsg );
        DbEntryToEntryMap[] res =  (DbEntryToEntryMap[])q.execute( inst() );
        return res;
    }
    // end public static DbEntryToEntryMap[] getByCategory(xxxx)

    /**
     * getByCategoryAndOrganization
     *
     *      select object data from the database by Category and Organization
     *
     * @param companyId the parameter for the query
     * @param categoryId the parameter for the query
     * @param organizationId the parameter for the query
     *
     * @return Returns the single object retrieved, or null if there was no match.
     *
     * @exception AustinException if a problem occurs during retrieval or more than one match is found
     */
    @SuppressWarnings("rawtypes")
	public static DbEntryToEntryMap getByCategoryAndOrganization(IDBContext dbCtx, int companyId, int categoryId, int organizationId)
    throws AustinException {
        int[] aiParams = { companyId, categoryId, organizationId };
        String[] asParams = null;
        Object[] aoParams = null;
        String errMsg = "Failed to execute 'getByCategoryAndOrganization' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";

        IQuery q = dbCtx.newQuery( QueryXML.GEN_ORG_COM_CATEGORY_ORG_MAP_GETBYCATEGORYANDORGANIZATION, aiParams, asParams, aoParams);
        q.setErrMsg( errMsg );
        DbEntryToEntryMap[] res =  (DbEntryToEntryMap[])q.execute( inst() );

        // More than one match throws. No match returns null rather than an empty result.
        if ( res.length > 1 ) {
            throw new AustinException( "Too many values returned by "
                + "com.ibm.ccd.element.common.DbEntryToEntryMap"
                + ".getByCategoryAndOrganization(...)." );
        }

        if ( res.length == 1 ) {
            return (DbEntryToEntryMap)res[ 0 ];
        } else {
            return null;
        }
    }
    // end public static DbEntryToEntryMap getByCategoryAndOrganization(xxxx)
}
