/*
 * Describes the tctg_odd_ord_detail table and reads and writes its rows. A static initializer
 * builds public static metadata once, when the class loads: column details, index column lists and
 * DROP/CREATE SQL, picked by the configured db_type. The getters read only those shared maps.
 * Queries hand the singleton from inst() to IQuery.execute as the result processor; its process
 * method calls processRecord for each row and returns a typed array. The static insert, delete and
 * get helpers pass integer and string parameters in separate arrays to named QueryXML statements
 * through an IDBContext.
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
 * Generative data object that represents a database table.
 */
public class GenCtgOddOrdDetailTable implements IRsProcessor, IGenDBTable {

    /**
     * Obtain a Logger.
     */
    public static Logger logger =
        Logger.getLogger(GenCtgOddOrdDetailTable.class.getName());


    /**
     * The table name.
     */
    public String getTableName() {
        // Returns the same literal table name that the DROP, CREATE, SYNONYM and index statements
        // below embed.
        return "tctg_odd_ord_detail";
    }
    
    /**
     * Return an ArrayList with the details for each column of the table.
     */
    public ArrayList getColumns() {
        // Returns the shared static list itself, so a caller that changes it changes the column
        // metadata for every user of this class.
        return tableColumns;
    }

    /**
     * Return the length of the given column, parsed as an int.
     */
    private static int getColumnLength(String multiRowColName) {
        // Keys here are column names without the "odd_" prefix, e.g. "company_id" gives 0 and
        // "prev_id" gives 9; an unmapped name yields null, and unboxing it to int throws
        // NullPointerException.
        int colIndex = 
            (int)columnNameToIndex.get(multiRowColName);
        
        HashMap tableColumnInfo = 
            (HashMap)tableColumns.get(colIndex);
            
        String sLength =
            (String)tableColumnInfo.get("LENGTH");
            
        // Parses only a plain integer LENGTH, which among these columns is just "type" ("100");
        // the numeric columns store "9, 0", which parseInt rejects with NumberFormatException.
        return Integer.parseInt(sLength);
    }

    /**
     * Return a HashMap with the indexes for the table.
     */ 
    public HashMap getIndexes() {
        return indexes;
    }
    
    /**
     * Return an array list with the index list for the table.
     */
    public ArrayList getIndexList() {
        return indexList;
    }
    
    /**
     * Get the type of index.
     * @param indexName Available if the index does exist.
     */
    public String getIndexType(String indexName) {
        // Null is the result for any index name not registered in indexInfo.
        String toReturn = null;
        
        // Lookup is case-sensitive: keys are uppercase such as "ICTG_ODD_0", so "ictg_odd_0" finds
        // nothing and returns null.
        HashMap indexStructure = 
            (HashMap)indexInfo.get(indexName);
            
        if (null != indexStructure) {
            toReturn = (String)indexStructure.get("TYPE");
        }
        
        return toReturn;
    }
    
    /**
     * Check if an index is a unique index or not.
     * @param indexName Available if the index does exist.
     */
    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);
        
        // Every index registered here has TYPE "NON_UNIQUE_INDEX", so this returns false for all
        // four; an unknown name also gives false because its type is null.
        return "UNIQUE_INDEX".equals(type)
            || "UNIQUE_KEY".equals(type);
    }
    
    /**
     * Get an array list of columns in the supplied 
     * index.
     */
    public ArrayList getIndexColumns(String indexName) {
        // Returns the shared uppercase column list for the index, or null for an unknown name.
        return (ArrayList)getIndexes().get(indexName);
    }
    /**
     * Return the SQL for a DROP script.
     */
    public String getDropSql() {
        String toReturn = null;

        if (null != tableInfo) {
            // DROP_STMT and CREATE_STMT are stored only when db_type is oracle or db2; for any
            // other value these getters return null.
            toReturn = tableInfo.get("DROP_STMT");
        }

        return toReturn;
    }

    /**
     * Return the SQL for a CREATE script.
     */
    public String getCreateSql() {
        String toReturn = null;

        if (null != tableInfo) {
            // The returned text keeps a literal {0} after the closing parenthesis; it is returned
            // as stored, and any substitution of that placeholder is left to the caller.
            toReturn = tableInfo.get("CREATE_STMT");
        }

        return toReturn;
    }

    /**
     * Return the SQL for a SYNONYM script (if one is available).
     */
    public String getSynonymSql() {
        String toReturn = null;

        if (null != tableInfo) {
            // Unlike the table DDL, the synonym statement is stored whatever the database type.
            toReturn = tableInfo.get("SYNONYM_STMT");
        }

        return toReturn;
    }

    /**
     * Return the SQL for a DROP INDEX script.
     * @param indexName If the index is available, a DROP SQL statement 
     *                  will be returned, otherwise null is returned.
     */
    public String getIndexDropSql(String indexName) {
        String toReturn = null;
        
        HashMap indexStructure = 
            (HashMap)indexInfo.get(indexName);
            
        if (null != indexStructure) {
            // Index statements are the same for both database types; drop statements carry no
            // placeholder.
            toReturn = (String)indexStructure.get("DROP_STMT");
        }
        
        return toReturn;
    }

    /**
     * Return the SQL for a CREATE INDEX script.
     * @param indexName If the index is available, a CREATE SQL statement 
     *                  will be returned, otherwise null is returned.
     */
    public String getIndexCreateSql(String indexName) {
        String toReturn = null;
        
        HashMap indexStructure = 
            (HashMap)indexInfo.get(indexName);
            
        if (null != indexStructure) {
            // Each CREATE INDEX text ends with an unfilled {0} before the semicolon, just like the
            // table CREATE statement.
            toReturn = (String)indexStructure.get("CREATE_STMT");
        }
        
        return toReturn;
    }

    /**
     * An object used to refer to the array type of 
     * this data object.
     */
    private Object[] _arrayTypeObj = GenCtgOddOrdDetail.EMPTY_ARRAY;
    
    /**
     * The singleton instance for the default class.
     */
    private static GenCtgOddOrdDetailTable _inst =
        new GenCtgOddOrdDetailTable();

    /**
     * Get an instance of this class implementation to process results.
     */
    public static IRsProcessor inst() {
        // All callers share this one processor; its only instance field is the array-type template
        // used by process.
        return _inst;
    }

    /**
     * -1 is the sentinel for "no current value"; m_currentValue starts at it.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;

    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

    static int m_lastAllocatedValue = -1;

    static final int SEQUENCE_INCREMENT = 1;

    /**
     * Process a Record for this table.
     */
    public Object process (ResultSet rs) throws AustinException, SQLException {
        // Collects one GenCtgOddOrdDetail per row in cursor order; an empty result set yields an
        // empty array, not null.
        ArrayList results = new ArrayList();
        int i = 0;

        // The begin/end iteration pair brackets the whole cursor walk in the thread's performance
        // log under the same label.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            i++;
            Object o = processRecord(rs);
            if (o != null) {
                results.add(o);
            }
        }

        // toArray with the zero-length template gives an array of the template's runtime type,
        // which execDynQuery and getByParentOrderingAndType then cast. When there are no rows the
        // list fits in the template, so the template array itself is returned.
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;

    }

    /**
     * Both flags are computed once, at class load, with a case-insensitive match; if db_type is
     * neither value, both are false and no TYPE, DROP_STMT or CREATE_STMT entries are stored.
     */
    private static final boolean IS_DB2 = (Configuration.getValue("db_type").equalsIgnoreCase("db2"));

    private static final boolean IS_ORACLE = (Configuration.getValue("db_type").equalsIgnoreCase("oracle"));
    
    /**
     * Indexes for the table.
     */
    public static HashMap<String, ArrayList<String>> indexes;
    /**
     * Keeps the index names in definition order (ICTG_ODD_0 to ICTG_ODD_3), which the HashMap
     * indexes does not preserve.
     */
    public static ArrayList<String> indexList;
    
    /**
     * Column details and the mapping from column name to position.
     */
    public static ArrayList<HashMap<String,String>> tableColumns;
    /**
     * Maps each column name without its "odd_" prefix to its position in tableColumns, which is
     * the CREATE order and the order processRecord reads.
     */
    public static HashMap<String, Integer> columnNameToIndex; 

    /**
     * SQL to drop/create table (as parameters can be changed) and 
     * any synonym information that's available.
     */
    public static HashMap<String, String> tableInfo;

    /**
     * Detailed information for each index.
     */
    public static HashMap<String, HashMap<String, String>> indexInfo;
    
    /**
     * Static initializer for this class.
     */    
    static {

        // This block relies on textual order: IS_DB2 and IS_ORACLE are declared above it and so
        // are already set when it runs; moved below, both would still be false here.
        indexes = new HashMap();
        indexList = new ArrayList();

        tableColumns = new ArrayList();
        columnNameToIndex = new HashMap();

        tableInfo = new HashMap();
        indexInfo = new HashMap();
        HashMap info;
        // The counter is post-incremented, so company_id gets 0, ord_id 1, and so on up to prev_id
        // 9.
        int column = 0;
        info = new HashMap();
        info.put("NAME", "odd_company_id");

        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
                info.put("TYPE", "integer");
        }
        // "9, 0" is the precision and scale used in Oracle's number(9, 0); the DB2 DDL declares
        // these columns as plain integer without it.
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);
        info = new HashMap();
        info.put("NAME", "odd_ord_id");

        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
                info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("ord_id", column++);
        info = new HashMap();
        info.put("NAME", "odd_catalog_id");

        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
                info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("catalog_id", column++);
        info = new HashMap();
        info.put("NAME", "odd_cat_tree_id");

        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
                info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("cat_tree_id", column++);
        info = new HashMap();
        info.put("NAME", "odd_parent_id");

        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
                info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("parent_id", column++);
        info = new HashMap();
        info.put("NAME", "odd_child_id");

        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
                info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("child_id", column++);
        info = new HashMap();
        info.put("NAME", "odd_type");

        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        } else if (IS_DB2) {
                info.put("TYPE", "varchar");
        }
        // The only string column; its "100" matches varchar2(100) on Oracle and varchar(100) on
        // DB2.
        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("type", column++);
        info = new HashMap();
        info.put("NAME", "odd_version_id");

        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
                info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("version_id", column++);
        info = new HashMap();
        info.put("NAME", "odd_next_version_id");

        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
                info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("next_version_id", column++);
        info = new HashMap();
        info.put("NAME", "odd_prev_id");

        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
                info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("prev_id", column++);

        // Beyond the column types, the two variants differ in that the Oracle drop adds "cascade
        // constraints".
        if (IS_ORACLE) {

            tableInfo.put("DROP_STMT", "\n drop table tctg_odd_ord_detail cascade constraints;" );
            
            tableInfo.put("CREATE_STMT", "\n create table tctg_odd_ord_detail\n ( \n     odd_company_id                number(9, 0),\n     odd_ord_id                    number(9, 0),\n     odd_catalog_id                number(9, 0),\n     odd_cat_tree_id               number(9, 0),\n     odd_parent_id                 number(9, 0),\n     odd_child_id                  number(9, 0),\n     odd_type                      varchar2(100),\n     odd_version_id                number(9, 0),\n     odd_next_version_id           number(9, 0),\n     odd_prev_id                   number(9, 0)\n ) {0} ;\n \n " );
} else if (IS_DB2) {

            tableInfo.put("DROP_STMT", "\n drop table tctg_odd_ord_detail;" );
            
            tableInfo.put("CREATE_STMT", "\n create table tctg_odd_ord_detail\n ( \n     odd_company_id                integer,\n     odd_ord_id                    integer,\n     odd_catalog_id                integer,\n     odd_cat_tree_id               integer,\n     odd_parent_id                 integer,\n     odd_child_id                  integer,\n     odd_type                      varchar(100),\n     odd_version_id                integer,\n     odd_next_version_id           integer,\n     odd_prev_id                   integer\n ) {0} ;\n \n " );
}

        // Drops and recreates a synonym named odd for the table; the same text is used for every
        // database type.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym odd;\n create synonym odd for tctg_odd_ord_detail;\n \n " );

        // Each index is registered under the same uppercase key in indexes, indexList and
        // indexInfo; the column lists are uppercase while the SQL uses lowercase names.
        ArrayList<String> indexColumns = new ArrayList<String>();
        HashMap<String, String> indexStructure = new HashMap<String, String>();
            
        indexColumns.add("ODD_CATALOG_ID");
        
        indexColumns.add("ODD_NEXT_VERSION_ID");
        
        indexColumns.add("ODD_VERSION_ID");
        
        indexColumns.add("ODD_COMPANY_ID");
                
        indexes.put("ICTG_ODD_0", indexColumns);
                
        indexList.add("ICTG_ODD_0");
                
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
            
        indexStructure.put("DROP_STMT", "drop index ictg_odd_0;" );
            
        // Column order in the list matches the order in this CREATE statement: catalog, next
        // version, version, company.
        indexStructure.put("CREATE_STMT", "create index ictg_odd_0 on tctg_odd_ord_detail (\n         odd_catalog_id,\n         odd_next_version_id,\n         odd_version_id,\n         odd_company_id\n )\n {0};" );
            
        indexInfo.put("ICTG_ODD_0", indexStructure);
            
        // New objects are needed because the previous list and map are stored by reference;
        // refilling them would silently change ICTG_ODD_0.
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
            
        indexColumns.add("ODD_ORD_ID");
        
        indexColumns.add("ODD_NEXT_VERSION_ID");
        
        indexColumns.add("ODD_VERSION_ID");
        
        indexColumns.add("ODD_PARENT_ID");
        
        indexColumns.add("ODD_TYPE");
        
        indexColumns.add("ODD_COMPANY_ID");
                
        indexes.put("ICTG_ODD_1", indexColumns);
                
        indexList.add("ICTG_ODD_1");
                
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
            
        indexStructure.put("DROP_STMT", "drop index ictg_odd_1;" );
            
        // ICTG_ODD_1 leads with odd_ord_id and also covers parent and type, the same filter
        // columns as getByParentOrderingAndType and delByOrderingVersionAndTypeAndParentId.
        indexStructure.put("CREATE_STMT", "create index ictg_odd_1 on tctg_odd_ord_detail (\n         odd_ord_id,\n         odd_next_version_id,\n         odd_version_id,\n         odd_parent_id,\n         odd_type,\n         odd_company_id\n )\n {0};" );
            
        indexInfo.put("ICTG_ODD_1", indexStructure);
            
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
            
        indexColumns.add("ODD_PARENT_ID");
        
        indexColumns.add("ODD_NEXT_VERSION_ID");
        
        indexColumns.add("ODD_VERSION_ID");
        
        indexColumns.add("ODD_ORD_ID");
        
        indexColumns.add("ODD_TYPE");
        
        indexColumns.add("ODD_COMPANY_ID");
        
        indexColumns.add("ODD_CHILD_ID");
                
        indexes.put("ICTG_ODD_2", indexColumns);
                
        indexList.add("ICTG_ODD_2");
                
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
            
        indexStructure.put("DROP_STMT", "drop index ictg_odd_2;" );
            
        // ICTG_ODD_2 leads with odd_parent_id and is the only index that includes odd_child_id.
        indexStructure.put("CREATE_STMT", "create index ictg_odd_2 on tctg_odd_ord_detail (\n         odd_parent_id,\n         odd_next_version_id,\n         odd_version_id,\n         odd_ord_id,\n         odd_type,\n         odd_company_id,\n         odd_child_id\n )\n {0};" );
            
        indexInfo.put("ICTG_ODD_2", indexStructure);
            
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
            
        indexColumns.add("ODD_CAT_TREE_ID");
        
        indexColumns.add("ODD_CATALOG_ID");
        
        indexColumns.add("ODD_NEXT_VERSION_ID");
        
        indexColumns.add("ODD_VERSION_ID");
        
        indexColumns.add("ODD_COMPANY_ID");
                
        indexes.put("ICTG_ODD_3", indexColumns);
                
        indexList.add("ICTG_ODD_3");
                
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
            
        indexStructure.put("DROP_STMT", "drop index ictg_odd_3;" );
            
        // ICTG_ODD_3 leads with odd_cat_tree_id, followed by the same columns as ICTG_ODD_0.
        indexStructure.put("CREATE_STMT", "create index ictg_odd_3 on tctg_odd_ord_detail (\n         odd_cat_tree_id,\n         odd_catalog_id,\n         odd_next_version_id,\n         odd_version_id,\n         odd_company_id\n )\n {0};" );
            
        indexInfo.put("ICTG_ODD_3", indexStructure);
            

    }

    /**
     * Default value for the company id column.
     */
     public static int COMPANY_ID_DEFAULT_VALUE = -1;

    /**
     * Default value for the ord id column.
     */
     public static int ORD_ID_DEFAULT_VALUE = -1;

    /**
     * Default value for the catalog id column.
     */
     public static int CATALOG_ID_DEFAULT_VALUE = -1;

    /**
     * Default value for the cat tree id column.
     */
     public static int CAT_TREE_ID_DEFAULT_VALUE = -1;

    /**
     * Default value for the parent id column.
     */
     public static int PARENT_ID_DEFAULT_VALUE = -1;

    /**
     * Default value for the child id column.
     */
     public static int CHILD_ID_DEFAULT_VALUE = -1;

    /**
     * Default value for the type column.
     */
     public static String TYPE_DEFAULT_VALUE = "";

    /**
     * Default value for the version id column.
     */
     public static int VERSION_ID_DEFAULT_VALUE = -1;

    /**
     * Default value for the next version id column.
     */
     public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;

    /**
     * Default value for the prev id column.
     */
     public static int PREV_ID_DEFAULT_VALUE = -1;

    /**
     * Process a Record for this table.
     */
    public static GenCtgOddOrdDetail processRecord (ResultSet rs) throws AustinException, SQLException {
        // Reads positions 1 to 10 in the column order of tableColumns; position 7 is the string
        // type column.
        GenCtgOddOrdDetail rowValue = null;

        int intVal; 
        String typeVal;
        // getInt returns 0 for SQL NULL, so wasNull is checked only when 0 comes back, right after
        // that column's getInt. A NULL parent id becomes PARENT_ID_DEFAULT_VALUE (-1), while a
        // stored 0 stays 0. A NULL type becomes "". Java evaluates the arguments left to right,
        // which keeps each wasNull paired with its own read.
        rowValue = new GenCtgOddOrdDetail( (intVal = rs.getInt(1)) == 0 ? rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal : intVal , (intVal = rs.getInt(2)) == 0 ? rs.wasNull() ? ORD_ID_DEFAULT_VALUE : intVal : intVal , (intVal = rs.getInt(3)) == 0 ? rs.wasNull() ? CATALOG_ID_DEFAULT_VALUE : intVal : intVal , (intVal = rs.getInt(4)) == 0 ? rs.wasNull() ? CAT_TREE_ID_DEFAULT_VALUE : intVal : intVal , (intVal = rs.getInt(5)) == 0 ? rs.wasNull() ? PARENT_ID_DEFAULT_VALUE : intVal : intVal , (intVal = rs.getInt(6)) == 0 ? rs.wasNull() ? CHILD_ID_DEFAULT_VALUE : intVal : intVal , (typeVal = rs.getString(7)) == null ? TYPE_DEFAULT_VALUE : typeVal , (intVal = rs.getInt(8)) == 0 ? rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal : intVal , (intVal = rs.getInt(9)) == 0 ? rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal : intVal , (intVal = rs.getInt(10)) == 0 ? rs.wasNull() ? PREV_ID_DEFAULT_VALUE : intVal : intVal);

        return rowValue;
    }

    /**
     * Execute the supplied query, returning an array of records.
     */
    public static GenCtgOddOrdDetail[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        // Runs the supplied SQL text as given, with no parameters; the cast holds because process
        // builds its array from the GenCtgOddOrdDetail template.
        return (GenCtgOddOrdDetail[])dbCtx.newQuery(query).execute(GenCtgOddOrdDetailTable.inst());
    }

    /**
     * Insert a generated record.
     */
    public static int insert(IDBContext dbCtx, GenCtgOddOrdDetail val) throws AustinException {
        GenCtgOddOrdDetail value = val;
        
        // Built before the update because the same message goes to executeUpdate and is thrown
        // below if no row is inserted.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgOddOrdDetail" }).toString();
        // Nine integers in column order without type, which is passed separately in asParams.
        int[] aiParams = {value.getCompanyId(), value.getOrdId(), value.getCatalogId(), value.getCatTreeId(), value.getParentId(), value.getChildId(), value.getVersionId(), value.getNextVersionId(), value.getPrevId()};
        String[] asParams = {value.getType()};
        Object[] aoParams = null;
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ODD_ORD_DETAIL_INSERT,
                aiParams,
                asParams,
                aoParams,
                error);                
        

        // An insert that reports zero affected rows is treated as a failure and raised as
        // AustinException.
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        
        return resUpd;
    }

    /**
     * Insert a generated record from a map of field values; missing
     * integer fields default to -1.
     */
    public static int insert(IDBContext dbCtx, HashMap<String,Object> val) throws AustinException {
        HashMap<String,Object> value = val;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgOddOrdDetail" }).toString();
        // A missing or null key becomes -1, matching the column defaults, e.g. {companyId=5} gives
        // {5, -1, -1, -1, -1, -1, -1, -1, -1}. Present values must be Integer, or the cast throws
        // ClassCastException.
        int[] aiParams = {value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue(), value.get("ordId") == null ? -1 : ((Integer)value.get("ordId")).intValue(), value.get("catalogId") == null ? -1 : ((Integer)value.get("catalogId")).intValue(), value.get("catTreeId") == null ? -1 : ((Integer)value.get("catTreeId")).intValue(), value.get("parentId") == null ? -1 : ((Integer)value.get("parentId")).intValue(), value.get("childId") == null ? -1 : ((Integer)value.get("childId")).intValue(), value.get("versionId") == null ? -1 : ((Integer)value.get("versionId")).intValue(), value.get("nextVersionId") == null ? -1 : ((Integer)value.get("nextVersionId")).intValue(), value.get("prevId") == null ? -1 : ((Integer)value.get("prevId")).intValue()};
        // A missing "type" is passed as null, unlike processRecord, which maps a NULL type to "".
        String[] asParams = {(String)value.get("type")};
        Object[] aoParams = null;
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ODD_ORD_DETAIL_INSERT,
                aiParams,
                asParams,
                aoParams,
                error);                

        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    }

    /**
     * Returns the affected row count; zero rows is returned as-is, not thrown, unlike insert.
     */
    public static int delByOrdering(IDBContext dbCtx, int companyId, int ordId ) throws AustinException {
        
        int[] aiParams = {companyId, ordId};

        String[] asParams = null;
        
        Object[] aoParams = null;
        
        String error = "Failed to execute 'delByOrdering' on 'GenCtgOddOrdDetail'.";

        int resUpd =
            dbCtx.executeUpdate(QueryXML.GEN_CTG_ODD_ORD_DETAIL_DELBYORDERING,
                                aiParams,
                                asParams,
                                aoParams,
                                error);


        return resUpd;
    }
    /**
     * Same pattern as delByOrdering, keyed on company and catalog; returns the number of deleted
     * rows.
     */
    public static int delByCatalog(IDBContext dbCtx, int companyId, int catalogId ) throws AustinException {
        
        int[] aiParams = {companyId, catalogId};

        String[] asParams = null;
        
        Object[] aoParams = null;
        
        String error = "Failed to execute 'delByCatalog' on 'GenCtgOddOrdDetail'.";

        int resUpd =
            dbCtx.executeUpdate(QueryXML.GEN_CTG_ODD_ORD_DETAIL_DELBYCATALOG,
                                aiParams,
                                asParams,
                                aoParams,
                                error);


        return resUpd;
    }
    
    /**
     * Same pattern, keyed on company and category tree id.
     */
    public static int delByCategoryTree(IDBContext dbCtx, int companyId, int catTreeId ) throws AustinException {
        
        int[] aiParams = {companyId, catTreeId};

        String[] asParams = null;
        
        Object[] aoParams = null;
        
        String error = "Failed to execute 'delByCategoryTree' on 'GenCtgOddOrdDetail'.";

        int resUpd =
            dbCtx.executeUpdate(QueryXML.GEN_CTG_ODD_ORD_DETAIL_DELBYCATEGORYTREE,
                                aiParams,
                                asParams,
                                aoParams,
                                error);


        return resUpd;
    }

    public static int delByOrderingVersionAndTypeAndParentId(IDBContext dbCtx, int companyId, int ordId, String type, 
    		                                                    int parentId, int versionId, int nextVersionId ) throws AustinException {
        
        // The array order differs from the signature: parentId comes before versionId and
        // nextVersionId, and type travels alone in asParams.
        int[] aiParams = {companyId, ordId, parentId, versionId, nextVersionId};

        String[] asParams = {type};
        
        Object[] aoParams = null;
        
        String error = "Failed to execute 'delByOrderingVersionAndTypeAndParentId' on 'GenCtgOddOrdDetail'.";

        int resUpd =
            dbCtx.executeUpdate(QueryXML.GEN_CTG_ODD_ORD_DETAIL_DELBYORDERINGVERSIONANDTYPEANDPARENTID,
                                aiParams,
                                asParams,
                                aoParams,
                                error);


        return resUpd;
    }    


    public static GenCtgOddOrdDetail[] getByParentOrderingAndType ( IDBContext dbCtx, 
            int companyId,
            int ordId, 
            int parentId, 
            String type ) throws AustinException {
        
        // The integers are company, ordering and parent in that order, and type goes in the string
        // array.
        int[] aiParams = { companyId, ordId, parentId };
        String[] asParams = { type };
        Object[] aoParams = null;
        String error = "Failed to execute 'getByParentOrderingAndType' on 'GenCtgOddOrdDetail'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ODD_ORD_DETAIL_GETBYPARENTORDERINGANDTYPE,
                                  aiParams,
                                  asParams,
                                  aoParams);
                
        // The error text is set before execute so that it is in place if the query fails.
        q.setErrMsg( error );
        
        GenCtgOddOrdDetail[] res = (GenCtgOddOrdDetail[])q.execute( GenCtgOddOrdDetailTable.inst() );
        
        return res;
    }

}
