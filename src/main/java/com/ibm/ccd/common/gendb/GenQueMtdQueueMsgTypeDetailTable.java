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
 * QueueMessageTypeDetail table processing class.
 */
public class GenQueMtdQueueMsgTypeDetailTable implements IRsProcessor, IGenDBTable {

///////////////////////////////////////////////////////////////////////////////
///// static variables and methods
///////////////////////////////////////////////////////////////////////////////

    /** Logger instance */
    public static Logger logger = Logger.getLogger
            ( GenQueMtdQueueMsgTypeDetailTable.class.getName() );

    // index related vars
    public static HashMap<String, ArrayList<String>>            indexes;
    public static ArrayList<String>                             indexList;
    public static ArrayList<HashMap<String, String>>            tableColumns;
    public static HashMap<String, Integer>                      columnNameToIndex;
    public static HashMap<String, String>                       tableInfo;
    public static HashMap<String, HashMap<String, String>>      indexInfo;

    public String getTableName() {

        return "tque_mtd_queue_msg_type_detail";
    }

    public ArrayList getColumns() {
        return tableColumns;
    }

    private static int getColumnLength( String multiRowColName ) {

        // Keys are the short names ("type_id", "cmp_id", "attr_name", "value"), not the "mtd_"
        // column names. An unknown name gives null and fails on unboxing. Only attr_name and value
        // have a LENGTH that parseInt accepts; "9, 0" throws NumberFormatException.
        int colIndex = columnNameToIndex.get( multiRowColName ).intValue();
        HashMap colInfo = ( HashMap) tableColumns.get( colIndex );

        return Integer.parseInt( (String) colInfo.get( "LENGTH" ) );

    }

    public HashMap getIndexes() {
        return indexes;
    }

    public ArrayList getIndexList() {
        return indexList;
    }

    public String getIndexType( String i_indexName ) {

        // An unregistered index name yields null rather than an error.
        HashMap detailHash = ( HashMap ) indexInfo.get( i_indexName );
        String retVal = null;

        if ( null != detailHash ) {

            retVal = (String) detailHash.get( "TYPE" );
        }

        return retVal;
    }

    public boolean isIndexUnique( String i_indexName ) {

        boolean ret = false;
        String iType = getIndexType( i_indexName );

        // Only these two type strings count as unique. IQUE_MTD_0 is registered as
        // NON_UNIQUE_INDEX, so it reports false.
        if ( ( "UNIQUE_INDEX".equals( iType ) ) || ( "UNIQUE_KEY".equals( iType ) ) ) {

            ret = true;
        }

        return ret;
    }

    public ArrayList getIndexColumns( String i_indexName ) {

        // Returns the shared static list itself, so any change a caller makes alters the registry
        // for everyone.
        return ( ArrayList ) getIndexes().get( i_indexName );
    }

    public String getDropSql() {

        // When db_type is neither oracle nor db2, no DROP_STMT or CREATE_STMT is stored and this
        // returns null. SYNONYM_STMT is stored for every db_type.
        if ( null != tableInfo ) {

            return tableInfo.get( "DROP_STMT" );
        }

        return null;
    }

    public String getCreateSql() {

        if ( null != tableInfo ) {

            return tableInfo.get( "CREATE_STMT" );
        }

        return null;
    }

    public String getSynonymSql() {

        if ( null != tableInfo ) {

            return tableInfo.get( "SYNONYM_STMT" );
        }

        return null;
    }

    public String getIndexDropSql( String i_indexName ) {

        HashMap detailHash = ( HashMap ) indexInfo.get ( i_indexName );
        String retVal = null;

        if ( null != detailHash ) {

            retVal = ( String ) detailHash.get ( "DROP_STMT" );
        }

        return retVal;
    }

    public String getIndexCreateSql( String i_indexName ) {

        HashMap detailHash = ( HashMap ) indexInfo.get ( i_indexName );
        String retVal = null;

        if ( null != detailHash ) {

            retVal = ( String ) detailHash.get ( "CREATE_STMT" );
        }

        return retVal;
    }
// MEMBER data

    /**
     *  Typed empty array used to build the result array.
     */
    private Object[]                                        _arrayTypeObj = GenQueMtdQueueMsgTypeDetail.EMPTY_ARRAY;

/// SINGLETON

    // local instance
    private static GenQueMtdQueueMsgTypeDetailTable         _inst = new GenQueMtdQueueMsgTypeDetailTable();

    /**
     *  Get a reference to the singleton instance of this class.
     * 
     *  @return The singleton instance.
     */
    static public IRsProcessor inst( ) {

        return _inst;
    }

// PUBLIC METHODS

    /**
     * This method will be executed once per query execution.
     *  @param rs The main result set.
     *  @return The object array that contains the selected objects.
     *  @throws AustinException When Austin oriented error occurs.
     *  @throws SQLException When DB oriented error occurs.
     */
    public Object process ( ResultSet rs ) throws AustinException, SQLException {

        // If rs.next() or processRecord throws, the matching endIteration call below is skipped.
        ArrayList results = new ArrayList(  );
        int i = 0;
        Object o;

        // gather application specific performance information
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        // let's iterate the result set
        while ( rs.next() )  {

            i++;
            // process next row
            o = processRecord( rs );
            // is it good record?
            if (o != null)
                results.add(o);
        }

        // Passing a zero-length typed array makes toArray return a GenQueMtdQueueMsgTypeDetail[].
        // This is what lets execDynQuery and getById cast the Object result. No rows gives a
        // zero-length array, not null.
        Object res = results.toArray(_arrayTypeObj);

        // gather application specific performance information
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return res;
    }

    /**
     * This method returns a newly cooked bean - ready to be used.
     *  @param rs The iterator used to construct cooked objects.
     *  @return The new bean.
     *  @throws AustinException When Austin oriented error occurs.
     *  @throws SQLException When DB oriented error occurs.
     */
    public static GenQueMtdQueueMsgTypeDetail processRecord( ResultSet rs ) throws AustinException, SQLException {

        // Columns are read by position. The select list must return type_id, cmp_id, attr_name,
        // value in that order. getInt gives 0 for SQL NULL, so wasNull tells a stored 0 from NULL.
        // For example, a NULL mtd_cmp_id becomes -1, while a stored 0 stays 0. NULL strings become
        // "".
        GenQueMtdQueueMsgTypeDetail rowValue;

        int intVal;
        String xmlVal;

        // now create values holder object
        rowValue = new GenQueMtdQueueMsgTypeDetail(
            (intVal = rs.getInt( 1 )) == 0 ? (rs.wasNull() ? TYPE_ID_DEFAULT_VALUE : intVal) : intVal,
            (intVal = rs.getInt( 2 )) == 0 ? (rs.wasNull() ? CMP_ID_DEFAULT_VALUE : intVal) : intVal,
            (xmlVal = rs.getString( 3 )) == null ? ATTR_NAME_DEFAULT_VALUE : xmlVal,
            (xmlVal = rs.getString( 4 )) == null ? VALUE_DEFAULT_VALUE : xmlVal
            );

        return rowValue;
    }
    /**
     * Used when calling a dynamic query.
     *  @param dbCtx dbcontext to execute within
     *  @param query the query passed to the db context.
     *  @return a GenQueMtdQueueMsgTypeDetail array with the result of the query call.
     *  @throws AustinException in the case of error execution...
     */
    public static GenQueMtdQueueMsgTypeDetail[] execDynQuery( IDBContext dbCtx, String query ) throws AustinException {

        // The cast only holds when the query's rows go through process; otherwise
        // ClassCastException.
        GenQueMtdQueueMsgTypeDetail[] res = (GenQueMtdQueueMsgTypeDetail[]) dbCtx.newQuery( query ).execute( inst() );
        return res;

    }

    /**
     * INSERT - Issue an insert statement against a single bean.
     *  @param dbCtx dbcontext to execute within
     *  @param argVal to use as the source of values.
     *  @return The update count for the statement.
     *  @throws AustinException if insert fails.
     */
   public static int insert( IDBContext dbCtx, GenQueMtdQueueMsgTypeDetail argVal ) throws AustinException {

        // my query and params and the query name for errors
        GenQueMtdQueueMsgTypeDetail value = argVal;
        // The message is looked up before the update and is also handed to executeUpdate.
        String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{ "GenQueMtdQueueMsgTypeDetail" } ).toString();
        // Ints are passed as typeId then cmpId, and strings as attrName then value. The getById
        // and delete methods pass cmpId first.
        int[] aiParams = new int[]{ value.getTypeId(), value.getCmpId() };
        String[] asParams = new String[]{ value.getAttrName(), value.getValue() };
        Object[] aoParams = null;

        // execute query
        int resUpd = 0;

        // An update count of 0 is turned into an AustinException with the same message.
        resUpd = dbCtx.executeUpdate( QueryXML.GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_INSERT, aiParams, asParams, aoParams, error );

        // throw an exception if no value was inserted
        if ( resUpd == 0 ) {

            throw new AustinException ( error );
        }

        return resUpd;
    }

    /**
     * INSERT - Issue an insert statement against a single bean.
     *  @param dbCtx dbcontext to execute within
     *  @param argVal to use as the source of values; missing ids default to -1.
     *  @return The update count for the statement.
     *  @throws AustinException if insert fails.
     */
   public static int insert( IDBContext dbCtx, HashMap<String,java.lang.Object> argVal ) throws AustinException {

        // my query and params and the query name for errors
        HashMap<String,java.lang.Object> value = argVal;
        String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{ "GenQueMtdQueueMsgTypeDetail" } ).toString();
        // A missing or null typeId or cmpId becomes -1. A value that is not an Integer throws
        // ClassCastException.
        int[] aiParams = new int[]{ value.get( "typeId" ) == null ? -1 : ( (Integer) value.get( "typeId" ) ).intValue(), value.get( "cmpId" ) == null ? -1 : ( (Integer) value.get( "cmpId" ) ).intValue() };
        // Absent keys pass null, and unlike the bean path there is no "" substitution or length
        // check here.
        String[] asParams = new String[]{ (String) value.get( "attrName" ), (String) value.get( "value" ) };
        Object[] aoParams = null;

        // execute query
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate( QueryXML.GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_INSERT, aiParams, asParams, aoParams, error );

        // throw an exception if no value was inserted
        if ( resUpd == 0 ) {

            throw new AustinException ( error );
        }

        return resUpd;
    }

    // The By methods below select or delete the matching rows according to
    // the query defined with the specified name.

    /**
     * Select all matching rows by key cmpId, typeId.
     *  @param dbCtx DB context to be child from.
     *  @param cmpId Key value.
     *  @param typeId Key value.
     *  @return The Austin standard set of beans.
     */
    public static GenQueMtdQueueMsgTypeDetail[] getById( IDBContext dbCtx, int cmpId, int typeId )
            throws AustinException {

        // my query and params and the query name for errors
        int[] aiParams = new int[]{ cmpId, typeId };
        // The id order here is cmpId, typeId, the reverse of insert.
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getById' on 'GenQueMtdQueueMsgTypeDetail'.";

        // execute query
        IQuery q = dbCtx.newQuery( QueryXML.GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_GETBYID, aiParams, asParams, aoParams );
        q.setErrMsg(error);
        GenQueMtdQueueMsgTypeDetail[] res = ( GenQueMtdQueueMsgTypeDetail[] ) q.execute( inst() );

        return res;
    }

    /**
     * Select the matching row by key cmpId, typeId, attrName.
     *  @param dbCtx DB context to be child from.
     *  @param cmpId Key value.
     *  @param typeId Key value.
     *  @param attrName Key value.
     *  @return A single bean or null.
     */
    public static GenQueMtdQueueMsgTypeDetail getByIdAttrName( IDBContext dbCtx, int cmpId, int typeId, String attrName )
            throws AustinException {

        // my query and params and the query name for errors
        int[] aiParams = new int[]{ cmpId, typeId };
        String[] asParams = new String[]{ attrName };
        Object[] aoParams = null;
        String error = "Failed to execute 'getByIdAttrName' on 'GenQueMtdQueueMsgTypeDetail'.";

        // execute query
        IQuery q = dbCtx.newQuery( QueryXML.GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_GETBYIDATTRNAME, aiParams, asParams, aoParams );
        q.setErrMsg(error);
        GenQueMtdQueueMsgTypeDetail[] res = ( GenQueMtdQueueMsgTypeDetail[] ) q.execute( inst() );

        // Process result if needed
        if (res.length > 1)
        {
            // More than one row is an error. Nothing in this table's definition enforces that
            // uniqueness, because its only index is non-unique.
            throw new AustinException( "Too many values returned by GenQueMtdQueueMsgTypeDetail.getByIdAttrName(...)." );
        }
        else if (res.length == 1)
        {
            return res[0];
        }

        // No matching row gives null, not an exception.
        return null;
   }

    /**
     * Delete all matching rows by key cmpId, typeId.
     *  @param dbCtx DB context to be child from.
     *  @param cmpId Key value.
     *  @param typeId Key value.
     *  @return The update count.
     */
    public static int delById( IDBContext dbCtx, int cmpId, int typeId )
            throws AustinException {

        // my query and params and the query name for errors
        int[] aiParams = new int[]{ cmpId, typeId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delById' on 'GenQueMtdQueueMsgTypeDetail'.";

        // execute query
        int resUpd = dbCtx.executeUpdate( QueryXML.GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_DELBYID, aiParams, asParams, aoParams, error );

        // A count of 0 is returned as is. Deleting nothing is not treated as a failure, unlike
        // insert.
        return resUpd;
   }

    /**
     * Delete all matching rows by key cmpId, typeId, attrName.
     *  @param dbCtx DB context to be child from.
     *  @param cmpId Key value.
     *  @param typeId Key value.
     *  @param attrName Key value.
     *  @return The update count.
     */
    public static int delByIdAttrName( IDBContext dbCtx, int cmpId, int typeId, String attrName )
            throws AustinException {

        // my query and params and the query name for errors
        int[] aiParams = new int[]{ cmpId, typeId };
        String[] asParams = new String[]{ attrName };
        Object[] aoParams = null;
        String error = "Failed to execute 'delByIdAttrName' on 'GenQueMtdQueueMsgTypeDetail'.";

        // execute query
        int resUpd = dbCtx.executeUpdate( QueryXML.GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_DELBYIDATTRNAME, aiParams, asParams, aoParams, error );

        return resUpd;
   }

    /** Marker for an unset cached sequence value */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = -1;

    /** The increment number of SEQUENCE. */
    static final int SEQUENCE_INCREMENT = 1;

    /** Switch for using DB2 type dialect */
    private static final boolean IS_DB2 = Configuration.getValue( "db_type" ).equalsIgnoreCase( "db2" );
    /** Switch for using Oracle type dialect */
    private static final boolean IS_ORACLE = Configuration.getValue( "db_type" ).equalsIgnoreCase( "oracle" );
/// DEFAULTS

    /** Default value constant  */
    public static int TYPE_ID_DEFAULT_VALUE = -1;
    /** Default value constant  */
    public static int CMP_ID_DEFAULT_VALUE = -1;
    /** Default value constant  */
    public static String ATTR_NAME_DEFAULT_VALUE = "";
    /** Default value constant  */
    public static String VALUE_DEFAULT_VALUE = "";

    static {

        // This block must stay below IS_ORACLE and IS_DB2. Static initializers run in textual
        // order, and before that the flags would still be false.
        indexes         =  new HashMap();
        indexList       =  new ArrayList();
        tableColumns    =  new ArrayList();
        columnNameToIndex = new HashMap();
        tableInfo       =  new HashMap();
        indexInfo       =  new HashMap();

        // Each column's position in tableColumns equals the value stored under its short name. For
        // example, "attr_name" maps to 2, and tableColumns.get(2) holds mtd_attr_name.
        int column = 0;
        HashMap <String, String> info = new HashMap<String, String>();
        info.put( "NAME", "mtd_type_id" );
        // For any other db_type, no TYPE entry is stored for this column.
        if ( IS_ORACLE ) {

            info.put( "TYPE", "number" );
        } else if ( IS_DB2 ) {

            info.put( "TYPE", "integer" );
        }
        // Holds precision and scale, not a single number, so getColumnLength cannot parse it.
        info.put( "LENGTH", "9, 0" );
        tableColumns.add( info );
        columnNameToIndex.put( "type_id", column++ );
        info = new HashMap<String, String>();
        info.put( "NAME", "mtd_cmp_id" );
        if ( IS_ORACLE ) {

            info.put( "TYPE", "number" );
        } else if ( IS_DB2 ) {

            info.put( "TYPE", "integer" );
        }
        info.put( "LENGTH", "9, 0" );
        tableColumns.add( info );
        columnNameToIndex.put( "cmp_id", column++ );
        info = new HashMap<String, String>();
        info.put( "NAME", "mtd_attr_name" );
        if ( IS_ORACLE ) {

            info.put( "TYPE", "varchar2" );
        } else if ( IS_DB2 ) {

            info.put( "TYPE", "varchar" );
        }
        info.put( "LENGTH", "256" );
        tableColumns.add( info );
        columnNameToIndex.put( "attr_name", column++ );
        info = new HashMap<String, String>();
        info.put( "NAME", "mtd_value" );
        if ( IS_ORACLE ) {

            info.put( "TYPE", "varchar2" );
        } else if ( IS_DB2 ) {

            info.put( "TYPE", "varchar" );
        }
        info.put( "LENGTH", "3000" );
        tableColumns.add( info );
        columnNameToIndex.put( "value", column++ );
        if ( IS_ORACLE ) {

        tableInfo.put( "DROP_STMT", "\n drop table tque_mtd_queue_msg_type_detail cascade constraints;" );
        tableInfo.put( "CREATE_STMT", "\n create table tque_mtd_queue_msg_type_detail\n ( \n" +

                    "     mtd_type_id                   number(9, 0),\n" +
                    "     mtd_cmp_id                    number(9, 0),\n" +
                    "     mtd_attr_name                 varchar2(256),\n" +
                    "     mtd_value                     varchar2(3000)\n" +
                    " ) {0} ;\n \n " );

        } else if ( IS_DB2 ) {

        tableInfo.put( "DROP_STMT", "\n drop table tque_mtd_queue_msg_type_detail;" );
        tableInfo.put( "CREATE_STMT", "\n create table tque_mtd_queue_msg_type_detail\n ( \n" +

                    "     mtd_type_id                   integer,\n" +
                    "     mtd_cmp_id                    integer,\n" +
                    "     mtd_attr_name                 varchar(256),\n" +
                    "     mtd_value                     varchar(3000)\n" +
                    " ) {0} ;\n \n " );

        }
        // Same text for every dialect. It drops the synonym before creating it.
        tableInfo.put( "SYNONYM_STMT", "\n drop synonym mtd;\n create synonym mtd for tque_mtd_queue_msg_type_detail;\n \n " );



// index #0 - IQUE_MTD_0
        ArrayList<String> indexColumns = new ArrayList<String>();
        HashMap<String,String> indexStructure = new HashMap();
        // Index column names are upper case, while the column NAME entries above are lower case.
        indexColumns.add("MTD_TYPE_ID");
        indexColumns.add("MTD_ATTR_NAME");
        indexes.put( "IQUE_MTD_0", indexColumns );
        indexList.add( "IQUE_MTD_0" );
        // Non-unique, so duplicate (type_id, attr_name) rows are allowed by this index.
        indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
        indexStructure.put( "DROP_STMT", "drop index ique_mtd_0;" );
        indexStructure.put( "CREATE_STMT", "create index ique_mtd_0 on tque_mtd_queue_msg_type_detail (\n         mtd_type_id,\n         mtd_attr_name\n )\n {0};" );
        indexInfo.put( "IQUE_MTD_0", indexStructure );
    }
}
