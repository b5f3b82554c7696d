/*
 * Runs the IN, OUT or TIMEOUT function of a workflow step and serves that function's arguments.
 * _run takes the ids of the entry set passed first and lowercases the method name before the base
 * class calls the function. getItems and getCategories turn those ids into a collection of the
 * area's entries, depending on whether the area's container is a catalog. The object is also its
 * own transition configuration: it reads and writes the exit value map the script context holds by
 * entry id, so an entry's exit value is set, changed or removed in place.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.api.collaboration.CollaborationAreaManagerImpl;
import com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.workflow.ExitValueImpl;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationObject;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.collaboration.CollaborationStepTransitionConfiguration;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.extensionpoints.WorkflowStepFunctionArguments;
import com.ibm.pim.workflow.ExitValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * The arguments of the IN, OUT and TIMEOUT functions of a workflow step: the entries of the
 * collaboration area that enter, leave or time out of the step, and the exit values they leave by.
 */
public class WorkflowStepFunctionArgumentsImpl extends AbstractFunctionArgumentsImpl implements
        WorkflowStepFunctionArguments, CollaborationStepTransitionConfiguration
{
    /**
     * Starts empty, so collections asked for before _run hold no entries. A later run whose first
     * argument is not an entry set keeps the ids of the last one.
     */
    private int[] m_ids = new int[0];

    /**
     * The engine names the functions IN, OUT and TIMEOUT and passes the entry set first; the Java
     * functions are in, out and timeout.
     */
    public Object _run(Object function, HashMap context, ArrayList arguments, String methodName)
    {
        if (arguments != null && !arguments.isEmpty() && arguments.get(0) instanceof IEntrySet)
            m_ids = ((IEntrySet) arguments.get(0)).getIdSource().getIds();
        // Locale.ROOT keeps the case mapping fixed: "TIMEOUT" always becomes "timeout", where a
        // Turkish default locale would turn "IN" into a dotless "ın". A null name stays null.
        return super._run(function, context, arguments, methodName == null ? null : methodName.toLowerCase(Locale.ROOT));
    }

    private EntryCollaborationAreaImpl getArea()
    {
        return CollaborationAreaManagerImpl.wrap(getApiContext(),
                (ICollaborationArea) get(ScriptContextEnum.CURRENT_COLLABORATION_AREA_ENUM.db));
    }

    /** @return the items of the step, or null in a category collaboration area */
    public PIMCollection<CollaborationItem> getItems()
    {
        EntryCollaborationAreaImpl area = getArea();
        // A catalog area gives items and any other container gives categories; in each case the
        // other getter returns null.
        return area.getBaseCollaborationArea().isContainerTypeCatalog() ? new PIMCollectionImpl<CollaborationItem>(area, m_ids)
                : null;
    }

    /** @return the categories of the step, or null in an item collaboration area */
    public PIMCollection<CollaborationCategory> getCategories()
    {
        EntryCollaborationAreaImpl area = getArea();
        return area.getBaseCollaborationArea().isContainerTypeCatalog() ? null
                : new PIMCollectionImpl<CollaborationCategory>(area, m_ids);
    }

    public CollaborationStep getCollaborationStep()
    {
        // The step is found by the step path held in the script context, and the area is wrapped
        // again on each call.
        return getArea().getStep((String) get(ScriptContextEnum.CURRENT_WORKFLOW_STEPPATH_ENUM.db));
    }

    public CollaborationStepTransitionConfiguration getTransitionConfiguration()
    {
        return this;
    }

    // --- the exit values, by entry id, that the engine reads back after the function ---

    private FastIntObjectHashMap exitValues()
    {
        return (FastIntObjectHashMap) get(ScriptContextEnum.EXIT_VALUES_ENUM.db);
    }

    private ExitValue wrap(Object value)
    {
        // Exit values are held as strings and wrapped with the current step's workflow step, which
        // is looked up again on every call; no stored value gives null.
        return value == null ? null : new ExitValueImpl(value.toString(), getCollaborationStep().getWorkflowStep());
    }

    public ExitValue getDefaultExitValue()
    {
        return wrap(get(ScriptContextEnum.DEFAULT_EXIT_VALUE_ENUM.db));
    }

    public ExitValue getExitValue(CollaborationObject collaborationObject)
    {
        // The collaboration object must be a PIMObject, since its id is the map key; an entry with
        // no value yet gives null.
        return wrap(exitValues().get(((PIMObject) collaborationObject).getID()));
    }

    public void setExitValue(CollaborationObject collaborationObject, ExitValue exitValue)
    {
        // Only the exit value's string form is stored, and it replaces any earlier value for the
        // entry; getExitValue rebuilds an ExitValue from that string.
        exitValues().put(((PIMObject) collaborationObject).getID(), exitValue.toString());
    }

    /** An entry without an exit value stays in the step. */
    public void removeFromTransition(CollaborationObject collaborationObject)
    {
        exitValues().remove(((PIMObject) collaborationObject).getID());
    }
}
