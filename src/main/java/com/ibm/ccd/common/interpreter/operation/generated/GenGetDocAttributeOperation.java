/*
 * Exposes a script operation that reads one named attribute of a document. Two child operations
 * supply the document and the attribute name, and ScriptOperationsDocstore.getDocAttribute does
 * the actual work. _init stores the children, and _invoke evaluates them against the shared
 * context map and passes the results to the static execute. getJava emits source text that calls
 * the same execute, so interpreted and emitted scripts reach one helper.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsDocstore;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetDocAttributeOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetDocAttributeOperation.class.getName());

    protected IOperation m_iopDoc = null;

    protected IOperation m_iopSAttributeName = null;

    /**
     * Position 0 holds the document and position 1 the name. Both are read unconditionally, so a
     * list with fewer than two entries throws IndexOutOfBoundsException.
     */
    protected void _init( ArrayList al ) throws AustinException {
        m_iopDoc = (IOperation)al.get(0);
        m_iopSAttributeName = (IOperation)al.get(1);
    }

    protected Object _invoke( HashMap hmContext ) throws AustinException {
        // The document child runs before the name child. An absent child gives a null argument,
        // and a child that returns another type fails the cast here.
        IDoc doc = m_iopDoc != null ? (IDoc)m_iopDoc.invoke(hmContext) : null;
        String sAttributeName = m_iopSAttributeName != null ? (String)m_iopSAttributeName.invoke(hmContext) : null;

        return execute( hmContext , doc, sAttributeName );
    }

    public static Object execute( HashMap hmContext, IDoc doc, String sAttributeName ) throws AustinException {return ScriptOperationsDocstore.getDocAttribute( hmContext ,  doc,  sAttributeName );}

    public String getReturnType() { return "java.lang.String";}

    
    public String getJava() {
        String doc = m_iopDoc == null ? "null" : m_iopDoc.getJava();
        String sAttributeName = m_iopSAttributeName == null ? "null" : m_iopSAttributeName.getJava();

        StringBuffer sb = new StringBuffer();
        // With children that emit d and "title", this produces execute(hmContext , (IDoc) d,
        // (String) "title"), with IDoc fully qualified. The text expects a variable named
        // hmContext where it is placed.
        sb.append("GenGetDocAttributeOperation.execute(hmContext , (com.ibm.ccd.docstore.interfaces.IDoc) " + doc + ", (String) " + sAttributeName + ")");

        return sb.toString();
    }

    
    public HashSet<String> getImports() {
        HashSet<String> hs = super.getImports();
        
        return hs;
    }
}
