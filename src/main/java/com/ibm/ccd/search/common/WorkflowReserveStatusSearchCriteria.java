package com.ibm.ccd.search.common;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IContainer;

/**
 * Search criteria on the workflow reservation state of entries, relative to the user given at
 * construction.
 */
public class WorkflowReserveStatusSearchCriteria
    extends AbstractEntrySearchCriteria
{

    public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static Logger logger = Logger.getLogger(WorkflowReserveStatusSearchCriteria.class.getName());

    private String m_userName;

    public WorkflowReserveStatusSearchCriteria(IContainer container,
                                               String userName)
    {
        // The label is built from the container name, so container must not be null.
        super(container,
              "[" + container.getName() + ": Reserved Status" + "]");
        m_userName = userName;
    }

    @Override
    public String toString()
    {
        return super.toString() + "CollaborationArea=["
            + getContainer().getName() + "]\n" + "UserName=[" + m_userName
            + "]\n";
    }

    @Override
    public String getQuery()
    {
        // Search data 1 means reserved by this user, 2 means reserved by no one, and 3 means
        // reserved by others. Non-numeric data maps to -1 and throws below.
        String sQuery = "";
        //the search data holds the number of the chosen edit option
        int editOptionChoice = StringUtils.checkInt(m_sSearchData, -1);

        //get all records reserved by me
        if (editOptionChoice == 1)
        {
            //get all records not yet reserved combined with all records reserved by others since "Reserved_by is me" is negated
            if (isNegated())
            {
                // Negation is written as the explicit complement: the other two reservation states
                // joined with "or". The parentheses keep that "or" as one term when the criteria
                // are combined.
                sQuery += "(";

                sQuery += getQueryWithAllRecordsNotYetReserved();
                sQuery += " or ";

                sQuery += getQueryWithAllRecordsReservedByOthers();

                sQuery += ")";
            }
            else
            {
                //get all records reserved by me
                sQuery += getQueryWithAllMyRecords();
            }

        }
        //get all records reserved by no one
        else if (editOptionChoice == 2)
        {
            if (isNegated())
            {
                // The complement of "not reserved" is any non-null reservation.
                sQuery += getQueryWithAllRecordsAlreadyReserved();
            }
            else
            {
                sQuery += getQueryWithAllRecordsNotYetReserved();
            }
        }
        //get all records reserved by others
        else if (editOptionChoice == 3)
        {
            //get all records not yet reserved combined with all records reserved by me, since "Reserved_by is someone else" is negated 
            if (isNegated())
            {
                sQuery += "(";

                sQuery += getQueryWithAllRecordsNotYetReserved();
                sQuery += " or ";

                sQuery += getQueryWithAllMyRecords();

                sQuery += ")";
            }
            else
            {
                //get all records reserved by others
                sQuery += getQueryWithAllRecordsReservedByOthers();
            }
        }

        else
        {
            // Any choice other than 1, 2 or 3, including unparseable search data, ends the query
            // build with an exception.
            throw new RuntimeException("Unexpected Edit Option choice "
                + editOptionChoice);
        }

        return sQuery;
    }

    protected String getQueryWithAllMyRecords()
    {
        String sQuery = "";
        // m_userName is placed between single quotes, with any single quote in it doubled.
        sQuery =
            getObjectForQueryString() + ".step.reserved_by = '"
                + StringUtils.escapeSqlExact(m_userName)
                + "'";
        return sQuery;
    }

    protected String getQueryWithAllRecordsNotYetReserved()
    {
        String sQuery = "";
        sQuery = getObjectForQueryString() + ".step.reserved_by is null";

        return sQuery;
    }

    protected String getQueryWithAllRecordsAlreadyReserved()
    {
        String sQuery = "";
        sQuery = getObjectForQueryString() + ".step.reserved_by is not null";

        return sQuery;
    }

    protected String getQueryWithAllRecordsReservedByOthers()
    {
        String sQuery = "";
        // This compares against m_userName only. The unreserved case is added separately by the
        // callers that need it.
        sQuery =
            getObjectForQueryString()
                + ".step.reserved_by != '"
                + StringUtils.escapeSqlExact(m_userName)
                + "'";

        return sQuery;
    }
}
