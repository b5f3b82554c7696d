/*
 * Describes the tctg_ita_item_attributes table and turns its rows into GenCtgItaItemAttributes
 * objects. Each row has company, catalog, item, node, version, next-version and occurrence ids
 * plus a numeric value, a string value and a case-insensitive string value. The static initializer
 * fills the shared static maps with column definitions, Oracle or DB2 DDL chosen from the db_type
 * setting, and four non-unique indexes, and the IGenDBTable getters only read those maps. The
 * single instance from inst() is the row processor for every query here: process calls
 * processRecord for each row, while the static insert, delete and get methods bind ordered int and
 * string parameter arrays to named QueryXML statements.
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

public class GenCtgItaItemAttributesTable implements IRsProcessor, IGenDBTable {
	//*********************************************************************************************
	// TABLE SCHEMA INFORMATION
	//*********************************************************************************************
	public static Logger logger = Logger.getLogger(GenCtgItaItemAttributesTable.class.getName());

	/**
	 * Index name to its column names in upper case, in key order; getIndexColumns returns these
	 * lists directly, so callers share them.
	 */
	public static HashMap<String,ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>();
	/**
	 * Index names in the order the static initializer declares them, ICTG_ITA_0 through
	 * ICTG_ITA_3.
	 */
	public static ArrayList<String> indexList = new ArrayList<String>();
	/**
	 * One map per column with NAME, TYPE and LENGTH, in table order, so list position plus one is
	 * the ResultSet ordinal that processRecord reads.
	 */
	public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
	/**
	 * Short column name, without the "ita_" prefix, mapped to its position in tableColumns.
	 */
	public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();
	/**
	 * Table-level SQL under DROP_STMT, CREATE_STMT and SYNONYM_STMT.
	 */
	public static HashMap<String,String> tableInfo = new HashMap<String,String>();
	/**
	 * Per-index TYPE, DROP_STMT and CREATE_STMT, keyed by the same upper-case names as indexes.
	 */
	public static HashMap<String,HashMap<String,String>> indexInfo = new HashMap<String,HashMap<String,String>>();

	@Override
	public String getTableName() {
		return "tctg_ita_item_attributes";
	}
	
	@Override
	public ArrayList getColumns() {
		return tableColumns;
	}

	/**
	 * Finds the column's position through columnNameToIndex, then parses its LENGTH entry as one
	 * integer; "value_string" gives 4000. A name not registered in columnNameToIndex unboxes null
	 * and throws NullPointerException.
	 */
	private static int getColumnLength(String multiRowColName) {
		int colIndex = columnNameToIndex.get(multiRowColName);
		HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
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
	 * Returns null when the index name is not a key of indexInfo, so every lookup below treats
	 * unknown names as absent.
	 */
	@Override
	public String getIndexType(String indexName) {
		String rtnString = null;
		HashMap indexStructure = indexInfo.get(indexName);
		if(null != indexStructure) {
			rtnString = (String)indexStructure.get("TYPE");
		}
		return rtnString;
	}
	@Override
	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
	}
	@Override
	public ArrayList getIndexColumns(String indexName) {
		return (ArrayList)getIndexes().get(indexName);
	}
	@Override
	public String getDropSql() {
		String rtnString = null;
		if(null != tableInfo) {
			rtnString = tableInfo.get("DROP_STMT");
		}
		return rtnString;
	}
	@Override
	public String getCreateSql() {
		String rtnString = null;
		if(null != tableInfo) {
			rtnString = tableInfo.get("CREATE_STMT");
		}
		return rtnString;
	}
    @Override
    public String getSynonymSql() {
        String rtnString = null;
        if(null != tableInfo) {
            rtnString = tableInfo.get("SYNONYM_STMT");
        }
        return rtnString;
    }
	
	@Override
	public String getIndexDropSql(String indexName) {
		String rtnString = null;
		HashMap indexStructure = indexInfo.get(indexName);
		if(null != indexStructure) {
			rtnString = (String)indexStructure.get("DROP_STMT");
		}
		return rtnString;
	}
	@Override
	public String getIndexCreateSql(String indexName) {
		String rtnString = null;
		HashMap indexStructure = indexInfo.get(indexName);
		if(null != indexStructure) {
			rtnString = (String)indexStructure.get("CREATE_STMT");
		}
		return rtnString;
	}

	/**
	 * toArray in process takes its runtime component type from this array, which is what lets
	 * callers cast the result to GenCtgItaItemAttributes[].
	 */
	private Object []_arrayTypeObj = GenCtgItaItemAttributes.EMPTY_ARRAY;
	/**
	 * Created before IS_DB2, IS_ORACLE and the static block run; the constructor touches only the
	 * instance field above, so this ordering is harmless.
	 */
	private static GenCtgItaItemAttributesTable _inst = new GenCtgItaItemAttributesTable();

	/**
	 * Every query method in this class passes this one shared instance to IQuery.execute.
	 */
	public static IRsProcessor inst() {
		return _inst;
	}
	
    /**
     * Both flags must stay declared above the static block, because static initializers run in
     * text order and the block reads them.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    /**
     * Sentinels that processRecord substitutes for SQL NULL; the map-based insert uses its own
     * literal -1 rather than these fields.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int CATALOG_ID_DEFAULT_VALUE = -1;
    public static int ITEM_ID_DEFAULT_VALUE = -1;
    public static int NODE_ID_DEFAULT_VALUE = -1;
    /**
     * Double.MIN_VALUE is the smallest positive double, not the most negative one; insert converts
     * this value back to a NULL parameter.
     */
    public static double VALUE_NUMERIC_DEFAULT_VALUE = Double.MIN_VALUE;
    public static String VALUE_STRING_DEFAULT_VALUE = "";
    public static int VERSION_ID_DEFAULT_VALUE = -1;
    public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;
    public static int OCCURRENCE_ID_DEFAULT_VALUE = -1;
    public static String VALUE_STRING_IGNORECASE_DEFAULT_VALUE = "";

    static {
            // Incremented once per column block, so each columnNameToIndex entry equals the size
            // tableColumns had just before that column was added.
            int column = 0;
            
            
            //**************************************
            //
            //   |------- COLUMN DEFINITION -------|
            //
            //**************************************
            HashMap<String,String> info = new HashMap<String,String>();
            info.put("NAME", "ita_company_id");
            // If db_type matches neither database, no TYPE entry is stored for the column.
            if (IS_ORACLE) {
            	info.put("TYPE", "number");
            } else if (IS_DB2) {
            	info.put("TYPE", "integer");
            }
            info.put("LENGTH", "9, 0");
            tableColumns.add(info);
            // The key drops the "ita_" prefix used in NAME, so getColumnLength expects names such
            // as "company_id".
            columnNameToIndex.put("company_id", column++); 
            
            //**************************
            //
            //    COLUMN DEFINITION 
            //
            //**************************
            info = new HashMap<String,String>();
            info.put("NAME", "ita_catalog_id");
            if (IS_ORACLE) {
            	info.put("TYPE", "number");
            } else if (IS_DB2) {
            	info.put("TYPE", "integer");
            }
            info.put("LENGTH", "9, 0");
            tableColumns.add(info);
            columnNameToIndex.put("catalog_id", column++); 
            
            //**************************
            //
            //    COLUMN DEFINITION 
            //
            //**************************
            info = new HashMap<String,String>();
            info.put("NAME", "ita_item_id");
            if (IS_ORACLE) {
            	info.put("TYPE", "number");
            } else if (IS_DB2) {
            	info.put("TYPE", "integer");
            }
            info.put("LENGTH", "9, 0");
            tableColumns.add(info);
            columnNameToIndex.put("item_id", column++); 
            
            //**************************
            //
            //    COLUMN DEFINITION 
            //
            //**************************
            info = new HashMap<String,String>();
            info.put("NAME", "ita_node_id");
            if (IS_ORACLE) {
            	info.put("TYPE", "number");
            } else if (IS_DB2) {
            	info.put("TYPE", "integer");
            }
            info.put("LENGTH", "9, 0");
            tableColumns.add(info);
            columnNameToIndex.put("node_id", column++); 
            
            //**************************
            //
            //    COLUMN DEFINITION 
            //
            //**************************
            info = new HashMap<String,String>();
            info.put("NAME", "ita_value_numeric");
            if (IS_ORACLE) {
            	info.put("TYPE", "number");
            } else if (IS_DB2) {
            	info.put("TYPE", "decimal");
            }
            // Precision differs by database: Oracle number(38, 12) and DB2 decimal(31, 12), both
            // with 12 decimal places.
            if (IS_ORACLE) {
            	info.put("LENGTH", "38, 12");
            } else if (IS_DB2) {
            	info.put("LENGTH", "31, 12");
            }
            tableColumns.add(info);
            columnNameToIndex.put("value_numeric", column++); 
            
            //**************************
            //
            //    COLUMN DEFINITION 
            //
            //**************************
            info = new HashMap<String,String>();
            info.put("NAME", "ita_value_string");
            if (IS_ORACLE) {
            	info.put("TYPE", "varchar2");
            } else if (IS_DB2) {
            	info.put("TYPE", "varchar");
            }
            info.put("LENGTH", "4000");
            tableColumns.add(info);
            columnNameToIndex.put("value_string", column++); 
            
            //**************************
            //
            //    COLUMN DEFINITION 
            //
            //**************************
            info = new HashMap<String,String>();
            info.put("NAME", "ita_version_id");
            if (IS_ORACLE) {
            	info.put("TYPE", "number");
            } else if (IS_DB2) {
            	info.put("TYPE", "integer");
            }
            info.put("LENGTH", "9, 0");
            tableColumns.add(info);
            columnNameToIndex.put("version_id", column++); 
            
            //**************************
            //
            //    COLUMN DEFINITION 
            //
            //**************************
            info = new HashMap<String,String>();
            info.put("NAME", "ita_next_version_id");
            if (IS_ORACLE) {
            	info.put("TYPE", "number");
            } else if (IS_DB2) {
            	info.put("TYPE", "integer");
            }
            info.put("LENGTH", "9, 0");
            tableColumns.add(info);
            columnNameToIndex.put("next_version_id", column++); 
            
            //**************************
            //
            //    COLUMN DEFINITION 
            //
            //**************************
            info = new HashMap<String,String>();
            info.put("NAME", "ita_occurrence_id");
            if (IS_ORACLE) {
            	info.put("TYPE", "number");
            } else if (IS_DB2) {
            	info.put("TYPE", "integer");
            }
            info.put("LENGTH", "9, 0");
            tableColumns.add(info);
            columnNameToIndex.put("occurrence_id", column++); 
            
            //**************************
            //
            //    COLUMN DEFINITION 
            //
            //**************************
            info = new HashMap<String,String>();
            info.put("NAME", "ita_value_string_ignorecase");
            if (IS_ORACLE) {
            	info.put("TYPE", "varchar2");
            } else if (IS_DB2) {
            	info.put("TYPE", "varchar");
            }
            info.put("LENGTH", "4000");
            tableColumns.add(info);
            columnNameToIndex.put("value_string_ignorecase", column++); 
            

            //**************************
            //
            //  TABLE DEFINITION 
            //
            //**************************
            //Table information
            if (IS_ORACLE) {
                // The Oracle drop adds "cascade constraints" and the DB2 drop does not; each
                // CREATE text lists the columns in the same order as tableColumns.
                tableInfo.put("DROP_STMT"
                ,"\n drop table tctg_ita_item_attributes cascade constraints;"
);
                tableInfo.put("CREATE_STMT"
                ,"\n create table tctg_ita_item_attributes" +
"\n ( " +
"\n     ita_company_id                number(9, 0)," +
"\n     ita_catalog_id                number(9, 0)," +
"\n     ita_item_id                   number(9, 0)," +
"\n     ita_node_id                   number(9, 0)," +
"\n     ita_value_numeric             number(38, 12)," +
"\n     ita_value_string              varchar2(4000)," +
"\n     ita_version_id                number(9, 0)," +
"\n     ita_next_version_id           number(9, 0)," +
"\n     ita_occurrence_id             number(9, 0)," +
"\n     ita_value_string_ignorecase   varchar2(4000)" +
"\n ) {0} ;" +
"\n " +
"\n " +
"\n");
            } else if (IS_DB2) {
                tableInfo.put("DROP_STMT"
                ,"\n drop table tctg_ita_item_attributes;"
);
                tableInfo.put("CREATE_STMT"
                ,"\n create table tctg_ita_item_attributes" +
"\n ( " +
"\n     ita_company_id                integer," +
"\n     ita_catalog_id                integer," +
"\n     ita_item_id                   integer," +
"\n     ita_node_id                   integer," +
"\n     ita_value_numeric             decimal(31, 12)," +
"\n     ita_value_string              varchar(4000)," +
"\n     ita_version_id                integer," +
"\n     ita_next_version_id           integer," +
"\n     ita_occurrence_id             integer," +
"\n     ita_value_string_ignorecase   varchar(4000)" +
"\n ) {0} ;" +
"\n " +
"\n " +
"\n");
            }

            // Stored for both databases: it drops the synonym ita and then recreates it over the
            // table.
            tableInfo.put("SYNONYM_STMT"
            ,"\n drop synonym ita;" +
"\n create synonym ita for tctg_ita_item_attributes;" +
"\n " +
"\n " +
"\n");
            
            //Indexes
            ArrayList<String> indexColumns = null;
            
            //***************************************************
            //
            //  INDEX_NAME: ICTG_ITA_0
            //
            //***************************************************
            indexColumns = new ArrayList<String>();
            // A fresh map and list are built for each index so entries are not shared between
            // indexes.
            HashMap<String,String> indexStructure = new HashMap<String,String>();
            indexColumns.add("ITA_ITEM_ID");
            indexColumns.add("ITA_NEXT_VERSION_ID");
            indexColumns.add("ITA_VERSION_ID");
            indexColumns.add("ITA_CATALOG_ID");
            indexColumns.add("ITA_NODE_ID");
            indexColumns.add("ITA_OCCURRENCE_ID");
            // Column lists use upper-case names, while the CREATE text uses lower case.
            indexes.put("ICTG_ITA_0",indexColumns);
            indexList.add("ICTG_ITA_0");
            indexStructure.put("TYPE","NON_UNIQUE_INDEX");
            indexStructure.put("DROP_STMT","drop index ictg_ita_0;");
            indexStructure.put("CREATE_STMT","create index ictg_ita_0 on tctg_ita_item_attributes (" +
"\n         ita_item_id," +
"\n         ita_next_version_id," +
"\n         ita_version_id," +
"\n         ita_catalog_id," +
"\n         ita_node_id," +
"\n         ita_occurrence_id" +
"\n )" +
"\n {0};");
            indexInfo.put("ICTG_ITA_0",indexStructure);
            //***************************************************
            //
            //  INDEX_NAME: ICTG_ITA_1
            //
            //***************************************************
            indexColumns = new ArrayList<String>();
            indexStructure = new HashMap<String,String>();
            // Indexes 1 to 3 lead with node id followed by one value column (numeric, string, then
            // case-insensitive string), then the version and id columns.
            indexColumns.add("ITA_NODE_ID");
            indexColumns.add("ITA_VALUE_NUMERIC");
            indexColumns.add("ITA_NEXT_VERSION_ID");
            indexColumns.add("ITA_VERSION_ID");
            indexColumns.add("ITA_CATALOG_ID");
            indexColumns.add("ITA_OCCURRENCE_ID");
            indexColumns.add("ITA_ITEM_ID");
            indexes.put("ICTG_ITA_1",indexColumns);
            indexList.add("ICTG_ITA_1");
            indexStructure.put("TYPE","NON_UNIQUE_INDEX");
            indexStructure.put("DROP_STMT","drop index ictg_ita_1;");
            indexStructure.put("CREATE_STMT","create index ictg_ita_1 on tctg_ita_item_attributes (" +
"\n         ita_node_id," +
"\n         ita_value_numeric," +
"\n         ita_next_version_id," +
"\n         ita_version_id," +
"\n         ita_catalog_id," +
"\n         ita_occurrence_id," +
"\n         ita_item_id" +
"\n )" +
"\n {0};");
            indexInfo.put("ICTG_ITA_1",indexStructure);
            //***************************************************
            //
            //  INDEX_NAME: ICTG_ITA_2
            //
            //***************************************************
            indexColumns = new ArrayList<String>();
            indexStructure = new HashMap<String,String>();
            indexColumns.add("ITA_NODE_ID");
            indexColumns.add("ITA_VALUE_STRING");
            indexColumns.add("ITA_NEXT_VERSION_ID");
            indexColumns.add("ITA_VERSION_ID");
            indexColumns.add("ITA_CATALOG_ID");
            indexColumns.add("ITA_OCCURRENCE_ID");
            indexColumns.add("ITA_ITEM_ID");
            indexes.put("ICTG_ITA_2",indexColumns);
            indexList.add("ICTG_ITA_2");
            indexStructure.put("TYPE","NON_UNIQUE_INDEX");
            indexStructure.put("DROP_STMT","drop index ictg_ita_2;");
            indexStructure.put("CREATE_STMT","create index ictg_ita_2 on tctg_ita_item_attributes (" +
"\n         ita_node_id," +
"\n         ita_value_string," +
"\n         ita_next_version_id," +
"\n         ita_version_id," +
"\n         ita_catalog_id," +
"\n         ita_occurrence_id," +
"\n         ita_item_id" +
"\n )" +
"\n {0};");
            indexInfo.put("ICTG_ITA_2",indexStructure);
            //***************************************************
            //
            //  INDEX_NAME: ICTG_ITA_3
            //
            //***************************************************
            indexColumns = new ArrayList<String>();
            indexStructure = new HashMap<String,String>();
            indexColumns.add("ITA_NODE_ID");
            indexColumns.add("ITA_VALUE_STRING_IGNORECASE");
            indexColumns.add("ITA_NEXT_VERSION_ID");
            indexColumns.add("ITA_VERSION_ID");
            indexColumns.add("ITA_CATALOG_ID");
            indexColumns.add("ITA_OCCURRENCE_ID");
            indexColumns.add("ITA_ITEM_ID");
            indexes.put("ICTG_ITA_3",indexColumns);
            indexList.add("ICTG_ITA_3");
            indexStructure.put("TYPE","NON_UNIQUE_INDEX");
            indexStructure.put("DROP_STMT","drop index ictg_ita_3;");
            indexStructure.put("CREATE_STMT","create index ictg_ita_3 on tctg_ita_item_attributes (" +
"\n         ita_node_id," +
"\n         ita_value_string_ignorecase," +
"\n         ita_next_version_id," +
"\n         ita_version_id," +
"\n         ita_catalog_id," +
"\n         ita_occurrence_id," +
"\n         ita_item_id" +
"\n )" +
"\n {0};");
            indexInfo.put("ICTG_ITA_3",indexStructure);
    }
	
	/**
	 * Reads every remaining row in result-set order, skipping only null records, and returns an
	 * array rather than the list. A wait window of 'RsProcessor::ReadingResultSet' on the current
	 * thread's performance log brackets the loop.
	 */
	@Override
	public Object process(ResultSet rs) throws AustinException, SQLException {
		ArrayList results = new ArrayList();
		int i = 0;

		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

		while (rs.next()) {
			i++;

			Object o = processRecord(rs);
			if (o != null)
				results.add(o);
		}

		// A cast on the caller's side depends on the component type of _arrayTypeObj, not on the
		// element types in the list.
		Object res = (Object) results.toArray(_arrayTypeObj);

		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

		return res;
	}

	/**
	 * Reads columns by ordinal 1 to 10, so every query handled here must select them in table
	 * order. getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0: a NULL
	 * company id gives -1, while a stored 0 stays 0. The numeric column is read as text and
	 * parsed, so "12.5" becomes 12.5 and NULL becomes Double.MIN_VALUE.
	 */
	public static GenCtgItaItemAttributes processRecord(ResultSet rs) throws AustinException, SQLException {
		GenCtgItaItemAttributes rowValue = null;
		int intVal;
		String strVal, xmlVal;

		// SQL NULL columns are mapped to the column default values
		rowValue = new GenCtgItaItemAttributes(
(intVal = rs.getInt(1)) == 0 ? rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal : intVal
,(intVal = rs.getInt(2)) == 0 ? rs.wasNull() ? CATALOG_ID_DEFAULT_VALUE : intVal : intVal
,(intVal = rs.getInt(3)) == 0 ? rs.wasNull() ? ITEM_ID_DEFAULT_VALUE : intVal : intVal
,(intVal = rs.getInt(4)) == 0 ? rs.wasNull() ? NODE_ID_DEFAULT_VALUE : intVal : intVal
,(strVal = rs.getString(5)) == null ? VALUE_NUMERIC_DEFAULT_VALUE : Double.parseDouble(strVal + "")
,(xmlVal = rs.getString(6)) == null ? VALUE_STRING_DEFAULT_VALUE : xmlVal
,(intVal = rs.getInt(7)) == 0 ? rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal : intVal
,(intVal = rs.getInt(8)) == 0 ? rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal : intVal
,(intVal = rs.getInt(9)) == 0 ? rs.wasNull() ? OCCURRENCE_ID_DEFAULT_VALUE : intVal : intVal
,(xmlVal = rs.getString(10)) == null ? VALUE_STRING_IGNORECASE_DEFAULT_VALUE : xmlVal
		);
		return rowValue;
	}
	/**
	 * Runs caller-supplied SQL text as is; its select list must follow the ten-column order that
	 * processRecord expects.
	 */
	public static GenCtgItaItemAttributes[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		return (GenCtgItaItemAttributes[]) dbCtx.newQuery(query).execute(inst());
	}
	/**
	 * Int parameters are bound as company, catalog, item, node, version, next version, occurrence,
	 * and string parameters as numeric, string, case-insensitive string. The insert statement in
	 * QueryXML must match that order, which differs from the table's column order.
	 */
	public static int insert(IDBContext dbCtx, GenCtgItaItemAttributes argVal) throws AustinException {
		GenCtgItaItemAttributes value = argVal;
		// The localized failure message is built before the update, so it is ready both for
		// executeUpdate and for the zero-row check.
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[]{"GenCtgItaItemAttributes"}).toString();
		int[] aiParams = { 
				value.getCompanyId()
				,
				value.getCatalogId()
				,
				value.getItemId()
				,
				value.getNodeId()
				,
				value.getVersionId()
				,
				value.getNextVersionId()
				,
				value.getOccurrenceId()
		};
		// The numeric value is sent as text, 12.5 becoming "12.5", and the Double.MIN_VALUE
		// sentinel becomes null so that NULL round-trips with processRecord.
		String[] asParams = { 
				value.getValueNumeric() == Double.MIN_VALUE ? null : value.getValueNumeric() + "" 
				,
				value.getValueString()
				,
				value.getValueStringIgnorecase()
		};
		Object[] aoParams = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_INSERT
									,aiParams
									,asParams
									,aoParams
									,error
				);
		// An insert that changes no rows is treated as a failure and throws with the same message.
		if(resUpd == 0) {
			throw new AustinException(error);
		}
		
	
		return resUpd;
	}
	/**
	 * Same statement and parameter order as the object overload, but values come from map keys
	 * such as "companyId".
	 */
	public static int insert(IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException {
		HashMap<String,Object> value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[]{"GenCtgItaItemAttributes"}).toString();
		// A missing key binds -1; a present value must be an Integer, or the cast throws
		// ClassCastException.
		int[] aiParams = { 
				value.get("companyId") == null ? -1 : (Integer)value.get("companyId") 
				,
				value.get("catalogId") == null ? -1 : (Integer)value.get("catalogId") 
				,
				value.get("itemId") == null ? -1 : (Integer)value.get("itemId") 
				,
				value.get("nodeId") == null ? -1 : (Integer)value.get("nodeId") 
				,
				value.get("versionId") == null ? -1 : (Integer)value.get("versionId") 
				,
				value.get("nextVersionId") == null ? -1 : (Integer)value.get("nextVersionId") 
				,
				value.get("occurrenceId") == null ? -1 : (Integer)value.get("occurrenceId") 
		};
		// valueNumeric must be a String that Double.parseDouble accepts, for example "12.5"; a
		// missing key or one that parses to Double.MIN_VALUE binds null, and missing string keys
		// bind null.
		String[] asParams = { 
				value.get("valueNumeric") == null || Double.parseDouble((String)value.get("valueNumeric")) == Double.MIN_VALUE ? null : value.get("valueNumeric") + "" 
				,
				(String)value.get("valueString")
				,
				(String)value.get("valueStringIgnorecase")
		};
		Object[] aoParams = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_INSERT
									,aiParams
									,asParams
									,aoParams
									,error
				);
		if(resUpd == 0) {
			throw new AustinException(error);
		}
		
	
		return resUpd;
	}
	/**
	 * Returns the number of rows deleted; unlike insert, zero rows is not an error.
	 */
	public static int delByItem(IDBContext dbCtx, int companyId, int itemId) throws AustinException {
		int[] aiParams = { 
				companyId
				,
				itemId
		};
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'delByItem' on 'GenCtgItaItemAttributes'.";
		
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEM,aiParams,asParams,aoParams,error);
		
		return resUpd;
	}
	/**
	 * Parameters bind in the order company, item, version, next version.
	 */
	public static int delByItemVersion(IDBContext dbCtx, int companyId, int itemId, int versionId, int nextVersionId) throws AustinException {
		int[] aiParams = { 
				companyId
				,
				itemId
				,
				versionId
				,
				nextVersionId
		};
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'delByItemVersion' on 'GenCtgItaItemAttributes'.";
		
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEMVERSION,aiParams,asParams,aoParams,error);
		
		return resUpd;
	}
	/**
	 * Binds only one version id alongside company and item; the comparison lives in the named
	 * QueryXML statement.
	 */
	public static int delByItemVersionGE(IDBContext dbCtx, int companyId, int itemId, int versionId) throws AustinException {
		int[] aiParams = { 
				companyId
				,
				itemId
				,
				versionId
		};
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'delByItemVersionGE' on 'GenCtgItaItemAttributes'.";
		
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEMVERSIONGE,aiParams,asParams,aoParams,error);
		
		return resUpd;
	}
	/**
	 * Parameters bind in the order company, item, node.
	 */
	public static int delByItemNode(IDBContext dbCtx, int companyId, int itemId, int nodeId) throws AustinException {
		int[] aiParams = { 
				companyId
				,
				itemId
				,
				nodeId
		};
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'delByItemNode' on 'GenCtgItaItemAttributes'.";
		
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEMNODE,aiParams,asParams,aoParams,error);
		
		return resUpd;
	}
	/**
	 * Parameters bind in the order company, item, node, version, next version.
	 */
	public static int delByItemNodeVersion(IDBContext dbCtx, int companyId, int itemId, int nodeId, int versionId, int nextVersionId) throws AustinException {
		int[] aiParams = { 
				companyId
				,
				itemId
				,
				nodeId
				,
				versionId
				,
				nextVersionId
		};
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'delByItemNodeVersion' on 'GenCtgItaItemAttributes'.";
		
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEMNODEVERSION,aiParams,asParams,aoParams,error);
		
		return resUpd;
	}
	/**
	 * Binds company then catalog; the row count comes back without any check.
	 */
	public static int delByCatalogId(IDBContext dbCtx, int companyId, int catalogId) throws AustinException {
		int[] aiParams = { 
				companyId
				,
				catalogId
		};
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'delByCatalogId' on 'GenCtgItaItemAttributes'.";
		
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYCATALOGID,aiParams,asParams,aoParams,error);
		
		return resUpd;
	}
	/**
	 * Returns all matching rows as an array, possibly empty, built by process through inst().
	 */
	public static GenCtgItaItemAttributes[] getByItemVersion(IDBContext dbCtx, int companyId, int itemId, int versionId, int nextVersionId) throws AustinException {
		int[] aiParams = { 
				companyId
				,
				itemId
				,
				versionId
				,
				nextVersionId
		};
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'getByItemVersion' on 'GenCtgItaItemAttributes'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_GETBYITEMVERSION,aiParams,asParams,aoParams);
		q.setErrMsg(error);
		GenCtgItaItemAttributes[] res = (GenCtgItaItemAttributes[])q.execute(inst());
		return res;
	}
	/**
	 * At most one row is expected: more than one throws AustinException, exactly one is returned,
	 * and none gives null.
	 */
	public static GenCtgItaItemAttributes getByItemNodeVersion(IDBContext dbCtx, int companyId, int itemId, int nodeId, int versionId, int nextVersionId) throws AustinException {
		int[] aiParams = { 
				companyId
				,
				itemId
				,
				nodeId
				,
				versionId
				,
				nextVersionId
		};
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'getByItemNodeVersion' on 'GenCtgItaItemAttributes'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_GETBYITEMNODEVERSION,aiParams,asParams,aoParams);
		q.setErrMsg(error);
		GenCtgItaItemAttributes[] res = (GenCtgItaItemAttributes[])q.execute(inst());
		if(res.length > 1) throw new AustinException("Too many values returned by GenCtgItaItemAttributes.getByItemNodeVersion(...).");
		if(res.length == 1)
			return res[0];
		else
			return null;
	}
    
    /**
     * -1 marks that no value has been allocated; both counters below start in that state.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    
    /**
     * Step of 1 between successive allocated values.
     */
    static final int SEQUENCE_INCREMENT = 1;
}
