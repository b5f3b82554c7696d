package com.ibm.ccd.docstore.widgets;

public class ScriptsListWidget extends com.ibm.ccd.rendering.widgets.AbstractWidget {
}
