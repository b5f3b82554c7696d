/*
 * Sends each export or import message to the shared logger and also to an indented in-memory debug
 * log, while driving an optional progress indicator. Actions nest: logStartAction deepens the
 * indentation, and each end call returns it one level. The expected order is setTotalObjType, then
 * one start for the whole run, then a start and end pair per object type, then the run's end. Each
 * type's end moves progress forward by one type, and the run's end sets it to 100.
 */
package com.ibm.ccd.envexpimp.utils;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.IProgress;

/**
 * Log of an environment export or import: keeps the messages for the debug log, passes them on to
 * the logger and moves the progress on as the object types are done.
 */
public class ExportImportLogger
{
    private static final Logger logger = Logger.getLogger(ExportImportLogger.class.getName());

    /**
     * May be null, in which case percentages are computed but never reported.
     */
    private final IProgress m_progress;

    /**
     * Each entry is one line, indented two spaces per open action and prefixed with its kind.
     */
    private final StringBuffer m_sbDebugLog = new StringBuffer();

    /** Number of object types of the run, and of the types done so far. */
    private int m_nTotalObjType = 0;
    private int m_nDoneObjType = 0;

    /** Depth of the started actions: 1 for the whole run, 2 for one object type. */
    private int m_nDepth = 0;

    public ExportImportLogger()
    {
        this(null);
    }

    public ExportImportLogger(IProgress progress)
    {
        m_progress = progress;
    }

    /**
     * Sets the number of object types of the run and starts counting them again.
     */
    public void setTotalObjType(int nTotal)
    {
        m_nTotalObjType = nTotal;
        // Resetting the done count lets the same logger count a fresh run.
        m_nDoneObjType = 0;
    }

    public void logStartAction(String sAction)
    {
        append("START", sAction);
        logger.info(sAction);
        // Depth grows after the START line is written, so that line sits at the outer level and
        // the messages under it are indented.
        m_nDepth++;
    }

    public void logSuccessEndAction(String sAction)
    {
        endAction("SUCCESS", sAction);
        logger.info(sAction);
    }

    public void logFailedEndAction(String sAction)
    {
        endAction("FAILED", sAction);
        logger.error(sAction);
    }

    public void logMessage(String sMsg)
    {
        append("", sMsg);
        logger.info(sMsg);
    }

    public void logMessage(AustinContext ctx, String sMsg)
    {
        logMessage(sMsg);
    }

    /**
     * Logs a message on the nCurr-th of nTotal objects of the current type and moves the progress
     * on within that type.
     */
    public void logMessage(String sMsg, int nCurr, int nTotal)
    {
        logMessage("(" + nCurr + "/" + nTotal + ") " + sMsg);
        // Progress is the done types plus the fraction of this type, divided by the type count.
        // With 4 types, 1 done and object 5 of 10: (1*100 + 5*100/10)/4 = 37. The guards avoid
        // dividing by zero, and Math.min caps an overshooting nCurr.
        if (nTotal > 0 && m_nTotalObjType > 0)
            setPercent((m_nDoneObjType * 100 + Math.min(nCurr, nTotal) * 100 / nTotal) / m_nTotalObjType);
    }

    public void logMessage(AustinContext ctx, String sMsg, int nCurr, int nTotal)
    {
        logMessage(sMsg, nCurr, nTotal);
    }

    public void logInfo(String sMsg)
    {
        append("INFO", sMsg);
        logger.info(sMsg);
    }

    public void logInfo(AustinContext ctx, String sMsg)
    {
        logInfo(sMsg);
    }

    public void logError(String sMsg)
    {
        append("ERROR", sMsg);
        logger.error(sMsg);
    }

    public void logError(AustinContext ctx, String sMsg)
    {
        logError(sMsg);
    }

    /**
     * All the messages logged so far, one a line.
     */
    public String getDebugLog()
    {
        return m_sbDebugLog.toString();
    }

    private void endAction(String sStatus, String sAction)
    {
        // Unbalanced end calls cannot push the depth below zero.
        if (m_nDepth > 0)
            m_nDepth--;
        // Appended after the decrement, so the end line aligns with its START line.
        append(sStatus, sAction);
        // The end of one object type moves the progress on by one type, the end of the run to 100.
        if (m_nDepth == 1 && m_nDoneObjType < m_nTotalObjType)
            setPercent(++m_nDoneObjType * 100 / m_nTotalObjType);
        else if (m_nDepth == 0)
            setPercent(100);
    }

    /**
     * At depth 2, append("INFO", "x") adds "    INFO: x". An empty kind writes the message with no
     * prefix.
     */
    private void append(String sKind, String sMsg)
    {
        for (int i = 0; i < m_nDepth; i++)
            m_sbDebugLog.append("  ");
        if (sKind.length() > 0)
            m_sbDebugLog.append(sKind).append(": ");
        m_sbDebugLog.append(sMsg).append('\n');
    }

    private void setPercent(int n)
    {
        if (m_progress == null)
            return;
        // Setting the percentage while holding the progress object's monitor serialises it with
        // any other code that synchronises on the same object.
        synchronized (m_progress)
        {
            // Capped at 100 because the computed values can overshoot when counts are off.
            m_progress.setPercentCompleted(Math.min(n, 100));
        }
    }
}
