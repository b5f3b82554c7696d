/*
 * Implements a script return statement. The constructor registers the value operation as the only
 * child and also keeps a direct reference to it.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class ReturnOperation extends COperation
{
	public static final String copyright =
		"IBM Confidential OCO Source Materials, 5725-E59. "
			+ "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
			+ "The source code for this program is not published or otherwise "
			+ "divested of its trade secrets, irrespective of what has been "
			+ "deposited with the U.S. Copyright Office.";

    IOperation m_iopReturnValue;

    public ReturnOperation(IOperation iopReturnValue) throws AustinException
    {
        m_alChildren = new ArrayList();
        m_alChildren.add(iopReturnValue);
        this.m_iopReturnValue = iopReturnValue;
    }
       	
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // The return is signalled by throwing a ReturnBreakContinueException that carries the
        // evaluated value, so this method never completes normally.
        throw new ReturnBreakContinueException(m_iopReturnValue.invoke(hmContext));
    }
    
    public String getJava()
    {
        // No semicolon is emitted here; inside a SequenceOperation, needsSemiColon appends one
        // because the text ends in neither ";" nor "}".
        return "return " + m_iopReturnValue.getJava();
    }

}
