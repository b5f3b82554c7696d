/*
 * Moves a set of collaboration-area entries from one catalog-based collaboration area into another
 * that shares the same source catalog, then starts them at the destination's initial workflow
 * step. process() removes duplicate entry ids, runs validateEnvironmentForEvent(), then locks the
 * items, moves the data, validates the moved items against the destination's editable nodes, and
 * posts the begin event. The destination area is located by the name stored as the event comment.
 * Validation must run before the move, because after the move the event's collaboration area is
 * switched to the destination.
 */
package com.ibm.ccd.workflow.common.events;

import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.common.WorkflowEngine;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public class MoveToOtherCollaborationAreaEvent extends AbstractWorkflowEvent
{
    public static final String copyright = 
	"Licensed Material - Property of Example Corp , 5724-I68. \u00a9 Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    /**
     * The destination name is handed to the superclass and later read back through getComment(),
     * which is how process() and validateEnvironmentForEvent() find the target area.
     */
    public MoveToOtherCollaborationAreaEvent(ICollaborationArea collArea, int[] entryIds, String destColAreaName, IStepAtPath sourceStepAtPath)
    {
        super(collArea, entryIds, destColAreaName, sourceStepAtPath);
        setEventType(ColAreaEventTypeEnum.MOVETOOTHERCOLLABORATIONAREA_ENUM);
    }


    /**
     * Returns DONE_ENUM for an empty entry set or a finished move, and ERROR_ENUM when validation
     * fails or an AustinException is thrown while locking, moving, validating or posting.
     */
    public WorkflowEventStatusEnum process() throws AustinException
    {		
        String this_function = "MoveToOtherCollaborationAreaEvent::process()";
        m_ctx.getPerfLog().beginIteration(this_function);
        
        // parse out all the required variables for the operation
        boolean setHasEntries = testEntrySetAndRemoveDuplicates();
		if (!setHasEntries)
		{
			// The early returns sit outside the try block, so each must end the perf iteration
			// itself; inside the try the finally clause does it on every path, including the
			// catch's return.
			m_ctx.getPerfLog().endIteration(this_function);
			return WorkflowEventStatusEnum.DONE_ENUM;
		}
		// Read after deduplication, so each id appears once in the lock, move and post steps.
		int[] itemIds = getEntryIds();
		
        ICollaborationArea sourceCA = getCollaborationArea();
		String destColAreaName = getComment();
		ICollaborationArea destCA = m_ctx.getWorkflowMgr().getCollaborationAreaByName(destColAreaName);

		// test to make sure the validity of the move
		if (!validateEnvironmentForEvent())
		{
			m_ctx.getPerfLog().endIteration(this_function);
			return WorkflowEventStatusEnum.ERROR_ENUM;
		}
	    
		try 
		{
			// now lock all the items and source items from the ColAreaEntryMappings
			lockItemsPreMove(itemIds, sourceCA);
			
			// actually move the data
			DataAccessForEntries.moveCloneItems(itemIds, sourceCA, destCA);
			setCollaborationArea(destCA);	// reset the source col area to the destination area for posting the events
			
			// do a check for validation
	        validateItemsWithinCA(itemIds, destCA);
			
	        // post events
	        postBeginEventsForMovedEntries(itemIds, destCA);
			
		} 
		catch (AustinException a)
		{
			logger.error("\nmoveEntriesToColArea failed due to exception :"+a.getMessage()+"\n", a);
			return WorkflowEventStatusEnum.ERROR_ENUM;
		}
		finally
		{
			m_ctx.getPerfLog().endIteration(this_function);
		}
		
		return WorkflowEventStatusEnum.DONE_ENUM;
    }


	/**
	 * Returns false for a null or empty id array; otherwise stores the ids back without repeats,
	 * e.g. [5, 7, 5] becomes an array holding 5 and 7 once each.
	 */
	private boolean testEntrySetAndRemoveDuplicates()
	{
		int[] entryIds = getEntryIds();
		if (entryIds != null && entryIds.length > 0)
		{
			FastIntHashSet hsEntryIds = new FastIntHashSet(entryIds.length);
			for (int i = 0; i < entryIds.length; i++)
				hsEntryIds.add(entryIds[i]);
			setEntryIds(hsEntryIds.toNativeArray());

			return true;
		} else
		{
			return false;
		}
	}	
    
    
	/**
	 * Checks run in order and stop at the first failure: the destination exists, it is unlocked,
	 * both areas are catalog based, and both share the same source container id. Only then are
	 * per-item, checked-out-attribute and initial-step checks done, and each failure is logged
	 * before false is returned.
	 */
	public boolean validateEnvironmentForEvent()
	{		
		boolean environmentOk = true;

		// ensure validity of the environment and event
	    String destColAreaName = getComment();
	    ICollaborationArea sourceCA = getCollaborationArea();
		ICollaborationArea destCA = m_ctx.getWorkflowMgr().getCollaborationAreaByName(destColAreaName);
		
		if (destCA == null) 
		{
			logger.error("\nmoveEntriesToColArea Error: Collaboration Area '"+destColAreaName+"' not found. \n");
			environmentOk = false;
		}
		else if (!destCA.isUnlocked())
		{
			logger.error("\nmoveEntriesToColArea Error: Collaboration Area '"+destColAreaName+"' is locked and hence "+
					"items cannot be moved into it from '"+sourceCA.getName()+"'.\n");
			environmentOk = false;
		}
		else if (!destCA.isContainerTypeCatalog() || !sourceCA.isContainerTypeCatalog())
		{
			logger.error("\nmoveEntriesToColArea Error: "+destColAreaName+" and "+sourceCA.getName()+" must both be Catalog based for entries to be moveable");
			environmentOk = false;
		}
		else if (destCA.getSrcContainer().getId() != sourceCA.getSrcContainer().getId())
		{
			logger.error("\nmoveEntriesToColArea Error: "+destColAreaName+" and "+sourceCA.getName()+" do not share the same source catalog, so entries cannot be moved");
			environmentOk = false;
		}
		else
		{

			int[] itemIds = getEntryIds();
			// test each item one by one for validity of move
			ICatalog sourceCACatalog = (ICatalog)sourceCA.getContainer();
			ICatalog destCACatalog = (ICatalog)destCA.getContainer();
			
			if(itemIds != null && itemIds.length > 0) {
	            // The loop stops once a check fails, but the validation below still runs for the
	            // item that just failed.
	            for (int i = 0; i < itemIds.length && environmentOk == true; i++) {
	                IItem sourceCAEntry = sourceCACatalog.getItemById(itemIds[i]);
	                IItem destCAEntry = destCACatalog.getItemById(itemIds[i]);
	
	                // An item passes only when it exists in the source area's catalog and is
	                // absent from the destination's catalog.
	                if (sourceCAEntry != null && destCAEntry == null) {
	                    if (destCAEntry != null) {
	                        logger.error("\nmoveEntriesToColArea Error: Item '" + itemIds[i]
	                                     + "' already exists in " + destCACatalog.getName());
	                        environmentOk = false;
	                    }
	                } else {
	                    logger.error("\nmoveEntriesToColArea Error: Item '" + itemIds[i]
			                         + "' not found in " + sourceCACatalog.getName());
	                    environmentOk = false;
	                }
	                
	                EntryValidationErrors dummy = new EntryValidationErrors();
			        // Each entry must validate in the source area before it may leave; the
			        // collected errors are not used, only the boolean result.
			        if (sourceCAEntry != null && !sourceCAEntry.validate(dummy))
			        {
	                    logger.error("\nmoveEntriesToColArea Error: Item '" + itemIds[i]
				                   + "' in invalid in " + (sourceCACatalog.getName()) + " so cannot be allowed to leave.");
	                    environmentOk = false;
			        }
	            }
	            
	        }
			
			// test to ensure none of the items are involved in editing elsewhere
			FastIntHashSet nodeIdsToTestIfAlreadyInCollabInfo = new FastIntHashSet();
			// collect the node ids that exist in the new col area but not in the old one
			ArrayList strSetOfCAIds = destCA.getAttributeIds();
			ArrayList strSetOfCANodeIds = sourceCA.getAttributeIds();
			strSetOfCAIds.removeAll(strSetOfCANodeIds);
			for (Iterator strIt = strSetOfCAIds.iterator(); strIt.hasNext();)
			{
				String nextIdStr = (String) strIt.next();
				int nextIdInt = Integer.parseInt(nextIdStr);
				nodeIdsToTestIfAlreadyInCollabInfo.add(nextIdInt);
			}

			// Maps the collaboration-area entry ids to their source catalog item ids through the
			// entry mapping, so the checked-out information is read from the source catalog items.
			int[] srcItemIds = DataAccessForEntries.getSrcEntryIdsFromCEM(itemIds, sourceCA, true);
			ICatalog srcCatalog = (ICatalog)sourceCA.getSrcContainer();
			// If a source item's collaboration-area info already lists any of the test ids (say 12
			// in the example above), that attribute is checked out elsewhere and the move is
			// refused.
			for (int i = 0; i < srcItemIds.length && environmentOk; i++)
            { 
				IItem srcItem = srcCatalog.getItemById(srcItemIds[i]);
				IAttributes srcCollabNodeIds = srcItem.getColAreaInfoNodes();
				HashMap idsToCaIds = srcCollabNodeIds.getAll();
				for (Iterator idIter = idsToCaIds.keySet().iterator(); idIter.hasNext() && environmentOk;)
				{
					int id = Integer.parseInt((String) idIter.next());
					if (nodeIdsToTestIfAlreadyInCollabInfo.contains(id))
					{
						logger.error("\nmoveEntriesToColArea Error: Item '"+srcItemIds[i]+"' already has one or more attributes checked out to another collaboration area");
						environmentOk = false;
					}
				}
			}

			// test to ensure that the initial step of the receiving collaboration area is a functional equivalence 
			if (environmentOk)
			{
				IWorkflow sourceWfl = sourceCA.getWorkflow(); 
				IStepAtPath initialStepAtPath = DataAccessForEntries.getInitialStepAtPathForCollabArea(
						destCA); 
				IWorkflowStep initialStep = initialStepAtPath.getStep();
				// The destination's initial step must be equivalent or greater for editing than
				// the source workflow, so every attribute checked out in the source stays editable
				// after the move.
				if (!initialStep.isEquivalentOrGreaterForEditPurposes(sourceWfl))
				{
					logger.error("\nmoveEntriesToColArea Error: Initial step of "+destCA.getName()+" does not contain all the " +
							"attributes that are checked out to "+sourceCA.getName()+".");
					environmentOk = false;
				}
			}
		}

		return environmentOk;
	}

	
	/**
	 * For each item, locks the collaboration-area item and then, when the entry mapping points to
	 * a real source item, that source catalog item too. The first lock that fails throws
	 * AustinException, which ends the move.
	 */
	private void lockItemsPreMove(int[] itemIds, ICollaborationArea sourceCA)
	{
        for (int i = 0; i < itemIds.length; i++)
        {
            // acquire lock for items
        	if (!m_ctx.getLockMgr()
                    .acquireMasterLock(
                                       LockObjectEnum.ITEM_ENUM,
                                       itemIds[i],
                                       false)) {
	            String message = "\nmoveEntriesToColArea Error: Unable to obtain lock for the Collaboration Area being left for items '"
	                    + itemIds[i] + "'\n";
	            logger.error(message);
	            throw new AustinException(message);
	        }
        	
        	// acquire lock for cem items
        	GenWflCemCollEntryMapping cem = GenWflCemCollEntryMappingTable.getByCaEntryId(m_ctx.getDBContext(), sourceCA.getCompanyId(),
                    sourceCA.getId(), itemIds[i]);
        	
        	// check the CEM value to make sure that this is a valid condition
        	if (cem.getSrcEntryId() != Checks.ITEM_ID_DEFAULT_VALUE)
        	{
	        	if (!m_ctx.getLockMgr().acquireMasterLock(LockObjectEnum.ITEM_ENUM, cem.getSrcEntryId(), false))
	        	{
		            String message = "\nmoveEntriesToColArea Error: Unable to obtain lock for source Catalog item '"
		                + cem.getSrcEntryId() + "'\n";
		            logger.error(message);
		            throw new AustinException(message);
	        	}
        	}
        }
	}
	
	/**
	 * Checks only the entry nodes that the area's initial step makes editable, so values the step
	 * cannot change do not block the move.
	 */
	private void validateItemsWithinCA(int[] itemIds, ICollaborationArea ca)
	{
	    // get all the editable nodes from the ca information
	    IStepAtPath initialStepAtPath = DataAccessForEntries.getInitialStepAtPathForCollabArea(ca);			
	    IWorkflowStep initialStep = initialStepAtPath.getStep();
	    // Editable node ids are held as strings, which is why the node id below is turned into a
	    // string before the lookup.
	    Set editableNodes = new HashSet(initialStep.getEditableNodeIds());
	    
        for (int z = 0; z < itemIds.length; z++) {
	        // test the item to see
	        // if it's still valid within the collaboration area only test the nodes that exist within it
	        ICatalog caCatalog = (ICatalog) ca.getContainer();
	        IItem caItem = caCatalog.getItemById(itemIds[z]);
	        // Throws when the item is missing from the area's catalog, so a move that did not land
	        // is reported as ERROR_ENUM by process().
	        if (caItem == null) {
	            String message = "\nmoveEntriesToColArea Error: Passed item ID '"
	                    + itemIds[z] + "' could not be found within the collaboration area '" + ca.getName() +"'\n"; 
	            logger
	                    .error(message);
	            throw new AustinException(message);
	        }
	        else
	        {
	            TreeSet ts = caItem.getEntryNodeManager().getAllEntryNodeSet(true);
                HashSet nodesToValidate = new HashSet();
	            for (Iterator i = ts.iterator(); i.hasNext();)
	            {
	                EntryNode en = (EntryNode) i.next();
	                if (en != null && en.getNode() != null)
	                {
	                    String nodeIdStr = "" + en.getNode().getId();
		                if (editableNodes.contains(nodeIdStr))
		                {
		                    nodesToValidate.add(en);
		                }
	                }
	            }
	            // Marks only the editable nodes for validation before validate() runs, so the
	            // check covers what the destination step can edit.
	            caItem.getEntryNodeManager().setEntryNodesWithPreviousValidationErrors(nodesToValidate );
		        EntryValidationErrors dummy = new EntryValidationErrors();
		        if (!caItem.validate(dummy))
		        {
		            String message = "\nmoveEntriesToColArea Error: Passed item ID '"
		                + itemIds[z] + "' failed validation within the collaboration area '" 
		                + ca.getName() +"' and could not be moved.\n"; 
		            logger.error(message);
		            throw new AustinException(message);
		        }
	        }
	    }
	}
	
	/**
	 * Posts one move event for all entries to the destination's initial step, running
	 * synchronously or not as isProcessSynchronously() says.
	 */
	private void postBeginEventsForMovedEntries(int[] itemIds, ICollaborationArea destCA)
	{
	    IStepAtPath initialStepAtPath = 
	        DataAccessForEntries.getInitialStepAtPathForCollabArea(
		            destCA);
	    FastIntArrayList fiEntryIds = new FastIntArrayList(itemIds);
	    WorkflowEngine.postEventOnMoveEntriesToStep(destCA, fiEntryIds, initialStepAtPath, isProcessSynchronously());
	}


	/** 
	 * Generally true unless a subclass takes action
	 * @see com.ibm.ccd.workflow.common.events.AbstractWorkflowEvent#shouldProcessEvent()
	 */
	public boolean shouldProcessEvent()
	{
		return true;
	}
}
