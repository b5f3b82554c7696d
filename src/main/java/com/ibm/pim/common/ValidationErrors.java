package com.ibm.pim.common;

import com.ibm.pim.attribute.AttributeOwner;

import java.util.List;

/**
 * 
 * An interface that contains the set of ValidationErrors produced
 * for a given source attribute owner.
 *  
 */
public interface ValidationErrors {
    public final static String copyright = 
		"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
    /**
     * This is the owner whose attributes produced every error in getErrors. An individual error
     * can still return null from getAttributeInstance.
     */
    AttributeOwner getSource();

    /**
     * Returns a List of attributeInstance error objects.
     * 
     * @return List<ValidationError> containing list of ValidationErrors
     *         that were generated.
     */
    List<ValidationError> getErrors();
}
