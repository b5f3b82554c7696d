package com.ibm.pim.interfaces.validation;

import com.ibm.pim.interfaces.category.Category;

import java.util.ArrayList;

/**
 * This interface allows clients to provide data for the Validation Error dialog.
 * The data includes the Global Message, the categories which have validation
 * errors, and the messages about the errors in a category.
 */
public interface LocationValidationError {

    /**
     * Compile-time constant inherited by implementations. Unlike GlobalValidationError, this adds
     * getAttributeCategory, which may return null when the category is not available, so callers
     * must check it before use. getErrors is a raw ArrayList, as there.
     */
    static final String copyright = "Licensed Material - Property of Exemplar , " +
                                    "5724-I68. Copyright Exemplar Ltd. 2000, 2007 - All Rights " +
                                    "Reserved. US Government Users Restricted Rights - Use, " +
                                    "duplication or disclosure restricted by GSA ADP " +
                                    "Schedule Contract with Exemplar Ltd.";

    /**
     * Gets the category in which the error exists.
     *
     * @return The Category, or NULL if the category is not available
     */
    public Category getAttributeCategory ();

    /**
     * Returns the attribute path name which has the errors.
     */
    public String getAttributePath ();

    /**
     * Returns the list of error messages for this attribute path.
     */
    public ArrayList getErrors ();
}
