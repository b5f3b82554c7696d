/*
 * Describes the tctg_caa_catalog_attributes table and reads and writes its rows. A static block
 * runs once at class load and fills the shared static maps with column metadata,
 * drop/create/synonym SQL and two index definitions, choosing Oracle or DB2 text from the db_type
 * setting; the instance getters only read those maps. The single shared instance from inst() acts
 * as the row processor: process walks a ResultSet and processRecord turns each row into a
 * GenCtgCaaCatalogAttributes. The static insert, delete and get methods pack their arguments into
 * an int array and a String array, hand them to a named QueryXML statement through IDBContext, and
 * pass inst() whenever rows come back.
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

public class GenCtgCaaCatalogAttributesTable implements IRsProcessor, IGenDBTable
{
	public static Logger logger = Logger.getLogger(GenCtgCaaCatalogAttributesTable.class.getName());

	/**
	 * Filled only by the static block: index name to its upper-case column names in index order,
	 * with indexList keeping the names in creation order.
	 */
	public static HashMap<String,ArrayList<String>> indexes;
	public static ArrayList<String> indexList;
	public static ArrayList<HashMap<String, String>> tableColumns;
	/**
	 * Maps short column names such as "name" (without the caa_ prefix) to positions in
	 * tableColumns, whose entries hold NAME, TYPE and LENGTH.
	 */
	public static HashMap<String, Integer> columnNameToIndex;
	public static HashMap<String, String> tableInfo;
	public static HashMap<String, HashMap<String, String>> indexInfo;

	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = -1;
	static int m_lastAllocatedValue = -1;

	static final int SEQUENCE_INCREMENT = 1;

	public String getTableName()
	{	
		return "tctg_caa_catalog_attributes";
	}
	
	public ArrayList getColumns()
	{
		return tableColumns;
	}

	/**
	 * Looks up the position by short name and parses that column's LENGTH. For example "name"
	 * gives position 2 and LENGTH "100", so the result is 100. The name must be one of the keys
	 * registered in the static block.
	 */
	private static int getColumnLength(final String multiRowColName)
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

	/**
	 * Returns the TYPE entry of the index, or null when the name is not in indexInfo. Both indexes
	 * registered here are NON_UNIQUE_INDEX.
	 */
	public String getIndexType(final String indexName)
	{
		HashMap indexStructure = indexInfo.get(indexName);		
		if (null != indexStructure)
		{
			return (String)indexStructure.get("TYPE"); 
		}
		return null;
	}

	/**
	 * Uniqueness is decided only by the TYPE string. Since both registered indexes are
	 * NON_UNIQUE_INDEX, this returns false for them and for unknown names.
	 */
	public boolean isIndexUnique(final String indexName)
	{
		String type = getIndexType(indexName);
		return  "UNIQUE_INDEX".equals(type) ||
				"UNIQUE_KEY".equals(type);
	}

	public ArrayList getIndexColumns(final String indexName)
	{
		return (ArrayList) this.getIndexes().get(indexName);
	}

	/**
	 * The map is filled only for Oracle or DB2. With any other db_type the key is absent, so this
	 * and the other DDL getters return null.
	 */
	public String getDropSql()
	{
		if (null != tableInfo) 
		{
			return tableInfo.get("DROP_STMT");
		}
		return null;
	}

	/**
	 * The stored text keeps a literal {0} after the column list, so it is a template rather than a
	 * statement that can run as it is.
	 */
	public String getCreateSql()
	{
		if (null != tableInfo) 
		{
			return tableInfo.get("CREATE_STMT");
		}
		return null;
	}

	/**
	 * The synonym text drops and then recreates synonym caa. It is stored whatever the database
	 * type.
	 */
	public String getSynonymSql()
	{
		if (null != tableInfo) 
		{
			return tableInfo.get("SYNONYM_STMT");
		}
		return null;
	}

	public String getIndexDropSql(final String indexName)
	{
		HashMap indexStructure = indexInfo.get(indexName);		
		if (null != indexStructure)
		{
			return (String)indexStructure.get("DROP_STMT"); 
		}
		return null;
	}

	public String getIndexCreateSql(final String indexName)
	{
		HashMap indexStructure = indexInfo.get(indexName);		
		if (null != indexStructure)
		{
			return (String)indexStructure.get("CREATE_STMT"); 
		}
		return null;
	}

	/**
	 * toArray uses this array's runtime type for its result, which is what lets callers cast the
	 * result of process to GenCtgCaaCatalogAttributes[].
	 */
	private Object [] _arrayTypeObj = GenCtgCaaCatalogAttributes.EMPTY_ARRAY;

	/**
	 * One instance is shared by every query method. process keeps no per-call data in fields, so
	 * concurrent callers do not share row state.
	 */
	private static GenCtgCaaCatalogAttributesTable _inst = new GenCtgCaaCatalogAttributesTable();
	public static IRsProcessor inst()
    {
    	return _inst;
    }

	/**
	 * These flags must be declared above the static block: static initializers run in textual
	 * order, and if they came later the block would see both as false. They read the db_type
	 * setting once at class load.
	 */
	private final static boolean IS_DB2    = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	private final static boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

	/**
	 * processRecord substitutes these when a column is SQL NULL: -1 for numbers and an empty
	 * string for text.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE=-1;
	public static int CATALOG_ID_DEFAULT_VALUE=-1;
	public static String NAME_DEFAULT_VALUE="";
	public static String VALUE_DEFAULT_VALUE="";
	public static int VERSION_ID_DEFAULT_VALUE=-1;
	public static int NEXT_VERSION_ID_DEFAULT_VALUE=-1;

	// campurile urmatoare sunt pline automat cu valori constante din tctg_caa_catalog_attributes
   static
   {
	  indexes             = new HashMap<String,ArrayList<String>>();	
	  indexList           = new ArrayList<String>();	
	  tableColumns        = new ArrayList<HashMap<String,String>>();
	  columnNameToIndex   = new HashMap<String, Integer>();
	  tableInfo           = new HashMap<String, String>();
	  indexInfo           = new HashMap<String, HashMap<String, String>>();


	 // Each column gets the next position, so the six columns take positions 0 to 5 in the order
	 // they are added.
	 int column = 0;
	 HashMap<String,String> info;
      
      info = new HashMap<String,String>();  
      info.put("NAME", "caa_company_id");
	  if (IS_ORACLE)
	     info.put("TYPE", "number");
	  else if (IS_DB2)
         info.put("TYPE", "integer");
	  // Numeric columns store precision and scale as the text "9, 0", matching number(9, 0) in the
	  // Oracle create statement.
	  info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      columnNameToIndex.put("company_id", column++);  
	 
      info = new HashMap<String,String>();  
      info.put("NAME", "caa_catalog_id");
	  if (IS_ORACLE)
	     info.put("TYPE", "number");
	  else if (IS_DB2)
         info.put("TYPE", "integer");
	  info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      columnNameToIndex.put("catalog_id", column++);  
	 
      info = new HashMap<String,String>();  
      info.put("NAME", "caa_name");
	  if (IS_ORACLE)
	     info.put("TYPE", "varchar2");
	  else if (IS_DB2)
         info.put("TYPE", "varchar");
	  info.put("LENGTH", "100");
      tableColumns.add(info);
      columnNameToIndex.put("name", column++);  
	 
      info = new HashMap<String,String>();  
      info.put("NAME", "caa_value");
	  if (IS_ORACLE)
	     info.put("TYPE", "varchar2");
	  else if (IS_DB2)
         info.put("TYPE", "varchar");
	  info.put("LENGTH", "800");
      tableColumns.add(info);
      columnNameToIndex.put("value", column++);  
	 
      info = new HashMap<String,String>();  
      info.put("NAME", "caa_version_id");
	  if (IS_ORACLE)
	     info.put("TYPE", "number");
	  else if (IS_DB2)
         info.put("TYPE", "integer");
	  info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      columnNameToIndex.put("version_id", column++);  
	 
      info = new HashMap<String,String>();  
      info.put("NAME", "caa_next_version_id");
	  if (IS_ORACLE)
	     info.put("TYPE", "number");
	  else if (IS_DB2)
         info.put("TYPE", "integer");
	  info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      columnNameToIndex.put("next_version_id", column++);
	   
	   
  	// -- DROP TABLE   
	  if (IS_ORACLE)      
         tableInfo.put("DROP_STMT","\n drop table tctg_caa_catalog_attributes cascade constraints;");
	  else if (IS_DB2)
         tableInfo.put("DROP_STMT","\n drop table tctg_caa_catalog_attributes;");

  	// -- CREATE TABLE 
      if (IS_ORACLE)
         tableInfo.put("CREATE_STMT","\n " +
		         "create table tctg_caa_catalog_attributes\n " +
		         "( \n " +
		         "    caa_company_id                number(9, 0),\n " +
                 "    caa_catalog_id                number(9, 0),\n " +
                 "    caa_name                      varchar2(100),\n " +
                 "    caa_value                     varchar2(800),\n " +
                 "    caa_version_id                number(9, 0),\n " +
                 "    caa_next_version_id           number(9, 0)\n " +
                 ") {0} ;\n \n ");
      else if (IS_DB2)
         tableInfo.put("CREATE_STMT","\n " +
		         "create table tctg_caa_catalog_attributes\n " +
		         "( \n " +
		         "    caa_company_id                integer,\n " +
                 "    caa_catalog_id                integer,\n " +
                 "    caa_name                      varchar(100),\n " +
                 "    caa_value                     varchar(800),\n " +
                 "    caa_version_id                integer,\n " +
                 "    caa_next_version_id           integer\n " +
                 ") {0} ;\n \n ");
	
  	// -- SYNONYM CREATION 
         tableInfo.put("SYNONYM_STMT","\n " +
		         "drop synonym caa;\n " +
		         "create synonym caa for " +
		         "tctg_caa_catalog_attributes;\n \n ");
	
	// This list and map are stored by reference for ICTG_CAA_0.
	ArrayList<String> indexColumns = new ArrayList<String>();
	HashMap<String,String> indexStructure; 

   	indexStructure     = new HashMap<String,String>();
	// -- INDEX 'ICTG_CAA_0'
	
	indexColumns.add("CAA_CATALOG_ID");
    indexColumns.add("CAA_NEXT_VERSION_ID");
    indexColumns.add("CAA_VERSION_ID");
    indexColumns.add("CAA_COMPANY_ID");
    indexColumns.add("CAA_NAME");
    indexColumns.add("CAA_VALUE");	
	
   	indexes.put("ICTG_CAA_0", indexColumns);	
   	indexList.add("ICTG_CAA_0");

   	indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
  	indexStructure.put("DROP_STMT", "drop index ictg_caa_0;");
  	indexStructure.put("CREATE_STMT","create index ictg_caa_0 on tctg_caa_catalog_attributes (\n " + 
	         "        caa_catalog_id,\n " +
	         "        caa_next_version_id,\n " +
	         "        caa_version_id,\n " +
	         "        caa_company_id,\n " +
	         "        caa_name,\n " +
	         "        caa_value\n " +
	         ")\n " +
                 "{0};");
   	indexInfo.put("ICTG_CAA_0", indexStructure);	


   	// Fresh objects are needed because the previous ones are already held in indexes and
   	// indexInfo; refilling them would change ICTG_CAA_0's definition.
   	indexColumns = new ArrayList<String>();
   	indexStructure     = new HashMap<String,String>();
	// -- INDEX 'ICTG_CAA_1'
	
	indexColumns.add("CAA_NAME");
    indexColumns.add("CAA_VALUE");	
	indexColumns.add("CAA_CATALOG_ID");
    indexColumns.add("CAA_NEXT_VERSION_ID");
    indexColumns.add("CAA_VERSION_ID");
    indexColumns.add("CAA_COMPANY_ID");	
	
   	indexes.put("ICTG_CAA_1", indexColumns);	
   	indexList.add("ICTG_CAA_1");

   	indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
  	indexStructure.put("DROP_STMT", "drop index ictg_caa_1;");
  	indexStructure.put("CREATE_STMT","create index ictg_caa_1 on tctg_caa_catalog_attributes (\n " + 
	         "        caa_name,\n " +
	         "        caa_value,\n " +
	         "        caa_catalog_id,\n " +
	         "        caa_next_version_id,\n " +
	         "        caa_version_id,\n " +
	         "        caa_company_id\n " +
	         ")\n " +
                 "{0};");
   	indexInfo.put("ICTG_CAA_1", indexStructure);	

   }

	/**
	 * Reads every remaining row through processRecord and keeps only non-null results. It returns
	 * a GenCtgCaaCatalogAttributes array, which is empty when the result set has no rows. The
	 * perf-log iteration wraps the read loop.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException
    {
	
		ArrayList results = new ArrayList();

    	int i = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
	   
		while (rs.next())
		{
			i++;
			Object o = processRecord(rs);
			if (o != null)
				results.add(o);
		}
		
        Object res = results.toArray(_arrayTypeObj);
	    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
	   
    	return res;
    }

	
	/**
	 * Reads columns by position, so the query must select company, catalog, name, value, version
	 * and next version in that order. getInt returns 0 for SQL NULL, so wasNull is checked only
	 * when 0 comes back: a NULL company gives -1, while a stored 0 stays 0. Null strings become
	 * "".
	 */
	public static GenCtgCaaCatalogAttributes processRecord(ResultSet rs) throws AustinException, SQLException
	{
		GenCtgCaaCatalogAttributes rowValue;
		int i;
		String str;
		
           rowValue = 
		 		new GenCtgCaaCatalogAttributes(
                        ((i = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : i) : i),
                        ((i = rs.getInt(2)) == 0 ? (rs.wasNull() ? CATALOG_ID_DEFAULT_VALUE : i) : i),
                        (str = rs.getString(3)) == null ? NAME_DEFAULT_VALUE : str,
                        (str = rs.getString(4)) == null ? VALUE_DEFAULT_VALUE : str,
                        ((i = rs.getInt(5)) == 0 ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : i) : i),
                        ((i = rs.getInt(6)) == 0 ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : i) : i)
         );
	   
    	return rowValue;
	}
	
	/**
	 * Runs caller-supplied SQL text as is, with the shared processor mapping the rows.
	 */
	public static GenCtgCaaCatalogAttributes[] execDynQuery(final IDBContext dbCtx, final String query) throws AustinException
	{
	   GenCtgCaaCatalogAttributes[] res =
       (GenCtgCaaCatalogAttributes[]) dbCtx.newQuery(query).execute(GenCtgCaaCatalogAttributesTable.inst());
       return res;
	}

	// -- INSERT INTO ...
	public static int insert(final IDBContext dbCtx, final GenCtgCaaCatalogAttributes attr) throws AustinException
	{
	   final GenCtgCaaCatalogAttributes value = attr;		
       String error = AustinContext.getCurrentContext().getMessage(
                                  ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
                                  new Object[]{ "GenCtgCaaCatalogAttributes" }).toString();
       int[] aiParams = {
             value.getCompanyId(),
             value.getCatalogId(),
             value.getVersionId(),
             value.getNextVersionId()
       };
       String[] asParams = {
             value.getName(),
             value.getValue()
       };
       Object[] aoParams = null;
	   int resUpd = 0;
       resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_INSERT, aiParams, asParams, aoParams, error);	
       if (resUpd == 0) throw new AustinException(error);
       return resUpd;
	}

	/**
	 * A missing or null number key becomes -1. A present key must hold an Integer, or the cast
	 * fails. Missing name or value entries are passed on as null.
	 */
	public static int insert(final IDBContext dbCtx, final HashMap<String,Object> attr) throws AustinException
	{
	   final HashMap<String,Object> value = attr;		
       String error = AustinContext.getCurrentContext().getMessage(
                                  ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
                                  new Object[]{ "GenCtgCaaCatalogAttributes" }).toString();
       int[] aiParams = {
             (value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue()),
             (value.get("catalogId") == null ? -1 : ((Integer)value.get("catalogId")).intValue()),
             (value.get("versionId") == null ? -1 : ((Integer)value.get("versionId")).intValue()),
             (value.get("nextVersionId") == null ? -1 : ((Integer)value.get("nextVersionId")).intValue())
       };
       String[] asParams = {
             ((String)value.get("name")),
             ((String)value.get("value"))
       };
       Object[] aoParams = null;
	   int resUpd = 0;
       resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_INSERT, aiParams, asParams, aoParams, error);	
       if (resUpd == 0) throw new AustinException(error);
       return resUpd;
	}

// -- 'DELETEByCATALOGID' 
    public static int delByCatalogId(final IDBContext dbCtx, final int companyId, final int catalogId) throws AustinException
    {
       int[] aiParams = { 
             companyId,
             catalogId
       };
       String[] asParams = null;
       Object[] aoParams = null;

       String error = "Failed to execute 'delByCatalogId' on 'GenCtgCaaCatalogAttributes'.";

       int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_DELBYCATALOGID, aiParams, asParams, aoParams, error);	
       return resUpd;
    }

// -- 'DELETEByCATALOGVERSION' 
    public static int delByCatalogVersion(final IDBContext dbCtx, final int companyId, final int catalogId, final int versionId, final int nextVersionId) throws AustinException
    {
       int[] aiParams = { 
             companyId,
             catalogId,
             versionId,
             nextVersionId
       };
       String[] asParams = null;
       Object[] aoParams = null;

       String error = "Failed to execute 'delByCatalogVersion' on 'GenCtgCaaCatalogAttributes'.";

       int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_DELBYCATALOGVERSION, aiParams, asParams, aoParams, error);	
       return resUpd;
    }

// -- 'DELETEByNAMEVALUE' 
    public static int delByNameValue(final IDBContext dbCtx, final int companyId, final String name, final String value) throws AustinException
    {
       int[] aiParams = { 
             companyId
       };
       String[] asParams = {
             name,
             value
       };
       Object[] aoParams = null;

       String error = "Failed to execute 'delByNameValue' on 'GenCtgCaaCatalogAttributes'.";

       int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_DELBYNAMEVALUE, aiParams, asParams, aoParams, error);	
       return resUpd;
    }

// -- 'GETByCATALOGVERSION' 
    public static GenCtgCaaCatalogAttributes[] getByCatalogVersion(final IDBContext dbCtx, final int companyId, final int catalogId, final int versionId, final int nextVersionId) throws AustinException
    {
       int[] aiParams = { 
             companyId,
             catalogId,
             versionId,
             nextVersionId
       };
       String[] asParams = null;
       Object[] aoParams = null;

       String error = "Failed to execute 'getByCatalogVersion' on 'GenCtgCaaCatalogAttributes'.";

       IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_GETBYCATALOGVERSION, aiParams, asParams, aoParams);
       q.setErrMsg(error);
       GenCtgCaaCatalogAttributes[] res =
        (GenCtgCaaCatalogAttributes[]) q.execute(GenCtgCaaCatalogAttributesTable.inst());
       return res;
    }

// -- 'GETByNAMEVALUEVERSION' 
    public static GenCtgCaaCatalogAttributes[] getByNameValueVersion(final IDBContext dbCtx, final int companyId, final String name, final String value, final int versionId, final int nextVersionId) throws AustinException
    {
       int[] aiParams = { 
             companyId,
             versionId,
             nextVersionId
       };
       String[] asParams = {
             name,
             value
       };
       Object[] aoParams = null;

       String error = "Failed to execute 'getByNameValueVersion' on 'GenCtgCaaCatalogAttributes'.";

       IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_GETBYNAMEVALUEVERSION, aiParams, asParams, aoParams);
       q.setErrMsg(error);
       GenCtgCaaCatalogAttributes[] res =
        (GenCtgCaaCatalogAttributes[]) q.execute(GenCtgCaaCatalogAttributesTable.inst());
       return res;
    }

// -- 'GETByIDNAME' 
    public static GenCtgCaaCatalogAttributes[] getByIdName(final IDBContext dbCtx, final int companyId, final int catalogId, final String name, final int versionId, final int nextVersionId) throws AustinException
    {
       int[] aiParams = { 
             companyId,
             catalogId,
             versionId,
             nextVersionId
       };
       String[] asParams = {
             name
       };
       Object[] aoParams = null;

       String error = "Failed to execute 'getByIdName' on 'GenCtgCaaCatalogAttributes'.";

       IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_GETBYIDNAME, aiParams, asParams, aoParams);
       q.setErrMsg(error);
       GenCtgCaaCatalogAttributes[] res =
        (GenCtgCaaCatalogAttributes[]) q.execute(GenCtgCaaCatalogAttributesTable.inst());
       return res;
    }

// -- 'GETByALL' 
    public static GenCtgCaaCatalogAttributes getByAll(final IDBContext dbCtx, final int companyId, final int catalogId, final String name, final String value, final int versionId, final int nextVersionId) throws AustinException
    {
       int[] aiParams = { 
             companyId,
             catalogId,
             versionId,
             nextVersionId
       };
       String[] asParams = {
             name,
             value
       };
       Object[] aoParams = null;

       String error = "Failed to execute 'getByAll' on 'GenCtgCaaCatalogAttributes'.";

       IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_GETBYALL, aiParams, asParams, aoParams);
       q.setErrMsg(error);
       GenCtgCaaCatalogAttributes[] res =
       (GenCtgCaaCatalogAttributes[]) q.execute(GenCtgCaaCatalogAttributesTable.inst());
       if (res.length > 1)
           throw new AustinException("Too many values returned by GenCtgCaaCatalogAttributes.getByAll(...).");
       if (res.length == 1)
    	   return res[0];
       else
    	   return null;
    }
}
