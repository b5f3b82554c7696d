/*
 * Drives a profiler agent through a Controller connected to localhost. init must open it before
 * any capture call, since those methods use controller. Each capture method sets sCurrentCapture
 * and runs parseParameters, which maps LEVEL_OF_DETAIL and ALLOC_MODE onto fields and recomputes
 * lSnapShotFlag. The agent writes each snapshot and returns its path, which
 * ProfilerUtils.renameFile moves to sFileName. The inherited cpuStatus and objStatus strings guard
 * the start and stop calls, and both stop methods save a snapshot before the recording ends.
 */
package com.ibm.ccd.profiler.yourkit;

import com.ibm.ccd.profiler.ProfilerAdapter;
import com.ibm.ccd.profiler.ProfilerUtils;
import com.yourkit.api.Controller;

import java.util.Hashtable;

public class YourkitAdapter extends ProfilerAdapter {

	/**
	 * Being transient, it is left out of Java serialization, so a deserialized copy has no
	 * controller until init runs again.
	 */
	protected transient Controller controller;
	
	protected long lLevelOfDetail;
	protected boolean recordEachEnabled=false;
	/**
	 * Passed unchanged, with sizeLimit, to startAllocationRecording alongside the two enabled
	 * flags that parseParameters sets from ALLOC_MODE.
	 */
	protected int recordEach = 5;
	protected boolean sizeLimitEnabled = false;
	protected int sizeLimit = 50000000;
	protected long lSnapShotFlag;

	public void init(Hashtable<String, String> properties) throws Exception {
		String host = "localhost";
		String sPort = properties.get("PROFILER_PORT");
		// Integer.parseInt throws NumberFormatException when PROFILER_PORT is missing or not a
		// number, and controller is then left unset.
		int port = Integer.parseInt(sPort);
		controller = new Controller(host, port);
		sProfilerName = "yourkit";
		
		setParameter("PROFILER_NAME", sProfilerName);
	}

	public boolean captureMemorySnapshot(Hashtable<String, String> properties) throws Exception {
		sCurrentCapture = "MEM";
		parseParameters(properties);
		
		// The agent picks its own file path; the rename moves that file to sFileName.
		String file = controller.captureMemorySnapshot();
		ProfilerUtils.renameFile(file,sFileName);
		return true;
	}

	public boolean saveSnapshot(Hashtable<String, String> properties) throws Exception {
		sCurrentCapture = "GEN";
		parseParameters(properties);
		
		return saveSnapshotInternal();

	}
	
	private boolean saveSnapshotInternal() throws Exception {

		String file = controller.captureSnapshot(lSnapShotFlag);
		ProfilerUtils.renameFile(file,sFileName);
		
		return true;
	}


	public boolean startCPUProfiling(Hashtable<String, String> properties) throws Exception {
		if( "started".equalsIgnoreCase(cpuStatus)) {
			return false;
		}
		sCurrentCapture = "CPU";
		parseParameters(properties);
		
		controller.startCPUProfiling(lLevelOfDetail, "");
		
		cpuStatus = "started";
		return true;
		
	}

	public boolean stopCPUProfiling(Hashtable<String, String> properties) throws Exception {
		if( "stopped".equalsIgnoreCase(cpuStatus)) {
			return false;
		}
		sCurrentCapture = "CPU";
		parseParameters(properties);
		
		// Save the snapshot before profiling is stopped
		saveSnapshotInternal();
		
		controller.stopCPUProfiling( );

		cpuStatus = "stopped";
		cpuCaptureFileName = null;
		return true;

	}

	public boolean startObjectAllocationTracking(Hashtable<String, String> properties) throws Exception {
		if( "started".equalsIgnoreCase(objStatus)) {
			return false;
		}

		sCurrentCapture = "OBJ";
		
		parseParameters(properties);
		
		controller.startAllocationRecording(recordEachEnabled, recordEach, sizeLimitEnabled, sizeLimit);
		
		objStatus = "started";
		return true;
	}

	public boolean stopObjectAllocationTracking(Hashtable<String, String> properties) throws Exception {
		if( "stopped".equalsIgnoreCase(objStatus)) {
			return false;
		}

		sCurrentCapture = "OBJ";
		parseParameters(properties);
		// Save the snapshot before allocation recording is stopped
		saveSnapshotInternal();
		
		controller.stopAllocationRecording();
		
		objStatus = "stopped";
		objCaptureFileName = null;
		return true;

	}

	protected void parseParameters(Hashtable<String, String> properties) {
		super.parseParameters(properties);
		
		String objLevelOfDetail = properties.get("LEVEL_OF_DETAIL");
		// The raw value, or an empty string when absent, is kept in allParams under cpuCapture.
		allParams.put( "cpuCapture", (objLevelOfDetail == null) ? "" : objLevelOfDetail);
		// Set the default
		if( (objLevelOfDetail == null) || objLevelOfDetail.trim().length() == 0) {
			lLevelOfDetail = 4;
		} else {
			// SAMPLING matches the blank default and gives 4, TRACING gives 12, and J2EE gives 36.
			// Any other value leaves lLevelOfDetail as it was, which is 0 if it was never set.
			if( objLevelOfDetail.equalsIgnoreCase( "SAMPLING")) {
				lLevelOfDetail = 4;
			} else if( objLevelOfDetail.equalsIgnoreCase("TRACING")) {
				lLevelOfDetail = 12;
			} else if( objLevelOfDetail.equalsIgnoreCase("J2EE")) {
				lLevelOfDetail = 36;
			}
		}

		String objAllocMode = properties.get("ALLOC_MODE");
		allParams.put( "allocMode", (objAllocMode == null) ? "" : objAllocMode);
		// Set the default
		if( (objAllocMode == null) || objAllocMode.trim().length()==0) {
			recordEachEnabled = true;
			sizeLimitEnabled = true;
		} else {
			// Only the exact, case-sensitive "ALL" turns both flags off; "all", a blank or any
			// other value turns both on.
			if(objAllocMode.equals("ALL")) {
				recordEachEnabled = false;
				sizeLimitEnabled = false;
			} else {
				recordEachEnabled = true;
				sizeLimitEnabled = true;
			}
		}
		
		//workout the capture flags
		calculateSnapShotFlag();
	}
	
	/**
	 * This method calculate the snapshot capture flag based upon the
	 * capture preferences.
	 */
	protected void calculateSnapShotFlag() {
		// Runs at the end of parseParameters, so it reads bCaptureHeap and bCaptureHProf after the
		// inherited parsing. Worked cases: heap only gives 1, neither gives 0, and HProf gives
		// 0x11 whether or not heap is set, since 1 | 0x11 is 0x11.
		lSnapShotFlag = 0x00000000;
		
		if(bCaptureHeap) {
			lSnapShotFlag = 1L;
		}else {
			lSnapShotFlag = 0L;
			
		}
		if(bCaptureHProf)
			lSnapShotFlag |= 0x11L;
		
	}

}
