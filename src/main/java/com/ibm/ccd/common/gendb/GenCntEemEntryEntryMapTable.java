/*
 * Describes the tcnt_eem_entry_entry_map table and reads and writes its rows, choosing SQL types
 * and statements once at class load from the db_type setting ("oracle" or "db2"). The static block
 * fills shared static maps with column, table and index metadata, which the IGenDBTable getters
 * return directly. Rows come back through the single shared instance acting as IRsProcessor:
 * process walks the result set and processRecord turns each row into a DbEntryToEntryMap,
 * replacing SQL NULLs with the *_DEFAULT_VALUE fields. The static insert, delete and get methods
 * bind int and string parameter arrays to QueryXML statement ids through an IDBContext.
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
import com.ibm.ccd.element.common.DbEntryToEntryMap;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class contains the general table information for tcnt_eem_entry_entry_map.
 *
 */
public class GenCntEemEntryEntryMapTable
    implements IRsProcessor, IGenDBTable
{
    public static Logger logger = Logger.getLogger(GenCntEemEntryEntryMapTable.class.getName());
    
    //
    // Define table structure
    //
    public static HashMap<String, ArrayList<String> > indexes = new HashMap<String, ArrayList<String> >();
    /**
     * Index names in the order they were added (ICNT_EEM_0 to ICNT_EEM_3), since the HashMaps here
     * keep no order.
     */
    public static ArrayList<String> indexList = new ArrayList<String>();
    /**
     * One map per column, holding NAME, TYPE and LENGTH, stored in table column order.
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    /**
     * Maps a column name without its "eem_" prefix to its position in tableColumns, e.g.
     * "company_id" to 0 and "map_type" to 7.
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    /**
     * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT; the first two are present only when db_type
     * is "oracle" or "db2".
     */
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    /**
     * Per upper-case index name, a map with TYPE, DROP_STMT and CREATE_STMT.
     */
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();
    
    /**
     * Get table name
     * @return table name
     */
    public String getTableName() 
    {
        return "tcnt_eem_entry_entry_map";           
    }
        
    /**
     * Get table columns
     * @return table columns
     */    
    public ArrayList getColumns()
    {
        // Returns the shared static list itself, so any change a caller makes is seen by every
        // other user of this class.
        return tableColumns;    
    }
    
    /**
     * -1 marks a counter that has not been set; both counters below start at this value.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int  m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;

    /**
     * Get column length
     * @return column length
     */
    private static int getColumnLength(String multiRowColName) {
        int colIndex;
        int colLength = 0;
		// The key is the short name without "eem_"; an unknown name makes get return null, and
		// intValue then throws NullPointerException.
		colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String, String> tableColumnInfo =  tableColumns.get(colIndex);
		// Only company_id ("9") and map_type ("300") hold a plain number; the other columns store
		// "9, 0", which Integer.parseInt rejects with NumberFormatException.
		colLength = Integer.parseInt(tableColumnInfo.get("LENGTH"));
		return colLength;    
    }
    
    /**
     * Get table indexes
     * @return table indexes
     */
    public HashMap getIndexes()
    {
        return indexes;
    }
    
    /**
     * Get index list
     * @return index list
     */
    public ArrayList getIndexList()
    {
        // Same shared list as indexList, in creation order.
        return indexList;
    }
    
    /**
     * Get index type
     * @param String index name
     * @return index type
     */        
    public String getIndexType(String indexName)
    {
        String type;
        // An unknown or wrongly cased index name gives null here, so the method returns null.
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
        {
            type = (String)indexStructure.get("TYPE");
            return type;
        }
        return null;
    }
    
    /**
     * Get index is unique
     * @param String index name
     * @return index is unique
     */
    public boolean isIndexUnique(String indexName)
    {
        String type;
        type = getIndexType(indexName);
		// All four indexes built below are NON_UNIQUE_INDEX, so each gives false; an unknown name
		// yields a null type and also false.
		if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
		{
			return true;
		}
		return false;
    }
    
    /**
     * Get index columns
     * @param String index name.
     * @return index columns
     */
    public ArrayList getIndexColumns(String indexName)
    {
        // Lookup is case-sensitive: "ICNT_EEM_0" finds its column list, "icnt_eem_0" returns null.
        return (ArrayList)(getIndexes()).get(indexName);
    }
    
    /**
     * Get drop SQL
     * @return drop SQL
     */
    public String getDropSql()
    {
        // tableInfo is set at declaration, so the result is null only when the key is absent, as
        // for DROP_STMT under an unmatched db_type.
        if(null != tableInfo)
        {
            return tableInfo.get("DROP_STMT");
        }
        return null;
    }

    /**
     * Get create SQL
     * @return create SQL
     */
    public String getCreateSql()
    {
        if(null != tableInfo)
        {
            return tableInfo.get("CREATE_STMT");
        }
        return null;
    }
    
    /**
     * Get synonym create SQL
     * @return synonym create SQL
     */
    public String getSynonymSql()
    {
        if(null != tableInfo)
        {
            // The synonym statement is stored for every db_type, so unlike drop and create it is
            // never null after class load.
            return  tableInfo.get("SYNONYM_STMT");
        }
        return null;
    }
    
    /**
     * Get index drop SQL
     * @param index name
     * @return index drop SQL
     */
    public String getIndexDropSql(String indexName)
    {
        String type;
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
        {
            // Each index's drop statement is the same for both database types.
            type = (String)indexStructure.get("DROP_STMT"); 
            return type;
        }
        return null;
    }
    
    /**
     * Get index create SQL
     * @param String index name
     * @return index create SQL
     */
    public String getIndexCreateSql(String indexName)
    {
        String type;
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
        {
            // The returned text keeps its {0} placeholder; nothing in this class fills it.
            type = (String)indexStructure.get("CREATE_STMT");
            return type;
        }
        return null;
    } 

    
    //                          
    // Header variables
    //

    private Object [] _arrayTypeObj = DbEntryToEntryMap.EMPTY_ARRAY;

    //
    // Singleton instance
    //
    private static GenCntEemEntryEntryMapTable _inst = new GenCntEemEntryEntryMapTable();
    
    /**
     * Instance method
     * @return GenCntEemEntryEntryMapTable
     */
    public static IRsProcessor inst()
    {
        // process keeps its working list in locals, so this one shared instance serves every query
        // in the class.
        return _inst;
    }
    
    /**
     * Read once at class load and compared without case, so "DB2" also matches; these are declared
     * above the static block, so they are set before it reads them.
     */
    private static final boolean IS_DB2    = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
    /**
     * Each default replaces a SQL NULL in processRecord; being public and non-final, a new value
     * applies to every row read afterwards.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int SRC_ENTRY_ID_DEFAULT_VALUE = -1;
    public static int SRC_CONTAINER_ID_DEFAULT_VALUE = -1;
    public static int DST_ENTRY_ID_DEFAULT_VALUE = -1;
    public static int DST_CONTAINER_ID_DEFAULT_VALUE = -1;
    public static int VERSION_ID_DEFAULT_VALUE = -1;
    public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;
    /**
     * An SQL NULL map type becomes an empty string, not null.
     */
    public static String MAP_TYPE_DEFAULT_VALUE = "";

    static {

        //
        // Source column information for SQL statement
        //
        int column = 0;
        // A new map is made after each add below; refilling one map would make every entry in
        // tableColumns the same object.
        HashMap<String, String> info = new HashMap<String, String>();

        info.put("NAME", "eem_company_id");
        // If db_type is neither value, no TYPE key is stored for the column.
        if (IS_ORACLE)
        {
            info.put("TYPE", "number" );
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer" );
        }            
        info.put("LENGTH", "9");
        tableColumns.add(info);
        // Post-increment stores 0 for company_id and leaves column at 1 for the next column.
        columnNameToIndex.put("company_id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "eem_src_entry_id");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number" );
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer" );
        }            
        // LENGTH holds precision and scale as text, matching number(9, 0) in the create statement.
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("src_entry_id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "eem_src_container_id");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number" );
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer" );
        }            
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("src_container_id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "eem_dst_entry_id");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number" );
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer" );
        }            
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("dst_entry_id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "eem_dst_container_id");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number" );
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer" );
        }            
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("dst_container_id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "eem_version_id");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number" );
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer" );
        }            
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("version_id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "eem_next_version_id");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number" );
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer" );
        }            
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("next_version_id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "eem_map_type");
        if (IS_ORACLE)
        {
            info.put("TYPE", "varchar2" );
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "varchar" );
        }            
        info.put("LENGTH", "300");
        tableColumns.add(info);
        columnNameToIndex.put("map_type", column++);
        //
        // Table information SQLs
        //
        if (IS_ORACLE)
        {
            // The "oracle" drop adds cascade constraints; the "db2" drop below does not.
            tableInfo.put("DROP_STMT", "\n drop table tcnt_eem_entry_entry_map cascade constraints;");
            // Column order here matches tableColumns; the trailing {0} is left in the text.
            tableInfo.put("CREATE_STMT", "\n create table tcnt_eem_entry_entry_map\n ( \n     eem_company_id                number(9),\n     eem_src_entry_id              number(9, 0),\n     eem_src_container_id          number(9, 0),\n     eem_dst_entry_id              number(9, 0),\n     eem_dst_container_id          number(9, 0),\n     eem_version_id                number(9, 0),\n     eem_next_version_id           number(9, 0),\n     eem_map_type                  varchar2(300)\n ) {0} ;\n \n ");
        }
        else if (IS_DB2)
        {
            tableInfo.put("DROP_STMT", "\n drop table tcnt_eem_entry_entry_map;");
            tableInfo.put("CREATE_STMT", "\n create table tcnt_eem_entry_entry_map\n ( \n     eem_company_id                integer,\n     eem_src_entry_id              integer,\n     eem_src_container_id          integer,\n     eem_dst_entry_id              integer,\n     eem_dst_container_id          integer,\n     eem_version_id                integer,\n     eem_next_version_id           integer,\n     eem_map_type                  varchar(300)\n ) {0} ;\n \n ");
        }
        // Drops, then recreates, the short synonym eem pointing at the table.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym eem;\n create synonym eem for tcnt_eem_entry_entry_map;\n \n " );
        //
        // Index information SQLs
        //
        ArrayList<String> indexColumns = new ArrayList<String>();
        // Each index gets its own new list and map, because the previous ones stay stored in
        // indexes and indexInfo.
        HashMap<String, String> indexStructure = new HashMap<String, String>();

        // Column names here are upper case, while the CREATE_STMT text uses lower case.
        indexColumns.add("EEM_SRC_CONTAINER_ID");        
        indexColumns.add("EEM_DST_CONTAINER_ID");        
        indexColumns.add("EEM_NEXT_VERSION_ID");        
        indexColumns.add("EEM_VERSION_ID");        
        indexColumns.add("EEM_COMPANY_ID");        
        indexes.put("ICNT_EEM_0", indexColumns);
        indexList.add("ICNT_EEM_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index icnt_eem_0;");
        // Same five columns in the same order as indexColumns above, with a {0} placeholder at the
        // end.
        indexStructure.put("CREATE_STMT", "create index icnt_eem_0 on tcnt_eem_entry_entry_map (\n         eem_src_container_id,\n         eem_dst_container_id,\n         eem_next_version_id,\n         eem_version_id,\n         eem_company_id\n )\n {0};");
        indexInfo.put("ICNT_EEM_0", indexStructure );

        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        // Mirrors ICNT_EEM_0 with the destination container first.
        indexColumns.add("EEM_DST_CONTAINER_ID");        
        indexColumns.add("EEM_SRC_CONTAINER_ID");        
        indexColumns.add("EEM_NEXT_VERSION_ID");        
        indexColumns.add("EEM_VERSION_ID");        
        indexColumns.add("EEM_COMPANY_ID");        
        indexes.put("ICNT_EEM_1", indexColumns);
        indexList.add("ICNT_EEM_1");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index icnt_eem_1;");
        indexStructure.put("CREATE_STMT", "create index icnt_eem_1 on tcnt_eem_entry_entry_map (\n         eem_dst_container_id,\n         eem_src_container_id,\n         eem_next_version_id,\n         eem_version_id,\n         eem_company_id\n )\n {0};");
        indexInfo.put("ICNT_EEM_1", indexStructure );

        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        // Leads with the source entry and includes map type.
        indexColumns.add("EEM_SRC_ENTRY_ID");        
        indexColumns.add("EEM_SRC_CONTAINER_ID");        
        indexColumns.add("EEM_MAP_TYPE");        
        indexColumns.add("EEM_VERSION_ID");        
        indexColumns.add("EEM_COMPANY_ID");        
        indexes.put("ICNT_EEM_2", indexColumns);
        indexList.add("ICNT_EEM_2");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index icnt_eem_2;");
        indexStructure.put("CREATE_STMT", "create index icnt_eem_2 on tcnt_eem_entry_entry_map (\n         eem_src_entry_id,\n         eem_src_container_id,\n         eem_map_type,\n         eem_version_id,\n         eem_company_id\n )\n {0};");
        indexInfo.put("ICNT_EEM_2", indexStructure );

        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        // Only four columns; unlike the others, this index leaves out company id.
        indexColumns.add("EEM_DST_ENTRY_ID");        
        indexColumns.add("EEM_MAP_TYPE");        
        indexColumns.add("EEM_NEXT_VERSION_ID");        
        indexColumns.add("EEM_VERSION_ID");        
        indexes.put("ICNT_EEM_3", indexColumns);
        indexList.add("ICNT_EEM_3");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index icnt_eem_3;");
        indexStructure.put("CREATE_STMT", "create index icnt_eem_3 on tcnt_eem_entry_entry_map (\n         eem_dst_entry_id,\n         eem_map_type,\n         eem_next_version_id,\n         eem_version_id\n )\n {0};");
        indexInfo.put("ICNT_EEM_3", indexStructure );

    } /* static block */
    /**
    * Reads every row of the result set into an array of DbEntryToEntryMap
    * @param ResultSet rs
    * @return Object obj
    */
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        // Rows are collected here first, since the result set gives no row count in advance.
        ArrayList results = new ArrayList();
        
        int i = 0;        
        // Paired with endIteration below; an exception from the loop leaves before endIteration
        // runs.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while(rs.next()) 
        {
            i++;
            Object o = processRecord(rs);
            // processRecord as shown always returns an object, so every row is added.
            if(o != null) 
            {
                results.add(o);
            }
        }        
        // The empty template array sets the runtime type of the new array; the casts to
        // DbEntryToEntryMap[] in the query methods depend on it.
        Object res2[] = (Object[])results.toArray( _arrayTypeObj );
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return (Object)res2;
    }
    /**
    * Reads the current row, using the default values for SQL nulls
    * @param ResultSet rs
    * @return DbEntryToEntryMap obj
    */
    public static DbEntryToEntryMap processRecord(ResultSet rs) throws AustinException, SQLException
    {
        int intVal;
        String xmlVal;
        // getInt returns 0 for SQL NULL, so wasNull, called right after that column's getInt,
        // tells them apart: NULL gives -1, a stored 0 stays 0, and a stored 5 returns 5 without
        // calling wasNull. Columns 1 to 8 are read in table order.
        GenCntEemEntryEntryMap rowValue = new GenCntEemEntryEntryMap(
            (intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal,
            (intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? SRC_ENTRY_ID_DEFAULT_VALUE : intVal) : intVal,
            (intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? SRC_CONTAINER_ID_DEFAULT_VALUE : intVal) : intVal,
            (intVal = rs.getInt(4)) == 0 ? (rs.wasNull() ? DST_ENTRY_ID_DEFAULT_VALUE : intVal) : intVal,
            (intVal = rs.getInt(5)) == 0 ? (rs.wasNull() ? DST_CONTAINER_ID_DEFAULT_VALUE : intVal) : intVal,
            (intVal = rs.getInt(6)) == 0 ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal) : intVal,
            (intVal = rs.getInt(7)) == 0 ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal) : intVal,
            (xmlVal = rs.getString(8)) == null ? MAP_TYPE_DEFAULT_VALUE : xmlVal            );
        
        // The generated row object is wrapped so callers receive DbEntryToEntryMap.
        DbEntryToEntryMap res = new DbEntryToEntryMap(rowValue);
        return res;
    }
    
    public static DbEntryToEntryMap[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
        // The query text goes to newQuery unchanged, and each row passes through process via the
        // shared instance.
        return (DbEntryToEntryMap[])dbCtx.newQuery(query).execute( inst() );
    }

    
    /**
     * insert
     * @param IDBContext dbCtx.
     * @param DbEntryToEntryMap argVal.
     * @return int resUpd.
     */
    public static int insert(IDBContext dbCtx, DbEntryToEntryMap argVal)  throws AustinException
    {
        GenCntEemEntryEntryMap value = argVal.getGenCntEemEntryEntryMap();
        // The message is built before the update, both to pass to executeUpdate and to throw
        // below.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"com.ibm.ccd.element.common.DbEntryToEntryMap"}).toString();
        // Ints go in column order (company, source entry, source container, destination entry,
        // destination container, version, next version); the map type goes alone in the string
        // array.
        int [] aiParams = new int [] {value.getCompanyId(), value.getSrcEntryId(), value.getSrcContainerId(), value.getDstEntryId(), value.getDstContainerId(), value.getVersionId(), value.getNextVersionId()};
        String [] asParams = new String [] {value.getMapType()};
        Object [] aoParams = null;
        int resUpd = 0;
        
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_INSERT, aiParams, asParams, aoParams, error);
        
        // An insert that changes no row is turned into an AustinException with the prepared
        // message.
        if( resUpd == 0 )
            throw new AustinException( error );
        
        return resUpd;
    }

    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)  throws AustinException
    {
        HashMap<String, Object> value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"com.ibm.ccd.element.common.DbEntryToEntryMap"}).toString();
        // A missing key becomes -1, so a map holding only companyId=3 sends 3 followed by six -1
        // values; a present value that is not an Integer throws ClassCastException.
        int [] aiParams = new int [] {value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue(), value.get("srcEntryId") == null ? -1 : ((Integer)value.get("srcEntryId")).intValue(), value.get("srcContainerId") == null ? -1 : ((Integer)value.get("srcContainerId")).intValue(), value.get("dstEntryId") == null ? -1 : ((Integer)value.get("dstEntryId")).intValue(), value.get("dstContainerId") == null ? -1 : ((Integer)value.get("dstContainerId")).intValue(), value.get("versionId") == null ? -1 : ((Integer)value.get("versionId")).intValue(), value.get("nextVersionId") == null ? -1 : ((Integer)value.get("nextVersionId")).intValue()};
        // A missing mapType is sent as null, not as the empty default used when reading.
        String [] asParams = new String [] {(String)value.get("mapType")};
        Object [] aoParams = null;
        int resUpd = 0;
        
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_INSERT, aiParams, asParams, aoParams, error);
        
        if( resUpd == 0 )
            throw new AustinException( error );
        
        return resUpd;
    }

    public static int delBySrcEntryContainerTypeVersion(IDBContext dbCtx, int companyId, int srcEntryId, int srcContainerId, String mapType, int versionId, int nextVersionId)  throws AustinException
    {
        // mapType goes in the string array, so the ints are companyId, srcEntryId, srcContainerId,
        // versionId and nextVersionId, skipping the mapType position in the signature.
        int [] aiParams = new int [] {companyId, srcEntryId, srcContainerId, versionId, nextVersionId};
        String [] asParams = new String [] {mapType};
        Object [] aoParams = null;
        String error = "Failed to execute 'delBySrcEntryContainerTypeVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
        
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_DELBYSRCENTRYCONTAINERTYPEVERSION, aiParams, asParams, aoParams, error);
        
        // Returns the number of deleted rows; zero is not an error here, unlike insert.
        return resUpd;
    }
    public static int delBySrcEntryContainerTypeVersionGE(IDBContext dbCtx, int companyId, int srcEntryId, int srcContainerId, String mapType, int versionId)  throws AustinException
    {
        // Same as the method above without nextVersionId; only four ints are bound.
        int [] aiParams = new int [] {companyId, srcEntryId, srcContainerId, versionId};
        String [] asParams = new String [] {mapType};
        Object [] aoParams = null;
        String error = "Failed to execute 'delBySrcEntryContainerTypeVersionGE' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
        
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_DELBYSRCENTRYCONTAINERTYPEVERSIONGE, aiParams, asParams, aoParams, error);
        
        return resUpd;
    }
    public static DbEntryToEntryMap[] getBySrcEntryVersion(IDBContext dbCtx, int companyId, int srcEntryId, int versionId, int nextVersionId)  throws AustinException
    {
        // Binds only ints; no string parameter.
        int [] aiParams = new int [] {companyId, srcEntryId, versionId, nextVersionId};
        String [] asParams = null;
        Object [] aoParams = null;
        String error = "Failed to execute 'getBySrcEntryVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYSRCENTRYVERSION, aiParams, asParams, aoParams);
        
        q.setErrMsg(error);

        // Rows pass through process, so SQL NULLs arrive as the default values.
        DbEntryToEntryMap [] res = (DbEntryToEntryMap[])q.execute(inst());

        return res;
    }
    public static DbEntryToEntryMap[] getByDstEntryIdContainerId(IDBContext dbCtx, int companyId, int dstEntryId, int dstContainerId)  throws AustinException
    {
        // Matches on company, destination entry and destination container only, without version
        // bounds.
        int [] aiParams = new int [] {companyId, dstEntryId, dstContainerId};
        String [] asParams = null;
        Object [] aoParams = null;
        String error = "Failed to execute 'getByDstEntryIdContainerId' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYDSTENTRYIDCONTAINERID, aiParams, asParams, aoParams);
        
        q.setErrMsg(error);

        DbEntryToEntryMap [] res = (DbEntryToEntryMap[])q.execute(inst());

        return res;
    }
    public static DbEntryToEntryMap[] getByTypeDstEntryVersion(IDBContext dbCtx, int companyId, int dstEntryId, String mapType, int versionId, int nextVersionId)  throws AustinException
    {
        // Ints skip mapType, which goes in the string array, so the order is company, destination
        // entry, version, next version.
        int [] aiParams = new int [] {companyId, dstEntryId, versionId, nextVersionId};
        String [] asParams = new String [] {mapType};
        Object [] aoParams = null;
        String error = "Failed to execute 'getByTypeDstEntryVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYTYPEDSTENTRYVERSION, aiParams, asParams, aoParams);
        
        q.setErrMsg(error);

        DbEntryToEntryMap [] res = (DbEntryToEntryMap[])q.execute(inst());

        return res;
    }
    public static DbEntryToEntryMap[] getByTypeSrcEntryVersion(IDBContext dbCtx, int companyId, int srcEntryId, String mapType, int versionId, int nextVersionId)  throws AustinException
    {
        // Same shape as getByTypeDstEntryVersion, but keyed on the source entry.
        int [] aiParams = new int [] {companyId, srcEntryId, versionId, nextVersionId};
        String [] asParams = new String [] {mapType};
        Object [] aoParams = null;
        String error = "Failed to execute 'getByTypeSrcEntryVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYTYPESRCENTRYVERSION, aiParams, asParams, aoParams);
        
        q.setErrMsg(error);

        DbEntryToEntryMap [] res = (DbEntryToEntryMap[])q.execute(inst());

        return res;
    }
    public static DbEntryToEntryMap[] getByTypeSrcContainerDstEntryVersion(IDBContext dbCtx, int companyId, int srcContainerId, int dstEntryId, String mapType, int versionId, int nextVersionId)  throws AustinException
    {
        // Int order follows the parameter list without mapType: company, source container,
        // destination entry, version, next version.
        int [] aiParams = new int [] {companyId, srcContainerId, dstEntryId, versionId, nextVersionId};
        String [] asParams = new String [] {mapType};
        Object [] aoParams = null;
        String error = "Failed to execute 'getByTypeSrcContainerDstEntryVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYTYPESRCCONTAINERDSTENTRYVERSION, aiParams, asParams, aoParams);
        
        q.setErrMsg(error);

        DbEntryToEntryMap [] res = (DbEntryToEntryMap[])q.execute(inst());

        return res;
    }
    public static DbEntryToEntryMap[] getByTypeDstContainerSrcEntryVersion(IDBContext dbCtx, int companyId, int dstContainerId, int srcEntryId, String mapType, int versionId, int nextVersionId)  throws AustinException
    {
        // Int order: company, destination container, source entry, version, next version, with
        // mapType in the string array.
        int [] aiParams = new int [] {companyId, dstContainerId, srcEntryId, versionId, nextVersionId};
        String [] asParams = new String [] {mapType};
        Object [] aoParams = null;
        String error = "Failed to execute 'getByTypeDstContainerSrcEntryVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYTYPEDSTCONTAINERSRCENTRYVERSION, aiParams, asParams, aoParams);
        
        q.setErrMsg(error);

        // The cast relies on the array type set in process.
        DbEntryToEntryMap [] res = (DbEntryToEntryMap[])q.execute(inst());

        return res;
    }
}
