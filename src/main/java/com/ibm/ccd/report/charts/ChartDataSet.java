package com.ibm.ccd.report.charts;

import java.util.ArrayList;

/**
 * Holds all the data for a single data set. A data set consists of an
 * array list of chart data items (data points).
 */
public class ChartDataSet {

	public static final String copyright =
		"Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Items keep insertion order, and an item's index is its column when drawn; duplicates and
	 * nulls are accepted.
	 */
	private ArrayList chartDataItems;

	public ChartDataSet() {
		chartDataItems = new ArrayList();
	}

	public void addChartDataItem(ChartDataItem chartDataItem) {
		chartDataItems.add(chartDataItem);
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public ArrayList getChartDataItems() {
		return chartDataItems;
	}

	public int getNumberOfChartDataItems() {
		return chartDataItems.size();
	}

}
