package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * ScriptError describes a script parsing or compile error
 *
 */
public class ScriptError
{
	public final static String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	public  String m_sDesc;             /* Desc of the error */
	public  int m_nLine;                /* Line number of error */
	public  int m_nBeginOffset;         /* Offset (from beginning of line) of beginning of item that caused error */
	public  int m_nEndOffset;           /* Offset (from beginning of line) of end of item that caused error */
	
	/**
	 * -1 means no message index is set, so toString falls back to the generic parsing message.
	 */
	private int m_iDescIndex = -1;
	private Object[] m_aArgs = null;

	/**
	 * ScriptError constructor.
	 * 
	 * @param sDesc          Description of the error.
	 */
	public ScriptError(String sDesc)
	{
		// -1 for line and offsets marks the position as unknown.
		this(sDesc, -1, -1, -1);
	}

	/**
	 * ScriptError constructor
	 * 
	 * @param sDesc        Description of the error.
	 * @param nLine        The line number of the error.
	 * @param nBeginOffset The begin offset of the error.
	 * @param nEndOffset   The end offset of the error.
	 */
	public ScriptError(String sDesc, int nLine, int nBeginOffset, int nEndOffset)
	{
		m_sDesc = sDesc;
		m_nLine = nLine;
		m_nBeginOffset = nBeginOffset;
		m_nEndOffset = nEndOffset;
	}
	
	/**
	 * Sets index and arguments together. The index takes effect only when it is not -1.
	 */
	public void setMsg(int iDescIndex, Object[] aArgs)
	{
		m_iDescIndex = iDescIndex;
		m_aArgs = aArgs;
	}

    public void setMsgIndex(int iMsgIndex)
    {
        m_iDescIndex = iMsgIndex;
    }
    
    public void setMsgArgs(Object[] aMsgArgs)
    {
        m_aArgs = aMsgArgs;
    }
	
	/**
	 * toString.
	 * 
	 * @return the error message
	 */
    @Override
    public String toString()
    {
        // Without an index, the message is built from the description and line. With an index, the
        // description and position are not used, and the stored arguments, possibly null, are
        // passed as they are.
        if (m_iDescIndex == -1)
            return AustinContext.getCurrentContext().getMessage(
                    ResourceList.COMMON_INFO_SCRIPT_PARSING_ERROR,
                    new Object[] { m_sDesc, "" + m_nLine });

        else
            return AustinContext.getCurrentContext().getMessage(m_iDescIndex,
                    m_aArgs);

    }
} // end class
