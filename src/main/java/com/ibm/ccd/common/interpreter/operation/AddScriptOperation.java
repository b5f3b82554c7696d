package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.util.ScriptFileTools;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TmpFileWriter;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.HashSet;

public class AddScriptOperation extends com.ibm.ccd.common.interpreter.operation.COperation {
    
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    protected IOperation m_iopWflStep = null;
    protected IOperation m_iopSourceScriptWriter = null;

    /**
     * The first entry yields the workflow step; a second, optional entry yields the source script
     * writer.
     */
    protected void _init(java.util.ArrayList al) throws com.ibm.ccd.common.error.AustinException {
        m_iopWflStep = (IOperation) al.get(0);
        if (al.size() > 1) {
            m_iopSourceScriptWriter = (IOperation) al.get(1);
        }
    }

    public java.util.HashSet getImports() {
        HashSet hs = super.getImports();

        hs.add("com.ibm.ccd.docstore.interfaces.*");
        hs.add("com.ibm.ccd.docstore.interfaces.*");
        hs.add("com.ibm.ccd.workflow.interfaces.*");
        return hs;
    }

    public String getJava() {
        StringBuffer sb = new StringBuffer();
        sb.append("AddScriptOperation.execute(hmContext , ");
        sb.append("(IWorkflowStep) " + m_iopWflStep.getJava() + ", ");
        // Without a source operand the call gets a literal null, matching _invoke.
        sb.append((m_iopSourceScriptWriter != null) ? ("(TmpFileWriter) " + m_iopSourceScriptWriter.getJava()) : "null");
        sb.append(")");
        return sb.toString();
    }

    protected Object _invoke(HashMap hmContext) throws com.ibm.ccd.common.error.AustinException {
            IWorkflowStep wflStep = (IWorkflowStep)m_iopWflStep.invoke(hmContext);
            // No second operand means no source writer, so execute falls back to the workflow's
            // default script.
            TmpFileWriter sourceScriptWriter = (m_iopSourceScriptWriter == null)
                                               ? null
                                               : (TmpFileWriter)m_iopSourceScriptWriter.invoke(hmContext);
        return execute(hmContext, wflStep, sourceScriptWriter);
    }

        /**
         * Add a script for the specified workflow step. If sourceScriptWriter is null,
         * the workflow's default script for the step is used as source. The source script
         * contents are copied into the step specific script, which is stored in the doc store
         * and set as the step's script path, and into a returned writer.
         */
        public static Object execute(HashMap hmContext, IWorkflowStep wflStep, TmpFileWriter sourceScriptWriter) throws AustinException {
            try {
                    // All temporary writers share this charset, and dumpWriter reads each file
                    // back with its writer's encoding.
                    String sCharsetValue = StringUtils.checkString((String)hmContext.get(ScriptContextEnum.CHARSET_ENUM.db), Const.FILE_DOWNLOAD_DEFAULT_CHARSET_VALUE);
                    IWorkflow wfl = wflStep.getWorkflow();
                    // For workflow "W" and step "S", the document is stored at
                    // "/scripts/workflow/W/S" and the step path is set to "scripts/workflow/W/S",
                    // without the leading slash.
                    String docStoreScriptPath = "scripts/workflow/" + wfl.getName() + "/";

                    // Use the workflow's default script for the step
                    // if no source script is specified :
                    String scriptName = wflStep.getName();
                    if(null == sourceScriptWriter) {
                            String defaultScript; 
                            sourceScriptWriter = new TmpFileWriter(sCharsetValue);
                            defaultScript = wfl.getDefaultScriptForStep();
                            sourceScriptWriter.write(defaultScript);
                    }

                    // Create script local file writer, add script name from wflStep and encoding:
                    TmpFileWriter localScriptWriter = (TmpFileWriter)ScriptFileTools.newScriptFile(hmContext, scriptName, scriptName, null, sCharsetValue);
                    // Create script local file for return variables :
                    String returnScriptName = "addScriptReturn_" + scriptName;
                    TmpFileWriter returnWriter = (TmpFileWriter)ScriptFileTools.newScriptFile(hmContext, returnScriptName, returnScriptName, null, sCharsetValue);

					// Each dump reopens the source file by path, so the second copy again starts
					// from the beginning.
					dumpWriter(sourceScriptWriter, localScriptWriter);
					dumpWriter(sourceScriptWriter, returnWriter);

                    // LOAD GENERATED SCRIPT IN THE DATABASE :
                    // Store the generated script in the database...
                    // ... after first making a clean empty context for stuff storage.
                    AustinContext ctx = (AustinContext)getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
                    // The company id must be read before ctx is replaced below.
                    int effCmpId = ctx.getSecurityContext().getCompanyId();
                    ctx = new AustinContext();	// New context
                    
                    // The fresh context starts on company 1 and then switches its effective
                    // company to the caller's. An unknown id ends the whole process rather than
                    // throwing.
                    ctx.getSecurityContext().setCompanyId(1);
                    if( !ctx.getSecurityContext().setEffCmpUsingId( effCmpId ) ) {
                        System.err.println("--- Unknown company id <" + effCmpId + ">");
                        System.exit(1);
                    }
                    String fullPathNoSlash = docStoreScriptPath + scriptName;

                    // This must run before deleteScriptFile, because toDB reads the local file's
                    // contents.
                    toDB(ctx, localScriptWriter, "/"+fullPathNoSlash);

                    // Set the generated script path for the step :
                    ScriptFileTools.deleteScriptFile(hmContext, localScriptWriter);
                    wflStep.setScriptPath(fullPathNoSlash);
                    // This persists the workflow so that the new step script path is kept.
                    wfl.toDB(2);

                    return returnWriter;
            } catch(Exception e) {
                    // Every failure, including those from the helpers, reaches the caller as an
                    // AustinException.
                    throw new AustinException(e);
            }
        }

        /**
         * Store the script file stored on a temporary file "fw" into the database.
         */
        static public void toDB(AustinContext ctx, TmpFileWriter fw, String path) throws AustinException {
                // The script is built into the cache before the document is created. If create
                // returns null, the script stays built but no content is stored.
                String sContent = dumpWriter(fw, null) + "\n";
                boolean bJspLike = false;

                ScriptCache.getInstance().buildScript(new StringReader(sContent), bJspLike, null, path, true);

                IDoc document = ctx.getDocStoreMgr().create(path, false);
                if(null != document) {
                    document.setAttribute(DocAttrsEnum.CHARSET_ENUM.db, Const.CHARSET_VALUE);
                    document.setContent(sContent);
                }
        }

        /**
         * Dump the contents in the temporary file "srcWriter" into the temporary file 
         * "dstWriter". If "dstWriter" is null, the contents are returned in a string instead.
         */
        static protected String dumpWriter(TmpFileWriter srcWriter, TmpFileWriter dstWriter) throws AustinException {
                // A null source writes nothing and returns null.
                if(srcWriter == null) {
                        return null;
                }
                
                
                String dump = "";
                try {
                        String sSrcName = srcWriter.getPath();
                        String sSrcEncoding = srcWriter.getEncoding();
                        // Get content :
                        srcWriter.flush();
                
                        char [] buffer = new char[1024];
                        int length = -1;
                        FileInputStream fis = new FileInputStream(sSrcName);
                        InputStreamReader isr = new InputStreamReader(fis, sSrcEncoding);
                        BufferedReader reader = new BufferedReader(isr);

                        while( (length = reader.read(buffer)) != -1 ) {
                                if(dstWriter != null) {
                                        dstWriter.write(buffer, 0, length);
                                } else {
                                        dump += new String(buffer, 0, length);
                                }
                        }
                        reader.close();
                } catch(Exception e) {
                        e.printStackTrace();
                        throw new AustinException(e);
                }
                // The contents are returned only when there was no destination; otherwise the
                // result is null.
                return (dstWriter != null) ? null : dump;
        }
}
