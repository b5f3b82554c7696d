/*
 * Saves one item entry and, when its catalog is a collaboration area, keeps the workflow records
 * in step with the save. When an existing item is saved at a step other than a fixit step, the
 * stored latest version is loaded and the user's edits are merged into it by the step's location
 * availabilities. The merged copy is written, and its values are copied back into the user's
 * entry. A re-edit also logs a history event. A new item in a collaboration area is checked
 * against the source catalog's primary keys, and is then entered into the step and locked there.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.EntryProcessorTypeEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractSaveEntryProcessor;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.workflow.common.ColAreaHistory;
import com.ibm.ccd.workflow.common.events.EnterStepsEvent;
import com.ibm.ccd.workflow.common.events.ReserveActiveLockEvent;
import com.ibm.ccd.workflow.common.steps.FixitStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemSaveEntryProcessor extends AbstractSaveEntryProcessor {
    
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    private static Logger logger = Logger.getLogger(ItemSaveEntryProcessor.class.getName());

    public ItemSaveEntryProcessor(AustinContext ctx,
                                  IWorkEntryList workEntryList,
                                  int nStart,
                                  int nEnd,
                                  DatabaseActionEnum dbAction,
                                  ICollaborationArea collaborationArea,
                                  IStepAtPath wflStepAtPath,
                                  String comment,
                                  boolean skipValidation) throws AustinException {
        this(workEntryList, nStart, nEnd, dbAction, collaborationArea, wflStepAtPath, comment, skipValidation);
    }

    public ItemSaveEntryProcessor(IWorkEntryList workEntryList, int nStart, int nEnd, DatabaseActionEnum dbAction,
                                  ICollaborationArea collaborationArea, IStepAtPath wflStepAtPath, String comment,
                                  boolean skipValidation) throws AustinException {
        super(workEntryList, nStart, nEnd, dbAction, collaborationArea, wflStepAtPath, comment, skipValidation);
    }

    /**
     * The current time in milliseconds is appended, so two runs on the same container get
     * different names.
     */
    public String getRunnableName() {
        return "ItemSaveEntryProcessor for [" + _workEntryList.getContainer().getName() + "] @ " + System.currentTimeMillis();
    }

    public String getType() {
        return EntryProcessorTypeEnum.ITEM_SAVE_ENUM.db;
    }

    protected void _saveEntry(IEntry entry, EntryValidationErrors errors, SaveEventTypeEnum saveEvent) throws AustinException {
        IItem item = (IItem)entry;
        IItem dbItem = item;
        
        // An id of -1 marks an item that has never been stored, and this flag chooses INSERT or
        // UPDATE for the write below.
        boolean isNewItem = item.getId() == -1;
        ICatalog ctg = item.getCatalog();
        if (   !isNewItem
            && ctg.isCollaborationArea()
            && m_wflStepAtPath != null
           ) {
            // If this is a re-edit, need to copy over attribute visibility attrs
            if (!(m_wflStep instanceof FixitStep)) {
                // Const.MAX_VERSION fetches the latest stored version, so the user's edits are
                // applied on top of what is in the database rather than replacing it wholesale.
                dbItem = Item.getByIdVersion(item.getCatalog(), item.getId(), Const.MAX_VERSION);
                ((Item)dbItem).setMemberVariableEntryInDBToMatchCurrentEntry();
                ArrayList alStepNodeIds = m_wflStep.getNodeIds();
                HashMap hmLocHierAvail = m_wflStep.getLocationHierarchyAvailabilities();
                ArrayList invalidAttribs = new ArrayList();
                // Only attributes available at this step's node ids and location hierarchy are
                // copied from the user's item into the database copy; others keep their stored
                // values.
                dbItem.copyAttributesPerLocationAvailabilities(m_collaborationArea, hmLocHierAvail, item, alStepNodeIds, invalidAttribs, false);
                
                dbItem.copyEntryToEntryMaps(item);
                // If any attributes fail datatype conversion, copy the attribute from
                // the in-entry to the found in db-entry here.
                dbItem.copyAttributesWithFailedTypeConversion(item);
                
            }
            // Runs for every re-edit at a step, including fixit steps that skip the merge above.
            logChangedAttributesXML(m_wflStepAtPath, item, getComment());
        }
        // The return value is kept because -1 means the write failed validation, and the new-item
        // branch stops on it before creating any workflow records.
        int ret = dbItem.toDB(isNewItem ? DatabaseActionEnum.INSERT_ENUM : DatabaseActionEnum.UPDATE_ENUM, errors, this.m_skipValidation, SaveEventTypeEnum.DATA_ENTRY_ENUM, m_wflStepAtPath, m_collaborationArea, false);
        
        // copy values from found dbEntry into the user's entry
        if (dbItem != item) {
            // This branch runs only when the database copy replaced the user's item, which happens
            // only inside the re-edit branch above, where a step is present.
            ArrayList alStepNodeIds = m_wflStep.getNodeIds();
            HashMap hmLocHierAvail = m_wflStep.getLocationHierarchyAvailabilities();
            ArrayList invalidAttribs = new ArrayList();
            // This reverses the earlier merge so the caller's entry ends up with the values that
            // were actually saved.
            item.copyAttributesPerLocationAvailabilities(m_collaborationArea, hmLocHierAvail, dbItem, alStepNodeIds, invalidAttribs, false);
        }
        
        if (   isNewItem
            && ctg.isCollaborationArea()
            ) {
            if (ret == -1)
                // validation errors on checked out copy
                // CEM and Lock records are not created
                return;
            // The collaboration area is found again from the catalog, because its source container
            // must be searched for a clashing primary key.
            ICollaborationArea ca = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByContainer(ctg);
            ICatalog srcCtg = (ICatalog)ca.getSrcContainer();
            // Any valid id returned here means the source catalog already holds an item with this
            // primary key, so the checkout is refused.
            int srcItmId = srcCtg.getItemIdByPrimaryKey(dbItem.getPrimaryKey());
            if (Checks.isItemIdValid(srcItmId)) {
                errors.addValidationError(new ValidationError("Item already exists in [" + srcCtg.getName() + "]"));
                // Pull the checked out item back out the Content DB.
                dbItem.toDB(DatabaseActionEnum.DELETE_ENUM, SaveEventTypeEnum.DELETE_ENUM);
                return;
            }
            boolean status = true;
            EnterStepsEvent evt = null;
            
            // Put in CEM records
            ca.insertIntoCem(ca.getId(), dbItem.getId(), srcCtg.getId(), Checks.ITEM_ID_DEFAULT_VALUE);
             
            // Both events take arrays of entries and steps, so the single item and the current
            // step are wrapped in one-element arrays.
            int[] entryIds = new int[] {dbItem.getId()};
            IStepAtPath[] destinationStep = new IStepAtPath[] {m_wflStepAtPath};
        
            // Create Enter Steps Event
            evt = new EnterStepsEvent(ca,
                                       entryIds,
                                       "",
                                       null,
                                       destinationStep,
                                       dbItem.getExitValue(m_wflStepAtPath.getPathAsText()));


            //  Execute operation
            evt.processSynchronously();
            

            // Put in checked out lock
            ReserveActiveLockEvent resEvt = new ReserveActiveLockEvent(ca,
                                                                      entryIds,
                                                                      "",
                                                                      m_wflStepAtPath); // reserve for the current step.

            resEvt.processSynchronously();
            // notifySaved is called only after the lock is reserved, once every checkout record is
            // in place.
            dbItem.notifySaved(true);
            logger.debug("CollaborationArea checkout, status=" + status + ", evt=" + evt);
        }
    }
    
    /**
     * Logs the item's changes, with the comment, in the history of the step's collaboration area.
     */
    public static void logChangedAttributesXML(IStepAtPath stepAtPath, IEntry entry, String comment) throws AustinException {
        IItem item = (IItem)entry;
            
        // The differences XML is stored as a one-element list under ENTRY_DIFFERENCES, because
        // history attributes map each name to a list of values.
        String sDiffXML = buildItemDifferencesXML(item);
        
        HashMap hmAttributes = new HashMap();
        ArrayList al = new ArrayList();
        al.add(sDiffXML);
        hmAttributes.put("ENTRY_DIFFERENCES", al);
        
        // A null or empty comment adds no COMMENT attribute, so only non-blank comments reach the
        // history record.
        if (   null != comment 
            && comment.length() > 0) {
            ArrayList al2 = new ArrayList();
            al2.add(comment);
            hmAttributes.put("COMMENT", al2);
        }
        
        // Requires stepAtPath to be non-null, which the callers guarantee by checking it first.
        ColAreaHistory.logColAreaEntryEvent(ColAreaEventTypeEnum.SAVEENTRY_ENUM, item.getPrimaryKey(), item.getId(), item.getCatalog().getName(), stepAtPath.getWorkflow().getName(), stepAtPath.getPathAsText(), hmAttributes);
        
    }
    
    private static String buildItemDifferencesXML(IEntry entry) throws AustinException {
        // not implemented yet
        StringBuffer sb = new StringBuffer();
        // The document holds only an XML declaration and an empty EntryDifferencesXML root
        // element.
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        sb.append("<EntryDifferencesXML>\n");
        sb.append("</EntryDifferencesXML>\n");
        
        return sb.toString();
    }
    
    /** Return the unique id used to get a lock for a specific entry
     * @link AbstractSaveEntryProcessor#getUniqueIdForLock(IEntry)
     */
    protected String getUniqueIdForLock(IEntry entry) {
        String pk;
        IItem item = (IItem)entry;
        try {
            // The item's primary key is the lock id, so two unsaved items with the same key
            // contend for the same lock.
            pk = item.getPrimaryKey();
        }
        catch (AustinException ae) {
            // If the primary key cannot be read, the exception is not passed on to the caller. An
            // empty id is returned in its place.
            pk = "";
        }
        return pk;
    } // getUniqueIdForLock(IEntry)

}
