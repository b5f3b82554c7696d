package com.ibm.ccd.common.interpreter.test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.interpreter.operation.ConstantStringOperation;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.script.ScriptAssertException;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.synchronize.DBSchemaVersion;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class TestScript {
	public static final String copyright = "Confidential " + "Source Materials."
			+ " Copyright Example Corp. " + "All Rights Reserved.";

	private static Logger logger = Logger.getLogger(TestScript.class.getName());

	/**
	 * @param argv
	 *            list of command line arguments.
	 */
	public static void main(String argv[]) {
		// printUsage exits the process, so nothing after it runs.
		if (argv.length < 1 || "--help".equals(argv[0])) {
			printUsage(0);
		}

		if (new DBSchemaVersion().isSynchronized()) {
			HashMap hmParameters = TestUtils.parseInputParameters(argv);
			// Transactions are on unless use_transaction is exactly "false"; a missing value
			// counts as true.
			boolean useTransaction = !"false".equals(hmParameters.get("use_transaction"));
			runScript(hmParameters, null, null, null, null, null, null, useTransaction);
		} else {
			System.out.println("TestAllScript: Database Schema not in step with WPC version");
		}
		AustinContext.shutdown();
		System.exit(0);
	}

	public static void runScript(HashMap hmParameters, String scriptContent, // whole script
																							// to be
																							// interpreted
			Writer stdout, // stdout (if null defaults to System.out)
			Writer stderr, // stderr (if null defaults to System.err)
			Writer log, // optional warning messages (log.print...() )
			InputStream stdin, // stdin ( stdin.readLine() or AustinReader() )
			String scriptName, // name of script
			boolean useTransaction // command line parameter
	) {
		if (hmParameters == null) {
			hmParameters = new HashMap();
		}

		String sDumpTree = StringUtils.checkString((String) hmParameters.get("dumptree"), "false");
		String sDumpPerf = StringUtils.checkString((String) hmParameters.get("dumpperf"), "false");
		String sJspLike = StringUtils.checkString((String) hmParameters.get("jsplike"), "false");
		String sScriptPath = (String) hmParameters.get("scriptpath");
		String sFunctionName = (String) hmParameters.get("function");

		// collapse doubled slashes in the script path
		if (sScriptPath != null) {
			sScriptPath = sScriptPath.replaceAll("/\\/", "/");
		}
		AustinContext ctx = AustinContext.getCurrentContext();
		try {
			BufferedReader scriptReader = null;
			// A second reader on the same source lets the first line be checked for a user marker
			// without consuming the reader that is handed to buildScript.
			BufferedReader scriptReaderForFirstTwoLines = null;
			if (sScriptPath != null) {
				scriptReader = new BufferedReader(new FileReader(sScriptPath));
				scriptReaderForFirstTwoLines = new BufferedReader(new FileReader(sScriptPath));
			} else {
				scriptReader = new BufferedReader(new StringReader(scriptContent));
				scriptReaderForFirstTwoLines = new BufferedReader(new StringReader(scriptContent));
			}

			// The parameters and the script marker choose the user only when the current security
			// context is invalid. Otherwise they are ignored, and the second reader is left
			// unclosed.
			boolean isAustinContextValid = ctx.getSecurityContext().isValid();
			if (!isAustinContextValid) {
				ctx = getAustinContext(hmParameters, scriptReaderForFirstTwoLines);
			}

			if (scriptName == null) {
				scriptName = sScriptPath;
			}

			if (null == sScriptPath && null == scriptName && null == scriptContent) {
				printUsage(0); // neither a script path nor script contents were given
			}

			// start a transaction if requested
			if (useTransaction) {
				ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			}
			// The perf log is reset and begun under "TestScript::" plus the script name. It is
			// ended with the same label only when dumpperf is true.
			ThreadResource.getResourceForCurrentThread().getPerfLog().reset();
			ThreadResource.getResourceForCurrentThread().getPerfLog().begin("TestScript::" + scriptName);

			Script sc = ScriptCache.getInstance().buildScript(// bufferedReader
					scriptReader, Boolean.valueOf(sJspLike).booleanValue(), // easy_script_expression
					null, sScriptPath, false);

			// The tree is printed before the script runs.
			if (Boolean.valueOf(sDumpTree).booleanValue()) {
				sc.dumpTree(new PrintWriter(System.out));
			}

			HashMap hmContext = new HashMap();
			// The defaults are assigned back to the parameters so that the finally block flushes
			// them too.
			if (stdout == null) {
				stdout = new PrintWriter(System.out);
			}
			hmContext.put(ScriptContextEnum.OUT_ENUM.db, stdout);
			if (stderr == null) {
				stderr = new PrintWriter(System.err);
			}
			hmContext.put(ScriptContextEnum.ERR_ENUM.db, stderr);
			if (stdin == null) {
				stdin = System.in;
			}
			hmContext.put(ScriptContextEnum.IN_ENUM.db, new AustinReader(stdin));
			if (log != null) {
				hmContext.put(ScriptContextEnum.WRN_ENUM.db, log);
			}
			// Every parameter is copied after the stream entries. A parameter whose key equals one
			// of those entries replaces it.
			for (Iterator i = hmParameters.keySet().iterator(); i.hasNext();) {
				Object key = i.next();
				hmContext.put(key, hmParameters.get(key));
			}
			if (null != sFunctionName) {
				if (!sc.hasFunction(sFunctionName)) {
					logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_NOT_FOUND,
							new Object[] { sFunctionName, scriptName }));
					// nothing was run, so do not commit
					return;
				} else {
					ArrayList al = new ArrayList();
					// The function receives one constant string argument.
					al.add(new ConstantStringOperation("called_function"));
					sc.runFunction(hmContext, sFunctionName, al);
				}

			} else {
				// Invoke run only if function by name "main" is NOT present.
				// i.e. Givem importance to function by name "main" if present.
				if (sc.hasFunction("main")) {
					ArrayList al = new ArrayList();
					al.add(new ConstantStringOperation("hello"));
					sc.runFunction(hmContext, "main", al);
				} else {
					sc.run(hmContext);
				}
			}
			// Commit is reached only when the script or function returned normally. Other
			// exceptions lead to the rollback in the catch block.
			if (useTransaction) {
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			}
		} catch (ScriptAssertException sae) {
			// Assertion failures propagate to the caller without the rollback below. The finally
			// block still cleans up.
			throw sae;
		} catch (Exception e) {
			e.printStackTrace();
			try {
				if (stderr != null) {
					stderr.write("Exception: " + e.toString());
				}
			} catch (IOException ie) {
				ie.printStackTrace();
			}
			if (useTransaction) {
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			}
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_EXCUTING_SCRIPT,
					new Object[] { scriptName }), e);
		} finally {
			try {
				if (stdout != null)
					stdout.flush();
				if (stderr != null)
					stderr.flush();
			} catch (IOException e1) {
				logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_COULD_NOT_FLUSH), e1);
			}

			// Cleanup, the perf dump and lock release are skipped when no context was obtained.
			if( null != ctx ) {				
				if (useTransaction) {
					ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
				}
				if (Boolean.valueOf(sDumpPerf).booleanValue()) {
					ThreadResource.getResourceForCurrentThread().getPerfLog().end("TestScript::" + scriptName);
					ThreadResource.getResourceForCurrentThread().getPerfLog().dump(new PrintWriter(System.out));
				}
	
				// Release Lock for this thread
				try {
					ThreadResource.getResourceForCurrentThread().getLockMgr().releaseLocksForThread();
				} catch (Exception e) {
					logger.warn(
						MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_GENERIC_WARNING, new Object[] { "Could not release locks for the current thread. There might be some stale locks in the system." }), e);
				}
			}
		} // finally
	}

	public static void printUsage(int nReturnCode) {
		System.out
				.println("Usage:\n-scriptpath=xxx [-dumptree=true|false -dumpperf=true|false -jsplike=true|false -companycode=xxx -username=yyy]\n--help");
		System.exit(nReturnCode);
	}

	/**
	 * Return AustinContext for running a script. Assume a default of trigo as
	 * the company and Admin as the user, unless given in the parameters or in a
	 * marker on the first line of the script.
	 *
	 * @param hmParameters
	 *            HashMap parameters from the command line. Used to extract user
	 *            name and company code, if present.
	 * @param scriptReaderForFirstTwoLines
	 *            reader for the script; its first line is checked and it is
	 *            closed afterwards.
	 * @return AustinContext to use to run the script.
	 */
	private static AustinContext getAustinContext(HashMap hmParameters, BufferedReader scriptReaderForFirstTwoLines)
			throws IOException {
		AustinContext ctx = null;

		// These defaults apply when neither the parameters nor the first-line marker name a
		// company or user.
		String sCompanyCode = StringUtils.checkString((String) hmParameters.get("companycode"), "trigo");
		String sUserName = StringUtils.checkString((String) hmParameters.get("username"), "Admin");

		try {
			/*
			 * read the first line to check is we should switch to 'trigo_root', or even
			 * switch to a different user.
			 */
			String sLine1 = scriptReaderForFirstTwoLines.readLine();
			if (null != sLine1) {
				final String MARKER = "// TestScriptUser: ";
				if (sLine1.startsWith(MARKER)) {
					/*
					 * The line looks like: // TestScriptUser: trigo_root/trigo
					 */
					ArrayList alFirstLine = Separator.split(sLine1, " ");
					// The marker line splits on spaces into "//", "TestScriptUser:" and
					// "user/company". Entry 2 is split at "/", so "trigo_root/trigo" gives user
					// trigo_root and company trigo.
					if (alFirstLine != null && alFirstLine.size() >= 2) {
						String sUserAndCmp = (String) alFirstLine.get(2);
						Separator sep = new Separator(sUserAndCmp, "/");
						sUserName = sep.sBefore;
						sCompanyCode = sep.sAfter;
					}

				}
			}
		} catch (Throwable t) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_READING_SCRIPT), t);
		} finally {
			if (null != scriptReaderForFirstTwoLines) {
				scriptReaderForFirstTwoLines.close();
			}
		}

		// trigo_root always logs into company trigo. Any other company code is then set as the
		// effective company, and an unknown code ends the process.
		if ("trigo_root".equals(sUserName)) {
			ctx = AustinContext.getInitializedContext("trigo", "trigo_root");
			if (!"trigo".equals(sCompanyCode) && !ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode)) {
				System.err.println("FAILED Unknown company code <" + sCompanyCode + ">");
				System.exit(0);
			}
		} else {
			try {
				// If context creation fails, the process ends with exit status 0.
				ctx = AustinContext.getInitializedContext(sCompanyCode, sUserName);
			} catch (Exception e) {
				e.printStackTrace();
				System.err.println("--- Unable to create context for company <" + sCompanyCode + "> and user "
						+ sUserName);

				System.exit(0);
			}
		}

		return ctx;
	}

}
