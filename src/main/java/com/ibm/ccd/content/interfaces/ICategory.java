/*
 * Declares the contract for a category node inside a category tree. It covers lookups of its code,
 * paths and tree, navigation to parents and children, and the item specs and secondary specs
 * attached to it. It also covers mappings to categories in other trees, named system attribute
 * values and save-time hooks. Navigation comes in pairs with and without an ICategoryCache
 * argument, so a caller holding a cache from ICategoryTree.getCategoryCache can pass it in. Many
 * mutators and loaders declare AustinException, so callers must handle failure on structural
 * changes such as adding children or specs.
 */
package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public interface ICategory extends IEntry {

    /**
     * Interface fields are implicitly public, static and final, so each constant here is shared by
     * every implementation whatever modifiers it lists.
     */
    static final String copyright =
        "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Holdings 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Holds the single character U+F8FF, a Unicode Private Use Area code point to which the
     * standard assigns no meaning.
     */
    static final String m_DB_INTERNAL_DELIM = "\uF8FF";
    
    /**
     * The same number -3 appears as an int in UNASSIGNED_CATEGORY_ID; the types differ, so
     * String.valueOf(-3).equals(m_ALL_CATALOG_ITEM_SPEC) is true while comparing the int directly
     * to this String is not possible.
     */
    static final String m_ALL_CATALOG_ITEM_SPEC = "-3";
    
    public static final int UNASSIGNED_CATEGORY_ID = -3;
    /**
     * Both prefixes are joined to a suffix by concatenation, e.g. m_CATEGORY_SPEC_CATALOG_PREFIX +
     * "42" gives "spec_ctg_42".
     */
    public static final String m_CATEGORY_SPEC_CATALOG_PREFIX = "spec_ctg_";
    public static final String m_LOCALE_DISPLAY_NAME_PREFIX = "locale_display_name_";

    public String getCode();
    public int getCategoryTreeId();
    
    public ICategoryTree getCategoryTree();
    
    public String getCollabInfo();

    public String getPrettyName() throws AustinException;
    
    /**
     * These return ids as a MultiTypeList, while getChildren and getParents below return loaded
     * entries in a HashMap.
     */
    public MultiTypeList getChildrenIds();
    public MultiTypeList getParentIds();
    public boolean hasChildren();
    public HashMap getChildren() throws AustinException;
    /**
     * The overload taking an ICategoryCache lets a caller supply a cache from
     * ICategoryTree.getCategoryCache; getParents follows the same pairing.
     */
    public HashMap getChildren(ICategoryCache catCache) throws AustinException;
    /**
     * Unlike the map-returning overloads, this one returns an ArrayList and takes a
     * nested-children flag, a catalog and a synchronization flag.
     */
    public ArrayList getChildren(boolean includeNestedChildren, ICatalog catalog, boolean forSynchronization) throws AustinException;
    public HashMap getParents() throws AustinException;
    public HashMap getParents(ICategoryCache catCache) throws AustinException;
    
    public Set getChangedEntryNodes() throws AustinException;

    public IEntry cloneEntry(boolean isCascadeDown, IContainer dstContainer, ArrayList relatedEntries);

    /**
     * Overloads with an ICatalog parameter take a catalog context; the ones without it take none.
     */
    public MultiTypeList getItemSpecIds();
    public MultiTypeList getItemSpecIds(ICatalog catalog);
    public boolean isItemSpecValidForAllCtgs(int itemSpecId);
    public ArrayList getCtgIdsForItemSpecId(int itemSpecId);
    public boolean isNewCategory();
    public ArrayList getItemSpecs() throws AustinException;
    public ArrayList getItemSpecs(ICatalog catalog, boolean isIncludeInherited) throws AustinException;
    public List<String> getLevels();
    /**
     * Paths are built for a given locale string; the sorted variants take separate display and raw
     * delimiters, so one call returns both forms.
     */
    public ArrayList getFullPaths(String locale, boolean isRawWithDelim) throws AustinException;
    public List getFullDisplayPathsAndRawPathsSorted(String locale, String displayDelimiter, String rawDelimiter) throws AustinException;
    public List getFullParentDisplayPathsAndRawPathsSorted(String locale, String displayDelimiter, String rawDelimiter) throws AustinException;
    public void setIdForClone() throws AustinException;
    
    /**
     * Spec propagation to a child can happen through the addChild overload with pushSpecsToCat or
     * through pushSpecsToChild as its own call.
     */
    public void addChild(ICategory child) throws AustinException;
    public void pushSpecsToChild(ICategory child);
    public void addChild(ICategory child, boolean pushSpecsToCat) throws AustinException;
    public void removeItemSpecById(int specId) throws AustinException;
    public void removeItemSpec(ISpec spec) throws AustinException;
    public void addItemSpec(ISpec spec, List mappedSpecs) throws AustinException;
    public void addItemSpecById(int specId, List mappedSpecs) throws AustinException;
    public ArrayList getSecondarySpecsDefiningMyAttrs() throws AustinException;
    public MultiTypeList getSecondarySpecIdsDefiningMyAttrs();
    public void addSecondarySpecDefiningMyAttr(ISpec spec) throws AustinException;
    /**
     * Each secondary-spec adder comes by spec object and by int id, each with an optional
     * isPushAddToChildren flag.
     */
    public void addSecondarySpecDefiningMyAttr(ISpec spec, boolean isPushAddToChildren) throws AustinException;
    public void addSecondarySpecDefiningMyAttrById(int specId) throws AustinException;
    public void addSecondarySpecDefiningMyAttrById(int specId, boolean isPushAddToChildren) throws AustinException;
    public void removeSecondarySpecDefiningMyAttrsById(int specId) throws AustinException;
    public void removeSecondarySpecDefiningMyAttrs(ISpec spec) throws AustinException;
    public String checkCanDelete() throws AustinException;
    public void delete() throws AustinException;
    public void markForAttribUpdate();
    /**
     * Neither mark method declares AustinException.
     */
    public void markForPathUpdate(boolean shouldUpdateDescendants);
    public void removeChild(ICategory child) throws AustinException;

    public ArrayList getMappedCategories() throws AustinException;
    public Collection<Integer> getMappedCategoryIds();

    public ArrayList getMappedCategoriesForCategoryTreeId(int categoryTreeId) throws AustinException;
    
    /**
     * System attributes are keyed by name and hold a list of values: setSysAttributeValue and
     * setSysAttributeValues write one or many, addToSysAttributeValues appends, and
     * getSysAttributeValues reads the list.
     */
    public void deleteSysAttribute(String name);
    public void addToSysAttributeValues(String name, String value);
    public void setSysAttributeValue(String name, String value);
    public void setSysAttributeValues(String name, List values);
    public List getSysAttributeValues(String name);
    
    public boolean hasDescendant(int ctgId) throws AustinException;
    
    public boolean isRoot() throws AustinException;

    public void onSaveCopyItemsFrom(ICategory cat);

    public void onSavePushItemSpecToCousins(ISpec spec);
    public void onSavePushItemSpecToChildren(ISpec spec);

    public void revert() throws AustinException;
    
    public void setPathAttribute(String newPathAtr);
    public String getPathAttributeValue();

    public void mapToCategories(Collection mappedCats, boolean isRemoveExisting);

    public LockInfo obtainNecessaryLocks();
    public IEntry getLatestDatabaseVersion();
    public int reorderEntry(ICatalog catalog, IEntry entry, int position, boolean moveUp) throws AustinException;
    public int getEntryPosition(ICatalog catalog, IEntry entry) throws AustinException;
    
    public ArrayList getParentPaths() throws AustinException;

    /**
     * The final modifiers on these parameters apply to this signature only and do not bind
     * implementations.
     */
    public void updateItemSpecsOnCategory(final ArrayList inputNodes, final boolean shouldAdd, final boolean pushAddToChildren, final boolean propagateValues, final ArrayList selectedCategories);
    public void updateCategorySecondarySpecs(ArrayList inputNodes, boolean isPushToChildren);
    
    /**
     * The deleted flag, the set of removed parents and the parent-added flag are exposed here,
     * with setParentAdded paired with isParentAdded.
     */
    public boolean isM_deleted();
    public HashSet getM_removedParents();
    public void setParentAdded(boolean b);
    public boolean isParentAdded();
}
