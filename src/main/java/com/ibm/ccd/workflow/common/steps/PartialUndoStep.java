/*
 * Implements an automated workflow step that, as entries leave it, restores each
 * collaboration-area entry's attributes from the source entry it is mapped to.
 * getEntrySetForMoveOut finds each entry's source through the collaboration-entry-mapping table.
 * It copies only the area's attribute ids and saves catalog items one by one, while categories are
 * saved through their category tree. A missing mapping row aborts the call, but a missing source
 * entry or a failed save only skips that entry.
 */
package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

public class PartialUndoStep extends AutomatedStep {
	
	/////////////////////////////////
	//
	//	Description:
	//	This class represents the PartialUndo Step
	//
	//////////////////////
	
	public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. "
		+ "(C) Copyright Acme Software Ltd. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - "
		+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software Ltd.";

	private static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/5_2_1_x_patches/src/java/com/ibm/ccd/workflow/common/steps/PartialUndoStep.java#3 $";
	private static final String cvsTagName = "$Name$";

	/**
	 * Adds no state of its own; setup is left to AutomatedStep.
	 */
	public PartialUndoStep(AustinContext ctx, IWorkflow wfl, String name) throws AustinException
	{
		super(ctx, wfl, name);
	}

    /**
     * For each of the given entries in the collaboration area, copies
     * the collaboration area's attributes back from the matching source
     * entry and saves the entry. Returns the given entry ids unchanged.
     */
    public int[] getEntrySetForMoveOut(IWorkflowEvent evt, int entryIds[], IStepAtPath stepAtPath, FastIntObjectHashMap hmEntryIdToExitValue) throws AustinException {
        ICollaborationArea ca = evt.getCollaborationArea();
	    IDBContext context = evt.getContext().getDBContext();
        // This one attribute-id list bounds what is copied for both items and categories, so
        // attributes outside it keep their collaboration-area values.
        ArrayList alNodes = ca.getAttributeIds(true);
        IContainer ctg = ca.getContainer();
        IContainer srcCtg = ca.getSrcContainer();
		// Only the catalog branch assigns this; -1 stays until the first item save returns.
		int retVal = -1;
		
        // first build the set of entries
        IEntrySet entrySet = AbstractEntrySet.getEntrySet(m_ctx, ctg, entryIds);

        Iterator it = entrySet.getIterator();
        while (it.hasNext()) {
            IEntry entry = (IEntry)it.next();

            // The lookup is keyed by company, collaboration area and entry id. A missing row
            // throws out of the loop, so later entries are not processed even though earlier ones
            // may already be saved.
            GenWflCemCollEntryMapping cem = GenWflCemCollEntryMappingTable.getByCaEntryId(m_ctx.getDBContext(), ca.getCompanyId(), ca.getId(), entry.getId());
            if (cem==null)
                throw new AustinException("Cannot find a row in the CEM table for entry id: " + entry.getId());
			// The area's container type picks the casts below; the entry set is assumed to hold
			// items for a catalog and categories otherwise.
			if (ca.isContainerTypeCatalog())
			{
				IItem caEntry = (IItem)entry;
				IItem srcEntry = null;
	            // A mapping whose source id equals the default has no source entry, and the entry
	            // is left untouched.
	            if (cem.getSrcEntryId()!=Checks.ITEM_ID_DEFAULT_VALUE) {
	                srcEntry = ((ICatalog)srcCtg).getItemById(cem.getSrcEntryId());
	                if (srcEntry==null) {
					logger.debug("srcEntry: " +  cem.getSrcEntryId() + " not found.");
					continue;
				    }
	                try {
	                   caEntry.copyAttributes(srcEntry, alNodes);
						// The item is saved on its own; a result of -1 is only logged as not
						// modified and is not treated as an error.
						retVal = caEntry.toDB(DatabaseActionEnum.UPDATE_ENUM, SaveEventTypeEnum.CA_WORKFLOW_ENUM);
						if (!context.inTransaction())
						{
							context.useTransaction();
						}
						if (retVal == -1) {
							logger.debug("CA item : " + caEntry.getId() + " not modified.");
						}
	                    
	                } catch (AustinException e) {
						// Errors are logged per entry so the loop goes on; the failed entry's id
						// is still returned.
						logger.error(e);
	                }
	            } 
			}
			else //use categories
			{
	            ICategory caEntry = (ICategory)entry;
	            ICategory srcEntry = null;
	            // Same rule as for items, but checked against the category default id.
	            if (cem.getSrcEntryId()!=Checks.CATEGORY_ID_DEFAULT_VALUE) {
	                srcEntry = ((ICategoryTree)srcCtg).getCategory(cem.getSrcEntryId());
	                if (srcEntry==null)
					{
	                    // skip entries whose source category is missing
	                    continue;
	                }
	                try {
	                    caEntry.copyAttributes(srcEntry, alNodes);
	                    // The category is flagged for an attribute update before the save, and the
	                    // save is done on the whole tree that owns it rather than on the category
	                    // alone.
	                    caEntry.markForAttribUpdate();
	                    caEntry.getCategoryTree().toDB(DatabaseActionEnum.UPDATE, new EntryValidationErrors(), SaveEventTypeEnum.CA_WORKFLOW_ENUM);
	    				if (!context.inTransaction())
	    				{
	    					context.useTransaction();
	    				}
	                    
	                } catch (AustinException e) {
						logger.error(e);
	                }
	            } 
			}//catalog vs. category 
        }

        // Skipped and failed entries are returned too, so every given entry still leaves the step.
        return entryIds;
    }

    /**
     * Given a set of entry nodes, return only those whose node
     * is part of this step's node list.
     */
    private TreeSet filterNodes (TreeSet nodes)
    {
        ArrayList alNodes = getNodes();

        // The result is ordered and deduplicated by NodeExistenceComparator, whatever ordering the
        // input set used.
        TreeSet undoNodes = new TreeSet(AbstractEntry.NodeExistenceComparator.inst);
        Iterator i = nodes.iterator();
        while (i.hasNext())
        {
            EntryNode entryNode = (EntryNode)i.next();
            INode nod = entryNode.getNode();
            // Membership uses the list's equals-based contains, so a node must match one in the
            // step's node list.
            if (alNodes.contains(nod))
                undoNodes.add(entryNode);
        }
        return undoNodes;
    }
	
}
