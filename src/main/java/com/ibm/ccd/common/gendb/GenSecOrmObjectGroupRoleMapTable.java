/*
 * Describes the table tsec_orm_object_group_role_map and reads and writes its rows. A static
 * initializer runs once at class loading and fills shared static maps with column metadata, Oracle
 * or DB2 DDL, a synonym statement and two index definitions, which the IGenDBTable getters then
 * return. The single instance from inst() is handed to every query as its IRsProcessor: process
 * walks the result set and processRecord turns each row into a GenSecOrmObjectGroupRoleMap. The
 * static insert, get, delete and update methods put int and string parameters into arrays in a
 * fixed order and pass them with a named QueryXML statement to the IDBContext.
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

public class GenSecOrmObjectGroupRoleMapTable implements IRsProcessor, IGenDBTable
{

	public static Logger logger = Logger.getLogger(GenSecOrmObjectGroupRoleMapTable.class.getName());

	public String getTableName() {
		return "tsec_orm_object_group_role_map";
	}

	public ArrayList getColumns() {
		return tableColumns;
	}

	/**
	 * Maps each index name to its columns, upper-case, in index key order.
	 */
	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();

	/**
	 * Index names in the order the static block registers them.
	 */
	public static ArrayList<String> indexList = new ArrayList<String>();

	/**
	 * One map per column, in table order, with NAME, TYPE and LENGTH entries; TYPE is left out
	 * when db_type is neither oracle nor db2.
	 */
	public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();

	/**
	 * Keys are column names without the "orm_" prefix, and each value is the column's position in
	 * tableColumns, from 0 to 4.
	 */
	public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();

	/**
	 * Takes the short key, such as "access", finds position 3 and parses its LENGTH of "4000" into
	 * 4000. A name that is not in columnNameToIndex gives null, and unboxing that null throws a
	 * NullPointerException.
	 */
	private static int getColumnLength(String multiRowColName) {
		int colIndex = (Integer) columnNameToIndex.get(multiRowColName);
		HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
	}

	/**
	 * Holds table-level SQL under DROP_STMT, CREATE_STMT and SYNONYM_STMT.
	 */
	public static HashMap<String, String> tableInfo = new HashMap<String, String>();

	/**
	 * Maps each index name to a map with TYPE, DROP_STMT and CREATE_STMT entries.
	 */
	public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

	public HashMap getIndexes() {
		return indexes;
	}

	public ArrayList getIndexList() {
		return indexList;
	}

	/**
	 * Returns null for an index name that indexInfo does not hold.
	 */
	public String getIndexType(String indexName) {
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String)indexStructure.get("TYPE");
		}
		return null;
	}

	/**
	 * Only UNIQUE_INDEX and UNIQUE_KEY count as unique, so both indexes defined here, which are
	 * NON_UNIQUE_INDEX, and any unknown name give false.
	 */
	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		if (("UNIQUE_INDEX".equals(type)) || ("UNIQUE_KEY".equals(type))) {
			return true;
		}
		return false;
	}

	/**
	 * Returns null when the index name is unknown.
	 */
	public ArrayList getIndexColumns(String indexName) {
		return (ArrayList)getIndexes().get(indexName);
	}

	/**
	 * DROP_STMT and CREATE_STMT are only stored for oracle or db2, so on any other db_type these
	 * getters return null.
	 */
	public String getDropSql() {
		if (null != tableInfo) {
			return tableInfo.get("DROP_STMT");
		}
		return null;
	}

	public String getCreateSql() {
		if (null != tableInfo) {
			return tableInfo.get("CREATE_STMT");
		}
		return null;
	}

	public String getSynonymSql() {
		if (null != tableInfo) {
			return tableInfo.get("SYNONYM_STMT");
		}
		return null;
	}

	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String)indexStructure.get("DROP_STMT");
		}
		return null;
	}

	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String)indexStructure.get("CREATE_STMT");
		}
		return null;
	}

	/**
	 * Passing this typed empty array to toArray makes process return a
	 * GenSecOrmObjectGroupRoleMap[] rather than an Object[], so callers can cast the query result
	 * to that array type.
	 */
	private Object[] _arrayTypeObj = GenSecOrmObjectGroupRoleMap.EMPTY_ARRAY;
	private static GenSecOrmObjectGroupRoleMapTable _inst = new GenSecOrmObjectGroupRoleMapTable();

	/**
	 * Returns the one shared processor; it holds no per-query state, so every query method reuses
	 * it.
	 */
	public static IRsProcessor inst() {
		return _inst;
	}
        static final int UNSET_OWN_CURRENT_VALUE =  -1;
        private static int m_currentValue = -1;
        static int m_lastAllocatedValue = -1;
        static final int SEQUENCE_INCREMENT = 1;

	/**
	 * Both flags are read once at class loading, and the comparison ignores case, so "DB2" and
	 * "Oracle" also match.
	 */
	private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

	static
	{
		// The counter gives each column its position as it is added, and processRecord reads the
		// result set by position 1 to 5 in this same order.
		int column = 0;
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("NAME", "orm_company_id");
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
		columnNameToIndex.put("company_id", Integer.valueOf(column++));

		info = new HashMap<String, String>();
		info.put("NAME", "orm_object_group_id");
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
		columnNameToIndex.put("object_group_id", Integer.valueOf(column++));

		info = new HashMap<String, String>();
		info.put("NAME", "orm_role_id");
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
		columnNameToIndex.put("role_id", Integer.valueOf(column++));

		info = new HashMap<String, String>();
		info.put("NAME", "orm_access");
		if (IS_ORACLE)
		{
			info.put("TYPE", "varchar2");
		}
		else if (IS_DB2)
		{
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "4000");
		tableColumns.add(info);
		columnNameToIndex.put("access", Integer.valueOf(column++));

		info = new HashMap<String, String>();
		info.put("NAME", "orm_access_order");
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
		columnNameToIndex.put("access_order", Integer.valueOf(column++));

		// Oracle gets number(9, 0) and varchar2(4000) and drops the table with cascade
		// constraints; DB2 gets integer and varchar(4000) and drops it plainly.
		if (IS_ORACLE)
		{
			tableInfo
					.put(
							"DROP_STMT",
							"\n drop table tsec_orm_object_group_role_map cascade constraints;");

			tableInfo
					.put(
							"CREATE_STMT",
	"\n create table tsec_orm_object_group_role_map\n ( \n     orm_company_id                number(9, 0),\n     orm_object_group_id           number(9, 0),\n     orm_role_id                   number(9, 0),\n     orm_access                    varchar2(4000),\n     orm_access_order              number(9, 0)\n ) {0} ;\n \n ");
		}
		else if (IS_DB2)
		{
			tableInfo.put("DROP_STMT",
					"\n drop table tsec_orm_object_group_role_map;");

			tableInfo
					.put(
							"CREATE_STMT",
	"\n create table tsec_orm_object_group_role_map\n ( \n     orm_company_id                integer,\n     orm_object_group_id           integer,\n     orm_role_id                   integer,\n     orm_access                    varchar(4000),\n     orm_access_order              integer\n ) {0} ;\n \n ");
		}
		// Stored for both database types alike: the statement drops the synonym orm before it
		// creates it again.
		tableInfo.put("SYNONYM_STMT",
				"\n drop synonym orm;\n create synonym orm for tsec_orm_object_group_role_map;\n \n ");

		// Both indexes hold the same three columns, but one leads with object group and the other
		// with role, so lookups by either id can use a leading index column.
		ArrayList<String> indexColumns = new ArrayList<String>();
		HashMap<String, String> indexStructure = new HashMap<String, String>();
		indexColumns.add("ORM_OBJECT_GROUP_ID");
		indexColumns.add("ORM_ROLE_ID");
		indexColumns.add("ORM_COMPANY_ID");
		indexes.put("ISEC_ORM_0", indexColumns);
		indexList.add("ISEC_ORM_0");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index isec_orm_0;");
		indexStructure
				.put(
						"CREATE_STMT",
	"create index isec_orm_0 on tsec_orm_object_group_role_map (\n         orm_object_group_id,\n         orm_role_id,\n         orm_company_id\n )\n {0};");
		indexInfo.put("ISEC_ORM_0", indexStructure);

		// New list and map instances are made so that the entries already stored for ISEC_ORM_0
		// are not overwritten.
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();
		indexColumns.add("ORM_ROLE_ID");
		indexColumns.add("ORM_OBJECT_GROUP_ID");
		indexColumns.add("ORM_COMPANY_ID");
		indexes.put("ISEC_ORM_1", indexColumns);
		indexList.add("ISEC_ORM_1");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index isec_orm_1;");
		indexStructure
				.put(
						"CREATE_STMT",
	"create index isec_orm_1 on tsec_orm_object_group_role_map (\n         orm_role_id,\n         orm_object_group_id,\n         orm_company_id\n )\n {0};");
		indexInfo.put("ISEC_ORM_1", indexStructure);
	}

	/**
	 * Brackets the result-set loop with perf-log begin and end calls, but if rs.next or
	 * processRecord throws, endIteration is not reached. An empty result set gives an empty array
	 * of the row type.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		ArrayList results = new ArrayList();
		int i = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog()
				.beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
			i++;
			GenSecOrmObjectGroupRoleMap o = processRecord(rs);
			if (o != null) {
				results.add(o);
			}
		}
		Object[] res = results.toArray(this._arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
	}

	/**
	 * These defaults stand in for SQL NULL columns in processRecord; they are public and not
	 * final, so a change affects every later read.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1;

	public static int OBJECT_GROUP_ID_DEFAULT_VALUE = -1;

	public static int ROLE_ID_DEFAULT_VALUE = -1;

	public static String ACCESS_DEFAULT_VALUE = "";

	public static int ACCESS_ORDER_DEFAULT_VALUE = -1;

	/**
	 * Reads the five columns by position and builds one row object. It does not advance the
	 * cursor, so process must call rs.next first.
	 */
	public static GenSecOrmObjectGroupRoleMap processRecord(ResultSet rs)
			throws AustinException, SQLException {
			// getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0 and
			// straight after that column's getInt: a NULL company id becomes -1, while a stored 0
			// stays 0. A NULL access string becomes "".
			int intVal;String strVal;
		// SQL NULL columns fall back to the column defaults
		GenSecOrmObjectGroupRoleMap rowValue = new GenSecOrmObjectGroupRoleMap(
				((intVal = rs.getInt(1)) == 0) ? (rs.wasNull()) ? COMPANY_ID_DEFAULT_VALUE : intVal : intVal,
				((intVal = rs.getInt(2)) == 0) ? (rs.wasNull()) ? OBJECT_GROUP_ID_DEFAULT_VALUE : intVal : intVal,
				((intVal = rs.getInt(3)) == 0) ? (rs.wasNull()) ? ROLE_ID_DEFAULT_VALUE : intVal : intVal,
				((strVal = rs.getString(4)) == null) ? ACCESS_DEFAULT_VALUE : strVal,
				((intVal = rs.getInt(5)) == 0) ? (rs.wasNull()) ? ACCESS_ORDER_DEFAULT_VALUE : intVal : intVal);
		return rowValue;
	}

	/**
	 * Runs caller-supplied SQL text with this processor, so its select list must return the five
	 * columns in the positional order processRecord expects.
	 */
	public static GenSecOrmObjectGroupRoleMap[] execDynQuery(IDBContext dbCtx,
			String query) throws AustinException {
		return (GenSecOrmObjectGroupRoleMap[])dbCtx
				.newQuery(query).execute(
						GenSecOrmObjectGroupRoleMapTable.inst());
	}

	/**
	 * Builds the localized failure message before executing, binds ints in the order companyId,
	 * objectGroupId, roleId, accessOrder and the access text on its own, and throws when zero rows
	 * are inserted.
	 */
	public static int insert(IDBContext dbCtx, GenSecOrmObjectGroupRoleMap argVal)
			throws AustinException {
		GenSecOrmObjectGroupRoleMap value = argVal;
		String error = AustinContext
				.getCurrentContext()
				.getMessage(
						ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
						new Object[] { "GenSecOrmObjectGroupRoleMap" })
				.toString();
		int[] aiParams = { value.getCompanyId(),
				value.getObjectGroupId(),
				value.getRoleId(),
				value.getAccessOrder() };
		String[] asParams = { value.getAccess() };
		Object[] aoParams = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(
				QueryXML.GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_INSERT, aiParams,
				asParams, aoParams, error);
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		return resUpd;
	}

	/**
	 * A missing int key is bound as -1, but a missing "access" key is passed as null. Each present
	 * int value must be an Integer, or the cast throws ClassCastException.
	 */
	public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)
			throws AustinException {
		HashMap<String, Object> value = argVal;
		String error = AustinContext
				.getCurrentContext()
				.getMessage(
						ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
						new Object[] { "GenSecOrmObjectGroupRoleMap" })
				.toString();
		int[] aiParams = { value.get("companyId") == null ? -1
				: (Integer)value.get("companyId"),
				value.get("objectGroupId") == null ? -1
						: (Integer)value.get("objectGroupId"),
				value.get("roleId") == null ? -1 : (Integer)value.get("roleId"),
				value.get("accessOrder") == null ? -1
						: (Integer)value.get("accessOrder") };
		String[] asParams = { (String)value.get("access") };
		Object[] aoParams = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(
				QueryXML.GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_INSERT, aiParams,
				asParams, aoParams, error);
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		return resUpd;
	}

	/**
	 * Filters by company id only.
	 */
	public static GenSecOrmObjectGroupRoleMap[] getAll(IDBContext dbCtx,
			int companyId) throws AustinException {
		int[] aiParams = { companyId };
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'getAll' on 'GenSecOrmObjectGroupRoleMap'.";
		IQuery q = dbCtx
				.newQuery(
						QueryXML.GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETALL,
						aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenSecOrmObjectGroupRoleMap[] res = (GenSecOrmObjectGroupRoleMap[])q
				.execute(GenSecOrmObjectGroupRoleMapTable.inst());
		return res;
	}

	/**
	 * Parameters are bound as company id, then role id.
	 */
	public static GenSecOrmObjectGroupRoleMap[] getByRole(IDBContext dbCtx,
			int companyId, int roleId) throws AustinException {
		int[] aiParams = { companyId, roleId };
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'getByRole' on 'GenSecOrmObjectGroupRoleMap'.";
		IQuery q = dbCtx
				.newQuery(
						QueryXML.GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETBYROLE,
						aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenSecOrmObjectGroupRoleMap[] res = (GenSecOrmObjectGroupRoleMap[])q
				.execute(GenSecOrmObjectGroupRoleMapTable.inst());
		return res;
	}

	/**
	 * Parameters are bound as company id, then object group id.
	 */
	public static GenSecOrmObjectGroupRoleMap[] getByObjectGroup(
			IDBContext dbCtx, int companyId, int objectGroupId)
			throws AustinException {
		int[] aiParams = { companyId, objectGroupId };
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'getByObjectGroup' on 'GenSecOrmObjectGroupRoleMap'.";
		IQuery q = dbCtx
				.newQuery(
						QueryXML.GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETBYOBJECTGROUP,
						aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenSecOrmObjectGroupRoleMap[] res = (GenSecOrmObjectGroupRoleMap[])q
				.execute(GenSecOrmObjectGroupRoleMapTable.inst());
		return res;
	}

	/**
	 * Parameters are bound as company id, object group id, role id.
	 */
	public static GenSecOrmObjectGroupRoleMap[] getByObjectGroupRole(
			IDBContext dbCtx, int companyId, int objectGroupId, int roleId)
			throws AustinException {
		int[] aiParams = { companyId, objectGroupId, roleId };
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'getByObjectGroupRole' on 'GenSecOrmObjectGroupRoleMap'.";
		IQuery q = dbCtx
				.newQuery(
						QueryXML.GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETBYOBJECTGROUPROLE,
						aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenSecOrmObjectGroupRoleMap[] res = (GenSecOrmObjectGroupRoleMap[])q
				.execute(GenSecOrmObjectGroupRoleMapTable.inst());
		return res;
	}

	/**
	 * Expects at most one row: two or more throw an AustinException, and none returns null.
	 */
	public static GenSecOrmObjectGroupRoleMap getByObjectGroupRoleAccessOrder(
			IDBContext dbCtx, int companyId, int objectGroupId, int roleId,
			int accessOrder) throws AustinException {
		int[] aiParams = { companyId, objectGroupId, roleId, accessOrder };
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'getByObjectGroupRoleAccessOrder' on 'GenSecOrmObjectGroupRoleMap'.";
		IQuery q = dbCtx
				.newQuery(
						QueryXML.GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETBYOBJECTGROUPROLEACCESSORDER,
						aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenSecOrmObjectGroupRoleMap[] res = (GenSecOrmObjectGroupRoleMap[])q
				.execute(GenSecOrmObjectGroupRoleMapTable.inst());
		if (res.length > 1) {
			throw new AustinException(
					"Too many values returned by GenSecOrmObjectGroupRoleMap.getByObjectGroupRoleAccessOrder(...).");
		}
		if (res.length == 1) {
			return res[0];
		}
		return null;
	}

	/**
	 * Binds only company and object group ids. Unlike insert, a count of zero is returned rather
	 * than thrown.
	 */
	public static int delById(IDBContext dbCtx, int companyId, int objectGroupId)
			throws AustinException {
		int[] aiParams = { companyId, objectGroupId };
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'delById' on 'GenSecOrmObjectGroupRoleMap'.";
		int resUpd = dbCtx.executeUpdate(
				QueryXML.GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_DELBYID, aiParams,
				asParams, aoParams, error);
		return resUpd;
	}

	/**
	 * Binds the same int order as insert, with access as the string parameter, and returns the
	 * affected-row count, which may be zero without an error.
	 */
	public static int updateAccess(IDBContext dbCtx,
			GenSecOrmObjectGroupRoleMap value) throws AustinException {
		int[] aiParams = { value.getCompanyId(),
				value.getObjectGroupId(),
				value.getRoleId(),
				value.getAccessOrder() };
		String[] asParams = { value.getAccess() };
		Object[] aoParams = null;
		String error = "Failed to execute 'updateAccess' on 'GenSecOrmObjectGroupRoleMap'.";
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(
				QueryXML.GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_UPDATEACCESS,
				aiParams, asParams, aoParams, error);
		return resUpd;
	}
}
