// Stand-in for the MQ client's queue handle: puts messages on and gets them off a queue that is a folder
// of files, one a message, named so that they sort in the order they were put.
package com.ibm.mq;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

public class MQQueue {
    private static final AtomicLong COUNTER = new AtomicLong();

    private final File dir;
    private final int openOptions;
    private boolean open = true;

    MQQueue(File dir, int openOptions) {
        this.dir = dir;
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

    /** The message files, oldest first. */
    private File[] messages() {
        File[] files = dir.listFiles((d, n) -> n.endsWith(".msg"));
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files);
        return files;
    }

    public int getCurrentDepth() throws MQException {
        // With -1 every bit is set, so any open options pass; the real client needs the queue
        // opened for inquiry.
        check(-1, 2019);
        return messages().length;
    }

    /** Stores the message in a new file; a message without id (or put option 64) gets a new unique id, set on the caller's message too. */
    public void put(MQMessage message, MQPutMessageOptions options) throws MQException {
        check(16, 2039);
        long count = COUNTER.incrementAndGet();
        // Only put option 64 is read; the real client also acts on others, such as the syncpoint
        // options.
        if ((options.options & 64) != 0 || isNone(message.messageId)) {
            message.messageId = ByteBuffer.allocate(24).putLong(System.currentTimeMillis()).putLong(System.nanoTime())
                    .putLong(ProcessHandle.current().pid() << 32 | count).array();
        }
        String base = String.format("%015d-%015d-%d-%d", System.currentTimeMillis(), System.nanoTime() & Long.MAX_VALUE,
                ProcessHandle.current().pid(), count);
        File tmp = new File(dir, base + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)))) {
            message.writeTo(out);
        } catch (IOException e) {
            throw new MQException(2, 2102);
        }
        if (!tmp.renameTo(new File(dir, base + ".msg"))) {
            throw new MQException(2, 2102);
        }
    }

    /** Takes the first message whose ids match those set on the given message (as the match options ask) and fills it in. */
    public void get(MQMessage message, MQGetMessageOptions options) throws MQException {
        // The get options' own flags are never read, so a get never waits, browses or joins a unit
        // of work, as the real client does when asked.
        check(7, 2037);
        for (File file : messages()) {
            MQMessage m = new MQMessage();
            byte[] bytes;
            try {
                bytes = Files.readAllBytes(file.toPath());
                m.readFrom(new DataInputStream(new ByteArrayInputStream(bytes)));
            } catch (IOException e) {
                continue; // taken by another process meanwhile
            }
            if (((options.matchOptions & 1) == 0 || isNone(message.messageId) || Arrays.equals(message.messageId, m.messageId))
                    && ((options.matchOptions & 2) == 0 || isNone(message.correlationId)
                        || Arrays.equals(message.correlationId, m.correlationId))
                    && file.delete()) {
                try {
                    message.readFrom(new DataInputStream(new ByteArrayInputStream(bytes)));
                } catch (IOException e) {
                    throw new MQException(2, 2033);
                }
                return;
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
