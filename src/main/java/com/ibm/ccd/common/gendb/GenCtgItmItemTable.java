/*
 * Describes the tctg_itm_item table for Oracle or DB2 and reads and writes its rows. A static
 * initializer fills shared static maps with each column's name, type and length, each index's
 * column list and type, and the drop, create and synonym DDL, which the IGenDBTable getters then
 * look up by key. Reads go through IQuery.execute with the singleton from inst(), whose process
 * walks the ResultSet and turns each row into a DbEntry via processRecord. Inserts, deletes and
 * keyed lookups bind integer and string parameter arrays to named QueryXML statements. Both insert
 * overloads draw new ids from a JVM-cached sequence that is refilled in batches from the database.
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
import com.ibm.ccd.element.common.DbEntry;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Handles rows from the JDBC recordset for the '<b>tctg_itm_item</b>' table.
 */
public class GenCtgItmItemTable implements IRsProcessor, IGenDBTable {
	public static Logger logger =Logger.getLogger(GenCtgItmItemTable.class.getName());

	// DDL keys
	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
	/**
	 * Index names in the order the static initializer adds them: the three ICTG_ITM indexes, then
	 * ITM_0_PK and ITM_1_UK.
	 */
	public static ArrayList<String> indexList = new ArrayList<String>();
	/**
	 * One map per column with NAME, TYPE and LENGTH keys, in table order, which is also the
	 * 1-based ResultSet order processRecord reads; TYPE is absent when db_type is neither oracle
	 * nor db2.
	 */
	public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
	/**
	 * Maps a column name without its itm_ prefix, such as "status", to its 0-based position in
	 * tableColumns.
	 */
	public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
	/**
	 * Table-level DDL under DROP_STMT, CREATE_STMT and SYNONYM_STMT; only SYNONYM_STMT is set when
	 * db_type is neither oracle nor db2.
	 */
	public static HashMap<String, String> tableInfo = new HashMap<String, String>();
	/**
	 * Per-index TYPE, DROP_STMT and CREATE_STMT, keyed by upper-case index name such as
	 * ICTG_ITM_0.
	 */
	public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

	/**
	 * Returns table name.
	 */
	public String getTableName() {
		return "tctg_itm_item";
	}

	/**
	 * Returns array of the column names.
	 */
	public ArrayList getColumns() {
		// Returns the shared static list itself, so a change made through it is seen by every user
		// of this class.
		return tableColumns;
	}

	/**
	 * Looks up the column's position and parses its LENGTH as an int. Only text columns hold a
	 * plain number, e.g. primary_key gives 300; numeric columns store "9, 0", on which
	 * Integer.parseInt throws NumberFormatException, and an unknown name fails when intValue() is
	 * called on the null lookup result.
	 */
	private static int getColumnLength(String multiRowColName) {
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
}

	/**
	 * Returns the associations between the indexes and their columns.
	 */
	public HashMap getIndexes() {
		return indexes;
	}

	/**
	 * Returns an ArrayList of the indexes
	 */
	public ArrayList getIndexList() {
		return indexList;
	}

	/**
	 * Returns the type of the specified index.
	 */
	public String getIndexType(String indexName) {
		// An unknown index name gives null rather than an exception.
		HashMap indexStructure = indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String)indexStructure.get("TYPE");
		}
		return null;
	}

	/**
	 * Returns true if index is Unique; false otherwise.
	 */
	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		// Only ITM_1_UK counts as unique: ITM_0_PK has type PRIMARY_KEY and the three ICTG_ITM
		// indexes are NON_UNIQUE_INDEX, so those four return false.
		return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
	}

	/**
	 * Returns an ArrayList of columns that comprise the specified index.
	 */
	public ArrayList getIndexColumns(String indexName) {
		// All five names in indexList have a column list in the indexes map; any other name gives
		// null.
		return (ArrayList)getIndexes().get(indexName);
	}

	/**
	 * Returns the SQL statement for dropping this table
	 */
	public String getDropSql() {
		if (null != tableInfo) {
			// Null when db_type was neither oracle nor db2, since the initializer then stores no
			// drop statement.
			return tableInfo.get("DROP_STMT");
		}
		return null;
	}

	/**
	 * Returns the SQL statement for creating this table
	 */
	public String getCreateSql() {
		if (null != tableInfo) {
			// Null for a db_type other than oracle or db2, as with the drop statement.
			return tableInfo.get("CREATE_STMT");
		}
		return null;
	}

	/**
	 * Returns the SQL statement for creating a synonym for this table
	 */
	public String getSynonymSql() {
		if (null != tableInfo) {
			// Stored for every db type; the text first drops the synonym itm and then recreates it
			// for this table.
			return tableInfo.get("SYNONYM_STMT");
		}
		return null;
	}

	/**
	 * Returns the SQL statement for dropping the specified index
	 */
	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure) {
			// The index statements are the same for both database types.
			return (String)indexStructure.get("DROP_STMT");
		}
		return null;
	}

	/**
	 * Returns the SQL statement for creating the specified index.
	 */
	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure) {
			// Each ICTG_ITM create statement ends with a literal {0} token that callers replace
			// before running it.
			return (String)indexStructure.get("CREATE_STMT");
		}
		return null;
	}
	/**
	 * Typed template for List.toArray in process; the returned array's runtime type follows this
	 * array, and the query methods cast that result to DbEntry[].
	 */
	private Object[] _arrayTypeObj = DbEntry.EMPTY_ARRAY;

	/**
	 * Shared, stateless processor that the query methods hand to IQuery.execute.
	 */
	private static GenCtgItmItemTable _inst = new GenCtgItmItemTable();


	/**
	 * Returns an instance of <code>IRsProcessor</code>
	 * @return an instance of <code>IRsProcessor</code>
	 */
	public static IRsProcessor inst() {
		return( _inst ) ;
	}

	/**
	 * Read once at class load. These fields are declared above the static initializer so they are
	 * already set when it runs; if they were moved below it, both would still be false there and
	 * no TYPE or table DDL would be stored.
	 */
	private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
   public static final int COLLAB_INFO_SEARCH_LENGTH = 0;
   /**
    * Values processRecord substitutes for SQL NULL: -1 for numeric columns and the empty string
    * for text columns.
    */
   public static int	COMPANY_ID_DEFAULT_VALUE = -1;
   public static int	ID_DEFAULT_VALUE = -1;
   public static int	CONTAINER_ID_DEFAULT_VALUE = -1;
   public static String	PRIMARY_KEY_DEFAULT_VALUE = "";
   public static int	VERSION_ID_DEFAULT_VALUE = -1;
   public static int	NEXT_VERSION_ID_DEFAULT_VALUE = -1;
   public static String	STATUS_DEFAULT_VALUE = "";
   public static String	COLLAB_INFO_DEFAULT_VALUE = "";
   public static long	LAST_MODIFIED_DEFAULT_VALUE = -1;

	// Column, table and index DDL metadata
	static {
		// Incremented once per column, so each columnNameToIndex entry matches the position at
		// which that column's map is added to tableColumns.
		int column = 0;
		HashMap<String, String> indexStructure = new HashMap<String, String>();
		// The two key constraints get their TYPE and DDL here; their column lists are added to
		// indexes at the end of this block.
		indexStructure.put("TYPE", "PRIMARY_KEY");
		indexStructure.put("DROP_STMT", "alter table tctg_itm_item drop \n     constraint itm_0_pk;");
		indexStructure.put("CREATE_STMT", "alter table tctg_itm_item add \n     constraint itm_0_pk\n         primary key (itm_id, itm_next_version_id, itm_container_id, itm_company_id);");
		indexInfo.put("ITM_0_PK", indexStructure);
		indexStructure = new HashMap<String, String>();
		indexStructure.put("TYPE", "UNIQUE_KEY");
		indexStructure.put("DROP_STMT", "alter table tctg_itm_item drop \n     constraint itm_1_uk;");
		indexStructure.put("CREATE_STMT", "alter table tctg_itm_item add \n     constraint itm_1_uk\n         unique (itm_container_id, itm_primary_key, itm_next_version_id);");
		indexInfo.put("ITM_1_UK", indexStructure);

		HashMap<String, String> info = new HashMap<String, String>();
		info.put("NAME", "itm_company_id");
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		// LENGTH holds precision and scale for numeric columns, e.g. "9, 0", and a plain character
		// count for text columns.
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("company_id", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "itm_id");
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("id", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "itm_container_id");
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("container_id", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "itm_primary_key");
		if (IS_ORACLE) {
			info.put("TYPE", "varchar2");
		} else if (IS_DB2) {
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "300");
		tableColumns.add(info);
		columnNameToIndex.put("primary_key", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "itm_version_id");
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("version_id", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "itm_next_version_id");
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("next_version_id", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "itm_status");
		if (IS_ORACLE) {
			info.put("TYPE", "varchar2");
		} else if (IS_DB2) {
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "300");
		tableColumns.add(info);
		columnNameToIndex.put("status", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "itm_collab_info");
		if (IS_ORACLE) {
			info.put("TYPE", "varchar2");
		} else if (IS_DB2) {
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "3000");
		tableColumns.add(info);
		columnNameToIndex.put("collab_info", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "itm_last_modified");
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "bigint");
		}
		info.put("LENGTH", "13, 0");
		tableColumns.add(info);
		columnNameToIndex.put("last_modified", column++);

		if (IS_ORACLE) {
			tableInfo.put("DROP_STMT", "\n drop table tctg_itm_item cascade constraints;");
			// The constraints are declared inline in this CREATE_STMT, while indexInfo also holds
			// separate ALTER TABLE statements for them; the literal {0} after the closing
			// parenthesis is left for callers to replace.
			tableInfo.put("CREATE_STMT", "\n create table tctg_itm_item\n ( \n     itm_company_id                number(9, 0) not null,\n     itm_id                        number(9, 0) not null,\n     itm_container_id              number(9, 0) not null,\n     itm_primary_key               varchar2(300) not null,\n     itm_version_id                number(9, 0),\n     itm_next_version_id           number(9, 0) not null,\n     itm_status                    varchar2(300),\n     itm_collab_info               varchar2(3000),\n     itm_last_modified             number(13, 0),\n     constraint itm_0_pk\n         primary key (itm_id, itm_next_version_id, itm_container_id, itm_company_id),\n     constraint itm_1_uk\n         unique (itm_container_id, itm_primary_key, itm_next_version_id)\n ) {0} ;\n \n ");
		} else if (IS_DB2) {
			// The DB2 drop has no cascade constraints clause, and the DB2 columns use integer and
			// bigint where Oracle uses number.
			tableInfo.put("DROP_STMT", "\n drop table tctg_itm_item;");
			tableInfo.put("CREATE_STMT", "\n create table tctg_itm_item\n ( \n     itm_company_id                integer not null,\n     itm_id                        integer not null,\n     itm_container_id              integer not null,\n     itm_primary_key               varchar(300) not null,\n     itm_version_id                integer,\n     itm_next_version_id           integer not null,\n     itm_status                    varchar(300),\n     itm_collab_info               varchar(3000),\n     itm_last_modified             bigint,\n     constraint itm_0_pk\n         primary key (itm_id, itm_next_version_id, itm_container_id, itm_company_id),\n     constraint itm_1_uk\n         unique (itm_container_id, itm_primary_key, itm_next_version_id)\n ) {0} ;\n \n ");
		}
		tableInfo.put("SYNONYM_STMT", "\n drop synonym itm;\n create synonym itm for tctg_itm_item;\n \n ");

		// Each ICTG_ITM index gets its column list in indexes, its name in indexList, and its TYPE
		// and DDL in indexInfo.
		ArrayList<String> indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();
		indexColumns.add("ITM_PRIMARY_KEY");
		indexColumns.add("ITM_CONTAINER_ID");
		indexColumns.add("ITM_NEXT_VERSION_ID");
		indexColumns.add("ITM_VERSION_ID");
		indexColumns.add("ITM_ID");
		indexColumns.add("ITM_COMPANY_ID");
		indexes.put("ICTG_ITM_0", indexColumns);
		indexList.add("ICTG_ITM_0");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_itm_0;");
		indexStructure.put("CREATE_STMT", "create index ictg_itm_0 on tctg_itm_item (\n         itm_primary_key,\n         itm_container_id,\n         itm_next_version_id,\n         itm_version_id,\n         itm_id,\n         itm_company_id\n )\n {0};");
		indexInfo.put("ICTG_ITM_0", indexStructure);

		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();
		indexColumns.add("ITM_CONTAINER_ID");
		indexColumns.add("ITM_NEXT_VERSION_ID");
		indexColumns.add("ITM_VERSION_ID");
		indexColumns.add("ITM_ID");
		indexColumns.add("ITM_COMPANY_ID");
		indexes.put("ICTG_ITM_1", indexColumns);
		indexList.add("ICTG_ITM_1");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_itm_1;");
		indexStructure.put("CREATE_STMT", "create index ictg_itm_1 on tctg_itm_item (\n         itm_container_id,\n         itm_next_version_id,\n         itm_version_id,\n         itm_id,\n         itm_company_id\n )\n {0};");
		indexInfo.put("ICTG_ITM_1", indexStructure);

		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();
		// Entries are stored as they appear in CREATE_STMT, so this one is the expression
		// UPPER(ITM_PRIMARY_KEY) rather than a plain column name.
		indexColumns.add("UPPER(ITM_PRIMARY_KEY)");
		indexColumns.add("ITM_CONTAINER_ID");
		indexColumns.add("ITM_VERSION_ID");
		indexColumns.add("ITM_NEXT_VERSION_ID");
		indexColumns.add("ITM_ID");
		indexes.put("ICTG_ITM_2", indexColumns);
		indexList.add("ICTG_ITM_2");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_itm_2;");
		indexStructure.put("CREATE_STMT", "create index ictg_itm_2 on tctg_itm_item (\n         upper(itm_primary_key),\n         itm_container_id,\n         itm_version_id,\n         itm_next_version_id,\n         itm_id\n )\n {0};");
		indexInfo.put("ICTG_ITM_2", indexStructure);

		indexColumns = new ArrayList<String>();
		// The key column lists follow the order of the constraint definitions in CREATE_STMT.
		indexColumns.add("ITM_ID");
		indexColumns.add("ITM_NEXT_VERSION_ID");
		indexColumns.add("ITM_CONTAINER_ID");
		indexColumns.add("ITM_COMPANY_ID");
		indexes.put("ITM_0_PK", indexColumns);
		indexList.add("ITM_0_PK");

		indexColumns = new ArrayList<String>();
		indexColumns.add("ITM_CONTAINER_ID");
		indexColumns.add("ITM_PRIMARY_KEY");
		indexColumns.add("ITM_NEXT_VERSION_ID");
		indexes.put("ITM_1_UK", indexColumns);
		indexList.add("ITM_1_UK");
	}


	/**
	 * Reads every remaining row with processRecord, keeping non-null results, and brackets the
	 * loop with begin and end markers on the current thread's performance log; with no rows the
	 * result is an empty array.
	 */
	public Object process(ResultSet rs) throws AustinException,SQLException {
		ArrayList results = new ArrayList();
		Object res;
		int i=0;
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
			i++;
			Object o = processRecord(rs);
			if (o!=null) results.add(o);
		}
		res = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
	}


	/**
	 * Returns an instance of <code>DbEntry</code>
	 * @return an instance of <code>DbEntry</code>
	 */
	static public DbEntry processRecord(ResultSet rs) throws AustinException, SQLException {
         // Reads columns 1 to 9 by position, in tableColumns order, so a query's select list must
         // follow that order. getInt returns 0 for SQL NULL, so a 0 is checked with wasNull: a
         // NULL version_id becomes -1, while a stored 0 stays 0. Text columns turn null into the
         // empty string. last_modified is read as text and parsed to long, and a NULL there
         // becomes -1.
         int intVal;
         String stringVal;
         String lastModifiedVal;
         DbEntry newRow = new DbEntry(new GenCtgItmItem(
         ((intVal = rs.getInt(1))==0?(rs.wasNull()?COMPANY_ID_DEFAULT_VALUE:intVal):intVal)
         ,((intVal = rs.getInt(2))==0?(rs.wasNull()?ID_DEFAULT_VALUE:intVal):intVal)
         ,((intVal = rs.getInt(3))==0?(rs.wasNull()?CONTAINER_ID_DEFAULT_VALUE:intVal):intVal)
         ,((stringVal = rs.getString(4))==null?PRIMARY_KEY_DEFAULT_VALUE:stringVal)
         ,((intVal = rs.getInt(5))==0?(rs.wasNull()?VERSION_ID_DEFAULT_VALUE:intVal):intVal)
         ,((intVal = rs.getInt(6))==0?(rs.wasNull()?NEXT_VERSION_ID_DEFAULT_VALUE:intVal):intVal)
         ,((stringVal = rs.getString(7))==null?STATUS_DEFAULT_VALUE:stringVal)
         ,((stringVal = rs.getString(8))==null?COLLAB_INFO_DEFAULT_VALUE:stringVal)
         ,((lastModifiedVal = rs.getString(9))==null?LAST_MODIFIED_DEFAULT_VALUE:
         Long.parseLong(lastModifiedVal+""))
         )
         );
         return newRow;
	}

	static public DbEntry[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		// Runs caller-supplied SQL text with this processor; its columns must come in the
		// nine-column order that processRecord reads.
		return (DbEntry[])dbCtx.newQuery(query).execute(inst());
	}

	static public int insert(IDBContext dbCtx, DbEntry argVal) throws AustinException {
		GenCtgItmItem value = argVal.getGenCtgItmItem();
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[] { "com.ibm.ccd.element.common.DbEntry" } ).toString();
		// The id stored in the entry is ignored and a fresh value from getSequence is bound in its
		// place; that sequence value is used up even if the insert then fails.
		int[] aiParams = { value.getCompanyId(), getSequence(dbCtx), value.getContainerId(), value.getVersionId(), value.getNextVersionId() };
		String[] asParams = { value.getPrimaryKey(), value.getStatus(), value.getCollabInfo(), (value.getLastModified()==Long.MIN_VALUE ? null:value.getLastModified()+"") };
		Object[] aoParams = null;
		int resUpd = 0;

		resUpd = (int)dbCtx.executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_INSERT,aiParams, asParams, aoParams, error);
		// An update count of 0 means no row was written and is turned into an AustinException
		// carrying the localized message.
		if (resUpd == 0) throw new AustinException(error);

		return resUpd;
	}

	static public int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
		HashMap<String, Object> value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[] { "com.ibm.ccd.element.common.DbEntry" } ).toString();

		// This writes into the caller's own map, so after the call the map holds the id that was
		// bound.
		value.put("id", new Integer(getSequence(dbCtx)));
		// Absent integer keys are bound as -1; a present value that is not an Integer fails with
		// ClassCastException.
		int[] aiParams = { (value.get("companyId")==null ? -1 : ((Integer)value.get("companyId")).intValue()), (value.get("id")==null ? -1 : ((Integer)value.get("id")).intValue()), (value.get("containerId")==null ? -1 : ((Integer)value.get("containerId")).intValue()), (value.get("versionId")==null ? -1 : ((Integer)value.get("versionId")).intValue()), (value.get("nextVersionId")==null ? -1 : ((Integer)value.get("nextVersionId")).intValue()) };
		// A missing lastModified is bound as SQL NULL; a present one must be numeric text, or
		// Long.parseLong throws NumberFormatException. The text for Long.MIN_VALUE is bound as
		// SQL NULL.
		String[] asParams = { (String)value.get("primaryKey"), (String)value.get("status"), (String)value.get("collabInfo"), (value.get("lastModified") == null || Long.parseLong((String)value.get("lastModified")) == Long.MIN_VALUE ? null:value.get("lastModified")+"") };
		Object[] aoParams = null;
		int resUpd = 0;

		resUpd = (int)dbCtx.executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_INSERT,aiParams, asParams, aoParams, error);
		if (resUpd == 0) throw new AustinException(error);

		return resUpd; 
	}

	static public int insertAll(IDBContext dbCtx, DbEntry argVal) throws AustinException {
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,new Object[] { "com.ibm.ccd.element.common.DbEntry" } ).toString();
		GenCtgItmItem value = argVal.getGenCtgItmItem();
		// Unlike insert, the entry's own id is bound here, so the caller supplies it and no
		// sequence value is drawn.
		int[] aiParams = { value.getCompanyId(), value.getId(), value.getContainerId(), value.getVersionId(), value.getNextVersionId() };
		String[] asParams = { value.getPrimaryKey(), value.getStatus(), value.getCollabInfo(), (value.getLastModified()==Long.MIN_VALUE ? null:value.getLastModified()+"") };
		Object[] aoParams = null;
		int resUpd = 0;

		resUpd = (int)dbCtx.executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_INSERTALL,aiParams, asParams, aoParams, error);
		if (resUpd == 0) throw new AustinException(error);

		return resUpd;
	}

   static final int UNSET_OWN_CURRENT_VALUE = -1;
   /**
    * m_currentValue is the last id handed out and m_lastAllocatedValue the last id of the cached
    * batch. Both start at -1, so they are equal and the first getSequence call goes to the
    * database.
    */
   private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
   static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
   // increment by 1
   static final int SEQUENCE_INCREMENT = 1;
   
   /**
    * While the cache holds ids, each call adds SEQUENCE_INCREMENT to m_currentValue and returns it
    * without database access; once the two fields are equal the batch is used up and a new one is
    * fetched. Synchronizing on the class keeps concurrent callers in this JVM from getting the
    * same id, and the scheme relies on a batch size of at least 1.
    */
   synchronized static public int getSequence(IDBContext dbCtx) {
      
      // Try to get available value from cache
      if(m_currentValue != m_lastAllocatedValue){
         //Return the cached value
         m_currentValue = m_currentValue + SEQUENCE_INCREMENT;
         return m_currentValue;                  
      }
      
      // Cache retrieval attempt failed, get a new batch of sequence number cached in JVM.
      return getNextBatchFromDB(dbCtx);
   }

   /** Gets the next batch of sequence values from the DB
    */
   private static int getNextBatchFromDB(IDBContext dbCtx) {   
   // Called only from the synchronized getSequence, so both cache fields are updated under the
   // class lock.
   String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
   IQuery q;
   try{
      
      q = dbCtx.newQuery(QueryXML.GEN_CTG_ITM_ITEM_GETSEQUENCE, null,null);
      q.setErrMsg(error);
      int[] res = (int[])q.execute(Int1DProcessor.inst());
      // Anything other than exactly one returned value is treated as an error.
      if (res.length != 1) {
         throw new AustinException(error);
      }     

      // res[0] is one below the first id of the new batch. For example, a result of 100 with a
      // batch size of 20 sets m_currentValue to 101 and m_lastAllocatedValue to 120, so this call
      // returns 101 and the next 19 calls return 102 to 120 from the cache.
      int previousLastAllocatedValue = res[0];
      m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
      // since m_currentValue is already set, decrement the batch size by 1
      m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize()-1)*SEQUENCE_INCREMENT;
      return m_currentValue;
   }
   catch (Exception ae) {
      throw new AustinException("Error!!! Could not get the next sequence value. "
         + ae.getMessage(), ae);
   }
}
	
	
	/**
	 * Inserts Core attribute table using raw inserts
	 * @param dbCtx
	 * @param argVal Map containing Core Attributes
	 * @throws AustinException
	 */
	static public int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException {
		
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,new Object[] { "Core Attributes " } ).toString();
		Map<String, Object> value = argVal;
		// Binds values the same way as insert(HashMap), except that "id" is read from the map
		// rather than drawn from the sequence. Absent integers become -1, and lastModified must be
		// numeric text when present.
		int[] aiParams = { (value.get("companyId")==null ? -1 : ((Integer)value.get("companyId")).intValue()), (value.get("id")==null ? -1 : ((Integer)value.get("id")).intValue()), (value.get("containerId")==null ? -1 : ((Integer)value.get("containerId")).intValue()), (value.get("versionId")==null ? -1 : ((Integer)value.get("versionId")).intValue()), (value.get("nextVersionId")==null ? -1 : ((Integer)value.get("nextVersionId")).intValue()) };
		String[] asParams = { (String)value.get("primaryKey"), (String)value.get("status"), (String)value.get("collabInfo"), (value.get("lastModified") == null || Long.parseLong((String)value.get("lastModified")) == Long.MIN_VALUE ? null:value.get("lastModified")+"") };
		Object[] aoParams = null;
		int resUpd = 0;

		resUpd = (int)dbCtx.executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_INSERTALL,aiParams, asParams, aoParams, error);
		if (resUpd == 0) throw new AustinException(error);

		return resUpd; 
	}	

	static public int delByCatalogId(IDBContext dbCtx, int companyId, int containerId) throws AustinException {
		int[] aiParams = { companyId, containerId };
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'delByCatalogId' on 'com.ibm.ccd.element.common.DbEntry'.";
		int resUpd = 0;

		// Unlike the inserts, zero affected rows is not an error; the count is returned as is, and
		// 0 means nothing matched.
		resUpd = (int)dbCtx.executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_DELBYCATALOGID,aiParams, asParams, aoParams, error);

		return resUpd;
	}
	
	static public int delByIdVersion(IDBContext dbCtx, int companyId, int id, int versionId, int nextVersionId) throws AustinException {
		// The integers are bound in this array's order, which must match the placeholders of the
		// named statement.
		int[] aiParams = { companyId, id, versionId, nextVersionId };
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'delByIdVersion' on 'com.ibm.ccd.element.common.DbEntry'.";
		int resUpd = 0;

		resUpd = (int)dbCtx.executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_DELBYIDVERSION,aiParams, asParams, aoParams, error);

		return resUpd;
	}
	
	
	static public int delByIdVersionGE(IDBContext dbCtx, int companyId, int id, int versionId) throws AustinException {
		int[] aiParams = { companyId, id, versionId };
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'delByIdVersionGE' on 'com.ibm.ccd.element.common.DbEntry'.";
		int resUpd = 0;

		resUpd = (int)dbCtx.executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_DELBYIDVERSIONGE,aiParams, asParams, aoParams, error);

		return resUpd;
	}

	static public int delById(IDBContext dbCtx, int companyId, int id) throws AustinException {
		int[] aiParams = { companyId, id };
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'delById' on 'com.ibm.ccd.element.common.DbEntry'.";
		int resUpd = 0;

		resUpd = (int)dbCtx.executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_DELBYID,aiParams, asParams, aoParams, error);

		return resUpd;
	}

	static public int delByCatalogIdVersionId(IDBContext dbCtx, int companyId, int containerId, int nextVersionId) throws AustinException {
		int[] aiParams = { companyId, containerId, nextVersionId };
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'delByCatalogIdVersionId' on 'com.ibm.ccd.element.common.DbEntry'.";
		int resUpd = 0;

		resUpd = (int)dbCtx.executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_DELBYCATALOGIDVERSIONID,aiParams, asParams, aoParams, error);

		return resUpd;
	}

	static public DbEntry getByIdVersion(IDBContext dbCtx, int companyId, int id, int versionId, int nextVersionId) throws AustinException {
		int[] aiParams = { companyId, id, versionId, nextVersionId };
		String[] asParams = null;
		Object[] aoParams = null;
		IQuery q;
		DbEntry[] res;
		String error = "Failed to execute 'getByIdVersion' on 'com.ibm.ccd.element.common.DbEntry'.";

		q = dbCtx.newQuery(QueryXML.GEN_CTG_ITM_ITEM_GETBYIDVERSION, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		res = (DbEntry[])q.execute(inst());
		// Zero rows gives null, one row gives that entry, and more than one row throws an
		// AustinException.
		if (res.length > 1) throw new AustinException("Too many values returned by com.ibm.ccd.element.common.DbEntry.getByIdVersion(...).");
		if (res.length==1) return(res[0]);
		return null;
	}

	static public DbEntry getByIdCtgVersion(IDBContext dbCtx, int companyId, int containerId, int id, int versionId, int nextVersionId) throws AustinException {
		// Same single-row rule as getByIdVersion, with containerId added to the bound keys.
		int[] aiParams = { companyId, containerId, id, versionId, nextVersionId };
		String[] asParams = null;
		Object[] aoParams = null;
		IQuery q;
		DbEntry[] res;
		String error = "Failed to execute 'getByIdCtgVersion' on 'com.ibm.ccd.element.common.DbEntry'.";

		q = dbCtx.newQuery(QueryXML.GEN_CTG_ITM_ITEM_GETBYIDCTGVERSION, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		res = (DbEntry[])q.execute(inst());
		if (res.length > 1) throw new AustinException("Too many values returned by com.ibm.ccd.element.common.DbEntry.getByIdCtgVersion(...).");
		if (res.length==1) return(res[0]);
		return null;
	}

	static public DbEntry getByPrimaryKeyVersion(IDBContext dbCtx, int companyId, int containerId, String primaryKey, int versionId, int nextVersionId) throws AustinException {
		// The string key goes in its own array, separate from the integers, so the order within
		// each array must match the named statement.
		int[] aiParams = { companyId, containerId, versionId, nextVersionId };
		String[] asParams = { primaryKey };
		Object[] aoParams = null;
		IQuery q;
		DbEntry[] res;
		String error = "Failed to execute 'getByPrimaryKeyVersion' on 'com.ibm.ccd.element.common.DbEntry'.";

		q = dbCtx.newQuery(QueryXML.GEN_CTG_ITM_ITEM_GETBYPRIMARYKEYVERSION, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		res = (DbEntry[])q.execute(inst());
		if (res.length > 1) throw new AustinException("Too many values returned by com.ibm.ccd.element.common.DbEntry.getByPrimaryKeyVersion(...).");
		if (res.length==1) return(res[0]);
		return null;
	}

	static public DbEntry[] getByCatalogVersion(IDBContext dbCtx, int companyId, int containerId, int versionId, int nextVersionId) throws AustinException {
		int[] aiParams = { companyId, containerId, versionId, nextVersionId };
		String[] asParams = null;
		Object[] aoParams = null;
		IQuery q;
		DbEntry[] res;
		String error = "Failed to execute 'getByCatalogVersion' on 'com.ibm.ccd.element.common.DbEntry'.";

		q = dbCtx.newQuery(QueryXML.GEN_CTG_ITM_ITEM_GETBYCATALOGVERSION, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		// Returns every matching row, as an empty array when none match, with no single-row check.
		res = (DbEntry[])q.execute(inst());
		return res;
	}

}
