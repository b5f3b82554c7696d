/*
 * Wraps one TableBean to build a paged, searchable console table and its HTML reload form. The
 * constructor creates the TableBean and every other method forwards to it, except that the total
 * row count is also kept locally for display. Callers set columns, search, sort and paging, add
 * rows, and call setTotalRows before display so the pager gets the right count. startReloadForm
 * and endReloadForm bracket a POST form whose hidden inputs carry the current sort, search and
 * start row back to the menu URL, and entries in hmParameters can be written out as extra hidden
 * inputs.
 */
package com.ibm.ccd.console.common;

import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;

import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

public class ConsoleTableBean
{
   public static final String copyright =
         "IBM Confidential OCO Source Materials, 5725-E59. "
               + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
               + "The source code for this program is not published or otherwise "
               + "divested of its trade secrets, irrespective of what has been "
               + "deposited with the U.S. Copyright Office.";

   private static Logger logger = Logger.getLogger(ConsoleTableBean.class.getName());

   private TableBean m_tableBean = null;

   /**
    * Local copy of the total row count, passed to displayPartialTable; it stays 0 until
    * setTotalRows is called.
    */
   private int m_iTotalRows = 0;
   
   /**
    * Extra name/value pairs that getConsoleUserParameters writes as hidden inputs; both keys and
    * values are cast to String, so any other type throws ClassCastException there.
    */
   public HashMap hmParameters = new HashMap();

   public ConsoleTableBean(HttpServletRequest httpRequest, String sTitle, int iTotalColumns,
         String aTableHeaders[], String aColumnSizes[], String[] aTableHeadersExtraData,
         int iSubMenu)
   {
      // Delegates with null for the computed column sizes.
      this(httpRequest, sTitle, iTotalColumns, aTableHeaders, aColumnSizes, null,
            aTableHeadersExtraData, iSubMenu);
   }

   public ConsoleTableBean(HttpServletRequest httpRequest, String sTitle, int iTotalColumns,
         String aTableHeaders[], String aColumnSizes[], int[] iComputeColSizes,
         String[] aTableHeadersExtraData, int iSubMenu)
   {
      // Builds the wrapped bean with null in the argument after the headers and an empty string as
      // the last argument; dontSort is then called on the new bean.
      m_tableBean =
            new TableBean(httpRequest, iSubMenu, sTitle, iTotalColumns, aTableHeaders, null,
                  aColumnSizes, iComputeColSizes, aTableHeadersExtraData, "");
      m_tableBean.dontSort();
   }

   public TableBean getTableBean()
   {
      return m_tableBean;
   }

   public int getFirstRowNumberForCurrentPage()
   {
      return m_tableBean.getDsStartAtRow();
   }

   /**
    * Turns the per-column flags into booleans, where any nonzero value means searchable: [0,3,0]
    * gives [false,true,false].
    */
   public void setSearchColumns(int aSearchColumns[])
   {
      boolean enableSearch = false;

      boolean aSearchColumnBooleans[] = new boolean[aSearchColumns.length];
      for (int i = 0; i < aSearchColumns.length; i++)
      {
         if (aSearchColumns[i] == 0)
         {
            aSearchColumnBooleans[i] = false;
         }
         else
         {
            aSearchColumnBooleans[i] = true;
            enableSearch = true;
         }
      }

      // search columns are only set when at least one column is searchable
      if (enableSearch)
         m_tableBean.setSearchColumns(aSearchColumnBooleans);

   }

   public int getSearchColumn()
   {
      return m_tableBean.getSearchColumn();
   }

   public void setSearchColumn(int iSearchColumn)
   {
      m_tableBean.setSearchColumn(iSearchColumn);
   }

   public boolean isNegateSearchFunction()
   {
      return m_tableBean.isNegateSearchFunction();
   }

   public void setNegateSearchFunction(boolean bNegateSearchFunction)
   {
      m_tableBean.setNegateSearchFunction(bNegateSearchFunction);
   }

   public int getSearchFunction()
   {
      return m_tableBean.getSearchFunction();
   }

   public void setSearchFunction(int iSearchFunction)
   {
      m_tableBean.setSearchFunction(iSearchFunction);
   }

   public String getSearchString()
   {
      return m_tableBean.getSearchString();
   }

   public void setSearchString(String sSearchString)
   {
      m_tableBean.setSearchString(sSearchString);
   }

   public int getSortColumn()
   {
      return m_tableBean.getSortColumn();
   }

   public void setSortColumn(int iSortColumn)
   {
      m_tableBean.setSortColumn(iSortColumn);
   }

   /**
    * Unlike setSearchColumns, this always passes the booleans on, even when every entry is false.
    */
   public void setSortColumns(int[] aSortColumns)
   {
      boolean aSortColumnBooleans[] = new boolean[aSortColumns.length];
      for (int i = 0; i < aSortColumns.length; i++)
         aSortColumnBooleans[i] = aSortColumns[i] != 0;
      m_tableBean.setSortColumns(aSortColumnBooleans);
   }

   public int getSortOrder()
   {
      return m_tableBean.getSortOrder();
   }

   public void setSortOrder(int iSortOrder)
   {
      m_tableBean.setSortOrder(iSortOrder);
   }

   /**
    * Passes the position of iDefaultSortColumn within aSortColumns, not the value itself: a
    * default of 5 with [0,5,7] gives 1. A default of 0, or one that is not found, gives -1, and
    * only the first match counts.
    */
   public void setDefaultSortColumn(int iDefaultSortColumn, int[] aSortColumns)
   {
      int iDefaultSortColumnIndex = -1;
      // maps the default sort column to its position in aSortColumns, -1 if not found
      if (iDefaultSortColumn != 0)
      {
         for (int i = 0; i < aSortColumns.length; i++)
         {
            if (aSortColumns[i] == iDefaultSortColumn)
            {
               iDefaultSortColumnIndex = i;
               break;
            }
         }
      }
      m_tableBean.setDefaultSortColumn(iDefaultSortColumnIndex);
   }

   public void setTitle(String sTitle)
   {
      m_tableBean.setTitle(sTitle);
   }

   public void setRequiredColumns(boolean[] requiredColumns)
   {
      m_tableBean.setRequiredColumns(requiredColumns);
   }

   /**
    * Calls the same setter as setMessageForEmptyData.
    */
   public void setEmptyMessage(String sMessage)
   {
      m_tableBean.setMsgIfEmpty(sMessage);
   }

   public void setConfigurable(boolean bIsConfigurable)
   {
      m_tableBean.setConfigurable(bIsConfigurable);
   }

   public void setPageSize(int iPageSize)
   {
      m_tableBean.setPageSize(iPageSize);
   }

   public int getPageSize()
   {
      return m_tableBean.getPageSize();
   }

   public void addRow(String[] aColumnValues)
   {
      m_tableBean.addRow(aColumnValues);
   }

   public void addRow(String[] aColumnValues, String[] aColumnArguments)
   {
      m_tableBean.addRow(aColumnValues, aColumnArguments);
   }

   public void setJSForConsole(String js)
   {
      m_tableBean.setJSForTable(js);
   }

   public String getJSForConsole()
   {
      return m_tableBean.getJSForTable();
   }

   /**
    * Writes the stored script back into the table bean, builds the partial reload script based on
    * whether the table is searchable, and renders the current page. The pager calls
    * submit_reload_table_form_from_pager. The row count comes from m_iTotalRows, so setTotalRows
    * must be called first.
    */
   public String display()
   {
      m_tableBean.setJSForTable(getJSForConsole());

      StringBuffer sbBuffer = new StringBuffer();
      String sJsFunctionCode = m_tableBean.getPartialReloadTableJS(isSearchAble());

      sbBuffer.append(m_tableBean.displayPartialTable(m_iTotalRows,
            getFirstRowNumberForCurrentPage(),
            "submit_reload_table_form_from_pager",
            sJsFunctionCode));

      return sbBuffer.toString();
   }

   private boolean isSearchAble()
   {
      return m_tableBean.isSearchAble();
   }

   /**
    * Updates both the local count used by display and the wrapped bean.
    */
   public void setTotalRows(int iTotalRows)
   {
      m_iTotalRows = iTotalRows;
      m_tableBean.setTotalRows(iTotalRows);
   }

   public boolean doSearch()
   {
      return m_tableBean.doSearch();
   }

   public int getTotalRows()
   {
      return m_iTotalRows;
   }

   public void setMessageForEmptyData(String sMessage)
   {
      m_tableBean.setMsgIfEmpty(sMessage);
   }

   public void setTableBeanFormName(String sFormName)
   {
      m_tableBean.setTableBeanFormName(sFormName);
   }

   public String getTableBeanFormName()
   {
      return m_tableBean.getTableBeanFormName();
   }

   /**
    * Sets the reload table form name that the tablebean will use to reload/submit the values
    *
    * @param sFormName
    */
   public void setReloadTableFormName(String sFormName)
   {
      m_tableBean.setReloadTableFormName(sFormName);
   }

   /**
    * Returns the reload table form name that is used while reloading or submitting values.
    *
    * @return
    */
   public String getReloadTableFormName()
   {
      return m_tableBean.getReloadTableFormName();
   }

   public boolean isColumnHidden(int iColumn)
   {
      return m_tableBean.isColumnHidden(iColumn);
   }
   
   /**
    * Opens a wrapper div with the id reloadFormDiv_ plus the reload form name, a table row, and a
    * POST form that has the same name and posts to the sub-menu's URL. It then appends the state
    * inputs. The result must be closed with endReloadForm.
    */
   public String startReloadForm()
   {
      StringBuffer sb = new StringBuffer();
      sb.append(
            "<div id=\"reloadFormDiv_" + m_tableBean.getReloadTableFormName()
                  + "\"><table border='0' cellspacing='0' cellpadding='0'><tr>\n<form method=post name=");
      sb.append(m_tableBean.getReloadTableFormName());
      sb.append(" action='");
      sb.append(Tools.getURL(m_tableBean.subMenu));
      sb.append("'>\n");
      getConsoleParameters(sb);
      return sb.toString();
   }

   public String endReloadForm()
   {
      // Closes, in reverse order, the form, row, table and div that startReloadForm opened.
      return "</form>\n<td></td></tr></table></div>\n";
   }

   /**
    * Appends to the caller's buffer and returns nothing. Each input copies the wrapped bean's
    * current state so that a reload keeps the sort, search and data-source start row.
    */
   public void getConsoleParameters(StringBuffer sb)
   {
      sb.append("<input type=hidden name='doit' value=''>\n");

      sb.append("<input type=hidden name='table_sort_order' value='");
      sb.append(m_tableBean.getSortOrder());
      sb.append("'>\n");

      sb.append("  <input type=hidden name='table_sort_column' value='");
      sb.append((m_tableBean.getSortColumn()));
      sb.append("'>\n");

      sb.append("  <input type=hidden name='ds_table_start_at_row' value='");
      sb.append(m_tableBean.getDsStartAtRow());
      sb.append("'>\n");

      // The table start row is always reset to 0, while ds_table_start_at_row carries the real
      // position.
      sb.append("  <input type=hidden name='table_start_at_row' value='0'>\n");

      sb.append("  <input type=hidden name='table_do_search' value='");
      sb.append(m_tableBean.doSearch());
      sb.append("'>\n");

      sb.append("  <input type=hidden name='table_search_column' value='");
      sb.append(m_tableBean.getSearchColumn());
      sb.append("'>\n");

      sb.append("  <input type=hidden name='table_negate_search_function' value='");
      sb.append(m_tableBean.isNegateSearchFunction());
      sb.append("'>\n");

      sb.append("  <input type=hidden name='table_search_function' value='");
      sb.append(m_tableBean.getSearchFunction());
      sb.append("'>\n");

      sb.append("  <input type=hidden name='table_search_string' value='");
      // The search string is free text entered by the user, so it is escaped before it is placed
      // in the attribute. The other values are numbers or booleans.
      sb.append(StringUtils.escapeHtmlToPreventXSS(m_tableBean.getSearchString()));
      sb.append("'>\n");

      sb.append("  <input type=hidden name='table_hide_search' value='");
      sb.append(m_tableBean.isHideSearch());
      sb.append("'>\n");
   }

   /**
    * Writes one hidden input per hmParameters entry, with the name and value HTML-escaped. HashMap
    * gives no fixed order, and an empty map appends nothing.
    */
   public void getConsoleUserParameters(StringBuffer sb)
   {
      if (!hmParameters.isEmpty())
      {
         Iterator i = hmParameters.keySet().iterator();
         while(i.hasNext())
         {
            Object key = i.next();
            sb.append("  <input type=hidden name='" + StringUtils.escapeForHTML((String) key) + "' value='");
            sb.append(StringUtils.escapeForHTML((String)hmParameters.get(key)));
            sb.append("'>\n");
         }
      }
   }

   /**
    * Hands the caller's buffer to the wrapped bean as its reload parameters; nothing is generated
    * here.
    */
   public void setConsoleUserParameters(StringBuffer sb)
   {
      m_tableBean.setReloadParameters(sb);
   }

   /**
    * @param hasRefreshButton the hasRefreshButton to set
    */
   public void setHasRefreshButton(boolean hasRefreshButton)
   {
      m_tableBean.setHasRefreshButton(hasRefreshButton);
   }

   /**
    * @return the hasRefreshButton
    */
   public boolean hasRefreshButton()
   {
      return m_tableBean.hasRefreshButton();
   }
}
