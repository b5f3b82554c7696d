/*
 * Exposes catalog item operations to the script engine as static methods, most of which take the
 * script context map first and read defaults from it, such as the catalog, spec map, writers,
 * stats, merge set and exit values. Items made by newCtgItem have merge-before-saving on. They are
 * filled through attribute paths, spec maps or XML nodes, mapped to categories and locations, and
 * saved either by queuing them in a context merge set or through insert, which writes to the
 * database. Category mapping changes update the item in memory and, for stored items, the mapping
 * table at once. Location errors come back as category/error-list pairs that two small accessors
 * unpack.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntIterator;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributes;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptLog;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.ValidateMappedAttribs;
import com.ibm.ccd.content.common.CategorySet;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.common.ItemMergeSet;
import com.ibm.ccd.content.common.ItemSaveEntryProcessor;
import com.ibm.ccd.content.controls.RelationshipCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryCache;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.common.CatIdCtrId;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.view.AttrView;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryNodeManager;
import com.ibm.ccd.serialized.common.ModelBasedSerializedTree;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.common.WorkflowState;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Every member is static and no instance state exists; all state a call needs arrives through its
 * arguments, the script context map or the thread's resources.
 */
public class ScriptOperationsItem {

	public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. "
			+ "Copyright Acme Corp. 2000, 2020 All Rights Reserved. "
			+ "The source code for this program is not published or otherwise divested of its trade "
			+ "secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Used only to keep debug traces of exceptions that setCtgItemMappedAttribs turns into script
	 * warnings.
	 */
	private static Logger logger = Logger.getLogger(ScriptOperationsItem.class.getName());

	// #############################################################
	// Catalog items related operations
	// #############################################################

	public static Object newCtgItem(HashMap hmContext, Object obj, Boolean bRunEntryBuildScript,
			Boolean bBuildNonPersisted, Boolean bBuildEmptyEntryPicture, AustinContext ctx) {
		// Resolves the target catalog in three ways: a null argument takes the catalog bound in
		// the script context, a catalog object is used as is, and a string is looked up by name.
		// Any other argument type leaves ctg null.
		ICatalog ctg = null;
		if (obj == null) {
			ctg = (ICatalog) COperation.getVariable(hmContext, ScriptContextEnum.CTG_ENUM.db);
		} else if (obj instanceof ICatalog) {
			ctg = (ICatalog) obj;
		} else if (obj instanceof String) {
			ctg = ctx.getCatalogMgr().getCatalogByName((String) obj);
		}
		// Each null flag defaults to true, so passing three nulls builds the item with all three
		// build options on; buildCtgItem differs from that only by passing false for the empty
		// entry picture.
		IItem item = ctg.newItem(null == bRunEntryBuildScript ? true : bRunEntryBuildScript.booleanValue(),
				null == bBuildNonPersisted ? true : bBuildNonPersisted.booleanValue(),
				null == bBuildEmptyEntryPicture ? true : bBuildEmptyEntryPicture.booleanValue());
		item.setEnabledForAllAttributes(true);
		// With this flag set, insert searches the catalog for a stored item with the same primary
		// key, so a new item whose key already exists gets a validation error instead of a second
		// row.
		item.setMergeBeforeSavingFlag(true);
		return item;
	}

	public static Object buildCtgItem(HashMap hmContext, Object obj, AustinContext ctx) {
		Boolean bRunEntryBuildScript = Boolean.TRUE;
		Boolean bBuildNonPersisted = Boolean.TRUE;
		Boolean bBuildEmptyEntryPicture = Boolean.FALSE;
		return newCtgItem(hmContext, obj, bRunEntryBuildScript, bBuildNonPersisted, bBuildEmptyEntryPicture, ctx);
	}

	public static Object cloneItem(HashMap hmContext, IItem item) {
		IItem clonedItem = (IItem) item.cloneEntry(true);
		return clonedItem;
	}

	public static Object setIgnoreCategorySpecificAttributes(HashMap hmContext, IItem item, Boolean b) {
		item.setIgnoreCategorySpecificAttributes(b);
		return null;
	}

	public static Object getCatalog(HashMap hmContext, IItem item) {
		return item.getCatalog();
	}

	public static Object validateMappedAttribs(HashMap hmContext, HashMap hmAttribs, ISpecMap specmap,
			AustinContext ctx, Writer err, Writer errLines, Writer wrn, String sOriginalLine, Integer iFileRowNo,
			ScriptStats stats) {
		// if no map is given, take it from the context
		if (specmap == null)
			specmap = (ISpecMap) COperation.getVariable(hmContext, ScriptContextEnum.SPECMAP_ENUM.db);

		// Validate the mapped attributes of the line
		ValidateMappedAttribs validator = new ValidateMappedAttribs();
		// The map argument falls back to the context's spec map, and whatever the validator
		// returns is handed back to the script unchanged.
		return validator.validate(hmAttribs, err, wrn, errLines, sOriginalLine, iFileRowNo, specmap, stats);
	}

	public static Object getOriginalItem(HashMap hmContext, IItem itm) {
		return itm.getOriginalEntry();
	}

	public static Object getItemXMLRepresentation(Item item, ISpec spec, Boolean includePrimaryKeyValue,
			String dateFormat) {
		// includePrimaryKeyValue is unboxed, so it must not be null; a null date format uses the
		// year-month-day hour-minute-second pattern shown.
		return item.getXMLRepresentation(spec, includePrimaryKeyValue.booleanValue(), false,
				dateFormat == null ? "yyyy-MM-dd HH:mm:ss" : dateFormat);
	}

	public static Object deleteCtgItem(HashMap hmContext, IItem item) {
		// Deletion is refused with a localized error for items in a collaboration area and for
		// checked-out items, before any database work happens.
		if (item.getCatalog().isCollaborationArea())
			throw new AustinException(AustinContext.getCurrentContext()
					.getErrorMessage(ResourceList.COMMON_ERROR_CANNOT_BE_INVOKED_ON_ITEMS_IN_COLAREA));
		if (item.isCheckedOut())
			throw new AustinException(AustinContext.getCurrentContext()
					.getErrorMessage(ResourceList.COMMON_ERROR_CANNOT_BE_INVOKED_ON_CHECKED_OUT_ITMS));
		// Errors gathered by the delete stay in this local object; the script gets null back in
		// every case.
		EntryValidationErrors errs = new EntryValidationErrors();
		item.toDB(DatabaseActionEnum.DELETE_ENUM, errs, SaveEventTypeEnum.SCRIPT_DELETE_ITEM_ENUM);
		return null;
	}

	public static Object getCtgItemMappedAttrib(HashMap hmContext, IItem item, String sItemMappedAttribPath,
			AustinContext ctx, ISpecMap specmap) {

		// Get the mapping scriptlet for this attrib path
		String mappingScriptLet = specmap
				.getScriptByDstNode(specmap.getDstObject().getSpec().getNodeIdFromPath(sItemMappedAttribPath));

		// The destination path was resolved to a node id of the destination spec to find its
		// scriptlet. The raw value is turned into text by concatenation, so a number 5 becomes "5"
		// and a null stays null.
		Object returnVal = item.getAttributeValueForMappedSpecAttributePath(specmap, sItemMappedAttribPath);
		String returnString = returnVal == null ? null : (returnVal + "");

		// If there are no scriptlets, return item attrib value as is
		if (mappingScriptLet == null || "".equals(mappingScriptLet)) {
			return returnString;
		} else {
			// Else, create a HashMap context containing current item and attrib value
			HashMap itmMapContext = new HashMap();
			itmMapContext.put(ScriptContextEnum.CURRENT_ITEM_ENUM.db, item);
			itmMapContext.put(ScriptContextEnum.DESTINATION_ATTRIBUTE_ENUM.db, returnString);
			// The scriptlet runs in a fresh context holding only the item and the text value.
			// Whatever it leaves under the destination-attribute key is the result, so a scriptlet
			// that never assigns returns the text unchanged. The script name passed to buildScript
			// is the attribute path followed by MappingScriptlet.
			Script script = ScriptCache.getInstance().buildScript(mappingScriptLet, false, null,
					sItemMappedAttribPath + "MappingScriptlet", false);
			script.run(itmMapContext);
			return itmMapContext.get(ScriptContextEnum.DESTINATION_ATTRIBUTE_ENUM.db);
		}
	}

	public static Object getCtgItemMappedAttribs(HashMap hmContext, IItem item, AustinContext ctx, ISpecMap specmap,
			Script summaryScript) {
		HashMap hmItemAttribs = new HashMap();
		// For each mapped attribute destination, store destination attrib path and
		// value
		ArrayList al = specmap.getOrderedMappedSpecAttributePathList();
		for (int i = 0; i < al.size(); i++) {
			String sPath = (String) al.get(i);
			Object sValue = item.getAttributeValueForMappedSpecAttributePath(specmap, sPath);
			// Paths whose mapped value is null are left out, so the map only holds attributes that
			// have a value, each stored as text.
			if (null != sValue) {
				hmItemAttribs.put(sPath, sValue.toString());
			}
		}

		// If we have a summary script, apply to above hashmap
		if (summaryScript != null) {
			// The summary script gets its own context with the item under the literal key item and
			// the path-to-value map. It may edit that map in place or bind a new one under the
			// same key; whatever is bound there afterwards is returned.
			HashMap itmMapContext = new HashMap();
			itmMapContext.put("item", item);
			itmMapContext.put(ScriptContextEnum.SPECMAP_SCRIPT_DEST_ATTRIB_ENUM.db, hmItemAttribs);
			summaryScript.run(itmMapContext);
			return itmMapContext.get(ScriptContextEnum.SPECMAP_SCRIPT_DEST_ATTRIB_ENUM.db);
		}

		return hmItemAttribs;
	}

	public static Object getCtgItemMappedAttribsList(HashMap hmContext, IItem item, AustinContext ctx, ISpecMap specmap) {
		// For each mapped attribute destination, store its index and attrib path
		HashMap hmRes = new HashMap();

		// Get a list of all mapped attribute destinations
		ArrayList alAttribsList = specmap.getOrderedMappedSpecAttributePathList();
		// Keys are list positions as strings, so paths [a, b] give {"0": a, "1": b}; a null list
		// yields an empty map.
		if (null != alAttribsList) {
			for (int i = 0; i < alAttribsList.size(); i++) {
				hmRes.put("" + i, alAttribsList.get(i));
			}
		}
		return hmRes;
	}

	/**
	 * The status map must be keyed by Integer item ids; an item with no entry gives null.
	 */
	public static Object getCtgItemDiffStatus(HashMap hmContext, IItem item, HashMap hmDiffStatus) {
		// Get item id and access hashmap with it
		return (String) hmDiffStatus.get(new Integer(item.getId()));
	}

	public static Object getCtgItemAttribNamesList(HashMap hmContext, IItem item, Boolean csa) {
		ArrayList nodes;
		// A null flag counts as true, and null is tested first so the comparison never unboxes
		// null. Only an explicit false switches from the item's own ordered attribute nodes to the
		// ordered nodes of its container's spec.
		if (null == csa || csa == true) {
			nodes = item.getOrderedAttributeNodeList();
		} else {
			nodes = item.getContainer().getSpec().getOrderedAttributeNodeList();
		}

		// Names keep node order and are handed to buildHashMapFromArray to form the script map.
		String[] nameArray = new String[nodes.size()];
		for (int x = 0; x < nameArray.length; x++) {

			INode node = (INode) nodes.get(x);

			nameArray[x] = node.getName();
		}
		return ScriptUtils.buildHashMapFromArray(nameArray);
	}

	public static Object getCtgItemAtOldVersion(HashMap hmContext, IItem item, GenCtgVerVersion startVer,
			AustinContext ctx) {
		System.out.println("startVer = " + startVer.getId());
		// Loads the item's catalog as it stood at the given version and looks the item up there by
		// its current id.
		IItem oldItem = ctx.getCatalogMgr().getCatalogByIdVersion(item.getCatalogId(), startVer.getId())
				.getItemById(item.getId());
		return oldItem;
	}

	// Set Exit Value
	public static Object setExitValue(HashMap hmContext, IEntry entry, String exitValue) {
		// Exit values are kept per entry id in an int-keyed map that the caller places in the
		// context. This method needs that map to be present, while getExitValue returns null when
		// it is missing. A second call for the same entry replaces the earlier value.
		String stepPath = (String) hmContext.get(ScriptContextEnum.CURRENT_WORKFLOW_STEPPATH_ENUM.db);
		FastIntObjectHashMap hmEntryIdToExitValue = (FastIntObjectHashMap) hmContext
				.get(ScriptContextEnum.EXIT_VALUES_ENUM.db);
		hmEntryIdToExitValue.put(entry.getId(), exitValue);
		return null;
	}

	// Get Exit Value
	public static Object getExitValue(HashMap hmContext, IEntry entry) {
		FastIntObjectHashMap hmEntryIdToExitValue = (FastIntObjectHashMap) hmContext
				.get(ScriptContextEnum.EXIT_VALUES_ENUM.db);
		if (hmEntryIdToExitValue == null)
			return null;
		return hmEntryIdToExitValue.get(entry.getId());
	}

	public static Object getCtgItemAttributeOldValue(HashMap hmContext, IItem item, String nodePath,
			GenCtgVerVersion startVer, AustinContext ctx) {
		// The old value is read from the catalog as of startVer. An item absent from that version
		// yields an empty string rather than null, and a found item returns its value converted
		// with toString.
		IItem oldItem = ctx.getCatalogMgr().getCatalogByIdVersion(item.getCatalogId(), startVer.getId())
				.getItemById(item.getId());
		if (oldItem == null) {
			return "";
		} else {
			// returns attribute value of old item
			Object val = oldItem.getGlobalValueUsingPathForScriptOperation(nodePath, false);
			return val.toString();
		}
	}

	/**
	 * Reads the current value with the same path lookup used for old values, so old and new
	 * results can be compared as text.
	 */
	public static Object getCtgItemAttributeNewValue(HashMap hmContext, IItem item, String nodePath,
			AustinContext ctx) {
		// returns attribute value of current item
		Object val = item.getGlobalValueUsingPathForScriptOperation(nodePath, false);
		return val.toString();
	}

	public static Object getCtgItemId(HashMap hmContext, IItem item) {
		// Return id of item argument
		return new Integer(item.getId());
	}

	public static Object getCtgItemPrimaryKey(HashMap hmContext, IItem item) {
		return item.getPrimaryKey();
	}

	public static Object setCtgItemPrimaryKey(HashMap hmContext, IItem item, String pk) {
		item.setPrimaryKey(pk);
		return null;
	}

	public static Object getCtgItemAllCategories(HashMap hmContext, IItem item, ICategoryTree ctr) {
		ArrayList alItemCatTreeCats;
		// A null tree returns the categories from every tree the item is mapped in.
		if (ctr == null) {
			alItemCatTreeCats = item.getCategories();
		} else {
			alItemCatTreeCats = item.getCategoriesForCategoryTreeId(ctr.getId());
		}
		return ScriptUtils.buildHashMapFromArray(alItemCatTreeCats);
	}

	public static Object getCtgItemCategories(HashMap hmContext, IItem item, Object obj1, Object obj2,
			AustinContext ctx) {
		// Timing is recorded under a fixed iteration name around the lookup.
		ThreadResource.getResourceForCurrentThread().getPerfLog()
				.beginIteration("Script::run::GetCtgItemCategoriesOperation");

		// Get category tree
		ICategoryTree ctr = null;

		// Get category tree name if any
		boolean categoryTreeSpecified = (null != obj1 && obj1 instanceof String);
		// obj1 is either a tree name or a category cache. A name is compared exactly against the
		// catalog's tree names, and an unknown name returns an empty map rather than falling back
		// to the context tree.
		if (categoryTreeSpecified) {
			String sCatTreeName = StringUtils.checkString((String) obj1);
			ArrayList ctrList = item.getCatalog().getCategoryTreeList();
			// Looking for the desired cat tree with the name specified
			for (int i = 0; i < ctrList.size(); i++) {
				if (((ICategoryTree) ctrList.get(i)).getName().equals(sCatTreeName)) {
					ctr = (ICategoryTree) ctrList.get(i);
					break;
				}
			}
			// If not found, return an empty map
			if (ctr == null)
				return new HashMap(0);
		} else {
			// None specified, use the category tree from the context; if there is none,
			// categories from all cat trees are returned
			ctr = (ICategoryTree) COperation.getVariable(hmContext, ScriptContextEnum.CTR_ENUM.db);
		}

		// The cache comes from obj2 when that is a cache, otherwise from obj1 only when obj2 is
		// null. For example (cache) uses obj1 with the context tree, ("Tree", cache) uses obj2,
		// and ("Tree", null) uses no cache.
		ICategoryCache catCache = null;
		// catCache can be retrieved from either object 1 or object 2 parameters
		if (null != obj2 && obj2 instanceof ICategoryCache)
			catCache = (ICategoryCache) obj2;
		if (obj2 == null && null != obj1 && obj1 instanceof ICategoryCache)
			catCache = (ICategoryCache) obj1;

		// Get item categories for category tree
		ArrayList alItemCatTreeCats;
		if (null != ctr) {
			// A cache is used only when it belongs to the same tree as ctr; a cache for another
			// tree is ignored and the plain lookup runs. With no tree at all, categories from
			// every tree are returned.
			if ((null != catCache) && (catCache.getCategoryTree().getId() == ctr.getId())) {
				alItemCatTreeCats = item.getCategoriesForCategoryTreeId(ctr.getId(), catCache);
			} else {
				alItemCatTreeCats = item.getCategoriesForCategoryTreeId(ctr.getId());
			}

		} else {
			alItemCatTreeCats = item.getCategories();
		}
		HashMap hmItemCatTreeCats = new HashMap();
		hmItemCatTreeCats = ScriptUtils.buildHashMapFromArray(alItemCatTreeCats);

		ThreadResource.getResourceForCurrentThread().getPerfLog()
				.endIteration("Script::run::GetCtgItemCategoriesOperation");
		// Return the cat map
		return hmItemCatTreeCats;
	}

	public static Object getCtgItemCategoryPaths(HashMap hmContext, IItem item, String delim, Boolean bWithRoot,
			ICategoryTree ctr) {

		// Get path array list. Do not use context for category tree since paths must be
		// contained within ctr.
		boolean withRoot = false;
		// withRoot defaults to false when not given. A null tree lists paths in every tree of the
		// item; otherwise only paths within ctr are listed.
		if (bWithRoot != null)
			withRoot = bWithRoot.booleanValue();
		ArrayList lCategoryPaths;
		if (ctr == null)
			lCategoryPaths = item.getCategoryPaths(delim, withRoot);
		else {
			lCategoryPaths = item.getCategoryPathsForCategoryTreeId(ctr.getId(), delim, withRoot);
		}

		return ScriptUtils.buildHashMapFromArray(lCategoryPaths);
	}

	/**
	 * Maps an item to one category in memory and, for a stored item, writes the mapping row at
	 * once. Problems go to err, with the offending input line written to errLines.
	 */
	public static Object mapCtgItemToCategory(HashMap hmContext, IItem item, ICategory category, Boolean bAddToPicture,
			Writer err, Writer errLines, String sOriginalLine, String sCatDelimiter, ScriptStats stats) {
		// An empty or missing delimiter falls back to four dashes; it only formats the paths in
		// the error message.
		if ((sCatDelimiter == null) || ("".equals(sCatDelimiter)))
			sCatDelimiter = "----";
		// Check to see if the category being mapped to has children or not. If it
		// does, take action according to the cat tree's properties.
		if (category.getCategoryTree().itemsOnlyOnLeaves() && category.hasChildren()) {

			// Each full path of the category goes on its own tab-indented line, so paths A----B
			// and C----B give a tab, A----B, a newline, a tab, C----B and a newline. In this
			// branch the error is logged and null returned without mapping or throwing.
			ArrayList fullPaths = category.getFullPaths(sCatDelimiter, false);
			String myFullPath = "";
			for (int i = 0; i < fullPaths.size(); i++) {
				myFullPath += "\t" + (String) fullPaths.get(i) + "\n";
			}
			String sMsg = "Tried to map an item to a hierarchy node that has sub-categories when the hierarchy does not allow it.  The hierarchy node in question is: \n"
					+ myFullPath;
			String sItemIdAndRow = item.getPrimaryKey();
			ScriptLog.writeError(stats, err, StringUtils.escapeForHTML(sItemIdAndRow), StringUtils.escapeForHTML(sMsg));
			ScriptLog.writeErrorLine(stats, errLines, sOriginalLine);

		} else {
			boolean bAdd = true;
			if (bAddToPicture != null)
				bAdd = bAddToPicture.booleanValue();

			/*
			 * Check that the category belongs to one of the category trees of the item's
			 * catalog. If the cat tree id is matched, proceed with the item category
			 * mapping. Else, report the error and throw an exception.
			 */
			ArrayList ctrIds = ((ICatalog) item.getContainer()).getCategoryTreeListIds();
			// The catalog's tree ids come back as strings and are parsed for comparison with the
			// category's tree id; the loop stops at the first match.
			int ctrId = category.getCategoryTree().getId();
			Iterator iter = ctrIds.iterator();
			boolean isMapped = false;
			while (iter.hasNext()) {
				String i = (String) iter.next();

				if (ctrId == Integer.parseInt(i)) {
					isMapped = true;
					break;
				} else {
					continue;
				}
			}
			if (isMapped) {
				// The in-memory map is updated first, with bAdd (true when not given) passed
				// through; the database row below is written only for a stored item.
				item.addToCategoryMapAndCCMCategories(category, bAdd);

				/*
				 * First check whether the category mapping already exists in the db. Only if
				 * it is not present, insert it, to avoid duplicate primary key errors.
				 */
				int cmp_id = item.getCompanyId();
				int[] aiParams = new int[] { category.getId(), cmp_id, ctrId, item.getId(), item.getCatalogId(),
						item.getVersionId() };
				String[] asParams = null;
				// Counts existing mapping rows for this category, company, tree, item, catalog and
				// version, in the order the query expects; a count above zero skips the insert.
				IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext()
						.newQuery(QueryXML.GEN_GET_CATEGORY_DETAILS_CATEGORY_ID, aiParams, asParams);
				int[] count = (int[]) qry.execute(Int1DProcessor.inst());
				boolean flag = false;
				if (count[0] > 0) {
					flag = true;
				} else {
					flag = false;
				}
				// An item id of -1 has no database row, so nothing is inserted for it. The
				// inserted row carries the item's current version and Const.MAX_VERSION as its
				// last two values.
				if (item.getId() != -1 && flag == false) {
					aiParams = new int[] { item.getCompanyId(), item.getCatalogId(), item.getId(), ctrId,
							category.getId(), item.getCurrentVersion(), Const.MAX_VERSION };
					asParams = null;
					String error = "Failed to execute item 'mapCtgItemToCategory' on 'ScriptOperationsItem.java'";
					ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(
							QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_INSERT, aiParams, asParams, error);
				}
			} else {
				// A category from a tree that the catalog does not use is both logged and thrown,
				// unlike the leaf check above, which only logs.
				String sItemIdAndRow = item.getPrimaryKey();
				String sMsg = "When mapping a catalog item to a category, the hierarchy which the category"
						+ " belongs to should be either the primary or secondary hierarchy of the catalog.";
				ScriptLog.writeError(stats, err, StringUtils.escapeForHTML(sItemIdAndRow),
						StringUtils.escapeForHTML(sMsg));
				ScriptLog.writeErrorLine(stats, errLines, sOriginalLine);
				throw new AustinException(
						"When mapping a catalog item to a category, the hierarchy which the category"
								+ " belongs to should be either the primary or secondary hierarchy of the catalog.");

			}
		}
		return null;

	}

	public static Object moveCtgItemToCategories(HashMap hmContext, IItem item, HashMap categories, Boolean bAdd) {
		// The writers, source line, delimiter and stats all come from the script context rather
		// than from arguments.
		Writer err = (Writer) COperation.getVariable(hmContext, ScriptContextEnum.ERR_ENUM.db);
		Writer errLines = (Writer) COperation.getVariable(hmContext, ScriptContextEnum.ERR_LINES_ENUM.db);
		String sOriginalLine = (String) COperation.getVariable(hmContext, ScriptContextEnum.LINE_ENUM.db);
		// add defaults to false, so by default the accepted categories replace the item's
		// categories rather than being added to them.
		boolean add = bAdd != null ? bAdd.booleanValue() : false;
		String sCatDelimiter = (String) COperation.getVariable(hmContext, ScriptContextEnum.CAT_DELIMITER_ENUM.db);
		ArrayList category_list = new ArrayList();
		if ((sCatDelimiter == null) || ("".equals(sCatDelimiter)))
			sCatDelimiter = "----";
		Iterator it = categories.values().iterator();
		while (it.hasNext()) {
			ICategory category = (ICategory) it.next();
			ScriptStats stats = (ScriptStats) COperation.getVariable(hmContext, ScriptContextEnum.SCRIPT_STATS_ENUM.db);
			// Categories that break the leaf-only rule of their tree are reported and dropped, and
			// the rest are collected. Given three categories where one is a parent node in such a
			// tree, the item is moved to the other two.
			if (category.getCategoryTree().itemsOnlyOnLeaves() && category.hasChildren()) {
				ArrayList fullPaths = category.getFullPaths(sCatDelimiter, false);
				String myFullPath = "";
				for (int i = 0; i < fullPaths.size(); i++) {
					myFullPath += "\t" + (String) fullPaths.get(i) + "\n";
				}
				String sMsg = "Tried to move an item to a hierarchy node that has sub-categories when the hierarchy does not allow it.  The hierarchy node in question is: \n"
						+ myFullPath;
				String sItemIdAndRow = item.getPrimaryKey();
				ScriptLog.writeError(stats, err, StringUtils.escapeForHTML(sItemIdAndRow),
						StringUtils.escapeForHTML(sMsg));
				ScriptLog.writeErrorLine(stats, errLines, sOriginalLine);
			} else {
				category_list.add(category);
			}
		}
		// The move or add runs once, after every category has been checked.
		if (!add) {
			item.moveToCategories(category_list);
		} else {
			item.addToCategoryMapAndCCMCategories(category_list);
		}
		return null;
	}

	public static Object removeCtgItemFromCategory(HashMap hmContext, IItem item, ICategory category) {
		// Remove the category from the item category map.
		item.removeFromCategoryMap(category);

		// The in-memory removal always happens. The delete statement runs only for an item stored
		// in the database, with an id other than -1, and targets that category's row at the item's
		// version.
		if (item.getId() != -1) {
			int[] aiParams = new int[] { item.getCompanyId(), item.getId(), category.getId(), item.getVersionId() };
			String[] asParams = null;
			Object[] aoParams = null;
			String error = "Failed to execute 'removeCtgItemFromCategory' from 'ScriptOperationsItem'.";
			ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(
					QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYCATID, aiParams, asParams, aoParams, error);
		}

		return null;
	}

	public static Object getItemStatus(HashMap hmContext, IItem item) {
		return item.getStatus();
	}

	public static Object isCtgItemMappedToCategories(HashMap hmContext, IItem item, ICategoryTree ctr) {
		Boolean result;
		// With a tree, only mappings in that tree count; without one, a mapping in any tree makes
		// the result true.
		if (ctr != null) {
			result = new Boolean(item.hasCategoriesForCategoryTreeId(ctr.getId()));
		} else {
			// if none specified return true if item mapped to
			// categories in any cat tree.
			result = new Boolean(item.hasCategories());
		}
		return result;
	}

	public static Object getGlobalErrors(HashMap hmContext, EntryValidationErrors errors, AustinContext ctx) {

		List globalErrors = errors.getGlobals();
		return ScriptUtils.buildHashMapFromArray(globalErrors);
	}

	public static Object getExactAttributePath(HashMap hmContext, ValidationError vError, AustinContext ctx) {
		EntryNode entryNode = vError.getEntryNode();
		if (entryNode == null)
			return null;
		return entryNode.getExactPath();
	}

	public static Object getLocationErrors(HashMap hmContext, EntryValidationErrors errors, AustinContext ctx) {

		Map locErrMap = errors.getLocals();
		List locErrs = new ArrayList();

		// Category trees are cached by id for the length of this call, so errors in many
		// categories of one tree fetch that tree only once.
		FastIntObjectHashMap ctrIdToObj = new FastIntObjectHashMap();

		Iterator iterator = locErrMap.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			CatIdCtrId ids = (CatIdCtrId) entry.getKey();
			List errs = (List) entry.getValue();

			int ctrId = ids.ctrId;

			ICategoryTree ctr = (ICategoryTree) ctrIdToObj.get(ctrId);
			if (ctr == null) {
				ctr = ctx.getCatalogMgr().getCategoryTreeById(ctrId);
				ctrIdToObj.put(ctrId, ctr);
			}

			ICategory cat = ctr.getCategory(ids.catId);

			// Each result element is a two-slot array with the category at index 0 and its error
			// list at index 1; getLocationForErrors and getErrorsForLocation read those slots
			// back.
			locErrs.add(new Object[] { cat, errs });
		}

		return ScriptUtils.buildHashMapFromArray(locErrs);
	}

	public static Object getLocationForErrors(HashMap hmContext, Object[] locErrs, AustinContext ctx) {
		ICategory location = (ICategory) locErrs[0];
		return location;
	}

	public static Object getErrorsForLocation(HashMap hmContext, Object[] locErrs, AustinContext ctx) {
		List errors = (List) locErrs[1];
		return ScriptUtils.buildHashMapFromArray(errors);
	}

	/**
	 * Saves an item object to the database, or adds it to the current merge set if
	 * the merge set belongs to the item's catalog.
	 * 
	 * @param hmContext
	 * @param item
	 */
	public static Object saveCtgItem(HashMap hmContext, IItem item) {

		// A null context is allowed. The line, step path, action and merge set then default to
		// empty or null, and the catalog falls back to the item's container.
		String errLine = (hmContext != null) ? (String) hmContext.get(ScriptContextEnum.LINE_ENUM.db) : "";
		String this_function = "Script::run::SaveCtgItemOperation";

		String stepPath = null;
		// The step path comes from the plain key stepPath and matters only when the item sits in
		// several steps of a collaboration area.
		if (hmContext != null && hmContext.containsKey("stepPath")) {
			Object obj = hmContext.get("stepPath");
			stepPath = (obj != null) ? obj.toString() : null;

		}

		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

		Integer oAction = (hmContext != null) ? (Integer) COperation.getVariable(hmContext, ScriptContextEnum.ACTION_ENUM.db)
				: null;
		// existing items are updated (2), new ones inserted (0)
		int action = item.getId() > 0 ? DatabaseActionEnum.UPDATE : DatabaseActionEnum.INSERT;

		ItemMergeSet mergeSet = (hmContext != null)
				? (ItemMergeSet) COperation.getVariable(hmContext, ScriptContextEnum.ITEM_MERGE_SET_ENUM.db)
				: null;
		ICatalog catalog = null;
		if (mergeSet != null)
			catalog = mergeSet.getCatalog();

		// When the context carries a merge set for the item's own catalog, the item is queued in
		// it with its source line and nothing is written here, and null is returned. A merge set
		// for another catalog is ignored, and the item is saved directly.
		if (null != mergeSet && null != catalog && catalog.getId() == item.getCatalogId()) {
			mergeSet.addItem((Item) item, errLine);

			// log changed attributes for collaboration areas
			boolean isCollabArea = catalog.isCollaborationArea();
			if (isCollabArea) {
				IEntry entry = item;
				ItemSaveEntryProcessor.logChangedAttributesXML(mergeSet.getM_step(), entry, "");
			}
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
			return null;
		}

		// The context catalog wins over the item's container, which is used when the context has
		// none.
		ICatalog ctg = (ICatalog) ((hmContext != null) ? COperation.getVariable(hmContext, ScriptContextEnum.CTG_ENUM.db) : item.getContainer());

		if (ctg == null)
			ctg = (ICatalog) item.getContainer();

		Item existingItem = null;

		EntryValidationErrors eve = new EntryValidationErrors();

		// A configuration switch, false by default, skips every save branch below; the method then
		// returns an error set that is still empty.
		boolean bSuppressSave = StringUtils.checkBoolean(Configuration.getValue("tmp_suppress_86946"), false);
		if (!bSuppressSave) {

			boolean isCollabArea = ctg.isCollaborationArea();
			WorkflowState wflSt = null;
			// In a collaboration area the item needs a workflow state before insert; when the item
			// is in exactly one step, that step is used.
			if (isCollabArea) {
				ICollaborationArea collabArea = CollaborationArea.getByContainer(ctg);
				List steps = collabArea.getStepsForEntry(item);
				// An item in no step of the area is not saved, and the empty error set is
				// returned.
				if (steps.size() == 1) {
					wflSt = new WorkflowState(collabArea, (StepAtPath) steps.get(0));
					item.setWorkflowState(wflSt);
					insert(item, eve, ctg, action);
				}

				else if (steps.size() > 1) {
					// With several steps and a step path, the step whose path text equals it,
					// ignoring case, is used, and the method returns right after that insert. When
					// no step matches, nothing is saved.
					if (stepPath != null) {
						for (int i = 0; i < steps.size(); i++) {
							String stepName = ((StepAtPath) steps.get(i)).getPathAsText();
							if (stepName.equalsIgnoreCase(stepPath)) {

								wflSt = new WorkflowState(collabArea, (StepAtPath) steps.get(i));
								item.setWorkflowState(wflSt);
								insert(item, eve, ctg, action);

								ThreadResource.getResourceForCurrentThread().getPerfLog()
										.endIteration(this_function);
								return eve;
							}
						}
					}

					else {
						// Without a step path the first step is used. The session list under the
						// key item records saved primary keys, so each key is inserted this way
						// once per session. Saving PK1, PK2 and then PK1 again inserts PK1 and PK2
						// and skips the second PK1.
						Object added = AustinContext.getCurrentContext().getSessionContext()
								.getFromSession("item");
						String flag = (added != null) ? added.toString() : null;
						String itemPK = item.getPrimaryKey();
						if (flag == null) { // first item saved in this session
							wflSt = new WorkflowState(collabArea, (StepAtPath) steps.get(0));
							item.setWorkflowState(wflSt);
							insert(item, eve, ctg, action);
							ArrayList itemList = new ArrayList();
							itemList.add(itemPK);
							AustinContext.getCurrentContext().getSessionContext().saveIntoSession("item", itemList);
						} else {
							ArrayList sessionItemList = (ArrayList) AustinContext.getCurrentContext()
									.getSessionContext().getFromSession("item");
							boolean flag1 = sessionItemList.contains(itemPK);
							if (flag1 == false) {
								wflSt = new WorkflowState(collabArea, (StepAtPath) steps.get(0));
								item.setWorkflowState(wflSt);
								insert(item, eve, ctg, action);
								sessionItemList.add(itemPK);
								AustinContext.getCurrentContext().getSessionContext().saveIntoSession("item",
										sessionItemList);
							}
						}
					}
				}
			} else {
				insert(item, eve, ctg, action);
			}
		}
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
		return eve;
	}

	/**
	 * Does the write for saveCtgItem. It logs changed attributes for collaboration areas, merges
	 * into an existing stored item when merge-before-saving is on, and fills and returns the error
	 * set it is given rather than a new one.
	 */
	public static EntryValidationErrors insert(IItem item, EntryValidationErrors eve, ICatalog ctg, int action) {
		Item existingItem = null;

		WorkflowState wflState = item.getWorkflowState();
		ICollaborationArea ca = null;
		IStepAtPath stepAtPath = null;
		// The collaboration area and step come from the item's workflow state; without one both
		// stay null and go to toDB as null.
		if (wflState != null) {
			ca = wflState.colArea;
			stepAtPath = wflState.stepAtPath;
		}

		boolean isCollabArea = ctg.isCollaborationArea();
		if (isCollabArea) {
			IEntry entry = item;
			ItemSaveEntryProcessor.logChangedAttributesXML(stepAtPath, entry, "");
		}

		// With merge-before-saving on, the catalog is searched by primary key. If a stored item
		// exists and the action is an insert because the item id was not positive, nothing is
		// saved and a duplicate-key error with the count 1 and the key is added.
		if (true == item.getMergeBeforeSavingFlag()) {
			existingItem = (Item) ctg.getEntryByPrimaryKey(item.getPrimaryKey());
			if (existingItem != null && action == DatabaseActionEnum.INSERT) {
				eve.addValidationError(new ValidationError(
						AustinContext.getCurrentContext().getMessage(
								ResourceList.CONTENT_ERROR_MULTIPLE_ITEMS_MATCHING_UNIQUE_KEYS,
								new Object[] { "1", "" + item.getPrimaryKey() })));
				return eve;
			}
		}
		// When a different stored instance was found, the new item's attributes and entry maps are
		// copied onto it, merging locations, and that stored instance is saved; otherwise the item
		// itself is saved. Both paths pass the same action, event type and workflow arguments.
		if (existingItem != null && existingItem != item) {
			existingItem.copyAttributesMergingLocations(item, null, true);
			existingItem.copyEntryToEntryMaps(item);
			existingItem.toDB(DatabaseActionEnum.getEnumFromIntValue(action), eve, false,
					SaveEventTypeEnum.SCRIPT_SAVE_ITEM_ENUM, stepAtPath, ca, true);
		} else {
			item.toDB(DatabaseActionEnum.getEnumFromIntValue(action), eve, false,
					SaveEventTypeEnum.SCRIPT_SAVE_ITEM_ENUM, stepAtPath, ca, true);
		}
		return eve;
	}

	public static Object getValidationErrorType(HashMap hmContext, ValidationError vError, AustinContext ctx) {
		// An untyped error gives the literal text null. With no context the type's database code
		// is returned, otherwise its toString form.
		if (vError.getType() == null)
			return "null";
		return ctx == null ? vError.getType().db : vError.getType().toString();
	}

	public static Object getValidationErrorEntryNode(HashMap hmContext, ValidationError vError, AustinContext ctx) {
		return vError.getEntryNode();
	}

	public static Object getValidationErrorMsg(HashMap hmContext, ValidationError vError, AustinContext ctx) {
		return vError.getError();
	}

	public static Object setCtgItemMappedAttrib(HashMap hmContext, IItem item, String sItemAttribPath, Object value,
			ISpecMap specmap, Writer wrn, ScriptStats stats) {
		// A failed set is reported as a warning keyed by the item's primary key, or by an empty
		// key when it cannot be read, and the script goes on. The input value is returned whether
		// or not it was stored.
		try {
			item.setAttributeForMappedSpecAttributePath(specmap, sItemAttribPath, value);
		} catch (Exception e) {
			ScriptLog.writeWarning(stats, wrn,
					StringUtils.checkString(item.getPrimaryKeyWithoutThrowingException(), ""),
					"Failed to set [" + sItemAttribPath + "] = [" + value + "]");
		}
		return value;
	}

	/**
	 * Copies values into item through a spec map from one of three sources: a path-to-value map, a
	 * source item or an XML node. Any other source type sets nothing, though a summary script
	 * still runs. Failed sets become warnings and never stop the script.
	 */
	public static Object setCtgItemMappedAttribs(HashMap hmContext, IItem item, Object itemOrItemAttribs,
			ISpecMap specmap, String occurrencePath, Integer occurrenceNumber, Script summaryScript) {
		if (specmap == null)
			specmap = (ISpecMap) COperation.getVariable(hmContext, ScriptContextEnum.SPECMAP_ENUM.db);

		// hashmap of item attrib paths and attrib values
		HashMap hmItemAttribs = null;
		IItem srcItem = null;
		AustinNode xmlNode = null;

		if (itemOrItemAttribs instanceof IItem)
			srcItem = (IItem) itemOrItemAttribs;
		else if (itemOrItemAttribs instanceof HashMap)
			hmItemAttribs = (HashMap) itemOrItemAttribs;
		else if (itemOrItemAttribs instanceof AustinNode)
			xmlNode = (AustinNode) itemOrItemAttribs;

		// The warning writer comes through COperation.getVariable, while stats is read straight
		// from the context map.
		Writer wrn = (java.io.Writer) COperation.getVariable(hmContext, ScriptContextEnum.WRN_ENUM.db);
		ScriptStats stats = (ScriptStats) hmContext.get(ScriptContextEnum.SCRIPT_STATS_ENUM.db);

		// stores attribute path and attribute values for error handling
		HashMap errors = new HashMap();

		// Keys are destination paths as the spec map knows them. A set that throws records the
		// path and value for the warnings below.
		if (null != hmItemAttribs) {
			Iterator i = hmItemAttribs.keySet().iterator();
			while (i.hasNext()) {
				String sPath = (String) i.next();

				Object value = hmItemAttribs.get(sPath);
				try {
					item.setAttributeForMappedSpecAttributePath(specmap, sPath, value);
				} catch (Exception e) {
					logger.debug("caught exception", e);
					// Error is swallowed and reported below as a warning -
					// script execution continues
					errors.put(sPath, value);
				}

			}
		}
		if (null != srcItem) {
			// Attribute map entries pair a destination key with a source key, each of the form
			// specId|nodeId; only the node id after the pipe is used here, and a non-numeric part
			// becomes -1. For example destination 7|42 with source 3|15 copies the source item's
			// value at node 15 to the item's node 42, both addressed by path.
			Iterator i = specmap.getAttributeMap().keySet().iterator();

			while (i.hasNext()) {
				String destNode = (String) i.next();
				String srcNode = (String) specmap.getAttributeMap().get(destNode);
				Separator sepPipeDest = new Separator(destNode, "|");
				Separator sepPipeSrc = new Separator(srcNode, "|");
				// Destinations with no source entry are skipped.
				if (null != srcNode) {
					int srcNodeId = StringUtils.checkInt(sepPipeSrc.sAfter, -1);
					int dstNodeId = StringUtils.checkInt(sepPipeDest.sAfter, -1);
					// get the value of the src item
					Object value = srcItem.getGlobalAttribute(srcItem.getNode(srcNodeId).getPath());

					// find the node having the dstNodeId and set it to the value
					INode node = item.getNode(dstNodeId);
					try {
						item.setGlobalAttribute(node.getPath(), value);
					} catch (Exception e) {
						logger.debug("caught exception", e);
						// Error is swallowed and reported below as a warning
						errors.put((null == node ? "Undefined" : node.getPath()), value);
					}
				}
			}

		}

		// The following block interfaces with XML loading
		if (null != xmlNode) {
			// The XML node's path is re-rooted on the source spec name. For spec Feed and node
			// path Root/a/b the first slash is at index 4, giving Feed/a/b; a path with no slash
			// maps to Feed alone.
			ISpec xmlSpec = specmap.getSrcObject().getSpec();
			String xmlSpecName = xmlSpec.getName();
			String xmlPath = xmlNode.getPath();

			int xmlPathIndex = xmlPath.indexOf("/");
			String xmlNodePath = "";
			if (xmlPathIndex < 0) {
				xmlNodePath = xmlSpecName;
			} else {
				xmlNodePath = xmlSpecName + xmlPath.substring(xmlPathIndex);
			}

			System.out.println("XML PATH   '" + xmlPath + "'");
			System.out.println("MAPPED TO  '" + xmlNodePath + "'");


			// Each destination/source pair is resolved to spec nodes. Only sources that lie below
			// the current XML node are read, so pairs for other parts of the document are skipped
			// for this node.
			Iterator i = specmap.getAttributeMap().keySet().iterator();
			while (i.hasNext()) {
				Hashtable hmItemAttribsTmp = new Hashtable();
				String destNode = (String) i.next();
				String srcNode = (String) specmap.getAttributeMap().get(destNode);
				Separator sepPipeDest = new Separator(destNode, "|");
				Separator sepPipeSrc = new Separator(srcNode, "|");
				if (null != srcNode) {
					int srcSpecId = StringUtils.checkInt(sepPipeSrc.sBefore, -1);
					int dstSpecId = StringUtils.checkInt(sepPipeDest.sBefore, -1);
					int srcNodeId = StringUtils.checkInt(sepPipeSrc.sAfter, -1);
					int dstNodeId = StringUtils.checkInt(sepPipeDest.sAfter, -1);

					// Retrieve XML source node
					INode xml_spec_node = xmlSpec.getINode(srcNodeId);

					// Retrieve catalog destination node
					INode item_node = item.getNode(dstNodeId);
					String dstNodePath = item_node.getPath();

					// With both occurrence arguments, the occurrence path inside the destination
					// path gets #n appended. Path Spec/addr/street with occurrencePath Spec/addr
					// and number 2 becomes Spec/addr#2/street, so repeated XML nodes fill separate
					// occurrences.
					if (null != occurrenceNumber && null != occurrencePath)	// apply the occurrence number to the pattern path
						dstNodePath = StringUtils.replaceString(dstNodePath, occurrencePath, occurrencePath + "#" + occurrenceNumber);
					String srcNodePath = xml_spec_node.getPath();
					String xmlSubNodeRelativePath = "";
					if (null != srcNodePath && null != xmlNodePath) {
						// Strips the current XML node path plus one separator. "Feed/a/b/c" under
						// "Feed/a/b" gives "c". A source node path that does not start with the
						// XML node path followed by a separator gives null and is skipped.
						xmlSubNodeRelativePath = srcNodePath.startsWith(xmlNodePath + "/")
								? srcNodePath.substring(xmlNodePath.length() + 1) : null;
					}

					// source and destination paths are absolute paths (with the spec name as
					// root); the value is read relative to the current XML node
					if (null != xmlSubNodeRelativePath) {
						// get the value of the XML sub node
						String value = xmlNode.getValue(xmlSubNodeRelativePath, xml_spec_node.isRequired(), true);
						// The value was read relative to the XML node, passing whether the source
						// spec node is required. This setter throws on a failed type conversion,
						// and the failure is collected like the others.
						try {
							item.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(dstNodePath, value);
						} catch (Exception e) {
							logger.debug("caught exception", e);
							// Warning instead of error - the script must not stop in this case
							errors.put((null == item_node ? "Undefined" : item_node.getPath()), value);
						}
					}
				}
			}

		}

		// Report the attributes that could not be set as warnings
		Iterator itr = errors.keySet().iterator();
		// Each collected failure yields one warning with the item's primary key, or an empty key
		// when it cannot be read.
		while (itr.hasNext()) {
			String sPath = (String) itr.next();
			Object sValue = errors.get(sPath);
			String primaryKey = StringUtils.checkString(item.getPrimaryKeyWithoutThrowingException(), "");
			ScriptLog.writeWarning(stats, wrn, primaryKey, "Failed to set [" + sPath + "] = [" + sValue + "]");
		}

		// The summary script runs on the caller's context, not a copy. An empty result map and the
		// input map, which is null unless the source was a map, are bound there first and stay
		// bound afterwards. Each path-to-value pair the script leaves in the result map is then
		// set on the item as text, with null kept as null.
		if (summaryScript != null) {
			HashMap res = new HashMap(); // iteration hashmap
			hmContext.put(ScriptContextEnum.SPECMAP_SCRIPT_DEST_ATTRIB_ENUM.db, res); // init result hash
			hmContext.put(ScriptContextEnum.ITEM_VALIDATED_ATTRIBUTES_ENUM.db, hmItemAttribs);
			summaryScript.run(hmContext);

			Iterator it = res.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next();

				// get key
				String key = (String) entry.getKey();

				// get value
				Object value = entry.getValue();
				String strValue = (value != null) ? value.toString() : null;
				try {
					item.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(key, strValue);
				} catch (Exception e) {
					logger.debug("caught exception", e);
					// invalid data was passed; a warning is written and
					// script execution continues
					String primaryKey = StringUtils.checkString(item.getPrimaryKeyWithoutThrowingException(), "");
					ScriptLog.writeWarning(stats, wrn, primaryKey, "Failed to set [" + key + "] = [" + strValue + "]");
				}
			}
		}
		return null; // do not return anything, this operation modifies the item
	}

	// default to the first occurrence when the last path segment has no index
	public static Object getLinkedItemForNode(HashMap hmContext, IItem item, String node_path) {
		// A # counts only when it comes after the last slash. So spec/links becomes spec/links#0,
		// spec/links#2 stays, and spec/a#1/b becomes spec/a#1/b#0.
		if (node_path.lastIndexOf("#") <= node_path.lastIndexOf("/")) {
			node_path = node_path + "#0";
		}
		return item.getLinkedItemForNode(node_path);
	}

	public static Object getLinkedItemAttributeValueForNode(HashMap hmContext, IItem item, String node_path) {

		// Same occurrence defaulting as getLinkedItemForNode, then the attribute value is read
		// through the linked item.
		if (node_path.lastIndexOf("#") <= node_path.lastIndexOf("/")) {
			node_path = node_path + "#0";
		}

		return item.getLinkedItemAttributeValueForNode(node_path);
	}

	public static Object getLinkedItems(HashMap hmContext, IItem item, AustinContext ctx) {

		// Items linking to this item are listed only when the current user may view items in their
		// catalog's object group; other links are dropped without notice.
		ArrayList linkedItems = item.getItemsLinkedToThisItem();
		ArrayList links = new ArrayList();
		if (linkedItems != null) {
			for (Iterator it = linkedItems.iterator(); it.hasNext();) {
				DbEntry itm = (DbEntry) it.next();
				ICatalog ctg = ctx.getCatalogMgr().getCatalogById(itm
					.getContainerId());
				int obgId = ctg.getObjectGroupId();

				if (ctx.getSecurityContext().hasAccess(
					ObjectActionInfo.Catalog__view_items, obgId)) {
					
					// Each visible link becomes a map with catalog_name, item_key, item_id and
					// catalog_id, and the list of those maps is turned into the script map.
					HashMap info = new HashMap();
					info.put("catalog_name", ctg.getName());
					info.put("item_key", itm.getPrimaryKey());
					info.put("item_id", new Integer(itm.getId()));
					info.put("catalog_id", new Integer(itm.getContainerId()));
	
					links.add(info);
				}
			}
		}
		return ScriptUtils.buildHashMapFromArray(links);
	}

	public static Object displayCtgItemAttrib(HashMap hmContext, IItem item, String sItemAttribPath, AustinContext ctx) {
		// The value is read before the node check, and an unknown path returns an empty string;
		// otherwise the value is rendered through AttrView with the node's id and basic type.
		INode node = item.getNode(sItemAttribPath);
		Object aval = item.getGlobalValueUsingPathForScriptOperation(sItemAttribPath, false);

		if (null == node)
			return "";
		AttrView av = new AttrView(item, node.getId(), -1, aval, node.getBasicType());
		return av.toString(false);
	}

	public static Object getCtgItemCategoryPathsForPrimaryKey(HashMap hmContext, ICatalog ctg, String primaryKey,
			String delim, Boolean bWithRoot, ICategoryTree ctr, AustinContext ctx) {

		// Get path array list. Do not use context for category tree since paths must be
		// contained within ctr.
		boolean withRoot = false;
		if (bWithRoot != null)
			withRoot = bWithRoot.booleanValue();
		// With no tree given, the Checks default tree id is passed. The lookup works from the
		// primary key and catalog alone, without loading an item object.
		int ctr_id = Checks.CATEGORY_TREE_ID_DEFAULT_VALUE;
		if (ctr != null)
			ctr_id = ctr.getId();

		ArrayList alCategoryPaths = Item.getCategoryPathsForPrimaryKey(primaryKey, ctg.getId(), ctr_id, delim,
				withRoot);

		return ScriptUtils.buildHashMapFromArray(alCategoryPaths);
	}

	public static Object getCtgItemAttribByPk(HashMap hmContext, ICatalog ctg, String pk, String sAttribPath,
			AustinContext ctx) {
		// The path must contain a slash. The text before the first slash names the spec, looked up
		// within the context's company, and the node is then found by the full path; for Spec/name
		// the spec is Spec.
		int delimIdx = sAttribPath.indexOf("/");
		String specName = sAttribPath.substring(0, delimIdx);
		String sAttribPathNoSpec = sAttribPath.substring((delimIdx + 1));
		ISpec spec = SpecLoader.getByName(specName, ctx.getCompanyId());
		INode node = spec.getINode(sAttribPath);
		int ctgId = ctg.getId();
		int nodeId = node.getId();
		int verId = ctg.getVersionId();
		// Queries attribute rows for this node and primary key, with the catalog's version id
		// filling each version parameter. Any count other than exactly one row, whether none or
		// several, returns null.
		IQuery q = QueryExec.getItaForItemPkQ(ThreadResource.getResourceForCurrentThread().getDBContext(), nodeId,
				ctgId, verId, verId, pk, ctgId, verId, verId);
		GenCtgItaItemAttributes[] values = (GenCtgItaItemAttributes[]) q.execute(GenCtgItaItemAttributesTable.inst());
		if (values.length != 1) {
			return null;
		}

		// The single row is converted according to the node's basic type.
		Object value = DBTypeUtility.getObjectRepresentation(node.getBasicType(), values[0]);

		return value;
	}

	// Required for backward compatible
	public static Object getCtgItemAttrib(HashMap hmContext, IItem item, String sItemAttribPath, AustinContext ctx) {
		// Delegates to the generic entry operation, so items and other entries share one
		// implementation.
		return ScriptOperationsEntry.getEntryAttrib(hmContext, item, sItemAttribPath, ctx);
	}

	// Required for backward compatible
	public static String getCtgItemAttribsForKeys(HashMap hmContext, IItem item, HashMap hmAttribPaths,
			String sDelimiter, AustinContext ctx) {
		return ScriptOperationsEntry.getEntryAttribsForKeys(hmContext, item, hmAttribPaths, sDelimiter, ctx);
	}

	public static Object getCtgItemCatSpecificAttribsList(HashMap hmContext, IItem item) {
		// get the category specific attribute paths
		return ScriptUtils.buildHashMapFromArray(item.getOrderedCategorySpecificAttributePathList());
	}

	public static Object getCtgItemAttribsList(HashMap hmContext, IItem item) {
		// get all attribute paths of the item
		return ScriptUtils.buildHashMapFromArray(item.getOrderedAttributePathList());
	}

	public static Object setCtgItemAttrib(HashMap hmContext, IItem item, String sItemAttribPath, Object valueToSet,
			AustinContext ctx, Writer wrn, ScriptStats stats) {
		boolean bResult = false;
		try {
			// Returns the setter's own result; an exception is reported as a warning and yields
			// false.
			bResult = item.setGlobalAttributeValueUsingPathFromScript(sItemAttribPath, valueToSet);
		} catch (Exception e) {
			ScriptLog.writeWarning(stats, wrn,
					StringUtils.checkString(item.getPrimaryKeyWithoutThrowingException(), ""),
					"Failed to set [" + sItemAttribPath + "] = [" + valueToSet + "]");
		}
		return new Boolean(bResult);
	}

	public static Object setCtgItemRelationshipAttrib(HashMap hmContext, IItem item, String sItemAttribPath,
			ICatalog relatedItemCtg, String sRelatedItemPrimaryKey, AustinContext ctx, Writer wrn, ScriptStats stats) {

		// The related item is found by catalog and primary key, and an id that fails
		// Checks.isItemIdValid stores null in the attribute. A valid id is stored as text, so 1234
		// becomes "1234", and that text or null is returned.
		int iItmId = RelationshipCtrl.getItmId(relatedItemCtg.getId(), sRelatedItemPrimaryKey);
		String sItemAttribValue = Checks.isItemIdValid(iItmId) ? ("" + iItmId) : null;

		try {
			item.setGlobalAttribute(sItemAttribPath, sItemAttribValue);
		} catch (Exception e) {
			ScriptLog
					.writeWarning(stats, wrn,
							StringUtils
									.checkString(item.getPrimaryKeyWithoutThrowingException(),
											""),
							"Failed to set [" + sItemAttribPath + "] = ["
									+ sItemAttribValue + "]");
		}
		return sItemAttribValue;
	}

	public static Object setCtgItemRelationshipAttribUsingItem(HashMap hmContext, IItem item, String sItemAttribPath,
			IItem relatedItem, AustinContext ctx, Writer wrn, ScriptStats stats) {

		int iItmId = relatedItem.getId(); 
		// Uses the related item's id directly; an id that fails the validity check sets the
		// attribute to null. Unlike the key-based variant, null is returned.
		String sItemAttribValue = Checks.isItemIdValid(iItmId) ? ("" + iItmId) : null;

		try {
			item.setGlobalAttribute(sItemAttribPath, sItemAttribValue);
		} catch (Exception e) {
			ScriptLog
					.writeWarning(stats, wrn,
							StringUtils
									.checkString(item.getPrimaryKeyWithoutThrowingException(),
											""),
							"Failed to set [" + sItemAttribPath + "] = ["
									+ sItemAttribValue + "]");
		}
		return null;
	}

	public static Object getCtgItemRelatedItemInfo(HashMap hmContext, IItem item, Object oItemId, AustinContext ctx) {
		// The id may arrive as Integer or Long, a Long being narrowed with intValue; any other
		// type keeps the Checks default id.
		int itmId = Checks.ITEM_ID_DEFAULT_VALUE;
		if (oItemId instanceof Integer)
			itmId = ((Integer) oItemId).intValue();
		if (oItemId instanceof Long)
			itmId = ((Long) oItemId).intValue();

		int srcItmId = Checks.ITEM_ID_DEFAULT_VALUE;
		if (null != item)
			srcItmId = item.getId();

		HashMap retVal = null;
		int iVersionId = item.getCatalog().getVersionId();
		if (Checks.isItemIdValid(itmId) && Checks.isVersionIdValid(iVersionId)) {
			// Looks up the related item's primary key and catalog name for a link from the source
			// item of the IIM map type, within the context's company and the catalog's version.
			String[][] dbRes = QueryExec.getItmPrimKeyAndCtgNameForSrcItm(ThreadResource
					.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx.getCompanyId(), itmId,
					iVersionId, iVersionId, srcItmId, MapTypeEnum.IIM_ENUM.db, iVersionId, iVersionId);
			// Only a single-row result is used. Column 0 is the primary key and column 2 the
			// catalog name, and they are returned as catalog name, then key; no row or several
			// rows give null.
			if (dbRes != null && dbRes.length == 1) {
				String sPrimKey = dbRes[0][0];
				String sCtgName = dbRes[0][2];
				retVal = ScriptUtils.buildHashMapFromArray(new String[] { sCtgName, sPrimKey });
			}
		}
		return retVal;
	}

	////////////////////////////////
	// location related operations
	////////////////////////////////
	public static Object getItemEntryNodeForLocation(HashMap hmContext, IItem item, ICategory location,
			String sEntryAttribPath) {
		// Without a root entry node for the location, null is returned instead of resolving the
		// path.
		EntryNode root = item.getLocationRootEntryNode(location, false);
		if (root == null)
			return null;
		return root.getEntryNode(sEntryAttribPath);
	}

	public static Object setItemLocationAttrib(HashMap hmContext, IItem item, ICategory location,
			String sEntryAttribPath, Object value, AustinContext ctx) {
		String sEntryAttribValue = (value != null) ? value.toString() : null;
		item.setLocationAttributeValueUsingPathFromScript(location, sEntryAttribPath, sEntryAttribValue);
		return null;
	}

	public static Object getItemRootEntryNodeForLocation(HashMap hmContext, IItem item, ICategory location,
			AustinContext ctx) {
		// Passes true where getItemEntryNodeForLocation passes false for the same root lookup.
		return item.getLocationRootEntryNode(location, true);
	}

	public static Object getItemRootEntryNodesHavingLocationData(HashMap hmContext, IItem item, AustinContext ctx) {
		Map entryNodes = new HashMap();
		EntryNodeManager entryNodeManager = item.getEntryNodeManager();
		ModelBasedSerializedTree mbst = entryNodeManager.getModelBasedSerializedTree();
		// Only locations in the available-location map are considered, and of those only ones with
		// data are returned. Keys are a running count as strings, so if locations 11, 12 and 13
		// come in that order and 12 has no data, the result is "0" for 11 and "1" for 13.
		FastIntIntHashMap locIdToCatTreeId = entryNodeManager.getAvailableLocationIdToCategoryTreeId();

		int counter = 0;
		FastIntIterator i = locIdToCatTreeId.keySetIterator();
		while (i.hasNext()) {
			int catId = i.next();
			if (mbst.locationHasData(catId)) {
				EntryNode en = entryNodeManager.getLocationRootEntryNode(catId, true);
				entryNodes.put("" + counter++, en);
			}
		}

		return entryNodes;
	}

	public static Object makeAvailableInLocation(HashMap hmContext, IItem item, ICategory location,
			Boolean bRecursive, AustinContext ctx) {
		// The location is identified by its container id and its own id; recursive defaults to
		// false.
		item.makeAvailableInLocation(location.getContainerId(), location.getId(),
				null == bRecursive ? false : bRecursive.booleanValue());
		return null;
	}

	public static Object makeUnavailableInLocation(HashMap hmContext, IItem item, ICategory location,
			Boolean bRecursive, AustinContext ctx) {
		item.makeUnavailableInLocation(location.getContainerId(), location.getId(),
				null == bRecursive ? false : bRecursive.booleanValue());
		return null;
	}

	public static Object isAvailableInLocation(HashMap hmContext, IItem item, ICategory location, AustinContext ctx) {
		boolean available = item.isAvailableInLocation(location.getId());
		return new Boolean(available);
	}

	public static Object makeAvailableInLocations(HashMap hmContext, IItem item, HashMap locations, Boolean bRecursive,
			AustinContext ctx) {
		// Every value in the locations map must be a category; each is processed in turn with the
		// same recursive flag, false when not given.
		Iterator it = ScriptUtils.iteratorForHashMap(locations);
		while (it.hasNext()) {
			ICategory location = (ICategory) it.next();
			item.makeAvailableInLocation(location.getContainerId(), location.getId(),
					null == bRecursive ? false : bRecursive.booleanValue());
		}
		return null;
	}

	public static Object makeUnavailableInLocations(HashMap hmContext, IItem item, HashMap locations,
			Boolean bRecursive, AustinContext ctx) {
		// Counterpart of makeAvailableInLocations, with the same iteration and recursive default.
		Iterator it = ScriptUtils.iteratorForHashMap(locations);
		while (it.hasNext()) {
			ICategory location = (ICategory) it.next();
			item.makeUnavailableInLocation(location.getContainerId(), location.getId(),
					null == bRecursive ? false : bRecursive.booleanValue());
		}
		return null;
	}

	public static Object getEntryLocationsHavingData(AustinContext ctx, IEntry item, Object locOrCtr) {
		ModelBasedSerializedTree mbst = item.getModelBasedSerializedTree();

		// A tree argument yields that tree's locations holding data for the item. A category
		// yields its descendant ids from the item's own serialized tree, filtered to those with
		// data. Any other type raises an error naming its class.
		if (locOrCtr instanceof ICategoryTree) {
			ICategoryTree ctr = (ICategoryTree) locOrCtr;
			int[] locationIds = mbst.getLocationIdsForCtrId(ctr.getId(), true);
			return new CategorySet(ctr, locationIds, false);
		} else if (locOrCtr instanceof ICategory) {
			ICategory location = (ICategory) locOrCtr;

			ICategoryTree ctr = location.getCategoryTree();
			int ctrId = ctr.getId();
			int[] locationIds = mbst.getLightCategoryTree(ctrId).getDescendantIds(location.getId(), true);

			// remove locations not having data
			FastIntArrayList idsWithData = new FastIntArrayList();
			for (int i = 0; i < locationIds.length; i++) {
				int locationId = locationIds[i];
				if (mbst.locationHasData(locationId))
					idsWithData.add(locationId);
			}

			return new CategorySet(ctr, idsWithData.toNativeArray(), false);
		} else
			throw new AustinException(
					AustinContext.getCurrentContext().getErrorMessage(
							ResourceList.COMMON_ERROR_SECOND_ARGUMENT_TO_SCRIPT_OPERATION,
							new Object[] { locOrCtr.getClass() }));

	}

	public static Object getCtgItemOrganizations(HashMap hmContext, IItem item) {
		return ScriptUtils.buildHashMapFromArray(item.getOrganizations());
	}

	public static Object locationHasData(IItem item, ICategory location) {
		// Checks the item's serialized tree for data stored at the location's id.
		return new Boolean(item.getModelBasedSerializedTree().locationHasData(location.getId()));
	}

	public static Object getAvailableLocations(AustinContext ctx, IItem item, Object locOrCtr) {
		ModelBasedSerializedTree mbst = item.getModelBasedSerializedTree();

		// Mirrors getEntryLocationsHavingData, but keeps locations that exist for the item rather
		// than ones holding data, and passes false instead of true to the tree-wide lookup.
		if (locOrCtr instanceof ICategoryTree) {
			ICategoryTree ctr = (ICategoryTree) locOrCtr;
			int[] locationIds = mbst.getLocationIdsForCtrId(ctr.getId(), false);
			return new CategorySet(ctr, locationIds, false);
		} else if (locOrCtr instanceof ICategory) {
			ICategory location = (ICategory) locOrCtr;

			ICategoryTree ctr = location.getCategoryTree();
			int ctrId = ctr.getId();
			int locationIds[] = mbst.getLightCategoryTree(ctrId).getDescendantIds(location.getId(), true);

			// keep only the locations that exist for the item
			FastIntArrayList availableLocationIds = new FastIntArrayList();
			for (int i = 0; i < locationIds.length; i++) {
				int locationId = locationIds[i];
				if (mbst.locationExists(locationId))
					availableLocationIds.add(locationId);
			}

			return new CategorySet(ctr, availableLocationIds.toNativeArray(), false);
		} else
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
				ResourceList.COMMON_ERROR_SECOND_ARGUMENT_TO_SCRIPT_OPERATION, new Object[] { locOrCtr.getClass() }));

	}
}
