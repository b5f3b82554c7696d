/*
 * Exposes the counters of a ScriptStats object as the public batch statistics of a catalog. Every
 * method reads the shared ScriptStats at the moment of the call, so no snapshot is taken. Counts
 * read during an ongoing batch can change before the next call.
 */
package com.ibm.ccd.api.catalog;

import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.pim.common.BatchStatistics;

/**
 * The counts of the item saves of a catalog's batch processing.
 */
public class BatchStatisticsImpl implements BatchStatistics
{
    /**
     * The same object a catalog's batch keeps updating. A reference is held, not a copy.
     */
    private final ScriptStats m_stats;

    public BatchStatisticsImpl(ScriptStats stats)
    {
        // A null stats object is accepted here but makes every getter throw NullPointerException.
        // CatalogImpl only builds this object when its stats are non-null.
        m_stats = stats;
    }

    public int itemsAdded()
    {
        return m_stats.getItemsAddedCnt();
    }

    public int itemsModified()
    {
        return m_stats.getItemsModifiedCnt();
    }

    public int itemDeleted()
    {
        return m_stats.getItemsDeletedCnt();
    }

    public int itemsProcessed()
    {
        return m_stats.getItemsProcessedCnt();
    }

    public int warningsCount()
    {
        return m_stats.getWarningCnt();
    }

    public int errorCount()
    {
        return m_stats.getErrorCnt();
    }

    public int failedValidation()
    {
        return m_stats.getFailedValidationCnt();
    }

    public int itemsNotFound()
    {
        return m_stats.getItemsNotFoundCnt();
    }

    public int duplicateItemsFound()
    {
        return m_stats.getDupItemsFoundCnt();
    }

    public int itemsCheckedOut()
    {
        // Both checked-out counters read getters without the Cnt suffix, unlike the others, but
        // they are forwarded the same way.
        return m_stats.getItemsCheckedOut();
    }

    public int itemsAlreadyCheckedOut()
    {
        return m_stats.getItemsAlreadyCheckedOut();
    }
}
