/*
 * Exposes a script operation that returns a document's length. An optional Boolean argument is
 * passed along with the document to ScriptOperationsDocstore.getDocLength. _init takes the
 * document and, if present, the flag. _invoke evaluates both and calls the static execute, and
 * getJava emits a call to the same execute.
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

public class GenGetDocLengthOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetDocLengthOperation.class.getName());

    protected IOperation m_iopDoc = null;

    protected IOperation m_iopBBytes = null;

    protected void _init( ArrayList al ) throws AustinException {
        m_iopDoc = (IOperation)al.get(0);
        // The second argument is optional. With a one-entry list, m_iopBBytes stays null.
        if ( al.size() > 1 ) {
            m_iopBBytes = (IOperation)al.get(1);
        }
    }

    protected Object _invoke( HashMap hmContext ) throws AustinException {
        IDoc doc = m_iopDoc != null ? (IDoc)m_iopDoc.invoke(hmContext) : null;
        // Unlike the sync flag of the path lookup, an omitted flag is not defaulted here. Null
        // reaches getLength unchanged.
        Boolean bBytes = m_iopBBytes != null ? (Boolean)m_iopBBytes.invoke(hmContext) : null;

        return execute( hmContext , doc, bBytes );
    }

    public static Object execute( HashMap hmContext, IDoc doc, Boolean bBytes ) throws AustinException {return ScriptOperationsDocstore.getDocLength( hmContext ,  doc,  bBytes );}

    /**
     * Declares Integer as the result type name.
     */
    public String getReturnType() { return "java.lang.Integer";}

    
    public String getJava() {
        String doc = m_iopDoc == null ? "null" : m_iopDoc.getJava();
        String bBytes = m_iopBBytes == null ? "null" : m_iopBBytes.getJava();

        StringBuffer sb = new StringBuffer();
        // With children d and true, this emits execute(hmContext , (IDoc) d, (Boolean) true), with
        // IDoc fully qualified. A missing flag becomes (Boolean) null.
        sb.append("GenGetDocLengthOperation.execute(hmContext , (com.ibm.ccd.docstore.interfaces.IDoc) " + doc + ", (Boolean) " + bBytes + ")");

        return sb.toString();
    }

    
    public HashSet<String> getImports() {
        HashSet<String> hs = super.getImports();
        
        return hs;
    }
}
