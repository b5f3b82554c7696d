/*
 * Describes the tctg_rgm_rul_group_map table and does its row reads and writes. The static
 * initializer runs once at class load and fills the shared static maps: five integer columns, drop
 * and create DDL for either Oracle or DB2 (chosen by the configured db_type), a synonym statement,
 * and two non-unique four-column indexes. The metadata getters read those maps. Query results flow
 * through the singleton from inst(): process walks the ResultSet and hands each row to
 * processRecord, which builds a GenCtgRgmRulGroupMap from columns 1 to 5. The static insert, get
 * and delete methods pass int parameter arrays to named QueryXML statements through the given
 * IDBContext, so each array's order must match the statement's placeholders.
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

//-----------------------------------------------------------------------------------------------
// com.ibm.ccd.common.gendb
//-----------------------------------------------------------------------------------------------
public class GenCtgRgmRulGroupMapTable
	implements 
		IRsProcessor, 
		IGenDBTable 
{
	//------------------------------------------------------------------------------------------
	// Public static data members
	//------------------------------------------------------------------------------------------
	
	public static Logger logger = Logger.getLogger(GenCtgRgmRulGroupMapTable.class.getName());

	/**
	 * Maps each index name to its ordered list of upper-case column names; getIndexes and
	 * getIndexColumns return this shared map and its lists directly.
	 */
	public static HashMap<String, ArrayList<String> > indexes = new HashMap<String, ArrayList<String> >();
	public static ArrayList<String> indexList = new ArrayList<String>();
	/**
	 * One info map per column with NAME, TYPE and LENGTH keys, kept in table column order so that
	 * a column's position here equals its value in columnNameToIndex.
	 */
	public static ArrayList<HashMap<String,String> > tableColumns = new ArrayList<HashMap<String,String> >(); 
	/**
	 * Keys are the column names without the "rgm_" prefix, e.g. "rule_id" maps to position 1 and
	 * "next_version_id" to 4.
	 */
	public static HashMap<String,Integer> columnNameToIndex = new HashMap<String, Integer>();
	/**
	 * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT; when db_type is neither oracle nor db2 only
	 * SYNONYM_STMT is filled, so getDropSql and getCreateSql then return null.
	 */
	public static HashMap<String, String> tableInfo = new HashMap<String, String>();
	/**
	 * Per index name, a map with TYPE, DROP_STMT and CREATE_STMT, read by getIndexType,
	 * isIndexUnique, getIndexDropSql and getIndexCreateSql.
	 */
	public static HashMap<String, HashMap<String,String> > indexInfo = new HashMap<String, HashMap<String,String> >();

	//------------------------------------------------------------------------------------------
	// Public methods
	//------------------------------------------------------------------------------------------
	
	public String getTableName()
	{
		return "tctg_rgm_rul_group_map";
	}
	
	public ArrayList getColumns()
	{
		return tableColumns;
	}
	
	/**
	 * Takes the short, prefix-less key (such as "version_id"), finds that column's position in
	 * columnNameToIndex, then parses the LENGTH entry of the matching info map as an int.
	 */
	private static int getColumnLength(String multiRowColName)
	{
		int colIndex = columnNameToIndex.get(multiRowColName);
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

	/**
	 * Returns the TYPE entry of the index, or null when the name is not in indexInfo; both indexes
	 * defined here are NON_UNIQUE_INDEX.
	 */
	public String getIndexType(String indexName)
	{
		HashMap indexStructure = indexInfo.get(indexName);
		if (null != indexStructure) 
			return (String)indexStructure.get("TYPE");
		return null;
	}

	/**
	 * Only UNIQUE_INDEX and UNIQUE_KEY count as unique, so both ICTG_RGM_0 and ICTG_RGM_1 give
	 * false, and so does an unknown name, whose type is null.
	 */
	public boolean isIndexUnique(String indexName)
	{
		String type = getIndexType(indexName);
		return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
	}

	/**
	 * Returns the shared list stored in indexes, not a copy, so changing it changes the table's
	 * index metadata; an unknown name gives null.
	 */
	public ArrayList getIndexColumns(String indexName)
	{
		return (ArrayList)getIndexes().get(indexName);
	}

	public String getDropSql()
	{
		if (null != tableInfo) 
			return tableInfo.get("DROP_STMT");
		return null;
	}
	
	public String getCreateSql()
	{
		if (null != tableInfo) 
			return tableInfo.get("CREATE_STMT");
		return null;
	}

	public String getSynonymSql()
	{
		if (null != tableInfo) 
			return tableInfo.get("SYNONYM_STMT");
		return null;
	}

	public String getIndexDropSql(String indexName)
	{
		HashMap indexStructure = indexInfo.get(indexName);
		if (null != indexStructure) return (String)indexStructure.get("DROP_STMT");
		return null;
	}

	public String getIndexCreateSql(String indexName)
	{
		HashMap indexStructure = indexInfo.get(indexName);
		if (null != indexStructure) return (String)indexStructure.get("CREATE_STMT");
		return null;
	}

	
	//------------------------------------------------------------------------------------------
	// Private static methods and data members
	//------------------------------------------------------------------------------------------
	
	private Object[] _arrayTypeObj = GenCtgRgmRulGroupMap.EMPTY_ARRAY;
	/**
	 * Created during class initialization; it is the row processor that execDynQuery and
	 * getByRuleIdVersion pass to IQuery.execute.
	 */
	private static GenCtgRgmRulGroupMapTable _inst = new GenCtgRgmRulGroupMapTable();
	public static IRsProcessor inst() { return _inst; }
		
	/**
	 * db_type is read once at class load and compared case-insensitively; these two flags choose
	 * every type string and DDL statement in the initializer below.
	 */
	private final static boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	private final static boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
	
	static // static initializer
	{
		// Position counter: each column's info map is appended to tableColumns and the same index
		// is stored under its short name in columnNameToIndex, then the counter is incremented.
		int column = 0;
		HashMap<String, String> info = new HashMap<String,String>();
		
		
		// column
		info.put("NAME", "rgm_company_id");
		// type
		if (IS_ORACLE)
			info.put("TYPE", "number");
		else if (IS_DB2)
			info.put("TYPE", "integer");
		// Precision and scale, matching number(9, 0) in the Oracle create statement; TYPE stays
		// unset when the database is neither Oracle nor DB2.
		info.put("LENGTH", "9, 0");
		
		tableColumns.add(info);
		// Stored without the "rgm_" prefix, unlike the NAME entry above.
		columnNameToIndex.put("company_id", column++);
		// column
		info = new HashMap<String,String>();
		info.put("NAME", "rgm_rule_id");
		// type
		if (IS_ORACLE)
			info.put("TYPE", "number");
		else if (IS_DB2)
			info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		
		tableColumns.add(info);
		columnNameToIndex.put("rule_id", column++);
		// column
		info = new HashMap<String,String>();
		info.put("NAME", "rgm_attr_group_id");
		// type
		if (IS_ORACLE)
			info.put("TYPE", "number");
		else if (IS_DB2)
			info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		
		tableColumns.add(info);
		columnNameToIndex.put("attr_group_id", column++);
		// column
		info = new HashMap<String,String>();
		info.put("NAME", "rgm_version_id");
		// type
		if (IS_ORACLE)
			info.put("TYPE", "number");
		else if (IS_DB2)
			info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		
		tableColumns.add(info);
		columnNameToIndex.put("version_id", column++);
		// column
		info = new HashMap<String,String>();
		info.put("NAME", "rgm_next_version_id");
		// type
		if (IS_ORACLE)
			info.put("TYPE", "number");
		else if (IS_DB2)
			info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		
		tableColumns.add(info);
		columnNameToIndex.put("next_version_id", column++);
		
		// The Oracle drop adds cascade constraints, while the DB2 drop is plain; both create
		// statements keep a {0} marker before the semicolon, which is not substituted here.
		if (IS_ORACLE)
		{
			tableInfo.put("DROP_STMT", "\n drop table tctg_rgm_rul_group_map cascade constraints;");
			tableInfo.put("CREATE_STMT", "\n create table tctg_rgm_rul_group_map\n ( \n     rgm_company_id                number(9, 0),\n     rgm_rule_id                   number(9, 0),\n     rgm_attr_group_id             number(9, 0),\n     rgm_version_id                number(9, 0),\n     rgm_next_version_id           number(9, 0)\n ) {0} ;\n \n ");
		}
		else if (IS_DB2)
		{
			tableInfo.put("DROP_STMT", "\n drop table tctg_rgm_rul_group_map;");
			tableInfo.put("CREATE_STMT", "\n create table tctg_rgm_rul_group_map\n ( \n     rgm_company_id                integer,\n     rgm_rule_id                   integer,\n     rgm_attr_group_id             integer,\n     rgm_version_id                integer,\n     rgm_next_version_id           integer\n ) {0} ;\n \n ");
		}
		
		// Set for every database type; it drops synonym rgm and then recreates it for the table.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym rgm;\n create synonym rgm for tctg_rgm_rul_group_map;\n \n ");	
			
			
		// index
		ArrayList<String> indexColumns = new ArrayList<String>();
		HashMap<String, String> indexStructure = new HashMap<String, String>();

		// ICTG_RGM_0 leads with rgm_rule_id, then next version, version and attribute group, which
		// matches lookups by rule and version such as getByRuleIdVersion.
		indexColumns.add("RGM_RULE_ID");
		indexColumns.add("RGM_NEXT_VERSION_ID");
		indexColumns.add("RGM_VERSION_ID");
		indexColumns.add("RGM_ATTR_GROUP_ID");

		indexes.put("ICTG_RGM_0", indexColumns);
		// indexList keeps the order in which indexes were declared, which the HashMap indexes does
		// not.
		indexList.add("ICTG_RGM_0");
		
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_rgm_0;");
		indexStructure.put("CREATE_STMT", "create index ictg_rgm_0 on tctg_rgm_rul_group_map (\n         rgm_rule_id,\n         rgm_next_version_id,\n         rgm_version_id,\n         rgm_attr_group_id\n )\n {0};");
		indexInfo.put("ICTG_RGM_0", indexStructure);	
					
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();

		// ICTG_RGM_1 uses the same four columns but leads with rgm_attr_group_id and ends with
		// rgm_rule_id, for lookups starting from an attribute group.
		indexColumns.add("RGM_ATTR_GROUP_ID");
		indexColumns.add("RGM_NEXT_VERSION_ID");
		indexColumns.add("RGM_VERSION_ID");
		indexColumns.add("RGM_RULE_ID");

		indexes.put("ICTG_RGM_1", indexColumns);
		indexList.add("ICTG_RGM_1");
		
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_rgm_1;");
		indexStructure.put("CREATE_STMT", "create index ictg_rgm_1 on tctg_rgm_rul_group_map (\n         rgm_attr_group_id,\n         rgm_next_version_id,\n         rgm_version_id,\n         rgm_rule_id\n )\n {0};");
		indexInfo.put("ICTG_RGM_1", indexStructure);	
	}
	
	/**
	 * -1 marks a missing value; the HashMap form of insert sends it for every absent or null key.
	 */
	final static int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int   m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	final static int SEQUENCE_INCREMENT = 1;
	
	// columns default values
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	/**
	 * These -1 defaults replace SQL NULL values in processRecord; they are public and not final,
	 * so assigning one changes how NULL is read for every later row.
	 */
	public static int RULE_ID_DEFAULT_VALUE = -1;
	public static int ATTR_GROUP_ID_DEFAULT_VALUE = -1;
	public static int VERSION_ID_DEFAULT_VALUE = -1;
	public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;
	
	//------------------------------------------------------------------------------------------
	// Public methods
	//------------------------------------------------------------------------------------------
	
	public Object process(ResultSet rs) throws AustinException ,SQLException
	{
		ArrayList results = new ArrayList();
	
	    int i=0;	

	    // Brackets the whole read in a named iteration on the current thread's performance log;
	    // the end call comes only after the loop and array copy.
	    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

	    while (rs.next()) // iterate through rows
	    {
	    	i++;
	        Object o = processRecord(rs);
	        if (null != o) results.add(o);
	    }

	    // Passing the typed empty array makes the result a GenCtgRgmRulGroupMap[] (callers cast it
	    // to that), and zero rows give an empty array of that type.
	    Object res = results.toArray(_arrayTypeObj);
	
	    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
	
	    return res;
	
	} // process
	
	/**
	 * Reads columns by position, so the query's select list must give company, rule, attribute
	 * group, version and next version in that order.
	 */
	public static GenCtgRgmRulGroupMap processRecord(ResultSet rs) throws AustinException, SQLException
	{
		GenCtgRgmRulGroupMap rowValue;
		
		int i=1;
		int intVal;
	
		// getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0: a NULL
		// rgm_rule_id becomes RULE_ID_DEFAULT_VALUE (-1), a stored 0 stays 0, and 7 stays 7
		// without calling wasNull.
		rowValue = new GenCtgRgmRulGroupMap(
				(intVal=rs.getInt(i++))==0?rs.wasNull()?COMPANY_ID_DEFAULT_VALUE:intVal:intVal,
				(intVal=rs.getInt(i++))==0?rs.wasNull()?RULE_ID_DEFAULT_VALUE:intVal:intVal,
				(intVal=rs.getInt(i++))==0?rs.wasNull()?ATTR_GROUP_ID_DEFAULT_VALUE:intVal:intVal,
				(intVal=rs.getInt(i++))==0?rs.wasNull()?VERSION_ID_DEFAULT_VALUE:intVal:intVal,
				(intVal=rs.getInt(i++))==0?rs.wasNull()?NEXT_VERSION_ID_DEFAULT_VALUE:intVal:intVal);	
		
		return rowValue;
	}
	
	/**
	 * Runs the given SQL text as is and maps its rows with the singleton processor, so the
	 * statement must return the five columns in processRecord's order.
	 */
	public static GenCtgRgmRulGroupMap[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
	{
		return (GenCtgRgmRulGroupMap[]) dbCtx.newQuery(query).execute(GenCtgRgmRulGroupMapTable.inst());
	}
	
		/** This method insert a new row into the tctg_rgm_rul_group_map table
	*
	* No pks.
	*
	* Columns: 
	*    rgm_company_id - integer (m_companyId) 
	*    rgm_rule_id - integer (m_ruleId) 
	*    rgm_attr_group_id - integer (m_attrGroupId) 
	*    rgm_version_id - integer (m_versionId) 
	*    rgm_next_version_id - integer (m_nextVersionId)
	*/
	public static int insert(
		IDBContext dbCtx,
		GenCtgRgmRulGroupMap argVal
	)
		throws AustinException
	{
		GenCtgRgmRulGroupMap value = argVal;
		
		// The localized failure message is built first because it is both passed to executeUpdate
		// and reused for the exception thrown when no row is inserted.
		String error = AustinContext.getCurrentContext().
								getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
											new Object[]{ "GenCtgRgmRulGroupMap"}
										  ).toString();
		
		// Order must match the insert statement's placeholders: company, rule, attribute group,
		// version, next version.
		int aiParams[] = 
		{ 
			value.getCompanyId(),
			value.getRuleId(),
			value.getAttrGroupId(),
			value.getVersionId(),
			value.getNextVersionId()
		};
		String asParams[] = null;
		Object aoParams[] = null;
	
		int resUpd = 0;
	
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_RGM_RUL_GROUP_MAP_INSERT,
											aiParams,
											asParams,
											aoParams,
											error);
	
		// An update count of zero is treated as a failed insert and raised with the same message.
		if (resUpd==0) throw new AustinException(error);
	
		
		return resUpd;
	}
	
		
	
	/** This method insert a new row into the tctg_rgm_rul_group_map table
	*
	* No pks.
	*
	* Columns: 
	*    rgm_company_id - integer (m_companyId) 
	*    rgm_rule_id - integer (m_ruleId) 
	*    rgm_attr_group_id - integer (m_attrGroupId) 
	*    rgm_version_id - integer (m_versionId) 
	*    rgm_next_version_id - integer (m_nextVersionId)
	*/
	public static int insert(
		IDBContext dbCtx,
		HashMap<String, Object> argVal
	)
		throws AustinException
	{
		HashMap<String, Object> value = argVal;
		String error = AustinContext.getCurrentContext().
				getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
							new Object[]{ "GenCtgRgmRulGroupMap" }
						  ).toString();
		
		// Each absent or null key becomes -1 and any other value must be an Integer; for example
		// {ruleId=5, versionId=2} gives [-1, 5, -1, 2, -1].
		int aiParams[] = 
		{ 
			value.get("companyId") == null ? UNSET_OWN_CURRENT_VALUE : ((Integer)value.get("companyId")).intValue(),
			value.get("ruleId") == null ? UNSET_OWN_CURRENT_VALUE : ((Integer)value.get("ruleId")).intValue(),
			value.get("attrGroupId") == null ? UNSET_OWN_CURRENT_VALUE : ((Integer)value.get("attrGroupId")).intValue(),
			value.get("versionId") == null ? UNSET_OWN_CURRENT_VALUE : ((Integer)value.get("versionId")).intValue(),
			value.get("nextVersionId") == null ? UNSET_OWN_CURRENT_VALUE : ((Integer)value.get("nextVersionId")).intValue()
		};
		String asParams[] = null;
		Object aoParams[] = null;
	
		int resUpd = 0;
	
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_RGM_RUL_GROUP_MAP_INSERT,
											aiParams,
											asParams,
											aoParams,
											error);
	
		if (resUpd==0) throw new AustinException(error);
	
		
		return resUpd;
	}
	
		
	
	/** This method retrieves all rule attributes group map entries of ruleId with the specified versionId.
	*/
	public static GenCtgRgmRulGroupMap[] getByRuleIdVersion(
		IDBContext dbCtx,
		int companyId,
		int ruleId,
		int versionId,
		int nextVersionId
	)
		throws AustinException
	{
		// Bound in this order to the statement's placeholders: company, rule, version, next
		// version.
		int aiParams[] = { companyId, ruleId, versionId, nextVersionId };
		String asParams[] = null;
		Object aoParams[] = null;
		
		String error = "Failed to execute 'getByRuleIdVersion' on 'GenCtgRgmRulGroupMap'.";

		IQuery q = dbCtx
                    .newQuery(
                    	QueryXML.GEN_CTG_RGM_RUL_GROUP_MAP_GETBYRULEIDVERSION,
                    	aiParams,
                    	asParams,
                    	aoParams
                    );
		q.setErrMsg(error);
		
		// The singleton processor turns the rows into a GenCtgRgmRulGroupMap[], which is empty
		// when nothing matches.
		GenCtgRgmRulGroupMap[] res = (GenCtgRgmRulGroupMap[]) q.execute(GenCtgRgmRulGroupMapTable.inst());
		
		return res;
	}

	
	
	
	/** This method deletes all rule attributes group maps by rule Id.
	*/
	public static int delByRuleId(
		IDBContext dbCtx,
		int companyId,
		int ruleId
	)
		throws AustinException
	{
		// Company then rule; the returned count may be zero, and unlike insert, this method does
		// not treat zero as an error.
		int aiParams[] = { companyId, ruleId };
		String asParams[] = null;
		Object aoParams[] = null;
		
		String error = "Failed to execute 'delByRuleId' on 'GenCtgRgmRulGroupMap'.";
		int resUpd = dbCtx
                    .executeUpdate(
                    	QueryXML.GEN_CTG_RGM_RUL_GROUP_MAP_DELBYRULEID,
                    	aiParams,
                    	asParams,
                    	aoParams,
                    	error
                    );

		return resUpd;
	}

	
	
	
	/** This method deletes all rule attributes group maps by rule Id and next versionId.
	*/
	public static int delByRuleIdNextVersionId(
		IDBContext dbCtx,
		int ruleId,
		int nextVersionId
	)
		throws AustinException
	{
		// Only rule and next version are bound, with no company id, so matching rows of the rule
		// are deleted whatever their company.
		int aiParams[] = { ruleId, nextVersionId };
		String asParams[] = null;
		Object aoParams[] = null;
		
		String error = "Failed to execute 'delByRuleIdNextVersionId' on 'GenCtgRgmRulGroupMap'.";
		int resUpd = dbCtx
                    .executeUpdate(
                    	QueryXML.GEN_CTG_RGM_RUL_GROUP_MAP_DELBYRULEIDNEXTVERSIONID,
                    	aiParams,
                    	asParams,
                    	aoParams,
                    	error
                    );

		return resUpd;
	}

	
	
	
	
} // GenCtgRgmRulGroupMapTable
