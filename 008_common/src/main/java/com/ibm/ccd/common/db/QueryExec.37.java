package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import java.util.Date;

/**
 * Provides code to construct and execute data access queries.
 * Each type of query is constructed and executed by a method that
 * has a parameter list that is the minimal list of parameters
 * needed for (or that is the minimal list of variables provided to) the query.
 * 
 */
public class QueryExec {

    /**
     * Obtains a prepared statement for query 
     * GET_COL_AREA_ENTRY_LOCKED_COUNT, sets up its input
     * parameters, and returns the statement.
     * 
     * @param context - AustinContext
     * @param collabAreaId - An identifier of a CollabArea.
     * @param stepId - An identifier of a CollabStep.
     * @param pathId - An identifier of a CollabPath.
     * 
     * @return Returns the query.
     */
    public static IQuery getColAreaEntryLockedCountQ(
	    AustinContext context,
	    int collabAreaId, int stepId, int pathId) {
	// Each query in this class gets its int values in one array and its string values in another.
	// The order in each array is the order passed to newQuery, and for this query it is
	// collabAreaId, stepId, pathId.
	int [] countP= { collabAreaId, stepId, pathId};
	// The string array is null because this query takes only ints.
	IQuery queryST	= context.getDBContext().newQuery(QueryXML.GET_COL_AREA_ENTRY_LOCKED_COUNT, countP,
            null);
	// The query is returned without being executed. The caller runs it and picks how the result is
	// processed.
	return queryST;
    }

    /**
     * Obtains a prepared statement for query 
     * GET_COL_AREA_ENTRY_LOCKED_COUNT_IN_STEP, sets up its input
     * parameters, executes it, and returns the first value of the result.
     * 
     * @param context - AustinContext
     * @param collabAreaId - An identifier of a CollabArea.
     * @param stepId - An identifier of a CollabStep.
     * @param pathId - An identifier of a CollabPath.
     * @param entryId - An identifier of a CollabEntry.
     * 
     * @return Returns the count.
     */
    public static int getColAreaEntryLockedCountInStep(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId, int entryId)
	throws AustinException {
	// Int1DProcessor.inst(true) turns the result into an int array, and only its first element is
	// returned, so the result is read as one count. If that array is empty, [0] throws
	// ArrayIndexOutOfBoundsException rather than returning zero. A result of any other type fails
	// the cast with ClassCastException.
	return ((int[])
		QueryExec.getColAreaEntryLockedCountInStepQ(
			context, collabAreaId, stepId, pathId, entryId)
			.execute( 
				Int1DProcessor.inst( true)) )[0];
    }

    /**
     * Obtains a prepared statement for query 
     * GET_COL_AREA_ENTRY_LOCKED_COUNT_IN_STEP, sets up its input
     * parameters, and returns the statement.
     * 
     * @param context - AustinContext
     * @param collabAreaId - An identifier of a CollabArea.
     * @param stepId - An identifier of a CollabStep.
     * @param pathId - An identifier of a CollabPath.
     * @param entryId - An identifier of a CollabEntry.
     * 
     * @return Returns the query.
     */
    public static IQuery getColAreaEntryLockedCountInStepQ(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId, int entryId) {
	// Same keys as GET_COL_AREA_ENTRY_LOCKED_COUNT, with entryId appended last.
	int [] countP= { collabAreaId, stepId, pathId, entryId};
	IQuery queryST	= context.getDBContext().newQuery(QueryXML.GET_COL_AREA_ENTRY_LOCKED_COUNT_IN_STEP, countP,
            null);
	return queryST;
    }

    /**
     * Executes query 
     * GET_COL_AREA_ENTRY_LOCK_ID to retrieve the lock_id
     * associated with an entry
     * 
     * @param context - AustinContext
     * @param collabAreaId - An identifier of a CollabArea.
     * @param stepId - An identifier of a CollabStep.
     * @param pathId - An identifier of a CollabPath.
     * @param entryId - An identifier of a CollabEntry.
     * 
     * @return Returns the result rows.
     */
    public static String[][] getColAreaEntryLockId(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId, int entryId)
	throws AustinException {
	// execute() with no processor is cast to String[][], one inner array per result row. A result
	// of another type fails the cast with ClassCastException.
	return (String[][])
	getColAreaEntryLockIdQ(
			context, collabAreaId, stepId, pathId, entryId)
			.execute();
    }

    /**
     * Obtains a prepared statement for query 
     * GET_COL_AREA_ENTRY_LOCK_ID to retrieve the lock_id
     * associated with an entry, sets up its input
     * parameters, and returns the statement.
     * 
     * @param context - AustinContext
     * @param collabAreaId - An identifier of a CollabArea.
     * @param stepId - An identifier of a CollabStep.
     * @param pathId - An identifier of a CollabPath.
     * @param entryId - An identifier of a CollabEntry.
     * 
     * @return Returns the query.
     */
    public static IQuery getColAreaEntryLockIdQ(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId, int entryId) {
	// Same four keys, in the same order, as the in-step locked count.
	int [] countP= { collabAreaId, stepId, pathId, entryId};
	IQuery queryST	= context.getDBContext().newQuery(QueryXML.GET_COL_AREA_ENTRY_LOCK_ID, countP,
            null);
	return queryST;
    }
  
    /**
     * Executes query GET_ALL_RECORDS_IN_STEP.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * 
     * @return Returns the result rows.
     */
    public static String[][] getAllRecordsInStep(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId)
	throws AustinException {
	// The Q method only builds the query and this method only executes it. Code that needs a
	// different result processor can call getAllRecordsInStepQ and execute the query itself.
	return (String[][])
	getAllRecordsInStepQ(
			context, collabAreaId, stepId, pathId)
			.execute();
    }

    /**
     * Obtains a prepared statement for query 
     * GET_ALL_RECORDS_IN_STEP, sets up its input
     * parameters, and returns the statement.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * 
     * @return Returns the query.
     */
    public static IQuery getAllRecordsInStepQ(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId) {
	// Three keys in the usual order; no user filter is passed.
	int [] countP= { collabAreaId, stepId, pathId};
	IQuery queryST	= context.getDBContext().newQuery(QueryXML.GET_ALL_RECORDS_IN_STEP, countP,
            null);
	return queryST;
    }

    /**
     * Executes query GET_ALL_MY_RECORDS.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param userId - User identifier
     * 
     * @return Returns the result rows.
     */
    public static String[][] getAllMyRecords(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId, int userId)
	throws AustinException {
	return (String[][])
	getAllMyRecordsQ(
			context, collabAreaId, stepId, pathId, userId)
			.execute();
    }

    /**
     * Obtains a prepared statement for query 
     * GET_ALL_MY_RECORDS, sets up its input
     * parameters, and returns the statement.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param userId - User identifier
     * 
     * @return Returns the query.
     */
    public static IQuery getAllMyRecordsQ(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId, int userId) {
	// userId follows the three keys in the int array.
	int [] countP= { collabAreaId, stepId, pathId, userId};
	IQuery queryST	= context.getDBContext().newQuery(QueryXML.GET_ALL_MY_RECORDS, countP,
            null);
	return queryST;
    }

    /**
     * Executes query GET_ALL_RECORDS_NOT_YET_RESERVED.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * 
     * @return Returns the result rows.
     */
    public static String[][] getAllRecordsNotYetReserved(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId)
	throws AustinException {
	return (String[][])
	getAllRecordsNotYetReservedQ(
			context, collabAreaId, stepId, pathId)
			.execute();
    }

    /**
     * Obtains a prepared statement for query 
     * GET_ALL_RECORDS_NOT_YET_RESERVED, sets up its input
     * parameters, and returns the statement.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * 
     * @return Returns the query.
     */
    public static IQuery getAllRecordsNotYetReservedQ(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId) {
	// Three keys only, the same layout as GET_ALL_RECORDS_IN_STEP.
	int [] countP= { collabAreaId, stepId, pathId};
	IQuery queryST	= context.getDBContext().newQuery(QueryXML.GET_ALL_RECORDS_NOT_YET_RESERVED, countP,
            null);
	return queryST;
    }

    /**
     * Executes query GET_ALL_RECORDS_RESERVED_BY_OTHERS.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param userId - User identifier
     * 
     * @return Returns the result rows.
     */
    public static String[][] getAllRecordsReservedByOthers(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId, int userId)
	throws AustinException {
	return (String[][])
	getAllRecordsReservedByOthersQ(
			context, collabAreaId, stepId, pathId, userId)
			.execute();
    }

    /**
     * Obtains a prepared statement for query 
     * GET_ALL_RECORDS_RESERVED_BY_OTHERS, sets up its input
     * parameters, and returns the statement.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param userId - User identifier
     * 
     * @return Returns the query.
     */
    public static IQuery getAllRecordsReservedByOthersQ(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId, int userId) {
	// userId follows the three keys, the same layout as GET_ALL_MY_RECORDS.
	int [] countP= { collabAreaId, stepId, pathId, userId};
	IQuery queryST	= context.getDBContext().newQuery(QueryXML.GET_ALL_RECORDS_RESERVED_BY_OTHERS, countP,
            null);
	return queryST;
    }

    /**
     * Executes query GET_ALL_RECORDS_IN_STEP_COUNT.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * 
     * @return Returns the count.
     */
    public static int getAllRecordsInStepCount(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId)
	throws AustinException {
	// Reads only the first element of the int result. An empty result throws at [0].
	return ((int[])
		QueryExec.getAllRecordsInStepCountQ(
			context, collabAreaId, stepId, pathId)
			.execute( 
				Int1DProcessor.inst( true)) )[0];
    }

    /**
     * Obtains a prepared statement for query 
     * GET_ALL_RECORDS_IN_STEP_COUNT, sets up its input
     * parameters, and returns the statement.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * 
     * @return Returns the query.
     */
    public static IQuery getAllRecordsInStepCountQ(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId) {
	// Same keys as the non-count GET_ALL_RECORDS_IN_STEP query.
	int [] countP= { collabAreaId, stepId, pathId};
	IQuery queryST	= context.getDBContext().newQuery(QueryXML.GET_ALL_RECORDS_IN_STEP_COUNT, countP,
            null);
	return queryST;
    }

    /**
     * Executes query GET_ALL_MY_RECORDS_COUNT.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param userId - User identifier
     * 
     * @return Returns the count.
     */
    public static int getAllMyRecordsCount(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId, int userId)
	throws AustinException {
	// Reads only the first element of the int result. An empty result throws at [0].
	return ((int[])
		QueryExec.getAllMyRecordsCountQ(
			context, collabAreaId, stepId, pathId, userId)
			.execute( 
				Int1DProcessor.inst( true)) )[0];
    }

    /**
     * Obtains a prepared statement for query 
     * GET_ALL_MY_RECORDS_COUNT, sets up its input
     * parameters, and returns the statement.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param userId - User identifier
     * 
     * @return Returns the query.
     */
    public static IQuery getAllMyRecordsCountQ(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId, int userId) {
	// Same keys as GET_ALL_MY_RECORDS, with userId last.
	int [] countP= { collabAreaId, stepId, pathId, userId};
	IQuery queryST	= context.getDBContext().newQuery(QueryXML.GET_ALL_MY_RECORDS_COUNT, countP,
            null);
	return queryST;
    }

    /**
     * Executes query GET_ALL_RECORDS_NOT_YET_RESERVED_COUNT.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * 
     * @return Returns the count.
     */
    public static int getAllRecordsNotYetReservedCount(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId)
	throws AustinException {
	// Reads only the first element of the int result. An empty result throws at [0].
	return ((int[])
		QueryExec.getAllRecordsNotYetReservedCountQ(
			context, collabAreaId, stepId, pathId)
			.execute( 
				Int1DProcessor.inst( true)) )[0];
    }

    /**
     * Obtains a prepared statement for query 
     * GET_ALL_RECORDS_NOT_YET_RESERVED_COUNT, sets up its input
     * parameters, and returns the statement.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * 
     * @return Returns the query.
     */
    public static IQuery getAllRecordsNotYetReservedCountQ(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId) {
	// Same keys as GET_ALL_RECORDS_NOT_YET_RESERVED.
	int [] countP= { collabAreaId, stepId, pathId};
	IQuery queryST	= context.getDBContext().newQuery(QueryXML.GET_ALL_RECORDS_NOT_YET_RESERVED_COUNT, countP,
            null);
	return queryST;
    }

    /**
     * Executes query GET_ALL_RECORDS_RESERVED_BY_OTHERS_COUNT.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param userId - User identifier
     * 
     * @return Returns the count.
     */
    public static int getAllRecordsReservedByOthersCount(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId, int userId)
	throws AustinException {
	// Reads only the first element of the int result. An empty result throws at [0].
	return ((int[])
		QueryExec.getAllRecordsReservedByOthersCountQ(
			context, collabAreaId, stepId, pathId, userId)
			.execute( 
				Int1DProcessor.inst( true)) )[0];
    }

    /**
     * Obtains a prepared statement for query 
     * GET_ALL_RECORDS_RESERVED_BY_OTHERS_COUNT, sets up its input
     * parameters, and returns the statement.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param userId - User identifier
     * 
     * @return Returns the query.
     */
    public static IQuery getAllRecordsReservedByOthersCountQ(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId, int userId) {
	// Same keys as GET_ALL_RECORDS_RESERVED_BY_OTHERS, with userId last.
	int [] countP= { collabAreaId, stepId, pathId, userId};
	IQuery queryST	= context.getDBContext().newQuery(QueryXML.GET_ALL_RECORDS_RESERVED_BY_OTHERS_COUNT, countP,
            null);
	return queryST;
    }

    /**
     * Executes update UPDATE_LOCK_ID_FOR_CAE_WHERE_LOCK_UNSET on the
     * CollabAreaEntries table.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param entryId - CollabEntry identifier
     * @param lockId - Lock identifier
     * 
     * @return Returns the number of updated rows.
     */
    public static int updateLockIdForCaeWhereLockUnset(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId, int entryId, 
            int lockId)
	throws AustinException {
	    // The four entry keys come first and lockId last. This is the order executeUpdate
	    // receives, so it must stay this way.
	    int [] queryP= { collabAreaId, stepId, pathId, entryId, 
	    	lockId };
	    // The updated-row count is returned as it is. This method does not treat zero updated rows
	    // as an error, so a caller that must know whether a row changed has to test the count
	    // itself.
	    int updateCount	= context.getDBContext().executeUpdate(QueryXML.UPDATE_LOCK_ID_FOR_CAE_WHERE_LOCK_UNSET,
                queryP, 
			null);
	    return updateCount;
    }

    /**
     * Executes update UPDATE_UNSET_LOCK_ID_FOR_CAE_WHERE_LOCK_SET on the
     * CollabAreaEntries table.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param entryId - CollabEntry identifier
     * @param lockId - Lock identifier
     * @param userId - User identifier
     * 
     * @return Returns the number of updated rows.
     */
    public static int updateUnsetLockIdForCaeWhereLockSet(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId, int entryId, 
            int lockId, int userId)
	throws AustinException {
	    // Same layout as updateLockIdForCaeWhereLockUnset, with userId added after lockId.
	    int [] queryP= { collabAreaId, stepId, pathId, entryId, 
	    	lockId, userId };
	    // The updated-row count is returned unchecked. Zero is passed back like any other value.
	    int updateCount	= context.getDBContext().executeUpdate(QueryXML.UPDATE_UNSET_LOCK_ID_FOR_CAE_WHERE_LOCK_SET,
                queryP, 
			null);
	    return updateCount;
    }

    /**
     * Updates availability for a CollabAreaEntry row.
     * 
     * @param context - AustinContext
     * @param availability - Entry attribute of availability.
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param entryId - CollabEntry identifier
     * 
     * @return Returns the number of updated rows.
     */
    public static int updateAvailabilityForCae(
	    AustinContext context, 
	    char availability, int collabAreaId, int stepId, int pathId, 
            int entryId)
	throws AustinException {
	    // The char is sent as a one-character string, for example 'A' becomes "A". The four entry
	    // keys go separately in the int array.
	    String [] querySP= { String.valueOf( availability) };
	    int [] queryP= { collabAreaId, stepId, pathId, entryId};
	    int updateCount	= context.getDBContext().executeUpdate(QueryXML.UPDATE_AVAILABILITY_FOR_CAE,
                queryP, 
			querySP);
	    return updateCount;
    }

    /**
     * Obtains info about a CollabAreaEntry row.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param entryId - CollabEntry identifier
     *
     * @return Returns the result rows.
     */
    public static String[][] getCaeRowInfo(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId, int entryId)
	throws AustinException {
	    return (String[][])
	    getCaeRowInfoQ(
		    	context, collabAreaId, stepId, pathId, entryId)
		    	.execute();
    }

    /**
     * Obtains a prepared statement for query GET_CAE_ROW_INFO, sets up
     * its input parameters, and returns the statement.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param entryId - CollabEntry identifier
     *
     * @return Returns the query.
     */
    public static IQuery getCaeRowInfoQ(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId, int entryId) {
	    // The four entry keys in the usual order. There are no string values.
	    int [] queryP= { collabAreaId, stepId, pathId, entryId};
	    IQuery queryST	= context.getDBContext().newQuery(QueryXML.GET_CAE_ROW_INFO, queryP, 
			null);
	    return queryST;
    }

    /**
     * Updates the data attribute of a CollabAreaEntries row.
     * 
     * @param context - AustinContext
     * @param newData - Entry attribute of data, a String.
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param entryId - CollabEntry identifier
     * 
     * @return Returns the number of updated rows.
     */
    public static int updateDataForCae(
	    AustinContext context, 
	    String newData, int collabAreaId, int stepId, int pathId, 
            int entryId)
	throws AustinException {
	    // newData goes in the string array, and the four entry keys go in the int array.
	    String [] querySP= { newData };
	    int [] queryP= { collabAreaId, stepId, pathId, entryId};
	    int updateCount	= context.getDBContext().executeUpdate(QueryXML.UPDATE_DATA_FOR_CAE,
                queryP, 
			querySP);
	    return updateCount;
    }

    /**
     * Updates the stepPathId attribute of a CollabAreaEntries row.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param entryId - CollabEntry identifier
     * @param newPathId - New path identifier.
     * 
     * @return Returns the number of updated rows.
     */
    public static int updateStepPathIdForCae(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId, int entryId, 
            int newPathId)
	throws AustinException {
	    // Both the current pathId and newPathId are sent, with newPathId last. Swapping the two
	    // arguments would send the current and new path ids in each other's place.
	    int [] queryP= { collabAreaId, stepId, pathId, entryId, 
	            newPathId };
	    int updateCount	= context.getDBContext().executeUpdate(QueryXML.UPDATE_STEP_PATH_ID_FOR_CAE,
                queryP, 
			null);
	    return updateCount;
    }

    /**
     * Executes update UPDATE_INC_DATA_FOR_CAE on a row of the
     * CollabAreaEntries table.
     * 
     * @param context - AustinContext
     * @param newData - New data value.
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param entryId - CollabEntry identifier
     * 
     * @return Returns the number of updated rows.
     */
    public static int updateIncDataForCae(
	    AustinContext context, 
	    String newData, int collabAreaId, int stepId, int pathId, 
            int entryId)
	throws AustinException {
	    // Same layout as updateDataForCae; only the update constant differs.
	    String [] querySP= { newData };
	    int [] queryP= { collabAreaId, stepId, pathId, entryId};
	    int updateCount	= context.getDBContext().executeUpdate(QueryXML.UPDATE_INC_DATA_FOR_CAE,
                queryP, 
			querySP);
	    return updateCount;
    }

    /**
     * Executes query IS_CHECKED_OUT_CATEGORY.
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param categoryId - Category identifier
     * 
     * @return Returns the result rows.
     */
    public static String[][] isCheckedOutCategory(
	    AustinContext context,
	    int collabAreaId, int categoryId)
	throws AustinException {
	    return (String[][])
	    isCheckedOutCategoryQ(
		    	context, collabAreaId, categoryId)
		    	.execute();
    }

    /**
     * Obtains a prepared statement for query IS_CHECKED_OUT_CATEGORY,
     * sets up its input parameters, and returns the statement.
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param categoryId - Category identifier
     * 
     * @return Returns the query.
     */
    public static IQuery isCheckedOutCategoryQ(
	    AustinContext context,
	    int collabAreaId, int categoryId) {
	    // Only two ints, with collabAreaId first.
	    int [] queryP= { collabAreaId, categoryId };
	    IQuery queryST	= context.getDBContext().newQuery(QueryXML.IS_CHECKED_OUT_CATEGORY, queryP, 
			null);
	    return queryST;
    }

    /**
     * Returns the next workflow event.
     * 
     * @param context - AustinContext
     * @param status - Status of the workflow event.
     * @param possiblyEmptyPreviousStatus - Previous status of the workflow event.
     * 
     * @return Returns an array of strings with the workflow event rows.
     */
    public static String[][] getNextWorkflowEvent(
	    AustinContext context, 
	    String status, String possiblyEmptyPreviousStatus)
	throws AustinException {
	    return (String[][])
	    getNextWorkflowEventQ(
		    	context, status, possiblyEmptyPreviousStatus)
		    	.execute();
    }

    /**
     * Obtains a prepared statement for query GET_NEXT_WORKFLOW_EVENT,
     * sets up its input parameters, and returns the statement.
     * 
     * @param context - AustinContext
     * @param status - Status of the workflow event.
     * @param possiblyEmptyPreviousStatus - Previous status of the workflow event.
     * 
     * @return Returns the query.
     */
    public static IQuery getNextWorkflowEventQ(
	    AustinContext context, 
	    String status, String possiblyEmptyPreviousStatus) {
	    // status comes before the previous status in the string array. Swapping the two arguments
	    // would send each value in the other's place.
	    String [] querySP= { status, possiblyEmptyPreviousStatus };
	    // This query takes only strings, so the int array is null. possiblyEmptyPreviousStatus is
	    // passed through exactly as given, empty or not, with no substitution here.
	    IQuery queryST	= context.getDBContext().newQuery(QueryXML.GET_NEXT_WORKFLOW_EVENT, null, 
			querySP);
	    return queryST;
    }

    /**
     * Returns a workflow event entry.
     * 
     * @param context - AustinContext
     * @param primaryKey - Primary key of the workflow event entry.
     * 
     * @return Returns an array of strings with the workflow event entry rows.
     */
    public static String[][] getWorkflowEventEntry(
	    AustinContext context, 
	    int primaryKey)
	throws AustinException {
	    return (String[][])
	    getWorkflowEventEntryQ(
		    	context, primaryKey)
		    	.execute();
    }

    /**
     * Obtains a prepared statement for query GET_WORKFLOW_EVENT_ENTRY,
     * sets up its input parameters, and returns the statement.
     * 
     * @param context - AustinContext
     * @param primaryKey - Primary key of the workflow event entry.
     * 
     * @return Returns the query.
     */
    public static IQuery getWorkflowEventEntryQ(
	    AustinContext context, 
	    int primaryKey) {
	    // Despite its name, querySP is an int array and goes in the int slot of newQuery. The
	    // string slot is null.
	    int [] querySP= { primaryKey };
	    IQuery queryST	= context.getDBContext().newQuery(QueryXML.GET_WORKFLOW_EVENT_ENTRY, querySP, 
			null);
	    return queryST;
    }
    
    /**
     * Updates the status of a workflow event entry.
     * 
     * @param context - AustinContext
     * @param status - New status.
     * @param collabAreaId - CollabArea identifier
     * @param eventId - Event identifier
     * 
     * @return Returns the number of updated rows.
     */
    public static int updateWeeStatus(
	    AustinContext context, 
	    String status, 
            int collabAreaId, 
            int eventId)
	throws AustinException {
	    // status is the only string value. In the int array, collabAreaId comes before eventId.
	    String [] querySP= { status };
	    int [] queryP= { collabAreaId, eventId };
	    int updateCount	= context.getDBContext().executeUpdate(QueryXML.UPDATE_WEE_STATUS,
                queryP, 
			querySP);
	    return updateCount;
    }
    
    /**
     * The number of workflow events at the given status with the given eventId.
     * 
     * @param context - AustinContext
     * @param status - Status of the workflow event.
     * @param eventId - Primary key of event
     * 
     * @return - item count.
     */
    public static int getEventAtStatus(
	    AustinContext context, 
	    String status, 
            int eventId)
	throws AustinException {
	// The status string and event id are counted by the query, and only the first element is
	// returned. An empty result throws at [0].
	return ((int[])
		QueryExec.getEventAtStatusQ(
			context, status, eventId)
			.execute( 
				Int1DProcessor.inst( true)) )[0];
    }

    /**
     * Obtains a prepared statement for query GET_EVENT_AT_STATUS,
     * sets up its input parameters, and returns the statement.
     * 
     * @param context - AustinContext
     * @param status - Status of the workflow event.
     * @param eventId - Primary key of event
     * 
     * @return Returns the query.
     */
    public static IQuery getEventAtStatusQ(
	    AustinContext context, 
	    String status, 
            int eventId) {
	    // This query takes one value of each kind: status goes in the string array and eventId in
	    // the int array.
	    String [] querySP= { status };
	    int [] queryP= { eventId };
	    IQuery queryST	= context.getDBContext().newQuery(QueryXML.GET_EVENT_AT_STATUS, queryP, 
			querySP);
	    return queryST;
    }
    
    /**
     * Returns the step type of a workflow event.
     * 
     * @param context - AustinContext
     * @param eventId - Event identifier
     * @return Returns an array of strings with the step type.
     */
    public static String[][] getStepTypeOfEvent(
	    AustinContext context, 
	    int eventId)
	throws AustinException {
	    return (String[][])
	    getStepTypeOfEventQ(
		    	context, eventId)
		    	.execute();
    }

    /**
     * Obtains a prepared statement for query GET_STEP_TYPE_OF_EVENT,
     * sets up its input parameters, and returns the statement.
     * 
     * @param context - AustinContext
     * @param eventId - Event identifier
     * @return Returns the query.
     */
    public static IQuery getStepTypeOfEventQ(
	    AustinContext context, 
	    int eventId) {
	    // A single int; the string slot is null.
	    int [] queryP= { eventId };
	    IQuery queryST	= context.getDBContext().newQuery(QueryXML.GET_STEP_TYPE_OF_EVENT, queryP, 
			null);
	    return queryST;
    }

    /**
     * Executes query GET_EVENT_ENTRY_MATCHING_SIGNATURE.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param signatories - Entry signatories attribute value.
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param yesTag - Entry signature attribute value.
     * @param entryId - CollabEntry identifier
     * 
     * @return Returns an array of strings with the CollabAreaEntry rows.
     */
    public static String[][] getEventEntryMatchingSignature(
	    AustinContext context, 
	    int collabAreaId, 
            String signatories, int stepId, int pathId, String yesTag, int entryId)
	throws AustinException {
	return (String[][])
	    QueryExec.getEventEntryMatchingSignatureQ(
		    context, collabAreaId, signatories, 
                stepId, pathId, yesTag, 
                entryId).execute();
    }

    /**
     * Obtains a prepared statement for query
     * GET_EVENT_ENTRY_MATCHING_SIGNATURE, sets up its input parameters,
     * and returns the statement.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param signatories - Entry signatories attribute value.
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param yesTag - Entry signature attribute value.
     * @param entryId - CollabEntry identifier
     * 
     * @return Returns the query.
     */
    public static IQuery getEventEntryMatchingSignatureQ(
	    AustinContext context, 
	    int collabAreaId, 
            String signatories, int stepId, int pathId, String yesTag, int entryId) {
	// Values are split by type, not kept in parameter-list order. The string array holds
	// signatories then yesTag, even though stepId and pathId sit between them in the signature.
	// The int array holds the four keys.
	String [] querySP= { signatories, yesTag };
	int [] queryP= { collabAreaId, stepId, pathId, entryId };
	IQuery queryST	= context.getDBContext().newQuery(QueryXML.GET_EVENT_ENTRY_MATCHING_SIGNATURE, queryP,
            querySP);
	return queryST;
    }

    /**
     * Executes query GET_EVENT_ENTRY_MATCHING_SIGNATURE_WITH_USER_ID.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param signatories - Entry signatories attribute value.
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param yesTag - Entry signature attribute value.
     * @param entryId - CollabEntry identifier
     * @param userId - User identifier
     * 
     * @return Returns an array of strings with the CollabAreaEntry rows.
     */
    public static String[][] getEventEntryMatchingSignatureWithUserId(
	    AustinContext context, 
	    int collabAreaId, 
            String signatories, int stepId, int pathId, String yesTag, 
            int entryId, int userId)
	throws AustinException {
	return (String[][])
	    QueryExec.getEventEntryMatchingSignatureWithUserIdQ(
		    context, collabAreaId, signatories, 
                stepId, pathId, yesTag, 
                entryId, userId).execute();
    }

    /**
     * Obtains a prepared statement for query
     * GET_EVENT_ENTRY_MATCHING_SIGNATURE_WITH_USER_ID, sets up its input
     * parameters, and returns the statement.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param signatories - Entry signatories attribute value.
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param yesTag - Entry signature attribute value.
     * @param entryId - CollabEntry identifier
     * @param userId - User identifier
     * 
     * @return Returns the query.
     */
    public static IQuery getEventEntryMatchingSignatureWithUserIdQ(
	    AustinContext context, 
	    int collabAreaId, 
            String signatories, int stepId, int pathId, String yesTag, 
            int entryId, int userId) {
	// Same split as getEventEntryMatchingSignatureQ, with userId appended last to the int array.
	String [] querySP= { signatories, yesTag };
	int [] queryP= { collabAreaId, stepId, pathId, entryId, userId };
	IQuery queryST	= context.getDBContext().newQuery(QueryXML.GET_EVENT_ENTRY_MATCHING_SIGNATURE_WITH_USER_ID, queryP,
            querySP);
	return queryST;
    }
    
    /**
     * Executes query IS_CATEGORY_A_PARENT_IN_A_COLLAB_AREA and returns
     * the first value of the result.
     * 
     * @param context - AustinContext
     * @param categoryId - Category identifier
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     *
     * @return Returns the count.
     */
    public static int isCategoryAParentInACollabArea(
	    AustinContext context, 
	    int categoryId, int collabAreaId, int stepId, int pathId)
	throws AustinException {
	    // The value is the first element of the int result, returned as a count rather than a
	    // boolean. Any test against zero is left to the caller. An empty result throws at [0], as
	    // in getColAreaEntryLockedCountInStep.
	    return ((int[])
		QueryExec.isCategoryAParentInACollabAreaQ(
			context, categoryId, collabAreaId, stepId, pathId)
			.execute( 
				Int1DProcessor.inst( true)) )[0];
    }

    /**
     * Obtains a prepared statement for query
     * IS_CATEGORY_A_PARENT_IN_A_COLLAB_AREA, sets up its input
     * parameters, and returns the statement.
     * 
     * @param context - AustinContext
     * @param categoryId - Category identifier
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     *
     * @return Returns the query.
     */
    public static IQuery isCategoryAParentInACollabAreaQ(
	    AustinContext context, 
	    int categoryId, int collabAreaId, int stepId, int pathId) {
	    // categoryId comes first here, before collabAreaId. Most queries in this class lead with
	    // collabAreaId, so this order should not be copied elsewhere.
	    int [] queryCategoryIdCollabAreaIdP= { categoryId, collabAreaId, stepId, pathId };
	    IQuery queryST	= context.getDBContext().newQuery(QueryXML.IS_CATEGORY_A_PARENT_IN_A_COLLAB_AREA, queryCategoryIdCollabAreaIdP, 
				null);
	    return queryST;
    }

    /**
     * Executes query GET_ENTRIES_IN_STEP_BY_ATTRIBUTE_VARCHAR2.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param attrColumn - String value to filter by.
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param entryId - CollabEntry identifier
     * @param rowCount - Row count.
     * @param fromRow - First row.
     * @param toRow - Last row.
     * @param whichEntries - Which entries to return.
     * @param userId - User identifier
     * 
     * @return An array of strings with the result rows.
     */
    public static String[][] getEntriesInStepByAttributeVarchar2(
	    AustinContext context, 
	    int collabAreaId, String attrColumn,
            int stepId, int pathId, int entryId, int rowCount,
            int fromRow, int toRow, int whichEntries, int userId)
	throws AustinException {
	    return (String[][])
	    getEntriesInStepByAttributeVarchar2Q(context, collabAreaId, attrColumn,
                stepId, pathId, entryId, rowCount, fromRow, toRow, whichEntries, userId)
		    	.execute();
    }

    /**
     * Obtains a prepared statement for query
     * GET_ENTRIES_IN_STEP_BY_ATTRIBUTE_VARCHAR2, sets up its input
     * parameters, and returns the statement.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param attrColumn - String value to filter by.
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param entryId - CollabEntry identifier
     * @param rowCount - Row count.
     * @param fromRow - First row.
     * @param toRow - Last row.
     * @param whichEntries - Which entries to return.
     * @param userId - User identifier
     * 
     * @return Returns the query.
     */
    public static IQuery getEntriesInStepByAttributeVarchar2Q(
	    AustinContext context, 
	    int collabAreaId, String attrColumn,
            int stepId, int pathId, int entryId, int rowCount,
            int fromRow, int toRow, int whichEntries, int userId) {
	    // attrColumn is the only string value and is sent as given.
	    String [] queryStrP= { attrColumn };
	    // The nine ints follow the parameter-list order with attrColumn removed, since attrColumn
	    // travels in the string array.
	    int [] queryP= { collabAreaId, stepId, pathId, entryId, rowCount,
				fromRow, toRow, whichEntries, userId };
	    IQuery queryST	= context.getDBContext().newQuery(QueryXML.GET_ENTRIES_IN_STEP_BY_ATTRIBUTE_VARCHAR2, queryP, 
			queryStrP);
	    return queryST;
    }

    /**
     * Executes query GET_ENTRIES_IN_STEP_BY_ATTRIBUTE_NUMBER.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param value - Number to filter by; Double.MIN_VALUE for none.
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param entryId - CollabEntry identifier
     * @param rowCount - Row count.
     * @param fromRow - First row.
     * @param toRow - Last row.
     * @param whichEntries - Which entries to return.
     * @param userId - User identifier
     * 
     * @return An array of strings with the result rows.
     */
    public static String[][] getEntriesInStepByAttributeNumber(
	    AustinContext context, 
	    int collabAreaId, double value,
            int stepId, int pathId, int entryId, int rowCount,
            int fromRow, int toRow, int whichEntries, int userId)
	throws AustinException {
	    return (String[][])
	    getEntriesInStepByAttributeNumberQ(context, collabAreaId, value, stepId, 
                pathId, entryId, rowCount, fromRow, toRow, whichEntries, userId)
		    	.execute();
    }

    /**
     * Obtains a prepared statement for query
     * GET_ENTRIES_IN_STEP_BY_ATTRIBUTE_NUMBER, sets up its input
     * parameters, and returns the statement.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param value - Number to filter by; Double.MIN_VALUE for none.
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param entryId - CollabEntry identifier
     * @param rowCount - Row count.
     * @param fromRow - First row.
     * @param toRow - Last row.
     * @param whichEntries - Which entries to return.
     * @param userId - User identifier
     * 
     * @return Returns the query.
     */
    public static IQuery getEntriesInStepByAttributeNumberQ(
	    AustinContext context, 
	    int collabAreaId, double value,
            int stepId, int pathId, int entryId, int rowCount,
            int fromRow, int toRow, int whichEntries, int userId) {
	    // Double.MIN_VALUE is the smallest positive double, about 4.9E-324, not the most negative
	    // one. Zero and negative filter values are therefore still sent as numbers. Only that
	    // exact value, compared with ==, means no filter, and it is passed on as a null string
	    // parameter.
	    String valueStr;
	    // Double.MIN_VALUE stands for no value
	    if( value == Double.MIN_VALUE)
	    	valueStr= null;
	    else
	    	valueStr= Double.toString( value);
	    // The number is sent as text produced by Double.toString. So 2.5 is sent as "2.5", 3 as
	    // "3.0", and 12345678 as "1.2345678E7". Magnitudes of 10^7 and above, or below 10^-3, come
	    // out in scientific notation.
	    String [] queryStrP= { valueStr };
	    // The nine ints use the same order as the varchar and date variants. Only the string value
	    // differs between the three.
	    int [] queryP= { collabAreaId, stepId, pathId, entryId, rowCount,
				fromRow, toRow, whichEntries, userId };
	    IQuery queryST	= context.getDBContext().newQuery(QueryXML.GET_ENTRIES_IN_STEP_BY_ATTRIBUTE_NUMBER, queryP, 
			queryStrP);
	    return queryST;
    }

    /**
     * Executes query GET_ENTRIES_IN_STEP_BY_ATTRIBUTE_DATE.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param value - Date to filter by.
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param entryId - CollabEntry identifier
     * @param rowCount - Row count.
     * @param fromRow - First row.
     * @param toRow - Last row.
     * @param whichEntries - Which entries to return.
     * @param userId - User identifier
     * 
     * @return An array of strings with the result rows.
     */
    public static String[][] getEntriesInStepByAttributeDate(
	    AustinContext context, 
	    int collabAreaId, Date value,
            int stepId, int pathId, int entryId, int rowCount,
            int fromRow, int toRow, int whichEntries, int userId)
	throws AustinException {
	    return (String[][])
	    getEntriesInStepByAttributeDateQ(context, collabAreaId, value, stepId, 
                pathId, entryId, rowCount, fromRow, toRow, whichEntries, userId)
		    	.execute();
    }

    /**
     * Obtains a prepared statement for query
     * GET_ENTRIES_IN_STEP_BY_ATTRIBUTE_DATE, sets up its input
     * parameters, and returns the statement.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param value - Date to filter by.
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param entryId - CollabEntry identifier
     * @param rowCount - Row count.
     * @param fromRow - First row.
     * @param toRow - Last row.
     * @param whichEntries - Which entries to return.
     * @param userId - User identifier
     * 
     * @return Returns the query.
     */
    public static IQuery getEntriesInStepByAttributeDateQ(
	    AustinContext context, 
	    int collabAreaId, Date value,
            int stepId, int pathId, int entryId, int rowCount,
            int fromRow, int toRow, int whichEntries, int userId) {
	    // The Date is not passed as a date parameter. It is turned into text by the context's date
	    // formatter, including seconds, and sent in the string array. The string that formatter
	    // produces is the only form of the date the query receives.
	    String [] queryStrP= { context.getDateContext().formatDateTimeWithSeconds( value) };
	    // Same nine ints in the same order as the varchar and number variants.
	    int [] queryP= { collabAreaId, stepId, pathId, entryId, rowCount,
				fromRow, toRow, whichEntries, userId };
	    IQuery queryST	= context.getDBContext().newQuery(QueryXML.GET_ENTRIES_IN_STEP_BY_ATTRIBUTE_DATE, queryP, 
			queryStrP);
	    return queryST;
    }
 
	/**
	 * Executes query GET_COL_AREA_ENTRIES_COUNT_IN_STEPS_FOR_USER.
	 * 
	 * @param context
	 * @param collabAreaId
	 * @param stepId
	 * @param pathId
	 * @param entryId
	 * @param rowCount
	 * @param fromRow
	 * @param toRow
	 * @param userId
	 * @return The result rows.
	 * @throws AustinException
	 */
    public static String[][] getColAreaEntriesCountInStepsForUser(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId, int entryId, 
            int rowCount, int fromRow, int toRow, int userId)
	throws AustinException {
	    return (String[][])
	    getColAreaEntriesCountInStepsForUserQ(context, collabAreaId, stepId, pathId, entryId, 
                rowCount, fromRow, toRow, userId).execute();
    }

	/**
	 * Obtains a prepared statement for query
	 * GET_COL_AREA_ENTRIES_COUNT_IN_STEPS_FOR_USER, sets up its input
	 * parameters, and returns the statement.
	 * 
	 * @param context
	 * @param collabAreaId
	 * @param stepId
	 * @param pathId
	 * @param entryId
	 * @param rowCount
	 * @param fromRow
	 * @param toRow
	 * @param userId
	 * @return The query.
	 */
    public static IQuery getColAreaEntriesCountInStepsForUserQ(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId, int entryId, 
            int rowCount, int fromRow, int toRow, int userId) {
	    // Eight ints go in one array in parameter order, with rowCount between entryId and
	    // fromRow. There is no string parameter, so the string slot is null.
	    int [] queryP= { collabAreaId, stepId, pathId, entryId,
	    			rowCount, fromRow, toRow, userId};
	    IQuery queryST	= context.getDBContext().newQuery(QueryXML.GET_COL_AREA_ENTRIES_COUNT_IN_STEPS_FOR_USER, queryP, 
			null);
	    return queryST;
    }

    /**
     * Executes query GET_COL_AREA_ENTRIES_COUNT_IN_STEPS_FOR_ROLE.
     * 
     * @param context
     * @param collabAreaId
     * @param stepId
     * @param pathId
     * @param entryId
     * @param role
     * @param fromRow
     * @param toRow
     * @return The result rows.
     * @throws AustinException
     */
    public static String[][] getColAreaEntriesCountInStepsForRole(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId, int entryId, String role, 
            int fromRow, int toRow)
	throws AustinException {
	    return (String[][])
	    getColAreaEntriesCountInStepsForRoleQ(context, collabAreaId, stepId, pathId, entryId, 
                role, fromRow, toRow).execute();
    }

    /**
     * Obtains a prepared statement for query
     * GET_COL_AREA_ENTRIES_COUNT_IN_STEPS_FOR_ROLE, sets up its input
     * parameters, and returns the statement.
     * 
     * @param context
     * @param collabAreaId
     * @param stepId
     * @param pathId
     * @param entryId
     * @param role
     * @param fromRow
     * @param toRow
     * @return The query.
     */
    public static IQuery getColAreaEntriesCountInStepsForRoleQ(
	    AustinContext context, 
	    int collabAreaId, int stepId, int pathId, int entryId, String role, 
            int fromRow, int toRow) {
	    // The role is the only string value. This query takes no rowCount and no userId, so the
	    // int array holds six values, ending with fromRow and toRow.
	    String [] queryRoleStrP= { role };
	    int [] queryP= { collabAreaId, stepId, pathId, entryId,
	    			fromRow, toRow};
	    IQuery queryST	= context.getDBContext().newQuery(QueryXML.GET_COL_AREA_ENTRIES_COUNT_IN_STEPS_FOR_ROLE, queryP, 
			queryRoleStrP);
	    return queryST;
    }

    /**
     * Executes query GET_COLLAB_ENTRY_ID_FOR_PRIMARY_KEY_AT_STEP.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param primaryKey - Primary key value
     * 
     * @return An array of strings with the result rows.
     */
    public static String[][] getCollabEntryIdForPrimaryKeyAtStep(
    		AustinContext context, 
    		int collabAreaId, int stepId, String primaryKey)
	throws AustinException {
	return (String[][])
	    getCollabEntryIdForPrimaryKeyAtStepQ(context, collabAreaId, stepId, 
                primaryKey).execute();
    }

    /**
     * Obtains a prepared statement for query
     * GET_COLLAB_ENTRY_ID_FOR_PRIMARY_KEY_AT_STEP, sets up its input
     * parameters, and returns the statement.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param primaryKey - Primary key value
     * 
     * @return Returns the query.
     */
    public static IQuery getCollabEntryIdForPrimaryKeyAtStepQ(
    		AustinContext context, 
    		int collabAreaId, int stepId, String primaryKey) {
	// The primary key is text and goes in the string array. Only collabAreaId and stepId go in the
	// int array; no pathId is used by this query.
	String [] queryRoleStrP= { primaryKey };
	int [] queryP= { collabAreaId, stepId };
	IQuery queryST	= context.getDBContext().newQuery(QueryXML.GET_COLLAB_ENTRY_ID_FOR_PRIMARY_KEY_AT_STEP, queryP,
            queryRoleStrP);
	return queryST;
    }

    /**
     * Executes query GET_COLLAB_ENTRY_ID_FOR_PRIMARY_KEY_AT_STEP_CATEGORY.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param primaryKey - Primary key value
     * 
     * @return An array of strings with the result rows.
     */
    public static String[][] getCollabEntryIdForPrimaryKeyAtStepCategory(
    		AustinContext context, 
    		int collabAreaId, int stepId, String primaryKey)
	throws AustinException {
	return (String[][])
	getCollabEntryIdForPrimaryKeyAtStepCategoryQ(context, collabAreaId, stepId, 
            primaryKey).execute();
    }

    /**
     * Obtains a prepared statement for query
     * GET_COLLAB_ENTRY_ID_FOR_PRIMARY_KEY_AT_STEP_CATEGORY, sets up its
     * input parameters, and returns the statement.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param primaryKey - Primary key value
     * 
     * @return Returns the query.
     */
    public static IQuery getCollabEntryIdForPrimaryKeyAtStepCategoryQ(
    		AustinContext context, 
    		int collabAreaId, int stepId, String primaryKey) {
	// Same parameters and layout as getCollabEntryIdForPrimaryKeyAtStepQ. Only the query constant
	// differs.
	String [] queryRoleStrP= { primaryKey };
	int [] queryP= { collabAreaId, stepId };
	IQuery queryST	= context.getDBContext().newQuery(QueryXML.GET_COLLAB_ENTRY_ID_FOR_PRIMARY_KEY_AT_STEP_CATEGORY, queryP,
            queryRoleStrP);
	return queryST;
    }

    /**
     * Executes query CAE_GET_BY_CA_STEP_PATH_ID_ENTRY_ID_FOR_UPDATE.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param entryId - CollabEntry identifier
     * 
     * @return An array of strings with the result rows.
     */
    public static String[][] caeGetByCaStepPathIdEntryIdForUpdate(
		AustinContext context, 
		int collabAreaId, int stepId, int pathId, int entryId)
	throws AustinException {
	return (String[][])
	caeGetByCaStepPathIdEntryIdForUpdateQ(context, collabAreaId, stepId, pathId, entryId).execute();
    }

    /**
     * Obtains a prepared statement for query
     * CAE_GET_BY_CA_STEP_PATH_ID_ENTRY_ID_FOR_UPDATE, sets up its input
     * parameters, and returns the statement.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param entryId - CollabEntry identifier
     * 
     * @return Returns the query.
     */
    public static IQuery caeGetByCaStepPathIdEntryIdForUpdateQ(
		AustinContext context, 
		int collabAreaId, int stepId, int pathId, int entryId) {
	// The four entry keys in the usual order. The lock-id variant below appends lockId to the same
	// array.
	int [] queryP= new int[]
			{ collabAreaId, stepId, pathId, entryId };
	IQuery queryST	= context.getDBContext().newQuery(QueryXML.CAE_GET_BY_CA_STEP_PATH_ID_ENTRY_ID_FOR_UPDATE, queryP,
            null);
	return queryST;
    }

    /**
     * Executes query CAE_GET_BY_CA_STEP_PATH_ID_ENTRY_ID_LOCK_ID_FOR_UPDATE.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param entryId - CollabEntry identifier
     * @param lockId - Lock identifier
     * 
     * @return An array of strings with the result rows.
     */
    public static String[][] caeGetByCaStepPathIdEntryIdLockIdForUpdate(
		AustinContext context, 
		int collabAreaId, int stepId, int pathId, int entryId, int lockId)
	throws AustinException {
	return (String[][])
	caeGetByCaStepPathIdEntryIdLockIdForUpdateQ(context, collabAreaId, stepId, pathId, entryId, 
            lockId).execute();
    }

    /**
     * Obtains a prepared statement for query
     * CAE_GET_BY_CA_STEP_PATH_ID_ENTRY_ID_LOCK_ID_FOR_UPDATE, sets up its
     * input parameters, and returns the statement.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param entryId - CollabEntry identifier
     * @param lockId - Lock identifier
     * 
     * @return Returns the query.
     */
    public static IQuery caeGetByCaStepPathIdEntryIdLockIdForUpdateQ(
		AustinContext context, 
		int collabAreaId, int stepId, int pathId, int entryId, int lockId) {
	// lockId follows the four entry keys.
	int [] queryP= new int[]
          { collabAreaId, stepId, pathId, entryId, 
        	lockId };
	IQuery queryST	= context.getDBContext().newQuery(QueryXML.CAE_GET_BY_CA_STEP_PATH_ID_ENTRY_ID_LOCK_ID_FOR_UPDATE, queryP,
            null);
	return queryST;
    }

    /**
     * Executes query CSJ_GET_BY_CA_STEP_PATH_ID_ENTRY_ID_FOR_UPDATE.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param entryId - CollabEntry identifier
     * 
     * @return An array of strings with the result rows.
     */
    public static String[][] csjGetByCaStepPathIdEntryIdForUpdate(
		AustinContext context, 
		int collabAreaId, int stepId, int pathId, int entryId)
	throws AustinException {
	return (String[][])
	csjGetByCaStepPathIdEntryIdForUpdateQ(context, collabAreaId, stepId, pathId, entryId).execute();
    }

    /**
     * Obtains a prepared statement for query
     * CSJ_GET_BY_CA_STEP_PATH_ID_ENTRY_ID_FOR_UPDATE, sets up its input
     * parameters, and returns the statement.
     * 
     * @param context - AustinContext
     * @param collabAreaId - CollabArea identifier
     * @param stepId - CollabStep identifier
     * @param pathId - CollabPath identifier
     * @param entryId - CollabEntry identifier
     * 
     * @return Returns the query.
     */
    public static IQuery csjGetByCaStepPathIdEntryIdForUpdateQ(
		AustinContext context, 
		int collabAreaId, int stepId, int pathId, int entryId) {
	// Same keys and order as caeGetByCaStepPathIdEntryIdForUpdateQ; only the query constant
	// differs.
	int [] queryP= new int[]
			{ collabAreaId, stepId, pathId, entryId };
	IQuery queryST	= context.getDBContext().newQuery(QueryXML.CSJ_GET_BY_CA_STEP_PATH_ID_ENTRY_ID_FOR_UPDATE, queryP,
            null);
	return queryST;
    }
}
