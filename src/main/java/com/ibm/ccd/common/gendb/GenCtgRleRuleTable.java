/*
 * Describes the tctg_rle_rule table and reads and writes its rows. A static initializer fills
 * shared maps with column metadata, index column lists and drop/create SQL, choosing Oracle or DB2
 * text from the db_type setting read once at class load. The single instance returned by inst()
 * acts as the result-set processor: process walks the rows and processRecord turns each row into a
 * GenCtgRleRule, putting defaults in place of SQL NULLs. The static insert, delete, get and update
 * helpers split their arguments into int, String and Object arrays and pass them to named QueryXML
 * statements through an IDBContext. The insert methods get a new id from getSequence, while the
 * insertAll methods keep the id the caller supplies.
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
import com.ibm.ccd.common.util.Utils;

import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Auto generated class to be used to handle the <b><i>tctg_rle_rule</i></b> table.
 *
 */
public class GenCtgRleRuleTable implements IRsProcessor, IGenDBTable {

    public static Logger logger = Logger.getLogger(GenCtgRleRuleTable.class.getName());

    /**
     * Define the indexes for this table. This Hash Map is a <String>name</String>-><b>ArrayList of column
     * names</b> mapping.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    /**
     * Index names in the order the static block adds them: ICTG_RLE_0, RLE_0_PK, RLE_1_UK.
     */
    public static ArrayList<String> indexList = new ArrayList<String>();
    /**
     * One map per column with NAME, TYPE and LENGTH keys, in table order; position 0 is
     * rle_company_id and position 7 is rle_blob, which matches the 1-based reads in processRecord.
     * TYPE is absent when db_type is neither oracle nor db2.
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    /**
     * Maps the column name without its rle_ prefix to its 0-based position in tableColumns, e.g.
     * "created_by" to 5.
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();

    public String getTableName() {
        return "tctg_rle_rule";
    }

    /**
     * Returns the shared static list itself, so a change a caller makes is seen by every user of
     * this class.
     */
    public ArrayList getColumns() {
        return tableColumns;
    }

    /**
     * Takes the short key, not the database column name: "name" gives index 2, then LENGTH "100",
     * then 100. Integer.parseInt needs plain digits, so keys whose LENGTH is "9, 0" or "" throw
     * NumberFormatException, and an unknown key throws NullPointerException when its null Integer
     * is unboxed.
     */
    private static int getColumnLength(String multiRowColName) {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }

    public HashMap getIndexes() {
        return indexes;
    }

    public ArrayList getIndexList() {
        return indexList;
    }


    /**
     * Holds DROP_STMT and CREATE_STMT only for Oracle or DB2, plus SYNONYM_STMT for any database.
     */
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();

    /**
     * Keyed by upper-case index or constraint name; each entry holds TYPE, DROP_STMT and
     * CREATE_STMT.
     */
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

    /**
     * Returns null for a name with no indexInfo entry.
     */
    public String getIndexType(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("TYPE");
        }
        else {
            return null;
        }
    }

    /**
     * Only UNIQUE_INDEX and UNIQUE_KEY count, so RLE_1_UK gives true, while RLE_0_PK
     * (PRIMARY_KEY), ICTG_RLE_0 (NON_UNIQUE_INDEX) and unknown names give false.
     */
    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);
        return (("UNIQUE_INDEX".equals(type)) || ("UNIQUE_KEY".equals(type)));
    }

    /**
     * Returns the upper-case column names, e.g. RLE_1_UK gives [RLE_COMPANY_ID, RLE_NAME], or null
     * for an unknown name.
     */
    public ArrayList getIndexColumns(String indexName) {
        return (ArrayList) getIndexes().get(indexName);
    }

    /**
     * Gives null when db_type is neither oracle nor db2, because the static block then stores no
     * drop statement.
     */
    public String getDropSql() {
        if (null != tableInfo)
            return tableInfo.get("DROP_STMT");
        else
            return null;
    }

    /**
     * The returned text keeps a literal {0} after the closing parenthesis; this class does not
     * fill it in.
     */
    public String getCreateSql() {
        if (null != tableInfo)
            return tableInfo.get("CREATE_STMT");
        else
            return null;
    }

    /**
     * Set for every database type; the text drops the synonym rle and then creates it again.
     */
    public String getSynonymSql() {
        if (null != tableInfo)
            return tableInfo.get("SYNONYM_STMT");
        else
            return null;
    }

    /**
     * Null for names missing from indexInfo; RLE_0_PK and RLE_1_UK give ALTER TABLE ... DROP
     * CONSTRAINT text, not DROP INDEX.
     */
    public String getIndexDropSql(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("DROP_STMT");
        }
        else {
            return null;
        }
    }

    /**
     * ICTG_RLE_0's statement also ends in an unfilled {0} placeholder.
     */
    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("CREATE_STMT");
        }
        else {
            return null;
        }
    }


    //
    // Internals
    //
    private Object[] _arrayTypeObj = GenCtgRleRule.EMPTY_ARRAY;
    /**
     * The one shared processor. Its only instance field is read and never written after
     * construction, so calls on different threads do not share changing state here.
     */
    private static GenCtgRleRuleTable _inst = new GenCtgRleRuleTable();
    /**
     * Typed as IRsProcessor so it can be passed to IQuery.execute; each query in this class runs
     * through it.
     */
    public static IRsProcessor inst() {
        return _inst;
    }

    /**
     * Both flags are read when the class loads. They are declared above the static block, so they
     * are set before that block uses them. The comparison ignores case.
     */
    private final static boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private final static boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");


    /**
     * Values that processRecord uses in place of SQL NULL columns; the static block assigns them
     * again with the same values.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int ID_DEFAULT_VALUE = -1;
    public static String NAME_DEFAULT_VALUE = "";
    public static String RULETYPE_DEFAULT_VALUE = "";
    public static String APPLICABLE_TO_DEFAULT_VALUE = "";
    public static String CREATED_BY_DEFAULT_VALUE = "";
    public static Date CREATED_ON_DEFAULT_VALUE = null;
    public static byte[] BLOB_DEFAULT_VALUE = null;
   

    static {

        //--------- Start Indexes Map creation ------------//

        int column = 0;
        // Reused for the two constraint entries; each one gets a new map, so the entries do not
        // share state.
        HashMap<String, String> indexStructure = null;
        String indexName = null;

        //RLE_0_PK
        indexName = "RLE_0_PK";
        // PRIMARY_KEY is not one of the types isIndexUnique accepts, so this constraint reports as
        // not unique.
        indexStructure = new HashMap<String, String>();
        indexStructure.put("TYPE", "PRIMARY_KEY");
        indexStructure.put("DROP_STMT", "alter table tctg_rle_rule drop \n" +
                "     constraint rle_0_pk;");
        indexStructure.put("CREATE_STMT", "alter table tctg_rle_rule add \n" +
                "     constraint rle_0_pk\n" +
                "         primary key (rle_id);");
        // The column list for RLE_0_PK is added later, in the index-map section.
        indexInfo.put(indexName, indexStructure);

        //RLE_1_UK
        indexName = "RLE_1_UK";
        indexStructure = new HashMap<String, String>();
        indexStructure.put("TYPE", "UNIQUE_KEY");
        indexStructure.put("DROP_STMT", "alter table tctg_rle_rule drop \n" +
                "     constraint rle_1_uk;");
        indexStructure.put("CREATE_STMT", "alter table tctg_rle_rule add \n" +
                "     constraint rle_1_uk\n" +
                "         unique (rle_company_id, rle_name);");
        indexInfo.put(indexName, indexStructure);

        //--------- End Indexes Map creation ------------//

        //--------- Start Column Table Info creation ------------//

        HashMap<String, String> info = new HashMap<String, String>();
        // The order of these blocks fixes each column's position; the counter column starts at 0
        // and the post-increment stores the current value before moving on.
        info.put("NAME", "rle_company_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        }
        else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        // The "precision, scale" form matches number(9, 0) in the Oracle DDL; the DB2 type integer
        // has no length.
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        // Stores 0 for company_id and leaves column at 1 for the next block.
        columnNameToIndex.put("company_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "rle_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        }
        else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "rle_name");
        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("name", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "rle_ruleType");
        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("ruleType", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "rle_applicable_to");
        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "200");
        tableColumns.add(info);
        columnNameToIndex.put("applicable_to", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "rle_created_by");
        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "50");
        tableColumns.add(info);
        columnNameToIndex.put("created_by", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "rle_created_on");
        if (IS_ORACLE) {
            info.put("TYPE", "date");
        }
        else if (IS_DB2) {
            info.put("TYPE", "timestamp");
        }
        // Empty because date and timestamp take no length; getColumnLength would fail on this
        // entry.
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("created_on", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "rle_blob");
        if (IS_ORACLE) {
            info.put("TYPE", "blob");
        }
        else if (IS_DB2) {
            // DB2 needs a maximum size on a blob column; the Oracle entry above has none.
            info.put("TYPE", "blob (1G)");
        }
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("blob", column++);

        //--------- End Column Table Info creation ------------//

        //--------- Start Table Info creation ------------//

        if (IS_ORACLE) {
            // cascade constraints lets Oracle drop the table even when other tables' constraints
            // refer to it.
            tableInfo.put("DROP_STMT",
                    "\n drop table tctg_rle_rule cascade constraints;"
                    );

            // The rle_0_pk and rle_1_uk constraints are created inline here under the same names
            // that the indexInfo entries drop and add separately.
            tableInfo.put("CREATE_STMT",
                    "\n create table tctg_rle_rule\n" +
                            " ( \n" +
                            "     rle_company_id                number(9, 0) not null,\n" +
                            "     rle_id                        number(9, 0) not null,\n" +
                            "     rle_name                      varchar2(100) not null,\n" +
                            "     rle_ruleType                  varchar2(100),\n" +
                            "     rle_applicable_to             varchar2(200),\n" +
                            "     rle_created_by                varchar2(50),\n" +
                            "     rle_created_on                date,\n" +
                            "     rle_blob                      blob,\n" +
                            "     constraint rle_0_pk\n" +
                            "         primary key (rle_id),\n" +
                            "     constraint rle_1_uk\n" +
                            "         unique (rle_company_id, rle_name)\n" +
                            " ) {0} ;\n \n " +
                            "");
        }
        else if (IS_DB2) {
            // The DB2 drop has no cascade clause.
            tableInfo.put("DROP_STMT",
                    "\n drop table tctg_rle_rule;"
                    );

            tableInfo.put("CREATE_STMT",
                    "\n create table tctg_rle_rule\n" +
                            " ( \n" +
                            "     rle_company_id                integer not null,\n" +
                            "     rle_id                        integer not null,\n" +
                            "     rle_name                      varchar(100) not null,\n" +
                            "     rle_ruleType                  varchar(100),\n" +
                            "     rle_applicable_to             varchar(200),\n" +
                            "     rle_created_by                varchar(50),\n" +
                            "     rle_created_on                timestamp,\n" +
                            "     rle_blob                      blob (1G),\n" +
                            "     constraint rle_0_pk\n" +
                            "         primary key (rle_id),\n" +
                            "     constraint rle_1_uk\n" +
                            "         unique (rle_company_id, rle_name)\n" +
                            " ) {0} ;\n \n " +
                            "");
        }

        //Create the synonym for this table
        tableInfo.put("SYNONYM_STMT", "\n drop synonym rle;\n create synonym rle for tctg_rle_rule;\n \n ");

        //--------- End Table Info creation ------------//

        //--------- Start Index Map Time creation ------------//

        ArrayList<String> indexColumns2 = new ArrayList<String>();
        // The ICTG_RLE_0 index is a separate index over (rle_id, rle_company_id); it gets both an
        // indexInfo entry and a column list.
        HashMap<String, String> indexStructure2 = new HashMap<String, String>();
        
        // Column order here follows the CREATE_STMT below: rle_id first, then rle_company_id.
        indexColumns2.add("RLE_ID");
        indexColumns2.add("RLE_COMPANY_ID");
        indexes.put("ICTG_RLE_0", indexColumns2);
        // The position in indexList records the order in which the indexes were added.
        indexList.add("ICTG_RLE_0");
        indexStructure2.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure2.put("DROP_STMT", "drop index ictg_rle_0;");
        indexStructure2.put("CREATE_STMT",
                "create index ictg_rle_0 on tctg_rle_rule (\n" +
                "         rle_id,\n" +
                "         rle_company_id\n" +
                " )\n" +
                " {0};");
        // After this line indexInfo holds three entries: RLE_0_PK, RLE_1_UK and ICTG_RLE_0.
        indexInfo.put("ICTG_RLE_0", indexStructure2);

        // A new list each time keeps every index's column list separate; reusing the list would
        // merge the columns of several indexes.
        indexColumns2 = new ArrayList<String>();
        indexColumns2.add("RLE_ID");
        // RLE_0_PK already has DDL in indexInfo from the top of the block, so only its columns are
        // recorded here.
        indexes.put("RLE_0_PK", indexColumns2);
        indexList.add("RLE_0_PK");
        
        indexColumns2 = new ArrayList<String>();
        indexColumns2.add("RLE_COMPANY_ID");
        indexColumns2.add("RLE_NAME");
        indexes.put("RLE_1_UK", indexColumns2);
        indexList.add("RLE_1_UK");
        
        //--------- End Index Map Time creation ------------//

        //--------- Start DefaultValue population ------------//

        COMPANY_ID_DEFAULT_VALUE = -1;
        // Static initializers run in text order, so these assignments run after the field
        // declarations and set the final values.
        ID_DEFAULT_VALUE = -1;
        NAME_DEFAULT_VALUE = "";
        RULETYPE_DEFAULT_VALUE = "";
        APPLICABLE_TO_DEFAULT_VALUE = "";
        CREATED_BY_DEFAULT_VALUE = "";
        CREATED_ON_DEFAULT_VALUE = null;
        BLOB_DEFAULT_VALUE = null;
        
        //--------- End DefaultValue population ------------//

    }

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.ccd.common.db.IRsProcessor#process(java.sql.ResultSet)
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        // Collects one bean per row.
        ArrayList results = new ArrayList();
        int i = 0;
        // The begin and end calls bracket the read loop; endIteration runs only when the loop and
        // toArray finish without throwing.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            ++i;
            // processRecord as shown returns a bean for every row, so each row adds one element.
            Object o = processRecord(rs);
            if (o != null) {
                results.add(o);
            }
        }
        // toArray returns an array with the same runtime type as _arrayTypeObj; the callers' casts
        // to GenCtgRleRule[] depend on that.
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    /**
     * Process a single bean of table type <b><i>GenCtgRleRule</i></b>.
     *
     * @param rs
     * @return <b><i>GenCtgRleRule</i></b> - if a record gets processed.
     * @throws AustinException
     * @throws SQLException
     */
    public static GenCtgRleRule processRecord(ResultSet rs) throws AustinException, SQLException {
        // The temporaries are reused inside the argument list. Java evaluates constructor
        // arguments left to right, so each getInt is checked with wasNull before the next column
        // is read.
        int intVal;
        String xmlVal;
        String strVal;
        InputStream blobVal;
        // Columns are read by position 1 to 8, so every query using this processor must select
        // them in tableColumns order. getInt returns 0 for NULL, so wasNull tells the cases apart:
        // NULL gives -1, a stored 0 stays 0, and 7 stays 7. NULL strings become "". The date is
        // read as a string and parsed by dateFromDB. A non-null blob stream is passed through
        // Utils.gunzipInputStream, so stored blobs must be gzip data.
        GenCtgRleRule rowValue = new GenCtgRleRule(
                ((intVal = rs.getInt(1)) == 0) ? ((rs.wasNull()) ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal,
                ((intVal = rs.getInt(2)) == 0) ? ((rs.wasNull()) ? ID_DEFAULT_VALUE : intVal) : intVal,
                (xmlVal = rs.getString(3)) == null ? NAME_DEFAULT_VALUE : xmlVal,
                (xmlVal = rs.getString(4)) == null ? RULETYPE_DEFAULT_VALUE : xmlVal,
                (xmlVal = rs.getString(5)) == null ? APPLICABLE_TO_DEFAULT_VALUE : xmlVal,
                (xmlVal = rs.getString(6)) == null ? CREATED_BY_DEFAULT_VALUE : xmlVal,
                ((strVal = rs.getString(7)) == null) ? CREATED_ON_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal + ""),
                ((blobVal = rs.getBinaryStream(8)) == null) ? BLOB_DEFAULT_VALUE : Utils.gunzipInputStream(blobVal)
                );
        return rowValue;
    }

    /**
     * Execute a Dynamic Query defined for the Bean type of <b><i>GenCtgRleRule</i></b> table.
     *
     * @param dbCtx
     * @param query
     * @return Array of type <b><i>GenCtgRleRule</i></b>
     * @throws AustinException
     */
    public static GenCtgRleRule[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        // The query text is run as given, and its select list must follow processRecord's column
        // order.
        return (GenCtgRleRule[]) dbCtx.newQuery(query).execute(inst());
    }

    /**
     * Insert a record into a <b><i>GenCtgRleRule</i></b> table. The id is taken from the sequence; use
     * <b>insertAll</b> instead of this method to keep the given id.
     *
     * @param dbCtx - Database Handle
     * @param argVal - Value to be inserted
     * @return Number of records inserted.
     * @throws AustinException
     */
    public static int insert(IDBContext dbCtx, GenCtgRleRule argVal) throws AustinException {

        GenCtgRleRule value = argVal;

        // Localized message, used both as the database error text and for the exception when no
        // row is inserted.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[] {"GenCtgRleRule"}).toString();
        // The bean's own id is ignored and not written back. The sequence value is fetched before
        // the insert, so an insert that fails still uses up a value.
        int[] aiParams = {value.getCompanyId(), getSequence(dbCtx)};
        String[] asParams = {value.getName(), value.getRuletype(), value.getApplicableTo(), value.getCreatedBy(),
                ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getCreatedOn()) };
        // The bean's blob goes through the Object parameter array; where each array's values land
        // is set by the named query.
        Object[] aoParams = { value.getBlobValue() };
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_RLE_RULE_INSERT, aiParams, asParams, aoParams, error);

        // An insert that changes zero rows counts as a failure.
        if (resUpd == 0) {
            throw new AustinException(error); //$NON-NLS-1$
        }

        return resUpd;
    }

    /**
     * Insert a record into a <b><i>GenCtgRleRule</i></b> table. The id is taken from the sequence and put into
     * the map; use <b>insertAll</b> instead of this method to keep the given id.
     *
     * @param dbCtx - Database Handle
     * @param argVal - Value to be inserted
     * @return Number of records inserted.
     * @throws AustinException
     */
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {

        HashMap<String, Object> value = argVal;

        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[] {"GenCtgRleRule"}).toString();
        // Writes the new id into the caller's map, replacing any id already there, so the caller
        // can read it after the call.
        value.put("id", new Integer(getSequence(dbCtx)));
        // A missing companyId becomes -1. The casts need Integer values, so any other type throws
        // ClassCastException.
        int[] aiParams = { value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue(), value.get("id") == null ? -1 : ((Integer)value.get("id")).intValue() };
        // Missing string keys become null parameters; createdOn must be a Date or absent.
        String[] asParams = { (String)value.get("name") , (String)value.get("ruletype") , (String)value.get("applicableTo") , (String)value.get("createdBy") , ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date) value.get("createdOn")) };
        // The key is "blob", read as it is stored, with no cast.
        Object[] aoParams = { value.get("blob") };
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_RLE_RULE_INSERT, aiParams, asParams, aoParams, error);

        if (resUpd == 0) {
            throw new AustinException(error); //$NON-NLS-1$
        }

        return resUpd;
    }

    /**
     * Insert all the attributes passed in the <b><i>value</i></b> into tctg_rle_rule.
     *
     * @param dbCtx - Database Handle
     * @param argVal - Attibutes used for insertion
     * @return Number of records inserted.
     * @throws AustinException
     */
    public static int insertAll(IDBContext dbCtx, GenCtgRleRule argVal) throws AustinException {

        // Uses the INSERTALL error resource, not the insert one.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                new Object[] {"GenCtgRleRule"}).toString();
        GenCtgRleRule value = argVal;

        // Unlike insert, the caller's id is sent unchanged and no sequence value is used.
        int[] aiParams = {value.getCompanyId(), value.getId()};
        String[] asParams = {value.getName(), value.getRuletype(), value.getApplicableTo(), value.getCreatedBy(),
                ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getCreatedOn()) };
        Object[] aoParams = { value.getBlobValue() };
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_RLE_RULE_INSERTALL, aiParams, asParams, aoParams, error);

        if (resUpd == 0) {
            throw new AustinException(error); //$NON-NLS-1$
        }

        return resUpd;
    }

    /**
     * Get the next sequence value for tctg_rle_rule.
     *
     * @param dbCtx - Database Handle
     * @return Next sequence value
     * @throws AustinException
     */
    public static synchronized int getSequence(IDBContext dbCtx) {

        // The method is static synchronized, so it locks on the class and calls in this JVM fetch
        // values one at a time.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        IQuery q;

        try {
            // The sequence query takes no parameters.
            q = dbCtx.newQuery(QueryXML.GEN_CTG_RLE_RULE_GETSEQUENCE, null, null);

            q.setErrMsg(error);
            // Int1DProcessor gives one int per row; anything other than exactly one value is
            // treated as an error.
            int[] res = (int[]) q.execute(Int1DProcessor.inst());
            if (res.length != 1) {
                throw new AustinException(error);
            }
            return res[0];
        }
        catch (Exception ae) {
            throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
        }
    }

    /**
     * Insert all the attributes passed in the <b><i>value</i></b> into tctg_rle_rule.
     *
     * @param dbCtx - Database Handle
     * @param argVal - Attibutes used for insertion
     * @return Number of records inserted.
     * @throws AustinException
     */
    public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException {

        // The message argument here is "Core Attributes " instead of the bean name used by the
        // other insertAll.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                new Object[] {"Core Attributes "}).toString();
        Map<String, Object> value = argVal;

        // The id comes from the map; a missing id is sent as -1 rather than replaced by a sequence
        // value.
        int[] aiParams = { value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue(), value.get("id") == null ? -1 : ((Integer)value.get("id")).intValue() };
        String[] asParams = { (String)value.get("name") , (String)value.get("ruletype") , (String)value.get("applicableTo") , (String)value.get("createdBy") , ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date) value.get("createdOn")) };
        Object[] aoParams = { value.get("blob") };
        int resUpd = 0;


        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_RLE_RULE_INSERTALL, aiParams, asParams, aoParams, error);

        if (resUpd == 0) {
            throw new AustinException(error); //$NON-NLS-1$
        }

        return resUpd;
    }

      

    /**
     * Method delById -- Delete method for tctg_rle_rule.
     *

     * @param dbCtx
     * @param companyId
     * @param id
     * @return int - the number of rows that got updated/deleted.
     * @throws AustinException
     *
     */
    public static int delById(IDBContext dbCtx,
                              int companyId,
                              int id)
        throws AustinException {
        // Both keys are ints, in the order companyId, then id.
        int[] aiParams = {companyId , id}; 
        String[] asParams = null;
        Object[] aoParams = null;

        // A fixed English message, not taken from ResourceList like the insert messages.
        String error = "Failed to execute 'delById' on 'GenCtgRleRule'.";

        int resUpd = 0;

        // Deleting zero rows is not an error here; the count comes back as 0.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_RLE_RULE_DELBYID, aiParams, asParams, aoParams, error);

        return resUpd;
    }

    /**
     * Method delByName -- Delete method for tctg_rle_rule.
     *

     * @param dbCtx
     * @param companyId
     * @param name
     * @return int - the number of rows that got updated/deleted.
     * @throws AustinException
     *
     */
    public static int delByName(IDBContext dbCtx,
                              int companyId,
                              String name)
        throws AustinException {
        // companyId goes in the int array and name in the String array; the named query decides
        // where each is bound.
        int[] aiParams = {companyId}; 
        String[] asParams = {name}; 
        Object[] aoParams = null;

        String error = "Failed to execute 'delByName' on 'GenCtgRleRule'.";

        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_RLE_RULE_DELBYNAME, aiParams, asParams, aoParams, error);

        return resUpd;
    }

    /**
     * Method getByCompany -- Get method for tctg_rle_rule.
     *

     * @param dbCtx
     * @param companyId
     * @return GenCtgRleRule[] - array of type GenCtgRleRule
     * @throws AustinException
     *
     */
    public static GenCtgRleRule[] getByCompany(IDBContext dbCtx,
                              int companyId)
        throws AustinException {

        // Returns every matching row as an array, which can be empty.
        int[] aiParams = {companyId}; 
        String[] asParams = null;
        Object[] aoParams = null; 

        String error = "Failed to execute 'getByCompany' on 'GenCtgRleRule'.";

        IQuery q;

        q = dbCtx.newQuery(QueryXML.GEN_CTG_RLE_RULE_GETBYCOMPANY, aiParams, asParams , aoParams );

        q.setErrMsg(error);
        GenCtgRleRule[] res = (GenCtgRleRule[]) q.execute(inst());

        return res;
    }

    /**
     * Method getById -- Get method for tctg_rle_rule.
     *

     * @param dbCtx
     * @param companyId
     * @param id
     * @return GenCtgRleRule
     * @throws AustinException
     *
     */
    public static GenCtgRleRule getById(IDBContext dbCtx,
                              int companyId,
                              int id)
        throws AustinException {

        // companyId and id are both bound, though the primary key is on rle_id alone.
        int[] aiParams = {companyId , id}; 
        String[] asParams = null;
        Object[] aoParams = null; 

        String error = "Failed to execute 'getById' on 'GenCtgRleRule'.";

        IQuery q;

        q = dbCtx.newQuery(QueryXML.GEN_CTG_RLE_RULE_GETBYID, aiParams, asParams , aoParams );

        q.setErrMsg(error);
        GenCtgRleRule[] res = (GenCtgRleRule[]) q.execute(inst());

        // Zero rows gives null, so callers must check for it; more than one row throws.
        if(res.length > 1) {
            throw new AustinException("Too many values returned by GenCtgRleRule.getById(...).");
        } else if(res.length == 1) {
            return res[0];
        }
        else {
            return null;
        }
    }

    /**
     * Method getByName -- Get method for tctg_rle_rule.
     *

     * @param dbCtx
     * @param companyId
     * @param name
     * @return GenCtgRleRule
     * @throws AustinException
     *
     */
    public static GenCtgRleRule getByName(IDBContext dbCtx,
                              int companyId,
                              String name)
        throws AustinException {

        // The pair (companyId, name) matches the columns of unique constraint rle_1_uk.
        int[] aiParams = {companyId}; 
        String[] asParams = {name}; 
        Object[] aoParams = null; 

        String error = "Failed to execute 'getByName' on 'GenCtgRleRule'.";

        IQuery q;
        
        q = dbCtx.newQuery(QueryXML.GEN_CTG_RLE_RULE_GETBYNAME, aiParams, asParams , aoParams );

        q.setErrMsg(error);
        GenCtgRleRule[] res = (GenCtgRleRule[]) q.execute(inst());

        // Same handling as getById: null when nothing matches, an exception when more than one row
        // does.
        if(res.length > 1) {
            throw new AustinException("Too many values returned by GenCtgRleRule.getByName(...).");
        } else if(res.length == 1) {
            return res[0];
        }
        else {
            return null;
        }
    }

    /**
     * Method getByApplTo -- Get method for tctg_rle_rule.
     *

     * @param dbCtx
     * @param companyId
     * @param applicableTo
     * @return GenCtgRleRule[] - array of type GenCtgRleRule
     * @throws AustinException
     *
     */
    public static GenCtgRleRule[] getByApplTo(IDBContext dbCtx,
                              int companyId,
                              String applicableTo)
        throws AustinException {

        // Can return several rules for one applicableTo value.
        int[] aiParams = {companyId}; 
        String[] asParams = {applicableTo}; 
        Object[] aoParams = null; 

        String error = "Failed to execute 'getByApplTo' on 'GenCtgRleRule'.";

        IQuery q;

        q = dbCtx.newQuery(QueryXML.GEN_CTG_RLE_RULE_GETBYAPPLTO, aiParams, asParams , aoParams );

        q.setErrMsg(error);
        GenCtgRleRule[] res = (GenCtgRleRule[]) q.execute(inst());

        return res;
    }

    /**
     * Method getByCreBy -- Get method for tctg_rle_rule.
     *

     * @param dbCtx
     * @param companyId
     * @param createdBy
     * @return GenCtgRleRule[] - array of type GenCtgRleRule
     * @throws AustinException
     *
     */
    public static GenCtgRleRule[] getByCreBy(IDBContext dbCtx,
                              int companyId,
                              String createdBy)
        throws AustinException {

        // Any number of rules may share a creator, so the result is an array.
        int[] aiParams = {companyId}; 
        String[] asParams = {createdBy}; 
        Object[] aoParams = null; 

        String error = "Failed to execute 'getByCreBy' on 'GenCtgRleRule'.";

        IQuery q;

        q = dbCtx.newQuery(QueryXML.GEN_CTG_RLE_RULE_GETBYCREBY, aiParams, asParams , aoParams );

        q.setErrMsg(error);
        GenCtgRleRule[] res = (GenCtgRleRule[]) q.execute(inst());

        return res;
    }

    /**
     * Method getByCreOn -- Get method for tctg_rle_rule.
     *

     * @param dbCtx
     * @param companyId
     * @param createdOn
     * @return GenCtgRleRule[] - array of type GenCtgRleRule
     * @throws AustinException
     *
     */
    public static GenCtgRleRule[] getByCreOn(IDBContext dbCtx,
                              int companyId,
                              Date createdOn)
        throws AustinException {

        int[] aiParams = {companyId}; 
        // The date is formatted with the same formatJava4DBDateTime call the insert methods use,
        // so stored and queried values have the same string form.
        String[] asParams = {ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(createdOn)};
        Object[] aoParams = null; 

        String error = "Failed to execute 'getByCreOn' on 'GenCtgRleRule'.";

        IQuery q;

        q = dbCtx.newQuery(QueryXML.GEN_CTG_RLE_RULE_GETBYCREON, aiParams, asParams , aoParams );

        q.setErrMsg(error);
        GenCtgRleRule[] res = (GenCtgRleRule[]) q.execute(inst());

        return res;
    }

    /**
     * Update method.
     *
     * @param dbCtx
     * @param value - GenCtgRleRule to be updated.
     * @return int
     * @throws AustinException
     */
    public static int update(IDBContext dbCtx, GenCtgRleRule value) throws AustinException {
        // The two ints are the key values the named update query matches on.
        int[] aiParams = {value.getCompanyId(), value.getId()}; 
        // Sends four strings, name, applicableTo, createdBy and the formatted createdOn, and no
        // ruletype value; the named query decides which columns are set.
        String[] asParams = {value.getName(), value.getApplicableTo(), value.getCreatedBy(),
                ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getCreatedOn())};
        // The binary value comes from getBinaryDataValue, while the insert methods use
        // getBlobValue.
        Object[] aoParams = {value.getBinaryDataValue()};
        String error = "Failed to execute 'update' on 'GenCtgRleRule'.";

        int resUpd = 0;

        // The row count is returned as is; zero rows changed does not raise an exception here.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_RLE_RULE_UPDATE, aiParams, asParams , aoParams, error);

        return resUpd;
    }

      

    /**
     * The value -1, which both counters below start at.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;



}
