/*
 * Base class for HTML pagers that render a row of page-number links over a list of _itemCnt
 * results. Pages are zero-based and are derived from _currentResultIndex and _numOfItemsPerPage.
 * getFirstPageDisplayNumber places a window of _numOfPagesToDisplay page numbers around the
 * current page, and genPageNumbers walks that window, asking the subclass's formatPageIndex for
 * each entry. render wraps whatever formatPager appends between a left and a right cap image cell.
 * wrapPageIndexWithJS turns a page number back into a result index for the JavaScript callback.
 */
package com.ibm.ccd.common.jspTools;

public abstract class AbstractResultPager
{
   public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. "
         + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
         + "The source code for this program is not published or "
         + "otherwise divested of its trade secrets, irrespective of what "
         + "has been deposited with the U.S. Copyright Office.";
   // Default values for num of items on page
   public static final int NUM_OF_PAGES_TO_DISPLAY = 20;

   public static final int NUM_ITEMS_PER_PAGE = 20;

   // Page variables. Defaults to default values
   protected int _numOfPagesToDisplay = NUM_OF_PAGES_TO_DISPLAY;

   protected int _numOfItemsPerPage = NUM_ITEMS_PER_PAGE;

   // Variable used to keep track of where display set of pages
   protected int _currentResultIndex = 0;

   protected int _itemCnt = 0;

   /**
    * Name of the page-side JavaScript function that each link calls with a result index.
    */
   protected String _jsFunctionName;

   /**
    * Extra arguments appended after the result index in the JS call.
    */
   protected String[] _extraValues;

   public AbstractResultPager( int numOfPagesToDisplay, int numOfItemsPerPage,
         String jsFunctionName, int currentResultIndex, int itemCnt,
         String[] extraValues )
   {
      super();
      _numOfPagesToDisplay = numOfPagesToDisplay;
      _numOfItemsPerPage = numOfItemsPerPage;
      _jsFunctionName = jsFunctionName;
      _currentResultIndex = currentResultIndex;
      _itemCnt = itemCnt;
      _extraValues = extraValues;
   }

   /**
    * This function will return the max page number for this result list.
    * 
    * @return
    */
   protected final int getMaxPage()
   {
      // Integer division gives the last zero-based page: 45 items at 20 per page gives 44 / 20 =
      // 2, so the pages are 0 to 2. With 0 items, -1 / 20 truncates to 0. A page size of 0 throws
      // ArithmeticException.
      return ( _itemCnt - 1 ) / _numOfItemsPerPage;
   }

   /**
    * This function will return the page number for the page that the user is
    * currently at.
    * 
    * @return
    */
   protected final int getCurrentPage()
   {
      // For example, result index 45 at 20 per page falls on page 2.
      return _currentResultIndex / _numOfItemsPerPage;
   }

   /**
    * This function will return the page number that is in the middle of all the
    * pages for the result list.
    * 
    * @return
    */
   protected final int getMiddlePage()
   {
      return getMaxPage() / 2;
   }

   /**
    * This function will return the first page that should be displayed when
    * rendering the page list.
    * 
    * @param result_index
    * @return
    */
   protected final int getFirstPageDisplayNumber( int result_index )
   {
      // Get the current page and max page versus just comparing result indexes
      int currentPage = getCurrentPage();
      int maxPage = getMaxPage();

      // With 20 pages to display and maxPage 40, current page 30 gives 30 - 10 = 20. Since 20 + 20
      // is not above 40, the window starts at 20.
      int firstPage = currentPage - ( _numOfPagesToDisplay / 2 );

      // If the value is less than 0 set to 0.
      if( firstPage < 0 ) firstPage = 0;

      // If the first page adjusted by the number of pages to display is
      // greater than the max, we move it back so the displayed pages end
      // at the last page
      if( firstPage + _numOfPagesToDisplay > maxPage )
      {
         // With current page 38 and maxPage 40, the first step gives 28. Because 28 + 20 exceeds
         // 40, the start moves back to 41 - 20 = 21, and the window covers pages 21 to 40.
         firstPage = ( maxPage + 1 ) - _numOfPagesToDisplay;
      }

      // If the value is less than 0 set to 0.
      // this next if statement is needed because of the
      // previous if statement could have made firstPage less than 0
      if( firstPage < 0 ) firstPage = 0;

      return firstPage;
   }

   /**
    * This method will wrap a string in a link that calls the JS function with
    * the first result index of the given page.
    * 
    * @param i
    * @param pageString
    * @return
    */
   protected final String wrapPageIndexWithJS( int i, String pageString )
   {
      String extraParams = "";
      if( null != _extraValues )
      {
         for( int j = 0; j < _extraValues.length; j++ )
         {
            extraParams += ", " + _extraValues[j];
         }
      }

      // Page i maps to its first result index, so page 3 at 20 per page passes 60. Extra values
      // are inserted verbatim after it: {"'x'", "5"} yields fn(60, 'x', 5). Returning false from
      // the onclick keeps the '#' href from navigating.
      return "<a href='#' " + "onclick='" + _jsFunctionName + "("
            + ( i * _numOfItemsPerPage ) + extraParams
            + "); return false;'><b>" + pageString + "</b></a>";
   }

   /**
    * This method will return the page number for the page before the current
    * one. This is the result of the current page minus 1.
    * 
    * @return
    */
   protected final int getPreviousPage()
   {
      // This value is not clamped: on page 0 it returns -1, so callers decide whether to show a
      // previous link.
      return getCurrentPage() - 1;
   }

   /**
    * This function will return the page NUM_OF_PAGES_TO_DISPLAY pages before
    * the current one, or 0 if that would be below the first page.
    * 
    * @return
    */
   protected final int getPreviousPageSet()
   {
      int pageDisplayNumber;

      // Uses the class constant NUM_OF_PAGES_TO_DISPLAY, not the per-instance
      // _numOfPagesToDisplay, so the jump is always 20 pages. Current page 25 gives 5, and current
      // page 7 gives 0.
      if( ( getCurrentPage() - NUM_OF_PAGES_TO_DISPLAY ) >= 0 )
      {
         pageDisplayNumber = getCurrentPage() - NUM_OF_PAGES_TO_DISPLAY;
      }
      else
      {
         pageDisplayNumber = 0;
      }

      return pageDisplayNumber;
   }

   /**
    * This function will return the page number of the page after the current
    * one. This is the result of the current page plus one.
    * 
    * @return
    */
   protected final int getNextPage()
   {
      return getCurrentPage() + 1;
   }

   /**
    * This function will return the page NUM_OF_PAGES_TO_DISPLAY pages after
    * the current one, or the max page if that would be beyond the last page.
    * 
    * @return
    */
   protected final int getNextPageSet()
   {

      int pageDisplayNumber;

      int maxPage = getMaxPage();

      // The same constant jump goes forward and is clamped to the last page. With maxPage 40,
      // current page 30 gives 40 and current page 10 gives 30.
      if( ( getCurrentPage() + NUM_OF_PAGES_TO_DISPLAY ) <= maxPage )
      {
         pageDisplayNumber = getCurrentPage() + NUM_OF_PAGES_TO_DISPLAY;
      }
      else
      {
         pageDisplayNumber = maxPage;
      }

      return pageDisplayNumber;

   }

   /**
    * This function will append the page links to the end of the buffer
    * passed in based on the current result index.
    * 
    * @param resultNavBuf
    */
   protected final void genPageNumbers( StringBuffer resultNavBuf )
   {
      // Here we move the pages down on the screen, we get the first page
      // to display numbers based on how far in the resultset we are
      int firstPage = getFirstPageDisplayNumber( _currentResultIndex );
      getCurrentPage();
      // The loop below stops at the last page or after _numOfPagesToDisplay entries, whichever
      // comes first. Each entry is followed by a space.
      int maxPage = getMaxPage();

      // We then use that value as the start of a loop
      for( int pageno = firstPage; ( pageno <= maxPage )
            && ( pageno < firstPage + _numOfPagesToDisplay ); pageno++ )
      {
         resultNavBuf.append( formatPageIndex( pageno ) + " " );
      }
   }

   /**
    * Returns the markup for page number i, which genPageNumbers appends in window order.
    */
   protected abstract String formatPageIndex( int i );

   /**
    * Subclasses append the cells that sit between the two caps onto resultNavBuf. render ignores
    * the returned string.
    */
   protected abstract String formatPager( StringBuffer resultNavBuf );

   /**
    * Builds a fresh buffer on every call, so repeated calls produce the same single-row table,
    * whose middle cells come from formatPager.
    */
   public final String render()
   {
      StringBuffer resultNavBuf = new StringBuffer();
      resultNavBuf
            .append( "<table width='100%' border='0' cellspacing='0' cellpadding='0' height='20'>" );
      resultNavBuf.append( "<tr>" );
      resultNavBuf
            .append( "<td style='width: 1px;'><img src='/images/newlook/pager_left_cap.gif' height=20 width=20 border=0></td>" );
      resultNavBuf.append( "" );

      formatPager( resultNavBuf );

      resultNavBuf.append( "" );
      resultNavBuf
            .append( "<td style='width: 1px;'><img src='/images/newlook/pager_right_cap.gif' height=20 width=20 border=0></td>" );
      resultNavBuf.append( "</tr>" );
      resultNavBuf.append( "</table>" );
      return resultNavBuf.toString();
   }

}
