package com.ibm.pim.attribute;

import java.util.List;

/**
 * This object is used to identify changes to attributes.
 * @see AttributeOwner
 */
public interface AttributeChanges 
{
    /**
     * Interface fields are implicitly public static final, so every implementing class inherits
     * this constant. As a compile-time String constant it is inlined into any class that refers to
     * it.
     */
    static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * Get a list of attributes that were newly added.
     */
    List<? extends AttributeInstance> getNewlyAddedAttributes();

    /**
     * Get a list of attributes that were deleted.
     */
    List<? extends AttributeInstance> getDeletedAttributes();

    /**
     * Get a list of attributes that were modified, and include
     * the new data.
     */
    List<? extends AttributeInstance> getModifiedAttributesWithNewData();

    /**
     * Get a list of attributes that were modified, and include
     * the old data.
     */
    List<? extends AttributeInstance> getModifiedAttributesWithOldData();


    /**
     * @return the owner whose data are the newer side of the comparison
     */
    AttributeOwner getComparatorOwner();

    /**
     * @return the owner compared to; the same as the comparator for the changes since the last save
     */
    AttributeOwner getComparateeOwner();
}
