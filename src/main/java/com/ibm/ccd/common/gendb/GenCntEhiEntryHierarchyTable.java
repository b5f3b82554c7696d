/*
 * Describes table tcnt_ehi_entry_hierarchy for schema tools and runs its row-level queries. A
 * static block fills shared maps with column, table and index metadata, choosing Oracle or DB2
 * types and DDL from the db_type setting, which is read once at class load. Query methods send
 * parameter arrays to an IDBContext and read results through the singleton returned by inst(). Its
 * process method turns each row into a GenCntEhiEntryHierarchy through processRecord and returns a
 * typed array. Insert and delete methods return the affected row count, and only the inserts throw
 * when that count is zero.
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
 * Represents table tcnt_ehi_entry_hierarchy in the physical model.
 */
public class GenCntEhiEntryHierarchyTable implements IRsProcessor, IGenDBTable {

    public static Logger logger = Logger.getLogger(GenCntEhiEntryHierarchyTable.class.getName());

    /**
     * Maps an index name to its column names in index order. It is filled only for ICNT_EHI_0 and
     * ICNT_EHI_1, not for the unique key EHI_0_UK.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    /**
     * Index names in the order they were added; like indexes, it leaves out EHI_0_UK.
     */
    public static ArrayList<String> indexList = new ArrayList<String>();
    /**
     * One map per column with NAME, TYPE and LENGTH, kept in the same column order that
     * processRecord reads by position.
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    /**
     * Maps a short column name without the ehi_ prefix, such as "parent_id", to its position in
     * tableColumns, from 0 to 6.
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    public static HashMap<String, String>  tableInfo = new HashMap<String, String>();
    /**
     * Maps an upper-case index name to a map of TYPE, DROP_STMT and CREATE_STMT; it covers all
     * three indexes, including EHI_0_UK.
     */
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();
    
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;


    public String getTableName(){ 
        return "tcnt_ehi_entry_hierarchy"; 
    }

    public ArrayList getColumns(){
        // Returns the shared static list itself, so changes made by callers are seen everywhere.
        return tableColumns;
    }

    
    /**
     * Returns the length declared for the given column name.
     *
     * @return column length
     */
    private static int getColumnLength (String multiRowColName) {
        // An unknown name gets null from the map, and unboxing it throws NullPointerException.
        // LENGTH is parsed as a single integer; for example, "container_type" gives 100.
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }


    public HashMap getIndexes(){
        return indexes;
    }
    
    public ArrayList getIndexList(){
        return indexList;
    }

    public String getIndexType(String indexName){
        // The lookup is case-sensitive against upper-case keys, so "ehi_0_uk" returns null.
        HashMap indexStructure = indexInfo.get(indexName);
        if( indexStructure != null ) {
            return (String)indexStructure.get("TYPE");
        }else{
            return null;
        }
    
    }
    
    /**
     * Unique indexes are unique indexes & unique keys
     */
    public boolean isIndexUnique( String indexName){
        // Example: EHI_0_UK has type UNIQUE_KEY and gives true. ICNT_EHI_0 is NON_UNIQUE_INDEX,
        // and an unknown name has a null type; both give false.
        String type = getIndexType(indexName);
        
        if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
            return true;
        else
            return false;
    }

    public ArrayList getIndexColumns(String indexName){
        // Returns null for EHI_0_UK and for any name not in indexes; otherwise it returns the
        // shared static list.
        return (ArrayList)getIndexes().get(indexName);
    }

    public String getDropSql(){
        String sql = null;
        
        if( tableInfo != null ){
            // DROP_STMT and CREATE_STMT are stored only for Oracle or DB2, so for any other
            // db_type this getter and getCreateSql return null.
            sql = tableInfo.get("DROP_STMT");
        }
        return sql;
    }

    public String getCreateSql(){
        String sql = null;
        
        if( tableInfo != null ){
            // The statement ends with a {0} placeholder after the column list, and it is returned
            // with the placeholder still in it.
            sql = tableInfo.get("CREATE_STMT");
        }
        return sql;
        
    }

    public String getSynonymSql(){
        String sql = null;
        
        if( tableInfo != null ){
            // Stored for every database type; the text drops the synonym ehi and then creates it
            // again.
            sql = tableInfo.get("SYNONYM_STMT");
        }
        return sql;
    }

    public String getIndexDropSql(String indexName){
        HashMap indexStructure = indexInfo.get(indexName);
        if( indexStructure != null ) {
            return (String)indexStructure.get("DROP_STMT");
        }else{
            return null;
        }
    }

    public String getIndexCreateSql(String indexName){
        HashMap indexStructure = indexInfo.get(indexName);
        if( indexStructure != null ) {
            return (String)indexStructure.get("CREATE_STMT");
        }else{
            return null;
        }
    }


    /**
     * Typed empty array handed to toArray in process, so the result is a GenCntEhiEntryHierarchy[]
     * and the casts in the query methods succeed.
     */
    private Object[] _arrayTypeObj = GenCntEhiEntryHierarchy.EMPTY_ARRAY;
    /**
     * Single shared processor; process keeps its result list in a local variable, so one instance
     * serves all callers.
     */
    private static GenCntEhiEntryHierarchyTable _inst = new GenCntEhiEntryHierarchyTable();

    public static IRsProcessor inst() {
        return _inst;
    }


    /**
     * Both flags are computed once at class load with a case-insensitive compare. The static block
     * below reads them, and it sees them set because it comes later in the source.
     */
    private final static boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private final static boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
    /**
     * These are the values processRecord uses when a column is SQL NULL. They are public and not
     * final, so changing one alters how later rows are read.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
 public static int CONTAINER_ID_DEFAULT_VALUE = -1;
 public static String CONTAINER_TYPE_DEFAULT_VALUE = "";
 public static int PARENT_ID_DEFAULT_VALUE = -1;
 public static int CHILD_ID_DEFAULT_VALUE = -1;
 public static int VERSION_ID_DEFAULT_VALUE = -1;
 public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;

    static {

        int column=0;
        HashMap<String, String> indexStructure = new HashMap<String, String>();
        // A unique key over parent, child and next version id, so a parent-child pair can appear
        // only once for each next_version_id value. It is stored only in indexInfo.
        indexStructure.put("TYPE","UNIQUE_KEY");
        indexStructure.put("DROP_STMT","alter table tcnt_ehi_entry_hierarchy drop \n     constraint ehi_0_uk;");
        indexStructure.put("CREATE_STMT","alter table tcnt_ehi_entry_hierarchy add \n     constraint ehi_0_uk\n         unique (ehi_parent_id, ehi_child_id, ehi_next_version_id);");
        indexInfo.put("EHI_0_UK",indexStructure);

        HashMap<String, String>  info = new HashMap<String, String>();
        info.put( "NAME", "ehi_company_id");
        // When neither Oracle nor DB2 is configured, TYPE stays unset in every column map.
        if( IS_ORACLE ) info.put( "TYPE", "number");
        else if( IS_DB2 ) info.put( "TYPE", "integer");
        // Only company_id has a plain "9"; the other numeric columns use "9, 0", matching
        // number(9) versus number(9, 0) in the Oracle DDL.
        info.put( "LENGTH", "9");
        tableColumns.add(info);
        // column++ gives 0 here and goes up by one per column, so positions follow the order of
        // the add calls.
        columnNameToIndex.put("company_id",column++);
        
        
        info = new HashMap<String, String>();
        info.put( "NAME", "ehi_container_id");
        if( IS_ORACLE ) info.put( "TYPE", "number");
        else if( IS_DB2 ) info.put( "TYPE", "integer");
        info.put( "LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("container_id",column++);
        
        
        info = new HashMap<String, String>();
        info.put( "NAME", "ehi_container_type");
        if( IS_ORACLE ) info.put( "TYPE", "varchar2");
        else if( IS_DB2 ) info.put( "TYPE", "varchar");
        info.put( "LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("container_type",column++);
        
        
        info = new HashMap<String, String>();
        info.put( "NAME", "ehi_parent_id");
        if( IS_ORACLE ) info.put( "TYPE", "number");
        else if( IS_DB2 ) info.put( "TYPE", "integer");
        info.put( "LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("parent_id",column++);
        
        
        info = new HashMap<String, String>();
        info.put( "NAME", "ehi_child_id");
        if( IS_ORACLE ) info.put( "TYPE", "number");
        else if( IS_DB2 ) info.put( "TYPE", "integer");
        info.put( "LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("child_id",column++);
        
        
        info = new HashMap<String, String>();
        info.put( "NAME", "ehi_version_id");
        if( IS_ORACLE ) info.put( "TYPE", "number");
        else if( IS_DB2 ) info.put( "TYPE", "integer");
        info.put( "LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("version_id",column++);
        
        
        info = new HashMap<String, String>();
        info.put( "NAME", "ehi_next_version_id");
        if( IS_ORACLE ) info.put( "TYPE", "number");
        else if( IS_DB2 ) info.put( "TYPE", "integer");
        info.put( "LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("next_version_id",column++);
        
        
        // The Oracle drop cascades constraints; the DB2 drop has no such clause.
        if( IS_ORACLE ) {
            tableInfo.put("DROP_STMT","\n drop table tcnt_ehi_entry_hierarchy cascade constraints;");
            tableInfo.put("CREATE_STMT","\n create table tcnt_ehi_entry_hierarchy\n ( \n     ehi_company_id                number(9),\n     ehi_container_id              number(9, 0),\n     ehi_container_type            varchar2(100),\n     ehi_parent_id                 number(9, 0),\n     ehi_child_id                  number(9, 0),\n     ehi_version_id                number(9, 0),\n     ehi_next_version_id           number(9, 0)\n ) {0} ;\n \n ");
        }else if( IS_DB2 ) {
            tableInfo.put("DROP_STMT","\n drop table tcnt_ehi_entry_hierarchy;");
            tableInfo.put("CREATE_STMT","\n create table tcnt_ehi_entry_hierarchy\n ( \n     ehi_company_id                integer,\n     ehi_container_id              integer,\n     ehi_container_type            varchar(100),\n     ehi_parent_id                 integer,\n     ehi_child_id                  integer,\n     ehi_version_id                integer,\n     ehi_next_version_id           integer\n ) {0} ;\n \n ");
        }
        tableInfo.put("SYNONYM_STMT","\n drop synonym ehi;\n create synonym ehi for tcnt_ehi_entry_hierarchy;\n \n ");
        
        
        ArrayList<String> indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("EHI_CHILD_ID");
        indexColumns.add("EHI_NEXT_VERSION_ID");
        indexColumns.add("EHI_VERSION_ID");
        indexColumns.add("EHI_COMPANY_ID");
        indexColumns.add("EHI_CONTAINER_ID");
        indexColumns.add("EHI_PARENT_ID");
        // Leads with the child id for lookups by child; ICNT_EHI_1 below mirrors it, leading with
        // the parent id.
        indexes.put("ICNT_EHI_0",indexColumns);
        indexList.add("ICNT_EHI_0");
        indexStructure.put("TYPE","NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT","drop index icnt_ehi_0;");
        indexStructure.put("CREATE_STMT","create index icnt_ehi_0 on tcnt_ehi_entry_hierarchy (\n         ehi_child_id,\n         ehi_next_version_id,\n         ehi_version_id,\n         ehi_company_id,\n         ehi_container_id,\n         ehi_parent_id\n )\n {0};");
        indexInfo.put("ICNT_EHI_0",indexStructure);
        
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("EHI_PARENT_ID");
        indexColumns.add("EHI_NEXT_VERSION_ID");
        indexColumns.add("EHI_VERSION_ID");
        indexColumns.add("EHI_COMPANY_ID");
        indexColumns.add("EHI_CONTAINER_ID");
        indexColumns.add("EHI_CHILD_ID");
        indexes.put("ICNT_EHI_1",indexColumns);
        indexList.add("ICNT_EHI_1");
        indexStructure.put("TYPE","NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT","drop index icnt_ehi_1;");
        indexStructure.put("CREATE_STMT","create index icnt_ehi_1 on tcnt_ehi_entry_hierarchy (\n         ehi_parent_id,\n         ehi_next_version_id,\n         ehi_version_id,\n         ehi_company_id,\n         ehi_container_id,\n         ehi_child_id\n )\n {0};");
        indexInfo.put("ICNT_EHI_1",indexStructure);
        
        // Assigns again the same values the field initializers already gave.
        COMPANY_ID_DEFAULT_VALUE=-1;
        CONTAINER_ID_DEFAULT_VALUE=-1;
        CONTAINER_TYPE_DEFAULT_VALUE="";
        PARENT_ID_DEFAULT_VALUE=-1;
        CHILD_ID_DEFAULT_VALUE=-1;
        VERSION_ID_DEFAULT_VALUE=-1;
        NEXT_VERSION_ID_DEFAULT_VALUE=-1;
    }

    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList results = new ArrayList();
        int i = 0;
        // Opens a timing span on the current thread's perf log, which is closed after the array is
        // built.
        ThreadResource.getResourceForCurrentThread().getPerfLog()
            .beginIteration("RsProcessor::ReadingResultSet");

        while (rs.next()) {
            i++;
            // processRecord never returns null, so each row becomes one element of the result.
            Object o = processRecord(rs);
            if (o != null) {
                results.add(o);
            }
        }

        // An empty result set yields an empty typed array, not null.
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog()
            .endIteration("RsProcessor::ReadingResultSet");

        return res;
    }

    public static GenCntEhiEntryHierarchy processRecord(ResultSet rs) throws AustinException, SQLException {
       
        // intVal is reused for every column. Java evaluates arguments left to right, so each
        // wasNull call refers to the getInt just before it.
        int  intVal;
        String  xmlVal;
GenCntEhiEntryHierarchy rowValue = new GenCntEhiEntryHierarchy(
                (intVal=rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal ,
            (intVal=rs.getInt(2)) == 0 ? (rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE : intVal) : intVal ,
            (xmlVal=rs.getString(3)) == null ? CONTAINER_TYPE_DEFAULT_VALUE : xmlVal ,
            (intVal=rs.getInt(4)) == 0 ? (rs.wasNull() ? PARENT_ID_DEFAULT_VALUE : intVal) : intVal ,
            (intVal=rs.getInt(5)) == 0 ? (rs.wasNull() ? CHILD_ID_DEFAULT_VALUE : intVal) : intVal ,
            (intVal=rs.getInt(6)) == 0 ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal) : intVal ,
            (intVal=rs.getInt(7)) == 0 ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal) : intVal );
        return rowValue;
    }

    public static GenCntEhiEntryHierarchy[] execDynQuery(IDBContext dbCtx, String query)
        throws AustinException {
        // Runs the given SQL text as it is. The cast holds because process returns a typed array,
        // and the columns must come back in the order processRecord reads them.
        return (GenCntEhiEntryHierarchy[]) dbCtx.newQuery(query).execute(GenCntEhiEntryHierarchyTable.inst());
    }

    public static int insert(IDBContext dbCtx, GenCntEhiEntryHierarchy argVal) throws AustinException {
        GenCntEhiEntryHierarchy value = argVal;

        // The localized message is built before the update, passed to executeUpdate, and used
        // again if no row is inserted.
        String error = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
            new Object[] { "GenCntEhiEntryHierarchy" }).toString();
        // The six ints are grouped apart from the single string parameter. Their order is company,
        // container, parent, child, version, next version, with container type left out.
        int[] aiParams = {
            value.getCompanyId(),
            value.getContainerId(),
            value.getParentId(),
            value.getChildId(),
            value.getVersionId(),
            value.getNextVersionId()};
        String[] asParams = {
            value.getContainerType()};
        Object[] aoParams = null;
        int resUpd=0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_EHI_ENTRY_HIERARCHY_INSERT,
                aiParams, asParams, aoParams, error);
        // Zero affected rows counts as failure and is raised as AustinException.
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }


    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
        HashMap<String, Object> value = argVal;
        
        String error = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
            new Object[] { "GenCntEhiEntryHierarchy" }).toString();
        // A missing or null key becomes -1, the same as the column defaults. A present value must
        // be an Integer, or the cast throws ClassCastException.
        int[] aiParams = {
            (value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue()),
            (value.get("containerId") == null ? -1 : ((Integer)value.get("containerId")).intValue()),
            (value.get("parentId") == null ? -1 : ((Integer)value.get("parentId")).intValue()),
            (value.get("childId") == null ? -1 : ((Integer)value.get("childId")).intValue()),
            (value.get("versionId") == null ? -1 : ((Integer)value.get("versionId")).intValue()),
            (value.get("nextVersionId") == null ? -1 : ((Integer)value.get("nextVersionId")).intValue())};
        String[] asParams = {
            (String)value.get("containerType")};
        Object[] aoParams = null;
        int resUpd=0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_EHI_ENTRY_HIERARCHY_INSERT,
                aiParams, asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }


    public static int delByParentChild(IDBContext dbCtx, int companyId, int containerId, int parentId, int childId, int versionId, int nextVersionId)
        throws AustinException {
        // Matches on all six ints; unlike insert, a zero count is returned without an error.
        int[] aiParams = {companyId, containerId, parentId, childId, versionId, nextVersionId};
        String[] asParams = null;
        Object[] aoParams = null;
        // A plain English message, not localized like the insert message.
        String error = "Failed to execute 'delByParentChild' " + "on "
            + "'GenCntEhiEntryHierarchy'.";
        int resUpd=0;
        resUpd = dbCtx
            .executeUpdate(QueryXML.GEN_CNT_EHI_ENTRY_HIERARCHY_DELBYPARENTCHILD, aiParams, asParams, aoParams,
                error);
        return resUpd;
    }

    public static int delByChildIdAllVersions(IDBContext dbCtx, int companyId, int containerId, int childId)
        throws AustinException {
        // Passes no version ids, only the company, container and child ids.
        int[] aiParams = {companyId, containerId, childId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByChildIdAllVersions' " + "on "
            + "'GenCntEhiEntryHierarchy'.";
        int resUpd=0;
        resUpd = dbCtx
            .executeUpdate(QueryXML.GEN_CNT_EHI_ENTRY_HIERARCHY_DELBYCHILDIDALLVERSIONS, aiParams, asParams, aoParams,
                error);
        return resUpd;
    }

    public static int delByCatTreeId(IDBContext dbCtx, int companyId, int containerId)
        throws AustinException {
        // Binds only the company and container ids.
        int[] aiParams = {companyId, containerId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByCatTreeId' " + "on "
            + "'GenCntEhiEntryHierarchy'.";
        int resUpd=0;
        resUpd = dbCtx
            .executeUpdate(QueryXML.GEN_CNT_EHI_ENTRY_HIERARCHY_DELBYCATTREEID, aiParams, asParams, aoParams,
                error);
        return resUpd;
    }

    public static GenCntEhiEntryHierarchy[] getByParentId(IDBContext dbCtx, int companyId, int containerId, int parentId, int versionId, int nextVersionId)
        throws AustinException {
        IQuery q;
        GenCntEhiEntryHierarchy[] res;
        int[] aiParams = {companyId, containerId, parentId, versionId, nextVersionId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByParentId' " + "on "
            + "'GenCntEhiEntryHierarchy'.";      
        // Parameters are bound in the order company, container, parent, version, next version; the
        // error message is set on the query before execute.
        q = dbCtx.newQuery(QueryXML.GEN_CNT_EHI_ENTRY_HIERARCHY_GETBYPARENTID,aiParams,asParams,aoParams);
        q.setErrMsg(error);        
        // Rows pass through the shared processor; the cast holds because process returns a typed
        // array, which is empty when nothing matches.
        res=(GenCntEhiEntryHierarchy[])q.execute(GenCntEhiEntryHierarchyTable.inst());
        return res;
    }

    public static GenCntEhiEntryHierarchy[] getByChildId(IDBContext dbCtx, int companyId, int containerId, int childId, int versionId, int nextVersionId)
        throws AustinException {
        IQuery q;
        GenCntEhiEntryHierarchy[] res;
        int[] aiParams = {companyId, containerId, childId, versionId, nextVersionId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByChildId' " + "on "
            + "'GenCntEhiEntryHierarchy'.";      
        // Works like getByParentId but binds the child id in third position.
        q = dbCtx.newQuery(QueryXML.GEN_CNT_EHI_ENTRY_HIERARCHY_GETBYCHILDID,aiParams,asParams,aoParams);
        q.setErrMsg(error);        
        res=(GenCntEhiEntryHierarchy[])q.execute(GenCntEhiEntryHierarchyTable.inst());
        return res;
    }

    public static GenCntEhiEntryHierarchy[] getByCtrId(IDBContext dbCtx, int companyId, int containerId, int versionId, int nextVersionId)
        throws AustinException {
        IQuery q;
        GenCntEhiEntryHierarchy[] res;
        // Four ints: company, container, version and next version, with no parent or child id.
        int[] aiParams = {companyId, containerId, versionId, nextVersionId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByCtrId' " + "on "
            + "'GenCntEhiEntryHierarchy'.";      
        q = dbCtx.newQuery(QueryXML.GEN_CNT_EHI_ENTRY_HIERARCHY_GETBYCTRID,aiParams,asParams,aoParams);
        q.setErrMsg(error);        
        res=(GenCntEhiEntryHierarchy[])q.execute(GenCntEhiEntryHierarchyTable.inst());
        return res;
    }
    
    
}
