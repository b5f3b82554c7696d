package com.ibm.pim.extensionpoints;

/**
 * This interface is implemented by users to supply the content shown to the user by the Data Entry
 * component.
 */
public interface DataEntryFunction {

    /**
     * Implicitly public, static and final. Both methods take the same DataEntryFunctionArguments.
     * getURL returns a location for the content and getContent returns the HTML itself, each as a
     * plain String.
     */
    final static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 "
            +
            "- All Rights Reserved. US Government Users Restricted Rights - Use, duplication "
            +
            "or disclosure restricted by GSA ADP Schedule Contract with Examplesoft";

    /**
     * Retrieves the URL that represents the location to the HTML document that is to be rendered to the
     * user.
     * 
     * @param dataEntryArgs arguments supplied to the rule on invocation.
     * @return The String that is the URL to the HTML content
     */
    public String getURL(DataEntryFunctionArguments dataEntryArgs);

    /**
     * Retrieves the HTML content that is to be displayed to the user.
     * 
     * @param dataEntryArgs arguments supplied to the rule on invocation.
     * @return The String that is the HTML content.
     */
    public String getContent(DataEntryFunctionArguments dataEntryArgs);
}
