/*
 * Maps the tctg_fee_feed table between the database and GenCtgFeeFeed rows. A static initializer
 * builds shared lookup tables at class load: column metadata, index metadata, and
 * drop/create/synonym statements, with DDL chosen by the configured db_type (Oracle or DB2). The
 * singleton returned by inst() is the IRsProcessor that every read method hands to IQuery.execute;
 * it turns each result-set row into a GenCtgFeeFeed and substitutes defaults for SQL NULLs. The
 * static insert/update/delete/get methods bind an int array and a String array to named QueryXML
 * statements, so array order must match the statement's placeholders. New feed ids come from
 * getSequence, which serves values from batches reserved in the database and keeps that state in
 * synchronized static fields.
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
Class Name: GenCtgFeeFeedTable<br>
Description: This class is the repository for all generated table elements

*/

public class GenCtgFeeFeedTable implements IRsProcessor, IGenDBTable
{
   
   
    public static Logger logger = Logger.getLogger(GenCtgFeeFeedTable.class.getName());

    public String getTableName()
    {
        return "tctg_fee_feed";
    }

    /**
     * Returns the live static list built in the static block, not a copy. Each entry is a map with
     * NAME, TYPE and LENGTH keys. Entries appear in the same order as the 18 result-set columns
     * that processRecord reads.
     */
    public ArrayList getColumns()
    {
        return tableColumns;
    }

	/**
	 * Resolves a column name without its "fee_" prefix to its position, then parses that entry's
	 * LENGTH. For example, "script_path" maps to index 7, whose LENGTH is "256", so the result is
	 * 256. An unknown name fails when the null Integer is unboxed. "object_group_id" fails in
	 * parseInt because its LENGTH is "9, 0".
	 */
	private static int getColumnLength(String multiRowColName) {
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
	}	

    /**
     * Keys are uppercase index names (ICTG_FEE_0 to ICTG_FEE_4 and FEE_0_PK). Values are their
     * uppercase column lists in index order.
     */
    public HashMap getIndexes()
    {
        return indexes;
    }

    /**
     * Order is insertion order from the static block: ICTG_FEE_0 through ICTG_FEE_4 first, then
     * FEE_0_PK last.
     */
    public ArrayList getIndexList()
    {
        return indexList;
    }

    /**
     * Returns null for a name not in indexInfo. Lookups are case-sensitive, so names must be
     * uppercase as registered.
     */
    public String getIndexType(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
            return (String)indexStructure.get("TYPE");
        return null;
    }

    /**
     * Only the types UNIQUE_INDEX and UNIQUE_KEY count as unique. FEE_0_PK has type PRIMARY_KEY
     * and the other indexes are NON_UNIQUE_INDEX, so every index registered here yields false, as
     * does an unknown name.
     */
    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    /**
     * Returns null for an unknown index name, because the map lookup finds nothing and the cast
     * passes null through.
     */
    public ArrayList getIndexColumns(String index) {
        return (ArrayList)getIndexes().get(index);
    }

    /**
     * The DROP_STMT key is only filled when db_type is oracle or db2, so for any other setting
     * this returns null.
     */
    public String getDropSql() {
        if (null != tableInfo)
            return tableInfo.get("DROP_STMT");
        return null;
    }

    /**
     * The statement ends in a {0} placeholder that the caller must substitute before running it.
     * It already declares the fee_0_pk primary key inline.
     */
    public String getCreateSql() {
        if (null != tableInfo)
            return tableInfo.get("CREATE_STMT");
        return null;
    }

    /**
     * Unlike the other two statements, SYNONYM_STMT is stored whatever the db_type. It drops
     * synonym fee and then recreates it over tctg_fee_feed.
     */
    public String getSynonymSql() {
        if (null != tableInfo)
            return tableInfo.get("SYNONYM_STMT");
        return null;
    }

    /**
     * For FEE_0_PK this returns an alter table ... drop constraint statement rather than drop
     * index. It returns null for unknown names.
     */
    public String getIndexDropSql(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
            return (String)indexStructure.get("DROP_STMT");
        return null;
    }

    /**
     * The ICTG_FEE_n statements end with a {0} placeholder for the caller to fill. The FEE_0_PK
     * statement is an alter table add constraint with no placeholder.
     */
    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
            return (String)indexStructure.get("CREATE_STMT");
        return null;
    }
    
    
    
	/**
	 * Passed to toArray in process so that the returned array takes this array's runtime type. The
	 * (GenCtgFeeFeed[]) casts in the query methods rely on that.
	 */
	private Object[] _arrayTypeObj = GenCtgFeeFeed.EMPTY_ARRAY;
	/**
	 * A single shared instance. It holds no per-query state, so concurrent queries can all use it.
	 */
	private static GenCtgFeeFeedTable _inst =  new GenCtgFeeFeedTable();
	

    /**
     * Every read method in this class passes this instance to IQuery.execute, which routes each
     * result set through process.
     */
    public static IRsProcessor inst() {
        return _inst;
    }


	// DB2 or Oracle flag.
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    /**
     * Both flags are read once, at class load. If db_type is neither value, the column TYPE
     * entries and the table drop/create statements are never stored.
     */
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    // Default Values
	public static int COMPANY_ID_DEFAULT_VALUE;
	/**
	 * These fields hold Java defaults (0 or null) until the end of the static block assigns -1 or
	 * the empty string. processRecord returns them in place of SQL NULL.
	 */
	public static int FEED_ID_DEFAULT_VALUE;
	public static String NAME_DEFAULT_VALUE;
	public static String FEED_TYPE_DEFAULT_VALUE;
	public static String FEED_SEMANTICS_DEFAULT_VALUE;
	public static int DATA_SOURCE_ID_DEFAULT_VALUE;
	public static int FILE_SPEC_ID_DEFAULT_VALUE;
	public static String SCRIPT_PATH_DEFAULT_VALUE;
	public static int CTG_ID_DEFAULT_VALUE;
	public static int SPEC_MAP_ID_DEFAULT_VALUE;
	public static int CTR_ID_DEFAULT_VALUE;
	public static String DOC_STORE_PATH_DEFAULT_VALUE;
	public static int FETCH_JOB_ID_DEFAULT_VALUE;
	public static int LOAD_JOB_ID_DEFAULT_VALUE;
	public static int REQUEST_ID_DEFAULT_VALUE;
	public static String CHARSET_NAME_DEFAULT_VALUE;
	public static String EXTRA_ATTRIBS_DEFAULT_VALUE;
	public static int OBJECT_GROUP_ID_DEFAULT_VALUE;

	

	
	/**
	 * Index name to column list; it is populated in the static block alongside indexList and
	 * indexInfo.
	 */
	public static HashMap<String, ArrayList<String>>  indexes = new HashMap<String, ArrayList<String>> ();
	public static ArrayList<String> indexList = new ArrayList<String>();
	/**
	 * Position in this list is the JDBC column index minus one. processRecord reads columns 1 to
	 * 18 in this same order.
	 */
	public static ArrayList<HashMap<String ,String>>  tableColumns = new ArrayList<HashMap<String ,String>> ();
	/**
	 * Keys drop the "fee_" prefix that the NAME entries carry. For example, "ctg_id" maps to 8,
	 * while its NAME is "fee_ctg_id".
	 */
	public static HashMap<String, Integer>  columnNameToIndex = new HashMap<String, Integer> ();
	public static HashMap<String, String>  tableInfo = new HashMap<String, String>();

	/**
	 * Holds TYPE, DROP_STMT and CREATE_STMT per index. The FEE_0_PK entry is stored first, at the
	 * top of the static block, even though its column list is added last.
	 */
	public static HashMap<String, HashMap<String, String>>  indexInfo = new HashMap<String, HashMap<String, String>> ();
	


	/**
	 * This method populates table and column information.
	 */
	static {
		//column counter variable to capture column number 
		//captures the numeric value of column based on order e.g. 0,1 ,2 ...
		int column = 0;
		
		//Index Scan
		HashMap<String, String> indexStructure = new HashMap<String, String>();
		// The primary key is registered in indexInfo here, but its column list goes into indexes
		// and indexList only at the end of the block. That is why it sorts last in getIndexList.
		indexStructure.put("TYPE", "PRIMARY_KEY");
		indexStructure.put("DROP_STMT","alter table tctg_fee_feed drop \n" +
    	 		"     constraint fee_0_pk;");
		indexStructure.put("CREATE_STMT","alter table tctg_fee_feed add \n" +
    	 		"     constraint fee_0_pk\n" +
				"         primary key (fee_name, fee_company_id);");
		
		
		indexInfo.put("FEE_0_PK", indexStructure);
		
		
		//Column information
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("NAME", "fee_company_id");
		// If neither flag is set, this entry gets no TYPE key, and the same holds for every column
		// below.
		if ( IS_ORACLE) {
			info.put("TYPE", "number");
		}
		else if ( IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9");
		tableColumns.add(info);		
		// Post-increment stores the current counter and then advances it, so the first column gets
		// 0 and the eighteenth gets 17.
		columnNameToIndex.put("company_id", column++);
		
		//Column information
		info = new HashMap<String, String>();
		info.put("NAME", "fee_feed_id");
		if ( IS_ORACLE) {
			info.put("TYPE", "number");
		}
		else if ( IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9");
		tableColumns.add(info);		
		columnNameToIndex.put("feed_id", column++);
		
		//Column information
		info = new HashMap<String, String>();
		info.put("NAME", "fee_name");
		if ( IS_ORACLE) {
			info.put("TYPE", "varchar2");
		}
		else if ( IS_DB2) {
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "100");
		tableColumns.add(info);		
		columnNameToIndex.put("name", column++);
		
		//Column information
		info = new HashMap<String, String>();
		info.put("NAME", "fee_feed_type");
		if ( IS_ORACLE) {
			info.put("TYPE", "varchar2");
		}
		else if ( IS_DB2) {
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "30");
		tableColumns.add(info);		
		columnNameToIndex.put("feed_type", column++);
		
		//Column information
		info = new HashMap<String, String>();
		info.put("NAME", "fee_feed_semantics");
		if ( IS_ORACLE) {
			info.put("TYPE", "varchar2");
		}
		else if ( IS_DB2) {
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "30");
		tableColumns.add(info);		
		columnNameToIndex.put("feed_semantics", column++);
		
		//Column information
		info = new HashMap<String, String>();
		info.put("NAME", "fee_data_source_id");
		if ( IS_ORACLE) {
			info.put("TYPE", "number");
		}
		else if ( IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9");
		tableColumns.add(info);		
		columnNameToIndex.put("data_source_id", column++);
		
		//Column information
		info = new HashMap<String, String>();
		info.put("NAME", "fee_file_spec_id");
		if ( IS_ORACLE) {
			info.put("TYPE", "number");
		}
		else if ( IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9");
		tableColumns.add(info);		
		columnNameToIndex.put("file_spec_id", column++);
		
		//Column information
		info = new HashMap<String, String>();
		info.put("NAME", "fee_script_path");
		if ( IS_ORACLE) {
			info.put("TYPE", "varchar2");
		}
		else if ( IS_DB2) {
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "256");
		tableColumns.add(info);		
		columnNameToIndex.put("script_path", column++);
		
		//Column information
		info = new HashMap<String, String>();
		info.put("NAME", "fee_ctg_id");
		if ( IS_ORACLE) {
			info.put("TYPE", "number");
		}
		else if ( IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9");
		tableColumns.add(info);		
		columnNameToIndex.put("ctg_id", column++);
		
		//Column information
		info = new HashMap<String, String>();
		info.put("NAME", "fee_spec_map_id");
		if ( IS_ORACLE) {
			info.put("TYPE", "number");
		}
		else if ( IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9");
		tableColumns.add(info);		
		columnNameToIndex.put("spec_map_id", column++);
		
		//Column information
		info = new HashMap<String, String>();
		info.put("NAME", "fee_ctr_id");
		if ( IS_ORACLE) {
			info.put("TYPE", "number");
		}
		else if ( IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9");
		tableColumns.add(info);		
		columnNameToIndex.put("ctr_id", column++);
		
		//Column information
		info = new HashMap<String, String>();
		info.put("NAME", "fee_doc_store_path");
		if ( IS_ORACLE) {
			info.put("TYPE", "varchar2");
		}
		else if ( IS_DB2) {
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "200");
		tableColumns.add(info);		
		columnNameToIndex.put("doc_store_path", column++);
		
		//Column information
		info = new HashMap<String, String>();
		info.put("NAME", "fee_fetch_job_id");
		if ( IS_ORACLE) {
			info.put("TYPE", "number");
		}
		else if ( IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9");
		tableColumns.add(info);		
		columnNameToIndex.put("fetch_job_id", column++);
		
		//Column information
		info = new HashMap<String, String>();
		info.put("NAME", "fee_load_job_id");
		if ( IS_ORACLE) {
			info.put("TYPE", "number");
		}
		else if ( IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9");
		tableColumns.add(info);		
		columnNameToIndex.put("load_job_id", column++);
		
		//Column information
		info = new HashMap<String, String>();
		info.put("NAME", "fee_request_id");
		if ( IS_ORACLE) {
			info.put("TYPE", "number");
		}
		else if ( IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9");
		tableColumns.add(info);		
		columnNameToIndex.put("request_id", column++);
		
		//Column information
		info = new HashMap<String, String>();
		info.put("NAME", "fee_charset_name");
		if ( IS_ORACLE) {
			info.put("TYPE", "varchar2");
		}
		else if ( IS_DB2) {
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "200");
		tableColumns.add(info);		
		columnNameToIndex.put("charset_name", column++);
		
		//Column information
		info = new HashMap<String, String>();
		info.put("NAME", "fee_extra_attribs");
		if ( IS_ORACLE) {
			info.put("TYPE", "varchar2");
		}
		else if ( IS_DB2) {
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "4000");
		tableColumns.add(info);		
		columnNameToIndex.put("extra_attribs", column++);
		
		//Column information
		info = new HashMap<String, String>();
		info.put("NAME", "fee_object_group_id");
		if ( IS_ORACLE) {
			info.put("TYPE", "number");
		}
		else if ( IS_DB2) {
			info.put("TYPE", "integer");
		}
		// This LENGTH holds precision and scale ("9, 0"), matching number(9, 0) in the Oracle DDL.
		// Every other column holds a single integer.
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);		
		columnNameToIndex.put("object_group_id", column++);
		
		//Table information
		if ( IS_ORACLE) {
			// Oracle's cascade constraints also drops constraints in other tables that refer to
			// this one. The DB2 drop below has no such clause.
			tableInfo.put("DROP_STMT","\n drop table tctg_fee_feed cascade constraints;");
			// The column order here matches tableColumns. fee_company_id and fee_name are not null
			// because they form the primary key.
			tableInfo.put("CREATE_STMT", 
    
    	 		"\n create table tctg_fee_feed\n" +
				" ( \n" +
	   			"     fee_company_id                number(9) not null,\n" +
	   			"     fee_feed_id                   number(9),\n" +
	   			"     fee_name                      varchar2(100) not null,\n" +
	   			"     fee_feed_type                 varchar2(30),\n" +
	   			"     fee_feed_semantics            varchar2(30),\n" +
	   			"     fee_data_source_id            number(9),\n" +
	   			"     fee_file_spec_id              number(9),\n" +
	   			"     fee_script_path               varchar2(256),\n" +
	   			"     fee_ctg_id                    number(9),\n" +
	   			"     fee_spec_map_id               number(9),\n" +
	   			"     fee_ctr_id                    number(9),\n" +
	   			"     fee_doc_store_path            varchar2(200),\n" +
	   			"     fee_fetch_job_id              number(9),\n" +
	   			"     fee_load_job_id               number(9),\n" +
	   			"     fee_request_id                number(9),\n" +
	   			"     fee_charset_name              varchar2(200),\n" +
	   			"     fee_extra_attribs             varchar2(4000),\n" +
	   			"     fee_object_group_id           number(9, 0),\n" +
	   			"     constraint fee_0_pk\n" +
 				"         primary key (fee_name, fee_company_id)\n" +
	   			" ) {0} ;\n \n ");
		}
		else if ( IS_DB2) {
			// The DB2 drop statement has no cascade clause.
			tableInfo.put("DROP_STMT","\n drop table tctg_fee_feed;");
			tableInfo.put("CREATE_STMT", 
    
    	 		"\n create table tctg_fee_feed\n" +
				" ( \n" +
	   			"     fee_company_id                integer not null,\n" +
	   			"     fee_feed_id                   integer,\n" +
	   			"     fee_name                      varchar(100) not null,\n" +
	   			"     fee_feed_type                 varchar(30),\n" +
	   			"     fee_feed_semantics            varchar(30),\n" +
	   			"     fee_data_source_id            integer,\n" +
	   			"     fee_file_spec_id              integer,\n" +
	   			"     fee_script_path               varchar(256),\n" +
	   			"     fee_ctg_id                    integer,\n" +
	   			"     fee_spec_map_id               integer,\n" +
	   			"     fee_ctr_id                    integer,\n" +
	   			"     fee_doc_store_path            varchar(200),\n" +
	   			"     fee_fetch_job_id              integer,\n" +
	   			"     fee_load_job_id               integer,\n" +
	   			"     fee_request_id                integer,\n" +
	   			"     fee_charset_name              varchar(200),\n" +
	   			"     fee_extra_attribs             varchar(4000),\n" +
	   			"     fee_object_group_id           integer,\n" +
	   			"     constraint fee_0_pk\n" +
 				"         primary key (fee_name, fee_company_id)\n" +
	   			" ) {0} ;\n \n ");
		}
		

		// Placed outside the db_type branches, so getSynonymSql returns it for either database.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym fee;\n" +
			 	" create synonym fee for tctg_fee_feed;\n \n "
			);
		

		//indexes and index information
		// Index Information
		ArrayList<String> indexColumns = new ArrayList<String>();
		// Each index gets a fresh list and map. Reusing the previous objects would make several
		// index names share and overwrite one entry.
		indexStructure = new HashMap<String, String>();				
		indexColumns.add("FEE_FEED_ID");
		indexColumns.add("FEE_COMPANY_ID");
		indexes.put("ICTG_FEE_0", indexColumns);
		indexList.add("ICTG_FEE_0");
		// Every ICTG_FEE_n index is marked NON_UNIQUE_INDEX, so isIndexUnique returns false for
		// all of them.
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		
		indexStructure.put("DROP_STMT",  
			 			"drop index ictg_fee_0;");
		
		indexStructure.put("CREATE_STMT",  
			 			"create index ictg_fee_0 on tctg_fee_feed (\n" +
        	 			"         fee_feed_id,\n" +
        	 			"         fee_company_id\n" +
        	 			" )\n {0};");

		indexInfo.put("ICTG_FEE_0", indexStructure);
		

		
		// Index Information
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();				
		indexColumns.add("FEE_CTG_ID");
		indexColumns.add("FEE_COMPANY_ID");
		indexes.put("ICTG_FEE_1", indexColumns);
		indexList.add("ICTG_FEE_1");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		
		indexStructure.put("DROP_STMT",  
			 			"drop index ictg_fee_1;");
		
		indexStructure.put("CREATE_STMT",  
			 			"create index ictg_fee_1 on tctg_fee_feed (\n" +
        	 			"         fee_ctg_id,\n" +
        	 			"         fee_company_id\n" +
        	 			" )\n {0};");

		indexInfo.put("ICTG_FEE_1", indexStructure);
		

		
		// Index Information
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();				
		indexColumns.add("FEE_CTR_ID");
		indexColumns.add("FEE_COMPANY_ID");
		indexes.put("ICTG_FEE_2", indexColumns);
		indexList.add("ICTG_FEE_2");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		
		indexStructure.put("DROP_STMT",  
			 			"drop index ictg_fee_2;");
		
		indexStructure.put("CREATE_STMT",  
			 			"create index ictg_fee_2 on tctg_fee_feed (\n" +
        	 			"         fee_ctr_id,\n" +
        	 			"         fee_company_id\n" +
        	 			" )\n {0};");

		indexInfo.put("ICTG_FEE_2", indexStructure);
		

		
		// Index Information
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();				
		indexColumns.add("FEE_DATA_SOURCE_ID");
		indexColumns.add("FEE_COMPANY_ID");
		indexes.put("ICTG_FEE_3", indexColumns);
		indexList.add("ICTG_FEE_3");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		
		indexStructure.put("DROP_STMT",  
			 			"drop index ictg_fee_3;");
		
		indexStructure.put("CREATE_STMT",  
			 			"create index ictg_fee_3 on tctg_fee_feed (\n" +
        	 			"         fee_data_source_id,\n" +
        	 			"         fee_company_id\n" +
        	 			" )\n {0};");

		indexInfo.put("ICTG_FEE_3", indexStructure);
		

		
		// Index Information
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();				
		// ICTG_FEE_4 covers fee_company_id alone, while the other four indexes pair a column with
		// fee_company_id.
		indexColumns.add("FEE_COMPANY_ID");
		indexes.put("ICTG_FEE_4", indexColumns);
		indexList.add("ICTG_FEE_4");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		
		indexStructure.put("DROP_STMT",  
			 			"drop index ictg_fee_4;");
		
		indexStructure.put("CREATE_STMT",  
			 			"create index ictg_fee_4 on tctg_fee_feed (\n" +
        	 			"         fee_company_id\n" +
        	 			" )\n {0};");

		indexInfo.put("ICTG_FEE_4", indexStructure);
		

		

//	 Index Information
		indexColumns = new ArrayList<String>();
		// No new indexStructure is built here, because FEE_0_PK's statements were stored at the
		// top of the block. This only adds its columns to indexes and indexList.
		indexColumns.add("FEE_NAME");
		indexColumns.add("FEE_COMPANY_ID");
		indexes.put("FEE_0_PK", indexColumns);
		indexList.add("FEE_0_PK");

		// Default Values
		COMPANY_ID_DEFAULT_VALUE = -1;
		FEED_ID_DEFAULT_VALUE = -1;
		NAME_DEFAULT_VALUE = "";
		FEED_TYPE_DEFAULT_VALUE = "";
		FEED_SEMANTICS_DEFAULT_VALUE = "";
		DATA_SOURCE_ID_DEFAULT_VALUE = -1;
		FILE_SPEC_ID_DEFAULT_VALUE = -1;
		SCRIPT_PATH_DEFAULT_VALUE = "";
		CTG_ID_DEFAULT_VALUE = -1;
		SPEC_MAP_ID_DEFAULT_VALUE = -1;
		CTR_ID_DEFAULT_VALUE = -1;
		DOC_STORE_PATH_DEFAULT_VALUE = "";
		FETCH_JOB_ID_DEFAULT_VALUE = -1;
		LOAD_JOB_ID_DEFAULT_VALUE = -1;
		REQUEST_ID_DEFAULT_VALUE = -1;
		CHARSET_NAME_DEFAULT_VALUE = "";
		EXTRA_ATTRIBS_DEFAULT_VALUE = "";
		OBJECT_GROUP_ID_DEFAULT_VALUE = -1;

	}

	  
	/**
	 * Reads every remaining row through processRecord and keeps only non-null results. The list is
	 * converted to an array typed by _arrayTypeObj, so a query with no rows returns an empty
	 * array, not null. The perf-log begin and end calls bracket the whole read.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		ArrayList results = new ArrayList();
		int i = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet"); 
		while (rs.next()) {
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
	 * Reads the 18 columns by position, so the query must select them in tableColumns order.
	 * getInt returns 0 both for a stored 0 and for SQL NULL, so wasNull is consulted only when the
	 * value is 0. For example, NULL in fee_ctg_id gives -1, a stored 0 stays 0, and 42 is returned
	 * directly. Strings are mapped from null to "".
	 */
	public static GenCtgFeeFeed processRecord(ResultSet rs) throws AustinException, SQLException {
		GenCtgFeeFeed rowValue  = null;
		int intVal;
		String xmlVal;

		rowValue  = new GenCtgFeeFeed(
			((intVal = rs.getInt(1)) != 0 ? intVal : rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal),
			((intVal = rs.getInt(2)) != 0 ? intVal : rs.wasNull() ? FEED_ID_DEFAULT_VALUE : intVal),
			((xmlVal = rs.getString(3)) == null ?NAME_DEFAULT_VALUE: xmlVal),
			((xmlVal = rs.getString(4)) == null ?FEED_TYPE_DEFAULT_VALUE: xmlVal),
			((xmlVal = rs.getString(5)) == null ?FEED_SEMANTICS_DEFAULT_VALUE: xmlVal),
			((intVal = rs.getInt(6)) != 0 ? intVal : rs.wasNull() ? DATA_SOURCE_ID_DEFAULT_VALUE : intVal),
			((intVal = rs.getInt(7)) != 0 ? intVal : rs.wasNull() ? FILE_SPEC_ID_DEFAULT_VALUE : intVal),
			((xmlVal = rs.getString(8)) == null ?SCRIPT_PATH_DEFAULT_VALUE: xmlVal),
			((intVal = rs.getInt(9)) != 0 ? intVal : rs.wasNull() ? CTG_ID_DEFAULT_VALUE : intVal),
			((intVal = rs.getInt(10)) != 0 ? intVal : rs.wasNull() ? SPEC_MAP_ID_DEFAULT_VALUE : intVal),
			((intVal = rs.getInt(11)) != 0 ? intVal : rs.wasNull() ? CTR_ID_DEFAULT_VALUE : intVal),
			((xmlVal = rs.getString(12)) == null ?DOC_STORE_PATH_DEFAULT_VALUE: xmlVal),
			((intVal = rs.getInt(13)) != 0 ? intVal : rs.wasNull() ? FETCH_JOB_ID_DEFAULT_VALUE : intVal),
			((intVal = rs.getInt(14)) != 0 ? intVal : rs.wasNull() ? LOAD_JOB_ID_DEFAULT_VALUE : intVal),
			((intVal = rs.getInt(15)) != 0 ? intVal : rs.wasNull() ? REQUEST_ID_DEFAULT_VALUE : intVal),
			((xmlVal = rs.getString(16)) == null ?CHARSET_NAME_DEFAULT_VALUE: xmlVal),
			((xmlVal = rs.getString(17)) == null ?EXTRA_ATTRIBS_DEFAULT_VALUE: xmlVal),
			((intVal = rs.getInt(18)) != 0 ? intVal : rs.wasNull() ? OBJECT_GROUP_ID_DEFAULT_VALUE : intVal));

		return rowValue;
	}
	
	// Dynamic Query Calls
	

	public static GenCtgFeeFeed[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
			return (GenCtgFeeFeed[]) dbCtx.newQuery(query).execute(inst());
	}	
	
	// Insert/Update/Delete Calls
	

public static int insert(IDBContext dbCtx, GenCtgFeeFeed argVal) throws AustinException {

	// The new row always gets its feed id from getSequence, ignoring argVal's own feedId. The int
	// parameters are ordered company id, new feed id, then the remaining ids. The seven strings
	// follow in table order.
	GenCtgFeeFeed value = argVal;
	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
	new Object[] {"GenCtgFeeFeed"}).toString();
	// getSequence is evaluated while this array is built, so a value is consumed even if the
	// insert then fails. The new id is not written back into argVal.
	int[] aiParams = {value.getCompanyId(), getSequence(dbCtx), value.getDataSourceId(), value.getFileSpecId(), value.getCtgId(), value.getSpecMapId(), value.getCtrId(), value.getFetchJobId(), value.getLoadJobId(), value.getRequestId(), value.getObjectGroupId()};
	String[]  asParams = new String[]{value.getName(), value.getFeedType(), value.getFeedSemantics(), value.getScriptPath(), value.getDocStorePath(), value.getCharsetName(), value.getExtraAttribs()};
	Object[] aoParams = null;
	
	int resUpd = 0;
	resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_FEE_FEED_INSERT,
			aiParams, asParams, aoParams, error);

	// An update count of 0 is treated as failure and raised with the localized message built
	// above.
	if (resUpd == 0 )
		throw new AustinException(error);
	return resUpd;
}

public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {

	HashMap<String, Object> value = argVal;
	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
	new Object[] {"GenCtgFeeFeed"}).toString();
	// Overwrites any feedId in the caller's map with a new sequence value, so after the call the
	// caller can read the assigned id from the map.
	value.put("feedId", new Integer(getSequence(dbCtx)));
	// A missing int key becomes -1, matching the default values. A present value must be an
	// Integer or the cast throws ClassCastException.
	int[] aiParams = {(value.get("companyId") == null)?-1 :((Integer)value.get("companyId")).intValue(), (value.get("feedId") == null)?-1 :((Integer)value.get("feedId")).intValue(), (value.get("dataSourceId") == null)?-1 :((Integer)value.get("dataSourceId")).intValue(), (value.get("fileSpecId") == null)?-1 :((Integer)value.get("fileSpecId")).intValue(), (value.get("ctgId") == null)?-1 :((Integer)value.get("ctgId")).intValue(), (value.get("specMapId") == null)?-1 :((Integer)value.get("specMapId")).intValue(), (value.get("ctrId") == null)?-1 :((Integer)value.get("ctrId")).intValue(), (value.get("fetchJobId") == null)?-1 :((Integer)value.get("fetchJobId")).intValue(), (value.get("loadJobId") == null)?-1 :((Integer)value.get("loadJobId")).intValue(), (value.get("requestId") == null)?-1 :((Integer)value.get("requestId")).intValue(), (value.get("objectGroupId") == null)?-1 :((Integer)value.get("objectGroupId")).intValue()};
	// Missing string keys are bound as null, unlike processRecord, which turns null into "".
	String[]  asParams = new String[]{(String)value.get("name"), (String)value.get("feedType"), (String)value.get("feedSemantics"), (String)value.get("scriptPath"), (String)value.get("docStorePath"), (String)value.get("charsetName"), (String)value.get("extraAttribs")};
	Object[] aoParams = null;
	
	int resUpd = 0;
	resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_FEE_FEED_INSERT,
			aiParams, asParams, aoParams, error);

	if (resUpd == 0 )
		throw new AustinException(error);
	return resUpd;
}

/**
 * Unlike insert, this keeps the caller's feedId and does not touch the sequence. It runs the
 * separate INSERTALL statement with the same parameter layout.
 */
public static int insertAll(IDBContext dbCtx, GenCtgFeeFeed argVal) throws AustinException {

	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
	new Object[] {"GenCtgFeeFeed"}).toString();
	GenCtgFeeFeed value = argVal;
	int[] aiParams = {value.getCompanyId(), value.getFeedId(), value.getDataSourceId(), value.getFileSpecId(), value.getCtgId(), value.getSpecMapId(), value.getCtrId(), value.getFetchJobId(), value.getLoadJobId(), value.getRequestId(), value.getObjectGroupId()};
	String[]  asParams = new String[]{value.getName(), value.getFeedType(), value.getFeedSemantics(), value.getScriptPath(), value.getDocStorePath(), value.getCharsetName(), value.getExtraAttribs()};
	Object[] aoParams = null;
	
	int resUpd = 0;
	resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_FEE_FEED_INSERTALL,
			aiParams, asParams, aoParams, error);

	if (resUpd == 0 )
		throw new AustinException(error);
	return resUpd;
}

//Sequence statics.
static final int UNSET_OWN_CURRENT_VALUE = -1;

// Both start unset, so the first call reserves a batch.
private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
/**
 * Together with m_currentValue this marks the served range. When the two are equal the batch is
 * used up, which is also the case at startup, when both are -1.
 */
static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

static final int SEQUENCE_INCREMENT = 1; // Step between consecutive sequence values

/**
 * Synchronized on the class, so threads never receive the same value from one batch. For example,
 * with a batch size of 5 and a stored value of 100, the first call returns 101 (from
 * getNextBatchFromDB) and the next four return 102 to 105. The call after that sees current ==
 * last and fetches a new batch.
 */
public synchronized static int getSequence(IDBContext dbCtx) {

	if ( m_currentValue == m_lastAllocatedValue ) {
		// Reserve new batch.
		return getNextBatchFromDB(dbCtx);
    }
	// We're in a valid range - return next value in range.
	m_currentValue += SEQUENCE_INCREMENT;
	return m_currentValue;
}

   // Get next batch (and setup 'current' sequence temp variables.
private static int getNextBatchFromDB(IDBContext dbCtx) {
	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

	try {
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_FEE_FEED_GETSEQUENCE,
			null, null);
		q.setErrMsg(error);
		// Int1DProcessor yields an int array, which must hold exactly one value. Any other length
		// is rejected below.
		int[] res = (int[]) q.execute(Int1DProcessor.inst());

		if (res.length != 1) {
			throw new AustinException(error);
		}

		int previousLastAllocatedValue = res[0];
		// Save the id's values for next increment round.
		// The logical value is: reserve 1 - 7 (for instance).
		//                    serve: 1, 2, 3
		m_currentValue = previousLastAllocatedValue + 1;
		// The batch ends (batchSize - 1) steps after its first value. With a batch size of 1, last
		// equals current, so every call goes to the database.
		m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;	

		return m_currentValue;	
	}
	catch (Exception ae) {
		throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
	}
}

/**
 * Same parameter layout as the map-based insert, but the caller's feedId is used as given (-1 if
 * absent) and the map is not modified.
 */
public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException {

	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
	new Object[] {"Core Attributes "}).toString();
	Map<String, Object> value = argVal;
	int[] aiParams = {(value.get("companyId") == null)?-1 :((Integer)value.get("companyId")).intValue(), (value.get("feedId") == null)?-1 :((Integer)value.get("feedId")).intValue(), (value.get("dataSourceId") == null)?-1 :((Integer)value.get("dataSourceId")).intValue(), (value.get("fileSpecId") == null)?-1 :((Integer)value.get("fileSpecId")).intValue(), (value.get("ctgId") == null)?-1 :((Integer)value.get("ctgId")).intValue(), (value.get("specMapId") == null)?-1 :((Integer)value.get("specMapId")).intValue(), (value.get("ctrId") == null)?-1 :((Integer)value.get("ctrId")).intValue(), (value.get("fetchJobId") == null)?-1 :((Integer)value.get("fetchJobId")).intValue(), (value.get("loadJobId") == null)?-1 :((Integer)value.get("loadJobId")).intValue(), (value.get("requestId") == null)?-1 :((Integer)value.get("requestId")).intValue(), (value.get("objectGroupId") == null)?-1 :((Integer)value.get("objectGroupId")).intValue()};
	String[]  asParams = new String[]{(String)value.get("name"), (String)value.get("feedType"), (String)value.get("feedSemantics"), (String)value.get("scriptPath"), (String)value.get("docStorePath"), (String)value.get("charsetName"), (String)value.get("extraAttribs")};
	Object[] aoParams = null;
	
	int resUpd = 0;
	resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_FEE_FEED_INSERTALL,
			aiParams, asParams, aoParams, error);

	if (resUpd == 0 )
		throw new AustinException(error);
	return resUpd;
}

	// Update / Delete

public static int delByCompany(IDBContext dbCtx, int companyId) throws AustinException {

	// Returns the number of deleted rows. Zero is a normal result here, unlike the insert methods,
	// which throw on zero.
	int[] aiParams = {companyId};
	String[]  asParams = null;
	Object[] aoParams = null;
	String error = "Failed to execute 'delByCompany' on 'GenCtgFeeFeed'.";
	int resUpd = 0;
	resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_FEE_FEED_DELBYCOMPANY,
			aiParams, asParams, aoParams, error);

	return resUpd;
}

/**
 * Matches on feed id alone, with no company id parameter.
 */
public static int delById(IDBContext dbCtx, int feedId) throws AustinException {

	int[] aiParams = {feedId};
	String[]  asParams = null;
	Object[] aoParams = null;
	String error = "Failed to execute 'delById' on 'GenCtgFeeFeed'.";
	int resUpd = 0;
	resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_FEE_FEED_DELBYID,
			aiParams, asParams, aoParams, error);

	return resUpd;
}

public static int delByCtgIdCatTreeId(IDBContext dbCtx, int companyId, int ctgId, int ctrId) throws AustinException {

	// The parameter order company id, catalog id, category tree id must match the placeholders in
	// the named statement.
	int[] aiParams = {companyId, ctgId, ctrId};
	String[]  asParams = null;
	Object[] aoParams = null;
	String error = "Failed to execute 'delByCtgIdCatTreeId' on 'GenCtgFeeFeed'.";
	int resUpd = 0;
	resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_FEE_FEED_DELBYCTGIDCATTREEID,
			aiParams, asParams, aoParams, error);

	return resUpd;
}

public static GenCtgFeeFeed[] getByCompany(IDBContext dbCtx, int companyId) throws AustinException {

	// Returns all of the company's rows as an array, which is empty, not null, when none match.
	int[] aiParams = {companyId};
	String[]  asParams = null;
	Object[] aoParams = null;
	String error = "Failed to execute 'getByCompany' on 'GenCtgFeeFeed'.";
	IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_FEE_FEED_GETBYCOMPANY,
		aiParams, asParams, aoParams);
	q.setErrMsg(error);
	GenCtgFeeFeed[] res = (GenCtgFeeFeed[]) q.execute(inst());

	return res;
}

public static GenCtgFeeFeed[] getByCatalogId(IDBContext dbCtx, int companyId, int ctgId) throws AustinException {

	// Returns every feed of the company whose catalog id matches, or an empty array.
	int[] aiParams = {companyId, ctgId};
	String[]  asParams = null;
	Object[] aoParams = null;
	String error = "Failed to execute 'getByCatalogId' on 'GenCtgFeeFeed'.";
	IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_FEE_FEED_GETBYCATALOGID,
		aiParams, asParams, aoParams);
	q.setErrMsg(error);
	GenCtgFeeFeed[] res = (GenCtgFeeFeed[]) q.execute(inst());

	return res;
}

public static GenCtgFeeFeed[] getByCategoryTreeId(IDBContext dbCtx, int companyId, int ctrId) throws AustinException {

	// Returns every feed of the company whose category tree id matches, or an empty array.
	int[] aiParams = {companyId, ctrId};
	String[]  asParams = null;
	Object[] aoParams = null;
	String error = "Failed to execute 'getByCategoryTreeId' on 'GenCtgFeeFeed'.";
	IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_FEE_FEED_GETBYCATEGORYTREEID,
		aiParams, asParams, aoParams);
	q.setErrMsg(error);
	GenCtgFeeFeed[] res = (GenCtgFeeFeed[]) q.execute(inst());

	return res;
}

public static GenCtgFeeFeed getById(IDBContext dbCtx, int feedId) throws AustinException {

	int[] aiParams = {feedId};
	String[]  asParams = null;
	Object[] aoParams = null;
	String error = "Failed to execute 'getById' on 'GenCtgFeeFeed'.";
	IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_FEE_FEED_GETBYID,
		aiParams, asParams, aoParams);
	q.setErrMsg(error);
	GenCtgFeeFeed[] res = (GenCtgFeeFeed[]) q.execute(inst());

	// Zero rows yield null, one row is returned, and more than one is treated as an error.
	if (res.length > 1)
		throw new AustinException("Too many values returned by " + "GenCtgFeeFeed.getById(...).");
	if (res.length == 1)
		return (GenCtgFeeFeed) res[0];
	return null;
}

public static GenCtgFeeFeed getByName(IDBContext dbCtx, int companyId, String name) throws AustinException {

	// The int parameters are bound first and the name second, so the statement must expect company
	// id before name. Company id and name together make up the primary key.
	int[] aiParams = {companyId};
	String[]  asParams = new String[]{name};
	Object[] aoParams = null;
	String error = "Failed to execute 'getByName' on 'GenCtgFeeFeed'.";
	IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_FEE_FEED_GETBYNAME,
		aiParams, asParams, aoParams);
	q.setErrMsg(error);
	GenCtgFeeFeed[] res = (GenCtgFeeFeed[]) q.execute(inst());

	// More than one match raises an exception, and no match returns null.
	if (res.length > 1)
		throw new AustinException("Too many values returned by " + "GenCtgFeeFeed.getByName(...).");
	if (res.length == 1)
		return (GenCtgFeeFeed) res[0];
	return null;
}

public static GenCtgFeeFeed[] getByDataSrcId(IDBContext dbCtx, int companyId, int dataSourceId) throws AustinException {

	// Returns every feed of the company that uses the given data source id, as a possibly empty
	// array.
	int[] aiParams = {companyId, dataSourceId};
	String[]  asParams = null;
	Object[] aoParams = null;
	String error = "Failed to execute 'getByDataSrcId' on 'GenCtgFeeFeed'.";
	IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_FEE_FEED_GETBYDATASRCID,
		aiParams, asParams, aoParams);
	q.setErrMsg(error);
	GenCtgFeeFeed[] res = (GenCtgFeeFeed[]) q.execute(inst());

	return res;
}

public static int update(IDBContext dbCtx, GenCtgFeeFeed value) throws AustinException {

	// feedId comes last here, after objectGroupId, whereas insert binds it second. The positions
	// must match the named update statement's placeholders.
	int[] aiParams = {value.getCompanyId(), value.getDataSourceId(), value.getFileSpecId(), value.getCtgId(), value.getSpecMapId(), value.getCtrId(), value.getFetchJobId(), value.getLoadJobId(), value.getRequestId(), value.getObjectGroupId(), value.getFeedId()};
	String[]  asParams = new String[]{value.getName(), value.getFeedType(), value.getFeedSemantics(), value.getScriptPath(), value.getDocStorePath(), value.getCharsetName(), value.getExtraAttribs()};
	Object[] aoParams = null;
	String error = "Failed to execute 'update' on 'GenCtgFeeFeed'.";
	int resUpd = 0;
	resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_FEE_FEED_UPDATE,
			aiParams, asParams, aoParams, error);

	// Returns the affected row count. Zero, meaning no row had that feed id, is returned rather
	// than raised.
	return resUpd;
}

}
