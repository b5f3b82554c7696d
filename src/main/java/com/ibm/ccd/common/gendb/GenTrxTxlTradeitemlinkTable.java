/*
 * Maps rows of the ttrx_txl_tradeitemlink table to GenTrxTxlTradeitemlink objects and back. Each
 * row holds a parent GTIN, a child GTIN and a response path for a company id and txd id. A static
 * initializer builds column metadata and DDL text for Oracle or DB2, chosen by the db_type
 * setting, and the IGenDBTable getters return that shared static data. Static insert, update,
 * delete and select methods bind parameters to named QueryXML statements through an IDBContext.
 * Selects pass the singleton from inst() as the IRsProcessor, whose process method walks the
 * ResultSet and builds one object per row through processRecord.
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

public class GenTrxTxlTradeitemlinkTable implements IRsProcessor, IGenDBTable
{
    public static Logger logger = Logger.getLogger(GenTrxTxlTradeitemlinkTable.class.getName());

    /**
     * Maps an index name to the ordered list of its column names; getIndexColumns reads it and
     * yields null for a name that is not a key.
     */
    public static HashMap< String , ArrayList< String > > indexes = new HashMap< String , ArrayList< String > >();

    public static ArrayList< String > indexList = new ArrayList< String >();

    /**
     * One map per column with NAME, TYPE and LENGTH keys, kept in table column order; a column's
     * position in this list is the value stored for it in columnNameToIndex.
     */
    public static ArrayList< HashMap< String , String > > tableColumns = new ArrayList< HashMap< String , String > >();

    /**
     * Keys are column names without the txl_ prefix; for example "txd_id" maps to 1 because it is
     * the second column added.
     */
    public static HashMap< String , Integer > columnNameToIndex = new HashMap< String , Integer >();

    /**
     * Holds the DROP_STMT, CREATE_STMT and SYNONYM_STMT text set by the static initializer; the
     * first two are stored only when db_type is oracle or db2.
     */
    public static HashMap< String , String > tableInfo = new HashMap< String , String >();

    /**
     * Maps an index name to a map with TYPE, DROP_STMT and CREATE_STMT entries, which the index
     * getters below read.
     */
    public static HashMap< String , HashMap< String , String > > indexInfo = new HashMap< String , HashMap< String , String > >();

    public String getTableName()
    {
        return "ttrx_txl_tradeitemlink";
    }

    public ArrayList getColumns()
    {
        return tableColumns;
    }

    /**
     * Works only for columns whose LENGTH is a plain integer such as "100", as with the GTIN and
     * path columns; the numeric columns store "9, 0" or "30, 0", which Integer.parseInt rejects,
     * and a name absent from columnNameToIndex fails on intValue with a NullPointerException.
     */
    private static int getColumnLength( String multiRowColName )
    {
        int colIndex = columnNameToIndex.get( multiRowColName ).intValue();

        HashMap< String , String > tableColumnInfo = tableColumns.get( colIndex );

        return Integer.parseInt( tableColumnInfo.get( "LENGTH" ) );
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
     * Returns null both for an unknown index and for one whose map has no TYPE entry.
     */
    public String getIndexType( String indexName )
    {
        HashMap indexStructure = ( HashMap ) indexInfo.get( indexName );

        if ( null != indexStructure )
            return ( String ) indexStructure.get( "TYPE" );
        else
            return null;
    }

    /**
     * Calling equals on the literals means a null type from an unknown index gives false rather
     * than an exception.
     */
    public boolean isIndexUnique( String indexName )
    {
        String type = getIndexType( indexName );

        return ( "UNIQUE_INDEX".equals( type ) || "UNIQUE_KEY".equals( type ) );
    }

    public ArrayList getIndexColumns( String indexName )
    {
        return ( ArrayList ) getIndexes().get( indexName );
    }

    /**
     * Returns null when db_type was neither oracle nor db2, because the static initializer then
     * stores no DROP_STMT; getCreateSql behaves the same way.
     */
    public String getDropSql()
    {
        if ( null != tableInfo )
            return tableInfo.get( "DROP_STMT" );
        else
            return null;
    }

    /**
     * The text is returned unformatted, so it still holds the {0} placeholder that follows the
     * column list.
     */
    public String getCreateSql()
    {
        if ( null != tableInfo )
            return tableInfo.get( "CREATE_STMT" );
        else
            return null;
    }

    /**
     * Unlike the drop and create text, the synonym text is stored for every db_type; it drops the
     * synonym txl and then recreates it.
     */
    public String getSynonymSql()
    {
        if ( null != tableInfo )
            return tableInfo.get( "SYNONYM_STMT" );
        else
            return null;
    }

    public String getIndexDropSql( String indexName )
    {
        HashMap indexStructure = ( HashMap ) indexInfo.get( indexName );

        if ( null != indexStructure )
            return ( String ) indexStructure.get( "DROP_STMT" );
        else
            return null;
    }

    public String getIndexCreateSql( String indexName )
    {
        HashMap indexStructure = ( HashMap ) indexInfo.get( indexName );

        if ( null != indexStructure )
            return ( String ) indexStructure.get( "CREATE_STMT" );
        else
            return null;
    }

    /**
     * process passes this array to toArray, which returns an array of the same runtime type, so
     * the casts to GenTrxTxlTradeitemlink[] in the query methods depend on it.
     */
    private Object[] _arrayTypeObj = GenTrxTxlTradeitemlink.EMPTY_ARRAY;

    /**
     * One shared processor serves every query, because process keeps its row list in locals and
     * only reads _arrayTypeObj.
     */
    private static GenTrxTxlTradeitemlinkTable _inst = new GenTrxTxlTradeitemlinkTable();

    public static IRsProcessor inst()
    {
        return _inst;
    }

    /**
     * Both flags are declared before the static block so they are already set when it runs, since
     * static initializers run in textual order.
     */
    private final static boolean IS_DB2 = Configuration.getValue( "db_type" ).equalsIgnoreCase( "db2" );

    private final static boolean IS_ORACLE = Configuration.getValue( "db_type" ).equalsIgnoreCase( "oracle" );

    /**
     * Builds each column entry in table order and registers the column's short name at the current
     * position before incrementing it; if db_type is neither oracle nor db2, every entry is left
     * without a TYPE key.
     */
    static
    {
        int column = 0;

        HashMap< String , String > info = null;

        info = new HashMap< String , String >();

        info.put( "NAME" , "txl_company_id" );

        if ( IS_ORACLE )
            info.put( "TYPE" , "number" );
        else if ( IS_DB2 )
            info.put( "TYPE" , "integer" );

        // Numeric columns store precision and scale, as "9, 0" here; text columns store a single
        // length.
        info.put( "LENGTH" , "9, 0" );

        tableColumns.add( info );

        columnNameToIndex.put( "company_id" , new Integer( column++ ) );

        info = new HashMap< String , String >();

        info.put( "NAME" , "txl_txd_id" );

        if ( IS_ORACLE )
            info.put( "TYPE" , "number" );
        else if ( IS_DB2 )
            info.put( "TYPE" , "bigint" );

        info.put( "LENGTH" , "30, 0" );

        tableColumns.add( info );

        columnNameToIndex.put( "txd_id" , new Integer( column++ ) );

        info = new HashMap< String , String >();

        info.put( "NAME" , "txl_parent_gtin" );

        if ( IS_ORACLE )
            info.put( "TYPE" , "varchar2" );
        else if ( IS_DB2 )
            info.put( "TYPE" , "varchar" );

        info.put( "LENGTH" , "100" );

        tableColumns.add( info );

        columnNameToIndex.put( "parent_gtin" , new Integer( column++ ) );

        info = new HashMap< String , String >();

        info.put( "NAME" , "txl_child_gtin" );

        if ( IS_ORACLE )
            info.put( "TYPE" , "varchar2" );
        else if ( IS_DB2 )
            info.put( "TYPE" , "varchar" );

        info.put( "LENGTH" , "100" );

        tableColumns.add( info );

        columnNameToIndex.put( "child_gtin" , new Integer( column++ ) );

        info = new HashMap< String , String >();

        info.put( "NAME" , "txl_response_vo_path" );

        if ( IS_ORACLE )
            info.put( "TYPE" , "varchar2" );
        else if ( IS_DB2 )
            info.put( "TYPE" , "varchar" );

        info.put( "LENGTH" , "1000" );

        tableColumns.add( info );

        columnNameToIndex.put( "response_vo_path" , new Integer( column++ ) );

        // The column types and sizes in CREATE_STMT repeat the tableColumns entries built above,
        // so a change to one has to be made in both.
        if ( IS_ORACLE )
        {
            tableInfo.put( "DROP_STMT" , "\n drop table ttrx_txl_tradeitemlink cascade constraints;" );
            tableInfo.put( "CREATE_STMT" , "\n create table ttrx_txl_tradeitemlink\n ( \n     txl_company_id                number(9, 0),\n     txl_txd_id                    number(30, 0),\n     txl_parent_gtin               varchar2(100),\n     txl_child_gtin                varchar2(100),\n     txl_response_vo_path          varchar2(1000)\n ) {0} ;\n \n " );
        }
        else if ( IS_DB2 )
        {
            tableInfo.put( "DROP_STMT" , "\n drop table ttrx_txl_tradeitemlink;" );
            tableInfo.put( "CREATE_STMT" , "\n create table ttrx_txl_tradeitemlink\n ( \n     txl_company_id                integer,\n     txl_txd_id                    bigint,\n     txl_parent_gtin               varchar(100),\n     txl_child_gtin                varchar(100),\n     txl_response_vo_path          varchar(1000)\n ) {0} ;\n \n " );
        }

        tableInfo.put( "SYNONYM_STMT" , "\n drop synonym txl;\n create synonym txl for ttrx_txl_tradeitemlink;\n \n " );

    }

    /**
     * Process ResultSet. This method converts matching rows(s) into an array of GenTrxTxlTradeitemlink objects.
     */
    public Object process( ResultSet rs ) throws AustinException, SQLException
    {
        // Rows are gathered in a list first because their count is not known until rs.next()
        // returns false.
        ArrayList results = new ArrayList();

        Object res = null;

        int i = 0;

        // The perf-log iteration opened here is closed only after the loop and the array copy, so
        // it times the whole read of the result set.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( "RsProcessor::ReadingResultSet" );

        for ( ; rs.next(); )
        {
            i++;

            Object o = processRecord( rs );

            // A null record is dropped instead of stored, so the returned array holds only built
            // rows and is empty, not null, when there are no rows.
            if ( o != null )
                results.add( o );
        }

        res = results.toArray( _arrayTypeObj );

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( "RsProcessor::ReadingResultSet" );

        return res;
    }

    public static GenTrxTxlTradeitemlink processRecord( ResultSet rs ) throws AustinException, SQLException
    {
        int intVal;

        String strVal;

        String colVal;

        // Reads columns by position (1 company id, 2 txd id, 3 parent GTIN, 4 child GTIN, 5
        // response path), so any query using this processor must select them in that order. getInt
        // returns 0 for SQL NULL, so wasNull keeps a stored 0 as 0 and turns NULL into
        // COMPANY_ID_DEFAULT_VALUE, -1. The txd id is read as text and parsed: "12345" gives
        // 12345L, and NULL gives -1L. NULL strings become "".
        GenTrxTxlTradeitemlink rowValue = new GenTrxTxlTradeitemlink(

        ( intVal = rs.getInt( 1 ) ) == 0 ? ( rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal ) : intVal , ( strVal = rs.getString( 2 ) ) == null ? TXD_ID_DEFAULT_VALUE : Long.parseLong( strVal + "" ) , ( colVal = rs.getString( 3 ) ) == null ? PARENT_GTIN_DEFAULT_VALUE : colVal , ( colVal = rs.getString( 4 ) ) == null ? CHILD_GTIN_DEFAULT_VALUE : colVal , ( colVal = rs.getString( 5 ) ) == null ? RESPONSE_VO_PATH_DEFAULT_VALUE : colVal

        );

        return rowValue;
    }

    /**
     * This method executes a "open" dynamic query and returns all rows that match.
     *
     * @param dbCtx    Database context
     * @param query    Full "open" query
     *
     *
     */
    public static GenTrxTxlTradeitemlink[] execDynQuery( IDBContext dbCtx , String query ) throws AustinException
    {
        // The query text must produce the five columns in processRecord's order; a query that
        // matches nothing yields an empty array.
        return ( GenTrxTxlTradeitemlink[] ) dbCtx.newQuery( query ).execute( inst() );
    }

    final static int UNSET_OWN_CURRENT_VALUE = -1;

    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

    final static int SEQUENCE_INCREMENT = 1;

    /**
     * This method inserts a row into the table.
     *
     * @param dbCtx    Database context
     * @param argVal   object with value to be inserted
     */
    public static int insert( IDBContext dbCtx , GenTrxTxlTradeitemlink argVal ) throws AustinException
    {
        GenTrxTxlTradeitemlink value = argVal;

        // The message is built before the update so the same text goes to executeUpdate and, if no
        // row was inserted, to the thrown AustinException.
        String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT , new Object[]
            { "GenTrxTxlTradeitemlink" } ).toString();

        // Parameters are split by type, ints in aiParams and strings in asParams, and their order
        // within each array decides which statement placeholder they bind to.
        int[] aiParams = new int[]
        {
            value.getCompanyId()
        }

        ;

        // Long.MIN_VALUE stands for no txd id and is bound as a null string; any other value is
        // sent as its decimal text, so 42 becomes "42".
        String[] asParams = new String[]
        {
            ( value.getTxdId() == Long.MIN_VALUE ?
            ( String ) null :
            ( value.getTxdId() + "" ) ) , value.getParentGtin() , value.getChildGtin() , value.getResponseVoPath()
        }

        ;

        Object[] aoParams = null;

        int resUpd = 0;

        resUpd = dbCtx.executeUpdate( QueryXML.GEN_TRX_TXL_TRADEITEMLINK_INSERT , aiParams , asParams , aoParams , error );

        // An insert that changed no row counts as a failure; otherwise the count from
        // executeUpdate is returned.
        if ( resUpd == 0 )
            throw new AustinException( error );

        return resUpd;
    }

    /**
     * This method inserts a row into the table.
     *
     * @param dbCtx    Database context
     * @param argVal   object with value to be inserted
     */
    public static int insert( IDBContext dbCtx , HashMap< String , Object > argVal ) throws AustinException
    {
        // Expected keys are companyId (Integer), txdId (a String holding a long), parentGtin,
        // childGtin and responseVoPath (Strings). A missing companyId is sent as -1, a missing
        // txdId as null. A present txdId must be parseable, since it goes to Long.parseLong.
        HashMap< String , Object > value = argVal;

        String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT , new Object[]
            { "GenTrxTxlTradeitemlink" } ).toString();

        int[] aiParams = new int[]
        {
            value.get( "companyId" ) == null ? -1 : ( ( Integer ) value.get( "companyId" ) ).intValue()
        }

        ;

        // When txdId passes the check it is bound as its original text, not the parsed number, so
        // "007" is sent as "007" rather than "7".
        String[] asParams = new String[]
        {
            ( value.get( "txdId" ) == null || Long.parseLong( ( String ) value.get( "txdId" ) ) == Long.MIN_VALUE ?

            ( String ) null :

            ( value.get( "txdId" ) + "" )
        ),

        ( String ) value.get( "parentGtin" ) , ( String ) value.get( "childGtin" ) , ( String ) value.get( "responseVoPath" )
        }

        ;

        Object[] aoParams = null;

        int resUpd = 0;

        resUpd = dbCtx.executeUpdate( QueryXML.GEN_TRX_TXL_TRADEITEMLINK_INSERT , aiParams , asParams , aoParams , error );

        if ( resUpd == 0 )
            throw new AustinException( error );

        return resUpd;
    }

    /**
     * This method deletes rows in the table by company, txd.
     *
     * @param dbCtx        Database context
     * @param m_companyId  parameter for WHERE method
     * @param m_txdId      parameter for WHERE method
     *
     *
     */
    public static int delByTransaction( IDBContext dbCtx ,

    int m_companyId ,

    long m_txdId

    ) throws AustinException
    {
        int[] aiParams = new int[]
        {
            m_companyId
        }

        ;

        String[] asParams = new String[]
        {
            ( m_txdId == Long.MIN_VALUE ?
            ( String ) null :
            ( m_txdId + "" ) )
        }

        ;

        Object[] aoParams = null;

        // Unlike insert, this method raises no exception when nothing matched; the caller gets 0
        // as the returned count.
        String error = "Failed to execute \'delByTransaction\' on \'GenTrxTxlTradeitemlink\'.";

        int resUpd = dbCtx.executeUpdate( QueryXML.GEN_TRX_TXL_TRADEITEMLINK_DELBYTRANSACTION , aiParams , asParams , aoParams , error );

        return resUpd;
    }

    /**
     * This method updates a row in the table by company, txd.
     *
     * @param dbCtx     Database context
     * @param value     Object containing values for each column
     *
     *
     */
    public static int updByTransaction( IDBContext dbCtx ,

    GenTrxTxlTradeitemlink value

    ) throws AustinException
    {
        int[] aiParams = new int[]
        {
            value.getCompanyId()
        }

        ;

        // The txd id comes after the three new column values here, while insert puts it first, so
        // this order has to match the placeholders of the update statement.
        String[] asParams = new String[]
        {
            value.getParentGtin() , value.getChildGtin() , value.getResponseVoPath() , ( value.getTxdId() == Long.MIN_VALUE ?
            ( String ) null :
            ( value.getTxdId() + "" ) )
        }

        ;

        Object[] aoParams = null;

        String error = "Failed to execute \'updByTransaction\' on \'GenTrxTxlTradeitemlink\'.";

        int resUpd = 0;

        {
            resUpd = dbCtx.executeUpdate( QueryXML.GEN_TRX_TXL_TRADEITEMLINK_UPDBYTRANSACTION , aiParams , asParams , aoParams , error );

        }

        // A zero count, meaning no row exists for that company and txd id, is returned rather than
        // thrown.
        return resUpd;
    }

    /**
     * This method selects a row in the table by company, txd.
     *
     * @param dbCtx        Database context
     * @param m_companyId  parameter for WHERE method
     * @param m_txdId      parameter for WHERE method
     *
     *
     */
    public static GenTrxTxlTradeitemlink getByTransaction( IDBContext dbCtx ,

    int m_companyId ,

    long m_txdId

    ) throws AustinException
    {
        int[] aiParams = new int[]
        {
            m_companyId
        }

        ;

        String[] asParams = new String[]
        {
            ( m_txdId == Long.MIN_VALUE ?
            ( String ) null :
            ( m_txdId + "" ) )
        }

        ;

        Object[] aoParams = null;

        String error = "Failed to execute \'getByTransaction\' on \'GenTrxTxlTradeitemlink\'.";

        IQuery q = dbCtx.newQuery( QueryXML.GEN_TRX_TXL_TRADEITEMLINK_GETBYTRANSACTION , aiParams , asParams , aoParams );

        q.setErrMsg( error );

        GenTrxTxlTradeitemlink[] res = ( GenTrxTxlTradeitemlink[] ) q.execute( inst() );

        // More than one matching row is an error, a single row is returned, and no row gives null;
        // for example, company 5 with txd 7 and no stored link returns null.
        if ( res.length > 1 )
            throw new AustinException( "Too many values returned by GenTrxTxlTradeitemlink.getByTransaction(...)." );

        if ( res.length == 1 )
            return res[
                0
            ];

        return null;
    }

    /**
     * This method selects rows in the table by company.
     *
     * @param dbCtx        Database context
     * @param m_companyId  parameter for WHERE method
     *
     *
     */
    public static GenTrxTxlTradeitemlink[] getByCompany( IDBContext dbCtx ,

    int m_companyId

    ) throws AustinException
    {
        int[] aiParams = new int[]
        {
            m_companyId
        }

        ;

        // Only the company id is bound, so no string parameters are passed.
        String[] asParams = null;

        Object[] aoParams = null;

        String error = "Failed to execute \'getByCompany\' on \'GenTrxTxlTradeitemlink\'.";

        IQuery q = dbCtx.newQuery( QueryXML.GEN_TRX_TXL_TRADEITEMLINK_GETBYCOMPANY , aiParams , asParams , aoParams );

        q.setErrMsg( error );

        GenTrxTxlTradeitemlink[] res = ( GenTrxTxlTradeitemlink[] ) q.execute( inst() );

        // Returns every link for the company, or an empty array when there are none.
        return res;
    }

    /**
     * These defaults are public and non-final, so changing one alters what processRecord produces
     * for NULL columns read afterwards; the int and long defaults are both -1.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;

    public static long TXD_ID_DEFAULT_VALUE = -1L;

    public static String PARENT_GTIN_DEFAULT_VALUE = "";

    public static String CHILD_GTIN_DEFAULT_VALUE = "";

    public static String RESPONSE_VO_PATH_DEFAULT_VALUE = "";

}
