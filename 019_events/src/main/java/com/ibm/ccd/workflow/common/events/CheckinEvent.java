package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.ProcessingOptions;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.common.ColAreaHistory;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.ArrayList;
import java.util.Iterator;

public class CheckinEvent extends AbstractWorkflowEvent {

	public static final String copyright = "Licensed Material - Property of Example Corp. - All Rights Reserved.";
	private final static String cvsHeader  = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/workflow/common/events/CheckinEvent.java#10 $";
    private final static String cvsTagName = "$Name:  $";
	/**
	 * @param collArea
	 * @param entryIds
	 * @param comment
	 * @param sourceStep
	 */
	public CheckinEvent(ICollaborationArea collArea, int[] entryIds, String comment, IStepAtPath sourceStep) {
		super(collArea, entryIds, comment, sourceStep);
		setEventType(ColAreaEventTypeEnum.CHECKIN_ENUM);
	}

    /**
     * Checks the entries back into the source container.
     */
	public WorkflowEventStatusEnum process(AustinContext ctx) throws AustinException {
		// label this method so we can test for in in perfdump, from the perflog ...
		String this_function = "CheckinEvent::process()";
		// Every path must end this iteration. The finally covers the processing branch, and the
		// else branch ends it explicitly.
		ctx.getPerfLog().beginIteration(this_function );
		this.setContext(ctx);
		if (shouldProcessEvent(this.getCollaborationArea(), getSourceStepAtPath())) {

			try {
				// History is logged before the check-in, so it is recorded even if checkInEntries
				// throws.
				ColAreaHistory.logColAreaEntryEvent(this);
		        
		        WorkflowEventStatusEnum retVal = checkInEntries();
		        return retVal;
			} catch (Throwable e) {
				logger.error("Exception in CheckinEvent event handler=" + e);
				throw new AustinException(e);
			} finally{
				ctx.getPerfLog().endIteration(this_function);
			}

		} else {
			ctx.getPerfLog().endIteration(this_function);
			return WorkflowEventStatusEnum.ERROR_ENUM;
		}
	}

    /**
     * Each CA entry is copied onto its mapped source entry, or cloned into the source container
     * when it has none. Failed ids go to the fixit step and successful ids are dropped from the
     * success step. The result is ERROR_ENUM if either follow-up event returns ERROR_ENUM.
     */
    public WorkflowEventStatusEnum checkInEntries() {
    	int[] entryIds = getEntryIds();
    	ICollaborationArea ca = getCollaborationArea();
    	
        IEntrySet entrySet = AbstractEntrySet.getEntrySet(m_ctx , ca.getContainer(), entryIds);
        
    	WorkflowEventStatusEnum statusFixit = WorkflowEventStatusEnum.DONE_ENUM;
        WorkflowEventStatusEnum statusDrop = WorkflowEventStatusEnum.DONE_ENUM;
    	
    	try {
        	IContainer srcCtg = ca.getSrcContainer();
    		FastIntArrayList successfulEntries = new FastIntArrayList();
    		FastIntArrayList failedEntries = new FastIntArrayList();
    			    		
    		// iterate over the collaboration area entry set and copy them back over to source category/catalog
    		boolean bInvalid = false;
    		int retVal = -1;

    		// Only these checked-out attributes are copied back onto existing source entries.
    		ArrayList alCheckedOutNodes = ca.getAttributeIds(true);   // only ids of checked-out attributes
    	
    		// skip collaboration area lock validation on the source container
    		ProcessingOptions currentValidationLevel = srcCtg.getValidateOptions();
    		srcCtg.setValidateOptions(
    				currentValidationLevel.remove(ProcessingOptions.COL_AREA_LOCKS_VALIDATION)	
    		);
    		boolean bRecategorize = ca.getWorkflow().canAnyStepRecategorize();
    		boolean bCatalogContainer = ( ca.getContainer().getContainerType() == ContainerTypeEnum.CATALOG_ENUM);
    		Iterator it = entrySet.getIterator();
    		while (it.hasNext()) {
				// This is reset for every entry, so one failure does not mark the next entry as
				// failed.
				bInvalid = false;
    			if(bCatalogContainer) {
		    		IItem caEntry = (IItem)it.next();
		    		GenWflCemCollEntryMapping cem = GenWflCemCollEntryMappingTable.getByCaEntryId(m_ctx, ca.getCompanyId() , ca.getId() , caEntry.getId());
		    		// lookup source entry to copy current entry over 
					IItem srcEntry = null;
					// The default id means the entry has no source entry, so it takes the clone
					// branch.
					if (cem.getSrcEntryId() != Checks.ITEM_ID_DEFAULT_VALUE) { 
						// ... to which this entry used to be copied or cloned ...
			    		srcEntry = ((ICatalog)srcCtg).getItemById(cem.getSrcEntryId());
			    		if (srcEntry == null) {
			    			logger.error("Checkin failure: source item with id=" + cem.getSrcEntryId() + 
			    					     " not found in source catalog id=" + srcCtg.getId());
			    			failedEntries.add(caEntry.getId());
			    			// continue skips the tally at the end of the loop, so the id is
			    			// recorded as failed here.
			    			continue;
			    		}
						try{
							// copy the CA entry's data over to the source entry
							if (bRecategorize) {				// copy category information over as well
								ArrayList alCategoryTrees = ((ICatalog)srcCtg).getCategoryTreeList();	// get category trees associated with the source catalog
								for (int x = 0; x < alCategoryTrees.size(); x++) {
									ICategoryTree ctr = (ICategoryTree) alCategoryTrees.get(x);	// get next category tree associated with source catalog ...
									ArrayList categories = caEntry.getCategoriesForCategoryTreeId(ctr.getId()); // get the categories within this category tree associated with the CA entry, then ...
									srcEntry.recategorizeToCategoriesWithinCtr(ctr, categories);
								}
							}
							srcEntry.copyAttributes(caEntry, alCheckedOutNodes);
							ArrayList invalidAttrs = new ArrayList();
							retVal = srcEntry.toDB(2, invalidAttrs, SaveEventTypeEnum.CA_WORKFLOW_ENUM);
							// A -1 with no invalid attributes leaves bInvalid false, so the entry
							// still counts as successful.
							if (retVal == -1) {
								logger.debug("Source item not modified.");
								if (invalidAttrs.size()>0) {
									logger.debug("..because it has validation errors");
									ca.logError(caEntry, invalidAttrs);
									bInvalid = true;
								}
							}
						} catch (AustinException e) {
							bInvalid = true;
							System.out.println(e);
							e.printStackTrace(); 
						}
		    			
					} 
					else { // no source entry yet, so clone the CA entry into the source container
			    		logger.debug("INFO: source Entry for CA entry id=" + caEntry.getId() + " not found, so cloning CA entry over to source ctg");
			    		srcEntry = (IItem)caEntry.cloneEntry(false, srcCtg);
			    		srcEntry.setColAreaInfoString("");
			    		
						ArrayList invalidAttrs = new ArrayList();
						retVal = srcEntry.toDB(0, invalidAttrs, SaveEventTypeEnum.CA_WORKFLOW_ENUM);
						if (retVal == -1) {
							logger.debug("Cloned Item not added to the src ctg." );
							if (invalidAttrs.size()>0) {
								logger.debug("..because it has validation errors.");
								ca.logError(caEntry, invalidAttrs);
								bInvalid = true;
							}
						}						
					}
					if (!bInvalid){
						successfulEntries.add(caEntry.getId());
					}else{
						failedEntries.add(caEntry.getId());
					}
    			} else {
	    			// logic for CATEGORY >>>>>>>>>>>>>
		    		ICategory caEntry = (ICategory)it.next();
		    		GenWflCemCollEntryMapping cem = GenWflCemCollEntryMappingTable.getByCaEntryId(m_ctx, ca.getCompanyId() , ca.getId() , caEntry.getId());
		    		// lookup source entry to copy current entry over 
					ICategory srcEntry = null;
					ArrayList invalidAttrs = new ArrayList();
					if (cem.getSrcEntryId() != Checks.CATEGORY_ID_DEFAULT_VALUE) { 
						// ... to which this entry used to be copied or cloned ...
			    		srcEntry = ((ICategoryTree)srcCtg).getCategory(cem.getSrcEntryId());
			    		if (srcEntry == null) {
			    			logger.error("Checkin failure: source category with id=" + cem.getSrcEntryId() + 
			    					     " not found in source category tree id=" + srcCtg.getId());
			    			failedEntries.add(caEntry.getId());
			    			continue;
			    		}
						/*
						 * set values for attribute on the source category  ...
						 * with the user-modified value of the attribute on the Collaboration Area Entry ...
						 */
						srcEntry.copyAttributes(caEntry, alCheckedOutNodes);
						// The save is done on the whole category tree, not on the single category.
						srcEntry.markForAttribUpdate();

						try{						
							srcEntry.getCategoryTree().toDB(2, invalidAttrs, SaveEventTypeEnum.CA_WORKFLOW_ENUM);
							retVal = 1;
						} catch (Exception e) {
							// Any exception maps to -1. As with items, the entry counts as failed.
							logger.error("Checkin failure: saving source category tree id=" + srcCtg.getId() + " failed", e);
							retVal = -1;
							bInvalid = true;
						}
						if (retVal == -1) {
							logger.debug("Source category not modified.");
							if (invalidAttrs.size()>0) {
								logger.debug("..because it has validation errors");
								ca.logError(caEntry, invalidAttrs);
								bInvalid = true;
							}
						}
					} else { // no source entry yet, so clone the CA entry into the source container
			    		logger.debug("INFO: source Entry for CA entry id=" + caEntry.getId() + " not found, so cloning CA entry over to source ctg");
				        ArrayList entailedCheckouts = new ArrayList();
				        srcEntry = (ICategory)caEntry.cloneEntry(false, srcCtg, entailedCheckouts);
			    		if (srcEntry == null) {
			    			logger.error("Error: creating the source entry for the col area entry with primary key: " + caEntry.getPrimaryKey());
							bInvalid = true;
			    		} else {
							srcEntry.getCategoryTree().toDB(2, invalidAttrs, SaveEventTypeEnum.CA_WORKFLOW_ENUM);
							if (invalidAttrs.size()>0) {
								logger.debug("Cloned CA entry not saved in source category tree because has validation errors");
								ca.logError(caEntry, invalidAttrs);
								bInvalid = true;
							}
							if ((bInvalid) || ((entailedCheckouts == null) || (entailedCheckouts.size() <= 0))) {
								;	// nothing to check out
							} else { 	// only check out grouping entries if check in is valid ...
								// entailedCheckouts holds pairs, a CA category followed by its
								// source category. Each pass consumes two elements, so an odd
								// count throws.
								Iterator itEnt = entailedCheckouts.iterator();
								while (itEnt.hasNext()) {
									ICategory entCaEntry = (ICategory) itEnt.next();
									ICategory entSrcEntry = (ICategory) itEnt.next();
									ca.targetedCheckout(entCaEntry, entSrcEntry);
								}
							}
			    		}
					}
					if (!bInvalid){
						successfulEntries.add(caEntry.getId());
					}else{
						failedEntries.add(caEntry.getId());
					}
				 } // end else clause: if CATEGORY ...
            }
    		
    		// if there are bad categories that need fixing as source for the collarea entry, move those ...
    		if (failedEntries.size() > 0) {
    			// get success path
                IStepAtPath successStep = StepAtPath.getWorkflowSuccessStep(m_ctx , ca.getWorkflow());
                
	    		// get fixit path ...
                IStepAtPath fixitStepAtPath = StepAtPath.getWorkflowFixitStep(m_ctx,ca.getWorkflow());
                // The failure path requires the workflow to have a fixit step.
                int fixitStepId = fixitStepAtPath.getId();
	    		int[] failedSet = failedEntries.toNativeArray();
	    		FastIntArrayList failedEntriesToMove = new FastIntArrayList();
	    		 
	    		// put the failed entries into the fixit step
	    		for (int i=0; i<failedSet.length; i++){
	    			int entryId = failedSet[i];
	    			// only move the entry if it has not already been moved to Fixit step in the workflow
	    			boolean alreadyExistsInDestinationStep = DataAccessForEntries.isEntryInStep(getContext(),  entryId, fixitStepId);
	    			// Entries already in the fixit step are still counted as failed, but they are
	    			// neither inserted again nor passed to the BeginStepEvent.
	    			if (!alreadyExistsInDestinationStep) {
	    			    DataAccessForEntries.insertEntryIntoCAE(entryId,fixitStepAtPath, m_ctx, ca);
	    			    failedEntriesToMove.add(entryId);	// move only the entries that were not already in the Fixit Step
	    			}
	    		}
	    		int[] failedSetToMove = failedEntriesToMove.toNativeArray();
	    		// move only the entries that were not already in the Fixit Step
                BeginStepEvent evt = new BeginStepEvent(ca, failedSetToMove, "",successStep, fixitStepAtPath, WorkflowStepExitValueEnum.DONE_ENUM.db );
                logger.debug("CollaborationArea failed checkin, BeginStepEvent Fixit evt=" + evt);
                statusFixit = evt.process(m_ctx);
                
                // commit the fixit move before dropping the successful entries
        		IDBContext dboMgr = m_ctx.getDBContext();
    			// The fixit move is committed and a new transaction is started. A later failure in
    			// the drop therefore cannot roll back the fixit move.
    			dboMgr.commit();
    			dboMgr.useTransaction();
            }
    		if (successfulEntries.size() > 0) {
            	// drop the successfully checked in entries from the success step
    			int[] entryIdsToDrop = successfulEntries.toNativeArray();
                // The success step is found by its default name here, while the failure path above
                // uses getWorkflowSuccessStep.
                IStepAtPath stepAtPath = StepAtPath.getByTextPath(m_ctx , ca.getWorkflow().getId() ,Workflow.DEFAULT_SUCCESS_STEP_NAME);
                
                DropEvent dropEvent = new DropEvent(this.getCollaborationArea(), entryIdsToDrop, m_ctx.getMessage(ResourceList.WORKFLOW_INFO_CHECKED_IN_ENTRIES).toString(), stepAtPath);
    	    	logger.debug("CollaborationArea successful checkin, dropEvent=" + dropEvent);
    			statusDrop = dropEvent.process(m_ctx);
            }

    		
    	} catch (Throwable e)
        {
            // Any Throwable, from this method or from the nested events, is rethrown, so the
            // status checks below are skipped.
            logger.error("Critical Exception caught in checkInEntries", e);	// (e) required for stack trace
    		throw new AustinException(e);
        }
        
        if ((statusFixit == WorkflowEventStatusEnum.ERROR_ENUM) || (statusDrop == WorkflowEventStatusEnum.ERROR_ENUM) ) {
	        return WorkflowEventStatusEnum.ERROR_ENUM;
	    } else {
	    	return WorkflowEventStatusEnum.DONE_ENUM; 
	    }
    }
	
}
