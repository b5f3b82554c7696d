/*
 * Describes and accesses a table of five integer columns through one schema description built once
 * in a static initializer, plus a set of static query helpers. The static block fills the shared
 * index maps, the ordered column list, and the drop, create and synonym statements, choosing
 * column types and statement text by the configured db_type. The instance getters of IGenDBTable
 * only read those shared maps. Reads go through the singleton from inst(): the query layer calls
 * process, which walks the ResultSet and turns each row into a GenCtgScaSelectedCategory via
 * processRecord. Inserts and deletes pass an int parameter array, in the order the named QueryXML
 * statement expects, to the context's executeUpdate.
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

/**
* Java Table Bean.
* <p>
* This class act as a data-structure API to database table 'TCTG_SCA_SELECTED_CATEGORY'.
* </p>
*/
public class GenCtgScaSelectedCategoryTable implements IRsProcessor,  IGenDBTable 
{
    public static Logger logger
        = Logger.getLogger( GenCtgScaSelectedCategoryTable.class.getName() );

    /**
     *  This is for information pertaining to each index 
     *  that needs to be created.
     */
    public static HashMap<String,HashMap<String,String>> indexInfo = new HashMap<String,HashMap<String,String>>();

    /**
     *  This list is for storing the list of indexes. 
     */
    public static ArrayList<String> indexList = new ArrayList<String>();

    /**
     *  This stores the columns present in each index. 
     */
    public static HashMap<String,ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>();

    /**
     *  This holds the information of each column, in column order.
     */
    public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String >>();

    /**
     *  This will give the column index when the column name is provided.
     */
    public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();

    /**
     *  This is temporary space for storing the table specific information
     *  that can be retrieved during the creation of tables.
     */
    public static HashMap<String,String> tableInfo = new HashMap<String,String >();

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;

    /**
     * This function will return the table name.
     */
    public String getTableName()
    {
        return "tctg_sca_selected_category";
    }

    /**
     * This function will give the list of columns.
     */
    public ArrayList getColumns()
    {
        // Returns the shared static list itself, so any change a caller makes to it is seen by
        // every other user of this table description.
        return tableColumns;
    }

    /**
     *  This function returns the column length for the multi-rowed columns.
     */
    private static int getColumnLength(String multiRowColName)
    {
        // Looks up the column position by its short key, such as "company_id" without the sca_
        // prefix, then reads that column's LENGTH entry; an unknown key makes intValue throw
        // NullPointerException.
        int colIndex = columnNameToIndex.get(multiRowColName). intValue();
        HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }

    /** 
     *  This returns the columns of each index.  
     */
    public HashMap getIndexes()
    {
        return indexes;
    }

    /**
     *  This returns the list of indexes.
     */
    public ArrayList getIndexList()
    {
        return indexList;
    }

    /**
     *  This returns the type of the index whose name is passed into it.
     */
    public String getIndexType(String indexName)
    {
        // Gives null for a name never registered in indexInfo; the registered names are upper
        // case, SCA_0_PK and ICTG_SCA_0, and the HashMap lookup is case-sensitive.
        HashMap indexStructure = indexInfo.get(indexName);
        if(null != indexStructure)
        {
           return (String) indexStructure.get("TYPE");
        }
        return null;
    }

    /**
     *  Checks if the index is unique.
     */
    public boolean isIndexUnique(String indexName)
    {
        String type = this.getIndexType(indexName);
        // Only the two unique types count, so the PRIMARY_KEY type stored for SCA_0_PK gives
        // false, as do NON_UNIQUE_INDEX and an unknown name; the constants come first in equals so
        // a null type needs no separate check.
        if("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
        {
            return true;
        }
        return false;
    }

    /** 
     *  This returns the columns for the supplied index. 
     */
    public ArrayList getIndexColumns (String indexName)
    {
        // Gives null for a name not added to indexes; otherwise it returns the shared list built
        // in the static block.
        return (ArrayList) this.getIndexes().get(indexName);
    }

    /**
     *  This will return the drop statement for this table.
     */
    public String getDropSql()
    {
         // tableInfo is created at class load, but DROP_STMT and CREATE_STMT are stored only when
         // db_type is "oracle" or "db2", so for any other db_type this and getCreateSql return
         // null.
         if(null != tableInfo )
         {
             return tableInfo.get("DROP_STMT");
         }
         return null;
    }

    /**
     *  This will return the table create statement.
     */
    public String getCreateSql()
    {
         if(null != tableInfo )
         {
             return tableInfo.get("CREATE_STMT");
         }
         return null;
    }

    /**
     *  This will return the synonym statement for this table.
     */
    public String getSynonymSql()
    {
         if(null != tableInfo )
         {
             return tableInfo.get("SYNONYM_STMT");
         }
         return null;
    }

    /**
     *  This will return the drop statement for the index.
     */
    public String getIndexDropSql(String indexName)
    {
        // Same lookup as getIndexType but for the DROP_STMT entry; both registered indexes have
        // one.
        HashMap indexStructure = indexInfo.get(indexName);
        if(null != indexStructure)
        {
           return (String) indexStructure.get("DROP_STMT");
        }
        return null;  
    }

    /**
     *  This will return the index creation statement.
     */
    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = indexInfo.get(indexName);
        if(null != indexStructure)
        {
           return (String) indexStructure.get("CREATE_STMT");
        }
        return null;  
    }


    // Array of Object - used when calling "toArray()" on ArrayList's.
    private Object[] _arrayTypeObj = GenCtgScaSelectedCategory.EMPTY_ARRAY;

    // Single instance
    private static GenCtgScaSelectedCategoryTable _inst = new GenCtgScaSelectedCategoryTable();
    
    ///////////////////////////////////////////////////////////////////////////
    /**
     * Singleton.
     */
    public static IRsProcessor inst() 
    { 
        // Query execute calls receive this one instance as the IRsProcessor that converts their
        // ResultSet into a bean array.
        return _inst; 
    }

    /**
     * Both flags are read once at class load from the db_type setting, ignoring case. They are
     * declared above the static block, so textual initialization order sets them before the block
     * reads them; declared below it, both would still be false there.
     */
    static final private boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    
    static final private boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    // Values used in place of SQL NULL when reading a row.
    public static int COMPANY_ID_DEFAULT_VALUE;
    /**
     * Each default is set to -1 at the end of the static block and used by processRecord when a
     * column is SQL NULL; being public and non-final, changing one alters how later reads map
     * NULL.
     */
    public static int SELECTION_ID_DEFAULT_VALUE;
    public static int CATALOG_ID_DEFAULT_VALUE;
    public static int CAT_TREE_ID_DEFAULT_VALUE;
    public static int CATEGORY_ID_DEFAULT_VALUE;
    

    // Static initialization
    static 
    {
        // Running position counter: each column's map is appended to tableColumns and its key gets
        // the value before the post-increment, giving 0 for company_id up to 4 for category_id.
        int column = 0;

        //////////////  Indexes  ////////////////////////// 

        HashMap<String,String> indexStructure = new HashMap<String,String>();
        //                  PRIMARY_KEY | UNIQUE_KEY | UNIQUE_INDEX | NON_UNIQUE_INDEX 
        String indexType = "PRIMARY_KEY";
        // The primary key structure is stored in indexInfo here, but its column list and indexList
        // entry are added near the end of the block, after ICTG_SCA_0, so indexList holds
        // ICTG_SCA_0 first and SCA_0_PK second.
        indexStructure.put( "TYPE", indexType );
        //         drop [constraint | index] <index_name> [on <table_name>];
        indexStructure.put( "DROP_STMT", "alter table " + "tctg_sca_selected_category"+ " drop " +
                          "\n     constraint sca_0_pk;" );

        indexStructure.put( "CREATE_STMT", "alter table " + "tctg_sca_selected_category"+ " add " +
                          "\n     constraint sca_0_pk" +
                          "\n         primary key (sca_category_id, sca_selection_id, sca_company_id, sca_catalog_id, sca_cat_tree_id);" );
        indexInfo.put( "SCA_0_PK" , indexStructure );

        // 'SetTableColumns' 
        HashMap<String,String>  info = new HashMap<String,String>();
        info.put( "NAME", "sca_company_id" );

        // TYPE is set only for the two recognised db_type values; for any other value the column
        // map holds NAME and LENGTH but no TYPE.
        if( IS_ORACLE )
        {
            info.put( "TYPE", "number" );
        }
        else if( IS_DB2 )
        {
            info.put( "TYPE", "integer" );
        }

        // LENGTH keeps precision and scale together as one text value, matching the number(9, 0)
        // columns in the "oracle" create statement.
        info.put( "LENGTH", "9, 0" );
        tableColumns.add (info);
        // Keys in columnNameToIndex drop the sca_ prefix that NAME carries, so lookups must use
        // the short form.
        columnNameToIndex.put("company_id", column++);

        // 'SetTableColumns' 
        info = new HashMap<String,String>();
        info.put( "NAME", "sca_selection_id" );

        if( IS_ORACLE )
        {
            info.put( "TYPE", "number" );
        }
        else if( IS_DB2 )
        {
            info.put( "TYPE", "integer" );
        }

        info.put( "LENGTH", "9, 0" );
        tableColumns.add (info);
        columnNameToIndex.put("selection_id", column++);

        // 'SetTableColumns' 
        info = new HashMap<String,String>();
        info.put( "NAME", "sca_catalog_id" );

        if( IS_ORACLE )
        {
            info.put( "TYPE", "number" );
        }
        else if( IS_DB2 )
        {
            info.put( "TYPE", "integer" );
        }

        info.put( "LENGTH", "9, 0" );
        tableColumns.add (info);
        columnNameToIndex.put("catalog_id", column++);

        // 'SetTableColumns' 
        info = new HashMap<String,String>();
        info.put( "NAME", "sca_cat_tree_id" );

        if( IS_ORACLE )
        {
            info.put( "TYPE", "number" );
        }
        else if( IS_DB2 )
        {
            info.put( "TYPE", "integer" );
        }

        info.put( "LENGTH", "9, 0" );
        tableColumns.add (info);
        columnNameToIndex.put("cat_tree_id", column++);

        // 'SetTableColumns' 
        info = new HashMap<String,String>();
        info.put( "NAME", "sca_category_id" );

        if( IS_ORACLE )
        {
            info.put( "TYPE", "number" );
        }
        else if( IS_DB2 )
        {
            info.put( "TYPE", "integer" );
        }

        info.put( "LENGTH", "9, 0" );
        tableColumns.add (info);
        columnNameToIndex.put("category_id", column++);

        // Create table SQL statement. 
        if( IS_ORACLE )
        {
            // The "oracle" variant drops with cascade constraints so constraints that depend on
            // this table are removed with it; the "db2" variant below is a plain drop.
            tableInfo.put( "DROP_STMT", "\n" +
                           " drop table tctg_sca_selected_category"+ " cascade constraints;" );

            // The statement ends with a {0} placeholder after the closing parenthesis; nothing in
            // this class fills it, so it is left for the code that runs the statement.
            tableInfo.put( "CREATE_STMT", "\n" +
                           " create table tctg_sca_selected_category"+"\n "+
                           "( \n"    +
                           "     sca_company_id                number(9, 0) not null,\n" +
                           "     sca_selection_id              number(9, 0) not null,\n" +
                           "     sca_catalog_id                number(9, 0) not null,\n" +
                           "     sca_cat_tree_id               number(9, 0) not null,\n" +
                           "     sca_category_id               number(9, 0) not null,\n" +
                           "     constraint sca_0_pk\n" +
                           "         primary key (sca_category_id, sca_selection_id, sca_company_id, sca_catalog_id, sca_cat_tree_id)\n" +
                           " ) {0} ;\n"  + " \n "  );

        }
        else if( IS_DB2 )   
        {
            tableInfo.put( "DROP_STMT", "\n" +
                           " drop table tctg_sca_selected_category"+ ";" );

            // The primary key is declared inline here as in the other variant, in addition to the
            // separate alter table statements stored under SCA_0_PK in indexInfo.
            tableInfo.put( "CREATE_STMT", "\n" +
                           " create table tctg_sca_selected_category"+"\n "+
                           "( \n"    +
                           "     sca_company_id                integer not null,\n" +
                           "     sca_selection_id              integer not null,\n" +
                           "     sca_catalog_id                integer not null,\n" +
                           "     sca_cat_tree_id               integer not null,\n" +
                           "     sca_category_id               integer not null,\n" +
                           "     constraint sca_0_pk\n" +
                           "         primary key (sca_category_id, sca_selection_id, sca_company_id, sca_catalog_id, sca_cat_tree_id)\n" +
                           " ) {0} ;\n"  + " \n "  );

        }

        // Stored for every db_type: it first drops the synonym sca, then recreates it pointing at
        // the table.
        tableInfo.put( "SYNONYM_STMT", "\n" +               
                       " drop synonym sca;\n" + 
                       " create synonym sca for " + "tctg_sca_selected_category"+";\n"+
                       " \n "  );


        //  Index creation SQL statements. 
        ArrayList<String> indexColumns = new ArrayList<String>();

        // A fresh map is needed because the first one is already stored in indexInfo under
        // SCA_0_PK; reusing it would overwrite the primary key's entries.
        indexStructure = new HashMap<String,String>();
        indexType =  "NON_UNIQUE_INDEX";


        // Column names in index lists are upper case, unlike the lower-case NAME values in
        // tableColumns.
        indexColumns.add("SCA_CATEGORY_ID" );
        indexColumns.add("SCA_SELECTION_ID" );
        indexes.put( "ICTG_SCA_0",  indexColumns );
        indexList.add( "ICTG_SCA_0" );
        indexStructure.put( "TYPE", indexType );


        indexStructure.put( "DROP_STMT", "drop index ictg_sca_0;" );
        // Like the table statement, the index statement ends with a {0} placeholder that this
        // class leaves unfilled.
        indexStructure.put( "CREATE_STMT", "create index ictg_sca_0 on " + "tctg_sca_selected_category"+" (\n "+
             "        sca_category_id,\n "+
             "        sca_selection_id\n"+
             " )\n"  +
             " {0};" );

        indexInfo.put( "ICTG_SCA_0",  indexStructure );

        //  Primary key columns. 
        indexColumns = new ArrayList<String>();

        // A new list for the same reason as the fresh map above; its order mirrors the primary key
        // clause, category id first and tree id last.
        indexColumns.add("SCA_CATEGORY_ID" );
        indexColumns.add("SCA_SELECTION_ID" );
        indexColumns.add("SCA_COMPANY_ID" );
        indexColumns.add("SCA_CATALOG_ID" );
        indexColumns.add("SCA_CAT_TREE_ID" );
        indexes.put( "SCA_0_PK",  indexColumns );
        indexList.add( "SCA_0_PK" );

        // Assigned last, after the schema maps; processRecord reads them only while rows are
        // processed, after class initialization has finished.
        COMPANY_ID_DEFAULT_VALUE = -1;
        SELECTION_ID_DEFAULT_VALUE = -1;
        CATALOG_ID_DEFAULT_VALUE = -1;
        CAT_TREE_ID_DEFAULT_VALUE = -1;
        CATEGORY_ID_DEFAULT_VALUE = -1;

    } // End static

    // ------------------------------------------------------------------------
    //  Processor - IRsProcessor
    // ------------------------------------------------------------------------

   /**
    * Processor for Gen_GenCtgScaSelectedCategory data entries. 
    */
    public Object process( ResultSet rs )
        throws AustinException, SQLException
    {
        // Rows go into a growing list because the row count is unknown until the ResultSet is
        // exhausted.
        ArrayList results = new ArrayList();
        Object o;
        int i = 0;

        // The perf-log iteration opened here is closed after the array is built; an SQLException
        // from next or processRecord propagates before endIteration runs.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        while( rs.next() )
        {
            i++;
            o = processRecord( rs );  // This will create, and return, a GenCtgScaSelectedCategory.
            // processRecord as written returns a new bean or throws, so every row read ends up in
            // the list.
            if( o != null )
                results.add( o );
        }
        
        // Convert ArrayList to array of GenCtgScaSelectedCategory.
        Object res = results.toArray( _arrayTypeObj );

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        // toArray with the zero-length typed array returns a new GenCtgScaSelectedCategory[] sized
        // to the list, which lets callers cast the Object; an empty result set gives a zero-length
        // array, not null.
        return res;
    }


    /**
     * Reads by position: column 1 is company id, then selection, catalog, category tree and
     * category id, so every query using this processor must select them in that order. getInt
     * gives 0 for SQL NULL, so wasNull is checked only on 0: NULL yields the -1 default, a stored
     * 0 stays 0, and 42 is used without calling wasNull.
     */
    public static GenCtgScaSelectedCategory processRecord( ResultSet rs )
        throws AustinException, SQLException
    {
        int intVal;

        GenCtgScaSelectedCategory rowValue = new GenCtgScaSelectedCategory
            (
                ( ( ( intVal = rs.getInt( 1 ) ) == 0 ) ? ( rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal ) : intVal ), 
                ( ( ( intVal = rs.getInt( 2 ) ) == 0 ) ? ( rs.wasNull() ? SELECTION_ID_DEFAULT_VALUE : intVal ) : intVal ), 
                ( ( ( intVal = rs.getInt( 3 ) ) == 0 ) ? ( rs.wasNull() ? CATALOG_ID_DEFAULT_VALUE : intVal ) : intVal ), 
                ( ( ( intVal = rs.getInt( 4 ) ) == 0 ) ? ( rs.wasNull() ? CAT_TREE_ID_DEFAULT_VALUE : intVal ) : intVal ), 
                ( ( ( intVal = rs.getInt( 5 ) ) == 0 ) ? ( rs.wasNull() ? CATEGORY_ID_DEFAULT_VALUE : intVal ) : intVal )
            );

        return rowValue;
    }

    // ------------------------------------------------------------------------
    //  Misc. static function(s) using this processor.
    // ------------------------------------------------------------------------

   /**
    * Execute a dynamic query (ie: possibly not a prepared SQL statement with '?' params). 
    */
    public static GenCtgScaSelectedCategory[] execDynQuery( IDBContext dbCtx, String query  )
       throws AustinException 
    {
        // The query text runs as given with no bound parameters, and the Object from process is
        // cast to the bean array.
        GenCtgScaSelectedCategory[] res =  (GenCtgScaSelectedCategory[]) dbCtx.newQuery(query).execute( inst() );

        return res;
    }


   /**
    * Insert new entry. 
    * @param dbCtx Database context retrieved from a Source.
    * @param argVal The data-structure to insert into a new table entry.
    */
    public static int insert(  IDBContext dbCtx, GenCtgScaSelectedCategory argVal )
       throws AustinException
    {
        int resUpd; 
        GenCtgScaSelectedCategory value = argVal;
        // The localized message is built before the update so the same text goes to executeUpdate
        // and to the exception thrown when no row is inserted.
        String error=AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgScaSelectedCategory" } ).toString();
        // Order must match the named insert statement's placeholders: company, selection, catalog,
        // tree, category.
        int[] aiParams = 
        {
            value.getCompanyId(), 
            value.getSelectionId(), 
            value.getCatalogId(), 
            value.getCatTreeId(), 
            value.getCategoryId() 
        };
        String[] asParams = null;
        Object[] aoParams = null;

        resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_SCA_SELECTED_CATEGORY_INSERT, aiParams, asParams, aoParams, error );
        // Zero affected rows counts as failure and throws; any other count is returned.
        if( resUpd == 0 )
        {
           throw new AustinException( error );
        }

        return resUpd; 
    }


    /**
     * Map variant of insert: a missing key, or one mapped to null, becomes -1, and a present value
     * must be an Integer or the cast throws ClassCastException. For example {companyId=7} inserts
     * 7, -1, -1, -1, -1.
     */
    public static int insert(  IDBContext dbCtx, HashMap<String,Object> argVal )
       throws AustinException
    {
        int resUpd; 
        HashMap<String,Object> value = argVal;
        String error=AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgScaSelectedCategory" } ).toString();
        int[] aiParams = 
        {
            value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")).intValue(), 
            value.get("selectionId") == null ? -1 : ((Integer) value.get("selectionId")).intValue(), 
            value.get("catalogId") == null ? -1 : ((Integer) value.get("catalogId")).intValue(), 
            value.get("catTreeId") == null ? -1 : ((Integer) value.get("catTreeId")).intValue(), 
            value.get("categoryId") == null ? -1 : ((Integer) value.get("categoryId")).intValue() 
        };
        String[] asParams = null;
        Object[] aoParams = null;

        resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_SCA_SELECTED_CATEGORY_INSERT, aiParams, asParams, aoParams, error );
        if( resUpd == 0 )
        {
           throw new AustinException( error );
        }

        return resUpd; 
    }



   /**
    * For query named 'delBySelection'. 
    */
    public static int delBySelection(  IDBContext dbCtx, int companyId, int selectionId )
       throws AustinException
    {
        // Returns the deleted row count; unlike insert, a count of 0 is returned rather than
        // thrown.
        int resUpd; 
        int[] aiParams = 
        {
            companyId, 
            selectionId 
        };
        String[] asParams = null;
        Object[] aoParams = null;
        String error="Failed to execute 'delBySelection' on 'GenCtgScaSelectedCategory'."; 
        resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_SCA_SELECTED_CATEGORY_DELBYSELECTION, aiParams, asParams, aoParams, error );

        return resUpd; 
    }

   /**
    * For query named 'delByCatalogId'. 
    */
    public static int delByCatalogId(  IDBContext dbCtx, int companyId, int catalogId )
       throws AustinException
    {
        // Same pattern as delBySelection, with catalog id in the second parameter slot.
        int resUpd; 
        int[] aiParams = 
        {
            companyId, 
            catalogId 
        };
        String[] asParams = null;
        Object[] aoParams = null;
        String error="Failed to execute 'delByCatalogId' on 'GenCtgScaSelectedCategory'."; 
        resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_SCA_SELECTED_CATEGORY_DELBYCATALOGID, aiParams, asParams, aoParams, error );

        return resUpd; 
    }

   /**
    * For query named 'getBySelection'. 
    */
    public static GenCtgScaSelectedCategory[] getBySelection(  IDBContext dbCtx, int companyId, int selectionId )
       throws AustinException
    {
        int[] aiParams = 
        {
            companyId, 
            selectionId 
        };
        String[] asParams = null;
        Object[] aoParams = null;
        String error="Failed to execute 'getBySelection' on 'GenCtgScaSelectedCategory'."; 
        IQuery q;
        GenCtgScaSelectedCategory res[];

        // Parameters are bound company then selection; rows come back through process, so no match
        // gives an empty array.
        q = dbCtx.newQuery(QueryXML.GEN_CTG_SCA_SELECTED_CATEGORY_GETBYSELECTION, aiParams, asParams, aoParams );
        q.setErrMsg( error  );
        
        res =  (GenCtgScaSelectedCategory[]) q.execute( inst() );

        return res;
    }

   /**
    * For query named 'getByCategoryId'. 
    */
    public static GenCtgScaSelectedCategory getByCategoryId(  IDBContext dbCtx, int companyId, int categoryId, int selectionId )
       throws AustinException
    {
        // Parameters go to the query in argument order: company, category, selection.
        int[] aiParams = 
        {
            companyId, 
            categoryId, 
            selectionId 
        };
        String[] asParams = null;
        Object[] aoParams = null;
        String error="Failed to execute 'getByCategoryId' on 'GenCtgScaSelectedCategory'."; 
        IQuery q;
        GenCtgScaSelectedCategory res[];
        q = dbCtx.newQuery( QueryXML.GEN_CTG_SCA_SELECTED_CATEGORY_GETBYCATEGORYID, aiParams, asParams, aoParams );
        q.setErrMsg( error );
        res =  (GenCtgScaSelectedCategory[]) q.execute( inst() );

        // More than one matching row throws, exactly one is returned, and none gives null, so
        // callers test for null rather than for an empty array.
        if( res.length > 1 )
           throw new AustinException( "Too many values returned by GenCtgScaSelectedCategory.getByCategoryId(...)." );

        if( res.length == 1 ) {
           
           return res[ 0 ];
        }

        return null;
    }

} // End class
