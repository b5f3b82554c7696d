/*
 * Renders a ChartDataSeries through GroupChart into a 200 by 150 PNG and reads the bytes back with
 * ImageIO. Bars are measured by counting the pixels of a set's colour down one column. set builds
 * a data set of a type and colour that holds items A and B, png does the render and the decode,
 * and height does the count. The count needs an exact RGB match, so a pixel of any other shade is
 * not counted.
 */
package com.ibm.ccd.report.charts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

class GroupChartTest
{
    private static GroupChartDataSet set(String type, Color color, double a, double b)
    {
        GroupChartDataSet set = new GroupChartDataSet(type, color);
        set.addChartDataItem(new ChartDataItem("A", a));
        set.addChartDataItem(new ChartDataItem("B", b));
        return set;
    }

    private static BufferedImage png(ChartDataSeries series) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new GroupChart(series, 200, 150).generatePNG(out);
        return ImageIO.read(new ByteArrayInputStream(out.toByteArray()));
    }

    /** Pixels of the colour in column x. */
    private static int height(BufferedImage img, int x, Color c)
    {
        int n = 0;
        for (int y = 0; y < img.getHeight(); y++)
        {
            n += img.getRGB(x, y) == c.getRGB() ? 1 : 0;
        }
        return n;
    }

    @Test
    void barsAreDrawnToPngInProportionToTheirValues() throws Exception
    {
        BufferedImage img = png(new ChartDataSeries(set("bar", Color.red, 10, 40)));
        assertEquals(200, img.getWidth());
        assertEquals(150, img.getHeight());
        // Columns 65 and 135 are expected to cross bars A and B. With values 10 and 40 the ratio
        // is 4, and the window of 3 to 5 leaves room for rounding of the pixel heights.
        int a = height(img, 65, Color.red);
        int b = height(img, 135, Color.red);
        assertTrue(a > 10 && b > 3 * a && b < 5 * a, a + " " + b);
    }

    @Test
    void stackedSetsSitOnTopOfEachOther() throws Exception
    {
        ChartDataSeries series = new ChartDataSeries(set("stacked", Color.blue, 10, 0));
        series.addChartDataSet(set("STACKED", Color.green, 30, 0));
        BufferedImage img = png(series);
        // The blue set (10) is expected low, at y 115, and the green set (30) above it, at y 60,
        // so the second set is drawn on top of the first. Its type is in capitals and must still
        // stack.
        assertEquals(Color.blue.getRGB(), img.getRGB(50, 115));
        assertEquals(Color.green.getRGB(), img.getRGB(50, 60));
        int blue = height(img, 50, Color.blue);
        int green = height(img, 50, Color.green);
        assertTrue(blue > 10 && green > 2 * blue, blue + " " + green);
        // Both sets give B the value 0, so column 135 must hold neither colour.
        assertEquals(0, height(img, 135, Color.blue) + height(img, 135, Color.green), "a zero value draws nothing");
    }
}
