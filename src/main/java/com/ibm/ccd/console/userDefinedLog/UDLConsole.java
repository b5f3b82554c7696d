/*
 * Supplies the user defined log console with its columns, search and sort criteria, and a way to
 * turn log entry rows into display cells, all bound to the one UserDefinedLog given at
 * construction. The base console asks for basic or specific search criteria and sort criteria,
 * which build their SQL against that log's table. It then loads the matching entries in pages
 * through a UDLSet and calls processTrigoObject for each entry. processTrigoObject resolves the
 * entry each log row refers to and formats five cells: date, entry type, entry name, log text and
 * a delete button.
 */
package com.ibm.ccd.console.userDefinedLog;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.common.AbstractConsole;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * This class provides the user defined log entry list properties and data
 * to the generic console base class.
 *
 */
public class UDLConsole extends AbstractConsole {
    public static final String copyright = "IBM Confidential OCO " +
                                            "Source Materials, 5725-E59. " +
                                            "Copyright IBM Corp. 2000, " +
                                            "2020 All Rights Reserved. " +
                                            "The source code for this program " +
                                            "is not published or otherwise " +
                                            "divested of its trade secrets, " +
                                            "irrespective of what has been " +
                                            "deposited with the U.S. Copyright " +
                                            "Office.";

  /**
   * Standard Austin Logger
   */
  private static Logger logger = Logger.getLogger(UDLConsole.class.getName());

  // Internal UDLConsole variables
  private String[] ms_aColumnHeaders = null;

  /**
   * Returned unchanged for every row by getRowArgumentsForTrigoObject, so each of the five columns
   * gets an empty argument string.
   */
  private static final String[] ms_aRowArguments = {"","","","",""};
  /**
   * All five columns carry 0 as their search enum value.
   */
  private static final int[] ms_aSearchColumnEnumInts = {0,0,0,0,0};
  /**
   * Only the first (date) column is sortable, and it matches the DATE case handled by
   * UDLSortCriteria.getSortQuery; the other four columns hold 0.
   */
  private static final int[] ms_aSortingColumnEnumInts = {ConsoleSortingCriteriaEnum.DATE,0,0,0,0};

  // Attributes of this console
  private UserDefinedLog m_userDefinedLog;

  /**
   * Constructor of UDLConsole - needs to be supplied with UserDefinedLog object.
   *
   * @param request
   * @param out
   * @param iSubMenu
   * @param userDefiledLog
   */
  public UDLConsole(HttpServletRequest request, JspWriter out, int iSubMenu, UserDefinedLog userDefiledLog){
    super(request, out, iSubMenu);
    // Every criterion and set this console creates reuses this log, so all queries run against the
    // same container log table.
    m_userDefinedLog = userDefiledLog;
  }

  @Override
  public String[] getColumnHearders(){

    AustinContext currentContext = AustinContext.getCurrentContext();

    // The array is rebuilt on every call using the current context's messages, so the headers
    // follow that context's language; processTrigoObject also calls this method to size each row
    // at five cells.
    ms_aColumnHeaders = new String[] {
      currentContext.getMessage(ResourceList.CONSOLE_INFO_DATE_LABEL),
      currentContext.getMessage(ResourceList.CONSOLE_INFO_ENTRY_TYPE),
      currentContext.getMessage(ResourceList.CONSOLE_INFO_ENTRY_NAME),
      currentContext.getMessage(ResourceList.CONSOLE_INFO_LOG_LABEL),
      currentContext.getMessage(ResourceList.CONSOLE_INFO_ACTION)
    };
    return ms_aColumnHeaders;
  }

  @Override
  public int[] getSortColumns(){
    return ms_aSortingColumnEnumInts;
  }


  @Override
  public int getDefaultSortColumn() {
    return ConsoleSortingCriteriaEnum.DATE;
  }

  @Override
  public int[] getSearchColumns(){
    return ms_aSearchColumnEnumInts;
  }

  @Override
  public List getBasicSearchCriterions() {
    List basicSearchCriterionList = new ArrayList();
    // The basic search is a single default-all criterion, which matches every top-level row in the
    // log table.
    ISearchCriteria searchCriterion = new UDLSearchCriteria(
        ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM, m_userDefinedLog);

    basicSearchCriterionList.add(searchCriterion);

    return basicSearchCriterionList;

  }

  @Override
  public ISearchCriteria  getSearchCriterion(ConsoleSearchCriteriaEnum enSearchType,
      boolean bNegateSearchFunction,
      SearchPredicateEnum enSearchPredicate,
      String sSearchString) {

    // Whatever search type is passed, UDLSearchCriteria.getQuery has only a default branch, so the
    // resulting query is the same match-all query.
    ISearchCriteria searchCriteria = new UDLSearchCriteria(enSearchType, m_userDefinedLog);
    searchCriteria.setNegated(bNegateSearchFunction);
    searchCriteria.setPredicate(enSearchPredicate);
    searchCriteria.setSearchData(sSearchString, true);
    return searchCriteria;
  }

  @Override
  public ISortCriteria getSortCriteria(ConsoleSortingCriteriaEnum enSortType, 
		  SortingOrderEnum enSortOrder){
    return new UDLSortCriteria(enSortType, enSortOrder, m_userDefinedLog);
  }


  @Override
  public ITrigoObjectSet getTrigoObjectSet(int[] aIdList) {
    // The set is created writable (read-only false) and loads entries lazily for the requested
    // ids.
    return new UDLSet(aIdList, false, m_userDefinedLog);
  }

  @Override
  public void processTrigoObjectSet( ITrigoObjectSet trigoObjectSet ) {
  // This method is not used on UDLConsole
  }

  @Override
  public String[] getRowArgumentsForTrigoObject( Object trigoObject ) {
    return ms_aRowArguments;
  }


  @Override
  public String[] processTrigoObject(Object trigoObject, int iIndex ){

    // A non-null object that is not a GenCtgUleUserLogEntry throws ClassCastException here,
    // outside the try block.
    GenCtgUleUserLogEntry logEntry = (GenCtgUleUserLogEntry) trigoObject;

    // When logEntry is null, this five-slot array is returned with every cell null.
    String[] aRowData = new String[getColumnHearders().length];

    if (logEntry != null) {
      try {

        int containerId = logEntry.getContainerId();
        int entryId = logEntry.getEntryId();
        String entryType = null;
        // Container type 0 means the log's entries are items in a catalog; any other value means
        // categories in a category tree.
        if (m_userDefinedLog.getContainerType()==0) {
          entryType = EntryTypeEnum.ITEM_ENUM.db;
        } else {
          entryType = EntryTypeEnum.CATEGORY_ENUM.db;
        }

        AustinContext currentContext = AustinContext.getCurrentContext();

        IEntry entry;
        try {
          // The item/category choice is worked out again from the db name, and it gives the same
          // answer as the container-type branch above.
          entry = (EntryTypeEnum.getEnumFromDbName(entryType).num == EntryTypeEnum.ITEM) ?
              currentContext.getCatalogMgr().getCatalogById(containerId).getItemById(entryId) :
              currentContext.getCatalogMgr().getCategoryTreeById(containerId).getCategory(entryId);
        } catch (AustinException ae) {
          //the catalog or category tree may have been deleted
          entry = null;
        }
        // When the lookup failed or returned null, the row shows the localized deleted-entry
        // message instead of a name.
        String entryDisplay = (entry == null) ? currentContext.getMessage(ResourceList.CONSOLE_INFO_ENTRY_DELETED) : entry.getName();

        /*
         * Date
         * Entry Type
         * Entry Name
         * Log Message
         * Delete button
         */

        aRowData[0] = ThreadResource.getResourceForCurrentThread().getDateContext().formatDateAsUserSpecified( logEntry.getDate(), true);
        // Converts the db name back to its enum so the type cell shows the enum's string form.
        aRowData[1] = EntryTypeEnum.getEnumFromDbName(entryType).toString();
        aRowData[2] = entryDisplay;
        // The free-text log is HTML-escaped because the cell is written into the page as markup.
        aRowData[3] = StringUtils.escapeForHTML(logEntry.getLog());
        // The button's onclick passes the log entry id and the entry id, as quoted strings, to
        // submitDeleteLogEntry and returns false so the page does not run its default click
        // action.
        aRowData[4] = UtilBean.getSubmitGridCellButtonJS(currentContext.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON),
            "",
            "onclick=\"submitDeleteLogEntry('"+logEntry.getLogEntryId()+"', '"+entryId+"'); return false\"",
            true,
            null);
        } catch (Exception e){
          logger.error(MessageUtils.getErrorMessage(ResourceList.CONSOLE_ERROR_ERROR_PROCESSING_LOG_ENTRY,
              new Object[] {
                  Integer.valueOf(logEntry.getLogEntryId())
              }), e);
          // Any failure while building the row is logged with the log entry id, and null is
          // returned instead of a partial row.
          return null;
        }
    }

    return aRowData;
  }


}
