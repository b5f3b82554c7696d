package com.ibm.ccd.console.audit;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.console.common.AbstractConsole;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * An <CODE>AuditConsole</CODE> provides the mechanisms needed to display
 * audit records in a paged, sorted, and browsable list on the user console.
 * It implements the <CODE>IConsole</CODE> interface and extends the
 * <CODE>AbstractConsole</CODE> class.
 * 
 */
public class AuditConsole extends AbstractConsole {

	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger
			.getLogger(AuditConsole.class.getName());

	/**
	 * Contains the localized names for each of the columns to be displayed on
	 * the console. The first element contains the first column name, the second
	 * element, the second, and so on. The order should match the row data
	 * built in <CODE>processTrigoObject(Object, int)</CODE>.
	 */
	private String[] ms_aColumnHeaders = null;

	/**
	 * <CODE>ms_aSearchColumnEnumInts</CODE> represents an array of the ids
	 * of the searchable columns. These are defined in
	 * <CODE>ConsoleSearchCriteriaEnum</CODE>.
	 */
	private static final int[] ms_aSearchColumnEnumInts = {
			0
	};

	/**
	 * <CODE>ms_aSortingColumnEnumInts</CODE> represents an array of the ids
	 * of the sorting columns. These are defined in
	 * <CODE>ConsoleSortingCriteriaEnum</CODE>.
	 */
	private static final int[] ms_aSortingColumnEnumInts = {
	ConsoleSortingCriteriaEnum.DATE, 0, 0, 0 };

	/**
	 * Set from the "user_id" request attribute in getBasicSearchCriterions. It is -1 when that
	 * attribute is absent, which matches the default in AuditSearchCriteria.
	 */
	private int m_userid;

	/**
	 * These filters come straight from request attributes and stay null when a request does not
	 * set them.
	 */
	private String[] m_eventlist;

	private Date m_fromdate;

	private Date m_todate;

	/**
	 * Creates an instance of <CODE>AuditConsole</CODE> for a server request.
	 * This is provided mainly as a convenience to the calling methods outside
	 * this class, which are dealing with an instance of IConsole. An instance
	 * of the <CODE>AuditConsole</CODE> is returned.
	 * 
	 * @param request
	 *            Reference to the incoming server request the console will
	 *            process.
	 * @param out
	 *            Reference to the <CODE>JspWriter</CODE> for the outgoing
	 *            server response.
	 * @param iSubMenu
	 *            The id for the submenu that the console will perform its
	 *            function on behalf of.
	 */
	public AuditConsole(HttpServletRequest request, JspWriter out,
			int iSubMenu) {
		super(request, out, iSubMenu);
	}

	/**
	 * Initializes all of the necessary members of this instance.
	 * 
	 * @throws AustinException
	 *             Thrown if an unexpected error occurs.
	 */
	public void initialize() throws AustinException {
		super.initialize();
	}

	/**
	 * Returns an array of localized column header strings for displaying an
	 * general audit item.
	 * 
	 * @return String[] An array of localized column header strings for
	 *         displaying an item.
	 */
	public String[] getColumnHearders() {

		// The headers are built once per instance, in the locale of the context at the first call.
		// Their order (date, user, event, description) must match the columns filled in
		// processTrigoObject, and their count sets the length of every row.
		if (ms_aColumnHeaders == null) {
			AustinContext currentContext = AustinContext.getCurrentContext();
			ms_aColumnHeaders = new String[] {
					currentContext
							.getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_DATE), // date
					currentContext
							.getMessage(ResourceList.COMMON_INFO_USER_NAME), // user
																				// name
					currentContext
							.getMessage(ResourceList.COMMON_INFO_EVENT_NAME), // event
																				// name
					currentContext
							.getMessage(ResourceList.COMMON_INFO_ACG_DESCRIPTION) // description
			};
		}
		return ms_aColumnHeaders;
	}

	/**
	 * This returns the shared static array itself, so any change a caller makes to it affects
	 * every instance.
	 */
	public int[] getSortColumns() {

		return ms_aSortingColumnEnumInts;
	}

	public int getDefaultSortColumn() {
		// This equals the only non-zero entry in the sorting column ids.
		return ConsoleSortingCriteriaEnum.DATE;
	}

	public int[] getSearchColumns() {
		return ms_aSearchColumnEnumInts;
	}

	/**
	 * Returns a collection of basic <CODE>ISearchCriteria</CODE> objects to
	 * browse data stored in the audit database table.
	 * 
	 * @return List Array of <CODE>ISearchCriteria</CODE> objects.
	 */
	public List getBasicSearchCriterions() {
		List basicSearchCriterionList = new ArrayList();

		// When present, "user_id" must hold an Integer, or the cast throws ClassCastException. An
		// absent value becomes -1.
		this.m_userid = (m_request.getAttribute("user_id") != null ? ((Integer) m_request.getAttribute("user_id")).intValue() : -1);
		this.m_eventlist = (String[]) m_request.getAttribute("eventlist");

		this.m_fromdate = (Date) m_request.getAttribute("from_date");

		this.m_todate = (Date) m_request.getAttribute("to_date");

		// A single criterion of the DEFAULT_ALL type carries every filter: user, event list and
		// date range.
		AuditSearchCriteria searchCriterion = new AuditSearchCriteria(
				ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM, m_userid,
				m_eventlist, m_fromdate, m_todate);
		basicSearchCriterionList.add(searchCriterion);

		return basicSearchCriterionList;
	}

	/**
	 * Returns a single <CODE>AuditSearchCriteria</CODE> object, based on the
	 * properties provided as arguments to this method. This call is usually a
	 * prelude to a call to <CODE>getTrigoObjectSet()</CODE> to get the
	 * total set of objects passing the search criteria, or to
	 * <CODE>getTrigoObjectList()</CODE> for the list of objects for the current
	 * view window.
	 * 
	 * @param enSearchType
	 *            The column to be searched, as represented by ConsoleSearchCriteriaEnum.
	 * @param bNegateSearchFunction
	 *            Specifies whether the search criteria is negated. If 'true',
	 *            database records not matching the search criteria are returned.
	 * @param enSearchPredicate
	 *            The predicate to use for the search, as represented by {@link SearchPredicateEnum}.
	 * @param sSearchString
	 *            The search string entered by the user on the console, specific
	 *            only to this particular search criteria invocation.
	 * @return ISearchCriteria A single AbstractSearchCriteria object (<CODE>AuditSearchCriteria</CODE>
	 *         in this case).
	 */

	public ISearchCriteria getSearchCriterion(
			ConsoleSearchCriteriaEnum enSearchType,
			boolean bNegateSearchFunction,
			SearchPredicateEnum enSearchPredicate, String sSearchString) {

		// This constructor leaves the user, event list and dates at their defaults (-1 and null).
		// Only the negation flag, predicate and search string are set here.
		AuditSearchCriteria searchCriteria = new AuditSearchCriteria(
				enSearchType);
		searchCriteria.setNegated(bNegateSearchFunction);
		searchCriteria.setPredicate(enSearchPredicate);
		searchCriteria.setSearchData(sSearchString, true);
		return searchCriteria;
	}

	/**
	 * Returns an <CODE>AuditSortCriteria</CODE> object, based on the
	 * properties provided as arguments to this method.
	 * 
	 * @param enSortType -
	 *            One of the <CODE>ConsoleSortingCriteriaEnum</CODE> enums.
	 * @param enSortOrder -
	 *            One of the <CODE>SortingOrderEnum</CODE> enums.
	 * 
	 * @return ISortCriteria An AbstractSortCriteria object (<CODE>AuditSortCriteria</CODE>
	 *         in this case).
	 * 
	 */
	public ISortCriteria getSortCriteria(ConsoleSortingCriteriaEnum enSortType,
			SortingOrderEnum enSortOrder) {

		// Every sort type and order gets an AuditSortCriteria, which always sorts by timestamp.
		return new AuditSortCriteria(enSortType, enSortOrder);
	}

	/**
	 * Returns the <CODE>AuditSet</CODE> for the set of <CODE>AuditLog</CODE>
	 * objects.
	 * 
	 * @param aIdList
	 *            The id's of the <CODE>AuditLog</CODE> objects in the set.
	 * 
	 * @return ITrigoObjectSet An AbstractTrigoObjectSet object (<CODE>AuditSet</CODE>).
	 * 
	 */
	public ITrigoObjectSet getTrigoObjectSet(int[] aIdList) {
		// Audit sets are always created read-only.
		return new AuditSet(aIdList, true);
	}

	public void processTrigoObjectSet(ITrigoObjectSet trigoObjectSet)
			throws AustinException {
		// Called after the trigo object set is fetched; nothing to do here.
	}

	/**
	 * Processes the given <CODE>AuditLog</CODE> object into an array of string
	 * data for the console.
	 * 
	 * @param trigoObject
	 *            An instance of <CODE>AuditLog</CODE> to be processed.
	 * @return String[]
	 * @throws AustinException
	 *             Thrown if an unexpected error occurs.
	 * 
	 */
	public String[] processTrigoObject(Object trigoObject, int iIndex)
			throws AustinException {
		// This method is called for each object displayed on the current
		// console window.
		AuditLog audlog = (AuditLog) trigoObject;

		// If the object is null, the row stays all nulls but keeps the header length. If any
		// exception is thrown while a row is built, the whole row comes back as null.
		AustinContext currentContext = AustinContext.getCurrentContext();

		/* Create a data array to use for each */
		String[] aRowData = new String[getColumnHearders().length];

		int iColumn = 0;
		if (audlog != null) {
			try {
				Date dt = audlog.getTimestamp();
				// Columns are filled in header order, so they must be kept in step with
				// getColumnHearders.
				aRowData[iColumn++] = ThreadResource
						.getResourceForCurrentThread().getDateContext()
						.formatDateAsUserSpecified(dt, true);

				// display user name instead of ID
				aRowData[iColumn++] = UtilBean.displayUser(audlog.getUserId(),
						null, null, m_request, new String[] { "srch_userid",
								"srch_to_date", "srch_from_date" });

				// The event name is turned into an event id, then into a description resource id,
				// then into a localized message. A name that fails any of these steps ends in the
				// catch block and gives a null row.
				aRowData[iColumn++] = currentContext
						.getMessage(ResourceList
								.getId(EventXML.eventDesc[EventXML
										.getEventId(audlog.getEventName())]));

				aRowData[iColumn] = audlog.getDescription();

				iColumn++;
			} catch (Exception e) {
				System.out.print("Error !!");
				return null;
			}
		}

		return aRowData;
	}

	/**
	 * Returns the set of row arguments for the given <CODE>AuditLog</CODE>
	 * object.
	 * 
	 * @param trigoObject
	 *            An instance of <CODE>AuditLog</CODE> whose arguments are
	 *            needed.
	 * @return String[] Array of string arguments for the row.
	 */
	public String[] getRowArgumentsForTrigoObject(Object trigoObject) {

		// There is one empty argument for each of the four columns.
		return new String[] { "", "", "", "" };
	}

}
