package com.ibm.ccd.rendering.widgets;

public class ScriptEvaluatorWidget extends AbstractWidget {
}
