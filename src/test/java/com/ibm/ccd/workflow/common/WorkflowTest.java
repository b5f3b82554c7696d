/*
 * Builds a catalog workflow that runs from Initial to a modify step Edit and on to Success, using
 * the internal workflow classes, and saves it. It then checks through the public Java API that the
 * steps, their exit values and a fixit step read back. build is shared with CollaborationAreaTest.
 * A second test checks which kinds of lock the lock manager grants on a workflow and on an area.
 */
package com.ibm.ccd.workflow.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.concurrency.interfaces.ILockMgr;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.workflow.Workflow;
import com.ibm.pim.workflow.WorkflowStep;

/** A workflow Initial, Edit, Success built with the program's workflow classes and read through the Java API. */
class WorkflowTest
{
    /**
     * Set once in login and shared by the tests; build uses the current AustinContext instead.
     */
    private static Context ctx;

    @BeforeAll
    static void login() throws Exception
    {
        TestTop.use();
        ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
    }

    /** As the environment import builds one: an edit step after Initial, Success after it. */
    static IWorkflow build(String name) throws Exception
    {
        IWorkflow wfl = AustinContext.getCurrentContext().getWorkflowMgr().newWorkflow(name, ContainerTypeEnum.CATALOG_ENUM);
        IWorkflowStep edit = wfl.addStep(WorkflowStepTypeEnum.MODIFY_ENUM, "Edit");
        ArrayList performers = new ArrayList();
        // The current user is made the only performer of Edit.
        performers.add(new WorkflowPerformer(AustinContext.getCurrentContext().getSecurityContext().getUserId(), WorkflowPerformerTypeEnum.USER_ENUM));
        edit.setPerformers(performers);
        // Initial's exit value SUCCESS leads to Edit, and Edit's exit value DONE leads to Success.
        wfl.getStep(com.ibm.ccd.workflow.common.Workflow.DEFAULT_INITIAL_STEP_NAME).setNextStepsForExitValue("SUCCESS", new HashSet(Arrays.asList("Edit")), false);
        edit.setNextStepsForExitValue("DONE", new HashSet(Arrays.asList(com.ibm.ccd.workflow.common.Workflow.DEFAULT_SUCCESS_STEP_NAME)), false);
        // Saved so that the Java API can find the workflow by name.
        wfl.toDB(0);
        return wfl;
    }

    @Test
    void workflowOfInitialEditAndSuccessIsBuiltAndReadBack() throws Exception
    {
        String name = "wfl" + System.nanoTime();
        build(name);
        Workflow wfl = ctx.getWorkflowManager().getWorkflow(name);
        WorkflowStep edit = wfl.getStep("Edit");
        assertEquals(WorkflowStep.Type.MODIFY_STEP, edit.getType());
        assertEquals(Arrays.asList(edit), new ArrayList(wfl.getInitialStep().getNextSteps("SUCCESS")));
        assertEquals(Arrays.asList(wfl.getSuccessStep()), new ArrayList(edit.getNextSteps("DONE")));
        // build adds no fixit step, yet the workflow is expected to have one.
        assertTrue(wfl.getFixit().isFixitStep());
    }

    /** Posting an event takes a slave lock on the workflow; an area's lock is a master lock only. */
    @Test
    void workflowTakesSlaveLocksAndAreasDoNot() throws Exception
    {
        int id = build("wfl" + System.nanoTime()).getId();
        ILockMgr locks = ThreadResource.getResourceForCurrentThread().getLockMgr();
        assertTrue(locks.acquireSlaveLock(LockObjectEnum.WORKFLOW_ENUM, id));
        assertTrue(locks.isSlaveLocked(LockObjectEnum.WORKFLOW_ENUM, id));
        // A slave lock on a collaboration area with the same id is refused. releaseLocksForThread
        // then frees what this thread holds, so later tests can lock the workflow.
        assertFalse(locks.acquireSlaveLock(LockObjectEnum.COLLABORATION_AREA_ENUM, id));
        locks.releaseLocksForThread();
    }
}
