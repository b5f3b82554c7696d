/*
 * Adds initialization from string properties, plus reading and setting named string parameters, to
 * the profiling operations.
 */
package com.ibm.ccd.profiler;

import java.util.Hashtable;

public interface IProfiler extends IProfilerBase {
	
	public void init(Hashtable<String, String> properties) throws Exception;

	public String getParameter(String name);
		
	public void setParameter(String name, String value);
	
}
