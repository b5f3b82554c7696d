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
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.UpdateSequenceBatchSize;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Generated table class for twfl_ceh_coll_entry_history.
  */
public class GenWflCehCollEntryHistoryTable implements IRsProcessor, IGenDBTable {

  public static  Logger  logger = Logger.getLogger( GenWflCehCollEntryHistoryTable.class.getName() );
  
  /**
   * Table name to be created
   */
  public String getTableName(){
    return "twfl_ceh_coll_entry_history";
  }
  //Class to maintain the structure of the table
  //First populate the meta data

  /**
   * Map with following structure 
   * <indexName, indexElementsList>
   */
  public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();

  /**
   * ArrayList of index names for this table
   */
  public static ArrayList<String> indexList = new ArrayList<String>();

  /**
   * List of columns for the table. Each element is a HashMap with the pairs 
   * <NAME, name of the column> <TYPE, type of the column> <LENGTH, length of the column>
   */
  public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();

  /**
   * columnNameToIndex represents a mapping from column name to index where it exists in tableColumns.
   */
  public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();

  /**
   * Hashmap <actions, name of the action> represents the following
   *  DROP_STMT, CREATE_STMT, SYNONYM_STMT  
   */
  public static HashMap<String, String> tableInfo = new HashMap<String, String>();

  /**
   * Hasmap<indexName, HashMap<"TYPE", Type of index>
   *                             <"DROP_STMT", drop statement>
   *                             <"CREATE_STMT", create statement">
   */
  public static HashMap<String, HashMap<String, String>> indexInfo = 
    new HashMap<String, HashMap<String, String>>();

  /**
   * Method called by code using this table if it wants to get all the columns of this table.
   * columns are a list of HashMap which stores table columns against attributes <element_name, element_value>
   * e.g. <NAME, name of the column>
   */
  public ArrayList getColumns(){
    return tableColumns;
  }

  /**
   * Gets a column length from table columns
   * @param multiRowColName name of the multi-row attribute whose length is to be retrieved
   * @return length, denoted by LENGTH token in the table column definition.
   */
  private static int getColumnLength (String multiRowColName) {
    // Looks up by the short column name without the ceh_ prefix, such as "data". Only columns
    // whose LENGTH is a plain number parse; "9,0" or an empty length throws NumberFormatException.
    int colIndex = 
      columnNameToIndex.get(multiRowColName).intValue();
    HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
    
    return Integer.parseInt(tableColumnInfo.get("LENGTH"));
  }

  /**
   * Method called by code using this table if it wants to get all the indexes of this table
   * Retruns a Hashmap with following structure 
   * <indexName, indexElementsList>
   */
  public HashMap getIndexes(){
    return indexes;
  }

  /**
   * Representation of actual indexList in the same order in which they have to be created in the DB
   * indexList.get(0) must be at 0th index which is IWFL_CEH_0, 
   * and the last index to be created must be at indexList.size() -1
   */
  public ArrayList getIndexList(){
    return indexList;
  }

  /**
   * For given index we can ask the type of the index namely one of the following:
   *       UNIQUE_KEY, a constraint which can be atop a normal/unique index 
   *                   created before,
   *       UNIQUE_INDEX, an explicitly unique index;
   *       NON_UNIQUE_INDEX;
   */
  public String getIndexType(String indexName){
    String type = null;
    HashMap indexStructure = indexInfo.get(indexName);
    if(null != indexStructure)
      type = (String)indexStructure.get("TYPE");
    return type;
  }

  /**
   * For the given indexName this method will tell if the index is unique.
   */
  public boolean isIndexUnique(String indexName){
    String type = getIndexType(indexName);
    // An unknown index has no type, so it reports as not unique.
    return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
  }
	
  /**
   * For the given index we can ask the list of columes for that index
   */
  public ArrayList getIndexColumns(String indexName){
    return (ArrayList) getIndexes().get(indexName);
  }

  /**
   * Method which is used by the code for the delete table queries.
   */
  public String getDropSql(){
    String dropSql = null;
    if(null != tableInfo)
      dropSql = tableInfo.get("DROP_STMT");    
    return dropSql;
  }
	
  /**
   * Method to get the create sql
   */
  public String getCreateSql(){
    String createSql = null;
    if(null != tableInfo)
      createSql = tableInfo.get("CREATE_STMT");    
    return createSql;
  }

  /**
   * Method to get the synonym sql
   */
  public String getSynonymSql(){
    String synonymSql = null;
    if(null != tableInfo)
      synonymSql = tableInfo.get("SYNONYM_STMT");    
    return synonymSql;
  }

  /**
   * Method which is used by the code for the delete table queries.
   */
  public String getIndexDropSql(String indexName){
    String dropSql = null;
    HashMap indexStructure = indexInfo.get(indexName);
    if(null != indexStructure)
      dropSql = (String)indexStructure.get("DROP_STMT");    
    return dropSql;
  }
	
  /**
   * Method to get the create sql
   */
  public String getIndexCreateSql(String indexName){
    String createSql = null;
    HashMap indexStructure = indexInfo.get(indexName);
    if(null != indexStructure)
      createSql = (String)indexStructure.get("CREATE_STMT");   
    return createSql;
  }



  private Object[] _arrayTypeObj  = GenWflCehCollEntryHistory.EMPTY_ARRAY;
  private static GenWflCehCollEntryHistoryTable _inst = new GenWflCehCollEntryHistoryTable();
  public static IRsProcessor inst() { return _inst; }
  static {

  	// Populate the meta data
  	
  	// TABLE COLUMNS
  	
  	int column = 0;
  	HashMap<String, String> info;
  	// column 0
  	info = new HashMap<String, String>();
  	info.put("NAME", "ceh_cmp_id");
  	// Column types depend on db_type. For any value other than oracle or db2, no TYPE is stored,
  	// and neither are the drop and create statements below, so getDropSql and getCreateSql return
  	// null.
  	if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
  		info.put("TYPE", "number");
  	} else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
  		info.put("TYPE", "integer");
  	}
  	info.put("LENGTH", "9,0");
  	
  	tableColumns.add(info);
  	// columnNameToIndex uses the column name without the ceh_ prefix. Positions follow the order
  	// in which columns are added to tableColumns, which is also the order processRecord reads.
  	columnNameToIndex.put("cmp_id", column++);
  	// column 1
  	info = new HashMap<String, String>();
  	info.put("NAME", "ceh_id");
  	if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
  		info.put("TYPE", "number");
  	} else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
  		info.put("TYPE", "integer");
  	}
  	info.put("LENGTH", "9,0");
  	
  	tableColumns.add(info);
  	columnNameToIndex.put("id", column++);
  	// column 2
  	info = new HashMap<String, String>();
  	info.put("NAME", "ceh_date");
  	if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
  		info.put("TYPE", "date");
  	} else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
  		info.put("TYPE", "timestamp");
  	}
  	info.put("LENGTH", "");
  	
  	tableColumns.add(info);
  	columnNameToIndex.put("date", column++);
  	// column 3
  	info = new HashMap<String, String>();
  	info.put("NAME", "ceh_entry_key");
  	if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
  		info.put("TYPE", "varchar2");
  	} else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
  		info.put("TYPE", "varchar");
  	}
  	info.put("LENGTH", "300");
  	
  	tableColumns.add(info);
  	columnNameToIndex.put("entry_key", column++);
  	// column 4
  	info = new HashMap<String, String>();
  	info.put("NAME", "ceh_ca_name");
  	if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
  		info.put("TYPE", "varchar2");
  	} else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
  		info.put("TYPE", "varchar");
  	}
  	info.put("LENGTH", "200");
  	
  	tableColumns.add(info);
  	columnNameToIndex.put("ca_name", column++);
  	// column 5
  	info = new HashMap<String, String>();
  	info.put("NAME", "ceh_wfl_name");
  	if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
  		info.put("TYPE", "varchar2");
  	} else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
  		info.put("TYPE", "varchar");
  	}
  	info.put("LENGTH", "200");
  	
  	tableColumns.add(info);
  	columnNameToIndex.put("wfl_name", column++);
  	// column 6
  	info = new HashMap<String, String>();
  	info.put("NAME", "ceh_user_name");
  	if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
  		info.put("TYPE", "varchar2");
  	} else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
  		info.put("TYPE", "varchar");
  	}
  	info.put("LENGTH", "400");
  	
  	tableColumns.add(info);
  	columnNameToIndex.put("user_name", column++);
  	// column 7
  	info = new HashMap<String, String>();
  	info.put("NAME", "ceh_step_path");
  	if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
  		info.put("TYPE", "varchar2");
  	} else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
  		info.put("TYPE", "varchar");
  	}
  	info.put("LENGTH", "3000");
  	
  	tableColumns.add(info);
  	columnNameToIndex.put("step_path", column++);
  	// column 8
  	info = new HashMap<String, String>();
  	info.put("NAME", "ceh_event");
  	if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
  		info.put("TYPE", "varchar2");
  	} else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
  		info.put("TYPE", "varchar");
  	}
  	info.put("LENGTH", "100");
  	
  	tableColumns.add(info);
  	columnNameToIndex.put("event", column++);
  	// column 9
  	info = new HashMap<String, String>();
  	info.put("NAME", "ceh_data");
  	if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
  		info.put("TYPE", "varchar2");
  	} else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
  		info.put("TYPE", "varchar");
  	}
  	// The data column is narrower on DB2, so the same value is split into more fragments there.
  	if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) 
  		info.put("LENGTH", "3000");
  	else if(Configuration.getValue("db_type").equalsIgnoreCase("db2"))
  		info.put("LENGTH", "900");

  	tableColumns.add(info);
  	columnNameToIndex.put("data", column++);
  	// column 10
  	info = new HashMap<String, String>();
  	info.put("NAME", "ceh_row_order");
  	if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
  		info.put("TYPE", "number");
  	} else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
  		info.put("TYPE", "integer");
  	}
  	info.put("LENGTH", "9,0");
  	
  	tableColumns.add(info);
  	columnNameToIndex.put("row_order", column++);
  	// column 11
  	info = new HashMap<String, String>();
  	info.put("NAME", "ceh_entry_id");
  	if(Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
  		info.put("TYPE", "number");
  	} else if(Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
  		info.put("TYPE", "integer");
  	}
  	info.put("LENGTH", "9,0");
  	
  	tableColumns.add(info);
  	columnNameToIndex.put("entry_id", column++);
  	
  	// TABLE DROP 
  	
  	if (Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
  	  tableInfo
      .put("DROP_STMT", 
        "\n drop table twfl_ceh_coll_entry_history cascade constraints;");
  	} else if (Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
  	  tableInfo
      .put("DROP_STMT", "\n drop table twfl_ceh_coll_entry_history;");
  	}
  	
  	// TABLE CREATE
  	
  	if (Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
  		// The {0} after the column list is left unfilled in the stored statement.
  		tableInfo
        .put(
           "CREATE_STMT",
           "\n create table twfl_ceh_coll_entry_history\n ( \n     ceh_cmp_id                    number(9,0),\n     ceh_id                        number(9,0),\n     ceh_date                      date,\n     ceh_entry_key                 varchar2(300),\n     ceh_ca_name                   varchar2(200),\n     ceh_wfl_name                  varchar2(200),\n     ceh_user_name                 varchar2(400),\n     ceh_step_path                 varchar2(3000),\n     ceh_event                     varchar2(100),\n     ceh_data                      varchar2(3000),\n     ceh_row_order                 number(9,0),\n     ceh_entry_id                  number(9,0)\n ) {0} ;\n \n ");
  	} else if (Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
  		tableInfo
        .put(
           "CREATE_STMT",
           "\n create table twfl_ceh_coll_entry_history\n ( \n     ceh_cmp_id                    integer,\n     ceh_id                        integer,\n     ceh_date                      timestamp,\n     ceh_entry_key                 varchar(300),\n     ceh_ca_name                   varchar(200),\n     ceh_wfl_name                  varchar(200),\n     ceh_user_name                 varchar(400),\n     ceh_step_path                 varchar(3000),\n     ceh_event                     varchar(100),\n     ceh_data                      varchar(900),\n     ceh_row_order                 integer,\n     ceh_entry_id                  integer\n ) {0} ;\n \n ");
  	}
  	
  	// TABLE SYNONYM
  	      
          tableInfo
      .put(
        "SYNONYM_STMT",
        "\n drop synonym ceh;\n create synonym ceh for twfl_ceh_coll_entry_history;\n \n ");
  	
  	// TABLE INDEXES
  	
  	
  	// INDEX IWFL_CEH_0
  	ArrayList<String> indexColumns = new ArrayList<String>();
  	HashMap<String, String> indexStructure = new HashMap<String, String>();
  	
  	indexColumns.add("CEH_ENTRY_KEY");
  	indexColumns.add("CEH_CA_NAME");
  	indexes.put("IWFL_CEH_0", indexColumns);
  	// indexList order is creation order: IWFL_CEH_0 first, then IWFL_CEH_1. Index columns are
  	// listed in upper case, while the create statements use lower case.
  	indexList.add("IWFL_CEH_0");
  	indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
  	indexStructure.put("DROP_STMT", "drop index iwfl_ceh_0;");
  	indexStructure
  	    .put(
  	        "CREATE_STMT",
  	        "create index iwfl_ceh_0 on twfl_ceh_coll_entry_history (\n         ceh_entry_key,\n         ceh_ca_name\n )\n {0};");
  	indexInfo.put("IWFL_CEH_0", indexStructure);
  	
  	// INDEX IWFL_CEH_1
  	indexColumns = new ArrayList<String>();
  	indexStructure = new HashMap<String, String>();
  	
  	indexColumns.add("CEH_DATE");
  	indexColumns.add("CEH_CA_NAME");
  	indexes.put("IWFL_CEH_1", indexColumns);
  	indexList.add("IWFL_CEH_1");
  	indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
  	indexStructure.put("DROP_STMT", "drop index iwfl_ceh_1;");
  	indexStructure
  	    .put(
  	        "CREATE_STMT",
  	        "create index iwfl_ceh_1 on twfl_ceh_coll_entry_history (\n         ceh_date,\n         ceh_ca_name\n )\n {0};");
  	indexInfo.put("IWFL_CEH_1", indexStructure);
  }
  
  //Is the DB Db2?
  private static final boolean IS_DB2 = 
  Configuration.getValue( "db_type" ).equalsIgnoreCase( "db2" );
  //Is the DB Oracle?
  private static final boolean IS_ORACLE = 
  Configuration.getValue( "db_type" ).equalsIgnoreCase( "oracle" );
  
  
  private static final class RowOrderComparator implements Comparator
  {
    public int compare(Object ob1, Object ob2) {
      GenWflCehCollEntryHistory element1 = (GenWflCehCollEntryHistory) ob1;
      GenWflCehCollEntryHistory element2 = (GenWflCehCollEntryHistory) ob2;

      // Only rows with a row order above 0 are sorted, so this subtraction cannot overflow.
      return (int) (element1.getRowOrder() - element2.getRowOrder());
    }
    public boolean compare(Object ob1)
    {
      return false;
    }
  }

  static final int UNSET_OWN_CURRENT_VALUE = -1;

  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
  static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
  static final int SEQUENCE_INCREMENT = 1;

  private static final RowOrderComparator rowOrderComparator = new RowOrderComparator();

  // Search length used when splitting multi-row data into fragments and joining them again.
  public static final int DATA_SEARCH_LENGTH = 256;
  /**
   * Rebuilds logical records from the raw rows. A row order of -1 marks a record stored in one
   * row, 0 marks the first fragment of a split record, and higher values mark its later fragments.
   * The result holds one entry per -1 or 0 row, with the later fragments folded into their head.
   */
  public Object process(ResultSet rs) throws AustinException, SQLException {

    // This HashMap will get the ArrayList against the key. ArrayList contains the multiple rows
    // for one primary key.
    HashMap multiRowsList = new HashMap();

    HashMap multiRowIndex = new HashMap();

    ArrayList results = new ArrayList();
    int i = 0;
    ThreadResource.getResourceForCurrentThread().getPerfLog()
        .beginIteration("RsProcessor::ReadingResultSet");
    while (rs.next() ) {

    	GenWflCehCollEntryHistory o = processRecord(rs);
      // The record id is the grouping key, because every fragment of one record is inserted with
      // the same id.
      String key = ""+o.getId();

      if (o != null) {

        // If the returned value is one of the multirow value.
        int rowOrder = o.getRowOrder();
        if (rowOrder == -1) // This is the non multirow attribute.
        {
          results.add(o);
          i++;
        } else if (rowOrder == 0) {
          results.add(o);
          // Remember where the head fragment sits in results, so later fragments can be appended
          // to it after all rows are read, whatever order they arrived in.
          multiRowIndex.put(key, new Integer(i));
          i++;
        } else if (rowOrder > 0) {

          ArrayList ar = (ArrayList) multiRowsList.get(key);

          if (ar == null) {
            ar = new ArrayList();
            multiRowsList.put(key, ar);
          }
          ar.add(o);
        }
      }
    }

    Iterator itr = multiRowsList.keySet().iterator();
    while (itr.hasNext()) {
      String key = (String) itr.next();
      ArrayList ar = (ArrayList) multiRowsList.get(key);
      // Continuation rows without their row-order-0 row in this result set are left out.
      if (multiRowIndex.get(key) == null) continue;
      int index = ((Integer) multiRowIndex.get(key)).intValue();
      if (ar == null)
        continue;
      // Rows may come back in any order, so later fragments are sorted by row order before they
      // are joined.
      Collections.sort(ar, rowOrderComparator); 
      int fragments = ar.size();
      StringBuffer sb_data = new StringBuffer();
      for ( int j=0; j < fragments; j++) {

        GenWflCehCollEntryHistory o = (GenWflCehCollEntryHistory) ar.get(j);
        String data = o.getData();

        // The first DATA_SEARCH_LENGTH characters of a longer fragment are skipped when joining. A
        // 900-character fragment contributes its characters 256 to 899, which is 644 characters.
        // Fragments of 256 characters or fewer are appended whole.
        if (data.length() > DATA_SEARCH_LENGTH) {
          sb_data.append(data.substring(DATA_SEARCH_LENGTH));
        } else sb_data.append(data);
        
      }
      GenWflCehCollEntryHistory appendInstance = (GenWflCehCollEntryHistory) results.get(index);
      // The head fragment's data is kept whole, and the joined tail is appended after it.
      appendInstance.setData(appendInstance.getData() + sb_data);
    }
    // The element type of the returned array comes from EMPTY_ARRAY, which is what lets callers
    // cast the result to GenWflCehCollEntryHistory[].
    Object res = results.toArray(_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog()
        .endIteration("RsProcessor::ReadingResultSet");
    return res;
  }

  /**
   * Reads one row by column position, so any query handed to this processor must select the twelve
   * columns in table order. NULL columns map to the matching *_DEFAULT_VALUE fields.
   */
  public static GenWflCehCollEntryHistory processRecord(ResultSet rs) throws  AustinException, SQLException {
  			int intVal;
  			String strVal;
  			String xmlVal;

  		// getInt returns 0 for SQL NULL, so wasNull is checked only when 0 comes back, to tell a
  		// stored 0 from a missing value. The date is read as a string and converted by the
  		// thread's date context.
  		GenWflCehCollEntryHistory rowValue = new GenWflCehCollEntryHistory(
  	  (intVal =rs.getInt( 1 )) == 0 ? ( rs.wasNull() ? CMP_ID_DEFAULT_VALUE : intVal ) : intVal,
  	   
  	
  	  (intVal =rs.getInt( 2 )) == 0 ? ( rs.wasNull() ? ID_DEFAULT_VALUE : intVal ) : intVal,
  	   
  	
  	(strVal =rs.getString( 3 )) == null ? DATE_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread()
		.getDateContext().dateFromDB(""+strVal),
  	   
  	
  	( xmlVal =rs.getString( 4 )) == null ? ENTRY_KEY_DEFAULT_VALUE : xmlVal,
  	   
  	
  	( xmlVal =rs.getString( 5 )) == null ? CA_NAME_DEFAULT_VALUE : xmlVal,
  	   
  	
  	( xmlVal =rs.getString( 6 )) == null ? WFL_NAME_DEFAULT_VALUE : xmlVal,
  	   
  	
  	( xmlVal =rs.getString( 7 )) == null ? USER_NAME_DEFAULT_VALUE : xmlVal,
  	   
  	
  	( xmlVal =rs.getString( 8 )) == null ? STEP_PATH_DEFAULT_VALUE : xmlVal,
  	   
  	
  	( xmlVal =rs.getString( 9 )) == null ? EVENT_DEFAULT_VALUE : xmlVal,
  	   
  	
  	( xmlVal =rs.getString( 10 )) == null ? DATA_DEFAULT_VALUE : xmlVal,
  	   
  	
  	// Skip row order column as it is a multiple row column.
  	(intVal =rs.getInt( 12 )) == 0 ? ( rs.wasNull() ? ENTRY_ID_DEFAULT_VALUE : intVal ) : intVal
  	  );
  	// Row order is not a constructor argument, so it is set afterwards. A NULL row order reads as
  	// 0, so such a row is treated as the head of a split record.
  	rowValue.setRowOrder( rs.getInt( 11 ) );
  	return rowValue;
  } // processRecord(...) 
  
  /**
   * The query must return the columns in the positions processRecord expects. Split records come
   * back already joined.
   */
  public static  GenWflCehCollEntryHistory[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
    return (GenWflCehCollEntryHistory[]) dbCtx.newQuery(query).execute(inst());
  }

  /**
   * This function inserts an instance of GenWflCehCollEntryHistory into the sql table corresponding to GenWflCehCollEntryHistory
   * @param dbCtx  The database context.
   * @param argVal    The instance of GenWflCehCollEntryHistory we wish to insert
   **/
  public static void insert(IDBContext dbCtx, GenWflCehCollEntryHistory  argVal ) throws AustinException {
  	// One id is allocated before splitting, so every fragment row carries the same id, which is
  	// what process uses to join them again. The passed object is changed: afterwards it holds the
  	// new id, the last fragment as its data and the last row order.
  	GenWflCehCollEntryHistory value = argVal;
  	
  	//The number of iterations is the number of new records that will be created.
  	int fragmentCount = 0;
  	value.setId(getSequence(dbCtx));

  	String data = value.getData();
  	int columnLength = getColumnLength("data");

  	// Chunks are sized from the data column length, which is 3000 on Oracle and 900 on DB2.
  	List data_fragments = StringUtils.splitStringIntoChunks(data, columnLength, DATA_SEARCH_LENGTH);
  	int data_fragment_count = data_fragments.size();
  	// fragmentCount ends up equal to the chunk count. If the split yields no chunks, no row is
  	// written.
  	fragmentCount = (data_fragment_count > fragmentCount) ? data_fragment_count : fragmentCount;
  	
  	// A value that fits in one chunk is stored with row order -1, so process treats it as a
  	// single-row record. A value split into three chunks is stored with row orders 0, 1 and 2.
  	boolean hasFragments = fragmentCount > 1;
  	
  	for(int i=0; i< fragmentCount; i++) {
  	    
  	  // Inside the loop i is always below data_fragment_count, so the chunk at i is the one
  	  // stored.
  	  value.setData(( data_fragment_count >= i ) ? (String)data_fragments.get(i) : null);
      value.setRowOrder ( hasFragments ? i : -1);
      
      _insert(dbCtx, value);
  	}
  	  
  }
  /**
   * This function inserts an instance of GenWflCehCollEntryHistory into the sql table corresponding to GenWflCehCollEntryHistory
   * @param dbCtx  The database context.
   * @param argVal    The instance of GenWflCehCollEntryHistory we wish to insert
   * @return int  1 if the insertion was succesful, else throws exception.
   **/
  public static int _insert(IDBContext dbCtx, GenWflCehCollEntryHistory  argVal ) throws AustinException{
  	// Writes exactly one row with the values as they stand, without allocating an id or splitting
  	// the data. An update count of 0 is turned into an AustinException.
  	GenWflCehCollEntryHistory value = argVal;
		String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
				new Object[]{"GenWflCehCollEntryHistory"} ).toString();
		int[]  aiParams = {value.getCmpId(),value.getId(),value.getRowOrder(),value.getEntryId()}; 
		String[] asParams = { 
				ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime( value.
         						getDate() ),
         value.getEntryKey(),value.getCaName(),value.getWflName(),value.getUserName(),value.getStepPath(),value.getEvent(),value.getData()};
         		
        		Object [] aoParams =  null;
  	
  	int resUpd = 0;
  	
  	resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CEH_COLL_ENTRY_HISTORY_INSERT,aiParams, asParams,aoParams, error);
  	if(resUpd == 0) {
  		throw new AustinException(error);
  	}
  	  
  	return resUpd;
  }


  /**
   * This function inserts an instance of GenWflCehCollEntryHistory into the sql table corresponding to GenWflCehCollEntryHistory
   * @param dbCtx  The database context.
   * @param argVal    The column values of the GenWflCehCollEntryHistory we wish to insert
   **/
  public static void insert(IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException {
  	// Map form of the fragmenting insert. The map is changed in place: it gets a new "id", and
  	// "data" and "rowOrder" are overwritten for each fragment, ending with the last one.
  	HashMap<String,Object> value = argVal;
  	
  	int fragmentCount = 0;
  	value.put("id",new Integer(getSequence(dbCtx)));

  	String data = (String)value.get("data");
  	int columnLength = getColumnLength("data");
  	List data_fragments = StringUtils.splitStringIntoChunks(data, columnLength, DATA_SEARCH_LENGTH);
  	int data_fragment_count = data_fragments.size();
  	  
  	fragmentCount = (data_fragment_count > fragmentCount) ? data_fragment_count : fragmentCount;

  	boolean hasFragments = fragmentCount > 1;
  	for(int i=0; i< fragmentCount; i++) {
  	    
  	  value.put("data",( data_fragment_count >= i ) ? (String)data_fragments.get(i) : null);
      value.put("rowOrder", ( hasFragments) ? i : -1 );
      
      _insert(dbCtx, value);
  	} 
  	
  		  
  }
  /**
   * This function inserts an instance of GenWflCehCollEntryHistory into the sql table corresponding to GenWflCehCollEntryHistory
   * @param dbCtx  The database context.
   * @param argVal    The column values of the GenWflCehCollEntryHistory we wish to insert
   * @return int  1 if the insertion was succesful, else throws exception.
   **/
  public static int _insert(IDBContext dbCtx, HashMap<String,Object> argVal ) throws AustinException{
  	// Map form of the single-row insert. Missing integer entries are sent as -1; integer entries
  	// must be Integer values and the date must be a Date.
  	HashMap<String, Object> value = argVal;	
		String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
				new Object[]{"GenWflCehCollEntryHistory"} ).toString();
		// Keep an id already allocated so all fragments of one record share it
		if (value.get("id") == null)
			value.put("id",new Integer(getSequence(dbCtx)));
		int[]  aiParams = {((value.get("cmpId")==null)?-1:((Integer)value.get("cmpId")).intValue()),
                       ((value.get("id")==null)?-1:((Integer)value.get("id")).intValue()),
                       ((value.get("rowOrder")==null)?-1:((Integer)value.get("rowOrder")).intValue()),
                       ((value.get("entryId")==null)?-1:((Integer)value.get("entryId")).intValue())}; 
		String[] asParams = { 
				ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime( (Date)value.get("date") ),
         (String)value.get("entryKey"),(String)value.get("caName"),(String)value.get("wflName"),(String)value.get("userName"),(String)value.get("stepPath"),(String)value.get("event"),(String)value.get("data")};
         		
        		Object [] aoParams =  null;
  	
  	int resUpd = 0;
  	
  	resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CEH_COLL_ENTRY_HISTORY_INSERT,aiParams, asParams,aoParams, error);
  	if(resUpd == 0) {
  		throw new AustinException(error);
  	}
  	  
  	return resUpd;
  }


  /**
   * This function Inserts all the columns in the table. 
   * @param dbCtx - The database context.
   * @param argVal - The instance of GenWflCehCollEntryHistory we wish to insertAll
   * @return int - The number of records updated.
   **/
  public static int insertAll(IDBContext dbCtx, GenWflCehCollEntryHistory  argVal ) throws AustinException{
    			
			// Writes one row through the INSERTALL statement, using the id, row order and data
			// exactly as given. Nothing is split and no id is allocated.
			String error = AustinContext.getCurrentContext().getMessage( 
					ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
					new Object[]{"GenWflCehCollEntryHistory"} ).toString();
    
      GenWflCehCollEntryHistory  value =  argVal;
		int[]  aiParams = {value.getCmpId(),value.getId(),value.getRowOrder(),value.getEntryId()}; 
		String[] asParams = { 
				ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime( value.
         						getDate() ),
         value.getEntryKey(),value.getCaName(),value.getWflName(),value.getUserName(),value.getStepPath(),value.getEvent(),value.getData()};
         		
        		Object [] aoParams =  null;
  	
  	int resUpd = 0;
  	
  	resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CEH_COLL_ENTRY_HISTORY_INSERTALL,aiParams, asParams,aoParams, error);
  	if(resUpd == 0) {
  		throw new AustinException(error);
  	}
  	  
  	return resUpd;
  }
	/**
	 * 
	 * The following functions allocate sequence values from the database in batches.
	 */
  	public static synchronized int getSequence(IDBContext dbCtx)
	  {
	    // Hands out ids from a batch held in memory and asks the database only when the batch is
	    // used up. The method is synchronized, so concurrent callers in this JVM never receive the
	    // same value. Both counters start at -1, so the first call always goes to the database.
	    if (m_currentValue == m_lastAllocatedValue) {
	      return getNextBatchFromDB(dbCtx);
	    } else {
	      m_currentValue += GenWflCehCollEntryHistoryTable.SEQUENCE_INCREMENT;
	      return m_currentValue;
	    }
	  }
	
	
	  /**
	   * The query must return exactly one value, which is taken as the last id already handed out.
	   * With a last value of 100 and a batch size of 20, this returns 101 and sets the batch end
	   * to 120, so the next 19 calls return 102 to 120 without a query. With a batch size of 1,
	   * every call queries.
	   */
	  private static int getNextBatchFromDB(IDBContext dbCtx)
	  {
	    // Asks database for the next_value, the last one allocated in the table
	    // returns my first available sequence value 

	    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
	    try {
  	    IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CEH_COLL_ENTRY_HISTORY_GETSEQUENCE,null, null);
  	    q.setErrMsg(error);
  	    
	      int[] res = (int[]) q.execute(Int1DProcessor.inst());
	      
	      if (res.length != 1) {
          throw new AustinException(error);
        }
	      
	      int previousLastAllocatedValue = res[0];
	      m_currentValue = previousLastAllocatedValue + GenWflCehCollEntryHistoryTable.SEQUENCE_INCREMENT;
	      m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;
	      return m_currentValue;
	    } catch (Exception ae) {
	      // Any failure, including a wrong row count, is rethrown with the original message
	      // appended. The counters are left as they were, so the next call queries again.
	      throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae) ;
	    }
	  }  	

  /**
   * This function Inserts all the columns in the table. 
   * @param dbCtx - The database context.
   * @param argVal - The column values of the GenWflCehCollEntryHistory we wish to insertAll
   * @return int - The number of records updated.
   **/
  public static int insertAll(IDBContext dbCtx, Map<String,Object> argVal) throws AustinException{
    			
			// Map form of insertAll. Missing integer entries are sent as -1, as in the map form of
			// _insert.
			String error = AustinContext.getCurrentContext().getMessage( 
					ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
					new Object[]{"Core Attributes "} ).toString();
    
      Map<String,Object>  value =  argVal;
		int[]  aiParams = {((value.get("cmpId")==null)?-1:((Integer)value.get("cmpId")).intValue()),
                       ((value.get("id")==null)?-1:((Integer)value.get("id")).intValue()),
                       ((value.get("rowOrder")==null)?-1:((Integer)value.get("rowOrder")).intValue()),
                       ((value.get("entryId")==null)?-1:((Integer)value.get("entryId")).intValue())}; 
		String[] asParams = { 
				ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime( (Date)value.get("date") ),
         		(String)value.get("entryKey"),(String)value.get("caName"),(String)value.get("wflName"),(String)value.get("userName"),(String)value.get("stepPath"),(String)value.get("event"),
         		(String)value.get("data")};
         		
        		Object [] aoParams =  null;
  	
  	int resUpd = 0;
  	
  	resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CEH_COLL_ENTRY_HISTORY_INSERTALL,aiParams, asParams,aoParams, error);
  	if(resUpd == 0) {
  		throw new AustinException(error);
  	}
  	  
  	return resUpd;
  }

    /**
   * This function executes the QueryXML.GEN_WFL_CEH_COLL_ENTRY_HISTORY_GETBYCAENTRY XML statement, using the given values.
   * @param dbCtx  The Database context
   * @param cmpId Parameter. Comp Id value
   * @param caName Parameter. Collaboration Area Name
   * @param wflName Parameter. Name of the workflow definition
   * @param entryKey Parameter. Key of the Entry
   * @return An array of GenWflCehCollEntryHistory
   **/
  public static GenWflCehCollEntryHistory[] getByCaEntry(IDBContext dbCtx, int cmpId, String caName, String wflName, String entryKey)
    throws AustinException {
      //Parameters
      int[] aiParams = {cmpId};
      String[] asParams = {caName, wflName, entryKey};
      Object[] aoParams = null;

      String error = "Failed to execute 'getByCaEntry' on 'GenWflCehCollEntryHistory'.";
      IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CEH_COLL_ENTRY_HISTORY_GETBYCAENTRY,aiParams, asParams, aoParams);
      q.setErrMsg(error);

      GenWflCehCollEntryHistory[] res = (GenWflCehCollEntryHistory[]) q.execute(inst());
      return res;
      
  } // getByCaEntry(...)    
    /**
   * This function executes the QueryXML.GEN_WFL_CEH_COLL_ENTRY_HISTORY_GETBYCASTEP XML statement, using the given values.
   * @param dbCtx  The Database context
   * @param cmpId Parameter. Comp Id value
   * @param caName Parameter. Collaboration Area Name
   * @param wflName Parameter. Name of the workflow definition
   * @param stepPath Parameter. Path of the Step
   * @return An array of GenWflCehCollEntryHistory
   **/
  public static GenWflCehCollEntryHistory[] getByCaStep(IDBContext dbCtx, int cmpId, String caName, String wflName, String stepPath)
    throws AustinException {
      //Parameters
      int[] aiParams = {cmpId};
      String[] asParams = {caName, wflName, stepPath};
      Object[] aoParams = null;

      String error = "Failed to execute 'getByCaStep' on 'GenWflCehCollEntryHistory'.";
      IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CEH_COLL_ENTRY_HISTORY_GETBYCASTEP,aiParams, asParams, aoParams);
      q.setErrMsg(error);

      GenWflCehCollEntryHistory[] res = (GenWflCehCollEntryHistory[]) q.execute(inst());
      return res;
  } // getByCaStep(...)    
    /**
   * This function executes the QueryXML.GEN_WFL_CEH_COLL_ENTRY_HISTORY_GETBYID XML statement, using the given values.
   * @param dbCtx  The Database context
   * @param cmpId Parameter. Comp Id value
   * @param id Parameter. Primary key value
   * @return A GenWflCehCollEntryHistory object or null.  A maximum of one will be returned.
   **/
  public static GenWflCehCollEntryHistory getById(IDBContext dbCtx, int cmpId, int id)
    throws AustinException {
      //Parameters
      int[] aiParams = {cmpId,id};
      String[] asParams = null;
      Object[] aoParams = null;

      String error = "Failed to execute 'getById' on 'GenWflCehCollEntryHistory'.";
      IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CEH_COLL_ENTRY_HISTORY_GETBYID,aiParams, asParams, aoParams);
      q.setErrMsg(error);

      // process folds the fragments of a split record into one result, so a record stored in
      // several rows still counts as one here.
      GenWflCehCollEntryHistory[] res = (GenWflCehCollEntryHistory[]) q.execute(inst());
      if (res.length > 1) {
        throw new AustinException("Too many values returned by " +
                "GenWflCehCollEntryHistory.getById(...).");
      }

      if (res.length == 1)
        return res[0];
      else return null;
  } // getById(...)    

    /**
     * These values stand in for SQL NULL when reading. The -1 used for the integer columns matches
     * what the map inserts send for a missing integer.
     */
    public static int CMP_ID_DEFAULT_VALUE = -1;
    public static int ID_DEFAULT_VALUE = -1;
    public static java.util.Date DATE_DEFAULT_VALUE = null;
    public static String ENTRY_KEY_DEFAULT_VALUE = "";
    public static String CA_NAME_DEFAULT_VALUE = "";
    public static String WFL_NAME_DEFAULT_VALUE = "";
    public static String USER_NAME_DEFAULT_VALUE = "";
    public static String STEP_PATH_DEFAULT_VALUE = "";
    public static String EVENT_DEFAULT_VALUE = "";
    public static String DATA_DEFAULT_VALUE = "";
    public static int ROW_ORDER_DEFAULT_VALUE = -1;
    public static int ENTRY_ID_DEFAULT_VALUE = -1;

  
}//GenWflCehCollEntryHistoryTable
