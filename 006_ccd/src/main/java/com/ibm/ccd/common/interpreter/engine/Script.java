/*
 * Holds a parsed script as a tree of operations under one root, plus a table of named function
 * operations, and runs either the whole tree or a single function against a caller-supplied
 * context map. Both run paths swap fresh stack-frame collections into that map for the duration of
 * the call and put the caller's collections back in a finally block. Static helpers fetch scripts
 * through the singleton ScriptCache. The package-private parse entry turns a reader into a Script
 * and collects lexer and parser errors into a list carried by a ScriptParsingException. A
 * command-line entry point prints the operation tree indented by depth.
 */
package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.error.ScriptParsingException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.operation.ConstantObjectOperation;
import com.ibm.ccd.common.interpreter.operation.FunctionOperation;
import com.ibm.ccd.common.interpreter.util.OperationInfo;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

public class Script {
    public static final String copyright =
        "Licensed Material - Property of Acme Systems , 5724-I68. (C) Copyright Acme Systems 2000, 2004 - All Rights Reserved."
            + " US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with Acme Systems.";
    private static final String cvsHeader =
        "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/common/interpreter/engine/Script.java#4 $";
    private static final String cvsTagName = "$Name$";
    private static Logger logger = Logger.getLogger(Script.class.getName());

    public final static boolean B_JSP_LIKE = true;
    private String path;

    /**
     * Kind of node rule, identified by a one-letter suffix; the constants are shared instances,
     * and setSuffix on one of them changes the suffix every holder of that constant sees.
     */
    public static class NodeScriptType {
        public final static NodeScriptType VALUE_RULE = new NodeScriptType("V");
        public final static NodeScriptType VALIDATION_RULE = new NodeScriptType("K");
        public final static NodeScriptType DEFAULT_VALUE_RULE = new NodeScriptType("D");
        public final static NodeScriptType NON_PERSISTED_ATTRIBUTE_RULE = new NodeScriptType("N");
        public final static NodeScriptType STRING_ENUMERATION_RULE = new NodeScriptType("S");

        public NodeScriptType(String suffix) {
            this.suffix = suffix;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        private String suffix;
    }
    /**
     * Maps a function name to its FunctionOperation; a later setFunction with the same name
     * replaces the earlier entry.
     */
    protected HashMap m_hmFunctions = new HashMap();

    /**
     * Root of the operation tree invoked by run(ctx, hmContext); it stays null until
     * setRootOperation is called, and run needs it set.
     */
    protected IOperation m_iopRoot;

    /**
     * Mode chosen in the constructor and returned by getMode.
     */
    protected boolean m_bMode = false;
    private boolean includedScript;

    /**
     * Specifies whether the whole script is jsplike or not.
     * 
     * @param bMode
     */
    public Script(boolean bMode) {
        m_bMode = bMode;
    }

    public String getScriptPath() {
        return path;
    }

    public void setScriptPath(String scriptPath) {
        this.path = scriptPath;
    }

    public void setFunction(String sFunctionName, FunctionOperation cop) {
        m_hmFunctions.put(sFunctionName, cop);
    }

    public boolean hasFunction(String sFunctionName) {
        return m_hmFunctions.keySet().contains(sFunctionName);
    }

    public FunctionOperation getFunction(String sFunctionName) {
        return (FunctionOperation) m_hmFunctions.get(sFunctionName);
    }

    public COperation getOperationFromAlias(String sAlias) throws AustinException {
        return OperationInfo.getOperationFromAlias(sAlias);
    }

    /**
     * Returns the function or operation associated with this name. Throws an exception if no such operation
     */
    public COperation getOperationOrFunctionFromAlias(String sAlias) throws AustinException {
        // Script-defined functions are looked up before built-in operations, so a function with
        // the same alias as an operation shadows it.
        try {
            COperation cop = getFunctionFromAlias(sAlias);
            if (null == cop) {
                cop = OperationInfo.getOperationFromAlias(sAlias);
            }
            return cop;
        }
        catch (Throwable t) {
            System.err.println("Operation [" + sAlias + "]");
            t.printStackTrace();
            // Any Throwable from either lookup is printed to stderr and rethrown as a
            // LocalizedException whose message takes the alias as its argument.
            LocalizedException ae = new LocalizedException("Undefined Operation: [" + sAlias + "]", t);
            ae.setMsg(ResourceList.EXCEPTION_INFO_SCRIPT_UNDEFINED_OPERATION, new Object[] { sAlias });
            throw ae;
        }
    }

    /**
     * Returns a clone of the named function, or null if the script defines no such function.
     */
    public COperation getFunctionFromAlias(String sAlias) throws AustinException {
        COperation cop = getFunction(sAlias);
        if (null != cop) {
            // The stored definition is cloned rather than returned, and runFunction calls init on
            // that returned value with its own arguments.
            cop = (COperation) ((FunctionOperation) cop).clone();
        }
        return cop;
    }

    public void setRootOperation(IOperation iop) {
        m_iopRoot = iop;
    }

    public IOperation getRootOperation() {
        return m_iopRoot;
    }

    /**
     * Brackets the run with a perf-log iteration whose begin and end use the same name-based key
     * so they pair up. Only an AustinException logs the context map before being rethrown. The
     * iteration is ended on every path.
     */
    public void run(AustinContext ctx, String sScriptName, HashMap hmContext) throws AustinException {
        ctx.getPerfLog().beginIteration("Script::run::" + sScriptName);
        try {
            run(ctx, hmContext);
        }
        catch (AustinException e) {
            logger.error("ScriptContext\n" + hmContext);
            throw e;
        }
        finally {
            ctx.getPerfLog().endIteration("Script::run::" + sScriptName);
        }
    }

    /**
     * Runs the root operation with fresh stack frames and restores the previous ones afterwards.
     */
    public void run(AustinContext ctx, HashMap hmContext) throws AustinException {
        // marks the context as running a script until the run completes
        ctx.setIsInScript(true);
        try {
            // The caller's frames are saved before being replaced so they can be restored
            // afterwards; if the map had none, null is put back.
            ArrayList alStackFrames = (ArrayList) hmContext.get(ScriptContextEnum.STACK_FRAMES_ENUM.db);
            HashMap hmMap = (HashMap) hmContext.get(ScriptContextEnum.OPERATION_STACK_FRAMES_MAP_ENUM.db);
            // Stores the context in the map under the context key before the root is invoked.
            hmContext.put(ScriptContextEnum.CTX_ENUM.db, ctx);
            hmContext.put(ScriptContextEnum.STACK_FRAMES_ENUM.db, new ArrayList());
            hmContext.put(ScriptContextEnum.OPERATION_STACK_FRAMES_MAP_ENUM.db, new HashMap());
            try {
                m_iopRoot.invoke(hmContext);
            }
            finally {
                // Restoring in the inner finally puts the caller's frames back even when invoke
                // throws; the outer finally then clears the in-script flag.
                hmContext.put(ScriptContextEnum.STACK_FRAMES_ENUM.db, alStackFrames);
                hmContext.put(ScriptContextEnum.OPERATION_STACK_FRAMES_MAP_ENUM.db, hmMap);
            }
        }
        finally {
            ctx.setIsInScript(false);
        }
    }

    /**
     * Runs one named function: swaps in fresh stack frames, wraps the arguments, clones the
     * function, initialises it with the arguments and returns the result of invoking it.
     */
    public Object runFunction(AustinContext ctx, HashMap hmContext, String sFunctionName, ArrayList alArgs)
            throws AustinException {
        // Frames are saved and replaced before the try, and the finally restores them on every
        // later path.
        ArrayList alStackFrames = (ArrayList) hmContext.get(ScriptContextEnum.STACK_FRAMES_ENUM.db);
        HashMap hmMap = (HashMap) hmContext.get(ScriptContextEnum.OPERATION_STACK_FRAMES_MAP_ENUM.db);
        hmContext.put(ScriptContextEnum.CTX_ENUM.db, ctx);
        hmContext.put(ScriptContextEnum.STACK_FRAMES_ENUM.db, new ArrayList());
        hmContext.put(ScriptContextEnum.OPERATION_STACK_FRAMES_MAP_ENUM.db, new HashMap());
        ctx.getPerfLog().beginIteration("Script::runFunction::" + sFunctionName);
        try {
            ArrayList alScriptArgs = new ArrayList();
            // Arguments that are already COperations are passed as they are; any other value, null
            // included, is wrapped in a ConstantObjectOperation. For example, ["a", op] becomes
            // [ConstantObjectOperation("a"), op].
            for (int i = 0; i < alArgs.size(); i++) {
                Object arg = alArgs.get(i);
                alScriptArgs.add(arg instanceof COperation ? arg : new ConstantObjectOperation(arg));
            }
            // The name must be defined in this script. For an unknown name getFunctionFromAlias
            // returns null, and the next call fails with a NullPointerException that skips the
            // context logging but still runs the restore.
            COperation cop = getFunctionFromAlias(sFunctionName);
            cop.init(alScriptArgs);
            return cop.invoke(hmContext);
        }
        catch (AustinException e) {
            logger.error("ScriptContext\n" + hmContext);
            throw e;
        }
        finally {
            hmContext.put(ScriptContextEnum.STACK_FRAMES_ENUM.db, alStackFrames);
            hmContext.put(ScriptContextEnum.OPERATION_STACK_FRAMES_MAP_ENUM.db, hmMap);
            ctx.getPerfLog().endIteration("Script::runFunction::" + sFunctionName);
        }
    }

    /**
     * Helper method to return a script by path from the script cache.
     */
    public static Script getScriptFromDocstore(AustinContext ctx, ArrayList alErrors, String scriptPath,
                                               boolean failIfNotExists) {
        // Same lookup with no extra exception info.
        return getScriptFromDocstore(ctx, alErrors, scriptPath, failIfNotExists, null);
    }

    /**
     * Helper method to return a script by path from the script cache.
     */
    public static Script getScriptFromDocstore(AustinContext ctx, ArrayList alErrors, String scriptPath,
                                               boolean failIfNotExists, String exceptionInfo) {
        // How a missing script is handled, depending on failIfNotExists, is left to ScriptCache.
        return ScriptCache.getInstance().getScriptFromPath(ctx, alErrors, scriptPath, failIfNotExists, exceptionInfo);
    }

    /**
     * Parses the reader in the given mode, tags the resulting script with its path, and closes the
     * reader on every path.
     */
    static Script _getScript(AustinContext ctx, Reader in, boolean bMode, ArrayList alErrors, String scriptPath)
            throws AustinException {
        if (null != ctx) {
            ctx.getPerfLog().beginIteration("Script::parsing");
        }
        // A null error list is replaced by a local one, so the errors then reach the caller only
        // inside the thrown exception.
        if (alErrors == null) {
            alErrors = new ArrayList();
        }
        // Marks the deliberate throw below, so the catch does not add the non-fatal errors a
        // second time.
        boolean bNonFatalErrorsOnly = false;
        Script sc = null;
        Parser p = null;
        try {
            Lexer l = new Lexer(in);
            l.setJspMode(bMode);
            p = new Parser(l);
            p.parse();
            alErrors.addAll(p.getNonFatalErrors());
            // Any entry fails the parse, even when parsing itself succeeded. The size covers the
            // whole list, so entries already in a caller-supplied list also count.
            if (alErrors.size() > 0) {
                bNonFatalErrorsOnly = true;
                throw new AustinException(ctx.getMessage(ResourceList.GENERAL_INFO_SCRIPT_ENGINE_ERROR_PARAM,
                        new Object[] { alErrors }).toString());
            }
            sc = p.getScript();
            sc.setScriptPath(scriptPath);
        }
        catch (AustinException e) {
            // For a lexer or parser exception, the list receives the parser's non-fatal errors,
            // then an error built from the exception at the parser's current line (-1 if the
            // parser was never built), then the parser's fatal error if one was recorded.
            if (!bNonFatalErrorsOnly) {
                // LEXER or PARSER exception
                if (p != null) {
                    alErrors.addAll(p.getNonFatalErrors());
                }
                alErrors.add(new ScriptError(e.getMessage(), (p != null ? p.getLine() : -1), -1, -1));
                if (p != null && p.getFatalError() != null) {
                    alErrors.add(p.getFatalError());
                }
            }
            throw new ScriptParsingException(alErrors, e);
        }
        catch (Throwable e) {
            // Failures other than AustinException get a generic parsing-failed error whose
            // localized message takes the line as text.
            if (p != null) {
                alErrors.addAll(p.getNonFatalErrors());
            }
            int errorLine = (p != null ? p.getLine() : -1);
            ScriptError seOtherError =
                new ScriptError("Script parsing failed: " + e.getMessage(), errorLine, -1, -1);
            // The empty-string concatenation turns the line into a String, so -1 becomes "-1".
            seOtherError.setMsg(ResourceList.EXCEPTION_INFO_SCRIPT_PARSING_FAIL, new Object[] { ""
                + errorLine });
            alErrors.add(seOtherError);
            throw new ScriptParsingException(alErrors, e);
        }
        finally {
            // A failure to close the reader is swallowed, so it cannot replace the parse result or
            // the exception already in flight.
            try {
                in.close();
            }
            catch (Exception ignored) {
            }
            if (null != ctx) {
                ctx.getPerfLog().endIteration("Script::parsing");
            }
        }
        return sc;
    }

    public void dumpTree(Writer out) throws AustinException {
        try {
            dumpTree(out, getRootOperation(), 0);
        }
        catch (Exception e) {
            // Any failure while writing is wrapped in an AustinException with a fixed message.
            throw new AustinException("An error occurred in the scripting engine.", e);
        }
    }

    /**
     * Writes each node as two spaces per depth level, then "[depth]" and the node's text,
     * recursing into the children. A root child is written as "  [1]" plus its text. A null
     * children list marks a leaf.
     */
    protected void dumpTree(Writer out, IOperation iop, int nDepth) throws Exception {
        ArrayList al = iop.getChildren();
        for (int i = 0; i < nDepth; i++) {
            out.write("  ");
        }
        out.write("[" + nDepth + "]" + iop);
        out.write("\n");
        if (null != al) {
            for (int i = 0; i < al.size(); i++) {
                dumpTree(out, (IOperation) al.get(i), nDepth + 1);
            }
        }
        // Flushing after every node pushes out the lines already written even if a deeper node
        // fails.
        out.flush();
    }

    public boolean getMode() {
        return m_bMode;
    }

    public static void main(String[] argv) {
        // printUsage exits the JVM, so nothing after it runs when no arguments or --help are
        // given.
        if (argv.length < 1 || "--help".equals(argv[0])) {
            printUsage(0);
        }
        HashMap hmParameters = TestUtils.parseInputParameters(argv);
        try {
            String sScriptPath = (String) hmParameters.get("scriptpath");
            boolean bJspLike = "true".equals(StringUtils.checkString((String) hmParameters.get("jsplike"), "false"));
            if (null == sScriptPath) {
                printUsage(0);
            }
            // Passes false for failIfNotExists and no error list.
            Script sc = getScriptFromDocstore(new AustinContext(), null, sScriptPath, false);
            sc.dumpTree(new PrintWriter(System.out));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            // Exits with status 0 on every path, including after an exception has been printed.
            System.exit(0);
        }
    }

    public static void printUsage(int nReturnCode) {
        System.out.println("Usage:\n-scriptpath=xxx -jsplike=true|false -dump=true|false\n--help");
        System.exit(nReturnCode);
    }

    public final static String CONSTANTS[] = { "true", "false", "\"\"", "null" };
    public final static String OPERATORS[] = { "+", "-", "*", "/", "=", "!=", "<", "<=", ">", ">=", "&&", "||", "!" };

    /**
     * Returns false for null or an empty string. Otherwise it compares against each operator
     * ignoring case: "<=" matches, while "=<" does not.
     */
    public static boolean isOperator(String str) {
        if (null != str && !"".equals(str)) {
            for (int i = 0; i < OPERATORS.length; i++) {
                if (str.equalsIgnoreCase(OPERATORS[i])) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public boolean isIncludedScript() {
        return includedScript;
    }

    public void setIncludedScript(boolean includedScript) {
        this.includedScript = includedScript;
    }
}
