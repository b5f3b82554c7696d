/*
 * Saves an ISelection as a one-argument interpreter operation. _init stores the child operation,
 * and _invoke evaluates it to a selection. The static execute passes the selection and the context
 * map to ScriptOperationsCatalog.saveSelection and returns its result. getJava writes the same
 * execute call as source text, and getImports adds ISelection and SelectionTypeEnum for that text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ISelection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/*****************************************************************
 * GenSaveSelectionOperation.java
  * AUTOMATICALLY GENERATED, DO NOT MODIFY
 *
 */


public class GenSaveSelectionOperation extends COperation
{
    /*********************************************************************************************
     * Class Variables
     ********************************************************************************************/

    private static Logger logger = Logger.getLogger(GenSaveSelectionOperation.class.getName());

    /*********************************************************************************************
     * Instance Variables
     ********************************************************************************************/

    protected IOperation m_iopSelection = null;

    protected void _init(ArrayList al) throws AustinException
    {	
        // Only index 0 is read. An empty list throws IndexOutOfBoundsException.
        m_iopSelection = ((IOperation) al.get(0));
    }  

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // A null child yields a null selection. A child result of another type fails the cast with
        // ClassCastException.
        ISelection selection = ((m_iopSelection != null) ? ((ISelection)m_iopSelection.invoke(hmContext)) : null);

        return execute(hmContext, selection);
    }  

    /*********************************************************************************************
     * Public Methods
     ********************************************************************************************/

    public static Object execute(HashMap hmContext,
                                 ISelection selection)
    throws AustinException
    {
        // The context map is passed through as is; no AustinContext is read from it here.
        return ScriptOperationsCatalog.saveSelection(hmContext, 
                                                      selection);
    }  

    public java.lang.String getReturnType()
    {
        // No result type name is declared for this operation.
        return null; 
    }  

    public String getJava()
    {
        String selection = ((m_iopSelection == null) ? "null" : m_iopSelection.getJava());        
        StringBuffer sb = new StringBuffer();
        // If the child emits s, the text is GenSaveSelectionOperation.execute(hmContext ,
        // (ISelection) s). It needs hmContext in scope.
        sb.append("GenSaveSelectionOperation.execute(hmContext"+" , (ISelection) "+selection+""+")");        
        return sb.toString();
    }

    public HashSet<String> getImports()
    {
        HashSet<String> hs = super.getImports();
        // These are single-class imports rather than package wildcards, so the emitted code gets
        // only these two names from here.
        hs.add("com.ibm.ccd.common.enums.gen.SelectionTypeEnum");
        hs.add("com.ibm.ccd.content.interfaces.ISelection");
        return hs;
    }

}
