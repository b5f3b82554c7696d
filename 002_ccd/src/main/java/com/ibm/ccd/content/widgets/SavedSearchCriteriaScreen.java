package com.ibm.ccd.content.widgets;

public class SavedSearchCriteriaScreen extends com.ibm.ccd.rendering.widgets.AbstractWidget {
}
