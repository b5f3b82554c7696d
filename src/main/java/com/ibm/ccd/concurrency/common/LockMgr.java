/*
 * Keeps cluster-wide locks as rows in a database lock table. Each row is keyed by object type and
 * id and records a lock kind (master or slave) plus a holder thread name and JVM id. A master lock
 * is taken by updating an existing row, which initForEntity creates, over to this holder. A slave
 * lock is inserted as a new row and then rechecked against master locks. Every instance records
 * the thread name and JVM id of the thread that built it, and all its reads and writes use those
 * values, so its locks belong to that thread and not to whichever thread calls later. A
 * per-instance set remembers slave locks it already holds, which skips database work. Blocking
 * variants poll the single-attempt methods with a sleep until a configured limit, and each
 * database step takes a new connection from the thread's DB context and releases it in a finally
 * block.
 */
package com.ibm.ccd.concurrency.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenUtlLckLock;
import com.ibm.ccd.common.gendb.GenUtlLckLockTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.concurrency.interfaces.ILockMgr;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The LockMgr provides the concurrency features within a cluster so that only
 * one server threads(master lock) has write access (while other threads(slave
 * locks) are able to read data)
 * <p>
 * If a thread acquires a lock, it must release it when it is no longer needed.
 */
public class LockMgr implements ILockMgr {

    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    private static Logger logger = Logger.getLogger(LockMgr.class.getName());

    /**
     * Stored as the lock kind of a master row. Master rows stay in the table when released, with
     * the holder reset to DEFAULT_RESOURCE_ID.
     */
    private static final String MASTER_DB_VALUE = "M";
    /**
     * Stored as the lock kind of a slave row. Slave rows are inserted on acquire and deleted on
     * release.
     */
    private static final String SLAVE_DB_VALUE = "S";

    // thread/jvm id of a lock row that is not held by anyone
    public static final String DEFAULT_RESOURCE_ID = "-1";

    /**
     * Read once when the class loads, with a default of 1000 ms. A configured value that is not an
     * integer makes Integer.parseInt throw, and class initialization fails.
     */
    public static final int WAIT_POLL_TIME = Integer.parseInt(Configuration.getValue("wait_poll_time", "1000"));
    /**
     * With the defaults, a blocking acquire makes 60 attempts with 59 sleeps between them before
     * it gives up, because the loop stops when the attempt counter times the poll time reaches
     * this value.
     */
    public static final int WAIT_MAX_TIME = Integer.parseInt(Configuration.getValue("wait_max_time", "60000"));

    /**
     * Holder thread id written to and matched against lock rows. It is fixed at construction, so a
     * LockMgr passed to another thread still acts for the thread that created it.
     */
    String m_threadName;
    /**
     * Holder JVM id, copied from ResourceRegistrar at construction. Together with m_threadName it
     * identifies this holder in every query.
     */
    String m_jvmId;

    // will keep track of slave locks that this LockMgr has requested
    // they will have a key of [entity type num]:[id]
    Set m_mySlaveLocks = new HashSet();

    /**
     * Default class constructor.
     */
    public LockMgr() {
        // Taken from the constructing thread, not from each call. This is why a LockMgr must be
        // created on the thread that will hold its locks.
        m_threadName = FuzaoThread.getCurrentThreadName();
        m_jvmId = ResourceRegistrar.m_jvmId;
    }

    /**
     * Tells whether slave locks can be acquired for the given entity type.
     * Entity types that cannot be slave locked only have to be checked for
     * master locks when a master lock is acquired.
     * 
     * @param entityType
     *            LockObjectEnum
     * @return boolean indicating whether slave locks can be acquired for the
     *         entity type
     */
    private static final boolean isSlaveLockable(LockObjectEnum entityType) {

        // Entity types listed below never get slave locks: acquireSlaveLock returns false for
        // them, and master acquisition uses the query variant that ignores slave rows.
        boolean retVal = true;

        switch (entityType.num) {
            case LockObjectEnum.ITEM:
            case LockObjectEnum.CATEGORY:
            case LockObjectEnum.PATHS_FOR_CATEGORY:
            case LockObjectEnum.COLLABORATION_AREA:
                retVal = false;
                break;
            default:
                retVal = true;
                break;
        }
        return retVal;
    }

    /**
     * @param sleepTime
     */
    private void wait(int sleepTime) {
        // This private wait(int) is a separate overload from Object.wait(long), so it just sleeps
        // and needs no monitor. An interrupt ends the sleep early and is only logged. Thread.sleep
        // clears the interrupt flag when it throws, so the polling loop goes on.
        try {
            Thread.sleep(sleepTime);
        } catch (InterruptedException ex) {
            // not time critical, just log the exception in debug mode
            logger.debug("wait for acquireLock is interrupted...");
        }
    }

    /** javadoc inherited from interface */
    @Override
    public boolean acquireMasterLock(LockObjectEnum entityType, int entityId, boolean synchronize)
        throws AustinException {
        // The 3-argument form always passes exceptionOnFail as true, so a blocking call that times
        // out throws instead of returning false.
        return acquireMasterLock(entityType, entityId, synchronize, true);
    }

    /** javadoc inherited from interface */
    @Override
    public boolean acquireMasterLock(LockObjectEnum entityType, int entityId, boolean synchronize,
        boolean exceptionOnFail) throws AustinException {
        boolean acquired = false;
        // First attempt without waiting. With synchronize false, this result is returned as it is.
        acquired = this.acquireMasterLock(entityType, entityId);
        if (synchronize) {
            int cnt = 1;
            while (acquired == false) {
                // Timeout check before each retry. For example, with poll 1000 and max 60000, cnt
                // reaches 60 after 59 sleeps, and 60*1000 >= 60000 ends the loop. A poll time of 0
                // or less would make the product never reach the max.
                if (cnt * WAIT_POLL_TIME >= WAIT_MAX_TIME) {
                    if (exceptionOnFail) {
                        throw new AustinException("acquireMasterLock failed.");
                    } else {
                        return false;
                    }
                }
                cnt++;

                if (logger.isDebugEnabled()) {
                    logger.debug(Thread.currentThread().getName() + ", 4-arg acquireMasterLock, waiting for acquiring master lock: " + entityId);
                }

                wait(WAIT_POLL_TIME);
                // Each retry is a full non-blocking attempt with its own connection. The
                // 2-argument form returns false both when the lock is busy and when no lock row
                // exists, so a row that was never initialized is retried until the timeout.
                acquired = this.acquireMasterLock(entityType, entityId);
            }
        }
        return acquired;
    }

    /** javadoc inherited from interface */
    @Override
    public boolean acquireMasterLock(LockObjectEnum entityType, int entityId) {
        // first attempt to update an existing lock row for the given entity type/id.
        // if no row was updated, check whether a slave or master lock row exists. If so,
        // another thread holds the lock. Fail.
        // if not, the entity was never initialized for locking. Throw an exception.

        Connection conn = null;
        // Number of lock rows the conditional update changed. The finally block turns it into the
        // result, so any value above 0 means this holder now owns the master row.
        int resUpd = 0;
        boolean gotLock = false;
        try {
            // Kept to build the localized messages of the exceptions thrown below.
            AustinContext ctx = AustinContext.getCurrentContext();
            ThreadResource tres = ThreadResource.getResourceForCurrentThread();
            // A separate connection, so the lock update does not use the caller's transaction
            // connection. It is always released in the finally block, even when null.
            conn = tres.getDBContext().getNewConnection();
            // try the update first
            String[] asParams = {m_threadName, m_jvmId, entityType.db, MASTER_DB_VALUE, m_threadName, m_jvmId,
                DEFAULT_RESOURCE_ID, DEFAULT_RESOURCE_ID, entityType.db,
                SLAVE_DB_VALUE, m_threadName, m_jvmId, m_jvmId};
            // Placeholders of both acquire queries are bound from these arrays in this order.
            // Reordering or dropping any value changes which rows the update matches, so keep them
            // in step with the query text.
            int[] aiParams = {entityId, entityId};

            try {
                // active slave locks do not stop a master lock on entity types that cannot be slave locked,
                // so for those only master locks are checked
                boolean isSlaveLockable = isSlaveLockable(entityType);
                // For slave-lockable types the update must also account for slave rows. The other
                // types use the variant that ignores slave rows, which matches isSlaveLockable.
                if (isSlaveLockable) {
                    resUpd = Query.executeUpdate(QueryXML.ACQUIRE_MASTER_LOCK, aiParams, asParams, conn);
                } else {
                    resUpd = Query.executeUpdate(QueryXML.ACQUIRE_MASTER_LOCK_IGNORE_SLAVE, aiParams, asParams, conn);
                }

                if (logger.isDebugEnabled()) {
                    logger.debug(Thread.currentThread().getName() + ", 2-arg acquireMasterLock for " + entityType.db + "/" + entityId + ", got lock=" + (resUpd > 0));
                    // A stack trace is logged only for failed attempts in debug mode, to show who
                    // was competing for the lock.
                    if (resUpd <= 0) {
                        logger.debug(StringUtils.getStackTrace());
                    }
                }

                // Zero updated rows means either that another holder has the row or that no row
                // exists. The checks below tell these apart, only to pick between plain failure
                // and an error.
                if (resUpd == 0) {
                    // no row was updated; check whether a lock row exists at all
                    boolean lockRowExists;
                    // Workflow events are always treated as having a row, so a failed update for
                    // them is reported as busy and never as uninitialized.
                    if (entityType == LockObjectEnum.WORKFLOW_EVENT_ENUM) {
                        lockRowExists = true; // workflow events skip the lock row check
                    } else {
                        if (isSlaveLockable) {
                            // A slave row is checked first for slave-lockable types. Both checks
                            // return true when they fail with an error, so a failing check leads
                            // to plain failure rather than the uninitialized error.
                            lockRowExists = isSlaveLocked(entityType, entityId);
                            if (!lockRowExists) {
                                lockRowExists = isMasterLocked(entityType, entityId);
                            }
                        } else {
                            lockRowExists = isMasterLocked(entityType, entityId);
                        }
                    }

                    // No row of either kind means initForEntity was never run for this entity. The
                    // exception thrown here is caught by the outer catch, so the caller still just
                    // gets false, with an extra error logged.
                    if (lockRowExists == false) {
                        // no lock row exists, so the entity was never initialized for locking
                        logger.error(MessageUtils.getErrorMessage(ResourceList.CONCURRENCY_ERROR_INCORRECTLY_CALLED_ACQUIREMASTERLOCK, new Object[] {entityType.db, new Integer(entityId)}));
                        throw new AustinException(ctx.getErrorMessage(ResourceList.CONCURRENCY_ERROR_TRIED_TO_ACQUIRE_A_LOCK));
                    }
                }

            } catch (SQLException se) {
                se.printStackTrace();
                // The logged query name and parameters are picked the same way as at execution, so
                // the log shows the statement that actually failed.
                if (isSlaveLockable(entityType)) {
                    logger.logDBError(QueryXML.ACQUIRE_MASTER_LOCK, QueryExec.getParamsAsStringArray(
                        QueryXML.ACQUIRE_MASTER_LOCK, aiParams, asParams));
                } else {
                    logger.logDBError(QueryXML.ACQUIRE_MASTER_LOCK_IGNORE_SLAVE, QueryExec.getParamsAsStringArray(
                        QueryXML.ACQUIRE_MASTER_LOCK_IGNORE_SLAVE, aiParams, asParams));

                }
                // SQL failures are rethrown as AustinException, which the outer catch turns into a
                // false result.
                throw new AustinException(ctx.getMessage(ResourceList.CONCURRENCY_ERROR_UPDATE_FAILED_OPERATION_ROLLED_BACK), se);
            }
        } catch (AustinException ae) {
            // Every AustinException in this method ends here, including the uninitialized-row
            // case, so this method never throws AustinException.
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONCURRENCY_ERROR_COULD_NOT_ACQUIREMASTERLOCK, new Object[] {entityType.db, new Integer(entityId)}), ae);
            return false;
        } finally {
            try {
                // Computed in finally so that resUpd is read after all exits. When the catch has
                // already returned false, that return wins and this value is not used.
                gotLock = resUpd > 0;
                // A failure to release the connection is only logged and does not change the lock
                // result.
                ThreadResource.getResourceForCurrentThread().getDBContext().releaseNewConnection(conn);
            } catch (AustinException ae) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.CONCURRENCY_ERROR_RELEASING_NEW_CONNECTION), ae);
            }
        } // } finally

        return gotLock;

    } // acquireMasterLock()

    /** javadoc inherited from interface */
    @Override
    public boolean acquireSlaveLock(LockObjectEnum entityType, int entityId, boolean synchronize)
        throws AustinException {
        boolean acquired = false;
        // Same polling scheme as the master form, with the same limits.
        acquired = this.acquireSlaveLock(entityType, entityId);
        if (synchronize) {
            int cnt = 1;
            while (acquired == false) {
                // Unlike the master form, this always throws on timeout. For types that are never
                // slave-lockable each attempt returns false, so a blocking call on them always
                // waits the full time and then throws.
                if (cnt * WAIT_POLL_TIME >= WAIT_MAX_TIME) {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.CONCURRENCY_ERROR_ACQUIRESLAVELOCK_FAILED));
                }
                cnt++;
                wait(WAIT_POLL_TIME);
                acquired = this.acquireSlaveLock(entityType, entityId);
            }
        }

        return acquired;
    } // acquireSlaveLock

    /** javadoc inherited from interface */
    @Override
    public boolean acquireSlaveLock(LockObjectEnum entityType, int entityId) {
        // Slave locks are refused outright for item, category, category paths and collaboration
        // area.
        if (!isSlaveLockable(entityType)) { return false; }
        String slaveLockKey = getSlaveLockKey(entityType, entityId);
        // A key already in the cache means this instance holds the slave row, so no second row is
        // inserted. A repeat call costs no database access.
        if (m_mySlaveLocks.contains(slaveLockKey)) { return true; }
        boolean gotSlaveLock = false;
        ThreadResource tres = null;
        Connection conn = null;
        try {
            tres = ThreadResource.getResourceForCurrentThread();
            // if a master lock exists, we should stop right here
            if (isMasterLocked(entityType, entityId)) {
                return false;
            }

            // insert a slave lock row for this thread
            conn = tres.getDBContext().getNewConnection();
            // The slave row is written with this instance as holder. The trailing empty string
            // fills the last text placeholder of the insert.
            String[] asParams = {entityType.db, SLAVE_DB_VALUE, m_threadName, m_jvmId, ""};
            int[] aiParams = {entityId};

            try {
                //insert
                Query.executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_INSERT, aiParams, asParams, conn);
            } catch (SQLException se) {
                logger.logDBError(QueryXML.GEN_UTL_LCK_LOCK_INSERT, QueryExec.getParamsAsStringArray(
                    QueryXML.GEN_UTL_LCK_LOCK_INSERT, aiParams, asParams));
                throw new AustinException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.CONCURRENCY_ERROR_UPDATE_FAILED_OPERATION_ROLLED_BACK), se);
            }

            // Second master check after the insert. It catches a master lock taken between the
            // first check and the insert, so a slave row is kept only when no master holder is
            // seen afterwards.
            if (!isMasterLocked(entityType, entityId)) {
                // if we got here, lets register the fact that we have a slave lock for this entity in case we try to get one again
                m_mySlaveLocks.add(slaveLockKey);
                // The assignment also sets gotSlaveLock. The value returned here is true.
                return gotSlaveLock = true;
            } else {
                // there was a master lock on it, so lets release the one we tried to make
                aiParams = new int[] {entityId};
                asParams = new String[] {entityType.db, SLAVE_DB_VALUE, m_threadName, m_jvmId};

                try {
                    Query.executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_DELBYIDTYPETHREADJVMID, aiParams, asParams, conn);
                } catch (SQLException se) {
                    logger.logDBError(QueryXML.GEN_UTL_LCK_LOCK_DELBYIDTYPETHREADJVMID, QueryExec
                        .getParamsAsStringArray(QueryXML.GEN_UTL_LCK_LOCK_DELBYIDTYPETHREADJVMID, aiParams, asParams));
                    throw new AustinException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.CONCURRENCY_ERROR_UPDATE_FAILED_OPERATION_ROLLED_BACK), se);
                }
            }

        } catch (AustinException ae) {
            // Any AustinException, including a failed insert or delete, ends as false. The cache
            // is not updated in that case.
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONCURRENCY_ERROR_COULD_NOT_ACQUIRESLAVELOCK, new Object[] {entityType.db, new Integer(entityId)}), ae);
            return false;
        } finally {
            try {
                ThreadResource.getResourceForCurrentThread().getDBContext().releaseNewConnection(conn);
            } catch (AustinException ae) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.CONCURRENCY_ERROR_RELEASING_NEW_CONNECTION), ae);
            }
        }

        return gotSlaveLock;
    } // acquireSlaveLock   

    /**
     * Builds the key under which a slave lock is kept in m_mySlaveLocks.
     * 
     * @param entityType
     *            The entityType.
     * @param entityId
     *            The entityId.
     * @return the key in the form [entity type num]:[id]
     */
    private String getSlaveLockKey(LockObjectEnum entityType, int entityId) {
        // Key built from the type's number and the entity id. For example, type number 5 and id 42
        // give "5:42". The same key is used by acquireSlaveLock and isSlaveLocked.
        String slaveLockKey = entityType.num + ":" + entityId;
        return slaveLockKey;
    } // getSlaveLockKey()

    /**
     * @see com.ibm.ccd.concurrency.interfaces.ILockMgr#acquireLock(LockInfo)
     */
    @Override
    public boolean acquireLock(LockInfo lockInfo) {
        // Non-blocking form: with synchronize false, no polling or timeout exception happens in
        // the slave or master paths.
        return acquireLock(lockInfo, false);
    }

    /**
     * @see com.ibm.ccd.concurrency.interfaces.ILockMgr#acquireLock(LockInfo, boolean)
     */
    @Override
    public boolean acquireLock(LockInfo lockInfo, boolean synchronize) throws AustinException {
        boolean gotLock = false;

        // READ_LOCK maps to a slave lock and WRITE_LOCK to a master lock. Any other type is logged
        // and leaves gotLock false.
        switch (lockInfo.getLockType()) {
            case LockInfo.READ_LOCK:
                gotLock = acquireSlaveLock(lockInfo.getEntityType(), lockInfo.getEntityId(), synchronize);
                break;

            case LockInfo.WRITE_LOCK:
                gotLock = acquireMasterLock(lockInfo.getEntityType(), lockInfo.getEntityId(), synchronize);
                break;
            default:
                logger.error(MessageUtils.getErrorMessage(
                    ResourceList.CONCURRENCY_ERROR_UNKNOWN_LOCK_TYPE, new Object[] {
                        new Integer(lockInfo.getLockType())}));
                break;
        }
        // The outcome is stored on the LockInfo itself, so callers can read it later without
        // keeping the return value.
        lockInfo.setAcquired(gotLock);
        return gotLock;
    } // acquireLock()

    /** javadoc inherited from interface */
    @Override
    public void releaseCategoryMasterLocksForCurrentThread(int[] categoryIds) throws AustinException {
        Connection conn = null;
        try {
            ThreadResource tres = ThreadResource.getResourceForCurrentThread();
            conn = tres.getDBContext().getNewConnection();
            // Releasing a category releases two master rows per id: the category row and its
            // paths-for-category row. Both are reset to DEFAULT_RESOURCE_ID for this thread and
            // JVM.
            String[] asParams = {DEFAULT_RESOURCE_ID, DEFAULT_RESOURCE_ID, LockObjectEnum.CATEGORY_ENUM.db,
                MASTER_DB_VALUE, m_threadName, m_jvmId};
            String[] asParams2 = {DEFAULT_RESOURCE_ID, DEFAULT_RESOURCE_ID, LockObjectEnum.PATHS_FOR_CATEGORY_ENUM.db,
                MASTER_DB_VALUE, m_threadName, m_jvmId};
            // Updated before each update so that a failure logs the id being processed.
            int[] aiParams = {};

            try {
                // An empty array makes no updates. Ids are processed in order, and the first SQL
                // failure stops the loop, so earlier ids stay released.
                for (int i = 0; i < categoryIds.length; i++) {
                    int entityId = categoryIds[i];
                    aiParams = new int[] {entityId};
                    // update
                    Query.executeUpdate(QueryXML.RELEASE_MASTER_LOCK_FOR_ENTITY_THREAD_JVM, aiParams, asParams, conn);
                    Query.executeUpdate(QueryXML.RELEASE_MASTER_LOCK_FOR_ENTITY_THREAD_JVM, aiParams, asParams2, conn);
                } // for
            } catch (SQLException se) {
                logger.logDBError(QueryXML.RELEASE_MASTER_LOCK_FOR_ENTITY_THREAD_JVM, QueryExec.getParamsAsStringArray(
                    QueryXML.RELEASE_MASTER_LOCK_FOR_ENTITY_THREAD_JVM, aiParams, asParams));
                throw new AustinException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.CONCURRENCY_ERROR_UPDATE_FAILED_RELEASE_CATEGORY_MASTER_LOCKS_FOR_CURRENT_THREAD), se);
            }
        } finally {
            // Runs even when getNewConnection failed, in which case conn is null.
            ThreadResource.getResourceForCurrentThread().getDBContext().releaseNewConnection(conn);
        }
    } // releaseCategoryMasterLocksForCurrentThread()

    /** javadoc inherited from interface */
    @Override
    public void releaseItemMasterLocksForCurrentThread(int[] itemIds) throws AustinException {
        Connection conn = null;
        try {
            ThreadResource tres = ThreadResource.getResourceForCurrentThread();
            conn = tres.getDBContext().getNewConnection();
            // Same release as for categories, but only the item master row per id is reset.
            String[] asParams = {DEFAULT_RESOURCE_ID, DEFAULT_RESOURCE_ID, LockObjectEnum.ITEM_ENUM.db,
                MASTER_DB_VALUE, m_threadName, m_jvmId};
            int[] aiParams = {};

            try {
                for (int i = 0; i < itemIds.length; i++) {
                    int entityId = itemIds[i];
                    aiParams = new int[] {entityId};
                    // update
                    Query.executeUpdate(QueryXML.RELEASE_MASTER_LOCK_FOR_ENTITY_THREAD_JVM, aiParams, asParams, conn);
                } // for
            } catch (SQLException se) {
                logger.logDBError(QueryXML.RELEASE_MASTER_LOCK_FOR_ENTITY_THREAD_JVM, QueryExec.getParamsAsStringArray(
                    QueryXML.RELEASE_MASTER_LOCK_FOR_ENTITY_THREAD_JVM, aiParams, asParams));
                throw new AustinException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.CONCURRENCY_ERROR_UPDATE_FAILED_RELEASE_ITEM_MASTER_LOCKS_FOR_CURRENT_THREAD), se);
            }
        } finally {
            // The connection is released only when one was obtained.
            if (conn != null) {
                ThreadResource.getResourceForCurrentThread().getDBContext().releaseNewConnection(conn);
            }
        }
    } // releaseItemMasterLocksForCurrentThread()

    /** javadoc inherited from interface */
    @Override
    public boolean isSlaveLocked(LockObjectEnum entityType, int entityId) {
        try {
            // slave locks held by this LockMgr are cached
            String key = getSlaveLockKey(entityType, entityId);
            // Held slave locks are answered from the cache without a query. Rows held by other
            // holders need the database check below.
            if (m_mySlaveLocks.contains(key)) { return true; }
            boolean isSlave = false;
            String[][] res = QueryExec.isLocked(
                ThreadResource.getResourceForCurrentThread().getDBContext(), entityId, entityType.db,
                SLAVE_DB_VALUE, m_threadName, m_jvmId, DEFAULT_RESOURCE_ID, DEFAULT_RESOURCE_ID);
            // Any returned row counts as a slave lock for the type and id.
            isSlave = res.length > 0;
            return isSlave;
        } catch (Exception ae) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONCURRENCY_ERROR_COULD_NOT_CHECK_ISSLAVELOCKED, new Object[] {entityType.db, new Integer(entityId)}), ae);
            // A failed check counts as locked, so callers such as acquireMasterLock treat the lock
            // row as present and never as uninitialized.
            return true; // assume locked when the check fails
        }
    } // isSlaveLocked()

    /** javadoc inherited from interface */
    @Override
    public void releaseMasterLockForThread(LockObjectEnum entityType, int entityId) throws AustinException {
        Connection conn = null;
        try {
            ThreadResource tres = ThreadResource.getResourceForCurrentThread();
            conn = tres.getDBContext().getNewConnection();
            // Only the master row for this type and id whose holder parameters match this instance
            // is reset to the unheld pair.
            String[] asParams = {DEFAULT_RESOURCE_ID, DEFAULT_RESOURCE_ID, entityType.db, MASTER_DB_VALUE,
                m_threadName, m_jvmId};
            int[] aiParams = {entityId};

            try {
                Query.executeUpdate(QueryXML.RELEASE_MASTER_LOCK_FOR_ENTITY_THREAD_JVM, aiParams, asParams, conn);
            } catch (SQLException se) {
                logger.logDBError(QueryXML.RELEASE_MASTER_LOCK_FOR_ENTITY_THREAD_JVM, QueryExec.getParamsAsStringArray(
                    QueryXML.RELEASE_MASTER_LOCK_FOR_ENTITY_THREAD_JVM, aiParams, asParams));
                throw new AustinException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.CONCURRENCY_ERROR_UPDATE_FAILED_RELEASE_MASTER_LOCK_FOR_THREAD), se);
            }
        } finally {
            ThreadResource.getResourceForCurrentThread().getDBContext().releaseNewConnection(conn);
        }
    } // releaseMasterLockForThread()

    /** javadoc inherited from interface */
    @Override
    public void releaseLocksForThread() throws AustinException {
        Connection conn = null;
        try {
            ThreadResource tres = ThreadResource.getResourceForCurrentThread();
            conn = tres.getDBContext().getNewConnection();

            // first, remove all slave locks
            String[] asParams = {SLAVE_DB_VALUE, m_threadName, m_jvmId};
            int[] aiParams = null;

            try {
                Query.executeUpdate(QueryXML.RELEASE_SLAVE_LOCKS_FOR_THREAD_JVM, aiParams, asParams, conn);
                // The cache is cleared only after the delete succeeds, so after a SQL failure the
                // cache still lists the locks.
                m_mySlaveLocks.clear(); // clear my cache of slave locks
            } catch (SQLException se) {
                logger.logDBError(QueryXML.RELEASE_SLAVE_LOCKS_FOR_THREAD_JVM, QueryExec.getParamsAsStringArray(
                    QueryXML.RELEASE_SLAVE_LOCKS_FOR_THREAD_JVM, aiParams, asParams));
                throw new AustinException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.CONCURRENCY_ERROR_UPDATE_FAILED_RELEASE_LOCKS_FOR_THREAD), se);
            }

            // then, release all master locks
            asParams = new String[] {DEFAULT_RESOURCE_ID, DEFAULT_RESOURCE_ID, MASTER_DB_VALUE, m_threadName, m_jvmId};
            aiParams = null;

            try {
                Query.executeUpdate(QueryXML.RELEASE_MASTER_LOCKS_FOR_THREAD_JVM, aiParams, asParams, conn);
            } catch (SQLException se) {
                logger.logDBError(QueryXML.RELEASE_MASTER_LOCKS_FOR_THREAD_JVM, QueryExec.getParamsAsStringArray(
                    QueryXML.RELEASE_MASTER_LOCKS_FOR_THREAD_JVM, aiParams, asParams));
                throw new AustinException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.CONCURRENCY_ERROR_UPDATE_FAILED_RELEASE_LOCKS_FOR_THREAD), se);
            }
        } finally {
            if (logger.isDebugEnabled()) {
                String stack = StringUtils.getStackTrace();
                // Stacks from heartbeat and inactive-JVM maintenance are skipped, because those
                // paths call this often and would flood the debug log.
                if (stack.indexOf("heartBeat") < 0 && stack.indexOf("performMaintenanceForInactiveJVMs") < 0) {
                    logger.debug(Thread.currentThread().getName() + ", releaseLocksForThread, STACK=" + stack);
                }
            }

            ThreadResource.getResourceForCurrentThread().getDBContext().releaseNewConnection(conn);
        }
    } // releaseLocksForThread()

    /** javadoc inherited from interface */
    @Override
    public void releaseLocksForJVM(String jvmId) throws AustinException {

        // All rows for the JVM are read first only to log each as stale before anything is
        // removed.
        GenUtlLckLock[] lcks = GenUtlLckLockTable.getByJvmId(
            ThreadResource.getResourceForCurrentThread().getDBContext(), jvmId);
        for (int i = 0; i < lcks.length; i++) {
            logger.info(MessageUtils.getInfoMessage(ResourceList.CONCURRENCY_INFO_STALE_LOCK_IDENTIFIED, new Object[] {
                lcks[i].toString()}));
        }
        Connection conn = null;
        try {
            ThreadResource tres = ThreadResource.getResourceForCurrentThread();
            conn = tres.getDBContext().getNewConnection();

            // first, remove all slave locks
            String[] asParams = {SLAVE_DB_VALUE, jvmId};
            int[] aiParams = null;

            try {
                int resUpd = Query.executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_DELBYTYPEJVMID, aiParams, asParams, conn);
                // This instance's slave cache is cleared even when jvmId is another JVM. Later
                // checks then go back to the database.
                m_mySlaveLocks.clear(); // clear my cache of slave locks
                logger.info(MessageUtils.getInfoMessage(ResourceList.CONCURRENCY_INFO_STALE_MASTER_LOCKS_RESET,
                        new Object[] { String.valueOf(resUpd) }));
            } catch (SQLException se) {
                logger.logDBError(QueryXML.GEN_UTL_LCK_LOCK_DELBYTYPEJVMID, QueryExec.getParamsAsStringArray(
                    QueryXML.GEN_UTL_LCK_LOCK_DELBYTYPEJVMID, aiParams, asParams));
                throw new AustinException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.CONCURRENCY_ERROR_UPDATE_FAILED_RELEASE_LOCKS_FOR_JVM), se);
            }

            // then, release all master locks
            asParams = new String[] {DEFAULT_RESOURCE_ID, DEFAULT_RESOURCE_ID, MASTER_DB_VALUE, jvmId};
            aiParams = null;

            try {
                int resUpd = Query.executeUpdate(QueryXML.RELEASE_MASTER_LOCKS_FOR_JVM, aiParams, asParams, conn);
                logger.info(MessageUtils.getInfoMessage(ResourceList.CONCURRENCY_INFO_STALE_MASTER_LOCKS_RESET,
                        new Object[] { String.valueOf(resUpd) }));
            } catch (SQLException se) {
                logger.logDBError(QueryXML.RELEASE_MASTER_LOCKS_FOR_JVM, QueryExec.getParamsAsStringArray(
                    QueryXML.RELEASE_MASTER_LOCKS_FOR_JVM, aiParams, asParams));
                throw new AustinException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.CONCURRENCY_ERROR_UPDATE_FAILED_RELEASE_LOCKS_FOR_JVM_0), se);
            }
        } finally {
            ThreadResource.getResourceForCurrentThread().getDBContext().releaseNewConnection(conn);
        }
    } // releaseLocksForJVM()

    /** javadoc inherited from interface */
    @Override
    public boolean isMasterLocked(LockObjectEnum entityType, int entityId) {
        boolean isMaster = false;
        try {
            // The query gets this instance's holder ids and the unheld pair along with the type
            // and id. Any returned row counts as a master lock.
            String[][] res = QueryExec.isLocked(
                ThreadResource.getResourceForCurrentThread().getDBContext(), entityId, entityType.db,
                MASTER_DB_VALUE, m_threadName, m_jvmId, DEFAULT_RESOURCE_ID, DEFAULT_RESOURCE_ID);
            isMaster = res.length > 0;
            return isMaster;
        } catch (AustinException ae) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONCURRENCY_ERROR_COULD_NOT_CHECK_ISMASTERLOCKED, new Object[] {entityType.db, new Integer(entityId)}), ae);
            // Only AustinException is caught here. Like isSlaveLocked, a failed check reports
            // locked, which makes both acquire methods fail rather than proceed.
            return true; // assume locked when the check fails
        }
    } // isMasterLocked()

    /**
     * @see com.ibm.ccd.concurrency.interfaces.ILockMgr#isLocked(LockInfo)
     */
    @Override
    public boolean isLocked(LockInfo lockInfo) {
        boolean isLocked = false;

        // Same type dispatch as acquireLock. An unknown lock type is logged and reported as not
        // locked.
        switch (lockInfo.getLockType()) {
            case LockInfo.READ_LOCK:
                isLocked = isSlaveLocked(lockInfo.getEntityType(), lockInfo.getEntityId());
                break;

            case LockInfo.WRITE_LOCK:
                isLocked = isMasterLocked(lockInfo.getEntityType(), lockInfo.getEntityId());
                break;

            default:
                logger.error(MessageUtils.getErrorMessage(
                    ResourceList.CONCURRENCY_ERROR_UNKNOWN_LOCK_TYPE, new Object[] {
                        new Integer(lockInfo.getLockType())}));
                break;
        }
        // Here setAcquired records whether the lock exists, not whether this caller acquired it.
        lockInfo.setAcquired(isLocked);
        return isLocked;
    } // isLocked()

    /** javadoc inherited from interface */
    @Override
    public boolean putLockInfoForObjsInCache(int lockType, LockObjectEnum entityType, int[] objIds, HashMap lockCache) {
        String sql = null;
        int[] resObjIds = null;
        boolean cacheWasPopulated = false;
        // A null cache leaves everything untouched and returns false.
        if (lockCache != null) {
            ArrayList[] lockList = null;
            String lockTypeStr = null;
            switch (lockType) {
                case LockInfo.READ_LOCK:
                    lockTypeStr = SLAVE_DB_VALUE;
                    break;
                case LockInfo.WRITE_LOCK:
                    lockTypeStr = MASTER_DB_VALUE;
                    break;
                // An unknown lock type leaves lockTypeStr null, so no query runs and the method
                // returns false.
                default:
                    logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_UNKNOWN_LOCK_TYPE,
                            new Object[] { new Integer(lockType) }));
                    break;
            }
            String objIdsStr = "";
            try {
                if (lockTypeStr != null) {
                    lockList = new ArrayList[objIds.length];
                    // the list of object ids can get large, so the ids are queried in blocks
                    // to keep the IN clause small
                    int blockSize = 1000;
                    int startIdx = 0;
                    int endIdx = objIds.length;
                    if (endIdx > blockSize) {
                        endIdx = blockSize;
                    }
                    boolean allProcessed = false;
                    while (!allProcessed) {
                        objIdsStr = "";
                        // Joins the block's ids with commas and no trailing comma, for example
                        // "7,8,9" for a block of three.
                        for (int i = startIdx; i < endIdx; i++) {
                            objIdsStr += objIds[i];
                            if ((i + 1) < endIdx) {
                                objIdsStr += ",";
                            }
                        }
                        // get the locks of this block held by other threads
                        sql = "SELECT lck_object_id \n"
                            + "  FROM tutl_lck_lock \n"
                            + " WHERE lck_object_id in (" + objIdsStr + ")\n"
                            + "   AND lck_object_type = '"
                            + entityType.db
                            + "' \n"
                            + "   AND lck_type        = '"
                            + lockTypeStr
                            + "' \n"
                            + "   AND (lck_thread_id != '"
                            + m_threadName
                            + "' OR lck_jvm_id != '"
                            + m_jvmId
                            + "' )\n" + "   AND (lck_thread_id != '" + LockMgr.DEFAULT_RESOURCE_ID + "' OR lck_jvm_id != '"
                            + LockMgr.DEFAULT_RESOURCE_ID + "' )\n";

                        IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql);
                        // The ids of the block that another holder has locked.
                        resObjIds = (int[]) qry.execute(Int1DProcessor.inst());
                        // Entries are written only when the query gave a result. Each block
                        // replaces the cache entries for its own ids.
                        if (resObjIds != null) {
                            lockList = new ArrayList[objIds.length];
                            // put an unacquired lock info for every object id of the block into the cache
                            for (int l = startIdx; l < endIdx; l++) {
                                LockInfo lInfo = new LockInfo(objIds[l], entityType, lockType);
                                lInfo.setAcquired(false);
                                ArrayList lockInfoList = new ArrayList(1);
                                lockInfoList.add(lInfo);
                                lockList[l] = lockInfoList;
                                lockCache.put(new Integer(objIds[l]), lockInfoList);
                                cacheWasPopulated = true;
                            }
                            // mark the object ids found in the lock table as locked
                            for (int r = 0; r < resObjIds.length; r++) {
                                for (int o = startIdx; o < endIdx; o++) {
                                    if (objIds[o] == resObjIds[r]) {
                                        LockInfo theLock = (LockInfo) lockList[o].get(0);
                                        theLock.setAcquired(true);
                                        break;
                                    }
                                }
                            }
                        }
                        // Moves to the next block and clips its end to the array length. The loop
                        // stops once a block has ended at the last id.
                        if (endIdx < objIds.length) {
                            startIdx += blockSize;
                            endIdx += blockSize;
                            if (endIdx > objIds.length) {
                                endIdx = objIds.length;
                            }
                        } else {
                            allProcessed = true;
                        }
                    }
                }
            } catch (AustinException ae) {
                // A failure stops further blocks. Entries from blocks already done stay in the
                // cache, and the return value reflects them.
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_METHOD_FAILED, new Object[] {
                    entityType, objIdsStr, lockTypeStr}), ae);
                lockList = null;
            }
        }
        return cacheWasPopulated;
    }

    /**
     * Does a check in the tutl_lck_lock table to determine if a row for the
     * given entity type and id has been inserted.
     * 
     * @param entityType
     *            The LockObjectEnum type for the entity to query for.
     * @param entityId
     *            The entity id to query for.
     */
    public boolean isLockInitialized(LockObjectEnum entityType, int entityId, boolean createLocked) {
        // Any master-kind row for the type and id counts, whoever holds it.
        String[][] res = QueryExec.isLockInitialized(
            ThreadResource.getResourceForCurrentThread().getDBContext(), entityId, entityType.db,
            MASTER_DB_VALUE);

        return res.length > 0;
    } // isLockInitialized()

    /** javadoc inherited from interface */
    @Override
    public void initForEntity(LockObjectEnum entityType, int entityId, boolean createLocked)
        throws AustinException {
        Connection conn = null;
        try {
            ThreadResource tres = ThreadResource.getResourceForCurrentThread();
            conn = tres.getDBContext().getNewConnection();
            // see if the row already on TUTL_LCK_LOCK
            // if so, acquire the master lock for the current thread, else insert it
            if (this.isLockInitialized(entityType, entityId, createLocked)) {
                this.acquireMasterLock(entityType, entityId, createLocked);
            } else { // entry not there, lets insert it
                String[] asParams;
                // When createLocked is set, the new row starts held by this thread and JVM.
                // Otherwise it starts unheld, with holder -1/-1.
                if (createLocked) {
                    asParams = new String[] {entityType.db, MASTER_DB_VALUE, m_threadName, m_jvmId, ""};
                } else {
                    asParams = new String[] {entityType.db, MASTER_DB_VALUE, DEFAULT_RESOURCE_ID, DEFAULT_RESOURCE_ID,
                        ""};
                }
                int[] aiParams = {entityId, 0};
                //insert
                try {
                    Query.executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_INSERT, aiParams, asParams, conn);
                } catch (SQLException se) {
                    logger.logDBError(QueryXML.GEN_UTL_LCK_LOCK_INSERT, QueryExec.getParamsAsStringArray(
                        QueryXML.GEN_UTL_LCK_LOCK_INSERT, aiParams, asParams));
                    logger.debug("Could not insert an entry lck for " + entityType.db + "/" + entityId +
                        ". Probably because of a unique constraint violation which would happen if an item/category was deleted and then added");
                }
            }
        } finally {
            ThreadResource.getResourceForCurrentThread().getDBContext().releaseNewConnection(conn);
        }
    } // initForEntity()

    /** javadoc inherited from interface */
    @Override
    public void cleanupForEntity(LockObjectEnum entityType, int entityId) throws AustinException {
        Connection conn = null;
        try {
            ThreadResource tres = ThreadResource.getResourceForCurrentThread();
            conn = tres.getDBContext().getNewConnection();
            String[] asParams = {entityType.db};
            int[] aiParams = {entityId};

            try {
                // Only the type and id are passed, with no holder or kind filter. After this,
                // acquireMasterLock reports the entity as uninitialized until initForEntity runs
                // again. This instance's slave cache is not changed.
                Query.executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_DELBYIDTYPE, aiParams, asParams, conn);
            } catch (SQLException se) {
                logger.logDBError(QueryXML.GEN_UTL_LCK_LOCK_DELBYIDTYPE, QueryExec.getParamsAsStringArray(
                    QueryXML.GEN_UTL_LCK_LOCK_DELBYIDTYPE, aiParams, asParams));
                throw new AustinException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.CONCURRENCY_ERROR_UPDATE_FAILED_CLEANUPFORENTITY), se);
            }
        } finally {
            ThreadResource.getResourceForCurrentThread().getDBContext().releaseNewConnection(conn);
        }
    } // cleanupForEntity()

    /** javadoc inherited from interface */
    @Override
    public void cleanupForEntities(LockObjectEnum entityType, int[] entityIds) throws AustinException {
        // An empty array makes no database call.
        if (entityIds.length > 0) {
            try {
                // Ad hoc SQL that deletes rows of this type for all given ids in one statement.
                // The IN clause is built by DelimitedStringTools from the id array.
                String query = "\nDELETE FROM TUTL_LCK_LOCK \n"
                    + " WHERE "
                    + DelimitedStringTools.fixInStatementMaxExpression(" LCK_OBJECT_ID IN ", entityIds, false) + "\n"
                    + "  AND LCK_OBJECT_TYPE = '" + entityType.db + "'";
                // Runs through the DB context's own executeUpdate instead of a new connection,
                // unlike the other cleanup and release methods.
                ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
            } catch (AustinException ae) {
                // Only for the error log, which reuses the named single-entity query to show the
                // type and ids.
                String[] asParams = {entityType.db};
                int[] aiParams = entityIds;
                logger.logDBError(QueryXML.GEN_UTL_LCK_LOCK_DELBYIDTYPE, QueryExec.getParamsAsStringArray(
                    QueryXML.GEN_UTL_LCK_LOCK_DELBYIDTYPE, aiParams, asParams));
                throw new AustinException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.CONCURRENCY_ERROR_DELETE_FAILED_CLEANUPFORENTITIES), ae);
            }
        }
    }

    /**
     * Maps a lock type to the value stored in the lock table.
     * 
     * @param lockType
     *            0 for a slave lock, 1 for a master lock
     * @return the database value of the lock type
     */
    private String getDBValueForLockType(int lockType) {
        switch (lockType) {
            case LockInfo.READ_LOCK:
                return SLAVE_DB_VALUE;
            case LockInfo.WRITE_LOCK:
                return MASTER_DB_VALUE;
            default:
                // Any other lock type throws, which stops setTxCountForLock before its update
                // runs.
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.CONCURRENCY_ERROR_INVALID_VALUE_FOR_LOCK_TYPE, new Object[] {
                        new Integer(lockType)}));
        }
    } // getDBValueForLockType()

    /**
     * Set the specified transaction count integer for the specified 
     * database lock table row.
     * 
     * @param txId
     *            - transaction count to store with the lock
     * @param info
     *            - PK information for lock data
     */
    @Override
    public void setTxCountForLock(int txId, LockInfo info) {

        Connection conn = null;
        // The context is fetched once and used for both the new connection and the
        // release-on-transaction-end flag.
        IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        try {
            conn = idbContext.getNewConnection();

            // locks are to be released when the transaction ends
            idbContext.setReleaseLocksOnTransactionEnd(true);

            // update database
            int[] aiParams = {(info.getEntityId())};
            // The transaction number is bound as text. The holder values go in JVM-then-thread
            // order, unlike most other queries here, so keep this order in step with the update
            // query.
            String[] asParams = {txId + "", info.getEntityType().db, getDBValueForLockType(info.getLockType()), m_jvmId,
                m_threadName};
            try {
                Query.executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_UPDBYALL, aiParams, asParams, conn);
            } catch (SQLException se) {
                logger.logDBError(QueryXML.GEN_UTL_LCK_LOCK_UPDBYALL, QueryExec.getParamsAsStringArray(
                    QueryXML.GEN_UTL_LCK_LOCK_UPDBYALL, aiParams, asParams));
                throw new AustinException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.CONCURRENCY_ERROR_UPDATE_FAILED_SETTXIDFORLOCK), se);
            }
        } finally {
            idbContext.releaseNewConnection(conn);
        }
    } // setTxCountForLock()

    /** javadoc inherited from interface */
    @Override
    public void releaseMasterLocksForThreadAndTxId(int txId) {
    
        Connection conn = null;
        try {
            ThreadResource tres = ThreadResource.getResourceForCurrentThread();
            conn = tres.getDBContext().getNewConnection();
            int[] aiParams = null;
            // Resets only master rows held by this thread and JVM whose stored transaction number
            // equals txId, as stamped by setTxCountForLock. Slave rows and the slave cache are
            // left alone.
            String[] asParams = {DEFAULT_RESOURCE_ID, DEFAULT_RESOURCE_ID, MASTER_DB_VALUE, m_threadName, m_jvmId, txId + ""};
            try {
                Query.executeUpdate(QueryXML.RELEASE_MASTER_LOCKS_FOR_THREAD_JVM_TX, aiParams, asParams, conn);
            } catch (SQLException se) {
                logger.logDBError(QueryXML.RELEASE_MASTER_LOCKS_FOR_THREAD_JVM_TX, QueryExec.getParamsAsStringArray(
                    QueryXML.RELEASE_MASTER_LOCKS_FOR_THREAD_JVM_TX, aiParams, asParams));
                throw new AustinException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.CONCURRENCY_ERROR_UPDATE_FAILED_RELEASELOCKSFORTHREADANDTXID), se);
            }
        } finally {
            if (logger.isDebugEnabled()) {
                String stack = StringUtils.getStackTrace();
                // Same heartbeat and maintenance filter as in releaseLocksForThread, to keep
                // frequent callers out of the debug log.
                if (stack.indexOf("heartBeat") < 0 && stack.indexOf("performMaintenanceForInactiveJVMs") < 0) {
                    logger.debug(Thread.currentThread().getName() + ", releaseMasterLocksForThreadAndTxId, txId=" + txId + ", STACK=" + stack);
                }
            }
            
            ThreadResource.getResourceForCurrentThread().getDBContext().releaseNewConnection(conn);
        }
    } // releaseMasterLocksForThreadAndTxId()

} // class LockMgr
