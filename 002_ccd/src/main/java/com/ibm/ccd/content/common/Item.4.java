package com.ibm.ccd.content.common;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.PimIndexEventException;
import com.ibm.ccd.common.error.ScriptException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntIntProcedure;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IPersistenceMgr;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryNodeManager;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowCallback;
import java.net.URLEncoder;
import java.sql.SQLException;

public class Item extends AbstractEntry implements IItem {

    /**
     * Read once when the class loads, so a configuration change needs a restart.
     */
    private static boolean POPULATE_LOCATION_DEFAULT_VALUES = StringUtils.checkBoolean(Configuration.getValue("populate_location_default_values"), false);

    private static boolean RELEASE_LOCKS_EARLY = Configuration.isOptionTrue("release_locks_early");
    private static Logger logger = Logger.getLogger(Item.class.getName());

    private boolean m_isNew = false;

    private int m_icmInserted = 0;
    private int m_icmDeleted = 0;
    private int m_eemInserted = 0;
    private int m_eemDeleted = 0;

    private static class PersistInBatchArgs {
        public EntryValidationErrors m_entryValidationErrors;
        public int m_current_version = 0;

        public PersistInBatchArgs(EntryValidationErrors entryValidationErrors, int current_version) {
            this.m_entryValidationErrors = entryValidationErrors;
            this.m_current_version = current_version;
        }
    }

    private ToDBArgs m_toDBArgs = null;
    private PersistInBatchArgs m_persistInBatchArgs = null;

    public int prepareReturn(SaveEventTypeEnum saveEvent,
                             IStepAtPath stepAtPath, ICollaborationArea ca)
            throws AustinException {
        String this_function = "Item::prepareReturn";
        String sEncoded = null;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        AustinContext currentContext = AustinContext.getCurrentContext();

        // Only 0 (added), 2 (modified), 1 (deleted) and 3 (no change) run the post-save script and
        // queue events. Any other code, such as -1 or 5, gets the unknown status.
        if (getSaveResult() == 0
            || getSaveResult() == 2
            || getSaveResult() == 1
            || getSaveResult() == 3) {
            switch (getSaveResult()) {
                case 0:
                    setStatus(currentContext
                              .getMessage(ResourceList.CONTENT_INFO_ITEM_STATUS_ADDED));
                    break;

                case 2:
                    setStatus(currentContext
                              .getMessage(ResourceList.CONTENT_INFO_ITEM_STATUS_MODIFIED));
                    break;

                case 1:
                    setStatus(currentContext
                              .getMessage(ResourceList.CONTENT_INFO_ITEM_STATUS_DELETED));
                    break;
                case 3:
                    setStatus(currentContext
                              .getMessage(ResourceList.CONTENT_INFO_ITEM_STATUS_NOCHANGE));
                    break;
                default:
                    break;
            }

            try {
                runPostSaveScript(saveEvent, stepAtPath, ca);
            } catch (Exception e) {
                // Marks the save failed before rethrowing, so the enclosing save rolls back.
                setSaveResult(-1);
                if(e instanceof AustinException)
                    throw (AustinException)e;
                else
                    throw new AustinException(e);
            }

            setMemberVariableEntryInDBToMatchCurrentEntry();

            setMergeDbIcmFlag(true);

            // If encoding fails, the key goes into the message arguments as null.
            try {
                sEncoded = URLEncoder.encode(this.getPrimaryKey(),
                                             Const.CHARSET_VALUE);
            } catch (Exception e) {

            }
            String[] args = {sEncoded, getCatalog().getName()};
            if (getSaveResult() == 1) {
                Enqueue.enQueueItemDeleted(AuditLog.getFormattedXMLForMessages("COMMON_INFO_ITEMDELETED", args), getCatalog().getName());
            }
            if (getSaveResult() == 0) {
                Enqueue.enQueueItemAdded(AuditLog.getFormattedXMLForMessages("COMMON_INFO_ITEMADDED", args), getCatalog().getName());
            }
            if (getSaveResult() == 2) {
                Enqueue.enQueueItemModified(AuditLog.getFormattedXMLForMessages("COMMON_INFO_ITEMMODIFIED", args), getCatalog().getName());
            }


        } else {
            setStatus(currentContext
                      .getMessage(ResourceList.CONTENT_INFO_ITEM_STATUS_UNKNOWN));
        }

        // Lookup tables and cached catalogs have their timestamp bumped only for add, delete or
        // modify. No change (3) leaves it untouched.
        int res = getSaveResult();
        if (getCatalog().isLookupTable()) {
            if (res == 1
                || res == 0
                || res == 2) {
                MutableLookupTable.updateLkpTimestamp(getCatalog()
                                                      .getId());
            }
        } else if (getCatalog().isCached()) {
            if (res == 1
                || res == 0
                || res == 2) {
                CachedCatalog.updateCachedCtgTimeStamp(getCatalog()
                                                       .getId());
            }
        }

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return getSaveResult();
    }


    // NOTE: if an exception occurs, the exception should be thrown to the higher application layers
    public int toDB(DatabaseActionEnum action, SaveEventTypeEnum saveEvent) throws AustinException {

        // Starts a fresh error list that the caller cannot inspect. Validation is not skipped,
        // changed-entry copies are cleared, and there is no workflow step, collaboration area or
        // callback.
        return this.toDB(action, new EntryValidationErrors(), false, saveEvent);
    }

    // NOTE: if an exception occurs, the exception should be thrown to the higher application layers
    public int toDB(DatabaseActionEnum action,
                    EntryValidationErrors errors,
                    SaveEventTypeEnum saveEvent) throws AustinException{

        return this.toDB(action, errors, false, saveEvent);
    }

    // NOTE: if an exception occurs, the exception should be thrown to the higher application layers
    public int toDB(DatabaseActionEnum action,
                    EntryValidationErrors errors,
                    boolean skipEntryValidation,
                    SaveEventTypeEnum saveEvent) throws AustinException  {
        return this.toDB(action, errors, skipEntryValidation, saveEvent,
                         null, null, true);
    }

    // NOTE: if an exception occurs, the exception should be thrown to the higher application layers
    public int toDB(DatabaseActionEnum action,
                    EntryValidationErrors errors,
                    SaveEventTypeEnum saveEvent,
                    IWorkflowCallback workflowCallback) throws AustinException {

        return this.toDB(action, errors, false, saveEvent, null, null, true, workflowCallback);
    }

    // NOTE: if an exception occurs, the exception should be thrown to the higher application layers
    public int toDB(DatabaseActionEnum action,
                    EntryValidationErrors errors,
                    boolean skipEntryValidation,
                    SaveEventTypeEnum saveEvent,
                    IStepAtPath stepAtPath,
                    ICollaborationArea ca,
                    boolean clearChangedEntryNodesSinceLastSave) throws AustinException {

        return this.toDB(action, errors, skipEntryValidation, saveEvent, stepAtPath, ca, clearChangedEntryNodesSinceLastSave, null);
    }

    // NOTE: if an exception occurs, the exception should be thrown to the higher application layers
    public int toDB(DatabaseActionEnum action,
                    EntryValidationErrors errors,
                    boolean skipEntryValidation,
                    SaveEventTypeEnum saveEvent,
                    IStepAtPath stepAtPath,
                    ICollaborationArea ca,
                    boolean clearChangedEntryNodesSinceLastSave,
                    IWorkflowCallback workflowCallback) throws AustinException{

        m_toDBArgs = new ToDBArgs(action,
                                  errors,
                                  skipEntryValidation,
                                  saveEvent,
                                  stepAtPath,
                                  ca,
                                  clearChangedEntryNodesSinceLastSave,
                                  workflowCallback);
        IPersistenceMgr pm = AustinContext.getCurrentContext().getPersistenceMgr();

        try{
            // Indexing-event failures are only logged. The save result already stored in
            // m_toDBArgs is still returned.
            pm.persistObject(this, action, false);

        } catch(PimIndexEventException e) {
            logger.error("Error occured in prepareAndSendPimEvent() while sending ITEM data for indexing.", e);
        }
        return m_toDBArgs.m_ret;
    }

    public boolean isCommitSuccessful() {
        // False before any toDB call and for any negative result.
        return m_toDBArgs!=null && m_toDBArgs.m_ret >= 0;
    }


    /**
     * Reads all its inputs from m_toDBArgs, so toDB must store them before persisting or this
     * method fails at the first read.
     */
    private int BOFtoDB() {

        // remove the entry id from the pending entry xml map when we begin to persist the entry
         if ((ThreadResource.getResourceForCurrentThread().getEntryXmlProcessor()) != null ) {
             ThreadResource.getResourceForCurrentThread().getEntryXmlProcessor().clearPendingXmlIfEntryIdPending(this.getId());
        }

        DatabaseActionEnum action = m_toDBArgs.m_action;
        EntryValidationErrors errors = m_toDBArgs.m_errors;
        boolean skipEntryValidation = m_toDBArgs.m_skipEntryValidation;
        SaveEventTypeEnum saveEvent = m_toDBArgs.m_saveEvent;
        IStepAtPath stepAtPath = m_toDBArgs.m_stepAtPath;
        ICollaborationArea ca = m_toDBArgs.m_ca;
        boolean clearChangedEntryNodesSinceLastSave = m_toDBArgs.m_clearChangedEntryNodesSinceLastSave;
        IWorkflowCallback workflowCallback = m_toDBArgs.m_workflowCallback;

        boolean errorReturn = false;

        // Every path that fails before a result is set leaves -1, which means rollback at the end.
        setSaveResult(-1);

        IDBContext dbcontext = ThreadResource.getResourceForCurrentThread().getDBContext();
        String txToken = null;
        final boolean isInTransactionPreviously = dbcontext
                .inTransaction();
        String this_function = "Item::toDB";

        // The counters are reset at the start of every save, so they only describe the current
        // one.
        m_icmInserted = 0;
        m_icmDeleted = 0;
        m_eemInserted = 0;
        m_eemDeleted = 0;


        // The method commits or rolls back only a transaction it opened itself. Inside a caller's
        // transaction it only monitors dirty state, and the caller decides the outcome.
        if (!isInTransactionPreviously) {

            txToken = dbcontext
                    .useTransaction(this_function, true);
        } else {

            dbcontext.startDirtyTransactionMonitoring();
        }

        // keep the version number of the item as it was when we begin to
        // save, before any modification takes place on the item version.
        int current_version = getCurrentVersion();
        int ret = -1;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        try {


            Assertion.failIfNot(isLatest(),
                                ResourceList.CONTENT_ERROR_ONLY_LATEST_VERSION_CAN_BE_UPDATED.getIndex(),
                                null);

            prepareSave(action, errors, skipEntryValidation, stepAtPath, ca);


            // Action numbers 1 and 4 take the delete path. Every other action is saved in two
            // parts, and the second part is batched.
            if (action.num != 1
                && action.num != 4) {

                processItemSavePartOne(errors, skipEntryValidation, stepAtPath, current_version, workflowCallback);
                // Only the second part of the save runs in a batch, and it is committed before the
                // delete/save branch ends.
                dbcontext.useBatch();
                processItemSave2(errors, current_version);
                dbcontext.commitBatch();

            } else {

                processItemDelete(errors, current_version);

            }

            setErrorsFromLastSave(errors);

        } catch (Exception e) {
            // record the exception in the errors so they are not empty
            addExceptionToErrors(errors, e);
            errorReturn = true;
            setSaveResult(-1);
            if(e instanceof AustinException){
                throw (AustinException)e;
            }else{
                throw new AustinException(e);
            }
        } finally {
            setTxIdForLocks();
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
            AustinException prepareReturnException = null;
            try {

                // This runs even when the save failed. The save result is then -1, so
                // prepareReturn only sets the unknown status and skips the post-save script, the
                // queued events and the timestamp updates.
                ret = prepareReturn(saveEvent, stepAtPath, ca);

            } catch (AustinException ae) {
                // Only failures caused somewhere in their cause chain by a ScriptException are
                // recorded in the errors. Other AustinExceptions are rethrown without being
                // recorded.
                Throwable tempExcep = ae.getCause();
                while(tempExcep != null) {
                    if (tempExcep instanceof ScriptException) {
                        addExceptionToErrors(errors, ae);
                        break;
                    }
                    tempExcep = tempExcep.getCause();
                }
                tempExcep = null;
                setSaveResult(-1);
                prepareReturnException = ae;
            } catch (Exception e) {

                addExceptionToErrors(errors, e);
                errorReturn = true;
                setSaveResult(-1);
                if(e instanceof AustinException){
                    prepareReturnException = (AustinException)e;
                }else{
                    prepareReturnException = new AustinException(e);
                }
            }

            // After the script has run, the copies of the entry nodes changed since the last save are not needed anymore.
            if (clearChangedEntryNodesSinceLastSave) {
                // Flushed after prepareReturn, because the post-save script runs there.
                getEntryNodeManager().flushChangedEntryNodesSinceLastSave();
            }

            if (!isInTransactionPreviously) {

                // Commit happens only after prepareReturn. A failing post-save script sets the
                // result to -1, and the whole save is rolled back when this method opened the
                // transaction.
                if (getSaveResult() == -1) {

                    dbcontext.rollback(txToken);
                } else {

                    dbcontext.commit(txToken);
                }

            } else {

                dbcontext.endDirtyTransactionMonitoring(errorReturn);
            }

            // forget the relationship pointers on the item
            setRelationshipPopulated(false);

            // The new flag clears only on a successful save, so a failed first save is still
            // treated as new.
            if (m_isNew && getSaveResult() != -1) {

                m_isNew = false;
            }
            // Throwing here discards any exception already thrown from the try block, so a
            // prepareReturn failure is what the caller sees. It is thrown only after the
            // transaction has been committed or rolled back.
            if(prepareReturnException!=null)
                throw prepareReturnException;
        }
        // Holds the raw prepareReturn result, which toDB returns. This method itself only returns
        // 1, or 0 when that result is -1.
        m_toDBArgs.m_ret = ret;
        return (ret == -1 ? 0 : 1);
    }



    private void addExceptionToErrors(EntryValidationErrors errors, Throwable t) {
        ValidationError error = new ValidationError(t.toString());
        errors.addValidationError(error);
    }

    /**
     * Runs only when release_locks_early is set. A transaction count of -1 skips the lock update.
     * Failures are logged, never thrown, so they cannot fail the save.
     */
    public void setTxIdForLocks() {
        if (RELEASE_LOCKS_EARLY) {
            try {
                int txCount = ThreadResource.getResourceForCurrentThread().getDBContext().getTXCount();
                if (txCount != -1) {
                    LockInfo lockInfo = new LockInfo(getId(), LockObjectEnum.ITEM_ENUM, 1);
                    ThreadResource.getResourceForCurrentThread().getLockMgr().setTxCountForLock(txCount, lockInfo);
                }
            } catch (Exception e) {

                logger.error(MessageUtils.getErrorMessage(
                        ResourceList.CONTENT_ERROR_FAILED_TO_SETTXFORLOCK_FOR_ITEM,
                        new Object[] { Integer.valueOf(getId()) }));

            }
        }
    }

    private DatabaseActionEnum m_dbAction = null;

    public void prepareSave(DatabaseActionEnum action,
                            EntryValidationErrors errors, boolean skipEntryValidation,
                            IStepAtPath stepAtPath, ICollaborationArea ca) {

        String this_function = "Item::prepareSave";

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        try {

            setSaveResult(-1);
            EntryPopulator ep = getContainer().getEntryPopulator();
            ep.populateEntry(this, getMasterNode(), null, -1, errors, skipEntryValidation, stepAtPath, ca);

            if (POPULATE_LOCATION_DEFAULT_VALUES) {
                final EntryNodeManager enManager = getEntryNodeManager();
                final FastIntIntHashMap catIdToCtrId = enManager.getAvailableLocationIdToCategoryTreeId();
                // Location entries are always validated, whatever skipEntryValidation says,
                // because false is passed here.
                catIdToCtrId.forEachEntry(new FastIntIntProcedure() {
                    private ICategoryTree m_ctr;
                    public boolean execute(int catId, int ctrId) {
                        // Reuses the last tree while consecutive entries share its id, so the
                        // lookup repeats only when the tree id changes.
                        if (m_ctr == null || m_ctr.getId() != ctrId) {
                            m_ctr =  AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(ctrId);
                        }
                        EntryNode en = enManager.getLocationRootEntryNode(catId, true);
                        ep.populateEntry(Item.this, en, m_ctr, catId, errors, false, stepAtPath, ca);
                        return true;
                    }
                });
            }

            // An id of zero or below gets a new sequence value, and actions 2 and 6 then become an
            // insert.
            if(getId() <= 0) {
                // generate an id for an item that has none yet
                setId(GenCtgItmItemTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()));
                if(2 == action.num || 6 == action.num) {
                    action = DatabaseActionEnum.INSERT_ENUM;
                }
            }

            // Kept for processItemDelete, which asks for the locks this action needs.
            m_dbAction = action;
            EntryNodeManager enManager = getEntryNodeManager();
            Boolean hasValueRule = false;
            // Checks top-level nodes and the direct children of root nodes for a value rule.
            EntryNode[] children = enManager.getGlobalRootEntryNode().getChildren();

            if(children != null && children.length >0){
                for (EntryNode en : children){
                    if(en.getNode().isRoot()){
                        children = en.getChildren();
                        for(EntryNode en1:children){
                            if(en1.getNode().hasValueRule()){
                                hasValueRule = true;
                                break;
                            }

                        }

                    }else if(en.getNode().hasValueRule()){
                        hasValueRule = true;
                        break;
                    }
                }
            }



            // Change history is logged only in a collaboration area and only when a value rule
            // exists. The cached comment is flushed so it is used for one save only. Any failure
            // here is logged and does not stop the save.
            try{
                if(ca != null && hasValueRule){
                    Object comment = AustinContext.getCurrentContext().getSessionContext().getFromShortTermCache("Comment");
                    if(comment != null){
                        ItemSaveEntryProcessor.logChangedAttributesXML(stepAtPath, this,comment.toString());
                    }else{
                        ItemSaveEntryProcessor.logChangedAttributesXML(stepAtPath, this,null);
                    }
                    AustinContext.getCurrentContext().getSessionContext().flushShortTermCacheByKey("Comment");
                }
            }catch (Exception e){
                logger.error("Error occured in prepareSave() while logging entry for " + this + " in history tab of collaboration area.", e);
            }


        } finally {
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        }
    }

    public void processItemDeleteInBatch(EntryValidationErrors validationErrors, int current_version) {
        // These arguments are held only for the duration of the batch persist call.
        m_persistInBatchArgs = new PersistInBatchArgs(validationErrors, current_version);
        AustinContext.getCurrentContext().getPersistenceMgr().persistObject(this, DatabaseActionEnum.DELETE_ENUM, true);
        m_persistInBatchArgs = null;
    }

    public void processItemDelete(EntryValidationErrors validationErrors, int current_version) {
        String this_function = "Item::processItemDelete";
        // remember whether the item had no id, so that it keeps -1 after the delete
        boolean isNewItem =  this.getId() == -1;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        AustinContext currentContext = AustinContext.getCurrentContext();
        LockInfo lockInfo = null;

        try {
            lockInfo = getRequiredLocks(m_dbAction);

            // A non-null lock result is reported as a validation error and the delete fails with
            // -1.
            if (lockInfo == null) {
                // A checked-out item is not deleted. Result 5 is outside prepareReturn's known
                // codes, so it gets the unknown status, yet it is not -1 and does not force a
                // rollback.
                if (isCheckedOut()) {
                    this.setSaveResult(5);
                    validationErrors.addValidationError(new ValidationError(
                            currentContext.getMessage(
                                    ResourceList.CONTENT_INFO_DELETE_FAILED)
                            .toString()));
                    return;
                }
                // The ordering entry is removed before the item is deleted, inside the same error
                // handling.
                CategoryOrdering.deleteEntry(this.getId(),
                                             OrderingElementType.CATEGORY_ITEM_ENUM);
                delete(current_version, true);
                this.setSaveResult(1);
            } else {
                validationErrors.addValidationError(new ValidationError(
                                                        lockInfo.toString()));

                this.setSaveResult(-1);

            }

        } catch (AustinException e) {
            logger.error(
                MessageUtils.getErrorMessage(
                    ResourceList.COMMON_ERROR_GENERIC_EXCEPTION
                ),
                e
            );
            this.setSaveResult(-1);
            // Only SQL-caused failures reach the caller. Other failures are logged and leave -1,
            // which rolls back a transaction owned by BOFtoDB.
            if (e.getCause() instanceof SQLException) { // don't let the caller proceed for rollback
                throw e;
            }
        } finally {
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
            if (isNewItem) {
                this.setId(-1);
            }
        }
    }

    private boolean m_processItemSavePartOneCompletedOK = false;
    private boolean m_pkLockRecordInsertedAndNotChangedToRealVersion = false;




}
