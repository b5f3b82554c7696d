package com.ibm.ccd.report.charts;

import java.util.ArrayList;

/**
 * Holds the data for an entire series of data. A series is all of the
 * data sets consisting of a title and set of chart data items (data points).
 */
public class ChartDataSeries {

	public static final String copyright =
		"Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private ArrayList dataSets;

	/**
	 * A series always starts with one set, since the constructor adds this one even if null.
	 */
	public ChartDataSeries(ChartDataSet dataSet) {
		dataSets = new ArrayList();
		addChartDataSet(dataSet);
	}

	public void addChartDataSet(ChartDataSet dataSet) {
		dataSets.add(dataSet);
	}

	/**
	 * Returns the live list, so caller changes affect the series.
	 */
	public ArrayList getChartDataSets() {
		return dataSets;
	}

	/**
	 * The first set must be a GroupChartDataSet or the cast fails.
	 */
	public GroupChartDataSet getFirstDataSet() {
		return ((GroupChartDataSet)dataSets.get(0));
	}

	public int getNumberOfDataSets() {
		return dataSets.size();
	}

	/**
	 * Every set must be a GroupChartDataSet with a non-null chart type; "bar" matches "BAR", and
	 * order is kept.
	 */
	public ArrayList getAllDataSetsOfChartType(String chartType) {
		ArrayList result = new ArrayList();
		for (int i = 0; i < getNumberOfDataSets(); i++) {
			GroupChartDataSet dataSet = (GroupChartDataSet)dataSets.get(i);
			if (dataSet.getChartType().equalsIgnoreCase(chartType)) {
				result.add(dataSet);
			}
		}
		return result;
	}

}
