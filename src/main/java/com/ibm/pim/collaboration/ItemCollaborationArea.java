package com.ibm.pim.collaboration;

import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.organization.Role;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Interface for Item based collaboration areas.
 */
public interface ItemCollaborationArea extends CollaborationArea
{
   
    /**
     * An item is stored into the collaboration area.  This will clear the isDraft property of the
     * item.
     * 
     * @param item the item.
     * @return true if successful and false if the item could not be added into the
     *         collaboration area.
     */
    boolean addIntoCollaborationArea(CollaborationItem item);

    /**
     * An item is stored into the collaboration area with a comment. This will clear the isDraft
     * property of the item.
     * 
     * @param item the item.
     * @param comment The comment.
     * @return true if successful and false if the item could not be added into the
     *         collaboration area.
     */
    boolean addIntoCollaborationArea(CollaborationItem item, String comment);
    
    /**
     * An item is stored into the collaboration area and moved to the specified step. This will
     * clear the isDraft property of the item.
     * 
     * @param item the item.
     * @param step The workflow step to move the item to.
     * @return true if successful and false if the item could not be added into the
     *         collaboration area.
     */
    boolean addIntoCollaborationArea(CollaborationItem item, CollaborationStep step);
    
    /**
     * An item is stored into the collaboration area and moved to the specified step with a 
     * comment. This will clear the isDraft property of the item.
     * 
     * @param item the item.
     * @param step The workflow step to move the item to.
     * @param comment The comment.
     * @return true if successful and false if the item could not be added into the
     *         collaboration area.
     */
    boolean addIntoCollaborationArea(CollaborationItem item, CollaborationStep step, String comment);



    /**
     * An item is moved from this work area to the specified work area.
     * 
     * @param items The items to be moved to the new work area.
     * @param otherCollaborationArea The collaboration area to which the items should move.
     * @return true if successful and false if the item cannot be moved.
     */
    boolean moveItemsToOtherCollaborationArea(Collection<CollaborationItem> items, CollaborationArea otherCollaborationArea);
    
    /**
     * An item is moved from this work area to the specified work area witha comment.
     * 
     * @param items The items to be moved to the new work area.
     * @param otherCollaborationArea The collaboration area to which the items should move.
     * @param comment The comment.
     * @return true if successful and false if the item cannot be moved.
     */
    boolean moveItemsToOtherCollaborationArea(Collection<CollaborationItem> items, CollaborationArea otherCollaborationArea, String comment);


    /**
     * An item is moved from this work area to the specified work area.
     * 
     * @param item The item to be moved to the new work area.
     * @param otherCollaborationArea The collaboration area to which the item should move.
     * @return true if successful and false if the item cannot be moved.
     */
    boolean moveItemToOtherCollaborationArea(CollaborationItem item, CollaborationArea otherCollaborationArea);
    
    /**
     * An item is moved from this work area to the specified work area with a comment.
     * 
     * @param item The item to be moved to the new work area.
     * @param otherCollaborationArea The collaboration area to which the item should move.
     * @param comment The comment.
     * @return true if successful and false if the item cannot be moved.
     */
    boolean moveItemToOtherCollaborationArea(CollaborationItem item, CollaborationArea otherCollaborationArea, String comment);


    /**
     * Returns the Catalog for the source item.
     * 
     * @return
     */
    Catalog getSourceCatalog();

    /**
     * Checks out the specified items.
     * 
     * @param items
     */
    void checkout(Collection<Item> items);

    /**
     * Checks out the specified items with a comment.
     * 
     * @param items
     * @param comment
     */
    void checkout(Collection<Item> items, String comment);

    /**
     * Checks out the specified items and move them to the specified step.
     * 
     * @param items
     * @param step
     */
    void checkout(Collection<Item> items, CollaborationStep step);

    /**
     * Checks out the specified items and move them to the specified step with a comment.
     * 
     * @param items
     * @param step
     * @param comment
     */
    void checkout(Collection<Item> items, CollaborationStep step, String comment);

    /**
     * Checks out the specified items and return a Map with the checkout status for each item.
     * 
     * @param items
     * @return Map&lt;itemId, CheckoutStatus&gt;
     */
    Map<String, CheckoutStatus> checkoutAndWaitForStatus(Collection<Item> items);

    /**
     * Checks out the specified items with a comment and return a Map with the checkout status for
     * each item.
     * 
     * @param items
     * @param comment
     * @return Map&lt;itemId, CheckoutStatus&gt;
     */
    Map<String, CheckoutStatus> checkoutAndWaitForStatus(Collection<Item> items, String comment);

    /**
     * Checks out the specified items and move them to the specified step and return a Map with the
     * checkout status for each item.
     * 
     * @param items
     * @param step
     * @return Map&lt;itemId, CheckoutStatus&gt;
     */
    Map<String, CheckoutStatus> checkoutAndWaitForStatus(Collection<Item> items,
                                                         CollaborationStep step);

    /**
     * Checks out the specified items and move them to the specified step with a comment and return
     * a Map with the checkout status for each item.
     * 
     * @param items
     * @param step
     * @param comment
     * @return Map&lt;itemId, CheckoutStatus&gt;
     */
    Map<String, CheckoutStatus> checkoutAndWaitForStatus(Collection<Item> items,
                                                         CollaborationStep step,
                                                         String comment);

    /**
     * Checks out a single specified Item.
     * 
     * @param item
     */
    void checkout(Item item);

    /**
     * Checks out a single specified items with a comment.
     * 
     * @param item
     * @param comment
     */
    void checkout(Item item, String comment);

    /**
     * Checks out a single specified items and move them to the specified step.
     * 
     * @param item
     * @param step
     */
    void checkout(Item item, CollaborationStep step);

    /**
     * Checks out a single specified items and move them to the specified step with a comment.
     * 
     * @param item
     * @param step
     * @param comment
     */
    void checkout(Item item, CollaborationStep step, String comment);

    /**
     * Checks out a single specified items and return a CheckoutStatus.
     * 
     * @param item
     * @return
     */
    CheckoutStatus checkoutAndWaitForStatus(Item item);

    /**
     * Checks out a single specified items with a comment and return a CheckoutStatus.
     * 
     * @param item
     * @param comment
     * @return
     */
    CheckoutStatus checkoutAndWaitForStatus(Item item, String comment);

    /**
     * Checks out a single specified items and move them to the specified step and return a
     * CheckoutStatus.
     * 
     * @param item
     * @param step
     * @return
     */
    CheckoutStatus checkoutAndWaitForStatus(Item item, CollaborationStep step);

    /**
     * Checks out a single specified items and move them to the specified step with a comment and
     * return a CheckoutStatus.
     * 
     * @param item
     * @param step
     * @param comment
     * @return
     */
    CheckoutStatus checkoutAndWaitForStatus(Item item, CollaborationStep step, String comment);

    /**
     * Drops the checked out item without modification.
     * 
     * @param items
     */
    void drop(Collection<CollaborationItem> items);

    /**
     * Drops the checked out item without modification, adding a comment to be placed on the
     * dropped items history.
     * 
     * @param items
     * @param comment
     */
    void drop(Collection<CollaborationItem> items, String comment);

    /**
     * Drops the checked out item without modification.
     * 
     * @param item
     */
    void drop(CollaborationItem item);

    /**
     * Drops the checked out item without modification, adding a comment to be placed on the
     * dropped item's history.
     * 
     * @param item
     * @param comment
     */
    void drop(CollaborationItem item, String comment);


    /**
     * Creates a new collaboration item or a new collaboration product.
     * The collaboration item is only stored in the java objects and is not created in the database
     * until it is checked in.
     * 
     * @param itemId
     * @return
     */
    CollaborationItem createCollaborationItem(String itemId);


    /**
     * Gets a checked out collaboration item
     * 
     * @param itemId
     * @return
     */
    CollaborationItem getCheckedOutItem(String itemId);

    /**
     * Gets the checked out collaboration items.
     * 
     * @return
     */
    PIMCollection<CollaborationItem> getCheckedOutItems();
	
	/**
	 * Returns a collection of checked out items for the specified identifiers
	 * 
	 * @param ids
	 * @return
	 */
    Collection<CollaborationItem> getCheckedOutItems(List<String> ids);

    /**
     * Gets the number of checked out items
     * 
     * @return
     */
    int getNumberOfCheckedOutItems();

    /**
     * Saves the collaboration items and keeps the current workflow step.
     * 
     * @param items The items to save in the collaboration area, or null if the collaboration item
     *            properties should not be saved.
     * @param commonWorkflowStep The common workflow step to set on the items.
     * @return true if successful, false if not.
     */
    boolean interimCheckin(Collection<CollaborationItem> items,
                           CollaborationStep commonWorkflowStep);

    /**
     * Saves the collaboration items and sets them to the new workflow step with a comment.
     * 
     * @param items The items to save in the collaboration area, or null if the collaboration item
     *            properties should not be saved.
     * @param commonWorkflowStep The common workflow step to set on the items.
     * @param comment The comment to be set on the collaboration items' history.
     * @return true if successful, false if not.
     */
    boolean interimCheckin(Collection<CollaborationItem> items,
                           CollaborationStep commonWorkflowStep,
                           String comment);

    /**
     * Moves items in this collaboration area to the next workflow step.
     * 
     * @param items The items to move, or null to move the properties of the collaboration items.
     *            Possible side effect: newly created items without a work area source are
     *            persisted.
     * @param commonWorkflowStep The common workflow step to set on the items.
     * @param comment An optional comment to add to the collaboration items' history.
     */
    boolean moveToNextStep(Collection<CollaborationItem> items, CollaborationStep commonWorkflowStep, String comment);

    /**
     * Moves items in this collaboration area to the next workflow step with a target user.
     * 
     * @param items The items to move, or null to move the properties of the collaboration items.
     *            Possible side effect: newly created items without a work area source are
     *            persisted.
     * @param commonWorkflowStep The common workflow step to set on the items.
     * @param userId The target user to place the items with.
     * @param comment An optional comment to add to the collaboration items' history.
     */
    boolean moveToNextStep(Collection<CollaborationItem> items, CollaborationStep commonWorkflowStep,
                           String userId, String comment);

    /**
     * Moves an item in this collaboration area to the next workflow step.
     * 
     * @param item The item to move, or null to move the properties of the collaboration item.
     *            Possible side effect: newly created items without a work area source are
     *            persisted.
     * @param commonWorkflowStep The next workflow step to set on the item.
     * @param comment An optional comment to add to the collaboration items' history.
     */
    boolean moveToNextStep(CollaborationItem item, CollaborationStep commonWorkflowStep,
                           String comment);

    /**
     * Moves/saves a single item in this collaboration area to the next workflow step with a target
     * user.
     * 
     * @param item The item to move, or null to move the properties of the collaboration item.
     *            Possible side effect: newly created items without a work area source are
     *            persisted.
     * @param commonWorkflowStep The next workflow step to set on the item.
     * @param userId The target user to place this item with.
     * @param comment An optional comment to add to the collaboration items' history.
     */
    boolean moveToNextStep(CollaborationItem item, CollaborationStep commonWorkflowStep,
                           String userId, String comment);

    /**
     * Retrieves the workflow steps XML for the attribute values specified.
     * 
     * @param attributeDefinition
     * @param values
     * @return
     */
    String getWorkflowStepsXMLByAttributeValue(AttributeDefinition attributeDefinition,
                                               Object values);

    /**
     * Retrieves the workflow steps XML for the attribute values specified.
     * 
     * @param attributeDefinition
     * @param values
     * @param role The role for which the workflow rule is applied
     * @return
     */
    String getWorkflowStepsXMLByAttributeValue(AttributeDefinition attributeDefinition,
                                               Object values,
                                               Role role);

}
