/*
 * Runs a script for loop when interpreted and writes an equivalent Java for loop when compiled. It
 * extends the while loop, reusing its condition and body, and adds an initialization and a step.
 * break, continue and return reach it as a ReturnBreakContinueException thrown from the body.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.HashMap;

/**
 * A script for loop: the initialization, then the body and the step while the condition holds.
 * Missing parts are null; a missing condition counts as true. continue goes on with the step.
 */
public class ForOperation extends WhileOperation
{
    IOperation m_iopInit, m_iopStep;

    public ForOperation(IOperation iopInit, IOperation iopCond, IOperation iopStep, IOperation iopStmts)
        throws AustinException
    {
        super(iopCond, iopStmts);
        m_iopInit = iopInit;
        m_iopStep = iopStep;
        m_alChildren.add(iopInit);
        m_alChildren.add(iopStep);
        // Every missing part was added as null, and remove(null) returns true while a null is
        // still in the list, so this strips all of them.
        while (m_alChildren.remove(null))
            ;
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // The initialization runs after this push, so a variable it declares with var lives on the
        // loop's frame.
        pushStackFrame(hmContext);
        if (m_iopInit != null)
            m_iopInit.invoke(hmContext);
        while (m_iopCond == null || ((Boolean) m_iopCond.invoke(hmContext)).booleanValue())
        {
            try
            {
                m_iopWhileStmts.invoke(hmContext);
            }
            catch (ReturnBreakContinueException re)
            {
                // A return passes up to the enclosing function, and break leaves the loop;
                // continue falls through to the step, as in Java.
                if (re.isReturn())
                    throw re;
                if (re.isBreak())
                    break;
            }
            if (m_iopStep != null)
                m_iopStep.invoke(hmContext);
        }
        return null;
    }

    public String getJava()
    {
        StringBuffer sb = new StringBuffer();
        // The initialization goes inside an extra brace block ahead of the for, so its Java
        // variable stays scoped to the loop.
        printOpeningBrace(sb);
        if (m_iopInit != null)
            sb.append(getIndentation() + m_iopInit.getJava() + ";\n");
        // An absent condition leaves the Java condition empty, which loops until a break, just
        // like the interpreter.
        sb.append(getIndentation() + "for (; " + (m_iopCond == null ? "" : "((Boolean) " + m_iopCond.getJava() + ").booleanValue()")
            + "; " + (m_iopStep == null ? "" : m_iopStep.getJava()) + ")\n");
        printOpeningBrace(sb);
        sb.append(m_iopWhileStmts.getJava());
        printClosingBrace(sb);
        printClosingBrace(sb);
        return sb.toString();
    }
}
