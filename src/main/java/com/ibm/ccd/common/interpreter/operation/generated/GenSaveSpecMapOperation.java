/*
 * Saves an ISpecMap as a one-argument interpreter operation. _init keeps the child operation, and
 * _invoke evaluates it to a spec map. The static execute passes the spec map and the context map
 * to ScriptOperationsSpecmap.saveSpecMap. getJava renders the call with a fully qualified cast,
 * which is why getImports adds nothing to COperation's set.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpecmap;
import com.ibm.ccd.content.interfaces.ISpecMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/*****************************************************************
 * GenSaveSpecMapOperation.java
  * AUTOMATICALLY GENERATED, DO NOT MODIFY
 *
 */


public class GenSaveSpecMapOperation extends COperation
{
    /*********************************************************************************************
     * Class Variables
     ********************************************************************************************/

    private static Logger logger = Logger.getLogger(GenSaveSpecMapOperation.class.getName());

    /*********************************************************************************************
     * Instance Variables
     ********************************************************************************************/

    protected IOperation m_iopSpecMap = null;

    protected void _init(ArrayList al) throws AustinException
    {	
        // The spec map operand must be at index 0. An empty list makes get throw
        // IndexOutOfBoundsException.
        m_iopSpecMap = ((IOperation) al.get(0));
    }  

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // A missing child gives a null spec map. A wrongly typed child result fails the cast here.
        ISpecMap specMap = ((m_iopSpecMap != null) ? ((ISpecMap)m_iopSpecMap.invoke(hmContext)) : null);

        return execute(hmContext, specMap);
    }  

    /*********************************************************************************************
     * Public Methods
     ********************************************************************************************/

    public static Object execute(HashMap hmContext,
                                 ISpecMap specMap)
    throws AustinException
    {
        // The result of saveSpecMap is returned unchanged. Only the map and the spec map are
        // passed on.
        return ScriptOperationsSpecmap.saveSpecMap(hmContext, 
                                                      specMap);
    }  

    public java.lang.String getReturnType()
    {
        // No result type name is declared for this operation.
        return null; 
    }  

    public String getJava()
    {
        String specMap = ((m_iopSpecMap == null) ? "null" : m_iopSpecMap.getJava());        
        StringBuffer sb = new StringBuffer();
        // If the child emits m, the text is GenSaveSpecMapOperation.execute(hmContext ,
        // (com.ibm.ccd.content.interfaces.ISpecMap) m). The qualified name avoids needing an
        // import.
        sb.append("GenSaveSpecMapOperation.execute(hmContext"+" , (com.ibm.ccd.content.interfaces.ISpecMap) "+specMap+""+")");        
        return sb.toString();
    }

    public HashSet<String> getImports()
    {
        // The set from COperation is returned as it is, because the qualified cast needs no
        // further import.
        HashSet<String> hs = super.getImports();
        return hs;
    }

}
