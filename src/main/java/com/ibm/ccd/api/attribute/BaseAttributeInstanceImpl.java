/*
 * Wraps an entry node and its owner as an attribute instance. getOwner runs checkOwner first, so a
 * deleted or missing owner is reported as an error instead of being returned. toString shows the
 * node's exact path when there is a node.
 */
package com.ibm.ccd.api.attribute;

import com.ibm.ccd.api.common.GenericEntryImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.common.exceptions.PIMInternalException;

/**
 * An attribute instance: an entry node of an item, a category or a lookup table entry.
 */
public abstract class BaseAttributeInstanceImpl
{
    /**
     * Null for instances built through the owner-only constructor, which hold an earlier value
     * instead of a node.
     */
    private final EntryNode m_entryNode;

    /**
     * May be null. checkOwner rejects a null owner whenever getOwner is called.
     */
    private final AttributeOwner m_owner;

    protected BaseAttributeInstanceImpl(EntryNode entryNode, AttributeOwner owner)
    {
        m_entryNode = entryNode;
        m_owner = owner;
    }

    /** An instance that holds an earlier value and no entry node of its own. */
    protected BaseAttributeInstanceImpl(AttributeOwner owner)
    {
        // Passes a null node, so getBaseEntryNode returns null and toString falls back to Object's
        // text.
        this(null, owner);
    }

    public EntryNode getBaseEntryNode()
    {
        return m_entryNode;
    }

    public AttributeOwner getOwner()
    {
        // The check runs on every call, so an owner deleted after this instance was made is still
        // caught here.
        checkOwner();
        return m_owner;
    }

    /**
     * @throws PIMInternalException once the owner has been deleted
     */
    protected void checkOwner()
    {
        // The owner counts as gone when it is null, or when it is a GenericEntryImpl whose base
        // entry has been cleared. Owners of any other type are only tested for null.
        if (m_owner == null || (m_owner instanceof GenericEntryImpl && ((GenericEntryImpl) m_owner).getBaseEntry() == null))
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
        }
    }

    public String toString()
    {
        // Uses the node's exact path, for example the path of an attribute under its spec, and
        // falls back to the default Object text for node-less instances.
        return m_entryNode == null ? super.toString() : m_entryNode.getExactPath();
    }
}
