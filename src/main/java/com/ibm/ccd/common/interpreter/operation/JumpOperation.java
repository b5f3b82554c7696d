/*
 * Implements break and continue by throwing a ReturnBreakContinueException, which the enclosing
 * loop catches.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;

import java.util.HashMap;

/**
 * break or continue: signals the enclosing loop, as ReturnOperation signals a return.
 */
public class JumpOperation extends COperation
{
    int m_nType;

    /**
     * @param nType ReturnBreakContinueException.BREAK or ReturnBreakContinueException.CONTINUE
     */
    public JumpOperation(int nType)
    {
        m_nType = nType;
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // ForOperation catches this, leaving the loop on BREAK and going on to the step otherwise.
        throw new ReturnBreakContinueException(m_nType);
    }

    public String getJava()
    {
        // Any type other than BREAK is written as continue.
        return (m_nType == ReturnBreakContinueException.BREAK) ? "break" : "continue";
    }
}
