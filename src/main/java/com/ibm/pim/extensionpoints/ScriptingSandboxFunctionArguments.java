package com.ibm.pim.extensionpoints;

import java.io.BufferedReader;
import java.io.PrintWriter;

/**
 * This interface provides methods intended to help script
 * within a Scripting Sandbox environment. Using these
 * functions, one can retrieve the input stream to the sandbox and
 * also direct output during the execution of the function.
 * 
 * <br>
 *  @see ScriptingSandboxFunction
 *
 */
public interface ScriptingSandboxFunctionArguments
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
     * <b>Standard Output message.</b><br>
     * <pre>
     * 	 params.getOutput().println("The value of foo was 12");
     * </pre>
     * @return a print stream for out-of-band standard output messages.
     */
    public PrintWriter getOutput();

    /**
     * <b>Error output message.</b><br>
     * <pre>
     * 	params.getErrors().println("An error was encountered");
     * </pre>
     * @return a print stream for out-of-band error output messages.
     */
    public PrintWriter getErrors();

    /**
     * <b>Warning output message.</b><br>
     * <pre>
     * 	params.getWarnings().println("A thing of interest is about to happen");
     * </pre>
     * @return a print stream for out-of-band warning output messages.
     */
    public PrintWriter getWarnings();
    
    /**
     * Retrieves the input of the sandbox.
     * <pre>
     *     String line = params.getInput().readLine();
     * </pre>
     * @return a buffered reader of the sandbox input.
     */
    public BufferedReader getInput();
}
