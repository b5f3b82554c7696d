package com.ibm.ccd.docstore.widgets;

public class ScriptSearchWidget extends com.ibm.ccd.rendering.widgets.AbstractWidget {
}
