/*
 * Lets scripts look up a web service by name and read its description, implementation class,
 * script path and deployment flag.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.connectivity.common.WebService;

import java.util.HashMap;

/**
 * Script operations on web services. Like the other ScriptOperations classes, each takes the
 * script context map first.
 */
public class ScriptOperationsWebservices
{
	private static Logger logger = Logger.getLogger(ScriptOperationsWebservices.class.getName());

	public static Object getWebServiceByName(HashMap hmContext, String name, AustinContext ctx)
	{
		// The lookup is not restricted to a company, so a web service of another company is not
		// returned: null when the company of the script has none of this name.
		WebService wbs = WebService.getWebServiceByName(name);
		// With no context the company check is skipped, and any web service with this name is
		// returned.
		if (wbs != null && ctx != null && wbs.getCmpId() != ctx.getCompanyId())
			return null;
		return wbs;
	}

	public static Object getDesc(HashMap hmContext, WebService wbs)
	{
		return wbs.getDesc();
	}

	public static Object getImplclass(HashMap hmContext, WebService wbs)
	{
		return wbs.getImplclass();
	}

	public static Object getImplScriptPath(HashMap hmContext, WebService wbs)
	{
		return wbs.getImplScriptPath();
	}

	public static Object isDeployed(HashMap hmContext, WebService wbs)
	{
		return Boolean.valueOf(wbs.isDeployed());
	}
}
