package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Moves the selected entries of one collaboration area into another. The destination is named by
 * the event comment. New entries are cloned into the destination, and checked-out entries are
 * checked out again there. Every selected entry is then dropped from the source, except those
 * whose checkout failed and new entries that could not be cloned and saved.
 */
public class MoveToOtherCollaborationAreaEvent extends AbstractWorkflowEvent {
    public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. "
            + "(C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. "
            + "US Government Users Restricted Rights "
            + "- Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with Example Corp.";

    // Collaboration-area ids of new entries that were not cloned into the destination.
    private FastIntArrayList m_notClonedEntryIds = new FastIntArrayList();

    public MoveToOtherCollaborationAreaEvent(
        ICollaborationArea collArea,
        int[] entryIds,
        String comment,
        IStepAtPath sourceStep) {
        super(collArea, entryIds, comment, sourceStep);
        setEventType(ColAreaEventTypeEnum.MOVETOOTHERCOLLABORATIONAREA_ENUM);
    }

    /**
     * Process the event.
     *
     * @param ctx  the current context.
     * @return  WorkflowEventStatusEnum  Status of the process done.
     */
    public WorkflowEventStatusEnum process(AustinContext ctx)
        throws AustinException {
        String this_function = "MoveToOtherCollaborationAreaEvent::process()";
        ctx.getPerfLog().beginIteration(this_function);
        setContext(ctx); //sets m_ctx

        // The comment field carries the destination area name, not free text. It is also used as
        // the name in the checkout error log below.
        String destColAreaName = getComment(); //contains the destination col area
        ICollaborationArea ca = getCollaborationArea();
        ICollaborationArea destCa = ctx.getWorkflowMgr().getCollaborationAreaByName(destColAreaName);
        boolean shouldProcess = shouldProcessEvent(ca, getSourceStepAtPath());
        if (!shouldProcess) {
            ctx.getPerfLog().endIteration(this_function);
            return WorkflowEventStatusEnum.ERROR_ENUM;
        }

        // A locked destination aborts before anything is cloned, checked out or dropped.
        if(!destCa.isUnlocked()){
			logger.error(destColAreaName + " is locked and hence entries cannot be moved from " + 
						ca.getName() );
			ctx.getPerfLog().endIteration(this_function);
			return WorkflowEventStatusEnum.ERROR_ENUM;	
		}

        int[] entryIds = getEntryIds();
        if (null == entryIds || entryIds.length < 1) { // No selected entryIds from CollaborationArea
        	ctx.getPerfLog().endIteration(this_function);
        	return WorkflowEventStatusEnum.DONE_ENUM;
        }
        else { // caEntryIds present

			ctx.getPerfLog().beginIteration("MoveToOtherCollaborationAreaEvent::CemQuery");
			// Each row holds {caEntryId, srcEntryId}. A srcEntryId of -1 marks an entry with no
			// source entry; any other value is the id of the checked-out source entry.
			int[][] res = DataAccessForEntries.selectEntriesInCEM(entryIds, m_ctx, ca.getId(), false);
			if(null == res || res.length < 1) {// no matching entries found
				ctx.getPerfLog().endIteration(this_function);
				return WorkflowEventStatusEnum.DONE_ENUM;
			}
			ctx.getPerfLog().endIteration("MoveToOtherCollaborationAreaEvent::CemQuery");
				//construct lists of new caEntryIds and checked out srcEntryIds
				FastIntArrayList alNewEntryIds = new FastIntArrayList();
				FastIntArrayList alCheckedOutEntryIds = new FastIntArrayList();
                for (int i=0; i<res.length; i++) {
                   int caEntryId = res[i][0];
                   int srcEntryId = res[i][1];
                   // Rows with -1 are cloned; the others are checked out again in the destination
                   // by their source id.
                   if (srcEntryId == -1) {
					   alNewEntryIds.add(caEntryId);
                   }
                   else {
					   alCheckedOutEntryIds.add(srcEntryId);
                   }
                }//for
                //For new entries, clone and add to destination col area
   				if (alNewEntryIds.size() > 0) {
   				    int[] newEntryIds = alNewEntryIds.toNativeArray();
					IEntrySet entrySet = AbstractEntrySet.getEntrySet(ctx, ca.getContainer(), newEntryIds);
					//addEntriesToColArea() will insert to CEM of destination col area
					m_notClonedEntryIds = new FastIntArrayList();
					addEntriesToColArea(ctx, entrySet, destCa);
				}//if added one or more entries

				//For checkedout entries, run checkout on destCA
				IStepAtPath stepAtPath = StepAtPath.getByTextPath(ctx, 
												  destCa.getWorkflow().getId(),
												  Workflow.DEFAULT_INITIAL_STEP_NAME);
				// Holds collaboration-area entry ids, not source ids, so that it can be matched
				// against entryIds when building the drop list.
				FastIntArrayList failedEntryIds = new FastIntArrayList();
   				if (alCheckedOutEntryIds.size() > 0) {
   				    int[] checkoutEntryIds = alCheckedOutEntryIds.toNativeArray();
					CheckoutEvent checkoutEvent =
					new CheckoutEvent(destCa,
									  checkoutEntryIds,
									  stepAtPath,
									  true);						
					// A non-DONE status returns before any drop, so the source keeps every entry.
					// New entries cloned above stay in the destination.
					WorkflowEventStatusEnum status = checkoutEvent.process(ctx);
					if (status != WorkflowEventStatusEnum.DONE_ENUM) {
						ctx.getPerfLog().endIteration(this_function);
						return WorkflowEventStatusEnum.ERROR_ENUM;
					}
					//look at local status to figure out which entries are problematic
					FastIntObjectHashMap statusMap = checkoutEvent.getLocalStatus();
					if (statusMap != null && statusMap.size() > 0) {
						int[] keys = statusMap.keys();
						for (int i=0; i<keys.length; i++) {
							WorkEntryStateEnum state = (WorkEntryStateEnum) statusMap.get(keys[i]);
							if (state != WorkEntryStateEnum.CHECKOUT_SUCCESSFUL_ENUM) {
								logger.error  ("Error: the entry (entryId = " + keys[i]
												+ ", ca = " + ca.getName()+ ") could not be" + 
												" check out in the destination collabration area: " +
												this.getComment() );
								// Maps the source id back to its collaboration-area id so the drop
								// filter can exclude it.
								int caEntryId = getCaEntryId(res, keys[i]);
								failedEntryIds.add(caEntryId);
							}
						}// for

					}//if

				}//if entries checked out
					
				//Drop entries from source Collaboration Area, except the failed
				FastIntArrayList dropEntryIds = new FastIntArrayList();
				// Iterates the originally selected ids, not the query rows. Ids the CEM query did
				// not return are dropped too, unless they match a failed id.
				for(int i=0; i < entryIds.length; i++) {
					if (!failedEntryIds.contains(entryIds[i]) && !m_notClonedEntryIds.contains(entryIds[i])) {
						dropEntryIds.add(entryIds[i]);
					}
				}//for
				if (dropEntryIds.size() > 0) {
					DropEvent dropEvent = new DropEvent(ca, dropEntryIds.toNativeArray(), 
						m_ctx.getMessage(ResourceList.WORKFLOW_INFO_MOVE_TO_OTHER_DROP).toString(),
						 (IStepAtPath)null);
					WorkflowEventStatusEnum status = dropEvent.process(ctx);
					if (status != WorkflowEventStatusEnum.DONE_ENUM) {
						ctx.getPerfLog().endIteration(this_function);
						return WorkflowEventStatusEnum.ERROR_ENUM;
					}
				}//if dropEntryIds.size() > 0

				ctx.getPerfLog().endIteration(this_function);
				return WorkflowEventStatusEnum.DONE_ENUM;

		}//else caentryIds present
    }

    /**
     * Returns the collaboration-area id of the first row whose source id equals srcId. For
     * example, with res = {{10,-1},{11,7}} and srcId 7 it returns 11.
     */
    private int getCaEntryId(int[][] res, int srcId) {
		for (int i=0; i<res.length; i++) {
		   int caEntryId = res[i][0];
		   int srcEntryId = res[i][1];
		   if (srcEntryId == srcId) {
			return caEntryId;
		   }
		}	//for
		return srcId; // no match: fall back to the given id
	}


    /**
     * Clones the entries into the destination collaboration area.
     *
     * @param ctx : the current context
     * @param entrySet : Entries that need to be added
     * @param destColArea : Destination Collaboration Area
     */
		private void addEntriesToColArea(AustinContext ctx, IEntrySet entrySet, ICollaborationArea destColArea) {
			//clone entries from source container and add them to destination container
			String this_function = "MoveToOtherCollaborationAreaEvent::addEntriesToColArea()";
			ctx.getPerfLog().beginIteration(this_function);
			IContainer destContainer = destColArea.getContainer();
			FastIntArrayList destCaEntries = new FastIntArrayList();
			// Every clone is registered in the destination CEM against this source container id.
			int destSrcContainerId = destColArea.getSrcContainer().getId();
			Iterator it = entrySet.getIterator();  
		    
			while (it.hasNext()) {
				IEntry entry = (IEntry) it.next();
				// Null entries are logged and skipped; the remaining entries are still processed.
				if(entry == null ){
					logger.error("ERROR MoveToOtherCollaborationAreaEvent: entry is null");
					continue;
				}
				try {
					ctx.getPerfLog().beginIteration("MoveToOtherCollaborationAreaEvent::cloneEntry");
					IEntry clonedEntry = entry.cloneEntry(false, destContainer);
					ctx.getPerfLog().endIteration("MoveToOtherCollaborationAreaEvent::cloneEntry");
					if (null == clonedEntry) {
						logger.error(new StringBuffer().append("Error Cloning Entry : ")
							.append(entry.getPrimaryKey()).toString());
						m_notClonedEntryIds.add(entry.getId());
					}
					else {
						int ret = 0;
						ArrayList invalidAttrs = new ArrayList();
						ctx.getPerfLog().beginIteration("MoveToOtherCollaborationAreaEvent::toDb");
						// Catalog entries are saved as items. Any other container is treated as a
						// category hierarchy: the original primary key is copied onto the clone,
						// and the category tree is saved. On that path ret stays 0, so only
						// invalidAttrs can mark a failure.
						if (destContainer.getContainerType() == ContainerTypeEnum.CATALOG_ENUM) {
						    ret = ((IItem)clonedEntry).toDB(0, invalidAttrs, SaveEventTypeEnum.CA_WORKFLOW_ENUM);
						} else {
							clonedEntry.setPrimaryKey(entry.getPrimaryKeyValue().toString());
							((ICategory)clonedEntry).getCategoryTree().toDB(2, invalidAttrs, SaveEventTypeEnum.CA_WORKFLOW_ENUM);
						}
						ctx.getPerfLog().endIteration("MoveToOtherCollaborationAreaEvent::toDb");
						// An unsaved clone is logged and kept in the source. It is neither inserted
						// into the CEM nor sent to the initial step.
						if ((0 != ret) || invalidAttrs.size() > 0) {
							logger.debug(new StringBuffer().append("Could not save entry: [")
								.append(entry.getPrimaryKey())
								.append("] invalid attrs: ".concat(invalidAttrs.toString())).toString());
							m_notClonedEntryIds.add(entry.getId());
						}
						else {
							// Only clones saved without errors reach the destination CEM and the
							// begin-step event.
							destColArea.insertIntoCem(destColArea.getId(), clonedEntry.getId(), destSrcContainerId, Checks.ITEM_ID_DEFAULT_VALUE);
							destCaEntries.add(clonedEntry.getId());
						}
					} // else not null cloned entry
				}
				catch(AustinException  e) {
					logger.error(new StringBuffer().append("Failed to save entry [")
						.append(entry.getPrimaryKey())
						.append("] into the col area").toString());
					m_notClonedEntryIds.add(entry.getId());
				}
			}//while
			//enter steps for the destination Collaboration Area
			IStepAtPath destStepAtPath = StepAtPath.getByTextPath(ctx, destColArea.getWorkflow().getId(),
										  Workflow.DEFAULT_INITIAL_STEP_NAME);
			// This may be empty when no clone was saved; the event is posted anyway.
			int[] destCaEntryIds =  destCaEntries.toNativeArray();
			BeginStepEvent enterStepsEvt = new BeginStepEvent(destColArea, destCaEntryIds, "", null,
											  destStepAtPath, null);
			// Posted to the workflow manager rather than processed here, unlike the checkout and
			// drop events.
			ctx.getWorkflowMgr().postEvent(enterStepsEvt);
			ctx.getPerfLog().endIteration(this_function);
        }//addEntriesToColArea()


}//class MoveToOtherCollaborationAreaEvent
