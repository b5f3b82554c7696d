/*
 * Lets a script close a named timing section in the performance log held by the current thread's
 * resource. Because the log is found through the current thread, the matching begin must have run
 * on the same thread.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.logger.Logger;

import java.util.HashMap;

/**
 * Script operations on the performance log of the current thread.
 */
public class ScriptOperationsPerf
{
	private static Logger logger = Logger.getLogger(ScriptOperationsPerf.class.getName());

	public static Object endPerf(HashMap hmContext, String name, AustinContext ctx)
	{
		// Closes the section the script opened under this name; an end without a begin is ignored.
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(name);
		return null;
	}
}
