package com.ibm.ccd.console.job;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.console.common.AbstractSortCriteria;

/**
 * This concrete subclass of the <code>AbstractSortCriteria</code> class
 * constructs a <code>JobSortCriteria</code> object.
 * <p>
 * Included in the <code>console.job</code> package, this concrete
 * class specifies the database interface type as <code>VARCHAR2</code> for
 * the job console.
 * 
 */
public class JobSortCriteria extends AbstractSortCriteria {


	public static final String copyright = "Example Software Confidential OCO Source Materials, 5725-E59. Copyright Example Software 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
    /**
     * Sort values from both queries are compared as VARCHAR2 text.
     */
    public JobSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder) {
        super(enSortType, enSortOrder, DbTypeEnum.VARCHAR2_ENUM);
    }
    
	/**
	 * Method getSortQuery returns the appropriate sorting query type that
	 * is specified by the <code>ConsoleSortingCriteriaEnum</code> that is used<br>
	 * to instantiate this object.
	 *
	 * @return String the sorting query
	 *
	 */
	@Override
	public String getSortQuery() {
		String sQuery = null;

        // Type 1 sorts by job description; type 20 and every other type fall back to sorting by
        // creator.
        switch (getSortType().num) {
        // job description
        case ConsoleSortingCriteriaEnum.DESCRIPTION:
            sQuery = getSortQueryByJobDescription();
            break;

        // creator
        case ConsoleSortingCriteriaEnum.CREATED_BY:
            sQuery = getSortQueryByCreator();
            break;

        default:
            sQuery = getSortQueryByCreator();

            break;
        }

		return sQuery;
	}


	/**
	 * Pairs each job id with its user's first and last name joined by a space; the inner join
	 * drops jobs whose SCJ_USER_ID has no TSEC_SCU_USER row.
	 */
	private String getSortQueryByCreator() {
		String sQuery = "\n" +
			" SELECT SCJ_JOB_ID AS ID, SCU_FIRST_NAME || ' ' || SCU_LAST_NAME AS VALUE \n" +
			"   FROM TSCH_SCJ_JOB, TSEC_SCU_USER \n" +
			"  WHERE SCJ_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId() + "\n" +
			"    AND SCU_USER_ID = SCJ_USER_ID " ;

		return sQuery;		
	}

	/**
	 * Limited to the current company like the creator query, with the description itself as the
	 * sort value.
	 */
	private String getSortQueryByJobDescription() {
		String sQuery = "\n" +
			"  SELECT SCJ_JOB_ID AS ID, SCJ_DESCRIPTION AS VALUE \n" +
			"  FROM TSCH_SCJ_JOB \n" +
			"  WHERE SCJ_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId() ;

		return sQuery;
	}


}
