package com.ibm.pim.collaboration;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.common.Manager;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.Performer;
import com.ibm.pim.workflow.Workflow;

import java.util.Collection;

/**
 * This is the interface for the Collaboration Area Manager.  It defines
 * the methods for creating, querying, saving, deleting, etc. {@link CollaborationArea}
 * objects.
 * @see CollaborationArea
 * @see ItemCollaborationArea
 * @see CategoryCollaborationArea
 * @see com.ibm.pim.common.Manager
 */
public interface CollaborationAreaManager extends Manager  
{

	/**
	 * Creates a {@link ItemCollaborationArea} which allows {@link Item}s to be moved
	 * through a workflow.
	 * @param name The name for this collaboration area.  It must be unique
	 * 		  among the collaboration areas.
	 * @param workflow Which workflow is implemented for this Item Collaboration
	 * 		  Area?
	 * @param catalog Which catalog is affected by this Item Collaboration Area?
	 * @see Item
	 * @return The newly created collaboration area.
	 */
    ItemCollaborationArea createItemCollaborationArea(String name, Workflow workflow, Catalog catalog);

	/**
	 * Creates a {@link CategoryCollaborationArea} which allows {@link Category}s
	 * to be moved through a workflow.
	 * @param name The name for this collaboration area.  It must be unique
	 * 		  among the collaboration areas.
	 * @param workflow Which workflow is implemented for this Category Collaboration
	 * 		  Area?
	 * @param hierarchy Which hierarchy is affected by this Category Collaboration
	 * 		  Area?
	 * @see Category
	 * @return The newly created collaboration area.
	 */
    CategoryCollaborationArea createCategoryCollaborationArea(String name, Workflow workflow, Hierarchy hierarchy);

	/**
	 * Returns a collection of collaboration areas.
	 * @return A collection of all collaboration areas.
	 */
    Collection<CollaborationArea> getCollaborationAreas();
	
    /**
     * Return a collection of all collaboration areas including the ones filtered by the ACG for current
     * logged in performer.
     * @return a collection of all CollaborationAreas
     */
    Collection<CollaborationArea> getCollaborationAreasWithNoACGFilter();

    /**
     * Return a collection of only the non-empty collaboration areas.  An empty catalog
     * (or hierarchy) is one with no items (or categories), and no collaboration objects
     * attached to it via the managed table
     * @return the collection of non-empty collaboration areas
     */
    Collection<CollaborationArea> getNonEmptyCollaborationAreas();

    /**
     * Return a collection of the collaboration areas associated with
     * the specified performer.
     * @param performer Get all of the collaboration areas associated with this performer.
     * @return A collection of all of the collaboration areas associated with
     * 		  this performer.
     */
    Collection<CollaborationArea> getCollaborationAreas(Performer performer);

    /**
     * Returns the collaboration area whose name is equal to the input name.
     * @param name The name of the collaboration area.
     * @return The requested collaboration area.
     */
    CollaborationArea getCollaborationArea(String name);
}
