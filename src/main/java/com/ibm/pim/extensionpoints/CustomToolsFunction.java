package com.ibm.pim.extensionpoints;

/**
 * This interface is implemented by users to be invoked from the Custom Tools component. Once implemented
 * and installed, the FunctionRule can be executed from the Custom Tools component of the
 * application user interface.
 */
public interface CustomToolsFunction {

    /**
     * Implicitly public, static and final. customTools returns nothing, so any result has to go
     * through the writers or the HTTP response in its arguments.
     */
    final static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 "
            + "- All Rights Reserved. US Government Users Restricted Rights - Use, duplication "
            + "or disclosure restricted by GSA ADP Schedule Contract with Examplesoft";

    /**
     * Invoked by the Custom Tools component.
     * 
     * @param args The CustomToolsFunctionArguments passed to the Rule.
     */
    void customTools(CustomToolsFunctionArguments args);
    
}
