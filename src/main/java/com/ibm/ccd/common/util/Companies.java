/*
 * Each lookup reads the company table through the current thread's DB context and turns a missing
 * row into an AustinException with a localized message. The name and id lookups also map the
 * pseudo-company "**All Companies**" to id -2 and back without touching the database. Attribute
 * reads and writes apply to the company of the current AustinContext.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecCotCompanyAttrib;
import com.ibm.ccd.common.gendb.GenSecCotCompanyAttribTable;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * Looks up company IDs, names and codes, and reads and writes attributes of
 * the current company.
 */
public class Companies {

	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	public static String ENTITY_REPORTING_FUNCTION_EXTENSIONPOINT_URL = "ENTITY_REPORTING_FUNCTION_EXTENSIONPOINT_URL";

	/**
	 * An id equal to the table's default id value counts as not set; every other id, including -2,
	 * is reported valid.
	 */
	public static boolean isValid(int cmp) {
		return cmp != GenSecCmpCompanyTable.COMPANY_ID_DEFAULT_VALUE;
	}

	/**
	 * Passes the table's default company id to StringUtils.checkInt as the fallback value.
	 */
	public static int check(String cmp) {
		return StringUtils.checkInt(cmp,
				GenSecCmpCompanyTable.COMPANY_ID_DEFAULT_VALUE);
	}

	// returns Company Id from a Company Name
	public static int getCmpIdFromName(String sCmpName) throws AustinException {
		int res = -1;

		// The pseudo-company name is matched before any lookup, so it never reaches the database.
		// It maps to -2, which getCmpNameFromId turns back into the same name.
		if ("**All Companies**".equals(sCmpName))
			res = -2;
		else {
			GenSecCmpCompany genCmp = GenSecCmpCompanyTable
					.getByName(ThreadResource.getResourceForCurrentThread()
							.getDBContext(), sCmpName);
			// A name with no matching row raises AustinException, so the initial -1 is never
			// returned.
			if (null == genCmp)
				throw new AustinException(AustinContext.getCurrentContext()
						.getErrorMessage(
								ResourceList.COMMON_ERROR_UNABLE_TO_GET_COMPANY_ID,
								new Object[] { sCmpName }));

			res = genCmp.getCompanyId();
		}

		return res;
	}

	// returns Company Name from a Company ID
	public static String getCmpNameFromId(int sCmpId) throws AustinException {
		String sCmpName = null;

		if (-2 == sCmpId)
			sCmpName = "**All Companies**";
		else {
			GenSecCmpCompany genCmp = GenSecCmpCompanyTable
					.getById(ThreadResource.getResourceForCurrentThread()
							.getDBContext(), sCmpId);
			if (null == genCmp)
				throw new AustinException(AustinContext.getCurrentContext()
						.getErrorMessage(
								ResourceList.COMMON_ERROR_UNABLE_TO_GET_COMPANY_NAME,
								new Object[] { "" + sCmpId }));

			sCmpName = genCmp.getCompanyName();
		}

		return sCmpName;
	}

	// returns Company Id from a Company Code
	public static int getCmpIdFromCode(String sCmpCode) throws AustinException {
		GenSecCmpCompany genCmp = GenSecCmpCompanyTable
				.getByCode(ThreadResource.getResourceForCurrentThread()
						.getDBContext(), sCmpCode);
		// There is no pseudo-company case here: every code goes to the database, and an unknown
		// code raises AustinException.
		if (null == genCmp) {
			throw new AustinException(AustinContext
					.getCurrentContext()
					.getErrorMessage(
							ResourceList.COMMON_ERROR_COULD_NOT_FIND_COMPANY_WITH_CODE,
							new Object[] { sCmpCode }).toString());
		}
		return genCmp.getCompanyId();
	}

	public static void setCompanyAttribute(String attributeName,
			String attributeValue) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		GenSecCotCompanyAttrib cot = new GenSecCotCompanyAttrib(
				ctx.getCompanyId(), attributeName, attributeValue);
		// Deleting any existing row for this company and attribute name before inserting makes the
		// call replace the value rather than add a second row. Both statements use the current
		// thread's DB context.
		GenSecCotCompanyAttribTable
				.delByCompanyAttribName(ThreadResource
						.getResourceForCurrentThread().getDBContext(), ctx
						.getCompanyId(), attributeName);
		GenSecCotCompanyAttribTable.insert(ThreadResource
				.getResourceForCurrentThread().getDBContext(), cot);
	}

	public static String getCompanyAttribute(String attributeName)
			throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		GenSecCotCompanyAttrib cot = GenSecCotCompanyAttribTable
				.getByCompanyAttribName(ThreadResource
						.getResourceForCurrentThread().getDBContext(), ctx
						.getCompanyId(), attributeName);
		// A missing attribute returns null rather than throwing, unlike the company lookups above.
		if (cot == null) {
			return null;
		} else {
			return cot.getAttribValue();
		}
	}

}
