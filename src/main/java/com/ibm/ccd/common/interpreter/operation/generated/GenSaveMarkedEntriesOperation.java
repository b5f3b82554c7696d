/*
 * Saves the marked entries of a work entry list as an interpreter operation that takes one
 * required operand and five optional ones. _init stores the operands by position, and _invoke
 * evaluates each one in order and casts it to its parameter type. The static execute adds the
 * AustinContext from the context map and passes all of them to
 * ScriptOperationsWorklist.saveMarkedEntries. getJava emits the matching seven-argument execute
 * call, printing null for any operand that was not given, so interpreted and emitted runs receive
 * the same arguments.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWorklist;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/*****************************************************************
 * GenSaveMarkedEntriesOperation.java
  * AUTOMATICALLY GENERATED, DO NOT MODIFY
 *
 */


public class GenSaveMarkedEntriesOperation extends COperation
{
    /*********************************************************************************************
     * Class Variables
     ********************************************************************************************/

    private static Logger logger = Logger.getLogger(GenSaveMarkedEntriesOperation.class.getName());

    /*********************************************************************************************
     * Instance Variables
     ********************************************************************************************/

    protected IOperation m_iopWorkList = null;
    /**
     * Operands 1 to 5 are optional. Each one stays null when the argument list is too short to
     * reach its index.
     */
    protected IOperation m_iopStart = null;
    protected IOperation m_iopEnd = null;
    protected IOperation m_iopColArea = null;
    protected IOperation m_iopPath = null;
    protected IOperation m_iopComment = null;

    protected void _init(ArrayList al) throws AustinException
    {	
        // The work list at index 0 is required. An empty list makes get throw
        // IndexOutOfBoundsException.
        m_iopWorkList = ((IOperation) al.get(0));
        // Each size check guards one index. For example, a list of length 3 sets workList, start
        // and end, and leaves colArea, path and comment null.
        if (al.size() > 1)
        {
            m_iopStart = ((IOperation) al.get(1));
        }
        if (al.size() > 2)
        {
            m_iopEnd = ((IOperation) al.get(2));
        }
        if (al.size() > 3)
        {
            m_iopColArea = ((IOperation) al.get(3));
        }
        if (al.size() > 4)
        {
            m_iopPath = ((IOperation) al.get(4));
        }
        if (al.size() > 5)
        {
            m_iopComment = ((IOperation) al.get(5));
        }
    }  

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // Operands are evaluated left to right in argument order, so any side effects of the child
        // operations happen in that order.
        IWorkEntryList workList = ((m_iopWorkList != null) ? ((IWorkEntryList)m_iopWorkList.invoke(hmContext)) : null);
        // A missing start or end reaches saveMarkedEntries as a null Integer, not as zero.
        Integer start = ((m_iopStart != null) ? ((Integer)m_iopStart.invoke(hmContext)) : null);
        Integer end = ((m_iopEnd != null) ? ((Integer)m_iopEnd.invoke(hmContext)) : null);
        // If the child result is not an ICollaborationArea, the cast throws ClassCastException
        // before execute runs.
        ICollaborationArea colArea = ((m_iopColArea != null) ? ((ICollaborationArea)m_iopColArea.invoke(hmContext)) : null);
        String path = ((m_iopPath != null) ? ((String)m_iopPath.invoke(hmContext)) : null);
        String comment = ((m_iopComment != null) ? ((String)m_iopComment.invoke(hmContext)) : null);

        return execute(hmContext, workList, start, end, colArea, path, comment);
    }  

    /*********************************************************************************************
     * Public Methods
     ********************************************************************************************/

    public static Object execute(HashMap hmContext,
                                 IWorkEntryList workList,
                                 Integer start,
                                 Integer end,
                                 ICollaborationArea colArea,
                                 String path,
                                 String comment)
    throws AustinException
    {
        // If the map has no entry under this key, saveMarkedEntries receives a null ctx.
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        // The arguments are passed in the same order as execute's own parameters, with ctx added
        // last.
        return ScriptOperationsWorklist.saveMarkedEntries(hmContext, 
                                                      workList,
                                                      start,
                                                      end,
                                                      colArea,
                                                      path,
                                                      comment,
                                                      ctx);
    }  

    public java.lang.String getReturnType()
    {
        // No result type name is declared for this operation.
        return null; 
    }  

    public String getJava()
    {
        // An absent operand prints as the literal null, so the emitted call always keeps all six
        // operand positions.
        String workList = ((m_iopWorkList == null) ? "null" : m_iopWorkList.getJava());        
        String start = ((m_iopStart == null) ? "null" : m_iopStart.getJava());        
        String end = ((m_iopEnd == null) ? "null" : m_iopEnd.getJava());        
        String colArea = ((m_iopColArea == null) ? "null" : m_iopColArea.getJava());        
        String path = ((m_iopPath == null) ? "null" : m_iopPath.getJava());        
        String comment = ((m_iopComment == null) ? "null" : m_iopComment.getJava());        
        StringBuffer sb = new StringBuffer();
        // For example, with only workList and start given, as w and s, the text is
        // GenSaveMarkedEntriesOperation.execute(hmContext , (IWorkEntryList) w, (Integer) s,
        // (Integer) null, (ICollaborationArea) null, (String) null, (String) null).
        sb.append("GenSaveMarkedEntriesOperation.execute(hmContext"+" , (IWorkEntryList) "+workList+", (Integer) "+start+", (Integer) "+end+", (ICollaborationArea) "+colArea+", (String) "+path+", (String) "+comment+""+")");        
        return sb.toString();
    }

    public HashSet<String> getImports()
    {
        HashSet<String> hs = super.getImports();
        // The two ICollaborationArea and StepAtPath entries are single-class imports. The others
        // are wildcards, and all of them are merged into COperation's set.
        hs.add("com.ibm.ccd.element.interfaces.*");
        hs.add("com.ibm.ccd.common.context.*");
        hs.add("com.ibm.ccd.common.enums.gen.*");
        hs.add("com.ibm.ccd.workflow.interfaces.IStepAtPath");
        hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
        hs.add("com.ibm.ccd.workflow.common.steps.StepAtPath");
        hs.add("com.ibm.ccd.element.common.*");
        hs.add("com.ibm.ccd.content.common.*");
        return hs;
    }

}
