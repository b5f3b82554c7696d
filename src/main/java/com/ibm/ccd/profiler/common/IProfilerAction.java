/*
 * Remote interface through which the profiler client reads and sets named parameters of a service
 * and fetches its profiler adapter. Every call can fail across the remote boundary, so each one
 * declares an exception.
 */
package com.ibm.ccd.profiler.common;

import com.ibm.ccd.profiler.IProfiler;
import com.ibm.ccd.profiler.IProfilerBase;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Profiling calls that a remote service accepts from the profiler client.
 */
public interface IProfilerAction extends IProfilerBase, Remote {

	public String getParameter(String name) throws Exception;

	public void setParameter(String name, String value) throws Exception;

	/**
	 * The profiler adapter of the service, or null when profiling is not enabled.
	 */
	public IProfiler getProfilerAdapter() throws RemoteException;
}
