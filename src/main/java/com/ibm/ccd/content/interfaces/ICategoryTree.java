/*
 * Declares the contract for a category tree as a container of ICategory entries. It fetches
 * categories by id, path, level, primary key or attribute value, singly or as an ICategorySet,
 * eager or lazy. It also creates categories, saves through toDB and reaches related objects such
 * as the category cache, maps to other trees, path and display attributes, and domain entity info.
 * ICategoryCache.getCategoryTree and ICategory.getCategoryTree both return this type, linking
 * caches and categories back to a tree.
 */
package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPaths;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttr;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.domains.DomainEntityInfo;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.json.java.OrderedJSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public interface ICategoryTree extends IContainer {

    static final String copyright =
        "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Holdings 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Being zero-length, this shared array holds no element that a caller could change.
     */
    public static final ICategoryTree[] EMPTY_ARRAY = new ICategoryTree[0];
    
    /**
     * Equals true, so passing it to getCategorySet(isIncludeRoot) or getCategorySetByLevel reads
     * as including the root.
     */
    public static final boolean WITH_ROOT = true;
    /**
     * Omitting public changes nothing here, because interface fields are public, so this key is
     * visible wherever the interface is.
     */
    static final String CATEGORY_NAME_MAX_LENGTH_KEY = "CATEGORY_NAME_MAX_LENGTH";

    public void setNewRootCategory();

    public String getCategoryTreeType();
    public CategoryTreeTypeEnum getCategoryTreeTypeEnum();
    /**
     * Overloads differ by root inclusion and filtering; getCategorySet() takes no flag, so its
     * root handling is left to the implementation.
     */
    public ICategorySet getCategorySet() throws AustinException;
    public ICategorySet getCategorySet(boolean isIncludeRoot) throws AustinException;
    public ICategorySet getCategorySetWithoutRootAndDuplicates(boolean isOrdered) throws AustinException;
    public ICategorySet getCategorySetByLevel(int level, boolean isIncludeRoot) throws AustinException;
    public ICategorySet getCategorySetWithDomainEntities() throws AustinException;
    public ICategorySet getCategorySetByPrimaryKey(String name, boolean fullMatch) throws AustinException; 
    public ICategorySet getCategorySetByAttributeValue(String attr,String val, boolean attributeDefinedOnly) throws AustinException; 
    public ICategorySet getCategorySetByFullNamePath(ArrayList namePath, String locale) throws AustinException; 
    public ICategorySet getCategoriesHavingStandAloneSpec(int specId) throws AustinException;
    public ICategorySet getCategoriesHavingItemSecondarySpec(int specId) throws AustinException;

    /**
     * ICategoryCache lists 100 as both its default and its minimum cache size.
     */
    public ICategoryCache getCategoryCache(int cacheSize, boolean addExtraForFullCategoryTree) throws AustinException;
    public int getRootCategoryId() throws AustinException;
    public ICategory getRootCategory() throws AustinException;
    /**
     * Lazy and eager retrieval are both offered: the three-argument getCategory combines isLazy
     * with isRoot, and getLazyCategory gives the lazy form by id alone.
     */
    public ICategory getRootCategory(boolean isLazy) throws AustinException;
    public ICategory getCategory(int categoryId) throws AustinException;
    public ICategory getLazyCategory(int categoryId) throws AustinException;
    public ICategory getCategory(int categoryId, boolean isLazy, boolean isRoot) throws AustinException;
    /**
     * Path lookups take a full path and a locale string. The four-argument overloads add
     * defaultSpecs and useLocks, getCategoryByPathNoCfp takes cacheResults in place of useLocks,
     * and getCategoryIdByPath returns only the int id.
     */
    public ICategory getCategoryByPath(String fullPath, String locale) throws AustinException; 
    public ICategory getCategoryByPath(String fullPath, String locale, boolean defaultSpecs, boolean useLocks) throws AustinException; 
    public List getEntryParentIds(int parentId) throws AustinException;
    public ICategory getCategoryByPathNoCfp(String fullPath, String locale, boolean defaultSpecs, boolean cacheResults) throws AustinException;
    public int getCategoryIdByPath(String fullPath, String locale) throws AustinException;
    public IEntry getEntryByPrimaryKey(String primaryKey, boolean inMem, boolean isLazy) throws AustinException;
    public ArrayList getCatIdsAtLevel(int level) throws AustinException;

    public void setObjectGroupId(int objectGroupId);
    /**
     * These creators differ by whether parents are linked and whether a new category id is
     * assigned; rawParentDelimPath gives the parent location as a delimited string.
     */
    public ICategory newCategoryWithoutParents(String name, String rawParentDelimPath) throws AustinException; 
    public ICategory newCategoryWithoutParentsAndWithoutNewCategoryId(String name, String rawParentDelimPath) throws AustinException; 
    public ICategory newCategory(String name, String rawParentDelimPath, boolean isNamesWithDelims, boolean isPhonies
          , boolean isReuseId, Collection maps) throws AustinException; 
    /**
     * Builds an entry from already-loaded rows: detail, system attributes, full paths, and parent
     * and child hierarchy arrays, plus an isClone flag and related entries keyed by String.
     */
    public IEntry newCategory(     CategoryTree categoryTree, DbEntry dbEntry
        , GenCtgCadCategoryDetail categoryData, GenCtgCsaCatSysAttr[] sysAttributes
        , GenCtgCfpCatFullPaths[] fullPaths, GenCtgChiCategoryHierarchy[] parentHierarchy

        , GenCtgChiCategoryHierarchy[] childHierarchy, boolean isClone, HashMap<String, RelatedEntry> relatedEntries ) throws AustinException;
    public ICategory scriptBuildCategory(String name, String rootDelimiterPath, String derivedOutputPath, String locale) throws AustinException;
    /**
     * Seven toDB overloads, each extending a shorter one with more parameters, from user id and
     * error collector up to save type, upsert and assignment-check flags, step-at-path and
     * collaboration area.
     */
    public void toDB(int userId, EntryValidationErrors erroredUsers) throws AustinException;
    public void toDB(int userId, EntryValidationErrors erroredUsers, SaveEventTypeEnum typeOfSave) throws AustinException;
    public void toDB(int userId, EntryValidationErrors erroredUsers, SaveEventTypeEnum typeOfSave, IStepAtPath stepAtPath) throws AustinException;
    public void toDB(int userId, EntryValidationErrors erroredUsers, SaveEventTypeEnum typeOfSave, IStepAtPath stepAtPath, ICollaborationArea collabArea) throws AustinException;
    public void toDB(int userId, EntryValidationErrors erroredUsers, HashMap relatedEntries, boolean upsert, SaveEventTypeEnum typeOfSave, boolean checkAssigned) throws AustinException;
    public void toDB(int userId, EntryValidationErrors erroredUsers, HashMap relatedEntries, boolean upsert, SaveEventTypeEnum typeOfSave, boolean checkAssigned, IStepAtPath stepAtPath) throws AustinException;
    public void toDB(int userId, EntryValidationErrors erroredUsers, HashMap relatedEntries, boolean upsert, SaveEventTypeEnum typeOfSave, boolean checkAssigned, IStepAtPath stepAtPath, ICollaborationArea collabArea) throws AustinException;

    public boolean isMapped() throws AustinException;
    public boolean itemsOnlyOnLeaves();
    /**
     * A tree map links this tree to a destination tree, and getCategoryTreeMapByVersion selects
     * one version of that map by int.
     */
    public ArrayList getMappedCategoryTreeList() throws AustinException;
    public ICategoryTreeMap getCategoryTreeMap(ICategoryTree dstTree) throws AustinException;
    public ICategoryTreeMap getCategoryTreeMapByVersion(ICategoryTree dstTree, int version) throws AustinException;

    /**
     * These setters for name, type, type enum and spec all declare AustinException, so changing
     * them can fail at the call.
     */
    public void setName(String name)  throws AustinException;
    public void setCategoryTreeType(String catTreeType) throws AustinException;
    public void setCategoryTreeTypeEnum(CategoryTreeTypeEnum catTreeTypeEnum) throws AustinException;
    public void setSpec(ISpec ispec)  throws AustinException;

    /**
     * Pairs the boolean getter itemsOnlyOnLeaves() with a setter of the same name that takes the
     * new flag.
     */
    public void itemsOnlyOnLeaves(boolean onlyOnLeaves);

    public void rollbackToVersion(int userId) throws AustinException;
    public int getPercentCompleted();
    
    public AustinContext getContext();
    
    public int getCategoryNameMaxLength() throws AustinException;

    public String checkIfCanDelete(int userId) throws AustinException;

    public void revert(int userId) throws AustinException;
    
    public void enforceGetCategoryByIdInvariance();

    /**
     * aName is final in this signature only, and ids is a FastIntArrayList of primitive ints.
     */
    public ICategory buildCategory(final String aName, String skCategoryId, FastIntArrayList ids) throws AustinException;
    
    public void setDisplayAttribute(INode node);
    public void setDisplayAttributeId(String val);
    public void setPathAttribute(INode node) throws AustinException;
    public INode getPathAttribute() throws AustinException;

    /**
     * Display paths are requested for one id or a collection of ids, bounded by maxDepth, with a
     * raw delimiter plus an error prefix and error delimiter.
     */
    public List getDisplayPathsForCategory(int categoryId, int maxDepth, String rawDelim, String errorPrefix, String errorDelim);
    public List getDisplayPathsForCategories(Collection categoryIds, int maxDepth, String rawDelim, String errorPrefix, String errorDelim);

    public INode getLeafPathAttribute();
    
    /**
     * Unlike most lookups here, this check, getLazyCategoryByPath, doesCategoryExistById,
     * getCategoryNumChildren and categoryIdExists declare no AustinException.
     */
    public boolean canAddItemToCategoryId(int categoryId);

    public ICategory getLazyCategoryByPath(String fullPath, String locale, boolean defaultSpecs, boolean useLocks);
    public OrderedJSONObject toJSON();
    /**
     * doesCategoryExistById and categoryIdExists both take an int id and return a boolean.
     */
    public boolean doesCategoryExistById(int ctgId);

    public int getCategoryNumChildren(int catId);
    
    public DomainEntityInfo getDomainEntityInfo();

    public boolean categoryIdExists(int categoryId);
}
