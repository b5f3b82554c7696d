// Stand-in for the log tooling's event model: makes the parts of an event.
package org.eclipse.hyades.logging.events.cbe;

public class EventFactory {

    public CommonBaseEvent createCommonBaseEvent() {
        return new CommonBaseEvent();
    }

    public MsgDataElement createMsgDataElement() {
        return new MsgDataElement();
    }

    public ComponentIdentification createComponentIdentification() {
        return new ComponentIdentification();
    }

    public Situation createSituation() {
        return new Situation();
    }

    public ReportSituation createReportSituation() {
        return new ReportSituation();
    }
}
