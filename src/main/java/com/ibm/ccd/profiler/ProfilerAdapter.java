/*
 * Base for profiler adapters that turns a string property table into capture settings and a
 * snapshot file path, and mirrors those values into a name-keyed table that getParameter and
 * setParameter expose. parseParameters reads the capture flags, file name, snapshot type and
 * service identity, then calls deriveFileName. deriveFileName builds a timestamped default path
 * under a profiler/snapshots directory only when no file name was resolved. The last file name
 * given for CPU or OBJ snapshots is remembered and reused when a later call supplies none.
 * sProfilerName and sCurrentCapture are read but not set here; their values at parse time choose
 * the extension and name prefix.
 */
package com.ibm.ccd.profiler;

import com.ibm.ccd.common.util.Const;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;

public abstract class ProfilerAdapter implements IProfiler {
	
	/**
	 * True only when CAPTURE_HEAP is exactly "true"; the comparison is case-sensitive, so "TRUE"
	 * gives false.
	 */
	protected boolean bCaptureHeap;
	protected boolean bCaptureHProf;
	
	protected String sFileName;
	protected String sServiceType;
	protected String sServiceName;
	protected String sProfilerName;
	
	/**
	 * Remembered per snapshot type across parseParameters calls, so a later call with a blank
	 * FILE_NAME reuses the last explicit name for that type.
	 */
	protected String cpuCaptureFileName;
	protected String objCaptureFileName;
	
	protected String sCurrentCapture;

	protected String cpuStatus = "stopped";
	protected String objStatus = "stopped";
	
	protected static final String TRUE = "true";
	protected static final String FALSE = "false";
	
	/**
	 * Keys written here are snapshotMode, hprof, serviceType, serviceName and file. Hashtable
	 * rejects null values, so SERVICE_TYPE must be present and the service name must resolve to
	 * non-null.
	 */
	protected Hashtable allParams = new Hashtable();
		
	protected void parseParameters(Hashtable<String, String> properties) {
		String strCaptureHeap = (String) properties.get("CAPTURE_HEAP");
		bCaptureHeap = strCaptureHeap == null ? false : strCaptureHeap.equals(TRUE);
		// A missing flag is recorded as an empty string rather than "false".
		allParams.put("snapshotMode", strCaptureHeap == null ? "" : strCaptureHeap);
		
		String strCaptureHprof = (String) properties.get("CAPTURE_HPROF");
		bCaptureHProf = strCaptureHprof == null ? false : strCaptureHprof.equals(TRUE);
		allParams.put("hprof", strCaptureHprof == null ? "" : strCaptureHprof);
		
		String objFileName = (String) properties.get("FILE_NAME");
		// With a blank name, a null snapshotType clears sFileName so that a name is generated. A
		// snapshotType other than CPU or OBJ leaves sFileName as the previous call left it.
		if (objFileName == null || objFileName.trim().length() == 0) {
			String snapshotType = (String) properties.get("snapshotType");

			if (snapshotType == null)
				sFileName = null;
			else if ("CPU".equalsIgnoreCase(snapshotType))
				sFileName = cpuCaptureFileName;
			else if ("OBJ".equalsIgnoreCase(snapshotType))
				sFileName = objCaptureFileName;
			
		} else {
			sFileName = objFileName;
			
			String snapshotType = (String) properties.get("snapshotType");
			if ("CPU".equalsIgnoreCase(snapshotType))
				cpuCaptureFileName = sFileName;
			else if ("OBJ".equalsIgnoreCase(snapshotType))
				objCaptureFileName = sFileName;
			
		}
		
		sServiceType = (String) properties.get("SERVICE_TYPE");
		sServiceName = (String) properties.get("SERVICE_NAME");
		allParams.put("serviceType", sServiceType);
				
		// A blank service name is replaced by the host-based default for the type, which is null
		// for unrecognised types.
		if (sServiceName == null || sServiceName.trim().length() == 0)
			sServiceName = ProfilerUtils.getDefaultServiceName(sServiceType);
					
		allParams.put("serviceName", sServiceName);
		
		// Must run after the service type and name are set, because both go into a generated name.
		deriveFileName();

		allParams.put("file", sFileName);
	}
	
	protected void deriveFileName() {
		if (sFileName == null) {  // generate the default file name
			String TOP = Const.TOP;
				
			// MMM yields a locale-dependent month abbreviation.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MMM-dd_HH.mm.ss");
			String currTime = dateFormat.format(new Date());
				
			String extension = getSnapshotExtension(sProfilerName);

				String baseDir = new StringBuffer().append(TOP).append(System.getProperty("file.separator"))
					.append("profiler").append(System.getProperty("file.separator"))
					.append("snapshots").toString();
					
			// mkdirs failing just returns false, and a SecurityException is only printed; either
			// way the path is still built and assigned.
			try {
				File dir = new File(baseDir);
				dir.mkdirs();
			} catch (SecurityException se) {
				se.printStackTrace();
			}
					
			// The prefix is chosen case-insensitively from sCurrentCapture, and any other value,
			// including null, gives PROFILER_. For example, a CPU capture for type admin, name
			// admin_NODE7 and profiler yourkit gives
			// TOP/profiler/snapshots/CPU_admin_admin_NODE7_<timestamp>.snapshot.
			if ("CPU".equalsIgnoreCase(sCurrentCapture))
				sFileName = new StringBuffer().append(baseDir).append(System.getProperty("file.separator"))
				.append("CPU_").append(sServiceType).append("_").append(sServiceName).append("_").append(currTime).append(extension).toString();
			else if ("MEM".equalsIgnoreCase(sCurrentCapture))
				sFileName = new StringBuffer().append(baseDir).append(System.getProperty("file.separator"))
				.append("MEM_").append(sServiceType).append("_").append(sServiceName).append("_").append(currTime).append(extension).toString();
			else if ("OBJ".equalsIgnoreCase(sCurrentCapture))
				sFileName = new StringBuffer().append(baseDir).append(System.getProperty("file.separator"))
				.append("OBJ_").append(sServiceType).append("_").append(sServiceName).append("_").append(currTime).append(extension).toString();
			else
				sFileName = new StringBuffer().append(baseDir).append(System.getProperty("file.separator"))
				.append("PROFILER_").append(sServiceType).append("_").append(sServiceName).append("_").append(currTime).append(extension).toString();
			
			allParams.put("file", sFileName);
		}
	}
	
	public String getParameter(String name) {
		return (String) allParams.get(name);
	}
	
	public void setParameter(String name, String value) {
		allParams.put(name, value);
	}

	/**
	 * Exact lowercase match only; any other name, including null, gets ".prof".
	 */
	private String getSnapshotExtension(String profilerName) {
		if ("yourkit".equals(profilerName))
			return ".snapshot";
		else if ("jprofiler".equals(profilerName))
			return ".jps";
		else
			return ".prof";
	}
	
	public String getCpuStatus() {
		return cpuStatus;
	}
	
	public String getObjStatus() {
		return objStatus;
	}
	
}
