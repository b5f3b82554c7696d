/*
 * Maps rows of table tsyn_ago_attr_group_detail to GenSynAgoAttrGroupDetail objects and writes
 * them back. At class load, a static block builds column metadata and DDL strings for the
 * configured db_type, either Oracle or DB2, and the IGenDBTable getters serve them. One shared
 * instance is the result-set processor: queries run through IDBContext call process, which turns
 * each row into an object via processRecord. The insert methods bind four ints to an INSERT query.
 * The insert variants take a fresh id from getSequence, which hands out values from a block
 * reserved in the database, while the insertAll variants keep the caller's id.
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

public class GenSynAgoAttrGroupDetailTable implements IRsProcessor, IGenDBTable
{
   public static Logger logger = Logger.getLogger(GenSynAgoAttrGroupDetailTable.class
         .getName());

   public String getTableName()
   {
      return "tsyn_ago_attr_group_detail";
   }

   /**
    * The static block creates this map empty and adds no entries. The same holds for indexList and
    * indexInfo, so the index lookups below depend on entries added elsewhere.
    */
   public static HashMap<String, ArrayList<String>> indexes;

   public static ArrayList<String> indexList;

   public static ArrayList<HashMap<String, String>> tableColumns;

   /**
    * Keys are the short names without the ago_ prefix, such as "attr_group_id", not the NAME
    * entries. Values are positions in tableColumns, so each put must stay paired with the add just
    * before it.
    */
   public static HashMap<String, Integer> columnNameToIndex;

   public static HashMap<String, String> tableInfo;

   public static HashMap<String, HashMap<String, String>> indexInfo;

   public ArrayList getColumns()
   {
      return tableColumns;
   }

   private static int getColumnLength(String multiRowColName)
   {
      int colIndex = columnNameToIndex.get(multiRowColName).intValue();
      HashMap<String, String> tableColumnInfo = (HashMap<String, String>)tableColumns
            .get(colIndex);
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

   /**
    * Returns the index type for the given index name. One of following is returned
    * depending on the type of the index: PRIMARY_KEY, UNIQUE_INDEX, UNIQUE_KEY,
    * NONUNIQUE_INDEX.
    * @param indexName
    * @return
    */
   public String getIndexType(String indexName)
   {
      // A name with no entry in indexInfo gives null here, not an exception.
      HashMap indexStructure = (HashMap)indexInfo.get(indexName);
      if (null != indexStructure)
         return (String)indexStructure.get("TYPE");

      return null;
   }

   /**
    * Returns <code>true</code> if the index with the given name is a unique index.
    * <code>false</code> otherwise.
    */
   public boolean isIndexUnique(String indexName)
   {
      // Only the two unique kinds count. PRIMARY_KEY, NONUNIQUE_INDEX and an unknown name (type
      // null) all give false.
      String type = getIndexType(indexName);
      return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
   }

   /**
    * Returns a list with column names that form the specified index. If there is no index
    * with the specified name, a null is returned.
    */
   public ArrayList getIndexColumns(String indexName)
   {
      // Goes through getIndexes() rather than the field, so a subclass override of getIndexes also
      // changes this lookup.
      return (ArrayList)getIndexes().get(indexName);
   }

   /**
    * @return Returns the drop sql statement.
    */
   public String getDropSql()
   {
      // tableInfo is always assigned by the static block. DROP_STMT and CREATE_STMT are only
      // stored when db_type is Oracle or DB2, so for any other database these getters return null.
      if (null != tableInfo)
      {
         return tableInfo.get("DROP_STMT");
      }

      return null;
   }

   /**
    * @return Returns the create(Not incl. indexes, constraints or foreign keys) sql
    *         statement.
    */
   public String getCreateSql()
   {
      if (null != tableInfo)
      {
         return tableInfo.get("CREATE_STMT");
      }

      return null;
   }

   /**
    * @return Returns the synonym recreation sql statement.
    */
   public String getSynonymSql()
   {
      if (null != tableInfo)
      {
         // Unlike the drop and create statements, this key is stored for every db_type.
         return tableInfo.get("SYNONYM_STMT");
      }

      return null;
   }

   /**
    * Returns the drop statement for the index with the given name.
    * @param indexName
    * @return
    */
   public String getIndexDropSql(String indexName)
   {
      HashMap indexStructure = (HashMap)indexInfo.get(indexName);
      if (null != indexStructure)
         return (String)indexStructure.get("DROP_STMT");

      return null;
   }

   /**
    * Returns the create statement for the index with the given name.
    * @param indexName
    * @return
    */
   public String getIndexCreateSql(String indexName)
   {
      HashMap indexStructure = (HashMap)indexInfo.get(indexName);
      if (null != indexStructure)
         return (String)indexStructure.get("CREATE_STMT");

      return null;
   }

   /**
    * A zero-length array of the element type, passed to toArray in process. The list then returns
    * a GenSynAgoAttrGroupDetail[] that the cast there accepts; a plain Object[] would make that
    * cast throw ClassCastException.
    */
   private Object[] _arrayTypeObj = GenSynAgoAttrGroupDetail.EMPTY_ARRAY;

   /**
    * Created during class initialization, before the static block runs. This is harmless because
    * the instance only holds _arrayTypeObj.
    */
   private static GenSynAgoAttrGroupDetailTable _inst = new GenSynAgoAttrGroupDetailTable();

   /**
    * db_type is read once, at class load, and compared case-insensitively. A change to the
    * configuration later has no effect on this class.
    */
   private static final boolean IS_DB2 = Configuration.getValue("db_type")
         .equalsIgnoreCase("db2");

   private static final boolean IS_ORACLE = Configuration.getValue("db_type")
         .equalsIgnoreCase("oracle");

   static
   {
      indexes = new HashMap<String, ArrayList<String>>();

      indexList = new ArrayList<String>();

      tableColumns = new ArrayList<HashMap<String, String>>();

      columnNameToIndex = new HashMap<String, Integer>();

      tableInfo = new HashMap<String, String>();

      indexInfo = new HashMap<String, HashMap<String, String>>();

      // Counts positions in tableColumns, giving 0 to 3 in the order the columns are added below.
      int column = 0;

      HashMap<String, String> info;

      info = new HashMap<String, String>();
      info.put("NAME", "ago_attr_group_id");
      // When db_type is neither Oracle nor DB2, no TYPE entry is stored for the column.
      if (IS_ORACLE)
      {
         info.put("TYPE", "number");
      }
      else if (IS_DB2)
      {
         info.put("TYPE", "integer");
      }
      // Precision and scale, as used in the Oracle number(9, 0) definitions. The DB2 CREATE_STMT
      // uses plain integer instead.
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      columnNameToIndex.put("attr_group_id", column++);

      info = new HashMap<String, String>();
      info.put("NAME", "ago_cmp_id");
      if (IS_ORACLE)
      {
         info.put("TYPE", "number");
      }
      else if (IS_DB2)
      {
         info.put("TYPE", "integer");
      }
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      columnNameToIndex.put("cmp_id", column++);

      info = new HashMap<String, String>();
      info.put("NAME", "ago_spec_id");
      if (IS_ORACLE)
      {
         info.put("TYPE", "number");
      }
      else if (IS_DB2)
      {
         info.put("TYPE", "integer");
      }
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      columnNameToIndex.put("spec_id", column++);

      info = new HashMap<String, String>();
      info.put("NAME", "ago_node_id");
      if (IS_ORACLE)
      {
         info.put("TYPE", "number");
      }
      else if (IS_DB2)
      {
         info.put("TYPE", "integer");
      }
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      columnNameToIndex.put("node_id", column++);

      if (IS_ORACLE)
      {
         tableInfo
               .put(
                     "DROP_STMT",
                     "\n drop table tsyn_ago_attr_group_detail cascade constraints;");
         // The statement holds a literal {0} placeholder after the column list, for text to be
         // substituted by whoever uses the string.
         tableInfo
               .put(
                     "CREATE_STMT",
                     "\n create table tsyn_ago_attr_group_detail\n ( \n     ago_attr_group_id             number(9, 0),\n     ago_cmp_id                    number(9, 0),\n     ago_spec_id                   number(9, 0),\n     ago_node_id                   number(9, 0)\n ) {0} ;\n \n ");
      }
      else if (IS_DB2)
      {
         tableInfo.put("DROP_STMT", "\n drop table tsyn_ago_attr_group_detail;");
         tableInfo
               .put(
                     "CREATE_STMT",
                     "\n create table tsyn_ago_attr_group_detail\n ( \n     ago_attr_group_id             integer,\n     ago_cmp_id                    integer,\n     ago_spec_id                   integer,\n     ago_node_id                   integer\n ) {0} ;\n \n ");
      }

      // Drops the synonym ago, then recreates it to point at this table.
      tableInfo
      .put(
            "SYNONYM_STMT",
            "\n drop synonym ago;\n create synonym ago for tsyn_ago_attr_group_detail;\n \n ");

   }

   /**
    * RsProcessor is a singleton class and get it.
    */
   public static IRsProcessor inst()
   {
      // Sharing one instance works because process keeps its per-call state in local variables
      // only.
      return _inst;
   }

   //--Column default values:

   public static int ATTR_GROUP_ID_DEFAULT_VALUE = -1;

   public static int CMP_ID_DEFAULT_VALUE = -1;

   public static int SPEC_ID_DEFAULT_VALUE = -1;

   public static int NODE_ID_DEFAULT_VALUE = -1;

   /**
    * Returns an array of GenSynAgoAttrGroupDetail objects.
    */
   public Object process(ResultSet rs) throws AustinException, SQLException
   {
      ArrayList results = new ArrayList();
      int i = 0;

      // The perf-log iteration is opened before reading and closed only after the array is built.
      // A SQLException thrown from the loop skips endIteration.
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
            "RsProcessor::ReadingResultSet");
      // Each row is converted by processRecord and appended in result-set order. An empty result
      // set yields a zero-length array, never null.
      while (rs.next())
      {
         i++;
         Object o = processRecord(rs);
         if (o != null)
            results.add(o);
      }

      GenSynAgoAttrGroupDetail res[] = (GenSynAgoAttrGroupDetail[]) results
            .toArray(_arrayTypeObj);
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
            "RsProcessor::ReadingResultSet");
      return res;
   }

   public static GenSynAgoAttrGroupDetail processRecord(ResultSet rs)
         throws AustinException, SQLException
   {

      int index = 0;
      int intVal;

      // Reads columns 1 to 4 by position, so the query must select them in the order
      // attr_group_id, cmp_id, spec_id, node_id. Java evaluates arguments left to right, which
      // keeps each ++index matched to its constructor parameter. getInt returns 0 for SQL NULL, so
      // wasNull is checked only when the value read is 0. A stored 0 stays 0, and a NULL becomes
      // the default, for example -1.
      GenSynAgoAttrGroupDetail rowValue = new GenSynAgoAttrGroupDetail(
            (intVal = rs.getInt(++index)) == 0 ? (rs.wasNull() ? ATTR_GROUP_ID_DEFAULT_VALUE
                  : intVal) : intVal,
            (intVal = rs.getInt(++index)) == 0 ? (rs.wasNull() ? CMP_ID_DEFAULT_VALUE
                  : intVal) : intVal,
            (intVal = rs.getInt(++index)) == 0 ? (rs.wasNull() ? SPEC_ID_DEFAULT_VALUE
                  : intVal) : intVal,
            (intVal = rs.getInt(++index)) == 0 ? (rs.wasNull() ? NODE_ID_DEFAULT_VALUE
                  : intVal) : intVal);
      return rowValue;
   }

   public static GenSynAgoAttrGroupDetail[] execDynQuery(IDBContext dbCtx, String query)
         throws AustinException
   {

      // Runs the given SQL text as-is. The cast holds because inst().process always returns a
      // GenSynAgoAttrGroupDetail[].
      return (GenSynAgoAttrGroupDetail[])(dbCtx.newQuery(query).execute(
            GenSynAgoAttrGroupDetailTable.inst()));
   }

   public static int insert(IDBContext dbCtx, GenSynAgoAttrGroupDetail argVal)
         throws AustinException
   {
      GenSynAgoAttrGroupDetail value = argVal;
      // The localized message is built before the update runs. It goes to executeUpdate and is
      // also thrown if no row is inserted.
      String error = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
            new Object[]
            { "GenSynAgoAttrGroupDetail" }).toString();

      // The attrGroupId of argVal is ignored and replaced by a new sequence value. That value is
      // not written back to argVal, so the caller cannot learn the id from this call.
      int aiParams[] =
      {
            getSequence(dbCtx) , value.getCmpId(), value.getSpecId(),
            value.getNodeId() };

      String asParams[] = null;
      Object aoParams[] = null;
      int resUpd = 0;
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_SYN_AGO_ATTR_GROUP_DETAIL_INSERT,
            aiParams, asParams, aoParams, error);
      // An update count of 0 is treated as a failed insert and raised as an AustinException.
      if (resUpd == 0)
      {
         throw new AustinException(error);
      }
      return resUpd;
   }

   public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)
      throws AustinException
   {
    HashMap<String, Object> value=  argVal;
    String error = AustinContext.getCurrentContext().getMessage(
        ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
        new Object[]
        { "GenSynAgoAttrGroupDetail" }).toString();

    // Unlike the object overload, this writes the new id into the caller's map, so the caller can
    // read attrGroupId after the call.
    value.put("attrGroupId",new Integer(getSequence(dbCtx)));
    
    
    // A missing key and an explicit null both bind -1. A value that is present but not an Integer
    // throws ClassCastException.
    int aiParams[] ={
    	value.get("attrGroupId")==null?-1:
    	((Integer)value.get("attrGroupId")).intValue(),
    	value.get("cmpId")==null?-1:((Integer)value.get("cmpId")).intValue(), 
    	value.get("specId")==null?-1:
    	((Integer)value.get("specId")).intValue(),
    	value.get("nodeId")==null?-1:((Integer)value.get("nodeId")).intValue()
    	};
    String asParams[] = null;
    Object aoParams[] = null;
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_SYN_AGO_ATTR_GROUP_DETAIL_INSERT,
          aiParams, asParams, aoParams, error);
    if (resUpd == 0)
    {
      throw new AustinException(error);
    }
    return resUpd;
  }
	/**
	 * Writes the caller's attrGroupId unchanged and uses the INSERTALL query. No sequence value is
	 * consumed.
	 */
	public static int insertAll(IDBContext dbCtx, GenSynAgoAttrGroupDetail argVal) throws AustinException
   {
      String error = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
            new Object[]
            { "GenSynAgoAttrGroupDetail" }).toString();
      GenSynAgoAttrGroupDetail value = argVal;
      int aiParams[] =
      {
         value.getAttrGroupId(),
         value.getCmpId(), value.getSpecId(),
         value.getNodeId() };
      String asParams[] = null;
      Object aoParams[] = null;
      int resUpd = 0;

      resUpd = dbCtx.executeUpdate(QueryXML.GEN_SYN_AGO_ATTR_GROUP_DETAIL_INSERTALL,
            aiParams, asParams, aoParams, error);
      if (resUpd == 0)
      {
         throw new AustinException(error);
      }
      return resUpd;
   }
	//~---------------------------------------------------------------
	// Fields for sequence generation
	//----------------------------------------------------------------
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	/**
	 * Both fields start at -1 and so are equal. That makes the first getSequence call fetch a
	 * block from the database.
	 */
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	/**
	 * The last value of the current block. When m_currentValue reaches it, the next call fetches a
	 * new block.
	 */
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;
	 /**
	  * Synchronized on the class, so the check, the increment and any block refetch in
	  * getNextBatchFromDB happen as one step across threads. Example with batch size 20: the
	  * database returns 100, so this call yields 101 and the block ends at 120. Later calls yield
	  * 102 to 120, and the call after 120 fetches again.
	  */
	 public static synchronized int getSequence(IDBContext dbCtx) 
	   {
	     if ((m_currentValue == GenSynAgoAttrGroupDetailTable.m_lastAllocatedValue))
	     {
	       return getNextBatchFromDB(dbCtx);
	     }
	     m_currentValue += SEQUENCE_INCREMENT;
	     return m_currentValue;
	   }
	 /**
	    * 
	    * @return int The next sequence value.
	    */
	  private static int getNextBatchFromDB(IDBContext dbCtx)
	  {
	    String error = AustinContext.getCurrentContext().getMessage(
	        ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
	    try
	    {
	      IQuery q = dbCtx.newQuery(QueryXML.GEN_SYN_AGO_ATTR_GROUP_DETAIL_GETSEQUENCE, null, null);
	      q.setErrMsg(error);
	      // The query binds no parameters and must return exactly one int, the last value already
	      // allocated.
	      int res[] = (int []) q.execute(Int1DProcessor.inst());
	      if (res.length == 1)
	      {
	        int previousLastAllocatedValue = res[0];

	        m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
	        // The block holds batch-size values counted from m_currentValue inclusive: 101 + (20 -
	        // 1) * 1 = 120.
	        m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - SEQUENCE_INCREMENT) * SEQUENCE_INCREMENT;

	        return m_currentValue;
	      }
	      else
	      {
	        throw new AustinException(error);
	      }
	    }
	    catch (Exception ae)
	    {
	      throw new AustinException(
	          "Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
	    }
	  }
   
	 /**
	  * Reads the map without changing it. Missing or null keys bind -1, including attrGroupId, and
	  * no sequence value is taken.
	  */
	 public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal)
		      throws AustinException
		   {
		      String error = AustinContext.getCurrentContext().getMessage(
		            ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
		            new Object[]
		            { "Core Attributes " }).toString();
		      Map<String, Object> value = argVal;
		      int aiParams[] =
		      {
		         value.get("attrGroupId")==null?-1:((Integer)value.get("attrGroupId")).intValue(),
		          value.get("cmpId")==null?-1:((Integer)value.get("cmpId")).intValue(), value.get("specId")==null?-1:((Integer)value.get("specId")).intValue(),
		          value.get("nodeId")==null?-1:((Integer)value.get("nodeId")).intValue() };
		      String asParams[] = null;
		      Object aoParams[] = null;
		      int resUpd = 0;

		      resUpd = dbCtx.executeUpdate(QueryXML.GEN_SYN_AGO_ATTR_GROUP_DETAIL_INSERTALL,
		            aiParams, asParams, aoParams, error);
		      if (resUpd == 0)
		      {
		         throw new AustinException(error);
		      }
		      return resUpd;
		   }
   
   /**
    * Returns an array of GenSynAgoAttrGroupDetail objects.
    */
   public static GenSynAgoAttrGroupDetail[] getByAttrGroupId(IDBContext dbCtx, int cmpId, int attrGroupId) throws AustinException
   {
      // Bound in array order, cmpId before attrGroupId. The result array may be empty.
      int[] aiParams =
      { cmpId, attrGroupId };

      String asParams[] = null;
      Object aoParams[] = null;
      String error = "Failed to execute 'getByAttrGroupId' on 'GenSynAgoAttrGroupDetail'.";

      IQuery q = dbCtx.newQuery(QueryXML.GEN_SYN_AGO_ATTR_GROUP_DETAIL_GETBYATTRGROUPID, aiParams,
            asParams, aoParams);
      q.setErrMsg(error);
      GenSynAgoAttrGroupDetail res[] = (GenSynAgoAttrGroupDetail[]) q.execute(GenSynAgoAttrGroupDetailTable.inst());
      return res;
   }
   
   public static int delByAttrGroupId(IDBContext dbCtx, int cmpId, int attrGroupId) throws AustinException
   {
     int[] aiParams =
     { cmpId, attrGroupId };
     String asParams[] = null;
     Object aoParams[] = null;
     String error = "Failed to execute 'delByAttrGroupId' on 'GenSynAgoAttrGroupDetail'.";
     // Unlike the inserts, zero deleted rows is not an error. The count is returned as-is.
     int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SYN_AGO_ATTR_GROUP_DETAIL_DELBYATTRGROUPID, aiParams, asParams, aoParams, error);
     return resUpd;
   }
}
