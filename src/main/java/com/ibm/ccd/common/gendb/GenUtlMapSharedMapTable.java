/*
 * Describes the tutl_map_shared_map table (company id, key, value) and runs its parameterized
 * insert, delete, update and lookup statements, each by key and company id. Static initializers
 * fill shared maps with the column list, the unique-key metadata and the drop, create and synonym
 * SQL, and the instance getters return those same objects. Reads pass the shared instance from
 * inst() to a query, whose process walks the ResultSet and builds one GenUtlMapSharedMap per row
 * through processRecord, replacing null columns with the declared default values. Statements are
 * named by QueryXML constants, with int and string parameters passed in separate arrays.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 *  Database API for the GenUtlMapSharedMap type.
 */


public class GenUtlMapSharedMapTable  implements IRsProcessor, IGenDBTable {

    private static Logger logger = Logger.getLogger(GenUtlMapSharedMapTable.class.getName());


    /**
     * Maps an index name to the list of its upper-case column names, in constraint order;
     * indexList keeps the same names in declaration order.
     */
    public static HashMap indexes;
    public static ArrayList indexList;
    /**
     * Each entry is a map with NAME, TYPE and LENGTH for one column, listed in the order the
     * columns appear in the create statement.
     */
    public static ArrayList tableColumns;
    /**
     * Holds the DROP_STMT, CREATE_STMT and SYNONYM_STMT texts; indexInfo maps each index name to
     * its own TYPE, DROP_STMT and CREATE_STMT.
     */
    public static HashMap tableInfo;
    public static HashMap indexInfo;

    // Explicitly define an Object array type so that we can use List.toArray.
    private Object[] _arrayTypeObj = GenUtlMapSharedMap.EMPTY_ARRAY;

    /**
     * Created before the static blocks below run, which works because construction touches only
     * the instance field and none of the static maps.
     */
    private static GenUtlMapSharedMapTable _inst = new GenUtlMapSharedMapTable();

    // Values used in place of null columns when reading a record.
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    /**
     * Substituted by processRecord when the key or value column is SQL NULL, so records never
     * carry a null key or value.
     */
    public static String KEY_DEFAULT_VALUE = "";
    public static String VALUE_DEFAULT_VALUE = "";

    static {
        // The maps are allocated in the first static block because the next block adds into
        // tableColumns, indexes and indexList, and static blocks run in textual order.
        indexes = new HashMap();
        indexList = new ArrayList();
        tableColumns = new ArrayList();
        tableInfo = new HashMap();
        indexInfo = new HashMap();
                HashMap indexStructure = null;
                indexStructure = new HashMap();
                        indexStructure.put( "TYPE", "UNIQUE_KEY" );
                        indexStructure.put( "DROP_STMT", "alter table tutl_map_shared_map drop \n     constraint map_0_uk;" );
                        // The unique constraint on (map_key, map_company_id) allows at most one
                        // row per key within a company, which is what getByKey relies on when it
                        // rejects more than one result.
                        indexStructure.put( "CREATE_STMT", "alter table tutl_map_shared_map add \n     constraint map_0_uk\n         unique (map_key, map_company_id);" );
                indexInfo.put( "MAP_0_UK", indexStructure );
    }

    static {
        HashMap info = null;

                    info = new HashMap();
                    info.put( "NAME", "map_company_id" );
                    info.put( "TYPE", "bigint" );
                    info.put( "LENGTH", "9, 0" );
                tableColumns.add( info );
                    info = new HashMap();
                    info.put( "NAME", "map_key" );
                    info.put( "TYPE", "varchar" );
                    info.put( "LENGTH", "1000" );
                tableColumns.add( info );
                    info = new HashMap();
                    info.put( "NAME", "map_value" );
                    info.put( "TYPE", "varchar" );
                    info.put( "LENGTH", "3000" );
                tableColumns.add( info );
        tableInfo.put( "DROP_STMT", "\n drop table tutl_map_shared_map;" );
        // The trailing {0} is a placeholder left in the text for the caller to replace before the
        // statement is run.
        tableInfo.put( "CREATE_STMT", "\n create table tutl_map_shared_map\n ( \n     map_company_id                bigint not null,\n     map_key                       varchar(1000) not null,\n     map_value                     varchar(3000),\n     constraint map_0_uk\n         unique (map_key, map_company_id)\n ) {0};\n \n " );
        // Drops the synonym map before recreating it, so running it more than once replaces the
        // previous synonym.
        tableInfo.put( "SYNONYM_STMT", "\n drop synonym map;\n create synonym map for tutl_map_shared_map;\n \n " );
            ArrayList indexColumns = null;
                indexColumns = new ArrayList();
                    // Key comes before company id, matching the column order of the unique
                    // constraint.
                    indexColumns.add( "MAP_KEY" );
                    indexColumns.add( "MAP_COMPANY_ID" );
            indexes.put( "MAP_0_UK", indexColumns );
            indexList.add( "MAP_0_UK" );
    }

    // IGenDBTable implementation
    public String getTableName() {
        return "tutl_map_shared_map";
    }

    public ArrayList getColumns() {
        return tableColumns;
    }

    public HashMap getIndexes() {
        return indexes;
    }

    public ArrayList getIndexList() {
        return indexList;
    }

    // get the type of the specified index.
    public String getIndexType( String indexName ) {
        // Returns null for an index name that is not in indexInfo.
        HashMap indexStructure = (HashMap)indexInfo.get( indexName );
        if (null != indexStructure) {
            return (String)indexStructure.get( "TYPE" );
        }
        return null;
    }

    public boolean isIndexUnique( String indexName ) {
        String type = getIndexType( indexName );
        // An unknown index yields a null type, which matches neither string, so the result is
        // false.
        return "UNIQUE_INDEX".equals( type ) || "UNIQUE_KEY".equals( type );
    }

    public ArrayList getIndexColumns( String indexName ) {
        // Hands back the shared list itself, or null when the name is not a known index.
        return (ArrayList)getIndexes().get( indexName );
    }


    // get the sql to drop the table.
    public String getDropSql() {
        // tableInfo is filled at class load, so the null branch is reached only if the public
        // field has been set to null.
        if (null != tableInfo) {
            return (String)tableInfo.get( "DROP_STMT" );
        }
        return null;
    }

    // get the sql to create the table.
    public String getCreateSql() {
        if (null != tableInfo) {
            return (String)tableInfo.get( "CREATE_STMT" );
        }
        return null;
    }

    public String getSynonymSql() {
        if (null != tableInfo) {
            return (String)tableInfo.get( "SYNONYM_STMT" );
        }
        return null;
    }

    // get the sql to drop the specified index.
    public String getIndexDropSql( String indexName ) {
        HashMap indexStructure = (HashMap)indexInfo.get( indexName );
        if (null != indexStructure) {
            return (String)indexStructure.get( "DROP_STMT" );
        }
        return null;
    }

    // get the sql to create the specified index.
    public String getIndexCreateSql( String indexName ) {
        HashMap indexStructure = (HashMap)indexInfo.get( indexName );
        if (null != indexStructure) {
            return (String)indexStructure.get( "CREATE_STMT" );
        }
        return null;
    }

    // Returns the IRsProcessor instance which processes resultsets
    // for GenUtlMapSharedMap type. Used internally in this class.
    public static IRsProcessor inst() {
        return _inst;
    }

    // Retrieves individual records from resultset for GenUtlMapSharedMap type.
    public Object process( ResultSet rs )
            throws AustinException, SQLException {
        AustinContext ctx = AustinContext.getCurrentContext();

        ArrayList results = new ArrayList();
        Object res;
        Object o;
        int i = 0;
        
        ctx.getPerfLog().beginIteration( "RsProcessor::ReadingResultSet" );

        while (rs.next()) {
            ++i;
            o = processRecord( ctx, rs );
            if (o != null) {
                results.add( o );
            }
        }
        
        // When no rows were read, toArray returns the passed empty array itself; otherwise a new
        // array of its runtime component type is made, and the casts to GenUtlMapSharedMap[] in
        // the callers depend on that type.
        res = results.toArray( _arrayTypeObj );
        ctx.getPerfLog().endIteration( "RsProcessor::ReadingResultSet" );
        return res;
    }

    // Factory method which returns a new instance of GenUtlMapSharedMap
    // based on the current position in the ResultSet. Used internally in this
    // data access class.
    public static GenUtlMapSharedMap processRecord( AustinContext ctx, ResultSet rs )
            throws AustinException, SQLException {

        GenUtlMapSharedMap rowValue;
        String strVal;
        int intVal;

        // Columns are read by position (1 company id, 2 key, 3 value), so the query must select
        // them in that order. getInt returns 0 for SQL NULL, so wasNull is checked only on a 0:
        // NULL gives -1, a stored 0 stays 0 and 42 stays 42.
        rowValue = new GenUtlMapSharedMap( (intVal = rs.getInt(1)) == 0 ? rs.wasNull() ? GenUtlMapSharedMapTable.COMPANY_ID_DEFAULT_VALUE : intVal : intVal, 
                                            (strVal = rs.getString(2)) == null ? GenUtlMapSharedMapTable.KEY_DEFAULT_VALUE : strVal, 
                                            (strVal = rs.getString(3)) == null ? GenUtlMapSharedMapTable.VALUE_DEFAULT_VALUE : strVal );
        return rowValue;
    }

    // Executes the dynamically formatted SQL statements.
    public static GenUtlMapSharedMap[] execDynQuery( AustinContext ctx, String query )
            throws AustinException {
        // The query text is run as given, with no bound parameters, and each row is read through
        // the shared processor.
        return (GenUtlMapSharedMap[]) ctx.getDBContext().newQuery(query).execute(inst());
    }

    // Executes the insert statement.
    public static int insert( AustinContext ctx, GenUtlMapSharedMap argVal ) throws AustinException {


        GenUtlMapSharedMap value = argVal;
        String error = "Failed to insert 'GenUtlMapSharedMap' object.";
        // Ints and strings go in separate arrays; within each array the order is what the named
        // insert statement expects, here key then value.
        int[] aiParams = {value.getCompanyId()};
        String[] asParams = {value.getKey(),value.getValue()};


        int resUpd = 0;
        resUpd = ctx.getDBContext().executeUpdate(
            QueryXML.GEN_UTL_MAP_SHARED_MAP_INSERT,
                aiParams, asParams, error);
        // A zero row count is treated as failure and raised as an exception carrying the same
        // message passed to executeUpdate.
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    public static int delByKey( AustinContext ctx, String key, int companyId )
             throws AustinException {


        int[] aiParams = {companyId};
        String[] asParams = {key};
        String error = "Failed to execute 'delByKey' on 'GenUtlMapSharedMap'.";


        int resUpd = ctx.getDBContext().executeUpdate(
            QueryXML.GEN_UTL_MAP_SHARED_MAP_DELBYKEY,
                aiParams, asParams, error);
        // Unlike insert and updByKey, a zero count is returned rather than thrown, so deleting a
        // missing key is not an error.
        return resUpd;
    }

    public static int updByKey( AustinContext ctx, GenUtlMapSharedMap value ) throws AustinException {


        int[] aiParams = {value.getCompanyId()};
        // Value precedes key here, the reverse of insert, matching the parameter order of the
        // update statement.
        String[] asParams = {value.getValue(),value.getKey()};
        String error = "Failed to execute 'updByKey' on 'GenUtlMapSharedMap'.";


        int resUpd = 0;
        resUpd = ctx.getDBContext().executeUpdate(
            QueryXML.GEN_UTL_MAP_SHARED_MAP_UPDBYKEY,
                aiParams, asParams, error);
        // An update that matches no row throws, so this method never creates a missing entry; call
        // insert for that.
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    public static GenUtlMapSharedMap getByKey( AustinContext ctx, String key, int companyId )
             throws AustinException {


        int[] aiParams = {companyId};
        String[] asParams = {key};
        String error = "Failed to execute 'getByKey' on 'GenUtlMapSharedMap'.";


        IQuery q = ctx.getDBContext().newQuery(
            QueryXML.GEN_UTL_MAP_SHARED_MAP_GETBYKEY,
                aiParams, asParams);
        // The message is attached to the query so that a failure during execution reports which
        // lookup failed.
        q.setErrMsg(error);

        GenUtlMapSharedMap[] res = (GenUtlMapSharedMap[]) q.execute( inst() );
        // The unique key should make more than one row impossible, so several rows are reported as
        // an error, one row is returned, and no row gives null.
        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenUtlMapSharedMap.getByKey(...).");
        }
        if (res.length == 1) {
            return res[0];
        }
        return null;
    }
}
