/*
 * Static helpers that locate remote services by type and name and build profiler adapters. Lookup
 * starts from RMIUtils' list of full names. findSvcFullNamesByType filters it by a "/type/"
 * segment; findSvcFullName narrows that to one entry, findSvcNamesByType to the last path
 * segments, and findProfilerEnabledSvcNamesByType to those for which a ProfilerClient can be
 * constructed. Default service names join a type-specific prefix with the upper-cased short host
 * name. The array-returning lookups give null rather than an empty array when nothing matches.
 */
package com.ibm.ccd.profiler;

import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.profiler.client.ProfilerClient;
import com.ibm.ccd.profiler.common.IProfilerAction;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

public class ProfilerUtils {

	private static final String PORT_PREFIX = "profiler_port_";

	// Define a static logger variable
	protected final static Logger logger = Logger.getLogger(ProfilerUtils.class.getName());
	
	/**
	 * Any Throwable from the remote call, including the NullPointerException when no service was
	 * found, is printed and yields null.
	 */
	private static String getProfilerName(String serviceType, String serviceName) {
		IProfilerAction profilerAction = getProfilerAction(serviceType, serviceName);
		try {
			return profilerAction.getParameter("PROFILER_NAME");
		}
		catch (Throwable t) {
			t.printStackTrace();
			return null;
		}
	}

	public static IProfilerAction getProfilerAction(String serviceType, String serviceName) {
		String serviceFullName = findSvcFullName(serviceType, serviceName);
		IRemoteSvc service = RMIUtils.getSvc(serviceFullName);
		// The found service must implement IProfilerAction, or the cast throws ClassCastException.
		return (IProfilerAction) service;
	}

	public static IProfiler createProfilerAdapter(String serviceType, String profilerOpts) {
	    
	    AustinContext ctx = AustinContext.getCurrentContext();
	    IProfiler profiler = null;
		
		// profilerOpts has the form name__port: "yourkit__10001" gives name yourkit and port
		// 10001. A missing or leading "__" leaves the name empty and returns null. A null
		// profilerOpts throws NullPointerException.
		int index = profilerOpts.indexOf("__");
		String profilerName = "";
		String profilerPort = "";
		if (index > 0) {
			profilerName = profilerOpts.substring(0, index);
			profilerPort = profilerOpts.substring(index + 2);			
		}

	    if (profilerName == null || profilerName.trim().length() == 0) {
	    	return null;
	    }

	    // Load the class name from the configuration file
	    String profilerClassName=Configuration.getValue(profilerName + "_adapter_class");

		// Initialize the profiler parameters for the call to the Profiler Adapter		
	    Hashtable properties = new Hashtable();

	    // serviceType must be non-null; Hashtable.put throws NullPointerException here, outside
	    // the try.
	    properties.put("SERVICE_TYPE", serviceType);
	    properties.put("PROFILER_PORT", profilerPort);
	    
	    try {
	    	// Register and initialize the Profiler Adapter
			Class profilerClass = Class.forName(profilerClassName);
			profiler = (IProfiler) profilerClass.newInstance();
			profiler.init(properties);
					
		} catch (ClassNotFoundException cnfe) {
			
			logger.error(ctx.getMessage(ResourceList.PROFILER_ERROR_LOADING_PROFILER_ADAPTER,
					new String[] {profilerName, profilerClassName}), cnfe);
			return null;
			
		} catch (IllegalAccessException iae) {
			
			logger.error(ctx.getMessage(ResourceList.PROFILER_ERROR_INSTANTIATING_PROFILER_ADAPTER,
					new String[] {profilerName, profilerClassName}), iae);
			return null;
			
		} catch (InstantiationException ie) {
			
			logger.error(ctx.getMessage(ResourceList.PROFILER_ERROR_INSTANTIATING_PROFILER_ADAPTER,
					new String[] {profilerName, profilerClassName}), ie);
			return null;
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return profiler;
	}
	
	/**
	 * Nothing is reported back: the boolean from renameTo is dropped.
	 */
	public static void renameFile(String srcFileName, String targetFileName) {
		File file = new File(srcFileName);
		file.renameTo(new File(targetFileName));
	}
	
	public static String[] findSvcFullNamesByType(String serviceType) {
		ArrayList list = RMIUtils.findSvcFullNames();
		ArrayList svcNamesList = null;
		if (list == null || list.size() == 0) {
			return null;
		}
		svcNamesList = new ArrayList();
		String serviceFullName;
        for (Iterator iterator = list.iterator(); iterator.hasNext();) {
        	serviceFullName = (String) iterator.next();
			// For example, type "admin_service" formats to "admin" and keeps names containing
			// "/admin/". An unrecognised type formats to "", so only names containing "//" match.
			if (serviceFullName.indexOf("/" + getFormattedServiceType(serviceType) + "/") >= 0) {  // match for a service of this type
				svcNamesList.add(serviceFullName); 
			}
		}
		return convertToStringArray(svcNamesList);
	}

	/**
	 * Returns the first entry, in RMIUtils order, containing the service name as a substring, so
	 * "admin_NODE7" would also match "admin_NODE70". A null entry stops the search with null.
	 */
	public static String findSvcFullName(String serviceType, String serviceName) {
		String[] serviceFullNames = findSvcFullNamesByType(serviceType);
		if (serviceFullNames != null) {
			for (int i = 0; i < serviceFullNames.length; i ++) {
				if (serviceFullNames[i] == null) {
					return null;
				}
				// With no name, the default for the type is used. For a type without a default
				// this is indexOf(null), which throws NullPointerException.
				if (serviceName == null) { // look for the default service name
					if (serviceFullNames[i].indexOf(getDefaultServiceName(serviceType)) >= 0) { // match for the default service name 
						return serviceFullNames[i]; 
					}
				} else {
					if (serviceFullNames[i].indexOf(serviceName) >= 0) { // match for the service name
						return serviceFullNames[i]; 
					}
				}
			}
		}
		return null;
	}

	public static String[] findSvcNamesByType(String serviceType) {
		String[] svcFullNames = findSvcFullNamesByType(serviceType);
		if (svcFullNames == null || svcFullNames.length == 0) {
			return null;
		}
		
		ArrayList svcNamesList = new ArrayList();
		String svcFull;
		String svcName;
		int index;
		for (int i = 0; i < svcFullNames.length; i++) {
			svcFull = svcFullNames[i];
			// Keeps the text after the last slash, for example "x/admin/admin_NODE7" gives
			// "admin_NODE7".
			index = svcFull.lastIndexOf("/");
			svcName = svcFull.substring(index + 1);
			svcNamesList.add(svcName);
		}

		return convertToStringArray(svcNamesList);
	}

	public static String[] findProfilerEnabledSvcNamesByType(String serviceType) {
		String[] allSvcNames = findSvcNamesByType(serviceType);
		ArrayList profEnabledSvcNames = new ArrayList();

		ProfilerClient prof;
		
		if (allSvcNames != null) {
			for (int i = 0; i < allSvcNames.length; i ++) {
				String svcName = allSvcNames[i];
				try {
					// A service counts as profiler-enabled when a ProfilerClient can be
					// constructed for it; any Throwable excludes it.
					prof = new ProfilerClient(serviceType, svcName);
					if (prof != null) {
						profEnabledSvcNames.add(svcName);
					}
				} catch (Throwable t) {
					// service is not profiler-enabled, so do nothing
				}
			}
		}
		return convertToStringArray(profEnabledSvcNames);
	}

	/**
	 * A null or empty list gives null, not an empty array.
	 */
	private static String[] convertToStringArray(ArrayList list) {
		if (list == null || list.size() == 0) {
			return null;
		}
		
		String[] strArr = new String[list.size()];
		for (int i = 0; i < list.size(); i++) {
			strArr[i] = (String) list.get(i);
		}
		return strArr;
	}

	/**
	 * Unlike getFormattedServiceType, this matches types exactly except for queue, which matches
	 * as a substring. So "admin_service" has no default, while type "event" on host node7 gives
	 * "eventprocessor_NODE7".
	 */
	public static String getDefaultServiceName(String serviceType) {
		if (serviceType == null || serviceType.trim().length() == 0) {
			return null;
		}
		
		String shortHostName = ProfilerUtils.getShortHostName();
		if (shortHostName != null) {
			shortHostName = shortHostName.toUpperCase();
		}
		if (serviceType.equals("admin")) {
			return "admin_" + shortHostName;
		} else if (serviceType.equals("event")) {
			return "eventprocessor_" + shortHostName;
		} else if (serviceType.indexOf("queue") >= 0) {
			return "queuemanager_" + shortHostName;
		} else if (serviceType.equals("workflow")) {
			return "workflowengine_" + shortHostName;
		} else if (serviceType.equals("scheduler")) {
			return "scheduler_" + shortHostName;
		} else if (serviceType.equals("appsvr")) {
			return "appsvr_" + shortHostName;
		} else {
			return null;
		}
	}

	/**
	 * The first substring hit wins in this order, so "admin_event" formats to "admin".
	 */
	private static String getFormattedServiceType(String serviceType) {
		if (serviceType == null || serviceType.trim().length() == 0) {
			return "";
		}
		
		if (serviceType.indexOf("admin") >= 0) {
			return "admin";
		} else if (serviceType.indexOf("event") >= 0) {
			return "eventprocessor";
		} else if (serviceType.indexOf("queue") >= 0) {
			return "queuemanager";
		} else if (serviceType.indexOf("workflow") >= 0) {
			return "workflowengine";
		}	else if (serviceType.indexOf("scheduler") >= 0) {
			return "scheduler";
		} else if (serviceType.indexOf("appsvr") >= 0) {
			return "appsvr";
		} else { 
			return "";
		}
	}

	/**
	 * Cuts at the first dot, so "node7.corp" gives "node7". Any exception, such as the local host
	 * not resolving, gives "localhost".
	 */
	public static String getShortHostName() {
		try {
			String hostName = InetAddress.getLocalHost().getHostName();
			int index = hostName.indexOf(".");
			if (index < 0) {
				return hostName;
			}
			return hostName.substring(0, index);
		} catch (Exception e) {
			return "localhost";
		}
	}
	
}
