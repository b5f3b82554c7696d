/*
 * Describes the tctg_itx_item_content table for DB2 or Oracle and turns its rows into
 * GenCtgItxItemContent objects. One static initializer fills shared static maps with column
 * metadata, the primary-key definition and DDL text, picked by the configured db_type. The
 * instance getters only read those maps. Queries pass the singleton from inst() as the row
 * processor: process walks the ResultSet and processRecord builds one object per row, replacing
 * SQL NULLs with the default constants. Insert and delete methods bind int and string parameter
 * arrays to named statements from QueryXML through executeUpdate.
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

public class GenCtgItxItemContentTable implements IRsProcessor, IGenDBTable
{
   public static Logger logger  = Logger.getLogger(GenCtgItxItemContentTable.class.getName());

   /**
    * indexes maps an upper-case index name to its column names in key order, and indexList keeps
    * the index names in the order they were registered; both are filled once at class load.
    */
   public static HashMap<String, ArrayList<String>> indexes   = new HashMap<String, ArrayList<String>>();
   public static ArrayList<String>                  indexList = new ArrayList<String>();

   /**
    * One map per column with NAME, TYPE and LENGTH keys, in table order; columnNameToIndex maps
    * the short name without the itx_ prefix to a position in this list, so "entry_id" gives 1.
    */
   public static ArrayList<HashMap<String, String>> tableColumns      = new ArrayList<HashMap<String, String>>();

   public static HashMap<String, Integer>           columnNameToIndex = new HashMap<String, Integer>();

   /**
    * tableInfo holds the DROP_STMT, CREATE_STMT and SYNONYM_STMT texts; indexInfo is keyed by
    * upper-case index name and holds TYPE, DROP_STMT and CREATE_STMT for each index.
    */
   public static HashMap<String, String>                          tableInfo = new HashMap<String, String>();
   public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

   public String getTableName()
   {
      return "tctg_itx_item_content";
   }

   public ArrayList getColumns()
   {
      return tableColumns;
   }

   private static int getColumnLength(String multiRowColName)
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
    * Lookups are case-sensitive, and only "ITX_0_PK" is registered; any other name, including
    * "itx_0_pk", gives null.
    */
   public String getIndexType(final String indexName)
   {
      HashMap indexStructure = indexInfo.get(indexName);
      if (null != indexStructure)
      {
         return (String) indexStructure.get("TYPE");
      }
      return null;
   }

   public boolean isIndexUnique(String indexName)
   {
      // Only the two UNIQUE type strings count, so a null type from an unknown index name gives
      // false.
      String type = this.getIndexType(indexName);
      return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
   }

   public ArrayList getIndexColumns(String indexName)
   {
      // Returns the shared static list itself, so a caller that changes it changes the metadata
      // every caller sees; gives null for an unknown name.
      return (ArrayList) this.getIndexes().get(indexName);
   }

   public String getDropSql()
   {
      // The field is public and not final, so the null check covers reassignment; when db_type is
      // neither db2 nor oracle no DROP_STMT or CREATE_STMT entry is stored and these getters
      // return null.
      if (null != tableInfo)
      {
         return tableInfo.get("DROP_STMT");
      }
      return null;
   }

   public String getCreateSql()
   {
      if (null != tableInfo)
      {
         return tableInfo.get("CREATE_STMT");
      }
      return null;
   }

   public String getSynonymSql()
   {
      // The synonym text is stored for every database type: it drops the synonym itx and then
      // recreates it for the table.
      if (null != tableInfo)
      {
         return tableInfo.get("SYNONYM_STMT");
      }
      return null;
   }

   public String getIndexDropSql(String indexName)
   {
      HashMap indexStructure = indexInfo.get(indexName);
      if (null != indexStructure)
      {
         return (String) indexStructure.get("DROP_STMT");
      }
      return null;
   }

   public String getIndexCreateSql(String indexName)
   {
      HashMap indexStructure = indexInfo.get(indexName);
      if (null != indexStructure)
      {
         return (String) indexStructure.get("CREATE_STMT");
      }
      return null;
   }

   /**
    * A typed empty array for toArray, so process returns a GenCtgItxItemContent[], which is the
    * type execDynQuery and getByIdVersion cast to.
    */
   private Object[]                              _arrayTypeObj = GenCtgItxItemContent.EMPTY_ARRAY;
   /**
    * Shared processor returned by inst(); it carries no per-query state, so one instance serves
    * every query.
    */
   static private GenCtgItxItemContentTable      _inst         = new GenCtgItxItemContentTable();

   static final int UNSET_OWN_CURRENT_VALUE         = -1;
   static private int                         m_currentValue = UNSET_OWN_CURRENT_VALUE;
   static int                                 m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
   static final int SEQUENCE_INCREMENT = 1;

   static public IRsProcessor inst()
   {
      return _inst;
   }

   /**
    * Both flags are read once at class load; the column TYPE entries and the DDL strings in the
    * static block depend on them.
    */
   private static final boolean IS_DB2 =  Configuration.getValue("db_type").equalsIgnoreCase("db2");
   private static final boolean IS_ORACLE =  Configuration.getValue("db_type").equalsIgnoreCase("oracle");

   /**
    * Values processRecord substitutes for SQL NULL columns; they are public and not final, so code
    * elsewhere can change what NULL maps to.
    */
   public static int COMPANY_ID_DEFAULT_VALUE =  -1;
   public static int ENTRY_ID_DEFAULT_VALUE =  -1;
   public static int CONTAINER_ID_DEFAULT_VALUE =  -1;
   public static String ENTRY_CONTENT_DEFAULT_VALUE =  null;
   public static int VERSION_ID_DEFAULT_VALUE =  -1;
   public static int NEXT_VERSION_ID_DEFAULT_VALUE =  -1;

   static 
   {
   {
   {
      // Incremented after each column is added, so the value stored in columnNameToIndex is that
      // column's index in tableColumns (0 through 5).
      int column = 0;

      {
         HashMap<String, String> indexStructure = new HashMap<String, String>();
         // The only index is this primary key on entry id plus next version id, so one entry may
         // have several rows that differ in next_version_id.
         indexStructure.put("TYPE", "PRIMARY_KEY");
         indexStructure.put("DROP_STMT", "alter table tctg_itx_item_content drop \n     constraint itx_0_pk;");
         indexStructure.put("CREATE_STMT", "alter table tctg_itx_item_content add \n     constraint itx_0_pk\n         primary key (itx_entry_id, itx_next_version_id);");
         
         indexInfo.put("ITX_0_PK", indexStructure);
      }

      {
         HashMap<String, String> info = new HashMap<String, String>();
         info.put("NAME", "itx_company_id");
         if (IS_ORACLE) info.put("TYPE", "number");
         else if (IS_DB2) info.put("TYPE", "integer");

         // Precision and scale as one string, matching number(9, 0) in the Oracle CREATE_STMT.
         info.put("LENGTH", "9, 0");
         tableColumns.add(info);
         columnNameToIndex.put("company_id", column++);
      }

      {
         HashMap<String, String> info = new HashMap<String, String>();
         info.put("NAME", "itx_entry_id");
         if (IS_ORACLE) info.put("TYPE", "number");
         else if (IS_DB2) info.put("TYPE", "integer");

         info.put("LENGTH", "9, 0");
         tableColumns.add(info);
         columnNameToIndex.put("entry_id", column++);
      }

      {
         HashMap<String, String> info = new HashMap<String, String>();
         info.put("NAME", "itx_container_id");
         if (IS_ORACLE) info.put("TYPE", "number");
         else if (IS_DB2) info.put("TYPE", "integer");

         info.put("LENGTH", "9, 0");
         tableColumns.add(info);
         columnNameToIndex.put("container_id", column++);
      }

      {
         HashMap<String, String> info = new HashMap<String, String>();
         info.put("NAME", "itx_entry_content");
         // The XML content column gets the type xmltype on both databases.
         if (IS_ORACLE) info.put("TYPE", "xmltype");
         else if (IS_DB2) info.put("TYPE", "xmltype");

         // The XML column has no length, so its LENGTH is an empty string.
         info.put("LENGTH", "");
         tableColumns.add(info);
         columnNameToIndex.put("entry_content", column++);
      }

      {
         HashMap<String, String> info = new HashMap<String, String>();
         info.put("NAME", "itx_version_id");
         if (IS_ORACLE) info.put("TYPE", "number");
         else if (IS_DB2) info.put("TYPE", "integer");

         info.put("LENGTH", "9, 0");
         tableColumns.add(info);
         columnNameToIndex.put("version_id", column++);
      }

      {
         HashMap<String, String> info = new HashMap<String, String>();
         info.put("NAME", "itx_next_version_id");
         if (IS_ORACLE) info.put("TYPE", "number");
         else if (IS_DB2) info.put("TYPE", "integer");

         info.put("LENGTH", "9, 0");
         tableColumns.add(info);
         columnNameToIndex.put("next_version_id", column++);
      }

   }
   }
   {
      if (IS_ORACLE) tableInfo.put("DROP_STMT", "\n drop table tctg_itx_item_content cascade constraints;");
      else if (IS_DB2) tableInfo.put("DROP_STMT", "\n drop table tctg_itx_item_content;");

      // The CREATE_STMT text keeps a {0} placeholder that is not filled in here; the primary key
      // is declared inline, matching the ITX_0_PK index entry.
      if (IS_ORACLE) tableInfo.put("CREATE_STMT", "\n create table tctg_itx_item_content\n ( \n     itx_company_id                number(9, 0),\n     itx_entry_id                  number(9, 0) not null,\n     itx_container_id              number(9, 0),\n     itx_entry_content             xmltype,\n     itx_version_id                number(9, 0),\n     itx_next_version_id           number(9, 0) not null,\n     constraint itx_0_pk\n         primary key (itx_entry_id, itx_next_version_id)\n ) {0} xmltype column itx_entry_content store as basicfile binary xml;\n \n ");
      else if (IS_DB2) tableInfo.put("CREATE_STMT", "\n create table tctg_itx_item_content\n ( \n     itx_company_id                integer,\n     itx_entry_id                  integer not null,\n     itx_container_id              integer,\n     itx_entry_content             xmltype,\n     itx_version_id                integer,\n     itx_next_version_id           integer not null,\n     constraint itx_0_pk\n         primary key (itx_entry_id, itx_next_version_id)\n ) {0} xmltype column itx_entry_content store as basicfile binary xml;\n \n ");

      tableInfo.put("SYNONYM_STMT", "\n drop synonym itx;\n create synonym itx for tctg_itx_item_content;\n \n ");
   }
   {{
      ArrayList<String> indexColumns = new ArrayList<String>();

      // Column names are upper-case, like the index name key, and listed in key order.
      indexColumns.add("ITX_ENTRY_ID");
      indexColumns.add("ITX_NEXT_VERSION_ID");
      indexes.put("ITX_0_PK", indexColumns);
            
      indexList.add("ITX_0_PK");
   }}

   COMPANY_ID_DEFAULT_VALUE = -1;
   ENTRY_ID_DEFAULT_VALUE = -1;
   CONTAINER_ID_DEFAULT_VALUE = -1;
   ENTRY_CONTENT_DEFAULT_VALUE = null;
   VERSION_ID_DEFAULT_VALUE = -1;
   NEXT_VERSION_ID_DEFAULT_VALUE = -1;

   }

   public Object process(ResultSet rs) throws AustinException, SQLException
   {
      ArrayList results = new ArrayList();
      Object res;
      Object o;
      int i = 0;
      // The perf-log iteration is opened and closed around the row loop; if rs.next or
      // processRecord throws, endIteration is not reached.
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
         "RsProcessor::ReadingResultSet");

      while (rs.next())
      {
         i++;
         o = processRecord(rs);
         // Null records would be dropped, though processRecord as shown always returns an object;
         // an empty result set gives an empty typed array.
         if (o != null)
         {
            results.add(o);
         }
      }
      res = results.toArray(_arrayTypeObj);
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
         "RsProcessor::ReadingResultSet");
      return res;
   }

   /**
    * Reads columns by position, so the query must select company id, entry id, container id, entry
    * content, version id and next version id in that order. getInt returns 0 for SQL NULL, so
    * wasNull, checked right after each getInt, separates a stored 0 from NULL: a NULL company id
    * becomes -1, while a stored 0 stays 0. getString already gives null for NULL, so content needs
    * no wasNull check.
    */
   public static GenCtgItxItemContent processRecord(ResultSet rs) throws AustinException, SQLException
   {
      GenCtgItxItemContent rowValue;

      int intVal;
      String xmlVal;

      rowValue = new GenCtgItxItemContent(
      
         (intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal, 
         (intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? ENTRY_ID_DEFAULT_VALUE : intVal) : intVal, 
         (intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE : intVal) : intVal, 
         (xmlVal = rs.getString(4)) == null ? ENTRY_CONTENT_DEFAULT_VALUE : xmlVal, 
         (intVal = rs.getInt(5)) == 0 ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal) : intVal, 
         (intVal = rs.getInt(6)) == 0 ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal) : intVal);
      return rowValue;
   }

   /**
    * Runs caller-supplied SQL text; the cast works because process builds its array from the
    * GenCtgItxItemContent-typed empty array.
    */
   public static GenCtgItxItemContent[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
   {
      return (GenCtgItxItemContent[]) dbCtx.newQuery(query).execute(GenCtgItxItemContentTable.inst());
   }

   public static int insert(IDBContext dbCtx, GenCtgItxItemContent argVal) throws AustinException
   {
      GenCtgItxItemContent value = argVal;
      // The localized message is passed to executeUpdate and is also the text thrown when no row
      // is inserted.
      String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgItxItemContent" }).toString();
      // The ints go in the order company, entry, container, version, next version, and the XML
      // content goes in the separate string array; how they bind to placeholders is set by the
      // named statement.
      int aiParams[] =
      {
         
         value.getCompanyId(), 
         value.getEntryId(), 
         value.getContainerId(), 
         value.getVersionId(), 
         value.getNextVersionId()
      };
      String asParams[] =
      {
         
         value.getEntryContent()
      };
      Object aoParams[] = null;
      int resUpd = 0;

      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ITX_ITEM_CONTENT_INSERT, aiParams, asParams, aoParams, error);

      // Zero affected rows is treated as a failure, so callers get either a positive count or an
      // exception.
      if (resUpd == 0)
      {
         throw new AustinException(error);
      }
      return resUpd;
   }

   public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException
   {
      HashMap<String, Object> value = argVal;
      String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgItxItemContent" }).toString();
      // A missing or null key becomes -1, the same value processRecord uses for NULL; a present
      // value must be an Integer, or the cast throws ClassCastException.
      int aiParams[] =
      {
         
         value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")).intValue(), 
         value.get("entryId") == null ? -1 : ((Integer) value.get("entryId")).intValue(), 
         value.get("containerId") == null ? -1 : ((Integer) value.get("containerId")).intValue(), 
         value.get("versionId") == null ? -1 : ((Integer) value.get("versionId")).intValue(), 
         value.get("nextVersionId") == null ? -1 : ((Integer) value.get("nextVersionId")).intValue()
      };
      String asParams[] =
      {
         
         (String) value.get("entryContent")
      };
      Object aoParams[] = null;
      int resUpd = 0;

      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ITX_ITEM_CONTENT_INSERT, aiParams, asParams, aoParams, error);

      if (resUpd == 0)
      {
         throw new AustinException(error);
      }
      return resUpd;
   }

   public static int delByContainerId(IDBContext dbCtx, int companyId, int containerId) throws AustinException
   {
      int aiParams[] =
      {
         
         companyId, 
         containerId
      };
      String asParams[] = null;
      Object aoParams[] = null;
      String error = "Failed to execute 'delByContainerId' on 'GenCtgItxItemContent'.";
      int    resUpd = 0;

      // The affected-row count is returned as is; unlike insert, deleting nothing returns 0 and
      // does not throw.
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ITX_ITEM_CONTENT_DELBYCONTAINERID, aiParams, asParams, aoParams, error);

      return resUpd;
   }

   public static int delByIdVersion(IDBContext dbCtx, int companyId, int entryId, int versionId, int nextVersionId) throws AustinException
   {
      // Four ints in the order company, entry, version, next version, matching the parameter list
      // of the named delete statement.
      int aiParams[] =
      {
         
         companyId, 
         entryId, 
         versionId, 
         nextVersionId
      };
      String asParams[] = null;
      Object aoParams[] = null;
      String error = "Failed to execute 'delByIdVersion' on 'GenCtgItxItemContent'.";
      int    resUpd = 0;

      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ITX_ITEM_CONTENT_DELBYIDVERSION, aiParams, asParams, aoParams, error);

      return resUpd;
   }

   public static int delByIdVersionGE(IDBContext dbCtx, int companyId, int entryId, int versionId) throws AustinException
   {
      int aiParams[] =
      {
         
         companyId, 
         entryId, 
         versionId
      };
      String asParams[] = null;
      Object aoParams[] = null;
      String error = "Failed to execute 'delByIdVersionGE' on 'GenCtgItxItemContent'.";
      int    resUpd = 0;

      // Returns the row count without checking it, so no matching rows gives 0.
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ITX_ITEM_CONTENT_DELBYIDVERSIONGE, aiParams, asParams, aoParams, error);

      return resUpd;
   }

   public static int delById(IDBContext dbCtx, int companyId, int entryId) throws AustinException
   {
      int aiParams[] =
      {
         
         companyId, 
         entryId
      };
      String asParams[] = null;
      Object aoParams[] = null;
      String error = "Failed to execute 'delById' on 'GenCtgItxItemContent'.";
      int    resUpd = 0;

      // Both ids are passed and the count is returned unchecked, like the other deletes.
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ITX_ITEM_CONTENT_DELBYID, aiParams, asParams, aoParams, error);

      return resUpd;
   }

   public static int delByContainerIdVersionId(IDBContext dbCtx, int companyId, int containerId, int nextVersionId) throws AustinException
   {
      int aiParams[] =
      {
         
         companyId, 
         containerId, 
         nextVersionId
      };
      String asParams[] = null;
      Object aoParams[] = null;
      String error = "Failed to execute 'delByContainerIdVersionId' on 'GenCtgItxItemContent'.";
      int    resUpd = 0;

      // The container, company and next version id go to the named statement in the order listed;
      // zero deleted rows gives 0.
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ITX_ITEM_CONTENT_DELBYCONTAINERIDVERSIONID, aiParams, asParams, aoParams, error);

      return resUpd;
   }

   public static GenCtgItxItemContent getByIdVersion(IDBContext dbCtx, int entryId, int versionId, int nextVersionId) throws AustinException
   {
      // No company id is passed here, unlike the delete methods; the lookup binds only entry,
      // version and next version ids.
      int aiParams[] =
      {
         
         entryId, 
         versionId, 
         nextVersionId
      };
      String asParams[] = null;
      Object aoParams[] = null;
      String error = "Failed to execute 'getByIdVersion' on 'GenCtgItxItemContent'.";
      IQuery q;
      GenCtgItxItemContent[] res;

      q = dbCtx.newQuery(QueryXML.GEN_CTG_ITX_ITEM_CONTENT_GETBYIDVERSION, aiParams, asParams, aoParams);
      q.setErrMsg(error);
      res = (GenCtgItxItemContent[]) q.execute(GenCtgItxItemContentTable.inst());
      // The result must have at most one row: two or more raise an AustinException, and zero rows
      // gives null.
      if (res.length > 1)
      {
         throw new AustinException("Too many values returned by GenCtgItxItemContent.getByIdVersion(...).");
      }
      if (res.length == 1)
      {
         return res[0];
      }
      return null;
   }

}
