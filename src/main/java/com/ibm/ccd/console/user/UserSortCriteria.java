package com.ibm.ccd.console.user;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.console.common.AbstractSortCriteria;

/**
 * Sort criterion for the user console; each query yields ID and VALUE columns for the current
 * company.
 */
public class UserSortCriteria extends AbstractSortCriteria {
	public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Inc. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public UserSortCriteria (ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder)
	{
		// VARCHAR2 is passed because every VALUE column selected below is a text column.
		super (enSortType, enSortOrder, DbTypeEnum.VARCHAR2_ENUM);
	}

	public String getSortQuery()
	{
	  	String sQuery = null;
	  	
		// Nums 10, 11 and 12 choose user name, first name or last name. Any other num sorts by
		// user name.
		switch (getSortType ().num) {
			case ConsoleSortingCriteriaEnum.USER_NAME:
			    sQuery = getSortQueryByUserName ();
			    break;
			case ConsoleSortingCriteriaEnum.USER_FIRSTNAME:
			    sQuery = getSortQueryByFirstName ();
			    break;
			case ConsoleSortingCriteriaEnum.USER_LASTNAME:
			    sQuery = getSortQueryByLastName ();
			    break;
			default:
			    sQuery = getSortQueryByUserName ();
			    break;
		}
	    return (sQuery);
	}

	/**
	 * Returns the sort query to be run against the database for sorting by user name
	 * @return The query to be run against the database.
	 */
	private String getSortQueryByUserName() {
	    String sQuery;
	    AustinContext currentContext = AustinContext.getCurrentContext();

		// Users are restricted to the current company, the same scope the search queries use.
		sQuery =
		    "\n"
			+ " SELECT SCU_USER_ID AS ID, SCU_USERNAME AS VALUE \n"
			+ "   FROM TSEC_SCU_USER \n"
			+ "  WHERE SCU_COMPANY_ID = "
			+ currentContext.getCompanyId();
	    return sQuery;
	}

    /**
     * Returns the sort query to be run against the database for sorting by first name
     * @return The query to be run against the database.
     */
    private String getSortQueryByFirstName() {
        String sQuery;
		AustinContext currentContext = AustinContext.getCurrentContext();

		sQuery =
		"\n"
		+ " SELECT SCU_USER_ID AS ID, SCU_FIRST_NAME AS VALUE \n"
		+ "   FROM TSEC_SCU_USER \n"
		+ "  WHERE SCU_COMPANY_ID = "
		+ currentContext.getCompanyId();
		return sQuery;
    }

    /**
     * Returns the sort query to be run against the database for sorting by last name
     * @return The query to be run against the database.
     */
    private String getSortQueryByLastName() {
        String sQuery;
	    AustinContext currentContext = AustinContext.getCurrentContext();

		sQuery =
		    "\n"
			+ " SELECT SCU_USER_ID AS ID, SCU_LAST_NAME AS VALUE \n"
			+ "   FROM TSEC_SCU_USER \n"
			+ "  WHERE SCU_COMPANY_ID = "
			+ currentContext.getCompanyId();
	    return sQuery;
    }
}
