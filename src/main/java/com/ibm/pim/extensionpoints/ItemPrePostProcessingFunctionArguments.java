package com.ibm.pim.extensionpoints;

import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.common.ValidationError;
import com.ibm.pim.common.ValidationErrors;

import java.io.PrintWriter;

/**
 * This interface is used to pass the object references relating to a particular
 * execution of a pre/post processing function.
 */
public interface ItemPrePostProcessingFunctionArguments {
    /**
     * A copyright statement contained in the built form of this interface.
     */
    public static final String copyright =
        "Licensed Material - Property of IBM " + ", 5724-I68."
            + " Copyright IBM Corp. 2000, 2007" + " - All Rights Reserved."
            + " US Government Users Restricted Rights"
            + " - Use, duplication or disclosure restricted"
            + " by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Standard Output message. <br>
     * 
     * <pre>
     *     ippa.getOutput().println("The value of foo was 12");
     * </pre>
     * 
     * @return a print stream for out-of-band standard output messages.
     */
    public PrintWriter getOutput();

    /**
     * Error output message. <br>
     * 
     * <pre>
     *     ippa.getErrors().println("An error was encountered");
     * </pre>
     * 
     * @return a print stream for out-of-band error output messages.
     */
    public PrintWriter getErrors();

    /**
     * Warning output message. <br>
     * 
     * <pre>
     *     ippa.getWarnings().println("A thing of interest is about to happen");
     * </pre>
     * 
     * @return a print stream for out-of-band warning output messages.
     */
    public PrintWriter getWarnings();

    /**
     * @return The Item that is to be persisted to the repository
     */

    public Item getItem();

    /**
     * Add a validation error
     * 
     * @param persistedAttr The attribute related to the validation error
     * @param severity The severity of the validation error
     * @param msg The validation error message
     */
    public void addValidationError(AttributeInstance persistedAttr,
            ValidationError.Type severity, String msg);

    /**
     * Retrieve the current validation errors found in validating the item.
     */
    public ValidationErrors getValidationErrors();
}
