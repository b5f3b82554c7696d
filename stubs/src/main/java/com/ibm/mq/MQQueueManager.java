// Stand-in for the MQ client's queue manager: an in-process one whose queues (made on first access) hold their messages in memory, shared by all connections to the same name.
package com.ibm.mq;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class MQQueueManager {
    private static final Map<String, Map<String, LinkedList<MQMessage>>> MANAGERS = new HashMap<String, Map<String, LinkedList<MQMessage>>>();

    public String name;
    private final Map<String, LinkedList<MQMessage>> queues;
    private boolean connected = true;

    public MQQueueManager(String name) throws MQException {
        this.name = name;
        synchronized (MANAGERS) {
            queues = MANAGERS.computeIfAbsent(name.trim(), k -> new HashMap<String, LinkedList<MQMessage>>());
        }
    }

    public MQQueue accessQueue(String queueName, int openOptions, String queueManagerName, String dynamicQueueName,
            String alternateUserId) throws MQException {
        if (!connected) {
            throw new MQException(2, 2018);
        }
        synchronized (queues) {
            return new MQQueue(queues.computeIfAbsent(queueName.trim(), k -> new LinkedList<MQMessage>()), openOptions);
        }
    }

    public void disconnect() throws MQException {
        connected = false;
    }
}
