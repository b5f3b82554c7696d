/*
 * Fills an empty case-insensitive search column from the value-string column in two catalog
 * attribute tables, as a command-line batch job. main reads the arguments into static settings,
 * then runs convertAndPopulate once per table, first the item table and then the category table.
 * convertAndPopulate counts the rows that still need the column, builds a select for them and
 * repeats it through an updatable cursor. Each MigrateTable subclass supplies the table and column
 * names and also acts as the row processor that writes the upper-cased value back into each row.
 * Debug output goes to standard out only when the "debug" argument is given.
 */
package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCabCategoryAttributes;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributes;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.search.util.SearchUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

public class MigrateValueStringForSearch {
	
	/**
	 * DBMS names accepted on the command line; any other value becomes DB_NOT_SPECIFIED, which
	 * adds no row-limit clause to the select.
	 */
	private static final String                      DB_ORACLE                              = "oracle";
	private static final String                      DB_DB2                                 = "db2";
	private static final String                      DB_NOT_SPECIFIED                       = "no database specified";

	private static final int                         DEFAULT_MAX_ROWS_IN_A_CURSOR           = 10000;
	private static final int                         MINIMUM_LIMIT_FORMAX_ROWS_IN_A_CURSOR  = 10;

	/**
	 * Positions in args: database name, batch size, the literal "debug", then the debug level.
	 */
	private static final int                         PARAM_DBMS                             = 0;
	private static final int                         PARAM_MAX_ROWS_IN_A_CURSOR             = 1;
	private static final int                         PARAM_DEBUGGING_REQUEST                = 2;
	private static final int                         PARAM_DEBUGGING_REQUEST_LEVEL          = 3;

	private static final String                      DEBUGGING_REQUEST                      = "debug";

	private static final int                         DEBUGGING_0_GLOBAL                     = 0;
	private static final int                         DEBUGGING_1_GENERAL                    = 1;
	private static final int                         DEBUGGING_2_DETAIL                     = 2;
	private static final int                         DEBUGGING_3_EXTREME_DETAIL             = 3;

	/**
	 * Set from the command line before any migration runs and read by debugLogging, which is also
	 * reached from the inner classes.
	 */
	private static boolean                           _debuggingOn                           = false;
	private static int                               _debuggingLevel                        = DEBUGGING_0_GLOBAL;

	private static String                            _dbSpecified                           = DB_NOT_SPECIFIED;
	private static int                               _maxNumberOfRowsInACursor;
	
	/**
	 * One timer per migration object, shared by both table migrators and restarted at the start of
	 * every cursor batch.
	 */
	AustinTimer _timer = new AustinTimer();
	
	public static void main(String[] args) {
		String methodName = "main";
		AustinContext.getCurrentContext();

		MigrateValueStringForSearch migration = new MigrateValueStringForSearch();
		
		// Settings must be in place before convertAndPopulate, because it receives the static
		// database name and batch size.
		processParameters(args, migration);
		debugLogging(DEBUGGING_0_GLOBAL, methodName, "Migration phase starting...");
		
		// All tables of interest must be migrated in turn
		MigrateTable migrateTable;
		migrateTable = migration.new MigrateTableITA();
		migration.convertAndPopulate(migrateTable, _dbSpecified, _maxNumberOfRowsInACursor);

		migrateTable = migration.new MigrateTableCAB();
		migration.convertAndPopulate(migrateTable, _dbSpecified, _maxNumberOfRowsInACursor);
		
		debugLogging(DEBUGGING_0_GLOBAL, methodName, "...migration phase complete.");
		
		//Clean up Austin
		AustinContext.shutdown();
	}
	
	@SuppressWarnings("boxing")
	private static void processParameters(String[] args, MigrateValueStringForSearch migration) {
		String methodName = "processParameters";
		
		// Default values for parameters - in case no parameters are supplied 
		_maxNumberOfRowsInACursor = DEFAULT_MAX_ROWS_IN_A_CURSOR;
		_dbSpecified = DB_ORACLE;
		
		if (args == null) {
			System.out.println(new StringBuilder().append(migration.getClass()).append(".").append(methodName).append(" \n")
					.append("Parameters not supplied, therefore using defaults!\nDatabase   = '").append(_dbSpecified)
					.append("'\nBatch size = ").append(_maxNumberOfRowsInACursor).toString());
		} else {
			// If parameters were supplied then modify them
			
			if (args.length >= (PARAM_DBMS + 1)) {
				// An unrecognised name turns into DB_NOT_SPECIFIED, and then the batch size and
				// debug arguments are not read at all.
				_dbSpecified = migration.processDBMSParameter(args[PARAM_DBMS].toLowerCase());
				
				if (!_dbSpecified.equals(DB_NOT_SPECIFIED) && args.length >= (PARAM_MAX_ROWS_IN_A_CURSOR + 1)) {
					_maxNumberOfRowsInACursor = migration.processMaxRowsInCursorParameter(args[PARAM_MAX_ROWS_IN_A_CURSOR]);
					processParametersIsDebuggingRequired(args, methodName, migration);	
				}
				debugLogging(DEBUGGING_0_GLOBAL, methodName, "batch size=" + _maxNumberOfRowsInACursor);
			}
			
			// With only a database argument, for example "db2", the batch size stays at the
			// default of 10000.
			if (args.length == (PARAM_DBMS + 1)) {
				System.out.println(new StringBuilder().append(migration.getClass()).append(".").append(methodName)
						.append(" \n").append("Only database parameter supplied('").append(_dbSpecified)
						.append("'), therefore using default for batch size = ")
						.append(_maxNumberOfRowsInACursor).toString());
			}
		}
	}
		
	/**
	 * Debugging turns on only when args[2] equals "debug" exactly, case included; a level in
	 * args[3] is read only after that.
	 */
	private static void processParametersIsDebuggingRequired(String[] args, String methodName, MigrateValueStringForSearch migration) {
		if (args.length >= (PARAM_DEBUGGING_REQUEST + 1)) {
			if (args[PARAM_DEBUGGING_REQUEST].equals(DEBUGGING_REQUEST)) {
				_debuggingOn = true;
				debugLogging(DEBUGGING_0_GLOBAL, methodName, "DEBUGGING ENABLED for " + migration.getClass());
				if (args.length >= (PARAM_DEBUGGING_REQUEST_LEVEL + 1)) {
					debuggingLevel(args[PARAM_DEBUGGING_REQUEST_LEVEL]);
				}
			}
		}
	}
	
	/**
	 * If the text does not parse, the level stays as it was, which is 0 unless set earlier, so
	 * only level-0 messages appear.
	 */
	private static void debuggingLevel(String paramInteger) {
		String methodName = "debuggingLevel";
		try {
			_debuggingLevel = Integer.parseInt(paramInteger);
		} catch (NumberFormatException e) {
			debugLogging(DEBUGGING_0_GLOBAL, methodName,
					"parameter 4 is not a number. Value supplied ='" + paramInteger + "'.  Using default of " + _debuggingLevel);
		}
	}
	
	private String processDBMSParameter(String lowercasedParamString) {
		String methodName = "processDBMSParameter";
		String dbSpecified;
		
		if (lowercasedParamString.equals(DB_DB2) || lowercasedParamString.equals(DB_ORACLE)) { 
			dbSpecified = lowercasedParamString;
			debugLogging(DEBUGGING_0_GLOBAL, methodName, "dbSpecified='" + dbSpecified + "'");
		} else {
			dbSpecified = DB_NOT_SPECIFIED;
			debugLogging(DEBUGGING_0_GLOBAL, methodName, "unrecognised DB='" + lowercasedParamString + "'");
		}
		
		return dbSpecified;
	}
	
	/**
	 * Values under 10 are raised to 10, and non-numeric text falls back to 10000; for example "5"
	 * gives 10 and "abc" gives 10000.
	 */
	private int processMaxRowsInCursorParameter(String paramInteger) {
		String methodName = "processMaxRowsInCursorParameter";
		int maxRowsInCursor = DEFAULT_MAX_ROWS_IN_A_CURSOR;
		
		try {
			maxRowsInCursor = Integer.parseInt(paramInteger);
			if (maxRowsInCursor < MINIMUM_LIMIT_FORMAX_ROWS_IN_A_CURSOR) {
				maxRowsInCursor = MINIMUM_LIMIT_FORMAX_ROWS_IN_A_CURSOR;
				debugLogging(DEBUGGING_0_GLOBAL, methodName,
						"Parameter 2 is less than minimum value!  Running using a value of " + MINIMUM_LIMIT_FORMAX_ROWS_IN_A_CURSOR);
			}
		} catch (NumberFormatException e) {
			debugLogging(DEBUGGING_0_GLOBAL, methodName,
					"Parameter 2is not a number.  Value is ='" + paramInteger + "'.  Using default of " + maxRowsInCursor);
		}
		
		return maxRowsInCursor;
	}

	@SuppressWarnings("boxing")
	void convertAndPopulate(MigrateTable tableToMigrate, String dbmsName, int maxNumberOfRowsInACursor) {
		String methodName = "convertAndPopulate";
		debugLogging(DEBUGGING_0_GLOBAL, methodName, "tableToMigrate=" + tableToMigrate.getTABLE_ALIAS());

		String[] sqlStrings = createSQLStrings(tableToMigrate);
		String countRowsToProcessQuery = sqlStrings[0];
		String selectRowsToProcessQueryRoot = sqlStrings[1];

		int totalNumberOfRowsToProcess = countNumberOfRowsToProcess(countRowsToProcessQuery);
		if (totalNumberOfRowsToProcess > 0) {
			
			// On DB2 this adds the batch limit to the SQL; on Oracle the text has no limit,
			// leaving only the batch-size argument given to the cursor call.
			String selectRowsToProcessQuery = createRowsToProccessQuery(selectRowsToProcessQueryRoot, dbmsName,
					maxNumberOfRowsInACursor);

			// Work out how many times to execute loop
			//  = (totalNumberOfRowsToProcess / maxNumberOfRowsInACursor)
			for (int rowsProcessed = 0; rowsProcessed < totalNumberOfRowsToProcess; rowsProcessed = rowsProcessed
					+ maxNumberOfRowsInACursor) {

				IQuery updateableCursorQuery = ThreadResource.getResourceForCurrentThread().getDBContext()
						.newQuery(selectRowsToProcessQuery);

				// tableToMigrate is passed as the IRsProcessor, so its process method runs over
				// the cursor and writes each row back.
				Object batchResult = updateableCursorQuery.executeUpdateableCursor(tableToMigrate, true,
						maxNumberOfRowsInACursor, ResultSet.TYPE_SCROLL_SENSITIVE);

				debugLogging(DEBUGGING_1_GENERAL, methodName, "Number of rows processed in batch  = " + batchResult);
			}
		}
	}
	
	@SuppressWarnings("boxing")
	private int countNumberOfRowsToProcess(String countRowsToProcessQuery) {
		String methodName = "countNumberOfRowsToProcess";
		IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(countRowsToProcessQuery);
		Object returnedValue = query.execute(new MigrationCountQueryProcessor());
		debugLogging(DEBUGGING_0_GLOBAL, methodName, "totalNumberOfRowsToProcess=" + returnedValue);
		// The cast relies on MigrationCountQueryProcessor, which always returns an Integer, 0 when
		// the result set is null or empty.
		return ((Integer) returnedValue).intValue();
	}

	/**
	 * For DB2 with a batch of 10000 the result ends in " fetch first 10000 rows only for update";
	 * for Oracle, null or an unrecognised name, the root is returned unchanged.
	 */
	private String createRowsToProccessQuery(String selectRowsToProcessQueryRoot, String dbmsName,
			int maxNumberOfRowsInACursor) {
		String methodName = "createRowsToProccessQuery";
		
		String resultsetBatchingString = "";
		if (dbmsName != null) {
			if (!dbmsName.equals(DB_ORACLE)) {
				if (dbmsName.equals(DB_DB2)) {
					resultsetBatchingString = " fetch first " + maxNumberOfRowsInACursor + " rows only for update";
				}
			}
		}
		debugLogging(DEBUGGING_1_GENERAL, methodName, "selectRowsToProcessQuery=\n'"
				+ selectRowsToProcessQueryRoot + resultsetBatchingString + "'");
		return selectRowsToProcessQueryRoot + resultsetBatchingString;
	}
	
	private String[] createSQLStrings(MigrateTable tableToMigrate) {
		String methodName = "createSQLStrings";
		
		// Selects rows whose value string has content but whose ignore-case column is null or
		// empty. For the item table this reads "where ita_value_string is not null and
		// length(ita_value_string) > 0 and (ita_value_string_ignorecase is null or
		// ita_value_string_ignorecase = '')".
		String commonWhereClause = " where "
			+ tableToMigrate.getTABLE_VALUE_STRING() + " is not null and length("
			+ tableToMigrate.getTABLE_VALUE_STRING() + ") > 0 and ("
			+ tableToMigrate.getTABLE_VALUE_STRING_IGNORCASE() + " is null or "
			+ tableToMigrate.getTABLE_VALUE_STRING_IGNORCASE() + " = '')";
		
		String countRowsToProcessQuery = "select count(*) from "
			+ tableToMigrate.getTABLE_NAME()
			+ commonWhereClause;
		
		// Column order matters: MigrateTable.process reads column 1 as the source and updates
		// column 2.
		String selectRowsToProcessQueryRoot = "select "
			+ tableToMigrate.getTABLE_VALUE_STRING() + ", "
			+ tableToMigrate.getTABLE_VALUE_STRING_IGNORCASE()
			+ " from "
			+ tableToMigrate.getTABLE_NAME()
			+ commonWhereClause;
		
		debugLogging(DEBUGGING_1_GENERAL, methodName, " -countRowsToProcessQuery=\n'"
				+ countRowsToProcessQuery + "'\n -selectRowsToProcessQueryRoot=\n'"
				+ selectRowsToProcessQueryRoot + "'");
		
		return new String[] { countRowsToProcessQuery, selectRowsToProcessQueryRoot };
	}

	/**
	 * A message prints only when debugging is on and its level is at or below the configured
	 * level; with level 1, level-0 and level-1 messages show and levels 2 and 3 do not.
	 */
	public static void debugLogging(int messageLevel, String methodName, String message) {
		if (_debuggingOn) {
			if (messageLevel <= _debuggingLevel) {
				System.out.println("\n#-->DEBUG - " + messageLevel + " - " + methodName + "\n" + message);
			}
		}
	}
	
	/**
	 * count(*) yields one row, so the loop keeps that row's first column.
	 */
	class MigrationCountQueryProcessor implements IRsProcessor {
		@Override
		@SuppressWarnings("boxing")
		public Object process(final ResultSet rs) throws AustinException, SQLException {

			int numberOfRowsToProcess = 0;

			if (rs != null) {
				while (rs.next()) {
					numberOfRowsToProcess = rs.getInt(1);
				}
			}
			return new Integer(numberOfRowsToProcess);
		}
	}
	
	/**
	 * Subclasses give the alias, table name and entity round-trip, and this class derives the
	 * column names and does the per-row conversion.
	 */
	public abstract class MigrateTable implements IMigrateTable, IRsProcessor {

		/**
		 * Upper-cases the value with the search utility, then passes it through the table-specific
		 * entity so that entity's handling of the value is applied before it is stored.
		 */
		protected String generateCaseInsensitiveString(String valueString) {
			String methodName = "generateCaseInsensitiveString";
			String valueStringIgnorecase = SearchUtils.toUpperCaseForSearchString(valueString);
			String lengthCorrectedValueStringIgnorecase = getTableSpecificValue(valueStringIgnorecase);
			
			// The where clause ensures the value string is non-null and non-empty, so calling
			// length() here does not meet a null.
			debugLogging(DEBUGGING_2_DETAIL, methodName, "valueString["
					+ valueString.length() + "]=\n'" + valueString + "'\nlengthCorrectedValueStringIgnorecase["
					+ lengthCorrectedValueStringIgnorecase.length() + "]=\n'"
					+ lengthCorrectedValueStringIgnorecase + "'");
			return lengthCorrectedValueStringIgnorecase;
		}

		protected abstract String getTableSpecificValue(String valueStringIgnorecase);

		@Override
		public Object process(final ResultSet rs) throws AustinException, SQLException {
			String methodName = "process";
			int numberOfRowsProcessed = 0;
			
			// The timer is started for every batch but stopped and read only in reportTimings,
			// which runs only with debugging on.
			_timer.start();
			debugLogging(DEBUGGING_3_EXTREME_DETAIL, methodName, "Start      = " + new java.util.Date());
			
			// Fill the case-insensitive column from the value string of each row
			if (rs != null) {
				while (rs.next()) {
					String valueString = rs.getString(1);
					String caseInsensitiveString = generateCaseInsensitiveString(valueString);
					
					// updateRow must follow updateString for the change to reach the database;
					// this needs the updatable cursor and, on DB2, the "for update" clause.
					rs.updateString(2, caseInsensitiveString);
					rs.updateRow();

					numberOfRowsProcessed += 1;
				}
			}
			if (_debuggingOn) {
				reportTimings(methodName, numberOfRowsProcessed);
			}
			return new Integer(numberOfRowsProcessed);
		}
		
		@SuppressWarnings("boxing")
		private void reportTimings(String originalMethodName, int numberOfRowsProcessed) {
			_timer.stop();
			long durationInMilliseconds = _timer.getDiff();
			double durationInSeconds = 0.001 * durationInMilliseconds;
			double rowsPerSecond = numberOfRowsProcessed / durationInSeconds;
					
			debugLogging(DEBUGGING_2_DETAIL, originalMethodName,
					"Number of rows counted in cursor   = " + numberOfRowsProcessed);
			debugLogging(DEBUGGING_2_DETAIL, originalMethodName, "Cursor processing time"
					+ "\nTotal duration in seconds = " + durationInSeconds
					+ "\nRows/second               = " + rowsPerSecond);
		}
		
		@Override
		public String getTABLE_VALUE_STRING() {
			// For the category table this gives "cab_value_string" and the next gives
			// "cab_value_string_ignorecase".
			return getTABLE_ALIAS() + "_" + VALUE_STRING;
		}

		@Override
		public String getTABLE_VALUE_STRING_IGNORCASE() {
			return getTABLE_ALIAS() + "_" + VALUE_STRING_IGNORE_CASE;
		}
	}
	
	/**
	 * Migrator for the item attribute table, using the "ita" column prefix.
	 */
	class MigrateTableITA extends MigrateTable {
		final static String TABLE_ALIAS = "ita";
		final static String TABLE_NAME  = "tctg_ita_item_attributes";
		/**
		 * One entity is reused for every row of this table, only to run a value through its setter
		 * and getter.
		 */
		private final GenCtgItaItemAttributes entry;
		
		MigrateTableITA() {
			entry = new GenCtgItaItemAttributes();
		}
		
		@Override
		protected String getTableSpecificValue(String valueStringIgnorecase) {
			entry.setValueStringIgnorecase(valueStringIgnorecase);
			valueStringIgnorecase = entry.getValueStringIgnorecase();
			return valueStringIgnorecase;
		}

		@SuppressWarnings("synthetic-access")
		@Override
		public String getTABLE_ALIAS() {
			return TABLE_ALIAS;
		}

		@SuppressWarnings("synthetic-access")
		@Override
		public String getTABLE_NAME() {
			return TABLE_NAME;
		}
	}

	/**
	 * Migrator for the category attribute table, with the "cab" prefix and its own entity for the
	 * value round-trip.
	 */
	class MigrateTableCAB extends MigrateTable {
		final static String TABLE_ALIAS = "cab";
		final static String TABLE_NAME  = "tctg_cab_category_attributes";
		private final GenCtgCabCategoryAttributes entry;
		
		MigrateTableCAB() {
			entry = new GenCtgCabCategoryAttributes();	
		}
		
		@Override
		protected String getTableSpecificValue(String valueStringIgnorecase) {
			entry.setValueStringIgnorecase(valueStringIgnorecase);
			valueStringIgnorecase = entry.getValueStringIgnorecase();
			return valueStringIgnorecase;
		}

		@SuppressWarnings("synthetic-access")
		@Override
		public String getTABLE_ALIAS() {
			return TABLE_ALIAS;
		}

		@SuppressWarnings("synthetic-access")
		@Override
		public String getTABLE_NAME() {
			return TABLE_NAME;
		}
	}

	/**
	 * Column-name suffixes shared by both tables; each table prefixes them with its alias and an
	 * underscore.
	 */
	public interface IMigrateTable {
		final static String VALUE_STRING              = "value_string";
		final static String VALUE_STRING_IGNORE_CASE  = "value_string_ignorecase";
				
		public String getTABLE_ALIAS();
		public String getTABLE_NAME();
		public String getTABLE_VALUE_STRING();
		public String getTABLE_VALUE_STRING_IGNORCASE();
	}
}
