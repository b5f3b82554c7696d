package com.ibm.pim.extensionpoints;

/**
 * This interface is implemented by users to be invoked from the Import component.
 */
public interface ImportFunction {

    /**
     * Implicitly public, static and final. doImport returns nothing, so results go through the
     * writers and the progress object in its arguments.
     */
    final static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 "
            +
            "- All Rights Reserved. US Government Users Restricted Rights - Use, duplication "
            +
            "or disclosure restricted by GSA ADP Schedule Contract with Examplesoft";

    /**
     * Processes the import data.
     * 
     * @param args ImportFunction Args
     */
    public void doImport(ImportFunctionArguments args);

}
