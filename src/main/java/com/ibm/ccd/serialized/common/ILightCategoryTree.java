package com.ibm.ccd.serialized.common;

/**
 * An interface for ILightCategoryTree.
 */
public interface ILightCategoryTree
{

	/**
	 * @return the category tree id
	 */
	public int getCategoryTreeId();
	
        /**
         * Returns the id of the parent for the given child id.
         * 
         * @param childId
         *            the child id
         * @return the id of the parent or 0 if the child has no parent or -1 if
         *         the child id was not found
         */
        public int getParent(int childId);

	/**
	 * @param parentId
	 *            the id
	 * @return the ids of the Category directly under the given Category;
	 *         if no children return a zero sized array
	 */
	public int[] getChildrenIds(int parentId);
	/**
	 * 
	 * @param categoryId the category id
	 * @param includeSelf flag to indicate whether the returned array should include the id parameter
	 * @return all descendants of the specified category id, optionally preceded by the id itself
	 */
	public int[] getDescendantIds(int categoryId, boolean includeSelf);
}
