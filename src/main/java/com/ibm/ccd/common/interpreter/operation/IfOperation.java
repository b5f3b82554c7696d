/*
 * Carries out a script if statement in the interpreter and writes the matching Java if/else. When
 * compiled, the script source of the condition is first written as a comment. Then a direct
 * boolean test is used when the condition is known to be a Boolean and can give an unboxed form;
 * otherwise the generated code casts and unboxes.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A script if statement. The condition is a child operation that must yield a Boolean; the
 * statement of the else branch may be null.
 */
public class IfOperation
    extends COperation
{
    IOperation m_iopCond;

    IOperation m_iopThenStmts;

    IOperation m_iopElseStmts;

    public IfOperation(IOperation iopCond, IOperation iopThenStmts, IOperation iopElseStmts)
        throws AustinException
    {
        // The children are ordered condition, then, else; the else is left out when absent.
        m_alChildren = new ArrayList();
        m_alChildren.add(iopCond);
        m_alChildren.add(iopThenStmts);
        if (iopElseStmts != null)
            m_alChildren.add(iopElseStmts);
        m_iopCond = iopCond;
        m_iopThenStmts = iopThenStmts;
        m_iopElseStmts = iopElseStmts;
    }

    protected Object _invoke(HashMap hmContext)
        throws AustinException
    {
        // A condition that yields null or a non-Boolean throws here instead of choosing a branch.
        if (((Boolean) m_iopCond.invoke(hmContext)).booleanValue())
            m_iopThenStmts.invoke(hmContext);
        else if (m_iopElseStmts != null)
            m_iopElseStmts.invoke(hmContext);
        return null;
    }

    public String getJava()
    {
        String sCondUnBoxed = m_iopCond.getJavaUnboxed();

        StringBuffer sb = new StringBuffer();
        sb.append("\n" + getSourceAsComment(true));
        // The unboxed form is used only when both are true: the condition reports a Boolean type
        // and it gives an unboxed form. Otherwise the code falls back to the cast.
        if ((Boolean.class.getName().equals(m_iopCond.getReturnType())) && (sCondUnBoxed != null))
            sb.append(getIndentation() + "if(" + sCondUnBoxed + ")\n");
        else
            sb.append(getIndentation() + "if(((Boolean) " + m_iopCond.getJava() + ").booleanValue())\n");
        printOpeningBrace(sb);
        sb.append(m_iopThenStmts.getJava());
        printClosingBrace(sb);
        if (m_iopElseStmts != null)
        {
            sb.append(getIndentation() + "else\n");
            printOpeningBrace(sb);
            sb.append(m_iopElseStmts.getJava());
            printClosingBrace(sb);
        }
        return sb.toString();
    }

    /**
     * When the flag is true, the text is a full indented comment line for the generated code; when
     * false, it is the bare text to embed in another comment.
     */
    public String getSourceAsComment(boolean addTrailingReturn)
    {
        StringBuffer sb = new StringBuffer();
        if (addTrailingReturn)
            sb.append(getIndentation() + "// ");
        sb.append("if (" + m_iopCond.getSourceAsComment(false) + ")");
        if (addTrailingReturn)
            sb.append("\n");
        return sb.toString();
    }
}
