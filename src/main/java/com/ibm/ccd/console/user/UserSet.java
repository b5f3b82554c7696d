package com.ibm.ccd.console.user;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.common.User;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.element.common.AbstractTrigoObjectSet;
import com.ibm.ccd.element.common.ArrayIdSource;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Lazily loaded set of User objects for a fixed array of ids.
 */
public class UserSet extends AbstractTrigoObjectSet {
    public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Inc. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
	 * Logging variable
	 */
    private static Logger logger =
        Logger.getLogger(UserSet.class.getName());

    private Set m_userIdSet = null;
    
    public UserSet (int[] aUserIds, boolean bReadOnly) throws AustinException {
        super ();
        
        // Read-only is set before the id source is assigned; the ids are fixed from here on.
        setReadOnly (bReadOnly);
        m_idSource = new ArrayIdSource (aUserIds);
    }

    
	/**
     * Queries tsec_scu_user for the records of the given user ids.
     * @param sDelimitedUserIds the comma-delimited user ids
     * @return Map the mapping of user id to user
	 * @throws AustinException.
     */
    private Map populateGenScuMap(String sDelimitedUserIds)
        throws AustinException {

		// Only rows of the current company come back, so ids belonging to another company are
		// absent from the map.
		String sQuery = "\n SELECT tsec_scu_user.* \n"
                      + "   FROM tsec_scu_user\n"
                      + "  WHERE " + DelimitedStringTools.fixInStatementMaxExpression ("scu_user_id in", sDelimitedUserIds, false) + "\n" 
					  + "    AND scu_company_id = " + AustinContext.getCurrentContext().getCompanyId();
		IQuery query = new Query (sQuery);
   
		// The processor's map is keyed by the id as a String, which is why fetchTrigoObjects looks
		// up aIds[i] + "".
		Map userIdToUserMap = (Map)query.execute (new GetGenScuByIdProcessor ());
        
        return userIdToUserMap;
    } // end of populateGenScuMap

    /**
    * Loads the users for the ids in the range from start index to end index.
    *
    * @param iStart The start index into the m_idSource.
    * @param iEnd   The end index into the m_idSource.
    * @throws AustinException If an Austin error occurs.
    */
   protected void fetchTrigoObjects (int iStart, int iEnd) throws AustinException {
          int[]  aIds = m_idSource.getIds (iStart, iEnd);
          String sDelimitedUserIds = DelimitedStringTools.arrayToDelim (aIds, ",");
          
          Map userIdToUserMap = populateGenScuMap(sDelimitedUserIds);
          
		  // Result slots follow the order of aIds, not the order of the query rows. The array's
		  // runtime type is User[], so each map value must be a User or null.
		  m_trigoObjectArray = new User [aIds.length];
		  
		  for (int i = 0; i < aIds.length; i++) {
		      String sId = aIds[i] + "";
			  // An id with no matching row leaves a null in this slot.
			  m_trigoObjectArray [i] = userIdToUserMap.get (sId);
		  } 
      }

  /***********************************************************************
   * Returns string representation of the object.
   *
   * @returns string representation of the object
   ***********************************************************************
   */
     public String toString () {
                // Any exception is printed and swallowed, so the text may end without the closing
                // bracket.
                StringBuffer sbBuffer = new StringBuffer ("");
                try {
                    sbBuffer.append ("UserSet: size[" + getSize ());
                    Iterator it = getIterator ();
                    while (it.hasNext ()) {
                        User user = (User) it.next ();
                        sbBuffer.append ("\n" + user);
                    }
                    sbBuffer.append ("]");
                } catch (Exception e) {
                    e.printStackTrace ();
                }
                return sbBuffer.toString ();            
            }    
}
