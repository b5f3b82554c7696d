/*
 * Builds the SQL that selects matching job ids for one job console filter. The search type given
 * at construction decides, in getQuery, which of four queries is produced. Each query selects
 * distinct SCJ_JOB_ID as ID from TSCH_SCJ_JOB, limited to the context's company id. All but the
 * default append the operator and value text from the inherited getSQLForCondition.
 */
package com.ibm.ccd.console.job;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.console.common.AbstractSearchCriteria;

/**
 * Search criteria for the job console.
 */
public class JobSearchCriteria extends AbstractSearchCriteria {
    // copyright message
    public static final String copyright = "Licensed Material - Property of IBM " //$NON-NLS-1$
            + ", 5724-I68." //$NON-NLS-1$
            + " Copyright IBM Corp. 2000, 2007 - All Rights Reserved." //$NON-NLS-1$
            + " US Government Users Restricted Rights - Use, duplication" //$NON-NLS-1$
            + " or disclosure restricted by GSA ADP Schedule" //$NON-NLS-1$
            + " Contract with IBM Corp."; //$NON-NLS-1$

    /* logger */
    private static Logger logger = Logger.getLogger(JobSearchCriteria.class.getName());

    // attributes
    /* Austin Context */
    protected AustinContext m_ctx = null;

    /* Search type enum */
    protected ConsoleSearchCriteriaEnum m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;

    /**
     * Constructor.
     * @param ctx
     * @param enSearchType
     * @param iVersionId
     */
    public JobSearchCriteria(AustinContext ctx, ConsoleSearchCriteriaEnum enSearchType, int iVersionId) {
        // The base class gets the search type's display text from toString(ctx), wrapped in
        // brackets.
        super("[" + enSearchType.toString(ctx) + "]"); //$NON-NLS-1$ //$NON-NLS-2$

        m_ctx = ctx;
        m_enSearchType = enSearchType;
    }

    /**
     * Constructor.
     * @param ctx
     * @param enSearchType
     */
    public JobSearchCriteria(AustinContext ctx, ConsoleSearchCriteriaEnum enSearchType) {
        // Delegates with Const.MAX_VERSION as the version.
        this(ctx, enSearchType, Const.MAX_VERSION);
    }


    /**
     * This method returns the debug string which with the console toggled
     * logging.
     *
     * @return a debug string.
     *
     */
    @Override
    public String toString() {
        // Appends the search type's db value to the base debug text.
        return (super.toString() + "SEARCH_TYPE=[" + m_enSearchType.db + "]\n"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * This method creates the query to be executed by the distributed set.
     *
     * @return
     */
    @Override
    public String getQuery() {
        String sQuery = null;

        // Create the correct search query based on the type set.
        switch (m_enSearchType.num) {
        // Creator name
        case ConsoleSearchCriteriaEnum.CREATED_BY:
            sQuery = getSearchQueryForCreator();
            break;
        // Creator user id
        case ConsoleSearchCriteriaEnum.CREATED_BY_USERID:
            sQuery = getSearchQueryForCreatorUserId();
            break;
        // Job description
        case ConsoleSearchCriteriaEnum.DESCRIPTION:
            sQuery = getSearchQueryForJobDescription();
            break;
        // Default All
        default:
            // Any search type other than the three listed, including DEFAULT_ALL, yields the
            // company-wide query with no condition.
            sQuery = getSearchQueryDefaultAll();
            break;
        }

        //-- Return the query
        return sQuery;
    }


    /**
     * This method is used to filter Job based on all results.
     *
     * @return
     */
    private String getSearchQueryDefaultAll() {
        // Only the company filter applies, so every job of the current company is returned.
        String sQuery = "\n SELECT DISTINCT SCJ_JOB_ID ID \n" //$NON-NLS-1$
        + "   FROM TSCH_SCJ_JOB \n" //$NON-NLS-1$
        + "  WHERE SCJ_COMPANY_ID = " + m_ctx.getCompanyId(); //$NON-NLS-1$
        return sQuery; //$NON-NLS-1$
    }

    /**
     * This method is used to filter Jobs based on the creator's name.
     *
     * @return
     */
    private String getSearchQueryForCreator() {
        // Joins the user table on the job's user id and applies the condition to the upper-cased
        // first and last name joined by a space, e.g. Ann Lee is compared as ANN LEE.
        String sQuery = "\n SELECT DISTINCT SCJ_JOB_ID ID \n" + "   FROM TSCH_SCJ_JOB, TSEC_SCU_USER \n" //$NON-NLS-1$
                + "  WHERE SCJ_COMPANY_ID = " + m_ctx.getCompanyId() + "\n" + "    AND SCU_USER_ID = SCJ_USER_ID " + "\n"
                + "    AND UPPER(SCU_FIRST_NAME || ' ' || SCU_LAST_NAME) " + getSQLForCondition(); //$NON-NLS-1$ //$NON-NLS-2$
        return sQuery; //$NON-NLS-1$
    }

    /**
     * This method is used to filter Jobs based on an exact match of creator
     * userId.
     *
     * @return
     */
    private String getSearchQueryForCreatorUserId() {
        // Applies the condition directly to SCJ_USER_ID; JobConsole uses this with an exact-match
        // predicate on the current user's id.
        String sQuery = "\n SELECT DISTINCT SCJ_JOB_ID ID \n" //$NON-NLS-1$
                + "   FROM TSCH_SCJ_JOB \n" //$NON-NLS-1$
                + "  WHERE SCJ_COMPANY_ID = " + m_ctx.getCompanyId() + "\n"
                + "    AND SCJ_USER_ID " + getSQLForCondition(); //$NON-NLS-1$ //$NON-NLS-2$
        return sQuery; //$NON-NLS-1$
    }

    /**
     * This method is used to filter Jobs based on job description.
     *
     * @return
     */
    private String getSearchQueryForJobDescription() {
        String sql = "scj_description";

        // Strip bold markup from the description before matching
        String replaceSql = "replace(replace(" + sql + ",'<b>','')" + ",'</b>','')";

        // The condition is applied to the upper-cased description after <b> and </b> are removed,
        // so a stored '<b>Nightly</b> load' is compared as 'NIGHTLY LOAD'.
        String sQuery = "\n SELECT DISTINCT SCJ_JOB_ID ID \n" //$NON-NLS-1$
                + "   FROM TSCH_SCJ_JOB \n" //$NON-NLS-1$
                + "  WHERE SCJ_COMPANY_ID = " + m_ctx.getCompanyId() + "\n" + "    AND UPPER(" + replaceSql + ")" //$NON-NLS-1$ //$NON-NLS-2$
                + getSQLForCondition(); //$NON-NLS-1$
        return sQuery; //$NON-NLS-1$
    }
}
