/*
 * Holds a script parsing error (its description, line, and begin and end offsets) and renders it
 * as a message from the current context. By default, toString formats the generic parsing-error
 * resource with the description and line number. Once setMsg or setMsgIndex sets a message index,
 * toString formats that index with the stored arguments instead.
 */
package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

public class ScriptError
{

    public ScriptError(String sDesc)
    {
        // Line and offsets of -1 mark an unknown position, so toString shows the line as "-1".
        this(sDesc, -1, -1, -1);
    }

    public ScriptError(String sDesc, int nLine, int nBeginOffset, int nEndOffset)
    {
        m_sDesc = sDesc;
        m_nLine = nLine;
        m_nBeginOffset = nBeginOffset;
        m_nEndOffset = nEndOffset;
    }

    public void setMsg(int iDescIndex, Object aArgs[])
    {
        m_iDescIndex = iDescIndex;
        m_aArgs = aArgs;
    }

    public void setMsgIndex(int iMsgIndex)
    {
        m_iDescIndex = iMsgIndex;
    }

    public void setMsgArgs(Object aMsgArgs[])
    {
        m_aArgs = aMsgArgs;
    }

    public String toString()
    {
        // If setMsgIndex is called without setMsgArgs, the arguments passed here stay null.
        if (m_iDescIndex == -1)
            return AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SCRIPT_PARSING_ERROR, new Object[] {
                m_sDesc, "" + m_nLine
            });
        else
            return AustinContext.getCurrentContext().getMessage(m_iDescIndex, m_aArgs);
    }
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/projects/2008/nls/src/java/com/ibm/ccd/common/interpreter/engine/ScriptError.java#1 $";

    private static final String cvsTagName = "$Name:  $";

    public String m_sDesc;

    public int m_nLine;

    public int m_nBeginOffset;

    public int m_nEndOffset;

    /**
     * Stays -1 until set, and that choice picks the generic message branch in toString.
     */
    private int m_iDescIndex = -1;

    private Object m_aArgs[] = null;

}
