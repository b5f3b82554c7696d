/*
 * Wraps StringUtils.escapeWithHTMLEntities as an interpreter operation that takes a string and two
 * Integer bounds. _init stores three operands by position, _invoke evaluates them in order against
 * the same context map and passes the results to the static execute, and getJava emits a call to
 * that execute with each operand's source text cast to its expected type.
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

public class GenEscapeWithHTMLEntitiesOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenEscapeWithHTMLEntitiesOperation.class.getName());

    /**
     * Operand that yields the string to escape.
     */
    protected IOperation m_iopS = null;
    /**
     * Operands that yield the begin and end values passed unchanged to the escape helper; either
     * may be null when absent.
     */
    protected IOperation m_iopBeg = null;
    protected IOperation m_iopEnd = null;
    
    public GenEscapeWithHTMLEntitiesOperation()
    {
        super();
    }

    protected void _init(ArrayList al) throws AustinException
    {
        // The argument list must hold at least three entries, because ArrayList.get throws
        // IndexOutOfBoundsException past its size.
        m_iopS = (IOperation)al.get(0);
        m_iopBeg = (IOperation)al.get(1);
        m_iopEnd = (IOperation)al.get(2);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        String s = m_iopS != null ? (String)m_iopS.invoke(hmContext) : null;
        // Both bounds must evaluate to Integer or null, otherwise the cast throws
        // ClassCastException.
        Integer beg = m_iopBeg != null ? (Integer)m_iopBeg.invoke(hmContext) : null;
        Integer end = m_iopEnd != null ? (Integer)m_iopEnd.invoke(hmContext) : null;
        
        return execute( hmContext , s,beg,end );
    }
    
    public static Object execute( HashMap hmContext , String s,Integer beg,Integer end )
        throws AustinException
    {
        return StringUtils.escapeWithHTMLEntities( s,beg,end );
    }

    public String getReturnType()
    {
        return "java.lang.String";
    }
    
    public String getJava()
    {
        String s = m_iopS == null ? "null" : m_iopS.getJava();
        String beg = m_iopBeg == null ? "null" : m_iopBeg.getJava();
        String end = m_iopEnd == null ? "null" : m_iopEnd.getJava();
        
        StringBuffer sb = new StringBuffer();
        // For operand texts s, 0 and 5 the output is
        // GenEscapeWithHTMLEntitiesOperation.execute(hmContext , (String) s, (Integer) 0,
        // (Integer) 5).
        sb.append( "GenEscapeWithHTMLEntitiesOperation.execute(hmContext , (String) " + s + ", (Integer) " + beg + ", (Integer) " + end + ")" );
        return sb.toString();
    }
    
    public HashSet<String> getImports()
    {
        HashSet<String> hs = super.getImports();
        return hs;
    }
}
