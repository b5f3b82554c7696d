package com.ibm.pim.interfaces.validation;

import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.category.Category;

/**
 * This interface allows you to query how many errors there are in an item.
 * If there are errors, you can also get the Category and AttributePaths
 * which have validation errors.
 */
public interface ValidationErrors {

    /**
     * Compile-time constant inherited by implementations. The counts are documented to add up:
     * getTotalErrorCount covers the location and global levels together, and hasErrors is true
     * when either level has errors. The single-attribute lookups return null both when the
     * attribute is not found and when it has no errors, so null cannot tell these cases apart. The
     * array getters are documented to return an empty array instead of null, in no particular
     * order. getLocationErrorForAttribute accepts a null category for an attribute outside any
     * category.
     */
    static final String copyright = "Licensed Material - Property of Exemplar , " +
                                    "5724-I68. Copyright Exemplar Ltd. 2000, 2007 - All Rights " +
                                    "Reserved. US Government Users Restricted Rights - Use, " +
                                    "duplication or disclosure restricted by GSA ADP " +
                                    "Schedule Contract with Exemplar Ltd.";

    /**
     * Returns true if there are any errors in the location or global level.
     */
    public boolean hasErrors () throws PIMInternalException;

    /**
     * Returns true if there are any errors in the location level.
     */
    public boolean hasLocationErrors () throws PIMInternalException;

    /**
     * Returns true if there are any errors in the global level.
     */
    public boolean hasGlobalErrors () throws PIMInternalException;


    /**
     * Total number of errors in location level and global level.
     */
    public int getTotalErrorCount () throws PIMInternalException;

    /**
     * Total number of errors in global level.
     */
    public int getGlobalErrorCount () throws PIMInternalException;

    /**
     * Total number of errors in location level.
     */
    public int getLocationErrorCount () throws PIMInternalException;

    /**
     * If the attribute name is found and there are validation errors for this
     * global attribute path, then a GlobalValidationError instance is returned.
     * A null will be returned if the attribute name is not found or there are no
     * validation errors for it.
     */
    public GlobalValidationError getGlobalErrorForAttribute (
        String attributeClassName)
        throws PIMInternalException;

    /**
     * Returns an array of all the GlobalValidationError instances found.
     * Empty array if there are none.
     * The elements in the array are in no particular order.
     */
    public GlobalValidationError[] getGlobalErrors ()
        throws PIMInternalException;

    /**
     * If the attribute name is found and there are validation errors for this
     * location attribute path, then a LocationValidationError instance is returned.
     * A null will be returned if the attribute name is not found or there are no
     * validation errors for it.
     *
     * @param category The category to which the attribute belongs.
     *                 If the attribute does not belong to a category, then
     *                 category can be null.
     */
    public LocationValidationError getLocationErrorForAttribute (
        Category category, String attributePath)
        throws PIMInternalException;

    /**
     * Returns an array of all the LocationValidationError instances found.
     * Empty array if there are none.
     * The elements in the array are in no particular order.
     */
    public LocationValidationError[] getLocationErrors ()
        throws PIMInternalException;


}
