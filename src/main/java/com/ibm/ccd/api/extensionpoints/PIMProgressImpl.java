/*
 * Forwards a script's progress calls to an IProgress: getProgress reads its percent completed and
 * setProgress writes it. Nothing is kept here besides the wrapped object.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.common.util.IProgress;
import com.ibm.pim.system.PIMProgress;

/**
 * The completion percentage of the job that runs the script.
 */
class PIMProgressImpl implements PIMProgress
{
    private final IProgress m_progress;

    PIMProgressImpl(IProgress progress)
    {
        m_progress = progress;
    }

    public int getProgress()
    {
        return m_progress.getPercentCompleted();
    }

    public void setProgress(int percent)
    {
        m_progress.setPercentCompleted(percent);
    }
}
