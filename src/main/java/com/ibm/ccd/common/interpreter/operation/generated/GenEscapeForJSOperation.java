/*
 * Wraps StringUtils.escapeForJS as an interpreter operation. _init stores the single operand,
 * _invoke evaluates it against the context map and hands the String to the static execute, and
 * getJava emits source text that calls that same execute, so the interpreted and emitted paths
 * share one implementation.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenEscapeForJSOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenEscapeForJSOperation.class.getName());

    /**
     * Operand that yields the text to escape; when it is null, execute receives a null string.
     */
    protected IOperation m_iopS = null;
    
    public GenEscapeForJSOperation()
    {
        super();
    }

    protected void _init(ArrayList al) throws AustinException
    {
        m_iopS = (IOperation)al.get(0);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // The cast requires the operand to evaluate to a String or null; any other type fails with
        // ClassCastException.
        String s = m_iopS != null ? (String)m_iopS.invoke(hmContext) : null;
        
        return execute( hmContext , s );
    }
    
    public static Object execute( HashMap hmContext , String s )
        throws AustinException
    {
        return StringUtils.escapeForJS( s );
    }

    public String getReturnType()
    {
        return "java.lang.String";
    }
    
    public String getJava()
    {
        // A missing operand becomes the literal text null in the emitted call.
        String s = m_iopS == null ? "null" : m_iopS.getJava();
        
        StringBuffer sb = new StringBuffer();
        // With operand text x this yields GenEscapeForJSOperation.execute(hmContext , (String) x),
        // which expects a variable named hmContext in scope.
        sb.append( "GenEscapeForJSOperation.execute(hmContext , (String) " + s + ")" );
        return sb.toString();
    }
    
    public HashSet<String> getImports()
    {
        HashSet<String> hs = super.getImports();
        hs.add("com.ibm.ccd.common.util.StringUtils");
        return hs;
    }
}
