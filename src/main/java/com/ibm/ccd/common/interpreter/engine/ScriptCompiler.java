/*
 * Turns a parsed script into a live Java object. compileScript generates a Java class from the
 * script's root operation and writes it into a per-port temp directory. It then compiles that file
 * in-process with javac, loads the class through a ScriptClassLoader and gives the new
 * ICompiledScript instance back to the script. The generated run method catches failures and
 * stores them in the context map under the runtime-exception key instead of throwing them.
 * getClassPath supplies the compiler's classpath, and perf-log iterations are opened and closed in
 * nested pairs only when a current context exists.
 */
package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.ICompiledScript;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.sun.tools.javac.Main;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Holds no state beyond the logger; each compileScript call works on its own source file, named
 * from the script, the current time and a random number.
 */
class ScriptCompiler
{
    public final static String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private static Logger logger = Logger.getLogger(ScriptCompiler.class.getName());

    /**
     * Runs in two phases, building the source and then writing, compiling and loading it; a
     * failure in either phase is rethrown as an AustinException with a phase-specific message. The
     * script must already have its root operation set.
     */
    public static void compileScript(Script script) throws AustinException 
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        
        if (null != ctx)
        {        
            ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("ScriptCompiler::compileScript");
        }
        
        if (null != ctx)
        {         
            ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("ScriptCompiler::compileScript::buildingJava");
        }
        
        File sourceFile=null, classFile=null;
                
        String sSourceFileName=null;
        
        // The directory is tmp_dir joined with rmi_port, so instances that share tmp_dir but
        // listen on different ports keep their generated files apart.
        String sTempDir = Configuration.getValue("tmp_dir");
        String sRmiPort = Configuration.getValue("rmi_port");
        
        String sTempDirPath = StringUtils.concatPath(sTempDir,sRmiPort);
        
        File file = new File(sTempDirPath);
        if (!file.exists() || !file.isDirectory())
        {
            // mkdir creates only the last path element, so tmp_dir itself must already exist or
            // the exception below is thrown.
            boolean createdDir = file.mkdir();            
            if (!createdDir)
            {
                throw new AustinException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.COMMON_ERROR_TEMP_DIRECTORY_COULD_NOT_BE_GENERATED, new Object[]{file.getPath()})); 
            }            
        }
        sTempDir = sTempDirPath;
        
        String sClassName=null;
        StringBuffer sb = null;
        try
        {
            String scriptName = script.getScriptPath();
            String scriptNameFinalPart;
            // Only the part after the last forward slash is used: a path such as
            // "scripts/import/load.wpcs" gives "load.wpcs", and a null or blank path falls back to
            // "TrigoScript".
            if (scriptName != null && scriptName.trim().length() > 0)
            {
                int indexOfLastSlash = scriptName.lastIndexOf('/');
                if (indexOfLastSlash == -1)
                {
                    scriptNameFinalPart = scriptName;
                }
                else
                {
                    scriptNameFinalPart = scriptName.substring(indexOfLastSlash + 1);
                }
            }
            else
            {
                scriptNameFinalPart = "TrigoScript";
            }

            String javaClassName = StringUtils.getJavaClassNameFromPath(scriptNameFinalPart);
            // The file name is the derived class name followed by the current milliseconds and a
            // random number from 0 to 999. For example, base "Load", millis 1234 and random 56
            // give "Load123456.java".
            sourceFile = new File(StringUtils.concatPath(sTempDir, javaClassName + System.currentTimeMillis() + "" + (int)(Math.random() * 1000) + ".java"));

            sSourceFileName = sourceFile.getName();
            // The class name must equal the file's base name, because javac requires a public
            // class to live in a file of the same name.
            sClassName = sSourceFileName.substring(0, sSourceFileName.lastIndexOf(".java")); 
            if (logger.isDebugEnabled())
            {
                logger.debug("SourceFileName = "+sSourceFileName);            
                logger.debug("ClassName     = "+sClassName);
                logger.debug("Script path = "+script.getScriptPath());
                logger.debug("File = "+sourceFile.getPath());
            }
            IOperation iop = script.getRootOperation();

            // The operation's own import set is added to in place; being a HashSet, duplicates
            // collapse and the import lines come out in no fixed order.
            HashSet<String> hs = iop.getImports();
    
            hs.add("com.ibm.ccd.common.context.*");            
            hs.add("com.ibm.ccd.common.error.*");
            hs.add("com.ibm.ccd.common.enums.gen.*");            
            hs.add("com.ibm.ccd.common.interpreter.interfaces.*");
            hs.add("com.ibm.ccd.common.interpreter.operation.*");
            hs.add("com.ibm.ccd.common.interpreter.operation.generated.*");
            hs.add("com.ibm.ccd.common.interpreter.util.*");
            hs.add("com.ibm.ccd.common.logger.*");
            hs.add("com.ibm.ccd.common.util.*");
            hs.add("com.ibm.ccd.common.interpreter.engine.*");
            hs.add("com.ibm.ccd.common.locale.ResourceList");
                                                
            hs.add("java.util.*");
            hs.add("java.io.*");            
            
            sb = new StringBuffer();
            
            String scriptPath = script.getScriptPath();
            if (scriptPath != null)
            {
                scriptPath = scriptPath.replace('\\','/');
            }
            
            sb.append("// "+scriptPath+"\n");
            Iterator<String> i = hs.iterator();
            while(i.hasNext())
                sb.append("import "+i.next()+";\n");

            sb.append("public class "+sClassName + " implements ICompiledScript\n");
            sb.append("{\n");            
            // The generated class gets its own logger, which its catch block below uses to report
            // failures.
            sb.append("    private static Logger logger = Logger.getLogger("+sClassName+".class.getName());\n");
            sb.append(iop.getJavaOther());
            sb.append("\n\n");
            sb.append("    public Object run(HashMap<String,Object> hmContext) throws AustinException\n");
            sb.append("    {\n");
    
            sb.append("        try\n");
            sb.append("        {\n");
            
            // Indentation level 3 lines the emitted body up inside the try block of run.
            iop.getScript().setIndentationLevel(3);            
            sb.append(iop.getJava());
            
            sb.append("        }\n");
            // A ScriptAssertException is stored as-is. Any other throwable is first unwrapped
            // through nested InvocationTargetExceptions, then logged, then stored wrapped in an
            // AustinException, so run always returns null and callers must check the context map.
            sb.append("        catch (com.ibm.ccd.common.script.ScriptAssertException sae)\n");
            sb.append("        {\n");
            sb.append("            hmContext.put(ScriptContextEnum.RUNTIME_EXCEPTION_ENUM.db, sae);\n");            
            sb.append("        }\n");
            
            sb.append("        catch(Throwable te)\n");
            sb.append("        {\n");
            sb.append("            while ( te instanceof java.lang.reflect.InvocationTargetException)\n");
            sb.append("            {\n");            
            sb.append("                te = ((java.lang.reflect.InvocationTargetException)te).getTargetException();\n");
            sb.append("            }\n");            
            // If no message can be computed, the exception's class name is used, so the stored
            // message is never null.
            sb.append("            String sMessage = com.ibm.ccd.common.logger.Logger.computeThrowableMessage(\"\", te);\n");
            sb.append("            if (null == sMessage)\n");            
            sb.append("            {\n");            
            sb.append("                sMessage = te.getClass().getName();\n");            
            sb.append("            }\n");
            sb.append("            logger.error(com.ibm.ccd.common.logger.utils.MessageUtils.getErrorMessage(com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), te);\n");
            sb.append("            hmContext.put(ScriptContextEnum.RUNTIME_EXCEPTION_ENUM.db, \n");
            sb.append("                new AustinException(\"Script execution failed (\" + te.getClass().getName() + \")\" + sMessage, te));\n");
            sb.append("        }\n");
            sb.append("        return null;\n");
            
            sb.append("    }\n");
        
            sb.append("}\n");            
            
        }
        catch (Throwable e)
        {
            // Any failure while assembling the source, including one thrown by the operation's
            // Java generation, ends here.
            e.printStackTrace();
            throw new AustinException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.COMMON_ERROR_SOURCE_FILE_COULD_NOT_BE_GENERATED), e);
        }
        finally
        {
            if (null != ctx)
            {                
                ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("ScriptCompiler::compileScript::buildingJava");
            }
        }
        
        try
        {   
            if (ctx != null)
            {
                ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("ScriptCompiler::compileScript::writingJavaFile");
            }
            
            // The file is written in Const.CHARSET_VALUE, and the same value is passed to javac as
            // -encoding, so non-ASCII script text compiles as written.
            AustinWriter writer = new AustinWriter(sourceFile.getAbsolutePath(),Const.CHARSET_VALUE);
            
            String javaSource = sb.toString();
            writer.write(javaSource);
            writer.flush();
            writer.close();
                

            if (logger.isDebugEnabled())
            {
                logger.debug("-start-JAVA-FOR-SCRIPT------------\n");
                logger.debug(javaSource);
                logger.debug("-end---JAVA-FOR-SCRIPT------------\n");
            }

            // When keepJavaInfo is on, the script records only the file name and source at this
            // point, before compilation, so they survive a compile failure.
            if (Script.keepJavaInfo())
            {
                script.setJavaInfo(sourceFile.getName(), sb.toString());
            }
            if (ctx != null)
            {
                ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("ScriptCompiler::compileScript::writingJavaFile");
            }
            if (ctx != null)
            {
                ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("ScriptCompiler::compileScript::compilingJava");
            }
            ArrayList<String> compilerArgs = new ArrayList<String>();
            // The output directory is the temp directory itself, so the class file lands beside
            // the source, where the ScriptClassLoader looks for it.
            compilerArgs.add(Const.SCRIPT_COMPILER_OPTIONS);
            compilerArgs.add("-encoding");            
            compilerArgs.add(Const.CHARSET_VALUE);
            compilerArgs.add("-nowarn");
            compilerArgs.add("-classpath");                                  
            compilerArgs.add(getClassPath());
            compilerArgs.add("-d");
            compilerArgs.add(sTempDir);
            compilerArgs.add(sourceFile.getPath());
            
            Main compiler = new Main();
            // javac returns 0 on success; its diagnostics go to stderr rather than to the logger.
            int retValue = Main.compile(compilerArgs.toArray(new String[0]));         
            
            if (logger.isDebugEnabled())
            {
                logger.debug("compilerArgs="+compilerArgs);                  
                logger.debug("compiler="+(compiler==null?"<null>":(compiler+"")));            
                logger.debug("retValue="+retValue);                     
            }
            
            if (ctx != null)
            {
                ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("ScriptCompiler::compileScript::compilingJava");
            }
            // A non-zero result stops here, before any class loading is attempted.
            if (retValue != 0)
            {
                logger.debug("Error compiling file " + sourceFile.getPath() + ":  see stderr for details");
                throw new AustinException( AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.COMMON_ERROR_ERROR_DURING_COMPILATION_OF_FILE, new Object[] { sourceFile.getPath() }));
            }
                                                                    
            // The generated class has no package, so its class file sits directly in the temp
            // directory.
            classFile = new File(StringUtils.concatPath(sTempDir, sClassName+".class"));        
            
            // The script's own class loader is the parent, so the generated code can resolve the
            // engine and operation classes named in its imports.
            ClassLoader loader = new ScriptClassLoader(sTempDir, script.getClass().getClassLoader());
            
            logger.debug("loader="+(loader==null?"<null>":(loader+"")));
            
            // newInstance relies on the default public no-argument constructor, since the
            // generated class declares none.
            ICompiledScript csc = (ICompiledScript)loader.loadClass(sClassName).newInstance();
            
            script.setCompiledScript(csc);

            // Records the full path and source unconditionally, replacing the name-only record
            // made above.
            script.setJavaInfo(sourceFile.getPath(), javaSource);
            // The source file is kept for inspection while debug logging is on; the class file is
            // always deleted once the instance has been created.
            if (!logger.isDebugEnabled())
            {
                sourceFile.delete();        
            }
            classFile.delete();    
        }
        catch(Throwable e)
        {
            e.printStackTrace();
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_THE_SCRIPT_COULD_NOT_BE_COMPILED),e);
        }
            finally
        {
            if (null != ctx)
            {
                ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("ScriptCompiler::compileScript");
            }
        }
    } // end compileScript(script)
                               
    /**
     * Uses the CCD_CLASSPATH system property if it is set, otherwise java.class.path. Both values
     * are logged at debug level, with "<null>" shown for a missing one.
     */
    static String getClassPath()
    {
        String cp = System.getProperty("java.class.path");
        String ccd_cp = System.getProperty("CCD_CLASSPATH");
        
        logger.debug("CCD_CLASSPATH="+StringUtils.checkString(ccd_cp,"<null>"));        
        logger.debug("java.class.path="+StringUtils.checkString(cp,"<null>"));        
                
        return ccd_cp != null ? ccd_cp : cp; // CCD_CLASSPATH takes precedence over java.class.path when set
        
        
    } // end getClassPath()    
} // end class
