package com.ibm.pim.collaboration;

import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 *
 * A collaboration area for categories.
 *
 */
public interface CategoryCollaborationArea extends CollaborationArea
{

	/**
	 * Get the source hierarchy of this Category collaboration area.
	 * 
	 * @return the hierarchy of this collaboration area
	 */
	Hierarchy getSourceHierarchy();

	/**
	 * Checkout the given categories of the current user.
	 * 
	 * @param sourceCategories the categories to be checked out
	 */
	void checkout(Collection<Category> sourceCategories);

	/**
	 * Checkout the given categories of the current user.
	 * 
	 * @param sourceCategories the categories to be checked out
	 * @param comment the optional comment of this action
	 */
	void checkout(Collection<Category> sourceCategories, String comment);

	/**
	 * Checkout the given categories of the current user.
	 * 
	 * @param sourceCategories the categories to be checked out
	 * @param collaborationStep the collaboration step to be performed
	 */
	void checkout(Collection<Category> sourceCategories, CollaborationStep collaborationStep);

	/**
	 * Checkout the given categories of the current user.
	 * 
	 * @param sourceCategories the categories to be checked out
	 * @param collaborationStep the collaboration step to be performed
	 * @param comment the optional comment of this action
	 */
	void checkout(Collection<Category> sourceCategories, CollaborationStep collaborationStep, String comment);

	/**
	 * Checkout the given categories of the current user.
	 * 
	 * @param sourceCategories the categories to be checked out
	 * @return the status of each category that is synchronously checked out (containing the category and its checkout status)
	 */
	Map<String, CheckoutStatus> checkoutAndWaitForStatus(Collection<Category> sourceCategories);

	/**
	 * Checkout the given categories of the current user.
	 * 
	 * @param sourceCategories the categories to be checked out
	 * @param comment the optional comment of this action
	 * @return the status of each category that is synchronously checked out (containing the category and its checkout status)
	 */
	Map<String, CheckoutStatus> checkoutAndWaitForStatus(Collection<Category> sourceCategories, String comment);

	/**
	 * Checkout the given categories of the current user.
	 * 
	 * @param sourceCategories the categories to be checked out
	 * @param collaborationStep the collaboration step to be performed
	 * @return the status of each category that is synchronously checked out (containing the category and its checkout status)
	 */
	Map<String, CheckoutStatus> checkoutAndWaitForStatus(Collection<Category> sourceCategories, CollaborationStep collaborationStep);

	/**
	 * Checkout the given categories of the current user.
	 * 
	 * @param sourceCategories the categories to be checked out
	 * @param collaborationStep the collaboration step to be performed
	 * @param comment the optional comment of this action
	 * @return the status of each category that is synchronously checked out (containing the category and its checkout status)
	 */
	Map<String, CheckoutStatus> checkoutAndWaitForStatus(Collection<Category> sourceCategories, CollaborationStep collaborationStep, String comment);

	/**
	 * Checkout a single category.
	 * 
	 * @param sourceCategory the category to be checked out
	 */
	void checkout(Category sourceCategory);

	/**
	 * Checkout a single category.
	 * 
	 * @param sourceCategory the category to be checked out
	 * @param comment the optional comment of this action
	 */
	void checkout(Category sourceCategory, String comment);

	/**
	 * Checkout a single category.
	 * 
	 * @param sourceCategory the category to be checked out
	 * @param collaborationStep the first step this category shall enter
	 */
	void checkout(Category sourceCategory, CollaborationStep collaborationStep);

	/**
	 * Checkout a single category.
	 * 
	 * @param sourceCategory the category to be checked out
	 * @param collaborationStep the first step this category shall enter
	 * @param comment the optional comment of this action
	 */
	void checkout(Category sourceCategory, CollaborationStep collaborationStep, String comment);

	/**
	 * Checkout a single category.
	 * 
	 * @param sourceCategory the category to be checked out
	 * @return the status of checkout
	 */
	CheckoutStatus checkoutAndWaitForStatus(Category sourceCategory);

	/**
	 * Checkout a single category.
	 * 
	 * @param sourceCategory the category to be checked out
	 * @param comment the optional comment of this action
	 * @return the status of checkout
	 */
	CheckoutStatus checkoutAndWaitForStatus(Category sourceCategory, String comment);

	/**
	 * Checkout a single category.
	 * 
	 * @param sourceCategory the category to be checked out
	 * @param collaborationStep the first step this category shall enter
	 * @return the status of checkout
	 */
	CheckoutStatus checkoutAndWaitForStatus(Category sourceCategory, CollaborationStep collaborationStep);

	/**
	 * Checkout a single category.
	 * 
	 * @param sourceCategory the category to be checked out
	 * @param collaborationStep the first step this category shall enter
	 * @param comment the optional comment of this action
	 * @return the status of checkout
	 */
	CheckoutStatus checkoutAndWaitForStatus(Category sourceCategory, CollaborationStep collaborationStep, String comment);

	/**
	 * Drops the given categories if they are checked out of the current user.
	 * 
	 * @param collaborationCategories the categories to be dropped
	 */
	void drop(Collection<CollaborationCategory> collaborationCategories);

	/**
	 * Drops the given categories if they are checked out of the current user.
	 * 
	 * @param collaborationCategories the categories to be dropped
	 * @param comment the optional comment of this action
	 */
	void drop(Collection<CollaborationCategory> collaborationCategories, String comment);

	/**
	 * Drops the given category if it is checked out of the current user.
	 * 
	 * @param collaborationCategory collaborationCategory to be dropped
	 */
	void drop(CollaborationCategory collaborationCategory);

	/**
	 * Drops the given category if it is checked out of the current user.
	 * 
	 * @param collaborationCategory the category to be dropped
	 * @param comment the optional comment of this action
	 */
	void drop(CollaborationCategory collaborationCategory, String comment);

	/**
	 * Creates a new CollaborationCategory in the collaboration area.
	 * 
	 * @param name
	 * @param displayName
	 * @param parentPrimaryKey
	 * @return the created category
	 */
	CollaborationCategory createCollaborationCategory(String name, String displayName, String parentPrimaryKey);

	/**
	 * Creates a new CollaborationCategory in the collaboration area.
	 * 
	 * @param name
	 * @param displayName
	 * @param parentPrimaryKey
	 * @param sourcePrimaryKey if set, this category will be considered as an existing category after checkin
	 * @return the created category
	 */
	CollaborationCategory createCollaborationCategory(String name, String displayName, String parentPrimaryKey, String sourcePrimaryKey);

	/**
	 * Get the root collaboration category of this collaboration area.
	 * @return the root category
	 */
	CollaborationCategory getRootCategory();

	/**
	 * Get the checked out category with the given primary key of the current user.
	 * 
	 * @param primarykey
	 *            the primary key of the category.
	 * @return Category if the user has checked out the category, otherwise null.
	 */
	CollaborationCategory getCheckedOutCategory(String primarykey);

	/**
	 * Get the checked out categories of the current user.
	 * 
	 * @return the checked out categories
	 */
	PIMCollection<CollaborationCategory> getCheckedOutCategories();

	/**
	 * Get the checked out categories with the given primary keys.
	 * 
	 * @param primaryKeys
	 *            the primary keys of the categories
	 * @return the checked out categories with the given primary keys
	 */
	Collection<CollaborationCategory> getCheckedOutCategories(List<String> primaryKeys);

	/**
	 * Returns the number of checked out categories by the current user.
	 * 
	 * @return number of checked out categories
	 */
	int getNumberOfCheckedOutCategories();

	/**
	 * Checks in the given categories in the scope of the current workflow step.
	 * 
	 * @param collaborationCategories
	 *            the collaboration categories to be checked in
	 * @param collaborationStep
	 *            the collaboration step where these categories are in
	 * @return the success of this operation
	 */
	boolean interimCheckin(Collection<CollaborationCategory> collaborationCategories, CollaborationStep collaborationStep);

	/**
	 * Checks in the given categories in the scope of the current workflow step.
	 * 
	 * @param collaborationCategories
	 *            the collaboration categories to be checked in
	 * @param collaborationStep
	 *            the collaboration step where these categories are in
	 * @param userId
	 *            the user, who is interims-checkin the category
	 * @return the success of this operation
	 */
	boolean interimCheckin(Collection<CollaborationCategory> collaborationCategories, CollaborationStep collaborationStep, String userId);

	/**
	 * Adds the given category into the collaboration area.
	 * 
	 * @param collaborationCategory
	 *            the category to be added
	 * @return the success of this action
	 */
	boolean addIntoCollaborationArea(CollaborationCategory collaborationCategory);

	/**
	 * Adds the given category into the collaboration area.
	 * 
	 * @param collaborationCategory
	 *            the category to be added
	 * @param userId
	 *            the user performing this action
	 * @return the success of this action
	 */
	boolean addIntoCollaborationArea(CollaborationCategory collaborationCategory, String userId);

	/**
	 * Adds the given category into the collaboration area.
	 * 
	 * @param collaborationCategory
	 *            the category to be added
	 * @param collaborationStep
	 *            the entrance collaboration step for this category
	 * @return the success of this action
	 */
	boolean addIntoCollaborationArea(CollaborationCategory collaborationCategory, CollaborationStep collaborationStep);

	/**
	 * Adds the given category into the collaboration area.
	 * 
	 * @param collaborationCategory
	 *            the category to be added
	 * @param collaborationStep
	 *            the entrance collaboration step for this category
	 * @param userId
	 *            the user performing this action
	 * @return the success of this action
	 */
	boolean addIntoCollaborationArea(CollaborationCategory collaborationCategory, CollaborationStep collaborationStep, String userId);

	/**
	 * Executes the next workflow step for the given categories.
	 * 
	 * @param collaborationCategories the collaboration categories
	 * @param collaborationStep the collaboration step of the given categories
	 * @param exitValue the exit value of the collaboration step
	 * @return <code>true</code>, if the next workflow step will be executed
	 */
	boolean moveToNextStep(Collection<CollaborationCategory> collaborationCategories, CollaborationStep collaborationStep, String exitValue);

	/**
	 * Executes the next workflow step for the given categories.
	 * 
	 * @param collaborationCategories the collaboration categories
	 * @param collaborationStep the collaboration step of the given categories
	 * @param exitValue the exit value of the collaboration step
	 * @param comment the optional comment of this action
	 * @return <code>true</code>, if the next workflow step will be executed
	 */
	boolean moveToNextStep(Collection<CollaborationCategory> collaborationCategories, CollaborationStep collaborationStep, String exitValue, String comment);

	/**
	 * Executes the next workflow step for the given collaboration category.
	 * 
	 * @param collaborationCategory the collaboration category
	 * @param collaborationStep the collaboration step of the given category
	 * @param exitValue the exit value of the collaboration step
	 * @return <code>true</code>, if the next workflow step will be executed
	 */
	boolean moveToNextStep(CollaborationCategory collaborationCategory, CollaborationStep collaborationStep, String exitValue);

	/**
	 * Executes the next workflow step for the given collaboration category.
	 * 
	 * @param collaborationCategory the collaboration category
	 * @param collaborationStep the collaboration step of the given category
	 * @param exitValue the exit value of the collaboration step
	 * @param comment the optional comment of this action
	 * @return <code>true</code>, if the next workflow step will be executed
	 */
	boolean moveToNextStep(CollaborationCategory collaborationCategory, CollaborationStep collaborationStep, String exitValue, String comment);
}
