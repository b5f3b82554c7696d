// Stand-in for the MQ client's queue handle: puts messages on and gets them off an in-process queue.
package com.ibm.mq;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicLong;

public class MQQueue {
    private static final AtomicLong COUNTER = new AtomicLong();

    private final LinkedList<MQMessage> messages;
    private final int openOptions;
    private boolean open = true;

    MQQueue(LinkedList<MQMessage> messages, int openOptions) {
        this.messages = messages;
        this.openOptions = openOptions;
    }

    /** Fails unless the queue is open with one of the given open options (16 output; 1, 2, 4 input). */
    private void check(int needed, int reason) throws MQException {
        if (!open) {
            throw new MQException(2, 2019);
        }
        if ((openOptions & needed) == 0) {
            throw new MQException(2, reason);
        }
    }

    public int getCurrentDepth() throws MQException {
        check(-1, 2019);
        synchronized (messages) {
            return messages.size();
        }
    }

    /** Adds a copy of the message; a message without id (or put option 64) gets a new unique id, set on the caller's message too. */
    public void put(MQMessage message, MQPutMessageOptions options) throws MQException {
        check(16, 2039);
        if ((options.options & 64) != 0 || isNone(message.messageId)) {
            message.messageId = ByteBuffer.allocate(24).putLong(System.currentTimeMillis()).putLong(System.nanoTime())
                    .putLong(COUNTER.incrementAndGet()).array();
        }
        MQMessage stored = new MQMessage();
        message.copyTo(stored);
        synchronized (messages) {
            messages.add(stored);
        }
    }

    /** Takes the first message whose ids match those set on the given message (as the match options ask) and fills it in. */
    public void get(MQMessage message, MQGetMessageOptions options) throws MQException {
        check(7, 2037);
        synchronized (messages) {
            for (Iterator<MQMessage> it = messages.iterator(); it.hasNext(); ) {
                MQMessage m = it.next();
                if (((options.matchOptions & 1) == 0 || isNone(message.messageId) || Arrays.equals(message.messageId, m.messageId))
                        && ((options.matchOptions & 2) == 0 || isNone(message.correlationId)
                            || Arrays.equals(message.correlationId, m.correlationId))) {
                    it.remove();
                    m.copyTo(message);
                    return;
                }
            }
        }
        throw new MQException(2, 2033);
    }

    public void close() throws MQException {
        open = false;
    }

    private static boolean isNone(byte[] id) {
        if (id != null) {
            for (byte b : id) {
                if (b != 0) {
                    return false;
                }
            }
        }
        return true;
    }
}
