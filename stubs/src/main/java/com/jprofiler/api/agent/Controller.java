// Stand-in for a profiler agent's control API: no agent is attached, so nothing is recorded or saved.
package com.jprofiler.api.agent;

import java.io.File;

public class Controller {

    public static void startCPURecording(boolean reset) {
    }

    public static void stopCPURecording() {
    }

    public static void startAllocRecording(boolean reset) {
    }

    public static void stopAllocRecording() {
    }

    public static void triggerHeapDump(boolean fullGc, boolean onlyRecorded, boolean primitiveData) {
    }

    public static void saveSnapshot(File file) {
    }

    public static void saveSnapshotOnExit(File file) {
    }
}
