/*
 * Describes the twfl_wfd_workflow_def table and reads and writes its rows as GenWflWfdWorkflowDef
 * objects. A static initializer fills shared maps with column descriptors, index definitions and
 * DDL text once, at class load. The column types and DDL follow the configured db_type, either
 * Oracle or DB2. The IGenDBTable getters only read those maps. A single IRsProcessor instance
 * turns result sets into typed arrays for the query methods. Inserts take new ids from a
 * class-wide counter that reserves blocks of values from the database under a lock.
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
 * Instances hold no per-row state, so the one instance in _inst serves every query.
 */
public class GenWflWfdWorkflowDefTable implements IRsProcessor,IGenDBTable{

	// Logger Object 
	public static Logger logger = Logger.getLogger(GenWflWfdWorkflowDefTable.class.getName());

	
	/**
	 * Maps each index name to its upper-case column names, in the order of the key clause.
	 */
	public static HashMap<String, ArrayList<String>> indexes = new HashMap<>();
	public static ArrayList<String> indexList =  new ArrayList<>();
	/**
	 * Holds one descriptor per column with keys NAME, TYPE and LENGTH, in the same order as the
	 * create statement; a column's list position is its value in columnNameToIndex.
	 */
	public static ArrayList<HashMap<String, String>> tableColumns =  new ArrayList<>();
	/**
	 * Keyed by the column name without its "wfd_" prefix, so "cmp_id" maps to 0 and
	 * "object_version_id" maps to 7.
	 */
	public static  HashMap<String, Integer>  columnNameToIndex=new HashMap<>();
	

	/**
	 * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT; when db_type is neither oracle nor db2, only
	 * SYNONYM_STMT is stored.
	 */
	public static  HashMap<String, String>  tableInfo =  new HashMap<>();
	/**
	 * Maps each index name to its TYPE, DROP_STMT and CREATE_STMT entries.
	 */
	public static  HashMap<String, HashMap<String, String>>  indexInfo =  new HashMap<>(); 
	
	/**
	 * Read once at class load and compared without regard to case, so "DB2" and "db2" both select
	 * the DB2 branches.
	 */
	private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
	
	static{
	
		// Each column added below takes the next position, giving positions 0 through 7.
		int column=0; 
		HashMap indexStructure=  new HashMap();
		indexStructure.put("TYPE", "PRIMARY_KEY");
		indexStructure.put("DROP_STMT","alter table twfl_wfd_workflow_def drop \n" +
				"     constraint wfd_0_pk;" );
		indexStructure.put("CREATE_STMT","alter table twfl_wfd_workflow_def add \n " + 
		    "    constraint wfd_0_pk\n" + 
		    "         primary key (wfd_id, wfd_name, wfd_cmp_id);"); 
		indexInfo.put("WFD_0_PK", indexStructure);
		HashMap colInfo = new HashMap();
		colInfo.put("NAME","wfd_cmp_id");
		
		// If neither database type matches, no TYPE key is stored for the column.
		if ( IS_ORACLE ) {
			colInfo.put("TYPE", "number");
		} else if ( IS_DB2 ) {
			colInfo.put("TYPE", "integer");
		}
		
		// A precision and scale pair, not a plain integer, so getColumnLength cannot parse it.
		colInfo.put("LENGTH","9,0");
		tableColumns.add(colInfo);
		columnNameToIndex.put("cmp_id",new Integer(column++));
		colInfo = new HashMap();
		colInfo.put("NAME","wfd_id");
		
		if ( IS_ORACLE ) {
			colInfo.put("TYPE", "number");
		} else if ( IS_DB2 ) {
			colInfo.put("TYPE", "integer");
		}
		
		
		colInfo.put("LENGTH","9,0");
		tableColumns.add(colInfo);
		columnNameToIndex.put("id",new Integer(column++));
		colInfo = new HashMap();
		colInfo.put("NAME","wfd_name");
		
		if ( IS_ORACLE ) {
			colInfo.put("TYPE", "varchar2");
		} else if ( IS_DB2 ) {
			colInfo.put("TYPE", "varchar");
		}
		
		
		colInfo.put("LENGTH","200");
		tableColumns.add(colInfo);
		columnNameToIndex.put("name",new Integer(column++));
		colInfo = new HashMap();
		colInfo.put("NAME","wfd_desc");
		
		if ( IS_ORACLE ) {
			colInfo.put("TYPE", "varchar2");
		} else if ( IS_DB2 ) {
			colInfo.put("TYPE", "varchar");
		}
		
		
		colInfo.put("LENGTH","3000");
		tableColumns.add(colInfo);
		columnNameToIndex.put("desc",new Integer(column++));
		colInfo = new HashMap();
		colInfo.put("NAME","wfd_container_type");
		
		if ( IS_ORACLE ) {
			colInfo.put("TYPE", "varchar2");
		} else if ( IS_DB2 ) {
			colInfo.put("TYPE", "varchar");
		}
		
		
		colInfo.put("LENGTH","200");
		tableColumns.add(colInfo);
		columnNameToIndex.put("container_type",new Integer(column++));
		colInfo = new HashMap();
		colInfo.put("NAME","wfd_gui_available");
		
		if ( IS_ORACLE ) {
			colInfo.put("TYPE", "char");
		} else if ( IS_DB2 ) {
			colInfo.put("TYPE", "char");
		}
		
		
		// The char column has an empty length, so only the DDL's bare "char" defines its size.
		colInfo.put("LENGTH","");
		tableColumns.add(colInfo);
		columnNameToIndex.put("gui_available",new Integer(column++));
		colInfo = new HashMap();
		colInfo.put("NAME","wfd_object_group_id");
		
		if ( IS_ORACLE ) {
			colInfo.put("TYPE", "number");
		} else if ( IS_DB2 ) {
			colInfo.put("TYPE", "integer");
		}
		
		
		// Unlike the first two number columns, this value has a space after the comma.
		colInfo.put("LENGTH","9, 0");
		tableColumns.add(colInfo);
		columnNameToIndex.put("object_group_id",new Integer(column++));
		colInfo = new HashMap();
		colInfo.put("NAME","wfd_object_version_id");
		
		if ( IS_ORACLE ) {
			colInfo.put("TYPE", "number");
		} else if ( IS_DB2 ) {
			colInfo.put("TYPE", "integer");
		}
		
		
		colInfo.put("LENGTH","9, 0");
		tableColumns.add(colInfo);
		columnNameToIndex.put("object_version_id",new Integer(column++));	

		if ( IS_ORACLE ) {
			tableInfo.put("DROP_STMT", "\n drop table twfl_wfd_workflow_def cascade constraints;"); 
			// The text ends with a literal {0} placeholder after the column list, which nothing in
			// this class fills in.
			tableInfo.put("CREATE_STMT", 
				"\n create table twfl_wfd_workflow_def\n" + 
			    " ( \n" +
			    "     wfd_cmp_id                    number(9,0) not null,\n" + 
			    "     wfd_id                        number(9,0) not null,\n" + 
			    "     wfd_name                      varchar2(200) not null,\n" + 
			    "     wfd_desc                      varchar2(3000),\n" + 
			    "     wfd_container_type            varchar2(200),\n" + 
			    "     wfd_gui_available             char,\n" + 	
			    "     wfd_object_group_id           number(9, 0),\n" +
			    "     wfd_object_version_id         number(9, 0),\n" +
			    "     constraint wfd_0_pk\n" + 
			    "         primary key (wfd_id, wfd_name, wfd_cmp_id)\n" + 
				" ) {0} ;\n"+" \n ");		
		} else if ( IS_DB2 ) {
			tableInfo.put("DROP_STMT", "\n drop table twfl_wfd_workflow_def;"); 
			tableInfo.put("CREATE_STMT", 
				"\n create table twfl_wfd_workflow_def\n" + 
			    " ( \n" +
			    "     wfd_cmp_id                    integer not null,\n" + 
			    "     wfd_id                        integer not null,\n" + 
			    "     wfd_name                      varchar(200) not null,\n" + 
			    "     wfd_desc                      varchar(3000),\n" + 
			    "     wfd_container_type            varchar(200),\n" + 
			    "     wfd_gui_available             char,\n" + 	
			    "     wfd_object_group_id           integer,\n" +
			    "     wfd_object_version_id         integer,\n" +
			    "     constraint wfd_0_pk\n" + 
			    "         primary key (wfd_id, wfd_name, wfd_cmp_id)\n" + 
				" ) {0} ;\n"+" \n ");		
		}
		// The same for both databases: drops the short name wfd, then recreates it for the table.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym wfd;" + 
									  "\n create synonym wfd for twfl_wfd_workflow_def;" +
									  "\n \n ");
		
		// The order follows the primary key clause in the DDL: id, name, company.
		ArrayList indexColumns  = new ArrayList();
		indexColumns.add("WFD_ID");indexColumns.add("WFD_NAME");indexColumns.add("WFD_CMP_ID");
		
		indexes.put("WFD_0_PK",indexColumns);
		
		indexList.add("WFD_0_PK");
	}

	public GenWflWfdWorkflowDefTable(){ }

	//------- Methods of the IGenDBTable interface
	
	public String getTableName(){
		return "twfl_wfd_workflow_def";
	}
	
	public ArrayList getColumns(){
		return tableColumns;
	}

	/**
	 * Looks up the column's list position and parses its LENGTH; only a plain number such as "200"
	 * works, while "9,0" or "" makes Integer.parseInt throw NumberFormatException.
	 */
	private static int getColumnLength(String multiRowColName){
		int colIndex =  columnNameToIndex.get(multiRowColName).intValue();
		HashMap tableColumnInfo = (HashMap)tableColumns.get(colIndex);
		return Integer.parseInt((String)tableColumnInfo.get("LENGTH"));
	}
	
	public  HashMap getIndexes(){
		return indexes;
	}

	public  ArrayList getIndexList(){
		return indexList;
	}

	/**
	 * Returns null for an index name that indexInfo does not know.
	 */
	public String getIndexType(String indexName){
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if ( null != indexStructure){
			return (String)indexStructure.get("TYPE"); 
		}else{
			return null;
		}
	}
	
	/**
	 * Only UNIQUE_INDEX and UNIQUE_KEY count, so WFD_0_PK, whose type is PRIMARY_KEY, gives false.
	 */
	public boolean isIndexUnique(String indexName){
		String type = getIndexType(indexName);
		return 	( "UNIQUE_INDEX".equals(type) || 
					"UNIQUE_KEY".equals(type)
				);
	}
	
	/**
	 * Returns null when the index name is not in the map.
	 */
	public  ArrayList getIndexColumns(String indexName){
		return (ArrayList)getIndexes().get(indexName);
	}
	
	/**
	 * Returns null when the DDL key was not stored for the current database type.
	 */
	public String getDropSql(){
		if ( null != tableInfo){
			return tableInfo.get("DROP_STMT"); 
		}else{
			return null;
		}
	}
	
	public String getCreateSql(){
		
		if ( null != tableInfo){
			return tableInfo.get("CREATE_STMT"); 
		}else{
			return null;
		}
		
	}

	public String getSynonymSql(){
		
		if ( null != tableInfo){
			return tableInfo.get("SYNONYM_STMT"); 
		}else{
			return null;
		}
		
	}

	public String getIndexDropSql(String indexName){
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if ( null != indexStructure){
			return (String)indexStructure.get("DROP_STMT"); 
		}else{
			return null;
		}		
	}
	
	public String getIndexCreateSql(String indexName){
		
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if ( null != indexStructure){
			return (String)indexStructure.get("CREATE_STMT"); 
		}else{
			return null;
		}
	}
	
	// End of IGenDBTable methods 
	
	
	
	private Object []_arrayTypeObj= GenWflWfdWorkflowDef.EMPTY_ARRAY;

	/**
	 * Created at class load and returned by inst() to every caller.
	 */
	private static GenWflWfdWorkflowDefTable _inst = new GenWflWfdWorkflowDefTable();

	public static IRsProcessor inst()
		{
			return (IRsProcessor) _inst;
		}
	
  
	/**
	 * Used by processRecord in place of SQL NULL column values, so a NULL id reads back as -1 and
	 * a NULL name as "".
	 */
	public static int CMP_ID_DEFAULT_VALUE = -1;
	public static int ID_DEFAULT_VALUE = -1;
	public static String NAME_DEFAULT_VALUE = "";
	public static String DESC_DEFAULT_VALUE = "";
	public static String CONTAINER_TYPE_DEFAULT_VALUE = "";
	/**
	 * A NULL gui_available column reads back as the NUL character.
	 */
	public static char GUI_AVAILABLE_DEFAULT_VALUE = 0;
	public static int OBJECT_GROUP_ID_DEFAULT_VALUE = -1;
	public static int OBJECT_VERSION_ID_DEFAULT_VALUE = -1;
  

    /**
     * Implementation of the <i>process</i> method of the <i>IRsProcessor</i>
     * interface. Reads every row of the result set into a
     * <i>GenWflWfdWorkflowDef</i> and returns them as an array.
     */

	public Object process(ResultSet rs) throws AustinException, SQLException{
		ArrayList results=new ArrayList();
		int count=0;
		Object res = null;
		
		// Brackets the row loop in the thread's performance log, so the measured span covers only
		// reading the rows.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while(rs.next()){
			count++;
			// processRecord never returns null, so every row read ends up in the result.
			Object o = processRecord(rs);
			if(o!=null){
				results.add(o);
			}
		}
		// When _arrayTypeObj is too small, toArray makes a new array of its runtime type; the
		// GenWflWfdWorkflowDef[] casts in the query methods depend on this.
		res=results.toArray(_arrayTypeObj);;
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		
		return res;
	}


	/**
	 * Reads columns by position 1 to 8, so the query must select them in table order. getInt
	 * returns 0 for NULL, so wasNull decides: a stored 0 stays 0 and a NULL becomes -1. For the
	 * char column only the first character of the string is kept.
	 */
	public static GenWflWfdWorkflowDef processRecord(ResultSet rs) throws AustinException, SQLException{
		GenWflWfdWorkflowDef rowValue = null;
		int intVal; String stringVal; String guiAvailableVal; 

		rowValue = 
			new GenWflWfdWorkflowDef(
				( 0 == (intVal = rs.getInt(1)) ? ( rs.wasNull() ? CMP_ID_DEFAULT_VALUE : intVal ) : intVal ), 
				( 0 == (intVal = rs.getInt(2)) ? ( rs.wasNull() ? ID_DEFAULT_VALUE : intVal ) : intVal ), 
				( null == (stringVal = rs.getString(3)) ? NAME_DEFAULT_VALUE : stringVal ), 
				( null == (stringVal = rs.getString(4)) ? DESC_DEFAULT_VALUE : stringVal ), 
				( null == (stringVal = rs.getString(5)) ? CONTAINER_TYPE_DEFAULT_VALUE : stringVal ), 
				( null == (guiAvailableVal = rs.getString(6)) ? GUI_AVAILABLE_DEFAULT_VALUE : guiAvailableVal.charAt(0) ), 
				( 0 == (intVal = rs.getInt(7)) ? ( rs.wasNull() ? OBJECT_GROUP_ID_DEFAULT_VALUE : intVal ) : intVal ), 
				( 0 == (intVal = rs.getInt(8)) ? ( rs.wasNull() ? OBJECT_VERSION_ID_DEFAULT_VALUE : intVal ) : intVal ));
		
		return rowValue;
	}


	
	/**
	 * Runs caller-supplied SQL text through the shared processor; the select list must match the
	 * positional layout that processRecord reads.
	 */
	public static GenWflWfdWorkflowDef[] execDynQuery(IDBContext dbCtx, String query) 
		throws AustinException
		{
			return (GenWflWfdWorkflowDef[]) dbCtx.newQuery(query).execute(inst());
		}

// LOCAL SEQUENCE GENERATION 
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	/**
	 * Set to the last value handed out; it starts equal to m_lastAllocatedValue, so the first
	 * getSequence call fetches a block.
	 */
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static  int m_lastAllocatedValue= -1;
	final static int SEQUENCE_INCREMENT =  1;
	
	/**
	 * Takes a new id from getSequence and ignores the id on argVal; the new id is not written back
	 * to argVal. The values are grouped by type, ints first and then strings, in the order the
	 * named insert query expects. If the update count is 0, AustinException is thrown.
	 */
	public static int insert(IDBContext dbCtx, GenWflWfdWorkflowDef argVal)
		throws AustinException
		{
			String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object [] {"GenWflWfdWorkflowDef"}).toString() ;
			GenWflWfdWorkflowDef value = argVal;
			int [] aiParams = new int [] {
				value.getCmpId(),
				getSequence(dbCtx),
				value.getObjectGroupId(),
				value.getObjectVersionId()
			
				};
			String [] asParams = new String [] {
				value.getName(),
				value.getDesc(),
				value.getContainerType(),
				String.valueOf(value.getGuiAvailable())
			
				};
			Object [] aoParams = null;
			int resUpd = 0;
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_INSERT, aiParams,asParams,aoParams, error);

			if(resUpd==0){
				throw new AustinException(error) ;
			}
			return resUpd;
		}

	/**
	 * Stores the new id in the caller's map under "id", so the caller can read it after the call.
	 * A missing int key becomes -1, and a missing string key is passed as null. Values must be an
	 * Integer or a String, or the casts throw ClassCastException.
	 */
	public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)
		throws AustinException
		{
			String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object [] {"GenWflWfdWorkflowDef"}).toString() ;
			HashMap<String, Object> value = argVal;
			value.put("id",new Integer(getSequence(dbCtx)));
			int [] aiParams = new int [] {
				(value.get("cmpId")==null?-1:((Integer)value.get("cmpId")).intValue()),
				(value.get("id")==null?-1:((Integer)value.get("id")).intValue()),
				(value.get("objectGroupId")==null?-1:((Integer)value.get("objectGroupId")).intValue()),
				(value.get("objectVersionId")==null?-1:((Integer)value.get("objectVersionId")).intValue())
			
				};
			String [] asParams = new String [] {
				(String)(value.get("name")),
				(String)(value.get("desc")),
				(String)(value.get("containerType")),
				(String)(value.get("guiAvailable"))
			
				};
			Object [] aoParams = null;
			int resUpd = 0;
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_INSERT, aiParams,asParams,aoParams, error);

			if(resUpd==0){
				throw new AustinException(error) ;
			}
			return resUpd;
		}


	/**
	 * Keeps the id already on argVal instead of taking a new one from the sequence.
	 */
	public static int insertAll(IDBContext dbCtx, GenWflWfdWorkflowDef argVal)
		throws AustinException
		{
		
			String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,new Object [] {"GenWflWfdWorkflowDef"}).toString() ;
			GenWflWfdWorkflowDef value = argVal;
			int [] aiParams = new int [] {
				value.getCmpId(),
				value.getId(),
				value.getObjectGroupId(),
				value.getObjectVersionId()
			
				};
			String [] asParams = new String [] {
				value.getName(),
				value.getDesc(),
				value.getContainerType(),
				String.valueOf(value.getGuiAvailable())
			
				};
			Object [] aoParams = null;
			int resUpd = 0;
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_INSERTALL, aiParams,asParams,aoParams, error);

			if(resUpd==0){
				throw new AustinException(error) ;
			}
			return resUpd;
		}


	/**
	 * Synchronized on the class, so threads never receive the same value from one block. With a
	 * block size of 10, a first database value of 41 returns 42. Later calls return 43 to 51, and
	 * the call after that fetches a new block.
	 */
	public static synchronized int getSequence(IDBContext dbCtx){
		if ( m_currentValue == m_lastAllocatedValue ){
			return getNextBatchFromDB(dbCtx);
		}
		m_currentValue++;
		return m_currentValue;
	}
	
	/**
	 * Called only from getSequence, so it runs while the class lock is held.
	 */
	private static int getNextBatchFromDB(IDBContext dbCtx){
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM) ;
		try{
			IQuery q = 	dbCtx.newQuery(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_GETSEQUENCE,null,null);
			q.setErrMsg(error); 
			int [] res = (int [])q.execute(Int1DProcessor.inst());
			// The sequence query must return exactly one value.
			if ( 1 != res.length ){
				throw new AustinException(error);
			}
			int previousLastAllocatedValue = res[0];
			// reserve a new batch of values starting after the last one allocated in the database
			m_currentValue = previousLastAllocatedValue + 1;
			// With a block size of 1, the last value equals the current one, so every call goes to
			// the database.
			m_lastAllocatedValue = m_currentValue +  ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT  );
			return m_currentValue;
		}catch( Exception ae ){
			// Every failure, including the length check above, is wrapped in a new AustinException
			// whose message keeps the cause's text.
			throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(),ae);
		}	
	}

	/**
	 * Same as the map form of insert, except it uses the caller's "id" (-1 if absent) and the
	 * insert-all query.
	 */
	public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal)
		throws AustinException
		{
			String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,new Object [] {"Core Attributes "}).toString() ;
			Map<String, Object> value = argVal;
			int [] aiParams = new int [] {
				(value.get("cmpId")==null?-1:((Integer)value.get("cmpId")).intValue()),
				(value.get("id")==null?-1:((Integer)value.get("id")).intValue()),
				(value.get("objectGroupId")==null?-1:((Integer)value.get("objectGroupId")).intValue()),
				(value.get("objectVersionId")==null?-1:((Integer)value.get("objectVersionId")).intValue())
			
				};
			String [] asParams = new String [] {
				(String)(value.get("name")),
				(String)(value.get("desc")),
				(String)(value.get("containerType")),
				(String)(value.get("guiAvailable"))
			
				};
			Object [] aoParams = null;
			int resUpd = 0;
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_INSERTALL, aiParams,asParams,aoParams, error);

			if(resUpd==0){
				throw new AustinException(error) ;
			}
			return resUpd;
		}

	/**
	 * Returns null when no row matches and throws when more than one row matches the company and
	 * id.
	 */
	public static GenWflWfdWorkflowDef getById(IDBContext dbCtx, int cmpId, int id)
		throws AustinException
		{
			int [] aiParams = new int [] {
				cmpId,
				id
				};
			String [] asParams = null;
			Object [] aoParams = null;
			String error = "Failed to execute 'getById' on 'GenWflWfdWorkflowDef'.";
			IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_GETBYID, aiParams,asParams,aoParams);
			q.setErrMsg(error); 
			GenWflWfdWorkflowDef [] res = (GenWflWfdWorkflowDef [])q.execute(inst());

			if(res.length>1){
				throw new AustinException("Too many values returned by GenWflWfdWorkflowDef.getById(...).");
			}
			if(res.length==1) return res[0];
			else return null;
		}
	/**
	 * Has the same single-row rule as getById, matching on company and name.
	 */
	public static GenWflWfdWorkflowDef getByName(IDBContext dbCtx, int cmpId, String name)
		throws AustinException
		{
			int [] aiParams = new int [] {
				cmpId
				};
			String [] asParams = new String [] {
				name
				};
			Object [] aoParams = null;
			String error = "Failed to execute 'getByName' on 'GenWflWfdWorkflowDef'.";
			IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_GETBYNAME, aiParams,asParams,aoParams);
			q.setErrMsg(error); 
			GenWflWfdWorkflowDef [] res = (GenWflWfdWorkflowDef [])q.execute(inst());

			if(res.length>1){
				throw new AustinException("Too many values returned by GenWflWfdWorkflowDef.getByName(...).");
			}
			if(res.length==1) return res[0];
			else return null;
		}
	/**
	 * Returns every row for the company; the array can be empty.
	 */
	public static GenWflWfdWorkflowDef[] getByCompany(IDBContext dbCtx, int cmpId)
		throws AustinException
		{
			int [] aiParams = new int [] {
				cmpId
				};
			String [] asParams = null;
			Object [] aoParams = null;
			String error = "Failed to execute 'getByCompany' on 'GenWflWfdWorkflowDef'.";
			IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_GETBYCOMPANY, aiParams,asParams,aoParams);
			q.setErrMsg(error); 
			GenWflWfdWorkflowDef [] res = (GenWflWfdWorkflowDef [])q.execute(inst());
			return res;
		}
	/**
	 * Matches on company and container type; several rows can be returned.
	 */
	public static GenWflWfdWorkflowDef[] getByType(IDBContext dbCtx, int cmpId,String containerType)
		throws AustinException
		{
			int [] aiParams = new int [] {
				cmpId
				};
			String [] asParams = new String []{
				containerType
				};
			Object [] aoParams = null;
			String error = "Failed to execute 'getByType' on 'GenWflWfdWorkflowDef'.";
			IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_GETBYTYPE, aiParams,asParams,aoParams);
			q.setErrMsg(error); 
			GenWflWfdWorkflowDef [] res = (GenWflWfdWorkflowDef [])q.execute(inst());
			return res;
		}
	/**
	 * Returns the number of rows deleted; unlike the insert methods, 0 is not treated as an error.
	 */
	public static int delById(IDBContext dbCtx, int cmpId, int id)
		throws AustinException
		{
			int [] aiParams = new int [] {
				cmpId,
				id
				};
			String [] asParams = null;
			Object [] aoParams = null;
			String error = "Failed to execute 'delById' on 'GenWflWfdWorkflowDef'.";
			int resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_DELBYID, aiParams,asParams,aoParams, error);
			return resUpd;
		}
	
}
