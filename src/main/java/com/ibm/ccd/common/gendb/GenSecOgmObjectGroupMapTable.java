/*
 * Describes the tsec_ogm_object_group_map table, with three numeric id columns, and reads and
 * writes its rows as GenSecOgmObjectGroupMap objects. A static block fills shared maps once, at
 * class load. They hold column metadata, create and drop statements picked by the db_type
 * configuration value, a synonym statement and one non-unique index, and the IGenDBTable getters
 * read from them. The single instance from inst() is the IRsProcessor handed to query execution:
 * process walks the result set and calls processRecord for each row, which turns SQL NULL into -1.
 * The static insert, finder and delete methods bind int parameters to named QueryXML statements
 * and run them through the IDBContext they are given.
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
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Plays two roles at once: table metadata for schema tooling and result-set conversion for
 * queries. Every metadata field is static, so all instances share one copy.
 */
public class GenSecOgmObjectGroupMapTable implements IRsProcessor, IGenDBTable
{
    /**
     * Reference to the logger for this class
     * 
     */
    public static Logger logger = Logger
            .getLogger(GenSecOgmObjectGroupMapTable.class.getName());
    /**
     * Keyed by index name in upper case, such as ISEC_OGM_0, with each value listing that index's
     * columns in index order. Lookups are case-sensitive, so isec_ogm_0 finds nothing.
     */
    public static HashMap<String, ArrayList<String>> indexes;
    public static ArrayList<String> indexList;
    /**
     * One map per column, in table order, each holding NAME, TYPE and LENGTH. Position 0 is
     * ogm_company_id, 1 is ogm_object_group_id and 2 is ogm_object_type_id.
     */
    public static ArrayList<HashMap<String, String>> tableColumns;
    /**
     * Maps the lower-case column name without its ogm_ prefix to its position in tableColumns;
     * object_type_id maps to 2.
     */
    public static HashMap<String, Integer> columnNameToIndex;
    public static HashMap<String, String> tableInfo;
    /**
     * Per index name, a map with TYPE, DROP_STMT and CREATE_STMT entries.
     */
    public static HashMap<String, HashMap<String, String>> indexInfo;
    public String getTableName()
    {
        return "tsec_ogm_object_group_map";
    }
    /**
     * Returns the shared static list itself rather than a copy, so a change made through it is
     * seen by every later caller.
     */
    public ArrayList getColumns()
    {
        return tableColumns;
    }
    private static int getColumnLength(String multiRowColName)
    {
        // Unboxing throws NullPointerException for any name other than company_id, object_group_id
        // or object_type_id.
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String, String> tableColumnInfo = (HashMap<String, String>)tableColumns
                .get(colIndex);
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
        // Yields null for a name missing from indexInfo; isIndexUnique then treats that index as
        // not unique.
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
        // Putting the constant first keeps a null type from throwing. ISEC_OGM_0 is typed
        // NON_UNIQUE_INDEX, so it gives false here.
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }
    public ArrayList getIndexColumns(String indexName)
    {
        // An unknown index name yields null.
        return (ArrayList)getIndexes().get(indexName);
    }
    public String getDropSql()
    {
        // Null comes back when the static block stored no drop statement, which happens when
        // db_type is neither oracle nor db2. The synonym statement is stored in every case.
        if(null != this.tableInfo)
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
        if(null != this.tableInfo)
        {
            return tableInfo.get("CREATE_STMT");
        }
        else
        {
            return null;
        }
    }
    public String getSynonymSql()
    {
        if(null != this.tableInfo)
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
    /**
     * Zero-length typed array passed to toArray in process. The returned array takes its runtime
     * type, and the casts in execDynQuery and the finders depend on that type.
     */
    private Object _arrayTypeObj[] = GenSecOgmObjectGroupMap.EMPTY_ARRAY;
    /**
     * Shared instance returned by inst(). Its only field is the fixed template array, so one
     * instance can serve every query.
     */
    private static GenSecOgmObjectGroupMapTable _inst = new GenSecOgmObjectGroupMapTable();
    public static IRsProcessor inst()
    {
        return _inst;
    }

	/**
	 * Read once at class load, with case ignored, so DB2 also matches. Static initializers run in
	 * source order, so these flags are already set when the static block below uses them.
	 */
	private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");

	

	private static final boolean IS_ORACLE= Configuration.getValue("db_type").equalsIgnoreCase("oracle");


    // Column COMPANY_ID::OGM_COMPANY_ID
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    // Column OBJECT_GROUP_ID::OGM_OBJECT_GROUP_ID
    public static int OBJECT_GROUP_ID_DEFAULT_VALUE = -1;
    // Column OBJECT_TYPE_ID::OGM_OBJECT_TYPE_ID
    public static int OBJECT_TYPE_ID_DEFAULT_VALUE = -1;
    /**
     * Each of the three column entries follows one pattern: NAME, a TYPE chosen per database
     * (number on Oracle, integer on DB2, none for any other value), LENGTH "9, 0", then the entry
     * that maps the name to its position.
     */
    static
    {
        indexes = new HashMap<String, ArrayList<String>>();
        indexList = new ArrayList<String>();
        tableColumns = new ArrayList<HashMap<String, String>>();
        columnNameToIndex = new HashMap<String, Integer>();
        tableInfo = new HashMap<String, String>();
        indexInfo = new HashMap<String, HashMap<String, String>>();
        // Post-incremented after each column, which gives positions 0, 1 and 2 in step with the
        // order of the tableColumns.add calls.
        int column = 0;
        HashMap<String, String> info = new HashMap<String, String>();
        info.put("NAME", "ogm_company_id");
		if(IS_ORACLE)
		{
		info.put("TYPE", "number");
		}
		else if(IS_DB2)
		{
		info.put("TYPE", "integer");
		}
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);
        // A fresh map for each column; reusing the previous map would make every list entry the
        // same object, holding the last column's values.
        info = new HashMap<String, String>();
        info.put("NAME", "ogm_object_group_id");
		if(IS_ORACLE)
		{
		info.put("TYPE", "number");
		}
		else if(IS_DB2)
		{
		info.put("TYPE", "integer");
		}
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("object_group_id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "ogm_object_type_id");
		if(IS_ORACLE)
		{
		info.put("TYPE", "number");
		}
		else if(IS_DB2)
		{
		info.put("TYPE", "integer");
		}
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("object_type_id", column++);
			// Oracle drops with cascade constraints and declares number(9, 0) columns, while DB2
			// declares integer columns. The trailing {0} stays in the stored text unfilled.
			if(IS_ORACLE)
			{
			tableInfo.put("DROP_STMT", "\n drop table tsec_ogm_object_group_map cascade constraints;");
			tableInfo.put("CREATE_STMT", "" + "\n create table tsec_ogm_object_group_map\n" + " ( \n"
                    + "     ogm_company_id                number(9, 0),\n"
                    + "     ogm_object_group_id           number(9, 0),\n"
                    + "     ogm_object_type_id            number(9, 0)\n" + " ) {0}" + " ;" + "\n \n ");	
			}
			else if(IS_DB2)
			{
			tableInfo.put("DROP_STMT", "\n drop table tsec_ogm_object_group_map;");
			tableInfo.put("CREATE_STMT", "" + "\n create table tsec_ogm_object_group_map\n" + " ( \n"
                    + "     ogm_company_id                integer,\n"
                    + "     ogm_object_group_id           integer,\n"
                    + "     ogm_object_type_id            integer\n" + " ) {0}" + " ;" + "\n \n ");	
			}
        // Drops and then recreates the short synonym ogm, pointing it at the table.
        tableInfo.put("SYNONYM_STMT", "" + "\n drop synonym ogm;\n" + " create synonym ogm for tsec_ogm_object_group_map;" + "\n \n ");
        ArrayList<String> indexColumns = new ArrayList<String>();
        HashMap<String, String> indexStructure = new HashMap<String, String>();
        // The list order defines the composite index: group first, then type, then company.
        indexColumns.add("OGM_OBJECT_GROUP_ID");
        indexColumns.add("OGM_OBJECT_TYPE_ID");
        indexColumns.add("OGM_COMPANY_ID");
        indexes.put("ISEC_OGM_0", indexColumns);
        indexList.add("ISEC_OGM_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index isec_ogm_0;");
        indexStructure.put("CREATE_STMT", "" + "create index isec_ogm_0 on tsec_ogm_object_group_map (\n"
                + "         ogm_object_group_id,\n" + "         ogm_object_type_id,\n" + "         ogm_company_id\n" + " )"
                + "\n {0}" + ";");
        indexInfo.put("ISEC_OGM_0", indexStructure);
    }

    static final int UNSET_OWN_CURRENT_VALUE = -1;
	
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE; 

    
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    
    
    static final int SEQUENCE_INCREMENT = 1;
    

    /**
     * Reads every remaining row and keeps each non-null result of processRecord. An empty result
     * set yields a zero-length array, not null.
     */
    public Object process(ResultSet rs) throws AustinException, java.sql.SQLException
    {
        ArrayList results = new ArrayList();
        int i = 0;
        // The timing bracket covers both the row loop and the array conversion.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while(rs.next())
        {
            i++;
            Object o = processRecord(rs);
            if(o != null)
                results.add(o);
        }
        Object res = results.toArray(this._arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }
    
    

    public static GenSecOgmObjectGroupMap processRecord(ResultSet rs) throws AustinException, java.sql.SQLException
    {
        GenSecOgmObjectGroupMap rowValue = null;
        int intVal;
		// getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0. A stored
		// 0 stays 0 and NULL becomes the -1 default, so a row (5, NULL, 7) becomes (5, -1, 7).
		// Columns are read by position 1 to 3, so every select list must follow that order.
		rowValue = new GenSecOgmObjectGroupMap(((intVal = rs.getInt(1)) == 0) ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal, ((intVal = rs.getInt(2)) == 0) ? (rs.wasNull() ? OBJECT_GROUP_ID_DEFAULT_VALUE : intVal) : intVal, ((intVal = rs.getInt(3)) == 0) ? (rs.wasNull() ? OBJECT_TYPE_ID_DEFAULT_VALUE : intVal) : intVal);
        return rowValue;
    }
    
    public static GenSecOgmObjectGroupMap[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
        // Runs caller-supplied SQL text and converts its rows with the shared processor; its
        // select list must match processRecord's column positions.
        return (GenSecOgmObjectGroupMap [])dbCtx.newQuery(query).execute(inst());
    }
    

    public static int insert(IDBContext dbCtx, GenSecOgmObjectGroupMap argVal) throws AustinException
    {
        GenSecOgmObjectGroupMap value = argVal;
        // Built before the update so that the same localized message goes to executeUpdate and to
        // the exception thrown when no row is inserted.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenSecOgmObjectGroupMap"}).toString();

        int[] aiParams = new int[]
        {
			value.getCompanyId(),
			value.getObjectGroupId(),
			value.getObjectTypeId(),
        }
        ;
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        // Parameters bind in the order company, group, type. A zero row count becomes an
        // AustinException, so this method never returns 0.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_OGM_OBJECT_GROUP_MAP_INSERT, aiParams, asParams, aoParams, error);
        	if(resUpd == 0)
        	{
               throw new com.ibm.ccd.common.error.AustinException(error);
        	}
        return resUpd;
    }
    

    public static int insert(IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException
    {
        HashMap<String,Object> value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenSecOgmObjectGroupMap"}).toString();

        int[] aiParams = new int[]
        {
			(value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue()),
			(value.get("objectGroupId") == null ? -1 : ((Integer)value.get("objectGroupId")).intValue()),
			(value.get("objectTypeId") == null ? -1 : ((Integer)value.get("objectTypeId")).intValue()),
        }
        ;
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_OGM_OBJECT_GROUP_MAP_INSERT, aiParams, asParams, aoParams, error);
        	if(resUpd == 0)
        	{
               throw new com.ibm.ccd.common.error.AustinException(error);
        	}
        return resUpd;
    }



    

    public static GenSecOgmObjectGroupMap[] getAll(IDBContext dbCtx, int companyId) throws AustinException
    {
                int[] aiParams = new int[]
                {
                    companyId
                }
                ;
                String[] asParams = null;
                Object[] aoParams = null;
                String error = "Failed to execute 'getAll' on 'GenSecOgmObjectGroupMap'.";
                // The query object is built first so that the error message is attached before
                // execute runs.
                IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_OGM_OBJECT_GROUP_MAP_GETALL, aiParams, asParams, aoParams);
                q.setErrMsg(error);
                GenSecOgmObjectGroupMap[] res = (GenSecOgmObjectGroupMap [])q.execute(inst());
                return res;
    }

    

    /**
     * Filters by group alone, with no company parameter, unlike getAll and getByObjectTypeId.
     */
    public static GenSecOgmObjectGroupMap[] getByObjectGroupId(IDBContext dbCtx, int objectGroupId) throws AustinException
    {
                int[] aiParams = new int[]
                {
                    objectGroupId
                }
                ;
                String[] asParams = null;
                Object[] aoParams = null;
                String error = "Failed to execute 'getByObjectGroupId' on 'GenSecOgmObjectGroupMap'.";
                IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_OGM_OBJECT_GROUP_MAP_GETBYOBJECTGROUPID, aiParams, asParams, aoParams);
                q.setErrMsg(error);
                GenSecOgmObjectGroupMap[] res = (GenSecOgmObjectGroupMap [])q.execute(inst());
                return res;
    }

    

    public static GenSecOgmObjectGroupMap[] getByObjectTypeId(IDBContext dbCtx, int companyId, int objectTypeId) throws AustinException
    {
                int[] aiParams = new int[]
                {
                    companyId, 
objectTypeId
                }
                ;
                String[] asParams = null;
                Object[] aoParams = null;
                String error = "Failed to execute 'getByObjectTypeId' on 'GenSecOgmObjectGroupMap'.";
                IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_OGM_OBJECT_GROUP_MAP_GETBYOBJECTTYPEID, aiParams, asParams, aoParams);
                q.setErrMsg(error);
                GenSecOgmObjectGroupMap[] res = (GenSecOgmObjectGroupMap [])q.execute(inst());
                return res;
    }

    

    public static GenSecOgmObjectGroupMap getByObjectGroupObjectType(IDBContext dbCtx, int objectGroupId, int objectTypeId) throws AustinException
    {
                int[] aiParams = new int[]
                {
                    objectGroupId, 
objectTypeId
                }
                ;
                String[] asParams = null;
                Object[] aoParams = null;
                String error = "Failed to execute 'getByObjectGroupObjectType' on 'GenSecOgmObjectGroupMap'.";
                IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_OGM_OBJECT_GROUP_MAP_GETBYOBJECTGROUPOBJECTTYPE, aiParams, asParams, aoParams);
                q.setErrMsg(error);
                GenSecOgmObjectGroupMap[] res = (GenSecOgmObjectGroupMap [])q.execute(inst());
                // No match returns null and a single match returns that row. More than one row for
                // the same group and type pair throws.
                if(res.length > 1)
                {
                   throw new com.ibm.ccd.common.error.AustinException("Too many values returned by GenSecOgmObjectGroupMap.getByObjectGroupObjectType(...).");
                }
                if(res.length == 1)
                {
                   return res[0];
                }
                return null;
    }

    

    
    /**
     * Returns the count of deleted rows; unlike insert, a count of zero is returned rather than
     * thrown.
     */
    public static int delByObjectGroupId(IDBContext dbCtx, int objectGroupId) throws AustinException
    {
                int[] aiParams = new int[]
                {
                    objectGroupId
                }
                ;
                String[] asParams = null;
                Object[] aoParams = null;
                String error = "Failed to execute 'delByObjectGroupId' on 'GenSecOgmObjectGroupMap'.";
                int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_OGM_OBJECT_GROUP_MAP_DELBYOBJECTGROUPID, aiParams, asParams, aoParams, error);
                return resUpd;
    }

    
    public static int delByObjectTypeId(IDBContext dbCtx, int objectTypeId) throws AustinException
    {
                int[] aiParams = new int[]
                {
                    objectTypeId
                }
                ;
                String[] asParams = null;
                Object[] aoParams = null;
                String error = "Failed to execute 'delByObjectTypeId' on 'GenSecOgmObjectGroupMap'.";
                int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_OGM_OBJECT_GROUP_MAP_DELBYOBJECTTYPEID, aiParams, asParams, aoParams, error);
                return resUpd;
    }

    
    /**
     * Binds type before group, the reverse of the parameter order in getByObjectGroupObjectType.
     */
    public static int delByObtIdAndObgId(IDBContext dbCtx, int objectTypeId, int objectGroupId) throws AustinException
    {
                int[] aiParams = new int[]
                {
                    objectTypeId, 
objectGroupId
                }
                ;
                String[] asParams = null;
                Object[] aoParams = null;
                String error = "Failed to execute 'delByObtIdAndObgId' on 'GenSecOgmObjectGroupMap'.";
                int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_OGM_OBJECT_GROUP_MAP_DELBYOBTIDANDOBGID, aiParams, asParams, aoParams, error);
                return resUpd;
    }

    

}
