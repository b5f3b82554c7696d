/*
 * Builds the markup for one table into tableBuffer, either as a plain nested HTML table or as
 * script that fills a dojo ItemFileWriteStore and creates a grid widget, with sorting, paging and
 * column search. Rows arrive through addRow, setDataSource or an IRowDataSource that is read one
 * page at a time. Header rows start groups that the data rows after them belong to. Paging, sort
 * and search state comes from request parameters and, for configurable tables, from the user's
 * saved console settings. Script builds up in jsBuf, which initGrid and the display methods flush
 * into tableBuffer, so a caller constructs and configures the bean, adds rows, and then calls
 * displayTable or displayPartialTable once to get the finished string.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IGUIContext;
import com.ibm.ccd.common.db.IRowDataSource;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPerUcsUserConsoleSetting;
import com.ibm.ccd.common.gendb.GenPerUcsUserConsoleSettingTable;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.ITabularDataSource;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.rendering.interfaces.IRenderer;
import com.ibm.ccd.ui.usersettings.CollaborationAreaUserSettings;
import com.ibm.ccd.ui.util.Utils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

/**
 * Provide support for displaying tables that are meant to be rendered only and to sort, paginate or
 * search their data.
 */

public class TableBean
{
    public static final String copyright = "Confidential source materials. " +
    "Copyright Example Holdings. All Rights Reserved.";

    /**
     * Used only to log index or null errors raised while building the header sort links and the
     * configuration header string.
     */
    private static Logger logger = Logger.getLogger(TableBean.class.getName());

    /**
     * Values for the type field: initColor uses them to choose the outer or the inner palette, and
     * the opening tag that startTable writes for the inner table.
     */
    public static final int TABLE_OUTER = 0;
    public static final int TABLE_INNER = 1;
    /**
     * Shared by every instance. Each constructor takes the current value as curTableIndex and then
     * increments it, so script names such as headerNames_3 or wflGrid_3 differ between tables on
     * one page. It is never reset, so the numbers keep rising for as long as the class is loaded.
     */
    public static int tableCounter = 0; // Enable to have multiple tables on the same page.

    /**
     * When set and its isInMain() returns false, the title pane render call is also queued through
     * delayedEval in the emitted script.
     */
    public IRenderer iRenderer = null;

    // JSON related fields
    private StringBuffer jsonDataBuffer;
    /**
     * Next id for a myTableJSONMap entry. addItemToStore uses it both as the array index and as
     * the item's id field, then increments it.
     */
    private int curItemIndex = 0;
    /**
     * Extra markup from setReloadParameters, which initGrid appends verbatim after its hidden
     * inputs.
     */
    private StringBuffer reloadParamsBuffer;
    /**
     * Chooses grid output (rows go into the script store and row HTML is not written) or plain
     * HTML. setConfigurable sets it, and so does displayTitle, which startTable runs for a titled
     * table. Both set it to isConfigurable, so a titled table that is not configurable always ends
     * up in HTML mode.
     */
    public void setDisplayInDataGrid(boolean display){
        displayInDataGrid = display;
    }

    /** Set the datasource for this table bean.*/
    public void setDataSource(IRowDataSource ds)
    {
        // Rows are not read here. displayTable later orders, filters and reads one page from the
        // source through displayPartialTable. The fetch size follows pageSize only if a page size
        // is already set, and setPageSize applies it otherwise.
        _ds = ds;
        if(pageSize > 0){
            _ds.setFetchSize(pageSize);
        }
        // dontSort sets sortableOveride, so initGrid neither sorts tableRows in memory nor loads
        // them into the store in bulk. In grid mode addRow sends each data row to the store as it
        // arrives, and ordering is left to the source's orderBy.
        dontSort();
    }

    /** Set the datasource for this table bean.*/
    public void setDataSource(ITabularDataSource src) throws AustinException
    {
        // Copies the whole source into tableRows at once, one String[] per source row, with no
        // paging at this step. A null source adds nothing.
        if (src != null)
        {
            for (int i=0; i < src.getRowCount(); ++i)
            {
                String[] row = new String[src.getColumnCount()];
                for (int j=0; j < src.getColumnCount(); ++j)
                {
                    // Enum items use their own toString. Null cells become empty strings, which
                    // checkEmpty later shows as &nbsp;, and other items use toString.
                    Object item = src.getItemAt(i,j);
                    if (item instanceof com.ibm.ccd.common.enums.Enum)
                        row[j] = ((com.ibm.ccd.common.enums.Enum)item).toString();
                    else if (item == null)
                        row[j] = "";
                    else
                        row[j] = item.toString();
                }
                // addRow(String[]) clears colorOfRow, so copied rows never take a colour left over
                // from an earlier addColoredRow.
                addRow(row);
            }
        }
    }

    /**
     * Convenience constructor with no header extra data and a full-width outer table. Each
     * constructor chain ends in the eleven-argument constructor with caller as an empty string,
     * and displayRow calls equals on caller.
     */
    public TableBean(HttpServletRequest request, int subMenu, String title, int nbColumns, String[] headers, String[] columnSizes)
    {
        this(request, subMenu, title, nbColumns, headers, columnSizes, null, "width=100%");
    }

    public TableBean(HttpServletRequest request, int subMenu, String title, int nbColumns, String[] headers, String[] columnSizes, String outerTableInfo)
    {
        this(request, subMenu, title, nbColumns, headers, columnSizes, null, outerTableInfo);
    }

    public TableBean(HttpServletRequest request, int subMenu, String title, int nbColumns, String[] headers, String[] columnSizes, String[] headersExtraData, String outerTableInfo)
    {
        this(request, subMenu, title, nbColumns, headers, null, columnSizes, null, headersExtraData, outerTableInfo);
    }

    /**
     * Passes an empty caller, so displayRow uses none of the layouts it keeps for specific
     * callers.
     */
    public TableBean(HttpServletRequest request, int subMenu, String title, int nbColumns, String[] headers, String[] headerArgs, String[] columnSizes, int computeColumnSizes[], String[] headersExtraData, String outerTableInfo)
    {
        this(request, subMenu, title, nbColumns, headers, headerArgs, columnSizes, computeColumnSizes, headersExtraData, outerTableInfo, "");
    }

    public int getCurrentTableIndex(){
        return this.curTableIndex;
    }

    /**
     * Reads the paging, sort and search state of the current request, chooses the colours, opens
     * the script block and registers the first header row. With a null request every state field
     * keeps its declared default, and no parameter names are recorded in formValList.
     */
    public TableBean(HttpServletRequest request, int subMenu, String title, int nbColumns, String[] headers, String[] headerArgs, String[] columnSizes, int computeColumnSizes[], String[] headersExtraData, String outerTableInfo, String caller)
    {
        this.outerTableInfo = outerTableInfo;
        this.subMenu = subMenu;
        this.columnSizes = columnSizes;
        this.computeColumnWidths = computeColumnSizes;
        this.title = title;
        this.nbColumns = nbColumns;
        this.request = request;
        // tableId starts as the subMenu number in text form, and setTableId later prepends to it.
        // formValList is keyed by this first value, which is the key the static
        // displayForm(request, subMenu) looks up.
        tableId = "" + subMenu;
        // Takes this table's index from the shared counter, giving the suffix for every script
        // variable and element id it emits.
        curTableIndex = tableCounter++;
        this.headers = headers;
        m_bVerticalAlt = false;

        this.caller = caller;
        // Runs after subMenu and outerTableInfo are assigned, because initColor reads both to pick
        // the page colour scheme and to build the inner table tag.
        initColor(true);
        tableRows = new ArrayList();
        headerRows = new ArrayList();

        if (null != request)
        {
            //setup the table state (for multiple tables on a page

            //first check the special flags
            tableStartAtRow = StringUtils.checkInt(request.getParameter("table_start_at_row"), 0);
            doSearch = StringUtils.checkInt(request.getParameter("table_do_search"), -1);
            searchColumn = StringUtils.checkInt(request.getParameter("table_search_column"), -1);
            negateSearchFunction = StringUtils.checkBoolean(request.getParameter("table_negate_search_function"), false);
            searchFunction = StringUtils.checkInt(request.getParameter("table_search_function"), -1);
            searchString = StringUtils.checkString(request.getParameter("table_search_string"), null);
            hideSearch = StringUtils.checkBoolean(request.getParameter("table_hide_search"), true);
            sortOrder = StringUtils.checkInt(request.getParameter("table_sort_order"), 0);
            sortColumn = StringUtils.checkInt(request.getParameter("table_sort_column"), -1);
            // Start row for IRowDataSource paging, kept apart from table_start_at_row, which
            // drives paging of in-memory rows.
            dsStartAtRow = StringUtils.checkInt(request.getParameter("ds_table_start_at_row"), 0);

            StringUtils.checkBoolean(request.getParameter("get_table_bean_data_only"), false);

            // With no sort column in the parameters, a request attribute of the same name is used
            // instead. A non-numeric attribute value makes parseInt throw NumberFormatException.
            if (sortColumn == -1)
            {
                sortColumn = Integer.parseInt(StringUtils.checkString((String)request.getAttribute("table_sort_column"), "-1"));
            }

            // If there are no values in the form variable list for this tableId, create one.
            if( null == formValList.get("" + tableId) ){
                // Only the first table built for a given tableId records the request's parameter
                // names. displayForm(request, subMenu, false) later writes exactly these names
                // back as hidden fields.
                Enumeration e = request.getParameterNames();
                ArrayList paramList = new ArrayList();
                while (e.hasMoreElements())
                {
                    paramList.add(e.nextElement());
                }
                // The lookup is repeated under the lock, so two constructors that both saw no
                // entry cannot both store a list, and the first list stored is kept.
                synchronized(formValList){
                    if( null == formValList.get("" + tableId) )
                        formValList.put("" + tableId, paramList);
                }
            }

        }

        // The JSON literal always has an empty items array. Rows reach the store later through
        // newItem calls on the myTableJSONMap entries, and getJSONData wraps this text as
        // table_data_N.
        jsonDataBuffer = new StringBuffer("");
        jsBuf = new StringBuffer("");
        jsonDataBuffer.append("{\n");
        jsonDataBuffer.append("\tidentifier: 'id',\n");
        jsonDataBuffer.append("\tlabel: 'id',\n");
        jsonDataBuffer.append("\titems: [\n");
        jsonDataBuffer.append("]\n}\n");
        // Opens the script block that setupHeaderForGrid and initGrid append to. initGrid closes
        // it with its first </script>.
        jsBuf.append("<script type=\"text/javascript\">\n");

        //load up the object with the header
        if (null != headers)
        {
            // this.headers keeps the clone, so the caller's array is not the one held by the bean.
            addHeader(headers.clone(), headerArgs, headersExtraData);
        }

        // Created last because addHeader writes only to jsBuf and headerRows. All HTML output is
        // collected here and returned by the display methods.
        tableBuffer = new StringBuffer(1000);
    }

    /**
     * Script text emitted verbatim inside the grid's script block, before the GridWidget is
     * created.
     */
    private String jsForTable = "";
    public void setJSForTable(String js){
        jsForTable = js;
    }
    public String getJSForTable(){
        return this.jsForTable;
    }

    /**
     * Read only by setupHeaderForGrid, which does its work once and, when headers are passed to a
     * constructor, already runs during construction. Set it before the first header is added for
     * it to have any effect. A non-null array marks every column's formatter flag true whatever
     * its entries are.
     */
    public void setColumnFormatters(boolean[] formatters){
        columnFormatters = formatters;
    }

    /**
     * Column indices whose widths the emitted script measures in the browser from their longest
     * cell. Like the formatters, they are only written out during the first setupHeaderForGrid
     * call.
     */
    public void setComputeColumnWidths(int[] computeWidths){
        computeColumnWidths = computeWidths;
    }

    /**
     * Emits three browser helpers: a radio key handler, an off-screen container used for
     * measuring, and a reader for the width of a measured header cell.
     */
    public void setupJSFuctionsForGrid(){

        jsBuf.append("\n");
        jsBuf.append("function radioBtnOnclick(event) {\n");
        // Key code 32 is the space bar, so pressing space on a focused radio button clicks it.
        jsBuf.append("  if (event && event.keyCode === 32) {\n");
        jsBuf.append("    if (event.srcElement && event.srcElement.type == \"radio\") {\n");
        jsBuf.append("      event.srcElement.click();\n");
        jsBuf.append("    }\n");
        jsBuf.append("  }\n");
        jsBuf.append("};\n");

        jsBuf.append("\n");
        // Puts the HTML into an absolutely positioned div placed at -1000/-1000. Its cells lay out
        // and can be measured without appearing inside the visible page.
        jsBuf.append("function startHtmlTable(htmlSrc) {\n");
        jsBuf.append("var tDiv = document.createElement('div');\n");
        jsBuf.append("    document.body.appendChild(tDiv);\n");
        jsBuf.append("    tDiv.style.position = 'absolute';\n");
        jsBuf.append("    tDiv.style.left = '-1000';\n");
        jsBuf.append("    tDiv.style.top = '-1000';\n");
        jsBuf.append("    tDiv.innerHTML = htmlSrc;\n");
        jsBuf.append("\treturn tDiv;\n");
        jsBuf.append("};\n");

        jsBuf.append("\n");
        jsBuf.append("function getTableColumnWidth(curColIndex) {\n");
        jsBuf.append("    var curCol = document.getElementById(\"myTableCol_\" + curColIndex);\n");
        // Adds 14 to the measured clientWidth of the header cell myTableCol_<n> to give the grid
        // column width.
        jsBuf.append("    var curTableColWidth = curCol.clientWidth + 14;\n");
        jsBuf.append("    return curTableColWidth;\n");
        jsBuf.append("};\n");
    }

    /**
     * Set on the first call to setupHeaderForGrid, so declarations and widths are emitted only
     * once even though the constructor, addHeader and initGrid all call it.
     */
    boolean gridLayoutInitialized = false;
    /**
     * Declares the per-table script arrays, embeds the JSON literal, creates table_store_N, then
     * writes a name, id, width and formatter flag for each column. Later calls do nothing, so only
     * the first header set reaches the grid.
     */
    public void setupHeaderForGrid(String[] headers, int nbColumns){
        if(!gridLayoutInitialized){
            setupJSFuctionsForGrid();
            jsBuf.append("var myTableJSONMap = [];\n");
            jsBuf.append("var wc_" + curTableIndex + " = 0;\n");
            jsBuf.append("var headerNames_" + curTableIndex + " = [];\n");
            jsBuf.append("var headerValues_" + curTableIndex + " = [];\n");
            jsBuf.append("var headerWidths_" + curTableIndex + " = [];\n");
            jsBuf.append("var headerComputeColumnWidths_" + curTableIndex + " = [];\n");
            jsBuf.append("var headerFormatters_" + curTableIndex + " = [];\n");
            jsBuf.append("var searchColumnNames_" + curTableIndex + " = [];\n");
            jsBuf.append("var searchColumnValues_" + curTableIndex + " = [];\n");
            jsBuf.append("var functionNames_" + curTableIndex + " = [];\n");
            jsBuf.append("var functionValues_" + curTableIndex + " = [];\n");
            // Must come before the store line below, since the store is built from table_data_N,
            // which this literal declares.
            jsBuf.append("" + getJSONData() + "\n");
            jsBuf.append("var table_store_" + curTableIndex + " = new dojo.data.ItemFileWriteStore({data: table_data_" + curTableIndex + "});\n");

            // Now create set of columns for table.
            this.gridLayoutInitialized = true;
            boolean colFormatter = false;
            boolean computeColumnWidth = false;
            if(null != headers && 0 != headers.length){
                for (int ti= 0; ti < headers.length; ti++){
                    String colWidth = "";
                    // A fixed width is taken only while first is true, meaning no row has been
                    // displayed yet. Null or empty entries leave the width as '', and the width
                    // totals in adjustGridColumnSizes later parse that string.
                    if(this.first && this.columnSizes != null  && this.columnSizes[ti] != null && !this.columnSizes[ti].equals("")){
                        colWidth = this.columnSizes[ti];
                    }

                    if(this.first && this.columnFormatters != null){
                        colFormatter = true;
                    }

                    String curHeader = StringUtils.checkString (headers[ti]);
                    // The header text is escaped for a double-quoted script string, and its column
                    // index doubles as the field name of the store items.
                    jsBuf.append("headerNames_" + curTableIndex + "[" + ti + "] = \"" + StringUtils.escapeForJSInTableBean(curHeader) + "\";\n");
                    jsBuf.append("headerValues_" + curTableIndex + "[" + ti + "] = '" + ti + "';\n");
                    jsBuf.append("headerWidths_" + curTableIndex + "[" + ti + "] = '" + colWidth + "';\n");
                    jsBuf.append("headerFormatters_" + curTableIndex + "[" + ti + "] = " + (colFormatter) + "" + ";\n");
                }
            }
            else{
                // With no header texts, each of the nbColumns columns gets the placeholder name
                // '...' and no width.
                for (int ti= 0; ti < nbColumns; ti++){
                    if(this.first && this.columnFormatters != null){
                        colFormatter = true;
                    }
                    jsBuf.append("headerNames_" + curTableIndex + "[" + ti + "] = '...';\n");
                    jsBuf.append("headerValues_" + curTableIndex + "[" + ti + "] = '" + ti + "';\n");
                    jsBuf.append("headerWidths_" + curTableIndex + "[" + ti + "] = '';\n");
                    jsBuf.append("headerFormatters_" + curTableIndex + "[" + ti + "] = " + (colFormatter) + "" + ";\n");
                }
            }

            // Written only when no row has been displayed yet. An empty list makes the emitted
            // script skip width measuring entirely.
            if(this.first && this.computeColumnWidths != null){
                for (int ti= 0; ti < computeColumnWidths.length; ti++){
                    jsBuf.append("headerComputeColumnWidths_" + curTableIndex + "[" + ti + "] = " + computeColumnWidths[ti] + ";\n");
                }
            }
        }
    }

    /** Get the DS starting row. */
    public int getDsStartAtRow()
    {
        return dsStartAtRow;
    }



    /**
     * Three states: 1 means apply and save the search in the request, 0 means clear it, and -1
     * means no instruction, so setConfigurable loads a saved search.
     */
    int doSearch = -1;
    int searchColumn = -1;
    boolean negateSearchFunction = false;
    int searchFunction = -1;
    String searchString = null;
    private boolean[] searchCols;
    private boolean hideSearch;

    /**
     * True only for an explicit search on a chosen column. For example, table_do_search=1 with
     * table_search_column=-1 gives false.
     */
    public boolean doSearch()
    {
        return doSearch == 1 && getSearchColumn() != -1;
    }

    public int getSearchColumn()
    {
        return searchColumn;
    }

    /**
     * Enables in-memory search: initGrid lists each column whose entry is true in the search
     * column selector, and also emits the list of search functions.
     */
    public void setSearchColumns(boolean[] searchCols)
    {
        this.searchCols = searchCols;
        searchAble = true;
    }

    public void setNegateSearchFunction(boolean negateSearchFunction)
    {
        this.negateSearchFunction = negateSearchFunction;
    }

    public boolean isNegateSearchFunction()
    {
        return negateSearchFunction;
    }

    public int getSearchFunction()
    {
        return searchFunction;
    }

    public void setSearchFunction(int searchFunction)
    {
        this.searchFunction = searchFunction;
    }

    /**
     * Enables data source search. The query name at a column's index is what searchFor receives,
     * and dsDisplaySearch treats a null name as a column that cannot be searched.
     */
    public void setSearchColumns(String[] searchColumnQueryNames, String[] columnNames)
    {
        this.searchColumnQueryNames = searchColumnQueryNames;
        this.columnNames = columnNames;
        dsSearchAble = true;
    }

    /** Set initial search column. Required to display the search bar. */
    public void setSearchColumn(int searchColumn)
    {
        this.searchColumn = searchColumn;
    }

    /** Get the string to search for, or an empty string if none is set. */
    public String getSearchString()
    {
        return StringUtils.checkString (searchString, "");
    }

    public void setSearchString(String searchString)
    {
        this.searchString = searchString;
    }

    public int getSortColumn()
    {
        return sortColumn;
    }

    public int getSortOrder()
    {
        return sortOrder;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setRenderer (IRenderer renderer){
        iRenderer = renderer;
    }
    public IRenderer getRenderer(){
        return iRenderer;
    }

    /** Set the HTML text to be displayed on the right of the title. */
    public void setRightCell(String sRightCell)
    {
        this.sRightCell = sRightCell;
    }

    /**
     * first stays true until displayRow has written a row, and width and grid settings are applied
     * only while it is true. header routes addRow into headerRows and switches displayRow to
     * header styling.
     */
    boolean even = true;
    boolean first = true;
    boolean header = false;
    String sRightCell = "";

    /** Set the column to sort on. */
    public void setSortColumn(int i) {
        // Takes effect only if set before the display methods run, because they read sortColumn
        // for the header arrows, initGrid's sort and orderBy.
        sortColumn = i;
    }
    /** If there are more than one headers for the same table we want to alway display the first set even when paging */
    public void setAlwaysShowFirstHeader(boolean value) {
        // Lets startTable also show header row 0 when a page starts inside a later header group.
        this.alwaysShowFirstHeader = value;
    }
    /** Initialize the column to sort when the page first loads.  This method should be called
     * after setSortColumns()
     * @param i (int) column number
     */
    public void setDefaultSortColumn(int i)
    {
        // Accepted only after setSortColumns has marked column i as sortable. For example, with
        // sortCols {true,false} a call with 1 is ignored, and one with 0 sets the default.
        // initGrid uses the default only when no sort column came from the request or the
        // settings.
        if (sortAble && sortCols != null && sortCols.length > i && sortCols[i])
            defaultSortColumn = i;
    }

    /**
     * Also sets sortAble. Each header link, grid sort flag and configuration marker checks the
     * entry for its column, and columns past the end of the array are treated as not sortable.
     */
    public void setSortColumns(boolean[] sortCols)
    {
        this.sortCols = sortCols;
        sortAble = true;
    }

    public boolean isHideSearch()
    {
        return hideSearch;
    }

    String[] searchColumnQueryNames = null;
    String[] columnNames = null;
    boolean[] sortCols = null;
    String[] columnSizes = null;
    boolean[] columnFormatters = null;
    private int[] computeColumnWidths = null;

    /**
     * Columns marked true get a leading '*' in the configuration header list built by displayTitle
     * and getPropertiesURL.
     */
    boolean[] requiredColumns = null;
    public void setRequiredColumns(boolean[] rc)
    {
        requiredColumns = rc;
    }

    /**
     * Also called by setDataSource(IRowDataSource). Once set, rows stream to the grid store from
     * addRow, and initGrid neither sorts nor bulk-loads them.
     */
    public void dontSort()
    {
        sortableOveride = true;
    }

    boolean noAlternation = false;
    /**
     * Afterwards every data row uses the even colours and classes, and headers use the even header
     * colour, whatever rowCount is.
     */
    public void noAlt()
    {
        noAlternation = true;
    }

    boolean m_bVerticalAlt = false;
    public void verticalAltOverride()
    {
        m_bVerticalAlt = false;
    }

    boolean allHeaders = false;
    public void allHeaders()
    {
        allHeaders = true;
    }

    // Colors
    String oddFontColor;
    String evenFontColor;
    String oddColor;
    String evenColor;
    String headerEvenColor;
    String headerOddColor;
    String headerFontColor;

    /** Type 0 is outer table, type 1 is inner table.
     *   The inner table can be used to add a table with a different background on a page.
     *  */
    int type = 0;

    /**
     * The opening tag of the inner table, which startTable writes in HTML mode right after the
     * padded cell.
     */
    String startTable;

    /** Set the default type of table. Can be TABLE_OUTER or TABLE_INNER. */
    public void setType(int type)
    {
        this.type = type;
        initColor(true);
    }

    /** Initialize all colors.
     * @param bSwitch switch even and odd fonts and bg colors
     * */

    public void initColor(boolean bSwitch)
    {

        // Initialize colors here.
        String [][]aOutColor = new String[2][];

        AustinContext currentContext = AustinContext.getCurrentContext();
    	IGUIContext guiContext = currentContext.getGUIContext();

        aOutColor[0]= new String[] {
        		guiContext.getColorScheme(currentContext.getPageColorScheme(subMenu)).getC6(),
        		guiContext.getColorScheme(currentContext.getPageColorScheme(subMenu)).getC0(),
                guiContext.getColorScheme(currentContext.getPageColorScheme(subMenu)).getC4()};
        aOutColor[1] = new String[] {
        	    guiContext.getColorScheme(currentContext.getPageColorScheme(subMenu)).getC7(),
        		guiContext.getColorScheme(currentContext.getPageColorScheme(subMenu)).getC0(),
        		guiContext.getColorScheme(currentContext.getPageColorScheme(subMenu)).getC9()};

        String [][]aInColor = new String[2][];
        aInColor[0]= new String[] {
        		guiContext.getColorScheme(currentContext.getPageColorScheme(subMenu)).getC4(),
        		guiContext.getColorScheme(currentContext.getPageColorScheme(subMenu)).getC0(),
        		guiContext.getColorScheme(currentContext.getPageColorScheme(subMenu)).getC4()};
        aInColor[1] = new String[] {
        	    guiContext.getLook().getInnerTableEvenColor(),
        		guiContext.getColorScheme(currentContext.getPageColorScheme(subMenu)).getC0(),
        		guiContext.getColorScheme(currentContext.getPageColorScheme(subMenu)).getC8()};

        // With bSwitch true, odd colours come from row 0 and even colours from row 1. With false
        // the two swap.
        int iIndexOdd  = bSwitch ? 0:1;
        int iIndexEven = bSwitch ? 1:0;

        if (type == TABLE_OUTER)
        {
            // Outer table colors.
            oddColor  = aOutColor[iIndexOdd][0];
            evenColor = aOutColor[iIndexEven][0];
            oddFontColor  = aOutColor[iIndexOdd][1];
            evenFontColor = aOutColor[iIndexEven][1];
            headerOddColor  = aOutColor[iIndexOdd][2];
            headerEvenColor = aOutColor[iIndexEven][2];

            headerFontColor = guiContext.getColorScheme(currentContext.getPageColorScheme(subMenu)).getC1();
            // The outer table uses the look's sub-table attribute string as it is. The inner table
            // builds a <table> tag from outerTableInfo and the look's table attributes.
            startTable = "" + guiContext.getLook().getSubTableAttributes();
        }
        else
        {
            // Inner table colors.
            oddColor  = aInColor[iIndexOdd][0];
            evenColor = aInColor[iIndexEven][0];
            oddFontColor  = aInColor[iIndexOdd][1];
            evenFontColor = aInColor[iIndexEven][1];
            headerOddColor  = aInColor[iIndexOdd][2];
            headerEvenColor = aInColor[iIndexEven][1];

            headerFontColor = guiContext.getColorScheme(currentContext.getPageColorScheme(subMenu)).getC1();
            startTable = "<table " +outerTableInfo+ " " + guiContext.getLook().getTableAttributes() + ">\n";
        }
    }

    /** Set a specific table id */
    public void setTableId(String val)
    {
        // Prepends rather than replaces. With subMenu 12, setTableId("a") gives "a12", and a
        // second call with "b" gives "ba12". The new id is what the grid script and the
        // configuration URL carry.
        tableId = val +tableId;
    }

    /** Set the message to display in the table's body if there are no rows to display. */
    public void setMsgIfEmpty(String msg)
    {
        // A null message turns the empty-table handling off: displayTable then renders the empty
        // table normally, and displayPartialTable writes no message row.
        m_sMsgIfEmpty = msg;
    }

	/**
	 * Can be reset to false by displayTitle and getPropertiesURL when there is no header row or
	 * the header is hidden.
	 */
	boolean isConfigurable = false; // This boolean tells you if the table is configurable.
	/**
	 * Call after the first header is added, because the column name lookups read
	 * headerRows.get(0), and before the table starts, because setPageSize is ignored once
	 * tableStarted is true. When a settings row exists it restores the page size, sort, hidden
	 * columns and search; otherwise it saves a default row.
	 */
	public void setConfigurable(boolean isConfigurable)
	{
		this.isConfigurable = isConfigurable;
		setDisplayInDataGrid(isConfigurable);
		if( isConfigurable )
		{
			AustinContext currentContext = AustinContext.getCurrentContext();
			ThreadResource currentThread = ThreadResource.getResourceForCurrentThread();
	        userId = currentContext.getSecurityContext().getUserId();
	        // Settings are stored per company, user and page id, with the page id derived from
	        // subMenu.
	        GenPerUcsUserConsoleSetting userSettings = GenPerUcsUserConsoleSettingTable.getUserConsoleSetting(currentThread.getDBContext(), currentContext.getCompanyId(), userId, currentContext.getPageId(subMenu));
	        if( null != userSettings )
			{
	        	// There is a row in the DB. Lets reload the settings for this table.
				setPageSize(StringUtils.checkInt(userSettings.getPageSize() + "", StringUtils.checkInt("20", 10)));

                // A sort column from the request or its attribute wins over the saved one.
                if (sortColumn == -1){
                    String sSortData = userSettings.getSortData();
                    // The saved sort is "<column name>|<order db value>", or just the column name.
                    // Ascending gives sortOrder 0 and descending gives 1, and any other order text
                    // leaves sortOrder unchanged.
                    int iIndex = sSortData.indexOf('|');
                    String sSortColumName;
                    if( -1 != iIndex ){
                        sSortColumName = StringUtils.checkString(sSortData.substring(0, iIndex), null);
                        String sSortOrderString = StringUtils.checkString(sSortData.substring(iIndex + 1), SortingOrderEnum.ASCENDING_ENUM.db);
                        if( sSortOrderString.equals(SortingOrderEnum.ASCENDING_ENUM.db) ){
                            sortOrder = 0;
                        }
                        else if( sSortOrderString.equals(SortingOrderEnum.DESCENDING_ENUM.db) ){
                            sortOrder = 1;
                        }
                    }
                    else{
                        sSortColumName = StringUtils.checkString(sSortData, null);
                    }
                    // A saved name that matches no header cell gives -1, so the table is unsorted.
                    sortColumn = getColumnNumber(sSortColumName);
                }

				// Hidden columns are saved as header names joined with '|'. Names that match no
				// header are dropped.
				String hideColumnList = userSettings.getHideColumns();
				StringTokenizer tokenizer = new StringTokenizer(hideColumnList, "|");
				hideCols = new ArrayList(tokenizer.countTokens());
				while( tokenizer.hasMoreTokens() )
				{
					int colPos = getColumnNumber(tokenizer.nextToken());
					if( -1 != colPos ){
						// Indices are stored as text because isColumnHidden and displayRow test
						// membership with "" + index.
						hideCols.add(colPos + "");
					}
				}

				// Lets load the user search data if there isn't a search already (doSearch flag not set or non cleared search).  Otherwise store the set search paramters.
				String searchData = userSettings.getSearchData();
				// An explicit search in the request replaces the saved search, and the database is
				// written only when the text differs.
				if( 1 == doSearch )
				{
	        		// The search data will have the following format. <Search Column name>|<Search Function String>|<Search String>|<Negate flag>
					String newSearchData = getColumnName(searchColumn) + "|" + SearchPredicateEnum.getEnumFromIntValue(searchFunction).db + "|" + getSearchString() + "|" + negateSearchFunction;
					if( !userSettings.getSearchData().equals(newSearchData )){
						userSettings.setSearchData(newSearchData);
						GenPerUcsUserConsoleSettingTable.updateUserConsoleSearchData(currentThread.getDBContext(), userSettings);
					}
				}
				else if( 0 == doSearch )
				{
					// An explicit clear empties the saved search only when one exists.
					if( userSettings.getSearchData().length() > 0 ){
						// We need to clear the search data from the DB.
						userSettings.setSearchData(null);
						GenPerUcsUserConsoleSettingTable.updateUserConsoleSearchData(currentThread.getDBContext(), userSettings);
					}
				}
				else
				{
					// We should load the filter data from the db.
		        	tokenizer = new StringTokenizer(searchData, "|", true);
		        	int counter = 0;
		        	while( tokenizer.hasMoreTokens() )
		        	{
		        		String token = tokenizer.nextToken();

		        		if( token.equals("|") ){
		        			counter++;
		        		}
		        		else
		        		{
				        	switch( counter )
				        	{
				        	case 0:
				        		searchColumn = getColumnNumber(token);
				        		break;
				        	case 1:
				        		searchFunction = SearchPredicateEnum.getEnumFromDbName(token).num;
				        		break;
				        	case 2:
				        		searchString = StringUtils.checkString (token, null);
				        		break;
				        	case 3:
				        		negateSearchFunction = StringUtils.checkBoolean(token,false);
				        		break;
				        	case 4:
				        	    hideSearch = StringUtils.checkBoolean(token,false);
				        	    break;
				        	}
		        		}
		        	}

		        	// The loaded search becomes active only when at least one separator was seen
		        	// and the saved column name still matches a header.
		        	if( counter > 0 && -1 != searchColumn )
		        	{
		    			doSearch = 1;
		        	}
				}
			}
			else
			{
				// We need to insert a default row in the DB with the default settings for the table.
				setPageSize(StringUtils.checkInt("20", 10));
				// The null strings leave the sort, hidden columns and search empty in the new row.
				userSettings = new GenPerUcsUserConsoleSetting(currentContext.getCompanyId(), userId, currentContext.getPageId(subMenu), pageSize, null, null, null);// The NULL strings set the default columns and hidden filters and searches.
				GenPerUcsUserConsoleSettingTable.insert(currentThread.getDBContext(), userSettings);
			}
	}
	}

	/** This method searches the header row column names for one that matches sColumName.  If no column with
	 * that name is found it returns -1, otherwise it returns the column number (the matching column sColumName position starting at 0).
	 * @param sColumName = The string column name we are looking for
	 * */
	private int getColumnNumber(String sColumName)
	{
		String[] aHeaders = headerRows.get(0).columns;
		for (int i=0; i<aHeaders.length; i++)
		{
			if( aHeaders[i].equals(sColumName) ){
				return i;
			}
		}
		return -1;
	}

	/** This method returns the column name of iColumNumber.
	 * @param iColumNumber = The column number of the column name we are looking for starting at 0
	 * */
	private String getColumnName(int iColumNumber)
	{
		String[] aHeaders = headerRows.get(0).columns;
		return aHeaders[iColumNumber];
	}

    /**
     * Identifies the table in the grid script, the configuration URL and the special-case option
     * block in initGrid.
     */
    String tableId;
    /**
     * Zero, negative values and calls made after the table has started are ignored. The visible
     * window runs from tableStartAtRow to tableStartAtRow + pageSize, and the data source start is
     * moved down to the start of its page.
     */
    public void setPageSize(int pageSize)
    {
        // The page size can only be changed before the table is started.
        if(!tableStarted && 0 < pageSize)
        {
            this.pageSize = pageSize;
            if( (null != _ds) && (0 < pageSize) ){
                _ds.setFetchSize(pageSize);
            }
            this.minDisplayRow  = tableStartAtRow;
            this.maxDisplayRow = pageSize + tableStartAtRow;

            // Example: dsStartAtRow 45 with pageSize 20 gives diff 5, so the source start becomes
            // 40.
            int diff = dsStartAtRow % pageSize;

            dsStartAtRow = dsStartAtRow - diff;
        }
    }

    /** Adds a row that will be used as a header row.  Can be used in the middle of a table. */

    public void  addHeader(String[] headers)
    {
        addHeader(headers, null);
    }

    public void  addHeader(String[] headers, String[] headerArgs)
    {
        addHeader(headers, headerArgs, null, "", "");
    }

    public void  addHeader(String[] headers, String[] headerArgs, String[] headerExtraData)
    {
        addHeader(headers, headerArgs, headerExtraData, "", "");
    }

    /**
     * Each call starts a new header group. Later data rows store its number, and the display
     * methods show it again whenever a page moves into that group. It also sets sortAble and sort.
     */
    public void  addHeader(String[] headers, String[] headerArgs, String[] headerExtraData, String data_before, String data_after)
    {
        sortAble = true;
        sort = true;
        boolean bArgsGiven = (null != headerArgs);
        if(!bArgsGiven)
        {
            headerArgs = new String[headers.length];
        }
        for(int i = 0; i < headers.length; i++)
        {
            if(bArgsGiven)
            {
                // When args are given, the caller's array is changed in place. For example,
                // "align=left" becomes "align=left nowrap". Without args every cell gets plain
                // "nowrap".
                headerArgs[i] = headerArgs[i] + " nowrap";
            }
            else
            {
                headerArgs[i] = "nowrap";
            }
        }
        this.header = true;
        this.headers = headers;
        // Only the first header set reaches the grid script, because setupHeaderForGrid acts once.
        setupHeaderForGrid(headers, this.nbColumns);
        addRow(headers, headerArgs, headerExtraData, false, data_before, data_after);
        this.header = false;
    }

    /**
     * sort allows initGrid to sort in memory and is set by addHeader. sortAble allows header links
     * and sort markers. sortableOveride, set by dontSort, overrides both for data source tables.
     */
    boolean sort = false;
    boolean sortAble = false;
    boolean sortableOveride = false;

    private void startTable (){
        startTable(true);
    }

    /**
     * Sends the rows of the current page to the script store with the same paging rule as
     * displayTable. i counts from 1, rows with i <= minDisplayRow are skipped, and the row at i ==
     * maxDisplayRow is the last one. With tableStartAtRow 20 and pageSize 20 that is rows 21 to
     * 40.
     */
    private void addItemsToStoreForTableRows()
    {
        int i = 0;
        for (Object row : tableRows) {
            TableRow tableRow = (TableRow) row;
            i++;

            if((pageSize != -1)&& (i <= minDisplayRow)){
                continue;
            }

            if (pageSize != -1 && i >= maxDisplayRow){
               addItemToStore(tableRow.columns);
               break;
            }
            addItemToStore(tableRow.columns);
        }

        // Always emits the width and store-loading script after the rows, so the row entries exist
        // in myTableJSONMap when that script runs.
        adjustGridColumnSizes();
    }

    private boolean gridColSizesAlreadyAdjusted = false;
    /**
     * Emits, once per table, script that pushes every myTableJSONMap entry into table_store_N. For
     * columns listed in headerComputeColumnWidths it also measures the width in an off-screen
     * table, and it then totals all header widths into finalTableWidth.
     */
    public void adjustGridColumnSizes(){

        if(!gridColSizesAlreadyAdjusted){
            gridColSizesAlreadyAdjusted = true;
            jsBuf.append("var noOfRowsInTable = myTableJSONMap.length;\n");
            jsBuf.append("if (myTableJSONMap && noOfRowsInTable > 0) {\n");
            jsBuf.append("    for (var curRow = 0; curRow < noOfRowsInTable; curRow++) {\n");
            jsBuf.append("        table_store_" + curTableIndex + ".newItem(myTableJSONMap[curRow]);\n");
            jsBuf.append("    }\n");
            jsBuf.append("    if (headerComputeColumnWidths_" + curTableIndex + ".length > 0) {\n");
            jsBuf.append("        var strs = [], iStrIndex = 0;;\n");
            jsBuf.append("        strs[iStrIndex++] = \"<table><thead><tr>\\n\";\n");
            jsBuf.append("        for (var curIndex = 0; curIndex < headerComputeColumnWidths_" + curTableIndex + ".length; curIndex++) {\n");
            jsBuf.append("            var curComputeColumn = headerComputeColumnWidths_" + curTableIndex + "[curIndex];\n");
            jsBuf.append("            strs[iStrIndex++] = \"<th id='myTableCol_\" + curComputeColumn + \"'>\" + headerNames_" + curTableIndex + "[curComputeColumn] + \"</th>\\n\";\n");
            jsBuf.append("        }\n");
            jsBuf.append("        strs[iStrIndex++] = \"</tr></thead><tbody>\\n\";\n");
            jsBuf.append("        var maxHTMLRow = [];\n");
            jsBuf.append("        for (var curIndex = 0; curIndex < headerComputeColumnWidths_" + curTableIndex + ".length; curIndex++) {\n");
            jsBuf.append("            var curComputeColumn = headerComputeColumnWidths_" + curTableIndex + "[curIndex];\n");
            jsBuf.append("            maxHTMLRow[curComputeColumn] = '';\n");
            jsBuf.append("        }\n");
            // For each measured column, keeps the cell text with the most characters across all
            // rows. Rows that lack that column are skipped.
            jsBuf.append("        for (var curRow = 0; curRow < noOfRowsInTable; curRow++) {\n");
            jsBuf.append("            for (var curIndex = 0; curIndex < headerComputeColumnWidths_" + curTableIndex + ".length; curIndex++) {\n");
            jsBuf.append("                var curComputeColumn = headerComputeColumnWidths_" + curTableIndex + "[curIndex];\n");
            jsBuf.append("                var curHtml = myTableJSONMap[curRow][curComputeColumn];\n");
            jsBuf.append("                if (typeof(curHtml) === 'undefined') {\n");
            jsBuf.append("                    continue;\n");
            jsBuf.append("                }\n");
            jsBuf.append("                if (curHtml.length > maxHTMLRow[curComputeColumn].length) {\n");
            jsBuf.append("                    maxHTMLRow[curComputeColumn] = curHtml;\n");
            jsBuf.append("                }\n");
            jsBuf.append("            }\n");
            jsBuf.append("        }\n");
            // Puts one row per measured column with its longest cell into the off-screen table,
            // then reads each header cell's width back into headerWidths.
            jsBuf.append("        for (var curIndex = 0; curIndex < headerComputeColumnWidths_" + curTableIndex + ".length; curIndex++) {\n");
            jsBuf.append("            var curComputeColumn = headerComputeColumnWidths_" + curTableIndex + "[curIndex];\n");
            jsBuf.append("            strs[iStrIndex++] = \"<tr>\\n\";\n");
            jsBuf.append("            strs[iStrIndex++] = \"<td>\" + maxHTMLRow[curComputeColumn] + \"</td>\\n\";\n");
            jsBuf.append("            strs[iStrIndex++] = \"</tr>\\n\";\n");
            jsBuf.append("        }\n");
            jsBuf.append("        strs[iStrIndex++] = \"</tbody></table>\\n\";\n");
            jsBuf.append("        var finalTableStr = strs.join(\"\");\n");
            jsBuf.append("        \n");
            jsBuf.append("        // startHtmlTable...\n");
            jsBuf.append("        var myTable = startHtmlTable(finalTableStr);\n");
            jsBuf.append("        for (var curIndex = 0; curIndex < headerComputeColumnWidths_" + curTableIndex + ".length; curIndex++) {\n");
            jsBuf.append("            var curComputeColumn = headerComputeColumnWidths_" + curTableIndex + "[curIndex];\n");
            jsBuf.append("            var curColWidth = getTableColumnWidth(curComputeColumn);\n");
            jsBuf.append("            headerWidths_" + curTableIndex + "[curComputeColumn] = curColWidth;\n");
            jsBuf.append("        }\n");
            jsBuf.append("        // endHtmlTable...\n");
            // Removes the measuring container, so it never stays in the page.
            jsBuf.append("        document.body.removeChild(myTable);\n");
            jsBuf.append("        myTable = null;\n");
            jsBuf.append("    }\n");
            jsBuf.append("}\n");
            // Strips a 'px' suffix, parses each width and adds it to finalTableWidth, then adds
            // 'px' back only to measured columns. For example, ['120px','80'] with column 1
            // measured gives 200 and ['120px','80px'].
            jsBuf.append("    var finalTableWidth = 0;\n");
            jsBuf.append("    var curTotalWidthUsed = 0;\n");
            jsBuf.append("    for (var curIndex = 0; curIndex < headerWidths_" + curTableIndex + ".length; curIndex++) {\n");
            jsBuf.append("        var newCalcWidth = headerWidths_" + curTableIndex + "[curIndex];\n");
            jsBuf.append("        var newCalcWidthNum = newCalcWidth ; \n");
            jsBuf.append("        if(isNaN(newCalcWidth)){ \n");
            jsBuf.append("             var hasPx = (newCalcWidth.indexOf('px') >= 0); \n");
            jsBuf.append("             newCalcWidthNum =  ( hasPx? newCalcWidth.substring(0, newCalcWidth.indexOf('px')) : newCalcWidth ); \n");
            jsBuf.append("        } \n");
            jsBuf.append("        finalTableWidth = finalTableWidth + parseInt(newCalcWidthNum) ;\n");
            jsBuf.append("        var hasCurColumn = (dojo.indexOf(headerComputeColumnWidths_" + curTableIndex + ", curIndex) >= 0);\n");
            jsBuf.append("        headerWidths_" + curTableIndex + "[curIndex] = newCalcWidth + (hasCurColumn ? 'px' : '');\n");
            jsBuf.append("    }\n");
            jsBuf.append("    if (dojo.indexOf(headerComputeColumnWidths_" + curTableIndex + ", headerWidths_" + curTableIndex + "[headerWidths_" + curTableIndex + ".length - 1]) >= 0) {\n");
            jsBuf.append("        headerWidths_" + curTableIndex + "[headerWidths_" + curTableIndex + ".length - 1] = 'auto';\n");
            jsBuf.append("    }\n");
        }
    }

    /**
     * The latest header texts passed to addHeader. initGrid passes them to setupHeaderForGrid,
     * which only acts if it has not run yet.
     */
    private String[] headers;
    private  boolean displayInDataGrid = false;     // Flag to indicate whether we display in a Grid or an html table.
    private boolean titlePaneDivDisplayed = false;  // Flag to indicate whether we have started putting the title pane content or not, dets to false to make sure no double initialization of the title pane occurs.
    /**
     * Script waiting to be written out. initGrid and the start of displayTable append it to
     * tableBuffer and replace it with an empty buffer, so later additions such as store items or
     * the grid pager go into the next script block.
     */
    StringBuffer jsBuf = null;
    private boolean hasRefreshButton = false;       // flag to tell if grid has refresh button or not

    private boolean gridInitDone = false;
    /**
     * Runs once per bean. It resolves the sort, loads the store, emits the search lists, closes
     * the first script block, writes the hidden inputs and title pane divs, and in grid mode emits
     * the GridWidget script. It ends by flushing jsBuf into tableBuffer.
     */
    public void initGrid(){
        if (gridInitDone){
            return;
        }
        gridInitDone = true;

        this.setupHeaderForGrid(this.headers, this.nbColumns);
        
        // The default sort column applies only when neither the request nor the saved settings
        // gave one.
        if( (sortColumn < 0 ) && (defaultSortColumn != -1) ){
            this.sortColumn = defaultSortColumn;
        }

        // Sort the rows now if needed.
        if( this.sort && (sortColumn >= 0) && !this.sortableOveride){
            Collections.sort(tableRows, new CompareRow(sortOrder, sortColumn));
        }

        // Now create set of column for table.
        if (this.displayInDataGrid && !this.sortableOveride){
            this.addItemsToStoreForTableRows();
        }
        
        this.adjustGridColumnSizes();

        // The selector's first entry is the "select column" message with value -1, and the search
        // script rejects -1. The other entries are the searchable columns, with their header text
        // as label and their index as value.
        SelectInputCtrl columnSelectCtrl = null;
        if (null != searchCols){
            String[] columnNames = headerRows.get(0).getColumns();
            List<String> labelList = new ArrayList<String>(searchCols.length);
            List<String> valueList = new ArrayList<String>(searchCols.length);
           
            AustinContext currentContext = AustinContext.getCurrentContext();
            labelList.add(currentContext.getMessage(ResourceList.COMMON_INFO_SELECT_COLUMN));
            valueList.add("-1");
            for (int i=0; i<searchCols.length; i++)
            {
                if (searchCols[i])
                {
                    labelList.add(columnNames[i]);
                    valueList.add(i + "");
                }
            }

            // If there are not columns that have search, just let detault values
            if (valueList.size() == 0){
                return;
            }

            // The control name carries curTableIndex, so several tables on one page get separate
            // selectors.
            columnSelectCtrl = new SelectInputCtrl("input_search_column_" + curTableIndex, labelList,  valueList, true, false, "table_search_form");

            // Let's do the same in the javascripts.
            for ( int i = 0; i < labelList.size(); i++){
                String  labelname = labelList.get(i);
                jsBuf.append("searchColumnNames_" + curTableIndex + "[" + i + "] = \"" + labelname + "\";\n");

                String  value = valueList.get(i);
                jsBuf.append("searchColumnValues_" + curTableIndex + "[" + i + "] = '" + value + "';\n");
            }

            // The current search is handed to the grid only when a search column is set. The
            // currentSearch*_N variables exist only in that case, and the grid options further
            // down refer to them under the same check.
            if (searchColumn != -1){
                // Set the values of the column search, otherwise let the default values to be submitted to the server.
                columnSelectCtrl.setValue(searchColumn + "");
                jsBuf.append("currentSearchColumn_" + curTableIndex + " = '" + searchColumn + "';\n");
                jsBuf.append("currentSearchFunction_" + curTableIndex + " = '" + searchFunction + "';\n");
                jsBuf.append("currentNegateSearchFunction_" + curTableIndex + " = " + negateSearchFunction + ";\n");
                jsBuf.append("currentHideSearch_" + curTableIndex + " = " + hideSearch + ";\n");
                // The search text is escaped for a single-quoted script string and then for HTML.
                jsBuf.append("currentSearchString_" + curTableIndex + " = '" + StringUtils.escapeHtmlToPreventXSS(StringUtils.escapeForJS(getSearchString())) + "';\n");
            }

            columnSelectCtrl.setSorted(false);
            columnSelectCtrl.addJSEventHandler(7, new JSEventHandler("submitOnEnter(); return false"));
        }

        // Add the column function.
        if (searchAble) {

            ArrayList<String> labelList = new ArrayList<String>();
            labelList.add(SearchPredicateEnum.EXACT_MATCH_ENUM.toString());
            labelList.add(SearchPredicateEnum.CONTAINS_ENUM.toString());
            labelList.add(SearchPredicateEnum.BEGINS_WITH_ENUM.toString());
            labelList.add(SearchPredicateEnum.ENDS_WITH_ENUM.toString());
            labelList.add(SearchPredicateEnum.EMPTY_ENUM.toString());

            Collections.sort(labelList, new Comparator(){
                @Override
                public int compare(Object o1, Object o2){
                    String row1 = (String) o1;
                    String row2 = (String) o2;
                    return SortingHelper.getCollator(AustinContext.getCurrentContext().getLocaleContext().getLocale()).compare(row1.toUpperCase(), row2.toUpperCase());
                }
            });

            // Let's do the same in the javascripts.
            int i = 0;
            for ( String labelname : labelList ) {
                jsBuf.append("functionNames_" + curTableIndex + "[" + i + "] = \"" + labelname + "\";\n");
                SearchPredicateEnum e = SearchPredicateEnum.getEnumFromStrValue(labelname);
                jsBuf.append("functionValues_" + curTableIndex + "[" + i++ + "] = '" + e.num + "';\n");
            }
        }
        // Closes the script block the constructor opened. The hidden inputs below go into the page
        // markup.
        jsBuf.append("</script>\n");
        if(searchAble){
            // These flags are posted back with the form, and the filterOpen and propsOpen request
            // parameters read further down reopen the filter or properties panel after a reload.
            jsBuf.append("<input type='hidden' name='filterOpen' value=false>\n");
        }

        if (isConfigurable){
            jsBuf.append("<input type='hidden' name='propsOpen' value=false>\n");
        }

        // The grid's own sort fields are written only when the bean form is not the reload form,
        // which already has inputs with these names.
        if (displayInDataGrid && !getTableBeanFormName().equals(getReloadTableFormName())){
            jsBuf.append("<input type=hidden name='table_sort_order' value='" + this.sortOrder + "'>\n");
            jsBuf.append("<input type=hidden name='table_sort_column' value='" + this.sortColumn + "'>\n");
        }

        if (null != reloadParamsBuffer){
            jsBuf.append(reloadParamsBuffer);
        }

        // The title pane div is written only once per table. In grid mode this also marks the
        // table as started, so later setPageSize calls are ignored.
        if(!titlePaneDivDisplayed){
            jsBuf.append("<div id=\"wflTitlePane_" + curTableIndex + "\" style=\"width: 100%; \">\n");
            if(displayInDataGrid){
                jsBuf.append("\t<div id=\"wflGridContainer_" + curTableIndex + "\"></div>\n");
                jsBuf.append("\t<div id=\"pager_" + curTableIndex + "\"></div>\n");
                jsBuf.append("</div>\n");
            }
            titlePaneDivDisplayed = true;
            if(displayInDataGrid){
                tableStarted = true;
            }
        }

        if(this.displayInDataGrid ){
            jsBuf.append("\n");
            jsBuf.append("<script language=\"JavaScript\">\n");
            // Each array is created if it is still missing, so the widget options below never
            // refer to undefined arrays.
            jsBuf.append("if (!headerNames_" + curTableIndex + ")  headerNames_" + curTableIndex + " = [];\n");
            jsBuf.append("if (!headerValues_" + curTableIndex + ")  headerValues_" + curTableIndex + " = [];\n");
            jsBuf.append("if (!headerWidths_" + curTableIndex + ")  headerWidths_" + curTableIndex + " = [];\n");
            jsBuf.append("if (!headerComputeColumnWidths_" + curTableIndex + ")  headerComputeColumnWidths_" + curTableIndex + " = [];\n");
            jsBuf.append("if (!headerFormatters_" + curTableIndex + ")  headerFormatters_" + curTableIndex + " = [];\n");
            jsBuf.append("if (!searchColumnNames_" + curTableIndex + ")  searchColumnNames_" + curTableIndex + " = [];\n");
            jsBuf.append("if (!searchColumnValues_" + curTableIndex + ")  searchColumnValues_" + curTableIndex + " = [];\n");
            jsBuf.append("if (!functionNames_" + curTableIndex + ")  functionNames_" + curTableIndex + " = [];\n");
            jsBuf.append("if (!functionValues_" + curTableIndex + ")  functionValues_" + curTableIndex + " = [];\n");
            jsBuf.append("" + this.getJSForTable() + "\n");
            jsBuf.append("require([\"dojo/ready\"], function(ready){\n");
            jsBuf.append("ready(function(){\n");
            jsBuf.append("var wflGrid_" + curTableIndex + " = new ibm.ccd.tablebean.GridWidget({\n");
            jsBuf.append("\tid: \"wflGrid_" + curTableIndex + "\",\n");
            jsBuf.append("\ttableId: \"" + tableId + "\",\n");
            jsBuf.append(" currentTableBeanFormId : \"" + this.getTableBeanFormName() + "\",\n");
            jsBuf.append("\tstore: table_store_" + curTableIndex + ",\n");
            jsBuf.append("\theaderNames: headerNames_" + curTableIndex + ",\n");
            jsBuf.append("\theaderIds: headerValues_" + curTableIndex + ",\n");
            jsBuf.append("\theaderWidths: headerWidths_" + curTableIndex + ",\n");
            jsBuf.append("\theaderComputeColumnWidths: headerComputeColumnWidths_" + curTableIndex + ",\n");
            jsBuf.append("\theaderFormatter: headerFormatters_" + curTableIndex + ",\n");
            jsBuf.append("\tsearchColumnNames: searchColumnNames_" + curTableIndex + ",\n");
            jsBuf.append("\tsearchColumnValues: searchColumnValues_" + curTableIndex + ",\n");
            if (searchColumn != -1){
                jsBuf.append("\tcurrentSearchColumn: currentSearchColumn_" + curTableIndex + ",\n");
                jsBuf.append("\tcurrentSearchFunction: currentSearchFunction_" + curTableIndex + ",\n");
                jsBuf.append("\tcurrentNegateSearchFunction: currentNegateSearchFunction_" + curTableIndex + ",\n");
                jsBuf.append("\tcurrentSearchString: currentSearchString_" + curTableIndex + ",\n");
                jsBuf.append("\tcurrentHideSearch: currentHideSearch_" + curTableIndex + ",\n");
            }
            jsBuf.append("\tfunctionNames: functionNames_" + curTableIndex + ",\n");
            jsBuf.append("\tfunctionValues: functionValues_" + curTableIndex + ",\n");
            // A sort column and direction are passed only when sortable columns were set.
            // sortOrder 0 means ascending.
            if( this.sortAble && sortCols != null && sortCols.length > 0){
                jsBuf.append("\tsortColumn: " + this.getSortColumn() + ",\n");
                jsBuf.append("\tsortAscending: " + (this.getSortOrder() == 0 ? "true" : "false") + ",\n");
            }
            // Without a page size this writes -1 rows per page.
            jsBuf.append("  rowsPerPage: " + this.getPageSize() + ",\n");
            String name = StringUtils.escapeForJSInTableBean((null != title ? title : ""));
            // A title containing a link also gets a plain-text tooltip with tags and &nbsp;
            // removed.
            if (null != title && title.contains("<a href=''")){
                jsBuf.append("\tttitle: \"" + name + "\",\n");
                String tooltip = title.replaceAll("(\\<).*?(\\>)","");
                tooltip = tooltip.replaceAll("&nbsp;","");
                jsBuf.append("\ttooltip: \"" + StringUtils.escapeForJSInTableBean((null != title ? tooltip : "")) + "\",\n");
            }
            else
                jsBuf.append("\ttitle: \"" + name + "\",\n");
            jsBuf.append("  style: \"width: 100%;\"\n");
            jsBuf.append("}, document.createElement('div'));\n");
            jsBuf.append("var wflGridContainerNode = dojo.byId(\"wflGridContainer_" + curTableIndex + "\");\n");
            jsBuf.append("wflGridContainerNode.appendChild(wflGrid_" + curTableIndex + ".domNode);\n");
            jsBuf.append("wflGrid_" + curTableIndex + ".setSearchable(" +  this.searchAble + ");\n");
            if(hasRefreshButton())
                jsBuf.append("wflGrid_" + curTableIndex + ".setHasRefreshButton(true);\n");

            jsBuf.append("wflGrid_" + curTableIndex + ".setTotalColumnsWidth(finalTableWidth);\n");

            // Set common grid options here (i.e. hide empty steps, etc. Grid specific options are handled in renderers)
            if(tableId.equals("271")){
                jsBuf.append("var optionNames = [];\n");
                jsBuf.append("var optionValues = [];\n");
                jsBuf.append("var optionInitValues = [];\n");

                AustinContext ctx = AustinContext.getCurrentContext();
                Utils m_utils = new Utils();
                CollaborationAreaUserSettings m_collabAreaUserSettings = new CollaborationAreaUserSettings();
                m_collabAreaUserSettings = m_utils.getCollabAreaUserSettings(this.userId);


                boolean bHideEmptySteps = m_collabAreaUserSettings.getHideEmptySteps();
                boolean bHideInaccessibleSteps = m_collabAreaUserSettings.getHideInaccessibleSteps();
                boolean bHideEmptyCA = m_collabAreaUserSettings.getHideEmptyCA();

                String hideEmptyStepsStr = ctx.getMessage(ResourceList.WORKFLOW_INFO_HIDE_EMPTY_STEPS);
                jsBuf.append("optionNames[0] = \"" + hideEmptyStepsStr + "\";\n");
                jsBuf.append("optionValues[0] = \"displayOption1\";\n");
                jsBuf.append("optionInitValues[0] = " + bHideEmptySteps + ";\n");

                String hideInaccessibleStepsStr = ctx.getMessage(ResourceList.WORKFLOW_INFO_HIDE_INACCESSIBLE_STEPS);
                jsBuf.append("optionNames[1] = \"" + hideInaccessibleStepsStr + "\";\n");
                jsBuf.append("optionValues[1] = \"displayOption2\";\n");
                jsBuf.append("optionInitValues[1] = " + bHideInaccessibleSteps + ";\n");

                String hideEmptyCaStr = ctx.getMessage(ResourceList.WORKFLOW_INFO_HIDE_EMPTY_COLLABORATIONS);
                jsBuf.append("optionNames[2] = \"" + hideEmptyCaStr + "\";\n");
                jsBuf.append("optionValues[2] = \"displayOption3\";\n");
                jsBuf.append("optionInitValues[2] = " + bHideEmptyCA + ";\n");

                jsBuf.append("wflGrid_" + curTableIndex + ".setupDisplayOptions(optionNames, optionValues, optionInitValues);\n");
            }

            // Set column visibility options.
            jsBuf.append("var columnVisibilityOptions_" + curTableIndex + " = [];\n");
            // One entry per column: true unless the column's index is among the hidden columns
            // loaded by setConfigurable.
            for (int i=0; i<this.nbColumns; ++i)
            {
                jsBuf.append("columnVisibilityOptions_" + curTableIndex + "[" + i + "] = " + !this.isColumnHidden(i) + ";\n");
            }

            jsBuf.append("wflGrid_" + curTableIndex + ".setupColumnVisibilityOptions(columnVisibilityOptions_" + curTableIndex + ");\n");

            // Set sort columns, if needed.
            if ((sortAble) && ((sortCols == null) || (sortCols.length > 0)))
            {
                // Columns beyond the sortCols array are not sortable.
                int sortColsLength = (sortCols == null) ?  0 : sortCols.length;
                jsBuf.append("var sortableColumns_" + curTableIndex + " = [];\n");
                for (int i= 0; i < this.nbColumns; ++i){
                    jsBuf.append("sortableColumns_" + curTableIndex + "[" + i + "] = " + ((i < sortColsLength) ? sortCols[i] : false) +  ";\n");
                }
            }

            jsBuf.append("wflGrid_" + curTableIndex + ".setupSortableColumns(sortableColumns_" + curTableIndex + ");\n");
            jsBuf.append("wflGrid_" + curTableIndex + ".startup();\n");

            // Expand the filter if it was open or the search is not hidden.
            boolean filterOpen = ((null != request) ? StringUtils.checkBoolean(request.getParameter("filterOpen"),false) : false);
            boolean propsOpen = ((null != request) ? StringUtils.checkBoolean(request.getParameter("propsOpen"),false) : false);

            if(filterOpen || !this.hideSearch){
                jsBuf.append("wflGrid_" + curTableIndex + ".showFilterContent();\n");
            }
            if(propsOpen){
                jsBuf.append("wflGrid_" + curTableIndex + ".showPropertiesContent();\n");
            }
            // Just add the current table id for the JS to handle the properties and filters...
            jsBuf.append("wflGrid_" + curTableIndex + ".setTableId(" + tableId + ");\n");

            // userId is only set by setConfigurable and stays 0 for other tables.
            jsBuf.append("wflGrid_" + curTableIndex + ".setUserId(" + userId + ");\n");

            jsBuf.append("\t\t\t\t// A quick-and-dirty resize of the grid when the window resizes to\n");
            jsBuf.append("\t\t\t\t// test that percentages \"stick\" when they are supposed to.\n");
            jsBuf.append("\t\t\t\tdojo.connect(window, \"resize\", dijit.byId(\"wflGrid_" + curTableIndex + "\"), \"resize\");\n");
            jsBuf.append("});\n");
            jsBuf.append("});\n");
            jsBuf.append("</script>\n");
        }

        //append the jsBuf to tableBuffer
        this.tableBuffer.append(jsBuf);
        jsBuf = new StringBuffer("");
    }

    /** Start the table.
     * @param showHeader whether the header is shown
     */
    public void startTable(boolean showHeader)
    {
        // displayingHeader is taken from the row at index minDisplayRow, the first row of the
        // current page (the last row when the page starts past the end), so the page opens with
        // that row's header.
        if(headerNum != -1)
        {
            // With rows, the header is the one that the page's first row belongs to, clamped to
            // the last row. Without rows the counter is increased, so the first start moves it
            // from -1 to 0.
            if(0 < tableRows.size())
            {
                displayingHeader = tableRows.get(Math.min(minDisplayRow, tableRows.size() - 1)).getHeaderNum();
            }
            else
            {
                displayingHeader++;
            }
        }

        // Make sure to show the title in case it isn't yet.

        if(!titlePaneDivDisplayed){
            // Also written by initGrid, and the flag stops it being written twice. Only grid mode
            // adds the container and pager divs inside it.
            this.tableBuffer.append("<div id=\"wflTitlePane_" + curTableIndex + "\" style=\"width: 100%; \">\n");

            if(this.displayInDataGrid){
                this.tableBuffer.append("\t<div id=\"wflGridContainer_" + curTableIndex + "\"></div>\n");
                this.tableBuffer.append("\t<div id=\"pager_" + curTableIndex + "\"></div>\n");
                this.tableBuffer.append("</div>\n");
            }

            titlePaneDivDisplayed = true;

        }

        if(!displayInDataGrid){

            // In HTML mode the outer table tag opens here, and from this point setPageSize ignores
            // changes.
            tableStarted = true;

            this.tableBuffer.append("<table id='pageId_" + caller + "' " + this.outerTableInfo + " " + AustinContext.getCurrentContext().getGUIContext().getLook().getTableAttributes() + " >\n");
        }

        if( (null != title) && (!title.equals("")) )
        {
            // displayTitle can switch the bean out of grid mode. The inner table block below
            // checks displayInDataGrid again after this call.
            displayTitle();
        }

        if(dsSearchAble)
        {
            dsDisplaySearch();
        }
        if(searchAble)
        {
            displaySearch();
        }

        if(!displayInDataGrid ){
            // Display the inner table 
            this.tableBuffer.append("<tr><td class='tableheader-body-padded'>\n");
            this.tableBuffer.append(startTable);
        }

        
        if(headerNum != -1)
        {
            if(0 < tableRows.size())
            {
                displayingHeader = tableRows.get(Math.min(minDisplayRow, tableRows.size() - 1)).getHeaderNum();
                // When the page starts inside a later header group, header 0 is written first if
                // alwaysShowFirstHeader is set, and the group's own header follows.
                if (this.alwaysShowFirstHeader && (displayingHeader != 0)) {
                    displayHeader (headerRows.get(0));
                }
            }
        }

        // displayHeader formats the header cells and writes them through displayRow. The flag is
        // set around the call so that rowCount is not increased.
        if(headerNum != -1 && 0 < tableRows.size() && displayingHeader != -1)
        {
            header = true;
            displayHeader(headerRows.get(displayingHeader));
            header = false;
        }

        // Stored after the header is written. getPropertiesURL and a later displayTitle call read
        // it.
        this.showHeader = showHeader;
    }

    /**
     * Builds the same query string as displayTitle. Required columns get a leading '*' and
     * sortable ones a trailing '*', each followed by " |". For example, headers Name and Date with
     * requiredColumns {true,false} and sortCols {true,false} give "*Name* |Date |". Returns "" and
     * clears isConfigurable when there is no header or the header is hidden.
     */
    public String getPropertiesURL()
    {
        if( isConfigurable && headerRows.size() != 0 && showHeader )
        {
            StringBuffer buf = new StringBuffer();
            buf.append("?headers=\\\"");

            // Reads the header group currently displayed, so displayingHeader must already point
            // at a valid header row.
            String []headers = headerRows.get(displayingHeader).getColumns();

            for(int i = 0; i < headers.length; ++i)
            {
                if(requiredColumns != null && requiredColumns.length > i && requiredColumns[i])
                {
                    buf.append ("*");
                }

                buf.append (headers[i]);

                try
                {
                    if (sortAble && (sortCols == null || ((sortCols.length > i) && sortCols[i])) )
                    {
                        buf.append("*");
                        sorted = true;
                    }
                }
                catch (ArrayIndexOutOfBoundsException e)
                {
                	logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_DISPLAYING_TITLE), e);
                }

                buf.append (" |");
            }

            buf.append("\\\"" + "&tableId=" + tableId );
            buf.append("&sortable=" + (sortAble ? "true" : "false"));

            // Table configuration page
            return Tools.getURL(ResourceList.PAGE_OBJ_CONFIGURE_TABLE) + buf;
        }
        else
        {
            isConfigurable = false;
        }
        return "";
    }

    boolean showHeader = true;

    /**
     * For a configurable table with a visible header, emits the script that opens the table
     * configuration popup, with the header list built as in getPropertiesURL, and replaces
     * sRightCell with the popup button. Otherwise the table stops being configurable.
     */
    public void displayTitle()
    {
        AustinContext currentContext = AustinContext.getCurrentContext();
        if(isConfigurable && headerRows.size() != 0 && showHeader) // Check to see if the table is configurable and if there is a configurable header
        {
            StringBuffer buf = new StringBuffer();
            buf.append("?headers=\\\"");

            String []headers = headerRows.get(displayingHeader).getColumns();


            for(int i = 0; i < headers.length; ++i)
            {
                if(requiredColumns != null && requiredColumns.length > i && requiredColumns[i])
                {
                    buf.append ("*");
                }

                buf.append (headers[i]);

                // now lets see if the column is sortable. If there was a problem
                // generating the boolean sort array then let everything be flaged sortable
                try
                {
                    if (sortAble && (sortCols == null || ((sortCols.length > i) && sortCols[i])) )
                    {
                        buf.append("*");
                        sorted = true;
                    }
                }
                catch (ArrayIndexOutOfBoundsException e)
                {
                	logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_DISPLAYING_TITLE), e);
                }

                buf.append (" |");
            }

            buf.append("\\\"" + "&tableId=" + tableId );
            buf.append("&sortable=" + (sortAble ? "true" : "false"));

            // Tools.getURL(72) is the table configuration page
            this.tableBuffer.append("\n<script language=\"JavaScript\">\n" +
                "var win_dist = null;\n\n"+
                "function refresh()\n" +
                "{\n" +
                "    location.reload(true);\n" +
                "}\n\n" +
                "function openConfigTableWin()\n" +
                "{\n" +
                "    if(win_dist == null || win_dist.closed)\n" +
                "    {\n" +
                "        win_dist = openTrigoPopupWin(encodeURI(\"" + Tools.getURL(ResourceList.PAGE_OBJ_CONFIGURE_TABLE) + buf + "\"));\n" +
                "    }\n" +
                "}\n\n" +
                "</script>");

            String buttonText = UtilBean.getSubmitButtonJS(currentContext.getImage(ResourceList.TABLE_IMAGE_TABLE_PROPERTIES_POPUP), "onclick='openConfigTableWin(); return false'", false, null);

            sRightCell = "\n<td align='right' class='tableheader-title'  noWrap width='200'>" + buttonText + "</td>\n";
        }
        else
        {
            isConfigurable = false;
        }
        // Grid mode follows configurability, so only configurable tables are shown as grids from
        // this point on.
        setDisplayInDataGrid(isConfigurable);
    }

    public String getReloadTableFormName() {
        return reloadTableFormName;
    }

    public void setReloadTableFormName(String reloadTableFormName) {
        this.reloadTableFormName = reloadTableFormName;
    }

    public String getTableBeanFormName() {
        return tableBeanFormName;
    }

    public void setTableBeanFormName(String tableBeanFormName) {
        this.tableBeanFormName = tableBeanFormName;
    }

    /**
     * Set when any header gets a sort link or sort marker. displayTable then emits
     * submit_reload_table_form even when there is no paging.
     */
    boolean sorted = false;
    /**
     * Form names used by the emitted script: the reload form carries sort and paging fields, and
     * the bean form carries the search inputs.
     */
    String reloadTableFormName = "reload_table_form"; // Default value
    String tableBeanFormName = "table_bean_form";

    /**
     * Displays a row which is marked as being a header (column titles).
     * It is important to notice that this method is called whenever we insert a new header row.
     * */
    public void displayHeader (TableRow headerRow)
    {
        String []headers = headerRow.getColumns();
        header = true;

        // Main loop to write all headers in the empty table created.
        for(int i = 0; i < headers.length; ++i)
        {
            int localSortOrder = 0;
            String currentHeader = checkEmpty(headers[i]);

            // The arrow shows the current direction, and the link asks for the other one. With
            // sortOrder 0 (ascending) the sorted column shows the down arrow and its link submits
            // order 1. With any other order it shows the up arrow and submits 0.
            if(i == sortColumn)
            {
            	AustinContext currentContext = AustinContext.getCurrentContext();
                if(sortOrder != 0)
                {
                	currentHeader = currentHeader + "&nbsp;" + currentContext.getImageString(ResourceList.TABLE_IMAGE_SORT_UP_ARROW);
                }
                else
                {
                    localSortOrder = 1;
                    currentHeader = currentHeader + "&nbsp;" + currentContext.getImageString(ResourceList.TABLE_IMAGE_SORT_DOWN_ARROW);
                }
            }

            // now lets see if the column is sortable.
            try
            {
                // The link keeps the current start row, taken from table_start_at_row or else
                // repaginate_start_at_row, with 0 when neither is present.
                String start = ((null != request) ? request.getParameter("table_start_at_row") : null);
                if (null == start)
                {
                    start = ((null != request) ? request.getParameter("repaginate_start_at_row") : null);
                }

                int intstart = StringUtils.checkInt(start, 0);

                // Links are added only for outer tables with a request, a non-empty header and a
                // column marked sortable. The emptiness test works because checkEmpty turned blank
                // headers into "&nbsp;".
                if( (null != request) && (type == TABLE_OUTER) && (!currentHeader.equals("&nbsp;")) && ( sortCols != null && sortCols.length > i && sortCols[i]))
                {
                    currentHeader = "<a href='' onclick='submit_reload_table_form(" + intstart + ", " + localSortOrder + ", " + i +"); return false'>" + currentHeader + "</a>";
                    sorted = true;
                }

            }
            catch (ArrayIndexOutOfBoundsException e)
            {
            	logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_DISPLAYING_HEADER), e);
            }
            catch(NullPointerException e)
            {
            	logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_DISPLAYING_HEADER), e);
            }

            // Runs after the emptiness test, so an empty header shows as a space, and the &nbsp;
            // before a sort arrow becomes a space as well.
            currentHeader = currentHeader.replace("&nbsp;", " ");

            if(!noAlternation)
            {
                // Header colour follows the parity of rowCount, which counts only uncoloured data
                // rows written so far.
                boolean bWhich = ((0 == rowCount % 2));
                headerRow.columns[i] = "<b><font color=" + (bWhich ? evenFontColor:oddFontColor) + ">" + currentHeader + "</font></b>";
            }
            else
            {
                headerRow.columns[i] = "<b><font color=" + evenFontColor + ">" + currentHeader + "</font></b>";
            }
        }

        displayRow(headerRow);

        header = false;
    }

    /** Display a row of empty cells. */
    public void displaySpacer()
    {
        // Creates nbColumns null cells, each shown as &nbsp;.
        displaySpacer(new String[nbColumns]);
    }

    /** Display a row of cells containing the given html texts.
     * @param spacers row of text to display, one per cell
     */
    public void displaySpacer(String[] spacers)
    {
        String[] row = new String[spacers.length];
        // Because header is true during addRow, the spacer row goes into headerRows as a new
        // header. Data rows added later belong to it, and it is written wherever its group starts.
        header = true;
        for (int i=0; i<spacers.length; ++i)
        {
            if(!noAlternation)
            {
                boolean bWhich = ((0 == rowCount % 2));
                row[i] = "<b><font color=" + (bWhich ? evenFontColor:oddFontColor) + ">" + checkEmpty(spacers[i]) + "</font></b>";
            }
            else
            {
                row[i] = "<b><font color=" + evenFontColor + ">" + checkEmpty(spacers[i]) + "</font></b>";
            }
        }
        addRow(row);
        header = false;
    }

    /** A colored row is a row with no alternation. A special color must be used as a parameter
     * to properly init the table, or the row color needs to be appended to the source.
     */
    public void addColoredRow(String[] src, String color)
    {
        // The colour stays in colorOfRow, so rows added later through any overload other than
        // addRow(String[]) carry it too. Such rows use that background, the colored_row class, and
        // do not change the alternation.
        colorOfRow = color;
        addRow(src, (String[])null);
    }

    String colorOfRow = "";

    /** Add a row to the table. The number of columns must match the number of columns originally
     * defined for this table.
     */

    public void addRow(String[] src)
    {
        colorOfRow = "";
        addRow(src, (String[])null);
    }

    /** Add a row by converting each column into a string. The number of columns must match the number of columns
     * originally defined for this table. */

    public void addRow(Object[] src, Form f)
    {
        // Each element is turned into text with toString, so elements must not be null. A non-null
        // form wraps the row's cell in <form name="..."> and </form>.
        if (null == src)
        {
            addRow(null);
        }
        else
        {
            String[] strColumns = new String[src.length];
            for (int i=0; i<src.length; ++i)
            {
                strColumns[i] = src[i].toString();
            }

            addRow(strColumns, null, false, (f == null) ? "" : "<form name=\"" + f.getName() + "\">", (f == null) ? "" : "</form>");
        }
    }

    /** Add a row to the table.
     * @param src contains all column values
     * @param colSpan contains all column span (-1 for no span)
     */
    public void addRow(String[] src, int[] colSpan, boolean endRow)
    {
        // Example: colSpan {2, -1} gives args {"colspan=2", null}, so the first cell spans two
        // columns and the second has no extra attribute.
        String[] args = new String[colSpan.length];
        for (int i=0; i<colSpan.length; ++i)
        {
            if (colSpan[i] == -1)
                args[i] = null;
            else
                args[i] = "colspan=" + colSpan[i]; // Use colSpan to set the column size to fill up the table
        }
        addRow(src, args, endRow);
    }

    /** Add a row to the table.
     * @param src contains all column values
     * @param colSpan contains all column span (-1 for no span)
     */
    public void addRow(String[] src, int[] colSpan)
    {
        addRow(src, colSpan, false);
    }

    public void addRow(String[] src, String[] args)
    {
        addRow(src, args, false);
    }

    public void addRow(String[] src, String[] args, boolean endRow)
    {
        addRow(src, args, endRow, "", "");
    }

    public void addRow(String[] src, String[] args, boolean endRow, String data_before, String data_after)
    {
        addRow(src, args, null, endRow, data_before, data_after, false, "", "", "");
    }

    public void addRow(String[] src, String[] args, String[] columnsExtraData, boolean endRow, String data_before, String data_after)
    {
        addRow(src, args, columnsExtraData, endRow, data_before, data_after, false, "", "", "");
    }

    /**
     * Data rows are tagged with the number of the latest header, or -1 before any header. endRow
     * rows go to endRows, and header rows go to headerRows, where their index equals their new
     * header number.
     */
    public void addRow(String[] src, String[] args, String[] columnsExtraData, boolean endRow, String data_before, String data_after, boolean bCollapsible, String collapsibleRowTitle, String showRowTitle, String hideRowTitle)
    {
        // A data source table in grid mode sends each data row straight to the store here, because
        // initGrid skips loading data source tables in bulk.
        if (!this.header && this.displayInDataGrid && this.sortableOveride){
            if (curItemIndex > 0){
            }
            addItemToStore(src);
        }

        if(!header)
        {
            if(!endRow){
                // The cells are cloned, so later changes to the caller's array do not reach the
                // stored row.
                tableRows.add(new TableRow(src.clone(), args, columnsExtraData, headerNum, data_before, data_after, bCollapsible, collapsibleRowTitle, showRowTitle, hideRowTitle, colorOfRow));
            }
            else{
                TableRow row = new TableRow(src.clone(), args, columnsExtraData, headerNum, data_before, data_after, bCollapsible, collapsibleRowTitle, showRowTitle, hideRowTitle, colorOfRow);
                row.setShowAllColumns(true);
                endRows.add(row);
            }
        }
        else
        {
            headerNum++;
            headerRows.add(new TableRow(src.clone(), args, columnsExtraData, headerNum, data_before, data_after, bCollapsible, collapsibleRowTitle, showRowTitle, hideRowTitle, colorOfRow));
        }
    }

    /**
     * Writes one myTableJSONMap entry with an id and one field per column, keyed by column index.
     * For example, {"a", null} gives id N, 0: "a" and 1: "", with each value escaped for a
     * double-quoted script string.
     */
    private void addItemToStore(String curRowData[]){
        jsBuf.append(" myTableJSONMap[" + curItemIndex + "] = {\n");
        jsBuf.append("\t        id: " + curItemIndex++ + ",\n");
        int iSize = curRowData.length;
        for (int tk= 0; tk < iSize; tk++){
            String curCol = StringUtils.checkString(curRowData[tk]);
            jsBuf.append("\t        " + tk + ": \"" + StringUtils.escapeForJSInTableBean(curCol, true) + "\"");
            if( tk < iSize -1){
                jsBuf.append(", \n");
            }
            else{
                jsBuf.append("\n");
            }
        }
        jsBuf.append("\t    };\n");
    }

    boolean tableStarted = false;
    boolean tailer = false;
    /**
     * Rows added with endRow true. The display methods write them after the paged rows, and they
     * ignore hidden columns.
     */
    ArrayList<TableRow> endRows = new ArrayList<TableRow>();  // list where we append rows that when displayed will have the "alwayShowAllColumns" enabled.

    /**
     * Writes one row as a <tr> with a single cell spanning src.length columns that holds an inline
     * table of the actual cells. A collapsible row gets a visible summary row first, and the data
     * row is then hidden. The HTML reaches tableBuffer only outside grid mode.
     */
    private void displayRow(TableRow rowData)
    {
        String[] src = rowData.getColumns();
        String[] args = rowData.getArgs();
        String[] columnsExtraData = rowData.getColumnsExtraData();
        boolean bCollapsible = rowData.getCollapsible();
        String colorOfRow = rowData.getColorOfRow();
        boolean isColoredRow = (!colorOfRow.equals(""));

        // The first row written opens the table if no one has called startTable yet.
        if (!tableStarted)
        {
            startTable();
        }

        String colWidth = null;

        // First write the data.

        StringBuffer sb = new StringBuffer(200);

        if (bCollapsible)
        {
            sb.append("\n<tr");

            boolean bWhich = ((0 == rowCount % 2));
            if(header && !noAlternation)
            {
                // Headers always get the even header colour here, whichever parity rowCount has.
                sb.append(" bgcolor=").append(bWhich ? headerEvenColor : headerEvenColor);
            }
            else if (!noAlternation)
            {
                sb.append(" class=" + (bWhich ? "tablebean_even" : oddColor));
            }
            else if(header && noAlternation)
            {
                sb.append( " bgcolor=" + headerEvenColor );
            }
            else if(noAlternation)
            {
                sb.append( " bgcolor=" + evenColor );
            }

            sb.append(">\n");

            sb.append("\n" + rowData.getCollapsibleRow(src.length, rowData.getCollapsibleTitle(), rowData.getShowCollapsibleTitle(), rowData.getHideCollapsibleTitle(),1));
            sb.append("\n</tr>");
        }

        sb.append("\n<tr ");

        if (bCollapsible) {
            sb.append("style='display:none;' ");
        }

        // Alternation follows rowCount parity: an even count uses the even colours and classes, an
        // odd count the odd ones.
        boolean bWhich = ((0 == rowCount % 2));
        if(header && !noAlternation)
        {
            sb.append(" bgcolor=").append( bWhich ? headerEvenColor : headerEvenColor );

        }
        else if (!noAlternation)
        {
            if (isColoredRow) {
                sb.append(" bgcolor=").append(colorOfRow);
            }
            else {
                sb.append(" bgcolor=").append(bWhich ? evenColor : oddColor);
            }
        }
        else if(header && noAlternation)
        {
            sb.append(" bgcolor=").append(headerEvenColor);
        }
        else if(noAlternation)
        {
            sb.append(" bgcolor=").append(evenColor);
        }

        sb.append(">\n");

        sb.append("<td colspan=").append(src.length);

        if (header && !noAlternation)
        {
            sb.append(" class=" + (bWhich ? "tablebean_headereven" : "tablebean_headerodd"));
        }
        else if (!noAlternation)
        {
            if (isColoredRow) {
                sb.append(" class=colored_row");
            }
            else if (caller.equals("history_tab")) {
                // Only the history_tab caller gets the tablebean_odd class on odd rows. Other
                // callers get the odd colour value as their class.
                sb.append(" class=" + (bWhich ? "tablebean_even" : "tablebean_odd"));
            }
            else {
                sb.append(" class=" + (bWhich ? "tablebean_even" : oddColor));
            }
        }
        else if(header && noAlternation)
        {
            sb.append(" class=" + "tablebean_headereven");
        }
        else if(noAlternation)
        {
            sb.append(" class=" + "tablebean_even");
        }

        sb.append(">");
        sb.append("\n" + (null == rowData.getExtraDataBefore() ? "" : rowData.getExtraDataBefore()) + "\n");

        // Inline table to allow css alignment per child.
        sb.append("<table style='width:100%;' class='tablebean_inline_table'>\n<tr>\n");

        // Fewer than 6 columns share the width equally; wider tables use fixed pixel widths.
        int colsNum = src.length;
        // Fewer than six columns split the width equally, so 3 columns give "33%;'". Six or more
        // get 120px for the first column and 70px for the rest. The trailing quote in each value
        // closes the style attribute opened below.
        if (colsNum < 6  && colsNum > 0) {
            int colLenPercent = (100 / colsNum);
            colWidth = Integer.toString(colLenPercent) + "%;'";
        }

        for (int i = 0; i < src.length; i++) {
            if (colsNum >= 6) {
                // Re-size capturing columns for long text into non-proportional
                //  fixed ratio - visually better for text blocks
                if (i == 0){
                    colWidth = "120px;'";
                } else {
                    colWidth = "70px;'";
                }
             }

            // Hidden columns are skipped unless the row is an end row. The header cells and data
            // cells skip the same indices, so they stay aligned.
            if (!rowData.getShowAllColumns()){ // Only do hide column handling if getShowAllColumns is not set.
                if( hideCols != null && hideCols.contains("" + i) )
                {
                    // This column is to be hidden
                    continue;
                }
            }

            sb.append("<td");
            // Args that contain no style attribute get a generated style appended. Collapsible
            // args that do contain one get the border inserted after "style='". Other args are
            // copied as given.
            if(args != null && args[i] != null)
            {
                if(!args[i].contains("style=")) {

                    sb.append (" " + args[i]);

                    if (bCollapsible)
                    { // Modify colour for inline style of sub rows only, and no width
                        sb.append(" style='border-top:1px solid #9a9b9b;' ");
                    }
                    else if (caller.equals("user_log"))
                    {
                        sb.append(" style='padding: 1em;'");
                    }
                    else
                    { // Use word wrap, breaks even long word to wrap and allows non-proportional column widths set from above
                        sb.append(" style=' word-break:break-all; width: ").append(colWidth);
                    }
                } else if (bCollapsible){

                    // Add modified colour for inline styling.
                    // Should insert after the "style='" of the already specified args[i]

                    // Index of 7 characters of "style='"
                    String argsBeforeStyle = args[i].substring( 0 , (args[i].indexOf("style='") + 7));

                    String argsEndStyle = args[i].substring( (args[i].indexOf("style='") + 7), args[i].length());

                    sb.append(" ").append(argsBeforeStyle);

                    // Add border style colour
                    sb.append("border-top:1px").append(" solid ").append(" #9a9b9b;");
                    sb.append(argsEndStyle);

                } else {
                    sb.append(" " + args[i]);
                }
            }
            else
            {
                if (bCollapsible)
                { // Modify colour for inline style of sub rows only, and no width
                    sb.append(" style='border-top:1px solid #9a9b9b;' ");
                }
                else if (caller.equals("user_log"))
                {
                    sb.append(" style='padding: 1em;'");
                }
                else
                { // Use word wrap, breaks even long word to wrap and allows non-proportional column widths set from above
                    sb.append(" style=' word-break:break-all; width: ").append(colWidth);
                }
            }

            // The user_log caller always takes widths from columnSizes, so it needs that array
            // with an entry for every column. Others use a non-empty width only while the first
            // row is being written.
            if (caller.equals("user_log")){
                sb.append(" width=" + columnSizes[i]);
            }
            else if (first && columnSizes != null && columnSizes[i] != null && !columnSizes[i].equals("")) {
                sb.append( " width=" + columnSizes[i] );
            }

            sb.append("><font style='white-space: normal;' color=" + (bWhich ? evenFontColor : oddFontColor) + ">" +
                checkEmpty(src[i]));

            if(columnsExtraData != null && columnsExtraData[i] != null)
            {
                sb.append(columnsExtraData[i]);
            }
            sb.append("</font></td>\n");
        }
        sb.append("</tr></table>\n");
        sb.append("\n" + (null == rowData.getExtraDataAfter() ? "" : rowData.getExtraDataAfter()) + "\n");
        sb.append("\n</td>");
        sb.append("\n    </tr>\n");

        // In grid mode the row is built but not written, and the rows are shown from the store
        // instead.
        if(!displayInDataGrid){
            this.tableBuffer.append(sb);
        }

        // Only uncoloured data rows move the alternation forward.
        if((!header) && (!isColoredRow)){
            rowCount++;
        }

        first = false;
    }

    /**
     * Renders the message in a separate one-column table that shares this table's title, type,
     * right cell and request, and returns that table's HTML alone. The new table also takes the
     * next table index.
     */
    private String displayEmpty()
    {
        if (null == m_sMsgIfEmpty) return "";

        String str = "<b>" + m_sMsgIfEmpty + "</b>";
        TableBean newTable = new TableBean(request, subMenu, title, 1, null, null, null, outerTableInfo);
        newTable.setRightCell(this.sRightCell);
        newTable.setType(this.type);
        newTable.startTable(false);
        newTable.addRow(new String[]{str});
        return newTable.displayTable();
    }
    // JSON Composition
    public String getJSONData()
    {
        // Wraps the fixed JSON literal as the declaration of table_data_N, which the store
        // creation in setupHeaderForGrid uses.
        return "var table_data_" + curTableIndex + " = " + jsonDataBuffer.toString() + ";";
    }
    public String displayTable()
    {
        return displayTable(true);
    }

    /**
     * Finishes the table and returns all HTML. A data source table is ordered, filtered, clamped
     * and handed to displayPartialTable. Otherwise it writes the current page of tableRows with
     * their headers, the pager, the end rows, the closing tags and the script. showHeader only
     * decides whether the final script block is written.
     */
    public  String displayTable(boolean showHeader){
        AustinContext currentContext = AustinContext.getCurrentContext();
        this.initGrid();
        this.tableBuffer.append(jsBuf);
        jsBuf = new StringBuffer("");

        if (_ds != null){
            try
            {
                // Prepare the source data
                String jsFunctionCode = getPartialReloadTableJS(dsSearchAble);
                // sortOrder 0 asks the source for ascending order.
                if (sortColumn != -1)
                {
                    setSortColumn (sortColumn);
                    _ds.orderBy(sortColumn, sortOrder == 0);
                }
                // A search needs an explicit search request, a column with a query name in
                // searchColumnQueryNames, and non-empty text.
                if (doSearch() && searchColumn != -1 && searchString != null && searchString.length() != 0)
                {
                    _ds.searchFor(searchColumnQueryNames[searchColumn], negateSearchFunction, searchFunction, searchString);
                }

                int dataSize = _ds.size();
                // If we are past the end of the result set, move back to the last page. This can occur if rows
                //  were deleted so that dsStartAtRow is now beyond the data size.
                this.setTotalRows(dataSize);
                return displayPartialTable(dataSize, dsStartAtRow, "submit_reload_table_form_from_pager", jsFunctionCode);
            }
            catch (AustinException e)
            {
                // The checked exception becomes a RuntimeException that keeps only its text.
                throw new RuntimeException(e + "");
            }
        }

        // With no rows and a message set, the separate message table replaces this table's output.
        // HTML already collected in tableBuffer is not returned.
        if((tableRows.size() == 0) && (m_sMsgIfEmpty != null))
        {
            return displayEmpty();// We need to display m_sMsgIfEmpty
        }

        if(!tableStarted)
        {
            startTable();
        }

        Iterator itr = tableRows.iterator();
        int i = 0;
        while(itr.hasNext())
        {
            TableRow data = (TableRow)itr.next();

            i++;
            if((pageSize != -1)&& (i <= minDisplayRow))
                continue;

            // When the page crosses into a new header group, that group's header is written before
            // its first row.
            if(data.getHeaderNum() != displayingHeader)
            {
                displayingHeader = data.getHeaderNum();
                if(headerNum != -1)
                {
                    header = true;
                    displayHeader(headerRows.get(displayingHeader));
                    header = false;
                }
            }

            if((pageSize != -1)&& (i >= maxDisplayRow)) // Last row of the page
            {
                displayRow(data);
                break;
            }
            displayRow(data);
        }

        int size = tableRows.size();
        // Pages over all tableRows. The pager links call submit_reload_table_form, which is
        // defined below.
        setPicker(size, pageSize, tableStartAtRow, sortOrder, sortColumn, "submit_reload_table_form");

        // Display custom rows from the end row list.
        Iterator it = endRows.iterator();
        while(it.hasNext()){
            TableRow data = (TableRow)it.next();
            displayRow(data);
        }
        
        StringBuffer jsFunctionCode = new StringBuffer("");
        // Header sort links and pager links both submit the reload form through this function. It
        // sets the sort order, sort column and start row, then posts the form.
        if(sorted || (pageSize != -1))
        {
            jsFunctionCode.append("" +
                "function submit_reload_table_form(start_at_row, order, column)\n" +
                "{\n" +
                "    var f = document." + reloadTableFormName + ";\n" +
                "    f.table_sort_order.value = order;\n" +
                "    f.table_sort_column.value = column;\n" +
                "    f.table_start_at_row.value = start_at_row;\n" +
                "    f.submit();\n" +
                "}\n\n");
        }

        if(!displayInDataGrid ){
            this.tableBuffer.append("</table></td></tr>");
            // The look's closing row matches the title row opened for titled outer tables.
            if (type == TABLE_OUTER && (null != title) && (!title.equals("")))
                this.tableBuffer.append(currentContext.getGUIContext().getLook().getTableClosingRow());
            this.tableBuffer.append("</table>");
            this.tableBuffer.append("</div>");

            String IMG_MAXIMIZE =  "/images/vienna/norgie_closed.gif";
            String IMG_MINIMIZE =  "/images/vienna/norgie_open.gif";
            String labelMinimize = currentContext.getMessage(ResourceList.CONTENT_INFO_ALT_MAXIMIZE);
            String labelMaximize = currentContext.getMessage(ResourceList.CONTENT_INFO_ALT_MAXIMIZE);

            jsFunctionCode.append("var tb_leftElements_" + curTableIndex + " = [ \n");
            jsFunctionCode.append("                   { id: 'minimizeButton', \n");
            jsFunctionCode.append("                       element: \"<img src='" + IMG_MINIMIZE + "' title='" + labelMinimize + "' alt='" + labelMinimize + "' border='0' style='cursor:pointer;'></img>\", \n");
            jsFunctionCode.append("                       content: \"minimizeButton\", \n");
            jsFunctionCode.append("                       contentTitle: \"" + labelMinimize + "\",\n");
            jsFunctionCode.append("                       minimizeButton: true,\n");
            jsFunctionCode.append("                       toggleControl: \"<img src='" + IMG_MAXIMIZE + "' title='" + labelMaximize + "' alt='" + labelMaximize + "' border='0' style='cursor:pointer;'></img>\"}\n");
            jsFunctionCode.append("               ];\n");
            jsFunctionCode.append("var tb_rightElements_" + curTableIndex + " = [ \n");
            jsFunctionCode.append("                  ];\n");
            jsFunctionCode.append("\n");
            jsFunctionCode.append("var tb_TitlePane_" + curTableIndex + "_Rendered=false;\n");
            jsFunctionCode.append("function tb_renderTitlePane_" + curTableIndex + "(){\n");
            jsFunctionCode.append("    if(!tb_TitlePane_" + curTableIndex + "_Rendered){\n");
            jsFunctionCode.append("      var tb_titlePane_" + curTableIndex + " = new ibm.ccd.TitlePaneWithWidgets({\n");
            jsFunctionCode.append("      leftElements: tb_leftElements_" + curTableIndex + ",\n");
            jsFunctionCode.append("      rightElements: tb_rightElements_" + curTableIndex + ",\n");
            jsFunctionCode.append("      style: \"height:auto;\",\n");
            // Line breaks are removed and the title is escaped, so it fits into one double-quoted
            // script string.
            jsFunctionCode.append("      title: \"" + StringUtils.escapeForJSKeepLineFeedsAsIs(StringUtils.removeCarriageReturnsAndLineFeeds((null != title ? title : ""))) + "\"\n");
            jsFunctionCode.append("      }, dojo.byId(\"wflTitlePane_" + curTableIndex + "\"));\n");
            jsFunctionCode.append("      tb_titlePane_" + curTableIndex + ".startup();\n");
            jsFunctionCode.append("      dojo.addClass(tb_titlePane_" + curTableIndex + ".domNode, \"tableBeanTitlePane\");\n");
            jsFunctionCode.append("      tb_titlePane_" + curTableIndex + ".resize();\n");
            jsFunctionCode.append("      tb_TitlePane_" + curTableIndex + "_Rendered=true;\n");
            jsFunctionCode.append("    }\n");
            jsFunctionCode.append("};\n");

            jsFunctionCode.append("require([\"dojo/ready\"], function(ready){\n");
            jsFunctionCode.append("    ready(function(){\n");
            jsFunctionCode.append("        tb_renderTitlePane_" + curTableIndex + "();\n");
            jsFunctionCode.append("    });\n");
            jsFunctionCode.append("});\n");

            // Outside the main renderer the render call is also queued through delayedEval, and
            // the _Rendered flag stops a second render.
            if((null != this.getRenderer()) && !this.getRenderer().isInMain()){
                jsFunctionCode.append("delayedEval('if(typeof(tb_renderTitlePane_" + curTableIndex + ") != \"undefined\"){tb_renderTitlePane_" + curTableIndex + "();};');\n");
            }
        }

        String jsFunctionCodeStr = "\n" +
            "<script language=\"JavaScript\" customtype=\"dojo\">\n" +
            "\n" +
            jsFunctionCode + this.jsBuf + "</script>\n";

        if( showHeader )
        {
        // Write all JS fuction(s) into the table buffer.
            this.tableBuffer.append(jsFunctionCodeStr);
        }

        // Display the picker
        displayPicker();

        return this.tableBuffer.toString();
    }

    /**
     * Columns with a null query name are marked as not searchable, and the header names set with
     * setSearchColumns are used as labels.
     */
    private void dsDisplaySearch()
    {
        boolean[] searchCols = new boolean[searchColumnQueryNames.length];
        for (int i=0; i<searchColumnQueryNames.length; i++)
        {
            if (searchColumnQueryNames[i] != null)
                searchCols[i] = true;
        }
        displaySearch(searchCols, columnNames);
    }

    private void displaySearch()
    {
        String[] columnNames = headerRows.get(0).getColumns();
        displaySearch(searchCols, columnNames);
    }

    private void displaySearch(boolean[] searchCols, String[] columnNames)
    {
    }

    /**
     * Emits the reload functions for data source tables. The generic function writes every paging,
     * sort and search field of the reload form and submits it. The pager variant keeps the current
     * search. submit_reload_table_form, which the header links call, ignores its start argument
     * and keeps dsStartAtRow. The search variant starts again at row 0 and rejects column -1.
     */
    public String getPartialReloadTableJS(boolean isSearchAble)
    {
        return "" +
            "function submit_reload_table_form_generic(startAt, sortOrder, sortColumn, searchColumn, negateSearchFunction, searchFunction, searchString, doSearch)\n" +
            "{\n" +
            "  var form = document." + reloadTableFormName + ";\n" +
            "  form.ds_table_start_at_row.value = startAt;\n" +
            "  form.table_sort_order.value = sortOrder;\n" +
            "  form.table_sort_column.value = sortColumn;\n" +
            "  form.table_do_search.value = doSearch;\n" +
            "  form.table_search_column.value = searchColumn;\n" +
            "  form.table_negate_search_function.value = negateSearchFunction;\n" +
            "  form.table_search_function.value = searchFunction;\n" +
            "  form.table_search_string.value = searchString;\n" +
            "  form.submit();\n" +
            "}\n" +

            "function submit_reload_table_form_from_pager(startAt, order, column)\n" +
            "{\n" +
            "  submit_reload_table_form_generic(startAt, order, column, " + getSearchColumn() + ", " + isNegateSearchFunction() + ", " + getSearchFunction() + ", \"" + StringUtils.escapeForJS(StringUtils.escapeHtmlToPreventXSS(getSearchString())) + "\", " + doSearch + " );\n" +
            "}\n" +
            "function submit_reload_table_form(startAt, order, column)\n" +
            "{\n" +
            "  submit_reload_table_form_from_pager(" + dsStartAtRow + ", order, column);\n" +
            "}\n" +
            (isSearchAble ? "" +
            "function submit_reload_table_form_with_search()\n" +
            "{\n" +
            "  var form = document." + getTableBeanFormName() + ";\n" +
            "  var selected_column = form.input_search_column.value;\n" +
            "  if (selected_column == -1)\n" +
            "  {\n" +
            "    showError('" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_SELECT_COLUMN_FOR_SEARCH) + "');\n" +
            "    return false;\n" +
            "  }\n" +
            "  else\n" +
            "  {\n" +
            "    var negate_search_function = false;\n" +
            "    if (form.input_negate_search_function.checked)\n" +
            "    {\n" +
            "      negate_search_function = true;\n" +
            "    }\n" +
            "    submit_reload_table_form_generic(0, " + getSortOrder() + ", " + getSortColumn() + ", selected_column, negate_search_function, form.input_search_function.value, form.input_search_string.value, \"1\");\n" +
            "  }\n" +
            "}\n" +
            "function submitOnEnter()\n" +
            "{\n" +
            "  if (event.keyCode == \"13\")\n" +
            "  {\n" +
            "    submit_reload_table_form_with_search();\n" +
            "  }\n" +
            "  return false;\n" +
            "}\n" : "")
            ;
    }

    /**
     * Adds a row-range or no-data message to the title, reads the current page from the data
     * source, and writes rows, headers, pager, end rows, closing tags and script as displayTable
     * does. Without a data source the window check below uses minDisplayRow and maxDisplayRow on
     * tableRows.
     */
    public String displayPartialTable(int realDataSize, int tableStartAtRow, String jsFunctionName, String jsFunctionCode,boolean showHeader) throws AustinException
    {
        AustinContext currentContext = AustinContext.getCurrentContext();

        if (realDataSize == 0)
        {
            title = title + currentContext.getMessage(ResourceList.COMMON_INFO_NO_DATA_FOUND);
        }
        else
        {
            NumberFormat nf = NumberFormat.getIntegerInstance(currentContext.getLocaleContext().getLocale());
            // Example: start 40, pageSize 20 and 45 rows give "41", min(60, 45) = "45" and "45",
            // formatted for the current locale.
            Object[] data = {nf.format(new Integer(tableStartAtRow + 1)), nf.format(new Integer(Math.min(tableStartAtRow + pageSize, realDataSize))), nf.format(new Integer(realDataSize))};
            title = title + currentContext.getMessage(ResourceList.COMMON_INFO_RESULT_OF, data);
        }

        // Runs before the rows are read, so in grid mode the store items that addRow writes go
        // into the fresh jsBuf that this method outputs at its end.
        initGrid();

        // Now loop through the ds source for the necessary amount of rows.
        if (this._ds != null){

            // When reached from displayTable, the ordering and search were applied there already
            // and are applied again here with the same values.
            if (sortColumn != -1)
            {
                setSortColumn (sortColumn);
                _ds.orderBy(sortColumn, sortOrder == 0);
            }
            if (doSearch() && searchColumn != -1 && searchString != null && searchString.length() != 0){
                _ds.searchFor(searchColumnQueryNames[searchColumn], negateSearchFunction, searchFunction, searchString);
            }

            // Reads at most pageSize rows starting at tableStartAtRow and stops at the end of the
            // data. For example, start 40 with 45 rows reads indices 40 to 44.
            for (int i=0; i<this.pageSize; i++){
                int dataIndex = tableStartAtRow + i;
                if( dataIndex >= realDataSize){
                    break;
                }

                Object[] row = _ds.get(dataIndex);
                addRow(row, null);
            }
        }

        if(!tableStarted)
        {
            startTable();
        }

        if(tableRows.size() > 0)
        {
            Iterator itr = tableRows.iterator();
            int i = 0;
            while(itr.hasNext())
            {
                TableRow data = (TableRow) itr.next();
                i++;

                if(_ds == null && pageSize != -1 && i < minDisplayRow){
	                continue;
                }
                if(data.getHeaderNum() != displayingHeader)
                {
                    displayingHeader = data.getHeaderNum();
                    if(headerNum != -1)
                    {
                        header = true;
                        // Header rows are written here straight through displayRow, without
                        // displayHeader's sort links and colours.
                        displayRow(headerRows.get(displayingHeader));
                        header = false;
                    }
                }
                if (_ds == null && pageSize != -1 && i >= maxDisplayRow){ // Last row of the page
                    displayRow(data);
                    break;
                }
                displayRow(data);
            }

            setPicker(realDataSize, pageSize, tableStartAtRow, sortOrder, sortColumn, jsFunctionName);

            // Display custom rows from the end row list.
            Iterator it = this.endRows.iterator();
            while(it.hasNext()){
                TableRow data = (TableRow)it.next();
                this.displayRow(data);
            }

        }
        else if(m_sMsgIfEmpty != null)
        {
            String str = "<b>" + m_sMsgIfEmpty + "</b>";

            // When there are no rows and a message is set, the message is written as a single row
            // of this table.
            TableRow data = new TableRow(new String[] {str}, null, 0, "", "");
            displayRow(data);
        }

        StringBuffer jsFunctionCode2 = new StringBuffer("");
        if(!displayInDataGrid ){
            this.tableBuffer.append("</table></td></tr>");
            if (type == TABLE_OUTER && (null != title) && (!title.equals("")))
                this.tableBuffer.append(AustinContext.getCurrentContext().getGUIContext().getLook().getTableClosingRow());
            this.tableBuffer.append("</table>");
            this.tableBuffer.append("</div>");

            String IMG_MAXIMIZE =  "/images/vienna/norgie_closed.gif";
            String IMG_MINIMIZE =  "/images/vienna/norgie_open.gif";
            String labelMinimize = currentContext.getMessage(ResourceList.CONTENT_INFO_ALT_MAXIMIZE);
            String labelMaximize = currentContext.getMessage(ResourceList.CONTENT_INFO_ALT_MAXIMIZE);

            // showHeader only decides whether the title pane script is written. The closing tags
            // above are written either way.
            if( showHeader )
            {
            jsFunctionCode2.append("var tb_leftElements_" + curTableIndex + " = [ \n");
            jsFunctionCode2.append("                  { id: 'minimizeButton', \n");
            jsFunctionCode2.append("                      element: \"<img src='" + IMG_MINIMIZE + "' title='" + labelMinimize + "' alt='" + labelMinimize + "' border='0' style='cursor:pointer;'></img>\", \n");
            jsFunctionCode2.append("                      content: \"minimizeButton\", \n");
            jsFunctionCode2.append("                      contentTitle: \"" + labelMinimize + "\",\n");
            jsFunctionCode2.append("                          minimizeButton: true,\n");
            jsFunctionCode2.append("                      toggleControl: \"<img src='" + IMG_MAXIMIZE + "' title='" + labelMaximize + "' alt='" + labelMaximize + "' border='0' style='cursor:pointer;'></img>\"}\n");
            jsFunctionCode2.append("                  ];\n");
            jsFunctionCode2.append("var tb_rightElements_" + curTableIndex + " = [ \n");
            jsFunctionCode2.append("                 ];\n");
            jsFunctionCode2.append("\n");
            jsFunctionCode2.append("var tb_TitlePane_" + curTableIndex + "_Rendered=false;\n");
            jsFunctionCode2.append("function tb_renderTitlePane_" + curTableIndex + "(){\n");
            jsFunctionCode2.append("   if(!tb_TitlePane_" + curTableIndex + "_Rendered){\n");
            jsFunctionCode2.append("    var tb_titlePane_" + curTableIndex + " = new ibm.ccd.TitlePaneWithWidgets({\n");
            jsFunctionCode2.append("        leftElements: tb_leftElements_" + curTableIndex + ",\n");
            jsFunctionCode2.append("        rightElements: tb_rightElements_" + curTableIndex + ",\n");
            jsFunctionCode2.append("     style: \"height:auto;\",\n");
            jsFunctionCode2.append("     title: \"" + StringUtils.escapeForJSKeepLineFeedsAsIs(StringUtils.removeCarriageReturnsAndLineFeeds((null != title ? title : ""))) + "\"\n");
            jsFunctionCode2.append("     }, dojo.byId(\"wflTitlePane_" + curTableIndex + "\"));\n");
            jsFunctionCode2.append("    tb_titlePane_" + curTableIndex + ".startup();\n");
            jsFunctionCode2.append("    dojo.addClass(tb_titlePane_" + curTableIndex + ".domNode, \"consoleTitlePane\");\n");
            jsFunctionCode2.append("    tb_titlePane_" + curTableIndex + ".resize();\n");
            jsFunctionCode2.append("    tb_TitlePane_" + curTableIndex + "_Rendered=true;\n");
            jsFunctionCode2.append("    }\n");
            jsFunctionCode2.append("};\n");

            jsFunctionCode2.append("require([\"dojo/ready\"], function(ready){\n");
            jsFunctionCode2.append("    ready(function(){\n");
            jsFunctionCode2.append("        tb_renderTitlePane_" + curTableIndex + "();\n");
            jsFunctionCode2.append("    });\n");
            jsFunctionCode2.append("});\n");

            if((null != this.getRenderer()) && !this.getRenderer().isInMain()){
                jsFunctionCode2.append("delayedEval('if(typeof(tb_renderTitlePane_" + curTableIndex + ") != \"undefined\"){tb_renderTitlePane_" + curTableIndex + "();};');\n");
            }
            }
        }

        // Add the JS functions provided by the user.
        jsFunctionCode2.append(jsFunctionCode);
        // Add the JS code to render this table.
        jsFunctionCode2.append(jsBuf);

        String jsFunctionCodeStr = "\n" +
            "<script language=\"JavaScript\" customtype=\"dojo\">\n" +
            "\n" +
            jsFunctionCode2 + "</script>\n";

        this.tableBuffer.append(jsFunctionCodeStr);

        // Display the picker
        displayPicker();

        return this.tableBuffer.toString();
    }

    public String displayPartialTable(int realDataSize, int tableStartAtRow, String jsFunctionName, String jsFunctionCode) throws AustinException
    {
        return displayPartialTable(realDataSize, tableStartAtRow, jsFunctionName, jsFunctionCode, true);
    }

    public String checkEmpty(String s)
    {
        // Null, empty and whitespace-only values become &nbsp; so the cell still renders.
        // displayHeader compares against "&nbsp;" to spot empty headers.
        if(s == null || s.length() == 0 || s.trim().length() == 0)
        {
            return "&nbsp;";
        }
        return s;
    }

    /**
     * Posts to the page URL for subMenu. The hidden reload, sort and paging fields come first,
     * with empty values for the emitted script to fill in, followed by str.
     */
    public static String displayForm(int subMenu, String str)
    {
        StringBuffer sb = new StringBuffer(1000);
        sb.append("<form method=post name=reload_table_form action='").append(Tools.getURL(subMenu)).append( "'>\n");
        sb.append("<table border=0 cellspacing=0 cellpadding=0 style=\"width: 100%;\"><tr>\n");
        sb.append("  <input type=hidden name='reload' value='true'>\n");
        sb.append("  <input type=hidden name='table_sort_order'>\n");
        sb.append("  <input type=hidden name='table_sort_column'>\n");
        sb.append("  <input type=hidden name='table_start_at_row'>\n");
        sb.append(str);
        sb.append("\n<td></td></tr></table>\n");
        sb.append("</form>\n\n");

        return sb.toString();
    }

    public static String displayFormElements(HttpServletRequest request)
    {
        // Echoes the current sort and paging values escaped for HTML, with defaults 0, -1 and 0
        // when absent.
        String sortOrder = StringUtils.escapeHtmlToPreventXSS(StringUtils.checkString(request.getParameter("table_sort_order"), "0"));
        String sortColumn = StringUtils.escapeHtmlToPreventXSS(StringUtils.checkString(request.getParameter("table_sort_column"), "-1"));
        String tableStartAtRow = StringUtils.escapeHtmlToPreventXSS(StringUtils.checkString(request.getParameter("table_start_at_row"), "0"));
        return "  <input type=hidden name='reload' value='true'>\n" +
            "  <input type=hidden name='table_sort_order' value='" + sortOrder + "'>\n" +
            "  <input type=hidden name='table_sort_column' value='" + sortColumn + "'>\n" +
            "  <input type=hidden name='table_start_at_row' value='" + tableStartAtRow + "'>\n";
    }

    public static String displayForm(HttpServletRequest request, int subMenu)
    {
        return displayForm(request, subMenu, false);
    }

    // Writes either all request parameters or only the ones stored for the given table id as hidden form fields.
    public static String displayForm(HttpServletRequest request, int subMenu, boolean displayAll)
    {
        Enumeration e;
        String param;
        StringBuffer sb = new StringBuffer(1000);

        if(displayAll == true ){
            e = request.getParameterNames();
            while (e.hasMoreElements())
            {
                param = (String) e.nextElement();
                String[] paramValues = StringUtils.escapeHtmlToPreventXSS(request.getParameterValues(param));
                addRequestParam(StringUtils.escapeHtmlToPreventXSS(param), paramValues, sb);
            }
        } else{
            ArrayList paramList = null;
            if( null != (paramList = (ArrayList)formValList.get("" + subMenu)) ){
                int i = 0;

                for(i = 0; i < paramList.size(); i++){
                    param = (String) paramList.get(i);
                    String[] paramValues = StringUtils.escapeHtmlToPreventXSS(request.getParameterValues(param));
                    addRequestParam(StringUtils.escapeHtmlToPreventXSS(param), paramValues, sb);
                }
            }
        }

        return displayForm(subMenu, sb.toString());
    }

    public static String displayForm(int subMenu, HashMap hm)
    {
        StringBuffer sb = new StringBuffer(1000);
        if (hm != null)
        {
            // Each key maps to a String[] of values, and each value becomes one hidden input.
            Iterator it = hm.keySet().iterator();
            while (it.hasNext())
            {
                String param = (String) it.next();
                String[] values = (String[]) hm.get(param);
                addRequestParam(param, values, sb);
            }
        }

        return displayForm(subMenu, sb.toString());
    }

    private static void addRequestParam(String param, String[] paramValues, StringBuffer sb)
    {
        // lets always remove these because we want our values
        if ("table_sort_order".equals(param) || "table_sort_column".equals(param) || "table_start_at_row".equals(param) || "reload".equals(param))
            return;

        // Null values write nothing. Each value of a multi-valued parameter gets its own hidden
        // input, with double quotes turned into &quot; so the value attribute stays closed.
        if (null == paramValues) return;
        for (int j = 0; j < paramValues.length; j++)
        {
            sb.append("  <input type=hidden name='").append(param).append("' value=\"");
            // A back link value is passed through BackLink.validateBackLink. Other values go
            // through checkStringForSecurityExposures with "" as the second argument.
            if (param.equalsIgnoreCase("sBackLink")) {
                sb.append(StringUtils.replaceString(BackLink.validateBackLink(paramValues[j]), "\"", "&quot;"));
            } else {
                sb.append(StringUtils.replaceString(StringUtils.checkStringForSecurityExposures(paramValues[j],""), "\"", "&quot;"));
            }
            sb.append("\">\n");
        }
    }

    String m_sMsgIfEmpty = null; // Used to store the message to display

    /**
     * No pager is built when a page holds one row or fewer, when there is no page size (-1), or
     * when all rows fit on one page. For example, 45 rows at 20 per page get a pager, and 15 rows
     * do not.
     */
    private void setPicker(int dataSize, int rowsPerPage, int firstRowOnThisPage, int sortOrder, int sortColumn, String jsFunction)
    {
        if ((rowsPerPage <= 1) || (dataSize <= rowsPerPage))
            return;

        // The current sort order and sort column are passed along so that page links keep the
        // sort.
        BasicResultPager pager = new BasicResultPager(20, rowsPerPage, jsFunction, firstRowOnThisPage, dataSize, new String[] {sortOrder + "", sortColumn + ""});
        String[] row = new String[1];

        tailer = true;
        // Use a specific number of columns for the picker row. If not set, we use this tableBeans's column number.
        if(pickerSpan != -1){
            pagerSpan = pickerSpan;
        }
        else{
            pagerSpan = nbColumns;
        }

        if(displayInDataGrid ){
            // In grid mode the pager HTML has its line breaks removed so that it fits in one
            // double-quoted script string, and it is put into pager_N once the page is ready.
            String pagerTable = StringUtils.removeCarriageReturnsAndLineFeeds(pager.render());
            jsBuf.append("require([\"dojo/ready\"], function(ready){\n");
            jsBuf.append("    ready(function(){\n");
            jsBuf.append("        var pagerNode = dojo.byId('pager_" + curTableIndex + "');\n");
            jsBuf.append("        pagerNode.innerHTML = \"" + pagerTable + "\";\n");
            jsBuf.append("    });\n");
            jsBuf.append("});\n");
        }
        else{
            // In HTML mode the pager is kept in pagerRow, and displayPicker writes it after the
            // table.
            pagerRow = pager.render();
        }

        tailer = false;
    }

    String pagerRow= null;

    /**
     * Display the picker.
     */
    public void displayPicker()
    {
        // Writes nothing unless setPicker built a pager in HTML mode.
        if(pagerRow != null)
            this.tableBuffer.append("<div id='pager_div'>"+pagerRow+"</div>");
    }

    /**
     * Colour setters override initColor's values, so they must come after the constructor's and
     * setType's initColor call.
     */
    public void setEvenFontColor(String s)
    {
        evenFontColor = s;
    }

    public void setOddFontColor(String s)
    {
        oddFontColor = s;
    }

    public void setEvenBgColor(String s)
    {
        evenColor = s;
    }

    public void setOddBgColor(String s)
    {
        oddColor = s;
    }

    public void setEvenHeaderColor(String s)
    {
        headerEvenColor = s;
    }

    public void setOddHeaderColor(String s)
    {
        headerOddColor = s;
    }

    public void setHeaderFontColor(String s)
    {
        headerFontColor = s;
    }

    public void setOuterTableInfo(String outerTableInfo)
    {
        this.outerTableInfo = outerTableInfo;
    }

    public int getNumberOfRows()
    {
        if(null == tableRows) return 0;
        return tableRows.size();
    }

    public void setSortOrder(int sortOrder)
    {
        this.sortOrder = sortOrder;
    }

    public int getPageSize()
    {
        return pageSize;
    }

    public boolean isSearchAble()
    {
        return searchAble;
    }

    public boolean isDsSearchAble()
    {
        return dsSearchAble;
    }

    public int getSubMenu()
    {
        return subMenu;
    }

    public AustinContext getContext()
    {
        return AustinContext.getCurrentContext();
    }

    public int getTableStartAtRow()
    {
        return tableStartAtRow;
    }

    /**
     * Steps back one 25-row page when the start is a multiple of 25 and equals the row count minus
     * one. For example, start 50 with 51 rows gives 25, and any other case returns the start
     * unchanged.
     */
    public int getTableStartAtRowForDelAction()
    {
        if (0 == tableStartAtRow % 25 && tableStartAtRow == getNumberOfRows() - 1)
        {
            return tableStartAtRow - 25;
        }
        return tableStartAtRow;
    }

    /**
     * Hidden columns come only from the saved settings loaded by setConfigurable, and a table that
     * is not configurable has none.
     */
    public boolean isColumnHidden(int iColumn)
    {
        return hideCols != null && hideCols.contains("" + iColumn);
    }

    /** Move the data source start row back onto the last page if it is past the total number of rows. */
    public void setTotalRows(int totalRows)
    {
        // Only acts when the start is at or past the end of non-empty data. Example with pageSize
        // 20: 15 rows give 0, 45 rows give 45 / 20 * 20 = 40, and 40 rows give (2 - 1) * 20 = 20,
        // the start of the last full page.
        if (dsStartAtRow >= totalRows && totalRows > 0)
        {
            if (totalRows <= pageSize)
            {
                dsStartAtRow = 0;
            }
            else if (totalRows % pageSize != 0)
            {
                dsStartAtRow = totalRows / pageSize * pageSize;
            }
            else
            {
                dsStartAtRow = (totalRows / pageSize - 1) * pageSize;
            }
        }
    }

    public void setReloadParameters(StringBuffer sb)
    {
        reloadParamsBuffer = sb;
    }

    public void setHasRefreshButton(boolean hasRefreshButton)
    {
        this.hasRefreshButton = hasRefreshButton;
    }

    public boolean hasRefreshButton()
    {
        return hasRefreshButton;
    }

    /**
     * tableRows holds data rows in insertion order, or sorted by initGrid. headerRows holds header
     * rows, indexed by header number.
     */
    ArrayList<TableRow> tableRows;
    ArrayList<TableRow> headerRows;
    /**
     * Number of uncoloured data rows written so far. Its parity picks the even or odd styling.
     */
    int rowCount = 0;
    String title = null;
    int nbColumns;
    int pagerSpan; // The picker table body entries column span.
    public int subMenu;
    int curTableIndex;
    /**
     * Number of the latest header added, with -1 before any header. Data rows store it to know
     * their group.
     */
    int headerNum = -1;
    /**
     * Index into headerRows of the header group currently being displayed. -1 means none yet.
     */
    int displayingHeader = -1;
    HttpServletRequest request;
    String outerTableInfo;
    String caller = null;

    int sortOrder = 0;
    int sortColumn = -1;
    int defaultSortColumn = -1;
    /**
     * Paging window over 1-based row positions, set by setPageSize: rows after minDisplayRow up to
     * maxDisplayRow are shown.
     */
    int minDisplayRow;
    int maxDisplayRow;
    int pickerSpan = -1;

    /**
     * -1 means no paging: all rows are shown and no pager is built.
     */
    int pageSize = -1;
    boolean searchAble = false;
    int tableStartAtRow = 0;
    int dsStartAtRow = 0;
    boolean dsSearchAble = false;

    StringBuffer tableBuffer;
    /**
     * Indices of hidden columns as strings, filled by setConfigurable. Null means no column is
     * hidden.
     */
    ArrayList<String> hideCols;
    String propertiesURL = "";
    AustinContext m_ctx = null;
    /**
     * Set only by setConfigurable from the security context, and written into the grid script and
     * the settings lookups.
     */
    int userId;
    private IRowDataSource _ds;

    boolean alwaysShowFirstHeader = false;

    /**
     * Shared by every instance and request. It maps a table id to the request parameter names
     * recorded by the first table built with that id, and the entry is kept from then on.
     */
    private static HashMap<String, ArrayList<Object>> formValList = new HashMap<String, ArrayList<Object>>();
}
