/*
 * Declares the contract for a catalog item: an entry (IEntry) that belongs to one catalog, can be
 * placed in categories of category trees, can be linked to other items, can be made available in
 * inventory locations, and is saved through toDB. Category membership is read either across all
 * trees or narrowed by a category tree id, and is changed through the add, remove, move and
 * recategorize methods. Attribute values can be read and written through an ISpecMap and a spec
 * attribute path, which ties an item to another spec-driven object. Saving goes through the toDB
 * overloads, which differ in how many optional save settings the caller passes.
 */
package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * interface that represents an Item. Item-against-itself operations like toDB
 * are instance methods of this interface.
 */
public interface IItem extends IEntry
{
	/**
	 * Interface fields are implicitly public, static and final, so this string is one constant
	 * shared by every implementing class.
	 */
	public final static String copyright =
			"IBM Confidential OCO Source Materials, 5725-E59. " +
	           "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
	           "The source code for this program is not published or " +
	           "otherwise divested of its trade secrets, irrespective of " +
	           "what has been deposited with the U.S. Copyright Office.";

	public int getCatalogId();
	public ICatalog getCatalog();
	public String getPrimaryKeyWithoutThrowingException() throws AustinException;
	public boolean hasCategories() throws AustinException;
	/**
	 * Category queries come in pairs: one form spans all category trees, and the other is limited
	 * to the tree whose id is passed.
	 */
	public boolean hasCategoriesForCategoryTreeId(int categoryTreeId) throws AustinException;
	/**
	 * The raw ArrayList carries no element type, so callers must cast each element themselves.
	 */
	public ArrayList getCategories() throws AustinException;
	public ArrayList getCategoriesForCategoryTreeId(int categoryTreeId) throws AustinException;
	/**
	 * This form is the same query as the one above, but it also takes an ICategoryCache supplied
	 * by the caller.
	 */
	public ArrayList getCategoriesForCategoryTreeId(int categoryTreeId, ICategoryCache categoryCache) throws AustinException;
	public boolean containsCategory(int categoryId);
	/**
	 * Inventory location data is addressed by location id, and the same id is used by the
	 * availability methods further down.
	 */
	public boolean hasDataForLocation(int inventoryLocationId);
	public void deleteDataForLocation(int inventoryLocationId);
	public List getParentCategoryIds() throws AustinException;
	public ArrayList getCategoryIdsForCategoryTreeId(int categoryTreeId) throws AustinException;
	public ArrayList getCategoryPaths(String delimiter, boolean showHidden) throws AustinException;
	public ArrayList getCategoryPathsForCategoryTreeId(int categoryTreeId, String delimiter, boolean showHidden) throws AustinException;
	public ArrayList getAttributeValues(int attrId) throws AustinException;	
	/**
	 * This is the read half of a pair with setAttributeForMappedSpecAttributePath; both resolve
	 * the attribute through the same spec map and path string.
	 */
	public Object getAttributeValueForMappedSpecAttributePath(ISpecMap specMap, String specAttrPath) throws AustinException;
	public Set getChangedEntryNodes() throws AustinException;
	public ArrayList getOrderedCategorySpecificAttributeList() throws AustinException;
	public ArrayList getOrderedCategorySpecificAttributeNodeList() throws AustinException;
	public ArrayList getOrderedCategorySpecificAttributePathList() throws AustinException;
	public void setId(int id);
	/**
	 * The outcome is reported as a boolean, and failures can also surface as an AustinException.
	 */
	public boolean setPrimaryKey(String primaryKey) throws AustinException;
	public void removeFromCategoryMap(ArrayList categoriesToDelete) throws AustinException;
	public void removeFromCategoryMap(ICategory cat) throws AustinException;
	/**
	 * The overloads accept either a list or a single category; the forms without the boolean leave
	 * out the updateCcmCategories choice.
	 */
	public void addToCategoryMapAndCCMCategories(ArrayList newCategories) throws AustinException;
	public void addToCategoryMapAndCCMCategories(ICategory cat) throws AustinException;
	public void addToCategoryMapAndCCMCategories(ArrayList newCategories, boolean updateCcmCategories) throws AustinException;
	public void addToCategoryMapAndCCMCategories(ICategory cat, boolean updateCcmCategories) throws AustinException;
	public void addToCategoryMap(ICategory cat) throws AustinException;
	public void moveToCategories(ArrayList newCategories) throws AustinException;
	public void recategorizeToCategoriesWithinCtr(ICategoryTree ctr, ArrayList newCategories) throws AustinException;
	/**
	 * Every toDB overload takes a SaveEventTypeEnum and returns an int; the others add, in varying
	 * combinations, a DatabaseActionEnum, an EntryValidationErrors output, a force-refresh flag,
	 * the workflow step and collaboration area, a history-for-delete flag and a workflow callback.
	 */
	public int toDB(DatabaseActionEnum action, EntryValidationErrors errOut, boolean forceEntryRefresh, SaveEventTypeEnum saveEventType) throws AustinException;
	public int toDB(DatabaseActionEnum action, EntryValidationErrors errOut, SaveEventTypeEnum saveEventType) throws AustinException;
	public int toDB(DatabaseActionEnum action, EntryValidationErrors errOut, SaveEventTypeEnum saveEventType, IWorkflowCallback workflowCallback) throws AustinException;
	public int toDB(DatabaseActionEnum action, EntryValidationErrors errOut, boolean forceEntryRefresh, SaveEventTypeEnum saveEventType,
			IStepAtPath currStep, ICollaborationArea collabArea, boolean createHistoryForDelete) throws AustinException;
	/**
	 * This overload is the widest one and carries every save option at once.
	 */
	public int toDB(DatabaseActionEnum action, EntryValidationErrors errOut, boolean forceEntryRefresh, SaveEventTypeEnum saveEventType,
			IStepAtPath currStep, ICollaborationArea collabArea, boolean createHistoryForDelete, IWorkflowCallback wfCallback) throws AustinException;
	/**
	 * This is the shortest form: it has no EntryValidationErrors argument, so validation problems
	 * have no output collector here.
	 */
	public int toDB(DatabaseActionEnum action, SaveEventTypeEnum saveEventType) throws AustinException;
	public ArrayList getCategorySpecs() throws AustinException;
	public MultiTypeList getCategorySpecIdsList() throws AustinException;
	public HashMap getLinkedItems() throws AustinException;
	/**
	 * Both related-item maps group items by the SpecNodeId of the linking attribute, and unlike
	 * the linked-item getters they declare no checked exception.
	 */
	public Map<SpecNodeId, Collection<IItem>> getAllRelatedItems();
	public Map<SpecNodeId, Collection<IItem>> getAllFromRelatedItems();
	public IItem getLinkedItemByCatalogName(String catalogName) throws AustinException;
	public void setAttributeForMappedSpecAttributePath(ISpecMap specMap, String specAttrPath, Object attrValue) throws AustinException;
	public ArrayList getItemsLinkedToThisItem() throws AustinException;
	public IItem getLinkedItemForNode(int nodeId) throws AustinException;
	public IItem getLinkedItemForNode(String nodeName) throws AustinException;
	public String getLinkedItemAttributeValueForNode(String nodeName) throws AustinException;
	public void setIgnoreCategorySpecificAttributes(boolean ignoreCsaLogic);
	public boolean canRecategorize();
	/**
	 * The availability methods take the location id and return an int; the third argument covers
	 * the case where no rule applies.
	 */
	public int makeAvailableInLocation(int locationId, int initialAvailability, boolean useDefaultIfNoRuleApplies);
	public int makeUnavailableInLocation(int locationId, int noRulesFoundAvailability, boolean sendNoRuleFoundEmailForThisItem);
	public boolean isAvailableInLocation(int locationId);
	public byte[] getSerializedForm();
	public void setLocationAttributeNullOverride(String attribName, int nodeId, int locationId);
	/**
	 * Setter and getter of the same flag; the value set here is what getMergeBeforeSavingFlag
	 * reports.
	 */
	public void setMergeBeforeSavingFlag(boolean mergeBeforeSaving);
	public boolean getMergeBeforeSavingFlag();
	/**
	 * This declares a plain Exception, so callers must catch or rethrow any checked exception.
	 */
	public void runEntryBuildScript() throws Exception;
}
