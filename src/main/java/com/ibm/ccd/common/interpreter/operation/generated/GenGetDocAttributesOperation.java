/*
 * Exposes a script operation that returns all attributes of one document. Its single child
 * operation yields the document, and ScriptOperationsDocstore.getDocAttributes does the work.
 * Interpreted calls go through _invoke, and emitted source calls the same static execute.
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

public class GenGetDocAttributesOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetDocAttributesOperation.class.getName());

    protected IOperation m_iopDoc = null;

    protected void _init( ArrayList al ) throws AustinException {
        // Only position 0 is read. An empty argument list throws IndexOutOfBoundsException.
        m_iopDoc = (IOperation)al.get(0);
    }

    protected Object _invoke( HashMap hmContext ) throws AustinException {
        // An absent child passes null, and a non-IDoc result fails the cast.
        IDoc doc = m_iopDoc != null ? (IDoc)m_iopDoc.invoke(hmContext) : null;

        return execute( hmContext , doc );
    }

    public static Object execute( HashMap hmContext, IDoc doc ) throws AustinException {return ScriptOperationsDocstore.getDocAttributes( hmContext ,  doc );}

    /**
     * No return type name is declared, unlike the single-attribute operation, which declares
     * String.
     */
    public String getReturnType() { return null;}

    
    public String getJava() {
        String doc = m_iopDoc == null ? "null" : m_iopDoc.getJava();

        StringBuffer sb = new StringBuffer();
        // A missing child is emitted as a cast null, so the generated call still compiles.
        sb.append("GenGetDocAttributesOperation.execute(hmContext , (com.ibm.ccd.docstore.interfaces.IDoc) " + doc + ")");

        return sb.toString();
    }

    
    public HashSet<String> getImports() {
        HashSet<String> hs = super.getImports();
        
        return hs;
    }
}
