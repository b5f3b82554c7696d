/*
 * Describes the table tdoc_dhi_doc_hierarchy to the generic database layer and maps its rows to
 * GenDocDhiDocHierarchy objects. A static initializer fills shared static maps with column
 * metadata, index definitions and DDL text, choosing types and statements by the configured
 * db_type, and the IGenDBTable getters only read those maps. The same class serves as the
 * result-set processor: process walks every row through processRecord and returns a typed array.
 * The static helpers bind int and String parameter arrays to named QueryXML statements, run them
 * through the IDBContext and use the singleton from inst() to map rows.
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

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class GenDocDhiDocHierarchyTable implements IRsProcessor, IGenDBTable {
    //Logger
    public static Logger logger = Logger.getLogger( GenDocDhiDocHierarchyTable.class.getName() );
    
    public String getTableName() {
        return "tdoc_dhi_doc_hierarchy";
    }
    
    public ArrayList getColumns() {
        return tableColumns;
    }
    /**
     * Looks up the column's position by its short key, without the dhi_ prefix (for example
     * "doc_path" gives 2), and parses its LENGTH entry. Only the string columns hold a plain
     * integer, such as "1000"; the numeric columns store "9, 0", which Integer.parseInt rejects
     * with NumberFormatException. An unknown key makes the map lookup return null, which then
     * fails on intValue.
     */
    private static int getColumnLength( String multiRowColName ) {
        int colIndex = columnNameToIndex.get( multiRowColName ).intValue();
        HashMap<String, String> tableColumnInfo = tableColumns.get( colIndex );
        
        return Integer.parseInt( tableColumnInfo.get( "LENGTH" ) );
    }
    
    public HashMap getIndexes() {
        return indexes;
    }
    
    public ArrayList getIndexList() {
        return indexList;
    }
    
    /**
     * Index names are stored in upper case, such as "IDOC_DHI_0", so the lookup is case-sensitive,
     * and a name not in indexInfo gives null.
     */
    public String getIndexType( String indexName ) {
        HashMap indexStructure = indexInfo.get( indexName );           
        if ( null != indexStructure ) {
            return (String)indexStructure.get( "TYPE" );
        }
        return null;
    }
    
    /**
     * Only DHI_0_UK is stored as UNIQUE_KEY; the three IDOC_DHI_n indexes are NON_UNIQUE_INDEX,
     * and an unknown name gives a null type and so false.
     */
    public boolean isIndexUnique( String indexName ) {
        String type = getIndexType( indexName );              
        return "UNIQUE_INDEX".equals( type ) || "UNIQUE_KEY".equals( type );           
    }

    /**
     * Returns the ordered column list from indexes, or null for an unknown name.
     */
    public ArrayList getIndexColumns( String indexName ) {
        return (ArrayList)getIndexes().get( indexName );
    }

    /**
     * DROP_STMT and CREATE_STMT are stored only when db_type is oracle or db2, so for any other
     * type these getters return null.
     */
    public String getDropSql() {
        if ( null != tableInfo ) {
            return tableInfo.get( "DROP_STMT" );
        }
        return null;
    }
    
    /**
     * The returned text keeps a literal {0} placeholder before the final semicolon, which the
     * caller has to replace before running it.
     */
    public String getCreateSql() {
        if ( null != tableInfo ) {
            return tableInfo.get( "CREATE_STMT" );
        }
        return null;
    }
    
    /**
     * The synonym text is stored for every db type; it drops synonym dhi and then creates it
     * again.
     */
    public String getSynonymSql() {
        if ( null != tableInfo ) {
            return tableInfo.get( "SYNONYM_STMT" );
        }
        return null;
    }
    
    public String getIndexDropSql( String indexName ) {
        HashMap indexStructure = indexInfo.get( indexName );           
        if ( null != indexStructure ) {
            return (String)indexStructure.get( "DROP_STMT" );
        }
        return null;
    }

    /**
     * The CREATE_STMT of each IDOC_DHI_n index also ends in a {0} placeholder, while the DHI_0_UK
     * statements are alter table constraint statements.
     */
    public String getIndexCreateSql( String indexName ) {
        HashMap indexStructure = indexInfo.get( indexName );           
        if ( null != indexStructure ) {
            return (String)indexStructure.get( "CREATE_STMT" );
        }
        return null;
    }
    
    /**
     * Every index name appears under the same upper-case key in indexes (its columns) and in
     * indexInfo (TYPE and DDL); indexList holds the names in the order the static block adds them.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList<String>();
    /**
     * Holds one map per column, in table order, with NAME, LENGTH and TYPE; TYPE is missing when
     * db_type is neither oracle nor db2. columnNameToIndex maps the short key to that position.
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

    static final int UNSET_OWN_CURRENT_VALUE = -1;    
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;    
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;    
    static final int SEQUENCE_INCREMENT = 1;
    /**
     * process passes this array to toArray, so the returned array takes its runtime type, and the
     * query helpers below rely on that to cast the result to GenDocDhiDocHierarchy[].
     */
    private Object[] _arrayTypeObj = GenDocDhiDocHierarchy.EMPTY_ARRAY;
    /**
     * One shared instance serves as the row processor for every query in this class.
     */
    private static GenDocDhiDocHierarchyTable _inst = new GenDocDhiDocHierarchyTable ();
    
    public static IRsProcessor inst(){
        return _inst;
    }

    /**
     * These flags are read once, when the class loads, and the comparison ignores case. They must
     * stay declared above the static block, because static initializers run in textual order; if
     * they came later, both would still be false while the block runs, and no TYPE or DDL would be
     * stored.
     */
    private static final boolean IS_DB2 = com.ibm.ccd.common.util.Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = com.ibm.ccd.common.util.Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    static {
        // The post-increment gives each column the position it has just taken in tableColumns:
        // cmp_id 0, doc_id 1, doc_path 2, doc_real_path 3, object_group_id 4, system_doc 5. Adding
        // a column anywhere but at the end shifts every later position.
        int column = 0;
        HashMap<String, String> indexStructure = null;

        // DHI_0_UK is a table constraint rather than a standalone index, so its drop and create
        // text are alter table statements. Its column list is added to indexes only at the end of
        // this block.
        indexStructure = new HashMap<String, String>();
        indexStructure.put( "TYPE", "UNIQUE_KEY" );
            indexStructure.put( "DROP_STMT", "alter table tdoc_dhi_doc_hierarchy drop \n" +
            "     constraint dhi_0_uk;" );
            indexStructure.put( "CREATE_STMT", "alter table tdoc_dhi_doc_hierarchy add \n" +
            "     constraint dhi_0_uk\n" +
            "         unique (dhi_doc_path, dhi_cmp_id);" );
        indexInfo.put( "DHI_0_UK", indexStructure );
            
        HashMap<String, String> info = null;    
        info = new HashMap<String, String>();   
        info.put("NAME", "dhi_cmp_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        // "9, 0" is the precision and scale written into the Oracle DDL as number(9, 0); DB2 uses
        // plain integer.
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put( "cmp_id", column++ );

        info = new HashMap<String, String>();   
        info.put("NAME", "dhi_doc_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put( "doc_id", column++ );

        info = new HashMap<String, String>();   
        info.put("NAME", "dhi_doc_path");
        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        } else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "1000");
        tableColumns.add(info);
        columnNameToIndex.put( "doc_path", column++ );

        info = new HashMap<String, String>();   
        info.put("NAME", "dhi_doc_real_path");
        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        } else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "1000");
        tableColumns.add(info);
        columnNameToIndex.put( "doc_real_path", column++ );

        info = new HashMap<String, String>();   
        info.put("NAME", "dhi_object_group_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put( "object_group_id", column++ );

        info = new HashMap<String, String>();   
        info.put("NAME", "dhi_system_doc");
        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        } else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "30");
        tableColumns.add(info);
        columnNameToIndex.put( "system_doc", column++ );

        // Both create statements declare constraint dhi_0_uk inline, so the unique key already
        // exists after table creation without running its own CREATE_STMT. Only the Oracle drop
        // adds cascade constraints.
        if (IS_ORACLE) {
            tableInfo.put("DROP_STMT", "\n" +
            " drop table tdoc_dhi_doc_hierarchy cascade constraints;");
            tableInfo.put("CREATE_STMT", "\n" +
            " create table tdoc_dhi_doc_hierarchy\n" +
            " ( \n" +
            "     dhi_cmp_id                    number(9, 0) not null,\n" +
            "     dhi_doc_id                    number(9, 0),\n" +
            "     dhi_doc_path                  varchar2(1000) not null,\n" +
            "     dhi_doc_real_path             varchar2(1000),\n" +
            "     dhi_object_group_id           number(9, 0),\n" +
            "     dhi_system_doc                varchar2(30),\n" +
            "     constraint dhi_0_uk\n" +
            "         unique (dhi_doc_path, dhi_cmp_id)\n" +
            " ) {0} ;\n" +
            " \n" +
            " ");
        } else if (IS_DB2) {
            tableInfo.put("DROP_STMT", "\n" +
            " drop table tdoc_dhi_doc_hierarchy;");
            tableInfo.put("CREATE_STMT", "\n" +
            " create table tdoc_dhi_doc_hierarchy\n" +
            " ( \n" +
            "     dhi_cmp_id                    integer not null,\n" +
            "     dhi_doc_id                    integer,\n" +
            "     dhi_doc_path                  varchar(1000) not null,\n" +
            "     dhi_doc_real_path             varchar(1000),\n" +
            "     dhi_object_group_id           integer,\n" +
            "     dhi_system_doc                varchar(30),\n" +
            "     constraint dhi_0_uk\n" +
            "         unique (dhi_doc_path, dhi_cmp_id)\n" +
            " ) {0} ;\n" +
            " \n" +
            " ");
        }
            
        tableInfo.put("SYNONYM_STMT", "\n" +
        " drop synonym dhi;\n" +
        " create synonym dhi for tdoc_dhi_doc_hierarchy;\n" +
        " \n" +
        " ");

        // For each index, the column list goes into indexes, the name into indexList, and the type
        // and DDL into indexInfo. A new list and a new map are created before every index, so no
        // two entries share the same object.
        ArrayList<String> indexColumns = new ArrayList<String>();

        indexStructure = new HashMap<String, String>();
        indexColumns.add( "DHI_DOC_ID" );
        indexColumns.add( "DHI_CMP_ID" );
        indexes.put( "IDOC_DHI_0", indexColumns );
        indexList.add( "IDOC_DHI_0" );
        indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
            indexStructure.put( "DROP_STMT", "drop index idoc_dhi_0;" );
            indexStructure.put( "CREATE_STMT", "create index idoc_dhi_0 on tdoc_dhi_doc_hierarchy (\n" +
            "         dhi_doc_id,\n" +
            "         dhi_cmp_id\n" +
            " )\n" +
            " {0};" );
        indexInfo.put( "IDOC_DHI_0", indexStructure );

        indexColumns = new ArrayList<String>();

        indexStructure = new HashMap<String, String>();
        indexColumns.add( "DHI_DOC_REAL_PATH" );
        indexColumns.add( "DHI_CMP_ID" );
        indexes.put( "IDOC_DHI_1", indexColumns );
        indexList.add( "IDOC_DHI_1" );
        indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
            indexStructure.put( "DROP_STMT", "drop index idoc_dhi_1;" );
            indexStructure.put( "CREATE_STMT", "create index idoc_dhi_1 on tdoc_dhi_doc_hierarchy (\n" +
            "         dhi_doc_real_path,\n" +
            "         dhi_cmp_id\n" +
            " )\n" +
            " {0};" );
        indexInfo.put( "IDOC_DHI_1", indexStructure );

        indexColumns = new ArrayList<String>();

        indexStructure = new HashMap<String, String>();
        indexColumns.add( "DHI_CMP_ID" );
        // The expression LENGTH(DHI_DOC_REAL_PATH) is stored as an ordinary column name, so
        // consumers of getIndexColumns receive it as a plain string.
        indexColumns.add( "LENGTH(DHI_DOC_REAL_PATH)" );
        indexColumns.add( "DHI_DOC_PATH" );
        indexColumns.add( "DHI_DOC_REAL_PATH" );
        indexes.put( "IDOC_DHI_2", indexColumns );
        indexList.add( "IDOC_DHI_2" );
        indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
            indexStructure.put( "DROP_STMT", "drop index idoc_dhi_2;" );
            indexStructure.put( "CREATE_STMT", "create index idoc_dhi_2 on tdoc_dhi_doc_hierarchy (\n" +
            "         dhi_cmp_id,\n" +
            "         length(dhi_doc_real_path),\n" +
            "         dhi_doc_path,\n" +
            "         dhi_doc_real_path\n" +
            " )\n" +
            " {0};" );
        indexInfo.put( "IDOC_DHI_2", indexStructure );

        // After this, indexList reads IDOC_DHI_0, IDOC_DHI_1, IDOC_DHI_2, DHI_0_UK, even though
        // DHI_0_UK was the first entry put into indexInfo.
        indexColumns = new ArrayList<String>();

        indexColumns.add( "DHI_DOC_PATH" );
        indexColumns.add( "DHI_CMP_ID" );
        indexes.put( "DHI_0_UK", indexColumns );
        indexList.add( "DHI_0_UK" );

    }
        
    
    
    /**
     * These are the values processRecord substitutes for SQL NULL: -1 for the int columns and ""
     * for the string columns. They are public and not final.
     */
    public static int CMP_ID_DEFAULT_VALUE = -1;
    public static int DOC_ID_DEFAULT_VALUE = -1;
    public static String DOC_PATH_DEFAULT_VALUE = "";
    public static String DOC_REAL_PATH_DEFAULT_VALUE = "";
    public static int OBJECT_GROUP_ID_DEFAULT_VALUE = -1;
    public static String SYSTEM_DOC_DEFAULT_VALUE = "";

    
    // ----------------------------------------------------------------------
    // Public methods
    // ----------------------------------------------------------------------
    
    public Object process( ResultSet rs ) throws AustinException, SQLException
    {
        ArrayList results = new ArrayList();
        int i = 0;
        // The timing iteration opens before the rows are read and closes after the array is built;
        // if rs.next or processRecord throws, endIteration is not reached. processRecord either
        // returns a new object or throws, so the null check never drops a row.
        ThreadResource.getResourceForCurrentThread().getPerfLog()
                .beginIteration("RsProcessor::ReadingResultSet");
        while( rs.next() ) {
            i++;
            Object record = processRecord(rs);
            if ( null != record ) {
                results.add( record );
            }
        }
        Object res = results.toArray( _arrayTypeObj );
        ThreadResource.getResourceForCurrentThread().getPerfLog()
                .endIteration("RsProcessor::ReadingResultSet");
        return res;
        
    }
    
    
    /**
     * Reads the columns by position 1 to 6, so any query passed to this processor must select
     * cmp_id, doc_id, doc_path, doc_real_path, object_group_id and system_doc in that order.
     * getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0: a stored 0
     * stays 0, while a NULL doc_id becomes -1. A null string becomes "".
     */
    public static GenDocDhiDocHierarchy processRecord( ResultSet rs ) throws AustinException, SQLException {
            int intValue;
            String strValue;
            
            GenDocDhiDocHierarchy rowValue = new GenDocDhiDocHierarchy(
            ( (intValue = rs.getInt(1)) == 0 ? ( rs.wasNull() ? CMP_ID_DEFAULT_VALUE : intValue ) : intValue ),
            ( (intValue = rs.getInt(2)) == 0 ? ( rs.wasNull() ? DOC_ID_DEFAULT_VALUE : intValue ) : intValue ),
            ( (strValue = rs.getString(3)) == null ? DOC_PATH_DEFAULT_VALUE : strValue ),
            ( (strValue = rs.getString(4)) == null ? DOC_REAL_PATH_DEFAULT_VALUE : strValue ),
            ( (intValue = rs.getInt(5)) == 0 ? ( rs.wasNull() ? OBJECT_GROUP_ID_DEFAULT_VALUE : intValue ) : intValue ),
            ( (strValue = rs.getString(6)) == null ? SYSTEM_DOC_DEFAULT_VALUE : strValue ) );
        

        return rowValue;
    }

    /**
     * The query text runs as given, so its select list must follow the column order that
     * processRecord expects.
     */
    public static GenDocDhiDocHierarchy[] execDynQuery( IDBContext dbCtx, String query ) throws AustinException {
        
        return (GenDocDhiDocHierarchy[])dbCtx.newQuery(query).execute(inst());
    }

    /**
     * The two parameter arrays must follow the placeholder order of the INSERT statement: ints
     * cmpId, docId, objectGroupId, then strings docPath, docRealPath, systemDoc. The localized
     * error text is built before the call and is also thrown when no row is inserted.
     */
    public static int insert( com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, GenDocDhiDocHierarchy row ) throws AustinException {
        GenDocDhiDocHierarchy value = row;
                
        String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenDocDhiDocHierarchy" } ).toString();

	    
        int[]    aiParams = new int[]{
            value.getCmpId()
	    , value.getDocId()
	    , value.getObjectGroupId()
        };
        String[] asParams = new String[]{
            value.getDocPath()
	    , value.getDocRealPath()
	    , value.getSystemDoc()
        };
        Object[] aoParams = null;

        int resUpd = 0;
                  
        resUpd = dbCtx.executeUpdate( QueryXML.GEN_DOC_DHI_DOC_HIERARCHY_INSERT,
                        aiParams,
                        asParams,
                        aoParams,
                        error );
        
        if ( resUpd == 0 ) {
            throw new AustinException( error );
        }
        return resUpd;
    }

    /**
     * A missing int key becomes -1, matching the int defaults, but a missing string key is passed
     * on as null rather than "". Present values must be Integer and String, or the casts throw
     * ClassCastException.
     */
    public static int insert( com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, java.util.HashMap<String, Object> values ) throws AustinException {
        HashMap<String, Object> value = values;

        String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenDocDhiDocHierarchy" }).toString();

        int[]    aiParams = new int[]{
            (value.get( "cmpId" ) == null ? -1 :((Integer)value.get( "cmpId" )).intValue())
            	, (value.get( "docId" ) == null ? -1 :((Integer)value.get( "docId" )).intValue())
            	, (value.get( "objectGroupId" ) == null ? -1 :((Integer)value.get( "objectGroupId" )).intValue())
        };
        String[] asParams = new String[]{
            (String)value.get( "docPath" )
            	, (String)value.get( "docRealPath" )
            	, (String)value.get( "systemDoc" )
        };
        Object[] aoParams = null;
        
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate( QueryXML.GEN_DOC_DHI_DOC_HIERARCHY_INSERT,
                        aiParams,
                        asParams,
                        aoParams,
                        error );
        if ( resUpd == 0 ) {
            throw new AustinException( error );
        }
        return resUpd; 
    }

    
    
    /**
     * Expects at most one row for the pair (cmpId, docId): no row returns null and more than one
     * throws, so the caller has to handle null.
     */
    public static GenDocDhiDocHierarchy getById( com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int cmpId
    , int docId
     ) throws AustinException {
        int[]    aiParams = new int[]{
         cmpId
    	, docId
        };
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'getById' on 'GenDocDhiDocHierarchy'.";
        
        IQuery q = dbCtx.newQuery( QueryXML.GEN_DOC_DHI_DOC_HIERARCHY_GETBYID,
                        aiParams,
                        asParams,
                        aoParams );
        q.setErrMsg( error );
        GenDocDhiDocHierarchy res[] = (GenDocDhiDocHierarchy[])q.execute( inst() );
        if ( res.length > 1 ) {
            throw new AustinException( "Too many values returned by GenDocDhiDocHierarchy.getById(...)." );
        } else if ( res.length == 1 ) {
            return res[ 0 ];
        }
        return null;    
    }
    
    
    
    /**
     * The unique constraint on (dhi_doc_path, dhi_cmp_id) backs the single-row expectation here.
     * An empty result returns null.
     */
    public static GenDocDhiDocHierarchy getByPath( com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int cmpId
    , String docPath ) throws AustinException {
        int[]    aiParams = new int[]{
         cmpId
        };
        String[] asParams = new String[]{
            docPath
        };
        Object[] aoParams = null;

        String error = "Failed to execute 'getByPath' on 'GenDocDhiDocHierarchy'.";
        
        IQuery q = dbCtx.newQuery( QueryXML.GEN_DOC_DHI_DOC_HIERARCHY_GETBYPATH,
                        aiParams,
                        asParams,
                        aoParams );
        q.setErrMsg( error );
        GenDocDhiDocHierarchy res[] = (GenDocDhiDocHierarchy[])q.execute( inst() );
        if ( res.length > 1 ) {
            throw new AustinException( "Too many values returned by GenDocDhiDocHierarchy.getByPath(...)." );
        } else if ( res.length == 1 ) {
            return res[ 0 ];
        }
        return null;    
    }
    
    
    
    /**
     * No unique constraint covers the real path, so duplicate rows make this throw instead of
     * picking one of them.
     */
    public static GenDocDhiDocHierarchy getByRealPath( com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int cmpId
    , String docRealPath ) throws AustinException {
        int[]    aiParams = new int[]{
         cmpId
        };
        String[] asParams = new String[]{
            docRealPath
        };
        Object[] aoParams = null;

        String error = "Failed to execute 'getByRealPath' on 'GenDocDhiDocHierarchy'.";
        
        IQuery q = dbCtx.newQuery( QueryXML.GEN_DOC_DHI_DOC_HIERARCHY_GETBYREALPATH,
                        aiParams,
                        asParams,
                        aoParams );
        q.setErrMsg( error );
        GenDocDhiDocHierarchy res[] = (GenDocDhiDocHierarchy[])q.execute( inst() );
        if ( res.length > 1 ) {
            throw new AustinException( "Too many values returned by GenDocDhiDocHierarchy.getByRealPath(...)." );
        } else if ( res.length == 1 ) {
            return res[ 0 ];
        }
        return null;    
    }

    
    
    /**
     * Returns the number of deleted rows; unlike insert, 0 is returned without an exception.
     */
    public static int delById( com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int cmpId
    , int docId
     ) throws AustinException {
        int[]    aiParams = new int[]{
         cmpId
    	, docId
        };
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'delById' on 'GenDocDhiDocHierarchy'.";
        
        int resUpd = dbCtx.executeUpdate( QueryXML.GEN_DOC_DHI_DOC_HIERARCHY_DELBYID,
                        aiParams,
                        asParams,
                        aoParams,
                        error );

        return resUpd;
    }
    
    
    
    /**
     * The ints are bound as objectGroupId first and then the key pair cmpId, docId, an order that
     * differs from insert and must match the UPDATE statement's placeholders. Zero updated rows is
     * returned, not thrown.
     */
    public static int update( com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, GenDocDhiDocHierarchy value ) throws AustinException {
        int[]    aiParams = new int[]{
         value.getObjectGroupId()
        , value.getCmpId()
        , value.getDocId()
        };
        String[] asParams = new String[]{
         value.getDocPath()
        , value.getDocRealPath()
        , value.getSystemDoc()
        };
        Object[] aoParams = null;

        String error = "Failed to execute 'update' on 'GenDocDhiDocHierarchy'.";
        
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate( QueryXML.GEN_DOC_DHI_DOC_HIERARCHY_UPDATE,
                        aiParams,
                        asParams,
                        aoParams,
                        error );

        return resUpd;
    }

}
