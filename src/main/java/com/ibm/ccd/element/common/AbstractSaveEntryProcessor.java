/*
 * Saves the marked work entries at positions from _start up to, but not including, _end, one at a
 * time, and reports each outcome back to the entry. Each marked entry first passes a reservation
 * check, then goes through saveEntry, which holds a per-key monitor shared by every instance in
 * the JVM through the two static maps. Subclasses supply the actual save and the key that decides
 * which saves must not overlap. Without a transaction, the first failure turns every remaining
 * entry into a failure, and so do the ones already saved. With a transaction, each entry stands
 * alone.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This is the base class for ALL Save Entry Processors
 * <p>
 *
 */

public abstract class AbstractSaveEntryProcessor extends AbstractEntryProcessor {

	public static final String copyright =
		"Northwind Confidential OCO Source Materials, 5725-E59. " +
		"Copyright Northwind Inc. 2000, 2020 All Rights Reserved. " +
		"The source code for this program is not published or otherwise " +
		"divested of its trade secrets, irrespective of what has been " +
		"deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger(AbstractEntryProcessor.class.getName());

	/**
	 * Maps each lock key to the one object that callers synchronize on, so that equal key strings
	 * held as different String instances still share a monitor.
	 */
	private static Map m_hmLocks = Collections.synchronizedMap(new HashMap());
	// Number of threads currently holding or waiting on each lock, guarded by m_hmLocks.
	private static Map m_hmLockUsers = new HashMap();
	protected String m_comment = null;
	protected boolean m_skipValidation = false;
	protected ICollaborationArea m_collaborationArea;
	protected IStepAtPath m_wflStepAtPath;
	protected IWorkflowStep m_wflStep;

    public AbstractSaveEntryProcessor(IWorkEntryList workList, int nStart, int nEnd, DatabaseActionEnum dbAction, ICollaborationArea collaborationArea, IStepAtPath wflStepAtPath, String comment, boolean skipValidation)
        throws AustinException {

		super(workList, nStart, nEnd, dbAction);

        m_collaborationArea = collaborationArea;

		m_wflStepAtPath = wflStepAtPath;

		// A null step leaves the workflow checks in processEntries switched off.
		m_wflStep = (null != wflStepAtPath ? wflStepAtPath.getStep() : null);

		m_comment = comment;

		m_skipValidation = skipValidation;

    }

	public String getComment() {
		return m_comment;
	}

	public void setComment(String comment) {
		m_comment = comment;
	}

	/**
	 * Process entries.
	 */
	public boolean processEntries(EntryProcessingLogger epl, GenCtgEprEntryProcessorRun runEntry, boolean useTransaction, boolean synchronous) {
		boolean result = true;

		try {
			AustinContext currentContext = AustinContext.getCurrentContext();

			if (runEntry != null) {
				currentContext.getEntryProcessorStatusMgr().setTotalEntries(runEntry.getRunId(), countMarked());
			}

			// Holds the entries that saved successfully, so they can be flagged as failed if a
			// later entry fails without a transaction.
			ArrayList wasMarked = new ArrayList(_end - _start);

			int currentEntry = 0;
			boolean oneFailed = false;

			// One shared error that is attached to entries which are valid themselves but are
			// rejected because another entry in the batch failed.
			ValidationError validationErrorInAnotherEntry = new ValidationError(currentContext.getMessage(ResourceList.ELEMENT_INFO_ERROR_IN_ANOTHER_ENT));

			for (int i = _start; i < _end; ++i) {
				IWorkEntry workEntry = _workEntryList.shallowGet(i);
				if (workEntry.isMarked()) {
					IEntry entry = _workEntryList.get(i).getEntry();
					// Once a failure has happened with no transaction, later marked entries are
					// not saved. Each is validated only to collect its own errors, and the extra
					// error is added only when its own validation passed.
					if (oneFailed && !useTransaction) {
						// the batch has already failed so just populate the status of the existing entries in the batch and eat it
						// unless we are using a transaction in which case we want to continue.
						entry.notifySaved(false);

						EntryValidationErrors errs = new EntryValidationErrors();
						boolean validated = entry.validate(errs);

						if (validated) {
							errs.addValidationError(validationErrorInAnotherEntry);
						}

						entry.notifyValidated(errs);

						continue;
					}

					if (runEntry != null) {
						currentContext.getEntryProcessorStatusMgr().setCurrentEntry(runEntry.getRunId(), currentEntry);
					}
					boolean bSuccess = true;

					EntryValidationErrors errs = new EntryValidationErrors();

					// An empty string stands for having no step, so the two approval-type
					// comparisons below are simply false.
					String stepType = (m_wflStep != null ? m_wflStep.getStepType().db : "");

					//need to make sure locks are still valid
					if (null != m_wflStep && m_wflStep.getReserveEntriesFlag()
	                    && !stepType.equals(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db)
	                    && !stepType.equals(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db)
	                    && !workEntry.isMarkedNew()
	                    && !m_collaborationArea.isEntryReserved(entry.getId(), m_wflStepAtPath, currentContext.getSecurityContext().getUserId())) {

						bSuccess = false;
	                    errs.addValidationError(new ValidationError(currentContext.getMessage(ResourceList.ELEMENT_INFO_ENTRY_MUST_BE_RESERV)));
					}

					if (bSuccess) {
						bSuccess = this.saveEntry(entry, errs, useTransaction, SaveEventTypeEnum.OTHER_ENUM);
					}

					// Only a failure without a transaction fails the whole batch. Under a
					// transaction, later entries are still saved on their own.
					if (!bSuccess && !useTransaction) {
						// if this entry isn't valid and we are not using a transaction, the whole batch of entries must be sent down in flames
						oneFailed = true;
					}

					entry.notifySaved(bSuccess);

					// Entries that fail stay out of wasMarked. currentEntry and _processed count
					// every marked entry that reaches this point, whether it succeeded or failed.
					if (!bSuccess) {
						if (errs.hasErrors()) {
							if (epl != null) {
								epl.log(entry, errs.getGlobals());
							}
							entry.notifyValidated(errs);
						}
						_failedValidation++;
						result = false;
					} else {
						wasMarked.add(workEntry);
					}

					++currentEntry;
					++_processed;
				}
			}

			// Goes back over entries that had already saved and marks them, along with their
			// state, as unsaved because of another entry's failure. For example, if entries A and
			// B save and C fails, then A and B are re-marked and receive the shared error.
			if (oneFailed) {
				EntryValidationErrors errs = new EntryValidationErrors();
				errs.addValidationError(validationErrorInAnotherEntry);

				Iterator wasMarkedWorkEntryIterator = wasMarked.iterator();
				while (wasMarkedWorkEntryIterator.hasNext()) {
					IWorkEntry we = ((IWorkEntry)wasMarkedWorkEntryIterator.next());
					IEntry e = we.getEntry();
					we.setMarked(true);
					e.notifySaved(false);
					e.notifyValidated(errs);
				}
			}

			if (runEntry != null) {
				currentContext.getEntryProcessorStatusMgr().removeStatus(runEntry.getRunId());
			}

		} catch (Exception e) {

			// Any exception ends the run. Every entry in the range, marked or not, is reported as
			// unsaved.
			_lastRunSuccessful = false;

			logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_RUNNING_ENTRYPROCESSOR), e);

			// mark all entries in the range as not saved
			notifySaved(_workEntryList, _start, _end, false);

			result = false;

		} finally {

			// close off the logger if in use
			if (epl != null) {
 				epl.close();
			}

		}

		return result;

	}

	/**
	 * Runs _saveEntry under the monitor for getUniqueIdForLock(entry), so saves with the same key
	 * happen one at a time across threads. Success means no exception was thrown and errs holds no
	 * errors. An AustinException rolls back the transaction, if one is in use, and counts as
	 * failure.
	 */
	public boolean saveEntry(IEntry entry, EntryValidationErrors errs, boolean useTransaction, SaveEventTypeEnum saveEvent) throws AustinException{

		boolean bSuccess = true;
		String pk = getUniqueIdForLock(entry);

		Object lock = getLock(pk);

		synchronized (lock) {
			if (useTransaction) {
				ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			}

			try {

				_saveEntry(entry, errs, saveEvent);

				// The commit below runs whenever _saveEntry returns normally, even if errs now
				// holds errors.
				bSuccess = !errs.hasErrors();

				if (useTransaction) {
					ThreadResource.getResourceForCurrentThread().getDBContext().commit();
				}

			} catch (AustinException ae) {
				if (useTransaction) {
					ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
				}
				bSuccess = false;

				entryProcessingFailed(entry);
			}
		}

		// Happens after the monitor is released, so a waiting thread still counts as a user and
		// keeps the same lock object in the map.
		dropLock(pk);

		return bSuccess;

	}

	protected abstract void _saveEntry(IEntry entry, EntryValidationErrors errs, SaveEventTypeEnum saveEvent) throws AustinException;

	protected abstract String getUniqueIdForLock(IEntry entry);

	/**
	 * Returns the shared lock object for pk and adds one to its user count. For example, if two
	 * threads ask for the same key, the first stores pk with count 1, the second gets that same
	 * object and raises the count to 2, and after both drop it the entry is removed. The count
	 * goes up before the caller blocks on the monitor.
	 */
	private static Object getLock(String pk) {
		Object lock;
		synchronized (m_hmLocks) {
			lock = m_hmLocks.get(pk);
			if (null == lock) {
				lock = pk;
				m_hmLocks.put(pk, lock);
			}
			Integer users = (Integer) m_hmLockUsers.get(pk);
			m_hmLockUsers.put(pk, Integer.valueOf(null == users ? 1 : users.intValue() + 1));
		}
		return lock;
	}

	/**
	 * Lowers the user count for pk. When the count falls to one or below, or is missing, the key
	 * and its lock are removed so the maps do not keep growing.
	 */
	private static void dropLock(String pk) {
		synchronized (m_hmLocks) {
			Integer users = (Integer) m_hmLockUsers.get(pk);
			if (null == users || users.intValue() <= 1) {
				m_hmLockUsers.remove(pk);
				m_hmLocks.remove(pk);
			} else {
				m_hmLockUsers.put(pk, Integer.valueOf(users.intValue() - 1));
			}
		}
	}

}
