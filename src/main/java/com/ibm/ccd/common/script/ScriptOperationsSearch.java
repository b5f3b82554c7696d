package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroup;
import com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroupTable;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.search.common.SearchAttrGroup;
import com.ibm.ccd.serialized.common.ScriptSearchResultSelection;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * This class contains operations related to 'Search'
 * 
 */
public class ScriptOperationsSearch
{
	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Systems 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Creates a new search selection for a catalog.
	 * 
	 * @param ctx
	 *           AustinContext
	 * @param ctg
	 *           catalog for the search
	 * @param name
	 *           name of the selection
	 * @return created selection object
	 */
	public static Object newSearchSelection(AustinContext ctx, ICatalog ctg,
			String name)
	{
		return new ScriptSearchResultSelection(ctg, name);
	}

	/**
	 * Adds item's location and other data to the selection object.
	 * 
	 * @param ctx
	 *           AustinContext
	 * @param selection
	 *           selection object
	 * @param item
	 *           catalog item
	 * @param locationTree
	 *           category tree
	 * @param locFullPaths
	 *           item's location paths for this category tree
	 * @param delimiter
	 *           category name's delimiter
	 * @param rootIncluded
	 *           whether to include root nodes
	 * @param append
	 *           whether to append to a possible existing value (null means false)
	 */
	public static Object setItemLocationData(AustinContext ctx,
			ScriptSearchResultSelection selection, IItem item,
			ICategoryTree locationTree, HashMap locFullPaths, String delimiter,
			Boolean rootIncluded, Boolean append)
	{
		// A null append counts as false. rootIncluded is unboxed with no such default, so it must
		// be non-null.
		boolean _append = null == append ? false : append.booleanValue();
		selection.setItemLocationData(item, locationTree, ScriptUtils
				.buildArrayListFromHashMap(locFullPaths), delimiter, rootIncluded
				.booleanValue(), _append);
		return null;
	}

	/**
	 * Adds item's location and other data from the given category tree to the selection object.
	 * 
	 * @param ctx
	 *           AustinContext
	 * @param selection
	 *           selection object
	 * @param item
	 *           catalog item
	 * @param locationTree
	 *           category tree from wherein data is to be copied
	 * @param append
	 *           whether to append to a possible existing value (null means false)
	 */
	public static Object copySearchItemLocationTreeData(AustinContext ctx,
			ScriptSearchResultSelection selection, IItem item,
			ICategoryTree locationTree, Boolean append)
	{
		// A null append counts as false, as in setItemLocationData.
		boolean _append = null == append ? false : append.booleanValue();
		selection.setItemLocationData(item, locationTree, _append);
		return null;
	}

	/**
	 * Adds item and item attribute data to the selection object.
	 * 
	 * @param ctx
	 *           AustinContext
	 * @param selection
	 *           selection object
	 * @param item
	 *           catalog item
	 * @param append
	 *           whether to append to a possible existing value (null means false)
	 */
	public static Object copySearchItemData(AustinContext ctx,
			ScriptSearchResultSelection selection, IItem item, Boolean append)
	{
		boolean _append = null == append ? false : append.booleanValue();
		// This overload takes only the item and the append flag, with no category tree.
		selection.setItemLocationData(item, _append);
		return null;
	}

	/**
	 * This function generates a new search template
	 * 
	 * @param ctx
	 *           - context
	 * @param name
	 *           - search template name
	 * @param hmAttrGroups
	 *           - hashmap containing attribute groups names for the search
	 * @param container
	 *           - container to which the saved search belongs (null means no container)
	 * @param desc
	 *           - description
	 * @param colAreaName
	 *           - collaboration area name
	 * @param stepPath
	 *           - step path
	 * @return a search object
	 */
	public static Object newSearchTemplate(AustinContext ctx, String name,
			HashMap hmAttrGroups, IContainer container, String desc,
			String colAreaName, String stepPath)
	{
		// create a templates attribute group - AND add it.
		AttrGroup templAttrGroup = new AttrGroup(ctx.getCompanyId(), name,
				AttributeGroupTypeEnum.SEARCH_TEMPLATE_ENUM, (null != desc ? desc
						: "Search template: " + name));
		// A collaboration area requires a step path. Both are checked and the area is looked up
		// before anything is saved.
		ICollaborationArea colArea = null;
		if (null != colAreaName)
		{
			if (null == stepPath)
			{
				throw new AustinException(AustinContext.getCurrentContext()
						.getErrorMessage(ResourceList.COMMON_ERROR_STEP_PATH_IS_NULL,
								new Object[] {colAreaName}));
			}

			// stepPath present; collaboration area is present, so find/populate the
			// necessary fields
			colArea = ctx.getWorkflowMgr()
					.getCollaborationAreaByName(colAreaName);
			if (null == colArea)
			{
				throw new AustinException(AustinContext.getCurrentContext()
						.getErrorMessage(
								ResourceList.COMMON_ERROR_COLLABORATION_AREA_NOT_FOUND_WITH_NAME,
								new Object[] {colAreaName}));
			}
		}

		// insert new object
		templAttrGroup.save();

		// instantiate the attribute gatherer
		AttrGroupDataGatherer attrGroupDataGatherer = new AttrGroupDataGatherer();

		// get the attribute group names; then the gatherer (many-to-many table
		// inserts)
		ArrayList alAttrGroups = ScriptUtils.buildArrayListFromHashMap(hmAttrGroups);
		// Ids are collected in the same order as the names, with one Integer per name.
		ArrayList alAttrGroupIds = new ArrayList(alAttrGroups.size());
		for (int i = 0; i < alAttrGroups.size(); i++)
		{
			String attrGroupName = (String) alAttrGroups.get(i);
			alAttrGroupIds.add(new Integer(attrGroupDataGatherer
					.getIdByName(attrGroupName)));
		}

		// need to first get the id set (needed because each id can contain sub
		// spec node ids)
		Set specNodeIdSet = attrGroupDataGatherer.getSpecNodeIdSetForIds(
				alAttrGroupIds, Const.MAX_VERSION);

		// change the set to a list so it can be added
		ArrayList specNodeIdList = new ArrayList(specNodeIdSet);

		// add all the spec node ids to the attrgroup (again: many-to-many table
		// insert)
		int groupId = templAttrGroup.getId();
		// The spec node ids go into the new group's many-to-many rows. They are copied from a Set,
		// so no order should be assumed.
		attrGroupDataGatherer.addAll(groupId, specNodeIdList);

		// determine container, user and step for the saved search
		int containerId = (null != container ? container.getId() : -1);
		// The current user's id is needed for the admin check, and it becomes the owner when that
		// check fails.
		int userId = ctx.getSecurityContext().getUserId();
		int iStepAtPathId = -1;
		// A collaboration area requires a step path. When an area is given, its container replaces
		// the container argument.
		if (null != colAreaName)
		{
			// The step is resolved by path within the area's workflow, and its id is stored with
			// the saved search.
			IStepAtPath stepAtPath = new StepAtPath(stepPath, colArea.getWorkflow()
					.getId());
			iStepAtPathId = stepAtPath.getId();
			containerId = colArea.getContainer().getId();
		}

		// determine if user is admin; if so, the default user id is stored
		// instead of the current user's id
		boolean hasAdminAccess = ctx.getSecurityContext().hasAdminAccess(userId,
				ctx.getCompanyId());

		// Admin users are recorded under Checks.USER_ID_DEFAULT_VALUE instead of their own id. The
		// same owner, container, step and name go into both the table row here and the
		// SearchAttrGroup built below.
		GenRssRsaSearchAttrGroup genRsa = new GenRssRsaSearchAttrGroup(groupId,
				ctx.getCompanyId(), (hasAdminAccess ? Checks.USER_ID_DEFAULT_VALUE
						: userId), containerId, iStepAtPathId, name);
		GenRssRsaSearchAttrGroupTable.insert(ThreadResource
				.getResourceForCurrentThread().getDBContext(), genRsa);

		// create search attr group [description field is optional]
		SearchAttrGroup searchAttrGroup = new SearchAttrGroup(groupId, ctx
				.getCompanyId(), (hasAdminAccess ? Checks.USER_ID_DEFAULT_VALUE
				: userId), containerId, iStepAtPathId, name, (null != desc ? desc
				: "Search template: " + name));

		// update the search attr group
		searchAttrGroup.update();
		// The returned SearchAttrGroup carries the description. When desc is null, the description
		// defaults to "Search template: " followed by the name.
		return searchAttrGroup;
	}

	/**
	 * This function finds a search template by name
	 * 
	 * @param ctx
	 *           - context
	 * @param name
	 *           - name of saved search (its alias)
	 * @return the saved search object (alias) with the given name
	 */
	public static Object getSearchTemplateByName(AustinContext ctx, String name)
	{
		return SearchAttrGroup.getByName(name);
	}

	/**
	 * This function returns the name of a search template
	 * 
	 * @param attrGroup
	 *           - search template object
	 * @return the aliased saved search name
	 */
	public static Object getSearchTemplateName(SearchAttrGroup attrGroup)
	{
		return attrGroup.getName();
	}

	/**
	 * This function deletes a search template
	 * 
	 * @param ctx
	 *           - context
	 * @param attrGroup
	 *           - search template
	 * @return null
	 */
	public static Object deleteSearchTemplate(AustinContext ctx,
			SearchAttrGroup attrGroup)
	{
		// Deletion goes by id alone, so only getId() of the passed template is used.
		SearchAttrGroup.delete(attrGroup.getId());
		return null;
	}
}
