/*
 * Describes the tcnt_efp_entry_full_paths table and reads and writes its rows as
 * GenCntEfpEntryFullPaths objects. A static initializer fills shared static maps once, at class
 * load. They hold each column's type and length, each index's column list, and the Oracle or DB2
 * drop, create and synonym statements, which the IGenDBTable getters hand out. Query methods pass
 * a named QueryXML statement with int and string parameters to an IDBContext, along with the
 * shared instance as the result-set processor. That way process walks the rows and processRecord
 * maps each one. Insert and delete methods go through executeUpdate and return the affected row
 * count.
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

public class GenCntEfpEntryFullPathsTable implements IRsProcessor, IGenDBTable
{
    public static Logger logger = Logger.getLogger(GenCntEfpEntryFullPathsTable.class.getName());
    
    public String getTableName()
    {
        return "tcnt_efp_entry_full_paths";
    }
        
    /**
     * Maps each index name to its upper-case column names in key order, filled for ICNT_EFP_0,
     * ICNT_EFP_1, ICNT_EFP_2 and the EFP_0_UK unique key.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    /**
     * Index names in the order the static initializer registers them: ICNT_EFP_0, ICNT_EFP_1,
     * ICNT_EFP_2, then EFP_0_UK last.
     */
    public static ArrayList<String> indexList = new ArrayList<String>();
    /**
     * One map per column with NAME, TYPE and LENGTH, kept in table column order; TYPE is left out
     * when db_type is neither Oracle nor DB2.
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    /**
     * Maps a short column name without the efp_ prefix to its position in tableColumns, for
     * example "full_path" to 4.
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    /**
     * Table-level DROP_STMT, CREATE_STMT and SYNONYM_STMT texts; the first two are stored only
     * when db_type is Oracle or DB2.
     */
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    /**
     * Maps an index name to a map of TYPE, DROP_STMT and CREATE_STMT; entries exist for EFP_0_UK
     * and the three ICNT_EFP indexes.
     */
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

    public ArrayList getColumns()
    {
        // Returns the shared static list itself, so any change a caller makes is seen by every
        // other user of this class.
        return tableColumns;
    }
    
    /*
    Returns the column length (in characters) of the column
    given by the string parameter.
    */
    private static int getColumnLength(String multiRowColName)
    {
        // The lookup uses columnNameToIndex, so the name takes the short form without efp_; an
        // unknown name yields null, and unboxing it throws NullPointerException. Example:
        // "full_path" gives index 4, whose LENGTH "850" parses to 850.
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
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
        // Unknown index names return null; the stored types are UNIQUE_KEY for EFP_0_UK and
        // NON_UNIQUE_INDEX for each ICNT_EFP index.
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
        // With the data set up below, only EFP_0_UK counts as unique; an unknown name gives a null
        // type and so false.
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }
    
    public ArrayList getIndexColumns(String indexName)
    {
        // Names are matched exactly against upper-case keys such as "ICNT_EFP_1"; any other
        // spelling returns null.
        return (ArrayList)getIndexes().get(indexName);
    }

    public String getDropSql()
    {
        // When db_type matched neither Oracle nor DB2, no DROP_STMT was stored, so the map lookup
        // returns null.
        if (null != tableInfo)
        {
            return tableInfo.get("DROP_STMT");
        }
        return null;
    }
    
    public String getCreateSql()
    {
        if (null != tableInfo)
        {
            // The stored text ends with a {0} placeholder after the closing parenthesis, left for
            // the caller to fill in before running it.
            return tableInfo.get("CREATE_STMT");
        }
        return null;
    }

    public String getSynonymSql()
    {
        if (null != tableInfo)
        {
            // The text drops the synonym efp before creating it again, and is the same for both
            // database types.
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
            // For EFP_0_UK this is an alter table statement that adds the unique constraint, not a
            // create index statement; the ICNT_EFP texts also end with a {0} placeholder.
            return (String)indexStructure.get("CREATE_STMT");
        }
        return null;
    }
        
    /**
     * Typed empty array handed to toArray in process; the casts to GenCntEfpEntryFullPaths[] in
     * the query methods depend on its runtime type.
     */
    private Object[] _arrayTypeObj = GenCntEfpEntryFullPaths.EMPTY_ARRAY;
	/**
	 * Single shared processor; process keeps its results in local variables, so one instance
	 * serves every query.
	 */
	private static GenCntEfpEntryFullPathsTable _inst = new GenCntEfpEntryFullPathsTable();
	public static IRsProcessor inst()
	{
	    return _inst;
	}
    /**
     * These flags are declared before the static block below, and static initializers run in text
     * order, so both are already set when the block chooses column types and DDL. Moving the block
     * above them would leave both false there.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    /*
    Static initializer to build table column information objects.
        */
    static
    {
        // Running position counter; the post-increment gives each columnNameToIndex entry the
        // index that the matching tableColumns.add just used, so adds and puts must stay paired in
        // the same order.
        int column = 0;

        // Unique key constraint information
        HashMap<String, String> indexStructure = new HashMap<String, String>();
        
        // The unique key is registered in indexInfo here, but its column list is added to indexes
        // and indexList only at the end of the block.
        indexStructure.put("TYPE","UNIQUE_KEY");
                
        indexStructure.put("DROP_STMT","alter table tcnt_efp_entry_full_paths drop \n"
                +"     constraint efp_0_uk;");
                
        indexStructure.put("CREATE_STMT","alter table tcnt_efp_entry_full_paths add \n"
                 +"     constraint efp_0_uk\n         unique (efp_container_id, efp_full_path_type, efp_full_path, efp_next_version_id);");

        // Keys are upper case while the DDL texts use lower-case names.
        indexInfo.put("EFP_0_UK",indexStructure);

        // Initialize column level information objects
        HashMap<String, String> info = new HashMap<String, String>();
                
        info.put("NAME", "efp_company_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("company_id",column++);
        info = new HashMap<String, String>();
                
        info.put("NAME", "efp_container_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("container_id",column++);
        info = new HashMap<String, String>();
                
        info.put("NAME", "efp_entry_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("entry_id",column++);
        info = new HashMap<String, String>();
                
        info.put("NAME", "efp_full_path_type");
        if (IS_ORACLE)
            info.put("TYPE", "varchar2");
        else if (IS_DB2)
            info.put("TYPE", "varchar");
        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("full_path_type",column++);
        info = new HashMap<String, String>();
                
        info.put("NAME", "efp_full_path");
        if (IS_ORACLE)
            info.put("TYPE", "varchar2");
        else if (IS_DB2)
            info.put("TYPE", "varchar");
        info.put("LENGTH", "850");
        tableColumns.add(info);
        columnNameToIndex.put("full_path",column++);
        info = new HashMap<String, String>();
                
        info.put("NAME", "efp_version_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("version_id",column++);
        info = new HashMap<String, String>();
                
        info.put("NAME", "efp_next_version_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("next_version_id",column++);

        // Oracle drops with cascade constraints while DB2 uses a plain drop; both create texts
        // declare efp_0_uk inline, on the same four columns as the alter table text above.
        if (IS_ORACLE)
        {
                tableInfo.put("DROP_STMT","\n drop table tcnt_efp_entry_full_paths cascade constraints;");
                tableInfo.put("CREATE_STMT","\n create table tcnt_efp_entry_full_paths\n ( \n"
                + "     efp_company_id                number(9),\n" 
                + "     efp_container_id              number(9) not null,\n" 
                + "     efp_entry_id                  number(9),\n" + "     efp_full_path_type            varchar2(100) not null,\n"
                + "     efp_full_path                 varchar2(850) not null,\n" + "     efp_version_id                number(9, 0),\n"
                + "     efp_next_version_id           number(9, 0) not null,\n" 
                + "     constraint efp_0_uk\n         unique (efp_container_id, efp_full_path_type, efp_full_path, efp_next_version_id)\n )" + " {0} ;\n \n ");
        }
        else if (IS_DB2)
        {
                tableInfo.put("DROP_STMT","\n drop table tcnt_efp_entry_full_paths;");
                tableInfo.put("CREATE_STMT","\n create table tcnt_efp_entry_full_paths\n ( \n"
                + "     efp_company_id                integer,\n" 
                + "     efp_container_id              integer not null,\n" 
                + "     efp_entry_id                  integer,\n" + "     efp_full_path_type            varchar(100) not null,\n"
                + "     efp_full_path                 varchar(850) not null,\n" + "     efp_version_id                integer,\n"
                + "     efp_next_version_id           integer not null,\n" 
                + "     constraint efp_0_uk\n         unique (efp_container_id, efp_full_path_type, efp_full_path, efp_next_version_id)\n )" + " {0} ;\n \n ");
        }
        // Stored whatever db_type is, unlike the drop and create texts.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym efp;\n create synonym efp for tcnt_efp_entry_full_paths;\n" + " \n ");
        
        ArrayList<String> indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>(); 
        indexColumns.add("EFP_ENTRY_ID");            
        indexColumns.add("EFP_NEXT_VERSION_ID");            
        indexColumns.add("EFP_VERSION_ID");            
        indexColumns.add("EFP_COMPANY_ID");             
        // Key order is entry id, next version id, version id, company id, matching the create
        // index text below.
        indexes.put("ICNT_EFP_0", indexColumns);
        indexList.add("ICNT_EFP_0");
        indexStructure.put("TYPE","NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT","drop index icnt_efp_0;");
        indexStructure.put("CREATE_STMT","create index icnt_efp_0 on tcnt_efp_entry_full_paths (\n"
              + "         efp_entry_id,\n" + "         efp_next_version_id,\n"
              + "         efp_version_id,\n" + "         efp_company_id\n" 
              + " )\n {0};");
        indexInfo.put("ICNT_EFP_0",indexStructure);
        
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>(); 
        indexColumns.add("EFP_FULL_PATH_TYPE");            
        indexColumns.add("EFP_FULL_PATH");            
        indexColumns.add("EFP_NEXT_VERSION_ID");            
        indexColumns.add("EFP_VERSION_ID");            
        indexColumns.add("EFP_CONTAINER_ID");             
        indexes.put("ICNT_EFP_1", indexColumns);
        indexList.add("ICNT_EFP_1");
        indexStructure.put("TYPE","NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT","drop index icnt_efp_1;");
        indexStructure.put("CREATE_STMT","create index icnt_efp_1 on tcnt_efp_entry_full_paths (\n"
              + "         efp_full_path_type,\n" + "         efp_full_path,\n"
              + "         efp_next_version_id,\n" + "         efp_version_id,\n"
              + "         efp_container_id\n" 
              + " )\n {0};");
        indexInfo.put("ICNT_EFP_1",indexStructure);

        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>(); 
        indexColumns.add("EFP_CONTAINER_ID");            
        indexColumns.add("EFP_FULL_PATH_TYPE");            
        indexColumns.add("EFP_NEXT_VERSION_ID");            
        indexColumns.add("EFP_VERSION_ID");             
        indexes.put("ICNT_EFP_2", indexColumns);
        indexList.add("ICNT_EFP_2");
        indexStructure.put("TYPE","NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT","drop index icnt_efp_2;");
        indexStructure.put("CREATE_STMT","create index icnt_efp_2 on tcnt_efp_entry_full_paths (\n"
              + "         efp_container_id,\n" + "         efp_full_path_type,\n"
              + "         efp_next_version_id,\n" + "         efp_version_id\n"
              + " )\n {0};");
        indexInfo.put("ICNT_EFP_2",indexStructure);

        // The columns mirror the efp_0_uk constraint; no new indexStructure is built here because
        // indexInfo received its entry at the top of the block.
        indexColumns = new ArrayList<String>();
        indexColumns.add("EFP_CONTAINER_ID");            
        indexColumns.add("EFP_FULL_PATH_TYPE");            
        indexColumns.add("EFP_FULL_PATH");            
        indexColumns.add("EFP_NEXT_VERSION_ID");             
        indexes.put("EFP_0_UK", indexColumns);
        indexList.add("EFP_0_UK");

    }

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    
    private static int m_currentValue = -1;
    
    static int m_lastAllocatedValue = -1;
    
    static final int SEQUENCE_INCREMENT = 1;
    
    /**
     * Values processRecord substitutes for SQL NULL. They are public and not final, so changing
     * one changes how every later row is mapped.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;    
    public static int CONTAINER_ID_DEFAULT_VALUE = -1;    
    public static int ENTRY_ID_DEFAULT_VALUE = -1;    
    public static String FULL_PATH_TYPE_DEFAULT_VALUE = "";    
    public static String FULL_PATH_DEFAULT_VALUE = "";    
    public static int VERSION_ID_DEFAULT_VALUE = -1;    
    public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;
        
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        ArrayList results = new ArrayList();
        Object res = null;
        int i = 0;

        // Begin and end markers with the same label bracket the read loop on the current thread's
        // perf log.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration
                ( "RsProcessor::ReadingResultSet" );
        //traverse the result set
        for( i = 0;rs.next();i++ )
        {

            //execute the record operator
            Object o = processRecord( rs );
            
            // Null records are left out, so the result can be shorter than the number of rows
            // read.
            if( o != null )
            {
                results.add( o );
            }
        }
        
        // An empty result set still yields a zero-length typed array, not null.
        res = results.toArray( _arrayTypeObj );
        
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration
                ( "RsProcessor::ReadingResultSet" );

        return res;
    }
    
    public static GenCntEfpEntryFullPaths processRecord( ResultSet rs) 
        throws AustinException,SQLException
    {
        int intVal;
        String strVal;
        
        // getInt returns 0 for SQL NULL, so wasNull is checked only when the value read is 0,
        // right after that read. A stored 0 is kept and NULL becomes the default: NULL in column 3
        // gives entry id -1, a real 0 gives 0. Null strings become "". Columns are read by
        // position 1 to 7, so a query's select list must follow the table column order.
        GenCntEfpEntryFullPaths rowValue =
            new GenCntEfpEntryFullPaths((intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? 
                COMPANY_ID_DEFAULT_VALUE : intVal)  : intVal ,(intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? 
                CONTAINER_ID_DEFAULT_VALUE : intVal)  : intVal ,(intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? 
                ENTRY_ID_DEFAULT_VALUE : intVal)  : intVal ,(strVal = rs.getString(4)) == null ? 
                FULL_PATH_TYPE_DEFAULT_VALUE : strVal ,(strVal = rs.getString(5)) == null ? 
                FULL_PATH_DEFAULT_VALUE : strVal ,(intVal = rs.getInt(6)) == 0 ? (rs.wasNull() ? 
                VERSION_ID_DEFAULT_VALUE : intVal)  : intVal ,(intVal = rs.getInt(7)) == 0 ? (rs.wasNull() ? 
                NEXT_VERSION_ID_DEFAULT_VALUE : intVal)  : intVal );
        return rowValue;
    }
    
    public static GenCntEfpEntryFullPaths [] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
        // The given SQL text runs as is, with no parameters bound here; the cast relies on process
        // returning a GenCntEfpEntryFullPaths array.
        return (GenCntEfpEntryFullPaths [])dbCtx.newQuery(query).execute(GenCntEfpEntryFullPathsTable.inst());
    }

    public static int insert(IDBContext dbCtx, GenCntEfpEntryFullPaths argVal) throws AustinException
    {
        GenCntEfpEntryFullPaths value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenCntEfpEntryFullPaths"}).toString();
        // Parameters are grouped by type: the five int fields in this order, then the two strings
        // in their own array, so positions come from these arrays, not from table column order.
        int[] aiParams = 
        { 
                    value.getCompanyId() ,
                    value.getContainerId() ,
                    value.getEntryId() ,
                    value.getVersionId() ,
                    value.getNextVersionId()                     
                    };

        String[] asParams = 
        { 
                    value.getFullPathType() ,
                    value.getFullPath()                     
                    };

        Object[] aoParams = null;

        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_EFP_ENTRY_FULL_PATHS_INSERT, 
                                     aiParams, asParams, aoParams, error);
        // A zero count means no row was inserted and becomes an exception carrying the localized
        // message built above.
        if (resUpd == 0) {throw new AustinException(error);}

        return resUpd;
    }

    public static int insert(IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException
    {
        HashMap<String,Object> value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenCntEfpEntryFullPaths"}).toString();
        // A missing or null key becomes -1, the same value the NULL defaults use; a present value
        // that is not an Integer makes the cast throw ClassCastException.
        int[] aiParams = 
        { 
                    value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue() ,
                    value.get("containerId") == null ? -1 : ((Integer)value.get("containerId")).intValue() ,
                    value.get("entryId") == null ? -1 : ((Integer)value.get("entryId")).intValue() ,
                    value.get("versionId") == null ? -1 : ((Integer)value.get("versionId")).intValue() ,
                    value.get("nextVersionId") == null ? -1 : ((Integer)value.get("nextVersionId")).intValue()
                    };

        // Missing string keys are passed on as null rather than replaced by a default.
        String[] asParams = 
        { 
                    (String)value.get("fullPathType") ,
                    (String)value.get("fullPath")
                    };

        Object[] aoParams = null;

        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_EFP_ENTRY_FULL_PATHS_INSERT, 
                                     aiParams, asParams, aoParams, error);
        if (resUpd == 0) {throw new AustinException(error);}

        return resUpd;
    }

public static int delByIdVersion(IDBContext dbCtx,int companyId,int entryId,int versionId,int nextVersionId) throws AustinException
{
    int[] aiParams = { companyId ,entryId ,versionId ,nextVersionId };
    String[] asParams = null;
    Object[] aoParams = null;

    // Unlike insert, the delete methods return the count as is, so matching zero rows does not
    // raise an error.
    String error = "Failed to execute 'delByIdVersion' on 'GenCntEfpEntryFullPaths'.";

    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_EFP_ENTRY_FULL_PATHS_DELBYIDVERSION, aiParams, 
        asParams, aoParams, error);

    return resUpd;
}
public static int delByCategoryId(IDBContext dbCtx,int companyId,int entryId) throws AustinException
{
    int[] aiParams = { companyId ,entryId };
    String[] asParams = null;
    Object[] aoParams = null;

    String error = "Failed to execute 'delByCategoryId' on 'GenCntEfpEntryFullPaths'.";

    // Binds only company id and entry id, with no version values.
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_EFP_ENTRY_FULL_PATHS_DELBYCATEGORYID, aiParams, 
        asParams, aoParams, error);

    return resUpd;
}
public static int delByCatTreeId(IDBContext dbCtx,int companyId,int containerId) throws AustinException
{
    int[] aiParams = { companyId ,containerId };
    String[] asParams = null;
    Object[] aoParams = null;

    String error = "Failed to execute 'delByCatTreeId' on 'GenCntEfpEntryFullPaths'.";

    // Binds only company id and container id, with no version values.
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_EFP_ENTRY_FULL_PATHS_DELBYCATTREEID, aiParams, 
        asParams, aoParams, error);

    return resUpd;
}
public static GenCntEfpEntryFullPaths[] getByCategoryId(IDBContext dbCtx,int companyId,int entryId,int versionId,int nextVersionId) throws AustinException
{
    int[] aiParams = { companyId ,entryId ,versionId ,nextVersionId };
    String[] asParams = null;
    Object[] aoParams = null;

    String error = "Failed to execute 'getByCategoryId' on 'GenCntEfpEntryFullPaths'.";

    IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_EFP_ENTRY_FULL_PATHS_GETBYCATEGORYID, aiParams, asParams, aoParams);
    // The message is set on the query before execute so that a failure is reported with it.
    q.setErrMsg(error);

    // Each row passes through process and processRecord by way of the shared instance.
    GenCntEfpEntryFullPaths[] res = (GenCntEfpEntryFullPaths[]) q.execute(GenCntEfpEntryFullPathsTable.inst());

    return res;
}
public static GenCntEfpEntryFullPaths[] getByCategoryTreeId(IDBContext dbCtx,int companyId,int containerId,int versionId,int nextVersionId) throws AustinException
{
    int[] aiParams = { companyId ,containerId ,versionId ,nextVersionId };
    String[] asParams = null;
    Object[] aoParams = null;

    String error = "Failed to execute 'getByCategoryTreeId' on 'GenCntEfpEntryFullPaths'.";

    IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_EFP_ENTRY_FULL_PATHS_GETBYCATEGORYTREEID, aiParams, asParams, aoParams);
    q.setErrMsg(error);

    GenCntEfpEntryFullPaths[] res = (GenCntEfpEntryFullPaths[]) q.execute(GenCntEfpEntryFullPathsTable.inst());

    return res;
}
public static GenCntEfpEntryFullPaths[] getByCtrIdType(IDBContext dbCtx,int companyId,int containerId,String fullPathType,int versionId,int nextVersionId) throws AustinException
{
    // The type string travels in its own array, so the int array keeps the same four values as
    // getByCategoryTreeId.
    int[] aiParams = { companyId ,containerId ,versionId ,nextVersionId };
    String[] asParams = { fullPathType };
    Object[] aoParams = null;

    String error = "Failed to execute 'getByCtrIdType' on 'GenCntEfpEntryFullPaths'.";

    IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_EFP_ENTRY_FULL_PATHS_GETBYCTRIDTYPE, aiParams, asParams, aoParams);
    q.setErrMsg(error);

    GenCntEfpEntryFullPaths[] res = (GenCntEfpEntryFullPaths[]) q.execute(GenCntEfpEntryFullPathsTable.inst());

    return res;
}
public static GenCntEfpEntryFullPaths[] getByCtrIdTypeFullPath(IDBContext dbCtx,int companyId,int containerId,String fullPathType,String fullPath,int versionId,int nextVersionId) throws AustinException
{
    int[] aiParams = { companyId ,containerId ,versionId ,nextVersionId };
    // The strings go in fullPathType then fullPath order, the same order insert uses.
    String[] asParams = { fullPathType ,fullPath };
    Object[] aoParams = null;

    String error = "Failed to execute 'getByCtrIdTypeFullPath' on 'GenCntEfpEntryFullPaths'.";

    IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_EFP_ENTRY_FULL_PATHS_GETBYCTRIDTYPEFULLPATH, aiParams, asParams, aoParams);
    q.setErrMsg(error);

    GenCntEfpEntryFullPaths[] res = (GenCntEfpEntryFullPaths[]) q.execute(GenCntEfpEntryFullPathsTable.inst());

    return res;
}
}
