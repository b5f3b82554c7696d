/*
 * Holds the schema and data access for the four-integer table tctg_tpa_tabbed_pane_attr. At class
 * load, static maps are filled with the columns, the dialect-specific drop, create and synonym
 * SQL, and two indexes; the IGenDBTable getters then read those shared maps. Queries go through
 * IDBContext with named QueryXML statements and int parameter arrays. One shared instance serves
 * as the IRsProcessor that turns each result set into a GenCtgTpaTabbedPaneAttr array.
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

// 
//  Table name: tctg_tpa_tabbed_pane_attr
//
public class GenCtgTpaTabbedPaneAttrTable implements IRsProcessor, IGenDBTable
{
    public static Logger logger = Logger.getLogger(GenCtgTpaTabbedPaneAttrTable.class.getName());

    //  Table indexes
    public static HashMap< String, ArrayList< String > > indexes = new HashMap< String, ArrayList< String > >();
    /**
     * Index names in creation order (ICTG_TPA_0, then ICTG_TPA_1), while indexes maps each name to
     * its upper-case column names.
     */
    public static ArrayList< String > indexList = new ArrayList< String >();
    /**
     * One map per column with NAME, TYPE and LENGTH keys, at the positions recorded in
     * columnNameToIndex.
     */
    public static ArrayList< HashMap< String, String > > tableColumns = new ArrayList< HashMap< String, String > >();
    /**
     * Keys are the column names without the tpa_ prefix, for example "order" maps to 3.
     */
    public static HashMap< String, Integer > columnNameToIndex = new HashMap< String, Integer >();
    /**
     * DROP_STMT and CREATE_STMT are present only for an Oracle or DB2 db_type; SYNONYM_STMT is
     * always set.
     */
    public static HashMap< String, String > tableInfo = new HashMap< String, String >();
    /**
     * Per index name: TYPE, DROP_STMT and CREATE_STMT; lookups are case-sensitive, so the
     * upper-case names must be used.
     */
    public static HashMap< String, HashMap< String, String > > indexInfo = new HashMap< String, HashMap< String, String > >();
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = -1;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;

    //  Interface IGenDBTable methods:
    //  getTableName()
    //  getIndexes()
    //  getIndexList()
    //  getIndexType( idxName )
    //  isIndexUnique( idxName )
    //  getIndexColumns( idxName )
    //  getDropSql()
    //  getCreateSql()
    //  getSynonymSql()
    //  getIndexDropSql( idxName )
    //  getIndexCreateSql( idxName )
    public String getTableName()
    {
        String tableName = "tctg_tpa_tabbed_pane_attr";
        return tableName;
    }

    /**
     * Returns the shared static list itself, so a caller that changes it changes it for every user
     * of this class.
     */
    public ArrayList getColumns()
    {
        return tableColumns;
    }

    private static int getColumnLength( String multiRowColName )
    {
        // Looks up the column's position by its prefix-free name, then reads LENGTH from that
        // position's info map.
        int colIndex = columnNameToIndex.get( multiRowColName ).intValue();
        HashMap< String, String > tableColumnInfo = tableColumns.get( colIndex );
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

    public String getIndexType( String indexName )
    {
        // An unknown index name finds no structure, so the method returns null instead of failing.
        HashMap indexStructure = (HashMap) indexInfo.get( indexName );
        if( null != indexStructure )
        {
            return (String) indexStructure.get( "TYPE" );
        }
        return null;
    }

    public boolean isIndexUnique( String indexName )
    {
        String type = getIndexType( indexName );
        // Both indexes defined here are NON_UNIQUE_INDEX, so this is false for them, and also
        // false for an unknown name, whose type is null.
        return "UNIQUE_INDEX".equals( type ) || "UNIQUE_KEY".equals( type );
    }

    public ArrayList getIndexColumns( String indexName )
    {
        // Returns null for a name that is not registered in indexes.
        return (ArrayList) getIndexes().get( indexName );
    }

    public String getDropSql()
    {
        if( null != tableInfo )
        {
            return tableInfo.get( "DROP_STMT" );
        }
        return null;
    }

    public String getCreateSql()
    {
        if( null != tableInfo )
        {
            return tableInfo.get( "CREATE_STMT" );
        }
        return null;
    }

    public String getSynonymSql()
    {
        if( null != tableInfo )
        {
            return tableInfo.get( "SYNONYM_STMT" );
        }
        return null;
    }

    public String getIndexDropSql( String indexName )
    {
        HashMap indexStructure = (HashMap) indexInfo.get( indexName );
        if( null != indexStructure )
        {
            return (String) indexStructure.get( "DROP_STMT" );
        }
        return null;
    }

    public String getIndexCreateSql( String indexName )
    {
        HashMap indexStructure = (HashMap) indexInfo.get( indexName );
        if( null != indexStructure )
        {
            return (String) indexStructure.get( "CREATE_STMT" );
        }
        return null;
    }

    /**
     * toArray with this zero-length array returns an array of the same element type, which is what
     * lets callers cast the result of process to GenCtgTpaTabbedPaneAttr[].
     */
    private Object[] _arrayTypeObj = GenCtgTpaTabbedPaneAttr.EMPTY_ARRAY;
    private static GenCtgTpaTabbedPaneAttrTable _inst = new GenCtgTpaTabbedPaneAttrTable();

    //  Public Method: inst
    //
    //      Share singleton instance.
    public static IRsProcessor inst()
    {
        return _inst;
    }

    /**
     * Read once at class load; the static block below uses both flags, which works because these
     * fields come earlier in the source and so are set first.
     */
    private static final boolean IS_DB2 = Configuration.getValue( "db_type" ).equalsIgnoreCase( "db2" );
    private static final boolean IS_ORACLE = Configuration.getValue( "db_type" ).equalsIgnoreCase( "oracle" );

    //  Public Method: process
    //
    //      Reads every row of the result set into an array of GenCtgTpaTabbedPaneAttr.
    public Object process( ResultSet rs ) throws AustinException, SQLException
    {
        ArrayList results = new ArrayList();
        int i = 0;
        Object o;

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( "RsProcessor::ReadingResultSet" );
        // Rows are read in result-set order, and null records are left out, so the array can be
        // shorter than the row count.
        while( rs.next() )
        {
            i++;
            o = processRecord( rs );
            if( o != null )
            {
                results.add( o );
            }
        }
        Object res = results.toArray( _arrayTypeObj );
        // The perf-log iteration is closed only after the loop finishes normally; an SQLException
        // thrown inside the loop skips this call.
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( "RsProcessor::ReadingResultSet" );
        return res;
    }

    //  Public Method: processRecord
    //
    //      Builds one GenCtgTpaTabbedPaneAttr from the current row; SQL NULL columns
    //   get the column default value.
    public static GenCtgTpaTabbedPaneAttr processRecord( ResultSet rs )
            throws AustinException, SQLException
    {
        int intVal;
        // Columns are read by position, 1 to 4, and passed in that order as the four constructor
        // arguments, so the query must select them in matching order. getInt gives 0 for SQL NULL,
        // so wasNull tells the two apart: a NULL in column 4 becomes ORDER_DEFAULT_VALUE (-1),
        // while a stored 0 stays 0.
        GenCtgTpaTabbedPaneAttr rowValue = new GenCtgTpaTabbedPaneAttr( ( ( intVal = rs.getInt( 1 ) ) == 0 ? rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal : intVal ), ( ( intVal = rs.getInt( 2 ) ) == 0 ? rs.wasNull() ? TAB_ID_DEFAULT_VALUE : intVal : intVal ), ( ( intVal = rs.getInt( 3 ) ) == 0 ? rs.wasNull() ? ATTR_GROUP_ID_DEFAULT_VALUE : intVal : intVal ), ( ( intVal = rs.getInt( 4 ) ) == 0 ? rs.wasNull() ? ORDER_DEFAULT_VALUE : intVal : intVal ));
        return rowValue;
    }

    //  Public Method: execDynQuery
    //
    //      Execute dynamic query on 'tctg_tpa_tabbed_pane_attr' table.
    public static GenCtgTpaTabbedPaneAttr[] execDynQuery( IDBContext dbCtx, String query )
            throws AustinException
    {
        // The query text is run as given, with no parameter binding, and process builds the typed
        // array that is cast here.
        return (GenCtgTpaTabbedPaneAttr [])
               ( (GenCtgTpaTabbedPaneAttr []) 
                dbCtx.newQuery( query ).execute( inst() ) );
    }

    //  Public Method: insert
    public static int insert( IDBContext dbCtx, GenCtgTpaTabbedPaneAttr argVal )
            throws AustinException
    {
        GenCtgTpaTabbedPaneAttr value = argVal;
        String error = AustinContext.getCurrentContext()
                .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgTpaTabbedPaneAttr" })
                .toString();
        // The parameter order company, tab, attribute group, order must match the placeholders of
        // the named INSERT statement.
        int[] aiParams =
        { value.getCompanyId(), value.getTabId(), value.getAttrGroupId(),
                    value.getOrder() };
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_TPA_TABBED_PANE_ATTR_INSERT,
                                      aiParams, asParams, aoParams, error );
        // A zero update count is turned into an AustinException carrying the localized failure
        // message.
        if( 0 == resUpd )
            throw new AustinException( error );
        return resUpd;
    }

    //  This allows passing in an HashMap containing actual parameter values.
    public static int insert( IDBContext dbCtx, HashMap<String, Object> argVal )
            throws AustinException
    {
        HashMap<String, Object> value = argVal;
        String error = AustinContext
        .getCurrentContext()
        .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgTpaTabbedPaneAttr" })
        .toString();
        // A missing key becomes -1, the same value as the column defaults. For example, a map with
        // only companyId=5 inserts 5, -1, -1, -1. A value that is not an Integer throws
        // ClassCastException.
        int[] aiParams =
        { value.get("companyId") == null ? -1 : ( (Integer) value.get("companyId") ).intValue(), value.get("tabId") == null ? -1 : ( (Integer) value.get("tabId") ).intValue(), value.get("attrGroupId") == null ? -1 : ( (Integer) value.get("attrGroupId") ).intValue(), value.get("order") == null ? -1 : ( (Integer) value.get("order") ).intValue() };
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_TPA_TABBED_PANE_ATTR_INSERT,
                                      aiParams, asParams, aoParams, error );
        if( 0 == resUpd )
            throw new AustinException( error );
        return resUpd;
    }

    //----------------------------------------------------------------------------
    public static GenCtgTpaTabbedPaneAttr[] getByTabId( IDBContext dbCtx, int companyId,
            int tabId ) throws AustinException
    {
        // Bound in this order to the named GETBYTABID query, so the company id is passed first and
        // then the tab id.
        int[] aiParams =
        { companyId, tabId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByTabId' on 'GenCtgTpaTabbedPaneAttr'.";
        IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_TPA_TABBED_PANE_ATTR_GETBYTABID,
                                   aiParams, asParams, aoParams );
        q.setErrMsg( error );
        // Returns the rows through the shared processor; no rows gives an empty array rather than
        // null.
        GenCtgTpaTabbedPaneAttr[] res = (GenCtgTpaTabbedPaneAttr [])
                ( ( (GenCtgTpaTabbedPaneAttr []) q.execute( inst() ) ));
        return res;
    }

    //----------------------------------------------------------------------------
    public static int delByTabId( IDBContext dbCtx, int companyId, int tabId )
            throws AustinException
    {
        int[] aiParams =
        { companyId, tabId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByTabId' on 'GenCtgTpaTabbedPaneAttr'.";
        // Returns the number of rows deleted; unlike insert, a count of 0 is returned without an
        // exception.
        int resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_TPA_TABBED_PANE_ATTR_DELBYTABID,
                                          aiParams, asParams, aoParams, error );
        return resUpd;
    }

    //----------------------------------------------------------------------------
    public static int delByTabIdAttrGroupId( IDBContext dbCtx, int companyId, int tabId,
                                             int attrGroupId ) throws AustinException
    {
        int[] aiParams =
        { companyId, tabId, attrGroupId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByTabIdAttrGroupId' on 'GenCtgTpaTabbedPaneAttr'.";
        // Deletes only the rows that match all three ids, and returns the count, which may be 0.
        int resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_TPA_TABBED_PANE_ATTR_DELBYTABIDATTRGROUPID,
                                          aiParams, asParams, aoParams, error );
        return resUpd;
    }

    //  Column default values
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    /**
     * The defaults are public and not final, so a change here changes what processRecord puts in
     * place of SQL NULL.
     */
    public static int TAB_ID_DEFAULT_VALUE = -1;
    public static int ATTR_GROUP_ID_DEFAULT_VALUE = -1;
    public static int ORDER_DEFAULT_VALUE = -1;

    //  Construct table definition arrays.
    static
    {
        //  Table columns, building ArrayList and HashMap for each column
        int column = 0;
        // Each column's info map is added to tableColumns, and the post-incremented counter
        // records its position in columnNameToIndex, keeping the two aligned.
        HashMap< String, String > info = new HashMap< String, String >();

        info.put( "NAME", "tpa_company_id" );
        // If db_type is neither oracle nor db2, no TYPE is put, and the column map holds only NAME
        // and LENGTH.
        if( IS_ORACLE )
        {
            info.put( "TYPE", "number" );
        }
        else if( IS_DB2 )
        {
            info.put( "TYPE", "integer" );
        }
        info.put( "LENGTH", "9, 0" );
        tableColumns.add( info );
        columnNameToIndex.put( "company_id", column++ );

        // A new map is needed for each column because tableColumns keeps a reference to the map;
        // reusing one map would make every entry show the last column's values.
        info = new HashMap< String, String >();
        info.put( "NAME", "tpa_tab_id" );
        if( IS_ORACLE )
        {
            info.put( "TYPE", "number" );
        }
        else if( IS_DB2 )
        {
            info.put( "TYPE", "integer" );
        }
        info.put( "LENGTH", "9, 0" );
        tableColumns.add( info );
        columnNameToIndex.put( "tab_id", column++ );

        info = new HashMap< String, String >();
        info.put( "NAME", "tpa_attr_group_id" );
        if( IS_ORACLE )
        {
            info.put( "TYPE", "number" );
        }
        else if( IS_DB2 )
        {
            info.put( "TYPE", "integer" );
        }
        info.put( "LENGTH", "9, 0" );
        tableColumns.add( info );
        columnNameToIndex.put( "attr_group_id", column++ );

        info = new HashMap< String, String >();
        info.put( "NAME", "tpa_order" );
        if( IS_ORACLE )
        {
            info.put( "TYPE", "number" );
        }
        else if( IS_DB2 )
        {
            info.put( "TYPE", "integer" );
        }
        info.put( "LENGTH", "9, 0" );
        tableColumns.add( info );
        columnNameToIndex.put( "order", column++ );

        //  Table information
        if( IS_ORACLE )
        {
            // The CREATE_STMT text has a {0} placeholder after the column list, so it must be
            // formatted before it can run.
            tableInfo.put( "DROP_STMT", "\n drop table tctg_tpa_tabbed_pane_attr cascade constraints;" );
            tableInfo.put(
                           "CREATE_STMT",
                           "\n create table tctg_tpa_tabbed_pane_attr\n ( \n     tpa_company_id                number(9, 0),\n     tpa_tab_id                    number(9, 0),\n     tpa_attr_group_id             number(9, 0),\n     tpa_order                     number(9, 0)\n ) {0} ;\n \n " );
        }
        else if( IS_DB2 )
        {
            // The DB2 statements use plain integer columns, and the DB2 drop has no cascade
            // clause.
            tableInfo.put( "DROP_STMT", "\n drop table tctg_tpa_tabbed_pane_attr;" );
            tableInfo.put(
                           "CREATE_STMT",
                           "\n create table tctg_tpa_tabbed_pane_attr\n ( \n     tpa_company_id                integer,\n     tpa_tab_id                    integer,\n     tpa_attr_group_id             integer,\n     tpa_order                     integer\n ) {0} ;\n \n " );
        }
        // Set for every dialect: drops the synonym tpa and then creates it again for the table.
        tableInfo.put( "SYNONYM_STMT", "\n drop synonym tpa;\n create synonym tpa for tctg_tpa_tabbed_pane_attr;\n \n " );

        //  Indexes information
        ArrayList< String > indexColumns = new ArrayList< String >();
        HashMap< String, String > indexStructure = new HashMap< String, String >();

        // Index column names are stored in upper case, unlike the lower-case names in the column
        // info maps.
        indexColumns.add( "TPA_TAB_ID" );
        indexColumns.add( "TPA_ATTR_GROUP_ID" );

        indexes.put( "ICTG_TPA_0", indexColumns );
        indexList.add( "ICTG_TPA_0" );
        indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
        indexStructure.put( "DROP_STMT", "drop index ictg_tpa_0;" );
        indexStructure.put(
                            "CREATE_STMT",
                            "create index ictg_tpa_0 on tctg_tpa_tabbed_pane_attr (\n         tpa_tab_id,\n         tpa_attr_group_id\n )\n {0};" );
        indexInfo.put( "ICTG_TPA_0", indexStructure );
        // New list and map objects are made before the second index for the same reason as the
        // columns: indexes and indexInfo keep references, so reusing them would overwrite
        // ICTG_TPA_0's entry.
        indexColumns = new ArrayList< String >();
        indexStructure = new HashMap< String, String >();
        indexColumns.add( "TPA_TAB_ID" );
        // Tab id comes first in ICTG_TPA_1, which orders it by tab id and then by company id.
        indexColumns.add( "TPA_COMPANY_ID" );

        indexes.put( "ICTG_TPA_1", indexColumns );
        indexList.add( "ICTG_TPA_1" );
        indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
        indexStructure.put( "DROP_STMT", "drop index ictg_tpa_1;" );
        indexStructure.put(
                            "CREATE_STMT",
                            "create index ictg_tpa_1 on tctg_tpa_tabbed_pane_attr (\n         tpa_tab_id,\n         tpa_company_id\n )\n {0};" );
        indexInfo.put( "ICTG_TPA_1", indexStructure );
    }
}
