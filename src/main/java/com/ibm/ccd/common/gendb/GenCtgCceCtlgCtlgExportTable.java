/*
 * Describes the tctg_cce_ctlg_ctlg_export table and gives static access to its rows. A static
 * initializer builds column, index and DDL metadata once per class load, choosing Oracle or DB2
 * types and statements from the db_type setting, and the IGenDBTable getters read from those
 * shared static maps. Reads run named or caller-supplied queries through the shared instance,
 * whose process and processRecord turn each result row into a GenCtgCceCtlgCtlgExport, mapping SQL
 * NULLs to the default-value fields. Inserts either draw the id from a batched in-memory sequence
 * refilled from the database or take it from the caller, and the delete, update and lookup methods
 * each bind a company id plus key values to a named query.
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
 * This class provides TABLE information for tctg_cce_ctlg_ctlg_export.  
 */
public class GenCtgCceCtlgCtlgExportTable implements IRsProcessor, IGenDBTable 
{
    public static Logger logger = Logger.getLogger(GenCtgCceCtlgCtlgExportTable.class.getName());

    public String getTableName(){
        return "tctg_cce_ctlg_ctlg_export";
    } 

    /**
     * Returns the shared static list itself, not a copy; each entry is a map with NAME, LENGTH
     * and, only for Oracle or DB2, TYPE, kept in the same order in which processRecord reads
     * result columns.
     */
    public ArrayList getColumns(){
        return tableColumns;
    }
    
    // Get the column length of a multi row column
    private static int getColumnLength(String multiRowColName) {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }

    /**
     * Maps each upper-case index name to its column list, leading column first.
     */
    public HashMap getIndexes(){
        return indexes;
    }

    public ArrayList getIndexList(){
        return indexList;
    }
    
    /**
     * Index names are matched case-sensitively against the upper-case keys such as ICTG_CCE_0, so
     * a lower-case or unknown name yields null.
     */
    public String getIndexType(String indexName){
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("TYPE");
        }
        return null;
    }
    
    /**
     * Every index defined in the static block has type NON_UNIQUE_INDEX, so this returns false for
     * each of them, and also for unknown names, whose type is null.
     */
    public boolean isIndexUnique(String indexName){
        String type = getIndexType(indexName);
        return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
    }
    
    /**
     * Returns null for a name that is not a key of the indexes map.
     */
    public ArrayList getIndexColumns(String indexName){
        return (ArrayList) getIndexes().get(indexName);
    }

    /**
     * Besides the null check, the result is null when db_type matched neither oracle nor db2,
     * because no DROP_STMT is stored in that case.
     */
    public String getDropSql(){
        if (null != tableInfo) {
            return tableInfo.get("DROP_STMT");
        }
        return null;
    }
    
    /**
     * Null under the same condition as getDropSql. The returned text still contains the {0}
     * placeholder after the closing parenthesis of the column list.
     */
    public String getCreateSql() {
        if(null != tableInfo) {
            return tableInfo.get("CREATE_STMT");
        }
        return null;
    }
    
    /**
     * The synonym text is stored for every database type; it drops the synonym cce before creating
     * it again for this table.
     */
    public String getSynonymSql() {
        if(null != tableInfo) {
            return tableInfo.get("SYNONYM_STMT");
        }
        return null;
    }
    
    /**
     * Same lookup as getIndexType, reading the per-index map built in the static block.
     */
    public String getIndexDropSql(String indexName) {

        HashMap indexStructure = indexInfo.get(indexName);
        if(null != indexStructure) {
            return (String)indexStructure.get("DROP_STMT");
        }
        return null;
    }
    
    public String getIndexCreateSql(String indexName) {

        HashMap indexStructure = indexInfo.get(indexName);
        if(null != indexStructure) {
            return (String)indexStructure.get("CREATE_STMT");
        }
        return null;
    }
    
    /**
     * Table-level SQL keyed by DROP_STMT, CREATE_STMT and SYNONYM_STMT, filled once in the static
     * block.
     */
    public static HashMap<String, String> tableInfo;
    /**
     * Per-index maps keyed by upper-case index name, each holding TYPE, DROP_STMT and CREATE_STMT.
     */
    public static HashMap<String, HashMap<String,String>> indexInfo;
    /**
     * Seed array for List.toArray in process, which decides the runtime type of the array
     * returned; the lookup methods cast that result to GenCtgCceCtlgCtlgExport[].
     */
    private Object[] _arrayTypeObj = GenCtgCceCtlgCtlgExport.EMPTY_ARRAY;
    /**
     * Shared instance used as the row processor by execDynQuery and every lookup method.
     */
    private static GenCtgCceCtlgCtlgExportTable _inst = new GenCtgCceCtlgCtlgExportTable();
    public static IRsProcessor inst() { return _inst; }

    
    /**
     * Index names in definition order, ICTG_CCE_0 through ICTG_CCE_4.
     */
    public static ArrayList<String> indexList;
    public static ArrayList<HashMap<String, String>> tableColumns;
    /**
     * Maps field-style column keys to positions in tableColumns; a position plus one is the JDBC
     * column index processRecord reads for that column.
     */
    public static HashMap<String, Integer> columnNameToIndex;
    public static HashMap<String, ArrayList<String>> indexes;
    
   //flag to Check if the type of db to set the Data type as per the type 
    private static final boolean IS_DB2    = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    /**
     * Both flags are read once at class load. They are declared above the static block so that, by
     * Java's textual order of static initialization, they already hold their real values when the
     * block reads them. If db_type is neither value, both stay false and no TYPE or table DDL is
     * recorded.
     */
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
    

    /**
     * Values processRecord substitutes when a column is SQL NULL, assigned in the static block.
     * They are public and not final, so a change affects every row read afterwards.
     */
    public static int COMPANY_ID_DEFAULT_VALUE; 
    public static int ID_DEFAULT_VALUE; 
    public static String NAME_DEFAULT_VALUE; 
    public static String TYPE_DEFAULT_VALUE; 
    public static int SRC_CATALOG_ID_DEFAULT_VALUE; 
    public static int SRC_SELECTION_ID_DEFAULT_VALUE; 
    public static int SRC_VERSION_ID_DEFAULT_VALUE; 
    public static int SRC_VERSION_ID2_DEFAULT_VALUE; 
    public static int DEST_CATALOG_ID_DEFAULT_VALUE; 
    public static int SPEC_MAP_ID_DEFAULT_VALUE; 
    public static String DIFF_TYPES_DEFAULT_VALUE; 
    public static int JOB_ID_DEFAULT_VALUE; 
    public static int REQUEST_ID_DEFAULT_VALUE; 
    public static String SCRIPT_PATH_DEFAULT_VALUE; 
    public static String PARAMS_DOC_PATH_DEFAULT_VALUE; 
    
    static {

        // All metadata is built in one pass; the order of tableColumns entries, the column counter
        // and both CREATE statements follow the same fifteen-column order.
        indexes = new HashMap<String, ArrayList<String>>();
        indexList = new ArrayList<String>();
        tableColumns = new ArrayList<HashMap<String, String>>();
        columnNameToIndex = new HashMap<String, Integer>();
        tableInfo = new HashMap<String, String>();
        indexInfo = new HashMap<String, HashMap<String,String>>();

        // column is post-incremented after each entry, so each key maps to the list position just
        // added, from 0 for company_id up to 14 for params_doc_path.
        int column = 0;
        HashMap<String, String> info = new HashMap<String, String>();

        info.put("NAME", "cce_company_id");
        // TYPE is stored only when db_type is Oracle or DB2; otherwise the entry has NAME and
        // LENGTH alone.
        if(IS_ORACLE){
        info.put("TYPE", "number");
        }
        else if (IS_DB2) {
        info.put("TYPE", "integer");
        }
        // LENGTH is stored for both database types; for DB2 the integer columns keep "9" even
        // though the DB2 CREATE statement declares plain integer with no length.
        info.put("LENGTH", "9");
        tableColumns.add(info);
        // The key drops the cce_ prefix of the column name, so getColumnLength must be given names
        // such as company_id.
        columnNameToIndex.put("company_id", column++);

        // A new map is needed for each column because tableColumns holds references; refilling the
        // previous map would overwrite the entry already added.
        info = new HashMap<String, String>();
        info.put("NAME", "cce_id");
        if(IS_ORACLE){
        info.put("TYPE", "number");
        }
        else if (IS_DB2) {
        info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cce_name");
        if(IS_ORACLE){
        info.put("TYPE", "varchar2");
        }
        else if (IS_DB2) {
        info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("name", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cce_type");
        if(IS_ORACLE){
        info.put("TYPE", "varchar2");
        }
        else if (IS_DB2) {
        info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("type", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cce_src_catalog_id");
        if(IS_ORACLE){
        info.put("TYPE", "number");
        }
        else if (IS_DB2) {
        info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("src_catalog_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cce_src_selection_id");
        if(IS_ORACLE){
        info.put("TYPE", "number");
        }
        else if (IS_DB2) {
        info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("src_selection_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cce_src_version_id");
        if(IS_ORACLE){
        info.put("TYPE", "number");
        }
        else if (IS_DB2) {
        info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("src_version_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cce_src_version_id2");
        if(IS_ORACLE){
        info.put("TYPE", "number");
        }
        else if (IS_DB2) {
        info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("src_version_id2", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cce_dest_catalog_id");
        if(IS_ORACLE){
        info.put("TYPE", "number");
        }
        else if (IS_DB2) {
        info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("dest_catalog_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cce_spec_map_id");
        if(IS_ORACLE){
        info.put("TYPE", "number");
        }
        else if (IS_DB2) {
        info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("spec_map_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cce_diff_types");
        if(IS_ORACLE){
        info.put("TYPE", "varchar2");
        }
        else if (IS_DB2) {
        info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("diff_types", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cce_job_id");
        if(IS_ORACLE){
        info.put("TYPE", "number");
        }
        else if (IS_DB2) {
        info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("job_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cce_request_id");
        if(IS_ORACLE){
        info.put("TYPE", "number");
        }
        else if (IS_DB2) {
        info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("request_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cce_script_path");
        if(IS_ORACLE){
        info.put("TYPE", "varchar2");
        }
        else if (IS_DB2) {
        info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "256");
        tableColumns.add(info);
        columnNameToIndex.put("script_path", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cce_params_doc_path");
        if(IS_ORACLE){
        info.put("TYPE", "varchar2");
        }
        else if (IS_DB2) {
        info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "3000");
        tableColumns.add(info);
        columnNameToIndex.put("params_doc_path", column++);
        
 		
        // create Oracle table statements.
        if(IS_ORACLE){
            // cascade constraints lets the Oracle drop go through while constraints still refer to
            // the table.
            tableInfo.put("DROP_STMT", "\n drop table tctg_cce_ctlg_ctlg_export cascade constraints;");
            // Numeric columns are number(9) and text columns varchar2 with the same lengths
            // recorded in tableColumns; the trailing {0} is kept in the stored text.
            tableInfo.put("CREATE_STMT", "\n create table tctg_cce_ctlg_ctlg_export\n" +
                    " ( \n" +
					"     cce_company_id                number(9),\n" +
                    "     cce_id                        number(9),\n" +
                    "     cce_name                      varchar2(100),\n" +
                    "     cce_type                      varchar2(100),\n" +
                    "     cce_src_catalog_id            number(9),\n" +
                    "     cce_src_selection_id          number(9),\n" +
                    "     cce_src_version_id            number(9),\n" +
                    "     cce_src_version_id2           number(9),\n" +
                    "     cce_dest_catalog_id           number(9),\n" +
                    "     cce_spec_map_id               number(9),\n" +
                    "     cce_diff_types                varchar2(100),\n" +
                    "     cce_job_id                    number(9),\n" +
                    "     cce_request_id                number(9),\n" +
                    "     cce_script_path               varchar2(256),\n" +
                    "     cce_params_doc_path           varchar2(3000)\n" +
                    " ) {0} ;\n \n ");
         }

        // create DB2 table statements.
        else if(IS_DB2){
            // The DB2 form has no cascade clause and uses integer and varchar in place of
            // number(9) and varchar2.
            tableInfo.put("DROP_STMT", "\n drop table tctg_cce_ctlg_ctlg_export;");
            tableInfo.put("CREATE_STMT", "\n create table tctg_cce_ctlg_ctlg_export\n" +
                    " ( \n" +
                    "     cce_company_id                integer,\n" +
                    "     cce_id                        integer,\n" +
                    "     cce_name                      varchar(100),\n" +
                    "     cce_type                      varchar(100),\n" +
                    "     cce_src_catalog_id            integer,\n" +
                    "     cce_src_selection_id          integer,\n" +
                    "     cce_src_version_id            integer,\n" +
                    "     cce_src_version_id2           integer,\n" +
                    "     cce_dest_catalog_id           integer,\n" +
                    "     cce_spec_map_id               integer,\n" +
                    "     cce_diff_types                varchar(100),\n" +
                    "     cce_job_id                    integer,\n" +
                    "     cce_request_id                integer,\n" +
                    "     cce_script_path               varchar(256),\n" +
                    "     cce_params_doc_path           varchar(3000)\n" +
                    " ) {0} ;\n \n ");
         }

        // Stored outside the database branches, so getSynonymSql returns this text even when
        // neither database type matched.
        tableInfo.put("SYNONYM_STMT" , "\n drop synonym cce;\n create synonym cce for tctg_cce_ctlg_ctlg_export;\n \n ");
        

        // indexColumns and indexStructure are replaced with new objects before each further index,
        // because the maps keep references and refilling them would alter indexes already
        // registered.
        ArrayList<String> indexColumns = new ArrayList<String>();
        HashMap<String, String> indexStructure = new HashMap<String, String>();


        // Index column lists use upper-case names while the CREATE statements use lower case; both
        // name the same columns in the same order.
        indexColumns.add("CCE_COMPANY_ID");
        indexes.put("ICTG_CCE_0", indexColumns);
        indexList.add("ICTG_CCE_0");

        // Every index CREATE statement ends with the same {0} placeholder as the table statement.
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_cce_0;");
        indexStructure.put("CREATE_STMT", "create index ictg_cce_0 on tctg_cce_ctlg_ctlg_export ("+
        "\n         cce_company_id"+"\n )"+"\n {0};");
        indexInfo.put("ICTG_CCE_0", indexStructure);

        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();


        // Indexes 1 through 4 each lead with one lookup column and end with cce_company_id.
        indexColumns.add("CCE_ID");
        indexColumns.add("CCE_COMPANY_ID");
        indexes.put("ICTG_CCE_1", indexColumns);
        indexList.add("ICTG_CCE_1");

        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_cce_1;");
        indexStructure.put("CREATE_STMT", "create index ictg_cce_1 on tctg_cce_ctlg_ctlg_export ("+
        "\n         cce_id,"+
        "\n         cce_company_id"+"\n )"+"\n {0};");
        indexInfo.put("ICTG_CCE_1", indexStructure);

        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();


        indexColumns.add("CCE_NAME");
        indexColumns.add("CCE_COMPANY_ID");
        indexes.put("ICTG_CCE_2", indexColumns);
        indexList.add("ICTG_CCE_2");

        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_cce_2;");
        indexStructure.put("CREATE_STMT", "create index ictg_cce_2 on tctg_cce_ctlg_ctlg_export ("+
        "\n         cce_name,"+
        "\n         cce_company_id"+"\n )"+"\n {0};");
        indexInfo.put("ICTG_CCE_2", indexStructure);

        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();


        indexColumns.add("CCE_DEST_CATALOG_ID");
        indexColumns.add("CCE_COMPANY_ID");
        indexes.put("ICTG_CCE_3", indexColumns);
        indexList.add("ICTG_CCE_3");

        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_cce_3;");
        indexStructure.put("CREATE_STMT", "create index ictg_cce_3 on tctg_cce_ctlg_ctlg_export ("+
        "\n         cce_dest_catalog_id,"+
        "\n         cce_company_id"+"\n )"+"\n {0};");
        indexInfo.put("ICTG_CCE_3", indexStructure);

        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();


        indexColumns.add("CCE_SRC_CATALOG_ID");
        indexColumns.add("CCE_COMPANY_ID");
        indexes.put("ICTG_CCE_4", indexColumns);
        indexList.add("ICTG_CCE_4");

        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_cce_4;");
        indexStructure.put("CREATE_STMT", "create index ictg_cce_4 on tctg_cce_ctlg_ctlg_export ("+
        "\n         cce_src_catalog_id,"+
        "\n         cce_company_id"+"\n )"+"\n {0};");
        indexInfo.put("ICTG_CCE_4", indexStructure);
        

        // -1 marks a missing number, which keeps it apart from a stored 0; text columns fall back
        // to an empty string rather than null.
        COMPANY_ID_DEFAULT_VALUE = -1; 
        ID_DEFAULT_VALUE = -1; 
        NAME_DEFAULT_VALUE = ""; 
        TYPE_DEFAULT_VALUE = ""; 
        SRC_CATALOG_ID_DEFAULT_VALUE = -1; 
        SRC_SELECTION_ID_DEFAULT_VALUE = -1; 
        SRC_VERSION_ID_DEFAULT_VALUE = -1; 
        SRC_VERSION_ID2_DEFAULT_VALUE = -1; 
        DEST_CATALOG_ID_DEFAULT_VALUE = -1; 
        SPEC_MAP_ID_DEFAULT_VALUE = -1; 
        DIFF_TYPES_DEFAULT_VALUE = ""; 
        JOB_ID_DEFAULT_VALUE = -1; 
        REQUEST_ID_DEFAULT_VALUE = -1; 
        SCRIPT_PATH_DEFAULT_VALUE = ""; 
        PARAMS_DOC_PATH_DEFAULT_VALUE = ""; 
    }
    
  	/**
  	 * Reads every row in order, drops any null that processRecord returns, and brackets the loop
  	 * with a perf-log iteration for the current thread. Zero rows give a zero-length array, never
  	 * null. With rows, toArray allocates a new array of the seed's runtime type, which is what
  	 * lets the lookup methods cast the result.
  	 */
  	public Object process(ResultSet rs) throws AustinException, SQLException {
		ArrayList results = new ArrayList();
		int i = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while(rs.next()){
			i++;
			Object o = processRecord(rs);
			if(o != null)
				results.add(o);
		}
		Object res = (Object) results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
	}

	/**
	 * Reads by position, so the query must return the fifteen columns in tableColumns order, 1 for
	 * company_id through 15 for params_doc_path. getInt returns 0 for SQL NULL, so a 0 is checked
	 * with wasNull: a NULL cce_job_id becomes JOB_ID_DEFAULT_VALUE, -1, while a stored 0 stays 0.
	 * getString returns null for NULL, which maps to the empty-string default. Constructor
	 * arguments follow the same column order.
	 */
	public static GenCtgCceCtlgCtlgExport processRecord(ResultSet rs) throws AustinException, SQLException {
        // intVal and xmlVal are scratch slots reused by each argument; JDBC's wasNull refers to
        // the latest read, so each check must follow its own getInt, which the inline assignment
        // keeps true.
        int intVal; String xmlVal;
        GenCtgCceCtlgCtlgExport rowValue = new GenCtgCceCtlgCtlgExport(
			(intVal=rs.getInt(1)) == 0? (rs.wasNull()? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal,
			(intVal=rs.getInt(2)) == 0? (rs.wasNull()? ID_DEFAULT_VALUE : intVal) : intVal,
			(xmlVal=rs.getString(3)) == null? NAME_DEFAULT_VALUE: xmlVal,
			(xmlVal=rs.getString(4)) == null? TYPE_DEFAULT_VALUE: xmlVal,
			(intVal=rs.getInt(5)) == 0? (rs.wasNull()? SRC_CATALOG_ID_DEFAULT_VALUE : intVal) : intVal,
			(intVal=rs.getInt(6)) == 0? (rs.wasNull()? SRC_SELECTION_ID_DEFAULT_VALUE : intVal) : intVal,
			(intVal=rs.getInt(7)) == 0? (rs.wasNull()? SRC_VERSION_ID_DEFAULT_VALUE : intVal) : intVal,
			(intVal=rs.getInt(8)) == 0? (rs.wasNull()? SRC_VERSION_ID2_DEFAULT_VALUE : intVal) : intVal,
			(intVal=rs.getInt(9)) == 0? (rs.wasNull()? DEST_CATALOG_ID_DEFAULT_VALUE : intVal) : intVal,
			(intVal=rs.getInt(10)) == 0? (rs.wasNull()? SPEC_MAP_ID_DEFAULT_VALUE : intVal) : intVal,
			(xmlVal=rs.getString(11)) == null? DIFF_TYPES_DEFAULT_VALUE: xmlVal,
			(intVal=rs.getInt(12)) == 0? (rs.wasNull()? JOB_ID_DEFAULT_VALUE : intVal) : intVal,
			(intVal=rs.getInt(13)) == 0? (rs.wasNull()? REQUEST_ID_DEFAULT_VALUE : intVal) : intVal,
			(xmlVal=rs.getString(14)) == null? SCRIPT_PATH_DEFAULT_VALUE: xmlVal,
			(xmlVal=rs.getString(15)) == null? PARAMS_DOC_PATH_DEFAULT_VALUE: xmlVal
		);
		return rowValue;
	}

	/**
	 * Runs any caller-supplied SQL with the shared processor; its select list must match the
	 * column order processRecord expects, or values land in the wrong fields or the reads fail.
	 */
	public static GenCtgCceCtlgCtlgExport[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		return (GenCtgCceCtlgCtlgExport[]) dbCtx.newQuery(query).execute(inst());
	}

    /**
	 * This method inserts into the table 'tctg_cce_ctlg_ctlg_export'.
	 * It returns the number of rows inserted.
	 */
	public static int insert(IDBContext dbCtx, GenCtgCceCtlgCtlgExport value) throws AustinException {
		// The localized failure text is built first so the same message goes to executeUpdate and
		// to the exception thrown when no row is inserted.
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
		   new Object[] {"GenCtgCceCtlgCtlgExport"}).toString();
		// The id comes from getSequence, not from value.getId(), so any id set on value is ignored
		// and the new id is not stored back into value. A sequence value is used up even if the
		// insert then fails.
		int[] aiParams = {
			value.getCompanyId(), 
			GenCtgCceCtlgCtlgExportTable.getSequence(dbCtx), 
			value.getSrcCatalogId(), 
			value.getSrcSelectionId(), 
			value.getSrcVersionId(), 
			value.getSrcVersionId2(), 
			value.getDestCatalogId(), 
			value.getSpecMapId(), 
			value.getJobId(), 
			value.getRequestId()	}; 
		// Numbers and strings travel in separate arrays, each in table column order with the other
		// kind skipped; both must stay in step with the INSERT query the QueryXML constant names.
		String [] asParams = {
			value.getName(), 
			value.getType(), 
			value.getDiffTypes(), 
			value.getScriptPath(), 
			value.getParamsDocPath()	}; 
            Object[] aoParams = null;

		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_INSERT, aiParams, asParams, aoParams, error);
		// A zero count becomes an exception, so a caller gets either a positive count or an
		// AustinException.
		if(resUpd == 0)
    		throw new AustinException(error);
		return resUpd;
	}

    /**
	 * This method inserts into the table 'tctg_cce_ctlg_ctlg_export'.
	 * This method takes a map of, (key, value) pairs where the keys are field names and the values are column values.
	 * Integer columns missing from the map are set to -1.
	 * It returns the number of rows inserted.
	 */
	public static int insert(IDBContext dbCtx, HashMap<String, Object> value) throws AustinException {
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
		   new Object[] {"GenCtgCceCtlgCtlgExport"}).toString();
		// The new sequence id is written into the caller's map, replacing any id it held, so the
		// caller can read it back afterwards; the null check on id below therefore never applies.
		value.put("id", new Integer(GenCtgCceCtlgCtlgExportTable.getSequence(dbCtx)));
		// Missing numeric keys become -1, and a present value that is not an Integer throws
		// ClassCastException. Keys are camel-case field names such as srcCatalogId, unlike the
		// snake-case keys of columnNameToIndex.
		int[] aiParams = {
			(value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")).intValue()),
			(value.get("id") == null ? -1 : ((Integer) value.get("id")).intValue()),
			(value.get("srcCatalogId") == null ? -1 : ((Integer) value.get("srcCatalogId")).intValue()),
			(value.get("srcSelectionId") == null ? -1 : ((Integer) value.get("srcSelectionId")).intValue()),
			(value.get("srcVersionId") == null ? -1 : ((Integer) value.get("srcVersionId")).intValue()),
			(value.get("srcVersionId2") == null ? -1 : ((Integer) value.get("srcVersionId2")).intValue()),
			(value.get("destCatalogId") == null ? -1 : ((Integer) value.get("destCatalogId")).intValue()),
			(value.get("specMapId") == null ? -1 : ((Integer) value.get("specMapId")).intValue()),
			(value.get("jobId") == null ? -1 : ((Integer) value.get("jobId")).intValue()),
			(value.get("requestId") == null ? -1 : ((Integer) value.get("requestId")).intValue())	}; 
		// Missing text keys pass null, not the empty-string defaults used when reading rows.
		String [] asParams = {
			(String) value.get("name"),
			(String) value.get("type"),
			(String) value.get("diffTypes"),
			(String) value.get("scriptPath"),
			(String) value.get("paramsDocPath")	}; 
        Object[] aoParams = null;

		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_INSERT, aiParams, asParams, aoParams, error);
		if(resUpd == 0)
    		throw new AustinException(error);
		return resUpd;
	}

    /**
	 * This method inserts into the table 'tctg_cce_ctlg_ctlg_export'.
	 * It does NOT use sequence.
	 * It returns the number of rows inserted.
	 */
	public static int insertAll(IDBContext dbCtx, GenCtgCceCtlgCtlgExport value) throws AustinException {
		// Unlike insert, the id is taken from value as it stands and the INSERTALL query is used,
		// so the caller chooses the id and the sequence counters are left untouched.
		String error = AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
				new Object[] {"GenCtgCceCtlgCtlgExport"}).toString();
		int[] aiParams = {
			value.getCompanyId(), 
			value.getId(), 
			value.getSrcCatalogId(), 
			value.getSrcSelectionId(), 
			value.getSrcVersionId(), 
			value.getSrcVersionId2(), 
			value.getDestCatalogId(), 
			value.getSpecMapId(), 
			value.getJobId(), 
			value.getRequestId()	}; 
		String [] asParams = {
			value.getName(), 
			value.getType(), 
			value.getDiffTypes(), 
			value.getScriptPath(), 
			value.getParamsDocPath()	}; 
        Object[] aoParams = null;

		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_INSERTALL, aiParams, asParams, aoParams, error);
		if(resUpd == 0)
    		throw new AustinException(error);
		return resUpd;
	}
        
    /**
     * Both counters start at -1, so they are equal and the first getSequence call goes to the
     * database.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    /**
     * Last value handed out from the current batch.
     */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    /**
     * Highest value the current batch may hand out; once m_currentValue equals it, the next call
     * refills.
     */
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    /**
     * Step between consecutive ids, used both when advancing and when sizing a batch.
     */
    static final int SEQUENCE_INCREMENT = 1;

     /**
      * Returns the next sequence value, fetching a new batch from the
      * database once the current batch is used up.
      */
     public static synchronized int getSequence(IDBContext dbCtx){
         
         // The method is synchronized on the class, so the check, the advance and any refill
         // happen as one step across threads; getNextBatchFromDB is reached only from here.
         // Example: after a refill returns 101 with a batch size of 20, later calls return 102 up
         // to 120, and the call after 120 fetches a new batch.
         if (m_currentValue == m_lastAllocatedValue) {
             return getNextBatchFromDB(dbCtx);
         } else {
             m_currentValue += SEQUENCE_INCREMENT;
         }
         return m_currentValue;
     }

    /**
     * This call will take care of next 'Batch' from the db.
     */
    private static int getNextBatchFromDB (IDBContext dbCtx) {
        int previousLastAllocatedValue;
        String error = AustinContext.getCurrentContext().getMessage(
                       ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

        try {
            // Runs the sequence query with no parameters and expects exactly one int back; any
            // other row count throws.
            IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETSEQUENCE, null, null);
            q.setErrMsg(error);

        	int[] res = (int[]) q.execute(Int1DProcessor.inst());
	        if (res.length != 1) {
    	        throw new AustinException(error);
        	}
            // The returned number is treated as the value just before the new batch: with 100
            // returned and a batch size of 20, m_currentValue becomes 101 and m_lastAllocatedValue
            // 120. With a batch size of 1 both are 101, so every call goes back to the database.
            previousLastAllocatedValue = res[0];
            m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
            m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;
        } catch (Exception ae) {
            throw new AustinException(
                "Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
        }
        return m_currentValue;
    }

    /**
     * This method inserts into the table 'tctg_cce_ctlg_ctlg_export'.
     * It does NOT use sequence.
     * It returns the number of rows inserted.
     */
    public static int insertAll(IDBContext dbCtx, Map<String, Object> value) throws AustinException {

		// Same flow as the other insertAll, but values come from a map keyed by camel-case field
		// names; a missing id becomes -1 and the sequence is not used. The error message names
		// Core Attributes rather than the row class.
		String error = AustinContext.getCurrentContext().getMessage(
		        ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
		        new Object[] {"Core Attributes "}).toString();

		int[] aiParams = {
		(value.get("companyId")          == null ? -1 : ((Integer) value.get("companyId")).intValue()),
		(value.get("id")                 == null ? -1 : ((Integer) value.get("id")).intValue()),
		(value.get("srcCatalogId")       == null ? -1 : ((Integer) value.get("srcCatalogId")).intValue()),
		(value.get("srcSelectionId")     == null ? -1 : ((Integer) value.get("srcSelectionId")).intValue()),
		(value.get("srcVersionId")       == null ? -1 : ((Integer) value.get("srcVersionId")).intValue()),
		(value.get("srcVersionId2")      == null ? -1 : ((Integer) value.get("srcVersionId2")).intValue()),
		(value.get("destCatalogId")      == null ? -1 : ((Integer) value.get("destCatalogId")).intValue()),
		(value.get("specMapId")          == null ? -1 : ((Integer) value.get("specMapId")).intValue()),
		(value.get("jobId")              == null ? -1 : ((Integer) value.get("jobId")).intValue()),
		(value.get("requestId")          == null ? -1 : ((Integer) value.get("requestId")).intValue()) }; 

        // Missing text keys pass null.
        String [] asParams = {
		(String) value.get("name"),
		(String) value.get("type"),
		(String) value.get("diffTypes"),
		(String) value.get("scriptPath"),
		(String) value.get("paramsDocPath"),	}; 

        Object[] aoParams = null;

        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_INSERTALL,
		                             aiParams, asParams, aoParams, error);
        if(resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

	/**
	 * Returns the number of rows deleted without checking it, so deleting nothing returns 0 rather
	 * than throwing, unlike the insert methods.
	 */
	public static int delByCompany(IDBContext dbCtx, int companyId) throws AustinException {
		int [] aiParams = { companyId };
		String [] asParams = null;
    	Object[] aoParams = null;
		String error = "Failed to execute 'delByCompany' on 'GenCtgCceCtlgCtlgExport'.";
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_DELBYCOMPANY, aiParams, asParams, aoParams, error);
		return resUpd;
	}

	/**
	 * The ints are bound in the order company id, then id, and the DELBYID query must take them in
	 * that order.
	 */
	public static int delById(IDBContext dbCtx, int companyId, int id) throws AustinException {
		int [] aiParams = { companyId, id };
		String [] asParams = null;
    	Object[] aoParams = null;
		String error = "Failed to execute 'delById' on 'GenCtgCceCtlgCtlgExport'.";
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_DELBYID, aiParams, asParams, aoParams, error);
		return resUpd;
	}

	/**
	 * Deletes by company and source catalog id; a count of 0 is returned as is.
	 */
	public static int delBySourceCatalogId(IDBContext dbCtx, int companyId, int srcCatalogId) throws AustinException {
		int [] aiParams = { companyId, srcCatalogId };
		String [] asParams = null;
    	Object[] aoParams = null;
		String error = "Failed to execute 'delBySourceCatalogId' on 'GenCtgCceCtlgCtlgExport'.";
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_DELBYSOURCECATALOGID, aiParams, asParams, aoParams, error);
		return resUpd;
	}

	/**
	 * Deletes by company and destination catalog id; a count of 0 is returned as is.
	 */
	public static int delByDestinationCatalogId(IDBContext dbCtx, int companyId, int destCatalogId) throws AustinException {
		int [] aiParams = { companyId, destCatalogId };
		String [] asParams = null;
    	Object[] aoParams = null;
		String error = "Failed to execute 'delByDestinationCatalogId' on 'GenCtgCceCtlgCtlgExport'.";
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_DELBYDESTINATIONCATALOGID, aiParams, asParams, aoParams, error);
		return resUpd;
	}

	/**
	 * The new srcVersionId2 comes first in the array, ahead of the company id and id that pick the
	 * row; no other field of value is read. A count of 0 means no row matched and is returned as
	 * is.
	 */
	public static int updVersionId2ById(IDBContext dbCtx, GenCtgCceCtlgCtlgExport value) throws AustinException {
		int [] aiParams = { 
			value.getSrcVersionId2(), 
			value.getCompanyId(), 
			value.getId()		};
		String [] asParams = null;
    	Object[] aoParams = null;
		String error = "Failed to execute 'updVersionId2ById' on 'GenCtgCceCtlgCtlgExport'.";
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_UPDVERSIONID2BYID, aiParams, asParams, aoParams, error);
		return resUpd;
	}

	/**
	 * Returns every matching row, as a zero-length array when none match; rows are built through
	 * process and processRecord.
	 */
	public static GenCtgCceCtlgCtlgExport[] getBySourceCatalogId(IDBContext dbCtx, int companyId, int srcCatalogId) throws AustinException {
		int [] aiParams = { companyId, srcCatalogId };
		String [] asParams = null;
    	Object[] aoParams = null;
		String error = "Failed to execute 'getBySourceCatalogId' on 'GenCtgCceCtlgCtlgExport'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYSOURCECATALOGID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgCceCtlgCtlgExport [] res = (GenCtgCceCtlgCtlgExport []) q.execute(inst());
		return res;
	}

	/**
	 * Same flow as getBySourceCatalogId, keyed on the destination catalog id instead.
	 */
	public static GenCtgCceCtlgCtlgExport[] getByDestinationCatalogId(IDBContext dbCtx, int companyId, int destCatalogId) throws AustinException {
		int [] aiParams = { companyId, destCatalogId };
		String [] asParams = null;
    	Object[] aoParams = null;
		String error = "Failed to execute 'getByDestinationCatalogId' on 'GenCtgCceCtlgCtlgExport'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYDESTINATIONCATALOGID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgCceCtlgCtlgExport [] res = (GenCtgCceCtlgCtlgExport []) q.execute(inst());
		return res;
	}

	/**
	 * Returns all rows for the company, zero-length when there are none.
	 */
	public static GenCtgCceCtlgCtlgExport[] getByCompany(IDBContext dbCtx, int companyId) throws AustinException {
		int [] aiParams = { companyId };
		String [] asParams = null;
    	Object[] aoParams = null;
		String error = "Failed to execute 'getByCompany' on 'GenCtgCceCtlgCtlgExport'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYCOMPANY, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgCceCtlgCtlgExport [] res = (GenCtgCceCtlgCtlgExport []) q.execute(inst());
		return res;
	}

	/**
	 * Expects at most one row for a company id and id pair: two or more throw an AustinException,
	 * and none returns null.
	 */
	public static GenCtgCceCtlgCtlgExport getById(IDBContext dbCtx, int companyId, int id) throws AustinException {
		int [] aiParams = { companyId, id };
		String [] asParams = null;
    	Object[] aoParams = null;
		String error = "Failed to execute 'getById' on 'GenCtgCceCtlgCtlgExport'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgCceCtlgCtlgExport [] res = (GenCtgCceCtlgCtlgExport []) q.execute(inst());
		if(res.length > 1) throw new AustinException("Too many values returned by GenCtgCceCtlgCtlgExport.getById(...).");
		else if(res.length == 1) return res[0];
		else return null;
	}

	/**
	 * Binds the company id in the int array and the name in the string array; like getById it
	 * returns null for no match and throws when more than one row matches.
	 */
	public static GenCtgCceCtlgCtlgExport getByName(IDBContext dbCtx, int companyId, String name) throws AustinException {
		int [] aiParams = { companyId };
		String [] asParams = { name };
    	Object[] aoParams = null;
		String error = "Failed to execute 'getByName' on 'GenCtgCceCtlgCtlgExport'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CCE_CTLG_CTLG_EXPORT_GETBYNAME, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgCceCtlgCtlgExport [] res = (GenCtgCceCtlgCtlgExport []) q.execute(inst());
		if(res.length > 1) throw new AustinException("Too many values returned by GenCtgCceCtlgCtlgExport.getByName(...).");
		else if(res.length == 1) return res[0];
		else return null;
	}

}
