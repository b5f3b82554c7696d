/*
 * Describes the tcnt_cnt_container table and reads and writes its rows. Static initialisation
 * builds per-database column, table and index metadata, choosing Oracle or DB2 types and DDL from
 * the configured db_type; the IGenDBTable getters serve that metadata. A shared processor instance
 * turns each result-set row into a GenCntCntContainer, and the query methods cast its output to
 * GenCntCntContainer[]. Inserts take new ids from a class-wide cached block of sequence values
 * that getSequence hands out under the class lock, refilling from the database when the block runs
 * out.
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
import java.util.HashMap;
import java.util.Map;

/**
 * Table metadata and data access for tcnt_cnt_container.
 */

public class GenCntCntContainerTable 
implements IRsProcessor, IGenDBTable
{
    /**
     * Both flags are fixed once at class load and compared case-insensitively, so "DB2" and "db2"
     * both match; when db_type names neither database, the column TYPE entries and the drop and
     * create statements are never stored.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
    
    public static Logger logger = Logger.getLogger(GenCntCntContainerTable.class.getName());

    public String getTableName() {
        return "tcnt_cnt_container";
    }

    //Indexes and columns
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList<String>();

    /**
     * Entries sit in result-set column order, and columnNameToIndex maps the short names such as
     * "name" or "container_type" (without the cnt_ prefix) to positions 0 to 5 in this list.
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    
    
    /**
     * Per-index TYPE, DROP_STMT and CREATE_STMT strings, keyed by the same upper-case names as
     * indexes.
     */
    public static HashMap<String, HashMap<String, String>> indexInfo = new  HashMap<String, HashMap<String, String>>();
    public ArrayList getColumns() {
        return tableColumns;
    }
    
    private static int getColumnLength(String multiRowColName){
    	int colIndex = columnNameToIndex.get(multiRowColName).intValue();
    	HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
    	return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }

    
    public HashMap getIndexes() {
        return indexes;
    }

    public ArrayList getIndexList() {
        return indexList;
    }
    
    /**
     * Returns null for an index name that was never registered, and lookups are case-sensitive, so
     * "icnt_cnt_0" finds nothing.
     */
    public String getIndexType(String indexName) {
        HashMap<String, String> indexStructure = indexInfo.get(indexName);
        if(null != indexStructure){
            return indexStructure.get("TYPE");
        }
        return null;
    }
    
    /**
     * Every index defined here is NON_UNIQUE_INDEX, so this returns false for all of them, and
     * also for unknown names, since the null type matches neither constant.
     */
    public boolean isIndexUnique(String indexName) {
        String type = this.getIndexType(indexName);
        
        if("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type)) {
            return true;
        }
        
        return false;
    }
    
    /**
     * Returns the upper-case column names in index order, or null for an unknown index name.
     */
    public ArrayList getIndexColumns(String indexName) {
        return (ArrayList)getIndexes().get(indexName);
        
    }
    
    /**
     * Yields null when db_type was neither Oracle nor DB2, because the static block then stores no
     * DROP_STMT.
     */
    public String getDropSql() {
        if(null != tableInfo){
            return tableInfo.get("DROP_STMT");
        }
        return null;
    }
    
    /**
     * The stored statement keeps a literal {0} after the closing parenthesis for the caller to
     * fill in; it is null when neither database type matched.
     */
    public String getCreateSql() {
        if(null != tableInfo){
            return tableInfo.get("CREATE_STMT");
        }
        return null;
    }
    
    /**
     * Stored for every database type: it drops and recreates the synonym cnt for this table.
     */
    public String getSynonymSql() {
        if(null != tableInfo){
            return tableInfo.get("SYNONYM_STMT");
        }
        return null;
    }
    
    public String getIndexDropSql(String indexName) {
        HashMap<String, String> indexStructure = indexInfo.get(indexName);
        if(null != indexStructure){
            return indexStructure.get("DROP_STMT");
        }
        return null;
    }
    
    public String getIndexCreateSql(String indexName) {
        HashMap<String, String> indexStructure = indexInfo.get(indexName);
        if(null != indexStructure){
           return indexStructure.get("CREATE_STMT");
        }
        return null;
    }
    /**
     * Passed to toArray so the returned array's runtime type comes from this array, which the
     * GenCntCntContainer[] casts in the query methods rely on; with no rows ArrayList.toArray
     * returns this same array.
     */
    private Object[] _arrayTypeObj = GenCntCntContainer.EMPTY_ARRAY;

    /**
     * process keeps its results only in locals, so this one instance serves every query.
     */
    private static GenCntCntContainerTable _inst = new GenCntCntContainerTable();

    public static IRsProcessor inst() {
        return _inst;
    }

    /**
     * Walks the whole result set, converting each row with processRecord and dropping null
     * results, inside a perf-log iteration named RsProcessor::ReadingResultSet.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList results = new ArrayList();
        int i = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            i ++;
            Object o = processRecord(rs);
            if (o != null)
                results.add(o);
        }
        Object res = (Object) results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }
/**
 * Substituted by processRecord for SQL NULLs; all six are assigned in the static block below, with
 * -1 for numeric columns and the empty string for text columns.
 */
public static int COMPANY_ID_DEFAULT_VALUE;
public static int ID_DEFAULT_VALUE;
public static String NAME_DEFAULT_VALUE;
public static String TYPE_DEFAULT_VALUE;
public static int OBJECT_GROUP_ID_DEFAULT_VALUE;
public static String CONTAINER_TYPE_DEFAULT_VALUE;

    // Column, table and index metadata per database type, plus column defaults
    static {
        // Each block appends one column's metadata and maps its short name to the next position,
        // so the order here must match the positions 1 to 6 read in processRecord.
        int column = 0;
        HashMap<String, String> info = new HashMap<String, String>();
        info.put("NAME", "cnt_company_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cnt_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cnt_name");
        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        } else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("name", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cnt_type");
        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        } else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("type", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cnt_object_group_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("object_group_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cnt_container_type");
        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        } else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "128");
        tableColumns.add(info);
        columnNameToIndex.put("container_type", column++);

        if (IS_ORACLE) {
            // Oracle needs cascade constraints to drop the table along with its referencing
            // constraints; the DB2 form below has no such clause.
            tableInfo.put("DROP_STMT", "\n drop table tcnt_cnt_container cascade constraints;");
            tableInfo.put("CREATE_STMT",
                    "\n create table tcnt_cnt_container\n ( \n     cnt_company_id                number(9, 0),\n     cnt_id                        number(9, 0),\n     cnt_name                      varchar2(100),\n     cnt_type                      varchar2(100),\n     cnt_object_group_id           number(9, 0),\n     cnt_container_type            varchar2(128)\n ) {0} ;\n \n ");
        } else if (IS_DB2) {
            tableInfo.put("DROP_STMT", "\n drop table tcnt_cnt_container;");
            tableInfo.put("CREATE_STMT",
                    "\n create table tcnt_cnt_container\n ( \n     cnt_company_id                integer,\n     cnt_id                        integer,\n     cnt_name                      varchar(100),\n     cnt_type                      varchar(100),\n     cnt_object_group_id           integer,\n     cnt_container_type            varchar(128)\n ) {0} ;\n \n ");
        }
        tableInfo.put("SYNONYM_STMT", "\n drop synonym cnt;\n create synonym cnt for tcnt_cnt_container;\n \n ");

        // Each index gets a fresh column list and structure map before it is registered in
        // indexes, indexList and indexInfo, so no two indexes share a map.
        ArrayList<String> indexColumns = new ArrayList<String>();
        HashMap<String, String> indexStructure = new HashMap<String, String>();
        indexColumns.add("CNT_COMPANY_ID");
        indexes.put("ICNT_CNT_0", indexColumns);
        indexList.add("ICNT_CNT_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index icnt_cnt_0;");
        indexStructure.put("CREATE_STMT",
                "create index icnt_cnt_0 on tcnt_cnt_container (\n         cnt_company_id\n )\n {0};");
        indexInfo.put("ICNT_CNT_0", indexStructure);

        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        // ICNT_CNT_1 leads with cnt_id, then cnt_name and cnt_company_id, matching the column
        // order in its create statement.
        indexColumns.add("CNT_ID");
        indexColumns.add("CNT_NAME");
        indexColumns.add("CNT_COMPANY_ID");
        indexes.put("ICNT_CNT_1", indexColumns);
        indexList.add("ICNT_CNT_1");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index icnt_cnt_1;");
        indexStructure.put("CREATE_STMT",
                "create index icnt_cnt_1 on tcnt_cnt_container (\n         cnt_id,\n         cnt_name,\n         cnt_company_id\n )\n {0};");
        indexInfo.put("ICNT_CNT_1", indexStructure);

        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("CNT_NAME");
        indexColumns.add("CNT_COMPANY_ID");
        indexes.put("ICNT_CNT_2", indexColumns);
        indexList.add("ICNT_CNT_2");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index icnt_cnt_2;");
        indexStructure.put("CREATE_STMT",
                "create index icnt_cnt_2 on tcnt_cnt_container (\n         cnt_name,\n         cnt_company_id\n )\n {0};");
        indexInfo.put("ICNT_CNT_2", indexStructure);

        // Because these are set last, a query run by another static initialiser before this point
        // would see 0 and null instead.
        COMPANY_ID_DEFAULT_VALUE = -1;
        ID_DEFAULT_VALUE = -1;
        NAME_DEFAULT_VALUE = "";
        TYPE_DEFAULT_VALUE = "";
        OBJECT_GROUP_ID_DEFAULT_VALUE = -1;
        CONTAINER_TYPE_DEFAULT_VALUE = "";
    }

    /**
     * Reads columns by position 1 to 6, so any query run with this processor must select them in
     * tableColumns order. getInt returns 0 for SQL NULL, so wasNull is checked only when the value
     * is 0: a NULL company id becomes -1, while a stored 0 stays 0. Null strings become the empty
     * string.
     */
    public static GenCntCntContainer processRecord(ResultSet rs)  throws AustinException, SQLException {
        int intVal;
        String xmlVal;
        GenCntCntContainer rowValue = new GenCntCntContainer(
            ( ((intVal = rs.getInt(1)) == 0) ? ( rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal),
            ( ((intVal = rs.getInt(2)) == 0) ? ( rs.wasNull() ? ID_DEFAULT_VALUE : intVal) : intVal),
            ( ((xmlVal = rs.getString( 3)) == null) ? NAME_DEFAULT_VALUE : xmlVal),
            ( ((xmlVal = rs.getString( 4)) == null) ? TYPE_DEFAULT_VALUE : xmlVal),
            ( ((intVal = rs.getInt(5)) == 0) ? ( rs.wasNull() ? OBJECT_GROUP_ID_DEFAULT_VALUE : intVal) : intVal),
            ( ((xmlVal = rs.getString( 6)) == null) ? CONTAINER_TYPE_DEFAULT_VALUE : xmlVal));
        return rowValue;
    }

    /**
     * The query text is run as given; its select list must follow the column order processRecord
     * expects.
     */
    public static GenCntCntContainer[] execDynQuery(IDBContext dbCtx, String query)
        throws AustinException
    {
        return (GenCntCntContainer[])dbCtx.newQuery(query).execute(inst());
    }
    /**
     * Both counters start at this value, so the first getSequence call finds them equal and
     * fetches a block from the database.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;		//Last value of the currently allocated batch
	final static int SEQUENCE_INCREMENT=1;
    /**
     * The id comes from getSequence, not from argVal.getId(), and argVal is not updated, so the
     * caller cannot read the assigned id from it. A sequence value is used up even when the insert
     * then fails. An update count of 0 is turned into an AustinException.
     */
    public static int insert(IDBContext dbCtx, GenCntCntContainer argVal)
        throws AustinException
    {
        GenCntCntContainer value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[] {"GenCntCntContainer"}).toString();
        // Parameters are split by Java type: ints are company id, new id and object group id;
        // strings are name, type and container type.
        int[] aiParams = { value.getCompanyId(),
			    getSequence(dbCtx),
               value.getObjectGroupId() };
	  

       String[] asParams = { value.getName(),
              value.getType(),
              value.getContainerType() };

       Object[] aoParams = null;
                
       int resUpd = 0;
       
       resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_CNT_CONTAINER_INSERT, aiParams, asParams, aoParams, error);
       
       if (resUpd == 0)
       {			
           throw new AustinException(error);
       }
       return resUpd ;
    }
    
    /**
     * Unlike the object overload, this writes the new id into the caller's map under "id", so the
     * caller can read it back. Missing companyId or objectGroupId become -1; non-Integer values
     * throw ClassCastException.
     */
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)
            throws AustinException
        {
            HashMap<String, Object> value = argVal;
            String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                    new Object[] {"GenCntCntContainer"}).toString();
            // Placed before the parameter array is built, so the "id" lookup below always finds a
            // value and never falls back to -1.
            value.put("id", new Integer(getSequence(dbCtx)));
            int[] aiParams = { ((value.get("companyId")==null) ? -1 : ((Integer) value.get("companyId")).intValue()),
            			       ((value.get("id")==null) ? -1 : ((Integer) value.get("id")).intValue()),
                               ((value.get("objectGroupId")==null) ? -1 : ((Integer) value.get("objectGroupId")).intValue()) };

           String[] asParams = { (String) value.get("name"),
                  (String) value.get("type"),
                  (String) value.get("containerType") };

           Object[] aoParams = null;
                    
           int resUpd = 0;
           
           resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_CNT_CONTAINER_INSERT, aiParams, asParams, aoParams, error);
           
           if (resUpd == 0)
           {			
               throw new AustinException(error);
           }
           return resUpd;
        }


    /**
     * Inserts the passed values into all columns, including the id.
     */
    public static int insertAll(IDBContext dbCtx, GenCntCntContainer argVal)
            throws AustinException
    {
    	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                new Object[] {"GenCntCntContainer"}).toString();
                
    	GenCntCntContainer value = argVal;            
    	int[] aiParams = { value.getCompanyId(),value.getId(),
        
           value.getObjectGroupId() };
       
	          
		   
			
           String[] asParams = { value.getName(),
              value.getType(),
              value.getContainerType() };

           Object[] aoParams = null;
                    
           int resUpd = 0;
           
           resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_CNT_CONTAINER_INSERTALL, aiParams, asParams, aoParams, error);
           
           if (resUpd == 0)
           {			
               throw new AustinException(error);
           }
           return resUpd ;
    }
   
   
	/**
	 * Get next sequence from cached variable.  If that has been depleted, then 
	 * get next sequence from DB.
	 * @return next sequence
	 */
    public static synchronized int getSequence(IDBContext dbCtx) {
    	if (m_currentValue == m_lastAllocatedValue) {
			//We need another batch from DB
			return getNextBatchFromDB(dbCtx);
		}
		//Returned already allocated value and increment counter.
		m_currentValue ++;
		return m_currentValue;
    }

	/**
	 * Gets a new sequence value from the DB and allocates a batch of
	 * the configured sequence batch size starting after it.
	 * @return next sequence value
	 */
	private static int getNextBatchFromDB(IDBContext dbCtx) {
		// Example: the database returns 500 and the batch size is 10, so m_currentValue becomes
		// 501 and m_lastAllocatedValue 510. This call returns 501, and later getSequence calls
		// return 502 to 510 before fetching again. With a batch size of 1 the two counters are
		// equal, so every call goes to the database.
		int[] res;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
		try {
			IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_CNT_CONTAINER_GETSEQUENCE, null, null);
			q.setErrMsg(error);
			res = (int[])q.execute(Int1DProcessor.inst());
			// A result with anything but exactly one value is rejected; the exception is caught
			// below and rethrown with the generic message prefix.
			if (res.length != 1) {
				throw new AustinException(error);
			}

			// The counters change only after a valid result, so after a failure they keep their
			// old values.
			int previousLastAllocatedValue = res[0];
			//The current value of a new batch is 1 higher than the previous batch's last value
			m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
			m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize()-1) * SEQUENCE_INCREMENT;
		}
		catch(Exception ae) {
			throw new AustinException ("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae); 
		}
		return m_currentValue;
	}
	
	/**
	 * Any missing numeric entry, including "id", is sent as -1, and string entries are passed
	 * through even when null.
	 */
	public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal)
			throws AustinException
	{
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
				new Object[] {"Core Attributes "}).toString();

		Map<String, Object> value = argVal;            
		int[] aiParams = { ((value.get("companyId")==null) ? -1 : ((Integer) value.get("companyId")).intValue()),
				((value.get("id")==null) ? -1 : ((Integer) value.get("id")).intValue()),

				((value.get("objectGroupId")==null) ? -1 : ((Integer) value.get("objectGroupId")).intValue()) };




		String[] asParams = { (String) value.get("name"),
				(String) value.get("type"),
				(String) value.get("containerType") };

		Object[] aoParams = null;

		int resUpd = 0;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_CNT_CONTAINER_INSERTALL, aiParams, asParams, aoParams, error);

		if (resUpd == 0)
		{			
			throw new AustinException(error);
		}
		return resUpd; 
	}	    
    /**
     * Returns the number of deleted rows, and unlike the inserts a count of 0 raises no exception.
     */
    public static int delById(IDBContext dbCtx, int companyId, int id) throws AustinException {
            
        int[] aiParams = { companyId, id };
            
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delById' on 'GenCntCntContainer'.";

        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_CNT_CONTAINER_DELBYID,
                                         aiParams, asParams, aoParams, error);

        return resUpd;

    }

    /**
     * Only company id, id and name are passed, so type, container type and object group id in
     * value are not sent; a count of 0 is returned rather than thrown.
     */
    public static int updById(IDBContext dbCtx, GenCntCntContainer value) throws AustinException {
            
        int[] aiParams = { value.getCompanyId(), value.getId() };

        String[] asParams = { value.getName() };
            
        Object[] aoParams = null;

        String error = "Failed to execute 'updById' on 'GenCntCntContainer'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_CNT_CONTAINER_UPDBYID, aiParams, asParams, aoParams, error);

        return resUpd;
    }
    public static int updCtgNameObgById(IDBContext dbCtx, GenCntCntContainer value) throws AustinException {
            
        // The object group id comes first among the int parameters, ahead of the company id and id
        // used to find the row.
        int[] aiParams = { value.getObjectGroupId(), value.getCompanyId(),value.getId() };

        String[] asParams = { value.getName() };
            
        Object[] aoParams = null;

        String error = "Failed to execute 'updCtgNameObgById' on 'GenCntCntContainer'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_CNT_CONTAINER_UPDCTGNAMEOBGBYID, aiParams, asParams, aoParams, error);

        return resUpd;
    }

    /**
     * A missing row yields null, while more than one matching row raises an AustinException.
     */
    public static GenCntCntContainer getById(IDBContext dbCtx, int companyId, int id) throws AustinException {

        int[] aiParams = {companyId, id};
            
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'getById' on 'GenCntCntContainer'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_CNT_CONTAINER_GETBYID, aiParams, asParams, aoParams);
        q.setErrMsg(error);

        GenCntCntContainer [] res = (GenCntCntContainer[])q.execute(GenCntCntContainerTable.inst());

        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenCntCntContainer.getById(...).");
        } else if (res.length == 1) {
            return res[0];
        }

        return null;
    }

    /**
     * Same one-or-none rule as getById: null when nothing matches, an exception when the name
     * matches several rows in the company.
     */
    public static GenCntCntContainer getByName(IDBContext dbCtx, int companyId, String name) throws AustinException {

        int[] aiParams = {companyId};
            
        String[] asParams = {name};
        Object[] aoParams = null;

        String error = "Failed to execute 'getByName' on 'GenCntCntContainer'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_CNT_CONTAINER_GETBYNAME, aiParams, asParams, aoParams);
        q.setErrMsg(error);

        GenCntCntContainer [] res = (GenCntCntContainer[])q.execute(GenCntCntContainerTable.inst());

        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenCntCntContainer.getByName(...).");
        } else if (res.length == 1) {
            return res[0];
        }

        return null;
    }

    /**
     * Returns every match as an array, which is empty rather than null when none match.
     */
    public static GenCntCntContainer[] getByType(IDBContext dbCtx, int companyId, String type) throws AustinException {

        int[] aiParams = {companyId};
            
        String[] asParams = {type};
        Object[] aoParams = null;

        String error = "Failed to execute 'getByType' on 'GenCntCntContainer'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_CNT_CONTAINER_GETBYTYPE, aiParams, asParams, aoParams);
        q.setErrMsg(error);

        GenCntCntContainer [] res = (GenCntCntContainer[])q.execute(GenCntCntContainerTable.inst());

        return res;
    }

    /**
     * Every row for the given company is returned, with an empty array when the company has none.
     */
    public static GenCntCntContainer[] getByCompany(IDBContext dbCtx, int companyId) throws AustinException {

        int[] aiParams = {companyId};
            
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'getByCompany' on 'GenCntCntContainer'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_CNT_CONTAINER_GETBYCOMPANY, aiParams, asParams, aoParams);
        q.setErrMsg(error);

        GenCntCntContainer [] res = (GenCntCntContainer[])q.execute(GenCntCntContainerTable.inst());

        return res;
    }

    
}
