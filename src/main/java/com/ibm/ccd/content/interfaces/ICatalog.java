/*
 * Contract for a catalog container. A catalog creates and fetches items, is bound to a primary
 * category tree plus a list of further trees, and keeps links to other catalogs reachable by id,
 * by name or per node. It also carries a spec, category spec data, ordering, cache and
 * free-text-search settings, and per-hierarchy local attribute spec ids. Most operations declare
 * AustinException, while plain flag accessors and the list-based tree edits do not.
 */
package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgOrdOrdering;
import com.ibm.ccd.content.common.DeleteRollbackCatalog;
import com.ibm.ccd.content.domains.DomainEntityInfo;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.json.java.OrderedJSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract interface ICatalog extends IContainer
{
  public static final String copyright = "Vendorco Confidential OCO Source Materials, 5725-E59. Copyright Vendorco Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  /**
   * A zero-length array has no elements to change, so this one instance can be shared wherever an
   * empty catalog array is returned.
   */
  public static final ICatalog[] EMPTY_ARRAY = new ICatalog[0];
  
  public abstract IItem newItem()
    throws AustinException;
  
  /**
   * Overload of the no-argument newItem that takes three boolean options; both forms may throw
   * AustinException.
   */
  public abstract IItem newItem(boolean flag1, boolean flag2, boolean flag3)
    throws AustinException;
  
  public abstract String getName();
  
  public abstract CatalogTypeEnum getCatalogTypeEnum();
  
  public abstract ICategoryTree getPrimaryCategoryTree()
    throws AustinException;
  
  /**
   * Returns just the id of the primary tree, while getPrimaryCategoryTree returns the tree object
   * itself.
   */
  public abstract int getPrimaryCategoryTreeId()
    throws AustinException;
  
  /**
   * Ids and tree objects come back as raw ArrayLists, so element types are not checked by the
   * compiler.
   */
  public abstract ArrayList getCategoryTreeListIds()
    throws AustinException;
  
  public abstract ArrayList getCategoryTreeList()
    throws AustinException;
  
  public abstract ICategoryTree getCategoryTree(int categoryTreeId)
    throws AustinException;
  
  public abstract HashMap getUserVisibleAttributes();
  
  /**
   * Unlike isCached and the other flag getters, reading the ordered flag can throw
   * AustinException.
   */
  public abstract boolean getOrdered()
    throws AustinException;
  
  public abstract boolean isCached();
  
  /**
   * The matching setter is named setExcludedFromFreeTextSearch, so a search for one name will miss
   * the other.
   */
  public abstract boolean isExcludedFromFreeSearch();
  
  public abstract boolean getIgnoreCache();
  
  public abstract DomainEntityInfo getDomainEntityInfo();
  
  public abstract GenCtgOrdOrdering getOrdering(ICategoryTree categoryTree)
    throws AustinException;
  
  /**
   * Two-dimensional string tables; the int overload narrows the request by an id.
   */
  public abstract String[][] getCategorySpecs()
    throws AustinException;
  
  public abstract String[][] getCategorySpecs(int id)
    throws AustinException;
  
  public abstract int[] getCategorySpecIdsForItems(int[] itemIds)
    throws AustinException;
  
  public abstract ArrayList getCategorySecondaryAttributes()
    throws AustinException;
  
  public abstract ArrayList getCategorySpecificAttributes()
    throws AustinException;
  
  public abstract ArrayList getCategoryTreeSpecificAttributes()
    throws AustinException;
  
  public abstract void setName(String name)
    throws AustinException;
  
  /**
   * The catalog type can be set either from a string or from a CatalogTypeEnum; both forms can
   * throw.
   */
  public abstract void setCatalogType(String catalogType)
    throws AustinException;
  
  public abstract void setCatalogTypeEnum(CatalogTypeEnum catalogType)
    throws AustinException;
  
  public abstract void setSpec(ISpec spec)
    throws AustinException;
  
  /**
   * Adds or removes one tree here; the List overloads further down do the same for several trees
   * without declaring AustinException.
   */
  public abstract void addToCategoryTreeList(ICategoryTree categoryTree)
    throws AustinException;
  
  public abstract void removeFromCategoryTreeList(ICategoryTree categoryTree)
    throws AustinException;
  
  public abstract void setObjectGroupId(int objectGroupId);
  
  public abstract void setOrdered(boolean ordered)
    throws AustinException;
  
  public abstract void setCached(boolean cached);
  
  public abstract void setExcludedFromFreeTextSearch(boolean excluded);
  
  public abstract void setIgnoreCache(boolean ignoreCache);
  
  public abstract void setPrimaryCategoryTree(ICategoryTree categoryTree)
    throws AustinException;
  
  public abstract void setDeleteRollbackCatalog(DeleteRollbackCatalog deleteRollbackCatalog);
  
  /**
   * Takes an int option selecting how the catalog is written; the call can throw AustinException.
   */
  public abstract void toDB(int option)
    throws AustinException;
  
  public abstract boolean isCatalog()
    throws AustinException;
  
  public abstract IItem getItemById(int itemId)
    throws AustinException;
  
  /**
   * Adds a boolean option to the single-argument lookup of an item by its int id.
   */
  public abstract IItem getItemById(int itemId, boolean flag)
    throws AustinException;
  
  /**
   * Same parameters as getItemSetByAttributeValueList further down; both return an IItemSet.
   */
  public abstract IItemSet getItemSetByAttributeValue(String attributeName, String attributeValue, boolean flag)
    throws AustinException;
  
  public abstract IItemSet getItemSet(boolean flag)
    throws AustinException;
  
  public abstract IItemSet getItemSetWithDomainEntities()
    throws AustinException;
  
  /**
   * Primary-key access comes as a yes/no check here and as an id lookup in getItemIdByPrimaryKey.
   */
  public abstract boolean containsByPrimaryKey(String primaryKey)
    throws AustinException;
  
  public abstract List getEntryParentCategoryIds(int entryId)
    throws AustinException;
  
  public abstract int getItemIdByPrimaryKey(String primaryKey)
    throws AustinException;
  
  public abstract INode getLinkingNode(ICatalog catalog, INode node)
    throws AustinException;
  
  public abstract ArrayList getLinkingNodes(ICatalog catalog)
    throws AustinException;
  
  public abstract ICatalog getLinkedCatalogById(int catalogId)
    throws AustinException;
  
  public abstract ICatalog getLinkedCatalogByName(String catalogName)
    throws AustinException;
  
  /**
   * Linked catalogs are offered as three separate HashMaps, plain, keyed via id and keyed via
   * name, so callers pick the form they need.
   */
  public abstract HashMap getLinkedCatalogs()
    throws AustinException;
  
  public abstract HashMap getLinkedCatalogsWithId()
    throws AustinException;
  
  public abstract HashMap getLinkedCatalogsWithName()
    throws AustinException;
  
  public abstract HashMap getCatalogMap()
    throws AustinException;
  
  /**
   * Two overloads: one takes three ints, the other an int followed by two strings.
   */
  public abstract void addLinkedCatalog(int id1, int id2, int id3)
    throws AustinException;
  
  public abstract void addLinkedCatalog(int id, String value1, String value2)
    throws AustinException;
  
  public abstract void deleteLinkedCatalog(int id)
    throws AustinException;
  
  public abstract boolean hasLinkedCatalogs()
    throws AustinException;
  
  /**
   * Per-node link queries: one returns the linked catalog for a node id, the other an int display
   * node id.
   */
  public abstract ICatalog getLinkedCatalogForNode(int nodeId)
    throws AustinException;
  
  public abstract int getLinkedDispNodeIdForNode(int nodeId)
    throws AustinException;
  
  public abstract boolean bLockCategoriesForItemSave();
  
  public abstract boolean deleteCatalog()
    throws AustinException;
  
  /**
   * Getter and setter pair keyed by hierarchy id; getLocalAttrsSpecIdInfo returns the stored pairs
   * as an int[][] table.
   */
  public abstract int getLocalAttrsSpecIdForHierarchy(int hierarchyId);
  
  public abstract void setLocalAttrsSpecIdForHierarchy(int hierarchyId, int specId);
  
  public abstract int[][] getLocalAttrsSpecIdInfo();
  
  /**
   * The category spec map is replaced wholesale by the setter and read back as a raw HashMap.
   */
  public abstract void setCategorySpecMap(HashMap categorySpecMap);
  
  public abstract HashMap getCategorySpecMap();
  
  public abstract boolean isEmpty();
  
  public abstract INode getLinkedNode(INode node);
  
  /**
   * Adds an int argument to the single-argument getLinkedNode.
   */
  public abstract INode getLinkedNode(INode node, int id);
  
  public abstract INode getLinkedDispNode(INode node);
  
  public abstract void removeFromCategoryTreeList(List categoryTrees);
  
  public abstract void addToCategoryTreeList(List categoryTrees);
  
  /**
   * Builds an OrderedJSONObject, which keeps keys in insertion order.
   */
  public abstract OrderedJSONObject toJSON();
  
  public abstract int getLastDataExplorerSearchExportVersionId();
  
  public abstract IItemSet getItemSetByAttributeValueList(String attributeName, String attributeValue, boolean flag)
    throws AustinException;
  
  /**
   * Both script methods take the same two strings and an int and declare no checked exception.
   */
  public abstract void refreshCachedDataforScript(String value1, String value2, int id);
  
  public abstract void updateScriptForAssociatedCollaborationAreas(String value1, String value2, int id);
}
