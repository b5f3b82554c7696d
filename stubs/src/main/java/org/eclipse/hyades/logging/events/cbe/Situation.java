// Stand-in for the log tooling's event model: the situation an event tells of.
package org.eclipse.hyades.logging.events.cbe;

public class Situation {
    public String categoryName;
    public ReportSituation situationType;

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setSituationType(ReportSituation situationType) {
        this.situationType = situationType;
    }
}
