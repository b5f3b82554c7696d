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
 * DB table TQUE_QMM_QUEUE_MESSAGE_MAP
 */
public class GenQueQmmQueueMessageMapTable implements IRsProcessor, IGenDBTable {

	public static Logger     logger = Logger.getLogger(GenQueQmmQueueMessageMapTable.class.getName());

	/**
	 * All of these tables are filled once by the static block below.
	 */
	public static HashMap<String, ArrayList<String>>      indexes; // all indexes for the table
	public static ArrayList<String>                       indexList; // all indexes for the table
	public static ArrayList<HashMap<String, String>>      tableColumns; // all columns of the table
	public static HashMap<String, Integer>                columnNameToIndex; // used to get column name to index mapping
	public static HashMap<String, String>                 tableInfo; // table structure such as "CREATE_STMT"
	public static HashMap<String, HashMap<String, String>>indexInfo; // index structure like {"IQUE_QMM_0"=>{"DROP_STMT"=>"drop index ique_qmm_0;", "CREATE_STMT"=>"create index ique_qmm_0 ..."}}

    /**
     * Sequence statics
     */
    final static int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = -1;
	static int m_lastAllocatedValue = -1;
	final static int SEQUENCE_INCREMENT = 1;

    @Override
    public String getTableName() {
        return "tque_qmm_queue_message_map";
    }

    @Override
    public ArrayList getColumns() {
		return tableColumns;
	}

	private static int getColumnLength(String multiRowColName) {
		// Keys are the names without the qmm_ prefix, e.g. "queue_id" -> 0 and "msg_type_id" -> 1.
		// An unknown name unboxes null and throws NullPointerException.
		int colIndex = (columnNameToIndex.get((String) multiRowColName)).intValue() ;
		HashMap<String, String> tableColumnInfo = GenQueQmmQueueMessageMapTable.tableColumns.get(colIndex) ;
		return Integer.parseInt(tableColumnInfo.get("LENGTH")) ;
	}

	@Override
	public HashMap getIndexes() {
		return indexes;
	}

	@Override
	public ArrayList getIndexList() {
		return indexList;
	}

	@Override
	public String getIndexType(String indexName) {
		HashMap indexStructure = indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String) indexStructure.get("TYPE");
		}
		return null;
	}

	@Override
	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		// Only UNIQUE_INDEX and UNIQUE_KEY count as unique. An unknown index name has a null type
		// and gives false.
		return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
	}

	@Override
	public ArrayList getIndexColumns(String indexName) {
		// An unknown index name returns null.
		return (ArrayList) getIndexes().get(indexName);
	}

	@Override
	public String getDropSql() {
		if (null != tableInfo) {
			return tableInfo.get("DROP_STMT");
		}
		return null;
	}

	@Override
	public String getCreateSql() {
		if (null != tableInfo) {
			return tableInfo.get("CREATE_STMT");
		}
		return null;
	}

	@Override
	public String getSynonymSql() {
		if (null != tableInfo) {
			return tableInfo.get("SYNONYM_STMT");
		}
		return null;
	}

	@Override
	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String) indexStructure.get("DROP_STMT");
		}
		return null;
	}

	@Override
	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String) indexStructure.get("CREATE_STMT");
		}
		return null;
	}

    private Object[] _arrayTypeObj = GenQueQmmQueueMessageMap.EMPTY_ARRAY;

    /**
     * A single instance serves every query. Its only field is the array type token, which is read
     * and never changed.
     */
    private static GenQueQmmQueueMessageMapTable _inst = new GenQueQmmQueueMessageMapTable();

    /**
     * Get singleton IRsProcessor implementation for this GenQueQmmQueueMessageMap.
     */
    public static IRsProcessor inst() {
        return _inst;
    }

	/* Static Column default values */
	private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
	public static int QUEUE_ID_DEFAULT_VALUE;
	public static int MSG_TYPE_ID_DEFAULT_VALUE;
	
	static {
		// Each column's position in tableColumns is the value of this counter when it is added,
		// which is what columnNameToIndex records.
		int column = 0;
		HashMap<String, String> info = null;
		
		indexes       = new HashMap<String, ArrayList<String>>();		
		indexList 	  = new ArrayList<String>();
		tableColumns  = new ArrayList<HashMap<String, String>>();
		columnNameToIndex = new HashMap<String, Integer>();
		tableInfo     = new HashMap<String, String>();
		indexInfo 	  = new HashMap<String, HashMap<String, String>>();
		
		info = new HashMap<String, String>();
		info.put("NAME", "qmm_queue_id");
		if(IS_ORACLE) {info.put("TYPE", "number");}
		else if(IS_DB2) {info.put("TYPE", "integer");}
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		GenQueQmmQueueMessageMapTable.columnNameToIndex.put("queue_id", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "qmm_msg_type_id");
		if(IS_ORACLE) {info.put("TYPE", "number");}
		else if(IS_DB2) {info.put("TYPE", "integer");}
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		GenQueQmmQueueMessageMapTable.columnNameToIndex.put("msg_type_id", column++);

		if(IS_ORACLE) {
			// The Oracle drop cascades constraints. The DB2 drop does not.
			tableInfo.put("DROP_STMT", "\n drop table tque_qmm_queue_message_map cascade constraints;");
			// The {0} slot is left as it is; this class never fills it before returning the
			// statement.
			tableInfo.put("CREATE_STMT", "\n create table tque_qmm_queue_message_map\n ( \n     qmm_queue_id                  number(9, 0),\n     qmm_msg_type_id               number(9, 0)\n ) {0} ;\n \n ");
		}else if(IS_DB2) {
			tableInfo.put("DROP_STMT", "\n drop table tque_qmm_queue_message_map;");
			tableInfo.put("CREATE_STMT", "\n create table tque_qmm_queue_message_map\n ( \n     qmm_queue_id                  integer,\n     qmm_msg_type_id               integer\n ) {0} ;\n \n ");
		}
		
		// The synonym statement is the same for both databases. It drops qmm before creating it
		// again.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym qmm;\n create synonym qmm for tque_qmm_queue_message_map;\n \n ");
        
        
		ArrayList<String>					indexColumns;
		HashMap<String, String>		indexStructure;
			
			// IQUE_QMM_0 and IQUE_QMM_1 cover the same two columns in opposite order, so a lookup
			// led by either column has an index. Neither is unique, so duplicate (queue id,
			// message type id) pairs can be stored.
			indexColumns = new ArrayList<String>();
			indexStructure = new HashMap<String, String>();
			
			indexColumns.add("QMM_QUEUE_ID");
			indexColumns.add("QMM_MSG_TYPE_ID");
			GenQueQmmQueueMessageMapTable.indexes.put("IQUE_QMM_0", indexColumns);
			GenQueQmmQueueMessageMapTable.indexList.add("IQUE_QMM_0");
			
			indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
			indexStructure.put("DROP_STMT", "drop index ique_qmm_0;");
			indexStructure.put("CREATE_STMT", "create index ique_qmm_0 on tque_qmm_queue_message_map (\n         qmm_queue_id,\n         qmm_msg_type_id\n )\n {0};");
			GenQueQmmQueueMessageMapTable.indexInfo.put("IQUE_QMM_0", indexStructure);


			indexColumns = new ArrayList<String>();
			indexStructure = new HashMap<String, String>();
			
			indexColumns.add("QMM_MSG_TYPE_ID");
			indexColumns.add("QMM_QUEUE_ID");
			GenQueQmmQueueMessageMapTable.indexes.put("IQUE_QMM_1", indexColumns);
			GenQueQmmQueueMessageMapTable.indexList.add("IQUE_QMM_1");
			
			indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
			indexStructure.put("DROP_STMT", "drop index ique_qmm_1;");
			indexStructure.put("CREATE_STMT", "create index ique_qmm_1 on tque_qmm_queue_message_map (\n         qmm_msg_type_id,\n         qmm_queue_id\n )\n {0};");
			GenQueQmmQueueMessageMapTable.indexInfo.put("IQUE_QMM_1", indexStructure);


    	// These defaults stand in for NULL columns when rows are read in processRecord.
    	QUEUE_ID_DEFAULT_VALUE = -1;

    	MSG_TYPE_ID_DEFAULT_VALUE = -1;

    } // end of static initialization block

	//---------------------------------------------------------

    /**
     * Reads every record of the result set into a GenQueQmmQueueMessageMap array.
     */
    @Override
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList results = new ArrayList();
        int i = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            i++;
            Object o = processRecord(rs);
            if (o != null) {
                results.add(o);
            }
        }
        // The zero-length typed array makes toArray return a GenQueQmmQueueMessageMap[], which
        // callers cast to directly. An empty result set gives an empty array, not null.
        Object[] res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

	/**
	 * Process one record from the resultSet
	 * and create its corresponding GenQueQmmQueueMessageMap object to return.
	 *
	 */
	public static GenQueQmmQueueMessageMap processRecord(ResultSet rs) throws AustinException, SQLException {
		int intVal;
		// getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0, telling a
		// stored 0 apart from NULL. A NULL queue id is read as QUEUE_ID_DEFAULT_VALUE (-1), while
		// a stored 0 stays 0.
		GenQueQmmQueueMessageMap rowValue = 
            new GenQueQmmQueueMessageMap(
            (intVal = rs.getInt(1)) == 0? (rs.wasNull()? QUEUE_ID_DEFAULT_VALUE: intVal ) : intVal
,(intVal = rs.getInt(2)) == 0? (rs.wasNull()? MSG_TYPE_ID_DEFAULT_VALUE: intVal): intVal
);
		return rowValue;
	}

	//---------------------------------------------------------
    
    
    // SQL queries and updates

    /**
     * Execute a dynamic query on GenQueQmmQueueMessageMap.
     */
    public static GenQueQmmQueueMessageMap[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        return (GenQueQmmQueueMessageMap[]) dbCtx.newQuery(query).execute(inst());
    }


	/**
	 * Inserts a new row into TQUE_QMM_QUEUE_MESSAGE_MAP.
	 * No automatic generation of primary key. No other keys generated.
	 * @throws AustinException for SQL errors
	 */
	public static int  insert(IDBContext dbCtx, GenQueQmmQueueMessageMap argVal) throws AustinException {
		GenQueQmmQueueMessageMap value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT , new Object[] { "GenQueQmmQueueMessageMap" }).toString();

        // The parameters are positional: queue id first, then message type id, the same order as
        // the columns.
        int[] aiParams = new int[] { value.getQueueId(), value.getMsgTypeId() }; 
        String[] asParams = null;
        Object[] aoParams = null;

        int resUpd = 0; 

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_QMM_QUEUE_MESSAGE_MAP_INSERT, aiParams, asParams, aoParams, error);
 
		// Zero affected rows counts as a failed insert and throws with the same localized message
		// that was handed to executeUpdate.
		if(resUpd == 0) {
			throw new AustinException(error);
		}
		return resUpd;
	} // end of insert()

	/**
	 * Inserts a new row into TQUE_QMM_QUEUE_MESSAGE_MAP.
	 * No automatic generation of primary key. No other keys generated.
	 * @throws AustinException for SQL errors
	 */
	public static int  insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
		HashMap<String, Object> value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT , new Object[] { "GenQueQmmQueueMessageMap" }).toString();

        // A missing or null map entry is inserted as -1, the same value that processRecord gives a
        // NULL column. Any other value must be an Integer or the cast throws ClassCastException.
        int[] aiParams = new int[] { value.get("queueId") == null ? -1 : ((Integer)value.get("queueId")).intValue() ,
				 value.get("msgTypeId") == null ? -1 : ((Integer)value.get("msgTypeId")).intValue()
 }; 
        String[] asParams = null;
        Object[] aoParams = null;

        int resUpd = 0; 

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_QMM_QUEUE_MESSAGE_MAP_INSERT, aiParams, asParams, aoParams, error);
 
		if(resUpd == 0) {
			throw new AustinException(error);
		}
		return resUpd;
	} // end of insert()


    /**
     * Returns an array of row values from table TQUE_QMM_QUEUE_MESSAGE_MAP. 
     * <p>The retrieved rows are those
     * with given value for column QMM_QUEUE_ID.</p>
     *
     * @param dbCtx DB context.
     * @param queueId Value for column QMM_QUEUE_ID.
     * @return An array of GenQueQmmQueueMessageMap objects.
     */
    public static GenQueQmmQueueMessageMap[] getByQueueId(IDBContext dbCtx, int queueId) throws AustinException {

		int[] aiParams = new int[] { queueId }; 
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'getByQueueId' on 'GenQueQmmQueueMessageMap'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_QUE_QMM_QUEUE_MESSAGE_MAP_GETBYQUEUEID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenQueQmmQueueMessageMap[] res = (GenQueQmmQueueMessageMap[]) q.execute(GenQueQmmQueueMessageMapTable.inst());
        return res;
    } // end of getByQueueId(...)   


    /**
     * Returns a GenQueQmmQueueMessageMap object belonging to table TQUE_QMM_QUEUE_MESSAGE_MAP.
     * <p>The retrieved row is the one
     * with given values for columns QMM_QUEUE_ID and QMM_MSG_TYPE_ID.
     * <p>This method returns null if such a value is not found in DB and throws an exception if
     * more than one row is found.</p>
     *
     * @param dbCtx DB context.
     * @param queueId Value for column QMM_QUEUE_ID.
     * @param msgTypeId Value for column QMM_MSG_TYPE_ID.
     * @return Either null or the GenQueQmmQueueMessageMap object if it was found.
     */
    public static GenQueQmmQueueMessageMap getByMsgTypeIdAndQueue(IDBContext dbCtx, int queueId, int msgTypeId) throws AustinException {

		int[] aiParams = new int[] { queueId, msgTypeId }; 
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'getByMsgTypeIdAndQueue' on 'GenQueQmmQueueMessageMap'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_QUE_QMM_QUEUE_MESSAGE_MAP_GETBYMSGTYPEIDANDQUEUE, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenQueQmmQueueMessageMap[] res = (GenQueQmmQueueMessageMap[]) q.execute(GenQueQmmQueueMessageMapTable.inst());
        
        // The table does not enforce unique pairs, so more than one match is possible. That case
        // throws; no match returns null.
        if(res.length > 1) {
        	throw new AustinException("Too many values returned by GenQueQmmQueueMessageMap.getByMsgTypeIdAndQueue(...)."); 
        }

        if(res.length == 1) {
        	return res[0];
        }

        return null;
    } // end of getByMsgTypeIdAndQueue(...)   


    /**
     * Allows direct deletion of all rows from TQUE_QMM_QUEUE_MESSAGE_MAP matching the given column values.
     * <p>Rows meeting the following conditions will be deleted:
     * column QMM_MSG_TYPE_ID == msgTypeId.</p>
     * @param dbCtx DB context.
     * @param msgTypeId Parameter for delByMsgTypeId() query.
     */
    public static int delByMsgTypeId(IDBContext dbCtx, int msgTypeId) throws AustinException {

		int[] aiParams = new int[] { msgTypeId }; 
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'delByMsgTypeId' on 'GenQueQmmQueueMessageMap'.";
        // Returns the number of deleted rows. Unlike insert, zero matches is not treated as an
        // error.
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_QMM_QUEUE_MESSAGE_MAP_DELBYMSGTYPEID, aiParams, asParams, aoParams, error);
        return resUpd;
    } // end of delByMsgTypeId(...)   

} // end of class
