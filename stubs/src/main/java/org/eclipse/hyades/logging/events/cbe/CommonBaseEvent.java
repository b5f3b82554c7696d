// Stand-in for the log tooling's event model: one log event, as a parser fills it.
package org.eclipse.hyades.logging.events.cbe;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's event is an interface whose values are read through getters; this stub is a plain
 * class, and its public fields hold those values.
 */
public class CommonBaseEvent {
    public String globalInstanceId, creationTime, extensionName, msg;
    public short severity;
    public MsgDataElement msgDataElement;
    public ComponentIdentification sourceComponentId;
    public Situation situation;
    public final List<ExtendedDataElement> extendedDataElements = new ArrayList<ExtendedDataElement>();

    public void init() {
        globalInstanceId = creationTime = extensionName = msg = null;
        severity = 0;
        msgDataElement = null;
        sourceComponentId = null;
        situation = null;
        extendedDataElements.clear();
    }

    public void setGlobalInstanceId(String globalInstanceId) {
        this.globalInstanceId = globalInstanceId;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setExtensionName(String extensionName) {
        this.extensionName = extensionName;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSeverity(short severity) {
        this.severity = severity;
    }

    public MsgDataElement getMsgDataElement() {
        return msgDataElement;
    }

    public void setMsgDataElement(MsgDataElement msgDataElement) {
        this.msgDataElement = msgDataElement;
    }

    public void setSourceComponentId(ComponentIdentification sourceComponentId) {
        this.sourceComponentId = sourceComponentId;
    }

    public void setSituation(Situation situation) {
        this.situation = situation;
    }

    public void addExtendedDataElement(ExtendedDataElement element) {
        extendedDataElements.add(element);
    }
}
