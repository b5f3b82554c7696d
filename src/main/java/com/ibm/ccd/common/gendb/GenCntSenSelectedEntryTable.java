/*
 * Describes the tcnt_sen_selected_entry table and reads and writes its rows. A static initializer
 * fills shared maps with column metadata, DDL text and one index definition, choosing Oracle or
 * DB2 syntax from the db_type setting. Those maps are served through the IGenDBTable methods. As
 * an IRsProcessor, the single shared instance turns each result-set row into a
 * GenCntSenSelectedEntry, with SQL NULLs mapped to the *_DEFAULT_VALUE fields. Static insert,
 * delete and select helpers bind int and String parameters to named QueryXML statements through an
 * IDBContext, and the select helpers hand the shared instance to the query to convert the rows.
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
 * All metadata lives in static fields that the static block fills at class load, so every instance
 * reports the same columns, statements and indexes.
 */
public class GenCntSenSelectedEntryTable implements IRsProcessor, IGenDBTable
{
    public static Logger logger = Logger.getLogger(GenCntSenSelectedEntryTable.class.getName());
    
    // Static list of indexes
    public static HashMap<String,ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>();
    
    // Table indexes
    public static ArrayList<String> indexList = new ArrayList<String>();
    
    // Columns of the table
    public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
    
    // Map from column name to index
    public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();
    
    // Table drop, create, synonym statement
    public static HashMap<String,String> tableInfo = new HashMap<String,String>();
    
    // Table indexes
    public static HashMap<String,HashMap<String,String>> indexInfo = new HashMap<String,HashMap<String,String>>();

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = -1;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;
    
    public String getTableName()
    {
        // Table name is fixed; the SQL and synonym statements below use the same literal.
        return "tcnt_sen_selected_entry";
    }

    public ArrayList getColumns()
    {
        // Returns the shared static list itself, so any change a caller makes is seen by every
        // user of this class.
        return tableColumns;
    }
    
    private static int getColumnLength(String multiRowColName)
    {
        // The key must be one of the short names registered in the static block, such as
        // "entry_id"; an unknown name gives null, and calling intValue on it throws
        // NullPointerException.
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);
        // Only the get_children entry holds a plain integer ("80"); the numeric columns store "9,
        // 0", which Integer.parseInt rejects with NumberFormatException.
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
        // Returns null for any index name not registered in indexInfo; the only one registered is
        // ICNT_SEN_0.
        HashMap indexStructure =  (HashMap) indexInfo.get(indexName);
        if (null != indexStructure)
            return (String) indexStructure.get("TYPE");
        return (null);
    }
    
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        // ICNT_SEN_0 has type "NON_UNIQUE_INDEX", so this returns false for it, and also false for
        // unknown names, whose type is null.
        return ("UNIQUE_INDEX".equals(type) || 
                "UNIQUE_KEY".equals(type));
    }
    
    public ArrayList getIndexColumns(String indexName)
    {
        return (ArrayList) getIndexes().get(indexName);
    }
    
    public String getDropSql()
    {
        // tableInfo is created at declaration, so this test always passes; when db_type is neither
        // oracle nor db2, no DROP_STMT is stored and get returns null.
        if (null != tableInfo)
            return tableInfo.get("DROP_STMT");
        return (null);
    }
    
    public String getCreateSql()
    {
        // Returns null when db_type matched neither database, because the static block then stores
        // no CREATE_STMT.
        if (null != tableInfo)
            return tableInfo.get("CREATE_STMT");
        return (null);
    }
    
    public String getSynonymSql()
    {
        // SYNONYM_STMT is stored for every db_type, so this is non-null once the class has loaded.
        if (null != tableInfo)
            return tableInfo.get("SYNONYM_STMT");
        return (null);
    }
    
    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure =  (HashMap) indexInfo.get(indexName);
        if (null != indexStructure)
            return (String) indexStructure.get("DROP_STMT");
        return (null);
    }
    
    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure =  (HashMap) indexInfo.get(indexName);
        if (null != indexStructure)
            return (String) indexStructure.get("CREATE_STMT");
        return (null);
    }
    /**
     * Kept only as the element-type token for toArray in process.
     */
    private Object[] _arrayTypeObj = GenCntSenSelectedEntry.EMPTY_ARRAY;
    /**
     * Single shared processor; the query helpers pass it to IQuery.execute to convert rows.
     */
    private static GenCntSenSelectedEntryTable _inst = new GenCntSenSelectedEntryTable();

    public static IRsProcessor inst()
    {
        return _inst;
    }

    /**
     * Both flags are fixed at class load and compared ignoring case; if Configuration.getValue
     * returns null here, class initialization fails with NullPointerException.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    /**
     * Values that processRecord uses in place of SQL NULL; they are public and non-final, so
     * changing one alters how every later read maps NULL.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int SELECTION_ID_DEFAULT_VALUE = -1;
    public static int SRC_CONTAINER_ID_DEFAULT_VALUE = -1;
    public static int SELECTED_CONTAINER_ID_DEFAULT_VALUE = -1;
    public static int ENTRY_ID_DEFAULT_VALUE = -1;
    public static String GET_CHILDREN_DEFAULT_VALUE = "";
    
    /**
     * Runs once at class load, after the flags above are set, because static initializers run in
     * textual order. Each column gets a map with NAME, TYPE and LENGTH, is appended to
     * tableColumns, and its short name is mapped to its list position.
     */
    static 
    {
        // The column counter post-increments after each put, so company_id maps to 0 and
        // get_children to 5, matching their order in tableColumns.
        int column = 0;
        HashMap<String, String> info = new HashMap<String,String>();
        info.put("NAME", "sen_company_id");
        if( IS_ORACLE )
         info.put("TYPE", "number");
        else if( IS_DB2 )
         info.put("TYPE", "integer");
        // Precision and scale for NUMBER(9, 0); DB2 ignores it and the create statement uses plain
        // integer.
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);
        
        info = new HashMap<String,String>();
        info.put("NAME", "sen_selection_id");
        if( IS_ORACLE )
         info.put("TYPE", "number");
        else if( IS_DB2 )
         info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("selection_id", column++);
        
        info = new HashMap<String,String>();
        info.put("NAME", "sen_src_container_id");
        if( IS_ORACLE )
         info.put("TYPE", "number");
        else if( IS_DB2 )
         info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("src_container_id", column++);
        
        info = new HashMap<String,String>();
        info.put("NAME", "sen_selected_container_id");
        if( IS_ORACLE )
         info.put("TYPE", "number");
        else if( IS_DB2 )
         info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("selected_container_id", column++);
        
        info = new HashMap<String,String>();
        info.put("NAME", "sen_entry_id");
        if( IS_ORACLE )
         info.put("TYPE", "number");
        else if( IS_DB2 )
         info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("entry_id", column++);
        
        info = new HashMap<String,String>();
        info.put("NAME", "sen_get_children");
        if( IS_ORACLE )
         info.put("TYPE", "varchar2");
        else if( IS_DB2 )
         info.put("TYPE", "varchar");
        info.put("LENGTH", "80");
        tableColumns.add(info);
        columnNameToIndex.put("get_children", column++);
        
        // When db_type is neither oracle nor db2, neither branch runs, so the TYPE entries and the
        // drop and create statements are left out.
        if( IS_ORACLE )
        {
         tableInfo.put("DROP_STMT", "\n drop table tcnt_sen_selected_entry cascade constraints;");
         // The {0} placeholder after the column list is kept as is and is not filled in this
         // class.
         tableInfo.put("CREATE_STMT", "\n create table tcnt_sen_selected_entry\n ( \n" +
                            "     sen_company_id                number(9, 0),\n" +
                            "     sen_selection_id              number(9, 0),\n" +
                            "     sen_src_container_id          number(9, 0),\n" +
                            "     sen_selected_container_id     number(9, 0),\n" +
                            "     sen_entry_id                  number(9, 0),\n" +
                            "     sen_get_children              varchar2(80)\n" +
                            " ) {0} ;\n \n ");
        }
        else if( IS_DB2 )
        {
         tableInfo.put("DROP_STMT", "\n drop table tcnt_sen_selected_entry;");
         tableInfo.put("CREATE_STMT", "\n create table tcnt_sen_selected_entry\n ( \n" +
                            "     sen_company_id                integer,\n" +
                            "     sen_selection_id              integer,\n" +
                            "     sen_src_container_id          integer,\n" +
                            "     sen_selected_container_id     integer,\n" +
                            "     sen_entry_id                  integer,\n" +
                            "     sen_get_children              varchar(80)\n" +
                            " ) {0} ;\n \n ");
        }
        // Drops the short synonym sen and then creates it again, pointing at this table.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym sen;\n create synonym sen for tcnt_sen_selected_entry;\n \n ");
        //Index |ICNT_SEN_0
        ArrayList<String> indexColumns = new ArrayList<String>();
        // Index ICNT_SEN_0 is registered in three places (indexes, indexList, indexInfo), and all
        // three must be kept in step for the lookup methods to agree.
        HashMap<String,String> indexStructure = new HashMap<String,String>();
        // Column order in the index definition is selection, source container, company, matching
        // the column order of the CREATE_STMT below.
        indexColumns.add ("SEN_SELECTION_ID");
        indexColumns.add ("SEN_SRC_CONTAINER_ID");
        indexColumns.add ("SEN_COMPANY_ID");
        indexes.put("ICNT_SEN_0", indexColumns);
        indexList.add("ICNT_SEN_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index icnt_sen_0;");
        indexStructure.put("CREATE_STMT", "create index icnt_sen_0 on tcnt_sen_selected_entry (\n" +
                "         sen_selection_id,\n" +
                "         sen_src_container_id,\n" +
                "         sen_company_id\n" +
                " )\n {0};");
        indexInfo.put("ICNT_SEN_0", indexStructure);
        
    }


    /**
     * Process a ResultSet handling application type specific stuff
     *
     * @param rs result set to process
     *
     * @return Object specific type
     */
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        // Rows are collected in order; a null from processRecord would be skipped, but
        // processRecord always returns a new object.
        ArrayList results = new ArrayList();
        Object res;

        int i = 0;
        // Reading the rows is wrapped in a begin/end pair on the thread's performance log; if
        // rs.next or processRecord throws, endIteration is not reached.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while(rs.next())
        {
            i++;
            Object o;
            o = GenCntSenSelectedEntryTable.processRecord(rs);
            if(o != null) results.add(o);
        }
        // Passing the zero-length typed array makes toArray allocate a new
        // GenCntSenSelectedEntry[] of the right size, which is what lets callers cast the Object
        // result; with no rows the result is an empty array of that type.
        res = results.toArray(_arrayTypeObj);

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    /**
     * Reads the six columns by position, so any query fed through this processor must select them
     * in this order: company, selection, source container, selected container, entry,
     * get_children.
     */
    public static GenCntSenSelectedEntry processRecord(ResultSet rs)
		throws AustinException, SQLException
    {
        GenCntSenSelectedEntry rowValue;
        int intVal;
        String xmlVal;

        
        // getInt returns 0 for a SQL NULL, so wasNull is checked only when the value is 0. For
        // example, a NULL sen_entry_id gives ENTRY_ID_DEFAULT_VALUE (-1), a stored 0 stays 0, and
        // a stored 7 stays 7. A NULL string becomes GET_CHILDREN_DEFAULT_VALUE ("").
        rowValue = new GenCntSenSelectedEntry(
          ((intVal = rs.getInt(1)) == 0) ? ((rs.wasNull()) ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal,
          ((intVal = rs.getInt(2)) == 0) ? ((rs.wasNull()) ? SELECTION_ID_DEFAULT_VALUE : intVal) : intVal,
          ((intVal = rs.getInt(3)) == 0) ? ((rs.wasNull()) ? SRC_CONTAINER_ID_DEFAULT_VALUE : intVal) : intVal,
          ((intVal = rs.getInt(4)) == 0) ? ((rs.wasNull()) ? SELECTED_CONTAINER_ID_DEFAULT_VALUE : intVal) : intVal,
          ((intVal = rs.getInt(5)) == 0) ? ((rs.wasNull()) ? ENTRY_ID_DEFAULT_VALUE : intVal) : intVal,
          ((xmlVal = rs.getString(6)) == null) ? GET_CHILDREN_DEFAULT_VALUE : xmlVal);


        return rowValue;
    }



    // PERSISTENCE METHODS 



    /**
     * Execute user defined select query based on GenCntSenSelectedEntry
     *
     * @param dbCtx database context
     * @param query valid query
     *
     * @return GenCntSenSelectedEntry[] objects
     */
    public static GenCntSenSelectedEntry[] execDynQuery(IDBContext dbCtx, String query)
                                           throws AustinException
    {
        IQuery q;
        // The query text is run as given and the shared processor converts the rows; its select
        // list must follow the column order processRecord expects.
        q = dbCtx.newQuery(query);
        return (GenCntSenSelectedEntry[]) q.execute(GenCntSenSelectedEntryTable.inst());
    }


    /**
     * Insert GenCntSenSelectedEntry
     *
     * @param dbCtx db context
     * @param argVal values to be inserted
     *
     * @return number of rows updated
     */
     public static int insert(IDBContext dbCtx,
                              GenCntSenSelectedEntry argVal)
     throws AustinException
     {
         GenCntSenSelectedEntry value = argVal;
         // The localized error text is built before the update and is used both as the
         // database-layer error message and as the text of the exception thrown below.
         String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCntSenSelectedEntry" }).toString();

         // Int and string parameters go in separate arrays; their order must match the
         // placeholders of the GEN_CNT_SEN_SELECTED_ENTRY_INSERT statement.
         int[] aiParams = { value.getCompanyId(),
                            value.getSelectionId(),
                            value.getSrcContainerId(),
                            value.getSelectedContainerId(),
                            value.getEntryId() };
         String[] asParams = { value.getGetChildren() };
         Object[] aoParams = null;
         int resUpd =0;
         resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_SEN_SELECTED_ENTRY_INSERT,
                                   aiParams, asParams, aoParams, error);
     // A count of 0 rows is treated as failure and thrown, unlike the delete helpers, which return
     // 0 without error.
     if(resUpd == 0)
    { 
      throw new AustinException(error);
    }
    
    return resUpd;
    }

    /**
     * Insert GenCntSenSelectedEntry by hash map
     *
     * @param dbCtx db context
     * @param argVal values to be inserted
     *
     * @return number of rows updated
     */
     public static int insert(IDBContext dbCtx,
                              HashMap<String,Object> argVal)
     throws AustinException
     {
         HashMap<String,Object> value = argVal;
         String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCntSenSelectedEntry" }).toString();

         // Keys are camelCase field names; a missing key or null value becomes -1, and a value
         // that is not an Integer throws ClassCastException.
         int[] aiParams = { 
		 		   	   	    (value.get("companyId") == null) ? -1 : ((Integer) value.get("companyId")).intValue(),
                            (value.get("selectionId") == null) ? -1 : ((Integer) value.get("selectionId")).intValue(),
                            (value.get("srcContainerId") == null) ? -1 : ((Integer) value.get("srcContainerId")).intValue(),
                            (value.get("selectedContainerId") == null) ? -1 : ((Integer) value.get("selectedContainerId")).intValue(),
                            (value.get("entryId") == null) ? -1 : ((Integer) value.get("entryId")).intValue() };
         // A missing getChildren key passes null, not "", to the insert.
         String[] asParams = { (String) value.get("getChildren") };
         Object[] aoParams = null;
         int resUpd =0;
         resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_SEN_SELECTED_ENTRY_INSERT,
                                   aiParams, asParams, aoParams, error);
     if(resUpd == 0)
    { 
      throw new AustinException(error);
    }
    
    return resUpd;
    }

         
    /**
     * Delete data for GenCntSenSelectedEntry by company and selection
     *
     * @param dbCtx db context
     * @param companyId
     * @param selectionId
     * @return int
     */
    public static int delBySelection(IDBContext dbCtx,
                                    int      companyId,
	 								int      selectionId)
     throws AustinException
    {
        // Parameters are bound in the order company, then selection, for the DELBYSELECTION
        // statement.
        int[] aiParams = { companyId,
	  					   selectionId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delBySelection' on 'GenCntSenSelectedEntry'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_SEN_SELECTED_ENTRY_DELBYSELECTION,
                                     aiParams, asParams, aoParams, error);
        // Returns the deleted row count; 0 means nothing matched and is not treated as an error.
        return resUpd;
    }
         
    /**
     * Delete data for GenCntSenSelectedEntry by company and source container
     *
     * @param dbCtx db context
     * @param companyId
     * @param srcContainerId
     * @return int
     */
    public static int delBySrcContainerId(IDBContext dbCtx,
                                    int      companyId,
	 								int      srcContainerId)
     throws AustinException
    {
        // Parameters are bound in the order company, then source container.
        int[] aiParams = { companyId,
	  					   srcContainerId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delBySrcContainerId' on 'GenCntSenSelectedEntry'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_SEN_SELECTED_ENTRY_DELBYSRCCONTAINERID,
                                     aiParams, asParams, aoParams, error);
        return resUpd;
    }
         
    /**
     * Select data for GenCntSenSelectedEntry by company and selection
     *
     * @param dbCtx db context
     * @param companyId
     * @param selectionId
     * @return GenCntSenSelectedEntry[] objects
     */
    public static GenCntSenSelectedEntry[] getBySelection(IDBContext dbCtx,
                                    int      companyId,
	 								int      selectionId)
     throws AustinException
    {
        int[] aiParams = { companyId,
	  					   selectionId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getBySelection' on 'GenCntSenSelectedEntry'.";
        // The statement is looked up by name and bound with the company and selection ids; the
        // error text is attached separately with setErrMsg because this newQuery overload takes no
        // message.
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_SEN_SELECTED_ENTRY_GETBYSELECTION,
                                     aiParams, asParams, aoParams);
        q.setErrMsg(error);
        // The cast holds because process returns a GenCntSenSelectedEntry[] built from the typed
        // empty array.
        GenCntSenSelectedEntry[] res = (GenCntSenSelectedEntry[]) q.execute(GenCntSenSelectedEntryTable.inst());
        return res;
    }
}
