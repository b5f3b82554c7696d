/*
 * An automated workflow step that refreshes collaboration-area entries from their source container
 * as the entries move out. For each entry, it looks up the mapping row that links the entry to its
 * source. It copies the source's attributes at the step's nodes onto the working entry, saves it,
 * and posts a per-entry checkout status. Items are saved one by one, and the result of each save
 * decides the posted status. Categories are saved through their category tree and posted as
 * successful. The caller always gets back the same id array it passed in, whatever the outcome for
 * each entry.
 */
package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Class to handle interim checkout logic for Catalog and Category Index
 */
public class InterimCheckoutStep extends AutomatedStep 
{
    public static final String copyright = "IBM Confidential OCO "
        + "Source Materials, 5725-E59. Copyright IBM " + "Corp. 2000, "
        + "2020 All Rights Reserved. The source code " + "for this program is "
        + "not published or otherwise divested of "
        + "its trade secrets, " + "irrespective of what has been "
        + "deposited with the U.S. Copyright " + "Office.";

    public InterimCheckoutStep(IWorkflow wfl, String name)
        throws AustinException
    { 
        super(wfl, name);
    }

    @Override
    public int[] getEntrySetForMoveOut(
			IWorkflowEvent evt, 
			int[] entryIds, 
			IStepAtPath stepAtPath,
			FastIntObjectHashMap hmEntryIdToExitValue )
        throws AustinException
    {
		ICollaborationArea ca = evt.getCollaborationArea();
		// Node ids configured on this step; the same list is handed to every attribute copy below.
		ArrayList alNodes = getNodeIds();
		// The working container holds the entries being moved. Source ids from the mapping rows
		// refer to srcCtg, which is cast to a catalog or category tree depending on the area type.
		IContainer ctg = ca.getContainer();
		IContainer srcCtg = ca.getSrcContainer();
		// Only the item branch assigns this; a save result of -1 is read as "not modified".
		int retVal = -1;
		
		// A null or empty array returns at once with no database work.
		if ( ( entryIds != null ) && ( entryIds.length != 0 ) )
		{
			// Entries are loaded from the working container, not the source one.
			IEntrySet entrySet = AbstractEntrySet.getEntrySet( ctg, entryIds );	
			Iterator it = entrySet.getIterator();
			while( it.hasNext() )
			{
				IEntry entry = (IEntry)it.next();
				// The mapping row is keyed by company, collaboration area and entry id, and it
				// supplies the source entry id.
				GenWflCemCollEntryMapping cem = 
					GenWflCemCollEntryMappingTable.getByCaEntryId( 
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						ca.getCompanyId(), 
						ca.getId(), 
						entry.getId() );
				// A missing row aborts the whole call, so later entries are left unprocessed while
				// earlier ones keep their saves and posted statuses.
				if ( cem == null )
				{
					throw new AustinException( 
						AustinContext.getCurrentContext().getErrorMessage( 
							ResourceList.WORKFLOW_ERROR_CANNOT_FIND_A_ROW_IN_CEM, new Object[] { Integer.valueOf( entry.getId() )} ) );
				}
				
				if( ca.isContainerTypeCatalog() )
				{
					IItem caEntry = (IItem) entry;
					IItem srcEntry = null;
				

					// An entry whose mapping holds the default item id gets no copy and no posted
					// status.
					if ( cem.getSrcEntryId() != Checks.ITEM_ID_DEFAULT_VALUE )
					{	
						srcEntry = ((ICatalog) srcCtg).getItemById( cem.getSrcEntryId() );
						if(srcEntry == null)
						{
							logger.debug(
								"srcEntry: " 
								+ cem.getSrcEntryId()
								+ " not found." );
							
							// A missing source item is only logged at debug level; no status is
							// posted for the entry.
							continue;
						}
	 
						// Post the update of the collaboration item now...
						try
						{
							EntryValidationErrors errors = new EntryValidationErrors();
							boolean useChangedEntryNodes = false;
							caEntry.copyAttributesWithLocationsFromSource( srcEntry, alNodes, useChangedEntryNodes );							 
							// The item is saved as an update with the workflow save event type.
							retVal = caEntry.toDB( 
								DatabaseActionEnum.UPDATE_ENUM, 
								errors, 
								SaveEventTypeEnum.CA_WORKFLOW_ENUM );
							 
							// A save returning -1 is not an error: the entry is posted as failed
							// and the loop goes on.
							if ( retVal == -1 )
							{
								logger.debug(
									"CA item : "
									+ caEntry.getId() 
									+ " not modified." );
								 
								evt.postEntryStatus( 
									caEntry.getId(), 
									WorkEntryStateEnum.INTERIM_CHECKOUT_FAILED_ENUM); 
							 	continue;
							}
							evt.postEntryStatus( 
								caEntry.getId(), 
								WorkEntryStateEnum.INTERIM_CHECKOUT_SUCCESSFUL_ENUM );
						}
						catch( AustinException e )
						{
							// Any AustinException from the copy, save or status post is logged and
							// rethrown wrapped, which stops processing of the remaining entries.
							logger.error(
								MessageUtils.getErrorMessage( 
								ResourceList.COMMON_ERROR_GENERIC_EXCEPTION ), e );
								
							throw new AustinException( 
								AustinContext.getCurrentContext().getMessage( 
									ResourceList.WORKFLOW_ERROR_PROBLEM_PERSISTING_THE_UPDATE_COLLABORATION ), e );
						}
					}
				}
				else     
				{
					// category version...
					/* grab our entries to work on */
					ICategory caEntry = (ICategory) entry;
					ICategory srcEntry = null;
					// As with items, the default category id means the entry is skipped without a
					// status.
					if ( cem.getSrcEntryId() != Checks.CATEGORY_ID_DEFAULT_VALUE )
					{
						srcEntry = ((ICategoryTree) srcCtg).getCategory( cem.getSrcEntryId() );
						if( srcEntry == null )
						{
							// Unlike the item branch, a missing source category is skipped without
							// logging.
							continue;
						}
						
						try
						{
							EntryValidationErrors invalidAttribs = new EntryValidationErrors();
							boolean useChangedEntryNodes = false;
							
							/*  Update the attributes in the category */
							caEntry.copyAttributesWithLocationsFromSource( srcEntry, alNodes, useChangedEntryNodes );
							
							/* Mark the category for attribute update */
							caEntry.markForAttribUpdate();
							// The category is marked first, and then the whole owning tree is
							// saved. The save's return value is not checked, so success is posted
							// whenever the save does not throw.
							caEntry.getCategoryTree().toDB( 
								2, invalidAttribs, SaveEventTypeEnum.CA_WORKFLOW_ENUM );
							evt.postEntryStatus( 
								caEntry.getId(), 
								WorkEntryStateEnum.INTERIM_CHECKOUT_SUCCESSFUL_ENUM );
						}
						catch( AustinException e )
						{
							logger.error(
								MessageUtils.getErrorMessage( 
									ResourceList.COMMON_ERROR_GENERIC_EXCEPTION ), e );
									
							throw new AustinException( 
								AustinContext.getCurrentContext().getMessage( 
								ResourceList.WORKFLOW_ERROR_PROBLEM_PERSISTING_THE_UPDATE_CATEGORY ), e );
						}
				 	}
				 }
			}
			// Both paths hand back the caller's array unchanged.
			return entryIds;
		}
		else
		{
			return entryIds;
		}
    }
}
