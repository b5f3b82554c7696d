/*
 * Shared base of roles and users as workflow performers, converting between the API objects and
 * the engine's WorkflowPerformer by id and performer type.
 */
package com.ibm.ccd.api.organization;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.pim.organization.Performer;

/**
 * What users and roles share: both can perform the steps of a workflow and administer a
 * collaboration area.
 */
public abstract class PerformerImpl extends PIMObject implements Performer
{
    protected PerformerImpl(DefaultContextImpl context, int id)
    {
        super(context, id);
    }

    /** @return the kind of performer the workflow engine knows this one as */
    public abstract WorkflowPerformerTypeEnum getPerformerType();

    /** @return the performer as the workflow engine holds it */
    public WorkflowPerformer getWorkflowPerformer()
    {
        try
        {
            // Pairs the object's current id with the type the subclass reports; for an unsaved
            // role that id is -1.
            return new WorkflowPerformer(getID(), getPerformerType());
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
    }

    /** @return the user or role that the performer of the workflow engine stands for */
    public static PerformerImpl wrap(DefaultContextImpl context, WorkflowPerformer performer)
    {
        // Only ROLE_ENUM becomes a RoleImpl; every other performer type is treated as a user and
        // read through getUserDBPerformer.
        if (performer.getType() == WorkflowPerformerTypeEnum.ROLE_ENUM)
            return new RoleImpl(context, performer.getRoleDBPerformer());
        return new UserImpl(context, performer.getUserDBPerformer());
    }
}
