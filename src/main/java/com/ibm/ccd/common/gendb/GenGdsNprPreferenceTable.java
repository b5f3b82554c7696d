/*
 * Describes the tgds_npr_preference table and turns its rows into GenGdsNprPreference objects. A
 * static initializer reads the db_type setting and fills shared static maps with column metadata,
 * index definitions and DDL text for DB2 or Oracle. The instance getters of IGenDBTable only read
 * those maps. One shared instance, returned by inst(), acts as the IRsProcessor that turns result
 * sets into GenGdsNprPreference arrays. The static insert, delete, update and select helpers pass
 * int and String parameter arrays to the IDBContext under named QueryXML statements, and the
 * select paths route rows back through that processor.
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

public class GenGdsNprPreferenceTable implements IRsProcessor, IGenDBTable {

	
	public static Logger logger = Logger.getLogger(GenGdsNprPreferenceTable.class.getName());
	
	public String getTableName() {
		return "tgds_npr_preference";
	}

	public ArrayList getColumns() {
		return tableColumns;
	}
	
	/**
	 * Looks up the column's position using the short name without the npr_ prefix, then parses
	 * that column's LENGTH entry; for example "module" maps to position 2, whose LENGTH "200"
	 * gives 200. A name with no entry fails when unboxing the missing Integer.
	 */
	private static int getColumnLength(String multiRowColName) {
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap tableColumnInfo = tableColumns.get(colIndex);
		return Integer.parseInt((String)tableColumnInfo.get("LENGTH"));
	}

	public HashMap getIndexes() {
		return indexes;
	}

	public ArrayList getIndexList() {
		return indexList;
	}

	/**
	 * Keys are stored in upper case and HashMap lookup is case-sensitive, so "npr_0_uk" returns
	 * null while "NPR_0_UK" returns "UNIQUE_KEY".
	 */
	public String getIndexType(String indexName) {
		HashMap indexStructure = indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String)indexStructure.get("TYPE");
		}
		return null;
	}

	/**
	 * NPR_0_UK is registered as UNIQUE_KEY and so counts as unique; IGDS_NPR_0 is
	 * NON_UNIQUE_INDEX, and an unknown name gives a null type, so both return false.
	 */
	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
	}

	/**
	 * Returns the list held in the static map itself, so changes made by a caller change it for
	 * every user; an unknown name returns null.
	 */
	public ArrayList getIndexColumns(String indexName) {
		return (ArrayList)getIndexes().get(indexName);
	}

	/**
	 * tableInfo is never null, but when db_type is neither db2 nor oracle the static block stores
	 * no DROP_STMT or CREATE_STMT, so this getter and getCreateSql return null.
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

	/**
	 * SYNONYM_STMT is stored for every database type, so this is the only table-level statement
	 * that is present even for an unrecognised db_type.
	 */
	public String getSynonymSql() {
		if (null != tableInfo) {
			return tableInfo.get("SYNONYM_STMT");
		}
		return null;
	}

	/**
	 * For NPR_0_UK these statements are ALTER TABLE constraint statements, not DROP INDEX and
	 * CREATE INDEX.
	 */
	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String)indexStructure.get("DROP_STMT");
		}
		return null;
	}

	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String)indexStructure.get("CREATE_STMT");
		}
		return null;
	}
	
	/**
	 * NOTE, HashMap keys are preserved in upper case
	 * Map Index Name --> ArrayList of columns
	 */
	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
	
	/**
	 * NOTE, values preserved in upper case
	 * List of indexes
	 */
	public static ArrayList<String> indexList = new ArrayList<String>();
	
	
	/**
	 * One map per column holding NAME, TYPE and LENGTH, in the same order as the positions in
	 * columnNameToIndex; TYPE is missing when db_type is neither db2 nor oracle.
	 */
	public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String,String>>();
	
	/**
	 * Keys are column names without the npr_ prefix, mapped to the position of that column in
	 * tableColumns.
	 */
	public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
	/**
	 * Table-level statements under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT.
	 */
	public static HashMap<String, String> tableInfo = new HashMap<String, String>();
	
	/**
	 * Upper-case index name mapped to its TYPE, DROP_STMT and CREATE_STMT.
	 */
	public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String,String>>();
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = -1;
	
	static final int SEQUENCE_INCREMENT = 1;

	
	static {
		// populate all tables 
		String dbType = Configuration.getValue("db_type");
		// Both flags stay false for any db_type other than db2 or oracle, which leaves every TYPE
		// entry and both table DDL entries unset.
		boolean isDb2 = false;
		boolean isOracle = false;
		if(dbType.equalsIgnoreCase("db2"))
			isDb2 = true;
		else if(dbType.equalsIgnoreCase("oracle"))
			isOracle = true;
		
		

		
		// Post-incremented after each column so its value matches the order of the
		// tableColumns.add calls: company_id 0, rcp_id 1, module 2, attribute 3. Reordering the
		// column blocks changes these positions.
		int column = 0;
		
		HashMap<String, String> indexStructure = null;
		HashMap<String, String> tableColumnInfo = null;
		indexStructure = new HashMap<String, String>();
		
		// The unique constraint's type and DDL go into indexInfo here, while its column list and
		// its entry in indexList are added at the end of the block.
		indexStructure.put("TYPE","UNIQUE_KEY");
		

		indexStructure.put("DROP_STMT","alter table tgds_npr_preference drop \n"
 + "     constraint npr_0_uk;");
		indexStructure.put("CREATE_STMT","alter table tgds_npr_preference add \n"
 + "     constraint npr_0_uk\n"
 + "         unique (npr_rcp_id, npr_module, npr_attribute, npr_company_id);");

		indexInfo.put("NPR_0_UK", indexStructure);
		
		// column tgds_npr_preference.npr_company_id info
		tableColumnInfo = new HashMap<String, String>();
		tableColumnInfo.put("NAME", "npr_company_id");		
		if(isOracle)
			tableColumnInfo.put("TYPE", "number");
		else if(isDb2)
			tableColumnInfo.put("TYPE", "integer");
		tableColumnInfo.put("LENGTH", "9, 0");		
		tableColumns.add(tableColumnInfo);
		columnNameToIndex.put("company_id", Integer.valueOf(column++));

		// column tgds_npr_preference.npr_rcp_id info
		tableColumnInfo = new HashMap<String, String>();
		tableColumnInfo.put("NAME", "npr_rcp_id");		
		if(isOracle)
			tableColumnInfo.put("TYPE", "number");
		else if(isDb2)
			tableColumnInfo.put("TYPE", "integer");
		tableColumnInfo.put("LENGTH", "9, 0");		
		tableColumns.add(tableColumnInfo);
		columnNameToIndex.put("rcp_id", Integer.valueOf(column++));

		// column tgds_npr_preference.npr_module info
		tableColumnInfo = new HashMap<String, String>();
		tableColumnInfo.put("NAME", "npr_module");		
		if(isOracle)
			tableColumnInfo.put("TYPE", "varchar2");
		else if(isDb2)
			tableColumnInfo.put("TYPE", "varchar");
		tableColumnInfo.put("LENGTH", "200");		
		tableColumns.add(tableColumnInfo);
		columnNameToIndex.put("module", Integer.valueOf(column++));

		// column tgds_npr_preference.npr_attribute info
		tableColumnInfo = new HashMap<String, String>();
		tableColumnInfo.put("NAME", "npr_attribute");		
		if(isOracle)
			tableColumnInfo.put("TYPE", "varchar2");
		else if(isDb2)
			tableColumnInfo.put("TYPE", "varchar");
		tableColumnInfo.put("LENGTH", "200");		
		tableColumns.add(tableColumnInfo);
		columnNameToIndex.put("attribute", Integer.valueOf(column++));
		
		if(isOracle) {
			tableInfo.put("DROP_STMT", "\n drop table tgds_npr_preference cascade constraints;");
			// The CREATE text keeps a literal {0} placeholder after the closing parenthesis, so it
			// has to be formatted before it can run as SQL.
			tableInfo.put("CREATE_STMT", "\n"
 + " create table tgds_npr_preference\n"
 + " ( \n"
 + "     npr_company_id                number(9, 0) not null,\n"
 + "     npr_rcp_id                    number(9, 0) not null,\n"
 + "     npr_module                    varchar2(200) not null,\n"
 + "     npr_attribute                 varchar2(200) not null,\n"
 + "     constraint npr_0_uk\n"
 + "         unique (npr_rcp_id, npr_module, npr_attribute, npr_company_id)\n"
 + " ) {0} ;\n"
 + " \n"
 + " ");
		}
		else if(isDb2) {
			// Unlike the Oracle variant, the DB2 drop has no cascade constraints clause.
			tableInfo.put("DROP_STMT", "\n drop table tgds_npr_preference;");
		tableInfo.put("CREATE_STMT", "\n"
 + " create table tgds_npr_preference\n"
 + " ( \n"
 + "     npr_company_id                integer not null,\n"
 + "     npr_rcp_id                    integer not null,\n"
 + "     npr_module                    varchar(200) not null,\n"
 + "     npr_attribute                 varchar(200) not null,\n"
 + "     constraint npr_0_uk\n"
 + "         unique (npr_rcp_id, npr_module, npr_attribute, npr_company_id)\n"
 + " ) {0} ;\n"
 + " \n"
 + " ");
		}
	// Drops and recreates the short synonym npr for the table, whatever the database type.
	tableInfo.put("SYNONYM_STMT","\n drop synonym npr;\n create synonym npr for tgds_npr_preference;\n \n ");
	
	ArrayList<String> indexColumns = null;
	indexColumns = new ArrayList<String>();

	// index IGDS_NPR_0
	indexStructure = new HashMap<String, String>();
	// Column names are stored in upper case, in key order: npr_rcp_id first, then npr_company_id.
	indexColumns.add("NPR_RCP_ID");
	indexColumns.add("NPR_COMPANY_ID");
	indexes.put("IGDS_NPR_0", indexColumns);
	indexList.add("IGDS_NPR_0");

	indexStructure.put("TYPE","NON_UNIQUE_INDEX");
	
				indexStructure.put("DROP_STMT","drop index igds_npr_0;");
			indexStructure.put("CREATE_STMT","create index igds_npr_0 on tgds_npr_preference (\n"
 + "         npr_rcp_id,\n"
 + "         npr_company_id\n"
 + " )\n"
 + " {0};");
	
	indexInfo.put("IGDS_NPR_0", indexStructure);
	
	// A fresh list is required because the previous one is already held in indexes under
	// IGDS_NPR_0; adding to it would merge both indexes' columns.
	indexColumns = new ArrayList<String>();

	// index NPR_0_UK
	indexColumns.add("NPR_RCP_ID");
	indexColumns.add("NPR_MODULE");
	indexColumns.add("NPR_ATTRIBUTE");
	indexColumns.add("NPR_COMPANY_ID");
	indexes.put("NPR_0_UK", indexColumns);
	indexList.add("NPR_0_UK");

				
	}




	/**
	 * toArray returns an array of the same runtime type as this zero-length argument, and the cast
	 * in process relies on that.
	 */
	private Object[] _arrayTypeObj = GenGdsNprPreference.EMPTY_ARRAY;
	/**
	 * Static initializers run in textual order, so the metadata maps are already filled when this
	 * shared instance is created.
	 */
	private static GenGdsNprPreferenceTable _inst = new GenGdsNprPreferenceTable();
	
	public static IRsProcessor inst()
	{
		return _inst;
	}

	/**
	 * Reads every remaining row through processRecord, inside a perf-log iteration named
	 * RsProcessor::ReadingResultSet. processRecord always returns a new object, so each row adds
	 * one element, and an empty result set yields an empty array.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		ArrayList results = new ArrayList();
		GenGdsNprPreference[] res;

		
		int i=0;
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		
		while (rs.next()) {
			i++;
			Object o;

			if (null != (o = processRecord(rs))) {
				results.add(o);
			}
		}
		res = (GenGdsNprPreference[])results.toArray(_arrayTypeObj);
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

		return res;
	}
	
	/**
	 * Reads columns by position (1 company id, 2 rcp id, 3 module, 4 attribute), so every query
	 * fed to this processor must select them in that order. getInt returns 0 for SQL NULL, so
	 * wasNull is checked only when the value is 0. A NULL id becomes the default -1, a real 0
	 * stays 0, and NULL strings become "".
	 */
	public static GenGdsNprPreference processRecord(ResultSet rs) throws AustinException, SQLException 
	{
		int	intVal;
		String	xmlVal;
		
		GenGdsNprPreference rowValue = new GenGdsNprPreference(

			((intVal = rs.getInt(1)) == 0? rs.wasNull()?GenGdsNprPreferenceTable.COMPANY_ID_DEFAULT_VALUE:intVal:intVal), 
			((intVal = rs.getInt(2)) == 0? rs.wasNull()?GenGdsNprPreferenceTable.RCP_ID_DEFAULT_VALUE:intVal:intVal), 
			((xmlVal = rs.getString(3)) == null?GenGdsNprPreferenceTable.MODULE_DEFAULT_VALUE:xmlVal), 
			((xmlVal = rs.getString(4)) == null?GenGdsNprPreferenceTable.ATTRIBUTE_DEFAULT_VALUE:xmlVal)
		);

		return rowValue;
	}
	
	// runs a dynamically built SQL query
	public static GenGdsNprPreference[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
	{
		return
		(GenGdsNprPreference[])		dbCtx.newQuery(query).execute(GenGdsNprPreferenceTable.inst());
	
	}

/**
 * Binds company id and rcp id as the int parameters and module and attribute as the String
 * parameters of the named insert statement. An update count of 0 is turned into an AustinException
 * carrying the localized failure message.
 */
public static int insert(IDBContext dbCtx, GenGdsNprPreference argVal) throws AustinException
{
	GenGdsNprPreference value = argVal;
	int resUpd = 0;
	int[] aiParams;
	String[] asParams;
	Object[] aoParams;
	
	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenGdsNprPreference"}).toString();
	aiParams = new int[] 
{
value.getCompanyId(),
value.getRcpId()
};
	asParams = new String[] 
{
value.getModule(),
value.getAttribute()
};
	aoParams = null;
	
	resUpd = dbCtx.executeUpdate( QueryXML.GEN_GDS_NPR_PREFERENCE_INSERT, aiParams, asParams, aoParams, error );
	if (resUpd == 0)
		throw new AustinException(error);

	return resUpd;
}

/**
 * Missing "companyId" or "rcpId" keys become -1, matching the read defaults, while missing
 * "module" or "attribute" pass null. Values of any other type than Integer or String fail the
 * casts with a ClassCastException.
 */
public static int insert(IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException
{
	HashMap<String, Object> value = argVal;
	int resUpd = 0;
	int[] aiParams;
	String[] asParams;
	Object[] aoParams;
	
	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenGdsNprPreference"}).toString();
	aiParams = new int[] {
value.get("companyId") == null?-1:((Integer)value.get("companyId")).intValue(),
value.get("rcpId") == null?-1:((Integer)value.get("rcpId")).intValue()
};
	asParams = new String[] 
{
(String)value.get("module"),
(String)value.get("attribute")
};
	aoParams = null;
	
	resUpd = dbCtx.executeUpdate( QueryXML.GEN_GDS_NPR_PREFERENCE_INSERT, aiParams, asParams, aoParams, error );
	if (resUpd == 0)
		throw new AustinException(error);

	return resUpd;
}
	/**
	 * Returns the number of rows the delete affected; unlike insert, 0 is returned rather than
	 * thrown.
	 */
	public static int delByRcp(IDBContext dbCtx, int companyId, int rcpId) throws AustinException
	{
		int resUpd = 0;
		int[] aiParams;
		String[] asParams;
		Object[] aoParams;
		
		String error = "Failed to execute 'delByRcp' on 'GenGdsNprPreference'.";
		aiParams = new int[] {companyId,rcpId};
		asParams = null;
		aoParams = null;

		resUpd = dbCtx.executeUpdate( QueryXML.GEN_GDS_NPR_PREFERENCE_DELBYRCP, aiParams, asParams, aoParams, error );
		return resUpd;
	}

	/**
	 * Uses the same parameter order as insert, and an update count of 0 is returned without an
	 * exception.
	 */
	public static int updByRcp(IDBContext dbCtx, GenGdsNprPreference value) throws AustinException
	{
		int resUpd = 0;
		int[] aiParams;
		String[] asParams;
		Object[] aoParams;
		
		String error = "Failed to execute 'updByRcp' on 'GenGdsNprPreference'.";
		aiParams = new int[] 
{
value.getCompanyId(),
value.getRcpId()
};
		asParams = new String[] 
{
value.getModule(),
value.getAttribute()
};
		aoParams = null;

		resUpd = dbCtx.executeUpdate( QueryXML.GEN_GDS_NPR_PREFERENCE_UPDBYRCP, aiParams, asParams, aoParams, error );
		return resUpd;
	}

	/**
	 * Rows come back through the shared processor, so no match gives an empty array.
	 */
	public static GenGdsNprPreference[] getByRcp(IDBContext dbCtx, int companyId, int rcpId) throws AustinException
	{
		GenGdsNprPreference[] res;
		IQuery q;
		int[] aiParams;
		String[] asParams;
		Object[] aoParams;
		
		String error = "Failed to execute 'getByRcp' on 'GenGdsNprPreference'.";
		aiParams = new int[] {companyId,rcpId};
		asParams = null;
		aoParams = null;

		q = dbCtx.newQuery(QueryXML.GEN_GDS_NPR_PREFERENCE_GETBYRCP, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		res = (GenGdsNprPreference[])
			q.execute(GenGdsNprPreferenceTable.inst());
		
		return res;
	}
	
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
    // Default values
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    /**
     * These public, non-final defaults, together with COMPANY_ID_DEFAULT_VALUE above, are read by
     * processRecord at call time, so reassigning one changes how later NULL columns are mapped.
     */
    public static int RCP_ID_DEFAULT_VALUE = -1;
    public static String MODULE_DEFAULT_VALUE = "";
    public static String ATTRIBUTE_DEFAULT_VALUE = "";
    }
