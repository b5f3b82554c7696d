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
 * The table info for the table tdoc_doa_doc_attributes. A shared
 * instance is available through inst().
 */

public class GenDocDoaDocAttributesTable implements IRsProcessor, IGenDBTable {

    /**
     * A static class for logging information for this class.
     */
    public static Logger logger = Logger.getLogger(GenDocDoaDocAttributesTable.class.getName());

    // -----------------------------------------------------------------------------
    // H E L P E R   M E T H O D S
    // -----------------------------------------------------------------------------

    /**
     * Retrieves the name of this table.
     *
     * @return The name of the table.
     */
    public String getTableName()
    {
        // Fixed physical name. The create, drop and index statements below embed the same name as
        // literal text, so a rename must touch all of them.
        return "tdoc_doa_doc_attributes";
    }

    /**
     * Retrieves the table column information for this table.
     *
     * @return The table column info.
     */
    public ArrayList getColumns()
    {
        return tableColumns;
    }

    /**
     * Retrieves the length information for this column.
     *
     * @param colName Name of the column for which length is required.
     * @return The length information.
     */
    private static int getColumnLength(String colName)
    {
        // Keys are the short names registered in the static block ("cmp_id", "name", ...), not the
        // "doa_" column names. An unknown key gets null back, and unboxing it throws.
        int colIndex = ((Integer)(columnNameToIndex.get(colName))).intValue();

        HashMap tableColumnInfo = (HashMap)tableColumns.get(colIndex);

        return Integer.parseInt((String)tableColumnInfo.get("LENGTH"));
    }

    /**
     * Retrieves the indexes for this table.
     *
     * @return The HashMap object of indexes on this table
     */
    public HashMap getIndexes()
    {
        return indexes;
    }

    /**
     * Retrieves the list of all indexes on this table.
     *
     * @return the list of all indexes.
     */
    public ArrayList getIndexList()
    {
        return indexList;
    }

    /**
     * Retrieves the type of this index.
     *
     * @param indexName name of the index.
     * @return The type of this index ('UNIQUE_INDEX', 'NON_UNIQUE_INDEX', etc.).
     */
    public String getIndexType(String indexName)
    {
        // get information record for this index
        HashMap indexStructure = indexInfo.get(indexName);

        // if no such record, return null
        if (null == indexStructure) return null;

        // return index type from this record
        return (String)indexStructure.get("TYPE");
    }

    /**
     * Returns true if this index is 'unique' index.
     *
     * @param indexName name of the index to check on.
     * @return Returns true if this index is 'unique' index.
     */
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        // Both spellings count as unique. DOA_0_UK is registered as UNIQUE_KEY, while IDOC_DOA_0
        // and IDOC_DOA_1 are NON_UNIQUE_INDEX.
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    /**
     * Retrieves the list of columns which are part of this index on this table.
     *
     * @param indexName
     * @return The list of columns which are part of this index on this table.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        // Returns null for an index name that was never registered. The list handed back is the
        // shared static one, so changes to it are seen by every caller.
        return (ArrayList)getIndexes().get(indexName);
    }

    /**
     * Retrieves the SQL statements needed to drop this table.
     *
     * @return The SQL string to drop this table.
     */
    public String getDropSql()
    {
        // tableInfo is never null. DROP_STMT is only put when db_type is oracle or db2, so any
        // other value makes this return null.
        if (null != tableInfo) return tableInfo.get("DROP_STMT");
        return null;
    }

    /**
     * Retrieves the SQL statements needed to create this table.
     *
     * @return The SQL string to create this table.
     */
    public String getCreateSql()
    {
        // Like the drop statement, this is null unless db_type is oracle or db2.
        if (null != tableInfo) return tableInfo.get("CREATE_STMT");
        return null;
    }

    /**
     * Retrieves the SQL statements needed to create a synonym to this table.
     *
     * @return The SQL string to create a synonym to this table.
     */
    public String getSynonymSql()
    {
        // SYNONYM_STMT is put for every db_type, so this only returns null if the map is changed
        // from outside.
        if (null != tableInfo) return tableInfo.get("SYNONYM_STMT");
        return null;
    }

    /**
     * Retrieves the SQL statements needed to drop this index.
     *
     * @param indexName name of the index.
     * @return statements needed to drop this index.
     */
    public String getIndexDropSql(String indexName)
    {
        // get information record for this index
        HashMap indexStructure = indexInfo.get(indexName);

        // if no such record, return null
        if (null == indexStructure) return null;

        // return drop statement from this record
        return (String)indexStructure.get("DROP_STMT");
    }

    /**
     * Retrieves the statements needed to create this index.
     *
     * @param indexName name of the index.
     * @return statements needed to create this index.
     */
    public String getIndexCreateSql(String indexName)
    {
        // get information record for this index
        HashMap indexStructure = indexInfo.get(indexName);

        // if no such record, return null
        if (null == indexStructure) return null;

        // return create statement from this record
        return (String)indexStructure.get("CREATE_STMT");
    }

    // -----------------------------------------------------------------------------
    // O B J E C T   C R E A T I O N   M E T H O D S
    // -----------------------------------------------------------------------------

    /**
     * Empty array used as the type template when converting results to an array.
     */
    private Object[] _arrayTypeObj = GenDocDoaDocAttributes.EMPTY_ARRAY;

    /**
     * Used to support the singleton pattern
     */
    private static GenDocDoaDocAttributesTable _inst = new GenDocDoaDocAttributesTable();

    /**
     * Used to return the singleton version of IRsProcessor for
     * GenDocDoaDocAttributes object.
     *
     * @return The singleton instance of object GenDocDoaDocAttributes.
     */
    public static IRsProcessor inst()
    {
        // One shared processor serves every query. process() keeps its row list in a local
        // variable, so concurrent calls do not share results.
        return _inst;
    }


    /**
     * Attribute table - table information.
     */
    public  static HashMap<String, ArrayList<String>>               indexes = new HashMap<>();
    public  static ArrayList<String>                                indexList = new ArrayList<>();
    public  static ArrayList<HashMap<String, String>>               tableColumns = new ArrayList<>();
    public  static HashMap<String, Integer>                         columnNameToIndex = new HashMap<>();
    public  static HashMap<String, String>                          tableInfo = new HashMap<>();
    public  static HashMap<String, HashMap<String, String>>         indexInfo = new HashMap<>();

    /**
     * Flags whether database is Oracle or DB2.
     */
    private final static boolean IS_DB2    = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private final static boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    /**
     * Marker value for an unset current sequence value.
     */
    final static int UNSET_OWN_CURRENT_VALUE = -1;

    /**
     * static variable to hold the current value of this table's sequence.
     */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

    /**
     * The last value allocated for this table's sequence.
     */
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

    /**
     * 'increment' value - the step of this table's sequence.
     */
    final static int SEQUENCE_INCREMENT = 1;

    // -----------------------------------------------------------------------------
    // R E S U L T   S E T   P R O C E S S O R S
    // -----------------------------------------------------------------------------

    /**
     * The IRsProcessor implementation for "results can returned as arrays of objects".
     * This method looks at each row and then generates an object which
     * represents the result and finally the set of object instances is
     * returned as an array
     *
     * @param rs A resultset which exists from the executing-query which will be processed
     *        by this method.
     * @return An array containing each of the objects which "resulted in the ResultSet".
     * @exception com.ibm.ccd.common.error.AustinException If an error gets thrown while
     * processing the record.
     * @exception java.sql.SQLException If the resultset cannot be iterated.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        // Rows are collected here and converted at the end with the typed empty template. The
        // returned array's runtime type therefore comes from that template, and the casts in
        // execDynQuery and the getters rely on it.
        ArrayList results = new ArrayList();

        int i = 0;
        // Must stay paired with the endIteration call under the same label. An exception from
        // rs.next() or processRecord leaves the loop before that call is reached.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        // Walk databse record by record
        while (rs.next())
        {
            i++;

            // process data for this record
            Object o = GenDocDoaDocAttributesTable.processRecord(rs);

            // if processor provided object, add it to results
            if (o != null)
            {
                results.add(o);
            }
        } // While more rows

        // at the end convert results to appropriate array object
        Object res = results.toArray(_arrayTypeObj);

        // Same label as beginIteration above; changing one without the other unbalances the perf
        // log.
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return res;
    }

    /**
     * Records  processor: process data for a given record from a database.
     * NULL columns are replaced by the corresponding default values.
     *
     * @param rs current result set object.
     * @return The object built from the current row.
     * @exception com.ibm.ccd.common.error.AustinException If an error gets
     * thrown while processing the record.
     * @exception java.sql.SQLException If the row cannot be read.
     */
    static public GenDocDoaDocAttributes processRecord(ResultSet rs)
                                            throws AustinException, SQLException
    {
        // getInt returns 0 for SQL NULL, so wasNull is checked only when 0 comes back, and it must
        // be called before the next column is read. A NULL doa_cmp_id becomes CMP_ID_DEFAULT_VALUE
        // (-1), while a stored 0 stays 0. A NULL doa_name or doa_value becomes "". Columns are
        // read by position 1 to 4.
        int intVal;
        String xmlVal;

        // Create an object and return it
        GenDocDoaDocAttributes rowValue = new GenDocDoaDocAttributes(
                                                ((intVal = rs.getInt(1)) == 0) ? (rs.wasNull() ? CMP_ID_DEFAULT_VALUE : intVal) : intVal,
                                                ((intVal = rs.getInt(2)) == 0) ? (rs.wasNull() ? DOC_ID_DEFAULT_VALUE : intVal) : intVal,
                                                ((xmlVal = rs.getString(3)) == null) ? NAME_DEFAULT_VALUE : xmlVal,
                                                ((xmlVal = rs.getString(4)) == null) ? VALUE_DEFAULT_VALUE : xmlVal
                                            );
        return rowValue;
    }

    /**
     * Dynamic Query Execution: this is a convenience method
     * which can be used to execute an arbitrary query on the
     * table, like for "group-by", "distinct", "order-by" queries etc.
     *
     * @param dbCtx The database context in which the query will get run.
     * @param query Complete query string.
     * @return The array of objects as a result of the query (no ResultSetProcessor is required).
     * @throws com.ibm.ccd.common.error.AustinException If the query fails.
     */
    public static GenDocDoaDocAttributes[] execDynQuery(IDBContext dbCtx, String query)
        throws AustinException
    {
        // The query must select the columns in the order cmp_id, doc_id, name, value, because
        // processRecord reads them by position. The result is never null; no rows gives an empty
        // array.
        return (GenDocDoaDocAttributes[])dbCtx.newQuery(query).execute(GenDocDoaDocAttributesTable.inst());
    }

    // -----------------------------------------------------------------------------
    // B U I L T - I N   M E T H O D S   F O R   D B
    // -----------------------------------------------------------------------------

    /**
     * Inserts the row from 'values' in the DB.
     *
     * Returns number of records updated.
     */
    public static int insert(IDBContext dbCtx, GenDocDoaDocAttributes argVal)
        throws AustinException
    {
        GenDocDoaDocAttributes value = argVal;

        // The message is built before the update. It is passed to executeUpdate and is also the
        // text thrown when no row is inserted.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenDocDoaDocAttributes"}).toString();
        // Both insert overloads pass ints then strings in this order to the same statement, so
        // they must change together.
        int[] aiParams = new int[]{
                    value.getCmpId(),
                    value.getDocId(),
                };
        String[] asParams = new String[]{
                    value.getName(),
                    value.getValue(),
                };
        Object[] aoParams = null;

        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_DOC_DOA_DOC_ATTRIBUTES_INSERT, aiParams, asParams, aoParams, error);

        // Zero affected rows is treated as a failed insert rather than returned as 0.
        if (resUpd == 0) throw new AustinException(error);
        return resUpd;
    }

    // same method as before, but we use map to take values from
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)
        throws AustinException
    {
        HashMap<String, Object> value = argVal;

        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenDocDoaDocAttributes"}).toString();
        // A missing cmpId or docId is sent as -1, the same value a NULL column reads back as. A
        // value that is not an Integer throws ClassCastException.
        int[] aiParams = new int[]{
                    (value.get("cmpId") == null ? -1 : ((Integer)value.get("cmpId")).intValue()),
                    (value.get("docId") == null ? -1 : ((Integer)value.get("docId")).intValue()),
                };
        // A missing name or value is sent as null. doa_name is declared not null in the create
        // statements, so such a row is refused by the database.
        String[] asParams = new String[]{
                    (String)value.get("name"),
                    (String)value.get("value"),
                };
        Object[] aoParams = null;

        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_DOC_DOA_DOC_ATTRIBUTES_INSERT, aiParams, asParams, aoParams, error);

        if (resUpd == 0) throw new AustinException(error);
        return resUpd;
    }


    /**
     * Gets a GenDocDoaDocAttributes by its key & name.
     */
    public static GenDocDoaDocAttributes getByIdName(
        IDBContext dbCtx,
        int cmpId,
        int docId,
        String name)
        throws AustinException
    {
        int[] aiParams = new int[]{
                    cmpId,
                    docId,
                };
        String[] asParams = new String[]{
                    name,
                };
        Object[] aoParams = null;

        String error = "Failed to execute 'getByIdName' on 'GenDocDoaDocAttributes'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_DOC_DOA_DOC_ATTRIBUTES_GETBYIDNAME,
                                  aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenDocDoaDocAttributes[] res = (GenDocDoaDocAttributes[]) q.execute(GenDocDoaDocAttributesTable.inst());
        // doa_0_uk makes (doc_id, cmp_id, name) unique, so more than one row is treated as an
        // error. No row returns null.
        if (res.length > 1) throw new AustinException("Too many values returned by GenDocDoaDocAttributes.getByIdName(...).");
        return ((res.length == 1) ? res[0] : null);
    }


    /**
     * Gets GenDocDoaDocAttributes by key 1.
     */
    public static GenDocDoaDocAttributes[] getById(
        IDBContext dbCtx,
        int cmpId,
        int docId)
        throws AustinException
    {
        int[] aiParams = new int[]{
                    cmpId,
                    docId,
                };
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'getById' on 'GenDocDoaDocAttributes'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_DOC_DOA_DOC_ATTRIBUTES_GETBYID,
                                  aiParams, asParams, aoParams);
        q.setErrMsg(error);
        // When nothing matches, this is an empty array, never null.
        GenDocDoaDocAttributes[] res = (GenDocDoaDocAttributes[]) q.execute(GenDocDoaDocAttributesTable.inst());
        return res;
    }


    /**
     * Deletes GenDocDoaDocAttributes by key 1.
     */
    public static int delById(
        IDBContext dbCtx,
        int cmpId,
        int docId)
        throws AustinException
    {
        int[] aiParams = new int[]{
                    cmpId,
                    docId,
                };
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'delById' on 'GenDocDoaDocAttributes'.";
        // Returns the number of rows removed. Unlike insert, 0 is a normal result and is not
        // thrown.
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_DOC_DOA_DOC_ATTRIBUTES_DELBYID, aiParams, asParams, aoParams, error);
        return resUpd;
    }


    /**
     * Deletes GenDocDoaDocAttributes by key 1 and name.
     */
    public static int delByIdName(
        IDBContext dbCtx,
        int cmpId,
        int docId,
        String name)
        throws AustinException
    {
        int[] aiParams = new int[]{
                    cmpId,
                    docId,
                };
        String[] asParams = new String[]{
                    name,
                };
        Object[] aoParams = null;

        String error = "Failed to execute 'delByIdName' on 'GenDocDoaDocAttributes'.";
        // 0 means no row had this name for the given ids; it is not an error.
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_DOC_DOA_DOC_ATTRIBUTES_DELBYIDNAME, aiParams, asParams, aoParams, error);
        return resUpd;
    }


    // -----------------------------------------------------------------------------
    // D A T A   M E M B E R S   &   O B J E C T   C O N S T R U C T O R
    // -----------------------------------------------------------------------------

    /**
     * Default values for num-columns;
     * These values will be put into corresponding
     * object fields if during result bind the correspondng field is NULL.
     **/

    public static int CMP_ID_DEFAULT_VALUE = -1;
    /**
     * Public and non-final. Reassigning it changes what every later read maps a NULL column to.
     */
    public static int DOC_ID_DEFAULT_VALUE = -1;

    /**
     * Default values for non-num columns;
     * These values will be put into corresponding
     * object fields if during result bind the correspondng field is NULL.
     **/

    public static String NAME_DEFAULT_VALUE = "";
    /**
     * NULL text columns come back as "", so callers cannot tell NULL from an empty string after
     * processRecord.
     */
    public static String VALUE_DEFAULT_VALUE = "";


    /**
     * Static constructor: will define additional table-specific information.
     **/

    static
    {

        // column-descr hash and name-to-element-id translation map
        int column = 0;

        // create new map for this index
        HashMap indexStructure;
        // The order here matters. Each column map is appended to tableColumns while column still
        // holds its position, and columnNameToIndex must be filled in the same order.
        indexStructure = new HashMap();

        // add index type here

        indexStructure.put("TYPE", "UNIQUE_KEY");

        // add statements to drop and create this index

        indexStructure.put("DROP_STMT", "alter table tdoc_doa_doc_attributes drop \n     constraint doa_0_uk;");
        indexStructure.put("CREATE_STMT", "alter table tdoc_doa_doc_attributes add \n     constraint doa_0_uk\n         unique (doa_doc_id, doa_cmp_id, doa_name);");

        // add index record to indexInfo
        indexInfo.put("DOA_0_UK", indexStructure);


        // create new map for this column
        HashMap info = new HashMap();

        // add column name here
        info.put("NAME", "doa_cmp_id");

        // add column type here
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            // If db_type is neither oracle nor db2, TYPE is never put for this column.
            info.put("TYPE", "integer");
        }

        // add column length here
        info.put("LENGTH", "9, 0");

        // add column record to tableColumns
        tableColumns.add(info);
        // The key drops the "doa_" prefix. The value is this column's position in tableColumns,
        // here 0.
        columnNameToIndex.put("cmp_id", column++);


        // create new map for this column
        info = new HashMap();

        // add column name here
        info.put("NAME", "doa_doc_id");

        // add column type here
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");
        }

        // add column length here
        info.put("LENGTH", "9, 0");

        // add column record to tableColumns
        tableColumns.add(info);
        // Position 1 in tableColumns.
        columnNameToIndex.put("doc_id", column++);


        // create new map for this column
        info = new HashMap();

        // add column name here
        info.put("NAME", "doa_name");

        // add column type here
        if (IS_ORACLE)
        {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "varchar");
        }

        // add column length here
        info.put("LENGTH", "128");

        // add column record to tableColumns
        tableColumns.add(info);
        // Position 2 in tableColumns.
        columnNameToIndex.put("name", column++);


        // create new map for this column
        info = new HashMap();

        // add column name here
        info.put("NAME", "doa_value");

        // add column type here
        if (IS_ORACLE)
        {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "varchar");
        }

        // add column length here
        info.put("LENGTH", "3000");

        // add column record to tableColumns
        tableColumns.add(info);
        // Position 3. column is not read after this point.
        columnNameToIndex.put("value", column++);


        // add table info


        // add statements to drop, create and create synonym
        // for this table

        // perform different actions depending on database
        if (IS_ORACLE)
        {
            tableInfo.put("DROP_STMT", "\n drop table tdoc_doa_doc_attributes cascade constraints;");
            // Only the Oracle drop uses cascade constraints. Both create statements keep a {0}
            // slot after the column list, as the index create statements do.
            tableInfo.put("CREATE_STMT", "\n create table tdoc_doa_doc_attributes\n ( \n     doa_cmp_id                    number(9, 0) not null,\n     doa_doc_id                    number(9, 0) not null,\n     doa_name                      varchar2(128) not null,\n     doa_value                     varchar2(3000),\n     constraint doa_0_uk\n         unique (doa_doc_id, doa_cmp_id, doa_name)\n ) {0} ;\n \n ");
        }
        else if (IS_DB2)
        {
            tableInfo.put("DROP_STMT", "\n drop table tdoc_doa_doc_attributes;");
            tableInfo.put("CREATE_STMT", "\n create table tdoc_doa_doc_attributes\n ( \n     doa_cmp_id                    integer not null,\n     doa_doc_id                    integer not null,\n     doa_name                      varchar(128) not null,\n     doa_value                     varchar(3000),\n     constraint doa_0_uk\n         unique (doa_doc_id, doa_cmp_id, doa_name)\n ) {0} ;\n \n ");
        }
        // Put for every db_type. The existing synonym is dropped first and then recreated.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym doa;\n create synonym doa for tdoc_doa_doc_attributes;\n \n ");

        // create new array for columns in this index
        ArrayList indexColumns = new ArrayList();

        // create new map for this index
        indexStructure = new HashMap();

        // add columns belonging to this index
        indexColumns.add("DOA_NAME");
        // Listed in the same order as the columns of the IDOC_DOA_0 create statement (doa_name,
        // doa_doc_id, doa_cmp_id); keep the two in step.
        indexColumns.add("DOA_DOC_ID");
        indexColumns.add("DOA_CMP_ID");

        // add index record to indexes
        indexes.put("IDOC_DOA_0", indexColumns);
        // indexList and the keys of indexes must name the same indexes. getIndexList and
        // getIndexes are read independently.
        indexList.add("IDOC_DOA_0");

        // add index type here

        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");

        // add statements to drop and create this index

        indexStructure.put("DROP_STMT", "drop index idoc_doa_0;");
        indexStructure.put("CREATE_STMT", "create index idoc_doa_0 on tdoc_doa_doc_attributes (\n         doa_name,\n         doa_doc_id,\n         doa_cmp_id\n )\n {0};");

        // add index record to indexInfo
        indexInfo.put("IDOC_DOA_0", indexStructure);


        // create new array for columns in this index
        indexColumns = new ArrayList();

        // create new map for this index
        indexStructure = new HashMap();

        // add columns belonging to this index
        indexColumns.add("DOA_VALUE");
        // Same order as the IDOC_DOA_1 create statement: doa_value, then doa_name.
        indexColumns.add("DOA_NAME");

        // add index record to indexes
        indexes.put("IDOC_DOA_1", indexColumns);
        indexList.add("IDOC_DOA_1");

        // add index type here

        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");

        // add statements to drop and create this index

        indexStructure.put("DROP_STMT", "drop index idoc_doa_1;");
        indexStructure.put("CREATE_STMT", "create index idoc_doa_1 on tdoc_doa_doc_attributes (\n         doa_value,\n         doa_name\n )\n {0};");

        // add index record to indexInfo
        indexInfo.put("IDOC_DOA_1", indexStructure);


        indexColumns = new ArrayList();

        // add columns belonging to this index
        indexColumns.add("DOA_DOC_ID");
        // Matches the column order of the doa_0_uk unique constraint: doc_id, cmp_id, name.
        indexColumns.add("DOA_CMP_ID");
        indexColumns.add("DOA_NAME");

        // add index record to indexes
        indexes.put("DOA_0_UK", indexColumns);
        // DOA_0_UK already has its indexInfo record from the top of this block. Its statements
        // alter the table constraint rather than create an index.
        indexList.add("DOA_0_UK");

    }

}
