package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.EntryProcessorTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AbstractSaveEntryProcessor;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.EntryProcessingLogger;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.serialized.common.EntryChangedData;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.ccd.serialized.common.UnsetObject;
import com.ibm.ccd.workflow.common.ColAreaHistory;
import com.ibm.ccd.workflow.common.events.BeginStepEvent;
import com.ibm.ccd.workflow.common.events.ReserveActiveLockEvent;
import com.ibm.ccd.workflow.common.steps.FixitStep;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Class to save categories to the database on a separate thread.
 */
public class CategorySaveEntryProcessor extends AbstractSaveEntryProcessor
{
   public final static String copyright =
      "Contoso Confidential OCO Source Materials, 5725-E59." +
      " Copyright Contoso 2000, 2020" +
      " All Rights Reserved." +
      " The source code for this program is not published or otherwise divested" +
      " of its trade secrets, irrespective of what has been deposited with the" +
      " U.S. Copyright Office.";
   
   private static Logger logger = Logger.getLogger(CategorySaveEntryProcessor.class.getName());
   
   protected HashMap m_hmCategoriesToCommit = new HashMap();
   
   private ArrayList m_alNewCategories = new ArrayList();
   private ArrayList m_alExistingCategories = new ArrayList();
   
   /**
    * Constructs a new CategorySaveEntryProcessor object.
    * 
    * @param       workEntryList
    * @param       nStart
    * @param       nEnd
    * @param       dbAction
    * @param       collaborationArea
    * @param       wflStepAtPath
    * @param       comment
    * @param       skipValidation
    * @exception   AustinException
    */
   public CategorySaveEntryProcessor(IWorkEntryList workEntryList, 
                                     int nStart, 
                                     int nEnd,
                                     DatabaseActionEnum dbAction,
                                     ICollaborationArea collaborationArea, 
                                     IStepAtPath wflStepAtPath,
                                     String comment,
                                     boolean skipValidation) 
   throws AustinException
   {
      super(workEntryList, nStart, nEnd, dbAction, collaborationArea, wflStepAtPath, comment, skipValidation);
   }
   
   /**
    * Provide a runnable name for this process.
    * 
    * @return      String the name
    */
   public String getRunnableName() {
      // The current time in milliseconds is appended so that runs for the same container get
      // different names.
      return "CategorySaveEntryProcessor for [" +
             _workEntryList.getContainer().getName() +
             "] @ " + System.currentTimeMillis();
   }
   
   /**
    * Return the type of this process.
    * 
    * @return      String the type
    */
   public String getType() {
      return EntryProcessorTypeEnum.CATEGORY_SAVE_ENUM.db;
   }
   
   /**
    * The processEntries method processes the list of entries.  This method
    * calls the superclass processEntries method that invokes the saveEntry
    * method for each entry, then writes the collected categories to the
    * database, rolling back the transaction if that fails. For collaboration
    * areas, new categories are then checked out and reserved.
    * 
    * @param       epl
    * @param       runEntry
    * @param       useTransaction
    * @param       synchronous
    * @return      boolean - true if the categories were committed, otherwise false
    */
   public boolean processEntries(EntryProcessingLogger epl, 
                                 GenCtgEprEntryProcessorRun runEntry,
                                 boolean useTransaction,
                                 boolean synchronous)
   {  
      if(useTransaction)
      {
         ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
      }
      boolean committed = false;
      ICategoryTree ctr = (ICategoryTree)_workEntryList.getContainer();
      try
      {
         // The base pass runs with useTransaction false because this method opened the transaction
         // above and owns its commit or rollback. Each entry goes through _saveEntry, which only
         // collects categories into m_hmCategoriesToCommit. Nothing is written to the database
         // there.
         boolean firstPassSavedOk = super.processEntries(epl, runEntry, false, synchronous);
         // For a collaboration area tree the write runs even if the pass reported failure.
         // Categories that were invalid and do not allow drafts were never collected, so only the
         // collected ones are written.
         if (firstPassSavedOk || ctr.isCollaborationArea())
         {
            // Write the collected categories only if the pass above was successful, unless
            // the container is a collaboration area category tree, where this always runs.
            EntryValidationErrors invalidAttribs = new EntryValidationErrors();
            // All collected categories are written in one call. Attribute errors are gathered in
            // invalidAttribs rather than thrown, and an empty error list is the only way committed
            // becomes true.
            ctr.toDB(2, invalidAttribs, m_hmCategoriesToCommit, true, SaveEventTypeEnum.DATA_ENTRY_ENUM, true, m_wflStepAtPath, m_collaborationArea);
            if (invalidAttribs.size() == 0)
            {
               if (useTransaction)
               {
                  ThreadResource.getResourceForCurrentThread().getDBContext().commit();
               }
               committed = true;
            }
         
         }
      }
      catch (AustinException e)
      {
         logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
      }
   
      // If the save failed, roll back and tell the marked entries
      // that they were not saved.
      if (!committed)
      {
         if (useTransaction)
         {
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
         }
   
         // Only entries in [_start, _end) belong to this processor, and of those only marked
         // entries are told the save failed.
         for (int i = _start; i < _end; i++)
         {
            IWorkEntry workEntry = _workEntryList.shallowGet(i);
            if (workEntry.isMarked())
            {
               IEntry entry = _workEntryList.get(i).getEntry();
            
               entry.notifySaved(false);
            }
         }
      }
      else if (ctr.isCollaborationArea())
      {
         // Check out and reserve new categories to the CA if we haven't
         // encountered save errors.
         try 
         {
            // This runs only after a successful commit. Failures here are logged and never change
            // the returned value.
            AustinContext currentContext = AustinContext.getCurrentContext();
            ICollaborationArea ca = currentContext.getWorkflowMgr().getCollaborationAreaByContainer(ctr);
            CategoryTree srcCtr = (CategoryTree)ca.getSrcContainer();
            FastIntArrayList alEntries = new FastIntArrayList();
            FastIntArrayList alNewEntries = new FastIntArrayList();
            for(int i = 0; i < m_alNewCategories.size(); i++)
            {
               Category category = (Category)m_alNewCategories.get(i);
               alNewEntries.add(category.getId());
               // The first path is used, so every new category must have at least one path.
               String sCatPath = (String)category.getPaths().get(0);
               String sSrcCatPath = CategoryTree.getChangedPathInCtr(srcCtr, sCatPath);
               // The source lookup also covers categories still waiting to be committed in the
               // source tree.
               ICategory srcCategory = srcCtr.getCategoryByPathInsideOfCategoriesToCommit(sSrcCatPath);
               boolean status = true;
               // With no source counterpart, the category exists only in the collaboration area
               // and is added to the step under the default category id.
               if (null == srcCategory)
               {
                  // Add to CA
                  ca.addEntryToStepAtPath(category.getId(), Checks.CATEGORY_ID_DEFAULT_VALUE, m_wflStepAtPath);
               }
               else
               {
                  //The entry that was saved is a new entry based on a source entry from
                  //the standard category tree, so check the source entry out to the collaboration area
                  status = ca.targetedCheckout(category, srcCategory);
                  DataAccessForEntries.insertEntryIntoCAE(category.getId(), m_wflStepAtPath, ca);
               }         

               // A failed targetedCheckout keeps the entry out of the BeginStepEvent. Its id is
               // still in alNewEntries, so it is reserved below.
               if(status)
               {
                  alEntries.add(category.getId());
               }
            }
            
            //Log the changes in attributes
            if (m_wflStepAtPath != null) 
            {
               // History is written only when a step is known, because the record needs the step's
               // workflow and path.
               for(int i = 0; i < m_alExistingCategories.size(); i++)
               {
                  IEntry category = (IEntry)m_alExistingCategories.get(i);
                  logChangedAttributesXML(category);
               }
            }
            
            if (alEntries.size() > 0)
            {
               int[] caSet = alEntries.toNativeArray();
               BeginStepEvent evt = new BeginStepEvent(ca, caSet, "", null, m_wflStepAtPath);
               // Synchronous runs process the event on this thread; otherwise it is posted to the
               // workflow manager.
               if (synchronous)
               {
                  evt.processSynchronously();
               }
               else
               {
                  currentContext.getWorkflowMgr().postEvent(evt);
               }
               logger.debug("CollaborationArea checkout " + " evt=" + evt);
            }
            if (m_alNewCategories.size() > 0 && m_wflStep.getReserveEntriesFlag())
            {
               int[] caSet = alNewEntries.toNativeArray();
               ReserveActiveLockEvent resEvt = new ReserveActiveLockEvent(ca, caSet, "", m_wflStepAtPath);
               if (synchronous)
               {
                  resEvt.processSynchronously();
               }
               else
               {
                  currentContext.getWorkflowMgr().postEvent(resEvt);
               }
            }
         }
         catch (AustinException e)
         {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
         }
      }
      return committed;
   }
      
   /**
    * The saveEntry method populates and validates the entry, obtains its
    * locks and, if it is valid or drafts may be saved, collects it for the
    * later write to the database.
    * 
    * @param       entry
    * @param       errs
    * @param       saveEvent
    * @exception   AustinException
    */
   protected void _saveEntry(IEntry entry, EntryValidationErrors errs, SaveEventTypeEnum saveEvent)
   throws AustinException
   {
      ICategory category = (ICategory)entry;
      // errs is shared across all entries, so the count before this entry lets bInvalid reflect
      // only the errors this call adds.
      int cInvalidAttrsBefore = errs.getGlobals().size();

      EntryPopulator ep = entry.getContainer().getEntryPopulator();
      ep.populateEntry(entry, errs, m_wflStepAtPath, m_collaborationArea);

      AustinContext currentContext = AustinContext.getCurrentContext();
      // A stored category (id above -1, not new) that has left the step is rejected and never
      // collected.
      if(entry.getId() > -1 &&
         !category.isNew() &&
         m_wflStepAtPath != null  &&
         !DataAccessForEntries.isEntryInStep(entry.getId(), m_wflStepAtPath.getId())) // Not in the step anymore
      { 
         errs.addValidationError(new ValidationError(currentContext.getMessage(ResourceList.CONTENT_INFO_CATEGORY_NOT_IN_STEP)));
         return;
      }

      // Validation is skipped when a collaboration area entry with an exit value
      // is allowed to leave its step.
      boolean allowItemToLeaveStep = false;
      if (!m_skipValidation)
      {
         if (category.getContainer().isCollaborationArea() &&
             m_wflStepAtPath != null  &&
             m_collaborationArea != null)
         {
            if (category.getExitValue(m_wflStepAtPath.getPathAsText()) != null)
            {
               allowItemToLeaveStep = DataAccessForEntries.checkAllowEntryToLeaveStep(currentContext, category.getId(), m_collaborationArea, m_wflStepAtPath);
            }
         }
         
         if (!allowItemToLeaveStep)
         {
            category.validate(m_wflStep, errs);
         }
      }
   
      // A non-null LockInfo means a lock could not be obtained. It is recorded as an error, so the
      // category is treated as invalid unless drafts may be saved.
      LockInfo lock = category.obtainNecessaryLocks();
      if (lock != null)
      {
         errs.addValidationError(new ValidationError(lock.toString()));
      }
   
      // Errors raised up to and including the lock check, and a duplicate in the source tree,
      // decide through bInvalid whether the category is collected.
      boolean bInvalid = cInvalidAttrsBefore < errs.getGlobals().size();
      if (category.getContainer().isCollaborationArea())
      {
         String categoryprimaryKey = category.getPrimaryKeyWithoutThrowingException();
         // A missing or empty primary key stops the category here, before collection, even when
         // drafts may be saved.
         if(null == categoryprimaryKey || "".equals(categoryprimaryKey))
         {
            //Just log a validation error regarding missing primary key
            errs.addValidationError(new ValidationError(NodeValidationErrEnum.MIN_OCCURENCE_ENUM, entry.getEntryNode(entry.getContainer().getSpec().getPrimaryKeyNode().getPath()),
            currentContext.getMessage(ResourceList.ELEMENT_ERROR_MIN_MAX_CONSTRAINT_VIOLATION)));
            return;
         }
         
         if (category.isNew())
         {
            //Make sure this isn't a duplicate category in the source category tree
            IContainer ctr = category.getContainer();
            ICollaborationArea ca = currentContext.getWorkflowMgr().getCollaborationAreaByContainer(ctr);
            ICategoryTree srcCtr = (ICategoryTree)ca.getSrcContainer();
            // A new category whose primary key already exists in the source category tree is
            // flagged as a duplicate.
            ICategory srcCat = (ICategory)srcCtr.getEntryByPrimaryKey(category.getPrimaryKey()); 
            if(srcCat != null)
            {
               errs.addValidationError(new ValidationError(currentContext.getMessage(ResourceList.CONTENT_INFO_CATEGORY_ALREADY_EXISTS, new String[] {srcCtr.getName()})));
               bInvalid = true;
            }
         }
         else if (m_wflStepAtPath != null)
         {
            // Outside fix-it steps, only the step's attributes are carried over
            // onto the latest database version of the category.
            if(!(m_wflStep instanceof FixitStep))
            {
               IEntry origCategory = ((Category)category).getLatestDatabaseVersion(); //Get latest version of the entry
               
               //Apply the changes to the nodes of the step.
               ArrayList arrStepNodeIds = m_wflStep.getNodeIds();
               ArrayList arrStepGroups = m_wflStep.getAttributeGroups();
               // The step's attribute groups are registered with the container before the step's
               // nodes are copied.
               category.getContainer().addToAttributeGroupsToProcess(arrStepGroups);               
               boolean useChangedEntryNodes = true;
               // Only the nodes listed for the step are copied onto the latest database version.
               // Changes to other nodes in the edited category are dropped.
               origCategory.copyAttributesWithLocationsFromSource(category, arrStepNodeIds, useChangedEntryNodes);            
               origCategory.copyEntryToEntryMaps(category);
               origCategory.setExitValuesMap(category.getExitValuesMap());
               // From here on, the database version with the step's changes applied is what gets
               // collected and committed.
               category = (Category)origCategory;
            }
         }
      }
      
      if (!bInvalid || category.allowDraftsToBeSaved())
      {
         //Collect the category; it is written to the database after all entries
         //have been processed.
         m_hmCategoriesToCommit.put(new Integer(category.getId()), category);
         
         // New categories are later added or checked out to the collaboration area. Existing ones
         // are only logged to its history.
         if(category.isNewCategory())
         {
            m_alNewCategories.add(category);
         }
         else
         {
            m_alExistingCategories.add(category);
         }
      }
   }
   
   /**
    * Log the list of changed attributes.
    * @throws AustinException 
    */
   private void logChangedAttributesXML(IEntry entry) throws AustinException
   {
      logChangedAttributesXML(m_wflStepAtPath, entry, this.getComment());
   }
   
   /**
    * Log the list of changed attributes.
    * @throws AustinException 
    */
   public static void logChangedAttributesXML(IStepAtPath stepAtPath, IEntry entry, String comment) throws AustinException
   {
      ICategory category = (ICategory)entry;
      
      // The difference text is stored as a one-element list under ENTRY_DIFFERENCES. COMMENT is
      // added only for a non-empty comment.
      String sDiffXML = buildCategoryDifferencesXML(entry);
      HashMap hmAttributes = new HashMap();
      ArrayList al = new ArrayList();
      al.add(sDiffXML);
      hmAttributes.put("ENTRY_DIFFERENCES", al);
      if(null != comment && comment.length() > 0)
      {
         ArrayList al2 = new ArrayList();
         al2.add(comment);      
         hmAttributes.put("COMMENT", al2);
      }
      ColAreaHistory.logColAreaEntryEvent(ColAreaEventTypeEnum.SAVEENTRY_ENUM,
                                          category.getPrimaryKeyWithoutThrowingException(),
                                          category.getId(),
                                          category.getCategoryTree().getName(),
                                          stepAtPath.getWorkflow().getName(),
                                          stepAtPath.getPathAsText(),
                                          hmAttributes);        
   }
   
   /**
    * Build the changed attributes as XML.
    * @param entry
    * @return the XML text
    */
   private static String buildCategoryDifferencesXML(IEntry entry)
   {
      // The differences are taken between the entry and its last saved state.
      EntryChangedData changedEntryDataSinceLastSave = new EntryChangedData(entry);
     
      StringBuffer sb = new StringBuffer();
      sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"); 
      sb.append("<EntryDifferencesXML>\n");
      
      // Serialize the changed data.

      // Add the 'changed' list.
      List l_changedPaths = changedEntryDataSinceLastSave.getModifiedAttributeEntryPathsNewEntry(null);
      // With no changed paths the result holds just the root element.
      if (!l_changedPaths.isEmpty())
      {             
         int entryPathsCount = 0;
         while(entryPathsCount < l_changedPaths.size())
         {
            EntryPath entryPath = (EntryPath) l_changedPaths.get(entryPathsCount);
            Object newValue = changedEntryDataSinceLastSave.getValueForNewEntry(entryPath);
            // Unset values are written as empty text, so a newly set or cleared attribute shows
            // one empty side.
            if(newValue instanceof UnsetObject) 
            { 
               newValue = "";
            }
            
            Object oldValue = changedEntryDataSinceLastSave.getValueForOldEntry(entryPath);
            if(oldValue instanceof UnsetObject) 
            {
               oldValue = "";
            }
         
            sb.append("\t<Node>\n");
            sb.append("\t\t<Path>" + entryPath.getAttrPath() + "</Path>\n");
            sb.append("\t\t<OldValue>" + oldValue + "</OldValue>\n");
            sb.append("\t\t<NewValue>" + newValue + "</NewValue>\n");
            sb.append("\t</Node>\n");
            entryPathsCount++;
         }
      }
      
      sb.append("</EntryDifferencesXML>\n");

      return sb.toString();   
   }

   /**
    * Retrieve the unique id for this entry.
    *
    * @param       entry
    * @return      String
    */
   protected String getUniqueIdForLock(IEntry entry)
   {
      ICategory category = (ICategory)entry;
      String sPath;
      try
      {
         // The first full path, joined with "/", serves as the lock id. With no path, or if the
         // lookup throws, the empty string is returned instead of an exception.
         ArrayList alPaths = category.getFullPaths("/", true);
         sPath = (alPaths.size() > 0) ? (String)alPaths.get(0) : "";
      }
      catch(AustinException ae)
      {
         sPath = "";
      }
      return sPath; 
   }
}
