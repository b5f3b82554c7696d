/*
 * A chart data set with a fixed type and colour; GroupChart draws only the sets whose type is
 * "bar" or "stacked".
 */
package com.ibm.ccd.report.charts;

import java.awt.Color;

/**
 * A data set of a group chart, drawn in its colour as the chart type says: "bar" side by side,
 * "stacked" on top of the other stacked sets.
 */
public class GroupChartDataSet extends ChartDataSet {

	private final String chartType;
	private final Color color;

	public GroupChartDataSet(String chartType, Color color) {
		this.chartType = chartType;
		this.color = color;
	}

	public String getChartType() {
		return chartType;
	}

	public Color getColor() {
		return color;
	}

	public ChartDataItem getChartDataItemAt(int index) {
		// The item list is indexed by column, so index j is the item of column j in every set.
		return (ChartDataItem) getChartDataItems().get(index);
	}
}
