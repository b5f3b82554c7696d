/*
 * Exports a container of environment objects to a document file, with an optional map file path.
 * _init requires two operands and takes a third only when the list has more than two entries,
 * _invoke evaluates whatever is present against the context map, and execute pulls the context and
 * a progress reporter from that map before calling ScriptOperationsExport.exportEnv. getJava emits
 * the same three-argument execute call, writing null for a missing map path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsExport;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.envexpimp.common.EnvObjectContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenExportEnvOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenExportEnvOperation.class.getName());

    /**
     * Operand that yields the EnvObjectContainer holding the objects to export.
     */
    protected IOperation m_iopEnvObjList = null;
    /**
     * Operand that yields the document file path for the export.
     */
    protected IOperation m_iopSDocFilePath = null;
    /**
     * Optional operand for the map file path; it stays null when only two arguments were supplied.
     */
    protected IOperation m_iopSMapFilePath = null;
    
    public GenExportEnvOperation()
    {
        super();
    }

    protected void _init(ArrayList al) throws AustinException
    {
        m_iopEnvObjList = (IOperation)al.get(0);
        m_iopSDocFilePath = (IOperation)al.get(1);
        // A two-entry list leaves the map path operand null, so _invoke passes null and getJava
        // emits the literal null for it.
        if ( al.size() > 2)
        {
            m_iopSMapFilePath = (IOperation)al.get(2);
        }
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        EnvObjectContainer envObjList = m_iopEnvObjList != null ? (EnvObjectContainer)m_iopEnvObjList.invoke(hmContext) : null;
        String sDocFilePath = m_iopSDocFilePath != null ? (String)m_iopSDocFilePath.invoke(hmContext) : null;
        // With no third operand this evaluates to null rather than failing.
        String sMapFilePath = m_iopSMapFilePath != null ? (String)m_iopSMapFilePath.invoke(hmContext) : null;
        
        return execute( hmContext , envObjList,sDocFilePath,sMapFilePath );
    }
    
    public static Object execute( HashMap hmContext , EnvObjectContainer envObjList,String sDocFilePath,String sMapFilePath )
        throws AustinException
    {
        // Both the context and the progress reporter are looked up in the map by their enum keys;
        // a missing entry yields null for that value.
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        IProgress progress = (IProgress)hmContext.get(ScriptContextEnum.PROGRESS_ENUM.db);
        // The map file path is passed last, after the context and the progress reporter, which
        // differs from the parameter order of execute.
        return ScriptOperationsExport.exportEnv(hmContext,envObjList,sDocFilePath,ctx,progress,sMapFilePath);
    }

    public String getReturnType()
    {
        return "java.lang.String";
    }
    
    public String getJava()
    {
        String envObjList = m_iopEnvObjList == null ? "null" : m_iopEnvObjList.getJava();
        String sDocFilePath = m_iopSDocFilePath == null ? "null" : m_iopSDocFilePath.getJava();
        String sMapFilePath = m_iopSMapFilePath == null ? "null" : m_iopSMapFilePath.getJava();
        
        StringBuffer sb = new StringBuffer();
        // With operand texts e and d and no third operand this yields
        // GenExportEnvOperation.execute(hmContext ,
        // (com.ibm.ccd.envexpimp.common.EnvObjectContainer) e, (java.lang.String) d,
        // (java.lang.String) null).
        sb.append( "GenExportEnvOperation.execute(hmContext , (com.ibm.ccd.envexpimp.common.EnvObjectContainer) " + envObjList + ", (java.lang.String) " + sDocFilePath + ", (java.lang.String) " + sMapFilePath + ")" );
        return sb.toString();
    }
    
    public HashSet<String> getImports()
    {
        HashSet<String> hs = super.getImports();
        // Adds two envexpimp class names to the superclass's import set for the emitted source.
        hs.add("com.ibm.ccd.envexpimp.common.EnvironmentExporter");
        hs.add("com.ibm.ccd.envexpimp.common.EnvObjectContainer");
        return hs;
    }
}
