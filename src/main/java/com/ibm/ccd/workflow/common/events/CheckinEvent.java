/*
 * Checks collaboration-area entries back into their source container as a single workflow event.
 * Locks are first acquired for all requested entries together. Each entry then either updates its
 * mapped source entry or is cloned into the source as a new one, with categories synced and
 * attributes copied per location availability before saving. Catalog items and category-tree
 * categories take separate branches, and categories also get their source parents rebuilt and
 * collect unmapped collaboration-area categories for later deletion. Failed entries are moved to
 * the fixit step and successful ones are dropped into the default success step, and either
 * follow-on event can turn the result into ERROR.
 */
package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ProcessingOptions;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.ITrigoObject;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * CheckinEvent is used to push changes entries in the collaboration area back to the source container.
 * 
 * If any of the entries in the collaboration area cannot be checked in because of validation errors,
 * then those entries are put into a "fix it step" for later action by an editor.
 * 
 */
public class CheckinEvent extends AbstractWorkflowEvent
{
	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Systems 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Constructor 
	 * @param collArea
	 * @param entryIds entries to checkin
	 * @param comment
	 * @param sourceStep
	 */
	public CheckinEvent(ICollaborationArea collArea, int[] entryIds, String comment, IStepAtPath sourceStep)
	{
		// The base class stores the area, ids, comment and source step, and the event type is set
		// right after so the event is recorded as a checkin.
		super( collArea, entryIds, comment, sourceStep);
		super.setEventType(ColAreaEventTypeEnum.CHECKIN_ENUM);
	}
	
	
	/**
	 * Overrides the base method
	 * The return status in this case can be an aggregated status.
	 */
	@Override
	public WorkflowEventStatusEnum process() throws AustinException
	{
		// The real work is done by checkInEntries, bracketed by a perf-log iteration. Any
		// Throwable, including an AustinException, is logged and rethrown wrapped in a new
		// AustinException.
		WorkflowEventStatusEnum status;
		String this_function = "CheckinEvent::process()";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
		try
		{
			status = checkInEntries();
		}
		catch (Throwable t)
		{
			logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_EXCEPTION_IN_CHECKINEVENT_EVENT_HANDLER), t);
			
			throw new AustinException(t);
		}
		finally
		{
			// Closing the iteration in finally keeps the perf-log bracket balanced on both the
			// normal path and the exception path.
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);		
		}
		
		return status;
	}
	
	/**
	 * Checkin entries.
	 * @return WorkflowEventStatusEnum
	 */
	public WorkflowEventStatusEnum checkInEntries()
	{	
		// The ids come from the base event, and each one ends up either written to the source or
		// recorded as failed.
		int[] entryIds = getEntryIds();
		
		ICollaborationArea ca = getCollaborationArea();
		// The set is built over the collaboration area's own container, so the iterator yields
		// IItem objects for a catalog and ICategory objects for a category tree, matching the
		// casts below.
		IEntrySet entrySet = AbstractEntrySet.getEntrySet(ca.getContainer(), entryIds);						
	
		// Both statuses start as DONE, so when there are no failures, or no successes, the
		// matching follow-on event is never raised and cannot turn the result into ERROR.
		WorkflowEventStatusEnum statusFixit = WorkflowEventStatusEnum.DONE_ENUM;  // normal case is to succeed	
		WorkflowEventStatusEnum statusDrop = WorkflowEventStatusEnum.DONE_ENUM;

		// Set and track overall result of getting locks
		boolean gotNeededLocks = true;

		IContainer srcCtg = ca.getSrcContainer();
		// Every entry that is reached goes into exactly one of these two lists: on lock failure,
		// on a missing source, or on the success or failure outcome of its save.
		FastIntArrayList successfulEntries = new FastIntArrayList();
		FastIntArrayList failedEntries = new FastIntArrayList();
		try 
		{ 	
			boolean bInvalid = false;
			int retVal = -1;
			// These attribute ids are passed unchanged to every
			// copyAttributesPerLocationAvailabilities call in both branches.
			ArrayList alCheckedOutNodes = ca.getAttributeIds(true);
			// Collects collaboration-area category ids from the cleanup lists of successful
			// category entries; they are deleted only after the drop event finishes with DONE.
			List delCatList = new ArrayList();
						
			// The current options are read so that a copy without COL_AREA_LOCKS_VALIDATION can be
			// set on the source container before any toDB call below.
			ProcessingOptions currentValidationLevel = srcCtg.getValidateOptions();
			
			// don't validate attribute locks at toDB() time
			srcCtg.setValidateOptions(currentValidationLevel.remove(ProcessingOptions.COL_AREA_LOCKS_VALIDATION));	
	
			// check if any step can reclassify
			boolean bRecategorize = ca.getWorkflow().canAnyStepRecategorize();
			
			// The container type decides, for every entry, whether the item branch or the category
			// branch is used.
			boolean bCatalogContainer = (ca.getContainer().getContainerType() == ContainerTypeEnum.CATALOG_ENUM);
			
			// ========================================
			// GET THE LOCKS WE NEED TO CHECK IN IN A SINGLE TRANSACTION
			// ========================================
			
			if ( !initializeLocking() ||
				 !acquireLocksNow(true, true, WorkEntryStateEnum.CHECKIN_ABANDONED_ACQUIRE_LOCK_ENUM, WorkEntryStateEnum.CHECKIN_FAILED_ACQUIRE_LOCK_ENUM, 
			                      WorkEntryStateEnum.CHECKIN_SUCCEEDED_ACQUIRE_LOCK_ENUM, WorkEntryStateEnum.CHECKIN_NO_SOURCE_ITEM_TO_LOCK_ENUM) )
			{
				// If lock initialization or acquisition fails, nothing is written and every
				// requested id is marked failed, so the whole request is handled by the fixit
				// logic below.
				gotNeededLocks = false;				
				for (int i = 0; i < entryIds.length; i++)
					failedEntries.add(entryIds[i]);
			}
			else
			{
				// ========================================
				// IF WE GET HERE, WE HAVE THE LOCKS WE NEED AND READY TO UPDATE.
				// ========================================
								
				// Iterate over the entries in the collaboration area	
				Iterator it = entrySet.getIterator();
				while(it.hasNext())
				{
					// bInvalid is shared across loop iterations, so it must be reset for each
					// entry before any branch sets it.
					bInvalid = false;
					if (bCatalogContainer)
					{				
						IItem caEntry = (IItem)it.next();
											
						// The mapping row links this collaboration-area entry to its source entry.
						// A source id equal to Checks.ITEM_ID_DEFAULT_VALUE means there is no
						// source item yet, so the else branch clones one.
						GenWflCemCollEntryMapping cem = GenWflCemCollEntryMappingTable.getByCaEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), 
							ca.getCompanyId(), ca.getId(), caEntry.getId());
		
						IItem srcEntry = null;
						// Getting the source Entry.
						if (cem.getSrcEntryId() != Checks.ITEM_ID_DEFAULT_VALUE)
						{
							srcEntry = ((ICatalog) srcCtg).getItemById(cem.getSrcEntryId());
							// A mapped source id whose item cannot be loaded is logged, marked
							// failed with the null-source state and skipped without any save.
							if (srcEntry == null)
							{
								logger.error(MessageUtils.getErrorMessage(
									ResourceList.WORKFLOW_ERROR_CHECKIN_FAILURE_AND_WORKFLOW_INTERNAL_ERROR,
									new Object[] {
										Integer.valueOf(cem.getSrcEntryId()),
										srcCtg.getName(), Integer.valueOf(caEntry.getId()),
										ca.getContainer().getName()
									}));
								failedEntries.add(caEntry.getId());
								postEntryStatus(caEntry.getId(), WorkEntryStateEnum.CHECKIN_FAILED_NULL_SOURCE_ENTRY_ENUM);
								continue;
							}
	
			
							//Setting the Database Entry into the memory variable of the source entry
							
							((Item)srcEntry).setMemberVariableEntryInDBToMatchCurrentEntry();
			
							// Categories are synced per category tree. If any workflow step can
							// recategorize, the collaboration-area entry's categories are applied
							// to the source; otherwise the source's categories overwrite the
							// collaboration-area entry, so checkin leaves the source
							// categorization as it was.
							ArrayList alCategoryTrees = ((ICatalog) srcCtg).getCategoryTreeList();
							
							for(int x=0;x<alCategoryTrees.size();x++)
							{
								ICategoryTree ctr = (ICategoryTree)(alCategoryTrees.get(x));
								if(bRecategorize)//A step can recategorize, so take the categories from the Collaboration Area entry.
								{
									ArrayList categories = caEntry.getCategoriesForCategoryTreeId(ctr.getId());
									srcEntry.recategorizeToCategoriesWithinCtr(ctr,categories);
								}
								else //No step can recategorize, so take the categories from the Src entry.
								{
									ArrayList categories= srcEntry.getCategoriesForCategoryTreeId(ctr.getId());
									caEntry.recategorizeToCategoriesWithinCtr(ctr,categories);
								}
							}
	
							// The collector's globals list is handed to the attribute copy, so
							// copy problems and toDB validation errors end up in the same object.
							EntryValidationErrors entryValidationErrors = new EntryValidationErrors();
							ArrayList invalidAttrs = entryValidationErrors.getGlobals();
	
							HashMap hmLocHierAvail = ca.getWorkflow().getLocationHierarchyAvailabilities();
							boolean useChangedEntryNodes = false;
							srcEntry.copyAttributesPerLocationAvailabilities(ca, hmLocHierAvail, caEntry, alCheckedOutNodes, invalidAttrs, useChangedEntryNodes);						
	
							//Doing an update in the Source Entry.				
							retVal = srcEntry.toDB(DatabaseActionEnum.UPDATE_ENUM,entryValidationErrors, false, SaveEventTypeEnum.CA_WORKFLOW_ENUM,m_sourceStepAtPath,m_collaborationArea, true);
							if(retVal == -1)
							{
								logger.debug("Source item not modified.");
								if (entryValidationErrors.hasErrors() )
								{
									logger.debug("..because it has errors");
									ca.logErrors(caEntry, entryValidationErrors);
									bInvalid = true;
								}
							}
						}
						else //Doing an insert as this entry could not be find in source.
						{
							// No source item is mapped, so the collaboration-area entry is cloned
							// into the source catalog and inserted as a new item.
							logger.debug("INFO: source Entry for CA entry id="+caEntry.getId()+" not found, so cloning CA entry over to source ctg");
							// After cloning, the collaboration-area info string is emptied and the
							// old-entry reference is cleared before the clone is inserted.
							srcEntry = (IItem)caEntry.cloneEntry(false,srcCtg);
							srcEntry.setColAreaInfoString("");
							((Item) srcEntry).setOldEntry(null);
							
							ArrayList alCategoryTrees = ((ICatalog)srcCtg).getCategoryTreeList();
		
							for(int x=0;x<alCategoryTrees.size();x++)
							{
								ICategoryTree ctr = (ICategoryTree)(alCategoryTrees.get(x));
								// The same recategorize rule as in the update path picks which
								// side's categories win for each tree.
								if(bRecategorize)
								{
									ArrayList categories = caEntry.getCategoriesForCategoryTreeId(ctr.getId());
									srcEntry.recategorizeToCategoriesWithinCtr(ctr,categories);
								}
								else
								{
									ArrayList categories= srcEntry.getCategoriesForCategoryTreeId(ctr.getId());
									caEntry.recategorizeToCategoriesWithinCtr(ctr,categories);
								}
							}
							
							// Add this entry to the source ctg
							EntryValidationErrors entryValidationErrors = new EntryValidationErrors();			
							// INSERT follows the same -1-plus-errors rule as the update path to
							// decide whether the entry failed.
							retVal = srcEntry.toDB(DatabaseActionEnum.INSERT_ENUM, entryValidationErrors,false,SaveEventTypeEnum.CA_WORKFLOW_ENUM,m_sourceStepAtPath,m_collaborationArea, true);
							if(retVal == -1)
							{
								logger.debug("Cloned Item not added to the src ctg.");
								if (entryValidationErrors.hasErrors() )
								{
									logger.debug("..because it has validation errors.");
									ca.logErrors(caEntry, entryValidationErrors);										
									bInvalid = true;
								}						
							}
						}
						// Each catalog entry gets a per-entry state, successful or failed
						// validation, in addition to being listed for the step moves below.
						if (!bInvalid)
						{
							// Catalog entry toDB succeeded
							successfulEntries.add(caEntry.getId());
							postEntryStatus(caEntry.getId(), WorkEntryStateEnum.CHECKIN_SUCCESSFUL_ENUM);
							
						}
						else
						{
							// Catalog entry toDB fails
							failedEntries.add(caEntry.getId());
							postEntryStatus(caEntry.getId(), WorkEntryStateEnum.CHECKIN_FAILED_VALIDATION_ENUM);
							
						}
					}// Catalog container checkin Complete
					else
					{
						// Category branch: each entry is a category whose place in the source
						// tree, meaning its parents, must be rebuilt as well as its attributes.
						ICategory caEntry = (ICategory)it.next();
						
						// Holds collaboration-area category ids found without a mapping row while
						// walking paths. They are merged into delCatList only if this entry
						// succeeds.
						List cleanupList = new ArrayList();
						
						GenWflCemCollEntryMapping cem = GenWflCemCollEntryMappingTable.getByCaEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), 
							ca.getCompanyId(), ca.getId(), caEntry.getId());
		
						ICategory srcEntry = null; 
						// Getting the source Entry.
						if (cem.getSrcEntryId() != Checks.CATEGORY_ID_DEFAULT_VALUE)
						{
							// Unlike the item branch, a missing source category is marked failed
							// without posting a per-entry state.
							srcEntry = ((ICategoryTree) srcCtg).getCategory(cem.getSrcEntryId());
							if (srcEntry == null)
							{
								logger.error(MessageUtils.getErrorMessage(
									ResourceList.WORKFLOW_ERROR_CHECKIN_FAILURE_AND_WORKFLOW_INTERNAL_ERROR,
									new Object[] {
										Integer.valueOf(cem.getSrcEntryId()),
										srcCtg.getName(), Integer.valueOf(caEntry.getId()),
										ca.getContainer().getName()
									}));
								failedEntries.add(caEntry.getId());
								continue;
							}
	
							// Any parent on the collaboration-area side marks the source category
							// with setParentAdded(true).
							Collection catColl = caEntry.getParentIds();
							if(catColl != null)
							{
								if(catColl.size() > 0)
								{
									srcEntry.setParentAdded(true);
								}
							}
														
							// eliminating src parents
							ICategoryTree srcCatCtr = srcEntry.getCategoryTree();
							ICategoryTree caCtr = caEntry.getCategoryTree();
		
							// now remove from all src parents except for those for which we have checked out copies
							cem = GenWflCemCollEntryMappingTable.getByCaEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), 
								ca.getCompanyId(), ca.getId(), caEntry.getId());
								
							// The source entry's current parents are read so it can be detached
							// from them below, after the mapping is read again.
							Collection catColl1 = srcCatCtr.getCategory(cem.getSrcEntryId()).getParentIds();
							List srcCatList = new ArrayList();
							// Each collaboration-area parent is translated to a source parent id.
							// The tree root, whose key equals the tree name, maps to the source
							// root only when the entry has other parents too. A mapped parent uses
							// its source id, or marks the entry invalid when that id is -1. An
							// unmapped parent is found in the source by primary key. Example:
							// parents {root, A} with A mapped to 42 give [sourceRootId, 42].
							for (Iterator categoryIterator  = catColl.iterator(); categoryIterator.hasNext();)
							{
								int id = ((Integer)categoryIterator.next()).intValue();
																
								String catName = caCtr.getCategory(id).getPrimaryKey();
								if(caCtr.getName().equals(catName) && catColl.size() != 1)
								{	
									// An empty path under the tree's own name resolves to the
									// source root category's id.
									srcCatList.add(Integer.valueOf(srcCatCtr.getCategoryIdByPath(srcCatCtr.getName(), "")));
									continue;
								}
								if(!caCtr.getName().equals(catName))
								{
									cem = GenWflCemCollEntryMappingTable.getByCaEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), 
										ca.getCompanyId(), ca.getId(), id);
	
									if(cem != null)
									{
										int srcEntryId = cem.getSrcEntryId();
										if(srcEntryId != -1)	
											srcCatList.add(Integer.valueOf(srcEntryId));
										else // Source parent is not present
										{
											EntryValidationErrors entryValidationErrors1 = new EntryValidationErrors();
											entryValidationErrors1.addValidationError(new ValidationError("Source category does not exist."));						
											logger.debug("Source category does not exist.");
											ca.logErrors(caEntry, entryValidationErrors1);
											bInvalid = true;
										}
									}
									else //new entry in Valley.
									{	
										srcCatList.add(Integer.valueOf((srcCatCtr.getEntryByPrimaryKey(catName)).getId()));										
									}
								}
							}
							// Names of former source parents that still have a checked-out child;
							// the cleanup walk after the save skips these names.
							List<String> childCheckedoutCatNames = new ArrayList<String>();
							// Detaches the source entry from each current source parent. It stays
							// under the source root only when its only collaboration-area parent
							// is the collaboration-area root, which sets b.
							for (Iterator categoryIterator1 = catColl1.iterator(); categoryIterator1.hasNext();)
							{
								int id1 = ((Integer)categoryIterator1.next()).intValue();
								String catName1 = srcCatCtr.getCategory(id1).getPrimaryKey();
								boolean b = false;
								if(srcCatCtr.getName().equals(catName1))
								{
									// With exactly one collaboration-area parent, this loop sets b
									// when that parent is the collaboration-area root.
									if(catColl.size() == 1)//Entry moving from ValleyRoot
									{	

										for (Iterator categoryIterator2  = catColl.iterator(); categoryIterator2.hasNext(); )
										{
											int id = ((Integer)categoryIterator2.next()).intValue();
											String catName = caCtr.getCategory(id).getPrimaryKey();
											if(caCtr.getName().equals(catName))	
												b = true;
										}
									}
									
									if(!b)
									{
										ICategory srcCat = srcCatCtr.getCategory(id1);
										srcCat.removeChild(srcEntry);
									}										
								}
								else
								{
									// remove the entry from this source parent
									ICategory srcCat = srcCatCtr.getCategory(id1);
									srcCat.removeChild(srcEntry);
									
									// After the detach, the old parent's children are checked for
									// a mapping row in this area; the first mapped child records
									// the parent's name and stops the scan.
									boolean flag = false;// checks if any child categories are checked out.
									MultiTypeList result = srcCat.getChildrenIds();
									if(result != null && !result.isEmpty())
									{
										int[] childArray = result.toArrayInt();
										for ( int childCatId : childArray)
										{
											cem = GenWflCemCollEntryMappingTable.getBySrcCtgEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), 
												ca.getCompanyId(), ca.getId(), srcCatCtr.getId(), childCatId);
	
											if(cem != null)
											{
												flag = true;
												childCheckedoutCatNames.add(srcCat.getName());
												break;
											}
										}
									}
	
									if(!flag)
									{
										// If no child is checked out, each full path of the old
										// parent is walked from its last segment toward its first.
										// For every segment, collaboration-area categories with
										// that key are queued for cleanup while unmapped; the
										// first mapped one ends that path. Example: for "R/A/B",
										// if B is unmapped and A is mapped, only B's categories
										// are queued.
										ArrayList pathList = srcCat.getFullPaths("/",true);
										for (Iterator pathIterator = pathList.iterator(); pathIterator.hasNext(); )
										{
											String path = pathIterator.next().toString();
											String[] paths = path.split("/");
											for(int i = paths.length - 1; i>=0; i--)
											{
												boolean isCheckedOut = false;
												ICategorySet catSet = caCtr.getCategorySetByPrimaryKey(paths[i], false);
												Iterator<ITrigoObject> categoryIterator = catSet.getIterator();
												while(categoryIterator.hasNext())
												{
													int id = categoryIterator.next().getId();
													cem = GenWflCemCollEntryMappingTable.getByCaEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), 
														ca.getCompanyId(), ca.getId(), id);
													if (cem == null)
														cleanupList.add(Integer.valueOf(id));
													else
													{
														isCheckedOut = true;
														break;
													}
												}
												if(isCheckedOut)
													break;
											}
										}
									}
								}
							}
						
							// add the entry to required parents
							for(int i = 0; i < srcCatList.size(); i++)
							{	
								// Each resolved source parent is flagged with setParentAdded(true)
								// and gets the entry as a child, completing the move begun by the
								// detach loop.
								int id =( (Integer)srcCatList.get(i)).intValue();
								
								ICategory srcCategory = srcCatCtr.getCategory(id);
								
								srcCategory.setParentAdded(true); // mark that a parent was added
								srcCategory.addChild(srcEntry);	
							}
							
							// Call toDb putting the CA entry in the src ctg.
							
							EntryValidationErrors entryValidationErrors = new EntryValidationErrors();				
	
							HashMap hmLocHierAvail = ca.getWorkflow().getLocationHierarchyAvailabilities();
							boolean useChangedEntryNodes = false;									
							// Attribute copy errors go into the same collector that the tree save
							// fills, and the entry is then marked for an attribute update.
							srcEntry.copyAttributesPerLocationAvailabilities(ca, hmLocHierAvail, caEntry, alCheckedOutNodes, entryValidationErrors.getGlobals(), useChangedEntryNodes);						
							srcEntry.markForAttribUpdate();	
							// The whole source category tree is saved with UPDATE. Success is
							// judged only by the error collector, not by a return value.
							srcEntry.getCategoryTree().toDB(DatabaseActionEnum.UPDATE, entryValidationErrors, SaveEventTypeEnum.CA_WORKFLOW_ENUM, m_sourceStepAtPath, m_collaborationArea);
							
							if (entryValidationErrors.hasErrors() )
							{
								logger.debug("Source category not modified.");
								logger.debug("..because it has validation errors");
								ca.logErrors(caEntry, entryValidationErrors);							
								bInvalid = true;
							}
							else // cleaning up stale checkouts / categories with no pull right removed
							{
								// After a clean save, each new full path of the source entry is
								// walked from its second-to-last segment back to its first. Names
								// in childCheckedoutCatNames are skipped, and the same
								// stop-at-the-first-mapped-category rule queues unmapped
								// collaboration-area categories for deletion.
								ArrayList pathList = srcEntry.getFullPaths("/",false);
								for (Iterator pathIterator = pathList.iterator(); pathIterator.hasNext(); )
								{
									String path = pathIterator.next().toString();
									String[] paths = path.split("/");
									for(int i = paths.length - 2; i>=0; i--)
									{
										if(!childCheckedoutCatNames.contains(paths[i]))
										{
											boolean isCheckedOut = false;
											ICategorySet catSet = caCtr.getCategorySetByPrimaryKey(paths[i], false);
											Iterator<ITrigoObject> categoryIterator = catSet.getIterator();
											while(categoryIterator.hasNext())
											{
												int id = categoryIterator.next().getId();
												cem = GenWflCemCollEntryMappingTable.getByCaEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), 
													ca.getCompanyId(), ca.getId(), id);
												if (cem == null)
													cleanupList.add(Integer.valueOf(id));
												else
												{
													isCheckedOut = true;
													break;
												}
											}
											if(isCheckedOut)
												break;
										}
									}
								}
							}
						}
						else //-1
						{											
							// With no mapped source category, the entry is cloned into the source
							// tree; the clone call also fills entailedCheckouts.
							logger.debug("INFO: source Entry for CA entry id="+caEntry.getId()+" not found, so cloning CA entry over to source ctg");
							ArrayList entailedCheckouts = new ArrayList();
							srcEntry = (ICategory)caEntry.cloneEntry(false,srcCtg,entailedCheckouts);
					
							// Adding the Cloned Entry in source Category.
							if(srcEntry == null)
							{
								// A failed clone is logged with the entry's primary key and marks
								// the entry invalid, and no tree save happens.
								logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_ERROR_CREATING_THE_SOURCE_ENTRY_FOR_THE_COL_AREA_ENTRY_WITH_PRIMARY_KEY,
								        new Object[]{caEntry.getPrimaryKey()}));
								bInvalid = true;
							} 
							else // clone succeeded
							{
								// now add to the correct parent ctg node
								EntryValidationErrors entryValidationErrors = new EntryValidationErrors();			
								Collection catColl = caEntry.getParentIds();
								ICategoryTree srcCatCtr = srcEntry.getCategoryTree();
								ICategoryTree caCtr = caEntry.getCategoryTree();
								cem = GenWflCemCollEntryMappingTable.getByCaEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), ca.getCompanyId(), ca.getId(), caEntry.getId());
								
								// Parents are attached only when the entry does not have exactly
								// one parent, and the root is skipped. A mapped parent with source
								// id -1 means that parent must be checked in first, so the entry
								// is marked invalid.
								if(catColl.size() != 1)
								{
									List srcCatList = new ArrayList();
									for (Iterator categoryIterator  = catColl.iterator(); categoryIterator.hasNext();)
									{
										int id = ((Integer)categoryIterator.next()).intValue();
										
										String catName = caCtr.getCategory(id).getPrimaryKey();
										
										if(!caCtr.getName().equals(catName))
										{
											cem = GenWflCemCollEntryMappingTable.getByCaEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), 
												ca.getCompanyId(), ca.getId(), id);
		
											if(cem != null)
											{
												int srcEntryId =  cem.getSrcEntryId();
												if(srcEntryId != -1)	
													srcCatList.add(Integer.valueOf(srcEntryId));
												else // Source parent is not present
												{
													EntryValidationErrors entryValidationErrors1 = new EntryValidationErrors();
													entryValidationErrors1.addValidationError(new ValidationError("Check in it's Parent Category First"));						
													logger.debug("Check in it's Parent Category First.");
													ca.logErrors(caEntry, entryValidationErrors1);
													bInvalid = true;
												}
											}
											else //new entry in Valley.	
												srcCatList.add(Integer.valueOf((srcCatCtr.getEntryByPrimaryKey(catName)).getId()));
										}
									}
									
									for(int i = 0; i < srcCatList.size(); i++)
										srcCatCtr.getCategory(((Integer)srcCatList.get(i)).intValue()).addChild(srcEntry);	
								}
								
								// The tree is saved only if parent resolution found no problem,
								// but the collector is checked either way.
								if (!bInvalid)
								{
									srcEntry.getCategoryTree().toDB(DatabaseActionEnum.UPDATE, entryValidationErrors,SaveEventTypeEnum.CA_WORKFLOW_ENUM,m_sourceStepAtPath,m_collaborationArea);
								}
								if(entryValidationErrors.hasErrors())
								{
									logger.debug("Cloned CA entry not saved in source category tree because has validation errors");
									ca.logErrors(caEntry, entryValidationErrors);
									bInvalid = true;
								}
							
								// Entailed checkouts are applied only after a successful save.
								if (!bInvalid && entailedCheckouts != null && entailedCheckouts.size()>0)
								{
									// entries come in pairs: collaboration area entry, then source entry
									for (Iterator itEnt = entailedCheckouts.iterator(); itEnt.hasNext(); )
									{
										// The list holds pairs, a collaboration-area entry
										// followed by its source entry, and two next() calls are
										// made per pass, so its length must be even.
										ICategory entCaEntry = (ICategory)itEnt.next();
										ICategory entSrcEntry = (ICategory)itEnt.next();
										ca.targetedCheckout(entCaEntry, entSrcEntry);
									}
								}
							}
						}
						
						// Cleanup ids from a failed entry are discarded, so its collaboration-area
						// categories are kept.
						if(!bInvalid)
						{
							successfulEntries.add(caEntry.getId());
							delCatList.addAll(cleanupList);
						}
						else
						{
							failedEntries.add(caEntry.getId());
						}
					} // container checkin complete
					
				} // while loop ends
			} // =========== end if (not gotNeededLocks) === 
				
			// ================================
			// FAILED ENTRIES ARE MOVED TO THE FIXIT STEP
			// ================================

			if (failedEntries.size() > 0 && !getCheckinFailureStayInStep())
			{
				// Failures are sent to the fixit step unless the event is set to keep them in
				// their current step; the success step lookup supplies the from-step for the move.
				IStepAtPath successStep = StepAtPath.getWorkflowSuccessStep(ca.getWorkflow());
				IStepAtPath fixitStepAtPath = StepAtPath.getWorkflowFixitStep(ca.getWorkflow());				
				int fixitStepId = fixitStepAtPath.getId();

				// Send failed entries to the fixit step
				int[] failedSet = failedEntries.toNativeArray();
				FastIntArrayList failedEntriesToMove = new FastIntArrayList();
				for ( int i = 0; i < failedSet.length; i++ )
				{
					// An entry that is already in the fixit step is neither inserted nor moved
					// again. Example: failed {5, 7} with 7 already there inserts and moves only 5,
					// and the array can end up empty.
					int entryId = failedSet[i];
					// see if this entry is already in fix it step
					boolean alreadyExistsInDestinationStep = DataAccessForEntries.isEntryInStep(entryId, fixitStepId);
					if( !alreadyExistsInDestinationStep )
					{
						// this entry does not exist in the destination step so invoke the insert entry into cae.
						DataAccessForEntries.insertEntryIntoCAE( entryId, fixitStepAtPath, ca);
						
						// Keep only add into failure entries which are not already in Fix it Step
						failedEntriesToMove.add(entryId);
					} 
				}
				// The BeginStepEvent moves the new arrivals from the success step into the fixit
				// step.
				int[] failedSetToMove = failedEntriesToMove.toNativeArray();				
				// Move failed entries from source step to the fixit step
				BeginStepEvent evt = new BeginStepEvent( ca, failedSetToMove, "", successStep, fixitStepAtPath );
				
				logger.debug("CollaborationArea failed checkin, BeginStepEvent Fixit evt="+evt);
				// If the event declines to run, statusFixit stays DONE.
				if ( evt.shouldProcessEvent() )
				{
					statusFixit = evt.process();
				}
			}
			
			// Move successful entries into the default success step.
			if ( successfulEntries.size() > 0 )
			{	
				/*
				 * If checkin was successful we need to :
				 * Move entries from the source step to the next successful step of this collaboration area.
				 */
				int[] entryIdsToDrop = successfulEntries.toNativeArray();
				
				// The destination is the workflow's step registered under the default success step
				// name.
				IStepAtPath stepAtPath = StepAtPath.getByTextPath(ca.getWorkflow().getId(), Workflow.DEFAULT_SUCCESS_STEP_NAME);
				
				// Raise the DropEvent to move the entries to the success step.
				DropEvent dropEvent = new DropEvent(getCollaborationArea(), 
					entryIdsToDrop, AustinContext.getCurrentContext().getMessage(ResourceList.WORKFLOW_INFO_CHECKED_IN_ENTRIES), stepAtPath, false);

				logger.debug("CollaborationArea successful checkin, dropEvent="+dropEvent);
				// The drop result counts toward the overall status only if the event agrees to
				// run.
				if ( dropEvent.shouldProcessEvent() )
				{
					statusDrop = dropEvent.process();
					
					// Stale collaboration-area categories are deleted only for category
					// containers, and only once the drop reports DONE.
					if ((statusDrop == WorkflowEventStatusEnum.DONE_ENUM) && !(bCatalogContainer))
					{
						// remove all the entries in the del cat list.	
						ICategoryTree caCtr = (ICategoryTree)ca.getContainer();
						
						// this deletes the rows directly with queries, bypassing the data access layer
						int id =0; ICategory delCat =null; String catName="";
						for (Iterator categoryIterator  = delCatList.iterator(); categoryIterator.hasNext();)
						{								
							id = ((Integer)categoryIterator.next()).intValue();
							int cmpId = caCtr.getCompanyId();
							delCat = caCtr.getCategory(id);
							catName = delCat != null ? delCat.getPrimaryKey() : "";							
							// Ids whose category no longer resolves yield an empty key and are
							// skipped, and the root category, whose key equals the tree name, is
							// never deleted.
							if(catName == "")
								continue;
															
							if(!caCtr.getName().equals(catName))
							{
								IDBContext dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();
								
								// delete the category rows
								int[] aiParams = new int[] { cmpId, id };
								// The category, full-path, attribute and detail rows are removed
								// by company and category id, then hierarchy rows naming this id
								// as a child are removed for every version using the tree id as
								// well.
								dbCtx.executeUpdate(QueryXML.GEN_CTG_CAT_CATEGORY_DELBYCATEGORYID, aiParams, null);
								dbCtx.executeUpdate(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_DELBYCATEGORYID, aiParams, null);	
								dbCtx.executeUpdate(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYID, aiParams, null);
								dbCtx.executeUpdate(QueryXML.GEN_CTG_CAD_CATEGORY_DETAIL_DELBYID, aiParams, null);
		
								// delete the hierarchy rows with this category as child
								int[] aiParams1 = new int[] { cmpId, caCtr.getId(), id };
								dbCtx.executeUpdate(QueryXML.GEN_CTG_CHI_CATEGORY_HIERARCHY_DELBYCHILDIDALLVERSIONS, aiParams1, null);
							}
						}					
					}
				}
			} // if
		} // end of try
		catch ( Throwable t )
		{
			// Any failure during checkin ends the method here: an AustinException is rethrown as
			// is and anything else is wrapped, so no status is returned.
			logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_CHECKINENTRIES), t);

			if( t instanceof AustinException )
			{
				throw (AustinException)t;
			}
			else
			{
				throw new AustinException(t);
			}
		} 

		// The aggregated result is ERROR if either the fixit move or the drop reported ERROR, and
		// DONE otherwise.
		if ((statusFixit == WorkflowEventStatusEnum.ERROR_ENUM) ||
			(statusDrop == WorkflowEventStatusEnum.ERROR_ENUM))
			return WorkflowEventStatusEnum.ERROR_ENUM;
		else 
			return WorkflowEventStatusEnum.DONE_ENUM;
	}
	

	@Override
	public boolean shouldProcessEvent()
	{
		// Delegates to the base-class check using this event's collaboration area and source step.
		return shouldProcessEvent(m_collaborationArea, m_sourceStepAtPath);
	}


}
