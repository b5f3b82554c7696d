package com.ibm.pim.interfaces.validation;

import java.util.ArrayList;

/**
 * This interface allows clients to provide data for the Validation Error dialog.
 * The data includes the Global Message.
 */
public interface GlobalValidationError {

    /**
     * Compile-time constant inherited by implementations. getErrors returns a raw ArrayList, so
     * the element type is unchecked and callers must cast each message themselves.
     */
    static final String copyright = "Licensed Material - Property of Exemplar , " +
                                    "5724-I68. Copyright Exemplar Ltd. 2000, 2007 - All Rights " +
                                    "Reserved. US Government Users Restricted Rights - Use, " +
                                    "duplication or disclosure restricted by GSA ADP " +
                                    "Schedule Contract with Exemplar Ltd.";

    /**
     * Returns the attribute path name which has the errors.
     */
    public String getAttributePath ();

    /**
     * Returns the list of error messages for this attribute path.
     */
    public ArrayList getErrors ();
}
