/*
 * Describes one mapping table whose rows tie a source category and tree to a destination category
 * and tree for a company and a version range, and gives typed access to it. A static initializer
 * fills shared schema metadata (columns, per-database create and drop statements, two indexes),
 * choosing Oracle or DB2 column types from the "db_type" setting. The one shared instance acts as
 * the result-set processor, turning every row into a DbEntryToEntryMap. The static insert, delete
 * and get methods bind int parameters to named QueryXML statements, and the get methods pass that
 * same instance back to the query to read the rows.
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
import com.ibm.ccd.element.common.DbEntryToEntryMap;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class GenCtgCcmCategoryCategoryMapTable implements IRsProcessor, IGenDBTable {

  public static Logger logger = Logger.getLogger(GenCtgCcmCategoryCategoryMapTable.class.getName());

  /**
   * Maps each index name to its column names, in the index's column order.
   */
  public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();

  /**
   * Index names in the order they were defined, since the indexes map has no order.
   */
  public static ArrayList<String> indexList = new ArrayList<String>();

  /**
   * One map per column, with keys NAME, TYPE and LENGTH, in table order; position n here is column
   * n+1 as read by processRecord.
   */
  public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();

  /**
   * Maps a column name without its "ccm_" prefix, such as "company_id", to its position in
   * tableColumns.
   */
  public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();

  /**
   * Holds the table's DROP_STMT, CREATE_STMT and SYNONYM_STMT texts.
   */
  public static HashMap<String, String> tableInfo = new HashMap<String, String>();

  /**
   * Maps each index name to its TYPE, DROP_STMT and CREATE_STMT.
   */
  public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();
  
  static final int UNSET_OWN_CURRENT_VALUE = -1;
  
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
  
  static int m_lastAllocatedValue  = UNSET_OWN_CURRENT_VALUE;
  
  static final int SEQUENCE_INCREMENT = 1;

  public String getTableName() {
    return "tctg_ccm_category_category_map";
  }

  public ArrayList getColumns() {
    return tableColumns;
  }

  /**
   * Takes the short name used as a key in columnNameToIndex, e.g. "company_id" gives index 0,
   * whose LENGTH "9" is parsed to 9; a name not in the map makes get return null, so intValue
   * throws NullPointerException.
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

  public String getIndexType(String indexName) {
    // Returns null for an index name that is not defined here.
    HashMap indexStructure = (HashMap) indexInfo.get(indexName);
    if (((HashMap) indexStructure) != null) return (String) indexStructure.get("TYPE");
    return null;
  }

  public boolean isIndexUnique(String indexName) {
    // Both indexes defined below are NON_UNIQUE_INDEX, so this is false for them, and also false
    // for an unknown name, whose type is null.
    String type = getIndexType(indexName);
    return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
  }

  public ArrayList getIndexColumns(String indexName) {
    // Column names come back upper case, unlike the lower-case NAME values in tableColumns; an
    // unknown index gives null.
    return (ArrayList) getIndexes().get(indexName);
  }

  public String getDropSql() {
    // tableInfo is created at class load, so this check always passes; the result is null only
    // when the key was never stored.
    if (((HashMap) tableInfo) != null) return tableInfo.get("DROP_STMT");
    return null;
  }

  public String getCreateSql() {
    // Null when db_type is neither oracle nor db2, because the static block then stores no create
    // statement.
    if (((HashMap) tableInfo) != null) return tableInfo.get("CREATE_STMT");
    return null;
  }

  public String getSynonymSql() {
    // The stored text holds two statements: it drops the synonym ccm, then creates it again for
    // this table.
    if (((HashMap) tableInfo) != null) return tableInfo.get("SYNONYM_STMT");
    return null;
  }


  public String getIndexDropSql(String indexName) {
    HashMap indexStructure = (HashMap) indexInfo.get(indexName);
    if (((HashMap) indexStructure) != null) return (String) indexStructure.get("DROP_STMT");
    return null;
  }

  public String getIndexCreateSql(String indexName) {
    HashMap indexStructure = (HashMap) indexInfo.get(indexName);
    if (((HashMap) indexStructure) != null) return (String) indexStructure.get("CREATE_STMT");
    return null;
  }
	/**
	 * Passed to toArray in process, so the result array takes this array's runtime type; the casts
	 * to DbEntryToEntryMap[] in the query methods rely on that.
	 */
	private Object[] _arrayTypeObj = DbEntryToEntryMap.EMPTY_ARRAY;	

	/**
	 * The processor keeps no per-query state in fields, so this single instance serves every query
	 * in the class.
	 */
	private static GenCtgCcmCategoryCategoryMapTable _inst = new GenCtgCcmCategoryCategoryMapTable();

	public static IRsProcessor inst() {
		return _inst;
	}

  /**
   * The setting is compared ignoring case; when it matches neither value, both flags are false and
   * the static block leaves out column types and the create and drop statements.
   */
  private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
  private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

  static {
  	// Static initializers run in textual order, so the flags above are already set here; column
  	// counts from 0, and each post-increment gives the next column its position.
  	int column = 0;
  	HashMap<String, String> info;
  	
    info = new HashMap<String, String>();
    info.put("NAME", "ccm_company_id");
    if (IS_ORACLE)
      info.put("TYPE", "number");
    else if (IS_DB2)
      info.put("TYPE", "integer");
    info.put("LENGTH", "9");
    tableColumns.add(info);
    // Keys drop the "ccm_" prefix that NAME carries.
    columnNameToIndex.put("company_id", column++);
    info = new HashMap<String, String>();
    info.put("NAME", "ccm_src_cat_tree_id");
    if (IS_ORACLE)
      info.put("TYPE", "number");
    else if (IS_DB2)
      info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("src_cat_tree_id", column++);
    info = new HashMap<String, String>();
    info.put("NAME", "ccm_src_category_id");
    if (IS_ORACLE)
      info.put("TYPE", "number");
    else if (IS_DB2)
      info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("src_category_id", column++);
    info = new HashMap<String, String>();
    info.put("NAME", "ccm_dst_cat_tree_id");
    if (IS_ORACLE)
      info.put("TYPE", "number");
    else if (IS_DB2)
      info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("dst_cat_tree_id", column++);
    info = new HashMap<String, String>();
    info.put("NAME", "ccm_dst_category_id");
    if (IS_ORACLE)
      info.put("TYPE", "number");
    else if (IS_DB2)
      info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("dst_category_id", column++);
    info = new HashMap<String, String>();
    info.put("NAME", "ccm_version_id");
    if (IS_ORACLE)
      info.put("TYPE", "number");
    else if (IS_DB2)
      info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("version_id", column++);
    info = new HashMap<String, String>();
    info.put("NAME", "ccm_next_version_id");
    if (IS_ORACLE)
      info.put("TYPE", "number");
    else if (IS_DB2)
      info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("next_version_id", column++);
    if (IS_ORACLE) {
      // The Oracle drop also removes constraints that depend on the table, through cascade
      // constraints.
      tableInfo.put("DROP_STMT", "\n drop table tctg_ccm_category_category_map cascade constraints;");
      // After the closing parenthesis the text keeps a literal {0} slot for extra clauses such as
      // storage options.
      tableInfo.put("CREATE_STMT", "\n create table tctg_ccm_category_category_map\n ( \n     ccm_company_id                number(9),\n     ccm_src_cat_tree_id           number(9, 0),\n     ccm_src_category_id           number(9, 0),\n     ccm_dst_cat_tree_id           number(9, 0),\n     ccm_dst_category_id           number(9, 0),\n     ccm_version_id                number(9, 0),\n     ccm_next_version_id           number(9, 0)\n ) {0} ;\n \n ");
    } else if (IS_DB2) {
      tableInfo.put("DROP_STMT", "\n drop table tctg_ccm_category_category_map;");
      tableInfo.put("CREATE_STMT", "\n create table tctg_ccm_category_category_map\n ( \n     ccm_company_id                integer,\n     ccm_src_cat_tree_id           integer,\n     ccm_src_category_id           integer,\n     ccm_dst_cat_tree_id           integer,\n     ccm_dst_category_id           integer,\n     ccm_version_id                integer,\n     ccm_next_version_id           integer\n ) {0} ;\n \n ");
    }
    tableInfo.put("SYNONYM_STMT", "\n drop synonym ccm;\n create synonym ccm for tctg_ccm_category_category_map;\n \n ");
  
		// The raw ArrayList and HashMap are reused, with fresh ones built for the second index.
		ArrayList indexColumns = new ArrayList();
		HashMap indexStructure = new HashMap();

		indexColumns.add("CCM_SRC_CAT_TREE_ID");
		indexColumns.add("CCM_DST_CAT_TREE_ID");
		indexColumns.add("CCM_NEXT_VERSION_ID");
		indexColumns.add("CCM_VERSION_ID");
		indexColumns.add("CCM_COMPANY_ID");
		// Index 0 starts with the source tree id, so lookups on source tree plus version can use
		// it.
		indexes.put("ICTG_CCM_0", indexColumns);
		indexList.add("ICTG_CCM_0");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_ccm_0;");
		indexStructure.put("CREATE_STMT", "create index ictg_ccm_0 on tctg_ccm_category_category_map (\n         ccm_src_cat_tree_id,\n         ccm_dst_cat_tree_id,\n         ccm_next_version_id,\n         ccm_version_id,\n         ccm_company_id\n )\n {0};");
		indexInfo.put("ICTG_CCM_0", indexStructure);
		indexColumns = new ArrayList();
		indexStructure = new HashMap();
		// Same five columns as index 0, but led by the destination tree id, for lookups that start
		// from the destination side.
		indexColumns.add("CCM_DST_CAT_TREE_ID");
		indexColumns.add("CCM_SRC_CAT_TREE_ID");
		indexColumns.add("CCM_NEXT_VERSION_ID");
		indexColumns.add("CCM_VERSION_ID");
		indexColumns.add("CCM_COMPANY_ID");
		indexes.put("ICTG_CCM_1", indexColumns);
		indexList.add("ICTG_CCM_1");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_ccm_1;");
		indexStructure.put("CREATE_STMT", "create index ictg_ccm_1 on tctg_ccm_category_category_map (\n         ccm_dst_cat_tree_id,\n         ccm_src_cat_tree_id,\n         ccm_next_version_id,\n         ccm_version_id,\n         ccm_company_id\n )\n {0};");
		indexInfo.put("ICTG_CCM_1", indexStructure);
}
	/**
	 * Reads the rows in order and keeps every non-null record; processRecord always returns a new
	 * object, so each row becomes one array element, and an empty result set gives an empty array.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		ArrayList results = new ArrayList();
		int i = 0;
	    // The perf-log iteration covers only the loop over the rows and the array copy after it.
	    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
			i++;
			Object o = processRecord(rs);
			if (o != null) results.add(o);
		}
		Object res = results.toArray(_arrayTypeObj);
	    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
	}
	/**
	 * Public and not final, so changing one of these changes what processRecord gives for SQL NULL
	 * in that column from then on; insert with a HashMap uses a literal -1 instead.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static int SRC_CAT_TREE_ID_DEFAULT_VALUE = -1;
	public static int SRC_CATEGORY_ID_DEFAULT_VALUE = -1;
	public static int DST_CAT_TREE_ID_DEFAULT_VALUE = -1;
	public static int DST_CATEGORY_ID_DEFAULT_VALUE = -1;
	public static int VERSION_ID_DEFAULT_VALUE = -1;
	public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;	
	
	// SQL NULL columns are replaced by the column's default value
	public static DbEntryToEntryMap processRecord(ResultSet rs) throws AustinException, SQLException {
		int intVal;	
		// getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0, to tell a
		// stored 0 from NULL: NULL gives 0 then the default -1, a stored 0 stays 0, and 5 stays 5;
		// columns are read by position 1 to 7, so the query must select them in tableColumns
		// order.
		GenCtgCcmCategoryCategoryMap rowValue = new GenCtgCcmCategoryCategoryMap(
			(intVal = rs.getInt(1)) == 0 
				? rs.wasNull() 
					? COMPANY_ID_DEFAULT_VALUE
					: intVal
				: intVal
			,
			(intVal = rs.getInt(2)) == 0 
				? rs.wasNull() 
					? SRC_CAT_TREE_ID_DEFAULT_VALUE
					: intVal
				: intVal
			,
			(intVal = rs.getInt(3)) == 0 
				? rs.wasNull() 
					? SRC_CATEGORY_ID_DEFAULT_VALUE
					: intVal
				: intVal
			,
			(intVal = rs.getInt(4)) == 0 
				? rs.wasNull() 
					? DST_CAT_TREE_ID_DEFAULT_VALUE
					: intVal
				: intVal
			,
			(intVal = rs.getInt(5)) == 0 
				? rs.wasNull() 
					? DST_CATEGORY_ID_DEFAULT_VALUE
					: intVal
				: intVal
			,
			(intVal = rs.getInt(6)) == 0 
				? rs.wasNull() 
					? VERSION_ID_DEFAULT_VALUE
					: intVal
				: intVal
			,
			(intVal = rs.getInt(7)) == 0 
				? rs.wasNull() 
					? NEXT_VERSION_ID_DEFAULT_VALUE
					: intVal
				: intVal
		);
		
		return new DbEntryToEntryMap(rowValue);
	}
	
	
	/**
	 * Runs the given SQL text as it is; its select list must give the seven columns in the order
	 * processRecord reads them.
	 */
	public static DbEntryToEntryMap[] execDynQuery(IDBContext dbCtx, final String query) throws AustinException {
		return (DbEntryToEntryMap[])dbCtx.newQuery(query).execute(inst());
	}		
		
	
	public static int insert(IDBContext dbCtx, DbEntryToEntryMap argVal) throws AustinException {
		GenCtgCcmCategoryCategoryMap value = argVal.getGenCtgCcmCategoryCategoryMap();
		
		// The localized message is built before the update and is used both as the error text
		// given to executeUpdate and for the exception below.
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "com.ibm.ccd.element.common.DbEntryToEntryMap" }).toString();
		
		// Values are bound in column order, the same order the insert statement expects.
		int[] aiParams = {value.getCompanyId()
,value.getSrcCatTreeId()
,value.getSrcCategoryId()
,value.getDstCatTreeId()
,value.getDstCategoryId()
,value.getVersionId()
,value.getNextVersionId()};
		String[] asParams = null;
		Object[] aoParams = null;
		int resUpd = 0;
	
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_INSERT, aiParams, asParams, aoParams, error);
		
		
		// An update that reports no affected rows is treated as a failed insert and raised as an
		// exception.
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		
		return resUpd;
		}
	public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
			HashMap<String, Object> value = argVal;				
				
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "com.ibm.ccd.element.common.DbEntryToEntryMap" }).toString();
		
		// A missing or null key becomes -1, e.g. {"companyId": 3} binds 3 then six -1 values; a
		// value that is not an Integer throws ClassCastException.
		int[] aiParams = {(value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue())
,(value.get("srcCatTreeId") == null ? -1 : ((Integer)value.get("srcCatTreeId")).intValue())
,(value.get("srcCategoryId") == null ? -1 : ((Integer)value.get("srcCategoryId")).intValue())
,(value.get("dstCatTreeId") == null ? -1 : ((Integer)value.get("dstCatTreeId")).intValue())
,(value.get("dstCategoryId") == null ? -1 : ((Integer)value.get("dstCategoryId")).intValue())
,(value.get("versionId") == null ? -1 : ((Integer)value.get("versionId")).intValue())
,(value.get("nextVersionId") == null ? -1 : ((Integer)value.get("nextVersionId")).intValue())};
		String[] asParams = null;
		Object[] aoParams = null;
		int resUpd = 0;
	
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_INSERT, aiParams, asParams, aoParams, error);
		
		
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		
		return resUpd;
		}
	/**
	 * Returns the number of rows deleted; unlike insert, zero rows deleted is not an error.
	 */
	public static int delBySrcCatTreeId(IDBContext dbCtx, int companyId
, int srcCatTreeId) throws AustinException {
		int[] aiParams = {companyId
,srcCatTreeId};
		String[] asParams = null;
		Object[] aoParams = null;
		
		// This fixed English message is not localized, unlike the one insert uses.
		String error = "Failed to execute 'delBySrcCatTreeId' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYSRCCATTREEID, aiParams, asParams, aoParams, error);
		
		
		
		return resUpd;
		}
	public static int delByDstCatTreeId(IDBContext dbCtx, int companyId
, int dstCatTreeId) throws AustinException {
		int[] aiParams = {companyId
,dstCatTreeId};
		String[] asParams = null;
		Object[] aoParams = null;
		
		String error = "Failed to execute 'delByDstCatTreeId' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYDSTCATTREEID, aiParams, asParams, aoParams, error);
		
		
		
		return resUpd;
		}
	/**
	 * The five values are bound in the order the named delete statement expects: company, source
	 * tree, destination tree, version, next version.
	 */
	public static int delBySrcCtrDstCtrVersion(IDBContext dbCtx, int companyId
, int srcCatTreeId
, int dstCatTreeId
, int versionId
, int nextVersionId) throws AustinException {
		int[] aiParams = {companyId
,srcCatTreeId
,dstCatTreeId
,versionId
,nextVersionId};
		String[] asParams = null;
		Object[] aoParams = null;
		
		String error = "Failed to execute 'delBySrcCtrDstCtrVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYSRCCTRDSTCTRVERSION, aiParams, asParams, aoParams, error);
		
		
		
		return resUpd;
		}
	/**
	 * Works like the method above, but matches on source tree and source category instead of both
	 * trees.
	 */
	public static int delBySrcCtrCatVersion(IDBContext dbCtx, int companyId
, int srcCatTreeId
, int srcCategoryId
, int versionId
, int nextVersionId) throws AustinException {
		int[] aiParams = {companyId
,srcCatTreeId
,srcCategoryId
,versionId
,nextVersionId};
		String[] asParams = null;
		Object[] aoParams = null;
		
		String error = "Failed to execute 'delBySrcCtrCatVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYSRCCTRCATVERSION, aiParams, asParams, aoParams, error);
		
		
		
		return resUpd;
		}
	/**
	 * The destination-side twin of delBySrcCtrCatVersion, matching destination tree and
	 * destination category.
	 */
	public static int delByDstCtrCatVersion(IDBContext dbCtx, int companyId
, int dstCatTreeId
, int dstCategoryId
, int versionId
, int nextVersionId) throws AustinException {
		int[] aiParams = {companyId
,dstCatTreeId
,dstCategoryId
,versionId
,nextVersionId};
		String[] asParams = null;
		Object[] aoParams = null;
		
		String error = "Failed to execute 'delByDstCtrCatVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYDSTCTRCATVERSION, aiParams, asParams, aoParams, error);
		
		
		
		return resUpd;
		}
	/**
	 * Tree ids are not among the parameters; the match uses company, both category ids and the
	 * version pair.
	 */
	public static DbEntryToEntryMap getByAll(IDBContext dbCtx, int companyId
, int srcCategoryId
, int dstCategoryId
, int versionId
, int nextVersionId) throws AustinException {
		int[] aiParams = {companyId
,srcCategoryId
,dstCategoryId
,versionId
,nextVersionId};
		String[] asParams = null;
		Object[] aoParams = null;
		
		String error = "Failed to execute 'getByAll' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_GETBYALL, aiParams, asParams, aoParams);
		
		q.setErrMsg(error);
		DbEntryToEntryMap[] res = (DbEntryToEntryMap[])q.execute(GenCtgCcmCategoryCategoryMapTable.inst());
		
		// More than one matching row breaks the single-row rule this lookup keeps and raises an
		// exception; no row gives null.
		if (res.length > 1) {
			throw new AustinException("Too many values returned by com.ibm.ccd.element.common.DbEntryToEntryMap.getByAll(...).");
		}
		
		if (res.length == 1) {
			return res[0];
		}
		
		return null;
		}
	/**
	 * Returns every matching row, possibly an empty array but never null, since process always
	 * builds an array.
	 */
	public static DbEntryToEntryMap[] getBySrcDstCtrVersion(IDBContext dbCtx, int companyId
, int srcCatTreeId
, int dstCatTreeId
, int versionId
, int nextVersionId) throws AustinException {
		int[] aiParams = {companyId
,srcCatTreeId
,dstCatTreeId
,versionId
,nextVersionId};
		String[] asParams = null;
		Object[] aoParams = null;
		
		String error = "Failed to execute 'getBySrcDstCtrVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_GETBYSRCDSTCTRVERSION, aiParams, asParams, aoParams);
		
		q.setErrMsg(error);
		DbEntryToEntryMap[] res = (DbEntryToEntryMap[])q.execute(GenCtgCcmCategoryCategoryMapTable.inst());
		
		
		return res;
		}
	/**
	 * Matches on source category and versions without any tree id, and may return several rows.
	 */
	public static DbEntryToEntryMap[] getBySrcCatId(IDBContext dbCtx, int companyId
, int srcCategoryId
, int versionId
, int nextVersionId) throws AustinException {
		int[] aiParams = {companyId
,srcCategoryId
,versionId
,nextVersionId};
		String[] asParams = null;
		Object[] aoParams = null;
		
		String error = "Failed to execute 'getBySrcCatId' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_GETBYSRCCATID, aiParams, asParams, aoParams);
		
		q.setErrMsg(error);
		DbEntryToEntryMap[] res = (DbEntryToEntryMap[])q.execute(GenCtgCcmCategoryCategoryMapTable.inst());
		
		
		return res;
		}
}
