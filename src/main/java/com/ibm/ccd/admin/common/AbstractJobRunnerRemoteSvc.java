/*
 * Runs a job-runner service as an RMI remote object that reports its status, stops itself or a
 * process, evicts or versions cache entries, and passes profiling calls on to an optional profiler
 * adapter. The constructor works out the RMI name and a per-start JVM id, and every registry call
 * is keyed by that id and by the service type's db value. Subclasses call registerJVM, then
 * scheduleHeartBeat and scheduleInactiveJVMMaintenance. Those start timer threads that keep
 * calling heartBeat and performMaintenanceForInactiveJVMs until stop() cancels both timers and
 * shuts the context down. Subclasses supply the status text and the stop and kill behaviour.
 */
package com.ibm.ccd.admin.common;

import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.cache.MdmCache;
import com.ibm.ccd.common.cache.MdmCacheManagerProxy;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.wpcsupport.util.SupportUtil;
import com.ibm.ccd.concurrency.common.ResourceRegistrar;
import com.ibm.ccd.profiler.IProfiler;
import com.ibm.ccd.profiler.ProfilerUtils;
import com.ibm.ccd.profiler.common.IProfilerAction;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

public abstract class AbstractJobRunnerRemoteSvc extends UnicastRemoteObject implements IRemoteSvc, IProfilerAction {
	private static final long serialVersionUID = 1L;

	public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";

	protected static Logger m_logger = Logger.getLogger(AbstractJobRunnerRemoteSvc.class.getName());

	protected String m_sRmiName = null;
	protected String m_jvmId = null;

	/**
	 * Both values are used as java.util.Timer periods, so they are in milliseconds; the defaults
	 * apply only when the keys are missing. They are parsed while the object is built, so a value
	 * that is not a number makes the constructor throw NumberFormatException.
	 */
	protected int m_pulseUpdateInterval = Integer.parseInt(Configuration.getValue("pulse_update_interval", "60000"));
	protected int m_jvmMonitorInterval = Integer.parseInt(Configuration.getValue("inactive_jvm_monitor_interval", "300000"));

	/**
	 * Both timers exist from construction onward, so stop() can cancel them even if no schedule
	 * method was ever called.
	 */
	protected Timer m_timer = new Timer();
	protected Timer m_jvmTimer = new Timer();
	protected boolean m_workflowEventProcessorServiceRunning = true;

	protected AdminSvcTypeEnum m_svcType;

    public static final String CCD_PROFILER_OPTS = "profiler_opts";

    protected IProfiler profilerAdapter;

	/**
	 * Works out the service's identity before anything is registered: the short name and type come
	 * from SvcUtils, the RMI name from RMIUtils, and the JVM id from that name.
	 */
	protected AbstractJobRunnerRemoteSvc(int port, AdminSvcTypeEnum svcType) throws Exception {
		super(port);
		m_svcType = svcType;
		String sSvcShortName = SvcUtils.getCurrentSvcShortName();
		String sSvcType = com.ibm.ccd.admin.util.SvcUtils.getCurrentSvcType();
		// The "default" type is refused with an AustinException that quotes the type, so no object
		// is ever built without a resolvable service type.
		if ("default".equals(sSvcType)) {
			throw new AustinException(AustinContext.getCurrentContext()
					.getErrorMessage(ResourceList.ADMIN_ERROR_UNKNOWN_SERVICE_TYPE, new Object[] { sSvcType }));
		}

		m_sRmiName = RMIUtils
				.resolveRMIName(sSvcShortName, AdminSvcTypeEnum.getEnumFromStrValue(sSvcType));

		// The start time in milliseconds makes the id unique for each start; for an RMI name svcA
		// the id is "svcA_" followed by the current milliseconds.
		m_jvmId = m_sRmiName + "_" + String.valueOf(System.currentTimeMillis());
		// Must come after m_sRmiName is set, because the profiler adapter is created under that
		// name.
		initProfiler();
	}

	/**
	 * The thread is registered with a pool named after the service type before the registry is
	 * touched, and unregistered afterwards. Failures are logged and not rethrown, so one missed
	 * pulse does not end the periodic task.
	 */
	public void heartBeat() throws RemoteException, AustinException {
		FuzaoThread.registerThreadWithPool("heartbeat_" + m_svcType.db, "system", false);
		try {
			ResourceRegistrar.updateHeartBeat(m_jvmId, m_svcType.db);
		} catch (Exception e) {
				logErrorInSvc("JVM heartbeat stopped, can be ignored", e);
		}
		FuzaoThread.unregisterThread();
	}

	protected void logErrorInSvc(String msg, Exception e) {
		m_logger.error(MessageUtils.getErrorMessage(ResourceList.ADMIN_ERROR_IN_SERVICE, new Object[] {m_svcType.db, msg}), e );
	}

	/**
	 * Follows the same pattern as heartBeat: register the thread, run the registry's cleanup of
	 * inactive JVMs, log any exception, then unregister.
	 */
	public void performMaintenanceForInactiveJVMs() throws AustinException {
		FuzaoThread.registerThreadWithPool("jvm_maintenance_"+ m_svcType.db, "system", false);
		try {
			ResourceRegistrar.performMaintenanceForInactiveJVMs();
		} catch (Exception e) {
			logErrorInSvc("JVM maintenance issue, can be ignored", e);
		}
		FuzaoThread.unregisterThread();
	}

	public int getSvcType() throws RemoteException {
		return m_svcType.num;
	}

	public String getSvcFullName() throws RemoteException {
		return m_sRmiName;
	}

	public String getSvcStatus() throws RemoteException {
		return getStatusMessage();
	}

	public abstract String getStatusForCommandLine() throws RemoteException;

	/**
	 * A pid of -1 means the whole service: stopSystem() is called and a "will stop" message is
	 * returned. Any other pid goes to _kill, whose result is returned unchanged.
	 */
	public String stopSvc(int pid) throws RemoteException {
		if (-1 == pid) {
			stopSystem();
			return AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_STOPPING_WILL_STOP);
		} else {
			return _kill(pid);
		}
	}

    public void invalidateCacheEntry(String cacheName, Serializable entryKey) throws RemoteException {
        System.out.println("invalidateCacheEntry for cache " + cacheName + " and key " + entryKey);
        // The cast is needed to reach getRealCache; the entry is then removed from the cache
        // returned by that call.
        MdmCacheManagerProxy cacheManager = (MdmCacheManagerProxy)AustinContext.getCacheManager();
        MdmCache cache = cacheManager.getRealCache(cacheName);
        cache.remove(entryKey);
    }

    public void notifyOfNewVersion(String cacheName, Serializable entryKey) throws RemoteException {
        System.out.println("notifyNewVersion for cache " + cacheName + " and key " + entryKey);
        MdmCacheManagerProxy cacheManager = (MdmCacheManagerProxy)AustinContext.getCacheManager();
        MdmCache cache = cacheManager.getRealCache(cacheName);
        cache.notifyOfNewVersion(entryKey);
    }

	// execute support command
	public String execSupportCommand(SupportUtil.Command command) {
		return SupportUtil.execSupportCommand(command);
		}

	protected boolean validateExistsJVMRegistration()
	{
		return ResourceRegistrar.existsJVMType(m_svcType.db);
	}

	protected int countRegisteredJVMsOfType()
	{
		return ResourceRegistrar.countRegisteredJVMsOfType(m_svcType.db);
	}

	/**
	 * Commits at once, so the new registration is not left waiting in an open transaction. Errors
	 * are only logged, so the caller goes on even if registration failed.
	 */
	protected void registerJVM() throws AustinException
	{
		try {
			ResourceRegistrar.registerJVM(m_jvmId, m_svcType.db);
			commitAndResetTransaction();
		}
		catch (Exception e) {
			m_logger.error(MessageUtils.getErrorMessage(ResourceList.ADMIN_ERROR_ENCOUNTERED_WHILE_ATTEMPTING_TO_REGISTER,
					new Object[] {m_svcType.db}),	e);
		}
	}

	protected void unregisterJVM()
	{
		try {
			ResourceRegistrar.deregisterJVM(m_jvmId);
			commitAndResetTransaction();
		} catch (Exception e) {
			m_logger.error(MessageUtils.getErrorMessage(ResourceList.ADMIN_ERROR_ENCOUNTERED_WHILE_ATTEMPTING_TO_DEREGISTER,
					new Object[] {m_svcType.db}), e);
		}
	}

	/**
	 * Commits only when the current thread's context is in a transaction, then calls
	 * useTransaction on the same context. With no open transaction it does nothing.
	 */
	protected void commitAndResetTransaction()
	{
		IDBContext dbcontext = ThreadResource.getResourceForCurrentThread().getDBContext();
		if(dbcontext.inTransaction()) {
			dbcontext.commit();
			dbcontext.useTransaction();
		}
	}

	/**
	 * A cancelled Timer cannot be reused, which is why the schedule methods build new Timer
	 * objects.
	 */
	public void stop() {
		m_timer.cancel();
		m_jvmTimer.cancel();
		AustinContext.shutdown();
	}

	public void scheduleHeartBeat() {
		// A fresh Timer is made so scheduling still works after stop() has cancelled the old one.
		// The first run happens at once and then repeats every m_pulseUpdateInterval milliseconds.
		m_timer = new Timer();
		m_timer.schedule(new UpdatePulse(), new Date(), m_pulseUpdateInterval);
	}

	public void scheduleInactiveJVMMaintenance() {
		m_jvmTimer = new Timer();
		// The first run happens at once and then repeats every m_jvmMonitorInterval milliseconds.
		m_jvmTimer.schedule(new JVMMonitor(), new Date(), m_jvmMonitorInterval);
	}

	public abstract String getStatusMessage();
	public abstract void stopSystem();
	public abstract String _kill(int pid);

	/**
	 * The catch matters because an exception escaping a TimerTask ends the Timer's thread and
	 * cancels all later pulses.
	 */
	private class UpdatePulse extends TimerTask {
		public void run() {
			try {
				heartBeat();
			} catch (Exception e) {
				m_logger.error(MessageUtils
						.getErrorMessage(ResourceList.ADMIN_ERROR_ENCOUNTERED_WHILE_UPDATING_PULSE), e);
			}
		}
	}

	/**
	 * Like UpdatePulse, it catches everything so that one failed cleanup does not end the monitor
	 * timer.
	 */
	protected class JVMMonitor extends TimerTask {
		public void run() {
			try {
				performMaintenanceForInactiveJVMs();
			} catch (Exception e) {
				m_logger.error(MessageUtils
						.getErrorMessage(ResourceList.ADMIN_ERROR_IN_PERFORMING_INACTIVE_JVM_MAINTENANCE), e);
			}
		}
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
	 * This method is called during object construction, it initializes the profiler
	 * settings and instantiates the profiler adapter
	 */
	protected void initProfiler(){
		// The adapter is created only when the system property is set and not blank; otherwise
		// profilerAdapter stays null. The success message is logged only when the factory returned
		// an adapter.
		String profilerOpts = System.getProperty(com.ibm.ccd.admin.common.AbstractJobRunnerRemoteSvc.CCD_PROFILER_OPTS);
		if(profilerOpts != null && profilerOpts.trim().length() != 0) {
			setProfilerAdapter(ProfilerUtils.createProfilerAdapter(m_sRmiName, profilerOpts));
			if(this.profilerAdapter != null){
				m_logger.info(MessageUtils.getInfoMessage(ResourceList.PROFILER_INFO_PROFILER_INITIALIZATION_SUCCESSFUL));
			}
		}

	}

	/**
	 * Returns null when no profiler options were given at start-up.
	 */
	public IProfiler getProfilerAdapter() throws java.rmi.RemoteException {
		return this.profilerAdapter;
	}
}
