/*
 * Manager contract through which content objects are created and fetched. It covers catalogs,
 * category trees, specs and mutable specs, spec maps, selections, sequences, attribute groups and
 * generic containers, looked up by id, by name and often by version. It also assembles item and
 * category sets from many kinds of input and records, names and lists versions of objects. A group
 * of five methods covers a map from dynamic selection ids to sorted item ids. Most methods declare
 * AustinException, while some array-, list- and map-returning ones declare none.
 */
package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.austinBeans.CatalogVersionBean;
import com.ibm.ccd.common.context.interfaces.IManager;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.connectivity.interfaces.ICatalogGenerator;
import com.ibm.ccd.content.common.DynamicSelection;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.INodeView;
import com.ibm.ccd.element.interfaces.ISequence;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.ISpecDriven;
import com.ibm.ccd.element.interfaces.ISpecView;
import com.ibm.ccd.element.interfaces.IUnique;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract interface ICatalogMgr extends IManager
{
  public static final String copyright = "Vendorco Confidential OCO Source Materials, 5725-E59. Copyright Vendorco Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  
  /**
   * Creating a catalog declares no exception, unlike the catalog lookups that follow.
   */
  public abstract ICatalog newCatalog();
  
  /**
   * Catalog lookups come as id, id plus version, and name or name plus version; the second
   * id/version overload adds a boolean option.
   */
  public abstract ICatalog getCatalogById(int catalogId)
    throws AustinException;
  
  public abstract ICatalog getCatalogByIdVersion(int catalogId, int version)
    throws AustinException;
  
  public abstract ICatalog getCatalogByIdVersion(int catalogId, int version, boolean flag)
    throws AustinException;
  
  public abstract ICatalog getCatalogByName(String catalogName)
    throws AustinException;
  
  public abstract ICatalog getCatalogByNameVersion(String catalogName, int version)
    throws AustinException;
  
  /**
   * Returns a raw ArrayList of matches for an attribute name and value, narrowed by an int id.
   */
  public abstract ArrayList getCatalogsByAttributeValue(String attributeName, String attributeValue, int id)
    throws AustinException;
  
  /**
   * Returns an int rather than an ISpec object, so callers resolve the spec separately, for
   * example through getSpecById.
   */
  public abstract int getCatalogSpecById(int catalogId)
    throws AustinException;
  
  /**
   * getCatalogIdByName and getCatalogNameById map in opposite directions between a catalog's name
   * and its id.
   */
  public abstract int getCatalogIdByName(String catalogName)
    throws AustinException;
  
  public abstract String getCatalogNameById(int catalogId)
    throws AustinException;
  
  /**
   * Goes from an item id to the id of its catalog.
   */
  public abstract int getCatalogIdByItemId(int itemId)
    throws AustinException;
  
  /**
   * The no-argument form declares AustinException, while the six-argument form, which takes a
   * name, a value, a spec, two nodes and an id, declares none.
   */
  public abstract ICategoryTree newCategoryTree()
    throws AustinException;
  
  public abstract ICategoryTree newCategoryTree(String name, String value, ISpec spec, INode node1, INode node2, int id);
  
  /**
   * Category tree lookups mirror the catalog ones: by id, by id and version, by name, and by name
   * and version.
   */
  public abstract ICategoryTree getCategoryTreeById(int categoryTreeId)
    throws AustinException;
  
  public abstract ICategoryTree getCategoryTreeByIdVersion(int categoryTreeId, int version)
    throws AustinException;
  
  public abstract ICategoryTree getCategoryTreeByName(String categoryTreeName)
    throws AustinException;
  
  public abstract ICategoryTree getCategoryTreeByNameVersion(String categoryTreeName, int version)
    throws AustinException;
  
  public abstract ICategoryTree[] getCategoryTreesByType(CategoryTreeTypeEnum type)
    throws AustinException;
  
  /**
   * Overloads with zero, one and two boolean options all return a raw ArrayList.
   */
  public abstract ArrayList getCategoryTreeSummary()
    throws AustinException;
  
  public abstract ArrayList getCategoryTreeSummary(boolean flag)
    throws AustinException;
  
  public abstract ArrayList getCategoryTreeSummary(boolean flag1, boolean flag2)
    throws AustinException;
  
  public abstract int getCategoryTreeIdByName(String categoryTreeName)
    throws AustinException;
  
  public abstract String getCategoryTreeNameById(int categoryTreeId)
    throws AustinException;
  
  /**
   * getItemSet builds an IItemSet from a catalog alone, a catalog and category, an ArrayList, a
   * HashMap, an int array or an IItem array of items, or from a selection. Each form takes a
   * trailing boolean.
   */
  public abstract IItemSet getItemSet(ICatalog catalog, boolean flag)
    throws AustinException;
  
  public abstract IItemSet getItemSet(ICatalog catalog, ICategory category, boolean flag1, boolean flag2)
    throws AustinException;
  
  public abstract IItemSet getItemSet(ICatalog catalog, ArrayList itemIds, boolean flag)
    throws AustinException;
  
  public abstract IItemSet getItemSet(ICatalog catalog, HashMap map, boolean flag)
    throws AustinException;
  
  public abstract IItemSet getItemSet(ICatalog catalog, int[] itemIds, boolean flag)
    throws AustinException;
  
  public abstract IItemSet getItemSet(ICatalog catalog, IItem[] items, boolean flag)
    throws AustinException;
  
  public abstract IItemSet getItemSet(ISelection selection, boolean flag)
    throws AustinException;
  
  /**
   * Unlike the other getItemSet overloads, this one returns a bare int array and declares no
   * AustinException. Its inputs include a names array, a values array and an ids array.
   */
  public abstract int[] getItemSet(ICatalog catalog, String str1, int int1, int int2, int int3, String str2, boolean flag1, String[] names, Object[] values, int[] ids, boolean flag2);
  
  /**
   * Returns the catalog's items relative to one category tree, with a boolean option.
   */
  public abstract IItemSet getUnassignedItemSet(ICatalog catalog, ICategoryTree categoryTree, boolean flag)
    throws AustinException;
  
  /**
   * Returns primary keys as a String array instead of an item set, and declares no exception.
   */
  public abstract String[] getItemPrimaryKeys(ICatalog catalog, ICategory category, boolean flag);
  
  /**
   * A category set can be built from int ids or from category objects within one tree; the
   * overload at the end of this interface instead returns int ids.
   */
  public abstract ICategorySet getCategorySet(ICategoryTree categoryTree, int[] categoryIds)
    throws AustinException;
  
  public abstract ICategorySet getCategorySet(ICategoryTree categoryTree, ICategory[] categories)
    throws AustinException;
  
  /**
   * New specs come back mutable, while most lookups below return the read-only ISpec.
   */
  public abstract IMutableSpec newSpec()
    throws AustinException;
  
  /**
   * Bulk loads take the spec ids as a Collection or an int array plus one version number. Separate
   * methods return read-only or mutable specs, each in a raw ArrayList.
   */
  public abstract ArrayList bulkGetSpecs(Collection specIds, int version)
    throws AustinException;
  
  public abstract ArrayList bulkGetSpecs(int[] specIds, int version)
    throws AustinException;
  
  public abstract ArrayList bulkGetMutableSpecs(Collection specIds, int version)
    throws AustinException;
  
  public abstract ArrayList bulkGetMutableSpecs(int[] specIds, int version)
    throws AustinException;
  
  public abstract ISpec getSpecById(int specId)
    throws AustinException;
  
  public abstract IMutableSpec getMutableSpecById(int specId)
    throws AustinException;
  
  public abstract ISpec getSpecByIdVersion(int specId, int version)
    throws AustinException;
  
  public abstract ISpec getSpecByNodeIdVersion(int nodeId, int version)
    throws AustinException;
  
  /**
   * Name and full-node-path lookups take an extra int id beside the name; getSpecByNameVersion
   * adds a version as well.
   */
  public abstract ISpec getSpecByName(String specName, int id)
    throws AustinException;
  
  public abstract ISpec getSpecByFullNodePath(String nodePath, int id)
    throws AustinException;
  
  public abstract IMutableSpec getMutableSpecByName(String specName, int id)
    throws AustinException;
  
  public abstract ISpec getSpecByNameVersion(String specName, int id, int version)
    throws AustinException;
  
  public abstract String getSpecNameById(int specId)
    throws AustinException;
  
  public abstract int getSpecIdByName(String specName)
    throws AustinException;
  
  /**
   * Id collections come back as raw Collections. The type query takes a Collection of types and a
   * boolean option.
   */
  public abstract Collection getSpecIdsByType(Collection types, boolean flag)
    throws AustinException;
  
  public abstract Collection getAllSpecIds()
    throws AustinException;
  
  public abstract Collection getAllSpecMapIds()
    throws AustinException;
  
  /**
   * Views wrap a mutable spec or node, each with a boolean option.
   */
  public abstract ISpecView getSpecView(IMutableSpec spec, boolean flag)
    throws AustinException;
  
  public abstract INodeView getNodeView(IMutableNode node, boolean flag)
    throws AustinException;
  
  /**
   * A spec map is created with a name and a source and destination, both ISpecDriven.
   */
  public abstract ISpecMap newSpecMap(String name, ISpecDriven source, ISpecDriven destination)
    throws AustinException;
  
  /**
   * Spec map lookups follow the same id, id-and-version, name and name-and-version pattern as
   * catalogs and trees.
   */
  public abstract ISpecMap getSpecMapById(int specMapId)
    throws AustinException;
  
  public abstract ISpecMap getSpecMapByIdVersion(int specMapId, int version)
    throws AustinException;
  
  public abstract ISpecMap getSpecMapByName(String specMapName)
    throws AustinException;
  
  public abstract ISpecMap getSpecMapByNameVersion(String specMapName, int version)
    throws AustinException;
  
  /**
   * Duplicate-name checks are scoped by type enum, so the same name can be tested separately for
   * each tree or catalog type.
   */
  public abstract boolean doesCategoryTreeDuplicateNameExist(String name, CategoryTreeTypeEnum type)
    throws AustinException;
  
  public abstract boolean doesCatalogDuplicateNameExist(String name, CatalogTypeEnum type)
    throws AustinException;
  
  /**
   * A selection can be looked up by id alone, by id within a catalog, or by id with a boolean
   * option.
   */
  public abstract ISelection getSelectionById(ICatalog catalog, int selectionId)
    throws AustinException;
  
  public abstract ISelection getSelectionById(int selectionId)
    throws AustinException;
  
  public abstract ISelection getSelectionById(int selectionId, boolean flag)
    throws AustinException;
  
  /**
   * Static selections are built from a catalog and a name, dynamic ones from a name and a query
   * string.
   */
  public abstract StaticSelection buildStaticSelection(ICatalog catalog, String name)
    throws AustinException;
  
  public abstract DynamicSelection buildDynamicSelection(String name, String query)
    throws AustinException;
  
  public abstract ISelection getSelectionByName(String selectionName)
    throws AustinException;
  
  /**
   * All five members of the dynamic-selection map group declare no exception;
   * isDynamicSelectionIdSortedItemIdsMapActive reports whether the map is in use.
   */
  public abstract void initDynamicSelectionIdSortedItemIdsMap();
  
  public abstract Map makeDynamicSelectionIdSortedItemIdsMap();
  
  public abstract void stopDynamicSelectionIdSortedItemIdsMap();
  
  public abstract Map getDynamicSelectionIdSortedItemIdsMap();
  
  public abstract boolean isDynamicSelectionIdSortedItemIdsMapActive();
  
  public abstract IAttrGroup getAttrGroupById(int attrGroupId);
  
  /**
   * Assembles a generator from a catalog, a category tree, an array of item sets, a spec and a
   * spec map. It also takes three strings, two version records and a HashMap of extra values.
   */
  public abstract ICatalogGenerator getCatalogGenerator(ICatalog catalog, ICategoryTree categoryTree, IItemSet[] itemSets, ISpec spec, ISpecMap specMap, String str1, String str2, String str3, GenCtgVerVersion version1, GenCtgVerVersion version2, HashMap map)
    throws AustinException;
  
  /**
   * Compares one catalog at two versions given as CatalogVersionBeans.
   */
  public abstract ICatalogDifferences getCatalogDifferences(ICatalog catalog, CatalogVersionBean version1, CatalogVersionBean version2)
    throws AustinException;
  
  /**
   * Version lookup and display-name overloads take an object and a version id, optionally with a
   * type string; one display-name form takes a version record directly.
   */
  public abstract GenCtgVerVersion getVerByIdForObject(IUnique object, int versionId);
  
  public abstract GenCtgVerVersion getVerByIdForObject(IUnique object, int versionId, String type);
  
  public abstract String getVersionDisplayName(IUnique object, int versionId);
  
  public abstract String getVersionDisplayName(IUnique object, int versionId, String type);
  
  public abstract String getVersionDisplayName(GenCtgVerVersion version);
  
  public abstract int getCurrentVersion()
    throws AustinException;
  
  /**
   * Inserting a version, inserting a rollback tag and inserting before the last valid version all
   * take an object, a name and a text. confirmRollbackTag takes the version record returned by
   * insertNewRollbackTag.
   */
  public abstract GenCtgVerVersion insertNewVersion(IUnique object, String name, String text)
    throws AustinException;
  
  public abstract GenCtgVerVersion insertNewRollbackTag(IUnique object, String name, String text)
    throws AustinException;
  
  public abstract void confirmRollbackTag(IUnique object, GenCtgVerVersion version)
    throws AustinException;
  
  public abstract GenCtgVerVersion insertNewVersionBeforeLastValidVersion(IUnique object, String name, String text)
    throws AustinException;
  
  /**
   * Version history is available as a raw ArrayList summary or as an array of version records.
   */
  public abstract ArrayList getVersionSummaryForObject(IUnique object)
    throws AustinException;
  
  public abstract GenCtgVerVersion[] getDescOrderedVersionListForObject(IUnique object)
    throws AustinException;
  
  /**
   * Renaming returns an int rather than the updated version record.
   */
  public abstract int renameVersion(IUnique object, int versionId, String newName)
    throws AustinException;
  
  /**
   * Listing methods return arrays of catalogs, category trees, lookup tables (typed as catalogs),
   * collaboration areas, or collaboration area containers, the last optionally filtered by a name.
   */
  public abstract ICatalog[] getCatalogs()
    throws AustinException;
  
  public abstract ICategoryTree[] getCategoryTrees()
    throws AustinException;
  
  public abstract ICatalog[] getLookupTables()
    throws AustinException;
  
  public abstract ICollaborationArea[] getCollaborationAreas()
    throws AustinException;
  
  public abstract IContainer[] getCollaborationAreaContainers()
    throws AustinException;
  
  public abstract IContainer[] getCollaborationAreaContainers(String name)
    throws AustinException;
  
  public abstract ISequence getSequenceByName(String sequenceName)
    throws AustinException;
  
  /**
   * Containers are found by id or name together with a ContainerTypeEnum; one name overload adds
   * an int id.
   */
  public abstract IContainer getContainerByIdType(int containerId, ContainerTypeEnum type)
    throws AustinException;
  
  public abstract IContainer getContainerByNameType(String containerName, ContainerTypeEnum type)
    throws AustinException;
  
  public abstract IContainer getContainerByNameType(String containerName, ContainerTypeEnum type, int id)
    throws AustinException;
  
  /**
   * Takes and returns the same String[][] shape, with an int id deciding which rows pass.
   */
  public abstract String[][] filterCatalogsForAccess(String[][] catalogs, int id);
  
  /**
   * Builds a query string for attribute ids from attribute group ids given as an int array or as a
   * single string.
   */
  public abstract String getAttributeIdQueryForAttrGroupIds(int[] attrGroupIds);
  
  public abstract String getAttributeIdQueryForAttrGroupIdsString(String attrGroupIds);
  
  /**
   * The one generically typed map here, keyed by String; getAllContainers returns an array
   * instead.
   */
  public abstract HashMap<String, ICatalog> getAllCatalogs();
  
  public abstract IContainer[] getAllContainers();
  
  public abstract ISelection getSelectionByNameByType(String name, String type);
  
  /**
   * Change and deletion queries take a catalog or category tree and a Date, and return Lists of
   * strings.
   */
  public abstract List<String> getChangedItemsSinceLastUpdate(ICatalog catalog, Date since);
  
  public abstract List<String> getDeletedItemsSinceLastUpdate(ICatalog catalog, Date since);
  
  public abstract List<String> getChangedCategoriesSinceLastUpdate(ICategoryTree categoryTree, Date since);
  
  public abstract List<String> getDeletedCategoriesSinceLastUpdate(ICategoryTree categoryTree, Date since);
  
  /**
   * Counting methods return int totals; getCategoryAndItemCount returns a String[][] table and can
   * also throw IOException.
   */
  public abstract int getItemIdsCount(ICatalog catalog, boolean flag)
    throws AustinException;
  
  public abstract int getItemCountByCategory(ICategoryTree categoryTree, ICatalog catalog, int id1, int id2)
    throws AustinException;
  
  public abstract String[][] getCategoryAndItemCount(ICategoryTree categoryTree, int id1, ICatalog catalog, boolean flag1, int id2, int id3, boolean flag2)
    throws AustinException, IOException;
  
  /**
   * Returns int ids rather than an ICategorySet and declares no exception; like the int-returning
   * getItemSet it takes names and values arrays.
   */
  public abstract int[] getCategorySet(String str1, String str2, int int1, int int2, String str3, boolean flag, String[] names, Object[] values);
}
