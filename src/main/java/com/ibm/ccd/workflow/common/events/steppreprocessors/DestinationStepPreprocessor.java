package com.ibm.ccd.workflow.common.events.steppreprocessors;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.workflow.common.steps.FailureStep;
import com.ibm.ccd.workflow.common.steps.FixitStep;
import com.ibm.ccd.workflow.common.steps.MakeUniqueStep;
import com.ibm.ccd.workflow.common.steps.NestedWorkflowStep;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.common.steps.SuccessStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The DestinationStepPreprocessor class takes a current step and an exit value
 * and uses the workflow machinery to determine what are the resulting 
 * destination steps. It also applies rules related to deadlines.
 */

public class DestinationStepPreprocessor
{
    protected static Logger logger =
        Logger.getLogger(DestinationStepPreprocessor.class.getName());

    private ICollaborationArea m_collabArea;
    private IStepAtPath m_sourceStepAtPath;
    private IWorkflowStep m_sourceStep;
    private IStepAtPath m_priorStepAtPath;

    /**
     * Set once processAccordingToNextSteps has run. Every getter except getExitValue throws until
     * then, and later calls to process do nothing.
     */
    private boolean m_used = false;
    private boolean m_loopBack = false;
    private boolean m_needToDeleteFromAllOtherSteps = false;
    private IStepAtPath[] m_nextStepAtPaths = null;
    private String m_exitValue;
    private IStepAtPath m_deadlineStepAtPath = null;
    private IStepAtPath m_effectiveExitStepAtPath = null;
    private IWorkflow m_workflowForNextSteps = null;

    /**
     * stepAtPath must not be null. The source step's own workflow and path are the defaults for
     * resolving next steps, and later processing may override them.
     */
    public DestinationStepPreprocessor(ICollaborationArea collabArea,
                                       IStepAtPath stepAtPath,
                                       IStepAtPath priorStepAtPath,
                                       IStepAtPath deadlineStepAtPath,
                                       String exitValue)
    {
        if (stepAtPath == null)
        {
            throw new AustinException(
                "Unexpected null step or stepAtPath in constructor");
        }
        m_collabArea = collabArea;
        m_sourceStepAtPath = stepAtPath;
        m_sourceStep = stepAtPath.getStep();
        m_priorStepAtPath = priorStepAtPath;
        m_exitValue = exitValue;
        m_deadlineStepAtPath = deadlineStepAtPath;

        m_workflowForNextSteps = m_sourceStep.getWorkflow();
        m_effectiveExitStepAtPath = stepAtPath;

        return;
    }

    /**
     * Returns the next stepAtPaths defined for the exit value of the source step.
     *
     */

    // NOTE: When timeout is the exit value, the next steps
    // come from either the source step or the deadline step.
    // This method returns a Set of the next stepAtPath(s).

    private Set getDefinedNextStepAtPathsForExitValue()
    {

        // Later assignments override earlier ones. Precedence runs from the nested fixit step, to
        // the parent step for success/failure, to the nested initial step, to the fixit step on
        // timeout without a deadline. Any non-null choice short-circuits to a single next step.
        IStepAtPath stepAtPathToAdd = null;

        // If we are in a nested workflow (more than one step in stepAtPath)
        // then specific logic applies.
        if (m_sourceStepAtPath.pathDepth() > 1)
        { //we are in a nested workflow
            // m_exitValue must not be null, because every branch calls equals on it.
            if (m_exitValue.equals(WorkflowStepExitValueEnum.FIXIT_ENUM.db))
            {
                stepAtPathToAdd = StepAtPath
                                      .getWorkflowFixitStep(
                                          m_collabArea.getWorkflow());
            }

            if (m_sourceStep instanceof SuccessStep)
            {
                // The parent nested-workflow step becomes the only next step. The exit value is
                // rewritten to SUCCESS, and getExitValue reports this rewritten value rather than
                // the one passed in.
                m_exitValue =
                    WorkflowStepExitValueEnum.SUCCESS_ENUM.db;
                stepAtPathToAdd = m_sourceStepAtPath.getParent();
            }

            if (m_sourceStep instanceof FailureStep)
            {
                m_exitValue =
                    WorkflowStepExitValueEnum.FAILURE_ENUM.db;
                stepAtPathToAdd = m_sourceStepAtPath.getParent();
            }

        }

        // A prior step at the same depth means the nested workflow step was entered from a peer,
        // so flow goes into its initial step. A prior step at another depth falls through to the
        // normal exits.
        if (m_sourceStep instanceof NestedWorkflowStep
            && m_priorStepAtPath != null
            && m_priorStepAtPath.pathDepth() == m_sourceStepAtPath.pathDepth())
        {
            //we are nested workflow step; peer priorStep and before so find initial step in dest workflow
            stepAtPathToAdd = m_sourceStepAtPath.getNestedWorkflowInitialStep();
        }

        // The fix it step is the landing spot when a timeout
        // is encountered and there is no deadline step.

        if (m_exitValue.equals(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db)
            && m_deadlineStepAtPath == null)
        {
            stepAtPathToAdd = StepAtPath
                                  .getWorkflowFixitStep(
                                      m_collabArea.getWorkflow());
        }

        // m_nextStepAtPaths is not filled on this path; processAccordingToNextSteps sets it from
        // the returned set.
        if (stepAtPathToAdd != null)
        {
            return addSingleNextStep(stepAtPathToAdd);
        }

        // On timeout, the next steps come from the deadline step
        // when it lies at a shallower path depth than the source step.

        if (m_exitValue.equals(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db))
        {
            // Exits come from the deadline step only when it is shallower than the source step.
            // For example, a source at depth 3 with a deadline at depth 1 uses the deadline's
            // workflow. Otherwise the constructor defaults stay in force.
            if (m_deadlineStepAtPath != null
                && m_sourceStepAtPath.pathDepth() > m_deadlineStepAtPath
                                                        .pathDepth())
            {
                m_workflowForNextSteps = m_deadlineStepAtPath.getWorkflow();
                m_effectiveExitStepAtPath = m_deadlineStepAtPath;
            }
        }
        else
        {
            // no timeout; when we get here the singleNextStep processing has not been done. 
            m_workflowForNextSteps = m_sourceStep.getWorkflow();
            m_effectiveExitStepAtPath = m_sourceStepAtPath;
        }

        // Construct the next steps and add to Set.
        Set hs = new HashSet();
        // Names are resolved in m_workflowForNextSteps and instantiated as siblings of
        // m_effectiveExitStepAtPath, so both must refer to the same level.
        Set destStepNames =
            m_effectiveExitStepAtPath.getStep().getNextStepsForExitValue(
                m_exitValue);

        Iterator it = destStepNames.iterator();
        // With no exits defined, an empty set is returned rather than null. The caller's null
        // check therefore passes and yields an empty next-step array.
        if (!it.hasNext())
        {
            //if they didn't code any dest steps for this ending value,
            //then the process fizzles out.
            m_nextStepAtPaths = new IStepAtPath[0];
            logger.error(new StringBuffer().append("getNextStepAtPaths called for source step ").append(
                m_sourceStep.getDisplayName()).append(", no next steps found.").toString());
        }
        else
        {
            int i = 0;
            m_nextStepAtPaths = new IStepAtPath[destStepNames.size()];
            while (it.hasNext())
            {
                String nextStepName = (String) it.next();

                //here we need to convert the step node name from the endEvent to
                //an IStepAtPath node

                IWorkflowStep nextStep =
                    m_workflowForNextSteps.getStep(nextStepName);

                // An undefined step name or a missing sibling instance is an error, not a skipped
                // step.
                if (null == nextStep)
                {
                    throw new AustinException(new StringBuffer().append("A destination step type with name=").append(nextStepName).append(" was not found in EndStepEvent of ").append(
                        m_sourceStep.getDisplayName()).toString());
                }

                IStepAtPath nextStepAtPath =
                    m_effectiveExitStepAtPath.getSibling(nextStep);
                if (null == nextStepAtPath)
                {
                    throw new AustinException(new StringBuffer().append("a destination step instance with name=").append(nextStepName).append(" was not found in EndStepEvent of ").append(
                        m_sourceStep.getDisplayName()).toString());
                }
                hs.add(nextStepAtPath);
                // This array is overwritten in processAccordingToNextSteps from the returned set.
                m_nextStepAtPaths[i] = nextStepAtPath;
                i++;
            }

        }
        return hs;

    }

    /**
     * Helper routine to create a one-element Set out of a single step. 
     *  
     */
    private Set addSingleNextStep(IStepAtPath stepAtPathToAdd)
    {
        Set hs = new HashSet();
        hs.add(stepAtPathToAdd);
        m_workflowForNextSteps = stepAtPathToAdd.getWorkflow();
        m_effectiveExitStepAtPath = stepAtPathToAdd;
        return hs;
    }

    /**
     * Processes the next steps situation to obtain processing results.
     */
    public void processAccordingToNextSteps()
    {

        // Runs at most once; repeated calls are no-ops.
        if (!m_used)
        {
            //first do common processing for step exit. remember where we came from and where we go next
            //and deal with loop back stuff.
            Set definedNextStepAtPaths = getDefinedNextStepAtPathsForExitValue();

            IStepAtPath stepAtPathToKeep = null;

            if (definedNextStepAtPaths == null)
            {
                throw new AustinException(
                    "no next steps found for exit value in EndStepEvent");
            }

            Iterator it = definedNextStepAtPaths.iterator();
            // Stops at the first terminal step. HashSet iteration order is unspecified, so with
            // several terminal steps, which one is kept is not fixed.
            while (!m_needToDeleteFromAllOtherSteps && it.hasNext())
            {
                IStepAtPath nextStepAtPath = (IStepAtPath) it.next();
                if (null == nextStepAtPath
                    || null == nextStepAtPath.getStep())
                {
                    throw new AustinException(
                        new StringBuffer().append(
                            "Null destination stepAtPath or step found in EndStepEvent of ").append(
                            m_sourceStep.getDisplayName()).append(", the stepAtPath=").append(nextStepAtPath)
                            .toString());
                }
                IWorkflowStep nextStep = nextStepAtPath.getStep();

                // a next step with the same id as the source step is a loop back
                if (!m_loopBack
                    && nextStepAtPath.getId() == m_sourceStepAtPath.getId())
                {
                    m_loopBack = true;
                }

                if (!m_loopBack
                    && (nextStep instanceof FixitStep
                        || nextStep instanceof SuccessStep
                        || nextStep instanceof FailureStep
                        || nextStep instanceof MakeUniqueStep))
                {
                    // Only the terminal step is kept; any other next steps are discarded.
                    if (definedNextStepAtPaths.size() > 1)
                    {
                        // log a message, the other next steps are dropped
                        logger.error(
                            "FixIt/Success/Failure/MakeUnique encountered with > 1 next step in EndStepEvent. Additional next steps will be deleted.");
                    }
                    m_needToDeleteFromAllOtherSteps = true;
                    stepAtPathToKeep = nextStepAtPath;
                    break; // out of while loop, we have what we need now
                }

            } // while more next step names need to be checked for loopback, and terminal steps 

            if (m_needToDeleteFromAllOtherSteps)
            {
                m_nextStepAtPaths = new IStepAtPath[] { stepAtPathToKeep };
            }
            else
            {
                // Built from the set, so duplicates are gone and order follows HashSet iteration.
                m_nextStepAtPaths =
                    (IStepAtPath[]) definedNextStepAtPaths
                                        .toArray(new IStepAtPath[0]);
            }

            m_used = true;
        }
    }

    public boolean wasLoopBackEncountered()
    {
        if (!m_used)
        {
            throw new AustinException(
                "Incorrect use of wasLoopBackEncountered(). process() not yet run.");
        }
        return m_loopBack;
    }

    public boolean needToDeleteFromAllOtherSteps()
    {
        if (!m_used)
        {
            throw new AustinException(
                "Incorrect use of needToDeleteFromAllOtherSteps(). process() not yet run.");
        }
        return m_needToDeleteFromAllOtherSteps;
    }

    /**
     * Important Note: These are the next steps after accounting for
     * all needToDeleteFromAllOtherSteps etc. processing, so they 
     * may be very different from what was coded on the workflow
     * steps definition. 
     * 
     *  
     */
    public IStepAtPath[] getRevisedNextStepAtPaths()
    {
        if (!m_used)
        {
            throw new AustinException(
                "Incorrect use of getNextStepAtPaths(). process() not yet run.");
        }

        return m_nextStepAtPaths;
    }

    /**
     *  Important Note: For success and failure steps in a nested
     *  workflow this value is the one actually being used,
     *  not the value that was passed in.
     *  
     */
    public String getExitValue()
    {
        // There is no m_used check. Before the next steps are resolved, this returns the value
        // passed in, and afterwards possibly the rewritten one.
        return m_exitValue;
    }

}
