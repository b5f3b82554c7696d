/*
 * Adapts one IWorkflowStep to the WorkflowStep API and keeps the owning WorkflowImpl, so steps
 * reached by name come back through that workflow's wrap. Setters write straight into the
 * IWorkflowStep, and nothing is stored until the workflow is saved. Exit values are a set of names
 * in the step, and each one maps to the names of its next steps; stepsNamed turns those names back
 * into wrappers. Performers, attribute collections, hierarchies and documents are converted
 * between API wrappers and base objects, so callers must pass the API's own Impl classes.
 */
package com.ibm.ccd.api.workflow;

import com.ibm.ccd.api.attribute.AttributeCollectionImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.docstore.DocumentImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.organization.PerformerImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.workflow.common.WorkflowDeadline;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.Performer;
import com.ibm.pim.view.ScreenType;
import com.ibm.pim.workflow.ExitValue;
import com.ibm.pim.workflow.WorkflowStep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A step of a workflow. Changes are written with the workflow ({@link WorkflowImpl#save()}).
 */
public class WorkflowStepImpl implements WorkflowStep
{
    /**
     * Passed on to every performer, attribute collection, hierarchy and document wrapper this step
     * builds.
     */
    private final DefaultContextImpl m_context;

    private final IWorkflowStep m_step;

    /**
     * The owning workflow's wrap builds the next-step wrappers, and its name is part of step
     * equality.
     */
    private final WorkflowImpl m_workflow;

    public WorkflowStepImpl(DefaultContextImpl context, IWorkflowStep step, WorkflowImpl workflow)
    {
        m_context = context;
        m_step = step;
        m_workflow = workflow;
    }

    public IWorkflowStep getBaseWorkflowStep()
    {
        return m_step;
    }

    public WorkflowImpl getWorkflow()
    {
        return m_workflow;
    }

    /** The step type of the program that an API step type stands for. */
    static WorkflowStepTypeEnum toStepTypeEnum(Type type)
    {
        String name = type.name();
        // API constant names may end in "_STEP" where the internal names do not, so the
        // five-character suffix is cut off: AUTOMATED_STEP is looked up as AUTOMATED, while FIXIT,
        // which has no suffix, is looked up as it stands.
        return WorkflowStepTypeEnum.getEnumFromDbName(name.endsWith("_STEP") ? name.substring(0, name.length() - 5) : name);
    }

    public Type getType()
    {
        String name = m_step.getStepType().db;
        for (Type type : Type.values())
        {
            // The reverse of toStepTypeEnum: a constant matches an internal name either exactly or
            // with "_STEP" added. The first match in declaration order wins, and null comes back
            // when none matches.
            if (type.name().equals(name) || type.name().equals(name + "_STEP"))
                return type;
        }
        return null;
    }

    public String getName()
    {
        return m_step.getName();
    }

    public String getDescription()
    {
        return m_step.getDesc();
    }

    public void setDescription(String description)
    {
        try
        {
            m_step.setDesc(description);
        }
        catch (AustinException ae)
        {
            throw WorkflowImpl.internalError(ae);
        }
    }

    public boolean isInitialStep()
    {
        // Each is-method goes through getType, so a step whose type maps to no constant answers
        // false to all of them.
        return getType() == Type.INITIAL_STEP;
    }

    public boolean isSuccessStep()
    {
        return getType() == Type.SUCCESS_STEP;
    }

    public boolean isFailureStep()
    {
        return getType() == Type.FAILURE_STEP;
    }

    public boolean isFixitStep()
    {
        return getType() == Type.FIXIT;
    }

    public boolean isAutomatedStep()
    {
        return getType() == Type.AUTOMATED_STEP;
    }

    public boolean isNestedWorkflowStep()
    {
        return getType() == Type.NESTED_WORKFLOW_STEP;
    }

    public boolean isImportAllowed()
    {
        return m_step.getAddEntriesFlag();
    }

    public void setAllowImportIntoStep(boolean allow)
    {
        m_step.setAddEntriesFlag(allow);
    }

    public boolean isRecategorizeEnabled()
    {
        return m_step.getRecategorizeFlag();
    }

    public void setRecategorize(boolean recategorize)
    {
        m_step.setRecategorizeFlag(recategorize);
    }

    public boolean isReserveToEditEnabled()
    {
        return m_step.getReserveEntriesFlag();
    }

    public void setReserveToEdit(boolean reserveToEdit)
    {
        m_step.setReserveEntriesFlag(reserveToEdit);
    }

    // --- performers ---

    public Collection<Performer> getPerformers()
    {
        Collection<Performer> performers = new ArrayList<Performer>();
        for (Object performer : m_step.getPerformers())
            performers.add(PerformerImpl.wrap(m_context, (WorkflowPerformer) performer));
        return performers;
    }

    @SuppressWarnings("unchecked")
    public void addPerformers(Collection<Performer> performers)
    {
        APIUtils.checkParameterForNull(performers, "performers");
        // Works on a copy of the current performers, so the step's list changes only at
        // setPerformers.
        ArrayList list = new ArrayList(m_step.getPerformers());
        for (Performer performer : performers)
        {
            // Each performer is state-checked before the cast; an object that is not a
            // PerformerImpl throws ClassCastException.
            APIUtils.checkParameterForIllegalObjectState((PerformerImpl) performer, "performer");
            PerformerImpl impl = (PerformerImpl) performer;
            boolean present = false;
            for (Object existing : list)
            {
                WorkflowPerformer known = (WorkflowPerformer) existing;
                // A performer counts as present when both id and type match. The list also holds
                // the ones added earlier in this call, so a performer passed twice is added once.
                present |= known.getId() == impl.getID() && known.getType() == impl.getPerformerType();
            }
            if (!present)
                list.add(impl.getWorkflowPerformer());
        }
        // The whole list is set once all performers have been checked, so an error on a later
        // performer leaves the step's performers unchanged.
        m_step.setPerformers(list);
    }

    public void addPerformer(Performer performer)
    {
        APIUtils.checkParameterForNull(performer, "performer");
        addPerformers(Arrays.asList(performer));
    }

    // --- exit values and routing ---

    @SuppressWarnings("unchecked")
    private Set<String> exitValues()
    {
        Set<String> values = m_step.getExitValues();
        // A null set from the step reads as empty. Callers only read the result; removeExitValue
        // copies it before changing anything.
        return values == null ? new HashSet<String>() : values;
    }

    public Collection<ExitValue> getExitValues()
    {
        Collection<ExitValue> values = new ArrayList<ExitValue>();
        for (String value : exitValues())
            values.add(new ExitValueImpl(value, this));
        return values;
    }

    public boolean hasExitValue(String exitValue)
    {
        APIUtils.checkParameterForNull(exitValue, "exitValue");
        // Membership is by exact name as held in the step's set; a null name is rejected before
        // the lookup.
        return exitValues().contains(exitValue);
    }

    public boolean hasExitValue(ExitValue exitValue)
    {
        APIUtils.checkParameterForNull(exitValue, "exitValue");
        return hasExitValue(exitValue.toString());
    }

    /** @return the exit value of that name, or null if the step has none */
    public ExitValue getExitValue(String exitValue)
    {
        // A null name throws through hasExitValue rather than giving null; each hit builds a new
        // ExitValueImpl.
        return hasExitValue(exitValue) ? new ExitValueImpl(exitValue, this) : null;
    }

    public ExitValue createExitValue(String exitValue)
    {
        APIUtils.checkParameterForNullOrEmpty(exitValue, "exitValue");
        // Duplicates are rejected, and the message names both the value and the step.
        if (hasExitValue(exitValue))
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_EXIT_VALUE_ALREADY_EXISTS, new Object[] { exitValue, getName() }));
        }
        try
        {
            m_step.addExitValue(exitValue);
        }
        catch (AustinException ae)
        {
            throw WorkflowImpl.internalError(ae);
        }
        return new ExitValueImpl(exitValue, this);
    }

    public ExitValue createExitValue(ExitValue exitValue)
    {
        APIUtils.checkParameterForNull(exitValue, "exitValue");
        return createExitValue(exitValue.toString());
    }

    public void removeExitValue(String exitValue)
    {
        // A name the step lacks, or a null one, is rejected before anything changes.
        if (!hasExitValue(exitValue))
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_EXIT_VALUE_NOT_FOUND, new Object[] { exitValue, getName() }));
        }
        // An insertion-ordered copy keeps the remaining values in their order and leaves the
        // step's own set unchanged until setExitValues.
        Set<String> values = new LinkedHashSet<String>(exitValues());
        values.remove(exitValue);
        try
        {
            m_step.setExitValues(values);
        }
        catch (AustinException ae)
        {
            throw WorkflowImpl.internalError(ae);
        }
        // Routing for the removed value is dropped only after setExitValues has succeeded, so
        // getNextSteps no longer reaches steps through it.
        m_step.getNextSteps().remove(exitValue);
    }

    public void removeExitValue(ExitValue exitValue)
    {
        APIUtils.checkParameterForNull(exitValue, "exitValue");
        removeExitValue(exitValue.toString());
    }

    private Collection<WorkflowStep> stepsNamed(Collection<?> names)
    {
        Collection<WorkflowStep> steps = new ArrayList<WorkflowStep>();
        if (names != null)
        {
            for (Object name : names)
            {
                // Names are resolved in the step's own base workflow and wrapped by the owner.
                // Names with no step there are skipped without error, and String.valueOf accepts
                // entries that are not strings.
                WorkflowStep step = m_workflow.wrap(m_step.getWorkflow().getStep(String.valueOf(name)));
                if (step != null)
                    steps.add(step);
            }
        }
        return steps;
    }

    /** @return the steps that any exit value leads to */
    public Collection<WorkflowStep> getNextSteps()
    {
        // Merges the targets of all exit values, so a step reached twice appears once, in
        // first-seen order. For example, OK to A and B plus FAIL to B and C gives A, B, C.
        Set<Object> names = new LinkedHashSet<Object>();
        for (Object next : m_step.getNextSteps().values())
            names.addAll((Collection<?>) next);
        return stepsNamed(names);
    }

    public Collection<WorkflowStep> getNextSteps(String exitValue)
    {
        // An unknown exit value is an error here, unlike the no-argument form, which simply merges
        // whatever routes exist.
        if (!hasExitValue(exitValue))
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_EXIT_VALUE_NOT_FOUND, new Object[] { exitValue, getName() }));
        }
        try
        {
            return stepsNamed(m_step.getNextStepsForExitValue(exitValue));
        }
        catch (AustinException ae)
        {
            throw WorkflowImpl.internalError(ae);
        }
    }

    public Collection<WorkflowStep> getNextSteps(ExitValue exitValue)
    {
        APIUtils.checkParameterForNull(exitValue, "exitValue");
        return getNextSteps(exitValue.toString());
    }

    /** Routes the exit value, which is created if the step lacks it, to these steps. */
    public void setNextSteps(String exitValue, Collection<WorkflowStep> nextSteps)
    {
        APIUtils.checkParameterForNullOrEmpty(exitValue, "exitValue");
        APIUtils.checkParameterForNull(nextSteps, "nextSteps");
        // Only step names are stored, and duplicates collapse. A step whose name does not exist in
        // this workflow will be skipped when the routes are read back.
        Set<String> names = new LinkedHashSet<String>();
        for (WorkflowStep step : nextSteps)
            names.add(step.getName());
        try
        {
            // The exit value is declared before it is routed, so setNextSteps works even for a
            // value the step does not yet have.
            if (!hasExitValue(exitValue))
                m_step.addExitValue(exitValue);
            m_step.setNextStepsForExitValue(exitValue, names, true);
        }
        catch (AustinException ae)
        {
            throw WorkflowImpl.internalError(ae);
        }
    }

    public void setNextSteps(ExitValue exitValue, Collection<WorkflowStep> nextSteps)
    {
        APIUtils.checkParameterForNull(exitValue, "exitValue");
        setNextSteps(exitValue.toString(), nextSteps);
    }

    public void setNextStep(String exitValue, WorkflowStep nextStep)
    {
        APIUtils.checkParameterForNull(nextStep, "nextStep");
        // A single step becomes a one-element list; the exit value is checked by setNextSteps.
        setNextSteps(exitValue, Arrays.asList(nextStep));
    }

    public void setNextStep(ExitValue exitValue, WorkflowStep nextStep)
    {
        APIUtils.checkParameterForNull(exitValue, "exitValue");
        setNextStep(exitValue.toString(), nextStep);
    }

    // --- attribute collections ---

    private Collection<AttributeCollection> wrap(Collection<?> groups)
    {
        Collection<AttributeCollection> collections = new ArrayList<AttributeCollection>();
        // A null group list gives an empty collection; every element is wrapped as an IAttrGroup.
        if (groups != null)
        {
            for (Object group : groups)
                collections.add(new AttributeCollectionImpl(m_context, (IAttrGroup) group));
        }
        return collections;
    }

    @SuppressWarnings("unchecked")
    private static ArrayList base(Collection<AttributeCollection> collections)
    {
        APIUtils.checkParameterForNull(collections, "attributeCollections");
        ArrayList groups = new ArrayList();
        for (AttributeCollection collection : collections)
            groups.add(((AttributeCollectionImpl) collection).getBaseAttrGroup());
        return groups;
    }

    private static CtgSubView subView(ScreenType screenType)
    {
        APIUtils.checkParameterForNull(screenType, "screenType");
        // The screen type maps to a catalog view of the same enum name, and a new sub view is
        // built on every call.
        return new CtgSubView(CatalogViewEnum.getEnumFromDbName(screenType.name()));
    }

    /** The groups of the list that present attributes of the location hierarchy. */
    private Collection<Object> ofHierarchy(Collection<?> groups, Hierarchy hierarchy)
    {
        APIUtils.checkParameterForNull(hierarchy, "hierarchy");
        Set<Integer> ids = new HashSet<Integer>();
        // The location-hierarchy groups are gathered by id, so the filter below matches groups by
        // id rather than by object identity.
        for (IAttrGroup group : m_step.getLocAttrGrps(((HierarchyImpl) hierarchy).getID()))
            ids.add(Integer.valueOf(group.getId()));
        Collection<Object> result = new ArrayList<Object>();
        for (Object group : groups)
        {
            // Keeps the input list's order and drops the groups that are not shown for the
            // hierarchy.
            if (ids.contains(Integer.valueOf(((IAttrGroup) group).getId())))
                result.add(group);
        }
        return result;
    }

    public Collection<AttributeCollection> getAttributeCollections()
    {
        return wrap(m_step.getAttributeGroups());
    }

    /** The collections the screen shows, editable or not. */
    public Collection<AttributeCollection> getAttributeCollections(ScreenType screenType)
    {
        // Editable groups come first, then viewable ones; a group in both appears once, at its
        // editable position.
        Set<Object> groups = new LinkedHashSet<Object>(m_step.getEditableAttributeGroups(subView(screenType)));
        groups.addAll(m_step.getViewableAttributeGroups(subView(screenType)));
        return wrap(groups);
    }

    public Collection<AttributeCollection> getAttributeCollections(Hierarchy hierarchy)
    {
        APIUtils.checkParameterForNull(hierarchy, "hierarchy");
        return wrap(m_step.getLocAttrGrps(((HierarchyImpl) hierarchy).getID()));
    }

    public Collection<AttributeCollection> getRequiredAttributeCollections()
    {
        return wrap(m_step.getRequiredAttributeGroups());
    }

    public Collection<AttributeCollection> getRequiredAttributeCollections(ScreenType screenType)
    {
        return wrap(m_step.getRequiredAttributeGroups(subView(screenType)));
    }

    public Collection<AttributeCollection> getRequiredAttributeCollections(Hierarchy hierarchy)
    {
        return wrap(ofHierarchy(m_step.getRequiredAttributeGroups(), hierarchy));
    }

    public Collection<AttributeCollection> getEditableAttributeCollections()
    {
        return wrap(m_step.getEditableAttributeGroups());
    }

    public Collection<AttributeCollection> getEditableAttributeCollections(ScreenType screenType)
    {
        return wrap(m_step.getEditableAttributeGroups(subView(screenType)));
    }

    public Collection<AttributeCollection> getEditableAttributeCollections(Hierarchy hierarchy)
    {
        return wrap(ofHierarchy(m_step.getEditableAttributeGroups(), hierarchy));
    }

    public Collection<AttributeCollection> getViewableAttributeCollections()
    {
        return wrap(m_step.getViewableAttributeGroups());
    }

    public Collection<AttributeCollection> getViewableAttributeCollections(ScreenType screenType)
    {
        return wrap(m_step.getViewableAttributeGroups(subView(screenType)));
    }

    public Collection<AttributeCollection> getViewableAttributeCollections(Hierarchy hierarchy)
    {
        return wrap(ofHierarchy(m_step.getViewableAttributeGroups(), hierarchy));
    }

    public void setRequiredAttributeCollections(Collection<AttributeCollection> collections, ScreenType screenType)
    {
        m_step.setRequiredAttributeGroups(subView(screenType), base(collections));
    }

    public void setEditableAttributeCollections(Collection<AttributeCollection> collections, ScreenType screenType)
    {
        m_step.setEditableAttributeGroups(subView(screenType), base(collections));
    }

    public void setViewableAttributeCollections(Collection<AttributeCollection> collections, ScreenType screenType)
    {
        m_step.setViewableAttributeGroups(subView(screenType), base(collections));
    }

    /** Adds the collections, which present attributes of the location hierarchy, to the required ones. */
    public void setRequiredAttributeCollections(Collection<AttributeCollection> collections, Hierarchy hierarchy)
    {
        APIUtils.checkParameterForNull(hierarchy, "hierarchy");
        // The hierarchy is only checked for null; the groups go to the step's setter that takes
        // neither a sub view nor a hierarchy. The editable and viewable variants below do the
        // same.
        m_step.setRequiredAttributeGroups(base(collections));
    }

    /** Adds the collections, which present attributes of the location hierarchy, to the editable ones. */
    public void setEditableAttributeCollections(Collection<AttributeCollection> collections, Hierarchy hierarchy)
    {
        APIUtils.checkParameterForNull(hierarchy, "hierarchy");
        m_step.setEditableAttributeGroups(base(collections));
    }

    /** Adds the collections, which present attributes of the location hierarchy, to the viewable ones. */
    public void setViewableAttributeCollections(Collection<AttributeCollection> collections, Hierarchy hierarchy)
    {
        APIUtils.checkParameterForNull(hierarchy, "hierarchy");
        m_step.setViewableAttributeGroups(base(collections));
    }

    // --- location hierarchies ---

    public boolean getCanModifyLocationHierarchyAvailability(Hierarchy hierarchy)
    {
        APIUtils.checkParameterForNull(hierarchy, "hierarchy");
        // The hierarchy must be a HierarchyImpl, whose id is what the step looks up.
        return m_step.getAvailabilityForLocationHierarchy(((HierarchyImpl) hierarchy).getID());
    }

    public void setCanModifyLocationHierarchyAvailability(Hierarchy hierarchy, boolean canModify)
    {
        APIUtils.checkParameterForNull(hierarchy, "hierarchy");
        m_step.setAvailabilityForLocationHierarchy(((HierarchyImpl) hierarchy).getID(), canModify);
    }

    public Collection<Hierarchy> getLocationHierarchiesWithCanModifyAvailabilitySettings()
    {
        Collection<Hierarchy> hierarchies = new ArrayList<Hierarchy>();
        if (m_step.getLocationHierarchyAvailabilities() != null)
        {
            // The map's keys are read as hierarchy ids through their string form; every hierarchy
            // with a setting is listed whether its value is true or false, and a null map gives an
            // empty result.
            for (Object id : m_step.getLocationHierarchyAvailabilities().keySet())
                hierarchies.add(new HierarchyImpl(m_context, Integer.parseInt(String.valueOf(id))));
        }
        return hierarchies;
    }

    // --- script ---

    public String getDefaultStepScriptPath()
    {
        return m_step.getDefaultScriptPath();
    }

    /** @return the document of the step script, or null if the step has none */
    public Document getStepScript()
    {
        String path = m_step.getScriptPath();
        // A null or empty path returns null without asking the document store.
        if (path == null || path.length() == 0)
            return null;
        try
        {
            IDoc doc = AustinContext.getCurrentContext().getDocStoreMgr().get(path, false);
            // A path whose document is gone also gives null.
            return doc == null ? null : new DocumentImpl(m_context, doc);
        }
        catch (AustinException ae)
        {
            throw WorkflowImpl.internalError(ae);
        }
    }

    public void setStepScript(Document document)
    {
        APIUtils.checkParameterForNull(document, "document");
        // Only the document's path is stored; the argument must be a DocumentImpl.
        m_step.setScriptPath(((DocumentImpl) document).getBaseDoc().getPath());
    }

    // --- notifications and timeout ---

    private static Collection<String> split(String addresses)
    {
        Collection<String> result = new ArrayList<String>();
        if (addresses != null)
        {
            // Splits the stored string on commas, trims each piece and drops empty ones, so " a,
            // ,b " gives a and b; a null string gives an empty collection.
            for (String address : addresses.split(","))
            {
                if (address.trim().length() > 0)
                    result.add(address.trim());
            }
        }
        return result;
    }

    public Collection<String> getEntranceNotificationAddresses()
    {
        return split(m_step.getEntryNotifications());
    }

    public void setEntranceNotificationAddresses(Collection<String> addresses)
    {
        APIUtils.checkParameterForNull(addresses, "addresses");
        // Stored as a list, while the getter splits whatever string the step returns; the copy
        // keeps later changes to the caller's collection out of the step.
        m_step.setEntryNotifications(new ArrayList<String>(addresses));
    }

    public Collection<String> getTimeoutNotificationAddresses()
    {
        return split(m_step.getDeadlineNotifications());
    }

    public void setTimeoutNotificationAddresses(Collection<String> addresses)
    {
        APIUtils.checkParameterForNull(addresses, "addresses");
        m_step.setDeadlineNotifications(new ArrayList<String>(addresses));
    }

    /** @return the date by which entries must leave the step, or null if it has none */
    public Date getTimeoutDate()
    {
        WorkflowDeadline deadline = m_step.getDeadline();
        // A missing deadline and an unset one both read as no date.
        return deadline == null || !deadline.isSet() ? null : deadline.getDate();
    }

    public void setTimeoutDate(Date date)
    {
        // A null date stores an empty deadline, which the getters read as unset.
        m_step.setDeadline(date == null ? new WorkflowDeadline() : new WorkflowDeadline(date));
    }

    /** @return how long entries may stay in the step, 0 if there is no limit */
    public int getTimeoutDuration()
    {
        WorkflowDeadline deadline = m_step.getDeadline();
        // The stored duration is a long and is cast to int here; an unset deadline reads as 0.
        return deadline == null || !deadline.isSet() ? 0 : (int) deadline.getDuration();
    }

    public void setTimeoutDuration(int duration)
    {
        // Zero or a negative value clears the limit, so getTimeoutDuration then returns 0.
        m_step.setDeadline(duration <= 0 ? new WorkflowDeadline() : new WorkflowDeadline((long) duration));
    }

    public boolean equals(Object obj)
    {
        // Two wrappers of the same step are equal because both workflow name and step name are
        // compared. The hash uses only the step name, which stays consistent with this.
        return obj instanceof WorkflowStepImpl && ((WorkflowStepImpl) obj).m_workflow.getName().equals(m_workflow.getName())
                && ((WorkflowStepImpl) obj).getName().equals(getName());
    }

    public int hashCode()
    {
        return getName().hashCode();
    }

    public String toString()
    {
        return getName();
    }
}
