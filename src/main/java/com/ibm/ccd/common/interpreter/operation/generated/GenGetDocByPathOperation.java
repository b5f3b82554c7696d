/*
 * Exposes a script operation that looks up a document by path, with an optional flag that forces a
 * sync. _init takes the path and, if present, the flag. _invoke evaluates both and calls the
 * static execute. execute fetches the context object stored in the map under CTX_ENUM.db, turns
 * the flag into a plain boolean, and delegates to ScriptOperationsDocstore.getDocByPath. getJava
 * emits a call to that same execute.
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

public class GenGetDocByPathOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetDocByPathOperation.class.getName());

    protected IOperation m_iopSPath = null;

    protected IOperation m_iopForceSync = null;

    protected void _init( ArrayList al ) throws AustinException {
        m_iopSPath = (IOperation)al.get(0);
        // The flag is optional. With only one argument, m_iopForceSync stays null and execution
        // treats the flag as false.
        if ( al.size() > 1 ) {
            m_iopForceSync = (IOperation)al.get(1);
        }
    }

    protected Object _invoke( HashMap hmContext ) throws AustinException {
        String sPath = m_iopSPath != null ? (String)m_iopSPath.invoke(hmContext) : null;
        Boolean forceSync = m_iopForceSync != null ? (Boolean)m_iopForceSync.invoke(hmContext) : null;

        return execute( hmContext , sPath, forceSync );
    }

    public static Object execute( HashMap hmContext, String sPath, Boolean forceSync ) throws AustinException {
        // The context object comes from the shared map, not from an argument. If that entry is
        // missing, a null context is passed on.
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        boolean sync = false;
        // The null check guards the unboxing. An omitted flag gives false, Boolean.TRUE gives
        // true, and Boolean.FALSE gives false.
        if(null != forceSync) sync = forceSync;
        return ScriptOperationsDocstore.getDocByPath(hmContext,  sPath, ctx, sync );
    }


    public String getReturnType() { return null;}

    
    public String getJava() {
        String sPath = m_iopSPath == null ? "null" : m_iopSPath.getJava();
        String forceSync = m_iopForceSync == null ? "null" : m_iopForceSync.getJava();

        StringBuffer sb = new StringBuffer();
        // An omitted flag is emitted as (Boolean) null, which execute maps to false as in the
        // interpreted path.
        sb.append("GenGetDocByPathOperation.execute(hmContext , (String) " + sPath + ", (Boolean) " + forceSync + ")");

        return sb.toString();
    }

    
    public HashSet<String> getImports() {
        HashSet<String> hs = super.getImports();
        // Adds the IDocStoreMgr type name to the import set from the parent, so emitted source can
        // see it.
        hs.add("com.ibm.ccd.docstore.interfaces.IDocStoreMgr");
        return hs;
    }
}
