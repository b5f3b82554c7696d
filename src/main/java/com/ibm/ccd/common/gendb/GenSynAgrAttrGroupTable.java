/*
 * Describes the table tsyn_agr_attr_group for either Oracle or DB2 and reads and writes its rows
 * as GenSynAgrAttrGroup objects. A static initializer fills shared maps with column metadata,
 * index columns and DDL text, and the getters read those maps. The query methods run named
 * statements from QueryXML through the database context and pass the shared instance as the row
 * processor, so process and processRecord turn each result set into an array. New row ids come
 * from a synchronized counter that hands out values from a batch cached at class level and reads a
 * new batch from the database only when the batch is used up.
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

public class GenSynAgrAttrGroupTable implements IRsProcessor, IGenDBTable {
   public static Logger logger = Logger.getLogger(GenSynAgrAttrGroupTable.class.getName());
 
   public String getTableName() { return "tsyn_agr_attr_group"; }

   public static HashMap<String, ArrayList<String>> indexes;
   public static ArrayList<String> indexList;
   public static ArrayList<HashMap<String,String>> tableColumns;
   public static HashMap<String, Integer> columnNameToIndex;
   public static HashMap<String, String> tableInfo;
   public static HashMap<String, HashMap<String, String>> indexInfo;
   
   public ArrayList getColumns() { return tableColumns; }
   

   
   public HashMap getIndexes() { return indexes; }
   public ArrayList getIndexList() { return indexList; }
   /**
    * Index names are keyed in upper case, for example "AGR_0_PK"; an unknown name has no structure
    * and yields null.
    */
   public String getIndexType(String indexName) {
     HashMap indexStructure = indexInfo.get(indexName);
	 if (null != indexStructure) {
	   return (String) indexStructure.get("TYPE");
	 } else {
	   return null;
	 }
   }
   /**
    * Only the two type strings "UNIQUE_INDEX" and "UNIQUE_KEY" count as unique; any other type, or
    * null for an unknown name, gives false.
    */
   public boolean isIndexUnique(String indexName)
   {
     String type = this.getIndexType(indexName);
     return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
   }
   /**
    * Returns the upper-case column list registered for the name, in index order, or null when the
    * name is not registered.
    */
   public ArrayList getIndexColumns(String indexName) { return (ArrayList) this.getIndexes().get(indexName); }
   /**
    * The table DROP and CREATE statements are stored only when db_type is Oracle or DB2, so for
    * any other value these two getters return null; the synonym statement is stored for every
    * db_type.
    */
   public String getDropSql() {
     if (null != tableInfo) {
	   return tableInfo.get("DROP_STMT");
	 } else {
	   return null;
	 }
   }
   public String getCreateSql() {
     if (null != tableInfo) {
	   return tableInfo.get("CREATE_STMT");
	 } else {
	   return null;
	 }
   }
   public String getSynonymSql() {
     if (null != tableInfo) {
	   return tableInfo.get("SYNONYM_STMT");
	 } else {
	   return null;
	 }
   }
   public String getIndexDropSql(String indexName) {
     HashMap indexStructure = indexInfo.get(indexName);
	 if (null != indexStructure) {
	   return (String) indexStructure.get("DROP_STMT");
	 } else {
	   return null;
	 }
   }
   /**
    * Index CREATE strings end in a literal {0} placeholder, and this getter returns it unreplaced.
    */
   public String getIndexCreateSql(String indexName) {
     HashMap indexStructure = indexInfo.get(indexName);
	 if (null != indexStructure) {
	   return (String) indexStructure.get("CREATE_STMT");
	 } else {
	   return null;
	 }
   }
   /**
    * toArray in process copies into an array of this array's runtime type, and callers cast the
    * result of process to GenSynAgrAttrGroup[].
    */
   private Object[] _arrayTypeObj= GenSynAgrAttrGroup.EMPTY_ARRAY;

   /**
    * One shared processor serves every query call; its only instance state is the array-type
    * template.
    */
   private static GenSynAgrAttrGroupTable _inst = new GenSynAgrAttrGroupTable();
   public static IRsProcessor inst() { return _inst; }
     
   /**
    * db_type is read once, at class load, and compared ignoring case; the column TYPE entries and
    * the table DDL depend on these two flags.
    */
   private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
   private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");


   static  {
	// The counter gives each column its position in tableColumns, so columnNameToIndex keys drop
	// the "agr_" prefix while NAME keeps it, for example "cmp_id" maps to 1 and points to the
	// entry named "agr_cmp_id".
	int column = 0;
	HashMap<String, String> indexStructure;
	ArrayList<String> indexColumns;
	HashMap<String, String> info;
	indexes = new HashMap<String, ArrayList<String>>();
	indexList = new ArrayList<String>();
	tableColumns = new ArrayList<HashMap<String,String>>();
	columnNameToIndex = new HashMap<String, Integer>();
	tableInfo = new HashMap<String,String>();
	indexInfo = new HashMap<String,HashMap<String,String>>();

	// The primary key's structure is registered in indexInfo here, but its column list is added to
	// indexes only at the end of this block.
	indexStructure = new HashMap<String,String>();
	indexStructure.put("TYPE", "PRIMARY_KEY");
	indexStructure.put("DROP_STMT", "alter table tsyn_agr_attr_group drop \n     constraint agr_0_pk;");
	indexStructure.put("CREATE_STMT", "alter table tsyn_agr_attr_group add \n     constraint agr_0_pk\n         primary key (agr_attr_group_id);");
	indexInfo.put("AGR_0_PK", indexStructure);
	info = new HashMap<String,String>();
    info.put("NAME", "agr_attr_group_id");
    if (IS_ORACLE) {
      info.put("TYPE", "number");
    } else if(IS_DB2){
      info.put("TYPE", "integer");
    }
    // For the numeric columns LENGTH holds precision and scale as one text value, "9, 0", not a
    // single number.
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("attr_group_id", column++);

    info = new HashMap<String,String>();
    info.put("NAME", "agr_cmp_id");
    if (IS_ORACLE) {
      info.put("TYPE", "number");
    } else if(IS_DB2){
      info.put("TYPE", "integer");
    }
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("cmp_id", column++);

    info = new HashMap<String,String>();
    info.put("NAME", "agr_attr_group_name");
    if (IS_ORACLE) {
      info.put("TYPE", "varchar2");
    } else if(IS_DB2){
      info.put("TYPE", "varchar");
    }
    info.put("LENGTH", "100");
    tableColumns.add(info);
    columnNameToIndex.put("attr_group_name", column++);

    // Only the Oracle drop cascades constraints. Both CREATE statements keep a {0} placeholder
    // after the closing parenthesis.
    if (IS_ORACLE) {
      tableInfo.put("DROP_STMT", "\n drop table tsyn_agr_attr_group cascade constraints;");
      tableInfo.put("CREATE_STMT", "\n create table tsyn_agr_attr_group\n ( \n     agr_attr_group_id             number(9, 0) not null,\n     agr_cmp_id                    number(9, 0),\n     agr_attr_group_name           varchar2(100),\n     constraint agr_0_pk\n         primary key (agr_attr_group_id)\n ) {0} ;\n \n ");
    } else if (IS_DB2) {
      tableInfo.put("DROP_STMT", "\n drop table tsyn_agr_attr_group;");
	  tableInfo.put("CREATE_STMT", "\n create table tsyn_agr_attr_group\n ( \n     agr_attr_group_id             integer not null,\n     agr_cmp_id                    integer,\n     agr_attr_group_name           varchar(100),\n     constraint agr_0_pk\n         primary key (agr_attr_group_id)\n ) {0} ;\n \n ");
    }

    // One string holds two statements: it drops the synonym agr and then recreates it for this
    // table.
    tableInfo.put("SYNONYM_STMT", "\n drop synonym agr;\n create synonym agr for tsyn_agr_attr_group;\n \n ");

	   // The two secondary indexes cover the same three columns in opposite order, so a lookup can
	   // lead with either the id or the name.
	   indexColumns = new ArrayList<String>();
	   indexStructure = new HashMap<String,String>();
		indexColumns.add("AGR_ATTR_GROUP_ID");
		indexColumns.add("AGR_CMP_ID");
		indexColumns.add("AGR_ATTR_GROUP_NAME");
	   indexes.put("ISYN_AGR_0", indexColumns);
	   indexList.add("ISYN_AGR_0");
	   indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
	   indexStructure.put("DROP_STMT", "drop index isyn_agr_0;");
	   indexStructure.put("CREATE_STMT", "create index isyn_agr_0 on tsyn_agr_attr_group (\n         agr_attr_group_id,\n         agr_cmp_id,\n         agr_attr_group_name\n )\n {0};");
	   indexInfo.put("ISYN_AGR_0", indexStructure);
	   indexColumns = new ArrayList<String>();
	   indexStructure = new HashMap<String,String>();
		indexColumns.add("AGR_ATTR_GROUP_NAME");
		indexColumns.add("AGR_CMP_ID");
		indexColumns.add("AGR_ATTR_GROUP_ID");
	   indexes.put("ISYN_AGR_1", indexColumns);
	   indexList.add("ISYN_AGR_1");
	   indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
	   indexStructure.put("DROP_STMT", "drop index isyn_agr_1;");
	   indexStructure.put("CREATE_STMT", "create index isyn_agr_1 on tsyn_agr_attr_group (\n         agr_attr_group_name,\n         agr_cmp_id,\n         agr_attr_group_id\n )\n {0};");
	   indexInfo.put("ISYN_AGR_1", indexStructure);
	   // No new indexInfo entry is made here because the AGR_0_PK structure was stored above;
	   // indexList ends up ordered ISYN_AGR_0, ISYN_AGR_1, AGR_0_PK.
	   indexColumns = new ArrayList<String>();
	   indexColumns.add("AGR_ATTR_GROUP_ID");
	   indexes.put("AGR_0_PK", indexColumns);
	   indexList.add("AGR_0_PK");
	}

   /**
    * Both counters start at -1 and so are equal, which makes the first getSequence call load a
    * batch from the database.
    */
   static final int UNSET_OWN_CURRENT_VALUE = -1;
   private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
   static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

   static final int SEQUENCE_INCREMENT  = 1;

   private static int getColumnLength(String multiRowColName){
     int colIndex = columnNameToIndex.get(multiRowColName).intValue();
	 HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);
	 return Integer.parseInt(tableColumnInfo.get("LENGTH"));
   }
// default values used when a column read from the result set is null

    public static int ATTR_GROUP_ID_DEFAULT_VALUE = -1;
    public static int CMP_ID_DEFAULT_VALUE = -1;
    public static String ATTR_GROUP_NAME_DEFAULT_VALUE = "";

   /**
    * Reads every remaining row, maps each through processRecord and returns them as one array
    * whose type comes from _arrayTypeObj; null records are skipped.
    */
   public Object process(ResultSet rs) throws AustinException, SQLException {
    Object res;
    ArrayList results = new ArrayList();
    int i = 0;

    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    while (rs.next()) {
      ++i;
      Object o = processRecord(rs);
      if (null != o)
        results.add(o);
    }
    res = results.toArray(_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    return res;
   }


    /**
     * Columns are read by position, so a query must select id, company id and name in that order.
     * getInt returns 0 for SQL NULL, so wasNull tells a stored 0 from NULL: a NULL company id
     * becomes -1 while a stored 0 stays 0, and a NULL name becomes "".
     */
    public static GenSynAgrAttrGroup processRecord(ResultSet rs) throws AustinException, SQLException {
    int intVal = 0;     String xmlVal;    
    GenSynAgrAttrGroup rowValue =  new GenSynAgrAttrGroup(
      (intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? ATTR_GROUP_ID_DEFAULT_VALUE : intVal) : intVal,
      (intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? CMP_ID_DEFAULT_VALUE : intVal) : intVal,
      (xmlVal = rs.getString(3)) == null ? ATTR_GROUP_NAME_DEFAULT_VALUE : xmlVal
   ) ;
    return rowValue;
   }



   /**
    * The query text runs unchanged, and its select list must follow the column order that
    * processRecord expects.
    */
   public static GenSynAgrAttrGroup[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
    return (GenSynAgrAttrGroup[]) dbCtx.newQuery(query).execute(inst());
   }

   /**
    * The id is always taken from getSequence and any id on argVal is ignored. The sequence value
    * is used up before the insert runs, and an update count of zero is raised as an
    * AustinException.
    */
   public static int insert(IDBContext dbCtx, GenSynAgrAttrGroup argVal) throws AustinException {

 String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenSynAgrAttrGroup"}).toString();
 GenSynAgrAttrGroup value = argVal;
	    int[] aiParams = new int[] {getSequence(dbCtx),value.getCmpId()};
		 String[] asParams = new String[] {value.getAttrGroupName()};
		 Object[] aoParams = null;
		 int resUpd = 0;
		   resUpd = dbCtx.executeUpdate(QueryXML.GEN_SYN_AGR_ATTR_GROUP_INSERT, aiParams, asParams, aoParams, error);  
		if(resUpd == 0) {
		   throw new AustinException(error);
		}
    return resUpd;
   }

    /**
     * Writes the new id back into the caller's map under "attrGroupId" before inserting. A missing
     * cmpId is sent as -1, and a value that is not an Integer raises ClassCastException.
     */
    public static int insert(IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException {

 String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenSynAgrAttrGroup"}).toString();
 HashMap<String, Object> value = argVal;
   value.put("attrGroupId", new Integer(getSequence(dbCtx)));
   
	    int[] aiParams = new int[] {value.get("attrGroupId")!=null?((Integer)value.get("attrGroupId")).intValue():-1,value.get("cmpId")!=null?((Integer)value.get("cmpId")).intValue():-1};
		 String[] asParams = new String[] {(String)value.get("attrGroupName")};
		 Object[] aoParams = null;
		 int resUpd = 0;
		   resUpd = dbCtx.executeUpdate(QueryXML.GEN_SYN_AGR_ATTR_GROUP_INSERT, aiParams, asParams, aoParams, error);  
		if(resUpd == 0) {
		   throw new AustinException(error);
		}
    return resUpd;
   }


   /**
    * Inserts with the caller's own id and leaves the cached sequence untouched.
    */
   public static int insertAll(IDBContext dbCtx, GenSynAgrAttrGroup argVal) throws AustinException {

 String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL , new Object[] {"GenSynAgrAttrGroup"}).toString();
  GenSynAgrAttrGroup value = argVal;
	 int[] aiParams = new int[] { value.getAttrGroupId(), value.getCmpId()};
	 String[] asParams = new String[] { value.getAttrGroupName()};
	 Object[] aoParams = null;
	 int resUpd = 0;
	   resUpd = dbCtx.executeUpdate(QueryXML.GEN_SYN_AGR_ATTR_GROUP_INSERTALL, aiParams, asParams, aoParams, error);
	if(resUpd == 0) {
	   throw new AustinException(error);
	}
    return resUpd;
   }

   /**
    * The method is synchronized on the class, so two threads cannot both advance m_currentValue
    * past the same value. For example, with a batch size of 5 and a database value of 100, this
    * call returns 101 and sets the limit to 105; the next calls return 102 to 105, and the call
    * after that reads the database again.
    */
   public static synchronized int getSequence(IDBContext dbCtx) {
   
   // Hands out values from the cached batch and reads a new batch
   // from the DB only once the current one is used up.
   
	  if (m_currentValue == m_lastAllocatedValue) {
		 return getNextBatchFromDB(dbCtx);
	  } else {
		 m_currentValue += SEQUENCE_INCREMENT;
		 return m_currentValue;
	  }
   }

   /**
    * The GETSEQUENCE query must return exactly one int, taken as the last value already allocated.
    * The counters are set only after that check, so a failure leaves them unchanged. Any
    * exception, including the one raised for a wrong row count, is wrapped in a new
    * AustinException.
    */
   private static int getNextBatchFromDB(IDBContext dbCtx) {
	  String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM );
	  
	  try {
	    IQuery q = dbCtx.newQuery(QueryXML.GEN_SYN_AGR_ATTR_GROUP_GETSEQUENCE, null, null );
        q.setErrMsg(error);
        int[] res = (int[])q.execute(Int1DProcessor.inst());		

		
		if (res.length != 1) {
		   
		   throw new AustinException(error);
		}
 
		int previousLastAllocatedValue = res[0];
		m_currentValue =  previousLastAllocatedValue + SEQUENCE_INCREMENT;
		// With a batch size of 1 the limit equals the current value, so every getSequence call
		// goes to the database.
		m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize()-1) * SEQUENCE_INCREMENT);
		return m_currentValue;
	  } catch (Exception ae) {
	    throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
	  }

   }

   /**
    * A missing id or cmpId is sent as -1 instead of failing, and a missing name is sent as null.
    */
   public static int insertAll(IDBContext dbCtx, Map<String,Object> argVal) throws AustinException {

 String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL , new Object[] {"Core Attributes "}).toString();
  Map<String,Object> value = argVal;
	 int[] aiParams = new int[] { value.get("attrGroupId")!=null?((Integer)value.get("attrGroupId")).intValue():-1,value.get("cmpId")!=null?((Integer)value.get("cmpId")).intValue():-1};
	 String[] asParams = new String[] { (String)value.get("attrGroupName") };
	 Object[] aoParams = null;
	 int resUpd = 0;
	   resUpd = dbCtx.executeUpdate(QueryXML.GEN_SYN_AGR_ATTR_GROUP_INSERTALL, aiParams, asParams, aoParams, error);
	if(resUpd == 0) {
	   throw new AustinException(error);
	}
    return resUpd;
   }

   //get methods
   public static GenSynAgrAttrGroup getById(IDBContext dbCtx, int cmpId, int attrGroupId) throws AustinException{
    // Parameters go in company-then-id order. More than one matching row raises an exception, and
    // no match returns null.
    int[] aiParams = new int[] {cmpId,attrGroupId};
	String[] asParams = null;
	Object[] aoParams = null;
	String error = "Failed to execute 'getById' on 'GenSynAgrAttrGroup'.";
	  IQuery q = dbCtx.newQuery(QueryXML.GEN_SYN_AGR_ATTR_GROUP_GETBYID,aiParams,asParams,aoParams);
	  q.setErrMsg(error);
	GenSynAgrAttrGroup[] res = (GenSynAgrAttrGroup[]) q.execute(inst());
    if (res.length > 1) {
      throw new AustinException("Too many values returned by GenSynAgrAttrGroup.getById(...).");
    }
    return res.length == 1 ? res[0] : null;
   }

   public static GenSynAgrAttrGroup getByName(IDBContext dbCtx, int cmpId, String attrGroupName) throws AustinException{
    // The company id binds as an int and the name as a string; the result rules are the same as
    // for getById.
    int[] aiParams = new int[] {cmpId};
	String[] asParams = new String[] {attrGroupName};
	Object[] aoParams = null;
	String error = "Failed to execute 'getByName' on 'GenSynAgrAttrGroup'.";
	  IQuery q = dbCtx.newQuery(QueryXML.GEN_SYN_AGR_ATTR_GROUP_GETBYNAME,aiParams,asParams,aoParams);
	  q.setErrMsg(error);
	GenSynAgrAttrGroup[] res = (GenSynAgrAttrGroup[]) q.execute(inst());
    if (res.length > 1) {
      throw new AustinException("Too many values returned by GenSynAgrAttrGroup.getByName(...).");
    }
    return res.length == 1 ? res[0] : null;
   }

   public static int delById(IDBContext dbCtx, int cmpId, int attrGroupId) throws AustinException{
    // Returns the number of deleted rows. Unlike the inserts, it raises no exception when that
    // number is zero.
    int[] aiParams = new int[] {cmpId,attrGroupId};
	String[] asParams = null;
	Object[] aoParams = null;
	String error = "Failed to execute 'delById' on 'GenSynAgrAttrGroup'.";
	  int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SYN_AGR_ATTR_GROUP_DELBYID,aiParams,asParams,aoParams,error);
    return resUpd;
   }

   public static GenSynAgrAttrGroup[] getByCompany(IDBContext dbCtx, int cmpId) throws AustinException{
    // Returns every row for the company with no count check; no match gives an array with no
    // elements.
    int[] aiParams = new int[] {cmpId};
	String[] asParams = null;
	Object[] aoParams = null;
	String error = "Failed to execute 'getByCompany' on 'GenSynAgrAttrGroup'.";
	  IQuery q = dbCtx.newQuery(QueryXML.GEN_SYN_AGR_ATTR_GROUP_GETBYCOMPANY,aiParams,asParams,aoParams);
	  q.setErrMsg(error);
	GenSynAgrAttrGroup[] res = (GenSynAgrAttrGroup[]) q.execute(inst());
    return res;
   }

}
