/*
 * Maps the workflow table twfl_stg_step_attr_group, which holds four columns per row: company id,
 * step id, attribute group id and a one-character viewable flag. A static initializer fills shared
 * metadata maps once per class load: column descriptions, table and synonym SQL, and one index.
 * The SQL text depends on the db_type setting. The static query helpers pass bound int and string
 * parameters, in a fixed order, to named statements in QueryXML through an IDBContext. Reads use
 * the single shared instance from inst() as the result-set processor, so every row is built
 * through process and processRecord.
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

@SuppressWarnings("all")
public class GenWflStgStepAttrGroupTable implements IRsProcessor, IGenDBTable
{
    /**
     * Shared by all instances; nothing in the shown methods writes to it.
     */
    public static Logger logger = Logger.getLogger(GenWflStgStepAttrGroupTable.class.getName());
    
    public String getTableName() {return "twfl_stg_step_attr_group";}
    
    /**
     * These metadata collections are static, so every instance and every caller sees the same
     * content. They are filled only by the static block below.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList<String>();
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    /**
     * Keys are the column names without the stg_ prefix (for example "step_id"), while the NAME
     * entry keeps the prefix. Values are positions in tableColumns, counted from 0 in insertion
     * order.
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

    /**
     * Returns the static list itself rather than a copy, so a caller that changes it changes the
     * metadata for everyone.
     */
    public ArrayList getColumns() { return tableColumns; }
    /**
     * Looks up the column's position by its unprefixed name and parses that column's LENGTH text
     * as an int. For "viewable_flag" this is position 3 with LENGTH "1", which gives 1.
     */
    private static int getColumnLength(String multiRowColName)
    {
        int colIndex = (columnNameToIndex.get(multiRowColName)).intValue();
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }
    public HashMap getIndexes() { return indexes; }
    public ArrayList getIndexList() { return indexList; }
    /**
     * Index names are case-sensitive map keys stored in upper case, so "IWFL_STG_0" finds the
     * entry and "iwfl_stg_0" returns null.
     */
    public String getIndexType(String indexName)
    {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String)indexStructure.get("TYPE");
        }
        return null;
    }
    /**
     * Treats only the types UNIQUE_INDEX and UNIQUE_KEY as unique. The single index defined here
     * is NON_UNIQUE_INDEX, and an unknown name gives a null type, so both cases return false.
     */
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
    }
    public ArrayList getIndexColumns(String indexName) 
    {
        return (ArrayList)getIndexes().get(indexName);
    }

    /**
     * Returns null when no DROP_STMT was stored, which is the case when db_type is neither oracle
     * nor db2.
     */
    public String getDropSql() 
    { 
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
            return tableInfo.get("CREATE_STMT");
        }
        return null; 
    }
    public String getSynonymSql() 
    { 
        if (null != tableInfo)
        {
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
            return (String)indexStructure.get("CREATE_STMT");
        }
        return null;
    }
    private Object[] _arrayTypeObj = GenWflStgStepAttrGroup.EMPTY_ARRAY;
    /**
     * The single processor handed to every query in this class. It is safe to share because
     * process keeps its working state in locals and only reads _arrayTypeObj.
     */
    private static GenWflStgStepAttrGroupTable _inst = new GenWflStgStepAttrGroupTable();
    public static IRsProcessor inst()
    {
        return _inst;
    }
    
    /**
     * These two fields are declared above the static block, so they are set before it runs and can
     * steer it. Comparison ignores case, so "DB2" and "Oracle" also match.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
    
    final static int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = -1;
    final static int SEQUENCE_INCREMENT = 1;
    /**
     * Each column's map is added to tableColumns in the same order as the counter that numbers
     * columnNameToIndex. This keeps a column's position equal to its 1-based result-set index
     * minus one, which is the order processRecord reads.
     */
    static
    {
        int column = 0;
        HashMap<String, String> info = new HashMap<String, String>();
        
        info.put("NAME", "stg_cmp_id");
        // On a platform that is neither oracle nor db2, no TYPE entry is stored for the column.
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9,0");
        tableColumns.add(info);
        columnNameToIndex.put("cmp_id", column++); 
        
        info = new HashMap<String, String>();
        info.put("NAME", "stg_step_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9,0");
        tableColumns.add(info);
        columnNameToIndex.put("step_id", column++); 
        
        info = new HashMap<String, String>();
        info.put("NAME", "stg_attr_group_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9,0");
        tableColumns.add(info);
        columnNameToIndex.put("attr_group_id", column++); 
        
        info = new HashMap<String, String>();
        info.put("NAME", "stg_viewable_flag");
        if (IS_ORACLE)
            info.put("TYPE", "char");
        else if (IS_DB2)
            info.put("TYPE", "char");
        info.put("LENGTH", "1");
        tableColumns.add(info);
        columnNameToIndex.put("viewable_flag", column++); 
        
        if (IS_ORACLE)
        {
            tableInfo.put("DROP_STMT", "\n drop table twfl_stg_step_attr_group cascade constraints;");
            // The statement ends with a {0} placeholder after the column list, which these methods
            // return unfilled.
            tableInfo.put("CREATE_STMT", 
                "\n create table twfl_stg_step_attr_group\n ( \n" +
                "     stg_cmp_id                    number(9,0),\n" +
                "     stg_step_id                   number(9,0),\n" +
                "     stg_attr_group_id             number(9,0),\n" +
                "     stg_viewable_flag             char(1)\n ) {0} ;\n" +
				" \n ");
        }
        else if (IS_DB2)
        {
            tableInfo.put("DROP_STMT", "\n drop table twfl_stg_step_attr_group;");
            tableInfo.put("CREATE_STMT", 
                "\n create table twfl_stg_step_attr_group\n ( \n" +
                "     stg_cmp_id                    integer,\n" +
                "     stg_step_id                   integer,\n" +
                "     stg_attr_group_id             integer,\n" +
                "     stg_viewable_flag             char(1)\n ) {0} ;\n" +
				" \n ");
        }
        // Stored for every db_type. It drops the synonym stg and then recreates it against this
        // table.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym stg;\n create synonym stg for twfl_stg_step_attr_group;\n \n ");
        
        ArrayList<String> indexColumns;
        HashMap<String, String> indexStructure;
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        // The index key order is step id first, then company id, matching the CREATE_STMT below.
        indexColumns.add("STG_STEP_ID");
        indexColumns.add("STG_CMP_ID");
        indexes.put("IWFL_STG_0", indexColumns);
        indexList.add("IWFL_STG_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index iwfl_stg_0;");
        indexStructure.put("CREATE_STMT", "create index iwfl_stg_0 on twfl_stg_step_attr_group (\n" +
                        "         stg_step_id,\n" +
                        "         stg_cmp_id\n )\n {0};");
        indexInfo.put("IWFL_STG_0", indexStructure);
        
    }
    
    /**
     * Reads every row, adds the non-null results of processRecord, and returns them as an array.
     * Passing _arrayTypeObj to toArray gives the array that argument's runtime component type,
     * which the array casts in execDynQuery and the getBy methods depend on. An empty result set
     * yields a zero-length array, not null.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
    	ArrayList results = new ArrayList();
        int i=0;
        Object res = null;
        // Begins a performance-log iteration that the matching endIteration call closes after the
        // loop.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        
        while (rs.next())
        {
        	++i;
        	Object o = processRecord(rs);
    		if (o != null)
                results.add(o);
        }
        res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }
    /**
     * These values replace SQL NULL in processRecord. They are public and mutable, so changing one
     * affects every later read.
     */
    public static int CMP_ID_DEFAULT_VALUE = -1;
    public static int STEP_ID_DEFAULT_VALUE = -1;
    public static int ATTR_GROUP_ID_DEFAULT_VALUE = -1;
    public static char VIEWABLE_FLAG_DEFAULT_VALUE = 0;
	/**
	 * getInt returns 0 for SQL NULL, so a 0 is checked with wasNull before the result is trusted.
	 * A NULL stg_cmp_id gives -1, while a stored 0 stays 0. A NULL flag becomes char 0; otherwise
	 * the flag's first character is used, so "Y" gives 'Y'.
	 */
	public static GenWflStgStepAttrGroup processRecord(ResultSet rs) throws AustinException, SQLException
	{
        GenWflStgStepAttrGroup rowValue = null;
        
    	int intVal;
    	String strVal;
        rowValue = new GenWflStgStepAttrGroup(
            (intVal = rs.getInt(1)) == 0 ? ( rs.wasNull() ? CMP_ID_DEFAULT_VALUE : intVal ) : intVal,
            (intVal = rs.getInt(2)) == 0 ? ( rs.wasNull() ? STEP_ID_DEFAULT_VALUE : intVal ) : intVal,
            (intVal = rs.getInt(3)) == 0 ? ( rs.wasNull() ? ATTR_GROUP_ID_DEFAULT_VALUE : intVal ) : intVal,
            ( (strVal = rs.getString(4)) == null ) ? VIEWABLE_FLAG_DEFAULT_VALUE : strVal.charAt(0) );
		return rowValue;
	}
    
    public static GenWflStgStepAttrGroup[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
    	return (GenWflStgStepAttrGroup[])dbCtx.newQuery(query).execute(GenWflStgStepAttrGroupTable.inst());
    }
    /**
     * Binds the three ids as ints and the flag as a one-character string, in the parameter order
     * the insert statement expects. The localized error message is built before the call and is
     * reused if no row is affected.
     */
    public static int insert(IDBContext dbCtx, GenWflStgStepAttrGroup argVal) throws AustinException
    {
        GenWflStgStepAttrGroup value = argVal;
        String error = AustinContext.getCurrentContext().
            getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenWflStgStepAttrGroup"}).toString();
        
        int[] aiParams = new int[] {
            (int)value.getCmpId(),
            (int)value.getStepId(),
            (int)value.getAttrGroupId() };
        String[] asParams = new String[] {
            String.valueOf(value.getViewableFlag()) };
        Object[] aoParams = null;
        int resUpd = 0; 

        resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_WFL_STG_STEP_ATTR_GROUP_INSERT, aiParams, asParams, aoParams, error);
        // Zero affected rows counts as a failure and raises an exception; any other count is
        // returned unchanged.
        if (resUpd == 0) throw new AustinException(error);

        return resUpd;
    }
    /**
     * Accepts the column values as a map keyed by "cmpId", "stepId", "attrGroupId" and
     * "viewableFlag". A missing or null id becomes -1, the same as the read defaults. Id values
     * must be Integer and the flag must be a String, otherwise the casts throw ClassCastException.
     * A missing flag is bound as null.
     */
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException
    {
        HashMap<String, Object> value = argVal;
        String error = AustinContext.getCurrentContext().
            getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenWflStgStepAttrGroup"}).toString();
        
        int[] aiParams = new int[] {
            (int)(value.get("cmpId") == null ? -1 : ((Integer)value.get("cmpId")).intValue()),
            (int)(value.get("stepId") == null ? -1 : ((Integer)value.get("stepId")).intValue()),
            (int)(value.get("attrGroupId") == null ? -1 : ((Integer)value.get("attrGroupId")).intValue()) };
        String[] asParams = new String[] {
            (String)value.get("viewableFlag") };
        Object[] aoParams = null;
        int resUpd = 0; 

        resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_WFL_STG_STEP_ATTR_GROUP_INSERT, aiParams, asParams, aoParams, error);
        if (resUpd == 0) throw new AustinException(error);

        return resUpd;
    }
    /**
     * Binds cmpId and then stepId as int parameters and returns every row that the GETBYSTEPID
     * statement selects. The result is typed by the shared processor's array type.
     */
    public static GenWflStgStepAttrGroup[] getByStepId(IDBContext dbCtx, int cmpId, int stepId) throws AustinException
    {
        int[] aiParams = new int[] {
            (int)cmpId,
            (int)stepId };
        String[] asParams = null;
        Object[] aoParams = null;
    
        String error = "Failed to execute 'getByStepId' on 'GenWflStgStepAttrGroup'.";
        IQuery q = dbCtx.newQuery(
            QueryXML.GEN_WFL_STG_STEP_ATTR_GROUP_GETBYSTEPID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenWflStgStepAttrGroup[] res = (GenWflStgStepAttrGroup[])q.execute(GenWflStgStepAttrGroupTable.inst());
        return res ;
    }
    /**
     * Adds the flag as a one-character string parameter after the two int ids.
     */
    public static GenWflStgStepAttrGroup[] getByStepIdViewableFlag(IDBContext dbCtx, int cmpId, int stepId, char viewableFlag) throws AustinException
    {
        int[] aiParams = new int[] {
            (int)cmpId,
            (int)stepId };
        String[] asParams = new String[] {
            String.valueOf(viewableFlag) };
        Object[] aoParams = null;
    
        String error = "Failed to execute 'getByStepIdViewableFlag' on 'GenWflStgStepAttrGroup'.";
        IQuery q = dbCtx.newQuery(
            QueryXML.GEN_WFL_STG_STEP_ATTR_GROUP_GETBYSTEPIDVIEWABLEFLAG, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenWflStgStepAttrGroup[] res = (GenWflStgStepAttrGroup[])q.execute(GenWflStgStepAttrGroupTable.inst());
        return res ;
    }
    /**
     * Returns the number of rows deleted. Unlike insert, a count of zero is returned rather than
     * raised as an error.
     */
    public static int delByStepId(IDBContext dbCtx, int cmpId, int stepId) throws AustinException
    {
        int[] aiParams = new int[] {
            (int)cmpId,
            (int)stepId };
        String[] asParams = null;
        Object[] aoParams = null;
    
        String error = "Failed to execute 'delByStepId' on 'GenWflStgStepAttrGroup'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_WFL_STG_STEP_ATTR_GROUP_DELBYSTEPID, aiParams, asParams, aoParams, error);
        return resUpd;
    }
    /**
     * Matches rows by company, step and viewable flag, with the flag bound as a one-character
     * string, and returns the deleted count.
     */
    public static int delByStepIdViewableFlag(IDBContext dbCtx, int cmpId, int stepId, char viewableFlag) throws AustinException
    {
        int[] aiParams = new int[] {
            (int)cmpId,
            (int)stepId };
        String[] asParams = new String[] {
            String.valueOf(viewableFlag) };
        Object[] aoParams = null;
    
        String error = "Failed to execute 'delByStepIdViewableFlag' on 'GenWflStgStepAttrGroup'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_WFL_STG_STEP_ATTR_GROUP_DELBYSTEPIDVIEWABLEFLAG, aiParams, asParams, aoParams, error);
        return resUpd;
    }
}
