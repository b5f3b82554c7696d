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

/**
 * The queries for the twfl_wfe_workflow_event table.
 */
public class GenWflWfeWorkflowEventTable  implements IRsProcessor, IGenDBTable
{
    /**
     * The {@code logger}.
     */
    public static Logger logger = Logger.getLogger(GenWflWfeWorkflowEventTable.class.getName());

    /**
     *  Map of index names to their columns.
     *
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<>();
    /**
     *  List of indexes.
     *
     */
    public static ArrayList<String> indexList = new ArrayList<>();
    /**
     *  List of columns.
     *
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<>();

    /**
     *  Map of column names to index.
     *
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<>();

    /**
     * Map of table attributes.
     *
     */
    public static HashMap<String, String> tableInfo = new HashMap<>();

    /**
     *  Map of index information.
     *
     */
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<>();

  /** Indicates whether or not we are connecting to a DB2 database. */
  private static final boolean IS_DB2 = Configuration.getValue( "db_type").equalsIgnoreCase("db2");
  /** Indicates whether or not we are connecting to a Oracle database. */
  private static final boolean IS_ORACLE = Configuration.getValue( "db_type").equalsIgnoreCase("oracle");

    /***    Static Generation of Table Definition                 ***/
    static
    {
        // column counts the entries added to tableColumns, so each value stored in
        // columnNameToIndex is that column's position in the list. Adding or reordering a column
        // here shifts every later position, and processRecord reads by the same positions.
        int column = 0; /* Enumerator for the ArrayList tableColumns */
        HashMap<String, String> indexStructure = new HashMap<>();
        indexStructure.put("TYPE", "PRIMARY_KEY");
        indexStructure.put("DROP_STMT", "alter table twfl_wfe_workflow_event" +
            " drop \n     constraint wfe_0_pk;");
        indexStructure.put("CREATE_STMT", "alter table twfl_wfe_workflow_event" +
            " add \n     constraint wfe_0_pk" +
            "\n         primary key (wfe_id);");

        // Index keys are upper case while the SQL names are lower case. The index lookups use
        // exact HashMap matching, so callers must pass the upper-case names.
        indexInfo.put("WFE_0_PK", indexStructure);
        
        HashMap<String, String> info = new HashMap<>();
        info.put("NAME", "wfe_cmp_id");
        // Only Oracle and DB2 are handled. For any other db_type the TYPE entry is never set.
        if (IS_ORACLE) {
          info.put("TYPE", "number");
        } else if (IS_DB2) {
          info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9,0");
        tableColumns.add(info);
        columnNameToIndex.put("cmp_id", Integer.valueOf(column++));
        info = new HashMap<>();
        info.put("NAME", "wfe_id");
        if (IS_ORACLE) {
          info.put("TYPE", "number");
        } else if (IS_DB2) {
          info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9,0");
        tableColumns.add(info);
        columnNameToIndex.put("id", Integer.valueOf(column++));
        info = new HashMap<>();
        info.put("NAME", "wfe_event_type");
        if (IS_ORACLE) {
          info.put("TYPE", "varchar2");
        } else if (IS_DB2) {
          info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "50");
        tableColumns.add(info);
        columnNameToIndex.put("event_type", Integer.valueOf(column++));
        info = new HashMap<>();
        info.put("NAME", "wfe_event_status");
        if (IS_ORACLE) {
          info.put("TYPE", "varchar2");
        } else if (IS_DB2) {
          info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "50");
        tableColumns.add(info);
        columnNameToIndex.put("event_status", Integer.valueOf(column++));
        info = new HashMap<>();
        info.put("NAME", "wfe_start_time");
        if (IS_ORACLE) {
          info.put("TYPE", "date");
        } else if (IS_DB2) {
          info.put("TYPE", "timestamp");
        }
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("start_time", Integer.valueOf(column++));
        info = new HashMap<>();
        info.put("NAME", "wfe_finish_time");
        if (IS_ORACLE) {
          info.put("TYPE", "date");
        } else if (IS_DB2) {
          info.put("TYPE", "timestamp");
        }
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("finish_time", Integer.valueOf(column++));
        info = new HashMap<>();
        info.put("NAME", "wfe_acquire_lock");
        if (IS_ORACLE) {
          info.put("TYPE", "char");
        } else if (IS_DB2) {
          info.put("TYPE", "char");
        }
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("acquire_lock", Integer.valueOf(column++));
        info = new HashMap<>();
        info.put("NAME", "wfe_collaboration_area_id");
        if (IS_ORACLE) {
          info.put("TYPE", "number");
        } else if (IS_DB2) {
          info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("collaboration_area_id", Integer.valueOf(column++));
        info = new HashMap<>();
        info.put("NAME", "wfe_comment");
        if (IS_ORACLE) {
          info.put("TYPE", "varchar2");
        } else if (IS_DB2) {
          info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "3000");
        tableColumns.add(info);
        columnNameToIndex.put("comment", Integer.valueOf(column++));
        info = new HashMap<>();
        info.put("NAME", "wfe_source_step_at_path_id");
        if (IS_ORACLE) {
          info.put("TYPE", "number");
        } else if (IS_DB2) {
          info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("source_step_at_path_id", Integer.valueOf(column++));
        info = new HashMap<>();
        info.put("NAME", "wfe_dest_step_at_path_ids");
        if (IS_ORACLE) {
          info.put("TYPE", "varchar2");
        } else if (IS_DB2) {
          info.put("TYPE", "varchar");
        }
        // dest_step_at_path_ids is the only column whose length differs by database, and insert
        // uses that length as the fragment size.
        if (IS_ORACLE) {
          info.put("LENGTH", "3000");
        } else if (IS_DB2) {
          info.put("LENGTH", "900");
        }
        tableColumns.add(info);
        columnNameToIndex.put("dest_step_at_path_ids", Integer.valueOf(column++));
        info = new HashMap<>();
        info.put("NAME", "wfe_prior_step_at_path_id");
        if (IS_ORACLE) {
          info.put("TYPE", "number");
        } else if (IS_DB2) {
          info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("prior_step_at_path_id", Integer.valueOf(column++));
        info = new HashMap<>();
        info.put("NAME", "wfe_deadline_step_at_path_id");
        if (IS_ORACLE) {
          info.put("TYPE", "number");
        } else if (IS_DB2) {
          info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("deadline_step_at_path_id", Integer.valueOf(column++));
        info = new HashMap<>();
        info.put("NAME", "wfe_exit_value");
        if (IS_ORACLE) {
          info.put("TYPE", "varchar2");
        } else if (IS_DB2) {
          info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "3000");
        tableColumns.add(info);
        columnNameToIndex.put("exit_value", Integer.valueOf(column++));
        info = new HashMap<>();
        info.put("NAME", "wfe_user_id");
        if (IS_ORACLE) {
          info.put("TYPE", "number");
        } else if (IS_DB2) {
          info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("user_id", Integer.valueOf(column++));
        info = new HashMap<>();
        info.put("NAME", "wfe_error_message");
        if (IS_ORACLE) {
          info.put("TYPE", "varchar2");
        } else if (IS_DB2) {
          info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "3000");
        tableColumns.add(info);
        columnNameToIndex.put("error_message", Integer.valueOf(column++));
        info = new HashMap<>();
        info.put("NAME", "wfe_row_order");
        if (IS_ORACLE) {
          info.put("TYPE", "number");
        } else if (IS_DB2) {
          info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("row_order", Integer.valueOf(column++));

        // For any other db_type neither statement is stored, so getDropSql and getCreateSql return
        // null.
        if (IS_ORACLE) {
          tableInfo.put("DROP_STMT", "\n drop table twfl_wfe_workflow_event cascade constraints;");
          // The {0} token before the terminator is never filled by this class.
          tableInfo.put("CREATE_STMT", "\n create table twfl_wfe_workflow_event" +
            "\n ( \n     wfe_cmp_id                    number(9,0)," +
            "\n     wfe_id                        number(9,0) not null," +
            "\n     wfe_event_type                varchar2(50)," +
            "\n     wfe_event_status              varchar2(50)," +
            "\n     wfe_start_time                date," +
            "\n     wfe_finish_time               date," +
            "\n     wfe_acquire_lock              char," +
            "\n     wfe_collaboration_area_id     number(9, 0)," +
            "\n     wfe_comment                   varchar2(3000)," +
            "\n     wfe_source_step_at_path_id    number(9, 0)," +
            "\n     wfe_dest_step_at_path_ids     varchar2(3000)," +
            "\n     wfe_prior_step_at_path_id     number(9, 0)," +
            "\n     wfe_deadline_step_at_path_id  number(9, 0)," +
            "\n     wfe_exit_value                varchar2(3000)," +
            "\n     wfe_user_id                   number(9, 0)," +
            "\n     wfe_error_message             varchar2(3000)," +
            "\n     wfe_row_order                 number(9, 0)," +
            "\n     constraint wfe_0_pk\n         primary key (" +
            "wfe_id)\n ) {0} ;\n \n ");
        } else if (IS_DB2) {
          tableInfo.put("DROP_STMT", "\n drop table twfl_wfe_workflow_event;");
          tableInfo.put("CREATE_STMT", "\n create table twfl_wfe_workflow_event" +
            "\n ( \n     wfe_cmp_id                    integer," +
            "\n     wfe_id                        integer not null," +
            "\n     wfe_event_type                varchar(50)," +
            "\n     wfe_event_status              varchar(50)," +
            "\n     wfe_start_time                timestamp," +
            "\n     wfe_finish_time               timestamp," +
            "\n     wfe_acquire_lock              char," +
            "\n     wfe_collaboration_area_id     integer," +
            "\n     wfe_comment                   varchar(3000)," +
            "\n     wfe_source_step_at_path_id    integer," +
            "\n     wfe_dest_step_at_path_ids     varchar(900)," +
            "\n     wfe_prior_step_at_path_id     integer," +
            "\n     wfe_deadline_step_at_path_id  integer," +
            "\n     wfe_exit_value                varchar(3000)," +
            "\n     wfe_user_id                   integer," +
            "\n     wfe_error_message             varchar(3000)," +
            "\n     wfe_row_order                 integer," +
            "\n     constraint wfe_0_pk\n         primary key (" +
            "wfe_id)\n ) {0} ;\n \n ");
        }

        // The synonym statement is shared by both databases and is stored whatever db_type is.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym wfe" +
            ";\n create synonym wfe for " +
            "twfl_wfe_workflow_event;\n \n ");

        // Non-unique index on id and event status
        ArrayList<String> indexColumns = new ArrayList<>();
        // A fresh map is needed because indexInfo keeps a reference to the primary key map stored
        // above. Reusing that map would overwrite the primary key's TYPE and statements.
        indexStructure = new HashMap<>();
        indexColumns.add("WFE_ID");
        indexColumns.add("WFE_EVENT_STATUS");
        indexes.put("IWFL_WFE_0", indexColumns);
        indexList.add("IWFL_WFE_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index iwfl_wfe_0;");
        indexStructure.put("CREATE_STMT", "create index iwfl_wfe_0 on " +
            "twfl_wfe_workflow_event (\n         wfe_id" +
            ",\n         wfe_event_status\n )\n {0};");
        indexInfo.put("IWFL_WFE_0", indexStructure);

        // The primary key's columns are listed after the secondary index, so indexList holds
        // IWFL_WFE_0 before WFE_0_PK. Its TYPE and statements were stored at the start of this
        // block.
        indexColumns = new ArrayList<>();
        indexColumns.add("WFE_ID");
        indexes.put("WFE_0_PK", indexColumns);
        indexList.add("WFE_0_PK");
    } // static
    
    /** Orders row fragments by their row order. */
    private static final class RowOrderComparator implements Comparator 
    {
        /* (non-Javadoc)
         * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
         */
        public int compare(Object ob1, Object ob2) {
          GenWflWfeWorkflowEvent element1 = (GenWflWfeWorkflowEvent) ob1;
          GenWflWfeWorkflowEvent element2 = (GenWflWfeWorkflowEvent) ob2;
          
          // Row orders written by insert are small non-negative counters (0, 1, 2, ...), so the
          // subtraction cannot overflow.
          return element1.getRowOrder() - element2.getRowOrder();
      }

        public boolean compare(Object ob1) {
          return false;
        }
    }
    
    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#getTableName()
     */
    public String getTableName() {
      return "twfl_wfe_workflow_event";
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#getColumns()
     */
    public ArrayList getColumns() {
      // This returns the shared static list itself, so a caller's changes are seen by every user
      // of this class. The index getters below do the same.
      return tableColumns;
    }

    /**
     * Gets the length of the column. 
     *
     * @param multiRowColName the queried multi row col name
     *
     * @return the length of the column
     */
  private static int getColumnLength(String multiRowColName)
   {
     // The name is the short key without the wfe_ prefix. A name that is not in the map has no
     // entry here.
     int colIndex = columnNameToIndex.get(multiRowColName).intValue();
     HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
     // Only columns whose LENGTH is a plain integer can be passed, such as dest_step_at_path_ids
     // with 3000 or 900. Values like "9,0" or an empty string make parseInt throw
     // NumberFormatException.
     return Integer.parseInt(tableColumnInfo.get("LENGTH"));
  } // getColumnLength()

    
    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#getIndexes()
     */
    public HashMap getIndexes() {
      return indexes;
    }    

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#getIndexList()
     */
    public ArrayList getIndexList() {
      return indexList;
    }    

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#getIndexType(java.lang.String)
     */
    public String getIndexType(String indexName) {
      // An unknown index name gives null rather than an error.
      String type = null;
      HashMap indexStructure = (HashMap) indexInfo.get(indexName);
      if (indexStructure != null) {
        type = (String) indexStructure.get("TYPE");
      }
      return type;
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#isIndexUnique(java.lang.String)
     */
    public boolean isIndexUnique(String indexName) {
      String type = getIndexType(indexName);
      // The primary key has TYPE PRIMARY_KEY, so this returns false for WFE_0_PK. It also returns
      // false for unknown names.
      return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#getIndexColumns(java.lang.String)
     */
    public ArrayList getIndexColumns(String indexName) {
      return (ArrayList) getIndexes().get(indexName);
    }

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.db.IGenDBTable#getDropSql()
	 */
    public String getDropSql() {
        String sql = null;
        if (tableInfo != null) {
          sql = tableInfo.get("DROP_STMT");
        }
        return sql;
      }

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.db.IGenDBTable#getCreateSql()
	 */
    public String getCreateSql() {
        String sql = null;
        if (tableInfo != null) {
          sql = tableInfo.get("CREATE_STMT");
        }
        return sql;
      }
      
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.db.IGenDBTable#getSynonymSql()
	 */
      public String getSynonymSql() {
        String sql = null;
        if (tableInfo != null) {
          sql = tableInfo.get("SYNONYM_STMT");
        }
        return sql;
      }

      /* (non-Javadoc)
       * @see com.ibm.ccd.common.db.IGenDBTable#getIndexDropSql(java.lang.String)
       */
      public String getIndexDropSql(String indexName) {
        String sql = null;
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (indexStructure != null) {
          sql = (String) indexStructure.get("DROP_STMT");
        }
        return sql;
      }
      
      /* (non-Javadoc)
       * @see com.ibm.ccd.common.db.IGenDBTable#getIndexCreateSql(java.lang.String)
       */
      public String getIndexCreateSql(String indexName) {
        String sql = null;
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (indexStructure != null) {
          sql = (String) indexStructure.get("CREATE_STMT");
        }
        return sql;
      }

  /**
   * toArray with this zero-length array returns a new array of the same runtime type. That is what
   * lets execDynQuery and getByStatus cast the result.
   */
  private Object[] _arrayTypeObj = GenWflWfeWorkflowEvent.EMPTY_ARRAY; // Used to return an array of the
                                  // correct type

  /** An instance of the result set processor. */
  static private GenWflWfeWorkflowEventTable _inst = new GenWflWfeWorkflowEventTable();

    /**
     * Returns the instance.
     *
     * @return the instance
     */
  static public IRsProcessor inst()
  {
    return _inst;
  } // inst()
  
  /** The {@code rowOrderComparator}. */
  private static final RowOrderComparator rowOrderComparator = new RowOrderComparator();

    /** The {@code dest_step_at_path_ids_search_length}. */
    public static final int DEST_STEP_AT_PATH_IDS_SEARCH_LENGTH = 256;

  /*
   *
   * For multi row columns, the row order is interpreted as follows: 
   * -1 means that the row is not fragmented and is added as is. 
   *  0 means that the row is the first fragment and creates a new instance.
   * >0 means that we need to get that instance and add to the 
   *    dest_step_at_path_ids column.
   *
   */
  public Object process(ResultSet rs) throws AustinException, SQLException
  {
    // create two hashmaps
    // multiRows hashmap - arraylist and contains all rows with row_order > 0
    // multiRowsIndex hashmap - index into result array list and for multi rows,
    // index is the
    // index of the single row with row_order = 0
    HashMap multiRowsList = new HashMap();
    // i always equals the size of results, so the value stored for a row-order-0 row is its
    // position in the list. Fragments are merged only after the whole result set is read, so
    // continuation rows may come before or after their head row.
    HashMap multiRowIndex = new HashMap();
    ArrayList<Object> results = new ArrayList<>();
    GenWflWfeWorkflowEvent o;
    int i = 0;
    String key, data;
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    while (rs.next())
    {
      o = processRecord(rs);
      // The id string is the key that ties a head row to its continuation rows, because insert
      // writes every fragment of one event with the same id.
      key = "" + o.getId();
      if (o != null)
      {
        int rowOrder = o.getRowOrder();
        if (rowOrder == -1)
        {
          // means that this row should be added
          results.add(o);
          i++;
        }
        else if (rowOrder == 0)
        {
          // we need to add this instances to the list
          results.add(o);
          multiRowIndex.put(key, new Integer(i));
          i++;
        }
        else if (rowOrder > 0)
        {
          // add instance to the multi row list
          ArrayList rowFragments = (ArrayList) multiRowsList.get(key);
          if (rowFragments == null)
          {
            rowFragments = new ArrayList<>();
            multiRowsList.put(key, rowFragments);
          }
          rowFragments.add(o);
        }
      }
    }// end while
    // now add all extra rows to the single rows
    Iterator itr = multiRowsList.keySet().iterator();
    while (itr.hasNext())
    {
      key = (String) itr.next();
      GenWflWfeWorkflowEvent appendInstance;
      ArrayList rowFragments = (ArrayList) multiRowsList.get(key);
      // Continuation rows without their row-order-0 row in this result set are left out.
      if (multiRowIndex.get(key) == null) continue;
      int index = ((Integer) multiRowIndex.get(key)).intValue();
      if (rowFragments != null)
      {
        // Fragments are grouped only by id and can arrive in any order, so they are sorted by row
        // order before they are joined. Row order 1 follows the head row, then 2, and so on.
        Collections.sort(rowFragments, rowOrderComparator);
        int fragments = rowFragments.size();
        StringBuffer sb_dest_step_at_path_ids = new StringBuffer();
        for (int j = 0; j < fragments; j++)
        {
          o = (GenWflWfeWorkflowEvent) rowFragments.get(j);
          data = o.getDestStepAtPathIds();
          // Only the part past the first 256 characters of a long fragment is appended. A fragment
          // of 256 characters or fewer is appended whole. With the DB2 column length of 900, a
          // full 900-character fragment adds its last 644 characters.
          if (data.length() > DEST_STEP_AT_PATH_IDS_SEARCH_LENGTH)
          {
            sb_dest_step_at_path_ids.append(data.substring(DEST_STEP_AT_PATH_IDS_SEARCH_LENGTH));
          }
          else
          {
            sb_dest_step_at_path_ids.append(data);           
          }
        }
        appendInstance = (GenWflWfeWorkflowEvent)results.get(index);
        appendInstance.setDestStepAtPathIds(appendInstance.getDestStepAtPathIds()+sb_dest_step_at_path_ids);       
      }
    }
    Object res = results.toArray(_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    return res;
  }// process

  /**
 * The method will process the current record of the result set, regardless
 * of whether multi-row fragment. It will be up to the calling method to
 * separate those instances of {@code GenWflWfeWorkflowEvent} into the separate
 * lists.
 *
 * @param rs the result set
 * @return the instance of {@code GenWflWfeWorkflowEvent} from the
 * processing
 *
 * @throws AustinException the austin exception
 * @throws SQLException the SQL exception
 */
public static GenWflWfeWorkflowEvent processRecord (ResultSet rs) throws AustinException, SQLException
  {
    int intVal;
    String textVal;
    String rawVal;
     // For int columns getInt returns 0 on SQL NULL, so wasNull separates a stored 0 from NULL,
     // and only NULL becomes the -1 default. Positions 1 to 17 must match the select list of every
     // query run through this processor, in the order of tableColumns.
     GenWflWfeWorkflowEvent rowValue = new GenWflWfeWorkflowEvent(
        (((intVal = rs.getInt(1)) == 0) ?
                (rs.wasNull() ? CMP_ID_DEFAULT_VALUE : intVal) :
                intVal),
        (((intVal = rs.getInt(2)) == 0) ?
                (rs.wasNull() ? ID_DEFAULT_VALUE : intVal) :
                intVal),
        ((textVal = rs.getString(3)) == null ?  EVENT_TYPE_DEFAULT_VALUE :
                textVal),
        ((textVal = rs.getString(4)) == null ?  EVENT_STATUS_DEFAULT_VALUE :
                textVal),
        ((rawVal = rs.getString(5)) == null ? START_TIME_DEFAULT_VALUE :
           (ThreadResource.getResourceForCurrentThread().getDateContext()).dateFromDB(rawVal + "")),
        ((rawVal = rs.getString(6)) == null ? FINISH_TIME_DEFAULT_VALUE :
           (ThreadResource.getResourceForCurrentThread().getDateContext()).dateFromDB(rawVal + "")),
        (((rawVal = rs.getString(7)) == null) ? ACQUIRE_LOCK_DEFAULT_VALUE :
                rawVal.charAt(0)),
        (((intVal = rs.getInt(8)) == 0) ?
                (rs.wasNull() ? COLLABORATION_AREA_ID_DEFAULT_VALUE : intVal) :
                intVal),
        ((textVal = rs.getString(9)) == null ?  COMMENT_DEFAULT_VALUE :
                textVal),
        (((intVal = rs.getInt(10)) == 0) ?
                (rs.wasNull() ? SOURCE_STEP_AT_PATH_ID_DEFAULT_VALUE : intVal) :
                intVal),
        ((textVal = rs.getString(11)) == null ?  DEST_STEP_AT_PATH_IDS_DEFAULT_VALUE :
                textVal),
        (((intVal = rs.getInt(12)) == 0) ?
                (rs.wasNull() ? PRIOR_STEP_AT_PATH_ID_DEFAULT_VALUE : intVal) :
                intVal),
        (((intVal = rs.getInt(13)) == 0) ?
                (rs.wasNull() ? DEADLINE_STEP_AT_PATH_ID_DEFAULT_VALUE : intVal) :
                intVal),
        ((textVal = rs.getString(14)) == null ?  EXIT_VALUE_DEFAULT_VALUE :
                textVal),
        (((intVal = rs.getInt(15)) == 0) ?
                (rs.wasNull() ? USER_ID_DEFAULT_VALUE : intVal) :
                intVal),
        ((textVal = rs.getString(16)) == null ?  ERROR_MESSAGE_DEFAULT_VALUE :
                textVal));

       // Position 17 is wfe_row_order. process reads this value to decide whether the record is a
       // whole row, a head row or a continuation.
       rowValue.setRowOrder(rs.getInt(17));
       return rowValue;
    }//processRecord

    /**
     * This method allows for a dynamically generated query to be executed.
     *
     * @param dbCtx the  context.
     *
     * @param query SQL query to execute
     *
     * @return Array of executed statements.
     *
     * @exception AustinException thrown if there is a database access error
     */
    static public GenWflWfeWorkflowEvent[] execDynQuery (IDBContext dbCtx, String query) throws AustinException
    {
        // The query's select list must give the 17 columns in the order processRecord reads them.
        return (GenWflWfeWorkflowEvent[]) (dbCtx.newQuery(query).execute(inst()));
    } // execDynQuery
    
    /** The cmp id default value. */
    static public int CMP_ID_DEFAULT_VALUE = -1;
    /** The ID default value. */
    static public int ID_DEFAULT_VALUE = -1;
    /** The event type default value. */
    static public String EVENT_TYPE_DEFAULT_VALUE = "";
    /** The event status default value. */
    static public String EVENT_STATUS_DEFAULT_VALUE = "";
    /** The start time default value. */
    static public Date START_TIME_DEFAULT_VALUE = null;
    /** The finish time default value. */
    static public Date FINISH_TIME_DEFAULT_VALUE = null;
    /** The acquire lock default value. */
    static public char ACQUIRE_LOCK_DEFAULT_VALUE = 0;
    /** The collaboration area ID default value. */
    static public int COLLABORATION_AREA_ID_DEFAULT_VALUE = -1;
    /** The comment default value. */
    static public String COMMENT_DEFAULT_VALUE = "";
    /** The source step at path ID default value. */
    static public int SOURCE_STEP_AT_PATH_ID_DEFAULT_VALUE = -1;
    /** The dest step at path IDs default value. */
    static public String DEST_STEP_AT_PATH_IDS_DEFAULT_VALUE = "";
    /** The prior step at path ID default value. */
    static public int PRIOR_STEP_AT_PATH_ID_DEFAULT_VALUE = -1;
    /** The deadline step at path ID default value. */
    static public int DEADLINE_STEP_AT_PATH_ID_DEFAULT_VALUE = -1;
    /** The exit value default value. */
    static public String EXIT_VALUE_DEFAULT_VALUE = "";
    /** The user ID default value. */
    static public int USER_ID_DEFAULT_VALUE = -1;
    /** The error message default value. */
    static public String ERROR_MESSAGE_DEFAULT_VALUE = "";
    /** The row order default value. */
    static public int ROW_ORDER_DEFAULT_VALUE = -1;

    /**
     * Insert the passed value object into the database, splitting the dest step at path ids into fragments
     * inserted as separate rows when needed. The id field will be populated in the passed value.
     *
     * @param dbCtx  context
     *
     * @param input value object to insert into the database
     *
     * @exception AustinException thrown if there is an SQL error
     */
    static public void insert(IDBContext dbCtx, GenWflWfeWorkflowEvent input) throws AustinException
    { 
        // The passed GenWflWfeWorkflowEvent 
        GenWflWfeWorkflowEvent value = input;
        int fragmentCount = 0;
        // Get and assign id from the sequence.
        value.setId(GenWflWfeWorkflowEventTable.getSequence(dbCtx));
        String dest_step_at_path_ids = value.getDestStepAtPathIds();
        int columnLength = GenWflWfeWorkflowEventTable.getColumnLength("dest_step_at_path_ids");
        // The chunk size passed is the column length, 3000 on Oracle and 900 on DB2. The search
        // length is passed through to the splitter.
        List dest_step_at_path_ids_fragments = StringUtils.splitStringIntoChunks(dest_step_at_path_ids, columnLength,
            GenWflWfeWorkflowEventTable.DEST_STEP_AT_PATH_IDS_SEARCH_LENGTH);
        int dest_step_at_path_ids_fragment_count = dest_step_at_path_ids_fragments.size();
        // With only one multi-row column, fragmentCount is simply its chunk count.
        fragmentCount = (dest_step_at_path_ids_fragment_count > fragmentCount) ? dest_step_at_path_ids_fragment_count
            : fragmentCount;
        // One chunk is stored as a single row with row order -1. Several chunks become rows with
        // row orders 0, 1, 2, ... so that process can join them again. For example, three chunks
        // give three rows ordered 0, 1 and 2, all with the same id. If the splitter returns no
        // chunks, nothing is inserted.
        boolean hasFragments = fragmentCount > 1;
        for (int i=0; i< fragmentCount; i++) {
          value.setDestStepAtPathIds((dest_step_at_path_ids_fragment_count >= i)
              ? (String)dest_step_at_path_ids_fragments.get(i) : null);
          value.setRowOrder(hasFragments ? i : -1);
          // The same value object is reused for every row. After the call it holds the last chunk
          // and the last row order, not the original text.
          GenWflWfeWorkflowEventTable._insert(dbCtx, value);
        }
    } /* insert */
      
  /**
   * Insert the passed value into the database as a single row.
   *
   * @param dbCtx the  context.
   *
   * @param input value object to insert into the database
   *
   * @return nbr of rows affected
   *
   * @exception AustinException thrown if there is an SQL error
   */
  static public int _insert(IDBContext dbCtx, GenWflWfeWorkflowEvent input) throws AustinException
  {
    int resUpd = 0;
    // The passed GenWflWfeWorkflowEvent 
    GenWflWfeWorkflowEvent value = input;
    
    String error = ((AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenWflWfeWorkflowEvent"})).toString());

    // Ints and strings go in separate arrays, and their order must match the parameter markers of
    // the INSERT query.
    int[] aiParams = {
        value.getCmpId(),
        value.getId(),
        value.getCollaborationAreaId(),
        value.getSourceStepAtPathId(),
        value.getPriorStepAtPathId(),
        value.getDeadlineStepAtPathId(),
        value.getUserId(),
        value.getRowOrder()};

      String asParams[] = {
        value.getEventType(),
        value.getEventStatus(),
        (ThreadResource.getResourceForCurrentThread().getDateContext()).formatJava4DBDateTime(value.getStartTime()),
        (ThreadResource.getResourceForCurrentThread().getDateContext()).formatJava4DBDateTime(value.getFinishTime()),
        String.valueOf(value.getAcquireLock()),
        value.getComment(),
        value.getDestStepAtPathIds(),
        value.getExitValue(),
        value.getErrorMessage()};

      Object[] aoParams = null;
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_WFE_WORKFLOW_EVENT_INSERT, aiParams, asParams, aoParams, error);
      // A zero row count is turned into an AustinException, so a normal return is always at least
      // 1.
      if (resUpd == 0) {
        throw (new AustinException(error));
      }

    return resUpd;
  } /* _insert */
  
  /**
   * Insert the passed value map into the database, splitting the dest step at path ids into fragments
   * inserted as separate rows when needed. The id entry will be populated in the passed map.
   *
   * @param dbCtx  context
   *
   * @param input value object to insert into the database
   *
   * @exception AustinException thrown if there is an SQL error
   */
  static public void insert(IDBContext dbCtx, HashMap<String, Object> input) throws AustinException
  {
    // The passed HashMap 
    HashMap<String, Object> value = input;
    int fragmentCount = 0;
    // Get and assign id from the sequence.
    value.put("id", Integer.valueOf(GenWflWfeWorkflowEventTable.getSequence(dbCtx)));
    // "destStepAtPathIds" must hold a String, or the cast fails.
    String dest_step_at_path_ids = (String)value.get("destStepAtPathIds");
    int columnLength = GenWflWfeWorkflowEventTable.getColumnLength("dest_step_at_path_ids");
    List dest_step_at_path_ids_fragments = StringUtils.splitStringIntoChunks(dest_step_at_path_ids, columnLength,
        GenWflWfeWorkflowEventTable.DEST_STEP_AT_PATH_IDS_SEARCH_LENGTH);
    int dest_step_at_path_ids_fragment_count = dest_step_at_path_ids_fragments.size();
    fragmentCount = (dest_step_at_path_ids_fragment_count > fragmentCount) ? dest_step_at_path_ids_fragment_count
        : fragmentCount;
    boolean hasFragments = fragmentCount > 1;
    for (int i=0; i< fragmentCount; i++) {
      value.put("destStepAtPathIds", (dest_step_at_path_ids_fragment_count >= i)
          ? (String)dest_step_at_path_ids_fragments.get(i) : null);
      // The map is changed in place for every row. Afterwards "destStepAtPathIds" holds the last
      // chunk and "rowOrder" the last row order.
      value.put("rowOrder", hasFragments ? Integer.valueOf(i) : Integer.valueOf(-1));
      GenWflWfeWorkflowEventTable._insert(dbCtx, value);
    }
    
  } /* insert */
      
  /**
   * Insert the passed value map into the database as a single row, using -1 for missing int values.
   * A new id from the sequence is assigned to the map when it holds no id.
   *
   * @param dbCtx the  context.
   *
   * @param input value object to insert into the database
   *
   * @return nbr of rows affected
   *
   * @exception AustinException thrown if there is an SQL error
   */
  static public int _insert(IDBContext dbCtx, HashMap<String, Object> input) throws AustinException
  {
    int resUpd = 0;
    // The passed HashMap 
    HashMap<String, Object> value = input;
    String error = ((AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenWflWfeWorkflowEvent"})).toString());
    if (value.get("id") == null) {
      value.put("id", Integer.valueOf(GenWflWfeWorkflowEventTable.getSequence(dbCtx)));
    }

    // Missing int entries become -1, the same default used for NULL int columns on read. Values
    // must be Integer for int keys, Date for startTime and finishTime, and String for the rest,
    // including acquireLock. Other types fail the casts.
    int[] aiParams = {
        value.get("cmpId") == null ? -1 : ((Integer)value.get("cmpId")).intValue(),
        value.get("id") == null ? -1 : ((Integer)value.get("id")).intValue(),
        value.get("collaborationAreaId") == null ? -1 : ((Integer)value.get("collaborationAreaId")).intValue(),
        value.get("sourceStepAtPathId") == null ? -1 : ((Integer)value.get("sourceStepAtPathId")).intValue(),
        value.get("priorStepAtPathId") == null ? -1 : ((Integer)value.get("priorStepAtPathId")).intValue(),
        value.get("deadlineStepAtPathId") == null ? -1 : ((Integer)value.get("deadlineStepAtPathId")).intValue(),
        value.get("userId") == null ? -1 : ((Integer)value.get("userId")).intValue(),
        value.get("rowOrder") == null ? -1 : ((Integer)value.get("rowOrder")).intValue()
        };

      String asParams[] = {
        (String)value.get("eventType"),
        (String)value.get("eventStatus"),
        (ThreadResource.getResourceForCurrentThread().getDateContext()).formatJava4DBDateTime((Date)value.get("startTime")),
        (ThreadResource.getResourceForCurrentThread().getDateContext()).formatJava4DBDateTime((Date)value.get("finishTime")),
        (String)value.get("acquireLock"),
        (String)value.get("comment"),
        (String)value.get("destStepAtPathIds"),
        (String)value.get("exitValue"),
        (String)value.get("errorMessage")
      };

      Object[] aoParams = null;
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_WFE_WORKFLOW_EVENT_INSERT, aiParams, asParams, aoParams, error);
      if (resUpd == 0) {
        throw (new AustinException(error));
      }

    return resUpd;
  } /* _insert */
  /**
   * @param dbCtx  context
   *
   * @param input the value object
   *
   * @return The number of rows updated
   *
   * @exception AustinException thrown if there is an SQL error
   */
    public static int insertAll(IDBContext dbCtx, GenWflWfeWorkflowEvent input) throws AustinException
    {
      String error = ((AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{"GenWflWfeWorkflowEvent"}).toString()));
      
      // The values of the passed genWflWfeWorkflowEvent 
      GenWflWfeWorkflowEvent value =  input;
      
      // Unlike insert, this writes the id and row order already on the value. It draws no sequence
      // value and does no splitting, so destStepAtPathIds is passed as it is.
      int[] aiParams = {
        value.getCmpId(),
        value.getId(),
        value.getCollaborationAreaId(),
        value.getSourceStepAtPathId(),
        value.getPriorStepAtPathId(),
        value.getDeadlineStepAtPathId(),
        value.getUserId(),
        value.getRowOrder()
        };

      String asParams[] = {
        value.getEventType(),
        value.getEventStatus(),
        (ThreadResource.getResourceForCurrentThread().getDateContext()).formatJava4DBDateTime(value.getStartTime()),
        (ThreadResource.getResourceForCurrentThread().getDateContext()).formatJava4DBDateTime(value.getFinishTime()),
        String.valueOf(value.getAcquireLock()),
        value.getComment(),
        value.getDestStepAtPathIds(),
        value.getExitValue(),
        value.getErrorMessage()
      };

      Object[] aoParams = null;

      int resUpd = 0;
      resUpd = dbCtx.executeUpdate( QueryXML.GEN_WFL_WFE_WORKFLOW_EVENT_INSERTALL, aiParams, asParams, aoParams, error);
      if (resUpd == 0) {
        throw (new AustinException(error));
      }
  
      return(resUpd);
    }
    /** the sequence increment */
    static final int SEQUENCE_INCREMENT = 1;
    
    /** flag indicating the sequence value was not set locally */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    
    /** The sequence current value */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    
    /** the last allocated value */
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

     /**
     * This method returns one value from the table twfl_wfe_workflow_event sequence 
     *
     * @param dbCtx the DB context.
     *
     * @return the value of the next id.
     *
     * @exception AustinException thrown if either no sequence is returned, or more than one sequence is returned.
     */
    public static int getSequence(IDBContext dbCtx) throws AustinException
    {
      String error = ((AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE, new Object[]{"GenWflWfeWorkflowEvent"})).toString());
      IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_WFE_WORKFLOW_EVENT_GETSEQUENCE, null,null);
      q.setErrMsg(error);
      int res[] = (int[]) q.execute(Int1DProcessor.inst());
      // Exactly one value must come back. An empty or multi-value result raises the error.
      if (res.length != 1) { // Sequences should return only one row
        throw (new AustinException(error));
      }
      return res[0];
    } // getSequence
  
      /**
     * @param dbCtx  context
     *
     * @param input the value map
     *
     * @return The number of rows updated
     *
     * @exception AustinException thrown if there is an SQL error
     */
    public static int insertAll(IDBContext dbCtx, Map<String, Object> input) throws AustinException
    {
      String error = ((AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{"Core Attributes "}).toString()));
      
      // The values of the passed GenWflWfeWorkflowEvent    
      Map<String, Object> value = input;
      
      // This draws no sequence value and does no splitting. A missing id or rowOrder is written as
      // -1.
      int[] aiParams = {
        value.get("cmpId") == null ? -1 : ((Integer)value.get("cmpId")).intValue(),
        value.get("id") == null ? -1 : ((Integer)value.get("id")).intValue(),
        value.get("collaborationAreaId") == null ? -1 : ((Integer)value.get("collaborationAreaId")).intValue(),
        value.get("sourceStepAtPathId") == null ? -1 : ((Integer)value.get("sourceStepAtPathId")).intValue(),
        value.get("priorStepAtPathId") == null ? -1 : ((Integer)value.get("priorStepAtPathId")).intValue(),
        value.get("deadlineStepAtPathId") == null ? -1 : ((Integer)value.get("deadlineStepAtPathId")).intValue(),
        value.get("userId") == null ? -1 : ((Integer)value.get("userId")).intValue(),
        value.get("rowOrder") == null ? -1 : ((Integer)value.get("rowOrder")).intValue()
        };

      String asParams[] = {
        (String)value.get("eventType"),
        (String)value.get("eventStatus"),
        (ThreadResource.getResourceForCurrentThread().getDateContext()).formatJava4DBDateTime((Date)value.get("startTime")),
        (ThreadResource.getResourceForCurrentThread().getDateContext()).formatJava4DBDateTime((Date)value.get("finishTime")),
        (String)value.get("acquireLock"),
        (String)value.get("comment"),
        (String)value.get("destStepAtPathIds"),
        (String)value.get("exitValue"),
        (String)value.get("errorMessage")
      };

      Object[] aoParams = null;

      int resUpd = 0;
      resUpd = dbCtx.executeUpdate( QueryXML.GEN_WFL_WFE_WORKFLOW_EVENT_INSERTALL, aiParams, asParams, aoParams, error);
      if (resUpd == 0) {
        throw (new AustinException(error));
      }
  
      return(resUpd);
    }
    
  /**
   *  Updates eventStatus for the given instance of GenWflWfeWorkflowEvent.
   *
   * @param dbCtx the  context.
   *
   * @param value the record to update.
   *
   * @return Return the integer value
   *
   * @throws AustinException if the call wasn't successful
     */
    public static int updateEventStatus (IDBContext dbCtx, GenWflWfeWorkflowEvent value) throws AustinException
    {
        int[] aiParams = {value.getId()};

        String asParams[] = {value.getEventStatus()};

        Object[] aoParams = null;

        String error = "Failed to execute 'updateEventStatus' on 'GenWflWfeWorkflowEvent'.";

        int resUpd = 0;
        // A count of 0 is returned to the caller rather than raised, unlike in the insert methods.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_WFE_WORKFLOW_EVENT_UPDATEEVENTSTATUS, aiParams, asParams, aoParams, error);

        return (resUpd);

    }

    /**
     *  Updates eventStatus and finishTime for the given instance of GenWflWfeWorkflowEvent.
     *
     * @param dbCtx the  context.
     *
     * @param value the record to update.
     *
     * @return Return the integer value
     *
     * @throws AustinException if the call wasn't successful
     */
    public static int updateEventStatusAndFinishTime (IDBContext dbCtx, GenWflWfeWorkflowEvent value) throws AustinException
    {
        int[] aiParams = {value.getId()};

        String asParams[] = {value.getEventStatus(), (ThreadResource.getResourceForCurrentThread().getDateContext()).formatJava4DBDateTime(value.getFinishTime())};

        Object[] aoParams = null;

        String error = "Failed to execute 'updateEventStatusAndFinishTime' on 'GenWflWfeWorkflowEvent'.";

        int resUpd = 0;
        // The status and finish time are bound in that order, with the id as the only int
        // parameter.
        resUpd = dbCtx.executeUpdate( QueryXML.GEN_WFL_WFE_WORKFLOW_EVENT_UPDATEEVENTSTATUSANDFINISHTIME, aiParams, asParams, aoParams, error);

        return (resUpd);

    }


    /**
     * This method select all events that are in a particular status.
     *
     * @param dbCtx the DB context.
     *
     * @param eventStatus the status to select.
     *
     * @return Return the array of objects.
     *
     * @throws AustinException
     *    if the call wasn't successful
     */
    public static GenWflWfeWorkflowEvent[] getByStatus (IDBContext dbCtx, String eventStatus)
        throws AustinException
    {
        int[] aiParams = null;

        String asParams[] = {eventStatus};

        Object[] aoParams = null;

        String error = "Failed to execute 'getByStatus' on 'GenWflWfeWorkflowEvent'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_WFE_WORKFLOW_EVENT_GETBYSTATUS, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        // Results go through process, so the fragment rows of one event come back merged into a
        // single object.
        GenWflWfeWorkflowEvent[] res = (GenWflWfeWorkflowEvent[]) q.execute(inst());

        return res;
    }


}
