/*
 * Saves an ICtgView as a one-argument interpreter operation. _init keeps the child operation, and
 * _invoke evaluates it to a view. The static execute takes the AustinContext from the context map
 * and calls ScriptOperationsCtgview.saveCtgView with the map, the view and that context. getJava
 * renders the call as source text, and getImports supplies the package that text needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;
import com.ibm.ccd.content.interfaces.ICtgView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/*****************************************************************
 * GenSaveCtgViewOperation.java
  * AUTOMATICALLY GENERATED, DO NOT MODIFY
 *
 */


public class GenSaveCtgViewOperation extends COperation
{
    /*********************************************************************************************
     * Class Variables
     ********************************************************************************************/

    private static Logger logger = Logger.getLogger(GenSaveCtgViewOperation.class.getName());

    /*********************************************************************************************
     * Instance Variables
     ********************************************************************************************/

    protected IOperation m_iopCtgView = null;

    protected void _init(ArrayList al) throws AustinException
    {	
        // Index 0 must hold the view operand. An empty list makes get throw
        // IndexOutOfBoundsException.
        m_iopCtgView = ((IOperation) al.get(0));
    }  

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // A null child passes a null view on to execute. A wrongly typed child result fails the
        // cast.
        ICtgView ctgView = ((m_iopCtgView != null) ? ((ICtgView)m_iopCtgView.invoke(hmContext)) : null);

        return execute(hmContext, ctgView);
    }  

    /*********************************************************************************************
     * Public Methods
     ********************************************************************************************/

    public static Object execute(HashMap hmContext,
                                 ICtgView ctgView)
    throws AustinException
    {
        // A map with no entry under CTX_ENUM.db gives a null ctx, which is passed on as null.
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        // This takes the same ICtgView input as saveCtgTabs, but it also passes the AustinContext
        // read just above.
        return ScriptOperationsCtgview.saveCtgView(hmContext, 
                                                      ctgView,
                                                      ctx);
    }  

    public java.lang.String getReturnType()
    {
        // The result type is declared by class name as a string.
        return "java.lang.Boolean"; 
    }  

    public String getJava()
    {
        String ctgView = ((m_iopCtgView == null) ? "null" : m_iopCtgView.getJava());        
        StringBuffer sb = new StringBuffer();
        // With no child, this emits GenSaveCtgViewOperation.execute(hmContext , (ICtgView) null).
        // That mirrors the null view that _invoke passes.
        sb.append("GenSaveCtgViewOperation.execute(hmContext"+" , (ICtgView) "+ctgView+""+")");        
        return sb.toString();
    }

    public HashSet<String> getImports()
    {
        HashSet<String> hs = super.getImports();
        // This supplies the package of ICtgView so the emitted cast compiles with its short name.
        hs.add("com.ibm.ccd.content.interfaces.*");
        return hs;
    }

}
