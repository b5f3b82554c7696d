package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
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
 * GenSattSatSattributeTable
 * <p>The GenSattSatSattributeTable class represents DB table types. You can use this class for getting information about the
 * 			DB type including indexes, column name, column size, column type, table
 * 			creation/deletion scripts, insert methods, and so on. It can also be used for
 * 			iterating through the result set of a query and populating the value object that
 * 			represents the underlying DB table type. You should use a "singleton" object for the
 *          IRsProcessor interface methods such as <i>RsProcessor.process(resultsSet);</i></p>
 * @dbType table
 * @dbTableName tsatt_sat_sattribute
 */
public class GenSattSatSattributeTable implements IRsProcessor, IGenDBTable {

   public static Logger logger = Logger.getLogger(GenSattSatSattributeTable.class.getName());

		//prepares a HashMap of ArrayLists (contains the columns of all indexes)
	public static HashMap<String,ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();

	//prepares a list of index names in this class
	public static ArrayList<String> indexList = new ArrayList<String>();

	//prepares a ArrayList of HashMaps (contains detailed description of columns in this table
	public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();

	//maps column names to their index in the ArrayList (cache structure)
	public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();

	//contains information of this table
	public static HashMap<String, String> tableInfo = new HashMap<String, String>();

	//contains information of index details for all indexes in this table
	public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

	//sequence allocation state
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = -1;
	static int m_lastAllocatedValue = -1;
	static final int SEQUENCE_INCREMENT = 1;
	
	/**
	 * @dbType table
	 * @dbCreateScript true
	 * @return The system table's table name
	 */
	public String getTableName() {
		return "tsatt_sat_sattribute";
	}

	/**
	 * @dbType table
	 * @dbCreateScript true
	 * @return The system table's list of columns as an ArrayList
	 */
	public ArrayList getColumns() {
		return tableColumns;
	}

	/**
	 * @dbType column
	 * @dbCreateScript true
	 * @param multiRowColName the column name
	 * @return int the column max length
	 */
	private static int getColumnLength(String multiRowColName) {
		// Looks up by the short names registered in the static block; "name" gives index 1 and
		// length 100. An unregistered name fails when a null Integer is unboxed, and "supplier_id"
		// fails in parseInt because its LENGTH is "9,0".
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap tableColumnInfo = (HashMap)tableColumns.get(colIndex);
		return Integer.parseInt((String)tableColumnInfo.get("LENGTH"));
	}

	/**
	 * Returns a HashMap containing all the index description for this table
	 * @dbType table
	 * @dbCreateScript true
	 * @return HashMap A HashMap containing all the index description for this table
	 */
	public HashMap getIndexes() {
		return indexes;
	}

	/**
	 * Returns a list of indexes found in this table
	 * @dbType table
	 * @dbCreateScript true
	 * @return ArrayList A list of indexes found in this table
	 */
	public ArrayList getIndexList() {
		return indexList;
	}

	/**
	 * returns the type of the index specified
	 * @dbType table
	 * @dbCreateScript true
	 * @param indexName String the index we want information about
	 * @return String The type of the index specified (UNIQUE_INDEX, UNIQUE_KEY, etc)
	 */
	public String getIndexType(String indexName) {
		// indexInfo gets no entries in this class, and an index name with no entry gives null.
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if(null != indexStructure) {
			return (String)indexStructure.get("TYPE");
		}

		return null;
	}

	/**
	 * returns whether the index specified is an unique index
	 * @dbType table
	 * @dbCreateScript true
	 * @param indexName String the index we want information about
	 * @return boolean the index is unique
	 */
	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);

		// The constants come first, so a null type yields false rather than an exception.
		return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
	}

	/**
	 * Returns the list of columns in the specified index
	 * @dbType table
	 * @dbCreateScript true
	 * @param indexName String The index name
	 * @return A list of columns in the specified index
	 */
	public ArrayList getIndexColumns(String indexName) {
		// Returns null when the index name has no entry.
		return (ArrayList)getIndexes().get(indexName);
	}

	/**
	 * Returns the SQL statement of this table's drop statement
	 * @dbType table
	 * @dbCreateScript true
	 * @return the SQL statement of this table's drop statement
	 */
	public String getDropSql() {
		if(null != tableInfo) {
			return tableInfo.get("DROP_STMT");
		}

		return null;
	}

	/**
	 * Returns the SQL statement of this table's create statement
	 * @dbType table
	 * @dbCreateScript true
	 * @return the SQL statement of this table's create statement
	 */
	public String getCreateSql() {
		if(null != tableInfo) {
			return tableInfo.get("CREATE_STMT");
		}

		return null;
	}

	/**
	 * @dbType table
	 * @dbCreateScript true
	 * @return the SQL statement of this table's synonym statement
	 */
	public String getSynonymSql() {
		if(null != tableInfo) {
			return tableInfo.get("SYNONYM_STMT");
		}

		return null;
	}

    /**
     * Returns the SQL statement of a specific index's drop statement
     * @dbType table
	 * @dbCreateScript true
     * @param indexName the specific index name
     * @return the SQL statement of a specific index's drop statement
     */
	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if(null != indexStructure) {
			return (String)indexStructure.get("DROP_STMT");
		}

		return null;
	}

	/**
	 * Returns the SQL statement of a specific index's create statement
     * @dbType table
	 * @dbCreateScript true
	 * @param indexName the specific index name
	 * @return the SQL statement of a specific index's create statement
	 */
	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if(null != indexStructure) {
			return (String)indexStructure.get("CREATE_STMT");
		}

		return null;
	}

    /**
     * This variable contains a reference to a template "array" of value objects. The
     * "array" type being interested by the process method.	
     */
	private Object m_arrayTypeObj [] = GenSattSatSattribute.EMPTY_ARRAY;

    /**
     * Expose a 'singleton' to optimize class instanciation when using the static process method.
     */
	 private static GenSattSatSattributeTable m_inst = new GenSattSatSattributeTable();

     /**
     * return a shared instance of GenSattSatSattributeTable <code>IRsProcessor</code>. Use this method
     * only when you want to avoid an extra instance creation.
     * @return IRsProcessor A shared instance of this class.
     */
	 public static IRsProcessor inst(){
		// process keeps its working state in locals and reads only the fixed template array, so
		// one shared instance can serve repeated calls.
		return m_inst;
	 }
	 
	 /**
	  * Read once when the class loads, so a later change to db_type is not seen. These must stay
	  * declared above the static block, which reads them while building the column metadata. Any
	  * db_type other than db2 or oracle leaves both false.
	  */
	 private final static boolean _isDb2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	 private final static boolean _isOracle = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    /**
     * Constant that may be used by process methods for loading
     * column values in iteratively or using data buffers.
     * sat_supplier_id (int).
     */	
	 public static int SUPPLIER_ID_DEFAULT_VALUE = -1;
	 
    /**
     * Constant that may be used by process methods for loading
     * column values in iteratively or using data buffers.
     * sat_name (String).
     */	
	 public static String NAME_DEFAULT_VALUE = "";
	 
    /**
     * Constant that may be used by process methods for loading
     * column values in iteratively or using data buffers.
     * sat_value1 (String).
     */	
	 public static String VALUE1_DEFAULT_VALUE = "";
	 
    /**
     * Constant that may be used by process methods for loading
     * column values in iteratively or using data buffers.
     * sat_value2 (String).
     */	
	 public static String VALUE2_DEFAULT_VALUE = "";


	//auto generated static initialization to build all the meta structures of this table
	static {
		// column tracks the position each column's map takes in tableColumns, keeping
		// columnNameToIndex in step with the add order. The keys there are the short names such as
		// "supplier_id", not the sat_ column names.
		int column = 0;
		HashMap<String, String> info = null;

            info = new HashMap<String, String>();
            info.put("NAME", "sat_supplier_id");
            // When neither database type is set, TYPE is never put for any column.
            if(_isOracle)
	            info.put("TYPE", "number");
	        else if(_isDb2)
                info.put("TYPE", "integer");

            // Precision and scale, as in number(9,0), not a plain integer length.
            info.put("LENGTH", "9,0");
            tableColumns.add(info);
            columnNameToIndex.put("supplier_id", column++);
            
            info = new HashMap<String, String>();
            info.put("NAME", "sat_name");
            if(_isOracle)
	            info.put("TYPE", "varchar2");
	        else if(_isDb2)
                info.put("TYPE", "varchar");

            info.put("LENGTH", "100");
            tableColumns.add(info);
            columnNameToIndex.put("name", column++);
            
            info = new HashMap<String, String>();
            info.put("NAME", "sat_value1");
            if(_isOracle)
	            info.put("TYPE", "varchar2");
	        else if(_isDb2)
                info.put("TYPE", "varchar");

            info.put("LENGTH", "100");
            tableColumns.add(info);
            columnNameToIndex.put("value1", column++);
            
            info = new HashMap<String, String>();
            info.put("NAME", "sat_value2");
            if(_isOracle)
	            info.put("TYPE", "varchar2");
	        else if(_isDb2)
                info.put("TYPE", "varchar");

            info.put("LENGTH", "100");
            tableColumns.add(info);
            columnNameToIndex.put("value2", column++);

        // DROP_STMT and CREATE_STMT exist only for oracle or db2. For any other db_type,
        // getDropSql and getCreateSql return null.
        if(_isOracle) {
            tableInfo.put("DROP_STMT", "\n" +
                    " drop table tsatt_sat_sattribute cascade constraints;");

            // The {0} marker is left in the statement text; nothing here fills it.
            tableInfo.put("CREATE_STMT", "\n" +
                    " create table tsatt_sat_sattribute\n" +
                    " ( \n" +
                    "     sat_supplier_id               number(9,0),\n" +
                    "     sat_name                      varchar2(100),\n" +
                    "     sat_value1                    varchar2(100),\n" +
                    "     sat_value2                    varchar2(100)\n" +
                    " ) {0} ;\n" +
                    " \n");
        }
        else if(_isDb2) {
            tableInfo.put("DROP_STMT", "\n drop table tsatt_sat_sattribute;");
            tableInfo.put("CREATE_STMT", "\n" +
                    " create table tsatt_sat_sattribute\n" +
	                " ( \n" +
	                "     sat_supplier_id               integer,\n" +
	                "     sat_name                      varchar(100),\n" +
	                "     sat_value1                    varchar(100),\n" +
	                "     sat_value2                    varchar(100)\n" +
	                " ) {0} ;\n" +
	                " \n");
	        }

	    // Added for every database type, unlike the drop and create statements.
	    tableInfo.put("SYNONYM_STMT", "\n" +
                " drop synonym sat;\n" +
                " create synonym sat for tsatt_sat_sattribute;\n" +
                " \n");


	    // The defaults are public and not final, so code that reassigns them changes what
	    // processRecord stores in place of NULL columns.
	    SUPPLIER_ID_DEFAULT_VALUE = -1;
	    NAME_DEFAULT_VALUE = "";
	    VALUE1_DEFAULT_VALUE = "";
	    VALUE2_DEFAULT_VALUE = "";
	}


    /**
     * process an entirely filled result set and return the result as an array of
     * "row" value objects, each one populated by calling
     * GenSattSatSattributeTable.processRecord( <code>ResultSet</code> ).
     * @param rs ResultSet The result set containing contiguous rows to process
     * @throws AustinException
     * @throws SQLException
     * @return Object[] a "row" array of value objects.
     */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		GenSattSatSattribute val;
		ArrayList results = new ArrayList();
		int i = 0;
        Object res = null;

		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
			i++;
			val = (GenSattSatSattribute)processRecord(rs);

			// processRecord always returns a new object, so this check never drops a row here.
			if(val != null) {
				results.add(val);
			}

		}

        // The typed zero-length template makes toArray return a GenSattSatSattribute[], which
        // execDynQuery casts to. With no rows the template itself fits and is returned, so the
        // result is the shared EMPTY_ARRAY. With 3 rows a new array of length 3 is made.
        res = results.toArray(m_arrayTypeObj);

		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
	}
    

    /**
     * process the current row of a result set by returning a new value object populated with
     * the result set data.
     * @param rs ResultSet The result set containing at least a row to process
     * @throws AustinException
     * @throws SQLException
     * @return GenSattSatSattribute containing the processed row data.
     */    
	public static GenSattSatSattribute processRecord(ResultSet rs) throws AustinException, SQLException {
                // Columns are read by position, so the query handed to process must select
                // supplier id, name, value1 and value2 in that order. getInt returns 0 for SQL
                // NULL, so wasNull is consulted only when 0 comes back, and it must run before the
                // next getter. A NULL gives SUPPLIER_ID_DEFAULT_VALUE (-1), while a stored 0 stays
                // 0. NULL strings become the empty-string defaults.
                int intVal = 0;
                String strVal = null;
		GenSattSatSattribute rowValue = new GenSattSatSattribute( 
                                                /*supplierId*/												
                                                ((intVal = rs.getInt(1)) == 0 ? ( rs.wasNull() ? SUPPLIER_ID_DEFAULT_VALUE : intVal) : intVal), 
                                                /*name*/												
                                                ((strVal = rs.getString(2)) == null ? NAME_DEFAULT_VALUE : strVal), 
                                                /*value1*/												
                                                ((strVal = rs.getString(3)) == null ? VALUE1_DEFAULT_VALUE : strVal), 
                                                /*value2*/												
                                                ((strVal = rs.getString(4)) == null ? VALUE2_DEFAULT_VALUE : strVal)
                                                 );
		return rowValue;
	 }

     /**
     * Executes a user compiled, dynamic, parameteless query and return the record set yielded by that query.
     * @param dbCtx		IDBContext
     * @param queryBuffer String
     * @throws AustinException
     * @return Object[] containing the record set yielded by the parameterless query.
     */
    public static GenSattSatSattribute [] execDynQuery(IDBContext dbCtx, String queryBuffer) throws AustinException {
        // The cast expects execute to hand back the array produced by process.
        return (GenSattSatSattribute []) dbCtx.newQuery(queryBuffer).execute(GenSattSatSattributeTable.inst());
    }	 


    /**
     * Inserts an initialized value object as a new object in the store/database.
     * @param dbCtx		IDBContext
     * @param argVal		GenSattSatSattribute containing the object data
     * @throws AustinException
     * @return int Number of rows inserted.  This value is normally 1
     * @see com.ibm.ccd.common.gendb.GenSattSatSattribute
     */            
	public static int insert(IDBContext dbCtx, GenSattSatSattribute argVal) throws AustinException {
		int resUpd = 0;
        GenSattSatSattribute value = argVal;
        // The message is built before the update. It serves both as the executeUpdate error text
        // and as the exception text when no row is inserted. A null argVal fails at the first
        // getter.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenSattSatSattribute" }).toString();

        // Int and string parameters travel in separate arrays. Within each array the order follows
        // the field order of the value object.
        int [] aiParams = {
            /* supplierId */	
            value.getSupplierId()
        };
        
        String [] asParams = {
            /* name */	
            value.getName(), 
            /* value1 */	
            value.getValue1(), 
            /* value2 */	
            value.getValue2()
        };
        
  		Object [] aoParams = null;       

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_SATT_SAT_SATTRIBUTE_INSERT, aiParams,  asParams,  aoParams, error);
		// Zero affected rows is treated as failure rather than returned.
		if(0 == resUpd) {
			throw new AustinException(error);
		}
		
		return resUpd;
	}


    /**
     * Inserts an initialized HashMap as a new object filtered by its fields. Fields must be named like the object
     * field being mapped.
     * @param dbCtx		IDBContext
     * @param argVal		HashMap containing field data
     * @throws AustinException
     * @return int Number of rows inserted.  This value is normally 1
     * @see com.ibm.ccd.common.gendb.GenSattSatSattribute
     */                 
	public static int insert(IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException {
		int resUpd = 0;
        HashMap<String,Object> value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenSattSatSattribute" }).toString();

        // A missing supplierId becomes -1, the same as the value object's default. A value that is
        // not an Integer throws ClassCastException.
        int [] aiParams = {
            /* supplierId */	
            (value.get("supplierId") == null ? -1 : ((Integer)value.get("supplierId")).intValue())
        };
        
        // Unlike the value-object insert, missing strings are passed as null rather than "", and
        // no 100-character check is applied.
        String [] asParams = {
            /* name */	
            ((String)value.get("name")), 
            /* value1 */	
            ((String)value.get("value1")), 
            /* value2 */	
            ((String)value.get("value2"))
        };
        
  		Object [] aoParams = null;       

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_SATT_SAT_SATTRIBUTE_INSERT, aiParams,  asParams,  aoParams, error);
		if(0 == resUpd) {
			throw new AustinException(error);
		}
		
		return resUpd;
	}


}
