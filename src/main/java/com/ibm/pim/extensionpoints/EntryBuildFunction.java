package com.ibm.pim.extensionpoints;

/**
 * This interface is implemented by users to build entries for a Category and Item.
 */
public interface EntryBuildFunction {

    /**
     * Implicitly public, static and final. entryBuild takes a single argument object that carries
     * both the Category and the Item.
     */
    final static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 "
            +
            "- All Rights Reserved. US Government Users Restricted Rights - Use, duplication "
            +
            "or disclosure restricted by GSA ADP Schedule Contract with Examplesoft";

    /**
     * Invoked to build an entry.
     *
     * @param args the EntryBuildFunctionArguments object
     */
    public void entryBuild(final EntryBuildFunctionArguments args);

}
