/*
 * Describes and accesses the ttrx_txn_transaction table. Static maps, filled once in the static
 * block, hold per-column name, type and length; per-index type, columns and drop or create SQL;
 * and table-level drop, create and synonym SQL. The Oracle or DB2 variant is chosen from the
 * db_type setting. The static CRUD methods bind parameters into named QueryXML statements through
 * an IDBContext. Read queries pass the singleton instance as the result-set processor, which turns
 * each row into a GenTrxTxnTransaction via processRecord.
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

public class GenTrxTxnTransactionTable implements IRsProcessor,IGenDBTable {

public static Logger logger = Logger.getLogger(GenTrxTxnTransactionTable.class.getName());

 public String getTableName () { return ("ttrx_txn_transaction"); }


/**
 * Keyed by upper-case index name to the upper-case column list; indexList keeps the same names in
 * insertion order, ITRX_TXN_0 and then TXN_0_PK.
 */
public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>> ();
public static ArrayList<String>                  indexList = new ArrayList<String>();

public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();

/**
 * Maps the short column names company_id, transaction_id and description to their position in
 * tableColumns, which is 0, 1 and 2.
 */
public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer> ();

public static HashMap<String, String>            tableInfo = new HashMap<String, String>();

public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

public ArrayList getColumns () {
	return tableColumns;
}

/**
 * Resolves a short column name through columnNameToIndex and parses that column's LENGTH entry. An
 * unknown name fails when the null Integer is unboxed. For company_id the stored length is "9, 0",
 * which Integer.parseInt rejects with NumberFormatException, so only transaction_id (100) and
 * description (1000) parse.
 */
private static int getColumnLength (String multiRowColName) {
	int              colIndex       = columnNameToIndex.get(multiRowColName).intValue();
	HashMap<String, String>
	        tableColumnInfo = tableColumns.get(colIndex);
	String  colLength      = tableColumnInfo.get("LENGTH");
	  int lenTmp = Integer.parseInt(colLength);
	 return lenTmp;
}

public HashMap getIndexes () {
	return indexes;
}

public ArrayList getIndexList () {
  return indexList;
}

public String getIndexType (String indexName) {
  String        tmp = null;
  HashMap indexStructure = (HashMap<String, String>) indexInfo.get(indexName);
  if (null != indexStructure) {
    tmp = (String) indexStructure.get("TYPE");
  }
  return tmp;
}

/**
 * Only UNIQUE_INDEX and UNIQUE_KEY count, so the PRIMARY_KEY entry TXN_0_PK and the
 * NON_UNIQUE_INDEX entry ITRX_TXN_0 both give false, and an unknown name gives false through a
 * null type.
 */
public boolean isIndexUnique (String indexName) {
  String type = getIndexType (indexName);
  return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
}

public ArrayList getIndexColumns (String indexName) {
  ArrayList
  columnList = (ArrayList) getIndexes().get(indexName);
  return columnList;
}

public String getDropSql () {
  String sqlStmt = null;
  if (null != tableInfo) {
    sqlStmt = tableInfo.get("DROP_STMT");
  }
  return sqlStmt;
}

/**
 * Returns the dialect-specific statement, including its literal {0} placeholder unreplaced. If
 * db_type is neither oracle nor db2, no CREATE_STMT is stored and this returns null.
 */
public String getCreateSql () {
  String sqlStmt = null;
  if (null != tableInfo) {
    sqlStmt = tableInfo.get("CREATE_STMT");
  }
  return sqlStmt;
}

public String getSynonymSql () {
  String sqlStmt = null;
  if (null != tableInfo) {
    sqlStmt = tableInfo.get("SYNONYM_STMT");
  }
  return sqlStmt;
}

public String getIndexDropSql (String indexName) {
  String        tmp = null;
  HashMap indexStructure = (HashMap<String, String>) indexInfo.get(indexName);
  if (null != indexStructure) {
    tmp = (String) indexStructure.get("DROP_STMT");
  }
  return tmp;
}

public String getIndexCreateSql (String indexName) {
  String        tmp = null;
  HashMap indexStructure = (HashMap<String, String>) indexInfo.get(indexName);
  if (null != indexStructure) {
    tmp = (String) indexStructure.get("CREATE_STMT");
  }
  return tmp;
}

/**
 * Typed empty array that makes results.toArray in process return GenTrxTxnTransaction[], which the
 * query methods cast to.
 */
private Object[] _arrayTypeObj = GenTrxTxnTransaction.EMPTY_ARRAY;

private static GenTrxTxnTransactionTable _inst = new GenTrxTxnTransactionTable();

public static IRsProcessor inst() { return _inst; }

/**
 * Both flags are read once at class load; a db_type other than db2 or oracle leaves both false, so
 * the column TYPE entries and the table drop and create statements are never stored.
 */
private final static boolean IS_DB2 = Configuration.getValue ("db_type").equalsIgnoreCase("db2");
private final static boolean IS_ORACLE = Configuration.getValue ("db_type").equalsIgnoreCase("oracle");

static final int UNSET_OWN_CURRENT_VALUE = -1;
private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
static int m_lastAllocatedValue = -1;
static final int SEQUENCE_INCREMENT = 1;

static {
  int column = 0;
  HashMap<String, String>  indexStructure = new HashMap<String, String>();

  indexStructure.put("TYPE", "PRIMARY_KEY");

  indexStructure.put("DROP_STMT",   "alter table ttrx_txn_transaction drop \n" +
                                    "     constraint txn_0_pk;");

  indexStructure.put("CREATE_STMT", "alter table ttrx_txn_transaction add \n" +
                                    "     constraint txn_0_pk\n         primary key (txn_transaction_id, " +
                                    "txn_company_id);");

  // The primary key gets an indexInfo entry here, but its column list is added to indexes and
  // indexList only at the end of the block.
  indexInfo.put("TXN_0_PK", indexStructure);
  HashMap<String, String>  info = new HashMap<String, String> ();

  info.put("NAME", "txn_company_id");

  if (IS_ORACLE) {info.put("TYPE", "number");}
  else if (IS_DB2) {info.put("TYPE", "integer");}

  // Oracle-style precision and scale rather than a plain integer, which is why getColumnLength
  // cannot parse this entry.
  info.put("LENGTH", "9, 0");

  tableColumns.add(info);
  columnNameToIndex.put("company_id", column++);
  info = new HashMap<String, String> ();

  info.put("NAME", "txn_transaction_id");

  if (IS_ORACLE) {info.put("TYPE", "varchar2");}
  else if (IS_DB2) {info.put("TYPE", "varchar");}

  info.put("LENGTH", "100");

  tableColumns.add(info);
  columnNameToIndex.put("transaction_id", column++);
  info = new HashMap<String, String> ();

  info.put("NAME", "txn_description");

  if (IS_ORACLE) {info.put("TYPE", "varchar2");}
  else if (IS_DB2) {info.put("TYPE", "varchar");}

  info.put("LENGTH", "1000");

  tableColumns.add(info);
  columnNameToIndex.put("description", column++);
  if (IS_ORACLE) {
      tableInfo.put("DROP_STMT",   "\n drop table ttrx_txn_transaction cascade constraints;");
      tableInfo.put("CREATE_STMT", "\n create table ttrx_txn_transaction\n ( \n" +
                                   "     txn_company_id                number(9, 0) not null,\n" +
                                   "     txn_transaction_id            varchar2(100) not null,\n" +
                                   "     txn_description               varchar2(1000),\n" +
                                   "     constraint txn_0_pk\n         primary key (txn_transaction_id, txn_company_id)\n" +
                                   " ) {0} ;\n \n ");
    }
    else if (IS_DB2) {
      tableInfo.put("DROP_STMT",   "\n drop table ttrx_txn_transaction;");
      tableInfo.put("CREATE_STMT", "\n create table ttrx_txn_transaction\n ( \n" +
                                   "     txn_company_id                integer not null,\n" +
                                   "     txn_transaction_id            varchar(100) not null,\n" +
                                   "     txn_description               varchar(1000),\n" +
                                   "     constraint txn_0_pk\n         primary key (txn_transaction_id, txn_company_id)\n" +
                                   " ) {0} ;\n \n ");
    }

   // Stored for both dialects; it drops and recreates the synonym txn pointing at this table.
   tableInfo.put("SYNONYM_STMT",   "\n drop synonym txn;\n" +
                                 " create synonym txn for ttrx_txn_transaction;\n \n ");

   ArrayList<String> indexColumns = new ArrayList<String>();
  indexStructure = new HashMap<String, String>();
  indexColumns.add("TXN_TRANSACTION_ID");
  indexColumns.add("TXN_COMPANY_ID");
  indexes.put("ITRX_TXN_0", indexColumns);
  indexList.add("ITRX_TXN_0");
  indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
  indexStructure.put("DROP_STMT",   "drop index itrx_txn_0;");
  indexStructure.put("CREATE_STMT", "create index itrx_txn_0 on ttrx_txn_transaction (\n" +
                                    "         txn_transaction_id,\n" +
                                    "         txn_company_id\n )\n {0};");

  indexInfo.put("ITRX_TXN_0", indexStructure);
  indexColumns = new ArrayList<String>();

  indexColumns.add("TXN_TRANSACTION_ID");
  indexColumns.add("TXN_COMPANY_ID");

  indexes.put("TXN_0_PK", indexColumns);
  indexList.add("TXN_0_PK");

}

/**
 * Reads every row, drops any null that processRecord returns, and converts the list to a typed
 * array. With no rows the result is an empty GenTrxTxnTransaction[], not null. The perf-log
 * iteration brackets the read loop.
 */
public Object process (ResultSet rs) throws AustinException,SQLException {

	ArrayList                results = new ArrayList();
	int                      i = 0;

	ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
	while (rs.next()) {
	        ++i;
		Object o = processRecord(rs);
		if (null != o) { results.add(o); }
	}

	Object res1 = results.toArray(_arrayTypeObj);
	ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");	
	return res1;
}

/**
 * Reads the columns by position: 1 is company id, 2 transaction id, 3 description. A query using
 * this processor must select them in that order.
 */
static public GenTrxTxnTransaction processRecord (ResultSet rs) throws AustinException,SQLException {

	   int  intVal;
	   String strVal;
	   // getInt returns 0 for SQL NULL, so wasNull is checked only on 0. For example, 42 is kept
	   // without the check, a stored 0 stays 0, and NULL becomes COMPANY_ID_DEFAULT_VALUE (-1).
	   // Null strings fall back to their defaults, and the constructor then applies the length
	   // checks.
	   GenTrxTxnTransaction rowValue = new GenTrxTxnTransaction (

		((intVal = rs.getInt(1)) != 0) ? intVal : (!rs.wasNull()) ? intVal : COMPANY_ID_DEFAULT_VALUE,

		((strVal = rs.getString(2)) != null) ? strVal : TRANSACTION_ID_DEFAULT_VALUE,

		((strVal = rs.getString(3)) != null) ? strVal : DESCRIPTION_DEFAULT_VALUE
);
	return rowValue;
}

/**
 * Runs caller-supplied SQL text; the cast holds because process returns a typed array, and the row
 * mapping needs the three columns in processRecord order.
 */
static public GenTrxTxnTransaction[] execDynQuery (IDBContext dbCtx, String query) throws AustinException {

	return (GenTrxTxnTransaction []) dbCtx.newQuery(query).execute(GenTrxTxnTransactionTable.inst());

}

/**
 * Binds company id as the only int parameter and transaction id then description as string
 * parameters. A zero update count is turned into an AustinException carrying the localized
 * insert-failure message, which is built before the update whether or not it is needed.
 */
static public int insert (IDBContext dbCtx, GenTrxTxnTransaction arg) throws AustinException {

	GenTrxTxnTransaction value = arg;
	String       error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object [] {"GenTrxTxnTransaction"}).toString();
	int []         aiParams = {
    value.getCompanyId()
};
	String []      asParams = {
    value.getTransactionId()
,    value.getDescription()
};
	Object []      aoParams = null;
	int resUpd = 0;

	resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRX_TXN_TRANSACTION_INSERT, aiParams, asParams, aoParams, error );

	if (resUpd == 0) { throw new AustinException(error); }

	return resUpd;
}

/**
 * Map variant keyed by companyId, transactionId and description. A missing companyId binds -1, and
 * a present one must be an Integer or the cast throws. Missing strings bind as null, and these
 * values skip the length checks done by the bean setters.
 */
static public int insert (IDBContext dbCtx, HashMap<String,Object> arg) throws AustinException {

	HashMap<String,Object> value = arg;
	String       error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object [] {"GenTrxTxnTransaction"}).toString();
	int []         aiParams = {
	    value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")).intValue()
	};
	String []      asParams = {
	    (String)value.get("transactionId")
	,    (String) value.get("description")
	};
	Object []      aoParams = null;
	int resUpd = 0;

	resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRX_TXN_TRANSACTION_INSERT, aiParams, asParams, aoParams, error );

	if (resUpd == 0) { throw new AustinException(error); }

	return resUpd;
}

/**
 * Returns the affected row count; zero, meaning no matching row, is returned rather than raised.
 */
static public int delById (IDBContext dbCtx, int nm_companyId, String nm_transactionId) throws AustinException {

	int []         aiParams = {nm_companyId};
	String []      asParams = {nm_transactionId};
	Object []      aoParams = null;
	String       error = "Failed to execute 'delById' on 'GenTrxTxnTransaction'.";
	int resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRX_TXN_TRANSACTION_DELBYID, aiParams, asParams, aoParams, error );
	return resUpd;
}

/**
 * String parameters go description first and transaction id second, the reverse of insert, to fit
 * the order the update statement expects. A count of zero is returned, not thrown.
 */
static public int updById (IDBContext dbCtx, GenTrxTxnTransaction value) throws AustinException {

	int []         aiParams = {
    value.getCompanyId()
};
	String []      asParams = {
    value.getDescription()
,    value.getTransactionId()
};
	Object []      aoParams = null;
	String       error = "Failed to execute 'updById' on 'GenTrxTxnTransaction'.";
	int resUpd = 0;

	resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRX_TXN_TRANSACTION_UPDBYID, aiParams, asParams, aoParams, error );

	return resUpd;
}

/**
 * Expects at most one row for the key: more than one raises AustinException, and none returns
 * null.
 */
static public GenTrxTxnTransaction getById (IDBContext dbCtx, int nm_companyId, String nm_transactionId) throws AustinException {

	int []         aiParams = {nm_companyId};
	String []      asParams = {nm_transactionId};
	Object []      aoParams = null;
	String       error = "Failed to execute 'getById' on 'GenTrxTxnTransaction'.";
	IQuery queryObj = dbCtx.newQuery(QueryXML.GEN_TRX_TXN_TRANSACTION_GETBYID, aiParams, asParams, aoParams);

	queryObj.setErrMsg (error);
	GenTrxTxnTransaction [] res = (GenTrxTxnTransaction[]) queryObj.execute(GenTrxTxnTransactionTable.inst());
	if (res.length > 1) {
		throw new AustinException ("Too many values returned by GenTrxTxnTransaction.getById(...).");
	}

	if (res.length == 1) {
		return res[0];
	}

	return null;
}

/**
 * Binds only the company id; an empty array, not null, comes back when the company has no rows.
 */
static public GenTrxTxnTransaction[] getByCompany (IDBContext dbCtx, int nm_companyId) throws AustinException {

	int []         aiParams = {nm_companyId};
	String []      asParams = null;
	Object []      aoParams = null;
	String       error = "Failed to execute 'getByCompany' on 'GenTrxTxnTransaction'.";
	IQuery queryObj = dbCtx.newQuery(QueryXML.GEN_TRX_TXN_TRANSACTION_GETBYCOMPANY, aiParams, asParams, aoParams);

	queryObj.setErrMsg (error);
	GenTrxTxnTransaction [] res = (GenTrxTxnTransaction[]) queryObj.execute(GenTrxTxnTransactionTable.inst());

	return res;
}

/**
 * Not final; processRecord reads these on every row, so changing them changes how NULL columns are
 * mapped everywhere.
 */
static public int COMPANY_ID_DEFAULT_VALUE = -1;

static public String TRANSACTION_ID_DEFAULT_VALUE = "";

static public String DESCRIPTION_DEFAULT_VALUE = "";

}
