/*
 * Exposes a script operation that fetches several documents from a map of paths. Its single child
 * yields that HashMap. execute takes the context object stored in the shared map under CTX_ENUM.db
 * and hands both to ScriptOperationsDocstore.getDocListByPaths. Interpreted runs use _invoke, and
 * emitted source calls the same static execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsDocstore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetDocListByPathsOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetDocListByPathsOperation.class.getName());

    protected IOperation m_iopSPaths = null;

    protected void _init( ArrayList al ) throws AustinException {
        // Only position 0 is read. An empty list throws IndexOutOfBoundsException.
        m_iopSPaths = (IOperation)al.get(0);
    }

    protected Object _invoke( HashMap hmContext ) throws AustinException {
        // The child must yield a HashMap, or the cast fails. An absent child passes null.
        HashMap sPaths = m_iopSPaths != null ? (HashMap)m_iopSPaths.invoke(hmContext) : null;

        return execute( hmContext , sPaths );
    }

    public static Object execute( HashMap hmContext, HashMap sPaths ) throws AustinException {
        // The context object comes from the shared map. A missing entry gives a null context.
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsDocstore.getDocListByPaths(hmContext,  sPaths, ctx );
    }


    public String getReturnType() { return null;}

    
    public String getJava() {
        String sPaths = m_iopSPaths == null ? "null" : m_iopSPaths.getJava();

        StringBuffer sb = new StringBuffer();
        // The cast is written as plain HashMap rather than fully qualified, so the emitted source
        // depends on HashMap being resolvable there.
        sb.append("GenGetDocListByPathsOperation.execute(hmContext , (HashMap) " + sPaths + ")");

        return sb.toString();
    }

    
    public HashSet<String> getImports() {
        HashSet<String> hs = super.getImports();
        // Adds the IDocStoreMgr and IDoc type names to the parent's import set for the emitted
        // source.
        hs.add("com.ibm.ccd.docstore.interfaces.IDocStoreMgr");
        hs.add("com.ibm.ccd.docstore.interfaces.IDoc");
        return hs;
    }
}
