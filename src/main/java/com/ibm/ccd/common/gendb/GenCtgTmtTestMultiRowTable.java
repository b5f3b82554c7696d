/*
 * Maps rows of the tctg_tmt_test_multi_row table to GenCtgTmtTestMultiRow objects and back, and
 * describes that table's columns, indexes and DDL for Oracle or DB2. A static block fills the
 * shared column, table and index maps once at class load, choosing types from the db_type setting;
 * the schema getters only read those maps. Writes go through insert, which cuts a long value
 * string into fragments and stores each fragment as its own row numbered by row order, calling
 * _insert once per row. Reads go through the singleton from inst(), whose process method builds
 * one object per result row with processRecord and then appends each head row's fragments to it,
 * so the query methods return one object per logical value.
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
import com.ibm.ccd.common.util.StringUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class GenCtgTmtTestMultiRowTable implements IRsProcessor, IGenDBTable {
  public static Logger logger = Logger.getLogger(GenCtgTmtTestMultiRowTable.class.getName());
  public String getTableName() { return "tctg_tmt_test_multi_row"; }
  /**
   * Index name to its ordered list of upper-case column names; filled in the static block and
   * handed out by getIndexes and getIndexColumns.
   */
  public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
  /**
   * Index names in the order the static block adds them: ICTG_TMT_0, then ICTG_TMT_1.
   */
  public static ArrayList<String> indexList = new ArrayList<String>();
  /**
   * One map per column with NAME, TYPE and LENGTH entries, in table order; positions 0 to 12 line
   * up with the result-set positions 1 to 13 that processRecord reads.
   */
  public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
  /**
   * Column name without its tmt_ prefix mapped to its position in tableColumns, e.g. value_string
   * maps to 6.
   */
  public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
  /**
   * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT; the first two are set only when db_type is
   * oracle or db2, otherwise their getters return null.
   */
  public static HashMap<String, String> tableInfo = new HashMap<String, String>();
  /**
   * Index name to a map with TYPE, DROP_STMT and CREATE_STMT entries.
   */
  public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

  static final int UNSET_OWN_CURRENT_VALUE = -1;
  private static int m_currentValue = -1;
  static int m_lastAllocatedValue = -1;
  static final int SEQUENCE_INCREMENT = 1;
  
  public ArrayList getColumns() { return tableColumns; }
  
  /**
   * Finds the column's position by its short name and parses its LENGTH entry as an int; for
   * value_string that is position 6 and length 3000. Only columns whose LENGTH is a plain integer
   * work: "9, 0" or an empty string make parseInt throw NumberFormatException, and an unknown name
   * makes unboxing the null Integer throw NullPointerException.
   */
  private static int getColumnLength(String multiRowColName) {
      int colIndex = columnNameToIndex.get(multiRowColName);
      HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
      return Integer.parseInt(tableColumnInfo.get("LENGTH"));
  }
  
  public HashMap getIndexes() { return indexes; }
  public ArrayList getIndexList() { return indexList; } 
  /**
   * Returns the index's TYPE entry, or null when the name is not in indexInfo; lookups are
   * case-sensitive, so the upper-case names from indexList are the ones that match.
   */
  public String getIndexType(String indexName) {
      String toReturn = null;
      HashMap indexStructure = indexInfo.get(indexName);
      if (null != indexStructure) {
        toReturn = (String)indexStructure.get("TYPE");
      }
      return toReturn;
  } 
  /**
   * Counts both UNIQUE_INDEX and UNIQUE_KEY as unique; both indexes set up here are
   * NON_UNIQUE_INDEX, so it returns false for them and for unknown names.
   */
  public boolean isIndexUnique(String indexName) {
      String type = getIndexType(indexName);
      return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
  }
  public ArrayList getIndexColumns(String indexName) {
    return (ArrayList)getIndexes().get(indexName);
  }
  public String getDropSql(){
    String toReturn = null;
    if (null != tableInfo) {
      toReturn = tableInfo.get("DROP_STMT");
    }
    return toReturn;
  }
  /**
   * The returned text still holds the {0} placeholder after the closing parenthesis; nothing in
   * this class fills it.
   */
  public String getCreateSql() {
    String toReturn = null;
    if (null != tableInfo) {
      toReturn = tableInfo.get("CREATE_STMT");
    }
    return toReturn;
  }
  /**
   * Returns a drop and a create of the tmt synonym as one string, the same for both database
   * types.
   */
  public String getSynonymSql() {
    String toReturn = null;
    if (null != tableInfo) {
      toReturn = tableInfo.get("SYNONYM_STMT");
    }
    return toReturn;
  }
  public String getIndexDropSql(String indexName) {
    String toReturn = null;
    HashMap indexStructure = indexInfo.get(indexName);
    if (null != indexStructure) {
      toReturn = (String)indexStructure.get("DROP_STMT");
    }
    return toReturn;
  }
  /**
   * Index create text also ends with an unfilled {0} placeholder; an unknown index name yields
   * null.
   */
  public String getIndexCreateSql(String indexName) {
    String toReturn = null;
    HashMap indexStructure = indexInfo.get(indexName);
    if (null != indexStructure) {
      toReturn = (String)indexStructure.get("CREATE_STMT");
    }
    return toReturn;
  }


  /**
   * Typed template for results.toArray in process; the casts to GenCtgTmtTestMultiRow[] in the
   * query methods rely on toArray taking its array type from this value.
   */
  private Object[] _arrayTypeObj = GenCtgTmtTestMultiRow.EMPTY_ARRAY;
  /**
   * One shared processor is handed to every query; it holds no per-call state, since process keeps
   * its working maps in local variables.
   */
  private static GenCtgTmtTestMultiRowTable _inst = new GenCtgTmtTestMultiRowTable();
  public static IRsProcessor inst() {
    return _inst;
  }
  

  /**
   * These flags are initialized before the static block below reads them because static
   * initializers run in text order; moving them below the block would leave both false while the
   * column types are chosen.
   */
  private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
  private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
  
  static {  
    // Each column is appended to tableColumns and registered under its short name with the
    // post-incremented position, so the order here fixes both columnNameToIndex and the read order
    // in processRecord; if db_type matches neither database, TYPE stays unset for every column.
    int column = 0;
    HashMap<String, String> info = new HashMap<String, String>();
    info.put("NAME", "tmt_company_id");
    if (IS_ORACLE) {
      info.put("TYPE", "number");
    } else if (IS_DB2) {
      info.put("TYPE", "integer");
    }
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("company_id", column++);
    info = new HashMap<String, String>();
    info.put("NAME", "tmt_catalog_id");
    if (IS_ORACLE) {
      info.put("TYPE", "number");
    } else if (IS_DB2) {
      info.put("TYPE", "integer");
    }
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("catalog_id", column++);
    info = new HashMap<String, String>();
    info.put("NAME", "tmt_item_id");
    if (IS_ORACLE) {
      info.put("TYPE", "number");
    } else if (IS_DB2) {
      info.put("TYPE", "integer");
    }
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("item_id", column++);
    info = new HashMap<String, String>();
    info.put("NAME", "tmt_node_id");
    if (IS_ORACLE) {
      info.put("TYPE", "number");
    } else if (IS_DB2) {
      info.put("TYPE", "integer");
    }
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("node_id", column++);
    info = new HashMap<String, String>();
    info.put("NAME", "tmt_type");
    if (IS_ORACLE) {
      info.put("TYPE", "varchar2");
    } else if (IS_DB2) {
      info.put("TYPE", "varchar");
    }
    info.put("LENGTH", "100");
    tableColumns.add(info);
    columnNameToIndex.put("type", column++);
    info = new HashMap<String, String>();
    info.put("NAME", "tmt_value_numeric");
    if (IS_ORACLE) {
      info.put("TYPE", "number");
    } else if (IS_DB2) {
      info.put("TYPE", "decimal");
    }
    // value_numeric is the only column whose LENGTH depends on the database: precision 38 on
    // Oracle and 31 on DB2, each with 8 decimals.
    if (IS_ORACLE) {
      info.put("LENGTH", "38, 8");
    } else if (IS_DB2) {
      info.put("LENGTH", "31, 8");
    }
    tableColumns.add(info);
    columnNameToIndex.put("value_numeric", column++);
    info = new HashMap<String, String>();
    info.put("NAME", "tmt_value_string");
    if (IS_ORACLE) {
      info.put("TYPE", "varchar2");
    } else if (IS_DB2) {
      info.put("TYPE", "varchar");
    }
    info.put("LENGTH", "3000");
    tableColumns.add(info);
    columnNameToIndex.put("value_string", column++);
    info = new HashMap<String, String>();
    info.put("NAME", "tmt_value_date");
    if (IS_ORACLE) {
      info.put("TYPE", "date");
    } else if (IS_DB2) {
      info.put("TYPE", "timestamp");
    }
    info.put("LENGTH", "");
    tableColumns.add(info);
    columnNameToIndex.put("value_date", column++);
    info = new HashMap<String, String>();
    info.put("NAME", "tmt_version_id");
    if (IS_ORACLE) {
      info.put("TYPE", "number");
    } else if (IS_DB2) {
      info.put("TYPE", "integer");
    }
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("version_id", column++);
    info = new HashMap<String, String>();
    info.put("NAME", "tmt_next_version_id");
    if (IS_ORACLE) {
      info.put("TYPE", "number");
    } else if (IS_DB2) {
      info.put("TYPE", "integer");
    }
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("next_version_id", column++);
    info = new HashMap<String, String>();
    info.put("NAME", "tmt_order");
    if (IS_ORACLE) {
      info.put("TYPE", "number");
    } else if (IS_DB2) {
      info.put("TYPE", "integer");
    }
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("order", column++);
    info = new HashMap<String, String>();
    info.put("NAME", "tmt_parent_order");
    if (IS_ORACLE) {
      info.put("TYPE", "number");
    } else if (IS_DB2) {
      info.put("TYPE", "integer");
    }
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("parent_order", column++);
    info = new HashMap<String, String>();
    info.put("NAME", "tmt_row_order");
    if (IS_ORACLE) {
      info.put("TYPE", "number");
    } else if (IS_DB2) {
      info.put("TYPE", "integer");
    }
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("row_order", column++);
    //start initializing tableInfo
    
    if (IS_ORACLE) {
      // Oracle drops with cascade constraints and DB2 with a plain drop; both create statements
      // list the same thirteen columns in the same order, each with its own database's types.
      tableInfo.put("DROP_STMT", "\n drop table tctg_tmt_test_multi_row cascade constraints;");
      tableInfo.put("CREATE_STMT", "\n create table tctg_tmt_test_multi_row\n ( \n     tmt_company_id                number(9, 0),\n     tmt_catalog_id                number(9, 0),\n     tmt_item_id                   number(9, 0),\n     tmt_node_id                   number(9, 0),\n     tmt_type                      varchar2(100),\n     tmt_value_numeric             number(38, 8),\n     tmt_value_string              varchar2(3000),\n     tmt_value_date                date,\n     tmt_version_id                number(9, 0),\n     tmt_next_version_id           number(9, 0),\n     tmt_order                     number(9, 0),\n     tmt_parent_order              number(9, 0),\n     tmt_row_order                 number(9, 0)\n ) {0} ;\n \n ");
    } else if (IS_DB2) {
      tableInfo.put("DROP_STMT", "\n drop table tctg_tmt_test_multi_row;");
      tableInfo.put("CREATE_STMT", "\n create table tctg_tmt_test_multi_row\n ( \n     tmt_company_id                integer,\n     tmt_catalog_id                integer,\n     tmt_item_id                   integer,\n     tmt_node_id                   integer,\n     tmt_type                      varchar(100),\n     tmt_value_numeric             decimal(31, 8),\n     tmt_value_string              varchar(3000),\n     tmt_value_date                timestamp,\n     tmt_version_id                integer,\n     tmt_next_version_id           integer,\n     tmt_order                     integer,\n     tmt_parent_order              integer,\n     tmt_row_order                 integer\n ) {0} ;\n \n ");
    }
    tableInfo.put("SYNONYM_STMT", "\n drop synonym tmt;\n create synonym tmt for tctg_tmt_test_multi_row;\n \n ");
    //start initializing indexInfo
    ArrayList<String> indexColumns = new ArrayList<String>();
    // Both indexes cover the same five columns in different orders: ICTG_TMT_0 leads with node id,
    // ICTG_TMT_1 with item id.
    HashMap<String, String> indexStructure = new HashMap<String, String>();
    indexColumns.add("TMT_NODE_ID");
    indexColumns.add("TMT_NEXT_VERSION_ID");
    indexColumns.add("TMT_VERSION_ID");
    indexColumns.add("TMT_CATALOG_ID");
    indexColumns.add("TMT_ITEM_ID");
    indexes.put("ICTG_TMT_0", indexColumns);
    indexList.add("ICTG_TMT_0");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index ictg_tmt_0;");
    indexStructure.put("CREATE_STMT", "create index ictg_tmt_0 on tctg_tmt_test_multi_row (\n         tmt_node_id,\n         tmt_next_version_id,\n         tmt_version_id,\n         tmt_catalog_id,\n         tmt_item_id\n )\n {0};");
    indexInfo.put("ICTG_TMT_0", indexStructure);
    indexColumns = new ArrayList<String>();
    indexStructure = new HashMap<String, String>();
    indexColumns.add("TMT_ITEM_ID");
    indexColumns.add("TMT_CATALOG_ID");
    indexColumns.add("TMT_NEXT_VERSION_ID");
    indexColumns.add("TMT_VERSION_ID");
    indexColumns.add("TMT_NODE_ID");
    indexes.put("ICTG_TMT_1", indexColumns);
    indexList.add("ICTG_TMT_1");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index ictg_tmt_1;");
    indexStructure.put("CREATE_STMT", "create index ictg_tmt_1 on tctg_tmt_test_multi_row (\n         tmt_item_id,\n         tmt_catalog_id,\n         tmt_next_version_id,\n         tmt_version_id,\n         tmt_node_id\n )\n {0};");
    indexInfo.put("ICTG_TMT_1", indexStructure);
  }


  /**
   * Orders fragments by ascending row order so process appends them in the order insert numbered
   * them, e.g. row orders 3, 1, 2 become 1, 2, 3.
   */
  private static final class RowOrderComparator implements Comparator  {
    public int compare(Object ob1, Object ob2) { 
      GenCtgTmtTestMultiRow element1 = (GenCtgTmtTestMultiRow)ob1;
      GenCtgTmtTestMultiRow element2 = (GenCtgTmtTestMultiRow)ob2;
      return (element1.getRowOrder() - element2.getRowOrder());
    }
    public boolean compare(Object ob1){
        return false;
     }
  }
  
  private final static RowOrderComparator rowOrderComparator = new RowOrderComparator();
  
  /**
   * Passed to the chunk splitter by insert, and used by process as the number of leading
   * characters dropped from a fragment longer than 256 characters.
   */
  public static final int VALUE_STRING_SEARCH_LENGTH = 80; 

  /**
   * Values processRecord substitutes for SQL NULL: -1 for every integer and the numeric column,
   * the empty string for strings, null for the date.
   */
  public static int COMPANY_ID_DEFAULT_VALUE = -1;
  public static int CATALOG_ID_DEFAULT_VALUE = -1;
  public static int ITEM_ID_DEFAULT_VALUE = -1;
  public static int NODE_ID_DEFAULT_VALUE = -1;
  public static String TYPE_DEFAULT_VALUE = "";
  public static double VALUE_NUMERIC_DEFAULT_VALUE = -1.0;
  public static String VALUE_STRING_DEFAULT_VALUE = "";
  public static Date VALUE_DATE_DEFAULT_VALUE = null;
  public static int VERSION_ID_DEFAULT_VALUE = -1;
  public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;
  public static int ORDER_DEFAULT_VALUE = -1;
  public static int PARENT_ORDER_DEFAULT_VALUE = -1;
  public static int ROW_ORDER_DEFAULT_VALUE = -1;
  
  /**
   * Reads every row of rs into results in result-set order, except continuation rows, which are
   * held aside by key. A row order of -1 marks a value that fit in one row, 0 a head row whose
   * position is remembered, and a positive value a continuation. Example: rows keyed 12|5|3|0 with
   * row orders 0, 2, 1 yield one object whose value string is the head's text followed by
   * fragments 1 and 2.
   */
  public Object process(ResultSet rs) throws AustinException, SQLException {
    HashMap multiRowsList = new HashMap();
    HashMap multiRowIndex = new HashMap();
    ArrayList<Object> results = new ArrayList<Object>();
    String key;
    int i=0;
    // Opens a timing iteration under the same name that endIteration closes after the merge.
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    while(rs.next()) {
    GenCtgTmtTestMultiRow o = processRecord(rs);
        // Key is the item, node, version and order ids joined by |, e.g. 12|5|3|0; a head and its
        // fragments share it because insert changes only value string and row order between the
        // rows it writes.
        key = ""+o.getItemId()+"|"+o.getNodeId()+"|"+o.getVersionId()+"|"+o.getOrder();
    
        if (o != null) {
            int rowOrder = o.getRowOrder();
      
            // Single-row values go straight to results; their position is not recorded because
            // nothing is appended to them.
            if (rowOrder == -1) {
                results.add(o);
                i++;
                continue;
            }
      
            // Records the head's position in results so the merge loop can find it by key; i
            // counts only rows added to results, so it always equals that position.
            if (rowOrder == 0)
            {
                results.add(o);
                multiRowIndex.put(key, new Integer(i));
                i++;
                continue;
            }
        
            // Continuation rows never enter results directly; they are grouped per key in read
            // order and sorted later.
            if (rowOrder > 0)
            {
                ArrayList rows = (ArrayList) multiRowsList.get(key);
                if (rows == null) { 
                    rows = new ArrayList();
                    multiRowsList.put(key, rows);
                }     
                rows.add(o);
            }
        }
    }
    
    //Combine the split value strings into one.
    GenCtgTmtTestMultiRow appendInstance = null;
    int index;
    ArrayList rows;
    // For each key with fragments, looks up its head's position; fragments with no head row under
    // the same key are dropped and never returned.
    Iterator itr = multiRowsList.keySet().iterator();
    while (itr.hasNext()) {
    
        key = (String) itr.next();
    
        rows = (ArrayList) multiRowsList.get(key);
        Integer headIndex = (Integer) multiRowIndex.get(key);
        // No head row for these fragments
        if (headIndex == null) continue;
        index = headIndex.intValue();
        
        // No fragments for this key
        if (rows == null) continue;
        
        // The rows are sorted here rather than relying on the query's order; appending them
        // unsorted would scramble the text.
        Collections.sort(rows, rowOrderComparator);
        
        int fragments = rows.size();
        StringBuffer sb_value_string = new StringBuffer();
        
        String data;
        for (int j = 0; j < fragments; j++)
        {
            GenCtgTmtTestMultiRow o = (GenCtgTmtTestMultiRow)rows.get(j);
            data = o.getValueString();
            // A fragment longer than 256 characters contributes only from position
            // VALUE_STRING_SEARCH_LENGTH on, so a 300-character fragment adds its characters 80 to
            // 299; shorter fragments are added whole.
            if (data.length() > 256) {
                sb_value_string.append(data.substring(VALUE_STRING_SEARCH_LENGTH));
            }
            else {
                sb_value_string.append(data);
            }
        }
        
        // The head object inside results is changed in place, so the merged text shows up in the
        // returned array.
        appendInstance = (GenCtgTmtTestMultiRow) results.get(index);
        appendInstance.setValueString(appendInstance.getValueString() + sb_value_string);
    }

    Object res = results.toArray(_arrayTypeObj);
    
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    
    return res;
  }


  /**
   * Builds one object from columns 1 to 13 by position, so any query fed to process must select
   * the columns in table order. getInt yields 0 for SQL NULL, so a 0 is checked with wasNull: a
   * NULL node id becomes NODE_ID_DEFAULT_VALUE (-1) while a stored 0 stays 0. The numeric column
   * is read as text and parsed with Double.parseDouble, and the date is read as text and converted
   * by the thread's date context; NULL in either gives the default.
   */
  public static GenCtgTmtTestMultiRow processRecord(ResultSet rs) throws AustinException, SQLException {
    String stringValue;
    String textValue;
    int intValue;
    GenCtgTmtTestMultiRow rowValue = new GenCtgTmtTestMultiRow(
      (intValue = rs.getInt(1)) == 0 ?  
        rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intValue :
        intValue, 
      (intValue = rs.getInt(2)) == 0 ?  
        rs.wasNull() ? CATALOG_ID_DEFAULT_VALUE : intValue :
        intValue, 
      (intValue = rs.getInt(3)) == 0 ?  
        rs.wasNull() ? ITEM_ID_DEFAULT_VALUE : intValue :
        intValue, 
      (intValue = rs.getInt(4)) == 0 ?  
        rs.wasNull() ? NODE_ID_DEFAULT_VALUE : intValue :
        intValue, 
      (stringValue = rs.getString(5)) == null ? TYPE_DEFAULT_VALUE : stringValue,
      (textValue = rs.getString(6)) == null ? VALUE_NUMERIC_DEFAULT_VALUE : Double.parseDouble(textValue+""), 
      (stringValue = rs.getString(7)) == null ? VALUE_STRING_DEFAULT_VALUE : stringValue,
        (textValue = rs.getString(8)) == null ? VALUE_DATE_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(textValue + ""),
      (intValue = rs.getInt(9)) == 0 ?  
        rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intValue :
        intValue, 
      (intValue = rs.getInt(10)) == 0 ?  
        rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intValue :
        intValue, 
      (intValue = rs.getInt(11)) == 0 ?  
        rs.wasNull() ? ORDER_DEFAULT_VALUE : intValue :
        intValue, 
      (intValue = rs.getInt(12)) == 0 ?  
        rs.wasNull() ? PARENT_ORDER_DEFAULT_VALUE : intValue :
        intValue
      );
    // Row order is set outside the constructor and without a wasNull check, so a NULL row order
    // reads as 0 and process treats that row as a head.
    rowValue.setRowOrder(rs.getInt(13));
    return rowValue;
  }


  /**
   * Runs caller-supplied SQL through the shared processor, so the query must return the thirteen
   * columns in processRecord's order; fragments are merged as in any other read.
   */
  public static GenCtgTmtTestMultiRow[] execDynQuery(IDBContext dbCtx, 
                                                   String query) throws AustinException {
    return (GenCtgTmtTestMultiRow[])
      dbCtx.newQuery(query)
              .execute(GenCtgTmtTestMultiRowTable.inst());
  }


  /**
   * Splits the value string using the value_string column length (3000) and
   * VALUE_STRING_SEARCH_LENGTH, then writes one row per fragment through _insert. With one
   * fragment the row gets row order -1; with several they get 0, 1, 2 and so on, which process
   * later reads as a head and its continuations. The passed object is changed: afterwards it holds
   * the last fragment and the last row order written. If the splitter returns an empty list, no
   * row is written.
   */
  public static void insert(IDBContext dbCtx, GenCtgTmtTestMultiRow argVal) throws AustinException { 

      GenCtgTmtTestMultiRow value = argVal;
      
      // handle multi rows
      int fragmentCount=0;
            
      // valueString
      String value_string = value.getValueString();
      int columnLength = getColumnLength("value_string");
      List value_string_fragments = StringUtils.splitStringIntoChunks(value_string, columnLength, VALUE_STRING_SEARCH_LENGTH);
      int value_string_fragment_count = value_string_fragments.size();
      fragmentCount = (value_string_fragment_count > fragmentCount ) ? value_string_fragment_count : fragmentCount;
      
      // found rows to split into
      boolean hasFragments = (fragmentCount > 1);

      for (int i = 0; i < fragmentCount; i++) {
            
          value.setValueString( (value_string_fragment_count >= i) ? (String) value_string_fragments.get(i) : null );
          value.setRowOrder(hasFragments ? i : -1); 
          
          _insert(dbCtx, value);
      }   	
  }

  //Inserts a single data row.
  public static int _insert(IDBContext dbCtx, GenCtgTmtTestMultiRow argVal) throws AustinException { 
    // Writes exactly one row from the object's current fields; the value string is sent as it is,
    // since splitting happens only in insert.
    GenCtgTmtTestMultiRow value = argVal;
    // The localized failure message is built before the update and serves both as executeUpdate's
    // error text and as the message of the exception thrown when no row is written.
    String error = AustinContext.getCurrentContext().
                      getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
                                 new Object[]{"GenCtgTmtTestMultiRow"}).toString();

    // Integer and string parameters travel in separate arrays and executeUpdate receives them by
    // position, so reordering either array changes which value lands in which column.
    int[] aiParams = {
      value.getCompanyId(), 
      value.getCatalogId(), 
      value.getItemId(), 
      value.getNodeId(), 
      value.getVersionId(), 
      value.getNextVersionId(), 
      value.getOrder(), 
      value.getParentOrder(), 
      value.getRowOrder()
    };
    // A numeric value equal to Double.MIN_VALUE is sent as null, any other as its decimal text;
    // the date is formatted as database date-time text by the thread's date context.
    String[] asParams = {
      value.getType(),
      (value.getValueNumeric() == Double.MIN_VALUE)? null: value.getValueNumeric()+"",
      value.getValueString(),
      ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getValueDate())
    };
    Object[] aoParams = null;
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_TMT_TEST_MULTI_ROW_INSERT, 
                               aiParams, asParams, aoParams,
                               error);
    // An update count of 0 is treated as failure and raised with the localized message.
    if (resUpd == 0){
      throw new AustinException(error);
    }
    return resUpd;
  }


  /**
   * Same splitting and numbering as the object form of insert, but on a map: the valueString and
   * rowOrder entries are overwritten for each row and keep the last fragment and number
   * afterwards; valueString must be a String for the cast.
   */
  public static void insert(IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException { 

      HashMap<String,Object> value = argVal;
      
      // handle multi rows
      int fragmentCount=0;
            
      // valueString
      String value_string = (String)value.get("valueString");
      int columnLength = getColumnLength("value_string");
      List value_string_fragments = StringUtils.splitStringIntoChunks(value_string, columnLength, VALUE_STRING_SEARCH_LENGTH);
      int value_string_fragment_count = value_string_fragments.size();
      fragmentCount = (value_string_fragment_count > fragmentCount ) ? value_string_fragment_count : fragmentCount;
      
      // found rows to split into
      boolean hasFragments = (fragmentCount > 1);

      for (int i = 0; i < fragmentCount; i++) {
            
          value.put("valueString", (value_string_fragment_count >= i) ? (String) value_string_fragments.get(i) : null );
          value.put("rowOrder", (hasFragments ? i : -1) ); 
          
          _insert(dbCtx, value);
      }       
  }

  //Inserts data row using hashmap.
  public static int _insert(IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException { 
    // Reads fields by key; a missing or null integer entry becomes -1, the same value
    // processRecord uses for NULL. Integer entries must be Integer instances, and valueNumeric and
    // valueString must be Strings, or the casts throw ClassCastException; valueNumeric is parsed
    // with Double.parseDouble, so non-numeric text throws NumberFormatException.
    HashMap<String,Object> value = argVal;
    String error = AustinContext.getCurrentContext().
                     getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
                                new Object[]{"GenCtgTmtTestMultiRow"}).toString();

    int[] aiParams = {
      (value.get("companyId") == null? -1: ((Integer)value.get("companyId")).intValue()), 
      (value.get("catalogId") == null? -1: ((Integer)value.get("catalogId")).intValue()), 
      (value.get("itemId") == null? -1: ((Integer)value.get("itemId")).intValue()), 
      (value.get("nodeId") == null? -1: ((Integer)value.get("nodeId")).intValue()), 
      (value.get("versionId") == null? -1: ((Integer)value.get("versionId")).intValue()), 
      (value.get("nextVersionId") == null? -1: ((Integer)value.get("nextVersionId")).intValue()), 
      (value.get("order") == null? -1: ((Integer)value.get("order")).intValue()), 
      (value.get("parentOrder") == null? -1: ((Integer)value.get("parentOrder")).intValue()), 
      (value.get("rowOrder") == null? -1: ((Integer)value.get("rowOrder")).intValue())
    };
    String[] asParams = {
      (String)value.get("type"),
      (value.get("valueNumeric") == null || Double.parseDouble((String)value.get("valueNumeric")) == Double.MIN_VALUE)? null: value.get("valueNumeric")+"",
      (String)value.get("valueString"),
      ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("valueDate"))
    };
    Object[] aoParams = null;
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_TMT_TEST_MULTI_ROW_INSERT, 
                               aiParams, asParams, aoParams,
                               error);
    if (resUpd == 0){
      throw new AustinException(error);
    }
    return resUpd;
  }


    

  /**
   * Deletes by company and item id through the named statement and returns executeUpdate's row
   * count; unlike _insert, a count of 0 is returned, not raised.
   */
  public static int delByItem(IDBContext dbCtx, int companyId,
                          int itemId) throws AustinException {
    int[] aiParams = {
      companyId,
      itemId    };
    String[] asParams = null;
    Object[] aoParams = null;
    String error =
      "Failed to execute 'delByItem' on 'GenCtgTmtTestMultiRow'.";


    int resUpd = 
      dbCtx.executeUpdate(QueryXML.GEN_CTG_TMT_TEST_MULTI_ROW_DELBYITEM, aiParams, asParams,
                          aoParams, error);
    return resUpd;
    
  }


  /**
   * Same pattern as delByItem, with parameters in the order company, item, version, next version.
   */
  public static int delByItemVersion(IDBContext dbCtx, int companyId,
                          int itemId, int versionId, int nextVersionId) throws AustinException {
    int[] aiParams = {
      companyId,
      itemId,
      versionId,
      nextVersionId    };
    String[] asParams = null;
    Object[] aoParams = null;
    String error =
      "Failed to execute 'delByItemVersion' on 'GenCtgTmtTestMultiRow'.";


    int resUpd = 
      dbCtx.executeUpdate(QueryXML.GEN_CTG_TMT_TEST_MULTI_ROW_DELBYITEMVERSION, aiParams, asParams,
                          aoParams, error);
    return resUpd;
    
  }


  /**
   * Same pattern as delByItem, with parameters in the order company, item, node.
   */
  public static int delByItemNode(IDBContext dbCtx, int companyId,
                          int itemId, int nodeId) throws AustinException {
    int[] aiParams = {
      companyId,
      itemId,
      nodeId    };
    String[] asParams = null;
    Object[] aoParams = null;
    String error =
      "Failed to execute 'delByItemNode' on 'GenCtgTmtTestMultiRow'.";


    int resUpd = 
      dbCtx.executeUpdate(QueryXML.GEN_CTG_TMT_TEST_MULTI_ROW_DELBYITEMNODE, aiParams, asParams,
                          aoParams, error);
    return resUpd;
    
  }


  /**
   * Same pattern as delByItem, with parameters in the order company, item, node, version, next
   * version.
   */
  public static int delByItemNodeVersion(IDBContext dbCtx, int companyId,
                          int itemId, int nodeId, int versionId, int nextVersionId) throws AustinException {
    int[] aiParams = {
      companyId,
      itemId,
      nodeId,
      versionId,
      nextVersionId    };
    String[] asParams = null;
    Object[] aoParams = null;
    String error =
      "Failed to execute 'delByItemNodeVersion' on 'GenCtgTmtTestMultiRow'.";


    int resUpd = 
      dbCtx.executeUpdate(QueryXML.GEN_CTG_TMT_TEST_MULTI_ROW_DELBYITEMNODEVERSION, aiParams, asParams,
                          aoParams, error);
    return resUpd;
    
  }


  /**
   * Same pattern as delByItem, keyed by company and catalog id instead of item id.
   */
  public static int delByCatalogId(IDBContext dbCtx, int companyId,
                          int catalogId) throws AustinException {
    int[] aiParams = {
      companyId,
      catalogId    };
    String[] asParams = null;
    Object[] aoParams = null;
    String error =
      "Failed to execute 'delByCatalogId' on 'GenCtgTmtTestMultiRow'.";


    int resUpd = 
      dbCtx.executeUpdate(QueryXML.GEN_CTG_TMT_TEST_MULTI_ROW_DELBYCATALOGID, aiParams, asParams,
                          aoParams, error);
    return resUpd;
    
  }


  /**
   * Reads all rows of one item version; since results pass through process, a value stored as
   * several fragment rows comes back as one object.
   */
  public static GenCtgTmtTestMultiRow[] getByItemVersion(IDBContext dbCtx, int companyId,
                          int itemId, int versionId, int nextVersionId) throws AustinException {
    int[] aiParams = {
      companyId,
      itemId,
      versionId,
      nextVersionId    };
    String[] asParams = null;
    Object[] aoParams = null;
    String error =
      "Failed to execute 'getByItemVersion' on 'GenCtgTmtTestMultiRow'.";



    IQuery q = 
      dbCtx.newQuery(QueryXML.GEN_CTG_TMT_TEST_MULTI_ROW_GETBYITEMVERSION, aiParams, asParams,
                          aoParams);
    q.setErrMsg(error);
    GenCtgTmtTestMultiRow[] res = 
      (GenCtgTmtTestMultiRow[])q.execute(GenCtgTmtTestMultiRowTable.inst());
    return res;
  }


  /**
   * Expects at most one logical value for the key: more than one merged object raises
   * AustinException, and none returns null. Merging happens before the count check, so a value
   * split across fragment rows still counts as one.
   */
  public static GenCtgTmtTestMultiRow getByItemNodeVersion(IDBContext dbCtx, int companyId,
                          int itemId, int nodeId, int versionId, int nextVersionId) throws AustinException {
    int[] aiParams = {
      companyId,
      itemId,
      nodeId,
      versionId,
      nextVersionId    };
    String[] asParams = null;
    Object[] aoParams = null;
    String error =
      "Failed to execute 'getByItemNodeVersion' on 'GenCtgTmtTestMultiRow'.";



    IQuery q = 
      dbCtx.newQuery(QueryXML.GEN_CTG_TMT_TEST_MULTI_ROW_GETBYITEMNODEVERSION, aiParams, asParams,
                          aoParams);
    q.setErrMsg(error);
    GenCtgTmtTestMultiRow[] res = 
      (GenCtgTmtTestMultiRow[])q.execute(GenCtgTmtTestMultiRowTable.inst());
    if (res.length > 1){
      throw new AustinException("Too many values returned by GenCtgTmtTestMultiRow.getByItemNodeVersion(...).");
    }
    if (res.length == 1){
      return res[0];
    } else {
      return null;
    }
  }

}
