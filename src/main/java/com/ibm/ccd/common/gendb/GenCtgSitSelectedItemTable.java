/*
 * Describes the tctg_sit_selected_item table and reads and writes its rows. A static block runs
 * once at class load and fills the shared static metadata: column descriptions, per-database DROP,
 * CREATE and SYNONYM SQL, and two non-unique indexes. The IGenDBTable getters then hand that
 * metadata out. Query results flow through the single _inst processor: process walks a ResultSet,
 * and processRecord turns each row's five integer columns into a GenCtgSitSelectedItem. The
 * resulting array goes back to execDynQuery or getBySelection, while the insert and delete helpers
 * pass five or two int parameters to named QueryXML statements through the IDBContext.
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

public class GenCtgSitSelectedItemTable implements IRsProcessor, IGenDBTable {
    public static Logger logger = Logger.getLogger(GenCtgSitSelectedItemTable.class.getName());

    
    /**
     * Index name to its column names in key order; for example, ICTG_SIT_1 maps to SIT_ITEM_ID
     * then SIT_SELECTION_ID, and getIndexColumns reads this map.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();

    
    /**
     * Index names in the order the static block registers them, ICTG_SIT_0 before ICTG_SIT_1.
     */
    public static ArrayList<String> indexList = new ArrayList<String>();

    
    /**
     * One map per column with NAME, TYPE and LENGTH keys, in table order; list positions match the
     * values in columnNameToIndex.
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();

    
    /**
     * Column name without its sit_ prefix to its position in tableColumns; for example, catalog_id
     * maps to 3 because post-increment hands out 0 through 4.
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();

    
    /**
     * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT, but the first two are only present when
     * db_type is oracle or db2.
     */
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();

    
    /**
     * Index name to a map with TYPE, DROP_STMT and CREATE_STMT, read by getIndexType,
     * getIndexDropSql and getIndexCreateSql.
     */
    public static HashMap<String, HashMap<String,String>> indexInfo = new HashMap<String, HashMap<String,String>>();

    
    static final int UNSET_OWN_CURRENT_VALUE = -1;

    
    private static int m_currentValue = -1;

    
    static int m_lastAllocatedValue = -1;

    
    static final int SEQUENCE_INCREMENT = 1;

    
    public String getTableName() {
        return ("tctg_sit_selected_item");
    }

    
    public ArrayList getColumns() {
        return (tableColumns);
    }

    
    private static int getColumnLength(String multiRowColName) {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        return (Integer.parseInt(tableColumnInfo.get("LENGTH")));
    }

    
    public HashMap getIndexes() {
        return (indexes);
    }

    
    public ArrayList getIndexList() {
        return (indexList);
    }

    
    /**
     * Returns the TYPE entry for a registered index, or null for a name that indexInfo does not
     * contain.
     */
    public String getIndexType(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
            return ((String)indexStructure.get("TYPE"));
        }
        
        return (null);
    }

    
    /**
     * True only for UNIQUE_INDEX or UNIQUE_KEY; both indexes defined here are NON_UNIQUE_INDEX, so
     * this yields false for them and for unknown names, whose type is null.
     */
    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);
        return (("UNIQUE_INDEX".equals(type)) ||
                ("UNIQUE_KEY".equals(type)));
    }

    
    /**
     * Returns the same list object stored in indexes, so changing it changes the shared metadata;
     * an unknown name gives null.
     */
    public ArrayList getIndexColumns(String indexName) {
        return (ArrayList)(getIndexes().get(indexName));
    }

    
    public String getDropSql() {
        if (null != tableInfo) {
            return (tableInfo.get("DROP_STMT"));
        }
        
        return (null);
    }

    
    /**
     * On a database type other than oracle or db2 the static block stores no CREATE_STMT, so this
     * returns null.
     */
    public String getCreateSql() {
        if (null != tableInfo) {
            return (tableInfo.get("CREATE_STMT"));
        }
        
        return (null);
    }

    
    public String getSynonymSql() {
        if (null != tableInfo) {
            return (tableInfo.get("SYNONYM_STMT"));
        }
        
        return (null);
    }

    
    public String getIndexDropSql(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
            return ((String)indexStructure.get("DROP_STMT"));
        }
        
        return (null);
    }

    
    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
            return ((String)indexStructure.get("CREATE_STMT"));
        }
        
        return (null);
    }

    
    /**
     * Typed zero-length array passed to toArray in process; its runtime type decides the element
     * type of the returned array, which execDynQuery and getBySelection cast.
     */
    private Object[] _arrayTypeObj = GenCtgSitSelectedItem.EMPTY_ARRAY;

    
    /**
     * Single shared processor handed out by inst(); process keeps its result list local, so no
     * per-query state lives on the instance.
     */
    private static GenCtgSitSelectedItemTable _inst = new GenCtgSitSelectedItemTable();
    
    public static IRsProcessor inst() {
        return _inst;
    }

    
    /**
     * Declared before the static block, and static initialisers run in text order, so both flags
     * are already set when the block picks column types and SQL.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");

    
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    
    /**
     * Values processRecord substitutes when a column is SQL NULL; they are public and non-final,
     * so a change affects every later read.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;

    
    public static int SELECTION_ID_DEFAULT_VALUE = -1;

    
    public static int CAT_TREE_ID_DEFAULT_VALUE = -1;

    
    public static int CATALOG_ID_DEFAULT_VALUE = -1;

    
    public static int ITEM_ID_DEFAULT_VALUE = -1;

   static {

        
        // The counter is post-incremented after each registration, so the five columns get
        // positions 0 to 4 in the order they are added.
        int column = 0;
        HashMap<String, String> info = new HashMap<String, String>();
        info.put("NAME", "sit_company_id");
      // Only TYPE differs between databases; if db_type is neither, the map gets NAME and LENGTH
      // but no TYPE.
      if(IS_ORACLE) {
        info.put("TYPE", "number");
      } else if(IS_DB2) {
        info.put("TYPE", "integer");
      }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);

        
        info = new HashMap<String, String>();
        info.put("NAME", "sit_selection_id");
      if(IS_ORACLE) {
        info.put("TYPE", "number");
      } else if(IS_DB2) {
        info.put("TYPE", "integer");
      }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("selection_id", column++);

        
        info = new HashMap<String, String>();
        info.put("NAME", "sit_cat_tree_id");
      if(IS_ORACLE) {
        info.put("TYPE", "number");
      } else if(IS_DB2) {
        info.put("TYPE", "integer");
      }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("cat_tree_id", column++);

        
        info = new HashMap<String, String>();
        info.put("NAME", "sit_catalog_id");
      if(IS_ORACLE) {
        info.put("TYPE", "number");
      } else if(IS_DB2) {
        info.put("TYPE", "integer");
      }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("catalog_id", column++);

        
        info = new HashMap<String, String>();
        info.put("NAME", "sit_item_id");
      if(IS_ORACLE) {
        info.put("TYPE", "number");
      } else if(IS_DB2) {
        info.put("TYPE", "integer");
      }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("item_id", column++);

        
        // The CREATE strings end with a {0} slot before the semicolon, so they are templates
        // rather than ready-to-run SQL.
        if(IS_ORACLE) {
          tableInfo.put("DROP_STMT", "\n drop table tctg_sit_selected_item cascade constraints;");
          tableInfo.put("CREATE_STMT", "\n create table tctg_sit_selected_item\n ( \n     sit_company_id                number(9, 0),\n     sit_selection_id              number(9, 0),\n     sit_cat_tree_id               number(9, 0),\n     sit_catalog_id                number(9, 0),\n     sit_item_id                   number(9, 0)\n ) {0} ;\n \n ");
        } else if(IS_DB2) {
          tableInfo.put("DROP_STMT", "\n drop table tctg_sit_selected_item;");
          tableInfo.put("CREATE_STMT", "\n create table tctg_sit_selected_item\n ( \n     sit_company_id                integer,\n     sit_selection_id              integer,\n     sit_cat_tree_id               integer,\n     sit_catalog_id                integer,\n     sit_item_id                   integer\n ) {0} ;\n \n ");
        }
        // Set whatever the database type: drops and recreates the synonym sit for this table.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym sit;\n create synonym sit for tctg_sit_selected_item;\n \n ");

        
        ArrayList<String> indexColumns = new ArrayList<String>();
        HashMap<String, String> indexStructure = new HashMap<String, String>();

        
        // Index column names are stored upper-case while the SQL uses lower case; list order is
        // the index key order.
        indexColumns.add("SIT_SELECTION_ID");
        indexColumns.add("SIT_CATALOG_ID");
        indexColumns.add("SIT_COMPANY_ID");
        indexes.put("ICTG_SIT_0", indexColumns);
        indexList.add("ICTG_SIT_0");

        indexStructure.put("TYPE", 
		"NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", 
		"drop index ictg_sit_0;");
        indexStructure.put("CREATE_STMT", 
		"create index ictg_sit_0 on tctg_sit_selected_item (\n         sit_selection_id,\n         sit_catalog_id,\n         sit_company_id\n )\n {0};");
        indexInfo.put("ICTG_SIT_0", indexStructure);

        
        // A fresh list and map for the second index; reusing the first ones would make both index
        // names share and overwrite the same entries.
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();

        
        indexColumns.add("SIT_ITEM_ID");
        indexColumns.add("SIT_SELECTION_ID");
        indexes.put("ICTG_SIT_1", indexColumns);
        indexList.add("ICTG_SIT_1");

        indexStructure.put("TYPE", 
		"NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", 
		"drop index ictg_sit_1;");
        indexStructure.put("CREATE_STMT", 
		"create index ictg_sit_1 on tctg_sit_selected_item (\n         sit_item_id,\n         sit_selection_id\n )\n {0};");
        indexInfo.put("ICTG_SIT_1", indexStructure);


    }

    
    /**
     * Builds one array for the whole result set. Rows for which processRecord returns null are
     * skipped, and an empty result set gives an empty array. The perf log iteration brackets the
     * reading loop for the current thread.
     */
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
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return (res);
    }

    
    /**
     * Reads the five columns by position 1 to 5, so the query must select them in table order.
     * getInt returns 0 for SQL NULL, so wasNull is checked only on a 0. A stored 42 stays 42, a
     * stored 0 stays 0, and a NULL becomes the matching DEFAULT_VALUE, -1 unless changed.
     */
    public static GenCtgSitSelectedItem processRecord(ResultSet rs) throws AustinException, SQLException {
        int intVal;
        GenCtgSitSelectedItem rowValue = new GenCtgSitSelectedItem(
        ((intVal = rs.getInt(1)) != 0) ? intVal : rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal, 
        ((intVal = rs.getInt(2)) != 0) ? intVal : rs.wasNull() ? SELECTION_ID_DEFAULT_VALUE : intVal, 
        ((intVal = rs.getInt(3)) != 0) ? intVal : rs.wasNull() ? CAT_TREE_ID_DEFAULT_VALUE : intVal, 
        ((intVal = rs.getInt(4)) != 0) ? intVal : rs.wasNull() ? CATALOG_ID_DEFAULT_VALUE : intVal, 
        ((intVal = rs.getInt(5)) != 0) ? intVal : rs.wasNull() ? ITEM_ID_DEFAULT_VALUE : intVal);

        return (rowValue);
    }

    
    /**
     * Runs any SQL text through the shared processor; the rows map correctly only if the query
     * returns the five columns in processRecord's order.
     */
    public static GenCtgSitSelectedItem[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        return ((GenCtgSitSelectedItem[])(dbCtx.newQuery(query)).execute(inst()));
    }

    
    public static int insert(IDBContext dbCtx, GenCtgSitSelectedItem argVal) throws AustinException {
        GenCtgSitSelectedItem value = argVal;

        // The localized message is built before the update so the same text goes both to
        // executeUpdate and to the exception below.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
            new Object[] { "GenCtgSitSelectedItem" }).toString();
        int[] aiParams =
            {
                value.getCompanyId(),
                value.getSelectionId(),
                value.getCatTreeId(),
                value.getCatalogId(),
                value.getItemId()
            };
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SIT_SELECTED_ITEM_INSERT, aiParams, asParams, aoParams, error);

        // Zero affected rows counts as failure and throws with the same message; any other count
        // is returned.
        if(resUpd == 0) {
            throw new AustinException(error);
        }

        return (resUpd);
    }

    
    /**
     * A missing or null key becomes -1, so an empty map inserts a row of five -1 values. Values
     * that are present must be Integer, otherwise the cast throws ClassCastException.
     */
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
        HashMap<String, Object> value = argVal;

        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
            new Object[] { "GenCtgSitSelectedItem" }).toString();
        int[] aiParams =
            {
                (value.get("companyId") == null) ? -1 : ((Integer)value.get("companyId")).intValue(),
                (value.get("selectionId") == null) ? -1 : ((Integer)value.get("selectionId")).intValue(),
                (value.get("catTreeId") == null) ? -1 : ((Integer)value.get("catTreeId")).intValue(),
                (value.get("catalogId") == null) ? -1 : ((Integer)value.get("catalogId")).intValue(),
                (value.get("itemId") == null) ? -1 : ((Integer)value.get("itemId")).intValue()
            };
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SIT_SELECTED_ITEM_INSERT, aiParams, asParams, aoParams, error);

        if(resUpd == 0) {
            throw new AustinException(error);
        }

        return (resUpd);
    }


    
    /**
     * Returns the affected row count; unlike insert, deleting zero rows is not treated as an
     * error.
     */
    public static int delBySelection(IDBContext dbCtx, int companyId, int selectionId) throws AustinException {
        int[] aiParams =
            {
                companyId, selectionId
            };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delBySelection' on 'GenCtgSitSelectedItem'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SIT_SELECTED_ITEM_DELBYSELECTION, aiParams, asParams, aoParams, error);

        return (resUpd);

    }

    
    /**
     * Same pattern as delBySelection, with the positional parameters passed as company id then
     * catalog id.
     */
    public static int delByCatalogId(IDBContext dbCtx, int companyId, int catalogId) throws AustinException {
        int[] aiParams =
            {
                companyId, catalogId
            };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByCatalogId' on 'GenCtgSitSelectedItem'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SIT_SELECTED_ITEM_DELBYCATALOGID, aiParams, asParams, aoParams, error);

        return (resUpd);

    }


    
    /**
     * Returns an empty array when no rows match, since process converts whatever the result set
     * holds; the error text is set on the query before it runs.
     */
    public static GenCtgSitSelectedItem[] getBySelection(IDBContext dbCtx, int companyId, int selectionId) throws AustinException {
        int[] aiParams =
            {
                companyId, selectionId
            };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getBySelection' on 'GenCtgSitSelectedItem'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SIT_SELECTED_ITEM_GETBYSELECTION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgSitSelectedItem[] res = (GenCtgSitSelectedItem[])q.execute(inst());

        return (res);

    }



}
