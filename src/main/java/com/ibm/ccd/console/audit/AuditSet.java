package com.ibm.ccd.console.audit;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.element.common.AbstractTrigoObjectSet;
import com.ibm.ccd.element.common.ArrayIdSource;

import java.util.Map;

/**
 * An <CODE>AuditSet</CODE> manages a collection of audit record objects. It
 * is responsible for fetching objects from the database on demand and caching
 * them.
 * 
 */
public class AuditSet extends AbstractTrigoObjectSet {

	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Creates an <CODE>AuditSet</CODE> for the array of ids.
	 * 
	 * @param aIds
	 *            An array of objects ids for the objects in the set.
	 * @param bReadOnly
	 *            Determines whether the set is read-only (<CODE>true</CODE>)
	 *            or updatable (<CODE>false</CODE>).
	 * @throws AustinException
	 *             Thrown if an unexpected error occurs.
	 */
	public AuditSet(int[] aIds, boolean bReadOnly) throws AustinException {
		// Ids stay in the order given, and fetchTrigoObjects keeps that order.
		setReadOnly(bReadOnly);
		m_idSource = new ArrayIdSource(aIds);
	}

	/**
	 * Builds a map of audit log id to <CODE>AuditLog</CODE> for all the
	 * objects represented in the delimited string of ids.
	 * 
	 * @param sDelimitedIds
	 *            The ids to fetch.
	 * @return Map The <CODE>Map</CODE> with which to populate the set.
	 * @throws AustinException
	 *             Thrown if an unexpected error occurs.
	 */
	private Map populateAuditMap(String sDelimitedIds) throws AustinException {
		// The id list goes through fixInStatementMaxExpression rather than being put into the IN
		// clause directly. Rows are also limited to the current company, so ids that belong to
		// another company load nothing.
		String sQuery = "\n SELECT * \n" + "   FROM taud_alo_audit_log\n"
				+ "  WHERE "
				+ DelimitedStringTools.fixInStatementMaxExpression(
						"alo_id in", sDelimitedIds, false) + "\n"
				+ "    AND alo_company_id = "
				+ AustinContext.getCurrentContext().getCompanyId();

		IQuery query = new Query(sQuery);

		// The processor returns a map keyed by the audit id as a string.
		Map AuditIdToAuditMap = ((Map) query
				.execute(new GetGenAudAloAuditLogByIdProcessor()));
		return AuditIdToAuditMap;
	}

	/**
	 * Fetches all objects identified by ids between <CODE>iStart</CODE> and
	 * <CODE>iEnd</CODE> from the database, and stores them locally in an
	 * array.
	 * 
	 * @param iStart
	 *            The first id to fetch.
	 * @param iEnd
	 *            The last id to fetch.
	 * @throws AustinException
	 *             Thrown if an unexpected error occurs.
	 */
	protected void fetchTrigoObjects(int iStart, int iEnd) throws AustinException {
		// Ids in the window are joined with commas, so {12, 40} becomes "12,40".
		int[] aIds = m_idSource.getIds(iStart, iEnd);
		String sDelimitedUserIds = DelimitedStringTools.arrayToDelim(aIds, ",");

		/* Populate objects with list of data objects */
		Map AuditIdToAuditMap = populateAuditMap(sDelimitedUserIds);

		/* Construct our array of objects in the order defined by the ID source. */
		m_trigoObjectArray = new AuditLog[aIds.length];
		for (int i = 0; i < aIds.length; i++) {
			// The id is turned into a string to match the processor's string keys. An id with no
			// row leaves a null in that slot.
			String sId = aIds[i] + "";
			m_trigoObjectArray[i] = AuditIdToAuditMap.get(sId);
		}
	}
}
