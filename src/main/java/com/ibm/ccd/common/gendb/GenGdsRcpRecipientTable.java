/*
 * Maps rows of tgds_rcp_recipient to GenGdsRcpRecipient objects. The table has five columns:
 * company id, notification id, recipient id, recipient type and notification status. Static
 * initializers build per-database column, table and index metadata and DDL text, chosen by the
 * db_type configuration value, and the IGenDBTable getters read those shared static maps. Reads go
 * through a query object that calls back into the singleton from inst(), whose process method
 * turns each result-set row into a GenGdsRcpRecipient through processRecord. Writes pass the
 * company and recipient ids as int parameters and the notification id as a decimal string to named
 * statements in QueryXML.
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
 * Every piece of metadata lives in static fields, so any instance reports the same table, and one
 * shared instance serves as the row processor.
 */
public class GenGdsRcpRecipientTable implements IRsProcessor, IGenDBTable
{
    // log source
    public static Logger logger = Logger.getLogger(GenGdsRcpRecipientTable.class.getName());

    ////////////////
    // Metadata for this object

    public String getTableName()
    {
        return "tgds_rcp_recipient";
    }

    /**
     * Maps each index name to its column names in index order, upper case, as filled by the third
     * static block.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    /**
     * Keeps index names in declaration order, which the indexes HashMap does not preserve.
     */
    public static ArrayList<String> indexList = new ArrayList<String>();

    /**
     * Holds one map per column with NAME, TYPE and LENGTH keys, in declaration order; the
     * positions are the values stored in columnNameToIndex.
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();



    public ArrayList getColumns()
    {
        // Returns the shared static list itself, so a change made through it is seen by every
        // caller.
        return tableColumns;
    }

    /**
     * Get the declared length of a table column.
     * 
     * @param multiRowColName The name of the table column
     * 
     * @return The length of the table column
     */
    private static int getColumnLength(String multiRowColName)
    {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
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

    public String getIndexType(String indexName)
    {
        // Lookups are case-sensitive and the keys are upper case: "IGDS_RCP_0" finds an entry,
        // while "igds_rcp_0" yields null.
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String) indexStructure.get("TYPE");
        }
        return null;
    }

    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        // Both indexes declared here are NON_UNIQUE_INDEX, so this is false for them, and it is
        // also false for an unknown name because the type is then null.
        if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
        {
            return true;
        }
        return false;
    }

    public ArrayList getIndexColumns(String indexName)
    {
        // Returns null for an unknown index name; otherwise it returns the shared list, not a
        // copy.
        return (ArrayList) getIndexes().get(indexName);
    }

    /**
     * Holds the DROP_STMT, CREATE_STMT and SYNONYM_STMT keys, filled by the second static block.
     */
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

    public String getDropSql()
    {
        if (null != tableInfo)
        {
            // When db_type is neither oracle nor db2, only SYNONYM_STMT is stored, so this method
            // and getCreateSql return null.
            return tableInfo.get("DROP_STMT");
        }
        return null;
    }

    public String getCreateSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("CREATE_STMT");
        }
        return null;
    }

    public String getSynonymSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("SYNONYM_STMT");
        }
        return null;
    }

    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String) indexStructure.get("DROP_STMT");
        }
        return null;
    }

    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String) indexStructure.get("CREATE_STMT");
        }
        return null;
    }

    /**
     * Maps a short column name, without the rcp_ prefix, to that column's position in
     * tableColumns; for example "ntf_id" maps to 1.
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = -1;
    final static int SEQUENCE_INCREMENT = 1;

    private Object[] _arrayTypeObj = GenGdsRcpRecipient.EMPTY_ARRAY;

    ////////////////

    private static GenGdsRcpRecipientTable _inst = new GenGdsRcpRecipientTable();

    /**
     * Get an instance of the dbutility database table object for the IRsProcessor interface.
     * 
     * @return the static instance
     */
    public static IRsProcessor inst()
    {
        return _inst;
    }

    /**
     * Process the result set. This allows special handling to be done on
     * individual rows (thereby avoiding potential OutOfMemory conditions).
     */
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        // Create an ArrayList to store the results. We have to use an ArrayList
        // because if the GenDBTable
        // needs to skip a row in certain cases, then we can't just create the
        // Object[]
        // right away.
        ArrayList results = new ArrayList();

        // Loop through the result set processing each row and adding the
        // returned value
        // to the ArrayList.
        int i = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        // Rows are read one at a time, and each is mapped before the next call to next().
        while (rs.next())
        {
            i++;
            Object o = processRecord(rs);
            // Null results are dropped; processRecord as shown never returns null, so every row is
            // kept.
            if (o != null)
                results.add(o);
        }

        // Convert the array list to an array of GenGdsRcpRecipient and
        // return it.
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        // The runtime type of the array comes from _arrayTypeObj, and that type is what lets the
        // finder methods cast the result to GenGdsRcpRecipient[]. With no rows, toArray returns
        // that same empty array rather than null.
        return res;
    }

    /**
     * The flags are declared before the static blocks, so by Java's textual initialization order
     * both are set when those blocks test them. The comparison ignores case, so "DB2" also
     * matches.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");

    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    /**
     * Each step appends one column map and records its position with column++, so the order of the
     * steps fixes the positions 0 to 4.
     */
    static
    {
        // Init the column mappings.
        int column = 0;
        HashMap<String, String> info = null;

        // Column: RCP_COMPANY_ID
        info = new HashMap<String, String>();
        info.put("NAME", "rcp_company_id");
        // When neither flag is set, the TYPE key is left out of the column map.
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");
        }
        // LENGTH holds precision and scale as one text value, here "9, 0".
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);

        // Column: RCP_NTF_ID
        info = new HashMap<String, String>();
        info.put("NAME", "rcp_ntf_id");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "bigint");
        }
        // Oracle declares 30 digits while DB2 uses bigint; either way processRecord parses the
        // value into a Java long.
        info.put("LENGTH", "30, 0");
        tableColumns.add(info);
        columnNameToIndex.put("ntf_id", column++);

        // Column: RCP_RCP_ID
        info = new HashMap<String, String>();
        info.put("NAME", "rcp_rcp_id");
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
        columnNameToIndex.put("rcp_id", column++);

        // Column: RCP_RCP_TYPE
        info = new HashMap<String, String>();
        info.put("NAME", "rcp_rcp_type");
        if (IS_ORACLE)
        {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("rcp_type", column++);

        // Column: RCP_NTF_STATUS
        info = new HashMap<String, String>();
        info.put("NAME", "rcp_ntf_status");
        if (IS_ORACLE)
        {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("ntf_status", column++);
    }

    static
    {
        // Table info
        if (IS_ORACLE)
        {
            // The Oracle form also drops constraints that depend on the table.
            tableInfo.put("DROP_STMT", "\n " + "drop table tgds_rcp_recipient cascade constraints;");
            // The {0} after the closing parenthesis is left unfilled here; whoever runs the
            // statement substitutes text at that spot.
            tableInfo.put("CREATE_STMT", "\n " + "create table tgds_rcp_recipient\n ( \n     rcp_company_id                number(9, 0),\n     rcp_ntf_id                    number(30, 0),\n     rcp_rcp_id                    number(9, 0),\n     rcp_rcp_type                  varchar2(100),\n     rcp_ntf_status                varchar2(100)\n ) {0} ;\n \n ");
        }
        else if (IS_DB2)
        {
            tableInfo.put("DROP_STMT", "\n " + "drop table tgds_rcp_recipient;");
            tableInfo.put("CREATE_STMT", "\n " + "create table tgds_rcp_recipient\n ( \n     rcp_company_id                integer,\n     rcp_ntf_id                    bigint,\n     rcp_rcp_id                    integer,\n     rcp_rcp_type                  varchar(100),\n     rcp_ntf_status                varchar(100)\n ) {0} ;\n \n ");
        }
        // This is set for every database type, and its drop comes before the create so that
        // running it replaces an existing synonym named rcp.
        tableInfo.put("SYNONYM_STMT", "\n " + "drop synonym rcp;\n " + "create synonym rcp for tgds_rcp_recipient;\n \n ");

    }

    static
    {
        // Indexes
        ArrayList<String> indexColumns = null;
        HashMap<String, String> indexStructure = null;

        // Index: IGDS_RCP_0
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        // Column names are stored upper case here, while CREATE_STMT lists them lower case in the
        // same order.
        indexColumns.add("RCP_RCP_ID");
        indexColumns.add("RCP_COMPANY_ID");
        indexes.put("IGDS_RCP_0", indexColumns);
        indexList.add("IGDS_RCP_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index igds_rcp_0;");
        indexStructure.put("CREATE_STMT", "create index igds_rcp_0 on tgds_rcp_recipient (\n         rcp_rcp_id,\n         rcp_company_id\n )\n {0};");
        indexInfo.put("IGDS_RCP_0", indexStructure);

        // Index: IGDS_RCP_1
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("RCP_NTF_ID");
        indexColumns.add("RCP_COMPANY_ID");
        indexes.put("IGDS_RCP_1", indexColumns);
        indexList.add("IGDS_RCP_1");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index igds_rcp_1;");
        indexStructure.put("CREATE_STMT", "create index igds_rcp_1 on tgds_rcp_recipient (\n         rcp_ntf_id,\n         rcp_company_id\n )\n {0};");
        indexInfo.put("IGDS_RCP_1", indexStructure);
    }

    /**
     * Process a single record of a result set. The columns are read once
     * each, in the order they are numbered.
     * 
     * @param rs the JDBC ResultSet right after its next() method has been
     *            called.
     * @throws AustinException if an exception occurs (for example SQLException) which cannot be handled.
     */
    public static GenGdsRcpRecipient processRecord(ResultSet rs) throws AustinException, SQLException
    {
        int intVal;
        String strVal;
        String xmlVal;
        // getInt returns 0 for SQL NULL, so a 0 result is checked with wasNull: NULL becomes -1,
        // but a stored 0 stays 0. Column 2 is read as a string and, when it is not null, parsed
        // with Long.parseLong, so "12345" becomes 12345L and NULL becomes -1L. The two string
        // columns fall back to "" on NULL. Each column is read exactly once, in the order 1 to 5.
        GenGdsRcpRecipient rowValue = new GenGdsRcpRecipient(((intVal = rs.getInt(1)) == 0) ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal, ((strVal = rs.getString(2)) == null) ? NTF_ID_DEFAULT_VALUE : Long.parseLong(strVal + ""), ((intVal = rs.getInt(3)) == 0) ? (rs.wasNull() ? RCP_ID_DEFAULT_VALUE : intVal) : intVal, ((xmlVal = rs.getString(4)) == null) ? RCP_TYPE_DEFAULT_VALUE : xmlVal, ((xmlVal = rs.getString(5)) == null) ? NTF_STATUS_DEFAULT_VALUE : xmlVal);

        return rowValue;
    }

    /**
     * These are the values processRecord substitutes for SQL NULL in each column.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static long NTF_ID_DEFAULT_VALUE = -1L;
    public static int RCP_ID_DEFAULT_VALUE = -1;
    public static String RCP_TYPE_DEFAULT_VALUE = "";
    public static String NTF_STATUS_DEFAULT_VALUE = "";

    ////////////////

    public static GenGdsRcpRecipient[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
        // The query text is run as given, and its columns must come back in the five-position
        // order that processRecord reads by index.
        return (GenGdsRcpRecipient[]) dbCtx.newQuery(query).execute(inst());
    }

    public static int insert(IDBContext dbCtx, GenGdsRcpRecipient argVal) throws AustinException
    {
        GenGdsRcpRecipient value = argVal;
        // The localized error text is built before the update and is used both by executeUpdate
        // and by the exception thrown below.
        String error = ((AustinContext.getCurrentContext()).getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenGdsRcpRecipient" })).toString();
        int aiParams[] = { value.getCompanyId(), value.getRcpId() };
        // Long.MIN_VALUE stands for no notification id and is sent as null; any other value is
        // sent as its decimal string, so 42L goes as "42".
        String asParams[] = { (value.getNtfId() == Long.MIN_VALUE) ? null : (value.getNtfId() + ""), value.getRcpType(), value.getNtfStatus() };
        Object aoParams[] = null;
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_GDS_RCP_RECIPIENT_INSERT, aiParams, asParams, aoParams, error);
        // An insert that reports zero affected rows becomes an AustinException, so a normal return
        // always carries a nonzero count.
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }
        return resUpd;
    }

    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException
    {
        HashMap<String, Object> value = argVal;
        String error = ((AustinContext.getCurrentContext()).getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenGdsRcpRecipient" })).toString();
        // Present values must be Integer objects, or the casts throw ClassCastException before any
        // update runs.
        int aiParams[] = { (value.get("companyId") == null) ? -1 : ((Integer) value.get("companyId")).intValue(), (value.get("rcpId") == null) ? -1 : ((Integer) value.get("rcpId")).intValue() };
        // A missing ntfId is sent as null. A present one must be a decimal String, or parseLong
        // throws before any update runs. Missing companyId or rcpId fall back to -1.
        String asParams[] = { (value.get("ntfId") == null || Long.parseLong((String) value.get("ntfId")) == Long.MIN_VALUE) ? null : (value.get("ntfId") + ""), (String) value.get("rcpType"), (String) value.get("ntfStatus") };
        Object aoParams[] = null;
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_GDS_RCP_RECIPIENT_INSERT, aiParams, asParams, aoParams, error);
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }
        return resUpd;
    }

    public static int delByRcp(IDBContext dbCtx, int companyId, int rcpId) throws AustinException
    {
        int aiParams[] = { companyId, rcpId };
        String asParams[] = null;
        Object aoParams[] = null;
        String error = "Failed to execute 'delByRcp' on 'GenGdsRcpRecipient'.";
        // Unlike insert, a zero count is returned to the caller rather than thrown.
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_GDS_RCP_RECIPIENT_DELBYRCP, aiParams, asParams, aoParams, error);

        return resUpd;
    }

    public static int delByRcpNtf(IDBContext dbCtx, int companyId, int rcpId, long ntfId) throws AustinException
    {
        int aiParams[] = { companyId, rcpId };
        // Uses the same Long.MIN_VALUE convention as insert: that value is sent as null, and any
        // other is sent as its decimal string.
        String asParams[] = { (ntfId == Long.MIN_VALUE) ? null : (ntfId + "") };
        Object aoParams[] = null;
        String error = "Failed to execute 'delByRcpNtf' on 'GenGdsRcpRecipient'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_GDS_RCP_RECIPIENT_DELBYRCPNTF, aiParams, asParams, aoParams, error);

        return resUpd;
    }

    public static int updByRcp(IDBContext dbCtx, GenGdsRcpRecipient value) throws AustinException
    {
        int aiParams[] = { value.getCompanyId(), value.getRcpId() };
        String asParams[] = { (value.getNtfId() == Long.MIN_VALUE) ? null : (value.getNtfId() + ""), value.getRcpType(), value.getNtfStatus() };
        Object aoParams[] = null;
        String error = "Failed to execute 'updByRcp' on 'GenGdsRcpRecipient'.";
        int resUpd = 0;

        // All five values from the row are sent, and the count is returned without a zero check.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_GDS_RCP_RECIPIENT_UPDBYRCP, aiParams, asParams, aoParams, error);

        return resUpd;
    }

    public static GenGdsRcpRecipient[] getByRcp(IDBContext dbCtx, int companyId, int rcpId) throws AustinException
    {
        int aiParams[] = { companyId, rcpId };
        String asParams[] = null;
        Object aoParams[] = null;
        String error = "Failed to execute 'getByRcp' on 'GenGdsRcpRecipient'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_GDS_RCP_RECIPIENT_GETBYRCP, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        // When nothing matches, the result is the empty array from process, not null.
        GenGdsRcpRecipient res[] = (GenGdsRcpRecipient[]) q.execute(GenGdsRcpRecipientTable.inst());
        return res;
    }

    public static GenGdsRcpRecipient[] getByNtfId(IDBContext dbCtx, int companyId, long ntfId) throws AustinException
    {
        // Only the company id is an int parameter here; no recipient id is passed.
        int aiParams[] = { companyId };
        String asParams[] = { (ntfId == Long.MIN_VALUE) ? null : (ntfId + "") };
        Object aoParams[] = null;
        String error = "Failed to execute 'getByNtfId' on 'GenGdsRcpRecipient'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_GDS_RCP_RECIPIENT_GETBYNTFID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenGdsRcpRecipient res[] = (GenGdsRcpRecipient[]) q.execute(GenGdsRcpRecipientTable.inst());
        return res;
    }

    public static GenGdsRcpRecipient getByRcpNtf(IDBContext dbCtx, int companyId, int rcpId, long ntfId) throws AustinException
    {
        int aiParams[] = { companyId, rcpId };
        String asParams[] = { (ntfId == Long.MIN_VALUE) ? null : (ntfId + "") };
        Object aoParams[] = null;
        String error = "Failed to execute 'getByRcpNtf' on 'GenGdsRcpRecipient'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_GDS_RCP_RECIPIENT_GETBYRCPNTF, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenGdsRcpRecipient res[] = (GenGdsRcpRecipient[]) q.execute(GenGdsRcpRecipientTable.inst());
        // At most one row is accepted: more than one throws, and none returns null, so callers
        // must check for null.
        if (res.length > 1)
        {
            throw new AustinException("Too many values returned by GenGdsRcpRecipient.getByRcpNtf(...).");
        }
        else if (res.length == 1)
        {
            return res[0];
        }
        else
        {
            return null;
        }
    }

}
