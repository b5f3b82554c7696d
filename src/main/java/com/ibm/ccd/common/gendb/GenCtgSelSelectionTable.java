/*
 * Describes the tctg_sel_selection table and reads and writes its rows. At class load, static
 * blocks read the db_type setting and build per-database column descriptions, a map from column
 * name to position, DDL text for the table and its synonym, and three indexes. A single shared
 * instance serves as the row processor: each result row becomes a GenCtgSelSelection, with SQL
 * NULLs replaced by the *_DEFAULT_VALUE fields. The static wrappers bind int and String parameters
 * to named queries from QueryXML and run them through the given IDBContext. The object form of
 * insert takes its selection id from getSequence, which hands out values from a batch reserved in
 * the database, while insertAll stores the id the caller supplies.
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

public class GenCtgSelSelectionTable implements IRsProcessor, IGenDBTable {
    public static Logger logger = Logger.getLogger(GenCtgSelSelectionTable.class.getName());
	
	/**
     * Indexes of table
     */
	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
	/**
	 * Holds the index names in the order the second static block registers them (ICTG_SEL_0,
	 * ICTG_SEL_1, ICTG_SEL_2), since the indexes map itself keeps no order.
	 */
	public static ArrayList<String> indexList = new ArrayList<String>();

    /**
     * Returns the shared static map itself, so a caller that changes it changes it for every user
     * of this class.
     */
    public HashMap getIndexes(){
        return indexes;
    }

    public ArrayList getIndexList(){
        return indexList;
    }

	/**
	 * Reads from indexInfo rather than indexes, so the name must be the upper-case key used there;
	 * an unknown name yields null.
	 */
	public String getIndexType(String indexName){
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if(null != indexStructure){
			return (String) indexStructure.get("TYPE");
		}else{
			return null;
		}
	}

		
	/**
	 * True only for UNIQUE_INDEX or UNIQUE_KEY; an unknown name gives a null type and so false,
	 * and all three indexes registered here are NON_UNIQUE_INDEX.
	 */
	public boolean isIndexUnique(String indexName){
		String type = getIndexType(indexName);
		return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
	}
	
    /**
     * Gives the upper-case column names in index order, e.g. ICTG_SEL_1 gives SEL_SELECTION_NAME
     * then SEL_COMPANY_ID; null for an unknown name.
     */
    public ArrayList getIndexColumns(String indexName){
        return (ArrayList) getIndexes().get(indexName);
    }
    
    /**
     *  The table columns and their attributes.
	 *
	 */
	public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    /**
     * Each element is a map with NAME, TYPE and LENGTH keys, listed in the column order of the
     * create statement.
     */
    public ArrayList getColumns(){
        return tableColumns;
    }
	
	/**
	 * Keys are column names without the sel_ prefix and values are positions in tableColumns, e.g.
	 * "selection_name" maps to 3.
	 */
	public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();

	/**
     * Flags indicating if this is db2 or oracle.
     *
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	/**
	 * When db_type matches neither name, both flags are false, so no TYPE entries and no DROP_STMT
	 * or CREATE_STMT are stored and the matching getters return null.
	 */
	private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
	
	static {
		// Incremented after each column is registered, so the position stored in columnNameToIndex
		// always equals the index of the map just added to tableColumns; the add and put calls
		// must stay paired and in order.
		int column = 0;
		HashMap<String, String> info = null;
		
		info = new HashMap<String, String>();
		//NAME & TYPE
		info.put("NAME", "sel_company_id");
		// Integer-valued columns use number on Oracle and integer on DB2, matching the two create
		// statements below.
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		//LENGTH
		info.put("LENGTH",  "9, 0");
		// "9, 0" is the precision and scale written as number(9, 0) in the Oracle create text; the
		// DB2 text has no length for integer.
		tableColumns.add(info);
		columnNameToIndex.put("company_id", column++);
		
		info = new HashMap<String, String>();
		//NAME & TYPE
		info.put("NAME", "sel_catalog_id");
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		//LENGTH
		info.put("LENGTH",  "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("catalog_id", column++);
		
		info = new HashMap<String, String>();
		//NAME & TYPE
		info.put("NAME", "sel_version_id");
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		//LENGTH
		info.put("LENGTH",  "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("version_id", column++);
		
		info = new HashMap<String, String>();
		//NAME & TYPE
		info.put("NAME", "sel_selection_name");
		// The text column is varchar2 on Oracle and varchar on DB2, both with length 100.
		if (IS_ORACLE) {
			info.put("TYPE", "varchar2");
		} else if (IS_DB2) {
			info.put("TYPE", "varchar");
		}
		//LENGTH
		info.put("LENGTH",  "100");
		tableColumns.add(info);
		columnNameToIndex.put("selection_name", column++);
		
		info = new HashMap<String, String>();
		//NAME & TYPE
		info.put("NAME", "sel_selection_id");
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		//LENGTH
		info.put("LENGTH",  "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("selection_id", column++);
		
		info = new HashMap<String, String>();
		//NAME & TYPE
		info.put("NAME", "sel_selection_type");
		// Single-character flag columns are char on both databases and carry an empty LENGTH,
		// matching the bare char in both create statements.
		if (IS_ORACLE) {
			info.put("TYPE", "char");
		} else if (IS_DB2) {
			info.put("TYPE", "char");
		}
		//LENGTH
		info.put("LENGTH",  "");
		tableColumns.add(info);
		columnNameToIndex.put("selection_type", column++);
		
		info = new HashMap<String, String>();
		//NAME & TYPE
		info.put("NAME", "sel_cat_tree_id");
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		//LENGTH
		info.put("LENGTH",  "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("cat_tree_id", column++);
		
		info = new HashMap<String, String>();
		//NAME & TYPE
		info.put("NAME", "sel_hidden_flag");
		if (IS_ORACLE) {
			info.put("TYPE", "char");
		} else if (IS_DB2) {
			info.put("TYPE", "char");
		}
		//LENGTH
		info.put("LENGTH",  "");
		tableColumns.add(info);
		columnNameToIndex.put("hidden_flag", column++);
		
		info = new HashMap<String, String>();
		//NAME & TYPE
		info.put("NAME", "sel_object_group_id");
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		//LENGTH
		info.put("LENGTH",  "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("object_group_id", column++);
	}
	
	/**
	 * Looks up the column's position and parses its LENGTH: "selection_name" gives 100. It only
	 * suits single-number lengths, since "9, 0" or an empty string makes parseInt throw
	 * NumberFormatException, and an unknown name makes the unboxing of the null lookup throw
	 * NullPointerException.
	 */
	private static int getColumnLength(String multiRowColName) {
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
	}
	
	/**
     *  Table and index info.
     *
     */
	public String getTableName() {
		// The name is fixed and is the same for both databases.
		return "tctg_sel_selection";
	}
	
	/**
	 * tableInfo holds DROP_STMT, CREATE_STMT and SYNONYM_STMT. It and indexInfo are declared after
	 * the first static block but before the second, which fills them; static initializers run in
	 * text order, so moving these declarations below that block would leave them null when it
	 * runs.
	 */
	public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    /**
     * Keyed by upper-case index name; each value holds TYPE, DROP_STMT and CREATE_STMT.
     */
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

	/**
	 * The Oracle text adds cascade constraints, so constraints that refer to the table are dropped
	 * with it.
	 */
	public String getDropSql(){
		if (null != tableInfo) {
			return tableInfo.get("DROP_STMT");
		} else {
			return null;
		}
	}
	
	/**
	 * Each variant ends with a {0} placeholder after the column list, which is returned as part of
	 * the text.
	 */
	public String getCreateSql() {
		if (null != tableInfo) {
			return tableInfo.get("CREATE_STMT");
		} else {
			return null;
		}
	}
	
	/**
	 * The same text is used on both databases: it drops the synonym sel and then recreates it for
	 * the table.
	 */
	public String getSynonymSql() {
		if (null != tableInfo) {
			return tableInfo.get("SYNONYM_STMT");
		} else {
			return null;
		}
	}
	
	/**
	 * The lookup is case-sensitive, so "ictg_sel_0" returns null while "ICTG_SEL_0" returns the
	 * drop text.
	 */
	public String getIndexDropSql(String indexName){
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);

		if(null != indexStructure){
			return (String) indexStructure.get("DROP_STMT");
		}else{
			return null;
		}
	}
	
	/**
	 * Like the table text, the create statement ends with a {0} placeholder.
	 */
	public String getIndexCreateSql(String indexName){
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);

		if(null != indexStructure){
			return (String) indexStructure.get("CREATE_STMT");
		}else{
			return null;
		}
	}

    static {
        // Runs after the column block; for each index it fills the column list, the name list and
        // the DDL map under the same upper-case name.
        HashMap<String, String> indexStructure;
		ArrayList<String> indexColumns;
		
		//
		// Drop table statement.
		//
		
		if (IS_ORACLE) {
            tableInfo.put("DROP_STMT", "\n drop table tctg_sel_selection cascade constraints;");
		} else if (IS_DB2) {
            tableInfo.put("DROP_STMT", "\n drop table tctg_sel_selection;");
		}
        
		//
		//  Create table statement.
		//
		
		if (IS_ORACLE) {
            // The columns appear in the same order as the tableColumns entries and as the
            // positions processRecord reads, so any change must be made in all three places.
            tableInfo.put("CREATE_STMT",
                "\n create table tctg_sel_selection\n ( \n" + 	
				"     sel_company_id                number(9, 0),\n" +
				"     sel_catalog_id                number(9, 0),\n" +
				"     sel_version_id                number(9, 0),\n" +
				"     sel_selection_name            varchar2(100),\n" +
				"     sel_selection_id              number(9, 0),\n" +
				"     sel_selection_type            char,\n" +
				"     sel_cat_tree_id               number(9, 0),\n" +
				"     sel_hidden_flag               char,\n" +
				"     sel_object_group_id           number(9, 0)\n" +
				" ) {0} ;\n \n ");
		} else if (IS_DB2) {
            tableInfo.put("CREATE_STMT",
                "\n create table tctg_sel_selection\n ( \n" + 	
				"     sel_company_id                integer,\n" +
				"     sel_catalog_id                integer,\n" +
				"     sel_version_id                integer,\n" +
				"     sel_selection_name            varchar(100),\n" +
				"     sel_selection_id              integer,\n" +
				"     sel_selection_type            char,\n" +
				"     sel_cat_tree_id               integer,\n" +
				"     sel_hidden_flag               char,\n" +
				"     sel_object_group_id           integer\n" +
				" ) {0} ;\n \n ");
		}
		
        // The synonym text does not depend on db_type, so it is stored even when neither flag is
        // set.
        tableInfo.put("SYNONYM_STMT",
            "\n drop synonym sel;\n create synonym sel for tctg_sel_selection;\n \n ");

		
			
		//
		// Create sel_0 index.
		//
		
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();	
		
			
		// Column names are stored in upper case and in the same order as the create index text.
		indexColumns.add("SEL_SELECTION_ID");
		indexColumns.add("SEL_CATALOG_ID");
		indexColumns.add("SEL_COMPANY_ID");
		indexes.put("ICTG_SEL_0", indexColumns);
		indexList.add("ICTG_SEL_0");
		
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
            indexStructure.put("DROP_STMT", "drop index ictg_sel_0;");
            indexStructure.put("CREATE_STMT", "create index ictg_sel_0 on tctg_sel_selection (\n" +
				"         sel_selection_id,\n" +
				"         sel_catalog_id,\n" +
				"         sel_company_id\n" +
				" )\n {0};");

        indexInfo.put("ICTG_SEL_0", indexStructure);
			
		//
		// Create sel_1 index.
		//
		
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();	
		
			
		// Leads with the selection name and then the company id, the same pair of values getByName
		// takes.
		indexColumns.add("SEL_SELECTION_NAME");
		indexColumns.add("SEL_COMPANY_ID");
		indexes.put("ICTG_SEL_1", indexColumns);
		indexList.add("ICTG_SEL_1");
		
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
            indexStructure.put("DROP_STMT", "drop index ictg_sel_1;");
            indexStructure.put("CREATE_STMT", "create index ictg_sel_1 on tctg_sel_selection (\n" +
				"         sel_selection_name,\n" +
				"         sel_company_id\n" +
				" )\n {0};");

        indexInfo.put("ICTG_SEL_1", indexStructure);
			
		//
		// Create sel_2 index.
		//
		
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();	
		
			
		// Covers all nine columns, starting with catalog id, hidden flag and selection type.
		indexColumns.add("SEL_CATALOG_ID");
		indexColumns.add("SEL_HIDDEN_FLAG");
		indexColumns.add("SEL_SELECTION_TYPE");
		indexColumns.add("SEL_VERSION_ID");
		indexColumns.add("SEL_SELECTION_ID");
		indexColumns.add("SEL_SELECTION_NAME");
		indexColumns.add("SEL_CAT_TREE_ID");
		indexColumns.add("SEL_OBJECT_GROUP_ID");
		indexes.put("ICTG_SEL_2", indexColumns);
		indexList.add("ICTG_SEL_2");
		
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
            indexStructure.put("DROP_STMT", "drop index ictg_sel_2;");
            indexStructure.put("CREATE_STMT", "create index ictg_sel_2 on tctg_sel_selection (\n" +
				"         sel_catalog_id,\n" +
				"         sel_hidden_flag,\n" +
				"         sel_selection_type,\n" +
				"         sel_version_id,\n" +
				"         sel_selection_id,\n" +
				"         sel_selection_name,\n" +
				"         sel_cat_tree_id,\n" +
				"         sel_object_group_id\n" +
				" )\n {0};");

        indexInfo.put("ICTG_SEL_2", indexStructure);
	}

	/** Instance access. */
    private Object[] _arrayTypeObj = GenCtgSelSelection.EMPTY_ARRAY;
    /**
     * processRecord's output is packed with toArray(_arrayTypeObj), which takes its runtime type
     * from that array, and callers cast the result to GenCtgSelSelection[]; the field must
     * therefore hold an array of that type.
     */
    private static GenCtgSelSelectionTable _inst = new GenCtgSelSelectionTable();
    /**
     * Every query in this class uses this one shared instance; process keeps its rows in a local
     * list, so calls do not share per-call state.
     */
    public static IRsProcessor inst() { return _inst; }
    
    /** 
     * Default values for each column.
     *
     */
		
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	/**
	 * These defaults replace SQL NULLs in processRecord: -1 for int columns and an empty string
	 * for text columns. The map-based insert methods use a literal -1 instead, so changing these
	 * fields does not affect them.
	 */
	public static int CATALOG_ID_DEFAULT_VALUE = -1;
	public static int VERSION_ID_DEFAULT_VALUE = -1;
	public static String SELECTION_NAME_DEFAULT_VALUE = "";
	public static int SELECTION_ID_DEFAULT_VALUE = -1;
	public static String SELECTION_TYPE_DEFAULT_VALUE = "";
	public static int CAT_TREE_ID_DEFAULT_VALUE = -1;
	public static String HIDDEN_FLAG_DEFAULT_VALUE = "";
	public static int OBJECT_GROUP_ID_DEFAULT_VALUE = -1;

	/** Record Processor Implementation */
    
    public Object process(ResultSet rs)
        throws AustinException, SQLException
    {

        // Process all of the rows.
        ArrayList results = new ArrayList();
		
		int i = 0; 
		// beginIteration and endIteration bracket the row loop; if rs.next or processRecord
		// throws, the method exits before endIteration is called.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( "RsProcessor::ReadingResultSet" );
        while (rs.next()) {
			i++;
            Object o = processRecord(rs);
            // processRecord always returns a new object, so every row becomes one array element.
            if (o != null) results.add( o );
        }
        
        // Pack 'em up
		Object res = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( "RsProcessor::ReadingResultSet" );
		return res;
		
    }

	/** Process a single record */
    public static GenCtgSelSelection processRecord(ResultSet rs)
        throws AustinException, SQLException
    {
        
        GenCtgSelSelection rowValue;
		int intVal;
		String xmlVal;

        // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0 and right
        // after that read, before the next column is read: a stored 0 stays 0, while a NULL
        // company id becomes -1. For text columns getString returns null directly, and null
        // becomes "". Arguments are read from columns 1 to 9 in table order, so a query run
        // through this processor must select the columns in that order.
        rowValue = new GenCtgSelSelection(((intVal = rs.getInt(1)) == 0) ? (rs.wasNull() ? GenCtgSelSelectionTable.COMPANY_ID_DEFAULT_VALUE : intVal) : intVal,
						((intVal = rs.getInt(2)) == 0) ? (rs.wasNull() ? GenCtgSelSelectionTable.CATALOG_ID_DEFAULT_VALUE : intVal) : intVal,
						((intVal = rs.getInt(3)) == 0) ? (rs.wasNull() ? GenCtgSelSelectionTable.VERSION_ID_DEFAULT_VALUE : intVal) : intVal,
						((xmlVal = rs.getString(4)) == null) ?  GenCtgSelSelectionTable.SELECTION_NAME_DEFAULT_VALUE  : xmlVal,
						((intVal = rs.getInt(5)) == 0) ? (rs.wasNull() ? GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE : intVal) : intVal,
						((xmlVal = rs.getString(6)) == null) ?  GenCtgSelSelectionTable.SELECTION_TYPE_DEFAULT_VALUE  : xmlVal,
						((intVal = rs.getInt(7)) == 0) ? (rs.wasNull() ? GenCtgSelSelectionTable.CAT_TREE_ID_DEFAULT_VALUE : intVal) : intVal,
						((xmlVal = rs.getString(8)) == null) ?  GenCtgSelSelectionTable.HIDDEN_FLAG_DEFAULT_VALUE  : xmlVal,
						((intVal = rs.getInt(9)) == 0) ? (rs.wasNull() ? GenCtgSelSelectionTable.OBJECT_GROUP_ID_DEFAULT_VALUE : intVal) : intVal);
		
        return rowValue;
		
    }

	/** Dynamic Query */
    // and Table generic operations.
    public static GenCtgSelSelection[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        // Runs any SQL text through the same row mapping, so the query must return the nine
        // columns in table order; the cast assumes process returns a GenCtgSelSelection[].
        return ((GenCtgSelSelection[]) dbCtx.newQuery(query).execute(inst()));
    }

	
	/**
	 * The selection id held in argVal is not used: a new one is drawn from getSequence while the
	 * parameter array is built. That id is not written back to argVal, and the method returns the
	 * update count rather than the id. The sequence value is used up even if the insert fails.
	 */
	public static int insert( IDBContext dbCtx, GenCtgSelSelection argVal )

            throws AustinException
        {
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenCtgSelSelection"}).toString();
		GenCtgSelSelection value = argVal;
		  
		int[] aiParams = { 
				value.getCompanyId(),
				value.getCatalogId(),
				value.getVersionId(),
				// new selection id from the sequence
        GenCtgSelSelectionTable.getSequence( dbCtx ), 
		value.getCatTreeId(),
				value.getObjectGroupId() };
		
		// String columns are bound separately from the int columns, each array in the order the
		// named insert query expects.
		String[] asParams = { 
				value.getSelectionName(), // String value[] -> column in table
				value.getSelectionType(), 
				value.getHiddenFlag() 
			};
		
		Object[] aoParams = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SEL_SELECTION_INSERT, aiParams, asParams, aoParams, error);
			// An insert that affects no rows is treated as a failure and raises the localized
			// error message.
			if (resUpd == 0) 
                            {
		            throw new AustinException(error);
		}
		
		return resUpd;
	}
	
	//Special insert with HashMap.
	public static int insert( IDBContext dbCtx, HashMap<String, Object> argVal )
    	    throws AustinException 
	{
		// Unlike the object form, this variant writes the newly drawn id into the caller's map
		// under selectionId before binding, so the caller can read it afterwards. A missing int
		// key binds -1, a missing string key binds null, and a value of the wrong class throws
		// ClassCastException.
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenCtgSelSelection"}).toString();
		HashMap<String, Object> value = argVal;
		  
		// new selection id from the sequence
        value.put("selectionId", new Integer(GenCtgSelSelectionTable.getSequence(dbCtx)));
        
        int[] aiParams = { 
			    ((value.get("companyId") == null) ? -1 : ((Integer)value.get("companyId")).intValue()), // int value[] -> column in table
				((value.get("catalogId") == null) ? -1 : ((Integer)value.get("catalogId")).intValue()),
				((value.get("versionId") == null) ? -1 : ((Integer)value.get("versionId")).intValue()),
				((value.get("selectionId") == null) ? -1 : ((Integer)value.get("selectionId")).intValue()),
				((value.get("catTreeId") == null) ? -1 : ((Integer)value.get("catTreeId")).intValue()),
				((value.get("objectGroupId") == null) ? -1 : ((Integer)value.get("objectGroupId")).intValue()) }; 
		String[] asParams = { 
				(String)value.get("selectionName"), // String value[] -> column in table
				(String)value.get("selectionType"), 
				(String)value.get("hiddenFlag") 
			};
		
		Object[] aoParams = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SEL_SELECTION_INSERT, aiParams, asParams, aoParams, error);
			if (resUpd == 0) 
                            {
		            throw new AustinException(error);
		}
		
		return resUpd;
	}


	/**
	 * Uses the selection id the caller supplies and never touches the sequence, binding it through
	 * the separate INSERTALL query.
	 */
	public static int insertAll( IDBContext dbCtx, GenCtgSelSelection argVal )
            throws AustinException
        {

		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
			new Object[]{"GenCtgSelSelection"}).toString();
        GenCtgSelSelection value = argVal;
		
		int[] aiParams = { 
				value.getCompanyId(),
				value.getCatalogId(),
				value.getVersionId(),
				value.getSelectionId(),
				value.getCatTreeId(),
				value.getObjectGroupId() };
		
		String[] asParams = { 
				value.getSelectionName(), // String value[] -> column in table
				value.getSelectionType(), 
				value.getHiddenFlag() 
			};
		
		Object[] aoParams = null;
		
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SEL_SELECTION_INSERTALL, aiParams, asParams, aoParams, error);
			if (resUpd == 0) 
                            {
		            throw new AustinException(error);
		}
		
		return resUpd;
    }


    // Selection ids are handed out from an in-memory batch reserved in the database.
    static final int UNSET_OWN_CURRENT_VALUE = -1; 
    /**
     * m_currentValue is the last id handed out; m_lastAllocatedValue is the end of the reserved
     * batch. Both start at -1, so the first call sees them equal and fetches a batch.
     */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE; //current value...
    static int m_lastAllocatedValue = GenCtgSelSelectionTable.UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;
	/**
	 * The method is synchronized on the class, so two threads cannot receive the same id. For
	 * example, with a batch size of 10 and a database reply of 100, the ids handed out are 101
	 * through 110, and the call after 110 fetches the next batch. With a batch size of 1 the two
	 * counters are always equal, so every call goes to the database.
	 */
	public static synchronized int getSequence(IDBContext dbCtx) {
		//make the call and return the value
	    if (m_currentValue == m_lastAllocatedValue) {
	        return getNextBatchFromDB(dbCtx);
	    } else {
	        m_currentValue = m_currentValue + SEQUENCE_INCREMENT;
	        return m_currentValue;
	    }

	}
    /**
     * Called only from the synchronized getSequence, so it runs under the same lock and can update
     * both counters without further locking.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx) {
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        try {
            IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SEL_SELECTION_GETSEQUENCE, null, null);
            q.setErrMsg(error);
            // The query must return exactly one int, which is read as the last value used before
            // this batch.
            int[] res = (int[])(q.execute(Int1DProcessor.inst()));
            if (res.length != 1)
            {
                throw new AustinException(error);
            }
            int previousLastAllocatedValue = res[0];
            // Both counters are assigned only after a successful query, so a failed fetch leaves
            // them unchanged and the next call tries again.
            m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
            // the batch covers getSequenceBatchSize() values starting at m_currentValue
            m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize()-1) * SEQUENCE_INCREMENT);
            return m_currentValue;
        } catch (Exception ae) {
            // Any failure, including the AustinException for a wrong result count, is wrapped
            // again with a prefixed message that keeps the cause.
            throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
        }
        
	    
	}

	/**
	 * The map form of insertAll also uses the caller's selectionId, binding -1 when the key is
	 * missing; its error message names "Core Attributes " instead of the entity.
	 */
	public static int insertAll( IDBContext dbCtx, Map<String, Object> argVal )
            throws AustinException
        {

		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
			new Object[]{"Core Attributes "}).toString();
        Map<String, Object> value = argVal;
		
		int[] aiParams = { 
				((value.get("companyId") == null) ? -1 : ((Integer)value.get("companyId")).intValue()), // int value[] -> column in table
				((value.get("catalogId") == null) ? -1 : ((Integer)value.get("catalogId")).intValue()),
				((value.get("versionId") == null) ? -1 : ((Integer)value.get("versionId")).intValue()),
				((value.get("selectionId") == null) ? -1 : ((Integer)value.get("selectionId")).intValue()),
				((value.get("catTreeId") == null) ? -1 : ((Integer)value.get("catTreeId")).intValue()),
				((value.get("objectGroupId") == null) ? -1 : 
                        ((Integer)value.get("objectGroupId")).intValue()) }; 
		String[] asParams = { 
				(String)value.get("selectionName"), // String value[] -> column in table
				(String)value.get("selectionType"), 
				(String)value.get("hiddenFlag") 
			};
		
		Object[] aoParams = null;
		
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SEL_SELECTION_INSERTALL, aiParams, asParams, aoParams, error);
			if (resUpd == 0) 
                            {
		            throw new AustinException(error);
		}
		
		return resUpd;
    }





	/** Query Wrappers */
	public static int delByCatalogId(IDBContext dbCtx, int companyId, int catalogId ) throws AustinException {
		
		// Returns the number of rows deleted; unlike the inserts, zero is not treated as an error,
		// and the error text is a fixed English string.
		int[] aiParams = {
				companyId, 
				catalogId, 
				};
		String [] asParams = null;
		Object [] aoParams = null;
		
		String error = "Failed to execute 'delByCatalogId' on 'GenCtgSelSelection'.";
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SEL_SELECTION_DELBYCATALOGID, aiParams, asParams, aoParams, error);
		
		return resUpd;
		
	}
	
	/**
	 * Deletes by company and selection id and returns the affected row count, which is zero when
	 * no such row exists.
	 */
	public static int delById(IDBContext dbCtx, int companyId, int selectionId ) throws AustinException {
		
		int[] aiParams = {
				companyId, 
				selectionId, 
				};
		String[] asParams = null;
		Object[] aoParams = null;
		
		String error = "Failed to execute 'delById' on 'GenCtgSelSelection'.";
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SEL_SELECTION_DELBYID, aiParams, asParams, aoParams, error);
		
		return resUpd;
		
	}
	
	/**
	 * Returns every matching row and may return an empty array, never a single object or null.
	 */
	public static GenCtgSelSelection[] getByCtgCtrId(IDBContext dbCtx, int companyId, int catalogId, int catTreeId ) throws AustinException {
		
		int[] aiParams = {
				companyId, 
				catalogId, 
				catTreeId, 
				};
		String[] asParams = null;
		Object[] aoParams = null;
		
		String error = "Failed to execute 'getByCtgCtrId' on 'GenCtgSelSelection'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SEL_SELECTION_GETBYCTGCTRID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgSelSelection[] res = (GenCtgSelSelection[])(q.execute(GenCtgSelSelectionTable.inst()));
		
		return res;
		
	}
	
	/**
	 * Returns every selection of the company, mapped through the shared row processor.
	 */
	public static GenCtgSelSelection[] getByCompany(IDBContext dbCtx, int companyId ) throws AustinException {
		
		int[] aiParams = {
				companyId, 
				};
		String[] asParams = null;
		Object[] aoParams = null;
		
		String error = "Failed to execute 'getByCompany' on 'GenCtgSelSelection'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SEL_SELECTION_GETBYCOMPANY, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgSelSelection[] res = (GenCtgSelSelection[])(q.execute(GenCtgSelSelectionTable.inst()));
		
		return res;
		
	}
	
	/**
	 * More than one row throws, no rows gives null, and exactly one row is returned as is.
	 */
	public static GenCtgSelSelection getById(IDBContext dbCtx, int companyId, int selectionId ) throws AustinException {
		
		int[] aiParams = {
				companyId, 
				selectionId, 
				};
		String[] asParams = null;
		Object[] aoParams = null;
		
		String error = "Failed to execute 'getById' on 'GenCtgSelSelection'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SEL_SELECTION_GETBYID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgSelSelection[] res = (GenCtgSelSelection[])(q.execute(GenCtgSelSelectionTable.inst()));
		if (res.length > 1)
		{
			throw new AustinException( "Too many values returned by GenCtgSelSelection.getById(...)." );
		}
		if (res.length == 1)
		{
			return res[0];
		}
		return null;
	}
	
	/**
	 * The company id is bound as an int and the name as a string, so the two values go in separate
	 * parameter arrays; the result follows the same zero, one or many rule as getById.
	 */
	public static GenCtgSelSelection getByName(IDBContext dbCtx, int companyId, String selectionName ) throws AustinException {
		
		int[] aiParams = {
				companyId, 
				};
		String[] asParams = {
				selectionName, 
				};
		Object[] aoParams = null;
		
		String error = "Failed to execute 'getByName' on 'GenCtgSelSelection'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SEL_SELECTION_GETBYNAME, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgSelSelection[] res = (GenCtgSelSelection[])(q.execute(GenCtgSelSelectionTable.inst()));
		if (res.length > 1)
		{
			throw new AustinException( "Too many values returned by GenCtgSelSelection.getByName(...)." );
		}
		if (res.length == 1)
		{
			return res[0];
		}
		return null;
	}
	
	/**
	 * Binds the name and type as strings in that order; two or more matches throw and none gives
	 * null.
	 */
	public static GenCtgSelSelection getByNameType(IDBContext dbCtx, int companyId, String selectionName, String selectionType ) throws AustinException {
		
		int[] aiParams = {
				companyId, 
				};
		String[] asParams = {
				selectionName, 
				selectionType, 
				};
		Object[] aoParams = null;
		
		String error = "Failed to execute 'getByNameType' on 'GenCtgSelSelection'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SEL_SELECTION_GETBYNAMETYPE, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgSelSelection[] res = (GenCtgSelSelection[])(q.execute(GenCtgSelSelectionTable.inst()));
		if (res.length > 1)
		{
			throw new AustinException( "Too many values returned by GenCtgSelSelection.getByNameType(...)." );
		}
		if (res.length == 1)
		{
			return res[0];
		}
		return null;
	}
	
	/**
	 * The three int keys and the type are bound separately; all matching rows are returned.
	 */
	public static GenCtgSelSelection[] getByCtgIdType(IDBContext dbCtx, int companyId, int catalogId, int versionId, String selectionType ) throws AustinException {
		
		int[] aiParams = {
				companyId, 
				catalogId, 
				versionId, 
				};
		String[] asParams = {
				selectionType, 
				};
		Object[] aoParams = null;
		
		String error = "Failed to execute 'getByCtgIdType' on 'GenCtgSelSelection'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SEL_SELECTION_GETBYCTGIDTYPE, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgSelSelection[] res = (GenCtgSelSelection[])(q.execute(GenCtgSelSelectionTable.inst()));
		
		return res;
		
	}
	
	/**
	 * Matches on company and category tree id and returns every matching row.
	 */
	public static GenCtgSelSelection[] getByCategoryTreeId(IDBContext dbCtx, int companyId, int catTreeId ) throws AustinException {
		
		int[] aiParams = {
				companyId, 
				catTreeId, 
				};
		String[] asParams = null;
		Object[] aoParams = null;
		
		String error = "Failed to execute 'getByCategoryTreeId' on 'GenCtgSelSelection'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SEL_SELECTION_GETBYCATEGORYTREEID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgSelSelection[] res = (GenCtgSelSelection[])(q.execute(GenCtgSelSelectionTable.inst()));
		
		return res;
		
	}
	
	/**
	 * Filters the company's selections by type and returns all matches.
	 */
	public static GenCtgSelSelection[] getByCompanyAndType(IDBContext dbCtx, int companyId, String selectionType ) throws AustinException {
		
		int[] aiParams = {
				companyId, 
				};
		String[] asParams = {
				selectionType, 
				};
		Object[] aoParams = null;
		
		String error = "Failed to execute 'getByCompanyAndType' on 'GenCtgSelSelection'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SEL_SELECTION_GETBYCOMPANYANDTYPE, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgSelSelection[] res = (GenCtgSelSelection[])(q.execute(GenCtgSelSelectionTable.inst()));
		
		return res;
		
	}

	/**
	 * The int parameters are bound as object group, catalog, company and selection id, an order
	 * that differs from the inserts and must match the named update query. The hidden flag,
	 * version id and tree id are not passed, so this method cannot change them. The update count
	 * is returned, and zero is not treated as an error.
	 */
	public static int updateSelection( IDBContext dbCtx, GenCtgSelSelection value )
		 throws AustinException 
		{
		int[] aiParams = { 
				value.getObjectGroupId(),
				value.getCatalogId(),
				value.getCompanyId(),
				value.getSelectionId() };
		String[] asParams = { 
				value.getSelectionName(), 
				value.getSelectionType() };
		Object[] aoParams = null;
		
		String error = "Failed to execute 'updateSelection' on 'GenCtgSelSelection'.";
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SEL_SELECTION_UPDATESELECTION, aiParams, asParams, aoParams, error);
		
		return resUpd;
		
	}
}
