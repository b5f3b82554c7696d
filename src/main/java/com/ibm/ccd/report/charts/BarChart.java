package com.ibm.ccd.report.charts;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

/**
 * Draws the bars for the bar chart.
 */
public class BarChart {

	public static final String copyright =
		"Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	public BarChart() {
		// Empty constructor
	}

	/**
	 * Draws one 10-pixel-wide bar per item, using only the first data set in dataSetsBar; an empty
	 * list throws IndexOutOfBoundsException.
	 */
	public static void draw(GroupChart groupChart, ArrayList dataSetsBar) {
		GroupChartDataSet dataSet = (GroupChartDataSet)dataSetsBar.get(0);

		Graphics2D g2d = (Graphics2D)groupChart.getImage().getGraphics();
		g2d.setStroke(new BasicStroke((float)1.0));
		// Start X at half a scale width from the Y axis line... minus 5 for center of bar
		double x1 = groupChart.getXorigin() + (groupChart.getScaleXwidth() / 2.0) - 5;
		// Draw a bar for each item, incrementing the 
		// starting X by the width of one scale/column
		for (int i = 0; i < dataSet.getNumberOfChartDataItems(); i++) {
			ChartDataItem dataItem = dataSet.getChartDataItemAt(i);
			int Yheight = groupChart.getYorigin();
			// Value times pixels per Y increment: value 30, scaleYwidth 20 and increment 10 give
			// 60 px, so the top sits 60 px above the Y origin.
			double barHeight = ((dataItem.getValue() * groupChart.getScaleYwidth()) / groupChart.getScaleYincrement());
			double y1 = Yheight - barHeight;
			// A zero or negative value draws nothing, but x still advances so later bars keep
			// their columns.
			if (barHeight > 0) {
				g2d.setColor(dataSet.getColor());
				// Draw the basic bar
				g2d.fill(new Rectangle2D.Double(x1, y1, 10, barHeight));
				System.out.println("trail 1: x1:" + x1 + " y1:" + y1 + " barheight:" + barHeight);
				// Draw the highlighted top and left edges
				g2d.setColor(dataSet.getColor().brighter());
				g2d.draw(new Line2D.Double(x1, y1, x1 + 10, y1));
				// Edges stop at barHeight - 1, the last filled row, so they stay on the bar.
				g2d.draw(new Line2D.Double(x1, y1, x1, y1 + barHeight - 1));
				// Draw the right and bottom (shadow) edges
				g2d.setColor(dataSet.getColor().darker());
				g2d.draw(new Line2D.Double(x1+10, y1, x1+10, y1 + barHeight - 1));
				g2d.draw(new Line2D.Double(x1, y1 + barHeight - 1, x1 + 10, y1 + barHeight - 1));
			}
			x1 += groupChart.getScaleXwidth();			
		}
	}

}
