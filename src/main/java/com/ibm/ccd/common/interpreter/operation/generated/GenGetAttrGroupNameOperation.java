/*
 * Produces an attribute group's name for a script, either by interpreting it directly or by
 * emitting equivalent Java source. _init stores the single operand operation. _invoke evaluates
 * that operand against the context map and passes the result to the static execute. execute
 * delegates to ScriptOperationsAttr_group.getAttrGroupName. getJava emits a call to the same
 * execute, so interpreted and generated code end in one routine.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IAttrGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetAttrGroupNameOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetAttrGroupNameOperation.class.getName());

    protected IOperation m_iopAttrGroup = null;

    

    protected void _init( ArrayList al) 
            throws AustinException
    {
        // The operand list needs at least one entry, or ArrayList.get throws
        // IndexOutOfBoundsException; a null entry is accepted and later yields a null group.
        m_iopAttrGroup =(IOperation) al.get( 0);
    }
   
    protected Object _invoke( HashMap hmContext) 
            throws AustinException
    {
        // The operand is re-evaluated on every invocation; a result that is not an IAttrGroup
        // fails here with ClassCastException.
        IAttrGroup attrGroup = (m_iopAttrGroup != null) ? (com.ibm.ccd.element.interfaces.IAttrGroup)m_iopAttrGroup.invoke( hmContext) : null;
        return execute( hmContext, attrGroup);
    }

    public static Object execute(HashMap hmContext, IAttrGroup attrGroup) 
        throws AustinException
    {
        return com.ibm.ccd.common.script.ScriptOperationsAttr_group.getAttrGroupName( hmContext,  attrGroup);      
    }

    
    public String getReturnType() {
        return "java.lang.String";
    }
    
    
    public String getJava() {
        
        
        String attrGroup = "null";
        if( m_iopAttrGroup != null)
            attrGroup = m_iopAttrGroup.getJava();
        
        StringBuffer sb = new StringBuffer();
        
        // The emitted text names a variable hmContext, so the code it is spliced into must hold
        // the context map under that name; operand code g gives
        // GenGetAttrGroupNameOperation.execute(hmContext ,
        // (com.ibm.ccd.element.interfaces.IAttrGroup) g).
        sb.append("GenGetAttrGroupNameOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IAttrGroup) " + attrGroup + ")");
        return sb.toString();
    }
    
    public HashSet<String> getImports() {
        HashSet<String> hs = super.getImports();
        
        
        return hs;
    }    


}
