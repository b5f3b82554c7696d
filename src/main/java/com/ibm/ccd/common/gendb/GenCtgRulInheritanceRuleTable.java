/*
 * Describes the tctg_rul_inheritance_rule table and reads and writes its rows. A static
 * initializer runs once at class load and, guided by the configured db_type (oracle or db2), fills
 * shared static maps with column definitions, create, drop and synonym SQL, four secondary indexes
 * and one unique key; the getter methods then serve these maps. Query methods pack their arguments
 * into int and string arrays and pass them with a QueryXML key to the IDBContext. They give the
 * singleton from inst() as the row processor, whose process method loops over the rows and turns
 * each into a GenCtgRulInheritanceRule through processRecord. The insert methods draw new ids from
 * getSequence, which hands out values from a batch held in static counters and refills that batch
 * from a database sequence query under the class lock.
 */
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

/**
 * Serves both as the row processor for its own queries and as the schema description of the table.
 * All metadata lives in static fields, so every instance, including the singleton from inst(),
 * sees the same maps and lists.
 */
public class GenCtgRulInheritanceRuleTable implements IRsProcessor, IGenDBTable {
    public static Logger logger = Logger.getLogger(GenCtgRulInheritanceRuleTable.class.getName());

    public String getTableName()
    {
        // The DDL strings, index statements and synonym statement below hard-code this same table
        // name, so a rename must change all of them together.
        return "tctg_rul_inheritance_rule";
    }

    /**
     * Maps each index or key name, in upper case, to its column list in key order; getIndexColumns
     * returns these lists directly.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    /**
     * Index names in the order the static block registers them: ICTG_RUL_0 through ICTG_RUL_3
     * first, then RUL_0_UK last.
     */
    public static ArrayList<String> indexList = new ArrayList<String>();
    /**
     * One map per column with NAME, TYPE and LENGTH keys, in the same order as the result-set
     * positions processRecord reads (1 is rul_company_id, 8 is rul_next_version_id).
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    /**
     * Maps a column name without its rul_ prefix (for example "src_ctg_id") to that column's
     * position in tableColumns, counting from 0.
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    /**
     * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT; the first two are only set when db_type is
     * oracle or db2.
     */
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    /**
     * Per index name, a map with TYPE, DROP_STMT and CREATE_STMT; getIndexType, isIndexUnique and
     * the index SQL getters read only from here, so a name present in indexes but absent here
     * yields null.
     */
    public static HashMap<String, HashMap<String,String>> indexInfo = new HashMap<String, HashMap<String,String>>();

    public ArrayList getColumns()
    {
        // Returns the shared static list itself rather than a copy, so a caller that changes it
        // changes the metadata for every user of this class.
        return tableColumns;
    }

    /**
     * Resolves the unprefixed key through columnNameToIndex, then parses that column's LENGTH
     * entry as one integer; for example "name" maps to position 2, whose LENGTH "900" gives 900. A
     * key missing from the map makes the unboxing throw a NullPointerException.
     */
    private static int getColumnLength(String multiRowColName)
    {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String, String> tableColumnInfo =  tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));    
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
     * Returns the TYPE string (UNIQUE_KEY or NON_UNIQUE_INDEX for the entries defined here), or
     * null for a name not in indexInfo; the lookup is case-sensitive against the upper-case names.
     */
    public String getIndexType(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure)
            return (String)indexStructure.get("TYPE");
        return null;
    }

    /**
     * Accepts both UNIQUE_INDEX and UNIQUE_KEY. Here only RUL_0_UK is unique, and an unknown name
     * gives false because its type is null.
     */
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }
    
    /**
     * Returns the live list stored in indexes, or null for a name that was never registered.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        return  (ArrayList)getIndexes().get(indexName);
    }

    /**
     * The guard only covers a missing map; when db_type is neither oracle nor db2 the key was
     * never put, so null comes back.
     */
    public String getDropSql()
    {
        if (null != tableInfo)
            return tableInfo.get("DROP_STMT");
        return null;
    }
    
    public String getCreateSql()
    {
        if (null != tableInfo)
            return tableInfo.get("CREATE_STMT");
        return null;
    }
    
    /**
     * SYNONYM_STMT is put regardless of db_type, unlike the drop and create statements.
     */
    public String getSynonymSql()
    {
        if (null != tableInfo)
            return tableInfo.get("SYNONYM_STMT");
        return null;
    }

    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure)
            return (String)indexStructure.get("DROP_STMT");
        return null;
    }

    /**
     * The create statements of the ICTG_RUL_n indexes still contain a {0} placeholder, which
     * nothing in this class substitutes.
     */
    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure)
            return (String)indexStructure.get("CREATE_STMT");
        return null;
    }

    /**
     * Passed to toArray in process, so its runtime array type decides the type of the array
     * process returns; the casts to GenCtgRulInheritanceRule[] in the query methods depend on it.
     */
    private Object[] _arrayTypeObj = GenCtgRulInheritanceRule.EMPTY_ARRAY;
    private static GenCtgRulInheritanceRuleTable _inst = new GenCtgRulInheritanceRuleTable();
    public static IRsProcessor inst()
    {
        // Returns the same instance on every call; the query methods pass it to execute as the row
        // processor.
        return _inst;
    }

    /**
     * Read once at class load. The static block below tests these flags, so they must be declared
     * above it to be set first; if db_type matches neither value, both stay false and the TYPE
     * keys and table DDL are left unset.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    static {
        // Counts positions as columns are added, so columnNameToIndex stays aligned with
        // tableColumns; a new column must be added here in result-set order.
        int column = 0;
        // The unique key's structure is put into indexInfo first, but its column list goes into
        // indexes and indexList only at the end of this block, which places it last in indexList.
        HashMap<String, String> indexStructure = new HashMap<String, String>();
        indexStructure.put("TYPE", "UNIQUE_KEY");
        indexStructure.put("DROP_STMT", "alter table tctg_rul_inheritance_rule drop \n     constraint rul_0_uk;");
        // The constraint covers company, name, collab and next version, so rows may share a name
        // as long as one of the other three differs.
        indexStructure.put("CREATE_STMT", "alter table tctg_rul_inheritance_rule add \n     constraint rul_0_uk\n         unique (rul_company_id, rul_name, rul_collab_id, rul_next_version_id);");
        indexInfo.put("RUL_0_UK", indexStructure);

        // Each column block fills its own map: NAME, a dialect-specific TYPE, and LENGTH, which
        // for numeric columns holds precision and scale as one string such as "9, 0".
        HashMap<String, String> info = new HashMap<String, String>();
        info.put("NAME", "rul_company_id");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("company_id",column++);
        // A fresh map is required before the next column, since the previous one is already stored
        // in tableColumns and would otherwise be overwritten.
        info = new HashMap<String, String>();

        info.put("NAME", "rul_id");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("id",column++);
        info = new HashMap<String, String>();

        info.put("NAME", "rul_name");
        if (IS_ORACLE)
        {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "900");
        tableColumns.add(info);
        columnNameToIndex.put("name",column++);
        info = new HashMap<String, String>();

        info.put("NAME", "rul_src_ctg_id");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("src_ctg_id",column++);
        info = new HashMap<String, String>();

        info.put("NAME", "rul_src_ctr_id");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("src_ctr_id",column++);
        info = new HashMap<String, String>();

        info.put("NAME", "rul_collab_id");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("collab_id",column++);
        info = new HashMap<String, String>();

        info.put("NAME", "rul_version_id");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("version_id",column++);
        info = new HashMap<String, String>();

        info.put("NAME", "rul_next_version_id");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("next_version_id",column++);

        // The Oracle DDL uses number(9, 0) and varchar2 and drops with cascade constraints; the
        // DB2 variant uses integer and varchar. Both declare rul_0_uk inline and end with a {0}
        // placeholder after the column list.
        if (IS_ORACLE)
        {
            tableInfo.put("DROP_STMT", "\n drop table tctg_rul_inheritance_rule cascade constraints;");
            tableInfo.put("CREATE_STMT", "\n create table tctg_rul_inheritance_rule\n ( \n     rul_company_id                number(9, 0) not null,\n     rul_id                        number(9, 0),\n     rul_name                      varchar2(900) not null,\n     rul_src_ctg_id                number(9, 0),\n     rul_src_ctr_id                number(9, 0),\n     rul_collab_id                 number(9, 0) not null,\n     rul_version_id                number(9, 0),\n     rul_next_version_id           number(9, 0) not null,\n     constraint rul_0_uk\n         unique (rul_company_id, rul_name, rul_collab_id, rul_next_version_id)\n ) {0} ;\n \n ");
        }
        else if (IS_DB2)
        {
            tableInfo.put("DROP_STMT", "\n drop table tctg_rul_inheritance_rule;");
            tableInfo.put("CREATE_STMT", "\n create table tctg_rul_inheritance_rule\n ( \n     rul_company_id                integer not null,\n     rul_id                        integer,\n     rul_name                      varchar(900) not null,\n     rul_src_ctg_id                integer,\n     rul_src_ctr_id                integer,\n     rul_collab_id                 integer not null,\n     rul_version_id                integer,\n     rul_next_version_id           integer not null,\n     constraint rul_0_uk\n         unique (rul_company_id, rul_name, rul_collab_id, rul_next_version_id)\n ) {0} ;\n \n ");
        }
        // Drops and recreates the short synonym rul for the table, for either dialect.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym rul;\n create synonym rul for tctg_rul_inheritance_rule;\n \n ");
        // Each following index block builds a fresh column list and structure map and registers
        // the name in indexes, indexList and indexInfo; reusing the same objects would make the
        // indexes share one list. Column names in these lists are upper case while the SQL text
        // uses lower case.
        ArrayList<String> indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("RUL_SRC_CTG_ID");
        indexColumns.add("RUL_SRC_CTR_ID");
        indexColumns.add("RUL_NEXT_VERSION_ID");
        indexColumns.add("RUL_VERSION_ID");
        indexColumns.add("RUL_ID");
        indexes.put("ICTG_RUL_0", indexColumns);
        indexList.add("ICTG_RUL_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_rul_0;");
        indexStructure.put("CREATE_STMT", "create index ictg_rul_0 on tctg_rul_inheritance_rule (\n         rul_src_ctg_id,\n         rul_src_ctr_id,\n         rul_next_version_id,\n         rul_version_id,\n         rul_id\n )\n {0};");
        indexInfo.put("ICTG_RUL_0", indexStructure);

        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("RUL_ID");
        indexColumns.add("RUL_NEXT_VERSION_ID");
        indexColumns.add("RUL_VERSION_ID");
        indexColumns.add("RUL_SRC_CTG_ID");
        indexColumns.add("RUL_SRC_CTR_ID");
        indexColumns.add("RUL_NAME");
        indexes.put("ICTG_RUL_1", indexColumns);
        indexList.add("ICTG_RUL_1");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_rul_1;");
        indexStructure.put("CREATE_STMT", "create index ictg_rul_1 on tctg_rul_inheritance_rule (\n         rul_id,\n         rul_next_version_id,\n         rul_version_id,\n         rul_src_ctg_id,\n         rul_src_ctr_id,\n         rul_name\n )\n {0};");
        indexInfo.put("ICTG_RUL_1", indexStructure);

        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("RUL_COMPANY_ID");
        indexColumns.add("RUL_NEXT_VERSION_ID");
        indexColumns.add("RUL_VERSION_ID");
        indexColumns.add("RUL_COLLAB_ID");
        indexColumns.add("RUL_SRC_CTG_ID");
        indexColumns.add("RUL_SRC_CTR_ID");
        indexColumns.add("RUL_NAME");
        indexColumns.add("RUL_ID");
        indexes.put("ICTG_RUL_2", indexColumns);
        indexList.add("ICTG_RUL_2");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_rul_2;");
        indexStructure.put("CREATE_STMT", "create index ictg_rul_2 on tctg_rul_inheritance_rule (\n         rul_company_id,\n         rul_next_version_id,\n         rul_version_id,\n         rul_collab_id,\n         rul_src_ctg_id,\n         rul_src_ctr_id,\n         rul_name,\n         rul_id\n )\n {0};");
        indexInfo.put("ICTG_RUL_2", indexStructure);

        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("RUL_COMPANY_ID");
        indexColumns.add("RUL_NEXT_VERSION_ID");
        indexColumns.add("RUL_VERSION_ID");
        indexColumns.add("RUL_COLLAB_ID");
        indexColumns.add("RUL_NAME");
        indexColumns.add("RUL_ID");
        indexes.put("ICTG_RUL_3", indexColumns);
        indexList.add("ICTG_RUL_3");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_rul_3;");
        indexStructure.put("CREATE_STMT", "create index ictg_rul_3 on tctg_rul_inheritance_rule (\n         rul_company_id,\n         rul_next_version_id,\n         rul_version_id,\n         rul_collab_id,\n         rul_name,\n         rul_id\n )\n {0};");
        indexInfo.put("ICTG_RUL_3", indexStructure);

        // Only the column list is built here, because RUL_0_UK's structure map was added to
        // indexInfo at the start; the order company, name, collab, next version matches the unique
        // constraint in the DDL.
        indexColumns = new ArrayList<String>(); 
        indexColumns.add("RUL_COMPANY_ID");
        indexColumns.add("RUL_NAME");
        indexColumns.add("RUL_COLLAB_ID");
        indexColumns.add("RUL_NEXT_VERSION_ID");
        indexes.put("RUL_0_UK", indexColumns);
        indexList.add("RUL_0_UK");
    }

    /**
     * Reads the result set to its end, converting each row through processRecord and keeping only
     * non-null results, inside a perf-log iteration named RsProcessor::ReadingResultSet.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        ArrayList results = new ArrayList();
        int i = 0;
        
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    
        while (rs.next()) {
            i++;
            Object  o = processRecord(rs);
            if ( o != null )
                results.add( o );
        }
        
        // An empty result set still produces an array rather than null, so the res.length checks
        // in the lookup methods never meet a null here.
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return res;
    }
        
    /**
     * default value for "companyId" 
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;

    /**
     * default value for "id" 
     */
    public static int ID_DEFAULT_VALUE = -1;

    /**
     * default value for "name" 
     */
    public static String NAME_DEFAULT_VALUE = "";

    /**
     * default value for "srcCtgId" 
     */
    public static int SRC_CTG_ID_DEFAULT_VALUE = -1;

    /**
     * default value for "srcCtrId" 
     */
    public static int SRC_CTR_ID_DEFAULT_VALUE = -1;

    /**
     * default value for "collabId" 
     */
    public static int COLLAB_ID_DEFAULT_VALUE = -1;

    /**
     * default value for "versionId" 
     */
    public static int VERSION_ID_DEFAULT_VALUE = -1;

    /**
     * default value for "nextVersionId" 
     */
    public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;

    /**
     * Builds one bean from the current row, reading the eight columns by position in tableColumns
     * order. For int columns getInt returns 0 on SQL NULL, so wasNull is asked only when the value
     * is 0: a NULL rul_src_ctg_id gives SRC_CTG_ID_DEFAULT_VALUE (-1), a stored 0 stays 0, and a
     * stored 7 is taken without calling wasNull. A NULL name becomes NAME_DEFAULT_VALUE.
     */
    public static GenCtgRulInheritanceRule processRecord(ResultSet rs) throws AustinException, SQLException {
    
        int intVal;
        String strVal;
        
        GenCtgRulInheritanceRule rowValue = new GenCtgRulInheritanceRule(
            ((intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal),
            ((intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? ID_DEFAULT_VALUE : intVal) : intVal),
            ((strVal = rs.getString(3)) == null ? NAME_DEFAULT_VALUE : strVal),
            ((intVal = rs.getInt(4)) == 0 ? (rs.wasNull() ? SRC_CTG_ID_DEFAULT_VALUE : intVal) : intVal),
            ((intVal = rs.getInt(5)) == 0 ? (rs.wasNull() ? SRC_CTR_ID_DEFAULT_VALUE : intVal) : intVal),
            ((intVal = rs.getInt(6)) == 0 ? (rs.wasNull() ? COLLAB_ID_DEFAULT_VALUE : intVal) : intVal),
            ((intVal = rs.getInt(7)) == 0 ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal) : intVal),
            ((intVal = rs.getInt(8)) == 0 ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal) : intVal)
        );
    
        return (rowValue);
    }
    /**
     * Runs the given query text through the same row processor, so the query must select the eight
     * columns in tableColumns order for processRecord to map them.
     */
    public static GenCtgRulInheritanceRule [] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
        return (GenCtgRulInheritanceRule [] )(dbCtx
            .newQuery(query) 
            .execute(inst()));
    }

    /** 
     * Insert and return the number of rows affected
     *
     * @param argVal the bean representing the record to be inserted
     * 
     * @throws AustinException if the number of records inserted 0
     */
    public static int insert(IDBContext dbCtx,GenCtgRulInheritanceRule argVal) throws AustinException
    {
    
        GenCtgRulInheritanceRule value =  argVal;
    
        // The localized failure message is built before the update so it can be handed to
        // executeUpdate and reused for the exception thrown when no row is inserted.
        String error = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
            new Object[] {"GenCtgRulInheritanceRule"}).toString();
    
        // Parameter order is fixed by the INSERT query: company, id, source ctg, source ctr,
        // collab, version, next version, with the name passed separately in asParams. The bean's
        // own id is ignored and a new one is taken from getSequence.
        int[] aiParams =  new int[] {
        value.getCompanyId(),
        getSequence(dbCtx),
        value.getSrcCtgId(),
        value.getSrcCtrId(),
        value.getCollabId(),
        value.getVersionId(),
        value.getNextVersionId() 
        };
        
        String[] asParams =  new String[] {
        value.getName() 
        };
        
        Object[] aoParams = null;
           
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_INSERT, aiParams, asParams, aoParams, error);
        // A zero row count is treated as failure and raised with the same message; any positive
        // count is returned unchanged.
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /** 
     * Insert and return the number of rows affected
     *
     * @param argVal the map representing the record to be inserted
     * 
     * @throws AustinException if the number of records inserted 0
     */
    public static int insert(IDBContext dbCtx,HashMap<String,Object> argVal) throws AustinException
    {
        @SuppressWarnings("unchecked")
        HashMap<String,Object> value =  argVal;
    
        String error = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
            new Object[] {"GenCtgRulInheritanceRule"}).toString();
    
        // Writes a fresh sequence value into the caller's own map, replacing any id it held, so
        // the caller can read the assigned id from the map after the call.
        value.put("id",   new Integer(getSequence(dbCtx)));
        // Missing keys become -1, the same value as the default constants; a present value that is
        // not an Integer fails with ClassCastException. Example: {companyId=5, collabId=2,
        // nextVersionId=0} binds 5, the new id, -1, -1, 2, -1, 0.
        int[] aiParams =  new int[] {
        value.get("companyId") == null ? -1: ((Integer)value.get("companyId")).intValue(),
        value.get("id") == null ? -1: ((Integer)value.get("id")).intValue(),
        value.get("srcCtgId") == null ? -1: ((Integer)value.get("srcCtgId")).intValue(),
        value.get("srcCtrId") == null ? -1: ((Integer)value.get("srcCtrId")).intValue(),
        value.get("collabId") == null ? -1: ((Integer)value.get("collabId")).intValue(),
        value.get("versionId") == null ? -1: ((Integer)value.get("versionId")).intValue(),
        value.get("nextVersionId") == null ? -1: ((Integer)value.get("nextVersionId")).intValue()
        };
        
        // The name is passed as found, so a missing "name" key binds null.
        String[] asParams =  new String[] {
        (String)value.get("name")
        };
        
        Object[] aoParams = null;
           
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_INSERT, aiParams, asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }


    /** 
     * Insert with all parameters
     *
     * @param argVal the bean representing the record to be inserted
     * 
     * @throws AustinException if the number of records inserted 0
     */
    public static int insertAll(IDBContext dbCtx,GenCtgRulInheritanceRule argVal) throws AustinException
    {
        // Unlike insert, uses the INSERTALL query and the id already in the bean, with no call to
        // getSequence, so the caller chooses the id.
        String error = AustinContext.getCurrentContext().getMessage(
           ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
           new Object[] {"GenCtgRulInheritanceRule"}).toString();
    
        GenCtgRulInheritanceRule value =  argVal;
    
        int[] aiParams =  new int[] {
        value.getCompanyId(), 
        value.getId(), 
        value.getSrcCtgId(), 
        value.getSrcCtrId(), 
        value.getCollabId(), 
        value.getVersionId(), 
        value.getNextVersionId() 
        };
        
        String[] asParams =  new String[] {
        value.getName() 
        };
        
        Object[] aoParams = null;
           
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_INSERTALL, aiParams, asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }
    /**
     * Both counters start at this value, so they compare equal and the first getSequence call goes
     * to the database.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1; //Constant signaling the need to retrieve next sequence.
    /**
     * Last id handed out from the current batch; read and written only inside the synchronized
     * getSequence and the getNextBatchFromDB it calls.
     */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    /**
     * Highest id the current batch may hand out; once m_currentValue reaches it, the next
     * getSequence call fetches a new batch.
     */
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    /**
     * Step used when computing the batch limit; getSequence itself always advances by one with ++,
     * so the two must stay equal.
     */
    static final int SEQUENCE_INCREMENT = 1;

    /**
     * Synchronized on the class because the counters are shared by all callers in the JVM. Example
     * with a database value of 100 and a batch size of 20: the fetch returns 101 and sets the
     * limit to 120, the next nineteen calls return 102 to 120, and the call after that fetches
     * again.
     */
    public synchronized static int getSequence(IDBContext dbCtx) {
        if (m_currentValue == m_lastAllocatedValue) {
            return getNextBatchFromDB(dbCtx);
        }
        m_currentValue++;
        return m_currentValue;
    }

    /**
     * Not synchronized itself; its only caller here is getSequence, which holds the class lock.
     * Treats the single value from the sequence query as the last id already used, starts the
     * batch just past it and puts the limit batch size minus one steps higher, so with a batch
     * size of 1 the two are equal and every call goes to the database.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx) {
        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        try {
            IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_GETSEQUENCE, null, null);
            q.setErrMsg(error);
            int[] res = (int[]) q.execute(Int1DProcessor.inst());
            // Anything other than exactly one value is an error; this AustinException is itself
            // caught below and rewrapped.
            if (res.length != 1) {
                throw new AustinException(error);
            }
            int previousLastAllocatedValue = res[0];
            m_currentValue = previousLastAllocatedValue + 1;
            m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1)
                    * SEQUENCE_INCREMENT;
        } catch (Exception ae) {
            // Every failure, including a query error or a bad cast, is rethrown as an
            // AustinException that keeps the original as its cause.
            throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
        }
        return m_currentValue;
    }

    /** 
     * Insert with all parameters
     *
     * @param argVal the map representing the record to be inserted
     * 
     * @throws AustinException if the number of records inserted 0
     */
    public static int insertAll(IDBContext dbCtx,Map<String,Object> argVal) throws AustinException
    {
        // Same as the bean form of insertAll but reads the fields from a map, using -1 for each
        // missing key, id included; the error message names "Core Attributes " rather than the
        // bean class.
        String error = AustinContext.getCurrentContext().getMessage(
           ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
           new Object[] {"Core Attributes "}).toString();
    
        @SuppressWarnings("unchecked")
            Map<String,Object> value =  argVal;
    
        int[] aiParams =  new int[] {
                value.get("companyId") == null ? -1: ((Integer)value.get("companyId")).intValue(),
                value.get("id") == null ? -1: ((Integer)value.get("id")).intValue(),
                value.get("srcCtgId") == null ? -1: ((Integer)value.get("srcCtgId")).intValue(),
                value.get("srcCtrId") == null ? -1: ((Integer)value.get("srcCtrId")).intValue(),
                value.get("collabId") == null ? -1: ((Integer)value.get("collabId")).intValue(),
                value.get("versionId") == null ? -1: ((Integer)value.get("versionId")).intValue(),
                value.get("nextVersionId") == null ? -1: ((Integer)value.get("nextVersionId")).intValue()
            };
        
        String[] asParams =  new String[] {
        (String)value.get("name") 
        };
        
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_INSERTALL, aiParams, asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /** 
     * Read records
     *
     * @param param_company_id the value used in the query
     * @param param_collab_id the value used in the query
     * @param param_version_id the value used in the query
     * @param param_next_version_id the value used in the query
     * 
     * @throws AustinException if any failures occur
     */
    public static GenCtgRulInheritanceRule [] getByCompanyId(IDBContext dbCtx,int param_company_id, int param_collab_id, int param_version_id, int param_next_version_id) throws AustinException
    {
        // Ints are bound in the order company, collab, version, next version, which must match the
        // placeholders of the GETBYCOMPANYID query; no string parameters are passed.
        int[] aiParams =  new int[] {
        param_company_id, 
        param_collab_id, 
        param_version_id, 
        param_next_version_id 
        };
        
        String[] asParams = null;
        
        Object[] aoParams = null;
        
        // A fixed English message attached with setErrMsg, unlike the localized messages the
        // inserts build.
        String error = "Failed to execute 'getByCompanyId' on 'GenCtgRulInheritanceRule'.";
        
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_GETBYCOMPANYID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
         // Passing inst() makes each row go through processRecord; the cast relies on process
         // returning an array of the bean type.
         GenCtgRulInheritanceRule [] res =  (GenCtgRulInheritanceRule [] )q.execute(inst());
        return res;
    }

    /** 
     * Read records
     *
     * @param param_id the value used in the query
     * @param param_version_id the value used in the query
     * @param param_next_version_id the value used in the query
     * 
     * @throws AustinException if any failures occur
     */
    public static GenCtgRulInheritanceRule getByIdVersion(IDBContext dbCtx,int param_id, int param_version_id, int param_next_version_id) throws AustinException
    {
        // Binds id, version and next version in that order for the GETBYIDVERSION query.
        int[] aiParams =  new int[] {
        param_id, 
        param_version_id, 
        param_next_version_id 
        };
        
        String[] asParams = null;
        
        Object[] aoParams = null;
        
        String error = "Failed to execute 'getByIdVersion' on 'GenCtgRulInheritanceRule'.";
        
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_GETBYIDVERSION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
         GenCtgRulInheritanceRule [] res =  (GenCtgRulInheritanceRule [] )q.execute(inst());
        // At most one row is expected: more than one raises an AustinException, none returns null,
        // so callers must handle a null result.
        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenCtgRulInheritanceRule.getByIdVersion(...)." );
        }
        if (res.length == 1) {
            return res[0];
        }
        return null;
    }

    /** 
     * Read records
     *
     * @param param_company_id the value used in the query
     * @param param_next_version_id the value used in the query
     * 
     * @throws AustinException if any failures occur
     */
    public static GenCtgRulInheritanceRule [] getByCompanyIdNextVersion(IDBContext dbCtx,int param_company_id, int param_next_version_id) throws AustinException
    {
        // Only company and next version are bound here; every matching row comes back, possibly
        // none.
        int[] aiParams =  new int[] {
        param_company_id, 
        param_next_version_id 
        };
        
        String[] asParams = null;
        
        Object[] aoParams = null;
        
        String error = "Failed to execute 'getByCompanyIdNextVersion' on 'GenCtgRulInheritanceRule'.";
        
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_GETBYCOMPANYIDNEXTVERSION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
         GenCtgRulInheritanceRule [] res =  (GenCtgRulInheritanceRule [] )q.execute(inst());
        return res;
    }

    /** 
     * Read records
     *
     * @param param_company_id the value used in the query
     * @param param_name the value used in the query
     * @param param_collab_id the value used in the query
     * @param param_version_id the value used in the query
     * @param param_next_version_id the value used in the query
     * 
     * @throws AustinException if any failures occur
     */
    public static GenCtgRulInheritanceRule getByNameVersion(IDBContext dbCtx,int param_company_id, String param_name, int param_collab_id, int param_version_id, int param_next_version_id) throws AustinException
    {
        int[] aiParams =  new int[] {
        param_company_id, 
        param_collab_id, 
        param_version_id, 
        param_next_version_id 
        };
        
        // The name travels in the string array while the four ints keep their own order (company,
        // collab, version, next version).
        String[] asParams = new String[] {
        param_name 
        };
        
        Object[] aoParams = null;
        
        String error = "Failed to execute 'getByNameVersion' on 'GenCtgRulInheritanceRule'.";
        
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_GETBYNAMEVERSION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
         GenCtgRulInheritanceRule [] res =  (GenCtgRulInheritanceRule [] )q.execute(inst());
        // The unique key rul_0_uk covers company, name, collab and next version, so at most one
        // row is expected; more than one is raised as an error and none gives null.
        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenCtgRulInheritanceRule.getByNameVersion(...)." );
        }
        if (res.length == 1) {
            return res[0];
        }
        return null;
    }

    /** 
     * Read records
     *
     * @param param_src_ctg_id the value used in the query
     * @param param_src_ctr_id the value used in the query
     * @param param_version_id the value used in the query
     * @param param_next_version_id the value used in the query
     * 
     * @throws AustinException if any failures occur
     */
    public static GenCtgRulInheritanceRule [] getBySrcObjectId(IDBContext dbCtx,int param_src_ctg_id, int param_src_ctr_id, int param_version_id, int param_next_version_id) throws AustinException
    {
        // Binds source ctg id, source ctr id, version and next version in that order, and returns
        // all matching rows.
        int[] aiParams =  new int[] {
        param_src_ctg_id, 
        param_src_ctr_id, 
        param_version_id, 
        param_next_version_id 
        };
        
        String[] asParams = null;
        
        Object[] aoParams = null;
        
        String error = "Failed to execute 'getBySrcObjectId' on 'GenCtgRulInheritanceRule'.";
        
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_GETBYSRCOBJECTID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
         GenCtgRulInheritanceRule [] res =  (GenCtgRulInheritanceRule [] )q.execute(inst());
        return res;
    }

    /** 
     * delete records
     and return the number of affected records
     *
     * @param param_src_ctg_id the value used in the query
     * @param param_src_ctr_id the value used in the query
     * @param param_version_id the value used in the query
     * @param param_next_version_id the value used in the query
     * 
     * @throws AustinException if any failures occur
     */
    public static int delBySrcObjectId(IDBContext dbCtx,int param_src_ctg_id, int param_src_ctr_id, int param_version_id, int param_next_version_id) throws AustinException
    {
        int[] aiParams =  new int[] {
        param_src_ctg_id, 
        param_src_ctr_id, 
        param_version_id, 
        param_next_version_id 
        };
        
        String[] asParams = null;
        
        Object[] aoParams = null;
        
        String error = "Failed to execute 'delBySrcObjectId' on 'GenCtgRulInheritanceRule'.";
        
        int resUpd = 0;
        // Returns the affected-row count; unlike the inserts, zero rows is not treated as an
        // error.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_DELBYSRCOBJECTID,aiParams, asParams, aoParams, error);
        return resUpd;
    }

    /** 
     * delete records
     and return the number of affected records
     *
     * @param param_company_id the value used in the query
     * @param param_id the value used in the query
     * @param param_version_id the value used in the query
     * @param param_next_version_id the value used in the query
     * 
     * @throws AustinException if any failures occur
     */
    public static int delByIdVersion(IDBContext dbCtx,int param_company_id, int param_id, int param_version_id, int param_next_version_id) throws AustinException
    {
        // Binds company, id, version and next version in that order for the DELBYIDVERSION query.
        int[] aiParams =  new int[] {
        param_company_id, 
        param_id, 
        param_version_id, 
        param_next_version_id 
        };
        
        String[] asParams = null;
        
        Object[] aoParams = null;
        
        String error = "Failed to execute 'delByIdVersion' on 'GenCtgRulInheritanceRule'.";
        
        int resUpd = 0;
        // Zero is returned, not thrown, when nothing matches.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_DELBYIDVERSION,aiParams, asParams, aoParams, error);
        return resUpd;
    }

    /** 
     * delete records
     and return the number of affected records
     *
     * @param param_id the value used in the query
     * 
     * @throws AustinException if any failures occur
     */
    public static int delByRuleId(IDBContext dbCtx,int param_id) throws AustinException
    {
        int[] aiParams =  new int[] {
        param_id 
        };
        
        String[] asParams = null;
        
        Object[] aoParams = null;
        
        String error = "Failed to execute 'delByRuleId' on 'GenCtgRulInheritanceRule'.";
        
        int resUpd = 0;
        // Only the id is bound, with no company or version argument; the count of deleted rows is
        // returned, zero included.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_RUL_INHERITANCE_RULE_DELBYRULEID,aiParams, asParams, aoParams, error);
        return resUpd;
    }
    
}
