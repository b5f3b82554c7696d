/*
 * Describes the twfl_cem_coll_entry_mapping table for DB2 and Oracle, and reads, inserts, looks
 * up, deletes and updates its rows as GenWflCemCollEntryMapping objects. A static block fills
 * shared static maps with column types, index columns and dialect-specific create, drop and
 * synonym SQL, picking the dialect from the db_type configuration value. The instance getters only
 * read those maps. Query methods pass the single instance from inst() to IQuery.execute as the
 * result-set processor. Its process method builds one object per row through processRecord and
 * returns a typed array, which the callers cast and check for row count. Insert, delete and update
 * build int parameter arrays in the order the named QueryXML statements expect and run them
 * through IDBContext.executeUpdate.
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
 * Serves both as the schema description (IGenDBTable) and as the row reader (IRsProcessor). Its
 * only instance field is the array type marker, so the shared _inst can serve every query.
 */
public class GenWflCemCollEntryMappingTable implements IRsProcessor, IGenDBTable 
{
	// logger
	public static Logger logger = Logger.getLogger(GenWflCemCollEntryMappingTable.class.getName());
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

	public String getTableName()
	{
		return "twfl_cem_coll_entry_mapping";
	}

	public ArrayList getColumns() 
	{
		return tableColumns;
	}
	/**
	 * Looks the column up by its short key, such as "ca_id" without the cem_ prefix, as registered
	 * in columnNameToIndex, and then reads that column's LENGTH entry.
	 */
	private static int getColumnLength(String argColName) 
	{
		int colIndex = ((Integer)(columnNameToIndex.get(argColName))).intValue();
		HashMap tableColumnInfo = (HashMap)(tableColumns.get(colIndex));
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
	 * Returns null for any name not registered in indexInfo. The static block registers only
	 * "CEM_0_PK", and HashMap keys are case-sensitive, so "cem_0_pk" also gives null.
	 */
	public String getIndexType(String argIndexName) 
	{
		HashMap indexStructure = (HashMap)indexInfo.get(argIndexName);
		if(null != indexStructure) 
		{
			return (String)indexStructure.get("TYPE");
		}
		else 
		{
			return null;
		} 
	}

	/**
	 * Only the UNIQUE_INDEX and UNIQUE_KEY types count as unique. For example, "CEM_0_PK" has type
	 * PRIMARY_KEY, so this returns false for it, and an unknown name also gives false because its
	 * type is null.
	 */
	public boolean isIndexUnique(String argIndexName)
	{
		String type = getIndexType(argIndexName);
		return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
	}

	/**
	 * Gives the upper-case column names in primary-key order, or null for an unregistered index
	 * name.
	 */
	public ArrayList getIndexColumns(String argIndexName)
	{
		return (ArrayList)(getIndexes().get(argIndexName));
	}

	/**
	 * tableInfo itself is never null, but DROP_STMT and CREATE_STMT are only put there when
	 * db_type is db2 or oracle, so for any other database these return null.
	 */
	public String getDropSql()
	{
		if(null != tableInfo)
			return tableInfo.get("DROP_STMT");
		else
			return null;
	}

	public String getCreateSql()
	{
		if(null != tableInfo) 
			return tableInfo.get("CREATE_STMT");
		else 
			return null;
	}

	public String getSynonymSql()
	{
		if(null != tableInfo) 
			return tableInfo.get("SYNONYM_STMT");
		else 
			return null;
	}

	public String getIndexDropSql(String argIndexName)
	{
		HashMap indexStructure = (HashMap)indexInfo.get(argIndexName);
		if(null != indexStructure) 
		{
			return (String)indexStructure.get("DROP_STMT");
		}
		else 
		{
			return null;
		}
	}

	public String getIndexCreateSql(String argIndexName) 
	{
		HashMap indexStructure = (HashMap)indexInfo.get(argIndexName);
		if(null != indexStructure) 
		{
			return (String)indexStructure.get("CREATE_STMT");
		}
		else 
		{
			return null;
		} 
	}


	/**
	 * A zero-length typed array handed to toArray in process, so the result array gets the element
	 * type the callers cast to.
	 */
	private Object[] _arrayTypeObj = GenWflCemCollEntryMapping.EMPTY_ARRAY;
	/**
	 * Built before the maps below are created, which works because the default constructor touches
	 * none of the static state.
	 */
	private static GenWflCemCollEntryMappingTable _inst = new GenWflCemCollEntryMappingTable();

	public static IRsProcessor inst()
	{
		return _inst;
	}

	/**
	 * These must be declared before the static block: static initializers run in text order, so
	 * the block would otherwise find these fields still null.
	 */
	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
	public static ArrayList<String> indexList = new ArrayList<String>();
	public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
	public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
	public static HashMap<String, String> tableInfo = new HashMap<String, String>();
	public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

	/**
	 * Compared case-insensitively, so "DB2" and "db2" both match. Any other value leaves both
	 * flags false, and then no column TYPE and no create or drop SQL are stored.
	 */
	private static final boolean IS_DB2 = 
			(com.ibm.ccd.common.util.Configuration.getValue("db_type").equalsIgnoreCase("db2")) ? true : false;
	private static final boolean IS_ORACLE = 
			(com.ibm.ccd.common.util.Configuration.getValue("db_type").equalsIgnoreCase("oracle")) ? true : false;

	/**
	 * Runs once when the class loads, after IS_DB2 and IS_ORACLE are set. It records each column's
	 * name, dialect type and length, then the table statements, then the primary key's columns.
	 */
	static 
	{
		int column = 0;
		HashMap indexStructure = null;
		indexStructure = new HashMap();
		indexStructure.put("TYPE", "PRIMARY_KEY");
		indexStructure.put("DROP_STMT",
				"alter table twfl_cem_coll_entry_mapping drop \n" +
						"     constraint cem_0_pk;");
		indexStructure.put("CREATE_STMT",
				"alter table twfl_cem_coll_entry_mapping add \n" +
						"     constraint cem_0_pk\n" +
						"         primary key (cem_ca_id, cem_ca_entry_id, cem_cmp_id, cem_src_ctg_id, cem_src_entry_id);");
		// Index keys are stored in upper case, while table and column names inside the SQL are
		// lower case.
		indexInfo.put("CEM_0_PK", indexStructure);
		HashMap info = null;
		info = new HashMap();
		info.put("NAME", "cem_cmp_id");
		if(IS_ORACLE) 
		{
			info.put("TYPE", "number");
		} 
		else if(IS_DB2) 
		{
			info.put("TYPE", "integer");
		} 
		info.put("LENGTH", "9,0");
		tableColumns.add(info);
		// The name-to-position key drops the cem_ prefix, so "cmp_id" maps to position 0, "ca_id"
		// to 1 and so on, following the order the columns were added.
		columnNameToIndex.put("cmp_id", Integer.valueOf(column++));

		info = new HashMap();
		info.put("NAME", "cem_ca_id");
		if(IS_ORACLE) 
		{
			info.put("TYPE", "number");
		} 
		else if(IS_DB2) 
		{
			info.put("TYPE", "integer");
		} 
		info.put("LENGTH", "9,0");
		tableColumns.add(info);
		columnNameToIndex.put("ca_id", Integer.valueOf(column++));

		info = new HashMap();
		info.put("NAME", "cem_ca_entry_id");
		if(IS_ORACLE) 
		{
			info.put("TYPE", "number");
		} 
		else if(IS_DB2) 
		{
			info.put("TYPE", "integer");
		} 
		info.put("LENGTH", "9,0");
		tableColumns.add(info);
		columnNameToIndex.put("ca_entry_id", Integer.valueOf(column++));

		info = new HashMap();
		info.put("NAME", "cem_src_ctg_id");
		if(IS_ORACLE) 
		{
			info.put("TYPE", "number");
		} 
		else if(IS_DB2) 
		{
			info.put("TYPE", "integer");
		} 
		info.put("LENGTH", "9,0");
		tableColumns.add(info);
		columnNameToIndex.put("src_ctg_id", Integer.valueOf(column++));

		info = new HashMap();
		info.put("NAME", "cem_src_entry_id");
		if(IS_ORACLE) 
		{
			info.put("TYPE", "number");
		} 
		else if(IS_DB2) 
		{
			info.put("TYPE", "integer");
		} 
		info.put("LENGTH", "9,0");
		tableColumns.add(info);
		columnNameToIndex.put("src_entry_id", Integer.valueOf(column++));
		if(IS_ORACLE) 
		{
			// The Oracle drop uses cascade constraints, while the DB2 form below is a plain drop
			// table.
			tableInfo.put("DROP_STMT", "\n drop table twfl_cem_coll_entry_mapping cascade constraints;");
			// The text keeps a literal {0} placeholder between the closing parenthesis and the
			// semicolon.
			tableInfo.put("CREATE_STMT", "\n create table twfl_cem_coll_entry_mapping\n ( \n " +
					"    cem_cmp_id                    number(9,0) not null,\n     " +
					"cem_ca_id                     number(9,0) not null,\n     " +
					"cem_ca_entry_id               number(9,0) not null,\n     " +
					"cem_src_ctg_id                number(9,0) not null,\n     " +
					"cem_src_entry_id              number(9,0) not null,\n     " +
					"constraint cem_0_pk\n         " +
					"primary key (cem_ca_id, cem_ca_entry_id, cem_cmp_id, cem_src_ctg_id, cem_src_entry_id)\n )" +
					" {0} ;\n " +
			"\n ");
		} 
		else if(IS_DB2) 
		{
			tableInfo.put("DROP_STMT", "\n drop table twfl_cem_coll_entry_mapping;");
			tableInfo.put("CREATE_STMT", "\n create table twfl_cem_coll_entry_mapping\n ( \n " +
					"    cem_cmp_id                    integer not null,\n     " +
					"cem_ca_id                     integer not null,\n     " +
					"cem_ca_entry_id               integer not null,\n     " +
					"cem_src_ctg_id                integer not null,\n     " +
					"cem_src_entry_id              integer not null,\n     " +
					"constraint cem_0_pk\n         " +
					"primary key (cem_ca_id, cem_ca_entry_id, cem_cmp_id, cem_src_ctg_id, cem_src_entry_id)\n )" +
					" {0} ;\n " +
			"\n ");
		} 
		// Stored for every database type: it drops the synonym cem and then recreates it for this
		// table.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym cem;\n create synonym cem for twfl_cem_coll_entry_mapping;\n " +
		"\n ");

		// Follows the primary key clause (ca_id, ca_entry_id, cmp_id, …), not the column order
		// used in tableColumns, where cmp_id comes first.
		ArrayList indexColumns = null;
		indexColumns = new ArrayList();
		indexColumns.add("CEM_CA_ID");
		indexColumns.add("CEM_CA_ENTRY_ID");
		indexColumns.add("CEM_CMP_ID");
		indexColumns.add("CEM_SRC_CTG_ID");
		indexColumns.add("CEM_SRC_ENTRY_ID");
		indexes.put("CEM_0_PK", indexColumns);
		indexList.add("CEM_0_PK");
	}


	/**
	 * Reads the result set to its end, converting each row with processRecord and keeping only
	 * non-null results. The loop is wrapped in a perf-log iteration named
	 * "RsProcessor::ReadingResultSet". An empty result set yields a zero-length array.
	 */
	public Object process(ResultSet argRs) throws AustinException, SQLException 
	{
		ArrayList results = new ArrayList();
		int i = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while(argRs.next()) 
		{
			i++;
			Object o = processRecord(argRs);
			if(o != null)
				results.add(o);
		}
		// toArray with a zero-length typed array returns a new array of that same runtime type,
		// which the casts to GenWflCemCollEntryMapping[] in the query methods rely on.
		Object res1 = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res1;
	}

	/**
	 * Reads columns 1 to 5 by position, so the SELECT must list them as cmp_id, ca_id,
	 * ca_entry_id, src_ctg_id, src_entry_id. getInt returns 0 for SQL NULL, so wasNull is checked
	 * only when the value is 0. For example, a NULL in column 2 gives 0, wasNull is true, and
	 * CA_ID_DEFAULT_VALUE (-1) is used, while a stored 0 stays 0.
	 */
	public static GenWflCemCollEntryMapping processRecord(ResultSet argRs)
			throws AustinException, SQLException 
			{
		int intVal;
		GenWflCemCollEntryMapping rowValue = new GenWflCemCollEntryMapping(
				((intVal = argRs.getInt(1)) == 0) ?
						(argRs.wasNull() ? 
								CMP_ID_DEFAULT_VALUE : 
									intVal) : intVal,
										((intVal = argRs.getInt(2)) == 0) ?
												(argRs.wasNull() ? 
														CA_ID_DEFAULT_VALUE : 
															intVal) : intVal,
																((intVal = argRs.getInt(3)) == 0) ?
																		(argRs.wasNull() ? 
																				CA_ENTRY_ID_DEFAULT_VALUE : 
																					intVal) : intVal,
																							((intVal = argRs.getInt(4)) == 0) ?
																									(argRs.wasNull() ? 
																											SRC_CTG_ID_DEFAULT_VALUE : 
																												intVal) : intVal,
																														((intVal = argRs.getInt(5)) == 0) ?
																																(argRs.wasNull() ? 
																																		SRC_ENTRY_ID_DEFAULT_VALUE : 
																																			intVal) : intVal
				);
		return rowValue;
			}

	/**
	 * Runs the caller's SQL text as given, with no bound parameters. The SQL must select the five
	 * columns in the order processRecord reads them.
	 */
	public static GenWflCemCollEntryMapping[] execDynQuery(
			IDBContext dbCtx,
			String argSql)
					throws com.ibm.ccd.common.error.AustinException 
					{
		return (GenWflCemCollEntryMapping[])dbCtx.newQuery(argSql).execute(GenWflCemCollEntryMappingTable.inst());
					}

	/**
	 * The localized error text is built before the statement runs. It is passed to executeUpdate,
	 * and it is also thrown as an AustinException when no row was inserted.
	 */
	public static int insert(
			IDBContext dbCtx,
			GenWflCemCollEntryMapping argVal)
					throws com.ibm.ccd.common.error.AustinException 
					{
		GenWflCemCollEntryMapping value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
				new Object[]
						{
				"GenWflCemCollEntryMapping"
						}).toString();
		// The order cmp, ca, ca_entry, src_ctg, src_entry must match the placeholders of the
		// INSERT statement. It differs from the primary key's column order.
		int[] aiParams =
			{
					value.getCmpId(),
					value.getCaId(),
					value.getCaEntryId(),
					value.getSrcCtgId(),
					value.getSrcEntryId()
			};
		String[] asParams = null;
		Object[] aoParams = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(
				QueryXML.GEN_WFL_CEM_COLL_ENTRY_MAPPING_INSERT,
				aiParams,asParams,aoParams,error);
		if(resUpd == 0)
		{
			throw new AustinException(error);
		}
		return resUpd;
					}

	/**
	 * Takes the five ids from a map keyed "cmpId", "caId", "caEntryId", "srcCtgId" and
	 * "srcEntryId". A missing or null entry becomes -1, and a non-Integer value fails the cast.
	 * For example, {"caId": 7} gives [-1, 7, -1, -1, -1].
	 */
	public static int insert(
			IDBContext dbCtx,
			HashMap<String, Object> argVal)
					throws com.ibm.ccd.common.error.AustinException 
					{
		HashMap value = (HashMap)argVal;
		String error = AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
				new Object[]
						{
				"GenWflCemCollEntryMapping"
						}).toString();
		int[] aiParams =
			{
					(value.get("cmpId"))==null?-1:((Integer)(value.get("cmpId"))).intValue(),
							(value.get("caId"))==null?-1:((Integer)(value.get("caId"))).intValue(),
									(value.get("caEntryId"))==null?-1:((Integer)(value.get("caEntryId"))).intValue(),
											(value.get("srcCtgId"))==null?-1:((Integer)(value.get("srcCtgId"))).intValue(),
													(value.get("srcEntryId"))==null?-1:((Integer)(value.get("srcEntryId"))).intValue()
			};
		String[] asParams = null;
		Object[] aoParams = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(
				QueryXML.GEN_WFL_CEM_COLL_ENTRY_MAPPING_INSERT,
				aiParams,asParams,aoParams,error);
		if(resUpd == 0)
		{
			throw new AustinException(error);
		}
		return resUpd;
					}

	/**
	 * Looks up by company, collaboration area and entry id. It returns null when no row matches,
	 * the single match when there is one, and throws when more than one row comes back.
	 */
	public static GenWflCemCollEntryMapping getByCaEntryId(
			IDBContext dbCtx,
			int argCmpId,
			int argCaId,
			int argCaEntryId)
					throws com.ibm.ccd.common.error.AustinException 
					{
		int[] aiParams = 
			{
					argCmpId, argCaId, argCaEntryId
			};
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'getByCaEntryId' on 'GenWflCemCollEntryMapping'.";
		IQuery q = dbCtx.newQuery(
				QueryXML.GEN_WFL_CEM_COLL_ENTRY_MAPPING_GETBYCAENTRYID,
				aiParams,asParams,aoParams);
		q.setErrMsg(error);
		GenWflCemCollEntryMapping[] res1 = (GenWflCemCollEntryMapping[])q.execute(GenWflCemCollEntryMappingTable.inst());
		if(res1.length > 1)
		{
			throw new AustinException(
					"Too many values returned by GenWflCemCollEntryMapping.getByCaEntryId(...).");
		}
		else if(res1.length == 1)
		{
			return res1[0];
		}
		return null;
					}

	/**
	 * Same contract as getByCaEntryId, but keyed by company, collaboration area, source catalog
	 * and source entry id.
	 */
	public static GenWflCemCollEntryMapping getBySrcCtgEntryId(
			IDBContext dbCtx,
			int argCmpId,
			int argCaId,
			int argSrcCtgId,
			int argSrcEntryId)
					throws com.ibm.ccd.common.error.AustinException 
					{
		int[] aiParams = 
			{
					argCmpId, argCaId, argSrcCtgId, argSrcEntryId
			};
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'getBySrcCtgEntryId' on 'GenWflCemCollEntryMapping'.";
		IQuery q = dbCtx.newQuery(
				QueryXML.GEN_WFL_CEM_COLL_ENTRY_MAPPING_GETBYSRCCTGENTRYID,
				aiParams,asParams,aoParams);
		q.setErrMsg(error);
		GenWflCemCollEntryMapping[] res1 = (GenWflCemCollEntryMapping[])q.execute(GenWflCemCollEntryMappingTable.inst());
		if(res1.length > 1)
		{
			throw new AustinException(
					"Too many values returned by GenWflCemCollEntryMapping.getBySrcCtgEntryId(...).");
		}
		else if(res1.length == 1)
		{
			return res1[0];
		}
		return null;
					}

	/**
	 * Returns the number of deleted rows. Zero is not treated as an error here, unlike in insert.
	 */
	public static int delByCaEntryId(
			IDBContext dbCtx,
			int argCmpId,
			int argCaId,
			int argCaEntryId)
					throws com.ibm.ccd.common.error.AustinException 
					{
		int resUpd;
		int[] aiParams = 
			{
					argCmpId, argCaId, argCaEntryId
			};
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'delByCaEntryId' on 'GenWflCemCollEntryMapping'.";
		resUpd = dbCtx.executeUpdate(
				QueryXML.GEN_WFL_CEM_COLL_ENTRY_MAPPING_DELBYCAENTRYID,
				aiParams,asParams,aoParams,error);
		return resUpd;
					}

	/**
	 * Writes a new source entry id into the row picked by company, collaboration area and entry
	 * id. It returns the affected row count without checking it.
	 */
	public static int updateSrcEntryId(
			IDBContext dbCtx,
			GenWflCemCollEntryMapping argValue)
					throws com.ibm.ccd.common.error.AustinException 
					{
		GenWflCemCollEntryMapping value = argValue;
		int resUpd;
		// The value to set comes first and the three key values follow, matching the
		// SET-then-WHERE placeholder order of the update statement.
		int[] aiParams =
			{
					value.getSrcEntryId(),
					value.getCmpId(),
					value.getCaId(),
					value.getCaEntryId()
			};
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'updateSrcEntryId' on 'GenWflCemCollEntryMapping'.";
		resUpd = dbCtx.executeUpdate(
				QueryXML.GEN_WFL_CEM_COLL_ENTRY_MAPPING_UPDATESRCENTRYID,
				aiParams,asParams,aoParams,error);
		return resUpd;
					}

	static final int SEQUENCE_INCREMENT = 1;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

	/**
	 * Used by processRecord in place of SQL NULL; insert(HashMap) uses the same -1 for a missing
	 * key.
	 */
	public static int CMP_ID_DEFAULT_VALUE = -1;
	public static int CA_ID_DEFAULT_VALUE = -1;
	public static int CA_ENTRY_ID_DEFAULT_VALUE = -1;
	public static int SRC_CTG_ID_DEFAULT_VALUE = -1;
	public static int SRC_ENTRY_ID_DEFAULT_VALUE = -1;
}
