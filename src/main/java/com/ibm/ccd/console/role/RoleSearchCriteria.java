package com.ibm.ccd.console.role;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.console.common.AbstractSearchCriteria;

/**
 * Builds the SQL that selects the distinct role ids of the current context's company. The
 * condition from getSQLForCondition is appended after the column chosen by the search type.
 */
public class RoleSearchCriteria extends AbstractSearchCriteria
{
    public static final String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. " +
        "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
        "The source code for this program is not published or otherwise divested " +
        "of its trade secrets, irrespective of what has been deposited with the " + 
        "U.S. Copyright Office.";

    /**
     * Members
     */
    private static Logger logger = Logger.getLogger(RoleSearchCriteria.class.getName());


    /**
     * Default search type
     */
    protected  ConsoleSearchCriteriaEnum m_enSearchType =
        ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;

    /**
     *    CONSTRUCTOR
     *
     * @param enSearchType the search criteria type that selects the query
     * @param iVersionId the version id (not used by this criteria)
     */
    public RoleSearchCriteria(ConsoleSearchCriteriaEnum enSearchType, int iVersionId)
    {
        // The base label is the search type in brackets. enSearchType must not be null, since
        // toString is called on it.
        super("["+enSearchType.toString()+"]");

        this.m_enSearchType = enSearchType;

        return;
    }

    public RoleSearchCriteria(ConsoleSearchCriteriaEnum enSearchType)
    {
        // The version id is not stored by this class, so any value passed here has no effect on
        // the query.
        this(enSearchType, Const.MAX_VERSION);

        return;
    }

    /**
     * @see com.ibm.ccd.console.common.AbstractSearchCriteria#toString()
     */
    public String toString()
    {
        return( super.toString() +
                "SEARCH_TYPE=["+ this.m_enSearchType.db + "]\n" );
    }

    /**
     *  Get the query for this type.  Searches role ids by role name, by role
     *      description, or otherwise all role ids.
     *
     * @return the String query
     * @see com.ibm.ccd.console.common.AbstractSearchCriteria#getQuery()
     */
    public String getQuery()
    {
        String sQuery = null;

        // Any search type other than the two matched here falls back to listing all role ids of
        // the company.
        switch( m_enSearchType.num )
        {
            case ConsoleSearchCriteriaEnum.ROLE_NAME:
                sQuery = getSearchQueryByRoleName();
                break;
            case ConsoleSearchCriteriaEnum.DESCRIPTION:
                sQuery = getSearchQueryByRoleDescription();
                break;             
 
            default:
                sQuery = this.getSearchQueryDefaultAll();
        }

        return sQuery;
    }


    /**
     * Get ALL role ids
     *
     * @return query SQL string
     */
    private String getSearchQueryDefaultAll()
    {
        String sQuery =
           "\n SELECT DISTINCT ROL_ROLE_ID ID \n" +
           "   FROM TSEC_ROL_ROLE \n" +
           "  WHERE ROL_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId() + "\n" +
           "    AND ROL_ROLE_ID " + this.getSQLForCondition();
        return sQuery;
    }
    
    /**
     * Get role ids by role name
     *
     * @return query SQL string
     */
    private String getSearchQueryByRoleName()
    { 
       // The column is upper-cased before the appended condition is applied. The default query
       // applies the condition to the role id instead.
       String sQuery =
           "\n  SELECT DISTINCT ROL_ROLE_ID ID \n" +
           "  FROM TSEC_ROL_ROLE \n" +
           "  WHERE ROL_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId() + "\n"+
           "  AND UPPER(ROL_ROLE_NAME) " + 
           getSQLForCondition();
       return sQuery;
    }

    /**
     * Get role ids by role description
     *
     * @return query SQL string
     */
    private String getSearchQueryByRoleDescription()
    { 
       String sQuery =
           "\n  SELECT DISTINCT ROL_ROLE_ID ID \n" +
           "  FROM TSEC_ROL_ROLE \n" +
           "  WHERE ROL_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId() + "\n"+
           "  AND UPPER(ROL_ROLE_DESC) " + 
           getSQLForCondition();
       return sQuery;
    }

}
