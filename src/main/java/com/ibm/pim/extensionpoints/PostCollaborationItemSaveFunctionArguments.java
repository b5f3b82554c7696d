package com.ibm.pim.extensionpoints;

import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;

import java.io.PrintWriter;

/**
 * This interface is used to pass the object references relating to a
 * particular execution of a post save function.
 */
public interface PostCollaborationItemSaveFunctionArguments
{

    /**
     * A copyright statement contained in the built form of this interface.
     */
    public static final String copyright =
    "Licensed Material - Property of IBM "
        + ", 5724-I68."
        + " Copyright IBM Corp. 2000, 2007"
        + " - All Rights Reserved."
        + " US Government Users Restricted Rights"
        + " - Use, duplication or disclosure restricted"
        + " by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Standard Output message.<br>
     * <pre>
     *     params.getOutput().println("The value of foo was 12");
     * </pre>
     * @return a print stream for out-of-band standard output messages.
     */
    public PrintWriter getOutput();

    /**
     * Error output message.<br>
     * <pre>
     *     params.getErrors().println("An error was encountered");
     * </pre>
     * @return a print stream for out-of-band error output messages.
     */
    public PrintWriter getErrors();

    /**
     * Warning output message.<br>
     * <pre>
     *     params.getWarnings().println("A thing of interest is about to happen");
     * </pre>
     * @return a print stream for out-of-band warning output messages.
     */
    public PrintWriter getWarnings();

	/**
     * @return The CollaborationItem that was persisted to the DB
	 */
    public CollaborationItem getCollaborationItem();

    /**
     * Gets what the event was.
     * 
     * @return the save event
     */
    public String getSaveEvent();
    
    /**
     * 
     * @return with respect to what step was this action taken
     */
    public CollaborationStep getCollaborationStep();
}
