/*
 * Describes the trpt_enr_entity_report table and reads and writes its rows. A static initializer
 * fills shared maps with column types, DDL and one index, choosing Oracle or DB2 forms from the
 * db_type setting, and the table-interface getters read those maps. Query results flow through
 * process, which turns each row into a GenRptEnrEntityReport via processRecord. The static insert,
 * getById and delById helpers run named queries through an IDBContext. New entity report ids come
 * from a synchronized in-memory batch that is refilled from a database sequence query when it runs
 * out.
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

public class GenRptEnrEntityReportTable 
																					implements IRsProcessor, IGenDBTable
{
    public static Logger logger = Logger.getLogger(GenRptEnrEntityReportTable.class.getName());
    /**
     * Shared by every instance and filled once by the static initializer. It is keyed by
     * upper-case index name, so IRPT_ENR_0 maps to its three column names.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList<String>();
    /**
     * One map per column in table order, holding NAME, TYPE and LENGTH. TYPE is absent when
     * db_type is neither oracle nor db2.
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    /**
     * Maps each column name without its enr_ prefix to its position in tableColumns; for example,
     * "key" maps to 5.
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    /**
     * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT. The first two are stored only for Oracle or
     * DB2.
     */
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

    public String getTableName()
    { 
    	return "trpt_enr_entity_report";
		}


    public ArrayList getColumns()
    { 
    	return tableColumns;
		}

    /**
     * Finds the column's position and parses its LENGTH entry: "value" is at position 6 with
     * "800", giving 800. An unknown name makes the map lookup return null, which fails when
     * unboxed by intValue.
     */
    private static int getColumnLength(String multiRowColName)
    {
        int colIndex = (columnNameToIndex.get(multiRowColName)).intValue();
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
     * Lookup is by exact key, so the upper-case name IRPT_ENR_0 is needed. An unknown index gives
     * null.
     */
    public String getIndexType(String indexName)
    {  if (null != (indexInfo.get(indexName)))
	    { return (String)((HashMap)indexInfo.get(indexName)).get("TYPE");
			}
	    else 
	    { return null;
			}

    }

    /**
     * IRPT_ENR_0 is stored as NON_UNIQUE_INDEX, so this returns false for it. An unknown index
     * also gives false, because its type is null.
     */
    public boolean isIndexUnique(String indexName)
    {
        String type = null;
        type = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type) ? true : false;
    }

    public ArrayList getIndexColumns(String indexName)
    { return (ArrayList)getIndexes().get(indexName);
		}

    /**
     * Returns null when db_type matched neither branch of the static initializer, since no
     * DROP_STMT was stored then.
     */
    public String getDropSql()
    {  if (null != tableInfo)
	    { return tableInfo.get("DROP_STMT");
			}
	    else 
	    { return null;
			}

    }

    public String getCreateSql()
    {  if (null != tableInfo)
	    { return tableInfo.get("CREATE_STMT");
			}
	    else 
	    { return null;
			}

    }

    /**
     * Unlike the table DDL, the synonym script is stored for every database type.
     */
    public String getSynonymSql()
    {  if (null != tableInfo)
	    { return tableInfo.get("SYNONYM_STMT");
			}
	    else 
	    { return null;
			}

    }

    public String getIndexDropSql(String indexName)
    {  if (null != (indexInfo.get(indexName)))
	    { return (String)((HashMap)indexInfo.get(indexName)).get("DROP_STMT");
			}
	    else 
	    { return null;
			}

    }

    public String getIndexCreateSql(String indexName)
    {  if (null != (indexInfo.get(indexName)))
	    { return (String)((HashMap)indexInfo.get(indexName)).get("CREATE_STMT");
			}
	    else 
	    { return null;
			}

    }

    private Object _arrayTypeObj[];
    private static GenRptEnrEntityReportTable _inst;
    /**
     * Shared processor handed to query execution by execDynQuery and getById. It is created at the
     * start of the static initializer.
     */
    public static IRsProcessor inst()
    { return _inst;
		}

    static 
    { 
			// These locals are read separately from the static finals further down. Those finals
			// are set only after this block runs, because static initializers execute in textual
			// order.
			boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2") ? true : false;   
			boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle") ? true : false;
    	
      _inst = new GenRptEnrEntityReportTable();
      // Advances as each column is added, so columnNameToIndex agrees with the order of
      // tableColumns and with the result-set positions read in processRecord.
      int column = 0;
//#####                      start of columns initialization                   #####

      HashMap<String, String> info = new HashMap<String, String>();
      info.put("NAME", "enr_company_id");
      if (IS_ORACLE)
      {
      	info.put("TYPE", "number");
      }
      else
      if (IS_DB2)
      {
      	info.put("TYPE", "integer");
      }
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      columnNameToIndex.put("company_id", column++);
      info = new HashMap<String, String>();
      info.put("NAME", "enr_entity_report_id");
      if (IS_ORACLE)
      {
      	info.put("TYPE", "number");
      }
      else
      if (IS_DB2)
      {
      	info.put("TYPE", "integer");
      }
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      columnNameToIndex.put("entity_report_id", column++);
      info = new HashMap<String, String>();
      info.put("NAME", "enr_container_id");
      if (IS_ORACLE)
      {
      	info.put("TYPE", "number");
      }
      else
      if (IS_DB2)
      {
      	info.put("TYPE", "integer");
      }
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      columnNameToIndex.put("container_id", column++);
      info = new HashMap<String, String>();
      info.put("NAME", "enr_container_type");
      if (IS_ORACLE)
      {
      	info.put("TYPE", "varchar2");
      }
      else
      if (IS_DB2)
      {
      	info.put("TYPE", "varchar");
      }
      info.put("LENGTH", "80");
      tableColumns.add(info);
      columnNameToIndex.put("container_type", column++);
      info = new HashMap<String, String>();
      info.put("NAME", "enr_entity_type");
      if (IS_ORACLE)
      {
      	info.put("TYPE", "varchar2");
      }
      else
      if (IS_DB2)
      {
      	info.put("TYPE", "varchar");
      }
      info.put("LENGTH", "800");
      tableColumns.add(info);
      columnNameToIndex.put("entity_type", column++);
      info = new HashMap<String, String>();
      info.put("NAME", "enr_key");
      if (IS_ORACLE)
      {
      	info.put("TYPE", "varchar2");
      }
      else
      if (IS_DB2)
      {
      	info.put("TYPE", "varchar");
      }
      info.put("LENGTH", "80");
      tableColumns.add(info);
      columnNameToIndex.put("key", column++);
      info = new HashMap<String, String>();
      info.put("NAME", "enr_value");
      if (IS_ORACLE)
      {
      	info.put("TYPE", "varchar2");
      }
      else
      if (IS_DB2)
      {
      	info.put("TYPE", "varchar");
      }
      info.put("LENGTH", "800");
      tableColumns.add(info);
      columnNameToIndex.put("value", column++);
//#####                       end of columns initialization                    #####
//#####                       start of ddl initialization                      #####

			if (IS_ORACLE)
			{      
		    tableInfo.put("DROP_STMT", "\n drop table trpt_enr_entity_report cascade constraints;");
		   	// The {0} after the column list is left in the stored text, so getCreateSql returns it
		   	// unformatted.
		   	tableInfo.put(
		   			"CREATE_STMT", 
		   			"\n create table trpt_enr_entity_report\n" + 
		   			" ( \n" + 
		   			"     enr_company_id                number(9, 0),\n" + 
		   			"     enr_entity_report_id          number(9, 0),\n" + 
		   			"     enr_container_id              number(9, 0),\n" + 
		   			"     enr_container_type            varchar2(80),\n" + 
		   			"     enr_entity_type               varchar2(800),\n" + 
		   			"     enr_key                       varchar2(80),\n" + 
		   			"     enr_value                     varchar2(800)\n" + 
		   			" ) {0} ;\n \n ");     		
			}
			else
			if(IS_DB2)
			{
		    tableInfo.put("DROP_STMT", "\n drop table trpt_enr_entity_report;");
		    tableInfo.put(
		    		"CREATE_STMT", 
		    		"\n create table trpt_enr_entity_report\n" + 
		    		" ( \n" + 
		    		"     enr_company_id                integer,\n" + 
		    		"     enr_entity_report_id          integer,\n" + 
		    		"     enr_container_id              integer,\n" + 
		    		"     enr_container_type            varchar(80),\n" + 
		    		"     enr_entity_type               varchar(800),\n" + 
		    		"     enr_key                       varchar(80),\n" + 
		    		"     enr_value                     varchar(800)\n" + 
		    		" ) {0} ;\n \n ");
			}

	    // Drops the enr synonym before recreating it for this table.
	    tableInfo.put("SYNONYM_STMT", "\n drop synonym enr;\n create synonym enr for trpt_enr_entity_report;\n \n ");
      ArrayList<String> indexColumns = new ArrayList<String>();
      HashMap<String, String> indexStructure = new HashMap<String, String>();
      // Column names are stored upper case and in the same order as in the CREATE INDEX statement.
      indexColumns.add("ENR_COMPANY_ID");
      indexColumns.add("ENR_ENTITY_REPORT_ID");
      indexColumns.add("ENR_KEY");      
      indexes.put("IRPT_ENR_0", indexColumns);
      indexList.add("IRPT_ENR_0");
      indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
      indexStructure.put("DROP_STMT", "drop index irpt_enr_0;");
      indexStructure.put(
      		"CREATE_STMT", 
      		"create index irpt_enr_0 on trpt_enr_entity_report (\n" + 
      		"         enr_company_id,\n" + 
      		"         enr_entity_report_id,\n" + 
      		"         enr_key\n" + 
      		" )\n {0};");
      indexInfo.put("IRPT_ENR_0", indexStructure);
//#####                       end of ddl initialization                        #####
    }

    /**
     * The empty array only fixes the array type that process passes to toArray.
     */
    public GenRptEnrEntityReportTable()
    { _arrayTypeObj = GenRptEnrEntityReport.EMPTY_ARRAY;
		}

    /**
     * Reads every row through processRecord and returns them as one array; an empty result set
     * gives a zero-length array. The loop is bracketed in the thread's performance log under one
     * iteration name.
     */
    public Object process(ResultSet rs)
        throws AustinException, SQLException
    {
        ArrayList results = new ArrayList();
        int i = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
      	while (rs.next())
      	{
        	i++;
          Object o = processRecord(rs); 
          if (o != null)
          { 
            results.add(o);
			    }
        }
      	Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2") ? true : false;   
		private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle") ? true : false;
		
		/**
		 * Values put in by processRecord when a column is SQL NULL. They are public and not final,
		 * so changing them changes how later rows are read.
		 */
		public static int COMPANY_ID_DEFAULT_VALUE = -1;
		public static int ENTITY_REPORT_ID_DEFAULT_VALUE = -1;
		public static int CONTAINER_ID_DEFAULT_VALUE = -1;
		public static String CONTAINER_TYPE_DEFAULT_VALUE = "";
		public static String ENTITY_TYPE_DEFAULT_VALUE = "";
		public static String KEY_DEFAULT_VALUE = "";
		public static String VALUE_DEFAULT_VALUE = "";
    
    /**
     * Reads columns 1 to 7 by position, so the query must select them in table order. getInt
     * returns 0 for NULL, so wasNull is checked only when the value is 0: a stored 0 stays 0,
     * while NULL becomes -1. Null strings become empty strings.
     */
    public static GenRptEnrEntityReport processRecord(ResultSet rs)
        throws AustinException, SQLException
    {
        int intVal;
        String xmlVal;
        GenRptEnrEntityReport rowValue = new GenRptEnrEntityReport(
					 (intVal = rs.getInt(1)) != 0 ? intVal : (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal),
					 (intVal = rs.getInt(2)) != 0 ? intVal : (rs.wasNull() ? ENTITY_REPORT_ID_DEFAULT_VALUE : intVal),
					 (intVal = rs.getInt(3)) != 0 ? intVal : (rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE : intVal),
					 (xmlVal = rs.getString(4)) != null ? xmlVal : CONTAINER_TYPE_DEFAULT_VALUE,
					 (xmlVal = rs.getString(5)) != null ? xmlVal : ENTITY_TYPE_DEFAULT_VALUE,
					 (xmlVal = rs.getString(6)) != null ? xmlVal : KEY_DEFAULT_VALUE,
					 (xmlVal = rs.getString(7)) != null ? xmlVal : VALUE_DEFAULT_VALUE);
        return rowValue;
    }

/**
 * The query text must return the seven columns in the order processRecord reads them.
 */
public static GenRptEnrEntityReport[] execDynQuery(IDBContext dbCtx, String query) throws AustinException{
	return (GenRptEnrEntityReport[])(dbCtx.newQuery(query)).execute(inst());   }

/**
 * Ignores the object's own entity report id and takes a fresh one from getSequence, without
 * writing it back to argVal. Int parameters are company, new id and container; string parameters
 * are container type, entity type, key and value. A zero row count becomes an exception, so a
 * normal return is nonzero.
 */
public static int insert(IDBContext dbCtx,GenRptEnrEntityReport argVal) throws AustinException{
	GenRptEnrEntityReport value = (GenRptEnrEntityReport)(argVal);
	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[]{"GenRptEnrEntityReport"}).toString();
	int[] aiParams = new int[] {value.getCompanyId(),getSequence(dbCtx),value.getContainerId()};
	String[] asParams = new String[] {value.getContainerType(),value.getEntityType(),value.getKey(),value.getValue()};
	Object[] aoParams = null;
	int resUpd = 0;
	resUpd = dbCtx.executeUpdate(QueryXML.GEN_RPT_ENR_ENTITY_REPORT_INSERT,aiParams,asParams,aoParams,error);
	if(resUpd == 0){ throw new AustinException(error);
				}
	return resUpd;
	}


/**
 * Writes the generated id into the caller's map under entityReportId before reading it back, so
 * the caller sees it after the call. Missing int keys become -1 and missing string keys are passed
 * as null. A value of the wrong type fails its cast.
 */
public static int insert(IDBContext dbCtx,HashMap<String, Object> argVal) throws AustinException{
	HashMap<String, Object> value =	argVal;
	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[]{"GenRptEnrEntityReport"}).toString();
	value.put("entityReportId", new Integer(getSequence(dbCtx)));
	int[] aiParams = new int[] { value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue(),
	value.get("entityReportId") == null ? -1 : ((Integer)value.get("entityReportId")).intValue(),
	value.get("containerId") == null ? -1 : ((Integer)value.get("containerId")).intValue()};
	String[] asParams = new String[] {(String)value.get("containerType"),(String)value.get("entityType"),(String)value.get("key"),(String)value.get("value")};	
	Object[] aoParams = null;		
	int resUpd = 0;
	resUpd = dbCtx.executeUpdate(QueryXML.GEN_RPT_ENR_ENTITY_REPORT_INSERT,aiParams,asParams,aoParams,error);
	if(resUpd == 0){ throw new AustinException(error);
				}
	return resUpd;
	}


/**
 * Unlike insert, this keeps the id already on the object and runs the INSERTALL query, so no
 * sequence value is consumed.
 */
public static int insertAll(IDBContext dbCtx,GenRptEnrEntityReport argVal) throws AustinException{
	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,new Object[]{"GenRptEnrEntityReport"}).toString();
	GenRptEnrEntityReport value = (GenRptEnrEntityReport)(argVal);
	int[] aiParams = new int[] {value.getCompanyId(),value.getEntityReportId(),value.getContainerId()};
	String[] asParams = new String[] {value.getContainerType(),value.getEntityType(),value.getKey(),value.getValue()};
	Object[] aoParams = null;
	int resUpd = 0;
	resUpd = dbCtx.executeUpdate(QueryXML.GEN_RPT_ENR_ENTITY_REPORT_INSERTALL,aiParams,asParams,aoParams,error);
	if(resUpd == 0){ throw new AustinException(error);
				}
	return resUpd;
	}






		
		/**
		 * Together with m_lastAllocatedValue, this starts at -1, so the first getSequence call
		 * finds the two equal and fetches a batch.
		 */
		private static int m_currentValue = -1;
		static int m_lastAllocatedValue = -1;
		final static int UNSET_OWN_CURRENT_VALUE = -1;
		final static int SEQUENCE_INCREMENT = 1;
		/**
		 * Hands out ids from the current batch one at a time. Being synchronized, the two counters
		 * are read and advanced by one thread at a time. Once the last id of the batch has been
		 * returned, the next call refills from the database.
		 */
		public static synchronized int getSequence(IDBContext dbCtx)
		{
				if (m_currentValue == m_lastAllocatedValue )
				{
					return getNextBatchFromDB(dbCtx);
				}
				else
				{
				 	m_currentValue = m_currentValue + SEQUENCE_INCREMENT ;
				 	return m_currentValue;
				}
		}
	
	
		/**
		 * Called only from getSequence, which holds the class lock. If the query returns 100 and
		 * the batch size is 20, this returns 101 and sets the last allocated value to 120, so
		 * later calls give 102 through 120 before refilling.
		 */
		private static  int getNextBatchFromDB(IDBContext dbCtx)
		{
				String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
		    try
		    {   	
	        IQuery q = dbCtx.newQuery(QueryXML.GEN_RPT_ENR_ENTITY_REPORT_GETSEQUENCE, null, null);
	        q.setErrMsg(error);
	        int[] res = (int[]) q.execute(Int1DProcessor.inst());
		    	// Any result other than exactly one value is an error. It is caught below and
		    	// rethrown wrapped, like any other failure.
		    	if (res.length != 1)
		    	{
		    		throw new AustinException(error);
		    	}
					int previousLastAllocatedValue = res[0]; 	
					m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
					m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize()-1) * SEQUENCE_INCREMENT);				
					return  m_currentValue;
		   	} 
		   	catch (Exception ae)
		   	{
					throw new AustinException("Error!!! Could not get the next sequence value. " +ae.getMessage(),ae);
		   	}
		
		}


/**
 * Same as the object form of insertAll but read from a map. Absent ids become -1 and absent
 * strings null, and the map is left unchanged.
 */
public static int insertAll(IDBContext dbCtx,Map<String, Object> argVal) throws AustinException{
	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,new Object[]{"Core Attributes "}).toString();
	Map<String, Object> value =	argVal;
	int[] aiParams = new int[] { value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue(),
	value.get("entityReportId") == null ? -1 : ((Integer)value.get("entityReportId")).intValue(),
	value.get("containerId") == null ? -1 : ((Integer)value.get("containerId")).intValue()};	
	String[] asParams = new String[] {(String)value.get("containerType"),(String)value.get("entityType"),(String)value.get("key"),(String)value.get("value")};
	Object[] aoParams = null;
	int resUpd = 0;
	resUpd = dbCtx.executeUpdate(QueryXML.GEN_RPT_ENR_ENTITY_REPORT_INSERTALL,aiParams,asParams,aoParams,error);
	if(resUpd == 0){ throw new AustinException(error);
				}
	return resUpd;
	}
	
	/**
	 * Returns null when no row matches and throws when more than one does, so the company and
	 * entity report id pair is expected to select at most one row.
	 */
	public static com.ibm.ccd.common.gendb.GenRptEnrEntityReport getById(IDBContext dbCtx,int companyId,int entityReportId) throws AustinException{
	int[] aiParams = new int[]{companyId,entityReportId};
	String[] asParams = null;
	Object[] aoParams = null;
	String error = "Failed to execute 'getById' on 'GenRptEnrEntityReport'.";
	IQuery q = dbCtx.newQuery(QueryXML.GEN_RPT_ENR_ENTITY_REPORT_GETBYID,aiParams,asParams,aoParams);
	q.setErrMsg(error);
	GenRptEnrEntityReport[] res = (GenRptEnrEntityReport[])(q.execute(inst()));
	if(res.length > 1){throw new AustinException("Too many values returned by GenRptEnrEntityReport.getById(...).");
		}
	if(res.length == 1){return res[0];
		}
	return null;
}

/**
 * Returns the affected row count without checking it, so deleting a missing row returns 0 instead
 * of throwing.
 */
public static int delById(IDBContext dbCtx,int companyId,int entityReportId) throws AustinException{
	int[] aiParams = new int[]{companyId,entityReportId};
	String[] asParams = null;
	Object[] aoParams = null;
	String error = "Failed to execute 'delById' on 'GenRptEnrEntityReport'.";
	int resUpd = dbCtx.executeUpdate(QueryXML.GEN_RPT_ENR_ENTITY_REPORT_DELBYID,aiParams,asParams,aoParams,error);
	return resUpd;
}

}
