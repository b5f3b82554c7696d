/*
 * Answers whether the current user may act, either by holding a permission on an access control
 * group or by being allowed to edit an attribute in a catalog. checkAccess throws where hasAccess
 * would return false. Every check first asks isSecure, which the single subclass keeps per thread,
 * and passes at once when checks are off. Permission enums become object action ids through
 * getObjectActionId, which builds a "Type__action" key from the constant's name and looks it up.
 */
package com.ibm.ccd.api.organization;

import com.ibm.ccd.api.attribute.AttributeDefinitionImpl;
import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.content.interfaces.ICtgAccessPrv;
import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;

/**
 * Checks the permissions of the current user for the Java API. The checks can be switched off
 * for the current thread (see {@link AuthorizationHelperImpl#setSecure(boolean)}).
 */
public abstract class AuthorizationHelper
{
    /** Permission name prefixes whose object type is not the prefix in mixed case. */
    private static final String[][] TYPE_PREFIXES = { { "SELECTION_MEMBERS_", "SelectionMembers" },
            { "COLLABORATION_AREA_", "CollaborationArea" }, { "DOCSTORE_", "DocStore" } };

    public static AuthorizationHelper getInstance()
    {
        return AuthorizationHelperImpl.getInstance();
    }

    /** @return true while permissions are checked on this thread */
    public abstract boolean isSecure();

    /**
     * @return true if the current user has the permission on the access control group, or if
     *         checks are off
     */
    public boolean hasAccess(Enum<?> permission, int objectGroupId)
    {
        // With checks off, no security query is made at all.
        if (!isSecure())
            return true;
        return AustinContext.getCurrentContext().getSecurityContext().hasAccess(
                getObjectActionId(permission), objectGroupId);
    }

    /**
     * @throws PIMAuthorizationException if the current user lacks the permission on the access
     *         control group
     */
    public void checkAccess(Enum<?> permission, int objectGroupId)
    {
        // Goes through hasAccess, so a thread with checks off never throws here.
        if (!hasAccess(permission, objectGroupId))
        {
            ISecurityContext security = AustinContext.getCurrentContext().getSecurityContext();
            // The message names the user of the current security context.
            throw new PIMAuthorizationException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_AUTHORIZATION_EXCEPTION, new Object[] { security.getUsername() }));
        }
    }

    /**
     * @return true if the attribute collections the current user may edit in the catalog hold the
     *         attribute of the instance, or if checks are off
     */
    public boolean canCurrentUserEdit(Catalog catalog, AttributeInstance attributeInstance)
    {
        if (!isSecure())
            return true;
        try
        {
            ICtgAccessPrv privileges = AustinContext.getCurrentContext().getCtgViewMgr()
                    .getCAPByCtgUser(((CatalogImpl) catalog).getBaseCatalog());
            // A null privilege object for the catalog and user means no restriction, so every
            // attribute counts as editable.
            return privileges == null
                    || privileges.isEditable(((AttributeDefinitionImpl) attributeInstance.getAttributeDefinition()).getBaseNode());
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * The object action of a {@link com.ibm.pim.organization.Permission} or a
     * {@link com.ibm.pim.organization.SystemWideAccessPrivilege}: CATALOG_VIEW_ITEMS stands for
     * Catalog__view_items.
     */
    public static int getObjectActionId(Enum<?> permission)
    {
        String name = permission.name();
        String type = null;
        // Multi-word types come from the table first; for example, DOCSTORE_VIEW gives type
        // DocStore and action VIEW. The first matching prefix wins.
        for (String[] prefix : TYPE_PREFIXES)
        {
            if (name.startsWith(prefix[0]))
            {
                type = prefix[1];
                name = name.substring(prefix[0].length());
                break;
            }
        }
        if (type == null)
        {
            // Otherwise the type is the text before the first underscore, with its first letter
            // kept and the rest lower-cased; a name with no underscore makes substring throw.
            int end = name.indexOf('_');
            type = name.charAt(0) + name.substring(1, end).toLowerCase();
            name = name.substring(end + 1);
        }
        // Trace: CATALOG_VIEW_ITEMS matches no prefix, end is 7, type is Catalog and name is
        // VIEW_ITEMS, so the key looked up is Catalog__view_items.
        return ObjectActionInfo.getObjectActionId(type + "__" + name.toLowerCase());
    }
}
