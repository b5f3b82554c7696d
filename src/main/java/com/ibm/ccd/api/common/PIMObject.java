/*
 * Root of the API objects, holding the context they were made in and the repository id that
 * identity rests on. The id -1 marks an unsaved object; subclasses move the id through updateID
 * when they save or delete. equals and hashCode key on class and id only while persisted() holds,
 * and fall back to object identity otherwise.
 */
package com.ibm.ccd.api.common;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.pim.organization.Permission;

/**
 * Base of the Java API objects that stand for a persisted object of the repository, known by its
 * id. An object that has not been saved yet has the id -1.
 */
public abstract class PIMObject
{
    private final DefaultContextImpl m_context;

    /**
     * Can change after construction, so the hash of an object changes when it is saved or deleted;
     * an object placed in a hash-based collection under one id is not found there under another.
     */
    private int m_id;

    /** True when the object has changes that its next save must write. */
    protected boolean updateRequired;

    protected PIMObject(DefaultContextImpl context, int id)
    {
        m_context = context;
        m_id = id;
    }

    public DefaultContextImpl getContext()
    {
        return m_context;
    }

    public int getID()
    {
        return m_id;
    }

    /** Sets the id once the object has been saved. */
    protected void updateID(int id)
    {
        m_id = id;
    }

    /** @return true once the object has been saved */
    public boolean persisted()
    {
        return m_id != -1;
    }

    /**
     * @throws com.ibm.pim.common.exceptions.PIMAuthorizationException if the current user lacks the
     *         permission on the access control group
     */
    protected void checkAccess(Permission permission, int objectGroupId)
    {
        // Passes the check to the shared AuthorizationHelper, which throws if the current user
        // lacks the permission, so a normal return means access is granted.
        AuthorizationHelper.getInstance().checkAccess(permission, objectGroupId);
    }

    /** Saved objects are equal when they are of the same class and have the same id. */
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        // Exact class match, so a subclass instance never equals a base instance with the same id.
        // Two unsaved objects, both with id -1, are never equal unless they are the same object.
        if (obj == null || obj.getClass() != getClass() || !persisted())
            return false;
        return ((PIMObject) obj).m_id == m_id;
    }

    public int hashCode()
    {
        // Matches equals: a saved object hashes to its id, for example 42, and an unsaved one to
        // its identity hash.
        return persisted() ? m_id : System.identityHashCode(this);
    }
}
