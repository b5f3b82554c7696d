/*
 * Reads and writes the torg_iom_item_organization_map table, which links an item to an
 * organization within a company and also records a catalog id and an organization tree id. The
 * class also describes that table as an IGenDBTable: its columns, two indexes and the drop, create
 * and synonym statements. That description lives in static maps filled once, at class load, by the
 * static block below. The block picks column types and DDL from the configured db_type. Each query
 * method binds int parameters to a named statement in QueryXML and runs it through the caller's
 * IDBContext. Rows come back through the shared singleton's process, which turns every row into a
 * DbEntryToEntryMap that wraps a GenOrgIomItemOrganizationMap.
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

/**
 * The class keeps no per-instance state except the result array type, so the single _inst can act
 * as the row processor for every query. The IGenDBTable getters of any instance return the same
 * static metadata.
 */
public class GenOrgIomItemOrganizationMapTable implements IRsProcessor, IGenDBTable {

   // Logger
   
   public static Logger logger = Logger.getLogger(GenOrgIomItemOrganizationMapTable.class.getName());
   
   // Metadata
   
   /**
    * Map between index and the list of it's columns.
    */
   public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
   
   /**
    * List of index names.
    */
   public static ArrayList<String> indexList = new ArrayList<String>();
   
   /**
    * List of table column descriptions.
    */
   public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
   
   /**
    * Map from column name to it's position.
    */
   public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
   
   /**
    * Table statements (drop, create, synonym).
    */
   public static HashMap<String, String> tableInfo = new HashMap<String, String>();
   
   /**
    * Map between index name and its structure (type, drop and create statements).
    */
   public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();
   
	/**
	 * Get the table name.
	 * @return the table name.
	 */
	@Override
	public String getTableName() {
		return "torg_iom_item_organization_map";
	}

	/**
	 * @see com.ibm.ccd.common.db.IGenDBTable#getColumns()
	 */
	@Override
	public ArrayList getColumns() {
		// Returns the static list itself, so a change made by a caller is seen by everyone. Each
		// element is a map with NAME, TYPE and LENGTH keys, in table column order. TYPE is present
		// only for Oracle or DB2.
		return tableColumns;
	}
	
	/**
	 * Get table column length.
	 * @param multiRowColName column name.
	 * @return column length.
	 */
	private static int getColumnLength(String multiRowColName) {
		// Get the column's index.
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		
		// Get the column's name to structure map.
		HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
		
		// Return the column's length.
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
	}
	
	/**
	 * Get the indexes's name to columns names map.
	 * 
	 * @see com.ibm.ccd.common.db.IGenDBTable#getIndexes()
	 */
	@Override
	public HashMap getIndexes() {
		return indexes;
	}
	
	/**
	 * Get the index names list.
	 * @return indexes names list.
	 * @see com.ibm.ccd.common.db.IGenDBTable#getIndexList()
	 */
	@Override
	public ArrayList getIndexList() {
		// Holds the names in the order they were registered: IORG_IOM_0, then IORG_IOM_1.
		return indexList;
	}
	
	/**
	 * Get index type.
	 * @param indexName index name.
	 * @return index type.
	 */
	@Override
	public String getIndexType(String indexName)
	{
		// Get index structure.
		HashMap indexStructure = indexInfo.get(indexName);
		
		// If struture is defined.
		if (null != indexStructure)
		{
			// Get index type.
			return (String) indexStructure.get("TYPE");
		}
		
		// Index type undefined.
		return null;
	}
	
	/**
	 * Check if index is unique.
	 * @param indexName index name.
	 * @return if index is unique.
	 */
	@Override
	public boolean isIndexUnique(String indexName)
	{
	    String type = getIndexType(indexName);
	    // Both unique index and unique key types count as unique. An unknown name gives a null
	    // type, which returns false. Both indexes defined below are NON_UNIQUE_INDEX, so each of
	    // them yields false.
	    return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
	}
	
	/**
	 * Get index columns names.
	 * 
	 * @param indexName index name.
	 * @return indexes columns list.
	 * @see com.ibm.ccd.common.db.IGenDBTable#getIndexColumns(String indexName)
	 */
	@Override
	public ArrayList getIndexColumns(String indexName) {
		// Keys are the upper-case names such as "IORG_IOM_0". HashMap lookup is case-sensitive, so
		// "iorg_iom_0" returns null.
		return (ArrayList) getIndexes().get(indexName);
	}
	
	/**
	 * Get the drop table statement.
	 * @return the drop table statement.
	 * @see com.ibm.ccd.common.db.IGenDBTable#getDropSql()
	 */
	@Override
	public String getDropSql() {
	    // When db_type is neither oracle nor db2, the static block stores no DROP_STMT, so this
	    // returns null even though tableInfo is not null.
	    if (null != tableInfo)
	    	return tableInfo.get("DROP_STMT");
	    return null;
	}

	/**
	 * Get the create table statement.
	 * @return the create table statement.
	 * @see com.ibm.ccd.common.db.IGenDBTable#getCreateSql()
	 */
	@Override
	public String getCreateSql() {
	    // The statement is returned with its {0} placeholder after the closing parenthesis still
	    // in place. The caller must substitute it before executing.
	    if (null != tableInfo)
	    	return tableInfo.get("CREATE_STMT");
	    return null;	    
	}
	
	/**
	 * Get the synonym table statement.
	 * @return the synonym table statement.
	 * @see com.ibm.ccd.common.db.IGenDBTable#getSynonymSql()
	 */
	@Override
	public String getSynonymSql() {
	    // Unlike drop and create, this statement is stored for every db_type. It drops the synonym
	    // iom and then recreates it.
	    if (null != tableInfo)
	    	return tableInfo.get("SYNONYM_STMT");
	    return null;	    
	}
	
	/**
	 * Get the statement that drop the index.
	 * @return the statement that drop the index.
	 * @see com.ibm.ccd.common.db.IGenDBTable#getIndexDropSql(String indexName)
	 */
	@Override
	public String getIndexDropSql(String indexName) {
		// Get index structure.
		HashMap indexStructure = indexInfo.get(indexName);
		
		// If struture is defined.
		if (null != indexStructure)
		{
			// Get drop statement.
			return (String) indexStructure.get("DROP_STMT");
		}
		
		// Return null if index doesn't exists.
		return null;
	}
	
	/**
	 * Get the statement that create the index.
	 * @return the statement that create the index.
	 * @see com.ibm.ccd.common.db.IGenDBTable#getIndexCreateSql(String indexName)
	 */
	@Override
	public String getIndexCreateSql(String indexName) {
		// Get index structure.
		HashMap indexStructure = indexInfo.get(indexName);
		
		// If struture is defined.
		if (null != indexStructure)
		{
			// Get create statement.
			return (String) indexStructure.get("CREATE_STMT");
		}
		
		// Return null if index doesn't exists.
		return null;
	}
	
   /**
    * The singleton is created eagerly during class initialization. Its constructor reads none of
    * the static fields declared after it, so the textual order here is harmless.
    */
   private static GenOrgIomItemOrganizationMapTable _inst = new GenOrgIomItemOrganizationMapTable();
   
   public static IRsProcessor inst() {
      return _inst;
   }

   /**
    * Both flags are read once at class load. They are declared above the static block, so they are
    * already set when the block reads them. If db_type matches neither value, no column TYPE
    * entries and no drop or create statements are recorded.
    */
   private static final boolean IS_DB2 	= Configuration.getValue("db_type").equalsIgnoreCase("db2");
   private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

   /**
    * Reads the whole result set in one pass and keeps every non-null record. The perf-log calls
    * bracket that loop.
    */
   @Override
   public Object process(ResultSet rs) throws AustinException, SQLException {
      Object res;
      ArrayList results = new ArrayList();
      int i = 0; // cursor location
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
      while (rs.next()) {
         i++;
         Object o = processRecord(rs);
         if (o!=null) {
            results.add(o);
         }
      }
      // toArray with a zero-length typed array returns an array of that runtime type, which is
      // what lets callers cast the result to DbEntryToEntryMap[]. With no rows, ArrayList returns
      // the passed array itself, so an empty query yields the shared EMPTY_ARRAY.
      res = results.toArray(this._arrayTypeObj);
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
      return res;
   }

   /**
    * Reads columns by position 1 to 5. Any query handed to this processor must therefore select
    * company, item, catalog, organization and organization tree ids in that order.
    */
   public static DbEntryToEntryMap processRecord(ResultSet rs) throws AustinException, SQLException {
      int intVal;
      // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0. Example: a
      // NULL iom_item_id gives 0 with wasNull true, so ITEM_ID_DEFAULT_VALUE (-1) is used. A
      // stored 0 gives 0 with wasNull false, so it stays 0.
      GenOrgIomItemOrganizationMap rowValue = new GenOrgIomItemOrganizationMap(
                        ((intVal = rs.getInt(1)) == 0 && rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal),
                        ((intVal = rs.getInt(2)) == 0 && rs.wasNull() ? ITEM_ID_DEFAULT_VALUE : intVal),
                        ((intVal = rs.getInt(3)) == 0 && rs.wasNull() ? CATALOG_ID_DEFAULT_VALUE : intVal),
                        ((intVal = rs.getInt(4)) == 0 && rs.wasNull() ? ORGANIZATION_ID_DEFAULT_VALUE : intVal),
                        ((intVal = rs.getInt(5)) == 0 && rs.wasNull() ? ORGANIZATION_TREE_ID_DEFAULT_VALUE : intVal) );
      
      DbEntryToEntryMap result = new DbEntryToEntryMap(rowValue);
      return result;
   }

   private Object[] _arrayTypeObj = DbEntryToEntryMap.EMPTY_ARRAY;

   /**
    * Runs caller-supplied SQL text through the same processor. The query's select list must follow
    * the column order that processRecord expects.
    */
   public static DbEntryToEntryMap[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
   {
      return (DbEntryToEntryMap[])dbCtx.newQuery(query).execute(inst());
   }
   /**
    * Binds the five ids as ints in table column order. The localized error text is built first
    * because it is passed to executeUpdate and is also thrown when no row is inserted.
    */
   public static int insert(IDBContext dbCtx, DbEntryToEntryMap argVal)  throws AustinException {
      GenOrgIomItemOrganizationMap value = argVal.getGenOrgIomItemOrganizationMap();
      String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{DbEntryToEntryMap.class.getName()}).toString();
      int[] aiParams = new int[]{value.getCompanyId(), value.getItemId(), value.getCatalogId(), value.getOrganizationId(), value.getOrganizationTreeId()};
      String[] asParams = null;
      Object[] aoParams = null;
      int resUpd = 0;
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_INSERT, aiParams, asParams, aoParams, error);  
      if (resUpd == 0) {
         throw new AustinException(error);
      }
      return resUpd;
   }

   /**
    * A missing or null key binds -1, the same value processRecord uses for NULL columns. Present
    * values must be Integer, or the cast throws ClassCastException. Example: a map holding only
    * itemId=7 binds [-1, 7, -1, -1, -1].
    */
   public static int insert(IDBContext dbCtx, java.util.HashMap<String,Object> argVal)  throws AustinException {
      java.util.HashMap<String,Object> value = argVal;
      String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{DbEntryToEntryMap.class.getName()}).toString();
      int[] aiParams = new int[]{(value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")).intValue()), (value.get("itemId") == null ? -1 : ((Integer) value.get("itemId")).intValue()), (value.get("catalogId") == null ? -1 : ((Integer) value.get("catalogId")).intValue()), (value.get("organizationId") == null ? -1 : ((Integer) value.get("organizationId")).intValue()), (value.get("organizationTreeId") == null ? -1 : ((Integer) value.get("organizationTreeId")).intValue())};
      String[] asParams = null;
      Object[] aoParams = null;
      int resUpd = 0;
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_INSERT, aiParams, asParams, aoParams, error);  
      if (resUpd == 0) {
         throw new AustinException(error);
      }
      return resUpd;
   }


   /**
    * Deletes every mapping of one organization within a company and returns the affected count.
    * Unlike insert, a count of 0 is not treated as an error. The parameters are bound as companyId
    * first, then organizationId.
    */
   public static int delByOrganiztion(IDBContext dbCtx, int companyId, int organizationId)  throws AustinException {
      int[] aiParams = new int[]{companyId, organizationId};
      String[] asParams = null;
      Object[] aoParams = null;
      String error = "Failed to execute 'delByOrganiztion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
      int resUpd = 0;
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_DELBYORGANIZTION, aiParams, asParams, aoParams, error);  
      return resUpd;
   }
   /**
    * Deletes every mapping of one item within a company. The parameter order is companyId, then
    * itemId, and a count of 0 is returned without error.
    */
   public static int delByItem(IDBContext dbCtx, int companyId, int itemId)  throws AustinException {
      int[] aiParams = new int[]{companyId, itemId};
      String[] asParams = null;
      Object[] aoParams = null;
      String error = "Failed to execute 'delByItem' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
      int resUpd = 0;
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_DELBYITEM, aiParams, asParams, aoParams, error);  
      return resUpd;
   }
   /**
    * Returns every mapping for the organization. No match gives a zero-length array, not null.
    */
   public static DbEntryToEntryMap[] getByOrganization(IDBContext dbCtx, int companyId, int organizationId)  throws AustinException {
      int[] aiParams = new int[]{companyId, organizationId};
      String[] asParams = null;
      Object[] aoParams = null;
      String error = "Failed to execute 'getByOrganization' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
      IQuery q = dbCtx.newQuery(QueryXML.GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_GETBYORGANIZATION, aiParams, asParams, aoParams);
      q.setErrMsg(error);
      DbEntryToEntryMap[] res =(DbEntryToEntryMap[]) q.execute(inst());
      return res;
   }
   /**
    * Returns every mapping for the item within the company. It uses the same processor and
    * empty-array behavior as getByOrganization.
    */
   public static DbEntryToEntryMap[] getByItem(IDBContext dbCtx, int companyId, int itemId)  throws AustinException {
      int[] aiParams = new int[]{companyId, itemId};
      String[] asParams = null;
      Object[] aoParams = null;
      String error = "Failed to execute 'getByItem' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
      IQuery q = dbCtx.newQuery(QueryXML.GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_GETBYITEM, aiParams, asParams, aoParams);
      q.setErrMsg(error);
      DbEntryToEntryMap[] res =(DbEntryToEntryMap[]) q.execute(inst());
      return res;
   }
   /**
    * Expects at most one row for the company, item and organization. Neither index below is
    * unique, so nothing in this metadata prevents duplicates.
    */
   public static DbEntryToEntryMap getByItemAndOrganization(IDBContext dbCtx, int companyId, int itemId, int organizationId)  throws AustinException {
      int[] aiParams = new int[]{companyId, itemId, organizationId};
      String[] asParams = null;
      Object[] aoParams = null;
      String error = "Failed to execute 'getByItemAndOrganization' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
      IQuery q = dbCtx.newQuery(QueryXML.GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_GETBYITEMANDORGANIZATION, aiParams, asParams, aoParams);
      q.setErrMsg(error);
      DbEntryToEntryMap[] res =(DbEntryToEntryMap[]) q.execute(inst());
      // Two stored rows for the same triple, for example differing only in catalog id, make this
      // throw instead of picking one of them.
      if (res.length > 1) {
         throw new AustinException("Too many values returned by com.ibm.ccd.element.common.DbEntryToEntryMap.getByItemAndOrganization(...).");
      }
      if (res.length == 1) {
         return res[0];
      }
      return null;
   }

   // Column, table and index metadata.
   static
   {
	   // column is the position of each entry in tableColumns. columnNameToIndex is keyed by the
	   // unprefixed name (company_id), while NAME holds the database column name (iom_company_id).
	   int column = 0;
	   HashMap<String, String> info = new HashMap<String, String>();
	   // COMPANY_ID
	   info.put("NAME", "iom_company_id");
	   if (IS_ORACLE) info.put("TYPE", "number");
	   else if (IS_DB2) info.put("TYPE", "integer");
	   // Company id is recorded as "9", while the other columns are recorded as "9, 0". This
	   // matches number(9) versus number(9, 0) in the Oracle create statement.
	   info.put("LENGTH", "9");
	   tableColumns.add(info);
	   columnNameToIndex.put("company_id", new Integer(column ++));
	   // ITEM_ID
	   info = new HashMap<String, String>();
	   info.put("NAME", "iom_item_id");
	   if (IS_ORACLE) info.put("TYPE", "number");
	   else if (IS_DB2) info.put("TYPE", "integer");
	   info.put("LENGTH", "9, 0");
	   tableColumns.add(info);
	   columnNameToIndex.put("item_id", new Integer(column ++));
	   // CATALOG_ID
	   info = new HashMap<String, String>();
	   info.put("NAME", "iom_catalog_id");
	   if (IS_ORACLE) info.put("TYPE", "number");
	   else if (IS_DB2) info.put("TYPE", "integer");
	   info.put("LENGTH", "9, 0");
	   tableColumns.add(info);
	   columnNameToIndex.put("catalog_id", new Integer(column ++));
	   // ORGANIZATION_ID
	   info = new HashMap<String, String>();
	   info.put("NAME", "iom_organization_id");
	   if (IS_ORACLE) info.put("TYPE", "number");
	   else if (IS_DB2) info.put("TYPE", "integer");
	   info.put("LENGTH", "9, 0");
	   tableColumns.add(info);
	   columnNameToIndex.put("organization_id", new Integer(column ++));
	   // ORGANIZATION_TREE_ID
	   info = new HashMap<String, String>();
	   info.put("NAME", "iom_organization_tree_id");
	   if (IS_ORACLE) info.put("TYPE", "number");
	   else if (IS_DB2) info.put("TYPE", "integer");
	   info.put("LENGTH", "9, 0");
	   tableColumns.add(info);
	   columnNameToIndex.put("organization_tree_id", new Integer(column ++));
	   
	   
	   // Oracle's cascade constraints also drops referential constraints that point at the table.
	   // The DB2 drop below has no such clause.
	   if (IS_ORACLE)
	   {
	       tableInfo.put("DROP_STMT",   "\n drop table torg_iom_item_organization_map cascade constraints;");
	       tableInfo.put("CREATE_STMT",
		       "\n create table torg_iom_item_organization_map\n" +
		       " ( \n" +
		       "     iom_company_id                number(9),\n" +
		       "     iom_item_id                   number(9, 0),\n" +
		       "     iom_catalog_id                number(9, 0),\n" +
		       "     iom_organization_id           number(9, 0),\n" +
		       "     iom_organization_tree_id      number(9, 0)\n" +
		       " ) {0} ;\n" +
		       " \n ");
	   }
	   else if (IS_DB2)
	   {
	       tableInfo.put("DROP_STMT",   "\n drop table torg_iom_item_organization_map;");
	       tableInfo.put("CREATE_STMT",
		       "\n create table torg_iom_item_organization_map\n" +
		       " ( \n" +
		       "     iom_company_id                integer,\n" +
		       "     iom_item_id                   integer,\n" +
		       "     iom_catalog_id                integer,\n" +
		       "     iom_organization_id           integer,\n" +
		       "     iom_organization_tree_id      integer\n" +
		       " ) {0} ;\n" +
		       " \n ");
	   }
	   tableInfo.put("SYNONYM_STMT", "\n drop synonym iom;\n create synonym iom for torg_iom_item_organization_map;\n \n ");

// The index column lists use upper-case names, while the create statements use lower case. Within
// each list the column order matches its create statement. Both indexes cover the same three
// columns, one leading with item id and one with organization id. Catalog and organization tree
// ids are not indexed.
ArrayList<String> indexColumns = new ArrayList<String>();
	   HashMap<String, String> indexStructure = new HashMap<String, String>();
	   indexColumns.add("IOM_ITEM_ID");
	   indexColumns.add("IOM_COMPANY_ID");
	   indexColumns.add("IOM_ORGANIZATION_ID");
	   indexes.put("IORG_IOM_0", indexColumns);
	   indexList.add("IORG_IOM_0");
	   indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
	   indexStructure.put("DROP_STMT", "drop index iorg_iom_0;");
	   indexStructure.put("CREATE_STMT",
	       "create index iorg_iom_0 on torg_iom_item_organization_map (\n" +  
	       "         iom_item_id,\n" +
	       "         iom_company_id,\n" +
	       "         iom_organization_id\n" +
	       " )\n" +   
	       " {0};");
	   indexInfo.put("IORG_IOM_0", indexStructure);
// A new list and map are required here. The objects stored for IORG_IOM_0 still reference the
// previous ones, so adding to those would change the first index's metadata.
indexColumns = new ArrayList<String>();
	   indexStructure = new HashMap<String, String>();
	   indexColumns.add("IOM_ORGANIZATION_ID");
	   indexColumns.add("IOM_COMPANY_ID");
	   indexColumns.add("IOM_ITEM_ID");
	   indexes.put("IORG_IOM_1", indexColumns);
	   indexList.add("IORG_IOM_1");
	   indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
	   indexStructure.put("DROP_STMT", "drop index iorg_iom_1;");
	   indexStructure.put("CREATE_STMT",
	       "create index iorg_iom_1 on torg_iom_item_organization_map (\n" +  
	       "         iom_organization_id,\n" +
	       "         iom_company_id,\n" +
	       "         iom_item_id\n" +
	       " )\n" +   
	       " {0};");
	   indexInfo.put("IORG_IOM_1", indexStructure);

  }
   static final int UNSET_OWN_CURRENT_VALUE = -1;
   private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
   static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
   static final int SEQUENCE_INCREMENT = 1;

   // Values used when a column is NULL.
   public static int COMPANY_ID_DEFAULT_VALUE = -1;
   /**
    * These defaults are public and not final, so changing one alters how processRecord reads NULLs
    * everywhere. The map-based insert uses a literal -1 rather than these fields.
    */
   public static int ITEM_ID_DEFAULT_VALUE = -1;
   public static int CATALOG_ID_DEFAULT_VALUE = -1;
   public static int ORGANIZATION_ID_DEFAULT_VALUE = -1;
   public static int ORGANIZATION_TREE_ID_DEFAULT_VALUE = -1;

}
