/*
 * Describes the tutl_map_persistent_map table and reads and writes its rows. A static initializer
 * fills shared static maps with column, index and DDL metadata, and picks Oracle or DB2 types and
 * statements from the configured db_type; the IGenDBTable getters only read those maps. The single
 * shared instance returned by inst() acts as the result-set processor: process turns each row into
 * a GenUtlMapPersistentMap through processRecord and returns a typed array. The static insert,
 * delete, update and lookup helpers bind an int array and a string array to named queries through
 * IDBContext.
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

public class GenUtlMapPersistentMapTable implements IRsProcessor, IGenDBTable { 
    public static Logger logger = Logger.getLogger(GenUtlMapPersistentMapTable.class.getName()); 
    
    // table name ( ID )
    @Override
    public String getTableName() {
        // The same name is used in every DDL string built in the static block.
        return "tutl_map_persistent_map";
    }
    // index list
    public static HashMap<String, ArrayList<String>> indexes = new HashMap(); 
    public static ArrayList<String> indexList = new ArrayList(); 

    // Array of columns
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList(); 
    // Hashmap of column names to array indicies
    public static HashMap<String, Integer> columnNameToIndex = new HashMap(); 
    // HashMap of table properties (create stmt... )
    public static HashMap<String, String> tableInfo = new HashMap(); 
    // HashMap of index properties
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap(); 
    
    
    // Marker for a sequence value that has not been set yet
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;
    
    @Override
    public ArrayList getColumns() {
        // Returns the shared static list itself rather than a copy, so a caller that changes it
        // changes it for every user of this class.
        return tableColumns;
    }

    
    /**
     * Looks up the column's position by logical name, then parses its LENGTH entry as an int; for
     * example "key" gives position 1 and length 1000. A name that is not registered makes the get
     * return null, and unboxing it throws.
     */
    private static int getColumnLength(String multiRowColName) {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }
    
    
    @Override
    public HashMap getIndexes() {
        return indexes;
    }
    
    @Override
    public ArrayList getIndexList() {
        return indexList;
    }
    
    @Override
    public String getIndexType(String indexName) {
        // An unknown index name has no structure and yields null.
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("TYPE");
        }
        
        return null;
    }

    @Override
    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);
        // Both unique kinds count; MAP_0_UK is registered as UNIQUE_KEY, so it returns true, while
        // an unknown name returns false.
        return (("UNIQUE_INDEX".equals(type)) || ("UNIQUE_KEY".equals(type)));
    }
    
    
    @Override
    public ArrayList getIndexColumns(String indexName) {
        // The unchecked cast holds because the static block stores only ArrayList<String> values
        // in indexes.
        return (ArrayList<String>) getIndexes().get(indexName);
    }
    
    
    @Override
    public String getDropSql() {
        // If db_type is neither oracle nor db2, no DROP_STMT or CREATE_STMT was stored, so this
        // getter and getCreateSql return null.
        if (null != tableInfo) {
            return tableInfo.get("DROP_STMT");
        }
        return null;
    }
    
    @Override
    public String getCreateSql() {
        if (null != tableInfo) {
            return tableInfo.get("CREATE_STMT");
        }
        return null;
    }
    
    @Override
    public String getSynonymSql() {
        if (null != tableInfo) {
            return tableInfo.get("SYNONYM_STMT");
        }
        return null;
    }
    
    
    @Override
    public String getIndexDropSql(String indexName) {
        // Same lookup pattern as getIndexType, reading the DROP_STMT entry instead.
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("DROP_STMT");
        }
        
        return null;
    }
    
    
    @Override
    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("CREATE_STMT");
        }
        
        return null;
    }
    

    

    /**
     * Typed empty array passed to toArray, so process returns a GenUtlMapPersistentMap[] and
     * callers can cast the result.
     */
    private Object[] _arrayTypeObj = GenUtlMapPersistentMap.EMPTY_ARRAY;
    /**
     * Created during static initialization; its constructor uses no static state, so it is ready
     * before the static block below runs.
     */
    private static GenUtlMapPersistentMapTable _inst = new GenUtlMapPersistentMapTable();

    public static IRsProcessor inst() {
        return _inst;
    }
   
    
    /**
     * Both flags are read once at class load, and they are declared before the static block, so
     * they are already set when the block chooses types and DDL.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
    
    
    public static GenUtlMapPersistentMap[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        IQuery q = dbCtx.newQuery(query);
        // Runs the given SQL text as is; the cast works because process builds its array from the
        // typed _arrayTypeObj.
        return (GenUtlMapPersistentMap[]) q.execute(inst());
    }
    
    
    @Override
    public Object process (ResultSet rs) throws AustinException, SQLException {
        // Rows are collected in read order; a null record would be skipped, but processRecord
        // always returns an object.
        ArrayList results = new ArrayList ();
        int i = 0;
        
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");   
        while (rs.next()) {
            i++;
            Object o = processRecord (rs);
            if (o != null) results.add (o);
        }
        
        // The ThreadResource perf-log iteration begun above is closed here, after the rows are
        // copied into the typed array.
        Object res = results.toArray (_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        
        return res;
    }

    
    public static GenUtlMapPersistentMap processRecord (ResultSet rs) throws AustinException, SQLException {
        int intVal;
        String xmlVal;
        // Reads columns by position, so the query must select company id, key and value in that
        // order. getInt returns 0 for SQL NULL, and wasNull tells a stored 0 (kept as 0) apart
        // from NULL (becomes COMPANY_ID_DEFAULT_VALUE, -1). A NULL key or value becomes the
        // empty-string default.
        GenUtlMapPersistentMap rowValue = new GenUtlMapPersistentMap(
            // company_id = MAP_COMPANY_ID
            ((intVal = rs.getInt(1)) != 0 ? intVal : (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal)),
            // key = MAP_KEY
            ( (xmlVal = rs.getString(2)) == null ? KEY_DEFAULT_VALUE : xmlVal),
            // value = MAP_VALUE
            ( (xmlVal = rs.getString(3)) == null ? VALUE_DEFAULT_VALUE : xmlVal)
        );
    
        return rowValue;
    }

    
    static {
        // Column 0
        int column = 0;
        

        // Registers the single unique constraint MAP_0_UK with its type and its add/drop DDL.
        HashMap indexStructure = new HashMap(2);
indexStructure.put("TYPE", "UNIQUE_KEY");
indexStructure.put("DROP_STMT", "alter table tutl_map_persistent_map drop \n     constraint map_0_uk;");
indexStructure.put("CREATE_STMT", "alter table tutl_map_persistent_map add \n     constraint map_0_uk\n         unique (map_key, map_company_id);");
indexInfo.put("MAP_0_UK", indexStructure);

        
        
        HashMap<String, String> info;
        
        // COLUMN company_id
        info = new HashMap(2);
// TYPE is set only for Oracle or DB2; LENGTH is stored as text in the form each column's DDL uses.
info.put("NAME", "map_company_id");
if (IS_ORACLE) {
    info.put("TYPE", "number");
}
else if (IS_DB2) {
    info.put("TYPE", "integer");
}
info.put("LENGTH", "9, 0");
tableColumns.add(info);
// The post-increment gives company_id position 0, key 1 and value 2, matching the order in which
// the maps are added to tableColumns.
columnNameToIndex.put("company_id", column++);        // COLUMN key
        info = new HashMap(2);
info.put("NAME", "map_key");
if (IS_ORACLE) {
    info.put("TYPE", "varchar2");
}
else if (IS_DB2) {
    info.put("TYPE", "varchar");
}
info.put("LENGTH", "1000");
tableColumns.add(info);
columnNameToIndex.put("key", column++);        // COLUMN value
        info = new HashMap(2);
info.put("NAME", "map_value");
if (IS_ORACLE) {
    info.put("TYPE", "varchar2");
}
else if (IS_DB2) {
    info.put("TYPE", "varchar");
}
info.put("LENGTH", "3000");
tableColumns.add(info);
columnNameToIndex.put("value", column++);
        // map_key is not null and map_value may be null; the create statements contain a {0}
        // placeholder that is not filled here.
        if (IS_ORACLE) {
tableInfo.put("DROP_STMT", "\n drop table tutl_map_persistent_map cascade constraints;");
tableInfo.put("CREATE_STMT", "\n create table tutl_map_persistent_map\n ( \n     map_company_id                number(9, 0) not null,\n     map_key                       varchar2(1000) not null,\n     map_value                     varchar2(3000),\n     constraint map_0_uk\n         unique (map_key, map_company_id)\n ) {0} ;\n \n ");
        }
        else if (IS_DB2) {
tableInfo.put("DROP_STMT", "\n drop table tutl_map_persistent_map;");
tableInfo.put("CREATE_STMT", "\n create table tutl_map_persistent_map\n ( \n     map_company_id                integer not null,\n     map_key                       varchar(1000) not null,\n     map_value                     varchar(3000),\n     constraint map_0_uk\n         unique (map_key, map_company_id)\n ) {0} ;\n \n ");
        }
        
        
// Stored for every db_type; the statement drops and recreates the synonym "map" for this table.
tableInfo.put("SYNONYM_STMT", "\n drop synonym map;\n create synonym map for tutl_map_persistent_map;\n \n ");
        
        

        ArrayList<String> indexColumns = new ArrayList();

        
                    // Key then company id, the same column order as the unique constraint in the
                    // DDL.
                    indexColumns.add("MAP_KEY");
                                indexColumns.add("MAP_COMPANY_ID");
                            indexes.put("MAP_0_UK", indexColumns);
        indexList.add("MAP_0_UK");
                
                // Set here, ahead of the declarations below, which have no initializers, so these
                // values are not overwritten when those declarations are reached.
                COMPANY_ID_DEFAULT_VALUE = -1;
        KEY_DEFAULT_VALUE = "";
        VALUE_DEFAULT_VALUE = "";
    }
    
    public static int COMPANY_ID_DEFAULT_VALUE;
    public static String KEY_DEFAULT_VALUE;
    public static String VALUE_DEFAULT_VALUE;
    
    

        
    public static int insert (IDBContext dbCtx, GenUtlMapPersistentMap argVal) throws AustinException {
        GenUtlMapPersistentMap value = argVal;
        
        // The message is resolved from the current context's resources before the update runs. The
        // int array carries the company id, and the string array carries the key then the value.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenUtlMapPersistentMap" }).toString();
        int [] aiParams = new int[] { value.getCompanyId() };
        String [] asParams = new String [] { value.getKey(), value.getValue() };
        Object [] aoParams = null;
        
        int resUpd = 0; 

        resUpd = dbCtx.executeUpdate (QueryXML.GEN_UTL_MAP_PERSISTENT_MAP_INSERT, aiParams, asParams, aoParams , error);
        // Zero affected rows counts as failure and throws; otherwise the row count is returned.
        if (resUpd == 0) {
            throw new AustinException (error);
        }
        
        return resUpd;
    }
    

    
    
    public static int insert (IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
        HashMap<String, Object> value = argVal;
        
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenUtlMapPersistentMap" }).toString();
        // A missing "companyId" becomes -1, the same value as COMPANY_ID_DEFAULT_VALUE; values of
        // other types fail the casts with ClassCastException.
        int [] aiParams = new int[] { value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")).intValue() };
        String [] asParams = new String [] { (String) value.get("key"), (String) value.get("value") };
        Object [] aoParams = null;
        
        int resUpd = 0; 

        resUpd = dbCtx.executeUpdate (QueryXML.GEN_UTL_MAP_PERSISTENT_MAP_INSERT, aiParams, asParams, aoParams , error);
        if (resUpd == 0) {
            throw new AustinException (error);
        }
        
        return resUpd;
    }
    

        
    /**
     * Returns the affected row count; deleting a missing key returns 0 without throwing.
     */
    public static int delByKey (IDBContext dbCtx, String key, int companyId) throws AustinException {
        
        
        int [] aiParams = new int[] { companyId };
        String [] asParams = new String [] { key };
        Object [] aoParams = null;
        
        String error = "Failed to execute 'delByKey' on 'GenUtlMapPersistentMap'.";
        int resUpd = 0; 

        resUpd = dbCtx.executeUpdate (QueryXML.GEN_UTL_MAP_PERSISTENT_MAP_DELBYKEY, aiParams, asParams, aoParams, error);
        
        return resUpd;
    }
    

        
    public static int updByKey (IDBContext dbCtx, GenUtlMapPersistentMap value) throws AustinException {
        
        

        int [] aiParams = new int[] { value.getCompanyId() };
        // String order is new value first, then key, unlike insert; the company id is the only int
        // parameter.
        String [] asParams = new String [] { value.getValue(), value.getKey() };
        Object [] aoParams = null;
        
        String error = "Failed to execute 'updByKey' on 'GenUtlMapPersistentMap'.";
        int resUpd = 0; 

        resUpd = dbCtx.executeUpdate (QueryXML.GEN_UTL_MAP_PERSISTENT_MAP_UPDBYKEY, aiParams, asParams, aoParams, error);
        
        return resUpd;
    }
    

        
    public static GenUtlMapPersistentMap getByKey (IDBContext dbCtx, String key, int companyId) throws AustinException {
        
        
        int [] aiParams = new int[] { companyId };
        String [] asParams = new String [] { key };
        Object [] aoParams = null;
        
        String error = "Failed to execute 'getByKey' on 'GenUtlMapPersistentMap'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_UTL_MAP_PERSISTENT_MAP_GETBYKEY, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenUtlMapPersistentMap res[] = (GenUtlMapPersistentMap[]) q.execute(inst());
        

        // The lookup expects at most one row per key and company: more than one throws, exactly
        // one is returned, and none yields null.
        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenUtlMapPersistentMap.getByKey(...).");
        }
        else if (res.length == 1) {
            return res[0];
        }
        
        return null;
    }
    
}
