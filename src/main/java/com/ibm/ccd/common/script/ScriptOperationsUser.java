/*
 * Changes which organizations a user is mapped to, for use from scripts. Each public method loads
 * the User through a persistence manager and validates the request against the user's UserToOrgMap
 * mappings or parent categories. It then adds or removes IdPair mappings and writes the user once
 * with an UPDATE action. A failed check throws AustinException with a localized message before
 * persistObject is reached. isOrgParent does the membership test shared by the move and remove
 * operations.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.common.User;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.interfaces.IPersistenceMgr;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * contains methods that implement Script operations that work on User objects
 *
 */
public class ScriptOperationsUser
{
    public static final String copyright =
    "Examplesoft Confidential " +
    "OCO Source Materials, " +
    "5725-E59. " +
    "Copyright Examplesoft Ltd. 2000, 2020 " +
    "All Rights Reserved. " +
    "The source code for this program is not published or otherwise " +
    "divested of its trade secrets, irrespective of what has been " +
    "deposited with the U.S. Copyright Office.";

    private static Logger logger = Logger.getLogger( ScriptOperationsUser.class.getName() );



/////////////////////////////////////////////////
// utilities

/**
 * Move a user from one organization to another. This will delete the link
 * from the user to the previous organization. The source organization must
 * be one of the user's organizations.
 *
 * @param userId     user id
 * @param srcOrg     source org
 * @param dstOrg     destination org
 * @param ctx        context
 */
    public static Object moveUserToOrganization( AustinContext ctx, 
        int userId, ICategory srcOrg, ICategory dstOrg )
    {
        // The user is loaded through ctx's persistence manager; the cast assumes the object
        // returned for the User type is a User.
        User user = (User)ctx.getPersistenceMgr().
        getById( userId, BaseObject.ObjectType.User.toString()
                );
        // Here the pair is built from the organization's container id and category id.
        BaseObject.IdPair srcIdPair = new BaseObject.IdPair( srcOrg.getContainerId(), srcOrg.getId() );

        // The source must be one of the user's parent categories as found by isOrgParent;
        // otherwise nothing changes.
        if( isOrgParent( ctx, userId, srcOrg ) == false )
        {
            throw new AustinException(
                ctx.getInfoMessage( ResourceList.CONTENT_INFO_INVALID_SOURCE_ORGANIZATION_FOR_USER ).toString() );
        }
        BaseObject.IdPair dstIdPair = new BaseObject.IdPair( dstOrg.getContainerId(), dstOrg.getId() );
        // Moving into an organization the user is already mapped to is rejected as a duplicate.
        if( user.getMappedTargetIds( BaseObject.MappingNameSpace.UserToOrgMap.toString() ).contains( dstIdPair ) )
        {
            throw new AustinException(
                ctx.getInfoMessage( ResourceList.CONTENT_INFO_ADD_USER_DUPLICATE ).toString() );
        }
        // The new mapping is added before the old one is removed, and both changes are written
        // together by the single persistObject call that follows.
        user.addMappingAsSource( BaseObject.MappingNameSpace.UserToOrgMap.toString(), dstIdPair );
        user.removeMappingAsSource(BaseObject.MappingNameSpace.UserToOrgMap.toString(), srcIdPair);
        ctx.getPersistenceMgr().persistObject(user, DatabaseActionEnum.UPDATE_ENUM, false);
        return null;
    }

/**
 * copy a user to the organizations.
 *
 * @param userId     user id
 * @param organizations organizations, the values are ICategory
 * @param ctx        context
 */
    public static Object copyUserToOrganizations(AustinContext ctx,
            int userId, HashMap organizations)
    {
        int companyId = ctx.getCompanyId();
        int versionId = ctx.getCatalogMgr().getCurrentVersion();
        int dstCatId = 0;
        int dstCtrId = 0;

        // This method uses the persistence manager of the current thread's context rather than the
        // ctx argument.
        IPersistenceMgr pMgr = AustinContext.getCurrentContext().getPersistenceMgr();
        User user = (User) pMgr.getById(userId, BaseObject.ObjectType.User.toString());

        // Only the map's values are used and the keys are ignored; each value is cast to
        // ICategory.
        Iterator it = organizations.values().iterator();
        ICategory organization;
        BaseObject.IdPair idPair;

        while( it.hasNext() )
        {
            organization = (ICategory) it.next();
            dstCatId = organization.getId();
            dstCtrId = organization.getCategoryTreeId();
        
            // The pair is built from the category tree id and the category id.
            idPair = new BaseObject.IdPair( dstCtrId, dstCatId );
            // A duplicate throws in the middle of the loop; mappings added in earlier iterations
            // are never persisted, because persistObject runs only after the loop.
            if( user.getMappedTargetIds( BaseObject.MappingNameSpace.UserToOrgMap.toString() ).contains( idPair ) )
            {
                throw new AustinException(
                    ctx.getInfoMessage( ResourceList.CONTENT_INFO_ADD_USER_DUPLICATE ).toString() );
            }
            user.addMappingAsSource( BaseObject.MappingNameSpace.UserToOrgMap.toString(), idPair );
        }

        // An empty map still leads to an update of the unchanged user.
        pMgr.persistObject( user, DatabaseActionEnum.UPDATE_ENUM, false );
        return null;
    }

/**
 * remove a user from an organization.
 * The user must stay in at least one other organization.
 *
 * @param ctx       Austin context
 * @param userId    user id
 * @param organization organization
 */
    public static Object removeUserFromOrganization(AustinContext ctx, 
        int userId, ICategory organization)
    {
        // The pair to remove is built from the category tree id and the category id, as in
        // copyUserToOrganizations.
        BaseObject.IdPair srcIdPair = new BaseObject.IdPair( organization.getCategoryTreeId(), organization.getId() );

        IPersistenceMgr pMgr = AustinContext.getCurrentContext().getPersistenceMgr();
        User user = (User)pMgr.getById( userId, BaseObject.ObjectType.User.toString() );
        // The mapping count is read before removal and covers every organization the user is
        // mapped to.
        Collection<BaseObject.IdPair> orgsMappedTo = user.getMappedTargetIds( BaseObject.MappingNameSpace.UserToOrgMap.toString() );
        if( isOrgParent( ctx, userId, organization ) == false )
        {
            throw new AustinException(
                ctx.getInfoMessage( ResourceList.CONTENT_INFO_INVALID_SOURCE_ORGANIZATION_FOR_USER ).toString() );
        }

        // Removal requires at least one other mapping to remain; for example, a user in 2
        // organizations loses this one, while a user in only 1 gets CANNOT_REMOVE_USER.
        if( orgsMappedTo.size() > 1 )
        {
            user.removeMappingAsSource(BaseObject.MappingNameSpace.UserToOrgMap.toString(), srcIdPair);
            pMgr.persistObject(user, DatabaseActionEnum.UPDATE_ENUM, false);
            return null;
        }
        throw new AustinException(
            ctx.getInfoMessage( ResourceList.CONTENT_INFO_CANNOT_REMOVE_USER ).toString());
    }


/////////////////////////////////////////////////
// private methods
    private static boolean doesUserHaveParentOrganization(
        AustinContext ctx, 
        int userId,
        int organizationId,
        int orgTreeId,
        int versionId
        )
    {
        String[][] res = QueryExec.eemExists( ThreadResource.getResourceForCurrentThread().getDBContext(),
            ctx.getCompanyId(), userId, -1, organizationId, orgTreeId, versionId, versionId );
        return ( res.length > 0 );
    }


    private static boolean userInAnotherOrg(
            AustinContext ctx, 
            int userId,
            int srcCatId,
            int srcCatContainerId
            )
    {
        int[] aiParams = new int[3];
        aiParams[0] = userId;
        aiParams[1] = srcCatId;
        aiParams[2] = Const.MAX_VERSION;
        String[] asParams = null;
        String error = "Failed to execute 'userInAnotherOrg' on 'ScriptOperationsUser.java'.";
        IQuery query =
                ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
                        QueryXML.USER_IN_ANOTHER_ORG, aiParams, asParams);
        query.setErrMsg(error);
        String[][] results = (String[][]) query.execute(String2DProcessor.inst());
        return results != null && results.length > 0;
    }

    private static boolean isOrgParent(AustinContext ctx, int userId, ICategory org)
    {
        // The parent categories are read at Const.MAX_VERSION; the ctx argument is not used.
        List parentOrgs = User.getCategories( userId, Const.MAX_VERSION);
        ICategory cs;
        boolean isParent = false;
        // The scan stops at the first match; an empty list leaves isParent false.
        for (int i = 0; i < parentOrgs.size(); i++)
        {
            cs = (ICategory) parentOrgs.get(i);
            String parentPk = cs.getPrimaryKey();
            // Categories are matched by primary key string rather than by object identity.
            isParent = parentPk.equals(org.getPrimaryKey());
            if (isParent)
                break;
        }
        return isParent;
    }
}
