/*
 * Holds what every kind of selection shares: the wrapped program selection, its name, access
 * control group and entry count, and how it is stored and deleted. Subclasses read the wrapped
 * selection through getBaseSelection and the entry ids through getEntryIds to build their typed
 * collections. The API id stays -1 until save() stores the selection and copies the id it got;
 * delete() sets it back to -1. internalError wraps AustinException for this package's classes and
 * for SelectionManagerImpl.
 */
package com.ibm.ccd.api.selection;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.selection.Selection;

/**
 * What the kinds of selections share: a named, stored set of entries. Changes are written by
 * {@link #save()}.
 */
public abstract class AbstractSelectionImpl extends PIMObject implements Selection
{
    private final ISelection m_selection;

    protected AbstractSelectionImpl(DefaultContextImpl context, ISelection selection)
    {
        // An id of zero or below is treated as not stored yet and becomes -1, the same value
        // delete() sets.
        super(context, selection.getId() > 0 ? selection.getId() : -1);
        m_selection = selection;
    }

    static PIMInternalException internalError(AustinException ae)
    {
        return new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }

    public ISelection getBaseSelection()
    {
        return m_selection;
    }

    /** @return the ids of the entries of the selection */
    protected int[] getEntryIds()
    {
        try
        {
            // Subclasses turn these ids into items or collaboration items through a container that
            // resolves them.
            return m_selection.getItemSet(true).getIdSource().getIds();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public String getName()
    {
        return m_selection.getName();
    }

    public void setName(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        m_selection.setName(name);
    }

    public AccessControlGroup getAccessControlGroup()
    {
        try
        {
            return new AccessControlGroupImpl(getContext(), m_selection.getObjectGroupId());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public void setAccessControlGroup(AccessControlGroup accessControlGroup)
    {
        APIUtils.checkParameterForNull(accessControlGroup, "accessControlGroup");
        // Casts to AccessControlGroupImpl for its id, so other AccessControlGroup implementations
        // throw ClassCastException.
        m_selection.setObjectGroupId(((AccessControlGroupImpl) accessControlGroup).getID());
    }

    public int getCount()
    {
        try
        {
            return m_selection.size();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /**
     * @throws IllegalArgumentException if a new selection has the name of another
     */
    public void save()
    {
        try
        {
            // Passes true while the selection is not yet stored and false afterwards, then takes
            // over the id that storing gave it.
            m_selection.toDB(!persisted());
            updateID(m_selection.getId());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public void delete()
    {
        APIUtils.checkForIllegalObjectState(this, "selection");
        try
        {
            m_selection.delete(true);
            // Sets the id back to -1, the value the constructor gives a selection that is not
            // stored.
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
