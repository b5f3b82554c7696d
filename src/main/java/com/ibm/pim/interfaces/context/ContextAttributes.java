package com.ibm.pim.interfaces.context;

import com.ibm.pim.exceptions.PIMAuthenticationException;
import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.user.User;

/**
 * <code>ContextAttributes</code> contains attributes that can be set
 * and retrieved from the context, such as the current user.
 */

public interface ContextAttributes {

    /**
     * Gets the currently logged in <code>User</code>.
     *
     * @return The user logged in.
     */
    public User getCurrentUser()
        throws PIMInternalException;
    /**
     * Sets the currently logged in <code>User</code>.
     *
     * @param atNewUserValue the user logged in.
     * @exception PIMAuthenticationException Authentication failed on current user.
     * @exception PIMAuthorizationException Insufficient privileges.
     * @exception PIMInternalException Run-time error occurred.
     */
    public void setCurrentUser(User atNewUserValue)
        throws PIMInternalException, PIMAuthenticationException, PIMAuthorizationException;

    // A field for the copyright statement
    public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. " +
        "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Corp.";
}
