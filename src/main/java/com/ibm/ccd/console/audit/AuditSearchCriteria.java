package com.ibm.ccd.console.audit;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.console.common.AbstractSearchCriteria;

import java.util.Date;

/**
 * <CODE>AuditSearchCriteria</CODE> supports searching of
 * <CODE>AuditLog</CODE> data records of the audit based on a given event,
 * by AustinUser name and date.
 * 
 */
public class AuditSearchCriteria extends AbstractSearchCriteria {

	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger
			.getLogger(AuditSearchCriteria.class.getName());

	/**
	 * This defaults to DEFAULT_ALL when no search type is supplied.
	 */
	protected ConsoleSearchCriteriaEnum m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;

	/**
	 * -1 and null are the "not set" values. They are passed as they are to the query builder.
	 */
	private int m_userid = -1;

	private String[] m_eventlist = null;

	private Date m_fromdate = null;

	private Date m_todate = null;

	public AuditSearchCriteria(ConsoleSearchCriteriaEnum enSearchType) {
		// The search type's string form, wrapped in brackets, is used as the superclass name.
		super("[" + enSearchType.toString() + "]");
		m_enSearchType = enSearchType;
	}

	public AuditSearchCriteria(ConsoleSearchCriteriaEnum enSearchType,
			int userid, String[] eventlist, Date fromdate, Date todate) {
		super("[" + enSearchType.toString() + "]");
		m_enSearchType = enSearchType;

		this.m_userid = userid;
		// The array reference is stored without copying, so later changes to the caller's array
		// change this filter.
		this.m_eventlist = eventlist;
		this.m_fromdate = fromdate;
		this.m_todate = todate;
	}

	public String toString() {
		return super.toString() + "SEARCH_TYPE=[" + m_enSearchType.db + "]\n";
	}

	/**
	 * Returns the complete filter for the search criteria. The filter does not
	 * contain the return column information, nor does it contain the
	 * "SELECT... WHERE / FROM" portion of the query.
	 * 
	 * @return String Single query that applies the search criteria.
	 */
	public String getQuery() {

		AustinContext currentContext = AustinContext.getCurrentContext();

		// The filter is built from the company id together with the event list, user id and date
		// range held by this criterion, whether those are set or still at their defaults.
		String sQuery = SQLConstJava.getAuditLogsQueryStr(currentContext
				.getCompanyId(), m_eventlist, m_userid, m_fromdate, m_todate);

		return sQuery;
	}

}
