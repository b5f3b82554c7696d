/*
 * Describes the tldr_dat_data_table table to the generic database layer and turns its rows into
 * GenLdrDatDataTable objects. A static initializer runs once when the class loads. It fills the
 * shared static column metadata and stores drop, create and synonym SQL for the database type that
 * Configuration reports. The IGenDBTable getters on the instance read those static maps. Reading
 * goes through the singleton from inst(): execDynQuery passes it to a query's execute, and its
 * process method builds a typed array by calling processRecord once per row. Both insert overloads
 * put the four column values into int and string parameter arrays and run the configured insert
 * statement.
 */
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

public class GenLdrDatDataTableTable implements IRsProcessor, IGenDBTable{
	
	
	public static Logger logger = Logger.getLogger(GenLdrDatDataTableTable.class.getName());
	public String getTableName() { return "tldr_dat_data_table"; }
	/**
	 * Returns the shared static list itself, so any change a caller makes to it changes the column
	 * metadata for every user of this class.
	 */
	public ArrayList getColumns() { return tableColumns; }

	/**
	 * Maps an index name to its column names; getIndexes and getIndexColumns read this map.
	 */
	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
	public static ArrayList<String> indexList = new ArrayList<String>();
	/**
	 * Holds one map per column with NAME, TYPE and LENGTH keys. Entries are added in the order the
	 * static block declares the columns, which is also the order processRecord reads result
	 * columns.
	 */
	public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
	/**
	 * Maps a column's name without the dat_ prefix to its position in tableColumns, for example
	 * "value" to 3.
	 */
	public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();
	public static HashMap<String,String> tableInfo = new HashMap<String,String>();
	/**
	 * Maps an index name to a map holding its TYPE, DROP_STMT and CREATE_STMT entries.
	 */
	public static HashMap<String,HashMap<String,String>> indexInfo = new HashMap<String, HashMap<String,String>>();
	
	static final int UNSET_OWN_CURRENT_VALUE = -1;
  
	private  static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

	static final int SEQUENCE_INCREMENT = 1;
	/**
	 * Finds the column's position by its short name, then parses its LENGTH text as an int. This
	 * works only for columns whose LENGTH is a single number, for example "name" gives position 2,
	 * "256" and so 256. An unknown name gives a null Integer, and unboxing it throws.
	 */
	private static int getColumnLength(String multiRowColName) {
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
		return new Integer(tableColumnInfo.get("LENGTH")).intValue();
	}
	
	
	public HashMap getIndexes(){
		return indexes;
	}
	
	public ArrayList getIndexList() {
		return indexList;
	}
	
	/**
	 * Returns null when indexInfo has no entry for the name.
	 */
	public String getIndexType(String indexName) {
		HashMap indexStructure = (HashMap<String,String>)indexInfo.get(indexName);
		if (null != indexStructure) return (String)indexStructure.get("TYPE");
		return null;
	}
	
	/**
	 * Calls equals on the constant, so the null type of an unknown index gives false rather than
	 * an exception.
	 */
	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
	}
	
	/**
	 * Returns null for an index name that is not in the map.
	 */
	public ArrayList getIndexColumns(String indexName) {
		return (ArrayList)getIndexes().get(indexName);
	}
	
	/**
	 * Returns null when db_type is neither Oracle nor DB2, because the static block then stores no
	 * DROP_STMT.
	 */
	public String getDropSql(){
		if (null != tableInfo) return tableInfo.get("DROP_STMT");
		return null;
	}

	public String getCreateSql(){
		if (null != tableInfo) return tableInfo.get("CREATE_STMT");
		return null;
	}

	/**
	 * Unlike the drop and create SQL, the synonym SQL is stored for every database type.
	 */
	public String getSynonymSql(){
		if (null != tableInfo) return tableInfo.get("SYNONYM_STMT");
		return null;
	}

	public String getIndexDropSql(String indexName){
		HashMap indexStructure = (HashMap<String,String>)indexInfo.get(indexName);
		if (null != indexStructure) return (String)indexStructure.get("DROP_STMT");
		return null;
	}

	public String getIndexCreateSql(String indexName){
		HashMap indexStructure = (HashMap<String,String>)indexInfo.get(indexName);
		if (null != indexStructure) return (String)indexStructure.get("CREATE_STMT");
		return null;
	}

	/**
	 * Created when the class loads, before the static block below runs. The constructor does not
	 * use the database flags.
	 */
	private static GenLdrDatDataTableTable _inst = new GenLdrDatDataTableTable();
	// System static handle
	public static IRsProcessor inst() {
		return _inst;
	}
   
    // Database type
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    /**
     * Static initializers run in source order, so this block must stay below IS_DB2 and IS_ORACLE.
     * If it were moved above them, both flags would still be false here.
     */
    static
    {
        // The post-increment gives the columns positions 0 to 3 in the order they are added.
        int column = 0; //counter for the current column being acted on
        HashMap<String, String> info; //a single column info
        
		info = new HashMap<String, String>();
		info.put("NAME", "dat_job_id");
		if (IS_ORACLE) info.put("TYPE", "number");
		else if (IS_DB2) info.put("TYPE", "integer");
		// For the numeric columns LENGTH holds precision and scale, matching number(9, 0) in the
		// Oracle create statement. The DB2 statement uses a plain integer instead.
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("job_id", column++);
		info = new HashMap<String, String>();
		info.put("NAME", "dat_record_id");
		if (IS_ORACLE) info.put("TYPE", "number");
		else if (IS_DB2) info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("record_id", column++);
		info = new HashMap<String, String>();
		info.put("NAME", "dat_name");
		if (IS_ORACLE) info.put("TYPE", "varchar2");
		else if (IS_DB2) info.put("TYPE", "varchar");
		info.put("LENGTH", "256");
		tableColumns.add(info);
		columnNameToIndex.put("name", column++);
		info = new HashMap<String, String>();
		info.put("NAME", "dat_value");
		if (IS_ORACLE) info.put("TYPE", "varchar2");
		else if (IS_DB2) info.put("TYPE", "varchar");
		info.put("LENGTH", "256");
		tableColumns.add(info);
		columnNameToIndex.put("value", column++);

        
		//SQL Statements
		if (IS_ORACLE) tableInfo.put("DROP_STMT", "\n drop table tldr_dat_data_table cascade constraints;");
		else if (IS_DB2) tableInfo.put("DROP_STMT", "\n drop table tldr_dat_data_table;");
		if (IS_ORACLE) tableInfo.put("CREATE_STMT", "\n create table tldr_dat_data_table\n (" +
		" \n     dat_job_id                    number(9, 0),\n     dat_record_id                 number(9, 0),\n     dat_name                      varchar2(256),\n     dat_value                     varchar2(256)\n" +
		" ) {0} ;\n \n "); // this {0} is a placeholder
		else if (IS_DB2) tableInfo.put("CREATE_STMT", "\n create table tldr_dat_data_table\n (" +
		" \n     dat_job_id                    integer,\n     dat_record_id                 integer,\n     dat_name                      varchar(256),\n     dat_value                     varchar(256)\n" +
		" ) {0} ;\n \n "); // this {0} is a placeholder
		// Drops the synonym dat and then creates it again for this table.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym dat;\n create synonym dat for tldr_dat_data_table;\n \n ");
    }


    /**
     * Walks every row and converts each with processRecord. The null check has no effect as
     * processRecord is shown, since it always builds an object. The begin and end perf log calls
     * bracket the read loop.
     */
    public  Object process(ResultSet rs) throws AustinException, SQLException {
		ArrayList results = new ArrayList();
		Object o;
		Object res;
		int i=0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while(rs.next())
		{
			i++;
			o = processRecord(rs);
			if(o!= null) results.add(o);
		}
		// toArray with a zero-length typed array sets the runtime type to GenLdrDatDataTable[],
		// which execDynQuery casts to. An empty result set returns the shared EMPTY_ARRAY itself.
		res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
    }
	
    // Array type used for the result conversion
    private Object[] _arrayTypeObj = GenLdrDatDataTable.EMPTY_ARRAY;

    // Default Values when null

    public static int JOB_ID_DEFAULT_VALUE = -1;  

    public static int RECORD_ID_DEFAULT_VALUE = -1;  

    public static String NAME_DEFAULT_VALUE = "";  

    public static String VALUE_DEFAULT_VALUE = "";  

    // Process the results
    public static GenLdrDatDataTable processRecord(ResultSet rs)
        throws AustinException, SQLException
    {
        int intVal;
        String xmlVal;
        GenLdrDatDataTable rowValue =
        new GenLdrDatDataTable(((intVal = rs.getInt(1)) == 0? ((rs.wasNull())? JOB_ID_DEFAULT_VALUE : intVal ) : intVal), 
        ((intVal = rs.getInt(2)) == 0? ((rs.wasNull())? RECORD_ID_DEFAULT_VALUE : intVal ) : intVal), 
        (((xmlVal = rs.getString(3)) == null)? NAME_DEFAULT_VALUE : xmlVal), 
        (((xmlVal = rs.getString(4)) == null)? VALUE_DEFAULT_VALUE : xmlVal)
        );        


        
        return rowValue;
    }


    /**
     * Runs the caller's query text. It must select the four columns in processRecord's positional
     * order, or values land in the wrong fields.
     */
    public static GenLdrDatDataTable[] execDynQuery(IDBContext dbCtx, String query) throws AustinException{
        return (GenLdrDatDataTable[])dbCtx.newQuery(query).execute(GenLdrDatDataTableTable.inst());
    }    

    // Insert method
    public static int insert(IDBContext dbCtx, com.ibm.ccd.common.gendb.GenLdrDatDataTable argVal)
        throws AustinException{
          GenLdrDatDataTable value = argVal;
          String error = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
              new Object[]{"GenLdrDatDataTable"}).toString();
          int[] aiParams = new int[] { 
          value.getJobId(),
          value.getRecordId()
          };
                              
          String[] asParams = new String[] { 
            
            value.getName(),
            
            value.getValue()
          };

          Object[] aoParams = null;

	  int resUpd = 0;
          resUpd = dbCtx.executeUpdate(QueryXML.GEN_LDR_DAT_DATA_TABLE_INSERT, aiParams, asParams, aoParams, error );
          if (resUpd == 0) {
 	     throw new AustinException(error);
	  }
	  return resUpd;
 }
  /**
   * Reads the keys jobId, recordId, name and value. A missing id becomes -1, the same as the read
   * defaults. An id present as a non-Integer throws ClassCastException. A missing name or value is
   * passed as null.
   */
  public static int insert(IDBContext dbCtx, java.util.HashMap<String,Object> argVal) throws AustinException{
                  HashMap<String,Object> value = argVal;
                     String error = AustinContext.getCurrentContext().getMessage(
                                        ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[]{"GenLdrDatDataTable"}).toString();
                  int[] aiParams = new int[] { 
                      value.get("jobId") == null ? -1 :((Integer)value.get("jobId")).intValue(),
                      value.get("recordId") == null ? -1 :((Integer)value.get("recordId")).intValue()
                  };
                                      
                  String[] asParams = new String[] { 
                
                (String)value.get("name"),
                (String)value.get("value")
                  };
          
           Object[] aoParams = null;
          
                         int resUpd = 0;
           resUpd = dbCtx.executeUpdate(QueryXML.GEN_LDR_DAT_DATA_TABLE_INSERT, aiParams, asParams, aoParams, error );
           if (resUpd == 0) {
                             throw new AustinException(error);
                          }
              return resUpd;
  }
  }
