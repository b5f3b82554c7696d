/*
 * Describes the tctg_cfp_cat_full_paths table for a DB2 or Oracle schema and reads and writes its
 * rows. A static initializer fills shared maps with each column's type and length, each index's
 * column list, and the drop, create and synonym SQL text. It picks the dialect from the db_type
 * setting once, at class load, and the IGenDBTable getters read from these maps. The static
 * insert, delete and select methods pack their arguments into int and String arrays and hand a
 * named query to an IDBContext. Selects pass the singleton processor, whose process walks the
 * result set and maps each row through processRecord into GenCtgCfpCatFullPaths objects, replacing
 * SQL NULLs with the default-value fields.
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
 * Serves as both the schema description (IGenDBTable) and the row mapper (IRsProcessor). All
 * schema data lives in static fields, so every instance's getters return the same shared objects.
 */
public class GenCtgCfpCatFullPathsTable implements IRsProcessor,IGenDBTable { 

           public static Logger logger = Logger.getLogger(GenCtgCfpCatFullPathsTable.class.getName() );

    /**
     * Lower-case table name, the same name used inside every statement stored in tableInfo and
     * indexInfo.
     */
    public String getTableName(){return "tctg_cfp_cat_full_paths";}
    /**
     * Maps an upper-case index name to its column names in index order. The static block fills it
     * for ICTG_CFP_0, ICTG_CFP_1 and CFP_0_PK, and getIndexColumns looks names up
     * case-sensitively.
     */
    public static HashMap<String,ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>();
    /**
     * Index names in the order the static block registers them: ICTG_CFP_0, ICTG_CFP_1, then
     * CFP_0_PK.
     */
    public static ArrayList<String> indexList = new ArrayList<String>();
    /**
     * One map per column, in table order, holding NAME and LENGTH, plus TYPE for Oracle or DB2
     * only; list positions match the values in columnNameToIndex.
     */
    public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
    /**
     * Keys are column names without the cfp_ prefix; for example "full_path" maps to position 4.
     */
    public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();
        /**
         * Returns the shared list itself, so a caller that modifies it changes what every other
         * caller sees.
         */
        public ArrayList getColumns(){return tableColumns;}

    /**
     * Resolves a short column name to its position and parses that column's LENGTH text; for
     * example "full_path_type" gives position 3, LENGTH "100", result 100. An unknown name makes
     * the map lookup return null, and the unboxing then throws NullPointerException.
     */
    private  static int getColumnLength(String multiRowColName){
        int colIndex=columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String,String> tableColumnInfo=tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH")); }


    public HashMap getIndexes(){return indexes;}
    public ArrayList getIndexList(){return indexList;}
    /**
     * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT for the table; the first two are present only
     * when db_type is oracle or db2.
     */
    public static HashMap<String, String> tableInfo = new HashMap<String,String>();
    /**
     * Keyed by upper-case index name; each entry holds TYPE, DROP_STMT and CREATE_STMT. The
     * CFP_0_PK entry uses alter-table constraint statements instead of create or drop index.
     */
    public static HashMap<String,HashMap<String,String>> indexInfo = new HashMap<String,HashMap<String,String>>();

        /**
         * Returns the TYPE stored for the index, or null when the name is not registered in
         * indexInfo.
         */
        public String getIndexType(String indexName){
        HashMap<String,String> indexStructure = indexInfo.get(indexName);
            if ( null != indexStructure ){
                return indexStructure.get("TYPE");
            } else {
                return null;
            }
    } // getIndexType
    
    
        /**
         * Only the two unique types count. CFP_0_PK is stored as PRIMARY_KEY, so it yields false,
         * and an unregistered name also yields false because its type is null.
         */
        public boolean isIndexUnique(String indexName){
        String type = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    } // isIndexUnique


    /**
     * Returns the shared column list from indexes, or null for an unknown name; the name must be
     * upper case to match.
     */
    public ArrayList getIndexColumns(String indexName){
        return (ArrayList)getIndexes().get(indexName);
    } // getIndexColumns


    /**
     * Yields null when the static block stored no dialect statement, which happens when db_type is
     * neither oracle nor db2.
     */
    public String getDropSql(){
        if ( null != tableInfo ){
            return tableInfo.get("DROP_STMT");
        } else {
            return null;
        }
    } // getDropSql

    /**
     * The returned text keeps the literal {0} placeholder after the column list; nothing here
     * substitutes it.
     */
    public String getCreateSql(){
        if ( null != tableInfo ){
            return tableInfo.get("CREATE_STMT");
        } else {
            return null;
        }
    } // getCreateSql

    /**
     * The text is the same for both dialects: it drops the cfp synonym and then recreates it for
     * the table.
     */
    public String getSynonymSql(){
        if ( null != tableInfo ){
            return tableInfo.get("SYNONYM_STMT");
        } else {
            return null;
        }
    } // getSynonymSql


    
    /**
     * Returns null for an unregistered index name.
     */
    public String getIndexDropSql(String indexName){

        HashMap<String,String> indexStructure = indexInfo.get(indexName);
        if ( null != indexStructure ){
                  return indexStructure.get("DROP_STMT");
            } else {
                  return null;
            }
    } // getIndexDropSql

    /**
     * The non-unique index statements end in an unreplaced {0} placeholder; the primary-key entry
     * has none.
     */
    public String getIndexCreateSql(String indexName){ 

        HashMap<String,String> indexStructure = indexInfo.get(indexName);
        if ( null != indexStructure ){
                  return indexStructure.get("CREATE_STMT");
            } else {
                  return null;
            }
    } // getIndexCreateSql

	
	/**
	 * toArray in process takes its element type from this array. Every caller casts the result to
	 * GenCtgCfpCatFullPaths[], so its runtime type must fit that cast.
	 */
	private Object[] _arrayTypeObj = GenCtgCfpCatFullPaths.EMPTY_ARRAY;

	
    /**
     * Returns the single shared processor. It keeps no per-query state beyond _arrayTypeObj, so
     * every select and execDynQuery reuses it.
     */
    public static IRsProcessor inst(){ return _inst; }
        /**
         * Static initialization runs top-down, so this instance is built before IS_DB2, IS_ORACLE
         * and the static block. Its construction touches only _arrayTypeObj, which does not depend
         * on them.
         */
        private static GenCtgCfpCatFullPathsTable _inst = new GenCtgCfpCatFullPathsTable();


	 /**
	  * Evaluated once when the class loads; a later change to db_type does not switch the dialect
	  * of the stored statements or column types.
	  */
	 private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
     private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

/**
 * processRecord substitutes this when an integer column is SQL NULL, and the map-based insert
 * sends -1 for a missing integer key. These fields are public and not final, so a change affects
 * every later read.
 */
public static int COMPANY_ID_DEFAULT_VALUE =-1 ;
public static int CAT_TREE_ID_DEFAULT_VALUE =-1 ;
public static int CATEGORY_ID_DEFAULT_VALUE =-1 ;
/**
 * String columns read as SQL NULL come back as this empty string rather than null.
 */
public static String FULL_PATH_TYPE_DEFAULT_VALUE ="" ;
public static String FULL_PATH_DEFAULT_VALUE ="" ;
public static int VERSION_ID_DEFAULT_VALUE =-1 ;
public static int NEXT_VERSION_ID_DEFAULT_VALUE =-1 ;

    static{
        
        
        // Running position counter. Each columnNameToIndex entry takes the value before the
        // increment, so positions 0 to 6 follow the order of the tableColumns.add calls.
        int column=0;

        HashMap<String,String> indexStructure = null;

        // The primary-key entry goes into indexInfo here, while its column list goes into indexes
        // at the end of the block; both use the key CFP_0_PK.
        indexStructure = new HashMap<String,String>();
		indexStructure.put("TYPE", "PRIMARY_KEY");
		indexStructure.put("DROP_STMT", "alter table tctg_cfp_cat_full_paths drop \n" +
"     constraint cfp_0_pk;");
		indexStructure.put("CREATE_STMT", "alter table tctg_cfp_cat_full_paths add \n" +
"     constraint cfp_0_pk\n" +
"         primary key (cfp_full_path, cfp_full_path_type, cfp_next_version_id, cfp_cat_tree_id);");
		indexInfo.put("CFP_0_PK", indexStructure);


        HashMap<String,String> info = new HashMap<String,String>();
        info.put("NAME", "cfp_company_id");
           // If db_type matches neither dialect, the TYPE key is left out of the column map and
           // readers get null for it.
           if ( IS_ORACLE ){
            info.put("TYPE", "number");
           } else if ( IS_DB2 ){
            info.put("TYPE", "integer");
           }
info.put("LENGTH", "9");
        tableColumns.add(info);
		columnNameToIndex.put("company_id", column++);

        info = new HashMap<String,String>();
        info.put("NAME", "cfp_cat_tree_id");
           if ( IS_ORACLE ){
            info.put("TYPE", "number");
           } else if ( IS_DB2 ){
            info.put("TYPE", "integer");
           }
info.put("LENGTH", "9");
        tableColumns.add(info);
		columnNameToIndex.put("cat_tree_id", column++);

        info = new HashMap<String,String>();
        info.put("NAME", "cfp_category_id");
           if ( IS_ORACLE ){
            info.put("TYPE", "number");
           } else if ( IS_DB2 ){
            info.put("TYPE", "integer");
           }
info.put("LENGTH", "9");
        tableColumns.add(info);
		columnNameToIndex.put("category_id", column++);

        info = new HashMap<String,String>();
        info.put("NAME", "cfp_full_path_type");
           if ( IS_ORACLE ){
            info.put("TYPE", "varchar2");
           } else if ( IS_DB2 ){
            info.put("TYPE", "varchar");
           }
info.put("LENGTH", "100");
        tableColumns.add(info);
		columnNameToIndex.put("full_path_type", column++);

        info = new HashMap<String,String>();
        info.put("NAME", "cfp_full_path");
           if ( IS_ORACLE ){
            info.put("TYPE", "varchar2");
           } else if ( IS_DB2 ){
            info.put("TYPE", "varchar");
           }
info.put("LENGTH", "850");
        tableColumns.add(info);
		columnNameToIndex.put("full_path", column++);

        info = new HashMap<String,String>();
        info.put("NAME", "cfp_version_id");
           if ( IS_ORACLE ){
            info.put("TYPE", "number");
           } else if ( IS_DB2 ){
            info.put("TYPE", "integer");
           }
// The version columns record precision and scale together as "9, 0" rather than as a single
// number.
info.put("LENGTH", "9, 0");
        tableColumns.add(info);
		columnNameToIndex.put("version_id", column++);

        info = new HashMap<String,String>();
        info.put("NAME", "cfp_next_version_id");
           if ( IS_ORACLE ){
            info.put("TYPE", "number");
           } else if ( IS_DB2 ){
            info.put("TYPE", "integer");
           }
info.put("LENGTH", "9, 0");
        tableColumns.add(info);
		columnNameToIndex.put("next_version_id", column++);




           // Only one branch runs; with any other db_type, DROP_STMT and CREATE_STMT are never
           // stored.
           if ( IS_ORACLE ){
		tableInfo.put("DROP_STMT", "\n" +
" drop table tctg_cfp_cat_full_paths cascade constraints;");

		// The Oracle form declares number and varchar2 columns with explicit precision and ends
		// with a {0} placeholder after the closing parenthesis.
		tableInfo.put("CREATE_STMT", "\n" +
" create table tctg_cfp_cat_full_paths\n" +
" ( \n" +
"     cfp_company_id                number(9),\n" +
"     cfp_cat_tree_id               number(9) not null,\n" +
"     cfp_category_id               number(9),\n" +
"     cfp_full_path_type            varchar2(100) not null,\n" +
"     cfp_full_path                 varchar2(850) not null,\n" +
"     cfp_version_id                number(9, 0),\n" +
"     cfp_next_version_id           number(9, 0) not null,\n" +
"     constraint cfp_0_pk\n" +
"         primary key (cfp_full_path, cfp_full_path_type, cfp_next_version_id, cfp_cat_tree_id)\n" +
" ) {0} ;\n" +
" \n" +
" ");
           } else if ( IS_DB2 ){
        // The DB2 form drops without cascade constraints and declares plain integer columns.
        tableInfo.put("DROP_STMT", "\n" +
" drop table tctg_cfp_cat_full_paths;");

		tableInfo.put("CREATE_STMT", "\n" +
" create table tctg_cfp_cat_full_paths\n" +
" ( \n" +
"     cfp_company_id                integer,\n" +
"     cfp_cat_tree_id               integer not null,\n" +
"     cfp_category_id               integer,\n" +
"     cfp_full_path_type            varchar(100) not null,\n" +
"     cfp_full_path                 varchar(850) not null,\n" +
"     cfp_version_id                integer,\n" +
"     cfp_next_version_id           integer not null,\n" +
"     constraint cfp_0_pk\n" +
"         primary key (cfp_full_path, cfp_full_path_type, cfp_next_version_id, cfp_cat_tree_id)\n" +
" ) {0} ;\n" +
" \n" +
" ");
           }

		tableInfo.put("SYNONYM_STMT", "\n" +
" drop synonym cfp;\n" +
" create synonym cfp for tctg_cfp_cat_full_paths;\n" +
" \n" +
" ");
        // Each index below gets a fresh column list and structure map; reusing one object would
        // let the later index overwrite the earlier one.
        ArrayList<String> indexColumns = null;


        // Non-unique index led by cfp_category_id, followed by the two version columns and then
        // company.
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String,String>();
		indexColumns.add("CFP_CATEGORY_ID");
		indexColumns.add("CFP_NEXT_VERSION_ID");
		indexColumns.add("CFP_VERSION_ID");
		indexColumns.add("CFP_COMPANY_ID");
        indexes.put("ICTG_CFP_0", indexColumns);
        indexList.add("ICTG_CFP_0");

		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_cfp_0;");
		indexStructure.put("CREATE_STMT", "create index ictg_cfp_0 on tctg_cfp_cat_full_paths (\n" +
"         cfp_category_id,\n" +
"         cfp_next_version_id,\n" +
"         cfp_version_id,\n" +
"         cfp_company_id\n" +
" )\n" +
" {0};");
		indexInfo.put("ICTG_CFP_0", indexStructure);


        // Non-unique index led by cfp_cat_tree_id and cfp_full_path_type.
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String,String>();
		indexColumns.add("CFP_CAT_TREE_ID");
		indexColumns.add("CFP_FULL_PATH_TYPE");
		indexColumns.add("CFP_NEXT_VERSION_ID");
		indexColumns.add("CFP_VERSION_ID");
        indexes.put("ICTG_CFP_1", indexColumns);
        indexList.add("ICTG_CFP_1");

		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_cfp_1;");
		indexStructure.put("CREATE_STMT", "create index ictg_cfp_1 on tctg_cfp_cat_full_paths (\n" +
"         cfp_cat_tree_id,\n" +
"         cfp_full_path_type,\n" +
"         cfp_next_version_id,\n" +
"         cfp_version_id\n" +
" )\n" +
" {0};");
		indexInfo.put("ICTG_CFP_1", indexStructure);


        // Same four columns, in the same order, as the primary-key constraint in the create
        // statements. No indexStructure is built here because indexInfo already holds the entry.
        indexColumns = new ArrayList<String>();
		indexColumns.add("CFP_FULL_PATH");
		indexColumns.add("CFP_FULL_PATH_TYPE");
		indexColumns.add("CFP_NEXT_VERSION_ID");
		indexColumns.add("CFP_CAT_TREE_ID");
        indexes.put("CFP_0_PK", indexColumns);
        indexList.add("CFP_0_PK");

        
        };    

      
    /**
     * Override to process result set.
     * @return value from processing result set.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {

        // Raw list; the results are converted to a typed array at the end.
        ArrayList results = new ArrayList();
        int i = 0;

        // Brackets the read loop with a per-thread performance timing, begun here and ended after
        // the array is built.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            i++;

            // processRecord maps the current row; a null result would be skipped rather than
            // added.
            Object o = processRecord(rs);
            if (o != null) {
                results.add(o);
            }
        } // while

        // An empty result set gives a zero-length array, not null, so callers can test length
        // directly.
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return res;

    } // process

    /**
     * Reads columns by position 1 to 7, so the query must select company, tree, category, path
     * type, path, version and next version in that order. Because getInt returns 0 for SQL NULL,
     * wasNull is checked only when the value is 0, right after that getInt. A NULL category gives
     * 0, then wasNull true, so -1; a stored 0 stays 0.
     */
    public static GenCtgCfpCatFullPaths processRecord(ResultSet rs) throws AustinException, SQLException {
        int intVal = 0;
        String strVal = null;
            GenCtgCfpCatFullPaths rowValue = 
            new GenCtgCfpCatFullPaths(
(((intVal = rs.getInt(1)) == 0) ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal ) : intVal),
(((intVal = rs.getInt(2)) == 0) ? (rs.wasNull() ? CAT_TREE_ID_DEFAULT_VALUE : intVal ) : intVal),
(((intVal = rs.getInt(3)) == 0) ? (rs.wasNull() ? CATEGORY_ID_DEFAULT_VALUE : intVal ) : intVal),
(((strVal = rs.getString(4)) == null) ? FULL_PATH_TYPE_DEFAULT_VALUE  : strVal),
(((strVal = rs.getString(5)) == null) ? FULL_PATH_DEFAULT_VALUE  : strVal),
(((intVal = rs.getInt(6)) == 0) ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal ) : intVal),
(((intVal = rs.getInt(7)) == 0) ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal ) : intVal)         );

            return rowValue;
    } // processRecord
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    
    final static int SEQUENCE_INCREMENT = 1; 
    
    
    
        /* ------------------------------------------------------------------ */
        
        /*                      D Y N A M I C    S Q L                        */
        
        /* ------------------------------------------------------------------ */
        
        
        
    public static GenCtgCfpCatFullPaths[] execDynQuery(IDBContext dbCtx, String query)
                                                    throws AustinException{
        
        // Runs caller-supplied SQL text through the shared processor. The statement must return
        // the seven columns in processRecord's order, and the cast depends on the array type
        // process builds from _arrayTypeObj.
        return  (GenCtgCfpCatFullPaths[])
            dbCtx.newQuery(query)
                 .execute(GenCtgCfpCatFullPathsTable.inst());
    }
    

        
    /* ------------------------------------------------------------------ */

    /*                      I N S E R T    Q U E R I E S                    */
    
    /* ------------------------------------------------------------------ */

    
    
        public  static int insert(IDBContext dbCtx,GenCtgCfpCatFullPaths argVal )
                           throws AustinException {
    

                GenCtgCfpCatFullPaths value = argVal;
        
            // The localized failure text is built before the update. It is passed to executeUpdate
            // and also used for the exception thrown when no row is written.
            String error = AustinContext.getCurrentContext()
                .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                            new Object[]{"GenCtgCfpCatFullPaths"}).toString();
            

            
            // Integer and string values travel in separate positional arrays. Version and next
            // version follow category once the strings are split out, so this order must stay
            // aligned with the insert query.
            int[] aiParams = {
(value.getCompanyId()),
(value.getCatTreeId()),
(value.getCategoryId()),
(value.getVersionId()),
(value.getNextVersionId())
            };
            
            String[] asParams = {
(value.getFullPathType()),
(value.getFullPath())
            };
            
            Object[] aoParams = null;
            int resUpd=0;
            
            resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_INSERT,
                                         aiParams,
                                         asParams, 
                                         aoParams,
                                         error);    
            
            // A zero count from executeUpdate is treated as failure and raised as an
            // AustinException; any other count is returned.
            if( resUpd == 0 ){
                throw new AustinException(error);
            }
            
            return resUpd;
    
        }
        

        /**
         * Map-based variant of insert; the keys are property names such as "companyId" and
         * "fullPath".
         */
        public  static int insert(IDBContext dbCtx,java.util.HashMap<String,Object> argVal) 
                       throws AustinException {

            java.util.HashMap<String,Object>  value = argVal;
            
            String error = AustinContext.getCurrentContext()
                .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenCtgCfpCatFullPaths"}).toString();        
                
            // A missing integer key sends -1. A present value must be an Integer, since otherwise
            // the cast throws ClassCastException, and it is unboxed into the array.
            int[] aiParams = {
(Integer)((value.get("companyId") == null ) ? (-1  ) : (value.get("companyId"))),
(Integer)((value.get("catTreeId") == null ) ? (-1  ) : (value.get("catTreeId"))),
(Integer)((value.get("categoryId") == null ) ? (-1  ) : (value.get("categoryId"))),
(Integer)((value.get("versionId") == null ) ? (-1  ) : (value.get("versionId"))),
(Integer)((value.get("nextVersionId") == null ) ? (-1  ) : (value.get("nextVersionId")))
            };
            
            // Missing string keys are passed as null, not replaced with the empty-string defaults.
            String[] asParams = {
(String)(value.get("fullPathType")),
(String)(value.get("fullPath"))
            };
            
            Object[] aoParams = null;
            int resUpd=0;
            
            resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_INSERT, aiParams, asParams, aoParams, error);

            // Applies the same zero-count rule as the object-based insert.
            if( resUpd == 0 ){
                throw new AustinException(error);
            }
    
            return resUpd;

        }
            
        
    
   
    /* ------------------------------------------------------------------ */
    
    /*                       D E L    Q U E R I E S                       */
    
    /* ------------------------------------------------------------------ */
    
    
    
	public  static int delByIdVersion(IDBContext dbCtx, int companyId,int categoryId,int versionId,int nextVersionId)
                       throws AustinException {
                           
            
        // The delete methods return the affected count as is; unlike insert, zero rows does not
        // raise an exception.
        int[] aiParams = {(companyId),(categoryId),(versionId),(nextVersionId)};
        
        String[] asParams = null;
            Object[] aoParams = null;
            
            int resUpd = 0;
            // Fixed English text, unlike insert's localized message, passed to executeUpdate as
            // its error argument.
            String error = "Failed to execute 'delByIdVersion' on 'GenCtgCfpCatFullPaths'.";
            resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_DELBYIDVERSION, aiParams, asParams, aoParams, error);
            return resUpd;

            }
            
        
	/**
	 * Passes only company and category; no version parameter is sent.
	 */
	public  static int delByCategoryId(IDBContext dbCtx, int companyId,int categoryId)
                       throws AustinException {
                           
            
        int[] aiParams = {(companyId),(categoryId)};
        
        String[] asParams = null;
            Object[] aoParams = null;
            
            int resUpd = 0;
            String error = "Failed to execute 'delByCategoryId' on 'GenCtgCfpCatFullPaths'.";
            resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_DELBYCATEGORYID, aiParams, asParams, aoParams, error);
            return resUpd;

            }
            
        
	/**
	 * Passes only company and tree id; the count is returned even when zero.
	 */
	public  static int delByCatTreeId(IDBContext dbCtx, int companyId,int catTreeId)
                       throws AustinException {
                           
            
        int[] aiParams = {(companyId),(catTreeId)};
        
        String[] asParams = null;
            Object[] aoParams = null;
            
            int resUpd = 0;
            String error = "Failed to execute 'delByCatTreeId' on 'GenCtgCfpCatFullPaths'.";
            resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_DELBYCATTREEID, aiParams, asParams, aoParams, error);
            return resUpd;

            }
            
        
    
    
    /* ------------------------------------------------------------------ */
    
    /*                      S E L E C T     Q U E R I E S                 */
    
    /* ------------------------------------------------------------------ */
    
    
    
	public  static GenCtgCfpCatFullPaths[] getByCategoryId(IDBContext dbCtx, int companyId,int categoryId,int versionId,int nextVersionId)
                       throws AustinException {
                           
            
        // Four integer parameters in the order company, category, version, next version, and no
        // string parameters.
        int[] aiParams = {(companyId),(categoryId),(versionId),(nextVersionId)};
        
        String[] asParams = null;
            Object[] aoParams = null;
            
            
            GenCtgCfpCatFullPaths[] res = null;
            String error = "Failed to execute 'getByCategoryId' on 'GenCtgCfpCatFullPaths'.";

            // The query object carries the error text through setErrMsg; execute then maps the
            // rows through the shared processor.
            IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_GETBYCATEGORYID, aiParams, asParams, aoParams);
            q.setErrMsg(error);
            res = (GenCtgCfpCatFullPaths[]) q.execute(inst());
            return res;

            }
            
        
	public  static GenCtgCfpCatFullPaths[] getByCategoryTreeId(IDBContext dbCtx, int companyId,int catTreeId,int versionId,int nextVersionId)
                       throws AustinException {
                           
            
        int[] aiParams = {(companyId),(catTreeId),(versionId),(nextVersionId)};
        
        String[] asParams = null;
            Object[] aoParams = null;
            
            
            GenCtgCfpCatFullPaths[] res = null;
            String error = "Failed to execute 'getByCategoryTreeId' on 'GenCtgCfpCatFullPaths'.";

            IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_GETBYCATEGORYTREEID, aiParams, asParams, aoParams);
            q.setErrMsg(error);
            res = (GenCtgCfpCatFullPaths[]) q.execute(inst());
            return res;

            }
            
        
	/**
	 * Path type is the only string parameter; the integers keep the same order as in
	 * getByCategoryTreeId.
	 */
	public  static GenCtgCfpCatFullPaths[] getByCtrIdType(IDBContext dbCtx, int companyId,int catTreeId,String fullPathType,int versionId,int nextVersionId)
                       throws AustinException {
                           
            
        int[] aiParams = {(companyId),(catTreeId),(versionId),(nextVersionId)};
        
        String[] asParams = {(fullPathType)};
            Object[] aoParams = null;
            
            
            GenCtgCfpCatFullPaths[] res = null;
            String error = "Failed to execute 'getByCtrIdType' on 'GenCtgCfpCatFullPaths'.";

            IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_GETBYCTRIDTYPE, aiParams, asParams, aoParams);
            q.setErrMsg(error);
            res = (GenCtgCfpCatFullPaths[]) q.execute(inst());
            return res;

            }
            
        
	public  static GenCtgCfpCatFullPaths[] getByCtrIdTypeFullPath(IDBContext dbCtx, int companyId,int catTreeId,String fullPathType,String fullPath,int versionId,int nextVersionId)
                       throws AustinException {
                           
            
        int[] aiParams = {(companyId),(catTreeId),(versionId),(nextVersionId)};
        
        // The strings go type first, then path, the same string order insert uses.
        String[] asParams = {(fullPathType),(fullPath)};
            Object[] aoParams = null;
            
            
            GenCtgCfpCatFullPaths[] res = null;
            String error = "Failed to execute 'getByCtrIdTypeFullPath' on 'GenCtgCfpCatFullPaths'.";

            IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_GETBYCTRIDTYPEFULLPATH, aiParams, asParams, aoParams);
            q.setErrMsg(error);
            res = (GenCtgCfpCatFullPaths[]) q.execute(inst());
            return res;

            }
            
        
	public  static GenCtgCfpCatFullPaths getByFullPath(IDBContext dbCtx, int companyId,String fullPathType,String fullPath,int versionId,int nextVersionId)
                       throws AustinException {
                           
            
        // Three integers only; no tree id is passed here.
        int[] aiParams = {(companyId),(versionId),(nextVersionId)};
        
        String[] asParams = {(fullPathType),(fullPath)};
            Object[] aoParams = null;
            
            
            GenCtgCfpCatFullPaths[] res = null;
            String error = "Failed to execute 'getByFullPath' on 'GenCtgCfpCatFullPaths'.";

            IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_GETBYFULLPATH, aiParams, asParams, aoParams);
            q.setErrMsg(error);
            res = (GenCtgCfpCatFullPaths[]) q.execute(inst());
        // Expects at most one row: two or more raise an AustinException, exactly one is returned,
        // and none gives null. For example, a query yielding 2 rows throws rather than picking
        // one.
        if ( res.length> 1 ) {
            throw new AustinException( "Too many values returned by GenCtgCfpCatFullPaths.getByFullPath(...)." );
        } else if ( res.length == 1 ) {
            return res[0];
        } else {
            return null;
        } // if

            }
            
        
    
    
}
