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
import com.ibm.ccd.common.util.Utils;

import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GenRssSstSearchTemplateTable implements IRsProcessor,IGenDBTable {


 public static Logger logger = Logger.getLogger(GenRssSstSearchTemplateTable.class.getName());

    /**
     * A hashmap of the indexes for this table. Key is the index name, value is
     * an array list containing the columns in the table
     *
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    
    /**
     * an array list containing the name of indexes
     *
     */
    public static ArrayList<String> indexList = new ArrayList<String>();

    /**
     * An array list of column descriptions. Column descriptions are stored
     * in hashmap with key being the property (i.e "name" or "type") and
     * value being the value of that property
     */
    public static ArrayList<HashMap<String, String>> tableColumns =
            new ArrayList<HashMap<String, String>>();


    /**
     * Maps column name to the index of that column in the columns list 
     * (i.e, tableColumns) 
     */
    public static HashMap<String, Integer> columnNameToIndex = new 
            HashMap<String, Integer>();
    
    /**Contains the table information 
     * like Drop statement. Could contain more relevant
     * table information. Key values depend on 
     * the specific table information 
     */
    public static HashMap<String, String> tableInfo 
            = new HashMap<String, String>();
            
    /** contains the index information
     * Key is index name. Value is
     * HashMap containing various index information like 
     * create statement and drop statement
     */
    public static HashMap<String, HashMap<String, String>> indexInfo 
            = new HashMap<String, HashMap<String, String>>();
    /**
    * Get the length for the multi value column name passed
    * in 
    * 
    */
    private static int getColumnLength(String multiRowColName){
    int colIndex = columnNameToIndex.get(multiRowColName).intValue();
    HashMap<String, String> tableColumnInfo = 
            tableColumns.get(colIndex);
    return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }

    
   /** Returns the table to which this class belongs.
    * Table name is returned
    */
    public String getTableName(){
        return "trss_sst_search_template";
    }

    
    /** 
    * Get the structure for the columns for the table for
    * this objects with size attributes
    * 
    */
    public ArrayList getColumns(){
    //return the populated version of the structure
    return tableColumns;    
    }
  
    /** 
    * Get indexes for the table for
    * this object. Returns a hashmap with key being index
    * name and value being an array list containing the columns in the index
    * 
    */
    public HashMap getIndexes(){
        //return the populated version of indexes
        return indexes;            
    }
     
    /** 
    * Get indexes for the table for
    * this object. Returns an array list containing index names
    * 
    */
    public ArrayList getIndexList(){
        //return the populated version of indexes            
        return indexList;
    }
    
    /** Returns the index type for the
     * index passed in (e.g. Primary key, non-unique index etc)
     * 
     */
    public String getIndexType(String indexName){
    // Unknown names, including names in the wrong case, return null.
    HashMap indexStructure = indexInfo.get(indexName);
    //if index structure could not be found,
    //Return null as of now. Could throw exception.
    if(null != indexStructure){
    return (String)indexStructure.get("TYPE");
    }
    return null; 
    }
    
    /** Check if a particular index is unique 
    * 
    */
    public boolean isIndexUnique(String indexName){
        String type = getIndexType(indexName);
        // Only these two type strings count as unique. SST_0_PK, typed PRIMARY_KEY, and unknown
        // names return false.
        if("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type)){
        return true;
        }else{
        return false;
        }
    }
    
    /** Get the columns for the index passed in 
     * as parameter. 
     * 
     */
    public ArrayList getIndexColumns(String indexName){
    // Returns the shared static list itself, so changing it changes what every caller sees.
    // Unknown names return null.
    return (ArrayList)getIndexes().get (indexName);                
    }
    
    /**get the sql statement for dropping this table
     * 
     */
    public String getDropSql(){
        //return sql for dropping the table
        if(null != tableInfo){
        // Returns null if db_type matched neither database at class load.
        return tableInfo.get("DROP_STMT");
    }else{
    return null;
    }        
}

    
    /** get the sql statement for creating this table
     * 
     */
    public String getCreateSql(){
        //return sql for creating the table
        if(null != tableInfo){
        return tableInfo.get("CREATE_STMT");
        }else{
        return null;
        }

    }        
    
    /** get the sql statement for creating the synonym for this table
     * 
     */
    public String getSynonymSql(){
        //return sql for creating the synonym
        if(null != tableInfo){
        return tableInfo.get("SYNONYM_STMT");
        }else{
        return null;
        }
    }
  
    /** Get the sql for dropping an index on this table.
    * index name that is passed in is used to get the index 
    * property. If index does not exists, null is returned
    * 
    */
    public String getIndexDropSql(String indexName){
    HashMap indexStructure = indexInfo.get(indexName);
    //if index structure could not be found,
    //Return null as of now. Could throw exception.
    if(null != indexStructure){
    return (String)indexStructure.get("DROP_STMT");
    }
    return null;
    }

    /** Get the sql for create an index on this table.
    * index name that is passed in is used to get the index 
    * property. If index does not exists, null is returned
    * 
    */
    public String getIndexCreateSql(String indexName){
    HashMap indexStructure = indexInfo.get(indexName);
    //if index structure could not be found,
    //Return null as of now. Could throw exception.
    if(null != indexStructure){
    return (String)indexStructure.get("CREATE_STMT");
    }
    return null;
}    
        private Object[] _arrayTypeObj = GenRssSstSearchTemplate.EMPTY_ARRAY;
    private static GenRssSstSearchTemplateTable _inst = new GenRssSstSearchTemplateTable();

    public static IRsProcessor inst() {
        return _inst;
    }

    /**
     * db_type is read once at class load. A later change to the setting does not affect these
     * flags or the SQL built from them.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2") ;
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle") ;
    /**
     * UNSET_OWN_CURRENT_VALUE is a compile-time constant, so this forward reference already reads
     * -1 and not the default 0. Both counters start equal, which makes the first getSequence call
     * fetch a batch from the database.
     */
    private static int m_currentValue = GenRssSstSearchTemplateTable.UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = GenRssSstSearchTemplateTable.UNSET_OWN_CURRENT_VALUE;
    /**
     * Step between consecutive ids. It also scales the span of each batch in getNextBatchFromDB.
     */
    static final int SEQUENCE_INCREMENT = 1;
    static final int UNSET_OWN_CURRENT_VALUE = -1;

    
                /**
     * Java default value for id
     */
     public static int ID_DEFAULT_VALUE;
    /**
     * Java default value for companyId
     */
     public static int COMPANY_ID_DEFAULT_VALUE;
    /**
     * Java default value for userId
     */
     public static int USER_ID_DEFAULT_VALUE;
    /**
     * Java default value for containerId
     */
     public static int CONTAINER_ID_DEFAULT_VALUE;
    /**
     * Java default value for containerType
     */
     public static String CONTAINER_TYPE_DEFAULT_VALUE;
    /**
     * Java default value for name
     */
     public static String NAME_DEFAULT_VALUE;
    /**
     * Java default value for defaultSearchTemplate
     */
     public static char DEFAULT_SEARCH_TEMPLATE_DEFAULT_VALUE;
    /**
     * Java default value for type
     */
     public static String TYPE_DEFAULT_VALUE;
    /**
     * Java default value for blob
     */
     public static byte[] BLOB_DEFAULT_VALUE;
    /**
     * Java default value for shared
     */
     public static char SHARED_DEFAULT_VALUE;
    
    static{
        //intialize table related data, index related data
        //and static default values for columns
        //as indicated by database.
        //----------------------------------------------
        HashMap<String, String> info=null;
        // column is the position in tableColumns. Each add must be paired with exactly one
        // column++ put, or columnNameToIndex falls out of step. The keys are the short names
        // without the sst_ prefix.
        int column = 0;
        HashMap<String, String> indexStructure = null ;

        //Primary Key
        indexStructure = new HashMap<String,String>(); 
        indexStructure.put("TYPE","PRIMARY_KEY");
        indexStructure.put("DROP_STMT", "alter table trss_sst_search_template drop \n"
        +"     constraint sst_0_pk;");
        indexStructure.put("CREATE_STMT", "alter table trss_sst_search_template add \n     constraint sst_0_pk\n"
        +"         primary key (sst_id);");
        // Index keys are upper case while the SQL is lower case. Lookups by index name are
        // case-sensitive.
        indexInfo.put("SST_0_PK",indexStructure);    
        //Unique Key
        indexStructure = new HashMap<String,String>();
        indexStructure.put("TYPE","UNIQUE_KEY");
        indexStructure.put("DROP_STMT", "alter table trss_sst_search_template drop \n"
        +"     constraint sst_1_uk;");
        indexStructure.put("CREATE_STMT", "alter table trss_sst_search_template add \n     constraint sst_1_uk\n"
        +"         unique (sst_name, sst_user_id, sst_company_id);");
        indexInfo.put("SST_1_UK",indexStructure);    
 
        //column info for sst_id
        info = new HashMap<String,String>();
        info.put("NAME", "sst_id");
        // When db_type is neither oracle nor db2, no TYPE is stored for any column. Neither
        // DROP_STMT nor CREATE_STMT is stored either, so getDropSql and getCreateSql return null.
        if(IS_ORACLE){
            info.put("TYPE", "number");
        }else if(IS_DB2){
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("id", column++);
 
        //column info for sst_company_id
        info = new HashMap<String,String>();
        info.put("NAME", "sst_company_id");
        if(IS_ORACLE){
            info.put("TYPE", "number");
        }else if(IS_DB2){
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);
 
        //column info for sst_user_id
        info = new HashMap<String,String>();
        info.put("NAME", "sst_user_id");
        if(IS_ORACLE){
            info.put("TYPE", "number");
        }else if(IS_DB2){
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("user_id", column++);
 
        //column info for sst_container_id
        info = new HashMap<String,String>();
        info.put("NAME", "sst_container_id");
        if(IS_ORACLE){
            info.put("TYPE", "number");
        }else if(IS_DB2){
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("container_id", column++);
 
        //column info for sst_container_type
        info = new HashMap<String,String>();
        info.put("NAME", "sst_container_type");
        if(IS_ORACLE){
            info.put("TYPE", "varchar2");
        }else if(IS_DB2){
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "15");
        tableColumns.add(info);
        columnNameToIndex.put("container_type", column++);
 
        //column info for sst_name
        info = new HashMap<String,String>();
        info.put("NAME", "sst_name");
        if(IS_ORACLE){
            info.put("TYPE", "varchar2");
        }else if(IS_DB2){
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("name", column++);
 
        //column info for sst_default_search_template
        info = new HashMap<String,String>();
        info.put("NAME", "sst_default_search_template");
        if(IS_ORACLE){
            info.put("TYPE", "char");
        }else if(IS_DB2){
            info.put("TYPE", "char");
        }
        info.put("LENGTH", "1");
        tableColumns.add(info);
        columnNameToIndex.put("default_search_template", column++);
 
        //column info for sst_type
        info = new HashMap<String,String>();
        info.put("NAME", "sst_type");
        if(IS_ORACLE){
            info.put("TYPE", "varchar2");
        }else if(IS_DB2){
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "15");
        tableColumns.add(info);
        columnNameToIndex.put("type", column++);
 
        //column info for sst_blob
        info = new HashMap<String,String>();
        info.put("NAME", "sst_blob");
        if(IS_ORACLE){
            info.put("TYPE", "blob");
        }else if(IS_DB2){
            info.put("TYPE", "blob (1G)");
        }
        // The blob has no length, so an empty string is stored.
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("blob", column++);
 
        //column info for sst_shared
        info = new HashMap<String,String>();
        info.put("NAME", "sst_shared");
        if(IS_ORACLE){
            info.put("TYPE", "char");
        }else if(IS_DB2){
            info.put("TYPE", "char");
        }
        info.put("LENGTH", "1");
        tableColumns.add(info);
        columnNameToIndex.put("shared", column++);
 
        if(IS_ORACLE){
            tableInfo.put("DROP_STMT", "\n drop table trss_sst_search_template cascade constraints;");
            // The statement keeps a {0} placeholder after the closing parenthesis, so it has to be
            // formatted before it can run.
            tableInfo.put("CREATE_STMT", "\n create table trss_sst_search_template\n "
       +"( \n     sst_id                        number(9, 0) not null,\n     sst_company_id                number(9, 0) not null,\n     "
       +"sst_user_id                   number(9, 0) not null,\n     sst_container_id              number(9, 0),\n     sst_container_type            varchar2(15),\n"
       +"     sst_name                      varchar2(100) not null,\n     sst_default_search_template   char(1),\n     sst_type                      varchar2(15),\n     "
       +"sst_blob                      blob,\n     sst_shared                    char(1),\n     constraint sst_0_pk\n         primary key (sst_id),\n     "
       +"constraint sst_1_uk\n         unique (sst_name, sst_user_id, sst_company_id)\n ) {0} ;\n \n ");
        }else if(IS_DB2){
            tableInfo.put("DROP_STMT", "\n drop table trss_sst_search_template;");
            tableInfo.put("CREATE_STMT", "\n create table trss_sst_search_template\n "
       +"( \n     sst_id                        integer not null,\n     sst_company_id                integer not null,\n     "
       +"sst_user_id                   integer not null,\n     sst_container_id              integer,\n     sst_container_type            varchar(15),\n"
       +"     sst_name                      varchar(100) not null,\n     sst_default_search_template   char(1),\n     sst_type                      varchar(15),\n     "
       +"sst_blob                      blob (1G),\n     sst_shared                    char(1),\n     constraint sst_0_pk\n         primary key (sst_id),\n     "
       +"constraint sst_1_uk\n         unique (sst_name, sst_user_id, sst_company_id)\n ) {0} ;\n \n ");
        }
        // The synonym text holds two statements: the drop comes before the create.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym sst;\n create synonym sst for trss_sst_search_template;\n \n ");    
        
        //indexes info
        ArrayList<String> indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String,String>();
        
        indexColumns.add("SST_USER_ID");
        indexColumns.add("SST_TYPE");
        indexColumns.add("SST_SHARED");
        indexColumns.add("SST_COMPANY_ID");
        indexes.put("IRSS_SST_0",indexColumns);
        // indexList keeps insertion order: IRSS_SST_0, SST_0_PK, SST_1_UK.
        indexList.add("IRSS_SST_0");
        indexStructure.put("TYPE","NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index irss_sst_0;");
        // Carries the same {0} placeholder as the create table statement.
        indexStructure.put("CREATE_STMT", "create index irss_sst_0 on trss_sst_search_template (\n         sst_user_id," +
                "\n         sst_type,\n         sst_shared,\n         sst_company_id\n )\n {0};");
        indexInfo.put("IRSS_SST_0",indexStructure);    
        //Index used by primary key
        indexColumns = new ArrayList<String>();
        // SST_0_PK has no index statement of its own. getIndexCreateSql for it returns the
        // add-constraint statement stored in indexInfo above, and the same holds for SST_1_UK.
        indexColumns.add("SST_ID");
        indexes.put("SST_0_PK",indexColumns);
        indexList.add("SST_0_PK");

        //Index used by unique key
        indexColumns = new ArrayList<String>();
        indexColumns.add("SST_NAME");
        indexColumns.add("SST_USER_ID");
        indexColumns.add("SST_COMPANY_ID");
        indexes.put("SST_1_UK",indexColumns);
        indexList.add("SST_1_UK");

        //setting defaults
        ID_DEFAULT_VALUE = -1;
        COMPANY_ID_DEFAULT_VALUE = -1;
        USER_ID_DEFAULT_VALUE = -1;
        CONTAINER_ID_DEFAULT_VALUE = -1;
        CONTAINER_TYPE_DEFAULT_VALUE = "";
        NAME_DEFAULT_VALUE = "";
        DEFAULT_SEARCH_TEMPLATE_DEFAULT_VALUE = 0;
        TYPE_DEFAULT_VALUE = "";
        BLOB_DEFAULT_VALUE = null;
        SHARED_DEFAULT_VALUE = 0;
        
    }
                /**
     * Processes the rows in the resultant result set
     *
     * @param   rs    Resultset containing rows returned for the query being
     * executed
     * @return  Object array of GenRssSstSearchTemplate
     * @exception AustinException if there is any exception
     * @exception java.sql.SQLException Exception while using the Resultset objects passed
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList results = new ArrayList();
        Object res = null ;
        int i = 0 ;
        Object o ;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet") ;
        while (rs.next()) {
            i++ ;
            o = processRecord(rs) ;
            // processRecord as shown always returns an object, so no row is dropped here.
            if (o != null) {
                results.add(o);
            }
        }
        // toArray returns an array of the argument's runtime type, and the callers' casts to
        // GenRssSstSearchTemplate[] depend on that. An empty result set gives an empty array,
        // never null.
        res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet") ;
        return res ;
    }

    /**Converts the row in the resultset to a Object.
     * @param   rs  a resultset containing data mapping to the attribute values for the object
     * @return  a GenRssSstSearchTemplate object with its attributes set from the resultset
     * @exception AustinException if any of the column values are not valid
     * @exception java.sql.SQLException Exception while using the Resultset objects passed
     */
    public static GenRssSstSearchTemplate processRecord(ResultSet rs) throws AustinException, SQLException {
        // Columns are read by position 1 to 10, so any query handled here must select them in the
        // order of tableColumns: id, company_id, user_id, container_id, container_type, name,
        // default_search_template, type, blob, shared.
        int intVal;   
        String xmlVal;
        // For the two char(1) columns only the first character is kept, and NULL yields char 0.
        String strVal;
        // sst_blob is passed through Utils.gunzipInputStream when present. NULL skips that step
        // and yields BLOB_DEFAULT_VALUE, which is null.
        InputStream blobVal;
        // rs.getInt returns 0 for SQL NULL, so wasNull is checked only when 0 comes back. NULL
        // becomes the column default (-1), and a stored 0 is kept as 0.
        GenRssSstSearchTemplate rowValue = new GenRssSstSearchTemplate(
            ((intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? ID_DEFAULT_VALUE : intVal) : intVal), // id
            ((intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal), // companyId
            ((intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? USER_ID_DEFAULT_VALUE : intVal) : intVal), // userId
            ((intVal = rs.getInt(4)) == 0 ? (rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE : intVal) : intVal), // containerId
            (xmlVal = rs.getString(5)) == null ? CONTAINER_TYPE_DEFAULT_VALUE : xmlVal, // containerType
            (xmlVal = rs.getString(6)) == null ? NAME_DEFAULT_VALUE : xmlVal, // name
            (strVal = rs.getString(7)) == null ? DEFAULT_SEARCH_TEMPLATE_DEFAULT_VALUE : strVal.charAt(0), // defaultSearchTemplate
            (xmlVal = rs.getString(8)) == null ? TYPE_DEFAULT_VALUE : xmlVal, // type
            (blobVal = rs.getBinaryStream(9)) == null ? BLOB_DEFAULT_VALUE : Utils.gunzipInputStream(blobVal), // blob
            (strVal = rs.getString(10)) == null ? SHARED_DEFAULT_VALUE : strVal.charAt(0) // shared
        );
        return rowValue;
    }
	
  	public static GenRssSstSearchTemplate[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
  		// The query text must return the ten columns in processRecord's positional order.
  		return (GenRssSstSearchTemplate[]) dbCtx.newQuery(query).execute(inst());
  	}
  	
	/**DML to insert a GenRssSstSearchTemplate object.
	* GenRssSstSearchTemplate object must be provided
	*
	* @param dbCtx database context
	* @param argVal GenRssSstSearchTemplate
	* @exception AustinException if insert failed
	* @return the number of rows inserted
	*/
 	public static int insert(IDBContext dbCtx, GenRssSstSearchTemplate argVal) throws AustinException {
		
		// The id column always gets a fresh value from getSequence. value.getId() is ignored, and
		// value is not updated with the new id.
		GenRssSstSearchTemplate value = argVal;
		String error=AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
				new Object[] {"GenRssSstSearchTemplate"}).toString();
    	
		//Get new value for the primary key 
		int [] aiParams = { getSequence(dbCtx),value.getCompanyId(), value.getUserId(), value.getContainerId() };
		// A char of 0, the default for NULL on read, is sent as a one-character string holding
		// U+0000 and not as NULL.
		String[] asParams = { value.getContainerType(), value.getName(), String.valueOf(value.getDefaultSearchTemplate()), value.getType(), String.valueOf(value.getShared()) };
		Object[] aoParams = { value.getBlobValue() };
		
		int resUpd = 0;
		// Values are bound through three arrays grouped by Java type, not in column order. The
		// order inside each array must match what the named query expects.
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_RSS_SST_SEARCH_TEMPLATE_INSERT, aiParams, asParams, aoParams, error);
				   
		// Zero rows inserted is treated as failure and thrown. The row count is returned only when
		// it is non-zero.
		if (resUpd==0) {
			throw new AustinException(error);
		}
		return resUpd ;

	}
	
	/**DML to insert a GenRssSstSearchTemplate object.
	* Attribute values in the HashMap must be provided
	*
	* @param dbCtx database context
	* @param argVal HashMap of attribute values
	* @exception AustinException if insert failed
	* @return the number of rows inserted
	*/
 	public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
		
		// The generated id is written into the caller's map under "id", replacing any id already
		// there. The caller can read it back after the call.
		HashMap<String, Object> value = argVal;
		String error=AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
				new Object[] {"GenRssSstSearchTemplate"}).toString();
    	
		//Get new value for the primary key 
		value.put("id", new Integer(getSequence(dbCtx)));
		// A missing int entry binds -1, and a missing string or blob entry binds null. A value of
		// another type under these keys throws ClassCastException.
		int [] aiParams = { (value.get("id") == null ? -1 : ((Integer)value.get("id")).intValue()),
				(value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue()),
				(value.get("userId") == null ? -1 : ((Integer)value.get("userId")).intValue()),
				(value.get("containerId") == null ? -1 : ((Integer)value.get("containerId")).intValue()) };
		String[] asParams = { (String)value.get("containerType"), (String)value.get("name"), (String)value.get("defaultSearchTemplate"), (String)value.get("type"), (String)value.get("shared") };
		Object[] aoParams = { value.get("blob") };
		
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_RSS_SST_SEARCH_TEMPLATE_INSERT, aiParams, asParams, aoParams, error);
				   
		if (resUpd==0) {
			throw new AustinException(error);
		}
		return resUpd ;

	}
	
	/**DML to insertAll a GenRssSstSearchTemplate object.
	* GenRssSstSearchTemplate object must be provided
	*
	* @param dbCtx database context
	* @param argVal GenRssSstSearchTemplate
	* @exception AustinException if insertAll failed
	* @return the number of rows inserted (updated)
	*/
	public static int insertAll(IDBContext dbCtx, GenRssSstSearchTemplate argVal) throws AustinException {
		String error=AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
				new Object[]{"GenRssSstSearchTemplate"}).toString();
		
		GenRssSstSearchTemplate value = argVal;
		// Unlike insert, insertAll binds the caller's id as given and never calls getSequence. The
		// id must already be free under sst_0_pk.
		int [] aiParams = { value.getId(),value.getCompanyId(), value.getUserId(), value.getContainerId() };
		String[] asParams = { value.getContainerType(), value.getName(), String.valueOf(value.getDefaultSearchTemplate()), value.getType(), String.valueOf(value.getShared()) };
		Object[] aoParams = { value.getBlobValue() };
		
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_RSS_SST_SEARCH_TEMPLATE_INSERTALL, aiParams, asParams, aoParams, error);
				   
		if (resUpd==0) {
			throw new AustinException(error);
		}
		return resUpd ;
	}

	
	/** Returns the next id from the locally reserved batch,
	* fetching a new batch from the database once it is used up.
	*/
	public static synchronized int getSequence( IDBContext dbCtx ){
		int rtnValue = 0;
		
		// synchronized keeps this compare and the increment atomic over the two static counters,
		// which every caller in the class loader shares. getNextBatchFromDB is reached only from
		// here, so its writes happen under the same lock.
		if (m_currentValue == m_lastAllocatedValue ){
			rtnValue=getNextBatchFromDB( dbCtx );
		}else{
			m_currentValue ++;
			rtnValue = m_currentValue;
		}
		return rtnValue;
	}

	
	private static int getNextBatchFromDB( IDBContext dbCtx )
	{
		String error=AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);		
		try{
			IQuery q = dbCtx.newQuery(QueryXML.GEN_RSS_SST_SEARCH_TEMPLATE_GETSEQUENCE, null, null);
			q.setErrMsg(error);
			int [] res = (int[])q.execute(Int1DProcessor.inst()); 
			
			// Anything but exactly one value counts as failure. The catch below wraps this, and
			// any other exception, in a new AustinException that carries the original message.
			if(res.length != 1){
				throw new AustinException(error);
			}
			// The database value is taken as the last id already handed out, so the new batch
			// starts one increment above it.
			int previousLastAllocatedValue = res[0];
			m_currentValue=previousLastAllocatedValue+GenRssSstSearchTemplateTable.SEQUENCE_INCREMENT;
			// The batch spans SequenceBatchSize ids from m_currentValue. Example: the query
			// returns 100 and the batch size is 20, so m_currentValue becomes 101 and
			// m_lastAllocatedValue 120. Later calls return 102 to 120 locally before fetching
			// again. With a batch size of 1 the two values are equal, so every call goes to the
			// database.
			m_lastAllocatedValue=m_currentValue+((UpdateSequenceBatchSize.getSequenceBatchSize()-1)*GenRssSstSearchTemplateTable.SEQUENCE_INCREMENT);
			return m_currentValue;
		}catch(Exception ae){
			throw new AustinException("Error!!! Could not get the next sequence value. "+ae.getMessage(), ae);
		}
	}

	/**DML to insertAll a GenRssSstSearchTemplate object.
	* Attribute values of the object must be supplied in the Map
	*
	* @param dbCtx database context
	* @param argVal Map containing GenRssSstSearchTemplate attribute values
	* @exception AustinException if insertAll failed
	* @return the number of rows inserted (updated)
	*/
	public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException {
		String error=AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
				new Object[]{"Core Attributes "}).toString();
		
		Map<String, Object> value = argVal;
		// Same defaults as insert with a map, except that this map is not modified.
		int [] aiParams = { (value.get("id") == null ? -1 : ((Integer)value.get("id")).intValue()),
				(value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue()),
				(value.get("userId") == null ? -1 : ((Integer)value.get("userId")).intValue()),
				(value.get("containerId") == null ? -1 : ((Integer)value.get("containerId")).intValue()) };
		String[] asParams = { (String)value.get("containerType"), (String)value.get("name"), (String)value.get("defaultSearchTemplate"), (String)value.get("type"), (String)value.get("shared") };
		Object[] aoParams = { value.get("blob") };
		
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_RSS_SST_SEARCH_TEMPLATE_INSERTALL, aiParams, asParams, aoParams, error);
				   
		if (resUpd==0) {
			throw new AustinException(error);
		}
		return resUpd ;
	}

					
		/**DML to get a GenRssSstSearchTemplate object
					*
					* @param dbCtx database context
					* @param id value for the primary id column
			* @exception AustinException if getById failed
			* @return a GenRssSstSearchTemplate object, or null if none matches
			*/
		public static GenRssSstSearchTemplate getById(IDBContext dbCtx, int id) throws AustinException {
					
			int [] aiParams = { id };
			String[] asParams = null ;
			Object[] aoParams = null ;
					
			String error = "Failed to execute 'getById' on 'GenRssSstSearchTemplate'.";
			IQuery q = dbCtx.newQuery(QueryXML.GEN_RSS_SST_SEARCH_TEMPLATE_GETBYID, aiParams, asParams, aoParams);
			q.setErrMsg(error);
					
			GenRssSstSearchTemplate [] res = (GenRssSstSearchTemplate [])q.execute(inst());

			// More than one row throws, and no row returns null.
			if (res.length > 1) {throw new AustinException( "Too many values returned by GenRssSstSearchTemplate.getById(...).");}
			if (res.length == 1) {return res[0];}
			else {return null;}		
		}
					
		/**DML to get a GenRssSstSearchTemplate object
					*
					* @param dbCtx database context
					* @param name 
					* @param companyId 
			* @exception AustinException if getByName failed
			* @return a GenRssSstSearchTemplate object, or null if none matches
			*/
		public static GenRssSstSearchTemplate getByName(IDBContext dbCtx, String name, int companyId) throws AustinException {
					
			// Only name and companyId are bound. Because sst_1_uk also covers sst_user_id, rows
			// sharing a name and company under different users can exist. Such a match returns
			// more than one row and throws below.
			int [] aiParams = { companyId };
			String[] asParams = { name };
			Object[] aoParams = null ;
					
			String error = "Failed to execute 'getByName' on 'GenRssSstSearchTemplate'.";
			IQuery q = dbCtx.newQuery(QueryXML.GEN_RSS_SST_SEARCH_TEMPLATE_GETBYNAME, aiParams, asParams, aoParams);
			q.setErrMsg(error);
					
			GenRssSstSearchTemplate [] res = (GenRssSstSearchTemplate [])q.execute(inst());

			if (res.length > 1) {throw new AustinException( "Too many values returned by GenRssSstSearchTemplate.getByName(...).");}
			if (res.length == 1) {return res[0];}
			else {return null;}		
		}
					
		/**DML for deleting a GenRssSstSearchTemplate table row ,
		* "id" must be provided
		*
		* @param dbCtx database context
		* @param id value for the primary id column
		* @exception AustinException if delById failed
		* @return the number of rows deleted
		*/
		public static int delById(IDBContext dbCtx, int id) throws AustinException {
					
			int [] aiParams = { id };
			String[] asParams = null ;
			Object[] aoParams = null ;
					
			String error = "Failed to execute 'delById' on 'GenRssSstSearchTemplate'.";
			int resUpd = 0;
			// Returns 0 when no row has this id. No exception is thrown, unlike insert.
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_RSS_SST_SEARCH_TEMPLATE_DELBYID, aiParams, asParams, aoParams, error);
					   
			return resUpd ;
		}
					
		/**DML to delete GenRssSstSearchTemplate rows by name and user
					*
					* @param dbCtx database context
					* @param name 
					* @param userId 
					* @param companyId 
			* @exception AustinException if delByNameUserid failed
			* @return the number of rows deleted
			*/
		public static int delByNameUserid(IDBContext dbCtx, String name, int userId, int companyId ) throws AustinException {
					
			int [] aiParams = { userId, companyId };
			String[] asParams = { name };
			Object[] aoParams = null ;
					
			String error = "Failed to execute 'delByNameUserid' on 'GenRssSstSearchTemplate'.";
			int resUpd = 0;
			// Returns the number of rows deleted, 0 included, without an exception.
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_RSS_SST_SEARCH_TEMPLATE_DELBYNAMEUSERID, aiParams, asParams, aoParams, error);
			return resUpd ;
		}
					
		/**DML to get the GenRssSstSearchTemplate objects of a user
					*
					* @param dbCtx database context
					* @param userId 
			* @exception AustinException if getByUser failed
			* @return an array of GenRssSstSearchTemplate objects
			*/
		public static GenRssSstSearchTemplate[] getByUser(IDBContext dbCtx, int userId) throws AustinException {
					
			int [] aiParams = { userId };
			String[] asParams = null ;
			Object[] aoParams = null ;
					
			String error = "Failed to execute 'getByUser' on 'GenRssSstSearchTemplate'.";
			IQuery q = dbCtx.newQuery(QueryXML.GEN_RSS_SST_SEARCH_TEMPLATE_GETBYUSER, aiParams, asParams, aoParams);
			q.setErrMsg(error);
					
			GenRssSstSearchTemplate [] res = (GenRssSstSearchTemplate [])q.execute(inst());

			// Returns an empty array, not null, when the user has no rows.
			return res;
		}
					
		/**DML for updating a GenRssSstSearchTemplate table row.
		* The attribute values for the entity must be provided.
		*
		* @param dbCtx database context
		* @param value a GenRssSstSearchTemplate object
		* @exception AustinException if updateByNameUser failed
		* @return the number of rows updated
		*/
		public static int updateByNameUser(IDBContext dbCtx, GenRssSstSearchTemplate value) throws AustinException {
					
			// The int order here differs from the insert arrays: containerId comes before userId,
			// and name is the last string. The object bound is getBinaryDataValue, not
			// getBlobValue. A row count of 0 is returned without an exception.
			int [] aiParams = { value.getId(),value.getContainerId(), value.getUserId(), value.getCompanyId() };
			String[] asParams = { value.getContainerType(), String.valueOf(value.getDefaultSearchTemplate()), value.getType(), String.valueOf(value.getShared()), value.getName() };
			Object[] aoParams = { value.getBinaryDataValue() };
					
			String error = "Failed to execute 'updateByNameUser' on 'GenRssSstSearchTemplate'.";
			int resUpd = 0;
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_RSS_SST_SEARCH_TEMPLATE_UPDATEBYNAMEUSER, aiParams, asParams, aoParams, error);
					   
			return resUpd ;
		}
					
		/**DML to get a GenRssSstSearchTemplate object
					*
					* @param dbCtx database context
					* @param name 
					* @param userId 
					* @param containerId 
					* @param containerType 
					* @param companyId 
			* @exception AustinException if getByNameContainerUser failed
			* @return a GenRssSstSearchTemplate object, or null if none matches
			*/
		public static GenRssSstSearchTemplate getByNameContainerUser(IDBContext dbCtx, String name, int userId, int containerId, String containerType, int companyId) throws AustinException {
					
			int [] aiParams = { userId, containerId, companyId };
			String[] asParams = { name, containerType };
			Object[] aoParams = null ;
					
			String error = "Failed to execute 'getByNameContainerUser' on 'GenRssSstSearchTemplate'.";
			IQuery q = dbCtx.newQuery(QueryXML.GEN_RSS_SST_SEARCH_TEMPLATE_GETBYNAMECONTAINERUSER, aiParams, asParams, aoParams);
			q.setErrMsg(error);
					
			GenRssSstSearchTemplate [] res = (GenRssSstSearchTemplate [])q.execute(inst());

			if (res.length > 1) {throw new AustinException( "Too many values returned by GenRssSstSearchTemplate.getByNameContainerUser(...).");}
			if (res.length == 1) {return res[0];}
			else {return null;}		
		}
					
		/**DML to get the GenRssSstSearchTemplate objects of a user and type
					*
					* @param dbCtx database context
					* @param userId 
					* @param type 
					* @param companyId 
			* @exception AustinException if getByUserType failed
			* @return an array of GenRssSstSearchTemplate objects
			*/
		public static GenRssSstSearchTemplate[] getByUserType(IDBContext dbCtx, int userId, String type, int companyId) throws AustinException {
					
			int [] aiParams = { userId, companyId };
			String[] asParams = { type };
			Object[] aoParams = null ;
					
			String error = "Failed to execute 'getByUserType' on 'GenRssSstSearchTemplate'.";
			IQuery q = dbCtx.newQuery(QueryXML.GEN_RSS_SST_SEARCH_TEMPLATE_GETBYUSERTYPE, aiParams, asParams, aoParams);
			q.setErrMsg(error);
					
			// Returns an empty array, not null, when nothing matches.
			GenRssSstSearchTemplate [] res = (GenRssSstSearchTemplate [])q.execute(inst());

			return res;
		}
					
		/**DML to get a GenRssSstSearchTemplate object
					*
					* @param dbCtx database context
					* @param name 
					* @param userId 
					* @param companyId 
			* @exception AustinException if getByNameUser failed
			* @return a GenRssSstSearchTemplate object, or null if none matches
			*/
		public static GenRssSstSearchTemplate getByNameUser(IDBContext dbCtx, String name, int userId, int companyId) throws AustinException {
					
			// The bound values are exactly the columns of sst_1_uk, so at most one row can match.
			int [] aiParams = { userId, companyId };
			String[] asParams = { name };
			Object[] aoParams = null ;
					
			String error = "Failed to execute 'getByNameUser' on 'GenRssSstSearchTemplate'.";
			IQuery q = dbCtx.newQuery(QueryXML.GEN_RSS_SST_SEARCH_TEMPLATE_GETBYNAMEUSER, aiParams, asParams, aoParams);
			q.setErrMsg(error);
					
			GenRssSstSearchTemplate [] res = (GenRssSstSearchTemplate [])q.execute(inst());

			if (res.length > 1) {throw new AustinException( "Too many values returned by GenRssSstSearchTemplate.getByNameUser(...).");}
			if (res.length == 1) {return res[0];}
			else {return null;}		
		}
					
		/**DML to get a GenRssSstSearchTemplate object
					*
					* @param dbCtx database context
					* @param userId 
					* @param defaultSearchTemplate 
					* @param containerId 
					* @param companyId 
			* @exception AustinException if getByDefaultUser failed
			* @return a GenRssSstSearchTemplate object, or null if none matches
			*/
		public static GenRssSstSearchTemplate getByDefaultUser(IDBContext dbCtx, int userId, char defaultSearchTemplate, int containerId, int companyId) throws AustinException {
					
			int [] aiParams = { userId, containerId, companyId };
			// The char is bound as a one-character string to match the char(1) column.
			String[] asParams = { String.valueOf(defaultSearchTemplate) };
			Object[] aoParams = null ;
					
			String error = "Failed to execute 'getByDefaultUser' on 'GenRssSstSearchTemplate'.";
			IQuery q = dbCtx.newQuery(QueryXML.GEN_RSS_SST_SEARCH_TEMPLATE_GETBYDEFAULTUSER, aiParams, asParams, aoParams);
			q.setErrMsg(error);
					
			GenRssSstSearchTemplate [] res = (GenRssSstSearchTemplate [])q.execute(inst());

			if (res.length > 1) {throw new AustinException( "Too many values returned by GenRssSstSearchTemplate.getByDefaultUser(...).");}
			if (res.length == 1) {return res[0];}
			else {return null;}		
		}
					
		/**DML to get a GenRssSstSearchTemplate object
					*
					* @param dbCtx database context
					* @param userId 
					* @param defaultSearchTemplate 
					* @param shared 
					* @param containerId 
					* @param companyId 
			* @exception AustinException if getUserPrivateDefaultTemplate failed
			* @return a GenRssSstSearchTemplate object, or null if none matches
			*/
		public static GenRssSstSearchTemplate getUserPrivateDefaultTemplate(IDBContext dbCtx, int userId, char defaultSearchTemplate, char shared, int containerId, int companyId) throws AustinException {
					
			int [] aiParams = { userId, containerId, companyId };
			// Both flags are bound as one-character strings, in the order defaultSearchTemplate
			// then shared.
			String[] asParams = { String.valueOf(defaultSearchTemplate), String.valueOf(shared) };
			Object[] aoParams = null ;
					
			String error = "Failed to execute 'getUserPrivateDefaultTemplate' on 'GenRssSstSearchTemplate'.";
			IQuery q = dbCtx.newQuery(QueryXML.GEN_RSS_SST_SEARCH_TEMPLATE_GETUSERPRIVATEDEFAULTTEMPLATE, aiParams, asParams, aoParams);
			q.setErrMsg(error);
					
			GenRssSstSearchTemplate [] res = (GenRssSstSearchTemplate [])q.execute(inst());

			if (res.length > 1) {throw new AustinException( "Too many values returned by GenRssSstSearchTemplate.getUserPrivateDefaultTemplate(...).");}
			if (res.length == 1) {return res[0];}
			else {return null;}		
		}
					
		/**DML to get a GenRssSstSearchTemplate object
					*
					* @param dbCtx database context
					* @param defaultSearchTemplate 
					* @param shared 
					* @param containerId 
					* @param companyId 
			* @exception AustinException if getSharedDefaultTemplate failed
			* @return a GenRssSstSearchTemplate object, or null if none matches
			*/
		public static GenRssSstSearchTemplate getSharedDefaultTemplate(IDBContext dbCtx, char defaultSearchTemplate, char shared, int containerId, int companyId) throws AustinException {
					
			int [] aiParams = { containerId, companyId };
			String[] asParams = { String.valueOf(defaultSearchTemplate), String.valueOf(shared) };
			Object[] aoParams = null ;
					
			String error = "Failed to execute 'getSharedDefaultTemplate' on 'GenRssSstSearchTemplate'.";
			IQuery q = dbCtx.newQuery(QueryXML.GEN_RSS_SST_SEARCH_TEMPLATE_GETSHAREDDEFAULTTEMPLATE, aiParams, asParams, aoParams);
			q.setErrMsg(error);
					
			GenRssSstSearchTemplate [] res = (GenRssSstSearchTemplate [])q.execute(inst());

			if (res.length > 1) {throw new AustinException( "Too many values returned by GenRssSstSearchTemplate.getSharedDefaultTemplate(...).");}
			if (res.length == 1) {return res[0];}
			else {return null;}		
		}
				}
