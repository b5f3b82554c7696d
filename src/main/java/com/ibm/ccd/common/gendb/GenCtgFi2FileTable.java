/*
 * Describes table tctg_fi2_file for schema tooling and turns its rows into GenCtgFi2File objects.
 * A static block fills shared column, table and index metadata, choosing Oracle or DB2 types and
 * DDL from the db_type setting, and the IGenDBTable getters read from those static maps. Query
 * methods build positional int and string parameter arrays, run named queries through IDBContext,
 * and pass results to the one shared instance, whose process method turns each row into a
 * GenCtgFi2File through processRecord. Inserts that need a new file id draw it from getSequence,
 * which hands out values from batches reserved in the database under a class-wide lock.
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
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * One shared instance serves as the row processor; all metadata and sequence counters live in
 * static fields shared by every thread.
 */
public class GenCtgFi2FileTable implements IRsProcessor, IGenDBTable
{
    //Start- Constants for GENDBTable implementation

    public static Logger logger = Logger.getLogger(GenCtgFi2FileTable.class.getName());
    
    /**
     * Maps each upper-case index name to its column names in index order; filled once by the
     * static block and returned by reference from getIndexes.
     */
    public static HashMap<String,ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>();
    /**
     * Index names in the order they are defined, ICTG_FI2_0 then ICTG_FI2_1.
     */
    public static ArrayList<String> indexList = new ArrayList<String>();
    /**
     * One map per column in table order, with NAME, TYPE and LENGTH keys; TYPE is absent when
     * db_type is neither Oracle nor DB2.
     */
    public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
    /**
     * Keys are short names such as file_id, without the fi2_ prefix that the NAME entries carry,
     * mapped to positions in tableColumns.
     */
    public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();
    public static HashMap<String,String> tableInfo = new HashMap<String,String>();
    /**
     * Holds TYPE, DROP_STMT and CREATE_STMT for each index, keyed by the same upper-case names as
     * indexes.
     */
    public static HashMap<String,HashMap<String,String>> indexInfo = new HashMap<String,HashMap<String,String>>();
    
    public String getTableName()
    {
        return "tctg_fi2_file";
    }
    
    /**
     * Returns the shared static list itself, so a change made by one caller is seen by every user
     * of this class.
     */
    public ArrayList getColumns()
    {
        return tableColumns;
    }
    
    /*
     * Returns the LENGTH entry of the named column.
     */
    private static int getColumnLength(String multiRowColName)
    {
       // The key must be one of the short names from columnNameToIndex, which gives the
       // tableColumns position whose LENGTH text is parsed.
       int colIndex = columnNameToIndex.get(multiRowColName).intValue();
       HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);
       return Integer.parseInt( tableColumnInfo.get("LENGTH"));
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
        // Returns null for names not in indexInfo; keys are case-sensitive, so a lower-case name
        // such as ictg_fi2_0 also gives null.
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if(null != indexStructure)
        {
            return (String)indexStructure.get("TYPE");
        }
        else
        {
            return null;
        }
    }
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        // Both indexes defined here are NON_UNIQUE_INDEX, so this is false for them and for
        // unknown names.
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }
    
    public ArrayList getIndexColumns(String indexName)
    {
        return (ArrayList)getIndexes().get(indexName);
    }    
    
    public String getDropSql()
    {
        // When db_type is neither Oracle nor DB2 the static block stores no DROP_STMT, so this
        // returns null.
        if(null != tableInfo)
        {
            return tableInfo.get("DROP_STMT");
        }
        else
        {
            return null;
        }
    }    
    
    public String getCreateSql()
    {
        if(null != tableInfo)
        {
            // The stored text keeps a {0} placeholder after the column list.
            return tableInfo.get("CREATE_STMT");
        }
        else
        {
            return null;
        }
    }

    public String getSynonymSql()
    {
        if(null != tableInfo)
        {
            return tableInfo.get("SYNONYM_STMT");
        }
        else
        {
            return null;
        }
    }
    
    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if(null != indexStructure)
        {
            return (String)indexStructure.get("DROP_STMT");
        }
        else
        {
            return null;
        }
    }
    
    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if(null != indexStructure)
        {
            return (String)indexStructure.get("CREATE_STMT");
        }
        else
        {
            return null;
        }
    }
    
    //End - Constants for GENDBTable implementation    
    
    private Object[] _arrayTypeObj = GenCtgFi2File.EMPTY_ARRAY;

    /**
     * Single processor handed to query execution by the finder methods; it keeps no per-call
     * state, so concurrent queries share it.
     */
    private static GenCtgFi2FileTable _inst = new GenCtgFi2FileTable();

    public static IRsProcessor inst() {
        return _inst;
    }
    // is application running against DB2 or not?
    private static final boolean IS_DB2 =
        Configuration.getValue("db_type").equalsIgnoreCase("db2");

    // is application running against Oracle or not?
    private static final boolean IS_ORACLE =
        Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    // Default values used when a column is read as NULL.
    public static int    FILE_ID_DEFAULT_VALUE = -1;
    /**
     * Like the file id default, -1 stands for a NULL company id in processRecord; these defaults
     * are public and non-final, so a change affects all later reads.
     */
    public static int    COMPANY_ID_DEFAULT_VALUE = -1;
    public static Date   DATE_CREATED_DEFAULT_VALUE = null;
    public static String TYPE_DEFAULT_VALUE = "";

    // column, table and index metadata
    static {
        // Runs after IS_ORACLE and IS_DB2 are set because static initializers run in text order;
        // above them both flags would still read false. column counts positions so each
        // columnNameToIndex entry matches the list index just added.
        int column = 0;
        HashMap<String,String> info = new HashMap<String,String>();
        info.put("NAME", "fi2_file_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        // Precision and scale text matching the Oracle DDL number(9, 0).
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("file_id", column++);

        info = new HashMap<String,String>();
        info.put("NAME", "fi2_company_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);

        info = new HashMap<String,String>();
        info.put("NAME", "fi2_date_created");
        if (IS_ORACLE) {
            info.put("TYPE", "date");
        } else if (IS_DB2) {
            info.put("TYPE", "timestamp");
        }
        // Date and char columns carry an empty LENGTH.
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("date_created", column++);

        info = new HashMap<String,String>();
        info.put("NAME", "fi2_type");
        if (IS_ORACLE) {
            info.put("TYPE", "char");
        } else if (IS_DB2) {
            info.put("TYPE", "char");
        }
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("type", column++);

        // Both CREATE_STMT texts differ only in the Oracle and DB2 type names.
        if (IS_ORACLE) {
            tableInfo.put("DROP_STMT", "\n drop table tctg_fi2_file cascade constraints;");
            tableInfo.put("CREATE_STMT",
                    "\n create table tctg_fi2_file\n ( \n     fi2_file_id                   number(9, 0),\n     fi2_company_id                number(9, 0),\n     fi2_date_created              date,\n     fi2_type                      char\n ) {0} ;\n \n ");
        } else if (IS_DB2) {
            tableInfo.put("DROP_STMT", "\n drop table tctg_fi2_file;");
            tableInfo.put("CREATE_STMT",
                    "\n create table tctg_fi2_file\n ( \n     fi2_file_id                   integer,\n     fi2_company_id                integer,\n     fi2_date_created              timestamp,\n     fi2_type                      char\n ) {0} ;\n \n ");
        }
        // Stored for every db_type, unlike the drop and create text above.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym fi2;\n create synonym fi2 for tctg_fi2_file;\n \n ");

        ArrayList<String> indexColumns = new ArrayList<String>();
        HashMap<String,String> indexStructure = new HashMap<String,String>();
        // Column names are stored upper case here while the DDL text uses lower case.
        indexColumns.add("FI2_FILE_ID");
        indexColumns.add("FI2_COMPANY_ID");
        indexes.put("ICTG_FI2_0", indexColumns);
        indexList.add("ICTG_FI2_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_fi2_0;");
        indexStructure.put("CREATE_STMT",
                "create index ictg_fi2_0 on tctg_fi2_file (\n         fi2_file_id,\n         fi2_company_id\n )\n {0};");
        indexInfo.put("ICTG_FI2_0", indexStructure);

        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String,String>();
        indexColumns.add("FI2_COMPANY_ID");
        indexes.put("ICTG_FI2_1", indexColumns);
        indexList.add("ICTG_FI2_1");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_fi2_1;");
        indexStructure.put("CREATE_STMT",
                "create index ictg_fi2_1 on tctg_fi2_file (\n         fi2_company_id\n )\n {0};");
        indexInfo.put("ICTG_FI2_1", indexStructure);
    }

    public Object process(ResultSet rs)

        throws AustinException, SQLException {

        // Rows go into a list first because the row count is unknown until the ResultSet is
        // exhausted.
        ArrayList results = new ArrayList();
        int i = 0;
        ThreadResource.getResourceForCurrentThread()
                   .getPerfLog()
                   .beginIteration("RsProcessor::ReadingResultSet");

        while (rs.next()) {
            i++;
            Object o = processRecord(rs);
            if (o != null) {
                results.add(o);
            }
        }

        // Passing the zero-length GenCtgFi2File array makes toArray return a GenCtgFi2File[] of
        // the right size, which is why callers can cast the result; no rows gives an empty array,
        // not null.
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread()
                   .getPerfLog()
                   .endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    public static GenCtgFi2File processRecord(ResultSet rs)

        throws AustinException, SQLException {

        int _intVal;
        String _strVal;
        String _xmlVal;
        // Columns are read by position, so the query must select file id, company id, date created
        // and type in that order. getInt returns 0 for SQL NULL, so wasNull is checked only on 0:
        // NULL gives -1, while a stored 0 stays 0. The date is read as text and converted by the
        // thread's date context, and a NULL type becomes an empty string.
        GenCtgFi2File rowValue = new GenCtgFi2File((_intVal = rs.getInt(1)) == 0
                                     ? rs.wasNull() ? FILE_ID_DEFAULT_VALUE : _intVal
                                     : _intVal,

                    (_intVal = rs.getInt(2)) == 0
                                     ? rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : _intVal
                                     : _intVal,

                    (_strVal = rs.getString(3)) == null
                                     ? DATE_CREATED_DEFAULT_VALUE
                                     : ThreadResource.getResourceForCurrentThread().getDateContext().
                                                   dateFromDB(_strVal + ""),

                    (_xmlVal = rs.getString(4)) == null
                                     ? TYPE_DEFAULT_VALUE
                                     : _xmlVal
                    );


            return rowValue;
    }

    /* 
     * query allows you to execute a query statement and 
     * pass in your own "where/functions on columns" etc...
     *
     */
    public static GenCtgFi2File[] execDynQuery(IDBContext dbCtx, String query)

        throws AustinException {
        // The cast holds because process returns a GenCtgFi2File[]; the query text runs as given,
        // so its select list must follow the column order processRecord reads.
        return (GenCtgFi2File[])dbCtx
             .newQuery(query)
             .execute(GenCtgFi2FileTable.inst());


    }

    /*
     * Insert the user values provided
     * in the runtime container class.
     */
    public static int insert(IDBContext dbCtx, GenCtgFi2File argVal)

        throws AustinException {
        GenCtgFi2File value = argVal;
        // The message is built before the update so it can be passed to executeUpdate and reused
        // if no row is written.
        String error = AustinContext.getCurrentContext()
                 .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                             new Object[] {"GenCtgFi2File"}).toString();

        // The file id comes from getSequence; any id on argVal is ignored and not written back, so
        // the caller cannot learn the new id here. Both arrays are positional and must match the
        // insert query's parameters.
        int[] aiParams = {
                          getSequence(dbCtx),
                          value.getCompanyId()
                           };

        String[] asParams = {
                              ThreadResource.getResourceForCurrentThread()
                                           .getDateContext()
                                           .formatJava4DBDateTime(value.getDateCreated()),
                             value.getType()
                            };

        Object[] aoParams = null;

         int resUpd = 0;

         resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_FI2_FILE_INSERT,
                aiParams, asParams, aoParams, error);
         // Zero rows written is treated as failure and raised.
         if( resUpd==0 )
            throw new AustinException(error);

         return resUpd;
     }
    
    /*
     * Insert the user values provided
     * in the HashMap.
     */
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)

        throws AustinException {
        HashMap<String, Object> value = argVal;
        String error = AustinContext.getCurrentContext()
                 .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                             new Object[] {"GenCtgFi2File"}).toString();

        // Overwrites any fileId already in the caller's map with the new sequence value, so the
        // caller can read the inserted id from the map afterwards.
        value.put("fileId", new Integer(getSequence(dbCtx)));

        // A missing companyId becomes -1; present values must be Integer or the cast fails.
        int[] aiParams = {
                          value.get("fileId")==null ? -1 : ((Integer)value.get("fileId")).intValue(),
                          value.get("companyId")==null ? -1 : ((Integer)value.get("companyId")).intValue()
                           };

        // dateCreated must be a Date and type a String, or the casts fail.
        String[] asParams = {
                              ThreadResource.getResourceForCurrentThread()
                                           .getDateContext()
                                           .formatJava4DBDateTime((Date)value.get("dateCreated")),
                             (String)value.get("type")
                            };

        Object[] aoParams = null;

         int resUpd = 0;

         resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_FI2_FILE_INSERT,
                aiParams, asParams, aoParams, error);
         if( resUpd==0 )
            throw new AustinException(error);

         return resUpd;
     }

    /*
     * Insert ALL the columns in the table.
     */
    public static int insertAll(IDBContext dbCtx, GenCtgFi2File argVal)

        throws AustinException {

        String error = AustinContext.getCurrentContext()
                 .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                             new Object[] {"GenCtgFi2File"}).toString();

        GenCtgFi2File value = argVal;
        // Every column including fileId is taken from argVal, so no sequence value is drawn and
        // the caller is responsible for the id.
        int[] aiParams = {
                          value.getFileId(),
                          value.getCompanyId()
                           };

        String[] asParams = {
                              ThreadResource.getResourceForCurrentThread()
                                           .getDateContext()
                                           .formatJava4DBDateTime(value.getDateCreated()),
                              value.getType()
                            };
                             Object[] aoParams = null;
         int resUpd = 0;

         resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_FI2_FILE_INSERTALL,
                aiParams, asParams, aoParams, error);
         if( resUpd==0 )
            throw new AustinException(error);

         return resUpd;
     }

     
     /**
      * Both counters start at -1, so they are equal and the first getSequence call goes to the
      * database.
      */
     static final int UNSET_OWN_CURRENT_VALUE = -1;
     
     /**
      * Last value handed out, within the batch currently reserved.
      */
     private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
     
     /**
      * Highest value of the batch reserved from the database.
      */
     static int m_lastAllocatedValue = -1; 
     
     /** Step between two consecutive sequence values. */
     static final int SEQUENCE_INCREMENT = 1; 
     
     /**
      * The class-wide lock keeps the two counters consistent across threads. Example with a batch
      * size of 20 and the database returning 100: the fetch sets current to 101 and last to 120;
      * later calls return 102 through 120, and the call after 120 fetches a new batch.
      */
     public static synchronized int getSequence(IDBContext dbCtx) {
         if(m_currentValue == m_lastAllocatedValue) {
             return getNextBatchFromDB(dbCtx);
         }
         m_currentValue++;
         return m_currentValue; 
     }
     
     
     ///////////////////////////////////////////////////////////////////
     /** Reserves the next batch of sequence values from the database
      * and returns the first one.
      */
     private static int getNextBatchFromDB(IDBContext dbCtx) {
         String error =
             AustinContext.getCurrentContext()
                          .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
         try {
             IQuery q = null;

             // Reached only from the synchronized getSequence, so the counters are written under
             // that lock.
             q = dbCtx.newQuery(QueryXML.GEN_CTG_FI2_FILE_GETSEQUENCE, null, null);
             q.setErrMsg(error);

             int[] res = (int[])q.execute(Int1DProcessor.inst());

             // Exactly one value is required; an empty or longer result fails.
             if( res.length != 1 )
                 throw new AustinException(error);

             // The value read counts as already used, so the batch starts one step above it and
             // spans the configured batch size.
             int previousLastAllocatedValue = res[0]; 
             m_currentValue                 = previousLastAllocatedValue + SEQUENCE_INCREMENT; 
             m_lastAllocatedValue           = m_currentValue + 
                                        (UpdateSequenceBatchSize.getSequenceBatchSize() - 1)
                                        * SEQUENCE_INCREMENT ; 

             return m_currentValue; 
         
         } catch (Exception ae) {
             // Every failure, including the length check above, is rethrown with a prefixed
             // message and the cause kept.
             throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
         } 
         
     }
     ///////////////////////////////////////////////////////////////////
     
     /*
     * Insert ALL the columns in the table.
     */
    public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException 

    {
        // This message names Core Attributes rather than the class.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]
            { "Core Attributes " }).toString();

        Map<String, Object> value = argVal;
        // Missing ids become -1 and, unlike the map form of insert, fileId is never generated
        // here.
        int[] aiParams = { 
                           (value.get("fileId") == null)? -1 : ((Integer)value.get("fileId")).intValue(),

                           (value.get("companyId") == null) ? -1 : ((Integer)value.get("companyId")).intValue()
        };

        String[] asParams = {
                             // format the date field!
                             ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("dateCreated")),
                             (String) value.get("type") 
                        };
        
        Object[] aoParams = null;

        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_FI2_FILE_INSERTALL, aiParams, asParams, aoParams, error);
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }
        return resUpd;
    }
    
    public static int delById(IDBContext dbCtx, int companyId, int fileId) throws AustinException {

        // Company id goes first in the parameter array, then file id.
        int[] aiParams = { companyId, fileId };

        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delById' on 'GenCtgFi2File'.";

        // Returns the number of rows removed; unlike the inserts, zero is returned rather than
        // raised.
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_FI2_FILE_DELBYID, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    public static GenCtgFi2File[] getByCompany(IDBContext dbCtx, int companyId) throws AustinException {

        int[] aiParams = { companyId };

        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByCompany' on 'GenCtgFi2File'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_FI2_FILE_GETBYCOMPANY, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        // All rows for the company, as an empty array when none match.
        GenCtgFi2File[] res = (GenCtgFi2File[]) q.execute(GenCtgFi2FileTable.inst());
        return res;
    }

    public static GenCtgFi2File getById(IDBContext dbCtx, int companyId, int fileId) throws AustinException {

        int[] aiParams = { companyId, fileId };

        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getById' on 'GenCtgFi2File'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_FI2_FILE_GETBYID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgFi2File[] res = (GenCtgFi2File[]) q.execute(GenCtgFi2FileTable.inst());

        // At most one row is expected per company and file id: more raises, none returns null.
        if( res.length>1 )
            throw new AustinException("Too many values returned by GenCtgFi2File.getById(...).");

        if( res.length==1 )
            return res[0];
        else
            return null;
    }

    public static GenCtgFi2File[] getByType(IDBContext dbCtx, int companyId, String type) throws AustinException {

        int[] aiParams = { companyId };
        // The company id goes in the int array and the type in the string array.
        String[] asParams = { type };

        Object[] aoParams = null;
        
        String error = "Failed to execute 'getByType' on 'GenCtgFi2File'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_FI2_FILE_GETBYTYPE, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgFi2File[] res = (GenCtgFi2File[]) q.execute(GenCtgFi2FileTable.inst());
        return res;
    }

}
