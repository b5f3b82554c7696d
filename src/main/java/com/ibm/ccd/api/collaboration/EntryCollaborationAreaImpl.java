/*
 * Wraps one workflow-engine collaboration area behind the public CollaborationArea API, holding it
 * in a single final field that every method reads. Settings calls (name, scripts, administrators,
 * access group, lock) go straight to the area or to the container of its entries, and save or
 * delete write the area to the database and keep the wrapper's id in step with it. Step lookups
 * turn engine step paths into CollaborationStepImpl objects. The protected entry methods build
 * checkout, drop, checkin, end-step and move events from entry ids, for subclasses that work on
 * typed entries. Every AustinException is rethrown as an unchecked PIMInternalException through
 * internalError.
 */
package com.ibm.ccd.api.collaboration;

import com.ibm.ccd.api.attribute.AttributeCollectionImpl;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.common.ProcessingOptionsImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.api.organization.PerformerImpl;
import com.ibm.ccd.api.organization.RoleImpl;
import com.ibm.ccd.api.organization.UserImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.workflow.WorkflowImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.gendb.GenWflCehCollEntryHistory;
import com.ibm.ccd.common.gendb.GenWflCehCollEntryHistoryTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.common.WorkflowEngine;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.common.events.AbstractWorkflowEvent;
import com.ibm.ccd.workflow.common.events.CheckoutEvent;
import com.ibm.ccd.workflow.common.events.DropEvent;
import com.ibm.ccd.workflow.common.events.EndStepEvent;
import com.ibm.ccd.workflow.common.events.InterimCheckinEvent;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.collaboration.CheckoutStatus;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationHistoryEvent;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.common.ProcessingOptions;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.Performer;
import com.ibm.pim.organization.Role;
import com.ibm.pim.workflow.Workflow;
import com.ibm.pim.workflow.WorkflowStep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What item and category collaboration areas share: the area of the workflow engine, its steps,
 * and the events that move its entries.
 */
public abstract class EntryCollaborationAreaImpl extends PIMObject implements CollaborationArea, PIMIDResolver
{
    /**
     * Never replaced after construction; every read and write of the area goes through this one
     * engine object.
     */
    private final ICollaborationArea m_area;

    protected EntryCollaborationAreaImpl(DefaultContextImpl context, ICollaborationArea area)
    {
        // Any id that is not positive, such as 0, is passed up as -1, the same value delete()
        // gives the wrapper after removing the area.
        super(context, area.getId() > 0 ? area.getId() : -1);
        m_area = area;
    }

    /**
     * Builds the unchecked exception that every catch block throws: a generic localized message
     * from the current context, with the engine exception kept as its cause.
     */
    static PIMInternalException internalError(AustinException ae)
    {
        return new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }

    public ICollaborationArea getBaseCollaborationArea()
    {
        return m_area;
    }

    /** @return the container that holds the entries of the area */
    public IContainer getBaseContainer()
    {
        return m_area.getContainer();
    }

    /** @return the entry of the area of that id, or null */
    protected IEntry getEntry(int id)
    {
        try
        {
            return getBaseContainer().getEntryById(id);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** @return the entry of the area of that primary key, or null */
    protected IEntry getEntry(String primaryKey)
    {
        // A null or empty key is rejected before the container is queried.
        APIUtils.checkParameterForNullOrEmpty(primaryKey, "primaryKey");
        try
        {
            return getBaseContainer().getEntryByPrimaryKey(primaryKey);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** @return the ids of every entry of the area */
    protected int[] getEntryIds()
    {
        try
        {
            // Only ids are returned; subclasses wrap them into objects later, for example by
            // handing them to a collection.
            return m_area.getAllEntries().getIdSource().getIds();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public String getName()
    {
        return m_area.getName();
    }

    public Workflow getWorkflow()
    {
        // A new wrapper is made on each call, so two calls give distinct objects over the same
        // engine workflow.
        return new WorkflowImpl(getContext(), m_area.getWorkflow());
    }

    public AccessControlGroup getAccessControlGroup()
    {
        // The group is rebuilt from the stored object-group id on every call.
        return new AccessControlGroupImpl(getContext(), m_area.getObjectGroupId());
    }

    public void setAccessControlGroup(AccessControlGroup accessControlGroup)
    {
        APIUtils.checkParameterForNull(accessControlGroup, "accessControlGroup");
        // Only the id is kept, and the argument must be an AccessControlGroupImpl or the cast
        // fails.
        m_area.setObjectGroupId(((AccessControlGroupImpl) accessControlGroup).getID());
    }

    public Collection<Performer> getAdministrators()
    {
        Collection<Performer> administrators = new ArrayList<Performer>();
        // Every element the area returns is cast to WorkflowPerformer before it is wrapped.
        for (Object performer : m_area.getAdminPerformers())
            administrators.add(PerformerImpl.wrap(getContext(), (WorkflowPerformer) performer));
        return administrators;
    }

    @SuppressWarnings("unchecked")
    public void setAdministrators(Collection<Performer> administrators)
    {
        APIUtils.checkParameterForNull(administrators, "administrators");
        // The area takes user and role administrators in two separate calls, so the input is split
        // by type, and any performer whose type is not ROLE goes with the users. Example: {role A,
        // user B} gives roles [A] and users [B].
        ArrayList users = new ArrayList();
        ArrayList roles = new ArrayList();
        for (Performer performer : administrators)
        {
            WorkflowPerformer admin = ((PerformerImpl) performer).getWorkflowPerformer();
            (admin.getType() == WorkflowPerformerTypeEnum.ROLE_ENUM ? roles : users).add(admin);
        }
        // Both lists are always passed, even when empty, so a collection holding only roles still
        // sends an empty user list.
        m_area.setAdminPerformers(users, WorkflowPerformerTypeEnum.USER_ENUM);
        m_area.setAdminPerformers(roles, WorkflowPerformerTypeEnum.ROLE_ENUM);
    }

    public AttributeCollection getUserDefinedAttributeCollection()
    {
        try
        {
            IAttrGroup group = getBaseContainer().getUserDefinedCoreAttributeGroup();
            // An area with no user-defined attribute group gives null rather than an empty
            // collection.
            return group == null ? null : new AttributeCollectionImpl(getContext(), group);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public void setUserDefinedAttributeCollection(AttributeCollection attributeCollection)
    {
        APIUtils.checkParameterForNull(attributeCollection, "attributeCollection");
        try
        {
            // The container stores the group as its id, written as a string under the user-defined
            // core attribute group key.
            getBaseContainer().setAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db,
                    String.valueOf(((AttributeCollectionImpl) attributeCollection).getID()));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public ProcessingOptions getProcessingOptions()
    {
        // The options are read from the container of the entries, not from the area.
        return new ProcessingOptionsImpl(getBaseContainer());
    }

    public Document getBuildScript()
    {
        // All four script getter and setter pairs follow this pattern: APIUtils reads or writes
        // the document under one container attribute, so each pair touches only its own key.
        return APIUtils.getScriptDocument(getContext(), getBaseContainer(), ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM);
    }

    public void setBuildScript(Document document)
    {
        APIUtils.setScriptDocument(getBaseContainer(), ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM, document);
    }

    public Document getPostSaveScript()
    {
        return APIUtils.getScriptDocument(getContext(), getBaseContainer(), ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM);
    }

    public void setPostSaveScript(Document document)
    {
        APIUtils.setScriptDocument(getBaseContainer(), ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM, document);
    }

    public Document getPostScript()
    {
        return APIUtils.getScriptDocument(getContext(), getBaseContainer(), ContainerAttributeEnum.POST_SCRIPT_NAME_ENUM);
    }

    public void setPostScript(Document document)
    {
        APIUtils.setScriptDocument(getBaseContainer(), ContainerAttributeEnum.POST_SCRIPT_NAME_ENUM, document);
    }

    public Document getPreScript()
    {
        return APIUtils.getScriptDocument(getContext(), getBaseContainer(), ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM);
    }

    public void setPreScript(Document document)
    {
        APIUtils.setScriptDocument(getBaseContainer(), ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM, document);
    }

    public boolean isLocked()
    {
        // The area reports whether it is unlocked, so the result is negated.
        return !m_area.isUnlocked();
    }

    public void lock()
    {
        m_area.lock();
    }

    public void unlock()
    {
        m_area.unlock();
    }

    /** Stores the area, and the container of its entries. */
    public void save()
    {
        try
        {
            // The argument depends only on whether the wrapper is already persisted. Afterwards
            // updateID copies the area's id, so the wrapper's id matches the stored one.
            m_area.toDB(persisted() ? 2 : 0);
            updateID(m_area.getId());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /**
     * Deletes the area and the container of its entries.
     * @throws IllegalStateException while the area holds entries
     */
    public void delete()
    {
        APIUtils.checkForIllegalObjectState(this, "collaborationArea");
        try
        {
            // Deletion is refused while any entry remains, so every entry must leave the area
            // first.
            if (m_area.hasEntries())
            {
                throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.WORKFLOW_ERROR_DELETE_THE_COLLABORATION_AREA, new Object[] { getName() }));
            }
            m_area.toDB(DatabaseActionEnum.DELETE);
            // Resets the id to -1, the value the constructor uses for a non-positive engine id.
            updateID(-1);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    // --- steps ---

    /** @return the step of the area at the path of the program's steps */
    public CollaborationStep wrapStep(IStepAtPath stepAtPath)
    {
        // Null passes through as null, so a lookup that finds no step needs no extra check.
        return stepAtPath == null ? null : new CollaborationStepImpl(getContext(), this, stepAtPath);
    }

    /** @return the step at the path ("Review" or "Nested/Approve"), or null if there is none */
    public CollaborationStep getStep(String stepPath)
    {
        APIUtils.checkParameterForNullOrEmpty(stepPath, "stepPath");
        try
        {
            // The path is resolved against the area's workflow id, and a path the workflow lacks
            // becomes null through wrapStep.
            return wrapStep(StepAtPath.getByTextPath(m_area.getWorkflow().getId(), stepPath));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** @return the steps of the workflow of the area */
    public List<CollaborationStep> getSteps()
    {
        List<CollaborationStep> steps = new ArrayList<CollaborationStep>();
        // Each workflow step is resolved again by its name through getStep. Every step therefore
        // costs one lookup, and a step whose name does not resolve as a path is left out.
        for (Object step : m_area.getWorkflow().getSteps())
        {
            CollaborationStep collaborationStep = getStep(((IWorkflowStep) step).getName());
            if (collaborationStep != null)
                steps.add(collaborationStep);
        }
        return steps;
    }

    public List<CollaborationStep> getSteps(WorkflowStep.Type type)
    {
        APIUtils.checkParameterForNull(type, "type");
        List<CollaborationStep> steps = new ArrayList<CollaborationStep>();
        for (CollaborationStep step : getSteps())
        {
            // Types are compared by identity, so only steps of exactly the given type are kept.
            if (step.getWorkflowStep().getType() == type)
                steps.add(step);
        }
        return steps;
    }

    /** @return the steps that list the performer among their performers */
    public List<CollaborationStep> getSteps(Performer performer)
    {
        APIUtils.checkParameterForNull(performer, "performer");
        List<CollaborationStep> steps = new ArrayList<CollaborationStep>();
        for (CollaborationStep step : getSteps())
        {
            // Membership relies on contains over the step's performers, that is, on the
            // performers' equals.
            if (step.getWorkflowStep().getPerformers().contains(performer))
                steps.add(step);
        }
        return steps;
    }

    /** @return the steps whose entries the performer may work on: all of them for an administrator */
    public List<CollaborationStep> getAccessibleSteps(Performer performer)
    {
        APIUtils.checkParameterForNull(performer, "performer");
        // Only roles and users are handled: a Role must be a RoleImpl and anything else a
        // UserImpl, or the casts fail.
        boolean isRole = performer instanceof Role;
        String name = isRole ? ((RoleImpl) performer).getName() : ((UserImpl) performer).getUserName();
        // An administrator of the area, whether user or role, gets every step with no per-step
        // test.
        if (isRole ? m_area.isRoleAdmin(name) : m_area.isUserAdmin(name))
            return getSteps();
        List<CollaborationStep> steps = new ArrayList<CollaborationStep>();
        for (CollaborationStep step : getSteps())
        {
            IWorkflowStep base = ((CollaborationStepImpl) step).getBaseCollaborationStep().getStep();
            // Roles are checked against the step's performer list by the workflow manager, while
            // users are checked by the step itself.
            boolean permitted = isRole
                    ? AustinContext.getCurrentContext().getWorkflowMgr().isRolePermissioned(name, base.getPerformers())
                    : base.isUserPerformer(name);
            if (permitted)
                steps.add(step);
        }
        return steps;
    }

    public List<CollaborationStep> getNonEmptySteps()
    {
        List<CollaborationStep> steps = new ArrayList<CollaborationStep>();
        try
        {
            for (CollaborationStep step : getSteps())
            {
                // Costs one count query per step; a step is kept when at least one entry sits in
                // it.
                if (m_area.getStepEntriesCount(((CollaborationStepImpl) step).getBaseCollaborationStep()) > 0)
                    steps.add(step);
            }
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return steps;
    }

    /** The path of the step given, the initial step of the workflow for null. */
    protected IStepAtPath stepAtPath(CollaborationStep step)
    {
        if (step != null)
            return ((CollaborationStepImpl) step).getBaseCollaborationStep();
        // Null means the workflow's default initial step, which is looked up by its path like any
        // other step.
        return ((CollaborationStepImpl) getStep(com.ibm.ccd.workflow.common.Workflow.DEFAULT_INITIAL_STEP_NAME))
                .getBaseCollaborationStep();
    }

    // --- events on the entries of the area ---

    private static int[] ids(Collection<? extends IEntry> entries)
    {
        // The ids keep the collection's iteration order, and the array is sized from size(), so
        // the collection must not change while this runs.
        int[] ids = new int[entries.size()];
        int i = 0;
        for (IEntry entry : entries)
            ids[i++] = entry.getId();
        return ids;
    }

    private static void withComment(AbstractWorkflowEvent event, String comment)
    {
        // A null comment leaves the event's own comment untouched instead of setting null.
        if (comment != null)
            event.setComment(comment);
    }

    /** Checks the source entries out into the step and lets the workflow engine process it later. */
    protected void checkoutEntries(Collection<? extends IEntry> sourceEntries, CollaborationStep step, String comment)
    {
        APIUtils.checkForIllegalObjectState(this, "collaborationArea");
        // The caller needs the checkout permission on the area's access control group before any
        // event is built.
        checkAccess(com.ibm.pim.organization.Permission.COLLABORATION_AREA_CHECKOUT_ENTRIES, m_area.getObjectGroupId());
        try
        {
            CheckoutEvent event = new CheckoutEvent(m_area, ids(sourceEntries), stepAtPath(step), true);
            withComment(event, comment);
            // The event is only posted to the workflow manager, so this returns before any entry
            // is checked out and reports no outcome.
            AustinContext.getCurrentContext().getWorkflowMgr().postEvent(event);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** Checks the source entries out into the step at once. @return the outcome by primary key */
    protected Map<String, CheckoutStatus> checkoutEntriesAndWait(Collection<? extends IEntry> sourceEntries,
            CollaborationStep step, String comment)
    {
        APIUtils.checkForIllegalObjectState(this, "collaborationArea");
        checkAccess(com.ibm.pim.organization.Permission.COLLABORATION_AREA_CHECKOUT_ENTRIES, m_area.getObjectGroupId());
        Map<String, CheckoutStatus> result = new HashMap<String, CheckoutStatus>();
        try
        {
            CheckoutEvent event = new CheckoutEvent(m_area, ids(sourceEntries), stepAtPath(step), true);
            withComment(event, comment);
            // Runs the same checkout event synchronously, then maps each engine state to a public
            // status, keyed by the primary key as text.
            for (Object entry : event.processSynchronouslyAndReturnStatusByPk(true).entrySet())
            {
                Map.Entry<?, ?> status = (Map.Entry<?, ?>) entry;
                result.put(String.valueOf(status.getKey()), toCheckoutStatus(status.getValue()));
            }
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        // Any source entry missing from the engine's report is recorded as failed, so the map
        // holds every key passed in. Example: checking out A and B when only A is reported gives
        // {A: its status, B: CHECKOUT_FAILED}.
        for (IEntry entry : sourceEntries)
        {
            if (!result.containsKey(entry.getPrimaryKey()))
                result.put(entry.getPrimaryKey(), CheckoutStatus.CHECKOUT_FAILED);
        }
        return result;
    }

    private static CheckoutStatus toCheckoutStatus(Object state)
    {
        // Both success states map to CHECKOUT_SUCCESSFUL; any state not listed here, null
        // included, maps to CHECKOUT_FAILED.
        if (state == WorkEntryStateEnum.CHECKOUT_SUCCESSFUL_ENUM || state == WorkEntryStateEnum.CHECKOUT_SUCCEEDED_ACQUIRE_LOCK_ENUM)
            return CheckoutStatus.CHECKOUT_SUCCESSFUL;
        if (state == WorkEntryStateEnum.ALREADY_CHECKEDOUT_ENUM)
            return CheckoutStatus.ALREADY_CHECKEDOUT;
        if (state == WorkEntryStateEnum.ATTRIBUTE_LOCKED_ENUM)
            return CheckoutStatus.ATTRIBUTE_LOCKED;
        return CheckoutStatus.CHECKOUT_FAILED;
    }

    /** Puts entries made in the area into the step (the initial step for null). */
    protected boolean addEntries(Collection<? extends IEntry> entries, CollaborationStep step)
    {
        APIUtils.checkForIllegalObjectState(this, "collaborationArea");
        IStepAtPath stepAtPath = stepAtPath(step);
        FastIntArrayList ids = new FastIntArrayList();
        // The entries have no source entry.
        int noSourceId = m_area.isContainerTypeCatalog() ? Checks.ITEM_ID_DEFAULT_VALUE : Checks.CATEGORY_ID_DEFAULT_VALUE;
        try
        {
            for (IEntry entry : entries)
            {
                // Each entry is placed into the step one at a time, and only after the loop is a
                // single move event posted for all the ids together.
                m_area.addEntryToStepAtPath(entry.getId(), noSourceId, stepAtPath);
                ids.add(entry.getId());
            }
            WorkflowEngine.postEventOnMoveEntriesToStep(m_area, ids, stepAtPath, true);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        // The result is always true; failures arrive as exceptions instead.
        return true;
    }

    protected void dropEntries(Collection<? extends IEntry> entries, String comment)
    {
        try
        {
            // Drop, interim checkin and end-step events all run synchronously, and each turns a
            // null comment into an empty string.
            new DropEvent(m_area, ids(entries), comment == null ? "" : comment, null).processSynchronously();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    protected boolean interimCheckinEntries(Collection<? extends IEntry> entries, CollaborationStep step, String comment)
    {
        // A step is required here, unlike checkout and add, where null means the initial step.
        APIUtils.checkParameterForNull(step, "step");
        try
        {
            new InterimCheckinEvent(m_area, ids(entries), comment == null ? "" : comment, stepAtPath(step)).processSynchronously();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return true;
    }

    /** Ends the step for the entries, which leave it by the exit value. */
    protected boolean moveEntriesToNextStep(Collection<? extends IEntry> entries, CollaborationStep step,
            String exitValue, String comment)
    {
        APIUtils.checkParameterForNull(step, "step");
        APIUtils.checkParameterForNullOrEmpty(exitValue, "exitValue");
        try
        {
            new EndStepEvent(m_area, ids(entries), comment == null ? "" : comment, stepAtPath(step), exitValue)
                    .processSynchronously();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return true;
    }

    // --- what collaboration items and categories share ---

    List<CollaborationStep> getSteps(IEntry entry)
    {
        List<CollaborationStep> steps = new ArrayList<CollaborationStep>();
        try
        {
            // One wrapper per step the entry is in, in the order the engine returns them.
            for (Object stepAtPath : m_area.getStepsForEntry(entry))
                steps.add(wrapStep((IStepAtPath) stepAtPath));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return steps;
    }

    boolean isReserved(IEntry entry, CollaborationStep step)
    {
        try
        {
            // With no step, the entry is tested in any step of the area; with a step, only in that
            // step.
            return step == null ? m_area.isEntryReserved(entry.getId())
                    : m_area.isEntryReserved(entry.getId(), stepAtPath(step));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** @return the history of the entry, the oldest event first, between the dates (any for null) */
    List<CollaborationHistoryEvent> getHistory(IEntry entry, Date from, Date to)
    {
        List<CollaborationHistoryEvent> events = new ArrayList<CollaborationHistoryEvent>();
        try
        {
            // Rows are fetched by company, area name, workflow name and the entry's primary key,
            // so the history follows names and keys, not ids.
            GenWflCehCollEntryHistory[] rows = GenWflCehCollEntryHistoryTable.getByCaEntry(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    AustinContext.getCurrentContext().getCompanyId(), getName(), m_area.getWorkflow().getName(),
                    entry.getPrimaryKey());
            for (GenWflCehCollEntryHistory row : rows)
            {
                // Both bounds are inclusive, so a row dated exactly at from or to is kept, and a
                // null bound leaves that side open.
                if ((from == null || !row.getDate().before(from)) && (to == null || !row.getDate().after(to)))
                    events.add(new CollaborationHistoryEventImpl(getContext(), this, row));
            }
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return events;
    }

    /** @return when the entry last entered a step, or null if its history does not tell */
    Date getEntranceDate(IEntry entry)
    {
        Date date = null;
        // Because the history runs oldest first, the last begin-step event seen is the latest
        // entrance; with no such event the result stays null.
        for (CollaborationHistoryEvent event : getHistory(entry, null, null))
        {
            if (ColAreaEventTypeEnum.BEGINSTEP_ENUM.db.equals(event.getType()))
                date = event.getDate();
        }
        return date;
    }

    /** @return the comment of the latest event of the entry that has one, or null */
    String getLatestComment(IEntry entry)
    {
        String comment = null;
        for (CollaborationHistoryEvent event : getHistory(entry, null, null))
        {
            // Each match overwrites the last, so the latest non-empty comment wins; null and empty
            // comments are skipped.
            if (event.getComment() != null && event.getComment().length() > 0)
                comment = event.getComment();
        }
        return comment;
    }

    public String toString()
    {
        return getName();
    }
}
