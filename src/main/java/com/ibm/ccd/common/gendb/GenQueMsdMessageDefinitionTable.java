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

//*****************************************************************************
//
// File Name:       GenQueMsdMessageDefinitionTable.java
//
// Classes:         GenQueMsdMessageDefinitionTable
//
// Description:     This class contains static utility methods for operating
//                  on the tque_msd_message_definition table.
//
// Source File:     GenQueMsdMessageDefinitionTable.java
//
//*****************************************************************************

public class GenQueMsdMessageDefinitionTable
                          implements IRsProcessor,
                                     IGenDBTable
{

//========== Table information for the IGenDBTable interface ==========

    // the logger
    public static Logger logger = Logger.getLogger(
                           GenQueMsdMessageDefinitionTable.class.getName());
    //-------------------- The indexes on this table -----------------
    // A map with the name of the index as the key.  The value is an
    // Arraylist of the names of the columns making up the index, in the
    // order that they appear in the index.
    public static HashMap<String, ArrayList<String>> indexes
       = new HashMap<String, ArrayList<String>>();

    // A list of the string names of the indexes on this table.  This is
    // so that we can iterate over all the indexes on a table.
    public static ArrayList<String> indexList = new ArrayList<String>();

    //---------------------- The columns on this table ---------------
    // An arraylist of the columns on this table.  Each element in the list
    // is a map with each column having the following data:
    //    NAME - the database names of the column
    //    TYPE - the sql data type of the column
    //    LENGTH - the length of the column
    public static ArrayList<HashMap<String, String>> tableColumns
       = new ArrayList<HashMap<String, String>>();

    // A map whose key is the column name for this table and whose value is
    // the position of the column in the tableColumns arraylist.
    public static HashMap<String, Integer> columnNameToIndex
       = new HashMap<String, Integer>();

    // A map that contains the relevant SQL statements for the table.  This
    // is used by the IGenDBTable interface.
    public static HashMap<String, String> tableInfo
       = new HashMap<String, String>();

    // A map that contains, per index name, a map of the relevant
    // SQL statements for this index.  This is used by the IGenDBTable interface.
    // The structure of the set of sql statements mimics that of the
    // sql statements in the tableinfo map.
    public static HashMap<String, HashMap<String, String>> indexInfo
       = new HashMap<String, HashMap<String, String>>();

    //========== END of Table information for the IGenDBTable interface ==========

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    /**
     * The sequence cache is the pair m_currentValue and m_lastAllocatedValue. m_currentValue is
     * the last number handed out, and m_lastAllocatedValue is the top of the current batch. Both
     * start at -1, so they are equal before the first call and getSequence goes straight to the
     * database.
     */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    /**
     * Equal values mean the batch is used up. getSequence is static synchronized, so its reads and
     * updates of this pair are serialized on the class object.
     */
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

    /**
     * Step between consecutive numbers in a batch. It is also used to derive the first number from
     * the database value and to derive the top of the batch, so all three places must agree.
     */
    static final int SEQUENCE_INCREMENT=1;

    ///////////////////////////////////////////////////////////////////////////
    //
    // getTableName
    //
    //    retrieves the string containing the name of this table
    //
    ///////////////////////////////////////////////////////////////////////////
    public String getTableName() {
       return "tque_msd_message_definition";
    }


    //-----------------------------------------------------------------------
    // getColumns
    //
    //      Returns an arraylist of column information
    //-----------------------------------------------------------------------
    public ArrayList getColumns()
    {
        return tableColumns;
    }

    //-----------------------------------------------------------------------
    // getColumnLength
    //
    //      Returns the length for a given column.
    //-----------------------------------------------------------------------
    private static int getColumnLength(String multiRowColName)
    {
       // Keys are the short lower-case names registered in the static block ("type_id", "cmp_id",
       // "message_type"), not the msd_ column names. An unknown name gives null, and the
       // intValue() call then throws NullPointerException. Only message_type has a plain number as
       // LENGTH ("256"). The numeric columns hold "9, 0", which parseInt rejects with
       // NumberFormatException.
       int colIndex;
       HashMap<String, String> tableColumnInfo ;

       // first get the column number
       colIndex = columnNameToIndex.get(multiRowColName).intValue();
       // next, get the column information from the table columns arraylist
       tableColumnInfo = tableColumns.get(colIndex);
       // now, convert the length stored in the map to an int
       return Integer.parseInt (tableColumnInfo.get("LENGTH"));
    }


    //-----------------------------------------------------------------------
    // getIndexes
    //
    //      Returns a map of the indexes on this table.  The contents of this
    //      map are documented with the list of columns at the top of this file.
    //-----------------------------------------------------------------------
    public HashMap getIndexes()
    {
        return indexes;
    }

    //-----------------------------------------------------------------------
    // getIndexList
    //
    //      Returns a list of the indexes on this table.
    //-----------------------------------------------------------------------
    public ArrayList getIndexList()
    {
        return indexList;
    }

    //-----------------------------------------------------------------------
    // getIndexType
    //
    //    Returns the type of an index.  This will be one of the following:
    //    "NON_UNIQUE_INDEX", "UNIQUE_INDEX", "PRIMARY_KEY", or "UNIQUE_KEY".
    //-----------------------------------------------------------------------
    public String getIndexType(String indexName)
    {
        // Keys are the upper-case index names such as "IQUE_MSD_0"; an unknown name returns null.
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("TYPE");
        } else return null;
    }

    //-----------------------------------------------------------------------
    // isIndexUnique
    //
    //    Returns true if the index is unique.  This will be the case if the
    //    index type is either "UNIQUE_INDEX" or "UNIQUE_KEY".
    //-----------------------------------------------------------------------
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        // A null type from an unknown index counts as not unique. Both indexes defined in the
        // static block are NON_UNIQUE_INDEX, so this returns false for every name on this table.
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    //-----------------------------------------------------------------------
    // getIndexColumns
    //
    //      Returns an ArrayList of the columns in an index.
    //-----------------------------------------------------------------------
    public ArrayList getIndexColumns(String indexName)
    {
        // Case-sensitive lookup on the upper-case index names; an unknown name returns null.
        return (ArrayList) getIndexes().get(indexName);
    }

    //-----------------------------------------------------------------------
    // getDropSql
    //
    //      Returns the SQL to drop the table.
    //-----------------------------------------------------------------------
    public String getDropSql()
    {
        // A null result means db_type matched neither oracle nor db2, because the static block
        // then stores no DROP_STMT or CREATE_STMT.
        if (null != tableInfo) {
            return tableInfo.get("DROP_STMT");
        } else return null;
    }

    //-----------------------------------------------------------------------
    // getCreateSql
    //
    //      Returns the SQL to create the table.
    //-----------------------------------------------------------------------
    public String getCreateSql()
    {
        if (null != tableInfo) {
            return tableInfo.get("CREATE_STMT");
        } else return null;
    }

    //-----------------------------------------------------------------------
    // getSynonymSql
    //
    //      Returns the SQL to create the synonym for the table.
    //-----------------------------------------------------------------------
    public String getSynonymSql()
    {
        // The synonym statement is stored for every db_type, so this returns the same text for
        // Oracle and DB2.
        if (null != tableInfo) {
            return tableInfo.get("SYNONYM_STMT");
        } else return null;
    }

    //-----------------------------------------------------------------------
    // getIndexDropSql
    //
    //      Returns the SQL to drop an index given its name.
    //-----------------------------------------------------------------------
    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("DROP_STMT");
        } else return null;
    }

    //-----------------------------------------------------------------------
    // getIndexCreateSql
    //
    //      Returns the SQL to create an index given its name.
    //-----------------------------------------------------------------------
    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("CREATE_STMT");
        } else return null;
    }


    // typed empty array used by process() so that the returned
    // array is a GenQueMsdMessageDefinition[].
    private Object[] _arrayTypeObj = GenQueMsdMessageDefinition.EMPTY_ARRAY;

    /**
     * One shared instance serves every query. process keeps its per-call state in locals, and the
     * only field it reads is the empty typed array.
     */
    private static GenQueMsdMessageDefinitionTable _inst =
              new GenQueMsdMessageDefinitionTable();

    public static IRsProcessor inst()
    { return _inst; }

    /**
     * Both flags are fixed when the class loads, so a later change to db_type is not seen. They
     * are declared above the static block, so they are set before it runs; if they were moved
     * below it, they would still be false there. If neither flag matches, the column TYPE entries
     * and the drop and create statements are left unset.
     */
    private static final boolean IS_DB2 =
    Configuration.getValue("db_type").equalsIgnoreCase("db2");
	private static final boolean IS_ORACLE =
	Configuration.getValue("db_type").equalsIgnoreCase("oracle");


    /////////////////////////////////////////////////////////////////////////
    // process (RsProcessor implementation)
    //
    //      Reads a multi-record result set and returns a java.lang.Object
    //      containing the results.
    //
    // Parameters:
    //      ResultSet   A Result set containing a multi-row recordset.
    //
    // Return Value:
    //       A GenQueMsdMessageDefinition[] containing the result of reading
    //       the multi-row result set.
    //
    ///////////////////////////////////////////////////////////////////////
    public Object process(ResultSet rs) throws AustinException,
                                                     SQLException
    {
        ArrayList results = new ArrayList();
        int       i = 0;
        GenQueMsdMessageDefinition rowValue = null;

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next())
        {
            i++;

            rowValue = processRecord(rs);
            if (rowValue != null) {
                results.add(rowValue);
            }
        }

        // Passing the zero-length GenQueMsdMessageDefinition array makes toArray allocate an array
        // of that runtime type. That is what lets execDynQuery and the get methods cast the result
        // to GenQueMsdMessageDefinition[]. An empty result set gives a zero-length array, never
        // null.
        Object res =  results.toArray(_arrayTypeObj);

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }



    public static GenQueMsdMessageDefinition processRecord(ResultSet rs)
                                       throws AustinException,
                                              SQLException
    {
      int intVal;
      String xmlVal;
        // Columns are read by position: 1 is type id, 2 is cmp id, 3 is message type. Every select
        // used with this processor must return them in that order. getInt returns 0 for SQL NULL,
        // so wasNull, checked right after the getInt of the same column, tells a stored 0 from a
        // NULL. NULL ints become -1 and a NULL message type becomes "".
        GenQueMsdMessageDefinition rowValue = new GenQueMsdMessageDefinition(
((intVal = rs.getInt(1)) == 0) ? (rs.wasNull() ? TYPE_ID_DEFAULT_VALUE : intVal) : intVal,
((intVal = rs.getInt(2)) == 0) ? (rs.wasNull() ? CMP_ID_DEFAULT_VALUE : intVal) : intVal,
((xmlVal = rs.getString(3)) == null)? MESSAGE_TYPE_DEFAULT_VALUE : xmlVal
);

        return rowValue;
    }



    /////////////////////////////////////////////////////////////////////////
    // execDynQuery (Dynamic query execution)
    //
    //      Executes a dynamic query and returns an array of
    //      GenQueMsdMessageDefinition objects.
    //
    //
    // Parameters:
    //      dbCtx       The IDBContext to use for the connections
    //
    //      query       The query string to use
    //
    //
    // Return Value:
    //       An array of results
    //
    // Usage Example:
    //
    //     GenQueMsdMessageDefinition[] vals =
    //       GenQueMsdMessageDefinitionTable.execDynQuery(dbCtx,
    //         " select COL0, ... COLN " +
    //        " from TABLENAME " +
    //        " where X = ? and Y = ? ");
    //
    ///////////////////////////////////////////////////////////////////////
    public static GenQueMsdMessageDefinition[] execDynQuery(IDBContext dbCtx,
                                              String query)
                            throws AustinException
    {
      // The query string is passed as is; no parameters are bound here.
      IQuery q = dbCtx.newQuery(query);

      return (GenQueMsdMessageDefinition[])q.execute(inst());
    }


    ///////////////////////////////////////////////////////////////////////////
    //  insert
    //
    //      Inserts this object into the database, using a new sequence
    //      value as the type id.
    //
    //
    // Parameters:
    //      dbCtx  IDBContext to use for the connections
    //
    // Return Value:
    //       The number of rows affected
    ///////////////////////////////////////////////////////////////////////////
    public static int insert(IDBContext dbCtx,
                             GenQueMsdMessageDefinition argVal)
                throws AustinException
    {
        AustinContext context = AustinContext.getCurrentContext();
        int[] aiParams;
        String[] asParams;
        Object[] aoParams;
        int resUpd = 0;

        String error = context.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
        	new Object[] {"GenQueMsdMessageDefinition"}).toString();
        GenQueMsdMessageDefinition value = argVal;
        // getSequence is called before the insert is sent, so a failing insert still consumes a
        // number. The type id already in argVal is ignored, and the new one is not written back to
        // it, so the caller cannot read the assigned id from the object. Positions follow the
        // column order: type id, then cmp id.
        aiParams    = new int[] {
            getSequence(dbCtx),
            value.getCmpId()
        };
        asParams    = new String[] {
            value.getMessageType()
        };
        aoParams    = null;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MSD_MESSAGE_DEFINITION_INSERT,
                                     aiParams, asParams,
                                     aoParams, error);
        // Zero affected rows is treated as failure and thrown with the localized insert-failed
        // message.
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    ///////////////////////////////////////////////////////////////////////////
    //  insert
    //
    //      Inserts this object into the database.
    //
    //
    // Parameters:
    //      dbCtx  IDBContext to use for the connections
    //      argVal Hash Map containing individual value for objects
    //      The Map contains mapping between object key and value and is defined as:
    //
    //       Key        Value
    //       ------    ---------
    //       "typeId"         (int)
    //       "cmpId"         (int)
    //       "messageType"         (String)
    //
    //       "typeId" is always replaced by a new sequence value.  A missing
    //       int attribute is set to -1, a missing String attribute to null.
    // Return Value:
    //       The number of rows affected
    ///////////////////////////////////////////////////////////////////////////
    
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)
                throws AustinException
    {
        AustinContext context = AustinContext.getCurrentContext();
        int[] aiParams;
        String[] asParams;
        Object[] aoParams;
        int resUpd = 0;

	    String error = context.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
        	new Object[] {"GenQueMsdMessageDefinition"}).toString();
        // value and argVal are the same map. The new type id put below is therefore what aiParams
        // reads, and it also stays in the caller's map to be read back. A value of the wrong type
        // under "cmpId" or "messageType" fails with ClassCastException.
        HashMap<String, Object> value = argVal;
        
        // get a sequence value we will use for this object
        argVal.put("typeId", new Integer(getSequence(dbCtx)));

        aiParams    = new int[] {
			(value.get("typeId") == null ? -1 : ((Integer)value.get("typeId")).intValue()),
			(value.get("cmpId") == null ? -1 : ((Integer)value.get("cmpId")).intValue())
		
	};
	
        asParams    = new String[] {
			(String)value.get("messageType")
		};
        aoParams    = null;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MSD_MESSAGE_DEFINITION_INSERT,
                                     aiParams, asParams,
                                     aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }
    
    ///////////////////////////////////////////////////////////////////////////
    //  insertAll
    //
    //      Inserts this object into the database.
    //
    //
    // Parameters:
    //      dbCtx  IDBContext to use for the connections
    //
    // Return Value:
    //       The number of rows affected
    ///////////////////////////////////////////////////////////////////////////
    public static int insertAll(IDBContext dbCtx,
                                GenQueMsdMessageDefinition argVal)
                throws AustinException
    {
        AustinContext context = AustinContext.getCurrentContext();
        int[] aiParams;
        String[] asParams;
        Object[] aoParams;
        int resUpd = 0;
        GenQueMsdMessageDefinition value;
        String error = context.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
        	new Object[] {"GenQueMsdMessageDefinition"}).toString();

        value = argVal;
        // The type id is taken from argVal as is and is not reserved from the sequence cache, so
        // getSequence may later hand out the same number.
        aiParams    = new int[] {
	        value.getTypeId(),
	        value.getCmpId()
	    };
	    asParams    = new String[] {
	        value.getMessageType()
	    };
	    aoParams = null;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MSD_MESSAGE_DEFINITION_INSERTALL,
                                     aiParams, asParams,
                                     aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    }

    ///////////////////////////////////////////////////////////////////////////
    // getSequence
    //
    //      gets the sequence number to use to create the next object
    //
    //
    // Parameters:
    //      dbCtx       Context to use
    //
    //
    // Return Value:
    //       The next sequence value.
    //
    ///////////////////////////////////////////////////////////////////////////
    public synchronized static int getSequence(IDBContext dbCtx)
    {
        // numbers are handed out from a locally cached batch; a new batch
        // is fetched from the database once the current one is used up.

        if (m_currentValue==m_lastAllocatedValue)
         return getNextBatchFromDB(dbCtx);
        else
        {
          // local batch has leftover, return next number in batch
          m_currentValue+=SEQUENCE_INCREMENT;
          return m_currentValue;
        }
    }


    /**
     * Only getSequence calls this, so it runs with the class lock held. It overwrites both cache
     * values.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx)
    {
    AustinContext context  = AustinContext.getCurrentContext();
    String        error    = context.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
    IQuery        q;

        try {  //Get the current sequence value
            // The sequence query takes no int or string parameters.
            q = dbCtx.newQuery(QueryXML.GEN_QUE_MSD_MESSAGE_DEFINITION_GETSEQUENCE, (int[])null, (String[])null);
            q.setErrMsg(error);

            // Int1DProcessor returns an int[] which should hold just one
            // value: the last sequence value already allocated
            int[] res = (int[])q.execute(Int1DProcessor.inst());
            // No row, or more than one row, is an error. This exception, like any other, is caught
            // below and rewrapped.
            if (res.length != 1) {
                throw new AustinException(error);
            }
            int previousLastAllocatedValue = res[0];
            // Example: the database reports 100 and the batch size is 20. This call returns 101,
            // m_lastAllocatedValue becomes 101 + 19 = 120, and the next 19 calls return 102 to 120
            // without a query. With a batch size of 1 the two values are equal at once, so every
            // call reads the database.
            m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
            m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize()-1) * SEQUENCE_INCREMENT;
            return m_currentValue;
        }
        catch (Exception ae) {
            // Any failure, including the row-count check above, ends up here. If it happens before
            // the cache values are set, the old values are kept and the next call tries the
            // database again.
            throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //  insertAll
    //
    //      Inserts this object into the database.
    //
    //
    // Parameters:
    //      dbCtx  IDBContext to use for the connections
    //      argVal Map containing individual value for objects
    //      The Map contains mapping between object key and value and is defined as:
    //
    //       Key        Value
    //       ------    ---------
    //       "typeId"         (int)
    //       "cmpId"         (int)
    //       "messageType"         (String)
    //
    //       A missing int attribute is set to -1, a missing String
    //       attribute to null.
    // Return Value:
    //       The number of rows affected
    ///////////////////////////////////////////////////////////////////////////
    public static int insertAll(IDBContext dbCtx,
                                Map<String, Object> argVal)
                throws AustinException
    {
        AustinContext context = AustinContext.getCurrentContext();
        int[] aiParams;
        String[] asParams;
        Object[] aoParams;
        int resUpd = 0;
        Map<String, Object> value;

        String error = context.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
        	new Object[] {"Core Attributes "}).toString();
        value = argVal;
        
        // Missing "typeId" or "cmpId" keys become -1. Unlike insert, no sequence number is drawn,
        // so the caller's typeId goes in unchanged.
        aiParams    = new int[] {
			(value.get("typeId") == null ? -1 : ((Integer)value.get("typeId")).intValue()),
			(value.get("cmpId") == null ? -1 : ((Integer)value.get("cmpId")).intValue())
		
	};
	
        asParams    = new String[] {
			(String)value.get("messageType")
		};
        aoParams    = null;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MSD_MESSAGE_DEFINITION_INSERTALL,
                                     aiParams, asParams,
                                     aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    }


    ///////////////////////////////////////////////////////////////////////////
    //  getByMessageType
    //
    //      Retrieves the GenQueMsdMessageDefinition with the given company id
    //      and message type from the persistent store.
    //
    //
    // Return Value:
    //      The matching GenQueMsdMessageDefinition, or null if there is none
    //
    ///////////////////////////////////////////////////////////////////////////
    public static GenQueMsdMessageDefinition getByMessageType(IDBContext dbCtx, int cmpId, String messageType)
        throws AustinException
    {
        int[] aiParams;
        String[] asParams;
        Object[] aoParams;
        String error;
        IQuery q;
        GenQueMsdMessageDefinition[] res;

        aiParams    = new int[] {
        	cmpId
		};
        
        asParams    = new String[] {
			messageType
		};
        
        aoParams    = null;
        error = "Failed to execute 'getByMessageType' on 'GenQueMsdMessageDefinition'.";

        q = dbCtx.newQuery(QueryXML.GEN_QUE_MSD_MESSAGE_DEFINITION_GETBYMESSAGETYPE, aiParams, asParams, aoParams);
        q.setErrMsg(error);

        res = (GenQueMsdMessageDefinition[])(q.execute(GenQueMsdMessageDefinitionTable.inst()));
        // Neither index on this table is unique, so a duplicate pair can exist in the table. More
        // than one matching row is thrown as an error, and no match returns null.
        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenQueMsdMessageDefinition."
                                      + "getByMessageType(...).");
        }
        if (res.length == 1) {
            return res[0];
        }
        else {
            return null;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //  getById
    //
    //      Retrieves the GenQueMsdMessageDefinition with the given company id
    //      and type id from the persistent store.
    //
    //
    // Return Value:
    //      The matching GenQueMsdMessageDefinition, or null if there is none
    //
    ///////////////////////////////////////////////////////////////////////////
    public static GenQueMsdMessageDefinition getById(IDBContext dbCtx, int cmpId, int typeId)
        throws AustinException
    {
        int[] aiParams;
        String[] asParams;
        Object[] aoParams;
        String error;
        IQuery q;
        GenQueMsdMessageDefinition[] res;

        aiParams    = new int[] {
			cmpId, typeId
		};
		asParams    = null;
        aoParams    = null;
        error = "Failed to execute 'getById' on 'GenQueMsdMessageDefinition'.";

        q = dbCtx.newQuery(QueryXML.GEN_QUE_MSD_MESSAGE_DEFINITION_GETBYID, aiParams, asParams, aoParams);
        q.setErrMsg(error);

        res = (GenQueMsdMessageDefinition[])(q.execute(GenQueMsdMessageDefinitionTable.inst()));
        // Same rule for cmp id and type id: two or more rows throw, and none returns null.
        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenQueMsdMessageDefinition."
                                      + "getById(...).");
        }
        if (res.length == 1) {
            return res[0];
        }
        else {
            return null;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //  delById
    //
    //      Deletes the GenQueMsdMessageDefinition with the given company id
    //      and type id from the persistent store.
    //
    //
    // Return Value:
    //      The number of rows affected
    //
    ///////////////////////////////////////////////////////////////////////////
    public static int delById(IDBContext dbCtx, int cmpId, int typeId)
        throws AustinException
    {
        int[] aiParams;
        String[] asParams;
        Object[] aoParams;
        String error;
        int resUpd;

        aiParams    = new int[] {
			cmpId, typeId
		};
		asParams    = null;
        aoParams    = null;
        error = "Failed to execute 'delById' on 'GenQueMsdMessageDefinition'.";

        // Unlike the inserts, zero affected rows is not an error; the count is returned as is.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MSD_MESSAGE_DEFINITION_DELBYID, aiParams, asParams, aoParams, error);

        return resUpd;
    }


   /**
    * These are substituted by processRecord when a column is SQL NULL. They are public and not
    * final, so changing them changes what every later read returns.
    */
   public static int TYPE_ID_DEFAULT_VALUE = -1;
   public static int CMP_ID_DEFAULT_VALUE = -1;
   public static String MESSAGE_TYPE_DEFAULT_VALUE = "";


  /////////////////////////////////////////////////////////////////////////
  // This static block puts information about the table into maps and
  // other structures that describe the database representation of
  // this table.
  /////////////////////////////////////////////////////////////////////////
  static
  {

    int column = 0;
    ArrayList<String> indexColumns;
    HashMap<String, String> indexStructure;

    //---------------------- The columns on this table ---------------
    // The columns that are part of this table are put into this ArrayList.  For
    // each column, there is a map with the following:
    //    NAME - the database name of the column
    //    TYPE - the sql data type of the column
    //    LENGTH - the length of the column

    //TYPE_ID
    HashMap<String, String> info = new HashMap<String, String>();
    info.put("NAME", "msd_type_id");
    // With a db_type other than oracle or db2, no TYPE entry is stored for this column; the same
    // holds for the two columns below.
    if (IS_ORACLE)
                info.put("TYPE", "number");
    else if (IS_DB2)
                info.put("TYPE", "integer");

    // This is the Oracle precision and scale. The DB2 create statement declares a plain integer,
    // so this value describes only the Oracle column.
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    // The key is the short lower-case name. column++ gives positions 0, 1, 2 in the order added,
    // which must stay in step with tableColumns and with the result set positions read by
    // processRecord.
    columnNameToIndex.put("type_id", new Integer (column++));

    //CMP_ID
    info = new HashMap<String, String>();
    info.put("NAME", "msd_cmp_id");
    if (IS_ORACLE)
                    info.put("TYPE", "number");
    else if (IS_DB2)
                    info.put("TYPE", "integer");

    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("cmp_id", new Integer (column++));

    //MESSAGE_TYPE
    info = new HashMap<String, String>();
    info.put("NAME", "msd_message_type");
    if (IS_ORACLE)
                    info.put("TYPE", "varchar2");
    else if (IS_DB2)
                    info.put("TYPE", "varchar");

    info.put("LENGTH", "256");
    tableColumns.add(info);
    columnNameToIndex.put("message_type", new Integer (column++));

    //---------------------- Table information for the IGenDBTable interface ---------------

    // The drop and create statements.
    if (IS_ORACLE)
    {
       // Only the Oracle drop cascades constraints.
       tableInfo.put("DROP_STMT", "\n drop table tque_msd_message_definition cascade constraints;");
       // {0} is kept in the text of both create statements and is not filled in here.
       tableInfo.put("CREATE_STMT", "\n create table tque_msd_message_definition\n ( \n     msd_type_id                   number(9, 0),\n     msd_cmp_id                    number(9, 0),\n     msd_message_type              varchar2(256)\n ) {0} ;\n \n ");
    }
    else if (IS_DB2)
    {
	   tableInfo.put("DROP_STMT", "\n drop table tque_msd_message_definition;");
	   tableInfo.put("CREATE_STMT", "\n create table tque_msd_message_definition\n ( \n     msd_type_id                   integer,\n     msd_cmp_id                    integer,\n     msd_message_type              varchar(256)\n ) {0} ;\n \n ");

    }

    // The create synonym statement.
    tableInfo.put("SYNONYM_STMT", "\n drop synonym msd;\n create synonym msd for tque_msd_message_definition;\n \n ");

    //-------------------- The indexes on this table -----------------

    // IQUE_MSD_0
    // create an arraylist containing columns for this index, order matters!
    indexColumns = new ArrayList<String>();
    indexStructure = new HashMap<String, String>();

    // Index column names are upper case, while tableColumns holds lower-case names. The order here
    // is the index key order.
    indexColumns.add("MSD_TYPE_ID");
    indexColumns.add("MSD_CMP_ID");
    indexColumns.add("MSD_MESSAGE_TYPE");
    // add it to the index list
    indexes.put("IQUE_MSD_0", indexColumns);
    // also update the list of index names that are on this table
    indexList.add("IQUE_MSD_0");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");   // type is one of NON_UNIQUE_INDEX, UNIQUE_INDEX, PRIMARY_KEY, UNIQUE_KEY

    indexStructure.put("DROP_STMT", "drop index ique_msd_0;");
    indexStructure.put("CREATE_STMT",
                       "create index ique_msd_0 on tque_msd_message_definition (\n"
                       + "         msd_type_id,\n"
                       + "         msd_cmp_id,\n"
                       + "         msd_message_type\n )\n" + " {0};");

    // put the whole indexstructure into the map of index structures,
    // keyed by the name of the index
    indexInfo.put("IQUE_MSD_0", indexStructure);


    // IQUE_MSD_1
    // create an arraylist containing columns for this index, order matters!
    indexColumns = new ArrayList<String>();
    indexStructure = new HashMap<String, String>();

    // These are the same three columns as IQUE_MSD_0 in reverse order, so message type leads this
    // index.
    indexColumns.add("MSD_MESSAGE_TYPE");
    indexColumns.add("MSD_CMP_ID");
    indexColumns.add("MSD_TYPE_ID");

    // add it to the index list
    indexes.put("IQUE_MSD_1", indexColumns);
    // also update the list of index names that are on this table
    indexList.add("IQUE_MSD_1");

    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");   // type is one of NON_UNIQUE_INDEX, UNIQUE_INDEX, PRIMARY_KEY, UNIQUE_KEY

    indexStructure.put("DROP_STMT", "drop index ique_msd_1;");
    indexStructure.put("CREATE_STMT",
                           "create index ique_msd_1 on tque_msd_message_definition (\n"
                           + "         msd_message_type,\n"
                           + "         msd_cmp_id,\n"
                           + "         msd_type_id\n )\n" + " {0};");

    // put the whole indexstructure into the map of index structures,
    // keyed by the name of the index
    indexInfo.put("IQUE_MSD_1", indexStructure);

  }

} //end class
