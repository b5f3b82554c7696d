/*
 * Holds a user's name and company code, both fixed at construction and returned unchanged by the
 * getters; null values are stored as given.
 */
package com.ibm.ccd.api.object;

import com.ibm.pim.interfaces.user.User;

/**
 * A user by name and the code of the company the user signs in to.
 */
public class UserImpl implements User
{
    private final String m_userName;

    private final String m_userCompany;

    public UserImpl(String userName, String userCompany)
    {
        m_userName = userName;
        m_userCompany = userCompany;
    }

    public String getUserName()
    {
        return m_userName;
    }

    public String getUserCompany()
    {
        return m_userCompany;
    }
}
