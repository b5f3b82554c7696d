/*
 * Builds HTML bar charts from parallel arrays of values and labels. Each value becomes a filled
 * div whose size in pixels is that value, placed in a table cell next to its escaped label and the
 * number itself. Both drawing methods use bar for the block and return the whole table as one
 * string.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Bar charts drawn with html tables: each bar is a coloured block whose length in pixels is its
 * value, with its label beside or below it.
 */
public class HTMLBarChart {
    public static final String copyright = "Proprietary source materials. All rights reserved.";

    /**
     * Every bar gets the same fixed colour, and width and height go into the style as pixels.
     */
    private static String bar(int width, int height) {
        return "<div style='background-color:#4a6ea9;width:" + width + "px;height:" + height + "px'></div>";
    }

    /** One column a value, the bars rising from a common base, the labels under them. */
    public static String drawVerticalBars(int[] lengths, int barWidth, int barHeight, String[] labels) {
        StringBuffer bars = new StringBuffer("<table border=0 cellspacing=2 cellpadding=0><tr valign=bottom>");
        StringBuffer names = new StringBuffer("<tr valign=top>");
        for (int i = 0; i < lengths.length; i++) {
            // The value is printed in the cell and also used as the bar's height, so a value of 40
            // gives a block 40px tall.
            bars.append("<td align=center>" + lengths[i] + bar(barWidth, lengths[i]) + "</td>");
            // labels must have at least as many entries as lengths. The label row is built in the
            // same loop, so each label lands in the column under its bar.
            names.append("<td align=center>" + StringUtils.escapeForHTML(labels[i]) + "</td>");
        }
        return bars + "</tr>" + names + "</tr></table>";
    }

    /** One row a value: the label, then the bar growing to the right, then the value. */
    public static String drawHorizontalBars(int[] lengths, int barWidth, int barHeight, String[] labels) {
        StringBuffer sb = new StringBuffer("<table border=0 cellspacing=2 cellpadding=0>");
        for (int i = 0; i < lengths.length; i++) {
            sb.append("<tr><td>" + StringUtils.escapeForHTML(labels[i]) + "</td><td>" + bar(lengths[i], barHeight)
                    + "</td><td>" + lengths[i] + "</td></tr>");
        }
        return sb.append("</table>").toString();
    }
}
