/*
 * Describes the tsec_cap_ctg_access_prv table and reads and writes its rows. A static block builds
 * the metadata once: column descriptions, index column lists, and drop and create statements,
 * choosing Oracle or DB2 types from the db_type setting. The metadata getters only read those
 * shared static maps. The static data methods send named or raw queries through an IDBContext. The
 * shared inst() processor turns each result row into a GenSecCapCtgAccessPrv, reading columns by
 * position and putting default values in place of SQL NULLs.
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

/*
 * The class will take care of table specific work 
 * 
 */

public class GenSecCapCtgAccessPrvTable implements IRsProcessor, IGenDBTable {
	// Object meta data declaration
	public static Logger logger = Logger.getLogger(GenSecCapCtgAccessPrvTable.class.getName());
	/**
	 * Maps each index name to its ordered list of upper-case column names; it holds ISEC_CAP_0,
	 * ISEC_CAP_1 and CAP_0_UK.
	 */
	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
	/**
	 * Index names in the order the static block adds them, so getIndexList returns ISEC_CAP_0,
	 * ISEC_CAP_1, CAP_0_UK.
	 */
	public static ArrayList<String> indexList = new ArrayList<String>();
	/**
	 * One map per column with NAME, TYPE and LENGTH keys, kept in table column order; the position
	 * here is the value stored in columnNameToIndex.
	 */
	public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
	/**
	 * Keys are column names without the cap_ prefix, so "cap_id" maps to 1 and "viewable" to 3.
	 */
	public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
	/**
	 * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT; when db_type is neither oracle nor db2, only
	 * SYNONYM_STMT is set and the drop and create getters return null.
	 */
	public static HashMap<String, String> tableInfo = new HashMap<String, String>();
	/**
	 * Per-index TYPE, DROP_STMT and CREATE_STMT, keyed by the same upper-case names as indexes.
	 */
	public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

	@Override
	public String getTableName() {
		return "tsec_cap_ctg_access_prv";
	}

	@Override
	public ArrayList getColumns() {
		return tableColumns;
	}

	private static int getColumnLength(String multiRowColName) {
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
		int columnLength = Integer.parseInt(tableColumnInfo.get("LENGTH"));
		return columnLength;
	}

	@Override
	public HashMap getIndexes() {
		return indexes;
	}

	@Override
	public ArrayList getIndexList() {
		return indexList;
	}

	@Override
	public String getIndexType(String indexName) {
		// Returns null for a name that is not in indexInfo.
		HashMap indexStructure = indexInfo.get(indexName);
		if (null != indexStructure) {
			return(String)indexStructure.get("TYPE");
		} else {
			return null;
		}
	}
	@Override
	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		// Only CAP_0_UK has a unique type; the ISEC indexes are NON_UNIQUE_INDEX. Calling equals
		// on the literal makes an unknown index, whose type is null, return false.
		if (("UNIQUE_INDEX".equals(type)) || ("UNIQUE_KEY".equals(type))) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public ArrayList getIndexColumns(String indexName) {
		// Returns null for an unknown index name.
		return((ArrayList)getIndexes().get(indexName));
	}

	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;
	

	@Override
	public String getDropSql() {
		if (null != tableInfo) {
			return tableInfo.get("DROP_STMT");
		} else {
			return null;
		}
	}

	@Override
	public String getCreateSql() {
		if (null != tableInfo) {
			// The returned text still contains a literal {0} placeholder after the closing
			// parenthesis.
			return tableInfo.get("CREATE_STMT");
		} else {
			return null;
		}
	}

	@Override
	public String getSynonymSql() {
		// Set for every database type; it drops the synonym cap and then recreates it for this
		// table.
		if (null != tableInfo) {
			return tableInfo.get("SYNONYM_STMT");
		} else {
			return null;
		}
	}

	@Override
	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = indexInfo.get(indexName);
		if (null != indexStructure) {
			return(String)indexStructure.get("DROP_STMT");
		} else {
			return null;
		}
	}

	@Override
	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = indexInfo.get(indexName);
		if (null != indexStructure) {
			return(String)indexStructure.get("CREATE_STMT");
		} else {
			return null;
		}
	}

	
	/**
	 * Passed to toArray in process. The casts to GenSecCapCtgAccessPrv[] in execDynQuery and
	 * getByCapId depend on the array this produces having that runtime type.
	 */
	private Object[] _arrayTypeObj = GenSecCapCtgAccessPrv.EMPTY_ARRAY;
	/**
	 * One instance serves every query; process keeps its per-call state in local variables.
	 */
	private static GenSecCapCtgAccessPrvTable _inst = new GenSecCapCtgAccessPrvTable();
	public static IRsProcessor inst() {
		return _inst;
	}

	/**
	 * Computed before the static block runs, so its column types and statements are chosen per
	 * database. With any other db_type, columns get no TYPE entry.
	 */
	private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
	
	//Meta data block
	static {
		// Post-incremented once per column, so the four columns receive positions 0 to 3.
		int column = 0;
		HashMap<String, String> indexStructure = new HashMap<String, String>();
		indexStructure.put("TYPE","UNIQUE_KEY");
		indexStructure.put("DROP_STMT","alter table tsec_cap_ctg_access_prv drop \n     constraint cap_0_uk;");
		indexStructure.put("CREATE_STMT","alter table tsec_cap_ctg_access_prv add \n     constraint cap_0_uk\n         unique (cap_cap_id, cap_attr_group_id);");
		// The unique key's statements are registered here, but its column list is added to indexes
		// only at the end of the block.
		indexInfo.put("CAP_0_UK",indexStructure);

		HashMap<String, String> info = new HashMap<String, String>();
		info.put("NAME","cap_company_id");
		if (IS_ORACLE) {
			info.put("TYPE","number");
		} else if (IS_DB2) {
			info.put("TYPE","integer");
		}
		// Precision and scale, matching number(9, 0) in the Oracle create statement.
		info.put("LENGTH","9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("company_id", Integer.valueOf(column++));
		info = new HashMap<String, String>();
		info.put("NAME","cap_cap_id");
		if (IS_ORACLE) {
			info.put("TYPE","number");
		} else if (IS_DB2) {
			info.put("TYPE","integer");
		}
		info.put("LENGTH","9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("cap_id", Integer.valueOf(column++));
		info = new HashMap<String, String>();
		info.put("NAME","cap_attr_group_id");
		if (IS_ORACLE) {
			info.put("TYPE","number");
		} else if (IS_DB2) {
			info.put("TYPE","integer");
		}
		info.put("LENGTH","9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("attr_group_id", Integer.valueOf(column++));
		info = new HashMap<String, String>();
		info.put("NAME","cap_viewable");
		if (IS_ORACLE) {
			info.put("TYPE","char");
		} else if (IS_DB2) {
			info.put("TYPE","char");
		}
		// Empty because char is declared without a length.
		info.put("LENGTH","");
		tableColumns.add(info);
		columnNameToIndex.put("viewable", Integer.valueOf(column++));
		
		if (IS_ORACLE) {
			tableInfo.put("DROP_STMT","\n drop table tsec_cap_ctg_access_prv cascade constraints;");
			// The Oracle drop also removes dependent constraints, and ids are number(9, 0); the
			// DB2 branch uses integer instead.
			tableInfo.put("CREATE_STMT","\n create table tsec_cap_ctg_access_prv\n ( \n     cap_company_id                number(9, 0),\n     cap_cap_id                    number(9, 0) not null,\n     cap_attr_group_id             number(9, 0) not null,\n     cap_viewable                  char,\n     constraint cap_0_uk\n         unique (cap_cap_id, cap_attr_group_id)\n ) {0} ;\n \n ");
		} else if (IS_DB2) {
			tableInfo.put("DROP_STMT","\n drop table tsec_cap_ctg_access_prv;");
			tableInfo.put("CREATE_STMT","\n create table tsec_cap_ctg_access_prv\n ( \n     cap_company_id                integer,\n     cap_cap_id                    integer not null,\n     cap_attr_group_id             integer not null,\n     cap_viewable                  char,\n     constraint cap_0_uk\n         unique (cap_cap_id, cap_attr_group_id)\n ) {0} ;\n \n ");
		}
		
		tableInfo.put("SYNONYM_STMT","\n drop synonym cap;\n create synonym cap for tsec_cap_ctg_access_prv;\n \n ");
		ArrayList<String> indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();
		indexColumns.add("CAP_COMPANY_ID");
		indexColumns.add("CAP_CAP_ID");
		indexColumns.add("CAP_ATTR_GROUP_ID");
		indexColumns.add("CAP_VIEWABLE");
		
		indexes.put("ISEC_CAP_0",indexColumns);
		indexList.add("ISEC_CAP_0");
		indexStructure.put("TYPE","NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT","drop index isec_cap_0;");
		indexStructure.put("CREATE_STMT","create index isec_cap_0 on tsec_cap_ctg_access_prv (\n         cap_company_id,\n         cap_cap_id,\n         cap_attr_group_id,\n         cap_viewable\n )\n {0};");
		indexInfo.put("ISEC_CAP_0",indexStructure);
		
		
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();
		indexColumns.add("CAP_CAP_ID");
		indexColumns.add("CAP_ATTR_GROUP_ID");
		indexColumns.add("CAP_VIEWABLE");
		
		indexes.put("ISEC_CAP_1",indexColumns);
		indexList.add("ISEC_CAP_1");
		indexStructure.put("TYPE","NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT","drop index isec_cap_1;");
		indexStructure.put("CREATE_STMT","create index isec_cap_1 on tsec_cap_ctg_access_prv (\n         cap_cap_id,\n         cap_attr_group_id,\n         cap_viewable\n )\n {0};");
		indexInfo.put("ISEC_CAP_1",indexStructure);
		
		indexColumns = new ArrayList<String>();
		indexColumns.add("CAP_CAP_ID");
		indexColumns.add("CAP_ATTR_GROUP_ID");
		// Listing the unique key here makes getIndexColumns and getIndexList include it alongside
		// the two plain indexes.
		indexes.put("CAP_0_UK",indexColumns);
		indexList.add("CAP_0_UK");
		
	}
	

	/* 
	 * Method to process the result set
	 * Input resultset rs, For every row of the 
	 * resultset creates the Object putting into result array
	 * @param resultset rs.
	 * @returns array Object.
	 */
	@Override
	public Object process(ResultSet rs) throws AustinException, SQLException {
		ArrayList results = new ArrayList();
		int count = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
		count++;
		Object o = processRecord(rs);
		// processRecord builds a new object for every row, so in practice each row is kept.
		if ( o != null )
			results.add(o);
		}
		// Rows are returned in result set order; an empty result set gives an empty array.
		Object res = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;		
	}
	
	/**
	 * Substituted by processRecord when a column is SQL NULL: -1 for the three ids and char 0 for
	 * viewable.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static int CAP_ID_DEFAULT_VALUE = -1;
	public static int ATTR_GROUP_ID_DEFAULT_VALUE = -1;
	public static char VIEWABLE_DEFAULT_VALUE = 0;
	
	/* 
	 * Creates the Object from the current row of the resultset,
	 * using the default values for null columns.
	 * @param resultset rs.
	 * @returns Object gensecCapCtgAccessPrv.
	 */
	public static GenSecCapCtgAccessPrv processRecord(ResultSet rs)  throws AustinException,SQLException {
		int  _tmpInt;
		String  _tmpStr;
		// getInt returns 0 for NULL, so wasNull is checked only when the value is 0. For example,
		// a NULL company id becomes -1 while a stored 0 stays 0. For viewable, a non-null string
		// keeps only its first character.
		GenSecCapCtgAccessPrv rowValue = new GenSecCapCtgAccessPrv(
				(_tmpInt = rs.getInt(1)) == 0 ? rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : _tmpInt : _tmpInt,
				(_tmpInt = rs.getInt(2)) == 0 ? rs.wasNull() ? CAP_ID_DEFAULT_VALUE : _tmpInt : _tmpInt,
				(_tmpInt = rs.getInt(3)) == 0 ? rs.wasNull() ? ATTR_GROUP_ID_DEFAULT_VALUE : _tmpInt : _tmpInt,
				((_tmpStr = rs.getString(4)) == null ? VIEWABLE_DEFAULT_VALUE : _tmpStr.charAt(0))
				);
		return rowValue;
	}
	
	/* 
	 * Process dynamic query
	 * Runs the given query and creates an Object
	 * for every row of the result.
	 * @param db context  dbCtx,string query.
	 * @returns array Object GenSecCapCtgAccessPrv.
	 */
	public static GenSecCapCtgAccessPrv[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		// The raw query must return company, cap, attribute group and viewable as columns 1 to 4,
		// because processRecord reads them by position.
		return (GenSecCapCtgAccessPrv[])dbCtx.newQuery(query).execute(inst());
	}
	
	/* 
	 * Inserts the values of the given object as a new row.
	 * Throws if no row was inserted.
	 * @param db context  dbCtx and gensecCapCtgAccessPrv.
	 * @returns number of inserted rows.
	 */
	public static int insert(IDBContext dbCtx, GenSecCapCtgAccessPrv argVal) throws AustinException {
		GenSecCapCtgAccessPrv value = argVal;
		// The localized message is built before the update and used both by executeUpdate and for
		// the exception thrown below.
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenSecCapCtgAccessPrv"}).toString();
		// Integer and string parameters go in separate arrays. The viewable char becomes a
		// one-character string, so the default char 0 is sent as that single character.
		int[] aiParams = { value.getCompanyId(),value.getCapId(),value.getAttrGroupId() };
		String[] asParams = { String.valueOf(value.getViewable()) };
		Object[] aoParams =  null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_CAP_CTG_ACCESS_PRV_INSERT, aiParams, asParams, aoParams, error);
		// An update reporting zero rows is turned into an AustinException carrying the same
		// message.
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		return resUpd;
	}
	
	/* 
	 * Inserts the values of the given map as a new row;
	 * missing ids are inserted as -1.
	 * Throws if no row was inserted.
	 * @param db context  dbCtx and map of values.
	 * @returns number of inserted rows.
	 */
	public static int insert(IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException {
		HashMap<String,Object> value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenSecCapCtgAccessPrv"}).toString();
		// A missing or null id key is sent as -1. A present value must be an Integer, otherwise
		// the cast throws ClassCastException.
		int[] aiParams = { (value.get("companyId")==null?-1:((Integer)value.get("companyId")).intValue()),(value.get("capId")==null?-1:((Integer)value.get("capId")).intValue()),(value.get("attrGroupId")==null?-1:((Integer)value.get("attrGroupId")).intValue()) };
		// Unlike the bean overload, viewable is taken as a String and passed unchanged, including
		// null when the key is absent.
		String[] asParams = { (String) value.get("viewable") };
		Object[] aoParams =  null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_CAP_CTG_ACCESS_PRV_INSERT, aiParams, asParams, aoParams, error);
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		return resUpd;
	}
	
	/* 
	 * Gets all rows for the given cap id.
	 * @param db context  dbCtx and Integer CapId.
	 * @returns array of gensecCapCtgAccessPrv objects.
	 */
	public static GenSecCapCtgAccessPrv[] getByCapId(IDBContext dbCtx, int capId) throws AustinException {
		int[] aiParams = { capId };
		String[] asParams = null;
		Object[] aoParams =  null;
		// A fixed English message, unlike the localized message used by insert.
		String error = "Failed to execute 'getByCapId' on 'GenSecCapCtgAccessPrv'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_CAP_CTG_ACCESS_PRV_GETBYCAPID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenSecCapCtgAccessPrv[] res = (GenSecCapCtgAccessPrv[])q.execute(inst());
		return res;
	}

	/* 
	 * Deletes all rows for the given cap id.
	 * @param db context  dbCtx and Integer CapId.
	 * @returns number of deleted rows.
	 */
	public static int delByCapId(IDBContext dbCtx, int capId) throws AustinException {
		int[] aiParams = { capId };
		String[] asParams = null;
		Object[] aoParams =  null;
		String error = "Failed to execute 'delByCapId' on 'GenSecCapCtgAccessPrv'.";
		// Returns the deleted row count; zero rows is not treated as an error, unlike in insert.
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_CAP_CTG_ACCESS_PRV_DELBYCAPID, aiParams, asParams, aoParams, error);		
		return resUpd;
	}


}
