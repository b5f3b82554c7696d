package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

public class EntryLock
{
    /**
     * Retries are off unless configured. The numeric settings below are parsed when the class
     * loads, so a non-numeric value throws NumberFormatException and the class fails to
     * initialize.
     */
    private static final boolean m_enableWfeCemLockRetry =
        StringUtils.checkBoolean(Configuration.getValue("enable_wfe_cem_lock_retry"), false);

    private static final long m_wfeCemLockRetryFrameDuration =
        Long.parseLong(Configuration.getValue("wfe_cem_lock_retry_frame_duration", "500"));

    private static final long m_wfeCemLockRetryMultiplier =
        Long.parseLong(Configuration.getValue("wfe_cem_lock_retry_multiplier", "20"));

    private static final int m_wfeCemLockNumRetries =
        Integer.parseInt(Configuration.getValue("wfe_cem_lock_num_retries", "3"));

    /**
     * The frame start and the retry count are shared by every thread in this JVM. Together they
     * set how long each retrying thread sleeps.
     */
    static private long m_currentFrameStartTime = System.currentTimeMillis();
    static private int m_totalRetriesAllThreadsCurrentFrame = 0;

    private static Logger m_logger = Logger.getLogger(EntryLock.class.getName());

    static
    {
        if (m_enableWfeCemLockRetry) {
            m_logger.debug("RETRY MECHANISM FOR CEM-LOCK-SEEKING QUERIES IS ENABLED,"
                + " m_wfeCemLockRetryFrameDuration=" + m_wfeCemLockRetryFrameDuration
                + ", m_wfeCemLockRetryMultiplier=" + m_wfeCemLockRetryMultiplier
                + ", m_wfeCemLockNumRetries=" + m_wfeCemLockNumRetries);
        }
        else {
            m_logger.debug("RETRY MECHANISM CEM-LOCK-SEEKING QUERIES IS NOT ENABLED");
        }
    } // end static

    /**
     * Get lock on the entry - requires a transaction. This lock is used for enforcing atomicity in performing
     * various actions - for example, to ensure that only one engine executes a particular step in the workflow for a
     * given entry, etc.
     *
     * @param entryId
     *
     * @return true if lock obtained; false if it did not lock
     */
    public static boolean getLock(int entryId, ICollaborationArea ca)
    {
        // A single id uses step -1, so no step check is done, the same as the array overload
        // without a step.
        int[] entryIds = { entryId };

        return getLock(entryIds, -1, ca);
    } // getLock()

    /**
     * Get lock on the entries - requires a transaction. This lock is used for enforcing atomicity in performing
     * various actions - for example, to ensure that only one engine executes a particular step in the workflow for
     * a given entry, etc.
     *
     * It is up to the caller to make sure it gets
     * a lock that is needed for the current step in the current path.
     * 
     * @return true, gets a lock for the entries in the stepAtPathId, otherwise false.
     */
    public static boolean getLock(int[] entryIds, int stepAtPathId, ICollaborationArea ca)
    {
        // The lock query is only valid inside a caller's transaction, so calling outside one fails
        // fast instead of querying.
        if (!ThreadResource.getResourceForCurrentThread().getDBContext() .inTransaction()) {
            throw new AustinException("outside a transaction.");
        }

        boolean shouldTryQuery = true;
        int numRetriesThisThread = 0;
        // Stays 0 until the first failure. It only feeds the elapsed-time figure in the failure
        // log.
        long startTimePreviousAttempt = 0L;
        long startTimeThisAttempt = System.currentTimeMillis();

        boolean gotLock = false;

        while (shouldTryQuery) {
            boolean queryFailed = false;

            try {
                 // Only a thrown query counts as a failure and can be retried. A normal false
                 // return ends the loop at once.
                 gotLock = DataAccessForEntries.selectForUpdateEntryIdsFromCEM(entryIds, ca);
            }
            catch (Throwable t) {
                queryFailed = true;  // unexpected exception
                startTimePreviousAttempt = startTimeThisAttempt; // time in millis of most recent previous retry
                startTimeThisAttempt = System.currentTimeMillis();
                logQueryFailure(t, entryIds, numRetriesThisThread, startTimeThisAttempt, startTimePreviousAttempt);
            }

            // At most 1 + m_wfeCemLockNumRetries queries are run; with the default 3 that is 4.
            if (queryFailed && m_enableWfeCemLockRetry && (numRetriesThisThread < m_wfeCemLockNumRetries)) {
                // query failed, but in config retries enabled, still have more retries allowed

                try {
                    numRetriesThisThread++;

                    // Once the current frame has lasted longer than the configured frame duration,
                    // start a new frame and reset the shared retry count.

                    long currentFrameSize = startTimeThisAttempt - m_currentFrameStartTime;

                    // A new frame starts once more than the frame duration (default 500 ms) has
                    // passed since the current frame began. This resets the shared count so old
                    // contention stops lengthening sleeps.
                    if (currentFrameSize > m_wfeCemLockRetryFrameDuration) {
                        synchronized (EntryLock.class) {
                            m_logger.debug(Thread.currentThread().getName()
                                + ", RETRY MECHANISM FOR CEM-LOCK_SEEKING QUERIES,"
                                + " Starting new Frame of Competition for all threads' CEM-lock-seeking queries");

                            m_currentFrameStartTime = startTimeThisAttempt;
                            m_totalRetriesAllThreadsCurrentFrame = 0;
                            currentFrameSize = 0L;
                        }
                    }  // end of "if need to start a new frame"

                    // Counts this retry against the frame before the sleep is computed, so the
                    // first retry in a fresh frame already has a count of 1.
                    m_totalRetriesAllThreadsCurrentFrame++;

                    sleepBeforeRetry(numRetriesThisThread, currentFrameSize);

                } // end of "try/catch" for sleeping before retry

                catch (InterruptedException e)
                {
                    m_logger.debug(Thread.currentThread().getName()
                        + ", RETRY MECHANISM FOR CEM-LOCK_SEEKING QUERIES,"
                        + " Interrupted while sleeping for upcoming query retry attempt", e);
                    // just count this as another retry, go around again
                }
                catch (Throwable t)
                {
                    m_logger.debug(Thread.currentThread().getName()
                        + ", RETRY MECHANISM FOR CEM-LOCK_SEEKING QUERIES,"
                        + " Unexpected Exception or other Throwable during query retry attempt", t);
                    // just count this as another retry, go around again
                }

            } // end of "query failed and there are more retries"

            else {
                // query did not fail,                     OR
                // query failed, but retries disabled,    OR
                // query failed, but no more retries left

                shouldTryQuery = false; // no more retries
            }

        } // end of "while we still want to try the query one more time"

        // Without the lock the step check is skipped.
        if (!gotLock) {
            return false;
        }

        // Holding the lock is not enough: the result also depends on this step check.
        return DataAccessForEntries.checkAllEntriesInStep(entryIds, stepAtPathId);
    } // end getLock()

    /**
     * numRetriesThisThread is the number of retries made before the failing attempt, so 0 means
     * the first try failed.
     */
    public static void logQueryFailure(Throwable t, int[] entryIds, int numRetriesThisThread,
        long startTimeThisAttempt, long startTimePreviousAttempt)
    {
        final int MAX_NUMBER_IDS_TO_PRINT = 500;

        if (m_enableWfeCemLockRetry) {
            if (numRetriesThisThread == 0) // first attempt failed
            {
                String idString="";

                // Caps the list at 500 ids. For example, 1200 ids log as "[First 500 of 1200 total
                // entry Ids]" followed by the first 500.
                int bound = entryIds.length < MAX_NUMBER_IDS_TO_PRINT ?
                    entryIds.length : MAX_NUMBER_IDS_TO_PRINT;

                if (entryIds.length > MAX_NUMBER_IDS_TO_PRINT) {
                    idString += " [First " + MAX_NUMBER_IDS_TO_PRINT + " of " + entryIds.length + " total entry Ids] ";
                }

                for (int i = 0 ; i < bound ; i++) {
                    idString += "" + entryIds[ i ];
                    if (i < bound-1 ) {
                        idString += ", ";
                    }
                }

                m_logger.debug(Thread.currentThread().getName()
                    + ", CEM-LOCK-SEEKING QUERY FAILED ON FIRST TRY, entryIds=(" + idString + ")"
                    + " (RETRY MECHANISM FOR CEM-LOCK_SEEKING QUERIES IS ENABLED, with "
                    + m_wfeCemLockNumRetries + " allowed retries)", t);
            }
            else if (numRetriesThisThread < m_wfeCemLockNumRetries) {
                m_logger.debug(Thread.currentThread().getName()
                    + ", CEM-LOCK_SEEKING QUERY FAILED ON RETRY #"
                    + (numRetriesThisThread) + " of "
                    + m_wfeCemLockNumRetries + " allowed retries,"
                    + " elapsed time since previous query try "
                    + (startTimeThisAttempt-startTimePreviousAttempt) + " ms", t);
            }
            else
            { // last query failed, and no retries are left
                m_logger.debug(Thread.currentThread().getName()
                    + ", CEM-LOCK-SEEKING QUERY FAILED ON FINAL RETRY #" +numRetriesThisThread
                    + ", NO FURTHER RETRIES,"
                    + " elapsed time since previous query try "
                    + (startTimeThisAttempt-startTimePreviousAttempt) + " ms", t);
            }
        } else // Retries not enabled, first try failed, so we don't have "elapsed since last" (leave out the "#" retry)
        {
            m_logger.debug(Thread.currentThread().getName()
                + ", CEM-LOCK-SEEKING QUERY FAILED (RETRY OF FAILED CEM-LOCK_SEEKING QUERIES NOT ENABLED)", t);
        }
    } // end logQueryFailure()

    /**
     * The delay is a random factor in [0.5, 1.0) times the retries counted in the frame across all
     * threads, times the multiplier. For example, 3 retries with multiplier 20 gives 30 to 59 ms
     * after truncation. currentFrameSize is only logged.
     */
    public static void sleepBeforeRetry(int numRetriesThisThread, long currentFrameSize)
        throws InterruptedException
    {
        long retryDelayMillis;

        retryDelayMillis = (long)(((Math.random()+1.0)/2.0) * m_totalRetriesAllThreadsCurrentFrame * m_wfeCemLockRetryMultiplier);

        m_logger.debug(Thread.currentThread().getName()
            + ", SLEEP NOW FOR " + retryDelayMillis
            + " ms, FOR UPCOMING NEXT CEM-LOCK-SEEKING QUERY RETRY #"
            + (numRetriesThisThread) + " of "
            + m_wfeCemLockNumRetries
            + " allowed retries"
            + ", m_totalRetriesAllThreadsCurrentFrame="
            + m_totalRetriesAllThreadsCurrentFrame
            + ", currentFrameSize="
            + currentFrameSize
            + ", m_wfeCemLockRetryFrameDuration="
            + m_wfeCemLockRetryFrameDuration
            + ", m_wfeCemLockRetryMultiplier="
            + m_wfeCemLockRetryMultiplier);

        Thread.sleep(retryDelayMillis);

    } // end sleepBeforeRetry()

    /*****************************************************
     * Attempt to get a clusterlevel lock on a group of entry objects without regard to a particular step.
     *
     * @param entryIds array of entry ids that requires acquiring a lock
     * @param ca the collaboration area.
     *
     * @return True if lock obtained; otherwise false.
     ****************************************************** */
    public static boolean getLock(int entryIds[], ICollaborationArea ca)
    {
        final int stepAtPathIdNoCheck = -1; // means don't check whether all entries are in any particular stepAtPath

        return getLock(entryIds, stepAtPathIdNoCheck, ca);
    } // getLock()

} // end class EntryLock
