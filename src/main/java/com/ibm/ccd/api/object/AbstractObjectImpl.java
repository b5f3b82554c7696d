/*
 * Base of the API objects: keeps the context and the id given at construction, checks the
 * permissions of the context's user on an object group, and defines equality by class and id.
 * Subclasses may override getID to report a live id, and equals and hashCode then follow it.
 */
package com.ibm.ccd.api.object;

import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.organization.Permission;

/**
 * What the objects of the older Java API share: the context they were obtained in and the id of
 * the object of the program they stand for, by which they compare.
 */
public abstract class AbstractObjectImpl
{
    private final DefaultContextImpl m_context;

    private final int m_id;

    protected AbstractObjectImpl(DefaultContextImpl context, int id)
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

    /** An unexpected failure of the program, under the localized message of the API. */
    protected PIMInternalException internalError(AustinException ae)
    {
        return new PIMInternalException(m_context.getBaseContext().getMessage(
                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }

    /**
     * @throws PIMAuthorizationException if the user of the context lacks the permission on the
     *         object group
     */
    protected void checkAccess(Permission permission, int objectGroupId) throws PIMAuthorizationException
    {
        // The helper is asked with only the permission and the group; the context supplies just
        // the user name for the message.
        if (!AuthorizationHelper.getInstance().hasAccess(permission, objectGroupId))
        {
            throw new PIMAuthorizationException(m_context.getBaseContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_AUTHORIZATION_EXCEPTION,
                    new Object[] { m_context.getBaseContext().getSecurityContext().getUsername() }));
        }
    }

    /** Objects of one kind are equal when they stand for the same saved object of the program. */
    public boolean equals(Object obj)
    {
        // An id of 0 or less never matches, so an unsaved object is equal only to itself. The
        // class test keeps a catalog and a hierarchy with the same id apart.
        return obj == this || (obj != null && obj.getClass() == getClass() && getID() > 0
                && ((AbstractObjectImpl) obj).getID() == getID());
    }

    public int hashCode()
    {
        // Consistent with equals, since equal objects share an id.
        return getID();
    }
}
