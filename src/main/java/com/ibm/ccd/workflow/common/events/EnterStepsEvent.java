/*
 * Moves the given entries of a collaboration area into several destination steps in one event.
 * process handles one destination at a time: it adds every entry to that step, then posts a
 * BeginStepEvent for it. Each posted event carries the source step, the prior step and the exit
 * value of this event.
 */
package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

/**
 * Puts entries of a collaboration area into several steps at once: the entries are added to each
 * destination step, and a BeginStepEvent is posted for each destination step.
 */
public class EnterStepsEvent extends AbstractWorkflowEvent
{
    private final IStepAtPath[] m_destinationStepAtPaths;
    private final String m_exitValue;

    public EnterStepsEvent(ICollaborationArea collArea, int[] entryIds, String comment, IStepAtPath sourceStepAtPath,
                           IStepAtPath[] destinationStepAtPaths, String exitValue)
    {
        super(collArea, entryIds, comment, sourceStepAtPath);
        m_destinationStepAtPaths = destinationStepAtPaths;
        m_exitValue = exitValue;
        // The type is set to BEGINSTEP, the same type as the events this one posts.
        setEventType(ColAreaEventTypeEnum.BEGINSTEP_ENUM);
    }

    public WorkflowEventStatusEnum process() throws AustinException
    {
        ICollaborationArea ca = getCollaborationArea();
        int[] entryIds = getEntryIds();
        // For 2 destinations and 3 entries this makes 6 adds and posts 2 events, each posted only
        // after all entries reached its step.
        for (int i = 0; i < m_destinationStepAtPaths.length; i++)
        {
            for (int j = 0; j < entryIds.length; j++)
                ca.addEntryToStepAtPath(entryIds[j], Checks.ITEM_ID_DEFAULT_VALUE, m_destinationStepAtPaths[i]);
            AustinContext.getCurrentContext().getWorkflowMgr().postEvent(new BeginStepEvent(ca, entryIds, getComment(),
                getSourceStepAtPath(), m_destinationStepAtPaths[i], getPriorStepAtPath(), m_exitValue));
        }
        // DONE is returned once every destination has been handled.
        return WorkflowEventStatusEnum.DONE_ENUM;
    }

    public boolean shouldProcessEvent()
    {
        // Defers to the inherited check on the collaboration area.
        return shouldProcessEvent(getCollaborationArea());
    }
}
