/*
 * Maps rows of table tctg_cmd_categmap_detail to GenCtgCmdCategmapDetail objects and back, and
 * describes that table's columns, indexes and DDL for Oracle and DB2. Reads run a named QueryXML
 * statement through an IDBContext and hand the result set to the shared instance from inst(),
 * whose process method turns each row into a bean through processRecord. Writes bind three ints
 * (company id, categmap id, detail id) and three strings (file attribute, regexp flag, expression)
 * in that order. New detail ids come from a batch cached in static fields by the synchronized
 * getSequence. Static initializers fill the metadata once, choosing SQL types by the configured
 * db_type.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.UpdateSequenceBatchSize;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves both as the row processor passed to IQuery.execute and as the schema descriptor seen
 * through IGenDBTable; all metadata lives in static fields, so every instance reports the same
 * schema.
 */
public class GenCtgCmdCategmapDetailTable implements IRsProcessor, IGenDBTable
{

	 public static Logger logger = Logger.getLogger ( GenCtgCmdCategmapDetailTable.class.getName() );
	 
	 /**
	  * Schema tables filled once by the static initializer below: indexes maps an index name to
	  * its upper-case column names, indexList keeps index names in insertion order, tableColumns
	  * holds one NAME/TYPE/LENGTH map per column in table order, and indexInfo holds TYPE,
	  * DROP_STMT and CREATE_STMT per index. They are public and mutable, so a change made anywhere
	  * is seen by every caller.
	  */
	 public static HashMap<String, ArrayList<String>> indexes;
	 public static ArrayList<String> indexList;
	 public static ArrayList<HashMap<String, String>> tableColumns;
	 /**
	  * Keys are column names without the cmd_ prefix (company_id, isRegExp and so on); values are
	  * positions in tableColumns, 0 to 5.
	  */
	 public static HashMap<String, Integer> columnNameToIndex;
	 /**
	  * Holds DROP_STMT and CREATE_STMT only when db_type is Oracle or DB2, and SYNONYM_STMT for
	  * any db_type.
	  */
	 public static HashMap<String, String> tableInfo;
	 public static HashMap<String, HashMap<String, String>> indexInfo;
	 
	 public String getTableName() {return "tctg_cmd_categmap_detail";}
	 
	 public ArrayList getColumns()
	 {
		 return tableColumns;
	 }
	 
	 /**
	  * Looks up the column's position, then parses its LENGTH entry with parseInt, which succeeds
	  * only for a plain integer such as 300; a name missing from columnNameToIndex makes the
	  * unboxing throw a NullPointerException.
	  */
	 private static int getColumnLength(String multiRowColName)
	 {
	   int colIndex = columnNameToIndex.get(multiRowColName).intValue();
	   HashMap tableColumnInfo = (HashMap) tableColumns.get(colIndex);
	   return Integer.parseInt((String)tableColumnInfo.get("LENGTH"));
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
	  * Returns null for an unknown index name; for the three known names the type is PRIMARY_KEY
	  * or NON_UNIQUE_INDEX.
	  */
	 public String getIndexType(String indexName)
	 {
	   HashMap indexStructure = (HashMap) indexInfo.get(indexName);
	   String ret = null;
	   if (null != indexStructure)
	     ret = (String) indexStructure.get("TYPE");
	   return ret;
	 }
	 
	 /**
	  * Only the two unique types count, so CMD_0_PK, stored as PRIMARY_KEY, reports false here, as
	  * do unknown names whose type is null.
	  */
	 public boolean isIndexUnique(String indexName)
	 {
	   String type = getIndexType(indexName);
	   return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
	 }
	 
	 /**
	  * Returns null for a name not in indexes; the list returned is the stored one, so changing it
	  * changes the table's metadata.
	  */
	 public ArrayList getIndexColumns(String indexName)
	 {
	   return (ArrayList) getIndexes().get(indexName);
	 }
	 
	 /**
	  * Null if tableInfo is null, and also when db_type is neither Oracle nor DB2, because then
	  * the map has no DROP_STMT; getCreateSql behaves the same way.
	  */
	 public String getDropSql()
	 {
	   String ret = null;
	   if (null != tableInfo)
	   {
	     ret = tableInfo.get("DROP_STMT");
	   }
	   return ret;
	 }
	 
	 public String getCreateSql()
	 {
	   String ret = null;
	   if(null != tableInfo)
	   {
	     ret = tableInfo.get("CREATE_STMT");
	   }
	   return ret;
	 } 
	 
	 /**
	  * The synonym script is stored for every db_type, so this can return text even when the DDL
	  * getters return null.
	  */
	 public String getSynonymSql()
	 {
	   String ret = null;
	   if(null != tableInfo)
	   {
	     ret = tableInfo.get("SYNONYM_STMT");
	   }
	   return ret;
	 }
	 
	public String getIndexDropSql(String indexName)
	 {
	   String ret = null;
	   HashMap indexStructure = (HashMap) indexInfo.get(indexName);	
	   if (null != indexStructure)
	   {
		ret = (String) indexStructure.get("DROP_STMT");
	   }
	   return ret;
	 }

	public String getIndexCreateSql(String indexName)
	{
	   String ret = null;
	   HashMap indexStructure = (HashMap) indexInfo.get(indexName);
	   if (null != indexStructure)
	   {
	     ret = (String) indexStructure.get("CREATE_STMT");
	   }
	   return ret;
	}
	 
	/**
	 * toArray in process builds its result with this array's runtime type, and the casts to
	 * GenCtgCmdCategmapDetail[] in the query methods depend on that type.
	 */
	private Object[] _arrayTypeObj = GenCtgCmdCategmapDetail.EMPTY_ARRAY;
	/**
	 * Single shared processor returned by inst() and passed to execute by every query method here.
	 */
	private static GenCtgCmdCategmapDetailTable _inst = new GenCtgCmdCategmapDetailTable ();
	
	public static IRsProcessor inst()
 	{
  		return _inst;
 	}
	 
	 
 	/**
 	 * Read once at class load from db_type, compared case-insensitively. Static initializers run
 	 * in textual order, and the static block that reads these fields comes after them; moved above
 	 * them, it would see both as false.
 	 */
 	private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
  	private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
  	
	/**
	 * Substitutes that processRecord uses when a column is SQL NULL; they are public and
	 * non-final, so a change at runtime affects every row read afterwards.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static int CATEGMAP_ID_DEFAULT_VALUE = -1;
	public static int DETAIL_ID_DEFAULT_VALUE = -1;
	public static String FILE_ATTR_DEFAULT_VALUE = "";
	public static String ISREGEXP_DEFAULT_VALUE = "";
	public static String EXPRESSION_DEFAULT_VALUE = "";
	 /**
	  * Reads the result set to its end, turning each row into a bean with processRecord and
	  * skipping null results, and returns an array, empty rather than null when there are no rows.
	  * The loop is bracketed by performance-log iteration markers on the current thread's
	  * resource.
	  */
	 @Override
	public Object process ( ResultSet rs ) throws AustinException, SQLException {
		Object res;  
		ArrayList results = new ArrayList ();    
		int i = 0;
		ThreadResource.getResourceForCurrentThread ().getPerfLog ().beginIteration ( "RsProcessor::ReadingResultSet" );  
		while ( rs.next () )
		{
			i++;    
			Object o = processRecord ( rs ); 
			if ( o != null ) 
			{
				results.add ( o );       
			}
		}
		res = results.toArray ( _arrayTypeObj );    
		ThreadResource.getResourceForCurrentThread ().getPerfLog ().endIteration ( "RsProcessor::ReadingResultSet" );
		return res;
	}

	/**
	 * Columns are read by position 1 to 6, so any query given to this processor must select
	 * company id, categmap id, detail id, file attribute, regexp flag and expression in that
	 * order.
	 */
	public static GenCtgCmdCategmapDetail processRecord ( ResultSet rs ) throws AustinException, SQLException {
		int i;
		String s;

		// getInt returns 0 for SQL NULL, so an int that reads 0 is checked with wasNull: a NULL
		// company id becomes COMPANY_ID_DEFAULT_VALUE (-1), while a stored 0 stays 0. getString
		// returns null for NULL, which maps to the empty-string defaults.
		GenCtgCmdCategmapDetail rowValue = new GenCtgCmdCategmapDetail (
         (i = rs.getInt ( 1 )) == 0 ? (rs.wasNull () ? COMPANY_ID_DEFAULT_VALUE : i) : i,
         (i = rs.getInt ( 2 )) == 0 ? (rs.wasNull () ? CATEGMAP_ID_DEFAULT_VALUE : i) : i,
         (i = rs.getInt ( 3 )) == 0 ? (rs.wasNull () ? DETAIL_ID_DEFAULT_VALUE : i) : i,
         (s = rs.getString ( 4 )) == null ? FILE_ATTR_DEFAULT_VALUE : s,
         (s = rs.getString ( 5 )) == null ? ISREGEXP_DEFAULT_VALUE : s,
         (s = rs.getString ( 6 )) == null ? EXPRESSION_DEFAULT_VALUE : s
		);

		return rowValue;
	}

	/**
	 * Runs caller-supplied SQL text through the shared processor; its select list must follow
	 * processRecord's column order.
	 */
	public static GenCtgCmdCategmapDetail[] execDynQuery ( IDBContext dbCtx,String query ) throws AustinException {
		final IQuery q = dbCtx.newQuery ( query );
		return (GenCtgCmdCategmapDetail[]) q.execute ( inst() );
	}

	/**
	 * Uses a fresh id from getSequence instead of the bean's detail id; that id is used up even if
	 * the insert then fails. Zero affected rows raise AustinException with the localized
	 * insert-failure message.
	 */
	public static int insert ( IDBContext dbCtx, GenCtgCmdCategmapDetail argVal ) throws AustinException {
		final GenCtgCmdCategmapDetail value = argVal;
		final String error = AustinContext.getCurrentContext ().getMessage ( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgCmdCategmapDetail" } ).toString ();
		final int[] aiParams   = { value.getCompanyId (), value.getCategmapId (), getSequence(dbCtx)};
		final String[] asParams = { value.getFileAttr (), value.getIsregexp (), value.getExpression () };
		final Object[] aoParams = null;

		int                resUpd  = 0;
		resUpd = dbCtx.executeUpdate ( QueryXML.GEN_CTG_CMD_CATEGMAP_DETAIL_INSERT, aiParams, asParams, aoParams, error );
		if ( resUpd == 0 )
		{
			throw new AustinException ( error );
		}
		return resUpd;
	}

	/**
	 * Same as the bean overload but reads fields from a map keyed by property name. The allocated
	 * id is stored in the caller's map under detailId, so the caller can read it after the call.
	 */
	public static int insert ( IDBContext dbCtx, HashMap<String, Object> argVal ) throws AustinException {
		final HashMap<String, Object> value = argVal;
		final String error = AustinContext.getCurrentContext ().getMessage ( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgCmdCategmapDetail" } ).toString ();
		value.put("detailId", new Integer(getSequence(dbCtx)));
		// Missing id entries become -1; present ones must be Integer, or the cast throws
		// ClassCastException. String entries are passed as found, including null. detailId was
		// just put, so its null branch is not taken here.
		final int[] aiParams   = { 
						value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")).intValue (),
						value.get("categmapId") == null ? -1 : ((Integer) value.get("categmapId")).intValue (),
						value.get("detailId") == null ? -1 : ((Integer) value.get("detailId")).intValue ()
						};
		final String[] asParams = { 
						(String)value.get("fileAttr"), 
						(String)value.get("isregexp"),  
						(String)value.get("expression"), 
						};
		final Object[] aoParams = null;

		int                resUpd  = 0;
		resUpd = dbCtx.executeUpdate ( QueryXML.GEN_CTG_CMD_CATEGMAP_DETAIL_INSERT, aiParams, asParams, aoParams, error );
		if ( resUpd == 0 )
		{
			throw new AustinException ( error );
		}
		return resUpd;
	}

	/**
	 * Inserts with the detail id already in the bean, using the INSERTALL statement and no
	 * sequence call, so the caller must supply an id not already held under the cmd_0_pk primary
	 * key.
	 */
	public static int insertAll ( IDBContext dbCtx, GenCtgCmdCategmapDetail argVal )throws AustinException {
		final String error = AustinContext.getCurrentContext ().getMessage ( ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "GenCtgCmdCategmapDetail" } ).toString ();
		final GenCtgCmdCategmapDetail value = argVal;
		final int[] aiParams   = { value.getCompanyId (), value.getCategmapId (), value.getDetailId ()};
		final String[] asParams = { value.getFileAttr (), value.getIsregexp (), value.getExpression () };
		final Object[] aoParams = null;

		int                resUpd  = 0;
		resUpd = dbCtx.executeUpdate ( QueryXML.GEN_CTG_CMD_CATEGMAP_DETAIL_INSERTALL, aiParams, asParams, aoParams, error );
		if ( resUpd == 0 )
		{
			throw new AustinException ( error );
		}
		return resUpd;
	}

	/**
	 * Sequence cache shared by all callers in this class loader and guarded by the synchronized
	 * getSequence. m_currentValue is the last id handed out and m_lastAllocatedValue is the end of
	 * the current batch. Both start at -1, so the first call always goes to the database.
	 */
	private static int m_currentValue = -1;

	static final int UNSET_OWN_CURRENT_VALUE = -1;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;
	
	/**
	 * With a batch size of 10 and a database value of 100, the first call fetches and returns 101
	 * and sets the batch end to 110. The next nine calls return 102 to 110 from memory, and the
	 * call after that fetches again. getNextBatchFromDB is called only from here, while this
	 * method holds the class lock.
	 */
	public synchronized static int getSequence ( IDBContext dbCtx )
		{		
			//The current batch is used up, so fetch a new one from the database
			if (m_currentValue == m_lastAllocatedValue)
			{
				return getNextBatchFromDB( dbCtx );
			}
			else
			{
				//If there is an available value not yet assigned then increment and return the next one in m_currentValue
				m_currentValue = m_currentValue + 1;
				return m_currentValue;
			}
		}
		
		
		private static int getNextBatchFromDB (IDBContext dbCtx) 
		{
			final String         error  = AustinContext.getCurrentContext ().getMessage ( ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM );
			
			int previousLastAllocatedValue = 0;
			
			try {
				IQuery q = dbCtx.newQuery ( QueryXML.GEN_CTG_CMD_CATEGMAP_DETAIL_GETSEQUENCE, null, null);
				q.setErrMsg ( error );
	            int[] res = (int[])q.execute ( Int1DProcessor.inst() );
	            // Exactly one value is expected; an empty or multi-row result is an error and
	            // leaves both cache fields unchanged.
	            if ( res.length != 1 )
	            {
	                    throw new AustinException ( error );
	            }
	            //res holds the previously allocated value; the new batch starts right after it
	            previousLastAllocatedValue = res[0];
	            m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
	            // The batch end is the start plus (batch size - 1) increments, so a batch holds
	            // getSequenceBatchSize ids including m_currentValue. With a batch size of 1 the
	            // end equals the start, and every call fetches from the database.
	            m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() -1) * SEQUENCE_INCREMENT;
	            
 			} catch (Exception ae) {
 				// The catch also receives the AustinException thrown above, so callers get it
 				// wrapped once more with this fixed prefix, with the original kept as the cause.
 				throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
			}
			return m_currentValue;
		}
	
		/**
		 * Map variant of insertAll with the same conversions as insert(HashMap): missing ids
		 * become -1, strings pass through, and the caller's detailId is used unchanged. Its
		 * failure message names Core Attributes instead of the bean type.
		 */
		public static int insertAll ( IDBContext dbCtx, Map<String, Object> argVal )throws AustinException {
			final String error = AustinContext.getCurrentContext ().getMessage ( ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "Core Attributes " } ).toString ();
			final Map<String, Object> value = argVal;
			final int[] aiParams   = { 
							value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")).intValue (),
							value.get("categmapId") == null ? -1 : ((Integer) value.get("categmapId")).intValue (),
							value.get("detailId") == null ? -1 : ((Integer) value.get("detailId")).intValue ()
							};
			final String[] asParams = { 
							(String)value.get("fileAttr"), 
							(String)value.get("isregexp"),  
							(String)value.get("expression")
							};
			final Object[] aoParams = null;

			int  resUpd  = 0;
			resUpd = dbCtx.executeUpdate ( QueryXML.GEN_CTG_CMD_CATEGMAP_DETAIL_INSERTALL, aiParams, asParams, aoParams, error );
			if ( resUpd == 0 )
			{
				throw new AustinException ( error );
			}
			return resUpd;
		}

		/**
		 * Returns every detail row for one categmap within a company, as an empty array when none
		 * match; the error text is a fixed English string, not a localized message.
		 */
		public static GenCtgCmdCategmapDetail[] getByMapId ( IDBContext dbCtx, int companyId, int categmapId ) throws AustinException {     
			final int[]    aiParams = { companyId, categmapId };
			final String[] asParams = null;
			final Object[] aoParams = null;
			final String error = "Failed to execute 'getByMapId' on 'GenCtgCmdCategmapDetail'.";      
			IQuery q = dbCtx.newQuery ( QueryXML.GEN_CTG_CMD_CATEGMAP_DETAIL_GETBYMAPID, aiParams, asParams, aoParams );      
			q.setErrMsg ( error );      
			GenCtgCmdCategmapDetail[] res = (GenCtgCmdCategmapDetail[]) q.execute ( inst () );      
			return res;    
		}

		/**
		 * Looks up one row by company and detail id. More than one row raises AustinException and
		 * no match returns null, so callers must check for null.
		 */
		public static GenCtgCmdCategmapDetail getByDetailId ( IDBContext dbCtx, int companyId, int detailId ) throws AustinException {      
			final int[]    aiParams = { companyId, detailId };    
			final String[] asParams = null;    
			final Object[] aoParams = null;    
			final String error = "Failed to execute 'getByDetailId' on 'GenCtgCmdCategmapDetail'.";      
			IQuery q = dbCtx.newQuery ( QueryXML.GEN_CTG_CMD_CATEGMAP_DETAIL_GETBYDETAILID, aiParams, asParams, aoParams );      
			q.setErrMsg ( error );      
			GenCtgCmdCategmapDetail[] res = (GenCtgCmdCategmapDetail[]) q.execute ( inst () );      
			if ( res.length > 1 )
			{        
				throw new AustinException ( "Too many values returned by GenCtgCmdCategmapDetail.getByDetailId(...)." );      
			}
			
			if ( res.length == 1 )
			{        
				return res[0];      
			}
			else 
			{      
				return null;      
			}    
		}

		/**
		 * Unlike the inserts, the delete methods return the affected row count without treating
		 * zero as an error, so deleting a missing map or detail returns 0.
		 */
		public static int delByMapId ( IDBContext dbCtx, int companyId, int categmapId ) throws AustinException {      
			final int[]    aiParams = { companyId, categmapId };    
			final String[] asParams = null;    
			final Object[] aoParams = null;    
			final String error = "Failed to execute 'delByMapId' on 'GenCtgCmdCategmapDetail'.";      
			int resUpd = dbCtx.executeUpdate ( QueryXML.GEN_CTG_CMD_CATEGMAP_DETAIL_DELBYMAPID, aiParams, asParams, aoParams, error );      
			return resUpd;    
		}    
		
		public static int delByDetailId ( IDBContext dbCtx, int companyId, int detailId ) throws AustinException {      
			final int[]    aiParams = { companyId, detailId };    
			final String[] asParams = null;    
			final Object[] aoParams = null;    
			final String error = "Failed to execute 'delByDetailId' on 'GenCtgCmdCategmapDetail'.";      
			int resUpd = dbCtx.executeUpdate ( QueryXML.GEN_CTG_CMD_CATEGMAP_DETAIL_DELBYDETAILID, aiParams, asParams, aoParams, error );      
			return resUpd;    
		}
		
 static {
 	 // Runs once at class load, after IS_ORACLE and IS_DB2 are set, and fills the metadata maps
 	 // that the getters read.
 	 indexes = new HashMap<String, ArrayList<String>>();
 	 indexList = new ArrayList<String>();
 	 tableColumns = new ArrayList<HashMap<String, String>>();
 	 columnNameToIndex = new HashMap<String, Integer>();
 	 tableInfo = new HashMap<String, String>();
 	 indexInfo = new HashMap<String, HashMap<String, String>>();
 	 
 	 //index info (type, drop stmt, create stmt)
 	 int column;
 	 HashMap<String, String> indexStructure = new HashMap<String, String>();
 	 {
 		 column = 0;
 		 // Each index block builds its own new map before storing it, so entries in indexInfo
 		 // never share a map.
 		 indexStructure = new HashMap<String, String>();
 		 indexStructure.put("TYPE","PRIMARY_KEY");
 		 indexStructure.put("DROP_STMT","alter table tctg_cmd_categmap_detail drop \n     constraint cmd_0_pk;");
 		 indexStructure.put("CREATE_STMT","alter table tctg_cmd_categmap_detail add \n     constraint cmd_0_pk\n         primary key (cmd_detail_id);");
 		 indexInfo.put("CMD_0_PK",indexStructure);
 	 }

   	 //column info (name, type)
 	 {
 		  // Columns are added in table order and column++ records each position, which keeps
 		  // positions in tableColumns and values in columnNameToIndex in step; a new column must
 		  // be added to both in the same block.
 		  column = 0; 		

 		  HashMap<String, String> info = new HashMap<String, String>();
 		  info.put("NAME","cmd_company_id");
 		  // TYPE is set only for Oracle or DB2, so for any other db_type the column map has only
 		  // NAME and LENGTH. LENGTH holds precision and scale, as in number(9, 0) in the Oracle
 		  // DDL.
 		  if (IS_ORACLE) {  info.put("TYPE","number");} 
 		  else if (IS_DB2) {  info.put("TYPE","integer");}     
 		  info.put("LENGTH","9, 0");
 		  tableColumns.add(info);
 		  columnNameToIndex.put("company_id",column++);
 		 
 		  info = new HashMap<String, String>();
 		  info.put("NAME","cmd_categmap_id"); 
 		  if (IS_ORACLE) {  info.put("TYPE","number");} 
 		  else if (IS_DB2) {  info.put("TYPE","integer");}     
 		  info.put("LENGTH","9, 0");
 		  tableColumns.add(info);
 		  columnNameToIndex.put("categmap_id",column++);
 		  
 		  info = new HashMap<String, String>();
 		  info.put("NAME","cmd_detail_id"); 
 		  if (IS_ORACLE) {  info.put("TYPE","number");} 
 		  else if (IS_DB2) {  info.put("TYPE","integer");}     
 		  info.put("LENGTH","9, 0");
 		  tableColumns.add(info);
 		  columnNameToIndex.put("detail_id",column++);
 		 
 		  info = new HashMap<String, String>();
 		  info.put("NAME","cmd_file_attr"); 
 		  if (IS_ORACLE) {  info.put("TYPE","varchar2");} 
 		  else if (IS_DB2) {  info.put("TYPE","varchar");}     
 		  info.put("LENGTH","300");
 		  tableColumns.add(info);
 		  columnNameToIndex.put("file_attr",column++);
 		 
 		  info = new HashMap<String, String>();
 		  info.put("NAME","cmd_isRegExp"); 
 		  if (IS_ORACLE) {  info.put("TYPE","varchar2");} 
 		  else if (IS_DB2) {  info.put("TYPE","varchar");}     
 		  info.put("LENGTH","5");
 		  tableColumns.add(info);
 		  columnNameToIndex.put("isRegExp",column++);
 		 
 		  info = new HashMap<String, String>();
 		  info.put("NAME","cmd_expression"); 
 		  if (IS_ORACLE) {  info.put("TYPE","varchar2");} 
 		  else if (IS_DB2) {  info.put("TYPE","varchar");}     
 		  info.put("LENGTH","300");
 		  tableColumns.add(info);
 		  columnNameToIndex.put("expression",column++); 		
 	 }
 	 //table stmt info (drop stmt, create stmt)
 	 {
 		// Both CREATE_STMT strings keep a {0} slot after the column list, and getCreateSql returns
 		// it unfilled.
 		if (IS_ORACLE) { 
 			tableInfo.put("DROP_STMT", "\n drop table tctg_cmd_categmap_detail cascade constraints;");
 			tableInfo.put("CREATE_STMT", "\n create table tctg_cmd_categmap_detail\n ( \n     cmd_company_id                number(9, 0),\n     cmd_categmap_id               number(9, 0),\n     cmd_detail_id                 number(9, 0) not null,\n     cmd_file_attr                 varchar2(300),\n     cmd_isRegExp                  varchar2(5),\n     cmd_expression                varchar2(300),\n     constraint cmd_0_pk\n         primary key (cmd_detail_id)\n ) {0} ;\n \n ");
 		} 
 		else if (IS_DB2) {
 			tableInfo.put("DROP_STMT", "\n drop table tctg_cmd_categmap_detail;");
 			tableInfo.put("CREATE_STMT", "\n create table tctg_cmd_categmap_detail\n ( \n     cmd_company_id                integer,\n     cmd_categmap_id               integer,\n     cmd_detail_id                 integer not null,\n     cmd_file_attr                 varchar(300),\n     cmd_isRegExp                  varchar(5),\n     cmd_expression                varchar(300),\n     constraint cmd_0_pk\n         primary key (cmd_detail_id)\n ) {0} ;\n \n ");
 		}  
 		tableInfo.put("SYNONYM_STMT","\n drop synonym cmd;\n create synonym cmd for tctg_cmd_categmap_detail;\n \n ");
 	 }
 	 
 	 
 	 //index info (columns)
 	 {
 		 // Index columns are stored in upper case and in key order, so ICTG_CMD_0 is keyed on
 		 // categmap id first, then company id.
 		 ArrayList<String> indexColumns = new ArrayList<String>();
 		 indexStructure = new HashMap<String, String>();
 		 indexColumns.add("CMD_CATEGMAP_ID");
 		 indexColumns.add("CMD_COMPANY_ID");
 		 indexes.put("ICTG_CMD_0",indexColumns);
 		 indexList.add("ICTG_CMD_0");

     	 indexStructure.put("TYPE","NON_UNIQUE_INDEX");
         indexStructure.put("DROP_STMT","drop index ictg_cmd_0;");
     	 indexStructure.put("CREATE_STMT","create index ictg_cmd_0 on tctg_cmd_categmap_detail (\n         cmd_categmap_id,\n         cmd_company_id\n )\n {0};");
         indexInfo.put("ICTG_CMD_0",indexStructure);
 	 }
 	 
 	 {
 		 ArrayList<String> indexColumns = new ArrayList<String>();
 		 indexStructure = new HashMap<String, String>();
 		 indexColumns.add("CMD_DETAIL_ID");
 		 indexColumns.add("CMD_COMPANY_ID");
 		 indexes.put("ICTG_CMD_1",indexColumns);
 		 indexList.add("ICTG_CMD_1");

     	 indexStructure.put("TYPE","NON_UNIQUE_INDEX");
         indexStructure.put("DROP_STMT","drop index ictg_cmd_1;");
     	 indexStructure.put("CREATE_STMT","create index ictg_cmd_1 on tctg_cmd_categmap_detail (\n         cmd_detail_id,\n         cmd_company_id\n )\n {0};");
         indexInfo.put("ICTG_CMD_1",indexStructure);
 	 }
 	 
 	{
		 // The primary key gets its column list and indexList entry here, while its TYPE and SQL
		 // were stored by the first block; getIndexList therefore ends with CMD_0_PK after the two
		 // secondary indexes.
		 ArrayList<String> indexColumns = new ArrayList<String>();
		 indexColumns.add("CMD_DETAIL_ID");
		 indexes.put("CMD_0_PK",indexColumns);
		 indexList.add("CMD_0_PK");
 	} 	  	 
 }
 static   {   
 	// Runs after the block above and sets the same defaults as the field initializers, so
 	// processRecord starts with -1 for ids and empty strings for text.
 	COMPANY_ID_DEFAULT_VALUE = -1;  
 	CATEGMAP_ID_DEFAULT_VALUE = -1;  
 	DETAIL_ID_DEFAULT_VALUE = -1;  
 	FILE_ATTR_DEFAULT_VALUE = "";  
 	ISREGEXP_DEFAULT_VALUE = "";  
 	EXPRESSION_DEFAULT_VALUE = "";}
 }
