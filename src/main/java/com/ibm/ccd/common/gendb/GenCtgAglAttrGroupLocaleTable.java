/*
 * Describes the tctg_agl_attr_group_locale table for schema tooling, and reads and writes its
 * rows. A static initializer fills shared static maps once, when the class loads: the column
 * definitions in table order, a map from column key to position, the drop, create and synonym
 * statements for the configured database, and the index definitions. The IGenDBTable getters only
 * read these maps. Reads go through the single processor from inst(): IQuery.execute hands it a
 * ResultSet, process maps each row with processRecord, and the rows come back as a
 * GenCtgAglAttrGroupLocale array. insert and delByAttrGroupId bind int and String parameter arrays
 * to named statements through executeUpdate.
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

/**
 * Provides static data and methods dealing with the tctg_agl_attr_group_locale
 * table.
 */

public class GenCtgAglAttrGroupLocaleTable implements IRsProcessor , IGenDBTable {

	   public String getTableName() {
	      return "tctg_agl_attr_group_locale" ;
	   }
	   
	   public ArrayList getColumns() {
	      return tableColumns ;
	   }

	   /**
	    * Keys are the column names without the agl_ prefix, so "locale" gives position 2, whose
	    * LENGTH "100" parses to 100. The numeric columns store "9, 0", which Integer.parseInt
	    * rejects with NumberFormatException. A key with no entry fails when its null Integer is
	    * unboxed.
	    */
	   private static int getColumnLength(String multiRowColName) {
	      int colIndex = columnNameToIndex.get(multiRowColName).intValue() ;
	      HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex) ;
	      return Integer.parseInt(tableColumnInfo.get("LENGTH")) ;
	   }
	   
	   public HashMap getIndexes() {
	      return indexes ;
	   }
	   
	   public ArrayList getIndexList() {
	      return indexList ;
	   }
	   
	   public String getIndexType(String indexName) 
	   {
	      // Only AGL_0_UK and ICTG_AGL_0 have entries, so any other name returns null.
	      HashMap indexStructure = (HashMap) indexInfo.get(indexName) ;

	      if ( null != indexStructure ) 
	      {
	         return (String) indexStructure.get("TYPE") ;
	      }

	      return null ;
	   }
	   
	   public boolean isIndexUnique(String indexName)
	   {
	      String type = getIndexType(indexName) ;
	      // Comparing on the constant side means a null type for an unknown name yields false.
	      // AGL_0_UK, a UNIQUE_KEY, gives true, and ICTG_AGL_0, a NON_UNIQUE_INDEX, gives false.
	      return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type) ;
	   }
	   
	   public ArrayList getIndexColumns(String indexName) {
	      // Returns the shared list itself, so changes by the caller alter it for every user, and
	      // an unknown name yields null. Index names are stored in upper case.
	      return (ArrayList) getIndexes().get(indexName) ;
	   }
	   
	   public String getDropSql()    
	   {
	      if ( null != tableInfo ) 
	      {
	         // If db_type was neither oracle nor db2, no drop or create statement was stored and
	         // these getters return null.
	         return tableInfo.get("DROP_STMT") ;
	      }

	      return null ;
	   }
	   
	   public String getCreateSql()
	   {
	      if ( null != tableInfo ) 
	      {
	         return tableInfo.get("CREATE_STMT") ;
	      }

	      return null ;
	   }

	   public String getSynonymSql()
	   {
	      if ( null != tableInfo ) 
	      {
	         return tableInfo.get("SYNONYM_STMT") ;
	      }

	      return null ;
	   }

	   public String getIndexDropSql(String indexName)
	   {
	      HashMap indexStructure = (HashMap) indexInfo.get(indexName) ;

	      if ( null != indexStructure ) 
	      {
	         return (String) indexStructure.get("DROP_STMT") ;
	      }

	      return null ;
	   }
	   
	   public String getIndexCreateSql(String indexName)
	   {
	      HashMap indexStructure = (HashMap) indexInfo.get(indexName) ;

	      if ( null != indexStructure ) 
	      {
	         return (String) indexStructure.get("CREATE_STMT") ;
	      }

	      return null ;
	   }


   ///////////////////////////////////// static data members ///////////////////////////////////////

   static public Logger logger = Logger.getLogger(GenCtgAglAttrGroupLocaleTable.class.getName());
   
   /**
    * These maps are public, static and shared by every instance, and they are filled only by the
    * static block below.
    */
   static public HashMap<String, ArrayList<String> > indexes = new HashMap<String, ArrayList<String> >() ;
   static public ArrayList<String> indexList = new ArrayList<String>() ;
   static public ArrayList< HashMap<String, String> > tableColumns = new ArrayList< HashMap<String, String> >() ;
   static public HashMap< String, Integer > columnNameToIndex = new HashMap< String, Integer >() ;

   static public HashMap<String, String> tableInfo = new HashMap<String, String>() ;

   static public HashMap<String, HashMap<String, String>> indexInfo =
                                             new HashMap<String, HashMap<String, String>>() ;

   /**
    * toArray returns an array of the same runtime type as this one, which the casts to
    * GenCtgAglAttrGroupLocale[] in the query methods depend on.
    */
   private Object[] _arrayTypeObj = GenCtgAglAttrGroupLocale.EMPTY_ARRAY ;
   private static GenCtgAglAttrGroupLocaleTable _inst = new GenCtgAglAttrGroupLocaleTable();
   
   ////////////////////////////// Sequence Information for the Table ///////////////////////////////
   
   private static int m_currentValue = -1 ;
   
   /**
    * Marker value for an unset current sequence value.
    */
   static final int UNSET_OWN_CURRENT_VALUE = -1 ;
   static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE ;
   static final int SEQUENCE_INCREMENT = 1 ;

   /**
    * Static initializers run in textual order, so both flags are set before the static block below
    * reads them.
    */
   private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
   private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

   static {
      // Each column is added to tableColumns before column++ records its position, giving
      // attr_group_id 0, company_id 1, locale 2, version_id 3 and next_version_id 4. This is the
      // same order in which processRecord reads ResultSet columns 1 to 5.
      int column = 0 ;
   
      HashMap<String, String> indexStructure = new HashMap<String, String>() ;
      // The unique key's statements are stored here, but it joins indexes and indexList only at
      // the end of the block.
      indexStructure.put("TYPE", "UNIQUE_KEY") ;
      indexStructure.put("DROP_STMT", "alter table tctg_agl_attr_group_locale drop \n" + 
                                      "     constraint agl_0_uk;") ;
      indexStructure.put("CREATE_STMT", "alter table tctg_agl_attr_group_locale add \n" +
                                        "     constraint agl_0_uk\n" +
                                        "         unique (agl_attr_group_id, agl_locale, agl_next_version_id);") ;
      indexInfo.put("AGL_0_UK", indexStructure) ;

      HashMap<String, String> info ;

      info = new HashMap<String, String>() ;
      info.put("NAME", "agl_attr_group_id") ;
      // If neither flag is true, the column gets no TYPE entry.
      if (IS_ORACLE) {
    	  info.put("TYPE", "number") ;
      } else if (IS_DB2) {
    	  info.put("TYPE", "integer") ;
      }
      info.put("LENGTH", "9, 0") ;
      tableColumns.add(info) ;
      columnNameToIndex.put("attr_group_id", column++) ;

      info = new HashMap<String, String>() ;
      info.put("NAME", "agl_company_id") ;
      if (IS_ORACLE) {
    	  info.put("TYPE", "number") ;
      } else if (IS_DB2) {
    	  info.put("TYPE", "integer") ;
      }
      info.put("LENGTH", "9, 0") ;
      tableColumns.add(info) ;
      columnNameToIndex.put("company_id", column++) ;

      info = new HashMap<String, String>() ;
      info.put("NAME", "agl_locale") ;
      if (IS_ORACLE) { 
    	  info.put("TYPE", "varchar2") ;
      } else if (IS_DB2) {
    	  info.put("TYPE", "varchar") ;
      }
      info.put("LENGTH", "100") ;
      tableColumns.add(info) ;
      columnNameToIndex.put("locale", column++) ;

      info = new HashMap<String, String>() ;
      info.put("NAME", "agl_version_id") ;
      if (IS_ORACLE) {
    	  info.put("TYPE", "number") ;
      } else if (IS_DB2) {
    	  info.put("TYPE", "integer") ;
      }
      info.put("LENGTH", "9, 0") ;
      tableColumns.add(info) ;
      columnNameToIndex.put("version_id", column++) ;

      info = new HashMap<String, String>() ;
      info.put("NAME", "agl_next_version_id") ;
      if (IS_ORACLE) {
    	  info.put("TYPE", "number") ;
      } else if (IS_DB2) {
    	  info.put("TYPE", "integer") ;
      }
      info.put("LENGTH", "9, 0") ;
      tableColumns.add(info) ;
      columnNameToIndex.put("next_version_id", column++) ;

      
      if (IS_ORACLE) {
    	  tableInfo.put("DROP_STMT", "\n drop table tctg_agl_attr_group_locale " +
    			  "cascade constraints;") ;
    	  
    	  // The {0} marker stays in the text for the caller to fill, and nothing in this class
    	  // substitutes it. Oracle's drop uses cascade constraints, and the DB2 drop below does
    	  // not.
    	  tableInfo.put("CREATE_STMT", 
    			  "\n create table tctg_agl_attr_group_locale\n ( \n" + 
    			  "     agl_attr_group_id             number(9, 0) not null,\n" + 
    			  "     agl_company_id                number(9, 0),\n" + 
    			  "     agl_locale                    varchar2(100) not null,\n" + 
    			  "     agl_version_id                number(9, 0),\n" + 
    			  "     agl_next_version_id           number(9, 0) not null,\n" + 
    			  "     constraint agl_0_uk\n" + 
    			  "         unique (agl_attr_group_id, agl_locale, agl_next_version_id)\n" + 
    			  " ) {0} ;\n \n ") ;
      } else if (IS_DB2) {
    	  tableInfo.put("DROP_STMT", 
                   	"\n drop table tctg_agl_attr_group_locale;") ;
    	  tableInfo.put("CREATE_STMT", 
					  "\n create table tctg_agl_attr_group_locale\n ( \n" + 
					  "     agl_attr_group_id             integer not null,\n" + 
					  "     agl_company_id                integer,\n" + 
					  "     agl_locale                    varchar(100) not null,\n" + 
					  "     agl_version_id                integer,\n" + 
					  "     agl_next_version_id           integer not null,\n" + 
					  "     constraint agl_0_uk\n" + 
					  "         unique (agl_attr_group_id, agl_locale, agl_next_version_id)\n" + 
					  " ) {0} ;\n \n ") ;
      }
      
      // The synonym statement is stored whatever the database type is.
      tableInfo.put("SYNONYM_STMT",
                    "\n drop synonym agl;\n" +
                    " create synonym agl for tctg_agl_attr_group_locale;\n " +
                    "\n ") ;
      
      ArrayList<String> indexColumns ;

      indexColumns = new ArrayList<String>() ;
      indexStructure = new HashMap<String, String>() ;

      // The index columns are kept in upper case and in index order, which differs from the table
      // order.
      indexColumns.add("AGL_ATTR_GROUP_ID") ;
      indexColumns.add("AGL_NEXT_VERSION_ID") ;
      indexColumns.add("AGL_VERSION_ID") ;
      indexColumns.add("AGL_LOCALE") ;
      indexes.put("ICTG_AGL_0", indexColumns) ;
      // indexList records the order in which the indexes were defined: ICTG_AGL_0 first, then
      // AGL_0_UK.
      indexList.add("ICTG_AGL_0") ;
      indexStructure.put("TYPE", "NON_UNIQUE_INDEX") ;
      indexStructure.put("DROP_STMT", "drop index ictg_agl_0;") ;
      indexStructure.put("CREATE_STMT", "create index ictg_agl_0 on tctg_agl_attr_group_locale (\n" +
                "         agl_attr_group_id,\n" +
                "         agl_next_version_id,\n" +
                "         agl_version_id,\n" +
                "         agl_locale\n" +
 " )\n {0};") ;
      indexInfo.put("ICTG_AGL_0", indexStructure) ;

      indexColumns = new ArrayList<String>() ;
      indexColumns.add("AGL_ATTR_GROUP_ID") ;
      indexColumns.add("AGL_LOCALE") ;
      indexColumns.add("AGL_NEXT_VERSION_ID") ;
      indexes.put("AGL_0_UK", indexColumns) ;
      indexList.add("AGL_0_UK") ;
   }

   
   public Object process(ResultSet rs) throws com.ibm.ccd.common.error.AustinException, java.sql.SQLException {
      ArrayList results = new ArrayList() ;

      Object res ;
      Object o ;
      int i = 0 ;
      
      // The perf-log iteration is opened and closed on the current thread's resource, so the pair
      // brackets the whole read loop.
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

      while (rs.next()) {
         i++ ;
         // processRecord never returns null here, so every row becomes one element.
         o = processRecord(rs) ;
         if (o != null)
            results.add(o) ;
      }

      // With no rows, the list fits the zero-length array, and toArray returns that same
      // EMPTY_ARRAY instance.
      res = results.toArray(_arrayTypeObj) ;

      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

      return res ;
        
   }

   /**
    * The row must carry the five columns in table order. getInt returns 0 for SQL NULL, so
    * wasNull, called right after each read, separates a stored 0 from NULL. For example, a NULL
    * company_id reads as 0, wasNull is true and the field becomes -1, while a stored 0 stays 0. A
    * NULL locale becomes "".
    */
   public static GenCtgAglAttrGroupLocale processRecord(ResultSet rs) throws com.ibm.ccd.common.error.AustinException, java.sql.SQLException {
      int intVal ;
      String xmlVal;
      
      // create row
      GenCtgAglAttrGroupLocale rowValue = new GenCtgAglAttrGroupLocale(

         (intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? ATTR_GROUP_ID_DEFAULT_VALUE : intVal) : intVal,
         (intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal,
         (xmlVal = rs.getString(3)) == null ? LOCALE_DEFAULT_VALUE : xmlVal,
         (intVal = rs.getInt(4)) == 0 ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal) : intVal,
         (intVal = rs.getInt(5)) == 0 ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal) : intVal
      ) ;
      
      return rowValue ;
   }
    
   /**
    * One processor serves every query, because process keeps its results in local variables and
    * the only field it reads is never changed.
    */
   public static IRsProcessor inst() {
      return _inst ;
   }


public static GenCtgAglAttrGroupLocale[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {

   // The SQL text is run as given, so it must select the five columns in the order processRecord
   // reads them.
   IQuery _query = dbCtx.newQuery(query) ;
   return (GenCtgAglAttrGroupLocale[])_query.execute(inst()) ;
}




/**
 * Inserts the specified values in the database.
 * @return The number of rows updated in the database.
 */
public static int insert(IDBContext dbCtx, final GenCtgAglAttrGroupLocale argVal) throws com.ibm.ccd.common.error.AustinException {
   final GenCtgAglAttrGroupLocale value = argVal ;
   
   // The localized message is built before the update runs. It is passed to executeUpdate and
   // reused if no row is inserted.
   String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenCtgAglAttrGroupLocale"}).toString();
	
   // The four ints and the locale go in separate arrays, and their order must match the parameters
   // of the named INSERT statement.
   final int aiParams[] = {value.getAttrGroupId(),
	                          value.getCompanyId(),
	                          value.getVersionId(),
	                          value.getNextVersionId()} ;

   final String[] asParams = {value.getLocale()};

   Object[] aoParams = null;
   int resUpd = 0;

      resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_CTG_AGL_ATTR_GROUP_LOCALE_INSERT,
	                                      aiParams,
	                                      asParams,
	                                      aoParams, error);
      // An insert that reports zero rows is treated as a failure and raised as an AustinException.
      if (resUpd == 0) {
 	        throw new AustinException(error);
      }

   return resUpd;
}

public static int insert(IDBContext dbCtx, final HashMap<String, Object> argVal) throws AustinException
{
   final HashMap<String, Object> value = argVal ;
   String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenCtgAglAttrGroupLocale"}).toString();
   
   // A missing key becomes -1, the same value as the NULL defaults below. A present value that is
   // not an Integer throws ClassCastException.
   final int aiParams[] = {
      value.get("attrGroupId") == null ? -1 : ((Integer)value.get("attrGroupId")).intValue(),
      value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue(),
      value.get("versionId") == null ? -1 : ((Integer)value.get("versionId")).intValue(),
      value.get("nextVersionId") == null ? -1 : ((Integer)value.get("nextVersionId")).intValue()
   } ;

   final String[] asParams = {
      (String)value.get("locale")
   };

   Object[] aoParams = null;
   int resUpd = 0;

      resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_CTG_AGL_ATTR_GROUP_LOCALE_INSERT,
                                      aiParams,
                                      asParams,
                                      aoParams, error);
      if (resUpd == 0) {
              throw new AustinException(error);
      }

   return resUpd;
}

public static GenCtgAglAttrGroupLocale[] getByAttrGroupVersion(IDBContext dbCtx,
      final int attrGroupId,
      final int versionId,
      final int nextVersionId) throws AustinException 
{
      // The parameters are bound in the order attrGroupId, versionId, nextVersionId, which the
      // named query must expect.
      final int[] aiParams = {attrGroupId, versionId, nextVersionId};
      final String[] asParams = null;
      final Object[] aoParams = null;
      final String error = "Failed to execute 'getByAttrGroupVersion' on 'GenCtgAglAttrGroupLocale'.";
   
   IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_AGL_ATTR_GROUP_LOCALE_GETBYATTRGROUPVERSION,
         aiParams, asParams, aoParams);
   
   // The message is set before execute so that a failure reports it.
   q.setErrMsg(error);
   GenCtgAglAttrGroupLocale[] res = (GenCtgAglAttrGroupLocale[]) q.execute(GenCtgAglAttrGroupLocaleTable.inst());

   return res;
}

public static int delByAttrGroupId(IDBContext dbCtx, final int attrGroupId) throws AustinException 
{
      final int[] aiParams = {attrGroupId};
      final String[] asParams = null;
      final Object[] aoParams = null;
      final String error = "Failed to execute 'delByAttrGroupId' on 'GenCtgAglAttrGroupLocale'.";
      
      // The delete count is returned as it is, and unlike insert, zero rows is not an error.
      int resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_CTG_AGL_ATTR_GROUP_LOCALE_DELBYATTRGROUPID,
            aiParams,
            asParams,
            aoParams,
            error);

   return resUpd;
}

   /**
    * processRecord reads these at call time as substitutes for SQL NULL. They are not final, so
    * any change to them alters how later rows map.
    */
   public static int ATTR_GROUP_ID_DEFAULT_VALUE = -1;
   public static int COMPANY_ID_DEFAULT_VALUE = -1;
   public static String LOCALE_DEFAULT_VALUE = "";
   public static int VERSION_ID_DEFAULT_VALUE = -1;
   public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;

}
