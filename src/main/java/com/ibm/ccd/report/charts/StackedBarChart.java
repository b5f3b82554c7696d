/*
 * Draws stacked bars onto a group chart's image. Each item index becomes one column, and each data
 * set adds a coloured segment on top of the one below it. The first data set fixes the number of
 * columns, so every set in the list is read at the same indices and needs at least that many
 * items.
 */
package com.ibm.ccd.report.charts;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

public class StackedBarChart {

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	public static void draw(GroupChart groupChart, ArrayList dataSetsStacked)
	{
		Graphics2D g2d = (Graphics2D)groupChart.getImage().getGraphics();

		double y1, x1;
		int Yheight;

		x1 = groupChart.getXorigin() + 1;
		GroupChartDataSet dataSet = (GroupChartDataSet)dataSetsStacked.get(0);
		int numItems = dataSet.getNumberOfChartDataItems();

		g2d.setStroke(new BasicStroke(1));

		for (int j = 0; j < numItems; j++)
		{
			// Each column starts again at the y origin. Segments grow upward because screen y
			// decreases toward the top.
			Yheight = (int)groupChart.getYorigin();
			for (int i = 0; i < dataSetsStacked.size(); i++)
			{
				dataSet = (GroupChartDataSet)dataSetsStacked.get(i);
				g2d.setColor(dataSet.getColor());
				ChartDataItem dataItem = dataSet.getChartDataItemAt(j);

				// For example, a value of 30 with scaleYwidth 20 and increment 10 gives 60 pixels.
				// From a base of 300, the segment's top is 240, which becomes the next segment's
				// base.
				double barHeight =dataItem.getValue() * groupChart.getScaleYwidth() /
					  					 groupChart.getScaleYincrement(); //The bar height
				y1 = Yheight - barHeight;

				// A height of zero or less draws nothing, but the base is still shifted by
				// barHeight below.
				if(barHeight > 0)
				{
					//draw the bar
				g2d.fill(new Rectangle2D.Double(x1, y1, groupChart.getScaleXwidth(), barHeight));

				//draw the bevels
				g2d.setColor(dataSet.getColor().brighter());
				g2d.draw(new Line2D.Double(x1, y1, x1 + groupChart.getScaleXwidth() -1, y1));					//top
				g2d.draw(new Line2D.Double(x1, y1, x1, y1 + barHeight -1));							//left

				g2d.setColor(dataSet.getColor().darker());
				g2d.draw(new Line2D.Double(x1 + groupChart.getScaleXwidth() - 1, y1, x1 + groupChart.getScaleXwidth() -1, y1 + barHeight -1));	//right
				g2d.draw(new Line2D.Double(x1, y1 + barHeight -1, x1 + groupChart.getScaleXwidth() -1, y1 + barHeight -1));	//bottom
				}

				Yheight = (int)(Yheight - barHeight);
			}

			//shift right for next bar
			x1 += groupChart.getScaleXwidth();

		}
	}
}
