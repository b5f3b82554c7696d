// Stand-in for the log tooling's event model: the kind of situation of an event that reports a status.
package org.eclipse.hyades.logging.events.cbe;

public class ReportSituation {
    public String reasoningScope;
    public String reportCategory;

    public void setReasoningScope(String reasoningScope) {
        this.reasoningScope = reasoningScope;
    }

    public void setReportCategory(String reportCategory) {
        this.reportCategory = reportCategory;
    }
}
