/*
 * Declares the serializable set of profiling controls: starting and stopping CPU profiling and
 * allocation tracking, capturing a memory snapshot and saving a snapshot. Each takes a table of
 * string properties, reports success as a boolean and may throw.
 */
package com.ibm.ccd.profiler;

import java.io.Serializable;
import java.util.Hashtable;

public interface IProfilerBase extends Serializable {

	public boolean startCPUProfiling(Hashtable<String, String> properties) throws Exception;
	
	public boolean stopCPUProfiling(Hashtable<String, String> properties) throws Exception;
	
	public boolean startObjectAllocationTracking(Hashtable<String, String> properties) throws Exception;
	
	public boolean stopObjectAllocationTracking(Hashtable<String, String> properties) throws Exception;
	
	public boolean captureMemorySnapshot(Hashtable<String, String> properties) throws Exception;
	
	public boolean saveSnapshot(Hashtable<String, String> properties) throws Exception;
	
}
