/*
 * Holds one LDAP attribute's name, value list and external flag exactly as given; the list is
 * stored, not copied, and toString prints it with the list's own format, e.g. mail=[a, b].
 */
package com.ibm.ccd.ldap;

import java.util.List;

/**
 * An attribute of an LDAP entry with its values; an external attribute is kept only in the
 * directory, not in the user data of the application.
 */
public class LdapAttribute
{
    private final String m_sName;
    private final List m_values;
    private final boolean m_bExternal;

    public LdapAttribute(String sName, List values, boolean bExternal)
    {
        m_sName = sName;
        m_values = values;
        m_bExternal = bExternal;
    }

    public boolean isExternal()
    {
        return m_bExternal;
    }

    @Override
    public String toString()
    {
        return m_sName + "=" + m_values;
    }
}
