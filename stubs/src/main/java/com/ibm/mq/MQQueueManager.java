// Stand-in for the MQ client's queue manager: a folder <tmp_dir>/mq/<name> (name "" is the default queue
// manager, folder "default") whose queues, made on first access, are folders of message files, so that
// every process of this machine that connects to the same name shares them.
package com.ibm.mq;

import com.ibm.ccd.common.util.Configuration;

import java.io.File;

public class MQQueueManager {
    public String name;
    private final File dir;
    private boolean connected = true;

    public MQQueueManager(String name) throws MQException {
        this.name = name;
        String folder = name == null || name.trim().length() == 0 ? "default" : name.trim();
        dir = new File(new File(Configuration.getValue("tmp_dir", System.getProperty("java.io.tmpdir")), "mq"), folder);
    }

    public MQQueue accessQueue(String queueName, int openOptions, String queueManagerName, String dynamicQueueName,
            String alternateUserId) throws MQException {
        if (!connected) {
            throw new MQException(2, 2018);
        }
        // An unknown queue is made here, not refused as by a real queue manager, and the last
        // three arguments are ignored.
        File queue = new File(dir, queueName.trim());
        if (!queue.isDirectory() && !queue.mkdirs()) {
            throw new MQException(2, 2085);
        }
        return new MQQueue(queue, openOptions);
    }

    public void disconnect() throws MQException {
        connected = false;
    }
}
