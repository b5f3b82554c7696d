package com.ibm.ccd.console.role;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.console.common.AbstractSortCriteria;

/**
 * This class provides an interface between the GUI and a query for
 * sorting a list of roles.
 * 
 */
public class RoleSortCriteria extends AbstractSortCriteria
{

    public static final String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. " +
        "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
        "The source code for this program is not published or otherwise divested " +
        "of its trade secrets, irrespective of what has been deposited with the " + 
        "U.S. Copyright Office.";

    /**
     * The sort values are always treated as VARCHAR2 by the base class, including the user count.
     */
    public RoleSortCriteria( ConsoleSortingCriteriaEnum enSortType,
                                SortingOrderEnum enSortOrder )
    {
        super( enSortType, enSortOrder, DbTypeEnum.VARCHAR2_ENUM );
    }

    /**
     * Get the query for this type of sort.  Like this
     * <pre>
     * SELECT ROL_ROLE_ID AS ID, ROL_ROLE_NAME AS VALUE FROM TSEC_ROL_ROLE WHERE ROL_COMPANY_ID = ?
     * </pre>
     *
     * @return the sort query
     */
    public String getSortQuery()
    {
        String sQuery = null;

        // Any sort type other than the three matched here sorts by role name.
        switch( getSortType().num )
        {
            case ConsoleSortingCriteriaEnum.ROLE_NAME:
                sQuery = getSortQueryByRoleName();
                break;
            case ConsoleSortingCriteriaEnum.DESCRIPTION:
                sQuery = getSortQueryByDescription();
                break;
            case ConsoleSortingCriteriaEnum.ROLE_ASSIGNEDTO:
                sQuery = getSortQueryByNumberAssignedTo();
                break;
                
            default:
                sQuery = getSortQueryByRoleName();
        }

        return sQuery;
    }

    /**
     * Get a query to sort on the Role Name
     *
     * @return query SQL string
     */
    private String getSortQueryByRoleName()
    {
        String sQuery =
        		"\n  SELECT ROL_ROLE_ID AS ID, ROL_ROLE_NAME AS VALUE \n" +
        		"  FROM TSEC_ROL_ROLE \n" +
        		"  WHERE ROL_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId();
        return sQuery;
    }

    /**
     * Get a query to sort on the Role Description
     *
     * @return query SQL string
     */
    private String getSortQueryByDescription()
    {
        String sQuery =
                "\n  SELECT ROL_ROLE_ID AS ID, ROL_ROLE_DESC AS VALUE \n" +
                "  FROM TSEC_ROL_ROLE \n" +
                "  WHERE ROL_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId();
        return sQuery;
    }

    /**
     * Get a query to sort on the number of users assigned to each role
     *
     * @return query SQL string
     */
    private String getSortQueryByNumberAssignedTo()
    {
        // Reads only the user-role map for the company, so roles with no users yield no row.
        // Unlike the RoleSet count, it neither joins the user table nor excludes any user id.
        String sQuery =
        		"\n  SELECT URM_ROLE_ID AS ID, COUNT(DISTINCT URM_USER_ID) AS VALUE \n" +
        		"  FROM TSEC_URM_USER_ROLE_MAP \n" +
        		"  WHERE URM_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId() + "\n" +
        		"  GROUP BY URM_ROLE_ID ";
        return sQuery;
    }
}
