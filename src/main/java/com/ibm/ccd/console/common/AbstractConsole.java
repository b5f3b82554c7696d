package com.ibm.ccd.console.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.interfaces.IConsole;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * Abstract base class for all console beans.
 */
public abstract class AbstractConsole implements IConsole
{
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office."; //$NON-NLS-1$

    /**
     * The constructor sets the request, writer and ids once. m_idSource is built by initialize()
     * and m_trigoObjectSet by display().
     */
    protected AustinContext m_ctx = AustinContext.getCurrentContext();
    protected HttpServletRequest m_request = null;
    protected JspWriter m_out = null;
    protected int m_iSubMenu = -1;
    protected int m_iTitleId = -1;
    protected ConsoleTableBean m_consoleTable = null;
    protected boolean m_bIsAustin = false;
    protected boolean m_bIsAdmin = false;
    protected int m_iUserId = -1;
    protected int m_iCompanyId = -1;
    protected List m_searchCriterionList = null;
    protected boolean m_useJavaFilter = false;

    protected IIdSource m_idSource = null;
    protected ITrigoObjectSet m_trigoObjectSet = null;

    private long m_iLastTime;

    /**
     * Constructs an AbstractConsole
     * @param request The request passed to the server
     * @param out The JspWriter to which to write the table's content
     * @param iSubMenu The submenu item id using this table
     */
    public AbstractConsole( AustinContext ctx, HttpServletRequest request, JspWriter out, int iSubMenu ) {
        this( request, out, iSubMenu );
        m_ctx = ctx;
    }

    public AbstractConsole( HttpServletRequest request, JspWriter out, int iSubMenu ) {
        // The submenu id also serves as the title resource id.
        this( request, out, iSubMenu, iSubMenu );
    }

    /**
     * Constructs an AbstractConsole
     * @param request The request passed to the server
     * @param out The JspWriter to which to write the table's content
     * @param iSubMenu The submenu item id using this table
     * @param iTitleId The resource id being used as this console's title
     */
    public AbstractConsole( HttpServletRequest request, JspWriter out, int iSubMenu, int iTitleId ) {
        m_request = request;
        m_out = out;
        m_iSubMenu = iSubMenu;
        m_iTitleId = iTitleId;

        // Get the austin session properties
        AustinContext currentContext = AustinContext.getCurrentContext();
        m_bIsAustin = currentContext.isAustin();
        m_bIsAdmin = currentContext.getSecurityContext().isAdmin();
        m_iUserId = currentContext.getSecurityContext().getUserId();

        m_iCompanyId = currentContext.getCompanyId();

        // The column getters below are overrides called from this constructor, so they run before
        // the subclass's field initializers and constructor body and must not rely on its instance
        // state. Appending "" turns a null page title into the text "null".
        m_consoleTable = new ConsoleTableBean( m_request,
                                               currentContext.getPageTitle(m_iTitleId)+"",
                                               getColumnHearders().length,
                                               getColumnHearders(),
                                               getColumnSizes(),
                                               getComputedWidthColumns(),
                                               getColumnHeadersExtraData(),
                                               m_iSubMenu );

        m_consoleTable.setRequiredColumns( getRequiredColumns() );
        m_consoleTable.setMessageForEmptyData( currentContext.getMessage(ResourceList.COMMON_INFO_NO_DATA_FOUND) );
        m_consoleTable.setSortColumns( getSortColumns() );
        m_consoleTable.setDefaultSortColumn( getDefaultSortColumn(), getSortColumns() );
        m_consoleTable.setSearchColumns( getSearchColumns() );
        m_consoleTable.setConfigurable( true );
    }
    
    /*
    * Initilize the time measurement.  Saves system time to a member variable.
    * @return The initial starting time.
    */
   public long initializeTime() {
       // This records the baseline for processTime(); the returned 0 is the elapsed time at the
       // start.
       m_iLastTime = System.currentTimeMillis();
       return 0L;
   }

   /*
    * Processing the time since last mesuremnt.  Returns the elapsed time as html.
    * 
    * @return The html with the elapsed time.
    */
   public String processTime() {
       // This returns the milliseconds since the previous initializeTime() or processTime() call
       // and moves the baseline, so successive calls give lap times. With a baseline of 1000, a
       // call at 1250 gives "<br>250" and a further call at 1300 gives "<br>50".
       long lTime = System.currentTimeMillis();
       long lReturnValue = (lTime-m_iLastTime);
       m_iLastTime = lTime;
       return "<br>" + lReturnValue;
   }
    
    
    
    
    /**
     * Helper method to retrieve a string parameter.
     * The query string parameter will be checked for security exposures.
     *
     * @param sName name of the parameter to be retrieved
     * @param sDefaultValue default value of parameter if request does not contain it
     * @return first parameter value, or value passed into sDefaultValue, if none found, or first value is null.
     */
    public String getStringParameter( String sName, String sDefaultValue ) {
        return StringUtils.checkStringForSecurityExposures( m_request.getParameter( sName ), sDefaultValue );
    }

    /**
     * Helper method to retrieve a int parameter.
     * @param sName name of the parameter to be retrieved
     * @param iDefaultValue default value of parameter if request does not contain it
     * @return first parameter value, or value passed into iDefaultValue, if none found, or first value cannot be parsed as an int.
     */
    public int getIntParameter( String sName, int iDefaultValue ) {
        return StringUtils.checkInt( m_request.getParameter(sName), iDefaultValue );
    }

    public void display() throws AustinException {
        try {
            // initialize() builds m_idSource from the search and sort state, so it must run before
            // size() is read.
            initialize();

            // Specify number of rows
            int iTotalRows = m_idSource.size();
            m_consoleTable.setTotalRows( iTotalRows );

            int iTableStartAtRow =  m_consoleTable.getFirstRowNumberForCurrentPage();
            // With no rows the start is forced to 0, whatever page the table reports.
            int iStartIndex = ( iTotalRows == 0 ) ? 0 : iTableStartAtRow;
            // The end index is clamped to the total: with 45 rows, a start of 40 and a page size
            // of 10, the end of 50 is cut to 45. An end below 1 also falls back to the total.
            int iEndIndex = iStartIndex + m_consoleTable.getPageSize();

            // adjust iEndIndex if in error or outside the range
            iEndIndex =  ( iEndIndex >= 1 && iEndIndex <= iTotalRows ) ? iEndIndex : iTotalRows;
            // After the clamp above, the end can only stay below 1 when the total is 0 or less.
            // This branch then leaves the end at the total and resets the page size to 20.
            if ( iEndIndex < 1 ) {
                iEndIndex = ( iTotalRows < 20 ) ? iTotalRows : 20;
                m_consoleTable.setPageSize( 20 );
            }

            // Begin loading the table
            if( iTotalRows != 0 && iStartIndex != iEndIndex ) {
                int[] aIdList = m_idSource.getIds( iStartIndex, iEndIndex );
                m_trigoObjectSet = getTrigoObjectSet( aIdList );
                processTrigoObjectSet( m_trigoObjectSet );

                // iIndex counts every object in the set, including those for which
                // processTrigoObject() returns null and so adds no row. It is a position in the
                // set, not a row number in the table.
                int iIndex = 0;
                Iterator iterator = m_trigoObjectSet.getIterator();
                while ( iterator.hasNext() ) {
                    Object trigoObject = iterator.next();
                    String[] rowData = processTrigoObject( trigoObject, iIndex++ );
                    if ( rowData != null ) {
                        String[] rowArguments = getRowArgumentsForTrigoObject( trigoObject );
                        m_consoleTable.addRow( rowData, rowArguments );
                    }
                }
            }

            // display() hands the table the value of getJSForConsole() when it is not empty;
            // otherwise the script from any earlier setJSForConsole() is kept.
            String sJSForConsole = getJSForConsole();
            if ( sJSForConsole != null && sJSForConsole.length() > 0 ) {
                m_consoleTable.setJSForConsole( sJSForConsole );
            }
            m_out.println( m_consoleTable.display() );

        } catch (Exception e) {
            // Every failure, an AustinException included, is printed and wrapped in a new
            // AustinException. cleanup() runs whether display() succeeds or fails.
            e.printStackTrace();
            throw new AustinException (e);
        } finally {
            cleanup();
        }
    }

    public void startTableForm( String sFormName )
        throws AustinException
    {
        // The name must be set before the overload below runs, because it reads the name back
        // through getTableFormName().
        m_consoleTable.setTableBeanFormName( sFormName );
        startTableForm();
    }

    public void startTableForm()
        throws AustinException
    {
        startTableForm( false );
    }

    public void startTableForm( boolean bIncludeReloadForm )
        throws AustinException
    {
        try
        {
            // Both branches open a form, a table and a cell that only endTableForm() closes, so
            // each call needs a matching endTableForm(). onsubmit returns false, so submit events
            // are cancelled.
            String formName = getTableFormName();
            // With the reload form, this form also becomes the reload form and writes the console
            // parameters into the page. Otherwise only the user parameters are gathered and stored
            // back on the table, not written here.
            if ( bIncludeReloadForm ) {

                m_consoleTable.setReloadTableFormName( formName );
                StringBuffer sb = new StringBuffer();
                sb.append( "<form method=post name='" + formName + "'"
                           + " action='" + Tools.getURL( m_iSubMenu ) + "'"
                           + " onsubmit='return false;'>\n"
                           + "<table border=0 cellspacing=0 cellpadding=0 style=\"width: 100%;\"><tr><td>"
                          );
                m_consoleTable.getConsoleParameters( sb );
                m_out.println( sb.toString() );
            } else {
                m_out.println( "<form method=post name='" + formName + "'"
                               + " action='" + Tools.getURL( m_iSubMenu ) + "'"
                               + " onsubmit='return false;'>\n<table border=0 cellspacing=0 cellpadding=0 style=\"width: 100%;\"><tr><td>"
                             );
                // Do not call getConsoleParameters( m_out ) the old way.
                StringBuffer tempBuffer = new StringBuffer( "" );
                m_consoleTable.getConsoleUserParameters( tempBuffer );
                m_consoleTable.setConsoleUserParameters( tempBuffer );
            }
        }
        catch ( IOException e )
        {
            throw new AustinException( e );
        }
    }

    public String getTableFormName()
    {
        return m_consoleTable.getTableBeanFormName();
    }

    public void endTableForm()
        throws AustinException
    {
        try
        {
            // Closes the cell, table and form that startTableForm() opened.
            m_out.println( "\n</td></tr></table></form>\n\n" );
        }
        catch ( IOException e )
        {
            throw new AustinException( e );
        }

    }

    public void displayReloadForm() throws AustinException {
        startReloadForm();
        endReloadForm();
    }

    public void startReloadForm() throws AustinException {
        try {
            m_out.println( m_consoleTable.startReloadForm() );
        }
        catch ( IOException e ) {
            throw new AustinException( e );
        }
    }

    public void endReloadForm() throws AustinException {
        try {
            m_out.println( m_consoleTable.endReloadForm() );
        }
        catch ( IOException e ) {
            throw new AustinException( e );
        }
    }

    public String getReloadFormName() {
        return m_consoleTable.getReloadTableFormName();
    }


    public void initialize() throws AustinException {

        // The list returned by getBasicSearchCriterions() gets the active search added to it, so
        // it must accept add().
        m_searchCriterionList = getBasicSearchCriterions();

        // Add the search function
        if ( m_consoleTable.doSearch() ) {

            // The search column is an index into getSearchColumns() and the search function an
            // index into SearchPredicateEnum.getEnums(). A value out of range throws, and
            // display() wraps that in AustinException.
            ConsoleSearchCriteriaEnum enSearchType =
                getSearchColumnEnum( m_consoleTable.getSearchColumn() );
            boolean bNegateSearchFunction = m_consoleTable.isNegateSearchFunction();
            SearchPredicateEnum enSearchPredicate =
                SearchPredicateEnum.getEnums()[ m_consoleTable.getSearchFunction() ];
            String sSearchString =  m_consoleTable.getSearchString();

            m_searchCriterionList.add
                (this.getSearchCriterion( enSearchType,
                                          bNegateSearchFunction,
                                          enSearchPredicate,
                                          sSearchString ) );
        }

        // Add sort criteria to id source
        ConsoleSortingCriteriaEnum enSortType = ConsoleSortingCriteriaEnum.UNDEFINED_ENUM;
        SortingOrderEnum enSortOrder = SortingOrderEnum.UNDEFINED_ENUM;

        // Sort column -1 means no column was chosen; otherwise it is an index into
        // getSortColumns(). Sort order 0 is ascending and any other value is descending.
        if ( m_consoleTable.getSortColumn() != -1 ) {
            enSortType = this.getSortingColumnEnum( m_consoleTable.getSortColumn() );

            if ( m_consoleTable.getSortOrder()== 0 ) {
                enSortOrder = SortingOrderEnum.ASCENDING_ENUM;
            } else {
                enSortOrder = SortingOrderEnum.DESCENDING_ENUM;
            }
        } else if ( this.getDefaultSortColumn() != 0 ) {
            enSortType = ConsoleSortingCriteriaEnum.getEnumFromIntValue( getDefaultSortColumn() );
            enSortOrder = SortingOrderEnum.ASCENDING_ENUM;
        }

        ISortCriteria sortCriteria = getSortCriteria( enSortType, enSortOrder );
        // The anonymous subclass routes the source's filter step to performJavaFilter(). A console
        // that sets m_useJavaFilter overrides that method.
        if ( !m_useJavaFilter ) {
            m_idSource = new SortedQueryIdSource( m_searchCriterionList, sortCriteria );
        } else {
            m_idSource = new SortedQueryIdJavaFilteredSource( m_searchCriterionList, sortCriteria ) {
                public int[] filter( int[] sourceIds ) {
                    return AbstractConsole.this.performJavaFilter( sourceIds );
                }
            };
        }

    }


    /**
     * The default filter keeps every id in the given order.
     */
    public int[] performJavaFilter( int[] sourceIds )
    {
        return sourceIds;
    }


    public int getTotalRows() {
        return m_consoleTable.getTotalRows();
    }

    public String getTitle() {
        return AustinContext.getCurrentContext().getPageTitle( m_iTitleId );
    }

    /**
     * These null defaults are handed to ConsoleTableBean unchanged.
     */
    public String[] getColumnSizes() {
        return null;
    }

    public int[] getComputedWidthColumns() {
        return null;
    }

    public String[] getColumnHeadersExtraData() {
        return null;
    }

    /**
     * Hook that display() runs after rendering, also when rendering fails.
     */
    public void cleanup() throws AustinException { }

    /**
     * The constructor calls this twice, and the length of the returned array sets the column
     * count.
     */
    public abstract String[] getColumnHearders();
    public abstract int[] getSortColumns();
    public abstract int getDefaultSortColumn();

    /**
     * Maps a column index to the sorting enum through the getSortColumns() entry at that index.
     */
    private ConsoleSortingCriteriaEnum getSortingColumnEnum( int iSortingColumn ) {
        return ConsoleSortingCriteriaEnum.getEnumFromIntValue( this.getSortColumns()[ iSortingColumn ] );
    }

    public abstract int[] getSearchColumns();
    public boolean[] getRequiredColumns() {
        return null;
    }

    private ConsoleSearchCriteriaEnum getSearchColumnEnum( int iSearchColumn ) {
        return ConsoleSearchCriteriaEnum.getEnumFromIntValue( getSearchColumns()[iSearchColumn] );
    }

    /**
     * The console parameter variable, like in supervisor where the companyId and userId is needed
     * but is not an actual console parameter.
     *
     * @return A buffer with the variable settings.
     */
    public String getBackLinkParameters() {
        // The table's own parameters come first, then one hidden input for each { name, value }
        // pair. Each inner array needs at least two entries, and a null outer array adds nothing.
        StringBuffer parameters = new StringBuffer();
        m_consoleTable.getConsoleParameters( parameters );

        String[][] consoleParameters = getConsoleParameters();
        if ( consoleParameters != null ) {
            for ( int i = 0; i < consoleParameters.length; i++ ) {
                String name = consoleParameters[i][0];
                String value = consoleParameters[i][1];
                parameters.append( "<input type='hidden' name='" );
                parameters.append( name );
                parameters.append( "' value='" );
                parameters.append( value );
                parameters.append( "'>\n" );
            }
        }

        return parameters.toString();
    }

    /**
     *
     * Returns array of parameters where one parameter is in the form: { "name", "value" }
     */
    protected String[][] getConsoleParameters() {
        return null;
    }


    public abstract List getBasicSearchCriterions();
    public abstract ISearchCriteria getSearchCriterion( ConsoleSearchCriteriaEnum enSearchType,
                                                        boolean bNegated,
                                                        SearchPredicateEnum enSearchPredicate,
                                                        String sSearchString );
    public abstract ISortCriteria getSortCriteria( ConsoleSortingCriteriaEnum enSortType,
                                                   SortingOrderEnum enSortOrder );

    public abstract ITrigoObjectSet getTrigoObjectSet( int[] aIdList );
    public abstract void processTrigoObjectSet( ITrigoObjectSet trigoObjectSet );
    public abstract String[] getRowArgumentsForTrigoObject( Object trigoObject );
    public abstract String[] processTrigoObject( Object trigoObject, int iIndex );
    public String getJSForConsole() { return ""; }
    public void setJSForConsole( String js ) {
    	m_consoleTable.setJSForConsole(js);
    }
    
    public void setParameters( String name, String value ) {
    	// Writes directly into the table's hmParameters map.
    	m_consoleTable.hmParameters.put(name, value);
    }
    
    public void setHasRefreshButton( boolean hasRefreshButton ) {
       m_consoleTable.setHasRefreshButton( hasRefreshButton );
    } 
    
    public boolean hasRefreshButton() {
        return m_consoleTable.hasRefreshButton();
    } 
}
