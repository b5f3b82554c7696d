package com.ibm.ccd.profiler;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Capture operations that each take a property table and return a boolean; implementations must be
 * Serializable.
 */
public interface IProfilerBase extends Serializable {

	public boolean startCPUProfiling(Hashtable properties) throws Exception;
	
	public boolean stopCPUProfiling(Hashtable properties) throws Exception;
	
	public boolean startObjectAllocationTracking(Hashtable properties) throws Exception;
	
	public boolean stopObjectAllocationTracking(Hashtable properties) throws Exception;
	
	public boolean captureMemorySnapshot(Hashtable properties) throws Exception;
	
	public boolean saveSnapshot(Hashtable properties) throws Exception;
	
}
