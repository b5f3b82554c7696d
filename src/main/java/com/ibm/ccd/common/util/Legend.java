/*
 * Renders a legend as HTML. Each image is paired with its text in a small inner table, and these
 * cells fill rows of iNbImgsPerLine columns in a TableBean. toString returns the HTML that the
 * TableBean displays.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.MessageBundle;

public class Legend {
    public static final String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. "
            + "Copyright IBM Corp. 2000, 2020 "
            + "All Rights Reserved. The source code for this program is not published or "
            + "otherwise divested of its trade secrets, irrespective of what has been "
            + "deposited with the U.S. Copyright Office.";



    /**
     * Legend labels; entry i pairs with aImg[i].
     */
    String[] aTxt;

    MessageBundle.Image[] aImg;

    /**
     * Columns per row. It must be at least 1 when aTxt is non-empty, since writing row[0] into a
     * zero-length row throws.
     */
    int iNbImgsPerLine;

    int iSubMenu;




    public Legend(String[] aTxt, MessageBundle.Image[] aImg, int iNbImgsPerLine, int iSubMenu) {
        this.aTxt           = aTxt;
        this.aImg           = aImg;
        this.iNbImgsPerLine = iNbImgsPerLine;
        this.iSubMenu       = iSubMenu;

    }


    /**
     * The row is pre-filled so columns left unused in a final short row hold "" instead of null.
     */
    private String[] createEmptyRow() {
        String[] row = new String[this.iNbImgsPerLine];

        for (int j = 0; j < this.iNbImgsPerLine; j++) {
            row[j] = "";
        }

        return row;
    }

    public String toString() {
        int iIndex      = 0;
        int iLineIndex  = 0;
        TableBean legend = new TableBean(null, this.iSubMenu, "", 2, null, null, "");
        String[] row    = createEmptyRow();

        // The loop is driven by aTxt, so aImg needs at least aTxt.length entries.
        for (int i = 0; i < aTxt.length; i++) {
            String sCell =
                "<table border=0 cellpadding=0 cellspacing=0>" + "<tr><td>"
                    + aImg[i].toString()
                    + "</td><td>&nbsp;</td><td>"
                    + aTxt[i]
                    + "</td></tr></table>";
            row[iLineIndex++] = sCell;
            // With 5 entries and 2 per line, full rows are added after entries 2 and 4. The fifth
            // entry is flushed below with one blank column.
            if (this.iNbImgsPerLine == iLineIndex) {
                iLineIndex = 0;
                legend.addRow(row);
                row = createEmptyRow();
            }
        }

        if (0 != iLineIndex) {
            legend.addRow(row);

        }

        return legend.displayTable();

    }


    public static void main(String[] argv) {
    }
}
