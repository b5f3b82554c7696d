/*
 * Reads an environment value for a script by evaluating one operand to a variable name and looking
 * that name up, prefixed with '@', among the script variables. The lookup goes through
 * getVariable, so it follows the same resolution as any other script variable.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 
 * Fetch an environ value
 *
 */
public class EnvironmentOperation extends COperation {
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. US "
            + "Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
            + "Schedule Contract with IBM Corp.";

    private final static String cvsHeader = "$Header: //depot/dev/release/5_2_1/limited_availability/src/java/com/ibm/ccd/common/interpreter/operation/EnvironmentOperation.java#3 $";
    private final static String cvsTagName = "$Name$";

    /**
     * Operand that yields the environment variable name; it is evaluated on each invocation rather
     * than fixed at init.
     */
    IOperation m_varName; 

    public void _init(ArrayList al) throws AustinException {
        // first element in the list is the variable name
        m_varName = (IOperation) al.get(0);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        // For example, if the operand yields "HOME", the lookup below uses the variable name
        // "@HOME".
        String varName = (String) m_varName.invoke(hmContext);

        // environment variables are stored with a leading '@'
        return getVariable(hmContext, "@" + varName);
    }    
}
