/*
 * Collects HTML cells into rows. The constructor opens the first row, addButton and addSpace
 * append to the last row, newLine opens another, and toString renders each non-empty row as its
 * own one-row table.
 */
package com.ibm.ccd.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons of a toolbar, as HTML, laid out left to right in table rows. toString gives the
 * table.
 */
public class ButtonList
{
    /** One list of cells per row. */
    private final List<List<String>> m_rows = new ArrayList<List<String>>();
    /**
     * Counts only addButton calls, so gaps never change size().
     */
    private int m_iButtons = 0;

    public ButtonList()
    {
        newLine();
    }

    public void addButton(String sButtonHtml)
    {
        m_rows.get(m_rows.size() - 1).add(sButtonHtml);
        m_iButtons++;
    }

    /** Adds an empty gap after the buttons so far. */
    public void addSpace()
    {
        // A gap is a cell holding two non-breaking spaces.
        m_rows.get(m_rows.size() - 1).add("&nbsp;&nbsp;");
    }

    /** The following buttons start a new row. */
    public void newLine()
    {
        m_rows.add(new ArrayList<String>());
    }

    /** The number of buttons, gaps not counted. */
    public int size()
    {
        return m_iButtons;
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        for (List<String> row : m_rows) {
            // Skipping empty rows means a trailing newLine, or two newLine calls in a row, produce
            // no empty table.
            if (row.isEmpty())
                continue;
            sb.append("<table border='0' cellspacing='0' cellpadding='2'><tr>");
            for (String sCell : row)
                sb.append("<td nowrap>").append(sCell).append("</td>");
            sb.append("</tr></table>\n");
        }
        return sb.toString();
    }
}
