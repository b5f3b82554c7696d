/*
 * Base of the API wrappers around an IEntry, giving the shared behaviour for reading and writing
 * attributes by path, listing specs and comparing entries. Every public read goes through
 * getCheckedBaseEntry, so once clearBaseEntry has run after a delete, calls throw
 * IllegalStateException instead of failing deeper down. Internal AustinExceptions are rethrown as
 * PIMInternalException, or as IllegalArgumentException for a rejected value. The inherited id is
 * copied from the entry when the object is built, refreshed by entrySaved, and set to -1 by
 * clearBaseEntry. Subclasses supply checkEditAccess, which guards every write.
 */
package com.ibm.ccd.api.common;

import com.ibm.ccd.api.attribute.AttributeChangesImpl;
import com.ibm.ccd.api.attribute.AttributeInstanceImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.EntryChangedData;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.pim.attribute.AttributeChanges;
import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.common.exceptions.PIMInvalidPathException;
import com.ibm.pim.spec.Spec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * What items, categories and lookup table entries share: an entry of the program whose
 * attributes the API reads and writes by path.
 */
public abstract class GenericEntryImpl extends PIMObject implements AttributeOwner
{
    /**
     * Null only after clearBaseEntry; it is read directly only by getBaseEntry and toString, which
     * must cope with null.
     */
    private IEntry m_entry;

    protected GenericEntryImpl(DefaultContextImpl context, IEntry entry)
    {
        // The id is copied once here, and only entrySaved or clearBaseEntry change it later.
        super(context, entry.getId());
        m_entry = entry;
    }

    protected static PIMInternalException internalError(AustinException ae)
    {
        // The cause is kept on the wrapper, so the original error stays reachable while callers
        // see only the unchecked API exception.
        return new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }

    /** @return the entry, or null once it has been deleted */
    public IEntry getBaseEntry()
    {
        return m_entry;
    }

    /**
     * @throws IllegalStateException once the entry has been deleted
     */
    protected IEntry getCheckedBaseEntry()
    {
        if (m_entry == null)
        {
            throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
        }
        return m_entry;
    }

    /** Lets go of the entry after it has been deleted. */
    protected void clearBaseEntry()
    {
        m_entry = null;
        // With the id at -1, persisted() turns false, equals matches only this same object,
        // hashCode switches to the identity hash, and PIMCollectionImpl.add rejects the object.
        updateID(-1);
    }

    /** Updates the id after the first save. */
    protected void entrySaved()
    {
        // Needs m_entry to still be set; calling it after clearBaseEntry ends in a
        // NullPointerException.
        updateID(m_entry.getId());
    }

    /**
     * @throws com.ibm.pim.common.exceptions.PIMAuthorizationException if the current user may not
     *         change the attributes of the entry
     */
    protected abstract void checkEditAccess();

    public String getPrimaryKey()
    {
        return getCheckedBaseEntry().getPrimaryKey();
    }

    public String getDisplayName()
    {
        return getCheckedBaseEntry().getDisplayValueForLocale();
    }

    public Collection<Spec> getSpecs()
    {
        Collection<Spec> specs = new ArrayList<Spec>();
        // One new wrapper is made per spec on each call, and the list follows the order the entry
        // gives.
        for (ISpec spec : getCheckedBaseEntry().getSpecsDefiningMyAttrs())
            specs.add(SpecImpl.wrap(getContext(), spec));
        return specs;
    }

    /** @return the attribute instance at the path, or null if the entry has none there */
    public AttributeInstance getAttributeInstance(String path)
    {
        // The path is checked before the entry, so a null or empty path fails with the parameter
        // error even on a deleted entry.
        APIUtils.checkParameterForNullOrEmpty(path, "path");
        try
        {
            EntryNode node = getCheckedBaseEntry().getEntryNode(path);
            // Each call builds a new instance with this entry as its owner, so two calls give two
            // distinct objects for the same node.
            return node == null ? null : new AttributeInstanceImpl(getContext(), node, this);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public List<AttributeInstance> getRootAttributeInstances()
    {
        List<AttributeInstance> roots = new ArrayList<AttributeInstance>();
        // A root is looked up by the spec's name as a path; specs with no node there are skipped,
        // so the list can be shorter than getSpecs().
        for (Spec spec : getSpecs())
        {
            AttributeInstance root = getRootAttributeInstance(spec);
            if (root != null)
                roots.add(root);
        }
        return roots;
    }

    public AttributeInstance getRootAttributeInstance(Spec spec)
    {
        APIUtils.checkParameterForNull(spec, "spec");
        return getAttributeInstance(spec.getName());
    }

    /** Entries compare when they are of the same primary spec. */
    public boolean isComparable(AttributeOwner obj)
    {
        // A non-entry or an already deleted other side gives false instead of throwing; a deleted
        // this side still throws IllegalStateException from the line below.
        if (!(obj instanceof GenericEntryImpl) || ((GenericEntryImpl) obj).getBaseEntry() == null)
            return false;
        try
        {
            // Only the spec ids of the two containers are compared, so entries of two containers
            // that both have spec id 12 count as comparable.
            return getCheckedBaseEntry().getContainer().getSpecId()
                    == ((GenericEntryImpl) obj).getBaseEntry().getContainer().getSpecId();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** The changes of this entry (the newer side) compared to obj (the older side). */
    public AttributeChanges getAttributeChangesComparedTo(AttributeOwner obj)
    {
        APIUtils.checkParameterForNull(obj, "obj");
        if (!isComparable(obj))
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_THE_CLASS_CANNOT_BE_COMPARED_TO_OBJ, new Object[] { obj }));
        }
        // The cast holds because isComparable returns true only for a GenericEntryImpl with a live
        // entry.
        return new AttributeChangesImpl(this, obj, getEntryChangedData((GenericEntryImpl) obj));
    }

    protected EntryChangedData getEntryChangedData(GenericEntryImpl older)
    {
        // The older entry comes first, then the newer one. older.getBaseEntry() is not checked
        // here, so callers must ensure it is not null, as isComparable does for
        // getAttributeChangesComparedTo.
        return new EntryChangedData(older.getBaseEntry(), getCheckedBaseEntry(), AustinContext.getCurrentContext());
    }

    public AttributeChanges getAttributeChangesSinceLastSave()
    {
        return new AttributeChangesImpl(this, getCheckedBaseEntry().getEntryChangedDataSinceLastSave());
    }

    /**
     * @throws PIMInvalidPathException if the entry has no attribute at the path
     */
    public Object getAttributeValue(String path)
    {
        // A null or empty path throws the parameter error inside getAttributeInstance; only a
        // valid path with no node reaches the check below.
        AttributeInstance instance = getAttributeInstance(path);
        if (instance == null)
        {
            throw new PIMInvalidPathException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_ATTRIBUTE_INSTANCE_DOES_NOT_EXIST_AT_PATH, new Object[] { path }));
        }
        return instance.getValue();
    }

    /** Sets the value at the path, making the occurrences on the way if they are missing. */
    public void setAttributeValue(String path, Object value)
    {
        APIUtils.checkParameterForNullOrEmpty(path, "path");
        // The path is checked first and access second, so an unauthorised caller with a bad path
        // sees the parameter error and no write happens in either case.
        checkEditAccess();
        try
        {
            getCheckedBaseEntry().setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(path, value);
        }
        catch (AustinException ae)
        {
            // Any AustinException from the write, including a failed type conversion, is reported
            // as an invalid value that names both the path and the value, and keeps the cause.
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_ATTRIBUTE_VALUE_NOT_VALID, new Object[] { path, value }), ae);
        }
    }

    public String toString()
    {
        // Falls back to Object's form once deleted and uses the non-throwing primary key, so
        // logging a deleted or broken entry does not throw.
        return m_entry == null ? super.toString() : m_entry.getPrimaryKeyWithoutThrowingException();
    }
}
