/*
 * Runs a standalone admin process that binds itself as an RMI service and controls other services
 * by running a Perl controller script and wrapping what it prints in RemoteValue results. main
 * first sends stdout and stderr to files, then names the service, binds it, and only then sets up
 * the profiler, because the profiler needs the name that binding returns. startSvc and abortSvc
 * run the script through readProcessOutput, which gathers both output streams and the exit code
 * into one text. A result counts as failed whenever that text contains "ERROR". Stopping is
 * deferred: stopSvc hands this object to a TimerThread, and the work happens in callBack, which
 * unbinds and exits.
 */
package com.ibm.ccd.admin.common;

import com.ibm.ccd.admin.interfaces.IRemoteAdmin;
import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.RemoteValue;
import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.TimerThread;
import com.ibm.ccd.common.util.interfaces.ICallBack;
import com.ibm.ccd.common.wpcsupport.util.SupportUtil;
import com.ibm.ccd.profiler.IProfiler;
import com.ibm.ccd.profiler.ProfilerUtils;
import com.ibm.ccd.profiler.common.IProfilerAction;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Hashtable;

public class Admin extends UnicastRemoteObject implements IRemoteAdmin,
		IRemoteSvc,ICallBack,  IProfilerAction {
	private static final long serialVersionUID = 1L;

	public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";

	private static Logger logger = Logger.getLogger(Admin.class.getName());
	private static String m_sRmiName = null;

	/**
	 * These paths are built once when the class loads, from the PERL5LIB environment variable;
	 * start and abort commands pass the script path to perl as its own argument.
	 */
	private static final String ADMIN_DIR = System.getenv("PERL5LIB");
	private static final String SVC_CONTROLLER_SCRIPT = ADMIN_DIR
			+ "/svc/svcControl.pl";
	private static final String SVC_CONTROLLER = "perl " + SVC_CONTROLLER_SCRIPT;
    public static final String CCD_PROFILER_OPTS = "profiler_opts";

	private static final String OUT_DIR = "sysout.dir";

    protected IProfiler profilerAdapter;


	public Admin() throws Exception {
		super(SvcUtils.getCurrentRmiPort());
	}

	/**
	 * Sends stdout and stderr to svc.out and svc.err in the directory named by the sysout.dir
	 * property. It returns and leaves both streams as they are when the property is missing or
	 * blank, or when either file cannot be created or written.
	 */
	private static void setOutandErr() {
		String outDir = System.getProperty(OUT_DIR);
		if (outDir == null || outDir.trim().length() == 0)
			return;
		String outFilePath = outDir + "/svc.out";
		String errFilePath = outDir + "/svc.err";
		File outFile = null;
		File errFile = null;
		try {
			outFile = new File(outFilePath);
			// createNewFile returns false for a file that already exists, so an existing file is
			// accepted only if it is writable.
			if (!outFile.createNewFile() && !outFile.canWrite()) {
				System.out.println("File '" + outFilePath
						+ "' exists but is not writable");
				return;
			}
		} catch (IOException e) {
			System.out.println("Cannot create file '" + outFilePath + "'");
			return;
		}
		try {
			errFile = new File(errFilePath);
			if (!errFile.createNewFile() && !errFile.canWrite()) {
				System.out.println("File '" + errFilePath
						+ "' exists but is not writable");
				return;
			}
		} catch (IOException e) {
			System.out.println("Cannot create file '" + errFilePath + "'");
			return;
		}
		// Redirection happens only after both files pass their checks, so either both streams are
		// redirected or neither is; the true argument turns on autoflush for each PrintStream.
		try {
			FileOutputStream outStream = new FileOutputStream(outFile);
			FileOutputStream errStream = new FileOutputStream(errFile);
			System.setOut(new PrintStream(new BufferedOutputStream(outStream),
					true));
			System.setErr(new PrintStream(new BufferedOutputStream(errStream),
					true));
		} catch (FileNotFoundException e) {
			System.out.println("Cannot open file '" + outFilePath + "'");
			return;
		}
	}
	public void heartBeat() throws RemoteException
	{}

	public int getSvcType() throws RemoteException {
		return SVC_ENUM.num;
	}

	public String getSvcFullName() throws RemoteException {
		return m_sRmiName;
	}

	public String getSvcStatus() throws RemoteException {
		System.err.println("sleeping for 10 seconds");
		try {
			Thread.sleep(10000);
		} catch (Exception e) {
		}
		System.err.println("done sleeping");
		return AustinContext.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_ADMIN_RUNNING);
	}

	public String getStatusForCommandLine() throws RemoteException {
		return getSvcStatus();
	}

    // execute support command
    public String execSupportCommand(SupportUtil.Command command) {
        return SupportUtil.execSupportCommand(command);
    }

	/**
	 * The pid is ignored, and the reply goes out at once. The actual shutdown is left to callBack,
	 * which this object gives to the TimerThread.
	 */
	public String stopSvc(int pid) throws RemoteException {
		String sCmdName = "stop";
		System.out.println("== received " + sCmdName);
		new TimerThread(this, "admin_timer", 5000).start();
		return AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_ADMIN_WILL_STOP);
	}

	public void invalidateCacheEntry(String cacheName, Serializable entryKey) {
		// no caches in admin
	}

    public void notifyOfNewVersion(String cacheName, Serializable key) throws java.rmi.RemoteException {
        // no caches in admin
    }

	/**
	 * Unbinds from RMI before exiting, so the service is removed from the registry before the
	 * process ends.
	 */
	public void callBack() {
		System.out.println("unbinding");
		RMIUtils.unbindSvc(this);
		System.out.println("stopping");
		System.exit(0);
	}

	/**
	 * Any "ERROR" in the combined output, including the exit-code line readProcessOutput adds,
	 * turns the result into a failure that carries the full output.
	 */
	public RemoteValue abortSvc(String sSvcShortName) throws RemoteException {
		String sCmdName = "abort '" + sSvcShortName + "'";
		receivedCmd(sCmdName);
		try {
			String output = execCmd(new String[] { "perl", SVC_CONTROLLER_SCRIPT, "--action=abort",
					"--svc_name=" + sSvcShortName });
			if (output.indexOf("ERROR") != -1)
				return sendRV(new RemoteValue(sCmdName, false, output));
			return sendRV(new RemoteValue(sCmdName, true, AustinContext.getCurrentContext()
					.getMessage(ResourceList.ADMIN_INFO_SERVICE_ABORTED, new Object[] {sSvcShortName})));
		} catch (Exception e) {
			return sendRV(new RemoteValue(sCmdName, e));
		}
	}

	/**
	 * Refuses to start a service that RMIUtils already finds under a full name. Otherwise it runs
	 * the controller script only when sType maps to a known AdminSvcTypeEnum.
	 */
	public RemoteValue startSvc(String sSvcShortName, String sType) throws RemoteException {
		String sCmdName = "start '" + sSvcShortName + "'";
		receivedCmd(sCmdName);
		try {
			// if already running, nothing to do
			String sOldFullName = RMIUtils.findSvcFullName(sSvcShortName);

			if (null != sOldFullName)
				return sendRV(new RemoteValue(sCmdName, false, AustinContext
						.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_SERVICE_ALREADY_RUN, new Object[] {sOldFullName})));

			String[] sCmd = null;

			// svcType is only checked for null; the command itself holds just the short name. With
			// an unknown type, sCmd stays null, error stays true and output is empty, so the
			// invalid-type message is returned with that empty output.
			AdminSvcTypeEnum svcType = AdminSvcTypeEnum.getEnumFromStrValue(sType);
			if (null != svcType)
				sCmd = new String[] { "perl", SVC_CONTROLLER_SCRIPT, "--action=start",
						"--svc_name=" + sSvcShortName };

			// execute the command
			String output = "";
			boolean error = true;
			if (null != sCmd) {
				output = execCmd(sCmd);
				System.out.println("Output of executing command =\n" + output);
				error = output.indexOf("ERROR") != -1;
			}
			if (error)
				return sendRV(new RemoteValue(sCmdName, false, AustinContext
						.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_INVALID_TYPE, new Object[] {sType, output})));

			return sendRV(new RemoteValue(sCmdName, true, AustinContext
					.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_SERVICE_STARTED, new Object[] {sSvcShortName})));
		} catch (Exception e) {
			logger.error(MessageUtils
					.getErrorMessage(ResourceList.ADMIN_ERROR_CANT_START_SVC), e);
			return sendRV(new RemoteValue(sCmdName, false, AustinContext
					.getCurrentContext().getMessage(ResourceList.ADMIN_INFO_CREATE_NEW_SERVER_EXCEPTION)));
		}
	}

	/**
	 * Runtime.exec(String) breaks the command line on whitespace, so arguments cannot contain
	 * spaces.
	 */
	static public String execCmd(String sCmd) throws Exception {

		Process process = Runtime.getRuntime().exec(sCmd);

		return readProcessOutput(process, sCmd);
	}

	/**
	 * The arguments go to exec as an array; the joined string is only the label used in the output
	 * and the log.
	 */
	private static String execCmd(String[] cmdArray) throws Exception {
		StringBuilder cmdLine = new StringBuilder();
		for (int i = 0; i < cmdArray.length; i++) {
			if (i > 0)
				cmdLine.append(' ');
			cmdLine.append(cmdArray[i]);
		}

		Process process = Runtime.getRuntime().exec(cmdArray);

		return readProcessOutput(process, cmdLine.toString());
	}

	/**
	 * Reads stdout on this thread while a second thread drains stderr. Reading both at once keeps
	 * the child from blocking on a full pipe. The text is laid out as an optional error line, the
	 * command, then stderr and stdout under headers.
	 */
	private static String readProcessOutput(Process process, String sCmd) throws Exception {

		BufferedReader stdout = new BufferedReader(new InputStreamReader(
				process.getInputStream()));

		final BufferedReader stderr = new BufferedReader(new InputStreamReader(
				process.getErrorStream()));
		final StringBuffer errSb = new StringBuffer();
		Thread errReader = new Thread() {
			public void run() {
				try {
					String errLine = null;
					while (null != (errLine = stderr.readLine())) {
						errSb.append(errLine);
						errSb.append("\n");
					}
				} catch (IOException e) {
				}
			}
		};
		errReader.start();

		String line = null;

		StringBuffer outSb = new StringBuffer();
		while (null != (line = stdout.readLine())) {
			outSb.append(line);
			outSb.append("\n");
		}
		// Waiting for the reader thread before waitFor means errSb is complete before it is copied
		// into the result.
		errReader.join();
		int exitValue = process.waitFor();

		StringBuffer sb = new StringBuffer(10000);

		// For an exit code of 2 the text starts with "ERROR: Exit value is 2", which is the marker
		// startSvc and abortSvc look for. An exit code of 0 adds no such line.
		if (0 != exitValue)
			sb.append("ERROR: Exit value is " + exitValue + "\n");

		sb.append("execution of " + sCmd + "\n\n");

		sb.append("stderr\n==========================\n\n");
		sb.append(errSb);
		sb.append("\n\nstdout\n==========================\n\n");
		sb.append(outSb);

		stdout.close();
		stderr.close();

		logger.debug(sb.toString());

		return sb.toString();
	}

	public void receivedCmd(String sCmdName) {
		System.out.println("== received " + sCmdName);
	}

	/**
	 * Prints the result and returns it, so every command reply is logged to stdout as it is sent.
	 */
	public RemoteValue sendRV(RemoteValue rv) {
		System.out.println(rv);
		return rv;
	}

	// The methods below are piping profiling requests down to the profiler adapter
    @Override
    public boolean captureMemorySnapshot(Hashtable<String, String> properties) throws Exception {
        return profilerAdapter.captureMemorySnapshot(properties);
    }

    @Override
    public String getParameter(String name) throws Exception {
        return profilerAdapter.getParameter(name);
    }

    @Override
    public boolean saveSnapshot(Hashtable<String, String> properties) throws Exception {
        return profilerAdapter.saveSnapshot(properties);
    }

    @Override
    public void setParameter(String name, String value) throws Exception {
        profilerAdapter.setParameter(name, value);
    }

    private void setProfilerAdapter(IProfiler adapter) {
        this.profilerAdapter = adapter;
    }

    @Override
    public boolean startCPUProfiling(Hashtable<String, String> properties) throws Exception {
        return profilerAdapter.startCPUProfiling(properties);
    }

    @Override
    public boolean startObjectAllocationTracking(Hashtable<String, String> properties) throws Exception {
        return profilerAdapter.startObjectAllocationTracking(properties);
    }

    @Override
    public boolean stopCPUProfiling(Hashtable<String, String> properties) throws Exception {
        return profilerAdapter.stopCPUProfiling(properties);
    }

    @Override
    public boolean stopObjectAllocationTracking(Hashtable<String, String> properties) throws Exception {
        return profilerAdapter.stopObjectAllocationTracking(properties);
    }

    /**
     * Initializes the profiler settings and instantiates the profiler adapter
     */
    protected void initProfiler() {
        // The name passed to the factory is the one main stored after binding. The success message
        // is logged whenever the property is non-blank.
        String profilerOpts = System.getProperty(com.ibm.ccd.admin.common.Admin.CCD_PROFILER_OPTS);
        if(profilerOpts != null && profilerOpts.trim().length() != 0) {
            setProfilerAdapter(ProfilerUtils.createProfilerAdapter(m_sRmiName, profilerOpts));
            logger.info(MessageUtils.getInfoMessage(ResourceList.PROFILER_INFO_PROFILER_INITIALIZATION_SUCCESSFUL));
        }
    }

    @Override
    public IProfiler getProfilerAdapter() throws java.rmi.RemoteException {
        return this.profilerAdapter;
    }

	/**
	 * Any failure during setup prints the error and ends the process with exit status 0.
	 */
	public static void main(String[] argv) {

		try {
			setOutandErr();
			// The logger is fetched again after setOutandErr, once the output streams may have
			// been redirected.
			logger = Logger.getLogger(Admin.class.getName());
			RMIUtils.setSvcTypeAndName(SVC_ENUM);
			Admin admin = new Admin();
			// Binding must come before initProfiler, because binding sets m_sRmiName, which the
			// profiler adapter is created under.
			m_sRmiName = RMIUtils.bindLocalSvc(admin);
			admin.initProfiler();
		} catch (Exception e) {
			System.out.println("Error binding Admin. Exiting.");
			System.out.println(e);
			e.printStackTrace();
			System.exit(0);
		}
	}

}
