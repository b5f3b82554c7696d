/*
 * Saves an ICtgAccessPrv value when a script runs. _init stores one child operation, and _invoke
 * evaluates that child against the context map and passes the result to the static execute.
 * execute takes the AustinContext from the map under ScriptContextEnum.CTX_ENUM.db and hands both
 * to ScriptOperationsCtgaccprv.saveCtgAccessPrv. getJava writes the same call as source text, and
 * getImports adds the package needed by the cast in that text. The interpreted path and the
 * emitted path therefore end in the same static execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgaccprv;
import com.ibm.ccd.content.interfaces.ICtgAccessPrv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/*****************************************************************
 * GenSaveCtgAccessPrvOperation.java
  * AUTOMATICALLY GENERATED, DO NOT MODIFY
 *
 */


public class GenSaveCtgAccessPrvOperation extends COperation
{
    /*********************************************************************************************
     * Class Variables
     ********************************************************************************************/

    private static Logger logger = Logger.getLogger(GenSaveCtgAccessPrvOperation.class.getName());

    /*********************************************************************************************
     * Instance Variables
     ********************************************************************************************/

    protected IOperation m_iopCap = null;

    /**
     * Only the first argument is read. An empty list makes ArrayList.get throw
     * IndexOutOfBoundsException, and an element that is not an IOperation fails the cast.
     */
    protected void _init(ArrayList al) throws AustinException
    {	
        m_iopCap = ((IOperation) al.get(0));
    }  

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // A null child gives a null argument instead of an error. A child result of another type
        // fails here with ClassCastException.
        ICtgAccessPrv cap = ((m_iopCap != null) ? ((ICtgAccessPrv)m_iopCap.invoke(hmContext)) : null);

        return execute(hmContext, cap);
    }  

    /*********************************************************************************************
     * Public Methods
     ********************************************************************************************/

    public static Object execute(HashMap hmContext,
                                 ICtgAccessPrv cap)
    throws AustinException
    {
        // If the map has no entry under this key, ctx is null and is passed on as null.
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsCtgaccprv.saveCtgAccessPrv(hmContext, 
                                                      cap,
                                                      ctx);
    }  

    public java.lang.String getReturnType()
    {
        // The result type is given by class name as a string, not as a Class object.
        return "java.lang.Boolean"; 
    }  

    public String getJava()
    {
        String cap = ((m_iopCap == null) ? "null" : m_iopCap.getJava());        
        StringBuffer sb = new StringBuffer();
        // If the child's getJava gives x, this builds
        // GenSaveCtgAccessPrvOperation.execute(hmContext , (ICtgAccessPrv) x). The text only
        // compiles where a variable named hmContext is in scope.
        sb.append("GenSaveCtgAccessPrvOperation.execute(hmContext"+" , (ICtgAccessPrv) "+cap+""+")");        
        return sb.toString();
    }

    public HashSet<String> getImports()
    {
        HashSet<String> hs = super.getImports();
        // The wildcard import lets the emitted cast to ICtgAccessPrv resolve without a qualified
        // name.
        hs.add("com.ibm.ccd.content.interfaces.*");
        return hs;
    }

}
