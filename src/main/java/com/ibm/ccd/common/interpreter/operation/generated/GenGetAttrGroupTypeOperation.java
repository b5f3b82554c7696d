/*
 * Yields an attribute group's type through one shared static routine, used both by the interpreter
 * and by the Java text this class emits. _init keeps the operand operation at list position 0.
 * _invoke evaluates it, casts the result to IAttrGroup and calls execute. execute forwards the
 * context map and the group to ScriptOperationsAttr_group.getAttrGroupType.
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

public class GenGetAttrGroupTypeOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetAttrGroupTypeOperation.class.getName());

    protected IOperation m_iopAttrGroup = null;

    

    protected void _init( ArrayList al) 
            throws AustinException
    {
        // A list shorter than one element makes ArrayList.get throw IndexOutOfBoundsException
        // before any field is set.
        m_iopAttrGroup =(IOperation) al.get( 0);
    }
   
    protected Object _invoke( HashMap hmContext) 
            throws AustinException
    {
        // A missing operand is passed on as a null group instead of failing here, so execute must
        // cope with null.
        IAttrGroup attrGroup = (m_iopAttrGroup != null) ? (com.ibm.ccd.element.interfaces.IAttrGroup)m_iopAttrGroup.invoke( hmContext) : null;
        return execute( hmContext, attrGroup);
    }

    public static Object execute(HashMap hmContext, IAttrGroup attrGroup) 
        throws AustinException
    {
        return com.ibm.ccd.common.script.ScriptOperationsAttr_group.getAttrGroupType( hmContext,  attrGroup);      
    }

    
    public String getReturnType() {
        return "java.lang.String";
    }
    
    
    public String getJava() {
        
        
        // When no operand was supplied, the literal text null is cast in the emitted call,
        // mirroring the null that _invoke passes in that case.
        String attrGroup = "null";
        if( m_iopAttrGroup != null)
            attrGroup = m_iopAttrGroup.getJava();
        
        StringBuffer sb = new StringBuffer();
        
        // With operand code g this yields GenGetAttrGroupTypeOperation.execute(hmContext ,
        // (com.ibm.ccd.element.interfaces.IAttrGroup) g), which needs a variable hmContext in the
        // code that receives it.
        sb.append("GenGetAttrGroupTypeOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IAttrGroup) " + attrGroup + ")");
        return sb.toString();
    }
    
    public HashSet<String> getImports() {
        HashSet<String> hs = super.getImports();
        
        
        return hs;
    }    


}
