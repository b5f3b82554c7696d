package com.ibm.pim.extensionpoints;

import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collection.PIMCollection;

import java.io.PrintWriter;

/**
 * This interface is used to pass the object references relating to a
 * particular execution of an item preview function.
 */
public interface ItemPreviewFunctionArguments {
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
     *  ipfa.getOutput().println(
     *      "The value of foo was 12 on view " + ipfa.getViewName());
     * </pre>
     * 
     * @return a print stream for out-of-band standard output messages.
     */
    public PrintWriter getOutput();

    /**
     * Error output message. <br>
     * 
     * <pre>
     *  ipfa.getErrors().println(
     *      "An error was encountered for " + ipfa.getItems());
     * </pre>
     * 
     * @return a print stream for out-of-band error output messages.
     */
    public PrintWriter getErrors();

    /**
     * Warning output message. <br>
     * 
     * <pre>
     *  ipfa.getWarnings().println(
     *      "A thing of interest is about to happen with " + ipfa.getItems());
     * </pre>
     * 
     * @return a print stream for out-of-band warning output messages.
     */
    public PrintWriter getWarnings();

    /**
     * @return A collection of Items that will be previewed
     */

    public PIMCollection<Item> getItems();

    /**
     * Get the viewName for which the items are previewed
     * 
     * @return the viewName in string
     */

    public String getViewName();

}
