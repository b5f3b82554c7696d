package com.ibm.ccd.docstore.widgets;

public class ScriptEditorWidget extends com.ibm.ccd.rendering.widgets.AbstractWidget {
}
