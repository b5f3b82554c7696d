/*
 * Drives an in-process profiler agent through static Controller calls, turning property tables
 * into CPU recording, allocation recording, heap dumps and snapshot files. Each public capture
 * method sets sCurrentCapture, runs parseParameters on its properties, then calls the agent. The
 * inherited cpuStatus and objStatus strings guard the start and stop pairs, so a repeated start or
 * stop returns false and does nothing. saveSnapshotInternal writes each snapshot to sFileName,
 * with a heap dump first when bCaptureHeap is set.
 */
package com.ibm.ccd.profiler.jprofiler;

import com.ibm.ccd.profiler.ProfilerAdapter;
import com.jprofiler.api.agent.Controller;

import java.io.File;
import java.util.Hashtable;

public class JProfilerAdapter extends ProfilerAdapter {
	boolean saveOnExit = false;
	boolean reset = false;
	/**
	 * True only between startObjectAllocationTracking and stopObjectAllocationTracking, and passed
	 * to the heap dump.
	 */
	boolean allocRecording = false;

	public JProfilerAdapter() {
		sProfilerName = "jprofiler";
	}
	
	public boolean captureMemorySnapshot(Hashtable<String, String> properties) throws Exception {
		sCurrentCapture = "MEM";
		parseParameters(properties);
		// Set after parseParameters so this capture always includes the heap dump, whatever the
		// parsed properties say.
		bCaptureHeap = true;
		return saveSnapshotInternal();
	}
	
	public boolean saveSnapshot(Hashtable<String, String> properties) throws Exception {
		sCurrentCapture = "GEN";
		parseParameters(properties);
		return saveSnapshotInternal();
	}
	
    private boolean saveSnapshotInternal() throws Exception {

    	if( bCaptureHeap ) {
    		Controller.triggerHeapDump(false, allocRecording, true);
    	}
    	Controller.saveSnapshot(new File(sFileName));
    	
		return true;
	}

	public boolean startCPUProfiling(Hashtable<String, String> properties) throws Exception {
		if( "started".equalsIgnoreCase(cpuStatus)) {
			return false;
		}
		sCurrentCapture = "CPU";
		parseParameters(properties);
		
		Controller.startCPURecording(reset);
		
		if( saveOnExit) Controller.saveSnapshotOnExit(new File(sFileName));
		
		cpuStatus = "started";
		return true;
	}

	public boolean stopCPUProfiling(Hashtable<String, String> properties) throws Exception {
		if( "stopped".equalsIgnoreCase(cpuStatus)) {
			return false;
		}
		sCurrentCapture = "CPU";
		parseParameters(properties);
		
		// Recording stops before the snapshot is saved, and the result of that save becomes this
		// method's result.
		Controller.stopCPURecording();
		
		cpuStatus = "stopped";
		cpuCaptureFileName = null;
		return saveSnapshotInternal();
	}

	public boolean startObjectAllocationTracking(Hashtable<String, String> properties) throws Exception {
		if( "started".equalsIgnoreCase(objStatus)) {
			return false;
		}
		sCurrentCapture = "OBJ";
		parseParameters(properties);
		
		Controller.startAllocRecording(reset);
		
		if( saveOnExit) Controller.saveSnapshotOnExit(new File(sFileName));
		
		allocRecording = true;
		objStatus = "started";
		return true;
	}

	public boolean stopObjectAllocationTracking(Hashtable<String, String> properties) throws Exception {
		if( "stopped".equalsIgnoreCase(objStatus)) {
			return false;
		}
		sCurrentCapture = "OBJ";
		parseParameters(properties);
	
		Controller.stopAllocRecording();
		// Cleared before saving, so the heap dump in this save is passed false for allocation
		// recording.
		allocRecording = false;
		
		saveSnapshotInternal();
		
		objStatus = "stopped";
		objCaptureFileName = null;
		return true;
	}

	protected void parseParameters(Hashtable<String, String> properties) {
		super.parseParameters(properties);
		
		String strSaveOnExit = properties.get("SAVE_ON_EXIT");
		// A missing SAVE_ON_EXIT gives true, since equalsIgnoreCase(null) returns false; only a
		// case-insensitive "false" turns it off.
		saveOnExit = !"false".equalsIgnoreCase(strSaveOnExit);
		
		String strReset = properties.get("RESET_CAPTURED_DATA");
		// Only a case-insensitive "true" resets captured data; a missing or other value keeps it.
		reset = "true".equalsIgnoreCase(strReset);	
	}

	public void init(Hashtable<String, String> properties) throws Exception {
		sProfilerName = "jprofiler";
		
		// The properties are ignored here; only the profiler name is registered.
		setParameter("PROFILER_NAME", sProfilerName);
	}

}
