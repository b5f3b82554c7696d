package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastObjectIntHashMap;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.interpreter.util.ScriptLog;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.EntryValidator;
import com.ibm.ccd.element.common.PimChangeNotifier;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.common.EntryLock;
import com.ibm.ccd.workflow.common.WorkflowEngine;
import com.ibm.ccd.workflow.common.events.CheckoutEvent;
import com.ibm.ccd.workflow.common.events.callbacks.AddEntryCallback;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.json.java.JSONObject;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An item merge set
 * 
 */

public class ItemMergeSet
{

    /**
     * Collects items by primary key, merges items sharing a key, and saves the queue in batches
     * against one catalog or collaboration area. Errors are reported against each item's input
     * line.
     */
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    
    
    /**
     * Read once per instance from the aggregation_queue_size setting, with 20000 as the fallback.
     * overrideMaxQueueSize changes the limit in effect, and restoreMaxQueueSize returns to this
     * value.
     */
    private final int MAX_QUEUE_SIZE = StringUtils.checkInt(Configuration.getValue("aggregation_queue_size"), 20000); 
	private int m_maxQueueSize; 															// Maximum size of a merge queue.                      
	private LinkedHashMap m_item_queue;                                                     // uses a linked hash map so we can maintain the order of the items going in and coming out
	private HashMap m_queue_lines;                                                          // hash of the lines in the queue
	private HashMap m_pkToIdMap;                                                            // Item 's pk to id map
	private HashMap m_pkToUdlMap;                                                            // Item 's pk to Udle map    
        private HashMap m_udleToUdlMap;                                                            // Udle to Udl map
	private ICatalog m_ctg;                                                                 // catalog being saved against
	private ScriptStats m_stats;                                                            // stats for the script
	private Writer m_err;                                                                   // error writer
	private Writer m_errLines;                                                              // written when error occurs
	private DatabaseActionEnum m_nDatabaseActionEnum;                                       // Database action to be performed
        private IStepAtPath m_step;                                                             // step the item is to be saved at
	private static Logger logger = Logger.getLogger(ItemMergeSet.class.getName());
	private int m_current_version;
	private EntryPopulator entryPopulator;
	private EntryValidator entryValidator;
	private boolean m_javaApi = false;
        private HashMap m_validationErrors  = new HashMap();   // map of validation errors per item
        private HashMap m_hmItemToActionMode; // map that holds a specific action per item for Java API
	
	/**
	 * Map of item ids to their catalog ids, filled while items are saved.
	 */
	private HashMap m_hmItemIdToCtgId = null;
	
	
        /** Map of the queued items' PKs to their ids, used to find the ids of deleted items **/
	private HashMap<String, Integer> m_pkToIdMapForDeleted ;
	
	

	/**
	 * Ctor.
	 * 
	 * @param ctg                       catalog being saved against
	 * @param nDatabaseAction           the database action
	 * @param progress                  optional progress ref
	 * @param stats                     the script stats block to be filled in
	 * @param errWriter                 an error writer
	 * @param lineWriter                an error line writer
	 * @param stepAtPath                targeted step for script
	 * @exception AustinException       if there is a db error
	 */
	@SuppressWarnings ( "unchecked" )
	public ItemMergeSet ( ICatalog ctg,
                int nDatabaseAction,
		IProgress    progress,
		ScriptStats stats,
		Writer          errWriter,
		Writer          lineWriter,
		IStepAtPath          stepAtPath
		)
		throws AustinException
	{	
	    m_ctg = ctg;
	    m_nDatabaseActionEnum = DatabaseActionEnum.getEnumFromIntValue(nDatabaseAction);
            m_maxQueueSize = MAX_QUEUE_SIZE;;
	    m_item_queue = new LinkedHashMap();
	    m_queue_lines = new HashMap();
	    m_pkToIdMap = new HashMap();
	    m_pkToUdlMap = new HashMap();
            m_udleToUdlMap = new HashMap(); 
	    m_hmItemIdToCtgId = new HashMap();
            m_hmItemToActionMode = new HashMap();
            m_pkToIdMapForDeleted = new HashMap<String, Integer>();
                 
	    
	    m_stats = stats;
	    m_err = errWriter;
	    m_errLines = lineWriter;
            m_step = stepAtPath;
	    entryPopulator = m_ctg.getEntryPopulator();
	    entryValidator = m_ctg.getEntryValidator();
	    
	    // The catalog version is read once here and used for every batch this set saves.
	    m_current_version = AustinContext.getCurrentContext().getCatalogMgr().getCurrentVersion();	    
	}
	
	    /**
         * Ctor.
         * 
         * @param ctg                       catalog being saved against
         * @param progress                  optional progress ref
         * @param stats                     the script stats block to be filled in
         * @param errWriter                 an error writer
         * @param lineWriter                an error line writer
         * @param stepAtPath                targeted step for script
         * @param javaApi                   true if called from the Java API
         * @exception AustinException       if there is a db error
         */
        @SuppressWarnings ( "unchecked" )
        public ItemMergeSet ( ICatalog ctg,
                IProgress    progress,
                ScriptStats stats,
                Writer          errWriter,
                Writer          lineWriter,
                IStepAtPath          stepAtPath, boolean javaApi
                )
                throws AustinException
        {   
            m_ctg = ctg;
            m_maxQueueSize = MAX_QUEUE_SIZE;;
            m_item_queue = new LinkedHashMap();
            m_queue_lines = new HashMap();
            m_pkToIdMap = new HashMap();
            m_pkToUdlMap = new HashMap();
            m_udleToUdlMap = new HashMap(); 
            m_hmItemIdToCtgId = new HashMap();
            
            m_hmItemToActionMode  = new HashMap();
            
			this.m_javaApi = javaApi;		
			m_pkToIdMapForDeleted = new HashMap<String, Integer>();
                 
            m_stats = stats;
            m_err = errWriter;
            m_errLines = lineWriter;
            m_step = stepAtPath;
            entryPopulator = m_ctg.getEntryPopulator();
            entryValidator = m_ctg.getEntryValidator();
            
            m_current_version = AustinContext.getCurrentContext().getCatalogMgr().getCurrentVersion();       
        }
        
        public void overrideMaxQueueSize(int maxQueueSize){
            m_maxQueueSize = maxQueueSize;
        }
        
        public void restoreMaxQueueSize(){
            m_maxQueueSize = MAX_QUEUE_SIZE;
        }
	
	public ICatalog getCatalog() throws AustinException
	{
	    return m_ctg;
	}
        
        /**
         * Entries are held by primary key until the item has an id, and each entry remembers the
         * log it belongs to.
         */
        public void addUDLEntry(String primaryKey, UserDefinedLog udl, GenCtgUleUserLogEntry udle)
        {
            ArrayList udlEntryList = (ArrayList)m_pkToUdlMap.get(primaryKey);

            if(udlEntryList == null)
            {
                udlEntryList = new ArrayList();
                m_pkToUdlMap.put(primaryKey, udlEntryList);
            }

	    udlEntryList.add(udle);
            m_udleToUdlMap.put(udle, udl);
        }
	
	public void addItem ( Item itm, String original_line)
	    throws AustinException
	{
		addItem(itm, original_line, null);
	}
        public void addItem ( Item itm, String original_line, DatabaseActionEnum databaseActionEnum )
                throws AustinException
        { 
			
			String this_function = "ItemMergeSet::addItem";
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
			
			try {
				String orig_line = original_line;
				if ( null == orig_line )
				orig_line = "";

        
				Item item = itm;    // the working item
				String pk = null;

				try {
					// An item whose primary key cannot be populated is reported with its input
					// line and dropped. Nothing is queued for it.
					getEntryPopulator().populatePrimaryKey(item);
					pk = item.getPrimaryKey();
				} catch (AustinException e) {
				    ScriptLog.writeError ( m_stats, m_err, "", "Primary key empty for item." );
				    ScriptLog.writeErrorLine ( m_stats, m_errLines, orig_line );
				    return;
				}
				// set action for item in case it is apply specific action to all items or 
				// separate action for each item
				if ( databaseActionEnum != null ) {
					// The action is stored by primary key, so the last call for a key wins.
					setActionModeForItem(pk, databaseActionEnum);
				}

				// A second item with an already queued primary key is merged into the queued one.
				// The input line kept for error reports stays the one from the first occurrence.
				if ( m_item_queue.containsKey ( pk ) ) {
				    Item oldItem = (Item)m_item_queue.get(pk);
				    item = mergeItem ( item, oldItem );
				}
				else {
				    m_queue_lines.put ( pk, orig_line );
				}

				m_item_queue.put ( pk, item );
				// The size check runs only outside the Java API. For the Java API the queue is
				// emptied only by flushBatch or closeSet.
				if ( m_item_queue.size() >= m_maxQueueSize && !isJavaApiCall() ) {
				    commitItems();
				}
			} finally {
				ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
			}
			
		}

        private boolean isJavaApiCall() {
			return m_javaApi;
		}

		/**
	 * Commit the items to the database.
	 * 
	 */
	private void commitItems ( )
	{
		String this_function = "ItemMergeSet::commitItems";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
		// The caller's transaction state and prevent-completion flag are captured so the finally
		// block can put them back after this commit or rollback.
		boolean preventTxnCompletionFlag = ThreadResource.getResourceForCurrentThread().getDBContext().getPreventTxnCompletionFlag();
		boolean alreadyInTransaction = ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction();
		if(!alreadyInTransaction)
		{
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
		}
		ArrayList itemsReadyForSave = new ArrayList(m_item_queue.size());
		List newItems = new ArrayList();
		try {
			// Ids are recorded before saving, so items deleted in this batch still have an id to
			// report to indexing afterwards.
			updatemPkToIdMap();
			prepareCommitItem(newItems, itemsReadyForSave);
			//saveItems using batch support.
			saveItems ( m_step, m_errLines, m_err, m_stats, m_current_version, itemsReadyForSave,newItems );
			afterItemSave(newItems);
			
			// The flag is cleared just before the commit, and finally restores the caller's value.
			ThreadResource.getResourceForCurrentThread().getDBContext().setPreventTxnCompletionFlag(false);
                        		
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			
            /** 
			 * Send the saved items for indexing
			 */
			publishItemsForIndexing(itemsReadyForSave);

		} catch (Exception e) {
			logger
			.error(
					MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),
					e);
			ThreadResource.getResourceForCurrentThread().getDBContext().setPreventTxnCompletionFlag(false);
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback(); 
			// Every item in the batch is reported as failed with the exception message, whether or
			// not that item caused it.
			postMessageForFailedItems(itemsReadyForSave, e);
			AustinException exceptionToThrow = (e instanceof AustinException) ? 
					(AustinException) e : new AustinException(e);
                        		
			throw exceptionToThrow;
		} finally {
			if ( alreadyInTransaction ) {
				ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			}
			ThreadResource.getResourceForCurrentThread().getDBContext().setPreventTxnCompletionFlag(preventTxnCompletionFlag);
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
		}

		// This is reached only when the commit succeeded. After a failure the exception leaves the
		// queue, the input lines and the id map for deleted items as they were.
		m_item_queue.clear();
		m_queue_lines.clear();
		
		m_pkToIdMapForDeleted.clear();
                
	}
	
	/**
	 *fill the entries for PK to Id map
	 */
	private void updatemPkToIdMap() {

		for(Object key : m_item_queue.keySet()){
			String pk =(String)key;
			Item item = (Item)m_item_queue.get(pk);
			m_pkToIdMapForDeleted.put( pk, item.getId());
		}
		
	}

	/**
	 * Sends the items processed without errors for indexing.
	 * Only done when not called from the Java API, Hazelcast is configured,
	 * full text search is enabled and the catalog is not a collaboration area.
	 * 
	 * @param itemsReadyForSave the saved items
	 */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private void publishItemsForIndexing(ArrayList itemsReadyForSave)
	{
		if ( !isJavaApiCall() ) {
                    getPimChangeNotifierInstance();
                    /** Check if Hazelcast configured */
                    if(PimChangeNotifier.isHazelcastConfigured() && getPimChangeNotifierInstance().isFTSSearchEnabled() && !m_ctg.isCollaborationArea())
                    {
                        int itemCount = itemsReadyForSave.size(); 
                        for ( int i = 0; i < itemCount; i++) 
                        {
                            Item item = (Item)itemsReadyForSave.get(i);
                            // Items whose save recorded errors are not sent. Errors are looked up
                            // by the item object itself.
                            EntryValidationErrors errors =    (EntryValidationErrors)m_validationErrors.get(item);
                            if (errors == null || !errors.hasErrors())
                            {
																				
                                /**
								* Get the correct action per item
								*/
                                DatabaseActionEnum actionEnum = getActionModeForItem(item.getPrimaryKey());
                                int action = actionEnum.num;
                                int deletedItemId=-1;
                                // Actions 1 and 4 are both sent as action 1, with the id the item
                                // had before removal.
                                if(action==DatabaseActionEnum.DELETE || action==DatabaseActionEnum.FEED_DELETE)
                                {
                                    deletedItemId = getDeletedItemId(item);
                                    action = DatabaseActionEnum.DELETE;
                                }
                                try{
                                    JSONObject pimEventJsonObj = getPimChangeNotifierInstance().getPimEventJSONObject(item,action,deletedItemId,true);
                                    if ( pimEventJsonObj != null )                                  
                                    {
                                        getPimChangeNotifierInstance().sendPimEvent(pimEventJsonObj);
                                    }
                                }
                                catch(Exception e)
                                {
                                    String errorMessage = "Failed to send " + item.getType() + " having Id = " + item.getId() + " and Name = " + item.getName() + " for indexing." ;
                                    logger.error(errorMessage, e);
                                }
                            }
                        }

                    }
                }
            }

    private int getDeletedItemId(Item item) 
    {
        // m_pkToIdMap holds ids as strings, so a missing key gives -1. The id captured before
        // saving is the fallback, and -1 remains when neither map knows the key.
        String deletedItemIdStr =   m_pkToIdMap != null ? (String)m_pkToIdMap.get(item.getPrimaryKey()) : "" ;
        int deletedItemId = StringUtils.checkInt(deletedItemIdStr, -1); 
        if(deletedItemId==-1)
        {
            String pk = item.getPrimaryKey();
            if (m_pkToIdMapForDeleted.containsKey(pk)) {
                    deletedItemId = m_pkToIdMapForDeleted.get(pk);
            }
        }
        return deletedItemId;
    }

    private PimChangeNotifier getPimChangeNotifierInstance() 
    {
        return PimChangeNotifier.getPimChangeNotifierInstance();
    }

    private void postMessageForFailedItems(ArrayList itemsReadyForSave,
			Exception excp) 
	{
		int itemCount = itemsReadyForSave.size();
		for ( int i = 0; i < itemCount; i++) 
		{
			Item item = (Item)itemsReadyForSave.get(i);
			EntryValidationErrors errors = (EntryValidationErrors)m_validationErrors.get(item);
			if(errors == null)
			{
				errors = new EntryValidationErrors();
				m_validationErrors.put(item, errors);
			}
			
			errors.addValidationError(new ValidationError(excp.getMessage()));
			handleErrors ( m_stats, errors, m_err, item, m_errLines );
		}
	}

	/**
	 * Saves the queue in the current transaction and returns the errors found per item. No commit
	 * is issued here. The returned map is the live field and is emptied by the next save, so copy
	 * it to keep it.
	 */
	public HashMap flushBatch()
	{
		String this_function = "ItemMergeSet::flushBatch";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
		
		boolean alreadyInTransaction = ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction();
		if(!alreadyInTransaction)
		{
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
		}
		ArrayList itemsReadyForSave = new ArrayList(m_item_queue.size());
		List newItems = new ArrayList();
		try
		{
		
			// Prepare commit item, do all the merging, find out the items that needs saving
			prepareCommitItem(newItems,itemsReadyForSave);
			//saveItems using batch support.
			saveItemsAsBatch(m_step, m_errLines, m_err, m_stats, m_current_version , itemsReadyForSave,newItems);
			afterItemSave(newItems);
		}
		catch(Exception e)
		{
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),e);
			if(alreadyInTransaction)
			{
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			}
			throw new AustinException(e);
		}
		finally
		{	
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
		}
		
		// As in commitItems, the queue is emptied only when the save succeeded. The id map for
		// deleted items is not cleared here.
		m_item_queue.clear();
		m_queue_lines.clear();
		return m_validationErrors;
	}

	/**
	 * Merges the queued items with the existing ones and collects the items to save.
	 * 
	 * @param newItems          filled with the items that are new
	 * @param itemsReadyForSave filled with all items to save
	 */
	private void prepareCommitItem(List newItems, List itemsReadyForSave) 
	{
		String this_function = "ItemMergeSet::prepareCommitItem";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
		try
		{
			IContainer srcContainer = m_ctg;
		    ICollaborationArea ca = null;
			if ( m_ctg.isCollaborationArea() ) 
			{
		        ca = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByContainer(m_ctg);	        
		        srcContainer = ca.getSrcContainer();
	    	
		        // Checkout runs first because it can remove items from the queue. The key set read
		        // below is a live view, so it already reflects those removals.
		        queueBatchToDbCheckoutFromMainCatalog();

			}
			
			//Get the old items from the database.
			Set newItemPrimaryKeys =  m_item_queue.keySet();
			ArrayList primaryKeys = new ArrayList(newItemPrimaryKeys);
            // Existing items come from the source container, which for a collaboration area is its
            // source catalog.
            IItemSet oldItems =    (IItemSet)AbstractEntrySet.getEntrySetByPk(srcContainer,primaryKeys);
            HashMap old_item_queue = new HashMap();
            
            Iterator it = oldItems.getIterator();
            while (it.hasNext()) 
            {
                Item oldItem = (Item) it.next();
                old_item_queue.put(oldItem.getPrimaryKey(), oldItem);
            }
			// Entries already in the step are put after the source items. For a key present in
			// both, the step's entry is the one merged.
			if ( m_ctg.isCollaborationArea() && ca != null ) 
			{
              // also take the items already in the collaboration area step as old items
              IEntrySet itemsInColAreaStep = ca.getAllEntriesInStep(m_step);
              
              Iterator it1 = itemsInColAreaStep.getIterator();
              while (it1.hasNext()) 
              {
                  Item oldItem = (Item) it1.next();
                  old_item_queue.put(oldItem.getPrimaryKey(), oldItem);
              }       			
		   }
		     
			Iterator it1 = newItemPrimaryKeys.iterator();
			
			while(it1.hasNext())
			{
				String newItemPk = (String)it1.next();
				Item newItem = (Item)m_item_queue.get(newItemPk);
				// Items without the merge flag are saved as given, and items with a delete action
				// are never merged.
				if(newItem.getMergeBeforeSavingFlag())
				{
				    DatabaseActionEnum databaseActionEnum = getActionModeForItem(newItemPk);
				    if(databaseActionEnum != DatabaseActionEnum.DELETE_ENUM)
					{
					//Get the old items from the hashmap.
					Item oldItem =    (Item) old_item_queue.get(newItemPk);
	
					//If found, then merge.
					if ( oldItem != null )
					{
						newItem = mergeItem ( newItem, oldItem );
					}
					}
				}
				// Both lists follow the queue's insertion order.
				if ( newItem.isNew() ) 
				{
				    newItems.add ( newItem );
				}
				// save items
				itemsReadyForSave.add ( newItem );
			}	
		}
		finally
		{
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
		}
	}

	/**
	 * Moves the new items to the step when saving to a collaboration area.
	 * 
	 * @param newItems the new items
	 */
	private void afterItemSave(List newItems) 
	{
		String this_function = "Item::run::mergeItem";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
		try 
		{
			// This runs after the save, so new items carry their ids. Outside a collaboration area
			// the collected ids are not used.
			FastIntArrayList caEntries = new FastIntArrayList();
			Iterator it = newItems.iterator();

			while(it.hasNext())
			{
				IItem item = (IItem)it.next();
				caEntries.add ( item.getId() );
			}
			
			if ( m_ctg.isCollaborationArea() )
			{
			   queueBatchToBeginStepEvent(caEntries);
			}

		} finally {
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
		}
	}

	/**
	 * Merge an incoming item into an existing item.
	 * 
	 * @param newItem - the item that is merging in
	 * @param oldItem - the existing item
	 * @return Item - the merged item
	 */
	public Item mergeItem ( Item newItem, Item oldItem )
	{
		// Returns the old item changed in place, not a new object. A null old item, or the same
		// object passed twice, returns the new item unchanged.
		if(oldItem == null || newItem == oldItem){
			return newItem;
		}
		Item mergedItem = oldItem;
		String this_function = "Item::run::mergeItem";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
		try {
		
			// A copy of the old state is attached before the new values are copied over it, so the
			// item keeps what it looked like before the merge.
			mergedItem.setOldEntry(oldItem.cloneEntry(false));
	
			mergedItem.copyAttributesMergingLocations (newItem, null, true);
	
			// Merge item mappings, but only if the incoming item has any.
			List mappings = newItem.getEntryToEntryMaps();
			
			// Mappings are copied only when the incoming item has at least one, so an item without
			// mappings leaves the existing ones in place.
			if(mappings!=null && mappings.size()>0)
			    // merge item mappings from "newItem" to "oldItem"
			    mergedItem.copyEntryToEntryMaps(newItem);
		} finally {
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);	
		}
		return mergedItem;
	}

	/**
	 * Clear the validation errors and save the items as a batch.
	 *
	 * @param step                  step to save at
	 * @param lineWriter            line writer
	 * @param errWriter             err writer
	 * @param stats                 stats
	 * @param current_version       current catalog version
	 * @param itemsReadyForSave     items to save
	 * @param newItems              the new items
	 */
	private void saveItems (	
		IStepAtPath          step,
		Writer          lineWriter,
		Writer          errWriter,
		ScriptStats stats,
		int             current_version,
		ArrayList      itemsReadyForSave,
		List newItems
		)
                        throws Exception
	{
                m_validationErrors.clear();
        
                String this_function = "Item::saveItems";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
		try {
	
		saveItemsAsBatch(step, lineWriter, errWriter, stats, current_version,
				itemsReadyForSave, newItems);
		
		} finally {
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
		}
	}
	
   /**
	 * Save the items as a batch and fill in the stats block
	 * at incrementing each count at the appropriate time.
	 *
	 * @param step                  step to save at
	 * @param lineWriter            line writer
	 * @param errWriter             err writer
	 * @param stats                 stats
	 * @param current_version       current catalog version
	 * @param itemsReadyForSave     items to save
	 * @param newItems              the new items
	 */
	private void saveItemsAsBatch (	
		IStepAtPath          step,
		Writer          lineWriter,
		Writer          errWriter,
		ScriptStats stats,
		int             current_version,
		ArrayList      itemsReadyForSave,
		List newItems
		)
                        throws Exception
	{
	    String this_function = "Item::saveItemsAsBatch";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

		// The map is emptied before the uniqueness check, not after it. That check stores an error
		// block for each item it checks, and the loop below reuses any stored block, so clearing
		// later would lose the duplicate-value errors.
		m_validationErrors.clear();
		int itemCount = itemsReadyForSave.size();
		//Stats for the script.
		int statsItemsModifiedCnt= stats.getItemsModifiedCnt();;
		int statsItemsAddedCnt= stats.getItemsAddedCnt();
		int statsItemsDeletedCnt= stats.getItemsDeletedCnt();
		int statsItemsErrorCnt = stats.getFailedValidationCnt();;
		int statsItemMappingsAddedCnt = stats.getIcmsAddedCnt();
		//Traverse over all the items.
		ArrayList itemsToDelete = new ArrayList();

                try
		{		    
		    EntryValidationErrors errors = new EntryValidationErrors();

		    // Get the database action, in order to determine when delete mode is used.
		    DatabaseActionEnum databaseActionEnum = null;
		    int nDatabaseAction = 0;
		    				
		    
		    //Validate uniqueness of items in batch
		    validateUniquenessAcrossItems(itemsReadyForSave, errors);
            
            // Process all items and as per database action
            // Process all deletion separately
            for ( int i = 0; i < itemCount; i++) 
            {
                    Item item = (Item)itemsReadyForSave.get(i);
                    String itemPk = item.getPrimaryKey();
                    errors =    (EntryValidationErrors)m_validationErrors.get(item);
                    if(errors == null){
                            errors = new EntryValidationErrors();
                            m_validationErrors.put(item, errors);
                    }
                    databaseActionEnum = getActionModeForItem(itemPk);
                    nDatabaseAction = databaseActionEnum.num;
                    item.prepareSave(databaseActionEnum, errors, false, step, null);
                    // DELETE and FEED_DELETE go to the delete list and skip part one. Every other action
                    // goes through part one here and part two in the second pass below.
                    if(nDatabaseAction == DatabaseActionEnum.DELETE || nDatabaseAction == DatabaseActionEnum.FEED_DELETE){
                            itemsToDelete.add(item);
                    }
                    else {
                            AddEntryCallback callBack = null;
                            // Only items new to a collaboration area get a callback bound to the
                            // area and step.
                            if(m_ctg.isCollaborationArea()&&newItems.contains(item)){
                                    ICollaborationArea ca = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByContainer(m_ctg);
                                    callBack = new AddEntryCallback(ca,item,step);
                            }
                            if(null == m_hmItemIdToCtgId){
                            	m_hmItemIdToCtgId = new HashMap();
							}
							// This is filled before part one, so getCatalogIdForItem can answer
							// from memory. This set is passed to processItemSave2InBatch.
							m_hmItemIdToCtgId.put(new Integer(item.getId()), new Integer(item.getCatalogId()));
                            item.processItemSavePartOne ( errors, false, step, current_version, callBack );                 
                    }
            }
            // Start batching before deleting Items
            ThreadResource.getResourceForCurrentThread().getDBContext().useBatch();
            //Now Process the Delete items
            for (int i = 0; i < itemsToDelete.size(); i++) 
            {
                    Item itemToBeDeleted = (Item)itemsToDelete.get(i);
                    errors = (EntryValidationErrors)m_validationErrors.get(itemToBeDeleted);
                    // Queued items that are still new are not deleted. errors is the block
                    // registered in the first pass.
                    if(!itemToBeDeleted.isNew()){
                            itemToBeDeleted.processItemDeleteInBatch(errors, current_version);
                    }
            }
            // Commit Deletion
            ThreadResource.getResourceForCurrentThread().getDBContext().commitBatch();
            
                    
		    // Process all items that were created, edited or 
		    // deprecated/checkin/activate and batch them.
		    IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
		    // This is a fresh batch for the second pass. The delete batch was already committed,
		    // so deletes reach the database before any save statement.
		    dbContext.useBatch();
	        for ( int i = 0; i < itemCount; i++) 
	        {
                final Item item = (Item)itemsReadyForSave.get(i);
                int actionTaken; 
                try {
					errors = (EntryValidationErrors)m_validationErrors.get(item);
					nDatabaseAction = getActionModeForItem(item.getPrimaryKey()).num;
					if(nDatabaseAction != DatabaseActionEnum.DELETE && nDatabaseAction != DatabaseActionEnum.FEED_DELETE){
						item.processItemSave2InBatch(this,errors, current_version);
					}
					if ( stats != null ) {
						stats.incrItemsProcessedCnt();
					}
						    	 
					// Ids are stored as strings and read back with checkInt. commitUDLs needs this
					// entry to attach log entries, so it must be filled before that call. The map
					// is never cleared, so ids from earlier batches stay available.
					m_pkToIdMap.put ( item.getPrimaryKey(), "" + item.getId() );                              
					// prepareReturn runs with batching suspended, so statements it issues are not
					// held in the batch. resumeBatch sits in finally, so a failure cannot leave
					// the batch suspended.
					dbContext.suspendBatch();
					try {
						actionTaken = item.prepareReturn ( SaveEventTypeEnum.SCRIPT_SAVE_ITEM_ENUM , step, null);
					} finally {
						dbContext.resumeBatch();
					}
					if ( errors.hasErrors() ) {
						handleErrors(stats, errors, errWriter, item, lineWriter);
					}					
				
				    // The return code of prepareReturn picks the counter: 2 is modified, 0 is
				    // added, 1 is deleted. Any other value changes no counter.
				    if ( 2 == actionTaken ) {
				        if ( stats != null ) {
				            stats.incrItemsModifiedCnt();
				        }
				    } else if ( 0 == actionTaken ) {
				        if ( stats != null ) {
				            stats.incrItemsAddedCnt();
				        }
				    } else if ( 1 == actionTaken ) {
				        if ( stats != null ) {
				            stats.incrItemsDeletedCnt();
				        }
				    }

			    } finally {
				  // This runs for every item, even when saving it throws.
				  item.setTxIdForLocks();
			    }
			}
			
			// Save UDLs (they were just added).
			commitUDLs();
            
			// Commit Batch Processing.
		    ThreadResource.getResourceForCurrentThread().getDBContext().commitBatch(); 
		} 
		catch(Exception e)
		{
			adjustCountsForFailedItems(stats, statsItemsAddedCnt, statsItemsDeletedCnt, 
					statsItemsModifiedCnt, statsItemsErrorCnt, statsItemMappingsAddedCnt);
			throw e;
		}
		finally
		{
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
		}
	}
	
	
	/**
	 * Looks up the catalog id of an item in the in-memory map
	 * rather than executing a query.
	 * 
	 * @param item_id the item id
	 * @return the catalog id, or -1 if unknown
	 */
	public int getCatalogIdForItem(int item_id){
		Object ctgIdObj = null;
		int ctgId = -1;
		if (null != m_hmItemIdToCtgId) {
			ctgIdObj = m_hmItemIdToCtgId.get(new Integer(item_id));
			if( null != ctgIdObj )
			{
				ctgId = ((Integer)ctgIdObj).intValue();
			}
		}
		return ctgId;
	}
	
	/**
	 * Verify that unique attributes do not have the same values in the same batch of item merges.
	 * If a violation is found, add it to the validation errors present for the current item of interest.
	 * @param itemsReadyForSave - Entries that have been parsed and have data for save.
	 * @param errors - Validation errors passed on to the per-item check.
	 */
	private void validateUniquenessAcrossItems(ArrayList itemsReadyForSave, EntryValidationErrors errors)
	{
		// By-pass for this check if the catalog does not have uniqueness enabled.
		if(getCatalog().bUnique())
		{
			//Get all unique nodes
			ArrayList uniqueNodes = m_ctg.getSpec().getUniqueNodes();
			int numUniqueNodes = uniqueNodes.size();
		    // Holds map of unique attrib and unique attribute value set.
		    HashMap uniqueNodeValuesSets = new HashMap();
		    
		    if(numUniqueNodes > 0)
		    {
			    for(int count = 0; count < numUniqueNodes; count++)
			    {
			    	INode node = (INode)uniqueNodes.get(count);
			    	//Ignore primary key node
			    	if(!node.isPrimaryKey())
			    	{
			    		// Primary key nodes are left out. Each other unique node gets an empty set
			    		// of the values seen in this batch.
			    		uniqueNodeValuesSets.put(node.getPath(), new HashSet());
			    	}
			    }
		    }
		    
		    
			int itemCount = itemsReadyForSave.size();
			// Get the database action, in order to determine which items to check.
			DatabaseActionEnum databaseActionEnum = null;
			int nDatabaseAction = 0;
			Item item;
			String itemPk;
			if(uniqueNodeValuesSets.size() > 0)
			{
			    // Items are checked in batch order. The first item with a value keeps it, and each
			    // later item with the same value gets the error.
			    for ( int i = 0; i < itemCount; i++) 
			    {
				item = (Item)itemsReadyForSave.get(i);
				itemPk= item.getPrimaryKey();
				databaseActionEnum = getActionModeForItem(itemPk);
				nDatabaseAction = databaseActionEnum.num;
				// only validate uniqueness for these database actions.
				if (nDatabaseAction == DatabaseActionEnum.INSERT || 
					nDatabaseAction == DatabaseActionEnum.FEED_REPLACE ||
					nDatabaseAction == DatabaseActionEnum.UPDATE ||
					nDatabaseAction == DatabaseActionEnum.FEED_UPDATE) 
				{
					// Only these actions are checked. Items with other actions get no new
					// error block and add no values to the sets.
					this.validateItemInBatchForUniqueness(item, uniqueNodeValuesSets, errors);
				}
					
			    }
			}
			
		}
	}
	
	/**
	 * Verify that unique attributes of the parameter item do not have the same values
	 * as already processed items of the batch.
	 * @param item - The item that we need to validate.
	 * @param uniqueNodeValuesSets - HashMap of attribute path for unique node ; set of already processed values for those unique nodes
	 * @param errors - not used; the item gets a new set of validation errors.
	 */
    private void validateItemInBatchForUniqueness(Item item, HashMap uniqueNodeValuesSets, EntryValidationErrors errors) 
    {
    	//Prepare list of nodes changed for this item
		Set changedNodes = item.getChangedEntryNodes();
		// Any error block already stored for the item is replaced by a fresh one.
		EntryValidationErrors myErrors = new EntryValidationErrors();
		m_validationErrors.put(item, myErrors);
		Iterator it = null;
		
		//Check the changed nodes that have the unique flag set.
		if(changedNodes != null)
		{
			it = changedNodes.iterator();
			while(it.hasNext()){
				EntryNode entryNode = (EntryNode)it.next();
				INode node = entryNode.getNode();
				// Only nodes this item changed are compared.
				if(node.isUnique() && !node.isPrimaryKey())
				{
					// Only check the node if it has a value.
					Object value = entryNode.getValue();
					if(value != null)
					{
						// Values are compared with equals within each node's own set, so the same
						// value in two different unique nodes is not a clash.
						Set uniqueValuesSetForAttrib = (Set)uniqueNodeValuesSets.get(node.getPath());
						// If a violation is found, add validation error for each of the unique node 
						// having duplicate value.
						if(uniqueValuesSetForAttrib.contains(value))
						{
							myErrors.addValidationError(new ValidationError(NodeValidationErrEnum.UNIQUENESS_ENUM, 
								  entryNode, AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_UNIQUENESS)));
						}						
						else
						{
							uniqueValuesSetForAttrib.add(value);
						}
					}
				}
			}
		}
	}
    

	/**
	 * Restore the stats counts saved before a failed save.
	 * 
	 * @param stats
	 * @param statsItemsAddedCnt
	 * @param statsItemsDeletedCnt
	 * @param statsItemsModifiedCnt
	 * @param statsItemsErrorCnt
	 * @param statsItemMappingsAddedCnt
	 */
	private void adjustCountsForFailedItems(ScriptStats stats,
			int statsItemsAddedCnt, int statsItemsDeletedCnt,
			int statsItemsModifiedCnt, int statsItemsErrorCnt,
			int statsItemMappingsAddedCnt) {
		
		stats.setFailedValidationCnt(statsItemsErrorCnt);
		stats.setItemsAddedCnt(statsItemsAddedCnt);
		stats.setItemsDeletedCnt(statsItemsDeletedCnt);
		stats.setItemsModifiedCnt(statsItemsModifiedCnt);
		stats.setIcmsAddedCnt(statsItemMappingsAddedCnt);
		
	}

	/**
	 * Handle the errors that may be present in an error block object.
	 * 
	 * @param stats              stats
	 * @param errors             errors
	 * @param errWriter          error writer
	 * @param item               item ref
	 * @param lineWriter         error line writer
	 */
	private void handleErrors ( ScriptStats stats, EntryValidationErrors errors, Writer errWriter, Item item, Writer lineWriter )
	{
    	try
		{	
	    	if (stats != null) 
			{
    			// The failure is counted once per item, however many errors it has.
    			stats.incrFailedValidationCnt();
    		}    		
    		
    		// Only global errors are written.
    		ArrayList allErrors = errors.getGlobals();
    		int errCount = allErrors.size();
    		ValidationError vErr;
    		for ( int x=0; x < errCount; x++ )
    		{
    			vErr = (ValidationError)allErrors.get(x);
        		ScriptLog.writeError   ( stats, 
        			errWriter, 
        			StringUtils.escapeForHTML(StringUtils.checkString(item.getPrimaryKey(), "null")), 
					vErr + "Validation failed. Item has been left unmodified. Probably caused by importing the primary key from two different imports simultaneously. Please re-run the import." );	        				            		    		
    		}

			// The input line is the one stored when the key was first queued. "null" is written
			// when there is none.
			ScriptLog.writeErrorLine ( stats, lineWriter, StringUtils.checkString(m_queue_lines.get(item.getPrimaryKey()), "null") );
    	}
    	catch(Exception e)
    	{
    	    // A failure while writing the report is logged and swallowed, so it never stops the
    	    // batch.
    	    logger.error ( MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_WRITING_LOG_FOR_SAVECTGITEM_SCRIPT_SAVE) );  
    	}
	}
	
     /**
     * Commit the UDLs (which were just added) to the database.
     */

    private void commitUDLs()
    {	
	    Iterator itr = m_pkToUdlMap.keySet().iterator();
	    String primaryKey;
	    ArrayList udlEntryList;
	    ArrayList processedPKs =  new ArrayList();
            int listSize;
            int entryId;
            GenCtgUleUserLogEntry udle; 
            UserDefinedLog udl;

	    while(itr.hasNext())
	    {
	    	primaryKey = (String)itr.next();
	        // Get item_id from pk.
	    	entryId = StringUtils.checkInt((String)m_pkToIdMap.get(primaryKey), -1); 
                
                // Log entries of a key that has no id yet stay queued for a later call.
                if(entryId != -1)
                {
                    processedPKs.add(primaryKey); 
                    udlEntryList = (ArrayList)m_pkToUdlMap.get(primaryKey);
                    listSize = udlEntryList.size();
                    for(int i = 0; i < listSize; i++)
                    {
                            udle = (GenCtgUleUserLogEntry)udlEntryList.get(i);
                            udl = (UserDefinedLog)m_udleToUdlMap.get(udle);
                            // The entry gets the item's id just before insert. Its log is looked
                            // up by the entry object.
                            udle.setEntryId(entryId);
                            udl.insertLogEntry(udle);
                            m_udleToUdlMap.remove(udle);
                    }
                }
            }

            int processedCount = processedPKs.size();
            for(int i = 0; i < processedCount; i++)
            {
                // Keys are removed after the loop, since removing them while iterating the key set
                // would break the iterator.
                m_pkToUdlMap.remove(processedPKs.get(i));
            }
    }

	/**
	 * Flush the queue and commit the pending UDL entries.
	 *
	 * @exception AustinException if there is a db error
	 */

	public void closeSet() throws AustinException
	{
		// Flushes whatever is still queued, even below the size limit, then retries log entries
		// still waiting for an id.
		commitItems();
		commitUDLs();
	}
	
	public ScriptStats getStats()
	{
	    return m_stats;
	}
	


	
	private void logValidationError ( ScriptStats stats, IItem item, List invalidAttrIds )
		throws AustinException
	{
	    StringBuffer sb = new StringBuffer(100);
	    
	    sb.append("(Attributes failing validation: ");
	    
	    Iterator it = invalidAttrIds.iterator();
	    
	    while ( it.hasNext() )
	    {
	        ValidationError err = (ValidationError)it.next();
	        sb.append(err.toString());
	    }

	    sb.append(")");
	    
	    ScriptLog.writeError   ( stats, 
				     m_err, 
				     StringUtils.escapeForHTML(item.getPrimaryKey()), 
				     "Validation of this item's attributes' values failed. Item has been left unmodified. " + sb.toString() );
	    
	    ScriptLog.writeErrorLine ( stats, m_errLines, (String)m_queue_lines.get(item.getPrimaryKey()) );	    
	}
	
	 private EntryPopulator getEntryPopulator() {
	    	
	    	if(null != entryPopulator){
	    	    // Validate options are recalculated from the catalog on every call, not only at
	    	    // construction.
	    	    entryPopulator.recalculateValidateOptions(m_ctg);	    	    
	    		return entryPopulator;
	    	}
	    	
	    	return entryPopulator;
	    }
	 
	    private EntryValidator getEntryValidator() {
	    	if(null != entryValidator){
	    		entryValidator.recalculateValidateOptions(m_ctg);
	    		return entryValidator;
	    	}
	    	return entryValidator;
	    }
	 
	/**
	 * Log an error.
	 * 
	 * @param stats        the script stats object
	 * @param primary_key  the primary key of the item
	 * @param sMsg         the message to write
	 */
	private void logError ( ScriptStats stats, String primary_key, String sMsg )
		throws AustinException
	{
	    ScriptLog.writeError   ( stats, m_err, primary_key, sMsg ); 
	    ScriptLog.writeErrorLine ( stats, m_errLines, (String)m_queue_lines.get(primary_key) );
	}
	
	/**
	 * Queue up a begin step event for a batch of entry IDs.
	 * @param caEntries the batch of entry IDs to move.
	 */
    private void queueBatchToBeginStepEvent ( FastIntArrayList caEntries )
    {
    	ICollaborationArea ca = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByContainer(m_ctg);
    	
    	WorkflowEngine.postEventOnMoveEntriesToStep ( ca, caEntries,  m_step, true );
    }

    /**
     * Check out the queued items from the source catalog into the collaboration area
     * and remove the items that cannot be processed from the queue.
     */
	private void queueBatchToDbCheckoutFromMainCatalog() throws AustinException
    {
		String this_function = "ItemMergeSet::queueBatchToDbCheckoutFromMainCatalog";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
		
		AustinContext currentContext = AustinContext.getCurrentContext();
	    AustinContext collaborationContext = currentContext;
    	ICollaborationArea ca = collaborationContext.getWorkflowMgr().getCollaborationAreaByContainer ( m_ctg );

        // pks is a live view of the queue's key set, so removals through the queue iterator below
        // also drop keys from it.
        Collection pks = m_item_queue.keySet();
        ArrayList itemPks = new ArrayList(pks);
        
    	FastObjectIntHashMap pkToIdMap = AbstractEntrySet.getIdsForPrimaryKeys (ca.getSrcContainer(), pks);
        
    	FastObjectIntHashMap caPkToIdMap = AbstractEntrySet.getIdsForPrimaryKeys (ca.getContainer(), pks);
    	if ( logger.isDebugEnabled() )
    	{
    		logger.debug ( Thread.currentThread().getName() + ", ItemMergeSet.queueBatchToDbCheckoutFromMainCatalog entry" + 
    				", ca='" + ca.getName() + "'" +
	    			", , queueBatch pks.size=" + m_item_queue.keySet().size() +
	    			", srcPkToIdMap.size=" + pkToIdMap.getValues().length +
	    			", caPkToIdMap.size=" + caPkToIdMap.getValues().length );
    	}
    	
    	//Items already in the collaboration area are not checked out again.
    	Iterator pkIt = pks.iterator();
    	IContainer clonedCatalog = ca.getContainer();
    	IItemSet caEntries = (IItemSet)AbstractEntrySet.getEntrySetByPk (clonedCatalog, itemPks );
    	
    	while ( pkIt.hasNext() )
    	{
    	    Object nextPkObj = pkIt.next();
    	    String nextPk = (String)nextPkObj;
    	    // A key missing from the map reads as Integer.MIN_VALUE, which is taken here as absent
    	    // from the source catalog.
    	    int srcId = pkToIdMap.get(nextPkObj);
    	    boolean pkInSourceCatalog = srcId != Integer.MIN_VALUE;
    	    
    	    // Keys already in the collaboration area are removed from the source map, so only
    	    // items not yet in the area are checked out.
    	    if ( caEntries.containsByPrimaryKey(nextPk))
    	    {
    	        pkToIdMap.remove( nextPk);
    	    	if ( logger.isDebugEnabled() )
    	    	{
	    	    	logger.debug ( Thread.currentThread().getName() + ", ItemMergeSet.queueBatchToDbCheckoutFromMainCatalog, iteration over source catalog pks" + 
		    	    	    ", ca='" + ca.getName() + "'" +
		    	    	    ", " + (pkInSourceCatalog ? (", found source item [" + srcId + ":" + nextPk + "] is currently in collab area catalog, removed it from srcPkToIdMap") : ", found pk [" + nextPk + "] NOT currently in collab area catalog and NOT currently in source catalog") +
	    	    	    	", srcPkToIdMap.size now=" + pkToIdMap.getValues().length );
    	    	}
    	    }
    	    else
    	    {
    	    	if ( logger.isDebugEnabled() )
    	    	{    	    	
	    	    	logger.debug ( Thread.currentThread().getName() + ", ItemMergeSet.queueBatchToDbCheckoutFromMainCatalog, iteration over source catalog pks" + 
		    	    	    ", ca='" + ca.getName() + "'" +
		    	    	    ", " + (pkInSourceCatalog ? (", found source item [" + srcId + ":" + nextPk + "] is NOT currently in collab area catalog") : ", found pk [" + nextPk + "] NOT currently in collab area catalog and NOT currently in source catalog") );
    	    	}
    	    }
    	}
    	
        // The remaining values are the source ids to check out. When none remain, no checkout runs
        // and every status below is null.
        int[] entryIds = pkToIdMap.getValues();
    	
        Map pkToCheckoutStatus = new HashMap(); // stays empty when there is nothing to check out
        
        if ( entryIds != null && entryIds.length > 0 )
        {
        	String perfFunction = "ItemMergeSet::CheckoutEvent";
        	ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(perfFunction);
        	CheckoutEvent evt = new CheckoutEvent(ca, entryIds, m_step, true);
        	// Checkout runs synchronously so the status of each primary key is known before the
        	// queue is filtered.
        	evt.setProcessSynchronously(true);
        	pkToCheckoutStatus = evt.processSynchronouslyAndReturnStatusByPk(true);

        	ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(perfFunction);
        	
        	logger.debug ( Thread.currentThread().getName() + ", ItemMergeSet.queueBatchToDbCheckoutFromMainCatalog, after CheckoutEvent, ca='" + ca.getName() + "'" +
        			", , has attempted to synchronously check out " + entryIds.length + " items" );
        }

		// This is reread after the checkout and used only in the debug message below.
		caPkToIdMap = AbstractEntrySet.getIdsForPrimaryKeys (ca.getContainer(), pks);
    	if ( logger.isDebugEnabled() )
    	{
    		logger.debug ( Thread.currentThread().getName() + ", ItemMergeSet.queueBatchToDbCheckoutFromMainCatalog, before iteration over m_item_queue" + 
    				", ca='" + ca.getName() + "'" +
    				", , queueBatch pks.size=" + m_item_queue.keySet().size() +
    				", srcPkToIdMap.size=" + pkToIdMap.getValues().length +
    				", caPkToIdMap.size=" + caPkToIdMap.getValues().length );
    	}
    	
        String pkeyPath = m_ctg.getSpec().getPrimaryKeyNode().getPath();
        
        Iterator itemQueueIterator = m_item_queue.keySet().iterator();
	    while ( itemQueueIterator.hasNext() ) 
	    {
	        String pk = (String)itemQueueIterator.next();
	        IEntry mitm = (IEntry)m_item_queue.get ( pk );
	        WorkEntryStateEnum status = (WorkEntryStateEnum)pkToCheckoutStatus.get ( pk );
            if ( logger.isDebugEnabled() )
            {
            	logger.debug ( Thread.currentThread().getName() + ", ItemMergeSet.queueBatchToDbCheckoutFromMainCatalog, iterating over m_item_queue" + 
            			", ca='" + ca.getName() + "'" +
            			", ,  m_item_queue.keySet().size=" + m_item_queue.keySet().size() +
            			", item [" + pkToIdMap.get ( pk ) + ":" + pk + "] checkout status=" + (status != null ? status.db : "null") 
            		);
            }
            // No status means the key was not checked out here. Either it was already in the area,
            // or it is absent from the source catalog.
            if ( status == null )
            { 	
            	// reject the item if its primary key cannot be changed in the workflow
            	boolean done = false;
            	if ( mitm.getMasterNode() != null )
            	{
	            	EntryNode en = mitm.getMasterNode().getEntryNode ( pkeyPath );
	            	boolean changeable = mitm.isEntryNodeChangeable (en);
            		// Such an item is rejected when its primary key node cannot be changed in the
            		// workflow.
            		if ( !changeable )
            		{
            		    itemQueueIterator.remove();
            		    
            		    ScriptLog.writeError   ( m_stats, m_err, pk, "Primary Key is not editable in the workflow!" );
            			ScriptLog.writeErrorLine ( m_stats, m_errLines, (String)m_queue_lines.get ( pk ) );
            		   
            		    done = true;
            		}
            	}
            	if ( !done )
            	{
	            	IEntry caEntry = clonedCatalog.getEntryByPrimaryKey(pk);
	            	
	            	// A key found in neither catalog has no area entry, and it stays queued
	            	// without taking locks.
	            	if ( caEntry != null )
	            	{
	            		// An item already in the area stays only if both its CEM lock and its
	            		// master lock are taken. A failure on either removes it and writes its
	            		// input line to the error lines.
	            		if ( !EntryLock.getLock(caEntry.getId(), ca) )
		            	{
		            		itemQueueIterator.remove();
		            		
		            		ScriptLog.writeError   ( m_stats, m_err, pk, "Item is already in this collaboration area; could not acquire CEM lock for it" );
		        			ScriptLog.writeErrorLine ( m_stats, m_errLines, (String)m_queue_lines.get ( pk ) );
		        			
		            		if ( logger.isDebugEnabled() )
		                	{
		                		logger.debug ( Thread.currentThread().getName() + ", ItemMergeSet.queueBatchToDbCheckoutFromMainCatalog" + 
		                				", ca='" + ca.getName() + "'" +
		                				", , acquire CEM lock failed" +
		                				" for collab area item [" + caEntry.getId() + ":" + caEntry.getPrimaryKey() + "]" +
		                				", removing it from the aggregation" );
		                	}
		            	}
	            		else
	            		{
		            		// if we also don't get the MasterLock, remove the item from the aggregation
		            		
		            		boolean gotCAEntryLock = true;
		            		
			            	try
			            	{
			            		gotCAEntryLock = ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock ( clonedCatalog.getLockEntityType(), caEntry.getId(), true, false );
			            	}
			            	catch ( Exception e )
			            	{
			            		// An exception from acquireMasterLock counts as not getting the
			            		// lock.
			            		gotCAEntryLock = false;
			            	}
			            	
			            	if ( !gotCAEntryLock )
			            	{
			            		itemQueueIterator.remove();
			            		
			            		ScriptLog.writeError   ( m_stats, m_err, pk, "Item is already in this collaboration area; could not acquireMasterLock for it" );
			        			ScriptLog.writeErrorLine ( m_stats, m_errLines, (String)m_queue_lines.get ( pk ) );
			        			
			            		if ( logger.isDebugEnabled() )
			                	{
			                		logger.debug ( Thread.currentThread().getName() + ", ItemMergeSet.queueBatchToDbCheckoutFromMainCatalog" + 
			                				", ca='" + ca.getName() + "'" +
			                				", , acquire CEM lock succeeded, but acquireMasterLock failed" +
			                				", for collab area item [" + caEntry.getId() + ":" + caEntry.getPrimaryKey() + "]" +
			                				", removing it from the aggregation" );
			                	}
			            	}
			            	else
			            	{
				            	if ( logger.isDebugEnabled() )
			                	{
			                		logger.debug ( Thread.currentThread().getName() + ", ItemMergeSet.queueBatchToDbCheckoutFromMainCatalog" + 
			                				", ca='" + ca.getName() + "'" +
			                				", , both acquire CEM lock and acquireMasterLock succeeded" +
				                			" for collab area item [" + caEntry.getId() + ":" + caEntry.getPrimaryKey() + "]" );
			                	}
			            	}
	            		}
            		}
            	}
            }
            else if ( WorkEntryStateEnum.ATTRIBUTE_LOCKED_ENUM == status || WorkEntryStateEnum.CHECKED_OUT_TO_RECATEGORIZATION_ALLOWING_COLLAB_AREA_ENUM == status )
	        {
            	//the checked out item may not be added to this collaboration area, so remove it from the aggregation
			    itemQueueIterator.remove();
			    // Items checked out elsewhere leave the queue before any merging.
			    ScriptLog.writeError   ( m_stats, m_err, pk, "Item is already checkout in another collaboration area" );
				ScriptLog.writeErrorLine ( m_stats, m_errLines, (String)m_queue_lines.get ( pk ) );
	        }		        
            else if ( WorkEntryStateEnum.CHECKOUT_SUCCESSFUL_ENUM == status )
            {
            	// Successful and already checked out items stay queued and are only counted.
            	m_stats.incrItemsCheckedOut();
            }
            else if ( WorkEntryStateEnum.ALREADY_CHECKEDOUT_ENUM == status )
            {
            	m_stats.incrItemsAlreadyCheckedOut();	
            }
            else if ( 
            		WorkEntryStateEnum.CHECKOUT_FAILED_ENUM == status ||
            		WorkEntryStateEnum.CHECKOUT_FAILED_DUE_TO_DEPENDANT_ENUM == status ||
            		WorkEntryStateEnum.CHECKOUT_ABANDONED_ACQUIRE_LOCK_ENUM == status ||
            		WorkEntryStateEnum.CHECKOUT_SUCCEEDED_ACQUIRE_LOCK_ENUM == status ||
            		WorkEntryStateEnum.CHECKOUT_FAILED_ACQUIRE_LOCK_ENUM == status
            )
            {
        	    // Failed and lock-related checkout states remove the item. Any status not listed
        	    // here leaves it queued.
        	    itemQueueIterator.remove();
        	    ScriptLog.writeError   ( m_stats, m_err, pk, "Item is already checkout in another collaboration area" );
    			ScriptLog.writeErrorLine ( m_stats, m_errLines, (String)m_queue_lines.get ( pk ) );
            }
        }
        
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
    }
    	
	private void setActionModeForItem(String itemPk,
			DatabaseActionEnum databaseActionEnum) 
	{
			m_hmItemToActionMode.put(itemPk, databaseActionEnum);
	}

	/**
	 * Return the action set for this item.
	 * 
	 * @param primaryKey - the primary key
	 * @return DatabaseActionEnum database action for item.
	 */
	private DatabaseActionEnum getActionModeForItem(String primaryKey) 
	{
		DatabaseActionEnum databaseActionEnum;
		// Outside the Java API one action applies to every item. For the Java API the action is
		// looked up per primary key and is null when none was set.
		if(!isJavaApiCall())
		{
			databaseActionEnum = m_nDatabaseActionEnum;
		}
		else
		{
			databaseActionEnum = (DatabaseActionEnum)m_hmItemToActionMode.get(primaryKey);
		}
			
		return databaseActionEnum;
	}

	/**
	 * @return the m_step
	 */
	public IStepAtPath getM_step() 
	{
		return m_step;
	}
}
