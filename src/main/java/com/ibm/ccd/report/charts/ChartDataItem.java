package com.ibm.ccd.report.charts;

/**
 * Holds all the data for a single chart item.  This includes the item
 * name and the item value.  This value is the value that will be graphed
 * in a line, bar, or pie chart.
 */
public class ChartDataItem {

	public static final String copyright =
		"Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private String name;
	private double value;

	/**
	 * Name and value are fixed at construction; neither is checked, and the value is stored
	 * unscaled.
	 */
	public ChartDataItem(String itemName, double value) {
		this.name = itemName;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public double getValue() {
		return value;
	}

}
