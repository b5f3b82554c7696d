/*
 * Maps the tctg_esr_entry_search_result table. A static block builds the column metadata, the
 * drop, create and synonym statements, and one index definition for Oracle or DB2, chosen from the
 * db_type setting, and the IGenDBTable getters read those shared static maps. Writes go through
 * insert, which cuts the data text into column-sized chunks and calls _insert once per chunk: row
 * order -1 for a single row, or 0, 1, 2 and so on for fragments. Reads go through execDynQuery or
 * getData, which pass the singleton as the IRsProcessor; process then builds one object per row
 * and joins fragment rows back onto their row-order-0 row.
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
import com.ibm.ccd.common.util.StringUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class GenCtgEsrEntrySearchResultTable implements  IRsProcessor, IGenDBTable {

    public static Logger logger = Logger.getLogger(GenCtgEsrEntrySearchResultTable.class.getName());
    /**
     * Maps each index name to its upper-case column names in index order; filled once by the
     * static block and returned as is by getIndexes.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList<String>();
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    /**
     * Maps the short column key, the name without the esr_ prefix, to its position in
     * tableColumns; getColumnLength depends on the two staying in step.
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = -1;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#getTableName()
     */
    public String getTableName() {
        return "tctg_esr_entry_search_result";
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#getColumns()
     */
    public ArrayList getColumns() {
        return tableColumns;
    }

    /**
     * Precondition: call this only with a column whose LENGTH is a plain integer, such as data's
     * "3000". The "9, 0" entries of the numeric columns make Integer.parseInt throw, and an
     * unknown key gives null from the map, so the unboxing throws.
     */
    private static int getColumnLength(String multiRowColName) {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#getIndexes()
     */
    public HashMap getIndexes() {
        return indexes;
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#getIndexList()
     */
    public ArrayList getIndexList() {
        return indexList;
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#getIndexType(java.lang.String)
     */
    public String getIndexType(String indexName) {
        // Returns null for any name not in indexInfo. ICTG_ESR_0 is the only name registered, with
        // type NON_UNIQUE_INDEX.
        String rv = null;
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
            rv = (String)indexStructure.get("TYPE");
        }
        return rv;
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#isIndexUnique(java.lang.String)
     */
    public boolean isIndexUnique(String indexName) {
        // Because of that, the result is false for ICTG_ESR_0 and for any unknown name, whose type
        // is null.
        String type = getIndexType(indexName);
        return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
    }
    
    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#getIndexColumns(java.lang.String)
     */
    public ArrayList getIndexColumns(String indexName) {
        // Gives null for an unknown index name.
        return (ArrayList) getIndexes().get(indexName);
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#getDropSql()
     */
    public String getDropSql() {
        String rv = null;
        // DROP_STMT and CREATE_STMT are put only for Oracle or DB2, so under any other db_type
        // this getter and getCreateSql return null.
        if(null != tableInfo) {
            rv = tableInfo.get("DROP_STMT");
        }
        return rv;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#getCreateSql()
     */
    public String getCreateSql() {
        String rv = null;
        if(null != tableInfo) {
            rv = tableInfo.get("CREATE_STMT");
        }
        return rv;
    }
    
     /* (non-Javadoc)
      * @see com.ibm.ccd.common.db.IGenDBTable#getSynonymSql()
      */
     public String getSynonymSql() {
         String rv = null;
         if (null != tableInfo) {
             // SYNONYM_STMT is stored whatever the database type, so this is the only statement
             // getter that is non-null for every db_type.
             rv = tableInfo.get("SYNONYM_STMT");
         }
         return rv;
     }

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#getIndexDropSql(java.lang.String)
     */
    public String getIndexDropSql(String indexName) {
        String rv = null;
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
            rv = (String) indexStructure.get("DROP_STMT");
        }
        return rv;
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#getIndexCreateSql(java.lang.String)
     */
    public String getIndexCreateSql(String indexName) {
        String rv = null;
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
            rv = (String) indexStructure.get("CREATE_STMT");
        }
        return rv;
    }

    /**
     * Handed to toArray so that process returns a GenCtgEsrEntrySearchResult[], which execDynQuery
     * and getData can cast. Because it is empty, toArray allocates a correctly typed array
     * whenever there are results, and returns this shared empty array when there are none.
     */
    private Object[] _arrayTypeObj = GenCtgEsrEntrySearchResult.EMPTY_ARRAY;

    //singleton
    private static GenCtgEsrEntrySearchResultTable _inst = new GenCtgEsrEntrySearchResultTable();
    
    /**
     * Returns the one shared instance that this class's queries use as their result-set processor.
     */
    public static IRsProcessor inst(){
        return _inst;
    }
    
    /**
     * Both flags are read once at class load. With a db_type that is neither value, the static
     * block stores no TYPE entries and no drop or create statements.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");    
    private static final RowOrderComparator rowOrderComparator = new RowOrderComparator();;

    static {
        // column runs from 0 to 5 in the same order as the tableColumns.add calls and the create
        // statements. processRecord also reads result columns 1 to 6 in this order.
        int column = 0;
        HashMap<String, String> info = new HashMap<String, String>();
        info.put("NAME", "esr_company_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
        	info.put("TYPE", "integer");
        }
        // "9, 0" is the precision and scale text exactly as written in number(9, 0).
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "esr_entry_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
        	info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("entry_id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "esr_sel_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
        	info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("sel_id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "esr_ctg_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
        	info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("ctg_id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "esr_data");
        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        } else if (IS_DB2) {
        	info.put("TYPE", "varchar");
        }
        // 3000 matches varchar2(3000) and varchar(3000), and it is the chunk size insert reads
        // through getColumnLength("data").
        info.put("LENGTH", "3000");
        tableColumns.add(info);
        columnNameToIndex.put("data", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "esr_row_order");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
        	info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("row_order", column++);
        if (IS_ORACLE) {
            tableInfo.put("DROP_STMT", "\n drop table tctg_esr_entry_search_result cascade constraints;");
            // The {0} after the closing parenthesis, here and in the index statement, is kept
            // literally in the stored text as a placeholder slot.
            tableInfo.put("CREATE_STMT", "\n create table tctg_esr_entry_search_result\n ( \n" +
                    "     esr_company_id                number(9, 0),\n" +
                    "     esr_entry_id                  number(9, 0),\n" +
                    "     esr_sel_id                    number(9, 0),\n" +
                    "     esr_ctg_id                    number(9, 0),\n" +
                    "     esr_data                      varchar2(3000),\n" +
                    "     esr_row_order                 number(9, 0)\n" +
                    " ) {0} ;\n " +
                    "\n ");
        } else if (IS_DB2) {
            tableInfo.put("DROP_STMT", "\n drop table tctg_esr_entry_search_result;");
            tableInfo.put("CREATE_STMT", "\n create table tctg_esr_entry_search_result\n ( \n" +
                    "     esr_company_id                integer,\n" +
                    "     esr_entry_id                  integer,\n" +
                    "     esr_sel_id                    integer,\n" +
                    "     esr_ctg_id                    integer,\n" +
                    "     esr_data                      varchar(3000),\n" +
                    "     esr_row_order                 integer\n" +
                    " ) {0} ;\n " +
                    "\n ");
        }
        // Drops and recreates the synonym esr; the same text is used for both databases.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym esr;\n create synonym esr for tctg_esr_entry_search_result;\n " +
                "\n ");
        
        ArrayList<String> indexColumns;
        HashMap<String, String> indexStructure;
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        // Index columns are stored in upper case, in the same order as in the index's create
        // statement.
        indexColumns.add("ESR_ENTRY_ID");
        indexColumns.add("ESR_SEL_ID");
        indexColumns.add("ESR_CTG_ID");
        indexes.put("ICTG_ESR_0", indexColumns);
        indexList.add("ICTG_ESR_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_esr_0;");
        indexStructure.put("CREATE_STMT", "create index ictg_esr_0 on tctg_esr_entry_search_result (\n" +
                "         esr_entry_id,\n" +
                "         esr_sel_id,\n" +
                "         esr_ctg_id\n" +
                " )\n {0};");
        indexInfo.put("ICTG_ESR_0", indexStructure);
    }    

    /**
     * Orders fragments by ascending row order, so process joins their text in the order insert
     * numbered them.
     */
    private static final class RowOrderComparator implements Comparator{
        // We only want to sort on the row order number
        public int compare(Object ob1, Object ob2)  {
            GenCtgEsrEntrySearchResult element1=(GenCtgEsrEntrySearchResult)ob1;
            GenCtgEsrEntrySearchResult element2=(GenCtgEsrEntrySearchResult)ob2;
            // The sign of the difference decides the order: row orders 2 and 5 give -3, which puts
            // element1 first.
            return element1.getRowOrder()-element2.getRowOrder();
        }

        public boolean compare(Object ob1) {
            return false; 
        }
    }
    
    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IRsProcessor#process(java.sql.ResultSet)
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        // Makes one pass over the result set and then one over the fragment groups. Rows with
        // order -1 or 0 go into results in result-set order, and rows with order above 0 are
        // grouped by key. Each group that has a matching row-order-0 head is then sorted and its
        // text is appended to that head.
        GenCtgEsrEntrySearchResult o;
        
        // Maintain the list of multi row resultset
        HashMap multiRowsList = new HashMap();        
        HashMap multiRowIndex = new HashMap();        
        
        ArrayList<Object> results = new ArrayList<Object>();
        
        // i equals the number of entries already in results, so it is the index the next add lands
        // at. It is recorded for row-order-0 heads so their fragments can find them later.
        int i = 0;
        // Opens a performance-log iteration under this name, which is closed under the same name
        // just before returning.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            o = processRecord(rs);
            // For the Multi row entities, the keys are to be different across different multi rows
            String key= "" + (o.getEntryId() + "|" + o.getSelId());
            if(null!=o) {
                int rowOrder = o.getRowOrder();
                if(rowOrder==-1) {   // Record stored in a single row
                    results.add(o);
                    i++;
                } else if (rowOrder == 0) {  // First fragment of a record stored in several rows
                    results.add(o);
                    // We put the index information on the map so that we can add the data to right position in results arraylist later
                    multiRowIndex.put(key, new Integer(i));
                    i++;
                } else if (rowOrder>0) {
                    ArrayList ar = (ArrayList) multiRowsList.get(key);
                    if (ar==null) {
                        ar = new ArrayList();
                        multiRowsList.put(key, ar);
                    }
                    ar.add(o);
                }
            }
        }
        // Work through the multi row list
        Iterator itr = multiRowsList.keySet().iterator();
        while(itr.hasNext()) {
            String key = (String)itr.next();
            ArrayList ar = (ArrayList)multiRowsList.get(key);
            // Continuation rows without their row-order-0 row in this result set are left out.
            if (multiRowIndex.get(key) == null) continue;
            // This is the head's position in results, taken from the counter i at the time the
            // head was added.
            int index = ((Integer)multiRowIndex.get(key)).intValue();
            if(ar==null) continue;
            // sort the remaining fragments by row order
            Collections.sort(ar, rowOrderComparator);
            int fragments = ar.size();                    
            StringBuffer sb_data = new StringBuffer(); 
            for (int j = 0; j < fragments; j++) {
                o = (GenCtgEsrEntrySearchResult) ar.get(j);
                sb_data.append(o.getData());
            }
            // Example: head "abc" plus fragments with order 2 holding "gh" and order 1 holding
            // "def" sort to "def", "gh", and the head ends with "abcdefgh".
            GenCtgEsrEntrySearchResult appendInstance = (GenCtgEsrEntrySearchResult)results.get(index);
            // Data could have already been set with the values fetched for index==0
            appendInstance.setData(appendInstance.getData() + sb_data);
        }
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;         
    }
    
    /**
     * Reads columns by position: 1 company, 2 entry, 3 sel, 4 ctg, 5 data, 6 row order. getInt
     * returns 0 for SQL NULL, so wasNull separates a stored 0, which is kept, from NULL, which
     * becomes the -1 default. Null data becomes "". Row order is not NULL-checked, so a NULL there
     * arrives as 0 and process treats the row as a head.
     */
    public static GenCtgEsrEntrySearchResult processRecord(ResultSet rs) throws AustinException, SQLException {
        
        GenCtgEsrEntrySearchResult rowValue;
        int intVal;
        String xmlVal;

        rowValue = new GenCtgEsrEntrySearchResult(
        			(intVal = rs.getInt(1)) == 0 ? rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal : intVal,
        			(intVal = rs.getInt(2)) == 0 ? rs.wasNull() ? ENTRY_ID_DEFAULT_VALUE : intVal : intVal,
        			(intVal = rs.getInt(3)) == 0 ? rs.wasNull() ? SEL_ID_DEFAULT_VALUE : intVal : intVal,
        			(intVal = rs.getInt(4)) == 0 ? rs.wasNull() ? CTG_ID_DEFAULT_VALUE : intVal : intVal,
        			(xmlVal = rs.getString(5)) == null ? DATA_DEFAULT_VALUE : xmlVal    );
        
        // Position of this row among the fragments of the data column
        rowValue.setRowOrder(rs.getInt(6));
        
        return rowValue;
    }
    
    /**
     * Executes the custom query given by the caller.
     * @param dbCtx An IDBContext object for the datasource connection.
     * @param query The query to execute.
     * @return An array of results, of type GenCtgEsrEntrySearchResult.
     */
    public static GenCtgEsrEntrySearchResult[] execDynQuery(IDBContext dbCtx, String query) throws AustinException{        
        // The cast holds because process builds its array through _arrayTypeObj.
        GenCtgEsrEntrySearchResult[] rv = (GenCtgEsrEntrySearchResult[]) dbCtx.newQuery(query).execute(inst());
        return rv;        
    }  
    
    /**
     * Utility function to insert data to DB, splitting the data column into fragments
     * 
     * @param dbCtx - An IDBContext object for the current DB connection.
     * @param argVal - An object of this type
     * @exception AustinException 
     */
    public static void insert(IDBContext dbCtx, GenCtgEsrEntrySearchResult argVal) throws AustinException {  
    	   // value is the caller's own object, not a copy, so after the loop argVal holds the last
    	   // chunk's data and row order.
    	   GenCtgEsrEntrySearchResult value = argVal; 
           int fragmentCount = 0;
           String data = value.getData();  
           // Resolves to 3000 from the static column metadata.
           int columnLength = getColumnLength("data");
           List data_fragments = StringUtils.splitStringIntoChunks(data, columnLength, 0);
           int data_fragment_count = data_fragments.size();
           // fragmentCount ends up equal to the chunk count, since the comparison is with 0. An
           // empty chunk list inserts nothing.
           fragmentCount = (data_fragment_count > fragmentCount)?data_fragment_count:fragmentCount;
           // A single chunk is written as one row with order -1. If the split yields three chunks,
           // the rows get orders 0, 1 and 2, which process reassembles.
           boolean hasFragments = (fragmentCount > 1); 
           for (int i=0; i<fragmentCount; i++) {
        	   value.setData((data_fragment_count >= i)?(String)data_fragments.get(i):null); 
               value.setRowOrder((hasFragments)?i:-1);
               // Each chunk is a separate update. An exception from _insert stops the loop, and
               // this method does nothing about rows already written for earlier chunks.
               _insert(dbCtx,value);
           }          
    }

    /**
     * Utility function to insert data to DB
     *  
     * @param dbCtx - An IDBContext object for the current DB connection.
     * @param argVal - An object of this type
     * @return number of rows inserted. Normally its one ; 
     * @exception AustinException 
     */
    public static int _insert(IDBContext dbCtx, GenCtgEsrEntrySearchResult argVal) throws AustinException {   
        // Passes company, entry, sel, ctg and row order, in that order, as the int parameters and
        // the data as the only string parameter to the named insert query. An update count of 0
        // raises AustinException with the localized failure message.
        GenCtgEsrEntrySearchResult value = argVal; 
        int resUpd;

        // The message is built before the update so it can be given to executeUpdate and reused
        // for the exception below.
        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]
                { "GenCtgEsrEntrySearchResult" }).toString(); 
        
        int[] aiParams = { value.getCompanyId(), value
                .getEntryId(), value.getSelId(), value
                .getCtgId(), value.getRowOrder() };
        String[] asParams =  {value.getData()};
        Object[] aoParams = null;

        resUpd = 0;
        
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ESR_ENTRY_SEARCH_RESULT_INSERT, aiParams, asParams,
                aoParams, error);

        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    }
    

    /**
     * Utility function to insert data to DB, splitting the data column into fragments
     * 
     * @param dbCtx - An IDBContext object for the current DB connection.
     * @param argVal - HashMap of values 
     * @exception AustinException 
     */
    public static void insert(IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException {  
           // The caller's map is changed in place: "data" and "rowOrder" are overwritten for each
           // chunk and keep the last chunk's values afterwards.
           HashMap<String,Object> value = argVal; 
           int fragmentCount = 0;
           // A "data" value that is not a String throws ClassCastException here.
           String data = (String)value.get("data");  
           int columnLength = getColumnLength("data");
           List data_fragments = StringUtils.splitStringIntoChunks(data, columnLength, 0);
           int data_fragment_count = data_fragments.size();
           fragmentCount = (data_fragment_count > fragmentCount)?data_fragment_count:fragmentCount;
           boolean hasFragments = (fragmentCount > 1); 
           for (int i=0; i<fragmentCount; i++) {
               value.put("data",(data_fragment_count >= i)?(String)data_fragments.get(i):null); 
               // Stored as an Integer because _insert casts "rowOrder" to Integer.
               value.put("rowOrder", new Integer((hasFragments)?i:-1));
               _insert(dbCtx,value);
           }          
    }

    /**
     * Utility function to insert data to DB
     *  
     * @param dbCtx - An IDBContext object for the current DB connection.
     * @param argVal - HashMap of values 
     * @return number of rows inserted. Normally its one ; 
     * @exception AustinException 
     */
    public static int _insert(IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException {   
        HashMap<String,Object> value = argVal; 
        int resUpd;

        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]
                { "GenCtgEsrEntrySearchResult" }).toString();
        // A missing or null key becomes -1, the same as the read defaults; a present value must be
        // an Integer, or the cast throws.
        int[] aiParams = { 
                (value.get("companyId") == null)? -1:((Integer)value.get("companyId")).intValue(), 
                (value.get("entryId")   == null)? -1:((Integer)value.get("entryId")).intValue(), 
                (value.get("selId")     == null)? -1:((Integer)value.get("selId")).intValue(), 
                (value.get("ctgId")     == null)? -1:((Integer)value.get("ctgId")).intValue(), 
                (value.get("rowOrder")  == null)? -1:((Integer)value.get("rowOrder")).intValue() };        
        // A missing "data" key passes a null string parameter.
        String[] asParams = {(String)value.get("data")};
        Object[] aoParams = null;

        resUpd = 0;
        
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ESR_ENTRY_SEARCH_RESULT_INSERT, aiParams, asParams,
                aoParams, error);

        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    }
    
    /**
     * Fetches the search result for the given keys.
     *  
     * @param dbCtx IDBContext DB context
     * @param entryId int 
     * @param ctgId int 
     * @param selId int 
     * @return GenCtgEsrEntrySearchResult, or null if none was found
     * @throws AustinException operation result does not match to expection 
     */
    public static GenCtgEsrEntrySearchResult getData(IDBContext dbCtx, int entryId, int ctgId, int selId) throws AustinException{        
        // process merges fragment rows before the length check, so a record stored as several rows
        // counts as one result. More than one result throws; none returns null.
        GenCtgEsrEntrySearchResult[] res;
        int[] aiParams    = {entryId, ctgId, selId} ;
        String[] asParams = null;
        Object[] aoParams = null;
        String error      = "Failed to execute 'getData' on 'GenCtgEsrEntrySearchResult'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ESR_ENTRY_SEARCH_RESULT_GETDATA, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        res = (GenCtgEsrEntrySearchResult[])q.execute(inst());

        if (res.length > 1) throw new AustinException("Too many values returned by GenCtgEsrEntrySearchResult.getData(...).");
        if (res.length == 1) return res[0]; 
        return null;
    }
    
    /**
     * Deletes the rows of the given selection id.
     *  
     * @param dbCtx IDBContext DB context
     * @param selId int 
     * @return int
     * @throws AustinException operation result does not match to expection 
     */
    public static int delById(IDBContext dbCtx, int selId) throws AustinException{
        // Returns the affected row count as is; unlike _insert, zero rows deleted is not treated
        // as an error.
        int resUpd;
        int[] aiParams    = {selId} ;
        String[] asParams = null;
        Object[] aoParams = null;
        String error      = "Failed to execute 'delById' on 'GenCtgEsrEntrySearchResult'.";

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ESR_ENTRY_SEARCH_RESULT_DELBYID, aiParams, asParams, aoParams, error);

        return resUpd;
    }

    /*
     *  Default values.
     */
    public static final int DATA_SEARCH_LENGTH = 0;

    /**
     * processRecord uses these when a column is NULL. They are mutable public statics, so changing
     * one changes every later read. The -1 for row order is the same value insert uses to mark a
     * single-row record.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int ENTRY_ID_DEFAULT_VALUE = -1;
    public static int SEL_ID_DEFAULT_VALUE = -1;
    public static int CTG_ID_DEFAULT_VALUE = -1;
    public static String DATA_DEFAULT_VALUE = "";
    public static int ROW_ORDER_DEFAULT_VALUE = -1;
    
}
