package com.ibm.ccd.console.user;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.console.common.AbstractSearchCriteria;

/**
 * One search criterion for the user console; the search type's num picks which query getQuery
 * builds.
 */
public class UserSearchCriteria extends AbstractSearchCriteria {
    public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Inc. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Logging variable.
     */
    private static Logger logger = Logger.getLogger(UserSearchCriteria.class
            .getName());

    // ************************
    // The below are datamember specific for this search criteria
    // ************************
    private int m_iOrganizationId = -1;

    /**
     * Set only by the four-argument constructor; other constructors leave it at -1.
     */
    private int m_iOrganizationTreeId = -1;

    private int m_iRoleId = -1;

    protected ConsoleSearchCriteriaEnum m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;

    int m_version;

    /**
     * Constructor for a single search criteria item
     * @param enSearchType The search type.
     * @param iVersionId The version id.
     * @param iOrganizationId The organization id.
     * @param iOrganizationTreeId The organization tree id.
     */
    public UserSearchCriteria(ConsoleSearchCriteriaEnum enSearchType,
            int iVersionId, int iOrganizationId, int iOrganizationTreeId) {
        // The label passed up is the search type in brackets, for example "[X]" for a type whose
        // toString is X.
        super("[" + enSearchType.toString() + "]");
        m_iOrganizationId = iOrganizationId;
        m_iOrganizationTreeId = iOrganizationTreeId;
        m_enSearchType = enSearchType;
        m_version = iVersionId;
    }

    /**
     * Constructor for a single search criteria item
     * @param enSearchType The search type.
     * @param iVersionId The version id.
     * @param iRoleId The role id.
     */
    public UserSearchCriteria(ConsoleSearchCriteriaEnum enSearchType,
            int iVersionId, int iRoleId) {
        // Organization and tree ids stay -1, so a default-all search from this instance covers the
        // whole company.
        super("[" + enSearchType.toString() + "]");
        m_iRoleId = iRoleId;
        m_enSearchType = enSearchType;
        m_version = iVersionId;
    }

    /**
     * Constructor for a single search criteria item
     * @param enSearchType The search type.
     * @param iVersionId The version id.
     */
    public UserSearchCriteria(ConsoleSearchCriteriaEnum enSearchType,
            int iVersionId) {
        super("[" + enSearchType.toString() + "]");
        m_enSearchType = enSearchType;
        m_version = iVersionId;
    }

    /**
     * Constructor for a single search criteria item
     * @param enSearchType The search type.
     */
    public UserSearchCriteria(ConsoleSearchCriteriaEnum enSearchType) {
        // Uses 999999999 as the version id, the same value UserRoleConsole passes.
        this(enSearchType, Const.MAX_VERSION);
    }

    /**
     * Displays some information about this UserSearchCriteria via a String.
     * @return The information to be displayed.
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return super.toString() + "SEARCH_TYPE=[" + m_enSearchType.db + "]\n";
    }

    /**
     * @see com.ibm.ccd.console.common.AbstractSearchCriteria#getQuery()
     */
    public String getQuery() {
        String sQuery = null;
        // Any num other than 18 to 21 falls through to the default-all query.
        switch (m_enSearchType.num) {
        case ConsoleSearchCriteriaEnum.USER_NAME:
            sQuery = getSearchQueryByUserName();
            break;
        case ConsoleSearchCriteriaEnum.USER_FIRST_NAME:
            sQuery = getSearchQueryByUserFirstName();
            break;
        case ConsoleSearchCriteriaEnum.USER_LAST_NAME:
            sQuery = getSearchQueryByUserLastName();
            break;
        case ConsoleSearchCriteriaEnum.USER_FOR_ROLE:
            sQuery = getSearchQueryByRole();
            break;
        default:
            sQuery = getSearchQueryDefaultAll();
            break;
        }
        return sQuery;
    }

    /**
     * Returns the ConsoleSearchQuery to be run against the database for DEFAULT_ALL
     * @return The query to be run against the database.
     */
    private String getSearchQueryDefaultAll() {
        String sQuery;
        AustinContext currentContext = AustinContext.getCurrentContext();
        // no organization given: all users of the company
        if (m_iOrganizationId == -1) {
            sQuery = "\n"
                    + " SELECT DISTINCT SCU_USER_ID ID \n"
                    + "   FROM TSEC_SCU_USER \n"
                    + "  WHERE SCU_COMPANY_ID = "
                    + currentContext.getCompanyId();
        } else {
            // Users are tied to the organization through entry-map rows of type 'UOM'. A row
            // matches when m_version lies in its version range, for example version 5 within a row
            // spanning 3 to 7. DISTINCT keeps each user id once when several rows match.
            sQuery = "\n"
                    + " SELECT DISTINCT SCU_USER_ID ID \n"
                    + "   FROM TSEC_SCU_USER, TCNT_EEM_ENTRY_ENTRY_MAP \n"
                    + "  WHERE SCU_COMPANY_ID = "
                    + currentContext.getCompanyId()
                    + "\n" + "    AND EEM_SRC_ENTRY_ID = SCU_USER_ID\n"
                    + "    AND EEM_DST_ENTRY_ID = "
                    + m_iOrganizationId
                    + "\n"
                    + "    AND EEM_DST_CONTAINER_ID = "
                    + m_iOrganizationTreeId
                    + "\n"
                    + "    AND EEM_SRC_CONTAINER_ID= "
                    + -1
                    + "\n"
                    + "    AND EEM_MAP_TYPE= 'UOM'\n"
                    + "    AND EEM_VERSION_ID <= "
                    + m_version
                    + "\n"
                    + "    AND EEM_NEXT_VERSION_ID >= "
                    + m_version;
        }

        return sQuery;
    }

    /**
     * Returns the ConsoleSearchQuery to be run against the database for a search by user name
     * @return The query to be run against the database.
     */
    private String getSearchQueryByUserName() {
        String sQuery;
        AustinContext currentContext = AustinContext.getCurrentContext();
        // The text from getSQLForCondition is appended directly after the uppercased column, so it
        // has to form the rest of the predicate.
        sQuery = "\n"
                + " SELECT DISTINCT SCU_USER_ID ID \n"
                + "   FROM TSEC_SCU_USER \n"
                + "  WHERE SCU_COMPANY_ID = "
                + currentContext.getCompanyId()
                + "\n"
                + "    AND UPPER(SCU_USERNAME) "
                + getSQLForCondition();
        return sQuery;
    }

    /**
     * Returns the ConsoleSearchQuery to be run against the database for a search by first name
     * @return The query to be run against the database.
     */
    private String getSearchQueryByUserFirstName() {
        String sQuery;
        AustinContext currentContext = AustinContext.getCurrentContext();
        sQuery = "\n"
                + " SELECT DISTINCT SCU_USER_ID ID \n"
                + "   FROM TSEC_SCU_USER \n"
                + "  WHERE SCU_COMPANY_ID = "
                + currentContext.getCompanyId()
                + "\n"
                + "    AND UPPER(SCU_FIRST_NAME) "
                + getSQLForCondition();
        return sQuery;
    }

    /**
     * Returns the ConsoleSearchQuery to be run against the database for a search by last name
     * @return The query to be run against the database.
     */
    private String getSearchQueryByUserLastName() {
        String sQuery;
        AustinContext currentContext = AustinContext.getCurrentContext();
        sQuery = "\n"
                + " SELECT DISTINCT SCU_USER_ID ID \n"
                + "   FROM TSEC_SCU_USER \n"
                + "  WHERE SCU_COMPANY_ID = "
                + currentContext.getCompanyId()
                + "\n"
                + "    AND UPPER(SCU_LAST_NAME) "
                + getSQLForCondition();
        return sQuery;
    }
    
    /**
     * Returns the ConsoleSearchQuery to be run against the database for
     * Get all users attached to a role
     */
    private String getSearchQueryByRole() {
        String sQuery;
        AustinContext currentContext = AustinContext.getCurrentContext();
        // Uses only company and role; the version and organization fields play no part here.
        sQuery = "\n" + "  SELECT DISTINCT URM_USER_ID ID \n"
            + "    FROM tsec_urm_user_role_map\n"
            + "   WHERE urm_company_id = "
            + currentContext.getCompanyId()
            + "\n"
            + "     AND urm_role_id = "
            + m_iRoleId ;
        return sQuery;
    }  
    
}
