/*
 * Draws the bar and stacked data sets of one series on a shared image. render sizes the Y axis to
 * the tallest column and stores the origin and scales in fields. It then draws the axes and labels
 * and hands itself to StackedBarChart.draw and BarChart.draw, which receive the chart after that
 * geometry is set. Item count and names come from the first data set, so every set needs at least
 * that many items.
 */
package com.ibm.ccd.report.charts;

import java.awt.Graphics2D;
import java.util.ArrayList;

/**
 * A chart of a data series with one column per item: the bar sets side by side and the stacked
 * sets on top of each other, over a Y axis scaled to the largest column.
 */
public class GroupChart extends Chart {

	private static final int MARGIN = 30;
	private static final int Y_STEPS = 10;

	private final ChartDataSeries series;
	private int xOrigin;
	private int yOrigin;
	private double scaleXwidth;
	private double scaleYwidth;
	private double scaleYincrement;

	public GroupChart(ChartDataSeries series, int width, int height) {
		this.series = series;
		setImageWidth(width);
		setImageHeight(height);
	}

	public int getXorigin() {
		return xOrigin;
	}

	public int getYorigin() {
		return yOrigin;
	}

	/** Pixels of one column. */
	public double getScaleXwidth() {
		return scaleXwidth;
	}

	/** Pixels of one step of the Y axis. */
	public double getScaleYwidth() {
		return scaleYwidth;
	}

	/** Value of one step of the Y axis. */
	public double getScaleYincrement() {
		return scaleYincrement;
	}

	protected void render() {
		constructNewImage();
		ArrayList bars = series.getAllDataSetsOfChartType("bar");
		ArrayList stacked = series.getAllDataSetsOfChartType("stacked");
		int nItems = series.getFirstDataSet().getNumberOfChartDataItems();
		double max = 0;
		// A column's height is the larger of its stacked sum and its tallest single bar. For
		// example, stacks 3 and 4 with a bar of 6 give 7.
		for (int j = 0; j < nItems; j++) {
			double stack = 0;
			for (int i = 0; i < stacked.size(); i++)
				stack += ((GroupChartDataSet) stacked.get(i)).getChartDataItemAt(j).getValue();
			max = Math.max(max, stack);
			for (int i = 0; i < bars.size(); i++)
				max = Math.max(max, ((GroupChartDataSet) bars.get(i)).getChartDataItemAt(j).getValue());
		}
		xOrigin = MARGIN;
		yOrigin = getImageHeight() - MARGIN;
		// For example, a width of 400 with 4 items gives (400 - 60) / 4 = 85 pixels per column;
		// zero items divide by 1 instead of 0.
		scaleXwidth = (getImageWidth() - 2 * MARGIN) / (double) Math.max(1, nItems);
		// The value of a step is rounded up to 1, 2 or 5 times a power of ten. For example, a max
		// of 370 gives a raw step of 37, rounded to 50, so the axis tops at 500.
		scaleYincrement = niceIncrement(max / Y_STEPS);
		// For example, a height of 300 puts yOrigin at 270, so each of the 10 steps is (270 - 30)
		// / 10 = 24 pixels.
		scaleYwidth = (yOrigin - MARGIN) / (double) Y_STEPS;

		Graphics2D g2d = (Graphics2D) getImage().getGraphics();
		g2d.setColor(getForegroundColor());
		g2d.drawLine(xOrigin, yOrigin, getImageWidth() - MARGIN, yOrigin);
		g2d.drawLine(xOrigin, yOrigin, xOrigin, MARGIN);
		for (int s = 1; s <= Y_STEPS; s++) {
			int y = (int) (yOrigin - s * scaleYwidth);
			g2d.drawLine(xOrigin - 3, y, xOrigin, y);
			// Tick labels sit at x 2, left of the axis, and 4 pixels lower to centre the text on
			// the tick.
			g2d.drawString(formatValue(s * scaleYincrement), 2, y + 4);
		}
		for (int j = 0; j < nItems; j++)
			g2d.drawString(series.getFirstDataSet().getChartDataItemAt(j).getName(),
				(int) (xOrigin + j * scaleXwidth) + 2, yOrigin + 15);
		// The stacked sets are drawn first, so bars painted later cover them where they overlap.
		if (!stacked.isEmpty())
			StackedBarChart.draw(this, stacked);
		if (!bars.isEmpty())
			BarChart.draw(this, bars);
	}

	/** The smallest of 1, 2 or 5 times a power of ten that is at least the raw step. */
	private static double niceIncrement(double raw) {
		// A max of zero or less gives a step of 1, so an empty chart still gets an axis running to
		// 10.
		if (raw <= 0)
			return 1;
		double power = Math.pow(10, Math.floor(Math.log10(raw)));
		double fraction = raw / power;
		// For example, raw 0.23 gives power 0.1 and fraction 2.3, which rounds up to 5, giving
		// 0.5; a fraction of exactly 1 keeps the raw value.
		return (fraction <= 1 ? 1 : fraction <= 2 ? 2 : fraction <= 5 ? 5 : 10) * power;
	}

	private static String formatValue(double value) {
		// Whole values print without a decimal point, for example 50.0 as "50", while 0.5 stays
		// "0.5".
		return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
	}
}
