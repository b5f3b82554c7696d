/*
 * Describes a three-integer-column table and turns its result rows into
 * GenCtgCmcCategmapCategories objects. A static block runs once at class load and fills shared
 * maps with column types, drop, create and synonym SQL, and two non-unique indexes, choosing
 * Oracle or DB2 text from the configured db_type. The query, insert and delete methods build int
 * parameter arrays and run named statements through an IDBContext. Queries pass the shared
 * singleton as the row processor, and its process method walks the result set, calling
 * processRecord once per row. Insert throws when no row is affected, and getByCategoryId accepts
 * at most one row.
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

public class GenCtgCmcCategmapCategoriesTable implements IRsProcessor, IGenDBTable
{
    public static Logger logger = Logger.getLogger(GenCtgCmcCategmapCategoriesTable.class.getName());
 
    public String getTableName() { return "tctg_cmc_categmap_categories";}

  
    public ArrayList getColumns()
    {
        
        // Callers receive the shared static list itself, so any change made through it is seen by
        // every later caller.
        return tableColumns;
    }

    
    private static int getColumnLength(String multiRowColName) 
    {
        // Keys are the short names registered in the static block, without the cmc_ prefix; for
        // example "detail_id" maps to position 1. An unknown key gives a null Integer, and
        // unboxing it throws NullPointerException.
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
           
    public String getIndexType(String indexName) 
    {
        
        // Index names are stored in upper case such as "ICTG_CMC_0", and the lookup is
        // case-sensitive, so "ictg_cmc_0" finds nothing and the method returns null.
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
        {
                return (String)indexStructure.get("TYPE");
        }
        return null;
    }

    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        // An unknown name gives a null type and so false; both indexes defined here are
        // NON_UNIQUE_INDEX, so both also give false.
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }
 
    public ArrayList getIndexColumns(String indexName) 
    {
        
        // Returns null for an unknown name; otherwise it returns the shared upper-case column list
        // in index order.
        return (ArrayList)(getIndexes().get(indexName));
    }

        
    public String getDropSql() 
    {
        
        // The DROP_STMT and CREATE_STMT entries exist only when db_type matched oracle or db2, so
        // for any other database these getters return null.
        if ( null != tableInfo)
        {
                return tableInfo.get("DROP_STMT");
        }
        return null;
    }
    
    public String getCreateSql() 
    {
        
        if ( null != tableInfo)
        {
                // The create text keeps a literal {0} placeholder after the column list, which has
                // to be substituted before the statement is run.
                return tableInfo.get("CREATE_STMT");
        }
        return null;
    }
    
    public String getSynonymSql() 
    {
        
        if ( null != tableInfo)
        {
                // Set for every db_type; the text holds two statements, dropping the synonym cmc
                // and then creating it for this table.
                return tableInfo.get("SYNONYM_STMT");
        }
        return null;
    }
    
    public String getIndexDropSql(String indexName) 
    {
        
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
        {
                return (String)indexStructure.get("DROP_STMT");
        }
        return null;
    }
            
    public String getIndexCreateSql(String indexName) 
    {
        
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
        {
                // Like the table statement, the index create text ends with a {0} placeholder that
                // must be filled before use.
                return (String)indexStructure.get("CREATE_STMT");
        }
        return null;
    }
    
    /**
     * Serves as the toArray template in process, so the casts to GenCtgCmcCategmapCategories[] in
     * the query methods depend on this array's runtime type.
     */
    private Object[] _arrayTypeObj = GenCtgCmcCategmapCategories.EMPTY_ARRAY;
    /**
     * Created during class initialization, before the static block below runs. It holds no
     * per-query state, so this one instance serves every query.
     */
    private static GenCtgCmcCategmapCategoriesTable _inst = new GenCtgCmcCategmapCategoriesTable();
    public static IRsProcessor inst()
    {
        return _inst;
    }
    /**
     * Read once when the class loads, and compared without regard to case. A later change to
     * db_type does not alter the column types or SQL already built.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
    /**
     * All three are set to -1 at the end of the static block. processRecord substitutes them when
     * a column is SQL NULL, and since they are not final, other code can change them.
     */
    public static int COMPANY_ID_DEFAULT_VALUE;
    public static int DETAIL_ID_DEFAULT_VALUE;
    public static int CATEGORY_ID_DEFAULT_VALUE;
    
    // Static code to populate various tables. 
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    public static  ArrayList<String> indexList = new ArrayList<String>();
    public static  ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    /**
     * Maps short column names to their positions in tableColumns, so the order of add and put
     * calls in the static block must stay in step.
     */
    public static  HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    public static  HashMap<String, String> tableInfo = new HashMap<String, String>();
    public static  HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();
    
    static  
    {
        HashMap <String, String> info ;
        // Post-increment hands out positions 0, 1 and 2 in the same order the column maps are
        // added to tableColumns.
        int column = 0; 
         info = new HashMap<String, String>();
         info.put("NAME", "cmc_company_id");
         
         
         // For a db_type that is neither oracle nor db2, TYPE is never set for the column.
         if (IS_ORACLE)
         {
             info.put("TYPE", "number");
         }
         else if (IS_DB2)
         {
             info.put("TYPE", "integer");
         }
         // Precision and scale are stored together as text, for example "9, 0", and are recorded
         // whichever database is in use.
         info.put("LENGTH", "9, 0");
         tableColumns.add(info);
         columnNameToIndex.put("company_id", column++); 
         
         info = new HashMap<String, String>();
         info.put("NAME", "cmc_detail_id");
         
         
         if (IS_ORACLE)
         {
             info.put("TYPE", "number");
         }
         else if (IS_DB2)
         {
             info.put("TYPE", "integer");
         }
         info.put("LENGTH", "9, 0");
         tableColumns.add(info);
         columnNameToIndex.put("detail_id", column++); 
         
         info = new HashMap<String, String>();
         info.put("NAME", "cmc_category_id");
         
         
         if (IS_ORACLE)
         {
             info.put("TYPE", "number");
         }
         else if (IS_DB2)
         {
             info.put("TYPE", "integer");
         }
         info.put("LENGTH", "9, 0");
         tableColumns.add(info);
         columnNameToIndex.put("category_id", column++); 
          

         // The Oracle drop adds cascade constraints; the DB2 drop does not.
         if (IS_ORACLE)
         {
             tableInfo.put("DROP_STMT", "\n drop table tctg_cmc_categmap_categories cascade constraints;");                                
             tableInfo.put("CREATE_STMT", "\n create table tctg_cmc_categmap_categories\n ( \n     cmc_company_id                number(9, 0),\n     cmc_detail_id                 number(9, 0),\n     cmc_category_id               number(9, 0)\n ) {0} ;\n \n ");
         }
         else if (IS_DB2)
         {
             tableInfo.put("DROP_STMT", "\n drop table tctg_cmc_categmap_categories;");
             tableInfo.put("CREATE_STMT", "\n create table tctg_cmc_categmap_categories\n ( \n     cmc_company_id                integer,\n     cmc_detail_id                 integer,\n     cmc_category_id               integer\n ) {0} ;\n \n ");
         }
        
             tableInfo.put("SYNONYM_STMT", "\n drop synonym cmc;\n create synonym cmc for tctg_cmc_categmap_categories;\n \n ");
         
                
        	ArrayList<String> indexColumns;
	    	indexColumns = new ArrayList<String>();
	    	HashMap<String, String> indexStructure = new HashMap<String, String>(); 
	    	// Index columns are listed in upper case, detail id first and then company id, while
	    	// the SQL text uses lower case.
	    	indexColumns.add("CMC_DETAIL_ID");
                indexColumns.add("CMC_COMPANY_ID");
                indexes.put("ICTG_CMC_0", indexColumns);
                // indexList keeps insertion order, which the HashMap does not, so ICTG_CMC_0 comes
                // before ICTG_CMC_1 when iterating the list.
                indexList.add("ICTG_CMC_0");
                indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
                indexStructure.put("DROP_STMT", "drop index ictg_cmc_0;");
                indexStructure.put("CREATE_STMT", "create index ictg_cmc_0 on tctg_cmc_categmap_categories (\n         cmc_detail_id,\n         cmc_company_id\n )\n {0};");
                indexInfo.put("ICTG_CMC_0", indexStructure);
                
	    	indexColumns = new ArrayList<String>();
	    	indexStructure = new HashMap<String, String>(); 
	    	// This index leads with the category id, followed by detail id and company id.
	    	indexColumns.add("CMC_CATEGORY_ID");
                indexColumns.add("CMC_DETAIL_ID");
                indexColumns.add("CMC_COMPANY_ID");
                indexes.put("ICTG_CMC_1", indexColumns);
                indexList.add("ICTG_CMC_1");
                indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
                indexStructure.put("DROP_STMT", "drop index ictg_cmc_1;");
                indexStructure.put("CREATE_STMT", "create index ictg_cmc_1 on tctg_cmc_categmap_categories (\n         cmc_category_id,\n         cmc_detail_id,\n         cmc_company_id\n )\n {0};");
                indexInfo.put("ICTG_CMC_1", indexStructure);
                
        COMPANY_ID_DEFAULT_VALUE = -1;
        DETAIL_ID_DEFAULT_VALUE = -1;
        CATEGORY_ID_DEFAULT_VALUE = -1;
    } // Static 1 ends


    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        ArrayList results = new ArrayList();
        int i = 0 ;
        // If rs.next or processRecord throws, the matching endIteration call below is never
        // reached.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet"); //PERFORMANCE MONITOR
        while(rs.next()) 
        {
            i++;
            
            Object o = processRecord(rs);
	    
            // processRecord as written always returns a new object, so every row ends up in the
            // results.
            if (o != null)
            {
                results.add(o);
            }
            
        }
        // An empty result set gives a zero-length array, not null.
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet"); //PERFORMANCE MONITOR
        
        return res;
    }

    

    public static GenCtgCmcCategmapCategories processRecord(ResultSet rs) throws AustinException, SQLException
    {
        int intVal;
        // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0. A NULL
        // company id becomes 0 from getInt, wasNull is true, and it maps to -1; a stored 0 stays
        // 0. Columns 1 to 3 must be selected in company, detail, category order.
        GenCtgCmcCategmapCategories rowValue = new GenCtgCmcCategmapCategories(((intVal = rs.getInt(1)) == 0)?(rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal):intVal, 
			((intVal = rs.getInt(2)) == 0)?(rs.wasNull() ? DETAIL_ID_DEFAULT_VALUE : intVal):intVal, 
			((intVal = rs.getInt(3)) == 0)?(rs.wasNull() ? CATEGORY_ID_DEFAULT_VALUE : intVal):intVal);

        
        return rowValue;

    }

    public static GenCtgCmcCategmapCategories[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
        // The query string runs as given, with no bound parameters.
        return (GenCtgCmcCategmapCategories[])dbCtx.newQuery(query).execute(inst());
    }

    
    public static int insert(IDBContext dbCtx, 
                GenCtgCmcCategmapCategories input) throws AustinException
    {
        GenCtgCmcCategmapCategories value = input;
        // The localized message is built before the update, even when the update succeeds.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenCtgCmcCategmapCategories"}).toString();
        // The order of values must match the placeholders of the named insert statement.
        int[] aiParams = new int[] {value.getCompanyId(), value.getDetailId(), value.getCategoryId()};
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CMC_CATEGMAP_CATEGORIES_INSERT, aiParams, asParams, aoParams, error);
        // An update touching zero rows is treated as a failure and rethrown with the same message.
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }
        return resUpd;
    }

    
    
    
    public static int insert(IDBContext dbCtx, 
                HashMap<String, Object> input) throws AustinException
    {
        // Keys are companyId, detailId and categoryId. A value present under one of them must be
        // an Integer, or the cast throws ClassCastException.
        HashMap<String, Object> value = input;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenCtgCmcCategmapCategories"}).toString();
        // missing map entries are stored as -1
        int[] aiParams = new int[] {(value.get("companyId") == null) ? -1 : ((Integer)value.get("companyId")).intValue(), (value.get("detailId") == null) ? -1 : ((Integer)value.get("detailId")).intValue(), (value.get("categoryId") == null) ? -1 : ((Integer)value.get("categoryId")).intValue()};
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CMC_CATEGMAP_CATEGORIES_INSERT, aiParams, asParams, aoParams, error);
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }
        return resUpd;
    
    }
    
    public static GenCtgCmcCategmapCategories[] getByDetailId
            (IDBContext dbCtx, int companyId, int detailId) throws AustinException
    {
        // Company id comes before detail id, and the named query binds them in that order.
        int[] aiParams = new int[] {companyId, detailId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByDetailId' on 'GenCtgCmcCategmapCategories'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CMC_CATEGMAP_CATEGORIES_GETBYDETAILID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        // No matching rows gives a zero-length array.
        GenCtgCmcCategmapCategories[] res = (GenCtgCmcCategmapCategories[])q.execute(inst());    
        return res;
    }
    public static GenCtgCmcCategmapCategories getByCategoryId
            (IDBContext dbCtx, int companyId, int detailId, int categoryId) throws AustinException
    {
        int[] aiParams = new int[] {companyId, detailId, categoryId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByCategoryId' on 'GenCtgCmcCategmapCategories'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CMC_CATEGMAP_CATEGORIES_GETBYCATEGORYID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgCmcCategmapCategories[] res = (GenCtgCmcCategmapCategories[])q.execute(inst());
        // Two or more matches raise an exception, and no match returns null.
        if (res.length > 1) throw new AustinException("Too many values returned by GenCtgCmcCategmapCategories.getByCategoryId(...).");
        if (res.length == 1) return res[0];
        return null;
    }
   
    public static int delByDetailId
            (IDBContext dbCtx, int companyId, int detailId) throws AustinException
    {
        int[] aiParams = new int[] {companyId, detailId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByDetailId' on 'GenCtgCmcCategmapCategories'.";
        // Returns the number of rows deleted. Zero is returned as is and, unlike insert, is not an
        // error.
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CMC_CATEGMAP_CATEGORIES_DELBYDETAILID, aiParams, asParams, aoParams, error);    
        return resUpd;
    }
    public static int delByCategoryId
            (IDBContext dbCtx, int companyId, int detailId, int categoryId) throws AustinException
    {
        int[] aiParams = new int[] {companyId, detailId, categoryId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByCategoryId' on 'GenCtgCmcCategmapCategories'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CMC_CATEGMAP_CATEGORIES_DELBYCATEGORYID, aiParams, asParams, aoParams, error);    
        return resUpd;
    }


        /**
         * -1 marks an unset current value, and m_currentValue starts at it.
         */
        static final int UNSET_OWN_CURRENT_VALUE = -1;
        private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
        static int m_lastAllocatedValue = -1;
        static final int SEQUENCE_INCREMENT = 1;
}
