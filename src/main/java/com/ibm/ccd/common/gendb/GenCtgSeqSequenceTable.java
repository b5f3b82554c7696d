/*
 * Describes the tctg_seq_sequence table and reads and writes its rows as GenCtgSeqSequence
 * objects. A static initializer fills shared maps with column definitions, index definitions and
 * DDL text, picking Oracle or DB2 types from the db_type configuration value; the IGenDBTable
 * getters only read those maps. Static query methods pack their arguments into int and String
 * arrays for named QueryXML statements run through an IDBContext. Reads pass the singleton from
 * inst() as the IRsProcessor, whose process turns each row into a GenCtgSeqSequence via
 * processRecord and returns a GenCtgSeqSequence[] that callers cast.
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

public class GenCtgSeqSequenceTable
        implements IRsProcessor, IGenDBTable {

    public static Logger logger = Logger.getLogger(GenCtgSeqSequenceTable.class.getName());

    @Override
    public String getTableName() { return "tctg_seq_sequence"; }

    @Override
    public ArrayList getColumns() {
        return tableColumns;
    }

    @Override
    public HashMap getIndexes() {
        return indexes;
    }

    @Override
    public ArrayList getIndexList() {
        return indexList;
    }

    /**
     * Looks the name up in indexInfo and returns its TYPE entry, or null for a name not registered
     * there. Keys are the upper-case names used in the static block, so "ictg_seq_0" finds nothing
     * while "ICTG_SEQ_0" gives NON_UNIQUE_INDEX.
     */
    @Override
    public String getIndexType(String indexName) {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null!=indexStructure)
            return (String)indexStructure.get("TYPE");
        return null;
    }

    /**
     * Only the type strings UNIQUE_INDEX and UNIQUE_KEY count. The indexes registered here are
     * typed PRIMARY_KEY and NON_UNIQUE_INDEX, so this returns false for both, and also for unknown
     * names, whose type is null.
     */
    @Override
    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);
        return ("UNIQUE_INDEX".equals(type)||"UNIQUE_KEY".equals(type));
    }

    @Override
    public ArrayList getIndexColumns(String indexName) {
        // Reads the column list from indexes; an unregistered name yields null rather than an
        // empty list.
        return (ArrayList)(getIndexes().get(indexName));
    }

    /**
     * tableInfo is filled when the class loads, so the result depends on whether the static block
     * stored DROP_STMT. That happens only when db_type is oracle or db2, ignoring case; any other
     * value gives null here and from getCreateSql.
     */
    @Override
    public String getDropSql() {
        if (null!=tableInfo) return tableInfo.get("DROP_STMT");
        return null;
    }

    @Override
    public String getCreateSql() {
        if (null!=tableInfo) return tableInfo.get("CREATE_STMT");
        return null;
    }

    /**
     * The synonym text is stored whatever the database type, unlike the drop and create
     * statements.
     */
    @Override
    public String getSynonymSql() {
        if (null!=tableInfo) return tableInfo.get("SYNONYM_STMT");
        return null;
    }

    /**
     * Both index lookups go through indexInfo. For SEQ_0_PK they return alter table statements
     * that drop or add the constraint rather than an index.
     */
    @Override
    public String getIndexDropSql(String indexName) {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null!=indexStructure) return (String)indexStructure.get("DROP_STMT");
        return null;
    }

    @Override
    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null!=indexStructure) return (String)indexStructure.get("CREATE_STMT");
        return null;
    }

    /**
     * Zero-length typed array handed to ArrayList.toArray, which then allocates a
     * GenCtgSeqSequence[] of the needed size. That runtime type is what lets query callers cast
     * the result of process to GenCtgSeqSequence[].
     */
    private Object[] _arrayTypeObj = new GenCtgSeqSequence[0];

    /**
     * One shared processor instance; it keeps no per-query state, so every query method here
     * passes this same object.
     */
    private static GenCtgSeqSequenceTable _inst = new GenCtgSeqSequenceTable();
    public static IRsProcessor inst() { return _inst; }

    /**
     * Both flags are evaluated once at class load, before the static block below, because static
     * initializers run in source order. For a db_type other than db2 or oracle both flags are
     * false, and the metadata then lacks column types, the long-column lengths and the create and
     * drop statements.
     */
    private static final boolean IS_DB2   = (Configuration.getValue("db_type").equalsIgnoreCase("db2"))?true:false;
    private static final  boolean IS_ORACLE = (Configuration.getValue("db_type").equalsIgnoreCase("oracle"))?true:false;

    /**
     * Walks the result set to its end inside a performance-log iteration on the current thread's
     * resource, and returns the rows as a GenCtgSeqSequence[]. No rows give an empty array, not
     * null.
     */
    @Override
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList results = new ArrayList();

        int i = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor"+"::"+"ReadingResultSet");
        while (rs.next()) {
            i++;
            Object o = processRecord(rs);
            if (o != null) results.add(o);
        }
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor"+"::"+"ReadingResultSet");
        return res;
    }

    /**
     * Builds one object from the current row by position: 1 company id, 2 object id, 3 object
     * type, 4 name, 5 increment, 6 value. SQL NULL in any column becomes the matching
     * *_DEFAULT_VALUE: -1 for numbers and "" for strings.
     */
    public static GenCtgSeqSequence processRecord(ResultSet rs) throws AustinException, SQLException {
        GenCtgSeqSequence rowValue = null;
        int intVal;
        String text;
        String tmpLongStr;

        // getInt returns 0 for SQL NULL, so wasNull is checked only when 0 comes back: a stored 0
        // stays 0 while NULL becomes -1. The long columns are fetched as strings so that NULL
        // shows up as a null reference, and text such as "42" is parsed to 42L. Text that is not a
        // valid long makes parseLong throw NumberFormatException.
        rowValue = new GenCtgSeqSequence
            ( (intVal = rs.getInt(1)) == 0? (rs.wasNull()?COMPANY_ID_DEFAULT_VALUE:intVal):intVal,
              (intVal = rs.getInt(2)) == 0? (rs.wasNull()?OBJECT_ID_DEFAULT_VALUE:intVal):intVal,
              (text=rs.getString(3)) == null?OBJECT_TYPE_DEFAULT_VALUE:text,
              (text=rs.getString(4)) == null?NAME_DEFAULT_VALUE:text,
              (tmpLongStr=rs.getString(5)) == null?INCREMENT_DEFAULT_VALUE:Long.parseLong(tmpLongStr+""),
              (tmpLongStr=rs.getString(6)) == null?VALUE_DEFAULT_VALUE:Long.parseLong(tmpLongStr+"")
                );
            return rowValue;
    }

    /**
     * Maps each index name to its ordered column names, for ICTG_SEQ_0 and SEQ_0_PK. getIndexes
     * returns this map itself, so changes made through it are seen by every caller.
     */
    public static HashMap<String,ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>();

    public static ArrayList<String> indexList = new ArrayList<String>();

    /**
     * One map per column, in table order, with NAME, TYPE and LENGTH entries. LENGTH holds either
     * a single width like "100" or a precision and scale like "9, 0".
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    /**
     * Short column names without the seq_ prefix, mapped to their position in tableColumns, from
     * company_id at 0 to value at 5.
     */
    public static HashMap<String,Integer>  columnNameToIndex = new HashMap<String,Integer>();

    /**
     * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT for the table.
     */
    public static HashMap<String,String> tableInfo = new HashMap<String,String>();

    /**
     * Per-index map of TYPE, DROP_STMT and CREATE_STMT, keyed by the same upper-case names as
     * indexes and indexList.
     */
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String,HashMap<String,String>>();

    static {
        // column is incremented as each column is added, so the order of the blocks below fixes
        // each column's position in tableColumns and columnNameToIndex.
        int column = 0;
        HashMap<String, String> info = null;
        HashMap<String, String> indexStructure = null;

        //index Information
        indexStructure = new HashMap<String,String>();
        // The primary key covers object id, object type and name, but not company id.
        indexStructure.put("TYPE","PRIMARY_KEY");
        indexStructure.put("DROP_STMT","alter table tctg_seq_sequence drop \n     constraint seq_0_pk;");
        indexStructure.put("CREATE_STMT","alter table tctg_seq_sequence add \n     constraint seq_0_pk\n         primary key (seq_object_id, seq_object_type, seq_name);");
        indexInfo.put("SEQ_0_PK", indexStructure);
        
        // Table Column Information
        info = new HashMap<String, String>();
        info.put("NAME", "seq_company_id");
        // Oracle gets number and DB2 integer; the LENGTH "9, 0" is stored for both.
        if (IS_ORACLE) info.put("TYPE", "number");
        else if (IS_DB2) info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "seq_object_id");
        if (IS_ORACLE) info.put("TYPE", "number");
        else if (IS_DB2) info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("object_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "seq_object_type");
        if (IS_ORACLE) info.put("TYPE", "varchar2");
        else if (IS_DB2) info.put("TYPE", "varchar");
        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("object_type", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "seq_name");
        if (IS_ORACLE) info.put("TYPE", "varchar2");
        else if (IS_DB2) info.put("TYPE", "varchar");
        info.put("LENGTH", "900");
        tableColumns.add(info);
        columnNameToIndex.put("name", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "seq_increment");
        if (IS_ORACLE) info.put("TYPE", "number");
        else if (IS_DB2) info.put("TYPE", "bigint");
        // The long columns differ in precision: 38 digits on Oracle, 31 on DB2.
        if (IS_ORACLE) info.put("LENGTH", "38, 0");
        else if (IS_DB2) info.put("LENGTH", "31, 0");
        tableColumns.add(info);
        columnNameToIndex.put("increment", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "seq_value");
        if (IS_ORACLE) info.put("TYPE", "number");
        else if (IS_DB2) info.put("TYPE", "bigint");
        if (IS_ORACLE) info.put("LENGTH", "38, 0");
        else if (IS_DB2) info.put("LENGTH", "31, 0");
        tableColumns.add(info);
        columnNameToIndex.put("value", column++);

        // Table Information
        if (IS_ORACLE) tableInfo.put("DROP_STMT","\n drop table tctg_seq_sequence cascade constraints;");
        else if (IS_DB2) tableInfo.put("DROP_STMT","\n drop table tctg_seq_sequence;");
        // The full create statement repeats the column types above and declares seq_0_pk inline.
        // It carries a {0} placeholder after the column list that is not filled in here.
        if (IS_ORACLE)
            tableInfo.put("CREATE_STMT","\n create table tctg_seq_sequence\n ( \n     seq_company_id                number(9, 0),\n     seq_object_id                 number(9, 0) not null,\n     seq_object_type               varchar2(100) not null,\n     seq_name                      varchar2(900) not null,\n     seq_increment                 number(38, 0),\n     seq_value                     number(38, 0),\n     constraint seq_0_pk\n         primary key (seq_object_id, seq_object_type, seq_name)\n ) {0} ;\n \n ");
        else if (IS_DB2)
            tableInfo.put("CREATE_STMT","\n create table tctg_seq_sequence\n ( \n     seq_company_id                integer,\n     seq_object_id                 integer not null,\n     seq_object_type               varchar(100) not null,\n     seq_name                      varchar(900) not null,\n     seq_increment                 bigint,\n     seq_value                     bigint,\n     constraint seq_0_pk\n         primary key (seq_object_id, seq_object_type, seq_name)\n ) {0} ;\n \n ");
        tableInfo.put("SYNONYM_STMT","\n drop synonym seq;\n create synonym seq for tctg_seq_sequence;\n \n ");

        //index Information
        ArrayList<String> indexColumns = null;
        // ICTG_SEQ_0 is recorded in indexes, indexList and indexInfo, with columns seq_name then
        // seq_company_id.
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String,String>();
        indexColumns.add("SEQ_NAME");
        indexColumns.add("SEQ_COMPANY_ID");
        indexes.put("ICTG_SEQ_0", indexColumns);
        indexList.add("ICTG_SEQ_0");
        indexStructure.put("TYPE","NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT","drop index ictg_seq_0;");
        indexStructure.put("CREATE_STMT","create index ictg_seq_0 on tctg_seq_sequence (\n         seq_name,\n         seq_company_id\n )\n {0};");
        indexInfo.put("ICTG_SEQ_0", indexStructure);

        indexColumns = new ArrayList<String>();
        indexColumns.add("SEQ_OBJECT_ID");
        indexColumns.add("SEQ_OBJECT_TYPE");
        indexColumns.add("SEQ_NAME");
        // SEQ_0_PK gets its column list here, while its TYPE and statements went into indexInfo at
        // the top of the block. Both parts are needed for getIndexColumns and getIndexCreateSql to
        // work on it.
        indexes.put("SEQ_0_PK", indexColumns);
        indexList.add("SEQ_0_PK");
    }

    /**
     * Substitutes processRecord uses for SQL NULL, equal to the field defaults of
     * GenCtgSeqSequence. They are public and not final, so changing one alters how later reads map
     * NULL.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int OBJECT_ID_DEFAULT_VALUE = -1;
    public static String OBJECT_TYPE_DEFAULT_VALUE = "";
    public static String NAME_DEFAULT_VALUE = "";
    public static long INCREMENT_DEFAULT_VALUE = -1;
    public static long VALUE_DEFAULT_VALUE = -1;

    static final int UNSET_OWN_CURRENT_VALUE = -1;

    static final int SEQUENCE_INCREMENT = 1;
    private static int  m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

    /**
     * Finds the column's position by its short name, then parses that column's LENGTH. For
     * example, "name" gives position 3 and "900", returning 900. A LENGTH with precision and scale
     * such as "9, 0" throws NumberFormatException, and an unknown name unboxes null and throws
     * NullPointerException.
     */
    private static int getColumnLength(String multiRowColName) {
        int length;
        int index = columnNameToIndex.get(multiRowColName);
        HashMap<String, String> tableColumnInfo = tableColumns.get(index);
        length = Integer.parseInt(tableColumnInfo.get("LENGTH"));
        return length;
    }

    /**
     * Runs caller-supplied SQL text as is and maps each row with processRecord, so the select list
     * must yield the six columns in processRecord's order.
     */
    public static GenCtgSeqSequence[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        return (GenCtgSeqSequence[])dbCtx.newQuery(query).execute(inst());
    }

    /**
     * Binds company id and object id as ints, then object type, name, increment and value as
     * strings, in that order. Long.MIN_VALUE in increment or value is sent as null. Any other
     * value, including the -1 default, is sent as its decimal text, so a default object sends
     * "-1".
     */
    public static int insert(IDBContext dbCtx, GenCtgSeqSequence seqValue) throws AustinException {
        GenCtgSeqSequence value = seqValue;

        // The message is built before the update so executeUpdate gets it as its error text, and
        // the same text is thrown when no row was inserted.
        String error = AustinContext.getCurrentContext()
            .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                        new Object[]{"GenCtgSeqSequence"}).toString();
        int [] aiParams = {value.getCompanyId(), value.getObjectId() };
        String [] asParams = {value.getObjectType(), value.getName(), ((value.getIncrement() == Long.MIN_VALUE)?null:value.getIncrement()+""), ((value.getValue() == Long.MIN_VALUE)?null:value.getValue()+"")};
        Object [] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SEQ_SEQUENCE_INSERT, aiParams, asParams, aoParams, error);
        if (resUpd==0) throw new AustinException(error);
        return resUpd;
    }

    /**
     * Missing companyId or objectId becomes -1. Present ones must be Integer. A missing increment
     * or value is sent as null; a present one must be a String holding a long, or Long.parseLong
     * throws NumberFormatException.
     */
    public static int insert(IDBContext dbCtx, HashMap<String,Object> values) throws AustinException {
        HashMap<String,Object> value = values;
        String error = AustinContext.getCurrentContext()
                .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                                new Object[]{"GenCtgSeqSequence"}).toString();
        int [] aiParams = {((value.get("companyId")==null)?-1:((Integer)value.get("companyId")).intValue()),
                           ((value.get("objectId")==null)?-1:((Integer)value.get("objectId")).intValue())};
        // Unlike the object overload, object type and name are bound as found in the map, with no
        // null replacement or length check. A present increment or value is parsed only to compare
        // it with Long.MIN_VALUE; otherwise the original string is bound.
        String [] asParams = {(String)value.get("objectType"), (String)value.get("name"), ((value.get("increment") == null || Long.parseLong((String)value.get("increment")) == Long.MIN_VALUE)?null:value.get("increment")+""), ((value.get("value") == null || Long.parseLong((String)value.get("value")) == Long.MIN_VALUE)?null:value.get("value")+"")};
        Object [] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SEQ_SEQUENCE_INSERT, aiParams, asParams, aoParams, error);
        if (resUpd==0) throw new AustinException(error);
        return resUpd;
    }

    /**
     * Binds only the company id. The result is whatever array process builds, which is empty when
     * nothing matches.
     */
    public static GenCtgSeqSequence[] getAll(IDBContext dbCtx, int companyId) throws AustinException {
        int [] aiParams = {companyId};
        String [] asParams = null;
        Object [] aoParams = null;
        String error = "Failed to execute 'getAll' on 'GenCtgSeqSequence'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SEQ_SEQUENCE_GETALL, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgSeqSequence [] res = (GenCtgSeqSequence [])q.execute(inst());
        return res;
    }

    /**
     * Binds company id and object id as ints, then name and object type as strings. More than one
     * matching row throws AustinException and none gives null, so callers must handle a null
     * result.
     */
    public static GenCtgSeqSequence getByNameObjectIdType(IDBContext dbCtx, int companyId, String name, int objectId, String objectType) throws AustinException {
        int [] aiParams = {companyId, objectId};
        String [] asParams = {name, objectType};
        Object [] aoParams = null;
        String error = "Failed to execute 'getByNameObjectIdType' on 'GenCtgSeqSequence'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SEQ_SEQUENCE_GETBYNAMEOBJECTIDTYPE, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgSeqSequence [] res = (GenCtgSeqSequence [])q.execute(inst());
        if (res.length>1) throw new AustinException("Too many values returned by GenCtgSeqSequence.getByNameObjectIdType(...).");
        if (res.length==1) return (GenCtgSeqSequence)res[0]; else return null;
    }

    /**
     * Same single-result rule as getByNameObjectIdType, with only company id and name bound.
     */
    public static GenCtgSeqSequence getByName(IDBContext dbCtx, int companyId, String name) throws AustinException {
        int [] aiParams = {companyId};
        String [] asParams = {name};
        Object [] aoParams = null;
        String error = "Failed to execute 'getByName' on 'GenCtgSeqSequence'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SEQ_SEQUENCE_GETBYNAME, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgSeqSequence [] res = (GenCtgSeqSequence [])q.execute(inst());
        if (res.length>1) throw new AustinException("Too many values returned by GenCtgSeqSequence.getByName(...).");
        if (res.length==1) return (GenCtgSeqSequence)res[0]; else return null;
    }

    /**
     * After the ints company id and object id, the strings go in the order new value, object type,
     * name, and Long.MIN_VALUE sends null. The affected-row count is returned as is, so a count of
     * 0 is left to the caller rather than thrown as in insert.
     */
    public static int updValueByNameIdType(IDBContext dbCtx, GenCtgSeqSequence value) throws AustinException {
        int [] aiParams = {value.getCompanyId(), value.getObjectId()};
        String [] asParams = {((value.getValue() == Long.MIN_VALUE)?null:value.getValue()+""), value.getObjectType(), value.getName()};
        Object [] aoParams = null;
        String error = "Failed to execute 'updValueByNameIdType' on 'GenCtgSeqSequence'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SEQ_SEQUENCE_UPDVALUEBYNAMEIDTYPE, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    /**
     * Same binding and return rule as updValueByNameIdType, with the increment in place of the
     * value.
     */
    public static int updIncrementByNameIdType(IDBContext dbCtx, GenCtgSeqSequence value) throws AustinException {
        int [] aiParams = {value.getCompanyId(), value.getObjectId()};
        String [] asParams = {((value.getIncrement() == Long.MIN_VALUE)?null:value.getIncrement()+""), value.getObjectType(), value.getName()};
        Object [] aoParams = null;
        String error = "Failed to execute 'updIncrementByNameIdType' on 'GenCtgSeqSequence'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SEQ_SEQUENCE_UPDINCREMENTBYNAMEIDTYPE, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    /**
     * Binds company id and object id, then object type. Returns the count executeUpdate reports,
     * which may be 0 without error.
     */
    public static int delByObjectIdType(IDBContext dbCtx, int companyId, int objectId, String objectType) throws AustinException {
        int [] aiParams = {companyId, objectId};
        String [] asParams = {objectType};
        Object [] aoParams = null;
        String error = "Failed to execute 'delByObjectIdType' on 'GenCtgSeqSequence'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SEQ_SEQUENCE_DELBYOBJECTIDTYPE, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    /**
     * Same as delByObjectIdType, with the name bound after the object type.
     */
    public static int delByObjectIdTypeName(IDBContext dbCtx, int companyId, int objectId, String objectType, String name) throws AustinException {
        int [] aiParams = {companyId, objectId};
        String [] asParams = {objectType, name};
        Object [] aoParams = null;
        String error = "Failed to execute 'delByObjectIdTypeName' on 'GenCtgSeqSequence'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SEQ_SEQUENCE_DELBYOBJECTIDTYPENAME, aiParams, asParams, aoParams, error);
        return resUpd;
    }

}
