package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLock;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLockTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.Date;

/**
 * Server side workflow event, requests that a lock be reserved against the
 * specified entries.
 * 
 * Reserve requests will only be honored if the entry is not already reserved
 * on the step.
 * 
 * If a lock cannot be acquired against an entry, its workflow state is set to
 * RESERVE_FAILED, otherwise it is set to RESERVE_SUCCESSFUL.
 */
public class ReserveActiveLockEvent extends AbstractWorkflowEvent {

  public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";

  /*
   * Local copy of the user Id to which the lock is to be assigned. When it is
   * -1 the user of the event itself is used.
   */
  int m_localUserId = -1;

  /**
   * Creates the reserve active lock event
   */
  public ReserveActiveLockEvent(ICollaborationArea collArea, int[] entryIds,
      String comment, IStepAtPath sourceStep) {
    super(collArea, entryIds, comment, sourceStep);
    setEventType(ColAreaEventTypeEnum.RESERVE_ACTIVE_LOCK_ENUM);
  }

  /**
   * Creates the reserve active lock event with a user_id
   */
  public ReserveActiveLockEvent(ICollaborationArea collArea, int[] entryIds,
      String comment, IStepAtPath sourceStep, int userId) {
    super(collArea, entryIds, comment, sourceStep);
    m_localUserId = userId;
    setEventType(ColAreaEventTypeEnum.RESERVE_ACTIVE_LOCK_ENUM);
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ibm.ccd.workflow.common.events.AbstractWorkflowEvent#getUserId()
   */
  @Override
  public int getUserId() {
    // -1 is the "not set" value, so passing -1 to the constructor has the same effect as passing
    // no user.
    int preEventUserId = m_localUserId;
    if (preEventUserId == -1) {
      preEventUserId = super.getUserId();
    }
    return preEventUserId;
  }

  @Override
  public WorkflowEventStatusEnum process() throws AustinException {
    reserveLockForEntries();
    // DONE is returned even when every reservation failed. Each outcome is reported through the
    // entry's work state instead.
    return WorkflowEventStatusEnum.DONE_ENUM;
  }

  /*
   * Attempts to acquire a reserve lock on a set of entries
   */
  private void reserveLockForEntries() throws AustinException {
    int[] entryIds = getEntryIds();
    IStepAtPath stepAtPath = getSourceStepAtPath();
    int userId = getUserId();
    // An exception from one entry stops the loop, and later entries get no state. An empty id
    // array posts nothing.
    for (int i = 0; i < entryIds.length; i++) {
      int entryId = entryIds[i];
      boolean status = false;

      // attempt to make teh lock reservation
      status = this.reserveLockForEntry(entryId, stepAtPath, userId);

      WorkEntryStateEnum workEntryState = null;
      if (status) { // if lock was put in place then status = true
        workEntryState = WorkEntryStateEnum.RESERVE_SUCCESSFUL_ENUM;
      } else { // if lock wasn't put in place then status = false
        workEntryState = WorkEntryStateEnum.RESERVE_FAILED_ENUM;
      }

      // update the entry's work state
      postEntryStatus(entryId, workEntryState);
    }

  }

  /*
   * Attempts to acquire a reserve lock on a single entry
   */
  public boolean reserveLockForEntry(int entryId, IStepAtPath stepAtPath)
      throws AustinException {
    // This overload takes the user from the security context, not from getUserId(), so a user id
    // passed to the constructor is ignored here.
    return reserveLockForEntry(entryId, stepAtPath, AustinContext
        .getCurrentContext().getSecurityContext().getUserId());
  }

  /**
   * Local helper method. Attempts to acquire a reserve lock on a single entry
   * must be called within a database context!
   */
  private boolean reserveLockForEntry(int entryId, IStepAtPath stepAtPath,
      int user_id) throws AustinException {
    ICollaborationArea ca = getCollaborationArea();
    boolean bResult = false;
    try {

      // The entry's master lock is held across the reserved check, the update and the insert, so
      // two reservers of the same entry run one after the other. The finally block releases it on
      // every path, including exceptions.
      ThreadResource.getResourceForCurrentThread().getLockMgr()
          .acquireMasterLock(ca.getContainer().getLockEntityType(), entryId,
              true);
      // check a lock is not already in place against this entry and step

      int ca_id = ca.getId();

      int lock_id = -1;
      boolean bIsEntryLocked = false;
      if (!bIsEntryLocked) {

        // If the entry is already reserved on this step, the method returns false without touching
        // the database.
        if (!ca.isEntryReserved(entryId, stepAtPath)) {

          // get a sequence for lock id
          lock_id = GenWflCelCollEntryLockTable.getSequence(ThreadResource
              .getResourceForCurrentThread().getDBContext());

          // update entry to say it is locked
          int stepId = stepAtPath.getId();

          // The update only touches a row whose lock is still unset. A result of 0 means another
          // reserver won, so no lock row is written and false is returned.
          int updRes = QueryExec.updateLockIdForCaeWhereLockUnset(
              ThreadResource.getResourceForCurrentThread().getDBContext(),
              lock_id, AustinContext.getCurrentContext().getCompanyId(), ca_id,
              stepId, entryId);

          if (updRes > 0) { //lock placed
            // add a lock row to the locks table
            GenWflCelCollEntryLock cel = new GenWflCelCollEntryLock();
            cel.setId(lock_id);
            cel.setCmpId(AustinContext.getCurrentContext().getCompanyId()); //make sure we have the correct company id
            cel.setUserId(user_id);
            cel.setTimeAcquired(new Date());
            cel.setContainerId(ca_id); //container id i.e. collaboration area id
            cel.setContainerType(CatalogTypeEnum.COLLABORATION_AREA_ENUM.db);
            cel.setEntryId(entryId); // record entry id
            cel.setStepPathId(stepAtPath.getId());

            // Existing lock rows for this entry and step are deleted before the insert, so only
            // the new row describes the lock.
            GenWflCelCollEntryLockTable.delByEntryStep(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), ca_id,
                CatalogTypeEnum.COLLABORATION_AREA_ENUM.db, entryId,
                stepAtPath.getId());

            //delete any pre-existing locks with same entry and step;
            //if any were deleted the entry was unexpectedly locked
            AustinContext.getCurrentContext();
            int res = GenWflCelCollEntryLockTable.delByEntryIdStepId(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                entryId, stepId);
            // A positive count means lock rows were still present for an entry that the update had
            // just found unlocked, so it is logged as an error.
            if (res > 0) {
              logger.error(MessageUtils.getErrorMessage(
                  ResourceList.WORKFLOW_ERROR_UNEXPECTED_LOCK_FOUND,
                  new Object[] { Integer.valueOf(entryId),
                      Integer.valueOf(stepId) }));
            }

            // insert the row into the database
            AustinContext.getCurrentContext();
            GenWflCelCollEntryLockTable.insertAll(ThreadResource
                .getResourceForCurrentThread().getDBContext(), cel);

            // The cached reserved status is flushed after the insert so the next isEntryReserved
            // check sees the new lock.
            ca.flushIsEntryReservedStatusInCache(entryId, stepAtPath);
            bResult = true;
          } 
        }
      }
    } catch (AustinException ae) {
      throw ae;
    } catch (Throwable e) {
      String msg = "Error reserving active lock";
      throw new AustinException(msg, e, true);
    } finally {
      ThreadResource.getResourceForCurrentThread().getLockMgr()
          .releaseMasterLockForThread(ca.getContainer().getLockEntityType(),
              entryId);
    }

    return bResult;
  }

  /**
   * Indicates whether the event should be processed, judged on the event's
   * collaboration area and source step.
   */
  @Override
  public boolean shouldProcessEvent() {
    boolean shouldProcess = false;
    shouldProcess = shouldProcessEvent(m_collaborationArea, m_sourceStepAtPath);
    return shouldProcess;
  }

}
