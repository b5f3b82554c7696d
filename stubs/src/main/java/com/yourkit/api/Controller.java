// Stand-in for a profiler agent's control API: no agent is attached, so nothing is recorded and a snapshot is an empty file.
package com.yourkit.api;

import java.io.File;
import java.io.IOException;

public class Controller {

    public Controller(String host, int port) {
    }

    public String captureMemorySnapshot() throws IOException {
        return captureSnapshot(1);
    }

    /**
     * The flags are ignored here, whereas YourKit's Controller captures a snapshot of the kind
     * they select.
     */
    public String captureSnapshot(long flags) throws IOException {
        return File.createTempFile("snapshot", ".snapshot").getPath();
    }

    public void startCPUProfiling(long mode, String filters) {
    }

    public void stopCPUProfiling() {
    }

    public void startAllocationRecording(boolean recordEachEnabled, int recordEach, boolean sizeLimitEnabled, int sizeLimit) {
    }

    public void stopAllocationRecording() {
    }
}
