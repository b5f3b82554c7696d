/*
 * Wraps one object class name; toString returns just the name, so a list of these prints like
 * [top, person].
 */
package com.ibm.ccd.ldap;

/**
 * An object class of an LDAP entry.
 */
public class LdapObjectclass
{
    private final String m_sClassName;

    public LdapObjectclass(String sClassName)
    {
        m_sClassName = sClassName;
    }

    public String getClassName()
    {
        return m_sClassName;
    }

    @Override
    public String toString()
    {
        return m_sClassName;
    }
}
