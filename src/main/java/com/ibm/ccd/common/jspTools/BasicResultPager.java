/*
 * Renders the HTML navigation strip for a paged result list, using the paging state held by
 * AbstractResultPager. formatPager asks the base class for the previous, next, middle and last
 * page indexes. It then assembles table cells in this order: a first-page link, a previous arrow,
 * the page numbers, a next arrow, a middle-page link and a last-page link. Page indexes are
 * zero-based. Every clickable link calls the configured JavaScript function with the target page's
 * first result offset (index times items per page), followed by the extra values. formatPageIndex
 * decides how a single page number is drawn.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * Displays the paging navigation (first, previous, page numbers, next, middle and last) for a result set.
 */
public class BasicResultPager extends AbstractResultPager {
	public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Every argument is passed straight to the base class; this subclass only changes how the
	 * strip is drawn.
	 */
	public BasicResultPager(int numOfPagesToDisplay, int numOfItemsPerPage, String jsFunctionName,
			int currentResultIndex, int resultCount, String[] extraValues) {
		super(numOfPagesToDisplay, numOfItemsPerPage, jsFunctionName, currentResultIndex, resultCount, extraValues);
	}

	/**
	 * This function returns a string that will contain the current index and be decorated with the correct javascript
	 * so that you can click the index to go to the correct set of results.
	 * 
	 * In the BasicResultPager currentPages are shown as grey with no link, so they don't try to navigate to the same
	 * page
	 * 
	 * @param index
	 */
	@Override
	protected String formatPageIndex(int index) {
		int currentPage = getCurrentPage();
		// The current page is drawn as grey bold text with no link, so clicking it cannot reload
		// the page already shown; every other index gets a link through wrapPageIndexWithJS.
		if (index == currentPage) {
			// Shown numbers are one-based, so index 0 is drawn as 1.
			return "<font color=#808080><b>" + (index + 1) + "</b></font>&nbsp;";
		} else {
			return "" + wrapPageIndexWithJS(index, (index + 1) + "") + "&nbsp;";
		}
	}

	/**
	 * This function returns the properly formatted string to be inserted in the navigation bar
	 * 
	 * @param i
	 * @param pageString
	 */
	final protected String wrapPageText(int i, String pageString) {
		StringBuffer str = new StringBuffer();
		String extraParams = "";
		// Extra values are added to the call text exactly as given, each after a comma, so each
		// must already be a valid JavaScript literal; with values {"'x'", "5"} the suffix becomes
		// ", 'x', 5", and a null array adds nothing.
		if (null != _extraValues) {
			for (int j = 0; j < _extraValues.length; j++) {
				extraParams = extraParams + ", " + _extraValues[j];
			}
		}
		str.append("<table width='100%' border='0' cellspacing='0' cellpadding='0' height='20'>");
		str.append("<tr>\n" + "    <td height=1 bgcolor='#d4d4d4'><img src='/images/newlook/spacer.gif' height=1 width=1 border=0></td>\n"
				+ "    <td width=100% height='1' bgcolor='#d4d4d4'><img src='/images/newlook/spacer.gif' width='1' height='1'></td>\n"
				+ "  </tr>");
		// The call gets the first result offset of page i: with i 3 and 10 items per page it
		// becomes jsFunctionName(30, 'x', 5), and return false keeps the browser from following
		// the '#' href.
		str.append("<tr><td  width=1% height=14 bgcolor=#e7edf3 nowrap valign='middle'><a href='#' onclick='"
				+ _jsFunctionName
				+ "("
				+ (i * _numOfItemsPerPage)
				+ extraParams
				+ "); return false;'>"
				+ "<b>"
				+ pageString
				+ "</b></a>&nbsp;&nbsp;</td><td width=100% height='16' bgcolor='e7edf3'>&nbsp;</td></tr>");
		// A dark grey row and then a black row, each one pixel high, draw the bottom edge under
		// the link row; the light grey row above draws the top edge.
		str.append("<tr>\n" + "    <td height=1 bgcolor=#646464><img src='/images/newlook/spacer.gif' height=1 width=1 border=0></td>\n"
				+ "    <td width=100% height='1' bgcolor='646464'><img src='/images/newlook/spacer.gif' width='1' height='1'></td>\n"
				+ "  </tr>\n" + "  <tr>\n"
				+ "    <td height=1 bgcolor=#000000><img src='/images/newlook/spacer.gif' height=1 width=1 border=0></td>\n"
				+ "    <td width=100% height='1' bgcolor='000000'><img src='/images/newlook/spacer.gif' width='1' height='1'></td>\n" + "  </tr>");
		str.append("</table>");
		return str.toString();
	}

	/**
	 * This function returns the properly formatted string to be inserted in the navigation bar
	 * 
	 * @param i
	 * @param forPageNumbers
	 * @param pageString
	 */
	final protected String addTextToPager(int i, boolean forPageNumbers, String pageString) {
		// Builds the call arguments the same way as wrapPageText; i only matters in the link
		// branch below.
		StringBuffer str = new StringBuffer();
		String extraParams = "";
		if (null != _extraValues) {
			for (int j = 0; j < _extraValues.length; j++) {
				extraParams = extraParams + ", " + _extraValues[j];
			}
		}
		str.append("<table width='100%' border='0' cellspacing='0' cellpadding='0' height='20'>");
		str.append("<tr>\n"
				+ "    <TD  colspan=2 bgColor=#e7edf3 height=1 width='100%'><IMG src='/images/newlook/spacer.gif' width=1 height=1></TD>\n"
				+ "  </tr>\n"
				+ "  <tr>\n"
				+ "    <TD  colspan=2 bgColor=#d4d4d4 height=1 width='100%'><IMG src='/images/newlook/spacer.gif' width=1 height=1></TD>\n"
				+ "  </tr>\n");
		// There are three row shapes. A null pageString gives an empty padded row. Page-number
		// mode inserts pageString untouched because it already carries its own links. Otherwise
		// pageString becomes bold link text.
		if (null == pageString) {
			str.append("<tr height=16 width='100%'>"
					+ "     <TD  colspan=2 bgColor=#e7edf3 height=1 width='100%'><IMG src='/images/newlook/spacer.gif' width=1 height=1>&nbsp;&nbsp;</TD>"
					+ "</tr>");
		} else if (true == forPageNumbers) {
			str.append("<tr height=16>\n" + "     <td  bgcolor=#e7edf3 nowrap valign='middle'>" + pageString + "</td>\n"
					+ "     <TD  bgColor=#e7edf3 height=1 width='100%'><IMG src='/images/newlook/spacer.gif' width=1 height=1></TD>\n" + "</tr>\n");
		} else {

			// The onclick offset is i times items per page, so a last page index of 4 with 25
			// items per page passes 100.
			str.append("<tr height=16>\n"
					+ "     <td  bgcolor=#e7edf3 nowrap valign='middle'><a href='#' onclick='"
					+ _jsFunctionName
					+ "("
					+ (i * _numOfItemsPerPage)
					+ extraParams
					+ "); return false;'>"
					+ "<b>"
					+ pageString
					+ "</b></a></td>\n"
					+ "     <TD  bgColor=#e7edf3 height=1 width='100%'><IMG src='/images/newlook/spacer.gif' width=10 height=1></TD>\n"
					+ "</tr>\n");
		}
		// The closing one-pixel rows, dark grey then black, frame the row from below.
		str.append("<tr>\n"
				+ "    <TD  colspan=2 bgColor=#646464 height=1 width='100%'><IMG src='/images/newlook/spacer.gif' width=1 height=1></TD> \n"
				+ "  </tr>\n" + "  <tr>\n"
				+ "    <TD  colspan=2 bgColor=#000000 height=1 width='100%'><IMG src='/images/newlook/spacer.gif' width=1 height=1></TD>\n"
				+ "  </tr>");
		str.append("</table>\n");
		return str.toString();
	}

	/**
	 * This function returns the composed html for the result paging and navigation
	 * 
	 * @param resultNavBuf
	 */
	@Override
	protected String formatPager(StringBuffer resultNavBuf) {

		int maxPage = getMaxPage();

		// A result of 0 returns the empty string and leaves resultNavBuf untouched, so no strip is
		// drawn.
		if (maxPage == 0) {
			return "";
		}
		// previousPage below 0 hides the first link and the previous arrow; nextPage above maxPage
		// hides the next arrow and the last link.
		int previousPage = getPreviousPage();
		getPreviousPageSet();
		int nextPage = getNextPage();
		getNextPageSet();
		int midPage = getMiddlePage();

		AustinContext currentContext = AustinContext.getCurrentContext();
		// 1726 and 1727 are the image ids of the previous and next arrows
		String previousImg = currentContext.getImageString(1726,
				currentContext.getMessage(ResourceList.COMMON_INFO_PREVIOUS_PAGE), -1, 20, "", 0);
		String nextImg = currentContext.getImageString(1727,
				currentContext.getMessage(ResourceList.COMMON_INFO_NEXT_PAGE), -1, 20, "", 0);

		// The first link always targets page index 0, which is result offset 0.
		String firstPageStr = previousPage < 0 ? "" : "<td height=20 nowrap>"
				+ addTextToPager(0, false, currentContext.getMessage(ResourceList.COMMON_INFO_FIRST_PAGE)) + "</td>";

		String previousPageImg = previousPage < 0 ? "" : "<td height=20 style='width:1;'>"
				+ wrapPageIndexWithJS(previousPage, previousImg) + "</td>";

		String nextPageImg = nextPage > maxPage ? "" : "<td height=20 style='width:1;'>"
				+ wrapPageIndexWithJS(nextPage, nextImg) + "</td>";

		// The middle link appears only when maxPage is at least 2.
		String middlePageStr = maxPage < 2 ? "" : "<td height=20 nowrap>"
				+ addTextToPager(midPage, false, currentContext.getMessage(ResourceList.COMMON_INFO_MIDDLE_PAGE))
				+ "</td>";

		String lastPageStr = nextPage > maxPage ? "" : "<td height=20 nowrap>"
				+ addTextToPager(maxPage, false, currentContext.getMessage(ResourceList.COMMON_INFO_LAST_PAGE))
				+ "</td>";

		StringBuffer sbPageNumbers = new StringBuffer();
		// Page-number mode places this markup in the framed table without adding a further link,
		// so the index 0 passed with it has no effect.
		genPageNumbers(sbPageNumbers); // Generate Page Numbers
		String pageNumbersStr = addTextToPager(0, true, sbPageNumbers.toString());
		pageNumbersStr = "<td height=20 nowrap>" + pageNumbersStr + "</td>";

		// The outer cell tiles a spacer image horizontally behind the whole strip.
		String finalProduct = "<td nowrap style='background-image:url(/images/newlook/pager_spacer.gif);background-repeat:repeat-x;'><table border='0' cellspacing='0' cellpadding='0' height='20'><tr>"
				+ firstPageStr
				+ previousPageImg
				+ pageNumbersStr
				+ nextPageImg
				+ middlePageStr
				+ lastPageStr
				+ "</tr></table></td>";
		// The strip is appended after whatever resultNavBuf already holds, and the whole buffer is
		// returned.
		resultNavBuf.append(finalProduct);
		return resultNavBuf.toString();

	}

}
