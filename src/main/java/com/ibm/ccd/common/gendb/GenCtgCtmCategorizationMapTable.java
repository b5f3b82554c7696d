/*
 * Maps the tctg_ctm_categorization_map table to GenCtgCtmCategorizationMap rows and describes the
 * table's schema. A static initializer builds the column, table and index metadata once per class
 * load, choosing Oracle or DB2 type names and DDL from the db_type setting, and the getters serve
 * that shared metadata. Reads run a query with the singleton inst(), whose process turns each
 * ResultSet row into a value through processRecord. insert draws a new id from a batched,
 * synchronized sequence cache, while insertAll keeps the caller's id.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.UpdateSequenceBatchSize;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GenCtgCtmCategorizationMapTable implements IRsProcessor, IGenDBTable
{
    public static Logger logger = Logger.getLogger(GenCtgCtmCategorizationMapTable.class.getName());
    
    /**
     * Index name to its column names, all upper-case; the keys match the entries of indexList and
     * the keys of indexInfo.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList<String>();
    
    /**
     * One map per column with NAME, TYPE and LENGTH, in table order; columnNameToIndex maps the
     * column name without its ctm_ prefix to that position, e.g. categmap_name to 2.
     */
    public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    /**
     * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT; when db_type is neither oracle nor db2 only
     * SYNONYM_STMT is filled, so getDropSql and getCreateSql return null.
     */
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

    public String getTableName()
    {
        return "tctg_ctm_categorization_map";
    }
    public ArrayList getColumns() { return tableColumns; }
    
    /**
     * Looks up the column's position, then parses its LENGTH; only the varchar columns hold a
     * plain number (categmap_name gives 300), while the numeric ones hold "9, 0", which
     * Integer.parseInt rejects, and an unknown name fails when unboxing the null position.
     */
    private static int getColumnLength(String multiRowColName)
    {
        int colIndex = columnNameToIndex.get(multiRowColName);
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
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
     * Keys are upper-case, so getIndexType("ictg_ctm_0") returns null while "ICTG_CTM_0" returns
     * NON_UNIQUE_INDEX.
     */
    public String getIndexType(String indexName)
    {
        String result = null;
        HashMap indexStructure = (HashMap)(indexInfo.get(indexName));
        if (null != indexStructure)
        {
            result = (String) indexStructure.get("TYPE");
        }
        return result; 
    }
    
    /**
     * Only UNIQUE_INDEX and UNIQUE_KEY count; the primary key CTM_0_PK has type PRIMARY_KEY, so
     * this returns false for it, and also for unknown names.
     */
    public boolean isIndexUnique(String indexName)
    {
        boolean result = false;
        
        String type = getIndexType(indexName);
        if (("UNIQUE_INDEX".equals(type)) || ("UNIQUE_KEY".equals(type)))
        {
            result = true;
        }
        return result;
    }

    /**
     * Returns null for an unknown index name, since it reads straight from indexes.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        return ((ArrayList)(getIndexes().get(indexName))); 
    }
    
    /**
     * tableInfo is set at declaration and never reassigned here, so a null result means only that
     * the key is absent.
     */
    public String getDropSql() 
    {
        String result = null;
        if (null != tableInfo) 
        {
            result = tableInfo.get("DROP_STMT");
        }
        return result; 
    }
    public String getCreateSql() 
    {
        String result = null;
        if (null != tableInfo) 
        {
            result = tableInfo.get("CREATE_STMT");
        }
        return result; 
    }
    public String getSynonymSql() 
    {
        String result = null;
        if (null != tableInfo) 
        {
            result = tableInfo.get("SYNONYM_STMT");
        }
        return result; 
    }
    public String getIndexDropSql(String indexName)
    {
        String result = null;
        HashMap indexStructure = (HashMap)(indexInfo.get(indexName));
        if (null != indexStructure)
        {
            result = (String) indexStructure.get("DROP_STMT");
        }
        return result; 
    }
    public String getIndexCreateSql(String indexName)
    {
        String result = null;
        HashMap indexStructure = (HashMap)(indexInfo.get(indexName));
        if (null != indexStructure)
        {
            result = (String) indexStructure.get("CREATE_STMT");
        }
        return result; 
    }

    /**
     * Empty typed array handed to toArray in process, so the result carries the row type that
     * execDynQuery and the getBy methods cast to.
     */
    private Object[] _arrayTypeObj = GenCtgCtmCategorizationMap.EMPTY_ARRAY;
    /**
     * Shared processor passed to every query execute call in this class; it holds no per-query
     * state.
     */
    private static GenCtgCtmCategorizationMapTable _inst = new GenCtgCtmCategorizationMapTable();
    public static IRsProcessor inst() { return _inst; }
    /**
     * Static fields initialize in source order, so these two flags are set before the static block
     * below reads them.
     */
    private static final boolean IS_DB2 = (Configuration.getValue("db_type").equalsIgnoreCase("db2"));
    private static final boolean IS_ORACLE = (Configuration.getValue("db_type").equalsIgnoreCase("oracle"));
    static {
        // Counts positions as each column map is appended, keeping columnNameToIndex in step with
        // tableColumns.
        int column = 0;
        
        HashMap<String, String>  indexStructure = null;
        indexStructure = new HashMap<String, String>();
        indexStructure.put("TYPE", "PRIMARY_KEY");
        indexStructure.put("DROP_STMT",
            "alter table tctg_ctm_categorization_map drop \n"+
            "     constraint ctm_0_pk;");
        indexStructure.put("CREATE_STMT",
            "alter table tctg_ctm_categorization_map add \n"+
            "     constraint ctm_0_pk\n"+
            "         primary key (ctm_categmap_id);");
        // The primary key's metadata is registered in indexInfo here; its column list is added to
        // indexes and indexList at the end of the block.
        indexInfo.put("CTM_0_PK",indexStructure);
        HashMap<String, String> info = null;
        info = new HashMap<String, String>();
        info.put("NAME", "ctm_company_id");
        if (IS_ORACLE)
        {
            info.put("TYPE","number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE","integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "ctm_categmap_id");
        if (IS_ORACLE)
        {
            info.put("TYPE","number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE","integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("categmap_id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "ctm_categmap_name");
        if (IS_ORACLE)
        {
            info.put("TYPE","varchar2");
        }
        else if (IS_DB2)
        {
            info.put("TYPE","varchar");
        }
        info.put("LENGTH", "300");
        tableColumns.add(info);
        columnNameToIndex.put("categmap_name", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "ctm_filespec_id");
        if (IS_ORACLE)
        {
            info.put("TYPE","number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE","integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("filespec_id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "ctm_cattree_id");
        if (IS_ORACLE)
        {
            info.put("TYPE","number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE","integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("cattree_id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "ctm_deffile_attr");
        if (IS_ORACLE)
        {
            info.put("TYPE","varchar2");
        }
        else if (IS_DB2)
        {
            info.put("TYPE","varchar");
        }
        info.put("LENGTH", "300");
        tableColumns.add(info);
        columnNameToIndex.put("deffile_attr", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "ctm_object_group_id");
        if (IS_ORACLE)
        {
            info.put("TYPE","number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE","integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("object_group_id", column++);
        
            // Table DDL mirrors the column metadata above; both variants end with a literal {0}
            // placeholder after the column list, which getCreateSql returns unfilled.
            if (IS_ORACLE)
            {
                tableInfo.put("DROP_STMT", "\n"+
                    " drop table tctg_ctm_categorization_map cascade constraints;");
                tableInfo.put("CREATE_STMT", "\n"+
                    " create table tctg_ctm_categorization_map\n"+
                    " ( \n"+
                    "     ctm_company_id                number(9, 0),\n"+
                    "     ctm_categmap_id               number(9, 0) not null,\n"+
                    "     ctm_categmap_name             varchar2(300),\n"+
                    "     ctm_filespec_id               number(9, 0),\n"+
                    "     ctm_cattree_id                number(9, 0),\n"+
                    "     ctm_deffile_attr              varchar2(300),\n"+
                    "     ctm_object_group_id           number(9, 0),\n"+
                    "     constraint ctm_0_pk\n"+
                    "         primary key (ctm_categmap_id)\n"+
                    " ) {0} ;\n"+
                    " \n "
                    );
            }
            else if (IS_DB2)
            {
                tableInfo.put("DROP_STMT", "\n"+
                    " drop table tctg_ctm_categorization_map;");
                tableInfo.put("CREATE_STMT", "\n"+
                    " create table tctg_ctm_categorization_map\n"+
                    " ( \n"+
                    "     ctm_company_id                integer,\n"+
                    "     ctm_categmap_id               integer not null,\n"+
                    "     ctm_categmap_name             varchar(300),\n"+
                    "     ctm_filespec_id               integer,\n"+
                    "     ctm_cattree_id                integer,\n"+
                    "     ctm_deffile_attr              varchar(300),\n"+
                    "     ctm_object_group_id           integer,\n"+
                    "     constraint ctm_0_pk\n"+
                    "         primary key (ctm_categmap_id)\n"+
                    " ) {0} ;\n"+
                    " \n "
                    );
            }
            // Synonym SQL is the same for both databases and is set whatever db_type is.
            tableInfo.put("SYNONYM_STMT", "\n"+
                " drop synonym ctm;\n"+
                " create synonym ctm for tctg_ctm_categorization_map;\n"+
                " \n "
            );

        

        // Index lists and DDL are the same for both databases; names are stored upper-case as map
        // keys and lower-case in the SQL text.
        ArrayList<String> indexColumns = null;
        
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("CTM_COMPANY_ID");
        indexes.put("ICTG_CTM_0", indexColumns );
        indexList.add("ICTG_CTM_0" );
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT",
            "drop index ictg_ctm_0;");
        indexStructure.put("CREATE_STMT",
            "create index ictg_ctm_0 on tctg_ctm_categorization_map (\n"+
            "         ctm_company_id\n"+
            " )\n"+
            " {0};");
        indexInfo.put("ICTG_CTM_0",indexStructure);
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("CTM_CATEGMAP_ID");
        indexColumns.add("CTM_COMPANY_ID");
        indexes.put("ICTG_CTM_1", indexColumns );
        indexList.add("ICTG_CTM_1" );
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT",
            "drop index ictg_ctm_1;");
        indexStructure.put("CREATE_STMT",
            "create index ictg_ctm_1 on tctg_ctm_categorization_map (\n"+
            "         ctm_categmap_id,\n"+
            "         ctm_company_id\n"+
            " )\n"+
            " {0};");
        indexInfo.put("ICTG_CTM_1",indexStructure);
        // The primary key's column list goes last, so indexList order is ICTG_CTM_0, ICTG_CTM_1,
        // CTM_0_PK.
        indexColumns = new ArrayList<String>();
        indexColumns.add("CTM_CATEGMAP_ID");
        indexes.put("CTM_0_PK", indexColumns );
        indexList.add("CTM_0_PK" );
    }
    /**
     * Values processRecord substitutes for SQL NULL; they are public and not final, so changing
     * one changes what later reads return.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int CATEGMAP_ID_DEFAULT_VALUE = -1;
    public static String CATEGMAP_NAME_DEFAULT_VALUE = "";
    public static int FILESPEC_ID_DEFAULT_VALUE = -1;
    public static int CATTREE_ID_DEFAULT_VALUE = -1;
    public static String DEFFILE_ATTR_DEFAULT_VALUE = "";
    public static int OBJECT_GROUP_ID_DEFAULT_VALUE = -1;

    /**
     * Reads every row through processRecord into a list; null results would be skipped, though
     * processRecord always returns an object. If a row throws, endIteration is not reached for
     * this perf log iteration.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList results = new ArrayList();
        Object o;
        int i= 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");//$NON-NLS-1$
        while (rs.next()) {
            i++;
            o = processRecord(rs);
            if (o != null)
                results.add(o);
        }

        Object res2 = results.toArray(_arrayTypeObj);      
        
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");//$NON-NLS-1$
        return res2;
    }
    
    /**
     * Sequence cache shared by all threads: m_currentValue is the last id handed out and
     * m_lastAllocatedValue the end of the batch reserved from the database; both start at -1, so
     * their equality forces the first call to fetch a batch.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    final static int SEQUENCE_INCREMENT = 1;
    

    /**
     * Reads columns by position, so the query must select them in table order: company, categmap
     * id, name, filespec, cattree, deffile attr, object group.
     */
    public static GenCtgCtmCategorizationMap processRecord(ResultSet rs)
        throws AustinException, SQLException 
    {
        int intVal; 
        String xmlVal;
        
        // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0: a NULL
        // ctm_filespec_id becomes -1, while a stored 0 stays 0. Null strings become "".
        GenCtgCtmCategorizationMap rowValue = new GenCtgCtmCategorizationMap(
            (((intVal = rs.getInt(1)) == 0)?((rs.wasNull())?(COMPANY_ID_DEFAULT_VALUE):(intVal)):(intVal)),
            (((intVal = rs.getInt(2)) == 0)?((rs.wasNull())?(CATEGMAP_ID_DEFAULT_VALUE):(intVal)):(intVal)),
            (((xmlVal = rs.getString(3)) == null)?(CATEGMAP_NAME_DEFAULT_VALUE):(xmlVal)),
            (((intVal = rs.getInt(4)) == 0)?((rs.wasNull())?(FILESPEC_ID_DEFAULT_VALUE):(intVal)):(intVal)),
            (((intVal = rs.getInt(5)) == 0)?((rs.wasNull())?(CATTREE_ID_DEFAULT_VALUE):(intVal)):(intVal)),
            (((xmlVal = rs.getString(6)) == null)?(DEFFILE_ATTR_DEFAULT_VALUE):(xmlVal)),
            (((intVal = rs.getInt(7)) == 0)?((rs.wasNull())?(OBJECT_GROUP_ID_DEFAULT_VALUE):(intVal)):(intVal))
        );
        return rowValue;
    }

    /**
     * Runs the given SQL text; its select list must match processRecord's column order, and the
     * cast holds because process builds its array from _arrayTypeObj.
     */
    public static GenCtgCtmCategorizationMap[] execDynQuery(IDBContext dbCtx, String query)
        throws AustinException 
    {
        return (GenCtgCtmCategorizationMap[])(dbCtx.newQuery(query).execute(inst()));
    }
    

    /**
     * Ignores the value's own categmap id and binds a fresh one from getSequence; the bound id is
     * not written back to argVal, so the caller cannot read it from the object.
     */
    public static int insert(IDBContext dbCtx, GenCtgCtmCategorizationMap argVal)
        throws AustinException 
    {
        GenCtgCtmCategorizationMap value = ((GenCtgCtmCategorizationMap)(argVal));
        String error = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
            new Object[]{ "GenCtgCtmCategorizationMap" }).toString();
        // Integer parameters follow the query's order: company, new id, filespec, cattree, object
        // group; the two strings follow in asParams.
        int[] aiParams = { value.getCompanyId(), getSequence(dbCtx), value.getFilespecId(), value.getCattreeId(), value.getObjectGroupId() };
        String [] asParams = { value.getCategmapName(), value.getDeffileAttr() };
        Object[] aoParams = null;
        int resUpd = 0;
        
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTM_CATEGORIZATION_MAP_INSERT, aiParams, asParams, aoParams,
            error);
        // Zero affected rows is treated as failure and raised with the same localized message.
        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    }
    
    /**
     * Map form of insert: allocates a new id and stores it under categmapId in the caller's map,
     * so the caller can read the generated id afterwards.
     */
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)
        throws AustinException 
    {
        HashMap<String, Object> value = ((HashMap<String, Object>)(argVal));
        String error = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
            new Object[]{ "GenCtgCtmCategorizationMap" }).toString();
        
        value.put("categmapId",new Integer(getSequence(dbCtx)));
        
        // Missing keys bind -1, matching the default values above; a present value that is not an
        // Integer throws ClassCastException. Missing string keys bind null.
        int[] aiParams = { (null==value.get("companyId"))?-1:((Integer) value.get("companyId")).intValue(),
                           (null==value.get("categmapId"))?-1:((Integer) value.get("categmapId")).intValue(),
                           (null==value.get("filespecId"))?-1:((Integer) value.get("filespecId")).intValue(),
                           (null==value.get("cattreeId"))?-1:((Integer) value.get("cattreeId")).intValue(),
                           (null==value.get("objectGroupId"))?-1:((Integer) value.get("objectGroupId")).intValue() };
        String [] asParams = { (String)value.get("categmapName"), (String)value.get("deffileAttr") } ;
        Object[] aoParams = null;
        int resUpd = 0;
        
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTM_CATEGORIZATION_MAP_INSERT, aiParams, asParams, aoParams,
            error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Unlike insert, binds the caller's categmap id as given, through the INSERTALL query.
     */
    public static int insertAll(IDBContext dbCtx, GenCtgCtmCategorizationMap argVal)
        throws AustinException 
    {
        String error = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
            new Object[]{ "GenCtgCtmCategorizationMap" }).toString();
            
        GenCtgCtmCategorizationMap value = ((GenCtgCtmCategorizationMap)(argVal));
        int[] aiParams = { value.getCompanyId(), value.getCategmapId(), value.getFilespecId(), value.getCattreeId(), value.getObjectGroupId() };
        String [] asParams = { value.getCategmapName(), value.getDeffileAttr() };
        Object[] aoParams = null;
        int resUpd = 0;
        
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTM_CATEGORIZATION_MAP_INSERTALL, aiParams, asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    }

    /**
     * Synchronized on the class so the check, the increment and any batch fetch run as one step
     * across threads. Example with a batch size of 20: a fetch that reads 100 returns 101 and
     * reserves up to 120; the next 19 calls return 102 through 120, and the call after that
     * fetches again.
     */
    public static synchronized int getSequence(IDBContext dbCtx)
    {
        if (m_currentValue == m_lastAllocatedValue)
            return getNextBatchFromDB(dbCtx);
            
        m_currentValue += SEQUENCE_INCREMENT;
        return m_currentValue;
    }


    /**
     * Runs only under getSequence's lock. Counters change only after the query succeeds, so a
     * failure leaves the cache as it was; any exception, including the one for a result that is
     * not exactly one value, is rethrown wrapped in a new AustinException.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx)
    {
        String error = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        try
        {
            IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CTM_CATEGORIZATION_MAP_GETSEQUENCE, null, null);
            q.setErrMsg(error);
            int []res = ((int[]) (q.execute(Int1DProcessor.inst())));
    
    
            if (res.length != 1)
                throw new AustinException(error);
    
            int previousLastAllocatedValue = res[0];
            
            m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
            
            // With a batch size of 1 the last allocated value equals the current one, so every
            // getSequence call goes to the database.
            m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1)*SEQUENCE_INCREMENT;
            
            return m_currentValue;
        }
        catch (Exception ae)
        {
            throw new AustinException("Error!!! Could not get the next sequence value. " +
                                                ae.getMessage(),
                                                ae);
        }
    }

        /**
         * Map form of insertAll: missing integer keys bind -1 and missing strings bind null; the
         * id comes from the map, not the sequence.
         */
        public static int insertAll(IDBContext dbCtx, Map<String,Object> argVal)
            throws AustinException 
        {
            String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                new Object[]{ "Core Attributes " }).toString();
                
            Map<String, Object> value = ((Map<String, Object>)(argVal));
            
            int[] aiParams = { 
                       (null==value.get("companyId"))?-1:((Integer) value.get("companyId")).intValue(),
                       (null==value.get("categmapId"))?-1:((Integer) value.get("categmapId")).intValue(),
                       (null==value.get("filespecId"))?-1:((Integer) value.get("filespecId")).intValue(),
                       (null==value.get("cattreeId"))?-1:((Integer) value.get("cattreeId")).intValue(),
                       (null==value.get("objectGroupId"))?-1:((Integer) value.get("objectGroupId")).intValue()
                 };
            
            String [] asParams = { 
                       (String)value.get("categmapName"),
                       (String)value.get("deffileAttr")
                  };
            
            Object[] aoParams = null;
            int resUpd = 0;
            
            resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTM_CATEGORIZATION_MAP_INSERTALL, aiParams, asParams, aoParams, error);
            if (resUpd == 0) {
                throw new AustinException(error);
            }
            return resUpd;
        }

        /**
         * Returns every row for the company, as an empty array when there are none.
         */
        public static GenCtgCtmCategorizationMap [] getByCompanyId (IDBContext dbCtx, 
                                    int companyId)
                throws AustinException
        {
            int[] aiParams = { companyId  } ;
            String [] asParams = null;
            String error = "Failed to execute \'getByCompanyId\' on \'GenCtgCtmCategorizationMap\'.";
            Object[] aoParams = null;
            
            IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CTM_CATEGORIZATION_MAP_GETBYCOMPANYID, aiParams, asParams, aoParams);    
            q.setErrMsg(error);
            GenCtgCtmCategorizationMap[] res = (GenCtgCtmCategorizationMap[])(q.execute(inst()));
            
            return res;
        }

        /**
         * Expects at most one row: more than one throws, none returns null.
         */
        public static GenCtgCtmCategorizationMap getByCategoryMapId (IDBContext dbCtx, 
                                    int companyId, 
                                    int categmapId)
                throws AustinException
        {
            int[] aiParams = { companyId, categmapId  } ;
            String [] asParams = null;
            String error = "Failed to execute \'getByCategoryMapId\' on \'GenCtgCtmCategorizationMap\'.";
            Object[] aoParams = null;
            
            IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CTM_CATEGORIZATION_MAP_GETBYCATEGORYMAPID, aiParams, asParams, aoParams);    
            q.setErrMsg(error);
            GenCtgCtmCategorizationMap[] res = (GenCtgCtmCategorizationMap[])(q.execute(inst()));
            
            if (res.length > 1)
                throw new AustinException("Too many values returned by GenCtgCtmCategorizationMap.getByCategoryMapId(...).");
                
            if (res.length == 1)
                return res[0];
            else
                return null;
        }

        /**
         * Returns the number of deleted rows; unlike the insert methods, zero rows is not an
         * error.
         */
        public static int delByCategoryMapId (IDBContext dbCtx, 
            int companyId, 
            int categmapId)
            throws AustinException 
        {
            int[] aiParams = { companyId, categmapId  } ;
            String [] asParams = null;
            String error = "Failed to execute \'delByCategoryMapId\' on \'GenCtgCtmCategorizationMap\'.";
            Object[] aoParams = null;
            int resUpd = 0;
        
            resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTM_CATEGORIZATION_MAP_DELBYCATEGORYMAPID, aiParams, asParams, aoParams, error);
            return resUpd;
        }
    }
