/*
 * Checks a set of collaboration-area entries back into the workflow's source container.
 * process(ctx) stores the context, writes a history row and runs checkInEntries. For each entry,
 * checkInEntries either copies attributes into the mapped source entry and updates it, or clones
 * the entry into the source container. In both cases it then links the pair with a targeted
 * checkout. Col-area lock validation on the source container is off for the whole loop and is
 * restored afterwards, also on failure. Each run replaces m_successfulEntries, which
 * getSuccessfulEntries exposes.
 */
package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ProcessingOptions;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.common.ColAreaHistory;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * InterimCheckinEvent
 * This event copies all the collab entries into the source container.
 */
public class InterimCheckinEvent extends CheckinEvent {


	public static final String copyright =
	    "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2006 - All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
	    "Contract with IBM Corp."; //$NON-NLS-1$

    private final static String cvsHeader =
    	"$Header: //depot/dev/main/src/java/com/ibm/ccd/workflow/common/events/InterimCheckinEvent.java#7 $"; //$NON-NLS-1$
    private final static String cvsTagName =
    	"$Name:  $"; //$NON-NLS-1$

    /** the entries that the last checkin copied into the source container */
    private FastIntArrayList m_successfulEntries = new FastIntArrayList();

    /**
     * InterimCheckinEvent
     *
     * @param theCollabArea - collaboration area where this event was generated.
     * @param entryIds      - ids of entries impacted by this event.
     * @param theComment    - comment associated with this event.
     * @param stepAtPath    - step at which this event was generated
     */
	public InterimCheckinEvent(ICollaborationArea theCollabArea, int[] entryIds, String theComment,
							   IStepAtPath stepAtPath) {
		super(theCollabArea, entryIds, theComment, stepAtPath);
        // Tags this instance as an interim checkin after the superclass constructor has stored the
        // collaboration area, entry ids, comment and step.
        this.setEventType(ColAreaEventTypeEnum.INTERIMCHECKIN_ENUM);
	}

    /**
     * Runs under the context already held by the event; see the overload for the steps.
     */
    public WorkflowEventStatusEnum process() throws AustinException {
        return process(getContext());
    }

    /**
     * Delegates to the inherited overload with this event's own collaboration area field.
     */
    public boolean shouldProcessEvent() {
        return shouldProcessEvent(m_collaborationArea);
    }

    public WorkflowEventStatusEnum process(AustinContext ctx) throws AustinException {
		
		// Used as the perf-log iteration key; begin and end are paired by the finally block.
		String this_function = "InterimCheckinEvent::process()";
        ctx.getPerfLog().beginIteration(this_function);
        // The context is stored on the event before any work, so checkInEntries and the history
        // logging run under it.
        this.setContext(ctx);

        // The history row is written before the checkin, so an entry event is logged even when the
        // checkin then throws. Any Throwable, an AustinException included, is rewrapped in a new
        // AustinException.
        try {
            // Log to COL_AREA_HISTORY
            ColAreaHistory.logColAreaEntryEvent(this);

            // Checkin entry to the source containers
            return checkInEntries();
        }
        catch (Throwable e) {
            logger.error("Exception in InterimCheckinEvent event handler="+e); //$NON-NLS-1$
            throw new AustinException(e);
        }
        finally {
            // Closes the perf iteration on both the normal and the failing path.
            ctx.getPerfLog().endIteration(this_function);
        }
	}

	public FastIntArrayList getSuccessfulEntries() {
		// Returns the live list, not a copy. It is empty before the first checkin, and each
		// checkInEntries call swaps in a new list, so a reference taken earlier keeps the older
		// results. Failed ids are never stored here.
		return m_successfulEntries;
	}

	/**
	 * Copies the collaboration area entries to the source container.
	 * If the source entry of a collaboration area entry is not found,
	 * the collaboration area entry is cloned into the source container.
	 */
	public WorkflowEventStatusEnum checkInEntries() 
	{
		int[] entryIds = getEntryIds();
		ICollaborationArea ca = getCollaborationArea();
		IStepAtPath sourceStepAtPath = getSourceStepAtPath();
		IWorkflowStep sourceStep  = sourceStepAtPath.getStep();

		// Entries are read from the collaboration area's own container by the ids carried by the
		// event.
		IEntrySet entrySet = AbstractEntrySet.getEntrySet(m_ctx, ca.getContainer(), entryIds);
		IContainer srcCtg = null;
		// True only while lock validation is switched off, so the catch block knows whether it
		// must restore it.
		boolean bLocksRemoved = false;
        try {
    		srcCtg = ca.getSrcContainer();
    		// The local and the field share one fresh list, so ids added in the loop are visible
    		// through getSuccessfulEntries.
    		FastIntArrayList successfulEntries = m_successfulEntries = new FastIntArrayList();
    		FastIntArrayList failedEntries = new FastIntArrayList();
    		boolean bInvalid = false;
    		int retVal = -1;
    		// The source step's node ids are handed to every attribute copy as the checked-out
    		// nodes.
    		ArrayList alCheckedOutNodes = sourceStep.getNodeIds();
    		ProcessingOptions currentValidationLevel = srcCtg.getValidateOptions();
    		// Lock validation is removed before any source write and re-added after the loop. The
    		// flag is set on the next line, so a failure before this point leaves the options
    		// untouched.
    		srcCtg.setValidateOptions(currentValidationLevel.remove(ProcessingOptions.COL_AREA_LOCKS_VALIDATION));
    		bLocksRemoved = true;
    		// Both flags are computed once; the container type sends every entry of this set down
    		// the same item or category branch.
    		boolean bRecategorize = ca.getWorkflow().canAnyStepRecategorize();
    		boolean bCatalogContainer = (ca.getContainer().getContainerType() == ContainerTypeEnum.CATALOG_ENUM);
    		Iterator it = entrySet.getIterator();
    		while (it.hasNext()) 
    		{
    			// Reset per entry so one entry's failure does not carry over to the next.
    			bInvalid = false;
    			if (bCatalogContainer) 
    			{
    				IItem caEntry = (IItem)it.next();
    				// The mapping row gives the source entry id; the default value means no source
    				// entry exists yet and the entry is cloned.
    				GenWflCemCollEntryMapping cem = GenWflCemCollEntryMappingTable.getByCaEntryId( m_ctx.getDBContext(),
                                                                                                   ca.getCompanyId(),
                                                                                                   ca.getId(),
                                                                                                   caEntry.getId());
    				IItem srcEntry = null;
    				if(cem.getSrcEntryId() != Checks.ITEM_ID_DEFAULT_VALUE) 
    				{
    	    			srcEntry = ((ICatalog)srcCtg).getItemById(cem.getSrcEntryId());
    					// A mapping that points at a missing source item counts the entry as
    					// failed and skips it without any save.
    					if(srcEntry == null)
    					{
    	    				logger.error("Checkin failure and WORKFLOW INTERNAL ERROR: source item with id=" + //$NON-NLS-1$
    	    							cem.getSrcEntryId() + " not found in source catalog=" + //$NON-NLS-1$
    	    							srcCtg.getName() + 	" while trying to checkin collab area item with id=" + //$NON-NLS-1$
    									caEntry.getId() + " for collab area=" + //$NON-NLS-1$
    									ca.getContainer().getName()); 
    						failedEntries.add(caEntry.getId());
    						continue;
    					}
    				
    					try
    	    			{
    						// When any step can recategorize, the source item's categories in each
    						// source category tree are replaced by the collab item's categories in
    						// that same tree.
    						if(bRecategorize)
    						{
    							ArrayList alCategoryTrees = ((ICatalog)srcCtg).getCategoryTreeList();
    							for(int x = 0; x < alCategoryTrees.size(); x++)
    							{
    								ICategoryTree ctr = (ICategoryTree)alCategoryTrees.get(x);
    								ArrayList categories = caEntry.getCategoriesForCategoryTreeId(ctr.getId());
    								srcEntry.recategorizeToCategoriesWithinCtr(ctr, categories);
    							}
    						}
    					   	ArrayList invalidAttrs = new ArrayList();
    						HashMap hmLocHierAvail = ca.getWorkflow().getLocationHierarchyAvailabilities();
    						boolean useChangedEntryNodes = false;
    	    				srcEntry.copyAttributesPerLocationAvailabilities(ca, hmLocHierAvail, caEntry,
    	    						alCheckedOutNodes, invalidAttrs, useChangedEntryNodes);
    	    				EntryValidationErrors errors = new EntryValidationErrors();
    	    				// UPDATE of the existing source item; a return of -1 means it was not
    	    				// saved.
    	    				retVal = srcEntry.toDB(DatabaseActionEnum.UPDATE_ENUM, errors, 
			                                       SaveEventTypeEnum.CA_WORKFLOW_ENUM);
    	    				// Only -1 together with validation errors marks the entry invalid. For
    	    				// example, -1 with an empty error set leaves bInvalid false, so the
    	    				// entry is still checked out and counted as successful.
    	    				if (retVal == -1)
    	    				{
    	    					logger.debug("Source item not modified."); //$NON-NLS-1$
    	    					if (errors.hasErrors())
    	    					{
    	    						logger.debug("..because it has validation errors"); //$NON-NLS-1$
    	    						ca.logErrors(caEntry, errors);
    	    						bInvalid = true;
    	    					}
    	    				}
    				    }
    					catch (AustinException e)
    	    			{
    				    	// An AustinException from recategorizing, copying or saving fails only
    				    	// this entry. Other throwables and anything raised in the clone branch
    				    	// escape to the outer catch and end the whole run.
    				    	bInvalid = true;
    			            System.out.println(e);  
    			            e.printStackTrace();  
    	    			}
    				} 
    				else 
    				{
    					logger.debug("INFO: source Entry for CA entry id=" + caEntry.getId() +  //$NON-NLS-1$
    							" not found, so cloning CA entry over to source ctg"); //$NON-NLS-1$

    					// clone this entry and do some weeding
    					srcEntry = (IItem)caEntry.cloneEntry(false, srcCtg);
    					srcEntry.setColAreaInfoString("");

                        EntryValidationErrors errors = new EntryValidationErrors();

                        // A false result throws out of the loop, not just for this entry, aborting
                        // the remaining entries through the outer catch.
                        boolean notAlreadyCheckedOut = ca.updateSrcEntryCollabInfo(srcEntry);
    					if(!notAlreadyCheckedOut)
    						throw new AustinException("INFO: Entry:[" + srcEntry.getId() + //$NON-NLS-1$
    												 "] already checked out"); //$NON-NLS-1$
    				
    					// INSERT, since the cloned item is new to the source container; -1 is
    					// handled as in the update path.
    					retVal = srcEntry.toDB(DatabaseActionEnum.INSERT_ENUM, errors,
			                                   SaveEventTypeEnum.CA_WORKFLOW_ENUM);
    					if (retVal == -1)
                        {
                            logger.debug("Cloned Item not added to the src ctg."); //$NON-NLS-1$
                            if (errors.hasErrors())
                            {
                                logger.debug("..because it has validation errors."); //$NON-NLS-1$
                                ca.logErrors(caEntry, errors);
                                bInvalid = true;
                            }
                        }
    				}
    				// The collab entry is linked to its source entry only when no validation
    				// errors or exception marked it invalid.
    				if(!bInvalid)
    				{
    					ca.targetedCheckout(caEntry, srcEntry, false);
    					logger.debug("InterimCheckin succeeds for caEntry id=" + caEntry.getId());  //$NON-NLS-1$
    					successfulEntries.add(caEntry.getId());
    				}
    				else
    				{
    					failedEntries.add(caEntry.getId());
    				}
    			} 
    			else 
    			{
    				ICategory caEntry = (ICategory)it.next();
    				GenWflCemCollEntryMapping cem = GenWflCemCollEntryMappingTable.getByCaEntryId( m_ctx.getDBContext(),
                                                                                                   ca.getCompanyId(),
                                                                                                   ca.getId(),
                                                                                                   caEntry.getId());
    				ICategory srcEntry = null;
    				// Created before the branch because the attribute copy below writes its global
    				// errors directly into it.
    				EntryValidationErrors errors = new EntryValidationErrors();
    				if(cem.getSrcEntryId() != Checks.CATEGORY_ID_DEFAULT_VALUE) 
    				{
    					srcEntry = ((ICategoryTree)srcCtg).getCategory(cem.getSrcEntryId());
    					if(srcEntry == null)
    					{
    	    				logger.error("Checkin failure and WORKFLOW INTERNAL ERROR: source item with id=" + //$NON-NLS-1$
    	    							cem.getSrcEntryId() + " not found in source catalog=" + //$NON-NLS-1$
    	    							srcCtg.getName() + " while trying to checkin collab area item with id=" + //$NON-NLS-1$
    									caEntry.getId() + " for collab area=" + //$NON-NLS-1$
    									ca.getContainer().getName()); 
    						failedEntries.add(caEntry.getId());
    						continue;
    					}
    				
    					HashMap hmLocHierAvail = ca.getWorkflow().getLocationHierarchyAvailabilities();
    					boolean useChangedEntryNodes = false;
    					srcEntry.copyAttributesPerLocationAvailabilities(ca, hmLocHierAvail, caEntry, 
    												alCheckedOutNodes, errors.getGlobals(),
												useChangedEntryNodes);
    					// The category is marked, and then its whole category tree is saved rather
    					// than the single category.
    					srcEntry.markForAttribUpdate();
    					try {
    						srcEntry.getCategoryTree().toDB(DatabaseActionEnum.UPDATE, errors,
                                                            SaveEventTypeEnum.CA_WORKFLOW_ENUM);
    						// retVal is 1 whenever the save does not throw, so the -1 block below
    						// runs only after an exception, when bInvalid is already true.
    						retVal = 1;
    					} catch (Exception e) {
    						retVal = -1;
    						logger.error("Source category tree not saved", e); //$NON-NLS-1$
    						bInvalid = true;
    					}
    					if (retVal == -1)
    					{
    						logger.debug("Source category not modified."); //$NON-NLS-1$
    						if (errors.hasErrors())
    						{
    							logger.debug("..because it has validation errors"); //$NON-NLS-1$
    							ca.logErrors(caEntry, errors);
    							bInvalid = true;
    						}
    					}
    				} 
    				else 
    				{
    					logger.debug("INFO: source Entry for CA entry id=" + caEntry.getId() +  //$NON-NLS-1$
    							" not found, so cloning CA entry over to source ctg"); //$NON-NLS-1$

    					// clone this entry and do some weeding
                        ArrayList entailedCheckouts = new ArrayList();
                        // The clone also fills entailedCheckouts with further collab/source pairs
                        // that must be checked out along with this one. A null result fails the
                        // entry.
                        srcEntry = (ICategory)caEntry.cloneEntry(false, srcCtg, entailedCheckouts);
                        if(srcEntry == null)
                        {
                            logger.error("Error: creating the source entry for the col area entry " +
                                		 "with primary key: " + caEntry.getPrimaryKey());
                            bInvalid = true;
                        }
                        else
                        {
                            boolean notAlreadyCheckedOut = ca.updateSrcEntryCollabInfo(srcEntry);
                            if(!notAlreadyCheckedOut)
                                throw new AustinException("INFO: Entry:[" + srcEntry.getId() + //$NON-NLS-1$
                                                         "] already checked out"); //$NON-NLS-1$
                            // Unlike the item branch, no return value is checked; the outcome is
                            // judged only by the errors collected.
                            srcEntry.getCategoryTree().toDB(  DatabaseActionEnum.UPDATE, errors,
			                                                  SaveEventTypeEnum.CA_WORKFLOW_ENUM);
                            if (errors.hasErrors())
                            {
                                logger.debug("Cloned CA entry not saved in source category tree because has validation errors"); //$NON-NLS-1$
                                ca.logErrors(caEntry, errors);
                                bInvalid = true;
                            }
                                
                            // This runs only when the save reported no validation errors, as do
                            // the entailed checkouts below.
                            if(!bInvalid)
                                ca.targetedCheckout(caEntry, srcEntry, false);
                    
                            // entailed checkouts come in pairs: collab area entry, then source entry
                            if(!bInvalid && (entailedCheckouts != null) && (entailedCheckouts.size() > 0))
                            {
                                // Two next() calls per pass consume one collab entry and then its
                                // source entry.
                                Iterator itEnt = entailedCheckouts.iterator();
                                while(itEnt.hasNext())
                                {
                                    ICategory entCaEntry = (ICategory)itEnt.next();
                                    ICategory entSrcEntry = (ICategory)itEnt.next();
                                    // The two-argument overload, unlike the three-argument call
                                    // used for the main entry.
                                    ca.targetedCheckout(entCaEntry, entSrcEntry);
                                }
                            }
                        }
    				}
    				if(!bInvalid)
    				{
    					logger.debug("InterimCheckin succeeds for caEntry id=" + caEntry.getId());  //$NON-NLS-1$
    					successfulEntries.add(caEntry.getId());
    				}
    				else
    				{
    					failedEntries.add(caEntry.getId());
    				}
    			}
    		}
    		// Re-reads the current options rather than reusing the earlier value, so the add
    		// applies to whatever is set now.
    		currentValidationLevel = srcCtg.getValidateOptions();
    		srcCtg.setValidateOptions(currentValidationLevel.add(ProcessingOptions.COL_AREA_LOCKS_VALIDATION));
    		bLocksRemoved = false;
        } catch (Throwable e) {
            // Any failure in the loop is logged and rethrown as an AustinException; lock
            // validation is put back only if this run had removed it.
            logger.error("Critical Exception caught in checkInEntries", e); //$NON-NLS-1$
            if (bLocksRemoved)
                srcCtg.setValidateOptions(srcCtg.getValidateOptions().add(ProcessingOptions.COL_AREA_LOCKS_VALIDATION));
            throw new AustinException(e);
        }
        // DONE is returned whenever no exception escapes, even if every entry failed; per-entry
        // results are only in getSuccessfulEntries.
        return WorkflowEventStatusEnum.DONE_ENUM;
	}
}
