/*
 * Turns script text into a Script object and, where allowed, compiles it. The first getScript
 * calls buildScript, which lexes and parses the Reader, collects parser errors into the caller's
 * list, always closes the reader and wraps the work in a perf-log iteration. getScript then
 * records the path and the source and tries compilation, running interpreted on failure unless the
 * mode is compiled-only. The japi overload skips parsing: it wraps an instance of a named Java
 * class and forces compiled-only mode.
 */
package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.dynamic.GenericCompiledScriptAdaptor;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;

import java.io.Reader;
import java.util.ArrayList;

class ScriptBuilder
{
    public static final String copyright =
        "Licensed Material - Property of Northwind Software , 5724-I68. "
        + "(C) Copyright Northwind Software 2000, 2006 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or "
        + "disclosure restricted by GSA ADP Schedule Contract with Northwind Software.";

    /**
     * Debug level on this logger also decides whether the script text is kept on the Script.
     */
    private static Logger logger = Logger.getLogger(ScriptBuilder.class.getName());

    /**
     * Build errors from buildScript propagate unchanged; only compile errors are subject to the
     * mode check below.
     */
    static Script getScript(AustinContext ctx, Reader in, boolean bMode, ArrayList alErrors, String scriptPath, String scriptContent)
        throws AustinException
    {
        Script sc = buildScript(ctx, in, bMode, alErrors);
        sc.setScriptPath(scriptPath);
        
        if (logger.isDebugEnabled() || Script.keepJavaInfo())
            sc.setSourceScript(scriptContent);        
        
        if (logger.isDebugEnabled() || Script.keepJavaInfo())
            sc.setSourceScript(scriptContent);        

        // Compilation needs all three: no Java API URL, the script not marked not_compiled, and
        // the global setting not "not_compiled". Scripts from the japi overload carry a URL, so
        // they are never compiled here.
        if (sc.getJavaAPIURL() == null && !sc.isExecutionModeNotCompiled() && !Const.SCRIPT_EXECUTION_MODE.equals("not_compiled"))
        {
            try
            {
                ScriptCompiler.compileScript(sc);
            }
            catch (AustinException e)
            {
                /**
                 * If the execution mode is "compiled_only", the compile error is rethrown and
                 * the script will not execute at all.  Otherwise the script goes on and runs
                 * interpreted.
                 */
                if (sc.isExecutionModeCompiledOnly())
                {
                    throw e;
                }
            }
        }

        return sc;
    }

    /**
     * A script run by a Java class: the URL names the class, as in japi://com.example.Report.class
     */
    static Script getScript(String japiUrl)
    {
        Script sc = new Script(false);
        setJavaAPI(sc, japiUrl);
        return sc;
    }

    static void setJavaAPI(Script sc, String japiUrl)
    {
        String sClassName = japiUrl.substring(japiUrl.indexOf("//") + 2);
        if (sClassName.endsWith(".class"))
            sClassName = sClassName.substring(0, sClassName.length() - ".class".length());
        try
        {
            sc.setCompiledScript(new GenericCompiledScriptAdaptor(Class.forName(sClassName).newInstance(), false));
        }
        catch (Exception e)
        {
            throw new AustinException(e);
        }
        sc.setJavaAPIURL(japiUrl);
        sc.setExecutionMode(Script.EXECUTION_MODE_COMPILED_ONLY);
    }

    static Script buildScript(AustinContext ctx, Reader in, boolean bMode, ArrayList alErrors)
        throws AustinException
    {
        // A null list is replaced locally, so the collected errors then reach the caller only
        // through the exception message.
        if (alErrors == null)
        	alErrors = new ArrayList();

        if (null != ctx)
        	ctx.getPerfLog().beginIteration("Script::parsing");

        // Marks that the exception thrown below already holds every parser error, so the catch
        // does not add them a second time.
        boolean bNonFatalErrorsOnly = false;
        Script sc = null;
        Parser p = null;

        try
        {
            Lexer l = new Lexer(in);
            l.setMode(bMode);
            p = new Parser(l);
            p.parse();
            // Even non-fatal parser errors stop the build; no Script is returned when any were
            // reported.
            alErrors.addAll(p.getNonFatalErrors());
            if (alErrors.size() > 0)
            {
                /**
                 * Throw them all up at the end via an AustinException.
                 */
                bNonFatalErrorsOnly = true;
                throw new AustinException(
                    new StringBuffer()
                    .append("The script object could not be built. [")
                    .append(alErrors).append("]")
                    .toString());
            }
            sc = p.getScript();
        }
        catch (AustinException e)
        {
            // Here the parser's errors were not copied yet. Add them, then the exception message
            // at the parser's current line, or at -1 if the Lexer or Parser was never created.
            if (!bNonFatalErrorsOnly)
            {
                if (p != null)
                {
                	alErrors.addAll(p.getNonFatalErrors());
                }
                alErrors.add(new ScriptError(e.getMessage(),
                                             p != null ? p.getLine() : -1,
                                             -1,
                                             -1));
            }
            throw new AustinException(
                new StringBuffer()
                .append("The script object could not be built. [")
                .append(alErrors).append("]")
                .toString(), e);
        }
        catch (Throwable e)
        {
            // This branch catches runtime exceptions and Errors, so every failure reaches callers
            // as an AustinException.
            e.printStackTrace();
            /**
             * Collect the parser's non-fatal errors; the failure itself is
             * reported as a parsing failure.
             */
            if (p != null)
            {
            	alErrors.addAll(p.getNonFatalErrors());
            }
            // Some throwables have a null message, so the class name is used instead.
            String sMsg = (e.getMessage() != null) ? e.getMessage() : e.getClass().getName();
            alErrors.add( new ScriptError(
                          new StringBuffer()
                          .append("Script parsing failed: ")
                          .append(sMsg).toString(),
                          p != null ? p.getLine() : -1,
                          -1,
                          -1));
            throw new AustinException(
                new StringBuffer()
                .append("The script object could not be built. [")
                .append(alErrors).append("]")
                .toString(), e);
        }
        finally
        {
            // The reader is closed on every path, so callers cannot reuse it. A close failure is
            // only logged so it does not hide the parse outcome.
            try
            {
                in.close();
            }
            catch (Exception e)
            {
            	logger.error("Error on close", e);
            }
            // Ends the iteration begun above, even when parsing threw.
            if (null != ctx)
            	ctx.getPerfLog().endIteration("Script::parsing");
        }
        // Reached only when parsing succeeded with no errors, so sc comes from p.getScript().
        return sc;
    }
}
