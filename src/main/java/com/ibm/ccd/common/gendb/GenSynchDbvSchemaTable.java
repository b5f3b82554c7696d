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
 * This class maps the table tsynch_dbv_schema to a Java Bean.
 * NOTE: the definition of this table depends on the configured database type (db_type).
 * This is the schema version control table: it records the database version.
 */
public class GenSynchDbvSchemaTable implements IRsProcessor, IGenDBTable {
    public static Logger logger = Logger.getLogger(GenSynchDbvSchemaTable.class.getName());
    public String getTableName() {
        return "tsynch_dbv_schema";
    }
    
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList<String>();
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();
    
    /**
     * @return the columns descriptor for this table.
     * Each column is described by a map with the keys "NAME", "TYPE" and "LENGTH".
     * The column types are the ones for the configured database type.
     */
    public ArrayList getColumns() {
        // NOTE: this operation must return the list of columns in the *same* order as in the DB
        
        return tableColumns;
    }
    
    // matches a column name to the length of the column that this table describes.
    private static int getColumnLength(String multiRowColName) { 
        // The name must be a key of columnNameToIndex; an unknown name yields null, and unboxing
        // it throws NullPointerException.
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap tableColumnInfo = (HashMap)tableColumns.get(colIndex);
        int colLength = Integer.parseInt((String)tableColumnInfo.get("LENGTH"));
        return colLength;
    }
    
    /**
     * @return the indexes for this Austin Table in the form index_name -> arrayList(element2)
     * where each element of arrayList is a field_name in the index.
     */
    public HashMap getIndexes() {
        // The shared static map is returned without a copy, so a caller's changes are seen by
        // every user.
        return indexes;
    }
    
    
    public ArrayList getIndexList() {
        return indexList;
    }
    
    /**
     * @return the indexType for the given indexName
     */
    public String getIndexType(String indexName)
    {
    	HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    	if (null != indexStructure)
    		return (String)indexStructure.get("TYPE");
    	else 
    		return null;
    }
    
    /**
     * @return whether the given index is unique or not
     * (i.e. returns true if and only if indexType "UNIQUE_INDEX" or "UNIQUE_KEY" is specified for indexName).
     */
    public boolean isIndexUnique(String indexName)
    {
    	String type = getIndexType(indexName);
    	// An unknown index has no type and so reports false.
    	return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
    }    
    
    public ArrayList getIndexColumns(String indexName) {
        // Returns null for an unknown index name.
        return (ArrayList)getIndexes().get(indexName);
    }
    
    // TABLE DROP SQL
    
    /**
     * @return the drop statement for this table.
     */
    public String getDropSql() {
        if (null != tableInfo) return tableInfo.get("DROP_STMT");
        else return null;
    }
    
    /**
     * @return the create statement for this table.
     */
    public String getCreateSql() {
        if (null != tableInfo) return tableInfo.get("CREATE_STMT");
        else return null;
    }
    
    public String getSynonymSql() {
        if (null != tableInfo) return tableInfo.get("SYNONYM_STMT");
        else return null;
    }
    
    // INDEX DROP SQL
    public String getIndexDropSql(String indexName) {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure) return (String)indexStructure.get("DROP_STMT");
        else return null;
    }
    
    // INDEX CREATE SQL
    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure) return (String)indexStructure.get("CREATE_STMT");
        else return null;
    }


    private Object[] _arrayTypeObj = GenSynchDbvSchema.EMPTY_ARRAY;
    /**
     * Created before the static block runs, but it needs none of the static data at construction;
     * all instances share the static maps.
     */
    private static GenSynchDbvSchemaTable _inst = new GenSynchDbvSchemaTable();
    public static IRsProcessor inst(){
        return _inst;
    }
    
    
    /* DB Types */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
    
    public static String VERSION_DEFAULT_VALUE;
    
    static {
    	int column = 0;
    	
    	
    	// COLUMNS INFO
    	HashMap info = new HashMap();
    	info.put("NAME", "dbv_version");
    	// Only "oracle" and "db2" (any case) are handled; for any other db_type, TYPE, DROP_STMT
    	// and CREATE_STMT stay unset, and getDropSql and getCreateSql return null.
    	if(IS_ORACLE){
    	    info.put("TYPE", "varchar2");
    	}else if(IS_DB2){
    	    info.put("TYPE", "varchar");
    	}
    	info.put("LENGTH", "20");
    	tableColumns.add(info);
    	// Keyed by the logical name "version", not by the column name "dbv_version", so
    	// getColumnLength("version") finds index 0 and returns 20.
    	columnNameToIndex.put("version", column++);
    	    
    		
    	// TABLE INFO
    	if(IS_ORACLE){
    	    tableInfo.put("DROP_STMT", "\n drop table tsynch_dbv_schema cascade constraints;");
    		// The {0} placeholder is never filled in this class; whoever runs this statement must
    		// substitute it first.
    		tableInfo.put("CREATE_STMT", "\n create table tsynch_dbv_schema\n ( \n     dbv_version                   varchar2(20) not null,\n     constraint dbv_0_uk\n         unique (dbv_version)\n ) {0} ;\n \n ");
    	}else if(IS_DB2){
    	    tableInfo.put("DROP_STMT", "\n drop table tsynch_dbv_schema;");
    		tableInfo.put("CREATE_STMT", "\n create table tsynch_dbv_schema\n ( \n     dbv_version                   varchar(20) not null,\n     constraint dbv_0_uk\n         unique (dbv_version)\n ) {0} ;\n \n ");
    	}
    	// Set for every db_type, unlike the table statements above.
    	tableInfo.put("SYNONYM_STMT", "\n drop synonym dbv;\n create synonym dbv for tsynch_dbv_schema;\n \n ");
    	
        // INDEX CONSTANTS
    	HashMap<String, String> indexStructure = null;
    	ArrayList<String> indexColumns = null;
    	
    	
        // INDEXES AND THEIR COLUMNS
    	indexStructure = new HashMap<String, String>();
    	indexStructure.put("TYPE", "UNIQUE_KEY");
    	indexStructure.put("DROP_STMT", "alter table tsynch_dbv_schema drop \n     constraint dbv_0_uk;");
    	indexStructure.put("CREATE_STMT", "alter table tsynch_dbv_schema add \n     constraint dbv_0_uk\n         unique (dbv_version);");  
    	// Index keys are upper case, and lookups are exact map gets, so "dbv_0_uk" finds nothing.
    	indexInfo.put("DBV_0_UK", indexStructure)   ;
    	
    	indexColumns = new ArrayList<String>();
    	indexColumns.add("DBV_VERSION");
    	indexes.put("DBV_0_UK", indexColumns)           ;
    	indexList.add("DBV_0_UK");
    	
    	VERSION_DEFAULT_VALUE = "";
    }
    
    
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList results = new ArrayList();
        int i = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            i++;
            Object o = processRecord(rs);
            // processRecord always returns an object, so every row read is kept.
            if (o != null) {
                results.add(o);
            }
        }
        // The array's runtime type comes from _arrayTypeObj, which is what lets callers cast the
        // result to GenSynchDbvSchema[]. No rows give a zero-length array, never null.
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }
    
    /* NOTE: this method *MUST* return an instance of the corresponding record with
     * the correct information set, and this instance will be stuffed into the result set 
     */
    public static GenSynchDbvSchema processRecord(ResultSet rs) throws AustinException, SQLException {
    	String xmlVal;
    	// Only column 1 is read, so any query passed to execDynQuery must select the version
    	// first. A NULL version becomes VERSION_DEFAULT_VALUE.
    	GenSynchDbvSchema rowValue = new GenSynchDbvSchema(((xmlVal = rs.getString(1)) == null) ? VERSION_DEFAULT_VALUE : xmlVal);    	
    	return rowValue;
	}
    
    /* NOTE: this method *MUST* use the format expected for this table as follows:
	 * SELECT <colName1>, <colName2>, <colName3> from <tableName>
	 * the columns should be listed in the same order as they are in the DB
	 */
    public static GenSynchDbvSchema[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        return (GenSynchDbvSchema[])dbCtx.newQuery(query).execute(inst());
    }
    
    public static int insert(IDBContext dbCtx, GenSynchDbvSchema argVal) throws AustinException {
        GenSynchDbvSchema value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
            new Object[] { "GenSynchDbvSchema" }).toString();
        
        int aiParams[] = null;
        String asParams[] = { value.getVersion() };
        Object aoParams[] = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SYNCH_DBV_SCHEMA_INSERT, aiParams, asParams, aoParams, error);
        // Zero affected rows is treated as failure, and the message built above is raised.
        if (resUpd == 0) throw new AustinException(error);
        return resUpd;
    }
    
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
        HashMap<String, Object> value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
            new Object[] { "GenSynchDbvSchema" }).toString();
        
        int aiParams[] = null;
        String asParams[] = { (String)value.get("version") };
        Object aoParams[] = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SYNCH_DBV_SCHEMA_INSERT, aiParams, asParams, aoParams, error);
        if (resUpd == 0) throw new AustinException(error);
        return resUpd;
    }
    
    
    /**
     * Returns the version of the schema in this database.
     */
    public static GenSynchDbvSchema getVersion(IDBContext dbCtx) throws AustinException {
        int aiParams[] = null;
        String asParams[] = null;
        Object aoParams[] = null;
        String error = "Failed to execute 'getVersion' on 'GenSynchDbvSchema'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_SYNCH_DBV_SCHEMA_GETVERSION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenSynchDbvSchema res[] = (GenSynchDbvSchema[]) q.execute(inst());
        // Any count above one is an error; an empty table returns null instead of throwing.
        if (res.length > 1)
            throw new AustinException("Too many values returned by GenSynchDbvSchema.getVersion(...).");
        if (res.length == 1)
            return res[0];
        else
            return null;
    }
    
    /**
     * Adds the current version in the schema
     */
    public static int addVersion(IDBContext dbCtx, GenSynchDbvSchema value) throws AustinException {
        int aiParams[] = null;
        String asParams[] = { value.getVersion() };
        Object aoParams[] = null;
        String error = "Failed to execute 'addVersion' on 'GenSynchDbvSchema'.";
        int resUpd = 0;
        // Unlike insert, zero affected rows is returned to the caller without throwing.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SYNCH_DBV_SCHEMA_ADDVERSION, aiParams, asParams, aoParams, error);
        return resUpd;
    }
    
    /**
     * Deletes 'old' version in the schema
     */
    public static int delVersion(IDBContext dbCtx) throws AustinException {
        int aiParams[] = null;
        String asParams[] = null;
        Object aoParams[] = null;
        String error = "Failed to execute 'delVersion' on 'GenSynchDbvSchema'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SYNCH_DBV_SCHEMA_DELVERSION, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    // start internal sequence value
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT=1;
     
}
