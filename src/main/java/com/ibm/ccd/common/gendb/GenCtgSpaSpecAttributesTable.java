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
 * Row mapper and schema description for tctg_spa_spec_attributes. The schema maps are static and
 * filled once, for the database type read from configuration at class load.
 */
public class GenCtgSpaSpecAttributesTable implements IRsProcessor, IGenDBTable {
	/** Logger */
	public static Logger logger = Logger.getLogger(GenCtgSpaSpecAttributesTable.class.getName());

@Override
public String getTableName() {
	return "tctg_spa_spec_attributes";
}

@Override
public ArrayList getColumns() {
	return tableColumns;
}

/**
 * The key is the short name without the spa_ prefix, such as "name". An unknown key throws
 * NullPointerException. Only name ("100") and value ("3000") hold a plain number, so the "9, 0"
 * entries of the numeric columns throw NumberFormatException.
 */
private static int getColumnLength( String multiRowColName ) {
	int colIndex = columnNameToIndex.get(multiRowColName).intValue();
	HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);
	return Integer.parseInt(tableColumnInfo.get("LENGTH"));
}

public static HashMap<String,ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>();

public static ArrayList<String> indexList = new ArrayList<String>();

public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();

public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();

@Override
public HashMap getIndexes() {
	return indexes;
}

@Override
public ArrayList getIndexList() {
	return indexList;
}


@Override
public String getIndexType( String indexName ) {
	HashMap indexStructure = indexInfo.get(indexName);
	if ( null != indexStructure ) {
		return (String)indexStructure.get("TYPE");
	}
	return null;
}

@Override
public boolean isIndexUnique( String indexName ) {
	String type = getIndexType(indexName);
	// None of the three indexes defined below is unique, and an unknown name gives a null type, so
	// this is false for every name held here.
	return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
}

@Override
public ArrayList getIndexColumns( String indexName ) {
	// Returns the shared static list itself, with upper-case column names, so changes made by a
	// caller affect every later caller.
	return (ArrayList)getIndexes().get(indexName);
}

public static HashMap<String, String> tableInfo = new HashMap<String, String>();
public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

@Override
public String getDropSql() {
	if ( null != tableInfo ) {
		return tableInfo.get("DROP_STMT");
	}
	return null;
}

@Override
public String getCreateSql() {
	if ( null != tableInfo ) {
		return tableInfo.get("CREATE_STMT");
	}
	return null;
}

@Override
public String getSynonymSql() {
	if ( null != tableInfo ) {
		return tableInfo.get("SYNONYM_STMT");
	}
	return null;
}

@Override
public String getIndexDropSql( String indexName ) {
	HashMap indexStructure = indexInfo.get(indexName);
	if ( null != indexStructure ) {
		return (String)indexStructure.get("DROP_STMT");
	}
	return null;
}

@Override
public String getIndexCreateSql( String indexName ) {
	HashMap indexStructure = indexInfo.get(indexName);
	if ( null != indexStructure ) {
		return (String)indexStructure.get("CREATE_STMT");
	}
	return null;
}

/**
* Here to stop the repeat allocation of array for a table. 
*/
private Object[] _arrayTypeObj = GenCtgSpaSpecAttributes.EMPTY_ARRAY;
/** private instance for IRsProcessor interface */
private static GenCtgSpaSpecAttributesTable _inst = new GenCtgSpaSpecAttributesTable();

/**
* Get an instance of this class which implements IRsProcessor.
* 
* This instance is used for passing to <see>IQuery.execute</see>.
* Return an instance of this class which implements IRsProcessor.
*/
public static IRsProcessor inst() {
	// One shared instance serves every query, because process keeps nothing from a call in
	// instance fields.
	return _inst;
}

/**
* The flag to indicate if this table is defined in DB2.
* It is used in the static block of this table gendb class. 
*/
private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");

/**
* The flag to indicate if this table is defined in Oracle.
* It is used in the static block of this table gendb class. 
*/
private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

/**
* Column, table and index definitions for the configured database type
*/
static {
	// Each column is added to tableColumns and its short name mapped to the same position with
	// column++. processRecord reads result columns 1 to 7 in this same order, so adding or moving
	// a column needs all three kept in step.
	int column = 0;
	HashMap<String,String> info = new HashMap<String,String>();
	info.put("NAME", "spa_company_id");
	// If db_type is neither oracle nor db2, no TYPE is set and no DROP_STMT or CREATE_STMT is
	// stored, so getDropSql and getCreateSql return null.
	if (IS_ORACLE) {
		info.put("TYPE", "number");
	} else if (IS_DB2) {
		info.put("TYPE", "integer");
	}
	info.put("LENGTH", "9, 0");
	tableColumns.add(info);
	columnNameToIndex.put("company_id", column++);
	info = new HashMap<String,String>();
	info.put("NAME", "spa_spec_id");
	if (IS_ORACLE) {
		info.put("TYPE", "number");
	} else if (IS_DB2) {
		info.put("TYPE", "integer");
	}
	info.put("LENGTH", "9, 0");
	tableColumns.add(info);
	columnNameToIndex.put("spec_id", column++);
	info = new HashMap<String,String>();
	info.put("NAME", "spa_name");
	if (IS_ORACLE) {
		info.put("TYPE", "varchar2");
	} else if (IS_DB2) {
		info.put("TYPE", "varchar");
	}
	info.put("LENGTH", "100");
	tableColumns.add(info);
	columnNameToIndex.put("name", column++);
	info = new HashMap<String,String>();
	info.put("NAME", "spa_value");
	if (IS_ORACLE) {
		info.put("TYPE", "varchar2");
	} else if (IS_DB2) {
		info.put("TYPE", "varchar");
	}
	info.put("LENGTH", "3000");
	tableColumns.add(info);
	columnNameToIndex.put("value", column++);
	info = new HashMap<String,String>();
	info.put("NAME", "spa_order");
	if (IS_ORACLE) {
		info.put("TYPE", "number");
	} else if (IS_DB2) {
		info.put("TYPE", "integer");
	}
	info.put("LENGTH", "9, 0");
	tableColumns.add(info);
	columnNameToIndex.put("order", column++);
	info = new HashMap<String,String>();
	info.put("NAME", "spa_version_id");
	if (IS_ORACLE) {
		info.put("TYPE", "number");
	} else if (IS_DB2) {
		info.put("TYPE", "integer");
	}
	info.put("LENGTH", "9, 0");
	tableColumns.add(info);
	columnNameToIndex.put("version_id", column++);
	info = new HashMap<String,String>();
	info.put("NAME", "spa_next_version_id");
	if (IS_ORACLE) {
		info.put("TYPE", "number");
	} else if (IS_DB2) {
		info.put("TYPE", "integer");
	}
	info.put("LENGTH", "9, 0");
	tableColumns.add(info);
	columnNameToIndex.put("next_version_id", column++);
	if (IS_ORACLE) {
		tableInfo.put("DROP_STMT", "\n drop table tctg_spa_spec_attributes cascade constraints;");
		// The trailing {0} is left in place. The stored text is returned unformatted, and the
		// caller fills it in.
		tableInfo.put("CREATE_STMT", "\n create table tctg_spa_spec_attributes\n ( \n     spa_company_id                number(9, 0),\n     spa_spec_id                   number(9, 0),\n     spa_name                      varchar2(100),\n     spa_value                     varchar2(3000),\n     spa_order                     number(9, 0),\n     spa_version_id                number(9, 0),\n     spa_next_version_id           number(9, 0)\n ) {0} ;\n \n ");
	} else if (IS_DB2) {
		tableInfo.put("DROP_STMT", "\n drop table tctg_spa_spec_attributes;");
		tableInfo.put("CREATE_STMT", "\n create table tctg_spa_spec_attributes\n ( \n     spa_company_id                integer,\n     spa_spec_id                   integer,\n     spa_name                      varchar(100),\n     spa_value                     varchar(3000),\n     spa_order                     integer,\n     spa_version_id                integer,\n     spa_next_version_id           integer\n ) {0} ;\n \n ");
	}
	// The synonym spa is dropped before it is created again, so the script can run when the
	// synonym already exists. This entry is set for every db_type.
	tableInfo.put("SYNONYM_STMT", "\n drop synonym spa;\n create synonym spa for tctg_spa_spec_attributes;\n \n ");
	ArrayList<String> indexColumns = new ArrayList<String>();
	HashMap<String,String> indexStructure = new HashMap<String,String>();
	// Index column names are kept in upper case here, while the DDL text below uses lower case.
	indexColumns.add("SPA_SPEC_ID");
	indexColumns.add("SPA_NEXT_VERSION_ID");
	indexColumns.add("SPA_VERSION_ID");
	indexColumns.add("SPA_NAME");
	indexes.put("ICTG_SPA_0", indexColumns);
	indexList.add("ICTG_SPA_0");
	indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
	indexStructure.put("DROP_STMT", "drop index ictg_spa_0;");
	indexStructure.put("CREATE_STMT", "create index ictg_spa_0 on tctg_spa_spec_attributes (\n         spa_spec_id,\n         spa_next_version_id,\n         spa_version_id,\n         spa_name\n )\n {0};");
	indexInfo.put("ICTG_SPA_0", indexStructure);
	indexColumns = new ArrayList<String>();
	indexStructure = new HashMap<String,String>();
	indexColumns.add("SPA_SPEC_ID");
	indexColumns.add("SPA_NAME");
	indexColumns.add("SPA_VALUE");
	indexColumns.add("SPA_NEXT_VERSION_ID");
	indexes.put("ICTG_SPA_1", indexColumns);
	indexList.add("ICTG_SPA_1");
	indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
	indexStructure.put("DROP_STMT", "drop index ictg_spa_1;");
	indexStructure.put("CREATE_STMT", "create index ictg_spa_1 on tctg_spa_spec_attributes (\n         spa_spec_id,\n         spa_name,\n         spa_value,\n         spa_next_version_id\n )\n {0};");
	indexInfo.put("ICTG_SPA_1", indexStructure);
	indexColumns = new ArrayList<String>();
	indexStructure = new HashMap<String,String>();
	indexColumns.add("SPA_NAME");
	indexColumns.add("SPA_VALUE");
	indexColumns.add("SPA_NEXT_VERSION_ID");
	indexColumns.add("SPA_COMPANY_ID");
	indexColumns.add("SPA_SPEC_ID");
	indexes.put("ICTG_SPA_2", indexColumns);
	indexList.add("ICTG_SPA_2");
	indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
	indexStructure.put("DROP_STMT", "drop index ictg_spa_2;");
	indexStructure.put("CREATE_STMT", "create index ictg_spa_2 on tctg_spa_spec_attributes (\n         spa_name,\n         spa_value,\n         spa_next_version_id,\n         spa_company_id,\n         spa_spec_id\n )\n {0};");
	indexInfo.put("ICTG_SPA_2", indexStructure);
}

/**
* Constructor (can be called by calling class constructors)
**/
public GenCtgSpaSpecAttributesTable() {
	super();
}

/**
* Default values used when a column read from the table is NULL
**/
public static int COMPANY_ID_DEFAULT_VALUE = -1;
public static int SPEC_ID_DEFAULT_VALUE = -1;
public static String NAME_DEFAULT_VALUE = "";
public static String VALUE_DEFAULT_VALUE = "";
public static int ORDER_DEFAULT_VALUE = -1;
public static int VERSION_ID_DEFAULT_VALUE = -1;
public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;

/**
* This method provides a generic processing for result set by dealing with it record by record
* 
* @param rs is a ResultSet object to determine the list of records over which the processor will iterate through
* @exception is thrown if there is any error happens during processing
* @return an object [] which contains the list of data from the given result set.
*/
@Override
public Object process(ResultSet rs) throws AustinException, SQLException {
	// Records for which processRecord returns null are left out of the result.
	ArrayList results = new ArrayList();
	int i = 0;
	ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
	while(rs.next()) {
		i++;
		Object o = processRecord(rs);
		if(o != null) {
			results.add(o);
		}
	}
	// With no rows, toArray returns the zero-length array passed in, not a new one.
	Object res = results.toArray(_arrayTypeObj);
	ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
	return res;
}

/**
* This utility performs a record processing based on the position and type of each column in the result set.
* The method is called by the implemented "Object process(ResultSet)" function.
* 
* @param rs is a ResultSet object to determine the list of records over which the processor will iterate through
* @exception is thrown if there is any error happens during processing
* @return an single object contats all the data from the record.
*/
public static GenCtgSpaSpecAttributes processRecord(ResultSet rs) throws AustinException, SQLException {
int intVal;
String strVal;
// getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0. A stored 0 is
// kept, and only NULL becomes the -1 default. Strings need no such check because getString returns
// null directly.
GenCtgSpaSpecAttributes rowValue = new GenCtgSpaSpecAttributes( 
(intVal = rs.getInt(1))==0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal,
(intVal = rs.getInt(2))==0 ? (rs.wasNull() ? SPEC_ID_DEFAULT_VALUE : intVal) : intVal,
(strVal = rs.getString(3))==null ? NAME_DEFAULT_VALUE : strVal,
(strVal = rs.getString(4))==null ? VALUE_DEFAULT_VALUE : strVal,
(intVal = rs.getInt(5))==0 ? (rs.wasNull() ? ORDER_DEFAULT_VALUE : intVal) : intVal,
(intVal = rs.getInt(6))==0 ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal) : intVal,
(intVal = rs.getInt(7))==0 ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal) : intVal
);
return rowValue;
}

/**
* Function to execute the given query (non-parametric) directly.
* 
* @param dbCtx is an IDbContext to run the query under
* @param query is a SQL string to run
* @exception is thrown if there is any error happens during processing
* @return an object [] which contains all matched the given query.
*/
public static GenCtgSpaSpecAttributes [] execDynQuery(IDBContext dbCtx, String query) throws AustinException { return (GenCtgSpaSpecAttributes [])(dbCtx.newQuery(query).execute(inst())); }

/*************************************** SQL OPERATIONS ******************************************/

/**
* INSERT operation
*
* @param dbCtx is an IDbContext to run the INSERT statement under
* @param argVal contains the list of values to be used for the INSERT operation
* @exception is thrown if there is any error during the operation
*/
public static int insert(IDBContext dbCtx, GenCtgSpaSpecAttributes argVal) throws AustinException {
	GenCtgSpaSpecAttributes value = argVal;
	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenCtgSpaSpecAttributes"}).toString();
	// The int and String values go in separate arrays. Their positions in the statement come from
	// the INSERT query definition, not from this order.
	int [] aiParams = {value.getCompanyId(), value.getSpecId(), value.getOrder(), value.getVersionId(), value.getNextVersionId()};
	String [] asParams = {value.getName(), value.getValue()};
	Object[] aoParams = null;
	int resUpd=0;
	resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SPA_SPEC_ATTRIBUTES_INSERT, aiParams, asParams, aoParams, error);
	// An insert that changes no row is treated as a failure. The delete methods below return 0
	// without error.
	if (resUpd == 0) {
		throw new AustinException(error);
	}
	return resUpd;
}

/**
* INSERT operation with HashMap
*
* @param dbCtx is an IDbContext to run the INSERT statement under
* @param argVal contains the list of values to be used for the INSERT operation
* @exception is thrown if there is any error during the operation
*/
public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
	HashMap<String,Object> value = argVal;
	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenCtgSpaSpecAttributes"}).toString();
	// A missing int key falls back to -1, the same as the read defaults. A value that is not an
	// Integer throws ClassCastException.
	int [] aiParams = { (value.get("companyId")==null? -1: ((Integer)(value.get("companyId"))).intValue()),(value.get("specId")==null? -1: ((Integer)(value.get("specId"))).intValue()),(value.get("order")==null? -1: ((Integer)(value.get("order"))).intValue()),(value.get("versionId")==null? -1: ((Integer)(value.get("versionId"))).intValue()),(value.get("nextVersionId")==null? -1: ((Integer)(value.get("nextVersionId"))).intValue())};
	// A missing name or value is passed as null, unlike the bean constructor, which turns null
	// into "".
	String [] asParams = { ((String)(value.get("name"))),((String)(value.get("value")))};
	Object[] aoParams = null;
	int resUpd=0;
	resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SPA_SPEC_ATTRIBUTES_INSERT, aiParams, asParams, aoParams, error);
	if (resUpd == 0) {
		throw new AustinException(error);
	}
	return resUpd;
}

/**
* DEL_BY_SPEC operation
*
* @param dbCtx is an IDbContext to run the DEL_BY_SPEC statement under
* @param companyId is an int value to be used for the DEL_BY_SPEC operation
* @param specId is an int value to be used for the DEL_BY_SPEC operation
* @exception is thrown if there is any error during the operation
*/
public static int delBySpec(IDBContext dbCtx, int companyId, int specId) 
		throws AustinException {
	int [] aiParams = { companyId ,specId };
	String [] asParams = null;
	Object[] aoParams = null;
	String error = "Failed to execute 'delBySpec' on 'GenCtgSpaSpecAttributes'.";
	// Returns the number of rows deleted. Zero means nothing matched and is not an error.
	int resUpd= dbCtx.executeUpdate(QueryXML.GEN_CTG_SPA_SPEC_ATTRIBUTES_DELBYSPEC, aiParams, asParams, aoParams, error);
	return resUpd;
}

/**
* DEL_BY_SPEC_VERSION operation
*
* @param dbCtx is an IDbContext to run the DEL_BY_SPEC_VERSION statement under
* @param companyId is an int value to be used for the DEL_BY_SPEC_VERSION operation
* @param specId is an int value to be used for the DEL_BY_SPEC_VERSION operation
* @param versionId is an int value to be used for the DEL_BY_SPEC_VERSION operation
* @param nextVersionId is an int value to be used for the DEL_BY_SPEC_VERSION operation
* @exception is thrown if there is any error during the operation
*/
public static int delBySpecVersion(IDBContext dbCtx, int companyId, int specId, int versionId, int nextVersionId) 
		throws AustinException {
	int [] aiParams = { companyId ,specId ,versionId ,nextVersionId };
	String [] asParams = null;
	Object[] aoParams = null;
	String error = "Failed to execute 'delBySpecVersion' on 'GenCtgSpaSpecAttributes'.";
	int resUpd= dbCtx.executeUpdate(QueryXML.GEN_CTG_SPA_SPEC_ATTRIBUTES_DELBYSPECVERSION, aiParams, asParams, aoParams, error);
	return resUpd;
}

/**
* GET_BY_SPEC_VERSION operation
*
* @param dbCtx is an IDbContext to run the GET_BY_SPEC_VERSION statement under
* @param specId is an int value to be used for the GET_BY_SPEC_VERSION operation
* @param versionId is an int value to be used for the GET_BY_SPEC_VERSION operation
* @param nextVersionId is an int value to be used for the GET_BY_SPEC_VERSION operation
* @exception is thrown if there is any error during the operation
*/
public static GenCtgSpaSpecAttributes[] getBySpecVersion(IDBContext dbCtx, int specId, int versionId, int nextVersionId) 
		throws AustinException {
	int [] aiParams = { specId ,versionId ,nextVersionId };
	String [] asParams = null;
	Object[] aoParams = null;
	String error = "Failed to execute 'getBySpecVersion' on 'GenCtgSpaSpecAttributes'.";
	IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SPA_SPEC_ATTRIBUTES_GETBYSPECVERSION, aiParams, asParams, aoParams);
	q.setErrMsg( error );
	GenCtgSpaSpecAttributes[] res = (GenCtgSpaSpecAttributes[])(q.execute(inst()));
	return res;
}

/**
* GET_BY_TYPE_VERSION operation
*
* @param dbCtx is an IDbContext to run the GET_BY_TYPE_VERSION statement under
* @param companyId is an int value to be used for the GET_BY_TYPE_VERSION operation
* @param name is a String value to be used for the GET_BY_TYPE_VERSION operation
* @param value is a String value to be used for the GET_BY_TYPE_VERSION operation
* @param versionId is an int value to be used for the GET_BY_TYPE_VERSION operation
* @param nextVersionId is an int value to be used for the GET_BY_TYPE_VERSION operation
* @exception is thrown if there is any error during the operation
*/
public static GenCtgSpaSpecAttributes[] getByTypeVersion(IDBContext dbCtx, int companyId, String name, String value, int versionId, int nextVersionId) 
		throws AustinException {
	// companyId, versionId and nextVersionId go in the int array, and name and value in the String
	// array.
	int [] aiParams = { companyId ,versionId ,nextVersionId };
	String [] asParams = { name ,value  };
	Object[] aoParams = null;
	String error = "Failed to execute 'getByTypeVersion' on 'GenCtgSpaSpecAttributes'.";
	IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SPA_SPEC_ATTRIBUTES_GETBYTYPEVERSION, aiParams, asParams, aoParams);
	q.setErrMsg( error );
	GenCtgSpaSpecAttributes[] res = (GenCtgSpaSpecAttributes[])(q.execute(inst()));
	return res;
}


/**
 * -1 marks that no value has been set yet.
 */
static final int UNSET_OWN_CURRENT_VALUE = -1;

private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

static final int SEQUENCE_INCREMENT = 1;

}
