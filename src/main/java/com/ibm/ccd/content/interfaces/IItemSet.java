package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IEntrySet;

/**
 * <p>Title: IItemSet</p>
 * <p>Description: The IItemSet interface.</p>
 *
 */
public interface IItemSet
	extends IEntrySet {

    /**
     * Compile-time constant inlined into classes that read it. containsByPrimaryKey takes the key
     * as a String, matching IItem.setPrimaryKey and getPrimaryKeyWithoutThrowingException.
     */
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";


    /**
     * Returns true if the set already contains an item with the passed in primaryKey value.
     * 
     * @param primaryKeyValue
     *            String
     * @return boolean
     */
    public boolean containsByPrimaryKey(String primaryKeyValue)
    throws AustinException;


    /**
     * If this is a linked item set , then set parameter indicating if to fetch the linked items.
     * 
     * @param shouldFetchLinkedItems
     *            boolean
     */
    public void setFetchLinkedItems(boolean shouldFetchLinkedItems);

    public void setFetchCategorySpecificAttributes(boolean shouldFetchCategorySpecificAttributes);


    /**
     * Associate the passed in category cache with this items set.
     * 
     * @param categoryCache
     *            ICategoryCache
     */
    public void associateCategoryCache(ICategoryCache categoryCache);


    /**
     * Sort the item set by ids.
     * 
     */
    public void sortItemIds();

}
