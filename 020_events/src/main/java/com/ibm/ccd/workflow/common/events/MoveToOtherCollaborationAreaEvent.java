/*
 * Moves workflow entries from one collaboration area into another, where the destination is named
 * by the event's comment text. process checks both areas, requires that they share a source
 * container and that the destination is unlocked, and reads the entries' CEM rows. It then splits
 * them into entries added in the area (no source container entry) and checked-out entries. Added
 * entries are cloned into the destination container; checked-out ones are checked in from the
 * source and checked out into the destination. Each moved entry begins the destination's initial
 * step and is dropped from the source, each failed one goes to the source's fixit step, and every
 * entry is committed or rolled back in its own transaction.
 */
package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.common.ColAreaHistory;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.events.callbacks.AddEntryCallback;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowCallback;

import java.util.ArrayList;
import java.util.Iterator;

public class MoveToOtherCollaborationAreaEvent extends AbstractWorkflowEvent {

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. "
                                         + "2000, 2004 - All Rights Reserved. "
                                         + "US Government Users Restricted Rights - Use, duplication or disclosure "
                                         + "restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * constructor
     * 
     * @param colArea
     * @param entryIds
     * @param comment name of the destination collaboration area
     * @param sourceStepAtPath
     */
    public MoveToOtherCollaborationAreaEvent(ICollaborationArea colArea, int[] entryIds, String comment,
                                             IStepAtPath sourceStepAtPath) {
        // The comment passed to the superclass is read back in process as the name of the
        // destination collaboration area.
        super(colArea, entryIds, comment, sourceStepAtPath);
        setEventType(ColAreaEventTypeEnum.MOVETOOTHERCOLLABORATIONAREA_ENUM);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ccd.workflow.common.events.AbstractWorkflowEvent#process(com.ibm.ccd.common.context.AustinContext)
     */
    public WorkflowEventStatusEnum process(AustinContext ctx) throws AustinException
    {
        String this_function = "MoveToOtherCollaborationAreaEvent::process()";
        // Every return path after this point ends this perf-log iteration before returning.
        ctx.getPerfLog().beginIteration(this_function);

        setContext(ctx);

        // Get the destination collaboration Area
        String destColAreaName = getComment();
        ICollaborationArea ca = getCollaborationArea();
        // A null source or destination area ends the event with ERROR before anything is logged or
        // changed.
        ICollaborationArea destCa = ctx.getWorkflowMgr().getCollaborationAreaByName(destColAreaName);
        if (ca == null || destCa == null) {
            ctx.getPerfLog().endIteration(this_function);
            return WorkflowEventStatusEnum.ERROR_ENUM;
        }

        // Get the workflow and initial step of the destination collaboration area
        int destWorkflowId = destCa.getWorkflow().getId();
        IStepAtPath destInitialStep = StepAtPath.getByTextPath(ctx, destWorkflowId,
            Workflow.DEFAULT_INITIAL_STEP_NAME);

        // Add an event to history table
        ColAreaHistory.logColAreaEntryEvent(this);

        int[] entryIds = getEntryIds();
        // check to see if the event is invalid
        // make sure that the list of entryIds is >= 1 and that it is within a valid step instance
        if (entryIds == null || entryIds.length < 1) {
            ctx.getPerfLog().endIteration(this_function);
            return WorkflowEventStatusEnum.DONE_ENUM;
        }
        // A failed check of the area and source step is an ERROR, unlike an empty entry list,
        // which counts as DONE.
        if (!shouldProcessEvent(ca, getSourceStepAtPath())) {
            ctx.getPerfLog().endIteration(this_function);
            return WorkflowEventStatusEnum.ERROR_ENUM;
        }

        // Get the source container Id and destination container Id
        // and make sure they are equal
        IContainer srcCont = ca.getSrcContainer();
        IContainer destSrcCont = destCa.getSrcContainer();

        // Checked-out entries are re-checked-out into the destination by their source container
        // entry ids, so both areas must be backed by the same source container.
        if (srcCont.getId() != destSrcCont.getId()) {
            logger.error("source col area[" + ca.getName() + "] has different source Container than "
                         + "destination col area[" + destCa.getName() + "]");
            ctx.getPerfLog().endIteration(this_function);
            return WorkflowEventStatusEnum.ERROR_ENUM;
        }

        // entries cannot be moved into a locked destination
        if (!destCa.isUnlocked()) {
            logger.error(destColAreaName + " is locked and hence entries cannot be moved from " + destCa.getName());
            ctx.getPerfLog().endIteration(this_function);
            return WorkflowEventStatusEnum.ERROR_ENUM;
        }

        // Get the catalog entry objects
        FastIntArrayList alNewEntryIds = new FastIntArrayList();
        FastIntArrayList alCheckedOutCaEntryIds = new FastIntArrayList();
        FastIntArrayList alCheckedOutSourceContainerEntryIds = new FastIntArrayList();
        FastIntIntHashMap mapCheckedOutCaEntryIdToSourceContainerId = new FastIntIntHashMap();

        ctx.getPerfLog().beginIteration("MoveToOtherCollaborationAreaEvent::CemQuery");
        // Each returned row holds the area entry id at index 0 and the source container entry id
        // at index 1. A null or empty result means there is nothing to move and ends as DONE.
        int[][] res = DataAccessForEntries.selectEntriesInCEM(entryIds, ctx, ca.getId(), false);

        if (null == res) {
            ctx.getPerfLog().endIteration(this_function);
            return WorkflowEventStatusEnum.DONE_ENUM;
        } else if (res.length < 1) {
            ctx.getPerfLog().endIteration(this_function);
            return WorkflowEventStatusEnum.DONE_ENUM;
        }
        ctx.getPerfLog().endIteration("MoveToOtherCollaborationAreaEvent::CemQuery");

        // Rows are split by their source id. For example, rows {101,-1} and {102,55} put 101 in
        // the new list, and put 102 in the checked-out list with map entry 102 -> 55.
        for (int i = 0; i < res.length; i++) {
            // Entry id of the entry from CEM
            int caEntryId = res[i][0];
            // source container entry id. Will be -1 for new entries
            int srcEntryId = res[i][1];

            if (srcEntryId == -1) {
                alNewEntryIds.add(caEntryId);
            } else {
                alCheckedOutCaEntryIds.add(caEntryId);
                alCheckedOutSourceContainerEntryIds.add(srcEntryId);
                mapCheckedOutCaEntryIdToSourceContainerId.put(caEntryId, srcEntryId);
            }
        }

        if (alNewEntryIds.size() > 0) {
            int[] newEntryIds = alNewEntryIds.toNativeArray();
            // New entries are loaded from the source area's own container and handed over as one
            // set.
            IEntrySet addedCaEntrySet = AbstractEntrySet.getEntrySet(ctx, ca.getContainer(), newEntryIds);
            tryMovingAddedEntries(ctx, addedCaEntrySet, ca, destCa);
        }

        if (alCheckedOutCaEntryIds.size() > 0) {
            int[] checkedOutCaEntryIds = alCheckedOutCaEntryIds.toNativeArray();
            int[] checkedOutSourceContainerEntryIds = alCheckedOutSourceContainerEntryIds.toNativeArray();

            IEntrySet checkedOutCaEntrySet = AbstractEntrySet.getEntrySet(ctx, ca.getContainer(), checkedOutCaEntryIds);
            IEntrySet checkedOutSourceContainerEntrySet = AbstractEntrySet.getEntrySet(ctx, ca.getContainer(),
                checkedOutCaEntryIds);
            // Only the area entry set and the id map are passed; the map supplies the source
            // container id for each entry's checkout.
            tryMovingCheckedOutEntries(ctx, checkedOutCaEntrySet, mapCheckedOutCaEntryIdToSourceContainerId,
                ca, destCa);
        }

        ctx.getPerfLog().endIteration(this_function);
        // DONE is returned even when some entries could not be moved, because those are routed to
        // the fixit step or rolled back one by one inside the helpers.
        return WorkflowEventStatusEnum.DONE_ENUM;
    }

    /**
     * Linear search for the row whose source container id equals srcId, returning that row's area
     * entry id. If no row matches, srcId itself is returned. For example, with rows {101,-1} and
     * {102,55}, srcId 55 gives 102 and srcId 7 gives 7.
     */
    private int getCaEntryId(int[][] res, int srcId) {
        for (int i = 0; i < res.length; i++) {
            // Entry id of the entry from CEM
            int caEntryId = res[i][0];
            // source container entry id. Will be -1 for new entries
            int srcEntryId = res[i][1];
            if (srcEntryId == srcId) {
                return caEntryId;
            }
        }
        return srcId;
    }

    /**
     * @param ctx
     * @param entrySet
     * @param srcColArea
     * @param destColArea
     */
    private void tryMovingAddedEntries(AustinContext ctx, IEntrySet entrySet, ICollaborationArea srcColArea,
                                       ICollaborationArea destColArea) {
        IDBContext dbContext = ctx.getDBContext();
        String this_function = "MoveToOtherCollaborationAreaEvent::tryMovingAddedEntries()";
        ctx.getPerfLog().beginIteration(this_function);

        IContainer destContainer = destColArea.getContainer();
        FastIntArrayList addedEntryIds = new FastIntArrayList();

        IContainer destSourceContainer = destColArea.getSrcContainer();
        int destSourceContainerId = destSourceContainer.getId();

        // The entry goes to the destination workflow's initial step on success and to the source
        // workflow's fixit step on failure.
        IStepAtPath destInitialStepAtPath = StepAtPath.getByTextPath(ctx, destColArea.getWorkflow().getId(),
            Workflow.DEFAULT_INITIAL_STEP_NAME);
        IStepAtPath fixitStepAtPath = StepAtPath.getByTextPath(ctx, srcColArea.getWorkflow().getId(),
            Workflow.DEFAULT_FIXIT_STEP_NAME);

        // Pending work is committed and a fresh transaction is opened, so that each entry's
        // changes can later be committed or rolled back on their own.
        dbContext.commit();
        dbContext.useTransaction();
        for (Iterator it = entrySet.getIterator(); it.hasNext();) {
            IEntry entry = (IEntry) it.next();
            boolean moveOk = true;
            // Null entries are skipped and are sent to neither the destination nor the fixit step.
            if (entry == null) {
                logger.error("ERROR Next entry is null");
                continue;
            }
            try {
                String pk = entry.getPrimaryKey();
                // A primary key that already exists in the destination container fails the move,
                // and the entry is routed to the source fixit step.
                IEntry destEntry = destContainer.getEntryByPrimaryKey(pk);
                IEntry clonedEntry = null;
                if (destEntry != null) {
                    logger.debug("Entry: [" + entry.getPrimaryKey() +
                                 "] already exists in requested destination collaboration area = " +
                                 destColArea.getName());
                    moveOk = false;
                } else {
                    // Copy the entry to the target collaboration area
                    ctx.getPerfLog().beginIteration("MoveToOtherCollaborationAreaEvent::cloneEntry");
                    // A null clone marks the move as failed without throwing an exception.
                    clonedEntry = (IEntry) entry.cloneEntry(false, destContainer);
                    ctx.getPerfLog().endIteration("MoveToOtherCollaborationAreaEvent::cloneEntry");
                    if (clonedEntry == null) {
                        logger.error("Error Cloning Entry : " + entry.getPrimaryKey());
                        moveOk = false;
                    }
                }
                if (moveOk) {
                    // The clone's collaboration-area info string is set to empty before it is
                    // saved.
                    clonedEntry.setColAreaInfoString("");
                    // The save must run inside the transaction opened for this entry; otherwise
                    // the AustinException thrown here is caught below and rolled back.
                    if (!dbContext.inTransaction()) {
                        throw new AustinException("addEntries integrity failure - not in a transaction");
                    }
                    int ret = 0;
                    ArrayList invalidAttrs = new ArrayList();
                    ctx.getPerfLog().beginIteration("MoveToOtherCollaborationAreaEvent::toDb");
                    // Catalog entries are inserted as items through toDB with an AddEntryCallback
                    // for the destination initial step, and a non-zero return signals failure. Any
                    // other container is saved as a category tree after copying the source primary
                    // key value, and is then added to the initial step directly. ret stays 0 on
                    // that path, so only invalid attributes can fail it.
                    if (destContainer.getContainerType() == ContainerTypeEnum.CATALOG_ENUM) {
                        IWorkflowCallback callback = new AddEntryCallback((ICollaborationArea) destColArea,
                            clonedEntry, destInitialStepAtPath);
                        ret = ((IItem) clonedEntry).toDB(DatabaseActionEnum.INSERT_ENUM.num, invalidAttrs, SaveEventTypeEnum.DATA_ENTRY_ENUM, callback);
                    } else {
                        clonedEntry.setPrimaryKey(entry.getPrimaryKeyValue().toString());
                        ((ICategory) clonedEntry).getCategoryTree().toDB(2,
                                                                         invalidAttrs, SaveEventTypeEnum.CA_WORKFLOW_ENUM);
                        destColArea.addEntryToStepAtPath(clonedEntry.getId(), Checks.ITEM_ID_DEFAULT_VALUE,
                                                         destInitialStepAtPath);
                    }
                    ctx.getPerfLog().endIteration("MoveToOtherCollaborationAreaEvent::toDb");
                    // A non-zero save result or any invalid attribute counts as a failed move.
                    if (0 != ret || invalidAttrs.size() > 0) {
                        logger.debug("Could not save entry: [" + entry.getPrimaryKey() + "] invalid attrs: " +
                                     invalidAttrs);
                        moveOk = false;
                    }
                }
                int[] srcColAreaEntryIds = new int[] { entry.getId() };
                BeginStepEvent beginStepEvent;
                // On success the clone begins the destination's initial step, and the source entry
                // is then dropped from the source area with the localized move-to-other message.
                if (moveOk) {
                    int[] destColAreaEntryIds = new int[] { clonedEntry.getId() };
                    beginStepEvent = new BeginStepEvent(destColArea, destColAreaEntryIds, "", null,
                        destInitialStepAtPath);
                    beginStepEvent.process(ctx);
                    // Drop the entry from the originated collaboration area
                    DropEvent dropEvent = new DropEvent(srcColArea, srcColAreaEntryIds, ctx.getMessage
                        (ResourceList.WORKFLOW_INFO_MOVE_TO_OTHER_DROP).toString(), null, false);
                    dropEvent.process(ctx);
                } else {
                    // On failure the source entry is inserted into CAE at the fixit step, that
                    // step is begun, and makeUnique is applied to it there.
                    DataAccessForEntries.insertEntryIntoCAE(srcColAreaEntryIds[0], fixitStepAtPath, ctx, srcColArea);
                    beginStepEvent = new BeginStepEvent(srcColArea, srcColAreaEntryIds, "", null, fixitStepAtPath);
                    beginStepEvent.process(ctx);
                    AbstractStep.makeUnique(ctx, srcColArea, srcColAreaEntryIds, fixitStepAtPath);

                }
                // Each entry's work is committed on its own, so a later failure cannot undo an
                // earlier move.
                dbContext.commit();
                dbContext.useTransaction();
            } catch (AustinException e) {
                logger.error("Failed to handle entry [" + entry.getPrimaryKey() + "], rolling back the transaction");
                dbContext.rollback();
                dbContext.useTransaction();
            }
        }
        ctx.getPerfLog().endIteration(this_function);
    }

    /**
     * @param ctx
     * @param checkedOutCaEntrySet
     * @param mapCheckedOutCaEntryIdToSourceContainerId
     * @param srcColArea
     * @param destColArea
     */
    private void tryMovingCheckedOutEntries(AustinContext ctx, IEntrySet checkedOutCaEntrySet,
                                            FastIntIntHashMap mapCheckedOutCaEntryIdToSourceContainerId,
                                            ICollaborationArea srcColArea, ICollaborationArea destColArea) {
        IDBContext dbContext = ctx.getDBContext();
        String this_function = "MoveToOtherCollaborationAreaEvent::tryMovingCheckedOutEntries()";
        ctx.getPerfLog().beginIteration(this_function);

        IContainer destContainer = destColArea.getContainer();
        FastIntArrayList addedEntryIds = new FastIntArrayList();

        IContainer destSourceContainer = destColArea.getSrcContainer();
        int destSourceContainerId = destSourceContainer.getId();

        IStepAtPath destInitialStepAtPath = StepAtPath.getByTextPath(ctx, destColArea.getWorkflow().getId(),
            Workflow.DEFAULT_INITIAL_STEP_NAME);
        IStepAtPath fixitStepAtPath = StepAtPath.getByTextPath(ctx, srcColArea.getWorkflow().getId(),
            Workflow.DEFAULT_FIXIT_STEP_NAME);

        // Same per-entry transaction pattern as for added entries: commit first, then one
        // transaction per iteration.
        dbContext.commit();
        dbContext.useTransaction();
        for (Iterator it = checkedOutCaEntrySet.getIterator(); it.hasNext();) {
            IEntry entry = (IEntry) it.next();
            boolean moveOk = true;

            if (entry == null) {
                logger.error("Next entry is null");
                continue;
            }
            try {
                String pk = entry.getPrimaryKey();
                IEntry destEntry = destContainer.getEntryByPrimaryKey(pk);

                // An entry whose key already exists is neither checked in nor checked out, and
                // ends at the source fixit step.
                if (destEntry != null) {
                    logger.debug("Entry: [pk = " + pk +
                                 "] already exists in requested destination collaboration area = " +
                                 destColArea.getName());
                    moveOk = false;
                }

                // check in the entry
                int[] srcColAreaEntryIds = new int[] { entry.getId() };
                // The entry is checked in from the source area first. The checkout into the
                // destination then uses the source container id from the map; for example, area
                // entry 102 mapped to 55 is checked out as {55}.
                if (moveOk) {
                CheckinEvent checkinEvent = new CheckinEvent(srcColArea, srcColAreaEntryIds, "", null, false);
                checkinEvent.process(ctx);

                // now check it out into the destination collaboration area
                int[] srcContainerEntryIds = new int[] { mapCheckedOutCaEntryIdToSourceContainerId.get(entry.getId()) };
                CheckoutEvent checkoutEvent = new CheckoutEvent(destColArea, srcContainerEntryIds,
                    destInitialStepAtPath, false, false);
                checkoutEvent.process(ctx);
                // The status map is keyed by entry id. Any status other than CHECKOUT_SUCCESSFUL
                // fails the move and rolls back the work done since the last commit.
                FastIntObjectHashMap statusMap = checkoutEvent.getLocalStatus();
                if (statusMap != null && statusMap.size() > 0) {
                    int[] keys = statusMap.keys();
                    for (int i = 0; i < keys.length; i++) {
                        if ((WorkEntryStateEnum) statusMap.get(keys[i]) != WorkEntryStateEnum.CHECKOUT_SUCCESSFUL_ENUM) {
                            logger.error("The entry (entryId = " + keys[i] + ") could not be checked out " +
                                         "to the destination collabration area: " + getComment());
                            moveOk = false;
                            dbContext.rollback();
                            dbContext.useTransaction();
                        } else {
                            // After a successful checkout, the destination entry is looked up
                            // again by primary key to get its new id. If it is not found, the move
                            // fails and is rolled back.
                            destEntry = destContainer.getEntryByPrimaryKey(pk);
                            if (destEntry == null) {
                                logger.error("The entry (entryPk = " + pk +
                                             ") could not be found in the destination collabration area: " +
                                             getComment());
                                moveOk = false;
                                dbContext.rollback();
                                dbContext.useTransaction();
                            }
                        }
                    }
                } else {
                    // A null or empty status map fails the move without a rollback, so the entry
                    // still goes to the fixit step in this transaction.
                    logger.error("Error: the entry (pk = " + pk + ") could not be checked out to " +
                                 "destination col area = " + destColArea.getName() +
                                 ") could not be checked out, got null statusMap ");
                    moveOk = false;
                }
                }
                if (moveOk) {
                    // the checkout was ok so begin the step in the destination Col Area
                    // and drop the source side
                    int[] destColAreaEntryIds = new int[] { destEntry.getId() };
                    BeginStepEvent beginStepEvent = new BeginStepEvent(destColArea, destColAreaEntryIds, "", null,
                        destInitialStepAtPath);
                    beginStepEvent.process(ctx);
                    // Drop the entry from the originated collaboration area
                    DropEvent dropEvent = new DropEvent(srcColArea, srcColAreaEntryIds, ctx.getMessage
                        (ResourceList.WORKFLOW_INFO_MOVE_TO_OTHER_DROP).toString(), null, false);
                    dropEvent.process(ctx);
                } else {
                    // On failure the entry is put back into CAE at the source fixit step, that
                    // step is begun, and makeUnique is applied, as for added entries.
                    DataAccessForEntries.insertEntryIntoCAE(srcColAreaEntryIds[0], fixitStepAtPath, ctx, srcColArea);
                    // Send the entry to the fixit step of the source collaboration area
                    BeginStepEvent beginStepEvent = new BeginStepEvent(srcColArea, srcColAreaEntryIds, "", null,
                        fixitStepAtPath);
                    beginStepEvent.process(ctx);
                    AbstractStep.makeUnique(ctx, srcColArea, srcColAreaEntryIds, fixitStepAtPath);
                }
                // The per-entry commit also keeps a fixit routing that follows an earlier rollback
                // in this iteration.
                dbContext.commit();
                dbContext.useTransaction();
            } catch (AustinException e) {
                // An AustinException from any event processing undoes this entry's uncommitted
                // work and opens a new transaction, so the loop goes on with the next entry.
                logger.error("Failed to handle entry [" + entry.getPrimaryKey() + "], rolling back the transaction");
                dbContext.rollback();
                dbContext.useTransaction();
            }
        }
        ctx.getPerfLog().endIteration(this_function);
    }

}
