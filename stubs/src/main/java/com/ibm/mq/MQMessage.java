// Stand-in for the MQ client's message: header fields and a body read and written at a cursor; MQQueue keeps it in a file.
package com.ibm.mq;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class MQMessage {
    public byte[] messageId = new byte[24];
    public byte[] correlationId = new byte[24];
    public String replyToQueueName = "";
    public String replyToQueueManagerName = "";
    public String format = "        ";
    /** Coded character set id of the text; 0 (the queue manager's) and 1208 are UTF-8. */
    public int characterSet;
    public int messageType = 8;
    public int feedback;

    private byte[] data = new byte[0];
    private int pos;

    private Charset charset() {
        return characterSet == 0 || characterSet == 1208 ? StandardCharsets.UTF_8 : Charset.forName("Cp" + characterSet);
    }

    private void write(byte[] b) {
        if (pos + b.length > data.length) {
            data = Arrays.copyOf(data, pos + b.length);
        }
        System.arraycopy(b, 0, data, pos, b.length);
        pos += b.length;
    }

    public void writeString(String s) throws IOException {
        write(s.getBytes(charset()));
    }

    public void writeUTF(String s) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new DataOutputStream(out).writeUTF(s);
        write(out.toByteArray());
    }

    public String readUTF() throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data, pos, data.length - pos));
        String s = in.readUTF();
        pos = data.length - in.available();
        return s;
    }

    public String readStringOfByteLength(int length) throws IOException {
        if (length < 0 || pos + length > data.length) {
            throw new EOFException();
        }
        String s = new String(data, pos, length, charset());
        pos += length;
        return s;
    }

    public void seek(int offset) throws IOException {
        if (offset < 0 || offset > data.length) {
            throw new EOFException();
        }
        pos = offset;
    }

    public int getMessageLength() {
        return data.length;
    }

    /**
     * Always equal to getMessageLength here, because a get never truncates; in the real client it
     * is the full length on the queue, which exceeds that after a truncated get.
     */
    public int getTotalMessageLength() {
        return data.length;
    }

    /** Writes the header fields and the body, as MQQueue stores a message in its file. */
    void writeTo(DataOutputStream out) throws IOException {
        out.writeInt(messageId.length);
        out.write(messageId);
        byte[] correl = correlationId == null ? new byte[24] : correlationId;
        out.writeInt(correl.length);
        out.write(correl);
        out.writeUTF(replyToQueueName == null ? "" : replyToQueueName);
        out.writeUTF(replyToQueueManagerName == null ? "" : replyToQueueManagerName);
        out.writeUTF(format);
        out.writeInt(characterSet);
        out.writeInt(messageType);
        out.writeInt(feedback);
        out.writeInt(data.length);
        out.write(data);
    }

    /** Reads what writeTo wrote into this message, with the cursor at the start of the body. */
    void readFrom(DataInputStream in) throws IOException {
        messageId = new byte[in.readInt()];
        in.readFully(messageId);
        correlationId = new byte[in.readInt()];
        in.readFully(correlationId);
        replyToQueueName = in.readUTF();
        replyToQueueManagerName = in.readUTF();
        format = in.readUTF();
        characterSet = in.readInt();
        messageType = in.readInt();
        feedback = in.readInt();
        data = new byte[in.readInt()];
        in.readFully(data);
        pos = 0;
    }
}
