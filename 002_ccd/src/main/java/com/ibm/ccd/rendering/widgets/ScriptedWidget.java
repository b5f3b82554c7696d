package com.ibm.ccd.rendering.widgets;

public class ScriptedWidget extends AbstractWidget {
}
