/*
 * Runs a list of child operations in order as one block, and turns them into Java source lines.
 * add appends children to m_alChildren, which the constructor creates. _invoke evaluates each
 * child against the shared context and discards the results. getJava emits each child as an
 * indented line, preceded by its source as a comment when the child asks for it, and adds a
 * semicolon where needsSemiColon says one is missing.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A Sequence Operation consists of a bunch of sub-operations each of which should be executed
 */

public class SequenceOperation extends COperation
{
    public static final String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. "
            + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
            + "The source code for this program is not published or otherwise "
            + "divested of its trade secrets, irrespective of what has been "
            + "deposited with the U.S. Copyright Office.";

    public SequenceOperation()
    {
        m_alChildren = new ArrayList();
    }

    public void add(IOperation iop)
    {
        m_alChildren.add(iop);
    }
        
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // Children run strictly in insertion order against the same context map, so a later child
        // sees whatever earlier ones stored there.
        for (int i = 0; i < m_alChildren.size(); i++)
            ((IOperation)m_alChildren.get(i)).invoke(hmContext);
        
        // The block yields null no matter what its children return.
        return null;
    }
    
    public String getJava()
    {
        String childJava = "";
        
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < m_alChildren.size(); i++)
        {
            IOperation iOperation = (IOperation)m_alChildren.get(i);
            childJava = iOperation.getJava();
            
            if (iOperation.shouldPrint() )
                sb.append (iOperation.getSourceAsComment(true));
            
            // Indentation comes from the owning script, so every child line gets the same prefix;
            // multi-line child text is indented only on its first line.
            sb.append(getScript().getIndentation() + childJava);
            sb.append(needsSemiColon(childJava) ? ";" : "");
            sb.append("\n");
        }
        
        return sb.toString();
    }

    public boolean needsSemiColon(String sJava)
    {
    	// Trimming ignores surrounding whitespace; for example, "x = 1" gets a semicolon, "x = 1;"
    	// and a block ending in "}" do not, and blank text gets nothing.
    	String trimmedJava = sJava.trim();
        if (trimmedJava.length() == 0)
            return false;
        else
            return !(trimmedJava.endsWith(";") || trimmedJava.endsWith("}"));
    }
}
