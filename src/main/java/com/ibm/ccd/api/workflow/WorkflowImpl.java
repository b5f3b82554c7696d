/*
 * Adapts an IWorkflow to the Workflow API. Getters and setters pass through to the wrapped object,
 * and every step handed out goes through wrap, where the step's type picks its API class. Edits
 * stay in the IWorkflow until save, which validates it, writes it and then takes on the id the
 * write produced. Delete removes the workflow by id and resets the id to -1. Errors from the
 * underlying layer reach callers as PIMInternalException through internalError, which the manager
 * and step classes also use.
 */
package com.ibm.ccd.api.workflow;

import com.ibm.ccd.api.collaboration.CollaborationAreaManagerImpl;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.workflow.Fixit;
import com.ibm.pim.workflow.NestedWorkflowStep;
import com.ibm.pim.workflow.Workflow;
import com.ibm.pim.workflow.WorkflowStep;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A workflow, with its steps. Changes are written by {@link #save()}.
 */
public class WorkflowImpl extends PIMObject implements Workflow
{
    private final IWorkflow m_workflow;

    public WorkflowImpl(DefaultContextImpl context, IWorkflow workflow)
    {
        // A new workflow has no stored id yet, so the object starts at -1 until save calls
        // updateID.
        super(context, workflow.isNewWfl() ? -1 : workflow.getId());
        m_workflow = workflow;
    }

    /**
     * Package-visible so that WorkflowManagerImpl and WorkflowStepImpl raise the same error. The
     * message comes from the current context's resource list and the AustinException is kept as
     * the cause.
     */
    static PIMInternalException internalError(AustinException ae)
    {
        return new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }

    public IWorkflow getBaseWorkflow()
    {
        return m_workflow;
    }

    /** Wraps a step of this workflow into the API object of its kind. */
    WorkflowStep wrap(IWorkflowStep step)
    {
        // Passing null through is what lets getStep and the initial, success, failure and fixit
        // getters return null for a step that is absent.
        if (step == null)
            return null;
        // Each call builds a fresh wrapper, so two wrappers of one step are distinct objects;
        // compare them with equals, which WorkflowStepImpl bases on names.
        if (step.getStepType() == WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM)
            return new NestedWorkflowStepImpl(getContext(), step, this);
        if (step.getStepType() == WorkflowStepTypeEnum.FIXIT_ENUM)
            return new FixitImpl(getContext(), step, this);
        return new WorkflowStepImpl(getContext(), step, this);
    }

    public String getName()
    {
        return m_workflow.getName();
    }

    public void setName(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        m_workflow.setName(name);
    }

    public String getDescription()
    {
        return m_workflow.getDesc();
    }

    public void setDescription(String description)
    {
        try
        {
            m_workflow.setDesc(description);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public boolean isItemWorkflow()
    {
        // A workflow is an item workflow only when its container type equals the catalog value;
        // any other value, null included, makes isCategoryWorkflow true.
        return ContainerTypeEnum.CATALOG_ENUM.db.equals(m_workflow.getContainerType());
    }

    public boolean isCategoryWorkflow()
    {
        return !isItemWorkflow();
    }

    public AccessControlGroup getAccessControlGroup()
    {
        // Builds a new group wrapper from the stored group id on each call.
        return new AccessControlGroupImpl(getContext(), m_workflow.getObjectGroupId());
    }

    public void setAccessControlGroup(AccessControlGroup accessControlGroup)
    {
        APIUtils.checkParameterForNull(accessControlGroup, "accessControlGroup");
        // Only the id is stored; the argument must be an AccessControlGroupImpl, or the cast
        // throws ClassCastException.
        m_workflow.setObjectGroupId(((AccessControlGroupImpl) accessControlGroup).getID());
    }

    public Collection<WorkflowStep> getSteps()
    {
        Collection<WorkflowStep> steps = new ArrayList<WorkflowStep>();
        // The base list is untyped, so each element is cast to IWorkflowStep and wrapped in the
        // class that fits its type.
        for (Object step : m_workflow.getSteps())
            steps.add(wrap((IWorkflowStep) step));
        return steps;
    }

    /** @return the step of that name, or null if the workflow has none */
    public WorkflowStep getStep(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        return wrap(m_workflow.getStep(name));
    }

    public WorkflowStep getInitialStep()
    {
        return wrap(m_workflow.getInitialStep());
    }

    public WorkflowStep getSuccessStep()
    {
        return wrap(m_workflow.getSuccessStep());
    }

    public WorkflowStep getFailureStep()
    {
        return wrap(m_workflow.getFailureStep());
    }

    public Fixit getFixit()
    {
        // The cast holds because wrap returns a FixitImpl for the fixit type; when there is no
        // fixit step, wrap gives null and so does this.
        return (Fixit) wrap(m_workflow.getFixitStep());
    }

    public WorkflowStep addStep(String name, String description, WorkflowStep.Type type)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        APIUtils.checkParameterForNull(type, "type");
        try
        {
            // The API type is turned into the internal step type first; the description is set
            // after the step has been added under its name.
            IWorkflowStep step = m_workflow.addStep(WorkflowStepImpl.toStepTypeEnum(type), name);
            step.setDesc(description);
            return wrap(step);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** Adds a step that runs the workflow given, under that workflow's name. */
    public NestedWorkflowStep addNestedWorkflowStep(Workflow workflow)
    {
        // The other workflow is referenced by its id, so its state is checked first. The new step
        // takes that workflow's name and description, with empty lists and nulls for its remaining
        // settings.
        APIUtils.checkParameterForIllegalObjectState((WorkflowImpl) workflow, "workflow");
        try
        {
            return (NestedWorkflowStep) wrap(m_workflow.addNestedWorkflowStep(((WorkflowImpl) workflow).getID(),
                    workflow.getName(), workflow.getDescription(), new ArrayList(), null, new ArrayList(),
                    new ArrayList(), new ArrayList(), null, null, null));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public Collection<Hierarchy> getHierarchiesForRecategorization()
    {
        Collection<Hierarchy> hierarchies = new ArrayList<Hierarchy>();
        // A null id list from the workflow gives an empty collection.
        FastIntArrayList ids = m_workflow.getCategoryTreeIdsForRecategorization();
        for (int i = 0; ids != null && i < ids.size(); i++)
            hierarchies.add(new HierarchyImpl(getContext(), ids.get(i)));
        return hierarchies;
    }

    public void setHierarchiesForRecategorization(Collection<Hierarchy> hierarchies)
    {
        APIUtils.checkParameterForNull(hierarchies, "hierarchies");
        FastIntArrayList ids = new FastIntArrayList();
        // Replaces the whole set: an empty collection clears it, and each element must be a
        // HierarchyImpl for its id to be read.
        for (Hierarchy hierarchy : hierarchies)
            ids.add(((HierarchyImpl) hierarchy).getID());
        m_workflow.setCategoryTreesForRecategorization(ids);
    }

    public Collection<CollaborationArea> getCollaborationAreas()
    {
        APIUtils.checkForIllegalObjectState(this, "workflow");
        Collection<CollaborationArea> areas = new ArrayList<CollaborationArea>();
        try
        {
            // Scans every collaboration area of the current context and keeps those whose workflow
            // id matches this one's; areas without a workflow are skipped.
            for (ICollaborationArea area : AustinContext.getCurrentContext().getCatalogMgr().getCollaborationAreas())
            {
                if (area.getWorkflow() != null && area.getWorkflow().getId() == getID())
                    areas.add(CollaborationAreaManagerImpl.wrap(getContext(), area));
            }
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return areas;
    }

    public boolean isInUse()
    {
        try
        {
            // persisted() is tested first, so an unsaved workflow always reads as not in use and
            // the base workflow is never asked about its collaboration areas.
            return persisted() && m_workflow.hasCollaborationAreas();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** @return true if the workflow can be saved as it stands */
    public boolean validate()
    {
        // isValid returns null for a valid workflow and a message otherwise, so save and validate
        // agree on what counts as valid.
        return m_workflow.isValid() == null;
    }

    /**
     * @throws IllegalStateException if the workflow is not valid; the message tells why
     */
    public void save()
    {
        String problem = m_workflow.isValid();
        if (problem != null)
            throw new IllegalStateException(problem);
        try
        {
            // Passes 0 for a new workflow and 2 for one already stored. updateID then takes on the
            // id produced by the write, so an object that started at -1 counts as persisted
            // afterwards.
            m_workflow.toDB(m_workflow.isNewWfl() ? 0 : 2);
            updateID(m_workflow.getId());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /**
     * @throws IllegalStateException while collaboration areas use the workflow
     */
    public void delete()
    {
        APIUtils.checkForIllegalObjectState(this, "workflow");
        // The in-use check runs before anything is deleted, so a workflow still used by a
        // collaboration area is left untouched.
        if (isInUse())
        {
            throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED, new Object[] { getName() }));
        }
        try
        {
            AustinContext.getCurrentContext().getWorkflowMgr().delWorkflowById(getID());
            // Resetting the id makes the object read as unsaved again after the delete.
            updateID(-1);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public String toString()
    {
        return getName();
    }
}
