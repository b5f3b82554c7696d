/*
 * Parses a profiler command line of the form --command [cpu|obj] --key=value ..., validates it,
 * and forwards the request to a ProfilerClient for the chosen service. The constructor fills three
 * lookup tables: accepted parameters per command, the mapping from parameter names to property
 * keys, and mandatory parameters per command. parseParameters and verifyParameters consult these
 * tables, and main calls parse, then verify, then either the status check or dispatchCall. Parsing
 * records raw names in passedParams and mapped keys with their values in properties, which
 * dispatchCall hands to the client. Invalid input prints usage text and ends the JVM with exit
 * code 0.
 */
package com.ibm.ccd.profiler.client;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.ErrorMessage;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.profiler.ProfilerUtils;
import com.ibm.ccd.profiler.common.IProfilerAction;

import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Vector;

public class ProfilerCommandLine {

	protected static final String CMD_START = "start";

	protected static final String CMD_STOP = "stop";

	protected static final String CMD_CAPTURE_MEM = "capturemem";

	protected static final String CMD_SAVE = "save";

	protected static final String CMD_HELP = "help";

	protected static final String CMD_STATUS = "status";
	
	/**
	 * Short service type accepted on the command line; isEnabled and dispatchCall replace it with
	 * STR_QUEUE_MANAGER before the service is looked up.
	 */
	private static final String STR_QUEUE_MGR = "queuemgr";
	
	private static final String STR_QUEUE_MANAGER = "queuemanager";

	/**
	 * Static, but only assigned in the constructor, so static code that logs relies on an instance
	 * having been created first, as main does.
	 */
	protected static Logger logger;

	/**
	 * Command name with its leading "--" removed, for example "start" for "--start"; every table
	 * lookup is keyed by it.
	 */
	String currentCommand;

	/**
	 * Mapped property key to raw value, for example SERVICE_TYPE -> "admin"; passed unchanged to
	 * the ProfilerClient calls.
	 */
	Hashtable properties = new Hashtable();

	/**
	 * Raw parameter names as typed, without "--" or the value, checked by verifyParameters against
	 * the per-command lists.
	 */
	Vector passedParams = new Vector();

	/**
	 * Second positional argument of start and stop ("cpu" or "obj", matched ignoring case); stays
	 * null for other commands.
	 */
	String snapShotType;

	/**
	 * Command name to the parameter names it accepts; its keys also define which commands are
	 * recognized at all.
	 */
	Hashtable recoginizedCommands = new Hashtable();

	Hashtable paramNameMapping = new Hashtable();

	Hashtable mandatoryParameters = new Hashtable();
	
	/**
	 * Taken once, when the class loads, from the context current at that moment, and shared by
	 * every message lookup.
	 */
	private static AustinContext m_ctx = AustinContext.getCurrentContext();
	
	
	/**
	 * Fills the lookup tables before any parsing, because parseParameters and verifyParameters
	 * read them and would find nothing otherwise.
	 */
	public ProfilerCommandLine() {
		logger = Logger.getLogger(ProfilerCommandLine.class.getName());
		storeRecognizedCommands();
		initParamNameMapping();
		storeMandatoryParameters();
	}


	public static void main(String[] args) throws Exception {

		ProfilerCommandLine instance = new ProfilerCommandLine();
		instance.parseParameters(args);
		instance.verifyParameters();
		
		// Status only reports ENABLED or DISABLED and exits 0 without building a ProfilerClient.
		if ( instance.currentCommand.equals(CMD_STATUS) ) {
			instance.isEnabled();
			exit(0);
		}
			
		// Exceptions that escape dispatchCall are logged and end with exit code 1, while failures
		// caught inside dispatchCall end with exit code 0.
		try {
			instance.dispatchCall();
		}catch(Throwable t) {
			ErrorMessage errMsg = m_ctx.getErrorMessage(ResourceList.PROFILER_ERROR_WITH_PROFILING);
			logger.error(errMsg,t);
			printMessage(errMsg.toString() + "   "+ "Error: " + t.getMessage());
			exit(1);

		}
		exit(0);
	}
	
	/**
	 * Prints ENABLED only when a profiler action exists for the service and it returns a non-null
	 * adapter; a missing action, a null adapter or a RemoteException each print DISABLED.
	 */
	public boolean isEnabled() {
		boolean enabled = false;
		String serviceType = (String)properties.get("SERVICE_TYPE");
		if ( STR_QUEUE_MGR.equals(serviceType) )
			serviceType = STR_QUEUE_MANAGER;
		String serviceName = (String)properties.get("SERVICE_NAME");
		IProfilerAction profAction = ProfilerUtils.getProfilerAction(serviceType, serviceName);
		if ( null != profAction ) {
			try {
				if ( null == profAction.getProfilerAdapter() ) {
					printMessage("DISABLED");
					enabled = false;
				} else{
					printMessage("ENABLED");
					enabled = true;
				}
			} catch (RemoteException e) {
				printMessage("DISABLED");
				enabled = false;
			}
		}else {
			printMessage("DISABLED");
			enabled = false;
		}
		return enabled;
	}


	/**
	 * Each rejection prints usage and exits, so on return currentCommand is a recognized command
	 * other than help and every later argument had the form --key=value with a known key.
	 */
	protected void parseParameters(String[] args) {
		// sanity check 1 to see if user passes no parameters at all
		if (args.length == 0) {
			printUsageAll();
			System.exit(0);
		}
		currentCommand = args[0];

		// sanity check 2, all first parameter must start with "--"
		if (currentCommand.startsWith("--")) {
			currentCommand = currentCommand.substring(2);
		} else {
			// print usage on how to use this script
			printUsageAll();
			System.exit(0);
		}

		// sanity check 3, current command must be one of the supported ones
		if (isRecognizedCommand(currentCommand) == false) {
			printUsageAll();
			System.exit(0);
		}
		
		// if "--help", no more parsing is needed, print usage and exit
		if (CMD_HELP.equals(currentCommand)) {
			if(args.length > 1) {
				printUsage(args[1]);
				System.exit(0);
			}
			else {
				printUsageAll();
				System.exit(0);
			}
		}

		// parse the remaining parameters
		int beginIndex = 1;
		// start and stop take a positional snapshot type, so for "--start cpu --serviceType=admin"
		// snapShotType becomes "cpu" and key parsing begins at index 2.
		if (CMD_START.equals(currentCommand) || CMD_STOP.equals(currentCommand)) {
			if (args.length < 2) {
				printUsage(currentCommand);
				System.exit(0);
			}
			beginIndex = 2;
			snapShotType = args[1];
		}

		for (int i = beginIndex; i < args.length; i++) {
			String strParam = args[i];

			// every parameter must start with --
			if (!strParam.startsWith("--")) {
				printUsageAll();
				System.exit(0);
			}

			// remove characters --
			strParam = strParam.substring(2);
			// Only the first "=" splits the pair, so "--file=a=b" yields name "file" and value
			// "a=b"; an empty value after "=" is accepted.
			int idxEqualTo = strParam.indexOf("=");
			if (idxEqualTo < 0) {
				printUsageAll();
				System.exit(0);
			}

			// For a param in the format of --key=value, formatParamName will
			// format the key and map it to
			// the key which will be later used in processing code
			String paramName = strParam.substring(0, idxEqualTo);
			String paramValue = strParam.substring(idxEqualTo + 1);

			// The raw name is recorded before formatParamName, which exits immediately if the name
			// has no mapping.
			passedParams.add(paramName);
			properties.put( formatParamName(paramName), paramValue);
		}

		// special handling on CAPTURE_HEAP
		String strCaptureHeap = (String) properties.get("CAPTURE_HEAP");
		properties.put("CAPTURE_HEAP", "with_heap".equals(strCaptureHeap) ? "true" : "false");
	}

	/**
	 * Translates a user-facing name such as "cpuCapture" into its property key "LEVEL_OF_DETAIL";
	 * an unknown name prints the command's usage and ends the process.
	 */
	protected String formatParamName(String paramName) {

		String formattedName = (String) paramNameMapping.get(paramName);
		if (formattedName == null) {
			printUsageUnRecognizedParameter(currentCommand, paramName);
			System.exit(0);
			return null;
		}
		return formattedName;
	}

	/**
	 * Runs after parseParameters and checks the names that were typed rather than the mapped keys,
	 * so a name known to paramNameMapping is still rejected when the current command does not list
	 * it.
	 */
	protected void verifyParameters() {
		String[] validParameters = (String[]) recoginizedCommands.get(currentCommand);

		// sanity check 4, every passed in parameter must be acceptable according
		// to its command
		for (int i = 0; i < passedParams.size(); i++) {
			String param = (String) passedParams.get(i);

			if (contains(validParameters, param) == false) {
				printUsageUnRecognizedParameter(currentCommand, param);
				System.exit(0);
			}
		}

		// sanity check 5, every mandatory parameter must be present in the input
		Vector missingParams = new Vector();
		// Every missing mandatory name is collected before reporting, so the user sees them all at
		// once, for example start without --serviceType reports "serviceType".
		String[] mandatoryParams = (String[]) mandatoryParameters.get(currentCommand);
		for (int i = 0; i < mandatoryParams.length; i++) {
			String param = mandatoryParams[i];

			if (passedParams.contains(param) == false) {
				missingParams.add(param);
			}
		}

		if (missingParams.size() > 0) {
			printUsageMissingParameters(currentCommand, missingParams);
			System.exit(0);
		}
	}

	/**
	 * Case-sensitive linear search; a null array or a null key gives false rather than an
	 * exception.
	 */
	protected boolean contains(String[] arr, String key) {
		if (arr == null || key == null)
			return false;

		for (int i = 0; i < arr.length; i++) {
			if (arr[i].equals(key))
				return true;
		}
		return false;
	}

	/**
	 * Printed whenever the first argument is missing, lacks "--", or names an unknown command, and
	 * for help without a command name.
	 */
	protected void printUsageAll() {
		printMessage( m_ctx.getMessage(ResourceList.PROFILER_INFO_USAGE) + 
				"\npimprof.sh --enable --profilerName=yourkit|jprofiler --serviceType=admin|appsvr|event|queuemgr|scheduler|workflow [--serviceName=unique_Service_Name --port=port_number]\n"
				+ "pimprof.sh --disable --serviceType=<serviceType> --profilerName=<profilerName>\n"
				+ "pimprof.sh --start cpu|obj [params]\n" + "pimprof.sh --stop cpu|obj [params]\n"
				+ "pimprof.sh --save --serviceType=<serviceType> --file=<filename>\n" + "pimprof.sh --capturemem [params]\n"
				+ "pimprof.sh --help\n" + "pimprof.sh --help <command>\n");
	}

	/**
	 * Picks the text by command name; anything else, including a misspelled name after --help,
	 * falls through to the general help hint.
	 */
	protected void printUsage(String command) {
		if (CMD_START.equals(command))
			printMessage(m_ctx.getMessage(ResourceList.PROFILER_INFO_USAGE) + "\n" + "pimprof.sh --start cpu|obj [params]\n"
					+"\n"
					+ m_ctx.getMessage(ResourceList.PROFILER_INFO_POSSIBLE_PARAM_VALUES,new Object[] { "params" }) + " : \n"
					+ "--serviceType=<serviceType> --serviceName=<serviceName> --file=<filename> --saveOnExit=true|false --reset=true|false  --cpuCapture=sampling|tracing|j2ee --allocMode=adaptive|all ");
		else if (CMD_STOP.equals(command))
			printMessage(m_ctx.getMessage(ResourceList.PROFILER_INFO_USAGE) + "pimprof.sh --stop cpu|obj [params]\n"
					+ "\n"
					+ m_ctx.getMessage(ResourceList.PROFILER_INFO_POSSIBLE_PARAM_VALUES,new Object[] { "params" }) + " : \n"
					+ "--serviceType=<serviceType> --serviceName=<serviceName> --file=<filename> --snapshotMode=with_heap|without_heap  --hprof=true|false "); 
		else if (CMD_SAVE.equals(command))
			printMessage(m_ctx.getMessage(ResourceList.PROFILER_INFO_USAGE) +  "pimprof.sh --save --serviceType=<serviceType> --serviceName=<serviceName> --file=<filename> --snapshotMode=with_heap|without_heap");
		else if (CMD_CAPTURE_MEM.equals(command))
			printMessage(m_ctx.getMessage(ResourceList.PROFILER_INFO_USAGE) +  "pimprof.sh --capturemem --serviceType=<serviceType> --serviceName=<serviceName> --file=<filename>");
		else
			printMessage(m_ctx.getMessage(ResourceList.PROFILER_INFO_USAGE) + 
					m_ctx.getMessage(ResourceList.PROFILER_INFO_GENERAL_HELP, new Object[] { "pimprof.sh --help" }) + "\n"
					+ m_ctx.getMessage(ResourceList.PROFILER_INFO_PARTICULAR_HELP, new Object[] {"pimprof.sh --help <command>"} ) +"\n"); 
		
	}

	protected void printUsageUnRecognizedParameter(String command, String parameter) {
		printMessage( m_ctx.getMessage(ResourceList.PROFILER_INFO_UNRECOGNIZED_PARAM, new Object[] { parameter} ) + "\n" );
		printUsage(command);
	}

	/**
	 * Prints each name with println and puts ", " in front of every name after the first, so the
	 * separator appears at the start of the next line.
	 */
	protected void printUsageMissingParameters(String command, Vector parameters) {
		printMessage( m_ctx.getMessage(ResourceList.PROFILER_INFO_MANDATORY_PARAM_MISSING) );
		for (int i = 0; i < parameters.size(); i++) {
			if (i >= 1)
				printMessageNoNewLine(", ");
			printMessage((String) parameters.get(i));
		}
		printMessage("\n");
		printUsage(command);
	}

	/**
	 * Expects the properties filled by parseParameters and already checked by verifyParameters; a
	 * queuemgr service type is renamed before the client is built.
	 */
	protected void dispatchCall() throws Exception {

		if (currentCommand.equals(CMD_HELP)) {
			printUsageAll();
			return;
		}

		String serviceType = (String) properties.get("SERVICE_TYPE");
		if (STR_QUEUE_MGR.equals(serviceType))
			serviceType = STR_QUEUE_MANAGER;
		String serviceName = (String) properties.get("SERVICE_NAME");
		
		
		ProfilerClient profClient = new ProfilerClient(serviceType, serviceName);
		// Only start and stop set snapShotType, so only they pass "snapshotType" on to the client.
		if (snapShotType != null)
			properties.put("snapshotType", snapShotType);

		if (currentCommand.equals(CMD_START)) {
			if ("CPU".equalsIgnoreCase(snapShotType)) {
                String msg = "";
				try {
					boolean cpuStartStaus = profClient.startCPUProfiling(properties);
					// A false result from the client produces the "already started" message rather
					// than an error, and the process still ends normally.
					if ( !cpuStartStaus ) {
						msg = m_ctx.getInfoMessage(ResourceList.PROFILER_INFO_CPU_PROFILING_ALREADY_STARTED).toString();
						printMessage(msg);					
					}
					else {
						msg = m_ctx.getInfoMessage(ResourceList.PROFILER_INFO_CPU_PROFILING_STARTED,
								 new Object[] {serviceType}).toString();
						printMessage(msg);
					}						
				} catch (Throwable e) {
					// Start failures print the localized error and the exception text but end with
					// exit code 0, unlike errors that reach main.
					ErrorMessage errMsg = m_ctx.getErrorMessage(ResourceList.PROFILER_ERROR_STARTING_CPU_PROFILING,
							new Object[] { serviceType});
					logger.error(errMsg,e);
					printMessage(errMsg.toString());
					printMessage(e.getMessage());
					exit(0);
				}
			} else if ("OBJ".equalsIgnoreCase(snapShotType)) {
                String msg = "";
				try {
					boolean objStartStatus = profClient.startObjectAllocationTracking(properties);
					if ( !objStartStatus ) {
						msg = m_ctx.getInfoMessage(ResourceList.PROFILER_INFO_OBJ_PROFILING_ALREADY_STARTED).toString();
						printMessage(msg);
					}
					else {
						msg = m_ctx.getInfoMessage(ResourceList.PROFILER_INFO_OBJ_PROFILING_STARTED,
								new Object[] { serviceType}).toString();
						printMessage(msg);
					}
				} catch ( Throwable e ) {
					ErrorMessage errMsg = m_ctx.getErrorMessage(ResourceList.PROFILER_ERROR_STARTING_OBJ_PROFILING,
							new Object[] { serviceType});
					logger.error(errMsg,e);
					printMessage(errMsg.toString());
					printMessage(e.getMessage());
					exit(0);
				}
			} else {
				// A snapshot type other than cpu or obj, for example "--start mem", prints start
				// usage and exits.
				printUsage(currentCommand);
				System.exit(0);
			}
		} else if (currentCommand.equals(CMD_STOP)) {
			if ("CPU".equalsIgnoreCase(snapShotType)) {
                String msg = "";
				try {
					boolean cpuStopStatus = profClient.stopCPUProfiling(properties);
					if ( !cpuStopStatus ) {
						msg = m_ctx.getInfoMessage(ResourceList.PROFILER_INFO_CPU_PROFILING_ALREADY_STOPPED).toString();
						printMessage(msg);						
					}
					else {
						// The reported file is whatever the client returns for "file" after the
						// call, not necessarily the value given on the command line.
						msg = m_ctx.getInfoMessage(ResourceList.PROFILER_INFO_CPU_PROFILING_STOPPED,
								new Object[] { serviceType, profClient.getParameter("file")}).toString();
						printMessage(msg);						
					}
				} catch (Throwable e) {
					ErrorMessage errMsg = m_ctx.getErrorMessage(ResourceList.PROFILER_ERROR_STOPPING_CPU_PROFILING,
							new Object[] { serviceType});
					logger.error(errMsg,e);
					printMessage(errMsg.toString());
					printMessage(e.getMessage());
					exit(0);
				}
			} else if ("OBJ".equalsIgnoreCase(snapShotType)) {
                String msg = "";
				try {
					boolean objStopStatus = profClient.stopObjectAllocationTracking(properties);
					if ( !objStopStatus ) {
						msg = m_ctx.getInfoMessage(ResourceList.PROFILER_INFO_OBJ_PROFILING_ALREADY_STOPPED).toString();
						printMessage(msg);
					}
					else {
						msg = m_ctx.getInfoMessage(ResourceList.PROFILER_INFO_OBJ_PROFILING_STOPPED,
								new Object[] { serviceType, profClient.getParameter("file")}).toString();
						printMessage(msg);
					}
				} catch (Throwable e) {
					ErrorMessage errMsg = m_ctx.getErrorMessage(ResourceList.PROFILER_ERROR_STOPPING_OBJ_PROFILING,
							new Object[] { serviceType});
					logger.error(errMsg,e);
					printMessage(errMsg.toString());
					printMessage(e.getMessage());
					exit(0);
				}
			} else {
				printUsage(currentCommand);
				System.exit(0);
			}
		} else if (currentCommand.equals(CMD_SAVE)) {
            String msg = "";
			try {
				// save and capturemem do not check a result: any call that returns without
				// throwing is reported as saved.
				profClient.saveSnapshot(properties);
				msg = m_ctx.getInfoMessage(ResourceList.PROFILER_INFO_SNAPSHOT_SAVED,
						new Object[] { serviceType, profClient.getParameter("file")} ).toString();
				printMessage(msg);
			} catch (Throwable e) {
				ErrorMessage errMsg = m_ctx.getErrorMessage(ResourceList.PROFILER_ERROR_SAVING_SNAPSHOT,
						new Object[] { serviceType});
				logger.error(errMsg, e);
				printMessage(errMsg.toString());
				printMessage(e.getMessage());
				exit(0);
			}
		} else if (currentCommand.equals(CMD_CAPTURE_MEM)) {
            String msg = "";
			try {
				profClient.captureMemorySnapshot(properties);
				msg = m_ctx.getInfoMessage(ResourceList.PROFILER_INFO_MEM_SNAPSHOT_SAVED,
						new Object[] { serviceType, profClient.getParameter("file") }).toString();
				printMessage(msg);	
			} catch (Throwable e) {
				ErrorMessage errMsg = m_ctx.getErrorMessage(ResourceList.PROFILER_ERROR_CAPTURING_MEM_SNAPSHOT,
					new Object[] { serviceType});
				logger.error(errMsg,e);
				printMessage(errMsg.toString());
				printMessage(e.getMessage());
				exit(0);
			}
		} else if (currentCommand.equals(CMD_HELP)) {
			printUsageAll();
		}
	}

	/**
	 * Keys are the names typed after "--"; values are the property keys the client receives, so
	 * renaming either side changes what is accepted or what the client reads.
	 */
	protected void initParamNameMapping() {

		paramNameMapping.put("serviceType", "SERVICE_TYPE");
		paramNameMapping.put("serviceName", "SERVICE_NAME");
		paramNameMapping.put("file", "FILE_NAME");
		paramNameMapping.put("cpuCapture", "LEVEL_OF_DETAIL");
		paramNameMapping.put("saveOnExit", "SAVE_ON_EXIT");
		paramNameMapping.put("reset", "RESET_CAPTURED_DATA");
		paramNameMapping.put("snapshotMode", "CAPTURE_HEAP");
		paramNameMapping.put("hprof", "CAPTURE_HPROF");
		paramNameMapping.put("allocMode", "ALLOC_MODE");
	
	}

	/**
	 * start and stop also list "cpu" and "obj", although the snapshot type is read positionally
	 * and never added to passedParams.
	 */
	protected void storeRecognizedCommands() {

		recoginizedCommands.put(CMD_START, new String[] { "cpu", "obj", "serviceType", "serviceName", "file","saveOnExit",
				"reset", "cpuCapture", "allocMode" });

		recoginizedCommands.put(CMD_STOP, new String[] { "cpu", "obj", "serviceType", "serviceName", "file", "snapshotMode", "hprof" });

		recoginizedCommands.put(CMD_SAVE, new String[] { "serviceType", "serviceName", "file", "snapshotMode", "hprof" });

		recoginizedCommands.put(CMD_CAPTURE_MEM, new String[] { "serviceType", "serviceName", "file" });

		recoginizedCommands.put(CMD_HELP, new String[] { "" });

		recoginizedCommands.put(CMD_STATUS, new String[] { "serviceType", "serviceName" });

	}

	/**
	 * help has no entry here; it never reaches verifyParameters because parseParameters exits for
	 * it first.
	 */
	protected void storeMandatoryParameters() {
		mandatoryParameters.put(CMD_START, new String[] { "serviceType" });
		mandatoryParameters.put(CMD_STOP, new String[] { "serviceType" });
		mandatoryParameters.put(CMD_SAVE, new String[] { "serviceType" });
		mandatoryParameters.put(CMD_CAPTURE_MEM, new String[] { "serviceType" });
		mandatoryParameters.put(CMD_STATUS, new String[] { "serviceType" });
	}

	protected boolean isRecognizedCommand(String command) {

		if (recoginizedCommands.containsKey(command))
			return true;

		return false;
	}

	protected static void printMessage(String msg) {
		System.out.println(msg);
	}

	protected static void printMessageNoNewLine(String msg) {
		System.out.print(msg);
	}

	/**
	 * Every exit path goes through System.exit, so the JVM ends here and no later code runs.
	 */
	protected static void exit(int code) {
		System.exit(code);
	}
}
