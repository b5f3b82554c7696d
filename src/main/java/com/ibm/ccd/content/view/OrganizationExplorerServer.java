/*
 * Serves the organization view of the catalog explorer, where users are placed into the categories
 * of an organization tree. Each handler reads its inputs from the servlet request and works on
 * users and their mappings through the current context, its security context and the thread's
 * database context. It answers with a JavaScript or XML fragment for the browser page. The
 * activation, delete, copy, move and remove handlers commit on success and roll back on failure;
 * the request-driven ones then write a callback on window.parent.CatalogExplorer whose error
 * string is empty on success. Rendering handlers write script statements in order: categories
 * through TrigoTreeView with the nested CategoryProcessor, then users found by joining the user
 * table to the entry map filtered by the UOM map type.
 */
package com.ibm.ccd.content.view;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.CatalogExplorerServerEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.common.User;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.domains.MultiDomainEntityUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.search.util.SearchUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * ServerSide logic for the category tree elements of the catalog explorer.
 */
public class OrganizationExplorerServer
    extends CatalogExplorerServer
{
    public final static String copyright =
        "IBM Confidential " +
        "OCO Source Materials, 5725-E59. " +
        "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
        "The source code for this program is not published or otherwise " +
        "divested of its trade secrets, irrespective of what has been " +
        "deposited with the U.S. Copyright Office.";

    /**
     * Passes the request to the parent and then overwrites the inherited item-name fields with the
     * lower-case and capitalized forms of "user".
     */
    public OrganizationExplorerServer(HttpServletRequest req)
    {
        super(req);
        m_itemNameLowerCase = "user";
        m_itemNameCapitalized = "User";
    }

    /**
     *  Wrapper functions around the same function in the parent class.
     *  These add in some specific functionality regarding the user
     *  organization structure in catalog management.
     *
     *  This function will generate the Java Script for the "myAction"
     *  of the various requests for this "module". See CatalogExplorerServer
     *  for more details on how this is called.
     *
     *  @param out - the JspWriter to write to.
     *  @param action - the action that maps to the "myAction" request.
     *  @return boolean - if True, then we took care of this action.
     */
    @Override
    protected boolean myGenJavaScript(JspWriter out, CatalogExplorerServerEnum action)
        throws IOException
    {
        // Only the SETUSERACTIVE action is handled here. Any other action number returns false,
        // which the contract above defines as "not taken care of", and writes nothing.
        switch( action.num )
        {
            case CatalogExplorerServerEnum.SETUSERACTIVE:
                out.write( setUserActive() );
                return true;
            default:
                return false;
        }
    }

   /**
     * Activate/Deactivate a User in Explorer.
     */
    private String setUserActive()
    {
        // The explorer id, category id and requested state are read only to be echoed back in the
        // callback. The item id is the user whose status changes.
        String ctgExplorerId = request.getParameter("ctgExplorerId");
        // The checked category id is not used to change anything; it only travels back to the
        // client in onSetUserActive.
        int catId = Checks.checkCategoryId( request.getParameter("catId") );
        String active = request.getParameter("active");
        int userId = Checks.checkItemId( request.getParameter("itemId") );

        String errStr = "";
        AustinContext currentContext =
            com.ibm.ccd.common.context.AustinContext.getCurrentContext();

        try
        {
            // The raw "active" value goes to the security context as given. The commit is issued
            // right after it, before the user is looked up and the event is queued.
            currentContext.getSecurityContext().setActiveForUser(userId, active);
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();

            //Queue the enabled/disabled event for the user
            User user = (User) AustinContext.getCurrentContext()
                .getPersistenceMgr().getById(userId, BaseObject.ObjectType.User.toString()) ;
            // The user name is used twice: as the argument of the audit message and as the key
            // passed to the enqueue call.
            String userName = user.getName();
            String msgSelector = null;

            // Only the exact string "Y" selects the enabled message and event; any other value
            // takes the disabled branch.
            if(active.equals("Y"))
            {
                msgSelector =  "COMMON_INFO_USER_ENABLED";
                Enqueue.enQueueUserEnabled
                (AuditLog.getFormattedXMLForMessages
                (msgSelector, new Object[]{userName}).toString(), userName);
            }
            else
            {
                msgSelector =  "COMMON_INFO_USER_DISABLED";
                Enqueue.enQueueUserDisabled
                (AuditLog.getFormattedXMLForMessages
                (msgSelector, new Object[]{userName}).toString(), userName);
            }
        }
        catch(Throwable e)
        {
            // The failure message is built from the requested state. The state is then flipped, so
            // the callback reports the opposite of what was asked for. For example, a failed
            // request with "Y" is answered with 'N'.
            String[] args = { active };
            errStr = currentContext.getMessage( ResourceList.CONTENT_INFO_CHANGE_STATUS_FAIL, args);
            active = (active.equals("Y")) ? "N" : "Y";
            logger.debug(errStr, e);
            // Rollback comes after the message and the log entry, so the message lookup does not
            // depend on the rolled-back work.
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();

        }

        // Builds, for example, window.parent.CatalogExplorer['ex1'].onSetUserActive(12, 5,'Y',
        // ''); on success. Every string argument is escaped for JavaScript, and the numeric ids
        // are written bare.
        StringBuilder buf = new StringBuilder();
        buf
            .append("window.parent.CatalogExplorer['")
            .append(StringUtils.escapeForJS(ctgExplorerId))
            .append("'].onSetUserActive(")
            .append(userId)
            .append(", ")
            .append(catId)
            .append(",'")    
            .append(StringUtils.escapeForJS(active))
            .append("', '")
            .append(StringUtils.escapeForJS(errStr))
            .append("');");

        return buf.toString();
    }

    /**
     * Returns the list of categories into which the specified user is
     * categorized.
     *
     * @param ctg     Catalog to which parentId belongs.
     * @param itemId  ID of the user whose categories are to be returned.
     * @return List of categories to which specified user is categorized.
     */
    @Override
    protected List getCategoriesForItem(ICatalog ctg, int itemId,int ctrId,int verId)
    {
        // The item id is taken as a user id. The catalog argument is not consulted; categories
        // come from the user's mappings in tree ctrId at version verId.
        int userId = itemId;
        return User.getCategoriesForCategoryTreeId(userId, ctrId, verId);
    }

    /**
     * Delete the specified user.
     *
     * @param buf     StringBuffer (not written to)
     * @param itemId  ID of the user to delete.
     */
    public static void deleteItem(StringBuffer buf, int itemId)
    {
        // The static variant has the same delete steps as the request handler below, but it writes
        // nothing to buf and returns nothing. A failure is only logged and rolled back.
        String errStr = "";
        AustinContext currentContext = com.ibm.ccd.common.context.AustinContext.getCurrentContext();

        try
        {
            // The user is deleted first, and then every entry-map row of the UOM type whose source
            // entry is this user. The single commit after both steps means an exception in either
            // reaches the rollback before any commit.
            currentContext.getSecurityContext().deleteUser(itemId);
            QueryExec.delEemBySrcEntry(
             ThreadResource.getResourceForCurrentThread().getDBContext(),
            itemId, MapTypeEnum.UOM_ENUM.db);
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }
        catch(Exception e)
        {
            errStr = currentContext.getMessage( ResourceList.CONTENT_INFO_DELETE_USER_FAIL);
            logger.debug(errStr, (Throwable)e);
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        }

    }

    /**
     * Delete the specified user.
     */
    protected String deleteItem()
    {
        // The user id is validated by Checks before use. The explorer id is only echoed in the
        // callback.
        String ctgExplorerId = request.getParameter("ctgExplorerId");
        int itemId = Checks.checkItemId( request.getParameter("itemId") );

        String errStr = "";
        AustinContext currentContext = com.ibm.ccd.common.context.AustinContext.getCurrentContext();

        try
        {
            // The steps are the same as in the static variant: delete the user, then the user's
            // UOM mapping rows, then commit. Here Throwable is caught, not only Exception.
            currentContext.getSecurityContext().deleteUser(itemId);
            QueryExec.delEemBySrcEntry(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    itemId, MapTypeEnum.UOM_ENUM.db);

            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }
        catch(Throwable e)
        {
            errStr = currentContext.getMessage( ResourceList.CONTENT_INFO_DELETE_USER_FAIL);
            logger.debug(errStr, e);
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        }

        // Produces, for example, onItemDelete(12, ''); on success, or onItemDelete(12, '<failure
        // message>'); after a rollback.
        StringBuilder buf = new StringBuilder();
        buf
            .append("window.parent.CatalogExplorer['")
            .append(StringUtils.escapeForJS(ctgExplorerId))
            .append("'].onItemDelete(")
            .append(itemId)
            .append(", '")
            .append(StringUtils.escapeForJS(errStr))
            .append("');");

        return buf.toString();
    }

    /**
     * Move the specified user from the origin category to the given
     * destination category.
     */
    @Override
    protected String moveItem()
    {
        // A move is a copy into the destination followed by removal from the source, within one
        // transaction.
        return copyOrMoveOrRemoveUser(true, true);
    }

    /**
     * Copy the specified user.
     */
    @Override
    protected String copyItem()
    {
        // A copy adds the destination mapping and leaves the source mapping in place.
        return copyOrMoveOrRemoveUser(true, false);
    }

    /**
     * Either Copies, Moves or Removes the user depending on the parameters
     * passed into the method.
     *
     *
     * @param doCopy boolean
     * @param doRemove boolean
     * @return String
     */
    private String copyOrMoveOrRemoveUser(boolean doCopy, boolean doRemove)
    {
        // The flag pairs map to operations as follows: (true, true) is a move, (true, false) a
        // copy and (false, true) a remove. Every caller in this class passes at least one true
        // flag.
        String ctgExplorerId = request.getParameter("ctgExplorerId");

        int userId = Checks.checkItemId( request.getParameter("itemId") );
        int dstCatId = Checks.checkCategoryId( request.getParameter("dstCatId") );
        int dstCtrId = Checks.checkCategoryTreeId( request.getParameter("dstCtrId") );

        // The source tree and category ids form the pair that is removed on a move or remove. The
        // destination pair is added on a move or copy.
        int srcCtrId = Checks.checkCategoryTreeId( request.getParameter("srcCtrId") );
        int srcCatId = Checks.checkCategoryId( request.getParameter("srcCatId") );

        String srcCtgExplorerId = request.getParameter("srcCtgExplorerId");

        // An empty errStr is the success signal throughout. Any non-empty message set below
        // prevents the commit and is returned to the client.
        String errStr = "";
        AustinContext currentContext = com.ibm.ccd.common.context.AustinContext.getCurrentContext();
        User user = null;

        try
        {
            // The transaction is started before any mapping is changed, so the add, the remove and
            // the persist below are committed or rolled back together.
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

            // All user-to-organization mappings live under this mapping namespace. Duplicate and
            // count checks look only at targets in it.
            String mapName = BaseObject.MappingNameSpace.UserToOrgMap.toString();
            boolean needsPersist = false;

            // The user object is loaded whenever it will be changed; both the copy branch and the
            // remove branch rely on it being non-null.
            if (doCopy || doRemove)
            {
                user = (User)currentContext.getPersistenceMgr().getById(
                    userId, BaseObject.ObjectType.User.toString());
            }

            if (doCopy)
            {
                // The destination is identified by the (tree id, category id) pair, so the same
                // category id in a different tree counts as a different target.
                BaseObject.IdPair dstIdPair = new BaseObject.IdPair(dstCtrId, dstCatId);

                // A user already mapped to the destination pair is not added again. Instead the
                // duplicate message is set, which also blocks the remove step of a move.
                if (!user.getMappedTargetIds(mapName).contains(dstIdPair))
                {
                    user.addMappingAsSource(mapName, dstIdPair);
                    needsPersist = true;
                }
                else
                    errStr = currentContext.getMessage( ResourceList.CONTENT_INFO_ADD_USER_DUPLICATE);

            }

            // The remove step runs only when the copy step left no error. A move into a category
            // the user already holds therefore changes nothing and rolls back.
            if (doRemove && errStr.length() == 0)
            {
                boolean okToRemove = true;
                BaseObject.IdPair srcIdPair = new BaseObject.IdPair(srcCtrId, srcCatId);

                // A plain remove is allowed only while the user has more than one mapping in the
                // namespace, so the user keeps at least one organization. For example, with one
                // mapping the size is 1, okToRemove is false and the cannot-remove message is
                // returned.
                if (!doCopy)
                {
                    // If copying, then there's always at least one assignment...
                    okToRemove = user.getMappedTargetIds(mapName).size() > 1;
                }

                if (okToRemove)
                {
                    // In a move, the removal happens after the destination was added, so the user
                    // has at least two targets at this point unless source and destination are the
                    // same pair.
                    user.removeMappingAsSource(mapName, srcIdPair);
                    needsPersist = true;
                }
                else
                    errStr = currentContext.getMessage( ResourceList.CONTENT_INFO_CANNOT_REMOVE_USER);
            }

            // The object is persisted only if a mapping actually changed. An error message without
            // an exception still leads to rollback, so a refused operation leaves nothing half
            // done.
            if (errStr.length() == 0)
            {
                if (needsPersist)
                    currentContext.getPersistenceMgr().persistObject(
                        user, DatabaseActionEnum.UPDATE_ENUM, false);

                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            }
            else
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        }
        catch(Throwable e)
        {
            // Any throwable, including one from the user lookup, rolls back first and then
            // replaces errStr with the generic operation-failed message.
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            errStr = currentContext.getMessage( ResourceList.CONTENT_INFO_OPERATE_USER_FAIL);
            logger.debug(errStr, e);
        }

        StringBuilder buf = new StringBuilder();

        // The callback is chosen by the flags. A move writes onItemMove(user, srcCat, dstCat,
        // srcExplorer, err), a copy writes onItemCopy(user, dstCat, srcExplorer, err), and a
        // remove writes onItemRemove(user, srcCat, false, err).
        if (doCopy && doRemove)
        {
            buf
                .append("window.parent.CatalogExplorer['")
                .append(StringUtils.escapeForJS(ctgExplorerId))
                .append("'].onItemMove(")
                .append(userId)
                .append(",")
                .append(srcCatId)
                .append(", ")
                .append( dstCatId)
                .append(", '")
                .append(StringUtils.escapeForJS(srcCtgExplorerId))
                .append("', '")
                .append(StringUtils.escapeForJS(errStr))
                .append("');");

        }
        else if (doCopy && !doRemove)
        {
            buf
                .append("window.parent.CatalogExplorer['")
                .append(StringUtils.escapeForJS(ctgExplorerId))
                .append("'].onItemCopy(")
                .append(userId)
                .append(", ")
                .append(dstCatId)
                .append(", '")
                .append(StringUtils.escapeForJS(srcCtgExplorerId))
                .append("', '")
                .append(StringUtils.escapeForJS(errStr))
                .append("');");
        }
        else
        {
            // The unassigned flag passed to the client is always false here; hasUnassignedCategory
            // below also reports false for this tree.
            boolean isUnassigned = false;
            buf
                .append("window.parent.CatalogExplorer['")
                .append(StringUtils.escapeForJS(ctgExplorerId))
                .append("'].onItemRemove(")
                .append(userId)
                .append(", ")
                .append(srcCatId)
                .append(", ")
                .append(isUnassigned)
                .append(", '")
                .append(StringUtils.escapeForJS(errStr))
                .append("');");
        }

        return buf.toString();
    }

    @Override
    protected boolean hasUnassignedCategory()
    {
        // Organization trees report no unassigned category to the shared explorer code.
        return false;
    }

    /**
     * Does a user other have an organization assignment?
     *
     * @param userId int
     * @param organizationId int
     * @param orgTreeId int
     * @param versionId int
     * @return boolean
     */
    private boolean doesUserHaveParentOrganization(
         int userId,
         int organizationId,
         int orgTreeId,
         int versionId)
    {
        // Check if an organization assignment exists for this user.
        String[][] res = QueryExec.eemExists(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            AustinContext.getCurrentContext().getCompanyId(),
            userId,
            -1,
            organizationId,
            orgTreeId,
            versionId,
            versionId);

        // Any row returned by eemExists counts as an existing assignment; an empty array means
        // none.
        return ( res.length > 0 );
    }

    /**
     * Is this user assigned to some other organization?
     *
     * @param userId int
     * @param srcCatId int
     * @param srcCatContainerId int
     * @return boolean
     */
    private boolean userInAnotherOrg(
        int userId,
        int srcCatId,
        int srcCatContainerId)
    {
        // The query yields a row when the user is the source of a current mapping row whose
        // destination differs from srcCatId. For example, user 7 mapped to categories 10 and 12
        // with srcCatId 10 matches through 12. The filter uses only the next-version value
        // Const.MAX_VERSION, not the map type.
        String sql =
            new StringBuilder()
            .append(      "select 1 from dual ")
            .append(         "where exists ")
            .append(            "(select * from eem ")
            .append(          "where eem_src_entry_id = ")
            .append(                userId)
            .append(" and eem_dst_entry_id != ")
            .append(      srcCatId)
            .append(  " and eem_next_version_id = ")
            .append(         Const.MAX_VERSION)
            .append(                ")")
            .toString();

        IQuery query =
            ThreadResource.getResourceForCurrentThread().
                getDBContext().newQuery(sql);

        String[][] results = (String[][])
            query.execute(String2DProcessor.inst());

        // A null or empty result is read as "no other organization".
        return (results != null && results.length > 0);
    }


    /**
     * Remove the specified user from the source category.
     */
    @Override
    protected String removeItem()
    {
        // A remove drops the source mapping only. The at-least-one-mapping rule inside
        // copyOrMoveOrRemoveUser applies.
        return copyOrMoveOrRemoveUser(false, true);
    }

    /**
     * Handles the search results when a search for Users has been submitted.
     *
     * @param out Writer
     * @param containerType ContainerTypeEnum
     */
    @Override
    protected void entrySearch(Writer out, ContainerTypeEnum containerType)
        throws IOException
    {
        // Searches over category-tree containers keep the parent's behaviour. Every other
        // container type is searched for users by user name.
        if(containerType == ContainerTypeEnum.CATEGORY_TREE_ENUM)
            super.entrySearch(out, containerType);
        else
        {
            try
            {
                String searchStr = request.getParameter("searchStr");
                // A missing or non-numeric ctrId throws here and is handled by the catch below,
                // which tells the client the search failed.
                int ctrId = Integer.parseInt(request.getParameter("ctrId"));

                // Each row holds the user id, the user name and the full name; only the first two
                // columns are used below.
                String[][] userMatches = getSearchResults(searchStr,ctrId); //Populate the resultset

                boolean isCheckedOut = false;
                boolean isLeaf = true;
                StringBuffer buf = new StringBuffer();

                buf.append("var itemMatches = [");
                for(int i=0; i<userMatches.length; i++){
                    if(i>0)
                        buf.append(",\n");

                    // The user name serves as both the primary key value and the display value.
                    // The path is always empty because users have no category path here.
                    String itemIdString = userMatches[i][0];
                    String pkValue = userMatches[i][1];
                    String finalPk = EntryDataGatherer.escapeForDisplay(pkValue);
                    String displayValue = userMatches[i][1];
                    String finalDisplay = EntryDataGatherer.escapeForDisplay(displayValue);
                    String path = "";
                    String finalPath = EntryDataGatherer.escapeForDisplay(path);
                    // Each entry has the shape [id, display, '', pk, false, path, true]: every
                    // user is reported as not checked out and as a leaf.
                    buf.append("["+itemIdString+", "+finalDisplay+", '', "+finalPk+", "+isCheckedOut +", "+ finalPath+", "+isLeaf+"]");
                }
                buf.append("];\n");
                // The match count passed to onItemSearch is the number of rows returned by
                // getSearchResults, which already carries the range limit.
                buf.append("ctgExplorer.onItemSearch(itemMatches, true,0," + userMatches.length + ");\n");
                out.write(buf.toString());
            }
            catch(Throwable t)
            {

                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] {"Error when searching for users"}),t);
                // On any throwable the error is logged and the client gets onItemSearch(null,
                // false) instead of a result list.
                out.write("ctgExplorer.onItemSearch(null, false);");
            }
        }
    }

    /**
     * Builds a LIKE pattern from the user's text and returns rows of [id, user_name, full_name]
     * for users mapped by UOM entries into container ctrId.
     */
    public static String[][] getSearchResults(String searchStr, int ctrId)
    {
        String[][] userMatches = null;
        String query_str = null;

        boolean doesSearchIgoreCase = SearchUtils.doesSearchIgnoreCase();
        // When search ignores case, the text is upper-cased so it can be compared with
        // UPPER(SCU_USERNAME). LIKE escaping is applied before * becomes %, so the % produced from
        // * is not itself escaped. For example, "jo*" becomes "JO%".
        if(doesSearchIgoreCase)
        	searchStr = StringUtils.escapeSqlLike(StringUtils.toSqlUpperCase(searchStr)).trim().replace('*', '%');
        else
        	searchStr = StringUtils.escapeSqlLike(searchStr).trim().replace('*', '%');

        // If escaping introduced a backslash, an ESCAPE clause naming the backslash is appended.
        // In both branches the closing quote of the literal is added here, not in the query text.
        if(searchStr.indexOf("\\")!=-1)
        	searchStr = searchStr + "' escape '\\'";
        else
        	searchStr = searchStr + "'";

        if(doesSearchIgoreCase)
        {
        	// The inner SELECT DISTINCT removes duplicates when a user is mapped to several
        	// categories of the same tree. The outer select with its alias exposes named columns
        	// for the ordering and range wrappers applied below.
        	query_str =
                "select id, user_name, full_name from \n" +
                        "(SELECT DISTINCT SCU_USER_ID id, SCU_USERNAME user_name, SCU_FIRST_NAME || ' ' || SCU_LAST_NAME full_name\n" +
                        "  FROM TSEC_SCU_USER,\n" +
                        "       TCNT_EEM_ENTRY_ENTRY_MAP\n" +
                        " WHERE EEM_DST_CONTAINER_ID = " + ctrId + "\n" +
                        "   AND EEM_MAP_TYPE = '" + MapTypeEnum.UOM_ENUM.db + "'\n" +

                        "   AND SCU_USER_ID = EEM_SRC_ENTRY_ID \n" +
                        "   AND UPPER(SCU_USERNAME) LIKE '" + searchStr +
                        ") ALIAS_XXX";
        }
        else
        {
        	// The case-sensitive branch is identical except that SCU_USERNAME is compared without
        	// UPPER, matching the pattern that was not upper-cased.
        	query_str =
                "select id, user_name, full_name from \n" +
                        "(SELECT DISTINCT SCU_USER_ID id, SCU_USERNAME user_name, SCU_FIRST_NAME || ' ' || SCU_LAST_NAME full_name\n" +
                        "  FROM TSEC_SCU_USER,\n" +
                        "       TCNT_EEM_ENTRY_ENTRY_MAP\n" +
                        " WHERE EEM_DST_CONTAINER_ID = " + ctrId + "\n" +
                        "   AND EEM_MAP_TYPE = '" + MapTypeEnum.UOM_ENUM.db + "'\n" +

                        "   AND SCU_USER_ID = EEM_SRC_ENTRY_ID \n" +
                        "   AND SCU_USERNAME LIKE '" + searchStr +
                        ") ALIAS_XXX";
        }
        IQuery q =  ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query_str);
        // Sorting on upper(user_name) gives the same order whichever branch built the query.
        q =  q.getOrderByQuery("upper(user_name)", true);
        // The range wrapper limits the rows with the bounds 0 and 101 before execution.
        q = q.getRangeQuery(0,101);
        // The logged SQL is the final text after the ordering and range wrappers, not query_str.
        logger.debug("query_str is ["+q.getSQL()+"]");
        userMatches = (String[][])  q.execute(String2DProcessor.inst());

        return userMatches;
    }

    @Override
    protected void displayTreeSpecific(Writer out, ICategoryTree ctr, ICatalog ctg, int verId, ISelection selection)
        throws IOException, AustinException
    {
        ctr.getName();

        // Add in the extra information about this object.
        out.write("topCategory.isOrg = true;\n");
        int ctrId = ctr.getId();
        int rootCatId = ctr.getRootCategoryId();

        AustinContext currentContext = AustinContext.getCurrentContext();

        // The selection passed in is replaced when it is absent or its id differs from the
        // request's selId. An invalid selId leaves the selection null.
        int selId = StringUtils.checkInt( request.getParameter("selId"), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
        if(selection == null || selId != selection.getId())
            selection = Checks.isSelectionIdValid(selId) ? currentContext.getCatalogMgr().getSelectionById(selId) : null;

        // The category count for the root comes from the parent's getCatCountInCategory. It
        // becomes the root's nbCats.
        int resOrg = getCatCountInCategory(out, ctr, ctg, rootCatId, verId, ctrId, selection, true);

        // The root's nbItems is first set to 0. The loop below overwrites it only if the root has
        // UOM mappings.
        out.write("treeModel.getCategory(" + rootCatId + ").nbItems = " + 0 + ";\n");
        out.write("treeModel.getCategory(" + rootCatId + ").nbCats = " + resOrg + ";\n");

        // Counts are requested for -3 and the root id. For example, rows [["-3","4"],["42","2"]]
        // write nbItems 4 for category -3 and 2 for category 42. Ids with no mappings return no
        // row and keep their earlier value.
        String[][] counts = getItemCountsForCategories("-3, " + rootCatId);
        for(int i=0;i<counts.length;i++)
        {
            out.write("treeModel.getCategory(" + counts[i][0] + ").nbItems = " + counts[i][1] + ";\n");
        }

        // don't show a + sign unless we have children
        IQuery q = QueryExec.isLeafCategoryQ(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            rootCatId,
            ctr.getId(),
            currentContext.getCompanyId(),
            verId,
            verId);

        // Exactly one returned row is taken to mean the root has children; zero rows, or more than
        // one, give false.
        String[][] res = (String[][])q.execute();


        boolean hasChildren = (res.length == 1);
        // A synthetic Root node with id 0 is created and topCategory is attached under it, so the
        // tree view always starts from this node.
        out.write("treeModel.rootNode = treeModel.newCategory(0, 'Root', 'Root', 'Root', " + hasChildren + ");\n");
        out.write("treeModel.rootNode.isOrg = true;\n");
        out.write("treeModel.rootNode.addCategory(topCategory);\n");

        // All five user flags come from the single Security__modify_users check. The category
        // flags are checked against the tree's object group, and category search is always
        // enabled.
        ISecurityContext secCtx = currentContext.getSecurityContext();
        ctg.getObjectGroupId();
        int ctrObjGrpId = ctr.getObjectGroupId();
        out.write("ctgExplorer.security.modifyUsers = " + secCtx.hasAccess(ObjectActionInfo.Security__modify_users) + ";\n");
        out.write("ctgExplorer.security.addUsers = " + secCtx.hasAccess(ObjectActionInfo.Security__modify_users) + ";\n");
        out.write("ctgExplorer.security.searchUsers = " + secCtx.hasAccess(ObjectActionInfo.Security__modify_users) + ";\n");
        out.write("ctgExplorer.security.deleteUsers = " + secCtx.hasAccess(ObjectActionInfo.Security__modify_users) + ";\n");
        out.write("ctgExplorer.security.recategorizeUsers = " + secCtx.hasAccess(ObjectActionInfo.Security__modify_users) + ";\n");

        out.write("ctgExplorer.security.editCategoryTreeAttributes = " + secCtx.hasAccess(ObjectActionInfo.Hierarchy__attributes, ctrObjGrpId) + ";\n");
        out.write("ctgExplorer.security.addCategories = " + secCtx.hasAccess(ObjectActionInfo.Hierarchy__add_hierarchy_nodes, ctrObjGrpId) + ";\n");
        out.write("ctgExplorer.security.copyCategories = " + secCtx.hasAccess(ObjectActionInfo.Hierarchy__clone_hierarchy_nodes, ctrObjGrpId) + ";\n");
        out.write("ctgExplorer.security.deleteCategories = " + secCtx.hasAccess(ObjectActionInfo.Hierarchy__delete_hierarchy_nodes, ctrObjGrpId) + ";\n");
        out.write("ctgExplorer.security.recategorizeCategories = " + secCtx.hasAccess(ObjectActionInfo.Hierarchy__recategorize_hierarchy_nodes, ctrObjGrpId) + ";\n");
        out.write("ctgExplorer.security.searchCategories = true;\n");

        // The generated script turns off item search on the client when the user-search flag is
        // false.
        out.write("if(!ctgExplorer.security.searchUsers){ ctgExplorer.search.disableItemSearch();}\n");

        // The view is built and handed to the explorer last, after the model and the security
        // flags have been filled in.
        out.write("tree.rootNode = treeModel.buildView(treeModel.rootNode);\n" +
                  "ctgExplorer.setTree(tree);\n");
    }


    /**
     * catIds is a comma-separated id list, for example "-3, 42". The result has one [category id,
     * user count] row per listed category that has at least one UOM mapping, with no version
     * filter. Categories without mappings are absent, not zero.
     */
    protected String[][] getItemCountsForCategories(String catIds) throws AustinException
    {
        StringBuilder query = new StringBuilder();

        query.append("\n" +
                "SELECT EEM_DST_ENTRY_ID, count(EEM_SRC_ENTRY_ID)\n" +
                "  FROM TCNT_EEM_ENTRY_ENTRY_MAP\n" +
                " WHERE EEM_MAP_TYPE = '" + MapTypeEnum.UOM_ENUM.db + "'\n" +
                "   AND " + DelimitedStringTools.fixInStatementMaxExpression("EEM_DST_ENTRY_ID in", catIds, false) + "\n" +
                " GROUP BY EEM_DST_ENTRY_ID ");

        String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query.toString());
        return res;
    }



    /**
    * Renders the selected path.
    * This is a diff of the base implementation as we must deal with the fact that
    *            1 the known categories at start are ONLY head of tree, not ALL categories
    *            2 must call out to the Org categorizer code to render (but not as nodes)
    */
   @Override
   protected void browseToCategoryPath(java.io.Writer out)
   {
       try
       {
           // The three ids are parsed without defaults. A missing or bad value throws and is
           // caught at the end of the method, which only logs it.
           int ctgId = Integer.parseInt(request.getParameter("ctgId"));
           int ctrId = Integer.parseInt(request.getParameter("ctrId"));
           int verId = Integer.parseInt(request.getParameter("verId"));

           String path = request.getParameter("path");

           // true if we show the children of the last category in the path.
           boolean showChildren = StringUtils.checkBoolean(request.getParameter("showChildren"), false);

           int selId = StringUtils.checkInt( request.getParameter("selId"), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
           // Only the exact text "true", in any case, turns on fruitful; a missing value counts as
           // false.
           boolean fruitful = StringUtils.checkString(request.getParameter("fruitful"),"false").equalsIgnoreCase("true");
           AustinContext currentContext = AustinContext.getCurrentContext();
           ISelection selection = Checks.isSelectionIdValid(selId) ?  currentContext.getCatalogMgr().getSelectionById(selId) : null;

           ICatalog ctg = getCatalog(ctgId,verId);

           // A catalog that cannot be loaded is reported through reportDeletedCatalog and nothing
           // else is written.
           if(ctg == null)
           {
                reportDeletedCatalog(out);
                return;
           }

           ICategoryTree tree = currentContext.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, verId);

           // The path uses the same separator character as the lookups below. An empty path yields
           // no names, so the loop is skipped.
           ArrayList catNames = StringUtils.deserialize(path, "\uF8FF");

           // The whole tree is rendered first. The script then binds tree, treeModel and nid to
           // the explorer's objects, which the later statements refer to.
           displayTree(out);
           out.write("var tree = ctgExplorer.tree;" +
                     "var treeModel = ctgExplorer.treeModel;"+
                     "var nid = ctgExplorer.treeModel.rootNode.categories[0].nodes[0].eltId\n");

           // The path is rebuilt one segment at a time and each prefix is looked up. For "A⟨sep⟩B"
           // the lookups are "A" and then "A⟨sep⟩B", and browseToCatId ends as B's id.
           String currentPath = "";
           ICategory cat = null;
           int browseToCatId = -3;

           for(int i=0; i<catNames.size(); i++)
           {
               currentPath = currentPath + (i>0 ? "\uF8FF" : "") + catNames.get(i);
               cat = tree.getCategoryByPath(currentPath, "\uF8FF");
               browseToCatId = cat.getId();

               // Every ancestor on the path is expanded. The last category is expanded only when
               // showChildren is true.
               if(showChildren || i < catNames.size() - 1)
               {
            	   // Child categories are rendered before the users, so the users are added after
            	   // the category nodes under the same parent.
            	   TrigoTreeView.renderCatNodes(
                    tree,
                    cat.getId(), //parentid
                    ctg, //ctg
                    verId, //verId
                    fruitful, //only display categories if it has items under them
                    selection, //selection
                    true, //display selection in unmanaged tree
                    new CategoryProcessor(out,cat.getId()),
                    false); //dispay item count for each cat

                   // TODO fix up with selections
                   renderUsersForOrg(out, cat, ctg, tree, verId, selection);

                   // The last node in the category's node list is marked as populated and
                   // expanded.
                   out.write("\n var nodes = " +
                             "treeModel.getCategory(" + cat.getId() + ").nodes; " +
                             "\n var node = nodes[nodes.length-1]; \n" +
                             " node.obj.isPopulated = true; \n" +
                             " node.isExpanded=true; \n");
               }
           }
           // An empty path renders the users mapped to -3, the id renderUsersForOrg uses for a
           // null category, and expands that node the same way.
           if(path.length() == 0)
           {
               // a null category renders the users of the org root -3
               renderUsersForOrg(out,null, ctg, tree, verId, null);
               out.write("\n var nodes = " +
                         "treeModel.getCategory(-3).nodes; " +
                         "\n var node = nodes[nodes.length-1]; \n" +
                         " node.obj.isPopulated = true; \n" +
                         " node.isExpanded=true; \n");
          }

          out.write("ctgExplorer.setTree(tree);");
          // The highlight targets the last category on the path, or -3 when the path is empty.
          highLightTarget(out, browseToCatId, false);
      } catch(Throwable t)
      {
          // On any failure the error is logged and the script written so far is left as it is; no
          // failure callback is written.
          logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] {"Error when browsing to category path"}),t);
      }
  }

    /**
    * Increments, or drills down into, the selected category tree node.
    */
   @Override
   protected void browseCategory(java.io.Writer out)
       throws AustinException, IOException
   {
       // nid and verId are parsed without defaults, so a missing value throws to the caller. The
       // tree, catalog and category ids go through Checks first.
       int ctrId = Checks.checkCategoryTreeId( request.getParameter("ctrId") );
       int ctgId = Checks.checkCatalogId( request.getParameter("ctgId") );
       int catId = Checks.checkCategoryId( request.getParameter("catId") );
       int verId = Integer.parseInt(request.getParameter("verId"));
       int nId = Integer.parseInt(request.getParameter("nid"));
       int selId = StringUtils.checkInt( request.getParameter("selId"), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
       boolean fruitful = StringUtils.checkString(request.getParameter("fruitful"),"false").equalsIgnoreCase("true");

       AustinContext currentContext = AustinContext.getCurrentContext();
       ISelection selection = Checks.isSelectionIdValid(selId) ? currentContext.getCatalogMgr().getSelectionById(selId) : null;


       // The node id is written into the script as a string so the repaintChildren call at the end
       // can find the node.
       out.write("var nId = '" + nId + "';\n");
       out.write("var tree = ctgExplorer.tree;\n");
       out.write("var treeModel = ctgExplorer.treeModel;\n");

       // A catalog that cannot be loaded is reported and the method returns before anything is
       // rendered.
       ICatalog ctg = getCatalog(ctgId,verId);

       if(ctg == null)
       {
            reportDeletedCatalog(out);
            return;
       }

       ICategoryTree tree = currentContext.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, verId);
	   // Child categories of catId are rendered through the organization processor, with the
	   // selection and fruitful filter taken from the request.
	   TrigoTreeView.renderCatNodes(
	        tree,
	        catId, //parentid
	        ctg, //ctg
	        verId, //verId
	        fruitful, //only display parent cat if it has items under it
	        selection, //selection
	        true, //display selection in unmanaged tree
	        new CategoryProcessor(out,catId),
	        false); //dispay item count for each cat

       ICategory cat = null;
       // For -3 no category object is fetched, so renderUsersForOrg receives null and falls back
       // to -3 itself.
       if(-3!=catId)
    	   cat = tree.getCategory(catId);

       renderUsersForOrg(out, cat, ctg, tree, verId, selection);

       // Repainting uses the nId written above, so the client redraws only that node's children.
       out.write("tree.repaintChildren(nId);\n"); //decrement must pass in the nId so the decrement knows where to go.
   }

    /**
    * Re-renders all the categories for the category tree.
    */
    @Override
    protected void refreshModule(java.io.Writer out)
        throws IOException, AustinException
    {
        // The remembered expanded categories are cleared before rendering, so the refreshed tree
        // does not restore earlier expansion state.
        m_refreshCatsExpanded = null;
        renderConfiguration(out);
        displayTree(out);
    }

    /**
     * Render the standard AustinSelection/Tree information, but for Org, we just
     * set the trees to null.
     */
    @Override
    protected void renderTrees(java.io.Writer out, ICatalog ctg)
        throws IOException, AustinException
    {
       // Organization views have no tree list. The script still defines trees, as null.
       out.write("var trees = null;\n");
    }

    @Override
    protected void renderSelections(java.io.Writer out, ICatalog ctg)
       throws IOException
    {
       // The script defines selections as null in the same way, since selections are not rendered
       // for organizations.
       out.write("var selections = null;\n");
    }

    // TODO fix up selection code
    protected void renderUsersForOrg(Writer out,
                                      ICategory cat,
                                      ICatalog ctg,
                                      ICategoryTree ctr,
                                      int verId,
                                      ISelection selection)
     throws AustinException, IOException
    {
        // A null category maps to -3, so users mapped to that id are listed for the root.
        int catId = null == cat ? -3 : cat.getId();

        // Users are joined to their UOM mapping rows for this category, restricted to rows whose
        // next-version id equals verId, and sorted by upper-cased user name.
        String query_str =
                "\nSELECT SCU_USER_ID, SCU_USERNAME, SCU_ACTIVE\n" +
                        "  FROM TSEC_SCU_USER,\n" +
                        "       TCNT_EEM_ENTRY_ENTRY_MAP\n" +
                        " WHERE EEM_DST_ENTRY_ID = " + catId + "\n" +
                        "   AND EEM_MAP_TYPE = '" + MapTypeEnum.UOM_ENUM.db + "'\n" +
                        "   AND SCU_USER_ID = EEM_SRC_ENTRY_ID\n" +
                        "   AND EEM_NEXT_VERSION_ID = " + verId + "\n" +
                        "   ORDER BY UPPER(SCU_USERNAME)";
        IQuery query =  ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query_str);
        String[][] userIdName = (String[][]) query.execute();
        // Every statement written below adds to this parentCat variable.
        out.write("var parentCat = treeModel.getCategory(" + catId + ");\n");


        AustinContext currentContext = AustinContext.getCurrentContext();
        // Administrators and holders of modify-users see every user. Anyone else sees only their
        // own entry, when it is mapped to this category.
        boolean currentUserHasPermission = currentContext.getSecurityContext().isAdmin()
                                          || currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users);
        int currentUserId = currentContext.getSecurityContext().getUserId();

        for(int i=0; i < userIdName.length; i++)
        {
            String[] user = userIdName[i];
            //If current user does not have permission to see user then no need to display users
            if(currentUserHasPermission || (currentUserId == Integer.parseInt(user[0])))
            {
                out.write("newItem = treeModel.newItem(" +
                            user[0] + ", \"" +
                            StringUtils.escapeForJS(user[1]) + "\", \"\", " +
                            "null" +");\n");

                // The admin check is made once per shown user against the current company. Admin
                // users get both isUser and isAdmin.
                boolean bIsAdminUser = currentContext.getSecurityContext().hasAdminAccess(Checks.checkUserId(user[0]), currentContext.getCompanyId());

                if(bIsAdminUser)
                {
                    out.write("newItem.isUser = true;\n");
                    out.write("newItem.isAdmin = true;\n");                  
                }
                else
                    out.write("newItem.isUser = true;\n");
                // Any active value other than "Y" marks the entry as disabled.
                if (!"Y".equals(user[2]))
                    out.write("newItem.isDisabled = true;\n");
                out.write("parentCat.addItem(newItem);\n");

                // Overflow is flagged when the row at index 99, the hundredth, is written. The
                // loop does not stop there, and the flag is not set if that row was skipped by the
                // permission check.
                if(i == 99) {out.write("parentCat.overflow = true;\n");}
            }
        }
    }

    /**
     * Behaves as the parent processor except that isOrg reports true. Both browse handlers pass it
     * to TrigoTreeView.renderCatNodes.
     */
    public static class CategoryProcessor extends CatalogExplorerServer.CategoryProcessor
    {
    	public CategoryProcessor(Writer writer, int parentCatId)
    	{
    		super(writer, parentCatId);
    	}
    	/**
    	 * we are dealing with organizations
    	 */
    	@Override
    	public boolean isOrg(){ return true;};
    }
    
   /**
    * Writes an XML document of child categories into buf, paged by startIdx and count.
    * TrigoTreeView.renderNodesForCategoryTree drives the anonymous processor: preProcess once,
    * process per category, then postProcess.
    */
   public static void getCategories(StringBuffer buf, int count, int startIdx, int ctgId, int ctrId, int catId, int selId, int verId, boolean getItmCount, boolean onlyDisplayCategoriesIfHasItemsUnderDescendants)
      throws IOException
    {
        AustinContext currentContext = AustinContext.getCurrentContext();
        ICatalogMgr mgr = currentContext.getCatalogMgr();

        // The tree is always loaded. The catalog is loaded only for a valid catalog id, and the
        // selection only for a valid selection id, using that catalog.
        ICategoryTree ctr = mgr.getCategoryTreeByIdVersion(ctrId, verId);
        ICatalog ctg = null;

        if(Checks.isCatalogIdValid(ctgId))
            ctg = mgr.getCatalogByIdVersion(ctgId, verId);

        ISelection selection = null;
        if(Checks.isSelectionIdValid(selId))
            selection =  currentContext.getCatalogMgr().getSelectionById(ctg, selId);//For the time being get the whole selection

        // The count flag is fixed to true for renderNodesForCategoryTree.
        boolean getCount = true;

        // Get the categories for this category.
        TrigoTreeView.ICategoryProcessor processor = new TrigoTreeView.ICategoryProcessor()
        {

            @Override
            public void preProcess(int resultCnt)
            {
                // The count written is the result count given by the renderer, while start echoes
                // the caller's startIdx.
                buf.append("<categories start=\"" + startIdx + "\" count=\"" + resultCnt + "\">");
            }

            @Override
            public void process(
                ICategoryTree categoryTree,
                int catId,
                String catPkValue,
                String catPathValue,
                String catDisplayValue,
                String catDomainEntityAttributeValue,
                boolean hasChildren,
                int itmCnt, // itemCnt could be -1
                String countCats,
                Map privs,
                boolean isCheckedOut)
            {

                // Each of the eleven privileges is read from the map by its Integer action key and
                // unboxed. The map has to contain every one of these keys.
                boolean secModifyItems = ((Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_items))).booleanValue();
                boolean secDeleteItems = ((Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_items))).booleanValue();
                boolean secRecategorizeItems = ((Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_items))).booleanValue();
                boolean secAddItems = ((Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_items))).booleanValue();
                boolean secCopyItems = ((Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_items))).booleanValue();
                boolean secAddCategories = ((Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_hierarchy_nodes))).booleanValue();
                boolean secCopyCategories = ((Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_hierarchy_nodes))).booleanValue();
                boolean secModifyCategoryAttributes = ((Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes))).booleanValue();
                boolean secDeleteCategories = ((Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_hierarchy_nodes))).booleanValue();
                boolean secRecategorizeCategories = ((Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_hierarchy_nodes))).booleanValue();
                boolean secSpecmapCategories = ((Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__specmap_hierarchy_nodes))).booleanValue();

                // Inside process, catId is the parameter of the node being written, not the outer
                // category id.
                buf.append("<category id=\"" + catId + "\" hasChildren=\"" + hasChildren + "\">");
                // The pk, path and display values are HTML-escaped before being placed in their
                // elements.
                buf.append("<pk>" +  StringUtils.escapeForHTMLNoPreserve(catPkValue) + "</pk>");
                buf.append("<path>" + StringUtils.escapeForHTMLNoPreserve(catPathValue) + "</path>");
                buf.append("<display>" + StringUtils.escapeForHTMLNoPreserve(catDisplayValue) + "</display>");

                // The domain element holds the id of the effective domain for the entry's domain
                // attribute in this tree.
                buf.append("<domain>" + StringUtils.escapeForHTMLNoPreserve(
                                    MultiDomainEntityUtils.getInstance().getEffectiveDomainInfoForEntry(catDomainEntityAttributeValue,categoryTree).getId()) + "</domain>");

                // The item count is written as given, so -1 can appear here.
                buf.append("<items count=\"" + itmCnt + "\"></items>");

                StringBuffer secBuf = new StringBuffer();

                // Each granted privilege adds a short attribute set to "t". For example, modify
                // and delete items granted give im="t" id="t". A checked-out category adds ch="t".
                if (secModifyItems)
                    secBuf.append(" im=\"t\"");
                if (secDeleteItems)
                    secBuf.append(" id=\"t\"");
                if (secRecategorizeItems)
                    secBuf.append(" ir=\"t\"");
                if (secAddItems)
                    secBuf.append(" ia=\"t\"");
                if (secCopyItems)
                    secBuf.append(" ic=\"t\"");
                if (secAddCategories)
                    secBuf.append(" ca=\"t\"");
                if (secCopyCategories)
                    secBuf.append(" cc=\"t\"");
                if (secModifyCategoryAttributes)
                    secBuf.append(" cm=\"t\"");
                if (secDeleteCategories)
                    secBuf.append(" cd=\"t\"");
                if (secRecategorizeCategories)
                    secBuf.append(" cr=\"t\"");
                if (secSpecmapCategories)
                    secBuf.append(" cs=\"t\"");
                if (isCheckedOut)
                    secBuf.append(" ch=\"t\"");

                String secStr = secBuf.toString();
                // The <s> element is written only when at least one flag was added.
                if (secStr.length() > 0)
                {
                    buf.append("<s");
                               buf.append(secStr);
                    buf.append("/>");
                }

                buf.append("</category>");
            }

            @Override
            public void postProcess()
            {
                buf.append("</categories>");
            }
        };

        // -1 means no count was requested. Otherwise the count comes from the first row for catId,
        // or 0 when the category has no UOM mappings.
        int itemCnt = -1;

        if(getItmCount)
        {
            // A throwaway instance with a null request is created only to run the count query.
            // That method does not read the request.
            String[][] res = new OrganizationExplorerServer(null).getItemCountsForCategories(String.valueOf(catId));

            if(res==null || res.length==0)
                itemCnt = 0;
            else
                itemCnt = Integer.parseInt(  res[0][1] );
        }
        // The requested category wraps the rendered children, and itemCnt is written only when
        // getItmCount is true.
        buf.append("<results>");
        buf.append("<category id=\"" + catId + "\"" + (getItmCount?" itemCnt=\"" + itemCnt+"\"":"") + ">");
        TrigoTreeView.renderNodesForCategoryTree(ctr, catId, ctg, verId, onlyDisplayCategoriesIfHasItemsUnderDescendants, selection, false, processor, startIdx, count, getCount);
        buf.append("</category>");
        buf.append("</results>");

    }
    
    
    /**
     * Writes an XML page of the users mapped to catId at verId into buf, with an optional
     * child-category count on the category element.
     */
    public static void getItems(StringBuffer buf, int count, int startIdx, int ctgId, int ctrId, int catId, int verId, boolean getCatCount) throws AustinException, IOException
    {
        AustinContext currentContext = AustinContext.getCurrentContext();
        ICatalogMgr mgr = currentContext.getCatalogMgr();

        ICatalog ctg = null;

        if(Checks.isCatalogIdValid(ctgId))
            ctg = mgr.getCatalogByIdVersion(ctgId, verId);

        // When getCatCount is false, the count stays -1 and the count attribute is left out.
        int catCount = -1;
        if(getCatCount)
			catCount = QueryExec.getChildCatCount(ThreadResource.getResourceForCurrentThread().getDBContext(), ctrId, catId, verId, verId);

        buf.append("<results><category" + (getCatCount?" count=\"" + catCount + "\"":"") + ">");
        
        // The query is the same as in renderUsersForOrg minus the active column. It fetches every
        // matching user, and paging happens in the loop below.
        String query_str =
                "\nSELECT SCU_USER_ID, SCU_USERNAME\n" +
                        "  FROM TSEC_SCU_USER,\n" +
                        "       TCNT_EEM_ENTRY_ENTRY_MAP\n" +
                        " WHERE EEM_DST_ENTRY_ID = " + catId + "\n" +
                        "   AND EEM_MAP_TYPE = '" + MapTypeEnum.UOM_ENUM.db + "'\n" +
                        "   AND SCU_USER_ID = EEM_SRC_ENTRY_ID\n" +
                        "   AND EEM_NEXT_VERSION_ID = " + verId + "\n" +
                        "   ORDER BY UPPER(SCU_USERNAME)";
        IQuery query =  ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query_str);
        String[][] userIdName = (String[][]) query.execute();

        // For example, with 25 users, start 20 and count 10, the attribute is count="5" and the
        // loop writes rows 20 to 24.
        buf.append("<items start=\"" + startIdx + "\" count=\"" + Math.min(count, userIdName.length-startIdx) + "\">");
        for(int i=startIdx; i < userIdName.length && (i < startIdx+count); i++)
        {
            // Each item carries c="f". Its pk and display are both the user name, wrapped in CDATA
            // rather than escaped.
            buf.append("<item c=\"" + "f" + "\" " +
            		"id=\"" + userIdName[i][0] + "\">");
            buf.append("<pk><![CDATA[" + userIdName[i][1] + "]]></pk>");
            buf.append("<display><![CDATA[" + userIdName[i][1] + "]]></display>");
            buf.append("</item>");
        }
        buf.append("</items>");
        buf.append("</category></results>");
    }
}
