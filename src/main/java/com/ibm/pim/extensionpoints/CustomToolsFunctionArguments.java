package com.ibm.pim.extensionpoints;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * These arguments are supplied to the CustomToolsFunction rule when it is invoked by the Custom Tools
 * component.
 */
public interface CustomToolsFunctionArguments {

   /**
    * An inherited public constant, as all interface fields are. getRequest and getResponse return
    * javax.servlet types, so compiling this interface or any implementation of it needs the
    * Servlet API on the classpath.
    */
   final static String copyright =
         "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft "
               + "2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - "
               + "Use, duplication or disclosure restricted by GSA ADP Schedule Contract "
               + "with Examplesoft";

   /**
    * Returns the PrintWriter to use for standard output.
    * 
    * @return the PrintWriter to use for standard output.
    */
   PrintWriter getOutput();

   /**
    * Returns the PrintWriter to use for standard errors.
    * 
    * @return the PrintWriter to use for standard errors.
    */
   PrintWriter getErrors();

   /**
    * Returns the PrintWriter to use for standard warnings.
    * 
    * @return the PrintWriter to use for standard warnings.
    */
   PrintWriter getWarnings();

   /**
    * Gets the HTTP response.
    * 
    * @return the HTTP response.
    */
   HttpServletResponse getResponse();

   /**
    * Gets the HTTP request.
    * 
    * @return the HTTP request.
    */
   HttpServletRequest getRequest();

}
