package com.ibm.pim.extensionpoints;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This interface provides the methods by which the trigger functions
 * can access the request, the response and the output.
 *
 */

public interface TriggerFunctionArguments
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
     * Gets the HttpServletResponse
     * 
     * @return the HttpServletResponse
     */
    public HttpServletResponse getResponse();

    /**
     * Gets the HttpServletRequest
     * 
     * @return the HttpServletRequest
     */
    public HttpServletRequest getRequest();

    /**
     * Get access to trigger output
     * 
     * @return the PrintWriter for trigger output
     */
    public PrintWriter getOutput();
}
