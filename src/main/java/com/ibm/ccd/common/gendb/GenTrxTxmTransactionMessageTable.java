/*
 * Describes the ttrx_txm_transaction_message table for Oracle and DB2, and reads and writes its
 * rows. A static block runs at class load and, based on the configured db_type, fills shared
 * static collections with column metadata, create, drop and synonym SQL, and two index
 * descriptions; the IGenDBTable getters read these back. One shared instance acts as the
 * result-set processor: process walks the rows and processRecord turns each into a
 * GenTrxTxmTransactionMessage, replacing SQL NULLs with per-column defaults. The static insert,
 * update, delete and get methods pack the company id into an int array and the other values into a
 * String array, then pass both to the IDBContext with a named QueryXML statement. The get methods
 * run through the shared processor, so their results come back as typed arrays.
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
 * Implements both the table-metadata interface and the row-processor interface. The single
 * instance in _inst serves the query methods, while the metadata getters read only static state,
 * so every instance returns the same values.
 */
public class GenTrxTxmTransactionMessageTable implements IRsProcessor, IGenDBTable  {
	public static Logger logger = Logger.getLogger(GenTrxTxmTransactionMessageTable.class.getName());

	/**
	 * Maps each index name to its column list in upper case, filled by the static block.
	 * getIndexes and getIndexColumns hand out this map and its lists themselves, not copies.
	 */
	public static HashMap< String, ArrayList< String >>  indexes = new HashMap< String, ArrayList< String >>();
	/**
	 * Holds index names in the order they were defined, ITRX_TXM_0 then ITRX_TXM_1.
	 */
	public static ArrayList< String > indexList = new ArrayList< String >();
	/**
	 * Holds one map per column with NAME, TYPE and LENGTH, in table order; a column's position in
	 * this list is the value stored in columnNameToIndex.
	 */
	public static ArrayList< HashMap< String, String >> tableColumns = new ArrayList< HashMap< String, String >>();
	/**
	 * The key is the column name without its txm_ prefix; for example "gtin" maps to 6, its
	 * zero-based position in tableColumns.
	 */
	public static HashMap< String, Integer > columnNameToIndex = new HashMap< String, Integer >();
	/**
	 * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT; the first two are present only when db_type
	 * is oracle or db2.
	 */
	public static HashMap< String, String > tableInfo = new HashMap< String, String >();
	/**
	 * Maps each index name to a map holding TYPE, DROP_STMT and CREATE_STMT.
	 */
	public static HashMap< String, HashMap< String, String >> indexInfo = new HashMap < String, HashMap< String, String >> ();
	static final int UNSET_OWN_CURRENT_VALUE = -1; 
	private static int  m_currentValue	= UNSET_OWN_CURRENT_VALUE;
	static int  m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;	// Current maximum allocated value
	static final int SEQUENCE_INCREMENT = 1;	// Increment to increase the sequence value by

	/**
	 * The same table name appears as literal text inside the DDL and index strings below, so
	 * renaming the table means changing all of them together.
	 */
	@Override 
	public String getTableName() { return "ttrx_txm_transaction_message"; } 
	
	/**
	 * Returns the shared static column list itself, so a caller that changes it changes it for
	 * every user of this class.
	 */
	@Override 
	public ArrayList getColumns() { return tableColumns; } 

	/**
	 * Looks the column up by its short key, then parses its LENGTH text. For "message_description"
	 * the key gives position 4 and LENGTH "1000", so the result is 1000. The key must exist, or
	 * unboxing the null Integer throws NullPointerException. LENGTH must also be a plain integer;
	 * the numeric columns store a precision and scale such as "9, 0", which Integer.parseInt
	 * rejects with NumberFormatException.
	 */
	private static int getColumnLength(String multiRowColName)
	{
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
	}
	
	@Override 
	public HashMap getIndexes() { return indexes; } 
	
	@Override 
	public ArrayList getIndexList() { return indexList; } 

	/**
	 * Returns the TYPE text for a known index, or null when the name is not in indexInfo. Lookups
	 * are case-sensitive, so "itrx_txm_0" gives null while "ITRX_TXM_0" gives "NON_UNIQUE_INDEX".
	 */
	@Override 
	public String getIndexType(String indexName)
	{
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure)
			return (String)indexStructure.get("TYPE");
		return null;
	}
	
	/**
	 * Returns true only for TYPE UNIQUE_INDEX or UNIQUE_KEY. Both indexes the static block defines
	 * are NON_UNIQUE_INDEX, and an unknown name yields a null type, so with that data every name
	 * returns false.
	 */
	@Override 
	public boolean isIndexUnique(String indexName)
	{ 
		String type = this.getIndexType(indexName);
		return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));  
	}
	
	/**
	 * Returns null for an unknown index name; otherwise it returns the stored upper-case column
	 * list in key order, for example TXM_GTIN then TXM_COMPANY_ID for ITRX_TXM_1.
	 */
	@Override 
	public ArrayList getIndexColumns(String indexName) { return (ArrayList)this.getIndexes().get(indexName); } 

	/**
	 * tableInfo is assigned at class load, so the result is null only when db_type matched neither
	 * database and no DROP_STMT was put.
	 */
	@Override 
	public String getDropSql() {
		if (null != tableInfo)
			return tableInfo.get("DROP_STMT");
		return null;
	}
	
	/**
	 * The returned text keeps a {0} slot after the closing parenthesis; this class never fills it,
	 * so callers get the text exactly as stored.
	 */
	@Override 
	public String getCreateSql() {
		if (null != tableInfo)
			return tableInfo.get("CREATE_STMT");
		return null;
	}
	
	/**
	 * The synonym text is stored for every db_type. It holds two statements, a drop of txm
	 * followed by its re-creation, each ending in a semicolon.
	 */
	@Override 
	public String getSynonymSql() {
		if (null != tableInfo)
			return tableInfo.get("SYNONYM_STMT");
		return null;
	}
	
	/**
	 * Returns null for an unknown index name; otherwise a single drop statement with the index
	 * name in lower case.
	 */
	@Override 
	public String getIndexDropSql(String indexName)
	{
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure)
			return (String)indexStructure.get("DROP_STMT");
		return null;
	}
	
	/**
	 * The create text ends with the same unfilled {0} slot as the table DDL.
	 */
	@Override 
	public String getIndexCreateSql(String indexName)
	{
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure)
			return (String)indexStructure.get("CREATE_STMT");
		return null;
	}

	/**
	 * toArray in process takes its runtime array type from this field; the
	 * GenTrxTxmTransactionMessage[] casts in the query methods depend on that type matching.
	 */
	private Object[] _arrayTypeObj = GenTrxTxmTransactionMessage.EMPTY_ARRAY;	
	/**
	 * Created during class loading, before the static block below runs. It holds no per-query
	 * state, so every query shares it.
	 */
	private static GenTrxTxmTransactionMessageTable _inst = new GenTrxTxmTransactionMessageTable();
	public static IRsProcessor inst() { return _inst; }

    /**
     * Read once at class load and compared case-insensitively, so "DB2" and "db2" both match. A
     * later configuration change does not alter the column types or DDL chosen here.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

	/**
	 * processRecord substitutes these values when a column is SQL NULL. They are public and not
	 * final, so changing one alters how later rows are read. Most are empty strings; company id
	 * and txd id use -1, and data pool has a non-empty default.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static long TXD_ID_DEFAULT_VALUE = -1;
	public static String TRANSACTION_ID_DEFAULT_VALUE = "";
	public static String MESSAGE_ID_DEFAULT_VALUE = "";
	public static String MESSAGE_DESCRIPTION_DEFAULT_VALUE = "";
	public static String MESSAGE_TYPE_DEFAULT_VALUE = "";
	public static String GTIN_DEFAULT_VALUE = "";
	public static String GTIN_NAME_DEFAULT_VALUE = "";
	public static String CASCADE_OPTION_DEFAULT_VALUE = "";
	public static String DATA_POOL_DEFAULT_VALUE = "Transora";
	public static String MESSAGE_STATUS_DEFAULT_VALUE = "";
	public static String DOC_STORE_PATH_DEFAULT_VALUE = "";
	public static String MESSAGE_ACTION_DEFAULT_VALUE = "";
	public static String TARGET_MARKET_DEFAULT_VALUE = "";
	public static String INFO_PROVIDER_DEFAULT_VALUE = "";
	public static String IP_NAME_DEFAULT_VALUE = "";
	public static String TARGET_GLN_DEFAULT_VALUE = "";
	public static String OBJECT_TYPE_DEFAULT_VALUE = "";
	public static String MESSAGE_SOURCE_DEFAULT_VALUE = "";
	public static String QUEUE_NAME_DEFAULT_VALUE = "";
	public static String GTIN_DATAPOOL_CAT_ID_DEFAULT_VALUE = "";
	

    /**
     * Runs once at class load and must stay below the collections and the IS_ORACLE and IS_DB2
     * flags it reads. Each step appends a column map and records its position under the short key,
     * so the order of the steps fixes the column positions that processRecord reads by number.
     */
    static
    {
    	
	HashMap< String, String > info = null;
    int column = 0;

		info = new HashMap< String, String >();
		info.put("NAME",  "txm_company_id" );
		// Only TYPE depends on the database; when db_type is neither oracle nor db2, the map gets
		// NAME and LENGTH but no TYPE.
		if (IS_ORACLE)
		info.put("TYPE", "number");
		else if (IS_DB2)
		info.put("TYPE", "integer");
		// For numeric columns LENGTH holds precision and scale, so "9, 0" means nine digits with
		// none after the point; varchar columns hold a single width.
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		// column++ stores the current position and then advances it, so company_id gets 0, txd_id
		// gets 1, and the last column, gtin_datapool_cat_id, gets 20.
		columnNameToIndex.put("company_id", column++);
	
		info = new HashMap< String, String >();
		info.put("NAME",  "txm_txd_id" );
		if (IS_ORACLE)
		info.put("TYPE", "number");
		else if (IS_DB2)
		info.put("TYPE", "bigint");
		info.put("LENGTH", "30, 0");
		tableColumns.add(info);
		columnNameToIndex.put("txd_id", column++);
	
		info = new HashMap< String, String >();
		info.put("NAME",  "txm_transaction_id" );
		if (IS_ORACLE)
		info.put("TYPE", "varchar2");
		else if (IS_DB2)
		info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("transaction_id", column++);
	
		info = new HashMap< String, String >();
		info.put("NAME",  "txm_message_id" );
		if (IS_ORACLE)
		info.put("TYPE", "varchar2");
		else if (IS_DB2)
		info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("message_id", column++);
	
		info = new HashMap< String, String >();
		info.put("NAME",  "txm_message_description" );
		if (IS_ORACLE)
		info.put("TYPE", "varchar2");
		else if (IS_DB2)
		info.put("TYPE", "varchar");
		info.put("LENGTH", "1000");
		tableColumns.add(info);
		columnNameToIndex.put("message_description", column++);
	
		info = new HashMap< String, String >();
		info.put("NAME",  "txm_message_type" );
		if (IS_ORACLE)
		info.put("TYPE", "varchar2");
		else if (IS_DB2)
		info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("message_type", column++);
	
		info = new HashMap< String, String >();
		info.put("NAME",  "txm_gtin" );
		if (IS_ORACLE)
		info.put("TYPE", "varchar2");
		else if (IS_DB2)
		info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("gtin", column++);
	
		info = new HashMap< String, String >();
		info.put("NAME",  "txm_gtin_name" );
		if (IS_ORACLE)
		info.put("TYPE", "varchar2");
		else if (IS_DB2)
		info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("gtin_name", column++);
	
		info = new HashMap< String, String >();
		info.put("NAME",  "txm_cascade_option" );
		if (IS_ORACLE)
		info.put("TYPE", "varchar2");
		else if (IS_DB2)
		info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("cascade_option", column++);
	
		info = new HashMap< String, String >();
		info.put("NAME",  "txm_data_pool" );
		if (IS_ORACLE)
		info.put("TYPE", "varchar2");
		else if (IS_DB2)
		info.put("TYPE", "varchar");
		info.put("LENGTH", "200");
		tableColumns.add(info);
		columnNameToIndex.put("data_pool", column++);
	
		info = new HashMap< String, String >();
		info.put("NAME",  "txm_message_status" );
		if (IS_ORACLE)
		info.put("TYPE", "varchar2");
		else if (IS_DB2)
		info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("message_status", column++);
	
		info = new HashMap< String, String >();
		info.put("NAME",  "txm_doc_store_path" );
		if (IS_ORACLE)
		info.put("TYPE", "varchar2");
		else if (IS_DB2)
		info.put("TYPE", "varchar");
		info.put("LENGTH", "200");
		tableColumns.add(info);
		columnNameToIndex.put("doc_store_path", column++);
	
		info = new HashMap< String, String >();
		info.put("NAME",  "txm_message_action" );
		if (IS_ORACLE)
		info.put("TYPE", "varchar2");
		else if (IS_DB2)
		info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("message_action", column++);
	
		info = new HashMap< String, String >();
		info.put("NAME",  "txm_target_market" );
		if (IS_ORACLE)
		info.put("TYPE", "varchar2");
		else if (IS_DB2)
		info.put("TYPE", "varchar");
		info.put("LENGTH", "2");
		tableColumns.add(info);
		columnNameToIndex.put("target_market", column++);
	
		info = new HashMap< String, String >();
		info.put("NAME",  "txm_info_provider" );
		if (IS_ORACLE)
		info.put("TYPE", "varchar2");
		else if (IS_DB2)
		info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("info_provider", column++);
	
		info = new HashMap< String, String >();
		info.put("NAME",  "txm_ip_name" );
		if (IS_ORACLE)
		info.put("TYPE", "varchar2");
		else if (IS_DB2)
		info.put("TYPE", "varchar");
		info.put("LENGTH", "200");
		tableColumns.add(info);
		columnNameToIndex.put("ip_name", column++);
	
		info = new HashMap< String, String >();
		info.put("NAME",  "txm_target_gln" );
		if (IS_ORACLE)
		info.put("TYPE", "varchar2");
		else if (IS_DB2)
		info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("target_gln", column++);
	
		info = new HashMap< String, String >();
		info.put("NAME",  "txm_object_type" );
		if (IS_ORACLE)
		info.put("TYPE", "varchar2");
		else if (IS_DB2)
		info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("object_type", column++);
	
		info = new HashMap< String, String >();
		info.put("NAME",  "txm_message_source" );
		if (IS_ORACLE)
		info.put("TYPE", "varchar2");
		else if (IS_DB2)
		info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("message_source", column++);
	
		info = new HashMap< String, String >();
		info.put("NAME",  "txm_queue_name" );
		if (IS_ORACLE)
		info.put("TYPE", "varchar2");
		else if (IS_DB2)
		info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("queue_name", column++);
	
		info = new HashMap< String, String >();
		info.put("NAME",  "txm_gtin_datapool_cat_id" );
		if (IS_ORACLE)
		info.put("TYPE", "varchar2");
		else if (IS_DB2)
		info.put("TYPE", "varchar");
		info.put("LENGTH", "30");
		tableColumns.add(info);
		columnNameToIndex.put("gtin_datapool_cat_id", column++);

        // The DDL repeats every column name, type and width from the maps above as literal text,
        // so changing a column means editing its map and both create statements together. The
        // Oracle drop uses cascade constraints; the DB2 drop does not.
        if (IS_ORACLE)
        {
            tableInfo.put("DROP_STMT", "\n"
                    + " drop table ttrx_txm_transaction_message cascade constraints;");
            tableInfo.put("CREATE_STMT", "\n"
                    + " create table ttrx_txm_transaction_message\n"
                    + " ( \n"
                    + "     txm_company_id                number(9, 0),\n"
                    + "     txm_txd_id                    number(30, 0),\n"
                    + "     txm_transaction_id            varchar2(100),\n"
                    + "     txm_message_id                varchar2(100),\n"
                    + "     txm_message_description       varchar2(1000),\n"
                    + "     txm_message_type              varchar2(100),\n"
                    + "     txm_gtin                      varchar2(100),\n"
                    + "     txm_gtin_name                 varchar2(100),\n"
                    + "     txm_cascade_option            varchar2(100),\n"
                    + "     txm_data_pool                 varchar2(200),\n"
                    + "     txm_message_status            varchar2(100),\n"
                    + "     txm_doc_store_path            varchar2(200),\n"
                    + "     txm_message_action            varchar2(100),\n"
                    + "     txm_target_market             varchar2(2),\n"
                    + "     txm_info_provider             varchar2(100),\n"
                    + "     txm_ip_name                   varchar2(200),\n"
                    + "     txm_target_gln                varchar2(100),\n"
                    + "     txm_object_type               varchar2(100),\n"
                    + "     txm_message_source            varchar2(100),\n"
                    + "     txm_queue_name                varchar2(100),\n"
                    + "     txm_gtin_datapool_cat_id      varchar2(30)\n"
                    + " ) {0} ;\n"
                    + " \n ");
        }
        else if (IS_DB2)
        {
            tableInfo.put("DROP_STMT", "\n"
                    + " drop table ttrx_txm_transaction_message;");
            tableInfo.put("CREATE_STMT", "\n"
                    + " create table ttrx_txm_transaction_message\n"
                    + " ( \n"
                    + "     txm_company_id                integer,\n"
                    + "     txm_txd_id                    bigint,\n"
                    + "     txm_transaction_id            varchar(100),\n"
                    + "     txm_message_id                varchar(100),\n"
                    + "     txm_message_description       varchar(1000),\n"
                    + "     txm_message_type              varchar(100),\n"
                    + "     txm_gtin                      varchar(100),\n"
                    + "     txm_gtin_name                 varchar(100),\n"
                    + "     txm_cascade_option            varchar(100),\n"
                    + "     txm_data_pool                 varchar(200),\n"
                    + "     txm_message_status            varchar(100),\n"
                    + "     txm_doc_store_path            varchar(200),\n"
                    + "     txm_message_action            varchar(100),\n"
                    + "     txm_target_market             varchar(2),\n"
                    + "     txm_info_provider             varchar(100),\n"
                    + "     txm_ip_name                   varchar(200),\n"
                    + "     txm_target_gln                varchar(100),\n"
                    + "     txm_object_type               varchar(100),\n"
                    + "     txm_message_source            varchar(100),\n"
                    + "     txm_queue_name                varchar(100),\n"
                    + "     txm_gtin_datapool_cat_id      varchar(30)\n"
                    + " ) {0} ;\n"
                    + " \n ");
        }
        // Put regardless of db_type, so getSynonymSql never returns null once the class has
        // loaded.
        tableInfo.put("SYNONYM_STMT", "\n"
                + " drop synonym txm;\n"
                + " create synonym txm for ttrx_txm_transaction_message;\n"
                + " \n ");

		ArrayList<String> indexColumns = null;
		HashMap< String, String > indexStructure = null;

		// Each index name goes into three places, indexes, indexList and indexInfo, so lookups by
		// name agree. The column list uses upper-case names while the SQL text uses lower case.
		indexColumns = new ArrayList< String >();
		indexStructure = new HashMap< String, String >();
		indexColumns.add("TXM_MESSAGE_ID");
		indexColumns.add("TXM_COMPANY_ID");
		indexes.put("ITRX_TXM_0", indexColumns);
		indexList.add("ITRX_TXM_0");
		indexStructure.put(	"TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put(	"DROP_STMT", "drop index itrx_txm_0;");
		// The column order in the SQL matches the list above: message id first, company id second.
		indexStructure.put(	"CREATE_STMT", "create index itrx_txm_0 on ttrx_txm_transaction_message (\n"
		+ "         txm_message_id,\n"
		+ "         txm_company_id\n"
		+ " )\n"
		+ " {0};");
		indexInfo.put("ITRX_TXM_0", indexStructure);
	
		indexColumns = new ArrayList< String >();
		indexStructure = new HashMap< String, String >();
		indexColumns.add("TXM_GTIN");
		indexColumns.add("TXM_COMPANY_ID");
		indexes.put("ITRX_TXM_1", indexColumns);
		indexList.add("ITRX_TXM_1");
		indexStructure.put(	"TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put(	"DROP_STMT", "drop index itrx_txm_1;");
		indexStructure.put(	"CREATE_STMT", "create index itrx_txm_1 on ttrx_txm_transaction_message (\n"
		+ "         txm_gtin,\n"
		+ "         txm_company_id\n"
		+ " )\n"
		+ " {0};");
		indexInfo.put("ITRX_TXM_1", indexStructure);
	
    }

	/**
	 * Reads every row through processRecord and returns them all as one array. The perf-log
	 * iteration is opened before the loop and closed after the array is built.
	 */
	@Override
	public Object process(ResultSet rs) throws AustinException, SQLException 
	{
		ArrayList results = new ArrayList();
		int i = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next())
		{
			i++;
			Object o = processRecord(rs);
			// processRecord always builds an object, so every row is added.
			if (o != null) results.add(o);
		}
		// When results is empty it fits in the zero-length argument, so toArray returns that same
		// shared array rather than a new one; callers therefore get an empty array, not null, when
		// no row matches.
		Object[]	res = results.toArray(_arrayTypeObj );	
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
	}

	/**
	 * Reads columns 1 to 21 by position in table order, so any query whose rows arrive here must
	 * select the columns in exactly that order. Columns 3 to 21 are read as strings, and a SQL
	 * NULL becomes the matching default.
	 */
	public static GenTrxTxmTransactionMessage processRecord(ResultSet rs) throws AustinException, SQLException 
	{
		String strVal;
		int intVal;
		String xmlVal;
		// getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0: NULL
		// gives -1 while a stored 0 stays 0. The txd id is read as a string and parsed, so "12345"
		// becomes 12345L and NULL becomes -1; text that is not a whole number throws
		// NumberFormatException.
		GenTrxTxmTransactionMessage rowValue = new GenTrxTxmTransactionMessage((((intVal = rs.getInt(1)) == 0) ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal), ((strVal = rs.getString(2)) == null ? TXD_ID_DEFAULT_VALUE : Long.parseLong(strVal+"")), (((xmlVal = rs.getString(3))==null) ? TRANSACTION_ID_DEFAULT_VALUE : xmlVal), (((xmlVal = rs.getString(4))==null) ? MESSAGE_ID_DEFAULT_VALUE : xmlVal), (((xmlVal = rs.getString(5))==null) ? MESSAGE_DESCRIPTION_DEFAULT_VALUE : xmlVal), (((xmlVal = rs.getString(6))==null) ? MESSAGE_TYPE_DEFAULT_VALUE : xmlVal), (((xmlVal = rs.getString(7))==null) ? GTIN_DEFAULT_VALUE : xmlVal), (((xmlVal = rs.getString(8))==null) ? GTIN_NAME_DEFAULT_VALUE : xmlVal), (((xmlVal = rs.getString(9))==null) ? CASCADE_OPTION_DEFAULT_VALUE : xmlVal), (((xmlVal = rs.getString(10))==null) ? DATA_POOL_DEFAULT_VALUE : xmlVal), (((xmlVal = rs.getString(11))==null) ? MESSAGE_STATUS_DEFAULT_VALUE : xmlVal), (((xmlVal = rs.getString(12))==null) ? DOC_STORE_PATH_DEFAULT_VALUE : xmlVal), (((xmlVal = rs.getString(13))==null) ? MESSAGE_ACTION_DEFAULT_VALUE : xmlVal), (((xmlVal = rs.getString(14))==null) ? TARGET_MARKET_DEFAULT_VALUE : xmlVal), (((xmlVal = rs.getString(15))==null) ? INFO_PROVIDER_DEFAULT_VALUE : xmlVal), (((xmlVal = rs.getString(16))==null) ? IP_NAME_DEFAULT_VALUE : xmlVal), (((xmlVal = rs.getString(17))==null) ? TARGET_GLN_DEFAULT_VALUE : xmlVal), (((xmlVal = rs.getString(18))==null) ? OBJECT_TYPE_DEFAULT_VALUE : xmlVal), (((xmlVal = rs.getString(19))==null) ? MESSAGE_SOURCE_DEFAULT_VALUE : xmlVal), (((xmlVal = rs.getString(20))==null) ? QUEUE_NAME_DEFAULT_VALUE : xmlVal), (((xmlVal = rs.getString(21))==null) ? GTIN_DATAPOOL_CAT_ID_DEFAULT_VALUE : xmlVal));
		return rowValue;
	}

	/**
	 * Runs caller-supplied SQL text with the shared processor. The text must select the 21 columns
	 * in table order for the row mapping and the array cast to hold.
	 */
	public static GenTrxTxmTransactionMessage[] execDynQuery(IDBContext dbCtx,String query) throws AustinException
	{ return (GenTrxTxmTransactionMessage[])dbCtx.newQuery(query).execute(GenTrxTxmTransactionMessageTable.inst()); }

	/**
	 * Sends company id as the only int parameter and the other 20 fields as strings in table
	 * order. A zero row count is treated as failure.
	 */
	public static int insert(IDBContext dbCtx, GenTrxTxmTransactionMessage argVal) throws AustinException
	{
		int resUpd;
		GenTrxTxmTransactionMessage value = argVal;
		// The localized message is built before the update, so the same text serves as the error
		// passed to executeUpdate and as the exception text when no row is inserted.
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[]{"GenTrxTxmTransactionMessage"}).toString();
		Object[] aoParams = null;

		int[] aiParams = new int[]{value.getCompanyId(), };
		// The txd id travels as decimal text. Long.MIN_VALUE is sent as null, while any other
		// value, including the -1 read default, is sent as its digits, so -1 becomes "-1".
		String[] asParams = new String[]{(value.getTxdId()==Long.MIN_VALUE) ? (String)null:value.getTxdId()+"", value.getTransactionId(), value.getMessageId(), value.getMessageDescription(), value.getMessageType(), value.getGtin(), value.getGtinName(), value.getCascadeOption(), value.getDataPool(), value.getMessageStatus(), value.getDocStorePath(), value.getMessageAction(), value.getTargetMarket(), value.getInfoProvider(), value.getIpName(), value.getTargetGln(), value.getObjectType(), value.getMessageSource(), value.getQueueName(), value.getGtinDatapoolCatId(), };

		resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRX_TXM_TRANSACTION_MESSAGE_INSERT, aiParams, asParams, aoParams, error);
		// Unlike the update and delete methods, insert turns a zero row count into an
		// AustinException.
		if (resUpd == 0)
		{
			throw new AustinException(error);
		}
		return resUpd;
	}

	/**
	 * Uses the same statement and parameter order as the object form, but takes values from map
	 * keys named after the fields; a missing string key is sent as null.
	 */
	public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException
	{
		int resUpd;
		HashMap<String, Object> value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[]{"GenTrxTxmTransactionMessage"}).toString();
		Object[] aoParams = null;

		// A missing companyId becomes -1, matching the default used when reading; a present value
		// must be an Integer, or the cast throws ClassCastException.
		int[] aiParams = new int[]{(value.get("companyId")==null)? -1: ((Integer)value.get("companyId")).intValue(), };
		// A missing txdId is written as NULL. A present one must be a String holding a long, or
		// Long.parseLong throws NumberFormatException; a non-String value throws
		// ClassCastException. A value equal to Long.MIN_VALUE is written as NULL. String values
		// are cast, so any non-String entry throws ClassCastException.
		String[] asParams = new String[]{(value.get("txdId") == null || Long.parseLong((String)value.get("txdId"))==Long.MIN_VALUE) ? (String)null:value.get("txdId")+"", (String)value.get("transactionId"), (String)value.get("messageId"), (String)value.get("messageDescription"), (String)value.get("messageType"), (String)value.get("gtin"), (String)value.get("gtinName"), (String)value.get("cascadeOption"), (String)value.get("dataPool"), (String)value.get("messageStatus"), (String)value.get("docStorePath"), (String)value.get("messageAction"), (String)value.get("targetMarket"), (String)value.get("infoProvider"), (String)value.get("ipName"), (String)value.get("targetGln"), (String)value.get("objectType"), (String)value.get("messageSource"), (String)value.get("queueName"), (String)value.get("gtinDatapoolCatId"), };

		resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRX_TXM_TRANSACTION_MESSAGE_INSERT, aiParams, asParams, aoParams, error);
		if (resUpd == 0)
		{
			throw new AustinException(error);
		}
		return resUpd;
	}

	/**
	 * Returns the number of deleted rows, 0 when nothing matched, without treating 0 as an error.
	 * Company id is the int parameter and the message id the only string.
	 */
	public static int delByMessageId(IDBContext dbCtx, int companyId, String messageId) throws AustinException 
	{
		int resUpd;
		Object[] aoParams = null;
		int[] aiParams = new int[]{companyId,};
		String[] asParams = new String[]{messageId, };
		String error;

		error = "Failed to execute 'delByMessageId' on 'GenTrxTxmTransactionMessage'.";
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRX_TXM_TRANSACTION_MESSAGE_DELBYMESSAGEID, aiParams, asParams, aoParams, error);
		return resUpd;
	}

	/**
	 * Works like delByMessageId but is keyed by the txd id, passed as decimal text, with
	 * Long.MIN_VALUE sent as null.
	 */
	public static int delByTransaction(IDBContext dbCtx, int companyId, long txdId) throws AustinException 
	{
		int resUpd;
		Object[] aoParams = null;
		int[] aiParams = new int[]{companyId,};
		String[] asParams = new String[]{(txdId==Long.MIN_VALUE) ? (String)null:txdId+""};
		String error;

		error = "Failed to execute 'delByTransaction' on 'GenTrxTxmTransactionMessage'.";
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRX_TXM_TRANSACTION_MESSAGE_DELBYTRANSACTION, aiParams, asParams, aoParams, error);
		return resUpd;
	}

	/**
	 * Returns the updated-row count without checking it. The string list holds the same fields as
	 * insert, except that messageId moves from its table position to the end, after the gtin
	 * datapool cat id, so its position differs from insert's.
	 */
	public static int updByMessageId(IDBContext dbCtx, GenTrxTxmTransactionMessage value) throws AustinException
	{
		int resUpd;
		Object[] aoParams = null;
		int[] aiParams = new int[]{value.getCompanyId(),};
		String[] asParams = new String[]{(value.getTxdId()==Long.MIN_VALUE) ? (String)null:value.getTxdId()+"", value.getTransactionId(), value.getMessageDescription(), value.getMessageType(), value.getGtin(), value.getGtinName(), value.getCascadeOption(), value.getDataPool(), value.getMessageStatus(), value.getDocStorePath(), value.getMessageAction(), value.getTargetMarket(), value.getInfoProvider(), value.getIpName(), value.getTargetGln(), value.getObjectType(), value.getMessageSource(), value.getQueueName(), value.getGtinDatapoolCatId(), value.getMessageId(), };
		String error;

		error = "Failed to execute 'updByMessageId' on 'GenTrxTxmTransactionMessage'.";
		resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRX_TXM_TRANSACTION_MESSAGE_UPDBYMESSAGEID, aiParams, asParams, aoParams, error);
		return resUpd;
	}

	/**
	 * Follows the same pattern as updByMessageId, but here the txd id moves to the end and
	 * messageId keeps its table position; the count is returned unchecked.
	 */
	public static int updByTransaction(IDBContext dbCtx, GenTrxTxmTransactionMessage value) throws AustinException
	{
		int resUpd;
		Object[] aoParams = null;
		int[] aiParams = new int[]{value.getCompanyId(),};
		String[] asParams = new String[]{value.getTransactionId(), value.getMessageId(), value.getMessageDescription(), value.getMessageType(), value.getGtin(), value.getGtinName(), value.getCascadeOption(), value.getDataPool(), value.getMessageStatus(), value.getDocStorePath(), value.getMessageAction(), value.getTargetMarket(), value.getInfoProvider(), value.getIpName(), value.getTargetGln(), value.getObjectType(), value.getMessageSource(), value.getQueueName(), value.getGtinDatapoolCatId(), (value.getTxdId()==Long.MIN_VALUE) ? (String)null:value.getTxdId()+"", };
		String error;

		error = "Failed to execute 'updByTransaction' on 'GenTrxTxmTransactionMessage'.";
		resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRX_TXM_TRANSACTION_MESSAGE_UPDBYTRANSACTION, aiParams, asParams, aoParams, error);
		return resUpd;
	}

	/**
	 * Each get method follows the same steps: build the int and string parameter arrays, create
	 * the query for the named statement, attach the error text, and execute it with the shared
	 * processor. Company id and message id are the same two columns that ITRX_TXM_0 covers.
	 */
	public static GenTrxTxmTransactionMessage[] getByMessageId(IDBContext dbCtx, int companyId, String messageId) throws AustinException 
	{
		Object[] aoParams = null;
		int[] aiParams = new int[]{companyId,};
		String[] asParams = new String[]{messageId, };
		String error;
		IQuery q;
		GenTrxTxmTransactionMessage[] res;       
		error = "Failed to execute 'getByMessageId' on 'GenTrxTxmTransactionMessage'.";
        q = dbCtx.newQuery(QueryXML.GEN_TRX_TXM_TRANSACTION_MESSAGE_GETBYMESSAGEID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
       	res = (GenTrxTxmTransactionMessage[])q.execute(GenTrxTxmTransactionMessageTable.inst());
        return res;
	}

	/**
	 * Company id and gtin are the keys, the same pair of columns that ITRX_TXM_1 covers.
	 */
	public static GenTrxTxmTransactionMessage[] getByGtin(IDBContext dbCtx, int companyId, String gtin) throws AustinException 
	{
		Object[] aoParams = null;
		int[] aiParams = new int[]{companyId,};
		String[] asParams = new String[]{gtin,};
		String error;
		IQuery q;
		GenTrxTxmTransactionMessage[] res;       
		error = "Failed to execute 'getByGtin' on 'GenTrxTxmTransactionMessage'.";
        q = dbCtx.newQuery(QueryXML.GEN_TRX_TXM_TRANSACTION_MESSAGE_GETBYGTIN, aiParams, asParams, aoParams);
        q.setErrMsg(error);
       	res = (GenTrxTxmTransactionMessage[])q.execute(GenTrxTxmTransactionMessageTable.inst());
        return res;
	}

	/**
	 * Filters on the transaction id text, not on the numeric txd id that getByTransactionId takes.
	 */
	public static GenTrxTxmTransactionMessage[] getByTransaction(IDBContext dbCtx, int companyId, String transactionId) throws AustinException 
	{
		Object[] aoParams = null;
		int[] aiParams = new int[]{companyId,};
		String[] asParams = new String[]{transactionId,};
		String error;
		IQuery q;
		GenTrxTxmTransactionMessage[] res;       
		error = "Failed to execute 'getByTransaction' on 'GenTrxTxmTransactionMessage'.";
        q = dbCtx.newQuery(QueryXML.GEN_TRX_TXM_TRANSACTION_MESSAGE_GETBYTRANSACTION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
       	res = (GenTrxTxmTransactionMessage[])q.execute(GenTrxTxmTransactionMessageTable.inst());
        return res;
	}

	/**
	 * The numeric txd id is passed as decimal text, and Long.MIN_VALUE is sent as null.
	 */
	public static GenTrxTxmTransactionMessage[] getByTransactionId(IDBContext dbCtx, int companyId, long txdId) throws AustinException 
	{
		Object[] aoParams = null;
		int[] aiParams = new int[]{companyId,};
		String[] asParams = new String[]{(txdId==Long.MIN_VALUE) ? (String)null:txdId+""};
		String error;
		IQuery q;
		GenTrxTxmTransactionMessage[] res;       
		error = "Failed to execute 'getByTransactionId' on 'GenTrxTxmTransactionMessage'.";
        q = dbCtx.newQuery(QueryXML.GEN_TRX_TXM_TRANSACTION_MESSAGE_GETBYTRANSACTIONID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
       	res = (GenTrxTxmTransactionMessage[])q.execute(GenTrxTxmTransactionMessageTable.inst());
        return res;
	}

	/**
	 * The strings are bound in the order message id, then transaction id.
	 */
	public static GenTrxTxmTransactionMessage[] getByMessageIdTransactionId(IDBContext dbCtx, int companyId, String messageId, String transactionId) throws AustinException 
	{
		Object[] aoParams = null;
		int[] aiParams = new int[]{companyId,};
		String[] asParams = new String[]{messageId, transactionId};
		String error;
		IQuery q;
		GenTrxTxmTransactionMessage[] res;       
		error = "Failed to execute 'getByMessageIdTransactionId' on 'GenTrxTxmTransactionMessage'.";
        q = dbCtx.newQuery(QueryXML.GEN_TRX_TXM_TRANSACTION_MESSAGE_GETBYMESSAGEIDTRANSACTIONID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
       	res = (GenTrxTxmTransactionMessage[])q.execute(GenTrxTxmTransactionMessageTable.inst());
        return res;
	}

	/**
	 * Passes null for the string parameters, since company id is the only key.
	 */
	public static GenTrxTxmTransactionMessage[] getByCompany(IDBContext dbCtx, int companyId) throws AustinException 
	{
		Object[] aoParams = null;
		int[] aiParams = new int[]{companyId,};
		String[] asParams = null;
		String error;
		IQuery q;
		GenTrxTxmTransactionMessage[] res;       
		error = "Failed to execute 'getByCompany' on 'GenTrxTxmTransactionMessage'.";
        q = dbCtx.newQuery(QueryXML.GEN_TRX_TXM_TRANSACTION_MESSAGE_GETBYCOMPANY, aiParams, asParams, aoParams);
        q.setErrMsg(error);
       	res = (GenTrxTxmTransactionMessage[])q.execute(GenTrxTxmTransactionMessageTable.inst());
        return res;
	}

	/**
	 * Binds four strings in the order gtin, target market, info provider, target GLN, after the
	 * company id int.
	 */
	public static GenTrxTxmTransactionMessage[] getByGTINTMIP(IDBContext dbCtx, int companyId, String gtin, String targetMarket, String infoProvider, String targetGln) throws AustinException 
	{
		Object[] aoParams = null;
		int[] aiParams = new int[]{companyId,};
		String[] asParams = new String[]{gtin, targetMarket, infoProvider, targetGln};
		String error;
		IQuery q;
		GenTrxTxmTransactionMessage[] res;       
		error = "Failed to execute 'getByGTINTMIP' on 'GenTrxTxmTransactionMessage'.";
        q = dbCtx.newQuery(QueryXML.GEN_TRX_TXM_TRANSACTION_MESSAGE_GETBYGTINTMIP, aiParams, asParams, aoParams);
        q.setErrMsg(error);
       	res = (GenTrxTxmTransactionMessage[])q.execute(GenTrxTxmTransactionMessageTable.inst());
        return res;
	}

}
