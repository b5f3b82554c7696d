// Stand-in for the log tooling's parser base: reads a log line by line; the parser fills events in batches of MessageArraySize.
package org.eclipse.hyades.logging.parsers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.net.Inet6Address;
import java.net.InetAddress;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.EventFactory;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;

public abstract class MonitoringParser {
    protected int MessageArraySize = 50;
    protected CommonBaseEvent[] messages = new CommonBaseEvent[MessageArraySize];
    protected int arrayIndex;
    protected EventFactory eventFactory = new EventFactory();
    protected String localHostId;
    protected String localHostIdFormat;
    private BufferedReader reader;

    public MonitoringParser() {
        InetAddress host;
        try {
            host = InetAddress.getLocalHost();
        } catch (IOException e) {
            host = InetAddress.getLoopbackAddress();
        }
        localHostId = host.getHostAddress();
        localHostIdFormat = host instanceof Inet6Address ? "IPV6" : "IPV4";
    }

    public abstract String getName();

    public abstract String getVersion();

    /** Returns the next batch of events, or null once the log is read. */
    public abstract CommonBaseEvent[] parseNext() throws LogParserException;

    /** The log to parse. */
    public void setInput(Reader in) {
        reader = new BufferedReader(in);
    }

    public void preParse() throws LogParserException {
        if (reader == null) {
            throw new LogParserException("No log to parse");
        }
    }

    /** The next line of the log, or null at its end. */
    protected String readALine() throws LogParserException {
        try {
            return reader == null ? null : reader.readLine();
        } catch (IOException e) {
            throw new LogParserException("Cannot read the log", e);
        }
    }

    protected void setEndOfFile() {
        try {
            if (reader != null) {
                reader.close();
            }
        } catch (IOException e) {
            // nothing more to read either way
        }
        reader = null;
    }

    protected ExtendedDataElement createStringEDE(String name, String value) {
        return new ExtendedDataElement(name, "string", value);
    }
}
