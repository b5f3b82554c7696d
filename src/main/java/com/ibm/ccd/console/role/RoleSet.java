package com.ibm.ccd.console.role;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.AbstractTrigoObjectSet;
import com.ibm.ccd.element.common.ArrayIdSource;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Set of role objects.
 */
public class RoleSet extends AbstractTrigoObjectSet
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
    private static Logger logger = Logger.getLogger(RoleSet.class.getName());

    /**
     * Holds the role ids to fetch as an array-backed id source.
     */
    private Set m_roleIdSet = null;

    /**
     *  Constructor
     *
     * @param aRoleIds  array of role ids to be contained within the set.
     * @param bReadOnly Indicates whether the set is read only
     * @throws AustinException
     */
    public RoleSet( int[] aRoleIds,
                                boolean bReadOnly ) throws AustinException
    {
        // The read-only flag is set before the id source exists.
        this.setReadOnly( bReadOnly );
        

        m_idSource = new ArrayIdSource( aRoleIds );
    }

    /**
     * The populateGenRolMap method creates a map of role objects that are associated
     * with the delimited list of roles
     *
     * @param sDelimitedRoleIds the list of role ids
     *
     * @return                Map The map of role objects keyed by role id
     * @throws AustinException    For any error conditions
     */
    private Map populateGenRolMap( String sDelimitedRoleIds)
        throws AustinException
    {

        // Selects the full role rows for the given comma-joined ids, limited to the current
        // company. The map is keyed by role id as a String, and fetchTrigoObjects looks it up the
        // same way.
        String sQuery =
            "\n  SELECT tsec_rol_role.* \n" +
			"  FROM tsec_rol_role\n" +
			"  WHERE " +DelimitedStringTools.fixInStatementMaxExpression
			                                     ("rol_role_id in", sDelimitedRoleIds, false)+
			"\n  AND rol_company_id = "+AustinContext.getCurrentContext().getCompanyId();
        IQuery query = new Query( sQuery );

        Map roleIdToRoleMap = (Map)query.execute( new GetGenRolByIdProcessor() );

        return roleIdToRoleMap;
    }

    /**
     * The populateGenNumberOfUsersMap method tells the number of users assigned to each 
     * role in the delimitted list.
     *
     * @param sDelimitedRoleIds the list of role ids
     *
     * @return                Map The map of user counts keyed by role id
     * @throws AustinException    For any error conditions
     */
    private Map populateGenNumberOfUsersMap( String sDelimitedRoleIds)
        throws AustinException
    {

        // Counts distinct users per role, joining the user table so that only users of the current
        // company count, and leaving out one fixed user id. Roles with no counted user get no
        // entry.
        String sQuery =
            "\n   SELECT urm_role_id, COUNT( DISTINCT urm_user_id ) \n" +
			"     FROM tsec_urm_user_role_map, tsec_scu_user\n" +
			"    WHERE " +DelimitedStringTools.fixInStatementMaxExpression
			                                     ("urm_role_id in", sDelimitedRoleIds, false)+
			
			"\n      AND scu_company_id = "+AustinContext.getCurrentContext().getCompanyId()+
			"\n      AND urm_user_id = scu_user_id \n" +
			"      AND urm_user_id != "+ StringUtils.escapeSqlExact
			                                      ( "-100001" ) + "\n GROUP BY urm_role_id ";

        IQuery query = new Query( sQuery );

        Map roleIdToNumberOfUsersMap = (Map)query.execute( new GetGenNumberOfUsersByRolIdProcessor());

        return roleIdToNumberOfUsersMap;
    }


    /**
     * fetchTrigoObjects - This method fetches role objects given the object ids.
     *
     * @param iStart The index of the first i to retrieve
     * @param iEnd   The index of the first i NOT to retrieve
     *
     * @throws AustinException    for any error conditions
     */
    protected void fetchTrigoObjects( int iStart, int iEnd )
        throws AustinException
    {
        // Both maps are queried once for the whole range, then the roles are placed in the id
        // source's order. Keys are the decimal text of the id, e.g. 42 becomes "42".
        int[] aIds = m_idSource.getIds( iStart, iEnd );
        String sDelimitedRoleIds = DelimitedStringTools.arrayToDelim(aIds,",");
        Map roleIdToRoleMap = populateGenRolMap(sDelimitedRoleIds);

        Map roleIdToNumberOfUsersMap = populateGenNumberOfUsersMap(sDelimitedRoleIds);

        m_trigoObjectArray = new RoleObject[ aIds.length ];

        for ( int i = 0; i < aIds.length; i++ )
        {
        	String sId = aIds[i] + "";
        	
            RoleObject role = (RoleObject)(roleIdToRoleMap.get( sId ));

		    Integer iNumberOfUsers = (Integer)(roleIdToNumberOfUsersMap.get(sId));

		    // A role missing from the count map has no counted users, so it gets 0.
		    role.setNumberOfUsers( (iNumberOfUsers == null) ? 0 : iNumberOfUsers.intValue() );
		    
            m_trigoObjectArray[ i ] = role;
        }
    }

    /**
     *  Override of standard toString() method
     *
     * @return String representation of the role set
     */
    public String toString()
    {
        // Any exception is printed and swallowed, so the text returned holds whatever was appended
        // before the failure.
        StringBuffer sbBuffer = new StringBuffer( "" );

        try
        {
            sbBuffer.append( "RoleSet: size[" + getSize() );

            for ( Iterator it = getIterator(); it.hasNext(); )
            {
                RoleObject role = (RoleObject)(it.next());
                sbBuffer.append( "\n" + role );
            }
            sbBuffer.append( "]" );
        }
        catch (Exception e) {
           e.printStackTrace();
        }
        return sbBuffer.toString();
    }
}
