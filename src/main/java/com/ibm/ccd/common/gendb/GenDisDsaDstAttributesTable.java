package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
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
 * Generated structure for table 'tdis_dsa_dst_attributes'.
 */
public class GenDisDsaDstAttributesTable implements IRsProcessor, IGenDBTable
{
    /**
     * Standard error log.
     */
    public static Logger logger = Logger.getLogger( GenDisDsaDstAttributesTable.class.getName() );

    /**
     * Returns the physical table name, which is also the table named in every stored DDL statement
     * below.
     */
    public String getTableName()
    {
        return "tdis_dsa_dst_attributes";
    }

    // HashMap of index names to their column lists.
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    // ArrayList of name of indexes. It stores the index name in case of multiple indexes on same column.
    public static ArrayList<String> indexList = new ArrayList<String>();
    // ArrayList of maps describing the structure of each column.
    public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
    // HashMap of column names and corresponding array index in tableColumns.
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    // HashMap of sql statements for this table.
    public static HashMap<String,String> tableInfo = new HashMap<String,String>();
    // Nested HashMaps for sql statements of each indexes of the table.
    public static HashMap<String,HashMap<String,String>> indexInfo = new HashMap<String,HashMap<String,String>>();

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = -1;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;

    /**
     * Returns the shared static list itself, so anything a caller adds or removes changes the
     * column metadata for all users of this class.
     */
    public ArrayList getColumns()
    {
        return tableColumns;
    }

    private static int getColumnLength(String multiRowColName)
    {
        int colIndex = columnNameToIndex.get(multiRowColName);
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        return (Integer.parseInt(tableColumnInfo.get("LENGTH")));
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
        // Only the two unique type strings count as unique. An unknown index name yields a null
        // type and so returns false. The only index defined here, IDIS_DSA_0, is NON_UNIQUE_INDEX,
        // so it also returns false.
        return ( "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type) );
    }

    public ArrayList getIndexColumns(String indexName)
    {
        // Keys are the upper-case names stored in the static block, such as "IDIS_DSA_0". The
        // HashMap lookup is case-sensitive, so "idis_dsa_0" returns null.
        return (ArrayList)getIndexes().get(indexName);
    }

    public String getDropSql()
    {
        // The drop and create statements are stored only when db_type is oracle or db2. For any
        // other value, the map lacks these keys and the getter returns null.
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

    /**
     * Unlike the drop and create text, the synonym statement is stored for every db_type, so this
     * getter never returns null.
     */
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
    

    /**
     * Array used to type the result when calling ArrayList.toArray(Object[]).
     */
    private Object[] _arrayTypeObj = GenDisDsaDstAttributes.EMPTY_ARRAY;

    /**
     * private static instance of processor.
     */
    private static GenDisDsaDstAttributesTable _inst = new GenDisDsaDstAttributesTable();

    /**
     * access for child implementation. 
     */
    public static IRsProcessor inst() { return _inst; }

    /**
     * These flags must stay declared above the static block. Static initializers run in textual
     * order, so if they were moved below it the block would see both as false and store no types
     * or DDL.
     */
    private static final boolean IS_DB2 = 
            Configuration.getValue("db_type").equalsIgnoreCase("db2");

    private static final boolean IS_ORACLE = 
        Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    static
    {

    	// Counts each column's position in tableColumns. Every columnNameToIndex entry must be put
    	// right after its own tableColumns.add so the two stay aligned.
    	int column = 0;

    	HashMap<String,String> info;
    
        info = new HashMap<String,String>();
        info.put("NAME", "dsa_company_id");
        // For a db_type other than oracle or db2 no TYPE is stored, and the column map holds only
        // NAME and LENGTH.
        if (IS_ORACLE) { info.put("TYPE","number"); }
        else if (IS_DB2) { info.put("TYPE","integer"); }
        info.put("LENGTH", "9");
        tableColumns.add(info);
        // The lookup key is the short name without the "dsa_" prefix, while NAME holds the full
        // column name. Looking up "dsa_company_id" returns null.
        columnNameToIndex.put("company_id", column++);

        info = new HashMap<String,String>();
        info.put("NAME", "dsa_distribution_id");
        if (IS_ORACLE) { info.put("TYPE","number"); }
        else if (IS_DB2) { info.put("TYPE","integer"); }
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("distribution_id", column++);

        info = new HashMap<String,String>();
        info.put("NAME", "dsa_node_id");
        if (IS_ORACLE) { info.put("TYPE","number"); }
        else if (IS_DB2) { info.put("TYPE","integer"); }
        // This LENGTH is precision and scale, matching number(9, 0) in the Oracle DDL. It is not a
        // plain integer like the other lengths, so Integer.parseInt cannot read it.
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("node_id", column++);

        info = new HashMap<String,String>();
        info.put("NAME", "dsa_value");
        if (IS_ORACLE) { info.put("TYPE","varchar2"); }
        else if (IS_DB2) { info.put("TYPE","varchar"); }
        info.put("LENGTH", "3000");
        tableColumns.add(info);
        columnNameToIndex.put("value", column++);



		if (IS_ORACLE)
			{
				tableInfo.put("DROP_STMT", "\n drop table tdis_dsa_dst_attributes cascade constraints;");
				// The {0} placeholder is not filled in here. The statement has to be formatted
				// with that argument before it is executed.
				tableInfo.put("CREATE_STMT",
							  "\n create table tdis_dsa_dst_attributes\n ( \n     dsa_company_id                number(9),\n     dsa_distribution_id           number(9),\n     dsa_node_id                   number(9, 0),\n     dsa_value                     varchar2(3000)\n ) {0} ;\n \n ");
			}
		else if (IS_DB2)
			{
				tableInfo.put("DROP_STMT", "\n drop table tdis_dsa_dst_attributes;");
				// The DB2 DDL gives no precision for the integer columns. Only dsa_value carries a
				// length, matching the 3000 recorded in tableColumns.
				tableInfo.put("CREATE_STMT",
							  "\n create table tdis_dsa_dst_attributes\n ( \n     dsa_company_id                integer,\n     dsa_distribution_id           integer,\n     dsa_node_id                   integer,\n     dsa_value                     varchar(3000)\n ) {0} ;\n \n ");
			}
	

        // This one string holds two statements: the synonym "dsa" is dropped and then recreated,
        // so the text has to be split or run as a script.
        tableInfo.put("SYNONYM_STMT","\n drop synonym dsa;\n create synonym dsa for tdis_dsa_dst_attributes;\n \n ");



        
        ArrayList<String> indexColumns;

        HashMap<String,String> indexStructure;

        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String,String>();

        // Index column names are stored in upper case, while the create statement spells them in
        // lower case.
        indexColumns.add("DSA_DISTRIBUTION_ID");
        indexColumns.add("DSA_NODE_ID");

        indexes.put("IDIS_DSA_0", indexColumns);
        indexList.add("IDIS_DSA_0");
        // The index does not enforce uniqueness of (distribution, node), so duplicate rows can
        // exist. getById guards against this at read time.
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index idis_dsa_0;");
        indexStructure.put("CREATE_STMT", "create index idis_dsa_0 on tdis_dsa_dst_attributes (\n         dsa_distribution_id,\n         dsa_node_id\n )\n {0};");
        indexInfo.put("IDIS_DSA_0", indexStructure);

     }

    /**
     * processRecord substitutes these when a column is SQL NULL. They are public and not final, so
     * changing one changes how NULL is mapped for every later read.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int DISTRIBUTION_ID_DEFAULT_VALUE = -1;
    public static int NODE_ID_DEFAULT_VALUE = -1;
    public static String VALUE_DEFAULT_VALUE = "";
    

    /**
     * Process a result set.
     * @param rs ResultSet to read data from.
     * @return Array of GenDisDsaDstAttributes values read from the result set.
     * @throws AustinException
     * @throws SQLException
     */
    public Object process( ResultSet rs ) throws AustinException, SQLException
    {
        // create a list of values that can be easily added to
        java.util.ArrayList results = new java.util.ArrayList( );
        int i = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        while ( rs.next() )
        {
            i++;
            Object o = processRecord( rs );
            if( o != null )
            {
                results.add( o );
            }
        }
        // copy the ArrayList back to an array of the correct type
        Object res = (Object)( results.toArray( _arrayTypeObj ) );
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }
    
    /**
     * Process a result set with one row. Don't execute rs.next()
     * @param rs Single Row Result Set to read data from.
     * @return GenDisDsaDstAttributes
     * @throws AustinException
     * @throws SQLException
     */
    public static GenDisDsaDstAttributes processRecord( ResultSet rs ) throws AustinException, SQLException
    {
        // Reads by position 1 to 4, so every query processed here must select company id,
        // distribution id, node id and value in that order. getInt returns 0 for SQL NULL, so
        // wasNull is checked only when the value is 0, and it must run right after its own getInt.
        // For example, NULL gives 0, wasNull is true, and the field becomes -1, while a stored 0
        // stays 0. Arguments are evaluated left to right, which keeps each wasNull paired with the
        // getInt before it.
        int intVal;
        String xmlVal;
        // SQL NULL values are replaced by the column default values
        GenDisDsaDstAttributes rowValue = (GenDisDsaDstAttributes)new GenDisDsaDstAttributes(
              (intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal,
              (intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? DISTRIBUTION_ID_DEFAULT_VALUE : intVal) : intVal,
              (intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? NODE_ID_DEFAULT_VALUE : intVal) : intVal,
              (xmlVal = rs.getString(4)) == null ? VALUE_DEFAULT_VALUE : xmlVal
            );
        return rowValue;    
    }
    
    /**
    * Generated Method execDynQuery
    * This method is used to query results based on a dynamic query.
    * @param dbCtx Database context.
    * @param query Query to execute.
    * @return array of GenDisDsaDstAttributes[]
    */

    public static GenDisDsaDstAttributes[] execDynQuery( com.ibm.ccd.common.context.interfaces.IDBContext dbCtx,
                                                        String query )
       throws com.ibm.ccd.common.error.AustinException
    {
        
        // The query text is run as given. Its rows go through process(), so its select list must
        // follow processRecord's column order.
        return (GenDisDsaDstAttributes[])( dbCtx.newQuery( query ).execute(inst()) );
       
    }

    /**
* Generated Method
* insert
* This method is used to insert a new DsaDstAttributes into the tdis_dsa_dst_attributes table.
* @param dbCtx Database context.
* @param argVal a GenDisDsaDstAttributes value to insert.
* @return The number of records that were inserted.
*/
public static int insert(
            com.ibm.ccd.common.context.interfaces.IDBContext dbCtx,
            GenDisDsaDstAttributes argVal
        )
        throws com.ibm.ccd.common.error.AustinException
{
    GenDisDsaDstAttributes value = (GenDisDsaDstAttributes)(argVal);


    // Get error message for insert failure. Though failures should throw a SQL exception, ensure
    // a non-zero update count as well since insertion of 0 rows should be as bad a failure as any.
    String error = AustinContext.getCurrentContext().getMessage( 
        ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
        new Object[]{ "GenDisDsaDstAttributes"}).toString();

    // Integer and string parameters travel in separate arrays. The order within each array has to
    // match the placeholders of the statement registered under the query key.
    int[] aiParams = new int[] {              value.getCompanyId(),                  value.getDistributionId(),                  value.getNodeId()    };
    
    String[] asParams = new String[] { value.getValue()};

    Object[] aoParams = null;

    // Execute the insert and store the number of rows updated.
   int resUpd = 0;
   resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DSA_DST_ATTRIBUTES_INSERT, aiParams, asParams, aoParams, error);

    if(resUpd == 0)
    {
        throw new com.ibm.ccd.common.error.AustinException(error);
    }
    return resUpd;
}

/**
* Generated Method insert
* This method is used to insert a new DsaDstAttributes into the tdis_dsa_dst_attributes table.
* @param dbCtx Database context.
* @param argVal HashMap containing the values to insert stored by their name as a String.
* @return The number of records that were inserted.
*/
public static int insert(
            com.ibm.ccd.common.context.interfaces.IDBContext dbCtx,
            HashMap<String,Object> argVal
        )
        throws com.ibm.ccd.common.error.AustinException
{
    HashMap<String,Object> value = (HashMap<String,Object>)(argVal);


    // Get error message for insert failure. Though failures should throw a SQL exception, ensure
    // a non-zero update count as well since insertion of 0 rows should be as bad a failure as any.
    String error = AustinContext.getCurrentContext().getMessage( 
        ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
        new Object[]{ "GenDisDsaDstAttributes"}).toString();

    // A missing or null entry becomes -1, the same value used for SQL NULL on read. A present
    // value that is not an Integer throws ClassCastException.
    int[] aiParams = new int[] {
(value.get("companyId") == null) ? -1 : ((Integer)value.get("companyId")).intValue(),
(value.get("distributionId") == null) ? -1 : ((Integer)value.get("distributionId")).intValue(),
(value.get("nodeId") == null) ? -1 : ((Integer)value.get("nodeId")).intValue()
    };
    
    // A missing "value" entry is passed as null, not as VALUE_DEFAULT_VALUE.
    String[] asParams = new String[] { (String)value.get("value")};

    Object[] aoParams = null;

    // Execute the insert and store the number of rows updated.
   int resUpd = 0;
   resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DSA_DST_ATTRIBUTES_INSERT, aiParams, asParams, aoParams, error);

    if(resUpd == 0)
    {
        throw new com.ibm.ccd.common.error.AustinException(error);
    }
    return resUpd;
}
    /**
     * Generated method
     * delete
     * This method is used to delete a DsaDstAttributes by companyId.
     * @param dbCtx Database context.
     * @param _companyId companyId of the DsaDstAttributes(s) to delete.
     * @return The number of records that were deleted.
     */
    public static int delByCompany(
            com.ibm.ccd.common.context.interfaces.IDBContext dbCtx,
	     int _companyId
        )
        throws com.ibm.ccd.common.error.AustinException
    {
                int companyId = (int)(_companyId);

    int[] aiParams = new int[] {              companyId    };
    String[] asParams = null;
    Object[] aoParams = null;

    String error = new StringBuilder("Failed to execute 'delByCompany' on 'GenDisDsaDstAttributes'.").toString();

    // Execute the delete and store the number of rows deleted.
    int resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_DIS_DSA_DST_ATTRIBUTES_DELBYCOMPANY,
            aiParams, asParams, aoParams, error);

    // No rows deleted is returned as 0 without an error, unlike insert, which throws when the
    // count is 0.
    return resUpd;            
    }
    /**
     * Generated method
     * delete
     * This method is used to delete a DsaDstAttributes by dstId.
     * @param dbCtx Database context.
     * @param _companyId companyId of the DsaDstAttributes(s) to delete.
     * @param _distributionId distributionId of the DsaDstAttributes(s) to delete.
     * @return The number of records that were deleted.
     */
    public static int delByDstId(
            com.ibm.ccd.common.context.interfaces.IDBContext dbCtx,
	     int _companyId, int _distributionId
        )
        throws com.ibm.ccd.common.error.AustinException
    {
                int companyId = (int)(_companyId);
int distributionId = (int)(_distributionId);

    int[] aiParams = new int[] {              companyId,                  distributionId    };
    String[] asParams = null;
    Object[] aoParams = null;

    String error = new StringBuilder("Failed to execute 'delByDstId' on 'GenDisDsaDstAttributes'.").toString();

    // Execute the delete and store the number of rows deleted.
    int resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_DIS_DSA_DST_ATTRIBUTES_DELBYDSTID,
            aiParams, asParams, aoParams, error);

    return resUpd;            
    }
    /**
     * Generated method
     * delete
     * This method is used to delete a DsaDstAttributes by Id.
     * @param dbCtx Database context.
     * @param _companyId companyId of the DsaDstAttributes(s) to delete.
     * @param _distributionId distributionId of the DsaDstAttributes(s) to delete.
     * @param _nodeId nodeId of the DsaDstAttributes(s) to delete.
     * @return The number of records that were deleted.
     */
    public static int delById(
            com.ibm.ccd.common.context.interfaces.IDBContext dbCtx,
	     int _companyId, int _distributionId, int _nodeId
        )
        throws com.ibm.ccd.common.error.AustinException
    {
                int companyId = (int)(_companyId);
int distributionId = (int)(_distributionId);
int nodeId = (int)(_nodeId);

    int[] aiParams = new int[] {              companyId,                  distributionId,                  nodeId    };
    String[] asParams = null;
    Object[] aoParams = null;

    String error = new StringBuilder("Failed to execute 'delById' on 'GenDisDsaDstAttributes'.").toString();

    // Execute the delete and store the number of rows deleted.
    int resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_DIS_DSA_DST_ATTRIBUTES_DELBYID,
            aiParams, asParams, aoParams, error);

    return resUpd;            
    }
    /**
     * Generated method
     * Get multiple DsaDstAttributes by distribution id
     *
     * This method is used to get all DsaDstAttributes of a distribution.
     * @param dbCtx Database context.
     * @param _companyId companyId of the DsaDstAttributes(s) to retrieve.
     * @param _distributionId distributionId of the DsaDstAttributes(s) to retrieve.
     * @return array of GenDisDsaDstAttributes[]
     */
    public static GenDisDsaDstAttributes[] getByDistributionId(
	    com.ibm.ccd.common.context.interfaces.IDBContext dbCtx,
	     int _companyId, int _distributionId 
        )
        throws com.ibm.ccd.common.error.AustinException
    {
        String errMsg;
        IQuery q;
        GenDisDsaDstAttributes[] res;
            int companyId = (int)(_companyId);
int distributionId = (int)(_distributionId);

    int[] aiParams = new int[] {              companyId,                  distributionId    };
    String[] asParams = null;
    Object[] aoParams = null;
    errMsg = "Failed to execute 'getByDistributionId' on 'GenDisDsaDstAttributes'.";
    q = dbCtx.newQuery(
              QueryXML.GEN_DIS_DSA_DST_ATTRIBUTES_GETBYDISTRIBUTIONID,
              aiParams, asParams, aoParams );
    q.setErrMsg(errMsg);
        // A query with no matching rows returns a zero-length array, never null.
        res = (GenDisDsaDstAttributes[])(q.execute( inst() ));
        return res;
        
    }
    /**
     * Generated method
     * Get By Id
     *
     * This method is used to get DsaDstAttributes by unique Key Id
     * @param dbCtx Database context.
     * @param _companyId companyId of the DsaDstAttributes to retrieve.
     * @param _distributionId distributionId of the DsaDstAttributes to retrieve.
     * @param _nodeId nodeId of the DsaDstAttributes to retrieve.
     * @return the matching GenDisDsaDstAttributes, or null if none is found.
     */
    public static GenDisDsaDstAttributes getById(
	    com.ibm.ccd.common.context.interfaces.IDBContext dbCtx,
	     int _companyId, int _distributionId, int _nodeId 
        )
        throws com.ibm.ccd.common.error.AustinException
    {
        String errMsg;
        IQuery q;
        GenDisDsaDstAttributes[] res;
            int companyId = (int)(_companyId);
int distributionId = (int)(_distributionId);
int nodeId = (int)(_nodeId);

    int[] aiParams = new int[] {              companyId,                  distributionId,                  nodeId    };
    String[] asParams = null;
    Object[] aoParams = null;
    errMsg = "Failed to execute 'getById' on 'GenDisDsaDstAttributes'.";
    q = dbCtx.newQuery(
              QueryXML.GEN_DIS_DSA_DST_ATTRIBUTES_GETBYID,
              aiParams, asParams, aoParams );
    q.setErrMsg(errMsg);
        res = (GenDisDsaDstAttributes[])(q.execute( inst() ));
        // The table has no unique index on these three columns, so several rows can match. That
        // case is raised as an error instead of picking one row. No match returns null.
        if (res.length > 1) 
        throw new com.ibm.ccd.common.error.AustinException(
        new StringBuffer("Too many values returned by GenDisDsaDstAttributes.getById(...).").toString());
        if (res.length == 1) return res[0];
    return null;
    }
    /**
    * Generated Method
    * This method is used to update the information about a DsaDstAttributes.
    * @param dbCtx Database context.
    * @param value a GenDisDsaDstAttributes value to update the DsaDstAttributes table with.
    * @return The number of records that were updated.
    */
    public static int update(
	com.ibm.ccd.common.context.interfaces.IDBContext dbCtx,
	GenDisDsaDstAttributes value) throws com.ibm.ccd.common.error.AustinException
	{
        // The three ids select the row and only the value is new. No matching row returns 0 with
        // no exception.
        int[] aiParams = new int[] {              value.getCompanyId(),                  value.getDistributionId(),                  value.getNodeId()    };
        String[] asParams = new String[] { value.getValue()};

        Object[] aoParams = null;
        String error = new StringBuilder("Failed to execute 'update' on 'GenDisDsaDstAttributes'.").toString();
        // Execute the update and store the number of rows updated.
        int resUpd = 0;
           resUpd = dbCtx.executeUpdate(
           QueryXML.GEN_DIS_DSA_DST_ATTRIBUTES_UPDATE,
           aiParams, asParams, aoParams, error);

        return resUpd;
    }
}
