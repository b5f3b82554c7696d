package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.cache.MdmCache;
import com.ibm.ccd.cache.MdmCacheManager;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.InvalidAttributeException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.gendb.GenCtgRleRule;
import com.ibm.ccd.common.gendb.GenCtgRleRuleTable;
import com.ibm.ccd.common.interpreter.engine.dynamic.GenericCompiledScriptAdaptor;
import com.ibm.ccd.common.interpreter.interfaces.ICompiledScript;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.operation.ConstantObjectOperation;
import com.ibm.ccd.common.interpreter.operation.FunctionOperation;
import com.ibm.ccd.common.interpreter.operation.GetFunctionByNameOperation;
import com.ibm.ccd.common.interpreter.test.TestScript;
import com.ibm.ccd.common.interpreter.util.OperationInfo;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.common.LookupTableCache;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ILkpMgr;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.docstore.interfaces.IDocStoreMgr;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.element.interfaces.ICacheable;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowMgr;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Script.
 *
 * This represents a parsed Script and the ability to run it. <br>
 * <br>
 * A Script is a container of functions.
 */
public class Script implements ICacheable {
	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. " +
			"Copyright Example Corp. 2000, 2020 All Rights Reserved. " +
			"The source code for this program is not published or otherwise divested of its trade " +
			"secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Execution mode: always run the parsed operation tree.
	 */
	public static final String EXECUTION_MODE_NOT_COMPILED = "not_compiled";
	/**
	 * Execution mode: run the compiled script when there is one, otherwise the parsed operation tree.
	 */
	public static final String EXECUTION_MODE_COMPILED_IF_AVAILABLE = "compiled_if_available";
	/**
	 * Execution mode: run the compiled script only.
	 */
	public static final String EXECUTION_MODE_COMPILED_ONLY = "compiled_only";

	/**
	 * logger.
	 */
	private static Logger logger = Logger.getLogger(Script.class.getName());

	/**
	 * Flag value for the JSP-like flavor of scripting.
	 */
	public static final boolean B_JSP_LIKE = true;

	/**
	 * Functions of this script, by name.
	 */
	private HashMap<String, FunctionOperation> m_hmFunctions = new HashMap<String, FunctionOperation>();

	/**
	 * Root operation of the parsed script.
	 */
	private IOperation m_iopRoot;

	/**
	 * mode.
	 */
	private boolean m_bMode = false;

	/**
	 * Compiled representation of the script, or null.
	 */
	private ICompiledScript m_compiledScript = null;

	/**
	 * Execution mode.
	 */
	private String m_sExecutionMode = Const.SCRIPT_EXECUTION_MODE;

	/**
	 * URL for the Java API, if this script has one, otherwise null.
	 */
	private String m_sJavaAPIURL = null;

	/**
	 * The path to this script.
	 */
	private String m_scriptPath;

	/**
	 * Scripts transform to Java. This is the Java file that compiles.
	 */
	private String m_javaFileName;

	/**
	 * Scripts transform to Java. This is the Java contents as a text string.
	 */
	private String m_javaSource;

	/**
	 * Whether the generated Java information is kept.
	 */
	private static boolean m_keepJavaSource;

	/**
	 * The indentation level when converting to Java.
	 */
	private int m_indentationLevel = 0;

	/**
	 * Flag that indicates whether this is an included script. Used for Java conversions.
	 */
	private boolean m_includedScript;

	/**
	 * Flag that indicates whether transaction completion is prevented while this script runs.
	 */
	private boolean m_bShouldPreventTxnCompletion = false;

	/***********************************************************************************************************
	 * Get a script stored in the Docstore based on its path.
	 *
	 * @return Script. The script found at the given path.
	 */
	public static Script getScriptFromDocstore(ArrayList alErrors, String scriptPath, boolean failIfNotExists) {
		return getScriptFromDocstore(alErrors, scriptPath, failIfNotExists, null);
	}

	/***********************************************************************************************************
	 * Get a script stored in the Docstore based on its path.
	 *
	 * @return Script. The script found at the given path.
	 */
	public static Script getScriptFromDocstore(ArrayList alErrors, String scriptPath, boolean failIfNotExists,
			LocalizedException.LocalizeExceptionInfo localizedExceptionInfo) {
		return ScriptCache.getInstance().getScriptFromPath(alErrors, scriptPath, failIfNotExists, localizedExceptionInfo);
	}

	/**
	 * Get a script parsed and prepared for execution from the script content.
	 *
	 * @param content The body of the script.
	 * @param alErrors A list of errors found during any parsing and processing.
	 * @return Script. A script parsed and prepared for execution.
	 */
	public static Script getScriptWithContent(String content, boolean bMode, ArrayList alErrors, String scriptPath) {
		return ScriptCache.getInstance().getScriptWithScriptContent(content, bMode, alErrors, scriptPath, true);
	}

	/**
	 * Check whether the script has the given function.
	 *
	 * @param sFunctionName The name of the function to check.
	 * @return true if this script has the given function, false otherwise.
	 */
	public boolean hasFunction(String sFunctionName) {
		// Only the adaptor knows its functions; otherwise only parsed functions are checked, even
		// when a compiled script exists.
		if (hasScriptAdaptor()) {
			GenericCompiledScriptAdaptor gcsa = (GenericCompiledScriptAdaptor)m_compiledScript;
			return gcsa.hasFunction(sFunctionName);
		} else {
			return m_hmFunctions.containsKey(sFunctionName);
		}
	}

	/**
	 * Set the script's exit point in the script's run environment.
	 *
	 * @param hmContext A hash map containing the script's run environment.
	 * @param exitPoint The exit point being run.
	 */
	public void setExitPoint(HashMap<String, Object> hmContext, Object exitPoint) {
		hmContext.put(ScriptContextEnum.SCRIPT_EXIT_POINT_ENUM.db, exitPoint);
	}


	/**
	 * Whether we have a Java API script adaptor.
	 *
	 * @return true if we have a script adaptor. false otherwise.
	 */
	private boolean hasScriptAdaptor() {
		// An adaptor counts only when a Java API URL is set and the compiled script is a
		// GenericCompiledScriptAdaptor.
		if (getJavaAPIURL() != null && getCompiledScript() != null && getCompiledScript() instanceof GenericCompiledScriptAdaptor) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Mark this script so that transaction completion is prevented while it runs.
	 *
	 * @param bScriptOnly If we only care about the flag for scripts not executed in the JavaAPI.
	 */
	public void preventTxnCompletion(boolean bScriptOnly) {
		// Nothing to do if only scripts count and we have a script adaptor available.
		if (!bScriptOnly || !hasScriptAdaptor()) {
			// With bScriptOnly set and a Java API adaptor present, the flag is left unchanged.
			m_bShouldPreventTxnCompletion = true;
		}
	}

	/**
	 * Return the mode that was used to generate this script.
	 */
	public boolean getMode() {
		return m_bMode;
	}

	/**
	 * Set the execution mode.
	 *
	 * @param sExecutionMode The desired execution mode.
	 */
	public void setExecutionMode(String sExecutionMode) {
		m_sExecutionMode = sExecutionMode;
	}

	/**
	 * Set the URL to the Java API for this script.
	 *
	 * @param sURL The URL to the Java API.
	 */
	public void setJavaAPIURL(String sURL) {
		m_sJavaAPIURL = sURL;
	}

	/**
	 * Get the URL to the Java API for this script. Return null if the script has no Java API associated with it.
	 *
	 * @return String. The URL to the Java API or null.
	 */
	public String getJavaAPIURL() {
		return m_sJavaAPIURL;
	}

	/**
	 * Whether the execution mode is set to not compiled.
	 *
	 * @return true if NOT-COMPILED.   false if not.
	 */
	public boolean isExecutionModeNotCompiled() {
		if (m_sExecutionMode.equals(Script.EXECUTION_MODE_NOT_COMPILED)) {
			return true;
		}
		return false;
	}

	/**
	 * Whether the execution mode is set to compiled if available.
	 *
	 * @return true if COMPILED-IF-AVAILABLE.   false if not.
	 */
	public boolean isExecutionModeCompiledIfAvailable() {
		if (m_sExecutionMode.equals(Script.EXECUTION_MODE_COMPILED_IF_AVAILABLE)) {
			return true;
		}
		return false;
	}

	/**
	 * Whether the execution mode is set to compiled only.
	 *
	 * @return true if COMPILED-ONLY.   false if not.
	 */
	public boolean isExecutionModeCompiledOnly() {
		if (m_sExecutionMode.equals(Script.EXECUTION_MODE_COMPILED_ONLY)) {
			return true;
		}
		return false;
	}

	/**
	 * Run the script. The primary script execution point is the main entry point.
	 *
	 * @param hmContext Context that is passed to the script execution.
	 * @throws AustinException Error condition occurred during script execution.
	 */
	public void run(HashMap<String, Object> hmContext) throws AustinException {
		run(null, hmContext);
	}

	/**
	 * Run the script. The script execution starts at the main entry point. For performance tracking, the given
	 * sScriptName is used as an identifier for the overall script execution.
	 *
	 * @param sScriptName The name of the script to run.
	 * @param hmContext Context that is passed to the script execution.
	 */
	public void run(String sScriptName, HashMap<String, Object> hmContext) {
		ThreadResource threadResource = ThreadResource.getResourceForCurrentThread();
		boolean txnPreventionState = false;
		if (sScriptName != null) {
			logger.debug("@@@ Script [" + sScriptName + "] started at: " + new Date());
			// The begin and end calls use the same "Script::run::" + name label so the perf log
			// can pair them.
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Script::run::" + sScriptName);
		} else {
			logger.debug("@@@ Script with no name started at: " + new Date());
		}

		try {
			if (m_bShouldPreventTxnCompletion) {
				// The thread's previous flag is kept so the finally block can restore it. A nested
				// script therefore does not clear a setting made by an outer one.
				txnPreventionState = threadResource.getDBContext().getPreventTxnCompletionFlag();
				threadResource.getDBContext().setPreventTxnCompletionFlag(true);
			}

			execute(hmContext);
		} catch (RuntimeException e) {
			if (logger.isDebugEnabled()) {
				logger.debug("Exception in script: ScriptContext\n" + hmContext + ", exception = " + e);
			}

			throw e;
		} finally {
			if (m_bShouldPreventTxnCompletion) {
				threadResource.getDBContext().setPreventTxnCompletionFlag(txnPreventionState);
			}

			if (sScriptName != null) {
				ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Script::run::" + sScriptName);
				logger.debug("@@@ Script [" + sScriptName + "] ended at: " + new Date());
			} else {
				logger.debug("@@@ Script with no name ended at: " + new Date());
			}
		}
	}

	/**
	 * Run a function of the parsed (not compiled) script.
	 *
	 * @param alArgs   Arguments used when executing the function.
	 * @param sFunctionName   Name of the function
	 * @param hmContext Context to pass to the function being run.
	 * @return Object. The result of the function run.
	 */
	private Object executeFunctionNotCompiled(ArrayList alArgs, String sFunctionName, HashMap<String, Object> hmContext) {
		ArrayList<Object> alScriptArgs = new ArrayList<Object>();
		Object arg;

		// Convert arguments to ConstantObjectOperation objects
		for (int i = 0; i < alArgs.size(); i++) {
			arg = alArgs.get(i);
			// Arguments that are already operations pass through; other values are wrapped as
			// constants so the function can evaluate them.
			alScriptArgs.add((arg instanceof COperation) ? arg : new ConstantObjectOperation(arg));
		}

		// Get the alias and run it
		COperation cop = getFunctionFromAlias(sFunctionName);
		cop.init(alScriptArgs);
		return cop.invoke(hmContext);
	}

	/**
	 * Get a copy of the function referenced by an alias.
	 *
	 * @param sAlias   Name of the alias
	 * @return The resultant COperation, or null if there is no such function.
	 */
	public COperation getFunctionFromAlias(String sAlias) throws AustinException {
		// Get the alias, and if not null, clone it so references are different
		COperation cop = getFunction(sAlias);
		if (null != cop) {
			// The function is cloned so that init() with call arguments changes only the copy, and
			// the FunctionOperation held by this script stays as parsed.
			cop = (COperation) ((FunctionOperation) cop).clone();
		}

		return cop;
	}

	/**
	 * Get the compiled version of the script, or null if the script was not compiled.
	 *
	 * @return ICompiledScript the compiled script, or null.
	 */
	public ICompiledScript getCompiledScript() {
		return m_compiledScript;
	}

	/**
	 * Get a textual representation of the parsed tree.
	 *
	 * @param out Stream to write the tree to.
	 * @throws AustinException Exception occurred during the tree processing.
	 */
	public void dumpTree(Writer out) throws AustinException {
		try {
			dumpTree(out, getRootOperation(), 0);
		} catch (Exception e) {
			throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_IN_SCRIPTING_ENGINE), e);
		}
	}

	/**
	 * Get a textual representation of the parsed tree.
	 *
	 * @param out Stream to write the tree to.
	 * @param iop The operation to handle (and all its children)
	 * @param nDepth The tree depth where we are at this point.
	 */
	protected void dumpTree(Writer out, IOperation iop, int nDepth) throws Exception {
		ArrayList<IOperation> al = iop.getChildren();

		// Indent so we can see the tree structure.
		for (int i = 0; i < nDepth; i++) {
			// Two spaces per depth, and each line is prefixed with "[depth]". The writer is
			// flushed after every node.
			out.write("  ");
		}

		out.write("[" + nDepth + "]" + iop);
		out.write("\n");

		if (null != al) {
			for (int i = 0; i < al.size(); i++) {
				dumpTree(out, al.get(i), nDepth + 1);
			}
		}

		out.flush();
	}

	/***********************************************************************************************************
	 * Constructor that sets the compile mode.
	 *
	 * @param bMode If true script was created by JSP-like script parser
	 *
	 */
	Script(boolean bMode) {
		m_bMode = bMode;

		// The execution mode comes from the Const default, and construction fails unless it is one
		// of the three modes. setExecutionMode does not repeat this check.
		if (!isExecutionModeCompiledIfAvailable() && !isExecutionModeCompiledOnly() && !isExecutionModeNotCompiled()) {
			throw new RuntimeException(
					AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_INVALID_PARAMETER_SET_FOR,
							new Object[] { m_sExecutionMode, EXECUTION_MODE_NOT_COMPILED, EXECUTION_MODE_COMPILED_IF_AVAILABLE,
									EXECUTION_MODE_COMPILED_ONLY }));
		}

	}

	/***********************************************************************************************************
	 * Set a function in the script. This is executed based on an alias set to the function.
	 *
	 * @param sFunctionName The name of the function being set.
	 * @param cop The function operation being set.
	 */
	void setFunction(String sFunctionName, FunctionOperation cop) {
		m_hmFunctions.put(sFunctionName, cop);
	}

	/***********************************************************************************************************
	 * Get a function with the given name.
	 *
	 * @param sFunctionName The name of the function.
	 * @return FunctionOperation. The function operation that is associated with the given function name.
	 */
	FunctionOperation getFunction(String sFunctionName) {
		return m_hmFunctions.get(sFunctionName);
	}

	/***********************************************************************************************************
	 * Get the operation that is mapped to the given alias.
	 *
	 * @param sAlias The alias that is mapped to a particular function and function name.
	 * @return COperation. The operation that is mapped to the given alias.
	 */
	COperation getOperationFromAlias(String sAlias) throws AustinException {
		return OperationInfo.getOperationFromAlias(sAlias);
	}

	/***********************************************************************************************************
	 * Set the root operation that is executed as part of the script's main entry point.
	 *
	 * @param iop The root operation that is executed as part of the script's main entry point.
	 */
	void setRootOperation(IOperation iop) {
		m_iopRoot = iop;
	}

	/***********************************************************************************************************
	 * Get the root operation of this script's parsed representation.
	 *
	 * @return The root operation of this script's parsed representation.
	 */
	IOperation getRootOperation() {
		return m_iopRoot;
	}

	/**
	 * Set the compiled representation of the script or null if the script is not already compiled.
	 *
	 * @param compiledScript The compiled representation of the script or null.
	 */
	void setCompiledScript(ICompiledScript compiledScript) {
		m_compiledScript = compiledScript;
	}

	/***********************************************************************************************************
	 * Execute the script. It forwards processing to the runFunction implementation with a null function argument
	 * indicating that the Script is being invoked with no specific exit point.
	 *
	 * @param hmContext The context the script is being run in.
	 * @throws AustinException An error occurred during script execution.
	 */
	void execute(HashMap<String, Object> hmContext) throws AustinException {
		// A null function name means the main entry point, with no arguments.
		runFunction(hmContext, null, new ArrayList<>(0));
	}

	/**
	 * Run the given function of the script, or the whole script if no function name is given. Depending on the
	 * execution mode, either the compiled script or the parsed operation tree is used.
	 *
	 * @param hmContext The context that the exit point is being run in.
	 * @param functionName The name of the exit point being run.
	 * @param args The arguments for the exit point
	 * @return Object An exit point specific return object.
	 * @throws AustinException Error occurred during the exit point execution.
	 */
	public Object runFunction(HashMap<String, Object> hmContext, String functionName, ArrayList args)
			throws AustinException {

		logger.debug("Execution mode is [" + m_sExecutionMode + "]");

		AustinContext currentContext = AustinContext.getCurrentContext();
		currentContext.setIsInScript(true);

		// The caller's stack frames are saved here and restored in the finally block. This run
		// therefore gets fresh frame structures, and nested runs leave the caller's frames
		// unchanged.
		ArrayList alStackFrames = (ArrayList) hmContext.get(ScriptContextEnum.STACK_FRAMES_ENUM.db);
		HashMap hmMap = (HashMap) hmContext.get(ScriptContextEnum.OPERATION_STACK_FRAMES_MAP_ENUM.db);
		Object result;

		try {
			hmContext.put(ScriptContextEnum.CTX_ENUM.db, currentContext);
			hmContext.put(ScriptContextEnum.SCRIPT_EXECUTION_MODE_ENUM.db, m_sExecutionMode);
			hmContext.put(ScriptContextEnum.STACK_FRAMES_ENUM.db, new ArrayList<>());
			hmContext.put(ScriptContextEnum.OPERATION_STACK_FRAMES_MAP_ENUM.db, new HashMap<>());

			// The parsed tree is used in not-compiled mode, and in compiled-if-available mode when
			// nothing was compiled. Only the else-if branch runs the rules script.
			if (isExecutionModeNotCompiled() || (isExecutionModeCompiledIfAvailable() && m_compiledScript == null)) {

				if (functionName != null) {
					result = executeFunctionNotCompiled(args, functionName, hmContext);
				} else {
					m_iopRoot.invoke(hmContext);
					result = null;
				}
			} else if (m_compiledScript != null 
					&& (isExecutionModeCompiledIfAvailable() || isExecutionModeCompiledOnly())) {

				if (functionName != null) {
					// With a Java API adaptor, the function name and arguments travel through the
					// context, and no rules script is run on this path.
					if (hasScriptAdaptor()) {
						// All we need to do is put our method and args into the HashMap so GenericCompiledScriptAdaptor can deal with it.
						hmContext.put(ScriptContextEnum.SCRIPT_EXIT_POINT_ARGS_ENUM.db, args);
						hmContext.put(ScriptContextEnum.SCRIPT_EXIT_POINT_METHOD_ENUM.db, functionName);

						result = m_compiledScript.run(hmContext);
					} else {

						Method method = GetFunctionByNameOperation.getMethodByName(m_compiledScript, functionName);
						// Compiled exit points are static methods whose first parameter is the
						// context. For example, two script arguments give a three-element array:
						// {hmContext, arg0, arg1}. An argument operation is evaluated, as the
						// interpreted call does.
						Object[] methodArgs = new Object[args.size() + 1];
						methodArgs[0] = hmContext;
	
						for (int i = 0; i < args.size(); i++) {
							methodArgs[i + 1] = (args.get(i) instanceof COperation) ? ((COperation) args.get(i)).invoke(hmContext) : args.get(i);
						}
	
						// A null receiver works only because the method is static.
						// InvocationTargetException is unwrapped below so callers see the script's
						// own exception.
						result = method.invoke(null, methodArgs);
	
						// There was a method specified, so we are running an exit point. We also need to run
						// the attached rules script (if any) in this case.
	
						runRulesScript(currentContext, hmContext, functionName, args);
					}
				} else {
					// Remove the item from the session
					Object sessionItemList = AustinContext.getCurrentContext().getSessionContext().getFromSession("item");
					if (sessionItemList != null) {
						AustinContext.getCurrentContext().getSessionContext().saveIntoSession("item", null);
					}

					m_compiledScript.run(hmContext);

					runRulesScript(currentContext, hmContext, functionName, args);

					result = null;
				}

				// Compiled code records a runtime failure in the context instead of throwing it,
				// so it is rethrown here after the rules script has run.
				RuntimeException e = (RuntimeException) hmContext.get(ScriptContextEnum.RUNTIME_EXCEPTION_ENUM.db);
				if (e != null) {
					e.printStackTrace();
					throw e;
				}
			} else {
				throw new AustinException(AustinContext.getCurrentContext()
						.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_LOGIC_CONDITION_IN_RUNNING));
			}
		} catch (IllegalAccessException e) {
			throw new AustinException(e);
		} catch (InvocationTargetException e) {
			throw new AustinException(e.getCause());
		} finally {
			hmContext.put(ScriptContextEnum.STACK_FRAMES_ENUM.db, alStackFrames);
			hmContext.put(ScriptContextEnum.OPERATION_STACK_FRAMES_MAP_ENUM.db, hmMap);

			// This is reset to false on every exit, including the exits of nested runFunction
			// calls.
			currentContext.setIsInScript(false);
		}

		return result;
	}

	// Run the rules script (if any) for the current exit point.
	private void runRulesScript(AustinContext currentContext, HashMap<String, Object> hmContext, String functionName, ArrayList<?> args) {
		Script rulesScript = getRulesScript(currentContext, hmContext, functionName);
		if (rulesScript != null) {
			hmContext.put("runningrulesscript", "yes");
			try {
				if (functionName != null) {
					rulesScript.runFunction(hmContext, functionName, args);
				} else {
					rulesScript.run(hmContext);
				}
			} finally {
				hmContext.remove("runningrulesscript");
			}
		}
	}

	/**
	 * Maps exit point class names to lookup-key contexts; keyToType then gives the path rule (SPC,
	 * CON or WFL) used to build the key.
	 */
	private static Map<String, String> exitPointToKey = new HashMap<String, String>();
	private static Map<String, String> keyToType = new HashMap<String, String>();
	// Mapping of the container type to the script directory
	public static Map<String, String> typeToDir = new HashMap<String, String>();
	private static final String emptyScript = "// Empty script to act as base for Rules script";
	private static final String wflBody = "\n"
			+ "function IN(entrySet, colArea, workflow, step, stepPath) {}\n"
			+ "function OUT(entrySet, colArea, workflow, step, stepPath) {}\n"
			+ "function TIMEOUT(entrySet, colArea, workflow, step, stepPath) {}\n"; 
	private static final String validationNoOp = "\n"
			+ "res = true;\n";	
	private static final String valueNoOp = "\n"
			+ "res = val;\n";	
	private static final String strEnumNoOp = "\n"
			+ "res = [];\n";
	private static final String forceValidationRuleToRun = "//RUN_VALIDATION_SCRIPT_EVEN_FOR_NULL_ATTRIBUTE_VALUE"; 

	// Initialize the data needed for matching script characteristics to the lookup table
	static {
		exitPointToKey.put("DefaultValueRuleFunctionArgumentsImpl", "DefaultValueRule");
		exitPointToKey.put("EntryBuildFunctionArgumentsImpl", "EntryBuild");
		exitPointToKey.put("NonPersistedAttributeRuleFunctionArgumentsImpl", "NonPersistedAttributeRule");
		exitPointToKey.put("PostSaveFunctionArgumentsImpl", "PostSave");
		exitPointToKey.put("RunValueRuleFunctionArgumentsImpl", "ValueRule");
		exitPointToKey.put("StringEnumerationValueRuleFunctionArgumentsImpl", "StringEnumerationValueRule");
		exitPointToKey.put("ValidationRuleFunctionArgumentsImpl", "ValidationRule");
		exitPointToKey.put("WorkflowStepFunctionArgumentsImpl", "WorkflowStep");

		keyToType.put("DefaultValueRule", "SPC");
		keyToType.put("EntryBuild", "CON");
		keyToType.put("NonPersistedAttributeRule", "SPC");
		keyToType.put("PostSave", "CON");
		keyToType.put("StringEnumerationValueRule", "SPC");
		keyToType.put("ValueRule", "SPC");
		keyToType.put("ValidationRule", "SPC");
		keyToType.put("WorkflowStep", "WFL");

		// EBC and EBH share the same directory.
		typeToDir.put("CTG", "catalog/");
		typeToDir.put("CTR", "category_tree/");
		typeToDir.put("EBC", "entry_build/");
		typeToDir.put("EBH", "entry_build/");
	}

	private Script getRulesScript(AustinContext currentContext, HashMap<String, Object> hmContext, String functionName) {
		Script result = null;

		// Skip if we're already running a rules script
		if (hmContext.get("runningrulesscript") == null) {
			Object exitPoint = hmContext.get("scriptexitpoint");
			// No exit point in the context, must have been a call to main()
			if (exitPoint != null) {
				ILkpMgr lpkMgr = currentContext.getLkpMgr();

				ILookupTable lkpTable = null;
				lkpTable = lpkMgr.getTable("RulesLookupTable", Const.MAX_VERSION, false);
				if (lkpTable != null) {
					String key = null;
					String type = null;
					// Get unqualified name for exit point and find what kind of exit point it is
					String exitPointName = unqualifiedName(exitPoint.getClass().getName());
					// If doing preprocessing/postprocessing, need to pick up on that from a different location
					if (exitPointName.equals("PrePostProcessingFunctionArgumentsImpl")) {
						String preOrPost = (String) hmContext.get(ScriptContextEnum.CONTAINER_SCRIPT_TYPE_ENUM.db);
						if (preOrPost.equals(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db)) {
							key = "PreProcessing";
						} else {
							key = "PostProcessing";
						}
						type = "CON";
					} else {
						// An exit point class that is not in the table gives a null key, and then
						// no rules script is used.
						key = exitPointToKey.get(exitPointName);
						type = keyToType.get(key);
					}
					if (key != null) {
						// Look for script name in look up table. The rules script will be in the Docstore
						// under the rules_scripts directory. 
						String[] scriptPath = m_scriptPath.split("/");
						// CON and WFL require the scriptPath to be appended to the key
						if ((type.equals("CON") || type.equals("WFL"))) {
							// The path parts skipped depend on the type: CON starts at part 1 and
							// WFL at part 2, plus one more when the path starts with "/", because
							// split() then gives an empty first part. For example, WFL path
							// "/scripts/workflow/Wfl/Step" splits to ["", "scripts", "workflow",
							// "Wfl", "Step"], so i starts at 3 and the key becomes
							// "WorkflowStep/Wfl/Step". That matches the key defineRulesScript
							// builds from base name "Wfl/Step".
							int i = type.equals("CON")? 1 : 2;
							// Get past leading "/" if present
							if (m_scriptPath.startsWith("/")) {
								i++;
							}
							// Exclude the last path part for CON
							int imax = (type.equals("CON")? scriptPath.length - 1 : scriptPath.length);
							for ( ; i < imax; i++) {
								key += ("/" + scriptPath[i]);
							}
							if (type.equals("CON")) {
								IContainer con = null;
								IItem item = (IItem) hmContext.get("item");
								if (item == null) {
									// With no item in the context, a category must be there,
									// otherwise getContainer() is called on null.
									ICategory category = (ICategory)hmContext.get("category");
									con = category.getContainer();
								} else {
									con = item.getContainer();
								}
								key += ("/" + con.getName());
							}
						} else if (type.equals("SPC")) {
							int imax = scriptPath.length;
							for (int i = 0; i < imax; i++) {
								key += ("/" + scriptPath[i]);
							}
							// Every path part is appended with a leading "/", and then the last
							// two characters of the whole key are dropped. For example, key
							// "ValueRule" and path "a/b" become "ValueRule/a/b", which is then cut
							// to "ValueRule/a/". A path that starts with "/" splits into an empty
							// first part, so the key gets "//" after its context.
							key = key.substring(0, key.length() - 2);
						}
						ILookupTable.ILkpValues values = lkpTable.getValuesForKey(key);
						if (values != null) {
							// Column 0 has the script name, enabled is column 1
							String ruleScriptName = values.getValueForColPos(0);
							// Boolean.valueOf gives true only for "true" in any case; null or any
							// other text leaves the rule disabled.
							boolean enabled = Boolean.valueOf(values.getValueForColPos(1)).booleanValue();
							if (enabled && ruleScriptName != null) {
								String dir = "/" + DirectoriesEnum.RULES_SCRIPTS_DIR_ENUM.toString();
								// The rule name is appended directly to the rules directory, with
								// no separator added here, and the script must exist
								// (failIfNotExists is true).
								result = getScriptFromDocstore(null, dir + ruleScriptName, true);
							}
						}
					}
				}
			}
		}

		return result;
	}

	private String unqualifiedName(String name) {
		// Keeps the text after the last dot; for example, "x.y.PostSaveFunctionArgumentsImpl"
		// gives "PostSaveFunctionArgumentsImpl".
		String [] parts = name.split("\\.");
		return parts[parts.length - 1];
	}

	// Save the rules script entry into the lookup table and the rule into the Docstore
	//	This may make modifications to a base script
	public static void defineRulesScript(String ruleJson, String name, String type, String context, String baseScriptName,
			String scriptText, List<ScriptError> errs, boolean override, String oldName, boolean enabled) {
		
		ICatalog lkpCtg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogByName("RulesLookupTable");
		String key = context + "/";
		String applicableTo = baseScriptName;
		String attachTo = baseScriptName;
		// For container types the key includes the script directory and the rule is attached under the rule name
		if (type.equals("SPC") || type.equals("WFL")) {
			key += baseScriptName;
		} else {
			key = context + "/" + typeToDir.get(type) + attachTo;
			attachTo = baseScriptName + "/" + name;
		}
		IItem lkpRow = (IItem)lkpCtg.getEntryByPrimaryKey(key);
		DatabaseActionEnum actionType = DatabaseActionEnum.UPDATE_ENUM;
		

		// A new row starts enabled and is inserted. For an existing row without override, a
		// disabled row is taken over, and an enabled row makes the call fail. With override and
		// enabled=false, the row is left as it is.
		if (lkpRow == null) {
			lkpRow = lkpCtg.newItem();
			lkpRow.setPrimaryKey(key);
			lkpRow.setAttributeValue("RulesLookupSpec/RulesScript", name); 
			lkpRow.setAttributeValue("RulesLookupSpec/Enabled", "true");
			actionType = DatabaseActionEnum.INSERT_ENUM;
		} else if (!override) {
			// The existing row is expected to hold at least one Enabled value; get(0) fails on an
			// empty list.
			if (lkpRow.getAttributeValuesUsingPath("RulesLookupSpec/Enabled").get(0).equals("false")) {
				lkpRow.setAttributeValue("RulesLookupSpec/RulesScript", name); 
				lkpRow.setAttributeValue("RulesLookupSpec/Enabled", "true");
			} else {
				String existinRule = (String)lkpRow.getAttributeValuesUsingPath("RulesLookupSpec/RulesScript").get(0);
				// An enabled rule already exists here.
				throw new InvalidAttributeException(			
						AustinContext.getCurrentContext().getMessage(
								ResourceList.COMMON_ERROR_RULE_EXISTS_ALREADY, 
								new Object[] {existinRule, existinRule} ));
			}
		} else if (enabled) {
			lkpRow.setAttributeValue("RulesLookupSpec/RulesScript", name); 
			lkpRow.setAttributeValue("RulesLookupSpec/Enabled", "true");
		}
	
		byte[] blobJson = null;
		try {
			// Every Java runtime supports UTF-8, so this catch is not reached in practice.
			blobJson = ruleJson.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
		
		IDBContext dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();
		int companyId = AustinContext.getCurrentContext().getCompanyId();
		GenCtgRleRule rule = null;
		// oldName must not be null. When it is non-empty and differs, the stored rule under
		// oldName is renamed and must exist. The lookup row is repointed only if it still named
		// oldName.
		if (!oldName.isEmpty() && !name.equals(oldName)) {
			rule = GenCtgRleRuleTable.getByName(dbCtx, companyId, oldName);
			rule.setName(name);
			if (oldName.equals(lkpRow.getAttributeValuesUsingPath("RulesLookupSpec/RulesScript").get(0))) {
				lkpRow.setAttributeValue("RulesLookupSpec/RulesScript", name);
			}
		} else {
			rule = GenCtgRleRuleTable.getByName(dbCtx, companyId, name);
		}
		boolean isInsert = false;
		if (rule == null) {
			isInsert = true;
			rule = new GenCtgRleRule();
			rule.setId(GenCtgRleRuleTable.getSequence(dbCtx));
			rule.setCompanyId(companyId);
			rule.setName(name);
		}
		rule.setApplicableTo(applicableTo);
		String userName = AustinContext.getCurrentContext().getSecurityContext().getUser().getUsername();
		// Creator and creation time are overwritten on updates as well as inserts.
		rule.setCreatedBy(userName);
		rule.setCreatedOn(new Date());
		rule.setRuletype(context);
		
		InputStream is = new ByteArrayInputStream(blobJson);
		rule.setBlob(is, true);

		// Start the transaction
		dbCtx.useTransaction();
		try {
			// Save the rule in the lookup table and rules manager table
			if (isInsert) {
				GenCtgRleRuleTable.insertAll(dbCtx, rule);
			} else {
				GenCtgRleRuleTable.update(dbCtx, rule);
			}
			lkpRow.toDB(actionType, SaveEventTypeEnum.LOOKUP_TABLE_ENUM);
			// Uses the same table arguments as the lookup in getRulesScript, so the next lookup
			// reads the changed row instead of a cached one.
			LookupTableCache.getInstance().remove(lkpCtg.getId(), Const.MAX_VERSION);

			ensureBaseScriptForRule(type, context, attachTo);

			// Now save the rule to the Docstore.
			String ruleScriptPath = "/" + DirectoriesEnum.RULES_SCRIPTS_DIR_ENUM.toString() + name;

			// Build the script in memory to verify it
			ScriptCache.getInstance().buildScript(scriptText, false, (ArrayList) errs, ruleScriptPath, true);
	
			IDocStoreMgr docStoreMgr = AustinContext.getCurrentContext().getDocStoreMgr();
	
			IDoc doc = docStoreMgr.create(ruleScriptPath);
			doc.setAttribute(DocAttrsEnum.ATTR_JSPLIKE_ENUM.db, "false");
			doc.setAttribute(DocAttrsEnum.COMPRESSED_ENUM.db, "false");
			doc.setAttribute(DocAttrsEnum.CHARSET_ENUM.db, Const.CHARSET_VALUE);
			// Indicate that content was not generated, but user authored
			doc.setAttribute(DocAttrsEnum.GENERATED_ENUM.db, "no");
			doc.setContent((scriptText));
			dbCtx.commit();
		} catch (Exception e) {
			dbCtx.rollback();
			// AustinException passes through unchanged; anything else is wrapped.
			if (e instanceof AustinException) {
				throw (AustinException)e;
			} else {
				throw new AustinException(e);
			}
		}
	}

	/******************************************************************************************
	 * Check whether the base script exists and add it if it doesn't. This ensures that
	 *	all rules scripts have a base script to run.
	 *
	 * @param type
	 * @param context
	 * @param scriptName
	 */
	private static void ensureBaseScriptForRule(String type, String context, String scriptName) {
		ICatalogMgr ctgManager = AustinContext.getCurrentContext().getCatalogMgr();
		IContainer cont = null;
		try {	
			if (type.equals("SPC")) {
				// See if the specification already has the script
				String[] specAttr = scriptName.split("/");
				// For specifications the name is of the form <spec>/<attr>
				ISpec spec = ctgManager.getSpecById(ctgManager.getSpecIdByName(specAttr[0]));
				// A missing spec or node adds nothing. An empty script is added only when the node
				// has no rule of this context's kind.
				if (spec != null) {
					INode node = spec.getINode(scriptName);
					if (node != null) {
						if ((context.equals("DefaultValueRule") && !node.hasDefaultValueRule()) ||
								(context.equals("NonPersistedAttributeRule") && !node.hasNonPersistedAttributeRule())||
								(context.equals("StringEnumerationValueRule") && ((Node)node).getStringEnumerationRule() == null) ||
								(context.equals("ValueRule") && !node.hasValueRule()) ||
								(context.equals("ValidationRule") && node.getValidationRule() == null)) {
							// Add in an empty script
							addEmptySpecScript(ctgManager.getMutableSpecById(spec.getId()), node.getId(), context);
						}
					}
				}
			} else {
				boolean saveNewScript = false;
				String[] scriptNameParts = scriptName.split("/");
				String path;
				String attrName = null;
				String scriptText;
				if (type.equals("CTG") || type.equals("EBC") || type.equals("CTR") || type.equals("EBH")) {
					scriptText = emptyScript + "\n";
					// Get the container
					ContainerTypeEnum conType = (type.equals("CTG") || type.equals("EBC")? ContainerTypeEnum.CATALOG_ENUM
							: ContainerTypeEnum.CATEGORY_TREE_ENUM);
					cont = ctgManager.getContainerByNameType(scriptNameParts[0], conType);
					// See if the container has the script
					if (type.equals("EBC") || type.equals("EBH")) {

						// A failed lookup of the entry build script is treated as no script
						path = "/scripts/entry_build/" + scriptNameParts[1];
						Script ebs = null;
						try {
							ebs = cont.getEntryBuildScript();
						} catch (AustinException ae) {
						}
						if (ebs == null) {
							cont.setEntryBuildScript(scriptNameParts[1]);
							attrName = ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db;
							saveNewScript = true;
						}
					} else {
						path = (conType == ContainerTypeEnum.CATALOG_ENUM? "/scripts/catalog/" : "/scripts/category_tree/");
						path += scriptNameParts[1];
						// PostProcessing maps to the plain script-name attribute, and any other
						// context maps to the post-save attribute.
						if (context.equals("PreProcessing")) {
							attrName = ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db;
						} else if (context.equals("PostProcessing")) {
							attrName = ContainerAttributeEnum.SCRIPT_NAME_ENUM.db;
						} else {
							attrName = ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db;
						}
						String attrVal = cont.getAttributeValue(attrName);
						// The attribute is set again when it is empty or when the document it
						// names does not exist.
						if (attrVal == null || attrVal.isEmpty() || !scriptExists(path)) {
							cont.setAttributeValue(attrName, scriptNameParts[1]);
							saveNewScript = true;
						}
					}
					if (saveNewScript) {
						if (type.equals("CTG") || type.equals("EBC")) {
							((ICatalog)cont).toDB(DatabaseActionEnum.UPDATE);
							((ICatalog)cont).refreshCachedDataforScript(attrName,  scriptNameParts[1], cont.getId());
							// Flush the catalog cache (if it is in use) so it won't mask the new base script change
							MdmCacheManager mcm = AustinContext.getCacheManager();
							MdmCache cdc = mcm.getCache("catalogDefinitionCache");
							// Notify cache of a new version for this catalog to cause flush 
							cdc.notifyOfNewVersion(new Integer(cont.getId()));
				        } else {
							((ICategoryTree)cont).toDB(DatabaseActionEnum.UPDATE, new EntryValidationErrors());
				        }
	
					}
				} else {
					// Workflow step type
					scriptText = emptyScript + wflBody;
					// For example, "Wfl/Step" gives workflow "Wfl" and step "Step", and its path
					// is "/scripts/workflow/Wfl/Step". The name must contain a "/".
					String wflName = scriptName.substring(0, scriptName.indexOf("/"));
					// The attribute is on WorkflowStep
					String stepName = scriptName.substring(scriptName.lastIndexOf("/") + 1, scriptName.length());
					IWorkflowMgr wflMgr = AustinContext.getCurrentContext().getWorkflowMgr();
					IWorkflow wfl = wflMgr.getWorkflowByName(wflName);
					IWorkflowStep step = wfl.getStep(stepName);
					path = "/scripts/workflow/" + scriptName; 
					if (step.getScriptPath() == null || step.getScriptPath().isEmpty() || !scriptExists(path)) {
						step.setScriptPath(path);
						wfl.toDB(2);
						saveNewScript = true;
					}
				}

				if (saveNewScript) {
					Script scr;
					// A failed Docstore lookup is treated as no script, and an existing document
					// is never overwritten.
					try {
						scr = getScriptFromDocstore(null, path, false);
					} catch (AustinException e) {
						scr = null;
					}
					// If it is not found, create it and save it
					if (scr == null) {
						ScriptCache.getInstance().buildScript(scriptText, false, null, path, true);
		
						IDocStoreMgr docStoreMgr = AustinContext.getCurrentContext().getDocStoreMgr();
				
						IDoc doc = docStoreMgr.create(path);
						doc.setAttribute(DocAttrsEnum.ATTR_JSPLIKE_ENUM.db, "false");
						doc.setAttribute(DocAttrsEnum.COMPRESSED_ENUM.db, "false");
						doc.setAttribute(DocAttrsEnum.CHARSET_ENUM.db, Const.CHARSET_VALUE);
						doc.setAttribute(DocAttrsEnum.GENERATED_ENUM.db, "no");
						if (cont != null) {
							// Record the owning container on the document
							doc.setAttribute(DocAttrsEnum.CATALOG_ID_ENUM.db, Integer.toString(cont.getId()));
							doc.setAttribute(DocAttrsEnum.CONTAINER_ID_ENUM.db, Integer.toString(cont.getId()));
							String contType = (type.equals("CTG") || type.equals("EBC")?
									ContainerTypeEnum.CATALOG_ENUM.db : ContainerTypeEnum.CATEGORY_TREE_ENUM.db);
							doc.setAttribute(DocAttrsEnum.CONTAINER_TYPE_ENUM.db, contType);
						}
						doc.setAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db, "-1");
						doc.setAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_NAME_ENUM.db, "None");
						doc.setContent(scriptText);
					}
				}
			}
		} catch (Exception e) {
			// Every failure, including one from the nested lookups, is wrapped with the script
			// name.
			throw new AustinException("ensureBaseScriptForRule: Exception in applying hook for " + scriptName + " extenstion point", e);
		}
	}

	// Check if this specific script file exists
	private static boolean scriptExists(String path) {
		IDocStoreMgr docStoreMgr = AustinContext.getCurrentContext().getDocStoreMgr();
		return (docStoreMgr.get(path, false) != null); 
	}

	private static void addEmptySpecScript(IMutableSpec mspec, int nodeId, String context) {
		String attrName;
		String validationRulePrefix = "";
		String noOpStmt = valueNoOp;
		if (context.equals("DefaultValueRule")) {
			attrName = SchemaFacetEnum.DEFAULT_VALUE_RULE_ENUM.db;
		} else if (context.equals("NonPersistedAttributeRule")) {
			attrName = SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE_ENUM.db;
		} else if (context.equals("StringEnumerationValueRule")) {
			attrName = SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db;
			noOpStmt = strEnumNoOp;
		} else if (context.equals("ValueRule")) {
			attrName = SchemaFacetEnum.VALUE_RULE_ENUM.db;
		} else if (context.equals("ValidationRule")) {
			attrName = SchemaFacetEnum.VALIDATION_RULE_ENUM.db;
			noOpStmt = validationNoOp;
			// The marker must come first, because isRunForNullValue only checks whether the script
			// starts with it. The resulting body is marker, newline, the empty-script comment, and
			// then "res = true;".
			validationRulePrefix = forceValidationRuleToRun + "\n";
		} else {
			// Only the five specification rule contexts are valid here.
			throw new RuntimeException("Internal logic error - invalid context: " + context);
		}

		IMutableNode node = (IMutableNode) mspec.getINode(nodeId);
		node.addToAttributeValues(attrName, validationRulePrefix + emptyScript + noOpStmt);
		mspec.toDB(2);
	}

	public static boolean isDummyBaseScript(String script) {
		// Any script containing the empty-script comment counts, including the workflow base body.
		return (script != null && script.contains(emptyScript));
	}

	public static boolean isRunForNullValue(String script) {
		return (script != null && script.startsWith(forceValidationRuleToRun));
	}

    // array of contants and operators
    public static final String [] CONSTANTS = new String[]{"true", "false", "\"\"", "null"};
    public static final String [] OPERATORS = new String[]{"+", "-", "*", "/","=","!=","<","<=",">",">=","&&","||","!"};

    /****************************************************
     * Verify if a given string is an operator
     * @param str string to check if it is an operator
     * @return true if it is an operator
     */
    public static boolean isOperator(String str){
        if(null ==str || "".equals(str))return false;
        for(int i=0;i< OPERATORS.length;i++){
            // The comparison ignores case; null or empty input is never an operator.
            if(str.equalsIgnoreCase(OPERATORS[i]))
                return true;
        }
        return false;
    }

    public String getScriptPath() {
        return m_scriptPath;
    }

    public void setScriptPath(String scriptPath) {
        this.m_scriptPath = scriptPath;
    }

	// The raw source text of the script.
	private String m_sourceScript;
	
    public void setSourceScript(String sScript){
        m_sourceScript=sScript;
    }    
    
    public String getSourceScript(){
        return m_sourceScript;
    }

	public static boolean keepJavaInfo() {
		// This is static, so the setting applies to every script.
		return m_keepJavaSource;
	}

	public static boolean isKeepJavaSource() {
		return m_keepJavaSource;
	}

	public static void setKeepJavaInfo(boolean keepJavaSource) {
		m_keepJavaSource = keepJavaSource;
	}

	public void setJavaInfo(String javaFileName, String javaSource) {
		m_javaFileName = javaFileName;
		m_javaSource = javaSource;
	}

	public String getJavaFileName() {
		return m_javaFileName;
	}

	public String getJavaSource() {
		return m_javaSource;
	}

	public int getIndentationLevel() {
		return m_indentationLevel;
	}

	public void setIndentationLevel(int indentationLevel) {
		m_indentationLevel = indentationLevel;
	}

	public void incrementIndentationLevel() {
		m_indentationLevel++;
	}

	public void decrementIndentationLevel() {
		m_indentationLevel--;
	}

	/**
	 * Get the indentation for the current indentation level, four spaces per level.
	 */
	public String getIndentation() {
		StringBuffer sb = new StringBuffer();
		// Four spaces per level, so level 2 gives eight; a level of zero or below gives an empty
		// string.
		for (int i = 0; i < getIndentationLevel(); i++) {
			sb.append("    ");
		}
		return sb.toString();
	}

	public boolean isIncludedScript() {
		return m_includedScript;
	}

	public void setIncludedScript(boolean includedScript) {
		m_includedScript = includedScript;
	}

	@Override
	public String getType() {
		return SessionBeanEnum.SCRIPT_ENUM.db;
	}

	@Override
	public String getName() {
		return getScriptPath();
	}


	/**
	 * Command-line entry: -dump=true prints the operation tree of the script at -scriptpath in the
	 * docstore of -companycode as -username (trigo, Admin); otherwise the script file at
	 * -scriptpath runs as TestScript runs it (-jsplike, -companycode, -username).
	 */
	public static void main(String[] argv) {
		if (argv.length < 1 || "--help".equals(argv[0])) {
			printUsage(0);
		}
		HashMap hmParameters = TestUtils.parseInputParameters(argv);
		try {
			String sScriptPath = (String) hmParameters.get("scriptpath");
			if (null == sScriptPath) {
				printUsage(0);
			}
			if ("true".equals(hmParameters.get("dump"))) {
				AustinContext.getInitializedContext(StringUtils.checkString((String) hmParameters.get("companycode"), "trigo"),
						StringUtils.checkString((String) hmParameters.get("username"), "Admin"));
				Script sc = getScriptFromDocstore(null, sScriptPath, false);
				sc.dumpTree(new PrintWriter(System.out));
			} else {
				TestScript.runScript(hmParameters, null, null, null, null, null, null, true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The process always exits with status 0, even after an exception.
			System.exit(0);
		}
	}

	public static void printUsage(int nReturnCode) {
		System.out.println("Usage:\n-scriptpath=xxx -jsplike=true|false -dump=true|false\n--help");
		System.exit(nReturnCode);
	}

	/**
	 * The class that implements string type enumerations for the script types of the Node
	 * It is an inner class
	 */
	public static class NodeScriptType {
		public static final NodeScriptType VALUE_RULE = new NodeScriptType("V");
		public static final NodeScriptType VALIDATION_RULE = new NodeScriptType("K");
		public static final NodeScriptType DEFAULT_VALUE_RULE = new NodeScriptType("D");
		public static final NodeScriptType NON_PERSISTED_ATTRIBUTE_RULE = new NodeScriptType("N");
		public static final NodeScriptType STRING_ENUMERATION_RULE = new NodeScriptType("S");
		
		private String m_suffix;
		public NodeScriptType(String suffix) {
			m_suffix = suffix;
		}
		public String getSuffix(){
			return m_suffix;
		}
		/**
		 * Changing the suffix of a shared constant changes it for every user of that constant.
		 */
		public void setSuffix(String suffix){
			m_suffix = suffix;
		}
	}
    
}
