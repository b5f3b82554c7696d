/*
 * Buffers items keyed by primary key, merges repeated keys into one queued item, and saves the
 * queue in batches inside a database transaction. addItem fills the queue and calls commitItems
 * once the queue reaches MAX_QUEUE_SIZE distinct keys; closeSet flushes whatever is left.
 * commitItems optionally checks entries out of the source catalog first, merges each queued item
 * with its stored copy when asked, hands the batch to saveItems, and for a collaboration area maps
 * and moves the newly created entries into the step. Two maps are shared state: m_item_queue holds
 * the items and m_queue_lines holds the input line used when an error is reported for a key.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastObjectIntHashMap;
import com.ibm.ccd.common.interpreter.util.ScriptLog;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.LinkedHashMap;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.EntryValidator;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.common.WorkflowEngine;
import com.ibm.ccd.workflow.common.events.CheckoutEvent;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/****************************************
* Queues items by primary key, merging duplicates,
* and saves them in batches.
*******************************************/
public class ItemMergeSet
{
  public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

  /**
   * Read once when the class loads from the aggregation_queue_size setting, with 100 passed to
   * checkInt as the fallback; addItem compares the count of distinct keys against it.
   */
  private static final int MAX_QUEUE_SIZE = StringUtils.checkInt(Configuration.getValue("aggregation_queue_size"), 100);

  /**
   * Maps primary key to queued Item, keeping the order in which each key was first added;
   * commitItems walks it in that order.
   */
  private LinkedHashMap       m_item_queue;
  /**
   * Maps primary key to the input line that first introduced that key, so error output can echo
   * the source line; later duplicates of the key do not replace it.
   */
  private HashMap             m_queue_lines;
  private ICatalog            m_ctg;
  private AustinContext       m_ctx;
  /**
   * Created on first request by getLocalContext and then reused, separate from the caller's
   * context m_ctx.
   */
  private AustinContext       m_localContext;
  private ScriptStats         m_stats;

  private Writer              m_err;
  private Writer              m_errLines;

  private DatabaseActionEnum  m_nDatabaseActionEnum;
  private IStepAtPath         m_step;

  private static Logger          logger                          = Logger.getLogger(ItemMergeSet.class.getName());

  /**
   * Catalog version captured at construction and passed unchanged to every saveItems call, so
   * later version changes are not seen by this set.
   */
  private int m_current_version;

  private EntryPopulator entryPopulator;
  private EntryValidator entryValidator;

  public ItemMergeSet(AustinContext ctx,
                                 ICatalog ctg,
                                 int nDatabaseAction,
                                 IProgress progress,
                                 ScriptStats stats,
                                 Writer errWriter,
                                 Writer lineWriter,
                                 IStepAtPath stepAtPath)
    throws AustinException
  {
    m_ctx = ctx;
    m_ctg = ctg;
    // The integer action is turned into an enum here once; saveItems still receives the raw number
    // and tests it directly.
    m_nDatabaseActionEnum = DatabaseActionEnum.getEnumFromIntValue(nDatabaseAction);

    m_item_queue = new LinkedHashMap();
    m_queue_lines = new HashMap();
    m_stats = stats;
    m_err = errWriter;
    m_errLines = lineWriter;

    m_step = stepAtPath;
    // Populator and validator are taken from the catalog once; their getters refresh validation
    // options on each use.
    entryPopulator = m_ctg.getEntryPopulator();
    entryValidator = m_ctg.getEntryValidator();

    m_current_version = ctx.getCatalogMgr().getCurrentVersion();
  }

  AustinContext getLocalContext()
  {
    if (null == m_localContext)
    {
      m_localContext = new AustinContext();
    }
    return m_localContext;
  }

  public ICatalog getCatalog()
    throws AustinException
  {
    return m_ctg;
  }

  /**
   * Adds an item to the queue, merging it with a queued item of the same primary key.
   * @param itm
   * @param original_line
   * @throws AustinException
   */
  public void addItem(Item itm, String original_line)
    throws AustinException
  {
    String this_function = "ItemMergeSet::addItem";
    m_ctx.getPerfLog().beginIteration(this_function);
    try
    {
      if (null == original_line)
      {
        original_line = "";
      }
      String pk = null;
      try
      {
        // The primary key is computed from the item's attributes before lookup; if that throws,
        // the item is reported with its input line and dropped without being queued.
        getEntryPopulator().populatePrimaryKey(itm);
        pk = itm.getPrimaryKey();
      }
      catch(AustinException e)
      {
        ScriptLog.writeError(m_stats, m_err, "","Primary key empty for item.");
        ScriptLog.writeErrorLine(m_stats, m_errLines,original_line);

        return;
      }

      if (m_item_queue.containsKey(pk))
      {
        Item oldItem = (Item) m_item_queue.get(pk);
        // mergeItem writes the new values into the already queued item and returns it, so the
        // queue keeps one object per key.
        itm = mergeItem(m_ctx, itm, oldItem);
      }
      else
      {
        // Only the first line for a key is kept, so a validation error after merging echoes the
        // line that created the entry.
        m_queue_lines.put(pk, original_line);
      }
      // Replacing the value keeps the key at its first position. The size check after this counts
      // distinct keys only: with the limit at 100, ninety-nine keys plus any number of duplicates
      // stay queued, and the hundredth new key triggers commitItems.
      m_item_queue.putWithoutChangingOrder(pk, itm);

      //Commits all items if the queue is full.
      if ( m_item_queue.size() >= MAX_QUEUE_SIZE)
        commitItems();
    }
    finally
    {
      m_ctx.getPerfLog().endIteration(this_function);
    }
  }

  /**
   * Saves all queued items and clears the queue.
   */
  private void commitItems()
  {

    String this_function = "ItemMergeSet::commitItems";
    m_ctx.getPerfLog().beginIteration(this_function);
    // A transaction is opened only when the caller has none, so a batch can join an outer
    // transaction.
    boolean alreadyInTransaction = m_ctx.getDBContext().inTransaction();
    if (!alreadyInTransaction)
    {
      m_ctx.getDBContext().useTransaction();
    }

    ArrayList itemsReadyForSave = new ArrayList(m_item_queue.size());
    try
    {
      // Checkout runs before merging because it can remove keys from m_item_queue that must not be
      // saved.
      if (m_ctg.isCollaborationArea()) {
        //Check to see if the items are checked out.
        queueBatchToDbCheckoutFromMainCatalog();
      }

      List newItems = new LinkedList();

      //Try to load the existing items: Merge.
      Iterator it = m_item_queue.getValueIterator();
      while (it.hasNext())
      {
        Item newItem = (Item) it.next();
        // Stored copies are loaded and merged only for items flagged for it and never for a delete
        // run; the merged result is the stored item carrying the new values.
        if (newItem.getMergeBeforeSavingFlag() && m_nDatabaseActionEnum != DatabaseActionEnum.DELETE_ENUM )
        {

          Item oldItem = (Item) newItem.getCatalog().getEntryByPrimaryKey(newItem.getPrimaryKey());
          if (oldItem != null)
          {
            newItem = mergeItem(m_ctx, newItem, oldItem);
          }
        }


        // Newness is read before saving, so only entries created by this batch are later mapped
        // and moved into the step.
        if (newItem.isNew())
          newItems.add(newItem);
        itemsReadyForSave.add(newItem);
      }

      saveItems(m_ctx, m_step,
                             m_errLines,
                             m_err,
                             m_stats,
                             m_nDatabaseActionEnum.num,
                             m_current_version,
                             itemsReadyForSave);

      // Ids are read from the new items after saveItems has run.
      FastIntArrayList caEntries = new FastIntArrayList();
      it = newItems.iterator();
      while (it.hasNext())
      {
        IItem item = (IItem) it.next();
        caEntries.add(item.getId());
      }

      if (m_ctg.isCollaborationArea()) {
        queueBatchToEnterSteps(caEntries);
      }

      // Commits after the step move so the save and the workflow changes land together.
      m_ctx.getDBContext().commit();
    }
    catch (Exception e)
    {
      // Any failure is logged, the transaction rolled back and the error rethrown as
      // AustinException; the throw skips the clearing below, so the queue still holds the batch.
      logger.error("", e);
      m_ctx.getDBContext().rollback();
      throw new AustinException(e);
    }
    finally
    {
      if (alreadyInTransaction)
      {
        m_ctx.getDBContext().useTransaction();
      }
      m_ctx.getPerfLog().endIteration(this_function);

    }
    // Both maps are cleared only when the batch completed without an exception.
    m_item_queue.clear();
    m_queue_lines.clear();
  }

  public Item mergeItem(AustinContext ctx, Item newItem, Item oldItem)
  {
    // With no stored item, or the same object on both sides, the new item is returned unchanged;
    // otherwise the old item is mutated and returned.
    if (oldItem == null || newItem == oldItem)
      return newItem;
    Item mergedItem = oldItem;

    String this_function = "Item::run::saveItem";
    ctx.getPerfLog().beginIteration(this_function);
    try
    {
      // in order to be able to undo what we are about to do we
      // must save a clone of the entry before doing anything
      // to it
      mergedItem.setOldEntry(oldItem.cloneEntry(false));
      // Copies the new item's attributes onto the old one, merging locations; entry-to-entry maps
      // are copied only when the new item has at least one.
      mergedItem.copyAttributesMergingLocations(newItem, null, true);
      List mappings = newItem.getEntryToEntryMaps();
      if (mappings != null && mappings.size() > 0)
        mergedItem.copyEntryToEntryMaps(newItem);
    }
    finally {
      ctx.getPerfLog().endIteration(this_function);
    }
    return mergedItem;
  } //end of Merge

  /**
   * Saves in two passes over the same list. The first pass prepares each item and runs the save or
   * delete step, collecting validation errors per item; the second, in batch mode, finishes saves,
   * counts results, logs errors and then commits the batch and the transaction. An empty list
   * returns at once.
   */
  public void saveItems(AustinContext ctx, IStepAtPath stepAtPath,
                                Writer lineWriter, Writer errWriter,
                                ScriptStats stats,
                                int action, int current_version,
                                ArrayList itemsReadyForSave)
  {
    String this_function = "Item::saveItems";
    ctx.getPerfLog().beginIteration(this_function);

    DatabaseActionEnum databaseActionEnum = DatabaseActionEnum.getEnumFromIntValue(action);
    int itemCount = itemsReadyForSave.size();
    if (itemCount == 0)
    {
      ctx.getPerfLog().endIteration(this_function);
      return;
    }

    HashMap validationErrors;
    boolean alreadyInTransaction = ctx.getDBContext().inTransaction();
    if (!alreadyInTransaction)
      ctx.getDBContext().useTransaction();
    try
    {
      validationErrors = new HashMap();
      for (int i = 0; i < itemCount; ++i)
      {
        Item item = (Item) itemsReadyForSave.get(i);
        EntryValidationErrors errors = new EntryValidationErrors();
        // Errors are keyed by the Item object so the second pass can find the same collector.
        validationErrors.put(item, errors);
        item.prepareSave(databaseActionEnum, errors, false, stepAtPath, null);
        // actions 1 and 4 delete the item
        if (action == 1 || action == 4)
        {
          item.processItemDelete(errors, current_version);
        }
        else
        {
          item.processItemSave(errors, false, stepAtPath, current_version);
        }
      }

      // Batch mode starts only after every item has passed the first step, so the second-pass
      // writes go out together at commitBatch.
      ctx.getDBContext().useBatch();
      for (int i = 0; i < itemCount; ++i)
      {
        int res = -1;
        Item item = (Item) itemsReadyForSave.get(i);
        EntryValidationErrors errors = (EntryValidationErrors) validationErrors.get(item);
        if (!(action == 1 || action == 4))
          item.processItemSave2(errors, current_version);
        if (stats != null)
          stats.incrItemsProcessedCnt();
        // The return code picks the counter below: 0 counts as added, 1 as deleted, 2 as modified;
        // any other value changes no counter.
        res = item.prepareReturn(SaveEventTypeEnum.SCRIPT_SAVE_ITEM_ENUM, stepAtPath, null);

        if (errors.hasErrors())
        {
          try
          {
            if (stats != null)
              stats.incrFailedValidationCnt();

            ArrayList allErrors = errors.getGlobals();
            int errCount = allErrors.size();
            for (int x = 0; x < errCount; x++)
            {
              ValidationError vErr = (ValidationError) allErrors.get(x);
              // One error line per global validation error, tagged with the HTML-escaped primary
              // key or the text null when the key is null.
              ScriptLog.writeError(stats, errWriter,
                                               StringUtils.escapeForHTML(StringUtils.checkString(item.getPrimaryKey(), "null")),
                                               vErr +"Validation failed. Item has been left unmodified. ");

            }
            // Echoes the input line stored for the key, or the text null when none is stored.
            ScriptLog.writeErrorLine(stats, lineWriter,
                                             StringUtils.checkString((String) m_queue_lines.get(item.getPrimaryKey()), "null"));
          }
          catch (Exception e)
          {
            // A failure while writing the log is only logged, so one item's logging problem does
            // not stop the rest of the batch.
            logger.error("Error writing log for saveCtgItem script save");
          }
        }
        if (2 == res)
        {
          if (stats != null)
            stats.incrItemsModifiedCnt();
        }
        else if (0 == res)
        {
          if (stats != null)
            stats.incrItemsAddedCnt();
        }
        else if (1 == res)
        {
          if (stats != null)
            stats.incrItemsDeletedCnt();
        }
      } // for

      ctx.getDBContext().commitBatch();
      ctx.getDBContext().commit();
    }
    finally
    {
      ctx.getPerfLog().endIteration(this_function);
    }
  }

  /**
   * Saves everything still queued; items below the queue limit are written only here, so callers
   * must call this after their last addItem.
   */
  public void closeSet()
    throws AustinException
  {
    commitItems();
  }

  /**
   * @return the script statistics
   */
  public ScriptStats getStats()
  {
    return m_stats;
  }

  /**
   * Concatenates each error's text with no separator inside one parenthesised note, then writes
   * the item's stored input line.
   */
  private void logValidationError(ScriptStats stats, IItem item, List invalidAttrIds) throws AustinException {
    StringBuffer sb = new StringBuffer(100);
    sb.append("(Attributes failing validation: ");
    Iterator it = invalidAttrIds.iterator();
    while (it.hasNext()) {
      ValidationError err = (ValidationError) it.next();
      sb.append(err.toString());
    }
    sb.append(")");
    ScriptLog.writeError(stats, m_err,
                         StringUtils.escapeForHTML(item.getPrimaryKey()),
                         "Validation of this item's attributes' values failed. Item has been left unmodified. " +
                         sb.toString());

    ScriptLog.writeErrorLine(stats, m_errLines, (String) m_queue_lines.get(item.getPrimaryKey()));

  }

  /**
   * When a populator exists its validate options are recalculated against the catalog on every
   * call before it is returned.
   */
  private EntryPopulator getEntryPopulator()
  {
    if (null == entryPopulator)
    {
      return entryPopulator;
    }
    else
    {
      entryPopulator.recalculateValidateOptions(m_ctg);
      return entryPopulator;
    }
  }

  /**
   * Same pattern as getEntryPopulator: the validator's options are refreshed against the catalog
   * on each non-null access.
   */
  private EntryValidator getEntryValidator()
  {
    if (null == entryValidator)
    {
      return entryValidator;
    }
    else
    {
      entryValidator.recalculateValidateOptions(m_ctg);
      return entryValidator;
    }
  }

  /**
   * @param stats
   * @param primary_key
   * @param sMsg
   * @throws AustinException
   */
  private void logError(ScriptStats stats, String primary_key, String sMsg) throws AustinException
  {
    ScriptLog.writeError(stats, m_err, primary_key, sMsg);
    // The input line is looked up in m_queue_lines, which still holds the key even after it has
    // been removed from m_item_queue.
    ScriptLog.writeErrorLine(stats, m_errLines, (String) m_queue_lines.get(primary_key));
  }

  /**
   * Maps the new entries to the source catalog and moves them into the step.
   * @param caEntries
   */
  private void queueBatchToEnterSteps(FastIntArrayList caEntries)
  {
    ICollaborationArea ca = m_ctx.getWorkflowMgr().getCollaborationAreaByContainer(m_ctg);
    // Ids come from items saved in this batch; each gets one map row linking the collaboration
    // area entry to the source catalog, with the default item id as the source entry id.
    int[] entryIds = caEntries.toNativeArray();
    //insert records into catalog entry map table.
    ICatalog srcCtg = (ICatalog)ca.getSrcContainer();
    int srcCtgId = srcCtg.getId();
    int caCtgId = ca.getId();
    for(int i = 0; i < entryIds.length; i++) {
      ca.insertIntoCem(caCtgId, entryIds[i], srcCtgId, Checks.ITEM_ID_DEFAULT_VALUE);
    }

    // After the map rows are inserted, one event moves all the new entries into m_step.
    WorkflowEngine.postEventOnMoveEntriesToStep(ca, caEntries, m_step, true);
  }

  /**
   * If this catalog is a collaboration area, this will checkout all the entries
   * in queue to the respective collaboration area.
   *
   * @throws AustinException
   */
  private void queueBatchToDbCheckoutFromMainCatalog() throws AustinException
  {
    String this_function = "ItemMergeSet::queueBatchToDbCheckoutFromMainCatalog";
    m_ctx.getPerfLog().beginIteration(this_function);

    AustinContext collaborationContext = m_ctx;

    ICollaborationArea ca = collaborationContext.getWorkflowMgr().getCollaborationAreaByContainer(m_ctg);
    Collection pks = m_item_queue.keySet();
    //Forcing Content ID to the Catalog level
    FastObjectIntHashMap pkToIdMap = AbstractEntrySet.getIdsForPrimaryKeys(m_ctx,ca.getSrcContainer(),pks);
    int[] entryIds = pkToIdMap.getValues();

    Map pkToCheckoutStatus = new HashMap();
    //process items all at once here, one big checkout!
    if( entryIds != null && entryIds.length > 0 )
    {
      String perfFunction = "ItemMergeSet::CheckoutEvent";
      m_ctx.getPerfLog().beginIteration(perfFunction);
      CheckoutEvent evt = new CheckoutEvent(ca, entryIds, m_step, true);
      evt.setProcessSynchronously(true);
      // One synchronous checkout covers every found id and returns a status per primary key; when
      // no ids were found the status map stays empty.
      pkToCheckoutStatus = evt.processSynchronouslyAndReturnStatusByPk(collaborationContext, true);
      m_ctx.getPerfLog().endIteration(perfFunction);
    }

    // Collaboration area needs to check if the primary key (including all
    // necessary attributes to form the primary key) is editable.
    // If not editable, an error message is generated.
    String pkeyPath = m_ctg.getSpec().getPrimaryKeyNode().getPath();
    // Removal goes through this iterator, so keys can be dropped from m_item_queue while it is
    // being walked.
    Iterator itemQueueIterator = m_item_queue.getKeyIterator();

    //Only remove entry from queue if an error was found
    while (itemQueueIterator.hasNext()) {
      String pk = (String) itemQueueIterator.next();
      IEntry mitm = (IEntry) m_item_queue.get(pk);

      WorkEntryStateEnum status = (WorkEntryStateEnum)pkToCheckoutStatus.get(pk);

      // A key with no checkout status that has a master node is kept only if its primary key node
      // can be changed; otherwise it is removed and reported.
      if (status == null && mitm.getMasterNode() != null)
      {
        EntryNode en = mitm.getMasterNode().getEntryNode(pkeyPath);
        boolean changeable = mitm.isEntryNodeChangeable(en);
        if (!changeable) {
          itemQueueIterator.remove();
          logError(m_stats, pk, "Primary Key is not editable in the workflow!");
        }
      }

      // Locked and failed statuses drop the key from the batch with an error; successful and
      // already-checked-out statuses only update counters and keep the key.
      if (WorkEntryStateEnum.ATTRIBUTE_LOCKED_ENUM == status)
      {
        //item is checked out to someplace else, file an error now that it's removed
        itemQueueIterator.remove();
        logError(m_stats, pk, "Item is already checkout in another collaboration area");
      }
      else if(WorkEntryStateEnum.CHECKOUT_SUCCESSFUL_ENUM == status) {
        m_stats.incrItemsCheckedOut();
      }
      else if(WorkEntryStateEnum.ALREADY_CHECKEDOUT_ENUM == status ) {
        m_stats.incrItemsAlreadyCheckedOut();
      }
      else if(WorkEntryStateEnum.CHECKOUT_FAILED_ENUM == status) {
        itemQueueIterator.remove();
        logError(m_stats, pk, "Failed to check out into collaboration area");
      }
    }

    m_ctx.getPerfLog().endIteration(this_function);
  }
}
