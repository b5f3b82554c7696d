/*
 * Changes how results reach the user: updateWorklistAndPane only publishes the result ids under
 * PROPERTY_RESULTS_IDSOURCE and builds no work list, so the widget listening to that property
 * shows them. The two support flags turn off the inherited saving and background search.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.serialized.parser.ArraySearchResultIdSource;

/**
 * Search item holder for the entries of a lookup table. It has no work list: the ids found are
 * published in PROPERTY_RESULTS_IDSOURCE, for the lookup table widget that shows them. Results are
 * not saved as selections and searches do not run in the background.
 */
public class SearchLkpItemHolder extends SearchItemHolder {

    public static final String copyright = "Licensed Material - Property of Acme Systems , 5724-I68. Copyright Acme Systems 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

    public static final IWidget.IPropertyName PROPERTY_RESULTS_IDSOURCE =
        new IWidget.PropertyName("resultsIdSource"); // IIdSource the ids found by the last search

    protected void updateWorklistAndPane(ArraySearchResultIdSource resultIdSource, int iMatches) {
        // Each search replaces the published source, so listeners see only the latest result.
        setProperty(PROPERTY_RESULTS_IDSOURCE, resultIdSource);
    }

    public boolean isSaveOnSelectionSupported() {
        return false;
    }

    public boolean isBackgroundSearchSupported() {
        return false;
    }
}
