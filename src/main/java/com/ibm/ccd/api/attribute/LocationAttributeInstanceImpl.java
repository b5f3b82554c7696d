/*
 * Adds the item's location, a Category, to an attribute instance of location data. Live instances
 * get their location from the caller. Instances that hold an earlier audit value have no location.
 */
package com.ibm.ccd.api.attribute;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.attribute.LocationAttributeInstance;
import com.ibm.pim.hierarchy.category.Category;

/**
 * An attribute instance of the location data of an item.
 */
public class LocationAttributeInstanceImpl extends AttributeInstanceImpl implements LocationAttributeInstance
{
    /**
     * Null for instances built from an audit value, so getLocation returns null for them.
     */
    private final Category m_location;

    public LocationAttributeInstanceImpl(DefaultContextImpl context, EntryNode entryNode, AttributeOwner owner,
            Category location)
    {
        super(context, entryNode, owner);
        // Stored as given; no check is made that the category belongs to the entry node's
        // hierarchy.
        m_location = location;
    }

    /** An instance that holds an earlier value of the owner; it knows no location. */
    public LocationAttributeInstanceImpl(Object auditValue, EntryPath ePath, boolean isDeleted, AttributeOwner owner)
    {
        super(auditValue, ePath, isDeleted, owner);
        // Set explicitly because the field is final and an audit value carries no category.
        m_location = null;
    }

    public Category getLocation()
    {
        // May return null, both for audit instances and when the caller passed no category.
        return m_location;
    }
}
