/*
 * Holds the data for one rendered table row: cell contents, their args, optional per-column extra
 * data, text to place before and after the row, a header number, collapsible-row titles and a row
 * color. The short constructor delegates to the full one with defaults. Everything here is plain
 * storage except getCollapsibleRow, which builds the clickable toggle cell from its arguments
 * alone.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.util.StringUtils;

class TableRow {

  String extra_data_before;
  String extra_data_after;

  String[] columns;
  String[] args;
  String[] columnsExtraData;

  int headerNum;
  boolean bCollapsible;
  String collapsibleRowTitle;
  String showRowTitle;
  String hideRowTitle;

  boolean showAllColumns;
  String colorOfRow;

  /**
   * Passes null for column extra data, turns collapsing off and passes "" for all three titles and
   * the color, so getColorOfRow returns "" rather than null for rows built this way.
   */
  public TableRow(String[] columns, String[] args, int headerNum, String sExtraDataBefore,
               String sExtraDataAfter) {
    this(columns, args, null, headerNum, sExtraDataBefore, sExtraDataAfter, false, "", "", "", "");
  }

  public TableRow(String[] columns, String[] args, String[] columnsExtraData, int headerNum, String sExtraDataBefore,
               String sExtraDataAfter, boolean bCollapsible, String sCollapsibleRowTitle,
               String sShowRowTitle, String sHideRowTitle, String colorOfRow) {
    this.columns = columns;
    this.args = args;
    this.columnsExtraData = columnsExtraData;
    this.headerNum = headerNum;
    this.extra_data_before = sExtraDataBefore;
    this.extra_data_after = sExtraDataAfter;
    this.bCollapsible = bCollapsible;
    this.collapsibleRowTitle = sCollapsibleRowTitle;
    // Show and hide titles are kept only for collapsible rows. For any other row they are replaced
    // by "", whatever the caller passed.
    if(this.bCollapsible) {
        this.showRowTitle = sShowRowTitle;
        this.hideRowTitle = sHideRowTitle;
    } else {
        this.showRowTitle = "";
        this.hideRowTitle = "";
    }
    // The flag always starts false, and setShowAllColumns is the only way to change it.
    this.showAllColumns = false;
    this.colorOfRow = colorOfRow;
  }

  public int getHeaderNum() {
    return this.headerNum;
  }

  public String[] getColumns() {
    return this.columns;
  }

  public String[] getArgs() {
    return this.args;
  }

  public String[] getColumnsExtraData() {
    return this.columnsExtraData;
  }

  public String getExtraDataBefore() {
    return extra_data_before;
  }

  public String getExtraDataAfter() {
    return extra_data_after;
  }

  public boolean getCollapsible() {
    return this.bCollapsible;
  }

  public String getCollapsibleTitle() {
    return this.collapsibleRowTitle;
  }

  public String getShowCollapsibleTitle() {
    return this.showRowTitle;
  }

  public String getHideCollapsibleTitle() {
    return this.hideRowTitle;
  }

  /**
   * Builds one td that spans colspan columns and reads no fields of this row. On click it calls
   * the page script toggleNextTableRow with label, showLabel, hideLabel and howmany. The three
   * labels are escaped for JavaScript because they sit inside the quoted onClick attribute, while
   * howmany goes in as a bare number. For example, colspan 3 and howmany 2 give "<td colspan='3'"
   * and end the call with ",2);".
   */
  public String getCollapsibleRow(int colspan, String label, String showLabel, String hideLabel, int howmany) {
    StringBuffer str = new StringBuffer();
    str.append("<td colspan='").append(colspan).append("' style='cursor:pointer; font-size:8pt; color:#000000; font-weight:bold;'");
    str.append(" align='left' onClick=\"toggleNextTableRow(this, '").append(StringUtils.escapeForJS(label)).append("', '").append(StringUtils.escapeForJS(showLabel));
    str.append("', '").append(StringUtils.escapeForJS(hideLabel)).append("',").append(howmany).append(");\">");

    str.append("<img src='/images/newlook/arrowdown.gif' alt='hide'/>");
    // The visible text after the arrow icon is showLabel.
    str.append("&nbsp;").append(showLabel).append("</td>");
    return str.toString();
  }

  public boolean getShowAllColumns() {
    return this.showAllColumns;
  }

  public String getColorOfRow() {
    return this.colorOfRow;
  }
  public void setShowAllColumns(boolean showAllColumns) {
    this.showAllColumns = showAllColumns;
  }

}
