/*
 * Static operations the script interpreter calls on catalogs, hierarchies, selections, sequences
 * and versions. Each takes the script context map first and returns an Object: boxed numbers and
 * booleans, strings, domain objects, or maps that ScriptUtils builds from lists, with null for no
 * result. Lookups go through the context's catalog manager, or straight to the generated tables
 * using the current thread's database context. Changes to a selection stay on the object until
 * saveSelection stores them.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CatalogDelete;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.ISequence;
import com.ibm.ccd.element.interfaces.ISpec;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Script operations on catalogs and containers, selections, sequences and catalog versions.
 */
public class ScriptOperationsCatalog
{
	private static Logger logger = Logger.getLogger(ScriptOperationsCatalog.class.getName());

	// #############################################################
	// Catalogs and containers
	// #############################################################

	public static Object getCtgByName(HashMap hmContext, String sCtgName, Boolean bReadOnly, AustinContext ctx,
			ICatalog ctg)
	{
		// Without a name, the catalog the script runs on. Each lookup gives a catalog object of
		// its own, so its read-only flag concerns this script only.
		ICatalog catalog = (sCtgName == null) ? ctg : ctx.getCatalogMgr().getCatalogByName(sCtgName);
		// A null bReadOnly leaves the flag as it was. An unknown name returns null and nothing is
		// set.
		if (catalog != null && bReadOnly != null)
			catalog.setReadOnly(bReadOnly.booleanValue());
		return catalog;
	}

	public static Object getDefaultCatalogName(HashMap hmContext, ICatalog ctg)
	{
		return (ctg == null) ? null : ctg.getName();
	}

	public static Object getSourceCatalog(HashMap hmContext, ICatalog ctg)
	{
		// Source and destination are both the catalog the script runs on, so the two operations
		// return the same object.
		return ctg;
	}

	public static Object getDestinationCatalog(HashMap hmContext, ICatalog ctg)
	{
		return ctg;
	}

	public static Object getCtgName(HashMap hmContext, ICatalog ctg)
	{
		return ctg.getName();
	}

	public static Object getCatalogId(HashMap hmContext, ICatalog ctg, AustinContext ctx)
	{
		// Boxed so the id can be returned to the script as an Object.
		return new Integer(ctg.getId());
	}

	public static Object getContainerId(HashMap hmContext, IContainer container, AustinContext ctx)
	{
		return new Integer(container.getId());
	}

	public static Object getContainerType(HashMap hmContext, IContainer container)
	{
		// "CATALOG" or "CATEGORY_TREE"
		return container.getContainerType().db;
	}

	/**
	 * Only an explicit FALSE fetches a mutable spec by id. Null or TRUE returns the catalog's own
	 * spec.
	 */
	public static Object getCtgSpec(HashMap hmContext, ICatalog ctg, Boolean boolGetImmutableSpec, AustinContext ctx)
	{
		// The spec may be changed by the script only when it asks for a mutable one.
		if (boolGetImmutableSpec != null && !boolGetImmutableSpec.booleanValue())
			return ctx.getCatalogMgr().getMutableSpecById(ctg.getSpecId());
		return ctg.getSpec();
	}

	public static Object getCtgCategorySpecs(HashMap hmContext, ICatalog ctg, AustinContext ctx)
	{
		// The specs of the categories of the hierarchies of the catalog, each once.
		String[][] asSpecs = ctg.getCategorySpecs();
		// Each row holds a spec id as text in its first column, and rows may repeat a spec. The
		// LinkedHashSet drops repeats but keeps the order in which ids first appear: ids 5, 7, 5
		// give spec 5 and then spec 7.
		LinkedHashSet ids = new LinkedHashSet();
		for (int i = 0; asSpecs != null && i < asSpecs.length; i++)
			ids.add(asSpecs[i][0]);
		ArrayList alSpecs = new ArrayList(ids.size());
		// A non-numeric id throws NumberFormatException when it is parsed.
		for (Iterator it = ids.iterator(); it.hasNext();)
			alSpecs.add(ctx.getCatalogMgr().getSpecById(Integer.parseInt((String) it.next())));
		// The specs are returned as a map keyed "0", "1" and so on, in that order.
		return ScriptUtils.buildHashMapFromArray(alSpecs);
	}

	public static Object getPrimaryCategoryTree(HashMap hmContext, ICatalog catalog, AustinContext ctx)
	{
		return catalog.getPrimaryCategoryTree();
	}

	public static Object getCatalogCategoryTrees(HashMap hmContext, ICatalog catalog, AustinContext ctx)
	{
		return ScriptUtils.buildHashMapFromArray(catalog.getCategoryTreeList());
	}

	public static Object getCatalogAccessControlGroupName(HashMap hmContext, ICatalog catalog, AustinContext ctx)
	{
		// Null when no access control group has the catalog's object group id.
		return getAccessControlGroupName(catalog.getObjectGroupId());
	}

	public static Object getCatalogAttributes(HashMap hmContext, ICatalog catalog)
	{
		// The attributes a user may see (scripts, display attribute, ...), by name.
		HashMap hmAttributes = new HashMap();
		// Each attribute name maps to a list of values, which getAttributeValue reduces to one
		// value or a map.
		for (Iterator it = catalog.getUserVisibleAttributes().entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			hmAttributes.put(entry.getKey(), getAttributeValue((List) entry.getValue()));
		}
		return hmAttributes;
	}

	public static Object getCatalogAttribute(HashMap hmContext, ICatalog catalog, String sAttribName)
	{
		// An unknown name gives a null list, and so null.
		return getAttributeValue((List) catalog.getUserVisibleAttributes().get(sAttribName));
	}

	/**
	 * A single value as it is, several under the keys "0", "1", ...; null for none.
	 */
	private static Object getAttributeValue(List values)
	{
		if (values == null || values.isEmpty())
			return null;
		// For example, [a] gives a, and [a, b] gives {"0": a, "1": b}.
		return (values.size() == 1) ? values.get(0) : ScriptUtils.buildHashMapFromArray(values);
	}

	public static Object getAttributeGroupsToProcess(HashMap hmContext, IContainer catalogOrHierarchy)
	{
		return ScriptUtils.buildHashMapFromCollection(catalogOrHierarchy.getAttributeGroupsToProcess());
	}

	public static Object getContainerLocalesForRole(HashMap hmContext, IContainer container, GenSecRolRole role,
			AustinContext ctx)
	{
		// The locales of the container the role may work with, as "en_US,fr_FR".
		boolean bCatalog = ContainerTypeEnum.CATALOG_ENUM == container.getContainerType();
		// Any container that is not a catalog is treated as a category tree.
		return LocaleUtils.getCSVLocaleStringForLocales(bCatalog
				? LocaleUtils.getRoleLocalesForCatalog(role.getRoleId(), container.getId())
				: LocaleUtils.getRoleLocalesForCategoryTree(role.getRoleId(), container.getId()));
	}

	public static Object getCtgItemIdByPrimaryKey(HashMap hmContext, ICatalog catalog, String sPrimaryKey)
	{
		return new Integer(catalog.getItemIdByPrimaryKey(sPrimaryKey));
	}

	public static Object isEntryCheckedOutForPrimaryKey(HashMap hmContext, IContainer container, String sPrimaryKey)
	{
		IEntry entry = container.getEntryByPrimaryKey(sPrimaryKey);
		// A missing entry counts as not checked out instead of causing a failure.
		return Boolean.valueOf(entry != null && entry.isCheckedOut());
	}

	public static Object deleteCatalog(HashMap hmContext, ICatalog ctg, AustinContext ctx)
	{
		HashMap args = new HashMap();
		// CatalogDelete takes its arguments by name as strings, so the id is turned into text.
		args.put("catalog_id", ctg.getId() + "");
		return Boolean.valueOf(new CatalogDelete().execute(args));
	}

	public static Object exportCatalog(HashMap hmContext, ICatalog catalog, ISpec exportSpec, ISpecMap specMap,
			AustinContext ctx)
	{
		// One line per item to the output of the script: the values of the attributes of the
		// export spec, in its order, mapped from the item by the spec map and separated by commas
		// as in a CSV file.
		Writer out = (Writer) COperation.getVariable(hmContext, ScriptContextEnum.OUT_ENUM.db);
		// The writer is the out variable of the script context, looked up by its stored name. The
		// path list is read once, so every line has the same columns in the same order.
		List alPaths = exportSpec.getOrderedAttributePathList();
		try {
			for (Iterator it = catalog.getItemSet(true).getIterator(); it.hasNext();) {
				IItem item = (IItem) it.next();
				StringBuffer sb = new StringBuffer();
				for (int i = 0; i < alPaths.size(); i++) {
					Object value = item.getAttributeValueForMappedSpecAttributePath(specMap, (String) alPaths.get(i));
					// A null value becomes an empty field, and each value is escaped for CSV. For
					// example, the values a, null and b give the line a,,b.
					sb.append((i > 0) ? "," : "").append(StringUtils.escapeForCSV((value == null) ? "" : value.toString()));
				}
				out.write(sb.append('\n').toString());
			}
		} catch (IOException e) {
			// A write failure ends the export wrapped in AustinException; lines already written
			// stay in the output.
			throw new AustinException(e);
		}
		return null;
	}

	/**
	 * The name of the access control group of the given id.
	 */
	static String getAccessControlGroupName(int objectGroupId)
	{
		// The lookup uses the database context of the current thread.
		GenSecObgObjectGroup acg = GenSecObgObjectGroupTable.getById(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), objectGroupId);
		// Null when no group has this id.
		return (acg == null) ? null : acg.getName();
	}

	/**
	 * The search is limited to the company of ctx, so groups with the same name in other companies
	 * are not found.
	 */
	public static Object getAccessControlGroupByName(HashMap hmContext, String sName, AustinContext ctx)
	{
		// null when the company has no access control group of this name
		return GenSecObgObjectGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), sName,
				ctx.getCompanyId());
	}

	// #############################################################
	// Selections
	// #############################################################

	public static Object getSelectionByName(HashMap hmContext, String sName, AustinContext ctx)
	{
		return ctx.getCatalogMgr().getSelectionByName(sName);
	}

	public static Object getSelectionNamesList(HashMap hmContext, ICatalog catalog, AustinContext ctx)
	{
		// The names of the selections of the catalog, or of all catalogs without one.
		GenCtgSelSelection[] sels = GenCtgSelSelectionTable.getByCompany(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), ctx.getCompanyId());
		// All selections of the company are read, then filtered here by catalog id.
		ArrayList alNames = new ArrayList();
		// A null result from the table gives an empty map.
		for (int i = 0; sels != null && i < sels.length; i++)
			if (catalog == null || sels[i].getCatalogId() == catalog.getId())
				alNames.add(sels[i].getSelectionName());
		return ScriptUtils.buildHashMapFromArray(alNames);
	}

	public static Object getSelectionName(HashMap hmContext, ISelection selection)
	{
		return selection.getName();
	}

	public static Object getSelectionCatalog(HashMap hmContext, ISelection selection)
	{
		return selection.getContainer();
	}

	public static Object getSelectionAccessControlGroupName(HashMap hmContext, ISelection selection, AustinContext ctx)
	{
		return getAccessControlGroupName(selection.getObjectGroupId());
	}

	public static Object getSelectionItemCount(HashMap hmContext, ISelection selection)
	{
		// The number of entries in the selection, boxed for the script.
		return new Integer(selection.size());
	}

	public static Object getSelectionHierarchy(HashMap hmContext, ISelection selection)
	{
		// Only a static selection has categories picked from a hierarchy; null for the others.
		StaticSelection sel = getStaticSelection(selection);
		return (sel == null) ? null : sel.getCategoryTree();
	}

	public static Object getSelectionHierarchyNodeCount(HashMap hmContext, ISelection selection)
	{
		StaticSelection sel = getStaticSelection(selection);
		// A selection that is not static counts 0.
		return new Integer((sel == null) ? 0 : sel.getCategoryIds().size());
	}

	public static Object getHierarchyNodeSetForSelection(HashMap hmContext, ISelection selection, AustinContext ctx)
	{
		// The categories picked in the selection; null when it has no hierarchy.
		StaticSelection sel = getStaticSelection(selection);
		ICategoryTree ctr = (sel == null) ? null : sel.getCategoryTree();
		if (ctr == null)
			return null;
		// The chosen category ids are passed to the catalog manager as an int array to build the
		// set.
		return ctx.getCatalogMgr().getCategorySet(ctr, sel.getCategoryIds().toArrayInt());
	}

	private static StaticSelection getStaticSelection(ISelection selection)
	{
		// The selection is unwrapped first. Only a StaticSelection underneath is returned;
		// anything else gives null.
		ISelection sel = selection.getSelection();
		return (sel instanceof StaticSelection) ? (StaticSelection) sel : null;
	}

	public static Object newStaticSelection(HashMap hmContext, ICatalog catalog, String sName, AustinContext ctx)
	{
		// not saved: its hierarchy (the catalog's primary one) and its entries are set first
		return ctx.getCatalogMgr().buildStaticSelection(catalog, sName);
	}

	public static Object setSelectionAccessControlGroupName(HashMap hmContext, ISelection selection, String sName, AustinContext ctx)
	{
		// an unknown group leaves the selection in its catalog's
		GenSecObgObjectGroup acg = GenSecObgObjectGroupTable.getByName(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), sName, ctx.getCompanyId());
		// The group is only set on the object; saveSelection stores it.
		if (acg != null)
			selection.setObjectGroupId(acg.getId());
		return null;
	}

	public static Object setSelectionHierarchy(HashMap hmContext, ISelection selection, ICategoryTree ctr)
	{
		// Only a static selection may be passed here, because for any other selection
		// getStaticSelection gives null.
		getStaticSelection(selection).setCategoryTree(ctr);
		return null;
	}

	/**
	 * Any entry that is not an IItem is added as a category id. The same static-selection rule as
	 * in setSelectionHierarchy applies.
	 */
	public static Object addEntryToSelection(HashMap hmContext, ISelection selection, IEntry entry)
	{
		// an item of the selection's catalog or a category of its hierarchy
		if (entry instanceof IItem)
			getStaticSelection(selection).addItemId(entry.getId());
		else
			getStaticSelection(selection).addCategoryId(entry.getId());
		return null;
	}

	public static Object saveSelection(HashMap hmContext, ISelection selection)
	{
		// The operations above only change the selection object; this call stores it through toDB.
		selection.toDB();
		return null;
	}

	public static Object deleteSelection(HashMap hmContext, ISelection selection)
	{
		// A selection still used by a syndication or an aggregate update is not deleted.
		selection.delete(true);
		return null;
	}

	// #############################################################
	// Sequences and versions
	// #############################################################

	public static Object getSequenceByName(HashMap hmContext, String sSeqName, AustinContext ctx)
	{
		// The name is that of the container, "_CTG_" or "_CATTREE_", and the path of the node.
		return ctx.getCatalogMgr().getSequenceByName(sSeqName);
	}

	public static Object getSequenceCurrentValue(HashMap hmContext, ISequence seq)
	{
		// Both sequence values reach the script as strings, not numbers.
		return String.valueOf(seq.getCurrentValue());
	}

	public static Object getSequenceNextValue(HashMap hmContext, ISequence seq)
	{
		return String.valueOf(seq.getNextValue());
	}

	public static Object getVersionName(HashMap hmContext, GenCtgVerVersion version, AustinContext ctx)
	{
		return version.getName();
	}

	public static Object getVersionType(HashMap hmContext, GenCtgVerVersion version, AustinContext ctx)
	{
		return version.getType();
	}

	public static Object getVersionDate(HashMap hmContext, GenCtgVerVersion version)
	{
		return version.getDate();
	}
}
