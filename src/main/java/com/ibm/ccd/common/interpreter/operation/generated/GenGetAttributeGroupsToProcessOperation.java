/*
 * Asks for the attribute groups to process for a catalog or hierarchy given as one operand. _init
 * stores the operand. _invoke evaluates it to an IContainer and calls the static execute, which
 * delegates to ScriptOperationsCatalog.getAttributeGroupsToProcess. getJava renders the same call
 * as Java text, and getImports adds a package to the inherited import set.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetAttributeGroupsToProcessOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetAttributeGroupsToProcessOperation.class.getName());

    protected IOperation m_iopCatalogOrHierarchy = null;

    

    protected void _init( ArrayList al) 
            throws AustinException
    {
        // Only list position 0 is read; a shorter list throws IndexOutOfBoundsException.
        m_iopCatalogOrHierarchy =(IOperation) al.get( 0);
    }
   
    protected Object _invoke( HashMap hmContext) 
            throws AustinException
    {
        // A result that is not an IContainer throws ClassCastException; a null operand becomes a
        // null container.
        IContainer catalogOrHierarchy = (m_iopCatalogOrHierarchy != null) ? (com.ibm.ccd.element.interfaces.IContainer)m_iopCatalogOrHierarchy.invoke( hmContext) : null;
        return execute( hmContext, catalogOrHierarchy);
    }

    public static Object execute(HashMap hmContext, IContainer catalogOrHierarchy) 
        throws AustinException
    {
        return com.ibm.ccd.common.script.ScriptOperationsCatalog.getAttributeGroupsToProcess( hmContext,  catalogOrHierarchy);      
    }

    
    public String getReturnType() {
        // Returns null instead of a type name, unlike the operations here that report
        // java.lang.String or java.lang.Integer.
        return null;
    }
    
    
    public String getJava() {
        
        
        String catalogOrHierarchy = "null";
        if( m_iopCatalogOrHierarchy != null)
            catalogOrHierarchy = m_iopCatalogOrHierarchy.getJava();
        
        StringBuffer sb = new StringBuffer();
        
        // The cast in the emitted text is fully qualified, so the operand's code appears unchanged
        // after it; operand code c gives GenGetAttributeGroupsToProcessOperation.execute(hmContext
        // , (com.ibm.ccd.element.interfaces.IContainer) c).
        sb.append("GenGetAttributeGroupsToProcessOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IContainer) " + catalogOrHierarchy + ")");
        return sb.toString();
    }
    
    public HashSet<String> getImports() {
        HashSet<String> hs = super.getImports();
        
        // The set keeps one copy of this entry even if the inherited set already holds it.
        hs.add("com.ibm.ccd.content.interfaces.*");
        
        return hs;
    }    


}
