/*
 * Wraps the profiler action looked up for one service type and name. Construction fails if no
 * action exists or its adapter is unset. After that, snapshot, profiling, allocation-tracking and
 * parameter calls are forwarded to the action, returning its results unchanged. The two status
 * queries instead read from the adapter and return "unknown" on a RemoteException.
 */
package com.ibm.ccd.profiler.client;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.profiler.ProfilerAdapter;
import com.ibm.ccd.profiler.ProfilerUtils;
import com.ibm.ccd.profiler.common.IProfilerAction;

import java.rmi.RemoteException;
import java.util.Hashtable;

public class ProfilerClient {

	/**
	 * Assigned in the constructor, which throws rather than leave it null.
	 */
	protected IProfilerAction profiler;

	/**
	 * Calls the overridable getProfiler, so a subclass can supply its own action; the adapter is
	 * checked only here, not on later calls.
	 */
	public ProfilerClient( String serviceType, String serviceName ) throws Exception {
		profiler = getProfiler( serviceType, serviceName );
		if ( profiler == null )
			throw new AustinException( "Profiler not enabled for service : serviceType=" + serviceType + " serviceName=" + serviceName );
		if ( profiler.getProfilerAdapter() == null )
			throw new AustinException( "Profiler Adapter not initialized : serviceType=" + serviceType + " serviceName=" + serviceName );
	}

	/**
	 * Properties go to the action as given; the boolean comes straight from it.
	 */
	public boolean captureMemorySnapshot( Hashtable properties ) throws Exception {
		return profiler.captureMemorySnapshot( properties );
	}

	public boolean saveSnapshot( Hashtable properties ) throws Exception {
		return profiler.saveSnapshot( properties );
	}

	public boolean startCPUProfiling( Hashtable properties ) throws Exception {
		return profiler.startCPUProfiling( properties );
	}

	public boolean startObjectAllocationTracking( Hashtable properties ) throws Exception {
		return profiler.startObjectAllocationTracking( properties );
	}

	public boolean stopCPUProfiling( Hashtable properties ) throws Exception {
		return profiler.stopCPUProfiling( properties );
	}

	public boolean stopObjectAllocationTracking( Hashtable properties ) throws Exception {
		return profiler.stopObjectAllocationTracking( properties );
	}

	/**
	 * Looks up the profiler action for the given service.
	 * @param serviceType
	 * @param serviceName
	 * @return the profiler action, or null if profiling is not enabled for the service
	 * @throws Exception
	 */
	protected IProfilerAction getProfiler( String serviceType, String serviceName ) throws Exception {
		return ProfilerUtils.getProfilerAction(serviceType, serviceName);
	}
	
	/**
	 * Name and value are passed through with no checks in this class.
	 */
	public String getParameter( String name ) throws Exception {
		return profiler.getParameter( name );
	}
	
	public void setParameter( String name, String value ) throws Exception {
		profiler.setParameter( name, value );
	}
	
	public String getCpuStatus() {
		try
		{
			// Only RemoteException is caught below, so a ClassCastException from this cast
			// propagates to the caller.
			ProfilerAdapter adapter = (ProfilerAdapter)profiler.getProfilerAdapter();
			return adapter.getCpuStatus();
		}
		catch(RemoteException e)
		{
			e.printStackTrace();
			// Callers get a placeholder string instead of an exception.
			return "unknown";
		}
	}
	
	public String getObjStatus() {
		try
		{
			// Same adapter lookup as getCpuStatus, but reads the allocation-tracking status.
			ProfilerAdapter adapter = (ProfilerAdapter)profiler.getProfilerAdapter();
			return adapter.getObjStatus();
		}
		catch(RemoteException e)
		{
			e.printStackTrace();
			return "unknown";
		}
	}
}
