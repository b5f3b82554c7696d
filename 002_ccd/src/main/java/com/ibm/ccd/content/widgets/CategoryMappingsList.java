package com.ibm.ccd.content.widgets;

public class CategoryMappingsList extends com.ibm.ccd.rendering.widgets.AbstractWidget {
}
