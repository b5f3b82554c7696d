/*
 * Static entry points that a script interpreter calls, each taking the script's context map first
 * and returning a plain Object to the script. Trees are found by name through the context's
 * catalog manager, optionally as they stood at a data version, or taken from the tree the script
 * runs on. Lists go back to the script as maps built by ScriptUtils.buildHashMapFromArray.
 * Removing a category changes only the tree held in memory, so deleteCategory then writes the
 * whole tree and reports success from the validation errors that save collects.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.content.common.CategorySet;
import com.ibm.ccd.content.common.DeleteCtr;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Script operations on category trees (hierarchies) and their categories.
 */
public class ScriptOperationsCategory
{
	private static Logger logger = Logger.getLogger(ScriptOperationsCategory.class.getName());

	// #############################################################
	// Category trees
	// #############################################################

	public static Object getCategoryTreeByName(HashMap hmContext, String sCtrName, Boolean bReadOnly,
			GenCtgVerVersion genEndVer, AustinContext ctx, ICategoryTree ctr)
	{
		// Without a name, the tree the script runs on. A script run on a version of the data gets
		// the tree as it was at that version. Each lookup gives a tree object of its own, so its
		// read-only flag concerns this script only.
		ICategoryTree tree = ctr;
		// With a name, the id of genEndVer selects the stored version when one is given. Without a
		// name, ctr is returned as passed, and it may be null.
		if (sCtrName != null)
			tree = (genEndVer == null) ? ctx.getCatalogMgr().getCategoryTreeByName(sCtrName)
					: ctx.getCatalogMgr().getCategoryTreeByNameVersion(sCtrName, genEndVer.getId());
		// A null bReadOnly leaves the flag as the lookup set it. A name the company lacks gives a
		// null tree, which is returned untouched.
		if (tree != null && bReadOnly != null)
			tree.setReadOnly(bReadOnly.booleanValue());
		return tree;
	}

	/**
	 * Gives null, rather than failing, when the script runs without a tree.
	 */
	public static Object getDefaultCategoryTreeName(HashMap hmContext, ICategoryTree ctr)
	{
		return (ctr == null) ? null : ctr.getName();
	}

	public static Object getCategoryTreeName(HashMap hmContext, ICategoryTree ctr, AustinContext ctx)
	{
		return ctr.getName();
	}

	public static Object getCategoryTreeSpec(HashMap hmContext, ICategoryTree categorytree, AustinContext ctx)
	{
		return categorytree.getSpec();
	}

	public static Object getHierarchyType(HashMap hmContext, ICategoryTree hierarchy)
	{
		// As "CATEGORY_TREE" or "ORGANIZATION_TREE"
		return hierarchy.getCategoryTreeType();
	}

	public static Object getCategoryTreeNamesList(HashMap hmContext, String filterByPrivilege, AustinContext ctx)
	{
		// The names of the trees of the company; with a privilege, as "Hierarchy__list" or only
		// "list", those of the trees the user has it on.
		int oacId = -1;
		// oacId stays -1 without a privilege; the filter below short-circuits on the null name, so
		// -1 is never checked. A bare action such as "list" becomes "Hierarchy__list", while a
		// name that already holds "__" is used as given.
		if (filterByPrivilege != null)
			oacId = ObjectActionInfo.getObjectActionId((filterByPrivilege.indexOf("__") < 0) ? "Hierarchy__"
					+ filterByPrivilege : filterByPrivilege);
		ICategoryTree[] trees = ctx.getCatalogMgr().getCategoryTrees();
		ArrayList alNames = new ArrayList(trees.length);
		for (int i = 0; i < trees.length; i++)
			if (filterByPrivilege == null || ctx.getSecurityContext().hasAccess(oacId, trees[i].getObjectGroupId()))
				alNames.add(trees[i].getName());
		return ScriptUtils.buildHashMapFromArray(alNames);
	}

	public static Object getCategoryTreeMap(HashMap hmContext, ICategoryTree ctr1, ICategoryTree ctr2, AustinContext ctx)
	{
		// The mappings of the categories of ctr1 to those of ctr2.
		return ctr1.getCategoryTreeMap(ctr2);
	}

	public static Object deleteCategoryTree(HashMap hmContext, ICategoryTree ctr)
	{
		HashMap args = new HashMap();
		// DeleteCtr reads its arguments as text from a map, so the numeric id goes in as a string
		// under "ctr_id".
		args.put("ctr_id", ctr.getId() + "");
		new DeleteCtr().execute(args);
		return null;
	}

	// #############################################################
	// Categories
	// #############################################################

	public static Object getCategoryTree(HashMap hmContext, ICategory categ)
	{
		return categ.getCategoryTree();
	}

	public static Object getPathValue(HashMap hmContext, ICategory cat, AustinContext ctx)
	{
		// The value of the attribute the paths of the tree are made of.
		return cat.getPathAttributeValue();
	}

	public static Object getSecondarySpecsForCategory(HashMap hmContext, ICategory category, AustinContext ctx)
	{
		return ScriptUtils.buildHashMapFromArray(category.getSecondarySpecsDefiningMyAttrs());
	}

	public static Object getDescendentCategorySetForCategory(HashMap hmContext, ICategory cat, Boolean bReadOnly,
			AustinContext ctx)
	{
		// All the categories below the category, at any depth.
		int[] ids = cat.getLightCategoryTree(cat.getCategoryTreeId()).getDescendantIds(cat.getId(), false);
		// The set is read-only unless bReadOnly is given as FALSE; null and TRUE both give a
		// read-only set.
		return new CategorySet(cat.getCategoryTree(), ids, bReadOnly == null || bReadOnly.booleanValue());
	}

	public static Object getEntryPosition(HashMap hmContext, ICategory parent, ICatalog ctg, IEntry child)
	{
		// The position of the entry among those of the category, in the order set for the
		// catalog; -1 when it is not there.
		return new Integer(parent.getEntryPosition(ctg, child));
	}

	public static Object mapCategoryToOrganizations(HashMap hmContext, ICategory category, HashMap list, Boolean bAdd)
	{
		// The organizations are added to those the category is mapped to, or replace them.
		category.mapToCategories(list.values(), bAdd != null && bAdd.booleanValue());
		return null;
	}

	public static Object deleteCategory(HashMap hmContext, ICategory category)
	{
		// A category with children or items, or checked out, stays; false then.
		if (category.checkCanDelete() != null)
			return Boolean.FALSE;
		// delete changes only the tree in memory, so the tree is written with an UPDATE to store
		// the removal. The result is true only when that save gathered no validation errors.
		category.delete();
		EntryValidationErrors errors = new EntryValidationErrors();
		category.getCategoryTree().toDB(DatabaseActionEnum.UPDATE, errors, SaveEventTypeEnum.SCRIPT_SAVE_CTR_ENUM);
		return Boolean.valueOf(!errors.hasErrors());
	}
}
