/*
 * Describes the tctg_noa_node_attributes table and moves its rows in and out of the database. A
 * static initializer runs once at class load and fills shared static collections with column
 * metadata, five index definitions, and drop, create and synonym statements. Their types and
 * syntax follow the db_type setting, Oracle or DB2. One shared instance is the result-set
 * processor: it turns each row into a GenCtgNoaNodeAttributes and replaces SQL NULLs with the
 * default-value fields. Static insert, delete and get methods split their arguments into int and
 * String arrays for QueryXML queries and run them through the given IDBContext.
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

/**
 * Implements both row mapping (IRsProcessor) and schema description (IGenDBTable); all metadata is
 * static, so every instance reports the same table.
 */
public class GenCtgNoaNodeAttributesTable implements IRsProcessor,IGenDBTable {

    //logger
    public static Logger logger = Logger.getLogger( GenCtgNoaNodeAttributesTable.class.getName() );

    //get synonym implementation
    public String getTableName() {
    	// Returns the physical table name; the short synonym noa exists only through the
    	// SYNONYM_STMT text.
    	return "tctg_noa_node_attributes";
    }

        // return info about the columns
    public static HashMap<String,ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>();
    /**
     * Index names in the order the static block defines them.
     */
    public static ArrayList<String>                indexList = new ArrayList<String>();
    /**
     * One map per column, in table order, with NAME, TYPE and LENGTH keys; TYPE is absent when
     * db_type is neither oracle nor db2.
     */
    public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
    /**
     * Keys are the short column names without the noa_ prefix, such as "version_id", and values
     * are positions in tableColumns.
     */
    public static HashMap<String,Integer>           columnNameToIndex = new HashMap<String,Integer>();

	/** returns a collection of name value pairs for each column in the table.
	 */
	public ArrayList getColumns(){
		// Returns the live static list, so a change made by one caller is seen by every other user
		// of this class.
		return tableColumns;
	}

	/** Gets the column length for the specified column name.
	 *
	 * @param multiRowColName - Column name to get length of.
	 * @return The LENGTH entry of the column, parsed as an integer.
	 */
	private static int getColumnLength(String multiRowColName){
		// Example: "value" maps to position 4, whose LENGTH entry is "3000", giving 3000. A name
		// missing from columnNameToIndex yields null here, and unboxing it throws
		// NullPointerException.
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
	}

	//get indexes  implementation
	public HashMap getIndexes(){
		// Returns the live static map, shared by all instances.
		return indexes;
	}

	/**
	 * Per-index maps holding TYPE, DROP_STMT and CREATE_STMT, keyed by the same upper-case names
	 * as indexes.
	 */
	public static  HashMap<String,HashMap<String,String>> indexInfo = new HashMap<String,HashMap<String,String>>();

        //get indexList  implementation
	public ArrayList getIndexList(){
	        return indexList;
	}

        //get index type  implementation
	public String getIndexType(String indexName){
	        // An unknown index name gives null rather than an exception.
	        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if(null != indexStructure)
		return (String)indexStructure.get("TYPE");
		return null;
	}

	public boolean isIndexUnique(String indexName){
	        // Every index defined here is NON_UNIQUE_INDEX, so this is false for each of them, and
	        // also false for an unknown name because the type is then null.
	        String type = getIndexType(indexName);
		return ( "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type) ) ;
	}

        //get indexcolumns  implementation
	public ArrayList getIndexColumns(String indexName)
	{
		// Gives null for an unknown index name; a known name gives the live shared list.
		return (ArrayList)getIndexes().get(indexName);
	}

        //get table drop sql
        public static HashMap<String,String> tableInfo = new HashMap<String,String>();
        public String getDropSql(){
 		if(null != tableInfo)
		return tableInfo.get("DROP_STMT");
  		return null;
        }
        //get table create sql
        public String getCreateSql(){
 		if(null != tableInfo)
		return tableInfo.get("CREATE_STMT");
  		return null;
        }
        //get table synonym sql
        public String getSynonymSql(){
 		if(null != tableInfo)
 		return tableInfo.get("SYNONYM_STMT");
  		return null;
        }

        //get index drop sql
        public String getIndexDropSql(String indexName){
	        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if(null != indexStructure)
		return (String)indexStructure.get("DROP_STMT");
  		return null;
        }
        //get index create sql
        public String getIndexCreateSql(String indexName){
	        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if(null != indexStructure)
		return (String)indexStructure.get("CREATE_STMT");
  		return null;
        }

	// marks unset values for own table versioning
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
   static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;
    /**
     * Typed empty array passed to toArray in process; it decides the runtime type of the array
     * process returns.
     */
    private Object[] _arrayTypeObj = GenCtgNoaNodeAttributes.EMPTY_ARRAY;
    /**
     * Single shared processor passed to every query in this class; its only instance state is
     * _arrayTypeObj, which no method changes.
     */
    private static GenCtgNoaNodeAttributesTable _inst = new GenCtgNoaNodeAttributesTable();
    public static IRsProcessor inst() {
        return _inst;
    }

   /**
    * Read once at class load. These must be declared above the static block that reads them,
    * because static initializers run in textual order and a later declaration would still read
    * false there.
    */
   private static final boolean IS_DB2 = Configuration.getValue ( "db_type" ).equalsIgnoreCase ( "db2" );
   private static final boolean IS_ORACLE = Configuration.getValue ( "db_type" ).equalsIgnoreCase ( "oracle" );



        static {
        // Columns are added in table order, and column++ records each position in
        // columnNameToIndex, giving company_id 0 through next_version_id 7.
        int column = 0;
        // create columns information
	    HashMap<String,String> info = new HashMap<String,String>();
	    info.put("NAME","noa_company_id");
            // Neither branch runs for another db_type, which leaves TYPE unset for this column.
            if( IS_ORACLE) {
	            info.put("TYPE","number");
            } else if ( IS_DB2) {
	            info.put("TYPE","integer");
	    }
	    // Precision and scale are kept as the text "9, 0" for both databases.
	    info.put("LENGTH","9, 0");
        tableColumns.add(info); columnNameToIndex.put("company_id", column++);

	    info = new HashMap<String,String>();
	    info.put("NAME","noa_spec_id");
            if( IS_ORACLE) {
	            info.put("TYPE","number");
            } else if ( IS_DB2) {
	            info.put("TYPE","integer");
	    }
	    info.put("LENGTH","9, 0");
        tableColumns.add(info); columnNameToIndex.put("spec_id", column++);

	    info = new HashMap<String,String>();
	    info.put("NAME","noa_node_id");
            if( IS_ORACLE) {
	            info.put("TYPE","number");
            } else if ( IS_DB2) {
	            info.put("TYPE","integer");
	    }
	    info.put("LENGTH","9, 0");
        tableColumns.add(info); columnNameToIndex.put("node_id", column++);

	    info = new HashMap<String,String>();
	    info.put("NAME","noa_name");
            if( IS_ORACLE) {
	            info.put("TYPE","varchar2");
            } else if ( IS_DB2) {
	            info.put("TYPE","varchar");
	    }
	    info.put("LENGTH","100");
        tableColumns.add(info); columnNameToIndex.put("name", column++);

	    info = new HashMap<String,String>();
	    info.put("NAME","noa_value");
            if( IS_ORACLE) {
	            info.put("TYPE","varchar2");
            } else if ( IS_DB2) {
	            info.put("TYPE","varchar");
	    }
	    info.put("LENGTH","3000");
        tableColumns.add(info); columnNameToIndex.put("value", column++);

	    info = new HashMap<String,String>();
	    info.put("NAME","noa_order");
            if( IS_ORACLE) {
	            info.put("TYPE","number");
            } else if ( IS_DB2) {
	            info.put("TYPE","integer");
	    }
	    info.put("LENGTH","9, 0");
        tableColumns.add(info); columnNameToIndex.put("order", column++);

	    info = new HashMap<String,String>();
	    info.put("NAME","noa_version_id");
            if( IS_ORACLE) {
	            info.put("TYPE","number");
            } else if ( IS_DB2) {
	            info.put("TYPE","integer");
	    }
	    info.put("LENGTH","9, 0");
        tableColumns.add(info); columnNameToIndex.put("version_id", column++);

	    info = new HashMap<String,String>();
	    info.put("NAME","noa_next_version_id");
            if( IS_ORACLE) {
	            info.put("TYPE","number");
            } else if ( IS_DB2) {
	            info.put("TYPE","integer");
	    }
	    info.put("LENGTH","9, 0");
        tableColumns.add(info); columnNameToIndex.put("next_version_id", column++);




	// The statement texts mirror the column types above: number and varchar2 for Oracle, integer
	// and varchar for DB2. Only the Oracle drop adds cascade constraints.
	if (IS_ORACLE){
tableInfo.put("DROP_STMT","\n drop table tctg_noa_node_attributes cascade constraints;");
// The {0} after the closing parenthesis stays in the text as a placeholder, which a caller must
// replace with a trailing clause before running the statement.
tableInfo.put("CREATE_STMT",
"\n create table tctg_noa_node_attributes\n ( \n     noa_company_id                number(9, 0),\n     noa_spec_id                   number(9, 0),\n     noa_node_id                   number(9, 0),\n     noa_name                      varchar2(100),\n     noa_value                     varchar2(3000),\n     noa_order                     number(9, 0),\n     noa_version_id                number(9, 0),\n     noa_next_version_id           number(9, 0)\n ) {0} ;\n \n ");
}
else
if (IS_DB2){
tableInfo.put("DROP_STMT","\n drop table tctg_noa_node_attributes;");
tableInfo.put("CREATE_STMT",
"\n create table tctg_noa_node_attributes\n ( \n     noa_company_id                integer,\n     noa_spec_id                   integer,\n     noa_node_id                   integer,\n     noa_name                      varchar(100),\n     noa_value                     varchar(3000),\n     noa_order                     integer,\n     noa_version_id                integer,\n     noa_next_version_id           integer\n ) {0} ;\n \n ");
}
// Stored for every db_type; the script drops the noa synonym and then creates it again over this
// table.
tableInfo.put("SYNONYM_STMT","\n drop synonym noa;\n create synonym noa for tctg_noa_node_attributes;\n \n ");


	// Each index repeats the same steps: fill its column list, append its name to indexList, then
	// store TYPE, drop and create text in indexInfo under the same upper-case key.
	ArrayList<String> indexColumns = new ArrayList<String>();
	HashMap<String,String> indexStructure  = new HashMap<String,String>();
	    indexColumns.add("NOA_NODE_ID");
	    indexColumns.add("NOA_NEXT_VERSION_ID");
	    indexColumns.add("NOA_VERSION_ID");
	    indexColumns.add("NOA_COMPANY_ID");
	    indexColumns.add("NOA_SPEC_ID");
	    indexColumns.add("NOA_ORDER");
	indexes.put("ICTG_NOA_0",indexColumns);
            indexList.add("ICTG_NOA_0");
	    indexStructure.put("TYPE","NON_UNIQUE_INDEX");
	indexStructure.put("DROP_STMT", "drop index ictg_noa_0;");
	indexStructure.put("CREATE_STMT", "create index ictg_noa_0 on tctg_noa_node_attributes (\n         noa_node_id,\n         noa_next_version_id,\n         noa_version_id,\n         noa_company_id,\n         noa_spec_id,\n         noa_order\n )\n {0};");
	indexInfo.put("ICTG_NOA_0",indexStructure);
	// Fresh objects are needed for each index; reusing the previous list or map would make two
	// index names share one entry and overwrite it.
	indexColumns = new ArrayList<String>();
	indexStructure  = new HashMap<String,String>();
	    indexColumns.add("NOA_SPEC_ID");
	    indexColumns.add("NOA_NODE_ID");
	    indexColumns.add("NOA_NEXT_VERSION_ID");
	    indexColumns.add("NOA_VERSION_ID");
	    indexColumns.add("NOA_NAME");
	    indexColumns.add("NOA_ORDER");
	indexes.put("ICTG_NOA_1",indexColumns);
            indexList.add("ICTG_NOA_1");
	    indexStructure.put("TYPE","NON_UNIQUE_INDEX");
	indexStructure.put("DROP_STMT", "drop index ictg_noa_1;");
	indexStructure.put("CREATE_STMT", "create index ictg_noa_1 on tctg_noa_node_attributes (\n         noa_spec_id,\n         noa_node_id,\n         noa_next_version_id,\n         noa_version_id,\n         noa_name,\n         noa_order\n )\n {0};");
	indexInfo.put("ICTG_NOA_1",indexStructure);
	indexColumns = new ArrayList<String>();
	indexStructure  = new HashMap<String,String>();
	    indexColumns.add("NOA_NAME");
	    indexColumns.add("NOA_NEXT_VERSION_ID");
	    indexColumns.add("NOA_VERSION_ID");
	    indexColumns.add("NOA_COMPANY_ID");
	    indexColumns.add("NOA_VALUE");
	indexes.put("ICTG_NOA_2",indexColumns);
            indexList.add("ICTG_NOA_2");
	    indexStructure.put("TYPE","NON_UNIQUE_INDEX");
	indexStructure.put("DROP_STMT", "drop index ictg_noa_2;");
	indexStructure.put("CREATE_STMT", "create index ictg_noa_2 on tctg_noa_node_attributes (\n         noa_name,\n         noa_next_version_id,\n         noa_version_id,\n         noa_company_id,\n         noa_value\n )\n {0};");
	indexInfo.put("ICTG_NOA_2",indexStructure);
	indexColumns = new ArrayList<String>();
	indexStructure  = new HashMap<String,String>();
	    indexColumns.add("NOA_NODE_ID");
	    indexColumns.add("NOA_NEXT_VERSION_ID");
	    indexColumns.add("NOA_NAME");
	    indexColumns.add("NOA_VALUE");
	indexes.put("ICTG_NOA_3",indexColumns);
            indexList.add("ICTG_NOA_3");
	    indexStructure.put("TYPE","NON_UNIQUE_INDEX");
	indexStructure.put("DROP_STMT", "drop index ictg_noa_3;");
	indexStructure.put("CREATE_STMT", "create index ictg_noa_3 on tctg_noa_node_attributes (\n         noa_node_id,\n         noa_next_version_id,\n         noa_name,\n         noa_value\n )\n {0};");
	indexInfo.put("ICTG_NOA_3",indexStructure);
	indexColumns = new ArrayList<String>();
	indexStructure  = new HashMap<String,String>();
	    indexColumns.add("NOA_COMPANY_ID");
	indexes.put("ICTG_NOA_4",indexColumns);
            indexList.add("ICTG_NOA_4");
	    indexStructure.put("TYPE","NON_UNIQUE_INDEX");
	indexStructure.put("DROP_STMT", "drop index ictg_noa_4;");
	indexStructure.put("CREATE_STMT", "create index ictg_noa_4 on tctg_noa_node_attributes (\n         noa_company_id\n )\n {0};");
	indexInfo.put("ICTG_NOA_4",indexStructure);


		// These assignments run before the field declarations at the end of the class. Those
		// fields' own initializers then run and assign again, so a default changed only here would
		// be overwritten by the later value.
		COMPANY_ID_DEFAULT_VALUE = -1;
		SPEC_ID_DEFAULT_VALUE = -1;
		NODE_ID_DEFAULT_VALUE = -1;
		NAME_DEFAULT_VALUE = "";
		VALUE_DEFAULT_VALUE = "";
		ORDER_DEFAULT_VALUE = -1;
		VERSION_ID_DEFAULT_VALUE = -1;
		NEXT_VERSION_ID_DEFAULT_VALUE = -1;

	}




    // utility method for loading from result set
    public Object process ( ResultSet rs ) throws AustinException, SQLException {
        ArrayList results = new ArrayList ();
        int i = 0;
        // Opens a timing iteration on this thread's perf log, which is closed after the loop once
        // all rows are read.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while ( rs.next () ) {
            i++;


            // processRecord always builds an object, so every row reaches the result.
            Object o = processRecord ( rs );
            if ( o != null )
               	results.add ( o );
        }
        // toArray returns an array with the runtime type of _arrayTypeObj, allocating one of the
        // right size when it is too short. Callers cast the result to GenCtgNoaNodeAttributes[]
        // and depend on that type. An empty result set gives a zero-length array.
        Object res = results.toArray ( _arrayTypeObj );
	ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }


  /**
   * Reads columns by position 1 to 8, so any query fed to this processor must select company,
   * spec, node, name, value, order, version and next version in that order.
   */
  public static GenCtgNoaNodeAttributes processRecord ( ResultSet rs )  throws AustinException, SQLException  {
  	int intVal; String xmlVal;
        // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0. For
        // example, a NULL node id becomes NODE_ID_DEFAULT_VALUE (-1), while a stored 0 stays 0.
        // NULL strings become the empty-string defaults. The default fields are public and read on
        // each call.
        GenCtgNoaNodeAttributes rowValue = new GenCtgNoaNodeAttributes(
		((intVal = rs.getInt(1))==0)? (rs.wasNull()? COMPANY_ID_DEFAULT_VALUE : intVal): intVal,
		((intVal = rs.getInt(2))==0)? (rs.wasNull()? SPEC_ID_DEFAULT_VALUE : intVal): intVal,
		((intVal = rs.getInt(3))==0)? (rs.wasNull()? NODE_ID_DEFAULT_VALUE : intVal): intVal,

		((xmlVal = rs.getString(4))==null)? NAME_DEFAULT_VALUE : xmlVal,
		((xmlVal = rs.getString(5))==null)? VALUE_DEFAULT_VALUE : xmlVal,

		((intVal = rs.getInt(6))==0)? (rs.wasNull()? ORDER_DEFAULT_VALUE : intVal): intVal,
		((intVal = rs.getInt(7))==0)? (rs.wasNull()? VERSION_ID_DEFAULT_VALUE : intVal): intVal,
		((intVal = rs.getInt(8))==0)? (rs.wasNull()? NEXT_VERSION_ID_DEFAULT_VALUE : intVal): intVal




	);

        return rowValue;
    }

    /**
     * Runs caller-supplied SQL text as given; its select list must follow the column order that
     * processRecord reads.
     */
    public static GenCtgNoaNodeAttributes[] execDynQuery ( IDBContext dbCtx,String query ) throws AustinException {
        return ( GenCtgNoaNodeAttributes[] ) dbCtx.newQuery(query).execute(inst());
    }



    public static int insert ( IDBContext dbCtx, GenCtgNoaNodeAttributes argVal ) throws AustinException {
            GenCtgNoaNodeAttributes value = argVal;

            // The message is built before the update and used both by executeUpdate and by the
            // exception thrown when no row is inserted.
            String error =
                    AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                        new Object[] { "GenCtgNoaNodeAttributes" } ).toString();
        // Int and String values go in separate arrays whose positions must stay in step with the
        // insert query: company, spec, node, order, version and next version, then name and value.
        int[] aiParams =
        {
                ( value.getCompanyId() ),
                ( value.getSpecId() ),
                ( value.getNodeId() ),
                ( value.getOrder() ),
                ( value.getVersionId() ),
                ( value.getNextVersionId() )};
        String[] asParams =
        {
                ( value.getName() ),
                ( value.getValue() )};
        Object[] aoParams = null;

            int resUpd = 0;
            resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_INSERT, aiParams, asParams, aoParams, error);
            // Zero affected rows is treated as failure; otherwise the affected-row count is
            // returned.
            if (resUpd == 0 )
                throw new AustinException(error);
        return resUpd;
    }

    public static int insert ( IDBContext dbCtx, HashMap<String, Object> argVal ) throws AustinException {
            HashMap<String, Object> value = argVal;

            String error =
                    AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                        new Object[] { "GenCtgNoaNodeAttributes" } ).toString();
        // A missing or null int entry becomes -1, the same as the read defaults; a value that is
        // present must be an Integer, or the cast throws ClassCastException.
        int[] aiParams =
        {
                (value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue()),
                (value.get("specId") == null ? -1 : ((Integer)value.get("specId")).intValue()),
                (value.get("nodeId") == null ? -1 : ((Integer)value.get("nodeId")).intValue()),
                (value.get("order") == null ? -1 : ((Integer)value.get("order")).intValue()),
                (value.get("versionId") == null ? -1 : ((Integer)value.get("versionId")).intValue()),
                (value.get("nextVersionId") == null ? -1 : ((Integer)value.get("nextVersionId")).intValue())};
        // Name and value are passed as found, including null, with no empty-string default.
        String[] asParams =
        {
                (String)value.get("name"),
                (String)value.get("value")};
        Object[] aoParams = null;

            int resUpd = 0;
            resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_INSERT, aiParams, asParams, aoParams, error);
            if (resUpd == 0 )
                throw new AustinException(error);
        return resUpd;
    }


    public static int delBySpec ( IDBContext dbCtx,int companyId, int specId ) throws AustinException {
        int[] aiParams =
        {
                companyId,
                specId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delBySpec' on 'GenCtgNoaNodeAttributes'.";
        // Unlike insert, zero deleted rows is not an error; the count is returned as is.
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_DELBYSPEC, aiParams, asParams, aoParams, error );
        return resUpd;
    }


    public static int delBySpecVersion ( IDBContext dbCtx,int companyId, int specId, int versionId, int nextVersionId ) throws AustinException {
        int[] aiParams =
        {
                companyId,
                specId,
                versionId,
                nextVersionId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delBySpecVersion' on 'GenCtgNoaNodeAttributes'.";
        // All four ids are bound as ints in the order companyId, specId, versionId, nextVersionId,
        // which the delete query's parameters must follow.
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_DELBYSPECVERSION, aiParams, asParams, aoParams, error );
        return resUpd;
    }


    public static int delByNodeVersion ( IDBContext dbCtx,int companyId, int nodeId, int versionId, int nextVersionId ) throws AustinException {
        int[] aiParams =
        {
                companyId,
                nodeId,
                versionId,
                nextVersionId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByNodeVersion' on 'GenCtgNoaNodeAttributes'.";
        // Same shape as delBySpecVersion, but nodeId takes the second int position in place of
        // specId.
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_DELBYNODEVERSION, aiParams, asParams, aoParams, error );
        return resUpd;
    }


    public static GenCtgNoaNodeAttributes[] getBySpecVersion ( IDBContext dbCtx,int companyId, int specId, int versionId, int nextVersionId ) throws AustinException {
        int[] aiParams =
        {
                companyId,
                specId,
                versionId,
                nextVersionId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getBySpecVersion' on 'GenCtgNoaNodeAttributes'.";
        // The error message is set on the query before execute; no match gives an empty array, not
        // null.
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_GETBYSPECVERSION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgNoaNodeAttributes[] res = ( GenCtgNoaNodeAttributes[] ) q.execute(inst());
        return res;
    }


    public static GenCtgNoaNodeAttributes getByNameVersion ( IDBContext dbCtx,int companyId, String name, int versionId, int nextVersionId ) throws AustinException {
        // Only company and the two version ids fill the int array; the name is bound as the single
        // String parameter.
        int[] aiParams =
        {
                companyId,
                versionId,
                nextVersionId};
        String[] asParams =
        {
                name};
        Object[] aoParams = null;
        String error = "Failed to execute 'getByNameVersion' on 'GenCtgNoaNodeAttributes'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_GETBYNAMEVERSION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgNoaNodeAttributes[] res = ( GenCtgNoaNodeAttributes[] ) q.execute(inst());

        // More than one matching row raises an exception; exactly one is returned, and none gives
        // null.
        if ( res.length > 1 )
            throw new AustinException("Too many values returned by GenCtgNoaNodeAttributes.getByNameVersion(...).");
        if ( res.length == 1 )
            return res[0];
        else
            return null;
    }


    public static GenCtgNoaNodeAttributes[] getByNameValueVersion ( IDBContext dbCtx,int companyId, String name, String value, int versionId, int nextVersionId ) throws AustinException {
        int[] aiParams =
        {
                companyId,
                versionId,
                nextVersionId};
        // Name then value are bound as strings; several rows may match, and all are returned.
        String[] asParams =
        {
                name,
                value};
        Object[] aoParams = null;
        String error = "Failed to execute 'getByNameValueVersion' on 'GenCtgNoaNodeAttributes'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_GETBYNAMEVALUEVERSION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgNoaNodeAttributes[] res = ( GenCtgNoaNodeAttributes[] ) q.execute(inst());
        return res;
    }


    public static GenCtgNoaNodeAttributes[] getBySpecNodeVersion ( IDBContext dbCtx,int companyId, int specId, int nodeId, int versionId, int nextVersionId ) throws AustinException {
        // Five ints are bound with companyId first and nextVersionId last, matching the query's
        // parameter order.
        int[] aiParams =
        {
                companyId,
                specId,
                nodeId,
                versionId,
                nextVersionId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getBySpecNodeVersion' on 'GenCtgNoaNodeAttributes'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_GETBYSPECNODEVERSION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgNoaNodeAttributes[] res = ( GenCtgNoaNodeAttributes[] ) q.execute(inst());
        return res;
    }



	/** Defines the default value for company_id
	*/
		public static int COMPANY_ID_DEFAULT_VALUE = -1;

	/** Defines the default value for spec_id
	*/
		public static int SPEC_ID_DEFAULT_VALUE = -1;

	/** Defines the default value for node_id
	*/
		public static int NODE_ID_DEFAULT_VALUE = -1;

	/** Defines the default value for name
	*/
		public static String NAME_DEFAULT_VALUE = "";

	/** Defines the default value for value
	*/
		public static String VALUE_DEFAULT_VALUE = "";

	/** Defines the default value for order
	*/
		public static int ORDER_DEFAULT_VALUE = -1;

	/** Defines the default value for version_id
	*/
		public static int VERSION_ID_DEFAULT_VALUE = -1;

	/** Defines the default value for next_version_id
	*/
		public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;



}
