/*
 * Runs a parsed script, either by walking its tree of interpreter operations or by calling a
 * compiled form of it, depending on the configured execution mode. Named functions are kept in a
 * map and the top-level body in a root operation. Both run() and execute() funnel into
 * runFunction(), which picks the path and sets up the shared context map around the call. That
 * context map is read and written by the operations and compiled code. runFunction() swaps in
 * fresh stack-frame structures for the call and restores the caller's ones afterwards.
 */
package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.interpreter.engine.dynamic.GenericCompiledScriptAdaptor;
import com.ibm.ccd.common.interpreter.interfaces.ICompiledScript;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.operation.ConstantObjectOperation;
import com.ibm.ccd.common.interpreter.operation.FunctionOperation;
import com.ibm.ccd.common.interpreter.operation.GetFunctionByNameOperation;
import com.ibm.ccd.common.interpreter.util.OperationInfo;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.element.interfaces.ICacheable;

import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Script execution environment. Stores root operation and 
 * invokes it when execute() is called.
 */
public class Script implements ICacheable {
	public static final String copyright =
	"Licensed Material - Property of Example Corp , 0000-X00. Copyright Example Corp. - All Rights Reserved. Use, duplication or disclosure restricted by contract with Example Corp.";
	
	/**
	 * The three accepted values of m_sExecutionMode; the constructor rejects any other value, and
	 * the runFunction() predicates compare against these exact strings.
	 */
	public static final String EXECUTION_MODE_NOT_COMPILED = "not_compiled";
	public static final String EXECUTION_MODE_COMPILED_IF_AVAILABLE = "compiled_if_available";
	public static final String EXECUTION_MODE_COMPILED_ONLY = "compiled_only";	
	
	private static Logger logger = Logger.getLogger(Script.class.getName());
    
    /**
     * If true then the execution env will be "jsp-like" which means
     * that on exit statement only jumps to the end of current function.
     */
    public static final boolean B_JSP_LIKE = true; 
    
    /**
     * Holds the script's functions keyed by name; a second setFunction() with the same name
     * replaces the earlier entry.
     */
    private HashMap<String, FunctionOperation> m_hmFunctions;
    /**
     * Top-level operation that runFunction() invokes on the interpreter path when no function name
     * is given.
     */
    private IOperation m_iopRoot;
    
    /**
     * Rule kinds, each tagged with a one-letter suffix; the constants are shared static instances,
     * so setSuffix() on one of them changes it for every holder.
     */
    public  static class NodeScriptType{
    	public static final NodeScriptType VALUE_RULE = new NodeScriptType("V");
    	public static final NodeScriptType VALIDATION_RULE = new NodeScriptType("K");
    	public static final NodeScriptType DEFAULT_VALUE_RULE = new NodeScriptType("D");
    	public static final NodeScriptType NON_PERSISTED_ATTRIBUTE_RULE = new NodeScriptType("N");
    	public static final NodeScriptType STRING_ENUMERATION_RULE = new NodeScriptType("S");

    	private String m_suffix;
    	
    	public NodeScriptType(String suffix){
    		this.m_suffix = suffix;
    	}

		public String getSuffix() {
			return m_suffix;
		}

		public void setSuffix(String suffix) {
			this.m_suffix = suffix;
		}
    }
    private boolean m_bMode = false;
    private ICompiledScript m_compiledScript = null;
    /**
     * Starts from the global default; the constructor checks this value, but setExecutionMode()
     * later accepts any string unchecked.
     */
    private String m_sExecutionMode = Const.SCRIPT_EXECUTION_MODE;
    private String m_sJavaAPIURL = null;
    private String m_scriptPath;
    private String m_sourceScript;
    
    /**
     * Static, so the keep-Java-source flag is one setting for every Script in the JVM, not per
     * instance.
     */
    private static  boolean m_keepJavaSource;
    private String m_javaFileName; 
    private String m_javaSource;

    private int m_indentationLevel = 0;
    
    private boolean m_includedScript;
    
    // ********************** constants ********************** 
    public static final String[] CONSTANTS = new String[] {
        "true", "false", "\"\"", "null"
    };
    
    // ********************** operators ********************** 
    public static final String[] OPERATORS = new String[] {
        "+","-", "*", "/", "=", "!=", "<", "<=", ">", ">=",
        "&&", "||", "!"
    };	
    
    /**
     * Retrieves the script stored at the given path from the script cache.
     */
    static public Script getScriptFromDocstore(ArrayList alErrors, String scriptPath, boolean failIfNotExists){
    	return getScriptFromDocstore(alErrors, scriptPath, failIfNotExists, null);
    }

    static public Script getScriptFromDocstore(ArrayList alErrors, String scriptPath, boolean failIfNotExists, LocalizedException.LocalizeExceptionInfo localizedExceptionInfo){
    	// Lookup and any parsing are done by the shared ScriptCache; problems are reported through
    	// alErrors and the failIfNotExists flag.
    	return ScriptCache.getInstance().getScriptFromPath(alErrors, scriptPath, failIfNotExists, localizedExceptionInfo);
    }
    
    
    /**
     * Retrieves the Script object based on the content which is passed along.
     */
    static public Script getScriptWithContent(String content, boolean bMode, ArrayList alErrors, String scriptPath){
    	return ScriptCache.getInstance().getScriptWithScriptContent(content, bMode, alErrors, scriptPath, true);
    }
    
    /**
     * Returns true if script has function with the designated name.
     */
    public boolean hasFunction(String sFunctionName) {
        // With a generic adaptor, functions live in the compiled code, so the interpreter's
        // function map would not reflect them.
        if (hasScriptAdaptor()) {
        	GenericCompiledScriptAdaptor gcsa = 
        		(GenericCompiledScriptAdaptor)m_compiledScript;        	
        	return gcsa.hasFunction(sFunctionName);
        } else {
        	return m_hmFunctions.containsKey(sFunctionName);
        }
    }
    
    /**
     * Stores the exit point in the ScriptContext when a compiled script
     * adaptor is in use.
     */
    public void setExitPoint(HashMap<String, Object> hmContext, Object exitPoint) {
        // Without an adaptor this does nothing, so the exit point is only visible to compiled
        // adaptor code.
        if (hasScriptAdaptor()) {
            hmContext.put(ScriptContextEnum.SCRIPT_EXIT_POINT_ENUM.db, 
                    exitPoint);
		}
	}

    /**
     * True when a Java API URL is set and the compiled script is a generic adaptor.
     */
    private boolean hasScriptAdaptor() {
        // An adaptor counts only if a Java API URL has also been set; a
        // GenericCompiledScriptAdaptor without a URL is called through reflection in runFunction()
        // instead.
        return getJavaAPIURL() != null && 
                getCompiledScript() != null && 
                getCompiledScript() instanceof GenericCompiledScriptAdaptor;        
    }

    /**
     * @return Returns the m_bMode.
     */
    public boolean getMode() {
        return m_bMode;
    }

    public void setExecutionMode(String sExecutionMode) {
        m_sExecutionMode = sExecutionMode;
    }

    public void setJavaAPIURL(String sURL) {
        m_sJavaAPIURL = sURL;
    }
    
    public String getJavaAPIURL() {
        return m_sJavaAPIURL;
    }

    /**
     * @return true if the execution mode is "not compiled".
     */
    public boolean isExecutionModeNotCompiled() {
        return m_sExecutionMode.equals(Script.EXECUTION_MODE_NOT_COMPILED);
    }

    /**
     * @return true if the execution mode is "compiled if available".
     */
    public boolean isExecutionModeCompiledIfAvailable() {
        return m_sExecutionMode.equals(Script.EXECUTION_MODE_COMPILED_IF_AVAILABLE);
    }

    /**
     * @return true if the execution mode is "compiled only".
     */
    public boolean isExecutionModeCompiledOnly() {
        return m_sExecutionMode.equals(Script.EXECUTION_MODE_COMPILED_ONLY);
    }

    
    /**
     * Runs the script without a name.
     */
    public void run(HashMap<String, Object> hmContext) throws AustinException {
    	run (null, hmContext);
    }
    
    /**
     * Version of run() which allows to specify script name (ID) which
     * will be used in diagnostics.  
     */
    public void run(String sScriptName, HashMap<String, Object> hmContext){
    	// Only named runs open a performance-log iteration; the finally block closes it under the
    	// same "Script::run::" key, so begin and end stay paired even when the script throws.
    	if (sScriptName != null) {
			logger.debug("@@@ Script ["+sScriptName+
					"] started at: "+new java.util.Date());    
	        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
	        	"Script::run::"+sScriptName);
    	} else {
			logger.debug("@@@ Script with no name started at: "+
					new java.util.Date());    		
    	}
    	try {
	        execute(hmContext);      		
    	} catch (RuntimeException e) {
			if (logger.isDebugEnabled())
		        logger.debug("Exception in script: ScriptContext\n"+hmContext+", exception = "+ e);
			// The exception is rethrown unchanged after logging, so callers see the script's own
			// RuntimeException.
			throw e;
    	} finally {
	    	if (sScriptName != null) {
				ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
					"Script::run::"+sScriptName);
		        logger .debug("@@@ Script ["+sScriptName+
		            "] ended at: "+new java.util.Date());
	    	} else {
				logger.debug("@@@ Script with no name ended at: "+
						new java.util.Date());    		
	    	}    		
    	}
    }    

    /**
     * Runs non-compiled function.
     */
    private Object executeFunctionNotCompiled(ArrayList alArgs, String sFunctionName, 
            HashMap<String, Object> hmContext) {
        
        // Prepare Script interpreter structures to call
        // wrapper function using plain script interpreter
        ArrayList alScriptArgs = new ArrayList();
        // Interpreter operations take operand operations, not raw values, so each plain value is
        // wrapped as a constant; arguments that are already COperations are passed through as they
        // are.
        for (int i=0; i<alArgs.size(); i++) {
            Object arg = alArgs.get(i);
            if (!(arg instanceof COperation)) {
                arg = new ConstantObjectOperation(arg);
            }
            alScriptArgs.add(arg);
        }
		// A clone is used so that init() binds these arguments to a private copy, leaving the
		// FunctionOperation stored in m_hmFunctions untouched for later calls.
		COperation cop = getFunctionFromAlias(sFunctionName);
      // set up function operands
		cop.init(alScriptArgs);
        return cop.invoke(hmContext);
    }
    
    /**
     * Returns a copy of the named function, or null if there is none.
     */
    public COperation getFunctionFromAlias(String sAlias) throws AustinException {
    	COperation op = getFunction(sAlias);
    	// Returns null when no function has this name, and otherwise a clone that callers may
    	// initialise freely.
    	if (op != null)
    		op = (COperation)((FunctionOperation)op).clone();
    	return op;
    }
    
    
    /**
     * Returns currently set compiled script adapter 
     * @return Returns the m_compiledScript.
     */
    public ICompiledScript getCompiledScript() {
        return m_compiledScript;
    }
        
    /**
     * Produces compact dump of operations tree of the current script.
     */
    public void dumpTree(Writer out) throws AustinException {
		try{
			dumpTree(out, getRootOperation(), 0);
		}catch(Exception e){
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_IN_SCRIPTING_ENGINE),e);
		}
    }
    
    /**
     * Recursive auxiliary method for dumpTree().
     */
    protected void dumpTree(Writer out, IOperation iop, int nDepth) throws Exception {
		ArrayList al = iop.getChildren();
        int i;
        // Each tree level is indented by two spaces, then prefixed with its depth. For example, a
        // grandchild of the root prints as four spaces followed by "[2]" and its toString().
        for (i=0; i<nDepth; i++) {
        	out.write("  ");
        }
        out.write("["+String.valueOf(nDepth)+"]"+iop.toString());
        out.write("\n");
        
		// Leaf operations may return null children, which ends the recursion. Otherwise children
		// are printed depth-first after their parent.
		if (al!= null) {
	        for (i=0; i<al.size(); i++) {        
	            dumpTree(out, (IOperation)al.get(i), nDepth+1);
	        }
		}
		
		// Flushes after every node, so a partial dump is already written out if a later node
		// throws.
		out.flush();
    }    
    
    /**
     * Non-public constructor.
     */
    Script(boolean bMode) {
        m_hmFunctions = new HashMap<String, FunctionOperation>();
        m_bMode = bMode;
        // m_sExecutionMode still holds its field default here, so this rejects a badly configured
        // global default when the Script is created.
        if (!isExecutionModeCompiledIfAvailable() &&
                !isExecutionModeCompiledOnly() &&
                !isExecutionModeNotCompiled()) {
            throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
            		ResourceList.COMMON_ERROR_INVALID_PARAMETER_SET_FOR, 
	            new Object[] {
		            m_sExecutionMode,
		            Script.EXECUTION_MODE_NOT_COMPILED,
		            Script.EXECUTION_MODE_COMPILED_IF_AVAILABLE,
		            Script.EXECUTION_MODE_COMPILED_ONLY
	            }));
        }
    }

    void setFunction(String sFunctionName, FunctionOperation cop) {
        m_hmFunctions.put(sFunctionName, cop);
    }
    FunctionOperation getFunction(String sFunctionName) {
        return (FunctionOperation)m_hmFunctions.get(sFunctionName);
    }

    COperation getOperationFromAlias(String sAlias) throws AustinException{
    	return OperationInfo.getOperationFromAlias(sAlias);
    }
    
    /**
     * Sets function operations which produces script return value.
     * @param iop The root operation to set.
     */
    void setRootOperation(IOperation iop) {
        m_iopRoot = iop;
    }
    /**
     * Returns function operations which produces script return value.
     */
    IOperation getRootOperation() {
        return m_iopRoot;
    }
    
    /**
     * Sets compiled script if any. 
     * @param compiledScript The m_compiledScript to set.
     */
    void setCompiledScript(ICompiledScript compiledScript) {
        m_compiledScript = compiledScript;
    }

    /**
     * Executes script under hmContext.
     */
    void execute(HashMap<String, Object> hmContext) throws AustinException {
		// A null function name tells runFunction() to run the whole script body rather than one
		// function, here with no arguments.
		runFunction(hmContext, null, new ArrayList(0));
    }

    /**
     * Executes any function belonging to this script
     */
    public Object runFunction(HashMap<String, Object> hmContext,
            String functionName,
            ArrayList args) throws AustinException {
        logger.debug("Execution mode is ["+m_sExecutionMode+"]");
        AustinContext currentCtx = AustinContext.getCurrentContext();
        // The in-script flag is set on the current AustinContext for the whole call and reset to
        // false in the finally block.
        currentCtx.setIsInScript(true);
        // The caller's stack frames and operation frame map are saved here and put back in
        // finally, so this run works on fresh ones.
        ArrayList alStackFrames = (ArrayList)hmContext.get(ScriptContextEnum.STACK_FRAMES_ENUM.db);
		HashMap hmMap = (HashMap)hmContext.get(ScriptContextEnum.OPERATION_STACK_FRAMES_MAP_ENUM.db);
        
        try {
        	hmContext.put(ScriptContextEnum.CTX_ENUM.db, currentCtx);
            hmContext.put(ScriptContextEnum.SCRIPT_EXECUTION_MODE_ENUM.db, m_sExecutionMode);
			hmContext.put(ScriptContextEnum.STACK_FRAMES_ENUM.db,new ArrayList());
			hmContext.put(ScriptContextEnum.OPERATION_STACK_FRAMES_MAP_ENUM.db,new HashMap());
            // The compiled branch is taken unless the mode is not_compiled, or the mode is
            // compiled_if_available and no compiled script exists. For example,
            // compiled_if_available with a null m_compiledScript falls through to the interpreter.
            if (!isExecutionModeNotCompiled() && 
                (!isExecutionModeCompiledIfAvailable() ||
                        m_compiledScript != null)) {
                
                // Reached with no compiled script only in compiled_only mode. That case goes to
                // the else branch and throws, because no interpreter fallback is allowed.
                if (m_compiledScript != null &&
                    (isExecutionModeCompiledIfAvailable() ||
                            isExecutionModeCompiledOnly())) {
                	Object result;
                	//get or invoke local function
                    if (functionName != null) {                        
                		if (!hasScriptAdaptor()) {
	                        // Without an adaptor, the function is a method on the compiled object,
	                        // called as a static method (null target). Its first parameter is the
	                        // context map, followed by the script arguments.
	                        Method method = GetFunctionByNameOperation.getMethodByName(m_compiledScript, functionName);
	
	                        // The arguments are shifted by one to make room for the context. For
	                        // example, args [a, b] become [hmContext, a, b].
	                        Object objs[] = new Object[args.size()+1];
	                        objs[0] = hmContext;
	                        for (int i=0; i<args.size(); i++) {
	                            objs[i+1] = args.get(i);
	                        }	                        
	                        result = method.invoke(null, objs);
                        } else {
                            // An adaptor exposes one entry point, so the target function name and
                            // its arguments are handed over through these context keys before
                            // run().
                            hmContext.put(ScriptContextEnum.SCRIPT_EXIT_POINT_ARGS_ENUM.db, args);
                            hmContext.put(ScriptContextEnum.SCRIPT_EXIT_POINT_METHOD_ENUM.db, functionName);
                            result = m_compiledScript.run(hmContext);
                        }
                    } else {
                        m_compiledScript.run(hmContext);
                        result = null;
                    }
                    // Compiled code reports failures by storing a RuntimeException in the context
                    // rather than throwing; it is rethrown here so both paths fail the same way.
                    RuntimeException re = (RuntimeException)hmContext.get(ScriptContextEnum.RUNTIME_EXCEPTION_ENUM.db);
                    if (re != null) {
                        re.printStackTrace();
                        throw re;
                    }
                    return result;
                } else {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    	ResourceList.COMMON_ERROR_INVALID_LOGIC_CONDITION_IN_RUNNING));
                }
            } else {
				// On the interpreter path a named function goes through a cloned
				// FunctionOperation; otherwise the root operation runs and the result is always
				// null.
				if (functionName != null) {                        
					return executeFunctionNotCompiled(args, functionName, hmContext);
                } else {
    	    	    m_iopRoot.invoke(hmContext);
                    return null;
                }	                
            }
        } catch (IllegalAccessException e) {
        	throw new AustinException (e);
        } catch (InvocationTargetException e) {
			// Unwraps the reflection wrapper so the AustinException carries the compiled
			// function's own exception.
			throw new AustinException(e.getCause());
        }finally {
			hmContext.put(ScriptContextEnum.STACK_FRAMES_ENUM.db,alStackFrames);
			hmContext.put(ScriptContextEnum.OPERATION_STACK_FRAMES_MAP_ENUM.db,hmMap);
			currentCtx.setIsInScript(false);
		}
    }
    
    
    /**
     * Returns {@code true} if passed string is operator.
     */
    public static boolean isOperator(String str) {
        // Null or empty input returns false before the scan; the match ignores case, so "<="
        // matches and "=<" does not.
        if (str == null || "".equals(str))
            return false;
        for (int i=0; i<OPERATORS.length; i++) {
            if (str.equalsIgnoreCase(OPERATORS[i])) {
                return true;
            }
        }
        return false;
    }
    
    
    /**
     * @return Returns the script path.
     */
    public String getScriptPath() {
        return m_scriptPath;
    }
    
    /**
     * @param scriptPath The script path to set.
     */
    public void setScriptPath(String scriptPath) {
        m_scriptPath = scriptPath;
    }
    
    public void setSourceScript(String sScript) {
        m_sourceScript = sScript;
    }

    public String getSourceScript() {
        return m_sourceScript;
    }

	public static boolean keepJavaInfo() {
		// Same value as isKeepJavaSource(); both read the shared static flag.
		return m_keepJavaSource;
	}

	/**
	 * @return the keepJavaSource
	 */
	public static boolean isKeepJavaSource() {
		return m_keepJavaSource;
	}

	/**
	 * @param keepJavaSource the keepJavaSource to set
	 */
	public static void setKeepJavaInfo(boolean keepJavaSource) {
		m_keepJavaSource = keepJavaSource;
	}

	/**
	 * @param javaFileName the javaFileName to set
	 * @param javaSource the javaSource to set
	 */
	public void setJavaInfo(String javaFileName, String javaSource) {
		// File name and Java source are stored together per script; a null argument simply
		// replaces the stored value.
		m_javaFileName = javaFileName;
		m_javaSource = javaSource;
	}

	/**
	 * @return the javaFileName
	 */
	public String getJavaFileName() {
		return m_javaFileName;
	}

	/**
	 * @return the javaSource
	 */
	public String getJavaSource() {
		return m_javaSource;
	}

	/**
	 * @return the indentationLevel
	 */
	public int getIndentationLevel() {
		return m_indentationLevel;
	}

	/**
	 * @return indent
	 */
	public String getIndentation() {
		StringBuffer sb=new StringBuffer();
		// Four spaces per level: level 2 gives eight spaces. A zero or negative level gives an
		// empty string.
		for(int i= 0; i< getIndentationLevel();i++){
		 sb.append("    ");
		}
		return sb.toString();
	}

	/**
	 * @param indentationLevel the indentationLevel to set
	 */
	public void setIndentationLevel(int indentationLevel) {
		this.m_indentationLevel = indentationLevel;
	}
	
	public void incrementIndentationLevel(){
		this.m_indentationLevel++;	
	}
	
	public void decrementIndentationLevel(){
		// Not bounded below, so unmatched decrements leave a negative level, which
		// getIndentation() renders as no indentation.
		this.m_indentationLevel--;	
	}

	/**
	 * @return the includedScript
	 */
	public boolean isIncludedScript() {
		return m_includedScript;
	}

	/**
	 * @param includedScript the includedScript to set
	 */
	public void setIncludedScript(boolean includedScript) {
		m_includedScript = includedScript;
	}

	public String getType(){
		// Every Script reports the same cache type, so within that type scripts are told apart by
		// getName().
		return SessionBeanEnum.SCRIPT_ENUM.db;
	}

	public String getName(){
		// The cache name is the script path, so a script with no path set reports a null name.
		return getScriptPath();
	}
}
