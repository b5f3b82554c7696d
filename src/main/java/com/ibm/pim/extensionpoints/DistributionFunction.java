package com.ibm.pim.extensionpoints;

/**
 * This interface is implemented by users to distribute documents. Once implemented and installed,
 * the FunctionRule can be invoked by users via the script engine.
 */
public interface DistributionFunction {

    /**
     * Implicitly public, static and final. distribution returns void, so results and failures can
     * surface only through the writers in its arguments or as a thrown runtime exception.
     */
    final static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 "
            +
            "- All Rights Reserved. US Government Users Restricted Rights - Use, duplication "
            +
            "or disclosure restricted by GSA ADP Schedule Contract with Examplesoft";

    /**
     * Invoked to distribute the supplied documents.
     *
     * @param args  the function arguments supplied to the rule on invocation.
     */
    public void distribution(final DistributionFunctionArguments args);

}
