/*
 * Lets an import script read and change the counters of a ScriptStats. Every method forwards to
 * the matching counter there, so this wrapper holds no counts of its own, and two wrappers over
 * the same ScriptStats see each other's changes. Each counter has three methods: a getter, a
 * setter that replaces the value, and an increment that hands the given amount to the counter's
 * incr method.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.pim.system.ScriptStatistics;

/**
 * The counters of an import script run, read and kept in the statistics the import reports.
 */
class ScriptStatisticsImpl implements ScriptStatistics
{
    /**
     * Every call goes to this object, so a null stats fails on the first call made.
     */
    private final ScriptStats m_stats;

    ScriptStatisticsImpl(ScriptStats stats)
    {
        m_stats = stats;
    }

    /**
     * A script can keep a count either way: set it to the new total, or pass only the amount added
     * to the increment and leave the total to ScriptStats.
     */
    public int getLinesProcessedCount() { return m_stats.getLinesProcessedCnt(); }
    public void setLinesProcessedCount(int counter) { m_stats.setLinesProcessedCnt(counter); }
    public void incrementLinesProcessedCount(int counter) { m_stats.incrLinesProcessedCnt(counter); }

    public int getItemsProcessedCount() { return m_stats.getItemsProcessedCnt(); }
    public void setItemsProcessedCount(int counter) { m_stats.setItemsProcessedCnt(counter); }
    public void incrementItemsProcessedCount(int counter) { m_stats.incrItemsProcessedCnt(counter); }

    public int getItemsModifiedCount() { return m_stats.getItemsModifiedCnt(); }
    public void setItemsModifiedCount(int counter) { m_stats.setItemsModifiedCnt(counter); }
    public void incrementItemsModifiedCount(int counter) { m_stats.incrItemsModifiedCnt(counter); }

    public int getItemsAddedCount() { return m_stats.getItemsAddedCnt(); }
    public void setItemsAddedCount(int counter) { m_stats.setItemsAddedCnt(counter); }
    public void incrementItemsAddedCount(int counter) { m_stats.incrItemsAddedCnt(counter); }

    public int getItemsDeletedCount() { return m_stats.getItemsDeletedCnt(); }
    public void setItemsDeletedCount(int counter) { m_stats.setItemsDeletedCnt(counter); }
    public void incrementItemsDeletedCount(int counter) { m_stats.incrItemsDeletedCnt(counter); }

    /**
     * Errors, warnings and error lines are separate counters; changing one of them here leaves the
     * others as they are.
     */
    public int getErrorCount() { return m_stats.getErrorCnt(); }
    public void setErrorCount(int counter) { m_stats.setErrorCnt(counter); }
    public void incrementErrorCount(int counter) { m_stats.incrErrorCnt(counter); }

    public int getWarningCount() { return m_stats.getWarningCnt(); }
    public void setWarningCount(int counter) { m_stats.setWarningCnt(counter); }
    public void incrementWarningCount(int counter) { m_stats.incrWarningCnt(counter); }

    public int getErrorLineCount() { return m_stats.getErrorLineCnt(); }
    public void setErrorLineCount(int counter) { m_stats.setErrorLineCnt(counter); }
    public void incrementErrorLineCount(int counter) { m_stats.incrErrorLineCnt(counter); }

    public int getFailedValidationCount() { return m_stats.getFailedValidationCnt(); }
    public void setFailedValidationCount(int counter) { m_stats.setFailedValidationCnt(counter); }
    public void incrementFailedValidationCount(int counter) { m_stats.incrFailedValidationCnt(counter); }

    /**
     * In ScriptStats the item-category mapping counter goes by the Icms name, so a search for the
     * API name finds no counter there.
     */
    public int getItemCategoryMappingAddedCount() { return m_stats.getIcmsAddedCnt(); }
    public void setItemCategoryMappingAddedCount(int counter) { m_stats.setIcmsAddedCnt(counter); }
    public void incrementItemCategoryMappingAddedCount(int counter) { m_stats.incrIcmsAddedCnt(counter); }

    public int getItemsNotFoundCount() { return m_stats.getItemsNotFoundCnt(); }
    public void setItemsNotFoundCount(int counter) { m_stats.setItemsNotFoundCnt(counter); }
    public void incrementItemsNotFoundCount(int counter) { m_stats.incrItemsNotFoundCnt(counter); }

    /**
     * Duplicate items found map to the DupItems counter of ScriptStats.
     */
    public int getDuplicateItemsFoundCount() { return m_stats.getDupItemsFoundCnt(); }
    public void setDuplicateItemsFoundCount(int counter) { m_stats.setDupItemsFoundCnt(counter); }
    public void incrementDuplicateItemsFoundCount(int counter) { m_stats.incrDupItemsFoundCnt(counter); }

    /**
     * The two checked-out counters have no Cnt suffix in ScriptStats: ItemsCheckedOut and
     * ItemsAlreadyCheckedOut.
     */
    public int getItemsCheckedOutCount() { return m_stats.getItemsCheckedOut(); }
    public void setItemsCheckedOutCount(int counter) { m_stats.setItemsCheckedOut(counter); }
    public void incrementItemsCheckedOutCount(int counter) { m_stats.incrItemsCheckedOut(counter); }

    public int getItemsAlreadyCheckedOutCount() { return m_stats.getItemsAlreadyCheckedOut(); }
    public void setItemsAlreadyCheckedOutCount(int counter) { m_stats.setItemsAlreadyCheckedOut(counter); }
    public void incrementItemsAlreadyCheckedOutCount(int counter) { m_stats.incrItemsAlreadyCheckedOut(counter); }
}
