/*
 * Orders TableRow objects for sorting: rows group first by header number, then by one column
 * compared case-insensitively after stripping HTML from cells containing href, ascending when
 * order is 0.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Comparator;

class CompareRow implements Comparator {
int order, sortColumn;

  public CompareRow(int order, int sortColumn) {
    this.order = order;
    this.sortColumn = sortColumn;
  }

  public boolean equals(Object ob1, Object ob2) {
    return (compare(ob1, ob2) == 0);
  }

  public int compare(Object ob1, Object ob2) {
    TableRow itm1 = (TableRow) ob1;
    TableRow itm2 = (TableRow) ob2;

    // Header numbers are compared before any text, so rows stay grouped by header.
    if(itm1.getHeaderNum() != itm2.getHeaderNum()){
      return (itm1.getHeaderNum() - itm2.getHeaderNum());
    }

    String arr1;
    String arr2;

    // Any nonzero order swaps the operands, which reverses the text ordering but not the header
    // grouping.
    if(order == 0){
      arr1 = itm1.getColumns()[sortColumn].toLowerCase();
      arr2 = itm2.getColumns()[sortColumn].toLowerCase();
    } else {
      arr1 = itm2.getColumns()[sortColumn].toLowerCase();
      arr2 = itm1.getColumns()[sortColumn].toLowerCase();
    }

    //remove html tags, e.g. links
    if(arr1.indexOf("href") != -1){
      arr1 = StringUtils.removeHTML(arr1);
    }

    if(arr2.indexOf("href") != -1){
      arr2 = StringUtils.removeHTML(arr2);
    }

    if( arr1.equals(arr2) ) {
      return 0;
    } else {
      return arr1.compareTo(arr2);
    }
  } // end compare
}
