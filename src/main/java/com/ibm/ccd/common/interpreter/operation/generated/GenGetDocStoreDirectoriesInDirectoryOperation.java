/*
 * Exposes a script operation that lists the directories inside one document store directory. A
 * child operation yields the directory path as a string. execute pairs it with the context object
 * stored in the shared map under CTX_ENUM.db and delegates to
 * ScriptOperationsDocstore.getDocStoreDirectoriesInDirectory. getJava emits source that calls the
 * same static execute.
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

public class GenGetDocStoreDirectoriesInDirectoryOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetDocStoreDirectoriesInDirectoryOperation.class.getName());

    protected IOperation m_iopSPath = null;

    protected void _init( ArrayList al ) throws AustinException {
        // Only position 0 is read. An empty list throws IndexOutOfBoundsException.
        m_iopSPath = (IOperation)al.get(0);
    }

    protected Object _invoke( HashMap hmContext ) throws AustinException {
        // An absent child passes a null path, and a non-String result fails the cast.
        String sPath = m_iopSPath != null ? (String)m_iopSPath.invoke(hmContext) : null;

        return execute( hmContext , sPath );
    }

    public static Object execute( HashMap hmContext, String sPath ) throws AustinException {
        // The context object is read from the shared map, not passed as an argument. If the entry
        // is missing, null is passed on.
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsDocstore.getDocStoreDirectoriesInDirectory(hmContext, sPath, ctx );
    }

    public String getReturnType() { return null;}

    
    public String getJava() {
        String sPath = m_iopSPath == null ? "null" : m_iopSPath.getJava();

        StringBuffer sb = new StringBuffer();
        // With a child that emits "/a", this yields execute(hmContext , (String) "/a").
        sb.append("GenGetDocStoreDirectoriesInDirectoryOperation.execute(hmContext , (String) " + sPath + ")");

        return sb.toString();
    }

    
    public HashSet<String> getImports() {
        HashSet<String> hs = super.getImports();
        
        return hs;
    }
}
