// Stand-in for the log tooling's event model: the message data of an event.
package org.eclipse.hyades.logging.events.cbe;

public class MsgDataElement {
    public String msgId;

    public void init() {
        msgId = null;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
