package com.ibm.ccd.workflow.interfaces;

import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLock;
import com.ibm.ccd.common.security.common.User;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.domains.DomainEntityInfo;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.IUnique;
import com.ibm.ccd.workflow.common.WorkflowDeadline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * A collaboration area ties a workflow to a container of entries and tracks admins, step paths,
 * entry reservations and its own lock flag.
 */
public interface ICollaborationArea extends IUnique { 
   public static final String
      copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
   
   /**
    * The lock state is kept as a single character. 'Y' means locked and 'N' unlocked; any other
    * value matches neither constant.
    */
   public static final char LOCKED = 'Y';
   public static final char UNLOCKED = 'N';
   
   public String getDesc();
                                               
   public String getName();                                    
   public int getId();       

   public void setId(int theId);

   public int getCompanyId();
   
   // Get the addEntries Allowed flag
   //
   public boolean getAddEntriesAllowedFlag(); 

   // Get the deleteOnExit flag
   //
   public boolean getDeleteOnExitFlag();
   
   // Get the checkout and edit flag
   //
   public boolean getCheckoutAndEditFlag();
  
   /**
    * Unlike the plain flag getters, this can throw AustinException, so callers must handle
    * failure.
    */
   public boolean canCheckoutEntries() throws AustinException;

   public IWorkflow getWorkflow();

   public IContainer getContainer();

   public String getContainerTypeString();
   /**
    * A shortcut over getContainerTypeString for the catalog case.
    */
   public boolean isContainerTypeCatalog();
   
   /**
    * The source container is separate from getContainer and is changed only through
    * setSrcContainer.
    */
   public IContainer getSrcContainer();

   // EXTREME DANGER DANGER CAUTION - This is the list as of the last 
   // time the CollAreaView was initialized; not necessarily the 
   // current values; may cause problems if called at just the wrong time (after 
   // a WorkflowEvent has modified the db list, for instance, if this 
   // new event caused an add or remove of an attr/attrGroup 
   //
   public ArrayList getAttributeIds();

   // EXTREME DANGER DANGER CAUTION - This is an ArrayList based on the  
   // same "original" dataset, plus any changes noted during the course 
   // of the life of a CollAreaView. Some may want this option to give 
   // you the current list if it differs from the original.
   // If you ask for the option, you MUST ALSO REMEMBER TO UNDO THE CHANGES
   // WHICH OCCURRED (thus mucking up the original dateset) by calling 
   // revertByRemovingCurrentAttrsFromOriginals when your action is complete
   // which backs out the changes and returns the dataset to the original one 
   //
   public ArrayList getAttributeIds(boolean addCurrentChanges);
   
   public ArrayList getAttributeGroupIds();
   
   public int getObjectGroupId(); 

   public void setName(String name)
      throws AustinException; 

   public void setDesc(String desc)
      throws AustinException; 

   public void setAddEntriesAllowedFlag(boolean flag);
                                                            
   public void setDeleteOnExitFlag(boolean flag);
                                                            
   public void setCheckoutAndEditFlag(boolean flag);

   public void setContainer(IContainer collDataContainer)  
      throws AustinException;

   public void setWorkflow(IWorkflow wfl);
   
   // Use this method to change the Source Container
   public void setSrcContainer(IContainer theSrcContainer)
      throws AustinException; 

   public void setObjectGroupId(int id);

   public void setACG(String acgRole);

   // WorkflowPerformerTypes:
   //    WorkflowPerformerTypeEnum.USER          
   //    WorkflowPerformerTypeEnum.WFL_ROLE    
   public void setAdminPerformers(ArrayList admins, WorkflowPerformerTypeEnum adminType);
   
   /**
    * Holds users and roles together; getAdminRoles and getAdminUsers give each type on its own.
    */
   public ArrayList getAdminPerformers();

   //---------------------------------------------------------------------123
   // Admins - there are 2 types of administrators, users and roles
   // In WFL context, they are WfePerformer records where type = Role
   // For qry's and lookups we need them in different formats
   //---------------------------------------------------------------------123
   public ArrayList getAdminRoles();   // Returns ArrayList
   
   public ArrayList getAdminUsers();
   
   /**
    * Takes a user id string, while isRoleAdmin takes a role name.
    */
   public boolean isUserAdmin(String userId);
   
   public boolean isRoleAdmin(String role);

   /**
    * May throw, unlike lock and unlock, which report the outcome as a boolean.
    */
   public boolean isUnlocked() throws AustinException;

   /**
    * A false return means the lock was not taken.
    */
   public boolean lock();

   public boolean unlock();
   
   // true if the collaboration area has entries
   //
   public boolean hasEntries() throws AustinException;
   
   public void setDeadline(WorkflowDeadline deadline);
   
   public WorkflowDeadline getDeadline();

   /**
    * Checks many entries at one step path in a single call instead of calling isEntryReserved for
    * each id.
    */
   public HashMap areEntriesReserved(int[] entryIds, IStepAtPath stepAtPath);

   public boolean isEntryReserved(int entryId);
   
   public boolean isEntryReserved(int entryId, IStepAtPath stepAtPath);

   /**
    * The viewing user id makes the answer depend on who is asking.
    */
   public boolean isEntryReserved(int entryId, IStepAtPath stepAtPath, int viewingUserId);
   
   /**
    * Differs from isEntryReserved in excluding reservations held by the given user.
    */
   public boolean isEntryReservedByAnotherUser(int entryId, IStepAtPath stepAtPath, int recat_byConditionUserId);

   /**
    * Reserve and release checks each take the acting user's id, so both are decided per user.
    */
   public boolean canUserReserveEntry(int entryId, IStepAtPath stepAtPath, int reserved_byUserId);
   
   public boolean canUserReleaseEntry(int entryId, IStepAtPath stepAtPath, int unreserved_byUserId);
   
   // Method to return the ids of the entries that are reserved for the
   // given user
   public int[] getReservedEntries(int[] entryIds, IStepAtPath stepAtPath, int viewByUserId);

   /**
    * The same filter with no viewing user.
    */
   public int[] getReservedEntries(int[] entryIds, IStepAtPath stepAtPath);

   /**
    * Lists every reserved entry at the step path and can throw, unlike the id-filtered overloads.
    */
   public int[] getReservedEntries(IStepAtPath stepAtPath)
      throws AustinException;
   
   //Flushes the entry reserved status from cache.
   public void flushIsEntryReservedStatusInCache(int entryId, IStepAtPath stepAtPath);
   
   //Returns the entry lock information if present.
   public GenWflCelCollEntryLock getEntryLockInfo(int entryId, IStepAtPath stepAtPath);

   public void postEventOnMoveEntriesToStep(FastIntArrayList entryIds) throws AustinException;
   
   /**
    * The extra step path gives the context for the move; the shorter overload has none.
    */
   public void postEventOnMoveEntriesToStep(FastIntArrayList entryIds, IStepAtPath contextStepAtPath) throws AustinException;
   
   // update only the collaboration area related information in the source entry
   //
   public boolean updateSrcEntryCollabInfo(IEntry tgtEntry) throws AustinException;
   
   /**
    * The overload without unreserveAtCheckin leaves that choice to the implementation.
    */
   public boolean targetedCheckout(IEntry srcEntry, IEntry destEntry) throws AustinException;

   /**
    * unreserveAtCheckin says whether the entry's reservation is dropped when it is checked in.
    */
   public boolean targetedCheckout(IEntry srcEntry, IEntry destEntry, boolean unreserveAtCheckin) throws AustinException;

   public void addEntryToStepAtPath(int entryId, int entityType, IStepAtPath stepAtPath) throws AustinException;

   /**
    * Places one entry at several step paths in one call.
    */
   public void addEntryToStepAtPaths(int entryId, int entityType, IStepAtPath[] stepAtPaths) throws AustinException;

   /**
    * With no step path given, the implementation chooses where the entry goes.
    */
   public void addEntryToStepAtPath(int entryId, int entityType) throws AustinException;

   /**
    * specId and referenceId are passed as ints alongside the entry id and entity type.
    */
   public void insertIntoCem(int entryId, int entityType, int specId, int referenceId) throws AustinException;
   
   public IEntrySet getSrcEntries(IEntrySet specifiedSet, IEntrySet recompiledSet) throws AustinException;
   
   /**
    * The user id names who made the change being saved.
    */
   public void toDB(int userId) throws AustinException;
   
   public IEntry getEntryInStepForId(IStepAtPath stepAtPath, int id);

   public IEntrySet getAllEntriesInStep(IStepAtPath stepAtPath) throws AustinException;
 
   public List getStepsForEntry(IEntry entry) throws AustinException;

   /**
    * Counts across all steps; getStepEntriesCount limits it to one step path.
    */
   public int getAllEntriesCount() throws AustinException;

   public int getStepEntriesCount(IStepAtPath stepAtPath) throws AustinException;

   public void refresh() throws AustinException;
   
   public IEntrySet getAllEntries() throws AustinException;
   
   public boolean canModifyAvailabilities(int categoryTreeId);

   //Method that returns the ISpec that is the root for a given locationId
   public ISpec getSpecForLocationHierarchy(int categoryTreeId);

   //Method to split a node set in a CollAreaView 
   //1- the nodes in the node set that belong to categorytrees that can be modified as 
   //   part of the node set recategorization by the ISetCmr command
   //2- the nodes in the node set that belong to categorytrees that cannot be modified as
   //   part of the node set recategorization by the ISetCmr command 
   public HashMap splitNodeSetByModifyAvailability(HashMap nodeSet, ArrayList categoryTreeIds);
   
   /**
    * maxToReturn and startingPosition page the results, and matchPartialValue controls prefix
    * matching.
    */
   public IItemSet getEntriesInStepByAttribute(String attrName, String attrValue, String stepPath, String userId, boolean matchPartialValue,
           int maxToReturn, int startingPosition) throws AustinException;
   
   public void addColAreaInfoGroups(IAttributes attributes);
   
   public boolean isAlreadyCheckedOut(IAttributes attributes);
   
   public boolean isAnyAttributeLocked(IAttributes attributes);
   
   // logs failed validations into CELs
   //
   public void logErrors(IEntry entry, EntryValidationErrors valErrs);

   public String getItemsXMLInStep(String stepPath, ArrayList attrIds, 
   ArrayList attrIdsWithValues, String loginuserId);

   /**
    * The same as the overload above, with the result narrowed by entryType.
    */
   public String getItemsXMLInStep(String stepPath, ArrayList attrIds, 
   int entryType, ArrayList attrIdsWithValues, String loginuserId);

   // getItemSetByAttrValue returns entries which match a search on the
   // specified attribute value within the specified workflow step
   // Optional Parameters for include/match partial values and for applying start index and count for limited results
   // The match will be on starting characters.
   // Example:
   // matching off if entry name is = "source1"
   // matchOnPartial = false : search with name = "source" will not match
   //                        = "source1" will match
   // matchOnPartial = true  : search with name = "source" will match
   //                        = "source1" will match
   //  indexing is zero-based
   //
   public HashMap getItemSetByAttrValue(String attrName, String attrValue, String stepPath, int startIndex, int count);
   
   public HashMap getItemSetByAttrValue(String attrName, String attrValue, String stepPath, String loginuserId, boolean matchOnPartial);
   
   public HashMap getItemSetByAttrValue(String attrName, String attrValue, String stepPath);
   
   public HashMap getItemSetByAttrValue(String attInfoStr, String attrValue, String stepPath, String userId, boolean matchOnPartial, int startIndex, int count, String sortBy);

   public HashMap getItemSet(String attInfoStr, String attrValue, String stepPath, boolean includePartial, int startIndex, int count);
   
   /**
    * The boxed Boolean lets callers pass null as a third choice besides true and false.
    */
   public int[] getEntrySet(String stepPath, int startIdx, int numResults, String sortAttrInfo, boolean sortAscending, String[] valueRequirements, Object[] requiredInfo, int[] operandType,
         boolean includeChildren, boolean expandContainmentHierarchy, String loginuserId, String reserved_by, Boolean includeEntriesNotVisibleToUser);

   // Return an ArrayList of all the workflow steps that match the search criteria
   //
   public ArrayList<String[]> getStepsAndCountForAttributeValueAndRole(String attrName, String attrValue, String roleDesc);

   // Return an ArrayList of all the worflow steps for the given user
   //
   public ArrayList getWflStepsForUser(User user);

   // Return an ArrayList of all the worflow steps for a user
   //
   public ArrayList getWflStepsForUser();
   

   // Return an ArrayList of all the worflow steps that match a role
   //
   public ArrayList getWflStepsForRole(String roleName);


   public String getAccessibleStepsInfoInXML(ArrayList steps);


   public ArrayList getStepsAndCountForAttributeValueAndUser(String attributeName, String attributeValue);
   
   public void setReservedOrReleased(int valueFlag);

   //    This takes the passed in step and sets the data for the top
   //    point in the step NestedStepSet to the current CollAreaView;
   //    It always gets the data from the initial step from 
   //    the step based on the assumption that all of the info
   //    on the CollAreaView depends on that, plus anything
   //    else added by outer steps that represents 
   //    things like candidate actions.
   //
   public void CollAreaViewFromWflStepView(IWorkflowStep wflStep);
   
   /**
    * To notify the domain context layer, the domain scoped attributes which would me "inherited" from a domain
    * we need to know which secondary specs of the entry (if any) will actually be impacted in the next step of workflow
    * @return - the collection of spec ids whose related attributes shall cause notification to flow
    * to the domains scoped by the categorization taxonomy.
    */
   public Collection<Integer> getSecondarySpecIdsOfEntriesInWflStep(Integer stepid);
   
   /**
    * Domain details for this area, used when notifying the domain layer.
    */
   public DomainEntityInfo getDomainEntityInfo();

}
