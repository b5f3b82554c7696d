// Example of the log tooling's host part, which no part of the program does: runs a parser plug-in over a
// log and prints each event (time, thread, severity, message id, sub-component, text).
//   ParseLog com.ibm.ccd.logging.parsers.WPCLogParser 002_ccd/logs/<svc_name>/svc.log
package org.eclipse.hyades.logging.parsers;

import java.io.FileReader;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

public class ParseLog {

    public static void main(String[] args) throws Exception {
        MonitoringParser parser = (MonitoringParser) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        parser.setInput(new FileReader(args[1]));
        parser.preParse();
        for (CommonBaseEvent[] events = parser.parseNext(); events != null; events = parser.parseNext()) {
            for (CommonBaseEvent event : events) {
                if (event != null) {
                    System.out.println(event.creationTime + " " + event.sourceComponentId.threadId + " " + event.severity + " "
                        + event.getMsgDataElement().msgId + " " + event.sourceComponentId.subComponent + " " + String.valueOf(event.msg).trim());
                }
            }
        }
    }
}
